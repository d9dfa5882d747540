/*
 * Loyalty points history screen: it loads the history through LoyaltyPointsHistoryViewModel and
 * shows either a list or an empty state. The view model holds the shared state: the last response
 * data, the backing list and the adapter. A request shows a progress dialog unless it comes from
 * swipe-to-refresh. The result comes back through two LiveData observers, which hide the dialog
 * and then either render the data or show a snackbar.
 */
package com.obvidor.wishlist.loyalty_points.view

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityLoyaltyPointsHistoryBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions.capitaliseEachWord
import com.obvidor.wishlist.helper.Extensions.init
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.loyalty_points.view_model.LoyaltyPointsHistoryViewModel

class LoyaltyPointsHistoryActivity : BaseActivity() {

    private lateinit var viewModel: LoyaltyPointsHistoryViewModel
    private lateinit var binding: ActivityLoyaltyPointsHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LoyaltyPointsHistoryViewModel::class.java]
        binding = DataBindingUtil.setContentView(
            this@LoyaltyPointsHistoryActivity,
            R.layout.activity_loyalty_points_history
        )
        initializeToolbar()
        initializeFields()
        // The request is started before these observers exist, but LiveData hands the latest value
        // to an observer once the activity is active, so an early response is still delivered.
        initObservers()
        onClickListeners()
    }

    private fun initObservers() {

        viewModel.mutResponseSuccess.observe(this@LoyaltyPointsHistoryActivity) { model ->
            Global.hideProgressDialog()

            // A null value is ignored apart from hiding the progress dialog.
            if (model != null) {
                // Both conditions must hold: a 200 status with null data still shows the generic
                // error.
                if (model.status == 200 && model.data != null) {
                    viewModel.loyaltyData = model.data
                    setLoyaltyHistoryData()
                } else {
                    Global.showSnackbar(
                        this@LoyaltyPointsHistoryActivity,
                        getString(R.string.error)
                    )
                }
            }
        }

        viewModel.mutResponseError.observe(this@LoyaltyPointsHistoryActivity) { msg ->
            Global.hideProgressDialog()
            // A null or blank message falls back to the generic error string.
            if (msg.isNullOrEmpty()) {
                Global.showSnackbar(
                    this@LoyaltyPointsHistoryActivity,
                    getString(R.string.error)
                )
            } else {
                Global.showSnackbar(this@LoyaltyPointsHistoryActivity, msg)
            }
        }
    }


    private fun initializeToolbar() {
        binding.layoutToolbar.ivImgOne.setImageResource(R.drawable.ic_help)
        binding.layoutToolbar.txtToolbarHeader.text =
            getString(R.string.label_history).capitaliseEachWord()
    }

    private fun initializeFields() {
        binding.layoutEmpty.init(
            getString(R.string.empty_loyalty_history_title),
            getString(R.string.empty_loyalty_history_subtitle)
        )
        callLoyaltyHistoryApi()
    }

    private fun setLoyaltyHistoryData() {
        // The points text and list are refilled only when history exists; an empty response keeps
        // the old list entries and only hides the list further down.
        if (!viewModel.loyaltyData?.order_points.isNullOrEmpty()) {
            binding.apply {
                txtAvailPointsValue.text = viewModel.loyaltyData?.total_points ?: ""
                // The list is cleared first so a refresh replaces the entries instead of appending
                // to them.
                viewModel.arrLoyaltyHistory.clear()
                viewModel.loyaltyData?.order_points?.let { viewModel.arrLoyaltyHistory.addAll(it) }
                rvLoyaltyHistory.adapter = viewModel.adapterLoyaltyHistory
                viewModel.updateLoyaltyHistoryList()

                viewModel.adapterLoyaltyHistory.onClickEvent = object :
                    CommonInterfaceClickEvent {
                    override fun onItemClick(type: String, position: Int) {
                    }
                }

                // The scroll container is only ever made visible here; an empty response does not
                // hide it again.
                nestedScrollView.visibility = View.VISIBLE
            }
        }
        // Empty state is shown only when there is no history
        binding.layoutEmpty.root.visibility =
            if (viewModel.loyaltyData?.order_points.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // This mirrors the empty-state check, so exactly one of the list and the empty layout is
        // visible.
        binding.rvLoyaltyHistory.visibility =
            if (!viewModel.loyaltyData?.order_points.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun onClickListeners() {
        binding.apply {
            layoutToolbar.ivBack.setOnClickListener {
                this@LoyaltyPointsHistoryActivity.finish()
            }

            layoutToolbar.ivImgOne.setOnClickListener {
                Dialogs.helpBottomSheetDialog(this@LoyaltyPointsHistoryActivity)
            }

            swipeRefreshLayout.setOnRefreshListener {
                // The refresh spinner is stopped after one second, and only then is the request
                // sent, with no progress dialog.
                swipeRefreshLayout.postDelayed({
                    swipeRefreshLayout.isRefreshing = false
                    callLoyaltyHistoryApi(false)
                }, 1000L)
            }
        }
    }

    /**
     * The default true shows the blocking loader for the first load; the observers hide it.
     */
    private fun callLoyaltyHistoryApi(isShowLoader: Boolean = true) {
        if (isShowLoader) {
            Global.showProgressDialog(this@LoyaltyPointsHistoryActivity)
        }
        viewModel.getLoyaltyHistoryList(this@LoyaltyPointsHistoryActivity)
    }


}
