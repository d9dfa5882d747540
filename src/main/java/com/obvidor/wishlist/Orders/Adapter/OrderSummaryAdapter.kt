/*
 * Fills a fixed three-row order confirmation list. Row 0 is a header with the order number, date,
 * payment method, payment-result message and price breakdown. Row 1 lists the ordered items
 * through a nested OrderedItemsAdapter. Row 2 shows the shipping address and buttons to go back
 * home or open the store listing. getItemViewType turns each position straight into a view type,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder reads the
 * four constructor arguments, which the adapter never changes, to recompute every text and
 * visibility on each bind.
 */
package com.obvidor.wishlist.Orders.Adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Orders.Model.CheckoutDataModel
import com.obvidor.wishlist.Orders.Model.OrderDetailsItemModel
import com.obvidor.wishlist.Orders.Activity.OrderedItemsListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemOrderSummaryBinding
import com.obvidor.wishlist.databinding.LvItemOrderSummaryFooterBinding
import com.obvidor.wishlist.databinding.LvItemOrderSummaryHeaderBinding
import com.obvidor.wishlist.helper.Global
import org.json.JSONObject

/**
 * myOrderItemDetailData feeds the header and footer rows, and paymentDataJson is an optional
 * response whose "Result" key drives the header's message panel. strPaymentType is a short code
 * that picks the payment-method label, and orderDetailItems feeds both the nested item list and
 * the full listing screen.
 */
