/*
 * Renders one order's detail screen as a fixed seven-row RecyclerView list, where each row is a
 * different section built from the same OrderDetailsDataModel and the adapter's constructor
 * arguments. getItemViewType turns a row position into a view type by comparing it with the TYPE_
 * constants. onCreateViewHolder inflates the data-binding layout for that type, and
 * onBindViewHolder picks the bind call by the holder's class rather than by position. The holders
 * keep no state beyond their binding and context: they read every value from the shared order
 * model, and several switch into a confirmation-screen mode when isFrom equals
 * "is_from_order_confirmation". Click listeners in the header, footer and item rows start other
 * activities, passing the order's id, its currency code or the whole model as extras.
 */
package com.obvidor.wishlist.Orders.Adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Orders.Activity.MyOrderDetailActivity
import com.obvidor.wishlist.Orders.Activity.OrderedDetailItemsListingActivity
import com.obvidor.wishlist.Orders.Model.CheckoutItemCartModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemItemModel
import com.obvidor.wishlist.Orders.Model.OrderDetailsDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Activity.RequestReturnActivity
import com.obvidor.wishlist.WebView.WebViewActivity
import com.obvidor.wishlist.databinding.LayoutMyBagBinding
import com.obvidor.wishlist.databinding.LvItemFooterOrderDetailsBinding
import com.obvidor.wishlist.databinding.LvItemGiftDetailsBinding
import com.obvidor.wishlist.databinding.LvItemHeaderOrderDetailsBinding
import com.obvidor.wishlist.databinding.LvItemOrderDetailsBinding
import com.obvidor.wishlist.databinding.LvItemOrderStatusBinding
import com.obvidor.wishlist.databinding.LvItemPaymentSummaryBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Extensions.isSelected
import com.obvidor.wishlist.helper.Global
import java.io.Serializable
import org.json.JSONObject

/**
 * Takes an already loaded order and never changes it, so showing another order needs a new
 * adapter. A non-null paymentDataJson makes the payment summary read its ids from that JSON
 * instead of the order's payment_details, and strAddressCurrencyCode is handed to every price
 * formatter. Holders cast their context to Activity for price formatting and navigation, so the
 * RecyclerView must be created with an Activity context or binding throws ClassCastException.
 */
