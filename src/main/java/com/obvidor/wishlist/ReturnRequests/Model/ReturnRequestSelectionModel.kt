/*
 * Holds parallel lists of image views and their selected flags for return requests.
 */
package com.obvidor.wishlist.ReturnRequests.Model

import android.widget.ImageView

data class ReturnRequestSelectionModel(
    var ivImages: List<ImageView>? = null,
    var isSelectedBoolean: List<Boolean>? = null

)
