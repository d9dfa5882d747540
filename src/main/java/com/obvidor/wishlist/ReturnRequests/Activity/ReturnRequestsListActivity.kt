/*
 * Shows the signed-in user's return requests in a list, loaded from the API each time the screen
 * resumes and after a pull-to-refresh. onCreate sets up the toolbar title, the recycler with its
 * skeleton placeholder, the refresh gesture and the close handlers; onResume then calls
 * getAddressListing. getAddressListing builds the query from shared preferences, runs it on the io
 * scheduler and updates the views on the main thread. The isFromRefresh flag is shared state: once
 * a swipe sets it, later loads skip the skeleton. Only one request is kept through disposable,
 * which is disposed before each new call and in onDestroy.
 */
package com.obvidor.wishlist.ReturnRequests.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Adapter.MyReturnRequestAdapter
import com.obvidor.wishlist.databinding.ActivityReturnRequestsListBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions.capitaliseEachWord
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReturnRequestsListActivity : BaseActivity() {
    private lateinit var binding: ActivityReturnRequestsListBinding
    private var disposable: Disposable? = null
    /**
     * Set only by the swipe listener and read by getAddressListing; nothing in this activity sets
     * it back to false, so after the first swipe every load skips showing and hiding the skeleton.
     */
    private var isFromRefresh: Boolean = false
    /**
     * Placeholder rows shown over the recycler during a non-refresh load; created once by
     * initSkeleton.
     */
    var loadingSkeleton: Skeleton? = null
    /**
     * Replaced with a new instance on every successful non-empty response, so the list is swapped
     * rather than appended to.
     */
    private lateinit var returnRequestsAdapter: MyReturnRequestAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_requests_list)
        initializeToolbar()
        initializeFields()
        initializeOnClick()
        setFonts()
    }

    private fun initializeOnClick() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }
        // Tapping the empty-state subtitle closes the screen, the same as the back arrow.
        binding.txtNoDataSubTitle.setOnClickListener {
            finish()
        }
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text =
            getString(R.string.my_returns).capitaliseEachWord()
    }

    private fun initializeFields() {
        val linearLayoutManager =
            LinearLayoutManager(this)
        binding.rvReturnRequests.layoutManager = linearLayoutManager
        initSkeleton()

        binding.swipeRefreshLayout.setOnRefreshListener {
            isFromRefresh = true
            binding.swipeRefreshLayout.isRefreshing = true
            // The spinner is shown for 1000 ms and then hidden before the reload starts, so the
            // request itself runs with no spinner and no skeleton.
            binding.swipeRefreshLayout.postDelayed(
                {
                    binding.swipeRefreshLayout.isRefreshing = false
                    getAddressListing()
                },
                1000
            )
        }

        // Only allow pull-to-refresh while the list is scrolled to the top
        binding.rvReturnRequests.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // Top edge of the first visible child in pixels; an empty list counts as 0, so
                // refresh stays enabled. After scrolling partly past the first row the value is
                // negative, e.g. -40, which disables the swipe layout.
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                        0
                    ).top
                binding.swipeRefreshLayout.isEnabled =
                    topRowVerticalPosition >= 0
            }
        })
    }

    private fun initSkeleton() {
        // Six placeholder rows drawn from the same item layout the real list uses.
        loadingSkeleton = binding.rvReturnRequests.applySkeleton(
            R.layout.lv_item_my_returns,
            6,
            Global.getSkeletonConfig(this)
        )
    }

    private fun setFonts() {
        binding.txtNoDataTitle.typeface = Global.fontSemiBold
        binding.txtNoDataSubTitle.typeface = Global.fontTitle
    }

    private fun getAddressListing() {
        // When the connectivity status is 0, nothing is requested and the current views stay as
        // they are.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            if (!isFromRefresh) {
                loadingSkeleton?.showSkeleton()
            }
            val observable = Global.getApiService().getReturnRequestsList(
                "return-request-list" +
                        "?lang=${
                            Global.getStringFromSharedPref(
                                this,
                                Constants.PREFS_LANGUAGE
                            )
                        }" +
                        "&user_id=${
                            Global.getStringFromSharedPref(
                                this,
                                Constants.PREFS_USER_ID
                            )
                        }" +
                        "&store=${
                            Global.getStringFromSharedPref(
                                this,
                                Constants.PREFS_STORE_CODE
                            )
                        }"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Disposing first means a reload from onResume or a swipe drops any call still in
            // flight, so an older response cannot overwrite a newer one.
            disposable?.dispose()
            disposable = observable.subscribe({
                if (it != null) {
                    if (!isFromRefresh) {
                        loadingSkeleton?.showOriginal()
                    }
                    val status = it.status
                    // Any status other than 200, including a missing one, shows the empty state
                    // rather than the error snackbar.
                    if (status == null || status != 200) {
                        binding.rvReturnRequests.visibility = View.GONE
                        binding.linNoItems.visibility = View.VISIBLE
                    } else {
                        if (it.data != null && it.data.size != 0) {
                            binding.rvReturnRequests.visibility = View.VISIBLE
                            binding.linNoItems.visibility = View.GONE
                            returnRequestsAdapter = MyReturnRequestAdapter()
                            binding.rvReturnRequests.adapter = returnRequestsAdapter
                            returnRequestsAdapter.setData(ArrayList(it.data))
                            // Captures this response's list so a click at a given position opens
                            // the matching item, passed to MyReturnDetailsActivity under the
                            // returnItemData extra.
                            val requests = it.data
                            returnRequestsAdapter.onClickEvent = object : CommonInterfaceClickEvent {
                                override fun onItemClick(type: String, position: Int) {
                                    startActivity(Intent(this@ReturnRequestsListActivity, MyReturnDetailsActivity::class.java)
                                        .putExtra("returnItemData", requests[position]))
                                }
                            }
                        } else {
                            binding.rvReturnRequests.visibility = View.GONE
                            binding.linNoItems.visibility = View.VISIBLE
                        }
                    }
                } else {
                    if (!isFromRefresh) {
                        loadingSkeleton?.showOriginal()
                    }
                    // A null response leaves the list and empty state as they were and only shows
                    // the error snackbar.
                    Global.showSnackbar(this, resources.getString(R.string.error))
                }
            }, {
                // On a failed call the empty state is shown, but the recycler's visibility is not
                // changed.
                binding.linNoItems.visibility = View.VISIBLE
                if (!isFromRefresh) {
                    loadingSkeleton?.showOriginal()
                }
                Global.showSnackbar(this, resources.getString(R.string.error))
            })
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and again on every return to this screen, e.g. back from the
        // details screen, so the list is fetched each time.
        getAddressListing()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a pending response from updating the views after the activity is
        // destroyed.
        if (disposable != null)
            disposable!!.dispose()
    }
}
