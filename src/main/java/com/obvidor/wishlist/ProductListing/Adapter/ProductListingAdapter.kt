/*
 * Binds a growing list of product models to RecyclerView rows, with a placeholder entry appended
 * while another page is fetched. Callers page data in through add and addAll, and wrap fetches
 * with addLoadingFooter and removeLoadingFooter. getItemViewType reads the shared isLoadingAdded
 * flag to turn that last entry into a loading row. onBindViewHolder sizes each product card, fills
 * its text, wishlist, tag, badge and price views from the model, and starts an asynchronous Coil
 * image load. Clicks go back to the hosting ProductListingActivity for wishlist taps, or open
 * ProductDetailsActivity with the product's id and name.
 */
package com.obvidor.wishlist.ProductListing.Adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest

import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LoadingFooterProductListingBinding
import com.obvidor.wishlist.databinding.LvItemProductListingBinding
import com.obvidor.wishlist.helper.Global

import kotlin.math.roundToInt

/**
 * The adapter adds to and removes from the caller's list in place, so the caller and the adapter
 * share one list. Every change must go through add, addAll, remove or the footer methods, because
 * those are what call the notify methods.
 */
class ProductListingAdapter(
    activity: Activity?,
    private val arrListProductListing: ArrayList<ProductListingProductModel>,
    private val productsDBHelper: DBHelper,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Position 0 gets this type, but onCreateViewHolder only treats TYPE_LOADING specially, so a
     * type-0 row still inflates the product item layout.
     */
    private var TYPE_HEADER = 0
    private var activity: Activity? = null
    private val TYPE_ITEM = 1
    private val TYPE_LOADING = 2
    /**
     * Set only by addLoadingFooter and cleared by removeLoadingFooter. While it is true, the last
     * list index is reported as TYPE_LOADING.
     */
    private var isLoadingAdded = false
    /**
     * Screen width in pixels, captured when an item holder is created. It stays 0 until the first
     * item holder exists, or when activity is null.
     */
    private var loadingWidth: Int = 0


    init {
        this.activity = activity
    }

    class ItemViewHolder(binding: LvItemProductListingBinding) : ViewHolder(binding.root) {
        var binding: LvItemProductListingBinding

        init {
            this.binding = binding
        }
    }

    /**
     * The loading row is stretched to loadingWidth in its init. This works because inflating with
     * a parent and attachToRoot false gives the root RecyclerView.LayoutParams, which the cast
     * relies on.
     */
    private inner class FooterHolderView(binding: LoadingFooterProductListingBinding) :
        ViewHolder(binding.root) {
        var binding: LoadingFooterProductListingBinding

        init {
            this.binding = binding
            val params =
                this.binding.root.layoutParams as RecyclerView.LayoutParams
            params.width = loadingWidth
        }
    }


    /**
     * Any viewType other than TYPE_LOADING, including TYPE_HEADER, produces an ItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: ViewHolder
        if (viewType == TYPE_LOADING) {
            val binding: LoadingFooterProductListingBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.loading_footer_product_listing,
                    parent,
                    false
                )
            viewHolder = FooterHolderView(binding)
        } else {
            val displayMetrics = activity?.resources?.displayMetrics
            // Refreshed on each item holder creation, so later footers pick up the width of the
            // current display.
            loadingWidth = displayMetrics?.widthPixels ?: 0
            val binding: LvItemProductListingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.lv_item_product_listing, parent, false
            )
            viewHolder = ProductListingAdapter.ItemViewHolder(binding)
        }
        return viewHolder
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == TYPE_HEADER
    }


    /**
     * Example: with 11 entries and the footer flag set, only index 10 matches; with the flag
     * cleared, no index matches.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return position == arrListProductListing.size - 1 && isLoadingAdded
    }


    /**
     * Only ItemViewHolder rows are filled. Footer rows keep the layout set in FooterHolderView's
     * init.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (holder is ItemViewHolder) {
            // Every cast here requires the row's context to be an Activity. The image is 290 by
            // 435 and the card is 290 wide, both in units converted by Global.getDimenVallue.
            val imgWidth = Global.getDimenVallue(holder.itemView.context as Activity, 290.0).toInt()
            val imgHeight = Global.getDimenVallue(holder.itemView.context as Activity, 435.0).toInt()
            val layoutParams = RelativeLayout.LayoutParams(imgWidth, imgHeight)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            holder.binding.ivProduct.layoutParams = layoutParams

            val widthRelMainLayout =
                Global.getDimenVallue(holder.itemView.context as Activity, 290.0).toInt()
            val layoutParamsMainLayout =
                FrameLayout.LayoutParams(widthRelMainLayout, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.binding.relMainHolder.layoutParams = layoutParamsMainLayout

            val width = Global.getDimenVallue(holder.itemView.context as Activity, 140.0).toInt()
            val height = Global.getDimenVallue(holder.itemView.context as Activity, 20.0).toInt()
            // The sold-out strip is 140 by 20, placed under relDetails, centered, with a five_dp
            // top margin.
            val layoutParamsRelSoldOut = RelativeLayout.LayoutParams(width, height)
            layoutParamsRelSoldOut.addRule(RelativeLayout.BELOW, R.id.relDetails)
            layoutParamsRelSoldOut.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParamsRelSoldOut.topMargin =
                holder.itemView.context.resources.getDimension(R.dimen.five_dp).toInt()
            holder.binding.relSoldOut.layoutParams = layoutParamsRelSoldOut
            if (position > -1) {
                holder.binding.txtDescription.text =
                    Global.firstLetterCaps(arrListProductListing[position].name)
                holder.binding.txtFinalPrice.text =
                    Global.setPriceWithCurrency(
                        holder.itemView.context as Activity,
                        arrListProductListing[position].final_price.toString()
                    )
                holder.binding.txtTitle.text = arrListProductListing[position].brand
                // The selected icon is set whenever the helper reports this id as present, because
                // the inner check repeats that same call. Every other case shows the unselected
                // icon.
                if (productsDBHelper.isProductPresentInWishlist(arrListProductListing[position].id)) {
                    if (arrListProductListing[position].item_in_wishlist == "1" || productsDBHelper.isProductPresentInWishlist(
                            arrListProductListing[position].id
                        )
                    ) {
                        holder.binding.ivWishlist.setImageResource(R.drawable.ic_wish_list_selected)
                    } else {
                        holder.binding.ivWishlist.setImageResource(R.drawable.ic_wish_list_unselected)
                    }
                } else {
                    holder.binding.ivWishlist.setImageResource(R.drawable.ic_wish_list_unselected)
                }
                // The sizes are joined with " | " separators; for example, ["S", "M", "L"] becomes
                // "S | M | L". The !! on the first element throws if that entry is null.
                if (arrListProductListing[position].sizes?.size ?: 0 > 0) {
                    holder.binding.txtAvailableSizes.visibility = View.GONE
                    var strSize = ""
                    for (i in 0 until arrListProductListing[position].sizes!!.size) {
                        if (i == 0) {
                            strSize = arrListProductListing[position].sizes!![i]!!
                        } else {
                            strSize += " | " + arrListProductListing[position].sizes!![i]
                        }
                    }
                    holder.binding.txtAvailableSizes.text = strSize
                } else {
                    holder.binding.txtAvailableSizes.visibility = View.GONE
                }
                if (arrListProductListing[position].is_featured == 1) {
                    holder.binding.relExclusive.visibility = View.GONE
                } else {
                    holder.binding.relExclusive.visibility = View.GONE
                }
                // This changes the model itself. Once remaining_quantity is above 0, is_preorder
                // stays 0 for all later binds, so the pre-order tag below never shows. The !!
                // throws when remaining_quantity is null.
                if (arrListProductListing[position].remaining_quantity!! > 0) {
                    arrListProductListing[position].is_preorder = 0
                }

                if (arrListProductListing[position].badge != null && arrListProductListing[position].badge!!.isNotEmpty()) {
                    holder.binding.txtBadge.text = arrListProductListing[position].badge
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, such as one without a leading # or with the wrong number of hex
                    // digits. An empty or null color_hex falls back to primary_text_color.
                    holder.binding.txtBadge.setTextColor(if (arrListProductListing[position].color_hex != null && arrListProductListing[position].color_hex!!.isNotEmpty()) Color.parseColor(
                        arrListProductListing[position].color_hex
                    ) else ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.primary_text_color
                    ))
                    holder.binding.relBadge.visibility = View.VISIBLE
                } else {
                    holder.binding.relBadge.visibility = View.GONE
                }

                // Only one tag shows, chosen in priority order: sold out, then pre-order, then new
                // (is_trending), then bestseller (is_featured). For example, a product that is
                // both trending and featured shows the new label.
                if (arrListProductListing[position].is_saleable == 0) {
                    holder.binding.txtTag.text =
                        holder.itemView.context.resources.getString(R.string.sold_out)
                    holder.binding.txtTag.visibility = View.VISIBLE
                } else if (arrListProductListing[position].is_preorder == 1) {
                    holder.binding.txtTag.text =
                        holder.itemView.context.resources.getString(R.string.pre_order)
                    holder.binding.txtTag.visibility = View.VISIBLE
                } else if (arrListProductListing[position].is_trending == 1) {
                    holder.binding.txtTag.text =
                        holder.itemView.context.resources.getString(R.string.label_new)
                    holder.binding.txtTag.visibility = View.VISIBLE
                } else if (arrListProductListing[position].is_featured == 1) {
                    holder.binding.txtTag.text =
                        holder.itemView.context.resources.getString(R.string.label_bestseller)
                    holder.binding.txtTag.visibility = View.VISIBLE
                } else {
                    holder.binding.txtTag.visibility = View.GONE
                }
                // When the discount from Global.getDiscountedPrice is above zero, the regular
                // price is shown struck through and the final price uses product_price_color.
                // Otherwise only the final price shows, in the primary text color.
                if (Global.getDiscountedPrice(
                        arrListProductListing[position].final_price.toString(),
                        arrListProductListing[position].regular_price.toString()
                    ) > 0
                ) {
                    var str = ""
                    // Values above 1 are rounded to a whole number; for example, 12.6 becomes
                    // "13". Values of 1 or less keep two decimals; for example, 0.5 becomes
                    // "0.50". The result is then passed through Global.arabicToEnglish.
                    str = if (Global.getDiscountedPrice(
                            arrListProductListing[position].final_price.toString(),
                            arrListProductListing[position].regular_price.toString()
                        ) > 1
                    ) Global.getDiscountedPrice(
                        arrListProductListing[position].final_price.toString(),
                        arrListProductListing[position].regular_price.toString()
                    ).roundToInt()
                        .toString() else String.format("%.2f",
                        Global.getDiscountedPrice(
                            arrListProductListing[position].final_price.toString(),
                            arrListProductListing[position].regular_price.toString()
                        )
                    )
                    str = Global.arabicToEnglish(str)
                    holder.binding.txtRegularPrice.text = Global.setPriceWithCurrency(
                        holder.itemView.context as Activity,
                        arrListProductListing[position].regular_price.toString()
                    )
                    holder.binding.txtFinalPrice.setTextColor(holder.itemView.context.resources.getColor(R.color.product_price_color))
                    holder.binding.txtFinalPrice.visibility = View.VISIBLE
                    holder.binding.txtRegularPrice.visibility = View.VISIBLE
                    // This assignment replaces all existing paint flags with strike-through alone,
                    // rather than adding to them.
                    holder.binding.txtRegularPrice.paintFlags =
                        Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    holder.binding.txtRegularPrice.visibility = View.GONE
                    holder.binding.txtFinalPrice.setTextColor(holder.itemView.context.resources.getColor(R.color.primary_text_color))
                }

                // Animated images need ImageDecoder on API 28+, GifDecoder below
                val imageLoader = ImageLoader.Builder(holder.itemView.context)
                    .components {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(ImageDecoderDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    .build()
                // Builds a new loader and request on every bind. The image is requested at 1200 by
                // 800 with a crossfade, and enqueue returns at once while decoding runs in the
                // background.
                val request = ImageRequest.Builder(holder.itemView.context)
                    .data(arrListProductListing[position].image)
                    .size(1200, 800)
                    .target(holder.binding.ivProduct)
                    .crossfade(true)
                    .allowConversionToBitmap(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .allowHardware(true)
                    .listener(object : ImageRequest.Listener {
                    })
                    .build()
                imageLoader.enqueue(request)

                holder.binding.txtTitle.typeface = Global.fontBold
                holder.binding.txtDescription.typeface = Global.fontRegular
                holder.binding.txtExclusive.typeface = Global.fontRegular

                holder.binding.txtSoldOut.typeface = Global.fontRegular
                holder.binding.txtAvailableSizes.typeface = Global.fontRegular
                holder.binding.txtFinalPrice.typeface = Global.fontRegular
                holder.binding.txtRegularPrice.typeface = Global.fontRegular

                // The listener reads the holder's current position when clicked. The context must
                // be a ProductListingActivity, or the cast throws.
                holder.binding.ivWishlist.setOnClickListener {
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        (holder.itemView.context as ProductListingActivity).productListingWishListClickListener(
                            (currentPosition), arrListProductListing[currentPosition])
                    }
                }
                holder.binding.cvMainHolder.setOnClickListener(View.OnClickListener { view ->
                    val currentPosition = holder.adapterPosition
                    // Reading adapterPosition at click time keeps the click tied to the correct
                    // entry after inserts or removals made since the bind. A holder no longer in
                    // the adapter is ignored.
                    if (currentPosition == RecyclerView.NO_POSITION) return@OnClickListener
                    val i = Intent(
                        holder.itemView.context,
                        ProductDetailsActivity::class.java
                    )
                    // ProductDetailsActivity receives the id and name as strings under these exact
                    // extra keys.
                    i.putExtra("strProductID", arrListProductListing[currentPosition].id.toString())
                    i.putExtra("strProductName", arrListProductListing[currentPosition].name.toString())
                    holder.itemView.context.startActivity(i)
                })

            }

        } else if (holder is FooterHolderView) {
        }

    }

    /**
     * The header check runs first, so index 0 is never TYPE_LOADING. This holds even when the
     * placeholder is the only entry.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) TYPE_HEADER else if (isPositionFooter(
                position
            )
        ) TYPE_LOADING else TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return arrListProductListing.size
    }

    /**
     * The loading placeholder counts as an entry, so an adapter holding only the footer is not
     * empty.
     */
    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    /**
     * Appends a blank ProductListingProductModel as the placeholder. Calling this twice appends
     * two entries, but only the last one is reported as loading.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        add(
            ProductListingProductModel()
        )
    }


    /**
     * The list must not be empty, since index size - 1 is read directly. The method removes
     * whatever entry is last, which is the placeholder only if nothing was appended after
     * addLoadingFooter.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false
        val position = arrListProductListing.size - 1
        val item = getItem(position)
        if (item != null) {
            arrListProductListing.removeAt(position)
            notifyItemRemoved(position)
        }
    }


    private fun getItem(position: Int): ProductListingProductModel {
        return arrListProductListing[position]
    }


    /**
     * Each single append is announced with notifyItemInserted at the new last index, so existing
     * rows are not rebound.
     */
    fun add(mc: ProductListingProductModel) {
        this.arrListProductListing.add(mc)
        notifyItemInserted(arrListProductListing.size - 1)
    }

    fun addAll(mcList: ArrayList<ProductListingProductModel>) {
        // The argument is copied before iterating, so passing the adapter's own list does not hit
        // ConcurrentModificationException while add grows it. Each element is announced
        // separately.
        for (mc in ArrayList(mcList)) {
            add(mc)
        }
    }

    /**
     * The entry is found with indexOf, so equals decides the match. Only index 1 or later is
     * removed: index 0 and an absent item (-1) leave the list and the view unchanged.
     */
    fun remove(city: ProductListingProductModel) {
        val position: Int = arrListProductListing.indexOf(city)
        if (position > 0) {
            arrListProductListing.removeAt(position)
            notifyItemRemoved(position)
        }
    }

}
