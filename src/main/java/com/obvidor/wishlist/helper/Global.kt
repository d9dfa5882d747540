/*
 * Holds process-wide session state, fonts and API clients in one Kotlin object, alongside helpers
 * that screens call directly. The helpers cover preference reads and writes, snackbars and toasts,
 * a single shared progress dialog, Coil image loading, price and date formatting, address joining
 * and size conversion. The price-with-currency helpers read the stored language and currency
 * through getStringFromSharedPref, then normalise codes with getISO3Code and digits with
 * arabicToEnglish. Marketing calls fan one user action out to Firebase, Facebook, Mixpanel,
 * Adjust, Branch, Snapchat, Insider and Pushwoosh, and every Insider and Pushwoosh call passes
 * through the two constant gates. Mutable fields are plain globals with no locking.
 */
package com.obvidor.wishlist.helper

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StyleRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.ApiManager.RestClients
import com.obvidor.wishlist.Cart.Model.GetCartListDataModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.Adapter.CollectionGroupListAdapter
import com.obvidor.wishlist.Login.Model.LoginDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Model.SearchDataModel
import com.obvidor.wishlist.Search.Model.SearchProductModel
import com.obvidor.wishlist.helper.model.AddToCartOfflineModel
import com.obvidor.wishlist.snapchat_events.MarketingSnapchatEvents
import com.pushwoosh.Pushwoosh
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle
import com.useinsider.insider.Insider
import io.branch.referral.util.BranchEvent
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject

/**
 * App-wide state and helpers. Fields are @JvmField so that the getX()/setX() functions that callers
 * also use do not clash with generated accessors. Preferences go through SharedPreferencesHelper.
 */
object Global {

    /**
     * Compile-time gates read by isInsiderEnabled and isPushWooshEnabled. Every Insider and
     * Pushwoosh call in this object runs only inside those gates, so setting one to false silences
     * that service here without touching any call site.
     */
    private const val INSIDER_ENABLED = true
    private const val PUSHWOOSH_ENABLED = true
    const val INSTABUG_KEY_LIVE: String = "YOUR_INSTABUG_TOKEN"
    @JvmField var snapChatApiDomain: String = "https://tr.snapchat.com/"

    // Session and shared state
    @JvmField var strUuid: String = ""
    @JvmField var strAdvertisingId: String = ""
    /**
     * One random UUID per process, created when the object is first accessed.
     * inititateCheckoutEvents sends it to Adjust as client_dedup_id, so every checkout in one run
     * shares it.
     */
    @JvmField var strClientDedupID: String = UUID.randomUUID().toString()
    /**
     * isVip() returns this string as is, not a Boolean, so callers get text such as the starting
     * "0".
     */
    @JvmField var vip: String = "0"
    @JvmField var strReferralCode: String = ""
    @JvmField var strReferralFirstAmount: String = ""
    @JvmField var strReferralSecondAmount: String = ""
    @JvmField var strCurrentTier: String = ""
    @JvmField var strAccountImageUrl: String = ""
    @JvmField var strNotifyText: String = ""
    @JvmField var strSupportMail: String = ""
    @JvmField var strSupportPhone: String = ""
    @JvmField var strDeliveryAddressId: String = ""
    @JvmField var strRootCategories: String = ""
    @JvmField var strCountryFlag: String = ""
    @JvmField var strCountryNameEn: String? = ""
    @JvmField var strCountryNameAr: String? = ""
    @JvmField var strCurrencyCodeEn: String = ""
    @JvmField var strCurrencyCodeAr: String = ""
    @JvmField var strStoreCode: String = ""
    @JvmField var strBrandsCount: Int = 0
    @JvmField var strDesignersCount: Int = 0
    @JvmField var strDesignerBrandTabPosition: Int = 0
    /**
     * Shared mutable lists that start empty. Callers holding a reference see each other's in-place
     * changes, while assigning a new list affects only later readers.
     */
    @JvmField var arrListPopularProducts: ArrayList<SearchProductModel> = ArrayList()
    @JvmField var arrListPopularBrands: ArrayList<SearchDataModel> = ArrayList()
    @JvmField var arrListPopularCategory: ArrayList<SearchDataModel> = ArrayList()
    @JvmField var popularityBasketLocalpopularityBasketLocal: ArrayList<String?>? = ArrayList()
    /**
     * Unlike the lists above, this starts null, so readers must check before use.
     */
    @JvmField var globalListAdapter: ArrayList<CollectionGroupListAdapter?>? = null
    /**
     * Listener slots: whatever is stored here stays referenced by this object, and so stays alive,
     * until it is replaced or set to null.
     */
    @JvmField var cartWishlistCount: CommonInterfaceClickEvent? = null
    @JvmField var commonInterfaceClickEvent: CommonInterfaceClickEvent? = null
    /**
     * Set by showProgressDialog and cleared by hideProgressDialog. It mirrors whether the shared
     * dialog was last shown or hidden, not whether the window is still on screen.
     */
    @JvmField var isProgressVisible: Boolean = false
    /**
     * Both start at 0, and nothing in this object writes them.
     */
    @JvmField var screenWidth: Int = 0
    @JvmField var screenHeight: Int = 0

    /**
     * Explicit setters for some fields. Assigning the field directly has the same effect, since
     * none of them adds checks.
     */
    fun setStrUuid(value: String) { strUuid = value }
    fun setStrAdvertisingId(value: String) { strAdvertisingId = value }
    fun isVip(): String = vip
    fun setVip(value: String) { vip = value }
    fun setStrReferralCode(value: String) { strReferralCode = value }
    fun setStrReferralFirstAmount(value: String) { strReferralFirstAmount = value }
    fun setStrReferralSecondAmount(value: String) { strReferralSecondAmount = value }
    fun getCartWishlistCount(): CommonInterfaceClickEvent? = cartWishlistCount
    fun setCartWishlistCount(listener: CommonInterfaceClickEvent?) { cartWishlistCount = listener }
    /**
     * Read access only; the listener is assigned through the field directly.
     */
    fun getCommonInterfaceClickEvent(): CommonInterfaceClickEvent? = commonInterfaceClickEvent

    // API clients
    @get:JvmName("apiServiceLazy")
    val apiService: RestClients by lazy(ApiServiceFactory)
    /**
     * This getter and the one on apiService above are renamed on the JVM because their default
     * names, getApiService and getApiServiceV3, are taken by the explicit functions below. Each
     * client is built by its factory on first access and then reused, under lazy's default
     * synchronized mode.
     */
    @get:JvmName("apiServiceV3Lazy")
    val apiServiceV3: RestClients by lazy(ApiServiceV3Factory)
    /**
     * No renamed getter is needed here, because no explicit function claims its default getter
     * name.
     */
    val apiServiceForWithoutBaseUrl: RestClients by lazy(ApiServiceWithoutBaseUrlFactory)
    /**
     * Return the same lazily built instances as the properties.
     */
    fun getApiService(): RestClients = apiService
    fun getApiServiceV3(): RestClients = apiServiceV3

