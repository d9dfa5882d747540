/*
 * Fetches configurable-option data for a product and adds or removes wishlist items through
 * Global.apiService. Option results reach observers through the mutResponseSuccess and
 * mutResponseError LiveData, while wishlist results go to the two ToggleWishlist listeners.
 * Callers must set strProductID and the attribute and option ID fields before calling
 * getProductConfigOption, because the request reads them then. Every request first checks
 * connectivity and builds its query from the language and store code saved in shared preferences.
 * Open Rx subscriptions are held until onCleared disposes them.
 */
package com.obvidor.wishlist.Wishlist.view_model

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obvidor.wishlist.R
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionResponseModel
import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.helper.ToggleWishlist

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WishlistViewModel : ViewModel() {

    /**
     * Holds the config-option request so that onCleared can dispose it; each
     * getProductConfigOption call replaces it.
     */
    private var subscription: Disposable? = null
    /**
     * Collects the add and remove wishlist subscriptions for disposal in onCleared.
     */
    private val disposables = CompositeDisposable()
    var mutResponseError = MutableLiveData<String>()
    val mutResponseSuccess = MutableLiveData<ConfigurationOptionResponseModel>()
    var colorIDPosition = 0
    var sizeIDPosition = 0
    var strSelectedColor = ""
    var strSelectedSize = ""
    var strProductID = ""
    var strEntityID = ""
    var selectedAttributeOneAttributeID = ""
    var selectedAttributeTwoAttributeID = ""

    var selectedAttributeOneOptionID = ""
    var selectedAttributeTwoOptionID = ""

    var addToWishlistListener: ToggleWishlist.OnToggleWishlistListener? = null
    var removeWishlistListener: ToggleWishlist.OnToggleWishlistListener? = null

    fun getProductConfigOption(activity: Activity) {

        // A status of 0 counts as offline. The user then sees a snackbar, no request is sent and
        // neither LiveData changes.
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {

            // The two attribute IDs are sent as one argument and the two option IDs as another,
            // each joined through Extensions.appendComma. The last argument carries the lang and
            // store query values.
            val observable = Global.apiService.configurationOption(strProductID, selectedAttributeOneAttributeID + Extensions.appendComma(selectedAttributeTwoAttributeID), selectedAttributeOneOptionID + Extensions.appendComma(selectedAttributeTwoOptionID), "configurable-options?lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) + "&store=" + Global.getStringFromSharedPref(activity, Constants.PREFS_STORE_CODE))

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
            // Results are observed on the main thread, which lets onApiSuccess and onApiError set
            // LiveData values directly instead of posting them.
            subscription = observable.subscribe({ result -> onApiSuccess(result) },
                    { error -> onApiError(error) })
        } else {
            val strMessage = activity.getString(R.string.no_internet)
            Global.showSnackbar(activity, strMessage)
        }

    }

    private fun onApiSuccess(result: ConfigurationOptionResponseModel?) {

        mutResponseSuccess.value = result
    }

    private fun onApiError(error: Throwable?) {

        // A null error leaves mutResponseError unchanged. If localizedMessage is null, null is
        // stored.
        error?.apply {

            mutResponseError.value = localizedMessage
        }
    }

    fun addToWishlist(activity: Activity, productDataModel: WishListDataModel) {
        // The handler catches exceptions thrown in the coroutine body and reports them through
        // onSuccess with status 0 rather than through onError. Listeners must therefore check the
        // status to tell success from failure.
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            addToWishlistListener?.onSuccess(WishListResponseModel(status = 0, message = exception.localizedMessage
                    ?: ""))
        }
        // The coroutine runs on Main because it shows the progress dialog. The network call itself
        // runs on the Rx io scheduler, so the coroutine only starts the chain.
        viewModelScope.launch(handler + Dispatchers.Main) {
            // When offline, no dialog, snackbar or listener call happens, unlike in
            // getProductConfigOption.
            if (NetworkUtil.getConnectivityStatus(activity) != 0) {
                Global.showProgressDialog(activity)

                val strUserId = Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID)

                val strUserData = "add-wishlist?lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) + "&store=" + Global.getStringFromSharedPref(activity, Constants.PREFS_STORE_CODE)

                disposables.add(Global.apiService
                        .addToWishlist(strUserId, productDataModel.id.toString(), strUserData)
                        .subscribeOn(Schedulers.io())
                        .flatMap {
                            // Success needs both status 200 and non-null data. For example, status
                            // 200 with null data becomes an error carrying the server message,
                            // which reaches onError.
                            if (it.data != null && it.status == 200)
                                Observable.just(it)
                            else
                                Observable.error(Throwable(it.message))

                        }.observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Global.showSnackbar(activity, activity.getString(R.string.wishlist_add_product_msg))
                            // The dialog is hidden on both the success path and the error path, so
                            // it never stays open after a response.
                            Global.hideProgressDialog()

                            addToWishlistListener?.onSuccess(it)
                        }, {
                            Global.hideProgressDialog()
                            // A Throwable with a null message gives onError an empty string.
                            addToWishlistListener?.onError(it.message ?: "")
                        }))
            }
        }
    }

    /**
     * Works like addToWishlist but calls deleteWishlist and reports through removeWishlistListener
     * with the removal message.
     */
    fun removeWishlist(activity: Activity, productDataModel: WishListDataModel) {

        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            removeWishlistListener?.onSuccess(WishListResponseModel(status = 0, message = exception.localizedMessage
                    ?: ""))
        }
        viewModelScope.launch(handler + Dispatchers.Main) {
            if (NetworkUtil.getConnectivityStatus(activity) != 0) {
                Global.showProgressDialog(activity)

                val strUserId = Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID)

                val strUserData = "remove-wishlist?lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) + "&store=" + Global.getStringFromSharedPref(activity, Constants.PREFS_STORE_CODE)

                disposables.add(Global.apiService
                        .deleteWishlist(strUserId, productDataModel.id.toString(), strUserData)
                        .subscribeOn(Schedulers.io())
                        .flatMap {
                            // Uses the same success rule as adding: status 200 and non-null data.
                            if (it.data != null && it.status == 200)
                                Observable.just(it)
                            else
                                Observable.error(Throwable(it.message))

                        }.observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Global.showSnackbar(activity, activity.getString(R.string.wishlist_remove_product_msg))
                            Global.hideProgressDialog()
                            removeWishlistListener?.onSuccess(it)
                        }, {
                            Global.hideProgressDialog()
                            removeWishlistListener?.onError(it.message ?: "")

                        }))
            }
        }
    }

    /**
     * Disposes the config request and clears the wishlist subscriptions, so no callback touches
     * the activity or the listeners once the ViewModel is cleared.
     */
    override fun onCleared() {
        subscription?.dispose()
        disposables.clear()
        super.onCleared()
    }
}
