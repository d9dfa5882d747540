/*
 * Shows country entries in an alphabetical list and returns the tapped country to the activity
 * that opened this screen. sortList orders entityList by name, and initHeadersLetters passes the
 * distinct first letters to the base adapter. getHeaderId keys rows by their first character,
 * which onBindHeaderViewHolder prints in bold as the section title. A tap sets result code 103
 * with six string extras describing the country and then finishes the activity.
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
import com.obvidor.wishlist.Address.Model.CountryListDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global

import java.util.TreeSet

class PinSectionCountryAdapter  constructor(val activity: Activity) : BaseAlphabeticalAdapter<CountryListDataModel>(activity) {

    /**
     * Sorts in place by case-sensitive String order, so lowercase names follow every uppercase
     * one; a null name throws at the !! operator.
     */
    override fun sortList() {
        if (entityList != null)
            entityList.sortBy {
                entity -> entity?.name!!
            }
    }

    override fun initHeadersLetters() {
        // TreeSet keeps one entry per letter in ascending order, e.g. Egypt, Eritrea, Chad give
        // [C, E].
        val headersLetters = TreeSet<Char>()
        if (entityList != null) {
            for (area in entityList!!) {
                // Skips null and empty names, so get(0) is only called on a name with at least one
                // character.
                if (!TextUtils.isEmpty(area.name))
                    headersLetters.add(area.name!!.get(0))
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
        // Only the last row loses its divider line; every other row shows it.
        if(position==entityList!!.size-1)
            holder.linDivLine.visibility = View.GONE
        else
            holder.linDivLine.visibility = View.VISIBLE

        holder.txtTitle.typeface = Global.fontRegular
        holder.relMainHolder.setOnClickListener {
            val intent = Intent()
            // Each value goes through toString, so flags such as has_states and is_id_mandatory
            // reach the caller as text, not booleans.
            intent.putExtra("country_name", entityList.get(position)!!.name.toString())
            intent.putExtra("phone_code", entityList.get(position)!!.phonecode.toString())
            intent.putExtra("country_id", entityList.get(position)!!.id.toString())
            intent.putExtra("gov_has", entityList.get(position)!!.has_states.toString())
            intent.putExtra("is_id_mandatory", entityList.get(position)!!.is_id_mandatory.toString())
            intent.putExtra("is_landmark_required", entityList.get(position)!!.is_landmark_required.toString())

            // Result code 103 differs from the 101 the area adapter sets, so the caller can tell
            // which picker answered.
            activity.setResult(103,intent)
            activity.finish()
        }

    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lv_item_state_list_header, parent, false)
        return HeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as HeaderViewHolder).txtStateHeader.text = entityList.get(position)!!.name!!.get(0).toString()

        viewHolder.txtStateHeader.typeface = Global.fontBold

    }

    override fun getHeaderId(position: Int): Long {
        // Rows whose names begin with the same character share an id, e.g. "Chad" gives 'C'.code =
        // 67; an empty name falls back to RecyclerView.NO_ID.
        return entityList!!.get(position)!!.name!!.firstOrNull()?.code?.toLong() ?: RecyclerView.NO_ID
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
