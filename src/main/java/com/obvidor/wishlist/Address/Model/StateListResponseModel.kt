/*
 * Wraps a state-list reply whose data list may be null.
 */
package com.obvidor.wishlist.Address.Model

data class StateListResponseModel(
    val success: Boolean,
    val status: Int,
    val message: String,
    val data:  ArrayList<StateListDataModel> ?
)
