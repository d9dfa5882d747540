package com.obvidor.wishlist.Checkout.Activity

import android.content.Intent
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import java.util.Locale

/**
 * Checkout screen. After stock is confirmed it reopens itself with fresh data, so the country
 * list, address and stock results all arrive through the observers set up in initObserver.
 */
class CheckoutActivity : BaseActivity() {
    private lateinit var binding: ActivityCheckoutBinding
    private lateinit var viewModel: CheckoutViewModel
    private lateinit var productsDBHelper: DBHelper

    private fun callCheckItemStock() {
        // Drop the surrounding list brackets so the IDs and quantities go out as comma-separated values
        val strCartEntityID = productsDBHelper.allCartEntityIDs.toString()
        // For a list such as [12, 15] this gives "12, 15", keeping the space after each comma. An
        // empty list "[]" gives "".
        val strProductEntityIDsRequest = strCartEntityID.substring(1, productsDBHelper.allCartEntityIDs.toString().length - 1)
        val strQty = productsDBHelper.allCartProductQty.toString()
        // Quantities are built the same way, in the order the helper returns them.
        val strQtyRequest = strQty.substring(1, productsDBHelper.allCartProductQty.toString().length - 1)

        // No progress dialog is shown here. The stock observer still hides one, such as the one
        // left open while an address is being added.
        viewModel.callCheckItemStockApi(this, strProductEntityIDsRequest, strQtyRequest)
    }

    private fun callCountryListApi() {
        // The country-list observer or the error observer hides this dialog.
        Global.showProgressDialog(this)
        viewModel.callCountryListApi(this)
    }

    private fun initObserver() {
        viewModel.getMutCountryListSuccess().observe(this) { countryListModel ->
            Global.hideProgressDialog()
            if (countryListModel != null) {
                if (countryListModel.status == 200) {
                    if (countryListModel.data != null && countryListModel.data!!.isNotEmpty()) {
                        for (i in 0 until countryListModel.data!!.size) {
                            // The loop never breaks, so if several entries match the store code,
                            // the last one's values stay.
                            if (Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE) == (countryListModel.data!![i]).iso) {
                                // The landmark flag changes only when the saved address country
                                // matches by name. Otherwise it keeps its earlier value.
                                if (viewModel.strAddressCountryName == (countryListModel.data!![i]).name) {
                                    viewModel.strLandmarkRequired = (countryListModel.data!![i]).is_landmark_required ?: ""
                                }
                                binding.layoutAddAddress.edtPhoneCode.setText("+" + (countryListModel.data!![i]).phonecode)
                                // The name is lower-cased and then its first letter is
                                // title-cased, so "SAUDI ARABIA" becomes "Saudi arabia".
                                binding.layoutAddAddress.edtCountry.setText((countryListModel.data!![i]).name.toString().lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
                                viewModel.strAddressPhoneCode = (countryListModel.data!![i]).phonecode.toString()
                                viewModel.strAddressCountryID = (countryListModel.data!![i]).id.toString()
                                viewModel.hasStates = (countryListModel.data!![i]).has_states ?: ""
                                // This is true only for iso "QA" or "SA".
                                viewModel.countryKuwaitOrSaudi = (countryListModel.data!![i]).iso == "QA" || (countryListModel.data!![i]).iso == "SA"
                                // Any value other than "0", including null, makes the ID
                                // mandatory.
                                viewModel.isIDMandatory = (countryListModel.data!![i]).is_id_mandatory != "0"
                            }
                        }
                    }
                } else {
                    Global.showSnackbar(this, countryListModel.message)
                }
            } else {
                Global.showSnackbar(this, resources.getString(R.string.error))
            }
        }
        viewModel.getMutCheckItemStockSuccess().observe(this) { checkItemStockMainResponse ->
            Global.hideProgressDialog()
            if (checkItemStockMainResponse != null) {
                if (checkItemStockMainResponse.status == 200) {
                    // This relaunches the screen with the stock response and closes the current
                    // one, so checkout always renders from the latest data.
                    val intent = Intent(this, CheckoutActivity::class.java)
                    intent.putExtra("checkoutData", checkItemStockMainResponse.data)
                    // This falls back to "" when the response has no cart.
                    intent.putExtra("strOrderID", checkItemStockMainResponse.data?.cart?.id ?: "")
                    // This is true when there is no default address or it has no address_id.
                    intent.putExtra("isAddressEmpty", checkItemStockMainResponse.data?.default_address?.address_id == null)
                    startActivity(intent)
                    finish()
                } else {
                    Global.showSnackbar(this, checkItemStockMainResponse.message)
                }
            } else {
                Global.showSnackbar(this, resources.getString(R.string.error))
            }
        }
        // The dialog is left open on success, because the stock check that follows hides it.
        viewModel.getMutAddAddressSuccess().observe(this) { response ->
            if (response != null) {
                if (response.status?.toInt() == 200) {
                    callCheckItemStock()
                } else {
                    Global.showSnackbar(this, response.message ?: "")
                }
            } else {
                Global.showSnackbar(this, resources.getString(R.string.error))
            }
        }

        viewModel.getMutResponseError().observe(this) { responseError ->
            Global.hideProgressDialog()
            // A null or empty error message falls back to the generic error string.
            if (responseError != null && responseError.isNotEmpty()) {
                Global.showSnackbar(this, responseError)
            } else {
                Global.showSnackbar(this, getString(R.string.error))
            }
        }
    }

