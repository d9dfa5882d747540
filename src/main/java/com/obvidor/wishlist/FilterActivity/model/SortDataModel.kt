/*
 * Holds one sort option: its id, display label and selection flag.
 */
package com.obvidor.wishlist.FilterActivity.model

data class SortDataModel(

    var sort_id: String? =null,
    var name: String?=null,
    var isSelected: Boolean?=false,

    )
