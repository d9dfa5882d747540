/*
 * Starts the app's third-party services once per process and holds app-wide settings for language
 * and currency. onCreate sets the shared instance, starts push, crash reporting, analytics and
 * remote config, then loads the advertising id on a worker thread. It then picks the stored or
 * initial language and starts attribution tracking, which is fed by a lifecycle callback. The
 * language helpers write PREFS_LANGUAGE before they apply the locale, restart Instabug and set the
 * font, because those later steps read that stored value. The currency helpers map the stored
 * store code to a code or Branch type.
 */
package com.obvidor.wishlist.helper

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.LocaleList
import android.util.DisplayMetrics
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.instabug.crash.CrashReporting
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.SplashScreen.view.Splash
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.pushwoosh.Pushwoosh
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderCallbackType

import io.branch.referral.Branch
import io.branch.referral.util.CurrencyType

import java.io.IOException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

import org.json.JSONException

class AppController : Application() {

    var arrListFilter: ArrayList<ProductListingFilterModel>? = null
    /**
     * Null until onCreate creates it, so callers must not read it before the Application has
     * started.
     */
    var mixpanel: MixpanelAPI? = null

    override fun onCreate() {
        super.onCreate()
        // Set first so that getInstance works for any code reached during the rest of this
        // startup.
        instance = this
        Pushwoosh.getInstance().registerForPushNotifications()
        initInstaBug()

        FacebookSdk.sdkInitialize(applicationContext)
        mixpanel = MixpanelAPI.getInstance(this,
            getString(R.string.mixpanel_token), true)

        initFirebaseRemoteConfig()

        // The lambda runs only when Global reports Insider as enabled.
        Global.isInsiderEnabled {
            initBusinessInsider()
        }
        AppEventsLogger.activateApp(this)

        // A new id is made on every process start, so each launch is its own session in memory and
        // in shared preferences.
        val uniqueID = UUID.randomUUID().toString()
        Global.setStrUuid(uniqueID)
        Global.saveStringInSharedPref(this, Constants.PREFS_SESSION_ID, uniqueID)

        // The advertising id lookup can block, so it runs off the main thread
        val advertisingIdExecutor = Executors.newSingleThreadExecutor()
        // The id is stored as an empty string when the info has no id; any failure is only
        // printed, so the value stays as it was.
        advertisingIdExecutor.execute {
            try {
                val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
                val id = advertisingIdInfo.id
                Global.setStrAdvertisingId(id ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Shutdown only stops new tasks, so the queued lookup still finishes, and the thread then
        // ends.
        advertisingIdExecutor.shutdown()

        // Branch object initialization
        Branch.getAutoInstance(this)

        // A saved language is applied as it is. With none saved, each branch saves a value that
        // changeLanguage then flips: an English default saves "ar", which becomes "en", and any
        // other default saves "en", which becomes "ar".
        if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE).isNotEmpty()) {
            setLocale()
            Global.setFont(Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE), this)
        } else if (Locale.getDefault().displayLanguage.equals("English", ignoreCase = true)) {
            Global.saveStringInSharedPref(this, Constants.PREFS_LANGUAGE, "ar")
            changeLanguage()

        } else {
            Global.saveStringInSharedPref(this, Constants.PREFS_LANGUAGE, "en")
            changeLanguage()
        }

        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION

        val config = AdjustConfig(this, appToken, environment)
        // These listeners only log the data that Adjust passes back.
        config.setOnAttributionChangedListener { attribution ->
            Log.d("example", "Attribution callback called!")
            Log.d("example", "Attribution: " + attribution)
        }
        config.setOnEventTrackingSucceededListener { eventSuccess ->
            Log.d("example", "Event success callback called!")
            Log.d("example", "Event success data: " + eventSuccess)
        }
        config.setOnEventTrackingFailedListener { eventFailure ->
            Log.d("example", "Event failure callback called!")
            Log.d("example", "Event failure data: " + eventFailure)
        }
        config.setOnSessionTrackingSucceededListener { sessionSuccess ->
            Log.d("example", "Session success callback called!")
            Log.d("example", "Session success data: " + sessionSuccess)
        }
        config.setOnSessionTrackingFailedListener { sessionFailure ->
            Log.d("example", "Session failure callback called!")
            Log.d("example", "Session failure data: " + sessionFailure)
        }
        config.setOnDeeplinkResponseListener { deeplink ->
            Log.d("example", "Deferred deep link callback called!")
            Log.d("example", "Deep link URL: " + deeplink)
            // Returning true lets Adjust go on to open the deferred deep link.
            true
        }
        config.setSendInBackground(true)
        config.setEventBufferingEnabled(true)
        config.setDelayStart(7.0)

        Adjust.addSessionCallbackParameter("sc_foo", "sc_bar")
        Adjust.addSessionCallbackParameter("sc_key", "sc_value")
        Adjust.addSessionPartnerParameter("sp_foo", "sp_bar")
        Adjust.addSessionPartnerParameter("sp_key", "sp_value")
        Adjust.removeSessionCallbackParameter("sc_foo")
        Adjust.removeSessionPartnerParameter("sp_key")
        // After these resets no session callback or partner parameters remain, so the adds and
        // removes above leave no net state.
        Adjust.resetSessionCallbackParameters()
        Adjust.resetSessionPartnerParameters()

        // The config and its listeners must be set up before this call, because Adjust reads them
        // when it starts.
        Adjust.onCreate(config)
        Adjust.sendFirstPackages()

        // Forwards each activity resume and pause to Adjust, which uses them to track sessions.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Blocks while it asks Play services, so callers should run it off the main thread, as
     * onCreate does. Returns null when one of the three caught errors happens; other exceptions
     * reach the caller.
     */
    fun getIdThread(): String? {
        var adInfo: AdvertisingIdClient.Info? = null
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
        } catch (e: IOException) {
            // Unrecoverable error connecting to Google Play services.
        } catch (e: GooglePlayServicesNotAvailableException) {
            // Google Play services is not available entirely.
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        }
        return adInfo?.id
    }

