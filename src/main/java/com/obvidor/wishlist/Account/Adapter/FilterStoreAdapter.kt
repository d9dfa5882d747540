/*
 * Lists stores as rows of flag, localized country name and currency, and ticks the row whose
 * iso_code matches Global.strStoreCode. Tapping a row writes that store's code, currency and
 * country names into Global, then reports the position through UpdateStoreItemEvent. The adapter
 * never notifies itself of changes, so the tick moves only when the rows are bound again.
 */
package com.obvidor.wishlist.Account.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Account.Interface.UpdateStoreItemEvent
import com.obvidor.wishlist.Account.Model.StoreDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

/**
 * storesDataModel is nullable, but every access uses !!, so a null list throws on the first
 * getItemCount call.
 */
class FilterStoreAdapter(
    val activity: Activity,
    private val storesDataModel: ArrayList<StoreDataModel>?,
    private var onStoreUpdateClicked: UpdateStoreItemEvent
) : RecyclerView.Adapter<FilterStoreAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtCountryName: TextView = itemView.findViewById<View>(R.id.txtCountryName) as TextView
        val relMainHolder: RelativeLayout = itemView.findViewById(R.id.relMainHolder)!!
        val imgTick: ImageView = itemView.findViewById(R.id.imgTick)!!
        val ivFlag: ImageView = itemView.findViewById(R.id.ivFlag)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.lv_item_store_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (storesDataModel!![position].iso_code.toString() == Global.strStoreCode) {
            holder.imgTick.visibility = View.VISIBLE
        } else {
            holder.imgTick.visibility = View.GONE
        }
        holder.txtCountryName.text =
            storesDataModel[position].name_en.toString() + " (" + storesDataModel[position].currency_en.toString() + ")"
        // Any stored language other than "en" selects the _ar fields. For name_en A and
        // currency_en B, the English row reads "A (B)".
        if(Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) == "en") {
            holder.txtCountryName.text =
                storesDataModel[position].name_en.toString() + " (" + storesDataModel[position].currency_en.toString() + ")"
        } else {
            holder.txtCountryName.text =
                storesDataModel[position].name_ar.toString() + " (" + storesDataModel[position].currency_ar.toString() + ")"
        }
        Global.loadImagesUsingCoil(activity, storesDataModel[position].flag.toString(), holder.ivFlag)
        holder.txtCountryName.typeface = Global.fontSemiBold
        // Global is updated before the callback fires, so the listener can read the chosen store
        // from Global. The position is the one captured when the row was bound.
        holder.relMainHolder.setOnClickListener {
            Global.strStoreCode = storesDataModel[position].iso_code.toString()
            Global.strCurrencyCodeEn = storesDataModel[position].currency_en.toString()
            Global.strCurrencyCodeAr = storesDataModel[position].currency_ar.toString()
            Global.strCountryNameEn = storesDataModel[position].name_en
            Global.strCountryNameAr = storesDataModel[position].name_ar
            onStoreUpdateClicked.onStoreUpdateClicked(position,"")
        }
    }

    override fun getItemCount(): Int {
        return storesDataModel!!.size
    }
}
