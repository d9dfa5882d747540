/*
 * Shows search suggestions or recent searches as rows. Tapping a row logs the search to Adjust and
 * Branch, saves it to the local recent-search table, then opens a product listing or product
 * detail screen chosen by the row's type. onBindViewHolder wires every row's views and listeners,
 * and a footer on the last row opens the categories viewer. Clearing recent searches is handed to
 * the SearchItemEvent callback with "clearData".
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

class SearchAdapter(
    private val searchData: ArrayList<SearchDataModel>,
    private val searchDBHelper: DBHelper,
    private val isHeader: Boolean,
    private val fontRegular: Typeface,
    private val fontLight: Typeface,
    private val fontMedium: Typeface,
    private val fontSemiBold: Typeface,
    private val onSearchItemClicked: SearchItemEvent
) :
    RecyclerView.Adapter<SearchAdapter.MyViewHolder>() {

    /**
     * Listeners are set again on every bind because holders are recycled, and they capture this
     * bind's position, so the adapter must be rebound whenever searchData changes. The row's
     * context must be an Activity or the cast throws.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val activity = holder.itemView.context as Activity
        // Both branches set visibility so a recycled holder never keeps a stale footer; with 5
        // items only position 4 shows clLastItem.
        if (position != searchData.size - 1) {
            holder.binding.clLastItem.visibility = View.GONE
        } else {
            holder.binding.clLastItem.visibility = View.VISIBLE
        }
        holder.binding.txtTitle.text = searchData[position].name
        // The recent-searches list (isHeader) opens with the "clear" row.
        holder.binding.relClearRecentSearch.visibility = if (isHeader && position == 0) View.VISIBLE else View.GONE

        holder.binding.txtClear.setOnClickListener {
            // Hides the clear row locally before the host is told to clear the stored data.
            holder.binding.relClearRecentSearch.visibility = View.GONE
            onSearchItemClicked.onSearchItemClicked("clearData")
        }

        // Analytics run first, then the item is recorded in recent searches, then navigation
        // starts, so the item is stored before the next screen opens.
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

            // Maps the row type to a destination: "C" sends categoryID, "P" opens product detail
            // with isFrom "Search", "B" and "BR" both send brandID, and any other type sends
            // categoryID with product_name instead of header_text. For example, type "BR" with id
            // "12" opens ProductListingActivity with brandID "12".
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

        // The footer opens the fragment viewer in "CAT" mode, headed with the categories string.
        holder.binding.clLastItem.setOnClickListener {
            AppNavigation.navigateToFragmentViewer(
                activity,
                "CAT",
                strHeader = activity.getString(R.string.categories)
            )
        }
    }

    /**
     * Counts every entry, including the one that carries the footer; an empty list shows no
     * footer.
     */
    override fun getItemCount() = searchData.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        // The generic inflate result is cast to LvItemSearchBinding, so lv_item_search must stay a
        // data-binding layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_search, parent, false
        ) as LvItemSearchBinding
        return MyViewHolder(binding)
    }

    class MyViewHolder(var binding: LvItemSearchBinding) :
        RecyclerView.ViewHolder(binding.root)
}
