/*
 * Binds designer entries to grid cells showing a logo and a name, in an alphabetical list with
 * sticky letter headers, and routes taps by tier. The base adapter holds entityList. sortList
 * orders it by name, and initHeadersLetters collects the distinct first letters into
 * headersLetters, which the hosting screen reads to build its letter index. Each bound cell loads
 * its logo with a spinner. Its click opens either the fragment viewer or ProductListingActivity,
 * depending on tier_id. Header cells are inflated but always bound as GONE, so no header row is
 * visible.
 */
package com.obvidor.wishlist.designer.dapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.havrylyuk.alphabetrecyclerview.BaseAlphabeticalAdapter
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.designer.model.DesignerDataModel
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import java.io.Serializable
import java.util.TreeSet

class DesignerAdapter(val activity: Activity) :
    BaseAlphabeticalAdapter<DesignerDataModel>(activity) {

    /**
     * Inner class, so each holder keeps a reference to the adapter. The item layout must contain
     * all four ids, because each !! throws when its view is not found.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)!!
        val ivDesigner: ShapeableImageView = itemView.findViewById(R.id.ivDesigner)!!
        val spinnerView: LinearLayout = itemView.findViewById(R.id.layoutSpinner)!!
        val clMainHolder: ConstraintLayout = itemView.findViewById(R.id.clMainHolder)!!
    }

    /**
     * Nested, not inner, since it reads nothing from the adapter. The header layout must contain
     * both ids or the !! throws.
     */
    class HeaderViewHolder(headerView: View) :
        RecyclerView.ViewHolder(headerView) {
        val txtBrandHeader: TextView = headerView.findViewById(R.id.txtBrandHeader)!!
        val relMainHolder: RelativeLayout = headerView.findViewById(R.id.relMainHolder)!!
    }

    /**
     * String.compareTo compares char codes, so the order is case-sensitive: "Zeta" sorts before
     * "alpha" because 'Z' < 'a'. Does nothing while entityList is null.
     */
    override fun sortList() {
        if (entityList != null) {
            entityList.sortWith { o1, o2 -> o1.name.compareTo(o2.name) }
        }
    }


    /**
     * Builds a sorted set of first characters with duplicates removed. Names "Bell", "Beta" and
     * "arc" give {B, a}, because TreeSet keeps char order and 'B' < 'a'. Empty names are skipped,
     * so name[0] cannot throw. headersLetters is replaced only when entityList is set.
     */
    override fun initHeadersLetters() {
        if (entityList != null) {
            val letters = TreeSet<Char>()
            for (mylist in entityList) {
                if (!TextUtils.isEmpty(mylist.name))
                    letters.add(mylist.name[0])
            }
            headersLetters = letters
        }
    }

    /**
     * Returns 0 for every position, so all items report the same header id.
     */
    override fun getHeaderId(position: Int): Long {
        return 0
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.lv_item_brand_list_header, parent, false)
        return HeaderViewHolder(itemView)
    }

    /**
     * Header rows are always collapsed to GONE, so none take space in the list.
     */
    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as HeaderViewHolder
        holder.relMainHolder.visibility = View.GONE

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lv_item_designer_list, parent, false)
        return ItemViewHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItemList = holder as ItemViewHolder

        // Fixed at 12sp on each bind, which overrides any size set in the layout.
        holderItemList.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        holderItemList.txtTitle.text = entityList[position].name


        // Loads the logo into ivDesigner and passes spinnerView to the helper as its loading view.
        Global.loadImagesUsingCoil(
            activity,
            entityList[position].logo,
            holderItemList.ivDesigner,
            null,
            holderItemList.spinnerView
        )


        // Reads the saved language code. Both branches apply the same regular font.
        val strLanguange = Global.getStringFromSharedPref(
            activity,
            Constants.PREFS_LANGUAGE
        )
        if (strLanguange == "ar") {
            holderItemList.txtTitle.setTypeface(Global.getFontRegular())
        } else {
            holderItemList.txtTitle.setTypeface(Global.getFontRegular())
        }

        // Tier 1 opens the fragment viewer, tiers 2 and 3 open the product listing
        holderItemList.clMainHolder.setOnClickListener {

            // position is captured when the cell is bound, and entityList is read again when the
            // click happens. A tier_id other than "1", "2" or "3" matches no branch, so the tap
            // does nothing.
            when (entityList[position].tier_id) {
                "1" -> {
                    // Passes "T", the tier id as a string, and the whole model as the last
                    // argument.
                    AppNavigation.navigateToFragmentViewer(
                        activity,
                        "T",
                        entityList[position].tier_id.toString(),
                        null,
                        null,
                        "",
                        null,
                        entityList[position]
                    )
                }

                "2" -> {
                    // Extras read by ProductListingActivity: brand id and tier id as strings, the
                    // name as header text, the description and banner, and the wishlist flag as a
                    // Serializable.
                    val i = Intent(activity, ProductListingActivity::class.java)
                    println("here is brand id 000 " + entityList[position].id)
                    i.putExtra("brandID", entityList[position].id.toString())
                    i.putExtra("header_text", entityList[position].name)
                    i.putExtra(
                        "brand_description",
                        entityList[position].description
                    )
                    i.putExtra(
                        "brand_image",
                        entityList[position].banner
                    )
                    i.putExtra("strTierID", entityList[position].tier_id.toString())
                    i.putExtra("isInWishlist", entityList[position].is_in_wishlist as Serializable)
                    // This branch sends "yes". The tier "3" branch builds the same intent but
                    // sends "false", which is the only difference between them.
                    i.putExtra("isFromBrandsWithTiers", "yes")
                    activity.startActivity(i)
                }

                "3" -> {
                    val i = Intent(activity, ProductListingActivity::class.java)
                    println("here is brand id 000 " + entityList[position].id)
                    i.putExtra("brandID", entityList[position].id.toString())
                    i.putExtra("header_text", entityList[position].name)
                    i.putExtra(
                        "brand_description",
                        entityList[position].description
                    )
                    i.putExtra(
                        "brand_image",
                        entityList[position].banner
                    )
                    i.putExtra("strTierID", entityList[position].tier_id.toString())
                    i.putExtra("isInWishlist", (entityList[position].is_in_wishlist) as Serializable)
                    i.putExtra("isFromBrandsWithTiers", "false")
                    activity.startActivity(i)
                }
            }
        }


    }


}
