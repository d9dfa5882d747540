/*
 * Describes one selectable tab by id, name and selection flag.
 */
package com.obvidor.wishlist.Brands.Model

import java.io.Serializable

/**
 * Defaults are an empty id and name and false, though each still accepts null; Serializable allows
 * Java serialization.
 */
data class TabsDataClass(
    val id: String? = "",
    val name: String? = "",
    val isSelected:Boolean?=false
):Serializable
