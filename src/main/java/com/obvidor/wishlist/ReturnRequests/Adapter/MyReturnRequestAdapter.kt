/*
 * Lists the user's return requests, one ReturnRequestDataModel per row of the lv_item_my_returns
 * layout. The caller passes the whole list to setData and sets onClickEvent. A tap on a row
 * reports the tag "myReturnsClick" with that row's position, which indexes the same list.
 */
package com.obvidor.wishlist.ReturnRequests.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Model.ReturnRequestDataModel
import com.obvidor.wishlist.databinding.LvItemMyReturnsBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global

class MyReturnRequestAdapter : RecyclerView.Adapter<MyReturnRequestAdapter.MyViewHolder>() {
    var onClickEvent: CommonInterfaceClickEvent? = null
    /**
     * Entries may be null, and each field read during binding falls back to an empty string, so a
     * null entry shows "#", "X" and no status.
     */
    private var arrListData: ArrayList<ReturnRequestDataModel?> = arrayListOf()
    class MyViewHolder(var binding: LvItemMyReturnsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = DataBindingUtil.inflate<LvItemMyReturnsBinding>(
            LayoutInflater.from(parent.context), R.layout.lv_item_my_returns, parent, false
        )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = arrListData[position]
        val context=holder.itemView.context
        holder.binding.txtOrderNumber.text = "#"+(model?.order_number ?: "")
        holder.binding.txtDate.text =
            Global.getFormattedDate("yyyy-MM-dd hh:mm:ss", "dd MMMM yyyy", model?.request_date ?: "")
        // Cleared before loading because holders are recycled: a request with no items would
        // otherwise show the previous row's image.
        holder.binding.ivImage.setImageDrawable(null)
        model?.items?.let {
            if (it.isNotEmpty()) {
                val data = it.first()
                Global.loadImagesUsingCoil(context, data?.image ?: "", holder.binding.ivImage)
            }
        }
        holder.binding.txtPrice.text = Global.setPriceWithCurrency(context,model?.price ?: "")
        holder.binding.txtQuantity.text ="X"+ (model?.quantity ?: "")
        // Both branches set visibility for the same reason; the status appears only when it is
        // non-null and non-empty.
        model?.status?.let { status ->
            if (status.isNotEmpty()) {
                holder.binding.txtStatus.visibility = View.VISIBLE
                holder.binding.txtStatus.text = status
            }
            else{
                holder.binding.txtStatus.visibility = View.GONE
            }
        } ?: run {
            holder.binding.txtStatus.visibility = View.GONE
        }
        // With 3 requests, position 2 hides the separator; INVISIBLE still takes up its layout
        // space.
        if (position == arrListData.size-1) {
            holder.binding.linBlackView.visibility=View.INVISIBLE
        }
        else{
            holder.binding.linBlackView.visibility=View.VISIBLE
        }

        holder.binding.rootLayout.setOnClickListener {
            onClickEvent?.onItemClick("myReturnsClick",position)
        }
    }

    override fun getItemCount(): Int {
        return arrListData.size
    }

    /**
     * Keeps the given list itself, not a copy, then rebinds every row.
     */
    fun setData(data: ArrayList<ReturnRequestDataModel?>) {
        if (data.isEmpty()) {
            arrListData = arrayListOf()
        }
        arrListData=data
        notifyDataSetChanged()
    }
}
