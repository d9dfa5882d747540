/*
 * Binds ordered products to RecyclerView rows built from the lv_item_ordered layout, with one row
 * per list entry in list order. onCreateViewHolder inflates the row binding and wraps it in
 * MyViewHolder. onBindViewHolder fills the price, title, quantity, pre-order badge, up to two
 * option rows and the image, then styles the text. Binding reads each model and may also change
 * its is_preorder flag.
 */
package com.obvidor.wishlist.Orders.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Orders.Model.MyOrderConfigurableOptionModel
import com.obvidor.wishlist.Orders.Model.MyOrderItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemOrderedBinding
import com.obvidor.wishlist.helper.Global

class OrderDetailItemListingAdapter(
    private val activity: Activity,
    private val arrListOrderedItems: ArrayList<MyOrderItemModel>
) : RecyclerView.Adapter<OrderDetailItemListingAdapter.MyViewHolder>() {

    class MyViewHolder constructor(var binding: LvItemOrderedBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val modelOrderedItem: MyOrderItemModel = arrListOrderedItems[position]

        holder.binding.txtFinalPrice.text = Global.setPriceWithCurrency(
            activity,
            modelOrderedItem.final_price.toString()
        )
        holder.binding.txtTitle.text = modelOrderedItem.name.toString()

        /**
         * remaining_quantity must be non-null or the !! throws. An item with stock left has its
         * pre-order flag cleared on the shared model itself, so the change stays in the list and
         * later binds see 0.
         */
        if (modelOrderedItem.remaining_quantity!! > 0) {
            modelOrderedItem.is_preorder = 0
        }
        /**
         * For example, remaining 0 with is_preorder 1 shows the badge, while remaining 2 with
         * is_preorder 1 hides it after the reset above. Both branches set visibility because
         * recycled rows would otherwise keep the previous item's state.
         */
        if (modelOrderedItem.is_preorder == 1) {
            holder.binding.txtPreOrder.visibility = View.VISIBLE
        } else {
            holder.binding.txtPreOrder.visibility = View.GONE
        }

        holder.binding.txtQty.text =
            activity.resources.getString(R.string.qty, modelOrderedItem.quantity.toString())

        val arrConfigurableOptions: List<MyOrderConfigurableOptionModel>? =
            modelOrderedItem.configurable_option
        /**
         * The first option fills the colour row: its type plus a colon becomes the label, and only
         * its first attribute value is shown. For example, type Color with values Red and Blue
         * shows "Color:" and "Red". A null or empty list or attribute list hides the row.
         */
        if (arrConfigurableOptions != null && arrConfigurableOptions.isNotEmpty() && arrConfigurableOptions[0].attributes != null && arrConfigurableOptions[0].attributes!!.isNotEmpty()) {
            holder.binding.txtColor.text =
                arrConfigurableOptions[0].attributes!![0].value.toString()
            holder.binding.txtLabelColor.text =
                "${arrConfigurableOptions[0].type.toString()}:"
            holder.binding.linColor.visibility = View.VISIBLE
        } else {
            holder.binding.linColor.visibility = View.GONE
        }

        /**
         * The second option, when it has attributes, fills the size row the same way. With only
         * one option the size row is hidden, and options past the second are never shown.
         */
        if (arrConfigurableOptions != null && arrConfigurableOptions.size > 1 && arrConfigurableOptions[1].attributes != null && arrConfigurableOptions[1].attributes!!.isNotEmpty()) {
            holder.binding.txtSize.text =
                arrConfigurableOptions[1].attributes!![0].value.toString()
            holder.binding.txtLabelSize.text =
                "${arrConfigurableOptions[1].type.toString()}:"
            holder.binding.linSize.visibility = View.VISIBLE
        } else {
            holder.binding.linSize.visibility = View.GONE
        }

        Global.loadImagesUsingCoil(
            this.activity,
            modelOrderedItem.image.toString(),
            holder.binding.ivProduct
        )

        holder.binding.txtFinalPrice.typeface = Global.getFontRegular()
        holder.binding.txtTitle.typeface = Global.getFontRegular()
        holder.binding.txtColor.typeface = Global.getFontRegular()
        holder.binding.txtSize.typeface = Global.getFontRegular()
        holder.binding.txtQty.typeface = Global.getFontRegular()
        holder.binding.txtLabelColor.typeface = Global.getFontRegular()
        holder.binding.txtLabelSize.typeface = Global.getFontRegular()

        /**
         * Turning off font padding removes the extra space above and below each text so the row
         * content sits tighter.
         */
        holder.binding.txtFinalPrice.includeFontPadding = false
        holder.binding.txtTitle.includeFontPadding = false
        holder.binding.txtColor.includeFontPadding = false
        holder.binding.txtSize.includeFontPadding = false
        holder.binding.txtQty.includeFontPadding = false
        holder.binding.txtLabelColor.includeFontPadding = false
        holder.binding.txtLabelSize.includeFontPadding = false

        // No divider below the last item
        if (position == arrListOrderedItems.size - 1) {
            // With 4 items, for example, only position 3 hides the line; the else branch restores
            // the line on recycled rows.
            holder.binding.viewItemDivLine.visibility = View.GONE
        } else {
            holder.binding.viewItemDivLine.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return arrListOrderedItems.size
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemOrderedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_ordered,
            parent,
            false
        )
        return MyViewHolder(binding)
    }
}
