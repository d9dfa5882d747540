/*
 * Fetches a country list from the API and shows it in a RecyclerView with sticky letter headers,
 * next to a column of tappable letters that scroll the list to the first country starting with
 * that letter. onCreate sets up the toolbar and layout manager and then starts the request. The
 * loading dialog is shown before the request and hidden in both the success and the error
 * callback. The subscription is kept so onDestroy can dispose it and close the dialog.
 */
package com.obvidor.wishlist.Address.Activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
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
import com.obvidor.wishlist.Address.Adapter.PinSectionCountryAdapter
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCountryListBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.TreeSet

class CountryListActivity : BaseActivity() {

    private lateinit var binding: ActivityCountryListBinding
    /**
     * Stays null until a successful, non-empty response arrives, and a new adapter is created for
     * each such response.
     */
    private var adapterAllCountry: PinSectionCountryAdapter? = null
    /**
     * Holds the running request so onDestroy can dispose it. It stays null when the connectivity
     * check skips the request.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned only in showProgressDialog, so hideProgressDialog would throw if called first.
     * onDestroy checks isInitialized for that reason.
     */
    private lateinit var progressDialog: Dialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_list)

        initializeToolbar()
        initializeFields()
        // Runs after initializeFields, so the layout manager is already in place when the index
        // listeners call scrollToPosition.
        getGovList()
        setFonts()
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // The back arrow is tinted black with SRC_ATOP, and isAutoMirrored flips it in
        // right-to-left layouts.
        val upArrow = resources.getDrawable(R.drawable.ic_back_en)
        upArrow?.isAutoMirrored = true
        upArrow.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        upArrow.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }


    private fun initializeFields() {
        ///////////////////////// Country List /////////////////////////
        val mLayoutManager = LinearLayoutManager(this)
        binding.rvCountry.layoutManager = mLayoutManager
    }

    private fun getGovList() {
        // A status of 0 skips everything: no dialog, no request, no message, and disposable stays
        // null.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {

            showProgressDialog(this)
            // The request path is "country?lang=" plus the language saved in shared preferences.
            // The `!!` throws if the service returns null instead of an Observable.
            disposable = Global.apiService.getCountryList(
                "country?lang=" + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)
            )!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    hideProgressDialog()

                    // Outcomes: a null response shows the generic error, a status other than 200
                    // shows the server's message, and a 200 with null or empty data hides the
                    // list.
                    if (response != null) {
                        if (response.status == 200) {
                            if (response.data != null && response.data!!.isNotEmpty()) {
                                adapterAllCountry = PinSectionCountryAdapter(this)
                                adapterAllCountry!!.setData(response.data)

                                val decor = StickyHeadersBuilder()
                                    .setAdapter(adapterAllCountry!!)
                                    .setRecyclerView(binding.rvCountry)
                                    .build()
                                binding.rvCountry.addItemDecoration(decor)

                                // Clearing the index before refilling keeps a repeated load from
                                // showing each letter twice.
                                binding.linCountryIndex.removeAllViews()
                                // The cast needs headersLetters to be a TreeSet, which yields the
                                // letters in ascending order with no duplicates.
                                for (headerLetters in adapterAllCountry!!.headersLetters as TreeSet<Char>) {
                                    val view = View.inflate(this, R.layout.lv_item_state_index, null)
                                    val txtStateIndex = view.findViewById<TextView>(R.id.txtStateIndex)
                                    txtStateIndex.text = headerLetters.toString()
                                    txtStateIndex.typeface = Global.fontSemiBold

                                    // Scroll to the first country starting with the tapped letter
                                    txtStateIndex.setOnClickListener {
                                        // Example: with data Austria, Belgium, Brazil, tapping "B"
                                        // scans from index 0, matches Belgium at 1, scrolls to
                                        // position 1 and stops.
                                        for (i in response.data!!.indices) {
                                            val countryName = response.data!![i].name!!
                                            // Returned indices are positions in response.data, so
                                            // the scroll lands on the right row only while the
                                            // adapter lists countries in that same order. Matching
                                            // is case-sensitive, an empty name never matches, and
                                            // a letter with no match does nothing.
                                            if (countryName.firstOrNull() == txtStateIndex.text.toString()[0]) {
                                                binding.rvCountry.layoutManager?.scrollToPosition(i)
                                                break
                                            }
                                        }
                                    }

                                    binding.linCountryIndex.addView(view)
                                }

                                binding.rvCountry.visibility = View.VISIBLE
                            } else {
                                // Only the list is hidden here; the letter index keeps whatever
                                // views it already had.
                                binding.rvCountry.visibility = View.GONE
                            }
                        } else {
                            Global.showSnackbar(this, response.message)
                        }
                    } else {
                        val error = resources.getString(R.string.error)
                        Global.showSnackbar(this, error)
                    }
                },
                    {
                        // Failures close the dialog and show an error message.
                        hideProgressDialog()
                        Global.showSnackbar(this, resources.getString(R.string.error))
                    }
                )
        }
    }

    /**
     * Builds a new Dialog on each call and replaces the stored reference. It has no title, a
     * transparent window background, and cannot be cancelled by back or outside touches, so only
     * hideProgressDialog closes it.
     */
    fun showProgressDialog(activity: Activity) {
        val layoutInflater = activity.layoutInflater
        val viewDialog = layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(activity, R.style.MyTheme)

        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(viewDialog)
        progressDialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        if (!progressDialog.isShowing)
            progressDialog.show()

        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Requires showProgressDialog to have run first, because progressDialog is lateinit.
     */
    fun hideProgressDialog() {
        if (progressDialog.isShowing)
            progressDialog.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The keyboard is hidden only when a view has focus, which gives a window token; then
            // the activity finishes and the click counts as handled.
            item.itemId == android.R.id.home -> {
                val view = this.currentFocus
                if (view != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing stops the callbacks from touching views or showing snackbars after the
        // activity is gone. Closing the dialog keeps its window from outliving the activity.
        if (disposable != null)
            disposable!!.dispose()
        if (::progressDialog.isInitialized)
            hideProgressDialog()
    }

    private fun setFonts() {}

}
