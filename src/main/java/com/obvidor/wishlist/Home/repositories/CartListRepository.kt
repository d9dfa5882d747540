/*
 * Loads the signed-in user's cart from the server and runs the stock check that starts checkout.
 * getCartListData publishes each result through cartListResponseLiveData or mutResponseError, then
 * through the optional onCartListClicked listener. callProceedToCheckout sends logged-out users to
 * sign-in; otherwise it calls checkItemStock, which posts the local cart's IDs and quantities to
 * the server. A 200 reply records checkout analytics and opens an address screen right away; a 412
 * reply shows the server message first and does the same work 2000 ms later. releaseOnDestroy ties
 * the stock-check request and that delayed task to the calling activity, and the last two methods
 * are small helpers for the cart drawer.
 */
package com.obvidor.wishlist.Home.repositories

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.obvidor.wishlist.Address.Activity.AddAddressActivity
import com.obvidor.wishlist.AddressListingCart.AddressListingCartActivity
import com.obvidor.wishlist.Cart.Interface.CartListInterface
import com.obvidor.wishlist.Cart.Model.GetCartListResponseModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.DrawerCartListBinding
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.helper.AppController
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Constants.PREFS_LANGUAGE
import com.obvidor.wishlist.helper.Constants.PREFS_SESSION_ID
import com.obvidor.wishlist.helper.Constants.PREFS_STORE_CODE
import com.obvidor.wishlist.helper.Constants.PREFS_USER_ID
import com.obvidor.wishlist.helper.Constants.PREFS_isUSER_LOGGED_IN
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.Global.beginCheckoutInsider
import com.obvidor.wishlist.helper.Global.fontBold
import com.obvidor.wishlist.helper.Global.fontBtn
import com.obvidor.wishlist.helper.Global.fontRegular
import com.obvidor.wishlist.helper.Global.getISO3Code
import com.obvidor.wishlist.helper.Global.getStringFromSharedPref
import com.obvidor.wishlist.helper.Global.getUserPhoneCode
import com.obvidor.wishlist.helper.Global.getUserPhoneNo
import com.obvidor.wishlist.helper.Global.isInsiderEnabled
import com.obvidor.wishlist.helper.Global.showSnackbar
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds no UI of its own. Callers observe the two LiveData fields, or set onCartListClicked,
 * before calling getCartListData, because results arrive only through them. The checkout methods
 * take the activity as a parameter for preferences, dialogs and navigation.
 */
class CartListRepository {

    /**
     * Written only on the main thread in onCartListSuccess, so observers get each successful
     * response and a new observer receives the latest one.
     */
    val cartListResponseLiveData: MutableLiveData<GetCartListResponseModel> = MutableLiveData()
    /**
     * Receives the localized message of a failed cart request, but only when the error object is
     * non-null.
     */
    var mutResponseError = MutableLiveData<String>()
    /**
     * Optional listener, called after the LiveData on both success and error. When it is null,
     * only the LiveData fields report results.
     */
    var onCartListClicked: CartListInterface? = null
    /**
     * Holds the latest subscription from either getCartListData or checkItemStock, and each call
     * overwrites it. Only the checkItemStock subscription is also passed to releaseOnDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Created again on every checkItemStock call, bound to the activity passed in.
     */
    private lateinit var productsDBHelper: DBHelper
    /**
     * lateinit and assigned only in the 200 and 412 paths of checkItemStock. Reading it before one
     * of those paths has run throws UninitializedPropertyAccessException.
     */
    lateinit var strCurrency: String

