package com.obvidor.wishlist.ProductDetail.Acitivity

import android.view.View
import android.widget.RelativeLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProductDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityProductDetailsBinding

    private var disposable: Disposable? = null

    private var productDetailData: ProductDetailDataModel? = null

    var strProductID = ""
    var strIso3CurrencyCode: String? = null

    /**
     * Loads a product by its barcode, fills the screen with the result and reports the view
     * to analytics; shows the empty state and an error message on failure.
     */
    private fun getBarcodeProductDetail() {
        // When the status is 0, nothing is requested, no progress dialog appears and the screen is
        // left unchanged.
        if (NetworkUtil.getConnectivityStatus(this@ProductDetailsActivity) != 0) {
            val activity = this@ProductDetailsActivity
            showProgressDialog(activity)
            val r = Global.getApiService()
                .getProductDetail(
                    "product-details-barcode?product_id=" + strProductID + "&user_id=" + Global.getUserID(
                        activity
                    ) + "&lang=" + Global.getStringFromSharedPref(
                        this@ProductDetailsActivity, Constants.PREFS_LANGUAGE
                    ) + "&store=" + Global.getStringFromSharedPref(
                        this@ProductDetailsActivity, Constants.PREFS_STORE_CODE
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
            // Only the request itself runs on the io scheduler. Both callbacks run on the main
            // thread because of the earlier observeOn, which is what lets them touch the views.
            // The error handler is required because RxJava routes an error with no handler to its
            // global error hook.
            disposable = r.subscribeOn(Schedulers.io()).subscribe({ result ->
                if (result != null) {
                    hideProgressDialog()
                    if (result.data != null && result.status == 200) {
                        // From here on strProductID holds the id returned by the server rather
                        // than the value sent as product_id, so later code works with the resolved
                        // product.
                        strProductID = result.data!!.id.toString()
                        //adjust and pushwoosh calling
                        val adjustBuilderLogin = AdjustEvent("pczirm")
                        adjustBuilderLogin.addPartnerParameter(
                            "product_id",
                            result.data!!.id.toString()
                        )
                        adjustBuilderLogin.addPartnerParameter(
                            "content_id",
                            result.data!!.id.toString()
                        )
                        adjustBuilderLogin.addPartnerParameter("content_type", "product")
                        adjustBuilderLogin.addPartnerParameter(
                            "product_name",
                            result.data!!.name.toString()
                        )
                        adjustBuilderLogin.addPartnerParameter(
                            "product_price",
                            result.data!!.final_price.toString()
                        )
                        // The currency comes from strIso3CurrencyCode, which this method never
                        // sets, not from the response.
                        adjustBuilderLogin.addPartnerParameter("currency", strIso3CurrencyCode)
                        adjustBuilderLogin.addPartnerParameter("fb_content_type", "viewedContent")
                        adjustBuilderLogin.addPartnerParameter(
                            "content_category",
                            result.data!!.marketing_secondlevel
                        )

                        adjustBuilderLogin.addCallbackParameter(
                            "product_id",
                            result.data!!.id.toString()
                        )
                        adjustBuilderLogin.addCallbackParameter(
                            "content_id",
                            result.data!!.id.toString()
                        )
                        adjustBuilderLogin.addCallbackParameter("content_type", "product")
                        adjustBuilderLogin.addCallbackParameter(
                            "product_name",
                            result.data!!.name.toString()
                        )
                        adjustBuilderLogin.addCallbackParameter(
                            "product_price",
                            result.data!!.final_price.toString()
                        )
                        adjustBuilderLogin.addCallbackParameter("currency", strIso3CurrencyCode)
                        adjustBuilderLogin.addCallbackParameter("fb_content_type", "viewedContent")
                        adjustBuilderLogin.addCallbackParameter(
                            "content_category",
                            result.data!!.marketing_secondlevel
                        )
                        Adjust.trackEvent(adjustBuilderLogin)
                        Global.isPushWooshEnabled {
                        }

                        // The content views are switched on before setData() and updateCartBadge()
                        // run, on this success path only.
                        binding.relMainHolder.visibility = RelativeLayout.VISIBLE
                        binding.layoutEmpty.root.visibility = View.GONE
                        binding.imgFloatingButton.visibility = View.VISIBLE
                        productDetailData = result.data
                        setData()
                        updateCartBadge()
                    } else {
                        // A response with null data or a status other than 200 shows the server's
                        // message, and only this branch forces the toolbar visible.
                        hideProgressDialog()
                        binding.relMainHolder.visibility = RelativeLayout.GONE
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                        binding.imgFloatingButton.visibility = View.GONE
                        Global.showSnackbar(this@ProductDetailsActivity, result.message.toString())
                        binding.toolbar.visibility = View.VISIBLE
                    }
                } else {
                    // A null result hides the content and shows the generic error text, but it
                    // leaves the floating button as it was.
                    binding.relMainHolder.visibility = RelativeLayout.GONE
                    binding.layoutEmpty.root.visibility = View.VISIBLE
                    hideProgressDialog()
                    val strMsg = resources.getString(R.string.error)
                    Global.showSnackbar(this@ProductDetailsActivity, strMsg)
                }
            },
                { error ->
                    binding.relMainHolder.visibility = RelativeLayout.GONE
                    binding.layoutEmpty.root.visibility = View.VISIBLE
                    hideProgressDialog()
                    val strMsg = resources.getString(R.string.error)
                    Global.showSnackbar(this@ProductDetailsActivity, strMsg)
                }
            )
        }
    }
}
