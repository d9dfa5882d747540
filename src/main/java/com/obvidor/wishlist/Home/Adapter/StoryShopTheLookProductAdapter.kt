/*
 * Shows product cards for a shop-the-look story. Each card has a name, brand, price, discount
 * badge, status tag, wishlist heart and an image loaded with Coil, and tapping a card opens
 * ProductDetailsActivity. The product list passed in is the adapter's only data: add, addAll and
 * remove change it in place and notify the RecyclerView of each change. getItemViewType picks a
 * type for each position, onCreateViewHolder inflates either a product row or a loading footer,
 * and onBindViewHolder fills product rows and leaves footers as inflated. A footer's width comes
 * from loadingWidth, which is set only when a product holder is created, so it stays 0 until one
 * has been.
 */
package com.obvidor.wishlist.Home.Adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.interfaces.StoriesItemInterface
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemStoryShopTheLookBinding
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

import kotlin.math.roundToInt

/**
 * The list is kept by reference, so adding or removing items here also changes the caller's list,
 * and binding writes back into the model objects (is_preorder).
 */
class StoryShopTheLookProductAdapter(
    private var activity: Activity?,
    private val arrListProductListing: ArrayList<ProductListingProductModel>,
    private val productsDBHelper: DBHelper,
    private val storiesItemInterface: StoriesItemInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Together with TYPE_HEADER (0), these are the view types getItemViewType can return.
     */
    private val TYPE_ITEM = 1
    private val TYPE_LOADING = 2
    /**
     * When true, the last list position is shown as the loading footer instead of a product.
     */
    private var isLoadingAdded = false
    private var TYPE_HEADER = 0
    /**
     * Screen width in pixels, captured in onCreateViewHolder and applied to footer rows.
     */
    private var loadingWidth = 0

    class ItemViewHolder(var binding: LvItemStoryShopTheLookBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner so that it can read loadingWidth from the adapter when it is constructed.
     */
    private inner class FooterHolderView(view: View, val activity: Context) : RecyclerView.ViewHolder(view) {

        init {
            // The view is inflated with the RecyclerView as parent and attachToRoot false, which
            // gives it RecyclerView layout params for this cast to use.
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = loadingWidth.toDouble().roundToInt()
        }
    }

    /**
     * Recycled holders keep whatever earlier binds set, so each branch below sets or hides every
     * view it touches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ctx = holder.itemView.context
        // The item view's context must be an Activity, or this cast throws; this local also hides
        // the adapter's activity property.
        val activity = ctx as Activity
        when (holder) {
            is ItemViewHolder -> {
                // The card is half the screen width less twenty_dp, and the image is about 1.5
                // times as tall as it is wide: a width of 1080 and 60 px for twenty_dp give 480,
                // and 480 / 0.6667 truncates to 719.
                val height = Global.getDeviceWidth(activity) / 2 - activity.resources.getDimension(R.dimen.twenty_dp)
                val paramsImage = RelativeLayout.LayoutParams(height.toInt(), (height / 0.6667).toInt())
                holder.binding.ivProduct.layoutParams = paramsImage
                holder.binding.layoutSpinner.root.layoutParams = paramsImage

                val paramsLayoutHolder = RelativeLayout.LayoutParams(height.toInt(), RelativeLayout.LayoutParams.WRAP_CONTENT)

                // For Arabic the ten_dp gap goes on the left, otherwise on the right, so the gap
                // stays between cards in both reading directions.
                if (Global.getStringFromSharedPref(ctx, Constants.PREFS_LANGUAGE) == "ar") {
                    paramsLayoutHolder.setMargins(activity.resources.getDimension(R.dimen.ten_dp).toInt(), 0, 0, 0)
                } else {
                    paramsLayoutHolder.setMargins(0, 0, activity.resources.getDimension(R.dimen.ten_dp).toInt(), 0)
                }
                holder.binding.relMainHolder.layoutParams = paramsLayoutHolder

                val paramsTxtBrandName = LinearLayout.LayoutParams(height.toInt(), Global.getDimenVallue(activity, 20.0).toInt())
                paramsTxtBrandName.topMargin = activity.resources.getDimension(R.dimen.five_dp).toInt()
                if (position > -1) {
                    holder.binding.txtProductName.text = arrListProductListing[position].name
                    holder.binding.txtFinalPrice.text =
                        Global.setPriceWithCurrency(ctx, arrListProductListing[position].final_price.toString())
                    holder.binding.txtBrandName.text = arrListProductListing[position].brand_name
                    // The heart shows as selected only when the local database has the product id;
                    // item_in_wishlist == "1" alone never selects it, because the outer check must
                    // pass first.
                    if (productsDBHelper.isProductPresentInWishlist(arrListProductListing[position].id)) {
                        if (arrListProductListing[position].item_in_wishlist == "1"
                            || productsDBHelper.isProductPresentInWishlist(arrListProductListing[position].id)
                        ) {
                            holder.binding.ivWishList.setImageResource(R.drawable.ic_wish_list_selected)
                        } else {
                            holder.binding.ivWishList.setImageResource(R.drawable.ic_wish_list_unselected)
                        }
                    } else {
                        holder.binding.ivWishList.setImageResource(R.drawable.ic_wish_list_unselected)
                    }

                    // Throws if remaining_quantity is null; any stock above 0 clears is_preorder
                    // in the model, so the pre-order tag appears only for items with no stock.
                    if (arrListProductListing[position].remaining_quantity!! > 0) {
                        arrListProductListing[position].is_preorder = 0
                    }
                    // Only one tag shows, picked in this order: pre-order, sold out (is_saleable
                    // 0), new (is_trending 1), bestseller (is_featured 1); null flags fall through
                    // to the next check.
                    if (arrListProductListing[position].is_preorder != null && arrListProductListing[position].is_preorder == 1) {
                        holder.binding.txtTag.setTextColor(ContextCompat.getColorStateList(ctx, R.color.product_tag_red_color))
                        holder.binding.txtTag.text = activity.resources.getString(R.string.pre_order)
                        holder.binding.txtTag.visibility = View.VISIBLE
                    } else if (arrListProductListing[position].is_saleable != null && arrListProductListing[position].is_saleable == 0) {
                        holder.binding.txtTag.setTextColor(ContextCompat.getColorStateList(ctx, R.color.product_tag_red_color))
                        holder.binding.txtTag.text = activity.resources.getString(R.string.sold_out)
                        holder.binding.txtTag.visibility = View.VISIBLE
                    } else if (arrListProductListing[position].is_trending != null && arrListProductListing[position].is_trending == 1) {
                        holder.binding.txtTag.setTextColor(ContextCompat.getColorStateList(ctx, R.color.title_text_color))
                        holder.binding.txtTag.text = activity.resources.getString(R.string.label_new)
                        holder.binding.txtTag.visibility = View.VISIBLE
                    } else if (arrListProductListing[position].is_featured != null && arrListProductListing[position].is_featured == 1) {
                        holder.binding.txtTag.setTextColor(ContextCompat.getColorStateList(ctx, R.color.title_text_color))
                        holder.binding.txtTag.text = activity.resources.getString(R.string.label_bestseller)
                        holder.binding.txtTag.visibility = View.VISIBLE
                    } else {
                        holder.binding.txtTag.visibility = View.GONE
                    }
                    // The badge and the struck-through regular price appear only when
                    // getDiscountedPrice returns more than 0.
                    if (Global.getDiscountedPrice(
                            arrListProductListing[position].final_price.toString(),
                            arrListProductListing[position].regular_price.toString()
                        ) > 0.0
                    ) {
                        // Below 1 the value keeps two decimals, so 0.5 shows as "-0.50%"; at
                        // exactly 1.0 this first gives "1.00", and the check below then replaces
                        // it with "1".
                        var strDiscount: String = if (Global.getDiscountedPrice(
                                arrListProductListing[position].final_price.toString(),
                                arrListProductListing[position].regular_price.toString()
                            ) > 1.0
                        ) {
                            Global.arabicToEnglish(
                                Global.getDiscountedPrice(
                                    arrListProductListing[position].final_price.toString(),
                                    arrListProductListing[position].regular_price.toString()
                                )
                                    .roundToInt()
                                    .toString()
                            )
                        } else {
                            Global.arabicToEnglish(
                                java.lang.String.format(
                                    "%.2f", Global.getDiscountedPrice(
                                        arrListProductListing[position].final_price.toString(),
                                        arrListProductListing[position].regular_price.toString()
                                    )
                                )
                            )
                        }
                        // From 1% up, the badge uses the value rounded to a whole number, for
                        // example 12.6 shows as "-13%".
                        if (Global.getDiscountedPrice(
                                arrListProductListing[position].final_price.toString(),
                                arrListProductListing[position].regular_price.toString()
                            ) >= 1.0
                        ) strDiscount = Global.getDiscountedPrice(
                            arrListProductListing[position].final_price.toString(),
                            arrListProductListing[position].regular_price.toString()
                        )
                            .roundToInt()
                            .toString()
                        // The regular price is struck through and the final price is recoloured to
                        // mark the sale.
                        holder.binding.txtRegularPrice.text = Global.setPriceWithCurrency(ctx, arrListProductListing[position].regular_price.toString())
                        holder.binding.txtFinalPrice.setTextColor(activity.resources.getColor(R.color.product_price_color))
                        holder.binding.txtFinalPrice.visibility = View.VISIBLE
                        holder.binding.txtRegularPrice.visibility = View.VISIBLE
                        holder.binding.txtRegularPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        holder.binding.ivSalePattern.visibility = View.VISIBLE
                        holder.binding.ivSalePattern.text = "-$strDiscount%"
                    } else {
                        // Without a discount, the badge and regular price are hidden and the final
                        // price goes back to the normal text colour.
                        holder.binding.ivSalePattern.visibility = View.GONE
                        holder.binding.txtRegularPrice.visibility = View.GONE
                        holder.binding.txtFinalPrice.setTextColor(activity.resources.getColor(R.color.primary_text_color))
                    }

                    // A new loader is built on each bind; on API 28 and up ImageDecoderDecoder
                    // handles animated images, and below that GifDecoder does.
                    val imageLoader = ImageLoader.Builder(ctx)
                        .components {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                add(ImageDecoderDecoder.Factory())
                            } else {
                                add(GifDecoder.Factory())
                            }
                        }
                        .build()

                    // The image is requested at 1200 x 800 into ivProduct, with the spinner
                    // overlay showing until the request finishes.
                    val request = ImageRequest.Builder(ctx)
                        .data(arrListProductListing[position].image)
                        .size(1200, 800)
                        .target(holder.binding.ivProduct)
                        .crossfade(true)
                        .allowConversionToBitmap(true)
                        .bitmapConfig(Bitmap.Config.ARGB_8888)
                        .allowHardware(true)                                                                    // Enable hardware bitmaps.
                        .listener(object : ImageRequest.Listener {

                            // The spinner is hidden on success and on error alike, so a failed
                            // image never leaves it spinning.
                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                (holder as ItemViewHolder).binding.layoutSpinner.root.visibility = View.GONE
                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                holder.binding.layoutSpinner.root.visibility = View.GONE
                            }
                        }).build()

                    imageLoader.enqueue(request)

                    holder.binding.ivWishList.setOnClickListener { }
                    holder.binding.relMainHolder.setOnClickListener {
                        // The position is read at tap time rather than captured at bind, so after
                        // inserts or removes the tap still opens the right product; NO_POSITION
                        // means the holder is no longer laid out.
                        val pos = holder.adapterPosition
                        if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                        val intent = Intent(activity, ProductDetailsActivity::class.java)
                        intent.putExtra("strProductID", arrListProductListing[pos].id.toString())
                        intent.putExtra("strProductName", arrListProductListing[pos].name.toString())
                        activity.startActivity(intent)
                    }
                }
            }
            is FooterHolderView -> {
            }
        }
    }

    /**
     * A loading footer takes the last item's position rather than adding an entry, so the count is
     * always the list size.
     */
    override fun getItemCount(): Int {
        return arrListProductListing.size
    }

    /**
     * Only TYPE_LOADING gets the footer layout; TYPE_HEADER and TYPE_ITEM both inflate a product
     * card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_LOADING) {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.loading_footer_product_listing, parent, false)
            viewHolder = FooterHolderView(view, activity!!)
        } else {
            // Throws if the adapter was built with a null activity.
            loadingWidth = activity!!.resources.displayMetrics.widthPixels
            val binding: LvItemStoryShopTheLookBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lv_item_story_shop_the_look, parent, false)

            viewHolder = ItemViewHolder(binding)
        }
        return viewHolder
    }

    /**
     * Compares the position with TYPE_HEADER, so while that stays 0 only position 0 counts as the
     * header.
     */
    private fun isPositionHeader(position: Int): Boolean {
        return position == TYPE_HEADER
    }

    /**
     * True only for the last position, and only while isLoadingAdded is set.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return position == arrListProductListing.size - 1 && isLoadingAdded
    }

    /**
     * Based on itemCount, so it is true exactly when the product list is empty.
     */
    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    /**
     * Appends at the end and notifies only that one new index.
     */
    fun add(mc: ProductListingProductModel) {
        arrListProductListing.add(mc)
        notifyItemInserted(arrListProductListing.size - 1)
    }

    fun addAll(mcList: ArrayList<ProductListingProductModel>) {
        // Iterates a copy, so passing the adapter's own list does not throw
        // ConcurrentModificationException while add grows it; each item fires its own insert
        // notice.
        for (mc in ArrayList(mcList)) {
            add(mc)
        }
    }

    /**
     * indexOf matches by equals, so only the first equal item is removed.
     */
    fun remove(city: ProductListingProductModel) {
        val position = arrListProductListing.indexOf(city)
        // An item not found (-1) is ignored.
        if (position >= 0) {
            arrListProductListing.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * The header check runs first, so with one item and isLoadingAdded set, position 0 is still
     * TYPE_HEADER, not TYPE_LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) TYPE_HEADER else if (isPositionFooter(position)) TYPE_LOADING else TYPE_ITEM
    }
}
