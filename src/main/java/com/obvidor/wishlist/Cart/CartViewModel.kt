/*
 * Asks the API for a product's configurable options that match the selected attributes, and
 * publishes the answer through LiveData. Callers set strProductID and the attribute and option ID
 * fields first, then call getProductConfigOption. A result goes to mutResponseSuccess and an error
 * message goes to mutResponseError. Only one request is kept active at a time.
 */
package com.obvidor.wishlist.Cart

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionDataModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CartViewModel : ViewModel() {

    /**
     * Observers read failure messages from here; it is only written when the Throwable is
     * non-null.
     */
    var mutResponseError: MutableLiveData<String> = MutableLiveData()
    val mutResponseSuccess: MutableLiveData<ConfigurationOptionResponseModel> = MutableLiveData()
    /**
     * Holds the request in flight so that it can be cancelled by a newer request or by onCleared.
     */
    private var subscription: Disposable? = null
    var strSelectedColor: String = ""
    var strSelectedSize: String = ""
    var strProductID: String = ""
    var strEntityID: String = ""
    var selectedAttributeOneAttributeID = ""
    var selectedAttributeTwoAttributeID = ""
    var selectedAttributeOneOptionID = ""
    var selectedAttributeTwoOptionID = ""
    /**
     * Index fields kept here for callers; this class never reads them.
     */
    var colorIDPosition = 0
    var sizeIDPosition = 0
    var arrListConfig: ArrayList<ConfigurationOptionDataModel> = ArrayList()


    fun getProductConfigOption(activity: Activity) {

        val status = NetworkUtil.getConnectivityStatus(activity)

        // A status of 0 from NetworkUtil means no connection, so no request is sent and a snackbar
        // is shown instead.
        if (status != 0) {

            // Disposing the earlier request first means a slower, outdated response cannot
            // overwrite the latest one.
            subscription?.dispose()
            // Work runs on the io scheduler and results arrive on the main thread, which assigning
            // LiveData.value requires.
            subscription = Global.apiService.configurationOption(strProductID, selectedAttributeOneAttributeID
                    + Extensions.appendComma(selectedAttributeTwoAttributeID), selectedAttributeOneOptionID
                    + Extensions.appendComma(selectedAttributeTwoOptionID),
                    "configurable-options" + "?lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE)
                    + "&store=" + Global.getStringFromSharedPref(activity, Constants.PREFS_STORE_CODE))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(
                            { result -> onApiSuccess(result) },
                            { error -> onApiError(error) })

        } else {
            Global.showSnackbar(activity, activity.getString(R.string.no_internet))
        }

    }

    private fun onApiSuccess(result: ConfigurationOptionResponseModel) {
        mutResponseSuccess.value = result
        println("here is selected color && size mutResponseSuccess")
    }

    private fun onApiError(error: Throwable?) {
        println("here is selected color && size error $error")
        // A null error leaves mutResponseError unchanged.
        error?.let {
            mutResponseError.value = it.localizedMessage
        }
    }

    override fun onCleared() {
        // Stops callbacks from reaching LiveData after the ViewModel is cleared.
        subscription?.dispose()
        super.onCleared()
    }


}
