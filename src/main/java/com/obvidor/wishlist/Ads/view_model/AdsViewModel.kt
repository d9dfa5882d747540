/*
 * Fetches the root category list for the stored language and publishes either the response or an
 * error message through LiveData. Button categories in arrAdsButton reach the adapter only when
 * updateAdsButtonList runs, so callers fill that list first.
 */
package com.obvidor.wishlist.Ads.view_model

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvidor.wishlist.Ads.adapter.AdsButtonAdapter
import com.obvidor.wishlist.Home.Model.RootCategoriesDataModel
import com.obvidor.wishlist.Home.Model.RootCategoriesResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.intro.model.IntroItemModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AdsViewModel: ViewModel() {
    private var subscription: Disposable? = null
    var mutResponseError = MutableLiveData<String>()
    val mutResponseSuccess = MutableLiveData<RootCategoriesResponseModel>()
    var arrAdsMedia: ArrayList<IntroItemModel> = arrayListOf()
    var arrAdsButton: ArrayList<RootCategoriesDataModel> = arrayListOf()
    var adapterAdsButton: AdsButtonAdapter = AdsButtonAdapter()

    /**
     * The adapter keeps this same list instance, so later edits to arrAdsButton appear only after
     * another refresh.
     */
    fun updateAdsButtonList(){
        adapterAdsButton.setData(arrAdsButton)
    }

    fun getRootCategoriesList(activity: Activity) {
        // 0 means no network connection
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            // Cancels any request still pending, so an older response cannot overwrite a newer
            // one.
            subscription?.dispose()
            // With a stored language of en, the path is root-categories?lang=en. The work runs on
            // io and results come back on the main thread, where a LiveData value may be set.
            subscription = Global.getApiService().getRootCategories("root-categories"+"?lang="+ Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                    { result -> onApiContestSuccess(result) },
                    { error -> onApiError(error) }
                )
        } else {
            Global.showSnackbar(activity, activity.getString(R.string.no_internet))
        }
    }

    private fun onApiContestSuccess(result: RootCategoriesResponseModel?) {
        mutResponseSuccess.value = result
    }

    private fun onApiError(error: Throwable?) {
        // A null error leaves mutResponseError unchanged.
        if (error != null) {
            mutResponseError.value = error.localizedMessage
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any pending request, so no result is delivered after the ViewModel is cleared.
        subscription?.dispose()
    }

}
