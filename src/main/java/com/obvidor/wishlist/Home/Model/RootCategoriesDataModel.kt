/*
 * Holds one root category; all fields are nullable but have no defaults, so each must be passed.
 */
package com.obvidor.wishlist.Home.Model

data class RootCategoriesDataModel(
    val icon: String?,
    val id: String?,
    val image: String?,
    val meta_description: String?,
    val meta_title: String?,
    val name: String?
)
