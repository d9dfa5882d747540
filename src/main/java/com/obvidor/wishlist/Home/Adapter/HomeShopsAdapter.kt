/*
 * Shows each shop as a square logo with a cleaned-up name in a home-screen list. Tapping a row
 * opens ProductListingActivity filtered to that shop. Each name is lowercased, then only its first
 * character is title-cased before display. The listing screen receives empty category and brand
 * ids, the shop id and title, and the isFromSuggestion flag "yes".
 */
package com.obvidor.wishlist.Home.Adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemShopsHomeBinding
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.model.HomeShopsModel
import java.util.Locale

class HomeShopsAdapter(private val activity: Activity, private val arrListHomeShops: ArrayList<HomeShopsModel?>?) :
    RecyclerView.Adapter<HomeShopsAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: LvItemShopsHomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        /**
         * For example, a title "NIKE STORE" becomes "nike store" and then "Nike store". A null or
         * empty title skips the title-casing and is set on the TextView as it is.
         */
        var stringShopName : String? = arrListHomeShops!![position]?.title?.lowercase(Locale.getDefault())
        if (stringShopName != null && stringShopName.isNotEmpty() ){
            stringShopName = stringShopName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

        }


        holder.binding.txtShopName.text = stringShopName
            Global.loadImagesUsingCoil(activity,arrListHomeShops[position]?.logo,holder.binding.ivShopsHome)
        /**
         * The logo is forced to a square, 100 converted through Global.getDimension, on every
         * bind.
         */
        val size: Int = Global.getDimension(activity, 100)

        val params = LinearLayout.LayoutParams(size, size)
        holder.binding.ivShopsHome.layoutParams = params
        holder.binding.txtShopName.setTypeface(Global.fontRegular)

        holder.binding.root.setOnClickListener {
            val intent = Intent(activity, ProductListingActivity::class.java)
            // categoryID and brandID are sent empty, so shopID is the only id passed, and a null
            // shop id arrives as the text "null".
            intent.putExtra("categoryID","")
            intent.putExtra("brandID","")
            intent.putExtra("shopID",arrListHomeShops[position]?.id.toString())
            intent.putExtra("header_text",arrListHomeShops[position]?.title)
            intent.putExtra("isFromSuggestion","yes")
            activity.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return arrListHomeShops!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_shops_home, parent, false
        )

        return MyViewHolder(itemView as LvItemShopsHomeBinding)
    }

}
