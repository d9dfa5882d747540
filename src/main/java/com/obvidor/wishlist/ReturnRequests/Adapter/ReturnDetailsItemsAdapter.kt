package com.obvidor.wishlist.ReturnRequests.Adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Model.ReturnRequestItemModel

/**
 * A null list is allowed and shows zero rows.
 */
class ReturnDetailsItemsAdapter(private val activity: Activity, private val arrListOrderedItems: ArrayList<ReturnRequestItemModel>?) :
    RecyclerView.Adapter<ReturnDetailsItemsAdapter.ViewHolder>() {


    /**
     * The holder keeps the parent's context, not the adapter's activity.
     */
    class ViewHolder(view: View, val activity: Context) :
        RecyclerView.ViewHolder(view) {

    }

    override fun getItemCount(): Int {
        return arrListOrderedItems?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lv_item_ordered, parent, false)
        return ViewHolder(view, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }
}
