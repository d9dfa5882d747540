/*
 * Shows size options as chips in a RecyclerView, styled from each option's availability and
 * selection flags. The caller fills the list with setData and sets onClickEvent to receive taps.
 * The adapter never changes isSelected itself, so a chip's style changes only after the list is
 * updated and rebound.
 */
package com.obvidor.wishlist.ProductDetail.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemProductSizeBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent

class SizeOptionsAdapter : RecyclerView.Adapter<SizeOptionsAdapter.MyViewHolder>() {
    /**
     * A null list is allowed and shows zero rows through getItemCount.
     */
    private var arrListData: ArrayList<ConfigurationOptionAttributeModel>? = ArrayList()
    var onClickEvent: CommonInterfaceClickEvent? = null

    class MyViewHolder(var binding: LvItemProductSizeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.lv_item_product_size, parent, false) as LvItemProductSizeBinding
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = arrListData?.get(position)
        val itemContext = holder.itemView.context
        // If the data is null, or its value is null or empty, the label is left blank.
        if (!data?.value.isNullOrEmpty()) {
            holder.binding.txtName.text = data?.value ?: ""
        } else {
            holder.binding.txtName.text = ""
        }
        // Only the string "1" counts as available. Any other value, including null or "", gives
        // the grey style, shows the diagonal and disables the chip.
        if (data?.is_available == "1") {
            holder.binding.rootLayout.background = ContextCompat.getDrawable(itemContext, R.drawable.border_button_bg)
            holder.binding.txtName.setTextColor(ContextCompat.getColor(itemContext, R.color.primary_text_color))
            holder.binding.viewDiagonal.visibility = View.GONE
            holder.binding.rootLayout.isEnabled = true
        } else {
            holder.binding.rootLayout.background = ContextCompat.getDrawable(itemContext, R.color.size_not_available_bg)
            holder.binding.txtName.setTextColor(ContextCompat.getColor(itemContext, R.color.white))
            holder.binding.viewDiagonal.visibility = View.VISIBLE
            holder.binding.rootLayout.isEnabled = false
        }

        // Selection overrides only the background and text colour. The diagonal and enabled state
        // still come from availability, so is_available "0" with isSelected true gives a filled
        // chip that shows the diagonal and stays disabled.
        if (data?.isSelected == true) {
            holder.binding.rootLayout.background = ContextCompat.getDrawable(itemContext, R.drawable.btn_background)
            holder.binding.txtName.setTextColor(ContextCompat.getColor(itemContext, R.color.white))
        } else if (data?.isSelected == false && data.is_available == "1") {
            holder.binding.rootLayout.background = ContextCompat.getDrawable(itemContext, R.drawable.border_button_bg)
            holder.binding.txtName.setTextColor(ContextCompat.getColor(itemContext, R.color.primary_text_color))
        }

        // Sends the position captured at bind time under the "sizeClick" key, and does nothing
        // when onClickEvent is null.
        holder.binding.rootLayout.setOnClickListener {
            onClickEvent?.onItemClick("sizeClick", position)
        }
    }

    /**
     * Replaces the list (null empties it) and rebinds every row.
     */
    fun setData(data: ArrayList<ConfigurationOptionAttributeModel>?) {
        if (data != null && data.isEmpty()) {
            arrListData = ArrayList()
        }
        arrListData = data
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return arrListData?.size ?: 0
    }
}
