/*
 * Loads the store list for the language saved in shared preferences and publishes the result
 * through LiveData: the response on mutResponseSuccess, or an error message on mutResponseError.
 * Only one request runs at a time, because each call disposes the previous subscription and
 * onCleared disposes the last one. With no connection it shows a snackbar and makes no request.
 * Nothing in this class reads or fills arrRootCategories or arrListCountries.
 */
package com.obvidor.wishlist.Home.view_model

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvidor.wishlist.Account.Model.StoreDataModel
import com.obvidor.wishlist.Account.Model.StoresResponseModel
import com.obvidor.wishlist.Home.Model.RootCategoriesDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomeViewModel : ViewModel() {

    var mutResponseError = MutableLiveData<String>()
    val mutResponseSuccess = MutableLiveData<StoresResponseModel>()
    var arrRootCategories: ArrayList<RootCategoriesDataModel> = ArrayList()
    private var subscription: Disposable? = null
    val arrListCountries: ArrayList<StoreDataModel> = ArrayList()

    fun getCountryList(activity: Activity) {
        // Any status other than 0 counts as connected.
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            // Dropping the earlier request stops a late, stale response from overwriting a newer
            // one.
            subscription?.dispose()
            // The request runs on the io scheduler, and results arrive on the main thread, which
            // setting LiveData.value requires.
            subscription = Global.apiService.getStores("stores?lang=${Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE)}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        onApiResponseSuccess(result)
                    },
                    { error ->
                        onApiError(error)
                    }
                )
        } else {
            Global.showSnackbar(activity, activity.getString(R.string.no_internet))
        }
    }

    private fun onApiResponseSuccess(result: StoresResponseModel?) {
        mutResponseSuccess.value = result
    }

    /**
     * A null error leaves mutResponseError unchanged, so observers are not notified.
     */
    private fun onApiError(error: Throwable?) {
        if (error != null) {
            mutResponseError.value = error.localizedMessage
        }
    }

    /**
     * Disposing here keeps a pending request from calling back into a cleared ViewModel.
     */
    override fun onCleared() {
        subscription?.dispose()
        super.onCleared()
    }


}