class MyOrderDetailAdapter(
    private val myOrderItemDetailData: OrderDetailsDataModel,
    private val paymentDataJson: JSONObject?,
    private val strPaymentType: String,
    private val strAddressCurrencyCode: String?,
    private val isFrom: String = "",
    private val isSuccess: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each TYPE_ value is also the row position of its section, because the isPosition helpers
     * compare the position with it. Changing one of these numbers moves that section to another
     * row, or drops it from the list if it goes past position 6.
     */
    private var TYPE_STEPS = 0
    private val TYPE_MY_ITEM = 1
    /**
     * Position 2 matches none of the helpers, so TYPE_ITEM is reached through the else branch of
     * getItemViewType rather than through a position test.
     */
    private val TYPE_ITEM = 2
    private val TYPE_GIFT_DETAILS = 3
    private val TYPE_PAYMENT_SUMMARY = 4
    /**
     * TYPE_HEADER has no branch of its own in onCreateViewHolder; it gets a header through the
     * else branch there, as any unlisted type would.
     */
    private val TYPE_HEADER = 5
    private val TYPE_FOOTER = 6

    /**
     * Chooses the bind call by the holder's runtime class and does not read position. Because each
     * section exists once, each holder receives the same order data together with the extra
     * arguments its section needs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolderView -> holder.bind(
                myOrderItemDetailData,
                paymentDataJson,
                strPaymentType,
                strAddressCurrencyCode,
                isFrom
            )

            is MyOrderDetailAdapter.StepsHolderView -> holder.bind(
                myOrderItemDetailData,
                isFrom,
                isSuccess
            )

            is MyOrderDetailAdapter.ItemViewHolder -> holder.bind(
                myOrderItemDetailData,
                strPaymentType
            )

            is MyOrderDetailAdapter.FooterHolderView -> holder.bind(
                myOrderItemDetailData,
                paymentDataJson,
                strPaymentType,
                strAddressCurrencyCode
            )

            is MyOrderDetailAdapter.MyItemHolderView -> holder.bind(
                myOrderItemDetailData,
                strAddressCurrencyCode,
                isFrom
            )

            is MyOrderDetailAdapter.GiftDetailsHolderView -> holder.bind(
                myOrderItemDetailData,
                isFrom
            )

            is MyOrderDetailAdapter.PaymentSummaryHolderView -> holder.bind(
                myOrderItemDetailData,
                paymentDataJson,
                strPaymentType,
                isSuccess
            )
        }
    }

    /**
     * Inflates the data-binding layout for viewType with attachToParent false, because
     * RecyclerView adds the view itself. It then wraps the binding in that section's holder
     * together with the parent's context, which the holders later cast to Activity.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding: LvItemOrderDetailsBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.lv_item_order_details,
                    parent,
                    false
                )
                return ItemViewHolder(binding, parent.context)
            }

            TYPE_FOOTER -> {
                val binding: LvItemFooterOrderDetailsBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.lv_item_footer_order_details,
                    parent,
                    false
                )
                return FooterHolderView(binding, parent.context)
            }

            TYPE_STEPS -> {
                val binding: LvItemOrderStatusBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.lv_item_order_status,
                    parent,
                    false
                )
                return StepsHolderView(binding, parent.context)
            }

            TYPE_MY_ITEM -> {
                val binding: LayoutMyBagBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.layout_my_bag,
                    parent,
                    false
                )
                return MyItemHolderView(binding, parent.context)
            }

            TYPE_GIFT_DETAILS -> {
                val binding: LvItemGiftDetailsBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.lv_item_gift_details,
                    parent,
                    false
                )
                return GiftDetailsHolderView(binding, parent.context)
            }

            TYPE_PAYMENT_SUMMARY -> {
                val binding: LvItemPaymentSummaryBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.lv_item_payment_summary,
                    parent,
                    false
                )
                return PaymentSummaryHolderView(binding, parent.context)
            }


            else -> {
                // Reached by TYPE_HEADER (5) and by any value not listed above.
                val binding: LvItemHeaderOrderDetailsBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.lv_item_header_order_details,
                    parent,
                    false
                )
                return HeaderHolderView(binding, parent.context)
            }
        }
    }

    /**
     * Each helper tests equality with one TYPE_ constant, so position 4 matches
     * isPositionPaymentSummary and position 2 matches none of them.
     */
    private fun isPositionSteps(position: Int) = position == TYPE_STEPS
    private fun isPositionMyItems(position: Int) = position == TYPE_MY_ITEM
    private fun isPositionGiftDetails(position: Int) = position == TYPE_GIFT_DETAILS
    private fun isPositionPaymentSummary(position: Int) = position == TYPE_PAYMENT_SUMMARY
    private fun isPositionHeader(position: Int) = position == TYPE_HEADER
    private fun isPositionFooter(position: Int) = position == TYPE_FOOTER

    // Each position is one section; a position with no matching type shows the address item
    override fun getItemViewType(position: Int): Int {
        // Checks run top to bottom and stop at the first match; the constants are distinct, so
        // their order does not change the result. Trace: position 5 fails the steps, my-items,
        // gift and payment tests, matches isPositionHeader and returns 5.
        return when {
            isPositionSteps(position) -> TYPE_STEPS
            isPositionMyItems(position) -> TYPE_MY_ITEM
            isPositionGiftDetails(position) -> TYPE_GIFT_DETAILS
            isPositionPaymentSummary(position) -> TYPE_PAYMENT_SUMMARY
            isPositionHeader(position) -> TYPE_HEADER
            isPositionFooter(position) -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }

    /**
     * The list always has seven rows, positions 0 to 6, in this order: steps, my items, address
     * (position 2 falls through to TYPE_ITEM), gift details, payment summary, header, footer. Each
     * section appears exactly once, and every holder binds from the same single order.
     */
    override fun getItemCount(): Int = 7

    /**
     * Shows the order's price breakdown (subtotal, delivery, cod_cost, wallet, gift charges,
     * discount, total) plus the view-details and back-to-home buttons.
     */
    class HeaderHolderView(
        var binding: LvItemHeaderOrderDetailsBinding,
        val activity: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            myOrderItemDetailData: OrderDetailsDataModel,
            paymentDataJson: JSONObject?,
            strPaymentType: String,
            strAddressCurrencyCode: String?,
            isFrom: String
        ) {
            // Only the exact string "is_from_order_confirmation" counts; any other isFrom,
            // including the default empty string, hides the back-to-home row.
            val isFromOrderConfirmation = isFrom == "is_from_order_confirmation"
            if (isFromOrderConfirmation) {
                binding.linViewOrderBackToHome.visibility = View.VISIBLE
            } else {
                binding.linViewOrderBackToHome.visibility = View.GONE
            }

            // Opens the detail screen for this order. Here orderID is put with whatever type id
            // has, while the footer's return request puts it as a string, so each receiving
            // activity must read the type it was given.
            binding.btnViewOrderDetails.setOnClickListener {
                val intent = Intent(activity, MyOrderDetailActivity::class.java)
                intent.putExtra("addressCurrencyCode", strAddressCurrencyCode)
                intent.putExtra("orderNumber", myOrderItemDetailData.order_number)
                intent.putExtra("orderID", myOrderItemDetailData.id)
                activity.startActivity(intent)
            }

            // Passes clearHistory = true and an empty block to AppNavigation.navigateToHome; the
            // cast throws ClassCastException if the holder was given a non-Activity context.
            binding.btnBackToHome.setOnClickListener {
                AppNavigation.navigateToHome(
                    activity as Activity,
                    clearHistory = true,
                    block = {}
                )
            }
            // Visibility depends on sub_total being non-empty, but the formatted text is set
            // either way, so an empty sub_total is still formatted while its row is hidden.
            binding.rlSubTotal.visibility =
                if (myOrderItemDetailData.sub_total.isNotEmpty())
                    View.VISIBLE
                else
                    View.GONE
            binding.txtSubTotalVal.text = Global.setPriceWithAddressCurrency(
                activity as Activity,
                myOrderItemDetailData.sub_total,
                strAddressCurrencyCode ?: ""
            )
            if (myOrderItemDetailData.delivery_charges.isNotEmpty() && myOrderItemDetailData.delivery_charges.toDouble() > 0) {
                binding.rlDeliverCharges.visibility = View.VISIBLE
                binding.txtDeliveryVal.text =
                    Global.setPriceWithAddressCurrency(
                        activity as Activity,
                        myOrderItemDetailData.delivery_charges,
                        strAddressCurrencyCode ?: ""
                    )
            } else {
                binding.rlDeliverCharges.visibility = View.VISIBLE
                binding.txtDeliveryVal.text =
                    (activity as Activity).resources.getString(R.string.free)
            }
            // The cod_cost row appears only for a positive number; "0" or "" hides it.
            if (myOrderItemDetailData.cod_cost.isNotEmpty() && myOrderItemDetailData.cod_cost.toDouble() > 0) {
                binding.rlCod.visibility = View.VISIBLE
                binding.txtCodVal.text = Global.setPriceWithAddressCurrency(
                    activity as Activity,
                    myOrderItemDetailData.cod_cost,
                    strAddressCurrencyCode ?: ""
                )
            } else {
                binding.rlCod.visibility = View.GONE
            }

            // Prints the wallet amount to standard output on every bind.
            println("Here wallet amount ${myOrderItemDetailData.wallet_amount_applied}")

            if (myOrderItemDetailData.wallet_amount_applied.isNullOrEmpty().not() && myOrderItemDetailData.wallet_amount_applied.toDouble() > 0) {
                binding.rlWalletAmount.visibility = View.VISIBLE

                binding.txtWalletVal.text =
                    Global.setPriceWithAddressCurrency(
                        activity as Activity,
                        myOrderItemDetailData.wallet_amount_applied,
                        strAddressCurrencyCode ?: ""
                    )

            } else {
                binding.rlWalletAmount.visibility = View.GONE


            }

            if (myOrderItemDetailData.gift_charges.isNullOrEmpty()
                    .not() && Extensions.asDouble(myOrderItemDetailData.gift_charges) > 0.0
            ) {

                if (myOrderItemDetailData.gift_details?.receiver_name.isNullOrEmpty()
                        .not()
                ) {
                    binding.rlGiftCharges.visibility = View.VISIBLE
                    binding.txtGiftChargesVal.text =
                        Global.setPriceWithAddressCurrency(
                            activity as Activity,
                            myOrderItemDetailData.gift_charges ?: "",
                            strAddressCurrencyCode ?: ""
                        )

                } else {
                    binding.rlGiftCharges.visibility = View.GONE
                }
            } else {
                binding.rlGiftCharges.visibility = View.GONE
            }


            // Visibility compares the raw text with "0", so "0" hides the row but "0.00" or "0.0"
            // shows it; the amount text is set in both cases.
            binding.rlDiscount.visibility =
                if (myOrderItemDetailData.discount_price.isNotEmpty() &&
                    myOrderItemDetailData.discount_price != "0"
                )
                    View.VISIBLE
                else
                    View.GONE
            binding.txtDiscountVal.text = Global.setPriceWithAddressCurrency(
                activity as Activity,
                myOrderItemDetailData.discount_price,
                strAddressCurrencyCode ?: ""
            )
            // Total follows the same pattern as subtotal: shown when non-empty, with the text
            // always set.
            binding.rlTotal.visibility =
                if (myOrderItemDetailData.total.isNotEmpty()) View.VISIBLE else View.GONE
            binding.txtTotalVal.text = Global.setPriceWithAddressCurrency(
                activity as Activity,
                myOrderItemDetailData.total,
                strAddressCurrencyCode ?: ""
            )

            if (myOrderItemDetailData?.payment_details != null && myOrderItemDetailData?.payment_details?.equals(
                    ""
                )?.not()?.not()!!
            ) {
                if (Global.checkNull(myOrderItemDetailData.payment_details?.result)
                        .isNullOrEmpty().not() && Global.checkNull(
                        myOrderItemDetailData.payment_details.result
                    ).replace("%20", " ") == "NOT CAPTURED"
                ) {

                }
            }
        }
    }

    /**
     * Fills the delivery address row from the order's shipping_address.
     */
    class ItemViewHolder(
        var binding: LvItemOrderDetailsBinding,
        val activity: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * shipping_address is force-unwrapped, so binding this row for an order without one throws
         * NullPointerException.
         */
        fun bind(
            myOrderItemDetailData: OrderDetailsDataModel,
            strPaymentType: String
        ) {

            val shippingAddressModel = myOrderItemDetailData.shipping_address!!
            // Joins the first and last name with a single space, so "A" and "B" show as "A B".
            binding.txtAddName.text =
                shippingAddressModel.first_name + " " + shippingAddressModel.last_name
            // block_name, street, area_name, governorate_name and country_name go through
            // toString(), so a null there reaches the formatter as the text "null". By contrast,
            // landmark, avenue, building, floor and flat are turned into empty strings by the
            // elvis operator.
            binding.txtAddCity.text = Global.getFormattedAddressCart(
                activity as Activity,
                shippingAddressModel.notes,
                shippingAddressModel.block_name.toString(),
                shippingAddressModel.street.toString(),
                shippingAddressModel.area_name.toString(),
                shippingAddressModel.governorate_name.toString(),
                shippingAddressModel.country_name.toString(),
                shippingAddressModel.addressline_1,
                (shippingAddressModel.landmark ?: ""),
                (shippingAddressModel.avenue ?: ""),
                (shippingAddressModel.building ?: ""),
                (shippingAddressModel.floor ?: ""),
                (shippingAddressModel.flat ?: "")
            )

            // Unlike in the formatted address, landmark is not defaulted here, so a null landmark
            // is shown as the text "null".
            binding.txtLandmarkVal.text = myOrderItemDetailData.shipping_address.landmark.toString()

            // The notes label and value are shown or hidden together, and the value is set only
            // when notes is non-empty.
            if (myOrderItemDetailData.shipping_address.notes.isNotEmpty())
                run {
                    binding.txtNotes.visibility = View.VISIBLE
                    binding.txtNotesVal.visibility = View.VISIBLE
                    binding.txtNotesVal.text = myOrderItemDetailData.shipping_address.notes
                }
            else run {
                binding.txtNotes.visibility = View.GONE
                binding.txtNotesVal.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the order summary footer: item count, track and return actions, the full charge
     * breakdown, a support mail action and a payment-information block.
     */
    class FooterHolderView(
        var binding: LvItemFooterOrderDetailsBinding,
        val activity: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Several currency arguments are force-unwrapped, and the total's call runs
         * unconditionally, so binding this row needs a non-null strAddressCurrencyCode.
         */
        fun bind(
            myOrderItemDetailData: OrderDetailsDataModel,
            paymentDataJson: JSONObject?,
            strPaymentType: String,
            strAddressCurrencyCode: String?
        ) {

            // items_ordered receives the list size as text. A null items list makes the argument
            // the text "null", because ?. yields null before toString() runs.
            binding.txtItems.text =
                activity.resources.getString(
                    R.string.items_ordered,
                    myOrderItemDetailData.items?.size.toString()
                )

            binding.txtItems.typeface = Global.fontSemiBold
            binding.txtTrackOrder.typeface = Global.fontBtn
            binding.txtRequestReturn.typeface = Global.fontBtn

            // The track row depends only on tracking_link being non-empty.
            if (myOrderItemDetailData.tracking_link.isNotEmpty() &&
                myOrderItemDetailData.tracking_link != ""
            ) {
                binding.txtTrackOrder.visibility = View.VISIBLE
            } else {
                binding.txtTrackOrder.visibility = View.GONE
            }


            // Return is offered when is_return_active is 1 and order_return_requested is 0; for
            // example, values of 1 and 1 hide the row.
            if (myOrderItemDetailData.is_return_active == 1 &&
                myOrderItemDetailData.order_return_requested == 0
            ) {
                binding.txtRequestReturn.visibility = View.VISIBLE
            } else {
                binding.txtRequestReturn.visibility = View.GONE
            }

            // Listeners are attached whether or not the rows are visible; a GONE view receives no
            // clicks, so they fire only when the conditions above showed the row.
            binding.txtRequestReturn.setOnClickListener {
                val intent = Intent(activity, RequestReturnActivity::class.java)
                // The order id is sent as a string under "orderID".
                intent.putExtra("orderID", myOrderItemDetailData.id.toString())
                activity.startActivity(intent)
            }

            // Passes the tracking URL as "strUrl" and the translated track-order title as
            // "text_header" to WebViewActivity.
            binding.txtTrackOrder.setOnClickListener {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("strUrl", myOrderItemDetailData.tracking_link)
                intent.putExtra("text_header", activity.resources.getString(R.string.track_order))
                activity.startActivity(intent)
            }

            println("Here delivery charges ${myOrderItemDetailData.delivery_charges}")
            // Same rule as the header: zero, negative or empty delivery_charges still shows the
            // row, filled with the free string.
            if (myOrderItemDetailData.delivery_charges.isNotEmpty() && myOrderItemDetailData.delivery_charges.toDouble() > 0) {
                binding.relDeliverCharges.visibility = View.VISIBLE
                binding.txtDeliveryCharges.text =
                    Global.setPriceWithAddressCurrency(
                        activity as Activity,
                        myOrderItemDetailData.delivery_charges.toString(),
                        strAddressCurrencyCode!!
                    )
            } else {
                binding.relDeliverCharges.visibility = View.VISIBLE
                binding.txtDeliveryCharges.text = activity.resources.getString(R.string.free)
            }

            // An empty discount_price hides the row before parsing. The coupon code goes in
            // parentheses before a minus sign, and a null coupon prints as "null".
            if (myOrderItemDetailData.discount_price.isNotEmpty() && myOrderItemDetailData.discount_price.toDouble() > 0) {
                // Unlike the header, which compares the raw text with "0", this row parses the
                // discount, so "0.00" hides it here.
                binding.relDiscount.visibility = View.VISIBLE
                binding.txtDiscount.text =
                    "(${myOrderItemDetailData.coupon?.code}) -" + Global.setPriceWithAddressCurrency(
                        activity as Activity,
                        myOrderItemDetailData.discount_price,
                        strAddressCurrencyCode!!
                    )
            } else {
                binding.relDiscount.visibility = View.GONE
            }

            // cod_cost, vat_charges, custom_duty_charges and custom_admin_charges each need a
            // positive parsed value to show their row; "" and "0" hide it.
            if (myOrderItemDetailData.cod_cost.isNotEmpty() && myOrderItemDetailData.cod_cost.toDouble() > 0) {
                binding.relCodCost.visibility = View.VISIBLE
                binding.txtCodCost.text =
                    Global.setPriceWithAddressCurrency(
                        activity as Activity,
                        myOrderItemDetailData.cod_cost,
                        strAddressCurrencyCode!!
                    )
            } else {
                binding.relCodCost.visibility = View.GONE
            }

            if (myOrderItemDetailData.vat_charges.isNotEmpty() && myOrderItemDetailData.vat_charges.toDouble() > 0) {
                binding.relVatCharges.visibility = View.VISIBLE
                binding.txtVatCharges.text =
                    Global.setPriceWithAddressCurrency(
                        activity as Activity,
                        myOrderItemDetailData.vat_charges,
                        strAddressCurrencyCode!!
                    )
            } else {
                binding.relVatCharges.visibility = View.GONE
            }

            // A null custom_duty_charges is treated like an empty one and hides the row before any
            // parsing.
            if (myOrderItemDetailData.custom_duty_charges.isNullOrEmpty().not() &&
                myOrderItemDetailData.custom_duty_charges.length > 0 &&
                myOrderItemDetailData.custom_duty_charges.toDouble() > 0
            ) {
                binding.relCustomDutyCharges.visibility = View.VISIBLE
                binding.txtCustomDutyCharges.text =
                    Global.setPriceWithAddressCurrency(
                        activity as Activity,
                        myOrderItemDetailData.custom_duty_charges.toString(),
                        strAddressCurrencyCode!!
                    )
            } else {
                binding.relCustomDutyCharges.visibility = View.GONE
            }

            if (myOrderItemDetailData.custom_admin_charges.isNullOrEmpty().not() &&
                myOrderItemDetailData.custom_admin_charges.length > 0 &&
                myOrderItemDetailData.custom_admin_charges.toDouble() > 0
            ) {
                binding.relCustomAdminCharges.visibility = View.VISIBLE
                binding.txtCustomAdminCharges.text =
                    Global.setPriceWithAddressCurrency(
                        activity as Activity,
                        myOrderItemDetailData.custom_admin_charges.toString(),
                        strAddressCurrencyCode!!
                    )
            } else {
                binding.relCustomAdminCharges.visibility = View.GONE
            }

            // The wallet row uses wallet_amount, not the wallet_amount_applied field the header
            // shows, and puts a minus sign before the formatted amount.
            if (myOrderItemDetailData.wallet_amount.isNotEmpty() && myOrderItemDetailData.wallet_amount.toDouble() > 0) {
                binding.relWalletAmount.visibility = View.VISIBLE
                binding.txtWalletCharges.text =
                    "-" + Global.setPriceWithAddressCurrency(
                        activity as Activity,
                        myOrderItemDetailData.wallet_amount,
                        strAddressCurrencyCode!!
                    )
            } else {
                binding.relWalletAmount.visibility = View.GONE
            }


            // Total and subtotal have no visibility rules here and are always formatted.
            binding.txtTotal.text =
                Global.setPriceWithAddressCurrency(
                    activity as Activity,
                    myOrderItemDetailData.total,
                    strAddressCurrencyCode!!
                )

            // No !! is needed here: after the total's !! succeeds, the parameter is smart-cast to
            // non-null.
            binding.txtSubTotal.text =
                Global.setPriceWithAddressCurrency(
                    activity as Activity,
                    myOrderItemDetailData.sub_total,
                    strAddressCurrencyCode
                )

            // Opens the ordered-items listing with the whole order as a Serializable extra; the
            // cast throws ClassCastException unless OrderDetailsDataModel implements Serializable.
            binding.rltMainHolder.setOnClickListener {
                val intentOrderedItems =
                    Intent(activity, OrderedDetailItemsListingActivity::class.java)
                intentOrderedItems.putExtra(
                    "orderedItems",
                    myOrderItemDetailData as Serializable
                )
                intentOrderedItems.putExtra("addressCurrencyCode", strAddressCurrencyCode)
                activity.startActivity(intentOrderedItems)

            }

            // Builds an ACTION_SEND intent with recipient, copy and subject extras and type
            // text/html. setPackage limits it to one package before it is wrapped in a chooser
            // titled "Send mail".
            binding.txtCustomerSupport.setOnClickListener {

                val mailIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("support@store.example")
                    )
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Send us your issue!"
                    )
                    putExtra(Intent.EXTRA_CC, arrayOf("support@store.example"))
                    type = "text/html"
                    setPackage("com.google.android.gm")
                }
                activity.startActivity(
                    Intent.createChooser(
                        mailIntent,
                        "Send mail"
                    )
                )
            }


            // Typefaces come from the shared Global fonts and are applied again on every bind; the
            // total uses the bold font and the other amounts use the regular one.
            binding.txtLabelSubTotal.typeface = Global.fontRegular
            binding.txtSubTotal.typeface = Global.fontRegular
            binding.txtLabelDeliverCharges.typeface = Global.fontRegular
            binding.txtDeliveryCharges.typeface = Global.fontRegular
            binding.txtLabelCodCost.typeface = Global.fontRegular
            binding.txtCodCost.typeface = Global.fontRegular
            binding.txtLabelVatCharges.typeface = Global.fontRegular
            binding.txtVatCharges.typeface = Global.fontRegular
            binding.txtLabelCustomDutyCharges.typeface = Global.fontRegular
            binding.txtCustomDutyCharges.typeface = Global.fontRegular
            binding.txtLabelCustomAdminCharges.typeface = Global.fontRegular
            binding.txtCustomAdminCharges.typeface = Global.fontRegular
            binding.txtLabelTotal.typeface = Global.fontBold
            binding.txtTotal.typeface = Global.fontBold
            binding.txtLabelDiscount.typeface = Global.fontRegular
            binding.txtDiscount.typeface = Global.fontRegular
            binding.txtPaymentSummary.typeface = Global.fontBold
            binding.txtNeedHelp.typeface = Global.fontRegular
            binding.txtCustomerSupport.typeface = Global.fontRegular
            binding.txtWalletCharges.typeface = Global.fontRegular
            binding.txtLabelWalletCharges.typeface = Global.fontRegular
            binding.txtLabelPaymentInfo.typeface = Global.fontBold

            // Payment information shows when payment_details exists and payment_mode is not "C",
            // the code the payment summary labels as cash on delivery.
            if (myOrderItemDetailData.payment_details != null &&
                myOrderItemDetailData.payment_mode != "C"
            ) {
                binding.linPaymentInfo.visibility = View.VISIBLE
                binding.relPaymentInfo.visibility = View.VISIBLE
                // The payment divider is hidden in both branches.
                binding.linDivPayment.visibility = View.GONE

                // Each detail below hides its row when its value is null or empty. In the filled
                // branches only the date row is set visible explicitly; the others keep the
                // visibility the layout gives them.
                if (myOrderItemDetailData.payment_details.result.isNullOrEmpty().not()) {
                    // "%20" in the result is replaced with spaces, so "NOT%20CAPTURED" displays as
                    // "NOT CAPTURED".
                    binding.txtResult.text =
                        Global.checkNull(myOrderItemDetailData.payment_details.result)
                            .replace("%20", " ")
                } else {
                    binding.relResult.visibility = View.GONE
                }
                println("Here payment id ${myOrderItemDetailData.payment_details.payment_id}")

                if (myOrderItemDetailData.payment_details.payment_id.isNullOrEmpty().not()) {
                    binding.txtPaymentId.text =
                        Global.checkNull(myOrderItemDetailData.payment_details.payment_id)
                } else {
                    binding.relPaymentId.visibility = View.GONE
                }

                if (myOrderItemDetailData.payment_details.transaction_id.isNullOrEmpty().not()) {
                    binding.txtTransaction.text =
                        Global.checkNull(myOrderItemDetailData.payment_details.transaction_id)
                } else {
                    binding.relTransaction.visibility = View.GONE
                }


                // payment_date is read with the pattern "yyyy-MM-dd hh:mm:ss" and shown with "dd
                // MMM yyyy hh:mm aa" through Global.getFormattedLocalDateTime.
                if (myOrderItemDetailData.payment_details.payment_date.isNullOrEmpty().not()) {
                    binding.txtPaymentDate.text =
                        Global.checkNull(
                            Global.getFormattedLocalDateTime(
                                "yyyy-MM-dd hh:mm:ss",
                                "dd MMM yyyy hh:mm aa",
                                myOrderItemDetailData.payment_details.payment_date
                            )
                        )
                    binding.relPaymentDate.visibility = View.VISIBLE
                } else {
                    binding.relPaymentDate.visibility = View.GONE
                }

                if (myOrderItemDetailData.payment_details.auth.isNullOrEmpty().not()) {
                    binding.txtAuthId.text = Global.checkNull(myOrderItemDetailData.payment_details.auth)
                    binding.relAuthId.visibility = View.GONE
                } else {
                    binding.relAuthId.visibility = View.GONE
                }

                if (myOrderItemDetailData.payment_details.ref.isNullOrEmpty().not()) {
                    binding.txtReferenceId.text =
                        Global.checkNull(myOrderItemDetailData.payment_details.ref)
                } else {
                    binding.relReferenceID.visibility = View.GONE
                }
                if (myOrderItemDetailData.payment_details.track_id.isNullOrEmpty().not()) {
                    binding.txtTrackID.text =
                        Global.checkNull(myOrderItemDetailData.payment_details.track_id)
                } else {
                    binding.relTrackID.visibility = View.GONE
                }
                // Detail value and label typefaces are set only inside this branch, because the
                // block is hidden otherwise.
                binding.txtResult.typeface = Global.fontRegular
                binding.txtPaymentId.typeface = Global.fontRegular
                binding.txtTransaction.typeface = Global.fontRegular
                binding.txtAuthId.typeface = Global.fontRegular
                binding.txtReferenceId.typeface = Global.fontRegular
                binding.txtTrackID.typeface = Global.fontRegular
                binding.txtPaymentDate.typeface = Global.fontRegular

                binding.txtLabelResult.typeface = Global.fontRegular
                binding.txtLabelPaymentId.typeface = Global.fontRegular
                binding.txtLabelTransaction.typeface = Global.fontRegular
                binding.txtLabelAuthId.typeface = Global.fontRegular
                binding.txtLabelReferenceId.typeface = Global.fontRegular
                binding.txtLabelTrackID.typeface = Global.fontRegular
                binding.txtLabelPaymentDate.typeface = Global.fontRegular
            } else {
                // When payment_details is missing or the mode is "C", the whole payment block is
                // hidden.
                binding.linPaymentInfo.visibility = View.GONE
                binding.relPaymentInfo.visibility = View.GONE
                binding.linDivPayment.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the my-items heading with the item count and, outside the confirmation screen, the
     * order total, plus a click handler that opens the items screen.
     */
    class MyItemHolderView(
        var binding: LayoutMyBagBinding,
        val activity: Context
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(
            myOrderItemDetailData: OrderDetailsDataModel,
            strAddressCurrencyCode: String?,
            isFrom: String,
        ) {

            // The heading is the my_items_caps string followed by the items_formatter string in
            // parentheses. With 3 items, items_formatter receives "3"; a null list passes "null".
            binding.txtMyBag.text = activity.getString(R.string.my_items_caps) + " (${
                activity.getString(
                    R.string.items_formatter, myOrderItemDetailData.items?.size.toString()
                )
            })"

            // On the confirmation screen the price is hidden, so the force-unwrapped currency code
            // is needed only in the other branch.
            if (isFrom == "is_from_order_confirmation") {
                binding.txtPrice.visibility = View.GONE
            } else {
                binding.txtPrice.visibility = View.VISIBLE
                binding.txtPrice.text =
                    Global.setPriceWithAddressCurrency(
                        activity as Activity,
                        myOrderItemDetailData.total,
                        strAddressCurrencyCode!!
                    )
            }

            // Each order item is copied field by field into a CheckoutItemItemModel, keeping the
            // list's order, with id turned into a string and one argument passed as null. A null
            // items list yields an empty list instead of failing.
            binding.txtReview.setOnClickListener {
                val listCheckoutItems = ArrayList<CheckoutItemItemModel>()
                if (myOrderItemDetailData.items != null) {
                    for (checkoutItem in myOrderItemDetailData.items!!) {
                        listCheckoutItems.add(
                            CheckoutItemItemModel(
                                checkoutItem.id.toString(),
                                checkoutItem.name,
                                checkoutItem.short_description,
                                checkoutItem.description,
                                checkoutItem.SKU,
                                checkoutItem.parent_id,
                                checkoutItem.regular_price,
                                checkoutItem.final_price,
                                checkoutItem.base_currency_id,
                                checkoutItem.currency_code,
                                checkoutItem.remaining_quantity,
                                checkoutItem.quantity,
                                checkoutItem.is_featured,
                                checkoutItem.image,
                                checkoutItem.configurable_option,
                                checkoutItem.product_type,
                                checkoutItem.loyalty_saving,
                                checkoutItem.is_saleable,
                                checkoutItem.is_preorder,
                                checkoutItem.marketing_category,
                                checkoutItem.marketing_subcategory,
                                null,
                                checkoutItem.brand_name
                            )
                        )
                    }
                }
                // The converted items travel in a CheckoutItemCartModel keyed by the order id as a
                // string, and a null currency code becomes an empty string.
                AppNavigation.navigateToMyItems(
                    activity,
                    CheckoutItemCartModel(myOrderItemDetailData.id.toString(), listCheckoutItems),
                    strAddressCurrencyCode ?: ""
                )
            }
        }
    }

    /**
     * Shows the gift receiver, phone, invoice setting, message and sticker text when the order is
     * a gift.
     */
    class GiftDetailsHolderView(
        var binding: LvItemGiftDetailsBinding,
        val activity: Context

    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(myOrderItemDetailData: OrderDetailsDataModel, isFrom: String) {

            // The confirmation screen always hides the gift block, whatever gift_details holds.
            if (isFrom != "is_from_order_confirmation") {
                // is_gift must equal 1; a null gift_details, a null flag or any other value hides
                // the block and its divider.
                if (myOrderItemDetailData.gift_details?.is_gift != null && myOrderItemDetailData.gift_details?.is_gift == 1) {

                    binding.rltGiftDetails.visibility = View.VISIBLE
                    binding.viewGift.visibility = View.VISIBLE

                    myOrderItemDetailData.shipping_address

                    binding.txtName.text = myOrderItemDetailData.gift_details?.receiver_name ?: ""
                    binding.txtNumber.text = myOrderItemDetailData.gift_details?.receiver_phone ?: ""

                    println("Here hide_invoice ${myOrderItemDetailData.gift_details?.hide_invoice}")

                    // A hide_invoice of 1 shows the yes string; anything else, including null,
                    // shows the no string.
                    binding.txtHiddenInvoiceVal.text =
                        if (myOrderItemDetailData.gift_details?.hide_invoice == 1) activity.getString(
                            R.string.yes
                        ) else activity.getString(R.string.no)

                    // The message and sticker rows each appear only when their own text is
                    // non-empty.
                    if (myOrderItemDetailData.gift_details?.message.isNullOrEmpty().not()) {
                        binding.linMessage.visibility = View.VISIBLE
                        binding.txtMessageVal.text = myOrderItemDetailData.gift_details?.message
                    } else {
                        binding.linMessage.visibility = View.GONE
                    }

                    if (myOrderItemDetailData.gift_details?.package_on_sticker.isNullOrEmpty()
                            .not()
                    ) {
                        binding.linPackageSticker.visibility = View.VISIBLE
                        binding.txtPackageStickerVal.text =
                            myOrderItemDetailData.gift_details?.package_on_sticker
                    } else {
                        binding.linPackageSticker.visibility = View.GONE
                    }
                } else {
                    binding.rltGiftDetails.visibility = View.GONE
                    binding.viewGift.visibility = View.GONE
                }
            } else {
                binding.rltGiftDetails.visibility = View.GONE
                binding.viewGift.visibility = View.GONE
            }
        }
    }

    /**
     * Shows how the order was paid and its payment ids, reading either the passed JSON or the
     * order's payment_details.
     */
    class PaymentSummaryHolderView(
        var binding: LvItemPaymentSummaryBinding,
        val activity: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A non-null paymentDataJson takes precedence: the mode label comes from payment_mode and
         * the ids come from the JSON. Otherwise everything comes from payment_details. The JSON
         * branch leaves relPayment and viewPayment visibility as the layout sets it.
         */
        fun bind(
            myOrderItemDetailData: OrderDetailsDataModel,
            paymentDataJson: JSONObject?,
            strPaymentType: String,
            isSuccess: Boolean
        ) {

            // Prints the payment inputs to standard output on every bind.
            println("here is payment data json $paymentDataJson")
            println("here is payment data data ${myOrderItemDetailData?.payment_details}")
            println("here is payment type ${myOrderItemDetailData?.payment_details?.paymode}")
            println("here is payment icon ${myOrderItemDetailData?.paymode_icon}")

            if (paymentDataJson != null) {
                // The JSON is turned back into text, because Extensions.getValueFromJson is called
                // with a string and a key.
                val strData = paymentDataJson.toString()
                // An empty payment_mode hides the icon and the mode label. Otherwise the icon is
                // loaded from paymode_icon and the code chain below picks the label.
                if (myOrderItemDetailData.payment_mode.isNotEmpty()) {
                    Global.loadImagesUsingCoil(
                        activity,
                        myOrderItemDetailData.paymode_icon,
                        binding.ivPayment
                    )

                    // Codes are matched exactly and with case, so "k" does not match "K". A code
                    // missing from this chain leaves txtPaymentMode's text unchanged but still
                    // makes it visible.
                    if (myOrderItemDetailData.payment_mode == "K") {
                        binding.txtPaymentMode.text = activity.getString(R.string.knet)
                    } else if (myOrderItemDetailData.payment_mode == "C") {
                        binding.txtPaymentMode.text = activity.getString(R.string.cash_on_delivery)
                    } else if (myOrderItemDetailData.payment_mode == "CC") {
                        binding.txtPaymentMode.text = activity.getString(R.string.mastercard_visa)
                    } else if (myOrderItemDetailData.payment_mode == "W") {
                        binding.txtPaymentMode.text = activity.getString(R.string.wallet)
                    } else if (myOrderItemDetailData.payment_mode == "M") {
                        binding.txtPaymentMode.text = activity.getString(R.string.myfatoorah)
                    } else if (myOrderItemDetailData.payment_mode == "S") {
                        binding.txtPaymentMode.text = activity.getString(R.string.sadad)
                    } else if (myOrderItemDetailData.payment_mode == "UAECC") {
                        binding.txtPaymentMode.text = activity.getString(R.string.uae_debit_cards)
                    } else if (myOrderItemDetailData.payment_mode == "NP") {
                        binding.txtPaymentMode.text = activity.getString(R.string.qatar_debit_cards)
                    } else if (myOrderItemDetailData.payment_mode == "B") {
                        binding.txtPaymentMode.text = activity.getString(R.string.benefit)
                    } else if (myOrderItemDetailData.payment_mode == "TP1") {
                        binding.txtPaymentMode.text =
                            activity.getString(R.string.buy_now_pay_in_days)
                    } else if (myOrderItemDetailData.payment_mode == "TP2") {
                        binding.txtPaymentMode.text = activity.getString(R.string.pay_in_installment_1)
                    } else if (myOrderItemDetailData.payment_mode == "TP3") {
                        binding.txtPaymentMode.text = activity.getString(R.string.pay_in_installment_2)
                    } else if (myOrderItemDetailData.payment_mode == "TP4") {
                        binding.txtPaymentMode.text = activity.getString(R.string.pay_in_installment_3)
                    }
                    binding.ivPayment.visibility = View.VISIBLE
                    binding.txtPaymentMode.visibility = View.VISIBLE
                } else {
                    binding.ivPayment.visibility = View.GONE
                    binding.txtPaymentMode.visibility = View.GONE
                }

                // Each key is looked up twice, once for the test and once for the text, and a
                // missing key or empty value hides both the label and the value view. The keys are
                // "PaymentID", "TrackID", "Ref" and "Result", spelled exactly so.
                if (Extensions.getValueFromJson(
                        strData,
                        "PaymentID"
                    )?.isNullOrEmpty()?.not() == true
                ) {
                    binding.txtPaymentId.visibility = View.VISIBLE
                    binding.txtPaymentIdVal.visibility = View.VISIBLE
                    binding.txtPaymentIdVal.text =
                        Extensions.getValueFromJson(strData, "PaymentID") ?: ""
                } else {
                    binding.txtPaymentId.visibility = View.GONE
                    binding.txtPaymentIdVal.visibility = View.GONE
                }

                if (Extensions.getValueFromJson(strData, "TrackID")?.isNullOrEmpty()
                        ?.not() == true
                ) {
                    binding.txtTrackId.visibility = View.VISIBLE
                    binding.txtTrackIdVal.visibility = View.VISIBLE
                    binding.txtTrackIdVal.text =
                        Extensions.getValueFromJson(strData, "TrackID") ?: ""
                } else {
                    binding.txtTrackId.visibility = View.GONE
                    binding.txtTrackIdVal.visibility = View.GONE
                }

                if (Extensions.getValueFromJson(strData, "Ref")?.isNullOrEmpty()
                        ?.not() == true
                ) {
                    binding.txtRefId.visibility = View.VISIBLE
                    binding.txtRefIdVal.visibility = View.VISIBLE
                    binding.txtRefIdVal.text =
                        Extensions.getValueFromJson(strData, "Ref") ?: ""
                } else {
                    binding.txtRefId.visibility = View.GONE
                    binding.txtRefIdVal.visibility = View.GONE
                }

                if (Extensions.getValueFromJson(strData, "Result")?.isNullOrEmpty()
                        ?.not() == true
                ) {
                    binding.txtPaymentStatus.visibility = View.VISIBLE
                    binding.txtPaymentStatusVal.visibility = View.VISIBLE
                    // In this branch the Result text is shown as given, with no captured check and
                    // no failed substitution.
                    binding.txtPaymentStatusVal.text =
                        Extensions.getValueFromJson(strData, "Result") ?: ""
                } else {
                    binding.txtPaymentStatus.visibility = View.GONE
                    binding.txtPaymentStatusVal.visibility = View.GONE
                }
            } else {
                // The fallback needs payment_details with a non-empty id; without one, the whole
                // payment block and its divider are hidden.
                if (myOrderItemDetailData.payment_details != null && myOrderItemDetailData.payment_details?.id.isNullOrEmpty()
                        .not()
                ) {


                    binding.relPayment.visibility = View.VISIBLE
                    binding.viewPayment.visibility = View.VISIBLE

                    // Here the label comes from payment_details.paymode rather than payment_mode,
                    // though the icon still uses the order's paymode_icon; the codes match the
                    // JSON branch.
                    if (myOrderItemDetailData.payment_details?.paymode.isNullOrEmpty()
                            .not()
                    ) {

                        Global.loadImagesUsingCoil(
                            activity,
                            myOrderItemDetailData.paymode_icon, binding.ivPayment
                        )


                        if (myOrderItemDetailData.payment_details?.paymode == "K") {
                            binding.txtPaymentMode.text = activity.getString(R.string.knet)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "C") {
                            binding.txtPaymentMode.text =
                                activity.getString(R.string.cash_on_delivery)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "CC") {
                            binding.txtPaymentMode.text =
                                activity.getString(R.string.mastercard_visa)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "W") {
                            binding.txtPaymentMode.text = activity.getString(R.string.wallet)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "M") {
                            binding.txtPaymentMode.text = activity.getString(R.string.myfatoorah)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "S") {
                            binding.txtPaymentMode.text = activity.getString(R.string.sadad)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "UAECC") {
                            binding.txtPaymentMode.text =
                                activity.getString(R.string.uae_debit_cards)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "NP") {
                            binding.txtPaymentMode.text =
                                activity.getString(R.string.qatar_debit_cards)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "B") {
                            binding.txtPaymentMode.text = activity.getString(R.string.benefit)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "TP1") {
                            binding.txtPaymentMode.text =
                                activity.getString(R.string.buy_now_pay_in_days)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "TP2") {
                            binding.txtPaymentMode.text =
                                activity.getString(R.string.pay_in_installment_1)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "TP3") {
                            binding.txtPaymentMode.text =
                                activity.getString(R.string.pay_in_installment_2)
                        } else if (myOrderItemDetailData.payment_details?.paymode == "TP4") {
                            binding.txtPaymentMode.text =
                                activity.getString(R.string.pay_in_installment_3)
                        }

                        binding.ivPayment.visibility = View.VISIBLE
                        binding.txtPaymentMode.visibility = View.VISIBLE
                    } else {
                        binding.ivPayment.visibility = View.GONE
                        binding.txtPaymentMode.visibility = View.GONE
                    }

                    if (myOrderItemDetailData.payment_details?.payment_id.isNullOrEmpty()
                            .not()
                    ) {
                        binding.txtPaymentId.visibility = View.VISIBLE
                        binding.txtPaymentIdVal.visibility = View.VISIBLE
                        binding.txtPaymentIdVal.text =
                            myOrderItemDetailData.payment_details?.payment_id
                    } else {
                        binding.txtPaymentId.visibility = View.GONE
                        binding.txtPaymentIdVal.visibility = View.GONE
                    }

                    if (myOrderItemDetailData.payment_details?.track_id.isNullOrEmpty()
                            .not()
                    ) {
                        binding.txtTrackId.visibility = View.VISIBLE
                        binding.txtTrackIdVal.visibility = View.VISIBLE
                        binding.txtTrackIdVal.text =
                            myOrderItemDetailData.payment_details?.track_id
                    } else {
                        binding.txtTrackId.visibility = View.GONE
                        binding.txtTrackIdVal.visibility = View.GONE
                    }

                    if (myOrderItemDetailData.payment_details?.ref.isNullOrEmpty()
                            .not()
                    ) {
                        binding.txtRefId.visibility = View.VISIBLE
                        binding.txtRefIdVal.visibility = View.VISIBLE
                        binding.txtRefIdVal.text =
                            myOrderItemDetailData.payment_details?.ref
                    } else {
                        binding.txtRefId.visibility = View.GONE
                        binding.txtRefIdVal.visibility = View.GONE
                    }

                    if (myOrderItemDetailData.payment_details?.result.isNullOrEmpty()
                            .not()
                    ) {

                        binding.txtPaymentStatus.visibility = View.VISIBLE
                        binding.txtPaymentStatusVal.visibility = View.VISIBLE
                        // Shows the server's own result when it equals "captured" ignoring case,
                        // so "CAPTURED" stays "CAPTURED", while any other value such as "NOT
                        // CAPTURED" shows the failed string.
                        binding.txtPaymentStatusVal.text =
                            if (myOrderItemDetailData.payment_details?.result.equals(
                                    "captured",
                                    true
                                )
                            )
                                myOrderItemDetailData.payment_details?.result
                            else
                                activity.getString(R.string.failed)
                    } else {
                        binding.txtPaymentStatus.visibility = View.GONE
                        binding.txtPaymentStatusVal.visibility = View.GONE
                    }
                } else {
                    binding.relPayment.visibility = View.GONE
                    binding.viewPayment.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the four-step order progress and, on the confirmation screen, a success or failure
     * banner.
     */
    class StepsHolderView(
        var binding: LvItemOrderStatusBinding,
        val activity: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            myOrderItemDetailData: OrderDetailsDataModel,
            isFrom: String,
            isSuccess: Boolean
        ) {
            // The banner shows only when isFrom is "is_from_order_confirmation", and isSuccess
            // then picks either the tick icon with the confirmed texts or the cancel icon with the
            // try-again texts.
            val isFromOrderConfirmation = isFrom == "is_from_order_confirmation"
            if (isFromOrderConfirmation) {
                binding.linConfirmationDetail.visibility = View.VISIBLE
                if (isSuccess) {
                    binding.ivConfirmation.setImageResource(R.drawable.ic_confirmation_tick)
                    binding.txtTitle.text = activity.getString(R.string.label_order_confirmed)
                    binding.txtSubtitle.text =
                        activity.getString(R.string.label_order_success_subtitle)
                } else {
                    binding.ivConfirmation.setImageResource(R.drawable.ic_cancel_order)
                    binding.txtTitle.text = activity.getString(R.string.oops_something_went_wrong)
                    binding.txtSubtitle.text =
                        activity.getString(R.string.we_were_not_able_to_process_your_payment_please_try_again)
                }
            } else {
                binding.linConfirmationDetail.visibility = View.GONE
            }
            // Status 6 marks a cancelled order
            if (myOrderItemDetailData.status_id == null || myOrderItemDetailData.status_id != 6) {
                // Outside cancellation, step one is always selected and the other steps compare
                // status_id, with null treated as 0. Trace: status 4 selects steps one to three,
                // status 5 selects all four, and null or 2 selects only step one.
                binding.stepOne.isSelected(
                    true,
                    R.drawable.ic_order_ordered_selected,
                    R.drawable.ic_order_ordered
                )
                binding.stepTwo.isSelected(
                    (myOrderItemDetailData.status_id
                        ?: 0) > 2,
                    R.drawable.ic_order_packed_selected,
                    R.drawable.ic_order_packed
                )
                binding.stepThree.isSelected(
                    (myOrderItemDetailData.status_id
                        ?: 0) > 3,
                    R.drawable.ic_order_in_transit_selected,
                    R.drawable.ic_order_transit
                )
                // Step four needs exactly 5, so a status of 7 selects steps one to three but not
                // step four.
                binding.stepFour.isSelected(
                    (myOrderItemDetailData.status_id
                        ?: 0) == 5,
                    R.drawable.ic_order_delivered_selected,
                    R.drawable.ic_order_home
                )
                // The label is set to delivered on each bind, because the cancelled branch
                // replaces it.
                binding.txtStepFour.text = activity.getString(R.string.label_delivered)
            } else {
                // A cancelled order passes false with the same plain icon in both drawable slots.
                // Step four uses the cancel icon and gets the cancelled label.
                binding.stepOne.isSelected(
                    false,
                    R.drawable.ic_order_ordered,
                    R.drawable.ic_order_ordered
                )
                binding.stepTwo.isSelected(
                    false,
                    R.drawable.ic_order_packed,
                    R.drawable.ic_order_packed
                )
                binding.stepThree.isSelected(
                    false,
                    R.drawable.ic_order_transit,
                    R.drawable.ic_order_transit
                )
                binding.stepFour.isSelected(
                    false,
                    R.drawable.ic_cancel_order,
                    R.drawable.ic_cancel_order
                )
                binding.txtStepFour.text = activity.getString(R.string.label_cancelled)
            }
        }
    }
}
