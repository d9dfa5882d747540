/*
 * Wraps a response's success flag, status, message and a nullable list of countries.
 */
package com.obvidor.wishlist.Address.Model

data class CountryListResponseModel(
    val success:Boolean,
    val status:Int,
    val message:String,
    val data: ArrayList<CountryListDataModel>?)
