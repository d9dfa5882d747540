/*
 * Displays one row per filter group, showing the group's name and, when any of its values are
 * selected, how many. The list comes in through setData, which replaces the held reference and
 * redraws every row. Taps are not handled here. They are reported to onClickEvent with the tag
 * "filterClick" and the row position, and the listener decides what happens next.
 */
package com.obvidor.wishlist.FilterActivity.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemBottomSheetFilterBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent

class FilterAdapter : RecyclerView.Adapter<FilterAdapter.MyViewHolder>() {

    var onClickEvent: CommonInterfaceClickEvent? = null
    /**
     * Both null and empty are treated as no rows by getItemCount, so the adapter draws nothing
     * until setData supplies a filled list.
     */
    var arrListData: ArrayList<ProductListingFilterModel>? = ArrayList()
    class MyViewHolder(var binding: LvItemBottomSheetFilterBinding) :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : MyViewHolder{
        val binding: LvItemBottomSheetFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lv_item_bottom_sheet_filter, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = arrListData?.get(position)
        val context = holder.itemView.context

        holder.binding.txtTitle.text = data?.filter_name
        // Only values whose isSelected is exactly true are counted, so null counts as unselected.
        // For example, flags true, null, true give 2, and the label reads "2 " followed by the
        // label_selected string.
        val selectedFilters = data?.filter_values?.count{
            it.isSelected == true
        }?:0
        if (selectedFilters>0){
            holder.binding.txtSelectedCount.visibility = View.VISIBLE
            holder.binding.txtSelectedCount.text = "$selectedFilters ${context.getString(R.string.label_selected)}"
        }else{
            holder.binding.txtSelectedCount.visibility = View.GONE
        }
        // The position sent is the one captured when this row was bound, and the listener uses it
        // to index into its own copy of the list.
        holder.binding.rootLayout.setOnClickListener {
            onClickEvent?.onItemClick("filterClick", position)
        }
    }

    override fun getItemCount(): Int {
        return if (arrListData.isNullOrEmpty()) 0 else arrListData?.size!!
    }

    fun setData(data: ArrayList<ProductListingFilterModel>?) {
        if (data != null && data.isEmpty()){
            arrListData = ArrayList()
        }
        arrListData = data
        notifyDataSetChanged()
    }

}
