/*
 * Runs a search screen inside MainActivity. Typing in the search box fetches product and category
 * suggestions, the keyboard's search key opens a product listing for the typed text, and a scan
 * icon opens a barcode scanner once the camera permission is granted. onViewCreated calls init
 * before onClick: init creates the disposable container, database helper, timer and text watcher,
 * and onClick then attaches the button and editor listeners. Text of three or more characters goes
 * into a keyword shared by the watcher and the delayed timer tasks, which call suggestionApiCall;
 * each response replaces both lists' adapters on the main thread. onDestroyView cancels the timer
 * and disposes pending requests.
 */
package com.obvidor.wishlist.Search.Fragment

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.instabug.library.internal.device.InstabugDeviceProperties.getPackageName
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.BarcodeScannerActivity
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Adapter.SearchAdapter
import com.obvidor.wishlist.Search.Adapter.SearchProductAdapter
import com.obvidor.wishlist.Search.Interface.SearchItemEvent
import com.obvidor.wishlist.Search.Model.PopularSearchModel
import com.obvidor.wishlist.Search.Model.SearchDataModel
import com.obvidor.wishlist.databinding.ActivitySeachBinding
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.Global.apiService
import com.obvidor.wishlist.helper.Global.fontBtn
import com.obvidor.wishlist.helper.Global.fontLight
import com.obvidor.wishlist.helper.Global.fontMedium
import com.obvidor.wishlist.helper.Global.fontRegular
import com.obvidor.wishlist.helper.Global.fontSemiBold
import com.obvidor.wishlist.helper.Global.getStringFromSharedPref
import com.obvidor.wishlist.helper.Global.showSnackbar
import com.obvidor.wishlist.helper.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask

/**
 * Must be hosted by MainActivity, because onCreate casts the host activity to it and the methods
 * below use it as their Context.
 */
class SearchFragment : Fragment() {
    lateinit var mActivity: MainActivity
    /**
     * Set by the cancel button so the next text change hides the results instead of scheduling a
     * request; afterTextChanged resets it.
     */
    internal var isDataClear = false
    private var isDataVisible = false
    private lateinit var mCompositeDisposable: CompositeDisposable
    private lateinit var adapterSearch: SearchAdapter
    private lateinit var arrPopularSearch: ArrayList<PopularSearchModel>

