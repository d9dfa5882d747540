package com.obvidor.wishlist.Checkout.Activity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutPriceModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.CustomTypefaceSpan
import com.obvidor.wishlist.helper.Global
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckoutActivity : BaseActivity() {
    private lateinit var binding: ActivityCheckoutBinding
    private lateinit var checkoutDataModel: CheckoutItemDataModel
    private lateinit var checkoutPriceModel: CheckoutPriceModel

    private var isAddressEmpty = false
    private var isWalletUsed = false
    private var strPaymentType: String = ""
    private var strOldPaymentType = ""
    private var strTotalAmount = ""
    private var strAddressStoreCode = ""
    private var strAddressCurrencyCode = ""

    // region service manager

    private fun setWalletAmount(strToPayAmount : String?, strTotalWalletAmount : String?) {
        binding.apply {
            // The wallet row is hidden only when the balance is null, empty or exactly "0". A
            // balance of "0.0" still shows it.
            if (checkoutDataModel.wallet?.wallet_amount_total.isNullOrEmpty() || checkoutDataModel.wallet?.wallet_amount_total == "0") {
                relWallet.visibility = View.GONE
                txtUseCancelWallet.visibility = View.GONE
            } else {
                txtUseCancelWallet.visibility = View.VISIBLE
                relWallet.visibility = View.VISIBLE
            }

            isWalletUsed = strToPayAmount!!.isNotEmpty() && strToPayAmount.toDouble() > 0

            if (isWalletUsed) {
                txtUseCancelWallet.text = resources.getString(R.string.cancel)

                val txtYouHaveUsed = resources.getString(R.string.you_have_used)
                val txtAmount =
                    Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        String.format(resources.getString(R.string.wallet_amount), strToPayAmount.toString()),
                        strAddressCurrencyCode
                    )
                val txtWalletAmount =
                    Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        String.format(resources.getString(R.string.wallet_amount), strTotalWalletAmount.toString()),
                        strAddressCurrencyCode
                    )
                val txtFrom = resources.getString(R.string.from)

                // "<used> <amount> <from> <total>": labels regular, amounts semi-bold, used amount coloured
                val spannable: Spannable =
                    SpannableString("$txtYouHaveUsed $txtAmount $txtFrom $txtWalletAmount")
                // Span offsets assume the four parts are joined by single spaces, so each +1 skips
                // one space. For example, a 13-character label puts the amount at 14 through 14 +
                // txtAmount.length. Changing the string template or the separators means
                // recomputing every offset below.
                spannable.setSpan(
                    CustomTypefaceSpan("", Global.fontRegular!!),
                    0,
                    txtYouHaveUsed.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // The colour and semi-bold spans cover the same range, so the used amount gets
                // both.
                spannable.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.product_price_color)),
                    txtYouHaveUsed.length + 1,
                    txtYouHaveUsed.length + 1 + txtAmount.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    CustomTypefaceSpan("", Global.fontSemiBold!!),
                    txtYouHaveUsed.length + 1,
                    txtYouHaveUsed.length + 1 + txtAmount.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    CustomTypefaceSpan("", Global.fontRegular!!),
                    txtYouHaveUsed.length + 1 + txtAmount.length + 1,
                    txtYouHaveUsed.length + 1 + txtAmount.length + 1 + txtFrom.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    CustomTypefaceSpan("", Global.fontSemiBold!!),
                    txtYouHaveUsed.length + 1 + txtAmount.length + 1 + txtFrom.length + 1,
                    txtYouHaveUsed.length + 1 + txtAmount.length + 1 + txtFrom.length + 1 + txtWalletAmount.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                binding.txtWalletAmount.text = spannable
                txtLabelWallet.visibility = View.VISIBLE
                txtWallet.visibility = View.VISIBLE

                // The leading minus shows the wallet amount as a deduction from the total.
                txtWallet.text = "-" + Global.setPriceWithAddressCurrency(
                    this@CheckoutActivity,
                    strToPayAmount.toString(),
                    strAddressCurrencyCode
                )
            } else {
                txtUseCancelWallet.text =
                    resources.getString(R.string.use)
                txtLabelWallet.visibility = View.GONE
                txtWallet.visibility = View.GONE
                txtWalletAmount.text = String.format(
                    resources.getString(R.string.balance_wallet),
                    Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        strTotalWalletAmount.toString(),
                        strAddressCurrencyCode
                    )
                )
            }

            // A total of "0" or "0.0" means the wallet covers the whole order. Payment type is
            // then forced to "W" and payment and COD rows are hidden. Otherwise the previously
            // chosen type is restored.
            if (!strTotalAmount.isNullOrEmpty() && strTotalAmount != "0" && strTotalAmount != "0.0") {
                strPaymentType = strOldPaymentType
                // Payment options stay hidden while no address is set, even when something is left
                // to pay.
                relPaymentOptions.visibility = if (isAddressEmpty) View.GONE else View.VISIBLE
            } else {
                strPaymentType = "W"
                relPaymentOptions.visibility = View.GONE
                txtLabelCodCost.visibility = View.GONE
                txtCodCost.visibility = View.GONE
            }
        }
    }

    private fun removeWallet() {
        showProgressDialog(this)

        // The cart!! and id!! arguments are evaluated before the request is built, so a missing
        // cart throws here rather than in the error callback.
        Global.apiService.removeWallet(
            "remove-wallet?store=${strAddressStoreCode}&lang=${Global.getStringFromSharedPref(
                this@CheckoutActivity,
                Constants.PREFS_LANGUAGE
            )}",
            Global.getStringFromSharedPref(this@CheckoutActivity, Constants.PREFS_USER_ID),
            checkoutDataModel.cart!!.id!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    hideProgressDialog()

                    if (it.status == 200) {
                        binding.apply {
                            // Resetting the flag keeps the use/cancel toggle in step with the
                            // label set to "use" below.
                            isWalletUsed = false
                            txtLabelWallet.visibility = View.GONE
                            txtWallet.visibility = View.GONE
                            txtWalletAmount.text =
                                String.format(
                                    resources.getString(R.string.balance_wallet),
                                    Global.setPriceWithAddressCurrency(
                                        this@CheckoutActivity,
                                        it.data?.wallet?.wallet_amount_total.toString(),
                                        strAddressCurrencyCode.toString()
                                    )
                                )
                            // The price model is rebuilt from the response because the totals
                            // change once the wallet deduction is removed.
                            checkoutPriceModel = CheckoutPriceModel(
                                it.data?.total.toString(),
                                it.data?.sub_total.toString(),
                                it.data?.custom_duty.toString(),
                                it.data?.custom_duty_charges.toString(),
                                it.data?.custom_admin_charges.toString(),
                                it.data?.cod_cost.toString(),
                                it.data?.delivery_charges.toString(),
                                it.data?.loyalty_points_discount.toString(),
                                it.data?.vat_pct.toString(),
                                it.data?.vat_charges.toString(),
                                it.data?.gift_charges.toString(),
                                it.data?.is_coupon_applied,
                                it.data?.discount_price.toString(),
                                it.data?.wallet
                            )

                            txtTotal.text = Global.setPriceWithAddressCurrency(
                                this@CheckoutActivity,
                                it.data?.total.toString(),
                                strAddressCurrencyCode.toString()
                            )
                            txtBottomTabLabelTotalVal.text =
                                Global.setPriceWithAddressCurrency(
                                    this@CheckoutActivity,
                                    it.data?.total.toString(),
                                    strAddressCurrencyCode.toString()
                                )

                            // Stores the new total so later setWalletAmount calls decide payment
                            // visibility from the post-removal amount.
                            strTotalAmount = it.data?.total.toString()

                            txtUseCancelWallet.text = resources.getString(R.string.use)

                            // Only a total of exactly "0" falls back to wallet payment here. This
                            // mirrors the branch in setWalletAmount.
                            if (!it.data?.total.isNullOrEmpty() && it.data?.total != "0") {
                                strPaymentType = strOldPaymentType
                                relPaymentOptions.visibility =
                                    if (isAddressEmpty) View.GONE else View.VISIBLE
                            } else {
                                strPaymentType = "W"
                                relPaymentOptions.visibility = View.GONE
                                txtLabelCodCost.visibility = View.GONE
                                txtCodCost.visibility = View.GONE
                            }
                        }
                    } else Global.showSnackbar(this@CheckoutActivity, it.message)
                } else Global.showSnackbar(
                    this,
                    resources.getString(R.string.error)
                )
            }, {
                // The error callback has to hide the dialog itself, because the success branch is
                // never reached on failure.
                hideProgressDialog()
                Global.showSnackbar(this, resources.getString(R.string.error))
            })
    }

    // endregion
}
