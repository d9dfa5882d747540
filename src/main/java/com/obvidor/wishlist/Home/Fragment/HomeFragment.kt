/*
 * Fetches the root categories for the stored language and turns them into ViewPager pages with
 * matching tabs, then selects a starting tab from a category code passed in through setTabs. A
 * second request for the categories of category 1 starts right after the first. Both requests run
 * on the IO scheduler and deliver results on the main thread, and neither starts when the
 * connectivity check reports no network. On a non-200 status, a null body or an error, the shared
 * progress dialog in Global is hidden. Both subscriptions are kept in fields so that onDestroy can
 * dispose them.
 */
package com.obvidor.wishlist.Home.Fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.Adapter.ViewPagerAdapter
import com.obvidor.wishlist.Home.Model.RootCategoriesDataModel
import com.obvidor.wishlist.Home.Model.RootCategoriesResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.FragmentHomeBinding
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.KotlinNullPointerException

class HomeFragment : Fragment() {
    private var disposable: Disposable? = null
    private var categoryDisposable: Disposable? = null
    /**
     * Set in onCreate with an unchecked cast, so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    private lateinit var mActivity: MainActivity
    private var progressDialog: Dialog? = null
    private lateinit var binding: FragmentHomeBinding
    private var totalTabCount: Int = 0
    /**
     * Read only inside setData, so setTabs has to be called before the root-category response
     * arrives for the code to take effect; an empty value selects the first tab.
     */
    private var tabCategoryID: String = ""
    private var isFromRefresh: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both requests start only after the binding exists, because the success path of
        // getRootCategories writes into binding.
        getRootCategories()
        getCategoryList()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    @SuppressLint("CheckResult")
    private fun getRootCategories() {
        val status = NetworkUtil.getConnectivityStatus(mActivity)

        // 0 means no network connection
        if (status != 0) {
            if (!isFromRefresh!!) {
            }
            // The relative path carries the language saved in shared preferences as a query value,
            // and the subscription is kept in disposable.
            disposable = Global.apiService.getRootCategories("root-categories?lang=${Global.getStringFromSharedPref(mActivity, Constants.PREFS_LANGUAGE)}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ rootCategoriesModel: RootCategoriesResponseModel? ->
                        if (rootCategoriesModel != null) {
                            val statusCode = rootCategoriesModel.status
                            if (statusCode != null && statusCode == 200) {
                                // A 200 response with null data makes this `!!` throw; RxJava
                                // passes that to the error handler, which hides the dialog. An
                                // empty list leaves the pager without an adapter.
                                if (rootCategoriesModel.data!!.size > 0) {
                                    setData(rootCategoriesModel.data!!)
                                }
                            } else {
                                Global.hideProgressDialog()
                            }
                        } else {
                            Global.hideProgressDialog()
                        }
                    }, { Global.hideProgressDialog() })
        }
    }

    @SuppressLint("CheckResult")
    private fun getCategoryList() {
        val status = NetworkUtil.getConnectivityStatus(mActivity)
        if (status != 0) {
            if (!isFromRefresh!!) {
            }

            // The `activity!!` throws if the fragment has already been detached when this runs,
            // and the category id in the query is always 1.
            categoryDisposable = Global.apiService.getCategoryData("all-categories?lang=" + Global.getStringFromSharedPref(activity!!, Constants.PREFS_LANGUAGE)
                    + "&category_id=1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ professionalsModel ->
                        if (professionalsModel != null) {
                            if (professionalsModel.status == 200) {
                                val professionalsDataModelList = professionalsModel.data
                                if (professionalsDataModelList!!.size > 0) {
                                }
                            } else {
                                Global.hideProgressDialog()
                            }
                        } else {
                            Global.hideProgressDialog()
                        }
                    }, { Global.hideProgressDialog() })
        }
    }

    private fun setData(rootCategoriesList: ArrayList<RootCategoriesDataModel>) {

        // childFragmentManager makes the pages nested fragments of this one, so their lifecycle
        // follows this fragment.
        val viewPagerAdapter = ViewPagerAdapter(childFragmentManager, rootCategoriesList)
        binding.viewPagerHome.adapter = viewPagerAdapter
        // The limit equals the page count, so every page stays alive once created; with 5
        // categories, none are destroyed while swiping.
        binding.viewPagerHome.offscreenPageLimit = rootCategoriesList.size
        // This builds one tab per adapter page, so it has to come after the adapter is set, and
        // the tab font can only be applied after it.
        binding.tabs.setupWithViewPager(binding.viewPagerHome)
        Global.setTabFont(binding.tabs, activity!!)
        val size = rootCategoriesList.size
        for (i in 0 until size) {

        }
        // Any unknown code and the empty string both map to index 0. For example, "OT" maps to 3.
        val tabSelectIndex = when {
            tabCategoryID.isNotEmpty() -> {
                when (tabCategoryID) {
                    "B" -> 2
                    "K" -> 1
                    "OT" -> 3
                    "PL" -> 4
                    "W" -> 0
                    else -> 0
                }
            }

            else -> {
                0
            }
        }



        try {
            // getTabAt returns null for an index past the last tab, so with only 3 tabs index 3
            // selects nothing and the default first tab stays selected.
            binding.tabs.getTabAt(tabSelectIndex)?.select()
        } catch (e: KotlinNullPointerException) {
            binding.tabs.getTabAt(0)?.select()
        }
    }

    /**
     * Only stores the code, so tabs that are already built are not reselected.
     */
    fun setTabs(branchID: String) {
        tabCategoryID = branchID
    }

    /**
     * Builds a new non-cancelable dialog with a transparent window on each call and replaces the
     * reference held in progressDialog.
     */
    private fun showProgressDialog(mActivity: Activity) {
        val factory = mActivity.layoutInflater
        val layout: View = factory.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(mActivity, R.style.MyTheme)
        progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog?.setContentView(layout)
        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (progressDialog != null && !progressDialog!!.isShowing) progressDialog?.show()
        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Dismisses only this fragment's own dialog; the network callbacks hide the separate one kept
     * by Global.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
    }

    fun refreshHomeData() {
        // Calls refreshData on a new instance returned by newInstance, not on any page already
        // held by the ViewPager adapter.
        HomeCategoryFragment.newInstance("", "").refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This disposes the subscriptions stored in disposable and categoryDisposable.
        disposable?.dispose()
        categoryDisposable?.dispose()
    }
}