    private lateinit var searchDBHelper: DBHelper
    private lateinit var binding: ActivitySeachBinding
    /**
     * Request code sent with the camera permission request and matched in
     * onRequestPermissionsResult.
     */
    private val REQUEST_CAMERA = 2
    /**
     * Kept so onDestroyView can cancel the timer that init creates; it is null once cancelled.
     */
    private var searchTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is attached to any other activity type. onCreate runs
        // before onViewCreated, so mActivity is set before init uses it.
        mActivity = activity as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it, and the fragment manager adds the returned
        // root to container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_seach, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because it creates mCompositeDisposable and the watcher. onClick
        // then sets an editor-action listener, which replaces the one init attached, since a
        // TextView keeps only one such listener.
        init()
        setFont()
        onClick()
    }

    private fun onClick() {
        binding.txtCancel.setOnClickListener {
            hideSoftKeyboard()
            // The flag must be set before setText(""), which fires the text watcher at once.
            // keyword becomes empty, so afterTextChanged hides the results, resets the flag and
            // sends no request.
            isDataClear = true
            binding.edtSearch.setText("")
            clearSearch()
        }
        // Clearing the text fires the watcher with an empty string, which hides every result view.
        // The icons are swapped here as well, the same way onTextChanged does for empty text.
        binding.ivClear.setOnClickListener {
            binding.edtSearch.setText("")
            binding.ivClear.visibility = View.GONE
            binding.ivScanBarcode.visibility = View.VISIBLE
        }
        // Acts only on the keyboard's search action. It returns true for that action even when the
        // text is too short, so the key is consumed without a search; for any other action it
        // returns false so the default handling runs.
        binding.edtSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Needs at least three characters, the same threshold the watcher uses for
                // suggestions. The analytics events are sent before the listing screen opens.
                if (binding.edtSearch.text.toString().isNotEmpty() && binding.edtSearch.text.toString().isNotEmpty() && binding.edtSearch.text.toString().length > 2
                ) {

                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity)
                    val params = Bundle()
                    params.putString(
                        FirebaseAnalytics.Param.SEARCH_TERM,
                        binding.edtSearch.text.toString()
                    )
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, params)
                    Global.isInsiderEnabled {
                        Global.searchInsider(
                            binding.edtSearch.text.toString(),
                            getStringFromSharedPref(mActivity, Constants.PREFS_SESSION_ID)
                        )
                    }
                    Global.Add_Fb_Search_Event(
                        mActivity,
                        binding.edtSearch.text.toString(),
                        "Search"
                    )

                    // The same text is passed as both the query and the screen heading.
                    val intent = Intent(mActivity, ProductListingActivity::class.java)
                    intent.putExtra(
                        "searchQuery",
                        binding.edtSearch.text.toString()
                    )
                    intent.putExtra(
                        "header_text",
                        binding.edtSearch.text.toString()
                    )
                    startActivity(intent)
                    hideSoftKeyboard()
                }
                return@OnEditorActionListener true
            }
            false
        })

        // The boolean that checkCameraPermission returns is not used here. The scanner opens
        // either at once or from the permission result.
        binding.ivScanBarcode.setOnClickListener {
            checkCameraPermission()
        }
    }

    private fun setFont() {
        binding.txtCancel.typeface = fontRegular
        binding.edtSearch.typeface = fontRegular
        binding.txtProducts.typeface = fontSemiBold
        binding.txtCategories.typeface = fontSemiBold
    }

    private fun showRecentSearch() {
    }

    private fun init() {
        mCompositeDisposable = CompositeDisposable()
        searchDBHelper = DBHelper(mActivity)
        // Category suggestions scroll vertically and product suggestions scroll horizontally.
        // Nested scrolling is turned off for both below so the enclosing nestedScrollView does the
        // scrolling.
        binding.rvSearchList.layoutManager = LinearLayoutManager(mActivity)
        binding.rvSearchListProducts.layoutManager= LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        arrPopularSearch = ArrayList()
        showRecentSearch()
        binding.txtCancel.visibility = View.VISIBLE
        binding.relSearchBar.visibility = View.VISIBLE
        binding.ivScanBarcode.visibility = View.VISIBLE

        binding.rvSearchList.isNestedScrollingEnabled = false
        binding.rvSearchListProducts.isNestedScrollingEnabled = false


        // Each view gets one Timer, whose single background thread runs the delayed suggestion
        // tasks in turn. keyword is shared by the watcher, those tasks and the editor listener
        // below.
        val timer = Timer()
        searchTimer = timer
        var keyword = ""
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
                // The clear icon and the scan icon swap places, so the clear icon shows only while
                // the box has text.
                if (text.isNotEmpty()) {
                    binding.ivClear.visibility = View.VISIBLE
                    binding.ivScanBarcode.visibility = View.GONE
                } else {
                    binding.ivClear.visibility = View.GONE
                    binding.ivScanBarcode.visibility = View.VISIBLE
                }
                // keyword holds the text only when it has three or more characters; shorter text
                // clears it.
                keyword = if (text.isNotEmpty() && text.length > 2) text.toString() else ""

            }

            override fun afterTextChanged(text: Editable?) {
                // Runs for every edit that leaves three or more characters. Typing "shoes"
                // therefore sends the Mixpanel and conversion events three times, for "sho",
                // "shoe" and "shoes", each before the delay.
                if (keyword.isNotEmpty() && keyword.length > 2) {
                    Global.searchMixPanel(mActivity, keyword, keyword.length)
                    FbConversionEvents.getFbConversionEventData(mActivity, "Search", "")

                    binding.nestedScrollView.visibility = View.VISIBLE
                    // When isDataClear is set, this edit hides the results instead of scheduling a
                    // request and resets the flag, so only one edit is skipped.
                    if (!isDataClear) {
                        // Request suggestions after a short delay
                        timer.schedule(object : TimerTask() {
                            // This runs on the Timer's own thread, 600 ms after the change, not on
                            // the main thread. keyword is empty if the text was cut meanwhile.
                            override fun run() {
                                // keyword is read when the task runs, not when it was scheduled,
                                // and earlier tasks are not cancelled. Typing "sho" and then
                                // "shoe" within 600 ms leaves two tasks that both send "shoe".
                                val query = keyword
                                if (query.isNotEmpty()) suggestionApiCall(query)
                            }
                        }, 600)
                    } else {
                        binding.nestedScrollView.visibility = View.GONE
                        isDataClear = false
                    }
                } else {
                    // Text under three characters lands here, including the empty text set by the
                    // cancel and clear buttons. This branch consumes the cancel flag and hides
                    // every result view.
                    isDataClear = false
                    binding.nestedScrollView.visibility = View.GONE
                    binding.rvSearchList.visibility = View.GONE
                    binding.txtProducts.visibility = View.GONE
                    binding.txtCategories.visibility = View.GONE
                    binding.rvSearchListProducts.visibility = View.GONE
                }

            }
        })
        binding.edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text = binding.edtSearch.text.toString()
                    // Sends the request at once on the search key, when the box is non-empty and
                    // keyword holds three or more characters.
                    if (text.isNotEmpty() && keyword.length > 2) {
                        suggestionApiCall(text)
                    }
                    true
                } else {
                    false
                }
            }
        })
    }

    /**
     * The cancel button calls this after the watcher has already hidden the lists. It also shows
     * the scan icon again and sets isDataVisible.
     */
    private fun clearSearch() {
        binding.nestedScrollView.visibility = View.GONE
        binding.ivScanBarcode.visibility = View.VISIBLE
        isDataVisible = true

    }

    /**
     * Wipes every row of table_search through DBHelper and hides the category list. It runs when
     * the category adapter reports the clearData event.
     */
    private fun deleteRecentSearch() {
        searchDBHelper.deleteAll("table_search")
        binding.rvSearchList.visibility = View.GONE
    }

    private val onSearchItemClicked: SearchItemEvent = object : SearchItemEvent {
        override fun onSearchItemClicked(type: String) {
            // Only the clearData type is acted on; any other string is ignored.
            when (type) {
                "clearData" -> {
                    deleteRecentSearch()
                }
            }
        }
    }

    internal fun suggestionApiCall(searchQuery: String) {
        // A request goes out only when getConnectivityStatus returns non-zero. Otherwise the call
        // does nothing and shows no message.
        if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
            // Only the query is URL-encoded, so a space becomes '+'. The store code and language
            // are inserted exactly as stored.
            val encodedParam = URLEncoder.encode(searchQuery, "utf-8")
            // The disposable is kept so onDestroyView can cancel the request. subscribeOn moves
            // the network work to the io scheduler even when the call comes from the Timer thread,
            // and results arrive on the main thread, where views can be changed.
            mCompositeDisposable.add(apiService.getSearchListData(
                "suggestion-new?q=$encodedParam&store=${getStringFromSharedPref(
                    mActivity,
                    Constants.PREFS_STORE_CODE
                )}&lang=${getStringFromSharedPref(
                    mActivity,
                    Constants.PREFS_LANGUAGE
                )}"
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                {
                    if (it != null) {
                        // Any status other than 200 shows the response's own message and leaves
                        // the lists as they were.
                        if (it.status != 200) {
                            showSnackbar(mActivity, it.message!!)
                        } else {
                            // Suggested products and categories fill their lists; an empty one is hidden.
                            val products = it.data?.products ?: arrayListOf()
                            val categories = it.data?.categories ?: arrayListOf()
                            // New adapters replace the previous ones on every response, so the
                            // lists show only the latest query's results.
                            binding.rvSearchListProducts.adapter = SearchProductAdapter(products, searchDBHelper, false,
                                fontRegular!!, fontLight!!, fontMedium!!, fontSemiBold!!)
                            adapterSearch = SearchAdapter(categories, searchDBHelper, false,
                                fontRegular!!, fontLight!!, fontMedium!!, fontSemiBold!!, onSearchItemClicked)
                            binding.rvSearchList.adapter = adapterSearch
                            // Each header decides its own list's visibility. With 0 products and 4
                            // categories, the products header and list are hidden, while the
                            // categories header, list and linPopCategories are shown.
                            binding.txtProducts.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
                            binding.rvSearchListProducts.visibility = binding.txtProducts.visibility
                            binding.txtCategories.visibility = if (categories.isEmpty()) View.GONE else View.VISIBLE
                            binding.rvSearchList.visibility = binding.txtCategories.visibility
                            binding.linPopCategories.visibility = binding.txtCategories.visibility
                        }
                    } else {
                        // A null response gets the generic error text.
                        showSnackbar(mActivity, resources.getString(R.string.error))
                    }
                },
                {
                    // Errors are ignored
                }))
        }
    }

    private fun clearData(data: List<SearchDataModel>) {
        // Shows the results area for a non-empty list and hides it for an empty one.
        if (data.isNotEmpty()) {
            binding.nestedScrollView.visibility = View.VISIBLE

        } else {
            binding.nestedScrollView.visibility = View.GONE

        }
    }

    private fun hideSoftKeyboard() {
        // Hides the keyboard from whichever view holds focus; if no view has focus, nothing
        // happens.
        if (mActivity.currentFocus != null) {
            val inputMethodManager =
                mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                mActivity.currentFocus!!
                    .windowToken, 0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the scan icon is set again each time the fragment comes back to
        // the foreground.
        updateBarcodeVisibility()
    }

    override fun onDestroyView() {
        // The timer is cancelled before the view goes, so no pending task calls suggestionApiCall
        // afterwards. A cancelled Timer cannot schedule again, which is why init creates a new one
        // for each view.
        searchTimer?.cancel()
        searchTimer = null
        // A disposed CompositeDisposable also disposes anything added to it later, so init makes a
        // new one when the view is recreated.
        mCompositeDisposable.dispose()
        super.onDestroyView()
    }

    fun updateBarcodeVisibility() {
        if (Global.isVip() == "1" && Global.isUserLoggedIn(mActivity)) {
            binding.ivScanBarcode.visibility = View.VISIBLE
        }
        else
        {
            binding.ivScanBarcode.visibility = View.VISIBLE
        }
    }
    /**
     * Returns true and opens the scanner if the camera permission is already held. Otherwise it
     * requests the permission with REQUEST_CAMERA and returns false, leaving the scanner to
     * onRequestPermissionsResult, since the fragment's own requestPermissions sends the answer
     * back to this fragment.
     */
    private fun checkCameraPermission(): Boolean {
        val permission = Manifest.permission.CAMERA
        if (ContextCompat.checkSelfPermission(
                mActivity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(permission)) {
                requestPermissions(arrayOf<String>(permission), REQUEST_CAMERA)
            } else {
                requestPermissions(arrayOf<String>(permission), REQUEST_CAMERA)
            }
            return false
        } else {
            getCamera()
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A grant opens the scanner. A denial where no rationale should be shown, as after the
        // user chose not to be asked again, shows a dialog that points to the app's settings page.
        // A denial that still allows a rationale does nothing.
        if (requestCode == REQUEST_CAMERA) {
            when {
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    getCamera()
                }
                permissions.isNotEmpty() && !shouldShowRequestPermissionRationale(permissions[0]) -> {
                    val builder = AlertDialog.Builder(mActivity)
                    builder.setMessage(getString(R.string.camera_permssion_alert))
                        .setCancelable(false)
                        .setNegativeButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                        .setPositiveButton(getString(R.string.settings)) { dialog, _ ->
                            try {
                                // Opens this app's details page in system settings through a
                                // package: URI. Any exception from starting it is swallowed, and
                                // the dialog still closes.
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts(
                                        "package",
                                        getPackageName(mActivity),
                                        null
                                    )
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            } catch (ex: java.lang.Exception) {
                                // Ignore
                            }
                            dialog.dismiss()
                        }
                    val alertDialogOrder = builder.create()
                    alertDialogOrder.show()
                    // The buttons and the message view exist only after show(), and getButton
                    // returns null before then, so the typefaces are set after the call.
                    alertDialogOrder.getButton(DialogInterface.BUTTON_POSITIVE).typeface = fontBtn
                    alertDialogOrder.getButton(DialogInterface.BUTTON_NEGATIVE).typeface = fontBtn
                    val textView: TextView =
                        alertDialogOrder.findViewById<TextView>(android.R.id.message)!!
                    textView.typeface = fontRegular
                }
            }
        }
    }

    /**
     * Opens the barcode scanner screen. Both callers reach this only once the camera permission is
     * granted.
     */
    private fun getCamera() {
        val intent = Intent(mActivity, BarcodeScannerActivity::class.java)
        startActivity(intent)
    }
}
