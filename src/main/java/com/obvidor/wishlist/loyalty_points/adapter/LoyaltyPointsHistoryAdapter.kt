/*
 * Binds loyalty point history rows for a RecyclerView, one LvItemLoyaltyHistoryBinding per row.
 * setData replaces the list and redraws every row. onBindViewHolder builds each row's title, date,
 * signed points and tier label from its model. Row clicks go to onClickEvent with the key
 * loyaltyHistoryClick and the row position.
 */
package com.obvidor.wishlist.loyalty_points.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemLoyaltyHistoryBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.loyalty_points.model.LoyaltyPointsHistoryOrderPointModel

class LoyaltyPointsHistoryAdapter :
    RecyclerView.Adapter<LoyaltyPointsHistoryAdapter.MyViewHolder>() {
    /**
     * Set by the owner of the list; while it is null, row clicks do nothing.
     */
    var onClickEvent: CommonInterfaceClickEvent? = null
    private var arrListData = ArrayList<LoyaltyPointsHistoryOrderPointModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_loyalty_history,
                parent,
                false
            )

        return MyViewHolder(binding as LvItemLoyaltyHistoryBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val loyaltyPointsHistoryOrderPointModel = arrListData[position]
        val context = holder.itemView.context

        // Example: redeem_type "ADD" with order_number 1042 gives the added-order label followed
        // by " #1042"; any other redeem_type uses the remove-order label.
        val name =
            (if (loyaltyPointsHistoryOrderPointModel?.redeem_type == "ADD") context.getString(R.string.label_added_order) else context.getString(
                R.string.label_remove_order
            )) + " #" + loyaltyPointsHistoryOrderPointModel?.order_number
        holder.binding.txtTitle.text = name

        // created_at is passed together with an input pattern and a display pattern; a null
        // created_at becomes an empty string before the call.
        holder.binding.txtSubTitle.text =
            Global.getFormattedDate(
                "yyyy-MM-dd hh:mm:ss", "MMMM dd, yyyy",
                loyaltyPointsHistoryOrderPointModel?.created_at ?: ""
            )

        if (loyaltyPointsHistoryOrderPointModel?.points != "0") {
            holder.binding.rootLayout.visibility = View.VISIBLE
        } else {
            holder.binding.rootLayout.visibility = View.VISIBLE
        }

        // The same redeem_type check picks the sign: points "50" shows "+ 50" for ADD and "- 50"
        // for anything else, including null.
        holder.binding.txtValue.text =
            if (loyaltyPointsHistoryOrderPointModel?.redeem_type == "ADD") "+ ${loyaltyPointsHistoryOrderPointModel.points}" else "- ${loyaltyPointsHistoryOrderPointModel?.points}"

        // Tier ids "1" to "3" map to their label strings; any other id, or null, leaves the tier
        // text empty.
        holder.binding.txtTier.text =
            when (loyaltyPointsHistoryOrderPointModel?.tier_id) {
                "1" -> context.getString(R.string.label_tier1)
                "2" -> context.getString(R.string.label_tier2)
                "3" -> context.getString(R.string.label_tier3)
                else -> ""
            }

        // position is captured at bind time and sent with a fixed key, so the listener can tell
        // clicks from this list apart.
        holder.binding.rootLayout.setOnClickListener {
            onClickEvent?.onItemClick("loyaltyHistoryClick", position)
        }
    }

    override fun getItemCount(): Int {
        return arrListData.size
    }

    /**
     * Keeps the caller's list itself, not a copy, then refreshes all rows.
     */
    fun setData(data: ArrayList<LoyaltyPointsHistoryOrderPointModel>) {
        if (data.isEmpty()) arrListData = ArrayList()
        arrListData = data
        notifyDataSetChanged()
    }

    class MyViewHolder(var binding: LvItemLoyaltyHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
