/*
 * Holds one block entry with non-null id and name, plus a mutable isSelected defaulting to false.
 */
package com.obvidor.wishlist.Address.Model

data class BlockListDataModel(
    val id:Int,
    val name:String,
    var isSelected: Boolean? = false)
