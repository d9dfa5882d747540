/*
 * Shows the confirmation screen after a return request. The Done button is the only way out and
 * sends the user to home. System back presses are consumed, so the user cannot step back into the
 * request flow.
 */
package com.obvidor.wishlist.ReturnRequests.Activity

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityReturnRequestConfirmationBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity

class ReturnRequestConfirmationActivity : BaseActivity() {

    private lateinit var binding: ActivityReturnRequestConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_request_confirmation)

        initializeFields()
        setOnClickListeners()
    }

    private fun initializeFields() {
        onBackPressCallBack()
    }

    private fun setOnClickListeners() {
        binding.txtDone.setOnClickListener {
            // The empty trailing lambda adds no action after the navigation call.
            AppNavigation.navigateToHome(this, null, null, null, false, true) { }
        }
    }

    /**
     * The callback is created enabled and tied to this activity's lifecycle. It therefore takes
     * precedence over the default back handling, which would finish the screen.
     */
    private fun onBackPressCallBack() {
        // Back press is swallowed on this screen
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { }
            })
    }
}
