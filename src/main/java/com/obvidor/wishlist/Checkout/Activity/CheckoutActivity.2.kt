package com.obvidor.wishlist.Checkout.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.obvidor.wishlist.Address.Model.AreaListDataModel
import com.obvidor.wishlist.Address.Model.BlockListDataModel
import com.obvidor.wishlist.Address.Model.StateListDataModel
import com.obvidor.wishlist.Checkout.Model.GiftDetailsDataModel
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutPriceModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions.asDouble
import com.obvidor.wishlist.helper.Global

@SuppressLint("SetTextI18n")
class CheckoutActivity : BaseActivity() {
    private lateinit var binding: ActivityCheckoutBinding
    private var isItemsVisible: Boolean = false
    private lateinit var viewModel: CheckoutViewModel

    private lateinit var checkoutDataModel: CheckoutItemDataModel
    private lateinit var checkoutPriceModel: CheckoutPriceModel
    private var isAddressEmpty: Boolean = false
    private var sendAsGift: Boolean = false
    private var strPaymentType: String = ""
    private var strOldPaymentType: String = ""
    var arrListState: ArrayList<StateListDataModel> = ArrayList()
    var arrListArea: ArrayList<AreaListDataModel> = ArrayList()
    var arrListBlock: ArrayList<BlockListDataModel> = ArrayList()
    var strName: String = ""
    var strStateName: String = ""
    var strAreaName: String = ""
    var strBlockName: String = ""
    private var strTotalAmount: String = ""
    private var strAddressCurrencyCode: String = ""
    var giftDetailsDataModel: GiftDetailsDataModel? = null

    private var intentLauncher: ActivityResultLauncher<Intent>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(CheckoutViewModel::class.java)

        // The binding must exist before the following setup calls, because each of them reads it.
        binding = DataBindingUtil.setContentView(this@CheckoutActivity, R.layout.activity_checkout)

