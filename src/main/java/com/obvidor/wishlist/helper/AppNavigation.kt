/*
 * Builds Intents for the app's own screens and for system apps (dialer, mail, share chooser,
 * notification settings, WhatsApp), attaches extras under fixed string keys, and starts them from
 * the caller's Context or Activity. Renaming a key here changes what the receiving screen gets.
 * Several methods take an optional ActivityResultLauncher: when one is given, the screen is
 * launched through it so the caller's registered callback gets the result, and otherwise it is
 * started plainly. The Activity-receiver methods can also finish the caller. The @JvmName
 * functions at the end repeat most extensions as ordinary functions that take the Context or
 * Activity as their first argument.
 */
package com.obvidor.wishlist.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import com.obvidor.wishlist.Address.Activity.AreaListActivity
import com.obvidor.wishlist.Address.Activity.BlockListActivity
import com.obvidor.wishlist.Address.Activity.CountryListActivity
import com.obvidor.wishlist.Address.Activity.StateListActivity
import com.obvidor.wishlist.AddressListingCart.AddressListingCartActivity
import com.obvidor.wishlist.Ads.Activity.AdsActivity
import com.obvidor.wishlist.Ads.Activity.PopupAdsActivity
import com.obvidor.wishlist.Ads.Model.AdsDataModel
import com.obvidor.wishlist.CMS.Activity.CmsActivity
import com.obvidor.wishlist.Checkout.Activity.CheckoutNewActivity
import com.obvidor.wishlist.FAQs.Activity.FaqActivity
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.Orders.Model.CheckoutItemCartModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.ProductDetail.Acitivity.ImageViewer
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Activity.ReturnRequestConfirmationActivity
import com.obvidor.wishlist.Search.Activity.SeachActivity
import com.obvidor.wishlist.designer.model.DesignerDataModel
import com.obvidor.wishlist.fragment_viewer.view.FragmentViewerActivity
import com.obvidor.wishlist.help.view.HelpActivity
import com.obvidor.wishlist.intro.view.IntroActivity
import com.obvidor.wishlist.loyalty_points.model.LoyaltyPointsHistoryTierModel
import com.obvidor.wishlist.loyalty_points.view.LoyaltyIntroductionActivity
import com.obvidor.wishlist.loyalty_points.view.LoyaltyPointsActivity
import com.obvidor.wishlist.loyalty_points.view.LoyaltyPointsHistoryActivity
import com.obvidor.wishlist.my_items.view.MyItemsActivity
import com.obvidor.wishlist.notification.view.AllowNotificationActivity

/**
 * Holds no fields, so the functions share no state and can be called in any order.
 */
object AppNavigation {
    /**
     * Navigate to Intro.
     *
     */
    fun Context.navigateToIntro() {
        // Carries no extras, so the Intro screen starts with nothing passed in.
        val intent = Intent(this, IntroActivity::class.java)
        startActivity(intent)
    }

