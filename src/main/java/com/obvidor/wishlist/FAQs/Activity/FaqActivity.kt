/*
 * Fetches the FAQ list from the API and shows it as a single-column RecyclerView. onCreate sets
 * the toolbar title and back button, then sets up the list and starts the request in the right
 * order. The request runs on an IO thread and delivers its result on the main thread. A loading
 * dialog is shown before the call and dismissed on every outcome: a 200 status, any other status,
 * a null body, or an error. When there is no connection, nothing is requested and no message
 * appears. onDestroy disposes the subscription and closes any dialog.
 */
package com.obvidor.wishlist.FAQs.Activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.obvidor.wishlist.FAQs.Adapter.FaqAdapter
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityFaqBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FaqActivity : BaseActivity() {

    lateinit var binding: ActivityFaqBinding
    /**
     * Assigned only in showProgressDialog, so any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: Dialog

    /**
     * Keeps the running request so onDestroy can cancel it before its callbacks reach a destroyed
     * activity.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq)

        initializeToolbar()
        initializeFields()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener { finish() }
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text = getString(R.string.label_faq)
    }

    private fun initializeFields() {

        // A span count of 1 gives one item per row, which is a plain vertical list.
        val faqListingGV = GridLayoutManager(
            this@FaqActivity,
            1
        )
        binding.rvFaqListing.layoutManager = faqListingGV

        getFaq()
    }

    private fun getFaq() {
        // A status of 0 means there is no network connection
        if (NetworkUtil.getConnectivityStatus(this@FaqActivity) != 0) {

            showProgressDialog(this@FaqActivity)
            // The query appends the saved language code; for example, a stored "en" gives
            // "faq?&lang=en".
            disposable =
                Global.apiService.getFaqData(
                    "faq?&lang=" + Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_LANGUAGE
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            if (it != null) {
                                // Only status 200 fills the list; any other status shows the
                                // server's own message.
                                if (it.status == 200) {
                                    val profileAdapter =
                                        FaqAdapter(it.data)
                                    binding.rvFaqListing.adapter = profileAdapter

                                    hideProgressDialog()

                                } else {
                                    hideProgressDialog()
                                    Global.showSnackbar(
                                        this@FaqActivity,
                                        it.message
                                    )
                                }
                            } else {
                                hideProgressDialog()
                                Global.showSnackbar(
                                    this@FaqActivity,
                                    resources.getString(R.string.error)
                                )
                            }
                        },
                        {
                            // Error path for a failed request or an unparseable response, which
                            // shows a generic error.
                            hideProgressDialog()
                            Global.showSnackbar(
                                this@FaqActivity,
                                resources.getString(R.string.error)
                            )
                        }
                    )
        }
    }

    fun showProgressDialog(activity: Activity) {
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)
        // A new Dialog is built on every call and replaces the previous reference, so later checks
        // see only this newest dialog.
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(dialogView)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
        // Back presses and outside touches cannot close the dialog, so only hideProgressDialog
        // dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog() {
        // Requires showProgressDialog to have run first, because the lateinit field is read
        // without an initialization check.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Handles the toolbar home button. It hides the soft keyboard using the focused view's
            // window token before finishing.
            android.R.id.home -> {
                val view: View? = currentFocus
                if (view != null) {
                    val imm: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        // The dialog exists only if a request was started, which needs a connection, so this guard
        // avoids touching an unassigned field.
        if (::progressDialog.isInitialized) {
            hideProgressDialog()
        }
    }
}
