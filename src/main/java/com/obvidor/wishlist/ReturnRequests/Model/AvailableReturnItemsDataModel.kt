package com.obvidor.wishlist.ReturnRequests.Model

import java.util.ArrayList

/**
 * The order's lines that can still be returned.
 */
data class AvailableReturnItemsDataModel(
    val items: ArrayList<AvailableReturnItemsModel>?
)
