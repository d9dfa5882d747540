/*
 * Supplies ViewPager2 pages from a list of tab entries, one page per entry. Each tab's id string
 * decides which fragment class is created. isFrom is forwarded only to the designer and brands
 * pages. getPageTitle builds the tab label and can add a count.
 */
package com.obvidor.wishlist.Brands.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obvidor.wishlist.Brands.Fragment.BrandsFragment
import com.obvidor.wishlist.Brands.Model.TabsDataClass
import com.obvidor.wishlist.Cart.Fragment.CartFragment
import com.obvidor.wishlist.Wishlist.Fragment.WishListFragment
import com.obvidor.wishlist.designer.fragment.DesignerFragment

import java.util.ArrayList

class TabAdapter(
    activity: FragmentActivity,
    private val arrListTab: ArrayList<TabsDataClass>,
    private val isFrom: String = ""
) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return arrListTab.size
    }

    override fun createFragment(position: Int): Fragment {
        // Ids outside "1" to "4" fall back to BrandsFragment without isFrom, so such a page
        // receives none of the caller's context.
        return when (arrListTab[position]?.id) {
            "1" -> DesignerFragment.newInstance(arrListTab[position]?.id.toString(), isFrom)
            "2" -> BrandsFragment.newInstance(arrListTab[position]?.id.toString(), isFrom)
            "3" -> CartFragment.newInstance(arrListTab[position]?.id.toString())
            "4" -> WishListFragment.newInstance(arrListTab[position]?.id.toString())
            else -> BrandsFragment.newInstance(arrListTab[position]?.id.toString())
        }
    }


    fun getPageTitle(position: Int, count: String = ""): CharSequence {
        // A non-empty count is bracketed after two spaces: name "Cart" with count "3" yields "Cart
        // [3]".
        return if(count.isNotEmpty() && count.length > 0){
            arrListTab[position]?.name.orEmpty() + "  [" + count + "]"
        }else{
            // A null tab name yields an empty label rather than "null".
            arrListTab[position]?.name.orEmpty()
        }
    }
}
