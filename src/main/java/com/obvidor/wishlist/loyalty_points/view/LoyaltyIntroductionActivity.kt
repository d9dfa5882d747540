/*
 * Shows the loyalty program introduction screen with a titled toolbar, a back button and a join
 * button. Join opens SignInActivity for a result and passes isFromMyAccount set to yes. If sign-in
 * returns RESULT_OK with that same extra still equal to yes, this screen closes itself. onCreate
 * gets the view model, sets the layout, then fills the toolbar and wires the buttons.
 */
package com.obvidor.wishlist.loyalty_points.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityLoyaltyIntroductionBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.loyalty_points.view_model.LoyaltyPointsHistoryViewModel

class LoyaltyIntroductionActivity : BaseActivity() {

    /**
     * Set in onCreate before the toolbar and listeners use it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityLoyaltyIntroductionBinding
    private var viewModel: LoyaltyPointsHistoryViewModel? = null

    // Closes this screen once sign-in started from here reports success
    private val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A canceled sign-in, or one that returns no data, leaves this screen open.
            if (it != null && it.resultCode == RESULT_OK) {
                // A missing extra or any value other than yes matches no branch, so nothing
                // happens.
                it.data?.let { intent ->
                    when (intent.getStringExtra("isFromMyAccount")) {

                        "yes" -> {
                            finish()
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this)[LoyaltyPointsHistoryViewModel::class.java]
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_loyalty_introduction)
        initializeToolbar()
        onClickListeners()
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text =
            Extensions.capitaliseEachWord(getString(R.string.label_loyalty_program))
    }

    private fun onClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.btnJoinUs.setOnClickListener {
            intentLauncher.launch(Intent(this, SignInActivity::class.java).apply {
                putExtra("isFromMyAccount", "yes")
            })
        }
    }
}
