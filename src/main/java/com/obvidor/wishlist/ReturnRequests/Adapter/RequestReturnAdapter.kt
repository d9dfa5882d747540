/*
 * Lists the items that can still be returned, one AvailableReturnItemsModel per lv_item_returns
 * row, with a tick or an empty mark showing whether each item is selected. The caller fills it
 * through setData and handles taps through onClickEvent, which gets the tag "returnsClick" and the
 * row position. The adapter itself never changes isItemSelected, so a new selection shows only
 * after the caller updates the model and notifies the adapter.
 */
package com.obvidor.wishlist.ReturnRequests.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Model.AvailableReturnItemsModel
import com.obvidor.wishlist.databinding.LvItemReturnsBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global

class RequestReturnAdapter : RecyclerView.Adapter<RequestReturnAdapter.MyViewHolder>() {
    var onClickEvent: CommonInterfaceClickEvent? = null
    private var arrListData: ArrayList<AvailableReturnItemsModel?> = arrayListOf()
    class MyViewHolder(var binding: LvItemReturnsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = DataBindingUtil.inflate<LvItemReturnsBinding>(
            LayoutInflater.from(parent.context), R.layout.lv_item_returns, parent, false
        )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = arrListData[position]
        val context=holder.itemView.context
        Global.loadImagesUsingCoil(context, model?.image ?: "", holder.binding.ivImage)
        holder.binding.txtTitle.text = model?.brand_name ?: ""
        holder.binding.txtSubtitle.text = model?.name ?: ""
        holder.binding.txtPrice.text =  Global.setPriceWithCurrency(context,model?.final_price ?: "")
        // The size option is the one whose type equals the localized label_size string. Its first
        // attribute value is shown, or an empty string when there is no such option or attribute.
        holder.binding.txtSize.text =model?.configurable_option?.find { product->
            product?.type==context.resources.getString(R.string.label_size)
        }?.attributes?.firstOrNull()?.value ?: ""
        holder.binding.txtColor.text = model?.configurable_option?.find { product->
            product?.type==context.resources.getString(R.string.label_color)
        }?.attributes?.firstOrNull()?.value ?: ""
        // Example: an item with size and color options (2) shows the separator, while one with
        // only a size hides it.
        holder.binding.viewSizeColor.visibility = if ((model?.configurable_option?.size ?: 0) > 1) View.VISIBLE else View.GONE

        holder.binding.txtQuantity.text ="X"+ (model?.quantity ?: "")
        // Both icons are set explicitly so a recycled holder never keeps the previous item's
        // selection mark.
        if (model?.isItemSelected == true) {
            holder.binding.ivSelect.setImageResource(R.drawable.ic_tick_marked)
        }
        else{
            holder.binding.ivSelect.setImageResource(R.drawable.ic_unselected_address)
        }
        holder.binding.rootLayout.setOnClickListener {
            onClickEvent?.onItemClick("returnsClick",position)
        }
    }

    override fun getItemCount(): Int {
        return arrListData.size
    }

    fun setData(data: ArrayList<AvailableReturnItemsModel?>) {
        if (data.isEmpty()) {
            arrListData = arrayListOf()
        }
        arrListData=data
        notifyDataSetChanged()
    }
}
