/*
 * Shows a list of CategoryData as selectable rows, styling each one by its own isSelected flag and
 * reporting taps through onClickEvent with the tag "categoryClick" and the row position. The
 * adapter never changes isSelected itself, so the caller must update the items and then call
 * setData or notify the adapter to move the highlight.
 */
package com.obvidor.wishlist.designers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemBottomSheetSortBinding
import com.obvidor.wishlist.designer.model.CategoryData
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent

class DesignerCategoryAdapter : RecyclerView.Adapter<DesignerCategoryAdapter.MyViewHolder>() {
    /**
     * Nullable and starts empty; setData(null) leaves it null, and getItemCount then reports 0
     * rows, so no bind reads it.
     */
    var arrListData: ArrayList<CategoryData>? = java.util.ArrayList()
    var onClickEvent: CommonInterfaceClickEvent? = null

    class MyViewHolder(var binding: LvItemBottomSheetSortBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_bottom_sheet_sort,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position indexes arrListData directly; it stays in range because getItemCount
        // reports the same list's size.
        val data = arrListData?.get(position)
        val context = holder.itemView.context
        holder.binding.txtSortName.text = data?.name

        // Both branches set the background and the text color because holders are recycled, so a
        // reused row would otherwise keep the previous row's styling.
        if (data?.isSelected == true) {
            holder.binding.linSort.background =
                ContextCompat.getDrawable(context, R.drawable.black_border_wit_transperant_bg)
            holder.binding.txtSortName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.primary_text_color
                )
            )
        } else {
            holder.binding.linSort.background = ContextCompat.getDrawable(
                context, R.drawable.unselected_border_with_transprnt_bg
            )
            holder.binding.txtSortName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_border_color
                )
            )
        }

        // The position is captured at bind time; setData rebinds every row through
        // notifyDataSetChanged, so it matches the current list.
        holder.binding.linSort.setOnClickListener {
            onClickEvent?.onItemClick("categoryClick", position)
        }
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give 0.
        return if (arrListData.isNullOrEmpty()) 0 else arrListData?.size ?: 0
    }

    /**
     * Stores the caller's list itself, not a copy, so the caller's later edits show at the next
     * bind.
     */
    fun setData(data: ArrayList<CategoryData>?) {
        if (data != null && data.isEmpty()) {
            arrListData = ArrayList()
        }
        arrListData = data
        notifyDataSetChanged()
    }

}
