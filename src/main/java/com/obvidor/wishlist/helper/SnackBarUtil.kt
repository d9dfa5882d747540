package com.obvidor.wishlist.helper

import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackBarUtil {

    fun showInfoMsg(view: View, msg: String) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show()
    }
}