    private fun setFonts() {
        binding.txtLabelDeliveryAddress.typeface = Global.getFontBold()
        binding.txtChangeAddress.typeface = Global.getFontRegular()
        binding.txtAddressTitle.typeface = Global.getFontSemiBold()
        binding.txtLabelDeliveryDateAndTime.typeface = Global.getFontBold()
        binding.txtLabelPaymentDetails.typeface = Global.getFontBold()
        binding.txtLabelSubtotal.typeface = Global.getFontBold()
        binding.txtSubtotal.typeface = Global.getFontBold()
        binding.txtLabelVatCharges.typeface = Global.getFontBold()
        binding.txtVatCharges.typeface = Global.getFontBold()
        binding.txtLabelCustomDutyCharges.typeface = Global.getFontBold()
        binding.txtCustomDutyCharges.typeface = Global.getFontBold()
        binding.txtLabelCustomAdminCharges.typeface = Global.getFontBold()
        binding.txtCustomAdminCharges.typeface = Global.getFontBold()
        binding.edtPromoCode.typeface = Global.getFontRegular()
        binding.txtApplyCode.typeface = Global.getFontBtn()
        binding.txtMyWallet.typeface = Global.getFontBold()
        binding.txtUseCancelWallet.typeface = Global.getFontBtn()
        binding.txtWalletAmount.typeface = Global.getFontRegular()
        binding.txtLabelWallet.typeface = Global.getFontBold()
        binding.txtWallet.typeface = Global.getFontBold()
        binding.txtSendAsGift.typeface = Global.getFontBold()
        binding.txtDontKnowAddress.typeface = Global.getFontSemiBold()
        binding.txtReceiverName.typeface = Global.getFontBold()
        binding.txtReceiverMobNumber.typeface = Global.getFontBold()
        binding.txtMessage.typeface = Global.getFontBold()
        binding.txtPackageSticker.typeface = Global.getFontBold()
        binding.edtReceiverName.typeface = Global.getFontRegular()
        binding.edtReceiverPhone.typeface = Global.getFontRegular()
        binding.edtGiftMessage.typeface = Global.getFontRegular()
        binding.txtHideInvoice.typeface = Global.getFontRegular()
        binding.txtLabelDeliveryCharges.typeface = Global.getFontSemiBold()
        binding.txtDeliveryAddressName.typeface = Global.getFontSemiBold()
        binding.txtDeliveryAddress.typeface = Global.getFontLight()
        binding.txtMobileLabel.typeface = Global.getFontLight()
        binding.txtMobile.typeface = Global.getFontSemiBold()
        binding.txtIDNumberLabel.typeface = Global.getFontLight()
        binding.txtIDNumber.typeface = Global.getFontSemiBold()
        binding.txtDeliveryCharges.typeface = Global.getFontSemiBold()
        binding.txtLabelCodCost.typeface = Global.getFontSemiBold()
        binding.txtCodCost.typeface = Global.getFontSemiBold()
        binding.txtLabelTotal.typeface = Global.getFontBold()
        binding.txtTotal.typeface = Global.getFontBold()
        binding.btnPlaceOrder.typeface = Global.getFontBtn()
        binding.txtAddNewAddress.typeface = Global.getFontRegular()
        binding.txtDiscount.typeface = Global.getFontSemiBold()
        binding.txtLabelDiscount.typeface = Global.getFontSemiBold()
        binding.txtConfirmation.typeface = Global.getFontBold()
        binding.txtShipping.typeface = Global.getFontBold()
        binding.txtReview.typeface = Global.getFontBold()
        binding.txtReadAndUnderstood.typeface = Global.getFontRegular()
        binding.txtDeliveryNote.typeface = Global.getFontRegular()
    }
}
