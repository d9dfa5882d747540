package com.obvidor.wishlist.Checkout.Activity

import android.annotation.SuppressLint
import android.view.View
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

class CheckoutNewActivity : BaseActivity() {

    lateinit var viewModel: CheckoutViewModel

    /**
     * Fills the order summary from dataModel, formatting each amount in the address currency. A
     * null dataModel leaves the subtotal and total texts unchanged and hides the saving, promo and
     * loyalty rows.
     */
    @SuppressLint("SetTextI18n")
    private fun setPriceWithPromoCode(dataModel: CheckoutItemDataModel?) {
        // set subtotal value
        if (dataModel?.sub_total != null && dataModel.sub_total!!.length > 0) {
            binding.txtSubtotalValue.text =
                Global.setPriceWithAddressCurrency(this, dataModel.sub_total.toString(), viewModel.strAddressCurrencyCode.toString())
        }
        // set saving value
        if (dataModel?.discount_price != null && dataModel.discount_price!!.toDouble() > 0.0) {
            val savingPrice =
                Global.setPriceWithAddressCurrency(this, dataModel.discount_price.toString(), viewModel.strAddressCurrencyCode.toString())
            // The same discount is shown again as a negative promo amount.
            val promoPrice =
                "-" + Global.setPriceWithAddressCurrency(
                    this,
                    dataModel.discount_price.toString(),
                    viewModel.strAddressCurrencyCode.toString()
                )
            binding.txtSavingValue.text = "-" + savingPrice + "%"
            binding.txtPromodiscountValue.text = promoPrice
            binding.txtSaving.visibility = View.VISIBLE
            binding.txtSavingValue.visibility = View.VISIBLE
            binding.txtPromoDiscount.visibility = View.VISIBLE
            binding.txtPromodiscountValue.visibility = View.VISIBLE
        } else {
            binding.txtSaving.visibility = View.GONE
            binding.txtSavingValue.visibility = View.GONE
            binding.txtPromoDiscount.visibility = View.GONE
            binding.txtPromodiscountValue.visibility = View.GONE
        }
        // set delivery value
        if (dataModel?.delivery_charges != null && dataModel.delivery_charges!!.length > 0 && dataModel.delivery_charges!!.toDouble() > 0.0) {
            binding.txtDeliveryValue.text =
                Global.setPriceWithAddressCurrency(this, dataModel.delivery_charges.toString(), viewModel.strAddressCurrencyCode.toString())
        } else {
            binding.txtDeliveryValue.text = resources.getString(R.string.free)
        }
        // set loyalty  value
        if (dataModel?.loyalty_points_discount != null && dataModel.loyalty_points_discount!!.length > 0 && dataModel.loyalty_points_discount!!.toDouble() > 0.0) {
            binding.txtLoyaltyPointsValue.text =
                Global.setPriceWithAddressCurrency(
                    this, dataModel.loyalty_points_discount.toString(),
                    viewModel.strAddressCurrencyCode.toString()
                )
            binding.txtLoyaltyPointsValue.visibility = View.VISIBLE
            binding.txtLoyaltyPoints.visibility = View.VISIBLE
        } else {
            binding.txtLoyaltyPointsValue.visibility = View.GONE
            binding.txtLoyaltyPoints.visibility = View.GONE
        }
        // set gift value
        if (dataModel?.gift_charges != null && dataModel.gift_charges!!.length > 0 && dataModel.gift_charges!!.toDouble() > 0.0) {
            binding.txtGiftChargesValue.text =
                Global.setPriceWithAddressCurrency(this, dataModel.gift_charges.toString(), viewModel.strAddressCurrencyCode.toString())
            binding.txtGiftChargesValue.visibility = View.VISIBLE
            binding.txtGiftCharges.visibility = View.VISIBLE
        } else {
            binding.txtGiftChargesValue.visibility = View.GONE
            binding.txtGiftCharges.visibility = View.GONE
        }
        // This runs after the gift-charge block and overrides its visibility. The gift rows show
        // exactly when a receiver name is set, even if gift_charges is zero or missing.
        binding.txtGiftChargesValue.visibility =
            if (!viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.txtGiftCharges.visibility =
            if (!viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) View.VISIBLE else View.GONE
        // set total value
        var totalAmountValue = 0.0
        // Both branches compute and show the total the same way, so the coupon flag does not
        // change the amount.
        if (viewModel.isCouponApplied) {
            if (dataModel?.total != null && dataModel.total!!.length > 0) {
                // With a receiver name, gift_charges is added on top of total. For example, total
                // "10.5" and gift_charges "2" give 12.5. Without a receiver name, total is used as
                // is.
                totalAmountValue =
                    if (viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) Extensions.asDouble(
                        dataModel.total
                    ) else (Extensions.asDouble(dataModel.total) + Extensions.asDouble(
                        dataModel.gift_charges
                    ))
                println("Here total amount 333 $totalAmountValue")
                binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                    this,
                    totalAmountValue.toString(),
                    viewModel.strAddressCurrencyCode.toString()
                )
                // When total is null or empty, this and txtTotalValue keep their earlier values.
                viewModel.strTotalAmount = totalAmountValue.toString()
            }
        } else if (dataModel?.total != null && dataModel.total!!.length > 0) {
            totalAmountValue =
                if (viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) Extensions.asDouble(
                    dataModel.total
                ) else (Extensions.asDouble(dataModel.total) + Extensions.asDouble(
                    dataModel.gift_charges
                ))
            println("Here total amount 444 $totalAmountValue")
            binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                this,
                totalAmountValue.toString(),
                viewModel.strAddressCurrencyCode.toString()
            )
            viewModel.strTotalAmount = totalAmountValue.toString()
        }
    }

}
