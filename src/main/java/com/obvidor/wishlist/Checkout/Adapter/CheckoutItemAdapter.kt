/*
 * Lists checkout items in a compact row that shows only the product image. Taps on a row are
 * passed to the click callback with the row's position. The items come from the list given at
 * construction, and the row layout is lv_item_checkout_list.
 */
package com.obvidor.wishlist.Checkout.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Orders.Model.CheckoutItemItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemCheckoutListBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global

class CheckoutItemAdapter(
    private val arrListCheckoutItems: ArrayList<CheckoutItemItemModel>,
    private val strAddressCurrencyCode: String?,
    private val onItemClicked: CommonInterfaceClickEvent,
    private val showProductDetails: Boolean = false
) : RecyclerView.Adapter<CheckoutItemAdapter.MyViewHolder>() {

    /**
     * The holder keeps the generated binding so that the bind step can reach the image view and
     * the row container.
     */
    class MyViewHolder(var binding: LvItemCheckoutListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_checkout_list,
            parent,
            false
        ) as LvItemCheckoutListBinding

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrListCheckoutItems.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        var model: CheckoutItemItemModel = arrListCheckoutItems[position]

        var context: Context = holder.itemView.context

        // A null image field reaches the loader as the text "null", because toString is called on
        // it.
        Global.loadImagesUsingCoil(
            context,
            model.image.toString(),
            holder.binding.ivProduct
        )


        // The listener is set again on every bind and reports the bind-time position with an empty
        // string.
        holder.binding.relMainHolder.setOnClickListener { view ->
            onItemClicked.onItemClick(
                "",
                position
            )
        }
    }

}
