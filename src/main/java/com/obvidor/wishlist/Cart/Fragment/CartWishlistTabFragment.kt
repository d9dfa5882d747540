/*
 * Builds a two-page screen with a bag page and a wishlist page in a ViewPager2, linked to a
 * TabLayout whose labels show the current cart and wishlist counts. onViewCreated runs
 * initTabLayout, which fills the tab list, registers pager and tab listeners that restyle tab
 * fonts, sets the adapter and attaches a TabLayoutMediator. onResume hands Global a callback that
 * rewrites both labels and restyles the tabs when counts arrive, and selects a tab when asked.
 * selectedTabPosition is shared by the pager callbacks, the mediator and that callback to decide
 * which tab gets the selected style.
 */
package com.obvidor.wishlist.Cart.Fragment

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
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.FragmentTabLayoutBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global
import io.reactivex.disposables.CompositeDisposable

class CartWishlistTabFragment : Fragment() {
    private lateinit var binding: FragmentTabLayoutBinding
    private lateinit var mActivity: Activity
    /**
     * Last page index reported by the pager or mediator; onResume's callback styles the tab at
     * this index as selected.
     */
    private var selectedTabPosition = 0
    private var isFromRefresh: Boolean? = false
    private var tabAdapter: TabAdapter? = null
    /**
     * Page descriptions handed to TabAdapter; index 0 is the bag and index 1 the wishlist.
     */
    private var arrListTab: ArrayList<TabsDataClass> = arrayListOf()

    private lateinit var mCompositeDisposable: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a BaseActivity: another host type throws ClassCastException, and a null
        // activity fails on the !!.
        mActivity = (activity as BaseActivity?)!!
        mCompositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so every listener below relies on this having run before it fires.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeFields()
    }

    fun initializeFields() {
        initTabLayout()
    }

    private fun initTabLayout() {
        println("Here I am setting tabs")
        // Clearing first keeps the list at exactly two entries if initializeFields runs again.
        arrListTab.clear()
        // The mediator and onResume address tabs by index 0 and 1, so this add order must match
        // them.
        arrListTab.add(
            TabsDataClass(
                "3",
                getString(R.string.label_bag),
                false
            )
        )
        arrListTab.add(
            TabsDataClass(
                "4",
                getString(R.string.label_wishlist),
                false
            )
        )

        binding.viewpagerTabs.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // This fires repeatedly during a scroll with the left visible page. While moving
                // from page 0 to page 1, position stays 0 until the offset reaches 1, so tab 0
                // keeps the selected style until the scroll ends.
                selectedTabPosition = position
                mActivity.runOnUiThread {
                    // Every tab is reset to unselected and then one is restyled, so at most one
                    // tab carries the selected style.
                    for (i in 0 until binding.tabLayout.tabCount) {
                        val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
                        Global.setTabFontStyle(
                            mActivity, tab,
                            R.style.TabLayoutStyle_UnSelected
                        );
                    }
                        val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(position)
                       Global.setTabFontStyle(
                            mActivity, tab,
                            R.style.TabLayoutStyle_Selected
                        )
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                println("Here i am onPageScrolled $position  $positionOffset")
            }

            override fun onPageSelected(position: Int) {
                // Final position once a page settles. This overrides any value left by
                // onPageScrolled.
                selectedTabPosition = position
                mActivity.runOnUiThread {
                    for (i in 0 until binding.tabLayout.tabCount) {
                        val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
                        Global.setTabFontStyle(
                            mActivity, tab,
                            R.style.TabLayoutStyle_UnSelected
                        );
                    }
                    val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(position)
                    Global.setTabFontStyle(
                        mActivity, tab,
                        R.style.TabLayoutStyle_Selected
                    )
                    }
            }
        })

        //Setting tab adapter
        tabAdapter = TabAdapter(mActivity as FragmentActivity, arrListTab)
        binding.viewpagerTabs.adapter = tabAdapter
        // Swiping is off, so pages change only through tab taps or onChangeTab.
        binding.viewpagerTabs.isUserInputEnabled = false
        // The strategy runs for each tab when attach() builds the tabs, and again whenever the
        // mediator rebuilds them.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpagerTabs,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                selectedTabPosition = binding.viewpagerTabs.currentItem
                when (position) {
                    0 -> {
                        // With a count of 3, the label is getPageTitle(0, "3") in upper case. With
                        // 0, the plain title is used and not upper-cased.
                        tab.text =
                            if (Global.getTotalCartProductCount(mActivity) >= 1) tabAdapter?.getPageTitle(position,
                                Global.getTotalCartProductCount(mActivity).toString()).toString().uppercase()
                            else tabAdapter?.getPageTitle(position)
                    }
                    1 -> {
                        tab.text =
                            if (Global.getTotalWishListProductCount(mActivity) >= 1) tabAdapter?.getPageTitle(position,
                                Global.getTotalWishListProductCount(mActivity).toString()).toString().uppercase()
                            else tabAdapter?.getPageTitle(position)
                    }
                }
            }).attach()

        // This restyles on tab taps, alongside the pager callbacks above.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Global.setTabFontStyle(
                    mActivity, tab,
                    R.style.TabLayoutStyle_Selected
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                Global.setTabFontStyle(
                    mActivity, tab,
                    R.style.TabLayoutStyle_UnSelected
                );
            }

            // Tapping the current tab again leaves its style as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // A new listener is handed to Global on every resume, so counts reported from elsewhere
        // reach the tab labels.
        Global.setCartWishlistCount(object : CommonInterfaceClickEvent {
            override fun onCartWishlistCount(strCartCount: String, strWishlistCount: String) {
                println("here is cart count 2222 $strCartCount && $strWishlistCount")
                // Same label rule as the mediator strategy: a count of 1 or more adds the count
                // and upper-cases the title.
                if (Global.getTotalCartProductCount(mActivity) >= 1)
                    binding.tabLayout.getTabAt(0)?.text = tabAdapter?.getPageTitle(0,
                        Global.getTotalCartProductCount(mActivity).toString()).toString().uppercase()
                else binding.tabLayout.getTabAt(0)?.text = tabAdapter?.getPageTitle(0)

                if (Global.getTotalWishListProductCount(mActivity) >= 1)
                    binding.tabLayout.getTabAt(1)?.text = tabAdapter?.getPageTitle(1,
                        Global.getTotalWishListProductCount(mActivity).toString()).toString().uppercase()
                else binding.tabLayout.getTabAt(1)?.text = tabAdapter?.getPageTitle(1)

                // Rewriting the text can reset a tab's look, so fonts are applied again, with
                // selectedTabPosition marking the selected tab.
                mActivity.runOnUiThread {
                    for (i in 0 until binding.tabLayout.tabCount) {
                        val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
                        Global.setTabFontStyle(
                            mActivity, tab,
                            R.style.TabLayoutStyle_UnSelected
                        );
                    }
                    val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(selectedTabPosition)
                    Global.setTabFontStyle(
                        mActivity, tab,
                        R.style.TabLayoutStyle_Selected
                    )
                }
            }

            override fun onChangeTab(position: Int) {
                // The attached mediator turns this selection into a page change. An index with no
                // tab yields null, and nothing happens.
                binding.tabLayout.getTabAt(position)?.select()
            }
        })
    }
}
