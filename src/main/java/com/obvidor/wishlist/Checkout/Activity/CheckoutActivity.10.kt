package com.obvidor.wishlist.Checkout.Activity

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvidor.wishlist.Address.Model.AddAddressDataModel
import com.obvidor.wishlist.Address.Model.AddressListingDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global

// Checkout screen. onActivityResult handles the result of the address screens
// and refreshes the delivery, cost and payment-type views from it.
class CheckoutActivity : BaseActivity() {

    var strPaymentType = ""
    private var strOldPaymentType = ""
    private var strAddressID = ""
    private var strAddressCurrencyCode = ""
    /**
     * This must be set before any address result arrives. Both branches write costs into it and
     * read payment_types from it, and an unset lateinit throws.
     */
    private lateinit var checkoutDataModel: CheckoutItemDataModel

    internal lateinit var binding: ActivityCheckoutBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 100 carries a chosen AddressListingDataModel and 101 a new
        // AddAddressDataModel, both under the same extra key. Any other code, or a null intent,
        // leaves the screen unchanged.
        if (resultCode == 100 && data!=null) {
            binding.relDeliveryAddressDetails.visibility = View.VISIBLE
            binding.txtAddNewAddress.visibility = View.GONE
            // The cast assumes the sender put an AddressListingDataModel under this key for code
            // 100. Another type here throws ClassCastException.
            val shipToThisAddData = data.getSerializableExtra("shipToThisAddData") as AddressListingDataModel
            // COD cost and VAT depend on the delivery address, so the checkout model takes them
            // from every newly selected address.
            checkoutDataModel.cod_cost = shipToThisAddData.cod_cost
            checkoutDataModel.vat_charges = shipToThisAddData.vat_charges
            checkoutDataModel.vat_pct = shipToThisAddData.vat_pct
            strAddressID = shipToThisAddData.address_id.toString()
            binding.txtAddressTitle.text = shipToThisAddData.location_type.toString()
            binding.txtMobile.text = shipToThisAddData.mobile_number.toString()

            // The ID number row appears only for a non-null, non-empty value. Otherwise it is
            // hidden so a previous address's ID does not linger.
            if(shipToThisAddData.id_number!=null && shipToThisAddData.id_number!!.isNotEmpty()) {
                binding.relIDNumber.visibility = View.VISIBLE
                binding.txtIDNumber.text = shipToThisAddData.id_number.toString()
            } else{
                binding.relIDNumber.visibility = View.GONE
            }
            binding.txtDeliveryAddressName.text =
                shipToThisAddData.first_name + " " + shipToThisAddData.last_name
            // notes is force-unwrapped and must be non-null. The optional parts fall back to empty
            // strings instead.
            binding.txtDeliveryAddress.text =
                Global.getFormattedAddressCart(
                    this,
                    shipToThisAddData.notes!!,
                    shipToThisAddData.block_name.toString(),
                    shipToThisAddData.street.toString(),
                    shipToThisAddData.area_name.toString(),
                    shipToThisAddData.governorate_name.toString(),
                    shipToThisAddData.country_name.toString(),
                    shipToThisAddData.addressline_1 ?: "",
                    shipToThisAddData.landmark ?: "",
                    shipToThisAddData.avenue ?: "",
                    shipToThisAddData.building ?: "",
                    shipToThisAddData.floor ?: "",
                    shipToThisAddData.flat ?: ""
                )

            val codPrice = shipToThisAddData.cod_cost

            if (codPrice != null && codPrice.isNotEmpty() && codPrice.toDouble() > 0) {
                binding.txtCodCost.text =
                    Global.setPriceWithAddressCurrency(this, codPrice, strAddressCurrencyCode)
                binding.txtLabelCodCost.visibility = View.VISIBLE
                binding.txtCodCost.visibility = View.VISIBLE
            } else {
                binding.txtCodCost.text = resources.getString(R.string.free)
                binding.txtLabelCodCost.visibility = View.GONE
                binding.txtCodCost.visibility = View.GONE
            }
            val vatCharges = shipToThisAddData.vat_charges
            if (vatCharges != null && vatCharges.isNotEmpty() && vatCharges.toDouble() > 0) {
                binding.txtVatCharges.text =
                    Global.setPriceWithAddressCurrency(this, vatCharges, strAddressCurrencyCode)
                binding.txtVatCharges.visibility = View.GONE
                binding.txtLabelVatCharges.visibility = View.GONE
            } else {
                binding.txtVatCharges.text = resources.getString(R.string.free)
                binding.txtVatCharges.visibility = View.GONE
                binding.txtLabelVatCharges.visibility = View.GONE
            }



            // Child i of linPaymentItem is matched to payment_types[i]. The list must hold at
            // least as many entries as there are children, in the same order.
            for (i in 0 until binding.linPaymentItem.childCount) {
                if (checkoutDataModel.payment_types!![i]!!.code == "C") {
                    // Only an exact 1 enables this option. Null or any other value hides it.
                    if (shipToThisAddData.is_cod_enable == 1) {
                        binding.linPaymentItem.getChildAt(i)
                            .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility =
                            View.VISIBLE
                        if (strPaymentType == "C") {
                           if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                            }
                        } else {
                           if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                            }
                        }
                    } else {
                        binding.linPaymentItem.getChildAt(i)
                            .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility = View.GONE
                        // The cost rows are hidden even if a positive cost was shown above,
                        // because that cost cannot apply while the option is unavailable.
                        binding.txtCodCost.visibility = View.GONE
                        binding.txtLabelCodCost.visibility = View.GONE
                        // If the now-hidden "C" option was selected, both the current and old
                        // selections are cleared, so the user must pick a visible payment type
                        // again.
                        if (strPaymentType == "C") {
                            strPaymentType = ""
                            strOldPaymentType = ""
                        }
                       if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                        }
                    }
                }
            }
        } else if (resultCode == 101 && data!=null) {
            // For code 101 the same extra key holds an AddAddressDataModel instead of an
            // AddressListingDataModel.
            val addresModel = data.getSerializableExtra("shipToThisAddData") as AddAddressDataModel
            // A null address_id means no address was saved. The details block is then hidden and
            // the add-address prompt is shown again.
            if (addresModel.address_id != null) {
                binding.relDeliveryAddressDetails.visibility = View.VISIBLE
                binding.txtAddNewAddress.visibility = View.GONE
                strAddressID = addresModel.address_id.toString()
                binding.txtAddressTitle.text = addresModel.location_type.toString()
                binding.txtMobile.text = addresModel.mobile_number.toString()
                if(addresModel.id_number!=null && addresModel.id_number!!.isNotEmpty()) {
                    binding.relIDNumber.visibility = View.VISIBLE
                    binding.txtIDNumber.text = addresModel.id_number.toString()
                } else{
                    binding.relIDNumber.visibility = View.GONE
                }
                binding.txtDeliveryAddressName.text =
                    addresModel.first_name + " " + addresModel.last_name
                binding.txtDeliveryAddress.text =
                    Global.getFormattedAddressCart(
                        this,
                        addresModel.notes!!,
                        addresModel.block_name.toString(),
                        addresModel.street.toString(),
                        addresModel.area_name.toString(),
                        addresModel.governorate_name.toString(),
                        addresModel.country_name.toString(),
                        addresModel.addressline_1 ?: "",
                        addresModel.landmark ?: "",
                        addresModel.avenue ?: "",
                        addresModel.building ?: "",
                        addresModel.floor ?: "",
                        addresModel.flat ?: ""
                    )
                // This branch copies the costs after the address views are filled. The order
                // doesn't matter, because the cost views below read from addresModel and not from
                // the model.
                checkoutDataModel.cod_cost = addresModel.cod_cost
                checkoutDataModel.vat_charges = addresModel.vat_charges
                checkoutDataModel.vat_pct = addresModel.vat_pct
                val codPrice = addresModel.cod_cost
                if (codPrice != null && codPrice.isNotEmpty() && codPrice.toDouble() > 0) {
                    binding.txtCodCost.text =
                        Global.setPriceWithAddressCurrency(this, codPrice, strAddressCurrencyCode)
                    binding.txtLabelCodCost.visibility = View.VISIBLE
                    binding.txtCodCost.visibility = View.VISIBLE
                } else {
                    binding.txtCodCost.text = resources.getString(R.string.free)
                    binding.txtLabelCodCost.visibility = View.GONE
                    binding.txtCodCost.visibility = View.GONE
                }
                val vatCharges = addresModel.vat_charges
                if (vatCharges != null && vatCharges.isNotEmpty() && vatCharges.toDouble() > 0) {
                    binding.txtVatCharges.text =
                        Global.setPriceWithAddressCurrency(this, vatCharges, strAddressCurrencyCode)
                    binding.txtVatCharges.visibility = View.GONE
                    binding.txtLabelVatCharges.visibility = View.GONE
                } else {
                    binding.txtVatCharges.text = resources.getString(R.string.free)
                    binding.txtVatCharges.visibility = View.GONE
                    binding.txtLabelVatCharges.visibility = View.GONE
                }

                for (i in 0 until binding.linPaymentItem.childCount) {
                    // This relies on the same index pairing of children to payment_types as the
                    // code-100 branch.
                    if (checkoutDataModel.payment_types!![i]!!.code == "C") {
                        if (addresModel.is_cod_enable == 1) {
                            binding.linPaymentItem.getChildAt(i)
                                .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility =
                                View.VISIBLE
                            if (strPaymentType == "C") {
                             if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                                }
                            } else {
                               if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                                }
                            }
                        } else {
                            binding.linPaymentItem.getChildAt(i)
                                .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility =
                                View.GONE
                            binding.txtCodCost.visibility = View.GONE
                            binding.txtLabelCodCost.visibility = View.GONE
                            // Clearing mirrors the code-100 branch, so a selection never points at
                            // a hidden option.
                            if (strPaymentType == "C") {
                                strPaymentType = ""
                                strOldPaymentType = ""
                            }
                          if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                            }
                        }
                    }
                }
            } else {
                binding.relDeliveryAddressDetails.visibility = View.GONE
                binding.txtAddNewAddress.visibility = View.VISIBLE
            }
        }
    }


}
