/*
 * Fetches one CMS page by id and renders its HTML in a WebView under a toolbar title taken from
 * the Intent. onCreate sets up the toolbar, then getCmsPage requests the page on the IO scheduler
 * and handles the reply on the main thread. The request's single disposable is what lets onDestroy
 * cancel it and close the progress dialog.
 */
package com.obvidor.wishlist.CMS.Activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.obvidor.wishlist.ApiManager.WebServices
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCmsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Shows one CMS page (extra "id") under the title in extra "header".
 */
class CmsActivity : BaseActivity() {

    lateinit var binding: ActivityCmsBinding
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cms)
        // A missing header extra leaves the title blank rather than failing.
        binding.layoutToolbar.txtToolbarHeader.text = intent.getStringExtra("header") ?: ""
        binding.layoutToolbar.ivBack.setOnClickListener { finish() }
        // A missing id extra still sends a request, with an empty id in the URL.
        getCmsPage(intent.getStringExtra("id") ?: "")
    }

    private fun getCmsPage(strID: String) {
        // A connectivity status of 0 is treated as offline, so no dialog is shown and no request
        // is sent.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            Global.showProgressDialog(this)
            disposable = Global.apiService.getCmsData(
                WebServices.CmsWs + strID + "&lang=" + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Global.hideProgressDialog()
                    if (it?.status == 200) {
                        // A null base URL and null content render a blank page, not an error.
                        binding.wvAbout.loadDataWithBaseURL(null, it.data?.content ?: "", "text/html", "UTF-8", null)
                    } else {
                        // Non-200 replies show the server's message, or the generic error when the
                        // reply or message is null.
                        Global.showSnackbar(this, it?.message ?: getString(R.string.error))
                    }
                }, {
                    Global.hideProgressDialog()
                    Global.showSnackbar(this, getString(R.string.error))
                })
        } else {
            Global.showSnackbar(this, getString(R.string.no_internet))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the subscriber has delivered a result or an error it reports itself disposed, so
        // the dialog is hidden here only while the request is still pending, since dispose stops
        // either callback from running later.
        if (disposable?.isDisposed == false) Global.hideProgressDialog()
        disposable?.dispose()
    }
}
