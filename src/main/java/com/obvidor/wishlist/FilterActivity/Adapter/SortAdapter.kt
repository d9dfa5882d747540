/*
 * Shows sort options as selectable rows and reports taps to a listener. The owner fills the list
 * through setData, which swaps in the new list and redraws every row. onBindViewHolder styles each
 * row by its isSelected flag and wires the row's click to onClickEvent with the tag "sortClick"
 * and the row's position. The adapter never changes isSelected itself, so after a tap the owner
 * must update the models and refresh, for example through setData.
 */
package com.obvidor.wishlist.FilterActivity.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.FilterActivity.model.SortDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemBottomSheetSortBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent

class SortAdapter : RecyclerView.Adapter<SortAdapter.MyViewHolder>() {
    var onClickEvent: CommonInterfaceClickEvent? = null
    var arrListData: ArrayList<SortDataModel>? = ArrayList()

    class MyViewHolder(var binding: LvItemBottomSheetSortBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemBottomSheetSortBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_bottom_sheet_sort,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null item, or a null or false isSelected, falls through to the unselected style below.
        val sortData: SortDataModel? = arrListData?.get(position)
        val context: Context = holder.itemView.context
        holder.binding.txtSortName.text = sortData?.name

        if (sortData?.isSelected == true) {
            holder.binding.linSort.background =
                ContextCompat.getDrawable(context, R.drawable.black_border_bg_for_filter)
            holder.binding.txtSortName.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))

        } else {
            holder.binding.linSort.background =
                ContextCompat.getDrawable(context, R.drawable.bg_unselected_border_for_filter)
            holder.binding.txtSortName.setTextColor(ContextCompat.getColor(context, R.color.gray_border_color))

        }

        holder.binding.linSort.setOnClickListener {
            // The position is the one captured when the row was bound, and the listener must map
            // it back to its own list.
            onClickEvent?.onItemClick("sortClick", position)
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so binding never reads from a null list.
        return if (arrListData.isNullOrEmpty()) 0 else arrListData?.size!!

    }

    fun setData(data: ArrayList<SortDataModel>?) {
        if (data != null && data.isEmpty()) {
            arrListData = ArrayList()
        }
        arrListData = data
        notifyDataSetChanged()
    }
}
