/*
 * Backs a two-level ExpandableListView of categories: headers come from an ordered list, and each
 * header's subcategories are looked up in a map keyed by that header model. Group and child views
 * are recycled through a holder stored in the view's tag, so each row is inflated once and
 * afterwards only has its label text replaced.
 */
package com.obvidor.wishlist.Home.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.databinding.LvItemCategoryListBinding
import com.obvidor.wishlist.databinding.LvItemCategorySubListBinding

import java.util.HashMap

class DrawerCategoryListAdapter(
    private val activity: Context,
    private val listDataHeader: List<CategoryDataModel>,
    private val listChildData: HashMap<CategoryDataModel, List<CategoryDataModel>>
) : BaseExpandableListAdapter() {

    /**
     * These hold only the most recently inflated binding; each row keeps its own label through its
     * holder instead.
     */
    private lateinit var categoryListBinding: LvItemCategoryListBinding
    private lateinit var subCategoryListBinding: LvItemCategorySubListBinding
    private val inflater = LayoutInflater.from(activity)
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // Every header must be a key in the child map, matched through the model's equals and
        // hashCode; a missing key throws here.
        return this.listChildData[this.listDataHeader[listPosition]]!![expandedListPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Child ids are positions inside one group, so they repeat across groups and shift when a
        // list changes; hasStableIds returns false to match.
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val result: View
        val holder: ItemViewHolder
        if (convertView == null) {
            // Inflated with no parent, so the layout_ attributes on the row's root are not
            // applied.
            subCategoryListBinding = LvItemCategorySubListBinding.inflate(inflater)
            result = subCategoryListBinding.root
            holder = ItemViewHolder()
            holder.label = subCategoryListBinding.txtSubCategory
            result.tag = holder
        } else {
            result = convertView
            // A recycled row already carries its holder in the tag, so no view lookup is repeated.
            holder = convertView.tag as ItemViewHolder
        }
        val model = getChild(listPosition, expandedListPosition) as CategoryDataModel
        holder.label!!.text = model.name
        return result
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return this.listChildData[this.listDataHeader[listPosition]]!!.size
    }

    override fun getGroup(listPosition: Int): Any {
        return this.listDataHeader[listPosition]
    }

    override fun getGroupCount(): Int {
        return this.listDataHeader.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val result: View
        val holder: GroupViewHolder
        if (convertView == null) {
            categoryListBinding = LvItemCategoryListBinding.inflate(inflater)
            result = categoryListBinding.root
            holder = GroupViewHolder()
            holder.label = categoryListBinding.txtCategory
            result.tag = holder
        } else {
            result = convertView
            holder = convertView.tag as GroupViewHolder
        }
        holder.label!!.text = this.listDataHeader[listPosition].name
        return result
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        // Returning true lets child clicks reach the list's child-click listener.
        return true
    }

    inner class ItemViewHolder {
        internal var label: TextView? = null
    }

    inner class GroupViewHolder {
        internal var label: TextView? = null
    }

}
