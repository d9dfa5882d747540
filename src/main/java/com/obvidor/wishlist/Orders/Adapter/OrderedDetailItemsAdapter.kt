/*
 * Fills each row of the lv_item_ordered layout from a caller-supplied list of checkout items,
 * showing price in the address currency, name, brand, quantity, a pre-order tag, up to two option
 * rows and an image. The RecyclerView calls onCreateViewHolder to inflate rows and
 * onBindViewHolder to fill them by position. MyViewHolder only carries the binding. Binding may
 * write back into an item's is_preorder, so the list's items are state shared with the caller.
 */
package com.obvidor.wishlist.Orders.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Orders.Model.CheckoutItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemOrderedBinding
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.Global.fontBold
import com.obvidor.wishlist.helper.Global.fontRegular
import com.obvidor.wishlist.helper.Global.setPriceWithAddressCurrency

/**
 * activity supplies resources and the context for price formatting and image loading;
 * strAddressCurrencyCode may be null.
 */
class OrderedDetailItemsAdapter(
    private val activity: Activity,
    private val arrListOrderedItems: ArrayList<CheckoutItemModel>,
    private val strAddressCurrencyCode: String?
) : RecyclerView.Adapter<OrderedDetailItemsAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return arrListOrderedItems.size
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself and later reuses the
     * holder for other positions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemOrderedBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_ordered, parent, false
            )
        return MyViewHolder(binding)
    }


    /**
     * Each visibility is set in both branches because a recycled holder still shows whatever the
     * previous item left in it.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = arrListOrderedItems[position]
        // A null currency code reaches the formatter as the text "null" through toString().
        holder.binding.txtFinalPrice.text = setPriceWithAddressCurrency(activity, model.final_price, strAddressCurrencyCode.toString())

        holder.binding.txtTitle.text = model.name
        holder.binding.txtBrand.text = model.brand_name

        // Items still in stock are no longer shown as pre-order
        if(model.remaining_quantity > 0){
            // This writes into the list's own item, so the cleared flag stays for later binds of
            // this position and for other code holding the list.
            model.is_preorder=0
        }
        if (model.is_preorder ==1){
            holder.binding.txtPreOrder.visibility=View.VISIBLE
        }else{
            holder.binding.txtPreOrder.visibility=View.GONE
        }

        holder.binding.txtQty.text =
            activity.resources.getString(R.string.qty, model.quantity.toString())
        // The first configurable option fills the color row with its type as the label and its
        // first attribute's value as the text. For example, type "Color" with value "Red" shows
        // "Color:" beside "Red". No options, or empty attributes, hide the row.
        if (model.configurable_option != null && model.configurable_option.size > 0 && !model.configurable_option[0].attributes.isNullOrEmpty()
        ) {
            holder.binding.txtColor.text = model.configurable_option[0].attributes!![0].value.toString()
            holder.binding.txtLabelColor.text = model.configurable_option[0].type + ":"
            holder.binding.linColor.visibility=View.VISIBLE
        } else {
            holder.binding.linColor.visibility=View.GONE
        }
        // The second option fills the size row the same way, so an item with one option hides the
        // size row.
        if (model.configurable_option != null && model.configurable_option.size > 1 && !model.configurable_option[1].attributes.isNullOrEmpty()
        ) {
            holder.binding.txtSize.text = model.configurable_option[1].attributes!![0].value.toString()
            holder.binding.txtLabelSize.text = model.configurable_option[1].type + ":"
            holder.binding.linSize.visibility=View.VISIBLE
        } else {
            holder.binding.linSize.visibility=View.GONE
        }
        Global.loadImagesUsingCoil(activity,
            model.image.toString(),
            holder.binding.ivProduct)

        // Fonts are set on every bind, not once at inflation.
        holder.binding.txtFinalPrice.typeface = fontRegular
        holder.binding.txtTitle.typeface = fontRegular
        holder.binding.txtBrand.typeface = fontBold
        holder.binding.txtColor.typeface = fontRegular
        holder.binding.txtSize.typeface = fontRegular
        holder.binding.txtQty.typeface = fontRegular
        holder.binding.txtLabelColor.typeface = fontRegular
        holder.binding.txtLabelSize.typeface = fontRegular

        holder.binding.txtFinalPrice.includeFontPadding = false
        holder.binding.txtTitle.includeFontPadding = false
        holder.binding.txtBrand.includeFontPadding = false
        holder.binding.txtColor.includeFontPadding = false
        holder.binding.txtSize.includeFontPadding = false
        holder.binding.txtQty.includeFontPadding = false
        holder.binding.txtLabelColor.includeFontPadding = false
        holder.binding.txtLabelSize.includeFontPadding = false

        // No divider below the last item
        if (position == arrListOrderedItems.size - 1) {
            // With three items, positions 0 and 1 show the divider and position 2 hides it.
            holder.binding.viewItemDivLine.visibility = View.GONE
        } else {
            holder.binding.viewItemDivLine.visibility = View.VISIBLE
        }
    }

    class MyViewHolder(var binding: LvItemOrderedBinding) :
        RecyclerView.ViewHolder(binding.root)


}
