/*
 * Shows a row of product cards, one per HomeCollection, with display settings read from a
 * HomeCollectionGroupModel. In carousel mode getItemCount reports a huge count and
 * onBindViewHolder maps each position back onto the real list with a modulo, so the same items
 * repeat as the user scrolls. Each bind resets sizes, margins and visibility on the recycled
 * holder, loads the image with Coil, fills in the name, brand and prices, and sets click listeners
 * that open ProductDetailsActivity for that item.
 */
package com.obvidor.wishlist.Home.Adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ItemHomeProductCarouselBinding
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.model.HomeCollection
import com.obvidor.wishlist.model.HomeCollectionGroupModel
import java.util.Locale
import kotlin.math.roundToInt

class ViewPagerCarouselAdapter (private val arrCollectionList: ArrayList<HomeCollection>, private val collectionGroup: HomeCollectionGroupModel, private val activity: Activity) :
    RecyclerView.Adapter<ViewPagerCarouselAdapter.CarouselItemViewHolder>() {

    private var image_width:String? = collectionGroup.image_width
    private var image_height:String? = collectionGroup.image_height
    /**
     * These !! reads run when the adapter is built, so a HomeCollectionGroupModel with a null
     * image_margin, margin_top, margin_bottom, hide_collection_title or hide_collection_sub_title
     * throws NullPointerException in the constructor.
     */
    private var image_margin:Int = collectionGroup.image_margin!!
    private var margin_top:Int = collectionGroup.margin_top!!
    private var margin_bottom:Int = collectionGroup.margin_bottom!!
    private var hide_collection_title:Int = collectionGroup.hide_collection_title!!
    private var hide_collection_sub_title:Int = collectionGroup.hide_collection_sub_title!!
    /**
     * Both getItemCount and onBindViewHolder read this flag, so change it before the RecyclerView
     * binds items, or call a notify method after changing it.
     */
    var isCarousalEnabled = true
    /**
     * Scales design values against a base width of 320: a device width of 1080 gives 3.375, so a
     * margin of 10 becomes 33 after toInt truncates 33.75.
     */
    private var deviceMultiplier:Double = Global.getDeviceWidth(activity) / 320.0


    class CarouselItemViewHolder(var binding: ItemHomeProductCarouselBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val binding: ItemHomeProductCarouselBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_product_carousel, parent, false
        )
        return CarouselItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        // In carousel mode the list repeats endlessly, so wrap the position
        val adapterPosition = if (isCarousalEnabled) position % arrCollectionList.size else position

        // With 3 items in carousel mode, position 7 maps to index 1. In carousel mode the list
        // must not be empty, because the modulo by zero would throw.
        val collection: HomeCollection = arrCollectionList[adapterPosition]
        // Holders are recycled, so sizes are set again on every bind. The values are fixed design
        // values passed through Global.getDimenVallue.
        holder.binding.relMainHolder.layoutParams.width=
            Global.getDimenVallue(activity, 150.0).toInt()
        holder.binding.ivProduct.layoutParams.width=
            Global.getDimenVallue(activity, 155.0).toInt()

        holder.binding.layoutSpinner.root.layoutParams.width=
            Global.getDimenVallue(activity, 155.0).toInt()
        holder.binding.ivProduct.layoutParams.height=
            Global.getDimenVallue(activity, 235.0).toInt()
        holder.binding.txtProductName.visibility=View.VISIBLE

        // Both branches set visibility, so a recycled holder never keeps the state left by the
        // previous item.
        if (collectionGroup.hide_product_details == 1){
            holder.binding.txtBrandName.visibility=View.GONE
            holder.binding.linPrice.visibility=View.GONE
        } else {
            holder.binding.txtBrandName.visibility=View.VISIBLE
            holder.binding.linPrice.visibility=View.VISIBLE
        }
        // The image must not be null. Any URL that contains ".gif" anywhere goes to the GIF
        // loader. Both loaders receive the spinner layout with the image view.
        val image=collection.image!!

        if(image.contains(".gif")) {
            Global.loadGifUsingCoil(
                activity,
                image,
                holder.binding.ivProduct, holder.binding.layoutSpinner.root
            )
        } else {
            Global.loadImagesUsingCoil(
                activity,
                image,
                holder.binding.ivProduct, progress = holder.binding.layoutSpinner.root
            )
        }

        // This tests the raw position, not the wrapped index, so only the first card of the
        // endless list gets the extra start margin. Later repeats of item 0 do not get it.
        if (position == 0) {
            (holder.binding.relMain.layoutParams as RecyclerView.LayoutParams).marginStart =
                (deviceMultiplier * 10).toInt()
            (holder.binding.relMain.layoutParams as RecyclerView.LayoutParams).marginEnd =
                (deviceMultiplier * 8).toInt()

            (holder.binding.relMain.layoutParams as RecyclerView.LayoutParams).topMargin =
                (deviceMultiplier * 10).toInt()
            (holder.binding.relMain.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                (deviceMultiplier * 10).toInt()
        } else {
            (holder.binding.relMain.layoutParams as RecyclerView.LayoutParams).marginEnd =
                (deviceMultiplier * 8).toInt()

            (holder.binding.relMain.layoutParams as RecyclerView.LayoutParams).topMargin =
                (deviceMultiplier * 10).toInt()
            (holder.binding.relMain.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                (deviceMultiplier * 10).toInt()
        }

        // Splitting with an empty delimiter array leaves the lowercased text as one piece, so only
        // its first character is capitalized: "RED SILK DRESS" becomes "Red silk dress". The name
        // must not be null.
        holder.binding.txtProductName.text = collection.name!!.lowercase(Locale.getDefault()).split(*charArrayOf()).joinToString(" "){
            it.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString() }
        }
        holder.binding.txtBrandName.text = collection.brand!!.lowercase(Locale.getDefault()).split(*charArrayOf()).joinToString(" "){
            it.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString() }
        }

        // regular and  final price -------
        holder.binding.txtFinalPrice.text = Global.setPriceWithCurrency(activity,collection.final_price.toString())
        // A discount above zero shows the regular price struck through beside the final price.
        // Otherwise only the final price shows, in the primary text colour.
        if(Global.getDiscountedPrice(collection.final_price.toString(), collection.regular_price.toString())>0.0){

            if(Global.getDiscountedPrice(collection.final_price.toString(), collection.regular_price.toString())>1.0) {
                var discount1:String = Global.getDiscountedPrice(collection.final_price.toString(), collection.regular_price.toString()).roundToInt().toString()
                var discount2=Global.arabicToEnglish(discount1)
            } else {
                var discount1:String = String.format("", Global.getDiscountedPrice(collection.final_price.toString(), collection.regular_price.toString()))
                var discount2=Global.arabicToEnglish(discount1)
            }

            holder.binding.txtRegularPrice.text = Global.setPriceWithCurrency(activity,collection.regular_price.toString())
            holder.binding.txtFinalPrice.setTextColor(activity.resources.getColor(R.color.product_price_color))
            holder.binding.txtFinalPrice.visibility= View.VISIBLE
            holder.binding.txtRegularPrice.visibility=View.VISIBLE
            // setPaintFlags replaces every paint flag on this view with strike-through only.
            holder.binding.txtRegularPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            // The strike-through flag stays set here, but the view is hidden. It is set again the
            // next time a discounted item binds.
            holder.binding.txtRegularPrice.visibility=View.GONE
            holder.binding.txtFinalPrice.setTextColor(activity.resources.getColor(R.color.primary_text_color))

        }
        // ------------------ regular and  final pirce end



        // work for product detail move in to the Product detail page------
        holder.binding.relMain.setOnClickListener(){
            val intent = Intent(activity, ProductDetailsActivity::class.java)
            intent.putExtra("strProductID", collection.id.toString())
            intent.putExtra("strProductName", collection.name.toString())
            activity.startActivity(intent)
        }
        holder.binding.ivProduct.setOnClickListener(){
            val intent = Intent(activity, ProductDetailsActivity::class.java)
            intent.putExtra("strProductID", collection.id.toString())
            intent.putExtra("strProductName", collection.name.toString())
            activity.startActivity(intent)
        }
        //---------- work for product detail end
    }


    override fun getItemCount(): Int {
        return if (isCarousalEnabled) {
            // Integer.MAX_VALUE gives an effectively endless scroll. This count does not depend on
            // the list size, so an empty list still reports it.
            Integer.MAX_VALUE
        } else {
            arrCollectionList.size
        }

    }
}