    /**
     * Navigate to Ads.
     *
     */
    fun Context.navigateToImageLanding() {
        val intent = Intent(this, AdsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Navigate to Pop up Adds Screen.
     *
     * @param adsDataModel  which includes the Ads data
     */
    fun Context.navigateToPopUpAds(adsDataModel: AdsDataModel?) {
        val intent = Intent(this, PopupAdsActivity::class.java)
        // The model is put even when it is null, so the receiver finds the key present with a null
        // value rather than missing.
        intent.putExtra("AdsDataModel", adsDataModel)
        startActivity(intent)
    }

    /**
     * Navigate to Allow Notification Screen.
     *
     */
    fun Context.navigateToAllowNotification() {
        val intent = Intent(this, AllowNotificationActivity::class.java)
        startActivity(intent)
    }

    /**
     * Navigate to FAQ Screen.
     *
     */
    fun Context.navigateToFAQ() {
        val intent = Intent(this, FaqActivity::class.java)
        startActivity(intent)
    }

    /**
     * Navigate to Help Screen.
     *
     */
    fun Context.navigateToHelp() {
        val intent = Intent(this, HelpActivity::class.java)
        startActivity(intent)
    }

    /**
     * Navigate to Home.
     *
     */
    fun Activity.navigateToHome(
        strBranchType: String? = "",
        strBranchID: String? = "",
        strHeader: String? = "",
        isFromBranch: Boolean = false,
        clearHistory: Boolean = false,
        block: () -> Unit
    ) {
        // Optional strings are added only when they are neither null nor empty. With the defaults
        // of "", no branch extras are sent and only isFromBranch is sent.
        val intent = Intent(this, MainActivity::class.java)
        if (!strBranchType.isNullOrEmpty()) intent.putExtra("strBranchType", strBranchType)
        if (!strBranchID.isNullOrEmpty()) intent.putExtra("strBranchID", strBranchID)
        // The header goes under the key "header", not "strHeader".
        if (!strHeader.isNullOrEmpty()) intent.putExtra("header", strHeader)
        intent.putExtra("isFromBranch", isFromBranch)

        // CLEAR_TASK together with NEW_TASK clears the current task so MainActivity becomes its
        // root. Finishing the caller also removes it if it runs elsewhere. Without clearHistory,
        // back from Home returns to the caller.
        if (clearHistory) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        } else {
            startActivity(intent)
        }

        // Runs synchronously right after startActivity returns in both branches. That is before
        // the new screen is shown, so the callback cannot rely on Home being visible.
        block()
    }

    /**
     * Open the device's notification settings.
     *
     */
    fun Context.navigateToNotificationSetting() {
        // ACTION_APP_NOTIFICATION_SETTINGS exists only from API 26. On older devices this method
        // does nothing and gives the caller no signal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // EXTRA_APP_PACKAGE selects this app's own settings page. NEW_TASK lets the settings
            // screen start even when the receiver is not an Activity.
            val intent: Intent =
                Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
        }
    }

