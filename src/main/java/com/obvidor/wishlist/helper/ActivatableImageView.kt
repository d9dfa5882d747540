package com.obvidor.wishlist.helper

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose activated state (for a state-list drawable) is set by setIsViewActivated.
 */
class ActivatableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setIsViewActivated(activated: Boolean) {
        isActivated = activated
    }
}
