package com.obvidor.wishlist.AccountDetail.Model

/**
 * Reply of edit-profile; 201 means the old password did not match.
 */
data class EditProfileModel(
    val status: Int?,
    val message: String?,
    val data: EditProfileData?
)
