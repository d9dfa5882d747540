package com.obvidor.wishlist.Checkout.Activity

import com.obvidor.wishlist.Address.Model.AreaListResponseModel
import com.obvidor.wishlist.Address.Model.BlockListResponseModel
import com.obvidor.wishlist.Address.Model.StateListResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.disposables.Disposable

class CheckoutNewActivity : BaseActivity() {

    /**
     * Each of the three list requests reassigns this, so it refers only to the most recently
     * started subscription.
     */
    private var disposable: Disposable? = null

    /**
     * Function to get Goverunate List API trigger
     *
     * @param country_id
     */
    private fun getGovList(country_id: String) {

        // A connectivity status of 0 skips the request entirely, so no callback, snackbar or
        // skeleton change follows.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {

            // The language is read from shared preferences on every call, so a language change
            // applies to the next request.
            disposable = Global.getApiService()
                .getStateList(
                    "state?lang=${Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_LANGUAGE
                    )}&country_id=${country_id}"
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { govListResponseModel ->

                        //handle the results
                        handleGetGovListResponse(govListResponseModel)

                    },
                    {
                        //handle the error here
                        it.printStackTrace()
                    }
                )
        }
    }

    /**
     * Function to handle Goverunate List API response
     *
     * @param govResponse
     */
    private fun handleGetGovListResponse(govResponse: StateListResponseModel?) {

        //Check if response data is not null
        if (govResponse != null) {

            //Check if response code is success
            if (govResponse.status == 200) {

                // Null or empty data leaves the previous list in place and does not hide the
                // skeleton.
                val getCheckPointList = govResponse.data

                //check for response availability
                if (getCheckPointList != null && getCheckPointList.isNotEmpty()) {

                    // Clearing before adding makes each successful response replace the list
                    // rather than append to it.
                    arrListState.clear()
                    arrListState.addAll(getCheckPointList)
                    // The list is stored even when no listener is registered; the listener
                    // receives the activity's own list instance.
                    Dialogs.selectCountryResult?.onSelectState(arrListState)
                    Dialogs.selectCountryResult?.onSkeletonShow(false)

                }

            } else {
                // A non-200 status shows the server message but leaves the skeleton visible.
                Global.showSnackbar(this, govResponse.message)
            }

        } else {
            //show message
            Global.showSnackbar(this, resources.getString(R.string.error))
        }
    }

    /**
     * Function to get Area List API trigger
     *
     * @param state_id
     */
    private fun getAreaList(state_id: String) {

        if (NetworkUtil.getConnectivityStatus(this) != 0) {

            disposable = Global.getApiService()
                .getAreaList(
                    "area?lang=${Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_LANGUAGE
                    )}&state_id=${state_id}"
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { areaListResponseModel ->

                        //handle the results
                        handleGetAreaListResponse(areaListResponseModel)

                    },
                    {
                        //handle the error here
                        it.printStackTrace()
                    }
                )
        }
    }

    /**
     * Function to handle Area List API response
     *
     * @param areaResponse
     */
    private fun handleGetAreaListResponse(areaResponse: AreaListResponseModel?) {

        // This runs before any check, so every delivered response dismisses the dialog; the error
        // callback only prints the stack trace.
        Global.hideProgressDialog()

        //Check if response data is not null
        if (areaResponse != null) {

            //Check if response code is success
            if (areaResponse.status == 200) {

                val getAreaList = areaResponse.data

                //check for response availability
                if (getAreaList != null && getAreaList.isNotEmpty()) {

                    // As with states, only a non-empty successful response replaces the stored
                    // areas.
                    arrListArea.clear()
                    arrListArea.addAll(getAreaList)
                    Dialogs.selectCountryResult?.onSelectArea(arrListArea)
                    Dialogs.selectCountryResult?.onSkeletonShow(false)

                }

            } else {
                Global.showSnackbar(this, areaResponse.message)
            }

        } else {
            //show message
            Global.showSnackbar(this, resources.getString(R.string.error))
        }
    }

    /**
     * Function to get Block List API trigger
     *
     * @param area_id
     */
    private fun getBlockList(area_id: String) {

        if (NetworkUtil.getConnectivityStatus(this) != 0) {

            // Blocks are fetched from the sector endpoint, keyed by the selected area id.
            disposable = Global.getApiService()
                .getBlockList(
                    "sector?lang=${Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_LANGUAGE
                    )}&area_id=${area_id}"
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { areaListResponseModel ->

                        //handle the results
                        handleGetBlockListResponse(areaListResponseModel)

                    },
                    {
                        //handle the error here
                        it.printStackTrace()
                    }
                )
        }
    }

    /**
     * Function to handle Block List API response
     *
     * @param blockResponse
     */
    private fun handleGetBlockListResponse(blockResponse: BlockListResponseModel?) {

        // This runs before any check, so null, error-status and empty responses all close the
        // dialog too.
        Global.hideProgressDialog()

        //Check if response data is not null
        if (blockResponse != null) {

            //Check if response code is success
            if (blockResponse.status == 200) {

                val getBlockList = blockResponse.data

                //check for response availability
                if (getBlockList != null && getBlockList.isNotEmpty()) {

                    // Clearing first keeps blocks from an earlier area out of the list.
                    arrListBlock.clear()
                    arrListBlock.addAll(getBlockList)
                    Dialogs.selectCountryResult?.onSelectBlock(arrListBlock)
                    Dialogs.selectCountryResult?.onSkeletonShow(false)

                }

            } else {
                Global.showSnackbar(this, blockResponse.message)
            }

        } else {
            //show message
            Global.showSnackbar(this, resources.getString(R.string.error))
        }
    }
}
