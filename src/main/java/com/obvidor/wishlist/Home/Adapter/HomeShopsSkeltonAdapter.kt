/*
 * Fills placeholder home cards with each shop's title in upper case and its logo, with no click
 * handling and no sizing.
 */
package com.obvidor.wishlist.Home.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LayoutHomeSkeletonViewBinding
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.model.HomeShopsModel
import java.util.Locale

class HomeShopsSkeltonAdapter(private val activity: Activity, private val arrListHomeShops: ArrayList<HomeShopsModel?>?) :
    RecyclerView.Adapter<HomeShopsSkeltonAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: LayoutHomeSkeletonViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        /**
         * Lowercasing and then uppercasing with Locale.ROOT leaves an all-caps title, so "Nike
         * Store" becomes "NIKE STORE". A null item or title gives null text.
         */
        val title = arrListHomeShops?.get(position)?.title?.lowercase(Locale.ROOT)?.uppercase(Locale.ROOT)
        holder.binding.txtTitle.text = title
            Global.loadImagesUsingCoil(activity,arrListHomeShops?.get(position)?.logo,holder.binding.imgProduct)

    }

    /**
     * Unlike onBindViewHolder, the count dereferences the list with !!, so the list must be
     * non-null once the adapter is attached.
     */
    override fun getItemCount(): Int {
        return arrListHomeShops!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_home_skeleton_view, parent, false
        )

        return MyViewHolder(itemView as LayoutHomeSkeletonViewBinding)
    }

}
