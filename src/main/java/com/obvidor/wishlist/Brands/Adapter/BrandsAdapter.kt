/*
 * Renders an alphabetically grouped list of brands on top of BaseAlphabeticalAdapter, working on
 * the inherited entityList. sortList orders that list by name, initHeadersLetters gathers the
 * distinct first characters, and getHeaderId groups rows by the code of their first character.
 * Headers therefore stay contiguous only while the list is sorted. Tapping a row opens
 * ProductListingActivity with the brand's details, and tapping the star is passed to onClickEvent
 * as "AddToFav" with the row position.
 */
package com.obvidor.wishlist.Brands.Adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.havrylyuk.alphabetrecyclerview.BaseAlphabeticalAdapter
import com.obvidor.wishlist.Brands.Model.BrandsDataModel
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Extensions

import java.util.TreeSet

class BrandsAdapter(val activity: Activity) : BaseAlphabeticalAdapter<BrandsDataModel>(activity) {
    /**
     * When this is null, star taps are ignored because of the safe call in onBindViewHolder.
     */
    var onClickEvent: CommonInterfaceClickEvent? = null
    override fun sortList() {
        if (entityList != null) {
            // compareTo is case-sensitive, so uppercase names sort before lowercase ones: "Zara"
            // comes before "adidas" because 'Z' is 90 and 'a' is 97.
            entityList.sortWith { model: BrandsDataModel, model1: BrandsDataModel ->
                model.name.compareTo(
                    model1.name
                )
            }
        }
    }

    override fun initHeadersLetters() {
        // A TreeSet removes duplicate letters and keeps them in character order.
        val treeSet = TreeSet<Char>()
        if (entityList != null) {
            for (model in entityList) {
                if (!TextUtils.isEmpty(model.name)) {
                    // Letters are taken as they are, so 'a' and 'A' become two separate headers;
                    // entries with empty names are skipped.
                    treeSet.add(model.name[0])
                }
            }
            // This is assigned only when entityList is non-null, so a null list leaves the
            // previous headersLetters unchanged.
            headersLetters = treeSet
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater
                .from(viewGroup.context)
                .inflate(R.layout.lv_item_brand_list, viewGroup, false)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = viewHolder as ItemViewHolder
        // The name is lowercased before capitalizeFirstChar, so the row text does not keep the
        // original casing.
        itemViewHolder.txtTitle.text = Extensions.capitalizeFirstChar(entityList[position].name.lowercase())
        itemViewHolder.ivWishlist.visibility = View.VISIBLE

        // Only the value 1 counts as a favourite; any other value shows the empty star.
        if(entityList[position].is_in_wishlist==1){
            itemViewHolder.ivWishlist.setImageResource(R.drawable.ic_star_fill)
        }else{
            itemViewHolder.ivWishlist.setImageResource(R.drawable.ic_star_unfill)
        }

        // The lambda captures this bind's position and reads entityList at tap time.
        itemViewHolder.relMainHolder.setOnClickListener { v: View? ->
            val intent =
                Intent(activity, ProductListingActivity::class.java)
            // id and tier_id are sent as strings, while is_in_wishlist keeps its original type.
            intent.putExtra("brandID", entityList[position].id.toString())
            intent.putExtra("header_text", entityList[position].name)
            intent.putExtra("brand_image", entityList[position].image_name)
            intent.putExtra("strTierID", entityList[position].tier_id.toString())
            intent.putExtra("isInWishlist", entityList[position].is_in_wishlist)
            intent.putExtra("isFromBrandsWithTiers", "no")
            activity.startActivity(intent)
        }
        itemViewHolder.ivWishlist.setOnClickListener { v: View? ->
            onClickEvent?.onItemClick("AddToFav", position)
        }
    }

    override fun onCreateHeaderViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.lv_item_brand_list_header, viewGroup, false)
        )
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val headerViewHolder = viewHolder as HeaderViewHolder
        // For an empty name this shows "", while getHeaderId returns 0 for that row.
        headerViewHolder.txtBrandHeader.text = entityList[position].name.take(1)
        headerViewHolder.txtBrandHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    override fun getHeaderId(position: Int): Long {
        // The header id is the first character's code, so "Nike" maps to 78 and every name
        // starting with 'N' shares a header; an empty name maps to 0.
        return entityList[position].name.firstOrNull()?.code?.toLong() ?: 0L
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtTitle: TextView
        val relMainHolder: ConstraintLayout
        val ivWishlist: ImageView
        val linDivLine:LinearLayout

        init {

            // The !! throws at construction if lv_item_brand_list lacks any of these ids.
            txtTitle = view.findViewById(R.id.txtTitle)!!
            relMainHolder = view.findViewById(R.id.relMainHolder)!!
            ivWishlist = view.findViewById(R.id.ivWishlist)!!
            linDivLine = view.findViewById(R.id.linDivLine)!!

        }
    }

    class HeaderViewHolder constructor(headerView: View) : RecyclerView.ViewHolder(headerView) {
        val txtBrandHeader: TextView

        init {
            // The !! throws if lv_item_brand_list_header has no txtBrandHeader.
            txtBrandHeader = headerView.findViewById(R.id.txtBrandHeader)!!
        }
    }

}
