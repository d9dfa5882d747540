/*
 * Lists the items of one return request on its details screen, one ReturnRequestItemModel per
 * lv_item_ordered row. The list is fixed at construction, a null list counts as zero rows, and
 * rows take no clicks. Labels come from each item's own option types rather than fixed size and
 * color strings.
 */
package com.obvidor.wishlist.ReturnRequests.Adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Model.ReturnRequestItemModel
import com.obvidor.wishlist.databinding.LvItemOrderedBinding
import com.obvidor.wishlist.helper.Global

class ReturnDetailsItemsAdapter(private val activity: Activity, private val arrListOrderedItems: ArrayList<ReturnRequestItemModel>?) :
    RecyclerView.Adapter<ReturnDetailsItemsAdapter.ViewHolder>() {


    class ViewHolder(val binding: LvItemOrderedBinding, val activity: Context) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return arrListOrderedItems?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LvItemOrderedBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lv_item_ordered, parent, false)
        return ViewHolder(binding, parent.context)
    }

    /**
     * Fills the row as OrderedDetailItemsAdapter does: brand, name, the first two options (type and
     * value), the quantity returned (the ordered quantity when none is given) and the price.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrListOrderedItems?.get(position) ?: return
        val binding = holder.binding
        binding.txtBrand.text = model.brand_name.orEmpty()
        binding.txtTitle.text = model.name.orEmpty()
        val options = model.configurable_option.orEmpty()
        // The first option fills the color slot whatever its type, and takeIf drops an option with
        // no attributes, which keeps get(0) in range. For options [Color: Red, Size with none],
        // the slot shows "Color:" and "Red" and the size slot is hidden.
        val first = options.getOrNull(0)?.takeIf { it.attributes.isNotEmpty() }
        binding.linColor.visibility = if (first != null) View.VISIBLE else View.GONE
        binding.txtLabelColor.text = first?.let { it.type + ":" } ?: ""
        binding.txtColor.text = first?.attributes?.get(0)?.value ?: ""
        val second = options.getOrNull(1)?.takeIf { it.attributes.isNotEmpty() }
        binding.linSize.visibility = if (second != null) View.VISIBLE else View.GONE
        binding.txtLabelSize.text = second?.let { it.type + ":" } ?: ""
        binding.txtSize.text = second?.attributes?.get(0)?.value ?: ""
        // The returned quantity wins; with return_quantity null and order_quantity "2", the text
        // is built from "2".
        binding.txtQty.text = activity.getString(R.string.qty, model.return_quantity ?: model.order_quantity ?: "")
        binding.txtFinalPrice.text = Global.setPriceWithCurrency(activity, model.final_price ?: "")
        binding.txtPreOrder.visibility = View.GONE
        Global.loadImagesUsingCoil(activity, model.image ?: "", binding.ivProduct)
        // With 4 items, only position 3 drops the divider; GONE removes its space too.
        binding.viewItemDivLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }
}
