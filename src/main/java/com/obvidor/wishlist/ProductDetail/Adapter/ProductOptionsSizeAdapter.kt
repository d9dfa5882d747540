/*
 * Shows one tappable box per size option in a RecyclerView, styling each box from the option's
 * availability strings and its selection flag. The caller supplies the list through setData, which
 * swaps the whole list and redraws every row, and listens through onClickEvent. onBindViewHolder
 * first picks an available or unavailable style, then lets the selection state override the
 * background and text color, so the order of those two steps matters. Taps are only reported with
 * their row position; the listener decides what they mean.
 */
package com.obvidor.wishlist.ProductDetail.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemProductSizeBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent

import java.util.ArrayList

class ProductOptionsSizeAdapter : RecyclerView.Adapter<ProductOptionsSizeAdapter.MyViewHolder>() {

    /**
     * Nullable backing list; a null list gives zero rows through getItemCount, so onBindViewHolder
     * is not reached with it.
     */
    private var arrListData: ArrayList<ConfigurationOptionAttributeModel>? = ArrayList()
    var onClickEvent: CommonInterfaceClickEvent? = null

    class MyViewHolder(var binding: LvItemProductSizeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<LvItemProductSizeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_product_size,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = arrListData?.get(position)
        val context: Context = holder.itemView.context
        holder.binding.txtName.text = model?.value ?: ""
        // A null or empty is_available always gives the grey, crossed-out style, whatever
        // remaining_quantity holds; when it is non-empty, is_available "0" with remaining_quantity
        // "3" still counts as available below.
        if (!model?.is_available.isNullOrEmpty()) {
            // Available when flagged so, or when some quantity is still left
            if ((((model?.is_available == "1") || ((!model?.remaining_quantity.isNullOrEmpty()) && (model?.remaining_quantity != "0"))))) {
                holder.binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.border_button_bg)
                holder.binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
                holder.binding.viewDiagonal.visibility = View.GONE
            } else {
                holder.binding.rootLayout.background = ContextCompat.getDrawable(context, R.color.size_not_available_bg)
                holder.binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.binding.viewDiagonal.visibility = View.VISIBLE
            }
        } else {
            holder.binding.rootLayout.background = ContextCompat.getDrawable(context, R.color.size_not_available_bg)
            holder.binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.binding.viewDiagonal.visibility = View.VISIBLE
        }

        // Selection overrides only the background and text color, not the diagonal line, so a
        // selected unavailable size keeps its cross; when isSelected is null neither branch runs
        // and the availability style stays.
        if (model?.isSelected == true) {
            holder.binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.btn_background)
            holder.binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else if ((model?.isSelected == false) && (model?.is_available == "1")) {
            holder.binding.rootLayout.background = ContextCompat.getDrawable(context, R.drawable.border_button_bg)
            holder.binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
        }

        // Reports the position captured at bind time under the "sizeClick" key.
        holder.binding.rootLayout.setOnClickListener {
            onClickEvent?.onItemClick("sizeClick", position)
        }
    }

    override fun getItemCount(): Int {
        return arrListData?.size ?: 0
    }

    /**
     * Replaces the list with the given one, null included, and redraws every row, which also
     * refreshes the positions captured by the click listeners.
     */
    fun setData(data: ArrayList<ConfigurationOptionAttributeModel>?) {
        if (data?.isEmpty() == true)
            arrListData = ArrayList()
        this.arrListData = data
        notifyDataSetChanged()
    }
}
