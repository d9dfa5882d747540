/*
 * Binds the items of one home-screen collection group into a RecyclerView, and picks each row's
 * layout and tap behaviour from the group's group_type and display_type. getItemViewType turns
 * those two codes into a view type. onCreateViewHolder inflates either the product row layout or
 * the group tile layout for that type, and onBindViewHolder sizes, fills and wires each row. Every
 * size and margin is a design value scaled by a per-device factor computed once at construction.
 * Taps open a product, listing, web or story screen through Intents, call AppNavigation, or report
 * to HomeProductInterface before navigating.
 */
package com.obvidor.wishlist.Home.Adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.StoryStatusViewActivity
import com.obvidor.wishlist.Home.interfaces.HomeProductInterface
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.WebView.WebViewActivity
import com.obvidor.wishlist.databinding.ItemHomeGroupListBinding
import com.obvidor.wishlist.databinding.ItemHomeProductBinding
import com.obvidor.wishlist.designer.model.DesignerDataModel
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.model.HomeCollection
import com.obvidor.wishlist.model.HomeCollectionGroupModel
import java.io.Serializable
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Holds one group's item list and the group settings shared by every row. listPosition and the
 * parent tab category and brand IDs are only passed on to the listener and to Intent extras. This
 * adapter reads arrCollectionList but never changes it, so row counts and position lookups stay
 * correct only if the caller notifies the adapter after changing the list.
 */
