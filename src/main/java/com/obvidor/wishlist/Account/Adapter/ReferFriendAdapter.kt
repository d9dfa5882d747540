/*
 * Feeds a ViewPager with referral pages, each showing an image, a title and a subtitle from one
 * ReferViewPagerModel. instantiateItem inflates a page, adds its root to the pager and returns
 * that root as the page key. isViewFromObject compares that key by equality, and destroyItem
 * removes it.
 */
package com.obvidor.wishlist.Account.Adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obvidor.wishlist.Account.Model.ReferViewPagerModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ViewpagerItemReferFriendBinding
import com.obvidor.wishlist.helper.Global

class ReferFriendAdapter(
    private var mContext: Context,
    private var arrList: ArrayList<ReferViewPagerModel>,
) : PagerAdapter() {

    private val inflater: LayoutInflater

    /**
     * mContext must be an Activity, or this cast throws at construction.
     */
    init {
        inflater = (mContext as Activity).layoutInflater
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * The page count follows the list size each time the pager asks.
     */
    override fun getCount(): Int {
        return arrList.size
    }

    override fun instantiateItem(view: View, position: Int): Any {
        val binding: ViewpagerItemReferFriendBinding = DataBindingUtil.inflate(
            LayoutInflater.from(view.context),
            R.layout.viewpager_item_refer_friend,
            null,
            false
        )
        Global.loadImagesUsingCoil(mContext, arrList[position].image.toString(), binding.ivReferPage)
        binding.txtReferTitle.text = arrList[position].title
        binding.txtReferSubTitle.text = arrList[position].sub_title
        //Set Custom Font
        binding.txtReferTitle.typeface = Global.fontBold
        binding.txtReferSubTitle.typeface = Global.fontRegular
        (view as ViewPager).addView(binding.root)
        return binding.root

    }

    /**
     * The cast requires the root of the item layout to be a RelativeLayout, and any other root
     * type throws here.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as RelativeLayout)
    }
}
