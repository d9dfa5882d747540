/*
 * Shows each root category as a button whose label is the shop string plus the category name, and
 * reports taps through onClickEvent. The list arrives through setData, which redraws every row.
 */
package com.obvidor.wishlist.Ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Home.Model.RootCategoriesDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemAdsButtonBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global

class AdsButtonAdapter(): RecyclerView.Adapter<AdsButtonAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: LvItemAdsButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * setData replaces this reference with the caller's list rather than copying it, so later
     * edits to that list change what getItemCount and onBindViewHolder see.
     */
    private var arrListData = ArrayList<RootCategoriesDataModel>()
    var onClickEvent: CommonInterfaceClickEvent? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemAdsButtonBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_ads_button,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model: RootCategoriesDataModel? = arrListData[position]
        val context = holder.itemView.context
        holder.binding.btnButton.typeface = Global.fontRegular
        // A null model or null name gives just the shop text followed by a space.
        val name: String = context.getString(R.string.shop) + " " + (model?.name ?: "")
        holder.binding.btnButton.text = name
        holder.binding.btnButton.setOnClickListener {
            // Sends the position captured at bind time, tagged "adsButtonClick"; a tap does
            // nothing if no listener is set.
            onClickEvent?.onItemClick("adsButtonClick",position)
        }
    }

    override fun getItemCount(): Int {
        return arrListData.size
    }

    fun setData(data:ArrayList<RootCategoriesDataModel>){
        if(data.isNullOrEmpty()){
            arrListData = arrayListOf()
        }
        this.arrListData = data
        // Full refresh: every visible row is rebound from the new list.
        notifyDataSetChanged()
    }
}
