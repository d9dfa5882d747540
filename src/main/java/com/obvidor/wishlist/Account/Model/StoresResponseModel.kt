/*
 * Wraps a stores reply: status fields plus a mutable ArrayList of StoreDataModel entries.
 */
package com.obvidor.wishlist.Account.Model

import java.util.ArrayList

data class StoresResponseModel(
    val success: Boolean,
    val status: Int,
    val message: String,
    val data: ArrayList<StoreDataModel>
)