class CollectionGroupListAdapter(
    private val arrCollectionList: ArrayList<HomeCollection>,
    private val collectionGroup: HomeCollectionGroupModel, private val activity: Activity,
    private val productDBHelper: DBHelper?, private val homeProductInterface: HomeProductInterface,
    private val listPosition: Int?, private val parentTabCategoryID: String?,
    private val parentBrandID: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. PRODUCT and
     * SHOP_THE_LOOK both inflate the group tile layout. ADD_CART and the display-type values
     * inflate the product row layout.
     */
    private var PRODUCT = 1
    private var ADD_CART = 2
    private var SHOP_THE_LOOK = 3
    /**
     * DISPLAY_TYPE_CARAUSAL and DISPLAY_TYPE_GRID both hold 4, so a carousel group and a grid
     * group yield the same view type and the same holder class.
     */
    private var DISPLAY_TYPE_CARAUSAL: Int = 4
    private var DISPLAY_TYPE_GRID: Int = 4
    /**
     * Group image size in design units. It is multiplied by deviceMultiplier to size tiles, and it
     * is the divisor in the shop-the-look ratios that map product coordinates into design units.
     */
    private var image_width = collectionGroup.image_width
    private var image_height = collectionGroup.image_height
    /**
     * Each cast to Int runs at construction and throws if the group value is null. So a group
     * without image_margin, margin_top, margin_bottom or either hide flag cannot build this
     * adapter.
     */
    private var image_margin = collectionGroup.image_margin as Int
    private var margin_top = collectionGroup.margin_top as Int
    private var margin_bottom = collectionGroup.margin_bottom as Int
    /**
     * A value of 0 shows the collection title in the G branch, and any other value hides it. The
     * subtitle flag on the next line follows the same rule.
     */
    private var hide_collection_title = collectionGroup.hide_collection_title as Int
    private var hide_collection_sub_title = collectionGroup.hide_collection_sub_title as Int
    /**
     * Scale factor from a 320-unit design width to the device width, applied to every size and
     * margin below. For a device width of 1080 it is 1080 / 320 = 3.375, so a 10-unit margin
     * becomes 33 after truncation to Int.
     */
    private var deviceMultiplier = Global.getDeviceWidth(activity) / 320.0

    /**
     * Half of the device width after 20 scaled units of side space are taken away. At 1080 wide:
     * (1080 − 20 × 3.375) / 2 = 506.25.
     */
    private var screenWidthForCategories =
        (Global.getDeviceWidth(activity) - (20 * deviceMultiplier)) / 2
    /**
     * The category image width and height both start at that half width, which makes a square.
     */
    private var imageWidthForCategories = screenWidthForCategories
    private var imageHeightForCategories = screenWidthForCategories

    /**
     * Tile edge for FC, FB and EB rows: the same reduced width divided by 2.5, so about two and a
     * half tiles span the screen. At 1080 wide: 1012.5 / 2.5 = 405. The height equals the width,
     * so these tiles are square.
     */
    private var screenWidthForFC = (Global.getDeviceWidth(activity) - (20 * deviceMultiplier)) / 2.5
    private var screenHeightForFC = screenWidthForFC


    /**
     * Chooses one of two layouts from the view type. ADD_CART and the shared carousel/grid value
     * get item_home_product in a ProductListHolder. SHOP_THE_LOOK and every other value, PRODUCT
     * included, get item_home_group_list in a GroupListHolder. onBindViewHolder tests the holder
     * class, so this mapping must stay in step with the group types handled there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ADD_CART || viewType == DISPLAY_TYPE_CARAUSAL || viewType == DISPLAY_TYPE_GRID) {
            // attachToParent is false because RecyclerView attaches the row view itself when it
            // lays the row out.
            val binding: ItemHomeProductBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home_product,
                parent,
                false
            )
            ProductListHolder(binding)
        } else if (viewType == SHOP_THE_LOOK) {
            val binding: ItemHomeGroupListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home_group_list,
                parent,
                false
            )
            GroupListHolder(binding)
        } else {
            // Same layout as the SHOP_THE_LOOK branch. G, FC, FB and EB groups arrive here through
            // the PRODUCT fallback in getItemViewType.
            val binding: ItemHomeGroupListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home_group_list,
                parent,
                false
            )
            GroupListHolder(binding)
        }
    }

    /**
     * One row per collection. An empty list shows no rows, and onBindViewHolder is never called.
     */
    override fun getItemCount(): Int {
        return arrCollectionList.size
    }

    /**
     * Binding runs in three stages. First comes product-row setup when the holder is a
     * ProductListHolder, then a when on group_type that fills group tiles, and last the row-wide
     * click listener. Each tile branch checks the holder class again, so a mismatched holder is
     * skipped rather than cast. Everything runs inside one try, so a failure part way through
     * leaves the row bound only up to the failing step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val collection = arrCollectionList[position]
            // Home Product Display Type - Horizontal Scroll
            if (holder is ProductListHolder) {
                // Only these six group types use the product row. They are the types
                // getItemViewType maps to ADD_CART or a display type, so any ProductListHolder
                // that reaches this line belongs to one of them.
                if ((collectionGroup.group_type == "C") || (collectionGroup.group_type == "N") || (collectionGroup.group_type == "CE") || (collectionGroup.group_type == "B") || (collectionGroup.group_type == "S") || (collectionGroup.group_type == "F")) {
                    // Fixed card of 120 by 180 units converted through Global.getDimenVallue.
                    // Unlike group tiles, product rows ignore the group's image_width and
                    // image_height.
                    holder.binding.relMainHolder.layoutParams.width =
                        Global.getDimenVallue(activity, 120.0).toInt()

                    // The image takes the full 120-unit card width and a height of 180 units, a
                    // 2:3 shape.
                    holder.binding.ivProduct.layoutParams.width =
                        Global.getDimenVallue(activity, 120.0).toInt()
                    holder.binding.ivProduct.layoutParams.height =
                        Global.getDimenVallue(activity, 180.0).toInt()

                    holder.binding.txtProductName.setVisibility(View.VISIBLE)
                    // A hide_product_details value of 1 hides brand and price. Any other value,
                    // null included, shows them.
                    if (collectionGroup.hide_product_details == 1) {
                        holder.binding.txtBrandName.setVisibility(View.GONE)
                        holder.binding.linPrice.setVisibility(View.GONE)
                    } else {
                        holder.binding.txtBrandName.setVisibility(View.VISIBLE)
                        holder.binding.linPrice.setVisibility(View.VISIBLE)
                    }

                    // Any image URL that contains .gif anywhere goes to the GIF loader, and
                    // everything else to the normal loader. A null image throws on the !!, and the
                    // outer catch ends binding for this row.
                    if (collection.image!!.contains(".gif")) {
                        Global.loadGifUsingCoil(
                            activity, collection.image, holder.binding.ivProduct
                        )
                    } else {
                        Global.loadImagesUsingCoil(
                            activity, collection.image, holder.binding.ivProduct
                        )
                    }

                    // The first item gets both a start and an end margin, and later items get only
                    // an end margin, so every gap and both outer edges measure 10 scaled units. At
                    // multiplier 3.375 that is 33 pixels. The else branch sets start to 0 because
                    // a recycled holder may still carry the first item's start margin.
                    if (position == 0) {
                        (holder.binding.relMainHolder.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                            (deviceMultiplier * 10).toInt()
                        )
                        (holder.binding.relMainHolder.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                            (deviceMultiplier * 10).toInt()
                        )
                    } else {
                        (holder.binding.relMainHolder.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                            0
                        )
                        (holder.binding.relMainHolder.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                            (deviceMultiplier * 10).toInt()
                        )
                    }

                    // Title-cases the name word by word. It lowercases with the default locale,
                    // splits on single spaces, and upper-cases the first character of each piece.
                    // "BLUE cotton SHIRT" becomes "Blue Cotton Shirt". A double space leaves an
                    // empty piece, which stays empty. A null name throws on the !!.
                    holder.binding.txtProductName.text =
                        collection.name!!.lowercase(Locale.getDefault()).split(' ').joinToString(
                            " "
                        ) { e ->
                            e.replaceFirstChar { it.uppercase() }
                        }

                    // Show Original Price
                    if (collection.final_price != null) {
                        // The final price text is written only when final_price is non-null and
                        // non-empty. Otherwise the TextView's text is not touched.
                        if (collection.final_price?.isNotEmpty() == true) {
                            holder.binding.txtFinalPrice.text =
                                Global.setPriceWithCurrency(
                                    activity, collection.final_price.toString()
                                )
                        }
                    }

                    // Show Regular Price when discounted
                    if (collection.final_price != null) {
                        if (collection.final_price?.isNotEmpty() == true) {
                            if (collection.regular_price != null) {
                                if (collection.regular_price?.isNotEmpty() == true) {
                                    // A positive result from Global.getDiscountedPrice for the
                                    // final and regular prices selects the discounted style: the
                                    // regular price is shown struck through and the final price
                                    // uses product_price_color. A result of zero or less hides the
                                    // regular price and sets the final price in
                                    // primary_text_color.
                                    if (Global.getDiscountedPrice(
                                            collection.final_price.toString(),
                                            collection.regular_price.toString()
                                        ) > 0
                                    ) {
                                        // Discount value is converted but not displayed
                                        if (Global.getDiscountedPrice(
                                                collection.final_price.toString(),
                                                collection.regular_price.toString()
                                            ) > 1
                                        ) {
                                            // Results above 1 are rounded to a whole number (12.6
                                            // becomes "13"), and results up to 1 are formatted
                                            // with two decimals. Both then pass through
                                            // Global.arabicToEnglish.
                                            Global.arabicToEnglish(
                                                Global.getDiscountedPrice(
                                                    collection.final_price.toString(),
                                                    collection.regular_price.toString()
                                                ).roundToInt().toString()
                                            )
                                        } else {
                                            Global.arabicToEnglish(
                                                String.format(
                                                    "%.2f",
                                                    Global.getDiscountedPrice(
                                                        collection.final_price.toString(),
                                                        collection.regular_price.toString()
                                                    )
                                                )
                                            )
                                        }
                                        holder.binding.txtRegularPrice.text =
                                            Global.setPriceWithCurrency(
                                                activity, collection.regular_price.toString()
                                            )

                                        // Set Price TextView Color
                                        holder.binding.txtFinalPrice.setTextColor(
                                            activity.resources.getColor(
                                                R.color.product_price_color
                                            )
                                        )

                                        holder.binding.txtFinalPrice.setVisibility(View.VISIBLE)
                                        holder.binding.txtRegularPrice.setVisibility(View.VISIBLE)
                                        // setPaintFlags replaces the view's whole paint flag set
                                        // with the strike-through flag; it does not add the flag
                                        // to the existing ones.
                                        holder.binding.txtRegularPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                                    } else {
                                        holder.binding.txtRegularPrice.setVisibility(View.GONE)

                                        holder.binding.txtFinalPrice.setTextColor(
                                            activity.resources.getColor(
                                                R.color.primary_text_color
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    holder.binding.txtBrandName.setVisibility(View.GONE)
                    holder.binding.txtRegularPrice.setVisibility(View.GONE)
                    holder.binding.txtFinalPrice.setVisibility(View.GONE)
                    // Tapping the card opens product details for the collection's own id.
                    // Appending "" turns the id into a String extra even when it is null or not a
                    // string.
                    holder.binding.relMainHolder.setOnClickListener {
                        val intent =
                            Intent(activity, ProductDetailsActivity::class.java)
                        intent.putExtra(
                            "strProductID", collection.id.toString() + ""
                        )
                        intent.putExtra(
                            "strProductName", collection.name.toString()
                        )
                        activity.startActivity(intent)
                    }

                    // Image taps are checked in order. A non-null, non-empty link_id routes by
                    // link_type. Failing that, a product_type of Grouped or Simple opens product
                    // details, and then a type of Grouped or Simple does the same. Any other case,
                    // including a link_type not listed, does nothing.
                    holder.binding.ivProduct.setOnClickListener {
                        if (collection.link_id != null && collection.link_id?.length != 0) {
                            when (collection.link_type) {
                                "C" -> {
                                    // Category link: the listing opens with link_id as categoryID.
                                    // brandID is parentBrandID unless that equals "", in which
                                    // case "" is sent. A null parentBrandID is not equal to "", so
                                    // null is passed through.
                                    val intent = Intent(activity, ProductListingActivity::class.java)
                                    intent.putExtra("categoryID", collection.link_id.toString())
                                    intent.putExtra(
                                        "brandID",
                                        if (parentBrandID != "") parentBrandID else ""
                                    )
                                    intent.putExtra("strFilterBrandID", "")
                                    intent.putExtra("shopID", "")
                                    intent.putExtra(
                                        "header_text", collection.name.toString()
                                    )
                                    // isInWishlist carries item_in_wishlist converted with toInt,
                                    // or null when the item has none.
                                    intent.putExtra("isInWishlist", collection.item_in_wishlist?.toInt())
                                    intent.putExtra("isFromSuggestion", "yes")
                                    activity.startActivity(intent)
                                }
                                "B" -> {
                                    // Brand link: the listing opens inside the parent tab's
                                    // category and is filtered by link_id as brand. link_id is
                                    // also sent as brandID, but only when parentBrandID is "".
                                    val intent = Intent(activity, ProductListingActivity::class.java)
                                    intent.putExtra("categoryID", parentTabCategoryID)
                                    intent.putExtra(
                                        "brandID",
                                        if (parentBrandID != "") parentBrandID else collection.link_id.toString() + ""
                                    )
                                    intent.putExtra(
                                        "strFilterBrandID", collection.link_id.toString() + ""
                                    )
                                    intent.putExtra("shopID", "")
                                    intent.putExtra("isFeatured", "")
                                    intent.putExtra(
                                        "header_text", collection.name
                                    )
                                    intent.putExtra("isInWishlist", collection.item_in_wishlist?.toInt())
                                    intent.putExtra("isFromSuggestion", "yes")
                                    intent.putExtra("isFromBrandsWithTiers", "no")
                                    activity.startActivity(intent)
                                }
                                "P" -> {
                                    val intent = Intent(
                                        activity, ProductDetailsActivity::class.java
                                    )
                                    // Product link: the product opened is link_id, not the
                                    // collection's own id.
                                    intent.putExtra("strProductID", collection.link_id.toString())
                                    intent.putExtra(
                                        "strProductName", collection.name.toString()
                                    )
                                    intent.putExtra("isFromSuggestion", "yes")
                                    activity.startActivity(intent)
                                }
                                "BR" -> {
                                    // BR sends the same extras as B, except that it clears
                                    // categoryID and sends no isFromBrandsWithTiers.
                                    val intent = Intent(activity, ProductListingActivity::class.java)
                                    intent.putExtra("categoryID", "")
                                    intent.putExtra(
                                        "brandID",
                                        if (parentBrandID != "") parentBrandID else collection.link_id.toString() + ""
                                    )
                                    intent.putExtra(
                                        "strFilterBrandID", collection.link_id.toString() + ""
                                    )
                                    intent.putExtra("shopID", "")
                                    intent.putExtra("isFeatured", "")
                                    intent.putExtra(
                                        "header_text", collection.name
                                    )
                                    intent.putExtra("isInWishlist", collection.item_in_wishlist?.toInt())
                                    intent.putExtra("isFromSuggestion", "yes")
                                    activity.startActivity(intent)
                                }
                            }
                        } else if ((collection.product_type == "Grouped") || (collection.product_type == "Simple")) {
                            // The listener receives the tapped row position and the parent list
                            // position, which may be null, before the details screen starts.
                            homeProductInterface.onProductDetailsClicked(
                                position,
                                listPosition
                            )
                            val intent =
                                Intent(activity, ProductDetailsActivity::class.java)
                            intent.putExtra(
                                "strProductID", collection.id.toString() + ""
                            )
                            intent.putExtra(
                                "strProductName", collection.name.toString()
                            )
                            activity.startActivity(intent)
                        } else if ((collection.type == "Grouped") || (collection.type == "Simple")) {
                            homeProductInterface.onProductDetailsClicked(
                                position,
                                listPosition
                            )
                            val intent =
                                Intent(activity, ProductDetailsActivity::class.java)
                            intent.putExtra(
                                "strProductID", collection.id.toString() + ""
                            )
                            intent.putExtra(
                                "strProductName", collection.name.toString()
                            )
                            activity.startActivity(intent)
                        }
                    }
                }
            }
            // Home Group Display Types
            when (collectionGroup.group_type) {
                "G" -> {
                    // G rows are image tiles with an optional title, subtitle and button. A
                    // display_type of G switches to grid sizing and drops all text.
                    if (holder is GroupListHolder) {
                        // Show Title
                        holder.binding.txtTitle.setTypeface(Global.fontBold)
                        // Show Sub Title
                        holder.binding.txtSubtitle.setTypeface(Global.fontSemiBold)
                        // Show Button Text
                        holder.binding.txtShop.setTypeface(Global.fontBtn)

                        // A null or empty bg_color leaves the background unchanged. Any other
                        // value must be a string that Color.parseColor accepts, such as "#RRGGBB".
                        // Anything else throws IllegalArgumentException, and the outer catch stops
                        // binding this row.
                        if (collectionGroup.bg_color != null) {
                            if (collectionGroup.bg_color?.length != 0) {
                                holder.binding.clMain.setBackgroundColor(
                                    Color.parseColor(
                                        collectionGroup.bg_color
                                    )
                                )
                            }
                        }

                        // The title is shown only when the group does not hide titles and this
                        // item's title is non-null and non-empty. Every other case sets GONE, so a
                        // recycled tile never keeps an earlier item's title.
                        if (hide_collection_title == 0) {
                            if (collection.title != null) {
                                if (collection.title?.length != 0) {
                                    holder.binding.txtTitle.setVisibility(View.VISIBLE)
                                    holder.binding.txtTitle.setText(collection.title)
                                } else {
                                    holder.binding.txtTitle.setVisibility(View.GONE)
                                }
                            } else {
                                holder.binding.txtTitle.setVisibility(View.GONE)
                            }
                        } else {
                            holder.binding.txtTitle.setVisibility(View.GONE)
                        }
                        // The subtitle follows the same rule. The first VISIBLE call is overridden
                        // below whenever sub_title is null or empty.
                        if (hide_collection_sub_title == 0) {
                            holder.binding.txtSubtitle.setVisibility(View.VISIBLE)
                            if (collection.sub_title != null) {
                                if (collection.sub_title?.length != 0) {
                                    holder.binding.txtSubtitle.setVisibility(View.VISIBLE)
                                    holder.binding.txtSubtitle.setText(collection.sub_title)
                                } else {
                                    holder.binding.txtSubtitle.setVisibility(View.GONE)
                                }
                            } else {
                                holder.binding.txtSubtitle.setVisibility(View.GONE)
                            }
                        } else {
                            holder.binding.txtSubtitle.setVisibility(View.GONE)
                        }

                        // The button is shown only when button_text still has characters after
                        // trimming, so "   " hides it. A non-blank value is displayed untrimmed.
                        if ((collection.button_text?.trim()?.toString().let {
                                it?.isNotEmpty()
                            }) == true) {
                            holder.binding.txtShop.setVisibility(View.VISIBLE)
                            holder.binding.txtShop.setText(collection.button_text)
                        } else {
                            holder.binding.txtShop.setVisibility(View.GONE)
                        }

                        // Grid sizing: the first item is a full image_width by image_height tile,
                        // scaled. Every later item is a square whose side is half of (image_height
                        // minus the margin), scaled. An image_margin of 0 is treated as 5 in both
                        // the size and the margins.
                        if (collectionGroup.display_type == "G") {
                            println("Here Grid Height-Width $image_width - $image_height")
                            // Worked numbers with image_height 300, image_margin 0 and multiplier
                            // 3.375. A later tile's side is 3.375 × (300 − 5) = 995.625, truncated
                            // to 995 and halved by integer division to 497. The margin is 3.375 ×
                            // 5 = 16. Two tiles plus one margin come to 1010, close to the first
                            // tile's 1012-pixel height.
                            if (position != 0) {
                                // Items after the first take half of the height minus the margin
                                if (image_width != null) {
                                    holder.binding.imgProduct.layoutParams.width =
                                        ((deviceMultiplier) * ((image_height!!.toInt()) - (if (image_margin == 0) 5 else image_margin))).toInt() / 2
                                    holder.binding.layoutSpinner.root.layoutParams.width =
                                        ((deviceMultiplier) * ((image_height!!.toInt()) - (if (image_margin == 0) 5 else image_margin))).toInt() / 2
                                    holder.binding.mcMain.layoutParams.width =
                                        ((deviceMultiplier) * ((image_height!!.toInt()) - (if (image_margin == 0) 5 else image_margin))).toInt() / 2
                                }
                                if (image_height != null) {
                                    holder.binding.imgProduct.layoutParams.height =
                                        ((deviceMultiplier) * ((image_height!!.toInt()) - (if (image_margin == 0) 5 else image_margin))).toInt() / 2
                                    holder.binding.layoutSpinner.root.layoutParams.height =
                                        ((deviceMultiplier) * ((image_height!!.toInt()) - (if (image_margin == 0) 5 else image_margin))).toInt() / 2
                                }

                                (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                                    if (image_margin == 0) (deviceMultiplier * 5).toInt() else (deviceMultiplier * image_margin).toInt()

                                (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                                    0
                                )
                                (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                                    if (image_margin == 0) (deviceMultiplier * 5).toInt() else (deviceMultiplier * image_margin).toInt()
                                )
                            } else {
                                // The first item uses plain scaled sizes. For example, an
                                // image_width of 250 gives 250 × 3.375 = 843.75, truncated to 843.
                                if (image_width != null) {
                                    holder.binding.imgProduct.layoutParams.width =
                                        ((deviceMultiplier) * (image_width!!.toInt())).toInt()
                                    holder.binding.layoutSpinner.root.layoutParams.width =
                                        ((deviceMultiplier) * (image_width!!.toInt())).toInt()
                                    holder.binding.mcMain.layoutParams.width =
                                        ((deviceMultiplier) * (image_width!!.toInt())).toInt()
                                }
                                if (image_height != null) {
                                    holder.binding.imgProduct.layoutParams.height =
                                        ((deviceMultiplier) * (image_height!!.toInt())).toInt()
                                    holder.binding.layoutSpinner.root.layoutParams.height =
                                        ((deviceMultiplier) * (image_height!!.toInt())).toInt()
                                }
                                (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                                    if (image_margin == 0) (deviceMultiplier * 5).toInt() else (deviceMultiplier * image_margin).toInt()
                                )
                            }

                            // FIT_XY stretches the image to the computed box. The three text views
                            // are hidden here, after the title and button checks above, so in grid
                            // mode this hiding always wins.
                            holder.binding.imgProduct.setScaleType(ImageView.ScaleType.FIT_XY)
                            holder.binding.txtTitle.setVisibility(View.GONE)
                            holder.binding.txtSubtitle.setVisibility(View.GONE)
                            holder.binding.txtShop.setVisibility(View.GONE)
                        } else {
                            // Non-grid G tiles get the full scaled size for every item and use
                            // CENTER_CROP, so the image fills the tile and the excess is cropped.
                            // The first item gets image_margin on both sides and later items only
                            // at the end. A margin of 0 leaves the tiles touching.
                            if (image_width != null) {
                                holder.binding.imgProduct.layoutParams.width =
                                    ((deviceMultiplier) * (image_width!!.toInt())).toInt()
                                holder.binding.layoutSpinner.root.layoutParams.width =
                                    ((deviceMultiplier) * (image_width!!.toInt())).toInt()
                                holder.binding.mcMain.layoutParams.width =
                                    ((deviceMultiplier) * (image_width!!.toInt())).toInt()
                            }
                            if (image_height != null) {
                                holder.binding.imgProduct.layoutParams.height =
                                    ((deviceMultiplier) * (image_height!!.toInt())).toInt()
                                holder.binding.layoutSpinner.root.layoutParams.height =
                                    ((deviceMultiplier) * (image_height!!.toInt())).toInt()
                            }
                            if (position == 0) {
                                (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                                    (deviceMultiplier * image_margin).toInt()
                                )
                                (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                                    (deviceMultiplier * image_margin).toInt()
                                )
                            } else {
                                (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                                    0
                                )
                                (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                                    (deviceMultiplier * image_margin).toInt()
                                )
                            }
                            holder.binding.imgProduct.setScaleType(ImageView.ScaleType.CENTER_CROP)
                        }

                        // GIFs go to the GIF loader and other images to loadImagesUsingCoil. Both
                        // calls receive the layoutSpinner view along with the image view.
                        if (collection.image!!.contains(".gif")) {
                            Global.loadGifUsingCoil(
                                activity,
                                collection.image,
                                holder.binding.imgProduct, holder.binding.layoutSpinner.root
                            )
                        } else {
                            Global.loadImagesUsingCoil(
                                activity,
                                collection.image,
                                holder.binding.imgProduct, null, holder.binding.layoutSpinner.root
                            )
                        }
                    }
                }
                "SL" -> {
                    // SL (shop the look) rows show one scaled image per item with tappable markers
                    // laid over it. Each marker is paired with a popup view placed in the outer
                    // layout. Tapping a marker toggles its popup and fills it with that product's
                    // details.
                    if (holder is GroupListHolder) {
                        // Shop The Look Code Start
                        val childView1: MutableList<View> = ArrayList()
                        // childView1 holds the markers, childView2 the matching popups, and
                        // childProductIndexes the shop_look_product index for each. The three
                        // lists always grow together, so one list index refers to the same product
                        // in all three.
                        val childView2: MutableList<View> = ArrayList()
                        val childProductIndexes: MutableList<Int> = ArrayList()
                        if (image_width != null) {
                            holder.binding.imgProduct.layoutParams.width =
                                ((deviceMultiplier) * (image_width!!.toInt())).toInt()
                            holder.binding.layoutSpinner.root.layoutParams.width =
                                ((deviceMultiplier) * (image_width!!.toInt())).toInt()
                            holder.binding.mcMain.layoutParams.width =
                                ((deviceMultiplier) * (image_width!!.toInt())).toInt()
                        }
                        if (image_height != null) {
                            holder.binding.imgProduct.layoutParams.height =
                                ((deviceMultiplier) * (image_height!!.toInt())).toInt()
                            holder.binding.layoutSpinner.root.layoutParams.height =
                                ((deviceMultiplier) * (image_height!!.toInt())).toInt()
                        }

                        // Spacing: the first item starts with image_margin, and every item ends
                        // with 10 scaled units.
                        if (position == 0) {
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                                (deviceMultiplier * image_margin).toInt()
                            )
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                                (deviceMultiplier * 10).toInt()
                            )
                        } else {
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                                0
                            )
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                                (deviceMultiplier * 10).toInt()
                            )
                        }

                        // Unlike the other branches, this one does not treat GIFs separately;
                        // every image goes to loadImagesUsingCoil.
                        Global.loadImagesUsingCoil(
                            activity, collection.image, holder.binding.imgProduct, null,
                            holder.binding.layoutSpinner.root
                        )

                        // FIT_XY stretches the image to exactly the scaled design box. The marker
                        // positions are computed from that same design size, so this keeps them
                        // lined up with the picture.
                        holder.binding.imgProduct.setScaleType(ImageView.ScaleType.FIT_XY)
                        holder.binding.linPlus.setVisibility(View.VISIBLE)
                        // Clearing both containers first removes the markers and popups left by
                        // whatever item this recycled holder showed before.
                        holder.binding.customView.removeAllViews()
                        // customView is itself a child of customViewLayout, so it is put back.
                        holder.binding.customViewLayout.removeAllViews()
                        holder.binding.customViewLayout.addView(holder.binding.customView)
                        var isDialogViewOpen = false
                        // Entries with null or empty coordinates get no marker. coordinates is
                        // "x,y" in pixels of the item's own image. A value with fewer than two
                        // parts throws IndexOutOfBoundsException at coordinates[1], and the outer
                        // catch ends binding.
                        collection.shop_look_product?.forEachIndexed { index, data ->
                            if (!data?.coordinates.isNullOrEmpty()) {
                                val coordinates: List<String> =
                                    data?.coordinates?.split(",") ?: ArrayList<String>()
                                // These ratios compare the item's own image size with the group's
                                // design size; dividing a coordinate by a ratio converts it into
                                // design units. With an item image of 1000 × 1200 and a group size
                                // of 250 × 300, both ratios are 4.
                                val computeImageHeightRatio =
                                    Extensions.convertStringToFloat(collection.image_height.toString() + "") / Extensions.convertStringToFloat(
                                        image_height + ""
                                    )
                                val computeImageWidthRatio =
                                    Extensions.convertStringToFloat(collection.image_width.toString() + "") / Extensions.convertStringToFloat(
                                        image_width + ""
                                    )
                                val widthOfPlusSymbol =
                                    Extensions.convertStringToInt(coordinates[0] + "")
                                val heightOfPlusSymbol =
                                    Extensions.convertStringToInt(coordinates[1] + "")
                                // startRange is the same x coordinate. marginEnd to endRange
                                // covers the right-most 220 pixels of the item image, which is
                                // 780..1000 for a 1000-wide image.
                                val startRange =
                                    Extensions.convertStringToInt(coordinates[0] + "")
                                val marginEnd =
                                    Extensions.convertStringToInt(collection.image_width.toString() + "") - 220
                                val endRange =
                                    Extensions.convertStringToInt(collection.image_width.toString() + "")

                                // Horizontal
                                var marginOfRightLayoutHorizontally = 0
                                // A marker inside that right strip shifts its popup 110 units to
                                // the left of the marker. For example, x = 900 falls in 780..1000,
                                // so the shift is 110.
                                if (startRange in marginEnd..endRange) {
                                    marginOfRightLayoutHorizontally = 110
                                }

                                // A marker in the top 120 pixels (y from 0 to 120) cancels the
                                // horizontal shift.
                                if (heightOfPlusSymbol in 0..120) {
                                    marginOfRightLayoutHorizontally = 0
                                }

                                // Vertical
                                var marginOfRightLayoutVertically = 0
                                // The bottom strip is the last 120 pixels of image height, for
                                // example 1080..1200 for a 1200-high image. A marker there lifts
                                // its popup by 50 units and cancels any horizontal shift. So a
                                // marker at x = 900, y = 1150 ends with a horizontal shift of 0
                                // and a vertical shift of 50.
                                val marginEnd1 =
                                    Extensions.convertStringToInt(collection.image_height.toString() + "") - 120
                                val endRange1 =
                                    Extensions.convertStringToInt(collection.image_height.toString() + "")

                                if (heightOfPlusSymbol in marginEnd1..endRange1) {
                                    marginOfRightLayoutVertically = 50
                                    marginOfRightLayoutHorizontally = 0
                                }

                                // Markers whose y is at or beyond the item image's height are
                                // skipped entirely, so they get no entry in any of the three
                                // lists.
                                if (Extensions.convertStringToInt(coordinates[1] + "") < Extensions.convertStringToInt(
                                        collection.image_height.toString() + ""
                                    )
                                ) {
                                    /*******************************
                                     * ADD VIEW ACCORDING TO RATIO
                                     */
                                    // PLUS ICON
                                    val myView = LayoutInflater.from(activity)
                                        .inflate(R.layout.item_home_shop_look_plus, null)
                                    // Each position is converted to design units, reduced by 5,
                                    // then scaled. With x = 500, y = 600 and ratio 4: 500 / 4 − 5
                                    // = 120 and 600 / 4 − 5 = 145. At multiplier 3.375 the marker
                                    // goes at 405, 489.
                                    val xPosition =
                                        ((widthOfPlusSymbol / computeImageWidthRatio) - 5).toInt()
                                    val yPosition =
                                        ((heightOfPlusSymbol / computeImageHeightRatio) - 5).toInt()
                                    // The marker is inflated without a parent and added to
                                    // customView at the scaled position.
                                    holder.binding.customView.addViewAtCoordinate(
                                        myView,
                                        (xPosition * deviceMultiplier).toInt(),
                                        (yPosition * deviceMultiplier).toInt()
                                    )
                                    childView1.add(myView)

                                    // RIGHT ICON
                                    val myView1 = LayoutInflater.from(activity)
                                        .inflate(R.layout.item_home_shop_look_right, null)
                                    // The popup goes into customViewLayout, which also contains
                                    // customView. It is placed at the marker's scaled position
                                    // minus the scaled horizontal and vertical shifts computed
                                    // above.
                                    holder.binding.customViewLayout.addViewAtCoordinate(
                                        myView1,
                                        (xPosition * deviceMultiplier).toInt() - (marginOfRightLayoutHorizontally * deviceMultiplier).toInt(),
                                        (yPosition * deviceMultiplier).toInt() - (marginOfRightLayoutVertically * deviceMultiplier).toInt()
                                    )
                                    childView2.add(myView1)
                                    // index is the position in shop_look_product. It differs from
                                    // the marker's position whenever earlier entries were skipped:
                                    // with entries [no coordinates, B], B's marker is marker 0 but
                                    // product 1.
                                    childProductIndexes.add(index)
                                }
                            }
                        }

                        // A tap on a marker toggles its paired popup. The popup's fields are
                        // filled from the marker's own shop_look_product entry on every tap.
                        childView1.forEachIndexed { viewIndex, child ->
                            val index = childProductIndexes[viewIndex]
                            // The listener captures index from childProductIndexes, so the popup
                            // always shows the product that produced this marker.
                            child.setOnClickListener {
                                val childImageDialog: View = childView2[viewIndex]
                                val clDialog: CardView =
                                    childImageDialog.findViewById(R.id.clDialog)
                                val clDataView: ConstraintLayout =
                                    childImageDialog.findViewById(R.id.clDataView)
                                val txtProductTitle: TextView =
                                    childImageDialog.findViewById(R.id.txtProductTitle)
                                val txtProductSubTitle: TextView =
                                    childImageDialog.findViewById(R.id.txtProductSubTitle)
                                val txtProductPrice: TextView =
                                    childImageDialog.findViewById(R.id.txtProductPrice)
                                val ivProductImage: ImageView =
                                    childImageDialog.findViewById(R.id.ivProductImage)

                                // Tapping a marker whose popup is open hides that popup. Tapping
                                // one whose popup is closed first hides every popup of this item
                                // and then shows its own, so at most one popup per item is open at
                                // a time.
                                if (clDialog.visibility == View.VISIBLE) {
                                    clDialog.visibility =
                                        if (clDialog.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                                } else {
                                    // Close any other open dialog before showing this one
                                    childView2.forEach { child ->
                                        val clDialog: CardView =
                                            child.findViewById(R.id.clDialog)
                                        clDialog.visibility = View.GONE
                                    }
                                    clDialog.visibility = View.VISIBLE
                                }
                                // isDialogViewOpen records whether this tap left the popup open.
                                isDialogViewOpen = clDialog.visibility == View.VISIBLE
                                // The popup's text and image are refilled on every tap from the
                                // current shop_look_product entry. The brand name becomes the
                                // title, the trimmed product name the subtitle, and the final
                                // price is shown with currency.
                                txtProductTitle.text = collection.shop_look_product?.get(index)?.brand_name
                                txtProductSubTitle.text = collection.shop_look_product?.get(index)?.name?.trim()
                                txtProductPrice.text = Global.setPriceWithCurrency(
                                    context = activity,
                                    price = collection.shop_look_product?.get(index)?.final_price.toString() + "",
                                )
                                Global.loadImagesUsingCoil(activity, collection.shop_look_product?.get(index)?.image, ivProductImage, true)
                                // Each tap sets a new listener on the popup body. Tapping the body
                                // closes the popup and opens product details for that
                                // shop-the-look product.
                                clDataView.setOnClickListener {
                                    clDialog.visibility = View.GONE
                                    val intent =
                                        Intent(activity, ProductDetailsActivity::class.java)
                                    intent.putExtra(
                                        "strProductID",
                                        collection.shop_look_product?.get(index)?.id.toString() + ""
                                    )
                                    intent.putExtra(
                                        "strProductName",
                                        collection.shop_look_product?.get(index)?.name.toString() + ""
                                    )
                                    activity.startActivity(intent)
                                }
                            }
                        }

                        println("Here list size:: " + childView1.size)
                        // Shop The Look Code End

                        holder.binding.txtSubtitle.setVisibility(View.GONE)
                        // Shop-the-look tiles never show title, subtitle or button text.
                        holder.binding.txtShop.setVisibility(View.GONE)
                        holder.binding.txtTitle.setVisibility(View.GONE)
                    }
                }
                "FC" -> {
                    if (holder is GroupListHolder) {
                        // FC rows are fixed square tiles of screenWidthForFC (405 on a 1080-wide
                        // screen). The first tile gets 5 scaled units on both sides and later
                        // tiles only at the end. Titles are hidden.
                        holder.binding.mcMain.layoutParams.width = screenWidthForFC.toInt()
                        holder.binding.mcMain.layoutParams.height = screenHeightForFC.toInt()

                        if (position == 0) {
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                                (deviceMultiplier * 5).toInt()
                            )
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                                (deviceMultiplier * 5).toInt()
                            )
                        } else {
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                                0
                            )
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                                (deviceMultiplier * 5).toInt()
                            )
                        }

                        holder.binding.txtTitle.setVisibility(View.GONE)
                        holder.binding.txtSubtitle.setVisibility(View.GONE)

                        if (collection.image!!.contains(".gif")) {
                            Global.loadGifUsingCoil(
                                activity,
                                collection.image,
                                holder.binding.imgProduct
                            )
                        } else {
                            Global.loadImagesUsingCoil(
                                activity,
                                collection.image,
                                holder.binding.imgProduct
                            )
                        }
                    }
                }
                "FB" -> {
                    if (holder is GroupListHolder) {
                        // FB rows use the same square size and spacing as FC. Titles keep whatever
                        // visibility they have and only switch to the regular font.
                        holder.binding.mcMain.layoutParams.width = screenWidthForFC.toInt()
                        holder.binding.mcMain.layoutParams.height = screenHeightForFC.toInt()

                        if (position == 0) {
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                                (deviceMultiplier * 5).toInt()
                            )
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                                (deviceMultiplier * 5).toInt()
                            )
                        } else {
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                                0
                            )
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                                (deviceMultiplier * 5).toInt()
                            )
                        }

                        // Show Title
                        holder.binding.txtTitle.setTypeface(Global.fontRegular)
                        // Show Sub Title
                        holder.binding.txtSubtitle.setTypeface(Global.fontRegular)

                        if (collection.image!!.contains(".gif")) {
                            Global.loadGifUsingCoil(
                                activity,
                                collection.image,
                                holder.binding.imgProduct
                            )
                        } else {
                            Global.loadImagesUsingCoil(
                                activity,
                                collection.image,
                                holder.binding.imgProduct
                            )
                        }
                    }
                }
                "EB" -> {
                    if (holder is GroupListHolder) {
                        // EB rows use the FC size. The end margin is set once, after the if,
                        // because every position uses 5 scaled units there.
                        holder.binding.mcMain.layoutParams.width = screenWidthForFC.toInt()
                        holder.binding.mcMain.layoutParams.height = screenHeightForFC.toInt()

                        if (position == 0) {
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                                (deviceMultiplier * 5).toInt()
                            )
                        } else {
                            (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginStart(
                                0
                            )
                        }
                        (holder.binding.mcMain.layoutParams as RecyclerView.LayoutParams).setMarginEnd(
                            (deviceMultiplier * 5).toInt()
                        )

                        // Show Title
                        holder.binding.txtTitle.setTypeface(Global.fontRegular)
                        // Show Sub Title
                        holder.binding.txtSubtitle.setTypeface(Global.fontRegular)

                        if (collection.image!!.contains(".gif")) {
                            Global.loadGifUsingCoil(
                                activity,
                                collection.image,
                                holder.binding.imgProduct
                            )
                        } else {
                            Global.loadImagesUsingCoil(
                                activity,
                                collection.image,
                                holder.binding.imgProduct
                            )
                        }
                    }
                }
            }
            // The row-wide listener is set only for items with a non-null type. Other rows get
            // null, so a recycled holder does not keep the previous item's listener.
            if (collection.type != null) {
                holder.itemView.setOnClickListener {
                    // A has_collection_groups value of 1 opens a nested collection page through
                    // AppNavigation with the "CP" code and this item's id, and skips the type
                    // routing below. Null id, category and title become empty strings.
                    if (collection.has_collection_groups == 1) {
                        AppNavigation.navigateToFragmentViewer(
                            activity,
                            "CP",
                            strID = collection.id ?: "",
                            strCategoryID = parentTabCategoryID ?: "",
                            strHeader = collection.title ?: ""
                        )
                        // overridePendingTransition affects the most recent activity start, so it
                        // must come right after the navigation call.
                        activity.overridePendingTransition(
                            R.anim.slide_left, R.anim.slide_stay
                        )
                    } else {
                        // Only an empty type_id blocks routing. A null type_id is not equal to "",
                        // so it still enters the when.
                        if (collection.type_id != "") {
                            when (collection.type) {
                                "C" -> {
                                    // A category that is one of the root tabs switches tabs
                                    // through Global.commonInterfaceClickEvent instead of opening
                                    // a listing. The safe call does nothing when that handler is
                                    // null.
                                    if (Global.strRootCategories.contains(collection.type_id ?: "")) {
                                        Global.commonInterfaceClickEvent?.onTabChanged(collection.type_id ?: "")
                                    } else {
                                        val intent =
                                            Intent(activity, ProductListingActivity::class.java)
                                        intent.putExtra("categoryID", "${collection.type_id}")
                                        intent.putExtra(
                                            "brandID",
                                            if (parentBrandID != "") parentBrandID else ""
                                        )
                                        intent.putExtra("strFilterBrandID", "")
                                        intent.putExtra("shopID", "")
                                        // patternData is attached only when has_collection_pattern
                                        // is 1. The Serializable cast throws ClassCastException if
                                        // HomeCollection is not Serializable.
                                        if (collection.has_collection_pattern == 1) {
                                            intent.putExtra("patternData", collection as Serializable)
                                        }
                                        intent.putExtra("header_text", "${collection.title}")
                                        intent.putExtra(
                                            "isInWishlist",
                                            collection.item_in_wishlist?.toInt()
                                        )
                                        intent.putExtra("isFromSuggestion", "yes")
                                        activity.startActivity(intent)
                                    }
                                }

                                "B" -> {
                                    try {
                                        // Brand routing uses only the first brands_details entry
                                        // and needs a non-empty list with a non-null tier_id. Tier
                                        // "1" opens the tier fragment, tiers "2" and "3" open the
                                        // brand listing, and any other tier does nothing. The
                                        // local catch prints any failure here, so the tap simply
                                        // goes no further.
                                        if (collection.brands_details?.isNotEmpty() == true) {
                                            // Filled from the first brand's banner, description,
                                            // wishlist flag, navbar image and name, plus type_id.
                                            // The other positions get null. Only the tier "1" path
                                            // uses it.
                                            val designerDataModel = DesignerDataModel(
                                                collection.brands_details?.first()?.banner,
                                                null,
                                                collection.brands_details?.first()?.description,
                                                collection.type_id ?: "",
                                                null,
                                                collection.brands_details?.first()?.is_in_wishlist,
                                                null,
                                                collection.brands_details?.first()?.navbar_image,
                                                collection.brands_details?.first()?.name ?: "",
                                                null,
                                                null,
                                                null,
                                                null
                                            )
                                            val brandDetailsModel =
                                                collection.brands_details?.first()
                                            if (brandDetailsModel?.tier_id != null) {
                                                when (collection.brands_details?.first()?.tier_id) {
                                                    "1" -> {
                                                        AppNavigation.navigateToFragmentViewer(
                                                            activity,
                                                            "T",
                                                            strTierID = collection.brands_details?.first()?.tier_id ?: "",
                                                            designerDataModel = designerDataModel
                                                        )
                                                    }

                                                    "2" -> {
                                                        // Tiers 2 and 3 send the same listing extras and
                                                        // differ only in isFromBrandsWithTiers, which is
                                                        // "yes" for 2 and "no" for 3.
                                                        val intent =
                                                            Intent(activity, ProductListingActivity::class.java)
                                                        intent.putExtra(
                                                            "brandID",
                                                            collection.type_id.toString() + ""
                                                        )
                                                        intent.putExtra(
                                                            "header_text",
                                                            collection.brands_details?.first()?.name
                                                        )
                                                        intent.putExtra(
                                                            "brand_description",
                                                            collection.brands_details?.first()?.description
                                                        )
                                                        intent.putExtra("categoryID", parentTabCategoryID)
                                                        if (collection.has_collection_pattern == 1) {
                                                            intent.putExtra("patternData", collection as Serializable)
                                                        }
                                                        intent.putExtra(
                                                            "brand_image",
                                                            collection.brands_details?.first()?.banner
                                                        )
                                                        intent.putExtra(
                                                            "strTierID",
                                                            collection.brands_details?.first()?.tier_id.toString() + ""
                                                        )
                                                        intent.putExtra(
                                                            "isInWishlist",
                                                            collection.brands_details?.first()?.is_in_wishlist?.toInt()
                                                        )
                                                        intent.putExtra("isFromBrandsWithTiers", "yes")
                                                        activity.startActivity(intent)
                                                    }

                                                    "3" -> {
                                                        val intent =
                                                            Intent(activity, ProductListingActivity::class.java)
                                                        intent.putExtra(
                                                            "brandID",
                                                            collection.type_id.toString() + ""
                                                        )
                                                        intent.putExtra(
                                                            "header_text",
                                                            collection.brands_details?.first()?.name
                                                        )
                                                        intent.putExtra("categoryID", parentTabCategoryID)
                                                        if (collection.has_collection_pattern == 1) {
                                                            intent.putExtra("patternData", collection as Serializable)
                                                        }
                                                        intent.putExtra(
                                                            "brand_description",
                                                            collection.brands_details?.first()?.description
                                                        )
                                                        intent.putExtra(
                                                            "brand_image",
                                                            collection.brands_details?.first()?.banner
                                                        )
                                                        intent.putExtra(
                                                            "strTierID",
                                                            collection.brands_details?.first()?.tier_id.toString() + ""
                                                        )
                                                        intent.putExtra(
                                                            "isInWishlist",
                                                            collection.brands_details?.first()?.is_in_wishlist?.toInt()
                                                        )
                                                        intent.putExtra("isFromBrandsWithTiers", "no")
                                                        activity.startActivity(intent)
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                "P" -> {
                                    // Product items open details with type_id as the product ID
                                    // and title as the name. String concatenation turns a null
                                    // value into "null".
                                    val intent =
                                        Intent(activity, ProductDetailsActivity::class.java)
                                    intent.putExtra("strProductID", "" + collection.type_id)
                                    intent.putExtra("strProductName", "" + collection.title)
                                    intent.putExtra("isFromSuggestion", "yes")
                                    activity.startActivity(intent)
                                }

                                "S" -> {
                                    // Shop listing: the type extra "S" and strShopTypeID identify
                                    // the target, and latest is "0".
                                    val intent =
                                        Intent(activity, ProductListingActivity::class.java)
                                    intent.putExtra("categoryID", "")
                                    intent.putExtra("brandID", if (parentBrandID != "") parentBrandID else "")
                                    intent.putExtra("type", "S")
                                    intent.putExtra("strFilterBrandID", "")
                                    intent.putExtra("shopID", "")
                                    if (collection.has_collection_pattern == 1) {
                                        intent.putExtra("patternData", collection as Serializable)
                                    }
                                    intent.putExtra("strShopTypeID", "" + collection.type_id)
                                    intent.putExtra("header_text", "" + collection.title)
                                    intent.putExtra("isInWishlist", collection.item_in_wishlist?.toInt())
                                    intent.putExtra("latest", "0")
                                    intent.putExtra("isFromBrandsWithTiers", "no")
                                    activity.startActivity(intent)
                                }

                                "N" -> {
                                    // N keeps the parent tab's category and sets latest to "1",
                                    // the only route here that does.
                                    val intent =
                                        Intent(activity, ProductListingActivity::class.java)
                                    intent.putExtra("categoryID", parentTabCategoryID)
                                    intent.putExtra("brandID", if (parentBrandID != "") parentBrandID else "")
                                    intent.putExtra("strFilterBrandID", "")
                                    if (collection.has_collection_pattern == 1) {
                                        intent.putExtra("patternData", collection as Serializable)
                                    }
                                    intent.putExtra("shopID", "")
                                    intent.putExtra(
                                        "header_text", "" + collection.title
                                    )
                                    intent.putExtra("isInWishlist", collection.item_in_wishlist?.toInt())
                                    intent.putExtra("latest", "1")
                                    activity.startActivity(intent)
                                }

                                "L" -> {
                                    val intent =
                                        Intent(activity, WebViewActivity::class.java)
                                    // Link items open the web view with the collection's link as
                                    // the URL and its title as the header.
                                    intent.putExtra("strUrl", "" + collection.link)
                                    intent.putExtra("text_header", "" + collection.title)
                                    activity.startActivity(intent)
                                }

                                "F" -> {
                                    val intent =
                                        Intent(activity, ProductListingActivity::class.java)
                                    intent.putExtra("categoryID", "")
                                    intent.putExtra("brandID", if (parentBrandID != "") parentBrandID else "")
                                    intent.putExtra("strFilterBrandID", "")
                                    intent.putExtra("shopID", "")
                                    if (collection.has_collection_pattern == 1) {
                                        intent.putExtra("patternData", collection as Serializable)
                                    }
                                    // Flash sale listing, keyed by flashSaleID taken from type_id.
                                    intent.putExtra("flashSaleID", "" + collection.type_id)
                                    intent.putExtra("header_text", "" + collection.title)
                                    intent.putExtra("isInWishlist", collection.item_in_wishlist?.toInt())
                                    intent.putExtra("latest", "0")
                                    activity.startActivity(intent)
                                }

                                "BR" -> {
                                    // BR filters the listing by type_id as brand. type_id is also
                                    // sent as brandID when parentBrandID is "".
                                    val intent =
                                        Intent(activity, ProductListingActivity::class.java)
                                    intent.putExtra("categoryID", "")
                                    intent.putExtra(
                                        "brandID",
                                        if (parentBrandID != "") parentBrandID else "" + collection.type_id
                                    )
                                    intent.putExtra("strFilterBrandID", "" + collection.type_id)
                                    intent.putExtra("shopID", "")
                                    intent.putExtra("isFeatured", "")
                                    intent.putExtra("header_text", collection.title)
                                    if (collection.has_collection_pattern == 1) {
                                        intent.putExtra("patternData", collection as Serializable)
                                    }
                                    intent.putExtra("isInWishlist", collection.item_in_wishlist?.toInt())
                                    intent.putExtra("isFromSuggestion", "yes")
                                    activity.startActivity(intent)
                                }

                                "FP" -> {
                                    val intent =
                                        Intent(activity, ProductListingActivity::class.java)
                                    intent.putExtra("categoryID", "")
                                    intent.putExtra("brandID", if (parentBrandID != "") parentBrandID else "")
                                    intent.putExtra("strFilterBrandID", "")
                                    intent.putExtra("shopID", "")
                                    // Featured products send isFeatured "1" and a fixed header
                                    // from string resources instead of the item's title.
                                    intent.putExtra("isFeatured", "1")
                                    intent.putExtra(
                                        "header_text",
                                        activity.resources.getString(R.string.featured_products)
                                    )
                                    if (collection.has_collection_pattern == 1) {
                                        intent.putExtra("patternData", collection as Serializable)
                                    }
                                    intent.putExtra("isInWishlist", collection.item_in_wishlist?.toInt())
                                    intent.putExtra("isFromSuggestion", "yes")
                                    activity.startActivity(intent)
                                }
                            }
                        }
                    }
                    // This check runs after the branch above, so a story item opens the story
                    // viewer whatever has_collection_groups holds. stories is passed as a
                    // Serializable extra and may be null.
                    if (collection.type == "T") {
                        val intent = Intent(activity, StoryStatusViewActivity::class.java)
                        intent.putExtra("storySlideDataModel", collection.stories as Serializable?)
                        activity.startActivity(intent)
                    }
                }
            } else {
                holder.itemView.setOnClickListener(null)
            }
        } catch (e: Exception) {
            // Any exception thrown during binding ends up here. The row keeps whatever was set
            // before the failing step.
            println("Here i am  - ${e.printStackTrace()}")
        }
    }

    /**
     * Maps group_type and display_type to a view type. position is not used, so every row of one
     * adapter gets the same type. C, N, B, S and F return the shared value 4 for display_type C or
     * G and ADD_CART otherwise. CE always returns ADD_CART, SL returns SHOP_THE_LOOK, and every
     * other group type falls back to PRODUCT.
     */
    override fun getItemViewType(position: Int): Int {
        when (collectionGroup.group_type) {
            "C" -> {
                return if (collectionGroup.display_type == "C") DISPLAY_TYPE_CARAUSAL else if (collectionGroup.display_type == "G") DISPLAY_TYPE_GRID else ADD_CART
            }
            "N" -> {
                return if (collectionGroup.display_type == "C") DISPLAY_TYPE_CARAUSAL else if (collectionGroup.display_type == "G") DISPLAY_TYPE_GRID else ADD_CART
            }
            "CE" -> {
                return ADD_CART
            }
            "B" -> {
                return if (collectionGroup.display_type == "C") DISPLAY_TYPE_CARAUSAL else if (collectionGroup.display_type == "G") DISPLAY_TYPE_GRID else ADD_CART
            }
            "S" -> {
                return if (collectionGroup.display_type == "C") DISPLAY_TYPE_CARAUSAL else if (collectionGroup.display_type == "G") DISPLAY_TYPE_GRID else ADD_CART
            }
            "F" -> {
                return if (collectionGroup.display_type == "C") DISPLAY_TYPE_CARAUSAL else if (collectionGroup.display_type == "G") DISPLAY_TYPE_GRID else ADD_CART
            }
            "SL" -> {
                return SHOP_THE_LOOK
            }
            else -> return PRODUCT
        }
    }

    /**
     * Wraps the product row binding; onBindViewHolder reaches the row's views through binding.
     */
    class ProductListHolder(var binding: ItemHomeProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Wraps the group tile binding used by the G, SL, FC, FB and EB rows.
     */
    class GroupListHolder(var binding: ItemHomeGroupListBinding) :
        RecyclerView.ViewHolder(binding.root)


}
