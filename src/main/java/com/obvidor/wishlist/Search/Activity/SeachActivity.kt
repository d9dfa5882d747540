/*
 * Runs the search screen. On open, it fills three lists: horizontal products, brands, and a
 * vertical category list. These come from Global's popular lists and from the recent searches
 * stored in table_search, and an empty layout appears when all four sources are empty. Typing
 * three or more characters logs analytics and, after a 600 ms delay, requests suggestions from the
 * API; the reply replaces the same three lists, and dropping back under three characters restores
 * the popular and recent ones. The search key opens ProductListingActivity for the typed text, and
 * the scan icon opens BarcodeScannerActivity once camera permission is granted. The text watcher,
 * the Timer thread and the network callbacks share the keyword field, the timer and the composite
 * disposable.
 */
package com.obvidor.wishlist.Search.Activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.google.firebase.analytics.FirebaseAnalytics
import com.instabug.library.internal.device.InstabugDeviceProperties
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.BarcodeScannerActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Adapter.SearchAdapter
import com.obvidor.wishlist.Search.Adapter.SearchBrandAdapter
import com.obvidor.wishlist.Search.Adapter.SearchProductAdapter
import com.obvidor.wishlist.Search.Interface.SearchItemEvent
import com.obvidor.wishlist.Search.Model.PopularSearchModel
import com.obvidor.wishlist.Search.Model.SearchDataModel
import com.obvidor.wishlist.Search.Model.SearchProductModel
import com.obvidor.wishlist.databinding.ActivitySeachBinding
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask

/**
 * Suppressed deprecation warnings cover the older view setters and the framework permission calls
 * used throughout the class.
 */
@Suppress("DEPRECATION")
class SeachActivity : BaseActivity() {

    /**
     * Inflated in onCreate before any other method runs, since every method here reaches its views
     * through it; being lateinit, any earlier access throws.
     */
    private lateinit var binding: ActivitySeachBinding
    /**
     * Created in init before showRecentSearch reads recent searches from it. The same helper is
     * handed to every adapter, and deleteRecentSearch empties table_search through it.
     */
    private lateinit var searchDBHelper: DBHelper
    /**
     * Holds each suggestion request's subscription so onDestroy can dispose them all, after which
     * a late reply no longer reaches the views.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    private var arrPopularSearch: ArrayList<PopularSearchModel>? = null
    /**
     * Mirrors the search field's text, rewritten on every change in afterTextChanged. Each delayed
     * task compares its own query against it to decide whether it is still current.
     */
    var keyword = ""
    /**
     * Read from the "strBrandID" extra and left empty when absent. It goes out as brand_id in
     * every suggestion request and as the "brandID" extra to ProductListingActivity.
     */
    var strBrandID: String = ""
    /**
     * Set to true by Cancel. The next change that leaves three or more characters then schedules
     * no request; it hides the results instead and sets the flag back to false.
     */
    private var isDataClear = false
    /**
     * Keeps the screen's single Timer so onDestroy can cancel it, which drops any delayed search
     * still waiting to run.
     */
    private var searchTimer: Timer? = null

    private var isDataVisible: Boolean = false

    //Loaders
    var loadingSkeletonCategory: Skeleton? = null
    /**
     * Each skeleton overlays its list with placeholder rows while a suggestion request is in
     * flight. The success and error callbacks both call showOriginal to restore the real rows.
     */
    var loadingSkeletonBrands: Skeleton? = null
    var loadingSkeletonProducts: Skeleton? = null

    /**
     * Request code passed with the camera permission request, and matched again in
     * onRequestPermissionsResult.
     */
    private val requestCamera = 2

    /**
     * Passed to the brand and category adapters. Only the string "clearData" triggers anything
     * here, deleting the recent searches; any other string is ignored.
     */
    private val onSearchItemClicked: SearchItemEvent = object : SearchItemEvent {
        override fun onSearchItemClicked(strItem: String) {
            // For example, the "clear" entry that heads the recent-search list would report
            // "clearData", emptying table_search.
            if (strItem == "clearData") { //Clear Data
                deleteRecentSearch()
            }
        }
    }

