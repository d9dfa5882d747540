package com.obvidor.wishlist.Checkout.Activity

import android.view.View
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

class CheckoutNewActivity : BaseActivity() {

    lateinit var viewModel: CheckoutViewModel
    private var productsDBHelper: DBHelper? = null

 private fun initializeFields() {
        productsDBHelper = DBHelper(this)

        // An absent extra leaves strOrderID untouched, and a null value is stored as an empty
        // string.
        if (intent.hasExtra("strOrderID")) {
            val strOrderID = intent.getStringExtra("strOrderID")
            viewModel.strOrderID = strOrderID.orEmpty()
        }

        // The model must be assigned before the three setters below, because each of them reads
        // viewModel.checkoutDataModel.
        if (intent.hasExtra("checkoutModel")) {
            viewModel.checkoutDataModel = Extensions.getSerializable(intent, "checkoutModel", CheckoutItemDataModel::class.java)
            setCheckoutData()
            setCartData()
            setPrice()
        }
        if (intent.hasExtra("isAddressEmpty")) {
            viewModel.isAddressEmpty =intent.getBooleanExtra("isAddressEmpty", false)
        }

        // A missing or empty addressStoreCode falls back to the store code from Global.
        if (intent.hasExtra("addressStoreCode")) {
            if (!intent.getStringExtra("addressStoreCode").isNullOrEmpty()) {
                viewModel.strAddressStoreCode = intent.getStringExtra("addressStoreCode")
            } else {
                viewModel.strAddressStoreCode = Global.getStoreCode(this@CheckoutNewActivity)
            }
        } else {
            viewModel.strAddressStoreCode = Global.getStoreCode(this@CheckoutNewActivity)
        }
        // This runs last so it sees isAddressEmpty as already read from the intent.
        checkoutValidation()
    }

    private fun checkoutValidation() {
        // With an address, order review is enabled. Without one, the add-address panel is shown,
        // seeded with the saved country, and the country list is fetched.
        if (!viewModel.isAddressEmpty) {
            setAddressAndTime()
            Extensions.setEnableDisable(this@CheckoutNewActivity, binding.txtCount2, binding.txtOrderReview, true)
            binding.clOrderReviewDetail.visibility = View.VISIBLE
        } else {
            binding.clAddShippingAddress.visibility = View.VISIBLE
            binding.clShippingAddress.visibility = View.GONE
            Global.loadImagesUsingCoil(this@CheckoutNewActivity, Global.getStringFromSharedPref(this@CheckoutNewActivity, Constants.PREFS_COUNTRY_FLAG), binding.ivCountry)
            // Any non-English language reads the Arabic country name.
            binding.txtCountry.text = Global.getStringFromSharedPref(this@CheckoutNewActivity, if (!Extensions.isEnglishLanguage(this@CheckoutNewActivity))
                    Constants.PREFS_COUNTRY_AR
                else
                    Constants.PREFS_COUNTRY_EN)
            callCountryListApi()
        }
    }

    private fun setCheckoutData() {

        val walletUsed = viewModel.checkoutDataModel?.wallet?.wallet_amount_applied
        // A missing applied amount counts as 0.0. Only a positive amount turns the button into
        // "cancel" and sets isWalletUsed.
        val walletUsedAmount = walletUsed?.toDouble() ?: 0.0
        if (walletUsedAmount > 0) {
            binding.btnUse.text = resources.getString(R.string.cancel)
            binding.txtWalletValue.text = Global.setPriceWithAddressCurrency(
                this,
                walletUsed.toString(),
                viewModel.strAddressCurrencyCode.toString().ifEmpty {
                    Global.getStringFromSharedPref(
                        this@CheckoutNewActivity,
                        Constants.PREFS_CURRENCY_EN
                    )
                }
            )
            viewModel.isWalletUsed = true
        }
        val walletTotal = viewModel.checkoutDataModel?.wallet?.wallet_amount_total
        setWalletAmount(walletUsed,walletTotal)
        binding.txtWalletBalanceValue.text = Global.setPriceWithAddressCurrency(this,
            viewModel.checkoutDataModel?.wallet?.wallet_remaining_amount.toString(),
            viewModel.strAddressCurrencyCode.toString().ifEmpty { Global.getStringFromSharedPref(
                this@CheckoutNewActivity,
                Constants.PREFS_CURRENCY_EN
            ) })

        // The COD row is shown only for a non-empty cost above zero. Otherwise it is hidden and
        // its text is set to "free".
        if (!viewModel.checkoutDataModel?.cod_cost.isNullOrEmpty() && viewModel.checkoutDataModel?.cod_cost!!.toDouble() > 0) {
            binding.txtCODValue.text =  Global.setPriceWithAddressCurrency(
                this,
                viewModel.checkoutDataModel?.cod_cost.toString(),
                viewModel.strAddressCurrencyCode.toString()
            )
            binding.txtCOD.visibility = View.VISIBLE
            binding.txtCODValue.visibility = View.VISIBLE;
        } else {
            binding.txtCODValue.text = resources.getString(R.string.free)
            binding.txtCOD.visibility = View.GONE
            binding.txtCODValue.visibility = View.GONE
        }
        // Only a positive gift charge is appended, for example "Send as gift (<price>)". Otherwise
        // the label keeps its current text.
        if (!viewModel.checkoutDataModel?.gift_charges.isNullOrEmpty() && viewModel.checkoutDataModel?.gift_charges!!.toDouble() > 0) {
            val giftCharges = viewModel.checkoutDataModel?.gift_charges.toString()
            val price = Global.setPriceWithAddressCurrency(this,giftCharges,viewModel.strAddressCurrencyCode.toString())
            binding.txtSendAsGift.text =
                getString(R.string.send_as_gift) + " ($price)"
        }
    }




    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text =
            Extensions.capitaliseEachWord(getString(R.string.checkout))
    }
}
