package com.obvidor.wishlist.ProductDetail.Acitivity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle
import com.useinsider.insider.Insider

class ProductDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityProductDetailsBinding

    lateinit var productsDBHelper: DBHelper

    private var isDiscount: Boolean = false
    private var discount: Double? = 0.0
    lateinit var productDetailData: ProductDetailDataModel
    var strProductID: String = ""
    var strEntityID: String = ""

    private var strAttributeOneValue: String = ""
    private var strAttributeTwoValue: String = ""
    private var strAttributeOneLabel: String = ""
    private var strAttributeTwoLabel: String = ""
    private var strProductName: String? = null
    var strProductPrice: String? = null
    var strBrandName: String? = null
    var strMarketingCategory: String? = null
    var strMarketingSubCategory: String? = null
    private var strMarketingSecondLevel: String? = null
    var strProductRegularPrice: String? = null
    private var attributeSize: String = ""
    private var strProductImage: String? = null

    var strIso3CurrencyCode: String? = null
    var isPreOrder = false


    // Adds the product to the local cart, shows the add-to-bag alert and sends the tracking events.
    private fun addToCartOffline() {
        // When the first attribute is the size, its value moves into the second slot, so size
        // always ends up in the size row and size column. This overwrites the fields themselves,
        // so everything below, and later reads of these fields, see the moved values.
        if (strAttributeOneLabel.equals("size", ignoreCase = true)) {
            strAttributeTwoValue = strAttributeOneValue
            strAttributeOneValue = ""
        }

        // Clears listeners left by earlier taps before loading the animation again, so they don't
        // pile up on repeated adds.
        binding.ivAddToBagAnimation.removeAllLottieOnCompositionLoadedListener()
        binding.ivAddToBagAnimationBottom.removeAllLottieOnCompositionLoadedListener()
        binding.ivAddToBagAnimation.setAnimation(R.raw.add_to_bag_loader)
        binding.ivAddToBagAnimationBottom.setAnimation(R.raw.add_to_bag_loader)
        binding.ivAddToBagAnimation.visibility = View.VISIBLE
        binding.ivAddToBagAnimationBottom.visibility = View.VISIBLE
        binding.ivAddToBagAnimation.playAnimation()
        binding.ivAddToBagAnimationBottom.playAnimation()
        binding.ivAddToBagAnimation.setFailureListener { error ->
            println("here is lottie load failure ${error.localizedMessage}")
        }


        binding.linAddToBagAnimation.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the button's space, so the animation takes its place
        // without shifting the layout.
        binding.linAddToBag.visibility = View.INVISIBLE
        binding.linAddToBagAnimationBottom.visibility = View.VISIBLE
        binding.linAddToBagBottom.visibility = View.INVISIBLE


        // Full tracking only for a product that is not in the cart yet
        if(!productsDBHelper.isProductPresentInCart(strProductID, strEntityID)){
            // Both attribute rows are shown here first. The empty-value checks further down hide
            // whichever one has nothing to display.
            binding.linAddToBagDetails.visibility = View.VISIBLE
            binding.btnProceed.visibility = View.GONE
            binding.relSizeAlert.visibility = View.VISIBLE
            binding.relColorAlert.visibility = View.VISIBLE

            binding.linAlertHolder.setBackgroundColor(ContextCompat.getColor(this@ProductDetailsActivity, R.color.white))
            Global.loadImagesUsingCoil(
                this@ProductDetailsActivity, strProductImage, binding.ivProductAlert
            )
            binding.txtAlertTitle.text =
                "${productDetailData?.name} \n\n${getString(R.string.just_added_to_your_bag)}"
            // Throws if no price has been set, before any tracking or cart write happens.
            binding.txtPriceAlert.text =
                Global.setPriceWithCurrency(
                    this@ProductDetailsActivity,
                    strProductPrice!!
                )

            val strphoneNo = Global.getUserPhoneCode(this@ProductDetailsActivity) +
                    Global.getUserPhoneNo(this@ProductDetailsActivity)
            val adjustEvent = AdjustEvent("ADJUST_ADD_TO_CART_EVENT_TOKEN")
            adjustEvent.addPartnerParameter("product_id", strProductID)
            adjustEvent.addPartnerParameter("content_id", strProductID)
            adjustEvent.addPartnerParameter("content_type", "product")
            adjustEvent.addPartnerParameter("product_name", strProductName)
            adjustEvent.addPartnerParameter("product_price", strProductPrice)
            adjustEvent.addPartnerParameter("quantity", "1")
            adjustEvent.addPartnerParameter("currency", strIso3CurrencyCode)
            adjustEvent.addPartnerParameter("fb_content_type", "Cart")
            adjustEvent.addPartnerParameter("content_category", strMarketingSecondLevel)
            adjustEvent.addPartnerParameter("email", Global.getUserEmail(this@ProductDetailsActivity))
            // The leading "+" of the country code is removed, so the number is sent as digits
            // only.
            adjustEvent.addPartnerParameter("phone_number", strphoneNo.replace("+",""))
            adjustEvent.addPartnerParameter("client_dedup_id", Global.strClientDedupID)
            // The advertising id goes out only after passing through Global.encryptSha256.
            adjustEvent.addPartnerParameter(
                "hashed_mobile_ad_id",
                Global.encryptSha256(Global.strAdvertisingId)
            )
            // The callback parameters repeat the partner parameters one for one, so add or remove
            // keys in both lists.
            adjustEvent.addCallbackParameter("product_id", strProductID)
            adjustEvent.addCallbackParameter("content_id", strProductID)
            adjustEvent.addCallbackParameter("content_type", "product")
            adjustEvent.addCallbackParameter("product_name", strProductName)
            adjustEvent.addCallbackParameter("product_price", strProductPrice)
            adjustEvent.addCallbackParameter("quantity", "1")
            adjustEvent.addCallbackParameter("currency", strIso3CurrencyCode)
            adjustEvent.addCallbackParameter("fb_content_type", "Cart")
            adjustEvent.addCallbackParameter("content_category", strMarketingSecondLevel)
            adjustEvent.addCallbackParameter("email", Global.getUserEmail(this@ProductDetailsActivity))
            adjustEvent.addCallbackParameter("phone_number", strphoneNo.replace("+",""))
            adjustEvent.addCallbackParameter("client_dedup_id", Global.strClientDedupID)
            adjustEvent.addCallbackParameter(
                "hashed_mobile_ad_id",
                Global.encryptSha256(Global.strAdvertisingId)
            )


            Adjust.trackEvent(adjustEvent)

            Global.isInsiderEnabled {
                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "last_added_to_cart_product",
                    getStrProductName() ?: ""
                )

                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "last_added_to_cart_brand",
                    strBrandName ?: ""
                )

                // A string template writes a null category as the text "null", unlike the name and
                // brand above, which fall back to "".
                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "last_added_to_cart_category", "$strMarketingCategory"
                )

                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "last_added_to_cart_subcategory", "$strMarketingSubCategory"
                )
            }

            Global.isInsiderEnabled {
                Global.productAddedInsider(
                    strProductID, getStrProductName() ?: "", strProductPrice ?: "",
                    "$strMarketingCategory", "$strMarketingSubCategory", 1, strIso3CurrencyCode,
                    Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_SESSION_ID)
                )
            }
            Global.isInsiderEnabled {
                // Throws if the price is null or not a number, so the Insider item event needs a
                // numeric price.
                Global.itemAddedToCartInsider(
                    strProductID, getStrProductName() ?: "", strProductPrice?.toDouble()!!,
                    strIso3CurrencyCode,
                    getStrProductImage(),
                    "$strMarketingCategory", "$strMarketingSubCategory"
                )
            }

            // toString() on a null name, price or category sends the text "null".
            Global.Add_Fb_Event(
                this@ProductDetailsActivity,
                strIso3CurrencyCode,
                strProductID,
                strProductID,
                strProductName.toString(),
                strProductPrice.toString(),
                "Cart",
                strMarketingSecondLevel.toString()
            )

            if (strProductRegularPrice != strProductPrice) {
                // Ratio of regular price to selling price, as a percentage. For example, regular
                // 100 and price 80 gives 125.0. It is recalculated only when the two price strings
                // differ, so "10" and "10.0" count as different. A null or non-numeric price
                // throws here.
                discount = (strProductRegularPrice?.toDouble()!!.div(strProductPrice?.toDouble()!!)) * 100
                // Both fields outlive this call, so when the prices match, the values from the
                // previous add are reported again.
                isDiscount = discount!!.toInt() != 0
            }
            Global.isInsiderEnabled {
                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "Last Abandoned Product Image", getStrProductImage()
                )
                Insider.Instance.currentUser.setCustomAttributeWithString(
                    "last_abandoned_product_image", getStrProductImage()
                )
            }

            // attributeSize is passed as it stands. The size swap above changes only the attribute
            // value fields.
            Global.addToCartMarketingEvent(
                this@ProductDetailsActivity,
                "Product Details",
                strProductName.toString(),
                strProductID,
                strBrandName.toString(),
                strMarketingCategory.toString(),
                strMarketingSubCategory.toString(),
                strProductPrice!!.toDouble(),
                1,
                attributeSize,
                isDiscount
            )

            Global.branchIoEvent(
                this@ProductDetailsActivity,
                "addToCart",
                BranchIODataModel(
                    strProductName = strProductName.toString(),
                    strProductID = strProductID,
                    strProductSKU = productDetailData?.sku ?: "",
                    strPrice = strProductPrice,
                )
            )
            Global.isPushWooshEnabled {
                PushwooshInApp.getInstance().postEvent(
                    "ProductAdd", TagsBundle.Builder()
                        .putString("product_name", productDetailData.name)
                        .putString("product_id", strEntityID)
                        .build()
                )
            }
            // After the size swap, a product whose only attribute is size shows just the size row.
            if (strAttributeOneValue.isEmpty()) {
                binding.relColorAlert.visibility = View.GONE
            } else {
                binding.relColorAlert.visibility = View.VISIBLE
                binding.txtColorAlert.text = strAttributeOneValue
                binding.txtColorLabelAlert.text = "$strAttributeOneLabel: "
            }
            if (strAttributeTwoValue.isEmpty()) {
                binding.relSizeAlert.visibility = View.GONE
            } else {
                binding.relSizeAlert.visibility = View.VISIBLE
                binding.txtSizeAlert.text = strAttributeTwoValue
                binding.txtSizeLabelAlert.text = "$strAttributeTwoLabel: "
            }


            // Stored as the stock quantity of the new cart row. A null remaining quantity throws
            // before anything is written to the cart.
            val qty = productDetailData.remaining_quantity!!

            // Checked again just before the write. If the row exists by now, its quantity goes up
            // by one instead of a second row being inserted.
            if (!productsDBHelper.isProductPresentInCart(strProductID, strEntityID))
                productsDBHelper!!.addProductToCart(
                    ProductsDataModel(
                        strProductID,
                        strEntityID,
                        productDetailData?.name,
                        productDetailData?.brand_name,
                        productDetailData?.image,
                        productDetailData?.marketing_category,
                        productDetailData?.marketing_subcategory,
                        productDetailData?.description,
                        "1",
                        strProductPrice,
                        strProductRegularPrice,
                        productDetailData?.sku,
                        qty.toString(),
                        productDetailData.is_featured.toString(),
                        productDetailData.is_saleable.toString(),
                        productDetailData.is_trending.toString(),
                        productDetailData.product_type,
                        strAttributeTwoValue,
                        strAttributeOneValue,
                        if (!isPreOrder) "0" else "1"
                    )
                )
            else {
                // The stored quantity is parsed as an integer, so a non-numeric value throws.
                val previousQty = productsDBHelper!!.getQtyInCart(strProductID, strEntityID)
                productsDBHelper!!.updateProductsInCart(
                    (previousQty.toInt() + 1).toString(), strProductID, strEntityID
                )
            }
            // Runs after the cart write, so the view-cart state and badge count include this item.
            manageViewCart()

            updateCartBadge()

            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, strProductID)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailData.name)
            bundle.putString(
                FirebaseAnalytics.Param.CURRENCY, Global.getISO3Code(
                    Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_CURRENCY_EN
                    )
                )
            )
            // PRICE is the final price and VALUE is the regular price. Either one being null or
            // non-numeric throws, after the cart has already been updated.
            bundle.putDouble(
                FirebaseAnalytics.Param.PRICE, productDetailData!!.final_price?.toDouble()!!
            )
            bundle.putDouble(
                FirebaseAnalytics.Param.VALUE, productDetailData!!.regular_price?.toDouble()!!
            )

            // The attribute labels themselves become bundle keys, so the event carries keys like
            // "size" or "color" rather than fixed parameter names.
            if(productDetailData!!.product_type.equals("configurable", ignoreCase = true)) {
                bundle.putString(
                    strAttributeOneLabel, strAttributeOneValue
                )
                bundle.putString(
                    strAttributeTwoLabel, strAttributeTwoValue
                )
            }
            bundle.putString(
                FirebaseAnalytics.Param.CONTENT_TYPE, "Add To Cart"
            )
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Product Details")

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
            // The user id property is refreshed on every add, in both branches.
            firebaseAnalytics.setUserProperty(
                "User ID", Global.getStringFromSharedPref(
                    this, Constants.PREFS_USER_ID
                )
            )
        }
        else{
            binding.linAddToBagDetails.visibility = View.VISIBLE
            binding.btnProceed.visibility = View.GONE
            manageViewCart()

            binding.relSizeAlert.visibility = View.VISIBLE
            binding.relColorAlert.visibility = View.VISIBLE

            binding.linAlertHolder.setBackgroundColor(ContextCompat.getColor(this@ProductDetailsActivity, R.color.white))
            Global.loadImagesUsingCoil(
                this@ProductDetailsActivity, strProductImage, binding.ivProductAlert
            )
            binding.txtAlertTitle.text =
                "${productDetailData?.name} \n\n${getString(R.string.just_added_to_your_bag)}"
            binding.txtPriceAlert.text =
                Global.setPriceWithCurrency(
                    this@ProductDetailsActivity,
                    strProductPrice!!
                )

            // For a product already in the cart, only Pushwoosh and Firebase get the event.
            // Adjust, Insider, Facebook, Branch and the marketing event fire only on the first
            // add.
            Global.isPushWooshEnabled {
                PushwooshInApp.getInstance().postEvent(
                    "ProductAdd", TagsBundle.Builder()
                        .putString("product_name", productDetailData.name)
                        .putString("product_id", strEntityID)
                        .build()
                )
            }
            if (strAttributeOneValue.isEmpty()) {
                binding.relColorAlert.visibility = View.GONE
            } else {
                binding.relColorAlert.visibility = View.VISIBLE
                binding.txtColorAlert.text = strAttributeOneValue
                binding.txtColorLabelAlert.text = "$strAttributeOneLabel: "
            }
            if (strAttributeTwoValue.isEmpty()) {
                binding.relSizeAlert.visibility = View.GONE
            } else {
                binding.relSizeAlert.visibility = View.VISIBLE
                binding.txtSizeAlert.text = strAttributeTwoValue
                binding.txtSizeLabelAlert.text = "$strAttributeTwoLabel: "
            }
            // For a product already in the cart, only the count goes up by one. The stored
            // attribute values are overwritten with the current selection.
            val previousQty = productsDBHelper!!.getQtyInCart(strProductID, strEntityID)

            productsDBHelper!!.updateProductsInCartOffline(
                (previousQty.toInt() + 1).toString(),
                strProductID, strEntityID, strAttributeOneValue, strAttributeTwoValue

            )


            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, strProductID)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailData.name)
            bundle.putString(
                FirebaseAnalytics.Param.CURRENCY, Global.getISO3Code(
                    Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_CURRENCY_EN
                    )
                )
            )
            bundle.putDouble(
                FirebaseAnalytics.Param.PRICE, productDetailData!!.final_price?.toDouble()!!
            )
            bundle.putDouble(
                FirebaseAnalytics.Param.VALUE, productDetailData!!.regular_price?.toDouble()!!
            )

            if(productDetailData!!.product_type.equals("configurable", ignoreCase = true))
            {
                bundle.putString(
                    strAttributeOneLabel, strAttributeOneValue
                )
                bundle.putString(
                    strAttributeTwoLabel, strAttributeTwoValue
                )
            }
            bundle.putString(
                FirebaseAnalytics.Param.CONTENT_TYPE, "Add To Cart"
            )
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Product Details")

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
            firebaseAnalytics.setUserProperty(
                "User ID", Global.getStringFromSharedPref(
                    this, Constants.PREFS_USER_ID
                )
            )

        }
        // Runs in both branches after the cart row has been inserted or incremented.
        setCartDataOffline()
    }

}
