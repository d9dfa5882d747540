/*
 * Reports a product-detail visit to Insider in three steps: a product-details event through
 * Global, four last-visited user attributes, then an InsiderProduct passed to
 * visitProductDetailPage. All values come from result.data, with only the currency and session id
 * taken from the activity.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.ProductDetail.Model.ProductDetailResponseModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderProduct

import kotlin.jvm.internal.Lambda

/**
 * Use Case: Tracks product details visited event in Insider
 */
internal class ProductDetailsInsiderTracking(
    private val result: ProductDetailResponseModel,
    private val activity: ProductDetailsActivity,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The !! on data or final_price throws if either is null, so none of the three steps runs.
        Global.productDetailsInsider(
            result.data!!.id.toString(),
            result.data!!.name ?: "",
            result.data!!.final_price!!,
            result.data!!.marketing_category.toString(),
            result.data!!.marketing_subcategory.toString(),
            1,
            activity.strIso3CurrencyCode,
            Global.getStringFromSharedPref(activity, Constants.PREFS_SESSION_ID)
        )

        Insider.Instance.currentUser.setCustomAttributeWithString(
            "last_visited_product",
            result.data!!.name ?: ""
        )
        Insider.Instance.currentUser.setCustomAttributeWithString(
            "last_visited_category",
            result.data!!.marketing_category
        )
        Insider.Instance.currentUser.setCustomAttributeWithString(
            "last_visited_subcategory",
            result.data!!.marketing_subcategory
        )
        Insider.Instance.currentUser.setCustomAttributeWithString(
            "last_visited_brand", result.data!!.brand_name ?: ""
        )

        // Builds a one-element array joining category and subcategory with a space, for example
        // Shoes and Sneakers give ["Shoes Sneakers"], not two separate entries.
        val catArray = arrayOf(result.data!!.marketing_category.toString() + " " + result.data!!.marketing_subcategory.toString())
        // The image must be non-null here; a null image throws after the event and attributes
        // above have already been sent.
        val singleProduct: InsiderProduct = Insider.Instance.createNewProduct(
            result.data!!.id,
            result.data!!.name,
            catArray,
            result.data!!.image!!,
            result.data!!.final_price!!.toDouble(),
            activity.strIso3CurrencyCode
        )
        Insider.Instance.visitProductDetailPage(singleProduct)
    }
}
