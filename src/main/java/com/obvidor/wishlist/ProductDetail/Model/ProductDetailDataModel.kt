package com.obvidor.wishlist.ProductDetail.Model

import java.util.ArrayList

/**
 * The product of product-details (and product-details-barcode). Prices are text, flags Int;
 * item_in_wishlist is "1"/"0". The order of the fields is the one the recently-viewed list
 * builds it in (ProductDetailsActivity.12); the text sections feed the detail tabs.
 */
data class ProductDetailDataModel(
    val id: String?,
    val name: String?,
    val SKU: String?,
    val brand_id: String?,
    val brand_image: String?,
    val currency_code: String?,
    val description: String?,
    val short_description: String?,
    val product_type: String?,
    val price: String?,
    val regular_price: String?,
    val final_price: String?,
    val marketing_category: String?,
    val marketing_subcategory: String?,
    val is_trending: Int?,
    val is_featured: Int?,
    val marketing_secondlevel: String?,
    val average_rating: String?,
    val brand_name: String?,
    val images: ArrayList<String>?,
    val video: String?,
    val image: String?,
    val size_guide: String?,
    val specification: String?,
    val ingredients: String?,
    val skin_type: String?,
    val fit_and_size: String?,
    val how_to_use: String?,
    val why_we_love: String?,
    val is_saleable: Int?,
    val shipping_free_returns: String?,
    val if_you_like: String?,
    val notes_in_product: String?,
    val type_in_product: String?,
    val preorder_note: String?,
    val is_vip_product: String?,
    val is_limited_qty: Int?,
    val item_in_cart: Int?,
    var remaining_quantity: Int?,
    val is_preorder: Int?,
    var item_in_wishlist: String?,
    val configurable_option: ArrayList<ConfigurationOptionDataModel>?,
    val related_products: ArrayList<ProductDetailDataModel>?,
    val match_with_category: ArrayList<ProductDetailDataModel>?,
    val is_pre_collection: Int?
)
