/*
 * Drives the checkout screen. It keeps the order's address, payment, coupon, wallet and gift state
 * in plain mutable fields and turns that state into calls to the remote API. Each public call
 * method follows the same path: check connectivity, build a relative path that carries language
 * and store as query values, run the request on the IO scheduler, and hand the parsed response
 * back on the main thread to that call's own MutableLiveData. Failures from every call go to the
 * shared mutResponseError. Callers must fill the address fields, strAddressStoreCode and
 * checkoutDataModel before running the calls that read them.
 */
package com.obvidor.wishlist.Checkout.view_model

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvidor.wishlist.Address.Model.AddAddressModel
import com.obvidor.wishlist.Address.Model.CountryListResponseModel
import com.obvidor.wishlist.Checkout.Adapter.PaymentTypeAdapter
import com.obvidor.wishlist.Checkout.Model.GiftDetailsDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemPaymentTypeModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemResponseModel
import com.obvidor.wishlist.Orders.Model.CheckoutResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * No Activity is kept between calls. Each call method receives one and uses it only for the
 * connectivity check, shared preferences, string resources and the snackbar.
 */
class CheckoutViewModel : ViewModel() {

    //MARK:- PublicVars -
    var isAddressEmpty: Boolean = false
    /**
     * Source of the cart id sent by the promo, wallet and place-order calls. While this or its
     * cart is null, the promo and wallet calls send an empty cart id instead.
     */
    var checkoutDataModel: CheckoutItemDataModel? = null
    var adapterPaymentTypes: PaymentTypeAdapter? = null
    var isCouponApplied: Boolean = false
    var isWalletUsed: Boolean = false
    var giftDetailsDataModel: GiftDetailsDataModel? = null
    var isCodEnabled: Boolean = false
    var isCountryKuwaitOrSaudi: Boolean = false
    var isIDMandatory: Boolean = false
    /**
     * Shared by every request, so observers cannot tell from this value alone which call failed.
     * Because it is a var, assigning a new object leaves observers registered on the old one
     * without further errors.
     */
    var mutResponseError: MutableLiveData<String?> = MutableLiveData()

    //MARK:- LiveData -
    val mutCountryListSuccess: MutableLiveData<CountryListResponseModel> = MutableLiveData()
    /**
     * This stream and the ones below each have exactly one writer, the matching success handler,
     * which passes the parsed response through unchanged, null included.
     */
    val mutAddAddressSuccess: MutableLiveData<AddAddressModel?> = MutableLiveData()
    /**
     * Carries CheckoutResponseModel, while the wallet, stock and promo streams all carry
     * CheckoutItemResponseModel.
     */
    val mutPlaceOrderSuccess: MutableLiveData<CheckoutResponseModel?> = MutableLiveData()
    val mutApplyWalletSuccess: MutableLiveData<CheckoutItemResponseModel?> = MutableLiveData()
    val mutRemoveWalletSuccess: MutableLiveData<CheckoutItemResponseModel?> = MutableLiveData()
    val mutCheckItemStockSuccess: MutableLiveData<CheckoutItemResponseModel?> = MutableLiveData()
    val mutApplyPromoResponseSuccess: MutableLiveData<CheckoutItemResponseModel?> = MutableLiveData()

    /**
     * Store code for the chosen delivery address. The promo, wallet and place-order calls put it
     * in the store query value, while the address and stock calls read the store code from shared
     * preferences instead.
     */
    var strAddressStoreCode: String = ""
    var strAddressCurrencyCode: String = ""
    /**
     * Sent as-is by placeOrderApi; nothing here checks it against paymentList.
     */
    var strPaymentType: String = ""
    var strPaymentIcon: String = ""
    var strOldPaymentType: String = ""
    /**
     * Sent with both the add-address request and the stock-check request.
     */
    var strOrderID: String = ""
    /**
     * Address id sent with the coupon redemption and with the placed order.
     */
    var strAddressID: String = ""
    var strCodPromoCode: String = ""
    var strTotalAmount: String = ""
    /**
     * addAddressApi reads these address fields at call time, so they must hold the final form
     * input before it runs. It sends the ID fields for country, governate, town and block, not the
     * matching name fields.
     */
    var strAddressFirstName: String = ""
    var strAddressLastName: String = ""
    var strAddressPhoneCode: String = ""
    var strAddressPhoneNo: String = ""
    var strAddressCountryID: String = ""
    var strAddressCountryName: String = ""
    var strAddressGovernateID: String = ""
    var strAddressGovernateName: String = ""
    var strAddressTownCityID: String = ""
    var strAddressTownCityName: String = ""
    var strAddressBlockID: String = ""
    var strAddressBlockName: String = ""
    var strAddressStreet: String = ""
    var strAddressAvenue: String = ""
    var strAddressHouseBldg: String = ""
    var strAddressFlat: String = ""
    var strAddressFloor: String = ""
    var strAddressLandmark: String = ""
    var strAddressIDNumber: String = ""
    var strAddressNotes: String = ""
    var strAddressIsDefault: String = ""
    var isHasStates: String = ""
    var isHasAreas: String = ""
    var isHasBlock: String = ""
    var strLandmarkRequired: String = ""

