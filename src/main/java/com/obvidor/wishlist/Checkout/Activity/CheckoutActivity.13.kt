package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.Address.Model.AreaListResponseModel
import com.obvidor.wishlist.Address.Model.BlockListResponseModel
import com.obvidor.wishlist.Address.Model.CountryListResponseModel
import com.obvidor.wishlist.Address.Model.StateListResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CheckoutActivity :
    BaseActivity() {
    /**
     * Only the latest request is held. Every fetch overwrites this reference, so onDestroy
     * disposes just the most recent one.
     */
    private var disposable: Disposable? = null
    override fun onStop() {
        super.onStop()
        hideProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        Global.hideProgressDialog()
        // Disposing here drops the pending callback of the latest request, so it cannot reach the
        // destroyed activity or the dialog listener.
        disposable?.dispose()
    }

    private fun getCountryList() {
        // A status of 0 skips the request silently: no snackbar is shown and the skeleton is never
        // hidden.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            // Builds a relative path such as "country?lang=<saved language>". The other lookups
            // append their parent id the same way, e.g. "&country_id=<id>".
            val api = Global.getApiService().getCountryList(
                "country" + "?lang=" + Global.getStringFromSharedPref(
                    this, Constants.PREFS_LANGUAGE
                )
            )
            // Results are observed on the main thread because they update the dialog listener and
            // show snackbars. A thrown error is only printed, with no snackbar.
            disposable = api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response: CountryListResponseModel? ->
                if (response != null) {
                    val status = response.status
                    // Success is read from the status field of the body. Any other value shows the
                    // server's message instead.
                    if (status == 200) {
                        val arrListData = response.data
                        // An empty or null list leaves the previous entries and the skeleton
                        // unchanged.
                        if (arrListData != null && arrListData.isNotEmpty()) {
                            // Clearing first replaces the list, so entries from an earlier parent
                            // selection never mix with the new ones.
                            getArrListCountry().clear()
                            getArrListCountry().addAll(arrListData)
                            // The listener is optional. When no dialog has set it, the list is
                            // still stored but nothing is shown.
                            Dialogs.selectCountryResult?.onSelectCountry(getArrListCountry())
                            Dialogs.selectCountryResult?.onSkeletonShow(false)
                        }
                    } else {
                        Global.showSnackbar(
                            this@CheckoutActivity, response.message
                        )
                    }
                } else {
                    Global.showSnackbar(
                        this@CheckoutActivity, getString(R.string.error)
                    )
                }
            }) { error: Throwable -> error.printStackTrace() }
        }
    }

    private fun getGovList(countryId: String) {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            val api = Global.getApiService().getStateList(
                "state" + "?lang=" + Global.getStringFromSharedPref(
                    this, Constants.PREFS_LANGUAGE
                ) + "&country_id=" + countryId
            )
            disposable = api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response: StateListResponseModel? ->
                if (response != null) {
                    val status = response.status
                    if (status == 200) {
                        val arrListData = response.data
                        if (arrListData != null && arrListData.isNotEmpty()) {
                            getArrListState().clear()
                            getArrListState().addAll(arrListData)
                            Dialogs.selectCountryResult?.onSelectState(getArrListState())
                            Dialogs.selectCountryResult?.onSkeletonShow(false)
                        }
                    } else {
                        Global.showSnackbar(
                            this@CheckoutActivity, response.message
                        )
                    }
                } else {
                    Global.showSnackbar(
                        this@CheckoutActivity, getString(R.string.error)
                    )
                }
            }) { error: Throwable -> error.printStackTrace() }
        }
    }

    private fun getAreaList(stateId: String) {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            val api = Global.getApiService().getAreaList(
                "area?" + "lang=" + Global.getStringFromSharedPref(
                    this, Constants.PREFS_LANGUAGE
                ) + "&state_id=" + stateId
            )
            // Unlike the country and state lookups, the area and block results close the progress
            // dialog before anything else, on every response including null. The error path leaves
            // it open.
            disposable = api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response: AreaListResponseModel? ->
                Global.hideProgressDialog()
                if (response != null) {
                    val status = response.status
                    if (status == 200) {
                        val arrListData = response.data
                        if (arrListData != null && arrListData.isNotEmpty()) {
                            getArrListArea().clear()
                            getArrListArea().addAll(arrListData)
                            Dialogs.selectCountryResult?.onSelectArea(getArrListArea())
                            Dialogs.selectCountryResult?.onSkeletonShow(false)
                        }
                    } else {
                        Global.showSnackbar(
                            this@CheckoutActivity, response.message
                        )
                    }
                } else {
                    Global.showSnackbar(
                        this@CheckoutActivity, getString(R.string.error)
                    )
                }
            }) { error: Throwable -> error.printStackTrace() }
        }
    }

    // Blocks are served by the "sector" endpoint
    private fun getBlockList(areaId: String) {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            val api = Global.getApiService().getBlockList(
                "sector" + "?lang=" + Global.getStringFromSharedPref(
                    this, Constants.PREFS_LANGUAGE
                ) + "&area_id=" + areaId
            )
            disposable = api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response: BlockListResponseModel? ->
                Global.hideProgressDialog()
                if (response != null) {
                    val status = response.status
                    if (status == 200) {
                        val arrListData = response.data
                        if (arrListData != null && arrListData.isNotEmpty()) {
                            getArrListBlock().clear()
                            getArrListBlock().addAll(arrListData)
                            Dialogs.selectCountryResult?.onSelectBlock(getArrListBlock())
                            Dialogs.selectCountryResult?.onSkeletonShow(false)
                        }
                    } else {
                        Global.showSnackbar(
                            this@CheckoutActivity, response.message
                        )
                    }
                } else {
                    Global.showSnackbar(
                        this@CheckoutActivity, getString(R.string.error)
                    )
                }
            }) { error: Throwable -> error.printStackTrace() }
        }
    }
}
