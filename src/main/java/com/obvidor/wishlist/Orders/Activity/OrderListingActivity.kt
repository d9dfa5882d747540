/*
 * Loads the signed-in user's orders from the API with RxJava and shows them in a one-column list,
 * or shows an empty view when there are none. onCreate sets up the toolbar, list, skeleton and
 * listeners, then calls getOrdersData, which makes the request on an IO thread and handles the
 * result on the main thread. A successful result goes to a new OrdersAdapter; any other result
 * toggles the empty view or shows a snackbar. A skeleton placeholder covers the list during loads
 * until the first swipe-to-refresh, and the latest subscription is disposed in onDestroy.
 */
package com.obvidor.wishlist.Orders.Activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Orders.Adapter.OrdersAdapter
import com.obvidor.wishlist.Orders.Model.OrderResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityOrderListingBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.helper.SharedPreferencesHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OrderListingActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderListingBinding;
    private lateinit var progressDialog: Dialog
    var adapterOrderListing: OrdersAdapter? = null
    /**
     * Once a swipe sets this to true, nothing resets it, so every later load also skips showing
     * and hiding the skeleton.
     */
    private var isFromRefresh = false
    private var strUserID = ""
    var loadingSkeleton: Skeleton? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private var disposable: Disposable? = null;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_order_listing);
        mLayoutManager = LinearLayoutManager(this)
        binding.rvListing.layoutManager = mLayoutManager
        initializeToolbar()
        // This must run before getOrdersData, because it creates the skeleton that getOrdersData
        // shows and fills strUserID, which is passed to the adapter.
        initializeFields();
        setFonts();
        getOrdersData();
        setOnClickListeners();
    }

    private fun setOnClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener { finish() }
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text = Extensions.capitaliseEachWord(getString(R.string.my_orders))
        binding.layoutToolbar.ivBack.visibility = View.VISIBLE

    }

    private fun initializeFields() {
        val context = this@OrderListingActivity
        // The !! throws if the helper returns null despite the "" default; strUserID is read once
        // here and is not refreshed on later loads.
        strUserID = SharedPreferencesHelper.getString(context, Constants.PREFS_USER_ID, "")!!
        // A span count of 1 gives a single column; this replaces the LinearLayoutManager set in
        // onCreate.
        val gridLayoutManager = GridLayoutManager(
            context, 1
        )
        binding.rvListing.layoutManager = gridLayoutManager
        binding.rvListing.isNestedScrollingEnabled = false
        initSkeleton()
        binding.swipeRefreshLayout.setOnRefreshListener {
            isFromRefresh = true

            binding.swipeRefreshLayout.isRefreshing = true
            // The spinner is hidden after a fixed one second, before the request starts, so it
            // does not track how long the network call takes.
            binding.swipeRefreshLayout.postDelayed({
                binding.swipeRefreshLayout.isRefreshing = false
                getOrdersData()
            }, 1000L)
        }

        binding.rvListing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // If the first visible child's top is negative, that row is partly scrolled off
                // (for example top = -40), so refresh is disabled and a downward pull scrolls the
                // list instead.
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                        0
                    ).top
                binding.swipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0
            }
        })
        binding.txtOrderEmptyDetail.setOnClickListener {
            val intent = Intent(
                this@OrderListingActivity,
                MainActivity::class.java
            )
            // Together these flags clear the current task, so MainActivity starts as the only
            // screen and back does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    private fun initSkeleton() {
        val context = this@OrderListingActivity
        // Shows six placeholder rows using the order row layout until showOriginal is called.
        loadingSkeleton = binding.rvListing.applySkeleton(
            R.layout.listing_orders_layout,
            6,
            Global.getSkeletonConfig(context)
        )
    }

    private fun setFonts() {
        binding.txtNoOrders.typeface = Global.fontSemiBold
        binding.txtOrderEmptyDetail.typeface = Global.fontTitleBold

    }

    //  get orders data
    fun getOrdersData() {
        val context = this@OrderListingActivity
        // A status of 0 makes the method return silently, with no request and no message.
        if (NetworkUtil.getConnectivityStatus(context) != 0) {
            if (!isFromRefresh) {
                loadingSkeleton?.showSkeleton()

            }
            val observable: Observable<OrderResponseModel?> =
                Global.apiServiceV3.getOrdersData(
                    "user-orders?lang=" + Global.getStringFromSharedPref(
                        context,
                        Constants.PREFS_LANGUAGE
                    ) + "&user_id=" + Global.getStringFromSharedPref(
                        context,
                        Constants.PREFS_USER_ID
                    ) + "&store=" + Global.getStringFromSharedPref(context, Constants.PREFS_STORE_CODE)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // Each call overwrites disposable, so onDestroy disposes only the most recent
            // subscription.
            disposable = observable.subscribe({ value ->
                if (value != null) {
                    val model: OrderResponseModel = value
                    // The skeleton is hidden only on paths where it was shown, which keeps show
                    // and hide paired.
                    if (!isFromRefresh) {
                        loadingSkeleton?.showOriginal()

                    }
                    // This checks the status field in the response body, not the HTTP code.
                    if (model.status == 200) {
                        if (!model.data.isNullOrEmpty()) {
                            binding.rvListing.visibility = View.VISIBLE
                            binding.linNoItems.visibility = View.GONE

                            // A new adapter is built on every successful load, so a refresh
                            // replaces the whole list.
                            adapterOrderListing = OrdersAdapter(
                                model.data,
                                strUserID, this
                            )
                            binding.rvListing.adapter = adapterOrderListing
                        } else {
                            // The list is hidden and the empty view is shown.
                            binding.rvListing.visibility = View.GONE
                            binding.linNoItems.visibility = View.VISIBLE
                        }
                    } else {
                        // A status other than 200 gets the empty view with no error message, the
                        // same as an empty list.
                        binding.rvListing.visibility = View.GONE
                        binding.linNoItems.visibility = View.VISIBLE
                    }
                } else {
                    if (!isFromRefresh) {
                        loadingSkeleton?.showOriginal()

                    }
                    // A null body shows a generic error and leaves the list and empty view as they
                    // were.
                    Global.showSnackbar(this, resources.getString(R.string.error))
                }
            },
                { error ->
                    if (!isFromRefresh) {
                        loadingSkeleton?.showOriginal()

                    }
                    // Network or parsing failures end up here; the visibility of the list and the
                    // empty view is left unchanged.
                    Global.showSnackbar(this, resources.getString(R.string.error))
                })

        }
    }

    /**
     * Each call inflates and shows a new dialog and replaces progressDialog; hideProgressDialog
     * dismisses only the latest one, and it throws if this method has never run, because
     * progressDialog is lateinit.
     */
    fun showProgressDialog(activity: Activity) {
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(dialogView)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog() {
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun onDestroy() {
        // Disposing stops a pending response from touching the binding after the activity is
        // destroyed.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // The keyboard is hidden first if a view has focus, so it does not stay open after the
            // screen closes.
            val view = currentFocus
            if (view != null) {
                val imm =
                    getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
