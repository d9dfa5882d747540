package com.obvidor.wishlist.ProductDetail.Acitivity

import android.view.View
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

class ProductDetailsActivity : BaseActivity() {

    lateinit var binding: ActivityProductDetailsBinding

    private var disposable: Disposable? = null

    var strProductID = ""
    var strEntityID = ""

    //notify me api
    fun notifyMeApi(fname: String, email: String, mobile: String) {
        // When offline this returns without a dialog or any message, so the request is silently
        // skipped.
        if (NetworkUtil.getConnectivityStatus(this) == 0) {
        } else {
            showProgressDialog(this)
            // strEntityID is the id last parsed by getEntityID, so notify-me targets the variant
            // selected at that point.
            val notifyMe = Global.apiService.NotifyMe(
                "notify-users",

                Global.getStringFromSharedPref(this, Constants.PREFS_USER_ID),
                strEntityID,
                fname,
                email,
                mobile
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // This subscription is not kept in disposable, so it cannot be cancelled from here.
            notifyMe.subscribe({ result ->
                if (result != null) {
                    // A missing status or any status other than 200 shows the server's own
                    // message.
                    if (result.status == null || result.status != 200) {
                        Global.showSnackbar(this, result.message)
                    } else {
                        Global.showSnackbar(
                            this,
                            this.resources.getString(R.string.notify_msg)
                        )
                    }
                } else {
                    Global.showSnackbar(this, this.resources.getString(R.string.error))
                }
                hideProgressDialog()
            }, { error ->

                hideProgressDialog()
                Global.showSnackbar(this, this.resources.getString(R.string.error))
            })
        }
    }

    //configuration option api
    private fun getEntityID(
        selectedAttributeTwoAttributeID: String?,
        selectedAttributeTwoOptionID: String?,
        selectedAttributeOneAttributeID: String?,
        selectedAttributeOneOptionID: String?,
        oneAttributeTwoOneAttributeOne: String?,
        onlyOneAttributeOne: String?,
        isFromSingleAttribute: String?,
        showLoader: Boolean = true,
    ) {

        if (NetworkUtil.getConnectivityStatus(this) == 0) {
        } else {
            if (showLoader) {
                showProgressDialog(this)
            }

            var configurationOption: Observable<ResponseBody>? = null
            var selectedAttributeIds = ""
            if (!selectedAttributeOneAttributeID.isNullOrEmpty()) {
                // Option one leads when present; otherwise only option two is sent, and a null
                // becomes the text "null".
                selectedAttributeIds =
                    selectedAttributeOneAttributeID + Extensions.appendComma(selectedAttributeTwoAttributeID)
            } else {
                selectedAttributeIds = selectedAttributeTwoAttributeID.toString()
            }
            var selectedAttributeOptionIds = ""
            if (!selectedAttributeOneOptionID.isNullOrEmpty()) {
                selectedAttributeOptionIds =
                    selectedAttributeOneOptionID + Extensions.appendComma(selectedAttributeTwoOptionID)
            } else {
                selectedAttributeOptionIds = selectedAttributeTwoOptionID.toString()
            }

            // Language and store come from shared preferences and are appended to the path as
            // query parameters.
            configurationOption = Global.apiService.configurationOption(
                strProductID,
                selectedAttributeIds,
                selectedAttributeOptionIds,
                "configurable-options?lang=" + Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Each call overwrites disposable, so only the latest request stays referenced.
            disposable = configurationOption.subscribe({ result ->
                if (showLoader) {
                    hideProgressDialog()
                }
                //parsing configuration success response
                try {
                    // The response body can be read only once.
                    val responseString = result.string()
                    val jsonResponse = JSONObject(responseString)
                    // A missing "data" or "entity_id" throws, which is caught below, leaving
                    // strEntityID at its previous value.
                    val jsonData = jsonResponse.getJSONObject("data")

                    // parsing Entity Id (item id)
                    strEntityID = jsonData.getString("entity_id")

                    if (binding.rvProdOption.visibility == View.VISIBLE &&
                        oneAttributeTwoOneAttributeOne.isNullOrEmpty()
                    ) {
                        Global.showSnackbar(
                            this,
                            this.resources.getString(R.string.select_available_attributes)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }, { error ->
                hideProgressDialog()
                // The error path hides the dialog even when showLoader was false.
                Global.showSnackbar(this, this.resources.getString(R.string.error))
                binding.imgTransitionView.visibility = View.GONE
            })
        }
    }

}
