package com.obvidor.wishlist.Checkout.Activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

// This file shows part 7 of 12 of the CheckoutNewActivity class. This part wires up the
// click listeners and the phone text watcher for the address, gift, payment, review,
// wallet, promo code and place-order controls.
//
// Members used here, declared in other parts:
//   val binding: ActivityCheckoutNewBinding
//   private fun managePaymentSection()
//   private fun setPaymentMethodsAdapter()
//   private fun addAddressValidation()
//   private fun callApplyWalletApi()
//   private fun callRemoveWalletApi()
//   private fun getCountryList()
//   private fun getGovList(countryId: String)
//   private fun getAreaList(stateId: String)
//   private fun getBlockList(areaId: String)
class CheckoutNewActivity : BaseActivity() {

    lateinit var viewModel: CheckoutViewModel

    private var strName = ""
    private var strStateName = ""
    private var strAreaName = ""
    private var strBlockName = ""

    private var intentLauncher: ActivityResultLauncher<Intent>? = null

    private fun setOnClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.layoutAddAddress.viewCountry.setOnClickListener {
            Dialogs.showAreaCountryBottomSheetDialog(this, strName, "Country", object : AlertDialogInterface {})
            // Called after the sheet is opened so the placeholder shows while the list loads;
            // nothing happens while selectCountryResult is null.
            Dialogs.selectCountryResult?.onSkeletonShow(true)
            getCountryList()
        }

        binding.layoutAddAddress.viewGovernate.setOnClickListener {
            // Each address level needs the ID of the level above it, so a tap with no country
            // chosen opens the country picker instead.
            if (viewModel.strAddressCountryID.isEmpty()) {
                binding.layoutAddAddress.viewCountry.performClick()
            } else {
                Dialogs.showAreaCountryBottomSheetDialog(this, strStateName, "State", object : AlertDialogInterface {})
                Dialogs.selectCountryResult?.onSkeletonShow(true)
                getGovList(viewModel.strAddressCountryID)
            }
        }

        // Falls back to the first empty level above. With a country but no governorate chosen,
        // tapping town/city opens the State picker.
        binding.layoutAddAddress.viewTownCity.setOnClickListener {
            if (viewModel.strAddressCountryID.isEmpty()) {
                binding.layoutAddAddress.viewCountry.performClick()
            } else if (viewModel.strAddressGovernateID.isEmpty()) {
                binding.layoutAddAddress.viewGovernate.performClick()
            } else {
                Dialogs.showAreaCountryBottomSheetDialog(this, strAreaName, "Area", object : AlertDialogInterface {})
                Dialogs.selectCountryResult?.onSkeletonShow(true)
                getAreaList(viewModel.strAddressGovernateID)
            }
        }

        // Same cascade one level deeper: with country and governorate set but no town/city,
        // tapping Block opens the Area picker.
        binding.layoutAddAddress.viewBlock.setOnClickListener {
            if (viewModel.strAddressCountryID.isEmpty()) {
                binding.layoutAddAddress.viewCountry.performClick()
            } else if (viewModel.strAddressGovernateID.isEmpty()) {
                binding.layoutAddAddress.viewGovernate.performClick()
            } else if (viewModel.strAddressTownCityID.isEmpty()) {
                binding.layoutAddAddress.viewTownCity.performClick()
            } else {
                Dialogs.showAreaCountryBottomSheetDialog(this, strBlockName, "Block", object : AlertDialogInterface {})
                Dialogs.selectCountryResult?.onSkeletonShow(true)
                getBlockList(viewModel.strAddressTownCityID)
            }
        }

