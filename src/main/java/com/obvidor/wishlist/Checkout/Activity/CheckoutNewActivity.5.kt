package com.obvidor.wishlist.Checkout.Activity

import android.view.View
import androidx.core.content.ContextCompat
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

class CheckoutNewActivity : BaseActivity() {
    private lateinit var viewModel: CheckoutViewModel

    private fun managePaymentSection() {
        Extensions.setEnableDisable(
            this@CheckoutNewActivity,
            binding.txtCount3,
            binding.txtPayment,
            false
        )
        binding.txtPaymentEdit.visibility = View.GONE
        binding.linSelectedPaymentMethod.visibility = View.GONE

        // Every payment option is deselected and the chosen type emptied, so no payment stays
        // selected.
        for (model in viewModel.paymentList) {
            model.isItemSelected = false
        }
        viewModel.strPaymentType = ""

        binding.btnBuyNow.background =
            ContextCompat.getDrawable(this@CheckoutNewActivity, R.color.btn_light_color)
        // The selection flags changed outside the adapter, so it must redraw to show them cleared.
        viewModel.adapterPaymentTypes?.notifyDataSetChanged()
    }

    private fun setPromoCode(data: CheckoutItemDataModel?) {
        if (data?.is_coupon_applied == 1) {
            binding.btnApply.text = resources.getString(R.string.remove)
            binding.edtPromoCode.setText(data.coupon?.code)
            binding.edtPromoCode.isEnabled = false
            viewModel.isCouponApplied = true
            Global.showSnackbar(
                this@CheckoutNewActivity,
                resources.getString(R.string.promo_applied)
            )

            // Clear selected payment method from earlier
            viewModel.checkoutDataModel?.payment_types?.firstOrNull { item -> item.isItemSelected }?.isItemSelected =
                false
            // Both the current and previous payment types are cleared, so a payment method must be
            // picked again once a coupon is applied.
            viewModel.strPaymentType = ""
            viewModel.strOldPaymentType = ""
            viewModel.adapterPaymentTypes?.notifyDataSetChanged()
        } else {
            viewModel.strCodPromoCode = ""
            binding.btnApply.text = resources.getString(R.string.apply_code)
            binding.edtPromoCode.setText("")
            binding.edtPromoCode.isEnabled = true
            viewModel.isCouponApplied = false
        }
        // Prices are refreshed in both branches, after the coupon state has been set.
        setPriceWithPromoCode(data)
        binding.txtWalletValue.text = Global.setPriceWithAddressCurrency(
            this@CheckoutNewActivity,
            data?.wallet?.wallet_amount_applied.toString(),
            viewModel.strAddressCurrencyCode.toString().ifEmpty {
                Global.getStringFromSharedPref(
                    this@CheckoutNewActivity,
                    Constants.PREFS_CURRENCY_EN
                )
            })

        setWalletAmount(data?.wallet?.wallet_amount_applied, data?.wallet?.wallet_amount_total)
    }

    private fun setWalletAmount(walletAmountApplied: String?, walletAmountTotal: String?) {
        // Only the exact string "0" hides the applied-wallet row; null or any other text, such as
        // "0.00", leaves it visible.
        binding.txtWalletLabel.visibility =
            if (walletAmountApplied != "0") View.VISIBLE else View.GONE
        binding.txtWalletValue.visibility =
            if (walletAmountApplied != "0") View.VISIBLE else View.GONE

        // The wallet block is shown only when the total is non-null, non-empty and not the string
        // "0".
        if (!walletAmountTotal.isNullOrEmpty() && walletAmountTotal != "0") {
            binding.txtWalletBalanceValue.text = Global.setPriceWithAddressCurrency(
                this@CheckoutNewActivity,
                walletAmountTotal.toString(),
                viewModel.strAddressCurrencyCode.toString().ifEmpty {
                    Global.getStringFromSharedPref(
                        this@CheckoutNewActivity,
                        Constants.PREFS_CURRENCY_EN
                    )
                })

            // The promo-code divider is shown and hidden together with the wallet block.
            binding.viewPromoCode.visibility = View.VISIBLE
            binding.ivWallet.visibility = View.VISIBLE
            binding.txtWallet.visibility = View.VISIBLE
            binding.conBalance.visibility = View.VISIBLE
        } else {
            binding.viewPromoCode.visibility = View.GONE
            binding.ivWallet.visibility = View.GONE
            binding.txtWallet.visibility = View.GONE
            binding.conBalance.visibility = View.GONE
        }
    }

}
