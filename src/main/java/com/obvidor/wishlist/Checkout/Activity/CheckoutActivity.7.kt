package com.obvidor.wishlist.Checkout.Activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvidor.wishlist.Checkout.Adapter.PaymentTypeAdapter
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemPaymentTypeModel
import com.obvidor.wishlist.Orders.Model.CheckoutPriceModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import java.util.ArrayList

class CheckoutActivity : BaseActivity() {
    lateinit var binding: ActivityCheckoutBinding
    private var paymentList = ArrayList<CheckoutItemPaymentTypeModel>()
    private var isCodEnabled = false
    private var strPaymentType = ""
    private var strOldPaymentType = ""
    private var adapterPaymentTypes : PaymentTypeAdapter? = null
    private lateinit var checkoutDataModel: CheckoutItemDataModel
    private var strAddressCurrencyCode: String? = ""
    private lateinit var checkoutPriceModel: CheckoutPriceModel

    private fun setPrice(){
        with(binding){
            if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.isNotEmpty()) {
                txtSubtotal.text = Global.setPriceWithAddressCurrency(
                    this@CheckoutActivity,
                    checkoutDataModel.sub_total.toString(),
                    strAddressCurrencyCode.toString()
                )
            }

            if (checkoutDataModel.custom_duty_charges != null && checkoutDataModel.custom_duty_charges!!.isNotEmpty()) {
                if (checkoutDataModel.custom_duty_charges!!.toDouble() > 0) {
                    binding.txtCustomDutyCharges.visibility = View.VISIBLE
                    binding.txtLabelCustomDutyCharges.visibility = View.VISIBLE
                    binding.txtCustomDutyCharges.text = Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        checkoutDataModel.custom_duty_charges.toString(),
                        strAddressCurrencyCode.toString()
                    )
                } else {
                    binding.txtCustomDutyCharges.visibility = View.GONE
                    binding.txtLabelCustomDutyCharges.visibility = View.GONE
                }
            } else {
                binding.txtCustomDutyCharges.visibility = View.GONE
                binding.txtLabelCustomDutyCharges.visibility = View.GONE
            }

            if (checkoutDataModel.custom_admin_charges != null && checkoutDataModel.custom_admin_charges!!.isNotEmpty()) {
                if (checkoutDataModel.custom_admin_charges!!.toDouble() > 0) {
                    binding.txtCustomAdminCharges.visibility = View.VISIBLE
                    binding.txtLabelCustomAdminCharges.visibility = View.VISIBLE
                    binding.txtCustomAdminCharges.text = Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        checkoutDataModel.custom_admin_charges.toString(),
                        strAddressCurrencyCode.toString()
                    )
                } else {
                    binding.txtCustomAdminCharges.visibility = View.GONE
                    binding.txtLabelCustomAdminCharges.visibility = View.GONE
                }
            } else {
                binding.txtCustomAdminCharges.visibility = View.GONE
                binding.txtLabelCustomAdminCharges.visibility = View.GONE
            }

            if (checkoutDataModel.discount_price != null) {
                if (checkoutDataModel.discount_price!!.toDouble() > 0) {
                    // The minus sign marks the discount as a deduction, e.g. 2.500 shows as "-"
                    // followed by the formatted 2.500.
                    binding.txtDiscount.text = "-" + Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        checkoutDataModel.discount_price.toString(),
                        strAddressCurrencyCode.toString()
                    )
                    binding.txtLabelDiscount.visibility = View.VISIBLE
                    binding.txtDiscount.visibility = View.VISIBLE
                } else {
                    binding.txtLabelDiscount.visibility = View.GONE
                    binding.txtDiscount.visibility = View.GONE
                }
            } else {
                binding.txtLabelDiscount.visibility = View.GONE
                binding.txtDiscount.visibility = View.GONE
            }

            if (checkoutDataModel.gift_charges != null && checkoutDataModel.gift_charges!!.isNotEmpty()) {
                // The gift label gets the price appended only when the charge is above zero;
                // otherwise its text is left unchanged.
                if ((checkoutDataModel.gift_charges?.toDouble() ?: 0.0) > 0) {
                    val strSentAsGiftPrice = Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        checkoutDataModel.gift_charges.toString(),
                        strAddressCurrencyCode.toString()
                    )
                    binding.txtSendAsGift.text = "${getString(R.string.send_as_gift)} ($strSentAsGiftPrice)"
                }
            }
            setPriceWithPromoCode(checkoutDataModel)
        }
    }

    /**
     * The sheet lists the cart items in the address currency, falling back to an empty code when
     * none is set.
     */
    private fun showItemDialog(){
        Dialogs.itemListBottomSheetDialog(
            this@CheckoutActivity,
            checkoutDataModel.cart?.items,
            strAddressCurrencyCode ?: "",
            checkoutPriceModel,
            object : AlertDialogInterface {
                // Both callbacks are empty, so closing the sheet either way has no further effect.
                override fun onYesClick() {
                }

                override fun onNoClick() {
                }
            }
        )
    }

    private fun setPaymentMethodsAdapter(){
        if (checkoutDataModel.payment_types != null) {
            // The list is rebuilt from scratch on each call, so types disabled since the last call
            // do not linger.
            paymentList.clear()
            checkoutDataModel.payment_types?.forEach {
                // A missing is_enable counts as enabled; only a value of zero drops the type.
                if (it.is_enable == null || it.is_enable!!.toInt() != 0)
                    paymentList.add(it)
            }
            adapterPaymentTypes = PaymentTypeAdapter(this, paymentList, paymentTypeEvent)
            binding.rvPaymentList.adapter = adapterPaymentTypes
            adapterPaymentTypes!!.notifyDataSetChanged()
            with(binding) {
                //payment using cod
                repeat(linPaymentItem.childCount) {
                    with(checkoutDataModel!!.payment_types!!) {
                        if (this[it].code == "C")
                        {
                            if (isCodEnabled) {
                                linPaymentItem.getChildAt(it)
                                    .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility =
                                    View.VISIBLE
                            } else {
                                linPaymentItem.getChildAt(it)
                                    .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility =
                                    View.GONE
                                // The cash-on-delivery cost row goes with the option, so no fee is
                                // shown for a method that cannot be picked.
                                txtCodCost.visibility = View.GONE
                                txtLabelCodCost.visibility = View.GONE

                                // If cash on delivery was the chosen type and is now hidden, both
                                // selections are cleared so a hidden method cannot stay selected.
                                if (strPaymentType == "C") {
                                    strPaymentType = ""
                                    strOldPaymentType = ""
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
