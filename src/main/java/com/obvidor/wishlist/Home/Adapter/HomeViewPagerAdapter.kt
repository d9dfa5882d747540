/*
 * Feeds the home category tabs of a pager, one HomeCategoryFragment per root category. Tab labels
 * are computed once in the constructor. The page count comes from that title list, and getTabView
 * builds the custom view each tab shows.
 */
package com.obvidor.wishlist.Home.Adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.Fragment.HomeCategoryFragment
import com.obvidor.wishlist.Home.Model.RootCategoriesDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global

class HomeViewPagerAdapter(
    fm: FragmentManager?,
    private val arrListCategories: ArrayList<RootCategoriesDataModel>?,
    private val mActivity: MainActivity
) : FragmentStatePagerAdapter(fm!!) {

    /**
     * Titles are fixed at construction, so later changes to arrListCategories do not show up in
     * getCount or in the labels.
     */
    private val arrListTitle = ArrayList<String?>()

    init {
        if (arrListCategories != null) {
            for (model in arrListCategories) {
                // meta_title wins when it is present, otherwise the name is used. For example, an
                // empty meta_title and the name "Shoes" give the label "Shoes".
                if (model?.meta_title.isNullOrEmpty()) {
                    arrListTitle.add(model?.name)
                } else {
                    arrListTitle.add(model?.meta_title)
                }

            }
        }
    }

    override fun getItem(position: Int): Fragment {
        // Each page gets its category id as a string, with an empty second argument.
        return HomeCategoryFragment.newInstance(arrListCategories!![position]?.id.toString(), "")
    }

    override fun getCount(): Int {
        return arrListTitle.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return arrListTitle[position].toString()
    }

    fun getTabView(position: Int): View {
        val convertView: View = LayoutInflater.from(mActivity).inflate(R.layout.custom_tab, null)
        val tab = convertView.findViewById<View>(R.id.txtCustomTab) as TextView
        tab.text = arrListTitle[position].toString()
        // Only the first tab is made bold here, and other positions keep the layout's typeface.
        if (position == 0) {
            tab.setTypeface(Global.fontBold)
        }
        return convertView
    }
}