    /**
     * The order matters. The binding must exist before the skeletons wrap its lists, and init
     * fills the lists before onClick attaches the button listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seach)
        initSkeleton()
        init()
        onClick()
    }

    /**
     * applySkeleton gives each list 6 placeholder rows built from its own item layout. Products
     * use the product row, while categories and brands both use lv_item_search.
     */
    private fun initSkeleton() {
        loadingSkeletonProducts = binding.nestedScrollView.createSkeleton(Global.getSkeletonConfig(this))
        loadingSkeletonCategory = binding.nestedScrollView.createSkeleton(Global.getSkeletonConfig(this))
        loadingSkeletonBrands = binding.nestedScrollView.createSkeleton(Global.getSkeletonConfig(this))

        loadingSkeletonProducts = binding.rvSearchListProducts.applySkeleton(R.layout.lv_item_search_product, 6, Global.getSkeletonConfig(this))
        loadingSkeletonCategory = binding.rvSearchList.applySkeleton(R.layout.lv_item_search, 6, Global.getSkeletonConfig(this))
        loadingSkeletonBrands = binding.rvPopularBrand.applySkeleton(R.layout.lv_item_search, 6, Global.getSkeletonConfig(this))
    }

    /**
     * Wires the Cancel, clear, keyboard search and barcode controls. All of them act on the same
     * search field that the text watcher in init observes.
     */
    private fun onClick() {
        // Clearing the text first makes the text watcher restore the recent lists. The results are
        // then hidden and isDataClear set before the screen closes.
        binding.txtCancel.setOnClickListener {
            hideSoftKeyboard()
            binding.edtSearch.setText("")
            clearSearch()
            isDataClear = true
            finish()
        }

        // setText("") also fires afterTextChanged, which sets keyword and the two icons the same
        // way and calls showRecentSearch. The explicit assignments repeat that result.
        binding.ivClear.setOnClickListener {
            binding.edtSearch.setText("")
            keyword = ""
            binding.ivClear.visibility = View.GONE
            binding.ivScanBarcode.visibility = View.VISIBLE
        }

        // Handles only the keyboard's search action, consuming it by returning true even when the
        // text is too short to act on. Every other action returns false so the field's default
        // handling applies.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.edtSearch.getText().toString().length > 0) {
                    // Together with the check above, this requires at least 3 characters. For
                    // example, "ab" consumes the key but does nothing, while "abc" logs and opens
                    // the listing.
                    if (binding.edtSearch.getText().toString().length > 2) {

                        // The same search term is reported to Firebase Analytics, to Insider and
                        // to the Facebook search event.
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                        val bundle = Bundle()
                        bundle.putString(
                            FirebaseAnalytics.Param.SEARCH_TERM,
                            binding.edtSearch.getText().toString()
                        )
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)

                        // Global.isInsiderEnabled receives a block, and it decides whether the
                        // Insider search call inside it runs.
                        Global.isInsiderEnabled {
                            Global.searchInsider(
                                binding.edtSearch.getText().toString(),
                                Global.getStringFromSharedPref(this, Constants.PREFS_SESSION_ID),
                            )
                        }
                        Global.Add_Fb_Search_Event(
                            this,
                            binding.edtSearch.getText().toString(),
                            "Search"
                        )

                        // The query doubles as the listing's header text. Passing strBrandID keeps
                        // the listing within the same brand filter the suggestions used.
                        val i = Intent(this, ProductListingActivity::class.java)
                        i.putExtra("searchQuery", binding.edtSearch.getText().toString())
                        i.putExtra("brandID", strBrandID)
                        i.putExtra("header_text", binding.edtSearch.getText().toString())
                        startActivity(i)
                        hideSoftKeyboard()
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // Opens the scanner at once when camera permission is already granted; otherwise it starts
        // the permission request.
        binding.ivScanBarcode.setOnClickListener {
            checkCameraPermission()
        }
    }

    /**
     * Keeps the scan icon and the clear icon mutually exclusive. With "shoe" in the field, ivClear
     * is visible, so the scan icon is hidden; with an empty field, the reverse holds.
     */
    fun updateBarcodeVisibility() {
        binding.ivScanBarcode.visibility = if ((binding.ivClear.visibility == View.VISIBLE).not()) View.VISIBLE else View.GONE
    }

    /**
     * Re-syncs the icons on every return to this screen, for example after coming back from the
     * scanner or the product listing.
     */
    override fun onResume() {
        super.onResume()
        updateBarcodeVisibility()
    }

