/*
 * Wraps a response whose block list, unlike the area and country lists, cannot be null.
 */
package com.obvidor.wishlist.Address.Model

data class BlockListResponseModel(
    val success:Boolean,
    val status:Int,
    val message:String,
    val data: ArrayList<BlockListDataModel>)
