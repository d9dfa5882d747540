/*
 * Renders brand search suggestions or recent searches in rows that behave like the general search
 * list, except that the footer on the last row opens the boutiques viewer. Each tap records the
 * search with Adjust and Branch, adds it to the local recent-search store, then routes by the
 * item's type to a listing or detail screen. The clear-recent action is passed to the
 * SearchItemEvent host as "clearData".
 */
package com.obvidor.wishlist.Search.Adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Interface.SearchItemEvent
import com.obvidor.wishlist.Search.Model.SearchDataModel
import com.obvidor.wishlist.databinding.LvItemSearchBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Global

class SearchBrandAdapter(
    private val searchData: ArrayList<SearchDataModel>,
    private val searchDBHelper: DBHelper,
    private val isHeader: Boolean,
    private val fontRegular: Typeface,
    private val fontLight: Typeface,
    private val fontMedium: Typeface,
    private val fontSemiBold: Typeface,
    private val onSearchItemClicked: SearchItemEvent
) :
    RecyclerView.Adapter<SearchBrandAdapter.MyViewHolder>() {

    /**
     * Runs for each visible row and sets listeners that close over this position, so callers must
     * notify the adapter after changing searchData. The row context must be an Activity for the
     * cast to succeed.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val activity = holder.itemView.context as Activity
        // Only the final index gets the footer, e.g. position 2 when there are 3 brands; setting
        // GONE explicitly stops recycled holders from showing it elsewhere.
        if (position != searchData.size - 1) {
            holder.binding.clLastItem.visibility = View.GONE
        } else {
            holder.binding.clLastItem.visibility = View.VISIBLE
        }
        holder.binding.txtTitle.text = searchData[position].name
        // The recent-searches list (isHeader) opens with the "clear" row.
        holder.binding.relClearRecentSearch.visibility = if (isHeader && position == 0) View.VISIBLE else View.GONE

        holder.binding.txtClear.setOnClickListener {
            // The header row is hidden at once, while the actual clearing is left to the callback.
            holder.binding.relClearRecentSearch.visibility = View.GONE
            onSearchItemClicked.onSearchItemClicked("clearData")
        }

        // Tracking comes before addToRecentSearch, and both come before startActivity, so the item
        // is stored before the next screen opens.
        holder.binding.clSearchItem.setOnClickListener {
            val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
            adjustEvent.addCallbackParameter("search_id", searchData[position].id)
            adjustEvent.addCallbackParameter("search_term", searchData[position].name)
            adjustEvent.addPartnerParameter("search_id", searchData[position].id)
            adjustEvent.addPartnerParameter("search_term", searchData[position].name)
            Adjust.trackEvent(adjustEvent)
            searchDBHelper.addToRecentSearch(searchData[position])

            Global.branchIoEvent(
                activity, "search",
                BranchIODataModel(
                    search_data = searchData[position].name, search_id = searchData[position].id
                )
            )

            // Type "C" and unknown types both pass categoryID, but only "C" sets header_text while
            // unknown types set product_name. "P" goes to ProductDetailsActivity tagged isFrom
            // "Search", and "B" and "BR" are handled identically with brandID. Example: type "X"
            // with name "Shoes" yields categoryID plus product_name "Shoes".
            when (searchData[position].type) {
                "C" -> {
                    val intent = Intent(activity, ProductListingActivity::class.java)
                    intent.putExtra("categoryID", searchData[position].id)
                    intent.putExtra("header_text", searchData[position].name)
                    activity.startActivity(intent)
                }
                "P" -> {
                    val intent = Intent(activity, ProductDetailsActivity::class.java)
                    intent.putExtra("strProductID", searchData[position].id)
                    intent.putExtra("isFrom", "Search")
                    activity.startActivity(intent)
                }
                 "B" -> {
                     val intent = Intent(activity, ProductListingActivity::class.java)
                     intent.putExtra("brandID", searchData[position].id)
                     intent.putExtra("header_text", searchData[position].name)
                     activity.startActivity(intent)
                 }
                "BR"->{
                    val intent = Intent(activity, ProductListingActivity::class.java)
                    intent.putExtra("brandID", searchData[position].id)
                    intent.putExtra("header_text", searchData[position].name)
                    activity.startActivity(intent)
                }
                else -> {
                    val intent = Intent(activity, ProductListingActivity::class.java)
                    intent.putExtra("categoryID", searchData[position].id)
                    intent.putExtra("product_name", searchData[position].name)
                    activity.startActivity(intent)
                }
            }

        }

        // Opens the fragment viewer in "B" mode with the boutiques label as header.
        holder.binding.clLastItem.setOnClickListener {
            AppNavigation.navigateToFragmentViewer(
                activity,
                "B",
                strHeader = activity.getString(R.string.label_boutiques)
            )
        }
    }

    /**
     * One row per entry, with the last carrying the footer; nothing is shown for an empty list.
     */
    override fun getItemCount() = searchData.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // The cast assumes lv_item_search is a data-binding layout that generates
        // LvItemSearchBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_search, parent, false
        ) as LvItemSearchBinding
        return MyViewHolder(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder reaches views without findViewById.
     */
    class MyViewHolder(var binding: LvItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root)
}
