/*
 * Hides the optional spinner view when a Coil image request starts or fails; a null view is
 * ignored.
 */
package com.obvidor.wishlist.helper

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest

class GifLoadSpinnerListener(
    private val spinnerView: View?
) : ImageRequest.Listener {

    /**
     * The spinner is hidden at start, not on success, so it disappears before the image arrives.
     */
    override fun onStart(request: ImageRequest) {
        spinnerView?.visibility = View.GONE
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        spinnerView?.visibility = View.GONE
    }
}