    /**
     * Builds a relative path by plain concatenation of three preference values, with no URL
     * encoding. For example, language "en", user "42" and store "kw" give
     * "cart-items?lang=en&user_id=42&store=kw".
     */
    fun getCartListData(activity: Activity) {
        // A connectivity status of 0 counts as offline. The method then returns with no request
        // and no callback, so neither LiveData nor the listener hears about it.
        if (NetworkUtil.getConnectivityStatus(AppController.instance.applicationContext) != 0) {
            // The request runs on the IO scheduler and is observed on the main thread. The main
            // thread is needed because the handlers set LiveData.value, which must be called
            // there.
            disposable = Global.apiService
                .getCartList("cart-items?lang=" + Global.getStringFromSharedPref(
                    activity,
                    PREFS_LANGUAGE
                ) +
                        "&user_id=" + Global.getStringFromSharedPref(
                    activity, PREFS_USER_ID
                ) +
                        "&store="+Global.getStringFromSharedPref(activity, PREFS_STORE_CODE)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        onCartListSuccess(result)

                    },
                    { error ->
                        onApiError(error)
                    }
                )
        }
    }

    /**
     * Non-null is forced here. The listener receives the same object after the LiveData has been
     * updated.
     */
    private fun onCartListSuccess(result: GetCartListResponseModel?) {
        cartListResponseLiveData.value = result!!
        onCartListClicked?.onCartSuccess(result)
    }

    /**
     * A null error leaves mutResponseError unchanged, but the listener is still called, with a
     * null message.
     */
    private fun onApiError(error: Throwable?) {
        if (error != null) {
            mutResponseError.value = error.localizedMessage
        }
        onCartListClicked?.onCartError(error?.localizedMessage)
    }

    /**
     * Checks that every cart item is still in stock before checkout. The server's status code
     * picks the path: 200 continues now, 412 continues after a message, and any other code only
     * hides the progress dialog. The strOrderID parameter is sent to the server, but the screens
     * opened later receive the cart id from the response instead.
     */
    fun checkItemStock(activity: Activity, strOrderID: String) {
        // A fresh helper per call, so the product IDs and quantities read next come from this
        // activity's database view.
        productsDBHelper = DBHelper(activity)
        // The list's toString gives a bracketed, comma-and-space separated form: IDs [12, 15]
        // become "[12, 15]".
        val strProductList =(productsDBHelper.allCartEntityIDs).toString()
        val strProductQtyList = (productsDBHelper.allCartProductQty).toString()
        // Drop the surrounding brackets of the lists' string form
        val strProductIDs = strProductList.substring(1, strProductList.length - 1)
        // For quantities [1, 3], "[1, 3]" becomes "1, 3", and the separator keeps its space. An
        // empty cart gives "[]", and substring(1, 1) turns that into an empty string for both
        // lists.
        val strQtyList = strProductQtyList.substring(1, strProductQtyList.length - 1)

        // When offline, nothing is sent, no dialog is shown and no lifecycle callback is
        // registered.
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            // The dialog is hidden at the start of each subscriber branch. It is also hidden by
            // releaseOnDestroy if the activity is destroyed while the request is still pending.
            Global.showProgressDialog(activity)

            // Created before the request so the same instance can be handed to releaseOnDestroy,
            // which clears the pending 412 task when the activity is destroyed.
            val handler = Handler(Looper.getMainLooper())
            // Arguments, in order: user id, joined product IDs, joined quantities, the caller's
            // order id, an empty fifth value, and a relative path carrying language and store.
            disposable = Global.apiServiceV3
                .checkItemStock(
                    getStringFromSharedPref(activity, PREFS_USER_ID),
                    strProductIDs,
                    strQtyList,
                    strOrderID,
                    "",
                    "check-item-stock?lang=" + getStringFromSharedPref(
                        activity,
                        PREFS_LANGUAGE
                    ) + "&store="+Global.getStringFromSharedPref(activity, PREFS_STORE_CODE)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { checkoutData ->
                        Global.hideProgressDialog()
                        // A non-null reply with a status other than 200 or 412 falls through both
                        // branches. In that case the dialog is hidden and nothing else happens,
                        // with no snackbar and no navigation.
                        if (checkoutData!=null) {
                            // The success path runs, in order: the Adjust event, one
                            // beginCheckoutInsider call per item, the remaining checkout events,
                            // and then navigation.
                            if (checkoutData.status == 200) {

                                // The currency preference is read here and later converted with
                                // getISO3Code for the Adjust currency parameters.
                                strCurrency = if (Global.getStringFromSharedPref(
                                        activity,
                                        PREFS_LANGUAGE
                                    ) == "en"
                                ) getStringFromSharedPref(
                                    activity,
                                    Constants.PREFS_CURRENCY_EN
                                ) else Global.getStringFromSharedPref(
                                    activity,
                                    Constants.PREFS_CURRENCY_EN
                                )
                                // Phone code and number are joined, and plus signs are removed
                                // where they are used. For example, "+12" and "345" give "+12345",
                                // which is sent as "12345".
                                val userPhoneNo =
                                    Global.getUserPhoneCode(activity) + Global.getUserPhoneNo(
                                        activity
                                    )
                                // One event object collects both the partner and callback
                                // parameters below, and is sent only by the trackEvent call after
                                // the item loop.
                                val adjustEvent = AdjustEvent("omb612")
                                // Values passed through ?. may be null when the reply has no data
                                // or cart.
                                adjustEvent.addPartnerParameter(
                                    "transaction_id",
                                    checkoutData.data?.cart?.id
                                )
                                adjustEvent.addPartnerParameter(
                                    "total_value",
                                    checkoutData.data?.total
                                )
                                adjustEvent.addPartnerParameter(
                                    "currency",
                                    getISO3Code(strCurrency)
                                )
                                adjustEvent.addPartnerParameter(
                                    "user_id",
                                    getStringFromSharedPref(
                                        activity,
                                        PREFS_USER_ID
                                    )
                                )
                                adjustEvent.addPartnerParameter(
                                    "fb_content_type",
                                    "checkout"
                                )
                                adjustEvent.addPartnerParameter(
                                    "email",
                                    Global.getUserEmail(activity)
                                )
                                adjustEvent.addPartnerParameter(
                                    "phone_number",
                                    userPhoneNo.replace(
                                        "+",
                                        ""
                                    )
                                )
                                adjustEvent.addPartnerParameter(
                                    "client_dedup_id",
                                    Global.strClientDedupID
                                )
                                // The advertising id is passed through Global.encryptSha256 before
                                // sending, in both parameter groups.
                                adjustEvent.addPartnerParameter(
                                    "hashed_mobile_ad_id",
                                    Global.encryptSha256(
                                        Global.strAdvertisingId
                                    )
                                )
                                // The callback parameters repeat the identifying and total fields
                                // already added as partner parameters.
                                adjustEvent.addCallbackParameter(
                                    "transaction_id",
                                    checkoutData.data?.cart?.id
                                )
                                adjustEvent.addCallbackParameter(
                                    "total_value",
                                    checkoutData.data?.total
                                )
                                adjustEvent.addCallbackParameter(
                                    "currency",
                                    Global.getISO3Code(strCurrency)
                                )
                                adjustEvent.addCallbackParameter(
                                    "user_id",
                                    getStringFromSharedPref(
                                        activity,
                                        PREFS_USER_ID
                                    )
                                )
                                adjustEvent.addCallbackParameter(
                                    "email",
                                    Global.getUserEmail(activity)
                                )
                                adjustEvent.addCallbackParameter(
                                    "phone_number",
                                    userPhoneNo.replace(
                                        "+",
                                        ""
                                    )
                                )
                                adjustEvent.addCallbackParameter(
                                    "client_dedup_id",
                                    Global.strClientDedupID
                                )
                                adjustEvent.addCallbackParameter(
                                    "hashed_mobile_ad_id",
                                    Global.encryptSha256(
                                        Global.strAdvertisingId
                                    )
                                )

                                // The ?. chain yields null when data, cart or items is missing,
                                // and !! then throws. Under RxJava a throw inside this success
                                // lambda reaches the error consumer, which hides the dialog and
                                // shows the generic error snackbar.
                                checkoutData.data?.cart?.items!!.let {
                                    // Each item adds the same five keys (id, name, final price,
                                    // quantity, secondlevel category) as both partner and callback
                                    // parameters.
                                    for (index in it.indices) {
                                        adjustEvent.addPartnerParameter(
                                            "product_id",
                                            "${it[index].id}"
                                        )
                                        adjustEvent.addPartnerParameter(
                                            "product_name",
                                            "${it[index].name}"
                                        )
                                        adjustEvent.addPartnerParameter(
                                            "price",
                                            "${it[index].final_price}"
                                        )
                                        adjustEvent.addPartnerParameter(
                                            "quantity",
                                            "${it[index].quantity}"
                                        )
                                        adjustEvent.addPartnerParameter(
                                            "content_category",
                                            "${it[index].marketing_secondlevel}"
                                        )
                                        adjustEvent.addCallbackParameter(
                                            "product_id",
                                            "${it[index].id}"
                                        )
                                        adjustEvent.addCallbackParameter(
                                            "product_name",
                                            "${it[index].name}"
                                        )
                                        adjustEvent.addCallbackParameter(
                                            "price",
                                            "${it[index].final_price}"
                                        )
                                        adjustEvent.addCallbackParameter(
                                            "quantity",
                                            "${it[index].quantity}"
                                        )
                                        adjustEvent.addCallbackParameter(
                                            "content_category",
                                            "${it[index].marketing_secondlevel}"
                                        )
                                    }
                                }

                                // Sent once per stock check, after all cart and item parameters
                                // have been attached.
                                Adjust.trackEvent(adjustEvent)
                                // Runs once per cart item, and each call also gets the cart-level
                                // values. With 3 items, beginCheckoutInsider runs 3 times, each
                                // with count "3" and the same total, but with that item's category
                                // and subcategory.
                                for (index in checkoutData.data!!.cart!!.items!!.indices) {
                                    isInsiderEnabled {
                                        beginCheckoutInsider(
                                            "${checkoutData.data!!.cart!!.id}",
                                            "${checkoutData.data!!.cart!!.items!!.size}",
                                            "${checkoutData.data!!.total}",
                                            "${checkoutData.data!!.cart!!.items!![index].marketing_category}",
                                            "${checkoutData.data!!.cart!!.items!![index].marketing_subcategory}",
                                            checkoutData.data!!,
                                            getStringFromSharedPref(
                                                activity,
                                                PREFS_SESSION_ID
                                            )
                                        )
                                    }
                                }

                                // Receives the whole response data object, not single fields.
                                Global.inititateCheckoutEvents(activity, checkoutData.data)

                                // A missing total becomes an empty string, so the conversion event
                                // always gets a non-null value.
                                val total = checkoutData.data!!.total ?: ""

                                FbConversionEvents.getFbConversionEventData(
                                    activity, "Initiate checkout",
                                    total
                                )

                                Global.Add_Fb_EventForCheckout(
                                    activity,
                                    checkoutData.data,
                                    "checkout"
                                )

                                // A saved default address leads to the address list, otherwise to adding one
                                if (checkoutData.data!!.default_address!!.address_id != null) {
                                    // Both screens receive the whole response data under
                                    // "checkoutData", so that object must be Parcelable or
                                    // Serializable for putExtra to accept it.
                                    val intent =
                                        Intent(activity, AddressListingCartActivity::class.java)
                                    intent.putExtra("checkoutData", checkoutData.data)
                                    // The cart id from the response is passed on, not the
                                    // strOrderID argument of this method.
                                    intent.putExtra("strOrderID", checkoutData.data!!.cart!!.id)
                                    // Started on top of the caller. The calling activity is not
                                    // finished, so back navigation returns to the cart.
                                    activity.startActivity(intent)
                                } else {
                                    // Gets the same two extras as the other branch; their order
                                    // does not matter to the Intent.
                                    val intent = Intent(activity, AddAddressActivity::class.java)
                                    intent.putExtra("strOrderID", checkoutData.data!!.cart!!.id)
                                    intent.putExtra("checkoutData", checkoutData.data)
                                    activity.startActivity(intent)
                                }

                            } else if (checkoutData.status == 412) {

                                // Shows the server's message, and nothing blocks the screen during
                                // the delay that follows.
                                showSnackbar(activity, checkoutData.message)

                                // Let the message show before continuing to checkout
                                handler.postDelayed({
                                    // The handler is bound to the main looper, so
                                    // this block runs on the main thread 2000 ms after the
                                    // snackbar is shown. The progress dialog was already hidden at
                                    // the top of the subscriber, so nothing blocks the screen
                                    // during the wait.
                                    strCurrency = if (Global.getStringFromSharedPref(
                                            activity,
                                            PREFS_LANGUAGE
                                        ) == "en"
                                    ) getStringFromSharedPref(
                                        activity,
                                        Constants.PREFS_CURRENCY_EN
                                    ) else Global.getStringFromSharedPref(
                                        activity,
                                        Constants.PREFS_CURRENCY_EN
                                    )

                                    // From here the block repeats the 200 path using the same
                                    // reply, so a change to one path usually needs the same change
                                    // in the other.
                                    val userPhoneNo =
                                        getUserPhoneCode(activity) + getUserPhoneNo(activity)
                                    // Built inside the delayed block, so it is never sent if
                                    // releaseOnDestroy clears the handler before 2000 ms pass.
                                    val adjustEvent = AdjustEvent("omb612")
                                    adjustEvent.addPartnerParameter(
                                        "transaction_id",
                                        checkoutData.data?.cart?.id
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "total_value",
                                        checkoutData.data?.total
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "currency",
                                        Global.getISO3Code(strCurrency)
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "user_id",
                                        Global.getStringFromSharedPref(
                                            activity,
                                            PREFS_USER_ID
                                        )
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "fb_content_type",
                                        "checkout"
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "email",
                                        Global.getUserEmail(activity)
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "phone_number",
                                        userPhoneNo.replace("+", "")
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "client_dedup_id",
                                        Global.strClientDedupID
                                    )
                                    adjustEvent.addPartnerParameter(
                                        "hashed_mobile_ad_id",
                                        Global.encryptSha256(
                                            Global.strAdvertisingId
                                        )
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "transaction_id",
                                        checkoutData.data?.cart?.id
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "total_value",
                                        checkoutData.data?.total
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "currency",
                                        Global.getISO3Code(strCurrency)
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "user_id",
                                        Global.getStringFromSharedPref(
                                            activity,
                                            PREFS_USER_ID
                                        )
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "email",
                                        Global.getUserEmail(activity)
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "phone_number",
                                        userPhoneNo.replace("+", "")
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "client_dedup_id",
                                        Global.strClientDedupID
                                    )
                                    adjustEvent.addCallbackParameter(
                                        "hashed_mobile_ad_id",
                                        Global.encryptSha256(
                                            Global.strAdvertisingId
                                        )
                                    )
                                    // This path also adds fb_content_type as a callback parameter,
                                    // on top of the partner one.
                                    adjustEvent.addCallbackParameter(
                                        "fb_content_type",
                                        "checkout"
                                    )

                                    // Missing data, cart or items makes !! throw inside the posted
                                    // Runnable. That runs on the main looper, outside the RxJava
                                    // subscriber, so its error consumer is not involved.
                                    checkoutData.data?.cart?.items!!.let {
                                        for (index in it.indices) {
                                            adjustEvent.addPartnerParameter(
                                                "product_id",
                                                "${it[index].id}"
                                            )
                                            adjustEvent.addPartnerParameter(
                                                "product_name",
                                                "${it[index].name}"
                                            )
                                            adjustEvent.addPartnerParameter(
                                                "price",
                                                "${it[index].final_price}"
                                            )
                                            adjustEvent.addPartnerParameter(
                                                "quantity",
                                                "${it[index].quantity}"
                                            )
                                            adjustEvent.addPartnerParameter(
                                                "content_category",
                                                "${it[index].marketing_secondlevel}"
                                            )
                                            adjustEvent.addCallbackParameter(
                                                "product_id",
                                                "${it[index].id}"
                                            )
                                            adjustEvent.addCallbackParameter(
                                                "product_name",
                                                "${it[index].name}"
                                            )
                                            adjustEvent.addCallbackParameter(
                                                "price",
                                                "${it[index].final_price}"
                                            )
                                            adjustEvent.addCallbackParameter(
                                                "quantity",
                                                "${it[index].quantity}"
                                            )
                                            adjustEvent.addCallbackParameter(
                                                "content_category",
                                                "${it[index].marketing_secondlevel}"
                                            )
                                        }
                                    }

                                    Adjust.trackEvent(adjustEvent)
                                    // Same per-item beginCheckoutInsider loop as the 200 path,
                                    // with cart-level values repeated for each item.
                                    for (index in checkoutData.data!!.cart!!.items!!.indices) {
                                        isInsiderEnabled {
                                            Global.beginCheckoutInsider(
                                                "${checkoutData.data!!.cart!!.id}",
                                                "${checkoutData.data!!.cart!!.items!!.size}",
                                                "${checkoutData.data!!.total}",
                                                "${checkoutData.data!!.cart!!.items!![index].marketing_category}",
                                                "${checkoutData.data!!.cart!!.items!![index].marketing_subcategory}",
                                                checkoutData.data!!,
                                                getStringFromSharedPref(
                                                    activity,
                                                    PREFS_SESSION_ID
                                                )
                                            )
                                        }
                                    }

                                    // Runs the same remaining checkout events as the immediate
                                    // path, in the same order.
                                    Global.inititateCheckoutEvents(activity, checkoutData.data)

                                    // A missing total becomes an empty string here as well.
                                    val total = checkoutData.data!!.total ?: ""
                                    FbConversionEvents.getFbConversionEventData(
                                        activity, "Initiate checkout",
                                        total
                                    )

                                    Global.Add_Fb_EventForCheckout(
                                        activity,
                                        checkoutData.data,
                                        "checkout"
                                    )

                                    // !! throws if the reply has no default_address object; a
                                    // present object with a null address_id leads to
                                    // AddAddressActivity.
                                    if (checkoutData.data!!.default_address!!.address_id != null) {
                                        val intent =
                                            Intent(activity, AddressListingCartActivity::class.java)
                                        intent.putExtra("checkoutData", checkoutData.data)
                                        intent.putExtra("strOrderID", checkoutData.data!!.cart!!.id)
                                        activity.startActivity(intent)
                                    } else {
                                        val intent = Intent(activity, AddAddressActivity::class.java)
                                        intent.putExtra("strOrderID", checkoutData.data!!.cart!!.id)
                                        intent.putExtra("checkoutData", checkoutData.data)
                                        activity.startActivity(intent)
                                    }

                                }, 2000)
                            }
                        }else{
                            // Reached only when the reply object itself is null.
                            Global.hideProgressDialog()
                            showSnackbar(activity, activity.resources.getString(R.string.error))

                        }
                    },
                    {
                        // Handles network and HTTP failures, plus exceptions thrown inside the
                        // success lambda.
                        Global.hideProgressDialog()
                        showSnackbar(activity, activity.resources.getString(R.string.error))
                    }
                )
            // Reached only after subscribe has assigned disposable, so !! sees the request just
            // started. Each call registers one more lifecycle callback, which removes itself when
            // this activity is destroyed.
            releaseOnDestroy(activity, disposable!!, handler)
        }
    }

    /**
     * Ties the request and the handler's posted tasks to one activity. The callbacks are
     * registered on the Application, so every activity's destruction is reported and must be
     * filtered.
     */
    private fun releaseOnDestroy(activity: Activity, request: Disposable, handler: Handler) {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                // Compared by identity, so another instance of the same activity class does not
                // trigger the cleanup.
                if (a !== activity) return
                // A request that already finished has hidden the dialog itself, so the dialog is
                // hidden here only when an unfinished request is disposed.
                if (!request.isDisposed) {
                    request.dispose()
                    Global.hideProgressDialog()
                }
                // The handler was created by this call alone, so clearing it removes only the 2000
                // ms checkout task. Without this, that task could start screens from a destroyed
                // activity.
                handler.removeCallbacksAndMessages(null)
                // Removing itself makes the cleanup run once, and stops the Application from
                // keeping this listener and the activity it captured.
                a.application.unregisterActivityLifecycleCallbacks(this)
            }
            // The remaining lifecycle events need no work. They are overridden because the
            // interface requires these methods.
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        })
    }

    /**
     * Starts checkout for a logged-in user, or sends the user to sign-in.
     */
    fun callProceedToCheckout(activity: Activity, strOrderID: String){
        // Only the exact string "yes" counts as logged in; any other stored value leads to
        // sign-in.
        if (getStringFromSharedPref(activity, PREFS_isUSER_LOGGED_IN) == "yes") {
            checkItemStock(activity, strOrderID)
        } else {
            // The extras tell the sign-in screen the user came from the cart. The order id is not
            // passed, so checkout has to be started again after login.
            val i = Intent(activity, SignInActivity::class.java)
            i.putExtra("isFromCartPageToLogin", "yes")
            i.putExtra("isFrom", "GL")
            activity.startActivity(i)
        }
    }

    /**
     * Returns from the cart to the home screen.
     */
    fun clickShopBtn(activity: Activity) {
        val i = Intent(activity, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the current task's activities, so MainActivity
        // becomes the only activity and back does not return to the cart.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(i)
        // Finishing the caller as well keeps it from remaining after the new task starts.
        activity.finish()
    }

    /**
     * Sets typefaces on the cart drawer: bold for headings and totals, regular for detail and cost
     * lines, and the button font for both action buttons. The fonts are shared values from Global,
     * so they must already be set before this is called.
     */
    fun setFontCartData(activity: Activity, view: DrawerCartListBinding) {

        view.txtNoItemCart.typeface = fontBold
        view.txtCartEmptyDetail.typeface = fontRegular

        view.txtShopNow.typeface = fontBtn
        view.btnProceedToCheckout.typeface = fontBtn
        view.txtTotalLabel.typeface = fontBold
        view.txtTotal.typeface = fontBold
        view.txtSubTotalLabel.typeface = fontRegular
        view.txtSubtotal.typeface = fontRegular
        view.txtVatShippingCost.typeface = fontRegular
        view.txtShippingTotal.typeface = fontRegular
    }

}
