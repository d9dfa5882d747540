/*
 * Shows a full-screen popup ad and sends the user to a screen chosen by the ad's link type, or to
 * the home screen. The ad comes from the "AdsDataModel" intent extra, or from the landing-page-ads
 * API when getPopupAdData runs, and its image or GIF is loaded into ivPopupAd. A single Handler
 * holds a 10-second auto-skip timer, which works by clicking txtSkip. Completing the slider,
 * tapping skip, onStop and onDestroy each clear that Handler, so at most one navigation should
 * fire. Each navigation path starts its target and then calls finish.
 */
package com.obvidor.wishlist.Ads.Activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Ads.Model.AdsDataModel
import com.obvidor.wishlist.Ads.Model.AdsResponseModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.WebView.WebViewActivity
import com.obvidor.wishlist.databinding.ActivityPopupAdsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions.getSerializable
import com.obvidor.wishlist.helper.Extensions.isEnglishLanguage
import com.obvidor.wishlist.helper.Global.getApiService
import com.obvidor.wishlist.helper.Global.getStringFromSharedPref
import com.obvidor.wishlist.helper.Global.loadGifUsingCoil
import com.obvidor.wishlist.helper.Global.loadImagesUsingCoil
import com.obvidor.wishlist.helper.NetworkUtil.getConnectivityStatus
import com.ncorti.slidetoact.SlideToActView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import androidx.databinding.DataBindingUtil

class PopupAdsActivity : BaseActivity() {