        onClickListeners()
        initializeToolbar()
        initializeFields()
        setFonts()
        initObserver()
    }

    /**
     * on click listeners
     * */
    private fun onClickListeners() {
        binding.conItems.setOnClickListener {

            // Each tap flips the item list between shown and gone, and isItemsVisible tracks the
            // current state.
            if (!isItemsVisible) {
                binding.relItems.visibility = View.VISIBLE
                isItemsVisible = true
            } else {
                binding.relItems.visibility = View.GONE
                isItemsVisible = false
            }
        }

        binding.txtChangeAddress.setOnClickListener {

            // checkoutDataModel must be set before this click, since reading a lateinit early
            // throws. A missing cart id is passed as "".
            AppNavigation.navigateToAddressCart(
                this,
                checkoutDataModel,
                checkoutDataModel.cart?.id ?: "",
                intentLauncher
            )
        }

        binding.linItemCount.setOnClickListener {
            showItemDialog()
        }

        binding.edtReceiverName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text is stored only while giftDetailsDataModel exists. Anything typed while it
                // is null is dropped.
                giftDetailsDataModel?.receiverName = s.toString()

            }
        })

        binding.edtReceiverPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                giftDetailsDataModel?.mobileNumber = s.toString()

            }
        })

        binding.edtGiftMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                giftDetailsDataModel?.msgOnGiftCard = s.toString()

            }
        })

        binding.edtPackageSticker.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                giftDetailsDataModel?.packageSticker = s.toString()

            }
        })

    }

    /**
     * set gift details
     * */
    private fun setGiftDetails() {

        // With gift details present, only the total text and the gift charge rows change. Payment
        // type, bottom total and the price model keep their current values.
        if (giftDetailsDataModel != null) {

            // This branch yields a Double when sending as a gift and the raw String otherwise, so
            // later uses go through toString.
            val strNewTotalAmount = if (sendAsGift) {
                strTotalAmount.toDouble().plus(checkoutDataModel.gift_charges?.toDouble() ?: 0.0)
            } else {
                strTotalAmount
            }

            binding.txtTotal.text = Global.setPriceWithAddressCurrency(
                this,
                strNewTotalAmount.toString(),
                strAddressCurrencyCode.toString()
            )

            binding.txtGiftChargesValue.visibility = if (sendAsGift) View.VISIBLE else View.GONE
            binding.txtGiftCharges.visibility = if (sendAsGift) View.VISIBLE else View.GONE

        } else {
            val strGiftCharges = Global.setPriceWithAddressCurrency(
                this,
                checkoutDataModel.gift_charges.toString(),
                strAddressCurrencyCode.toString()
            )
            val strNewTotalAmount = if (sendAsGift) {
                strTotalAmount.toDouble()
                    .plus(checkoutDataModel.gift_charges?.toDouble() ?: 0.0)
            } else {
                strTotalAmount
            }

            // Nothing left to pay: the wallet covers the whole amount
            if (strNewTotalAmount.toString().asDouble() > 0.0) {
                // A payable amount restores the payment type saved before any switch to "W". The
                // options stay hidden while there is no address.
                strPaymentType = strOldPaymentType
                binding.relPaymentOptions.visibility = if (isAddressEmpty) View.GONE else View.VISIBLE
            } else {
                // A zero or negative total switches the payment type to "W" and hides the payment
                // options and COD cost rows.
                strPaymentType = "W"
                binding.relPaymentOptions.visibility = View.GONE
                binding.txtLabelCodCost.visibility = View.GONE
                binding.txtCodCost.visibility = View.GONE
            }

            binding.txtTotal.text = Global.setPriceWithAddressCurrency(
                this,
                strNewTotalAmount.toString(),
                strAddressCurrencyCode.toString()
            )
            // The label shows the gift charge even when the gift option is off, so the price is
            // visible before it is chosen.
            binding.txtSendAsGift.text = getString(R.string.send_as_gift) +
                    " (" +
                    strGiftCharges + ")"
            binding.txtGiftChargesValue.text = strGiftCharges

            binding.txtBottomTabLabelTotalVal.text = Global.setPriceWithAddressCurrency(
                this,
                strNewTotalAmount.toString(),
                strAddressCurrencyCode.toString()
            )

            // Rebuilt so the gift charge is checkoutDataModel.gift_charges when sending as a gift
            // and "0" otherwise. The other fields come from the current model, which must already
            // be set.
            checkoutPriceModel = CheckoutPriceModel(
                checkoutPriceModel.total, checkoutPriceModel.subTotal,
                checkoutPriceModel.custom_duty,
                checkoutPriceModel.custom_duty_charges,
                checkoutPriceModel.custom_admin_charges,
                checkoutPriceModel.custom_admin_charges,
                checkoutPriceModel.delivery_charges,
                checkoutPriceModel.loyalty_points_discount,
                checkoutPriceModel.vat_pct,
                checkoutPriceModel.vat_charges,
                if (sendAsGift) checkoutDataModel.gift_charges else "0",
                checkoutPriceModel.is_coupon_applied,
                checkoutPriceModel.discount_price,
                checkoutPriceModel.wallet
            )
            binding.txtGiftChargesValue.visibility =
                if (sendAsGift) View.VISIBLE else View.GONE
            binding.txtGiftCharges.visibility = if (sendAsGift) View.VISIBLE else View.GONE

        }
    }


    /**
     * Initialize Tool bar
     * */
    private fun initializeToolbar() {

        setSupportActionBar(binding.toolbar)
        // supportActionBar is non-null here only because setSupportActionBar ran just before.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val upArrow = resources.getDrawable(R.drawable.ic_back_en)
        // Auto-mirroring flips the back arrow in right-to-left layouts.
        upArrow?.isAutoMirrored = true
        // SRC_ATOP paints the icon's opaque pixels black and keeps its transparency.
        upArrow.setColorFilter(
            resources.getColor(R.color.black),
            PorterDuff.Mode.SRC_ATOP
        )
        upArrow.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

    }

}