    /**
     * Cancelling the timer first stops queued searches from starting new requests. Disposing then
     * drops replies to requests already sent.
     */
    override fun onDestroy() {
        searchTimer?.cancel()
        mCompositeDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * The disposable and DB helper must be created before showRecentSearch at the end of the
     * setup, because it reads recent searches through searchDBHelper.
     */
    private fun init() {
        mCompositeDisposable = CompositeDisposable()
        searchDBHelper = DBHelper(this)

        // When the extra is missing, strBrandID keeps its empty default, which sends an empty
        // brand_id.
        if (intent.hasExtra("strBrandID")) {
            strBrandID = intent.getStringExtra("strBrandID") ?: ""
        }

        // Categories and recent searches scroll vertically, while products scroll horizontally as
        // a single row.
        binding.rvSearchList.setLayoutManager(LinearLayoutManager(this))
        binding.rvSearchListProducts.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

        arrPopularSearch = ArrayList<PopularSearchModel>()

        showRecentSearch()

        binding.txtCancel.setVisibility(View.VISIBLE)
        binding.relSearchBar.setVisibility(View.VISIBLE)
        // With nested scrolling off, both lists scroll together with nestedScrollView instead of
        // separately.
        binding.rvSearchList.setNestedScrollingEnabled(false)
        binding.rvSearchListProducts.setNestedScrollingEnabled(false)

        // The empty layout reuses these texts for both the popular view and suggestion replies
        // that return nothing.
        binding.layoutEmpty.txtTitle.text = getString(R.string.no_search)

        binding.layoutEmpty.txtSubtitle.setText(getString(R.string.no_search_availble))

        // One Timer serves the whole screen. Every qualifying keystroke schedules its own task and
        // earlier tasks are never cancelled, so typing "sho" then "shoe" quickly queues two
        // tasks. Each task requests its own text only if the field still holds it when it runs,
        // 600 ms later, so only "shoe" is queried.
        val timer = Timer()
        searchTimer = timer

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            // Icons are updated on every change. Analytics and the delayed request only run from
            // the third character on, and shorter text brings back the popular and recent lists.
            override fun afterTextChanged(editable: Editable?) {
                keyword = editable.toString()

                if (keyword.length > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE)
                    binding.ivScanBarcode.setVisibility(View.GONE)
                } else {
                    binding.ivClear.setVisibility(View.GONE)
                    binding.ivScanBarcode.setVisibility(View.VISIBLE)
                }
                // Mixpanel and the Facebook conversion event are sent on every qualifying
                // keystroke, not once per delayed request. Typing "shoe" therefore logs twice, for
                // "sho" and "shoe".
                if (keyword.isNotEmpty() && keyword.length > 2) {
                    Global.searchMixPanel(this@SeachActivity, keyword, keyword.length)
                    FbConversionEvents.getFbConversionEventData(
                        this@SeachActivity,
                        "Search",
                        ""
                    )
                    binding.nestedScrollView.setVisibility(View.VISIBLE)

                    if (!isDataClear) {
                        // Captures this keystroke's text, so the task can later tell whether newer
                        // typing has replaced it.
                        val query = keyword
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                // This runs on the Timer's background thread, not the main thread,
                                // so the check and the call are posted to the main thread.
                                runOnUiThread {
                                    if (keyword == query) {
                                        suggestionApiCall(query)
                                    }
                                }
                            }
                        }, 600)
                    } else {
                        // This is the one keystroke skipped after Cancel: results are hidden
                        // instead of requested, and the flag is reset.
                        binding.nestedScrollView.setVisibility(View.GONE)
                        isDataClear = false
                    }
                } else {
                    // Covers both empty text and text of 1 or 2 characters. For example, deleting
                    // "sho" back to "sh" rebuilds the popular and recent lists.
                    showRecentSearch()
                }
            }

        })

        binding.edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchQuery = binding.edtSearch.getText().toString()

                    if (searchQuery.length > 0) {
                        if (keyword.length > 2) {
                            suggestionApiCall(searchQuery)
                        }
                    }
                    return true
                }
                return false
            }
        })
    }

    /**
     * Hides all results and shows the scan icon. Cancel calls it just before the activity
     * finishes.
     */
    private fun clearSearch() {
        binding.nestedScrollView.setVisibility(View.GONE)
        binding.ivScanBarcode.setVisibility(View.VISIBLE)

        isDataVisible = true
    }

    /**
     * Each of the three sections is shown only when its source has entries. The empty layout
     * appears only when all four sources, popular products, brands, categories and recent
     * searches, are empty. Every Global font must already be loaded, since each is passed with !!.
     */
    private fun showRecentSearch() {
        //set Products
        if (Global.arrListPopularProducts.isNotEmpty()) {
            binding.txtProducts.setVisibility(View.VISIBLE)
            binding.rvSearchListProducts.setVisibility(View.VISIBLE)
            // The third argument is false here. The popular view and suggestion replies both build
            // products with the same adapter type.
            val adapter = SearchProductAdapter(
                Global.arrListPopularProducts as ArrayList<SearchProductModel>,
                searchDBHelper,
                false,
                Global.fontRegular!!,
                Global.fontLight!!,
                Global.fontMedium!!,
                Global.fontSemiBold!!
            )
            binding.rvSearchListProducts.setAdapter(adapter)
            binding.nestedScrollView.setVisibility(View.VISIBLE)
        } else {
            binding.txtProducts.setVisibility(View.GONE)
            binding.rvSearchListProducts.setVisibility(View.GONE)
        }

        //Set Brands
        if (Global.arrListPopularBrands.isNotEmpty()) {
            binding.linPopBrands.setVisibility(View.VISIBLE)
            binding.rvPopularBrand.setVisibility(View.VISIBLE)
            binding.txtPopularBrand.setVisibility(View.VISIBLE)
            // The same brand views also serve suggestion replies, which change this label to the
            // related-brands text.
            binding.txtPopularBrand.setText(getString(R.string.label_popular_brand))
            val adapter = SearchBrandAdapter(
                Global.arrListPopularBrands as ArrayList<SearchDataModel>,
                searchDBHelper,
                false,
                Global.fontRegular!!,
                Global.fontLight!!,
                Global.fontMedium!!,
                Global.fontSemiBold!!,
                onSearchItemClicked
            )
            binding.rvPopularBrand.setAdapter(adapter)
            binding.nestedScrollView.setVisibility(View.VISIBLE)
        } else {
            binding.linPopBrands.setVisibility(View.GONE)
            binding.txtPopularBrand.setVisibility(View.GONE)
            binding.rvPopularBrand.setVisibility(View.GONE)
        }

        //Set Category: the recent searches (table_search) take the list, headed by "clear", while there are any
        val arrListRecent = searchDBHelper.getAllRecentSearch()
        // Recent searches take precedence over popular categories. For example, with 0 recent and
        // 5 popular, the popular list shows under its header; with 2 recent, the recent list
        // shows, the header is hidden, and the adapter receives true.
        if (Global.arrListPopularCategory.isNotEmpty() || arrListRecent.isNotEmpty()) {
            binding.linPopCategories.setVisibility(View.VISIBLE)
            binding.rvSearchList.setVisibility(View.VISIBLE)
            binding.txtCategories.setVisibility(if (arrListRecent.isEmpty()) View.VISIBLE else View.GONE)
            binding.txtCategories.setText(getString(R.string.label_popular_categories))
            val adapter = SearchAdapter(
                if (arrListRecent.isEmpty()) Global.arrListPopularCategory as ArrayList<SearchDataModel> else arrListRecent,
                searchDBHelper,
                arrListRecent.isNotEmpty(),
                Global.fontRegular!!,
                Global.fontLight!!,
                Global.fontMedium!!,
                Global.fontSemiBold!!,
                onSearchItemClicked
            )
            binding.rvSearchList.setAdapter(adapter)
            binding.nestedScrollView.setVisibility(View.VISIBLE)

        } else {
            binding.linPopCategories.setVisibility(View.GONE)
            binding.txtCategories.setVisibility(View.GONE)
            binding.rvSearchList.setVisibility(View.GONE)
        }

        // Hides every section explicitly before showing the empty layout, matching the per-section
        // hiding above.
        if (Global.arrListPopularProducts.isEmpty() && Global.arrListPopularBrands.isEmpty() && Global.arrListPopularCategory.isEmpty() && arrListRecent.isEmpty()) {
            binding.txtProducts.visibility = View.GONE
            binding.rvSearchListProducts.visibility = View.GONE
            binding.linPopBrands.visibility = View.GONE
            binding.txtPopularBrand.visibility = View.GONE
            binding.rvSearchList.visibility = View.GONE
            binding.linPopCategories.visibility = View.GONE
            binding.txtCategories.visibility = View.GONE
            binding.rvPopularBrand.visibility = View.GONE
            binding.layoutEmpty.root.setVisibility(View.VISIBLE)
        } else {
            binding.layoutEmpty.root.setVisibility(View.GONE)
        }
    }

    /**
     * Empties the stored recent searches and hides only the list. Popular categories reappear on
     * the next showRecentSearch call, such as when the text drops below three characters.
     */
    private fun deleteRecentSearch() {
        searchDBHelper.deleteAll("table_search")
        binding.rvSearchList.setVisibility(View.GONE)
    }

    /**
     * Runs only when NetworkUtil reports a status other than 0. Offline it returns without a
     * message or placeholders. The reply rebuilds the three lists with "related" labels instead of
     * the popular ones.
     */
    fun suggestionApiCall(searchQuery: String) {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            //RecyclerView Skeleton SHOW
            runOnUiThread {
                loadingSkeletonProducts?.showSkeleton()
                loadingSkeletonCategory?.showSkeleton()
                loadingSkeletonBrands?.showSkeleton()
            }

            // Only the query is URL-encoded. For example, "red shoe" becomes "red+shoe", which
            // keeps spaces and symbols from breaking the query string.
            val encodedText = URLEncoder.encode(searchQuery, "utf-8")

            // The path carries the query, store code, language and brand filter. Store code and
            // language are read from shared preferences on every call.
            mCompositeDisposable?.add(Global.getApiService().getSearchListData(
                "suggestion-new?q=" + encodedText +
                        "&store=" + Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_STORE_CODE
                ) +
                        "&lang=" + Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_LANGUAGE
                ) +
                        "&brand_id=" + strBrandID
            ).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe({ searchResponseModel ->
                if (searchResponseModel != null) {

                    //Clear RecyclerView Skeleton
                    runOnUiThread {
                        // observeOn already delivers this callback on the main thread, so
                        // runOnUiThread here runs the block immediately.
                        loadingSkeletonProducts?.showOriginal()
                        loadingSkeletonCategory?.showOriginal()
                        loadingSkeletonBrands?.showOriginal()
                    }

                    // A missing or non-200 status shows only the generic error. The lists keep
                    // whatever they held before the request.
                    if (searchResponseModel.status == null || searchResponseModel.status != 200) {
                        Global.showSnackbar(this, resources.getString(R.string.error))
                    } else {
                        if (searchResponseModel.data != null) {

                            if (searchResponseModel.data.products != null && searchResponseModel.data.products!!
                                    .isNotEmpty()
                            ) {
                                binding.txtProducts.setVisibility(View.VISIBLE)
                                binding.rvSearchListProducts.setVisibility(View.VISIBLE)
                                val adapter = SearchProductAdapter(
                                    searchResponseModel.data.products!!,
                                    searchDBHelper,
                                    false,
                                    Global.fontRegular!!,
                                    Global.fontLight!!,
                                    Global.fontMedium!!,
                                    Global.fontSemiBold!!
                                )
                                binding.rvSearchListProducts.setAdapter(adapter)
                                binding.nestedScrollView.setVisibility(View.VISIBLE)
                            } else {
                                binding.txtProducts.setVisibility(View.GONE)
                                binding.rvSearchListProducts.setVisibility(View.GONE)
                            }

                            // For example, a reply with 4 brands shows them under the
                            // related-brands label, while a reply with none hides the brand
                            // section entirely.
                            if (searchResponseModel != null && searchResponseModel.data != null && searchResponseModel.data!!.brands != null && searchResponseModel.data!!.brands!!
                                    .isNotEmpty()
                            ) {
                                binding.linPopBrands.setVisibility(View.VISIBLE)
                                binding.rvPopularBrand.setVisibility(View.VISIBLE)
                                binding.txtPopularBrand.setVisibility(View.VISIBLE)
                                binding.txtPopularBrand.setText(getString(R.string.label_related_brands))
                                val adapter = SearchBrandAdapter(
                                    searchResponseModel.data.brands!!,
                                    searchDBHelper,
                                    false,
                                    Global.fontRegular!!,
                                    Global.fontLight!!,
                                    Global.fontMedium!!,
                                    Global.fontSemiBold!!,
                                    onSearchItemClicked
                                )
                                binding.rvPopularBrand.setAdapter(adapter)
                                binding.nestedScrollView.setVisibility(View.VISIBLE)
                            } else {
                                binding.linPopBrands.setVisibility(View.GONE)
                                binding.txtPopularBrand.setVisibility(View.GONE)
                                binding.rvPopularBrand.setVisibility(View.GONE)
                            }

                            if (searchResponseModel != null && searchResponseModel.data != null && searchResponseModel.data!!.categories != null && searchResponseModel.data!!
                                    .categories!!.isNotEmpty()
                            ) {
                                binding.linPopCategories.setVisibility(View.VISIBLE)
                                binding.rvSearchList.setVisibility(View.VISIBLE)
                                binding.txtCategories.setVisibility(View.VISIBLE)
                                binding.txtCategories.setText(getString(R.string.label_related_categories))
                                val adapter = SearchAdapter(
                                    searchResponseModel.data.categories!!,
                                    searchDBHelper,
                                    false,
                                    Global.fontRegular!!,
                                    Global.fontLight!!,
                                    Global.fontMedium!!,
                                    Global.fontSemiBold!!,
                                    onSearchItemClicked
                                )
                                binding.rvSearchList.adapter = adapter
                                binding.nestedScrollView.visibility = View.VISIBLE
                            } else {
                                binding.linPopCategories.setVisibility(View.GONE)
                                binding.txtCategories.setVisibility(View.GONE)
                                binding.rvSearchList.setVisibility(View.GONE)
                            }

                            // The empty layout appears only when products, brands and categories
                            // are all null or empty. Any single non-empty section keeps it hidden.
                            if (searchResponseModel != null && searchResponseModel.data != null &&
                                ((searchResponseModel.data!!.products == null || searchResponseModel.data!!
                                    .products!!
                                    .isEmpty()) && (searchResponseModel.data!!.brands == null || searchResponseModel.data!!
                                    .brands!!
                                    .isEmpty()) && (searchResponseModel.data!!.categories == null || searchResponseModel.data!!
                                    .categories!!.isEmpty()))
                            ) {
                                binding.layoutEmpty.root.setVisibility(View.VISIBLE)
                            }else{
                                binding.layoutEmpty.root.setVisibility(View.GONE)
                            }
                        } else {
                            // A 200 reply without data shows the server's own message instead of
                            // the generic error.
                            val errorMessage =
                                searchResponseModel.message!!
                            Global.showSnackbar(this, errorMessage)
                        }
                    }
                }
            }) {
                // Network or parsing failures land here. The placeholders are removed and the
                // generic error is shown, while the lists keep their previous content.
                loadingSkeletonProducts?.showOriginal()
                loadingSkeletonCategory?.showOriginal()
                loadingSkeletonBrands?.showOriginal()
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.error)
                )
            })
        }
    }

    private fun clearData(data: List<SearchDataModel>?) {
        if (data!!.isNotEmpty()) {
            binding.nestedScrollView.visibility = View.VISIBLE
        } else {
            binding.nestedScrollView.visibility = View.GONE
        }
    }

    /**
     * Does nothing when no view has focus, since the keyboard is hidden through the focused view's
     * window token.
     */
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Returns true and opens the scanner when permission is already granted. Otherwise it starts
     * the request and returns false, and the result arrives in onRequestPermissionsResult.
     */
    private fun checkCameraPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCamera)
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCamera)
            }
            return false
        } else {
            getCamera()
            return true
        }
    }

    /**
     * Only one permission is ever requested, so the first result decides the outcome. Granting
     * opens the scanner.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCamera) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCamera()
            } else {
                // When the system will no longer show a rationale after a denial, this dialog
                // offers the app's settings page as the way to enable the camera.
                if (permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(
                        permissions[0]
                    )
                ) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(getString(R.string.camera_permssion_alert))
                        .setCancelable(false)
                        .setNegativeButton(getString(R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(getString(R.string.settings)) { dialog, _ ->
                            try {
                                // Opens this app's system details page. Any exception from
                                // starting it is swallowed, and the dialog is dismissed either
                                // way.
                                val intent =
                                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                val uri = Uri.fromParts(
                                    "package",
                                    InstabugDeviceProperties.getPackageName(this),
                                    null
                                )
                                intent.setData(uri)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            } catch (e: Exception) {
                            }
                            dialog.dismiss()
                        }
                    val alert = builder.create()
                    // The dialog must be shown before its buttons and message view can be looked
                    // up, because AlertDialog creates them only then.
                    alert.show()
                    (alert.getButton(AlertDialog.BUTTON_POSITIVE)).typeface = Global.fontBtn
                    (alert.getButton(AlertDialog.BUTTON_NEGATIVE)).typeface = Global.fontBtn
                    val txtView = alert.findViewById<View>(android.R.id.message) as TextView
                    txtView.typeface = Global.fontRegular
                }
            }
        }
    }

    /******************************************************************************************************
     * Open CAMERA
     */
    private fun getCamera() {
        // Starts the scanner on top of this screen, so returning from it triggers onResume and the
        // icon re-sync.
        val intent = Intent(this, BarcodeScannerActivity::class.java)
        startActivity(intent)
    }
}
