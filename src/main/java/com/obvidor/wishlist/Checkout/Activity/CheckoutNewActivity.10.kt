package com.obvidor.wishlist.Checkout.Activity

import android.view.View
import com.obvidor.wishlist.Checkout.Adapter.PaymentTypeAdapter
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global

class CheckoutNewActivity : BaseActivity() {
    internal lateinit var viewModel: CheckoutViewModel

    private fun setAddressAndTime() {
        binding.clAddShippingAddress.visibility = View.GONE
        binding.clShippingAddress.visibility = View.VISIBLE
        // Kotlin's toString() on a null yields the text "null", so with no default address
        // strAddressID becomes "null" rather than empty.
        viewModel.strAddressID = viewModel.checkoutDataModel?.default_address?.address_id.toString()
        binding.txtName.text = viewModel.checkoutDataModel?.default_address?.first_name + " " + viewModel.checkoutDataModel?.default_address?.last_name

        // These five fields have no null fallback, so a missing value reaches the formatter as
        // "null"; the fields below fall back to "".
        val blockName: String = viewModel.checkoutDataModel?.default_address?.block_name.toString()
        val street: String = viewModel.checkoutDataModel?.default_address?.street.toString()
        val areaName: String = viewModel.checkoutDataModel?.default_address?.area_name.toString()
        val governorateName: String = viewModel.checkoutDataModel?.default_address?.governorate_name.toString()
        val countryName: String = viewModel.checkoutDataModel?.default_address?.country_name.toString()
        val addressLine1: String = if (viewModel.checkoutDataModel?.default_address?.addressline_1 != null) {
            viewModel.checkoutDataModel?.default_address?.addressline_1.toString()
        } else {
            ""
        }
        // Always passed empty; only addressline_1 is shown.
        val addressLine2 = ""
        val avenue = if (viewModel.checkoutDataModel?.default_address?.avenue != null) {
            viewModel.checkoutDataModel?.default_address?.avenue.toString()
        } else {
            ""
        }
        val building: String = if (viewModel.checkoutDataModel?.default_address?.building != null) {
            viewModel.checkoutDataModel?.default_address?.building.toString()
        } else {
            ""
        }
        val floor: String = if (viewModel.checkoutDataModel?.default_address?.floor != null) {
            viewModel.checkoutDataModel?.default_address?.floor.toString()
        } else {
            ""
        }
        val flat: String = if (viewModel.checkoutDataModel?.default_address?.flat != null) {
            viewModel.checkoutDataModel?.default_address?.flat.toString()
        } else {
            ""
        }
        val strBuilderAddress: String = Global.getFormattedAddressCart(
            this,
            "", blockName, street, areaName, governorateName, countryName, addressLine1, addressLine2, avenue, building, floor, flat
        )

        binding.txtAddress.text = strBuilderAddress
        // The line is hidden when the landmark is null or empty, so a bare label never appears.
        if (viewModel.checkoutDataModel?.default_address?.landmark != null && viewModel.checkoutDataModel?.default_address?.landmark!!.isNotEmpty()) {
            var strLandMark = getString(R.string.label_landmark_hypen)
            strLandMark = strLandMark + " " + (if (viewModel.checkoutDataModel?.default_address?.landmark != null) viewModel.checkoutDataModel?.default_address?.landmark else "")
            binding.txtLandmark.visibility = View.VISIBLE
            binding.txtLandmark.text = strLandMark
        } else {
            binding.txtLandmark.visibility = View.GONE
        }
        // The same rule as the landmark: the notes line is hidden when notes are null or empty.
        if (viewModel.checkoutDataModel?.default_address?.notes != null && viewModel.checkoutDataModel?.default_address?.notes!!.isNotEmpty()) {
            var strNotes = getString(R.string.notes)
            strNotes = strNotes + ": " + (if (viewModel.checkoutDataModel?.default_address?.notes != null) viewModel.checkoutDataModel?.default_address?.notes else "")
            binding.txtNote.visibility = View.VISIBLE
            binding.txtNote.text = strNotes
        } else {
            binding.txtNote.visibility = View.GONE
        }
        // Cash on delivery stays enabled unless the address explicitly disables it
        val isCod: Boolean = viewModel.checkoutDataModel?.default_address?.is_cod_enable == 0
        viewModel.setCodEnabled(!isCod)
    }

    private fun setPaymentMethodsAdapter() {
        // When payment_types is null, the previous list, adapter and visibility are left as they
        // were.
        if (viewModel.checkoutDataModel?.payment_types != null) {
            // Cleared first so that calling this again does not duplicate entries.
            viewModel.paymentList.clear()
            if (viewModel.checkoutDataModel?.payment_types != null) {
                for (paymentModels in viewModel.checkoutDataModel?.payment_types!!) {

                    if (paymentModels.is_enable == 0) continue

                    // The "PAA" payment type is never offered in this list
                    if (paymentModels.code.toString() == "PAA") continue

                    viewModel.paymentList.add(paymentModels)
                }
            }
            // A new adapter is built on every call, replacing any earlier one.
            viewModel.adapterPaymentTypes = PaymentTypeAdapter(this, viewModel.paymentList, paymentTypeEvent)
            binding.rvPaymentList.adapter = viewModel.adapterPaymentTypes
            viewModel.adapterPaymentTypes?.notifyDataSetChanged()
            // If every type was filtered out, the list is hidden instead of showing an empty area.
            if (viewModel.paymentList.isEmpty()) binding.rvPaymentList.visibility = View.GONE
            else binding.rvPaymentList.visibility = View.VISIBLE
        }
    }

    private fun setPrice() {
        // If the subtotal is null or empty, the previously shown value is kept.
        if (viewModel.checkoutDataModel?.sub_total != null && viewModel.checkoutDataModel?.sub_total!!.isNotEmpty()) {
            val v = viewModel.checkoutDataModel?.sub_total.toString()
            binding.txtSubtotalValue.text = Global.setPriceWithAddressCurrency(this, v, viewModel.strAddressCurrencyCode.toString())
        }
        // Runs even when the subtotal was skipped.
        setPriceWithPromoCode(viewModel.checkoutDataModel)
    }

}
