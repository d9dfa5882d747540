/*
 * Supplies a RecyclerView with one lv_item_search row per PopularSearchModel entry. Each row is
 * inflated, and the holder receives the whole list plus the row's position for binding.
 */
package com.obvidor.wishlist.Search.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Model.PopularSearchModel

class PopularSearchAdapter(private val searchData: ArrayList<PopularSearchModel>) :
    RecyclerView.Adapter<PopularSearchAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(searchData, position)
    }

    override fun getItemCount(): Int {
        return searchData.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching to parent, because RecyclerView attaches the row itself.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.lv_item_search, parent, false)
        return ViewHolder(itemView, parent.context)
    }

    /**
     * Keeps the parent's context alongside the row view for use during binding.
     */
    class ViewHolder(view: View, val activity: Context) : RecyclerView.ViewHolder(view) {
        fun bind(searchData: List<PopularSearchModel>, position: Int) {}
    }
}
