/*
 * Fetches the signed-in user's loyalty points history and publishes the outcome through two
 * LiveData fields, while holding the lists and adapters the screen fills. getLoyaltyHistoryList
 * builds a relative path from the saved language and user ID, runs the request on an IO thread and
 * hands the result to onApiSuccess or onApiError on the main thread. One subscription field is
 * disposed before each new request and again when the view model is cleared.
 */
package com.obvidor.wishlist.loyalty_points.view_model

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.loyalty_points.adapter.LoyaltyPointsHistoryAdapter
import com.obvidor.wishlist.loyalty_points.adapter.LoyaltyPointsHowItWorksAdapter
import com.obvidor.wishlist.loyalty_points.model.LoyaltyPointsHistoryDataModel
import com.obvidor.wishlist.loyalty_points.model.LoyaltyPointsHistoryOrderPointModel
import com.obvidor.wishlist.loyalty_points.model.LoyaltyPointsHistoryResponseModel
import com.obvidor.wishlist.loyalty_points.model.LoyaltyPointsHistoryTierModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoyaltyPointsHistoryViewModel : ViewModel() {

    private var subscription: Disposable? = null

    var mutResponseError: MutableLiveData<String> = MutableLiveData()
    val mutResponseSuccess: MutableLiveData<LoyaltyPointsHistoryResponseModel> = MutableLiveData()

    var strTotalPoints: String = ""
    var strUserTierID: String = ""
    var strPointsRemaining: String = ""
    var strNextTierID: String = ""

    var arrListBenefits: ArrayList<String> = ArrayList()

    var arrLoyaltyPointsHowItWorks: ArrayList<LoyaltyPointsHistoryTierModel> = ArrayList()
    var arrLoyaltyPoints: ArrayList<LoyaltyPointsHistoryTierModel>? = null
    var adapterLoyaltyPointsHowItWorks: LoyaltyPointsHowItWorksAdapter = LoyaltyPointsHowItWorksAdapter()

    var loyaltyData: LoyaltyPointsHistoryDataModel? = null

    var arrLoyaltyHistory: ArrayList<LoyaltyPointsHistoryOrderPointModel> = ArrayList()
    var adapterLoyaltyHistory: LoyaltyPointsHistoryAdapter = LoyaltyPointsHistoryAdapter()

    /**
     * Callers fill arrLoyaltyPointsHowItWorks before calling this, since nothing here passes later
     * list changes to the adapter.
     */
    fun updateLoyaltyHowItWorks() {
        adapterLoyaltyPointsHowItWorks.setData(arrLoyaltyPointsHowItWorks)
    }

    /**
     * Same rule as above, for arrLoyaltyHistory and its adapter.
     */
    fun updateLoyaltyHistoryList() {
        adapterLoyaltyHistory.setData(arrLoyaltyHistory)
    }

    fun getLoyaltyHistoryList(activity: Activity) {

        val isOnline = NetworkUtil.getConnectivityStatus(activity as Context)

        // A connectivity status of 0 counts as offline, and any other value goes ahead. When
        // offline, the screen's loader is hidden and a snackbar is shown; neither LiveData
        // changes, so observers get no result.
        if (isOnline != 0) {

            val strBuilder: StringBuilder = StringBuilder()

            // With language "en" and user ID "42", the path becomes
            // "users-points-history?lang=en&user_id=42"; the values are appended without any
            // encoding.
            strBuilder.append("users-points-history?lang=")
            strBuilder.append(Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE))
            strBuilder.append("&user_id=")
            strBuilder.append(Global.getUserID(activity))

            // Disposing the earlier request first means a repeated call cancels it, so only the
            // newest response reaches the LiveData.
            subscription?.dispose()
            subscription = Global.apiService
                    .getLoyaltyPointsHistory(strBuilder.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(
                            { result -> this.onApiSuccess(result) },
                            { error -> this.onApiError(error) }
                    )

        } else {
            Global.hideProgressDialog()
            Global.showSnackbar(activity, activity.getString(R.string.no_internet))
        }
    }

    /**
     * The tier ID falls back to an empty string when the result, its data or the ID is null, and
     * the whole result, even a null one, is still posted. Setting value directly works because
     * observeOn delivers here on the main thread.
     */
    private fun onApiSuccess(result: LoyaltyPointsHistoryResponseModel?) {
        strUserTierID = result?.data?.user_tier_id ?: ""
        mutResponseSuccess.value = result
    }

    /**
     * A null error posts nothing; otherwise its localized message, which may itself be null, is
     * posted.
     */
    private fun onApiError(error: Throwable?) {
        error?.let {
            mutResponseError.value = it.localizedMessage
        }
    }

    /**
     * Disposing here stops a late response from reaching a view model that is gone.
     */
    override fun onCleared() {
        subscription?.dispose()
        super.onCleared()
    }
}
