/*
 * Response envelope that carries a success flag, status code and message along with the list of
 * FAQ entries.
 */
package com.obvidor.wishlist.FAQs.Model

data class FaqResponseModel(
    val success: Boolean,
    val status: Int,
    val message: String,
    val data: List<FaqDataModel>
)
