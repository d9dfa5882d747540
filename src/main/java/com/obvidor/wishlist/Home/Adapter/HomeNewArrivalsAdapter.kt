/*
 * Binds each new-arrival product into a fixed-size home card: its image, a wishlist heart chosen
 * from a DBHelper lookup, and two tap targets. Heart taps are handed to the caller's
 * HomeProductInterface, and this adapter does not change the database itself. Card taps open
 * ProductDetailsActivity with the product id and name as string extras. The list and the DBHelper
 * are nullable in the constructor but are dereferenced with !!, so the caller must supply both
 * before the RecyclerView binds.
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
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.interfaces.HomeProductInterface
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemNewArrivalsHomeBinding
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.model.HomeNewArrivalsModel

class HomeNewArrivalsAdapter(
    private val activity: Activity,
    private val arrListNewArrivals: ArrayList<HomeNewArrivalsModel?>?,
    private val productDBHelper: DBHelper?,
    private val homeProductInterface: HomeProductInterface
) : RecyclerView.Adapter<HomeNewArrivalsAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: LvItemNewArrivalsHomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Global.loadImagesUsingCoil(
            activity,
            arrListNewArrivals!![position]?.image,
            holder.binding.ivShopsHome
        )
        /**
         * Every card gets the same size, 140 by 210 with a 10 end margin, each converted through
         * Global.getDimension and applied to relMain as LinearLayout params on every bind.
         */
        val width: Int = Global.getDimension(activity, 140)
        val height: Int = Global.getDimension(activity, 210)

        val params = LinearLayout.LayoutParams(width, height)
        params.marginEnd = Global.getDimension(activity, 10)
        holder.binding.relMain.layoutParams = params

        /**
         * The heart is selected when the database reports the id and item_in_wishlist is "1". With
         * any other flag the database is asked again, and that second answer picks the icon. An id
         * the database does not report shows the unselected heart.
         */
        if (productDBHelper!!.isProductPresentInWishlist(arrListNewArrivals[position]?.id)) {
            if (arrListNewArrivals[position]?.item_in_wishlist == "1") {
                holder.binding.ivWishList.setImageResource(R.drawable.ic_wish_list_selected)
            } else {
                if (!productDBHelper.isProductPresentInWishlist(arrListNewArrivals[position]?.id)) {
                    holder.binding.ivWishList.setImageResource(R.drawable.ic_wish_list_unselected)

                } else {
                    holder.binding.ivWishList.setImageResource(R.drawable.ic_wish_list_selected)

                }
            }

        } else {
            holder.binding.ivWishList.setImageResource(R.drawable.ic_wish_list_unselected)

        }

        /**
         * Both listeners read the list at the position captured in this bind. The icon changes
         * only when the item is bound again, so a flip has to come through the list and adapter
         * updates.
         */
        holder.binding.ivWishList.setOnClickListener {
            homeProductInterface.onWishListClicked(arrListNewArrivals[position])

        }

        holder.binding.root.setOnClickListener {
            val intent = Intent(activity, ProductDetailsActivity::class.java)
            // A null id or name is sent as the text "null", because toString on a null value
            // yields that string.
            intent.putExtra("strProductID",arrListNewArrivals[position]?.id.toString())
            intent.putExtra("strProductName",arrListNewArrivals[position]?.name.toString())
            activity.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return arrListNewArrivals!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_new_arrivals_home, parent, false
        )

        return MyViewHolder(itemView as LvItemNewArrivalsHomeBinding)
    }

}
