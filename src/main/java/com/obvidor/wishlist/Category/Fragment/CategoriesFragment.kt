/*
 * Shows parent categories as tabs over a ViewPager and, under them, the child categories of the
 * chosen tab. Control starts in onCreateView, which asks for the parent list; handleParentResponse
 * stores the tabs and chains into childCategoryListApi, whose handleResponse fills the one shared
 * child list and, on the first load, builds the pager adapter. Later page selections and swipe
 * refreshes fetch only the children again. The flags isFirstTime and isFromRefresh decide which
 * request runs, when the skeleton placeholder is shown and hidden, and whether the adapter is
 * created or only notified.
 */
package com.obvidor.wishlist.Category.Fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.google.android.material.tabs.TabLayout
import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.Category.model.CategoryParentDataModel
import com.obvidor.wishlist.Category.model.CategoryParentResponseModel
import com.obvidor.wishlist.Category.model.CategoryResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.FragmentCategoriesBinding
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class CategoriesFragment : Fragment() {

    lateinit var categoryPagerAdapter: MyPagerAdapter
    private lateinit var mActivity: Activity
    lateinit var binding: FragmentCategoriesBinding


    private var isLoading = false
    var loadingSkeleton: Skeleton? = null
    private var mCompositeDisposable: CompositeDisposable? = null

    private var disposable: Disposable? = null
    /**
     * When true, the handlers leave the skeleton and progress dialog alone, and
     * handleParentResponse keeps the current tabs. A swipe sets it; page selection, onDestroyView
     * and the swipe path taken before tabs exist clear it.
     */
    private var isFromRefresh = false

    /**
     * Sent as category_id in both requests; it is empty for the first parent request, then holds
     * the first tab's id, then the id of whichever page was last selected.
     */
    private var strCategoryId = ""
    /**
     * True until the first child response of a view has built the adapter; CategoryListApi shows
     * the skeleton only while it is true and childCategoryListApi only once it is false, so a
     * single load never triggers both.
     */
    private var isFirstTime = true
    private var arrListTabNAmes: ArrayList<CategoryParentDataModel>? = ArrayList<CategoryParentDataModel>()
    /**
     * One child list shared by every page: the adapter hands this same list to each page it
     * creates, replaced on every child response.
     */
    private var arrListBearer: ArrayList<CategoryDataModel>? = ArrayList<CategoryDataModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity()
        mCompositeDisposable = CompositeDisposable()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        // Resetting these makes the next onCreateView reload the tabs and build a new adapter for
        // the new binding instead of only notifying the old one.
        isFirstTime = true
        isFromRefresh = false
        super.onDestroyView()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_categories, container, false)
        initializeFields()
        CategoryListApi()
        binding.swipeRefreshLayout.setOnRefreshListener {
            isFromRefresh = true
            binding.swipeRefreshLayout.isRefreshing = true
            // The spinner is hidden after one second, before the request goes out. Once the tabs
            // are loaded, refresh fetches only the children of the current category; before that
            // it loads the tab list.
            binding.swipeRefreshLayout.postDelayed({
                binding.swipeRefreshLayout.isRefreshing = false

                if (NetworkUtil.getConnectivityStatus(mActivity) != 0) {
                    if (isFirstTime) {
                        isFromRefresh = false
                        CategoryListApi()
                    } else childCategoryListApi()
                }

            }, 1000)
        }


        binding.viewpagerMain.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE, binding.swipeRefreshLayout)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                setTabLayoutFont(position)
            }

            override fun onPageSelected(position: Int) {
                setTabLayoutFont(position)

                // Positions match the adapter, whose count is the size of arrListTabNAmes, so the
                // same index gives the tab's category.
                strCategoryId = arrListTabNAmes?.get(position)?.id ?: ""
                isFromRefresh = false
                childCategoryListApi()
            }

        })
        return binding.root
    }



    // Swipe-to-refresh is only allowed while the pager is idle
    private fun enableDisableSwipeRefresh(enable: Boolean, swipeContainer: SwipeRefreshLayout?) {
        swipeContainer?.isEnabled = enable
    }

    fun setTabLayoutFont(position: Int) {
        for (i in 0 until binding.tabsMain.tabCount)
            Global.setTabFontStyle(activity as Activity, binding.tabsMain.getTabAt(i), R.style.TabLayoutStyle_UnSelected)
        Global.setTabFontStyle(activity as Activity, binding.tabsMain.getTabAt(position), R.style.TabLayoutStyle_Selected)
    }

    //web services
    private fun CategoryListApi() {
        // When the connectivity status is zero nothing is requested and no handler runs, so the
        // skeleton is neither shown nor hidden.
        if (NetworkUtil.getConnectivityStatus(context!!) != 0){
            if (!isFromRefresh && !isLoading && isFirstTime) {
                loadingSkeleton?.showSkeleton()
                binding.rvSkeleton.visibility = View.VISIBLE
            }
            val observable = Global.getApiService().getParentCategoryData(
                "all-categories?lang="
                    + Global.getStringFromSharedPref(
                        activity!!,
                        Constants.PREFS_LANGUAGE
                    )
                    + "&category_id="
                    + strCategoryId
            )

            disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> handleParentResponse(result) }, { error -> handleErrorParent(error) })

        }
    }

    fun handleParentResponse(result: CategoryParentResponseModel) {
        try {
            if (!isFromRefresh) {
                arrListTabNAmes = result.data
                if (isFirstTime)
                    // Only the first load picks the first tab; with a null list the id becomes
                    // empty, while an empty list makes first() throw, which the empty catch
                    // absorbs, leaving strCategoryId unchanged.
                    strCategoryId = arrListTabNAmes?.first()?.id ?: ""


            }
        } catch (ex: Exception) {

        }
        // Runs even when the block above failed, so the children are still requested with whatever
        // category id is current.
        childCategoryListApi()

    }


    //web services
    private fun childCategoryListApi() {

        if (NetworkUtil.getConnectivityStatus(context!!) != 0) {

            if (!isFromRefresh && !isLoading && !isFirstTime) {
                loadingSkeleton?.showSkeleton()
                binding.rvSkeleton.visibility = View.VISIBLE
            }
            val observable = Global.getApiService().getCategoryData(
                "child-categories?lang="
                    + Global.getStringFromSharedPref(
                        activity!!,
                        Constants.PREFS_LANGUAGE
                    )
                    + "&category_id="
                    + strCategoryId
            )

            // Disposing the earlier subscription first means a slower reply for a previously
            // selected page cannot arrive after, and overwrite, the list for the newer one.
            disposable?.dispose()
            disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> handleResponse(result) }, { error -> handleError(error) })
        }

    }

    fun handleResponse(result: CategoryResponseModel) {
        arrListBearer = result.data

        // A "CE" entry carrying the edits is inserted at index_value, clamped to the list end:
        // with 5 items, index 2 inserts at position 2, while index 9 is larger than 5 and so
        // inserts at position 5, the end.
        if (!result.edits.isNullOrEmpty() && !result.index_value.isNullOrEmpty()) {
            arrListBearer?.add(
                if ((arrListBearer?.size ?: 0) > result.index_value!!.toInt()) {result.index_value!!.toInt() } else {arrListBearer?.size ?: 0 },
                CategoryDataModel(null, null, null, "CE", null, null, "", null, null, null, null, null, null, null, result.edits!!, null, null, null)
            )
        }

        if (!isFromRefresh) {
            if (isFirstTime) {
                // Created on the first successful child load of each view, so later calls reuse
                // this adapter; refresh and page changes only call notifyDataSetChanged on it.
                categoryPagerAdapter = MyPagerAdapter(childFragmentManager)
                binding.viewpagerMain.adapter = categoryPagerAdapter
                binding.tabsMain.setupWithViewPager(binding.viewpagerMain)


                // Four or more tabs scroll, while three or fewer share the width; for example 4
                // tabs give MODE_SCROLLABLE and 3 give MODE_FIXED.
                if ((arrListTabNAmes?.size ?: 0) > 3)
                    binding.tabsMain.tabMode = TabLayout.MODE_SCROLLABLE
                else
                    binding.tabsMain.tabMode = TabLayout.MODE_FIXED

                isFirstTime = false
            }
            // Because getItemPosition returns POSITION_NONE, this notify makes the pager recreate
            // its pages, which then receive the newly assigned child list.
            categoryPagerAdapter.notifyDataSetChanged()
        } else {
            categoryPagerAdapter.notifyDataSetChanged()
        }
        if (!isFromRefresh) {loadingSkeleton?.showOriginal()
            binding.rvSkeleton.visibility = View.GONE}
        println("Here Success : category ws    ")
    }

    fun handleError(error: Throwable) {
        println("Here  Error : category ws    $error")
        if (!isFromRefresh) Global.hideProgressDialog()
        if (!isFromRefresh) {loadingSkeleton?.showOriginal()
            binding.rvSkeleton.visibility = View.GONE}
        // Unlike the local skeleton, the shared click interface is told to stop showing its
        // skeleton even during a refresh.
        Global.getCommonInterfaceClickEvent()?.isShowSkeleton(false)
    }


    fun handleErrorParent(error: Throwable) {
        println("Here  Error Parent: category ws    $error")
        if (!isFromRefresh) Global.hideProgressDialog()
        if (!isFromRefresh) {loadingSkeleton?.showOriginal()
            binding.rvSkeleton.visibility = View.GONE}
        Global.getCommonInterfaceClickEvent()?.isShowSkeleton(false)
    }

    //Initialization : Fields (Views)
    private fun initializeFields() {
        loadingSkeleton = binding.linSkeleton.createSkeleton(Global.getSkeletonConfig(mActivity))
        // The second assignment replaces the first, so loadingSkeleton is the one applied to
        // rvSkeleton with six placeholder rows of the category item layout.
        loadingSkeleton = binding.rvSkeleton.applySkeleton(R.layout.lv_item_categories, 6, Global.getSkeletonConfig(mActivity))
    }

    inner class MyPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
        override fun getCount(): Int {
            return arrListTabNAmes?.size ?: 0
        }

        /**
         * The position is ignored: every page gets the current shared child list, which belongs to
         * the selected category.
         */
        override fun getItem(position: Int): Fragment {
            return MainCategoryFragment.newInstance(
                arrListBearer as ArrayList<CategoryDataModel>
            )
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Titles are uppercased with Locale.ROOT, so the result does not vary with the
            // device's locale.
            return arrListTabNAmes!!.get(position)?.name?.uppercase(Locale.ROOT)
        }

        /**
         * Reporting every page as changed forces recreation on each notifyDataSetChanged rather
         * than keeping stale pages.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }


}
