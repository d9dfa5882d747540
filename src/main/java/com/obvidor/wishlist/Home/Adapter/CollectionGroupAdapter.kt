/*
 * Feeds a RecyclerView one row per collection group, each inflated from the item_home_collection
 * layout, with the row count taken from the group list. A width-based scale factor is fixed once,
 * when the adapter is built.
 */
package com.obvidor.wishlist.Home.Adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.interfaces.HomeProductInterface
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.model.HomeCollectionGroupModel

class CollectionGroupAdapter(private val arrListGroup: ArrayList<HomeCollectionGroupModel>?, private val activity: Activity, private val productDBHelper: DBHelper?, private val homeProductInterface: HomeProductInterface) :
    RecyclerView.Adapter<CollectionGroupAdapter.GroupViewHolder>() {

    private var deviceMultiplier = 0.0

    init {
        // Ratio of the device width to a 320 reference; a width of 1080 gives 3.375.
        deviceMultiplier = Global.getDeviceWidth(activity) / 320.0
    }

    class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_home_collection, parent, false)
        return GroupViewHolder(v)
    }

    override fun getItemCount(): Int {
        // The group list must be non-null by the time the RecyclerView asks for a count, or this
        // throws.
        return arrListGroup!!.size
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        
    }
}
