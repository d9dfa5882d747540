/*
 * Gives a pager one HomeCategoryFragment page per root category, with each page titled by its
 * category's name.
 */
package com.obvidor.wishlist.Home.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.obvidor.wishlist.Home.Fragment.HomeCategoryFragment
import com.obvidor.wishlist.Home.Model.RootCategoriesDataModel

class ViewPagerAdapter(
    mFragmentManager: FragmentManager?,
    private val arrListCategories: ArrayList<RootCategoriesDataModel>?
) :
    FragmentPagerAdapter(mFragmentManager!!) {
    private val arrListTitle = ArrayList<String?>()

    /**
     * Titles are copied once here, so getCount stays at the list's size at construction; a null
     * model gives a null title, which getPageTitle returns as "null".
     */
    init {
        for (model in arrListCategories!!) {
            arrListTitle.add(model?.name)
        }

    }

    override fun getItem(position: Int): Fragment {
        val model = arrListCategories!![position]
        // A null model or id reaches the fragment as the string "null".
        return HomeCategoryFragment.newInstance(model?.id.toString(), "")
    }

    override fun getCount(): Int {
        return arrListTitle.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return arrListTitle[position].toString()
    }
}
