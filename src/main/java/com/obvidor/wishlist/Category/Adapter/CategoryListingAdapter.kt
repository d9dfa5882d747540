/*
 * Shows a list of categories in a RecyclerView, using a plain category row or a horizontal "CE"
 * row depending on each item's type. A category row with subcategories nests another
 * CategoryListingAdapter in its own inner list and expands or collapses by flipping the item's
 * isSelected and redrawing. A row without subcategories reports a "categoryScroll" click and opens
 * ProductListingActivity. The CE row hosts a CategoriesEditsAdapter and drives a progress bar from
 * its horizontal scroll position, reversed when the stored language is "ar". The list passed in is
 * shared: selection state is written into its items, and level-2 items send the whole list to the
 * next screen.
 */
package com.obvidor.wishlist.Category.Adapter

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LayoutCategoriesEditBinding
import com.obvidor.wishlist.databinding.LvItemCategoriesBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

import java.io.Serializable

/**
 * A null arrListCat gives zero rows. isItemClicked is not read here and is only handed down
 * unchanged to the nested adapters created during binding.
 */
class CategoryListingAdapter(
    private val arrListCat: ArrayList<CategoryDataModel>?,
    val activity: Activity,
    private var isItemClicked: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by the caller after construction. Nested adapters created during binding never receive
     * it, so clicks inside nested lists report to no listener.
     */
    var onClickEvent: CommonInterfaceClickEvent? = null
    private var deviceMultiplier: Double = Global.getDeviceWidth(activity) / 320.0

    /**
     * These are the only two values getItemViewType returns, and onCreateViewHolder picks the
     * layout from them.
     */
    private var TYPE_CATEGORY: Int = 1
    private var TYPE_CATEGORY_EDIT: Int = 2


    val topCategories: ArrayList<CategoryDataModel> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return if (viewType == TYPE_CATEGORY) {
            val view: LvItemCategoriesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.lv_item_categories, parent, false
            )
            ViewHolder(view)
        } else if (viewType == TYPE_CATEGORY_EDIT) {
            val view: LayoutCategoriesEditBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.layout_categories_edit, parent, false
            )

            HorizontalViewHolder(view)
        } else {
            val view: LvItemCategoriesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.lv_item_categories, parent, false
            )
            ViewHolder(view)
        }

    }

    override fun getItemCount(): Int {
        return arrListCat?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = arrListCat?.get(position)
        // The branch is chosen by the holder's class, which onCreateViewHolder set from the view
        // type of this position.
        val holderHorizontal = holder is HorizontalViewHolder
        val holderCategory = holder is ViewHolder

        Extensions.printLog("here is holder horizontal " + holderHorizontal + " or normal viewholder " + holderCategory)

        if (holderHorizontal) {
            // A new edits adapter is built on every bind, so a recycled holder always shows the
            // current item's edits.
            val adapterCECategory = CategoriesEditsAdapter(item?.edits, activity)

            holder.binding.rcyHorizontalListing.adapter = adapterCECategory

            holder.binding.progressCE.visibility = View.VISIBLE
            holder.binding.progressCE.apply {
                    backgroundTintList = null
                    progressTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorPrimary))
                    progressBackgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.light_black))
            }

            // setOnScrollListener keeps a single listener, so rebinding a recycled holder replaces
            // the old listener instead of adding another.
            holder.binding.rcyHorizontalListing.setOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val currentScrollX = recyclerView.computeHorizontalScrollOffset()
                    val rvWidth = recyclerView.computeHorizontalScrollExtent()
                    // Example: offset 300, extent 400 and range 1000 give maxScrollX 600 and
                    // scrollPositionPercent 50.
                    val maxScrollX =
                        (recyclerView.computeHorizontalScrollRange().minus(rvWidth)) * 1.0f
                    val scrollPositionPercent = (currentScrollX * 100.0f / maxScrollX)

                    holder.binding.progressCE.apply {

                        // The language is read from shared preferences on every scroll event, so a
                        // change takes effect without rebinding.
                        if (Global.getStringFromSharedPref(
                                activity,
                                Constants.PREFS_LANGUAGE
                            ) == "ar"
                        ) {
                            max = 100
                            // right-to-left layouts scroll the other way
                            val reversedPercent = 100 - scrollPositionPercent.toInt()
                            // Right-to-left scrolling fills the bar the other way. For example,
                            // 30% gives 70 and 90% gives 10, which is then raised to 20. The bar
                            // never shows less than 20.
                            progress =
                                if (reversedPercent >= 20 && reversedPercent < 101) reversedPercent else 20
                        } else {
                            max = 100
                            // For example, 5% shows 20, 50% shows 50 and 100% shows 100.
                            progress =
                                if (scrollPositionPercent.toInt() >= 20 && scrollPositionPercent.toInt() < 101) scrollPositionPercent.toInt() else 20
                        }
                    }

                }
            })

        } else if (holderCategory) {
            holder.binding.txtCategory.text = item?.name ?: ""
            Global.loadImagesUsingCoil(
                activity, item?.image, holder.binding.ivCategories,
                progress = holder.binding.layoutSpinner.root
            )
            // The nested list is attached only when has_subcategory is "yes" in any case, as the
            // click handler below compares it.
            if (!item?.subcategories.isNullOrEmpty() && item?.has_subcategory?.lowercase() == "yes") {
                // The child list uses this same adapter one level deeper, so nesting continues as
                // long as subcategories have their own subcategories.
                val adapter = CategoryListingAdapter(item?.subcategories, activity, isItemClicked)
                holder.binding.rvCategoryValues.adapter = adapter

            } else {
                // Clearing the adapter stops a recycled holder from showing the previous item's
                // children.
                holder.binding.rvCategoryValues.adapter = null
            }
            // Level-1 items show only their image. Other levels show the name row and a divider,
            // except on the last row: with 5 items, position 4 hides the divider.
            if (item?.level != null && item.level == 1) {
                holder.binding.ivCategories.visibility = View.VISIBLE
                holder.binding.relCategoryName.visibility = View.GONE
                holder.binding.viewDivLine.visibility = View.GONE
            } else {
                holder.binding.ivCategories.visibility = View.GONE
                holder.binding.relCategoryName.visibility = View.VISIBLE
                holder.binding.viewDivLine.visibility =
                    if (position != (arrListCat?.size ?: 1) - 1) View.VISIBLE else View.GONE
            }

            // The expandable area follows isSelected, which the click handler below flips.
            holder.binding.clContainer.visibility =
                if (item?.isSelected == true) View.VISIBLE else View.GONE


            // The listener captures item and position at bind time. notifyDataSetChanged rebinds
            // every row, so these captured values are refreshed after each change.
            holder.binding.relMainCategory.setOnClickListener {

                if (
                    !item?.has_subcategory.isNullOrEmpty()
                    &&
                    item?.has_subcategory?.lowercase() == "yes"
                ) {

                    // The flag is stored on the shared model object. Nested adapters are recreated
                    // on rebind from the same subcategory objects, so their expanded state
                    // survives the redraw.
                    item?.isSelected = !(item?.isSelected == true)
                    topCategories.clear()
                    notifyDataSetChanged()

                    // When an item is expanded or collapsed, only the last row reports
                    // "categoryScroll" to the listener.
                    if (position == (arrListCat?.size ?: 0) - 1) {
                        if (onClickEvent != null)
                            onClickEvent?.onItemClick("categoryScroll", position)
                    }
                } else {
                    // Leaf items report the click and then open the product listing.
                    if (onClickEvent != null)
                        onClickEvent?.onItemClick("categoryScroll", position)
                    val intent = Intent(activity, ProductListingActivity::class.java)
                    // If item or id is null, Kotlin's toString() on the null receiver sends the
                    // text "null".
                    intent.putExtra("categoryID", item?.id.toString())
                    intent.putExtra("header_text", item?.name.toString())
                    // Only level-2 items pass their sibling list. The cast succeeds because
                    // ArrayList implements Serializable.
                    if (!arrListCat.isNullOrEmpty() && item != null && item.level != null && item.level == 2) {
                        intent.putExtra("topCategories", arrListCat as Serializable)
                        println("here is categories top list $arrListCat")
                    }

                    activity.startActivity(intent)
                }

            }
        } else {
            holder as ViewHolder
            holder.binding.txtCategory.text = item?.name ?: ""
            Global.loadImagesUsingCoil(
                activity, item?.image, holder.binding.ivCategories,
                progress = holder.binding.layoutSpinner.root
            )
            if (!item?.subcategories.isNullOrEmpty() && item?.has_subcategory == "Yes") {

                val adapter = CategoryListingAdapter(item?.subcategories, activity, isItemClicked)
                holder.binding.rvCategoryValues.adapter = adapter

            }
            if (item?.level != null && item.level == 1) {
                holder.binding.ivCategories.visibility = View.VISIBLE
                holder.binding.relCategoryName.visibility = View.GONE
                holder.binding.viewDivLine.visibility = View.GONE
            } else {
                holder.binding.ivCategories.visibility = View.GONE
                holder.binding.relCategoryName.visibility = View.VISIBLE

                holder.binding.viewDivLine.visibility =
                    if (position != (arrListCat?.size ?: 1) - 1) View.VISIBLE else View.GONE

            }

            holder.binding.clContainer.visibility =
                if (item?.isSelected == true) View.VISIBLE else View.GONE

            holder.binding.relMainCategory.setOnClickListener {
                if (
                    !item?.has_subcategory.isNullOrEmpty()
                    &&
                    item?.has_subcategory?.lowercase() == "yes"
                ) {
                    item?.isSelected = !(item?.isSelected == true)
                    topCategories.clear()
                    notifyDataSetChanged()

                    if (position == (arrListCat?.size ?: 0) - 1) {
                        if (onClickEvent != null) onClickEvent?.onItemClick("categoryScroll", position)
                    }
                } else {
                    if (onClickEvent != null) onClickEvent?.onItemClick("categoryScroll", position)
                    val intent = Intent(activity, ProductListingActivity::class.java)

                    intent.putExtra("categoryID", item?.id.toString())
                    intent.putExtra("header_text", item?.name.toString())
                    if (!arrListCat.isNullOrEmpty() && item != null && item.level != null && item.level == 2) {
                        intent.putExtra("topCategories", arrListCat as Serializable)
                        println("here is categories top list $arrListCat")
                    }

                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Only an exact "CE" type selects the horizontal row. Any other value, including null, selects
     * the category row.
     */
    override fun getItemViewType(position: Int): Int {
        Extensions.printLog("here is arrlistcat " + arrListCat)
        val item = arrListCat?.get(position)
        return if (item?.type == "CE") {
            Extensions.printLog("here is getview type category edit")
            TYPE_CATEGORY_EDIT
        } else {
            Extensions.printLog("here is getview type category")
            TYPE_CATEGORY
        }
    }

    /**
     * The binding is exposed so that onBindViewHolder can reach the row's views directly.
     */
    class ViewHolder(var binding: LvItemCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This holder wraps the horizontal list and the progress bar that tracks its scroll.
     */
    class HorizontalViewHolder(var binding: LayoutCategoriesEditBinding) :
        RecyclerView.ViewHolder(binding.root)


}
