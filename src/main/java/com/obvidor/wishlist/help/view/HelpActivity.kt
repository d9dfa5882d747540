/*
 * Shows the help screen, a list of rows that each open another screen through AppNavigation.
 * onCreate sets the content view through data binding first, so binding is assigned before
 * initializeFields and setOnClickListeners read its views; running either of them earlier would
 * hit the uninitialized lateinit property. Most rows call navigateToCMS with a fixed string id and
 * a localized title. The FAQ row uses its own navigation call, and the toolbar back arrow closes
 * the activity.
 */
package com.obvidor.wishlist.help.view

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityHelpBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions

class HelpActivity : BaseActivity() {

    /**
     * Assigned only in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help)
        initializeFields()
        setOnClickListeners()
    }

    /**
     * To initialize UI component
     */
    private fun initializeFields() {
        val txtToolbarHeader: TextView = binding.layoutToolbar.txtToolbarHeader
        // The title comes from a string resource and is passed through capitaliseEachWord, so it
        // follows the device locale.
        txtToolbarHeader.text = Extensions.capitaliseEachWord(getString(R.string.label_help))
    }

    /**
     * To set onClickListener
     */
    private fun setOnClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            // Only this activity is closed; the screen beneath it on the back stack is shown
            // again.
            finish()
        }
        binding.clAboutUs.setOnClickListener {
            // Each CMS row pairs a hardcoded id with the title to display, so the id and the
            // string resource must be changed together.
            AppNavigation.navigateToCMS(this, "1", getString(R.string.about_us))
        }
        binding.clTermsConditions.setOnClickListener {
            AppNavigation.navigateToCMS(this, "2", getString(R.string.terms_conditions))
        }
        binding.clShippingInformation.setOnClickListener {
            AppNavigation.navigateToCMS(this, "6", getString(R.string.shipping_information))
        }
        binding.clReturnAndProcedures.setOnClickListener {
            AppNavigation.navigateToCMS(this, "4", getString(R.string.return_policy_and_procedure))
        }
        binding.clPrivacyPolicy.setOnClickListener {
            AppNavigation.navigateToCMS(this, "5", getString(R.string.privacy_policy))
        }
        binding.clFAQ.setOnClickListener {
            AppNavigation.navigateToFAQ(this)
        }
        binding.clContactUs.setOnClickListener {
            AppNavigation.navigateToCMS(this, "7", getString(R.string.label_contact_us))
        }
    }
}
