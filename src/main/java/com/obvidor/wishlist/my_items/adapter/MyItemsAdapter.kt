/*
 * Shows checkout items in a RecyclerView, one row per CheckoutItemItemModel, inflated from
 * lv_item_my_items through data binding. Each row shows the name, brand, price, loyalty savings
 * (only when positive), colour and size, quantity and image. The caller sets strCurrency and
 * onClickEvent, then passes the list to setData, which replaces it and redraws every row. A tap on
 * the plus control reports "quantityPlusClick" with the row position to onClickEvent.
 */
package com.obvidor.wishlist.my_items.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Orders.Model.CheckoutItemItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemMyItemsBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Extensions.asDouble
import com.obvidor.wishlist.helper.Global

class MyItemsAdapter : RecyclerView.Adapter<MyItemsAdapter.MyViewHolder>() {

    var arrListData: ArrayList<CheckoutItemItemModel>? = ArrayList()
    var strCurrency: String? = null
    var onClickEvent: CommonInterfaceClickEvent? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: LvItemMyItemsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_my_items,
                parent,
                false
            )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // When arrListData is null, getItemCount returns 0 and no row is bound. Missing model
        // fields fall back to "" below.
        val dataModel = arrListData?.get(position)
        val context = holder.itemView.context

        holder.binding.txtProductName.text = dataModel?.name ?: ""

        holder.binding.txtBrandName.text = dataModel?.brand_name ?: ""

        // A non-empty strCurrency selects the address-currency formatter. That path casts the
        // row's context to Activity, so the list must be hosted by an Activity.
        holder.binding.txtFinalPrice.text = if (!strCurrency.isNullOrEmpty()) {
            Global.setPriceWithAddressCurrency(context as Activity, dataModel?.final_price ?: "", strCurrency.toString())
        } else {
            Global.setPriceWithCurrency(context, dataModel?.final_price ?: "")
        }

        holder.binding.txtSpecialSavings.run {
            // The saving is parsed with asDouble, so a zero or negative value hides the line. The
            // text is still formatted even when the line is hidden.
            visibility = if ( dataModel?.loyalty_saving.asDouble() > 0) View.VISIBLE else View.GONE
            text = String.format(context.resources.getString(R.string.label_special_savings, Global.setPriceWithCurrency(context, dataModel?.loyalty_saving ?: "")))
        }

        // Colour is the first attribute of configurable option 0, and size is the first attribute
        // of option 1. A missing option or attribute gives "".
        val color = dataModel?.configurable_option?.getOrNull(0)?.attributes?.getOrNull(0)?.let { it.value.toString() } ?: ""
        val size = dataModel?.configurable_option?.getOrNull(1)?.attributes?.getOrNull(0)?.let { it.value.toString() } ?: ""

        // The row is hidden only when both values are empty. With one value present, the text
        // reads like "Red | ".
        if(color.isNullOrEmpty() && size.isNullOrEmpty()) {
            holder.binding.linColorSize.visibility = View.GONE
        } else {
            holder.binding.linColorSize.visibility = View.VISIBLE
            holder.binding.txtColorSize.text = color + " | " + size
        }

        holder.binding.txtQty.text = "x " + dataModel?.quantity
        println("Here qty is ++-- " + dataModel?.quantity)

        val image = dataModel?.image
        Global.loadImagesUsingCoil(context, image, holder.binding.ivProduct)

        holder.binding.txtQtyPlus.setOnClickListener {
            // Reports the position captured when this row was bound.
            onClickEvent?.onItemClick("quantityPlusClick", position)
        }
    }

    override fun getItemCount(): Int {
        return arrListData?.size ?: 0
    }

    /**
     * Passing null leaves arrListData null, so the list shows zero rows. notifyDataSetChanged
     * rebinds every visible row.
     */
    fun setData(data: ArrayList<CheckoutItemItemModel>?) {
        if (data != null && data.isEmpty()) {
            arrListData = ArrayList()
        }
        arrListData = data
        notifyDataSetChanged()
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views directly.
     */
    class MyViewHolder(var binding: LvItemMyItemsBinding) : RecyclerView.ViewHolder(binding.root)

}
