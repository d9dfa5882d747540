/*
 * Holds one home-screen group of collections with its layout, visibility and sale fields as a
 * Serializable value; every property is nullable and has no default, so each must be passed to the
 * constructor.
 */
package com.obvidor.wishlist.model

import java.io.Serializable
import java.util.ArrayList

/**
 * As a data class, equals, hashCode and copy cover every constructor property, and collection_list
 * compares by its elements; a val holding an ArrayList can still have its contents changed.
 */
data class HomeCollectionGroupModel (
  val collection_list: ArrayList<HomeCollection>?,

  val group_type: String?,

  val text_aligment: String?,

  val bg_color: String?,

  val display_type: String?,

  val group_type_id: Int?,

  val hide_collection_sub_title: Int?,

  val hide_collection_title: Int?,

  val hide_product_details: Int?,

  val hide_title: Int?,

  val id: Int?,

  val image_height: String?,

  val image_margin: Int?,

  val image_width: String?,

  val margin_bottom: Int?,

  val margin_top: Int?,

  val title: String?,

  val subtitle: String?,

  val hide_sub_title: Int?,

  val flash_sale_id: String?,

  val sale_banner: String?,

  val sale_from_date: String?,

  val sale_to_date: String?,
) : Serializable
