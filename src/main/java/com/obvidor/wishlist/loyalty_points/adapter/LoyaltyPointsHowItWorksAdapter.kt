/*
 * Binds the tab row of the loyalty how-it-works section, showing one tier name per item. Each tier
 * model's isSelected flag decides its indicator: selected items get a black background and a
 * fade-in, and all others get the tier_progress color. Clicks report howItWorksClick and the
 * position to onClickEvent. setData swaps in a new list and redraws all rows.
 */
package com.obvidor.wishlist.loyalty_points.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemLoyaltyHowItWorksTabBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.loyalty_points.model.LoyaltyPointsHistoryTierModel

class LoyaltyPointsHowItWorksAdapter :
    RecyclerView.Adapter<LoyaltyPointsHowItWorksAdapter.MyViewHolder>() {
    var onClickEvent: CommonInterfaceClickEvent? = null
    /**
     * Public and mutable; the list passed to setData is stored as is, not copied.
     */
    var arrListData = ArrayList<LoyaltyPointsHistoryTierModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_loyalty_how_it_works_tab,
                parent,
                false
            )

        return MyViewHolder(binding as LvItemLoyaltyHowItWorksTabBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val loyaltyPointsHistoryTierModel = arrListData[position]
        val context = holder.itemView.context

        holder.binding.txtName.text = loyaltyPointsHistoryTierModel?.name ?: ""
        // The fade-in is loaded on every bind but started only on the selected item's indicator,
        // so rebinding after a selection change replays it.
        val animation = AnimationUtils.loadAnimation(
            context, R.anim.fade_in_how_it_works
        )

        // A null model, or one with isSelected false, falls through to the tier_progress
        // background.
        if (loyaltyPointsHistoryTierModel != null && loyaltyPointsHistoryTierModel.isSelected) {
            holder.binding.viewSelected.background =
                ContextCompat.getDrawable(context, R.color.black)
            holder.binding.viewSelected.startAnimation(animation)
        } else {
            holder.binding.viewSelected.background =
                ContextCompat.getDrawable(context, R.color.tier_progress)
        }

        // Forwards howItWorksClick with the position from bind time; nothing happens while
        // onClickEvent is null.
        holder.binding.rootLayout.setOnClickListener {
            onClickEvent?.onItemClick("howItWorksClick", position)
        }
    }

    override fun getItemCount(): Int {
        // Both branches give the list size, so an empty list yields 0.
        return if (arrListData.isEmpty()) 0 else arrListData.size
    }

    fun setData(data: ArrayList<LoyaltyPointsHistoryTierModel>) {
        if (data.isEmpty()) arrListData = ArrayList()
        arrListData = data
        notifyDataSetChanged()
    }

    class MyViewHolder(var binding: LvItemLoyaltyHowItWorksTabBinding) :
        RecyclerView.ViewHolder(binding.root)
}
