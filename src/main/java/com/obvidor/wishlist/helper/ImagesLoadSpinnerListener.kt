/*
 * Hides the optional spinner view once a Coil image request ends, whether it succeeds, fails or is
 * cancelled. A null view is ignored.
 */
package com.obvidor.wishlist.helper

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class ImagesLoadSpinnerListener(
    private val spinnerView: View?
) : ImageRequest.Listener {

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        spinnerView?.visibility = View.GONE
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        spinnerView?.visibility = View.GONE
    }

    /**
     * Handling cancellation too means an aborted load never leaves the spinner showing.
     */
    override fun onCancel(request: ImageRequest) {
        spinnerView?.visibility = View.GONE
    }
}
