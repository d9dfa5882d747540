/*
 * Shows a landing screen that loads root categories, fills a row of media images and a grid of
 * category buttons, and sends a button tap to either a notification-permission screen or home.
 * onCreate builds the view model and binding, then initializeFields starts the request behind a
 * progress dialog, and initObserver registers the success and error observers. Both observers hide
 * the dialog first. A status 200 response with data goes to setAdsData, and anything else shows a
 * snackbar. The main-thread handler is only cleared of pending messages just before the activity
 * finishes.
 */
package com.obvidor.wishlist.Ads.Activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.obvidor.wishlist.Ads.view_model.AdsViewModel
import com.obvidor.wishlist.Home.Model.RootCategoriesDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityAdsBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.intro.model.IntroItemModel
import kotlinx.coroutines.launch

class AdsActivity : BaseActivity() {

    lateinit var viewModel: AdsViewModel
    lateinit var binding: ActivityAdsBinding
    var handler: Handler? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(AdsViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ads)

        initializeFields()
        initObserver()
    }

    private fun initObserver() {
        viewModel.mutResponseSuccess.observe(this) { model ->
            Global.hideProgressDialog()
            model?.apply {
                // A 200 status whose data is null or empty is treated like a failure and gets the
                // generic error text.
                if (status == 200 && !data.isNullOrEmpty()) {
                    setAdsData(model.data!!)
                } else {
                    Global.showSnackbar(this@AdsActivity, this@AdsActivity.getString(R.string.error))
                }
            }
        }
        viewModel.mutResponseError.observe(this) { errorMsg ->
            Global.hideProgressDialog()
            // A null or empty error message falls back to the generic error string.
            if (!errorMsg.isNullOrEmpty()) {
                Global.showSnackbar(this@AdsActivity, errorMsg.toString())
            } else {
                Global.showSnackbar(this@AdsActivity, this@AdsActivity.getString(R.string.error))
            }
        }
    }

    private fun initializeFields() {
        handler = Handler(Looper.getMainLooper())
        callRootCategoriesApi()
    }

    private fun setAdsData(data: ArrayList<RootCategoriesDataModel>) {
        viewModel.arrAdsMedia.clear()
        // The media list is rebuilt with exactly one item on every call, so the row always ends up
        // with a single child.
        viewModel.arrAdsMedia.add(IntroItemModel("I", R.drawable.ic_intro1))

        binding.linMedia.removeAllViews()
        // The weight sum equals the item count and each child has weight 1, so the children share
        // the width equally. With one item, that child fills the whole row.
        binding.linMedia.weightSum = viewModel.arrAdsMedia.size.toFloat()
        for (i in 0 until viewModel.arrAdsMedia.size) {
            val view = LayoutInflater.from(this@AdsActivity).inflate(R.layout.layout_ads_media, null)
            val param = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            view.findViewById<LinearLayout>(R.id.linAdsMedia).layoutParams = param
            binding.linMedia.addView(view)
            // Each pass walks every child added so far and gives child i the image at
            // arrAdsMedia[i]. Later passes set the earlier images again.
            setAdsMedia()
        }

        viewModel.arrAdsButton.clear()
        viewModel.arrAdsButton.addAll(data)

        // The span count equals the number of categories, so all the buttons sit in one row. For
        // example, 4 categories give 4 columns.
        binding.rvButtonList.layoutManager = GridLayoutManager(this@AdsActivity, viewModel.arrAdsButton.size, GridLayoutManager.VERTICAL, false)
        binding.rvButtonList.adapter = viewModel.adapterAdsButton
        viewModel.updateAdsButtonList()

        viewModel.adapterAdsButton.onClickEvent = (object : CommonInterfaceClickEvent {
            override fun onItemClick(type: String, position: Int) {
                lifecycleScope.launch {
                    // The category is looked up by the tapped position at click time, from the
                    // list filled just above.
                    val category = viewModel.arrAdsButton[position]
                    when (type) {
                        "adsButtonClick" -> {
                            // When notifications are off, the landing flag is not saved. The user
                            // is sent to the permission screen and this screen closes.
                            if (!NotificationManagerCompat.from(this@AdsActivity).areNotificationsEnabled()) {
                                AppNavigation.navigateToAllowNotification(this@AdsActivity)
                                handler?.removeCallbacksAndMessages(null)
                                finish()
                            } else {
                                Global.saveStringInSharedPref(this@AdsActivity, "is_landing_shown", "yes")
                                // A null category gives an empty branch id. Pending handler
                                // messages are cleared in the block before this screen finishes.
                                AppNavigation.navigateToHome(this@AdsActivity, strBranchID = category?.id ?: "", clearHistory = true, block = {
                                    handler?.removeCallbacksAndMessages(null)
                                    finish()
                                })
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setAdsMedia() {
        for (i in 0 until binding.linMedia.childCount) {
            val ivImage = binding.linMedia.getChildAt(i)
                .findViewById<ImageView>(R.id.ivImage)
            // A null media item sets resource id 0.
            ivImage.setImageResource(viewModel.arrAdsMedia[i]?.media ?: 0)
        }
    }

    private fun callRootCategoriesApi() {
        // The dialog stays up until one of the two observers hides it.
        Global.showProgressDialog(this@AdsActivity)
        viewModel.getRootCategoriesList(this@AdsActivity)
    }
}
