package com.obvidor.wishlist.Checkout.Activity

import android.view.View
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutPriceModel
import com.obvidor.wishlist.Orders.Model.CheckoutWalletModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckoutActivity : BaseActivity() {

    lateinit var binding: ActivityCheckoutBinding

    private lateinit var checkoutDataModel: CheckoutItemDataModel
    private var checkoutPriceModel: CheckoutPriceModel? = null

    private var isAddressEmpty: Boolean = false
    private var isWalletUsed: Boolean = false

    private var walletDataModel: CheckoutWalletModel? = null

    private var strPaymentType: String = ""
    private var strOldPaymentType: String = ""
    private var strTotalAmount: String = ""

    private var strAddressStoreCode: String = ""
    private var strAddressCurrencyCode: String = ""

    /**
     * Applies the wallet balance to the cart, then refreshes the totals and payment options.
     * When nothing is left to pay, the wallet becomes the payment type ("W").
     */
    private fun applyWallet() {
        showProgressDialog(this)

        // Requires a loaded cart with an id: the !! calls throw before any request is sent. The
        // call runs on the io scheduler and delivers on the main thread, so the callbacks below
        // can touch views.
        val observable =
            Global.apiService.applyWallet(
                "apply-wallet?store=$strAddressStoreCode&lang=${
                    Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)
                }", Global.getStringFromSharedPref(this, Constants.PREFS_USER_ID),
                checkoutDataModel.cart!!.id!!
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({ res ->
            if (res != null) {
                hideProgressDialog()
                if (res.status == 200) {
                    // Wallet state changes only on status 200; any other status leaves the
                    // previous totals and payment type as they were.
                    isWalletUsed = true
                    setWalletAmount(
                        res.data?.wallet?.wallet_amount_applied,
                        res.data?.wallet?.wallet_amount_total
                    )
                    walletDataModel = res.data?.wallet
                    // On a null field, toString() gives the text "null", not an empty string.
                    checkoutPriceModel = CheckoutPriceModel(
                        res.data?.total.toString(),
                        res.data?.sub_total.toString(),
                        res.data?.custom_duty.toString(),
                        res.data?.custom_duty_charges.toString(),
                        res.data?.custom_admin_charges.toString(),
                        res.data?.cod_cost.toString(),
                        res.data?.delivery_charges.toString(),
                        res.data?.loyalty_points_discount.toString(),
                        res.data?.vat_pct.toString(),
                        res.data?.vat_charges.toString(),
                        res.data?.gift_charges.toString(),
                        res.data?.is_coupon_applied,
                        res.data?.discount_price.toString(),
                        res.data?.wallet
                    )

                    binding.txtTotal.text = Global.setPriceWithAddressCurrency(
                        this,
                        res.data?.total.toString(), strAddressCurrencyCode
                    )

                    binding.txtBottomTabLabelTotalVal.text = Global.setPriceWithAddressCurrency(
                        this,
                        res.data?.total.toString(), strAddressCurrencyCode
                    )

                    strTotalAmount = res.data?.total.toString()

                    // Only a missing, empty or exact "0" total counts as fully paid by the wallet.
                    if (res.data?.total.isNullOrEmpty() || res.data?.total == "0") {
                        strPaymentType = "W"
                        binding.relPaymentOptions.visibility = View.GONE
                        binding.txtLabelCodCost.visibility = View.GONE
                        binding.txtCodCost.visibility = View.GONE
                    } else {
                        // Some amount is still due, so the payment type the user chose earlier is
                        // restored.
                        strPaymentType = strOldPaymentType
                        // Payment options stay hidden while there is no delivery address, even
                        // with an amount due.
                        binding.relPaymentOptions.visibility = if (!isAddressEmpty) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                    // Rebuilt after strPaymentType may have changed, so the list matches the
                    // current choice.
                    setPaymentMethodsAdapter()

                    // The wallet is now applied, so the same control offers to cancel it.
                    binding.txtUseCancelWallet.text = resources.getString(R.string.cancel)
                } else {
                    Global.showSnackbar(this, res.message)
                }
            } else {
                Global.showSnackbar(this, resources.getString(R.string.error))
            }
        }, {
            hideProgressDialog()
            Global.showSnackbar(this, resources.getString(R.string.error))
        })
    }
}
