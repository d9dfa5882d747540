package com.obvidor.wishlist.Checkout.Activity

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.wishlist.Checkout.Model.GiftDetailsDataModel
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global.getCurrencyCode
import com.obvidor.wishlist.helper.Global.getStoreCode
import com.obvidor.wishlist.helper.Global.showSnackbar

class CheckoutActivity : BaseActivity() {

    lateinit var binding: ActivityCheckoutBinding
    lateinit var viewModel: CheckoutViewModel
    private var strPaymentType = ""
    private var strAddressID = ""
    private var isWalletUsed: Boolean = false
    private var isCouponApplied: Boolean = false
    private lateinit var checkoutDataModel: CheckoutItemDataModel
    private lateinit var progressDialog: Dialog
    private lateinit var productsDBHelper: DBHelper
    private var strName = ""
    private var strStateName = ""
    private var strAreaName = ""
    private var strBlockName = ""
    private var isCheked = false
    private var sendAsGift = false
    private var hideInvoice = false
    private var hideDontKnowAddress = false
    private var strAddressStoreCode: String? = ""
    private var strAddressCurrencyCode: String? = ""
    private var isAddressEmpty: Boolean = false
    private var giftDetailsDataModel: GiftDetailsDataModel? = null

    // Sets up the views, listeners and initial state of the checkout screen.
    private fun initializeFields() {
        productsDBHelper = DBHelper(this)

        val view = layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(this, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(view)

        // A transparent window background lets only the loading layout show, without the default
        // dialog frame.
        progressDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        // Use the address's store code from the intent only when the extra is present and
        // non-empty; a missing, null or empty extra falls back to the app-wide store code.
        strAddressStoreCode =
            if (intent.hasExtra("addressStoreCode") && intent.getStringExtra("addressStoreCode") != null && intent.getStringExtra(
                    "addressStoreCode"
                )!!.isNotEmpty()
            ) {
                intent.getStringExtra("addressStoreCode")
            } else {
                getStoreCode(this)
            }

        // Same rule as the store code: a missing, null or empty currency extra falls back to the
        // app-wide currency code.
        strAddressCurrencyCode =
            if (intent.hasExtra("addressCurrencyCode") && intent.getStringExtra("addressCurrencyCode") != null && intent.getStringExtra(
                    "addressCurrencyCode"
                )!!.isNotEmpty()
            ) {
                intent.getStringExtra("addressCurrencyCode")
            } else {
                getCurrencyCode(this)
            }


        // Both branches do the same thing. The terms box is hidden and counted as accepted, so the
        // terms check at order time passes unless the box is toggled.
        if (strAddressStoreCode?.lowercase() == "kw") {
            binding.LinDivCheckBox.visibility = View.GONE
            isCheked = true
            binding.txtLabelTotal.text = resources.getString(R.string.grand_total)
        } else {
            binding.LinDivCheckBox.visibility = View.GONE
            isCheked = true
            binding.txtLabelTotal.text = resources.getString(R.string.grand_total)
        }

        // This must run before the delivery note, coupon, price and wallet steps below, all of
        // which read checkoutDataModel.
        checkoutDataModel =
            Extensions.getSerializable(
                intent,
                "checkoutData",
                CheckoutItemDataModel::class.java
            )

        if (!checkoutDataModel.delivery_note.isNullOrEmpty()) {
            binding.txtDeliveryNote.visibility = View.VISIBLE
            binding.txtDeliveryNote.text = checkoutDataModel.delivery_note
        } else {
            binding.txtDeliveryNote.visibility = View.GONE
        }

        // With a coupon already applied, the field is locked to that code and the button becomes
        // Remove, so the next tap takes the remove path in the apply-code listener.
        if (checkoutDataModel.is_coupon_applied == 1) {
            binding.txtApplyCode.text = resources.getString(R.string.remove)
            binding.edtPromoCode.setText(checkoutDataModel.coupon?.code)
            binding.edtPromoCode.isEnabled = false
            isCouponApplied = true
        } else {
            binding.txtApplyCode.text = resources.getString(R.string.apply_code)
            binding.edtPromoCode.setText("")
            binding.edtPromoCode.isEnabled = true
            isCouponApplied = false
        }

        // The viewModel must already be set before this runs, since its lateinit property is read
        // here and in the address pickers below.
        if (intent.hasExtra("strOrderID")) {
            viewModel.strOrderID =
                intent.getStringExtra("strOrderID") ?: ""
        }

        if (intent.hasExtra("isAddressEmpty")) {
            isAddressEmpty = intent.getBooleanExtra("isAddressEmpty", false)
        }

        // With no saved address, only the add-address form is shown, the step indicator is set to
        // step 1 and the country list is requested. Payment, promo code, gift and summary stay
        // hidden.
        if (isAddressEmpty) {
            callCountryListApi()
            binding.clAddShippingAddress.visibility = View.VISIBLE
            binding.relDeliveryAddressDetails.visibility = View.GONE
            binding.relPaymentOptions.visibility = View.GONE
            binding.conPromoCode.visibility = View.GONE
            binding.linGift.visibility = View.GONE
            binding.relSummary.visibility = View.GONE
            binding.ivShipping.background = ContextCompat.getDrawable(this, R.drawable.black_checkout_circle)
            binding.ivShipping.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.dark_green_color))
            binding.ivShipping.text = "1"
            binding.ivShipping.setTextColor(ContextCompat.getColorStateList(this, R.color.black_text_color))
            binding.ivReview.setTextColor(ContextCompat.getColorStateList(this, R.color.grey))
            binding.linDivShipping.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grey))
            binding.ivReview.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grey))
            binding.txtReview.setTextColor(ContextCompat.getColorStateList(this, R.color.grey))
        } else {
            binding.ivReview.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.dark_green_color))
            binding.clAddShippingAddress.visibility = View.GONE
            binding.relDeliveryAddressDetails.visibility = View.VISIBLE
            binding.ivShipping.background = ContextCompat.getDrawable(this, R.drawable.black_checkout_circle_with_tick)
            setAddressAndTime()
        }
        // These run on both the empty and the saved address path.
        setItems()
        setPrice()
        setPaymentMethodsAdapter()
        setWalletAmount(checkoutDataModel.wallet?.wallet_amount_applied, checkoutDataModel.wallet?.wallet_amount_total)

        val layoutManager = LinearLayoutManager(this)
        binding.rvCheckoutItems.layoutManager = layoutManager
        // With nested scrolling off, the item list moves with the screen's scroll instead of
        // scrolling by itself.
        binding.rvCheckoutItems.isNestedScrollingEnabled = false



        // Checks run in this order: address, then payment type, then either the gift receiver
        // fields or the terms flag. The gift path never checks the terms flag.
        binding.btnPlaceOrder.setOnClickListener {
            if (strAddressID.isNotEmpty()) {
                if (strPaymentType.isNotEmpty()) {


                    if(sendAsGift) {
                        if (binding.edtReceiverName.text.toString().isEmpty()) {
                            showSnackbar(
                                this,
                                resources.getString(R.string.receiver_name_error)
                            )
                        } else if (binding.edtReceiverPhone.text.toString().isEmpty()) {
                            showSnackbar(
                                this,
                                resources.getString(R.string.receiver_phone_error)
                            )
                        } else if (binding.edtReceiverPhone.text.toString().length < 8) {
                            showSnackbar(
                                this,
                                resources.getString(R.string.enter_valid_phone_number)
                            )
                        } else {
                            placeOrder()
                        }
                    }else {
                        if (!isCheked) {
                            showSnackbar(
                                this, resources.getString(
                                    R.string.please_accept_terms_and_conditions_to_proceed
                                )
                            )
                        } else {
                            placeOrder()
                        }
                    }
                } else {
                    showSnackbar(this, resources.getString(R.string.please_select_payment))
                }
            } else {
                showSnackbar(this, resources.getString(R.string.please_add_address))
            }
        }

        // Applying or removing a code rebuilds the payment list and hides the COD cost row first,
        // so neither keeps values from the old totals.
        binding.txtApplyCode.setOnClickListener {

            setPaymentMethodsAdapter()

            binding.txtCodCost.visibility = View.GONE
            binding.txtLabelCodCost.visibility = View.GONE

            if (isCouponApplied) {
                // The button reads Remove while a coupon is applied, so an empty code is sent
                // instead of the field's text.
                applyPromoCode("")
            } else {
                val strPromoCode = binding.edtPromoCode.text.toString()
                // An empty field shows an error and sends nothing.
                if (strPromoCode != "") {
                    applyPromoCode(strPromoCode)
                } else {
                    showSnackbar(this, resources.getString(R.string.enter_promo_code))
                }
            }
        }

        binding.txtUseCancelWallet.setOnClickListener {
            if (isWalletUsed) {
                removeWallet()
            } else {
                applyWallet()
            }
        }

        binding.LinDivCheckBox.setOnClickListener {
            isCheked = if (!isCheked) {
                binding.ivCheck.setImageResource(R.drawable.ic_check_box_cheked)
                true
            } else {
                binding.ivCheck.setImageResource(R.drawable.ic_check_box_uncheck)
                false
            }
        }

        // Unticking "send as gift" also clears the hide-invoice and don't-know-address choices, so
        // a later gift starts from unticked boxes.
        binding.linSendAsGift.setOnClickListener {
            if(!sendAsGift) {
                binding.ivSendGift.setImageResource(R.drawable.ic_check_box_cheked)
                sendAsGift = true
                binding.exlGiftTab.setExpanded(true)
            } else {
                binding.ivSendGift.setImageResource(R.drawable.ic_check_box_uncheck)
                sendAsGift = false

                binding.ivHideInvoice.setImageResource(R.drawable.ic_check_box_uncheck)
                hideInvoice = false
                binding.ivDontKnowAddress.setImageResource(R.drawable.ic_check_box_uncheck)
                hideDontKnowAddress = false
                binding.exlGiftTab.setExpanded(false)
            }
            setGiftDetails()
        }

        binding.linHideInvoice.setOnClickListener {
            hideInvoice = if(!hideInvoice) {
                binding.ivHideInvoice.setImageResource(R.drawable.ic_check_box_cheked)
                true
            } else {
                binding.ivHideInvoice.setImageResource(R.drawable.ic_check_box_uncheck)
                false
            }
            // Only written through when gift details already exist; with null the local flag alone
            // changes.
            giftDetailsDataModel?.hideInvoice = hideInvoice
        }

        binding.linDontKnowAddress.setOnClickListener {
            hideDontKnowAddress = if(!hideDontKnowAddress) {
                binding.ivDontKnowAddress.setImageResource(R.drawable.ic_check_box_cheked)
                true
            } else {
                binding.ivDontKnowAddress.setImageResource(R.drawable.ic_check_box_uncheck)
                false
            }
        }

        binding.edtGiftMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
                // The counter shows the current length against 140, e.g. "hello" gives "5/140". It
                // only displays the count and does not cut the text.
                if(text.toString().isNotEmpty()) {
                    binding.txtMessageCharCount.text = "${text.toString().length}/140"
                } else {
                    binding.txtMessageCharCount.text = "0/140"
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        binding.edtPackageSticker.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
                if(text.toString().isNotEmpty()) {
                    // Same counter for the sticker text against 30, e.g. 12 characters give
                    // "12/30".
                    binding.txtPackageStickerCharCount.text = "${text.toString().length}/30"
                } else {
                    binding.txtPackageStickerCharCount.text = "0/30"
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // The place-order button starts in the light colour.
        binding.btnPlaceOrder.background =
            ContextCompat.getDrawable(this, R.color.btn_light_color)

        binding.layoutAddAddress.viewCountry.setOnClickListener {
            Dialogs.showAreaCountryBottomSheetDialog(
                this,
                strName,
                "Country",
                CountryResultListener(this)
            )
            Dialogs.selectCountryResult?.onSkeletonShow(true)
            getCountryList()
        }

        binding.layoutAddAddress.viewGovernate.setOnClickListener {

            // The pickers cascade. Without a country this opens the country picker instead of the
            // state list.
            if (viewModel.strAddressCountryID.isEmpty()) {
                binding.layoutAddAddress.viewCountry.performClick()
            } else {
                Dialogs.showAreaCountryBottomSheetDialog(
                    this,
                    strStateName,
                    "State",
                    GovResultListener(this)
                )
                Dialogs.selectCountryResult?.onSkeletonShow(true)

                getGovList(viewModel.strAddressCountryID)
            }
        }

        binding.layoutAddAddress.viewTownCity.setOnClickListener {

            // A missing country or state sends the tap to that parent picker first, so an area
            // list is only requested with a state ID.
            if (viewModel.strAddressCountryID.isEmpty()) {
                binding.layoutAddAddress.viewCountry.performClick()
            } else if (viewModel.strAddressGovernateID.isEmpty()) {
                binding.layoutAddAddress.viewGovernate.performClick()
            } else {

                Dialogs.showAreaCountryBottomSheetDialog(
                    this,
                    strAreaName,
                    "Area",
                    AreaResultListener(this)
                )
                Dialogs.selectCountryResult?.onSkeletonShow(true)

                getAreaList(viewModel.strAddressGovernateID)
            }
        }

        binding.layoutAddAddress.viewBlock.setOnClickListener {

            // A tap on Block walks up to the first missing parent. With no country at all, the tap
            // passes through town, state and country and ends at the country picker.
            if (viewModel.strAddressCountryID.isEmpty()) {
                binding.layoutAddAddress.viewCountry.performClick()
            } else if (viewModel.strAddressGovernateID.isEmpty()) {
                binding.layoutAddAddress.viewGovernate.performClick()
            } else if (viewModel.strAddressTownCityID.isEmpty()) {
                binding.layoutAddAddress.viewTownCity.performClick()
            } else {

                Dialogs.showAreaCountryBottomSheetDialog(
                    this,
                    strBlockName,
                    "Block",
                    BlockResultListener(this)
                )
                Dialogs.selectCountryResult?.onSkeletonShow(true)

                getBlockList(viewModel.strAddressTownCityID)
            }
        }

        binding.layoutAddAddress.edtPhoneNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Kuwaiti phone numbers are limited to 8 digits
                if (viewModel.strAddressCountryName == "KUWAIT") {
                    // The limit is applied after each edit while the chosen country name is
                    // exactly "KUWAIT".
                    Extensions.setMaxLength(binding.layoutAddAddress.edtPhoneNo, 8)
                }
            }
        })

        binding.layoutAddAddress.btnContinue.setOnClickListener {
            addAddressValidation()
        }
    }


}
