/*
 * Shows a two-tab favourites screen whose pager is filled by TabAdapter in "FAV" mode and labelled
 * through TabLayoutMediator. onCreate binds the layout, then sets up the toolbar, builds the tabs
 * and wires the toolbar buttons, in that order. Tab fonts are restyled from two places: the
 * tab-selection listener and the pager's scroll callback. The scroll callback resets every tab to
 * unselected before marking the scrolled position. Swiping is disabled, so pages change only
 * through the tab strip.
 */
package com.obvidor.wishlist.favourites.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvidor.wishlist.Brands.Adapter.TabAdapter
import com.obvidor.wishlist.Brands.Model.TabsDataClass
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityMyFavouriteBoutiquesBrandsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import io.reactivex.disposables.CompositeDisposable

/**
 * Favourites screen: a tab strip with a pager beneath it, holding a boutiques and a brands tab.
 */
class MyFavouriteBoutiquesBrandsActivity : BaseActivity() {
    private lateinit var binding : ActivityMyFavouriteBoutiquesBrandsBinding
    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * List handed to TabAdapter. It is cleared before it is filled, so a repeated initTabLayout
     * call does not duplicate tabs.
     */
    private var arrListTab: ArrayList<TabsDataClass> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the calls below, since each of them reads it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_favourite_boutiques_brands)

        initializeToolbar()
        initializeFields()
        onClickListeners()
    }

    private fun initializeToolbar()
    {
        binding.layoutToolbar.txtToolbarHeader.text = Extensions.capitaliseEachWord(getString(R.string.label_favourites))
        binding.layoutToolbar.ivImgOne.setImageResource(R.drawable.ic_help)
    }

    private fun onClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.layoutToolbar.ivImgOne.setOnClickListener {
            Dialogs.helpBottomSheetDialog(this)
        }
    }

    fun initializeFields(){
        initTabLayout()
    }

    private fun initTabLayout()
    {
        System.out.println("Here I am setting tabs")
        arrListTab.clear()
        // Order sets the positions: boutiques is page 0 and brands is page 1.
        arrListTab.add(TabsDataClass("1",getString(R.string.label_boutiques), false))
        arrListTab.add(TabsDataClass("2",getString(R.string.label_brands), false))
        // The tab strip shows only with two or more tabs.
        binding.tabLayout.visibility = if (arrListTab.size > 1) View.VISIBLE else View.GONE

        binding.viewpagerTabs.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // This runs on every scroll frame. Each call resets all tabs to unselected, then
                // marks the tab at position, which is the left-hand visible page. For example,
                // while scrolling from page 0 to page 1, tab 0 stays selected until the offset
                // settles on page 1.
                runOnUiThread {
                    for (i in 0 until binding.tabLayout!!.tabCount) {
                        val tab = binding.tabLayout!!.getTabAt(i)
                        Global.setTabFontStyle(
                            this@MyFavouriteBoutiquesBrandsActivity,
                            tab,
                            R.style.TabLayoutStyle_UnSelected
                        )
                    }
                    val tab = binding.tabLayout!!.getTabAt(position)
                    Global.setTabFontStyle(
                        this@MyFavouriteBoutiquesBrandsActivity,
                        tab,
                        R.style.TabLayoutStyle_Selected
                    )
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                println("Here i am onPageScrolled $position  $positionOffset")
            }
        })

        val myPagerAdapter=
            TabAdapter(this, arrListTab, "FAV")
        binding.viewpagerTabs.adapter = myPagerAdapter

        // Blocks swipe gestures only; the tab taps handled by the mediator below still switch
        // pages.
        binding.viewpagerTabs.isUserInputEnabled = false

        // attach() must follow the adapter assignment, because the mediator creates one tab per
        // adapter item and titles each tab from getPageTitle.
        TabLayoutMediator(binding.tabLayout, binding.viewpagerTabs)
        { tab, position -> tab.text = myPagerAdapter.getPageTitle(position) }.attach()

        // Restyles the newly tapped tab and the one it replaced immediately, alongside the scroll
        // callback's styling.
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Global.setTabFontStyle(this@MyFavouriteBoutiquesBrandsActivity, tab, R.style.TabLayoutStyle_Selected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                Global.setTabFontStyle(this@MyFavouriteBoutiquesBrandsActivity, tab, R.style.TabLayoutStyle_UnSelected)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
