/*
 * Binds a product list to a RecyclerView using three row layouts: a plain grid card, a pattern row
 * whose media area shows either a video or an image, and a loading footer for pagination.
 * getItemViewType picks the layout for each position. It uses the model's has_pattern flag and
 * isLoadingAdded, which addLoadingFooter and removeLoadingFooter toggle while appending or
 * dropping a default-constructed model at the end of the same list. onBindViewHolder fills tags,
 * prices, brand, wishlist icon, badge and media from the model, and forwards clicks to the hosting
 * ProductListingActivity. Video playback in pattern rows is started on bind and on attach, and
 * paused on detach. The list passed in is shared and mutated in place, so changes made outside
 * add, addAll, remove and the footer methods reach RecyclerView only if the caller notifies the
 * adapter itself.
 */
package com.obvidor.wishlist.ProductListing.Adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LoadingFooterProductListingBinding
import com.obvidor.wishlist.databinding.LvItemProductGridBinding
import com.obvidor.wishlist.databinding.LvItemProductPatternBinding
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.manager.SingleVideoPlayerManager
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Grid adapter for product listing. Handles headers, items, and loading footers.
 */
class ProductsGridAdapter(
    private var activity: Activity?,
    private val arrListProductListing: ArrayList<ProductListingProductModel>,
    private val productsDBHelper: DBHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. TYPE_HEADER
     * selects the pattern row layout, which can appear at any position, not only at the top.
     */
    val TYPE_HEADER = 2
    val TYPE_ITEM = 1
    val TYPE_LOADING = 0
    /**
     * True while the last list element is the placeholder appended by addLoadingFooter.
     * isPositionFooter relies on it to report that final index as the loading row rather than a
     * product.
     */
    private var isLoadingAdded = false
    /**
     * Full display width in pixels, recorded each time a grid card holder is created and copied
     * into the footer's width by FooterHolderView. It stays 0 until the first grid holder exists,
     * so a footer created before any grid card gets a width of 0.
     */
    private var loadingWidth = 0

    //for pattern
    private val mVideoPlayerManager: SingleVideoPlayerManager

    /**
     * Property initializers and init blocks run in declaration order, so the manager is built
     * before screenWidth and fullWidth are computed. It is given an empty listener lambda.
     */
    init {
        mVideoPlayerManager = SingleVideoPlayerManager { }
    }

    /**
     * Display width in pixels less the twenty_five_dp dimension; for example a 1080px display with
     * the dimension resolving to 66px gives 1014. The trailing !! makes construction throw
     * NullPointerException when activity is null, so the adapter needs a non-null activity when it
     * is created, whatever the parameter type allows.
     */
    private var screenWidth = this.activity?.resources?.displayMetrics?.widthPixels?.minus(
        this.activity?.resources?.getDimension(R.dimen.twenty_five_dp)?.toInt() ?: 0
    )!!


    /**
     * Display width as a Double. Like screenWidth, it throws NullPointerException during
     * construction if activity is null.
     */
    private var fullWidth = this.activity?.resources?.displayMetrics?.widthPixels!!.toDouble()


    /**
     * Fills a recycled holder from the model at position. Holders are reused for different
     * products, so most views that one branch makes visible or recolours are hidden or reset in
     * the opposite branch. Otherwise a recycled view would keep the previous product's tag, sale
     * label or badge. The footer holder needs no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Takes the Activity from the item view's context and shadows the nullable activity field
        // for the rest of the method. The click lambdas below cast this same value to
        // ProductListingActivity.
        val activity = holder.itemView.context as Activity
        when (holder) {
            //when normal item is create
            is ItemViewHolder -> {
                if (position > -1) {
                    (holder as ItemViewHolder).binding.txtDescription.visibility = View.VISIBLE
                    holder.binding.txtDescriptionDummy.visibility = View.GONE

                    holder.binding.txtDescription.text =
                        Global.firstLetterCaps(arrListProductListing[position].name)

                    // Writes the product name and is_saleable to standard output each time a grid
                    // card is bound.
                    println("Here product name is ${arrListProductListing[position].name} -- ${arrListProductListing[position].is_saleable}")

                    // This clears the preorder flag on the shared model when stock remains, and a
                    // null quantity counts as 0. It comes before the tag is chosen, so an
                    // in-stock product never shows pre-order.
                    if ((arrListProductListing[position].remaining_quantity
                            ?: 0) > 0
                    ) {
                        arrListProductListing[position].is_preorder = 0
                    }

                    // Tag priority is pre-order, then sold out (is_saleable 0), then new
                    // (is_trending 1), then bestseller (is_featured 1), and the first match wins.
                    // For example, a product with is_saleable 0 and is_trending 1 shows sold out.
                    // The first two use the red tag colour and the others use the title colour.
                    if (arrListProductListing[position].is_preorder == 1) {
                        holder.binding.txtTag.setTextColor(
                            ContextCompat.getColorStateList(
                                activity,
                                R.color.product_tag_red_color
                            )
                        )
                        holder.binding.txtTag.text = activity.resources.getString(R.string.pre_order)
                        holder.binding.txtTag.visibility = View.VISIBLE
                    } else if (arrListProductListing[position].is_saleable == 0) {
                        holder.binding.txtTag.setTextColor(
                            ContextCompat.getColorStateList(
                                activity,
                                R.color.product_tag_red_color
                            )
                        )
                        holder.binding.txtTag.text = activity.resources.getString(R.string.sold_out)
                        holder.binding.txtTag.visibility = View.VISIBLE
                    } else if (arrListProductListing[position].is_trending == 1) {
                        holder.binding.txtTag.setTextColor(
                            ContextCompat.getColorStateList(
                                activity,
                                R.color.title_text_color
                            )
                        )
                        holder.binding.txtTag.text = activity.resources.getString(R.string.label_new)
                        holder.binding.txtTag.visibility = View.VISIBLE
                    } else if (arrListProductListing[position].is_featured == 1) {
                        holder.binding.txtTag.setTextColor(
                            ContextCompat.getColorStateList(
                                activity,
                                R.color.title_text_color
                            )
                        )
                        holder.binding.txtTag.text =
                            activity.resources.getString(R.string.label_bestseller)
                        holder.binding.txtTag.visibility = View.VISIBLE

                    } else {
                        // The colour is still reset when the tag is hidden, so the next product
                        // bound to this recycled view starts from the neutral colour.
                        holder.binding.txtTag.setTextColor(
                            ContextCompat.getColorStateList(
                                activity,
                                R.color.title_text_color
                            )
                        )
                        holder.binding.txtTag.visibility = View.GONE
                    }

                    // A null or empty final_price leaves the price text blank instead of passing
                    // it to the currency formatter.
                    if (!arrListProductListing[position].final_price.isNullOrEmpty()) {
                        holder.binding.txtFinalPrice.text =
                            Global.setPriceWithCurrency(
                                activity,
                                arrListProductListing[position].final_price.toString()
                            )
                    } else {
                        holder.binding.txtFinalPrice.text = ""
                    }

                    // The brand is lowercased, then only its first character is titlecased, so
                    // "BLUE RIVER" becomes "Blue river". A null brand leaves brd null, which
                    // clears the title text. An empty brand stays empty.
                    var brd: String? = null
                    if (arrListProductListing[position].brand!=null) {
                        brd = arrListProductListing[position].brand!!.lowercase(Locale.getDefault())
                        if (brd.isNotEmpty()) {
                            brd =
                                brd[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + brd.substring(
                                    1
                                )
                        }
                    }
                    holder.binding.txtTitle.text =brd


                    // Show the wishlist icon as selected when the product is saved locally
                    if (productsDBHelper.isProductPresentInWishlist(arrListProductListing[position].id)) {
                        // Reached only when the local DB reports the product. If item_in_wishlist
                        // is "1", the selected icon is shown directly. Otherwise the DB is queried
                        // a second time and that answer chooses the icon.
                        if (arrListProductListing[position].item_in_wishlist != "1") {
                            if (!productsDBHelper.isProductPresentInWishlist(arrListProductListing[position].id))
                                holder.binding.ivWishlist.setImageResource(R.drawable.ic_wishlist_unselected_circle)
                            else
                                holder.binding.ivWishlist.setImageResource(R.drawable.ic_wishlist_selected_circle)
                        } else {
                            holder.binding.ivWishlist.setImageResource(R.drawable.ic_wishlist_selected_circle)
                        }
                    } else {
                        // A product absent from the local DB shows the unselected icon whatever
                        // item_in_wishlist holds.
                        holder.binding.ivWishlist.setImageResource(R.drawable.ic_wishlist_unselected_circle)
                    }

                    // Sizes are joined in list order with " | " between them, so [S, M, L] gives
                    // "S | M | L". The !! on the first element throws NullPointerException if it
                    // is null, while a null later element is appended as the text "null".
                    if (!(arrListProductListing[position].sizes.isNullOrEmpty())) {
                        if (arrListProductListing[position].sizes!!.size > 0) {
                            holder.binding.txtAvailableSizes.visibility = View.GONE
                            var sizes = ""
                            for (i in arrListProductListing[position].sizes!!.indices) {
                                sizes =
                                    if (i == 0) {
                                        arrListProductListing[position].sizes!![i]!!
                                    } else {
                                        sizes + " | " + arrListProductListing[position].sizes!![i]
                                    }
                            }

                            holder.binding.txtAvailableSizes.text = sizes
                        } else {
                            holder.binding.txtAvailableSizes.visibility = View.GONE
                        }
                    } else {
                        holder.binding.txtAvailableSizes.visibility = View.GONE
                    }

                    if (arrListProductListing[position].is_featured==1) {
                        holder.binding.relExclusive.visibility = View.GONE
                    } else {
                        holder.binding.relExclusive.visibility = View.GONE
                    }

                    // The badge text colour comes from color_hex when it is present, and otherwise
                    // from primary_text_color. color_hex must be in a format Color.parseColor
                    // accepts, such as "#RRGGBB"; otherwise it throws IllegalArgumentException and
                    // the bind stops there.
                    if (!arrListProductListing[position].badge.isNullOrEmpty()) {
                        holder.binding.txtBadge.text = arrListProductListing[position].badge
                        holder.binding.txtBadge.setTextColor(
                            if (!arrListProductListing[position].color_hex.isNullOrEmpty()
                            ) Color.parseColor(arrListProductListing[position].color_hex) else ContextCompat.getColor(
                                activity,
                                R.color.primary_text_color
                            )
                        )

                        // The badge row is made visible here and hidden again for a recycled
                        // holder whose product has no badge.
                        holder.binding.relBadge.visibility = View.VISIBLE
                    } else {
                        holder.binding.relBadge.visibility = View.GONE
                    }

                    //if you want to show sale or discount product
                    if (arrListProductListing[position].final_price.toString() != "null" && arrListProductListing[position].final_price.toString() != "null") {
                        // The sale block runs only when Global.getDiscountedPrice for the final
                        // and regular price returns more than 0. It then shows the struck-through
                        // regular price and a "-N%" label and uses the sale price colour.
                        // Otherwise both are hidden and the final price goes back to the normal
                        // text colour, which undoes a previous sale bind on a recycled view.
                        if (Global.getDiscountedPrice(
                                arrListProductListing[position].final_price.toString(),
                                arrListProductListing[position].regular_price.toString()
                            ) > 0.0
                        ) {
                            val per =
                                if (Global.getDiscountedPrice(
                                        arrListProductListing[position].final_price.toString(),
                                        arrListProductListing[position].regular_price.toString()
                                    ) > 1.0
                                ) {
                                    Global.arabicToEnglish(
                                        Global.getDiscountedPrice(
                                            arrListProductListing[position].final_price.toString(),
                                            arrListProductListing[position].regular_price.toString()
                                        ).roundToInt().toString()
                                    )
                                } else {
                                    Global.arabicToEnglish(
                                        String.format(
                                            "%.2f", Global.getDiscountedPrice(
                                                arrListProductListing[position].final_price.toString(),
                                                arrListProductListing[position].regular_price.toString()
                                            )
                                        )
                                    )
                                }
                            holder.binding.txtRegularPrice.text =
                                Global.setPriceWithCurrency(
                                    activity,
                                    arrListProductListing[position].regular_price.toString()
                                )
                            // The discount is rounded to the nearest Int before it becomes text,
                            // so 24.6 gives "25" and the label reads "-25%".
                            val discountValue = try {
                                Global.getDiscountedPrice(
                                    arrListProductListing[position].final_price.toString(),
                                    arrListProductListing[position].regular_price.toString()
                                ).roundToInt().toString()
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                            holder.binding.txtFinalPrice.setTextColor(activity.resources.getColor(R.color.product_price_color))

                            holder.binding.txtFinalPrice.visibility = View.VISIBLE
                            holder.binding.txtRegularPrice.visibility = View.VISIBLE
                            // Assigning paintFlags replaces any flags already on the view with
                            // strike-through alone, rather than adding strike-through to them.
                            holder.binding.txtRegularPrice.paintFlags =
                                Paint.STRIKE_THRU_TEXT_FLAG
                            holder.binding.ivSale.visibility = View.VISIBLE
                            holder.binding.ivSale.text = "-$discountValue%"
                        } else {
                            holder.binding.ivSale.visibility = View.GONE
                            holder.binding.txtRegularPrice.visibility = View.GONE
                            holder.binding.txtFinalPrice.setTextColor(activity.resources.getColor(R.color.primary_text_color))
                        }
                    } else {
                        // Reached when final_price is null, because a null String? prints as
                        // "null" through toString().
                        holder.binding.ivSale.visibility = View.GONE
                        holder.binding.txtRegularPrice.visibility = View.GONE
                        holder.binding.txtFinalPrice.setTextColor(activity.resources.getColor(R.color.primary_text_color))
                    }

                    // Loads the product image into ivProduct through Global.loadImagesUsingCoil
                    // and passes the row's spinner view along with it. Loading is handed to that
                    // helper and is not awaited here.
                    Global.loadImagesUsingCoil(
                        activity,
                        arrListProductListing[position].image,
                        holder.binding.ivProduct,
                        null,
                        holder.binding.layoutSpinner.root
                    )

                    // The lambdas read the holder's current position when clicked. The activity
                    // must be a ProductListingActivity, or the cast throws ClassCastException on click.
                    holder.binding.ivWishlist.setOnClickListener { view ->
                        val pos = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
                        (activity as ProductListingActivity).productListingWishListClickListener(
                            pos,
                            arrListProductListing[pos]
                        )
                    }

                    // The item click sends the whole shared list and the product image view along
                    // with the tapped position, not just the single model.
                    holder.binding.cvMainHolder.setOnClickListener { view ->
                        val pos = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
                        (activity as ProductListingActivity).productListingItemClickListener(
                            pos,
                            holder.binding.ivProduct,
                            arrListProductListing
                        )
                    }
                }
            }
            is HeaderViewHolder -> {

                // The pattern media gets full width and a fixed height from
                // Global.getDimenVallue(activity, 300.0). The same params go to both the image and
                // the video view, so they fill the same box whichever one is visible.
                val params = (RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    Global.getDimenVallue(
                        activity,
                        300.0
                    ).toInt()
                ))

                // item is the same model as arrListProductListing[position] and is used for the
                // media decisions below.
                val item = arrListProductListing[position]

                (holder as HeaderViewHolder).binding.ivProductPattern.layoutParams = params
                holder.binding.myVideoPattern.layoutParams = params
                holder.binding.ivProductPattern.scaleType = ImageView.ScaleType.CENTER_CROP

                // New FrameLayout params give the row a two_dp start margin and a ten_dp end
                // margin, which replaces whatever layout params the row root had from inflation.
                val parms =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                parms.marginStart =
                    activity.resources.getDimension(R.dimen.two_dp).toInt()
                parms.marginEnd = activity.resources.getDimension(R.dimen.ten_dp).toInt()
                holder.binding.relMainHolderPattern.layoutParams = parms

                // media_type "V" selects video. The video view is shown, the image is made
                // INVISIBLE so it keeps its space, the spinner is hidden, and playback starts with
                // pattern_image parsed as a Uri and image as the second argument. Any exception
                // thrown inside the try is caught and ignored. image!! throws before the try if
                // image is null. When image contains ".gif", this branch changes no views, so the
                // holder keeps the visibility from its previous bind.
                if (item.media_type == "V") {
                    if (!item.image!!.contains(".gif")) {
                        println("Here media type & file 111 ${item.name} -- ${arrListProductListing[position].pattern_number} --${item.media_type} -- ${item.image}")
                        try {
                            (holder as HeaderViewHolder).binding.myVideoPattern.visibility =
                                View.VISIBLE
                            (holder as HeaderViewHolder).binding.ivProductPattern.visibility =
                                View.INVISIBLE
                            (holder as HeaderViewHolder).binding.layoutSpinnerPattern.root.visibility =
                                View.GONE
                            (holder as HeaderViewHolder).binding.myVideoPattern.start(
                                Uri.parse(item.pattern_image),
                                item.image
                            )
                        } catch (_: Exception) {
                        }
                    }
                } else {

                    // Non-video rows call release() on the video view and hide it before the image
                    // is shown, so a recycled holder does not keep the video media from a previous
                    // bind.
                    holder.binding.myVideoPattern.release()
                    holder.binding.myVideoPattern.visibility = View.GONE
                    holder.binding.ivProductPattern.visibility = View.VISIBLE

                    // pattern_image must be non-null here or !! throws NullPointerException. A
                    // ".gif" anywhere in the string selects the GIF loader, and any other value
                    // goes through the regular image loader together with the pattern spinner.
                    if (item.pattern_image!!.contains(".gif")) {
                        Global.loadGifUsingCoil(
                            activity,
                            item.pattern_image,
                            holder.binding.ivProductPattern
                        )

                    } else {
                        Global.loadImagesUsingCoil(
                            activity,
                            arrListProductListing[position].pattern_image,
                            holder.binding.ivProductPattern,
                            null,
                            holder.binding.layoutSpinnerPattern.root
                        )

                    }
                }



                if (position >= 0) {
                    holder.binding.txtDescriptionPattern.text =
                        Global.firstLetterCaps(arrListProductListing[position].name)

                    // The pattern row takes its title from brand_name, while the grid card uses
                    // brand. Only the first character is titlecased after lowercasing, and a null
                    // brand_name gives null text.
                    holder.binding.txtTitlePattern.text =
                        arrListProductListing[position].brand_name?.lowercase(Locale.getDefault())
                            ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

                    // As in the grid branch, a null remaining_quantity counts as 0, and in-stock
                    // products lose the pre-order flag before the tag is chosen.
                    if ((arrListProductListing[position].remaining_quantity ?: 0) > 0) {
                        arrListProductListing[position].is_preorder = 0
                    }

                    // Uses the same tag priority as the grid card, but pre-order and sold out take
                    // red_color instead of product_tag_red_color.
                    if (arrListProductListing[position].is_preorder == 1) {
                        holder.binding.txtTagPattern.setTextColor(
                            ContextCompat.getColorStateList(
                                activity,
                                R.color.red_color
                            )
                        )
                        holder.binding.txtTagPattern.text =
                            activity.resources.getString(R.string.pre_order)
                        holder.binding.txtTagPattern.visibility = View.VISIBLE
                    } else if (arrListProductListing[position].is_saleable == 0) {
                        holder.binding.txtTagPattern.setTextColor(
                            ContextCompat.getColorStateList(
                                activity,
                                R.color.red_color
                            )
                        )
                        holder.binding.txtTagPattern.text =
                            activity.resources.getString(R.string.sold_out)
                        holder.binding.txtTagPattern.visibility = View.VISIBLE
                    } else if (arrListProductListing[position].is_trending == 1) {
                        holder.binding.txtTagPattern.setTextColor(
                            ContextCompat.getColorStateList(
                                activity,
                                R.color.title_text_color
                            )
                        )
                        holder.binding.txtTagPattern.text =
                            activity.resources.getString(R.string.label_new)
                        holder.binding.txtTagPattern.visibility = View.VISIBLE
                    } else if (arrListProductListing[position].is_featured == 1) {
                        holder.binding.txtTagPattern.setTextColor(
                            ContextCompat.getColorStateList(
                                activity,
                                R.color.title_text_color
                            )
                        )
                        holder.binding.txtTagPattern.text =
                            activity.resources.getString(R.string.label_bestseller)
                        holder.binding.txtTagPattern.visibility = View.VISIBLE
                    } else {
                        holder.binding.txtTagPattern.setTextColor(
                            ContextCompat.getColorStateList(
                                activity,
                                R.color.title_text_color
                            )
                        )
                        holder.binding.txtTagPattern.visibility = View.GONE
                    }

                    // There is no empty check here as in the grid card, so a null final_price
                    // reaches the formatter as the string "null".
                    holder.binding.txtFinalPricePattern.text =
                        Global.setPriceWithCurrency(
                            activity,
                            arrListProductListing[position].final_price.toString()
                        )

                    // Show the wishlist icon as selected when the product is saved locally
                    if (productsDBHelper.isProductPresentInWishlist(arrListProductListing[position].id)) {
                        // As in the grid card, a DB hit with item_in_wishlist "1" selects the icon
                        // directly; otherwise a second DB lookup decides between the two icons.
                        if (arrListProductListing[position].item_in_wishlist != "1") {
                            if (!productsDBHelper.isProductPresentInWishlist(arrListProductListing[position].id))
                                holder.binding.ivWishlistPattern.setImageResource(R.drawable.ic_wishlist_unselected_circle)
                            else
                                holder.binding.ivWishlistPattern.setImageResource(R.drawable.ic_wishlist_selected_circle)
                        } else {
                            holder.binding.ivWishlistPattern.setImageResource(R.drawable.ic_wishlist_selected_circle)
                        }
                    } else {
                        holder.binding.ivWishlistPattern.setImageResource(R.drawable.ic_wishlist_unselected_circle)
                    }

                    // Sizes are joined with " | " in list order, and the same null rules apply as
                    // in the grid card.
                    if (!(arrListProductListing[position].sizes.isNullOrEmpty())) {
                        if (arrListProductListing[position].sizes!!.size > 0) {
                            holder.binding.txtAvailableSizesPattern.visibility = View.GONE

                            var sizes = ""
                            for (i in arrListProductListing[position].sizes!!.indices) {
                                sizes =
                                    if (i == 0) {
                                        arrListProductListing[position].sizes!![i]!!
                                    } else {
                                        sizes + " | " + arrListProductListing[position].sizes!![i]
                                    }
                            }

                            holder.binding.txtAvailableSizesPattern.text = sizes
                        } else {
                            holder.binding.txtAvailableSizesPattern.visibility = View.GONE
                        }
                    } else {
                        holder.binding.txtAvailableSizesPattern.visibility = View.GONE
                    }

                    if (arrListProductListing[position].is_featured==1) {
                        holder.binding.relExclusivePattern.visibility =
                            View.GONE
                    } else {
                        holder.binding.relExclusivePattern.visibility = View.GONE
                    }

                    // This pattern badge follows the same colour rule as the grid card: color_hex
                    // must parse with Color.parseColor, and primary_text_color is the fallback.
                    if (!arrListProductListing[position].badge.isNullOrEmpty()) {
                        holder.binding.txtBadgePattern.text = arrListProductListing[position].badge
                        holder.binding.txtBadgePattern.setTextColor(
                            if (!arrListProductListing[position].color_hex.isNullOrEmpty()
                            ) Color.parseColor(arrListProductListing[position].color_hex) else ContextCompat.getColor(
                                activity,
                                R.color.primary_text_color
                            )
                        )

                        holder.binding.relBadgePattern.visibility = View.VISIBLE
                    } else {
                        holder.binding.relBadgePattern.visibility = View.GONE
                    }

                    //if you want to show sale or discount product
                    if (Global.getDiscountedPrice(
                            arrListProductListing[position].final_price.toString(),
                            arrListProductListing[position].regular_price.toString()
                        ) > 0.0
                    ) {
                        val per =
                            if (Global.getDiscountedPrice(
                                    arrListProductListing[position].final_price.toString(),
                                    arrListProductListing[position].regular_price.toString()
                                ) > 1.0
                            ) {
                                Global.arabicToEnglish(
                                    Global.getDiscountedPrice(
                                        arrListProductListing[position].final_price.toString(),
                                        arrListProductListing[position].regular_price.toString()
                                    ).roundToInt().toString()
                                )
                            } else {
                                Global.arabicToEnglish(
                                    String.format(
                                        "%.2f", Global.getDiscountedPrice(
                                            arrListProductListing[position].final_price.toString(),
                                            arrListProductListing[position].regular_price.toString()
                                        )
                                    )
                                )
                            }
                        // This is computed outside any try block, so an exception from
                        // getDiscountedPrice propagates out of onBindViewHolder. roundToInt also
                        // throws IllegalArgumentException if the value is NaN. Otherwise a
                        // discount of 24.6 shows as "-25%".
                        val discountValue = Global.getDiscountedPrice(
                            arrListProductListing[position].final_price.toString(),
                            arrListProductListing[position].regular_price.toString()
                        ).roundToInt().toString()
                        holder.binding.txtRegularPricePattern.text =
                            Global.setPriceWithCurrency(
                                activity,
                                arrListProductListing[position].regular_price.toString()
                            )

                        holder.binding.txtFinalPricePattern.setTextColor(
                            activity.resources.getColor(
                                R.color.product_price_color
                            )
                        )

                        holder.binding.txtFinalPricePattern.visibility = View.VISIBLE
                        holder.binding.txtRegularPricePattern.visibility = View.VISIBLE
                        // As in the grid card, this assignment leaves strike-through as the only
                        // paint flag on the view.
                        holder.binding.txtRegularPricePattern.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        holder.binding.ivSalePattern.visibility = View.VISIBLE
                        holder.binding.ivSalePattern.text = "-$discountValue%"
                    } else {
                        holder.binding.ivSalePattern.visibility = View.GONE
                        holder.binding.txtRegularPricePattern.visibility = View.GONE
                        holder.binding.txtFinalPricePattern.setTextColor(activity.resources.getColor(R.color.primary_text_color))
                    }

                    // Reads the holder's current position on click and ignores taps while the
                    // holder has none. The activity must be a ProductListingActivity, or the cast
                    // throws ClassCastException.
                    holder.binding.ivWishlistPattern.setOnClickListener { view ->
                        val pos = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
                        (activity as ProductListingActivity).productListingWishListClickListener(
                            pos,
                            arrListProductListing[pos]
                        )
                    }


                    // release() is called on the pattern video before the click is forwarded, so
                    // the video view is released before the activity's item handler runs.
                    holder.binding.cvMainHolder.setOnClickListener { view ->
                        val pos = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
                        holder.binding.myVideoPattern.release()
                        (activity as ProductListingActivity).productListingItemClickListener(
                            pos,
                            holder.binding.ivProductPattern,
                            arrListProductListing
                        )
                    }
                }
            }
            is FooterHolderView -> {
            }
        }
    }

    /**
     * The footer check comes first, so the trailing placeholder maps to TYPE_LOADING whatever its
     * has_pattern holds. has_pattern == true treats null as false. Any exception, such as an index
     * past the end, is printed and the position falls back to TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = TYPE_ITEM
        try {
            viewType =
                if (isPositionFooter(position))
                    TYPE_LOADING
                else if (arrListProductListing[position].has_pattern == true)
                    TYPE_HEADER
                else
                    TYPE_ITEM
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return viewType
    }

    /**
     * The count includes the footer placeholder while one is added, because it lives in the same
     * list as the products.
     */
    override fun getItemCount(): Int {
        return arrListProductListing.size
    }

    /**
     * Inflates the binding that matches the view type code. Every code other than TYPE_LOADING and
     * TYPE_HEADER inflates the grid card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            TYPE_LOADING -> {
                viewHolder = FooterHolderView(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.loading_footer_product_listing,
                        parent,
                        false
                    )
                )
            }
            TYPE_HEADER -> {
                viewHolder = HeaderViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.lv_item_product_pattern,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Records the display width for footers created later. activity!! throws
                // NullPointerException if the field is null.
                loadingWidth = activity!!.resources.displayMetrics.widthPixels
                viewHolder = ItemViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.lv_item_product_grid,
                        parent,
                        false
                    )
                )
            }
        }
        return viewHolder
    }


    //compares the index with the header view type
    private fun isPositionHeader(position: Int): Boolean {

        return position == TYPE_HEADER
    }

    //just to check the index is footer or not
    private fun isPositionFooter(position: Int): Boolean {
        // True only for the last index and only while a footer is added. For example, with 11
        // elements including the placeholder, position 10 is the footer and positions 0 to 9 are
        // products.
        return position == arrListProductListing.size - 1 && isLoadingAdded
    }

    //just to check the list is empty or not,
    // returns true if list empty.
    fun isEmpty(): Boolean {
        // This uses itemCount, so a list holding only the footer placeholder does not count as
        // empty.
        return itemCount == 0
    }

    //add loading for pagination
    fun addLoadingFooter() {
        // The flag is set before add, so any view-type lookup for the new last position already
        // treats it as the footer.
        isLoadingAdded = true
        add(
            ProductListingProductModel()
        )
    }

    //remove loading for pagination
    fun removeLoadingFooter() {
        // Whatever element is last gets removed, so this must follow addLoadingFooter with no
        // product appended after the placeholder. On an empty list the index is -1 and getItem
        // throws IndexOutOfBoundsException. getItem never returns null, so the let block always
        // runs.
        isLoadingAdded = false
        val position: Int = arrListProductListing.size - 1
        val item = getItem(position)
        item?.let {
            arrListProductListing.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private fun getItem(position: Int): ProductListingProductModel {
        return arrListProductListing[position]
    }

    /**
     * Appends to the shared list and notifies a single insertion at the new last index; for
     * example, a size of 10 after adding means position 9. While a footer is present, a new item
     * lands after the placeholder.
     */
    fun add(mc: ProductListingProductModel) {
        arrListProductListing.add(mc)
        notifyItemInserted(arrListProductListing.size - 1)
    }

    fun addAll(mcList: ArrayList<ProductListingProductModel>) {
        // Iterates over a copy, so passing the adapter's own list does not throw
        // ConcurrentModificationException while add grows it. Each element triggers its own
        // insertion notice.
        for (mc in ArrayList(mcList)) {
            add(mc)
        }
    }

    /**
     * indexOf compares with equals, so the first element equal to the argument is removed. A model
     * that is not in the list gives -1 and nothing changes.
     */
    fun remove(city: ProductListingProductModel) {
        val position: Int = arrListProductListing.indexOf(city)
        var item: ProductListingProductModel? = null
        if (position >= 0) {
            item = getItem(position)
        }
        item?.let {
            arrListProductListing.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Video pattern rows restart playback whenever they are attached to the window. Grid cards and
     * the footer need no attach handling.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is HeaderViewHolder -> {
                // Playback restarts each time a video header scrolls into view. orEmpty() turns missing
                // media into an empty string rather than a null argument.
                if (arrListProductListing[holder.bindingAdapterPosition].media_type == "V") {
                    holder.binding.myVideoPattern.start(
                        Uri.parse(arrListProductListing[holder.bindingAdapterPosition].pattern_image.orEmpty()),
                        arrListProductListing[holder.bindingAdapterPosition].image.orEmpty()
                    )
                }
            }

            else -> {
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is HeaderViewHolder -> {
                // Pauses only a video that is playing, so a pattern row showing an image, or one
                // whose video never started, is left alone.
                if (holder.binding.myVideoPattern.isPlaying) {
                    holder.binding.myVideoPattern.pause()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Holder for grid cards. onBindViewHolder reaches every view through binding.
     */
    class ItemViewHolder(var binding: LvItemProductGridBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * Holder for pattern rows. Their binding carries both an image view and a video view for the
     * media area, and the attach and detach callbacks drive the video.
     */
    class HeaderViewHolder(var binding: LvItemProductPatternBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * Declared inner so it can read loadingWidth. The layout is inflated with the RecyclerView as
     * parent, so its root gets RecyclerView.LayoutParams, which the cast relies on. The footer
     * width then becomes the last recorded display width, such as 1080 on a 1080px-wide display.
     */
    private inner class FooterHolderView(var binding: LoadingFooterProductListingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = loadingWidth.toDouble().roundToInt()
        }
    }


}
