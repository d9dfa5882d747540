package com.obvidor.wishlist.Checkout.Activity

import android.view.View
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global

class CheckoutNewActivity : BaseActivity() {

    private lateinit var viewModel: CheckoutViewModel

    private fun setCartData() {
        getBinding().layoutMyBag.clBagDetails.visibility = View.VISIBLE
        // Fewer than two items, a null cart included, uses the singular formatter.
        val strMyCartText: String = if ((viewModel.checkoutDataModel?.cart?.items?.size ?: 0) < 2) {
            (getString(R.string.label_my_bag)
                    + " (" + (getString(R.string.item_formatter, viewModel.checkoutDataModel?.cart?.items?.size.toString())) + ")")
        } else {
            (getString(R.string.label_my_bag)
                    + " (" + (getString(R.string.items_formatter, viewModel.checkoutDataModel?.cart?.items?.size.toString())) + ")")
        }
        getBinding().layoutMyBag.txtMyBag.setText(strMyCartText)
        // Without an address currency code the app currency is used; a missing subtotal is passed
        // as an empty string.
        getBinding().layoutMyBag.txtPrice.setText(
            (
                    if (viewModel.strAddressCurrencyCode.isNullOrEmpty())
                        Global.setPriceWithCurrency(
                            this,
                            viewModel.checkoutDataModel?.sub_total ?: ""
                        )
                    else
                        Global.setPriceWithAddressCurrency(this, viewModel.checkoutDataModel?.sub_total ?: "", viewModel.checkoutDataModel?.baseCurrencyName.toString())
                    )
        )
    }
    /**
     * Switches the gift section between filled-in details and a "send as gift" offer, depending on
     * whether gift details exist.
     */
    internal fun setGiftDetails() {
        if (viewModel.giftDetailsDataModel != null) {
            getBinding().clGiftDetails.visibility = View.VISIBLE
            getBinding().txtSendAsGift.text = getString(R.string.label_gift_details)
            getBinding().txtEditGiftDetails.visibility = View.VISIBLE
            getBinding().ivGiftPlus.visibility = View.GONE

            // Null or empty gift fields show as blank text.
            getBinding().txtGiftName.text = (
                    if (viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty())
                        ""
                    else
                        viewModel.giftDetailsDataModel?.receiverName
                    )

            getBinding().txtGiftMobileNo.text = (
                    if (viewModel.giftDetailsDataModel?.mobileNumber.isNullOrEmpty())
                        ""
                    else
                        viewModel.giftDetailsDataModel?.mobileNumber
                    )

            getBinding().txtGiftMsgValue.text = (
                    if (viewModel.giftDetailsDataModel?.msgOnGiftCard.isNullOrEmpty())
                        ""
                    else
                        viewModel.giftDetailsDataModel?.msgOnGiftCard
                    )

            getBinding().txtGiftPackageStickerValue.text = (
                    if (viewModel.giftDetailsDataModel?.packageSticker.isNullOrEmpty())
                        ""
                    else
                        viewModel.giftDetailsDataModel?.packageSticker
                    )

            // A missing hide-invoice flag shows as "no".
            getBinding().txtGiftHideInvoiceValue.text = (
                    if (viewModel.giftDetailsDataModel?.let { it.isHideInvoice } == true)
                        getString(R.string.yes)
                    else
                        getString(R.string.no)
                    )

            // Gift charges are added to the total only when a receiver name is set
            val totalAmount = if (!viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty())
                viewModel.strTotalAmount.toDouble() + (viewModel.checkoutDataModel?.gift_charges?.toDouble() ?: 0.0)
            else
                viewModel.strTotalAmount

            println("Here total amount 555 $totalAmount")

            // totalAmount is either the Double sum or the raw string, so the text formatter gets
            // "12.5" or the original text.
            getBinding().txtTotalValue.setText(
                Global.setPriceWithAddressCurrency(
                    this,
                    totalAmount.toString(),
                    viewModel.strAddressCurrencyCode.toString()
                )
            )

            // The gift charge label and value follow the same receiver-name rule as the total, so
            // they appear only when the charge is included.
            getBinding().txtGiftChargesValue.visibility = if (!viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty())
                View.VISIBLE
            else
                View.GONE

            getBinding().txtGiftCharges.visibility = if (!viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty())
                View.VISIBLE
            else
                View.GONE
        } else {
            // With no gift details, the plus icon offers a gift and the label shows its charge.
            getBinding().clGiftDetails.setVisibility(View.GONE)
            getBinding().txtEditGiftDetails.setVisibility(View.GONE)
            getBinding().ivGiftPlus.setVisibility(View.VISIBLE)
            val giftCharges = Global.setPriceWithAddressCurrency(
                this,
                viewModel.checkoutDataModel?.gift_charges.toString(),
                viewModel.strAddressCurrencyCode.toString()
            )
            getBinding().txtSendAsGift.text = getString(R.string.send_as_gift ) + " ($giftCharges)"
            getBinding().txtGiftChargesValue.setVisibility(View.GONE)
            getBinding().txtGiftCharges.setVisibility(View.GONE)
        }
    }

}
