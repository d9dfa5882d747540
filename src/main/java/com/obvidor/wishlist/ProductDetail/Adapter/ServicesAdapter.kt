/*
 * Lists product services as an icon and a title in a RecyclerView, from a list fixed at
 * construction. Each row's image string is read as a drawable resource id, and the title uses the
 * shared regular font.
 */
package com.obvidor.wishlist.ProductDetail.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.ProductDetail.Model.ProductDetailServicesModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemProductServicesBinding
import com.obvidor.wishlist.helper.Global

import java.util.ArrayList

class ServicesAdapter(
    private val activity: Activity,
    private val arrListServices: ArrayList<ProductDetailServicesModel?>

) : RecyclerView.Adapter<ServicesAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: LvItemProductServicesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemProductServicesBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_product_services,
                parent,
                false
            )

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null item or null image leaves whatever icon the recycled view already shows; a
        // non-numeric image string makes toInt throw NumberFormatException.
        arrListServices[position]?.let {
            it.image?.let { it1 -> holder.binding.ivService.setImageResource(it1.toInt()) }
        }
        // A null item sets the title to null, which a TextView shows as empty text.
        holder.binding.txtTitle.text = arrListServices[position]?.title

        holder.binding.txtTitle.typeface = Global.getFontRegular()
    }

    override fun getItemCount(): Int {
        return arrListServices.size
    }
}