    // Fonts
    @JvmField var fontBold: Typeface? = null
    @JvmField var fontRegular: Typeface? = null
    @JvmField var fontSemiBold: Typeface? = null
    @JvmField var fontLight: Typeface? = null
    @JvmField var fontBtn: Typeface? = null
    @JvmField var fontNavBar: Typeface? = null
    @JvmField var fontThin: Typeface? = null
    @JvmField var fontMedium: Typeface? = null
    @JvmField var fontTitle: Typeface? = null
    @JvmField var fontTitleBold: Typeface? = null
    @JvmField var fontHeader: Typeface? = null
    @JvmField var fontHeaderBold: Typeface? = null
    /**
     * Only seven of the fonts have getter functions. fontMedium, fontTitle, fontTitleBold,
     * fontHeader and fontHeaderBold are read through their fields.
     */
    fun getFontBold(): Typeface? = fontBold
    fun getFontRegular(): Typeface? = fontRegular
    fun getFontSemiBold(): Typeface? = fontSemiBold
    fun getFontLight(): Typeface? = fontLight
    fun getFontBtn(): Typeface? = fontBtn
    fun getFontNavBar(): Typeface? = fontNavBar
    fun getFontThin(): Typeface? = fontThin

    /**
     * Loads the font set for the language from the system families; Arabic has no light or thin
     * cut, so those fall back to regular.
     */
    fun setFont(lang: String, context: Context?) {
        // Only the exact string "ar" selects the Arabic set. Any other value, including an empty
        // one, gets the English light and thin faces.
        val isArabic = lang == "ar"
        // Each face is resolved from a system family name plus a style, so semi-bold is the medium
        // family with BOLD applied.
        fontRegular = Typeface.create("sans-serif", Typeface.NORMAL)
        fontMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        fontSemiBold = Typeface.create("sans-serif-medium", Typeface.BOLD)
        fontBold = Typeface.create("sans-serif", Typeface.BOLD)
        fontLight = if (isArabic) fontRegular else Typeface.create("sans-serif-light", Typeface.NORMAL)
        fontThin = if (isArabic) fontRegular else Typeface.create("sans-serif-thin", Typeface.NORMAL)
        // The remaining fields alias faces created above rather than new ones. After this call
        // fontBtn is the same object as fontBold, and fontNavBar the same as fontMedium.
        fontBtn = fontBold
        fontNavBar = fontMedium
        fontTitle = fontSemiBold
        fontTitleBold = fontBold
        fontHeader = fontSemiBold
        fontHeaderBold = fontBold
    }

    /**
     * Runs after the font fields above have been set to null, because Kotlin runs initialisers and
     * init blocks in source order. Moving this block above those declarations would let their null
     * initialisers wipe the fonts it creates.
     */
    init {
        setFont("en", null)
    }

    // Preferences
    fun getStringFromSharedPref(context: Context, key: String): String =
        SharedPreferencesHelper.getString(context, key, "") ?: ""

    /**
     * A null value is written as an empty string, and getStringFromSharedPref turns a missing or
     * null read into an empty string too. Callers therefore cannot tell an unset key from a
     * cleared one.
     */
    fun saveStringInSharedPref(context: Context, key: String, value: String?) {
        SharedPreferencesHelper.writeString(context, key, value ?: "")
    }

    /**
     * Same as saveStringInSharedPref under another name.
     */
    fun setStringToSharedPref(context: Context, key: String, value: String?) = saveStringInSharedPref(context, key, value)

    /**
     * Only the exact stored value "yes" counts; an empty, missing or differently cased value means
     * logged out.
     */
    fun isUserLoggedIn(context: Context): Boolean =
        getStringFromSharedPref(context, Constants.PREFS_isUSER_LOGGED_IN) == "yes"

    /**
     * Identity getters read stored preferences, so each returns "" until its key has been saved.
     */
    fun getUserID(context: Context): String = getStringFromSharedPref(context, Constants.PREFS_USER_ID)
    fun getUserEmail(context: Context): String = getStringFromSharedPref(context, Constants.PREFS_USER_EMAIL)
    /**
     * Joins first and last name with a space and trims. A first name with an empty last name gives
     * just the first name, and two empty parts give an empty string.
     */
    fun getUserFullName(context: Context): String =
        (getStringFromSharedPref(context, Constants.PREFS_USER_FIRST_NAME) + " " +
            getStringFromSharedPref(context, Constants.PREFS_USER_LAST_NAME)).trim()
    fun getUserPhoneCode(context: Context): String = getStringFromSharedPref(context, Constants.PREFS_USER_PHONE_CODE)
    fun getUserPhoneNo(context: Context): String = getStringFromSharedPref(context, Constants.PREFS_USER_PHONE)
    fun getUserDOB(context: Context): String = getStringFromSharedPref(context, Constants.PEFS_USER_DOB)
    fun getStoreCode(context: Context): String = getStringFromSharedPref(context, Constants.PREFS_STORE_CODE)
    /**
     * The value under the English currency key doubles as the store's currency code for
     * decimalsFor and getISO3Code. For example, a stored "KD" becomes "KWD" and three decimals.
     */
    fun getCurrencyCode(context: Context): String = getStringFromSharedPref(context, Constants.PREFS_CURRENCY_EN)

    /**
     * Anything other than the exact "ar", including no stored language, counts as English.
     */
    private fun isEnglish(context: Context) =
        getStringFromSharedPref(context, Constants.PREFS_LANGUAGE) != "ar"

    /**
     * Store or currency code (either script of the Kuwaiti dinar included) to its ISO-4217 code.
     */
    fun getISO3Code(code: String?): String = when (code?.trim()?.uppercase(Locale.ENGLISH)) {
        "KW", "KD", "KWD", "د.ك" -> "KWD"
        "AE", "AED", "د.إ" -> "AED"
        "SA", "SAR", "ر.س" -> "SAR"
        "QA", "QAR", "ر.ق" -> "QAR"
        "OM", "OMR", "ر.ع." -> "OMR"
        "BH", "BD", "BHD", "د.ب" -> "BHD"
        "US", "USD", "$", "EN" -> "USD"
        "GB", "GBP", "£" -> "GBP"
        else -> code?.trim()?.uppercase(Locale.ENGLISH) ?: ""
    }

    // Feature gates
    fun isInsiderEnabled(block: () -> Unit) {
        // Runs the block at once on the calling thread when the gate is on; otherwise the block is
        // dropped and nothing is queued.
        if (INSIDER_ENABLED) block()
    }

    fun isPushWooshEnabled(block: () -> Unit) {
        if (PUSHWOOSH_ENABLED) block()
    }

    // UI
    fun showSnackbar(activity: Activity, msg: String?) {
        // Returns without showing anything when the activity has no content view.
        val root = activity.findViewById<View>(android.R.id.content) ?: return
        Snackbar.make(root, msg ?: "", Snackbar.LENGTH_LONG).show()
    }

    fun showSnackBarTop(root: View, activity: Activity, msg: String?) {
        val snackbar = Snackbar.make(root, msg ?: "", Snackbar.LENGTH_LONG)
        // Only FrameLayout and CoordinatorLayout parameters get TOP gravity. With any other parent
        // type the snackbar keeps its default bottom position.
        when (val params = snackbar.view.layoutParams) {
            is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
            is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
        }
        snackbar.show()
    }

