package com.obvidor.wishlist.model

import com.obvidor.wishlist.ProductDetail.Model.ProductDetailConfigurableOptionModel

import java.io.Serializable

/*
 *  HomepageProduct List
 * */
data class HomeCollection(val SKU: String?,
                          val brand: String?,
                          val currency_code: String?,
                          val description: String?,
                          val final_price: String?,
                          val hover_image: String?,
                          val id: String?,
                          val image: String?,
                          val marketing_category: String?,
                          val marketing_subcategory: String?,
                          val is_featured: Int?,
                          val name: String?,
                          val is_saleable: Int?,
                          val is_preorder: Int?,
                          val product_type: String?,
                          val regular_price: String?,
                          val remaining_quantity: Int?,
                          val short_description: String?,
                          val sizes: ArrayList<String>?,
                          var item_in_wishlist: String?,
                          val title: String?,
                          val sub_title: String?,
                          val type: String?,
                          val image_height: String?,
                          val image_width: String?,
                          val type_id: String?,
                          val link: String?,
                          val link_type: String?,
                          val link_id: String?,
                          val button_text: String?,
                          val brands_details: ArrayList<BrandDetailsModel>? = null,
                          val stories: ArrayList<HomeStoriesDataModel>? = null,
                          val shop_look_product: ArrayList<ShopTheLookData>? = null,
                          val configurable_option: ArrayList<ProductDetailConfigurableOptionModel>?,
                          val marketing_secondlevel: String?,
                          val collection_patterns: ArrayList<CollectionPattern>? = null,
                          val has_collection_groups:Int?= 0,
                          val has_collection_pattern:Int?= 0) : Serializable