class OrderSummaryAdapter(
    private val myOrderItemDetailData: CheckoutDataModel,
    private val paymentDataJson: JSONObject?,
    private val strPaymentType: String,
    private val orderDetailItems: ArrayList<OrderDetailsItemModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The type values double as row positions, because isPositionHeader and isPositionFooter
     * compare a position against them: position 0 equals TYPE_HEADER, position 2 equals
     * TYPE_FOOTER, and position 1 matches neither, so it becomes TYPE_ITEM.
     */
    private val TYPE_ITEM = 1
    private var TYPE_HEADER = 0
    private val TYPE_FOOTER = 2

    /**
     * Each holder only keeps its generated binding so onBindViewHolder can reach the row's views
     * without looking them up.
     */
    class HeaderHolderView(var binding: LvItemOrderSummaryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemViewHolder(var binding: LvItemOrderSummaryBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FooterHolderView(var binding: LvItemOrderSummaryFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

       /**
        * Header and footer checks run first and everything else falls through to TYPE_ITEM; with
        * getItemCount at 3 the only item position is 1.
        */
       override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) {
            TYPE_HEADER
        } else if (isPositionFooter(position)) {
            TYPE_FOOTER
        } else {
            TYPE_ITEM
        }
    }

     /**
      * The count stays at three whatever the size of orderDetailItems, because all ordered items
      * are shown inside row 1's own nested RecyclerView.
      */
     override fun getItemCount(): Int {
        return 3
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == TYPE_HEADER
    }

    private fun isPositionFooter(position: Int): Boolean {
        return position == TYPE_FOOTER
    }

     /**
      * Any viewType other than TYPE_ITEM or TYPE_FOOTER inflates the header layout. Each layout is
      * inflated with attachToParent false because RecyclerView attaches the row view itself.
      */
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_ITEM) {
            val binding: LvItemOrderSummaryBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lv_item_order_summary, parent, false)
            holder = ItemViewHolder(binding)
        }  else if (viewType==TYPE_FOOTER){
            val binding: LvItemOrderSummaryFooterBinding=DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lv_item_order_summary_footer, parent, false)
            holder=FooterHolderView(binding)
        }
        else {
            val binding: LvItemOrderSummaryHeaderBinding =DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lv_item_order_summary_header, parent, false)
            holder = HeaderHolderView(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row's context is cast to Activity for resources and for startActivity/finish. This
        // throws ClassCastException if the RecyclerView was inflated with a non-Activity context.
        val mActivity=holder.itemView.context as Activity
        if (holder is HeaderHolderView) {
            holder.binding.txtOrderNumber.text=myOrderItemDetailData.order_details.order_number.toString()
            // The stored order_date is reformatted by passing the input pattern first and the
            // display pattern second.
            holder.binding.txtPlacedOn.text=
                Global.getFormattedDate("yyyy-MM-dd hh:mm:ss",
                    "dd MMM yyyy",myOrderItemDetailData.order_details.order_date)
            // Typefaces come from shared Global fields and are reapplied on every bind, so the
            // header needs those fields set before it is shown.
            holder.binding.txtThankYou.typeface = Global.fontBold
            holder.binding.txtconfirmOrderMessage.typeface = Global.fontRegular
            holder.binding.txtDeliveryNote.typeface = Global.fontRegular
            holder.binding.txtOrder.typeface = Global.fontBold
            holder.binding.txtOrderLabel.typeface =   Global.fontRegular
            holder.binding.txtOrderNumber.typeface =   Global.fontRegular
            holder.binding.txtPlacedOnLabel.typeface =   Global.fontRegular
            holder.binding.txtPlacedOn.typeface =   Global.fontRegular
            holder.binding.txtPaymentMethodLabel.typeface = Global.fontRegular
            holder.binding.txtPaymentMethod.typeface = Global.fontRegular
            holder.binding.txtMsg.typeface = Global.fontRegular

            holder.binding.txtPaymentErrorTitle.typeface = Global.fontBold

            holder.binding.txtItemTotalLabel.typeface = Global.fontBold
            holder.binding.txtItemTotalVal.typeface = Global.fontBold
            holder.binding.txtDeliveryLabel.typeface = Global.fontBold
            holder.binding.txtDeliveryVal.typeface = Global.fontBold
            holder.binding.txtCODLabel.typeface = Global.fontBold
            holder.binding.txtCODVal.typeface = Global.fontBold
            holder.binding.txtDiscountLabel.typeface = Global.fontBold
            holder.binding.txtDiscountVal.typeface = Global.fontBold
            holder.binding.txtWalletVal.typeface = Global.fontBold
            holder.binding.txtWalletLabel.typeface = Global.fontBold
            holder.binding.txtCustomChargesVal.typeface = Global.fontBold
            holder.binding.txtCustomChargesLabel.typeface = Global.fontBold
            holder.binding.txtTotalLabel.typeface = Global.fontBold
            holder.binding.txtTotalVal.typeface = Global.fontBold

            // Payment codes are compared exactly and case-sensitively, and each known code picks
            // one string resource. A code matching no branch leaves txtPaymentMethod with whatever
            // text the layout already holds.
            if (strPaymentType == "C"
            ) {
                if (myOrderItemDetailData.delivery_note != null && myOrderItemDetailData.delivery_note.length != 0
                ) {
                    holder.binding.txtDeliveryNote.setText(myOrderItemDetailData.delivery_note)
                    holder.binding.txtDeliveryNote.visibility = View.GONE
                } else {
                    holder.binding.txtDeliveryNote.visibility = View.GONE
                }
                // Only the "C" branch also touches the delivery note before setting the
                // cash-on-delivery label.
                holder.binding.txtPaymentMethod.text=mActivity.resources.getString(R.string.cash_on_delivery)
            } else if (strPaymentType == "K") {
                holder.binding.txtPaymentMethod.text=(mActivity.resources.getString(R.string.knet))
            } else if (strPaymentType == "CC") {
                holder.binding.txtPaymentMethod.text=(mActivity.resources.getString(R.string.mastercard_visa))
            } else if (strPaymentType == "M") {
                holder.binding.txtPaymentMethod.text=(mActivity.resources.getString(R.string.myfatoorah))
            } else if (strPaymentType == "S") {
               holder.binding.txtPaymentMethod.text= (mActivity.resources.getString(R.string.sadad))
            } else if (strPaymentType == "NP") {
                holder.binding.txtPaymentMethod.text=
                    (mActivity.        resources.getString(R.string.qatar_debit_cards)
                    )
            } else if (strPaymentType == "B") {
               holder. binding.txtPaymentMethod.text=
                    (
                            mActivity. resources.getString(R.string.benefit)
                            )
            } else if (strPaymentType == "UAECC") {
                holder. binding.txtPaymentMethod.text=
                    (
                            mActivity.resources.getString(R.string.uae_debit_cards)
                            )
            } else if (strPaymentType == "W") {
                if (myOrderItemDetailData.wallet.wallet_amount_applied != null && myOrderItemDetailData.wallet.wallet_amount_applied.length != 0 && (myOrderItemDetailData.wallet.wallet_amount_applied.toDouble()) > 0
                    && (myOrderItemDetailData.discount_price.toDouble()) > 0
                ) {
                   holder. binding.txtPaymentMethod.text=
                        (
                                mActivity.resources.getString(R.string.wallet_promo)
                                )
                } else if (myOrderItemDetailData.wallet.wallet_amount_applied != null && myOrderItemDetailData.wallet.wallet_amount_applied.length != 0 && (myOrderItemDetailData.wallet.wallet_amount_applied.toDouble()) > 0
                    && (myOrderItemDetailData.discount_price.toDouble()) <= 0
                ) {
                   holder. binding.txtPaymentMethod.text=
                       ( mActivity.resources.getString(R.string.wallet))
                } else if ((myOrderItemDetailData.wallet.wallet_amount_applied?.toDouble() ?: 0.0)
                    <= 0 && (myOrderItemDetailData.discount_price.toDouble()) > 0
                ) {
                    holder.binding.txtPaymentMethod.text=
                        (mActivity.resources.getString(R.string.promo_code_note))
                }
            } else if (strPaymentType == "TP1") {
                // For "TP1" the label depends on the store code returned by Global.getStoreCode:
                // "SA" or "AE" shows buy_now_pay_in_days, and any other code shows
                // buy_now_pay_later.
                if (Global.getStoreCode(mActivity) == "SA" || Global.getStoreCode(
                        mActivity
                    ) == "AE"
                ) {
                   holder. binding.txtPaymentMethod.text=
                        (
                                mActivity.resources.getString(R.string.buy_now_pay_in_days)
                                )
                } else {
                    holder. binding.txtPaymentMethod.text=
                        (mActivity.resources.getString(R.string.buy_now_pay_later)
                                )
                }
            } else if (strPaymentType == "TP2") {
               holder. binding.txtPaymentMethod.text=
                    (mActivity.resources.getString(R.string.pay_in_installment_1))
            } else if (strPaymentType == "TP3") {
                holder.binding.txtPaymentMethod.text=
                    (mActivity.resources.getString(R.string.pay_in_installment_2)
                            )
            } else if (strPaymentType == "TP4") {
                holder.binding.txtPaymentMethod.text=      (mActivity.resources.getString(R.string.pay_in_installment_3)
                            )
            }
            // The message panel relMsg stays hidden when no payment JSON was passed. When JSON is
            // present, the "Result" key decides whether the thank-you block or the error panel is
            // shown.
            if (paymentDataJson != null) {
                // JSONObject.toString() gives "{}" even for an empty object, so this passes for
                // any non-null object. An empty object then reaches the branch for a missing
                // "Result".
                if (paymentDataJson.toString().length > 0) {
                    if (paymentDataJson.has("Result")) {
                        // Global.checkNull processes the raw value before it is compared below.
                        val strResult = Global.checkNull(paymentDataJson.getString("Result"))
                        // The thank-you block is made visible first so that the failure branches
                        // below can hide it again and the success branch leaves it shown.
                        holder.binding.txtThankYou.visibility=View.VISIBLE
                        holder.  binding.txtconfirmOrderMessage.visibility=View.VISIBLE
                        holder. binding.txtDeliveryNote.visibility=View.VISIBLE
                        if (myOrderItemDetailData.delivery_note != null && myOrderItemDetailData.delivery_note.length != 0
                        ) {
                            holder.binding.txtDeliveryNote.setText( myOrderItemDetailData.delivery_note)
                            holder.binding. txtDeliveryNote.visibility=View.GONE
                        } else {
                            holder.binding.     txtDeliveryNote.visibility=View.GONE
                        }
                        // Encoded spaces are turned into real spaces before comparing, so
                        // "NOT%20CAPTURED" and "NOT CAPTURED" both match. This case shows relMsg
                        // with the text txtMsg already has.
                        if (strResult != null && strResult.length != 0 && strResult.replace(
                                "%20",
                                " "
                            ) == "NOT CAPTURED"
                        ) {
                            holder.binding. relMsg.visibility=View.VISIBLE
                            holder.binding. txtThankYou.visibility=View.GONE
                            holder. binding.  txtconfirmOrderMessage.visibility=View.GONE
                            holder.binding.  txtDeliveryNote.visibility=View.GONE
                        } else if (strResult == "CANCELED") {
                            holder.binding. relMsg.visibility=View.VISIBLE
                            holder.binding. txtThankYou.visibility=View.GONE
                            holder.binding. txtMsg.text=( mActivity.resources.getString(R.string.transcation_cancel_msg)
                                    )
                            holder.binding. txtconfirmOrderMessage.visibility=View.GONE
                            holder.binding. txtDeliveryNote.visibility=View.GONE
                        } else {
                            // Any other result counts as success: the panel is hidden and the
                            // thank-you views set just above stay visible.
                            holder. binding.relMsg.visibility=View.GONE
                        }
                    } else {
                        // A response without a "Result" key shows the error panel with txtMsg's
                        // existing text and hides the confirmation views.
                        holder.binding. relMsg.visibility=View.VISIBLE
                        holder.      binding. txtThankYou.visibility=View.GONE
                        holder.      binding.  txtconfirmOrderMessage.visibility=View.GONE
                      holder.      binding.     txtDeliveryNote.visibility=View.GONE
                    }
                } else {
                    holder.        binding.relMsg.visibility=View.GONE
                }
            } else {
                holder.           binding.relMsg.visibility=View.GONE
            }
            // Every amount is formatted with the order's address_currency_code through
            // Global.setPriceWithAddressCurrency, and the result is cast to CharSequence? for the
            // text setter.
            holder.  binding.    txtItemTotalVal.text=
                (Global.setPriceWithAddressCurrency(
                   mActivity,
                    myOrderItemDetailData.sub_total,
                    myOrderItemDetailData.address_currency_code.toString()
                        )) as CharSequence?
            if (myOrderItemDetailData.delivery_charges.length > 0 && myOrderItemDetailData.delivery_charges.toDouble() > 0) {
                holder.   binding.relDelivery.visibility=View.VISIBLE
                holder. binding.   txtDeliveryVal.text=
                    (
                            Global.setPriceWithAddressCurrency(
                                mActivity,
                                myOrderItemDetailData.delivery_charges,
                                myOrderItemDetailData.address_currency_code.toString()
                                    )) as CharSequence?
            } else {
                // With no positive delivery charge the row stays visible and shows the free string
                // instead of a price.
                holder.binding.    relDelivery.visibility=View.VISIBLE
                holder.     binding.txtDeliveryVal.text=(
                           mActivity.resources.getString(R.string.free)
                                )
            }
            // The cash-on-delivery fee row shows only for a non-empty, positive cod_cost, for
            // example "1.5", and is hidden for "" or "0".
            if (myOrderItemDetailData.cod_cost.length > 0 && myOrderItemDetailData.cod_cost.toDouble() > 0) {
                holder.binding.relCOD.visibility = View.VISIBLE
                holder.  binding.txtCODVal.text=
                    (
                            Global.setPriceWithAddressCurrency(
                                mActivity,
                                myOrderItemDetailData.cod_cost,
                                myOrderItemDetailData.address_currency_code.toString()
                                    )) as CharSequence?
            } else {
                holder.  binding.relCOD.visibility=View.GONE
            }
            // A positive discount is shown with a leading minus sign. For example, discount_price
            // "2" becomes "-" followed by the formatted price.
            if (myOrderItemDetailData.discount_price.length > 0 && myOrderItemDetailData.discount_price.toDouble() > 0
            ) {
                holder.  binding.relDiscountPrice.visibility=View.VISIBLE
                holder.  binding.txtDiscountVal.text=
                    (
                            "-" + Global.setPriceWithAddressCurrency(
                                mActivity,
                                myOrderItemDetailData.discount_price,
                                myOrderItemDetailData.address_currency_code.toString()
                                    )) as CharSequence?
            } else {
                holder.  binding.relDiscountPrice.visibility=View.GONE
            }
            // The wallet row uses the same non-null, non-empty, above-zero test as the "W" payment
            // label, so the two always agree on whether a wallet amount exists.
            if (myOrderItemDetailData.wallet.wallet_amount_applied != null && myOrderItemDetailData.wallet.wallet_amount_applied.length != 0
                && (myOrderItemDetailData.wallet.wallet_amount_applied.toDouble()) > 0
            ) {
                holder. binding. relWallet.visibility=View.VISIBLE
                holder.       binding.               txtWalletVal.text=
                    (
                            Global.setPriceWithAddressCurrency(
                                mActivity,
                                myOrderItemDetailData.wallet.wallet_amount_applied,
                                myOrderItemDetailData.address_currency_code.toString()
                                    )) as CharSequence?
            } else {
                holder.  binding. relWallet.visibility=View.GONE
            }

            // custom_duty_charges is asserted non-null with !!, so a null value throws
            // NullPointerException here. Otherwise it follows the same show-when-positive rule as
            // the other charge rows.
            if (myOrderItemDetailData.custom_duty_charges!!.length > 0 && myOrderItemDetailData.custom_duty_charges.toDouble() > 0
            ) {
                holder.  binding.relCustomCharges.visibility=View.VISIBLE
                holder.binding.  txtCustomChargesVal.text=(
                       Global.setPriceWithAddressCurrency(
                            mActivity,
                            myOrderItemDetailData.custom_duty_charges,
                            myOrderItemDetailData.address_currency_code.toString()
                                )) as CharSequence?
            } else {
                holder.  binding.relCustomCharges.visibility=View.GONE
            }

            // The total is always shown as given by the model. It is not recomputed from the rows
            // above, so it may differ from their sum.
            holder.binding.  txtTotalVal.text=   (
                       Global.setPriceWithAddressCurrency(mActivity,
                            myOrderItemDetailData.total,myOrderItemDetailData.address_currency_code.toString())) as CharSequence?
        }   else if ((holder) is ItemViewHolder) {
            // The "items ordered" count comes from cart.items, not from orderDetailItems, which
            // the nested list actually displays. cart.items is asserted non-null.
            holder.binding.txtItemsOrdered.typeface = Global.fontBold
            holder.binding.txtItemsOrdered.text=  mActivity.resources.getString(R.string.items_ordered,myOrderItemDetailData.cart.items!!.size.toString())
            // A new nested adapter is built on every bind of row 1, reusing the same
            // orderDetailItems list and currency code.
            val  approvalStatusAdapter = OrderedItemsAdapter(mActivity,orderDetailItems,myOrderItemDetailData.address_currency_code)
              holder.binding.rvItemList.adapter = approvalStatusAdapter
            // Tapping the heading opens the full listing and passes the list and currency code
            // under "orderedItems" and "addressCurrencyCode". The list goes in through the
            // Serializable overload of putExtra, so its elements must be serializable at runtime.
            holder.binding.txtItemsOrdered.setOnClickListener {
                mActivity.startActivity(Intent(mActivity, OrderedItemsListingActivity::class.java)
                    .putExtra("orderedItems", orderDetailItems).putExtra("addressCurrencyCode", myOrderItemDetailData.address_currency_code))
            }
        }
        else if ((holder) is FooterHolderView) {
            // The footer applies its typefaces the same way as the header, reading the shared
            // Global fields again on each bind.
            holder.binding.txtAddName.typeface = Global.fontSemiBold
            holder.binding.txtAddCity.typeface = Global.fontRegular
            holder.binding.txtAddPhone.typeface = Global.fontSemiBold
            holder.binding.txtShippingAddress.typeface = Global.fontBold
            holder.binding.txtMobile.typeface =  Global.fontRegular
            holder.binding.txtIDNumber.typeface = Global.fontRegular
            holder.binding.txtIDNumberLabel.typeface = Global.fontRegular
             holder.binding.   txtContinueShopping.typeface = Global.fontBtn
           holder.binding. txtDownloadApp.typeface = Global.fontBtn
            // The footer reads every address field from this single shipping_address object.
            val shipping_address=myOrderItemDetailData.shipping_address
             // The first and last name are joined with one space.
             holder.binding.  txtAddName.text=( shipping_address.first_name + " " + shipping_address.last_name
                        )
            val addLine1: String

            // The five optional fields (landmark, avenue, building, floor, flat) have their nulls
            // swapped for empty text before the call. The other address fields are passed as they
            // are.
            addLine1 = Global.getFormattedAddressCart(
                mActivity,
                shipping_address.notes, shipping_address.block_name, shipping_address.street,
                shipping_address.area_name, shipping_address.governorate_name,
                shipping_address.country_name, shipping_address.addressline_1, if (shipping_address.landmark != null) shipping_address.landmark else "", if (shipping_address.avenue != null) shipping_address.avenue else "", if (shipping_address.building != null) shipping_address.building else "", if (shipping_address.floor != null) shipping_address.floor else "", if (shipping_address.flat != null) shipping_address.flat else ""
            )
                   holder.binding. txtAddCity.text=  addLine1
                    holder.binding.txtAddPhone.text= (myOrderItemDetailData.shipping_address.mobile_number)

           // The ID number row appears only when id_number is non-null and non-empty. Otherwise
           // the whole linIDNumber container is hidden.
           if (shipping_address.id_number != null && shipping_address.id_number.length != 0
            ) {
                holder.binding.linIDNumber.visibility=View.VISIBLE
                holder.binding.txtIDNumber.text=   (shipping_address.id_number)
            } else {
               holder. binding.linIDNumber.visibility=View.GONE
            }
           // CLEAR_TASK together with NEW_TASK empties the current task so MainActivity starts as
           // its new root. Calling finish also closes this activity.
           holder .  binding.txtContinueShopping.setOnClickListener{
               val intent = Intent(mActivity, MainActivity::class.java)
               intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
               mActivity.startActivity(intent)
               mActivity.finish()
           }
            // A market: URI opens the app's store listing. If no installed app handles that
            // scheme, startActivity throws ActivityNotFoundException, which is caught, so the tap
            // does nothing.
            holder.binding.relPlaystore.setOnClickListener(){
                try {
                    mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obvidor.wishlist")))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }

    }




}
