/*
 * Holds one product record as nullable fields that default to empty strings, zero, or null for the
 * lists, so a product built with only some arguments still has a value in every other field. It
 * implements Serializable, so Java serialization of a product also serializes every non-null
 * nested list and its elements.
 */
package com.obvidor.wishlist.model

import com.obvidor.wishlist.ProductDetail.Model.ProductDetailConfigurableOptionModel
import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy use every constructor field, so two products are
 * equal only when all fields match. Flag fields differ in type: is_saleable is an Int, while
 * is_preorder is a String.
 */
data class Product (
    val SKU: String? = "",
    val associated_products: ArrayList<AssociatedProduct>? = null,
    val average_rating: String? = "",
    val brand_id: String? = "",
    val brand_image: String? = "",
    val brand_name: String? = "",
    val currency_code: String? = "",
    val description: String? = "",
    val final_price: String? = "",
    val final_price_kwd: Double? = 0.0,
    val fit_and_size: String? = "",
    val how_to_use: String? = "",
    val id: Int? = 0,
    val if_you_like: String? = "",
    val image: String? = "",
    val images: ArrayList<String>? = null,
    val ingredients: String? = "",
    val is_featured: Int? = 0,
    val is_limited_qty: Int? = 0,
    val is_pre_collection: Int? = 0,
    val is_preorder: String? = "",
    val is_saleable: Int? = 0,
    val is_trending: Int? = 0,
    val is_vip_product: String? = "",
    val item_in_cart: Int? = 0,
    val item_in_wishlist: Int? = 0,
    val marketing_category: String? = "",
    val marketing_secondlevel: String? = "",
    val marketing_subcategory: String? = "",
    val name: String? = "",
    val new_from_date: String? = "",
    val new_to_date: String? = "",
    val notes_in_product: String? = "",
    val preorder_note: String? = "",
    val product_type: String? = "",
    val regular_price: String? = "",
    val related_products: ArrayList<Any>? = null,
    val remaining_quantity: Int? = 0,
    val reviews: ArrayList<Any>? = null,
    val shipping_free_returns: String? = "",
    val short_description: String? = "",
    val size_guide: String? = "",
    val skin_type: String? = "",
    val configurable_option: ArrayList<ProductDetailConfigurableOptionModel>? = null,
    val match_with_category :ArrayList<MatchWithCategory>? = null,
    val specification: String? = "",
    val type_in_product: String? = "",
    val video: String? = "",
    val why_we_love: String? = "",

    ) : Serializable
