/*
 * Wraps an address reply: success flag, status, message, and the address as data.
 */
package com.obvidor.wishlist.Address.Model

import java.io.Serializable

data class AddAddressModel (
    val success:Boolean?,
    val status: Int?,
    val message:String?,
    val data:AddAddressDataModel?
):Serializable
