/*
 * Adapts a list of ReturnRequestDataModel into rows inflated from lv_item_return_list, one per
 * entry, with the list and the activity fixed at construction.
 */
package com.obvidor.wishlist.ReturnRequests.Adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Model.ReturnRequestDataModel

class ReturnListItemAdapter(private val arrListReturnItem: ArrayList<ReturnRequestDataModel>?, private val activity: Activity) :
    RecyclerView.Adapter<ReturnListItemAdapter.ViewHolder>() {


    class ViewHolder(view: View, val activity: Context) : RecyclerView.ViewHolder(view) {

    }

    override fun getItemCount(): Int {
        // The list must be non-null here, because the !! throws NullPointerException as soon as
        // RecyclerView asks for the count.
        return arrListReturnItem!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lv_item_return_list, parent, false)
        return ViewHolder(view, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }
}
