/*
 * Applies a configuration-option response to a product detail activity. It is a function object
 * that takes the nullable response and writes straight into the activity's views and public
 * fields. A non-null response updates, in order, the size picker, the entity ID, the SKU row, the
 * stock and buy-button state, the prices and the image pager with its indicator dots, and every
 * field it reads comes from the first data entry. A null response only dismisses the loader and
 * shows an error snackbar. Both outcomes finish by hiding the transition view.
 */
package com.obvidor.wishlist.ProductDetail.Acitivity

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ProductDetail.Adapter.ProductDetailsBannerAdapter
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionResponseModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import kotlin.math.roundToInt

/**
 * Implements the one-argument function type, so an instance can be passed wherever a response
 * callback is expected; showLoader says whether a progress dialog is open and must be dismissed,
 * and attributeValue controls whether the main layout is revealed.
 */
internal class EntityIdResponseHandler(
    private val showLoader: Boolean,
    private val activity: ProductDetailsActivity,
    private val attributeValue: String,
) : (ConfigurationOptionResponseModel?) -> Unit {
    override fun invoke(it: ConfigurationOptionResponseModel?) {
        if (it != null) {
            if (showLoader) {
                activity.hideProgressDialog()
            }
            // Every successful response resets the in-cart flag, whatever the earlier state was.
            activity.isAddedInCart = false
            // Only the exact string "yes" reveals the main holder, the floating button and the
            // toolbar; any other value leaves their visibility as it was.
            if (attributeValue == "yes") {
                activity.binding.relMainHolder.visibility = View.VISIBLE
                activity.binding.imgFloatingButton.visibility = View.VISIBLE
                activity.binding.toolbar.visibility = View.VISIBLE
            }
            // The size group is found by comparing each data entry's type with the localized
            // label_size string, so the server type must match that resource text.
            val sizeAttributeCode: String = activity.resources.getString(R.string.label_size)
            println("Here attributes Size ID:: " + activity.selectedSizeAttributeID)
            val sizeAttributeData = it.data?.find { its -> its.type == sizeAttributeCode }
            // The size list is filled only when a size entry exists and no size ID has been chosen
            // yet (empty string); once a size is selected, later responses leave the list and its
            // adapter untouched.
            if (sizeAttributeData?.type?.isNotEmpty() == true && activity.selectedSizeAttributeID == "") {
                val attributesData = it.data?.find { its -> its.type == sizeAttributeCode }
                if (attributesData?.attributes?.isNotEmpty() == true) {
                    // The old list object is emptied before the field is pointed at the response's
                    // attribute list.
                    activity.arrListSizeAttributes.clear()
                    activity.arrListSizeAttributes = it.data?.find { its -> its.type == sizeAttributeCode }?.attributes!!
                    println("Here attributes Size 222 :: " + activity.arrListSizeAttributes.toString())
                    activity.binding.linSize.visibility = View.VISIBLE
                    println("here is size guide 999")
                    // The size guide link appears only when the product detail data holds a
                    // non-empty size_guide.
                    activity.binding.txtSizeGuide.visibility =
                        if (!activity.productDetailData.size_guide.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The label shows the value of the attribute flagged isSelected == true, or an
                    // empty string when none is flagged.
                    activity.binding.txtSizeValue.text = it.data?.find { its -> its.type == sizeAttributeCode }?.attributes?.find { its -> its.isSelected == true }?.value ?: ""
                    activity.binding.rvSizeList.adapter = activity.adapterSize
                    activity.adapterSize.setData(activity.arrListSizeAttributes)
                }
            }

            // The entity ID is taken from the first data entry only, as are the SKU, stock, price
            // and image values below.
            if (it.data!=null&&!it.data?.get(0)?.entity_id?.toString().isNullOrEmpty()){
                activity.strEntityID = "${it.data?.get(0)?.entity_id}"
            }
            println("here is sku data "+it.data?.get(0)?.sku)
            // The SKU row is shown only when the first entry has a non-empty sku; otherwise it is
            // hidden.
            if (it.data != null && it.data?.get(0)?.sku!=null&&it.data?.get(0)?.sku!!.isNotEmpty()) {
                activity.binding.txtSKUNumber.text = it.data!![0].sku
                activity.binding.linSku.visibility = View.VISIBLE
            } else {
                activity.binding.linSku.visibility = View.GONE
            }


            // Stock state is changed only when remaining_quantity is present. The value is copied
            // into productDetailData first, so the quantity test below sees the new number.
            // Pre-order wins over quantity: with quantity 0 and both pre-order flags set, the
            // pre-order button shows; with quantity 0 and either flag false, the sold-out state
            // shows; with quantity 3 and no pre-order, the add-to-bag state shows.
            if (it.data != null && it.data!![0].remaining_quantity != null) {
                activity.productDetailData.remaining_quantity = it.data!![0].remaining_quantity
                if (activity.isPreOrder && activity.isAvailableProduct) {
                    // The pre-order state hides the cart icon and relabels both buy buttons with
                    // the pre_order text.
                    activity.binding.run {
                        txtMsgSoldOut.visibility = View.GONE
                        linAddToBag.visibility = View.VISIBLE
                        linAddToBagBottom.visibility = View.VISIBLE
                        linNotifyMeBottom.visibility = View.GONE
                        linNotifyMe.visibility = View.GONE
                        relPrice.visibility = View.VISIBLE
                        ivAddToCart.visibility = View.GONE
                        txtAddToBag.text = activity.resources.getString(R.string.pre_order)
                        txtAddToBagBottom.text = activity.resources.getString(R.string.pre_order)
                        txtPreOrderNote.visibility = View.VISIBLE
                    }
                } else if ((activity.productDetailData.remaining_quantity ?: 0) > 0) {
                    activity.binding.run {
                        txtMsgSoldOut.visibility = View.GONE
                        txtTag.visibility = View.VISIBLE
                        linAddToBag.visibility = View.VISIBLE
                        linAddToBagBottom.visibility = View.VISIBLE
                        linNotifyMeBottom.visibility = View.GONE
                        linNotifyMe.visibility = View.GONE
                        relPrice.visibility = View.VISIBLE
                        ivAddToCart.visibility = View.VISIBLE
                        txtAddToBag.text = activity.resources.getString(R.string.add_to_bag_with_plus)
                        txtAddToBagBottom.text =
                            activity.resources.getString(R.string.add_to_bag_with_plus)
                        txtPreOrderNote.visibility = View.GONE
                    }

                } else {
                    // The sold-out state swaps both buy buttons for notify-me buttons and hides
                    // the price block, leaving the cart icon as it was.
                    activity.binding.run {
                        txtMsgSoldOut.visibility = View.VISIBLE
                        linAddToBag.visibility = View.GONE
                        txtTag.visibility = View.GONE
                        linNotifyMe.visibility = View.VISIBLE
                        linAddToBagBottom.visibility = View.GONE
                        linNotifyMeBottom.visibility = View.VISIBLE
                        relPrice.visibility = View.GONE
                        txtPreOrderNote.visibility = View.GONE
                    }
                }
            }
            // Prices are updated only when final_price is present. Both prices are passed to the
            // helpers as strings.
            if (it.data != null && it.data!![0].final_price != null) {
                val productFinalPrice = it.data!![0].final_price
                val productRegularPrice = it.data!![0].regular_price

                val disc = Global.getDiscountedPrice(
                    "$productFinalPrice",
                    "$productRegularPrice"
                )

                // A positive result is handled as a discount: the final price is drawn in the
                // discount colour and the regular price is shown struck through beside it.
                if (disc > 0) {
                    activity.binding.txtProductPrice.visibility = View.VISIBLE
                    activity.binding.txtProductPrice.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.product_price_color
                        )
                    )
                    activity.binding.txtProductPrice.text = Global.setPriceWithCurrency(
                        activity, "$productFinalPrice"
                    )
                    // The installment price display is fed the final price on both branches.
                    activity.setTabbyPrice("$productFinalPrice")

                    if (disc > 1.0) {
                        Global.arabicToEnglish("${disc.roundToInt()}")
                    } else {
                        Global.arabicToEnglish(String.format("%.2f", disc))
                    }
                    activity.binding.txtProductRegularPrice.text = Global.setPriceWithCurrency(
                        activity, "$productRegularPrice"
                    )

                    // Assigning rather than OR-ing the flag replaces any other paint flags on this
                    // view with strike-through alone.
                    activity.binding.txtProductRegularPrice.paintFlags =
                        Paint.STRIKE_THRU_TEXT_FLAG
                    activity.binding.txtProductRegularPrice.visibility = View.VISIBLE

                } else {
                    // With no discount, the final price uses the normal text colour and the
                    // regular price is hidden.
                    activity.binding.txtProductPrice.text = Global.setPriceWithCurrency(
                        activity, "$productFinalPrice"
                    )
                    activity.setTabbyPrice("$productFinalPrice")

                    activity.binding.txtProductPrice.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.primary_text_color
                        )
                    )
                    activity.binding.txtProductRegularPrice.visibility = View.GONE
                }

                // Stores the prices as strings on the activity for later use by its other methods.
                activity.strProductPrice = "$productFinalPrice"
                activity.strProductRegularPrice = "$productRegularPrice"
            }
            if (it.data != null && it.data!![0].images != null) {
                val imageList = it.data!![0].images

                // Arabic layouts mirror the image pager and its indicators
                if (Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) == "ar") {
                    activity.binding.linIndicatorImages.rotation = 180f
                    activity.binding.viewPager.rotation = 180f
                }

                // A new adapter is built from the full image list on each response, replacing the
                // previous one.
                activity.binding.viewPager.adapter =
                    ProductDetailsBannerAdapter(activity, imageList!!, true)
                // The first image is read only when the list holds at least one entry.
                if (imageList.isNotEmpty()) activity.strProductImage = imageList[0]
                // Indicators are built only for more than one image. The inner check on the
                // activity's earlier product data can hide them, but the following check repeats
                // the outer condition, so they end up visible.
                if (it.data!![0].images != null && it.data!![0].images!!.isNotEmpty() && it.data!![0].images!!.size > 1) {
                    activity.binding.linIndicatorImages.visibility = View.VISIBLE
                    if (activity.productDetailData.images!!.size > 1) {
                        activity.binding.linIndicatorImages.visibility = View.VISIBLE
                    } else {
                        activity.binding.linIndicatorImages.visibility = View.GONE
                    }
                    if (it.data!![0].images?.size!! > 1) {
                        activity.binding.linIndicatorImages.visibility = View.VISIBLE

                        if (Global.getStringFromSharedPref(
                                activity,
                                Constants.PREFS_LANGUAGE
                            ) == "ar"
                        ) {
                            activity.binding.viewPager.rotation = 180f
                            activity.binding.linIndicatorImages.rotation = 180f
                        }

                        // Old dots are removed before new ones are added, so repeated responses do
                        // not stack indicators; one dot is inflated per image and only the first
                        // is marked selected. Inside the loop, it is the image index, not the
                        // response.
                        activity.binding.linIndicatorImages.removeAllViews()
                        imageList.indices.forEachIndexed { index, it ->


                            val view = LayoutInflater.from(activity)
                                .inflate(R.layout.viewpager_indicator_white, null)

                            val imageView = view.findViewById<ImageButton>(R.id.imgBtnIndicator)!!


                            if (it == 0) {

                                imageView.isSelected = true

                            }


                            activity.binding.linIndicatorImages.addView(view)

                        }

                    }
                    (activity.binding.viewPager.getTag(R.id.viewPager) as? ViewPager2.OnPageChangeCallback)?.let { old ->
                        activity.binding.viewPager.unregisterOnPageChangeCallback(old)
                    }
                    // The previous callback, kept in the pager's tag under the viewPager id, is
                    // unregistered first; storing the new one in the same tag lets the next
                    // response remove it, so callbacks do not pile up.
                    val pageChangeCallback = ProductImagePageChangeCallback(activity)
                    activity.binding.viewPager.setTag(R.id.viewPager, pageChangeCallback)
                    activity.binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

                    // For Arabic the pager starts on the last index; for example, 4 images give
                    // currentItem 3.
                    if (Global.getStringFromSharedPref(
                            activity,
                            Constants.PREFS_LANGUAGE
                        ) == "ar"
                    ) {
                        activity.binding.linIndicatorImages.rotation = 180f
                        activity.binding.viewPager.currentItem =
                            imageList.size - 1
                    }
                } else {
                    // With zero or one image, the indicator row is hidden.
                    activity.binding.linIndicatorImages.visibility = View.GONE
                }
            }
        } else {
            // A null response changes no product views: it only dismisses the loader, if one was
            // shown, and reports the generic error text.
            if (showLoader) {
                activity.hideProgressDialog()
            }
            Global.showSnackbar(activity, activity.resources.getString(R.string.error))
        }

        // Runs after either branch, so the transition overlay is always cleared once a response
        // arrives.
        activity.binding.imgTransitionView.visibility = View.GONE
    }
}
