/*
 * Renders related-product cards in a RecyclerView with name, brand, a price and optional
 * struck-through regular price, an image, one status tag and a wishlist heart. Each bind reads the
 * product at its position from the list given at construction, sizes the card from the device
 * width and mirrors the side margin for Arabic. Wishlist state is checked against the local
 * DBHelper, and taps on the heart or the card go to RelatedProductInterface, the heart tap
 * together with the productType string. The adapter never changes the list itself.
 */
package com.obvidor.wishlist.ProductDetail.Adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.ProductDetail.interfaces.RelatedProductInterface
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemRelatedProductsBinding
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

import java.util.ArrayList

/**
 * productType is not used for display; it is only passed back to onWishListIconClick.
 */
class RelatedProductsAdapter(
    private val activity: Activity,
    private val arrListRelatedProducts: ArrayList<ProductDetailDataModel>,
    private val productsDBHelper: DBHelper,
    private val relatedProductInterface: RelatedProductInterface,
    private val productType: String
) : RecyclerView.Adapter<RelatedProductsAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: LvItemRelatedProductsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemRelatedProductsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_related_products,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        holder.binding.txtProductName.text = arrListRelatedProducts[position].name
        holder.binding.txtBrandName.text = arrListRelatedProducts[position].brand_name
        holder.binding.txtFinalPrice.text =  Global.setPriceWithCurrency(activity,arrListRelatedProducts[position].final_price.toString())

        // A positive value from Global.getDiscountedPrice switches the final price to the sale
        // color and shows the regular price struck through; zero or less hides the regular price
        // and restores the normal text color.
        val productDiscountedPrice = Global.getDiscountedPrice(
            arrListRelatedProducts[position].final_price.toString(),
            arrListRelatedProducts[position].regular_price.toString()
        )
        if (productDiscountedPrice > 0) {
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.product_price_color
                )
            )
            holder.binding.txtRegularPrice.text = Global.setPriceWithCurrency(activity,arrListRelatedProducts[position].regular_price.toString())
            // Assigning rather than combining makes strike-through the only paint flag on this
            // view.
            holder.binding.txtRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.txtRegularPrice.visibility = View.VISIBLE
        } else {
            holder.binding.txtRegularPrice.visibility = View.GONE
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.primary_text_color
                )
            )
        }

        Global.loadImagesUsingCoil(activity, arrListRelatedProducts[position].image,holder.binding.ivRelatedProducts)

        holder.binding.txtProductName.typeface = Global.getFontRegular()
        holder.binding.txtBrandName.typeface = Global.getFontBold()
        holder.binding.txtFinalPrice.typeface = Global.getFontBold()
        holder.binding.txtRegularPrice.typeface = Global.getFontRegular()

        // Card width is half the device width minus twenty_dp, and the image height is that width
        // divided by 0.6667, about 1.5 times it; e.g. a 1080 px screen with a 40 px twenty_dp
        // gives 500 px wide and 749 px tall after toInt truncation.
        val s = (Global.getDeviceWidth(activity) / 2) - activity.resources.getDimension(R.dimen.twenty_dp)
        val width = s.toInt()
        val height = (s / 0.6667).toInt()
        // The outer container takes the image's width but wraps its height around the image and
        // text below it.
        val containerParams =
            RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        holder.binding.ivRelatedProducts.layoutParams = RelativeLayout.LayoutParams(
            width,
            height
        )
        // When the stored language is "ar" the fifteen_dp gap goes on the left of the card,
        // otherwise on the right.
        if (Global.getStringFromSharedPref(
                activity,
                Constants.PREFS_LANGUAGE
            ) == "ar"
        ) {
            containerParams.setMargins(
                activity.resources.getDimension(R.dimen.fifteen_dp).toInt(),
                0,
                0,
                0
            )
        } else {
            containerParams.setMargins(
                0,
                0,
                activity.resources.getDimension(R.dimen.fifteen_dp).toInt(),
                0
            )
        }

        // Only one tag shows, chosen in this order: pre-order, then sold out when is_saleable is
        // 0, then new when is_trending is 1, then bestseller when is_featured is 1; e.g. a
        // pre-order product that is also trending shows only pre-order. With none matching the tag
        // is hidden, which also clears a tag left on a recycled row.
        if (arrListRelatedProducts[position].is_preorder != null && arrListRelatedProducts[position].is_preorder == 1) {
            holder.binding.txtTag.setTextColor(
                ContextCompat.getColorStateList(
                    activity,
                    R.color.product_tag_red_color
                )
            )
            holder.binding.txtTag.text = activity.resources.getString(R.string.pre_order)
            holder.binding.txtTag.visibility = View.VISIBLE
        } else if (arrListRelatedProducts[position].is_saleable != null && arrListRelatedProducts[position].is_saleable == 0) {
            holder.binding.txtTag.setTextColor(
                ContextCompat.getColorStateList(
                    activity,
                    R.color.product_tag_red_color
                )
            )
            holder.binding.txtTag.text = activity.resources.getString(R.string.sold_out)
            holder.binding.txtTag.visibility = View.VISIBLE
        } else if (arrListRelatedProducts[position].is_trending != null && arrListRelatedProducts[position].is_trending == 1) {
            holder.binding.txtTag.setTextColor(
                ContextCompat.getColorStateList(
                    activity,
                    R.color.title_text_color
                )
            )
            holder.binding.txtTag.text = activity.resources.getString(R.string.label_new)
            holder.binding.txtTag.visibility = View.VISIBLE
        } else if (arrListRelatedProducts[position].is_featured != null && arrListRelatedProducts[position].is_featured == 1) {
            holder.binding.txtTag.setTextColor(
                ContextCompat.getColorStateList(
                    activity,
                    R.color.title_text_color
                )
            )
            holder.binding.txtTag.text = activity.resources.getString(R.string.label_bestseller)
            holder.binding.txtTag.visibility = View.VISIBLE
        } else {
            holder.binding.txtTag.visibility = View.GONE
        }

        // The heart is only updated when item_in_wishlist is non-empty, and then it shows selected
        // exactly when DBHelper reports this product id as present, so a server value of "1" with
        // no local record still shows unselected.
        if (!arrListRelatedProducts[position].item_in_wishlist.isNullOrEmpty()) {
            if (productsDBHelper.isProductPresentInWishlist(
                    arrListRelatedProducts[position].id
                )
            ) {
                if ((arrListRelatedProducts[position].item_in_wishlist == "1") || (productsDBHelper.isProductPresentInWishlist(
                        arrListRelatedProducts[position].id
                    ))
                ) {
                    holder.binding.ivAddToWishList.setImageResource(R.drawable.ic_wish_list_selected)
                } else {
                    holder.binding.ivAddToWishList.setImageResource(R.drawable.ic_wish_list_unselected)

                }
            } else {
                holder.binding.ivAddToWishList.setImageResource(R.drawable.ic_wish_list_unselected)
            }
        }

        // Set after the margin branch so the chosen margins are the ones applied.
        holder.binding.relMainHolder.layoutParams =
            containerParams
        // Both listeners read the list at the position captured during this bind.
        holder.binding.ivAddToWishList.setOnClickListener {
            relatedProductInterface.onWishListIconClick(
                arrListRelatedProducts[position],
                position,
                productType
            )
        }

        // The card tap hands the listener the image view along with the product.
        holder.binding.root.setOnClickListener {
            relatedProductInterface.onItemClickWithView(arrListRelatedProducts[position], holder.binding.ivRelatedProducts)
        }
    }

    override fun getItemCount(): Int {
        return arrListRelatedProducts.size
    }
}
