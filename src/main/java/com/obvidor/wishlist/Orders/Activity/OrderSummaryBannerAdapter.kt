/*
 * Feeds a RecyclerView of order-summary banners, one row per order item, each row showing only the
 * item's product image loaded through Global.loadImagesUsingCoil into the bound imgProduct view.
 * Callers push items with setData, which swaps the backing list and rebinds every row, and may
 * assign a nullable click listener through onClickEvent.
 */
package com.obvidor.wishlist.Orders.Activity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Orders.Model.OrderDetailsItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.VpOrderSummaryBannerBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global

class OrderSummaryBannerAdapter : RecyclerView.Adapter<OrderSummaryBannerAdapter.ItemViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setData runs; it is replaced as a whole, never
     * mutated here.
     */
    private var arrListData: ArrayList<OrderDetailsItemModel> = arrayListOf()

    var onClickEvent: CommonInterfaceClickEvent? = null

    /**
     * Keeps the data binding so onBindViewHolder reaches imgProduct directly.
     */
    inner class ItemViewHolder(val binding: VpOrderSummaryBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        /**
         * attachToRoot is false because the RecyclerView attaches the inflated row itself.
         */
        val binding = DataBindingUtil.inflate<VpOrderSummaryBannerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.vp_order_summary_banner,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = arrListData[position]

        // Load product images
        Global.loadImagesUsingCoil(holder.itemView.context, model?.image, holder.binding.imgProduct)
    }

    override fun getItemCount(): Int {
        if (arrListData.isNullOrEmpty()) {
            return 0
        } else {
            return arrListData.size
        }
    }

    fun setData(data: ArrayList<OrderDetailsItemModel>) {
        // Stores the caller's list itself, not a copy; notifyDataSetChanged then rebinds every
        // visible row.
        arrListData = data
        notifyDataSetChanged()
    }

    private fun isEllipsized(textView: TextView): Boolean {
        val layout = textView.layout
        val originalText = layout.text.toString()
        val displayedText = textView.text.toString()
        return originalText != displayedText
    }
}
