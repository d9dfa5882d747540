/*
 * Shows every shop from the API in a vertical list, with a strip of index letters that jumps the
 * list to the first shop starting with the tapped letter. onCreate sets up the toolbar and list,
 * then calls getAllShops. Swipe-to-refresh calls getAllShops again with isFromRefresh set, which
 * skips the loading dialog and the sticky-header decoration. The request runs on an io thread and
 * its result is handled on the main thread. There the adapter and index views are rebuilt, and
 * either the list or the empty state is shown.
 */
package com.obvidor.wishlist.FeaturedShops.Activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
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
import androidx.recyclerview.widget.RecyclerView

import com.havrylyuk.alphabetrecyclerview.StickyHeadersBuilder
import com.obvidor.wishlist.R
import com.obvidor.wishlist.FeaturedShops.Adapter.AllShopsListingAdapter
import com.obvidor.wishlist.FeaturedShops.Model.AllShopsListingData
import com.obvidor.wishlist.FeaturedShops.Model.AllShopsListingResponse
import com.obvidor.wishlist.Search.Activity.SeachActivity
import com.obvidor.wishlist.databinding.ActivityFeaturedShopsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.TreeSet

class FeaturedShopsActivity : BaseActivity() {

    lateinit var binding: ActivityFeaturedShopsBinding

    /**
     * Holds only the latest request subscription; each getAllShops call overwrites it, and
     * onDestroy disposes whichever one is current.
     */
    private var disposable: Disposable? = null

    private var progressDialog: Dialog? = null

    private var mCompositeDisposable: CompositeDisposable? = null

    private var adapterAllShops: AllShopsListingAdapter? = null

    /**
     * False for the first load; the refresh listener sets it true and nothing resets it, so every
     * later load shows no dialog and adds no header decoration.
     */
    private var isFromRefresh: Boolean? = false

