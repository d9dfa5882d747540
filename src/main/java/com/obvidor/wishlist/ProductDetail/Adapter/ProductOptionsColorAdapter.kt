/*
 * Uses the same row layout, setData contract, selection tint and "colorClick" callback as
 * ColorOptionsAdapter. Instead of loading an image, it paints a flat swatch from a hex color code.
 * The caller owns selection through isSelected on the models and must call setData again after
 * changing it.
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
import com.obvidor.wishlist.helper.Extensions

class ProductOptionsColorAdapter : RecyclerView.Adapter<ProductOptionsColorAdapter.MyViewHolder>() {
    private var arrListData: ArrayList<ConfigurationOptionAttributeModel>? = ArrayList()
    var onClickEvent: CommonInterfaceClickEvent? = null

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

        if (!data?.color.isNullOrEmpty()){
            // Adds "#" when missing, so "FF0000" becomes "#FF0000" and "#FF0000" stays as is; the
            // smart cast lets data.color be used directly in the first branch.
            val color = if(data?.color?.startsWith("#") == true){
                data.color
            } else {
                "#${data?.color ?:""}"
            }
            // with(Extensions) brings setColorDrawableWithCode into scope as an extension on the
            // image view.
            with(Extensions) {
                holder.binding.ivColor.setColorDrawableWithCode(color ?:"")
            }
            holder.binding.txtName.text = ""
        } else {
            // Without a color, the swatch is cleared and the option's text value is shown, so
            // recycled rows don't keep an earlier swatch.
            holder.binding.ivColor.setImageDrawable(null)
            holder.binding.txtName.text = data?.value ?: ""
        }
        // Selected rows get the black background tint and all others the grey one; isSelected
        // comes only from the caller's models.
        if (data?.isSelected == true) {
            holder.binding.rootLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.black)
        } else {
            holder.binding.rootLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.grey_bg_color)
        }

        holder.binding.rootLayout.setOnClickListener {
            // Position is captured at bind time and reported with the tag "colorClick".
            onClickEvent?.onItemClick("colorClick", position)
        }
    }

    override fun getItemCount(): Int {
        return arrListData?.size ?: 0
    }
}
