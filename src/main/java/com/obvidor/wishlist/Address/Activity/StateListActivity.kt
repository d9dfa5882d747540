/*
 * Fetches the states for the country id passed in the launching intent and lists them in a
 * RecyclerView with sticky letter headers and a row of tappable index letters. onCreate binds the
 * layout, sets up the toolbar and layout manager, then starts the request. The progress dialog
 * shown before the request is dismissed in both the success and error callbacks. The request's
 * Disposable is kept so onDestroy can dispose it.
 */
package com.obvidor.wishlist.Address.Activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.havrylyuk.alphabetrecyclerview.StickyHeadersBuilder
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Address.Adapter.PinSectionStateAdapter
import com.obvidor.wishlist.Address.Model.StateListResponseModel
import com.obvidor.wishlist.databinding.ActivityStateListBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.TreeSet

class StateListActivity : BaseActivity() {

    private lateinit var binding: ActivityStateListBinding
    private var disposable: Disposable? = null
    /**
     * Assigned only in showProgressDialog, so hideProgressDialog must not run before a dialog has
     * been shown.
     */
    private lateinit var progressDialog: Dialog
    /**
     * A new adapter is built on every successful response with non-empty data.
     */
    private var adapterAllState: PinSectionStateAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the toolbar and RecyclerView setup below read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_state_list)
        initializeToolbar()
        initializeFields()
        getGovList()
        setFonts()
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        // The non-null assertions rely on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val arrow: Drawable = resources.getDrawable(R.drawable.ic_back_en)
        // Auto-mirroring flips the back arrow in right-to-left layouts, and SRC_ATOP tints it
        // black.
        arrow.isAutoMirrored = true
        arrow.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        arrow.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(arrow)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun initializeFields() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvState.layoutManager = layoutManager
    }

    private fun getGovList() {
        // When the status is 0, nothing is requested: no dialog, no list change and no message.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            showProgressDialog(this)
            // For language "en" and countryID "5", the path is "state?lang=en&country_id=5". The
            // work runs on the io scheduler, and results are observed on the main thread so the
            // callbacks can touch views.
            disposable = Global.getApiService().getStateList("state?lang=" + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) + "&country_id=" + intent.getStringExtra("countryID"))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<StateListResponseModel> {
                        hideProgressDialog()
                        if (it != null) {
                            // Only status 200 counts as success. Any other status shows the
                            // server's message.
                            if (it.status == 200) {
                                // Null or empty data hides the list and leaves the index row as it
                                // was.
                                if (it.data != null && it.data.isNotEmpty()) {
                                    adapterAllState = PinSectionStateAdapter(this)
                                    adapterAllState!!.setData(it.data)
                                    val stickyHeadersBuilder = StickyHeadersBuilder().setAdapter(adapterAllState!!).setRecyclerView(binding.rvState).build()
                                    binding.rvState.addItemDecoration(stickyHeadersBuilder)
                                    // Clearing the index row first keeps letters from a previous
                                    // response from piling up.
                                    binding.linStateIndex.removeAllViews()
                                    // Iterating the TreeSet gives each letter once, in sorted
                                    // order.
                                    for (stateIndex: Char in adapterAllState!!.headersLetters as TreeSet<Char>) {
                                        val linButton: View = View.inflate(this, R.layout.lv_item_state_index, null)
                                        val txtStateIndex: TextView = linButton.findViewById(R.id.txtStateIndex)
                                        txtStateIndex.text = stateIndex.toString()
                                        txtStateIndex.typeface = Global.getFontSemiBold()
                                        // Scroll to the first state starting with the tapped letter
                                        txtStateIndex.setOnClickListener { _ ->
                                            for (j in it.data.indices) {
                                                // The scan starts at index 0, so the first matching
                                                // state wins. A null name throws here, and an empty
                                                // name never matches.
                                                val firstLetter: String = it.data[j].name!!
                                                // The match is exact character equality, so it is
                                                // case-sensitive. With data [Assam, Kerala,
                                                // Karnataka], tapping "K" scrolls to position 1.
                                                if (firstLetter.firstOrNull() == txtStateIndex.text.toString()[0]) {
                                                    if (binding.rvState.layoutManager != null) {
                                                        binding.rvState.layoutManager!!.scrollToPosition(j)
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        binding.linStateIndex.addView(linButton)
                                    }
                                    binding.rvState.visibility = View.VISIBLE
                                } else {
                                    binding.rvState.visibility = View.GONE
                                }
                            } else Global.showSnackbar(this, it.message)
                        } else Global.showSnackbar(this, resources.getString(R.string.error))
                    }, Consumer<Throwable> {
                        // A failed request hides the dialog and shows an error message. The list
                        // is left unchanged.
                        hideProgressDialog()
                        Global.showSnackbar(this, resources.getString(R.string.error))
                    })
        }
    }

    fun showProgressDialog(activity: Activity) {
        val li = activity.layoutInflater
        val dialogView = li.inflate(R.layout.dialog_loading, null)
        // Each call builds a fresh Dialog and replaces the stored reference.
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(dialogView)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
        // Because it cannot be cancelled, the dialog goes away only through hideProgressDialog.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog() {
        // The isShowing check makes repeated calls harmless.
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                val view = this.currentFocus
                if (view != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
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
        // Disposing stops a late response from reaching views of a destroyed activity.
        if (disposable != null) disposable!!.dispose()
        // The dialog exists only if a request was started, hence the isInitialized check.
        if (::progressDialog.isInitialized) hideProgressDialog()
    }

    /**
     * The body is empty, so the call in onCreate has no effect.
     */
    private fun setFonts() {
    }
}