    /**
     * Open a share screen to share the app with others.
     *
     */
    fun Context.navigateToShare() {
        // The message is the localized share text, a newline, and the store listing URL built from
        // the runtime package name. For a package "com.example.app" the URL ends in
        // "?id=com.example.app".
        val txt = resources.getString(R.string.share_app_msg) +
            "\nhttps://play.google.com/store/apps/details?id=" + packageName
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, txt)
        // Wrapping the Intent in a chooser shows the app picker on every call, titled with the
        // share label, even if the user picked a default before.
        startActivity(Intent.createChooser(intent, resources.getString(R.string.label_share_app)))
    }

    /**
     * Navigate to the CMS Screen.
     *
     * @param strID     including selected CMS Id
     * @param strHeader header title of the CMS
     */
    fun Context.navigateToCMS(strID: String, strHeader: String) {
        val intent = Intent(this, CmsActivity::class.java)
        intent.putExtra("id", strID)
        intent.putExtra("header", strHeader)
        startActivity(intent)
    }

    /**
     * Open device's phone app to make a call.
     *
     * @param number phone number to call
     */
    fun Context.navigateToCall(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed. The number is inserted raw, so "12345" becomes "tel:12345".
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    /**
     * Open email app with receivers' email addresses, subject, and message text.
     *
     * @param addresses array of receivers' email addresses
     * @param subject email subject
     * @param text email message text
     */
    fun Context.navigateToEmail(addresses: Array<String>, subject: String, text: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "message/rfc822"
        // Subject and body go through Uri.encode, so a space becomes %20 and "&" becomes %26 and
        // cannot break the query. The addresses are joined with commas unencoded. Two entries give
        // "mailto:first,second?subject=...&body=...", and an empty array gives
        // "mailto:?subject=...".
        val uriText = String.format("mailto:%s?subject=%s&body=%s", addresses.joinToString(","), Uri.encode(subject), Uri.encode(text))
        intent.data = Uri.parse(uriText)
        startActivity(intent)
    }

    /**
     * Navigate to Whatsapp of given phone number.
     *
     * @param number Whatsapp phone number to start message
     */
    fun Context.navigateToWhatsapp(number: String) {
        // The number is inserted as given, so its format must already suit this URL.
        val sendIntent = "https://api.whatsapp.com/send?phone=$number"
        try {
            val i = Intent(Intent.ACTION_VIEW)
            // Pinning the package makes the URL open in the messaging app instead of a browser. If
            // that app is not installed, startActivity throws ActivityNotFoundException, which the
            // last catch handles.
            i.setPackage("com.whatsapp")
            i.data = Uri.parse(sendIntent)
            startActivity(i)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
                    )
                )
            } catch (e1: ActivityNotFoundException) {
                e1.printStackTrace()
            }
        } catch (exception: ActivityNotFoundException) {
            // Opens the store listing of the messaging app as a plain VIEW Intent, which a store
            // app or browser can handle.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
                )
            )
        }
    }

    /**
     * Navigate to the My Items Screen.
     *
     */
    fun Context.navigateToMyItems(checkoutItemCartModel: CheckoutItemCartModel? = null, strCurrency: String = "") {
        val intent = Intent(this, MyItemsActivity::class.java)
        // A null model is left out entirely, whereas strCurrency is always sent, even as "".
        if (checkoutItemCartModel != null) {
            intent.putExtra("checkoutItemCartModel", checkoutItemCartModel)
        }
        intent.putExtra("strCurrency", strCurrency)
        startActivity(intent)
    }

    /**
     * Navigate to Checkout Screen.
     *
     */
    fun Activity.navigateToCheckout(
        checkoutModel: CheckoutItemDataModel? = null,
        strOrderID: String = "",
        isAddressEmpty: Boolean = false,
        strAddressStoreCode: String = "",
        strAddressCurrencyCode: String = "",
        finishPrevious: Boolean = false
    ) {
        val intent = Intent(this, CheckoutNewActivity::class.java)
        // Only the model is optional. The order ID, address flag and codes are always sent, and
        // the codes use the keys "addressStoreCode" and "addressCurrencyCode".
        if (checkoutModel != null) intent.putExtra("checkoutModel", checkoutModel)
        intent.putExtra("strOrderID", strOrderID)
        intent.putExtra("isAddressEmpty", isAddressEmpty)
        intent.putExtra("addressStoreCode", strAddressStoreCode)
        intent.putExtra("addressCurrencyCode", strAddressCurrencyCode)
        startActivity(intent)
        // Finishing after startActivity removes the caller from the back stack, so back from
        // Checkout skips it.
        if (finishPrevious) finish()
    }

    /**
     * Navigate to Address Listing Cart Screen.
     *
     */
    fun Context.navigateToAddressCart(
        checkoutModel: CheckoutItemDataModel? = null,
        strOrderID: String,
        resultLauncher: ActivityResultLauncher<Intent>? = null
    ) {
        val intent = Intent(this, AddressListingCartActivity::class.java)
        // The model key here is "checkoutData", while navigateToCheckout uses "checkoutModel" for
        // the same type.
        if (checkoutModel != null) intent.putExtra("checkoutData", checkoutModel)
        intent.putExtra("strOrderID", strOrderID)
        // The "yes" string flag is tied to the presence of a launcher, so the flag is sent only
        // when a result is expected.
        if (resultLauncher != null) intent.putExtra("isFromCheckoutChangeAddress", "yes")

        // With a launcher, the result comes back to the callback registered for that launcher.
        // Without one, nothing is returned to the caller.
        if (resultLauncher != null) resultLauncher.launch(intent) else startActivity(intent)
    }

    /**
     * Navigate to Country List Screen.
     *
     */
    fun Context.navigateToCountryList(resultLauncher: ActivityResultLauncher<Intent>? = null) {
        // Sends no extras, unlike the state, area and block lists. Each of those takes the ID of
        // the level above it.
        val intent = Intent(this, CountryListActivity::class.java)
        if (resultLauncher != null) resultLauncher.launch(intent) else startActivity(intent)
    }

    /**
     * Navigate to State List Screen.
     *
     */
    fun Context.navigateToStateList(strCountryID: String, resultLauncher: ActivityResultLauncher<Intent>? = null) {
        val intent = Intent(this, StateListActivity::class.java)
        // The country ID goes under "countryID". The area and block lists follow the same pattern
        // with "stateID" and "areaID".
        intent.putExtra("countryID", strCountryID)
        if (resultLauncher != null) resultLauncher.launch(intent) else startActivity(intent)
    }

    /**
     * Navigate to Area List Screen.
     *
     */
    fun Context.navigateToAreaList(strStateID: String, resultLauncher: ActivityResultLauncher<Intent>? = null) {
        val intent = Intent(this, AreaListActivity::class.java)
        intent.putExtra("stateID", strStateID)
        if (resultLauncher != null) resultLauncher.launch(intent) else startActivity(intent)
    }

    /**
     * Navigate to Block List Screen.
     *
     */
    fun Context.navigateToBlockList(strAreaID: String, resultLauncher: ActivityResultLauncher<Intent>? = null) {
        val intent = Intent(this, BlockListActivity::class.java)
        intent.putExtra("areaID", strAreaID)
        if (resultLauncher != null) resultLauncher.launch(intent) else startActivity(intent)
    }

    /**
     * Navigate to Fragment Viewer Screen.
     *
     */
    fun Context.navigateToFragmentViewer(
        fragType: String,
        strTierID: String? = "",
        strID: String? = "",
        strBrandID: String? = "",
        strCategoryID: String? = "",
        strHeader: String? = "",
        designerDataModel: DesignerDataModel? = null
    ) {
        val intent = Intent(this, FragmentViewerActivity::class.java)
        // These four extras are always put, even when they are null or "", so the keys are present
        // with possibly empty values.
        intent.putExtra("fragType", fragType)
        intent.putExtra("strID", strID)
        intent.putExtra("strCategoryID", strCategoryID)
        intent.putExtra("strHeader", strHeader)
        // brandID and strTierID are added only when they are neither null nor empty.
        if (!strBrandID.isNullOrEmpty()) intent.putExtra("brandID", strBrandID)
        if (!strTierID.isNullOrEmpty()) intent.putExtra("strTierID", strTierID)

        // Putting the same key again replaces the earlier value, so the model's id overrides
        // strBrandID. For example, strBrandID "5" with a model id of 9 sends brandID "9".
        if (designerDataModel != null) {
            intent.putExtra("brandID", designerDataModel.id.toString())
            intent.putExtra("header_text", designerDataModel.name)
            intent.putExtra("brand_description", designerDataModel.description)
            intent.putExtra("brand_image", designerDataModel.navbar_image)
            intent.putExtra("brand_banner", designerDataModel.banner)
            // These flags are the string "yes", not Booleans. The wishlist state is also sent as a
            // string.
            intent.putExtra("isFromBrandsWithTiers", "yes")
            intent.putExtra("strIsInWishlist", designerDataModel.is_in_wishlist.toString())
            intent.putExtra("isFromBrands", "yes")
        }

        startActivity(intent)
    }

    /**
     * Navigate to Login & Register Screen.
     *
     */
    fun Context.navigateToLoginRegister(isFrom: String, resultLauncher: ActivityResultLauncher<Intent>? = null) {
        val intent = Intent(this, SignInActivity::class.java)
        // The isFrom tag is always sent, and empty values are not filtered out.
        intent.putExtra("isFrom", isFrom)
        if (resultLauncher != null) resultLauncher.launch(intent) else startActivity(intent)
    }

    /**
     * Navigate to ReturnRequest Confirmation Screen.
     *
     */
    fun Context.navigateToReturnRequestConfirmation() {
        val intent = Intent(this, ReturnRequestConfirmationActivity::class.java)
        startActivity(intent)
    }

    /**
     * Navigate to Search Screen.
     *
     */
    fun Context.navigateToSearch(strBrandID: String = "") {
        val intent = Intent(this, SeachActivity::class.java)
        // The brand filter is sent only when it is non-empty, so the default "" opens an
        // unfiltered search.
        if (strBrandID.isNotEmpty()) intent.putExtra("strBrandID", strBrandID)
        startActivity(intent)
    }

    /**
     * Navigate to Loyalty Points History Screen.
     *
     */
    fun Context.navigateToLoyaltyHistory() {
        val intent = Intent(this, LoyaltyPointsHistoryActivity::class.java)
        startActivity(intent)
    }

    /**
     * Navigate to Image Viewer Screen.
     *
     */
    fun Context.navigateToImageViewer(
        arrayOfImages: ArrayList<String>
    ) {
        val intent = Intent(this, ImageViewer::class.java)
        // An ArrayList has no putExtra overload of its own and is stored through the Serializable
        // overload.
        intent.putExtra("arrayOfImages", arrayOfImages)
        startActivity(intent)
    }

    /**
     * Navigate to Loyalty Points Screen.
     *
     */
    fun Context.navigateToLoyaltyPoints(
        strTotalPoints: String = "",
        strUserTierID: String = "",
        strPointsRemaining: String = "",
        strNextTierID: String = "",
        arrListLoyaltyTiers: ArrayList<LoyaltyPointsHistoryTierModel>? = null
    ) {
        val intent = Intent(this, LoyaltyPointsActivity::class.java)
        // Each value is sent only when it is non-empty, so an empty string and an omitted argument
        // look the same to the receiver.
        if (strTotalPoints.isNotEmpty()) intent.putExtra("strTotalPoints", strTotalPoints)
        if (strUserTierID.isNotEmpty()) intent.putExtra("strUserTierID", strUserTierID)
        if (strPointsRemaining.isNotEmpty()) intent.putExtra("strPointsRemaining", strPointsRemaining)
        if (strNextTierID.isNotEmpty()) intent.putExtra("strNextTierID", strNextTierID)
        // An empty list is left out just as null is, so the key exists only when there is at least
        // one tier.
        if (arrListLoyaltyTiers != null && arrListLoyaltyTiers.isNotEmpty()) {
            intent.putExtra("arrListLoyaltyTiers", arrListLoyaltyTiers)
        }
        startActivity(intent)
    }

    /**
     * Navigate to Loyalty Points Introduction Screen.
     *
     */
    fun Context.navigateToLoyaltyIntroduction() {
        val intent = Intent(this, LoyaltyIntroductionActivity::class.java)
        startActivity(intent)
    }

    // Static call forms (AppNavigation.navigateToX(context, ...)) used across the app.
    @JvmName("navigateToImageLandingOf") fun navigateToImageLanding(context: Context) = context.navigateToImageLanding()
    /**
     * Without a distinct JVM name, this function and the extension would both compile to
     * navigateToPopUpAds(Context, AdsDataModel) and clash. The suffixed name keeps them apart.
     */
    @JvmName("navigateToPopUpAdsOf") fun navigateToPopUpAds(context: Context, adsDataModel: AdsDataModel?) = context.navigateToPopUpAds(adsDataModel)
    @JvmName("navigateToAllowNotificationOf") fun navigateToAllowNotification(context: Context) = context.navigateToAllowNotification()
    @JvmName("navigateToFAQOf") fun navigateToFAQ(context: Context) = context.navigateToFAQ()
    @JvmName("navigateToHelpOf") fun navigateToHelp(context: Context) = context.navigateToHelp()
    /**
     * Forwards every argument by position and repeats the extension's defaults. A default changed
     * in only one of the two places makes the forms behave differently.
     */
    @JvmName("navigateToHomeOf") fun navigateToHome(
        activity: Activity, strBranchType: String? = "", strBranchID: String? = "", strHeader: String? = "",
        isFromBranch: Boolean = false, clearHistory: Boolean = false, block: () -> Unit
    ) = activity.navigateToHome(strBranchType, strBranchID, strHeader, isFromBranch, clearHistory, block)
    /**
     * Like the extension, this does nothing below API 26.
     */
    @JvmName("navigateToNotificationSettingOf") fun navigateToNotificationSetting(context: Context) = context.navigateToNotificationSetting()
    @JvmName("navigateToShareOf") fun navigateToShare(context: Context) = context.navigateToShare()
    @JvmName("navigateToCMSOf") fun navigateToCMS(context: Context, strID: String, strHeader: String) = context.navigateToCMS(strID, strHeader)
    @JvmName("navigateToCallOf") fun navigateToCall(context: Context, number: String) = context.navigateToCall(number)
    @JvmName("navigateToEmailOf") fun navigateToEmail(context: Context, addresses: Array<String>, subject: String, text: String) =
        context.navigateToEmail(addresses, subject, text)
    /**
     * This wrapper has the same fallback to the store listing as the extension.
     */
    @JvmName("navigateToWhatsappOf") fun navigateToWhatsapp(context: Context, number: String) = context.navigateToWhatsapp(number)
    @JvmName("navigateToMyItemsOf") fun navigateToMyItems(context: Context, checkoutItemCartModel: CheckoutItemCartModel? = null, strCurrency: String = "") =
        context.navigateToMyItems(checkoutItemCartModel, strCurrency)
    /**
     * The Activity is required here because the extension it forwards to may finish it.
     */
    @JvmName("navigateToCheckoutOf") fun navigateToCheckout(
        activity: Activity, checkoutModel: CheckoutItemDataModel? = null, strOrderID: String = "", isAddressEmpty: Boolean = false,
        strAddressStoreCode: String = "", strAddressCurrencyCode: String = "", finishPrevious: Boolean = false
    ) = activity.navigateToCheckout(checkoutModel, strOrderID, isAddressEmpty, strAddressStoreCode, strAddressCurrencyCode, finishPrevious)
    /**
     * strOrderID has no default and comes after a parameter that does, so Kotlin callers must pass
     * the model positionally or name the order ID.
     */
    @JvmName("navigateToAddressCartOf") fun navigateToAddressCart(
        context: Context, checkoutModel: CheckoutItemDataModel? = null, strOrderID: String, resultLauncher: ActivityResultLauncher<Intent>? = null
    ) = context.navigateToAddressCart(checkoutModel, strOrderID, resultLauncher)
    /**
     * Forwards all seven values by position. If the extension's parameter order changes, this call
     * must change too or it will quietly send values under the wrong keys.
     */
    @JvmName("navigateToFragmentViewerOf") fun navigateToFragmentViewer(
        context: Context, fragType: String, strTierID: String? = "", strID: String? = "", strBrandID: String? = "",
        strCategoryID: String? = "", strHeader: String? = "", designerDataModel: DesignerDataModel? = null
    ) = context.navigateToFragmentViewer(fragType, strTierID, strID, strBrandID, strCategoryID, strHeader, designerDataModel)
    /**
     * Passing a launcher here also switches SignInActivity to the result mode that the extension
     * uses.
     */
    @JvmName("navigateToLoginRegisterOf") fun navigateToLoginRegister(context: Context, isFrom: String, resultLauncher: ActivityResultLauncher<Intent>? = null) =
        context.navigateToLoginRegister(isFrom, resultLauncher)
    @JvmName("navigateToReturnRequestConfirmationOf") fun navigateToReturnRequestConfirmation(context: Context) = context.navigateToReturnRequestConfirmation()
    /**
     * The empty default again means the search is unfiltered.
     */
    @JvmName("navigateToSearchOf") fun navigateToSearch(context: Context, strBrandID: String = "") = context.navigateToSearch(strBrandID)
    @JvmName("navigateToLoyaltyHistoryOf") fun navigateToLoyaltyHistory(context: Context) = context.navigateToLoyaltyHistory()
    /**
     * The list is passed straight through, so it is stored as a Serializable extra.
     */
    @JvmName("navigateToImageViewerOf") fun navigateToImageViewer(context: Context, arrayOfImages: ArrayList<String>) = context.navigateToImageViewer(arrayOfImages)
    /**
     * The defaults repeat those of the extension, so an omitted value is not sent.
     */
    @JvmName("navigateToLoyaltyPointsOf") fun navigateToLoyaltyPoints(
        context: Context, strTotalPoints: String = "", strUserTierID: String = "", strPointsRemaining: String = "",
        strNextTierID: String = "", arrListLoyaltyTiers: ArrayList<LoyaltyPointsHistoryTierModel>? = null
    ) = context.navigateToLoyaltyPoints(strTotalPoints, strUserTierID, strPointsRemaining, strNextTierID, arrListLoyaltyTiers)
    /**
     * Intro and the country, state, area and block lists have no wrapper, so only their extension
     * forms exist.
     */
    @JvmName("navigateToLoyaltyIntroductionOf") fun navigateToLoyaltyIntroduction(context: Context) = context.navigateToLoyaltyIntroduction()
}
