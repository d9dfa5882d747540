package com.obvidor.wishlist.CMS.Model

/**
 * Envelope for one CMS page, with its title and HTML content in data.
 */
data class CmsResponseModel(
    val status: Int?,
    val message: String?,
    val data: CmsDataModel?
)

data class CmsDataModel(
    val title: String?,
    val content: String?
)
