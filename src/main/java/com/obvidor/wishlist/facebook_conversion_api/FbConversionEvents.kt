/*
 * Builds one app event for the Facebook Conversions API from stored user data, device info and
 * currency, and posts it through RxJava. getFbConversionEventData assembles the request and hands
 * it to callFbConversionEventAPI, which sends it on the io scheduler and handles the result on the
 * main thread. The outcome goes to mutFbConversionResponse or mutResponseError. Because this is an
 * object, both LiveData fields and the subscription are shared by every caller.
 */
package com.obvidor.wishlist.facebook_conversion_api

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.obvidor.wishlist.facebook_conversion_api.model.FbConversionAppData
import com.obvidor.wishlist.facebook_conversion_api.model.FbConversionCustomData
import com.obvidor.wishlist.facebook_conversion_api.model.FbConversionRequestData
import com.obvidor.wishlist.facebook_conversion_api.model.FbConversionRequestModel
import com.obvidor.wishlist.facebook_conversion_api.model.FbConversionResponseModel
import com.obvidor.wishlist.facebook_conversion_api.model.FbConversionUserData
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object FbConversionEvents {
    /**
     * Receives each successful reply; it is set on the main thread through observeOn.
     */
    val mutFbConversionResponse = MutableLiveData<FbConversionResponseModel>()
    private var subscription: Disposable? = null
    /**
     * Holds the localizedMessage of the latest failure; a null error leaves it unchanged.
     */
    var mutResponseError = MutableLiveData<String>()

    /**
     * eventType becomes event_name, and strPrice is sent unparsed as the custom_data value.
     */
    fun getFbConversionEventData(context: Activity, eventType: String, strPrice: String) {
        // If sha256 returns null, the list holds one empty string rather than being empty, so em
        // and ph always have exactly one element.
        val user_emails = arrayListOf(Global.sha256(Global.getStringFromSharedPref(context, Constants.PREFS_USER_EMAIL)) ?: "")
        val user_phones = arrayListOf(Global.sha256(Global.getStringFromSharedPref(context, Constants.PREFS_USER_PHONE)) ?: "")

        // The values are sent as a plain list with no keys, so their order is what identifies each
        // one.
        val arrExtraInfo = arrayListOf(
            "a2",
            "com.obvidor.wishlist",
            "4.124",
            Constants.OS_VERSION,
            Constants.DEVICE_MODEL,
            Global.screenWidth.toString(),
            Global.screenHeight.toString()
        )

        val appInfo = FbConversionAppData(
            advertiser_tracking_enabled = "True",
            application_tracking_enabled = "True",
            extinfo = arrExtraInfo
        )

        val userInfo = FbConversionUserData(
            em = user_emails, ph = user_phones
        )

        val strCurrency = Global.getStringFromSharedPref(context, Constants.PREFS_CURRENCY_EN)

        val customData = FbConversionCustomData(
            currency = strCurrency,
            value = strPrice
        )

        // event_time is in seconds, from integer division of milliseconds: 12_345_678 ms gives
        // 12_345.
        val eventData = FbConversionRequestData(
            event_name = eventType,
            event_time = System.currentTimeMillis() / 1000,
            action_source = "app",
            app_data = appInfo,
            user_data = userInfo,
            custom_data = customData
        )

        // Each request carries exactly one event.
        val listData = ArrayList<FbConversionRequestData>()
        listData.add(eventData)

        val request = FbConversionRequestModel(
            data = listData
        )
        callFbConversionEventAPI(context, request)
    }

    private fun callFbConversionEventAPI(context: Activity, request: FbConversionRequestModel) {
        // The full URL is passed per call, which is why the service without a base URL is used.
        val apiService =
            Global.apiServiceForWithoutBaseUrl.fbConversionApi(
                "https://graph.facebook.com/v16.0/000000000000000/events",
                request
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())

        // Each call replaces the stored Disposable with the newest one.
        subscription = apiService.subscribe(
            { result ->
                onFbConversionSuccess(result)
            },
            {
                onApiError(it)
            }
        )

    }

    internal fun onFbConversionSuccess(result: FbConversionResponseModel?) {
        // The direct value assignment works because observeOn delivers on the main thread.
        mutFbConversionResponse.value = result
    }

    internal fun onApiError(error: Throwable?) {
        if (error != null)
            mutResponseError.setValue(error.localizedMessage)
    }

}
