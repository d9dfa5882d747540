/*
 * Shows area models as rows of the shared lv_item_area_country layout, each with the model's name
 * and a tick when it is selected. setData swaps in a list and rebinds every row. onBindViewHolder
 * fills a row and reports taps through onClickEvent with the "stateClick" tag and the row
 * position. The adapter never changes isSelected, so ticks move only when the caller edits the
 * models and calls setData again.
 */
package com.obvidor.wishlist.Address.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Address.Model.AreaListDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemAreaCountryBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent

class SelectAreaAdapter : RecyclerView.Adapter<SelectAreaAdapter.MyViewHolder>() {


    /**
     * The list is held by reference, so later edits to the caller's list appear on the next
     * rebind.
     */
    var arrListData = ArrayList<AreaListDataModel>()
    var onClickEvent: CommonInterfaceClickEvent? = null

    class MyViewHolder(var binding: LvItemAreaCountryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<LvItemAreaCountryBinding>(
            layoutInflater,
            R.layout.lv_item_area_country,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val data = arrListData[position]
        val context = holder.itemView.context

        // Only a true flag shows the tick. INVISIBLE keeps its space so titles stay aligned.
        holder.binding.ivTick.visibility =
            if (data.isSelected == true) View.VISIBLE else View.INVISIBLE

        holder.binding.txtTitle.text = data.name

        holder.binding.rootLayout.setOnClickListener {
            // position is captured at bind time, and rebinding through setData refreshes it.
            onClickEvent?.onItemClick("stateClick", position)
        }
    }

    override fun getItemCount(): Int {
        return if (arrListData.isEmpty()) 0 else arrListData.size
    }

    fun setData(data: ArrayList<AreaListDataModel>) {
        if (data.isEmpty()) {
            this.arrListData = ArrayList()
        }
        this.arrListData = data
        notifyDataSetChanged()
    }
}
