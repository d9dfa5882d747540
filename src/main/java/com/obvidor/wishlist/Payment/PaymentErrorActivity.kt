/*
 * Shows a failed-payment screen whose only way out is a button that goes back to home. onCreate
 * inflates the layout, hides the toolbar back icon and sets the toolbar title. It then fills the
 * shared empty-state layout and blocks the system back action, so the button is the only exit.
 */
package com.obvidor.wishlist.Payment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityPaymentErrorBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Extensions

class PaymentErrorActivity : BaseActivity() {
    private lateinit var binding: ActivityPaymentErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_error)
        initializeToolbar()
        initializeFields()
    }

    private fun initializeFields() {
        onBackPressCallBack()
        // Extensions.init receives the title, message and button text along with a click callback,
        // and the button's click lands in onEmptyLayoutClick.
        Extensions.init(binding.layoutEmpty, getString(R.string.oops_something_went_wrong), getString(R.string.we_were_not_able_to_process_your_payment_please_try_again), getString(R.string.try_again), true, object :
            CommonInterfaceClickEvent {
            override fun onEmptyLayoutClick() {
                // clearHistory is passed as true, and the fade transition is applied right after
                // the navigation call.
                AppNavigation.navigateToHome(this@PaymentErrorActivity, clearHistory = true) {}
                this@PaymentErrorActivity.overridePendingTransition(R.anim.fade_in_animation, R.anim.fade_out_animation)
            }
        }, true)
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.ivBack.visibility = View.INVISIBLE
        binding.layoutToolbar.txtToolbarHeader.text = Extensions.capitaliseEachWord(getString(R.string.payment_error))
    }

    // Back navigation is disabled on this screen
    private fun onBackPressCallBack() {
        // The callback is registered with this activity as lifecycle owner and is enabled from the
        // start, so its empty handler consumes every back press.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }
}
