package com.obvidor.wishlist.ProductDetail.Acitivity

import android.view.View
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.ProductDetail.Adapter.RelatedProductsAdapter
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.ProductDetail.interfaces.RelatedProductInterface
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Extensions.asString

class ProductDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityProductDetailsBinding
    lateinit var productDetailData: ProductDetailDataModel
    /**
     * Must be initialised before recentlyViewedItems runs, along with binding and
     * productDetailData.
     */
    lateinit var productsDBHelper: DBHelper
    private var adapterRelatedProducts: RelatedProductsAdapter? = null
    /**
     * Must be set before recentlyViewedItems runs, because the adapter receives it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var relatedProductInterface: RelatedProductInterface

    // Shows the stored recently viewed products, then stores the current product in that list.
    private fun recentlyViewedItems() {
        // The section is shown only when at least one stored item exists.
        if (productsDBHelper.getAllRecentlyViewedItems().isNotEmpty()) {
            val products: ArrayList<ProductsDataModel> = productsDBHelper.getAllRecentlyViewedItems()
            val updated_product: java.util.ArrayList<ProductDetailDataModel> =
                java.util.ArrayList<ProductDetailDataModel>()
            // If a row fails to convert, the rows already converted are still shown.
            try {
                for (string in products) {
                    val product_id: String? = string.product_id
                    val name: String? = string.name
                    val regular_price: String? = string.regular_price
                    val final_price: String? = string.final_price
                    // Flags are stored as strings and converted to Int here; they are written back
                    // with asString below.
                    val is_featured = Extensions.asInt(string.is_featured)
                    val is_trending = Extensions.asInt(string.is_trending)
                    val brand_name: String? = string.brand
                    val image: String? = string.image
                    val is_saleable = Extensions.asInt(string.is_saleable)
                    val is_preorder = Extensions.asInt(string.isPreOrder)
                    // Only the id, name, prices, flags, brand and image are filled; every other
                    // field of the model is left null.
                    updated_product.add(
                        ProductDetailDataModel(
                            product_id,
                            name,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            regular_price,
                            final_price,
                            null,
                            null,
                            is_trending,
                            is_featured,
                            null,
                            null,
                            brand_name,
                            null,
                            null,
                            image,
                            null,
                            null,

                            null,
                            null,
                            null,
                            null,
                            null,

                            is_saleable,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            is_preorder,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                println("Here recently view product exc $Unit")
            }
            // Reverses the stored order, so if the helper returns rows oldest first, the newest
            // entry is shown first.
            updated_product.reverse()
            binding.relRecentlyViewProduct.visibility = View.VISIBLE
            adapterRelatedProducts = RelatedProductsAdapter(
                this,
                updated_product,
                productsDBHelper,
                relatedProductInterface,
                "recent_view"
            )
            binding.rvRecentlyViewProduct.adapter = adapterRelatedProducts
        } else {
            binding.relRecentlyViewProduct.visibility = View.GONE

        }

        // Snapshot taken before the current product is stored, so its size is the count before
        // this visit and the list on screen was built without this visit.
        val recentlyViewedProduct: ArrayList<ProductsDataModel> = productsDBHelper.getAllRecentlyViewedItems()
        // An existing entry is deleted and re-added rather than counted again, so revisiting a
        // product never triggers an eviction.
        if (productsDBHelper.isItemPresentInRecentlyViewed(productDetailData.id)) {
            // Moves the current product to the newest position
            productsDBHelper.deleteItemFromRecentlyViewed(productDetailData.id.orEmpty())
            productsDBHelper.addItemToRecentlyViewed(
                ProductsDataModel(
                    productDetailData.id,
                    productDetailData.name,
                    productDetailData.brand_name,
                    productDetailData.image,
                    productDetailData.final_price,
                    productDetailData.regular_price,
                    productDetailData.is_featured.asString(),
                    productDetailData.is_saleable.asString(),
                    productDetailData.is_trending.asString(),
                    productDetailData.is_preorder.asString()
                )
            )
        } else {
            // With six stored, one entry is removed and one added, so the count stays at six; with
            // fewer, the list just grows by one.
            if (recentlyViewedProduct.size == 6) {
                // Drops the oldest entry once six items are stored
                productsDBHelper.deleteFirstRecentlyViewItem()
                productsDBHelper.addItemToRecentlyViewed(
                    ProductsDataModel(
                        productDetailData.id,
                        productDetailData.name,
                        productDetailData.brand_name,
                        productDetailData.image,
                        productDetailData.final_price,
                        productDetailData.regular_price,
                        productDetailData.is_featured.asString(),
                        productDetailData.is_saleable.asString(),
                        productDetailData.is_trending.asString(),
                        productDetailData.is_preorder.asString()
                    )
                )
            } else {
                productsDBHelper.addItemToRecentlyViewed(
                    ProductsDataModel(
                        productDetailData.id,
                        productDetailData.name,
                        productDetailData.brand_name,
                        productDetailData.image,
                        productDetailData.final_price,
                        productDetailData.regular_price,
                        productDetailData.is_featured.asString(),
                        productDetailData.is_saleable.asString(),
                        productDetailData.is_trending.asString(),
                        productDetailData.is_preorder.asString()

                    )
                )
            }
        }
    }
}
