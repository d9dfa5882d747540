/*
 * Launch screen that seeds session and store defaults, starts analytics, push and advertising-ID
 * work, loads a popup ad, then routes the user onward. onCreate prepares state and starts the
 * popup request. onStart opens a Branch session and calls initVideo, which either follows a stored
 * notification deep link or arms the normal route. Routing goes through navigateTo (intro,
 * landing, popup ad or home), branchNavaigation for Branch links, and navigateToHome, which passes
 * the parsed Branch fields to MainActivity as extras. A main-thread handler holds a one-second
 * fallback to navigateTo, and the network subscriptions are disposed in onDestroy.
 */
package com.obvidor.wishlist.SplashScreen.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.obvidor.wishlist.Ads.Model.AdsDataModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.Model.RegisterVipResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.SplashScreen.Model.CountryDetailsDataModel
import com.obvidor.wishlist.databinding.ActivitySplashBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.helper.SharedPreferencesHelper
import com.obvidor.wishlist.helper.AppNavigation.navigateToIntro
import com.pushwoosh.Pushwoosh
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.Executors
import org.json.JSONObject

@Suppress("DEPRECATION", "NAME_SHADOWING")
class Splash : BaseActivity() {

    /**
     * Holds the delayed fallback navigation. It is cleared in onStop, in navigateToHome, in the
     * first-run path of navigateTo, and before the VIP request starts.
     */
    private var handler: Handler? = null
    private lateinit var binding: ActivitySplashBinding
    /**
     * Created only on the first initVideo call and anchored to videoView; later onStart calls
     * reuse the same instance.
     */
    var mediaControls: MediaController? = null
    /**
     * Shared by the VIP registration and country requests; the VIP path disposes the old
     * subscription before replacing it.
     */
    private var disposable: Disposable? = null
    private var popupDisposable: Disposable? = null
    /**
     * Set to true only when Branch returns a non-empty "target". It makes handleCompleteVideo go
     * straight to branchNavaigation instead of waiting for the video to finish.
     */
    private var isFromBranch = false
    private var countryDetailsData: CountryDetailsDataModel? = null
    /**
     * Stays null until landing-page-ads answers successfully; a non-empty link_type sends
     * navigateTo to the popup ad screen.
     */
    private var popupData: AdsDataModel? = null



    /**
     * Branch link fields default to empty strings, so the extras built in navigateToHome are never
     * null.
     */
    private var strTierID = ""
    private var strBranchID = ""

    private var strBrandName = ""
    private var strBrandLogo = ""
    private var strBrandBanner = ""
    private var strBrandDesc = ""

    /**
     * English and Arabic headers keep their previous value when the Branch payload has no usable
     * key.
     */
    private var strHeader = ""
    private var strHeaderAr = ""

    private var strBranchType = ""