        binding.layoutAddAddress.edtPhoneNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Exact, case-sensitive match on the stored name. The 8-digit cap is reapplied
                // after every edit but only set here for that country.
                if (viewModel.strAddressCountryName == "KUWAIT") {
                    Extensions.setMaxLength(binding.layoutAddAddress.edtPhoneNo, 8)
                }
            }
        })

        binding.layoutAddAddress.btnContinue.setOnClickListener { addAddressValidation() }

        binding.txtSendAsGift.setOnClickListener {
            Dialogs.giftDetailsBottomSheetDialog(
                this,
                viewModel.giftDetailsDataModel,
                object : AlertDialogInterface {}
            )
        }

        // Reuses the gift sheet handler so both controls open the same dialog with the current
        // gift details.
        binding.txtEditGiftDetails.setOnClickListener { binding.txtSendAsGift.performClick() }

        // Moves to the payment step: builds the payment list, enables the payment header and hides
        // the order review detail.
        binding.btnContinue.setOnClickListener {
            setPaymentMethodsAdapter()
            Extensions.setEnableDisable(this, binding.txtCount3, binding.txtPayment, true)
            binding.btnReviewOrder.visibility = View.VISIBLE
            binding.txtOrderEdit.visibility = View.VISIBLE
            binding.clOrderReviewDetail.visibility = View.GONE
        }

        binding.txtOrderEdit.setOnClickListener {
            binding.clOrderReviewDetail.visibility = View.VISIBLE
            binding.linSelectedPaymentMethod.visibility = View.GONE
            binding.txtPaymentEdit.visibility = View.GONE
            binding.rvPaymentList.visibility = View.GONE
            binding.btnReviewOrder.visibility = View.GONE
        }

        // A payment type must be chosen before the selection collapses into its summary row.
        binding.btnReviewOrder.setOnClickListener {
            if (viewModel.strPaymentType.isEmpty())
                Global.showSnackbar(this, resources.getString(R.string.please_select_payment))
            else {
                binding.linSelectedPaymentMethod.visibility = View.VISIBLE
                binding.txtPaymentEdit.visibility = View.VISIBLE
                binding.rvPaymentList.visibility = View.GONE
                binding.btnReviewOrder.visibility = View.GONE
            }
        }

        binding.txtPaymentEdit.setOnClickListener {
            binding.linSelectedPaymentMethod.visibility = View.GONE
            binding.txtPaymentEdit.visibility = View.GONE
            binding.rvPaymentList.visibility = View.VISIBLE
            binding.btnReviewOrder.visibility = View.VISIBLE
        }

        binding.layoutMyBag.txtReview.setOnClickListener {
            AppNavigation.navigateToMyItems(
                this,
                viewModel.checkoutDataModel?.cart,
                viewModel.checkoutDataModel?.baseCurrencyName ?: ""
            )
        }

        binding.txtEdit.setOnClickListener {
            // The address screen gets the launcher so its result comes back here; the payment
            // section is reset because the address may change.
            AppNavigation.navigateToAddressCart(this, viewModel.checkoutDataModel, viewModel.strOrderID, intentLauncher)
            managePaymentSection()
            binding.clOrderReviewDetail.visibility = View.VISIBLE
            binding.txtPaymentEdit.visibility = View.GONE
            binding.rvPaymentList.visibility = View.GONE
            binding.btnReviewOrder.visibility = View.GONE
        }

        // One button toggles the wallet: the current isWalletUsed state decides which call runs.
        binding.btnUse.setOnClickListener {
            if (viewModel.isWalletUsed)
                callRemoveWalletApi()
            else
                callApplyWalletApi()
        }

        binding.btnApply.setOnClickListener {
            // With a coupon already applied, the request sends an empty code and ignores the
            // field's text.
            if (viewModel.isCouponApplied) {
                Global.showProgressDialog(this)
                viewModel.applyPromoCode(this, "")
            } else {
                val strCode = binding.edtPromoCode.text.toString()
                // An empty field never reaches the API; a snackbar asks for a code instead.
                if (strCode != "") {
                    Global.showProgressDialog(this)
                    viewModel.applyPromoCode(this, strCode)
                } else {
                    Global.showSnackbar(this, resources.getString(R.string.enter_promo_code))
                }
            }
        }

        // Checks run in order: address first, then payment, and only then is the order placed.
        binding.btnBuyNow.setOnClickListener {
            if (viewModel.isAddressEmpty) {
                Global.showSnackbar(this, resources.getString(R.string.please_add_address))
            } else if (viewModel.strPaymentType.isEmpty()) {
                // Reuses the review handler, which shows the select-payment snackbar because the
                // payment type is empty.
                binding.btnReviewOrder.performClick()
            } else {
                Global.showProgressDialog(this)
                viewModel.placeOrderApi(this)
            }
        }
    }
}