    /**
     * Holds the subscription created by getPopupAdData, so the request belongs to this screen.
     */
    private var disposable: Disposable? = null
    /**
     * The ad being shown, taken from the intent or replaced by a status-200 API response. While it
     * is null, completing the slider does nothing and the skip and slider views are not made
     * visible here.
     */
    private var popupData: AdsDataModel? = null
    private var progressDialog: Dialog? = null
    lateinit var binding: ActivityPopupAdsBinding
    /**
     * Runs the auto-skip runnable on the thread that created the activity.
     * removeCallbacksAndMessages(null) clears every pending runnable on it, not just the timer.
     */
    private var handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_popup_ads)

        // GETTING INTENTS
        val intent = intent
        // Returns null when the extra is missing, which leaves the screen without an ad.
        popupData = getSerializable(intent, "AdsDataModel", AdsDataModel::class.java)
        // This must come after the binding is set and popupData is read, because it uses both.
        initializeFields()
        setOnClickListeners()
    }

    private fun initializeFields() {
        progressDialog = Dialog(this, R.style.MyTheme)
            // Pads the label text with eight leading spaces before the string resource.
            binding.slideToEnter.text = "        " + getString(R.string.label_ads_slide_to_enter)
            // When the app language is not English, the slider runs in the reverse direction.
            binding.slideToEnter.isReversed = !isEnglishLanguage(this)
        if (popupData != null) {
            binding.txtSkip.visibility = View.VISIBLE
            binding.slideToEnter.visibility = View.VISIBLE
            if (!popupData!!.image.isNullOrEmpty()) {
                // The choice of loader only checks whether the URL contains ".gif" anywhere, so
                // "a.gif?x=1" uses the GIF loader. Both loaders get the spinner layout to show
                // while loading.
                if(popupData!!.image!!.contains(".gif")) loadGifUsingCoil(this,popupData!!.image,binding.ivPopupAd,binding.layoutSpinner.root) else loadImagesUsingCoil(this,popupData!!.image,binding.ivPopupAd,null,binding.layoutSpinner.root)
            }
        }
        // Skip the ad automatically after 10 seconds
        handler.postDelayed({
            // performClick calls the skip listener even if txtSkip is hidden, so the timeout
            // follows the same clear-task route as a manual skip.
            binding.txtSkip.performClick()
        }, 10000L)
    }

    private fun setOnClickListeners() {
        binding.slideToEnter.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // Cancels the pending auto-skip so it cannot open the home screen after this
                // navigation has started.
                handler.removeCallbacksAndMessages(null)
                if (popupData != null) {
                    // Each link type fills one ID extra (product, category, brand, shop or flash
                    // sale) and sends the others as empty strings. All of them mark the target
                    // with isFromAd = "yes".
                    when (popupData?.link_type) {
                        "P" -> {
                            val productDetailIntent = Intent(this@PopupAdsActivity, ProductDetailsActivity::class.java)
                            // Calling toString on a null link_id gives the text "null", so the
                            // extra is never a null value.
                            productDetailIntent.putExtra("strProductID", popupData?.link_id.toString())
                            productDetailIntent.putExtra("strProductName", popupData?.type_name.toString())
                            productDetailIntent.putExtra("isFromSuggestion", "yes")
                            productDetailIntent.putExtra("isFromAd", "yes")
                            startActivity(productDetailIntent)
                            finish()
                        }
                        "C" -> {
                            val intent = Intent(this@PopupAdsActivity, ProductListingActivity::class.java)
                            intent.putExtra("categoryID", popupData?.link_id.toString())
                            intent.putExtra("brandID", "")
                            intent.putExtra("shopID", "")
                            intent.putExtra("header_text", popupData?.type_name.toString())
                            intent.putExtra("isFromSuggestion", "yes")
                            intent.putExtra("isFromAd", "yes")
                            startActivity(intent)
                            finish()
                        }
                        "BR" -> {
                            val intent = Intent(this@PopupAdsActivity, ProductListingActivity::class.java)
                            intent.putExtra("categoryID", "")
                            intent.putExtra("brandID", popupData?.link_id.toString())
                            intent.putExtra("shopID", "")
                            intent.putExtra("isFeatured", "")
                            // Unlike the other branches, type_name is passed without toString
                            // here, so the extra can be null.
                            intent.putExtra("header_text", popupData?.type_name)
                            intent.putExtra("isFromSuggestion", "yes")
                            intent.putExtra("isFromAd", "yes")
                            startActivity(intent)
                            finish()
                        }
                        "S" -> {
                            val shopIntent = Intent(this@PopupAdsActivity, ProductListingActivity::class.java)
                            shopIntent.putExtra("categoryID", "")
                            shopIntent.putExtra("brandID", "")
                            shopIntent.putExtra("shopID", popupData?.link_id.toString())
                            shopIntent.putExtra("header_text", popupData?.type_name.toString())
                            shopIntent.putExtra("isFromSuggestion", "yes")
                            shopIntent.putExtra("isFromAd", "yes")
                            shopIntent.putExtra("isFeatured", "")
                            startActivity(shopIntent)
                            finish()
                        }
                        "FP" -> {
                            val featuredIntent = Intent(this@PopupAdsActivity, ProductListingActivity::class.java)
                            featuredIntent.putExtra("categoryID", "")
                            featuredIntent.putExtra("brandID", "")
                            featuredIntent.putExtra("shopID", "")
                            // The featured listing uses no link_id. It relies on isFeatured = "1"
                            // and takes its header from a string resource instead of type_name.
                            featuredIntent.putExtra("isFeatured", "1")
                            featuredIntent.putExtra("header_text", this@PopupAdsActivity.resources.getString(R.string.featured_products))
                            featuredIntent.putExtra("isFromSuggestion", "yes")
                            featuredIntent.putExtra("isFromAd", "yes")
                            startActivity(featuredIntent)
                            finish()
                        }
                        "F" -> {
                            val flashSaleIntent = Intent(this@PopupAdsActivity, ProductListingActivity::class.java)
                            flashSaleIntent.putExtra("categoryID", "")
                            flashSaleIntent.putExtra("brandID", "")
                            // Flash-sale ads use the flashSaleID key and send no shopID extra at
                            // all.
                            flashSaleIntent.putExtra("flashSaleID", popupData?.link_id.toString())
                            flashSaleIntent.putExtra("header_text", popupData?.type_name.toString())
                            flashSaleIntent.putExtra("isFromSuggestion", "yes")
                            flashSaleIntent.putExtra("isFromAd", "yes")
                            flashSaleIntent.putExtra("isFeatured", "")
                            startActivity(flashSaleIntent)
                            finish()
                        }
                        "L" -> {

                            // A link ad needs a URL. A null or empty URL falls back to the skip
                            // path rather than opening an empty web view.
                            if (!popupData?.url.isNullOrEmpty()) {
                                val intent = Intent(this@PopupAdsActivity, WebViewActivity::class.java)
                                intent.putExtra("strUrl", popupData?.url ?: "")
                                intent.putExtra("text_header", popupData?.type_name.toString())
                                intent.putExtra("isFromAd", "yes")
                                startActivity(intent)
                                finish()
                            } else {
                                binding.txtSkip.performClick()
                            }
                        }
                        else -> {
                            // A null or unknown link_type opens the home screen without the
                            // clear-task flags used by skip, so this back stack is kept.
                            val homeIntent = Intent(this@PopupAdsActivity, MainActivity::class.java)
                            startActivity(homeIntent)
                            finish()
                        }
                    }
                }
            }

        }

        binding.txtSkip.setOnClickListener {
            handler.removeCallbacksAndMessages(null)
            val homeIntent = Intent(this@PopupAdsActivity, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK makes the home screen the root of a fresh task, so
            // back cannot return to the ad.
            homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(homeIntent)
            finish()
        }
    }

    /**
     * The request is made only when getConnectivityStatus returns something other than 0.
     * Otherwise nothing happens and no timer is started.
     */
    private fun getPopupAdData() {
        if (getConnectivityStatus(this@PopupAdsActivity) != 0) {
            // The language saved in shared preferences is added to the query. The request runs on
            // the IO scheduler and its result is delivered on the main thread, which allows the
            // view changes below.
            val observable = getApiService().getPopupAds("landing-page-ads?lang=" + getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            disposable = observable.subscribe({ model: AdsResponseModel?->
                if (model != null) {
                    binding.txtSkip.visibility = View.VISIBLE
                    // A status of 200 stores the ad, shows the controls and starts a fresh
                    // 10-second auto-skip. Any other status or a missing status skips at once.
                    if (model.status != null && model.status == 200) {
                        popupData = model.data
                        binding.txtSkip.visibility = View.VISIBLE
                        binding.slideToEnter.visibility = View.VISIBLE
                        handler.postDelayed({
                            binding.txtSkip.performClick()
                        }, 10000L)
                    } else {
                        binding.txtSkip.performClick()
                    }
                } else {
                    // A null body or an error skips at once. The lines after performClick still
                    // run, because finish does not stop the current code.
                    binding.txtSkip.performClick()
                    binding.txtSkip.visibility = View.VISIBLE
                    binding.slideToEnter.visibility = View.VISIBLE
                }
            }, { e: Throwable? ->
                binding.txtSkip.performClick()
                binding.txtSkip.visibility = View.VISIBLE
                binding.slideToEnter.visibility = View.VISIBLE
            })
        }
    }

    /**
     * Inflates a new loading layout on every call and shows the dialog only if it is not already
     * showing. Cancelling is turned off after show, and that still takes effect on the visible
     * dialog.
     */
    fun showProgressDialog(activity: Activity) {
        val newView = activity.layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog?.setContentView(newView)
        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (progressDialog?.isShowing == false) progressDialog?.show()
        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog() {
        // Dismisses only a dialog that is showing, so repeated calls from onStop and onDestroy do
        // no harm.
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // The timer is posted only from onCreate or from the API response. After it is cleared
        // here, coming back to this screen does not restart it.
        if (handler != null) {
            hideProgressDialog()
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the onStop cleanup when the activity is destroyed.
        if (handler != null) {
            hideProgressDialog()
            handler.removeCallbacksAndMessages(null)
        }
    }
}
