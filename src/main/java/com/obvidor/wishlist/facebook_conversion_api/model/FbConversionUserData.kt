/*
 * Carries two optional string lists, em and ph, each null unless set.
 */
package com.obvidor.wishlist.facebook_conversion_api.model

data class FbConversionUserData (
    val em: ArrayList<String>? = null,
    val ph: ArrayList<String>? = null
)
