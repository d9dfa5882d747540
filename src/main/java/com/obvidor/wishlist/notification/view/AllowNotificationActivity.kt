/*
 * Asks the user to turn on notifications before the app continues. Tapping allow opens the system
 * notification settings. When the user comes back, onResume checks whether notifications are now
 * enabled and, if so, moves on to the image landing screen and closes this one. Declining goes to
 * home instead.
 */
package com.obvidor.wishlist.notification.view

import android.os.Bundle

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil

import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityAllowNotificationBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global

class AllowNotificationActivity : BaseActivity() {
    lateinit var binding: ActivityAllowNotificationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_allow_notification
        )
        initializeFields()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.btnAllowNotification.setOnClickListener {
            //open notification settings page; onResume continues to the image landing page once enabled
            AppNavigation.navigateToNotificationSetting(this)
        }
        // finish is passed as the callback to navigateToHome, so this screen closes only when that
        // helper invokes it.
        binding.txtDontAllow.setOnClickListener {
            AppNavigation.navigateToHome(this) {
                finish()
            }
        }
    }

    private fun initializeFields() {
        setFonts()
    }

    private fun setFonts() {
        binding.txtTitle.typeface = Global.fontBold
        binding.txtSubTitle.typeface = Global.fontMedium
        binding.btnAllowNotification.typeface = Global.fontBtn
        binding.txtDontAllow.typeface = Global.fontMedium

    }

    /**
     * This also runs when the screen first appears, so the prompt is skipped at once if
     * notifications are already enabled.
     */
    override fun onResume() {
        super.onResume()
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            AppNavigation.navigateToImageLanding(this)
            finish()
        }
    }

}
