/*
 * Shows shops in an alphabetical list where rows that share a first character are grouped under a
 * one-letter header. The base adapter supplies entityList and headersLetters: sortList orders
 * entityList by name, initHeadersLetters derives the header letters from it, and getHeaderId maps
 * each row to its group. Rows and headers use separate layouts, and their fonts follow the stored
 * language preference. Tapping a row opens the product listing filtered to that shop.
 */
package com.obvidor.wishlist.FeaturedShops.Adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.havrylyuk.alphabetrecyclerview.BaseAlphabeticalAdapter
import com.obvidor.wishlist.FeaturedShops.Model.AllShopsListingData
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import java.util.Collections
import java.util.TreeSet

class AllShopsListingAdapter(val activity: Activity) :
    BaseAlphabeticalAdapter<AllShopsListingData>(activity) {

    /**
     * Sorts entityList in place with String.compareTo, which is case-sensitive, so "apex" sorts
     * after "Zara"; a null list is left as is.
     */
    override fun sortList() {
        if (entityList != null) {
            Collections.sort(entityList, object : Comparator<AllShopsListingData?> {
                override fun compare(o1: AllShopsListingData?, o2: AllShopsListingData?): Int {
                    return o1!!.name.compareTo(o2!!.name)
                }
            })
        }
    }

    /**
     * A TreeSet keeps the letters sorted and unique, e.g. Apex, Atlas, Bloom give {A, B}; empty
     * names add nothing.
     */
    override fun initHeadersLetters() {
        val headers: MutableSet<Char> = TreeSet<Char>()
        if (entityList != null) {
            for (str in entityList) {
                if (!TextUtils.isEmpty(str.name)) {
                    headers.add(str.name[0])
                }
            }
            headersLetters = headers
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView = LayoutInflater.from(parent.context)
            .inflate(R.layout.lv_item_brand_list, parent, false)
        return ItemViewHolder(mView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder

        itemHolder.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        itemHolder.txtTitle.text = entityList[position].name

        // Arabic uses the regular font and every other language uses the light one.
        if (Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) == "ar") {
            itemHolder.txtTitle.setTypeface(Global.fontRegular)
        } else {
            itemHolder.txtTitle.setTypeface(Global.fontLight)
        }

        // The extras filter the listing by this shop's id only, with empty category and brand ids;
        // position is the one captured at bind time.
        itemHolder.relMainHolder.setOnClickListener {
            var intent = Intent (activity, ProductListingActivity::class.java)
            intent.putExtra("categoryID", "")
            intent.putExtra("brandID", "")
            intent.putExtra("shopID", entityList[position].id.toString())
            intent.putExtra("header_text", entityList[position].name)
            intent.putExtra("isFromSuggestion", "yes")
            activity.startActivity(intent)
        }
    }

    /** class ItemViewHolder */
    inner class ItemViewHolder(itemView: View) : ViewHolder(itemView) {
        val txtTitle: TextView = itemView.findViewById<View>(R.id.txtTitle) as TextView
        val relMainHolder: ConstraintLayout = itemView.findViewById(R.id.relMainHolder)!!
        val linDivLine: LinearLayout = itemView.findViewById(R.id.linDivLine)!!
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): ViewHolder {
        val mView = LayoutInflater.from(parent.context)
            .inflate(R.layout.lv_item_brand_list_header, parent, false)
        return HeaderViewHolder(mView)
    }

    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, headerPosition: Int) {
        val holder = viewHolder as HeaderViewHolder
        // Shows the first character of the name, or an empty header for an empty name.
        holder.txtBrandHeader.text =
            entityList[headerPosition].name.take(1)

        holder.txtBrandHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)

        if (Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) == "ar") {
            holder.txtBrandHeader.setTypeface(Global.fontHeaderBold)
        } else {
            holder.txtBrandHeader.setTypeface(Global.fontHeader)
        }
    }

    /**
     * Rows with the same first character share a header id, e.g. "Apex" gives 65 and an empty name
     * gives 0; 'a' (97) and 'A' get separate groups.
     */
    override fun getHeaderId(position: Int): Long {
        return entityList[position].name.firstOrNull()?.code?.toLong() ?: 0L
    }

    /** class HeaderViewHolder */
    class HeaderViewHolder(headerView: View) : ViewHolder(headerView) {
        val txtBrandHeader: TextView = headerView.findViewById<View>(R.id.txtBrandHeader) as TextView
    }
}