    /**
     * The order matters: the session ID and store defaults are written before the popup request
     * and the later screens read preferences.
     */
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@Splash, R.layout.activity_splash)
        handler = Handler(Looper.getMainLooper())

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = 0
        window.statusBarColor = resources.getColor(R.color.black)


        println("Here Device Density: ${Global.getDeviceWidthInDouble(this@Splash)}")

        // A new session ID is generated each time this activity is created and stored under
        // PREFS_SESSION_ID.
        Global.strUuid= UUID.randomUUID().toString()
        Global.saveStringInSharedPref(
            this@Splash,
            Constants.PREFS_SESSION_ID,
            Global.strUuid
        )
        println("Here UUID is splash- ${Global.strUuid}")
        println("Here UUID is splash- ${Global.strUuid}")


        // Execute background task using ExecutorService
        val executor = Executors.newSingleThreadExecutor()
        // The advertising-ID lookup blocks, so it runs on a single background thread. A null ID is
        // stored as "", and on an exception strAdvertisingId keeps its previous value.
        executor.execute {
            try {
                // Fetch the advertising ID info
                val adIdClient = AdvertisingIdClient.getAdvertisingIdInfo(this@Splash)

                // Retrieve the advertising ID
                val advertisingId = adIdClient.id

                // Process the advertising ID
                println("Here Advertising ID splash: $advertisingId")
                Global.strAdvertisingId = advertisingId ?: ""

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // shutdown does not wait: the queued task still finishes, and the thread is released
        // afterwards.
        executor.shutdown()

        setUpStore()
        // The token is read only if Global.isPushWooshEnabled invokes this block.
        Global.isPushWooshEnabled {
            Constants.DEVICE_TOKEN = Pushwoosh.getInstance().getPushToken().toString()
            println("Here i am push device token::" + Pushwoosh.getInstance().getPushToken())
        }

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // The multiplier is screen width in pixels divided by 320. For example, a 1080 px wide
        // screen gives 3.375, which is stored as a string.
        val yourDeviceDpi: Double = displayMetrics.widthPixels.toDouble()
        val calculateMultiplier: Double = yourDeviceDpi / 320
        SharedPreferencesHelper.writeString(
            this@Splash,
            Constants.PREFS_DEVIDE_MULTIPLIER,
            calculateMultiplier.toString()
        )
        setOnclickListner()
        // Starting the popup request here gives it time to finish before navigateTo checks
        // popupData.
        getPopupAdData()

        //ADJUST : TO TRACK APP VISIT EVENTS
        val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
        // Partner and callback parameters both tag the event as "open_app".
        adjustEvent.addPartnerParameter("content_type", "open_app")
        adjustEvent.addCallbackParameter("content_type", "open_app")

        Adjust.trackEvent(adjustEvent)
    }


    private fun setOnclickListner() {
        // Tapping skip takes the same route as the timed fallback. getPopupAdData makes the button
        // visible once the request answers.
        binding.txtSkip.setOnClickListener {
            navigateTo()
        }
    }


    /**
     * Runs on every start, including a return from the background, so the fallback cleared in
     * onStop is posted again here.
     */
    public override fun onStart() {
        super.onStart()
        initiateBranch()
        initVideo()
    }

    /**
     * The fallback is posted before the notification check, so it is already pending even when a
     * deep link is opened.
     */
    private fun initVideo() {
        if (mediaControls == null) {
            mediaControls = MediaController(this)
            //        media controller
            mediaControls!!.setAnchorView(binding.videoView)
        }
        // Leave the splash after a short delay
        handler?.postDelayed({
            // The 1000 ms count starts at each onStart. Any call to removeCallbacksAndMessages
            // before then cancels it.
            navigateTo()
        }, 1000)

        val video: Uri? =
            Uri.parse("android.resource://com.obvidor.wishlist/raw/newsplashvideo")
        // Expects a non-null "NOTIFICATION" preference holding JSON text. An empty value skips
        // straight to handleCompleteVideo.
        when {
            Global.getStringFromSharedPref(
                this@Splash,
                "NOTIFICATION"
            )!!.isNotEmpty() -> {
                val notiData = JSONObject(
                    Global.getStringFromSharedPref(
                        this@Splash,
                        "NOTIFICATION"
                    )
                )
                if (notiData.has("ins_dl_url_scheme")) {
                    val instaDeepLink = notiData.getString("ins_dl_url_scheme")
                    // The stored notification is cleared before launching, so the deep link is
                    // followed only once.
                    Global.saveStringInSharedPref(
                        this@Splash,
                        "NOTIFICATION",
                        ""
                    )
                    // If no app can handle the URI, startActivity throws and the normal route is
                    // used instead.
                    try {
                        val deeplink = Intent(Intent.ACTION_VIEW, Uri.parse(instaDeepLink))
                        startActivity(deeplink)
                        finish()
                    } catch (e: Exception) {
                        handleCompleteVideo()
                    }
                } else {
                    handleCompleteVideo()
                }
            }
            else -> {
                handleCompleteVideo()
            }
        }
    }

    /**
     * Branch passes the launch intent's data URI. Every field is read with optString and a ""
     * default, so missing keys leave empty strings rather than failing.
     */
    private fun initiateBranch() {
        Branch.getInstance().initSession(
            reference@{ referringParams: JSONObject?, error: BranchError? ->
                if (referringParams != null) {
                    Log.d(
                        "referringParams",
                        referringParams.toString()
                    )
                    referringParams.apply {
                        strBranchType = optString("target", "")
                        strBranchID = optString("target_id", "")
                        strTierID = optString("tier_id", "")

                        strBrandLogo = optString("brand_logo", "")
                        strBrandName = optString("brand_name", "")
                        strBrandBanner = optString("brand_image", "")
                        strBrandDesc = optString("brand_desc", "")

                        // The first non-empty key wins, checked in the order header, title, name.
                        // For example, {"title":"Sale","name":"X"} yields "Sale", and if none are
                        // set the old strHeader is kept.
                        strHeader =
                            when {
                                has("header") && optString("header", "").isNotEmpty() -> {
                                    optString("header", "")
                                }
                                has("title") && optString("title", "").isNotEmpty() -> {
                                    optString("title", "")
                                }
                                has("name") -> {
                                    if (optString("name", "").isNotEmpty()) {
                                        optString("name", "")
                                    } else strHeader
                                }
                                else -> strHeader
                            }
                        // The Arabic header comes only from name_ar.
                        strHeaderAr =
                            if (has("name_ar")) {
                                if (optString("name_ar", "").isNotEmpty()) {
                                    optString("name_ar", "")
                                } else strHeaderAr
                            } else strHeaderAr
                    }

                    // Only a non-empty target turns on Branch routing. Without one, the video or
                    // fallback path decides.
                    if (strBranchType != "" && strBranchType.isNotEmpty()) {
                        isFromBranch = true
                        branchNavaigation()
                    }
                }

            }, this.intent.data, this
        )


    }


    /**
     * Branch launches skip the video wait. Otherwise, routing happens when the video completes,
     * unless the timed fallback or skip runs first.
     */
    private fun handleCompleteVideo() {
        if (isFromBranch) {
            println("here is home navigation 444")
            branchNavaigation()
        } else {
            binding.videoView.setOnCompletionListener {
                println("here is home navigation 555")
                navigateTo()
            }
        }
    }

    private fun navigateTo() {
        println("here is home navigation 1111")
        // First run: the intro, then the landing page, each until its flag is stored.
        if (Global.getStringFromSharedPref(this, Constants.PREFS_IS_INTRO_SHOWN) != "yes" ||
            Global.getStringFromSharedPref(this, Constants.PREFS_IS_LANDING_SHOWN) != "yes") {
            // Clears the pending fallback so it cannot start a second screen after this one.
            handler?.removeCallbacksAndMessages(null)
            if (Global.getStringFromSharedPref(this, Constants.PREFS_IS_INTRO_SHOWN) != "yes") navigateToIntro()
            else AppNavigation.navigateToImageLanding(this)
            finish()
            return
        }
        // A null popupData counts as empty here, so the user goes home.
        if (!popupData?.link_type.isNullOrEmpty()) {
            println("here is home navigation 2222")
            AppNavigation.navigateToPopUpAds(this@Splash, popupData)
            finish()
        } else {
            println("here is home navigation 3333")
            navigateToHome()
        }

    }

    /**
     * With a connectivity status of 0, no request is made and txtSkip is left unchanged. Success
     * and failure both reveal the skip button, but only success sets popupData.
     */
    private fun getPopupAdData() {
        if (NetworkUtil.getConnectivityStatus(this@Splash) != 0) {
            val observable = Global.apiService.getPopupAds(
                "landing-page-ads?lang=" + Global.getStringFromSharedPref(
                    this@Splash,
                    Constants.PREFS_LANGUAGE
                )
            )
            popupDisposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        popupData = result.data
                        binding.txtSkip.visibility = View.VISIBLE
                    },
                    {
                        binding.txtSkip.visibility = View.VISIBLE
                    }
                )
        }
    }

    /**
     * A "VP" link with a target ID either registers a logged-in user as VIP or, for a guest, saves
     * tier, branch ID and type to preferences and runs the first-run and popup checks. Any other
     * target goes straight home.
     */
    private fun branchNavaigation() {
        if (isFromBranch) {
            if (strBranchType=="VP" && strBranchID.isNotEmpty()) {
                if (Global.isUserLoggedIn(this@Splash)) {
                    callRegisterAsVipApi()
                } else {
                    Global.saveStringInSharedPref(this@Splash, "tier_id", strTierID)
                    Global.saveStringInSharedPref(this@Splash, "branch_id", strBranchID)
                    Global.saveStringInSharedPref(this@Splash, "branch_type", strBranchType)
                    navigateTo()
                }
            } else {
                navigateToHome()
            }
        } else {
            navigateToHome()
        }
    }

    /**
     * Carries all Branch fields to MainActivity. The header is strHeader when the stored language
     * is "en" and strHeaderAr otherwise.
     */
    private fun navigateToHome() {
        val intent = Intent(this@Splash, MainActivity::class.java)

        intent.putExtra("strBranchType", strBranchType)
        intent.putExtra("strBranchID", strBranchID)
        intent.putExtra("strTierID", strTierID)

        intent.putExtra("strBrandName", strBrandName)
        intent.putExtra("strBrandLogo", strBrandLogo)

        intent.putExtra("strBrandBanner", strBrandBanner)
        intent.putExtra("strDesc", strBrandDesc)

        intent.putExtra(
            "header",
            if (Global.getStringFromSharedPref(
                    this@Splash,
                    Constants.PREFS_LANGUAGE
                ) == "en"
            ) strHeader else strHeaderAr
        )

        // Sent as the string "true" on every call, including when no Branch link was opened.
        intent.putExtra("isFromBranch", "true")
        // Prevents the pending fallback from running after this activity has started MainActivity.
        handler?.removeCallbacksAndMessages(null)
        startActivity(intent)
        finish()
    }

    /**
     * When offline, nothing happens here and the handler is not cleared, so the earlier fallback
     * still routes through navigateTo.
     */
    private fun callRegisterAsVipApi() {

        if (NetworkUtil.getConnectivityStatus(this@Splash) != 0) {
            handler?.removeCallbacksAndMessages(null)
            val observable = Global.apiService.registerUserAsVip(
                Global.getUserID(this@Splash),
                strBranchID,
                "vip-type-register?lang=" + Global.getStringFromSharedPref(
                    this@Splash,
                    Constants.PREFS_LANGUAGE
                )
            )
            // Disposing the earlier request first keeps a repeated Branch callback from leaving
            // two registrations active.
            disposable?.dispose()
            disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: RegisterVipResponseModel? ->
                    if (result != null) {
                        if (result.status == 200) {
                            Global.showSnackbar(
                                this,
                                getString(R.string.gold_member_success_msg)
                            )
                            // Updated only on status 200. A null is_member is stored as the text
                            // "null".
                            Global.vip = result.data?.is_member.toString()
                        }
                    }
                    // The user goes home whether the call succeeds, returns null or fails.
                    navigateToHome()
                }, { throwable: Throwable? -> navigateToHome() })
        }
    }

    /**
     * Each default group is written only when its preference is null or empty, so a user's saved
     * store is never overwritten.
     */
    private fun setUpStore() {
        val storeCode = Global.getStringFromSharedPref(this@Splash, Constants.PREFS_STORE_CODE)
        // A missing store code gives the "KW" store with its currency, country names and flag.
        if (storeCode == null || storeCode.isEmpty()) {
            Global.saveStringInSharedPref(
                this@Splash,
                Constants.PREFS_STORE_CODE,
                "KW"
            )
            Global.saveStringInSharedPref(
                this@Splash,
                Constants.PREFS_CURRENCY_EN,
                "KD"
            )
            Global.saveStringInSharedPref(
                this@Splash,
                Constants.PREFS_CURRENCY_AR,
                "د.ك"
            )
            Global.saveStringInSharedPref(
                this@Splash,
                Constants.PREFS_COUNTRY_EN,
                "Kuwait"
            )
            Global.saveStringInSharedPref(
                this@Splash,
                Constants.PREFS_COUNTRY_AR,
                "الكويت"
            )
            Global.saveStringInSharedPref(
                this@Splash,
                Constants.PREFS_COUNTRY_FLAG,
                "https://admin-cp.shop.example/uploads/15690401795d85a73342fc37.49011157.png"
            )
        }
        val userCode =
            Global.getStringFromSharedPref(this@Splash, Constants.PREFS_USER_PHONE_CODE)
        // The phone code is checked separately, so it gets "965" even when a store code already
        // exists.
        if (userCode == null || userCode.isEmpty()) {
            Global.saveStringInSharedPref(
                this@Splash,
                Constants.PREFS_USER_PHONE_CODE,
                "965"
            )

        }
    }

    /**
     * Stores the result only on status 200; errors are ignored and countryDetailsData stays as it
     * was.
     */
    private fun getCountry() {
        if (NetworkUtil.getConnectivityStatus(this@Splash) != 0) {
            val observable = Global.apiService.getCountryDetails(
                "country-details?iso_code=" + Global.getStringFromSharedPref(
                    this@Splash,
                    Constants.PREFS_STORE_CODE
                )
            )
            disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result != null) {
                            if (result.status == 200) {
                                countryDetailsData = result.data
                            }
                        }
                    },
                    {

                    }
                )
        }
    }

    /**
     * Stops the fallback from navigating while the screen is hidden; onStart posts it again.
     */
    override fun onStop() {
        super.onStop()
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Both subscriptions are disposed before the activity is destroyed, so late results do not
     * touch the binding.
     */
    override fun onDestroy() {
        popupDisposable?.dispose()
        disposable?.dispose()
        super.onDestroy()
    }

}
