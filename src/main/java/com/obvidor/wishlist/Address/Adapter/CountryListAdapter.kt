/*
 * Lists countries (StoreDataModel entries) with a Coil-loaded flag, a spinner shown while the flag
 * loads, a name chosen by app language, and a tick on the selected entry. The selection comes from
 * each model's isSelected flag; the adapter only reads it. A row tap reports "countryClick" and
 * the row index through onClickEvent, and the listener decides what that means. setData swaps the
 * whole list and rebinds every row.
 */
package com.obvidor.wishlist.Address.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Account.Model.StoreDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemCountryBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import java.util.ArrayList

class CountryListAdapter : RecyclerView.Adapter<CountryListAdapter.MyViewHolder>() {

    var onClickEvent: CommonInterfaceClickEvent? = null
    var arrListData: ArrayList<StoreDataModel>? = ArrayList()

    class MyViewHolder(var binding: LvItemCountryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val dataBinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_country, parent, false
        )

        val binding = dataBinding as LvItemCountryBinding
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // get is reached only when getItemCount is above 0, so a null list never gets here.
        val model: StoreDataModel? = arrListData?.get(position)
        val context = holder.itemView.context

        // Sets the spinner to 20 by 20 through Global.getDimension. This needs the row's context
        // to be an Activity.
        holder.binding.layoutSpinner.ivSpinner.layoutParams = LinearLayout.LayoutParams(
            Global.getDimension(context as Activity, 20),
            Global.getDimension(context as Activity, 20)
        )

        val flag: String = model?.flag ?: ""
        Global.loadImagesUsingCoil(
            context, flag, holder.binding.ivFlag,
            null, holder.binding.layoutSpinner.root
        )

        val name: String = if (!Extensions.isEnglishLanguage(context as Activity)) {
            // If the model or the chosen name is null, toString makes the label read "null".
            model?.name_ar.toString()
        } else {
            model?.name_en.toString()
        }
        if (model?.isSelected == true) {
            holder.binding.ivTick.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the tick's space, so rows with and without a tick
            // keep the same layout.
            holder.binding.ivTick.visibility = View.INVISIBLE
        }
        holder.binding.txtTitle.text = name
        holder.binding.rootLayout.setOnClickListener {
            // The index is the one captured at bind time.
            onClickEvent?.onItemClick("countryClick", position)
        }
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give 0 rows.
        return if (arrListData.isNullOrEmpty()) 0 else arrListData!!.size
    }

    /**
     * A null list is stored as null and shows 0 rows. notifyDataSetChanged redraws every row,
     * since there is no per-item diff.
     */
    fun setData(data: ArrayList<StoreDataModel>?) {
        if (data?.isEmpty() == true) arrListData = ArrayList()
        arrListData = data
        notifyDataSetChanged()
    }
}