    var paymentList = ArrayList<CheckoutItemPaymentTypeModel>()

    //MARK:- Object -
    private var subscription: Disposable? = null

    //MARK:- CallCountryListAPI -
    fun callCountryListApi(activity: Activity) {
        // A status of 0 counts as no connection. The request is skipped and only a snackbar is
        // shown, so no LiveData stream fires for that attempt, not even the error stream.
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            // Each call stores its Disposable in the single subscription field and overwrites any
            // earlier call's handle, so only the latest request can be disposed through it.
            // subscribeOn moves the request to the IO pool. observeOn brings both callbacks back
            // to the main thread, which the LiveData value setter requires. unsubscribeOn runs
            // disposal on IO as well.
            subscription = Global.getApiService()
                .getCountryList("country?lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                        { result -> onCountryListApiSuccess(result) },
                        { error -> onApiError(error) }
                )
        } else {
            Global.showSnackbar(activity, activity.getString(R.string.no_internet))
        }
    }

    //MARK:- CountryListApiSuccess -
    private fun onCountryListApiSuccess(result: CountryListResponseModel?) {
        // If the response is null, observers receive null.
        mutCountryListSuccess.value = result
    }

    //MARK:- AddAddressAPI -
    fun addAddressApi(activity: Activity) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            // The user id comes from shared preferences. The last argument is the relative path,
            // whose language and store values also come from preferences, not from
            // strAddressStoreCode.
            subscription = Global.getApiService()
                .addAddressUser(
                        Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                        strAddressFirstName,
                        strAddressLastName,
                        strAddressIDNumber,
                        strAddressCountryID,
                        strAddressGovernateID,
                        strAddressTownCityID,
                        strAddressBlockID,
                        strAddressStreet,
                        strAddressHouseBldg,
                        strAddressPhoneCode,
                        strAddressPhoneNo,
                        strAddressPhoneNo,
                        "",
                        strAddressNotes,
                        "",
                        strAddressAvenue,
                        strAddressLandmark,
                        strAddressFlat,
                        strAddressFloor,
                        strOrderID,
                        strAddressIsDefault,
                        "add-address?lang="+ Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) +
                                "&store="+ Global.getStringFromSharedPref(activity, Constants.PREFS_STORE_CODE)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                        { result -> onAddAddressApiSuccess(result) },
                        { error -> onApiError(error) }
                )
        } else {
            Global.showSnackbar(activity, activity.getString(R.string.no_internet))
        }
    }

    //MARK:- AddAddressApiSuccess -
    private fun onAddAddressApiSuccess(result: AddAddressModel?) {
        // The form fields are left as they are here, so an observer that resets the form must
        // clear them itself.
        mutAddAddressSuccess.value = result
    }

    //MARK:- CallCheckItemStockAPI -
    fun callCheckItemStockApi(activity: Activity, strMultipleCartEntityIDs: String, strMultipleCartProductQty: String) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            // Uses the V3 service, like the promo, wallet and order calls. The cart entity ids and
            // quantities come from the caller already joined into single strings and are passed on
            // unchanged.
            subscription = Global.getApiServiceV3()
                .checkItemStock(
                        Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                        strMultipleCartEntityIDs,
                        strMultipleCartProductQty,
                        strOrderID,
                        "",
                        "check-item-stock?lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) +
                                "&store=" + Global.getStringFromSharedPref(activity, Constants.PREFS_STORE_CODE)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                        { result -> onCheckItemStockApiSuccess(result) },
                        { error -> onApiError(error) }
                )
        } else {
            Global.showSnackbar(activity, activity.getString(R.string.no_internet))
        }
    }

    //MARK:- CheckItemStockApiSuccess -
    private fun onCheckItemStockApiSuccess(result: CheckoutItemResponseModel?) {
        // Only publishes the stock result; no state field here is changed by it.
        mutCheckItemStockSuccess.value = result
    }

    //MARK:- CallApplyPromoCodeAPI -
    fun applyPromoCode(activity: Activity, strPromoCode: String) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            // Here the path is the first argument, while the address and stock calls pass it last.
            // Example: with strAddressStoreCode "ab" and language "en", the path is
            // redeem-coupon?store=ab&lang=en.
            subscription = Global.getApiServiceV3()
                .redeemCoupon(
                        "redeem-coupon?store=" + strAddressStoreCode +
                                "&lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE),
                        Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                        checkoutDataModel?.cart?.id ?: "",
                        strPromoCode,
                        strAddressID
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                        { result -> onApplyPromoApiSuccess(result) },
                        { error -> onApiError(error) }
                )
        } else {
            Global.showSnackbar(activity, activity.getString(R.string.no_internet))
        }
    }

    //MARK:- ApplyPromoApiSuccess -
    private fun onApplyPromoApiSuccess(result: CheckoutItemResponseModel?) {
        // The coupon result is only published. isCouponApplied is not changed here, so the
        // observer has to update it.
        mutApplyPromoResponseSuccess.value = result
    }

    //MARK:- CallApplyWalletAPI -
    fun applyWalletApi(activity: Activity) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            // Sends only the path, the user id and the cart id; no amount is passed from here.
            subscription = Global.getApiServiceV3()
                .applyWallet(
                        "apply-wallet?store=" + strAddressStoreCode +
                                "&lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE),
                        Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                        checkoutDataModel?.cart?.id ?: ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                        { result -> onApplyWalletApiSuccess(result) },
                        { error -> onApiError(error) }
                )
        } else {
            Global.showSnackbar(activity, activity.getString(R.string.no_internet))
        }
    }

    //MARK:- ApplyWalletApiSuccess -
    private fun onApplyWalletApiSuccess(result: CheckoutItemResponseModel?) {
        // As with coupons, isWalletUsed is not set here and is left for the observer to update.
        mutApplyWalletSuccess.value = result
    }

    //MARK:- CallRemoveWalletAPI -
    fun removeWalletApi(activity: Activity) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            // Removal reuses the applyWallet service method with the same arguments, so the only
            // thing that tells the two requests apart is the remove-wallet path prefix.
            subscription = Global.getApiServiceV3()
                .applyWallet(
                        "remove-wallet?store=" + strAddressStoreCode +
                                "&lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE),
                        Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                        checkoutDataModel?.cart?.id ?: ""
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                        { result -> onRemoveWalletApiSuccess(result) },
                        { error -> onApiError(error) }
                )
        } else {
            // Offline, nothing is posted, so wallet state on screen stays as it was.
            Global.showSnackbar(activity, activity.getString(R.string.no_internet))
        }
    }

    //MARK:- RemoveWalletApiSuccess -
    private fun onRemoveWalletApiSuccess(result: CheckoutItemResponseModel?) {
        mutRemoveWalletSuccess.value = result
    }

    //MARK:- CallPlaceOrderAPI -
    fun placeOrderApi(activity: Activity) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            // The arguments are positional, so their order must match the service method's
            // parameters. The gift part is derived from giftDetailsDataModel. When it is null, the
            // gift flag is false, the hide-invoice flag is false, the text fields go out empty and
            // the address flag is "0". When it is set with isDontKnowAddress true, the gift flag
            // is true and the address flag is "1".
            subscription = Global.getApiServiceV3()
                .checkout(
                        Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                        checkoutDataModel?.cart?.id.toString(),
                        strPaymentType,
                        strAddressID,
                        "A",
                        Constants.DEVICE_MODEL,
                        "4.124",
                        Constants.OS_VERSION,
                        Constants.DEVICE_TOKEN,
                        "1",
                        giftDetailsDataModel != null,
                        giftDetailsDataModel?.isHideInvoice ?: false,
                        giftDetailsDataModel?.receiverName ?: "",
                        giftDetailsDataModel?.mobileNumber ?: "",
                        giftDetailsDataModel?.msgOnGiftCard ?: "",
                        if (giftDetailsDataModel?.isDontKnowAddress ?: false) "1" else "0",
                        "checkout?lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) +
                                "&store=" + strAddressStoreCode
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                        { result -> onPlaceOrderApiSuccess(result) },
                        { error -> onApiError(error) }
                )
        } else {
            // The order is not placed while offline, and mutPlaceOrderSuccess keeps its previous
            // value.
            Global.showSnackbar(activity, activity.getString(R.string.no_internet))
        }
    }

    //MARK:- PlaceOrderApiSuccess -
    private fun onPlaceOrderApiSuccess(result: CheckoutResponseModel?) {
        // Publishes the order response; strOrderID is not updated from it here.
        mutPlaceOrderSuccess.value = result
    }

    //MARK:- OnApiError -
    private fun onApiError(error: Throwable?) {
        // A null throwable is ignored and nothing is posted. A non-null one whose localizedMessage
        // is null still posts null, which the String? type of the stream allows.
        error?.let {
            mutResponseError.value = it.localizedMessage
        }
    }
}
