/*
 * Shows the user's loyalty summary: it requests loyalty history through the view model and renders
 * the returned tiers once a response arrives. The success observer passes the data to setData,
 * which rebuilds several views from the tier list: the tier progress strip, the "how it works"
 * grid and progress bar, and the benefits list. The view model holds the tier list, the benefits
 * strings and the grid adapter. The grid's click listener changes the selection in that shared
 * state and rebuilds the benefits list for the tapped tier. In onCreate the request is sent from
 * initializeFields, before initObserver attaches the observers.
 */
package com.obvidor.wishlist.loyalty_points.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityLoyaltyPointsBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Extensions.init
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.loyalty_points.model.LoyaltyPointsHistoryDataModel
import com.obvidor.wishlist.loyalty_points.view_model.LoyaltyPointsHistoryViewModel

class LoyaltyPointsActivity : BaseActivity() {
    private lateinit var binding: ActivityLoyaltyPointsBinding
    private lateinit var viewModel: LoyaltyPointsHistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained through ViewModelProvider with this activity as owner, so the same instance is
        // returned while the activity is recreated.
        viewModel = ViewModelProvider(this)[LoyaltyPointsHistoryViewModel::class.java]
        // Both lateinit fields must be set here before any of the init calls below touch them.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_loyalty_points)
        initializeToolbar()
        initializeFields()
        initObserver()
        onClickListeners()
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text = Extensions.capitaliseEachWord(getString(R.string.label_loyalty))
    }

    private fun initializeFields() {
        /*Set Empty Text*/
        binding.layoutEmpty.init(
            getString(R.string.empty_loyalty_history_title),
            getString(R.string.empty_loyalty_history_subtitle)
        )

        // Uses the default argument, so the progress dialog appears until one of the observers
        // hides it.
        callLoyaltyHistoryApi()
    }

    private fun initObserver() {

        // Every emission hides the dialog first. A null emission does nothing further; only status
        // 200 with non-null data reaches setData, and anything else shows the generic error
        // snackbar.
        viewModel.mutResponseSuccess.observe(this) {
            Global.hideProgressDialog()
            it?.let {
                if (it.status == 200 && it.data != null) {
                    setData(it.data)
                } else {
                    Global.showSnackbar(this, getString(R.string.error))
                }
            }
        }
        // Any error emission is reported with the same generic message; the error payload itself
        // is not read.
        viewModel.mutResponseError.observe(this) {
            Global.hideProgressDialog()
            Global.showSnackbar(this, getString(R.string.error))
        }
    }

    private fun setData(data: LoyaltyPointsHistoryDataModel?) {
        binding.txtAvailPointsValue.text = data?.total_points
        // The current tier name is the first tier whose tier_id equals user_tier_id, or blank when
        // none matches.
        binding.txtCurrentTierValue.text = "${getString(R.string.label_you_are_now_in)} ${data?.loyalty_tier?.firstOrNull { it?.tier_id == data.user_tier_id }?.name ?: ""}"
        // The next tier's name is found the same way as the current tier, but matched on
        // next_tier_id.
        binding.txtMorePointsToUnlock.text = getString(R.string.label_loyalty_get_more_pts_formatter, "${data?.points_for_next_tier}", "${data?.loyalty_tier?.firstOrNull { it?.tier_id == data.next_tier_id }?.name ?: ""}")
        val model = data?.loyalty_tier
        // A null response or a null or empty tier list falls through to the else branch, which
        // shows the empty layout instead.
        if (data != null && !model.isNullOrEmpty()) {
            binding.rootLayout.visibility = View.VISIBLE
            binding.layoutEmpty.root.visibility = View.GONE
            binding.linTiers.removeAllViews()
            // One row is inflated per tier after the first, because the first tier is written into
            // txtTierStatus and txtTierPoints below. With 4 tiers, 3 rows are added with weightSum
            // 3.
            binding.linTiers.weightSum = (model.size - 1).toFloat()
            for (i in 0 until model.size - 1) {
                val v =
                    LayoutInflater.from(this).inflate(R.layout.lv_item_tier, null)
                val param =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                // Zero width with weight 1 gives each row an equal share of linTiers.
                v.findViewById<ConstraintLayout>(R.id.rootLayout)!!.layoutParams = param
                binding.linTiers.addView(v)
            }

            // The right-hand end view is light_black only when user_tier_id is exactly "1";
            // otherwise it is black.
            binding.viewRightTier.background = ContextCompat.getDrawable(
                this,
                if (data.user_tier_id == "1") R.color.light_black else R.color.black
            )

            binding.txtTierStatus.text = model.firstOrNull()?.name ?: ""
            binding.txtTierPoints.text =
                "${model.firstOrNull()?.range?.from_points}-${model.firstOrNull()?.range?.to_points} ${getString(R.string.label_pts)}"
            try {
                // Row i shows the name and range of model[i + 1], but its colours depend on
                // model[i].tier_id compared with the user's tier.
                for (i in 0 until binding.linTiers.childCount) {
                    binding.linTiers.getChildAt(i)
                        .findViewById<TextView>(R.id.txtTierStatus)!!.text =
                        model[i + 1]?.name ?: ""
                    binding.linTiers.getChildAt(i)
                        .findViewById<TextView>(R.id.txtTierPoints)!!.text =
                        "${model[i + 1]?.range?.from_points}-${model[i + 1]?.range?.to_points} ${getString(R.string.label_pts)}"

                    if (!model[i]?.tier_id.isNullOrEmpty() && !data.user_tier_id.isNullOrEmpty()) {
                        // Example with user tier "2" and tier ids "1", "2", "3" at indexes 0 to 2.
                        // Row 0 has tier 1, and 1 + 1 == 2 takes the black/black/light_black
                        // branch. Rows 1 and 2 have ids 2 and 3, which are both >= 2, so they get
                        // tier_progress with light_black segments. A non-numeric id throws from
                        // toInt, and the catch then stops the loop for all remaining rows.
                        if ((model[i]?.tier_id?.toInt() ?: 0) >= (data.user_tier_id ?: "").toInt()) {
                            binding.linTiers.getChildAt(i)
                                .findViewById<View>(R.id.viewTier)!!.backgroundTintList =
                                ContextCompat.getColorStateList(this, R.color.tier_progress)
                            binding.linTiers.getChildAt(i)
                                .findViewById<View>(R.id.viewOne)!!.background =
                                ContextCompat.getDrawable(this, R.color.light_black)
                            binding.linTiers.getChildAt(i)
                                .findViewById<View>(R.id.viewTwo)!!.background =
                                ContextCompat.getDrawable(this, R.color.light_black)
                        } else {
                            // Reached only for tiers below the user's tier; the one directly below
                            // gets a light_black trailing segment, and lower ones are all black.
                            if (((model[i]?.tier_id?.toInt()
                                    ?: 0) + 1) == (data.user_tier_id ?: "").toInt()
                            ) {
                                binding.linTiers.getChildAt(i)
                                    .findViewById<View>(R.id.viewTier)!!.backgroundTintList =
                                    ContextCompat.getColorStateList(this, R.color.black)
                                binding.linTiers.getChildAt(i)
                                    .findViewById<View>(R.id.viewOne)!!.background =
                                    ContextCompat.getDrawable(this, R.color.black)
                                binding.linTiers.getChildAt(i)
                                    .findViewById<View>(R.id.viewTwo)!!.background =
                                    ContextCompat.getDrawable(this, R.color.light_black)
                            } else {
                                binding.linTiers.getChildAt(i)
                                    .findViewById<View>(R.id.viewTier)!!.backgroundTintList =
                                    ContextCompat.getColorStateList(this, R.color.black)
                                binding.linTiers.getChildAt(i)
                                    .findViewById<View>(R.id.viewOne)!!.background =
                                    ContextCompat.getDrawable(this, R.color.black)
                                binding.linTiers.getChildAt(i)
                                    .findViewById<View>(R.id.viewTwo)!!.background =
                                    ContextCompat.getDrawable(this, R.color.black)
                            }
                        }
                    }
                    // The row at index size - 2 is the last row, so its trailing connector viewTwo
                    // is hidden.
                    binding.linTiers.getChildAt(i)
                        .findViewById<View>(R.id.viewTwo)!!.visibility =
                        if (i != (data.loyalty_tier?.size ?: 0) - 2) View.VISIBLE else View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Both views are hidden here and never made visible again in this method, although
            // they are still filled in below.
            binding.linTierHowItWorks.visibility = View.GONE
            binding.progressHowItWorks.visibility = View.GONE

            binding.rvHowItWorks.adapter = viewModel.adapterLoyaltyPointsHowItWorks
            viewModel.arrLoyaltyPointsHowItWorks.clear()
            // The view model's list is cleared and then replaced by the response's tier list, so
            // the grid and click handler work on the tiers from this response.
            viewModel.arrLoyaltyPointsHowItWorks = model

            if (viewModel.arrLoyaltyPointsHowItWorks.isNotEmpty()) {
                // The span count equals the number of tiers, so the vertical grid places every
                // tier in one row.
                binding.rvHowItWorks.layoutManager = GridLayoutManager(
                    this,
                    viewModel.arrLoyaltyPointsHowItWorks.size,
                    GridLayoutManager.VERTICAL,
                    false
                )

                viewModel.updateLoyaltyHowItWorks()

                // The first tier starts selected. Its benefits become the initial list: one string
                // per tier with the same tier_id, using an empty string when benefits is null.
                viewModel.arrLoyaltyPointsHowItWorks.firstOrNull()?.isSelected = true
                viewModel.arrListBenefits.clear()
                viewModel.arrListBenefits.addAll(
                    model.filter { it?.tier_id == viewModel.arrLoyaltyPointsHowItWorks.firstOrNull()?.tier_id }
                        .map { it?.benefits ?: "" }
                )

                binding.linBenefits.removeAllViews()
                // The first pass inflates one benefit view per string, each with a _12sdp bottom
                // margin. A second pass then sets each view's text, rendered as HTML, by index.
                for (i in viewModel.arrListBenefits.indices) {
                    val view =
                        LayoutInflater.from(this)
                            .inflate(R.layout.lv_item_loyalty_benefits, null)
                    val param = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    param.setMargins(0, 0, 0, resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp))
                    view.findViewById<ConstraintLayout>(R.id.linBenefits)!!.layoutParams = param
                    binding.linBenefits.addView(view)
                }
                for (i in 0 until binding.linBenefits.childCount) {
                    binding.linBenefits.getChildAt(i)
                        .findViewById<TextView>(R.id.txtBenefits)!!.text =
                        Extensions.setHtmlText(viewModel.arrListBenefits[i])
                }

                // Set after each response; a tap moves the selection to that position, refreshes
                // the grid, and rebuilds the benefits list from data.loyalty_tier for the tapped
                // tier_id.
                viewModel.adapterLoyaltyPointsHowItWorks.onClickEvent = object : CommonInterfaceClickEvent {
                    override fun onItemClick(type: String, position: Int) {
                        val model = viewModel.arrLoyaltyPointsHowItWorks[position]
                        // The previously selected tier is cleared before the tapped one is marked,
                        // so one tier stays selected.
                        viewModel.arrLoyaltyPointsHowItWorks.firstOrNull { it?.isSelected == true }?.isSelected = false
                        model?.isSelected = true
                        viewModel.updateLoyaltyHowItWorks()

                        viewModel.arrListBenefits.clear()
                        viewModel.arrListBenefits.addAll(
                            model.run {
                                data.loyalty_tier.orEmpty().filter { it?.tier_id == model?.tier_id }
                                    .map { it?.benefits ?: "" }
                            }
                        )

                        // The old benefit views are removed first; otherwise views from the
                        // previous tier would stay alongside the new ones.
                        binding.linBenefits.removeAllViews()
                        for (i in viewModel.arrListBenefits.indices) {
                            val view =
                                LayoutInflater.from(this@LoyaltyPointsActivity)
                                    .inflate(R.layout.lv_item_loyalty_benefits, null)
                            val param = ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            param.setMargins(0, 0, 0, resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._12sdp))
                            view.findViewById<ConstraintLayout>(R.id.linBenefits)!!.layoutParams =
                                param
                            binding.linBenefits.addView(view)
                        }
                        for (i in 0 until binding.linBenefits.childCount) {
                            binding.linBenefits.getChildAt(i)
                                .findViewById<TextView>(R.id.txtBenefits)!!.text =
                                Extensions.setHtmlText(viewModel.arrListBenefits[i])
                        }
                    }
                }
            }

            /*How It Works*/
            binding.linTierHowItWorks.removeAllViews()
            // Unlike linTiers, this strip has one equally weighted cell for every tier, including
            // the first.
            binding.linTierHowItWorks.weightSum = (model.size).toFloat()
            for (i in model.indices) {
                val v =
                    LayoutInflater.from(this)
                        .inflate(R.layout.lv_item_tier_how_it_works, null)
                val param =
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                v.findViewById<ConstraintLayout>(R.id.rootLayout)!!.layoutParams = param
                binding.linTierHowItWorks.addView(v)
            }
            for (i in 0 until binding.linTierHowItWorks.childCount) {
                binding.linTierHowItWorks.getChildAt(i)
                    .findViewById<TextView>(R.id.txtTierStatus)!!.text =
                    model[i]?.name ?: ""
            }

            /*TIER PROGRESS*/
            var i =
                model.indexOf(model.firstOrNull { it?.tier_id == viewModel.strUserTierID })
                    .toFloat()
            i += 1

            // The progress is the position of the matched tier, counted from one, as a share of
            // all tiers. Example: 4 tiers with the match at index 1 gives (2 / 4) * 100 = 50.
            val progress = if (model.isNotEmpty()) ((i / model.size) * 100).toInt() else 0

            binding.progressHowItWorks.progress = progress
            // The price is "1" formatted with the app currency, and the earning rule comes from
            // the tier matching strUserTierID, or is blank when none matches.
            binding.txtSpendEarn.text = getString(
                R.string.label_loyalty_spend_earn_formatter,
                Global.setPriceWithCurrency(this, "1"),
                model.firstOrNull { it?.tier_id == viewModel.strUserTierID }?.earning_rule ?: ""
            )
        } else {
            // The empty state replaces the whole content layout; its texts were set once in
            // initializeFields.
            binding.rootLayout.visibility = View.GONE
            binding.layoutEmpty.root.visibility = View.VISIBLE
        }
    }

    private fun onClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.txtViewHistory.setOnClickListener {
            // Opens the separate loyalty history screen; this activity stays on the back stack.
            AppNavigation.navigateToLoyaltyHistory(this)
        }
    }

    /**
     * Pass false to send the request without the progress dialog.
     */
    private fun callLoyaltyHistoryApi(isShowLoader:Boolean = true) {
        if (isShowLoader) Global.showProgressDialog(this)
        // The request gives no return value here; its result comes back through mutResponseSuccess
        // or mutResponseError.
        viewModel.getLoyaltyHistoryList(this)
    }
}
