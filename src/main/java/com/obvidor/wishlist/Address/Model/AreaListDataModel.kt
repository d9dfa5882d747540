/*
 * Holds one area entry whose fields are all nullable; isSelected is mutable and defaults to false.
 */
package com.obvidor.wishlist.Address.Model

data class AreaListDataModel(
    val id:Int?,
    val name:String?,
    val has_blocks:String?,
    var isSelected: Boolean? = false)