    /**
     * Replaced by each response and also read by the index click listeners, so taps search the
     * most recently loaded list.
     */
    lateinit var arrListShops: ArrayList<AllShopsListingData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_featured_shops)
        mCompositeDisposable = CompositeDisposable()

        initializeToolbar()
        initializeFields()
        setTypeface()
        // Runs last, because its callback writes into the bound views and the list that the
        // earlier setup calls prepared.
        getAllShops()
    }

    override fun onDestroy() {
        // Disposing first keeps a late response from updating views of a destroyed activity; the
        // dialog is dismissed so it is not left on a finished window.
        disposable?.dispose()
        hideProgressDialog()
        super.onDestroy()
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The arrow is tinted black with SRC_ATOP and auto-mirrored, so it flips in right-to-left
        // layouts.
        val upArrow = resources.getDrawable(R.drawable.ic_back_en)
        upArrow?.isAutoMirrored = true
        upArrow.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        upArrow.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun initializeFields() {
        val activity: Activity = this
        val layoutManagerUpcoming = LinearLayoutManager(this)
        binding.rvAllShops.layoutManager = layoutManagerUpcoming

        // Shows the spinner for 1000 ms, then hides it and reloads; the reload itself shows no
        // dialog because isFromRefresh is now true.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isFromRefresh = true
            binding.swipeRefreshLayout.isRefreshing = true
            binding.swipeRefreshLayout.postDelayed({
                binding.swipeRefreshLayout.isRefreshing = false
                getAllShops()
            }, 1000)
        }

        binding.relSearch.setOnClickListener {
            startActivity(Intent(activity, SeachActivity::class.java))
        }

        binding.rvAllShops.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Pull-to-refresh is enabled only while the first visible child's top is not above the
            // list's top edge. For example, a child top of -40 after scrolling disables it, and an
            // empty list counts as 0, which enables it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                binding.swipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0
            }
        })
    }

    private fun getAllShops() {
        val activity: Activity = this
        var response_flag: Int = NetworkUtil.getConnectivityStatus(activity)
        // A status of 0 is treated as offline, and in that case nothing is requested or shown: no
        // dialog, no error view.
        if (response_flag != 0) {
            if (!isFromRefresh!!)
                showProgressDialog(activity)
            val observable: Observable<AllShopsListingResponse> =
                Global.getApiService().getAllShopsData(
                    "shops?lang=" + Global.getStringFromSharedPref(
                        activity,
                        Constants.PREFS_LANGUAGE
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            disposable = observable.subscribe(Consumer { response ->
                if (!isFromRefresh!!)
                    hideProgressDialog()
                // A fresh layout manager is set on every response, so each load starts from the
                // top of the list.
                val layoutManagerUpcoming = LinearLayoutManager(this)
                binding.rvAllShops.layoutManager = layoutManagerUpcoming
                arrListShops = response.data

                if (arrListShops != null && !arrListShops.isEmpty()) {
                    adapterAllShops = AllShopsListingAdapter(this@FeaturedShopsActivity)
                    adapterAllShops!!.setData(arrListShops)
                    // Only the first load builds a sticky-header decoration; refreshes build none,
                    // so repeated loads do not stack decorations on the list.
                    val headersDecor =
                        if (!isFromRefresh!!) StickyHeadersBuilder()
                            .setAdapter(adapterAllShops!!)
                            .setRecyclerView(binding.rvAllShops)
                            .build() else null
                    if (headersDecor != null) {
                        binding.rvAllShops.addItemDecoration(headersDecor)
                    }
                    // The index strip is cleared and rebuilt on each load so its letters match the
                    // new data.
                    binding.linShopIndex.removeAllViews()
                    // The header letters are cast to a TreeSet, so they come out in sorted order,
                    // with one index view inflated per letter.
                    for (character in adapterAllShops!!.getHeadersLetters() as TreeSet<Char>) {
                        var viewIndex: View =
                            View.inflate(this, R.layout.lv_item_brand_index, null)
                        val txtBrandsIndex =
                            viewIndex.findViewById<TextView>(R.id.txtBrandsIndex)!!
                        txtBrandsIndex.setText("" + character)
                        txtBrandsIndex.setTypeface(Global.fontSemiBold)
                        txtBrandsIndex.setOnClickListener {
                            // A linear scan finds the first shop whose name starts with the tapped
                            // letter. With [Apple, Avon, Bata], tapping B scrolls to position 2.
                            // The comparison is case-sensitive, and an empty name never matches.
                            for (i in 0 until arrListShops.size) {
                                if (arrListShops[i].name.firstOrNull() == txtBrandsIndex.getText().toString().get(
                                        0
                                    )
                                ) {
                                    binding.rvAllShops.layoutManager?.scrollToPosition(i)
                                    break
                                }
                            }
                        }
                        binding.linShopIndex.addView(viewIndex)
                    }

                    binding.rvAllShops.visibility = View.VISIBLE
                    binding.linNoItems.visibility = View.GONE
                    binding.scrollIndex.visibility = View.VISIBLE
                } else {
                    binding.linNoItems.visibility = View.VISIBLE
                    binding.rvAllShops.visibility = View.GONE
                    binding.scrollIndex.visibility = View.GONE
                }
            }, Consumer { e ->
                hideProgressDialog()
                binding.linNoItems.visibility = View.VISIBLE
                binding.rvAllShops.visibility = View.GONE
                binding.scrollIndex.visibility = View.GONE
            })
        }
    }

    private fun showProgressDialog(activity: Activity) {
        val v: View =
            layoutInflater.inflate(R.layout.dialog_loading, null)

        // A new Dialog is built on every call, with no title and a transparent background so only
        // the loading layout is visible.
        progressDialog = Dialog(this, R.style.MyTheme)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(v)
        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        }
        // The dialog cannot be cancelled, so it stays up until hideProgressDialog dismisses it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    private fun hideProgressDialog() {
        // Does nothing if no dialog was ever created or it is already hidden, so onDestroy and the
        // error path can call it at any time.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing()) {
                progressDialog!!.dismiss()
            }
        }
    }


    private fun setTypeface() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // Hides the keyboard of any focused view before the activity finishes.
            val v = currentFocus
            if (v != null) {
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
