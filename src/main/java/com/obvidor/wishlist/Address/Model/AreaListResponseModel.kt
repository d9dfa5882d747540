/*
 * Wraps a response's success flag, status, message and a nullable list of areas.
 */
package com.obvidor.wishlist.Address.Model

data class AreaListResponseModel(
    val success:Boolean,
    val status:Int,
    val message:String,
    val data: ArrayList<AreaListDataModel>?)
