package com.obvidor.wishlist.Address.Model

/**
 * Reply of user-address, delete-address and make-default-address: the user's addresses.
 */
data class AddressListingModel(
    val status: Int?,
    val message: String?,
    val data: ArrayList<AddressListingDataModel>?
)
