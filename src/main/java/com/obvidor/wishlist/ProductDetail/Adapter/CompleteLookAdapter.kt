/*
 * Binds related products into rows with name, brand, final price with currency, a struck-through
 * regular price when a discount applies, and an image. The activity, list and interface come in
 * through the constructor, and the list is read by position on every bind. A tap forwards the
 * product together with its image view to relatedProductInterface, leaving navigation to the
 * caller.
 */
package com.obvidor.wishlist.ProductDetail.Adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.ProductDetail.interfaces.RelatedProductInterface
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemCompleteLookBinding
import com.obvidor.wishlist.helper.Global

class CompleteLookAdapter(
    private val activity: Activity,
    private val arrListRelatedProducts: ArrayList<ProductDetailDataModel>,
    private val productsDBHelper: DBHelper,
    private val relatedProductInterface: RelatedProductInterface,
    private val productType: String
) : RecyclerView.Adapter<CompleteLookAdapter.MyViewHolder?>() {

    class MyViewHolder(var binding: LvItemCompleteLookBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_complete_look,
                parent,
                false
            ) as LvItemCompleteLookBinding
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.txtProductName.text = arrListRelatedProducts[position].name
        holder.binding.txtBrandName.text = arrListRelatedProducts[position].brand_name
        holder.binding.txtFinalPrice.text = Global.setPriceWithCurrency(activity,
            arrListRelatedProducts[position].final_price.toString()
        )
        // The discount branch runs when Global.getDiscountedPrice, given final and regular prices
        // as strings, returns more than zero. Both branches set the price color and the regular
        // price's visibility because recycled rows would otherwise keep the last product's
        // styling.
        if (Global.getDiscountedPrice(
                arrListRelatedProducts[position].final_price.toString(),
                arrListRelatedProducts[position].regular_price.toString()
            ) > 0.0
        ) {
            holder.binding.txtFinalPrice.setTextColor(activity.resources.getColor(R.color.product_price_color))
            // The regular price is shown as its raw string, without the currency formatting used
            // for the final price.
            holder.binding.txtRegularPrice.text = arrListRelatedProducts[position].regular_price
            // Assigning the flag replaces the view's other paint flags rather than adding to them.
            holder.binding.txtRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.txtRegularPrice.visibility = View.VISIBLE
        } else {
            holder.binding.txtRegularPrice.visibility = View.GONE
            holder.binding.txtFinalPrice.setTextColor(activity.resources.getColor(R.color.primary_text_color))
        }
        val image = arrListRelatedProducts[position].image
        Global.loadImagesUsingCoil(activity, image, holder.binding.ivCompleteLook)

        holder.binding.root.setOnClickListener {
            // Passes the image view along with the product, looked up by the position captured at
            // bind time.
            relatedProductInterface.onItemClickWithView(arrListRelatedProducts[position], holder.binding.ivCompleteLook)
        }
    }

    override fun getItemCount(): Int {
        // Always equals the list size; the empty check also yields zero.
        return if (arrListRelatedProducts.isEmpty()) {
            0
        } else {
            arrListRelatedProducts.size
        }
    }
}