    fun showSnackBarWithView(view: View, msg: String?) {
        Snackbar.make(view, msg ?: "", Snackbar.LENGTH_SHORT).show()
    }

    fun showToastShort(context: Context, msg: String?) {
        Toast.makeText(context, msg ?: "", Toast.LENGTH_SHORT).show()
    }

    /**
     * The one dialog this object tracks. Showing a new one first dismisses and forgets the
     * previous one.
     */
    private var progressDialog: Dialog? = null

    fun showProgressDialog(activity: Activity) {
        // A finishing activity gets no dialog, since showing a window for it can fail. The
        // visibility flag and any earlier dialog are then left as they were.
        if (activity.isFinishing) return
        hideProgressDialog()
        progressDialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_loading)
            // Back and outside touches cannot close it, so it stays until hideProgressDialog or
            // dismissProgressDialog runs.
            setCancelable(false)
            // A transparent window background lets only the dialog_loading layout show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
        isProgressVisible = true
    }

    fun hideProgressDialog() {
        try {
            // A failing dismiss is swallowed, so the reference and flag below are still reset.
            // With no dialog showing, the call only resets them.
            if (progressDialog?.isShowing == true) progressDialog?.dismiss()
        } catch (exception: Exception) {
        }
        progressDialog = null
        isProgressVisible = false
    }

    fun dismissProgressDialog() = hideProgressDialog()

    /**
     * An alert with a single OK button; the flag makes it cancelable by back or outside touch.
     */
    fun customAlertWithOk(activity: Activity, msg: String?, isCancelable: Boolean) {
        // A finishing activity is skipped, as in showProgressDialog.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(msg)
            .setCancelable(isCancelable)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun getSkeletonConfig(context: Context): SkeletonConfig = SkeletonConfig.default(context)

    /**
     * Toggles the language between English and Arabic and restarts MainActivity in a new task.
     */
    fun changeLanguage(activity: Activity) {
        // The language change is made before MainActivity is started, so the new task is created
        // after it.
        AppController.getInstance().changeLanguage()
        val intent = Intent(activity, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so every screen is
        // rebuilt starting from MainActivity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        // The transition override only applies when called right after startActivity, so it must
        // stay after it.
        activity.overridePendingTransition(R.anim.fade_in_animation, R.anim.fade_out_animation)
    }

    fun loge(tag: String, throwable: Throwable?) {
        // A null throwable logs an empty message with no stack trace.
        Log.e(tag, throwable?.message ?: "", throwable)
    }

    private fun tabTextView(tab: TabLayout.Tab?): TextView? {
        // Returns the first direct TextView child of the tab's view. Returns null for a null tab
        // or a tab with no such child.
        val view = tab?.view ?: return null
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is TextView) return child
        }
        return null
    }

    /**
     * Uses the fonts current at call time, so tabs styled before a later setFont keep the old
     * faces.
     */
    fun setTabFont(tabs: TabLayout, activity: Activity) {
        for (i in 0 until tabs.tabCount) {
            val tab = tabs.getTabAt(i)
            // Selected tabs get fontBold and all others get fontMedium. Tabs whose view has no
            // TextView child are skipped.
            tabTextView(tab)?.typeface = if (tab?.isSelected == true) fontBold else fontMedium
        }
    }

    fun setTabFontStyle(activity: Activity, tab: TabLayout.Tab?, @StyleRes style: Int) {
        val textView = tabTextView(tab) ?: return
        TextViewCompat.setTextAppearance(textView, style)
        // Set after the text appearance because the style can carry its own font, which would
        // otherwise win. Only TabLayoutStyle_Selected gives bold.
        textView.typeface = if (style == R.style.TabLayoutStyle_Selected) fontBold else fontMedium
    }

    // Images
    private var gifImageLoader: ImageLoader? = null

    /**
     * Built once on the application context and cached, so the cached loader does not hold an
     * activity. Later calls reuse it whatever context they pass.
     */
    private fun gifLoader(context: Context): ImageLoader =
        gifImageLoader ?: ImageLoader.Builder(context.applicationContext)
            .components {
                // ImageDecoder-based decoding is used from API 28 (P) up, where the platform class
                // exists; older devices fall back to Coil's GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) add(ImageDecoderDecoder.Factory()) else add(GifDecoder.Factory())
            }
            .build().also { gifImageLoader = it }

    /**
     * Loads [url] into [imageView]; [progress] is hidden once the request ends in any way.
     */
    fun loadImagesUsingCoil(
        context: Context, url: String?, imageView: ImageView, crossfade: Boolean? = null, progress: View? = null
    ) {
        // The spinner is shown before the request is queued. A null crossfade counts as false, and
        // without a spinner a no-op listener is attached instead.
        progress?.visibility = View.VISIBLE
        val request = ImageRequest.Builder(context)
            .data(url)
            .crossfade(crossfade == true)
            .target(imageView)
            .listener(if (progress != null) ImagesLoadSpinnerListener(progress) else ImagesLoadNoOpListener())
            .build()
        // Goes through Coil's app-wide loader, not the GIF loader above.
        Coil.imageLoader(context).enqueue(request)
    }

    fun loadGifUsingCoil(context: Context, url: String?, imageView: ImageView, progress: View? = null) {
        // Spinner handling mirrors loadImagesUsingCoil, but uses the GIF listeners and has no
        // crossfade option.
        progress?.visibility = View.VISIBLE
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(imageView)
            .listener(if (progress != null) GifLoadSpinnerListener(progress) else GifLoadNoOpListener())
            .build()
        // Uses the cached loader from gifLoader, whose decoders handle animated images.
        gifLoader(context).enqueue(request)
    }

    fun loadImagesUsingGlideNoScaleType(context: Context, url: String?, imageView: ImageView) {
        // Loads through Coil's app-wide loader with no crossfade, listener or spinner.
        val request = ImageRequest.Builder(context).data(url).target(imageView).build()
        Coil.imageLoader(context).enqueue(request)
    }

    // Prices and text
    private fun decimalsFor(currencyCode: String?) = when (getISO3Code(currencyCode)) {
        "KWD", "BHD", "OMR" -> 3
        else -> 2
    }

    /**
     * Converts Arabic digits, strips grouping commas and trims before parsing; getISO3Code inside
     * decimalsFor trims and uppercases the code. Example: "1,250.5" with code "kd" gives 1250.5,
     * then "KWD", three decimals and "1250.500". Unparsable text becomes 0.0 and prints as "0.00"
     * for a two-decimal currency.
     */
    private fun formatPrice(price: String?, currencyCode: String?): String {
        val value = arabicToEnglish(price ?: "").replace(",", "").trim().toDoubleOrNull() ?: 0.0
        // Locale.ENGLISH keeps a dot decimal separator and ASCII digits whatever the device
        // locale.
        return String.format(Locale.ENGLISH, "%.${decimalsFor(currencyCode)}f", value)
    }

    /**
     * Price in the store currency, e.g. "12.500 KD"; the currency name follows the language.
     */
    fun setPriceWithCurrency(context: Context, price: String?): String {
        // Only the shown currency name follows the language; the decimals below always come from
        // the English currency code.
        val currency = getStringFromSharedPref(
            context, if (isEnglish(context)) Constants.PREFS_CURRENCY_EN else Constants.PREFS_CURRENCY_AR
        )
        // Example: price "19.9", English UI and stored English currency "USD" give "19.90 USD".
        return formatPrice(price, getCurrencyCode(context)) + " " + currency
    }

    /**
     * Price in the given currency (an address or order currency); empty falls back to the store's.
     */
    fun setPriceWithAddressCurrency(context: Context, price: String?, currencyCode: String?): String {
        val storeCurrency = getCurrencyCode(context)
        val code = if (currencyCode.isNullOrEmpty()) storeCurrency else currencyCode
        // The Arabic store currency name is shown only in Arabic, and only when the given code
        // matches the store's after ISO mapping; if that name is empty, the code itself is shown.
        // Example: in Arabic with store "KD", a given "KWD" shows the Arabic name, while "AED"
        // shows "AED".
        val shown = if (!isEnglish(context) && getISO3Code(code) == getISO3Code(storeCurrency))
            getStringFromSharedPref(context, Constants.PREFS_CURRENCY_AR).ifEmpty { code } else code
        return formatPrice(price, code) + " " + shown
    }

    /**
     * Discount in percent of the regular price; 0 when there is none.
     */
    fun getDiscountedPrice(finalPrice: String?, regularPrice: String?): Double {
        // Arabic digits are converted and commas removed; an unparsable value returns 0.0 at once.
        val final = arabicToEnglish(finalPrice ?: "").replace(",", "").toDoubleOrNull() ?: return 0.0
        val regular = arabicToEnglish(regularPrice ?: "").replace(",", "").toDoubleOrNull() ?: return 0.0
        // There is no discount for a non-positive regular price or a final price at or above it.
        // Example: final "75" and regular "100" give (100 − 75) / 100 × 100 = 25.0.
        if (regular <= 0.0 || final >= regular) return 0.0
        return (regular - final) / regular * 100
    }

    fun arabicToEnglish(value: String): String {
        // Capacity matches the input because every character maps to exactly one output character.
        val builder = StringBuilder(value.length)
        for (ch in value) {
            // U+0660–U+0669 and U+06F0–U+06F9 are the two Unicode runs of Arabic-Indic digits, and
            // they map by offset to '0'–'9': U+0663 − U+0660 = 3 gives '3'. U+066B and U+066C are
            // the Arabic decimal and thousands separators. Every other character passes through
            // unchanged.
            builder.append(
                when (ch) {
                    in '\u0660'..'\u0669' -> '0' + (ch - '\u0660')
                    in '\u06F0'..'\u06F9' -> '0' + (ch - '\u06F0')
                    '\u066B' -> '.'
                    '\u066C' -> ','
                    else -> ch
                }
            )
        }
        return builder.toString()
    }

    /**
     * Renamed on the JVM because this extension and the function above would both compile to
     * arabicToEnglish(String).
     */
    @JvmName("arabicToEnglishOf")
    fun String.arabicToEnglish(): String = arabicToEnglish(this)

    /**
     * Trims but does not drop commas, so "1,250" gives 0.0 while "1250" gives 1250.0. Null or
     * unparsable input gives 0.0.
     */
    fun stringToDouble(value: String?): Double = arabicToEnglish(value ?: "").trim().toDoubleOrNull() ?: 0.0

    /**
     * Splits on single spaces, runs each word through FirstLetterCapsTransform and rejoins with
     * single spaces, so runs of spaces survive as empty words.
     */
    fun firstLetterCaps(value: String?): String =
        (value ?: "").split(" ").joinToString(" ", transform = FirstLetterCapsTransform)

    /**
     * The literal text "null" is treated like a real null; only the exact lowercase form matches.
     */
    fun checkNull(value: String?): String = if (value == null || value == "null") "" else value

    /**
     * Also blanks whitespace-only text and "null" with surrounding spaces. A value that survives
     * is returned untrimmed.
     */
    fun checkEmptyAndNUll(value: String?): String =
        if (value.isNullOrBlank() || value.trim() == "null") "" else value

    /**
     * Legacy mode separates block-level elements such as paragraphs with blank lines; null renders
     * as empty text.
     */
    fun setHtmlTextView(value: String?): Spanned = HtmlCompat.fromHtml(value ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Null or empty input is rejected before the matcher runs.
     */
    fun isValidEmail(value: CharSequence?): Boolean =
        !value.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches()

    /**
     * Hashes the UTF-8 bytes of the value with SHA-256.
     */
    fun encryptSha256(value: String?): String {
        val digest = MessageDigest.getInstance("SHA-256").digest((value ?: "").toByteArray(Charsets.UTF_8))
        // Each of the 32 digest bytes becomes two lowercase hex digits, negatives included (-1
        // becomes "ff"), giving 64 characters. Null hashes as the empty string.
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * Unlike encryptSha256, null or empty input returns null instead of a digest.
     */
    fun sha256(value: String?): String? = if (value.isNullOrEmpty()) null else encryptSha256(value)

    /**
     * Any parse failure, or a null parse result, returns the input unchanged, with null returned
     * as "". Both formats use Locale.ENGLISH, so month names and digits do not follow the device
     * locale.
     */
    fun getFormattedDate(inPattern: String, outPattern: String, value: String?): String = try {
        val date = SimpleDateFormat(inPattern, Locale.ENGLISH).parse(value ?: "")
        if (date == null) value ?: "" else SimpleDateFormat(outPattern, Locale.ENGLISH).format(date)
    } catch (exception: Exception) {
        value ?: ""
    }

    /**
     * Reads [value] as UTC and formats it in the device time zone.
     */
    fun getFormattedLocalDateTime(inPattern: String, outPattern: String, value: String?): String? = try {
        // The input is read as UTC and the output written in the device's default zone, so the
        // same string shows different clock times on devices in different zones.
        val input = SimpleDateFormat(inPattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val date = input.parse(value ?: "")
        if (date == null) value else SimpleDateFormat(outPattern, Locale.ENGLISH).apply {
            timeZone = TimeZone.getDefault()
        }.format(date)
    } catch (exception: Exception) {
        // A null input fails to parse and comes back as null, unlike getFormattedDate, which
        // returns "".
        value
    }

    /**
     * Cleans each part with checkEmptyAndNUll, trims, drops empties and joins the rest: "", "Block
     * 4", "null", " St 10 " gives "Block 4, St 10". The address functions below nest these calls,
     * so an empty street or area group vanishes instead of leaving a blank line. The part order
     * comes from those calls, not from the parameter lists.
     */
    private fun joinParts(separator: String, vararg parts: String?) =
        parts.map { checkEmptyAndNUll(it).trim() }.filter { it.isNotEmpty() }.joinToString(separator)

    /**
     * Address as lines: street details, area and country, then landmark and notes.
     */
    fun getFormattedAddressCart(
        activity: Activity, notes: String?, block: String?, street: String?, area: String?, governorate: String?,
        country: String?, addressline1: String?, landmark: String?, avenue: String?, building: String?,
        floor: String?, flat: String?
    ): String = joinParts(
        "\n",
        joinParts(", ", addressline1, block, street, avenue, building, floor, flat),
        joinParts(", ", area, governorate, country),
        landmark,
        notes
    )

    /**
     * The same address on one line, for lists.
     */
    fun getFormattedAddressList(
        activity: Activity, notes: String?, block: String?, street: String?, area: String?, governorate: String?,
        country: String?, addressline1: String?, landmark: String?, avenue: String?, building: String?,
        floor: String?, flat: String?
    ): String = joinParts(
        ", ", addressline1, block, street, avenue, building, floor, flat, area, governorate, country, landmark, notes
    )

    // Dimensions
    fun getDeviceWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Same pixel width as getDeviceWidth, widened to Double for the scaling in getDimenVallue.
     */
    fun getDeviceWidthInDouble(context: Context): Double = getDeviceWidth(context).toDouble()

    /**
     * Scales a size designed for a 320 px wide screen to this device.
     */
    fun getDimenVallue(context: Context, value: Double): Double = value * getDeviceWidth(context) / 320.0

    /**
     * Converts dp to pixels with the activity's density and truncates: 10 dp at density 2.625 is
     * 26.25, which becomes 26.
     */
    fun getDimension(activity: Activity, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), activity.resources.displayMetrics).toInt()

    // Local cart and wishlist
    fun getTotalCartProductCount(context: Context): Int = DBHelper(context).getTotalCartProductCount()

    /**
     * Like the two counts beside it, each call builds a new DBHelper on the given context.
     */
    fun getTotalCartProductQtyCount(context: Context): Int = DBHelper(context).getTotalQtyCount()

    fun getTotalWishListProductCount(context: Context): Int = DBHelper(context).getTotalWishlistProductCount()

    /**
     * Analytics for an item taken out of the cart; the adapters remove the item themselves.
     */
    fun removeItemFromCart(productId: String) {
        // Sends cart_item_removed to Insider and ProductRemove to Pushwoosh, each only when its
        // gate is on.
        isInsiderEnabled {
            Insider.Instance.tagEvent("cart_item_removed").addParameterWithString("product_id", productId).build()
        }
        isPushWooshEnabled {
            PushwooshInApp.getInstance().postEvent(
                "ProductRemove", TagsBundle.Builder().putString("product_id", productId).build()
            )
        }
    }

    /**
     * Puts the item in the local cart, reports it to Insider and Pushwoosh, then runs [callback].
     */
    fun addToOfflineCart(context: Activity, productsDBHelper: DBHelper, item: AddToCartOfflineModel, callback: () -> Unit) {
        // The local row stores quantity "1". An empty final price falls back to strProductPrice,
        // and the pre-order flag is stored as "1" or "0".
        productsDBHelper.addProductToCart(
            ProductsDataModel(
                item.strProductID, item.strEntityID, item.strProductName, item.strBrandName, item.strProductImage,
                item.strMarketingCategory, item.strMarketingSubCategory, item.strDescription, "1",
                item.strProductFinalPrice.ifEmpty { item.strProductPrice }, item.strProductRegularPrice, item.SKU, "",
                item.is_featured, item.is_saleable, item.is_trending, item.strProductType,
                item.strAttributeTwoValue, item.strAttributeOneValue, if (item.isPreOrder) "1" else "0"
            )
        )
        // The Insider and Pushwoosh steps run only after the row is written, each through its own
        // gate. The callback runs last whatever the gates say.
        isInsiderEnabled(AddToOfflineCartProductAdded(item, context))
        isInsiderEnabled(AddToOfflineCartItemAdded(item))
        isInsiderEnabled(AddToOfflineCartInsiderAttributes(item))
        isInsiderEnabled(AddToOfflineCartAbandonedImage(item))
        isPushWooshEnabled(AddToOfflineCartPushwooshEvent(item))
        callback()
    }

    // Facebook
    private fun facebookLogger(activity: Activity) = AppEventsLogger.newLogger(activity)

    fun Add_Fb_Event(
        activity: Activity, currencyIso3: String?, contentId: String?, contentId2: String?, name: String?,
        price: String?, contentType: String?, category: String?
    ) {
        // Currency and content id go in unparsed, and the category uses the plain key
        // content_category.
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyIso3)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, name)
        params.putString("content_category", category)
        // Wraps contentId2 as a one-element JSON array string: "SKU1" becomes ["SKU1"], and a null
        // id is written as the word null inside the quotes.
        params.putString("content_ids", "[\"$contentId2\"]")
        // Only the exact contentType "Cart" logs added-to-cart; any other value logs
        // viewed-content.
        val event = if (contentType == "Cart") AppEventsConstants.EVENT_NAME_ADDED_TO_CART
        else AppEventsConstants.EVENT_NAME_VIEWED_CONTENT
        // The price is parsed by stringToDouble and sent as the event's value, so unparsable text
        // sends 0.0.
        facebookLogger(activity).logEvent(event, stringToDouble(price), params)
    }

    fun Add_Fb_EventForCheckout(activity: Activity, data: CheckoutItemDataModel?, type: String?) {
        // A null model or cart gives an empty item list. Content ids and names then become empty,
        // the item count 0, the value 0.0 and the currency "".
        val items = data?.cart?.items ?: arrayListOf()
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, items.joinToString(",", transform = CheckoutEventItemIdTransform))
        params.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, items.joinToString(",", transform = CheckoutEventItemNameTransform))
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type)
        params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, items.size)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, getISO3Code(data?.baseCurrencyName))
        facebookLogger(activity).logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, stringToDouble(data?.total), params)
    }

    /**
     * Logs completed-registration with the method only and no value.
     */
    fun Add_Fb_Register_Event(activity: Activity, method: String?) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, method)
        facebookLogger(activity).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
    }

    /**
     * Query and content type are passed as given, and nulls go into the bundle as null.
     */
    fun Add_Fb_Search_Event(activity: Activity, query: String?, type: String?) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, query)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type)
        facebookLogger(activity).logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params)
    }

    // Checkout and marketing events (Firebase)
    private fun firebaseEvent(activity: Activity, name: String, vararg params: Pair<String, Any?>) {
        // Builds one Bundle from the pairs in order, so a repeated key keeps its last value.
        val bundle = Bundle()
        for ((key, value) in params) {
            // Doubles and Ints keep their type, and Booleans become "yes" or "no" strings.
            // Everything else, including Long or Float, is sent as its toString, with null as "".
            when (value) {
                is Double -> bundle.putDouble(key, value)
                is Int -> bundle.putInt(key, value)
                is Boolean -> bundle.putString(key, if (value) "yes" else "no")
                else -> bundle.putString(key, value?.toString() ?: "")
            }
        }
        FirebaseAnalytics.getInstance(activity).logEvent(name, bundle)
    }

    /**
     * Firebase, Adjust and Snapchat each receive the same total parsed by stringToDouble (0.0 when
     * absent) and the same ISO currency from getISO3Code.
     */
    fun inititateCheckoutEvents(activity: Activity, data: CheckoutItemDataModel?) {
        firebaseEvent(
            activity, FirebaseAnalytics.Event.BEGIN_CHECKOUT,
            FirebaseAnalytics.Param.CURRENCY to getISO3Code(data?.baseCurrencyName),
            FirebaseAnalytics.Param.VALUE to stringToDouble(data?.total),
            FirebaseAnalytics.Param.ITEM_ID to data?.cart?.items?.joinToString(",", transform = CheckoutEventItemIdTransform)
        )
        // Adjust gets the same parsed total and ISO currency as Firebase, plus the per-process
        // strClientDedupID.
        val adjustEvent = AdjustEvent("ADJUST_INITIATE_CHECKOUT_EVENT_TOKEN")
        adjustEvent.setRevenue(stringToDouble(data?.total), getISO3Code(data?.baseCurrencyName))
        adjustEvent.addCallbackParameter("client_dedup_id", strClientDedupID)
        Adjust.trackEvent(adjustEvent)
        // Snapchat receives the comma-joined item names and ids, the total, the cart id and the
        // item count. A null cart passes null for those.
        MarketingSnapchatEvents().snapchatStartCheckout(activity, data?.cart?.items?.joinToString(",") { it.name ?: "" },
            data?.cart?.items?.joinToString(",", transform = CheckoutEventItemIdTransform), stringToDouble(data?.total), data?.cart?.id, data?.cart?.items?.size)
    }

    fun addToCartMarketingEvent(
        activity: Activity, source: String?, name: String?, id: String?, brand: String?, category: String?,
        subCategory: String?, price: Double, quantity: Int, size: String?, isDiscount: Boolean
    ) {
        // One add-to-cart action fans out to Firebase, Mixpanel and Snapchat in that order with
        // the same fields. is_discount reaches Firebase as "yes" or "no" but Mixpanel as a JSON
        // boolean.
        firebaseEvent(
            activity, FirebaseAnalytics.Event.ADD_TO_CART, FirebaseAnalytics.Param.ITEM_ID to id,
            FirebaseAnalytics.Param.ITEM_NAME to name, FirebaseAnalytics.Param.ITEM_BRAND to brand,
            FirebaseAnalytics.Param.ITEM_CATEGORY to category, FirebaseAnalytics.Param.ITEM_CATEGORY2 to subCategory,
            FirebaseAnalytics.Param.PRICE to price, FirebaseAnalytics.Param.QUANTITY to quantity,
            "size" to size, "source" to source, "is_discount" to isDiscount
        )
        mixpanelTrack(
            activity, "Add To Cart", "Source" to source, "Product Name" to name, "Product ID" to id, "Brand" to brand,
            "Category" to category, "Sub Category" to subCategory, "Price" to price, "Quantity" to quantity,
            "Size" to size, "Discount" to isDiscount
        )
        MarketingSnapchatEvents().snapchatAddToCart(activity, name, id, price)
    }

    /**
     * Same fan-out as addToCartMarketingEvent, without quantity or size.
     */
    fun addToWishlistEvent(
        activity: Activity, source: String?, name: String?, id: String?, brand: String?, category: String?,
        subCategory: String?, price: Double, isDiscount: Boolean
    ) {
        firebaseEvent(
            activity, FirebaseAnalytics.Event.ADD_TO_WISHLIST, FirebaseAnalytics.Param.ITEM_ID to id,
            FirebaseAnalytics.Param.ITEM_NAME to name, FirebaseAnalytics.Param.ITEM_BRAND to brand,
            FirebaseAnalytics.Param.ITEM_CATEGORY to category, FirebaseAnalytics.Param.ITEM_CATEGORY2 to subCategory,
            FirebaseAnalytics.Param.PRICE to price, "source" to source, "is_discount" to isDiscount
        )
        mixpanelTrack(
            activity, "Add To Wishlist", "Source" to source, "Product Name" to name, "Product ID" to id,
            "Brand" to brand, "Category" to category, "Sub Category" to subCategory, "Price" to price,
            "Discount" to isDiscount
        )
        MarketingSnapchatEvents().snapchatAddToWishList(activity, name, id, price)
    }

    fun addToRemoveWishListEvent(activity: Activity, isAdd: Boolean, id: String?, name: String?, price: String?, source: String?) {
        // isAdd picks Firebase's standard add-to-wishlist event; false logs the custom
        // remove_from_wishlist name.
        firebaseEvent(
            activity, if (isAdd) FirebaseAnalytics.Event.ADD_TO_WISHLIST else "remove_from_wishlist",
            FirebaseAnalytics.Param.ITEM_ID to id, FirebaseAnalytics.Param.ITEM_NAME to name,
            FirebaseAnalytics.Param.PRICE to stringToDouble(price), "source" to source
        )
    }

    fun sendClickEvent(activity: Activity, id: String?, name: String?, type: String?, source: String?, flag: Boolean) {
        // The flag is sent as is_selected, "yes" or "no".
        firebaseEvent(
            activity, FirebaseAnalytics.Event.SELECT_CONTENT, FirebaseAnalytics.Param.ITEM_ID to id,
            FirebaseAnalytics.Param.ITEM_NAME to name, FirebaseAnalytics.Param.CONTENT_TYPE to type,
            "source" to source, "is_selected" to flag
        )
    }

    /**
     * Mixpanel only; no Firebase or Snapchat event is sent.
     */
    fun favTrackData(
        activity: Activity, source: String?, name: String?, sku: String?, brand: String?, category: String?, subCategory: String?
    ) {
        mixpanelTrack(
            activity, "Favourite", "Source" to source, "Product Name" to name, "SKU" to sku, "Brand" to brand,
            "Category" to category, "Sub Category" to subCategory
        )
    }

    fun PopularityBasketData(activity: Activity, name: String?, sku: String?, count: Int, price: String?, regularPrice: String?) {
        // Both prices are parsed with stringToDouble before sending, so unparsable ones go as 0.0.
        mixpanelTrack(
            activity, "Popularity Basket", "Product Name" to name, "SKU" to sku, "Count" to count,
            "Price" to stringToDouble(price), "Regular Price" to stringToDouble(regularPrice)
        )
    }

    // Branch
    fun branchIoEvent(activity: Activity, event: String, data: BranchIODataModel) {
        val branchEvent = BranchEvent(event)
        // Only non-null fields become custom data, so the event carries just what the model filled
        // in.
        listOf(
            "firstname" to data.firstname, "lastname" to data.lastname, "email" to data.email, "user_id" to data.userId,
            "product_id" to data.product_id, "order_id" to data.order_id, "product_name" to data.product_name,
            "search_data" to data.search_data, "search_id" to data.search_id, "sku" to data.sku,
            "discount_price" to data.discountPrice, "price" to data.price, "grand_total" to data.grand_total,
            "shipping_amount" to data.shipping_amount, "tax" to data.tax, "category" to data.category
        ).forEach { (key, value) -> if (value != null) branchEvent.addCustomDataProperty(key, value) }
        branchEvent.logEvent(activity)
    }

    // Mixpanel
    private fun mixpanelTrack(activity: Activity, event: String, vararg properties: Pair<String, Any?>) {
        val json = JSONObject()
        // A null property is sent as "". If the application is not an AppController or has no
        // mixpanel instance, nothing is tracked.
        for ((key, value) in properties) json.put(key, value ?: "")
        (activity.application as? AppController)?.mixpanel?.track(event, json)
    }

    fun loginMixPanel(activity: Activity, method: String?) {
        // The email is read from preferences at call time, so it reflects whatever user data was
        // saved before this runs.
        mixpanelTrack(activity, "Login", "Method" to method, "Email" to getUserEmail(activity))
    }

    fun signUpMixPanel(
        activity: Activity, firstName: String?, lastName: String?, email: String?, phone: String?,
        createDate: String?, socialType: String?
    ) {
        // All fields are sent as given, and nulls become "" in the Mixpanel properties.
        mixpanelTrack(
            activity, "Sign Up", "First Name" to firstName, "Last Name" to lastName, "Email" to email,
            "Phone" to phone, "Created Date" to createDate, "Method" to socialType
        )
    }

    fun searchMixPanel(activity: Activity, keyword: String?, length: Int) {
        // The result count goes as a JSON number.
        mixpanelTrack(activity, "Search", "Keyword" to keyword, "Results" to length)
    }

    fun productDetailsMixPanel(
        activity: Activity, entry: String?, name: String?, id: String?, brand: String?, category: String?,
        subCategory: String?, price: Double, discount: Double, isDiscount: Boolean
    ) {
        mixpanelTrack(
            activity, "Product Details", "Entry" to entry, "Product Name" to name, "Product ID" to id,
            "Brand" to brand, "Category" to category, "Sub Category" to subCategory, "Price" to price,
            "Discount Percentage" to discount, "Discount" to isDiscount
        )
    }

    // Pushwoosh
    fun sendPushWooshTags(key: String, value: String?) {
        isPushWooshEnabled {
            // A null value is sent as an empty tag value.
            Pushwoosh.getInstance().sendTags(TagsBundle.Builder().putString(key, value ?: "").build())
        }
    }

    // Insider
    private fun insiderEvent(name: String, vararg params: Pair<String, Any?>) {
        // The whole build runs inside the gate, so with Insider off no builder is created.
        isInsiderEnabled {
            var builder = Insider.Instance.tagEvent(name)
            for ((key, value) in params) {
                // Only Doubles go as numeric parameters; Ints such as quantity or item_count are
                // sent as strings (2 becomes "2"), and nulls as "". Each add returns the builder,
                // so it is reassigned before the final build().
                builder = if (value is Double) builder.addParameterWithDouble(key, value)
                else builder.addParameterWithString(key, value?.toString() ?: "")
            }
            builder.build()
        }
    }

    private fun insiderAttribute(key: String, value: String?) {
        // A null value sets the attribute to "".
        isInsiderEnabled { Insider.Instance.getCurrentUser().setCustomAttributeWithString(key, value ?: "") }
    }

    fun signupStartInsider() = insiderEvent("signup_start")

    fun signupSuccessInsider(
        id: String?, firstName: String?, lastName: String?, email: String?, phone: String?, session: String?,
        country: String?, language: String?
    ) {
        // User attributes are set before the event is tagged, and login_source is "signup" here.
        insiderIdentifier(id, firstName, lastName, email, phone, language, country, "signup")
        insiderEvent("signup_success", "user_id" to id, "session_id" to session, "country" to country, "language" to language)
    }

    fun userLogin(data: LoginDataModel, session: String?, languageName: String?, country: String?) {
        // Same order as sign-up, with login_source "email".
        insiderIdentifier(data.id, data.first_name, data.last_name, data.email, data.phone, languageName, country, "email")
        insiderEvent("login", "user_id" to data.id, "session_id" to session, "country" to country, "language" to languageName)
    }

    fun registerFacebookInsider(
        id: String?, firstName: String?, lastName: String?, email: String?, phone: String?, language: String?,
        country: String?, session: String?, source: String?, extra: String?
    ) {
        // login_source is "facebook" here and "google" in registerGoogleInsider.
        insiderIdentifier(id, firstName, lastName, email, phone, language, country, "facebook")
        insiderEvent("register_facebook", "user_id" to id, "session_id" to session, "source" to source, "data" to extra)
    }

    fun registerGoogleInsider(
        id: String?, firstName: String?, lastName: String?, email: String?, phone: String?, language: String?,
        country: String?, session: String?, source: String?, extra: String?
    ) {
        insiderIdentifier(id, firstName, lastName, email, phone, language, country, "google")
        insiderEvent("register_google", "user_id" to id, "session_id" to session, "source" to source, "data" to extra)
    }

    fun insiderIdentifier(
        id: String?, firstName: String?, lastName: String?, email: String?, phone: String?, languageName: String?,
        country: String?, source: String?
    ) {
        // Each attribute is set separately through its own gate check, and nulls become "".
        insiderAttribute("user_id", id)
        insiderAttribute("first_name", firstName)
        insiderAttribute("last_name", lastName)
        insiderAttribute("email", email)
        insiderAttribute("phone", phone)
        insiderAttribute("language", languageName)
        insiderAttribute("country", country)
        insiderAttribute("login_source", source)
    }

    fun insiderLogoutIdentifier() {
        // Blanks six identity attributes but leaves language and country set, then tags logout.
        for (key in listOf("user_id", "first_name", "last_name", "email", "phone", "login_source")) insiderAttribute(key, "")
        insiderEvent("logout")
    }

    fun searchInsider(query: String?, session: String?) = insiderEvent("search", "keyword" to query, "session_id" to session)

    /**
     * The price goes as a Double and the quantity as a string, following insiderEvent's typing.
     */
    fun productDetailsInsider(
        id: String?, name: String?, price: String?, category: String?, subCategory: String?, quantity: Int,
        currency: String?, session: String?
    ) = insiderEvent(
        "product_detail_viewed", "product_id" to id, "product_name" to name, "price" to stringToDouble(price),
        "category" to category, "subcategory" to subCategory, "quantity" to quantity, "currency" to currency,
        "session_id" to session
    )

    fun productAddedInsider(
        id: String?, name: String?, price: String?, category: String?, subCategory: String?, quantity: Int,
        currency: String?, session: String?
    ) = insiderEvent(
        "product_added", "product_id" to id, "product_name" to name, "price" to stringToDouble(price),
        "category" to category, "subcategory" to subCategory, "quantity" to quantity, "currency" to currency,
        "session_id" to session
    )

    /**
     * The price is already a Double here, so it goes as a numeric parameter without parsing.
     */
    fun itemAddedToCartInsider(
        id: String?, name: String?, price: Double, currency: String?, image: String?, category: String?, subCategory: String?
    ) = insiderEvent(
        "item_added_to_cart", "product_id" to id, "product_name" to name, "price" to price, "currency" to currency,
        "image" to image, "category" to category, "subcategory" to subCategory
    )

    /**
     * Unlike itemAddedToCartInsider, the price arrives as text and is parsed by stringToDouble.
     */
    fun itemAddedWishlistInsider(
        name: String?, id: String?, image: String?, price: String?, category: String?, subCategory: String?, session: String?
    ) = insiderEvent(
        "add_to_wishlist", "product_name" to name, "product_id" to id, "image" to image,
        "price" to stringToDouble(price), "category" to category, "subcategory" to subCategory, "session_id" to session
    )

    fun itemRemoveWishlistInsider(name: String?, id: String?, image: String?, price: String?) = insiderEvent(
        "remove_from_wishlist", "product_name" to name, "product_id" to id, "image" to image,
        "price" to stringToDouble(price)
    )

    /**
     * Uses the same event name, add_to_cart, as insiderCategorySubCat.
     */
    fun insiderToCartEvent(id: String?, name: String?, price: String?, image: String?) = insiderEvent(
        "add_to_cart", "product_id" to id, "product_name" to name, "price" to stringToDouble(price), "image" to image
    )

    fun insiderCategoryParents(
        name: String?, price: String?, parentCategory: String?, subCategory: String?, currencyIso3: String?, activity: Activity
    ) {
        // Stores the category attributes before tagging cart_item_added.
        insiderAttribute("last_added_to_cart_category", parentCategory)
        insiderAttribute("last_added_to_cart_subcategory", subCategory)
        insiderEvent(
            "cart_item_added", "product_name" to name, "product_price" to stringToDouble(price),
            "currency" to currencyIso3, "category" to parentCategory, "subcategory" to subCategory
        )
    }

    fun insiderCategorySubCat(
        name: String?, price: String?, currencyIso3: String?, product: ProductListingProductModel,
        parentCategory: String?, subCategory: String?
    ) {
        insiderAttribute("last_added_to_cart_product", name)
        // The image is turned into text with toString, and a null image is stored as "".
        insiderAttribute("last_abandoned_product_image", product.image?.toString())
        // The product_id parameter carries the product's SKU.
        insiderEvent(
            "add_to_cart", "product_id" to product.SKU, "product_name" to name, "price" to stringToDouble(price),
            "currency" to currencyIso3, "category" to parentCategory, "subcategory" to subCategory
        )
    }

    /**
     * Only records the image attribute; no event is tagged.
     */
    fun addToCartForOnlineInsider(image: String?) = insiderAttribute("last_abandoned_product_image", image)

    fun cartVisitedInsider(data: GetCartListDataModel, session: String?, total: String?) {
        val items = data.items ?: arrayListOf()
        // Per-item ids, names, categories and subcategories are each mapped and joined with commas
        // through their transforms. A null item list is treated as empty.
        insiderEvent(
            "cart_visited", "cart_id" to data.id, "product_ids" to items.map { it.id }.joinToString(",", transform = CartVisitedInsiderTransform1),
            "product_names" to items.map { it.name }.joinToString(",", transform = CartVisitedInsiderTransform2),
            "categories" to items.map { it.marketing_category }.joinToString(",", transform = CartVisitedInsiderTransform3),
            "subcategories" to items.map { it.marketing_subcategory }.joinToString(",", transform = CartVisitedInsiderTransform4),
            "cart_total" to stringToDouble(total), "session_id" to session
        )
    }

    fun cartVisitedForOnlineInsider(data: GetCartListDataModel, session: String?, total: String?) {
        cartVisitedInsider(data, session, total)
        // Afterwards the last item's image becomes last_abandoned_product_image; an empty or null
        // list skips this step.
        data.items?.lastOrNull()?.let { addToCartForOnlineInsider(it.image) }
    }

    fun cartVisitedForOffileInsider(items: ArrayList<ProductsDataModel>, session: String?, total: String?) {
        // Unlike cartVisitedInsider, the offline cart sends no cart_id and no category fields.
        insiderEvent(
            "cart_visited", "product_ids" to items.map { it.product_id }.joinToString(",", transform = CartVisitedOfflineInsiderTransform1),
            "product_names" to items.map { it.name }.joinToString(",", transform = CartVisitedOfflineInsiderTransform2),
            "cart_total" to stringToDouble(total), "session_id" to session
        )
    }

    fun updateCartForOfflineInsider(items: ArrayList<ProductsDataModel>) {
        // item_count goes as a string, and null product ids appear as empty entries between
        // commas.
        insiderEvent("cart_updated", "item_count" to items.size, "product_ids" to items.joinToString(",") { it.product_id ?: "" })
    }

    /**
     * Sends only item_count, as "0".
     */
    fun updateCartForEmptyInsider() = insiderEvent("cart_updated", "item_count" to 0)

    fun clearCartInsider() {
        // Reports the cleared cart straight to Insider's cart API rather than through
        // insiderEvent.
        isInsiderEnabled { Insider.Instance.cartCleared() }
    }

    /**
     * itemCount is passed through as given; only the total is parsed to a Double.
     */
    fun beginCheckoutInsider(
        cartId: String?, itemCount: String?, total: String?, category: String?, subCategory: String?,
        data: CheckoutItemDataModel?, session: String?
    ) = insiderEvent(
        "begin_checkout", "cart_id" to cartId, "item_count" to itemCount, "total" to stringToDouble(total),
        "category" to category, "subcategory" to subCategory, "currency" to getISO3Code(data?.baseCurrencyName),
        "product_ids" to data?.cart?.items?.joinToString(",", transform = CheckoutEventItemIdTransform), "session_id" to session
    )

    fun checkoutForInsider(data: CheckoutItemDataModel?, index: Int, session: String?) {
        // getOrNull keeps an out-of-range index from throwing, and the product fields then go as
        // "".
        val item = data?.cart?.items?.getOrNull(index)
        insiderEvent(
            "checkout", "cart_id" to data?.cart?.id, "product_id" to item?.id, "product_name" to item?.name,
            "total" to stringToDouble(data?.total), "currency" to getISO3Code(data?.baseCurrencyName), "session_id" to session
        )
    }

    /**
     * Retries tag the same checkout event with identical parameters.
     */
    fun checkoutForInsiderOnRetry(data: CheckoutItemDataModel?, index: Int, session: String?) =
        checkoutForInsider(data, index, session)

    fun purchaseInsider(data: CheckoutDataModel?, session: String?) {
        val items = data?.cart?.items ?: arrayListOf()
        // Product ids are the items' SKUs. A null model gives empty lists, total 0.0 and currency
        // "".
        insiderEvent(
            "purchase", "order_id" to data?.order_details?.order_id,
            "product_ids" to items.map { it.SKU }.joinToString(",", transform = AddFbEventForPurchaseTransform),
            "product_names" to items.joinToString(",", transform = PurchaseCheckoutItemNameTransform),
            "total" to stringToDouble(data?.total), "currency" to getISO3Code(data?.baseCurrencyName), "session_id" to session
        )
        // The cart is marked cleared only after the purchase event is tagged, through its own gate
        // check.
        isInsiderEnabled { Insider.Instance.cartCleared() }
    }

    /**
     * Tags an event with no parameters.
     */
    fun wishlistVisitedInsider() = insiderEvent("wishlist_visited")
}
