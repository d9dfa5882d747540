/*
 * Shows a pager with two tabs, boutiques and brands, and keeps the host activity's favourites
 * count in step with the tab that is showing. onCreate keeps a reference to the host activity,
 * onCreateView inflates the binding, and onViewCreated reads the "isFrom" argument before building
 * the tabs, so that argument must be set before the view is created. The selected tab index is
 * stored in a shared field on Global, which both onTabSelected and onResume read to choose between
 * the designers count and the brands count.
 */
package com.obvidor.wishlist.Brands.Fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obvidor.wishlist.Brands.Adapter.TabAdapter
import com.obvidor.wishlist.Brands.Model.TabsDataClass
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.FragmentTabLayoutBinding
import com.obvidor.wishlist.helper.Global

import io.reactivex.disposables.CompositeDisposable

class DesignerBrandsTabFragment : Fragment() {
    private lateinit var binding: FragmentTabLayoutBinding
    private lateinit var mActivity: Activity
    private var mCompositeDisposable: CompositeDisposable? = null
    private var isFromRefresh: Boolean? = false
    /**
     * Cleared at the start of initTabLayout, so building the tabs again does not add duplicate
     * entries.
     */
    private val arrListTab = java.util.ArrayList<TabsDataClass>()
    /**
     * Holds the "isFrom" argument; "B" opens on the brands tab, and any other value, including
     * empty, opens on boutiques.
     */
    var isFrom: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = (requireActivity())
        mCompositeDisposable = CompositeDisposable()


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_layout, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeFields()
    }

    fun initializeFields() {

        // If the key is absent, isFrom keeps its previous value; if the key is present with a null
        // string, isFrom becomes empty.
        if (arguments != null && arguments!!.containsKey("isFrom")) {
            isFrom = arguments?.getString("isFrom") ?: ""
        }


        initTabLayout()


    }

    private fun initTabLayout() {

        arrListTab.clear()
        arrListTab.add(TabsDataClass("1", getString(R.string.label_boutiques), false))
        arrListTab.add(
            TabsDataClass(
                "2",
                getString(R.string.label_brands),
                false
            )
        )

        // The tab strip is only shown when there is more than one tab
        binding.tabLayout.visibility = if (arrListTab.size > 1) View.VISIBLE else View.GONE

        binding.viewpagerTabs.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Runs many times during one scroll, first resetting every tab to the unselected style
            // and then styling the tab at position as selected; position is the page at the left
            // edge, so while moving from 0 to 1 tab 0 keeps the selected style until the scroll
            // settles.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mActivity.runOnUiThread {
                    for (i in 0 until binding.tabLayout.tabCount) {
                        val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
                        Global.setTabFontStyle(
                            mActivity,
                            tab,
                            R.style.TabLayoutStyle_UnSelected
                        )
                    }
                    val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(position)
                    Global.setTabFontStyle(
                        mActivity,
                        tab,
                        R.style.TabLayoutStyle_Selected
                    )
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                println("Here i am onPageScrolled $position  $positionOffset")
            }

            override fun onPageSelected(position: Int) {}
        })

        val tabAdapter = TabAdapter(mActivity as FragmentActivity, arrListTab)
        binding.viewpagerTabs.adapter = tabAdapter
        // Swiping is turned off, so pages change only through tab taps or a programmatic select.
        binding.viewpagerTabs.isUserInputEnabled = false
        // The adapter is set on the line above first because the mediator needs it when attach
        // runs; it creates one tab per adapter page and takes each title from getPageTitle.
        TabLayoutMediator(binding.tabLayout, binding.viewpagerTabs) { tab, position ->
            tab.text = tabAdapter.getPageTitle(position)

        }.attach()

        // This selection happens before the listener below is added, so it does not update the
        // favourites count; onResume does that, using the position stored here.
        try {
            // "B" (from search) opens on the brands tab; otherwise the boutiques tab comes first.
            if (isFrom == "B") {
                binding.tabLayout.getTabAt(1)?.select()
            } else {
                binding.tabLayout.getTabAt(0)?.select()
            }
            Global.strDesignerBrandTabPosition = binding.tabLayout.selectedTabPosition
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, the boutiques tab.
                Global.strDesignerBrandTabPosition = tab?.position ?: 0
                if (Global.strDesignerBrandTabPosition == 0) {
                    (mActivity as? MainActivity)?.updateFavouritesCount(Global.strDesignersCount)

                } else if (Global.strDesignerBrandTabPosition == 1) {
                    (mActivity as? MainActivity)?.updateFavouritesCount(Global.strBrandsCount)
                }
                Global.setTabFontStyle(mActivity,tab,R.style.TabLayoutStyle_Selected)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                Global.setTabFontStyle(mActivity,tab,R.style.TabLayoutStyle_UnSelected)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Pushes the count again whenever the fragment returns to the foreground; a stored position
     * other than 0 or 1 leaves the count unchanged.
     */
    override fun onResume() {
        super.onResume()
        println("here is tab position ${Global.strDesignerBrandTabPosition}")
        if (Global.strDesignerBrandTabPosition == 0) {
            (mActivity as? MainActivity)?.updateFavouritesCount(Global.strDesignersCount)

        } else if (Global.strDesignerBrandTabPosition == 1) {
            (mActivity as? MainActivity)?.updateFavouritesCount(Global.strBrandsCount)
        }
    }


}
