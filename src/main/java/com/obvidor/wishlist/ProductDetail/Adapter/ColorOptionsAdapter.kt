/*
 * Shows configuration options as selectable swatches. Each row shows an image loaded from the
 * option's color field or, when that field is empty, the option's text value. The caller replaces
 * the list through setData, sets isSelected on the models and listens on onClickEvent. The adapter
 * never changes isSelected itself, so moving the highlight needs updated models and another
 * setData call.
 */
package com.obvidor.wishlist.ProductDetail.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemProductColorBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global

class ColorOptionsAdapter : RecyclerView.Adapter<ColorOptionsAdapter.MyViewHolder>() {
    /**
     * Nullable backing list; getItemCount turns null into zero rows.
     */
    private var arrListData: ArrayList<ConfigurationOptionAttributeModel>? = ArrayList()
    var onClickEvent: CommonInterfaceClickEvent? = null

    /**
     * Keeps the caller's list reference as given and redraws every row; passing null or an empty
     * list leaves no rows.
     */
    fun setData(data: ArrayList<ConfigurationOptionAttributeModel>?) {
        if (data != null) {
            if (data.isEmpty())
                this.arrListData = ArrayList()
        }
        this.arrListData = data

        notifyDataSetChanged()
    }

    class MyViewHolder(var binding: LvItemProductColorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.lv_item_product_color, parent, false)as LvItemProductColorBinding
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = arrListData?.get(position)
        val context = holder.itemView.context

        // A non-empty color is handed to Coil as an image source and the label is blanked; both
        // branches set image and text because recycled holders keep the previous row's content.
        if (!data?.color.isNullOrEmpty()){
            Global.loadImagesUsingCoil(
                context,
                data?.color ?:"",
                holder.binding.ivColor
            )
            holder.binding.txtName.text = ""
        } else {
            holder.binding.ivColor.setImageDrawable(null)
            holder.binding.txtName.text = data?.value ?: ""
        }
        if (data?.isSelected == true) {
            holder.binding.rootLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.black)
        } else {
            holder.binding.rootLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.grey_bg_color)
        }

        holder.binding.rootLayout.setOnClickListener {
            // Sends the tag "colorClick" with the position captured when this row was bound.
            onClickEvent?.onItemClick("colorClick", position)
        }
    }

    override fun getItemCount(): Int {
        return arrListData?.size ?: 0
    }
}
