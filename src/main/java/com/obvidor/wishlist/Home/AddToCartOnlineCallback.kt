/*
 * Handles the server reply to an add-to-cart request made from the product configuration layout.
 * On status 200 it sends a series of analytics and marketing events and writes the computed
 * discount and size back into the caller's Ref boxes. It then inserts or increments the product
 * row in the local cart database, refreshes the cart badge and plays the add-to-bag animation. It
 * reads and updates shared selection state on ShowAttributes, so the product ID, entity ID and
 * attribute names must be set before the reply arrives. Status 409 shows a fixed note, any other
 * status shows the server message, and a null reply shows a generic error.
 */
package com.obvidor.wishlist.Home

import android.app.Activity
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.Cart.Model.AddToCartResponseModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LayoutProductConfigurationBinding
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle
import com.useinsider.insider.Insider
import kotlin.jvm.internal.Ref

/**
 * Implements the function type (AddToCartResponseModel?) -> Unit, so an instance can be passed
 * wherever a result lambda is expected. discount, isDiscount and attributeSize are
 * kotlin.jvm.internal.Ref boxes: setting their element field makes the new values visible to
 * whoever created the boxes. type only selects the screen name reported to Firebase.
 */
internal class AddToCartOnlineCallback(private val activity: Activity,
                                       private val strProductName: String,
                                       private val strProductPrice: String,
                                       private val strIso3CurrencyCode: String,
                                       private val strProductRegularPrice: String,
                                       private val discount: Ref.DoubleRef,
                                       private val isDiscount: Ref.BooleanRef,
                                       private val attributeSize: Ref.ObjectRef<String>,
                                       private val product: ProductListingProductModel,
                                       private val strMarketingCategory: String,
                                       private val strMarketingSubCategory: String, private val strSku: String?,
                                       private val strMarketingSecondLevel: String?, private val productsDBHelper: DBHelper, private val binding: LayoutProductConfigurationBinding, private val type: String) : (AddToCartResponseModel?) -> Unit {
    /**
     * The progress dialog is hidden first so it closes on every outcome, and the code then
     * branches on the response status.
     */
    override fun invoke(addToCartResponseModel: AddToCartResponseModel?) {
        Global.hideProgressDialog()
        if (addToCartResponseModel != null) {
            when (addToCartResponseModel.status) {
                200 -> {
                    // Country code and number are joined here and the plus sign is stripped when
                    // sent, so "+44" and "7000" are reported as "447000".
                    val strMobileNumber = Global.getUserPhoneCode(activity) + Global.getUserPhoneNo(activity)
                    val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
                    // Partner parameters and callback parameters carry the same eleven keys and
                    // values. The quantity is always reported as "1" because each successful call
                    // adds a single unit.
                    adjustEvent.addPartnerParameter(
                        "product_id", ShowAttributes.strProductID
                    )
                    adjustEvent.addPartnerParameter(
                        "content_id", ShowAttributes.strProductID
                    )
                    adjustEvent.addPartnerParameter("content_type", "product")
                    adjustEvent.addPartnerParameter("product_name", strProductName)
                    adjustEvent.addPartnerParameter("product_price", strProductPrice)
                    adjustEvent.addPartnerParameter("quantity", "1")
                    adjustEvent.addPartnerParameter("currency", strIso3CurrencyCode)
                    adjustEvent.addPartnerParameter(
                        "email", Global.getUserEmail(activity)
                    )
                    adjustEvent.addPartnerParameter(
                        "phone_number", strMobileNumber.replace("+", "")
                    )
                    adjustEvent.addPartnerParameter("client_dedup_id", Global.strClientDedupID)
                    adjustEvent.addPartnerParameter("hashed_mobile_ad_id", Global.encryptSha256(Global.strAdvertisingId))
                    adjustEvent.addCallbackParameter("product_id", ShowAttributes.strProductID)
                    adjustEvent.addCallbackParameter("content_id", ShowAttributes.strProductID)
                    adjustEvent.addCallbackParameter("content_type", "product")
                    adjustEvent.addCallbackParameter("product_name", strProductName)
                    adjustEvent.addCallbackParameter("product_price", strProductPrice)
                    adjustEvent.addCallbackParameter("quantity", "1")
                    adjustEvent.addCallbackParameter("currency", strIso3CurrencyCode)
                    adjustEvent.addCallbackParameter("email", Global.getUserEmail(activity))
                    adjustEvent.addCallbackParameter("phone_number", strMobileNumber.replace("+", ""))
                    adjustEvent.addCallbackParameter("client_dedup_id", Global.strClientDedupID)
                    adjustEvent.addCallbackParameter("hashed_mobile_ad_id", Global.encryptSha256(Global.strAdvertisingId))
                    Adjust.trackEvent(adjustEvent)

                    // Each Insider call sits in its own Global.isInsiderEnabled block. The price
                    // string falls back to 0.0 when it does not parse, and the currency is trimmed
                    // only for this product record.
                    Global.isInsiderEnabled {
                        val insiderProduct = Insider.Instance.createNewProduct(
                            product.SKU, strProductName,
                            arrayOf(strMarketingCategory, strMarketingSubCategory),
                            product.image, strProductPrice.toDoubleOrNull() ?: 0.0, strIso3CurrencyCode.trim()
                        )
                        Insider.Instance.itemAddedToCart(insiderProduct)
                    }

                    Global.isInsiderEnabled {
                        Insider.Instance.tagEvent("add_to_cart")
                            .addParameterWithString("product_id", product.SKU)
                            .build()
                    }

                    Global.isInsiderEnabled {
                        Insider.Instance.tagEvent("cart_item_added")
                            .addParameterWithString("product_name", strProductName)
                            .addParameterWithDouble("product_price", strProductPrice.toDoubleOrNull() ?: 0.0)
                            .addParameterWithString("currency", strIso3CurrencyCode)
                            .addParameterWithString("category", strMarketingCategory)
                            .addParameterWithString("sub_category", strMarketingSubCategory)
                            .build()
                    }

                    if (strProductRegularPrice != strProductPrice) {
                        discount.element = (strProductRegularPrice.toDouble() - strProductPrice.toDouble()) / strProductRegularPrice.toDouble() * 100
                        isDiscount.element = discount.element.toInt() != 0
                    }

                    // The size is read only when the first cart item has exactly two configurable
                    // options and the second option's attribute_code equals the label_size string.
                    // In every other case, including an empty attributes list, it stays "NA".
                    var strAttributeSize = "NA"
                    if (addToCartResponseModel.data!!.items!![0].configurable_option!!.size == 2) {
                        if (addToCartResponseModel.data!!.items!![0].configurable_option!![1]
                                .attribute_code == activity
                                .resources.getString(
                                    R.string.label_size
                                )
                        ) {
                            strAttributeSize =
                                addToCartResponseModel.data!!.items!![0].configurable_option!![1].attributes!!.getOrNull(0)?.value ?: "NA"
                        }
                    }
                    // The value is written back so the caller sees the same size that goes into
                    // the marketing event below.
                    attributeSize.element = strAttributeSize

                    // This event is always reported with screen "Product Details" and quantity 1,
                    // whatever the type argument is.
                    Global.addToCartMarketingEvent(
                        activity,
                        "Product Details",
                        strProductName,
                        ShowAttributes.strProductID.toString(),
                        product.brand_name.toString(),
                        strMarketingCategory,
                        strMarketingSubCategory,
                        strProductPrice.toDouble(),
                        1,
                        strAttributeSize,
                        isDiscount.element
                    )
                    FbConversionEvents.getFbConversionEventData(
                        activity, "Add to cart", strProductPrice
                    )
                    // The Branch event uses ShowAttributes.strFinalPrice instead of
                    // strProductPrice. ConfigApiCallback sets that field from the selected
                    // variant's final price.
                    Global.branchIoEvent(
                        activity, "addToCart", BranchIODataModel(
                            product_id = ShowAttributes.strProductID, product_name = strProductName,
                            sku = strSku, price = ShowAttributes.strFinalPrice
                        )
                    )
                    Global.Add_Fb_Event(activity, strIso3CurrencyCode, ShowAttributes.strProductID.toString(),
                        ShowAttributes.strProductID.toString(), strProductName, strProductPrice, "Cart", strMarketingSecondLevel)
                    Global.isPushWooshEnabled {
                        PushwooshInApp.getInstance().postEvent(
                            "AddToCart", TagsBundle.Builder().putString("product_id", product.SKU).build()
                        )
                    }

                    // A size picked as the first attribute is stored in the second attribute slot
                    if (ShowAttributes.strAttributeLabel1.equals("size", ignoreCase = true)) {
                        // This runs before the cart row is built, so for a size-first selection
                        // the database gets the size through the strAttributeName2 argument and an
                        // empty strAttributeName1.
                        ShowAttributes.strAttributeName2 = ShowAttributes.strAttributeName1
                        ShowAttributes.strAttributeName1 = ""
                    }

                    // A missing remaining_quantity is stored as "0" in the cart row.
                    val quantity = if (product.remaining_quantity == null) 0 else product.remaining_quantity!!
                    // A cart row is identified by the product ID and entity ID pair. A new pair is
                    // inserted with quantity "1", and an existing pair has its stored quantity
                    // raised by one.
                    if (!productsDBHelper.isProductPresentInCart(ShowAttributes.strProductID, ShowAttributes.strEntityID)) {
                        productsDBHelper.addProductToCart(
                            ProductsDataModel(
                                ShowAttributes.strProductID, ShowAttributes.strEntityID,
                                product.name, product.brand_name, product.image,
                                product.marketing_category, product.marketing_subcategory,
                                product.description, "1", strProductPrice,
                                strProductRegularPrice, product.SKU, quantity.toString(),
                                product.is_featured.toString(), product.is_saleable.toString(),
                                product.is_trending.toString(), product.product_type,
                                ShowAttributes.strAttributeName2, ShowAttributes.strAttributeName1,
                                product.is_preorder.toString()
                            )
                        )
                    } else {
                        // The stored quantity is text and must be numeric. For example, "2" is
                        // read, converted to 2, incremented to 3 and written back as "3".
                        var currentQuantity = productsDBHelper.getQtyInCart(ShowAttributes.strProductID, ShowAttributes.strEntityID)
                        var currentQuantityInt = currentQuantity.toInt()
                        currentQuantity = (++currentQuantityInt).toString()
                        productsDBHelper.updateProductsInCart(currentQuantity, ShowAttributes.strProductID, ShowAttributes.strEntityID)
                    }

                    // Only MainActivity and ProductDetailsActivity have a cart badge to refresh,
                    // so any other host activity skips this step.
                    when (activity) {
                        is MainActivity -> {
                            activity.updateCartBadge()
                        }

                        is ProductDetailsActivity -> {
                            activity.updateCartBadge()
                        }
                    }

                    // The flag is set just before the animation. AddToCartOnlineErrorCallback sets
                    // it back to false when the request fails.
                    ShowAttributes.isAddedIntoCart = true
                    ShowAttributes.animateAddToBagButton(binding.txtAddToBag, binding.ivAddToCart, binding.ivCart,
                        binding.ivArrow, activity, binding.linAddToBag, binding.txtTick)

                    // Price is the product's final_price and value is its regular_price, and both
                    // must be non-null here. The currency comes from the stored currency
                    // preference converted by Global.getISO3Code, not from strIso3CurrencyCode.
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    val params = Bundle()
                    params.putString("item_id", ShowAttributes.strProductID)
                    params.putString("item_name", product.name)
                    params.putString(FirebaseAnalytics.Param.CURRENCY, Global.getISO3Code(Global.getStringFromSharedPref(activity, Constants.PREFS_CURRENCY_EN)))
                    params.putDouble(FirebaseAnalytics.Param.PRICE, product.final_price!!.toDouble())
                    params.putDouble(FirebaseAnalytics.Param.VALUE, product.regular_price!!.toDouble())

                    // For configurable products, each attribute label becomes a parameter key
                    // whose value is the selected name. After the size swap above, a size-first
                    // selection reports an empty value under the first label.
                    if (product.product_type
                            .equals("configurable", ignoreCase = true)) {
                        params.putString(ShowAttributes.strAttributeLabel1, ShowAttributes.strAttributeName1)
                        params.putString(ShowAttributes.strAttributeLabel2, ShowAttributes.strAttributeName2)
                    }

                    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Add To Cart")
                    // Maps the caller's type to a screen name: "ProductDetails" becomes "Product
                    // Details", "HomeCategory" becomes "Home", "Story" stays the same, and any
                    // other value reports an empty name.
                    val screenName = when (type) {
                        "ProductDetails" -> "Product Details"
                        "HomeCategory" -> "Home"
                        "Story" -> "Story"
                        else -> ""
                    }
                    params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params)
                    firebaseAnalytics.setUserProperty("User ID", Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID))

                    // This runs last, after the database write and the badge update, and only when
                    // the host is MainActivity.
                    if (activity is MainActivity) {
                        activity.initCartListData()
                    }
                }
                // A 409 shows the vip_add_to_cart_note text in an OK alert instead of a snackbar,
                // and nothing is tracked or stored.
                409 -> {
                    val message = activity.resources.getString(R.string.vip_add_to_cart_note)
                    Global.customAlertWithOk(activity, message, false)
                }
                else -> Global.showSnackbar(activity, addToCartResponseModel.message.toString())
            }
        } else {
            Global.hideProgressDialog()
            val message = activity.resources.getString(R.string.error)
            Global.showSnackbar(activity, message)
        }
    }
}
