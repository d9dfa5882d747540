package com.obvidor.wishlist.Checkout.Activity

import android.view.View
import com.obvidor.wishlist.Checkout.Adapter.PaymentTypeAdapter
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutPriceModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckoutActivity : BaseActivity() {

    private lateinit var checkoutDataModel: CheckoutItemDataModel
    lateinit var binding: ActivityCheckoutBinding
    private var adapterPaymentTypes: PaymentTypeAdapter? = null
    /**
     * An empty string means no payment type is chosen; both coupon branches reset it to that.
     */
    private var strPaymentType = ""
    private var strOldPaymentType = ""
    private var checkoutPriceModel: CheckoutPriceModel? = null
    private var isCouponApplied = false
    private var strAddressID = ""
    private var strDiscountPromoCode = ""
    private var strCodPromoCode = ""
    private var strShippingCostPromoCode = ""
    private var strSubTotalPromoCode = ""
    private var strVatChargesPromoCode = ""
    private var strTotalAmount = ""
    private var strAddressStoreCode = ""
    private var strAddressCurrencyCode = ""
    private var sendAsGift = false


    /**
     * Sends the promo code to redeem-coupon for the current cart and address. A 200 reply sets the
     * applied or removed coupon state, resets the payment choice and redraws prices. Other
     * statuses only show a message and leave the coupon and price state as it was.
     */
    private fun applyPromoCode(strPromoCode: String) {
        Global.showProgressDialog(this@CheckoutActivity)

        Global.getApiService().redeemCoupon(
            "redeem-coupon?store=" + strAddressStoreCode + "&lang=" + Global.getStringFromSharedPref(this@CheckoutActivity, Constants.PREFS_LANGUAGE),
            Global.getStringFromSharedPref(this@CheckoutActivity, Constants.PREFS_USER_ID), checkoutDataModel.cart!!.id!!,
            strPromoCode, strAddressID
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                if (response != null) {
                    when (response.status) {
                        200 -> {
                            // Only the value 1 counts as applied; 0, any other value or a missing
                            // data block takes the removal branch below.
                            if (response.data?.is_coupon_applied == 1) {
                                binding.txtApplyCode.text = resources.getString(R.string.remove)
                                binding.edtPromoCode.setText(response.data.coupon?.code)
                                binding.edtPromoCode.isEnabled = false
                                isCouponApplied = true
                                Global.showSnackbar(
                                    this@CheckoutActivity,
                                    resources.getString(R.string.promo_applied)
                                )

                                // Payment type has to be chosen again for the new total
                                for (i in 0 until checkoutDataModel.payment_types!!.size) {
                                    checkoutDataModel.payment_types!!.get(i).setItemSelected(false)
                                }
                                strPaymentType = ""
                                strOldPaymentType = ""

                                adapterPaymentTypes?.notifyDataSetChanged()
                            }
                            else {
                                // These cleared promo fields are filled again from the same
                                // response by setPriceWithPromoCode further down.
                                strCodPromoCode = ""
                                strDiscountPromoCode = ""
                                strShippingCostPromoCode = ""
                                strVatChargesPromoCode = ""
                                strSubTotalPromoCode = ""
                                binding.txtApplyCode.text = resources.getString(R.string.apply_code)
                                binding.edtPromoCode.setText("")
                                binding.edtPromoCode.isEnabled = true
                                isCouponApplied = false

                                // The total changes on removal too, so any earlier payment
                                // selection is dropped here as well.
                                for (i in 0 until checkoutDataModel.payment_types!!.size) {
                                    checkoutDataModel.payment_types!!.get(i).setItemSelected(false)
                                }
                                strPaymentType = ""
                                strOldPaymentType = ""
                                adapterPaymentTypes?.notifyDataSetChanged()
                            }

                            // Must run after isCouponApplied is set above, because
                            // setPriceWithPromoCode reads that flag.
                            setPriceWithPromoCode(response.data)
                            setWalletAmount(response.data?.wallet?.wallet_amount_applied, response.data?.wallet?.wallet_amount_total)
                            setGiftDetails()
                        }
                        // For 201 the server message is shown as is, while 404 and 500 fall back
                        // to the generic promo error text.
                        201 -> {
                            Global.showSnackbar(this@CheckoutActivity, response.message)
                        }
                        404 -> {
                            Global.showSnackbar(this@CheckoutActivity,resources.getString(R.string.promo_code_error))
                        }
                        500 -> {
                            Global.showSnackbar(this@CheckoutActivity, resources.getString(R.string.promo_code_error))
                        }
                        else -> Global.showSnackbar(this@CheckoutActivity, response.message)
                    }

                    // Toggle focusability to drop the keyboard focus from the promo field
                    binding.edtPromoCode.clearFocus()
                    binding.edtPromoCode.isFocusableInTouchMode = false
                    binding.edtPromoCode.isFocusable = false

                    binding.edtPromoCode.isFocusableInTouchMode = true
                    binding.edtPromoCode.isFocusable = true


                    Global.hideProgressDialog()
                } else {
                    Global.showSnackbar(this@CheckoutActivity, resources.getString(R.string.error))
                }
            }, { e ->
                Global.hideProgressDialog()
                Global.showSnackbar(this@CheckoutActivity, resources.getString(R.string.error))
            })
    }

    /**
     * Redraws the price rows from a redeem-coupon response and stores its values for the later
     * order step.
     */
    private fun setPriceWithPromoCode(couponCodePrice: CheckoutItemDataModel?) {
        // If sub_total is missing or empty, the subtotal row keeps its previous text.
        if (couponCodePrice?.sub_total != null && couponCodePrice.sub_total.isNotEmpty()) {
            binding.txtSubtotal.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, couponCodePrice.sub_total.toString(), strAddressCurrencyCode.toString())
        }

        // A non-null discount_price is parsed with no empty check, so an empty or non-numeric
        // value throws here.
        if (couponCodePrice?.discount_price != null && couponCodePrice.discount_price.toDouble() > 0) {
            binding.txtDiscount.text = "-" + Global.setPriceWithAddressCurrency(this@CheckoutActivity, couponCodePrice.discount_price.toString(), strAddressCurrencyCode.toString())
            binding.txtLabelDiscount.visibility = View.VISIBLE
            binding.txtDiscount.visibility = View.VISIBLE
        } else {
            binding.txtLabelDiscount.visibility = View.GONE
            binding.txtDiscount.visibility = View.GONE
        }

        // A null, empty, zero or negative delivery charge all display as "free".
        if (couponCodePrice?.delivery_charges != null) {
            if (couponCodePrice.delivery_charges.isNotEmpty()) {
                if (couponCodePrice.delivery_charges.toDouble() > 0) {
                    binding.txtDeliveryCharges.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, couponCodePrice.delivery_charges.toString(), strAddressCurrencyCode.toString())
                } else {
                    binding.txtDeliveryCharges.text = resources.getString(R.string.free)
                }
            } else {
                binding.txtDeliveryCharges.text = resources.getString(R.string.free)
            }
        } else {
            binding.txtDeliveryCharges.text = resources.getString(R.string.free)
        }

        if (couponCodePrice?.gift_charges != null && couponCodePrice.gift_charges.isNotEmpty() && couponCodePrice.gift_charges.toDouble() > 0) {
            binding.txtGiftChargesValue.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, couponCodePrice.gift_charges.toString(), strAddressCurrencyCode.toString())
            binding.txtGiftChargesValue.visibility = View.VISIBLE
            binding.txtGiftCharges.visibility = View.VISIBLE
        } else {
            binding.txtGiftChargesValue.visibility = View.GONE
            binding.txtGiftCharges.visibility = View.GONE
        }

        // Gift row visibility is finally set by sendAsGift alone, replacing whatever the
        // gift_charges check above chose.
        binding.txtGiftChargesValue.visibility = when (sendAsGift) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding.txtGiftCharges.visibility = when (sendAsGift) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        if (isCouponApplied) {
            if (couponCodePrice?.total != null && couponCodePrice.total.isNotEmpty()) {
                // Parsing and printing back normalises the text, for example "10" becomes "10.0"
                // and "12.5" stays "12.5". strTotalAmount keeps that form.
                val priceFloat = couponCodePrice.total.toDouble()
                binding.txtTotal.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, priceFloat.toString(), strAddressCurrencyCode.toString())
                binding.txtBottomTabLabelTotalVal.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, priceFloat.toString(), strAddressCurrencyCode.toString())
                strTotalAmount = priceFloat.toString()
            }
        } else {
            if (couponCodePrice?.total != null && couponCodePrice.total.isNotEmpty()) {
                val priceFloat = couponCodePrice.total.toDouble()
                binding.txtTotal.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, priceFloat.toString(), strAddressCurrencyCode.toString())
                binding.txtBottomTabLabelTotalVal.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, priceFloat.toString(), strAddressCurrencyCode.toString())
                strTotalAmount = priceFloat.toString()
            }
        }

        // Requires a non-null response with discount_price, cod_cost, delivery_charges, total and
        // vat_charges present. Any null among them throws at this point.
        strDiscountPromoCode = couponCodePrice?.discount_price!!
        strCodPromoCode = couponCodePrice.cod_cost!!
        strShippingCostPromoCode = couponCodePrice.delivery_charges!!
        strSubTotalPromoCode = couponCodePrice.total!!
        strVatChargesPromoCode = couponCodePrice.vat_charges!!

        // toString on a null field gives the text "null", so absent values reach
        // CheckoutPriceModel as that string, not as empty.
        checkoutPriceModel = CheckoutPriceModel(
            couponCodePrice.total.toString(),
            couponCodePrice.sub_total.toString(), couponCodePrice.custom_duty.toString(),
            couponCodePrice.custom_duty_charges.toString(), couponCodePrice.custom_admin_charges.toString(),
            couponCodePrice.cod_cost.toString(), couponCodePrice.delivery_charges.toString(),
            couponCodePrice.loyalty_points_discount.toString(), couponCodePrice.vat_pct.toString(),
            couponCodePrice.vat_charges.toString(), couponCodePrice.gift_charges.toString(),
            couponCodePrice.is_coupon_applied, couponCodePrice.discount_price.toString(),
            couponCodePrice.wallet
        )

        // The VAT row stays hidden in both branches; only its text differs.
        if (couponCodePrice.vat_charges != null && couponCodePrice.vat_charges.isNotEmpty() && couponCodePrice.vat_charges.toDouble() > 0) {
            binding.txtVatCharges.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, couponCodePrice.vat_charges.toString(), strAddressCurrencyCode.toString())
            binding.txtVatCharges.visibility = View.GONE
            binding.txtLabelVatCharges.visibility = View.GONE
        } else {
            binding.txtVatCharges.text = resources.getString(R.string.free)
            binding.txtVatCharges.visibility = View.GONE
            binding.txtLabelVatCharges.visibility = View.GONE
        }
    }

}
