/*
 * Pages through a list of image addresses and opens ImageViewer on tap with the whole list and the
 * tapped index. Images are loaded with Global.loadGifUsingCoil only when loadImage is true. The
 * stored language preference decides whether each page is laid out right-to-left with its image
 * rotated 180 degrees.
 */
package com.obvidor.wishlist.ProductDetail.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.ProductDetail.Acitivity.ImageViewer
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ViewpagerProductDetailsBannerBinding
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

import java.io.Serializable

class ProductDetailsBannerAdapter(
    private var mContext: Context,
    private var arrListProductDetailsBanner: ArrayList<String>,
    private var loadImage: Boolean
) : RecyclerView.Adapter<ProductDetailsBannerAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: ViewpagerProductDetailsBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.viewpager_product_details_banner,
            parent,
            false
        ) as ViewpagerProductDetailsBannerBinding
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // loadImage is fixed at construction, so every page follows the same choice.
        if (loadImage){
            Global.loadGifUsingCoil(
                mContext,
                arrListProductDetailsBanner[position],
                holder.binding.ivProductDetailsBanner
            )
        }
        // Only a stored value equal to "ar" switches the page to right-to-left; any other value
        // keeps the default direction.
        if (Global.getStringFromSharedPref(mContext, Constants.PREFS_LANGUAGE).equals("ar")) {
            holder.binding.rootLayout.layoutDirection =
                View.LAYOUT_DIRECTION_RTL
            holder.binding.ivProductDetailsBanner.rotation = 180f
        }
        holder.binding.ivProductDetailsBanner.setOnClickListener {
            val new = Intent(mContext, ImageViewer::class.java)
            // The list goes in as a Serializable extra under "arrayOfImages", and "position" lets
            // the viewer open at the tapped image.
            new.putExtra("arrayOfImages", arrListProductDetailsBanner as Serializable)
            new.putExtra("position", position)
            // Starting an activity from mContext needs an Activity context, because the intent
            // does not carry FLAG_ACTIVITY_NEW_TASK.
            mContext.startActivity(new)
        }
    }

    override fun getItemCount(): Int {
        return if (arrListProductDetailsBanner.isEmpty()) {
            0
        } else {
            arrListProductDetailsBanner.size
        }

    }
}
