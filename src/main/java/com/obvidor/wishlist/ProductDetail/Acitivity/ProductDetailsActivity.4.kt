package com.obvidor.wishlist.ProductDetail.Acitivity

import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions.asDouble
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.snapchat_events.MarketingSnapchatEvents
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle
import com.useinsider.insider.Insider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt

class ProductDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityProductDetailsBinding

    private var isDiscount: Boolean = false
    var strProductID: String = ""
    private var strEntryPoint: String = ""
    lateinit var productDetailData: ProductDetailDataModel
    var strIso3CurrencyCode: String? = null
    private var discount: Double? = 0.0

    private var disposable: Disposable? = null

    /**
     * Loads the product details; on success fills the screen and sends the tracking events,
     * otherwise shows the empty layout and an error message.
     */
    private fun getProductDetail() {

        // Nothing is requested and the screen is left unchanged when the connectivity status is 0.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            // The subscription is kept in disposable so it can be disposed of later.
            disposable =
                Global.getApiService().getProductDetail("product-details?product_id=${strProductID}&user_id=${Global.getUserID(this)}" + "&lang=${Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)}&store=${Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)}").subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({ responseBody: ProductDetailResponseModel? ->
                    if (responseBody != null) {
                        val data = responseBody.data;
                        if (data != null && responseBody.status == 200) {
                            // The id returned by the server replaces the requested one, so later
                            // calls use the server's value.
                            strProductID = data.id.toString()

                            // The badge is shown only for a positive discount percentage; its text
                            // is still set when hidden.
                            binding.ivSale.visibility =
                                if (Global.getDiscountedPrice(data.final_price.toString(), data.regular_price.toString()) > 0.0
                                ) View.VISIBLE else View.GONE
                            // The percentage is rounded to a whole number, e.g. 24.6 becomes
                            // "-25%".
                            binding.ivSale.text = "-${
                                Global.getDiscountedPrice(
                                    data.final_price.toString(), data.regular_price.toString()
                                ).roundToInt().toString()
                            }%"

                            // The same product fields are sent both as partner and as callback
                            // parameters.
                            val event = AdjustEvent("pczirm")
                            event.addPartnerParameter("product_id", data.id.toString())
                            event.addPartnerParameter("content_id", data.id.toString())
                            event.addPartnerParameter("content_type", "product")
                            event.addPartnerParameter("product_name", data.name.toString())
                            event.addPartnerParameter("product_price", data.final_price.toString())
                            // The Adjust currency comes from strIso3CurrencyCode, which may be
                            // null, while the Facebook event below uses the product's own
                            // currency_code.
                            event.addPartnerParameter("currency", strIso3CurrencyCode)
                            event.addPartnerParameter("fb_content_type", "viewedContent")
                            event.addPartnerParameter(
                                "content_category", data.marketing_secondlevel
                            )

                            event.addCallbackParameter("product_id", data.id.toString())
                            event.addCallbackParameter("content_id", data.id.toString())
                            event.addCallbackParameter("content_type", "product")
                            event.addCallbackParameter("product_name", data.name.toString())
                            event.addCallbackParameter(
                                "product_price", data.final_price.toString()
                            )
                            event.addCallbackParameter("currency", strIso3CurrencyCode)
                            event.addCallbackParameter("fb_content_type", "viewedContent")
                            event.addCallbackParameter(
                                "content_category", data.marketing_secondlevel
                            )
                            Adjust.trackEvent(event)

                            // Insider and Pushwoosh events are sent only when the matching Global
                            // check enables them.
                            Global.isInsiderEnabled {
                                Insider.Instance.tagEvent("product_viewed")
                                    .addParameterWithString("product_id", data.id.toString())
                                    .addParameterWithString("product_name", data.name.toString())
                                    .build()
                            }
                            Global.branchIoEvent(
                                this, "register", BranchIODataModel(
                                    name = data.name,
                                    productID = data.id,
                                    sku = data.SKU,
                                    price = data.final_price
                                )
                            )
                            // When both prices are equal, discount and isDiscount keep their
                            // earlier values, which start as 0.0 and false.
                            if (data.regular_price != data.final_price) {
                                discount =
                                    data.regular_price!!.toDouble() * (data.final_price?.toDouble()
                                        ?: 0.0) / 100
                                // A discount below 1 truncates to 0 and is reported as no
                                // discount.
                                isDiscount = discount!!.toInt() != 0
                            }
                            Global.productDetailsMixPanel(
                                this,
                                strEntryPoint,
                                data.name.toString(),
                                data.id.toString(),
                                data.brand_name.toString(),
                                data.marketing_category.toString(),
                                data.marketing_subcategory.toString(),
                                data.final_price?.toDouble() ?: 0.0,
                                discount!!,
                                isDiscount
                            )
                            val events = MarketingSnapchatEvents()
                            events.snapchatViewContent(
                                this,
                                data.name ?: "",
                                data.id ?: "",
                                data.final_price.asDouble()
                            )
                            Global.Add_Fb_Event(
                                this,
                                data.currency_code.toString(),
                                data.id.toString(),
                                data.id.toString(),
                                data.name.toString(),
                                data.final_price?.toDouble().toString(),
                                "viewedContent",
                                data.marketing_secondlevel.toString()
                            )
                            Global.isPushWooshEnabled {
                                PushwooshInApp.getInstance().postEvent(
                                    "ProductView",
                                    TagsBundle.Builder()
                                        .putString("product_id", data.id.toString())
                                        .putString("product_name", data.name.toString())
                                        .build()
                                )
                            }

                            // The content is shown and the empty layout hidden only after all
                            // tracking events have been queued.
                            binding.relMainHolder.visibility = View.VISIBLE
                            binding.layoutEmpty.root.visibility = View.GONE

                            // productDetailData is lateinit and is assigned only on this success
                            // path, so reading it after a failed or skipped load throws
                            // UninitializedPropertyAccessException.
                            productDetailData = data

                            setData()
                            updateCartBadge()
                        } else {
                            binding.relMainHolder.visibility = View.GONE
                            binding.layoutEmpty.root.visibility = View.VISIBLE
                            Global.showSnackbar(this, responseBody.message.toString())
                            // The toolbar is made visible only when the server answers without
                            // data or with a status other than 200, so the user can still leave
                            // the empty screen.
                            binding.toolbar.visibility = View.VISIBLE
                        }
                    } else {
                        // A null body is handled like a failed request, with the generic error
                        // text.
                        binding.relMainHolder.visibility = View.GONE
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                        Global.showSnackbar(this, resources.getString(R.string.error))
                    }
                }, {
                    // Request or parsing errors show the same empty layout and generic error as a
                    // null body.
                    binding.layoutEmpty.root.visibility = View.VISIBLE
                    binding.relMainHolder.visibility = View.GONE
                    Global.showSnackbar(this, resources.getString(R.string.error))
                })
        }

    }

}
