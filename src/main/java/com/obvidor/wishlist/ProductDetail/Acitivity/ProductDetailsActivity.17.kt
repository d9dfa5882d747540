package com.obvidor.wishlist.ProductDetail.Acitivity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle
import com.useinsider.insider.Insider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductDetailsActivity : BaseActivity() {
    private lateinit var productDetailData: ProductDetailDataModel
    private lateinit var binding: ActivityProductDetailsBinding
    private var strProductImage: String? = null
    private var alertDismissTime = 0
    private lateinit var productsDBHelper: DBHelper
    private var strMarketingSecondLevel: String? = null
    private var discount: Double? = 0.0
    private var isDiscount = false
    private var strMarketingSubCategory: String? = null
    private var strMarketingCategory: String? = null
    private var strProductPrice: String? = null
    private var strIso3CurrencyCode: String? = null

    private fun addToWishList(strItemId: String, strItemName: String, strItemPrice: String, strItemRegularPrice: String, strItemBrandName: String, isParentProduct: Boolean) {
        // A status of 0 means no connection; then no request is sent and nothing is shown to the
        // user.
        if (NetworkUtil.getConnectivityStatus(this@ProductDetailsActivity) != 0) {
            showProgressDialog(this@ProductDetailsActivity)

            // The third argument is a relative path whose query carries the saved language and
            // store code, so the server answers for the current locale and store.
            Global.getApiService().addToWishlist(
                Global.getStringFromSharedPref(
                    this@ProductDetailsActivity,
                    Constants.PREFS_USER_ID
                ), strItemId,
                "add-wishlist?lang=" + Global.getStringFromSharedPref(
                    this@ProductDetailsActivity,
                    Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(
                    this@ProductDetailsActivity,
                    Constants.PREFS_STORE_CODE
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: WishListResponseModel? ->
                        if (response?.data != null && response.status == 200) {
                            // This branch runs only when status is 200 and data is non-null; any
                            // other reply leaves the dialog and screen untouched.
                            Global.showSnackbar(
                                this@ProductDetailsActivity,
                                resources.getString(R.string.wishlist_add_product_msg)
                            )
                            hideProgressDialog()

                            var currencyName: String =
                                if (Global.getStringFromSharedPref(
                                        this@ProductDetailsActivity,
                                        Constants.PREFS_LANGUAGE
                                    ) == "en"
                                )
                                {
                                    Global.getStringFromSharedPref(
                                    this@ProductDetailsActivity,
                                    Constants.PREFS_CURRENCY_EN
                                )
                                }
                                else
                                {
                                    Global.getStringFromSharedPref(
                                        this@ProductDetailsActivity,
                                        Constants.PREFS_CURRENCY_EN

                                    )
                                }
                            val event = AdjustEvent("hoqeqv")
                            event.addCallbackParameter("ID", strItemId)
                            event.addCallbackParameter("Name", strItemName)
                            event.addCallbackParameter("Price", strItemPrice)
                            event.addCallbackParameter("Currency", Global.getISO3Code(currencyName))
                            event.addPartnerParameter("product_id", strItemId)
                            event.addPartnerParameter("content_id", strItemId)
                            event.addPartnerParameter("content_type", "product")
                            event.addPartnerParameter("product_name", strItemName)
                            event.addPartnerParameter("product_price", strItemPrice)
                            event.addPartnerParameter("currency", Global.getISO3Code(strIso3CurrencyCode))
                            event.addPartnerParameter("fb_content_type", "Wishlist")
                            event.addPartnerParameter("content_category", strMarketingSecondLevel)
                            Adjust.trackEvent(event)

                            Global.isInsiderEnabled {
                                Insider.Instance.tagEvent("add_to_wishlist")
                                    .addParameterWithString("product_id", strItemId)
                                    .addParameterWithString("product_name", strItemName)
                                    .addParameterWithDouble("price", strItemPrice.toDouble())
                                    .addParameterWithString(
                                        "currency",
                                        Global.getCurrencyCode(this@ProductDetailsActivity)
                                    )
                                    .build()
                            }
                            // Both prices are parsed here; a parse failure only skips the discount
                            // update, leaving discount and isDiscount at their earlier values.
                            try {
                                if (strItemRegularPrice != strItemPrice) {
                                    // This is regular divided by current, times 100. Regular 120
                                    // and price 100 give 1.2 × 100 = 120, so isDiscount becomes
                                    // true.
                                    val discountValue = strItemRegularPrice.toDouble() / strItemPrice.toDouble()
                                    discount = discountValue * 100
                                    // The value is truncated before the zero test. These fields
                                    // are not reset when the prices match, so a previous call's
                                    // result carries into the events below.
                                    isDiscount = discount!!.toInt() != 0
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // add to wishlist event
                            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@ProductDetailsActivity)
                            val params = Bundle()
                            params.putString("currency", Global.getCurrencyCode(this@ProductDetailsActivity))
                            params.putString("item_id", strItemId)
                            params.putString("item_name", strItemName)
                            params.putString("content_type", "Add To Wishlist")
                            params.putString("screen_name", "Product Details")
                            params.putString("price", strItemPrice)
                            mFirebaseAnalytics.logEvent("add_to_wishlist", params)

                            // isDiscount is read here, after the block above may have changed it,
                            // so this call must stay below that block.
                            Global.addToWishlistEvent(
                                this@ProductDetailsActivity, "Browse",
                                strItemName, strItemId, strItemBrandName, "$strMarketingCategory", "$strMarketingSubCategory", strItemPrice.toDouble(), isDiscount)

                            Global.branchIoEvent(
                                this@ProductDetailsActivity,
                                "addToWishlist",
                                BranchIODataModel(
                                    price = strItemPrice,
                                    rel_entity_id = strItemId,
                                    rel_entity_type = strItemName
                                )
                            )
                            Global.Add_Fb_Event(
                                this@ProductDetailsActivity,
                                strIso3CurrencyCode,
                                strItemId, strItemId, strItemName, strItemPrice,"Wishlist" ,
                                "$strMarketingSecondLevel"
                            )
                            Global.isPushWooshEnabled {
                                val attributes = TagsBundle.Builder()
                                    .putString("product_id", strItemId)
                                    .build()
                                PushwooshInApp.getInstance().postEvent("add_to_wishlist", attributes)
                            }

                            // Only the product on this screen updates the saved-item alert. Items
                            // added from other lists only get the server message as a snackbar.
                            if (isParentProduct) {
                                // Marks the loaded product as saved so later screen logic sees it
                                // in the wishlist without reloading.
                                productDetailData.item_in_wishlist = "1"
                                binding.linAddToBagDetails.visibility = View.GONE
                                binding.btnProceed.visibility = View.VISIBLE
                                binding.linAlertHolder.setBackgroundColor(
                                    ContextCompat.getColor(
                                        this@ProductDetailsActivity,
                                        R.color.white
                                    )
                                )
                                Global.loadImagesUsingCoil(this@ProductDetailsActivity, getStrProductImage(), binding.ivProductAlert)
                                binding.txtPriceAlert.text =
                                    Global.setPriceWithCurrency(this@ProductDetailsActivity, strProductPrice!!)
                                binding.txtAlertTitle.text = productDetailData.name + " \n\n" +
                                        getString(R.string.just_added_to_your_saves)
                                binding.btnProceed.text =
                                    resources.getString(R.string.view_your_save_list)
                                binding.btnProceed.setOnClickListener {
                                    AppNavigation
                                        .navigateToFragmentViewer(
                                            this@ProductDetailsActivity,
                                            "W",
                                            strRouteTitle = resources.getString(R.string.tab_wish_list)
                                        )
                                    // Called right after navigation so the slide-up animation
                                    // applies to the screen just started.
                                    overridePendingTransition(
                                        R.anim.slide_up,
                                        R.anim.slide_stay
                                    )
                                }
                            } else {
                                Global.showSnackbar(this@ProductDetailsActivity, response.message)
                            }

                            // Replace the local wishlist with the ids returned by the server
                            productsDBHelper.deleteTable("table_wishlist")
                            // Each returned id is stored as a string. An empty data list leaves
                            // the wishlist table empty, since it was cleared just above.
                            for (i in response.data.indices) {
                                productsDBHelper.addProductToWishlist(
                                    ProductsDataModel(
                                        response.data[i].id.toString()
                                    )
                                )
                            }
                            // The three product lists are told to rebind after the table changes;
                            // adapters not yet set are skipped by the safe call.
                            binding.rvRecentlyViewProduct.adapter?.notifyDataSetChanged()
                            binding.rvMatchWithProducts.adapter?.notifyDataSetChanged()
                            binding.rvRelatedProducts.adapter?.notifyDataSetChanged()
                        }
                    }
                ) {
                    // The error path only hides the progress dialog and shows no message.
                    hideProgressDialog()
                }
        }
    }

    // Hides the alert after the current delay; later alerts stay for 5 seconds
    private fun dismissAlert() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.simpleViewAnim.visibility = View.GONE

        }, alertDismissTime.toLong())
        // The field starts at 0, so the first alert is hidden on the next main-loop pass. Every
        // call after that waits 5000 ms.
        alertDismissTime = 5000
    }


}
