/*
 * Holds one country entry where every field is nullable; has_states, is_landmark_required and
 * is_id_mandatory are strings rather than booleans, and isSelected is mutable, defaulting to
 * false.
 */
package com.obvidor.wishlist.Address.Model

data class CountryListDataModel(
    val id:Int?,
    val name:String?,
    val phonecode:String?,
    val iso:String?,
    val has_states:String?,
    val is_landmark_required:String?,
    val is_id_mandatory:String?,
    var isSelected: Boolean? = false)
