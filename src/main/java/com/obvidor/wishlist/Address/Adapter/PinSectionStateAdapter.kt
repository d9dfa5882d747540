/*
 * Turns a list of states into alphabetical sections: entries sorted by name, one sticky header per
 * first character, and one row per state. Tapping a row returns the state's name, id and has_areas
 * value to the screen that opened the activity and closes it. These overrides fill the hooks that
 * BaseAlphabeticalAdapter declares; getHeaderId decides which neighbouring rows share a header,
 * and initHeadersLetters supplies the sorted set of letters a side index can list.
 */
package com.obvidor.wishlist.Address.Adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.havrylyuk.alphabetrecyclerview.BaseAlphabeticalAdapter
import com.obvidor.wishlist.Address.Model.StateListDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global

import java.util.TreeSet

public class PinSectionStateAdapter(val activity: Activity) : BaseAlphabeticalAdapter<StateListDataModel>(activity) {

    /**
     * Orders entries by name so that rows sharing a first letter sit next to each other, which
     * getHeaderId relies on. Every name must be non-null here. The comparison is case-sensitive,
     * so "Zone" sorts before "ahmadi".
     */
    override fun sortList() {
        if (entityList != null)
            entityList.sortBy {
                entity -> entity?.name!!
            }
    }

    /**
     * Collects each distinct first character into a TreeSet, so the letters come out sorted and
     * unique, and skips null or empty names; with a null entityList no header letters are set.
     */
    override fun initHeadersLetters() {
        val headersLetters = TreeSet<Char>()
        if (entityList != null) {
            for (state in entityList!!) {
                if (!TextUtils.isEmpty(state.name))
                    headersLetters.add(state.name!!.get(0))
            }
            setHeadersLetters(headersLetters)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lv_item_state_list_child, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ItemViewHolder).txtTitle.text = entityList.get(position)!!.name
        // Hides the divider only under the last row, e.g. with 3 states only position 2 has none.
        if(position==entityList!!.size-1)
            holder.linDivLine.visibility = View.GONE
        else
            holder.linDivLine.visibility = View.VISIBLE

        holder.txtTitle.typeface = Global.fontRegular
        holder.relMainHolder.setOnClickListener {
            val intent = Intent()
            intent.putExtra("state_name", entityList.get(position)!!.name.toString())
            intent.putExtra("state_id", entityList.get(position)!!.id.toString())
            // has_areas travels as text, so the receiving screen gets a string such as "null"
            // rather than a missing extra when the field is null.
            intent.putExtra("state_has", entityList.get(position)!!.has_areas.toString())
            // Returns the picked state to the caller under result code 100. toString turns a null
            // field into the text "null".
            activity.setResult(100,intent)
            activity.finish()
        }

    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lv_item_state_list_header, parent, false)
        return HeaderViewHolder(view)
    }

    /**
     * get(0) needs a non-empty name, since it throws on an empty one.
     */
    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as HeaderViewHolder).txtStateHeader.text = entityList.get(position)!!.name!!.get(0).toString()

        viewHolder.txtStateHeader.typeface = Global.fontBold

    }

    override fun getHeaderId(position: Int): Long {
        // The id is the first character's code, so "Ahmadi" and "Asimah" both give 65 and share
        // one header; an empty name gives -1.
        return entityList!!.get(position)!!.name!!.firstOrNull()?.code?.toLong() ?: -1L
    }

    class HeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView) {
        val txtStateHeader: TextView = headerView.findViewById(R.id.txtStateHeader)

    }

    inner class ItemViewHolder : RecyclerView.ViewHolder {
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val relMainHolder: RelativeLayout = itemView.findViewById(R.id.relMainHolder)
        val linDivLine: LinearLayout = itemView.findViewById(R.id.linDivLine)

        constructor(itemView: View) : super(itemView) {

        }
    }

}
