/*
 * Fills each row of the lv_item_order_summary_product_list layout from a caller-supplied list of
 * order detail items, showing price, name, brand, quantity, a pre-order tag, up to two option
 * labels and an image. The RecyclerView inflates rows through onCreateViewHolder and fills them by
 * position in onBindViewHolder. MyViewHolder just holds the binding. Binding can clear an item's
 * is_preorder in place, so the caller's items are shared, changing state.
 */
package com.obvidor.wishlist.Orders.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Orders.Model.OrderDetailsItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemOrderSummaryProductListBinding
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.Global.fontBold
import com.obvidor.wishlist.helper.Global.fontRegular
import com.obvidor.wishlist.helper.Global.setPriceWithAddressCurrency

/**
 * activity gives resources and the context for price text and images; strAddressCurrencyCode may
 * be null.
 */
class OrderedItemsAdapter(
    private val activity: Activity,
    private val arrListOrderedItems: ArrayList<OrderDetailsItemModel>,
    private val strAddressCurrencyCode: String?
) : RecyclerView.Adapter<OrderedItemsAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return arrListOrderedItems.size
    }

    /**
     * The row is inflated without attaching because the RecyclerView adds it and reuses the holder
     * for later positions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemOrderSummaryProductListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_order_summary_product_list, parent, false
            )
        return MyViewHolder(binding)
    }


    /**
     * Both branches of each check set visibility, since a reused holder keeps what the previous
     * item set.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = arrListOrderedItems[position]
        // name, brand_name and a null currency code all pass through toString(), so a null becomes
        // the text "null".
        holder.binding.txtFinalPrice.text = setPriceWithAddressCurrency(activity, model.final_price, strAddressCurrencyCode.toString())
        holder.binding.txtProductName.text = model.name.toString()
        holder.binding.txtBrand.text = model.brand_name.toString()
        holder.binding.txtQty.text =
            activity.resources.getString(R.string.qty, model.quantity.toString())
        // Items still in stock are no longer shown as pre-order
        if(model.remaining_quantity > 0){
            // The change is made on the list's item itself and stays for later binds and for other
            // holders of the list.
            model.is_preorder=0
        }
        // After the stock check, the tag shows only when the flag is still exactly 1.
        if (model.is_preorder ==1){
            holder.binding.txtPreOrder.visibility=View.VISIBLE
        }else{
            holder.binding.txtPreOrder.visibility=View.GONE
        }

        // Type and first attribute value are joined into the single label with no space, e.g. type
        // "Color" with value "Red" gives "Color:Red"; txtColor gets no text here. Missing options
        // or empty attributes hide the row.
        if (model.configurable_option != null && model.configurable_option.size > 0 && model.configurable_option[0].attributes != null && !model.configurable_option[0].attributes.isEmpty() ) {

            holder.binding.txtLabelColor.text = model.configurable_option[0].type + ":" + model.configurable_option[0].attributes[0].value
            holder.binding.linColor.visibility=View.VISIBLE
        } else {
            holder.binding.linColor.visibility=View.GONE
        }
        // Only a second option with attributes shows the size row, built the same way as the color
        // label.
        if (model.configurable_option != null && model.configurable_option.size > 1 && model.configurable_option[1].attributes != null && !model.configurable_option[1].attributes.isEmpty() ) {
            holder.binding.txtLabelSize.text = model.configurable_option[1].type + ":" + model.configurable_option[1].attributes[0].value
            holder.binding.linSize.visibility=View.VISIBLE
        } else {
            holder.binding.linSize.visibility=View.GONE
        }


        Global.loadImagesUsingCoil(activity,
            model.image.toString(),
            holder.binding.ivProduct)

        // Price, brand and quantity are bold while the other texts are regular.
        holder.binding.txtFinalPrice.typeface = fontBold
        holder.binding.txtBrand.typeface = fontBold
        holder.binding.txtProductName.typeface = fontRegular
        holder.binding.txtColor.typeface = fontRegular
        holder.binding.txtSize.typeface = fontRegular
        holder.binding.txtQty.typeface = fontBold
        holder.binding.txtLabelColor.typeface = fontRegular
        holder.binding.txtLabelSize.typeface = fontRegular
        holder.binding.txtPreOrder.typeface=fontRegular

        holder.binding.txtFinalPrice.includeFontPadding = false
        holder.binding.txtProductName.includeFontPadding = false
        holder.binding.txtColor.includeFontPadding = false
        holder.binding.txtSize.includeFontPadding = false
        holder.binding.txtQty.includeFontPadding = false
        holder.binding.txtLabelColor.includeFontPadding = false
        holder.binding.txtLabelSize.includeFontPadding = false

        if (position == arrListOrderedItems.size - 1) {
            // The last position hides the divider: with two items, position 0 shows it and
            // position 1 does not.
            holder.binding.viewItemDivLine.visibility = View.GONE
        } else {
            holder.binding.viewItemDivLine.visibility = View.VISIBLE
        }
    }

    class MyViewHolder(var binding: LvItemOrderSummaryProductListBinding) :
        RecyclerView.ViewHolder(binding.root)


}
