/*
 * Holds one product's listing and detail fields, and an instance can be built from any subset of
 * them because every property is nullable and has a default. Missing values are not alike: text
 * defaults to null or to an empty string, and flags and counts to null, false or 0, so a check for
 * "absent" must test the value that field uses. Yes/no flags come as Boolean, Int or String
 * depending on the field.
 */
package com.obvidor.wishlist.ProductListing.Model

import com.obvidor.wishlist.ProductDetail.Model.ProductDetailConfigurableOptionModel
import com.obvidor.wishlist.model.AssociatedProduct
import com.obvidor.wishlist.model.MatchWithCategory
import java.io.Serializable

/**
 * Five properties are var; since the generated equals and hashCode read them, changing one on an
 * instance used as a HashMap key or HashSet entry breaks later lookups. Java serialization also
 * needs every list element, including the Any entries of related_products and reviews, to be
 * Serializable.
 */
data class ProductListingProductModel(
    val id:String? = null,
    val name: String? = null,
    val has_pattern: Boolean? = false,
    val has_custom_options: Boolean? = false,
    val short_description:String? = null,
    val description :String? = null,
    val SKU: String? = null,
    val regular_price:String? = null,
    val final_price:String? = null,
    val currency_code:String? = null,
    val marketing_category: String? = null,
    val media_type:String? = "",
    val media_file: String? = "",
    val marketing_subcategory: String? = null,
    val remaining_quantity:Int? = null,
    val is_featured:Int? = null,
    val brand: String? = null,
    val brand_name: String? = null,
    val image:String? = null,
    val pattern_image: String? = null,
    val product_type:String? = null,
    val sizes:ArrayList<String>? = null,
    var item_in_wishlist : String? = null,
    var is_limited_qty: String? = null,
    var is_pre_collection: String? = null,
    val is_trending:Int? = null,
    var is_preorder:Int? = null,
    val is_saleable:Int? = null,
    var configurable_option: ArrayList<ProductDetailConfigurableOptionModel>? = null,
    val marketing_secondlevel: String? = null,
    val badge: String? = null,
    val color_hex: String? = null,
    val associated_products: ArrayList<AssociatedProduct>? = null,
        val average_rating:String? = "",
    val brand_id:String? = "",
    val brand_image:String? = "",
    val final_price_kwd:Double? = 0.0,
    val fit_and_size:String? ="",
    val how_to_use:String? ="",
    val if_you_like:String? ="",

    val images: ArrayList<String>? = null,
    val ingredients:String? = "",
    val is_vip_product: String? = "",
    val item_in_cart: Int? = 0,
    val new_from_date: String? ="",
    val new_to_date: String? ="",
    val notes_in_product:String? = "",
    val preorder_note: String? = "",
    val related_products: ArrayList<Any>? = null,
    val reviews: ArrayList<Any>? = null,
    val shipping_free_returns:String? = "",
    val size_guide: String? = "",
    val skin_type: String? = "",
    val match_with_category: ArrayList<MatchWithCategory>? = null,
    val specification:String? = "",
    val type_in_product:String? = "",
    val video:String? = "",
    val why_we_love:String? = "",
    val collection_id:Int? = 0,
    val height:Int? = 0,
    val image_ar:String? = "",
    val image_en:String? = "",
    val pattern_number:Int? = 0

    ): Serializable
