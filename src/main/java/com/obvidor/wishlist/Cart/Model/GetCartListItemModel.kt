package com.obvidor.wishlist.Cart.Model

import com.obvidor.wishlist.Orders.Model.CheckoutItemConfigurableOptionModel

/**
 * One line of the server cart. id is the variant (entity) id, parent_id its product. configurable_option holds colour
 * first, then size. Some callers use the flags through getter-style functions, kept below.
 */
data class GetCartListItemModel(
    val id: String?,
    val name: String?,
    val brand_name: String?,
    val image: String?,
    val description: String?,
    val SKU: String?,
    val final_price: String?,
    val regular_price: String?,
    val marketing_category: String?,
    val marketing_subcategory: String?,
    val product_type: String?,
    var quantity: Int?,
    var remaining_quantity: Int?,
    val is_featured: Int?,
    val is_saleable: Int?,
    val is_trending: Int?,
    var is_preorder: Int?,
    val configurable_option: ArrayList<CheckoutItemConfigurableOptionModel>?,
    val parent_id: String? = null
) {
    @JvmName("isFeaturedValue") fun is_featured() = is_featured
    @JvmName("isSaleableValue") fun is_saleable() = is_saleable
    @JvmName("isTrendingValue") fun is_trending() = is_trending
    @JvmName("isPreorderValue") fun is_preorder() = is_preorder
    @JvmName("setPreorderValue") fun set_preorder(value: Int?) { is_preorder = value }
}
