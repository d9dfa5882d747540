/*
 * Shows each checkout line item as a row with its image, name, brand, quantity, price in the
 * address currency, a pre-order badge and up to two option rows. The list and the display settings
 * are fixed at construction. onBindViewHolder reads the item at the bound position, fills the
 * generated binding through the Global image, price and font helpers, and forwards a tap on the
 * row to the click callback with that position. Binding can also change the list's own items,
 * because in-stock items have their pre-order flag cleared.
 */
package com.obvidor.wishlist.Checkout.Adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Orders.Model.CheckoutItemItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemCheckoutBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global

/**
 * strAddressCurrencyCode formats every row's price. showProductDetails defaults to false, which
 * hides the product info block and the quantity on every row.
 */
class CheckoutAdapter(
    private val arrListCheckoutItems: ArrayList<CheckoutItemItemModel>,
    private val strAddressCurrencyCode: String?,
    private val onItemClicked: CommonInterfaceClickEvent,
    private val showProductDetails: Boolean = false
) : RecyclerView.Adapter<CheckoutAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: LvItemCheckoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_checkout,
            parent,
            false
        ) as LvItemCheckoutBinding

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrListCheckoutItems.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        var model: CheckoutItemItemModel = arrListCheckoutItems[position]

        // The item view's context serves both the string lookup and the price helper. The price
        // call casts it to Activity, so the list must be inflated within an Activity.
        var context: Context = holder.itemView.context

        Global.loadImagesUsingCoil(
            context, model.image.toString(),
            holder.binding.ivProduct
        )


        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )




        holder.binding.txtProductName.text = model.name.toString()
        holder.binding.txtBrandName.text = model.brand_name.toString()


        // Kotlin's toString on a null quantity yields the text "null", which is then inserted into
        // the qty string.
        holder.binding.txtQty.text = context.resources
            .getString(R.string.qty, model.quantity.toString())


        // A null currency code reaches the helper as the text "null", since toString is called on
        // the nullable field.
        holder.binding.txtFinalPrice.text = Global.setPriceWithAddressCurrency(
            context as Activity,
            model.final_price.toString(),
            strAddressCurrencyCode.toString()
        )


        // Items still in stock are never shown as pre-order
        if (model.remaining_quantity!! > 0) {
            // This writes into the model held in arrListCheckoutItems, so the cleared flag
            // outlasts this bind. For example, remaining_quantity 3 with is_preorder 1 becomes 0,
            // and the badge is hidden.
            model.is_preorder = 0
        }
        // Both branches set visibility because a recycled holder keeps whatever the previous row
        // left.
        if (model.is_preorder == 1) {

            holder.binding.txtPreOrder.visibility = View.VISIBLE
        } else {
            holder.binding.txtPreOrder.visibility = View.GONE
        }


        // The first configurable option fills the colour row using only its first attribute. For
        // example, type "Color" with value "Red" shows "Color:Red", with no space. A null or empty
        // option list, or an option without attributes, hides the row.
        if (model.configurable_option != null && model.configurable_option!!.size > 0
            && model.configurable_option!![0].attributes != null && model.configurable_option!![0].attributes!!.isNotEmpty()
        ) {
            holder.binding.txtLabelColor.text =
                model.configurable_option!![0].type + ":" + model.configurable_option!![0].attributes!![0].value
            holder.binding.linColor.visibility = View.VISIBLE
        } else {
            holder.binding.linColor.visibility = View.GONE
        }


        // The second option fills the size row in the same format and requires at least two
        // options. An item with one option shows only the colour row.
        if (model.configurable_option != null && model.configurable_option!!.size > 1
            && model.configurable_option!![1].attributes != null && model.configurable_option!![1].attributes!!.isNotEmpty()
        ) {
            holder.binding.txtLabelSize.text =
                model.configurable_option!![1].type + ":" + model.configurable_option!![1].attributes!![0].value
            holder.binding.linSize.visibility = View.VISIBLE
        } else {
            holder.binding.linSize.visibility = View.GONE
        }




        // Fonts are reapplied on every bind, so every row uses the Global typefaces.
        holder.binding.txtFinalPrice.typeface = Global.fontBold
        holder.binding.txtBrandName.typeface = Global.fontBold
        holder.binding.txtProductName.typeface = Global.fontSemiBold

        holder.binding.txtColor.typeface = Global.fontRegular
        holder.binding.txtSize.typeface = Global.fontRegular
        holder.binding.txtQty.typeface = Global.fontBold
        holder.binding.txtLabelColor.typeface = Global.fontRegular
        holder.binding.txtLabelSize.typeface = Global.fontRegular

        // Turning off font padding drops the extra space above and below each text.
        holder.binding.txtFinalPrice.includeFontPadding = false
        holder.binding.txtBrandName.includeFontPadding = false
        holder.binding.txtProductName.includeFontPadding = false

        holder.binding.txtColor.includeFontPadding = false
        holder.binding.txtSize.includeFontPadding = false
        holder.binding.txtQty.includeFontPadding = false
        holder.binding.txtLabelColor.includeFontPadding = false
        holder.binding.txtLabelSize.includeFontPadding = false
        if (position == arrListCheckoutItems.size - 1) {
            holder.binding.viewItemDivLine.visibility = (View.GONE)
        } else {
            holder.binding.viewItemDivLine.visibility = (View.GONE)
        }
        // Both visibilities follow showProductDetails, so every row is either expanded or compact.
        holder.binding.relProductInfo.visibility = if (showProductDetails) View.VISIBLE else View.GONE
        holder.binding.txtQty.visibility = if (showProductDetails) View.VISIBLE else View.GONE


        // The listener is replaced on each bind, so a recycled holder reports its current row. It
        // sends the position captured at bind time with an empty string as the first argument.
        holder.binding.relMainHolder.setOnClickListener { view ->
            onItemClicked.onItemClick(
                "",
                position
            )
        }
    }

}
