/*
 * Lists the values of a single filter group and draws each one's selection in one of three styles.
 * These are a colour swatch with a border, an empty swatch slot for a colour group whose value has
 * no colour, or a tick icon. The caller supplies the values through setData and the group name
 * through filterTitle, and filterTitle must be set before rows bind because it helps pick the
 * style. The adapter never changes isSelected itself. Taps go to onClickEvent with the tag
 * "filterValueClicked" and the position, and the tick or border changes only after the model is
 * updated and the rows are rebound.
 */
package com.obvidor.wishlist.FilterActivity.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterValueModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemBottomSheetFilterTypeBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Extensions

import java.util.ArrayList

class FilterTypeAdapter : RecyclerView.Adapter<FilterTypeAdapter.MyViewHolder>() {

    var onClickEvent: CommonInterfaceClickEvent? = null
    var filterTitle: String? = null
    var arrListData: ArrayList<ProductListingFilterValueModel>? = ArrayList()

    class MyViewHolder(var binding: LvItemBottomSheetFilterTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : MyViewHolder{
        val binding: LvItemBottomSheetFilterTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lv_item_bottom_sheet_filter_type, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = arrListData?.get(position)
        val context = holder.itemView.context

        // A null value reaches capitaliseEachWord as the text "null", because toString on a
        // nullable Kotlin value returns that string.
        holder.binding.txtTitle.text =Extensions.capitaliseEachWord(data?.value.toString())

        // Swatch style applies whenever the value carries a non-empty colour string, whatever
        // filterTitle says. The border around the swatch marks selection.
        if (data != null && data.color!= null && data.color!!.isNotEmpty()) {
            Extensions.setParsedColor(holder.binding.viewColor, data.color)
            holder.binding.viewColor.visibility = View.VISIBLE
            holder.binding.clView.visibility = View.VISIBLE
            holder.binding.ivCircle.visibility = View.GONE
            holder.binding.viewColorBorder.visibility = if (data.isSelected == true) View.VISIBLE else View.GONE

        }else{
            // lowercase() ignores the device locale, so "Color" and "COLOR" match here but
            // "Colour" does not. The swatch is set to INVISIBLE rather than GONE, so it still
            // takes up its space in the layout.
            if (filterTitle?.lowercase() == "color"){
                holder.binding.viewColor.visibility = View.INVISIBLE
                holder.binding.ivCircle.visibility = View.GONE
                holder.binding.viewColorBorder.visibility = if (data?.isSelected  == true) View.VISIBLE else View.GONE
            }else{
                // Tick style is for groups that are not colour groups. All swatch views are hidden
                // and the icon switches between the confirmation and empty tick drawables.
                holder.binding.clView.visibility = View.VISIBLE
                holder.binding.ivCircle.visibility = View.VISIBLE
                holder.binding.viewColor.visibility = View.GONE
                holder.binding.viewColorBorder.visibility = View.GONE
                if (data?.isSelected  == true){
                    holder.binding.ivCircle.setImageResource(R.drawable.ic_confirmation_tick)
                }else{
                    holder.binding.ivCircle.setImageResource(R.drawable.ic_empty_tick)
                }
            }
        }

        holder.binding.rootLayout.setOnClickListener {
            // The position sent is the one captured at bind time, and the listener uses it to find
            // the value it must toggle.
            onClickEvent?.onItemClick("filterValueClicked", position)
        }
    }

    override fun getItemCount(): Int {
        return if (arrListData.isNullOrEmpty()) 0 else arrListData?.size!!
    }

    fun setData(data: ArrayList<ProductListingFilterValueModel>?) {
        if (data != null && data.isEmpty()){
            arrListData = ArrayList()
        }
        arrListData = data
        notifyDataSetChanged()
    }

}
