/*
 * Shows a list of product attribute options as selectable chips in a RecyclerView. When configType
 * contains "color" (any case), the value is shown in the colour container; otherwise it is shown
 * as a plain name. Each chip's background follows the model's isSelected flag. A tap passes the
 * model, its position, configLevel, configCount, the configuration binding, the activity and
 * configType to the AttributeSelectionInterface callback. The first row can fire that tap itself
 * while binding when its autoClick is set.
 */
package com.obvidor.wishlist.Home.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Home.interfaces.AttributeSelectionInterface
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailAttributeModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LayoutProductConfigurationBinding
import com.obvidor.wishlist.databinding.LvItemAttributesBinding
import com.obvidor.wishlist.helper.Global

class ProductConfigAdapter(
    private val activity: Activity,
    private val arrListData: ArrayList<ProductDetailAttributeModel>? = arrayListOf(),
    private val configType: String?,
    private val onAttributeClick: AttributeSelectionInterface? = null,
    private val configLevel: String?,
    private val configCount: String,
    private val view: LayoutProductConfigurationBinding
) : RecyclerView.Adapter<ProductConfigAdapter.MyViewHolder>() {

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // arrListData is forced non-null here and in getItemCount, so a null list throws as soon
        // as rows are bound or counted.
        val model = arrListData!![position]

        // The match is a case-insensitive substring test, so "Color" and "Frame Color" both take
        // this branch.
        if (configType!!.contains("color",true)) {
            holder.binding.txtAttributeName.visibility = View.GONE
            holder.binding.txtAttributeColor.visibility = View.VISIBLE
            holder.binding.txtAttributeColor.text = model.value
            holder.binding.txtAttributeColor.typeface = Global.fontBold

            // The selected or unselected background goes on the colour container in this branch,
            // but on the name text in the other branch.
            holder.binding.linAttributeColor.visibility = View.VISIBLE

            if (model.isSelected) {
                holder.binding.linAttributeColor.background = ContextCompat.getDrawable(activity, R.drawable.rect_attribute_bg_selected)
            } else {
                holder.binding.linAttributeColor.background = ContextCompat.getDrawable(activity, R.drawable.rect_attribute_bg_unselected)
            }

            holder.binding.ivAttributeColor.visibility = View.GONE
            holder.binding.txtAttributeColor.visibility = View.VISIBLE
            holder.binding.txtAttributeColor.text = model.value
        } else {
            holder.binding.txtAttributeName.visibility = View.VISIBLE
            // Rows are recycled, so each branch sets visibility for both views; otherwise views
            // left over from the other branch could stay visible.
            holder.binding.linAttributeColor.visibility = View.GONE
            holder.binding.txtAttributeName.text = model.value
            holder.binding.txtAttributeName.typeface = Global.fontBold

            if (model.isSelected) {
                holder.binding.txtAttributeName.background = ContextCompat.getDrawable(activity, R.drawable.rect_attribute_bg_selected)
            } else {
                holder.binding.txtAttributeName.background = ContextCompat.getDrawable(activity, R.drawable.rect_attribute_bg_unselected)
            }
        }

        // The listener is replaced on every bind, so it always captures the model and position of
        // the current row.
        holder.binding.linAttribute.setOnClickListener {
            onAttributeClick?.onAttributeClick(model, position, configLevel, configCount, view, activity,
                configType!!)
        }

        // This must come after the listener is set, because performClick runs that listener; it
        // fires every time row 0 is bound while autoClick is true.
        if (position == 0 && model.autoClick) {
            holder.binding.linAttribute.performClick()
        }

    }

    override fun getItemCount(): Int {
        return arrListData!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<LvItemAttributesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_attributes,
            parent,
            false
        )
        return MyViewHolder(binding) // our own view holder class object
    }

    // ViewHolder class, where findViewById like declare all the views which we
    // have declared in lv_item_attributes.xml layout
    class MyViewHolder(var binding: LvItemAttributesBinding) : RecyclerView.ViewHolder(binding.root)

}
