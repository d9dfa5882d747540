/*
 * Loads the root categories from the API once the view exists and turns them into a ViewPager with
 * one page per category, linked to a TabLayout whose tabs use custom views and font styles. After
 * the pages are built, it picks the first tab from the id stored by setTabsByID, or else from the
 * server's default category. It can also show a country confirmation sheet from saved preferences,
 * and the country list it asks HomeViewModel for is passed on to Dialogs.changeCountryResult.
 * onResume puts a tab-change listener in Global, and onDestroy takes it out again only if it is
 * still this fragment's listener.
 */
package com.obvidor.wishlist.Home.Fragment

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
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.obvidor.wishlist.Account.Model.StoreDataModel
import com.obvidor.wishlist.Cart.Adapter.OnlineCartDataAdapter
import com.obvidor.wishlist.Cart.Interface.UpdateCartItemEvent
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.Adapter.HomeViewPagerAdapter
import com.obvidor.wishlist.Home.Model.RootCategoriesDataModel
import com.obvidor.wishlist.Home.Model.RootCategoriesResponseModel
import com.obvidor.wishlist.Home.view_model.HomeViewModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.FragmentHomeBinding
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomeFragmentNewDesign : Fragment() {

    private lateinit var binding: FragmentHomeBinding
    /**
     * Set in onCreate by a hard cast, so hosting this fragment in any activity other than
     * MainActivity throws ClassCastException there.
     */
    private lateinit var mActivity: MainActivity
    /**
     * Holds the root-categories subscription so onDestroy can dispose it and stop a late response
     * from reaching setData.
     */
    private var disposable: Disposable? = null
    private lateinit var viewModel: HomeViewModel
    private var progressDialog: Dialog? = null
    private var  adapterCartListOnline: OnlineCartDataAdapter? = null
    private var productsDBHelper: DBHelper? = null
    private var totalTabCount: Int = 0
    private var isFromRefresh: Boolean? = false
    private var tabCategoryID = ""
    /**
     * When not empty, this beats the server's default category in
     * setTabCategoryByBranchDefaultRoot, so it must be set before setData runs to affect the first
     * selection.
     */
    private var tabCategoryByID = ""
    /**
     * Remembers the listener that onResume put in Global, so onDestroy can tell whether another
     * instance has since replaced it.
     */
    private var tabChangedEvent: CommonInterfaceClickEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider(this) scopes the view model to this fragment, so arrListCountries and
        // arrRootCategories are shared by every callback here.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productsDBHelper = DBHelper(mActivity)
        // Observers need viewLifecycleOwner, which exists only after onCreateView, so they are set
        // up here rather than in onCreate.
        initObserver()
        getRootCategories()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * On success, the list is used only when the status is 200 and the data is not empty; every
     * other outcome shows an error snackbar. Each branch hides the dialog skeleton, and a null
     * response only hides it.
     */
    private fun initObserver() {

        viewModel.mutResponseSuccess.observe(viewLifecycleOwner) {
            Dialogs.changeCountryResult?.onSkeletonShow(false)
            if (it != null) {
                if (it.status == 200) {
                    if (it.data.size > 0) {
                        // A repeat fetch replaces the list held from the last one.
                        viewModel.arrListCountries.clear()
                        viewModel.arrListCountries.addAll(it.data)

                        Dialogs.changeCountryResult?.onSelectCountryShow(viewModel.arrListCountries)
                        Dialogs.changeCountryResult?.onSkeletonShow(false)
                    } else {
                        Global.showSnackbar(activity!!, getString(R.string.error))
                        Dialogs.changeCountryResult?.onSkeletonShow(false)
                    }
                } else {
                    Global.showSnackbar(activity!!, getString(R.string.error))
                    Dialogs.changeCountryResult?.onSkeletonShow(false)
                }
            }
        }
        // A null or empty message falls back to the generic error string.
        viewModel.mutResponseError.observe(viewLifecycleOwner) {
            hideProgressDialog()
            Dialogs.changeCountryResult?.onSkeletonShow(false)
            if (!it.isNullOrEmpty()) {
                Global.showSnackbar(activity!!, it)
            } else {
                Global.showSnackbar(activity!!, getString(R.string.error))
            }
        }
    }

    /**
     * Returns quietly when offline, so no tabs are built and nothing retries here. The request
     * runs on the io scheduler and is delivered on the main thread, which setData needs because it
     * touches views.
     */
    private fun getRootCategories() {
        // 0 means no connection
        if (NetworkUtil.getConnectivityStatus(mActivity) == 0) return
        isFromRefresh!!
        val observable: Observable<RootCategoriesResponseModel> =
            Global.getApiService().getRootCategories("root-categories?lang=${Global.getStringFromSharedPref(mActivity, Constants.PREFS_LANGUAGE)}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribe({ response: RootCategoriesResponseModel? ->
            response?.let {
                if (it.status == 200) {
                    // An empty category list with status 200 does nothing, so the pager stays
                    // empty and the progress dialog is left as it was.
                    if (it.data!!. size > 0) {
                        setData(
                            it.data,
                            it.default_root_category
                        )

                    }
                } else {
                    // A non-200 status, a null response and a failed request only hide the global
                    // progress dialog; no message is shown.
                    Global.hideProgressDialog()
                }
            } ?: kotlin.run {
                Global.hideProgressDialog()
            }
        }, { error: Throwable -> try {
            Global.hideProgressDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        } } )
    }

    //Set Home Data
    fun setData(data: ArrayList<RootCategoriesDataModel>?, defaultCategoryID: String? = "") {
        // Also publishes the category ids as a comma-joined string, e.g. ids 3, 7 and 9 give
        // "3,7,9"; a null entry gives "null".
        if (data != null) {
            viewModel.arrRootCategories = data
            Global.strRootCategories = data.joinToString(",") { it?.id.toString() }
        }

        val adapter = HomeViewPagerAdapter(
            childFragmentManager,
            data,
            mActivity
        )
        binding.viewPagerHome.adapter = adapter
        // A limit equal to the page count keeps every category page alive, e.g. 5 categories give
        // a limit of 5. Null data throws here.
        binding.viewPagerHome.offscreenPageLimit = data!!.size

        // Added before setupWithViewPager, so the selection that setup makes is already styled by
        // this listener.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Global.setTabFontStyle(mActivity, tab, R.style.TabLayoutStyle_Selected)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                Global.setTabFontStyle(mActivity, tab, R.style.TabLayoutStyle_UnSelected)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after it, one per tab index.
        binding.tabs.setupWithViewPager(binding.viewPagerHome)
        for (i in 0 until binding.tabs.tabCount) {
            val tab = binding.tabs.getTabAt(i)
            tab!!.customView = adapter.getTabView(i)
        }
        // Runs after the custom views are in place, so the selected font style lands on them.
        setTabCategoryByBranchDefaultRoot(data, defaultCategoryID, 0)

        // Rebuilds the saved country as a StoreDataModel with id 0 and a null last field and asks
        // the user to confirm it; choosing to change opens the country list.
        if (Global.getStringFromSharedPref(activity!!, "is_country_first_shown") != "yes") {
            val mountryEn = Global.getStringFromSharedPref(mActivity, Constants.PREFS_COUNTRY_EN)
            val mountryAr = Global.getStringFromSharedPref(mActivity, Constants.PREFS_COUNTRY_AR)
            val mcurrenceEN = Global.getStringFromSharedPref(mActivity, Constants.PREFS_CURRENCY_EN)
            val mcurrenceAR = Global.getStringFromSharedPref(mActivity, Constants.PREFS_CURRENCY_AR)
            val mflagIcon = Global.getStringFromSharedPref(mActivity, Constants.PREFS_COUNTRY_FLAG)
            val mMobileCode = Global.getStringFromSharedPref(mActivity, Constants.PREFS_USER_PHONE_CODE)
            val mStoreCode = Global.getStringFromSharedPref(mActivity, Constants.PREFS_STORE_CODE)

            val selectCountryModel = StoreDataModel(0, mountryEn, mountryAr, mcurrenceEN, mcurrenceAR, mflagIcon, mMobileCode, mStoreCode, null)
            Dialogs.confirmCountryBottomSheetDialog(mActivity, selectCountryModel, object :
                AlertDialogInterface {
                override fun onChangeCountryClick() {
                    callCountryListApi()
                }
            })
        }
    }

    /**
     * Only the "online" type refreshes the online cart adapter; other types are ignored.
     */
    private val onCartUpdateClicked = UpdateCartItemEvent { model, type ->
        if(type=="online"){
            adapterCartListOnline!!.notifyDataSetChanged()
        }
    }


    //Set Tab Auto Selected By Category ID
    private fun setTabCategoryByBranchDefaultRoot(arrListTabs: java.util.ArrayList<RootCategoriesDataModel>, defaultCategoryID: String?, position: Int) {
        if (tabCategoryByID.isNotEmpty()) {
            val index = arrListTabs.indexOf(arrListTabs.find { it?.id.toString() == tabCategoryByID })
            try {
                binding.tabs.getTabAt(index)?.select()
            } catch (n: KotlinNullPointerException) {
                binding.tabs.getTabAt(0)?.select()
            }
        } else {
            if (!defaultCategoryID.isNullOrEmpty()) {
                val index = arrListTabs.indexOf(arrListTabs.find { it?.id.toString() == defaultCategoryID })
                try {
                    binding.tabs.getTabAt(index)?.select()
                } catch (n: KotlinNullPointerException) {
                    binding.tabs.getTabAt(0)?.select()
                }
            } else {
                try {
                    Global.setTabFontStyle(
                        mActivity,
                        binding.tabs.getTabAt(position),
                        R.style.TabLayoutStyle_Selected
                    )
                } catch (n: KotlinNullPointerException) {
                    binding.tabs.getTabAt(0)?.select()
                }
            }
        }
    }

    fun setTabsByID(branchID: String) {
        tabCategoryByID = branchID
    }

    fun setTabs(branchID: String) {
        tabCategoryID = branchID
    }

    //Progress Dialog
    private fun showProgressDialog(mActivity: Activity) {
        val view = mActivity.layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(mActivity, R.style.MyTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        progressDialog?.setContentView(view)
        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog?.takeIf { !it.isShowing }?.show()
        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Dismisses only a dialog that is showing, so repeated calls do no harm.
     */
    private fun hideProgressDialog() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    //Refresh home category data
    fun refreshHomeData() {
        val fragment = HomeCategoryFragment.newInstance("", "")
        fragment.refreshData()
    }

    /**
     * The === check clears the global listener only if it is still the one this instance installed
     * in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        if (Global.commonInterfaceClickEvent === tabChangedEvent) {
            Global.commonInterfaceClickEvent = null
        }
    }

    /**
     * Opens the country sheet first, then shows its skeleton and starts the fetch; the list
     * arrives through the mutResponseSuccess observer. Choosing a country opens the confirm sheet,
     * and its change button comes back here.
     */
    internal fun callCountryListApi() {
        Dialogs.changeCountryBottomSheetDialog(activity!!, "is_from_home", object : AlertDialogInterface {
            override fun onSelectedCountryShow(selectCountryModel: StoreDataModel?) {
                Dialogs.confirmCountryBottomSheetDialog(mActivity, selectCountryModel, object :
                    AlertDialogInterface {
                    override fun onChangeCountryClick() {
                        callCountryListApi()
                    }
                })
            }
        })
        Dialogs.changeCountryResult?.onSkeletonShow(true)
        viewModel.getCountryList(activity!!)
    }

    override fun onResume() {
        super.onResume()
        // Installed again on each resume. The incoming id is passed as the default category, so a
        // non-empty tabCategoryByID still overrides it.
        Global.commonInterfaceClickEvent = object : CommonInterfaceClickEvent {
            override fun onTabChanged(strID: String) {
                setTabCategoryByBranchDefaultRoot(
                    viewModel.arrRootCategories,
                    strID,
                    0
                )
            }
        }
        tabChangedEvent = Global.commonInterfaceClickEvent

    }
}
