/*
 * Shows the values of one filter group as tappable rows and toggles their selection in place. It
 * keeps no list of its own. Every bind, count and click reads the group from the shared
 * AppController.instance.arrListFilter, chosen by the index held as a string in
 * brandsPositionInFilterArray. That shared list must be filled before the adapter is attached, and
 * selection changes made here are written straight into it, so other code reading it sees them.
 */
package com.obvidor.wishlist.FilterActivity.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterValueModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemFilterBrandBinding
import com.obvidor.wishlist.helper.AppController
import com.obvidor.wishlist.helper.Global

import java.util.ArrayList

class FilterBrandsAdapter(
        val activity: Activity,
        private val brandsPositionInFilterArray: String
) :
        RecyclerView.Adapter<FilterBrandsAdapter.MyViewHolder>()
{
    class MyViewHolder(var binding: LvItemFilterBrandBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val arrFilterValues: ArrayList<ProductListingFilterValueModel> = AppController.instance.arrListFilter!![brandsPositionInFilterArray.toInt()].filter_values!!
        val data: ProductListingFilterValueModel = arrFilterValues[position]

        holder.binding.txtTitle.text = data.value
        holder.binding.txtDivTitle.text = data.value

        /**
         * txtTitle always shows the value, while txtDivTitle repeats it and is the only visual
         * sign of selection. An isSelected of null is drawn as unselected.
         */
        if (data.isSelected == true) {
            holder.binding.txtDivTitle.visibility = View.VISIBLE
        } else {
            holder.binding.txtDivTitle.visibility = View.GONE
        }
        holder.binding.txtTitle.typeface = Global.fontRegular
        holder.binding.txtDivTitle.typeface = Global.fontRegular
        holder.binding.relMainHolder.setOnClickListener {
            // Toggle the selection and mirror it onto every entry with the same id in the shared filter list
            if (data.isSelected == true) {
                // The view is changed directly rather than through a notify call, so only this row
                // redraws at once.
                holder.binding.txtDivTitle.visibility = View.GONE

                data.isSelected = false
                // Matching by id makes duplicates move together. With ids A, B, A, tapping the
                // first A sets both A entries, but the second A row changes on screen only when it
                // is next bound.
                for (i in 0 until AppController.instance.arrListFilter!![brandsPositionInFilterArray.toInt()].filter_values!!.size) {
                    if (AppController.instance.arrListFilter!![brandsPositionInFilterArray.toInt()].filter_values!![i].id == data.id) {
                        AppController.instance.arrListFilter!![brandsPositionInFilterArray.toInt()].filter_values!![i].isSelected = false
                    }
                }
            } else {
                holder.binding.txtDivTitle.visibility = View.VISIBLE

                data.isSelected = true
                for (i in 0 until AppController.instance.arrListFilter!![brandsPositionInFilterArray.toInt()].filter_values!!.size) {
                    if (AppController.instance.arrListFilter!![brandsPositionInFilterArray.toInt()].filter_values!![i].id == data.id) {
                        AppController.instance.arrListFilter!![brandsPositionInFilterArray.toInt()].filter_values!![i].isSelected = true
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int {
        val arrFilterValues: ArrayList<ProductListingFilterValueModel> = AppController.instance.arrListFilter!![brandsPositionInFilterArray.toInt()].filter_values!!
        return arrFilterValues.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemFilterBrandBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lv_item_filter_brand, parent, false)
        return MyViewHolder(binding)
    }
}
