/*
 * Holds one shop's numeric id, logo and title, each nullable.
 */
package com.obvidor.wishlist.model

import java.io.Serializable

data class HomeShopsModel(
        val id: Int?,
        val logo: String?,
        val title: String?,
) : Serializable