    private class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * Values from the defaults map apply until a fetch activates the server values.
     */
    private fun initFirebaseRemoteConfig() {
        FirebaseApp.initializeApp(this)

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val map = java.util.HashMap<String, Any>()
        map["auth_token"] = "YOUR_AUTH_TOKEN"
        map["initial_vector"] = "YOUR_INITIAL_VECTOR"
        map["secret_key"] = "YOUR_SECRET_KEY"

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0) // Set to 0 for no cache
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(map)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task: Task<Boolean> ->
                if (task.isSuccessful) {
                    val updated = task.result
                }
            }
    }

    private fun initBusinessInsider() {
        Insider.Instance.init(this, resources.getString(R.string.partner_id_live))
         // Only notification-open callbacks are handled; all other types are ignored.
         Insider.Instance.registerInsiderCallback { insiderObject, insiderCallbackType ->
            if (insiderCallbackType === InsiderCallbackType.NOTIFICATION_OPEN) {
                try {
                    // Stores the payload's "data" object as JSON text under "NOTIFICATION". If
                    // there is no such object, the JSONException is printed and nothing is stored.
                    Global.saveStringInSharedPref(
                        applicationContext,
                        "NOTIFICATION",
                        insiderObject.getJSONObject("data").toString()
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        Insider.Instance.startTrackingGeofence()
        // Tells Insider which activity is the app's launch screen.
        Insider.Instance.setSplashActivity(Splash::class.java)
    }

    /**
     * Maps the stored store code to a three-letter currency code. Unknown or missing codes give
     * "KWD", and the language-like value "en" gives "USD".
     */
    fun getISOCode3(): String {
        val strCode3 = Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)
        var str: String = "KWD"
        when (strCode3) {
            "KW" -> str = "KWD"
            "AE" -> str = "AED"
            "SA" -> str = "SAR"
            "QA" -> str = "QAR"
            "OM" -> str = "OMR"
            "BH" -> str = "BHD"
            "US" -> str = "USD"
            "en" -> str = "USD"
            "GB" -> str = "GBP"
        }
        return str
    }

    /**
     * Unlike getISOCode3, any code not listed, including "GB" and "US", gives CurrencyType.USD.
     * For example, "GB" gives "GBP" there but USD here.
     */
    fun getCurrencyType(): CurrencyType {
        val strCode3 = Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)
        when (strCode3) {
            "AE" -> return CurrencyType.AED
            "SA" -> return CurrencyType.SAR
            "QA" -> return CurrencyType.QAR
            "OM" -> return CurrencyType.OMR
            "KW" -> return CurrencyType.KWD
            "BH" -> return CurrencyType.BHD
            else -> return CurrencyType.USD
        }
    }

    /**
     * Flips the language: a stored "en" switches to Arabic, and anything else switches to English.
     */
    fun changeLanguage() {
        if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "en") {
            arabicLanguage()
        } else {
            englishLanguage()
        }
    }

    /**
     * Keeps the stored language: "ar" reapplies Arabic, and anything else applies English.
     */
    fun changeLanguageInDialog() {
        if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "ar") {
            arabicLanguage()
        } else {
            englishLanguage()
        }
    }

    /**
     * The language is saved first because setLocale and initInstaBug read it back from
     * preferences.
     */
    fun arabicLanguage() {
        Global.saveStringInSharedPref(this, Constants.PREFS_LANGUAGE, "ar")
        setLocale()
        initInstaBug()
        Global.setFont("ar", this@AppController)
    }

    fun englishLanguage() {
        Global.saveStringInSharedPref(this, Constants.PREFS_LANGUAGE, "en")
        setLocale()
        initInstaBug()
        Global.setFont("en", this@AppController)
    }

    /**
     * Only called after PREFS_LANGUAGE has been written or found non-empty in onCreate.
     */
    private fun setLocale() {
        // This applies the locale built from the stored PREFS_LANGUAGE value. Setting the layout
        // direction from it gives right-to-left layouts for Arabic.
        val locale = Locale(Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE))
        val resources: Resources = resources
        val metrics: DisplayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration

        val localeList = LocaleList(locale)
        // Changes the process default as well, so Locale-dependent formatting elsewhere follows
        // the chosen language.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        configuration.setLayoutDirection(locale)

        // Changes the Application's resources in place, so strings loaded later come from the
        // chosen language.
        resources.updateConfiguration(configuration, metrics)
    }

    /**
     * Called at startup and again on each language change, so the Instabug builder runs more than
     * once per process.
     */
    private fun initInstaBug() {
        val locale = Locale(Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE))
        Instabug.Builder(this, Global.INSTABUG_KEY_LIVE)
            .build()

        CrashReporting.setState(Feature.State.ENABLED)
        Instabug.setWelcomeMessageState(WelcomeMessage.State.DISABLED)
    }

    companion object {
        /**
         * Names the Java getter instance() so it does not clash with the explicit getInstance()
         * below.
         */
        @get:JvmName("instance")
        lateinit var instance: AppController
            private set
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException,
         * because the lateinit property is still unset.
         */
        fun getInstance(): AppController = instance
    }
}
