/*
 * Binds a list of product models into clickable cards in a RecyclerView. onCreateViewHolder
 * inflates the card layout once per holder, and onBindViewHolder fills it for a position. Binding
 * loads the image, sets fixed sizes, title-cases the brand and name, and shows the final price.
 * When Global.getDiscountedPrice reports a positive value, the regular price is also shown, struck
 * through. A tap sends an Adjust event carrying the product id and name, then opens
 * ProductDetailsActivity for that id.
 */
package com.obvidor.wishlist.Search.Adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Model.SearchProductModel
import com.obvidor.wishlist.databinding.LvItemSearchProductBinding
import com.obvidor.wishlist.helper.Global
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The list is read by index both at bind time and at tap time, so the caller's list and
 * getItemCount must stay in step.
 */
class SearchProductAdapter(
    private val searchData: ArrayList<SearchProductModel>,
    private val searchDBHelper: DBHelper,
    private val isHeader: Boolean,
    private val fontRegular: Typeface,
    private val fontLight: Typeface,
    private val fontMedium: Typeface,
    private val fontSemiBold: Typeface
) :
    RecyclerView.Adapter<SearchProductAdapter.MyViewHolder>() {

    /**
     * The holder keeps the generated binding so each bind reaches the card's views directly.
     */
    class MyViewHolder(var binding: LvItemSearchProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        /**
         * This cast requires the item view's context to be an Activity; any other context throws a
         * ClassCastException. The Activity is then used for resources, image loading and
         * startActivity.
         */
        val act: Activity = holder.itemView.context as Activity

        Global.loadImagesUsingCoil(act, searchData[position].image, holder.binding.ivProduct, progress = holder.binding.layoutSpinner.root)
        /**
         * Sizes are re-applied on every bind from the fixed inputs 80, 85 and 130 through
         * Global.getDimenVallue.
         */
        holder.binding.cvMainHolder.layoutParams.width=Global.getDimenVallue(act,80.toDouble()).toInt()
        holder.binding.ivProduct.layoutParams.width=Global.getDimenVallue(act,85.toDouble()).toInt()
        holder.binding.ivProduct.layoutParams.height=Global.getDimenVallue(act,130.toDouble()).toInt()

        // Each word is title-cased; the brand name wins over the brand
        if (!searchData[position].brand_name.isNullOrEmpty()) {
            // For example, "nIKE  air" is lowercased, split on single spaces and each piece
            // capitalised, giving "Nike  Air". Empty pieces from repeated spaces survive, so the
            // original spacing is kept.
            val brandname: String? =
                searchData[position].brand_name?.lowercase()?.split(" ")?.joinToString(" ") {
                    it.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(
                            Locale.getDefault()
                        ) else char.toString()
                    }
                }
            holder.binding.txtBrandName.text = brandname
        }
        else if (!searchData[position].brand.isNullOrEmpty()) {
            val brandname: String? =
                searchData[position].brand?.lowercase()?.split(" ")?.joinToString(" ") {
                    it.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(
                            Locale.getDefault()
                        ) else char.toString()
                    }
                }
            holder.binding.txtBrandName.text = brandname
        }

        /**
         * A null name leaves name null, so the text view is cleared.
         */
        val name: String? =
            searchData[position].name?.lowercase()?.split(" ")?.joinToString(" ") {
                it.replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(
                        Locale.getDefault()
                    ) else char.toString()
                }
            }
        holder.binding.txtProductName.text = name
        /**
         * The final price is shown on every bind, whether or not there is a discount.
         */
        holder.binding.txtFinalPrice.text =
            Global.setPriceWithCurrency(act, searchData[position].final_price.toString())
        // Regular Price Text
        if (Global.getDiscountedPrice(
                searchData[position].final_price.toString(),
                searchData[position].regular_price.toString()
            ) > 0
        ) {
            if (Global.getDiscountedPrice(
                    searchData[position].final_price.toString(),
                    searchData[position].regular_price.toString()
                ) > 1
            ) {
                Global.arabicToEnglish(
                    Global.getDiscountedPrice(
                        searchData[position].final_price.toString(),
                        searchData[position].regular_price.toString()
                    ).roundToInt().toString()
                )
            } else {

                val formattedRegularPrice = String.format(
                    "",

                    Global.getDiscountedPrice(
                        searchData[position].final_price.toString(),
                        searchData[position].regular_price.toString()
                    )

                )
                Global.arabicToEnglish(
                    formattedRegularPrice
                )
            }

            holder.binding.txtRegularPrice.text = Global.setPriceWithCurrency(
                act,
                searchData[position].regular_price.toString()
            )
            holder.binding.txtFinalPrice.setTextColor(ContextCompat.getColor(act, R.color.product_price_color))
            holder.binding.txtFinalPrice.visibility = View.VISIBLE
            holder.binding.txtRegularPrice.visibility = View.VISIBLE
            // Assigning the flag replaces the view's other paint flags with strike-through alone.
            holder.binding.txtRegularPrice.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // With no discount, the regular price is hidden and the final price keeps its normal
            // colour.
            holder.binding.txtRegularPrice.visibility = View.GONE
            holder.binding.txtFinalPrice.setTextColor(ContextCompat.getColor(act, R.color.primary_text_color))
        }


        /**
         * The lambda captures the bind-time position and reads the list entry only when tapped.
         */
        holder.binding.cvMainHolder.setOnClickListener {

            val adjustEvent = AdjustEvent("")
            // The same id and name are sent both as callback parameters and as partner parameters.
            adjustEvent.addCallbackParameter("search_id", searchData[position].id)
            adjustEvent.addCallbackParameter("search_term", searchData[position].name)
            adjustEvent.addPartnerParameter("search_id", searchData[position].id)
            adjustEvent.addPartnerParameter("search_term", searchData[position].name)
            Adjust.trackEvent(adjustEvent)

            val iProductDetails = Intent(act, ProductDetailsActivity::class.java)
            // The detail screen receives the product id under "strProductID", with "isFrom" set to
            // "Search".
            iProductDetails.putExtra("strProductID", searchData[position].id)
            iProductDetails.putExtra("isFrom", "Search")
            act.startActivity(iProductDetails)
        }


    }

    /**
     * The count is the size of the list as it is at call time.
     */
    override fun getItemCount(): Int {
        return searchData.size
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: LvItemSearchProductBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_search_product,
                parent,
                false
            )
        return MyViewHolder(binding)
    }
}
