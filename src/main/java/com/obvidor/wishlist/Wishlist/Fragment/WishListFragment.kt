/*
 * Shows the user's wishlist in a two-column grid, loaded from the API and mirrored into a local
 * wishlist table, and lets an item be moved into the bag. Loading runs through getWishList, which
 * onResume, swipe-to-refresh, the adapter's update callback and the result launcher all call when
 * the login preference is "yes"; otherwise those same paths show the empty-state layout. An
 * "AddToBag" tap copies the item's configurable options into new models, seeds selections in
 * WishlistViewModel, requests the product's configuration options and opens the add-to-bag bottom
 * sheet; initObserver marks the returned options and hands them to
 * Dialogs.configurationOptionResult. addToCartOnline posts the chosen entity to the cart, then
 * removes the item from the wishlist, sends tracking events and updates the local cart table. The
 * load subscription lives in disposable and the other requests in requestDisposables, and
 * onDestroy releases both.
 */
package com.obvidor.wishlist.Wishlist.Fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.obvidor.wishlist.Cart.Model.AddToCartResponseModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.ForgotPassword.Model.ForgotPasswordResponse
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Adapter.WishlistAdapter
import com.obvidor.wishlist.Wishlist.Interface.UpdateWishlistItemEvent
import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.Wishlist.view_model.WishlistViewModel
import com.obvidor.wishlist.databinding.FragmentWishListBinding
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.fragment_viewer.view.FragmentViewerActivity
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.ConfigDecoration
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.helper.Orientation
import com.obvidor.wishlist.helper.RecyclerItemMarginDecoration
import com.obvidor.wishlist.helper.RecyclerLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Bundle key under which newInstance stores typeID in the fragment arguments.
 */
private const val ARG_PARAM1 = "param1"

/**
 * Expects a BaseActivity host, because onCreateView casts its activity to that type; the "shop
 * now" button has separate branches for MainActivity and FragmentViewerActivity hosts.
 */
class WishListFragment : Fragment() {
    /**
     * Rebuilt on each successful non-empty load; it is lateinit, so deleteFromWishlist's notify
     * call needs a load to have set it first.
     */
    private lateinit var adapterWishList: WishlistAdapter
    /**
     * Replaced by the server list on each non-empty load; onAddToBagClickEvent indexes it by
     * adapter position, so positions refer to the most recently loaded list.
     */
    private lateinit var arrListWishlistData: ArrayList<WishListDataModel>
    @SuppressLint("NotifyDataSetChanged")
    internal lateinit var binding: FragmentWishListBinding
    /**
     * Holds only the current wishlist-load subscription; getWishList disposes the previous one
     * before starting a new request.
     */
    private var disposable: Disposable? = null
    /**
     * Collects add-to-cart, remove-from-wishlist and notify-me subscriptions so onDestroy can
     * dispose them together.
     */
    private val requestDisposables = CompositeDisposable()
    /**
     * Recomputed on each successful add-to-cart and passed to the marketing event as the discount
     * flag.
     */
    internal var isDiscount = false
    private lateinit var layoutManager: GridLayoutManager
    /**
     * initSkeleton assigns it twice, so it ends up as the skeleton applied to the RecyclerView;
     * getWishList shows and hides it around a load.
     */
    var loadingSkeleton: Skeleton? = null
    /**
     * Set in onCreateView from the host activity; most methods dereference it with !!, so they
     * need the fragment to be attached.
     */
    var myActivity: Activity? = null
    internal lateinit var productsDBHelper: DBHelper
    private var progressDialog: Dialog? = null
    internal lateinit var viewModel: WishlistViewModel
    /**
     * True only while a swipe refresh triggers the load, so the skeleton is not shown on top of
     * the refresh spinner. getWishList sets it back to false when it returns, which happens before
     * the request's callbacks run.
     */
    private var isFromRefresh = false
    /**
     * Not reassigned in this class; it is passed to each new WishlistAdapter.
     */
    private var isFromFragment = true
    /**
     * Percentage off the regular price, set in addToCartOnline only when the regular and final
     * price strings differ.
     */
    private var discount: Double = 0.0

    /**
     * Ignores both the data and the type it receives: it reloads the whole list when the user is
     * logged in, and otherwise shows the empty state. It is given to the adapter and is also
     * called by deleteFromWishlist after a successful removal.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal val onWishlistUpdateClicked =
        UpdateWishlistItemEvent { data, type ->
            if (Global.getStringFromSharedPref(
                    myActivity!!,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                getWishList()
            } else {
                binding.rvWishList.visibility = View.GONE
                binding.linNoItems.visibility = View.VISIBLE
                binding.linDivItems.visibility = View.GONE
            }
        }

    /**
     * Reacts only to the "AddToBag" type; other click types are ignored.
     */
    private val onAddToBagClickEvent = object : CommonInterfaceClickEvent {
        override fun onItemClick(type: String, position: Int) {
            if (type == "AddToBag") {
                // position must be a valid index into the list loaded by the latest getWishList.
                val wishListDataModel = arrListWishlistData[position]
                val configurationOptionDataList = ArrayList<ConfigurationOptionDataModel>()

                // The view model keeps the product ID that the configuration-option request works
                // from.
                viewModel.strProductID = wishListDataModel.id ?: ""

                // map is used only for its side effects. Each option and attribute is copied into
                // a new model with selection flags false, so the marks set below do not touch the
                // item that the adapter holds.
                wishListDataModel.configurable_option?.map {
                    // create the NEW list of ConfigurationOptionAttributeModel
                    val attributeList = ArrayList<ConfigurationOptionAttributeModel>()
                    // A null attributes list leaves attributeList empty, so the option is still
                    // added, with no attributes.
                    it.attributes?.map { attribute ->
                        val newConfigurationOptionAttributeModel = ConfigurationOptionAttributeModel(
                            attribute.option_id,
                            attribute.option_product_id,
                            attribute.value,
                            attribute.hex_code,
                            null,
                            false,
                            false,
                            attribute.is_available,
                            null
                        )

                        attributeList.add(newConfigurationOptionAttributeModel)
                    }
                    // create the NEW object of ConfigurationOptionDataModel
                    val newConfigurationOptionDataModel = ConfigurationOptionDataModel(
                        it.type ?: "",
                        it.attribute_id ?: "",
                        it.entity_id ?: "",
                        attributeList,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false
                    )
                    // Options keep the item's order, and the sheet shows them in that order.
                    configurationOptionDataList.add(newConfigurationOptionDataModel)

                    // The type is compared with the localized label_color string. The first color
                    // is preselected: for colors [Red, Blue], Red's option_id goes into
                    // selectedAttributeOneOptionID and "Red" into strSelectedColor; an empty list
                    // stores "".
                    if (it.type == resources.getString(R.string.label_color)) {
                        // The first color, if any, becomes the preselected one.
                        viewModel.selectedAttributeOneOptionID =
                            attributeList.firstOrNull()?.option_id ?: ""
                        viewModel.selectedAttributeOneAttributeID = it.attribute_id ?: ""
                        // unselect any previously selected color
                        attributeList.firstOrNull { obj -> obj.isSelected }?.isSelected = false

                        // Runs right after clearing any earlier mark, so at most one color is
                        // selected.
                        attributeList.firstOrNull()?.isSelected = true
                        viewModel.strSelectedColor = attributeList.firstOrNull()?.value ?: ""
                    } else if (it.type == resources.getString(R.string.label_size)) {
                        // Size IDs come from the first size and the size option, but a size is
                        // marked selected only in the single-size case below.
                        viewModel.selectedAttributeTwoOptionID =
                            attributeList.firstOrNull()?.option_id ?: ""
                        viewModel.selectedAttributeTwoAttributeID =
                            it.attribute_id ?: ""
                        // unselect any previously selected size
                        attributeList.firstOrNull { obj -> obj.isSelected }?.isSelected = false

                        // A size is preselected only when exactly one exists and its is_available
                        // is "1". With sizes [S, M] none is marked and strSelectedSize keeps its
                        // old value.
                        if (attributeList.size == 1) {
                            if (attributeList.first().is_available == "1") {
                                attributeList.first().isSelected = true
                                viewModel.strSelectedSize = attributeList.first().value ?: ""
                            }
                        }
                    }
                }

                // Items without configurable options skip the configuration request but still get
                // the bottom sheet below.
                if (configurationOptionDataList.isNotEmpty()) {
                    // Counts the attributes of the first color option, or 0 when there is none.
                    // The configuration request below is only made when this is at least 1.
                    val attributeCount =
                        configurationOptionDataList.firstOrNull { obj -> obj.type == resources.getString(
                            R.string.label_color
                        ) }?.attributes?.size ?: 0
                    if (attributeCount >= 1) {
                        try {
                            // strEntityID ends up as the color option's entity_id (assigned again
                            // below). addToCartOnline sends it unless the observer overwrites it
                            // first.
                            viewModel.strEntityID = configurationOptionDataList.first().entity_id ?: ""
                            // Index 0 matches the first color preselected above; the observer
                            // marks attributes[colorIDPosition] when options arrive.
                            viewModel.colorIDPosition = 0
                            viewModel.selectedAttributeOneOptionID =
                                configurationOptionDataList.firstOrNull { obj -> obj.type == resources.getString(
                                    R.string.label_color
                                ) }
                                    ?.attributes?.get(0)?.option_id ?: ""
                            viewModel.selectedAttributeOneAttributeID =
                                configurationOptionDataList.firstOrNull { obj -> obj.type == resources.getString(
                                    R.string.label_color
                                ) }
                                    ?.attribute_id ?: ""
                            viewModel.strEntityID =
                                configurationOptionDataList.firstOrNull { obj -> obj.type == resources.getString(
                                    R.string.label_color
                                ) }
                                    ?.entity_id ?: ""

                            // The size option and attribute IDs are reset so the fresh
                            // configuration result starts without a chosen size.
                            viewModel.selectedAttributeTwoOptionID = ""
                            viewModel.selectedAttributeTwoAttributeID = ""

                            // The result comes back asynchronously through the view model's
                            // LiveData, which initObserver handles.
                            callProductConfigOptions()
                        } catch (e: Exception) {
                            // Any failure while seeding selections is printed and swallowed, and
                            // the sheet still opens.
                            e.printStackTrace()
                        }
                    }
                }

                // The sheet gets the copied option list. Its listener gets this fragment, the same
                // list and the tapped item, so it can call back into methods such as
                // addToCartOnline.
                Dialogs.addToBagBottomSheetDialog(
                    activity!!,
                    wishListDataModel.size_guide ?: "",
                    configurationOptionDataList,
                    WishListItemDialogListener(
                        this@WishListFragment,
                        configurationOptionDataList,
                        wishListDataModel
                    )
                )

                // Cancelling the sheet resets sizeIDPosition, so the next configuration result
                // marks the first size again.
                Dialogs.bottomSheetAddToBagDialog?.setOnCancelListener { dialog ->
                    viewModel.sizeIDPosition = 0
                }
            }
        }
    }

    /**
     * Order matters: binding and viewModel must exist before initializeFields and initObserver,
     * and myActivity must be set before initializeFields dereferences it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_wish_list, container, false)
        // Scoped to this fragment, so selections stored in it survive only as long as the
        // fragment's ViewModel store.
        viewModel = ViewModelProvider(this)[WishlistViewModel::class.java]

        binding.txtNoItem.typeface = Global.fontBold
        binding.txtWishListEmptyDetail.typeface = Global.fontRegular

        // The cast throws a ClassCastException if the host is not a BaseActivity.
        myActivity = activity as BaseActivity?
        initializeFields()
        initObserver()
        return binding.root
    }

    private fun initializeFields() {
        productsDBHelper = DBHelper(myActivity!!)
        // Two columns; the margin decoration below uses the same spanCount of 2 to place its left
        // and right spacing.
        layoutManager =
            GridLayoutManager(myActivity!!, 2)
        binding.rvWishList.layoutManager = layoutManager
        binding.rvWishList.isNestedScrollingEnabled = false
        //Item Decoration
        Extensions.removeItemDecorations(binding.rvWishList)
        binding.rvWishList.addItemDecoration(
            RecyclerItemMarginDecoration(
                configRecyclerLayout =
                ConfigDecoration(
                    listSpaceLeft = resources.getDimension(R.dimen.screen_margin).toInt(),
                    listSpaceRight = resources.getDimension(R.dimen.screen_margin).toInt(),
                    configManager = RecyclerLayoutManager.GRID,
                    configOrientation = Orientation.VERTICAL,
                    spanCount = 2
                )
            )
        )

        // Set up before any load so getWishList can show the skeleton.
        initSkeleton()
        // The refresh spinner stays visible for 1000 ms, then is hidden before the reload starts;
        // the reload itself shows neither spinner nor skeleton.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isFromRefresh = true
            binding.swipeRefreshLayout.isRefreshing = true
            binding.swipeRefreshLayout.postDelayed({
                binding.swipeRefreshLayout.isRefreshing = false
                if (Global.getStringFromSharedPref(
                        myActivity!!,
                        Constants.PREFS_isUSER_LOGGED_IN
                    ) == "yes") {
                    getWishList()
                } else {
                    binding.rvWishList.visibility = View.GONE
                    binding.linNoItems.visibility = View.VISIBLE
                    binding.linDivItems.visibility = View.GONE
                }
            }, 1000)
        }

        // Pull-to-refresh is enabled only while the first attached child's top is at or below the
        // list's top. A top of -40 after scrolling disables it; an empty list counts as 0 and
        // keeps it enabled.
        binding.rvWishList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val topRowVerticalPosition = if (recyclerView.childCount == 0) 0 else
                    recyclerView.getChildAt(0).top
                binding.swipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0
            }
        })

        // Set buttons text based on user logged in or not
        if (Global.getStringFromSharedPref(activity!!, Constants.PREFS_isUSER_LOGGED_IN) == "yes") {
            // The texts are chosen once, when the view is created; a later change of login state
            // does not update them until the view is rebuilt.
            binding.txtShopNow.text = resources.getString(R.string.label_shop_now)
            binding.txtWishListEmptyDetail.text =
                resources.getString(R.string.empty_wish_list_subtitle)
        } else {
            binding.txtShopNow.text = resources.getString(R.string.login)
            binding.txtWishListEmptyDetail.text = resources.getString(R.string.login_to_view_wishlist)
        }

        // A logged-in user is sent home: MainActivity switches fragments, while
        // FragmentViewerActivity navigates with a fade; other hosts do nothing. A logged-out user
        // is sent to sign-in.
        binding.txtShopNow.setOnClickListener {
            // if user logged in, navigate to home
            if (Global.getStringFromSharedPref(
                    activity!!,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                if (activity is MainActivity) {
                    (activity as MainActivity).loadHomeFragment()
                } else if (activity is FragmentViewerActivity) {
                    // If the fragment is detached, the click handler returns without navigating.
                    AppNavigation.navigateToHome(activity ?: return@setOnClickListener) {
                    }

                    activity?.overridePendingTransition(
                        R.anim.fade_in_animation,
                        R.anim.fade_out_animation
                    )
                }
            } else {
                // if not logged in then navigate to sign in activity
                val intent = Intent(myActivity!!, SignInActivity::class.java)
                // Tells SignInActivity the request came from the wishlist, as the string "yes".
                intent.putExtra("isFromWishlist", "yes")
                startActivity(intent)
            }
        }
        // Set underline for login text
        binding.txtShopNow.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Does nothing if myActivity is null. The second assignment replaces the first, leaving six
     * placeholder rows of lv_item_wishlist over the RecyclerView.
     */
    private fun initSkeleton() {
        myActivity?.run {
            loadingSkeleton = binding.skeletonLayout.createSkeleton(
                Global.getSkeletonConfig(this@run)
            )
            loadingSkeleton = binding.rvWishList
                .applySkeleton(
                    R.layout.lv_item_wishlist, 6,
                    Global.getSkeletonConfig(this@run)
                )
        }
    }

    /**
     * Both observers use the fragment itself as lifecycle owner and hide the sheet's skeleton
     * before anything else, whatever the outcome.
     */
    private fun initObserver() {
        viewModel.mutResponseSuccess.observe(this) { response ->
            Dialogs.configurationOptionResult?.onSkeletonShow(false)
            if (response != null) {
                val status = response.status ?: 0
                // A missing status becomes 0 and is handled like any non-200 response, with the
                // generic error snackbar.
                if (status == 200) {
                    val configurationOptionList = response.data
                    if (configurationOptionList != null && configurationOptionList.isNotEmpty()) {
                        // map is used for its side effects on the returned option objects, which
                        // are then forwarded as they are.
                        configurationOptionList.map { obj ->
                            // Mark the selected color
                            if (obj.type == resources.getString(R.string.label_color)) {
                                // The color at colorIDPosition is marked only when its
                                // is_available is "1"; an unavailable color stays unmarked.
                                if (obj.attributes[viewModel.colorIDPosition].is_available == "1") {
                                    obj.attributes[viewModel.colorIDPosition].isSelected = true
                                }
                            }

                            // Mark the selected size
                            if (obj.type == resources.getString(R.string.label_size)) {
                                // If sizeIDPosition is past the end of the list, the exception
                                // path marks the first size instead, without checking
                                // availability. With two sizes and sizeIDPosition 3, size 0 is
                                // selected.
                                try {
                                    if (obj.attributes[viewModel.sizeIDPosition].is_available == "1") {
                                        obj.attributes[viewModel.sizeIDPosition].isSelected = true
                                        viewModel.strSelectedSize =
                                            obj.attributes[viewModel.sizeIDPosition].value ?: ""
                                    }
                                } catch (e: Exception) {
                                    obj.attributes[0].isSelected = true
                                    viewModel.strSelectedSize =
                                        obj.attributes[0].value ?: ""
                                }
                            }
                            // Overwritten for each option, so strEntityID ends as the last
                            // option's entity_id; addToCartOnline sends that value.
                            viewModel.strEntityID = obj.entity_id ?: ""
                        }
                        // The sheet receives the marked list together with the current size and
                        // color strings.
                        Dialogs.configurationOptionResult?.onProductConfigurationResult(
                            response.data,
                            viewModel.strSelectedSize,
                            viewModel.strSelectedColor
                        )
                    } else {
                        Global.showSnackbar(activity!!, getString(R.string.error))
                    }
                } else {
                    Global.showSnackbar(activity!!, getString(R.string.error))
                }
            }
        }
        // A null or empty message falls back to the generic error string.
        viewModel.mutResponseError.observe(this) { errorMsg ->
            Dialogs.configurationOptionResult?.onSkeletonShow(false)
            if (errorMsg.isNullOrEmpty()) {
                Global.showSnackbar(activity!!, getString(R.string.error))
            } else {
                Global.showSnackbar(activity!!, errorMsg)
            }
        }
    }

    /**
     * When NetworkUtil.getConnectivityStatus returns 0 nothing is requested and no message or
     * empty state is shown. The query carries language, user ID and store code read from shared
     * preferences.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getWishList() {
        if (NetworkUtil.getConnectivityStatus(myActivity!!) != 0) {
            if (!isFromRefresh) {
                loadingSkeleton?.showSkeleton()
            }

            // A newer load disposes the older one; onDestroy disposes the one held here.
            disposable?.dispose()
            disposable = Global.apiService.getWishlist(
                "user-wishlist?lang=" + Global.getStringFromSharedPref(
                    myActivity!!,
                    Constants.PREFS_LANGUAGE
                ) + "&user_id=" + Global.getStringFromSharedPref(
                    myActivity!!,
                    Constants.PREFS_USER_ID
                ) + "&store=" + Global.getStringFromSharedPref(
                    myActivity!!,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model: WishListResponseModel? ->
                    productsDBHelper.deleteTable("table_wishlist")
                    if (model != null) {
                        if (!isFromRefresh) {
                            loadingSkeleton?.showOriginal()
                        }
                        // The skeleton is restored for every non-null response, whether or not the
                        // load came from a refresh.
                        loadingSkeleton?.showOriginal()
                        if (model.status == 200) {
                            if (model.data != null && model.data.isNotEmpty()) {
                                binding.rvWishList.visibility = View.VISIBLE
                                binding.linNoItems.visibility = View.GONE
                                // A new adapter is built around the new list, so item positions in
                                // onAddToBagClickEvent match what is displayed.
                                arrListWishlistData = model.data
                                adapterWishList = WishlistAdapter(
                                    myActivity!!,
                                    arrListWishlistData,
                                    onWishlistUpdateClicked,
                                    productsDBHelper,
                                    isFromFragment
                                )
                                adapterWishList.onClickEvent = onAddToBagClickEvent
                                binding.rvWishList.adapter = adapterWishList

                                // Each item's ID goes into the local table that
                                // Global.getTotalWishListProductCount and the adapter's helper
                                // read.
                                for (i in arrListWishlistData.indices) {
                                    productsDBHelper.addProductToWishlist(
                                        ProductsDataModel(
                                            arrListWishlistData[i].id.toString()
                                        )
                                    )
                                }

                                // The counts are read from the local tables after the refill, so
                                // the wishlist count matches the list just loaded.
                                Global.cartWishlistCount?.onCartWishlistCount(
                                    Global.getTotalCartProductCount(activity!!).toString(),
                                    Global.getTotalWishListProductCount(activity!!).toString()
                                )

                            } else {
                                binding.rvWishList.visibility = View.GONE
                                binding.linNoItems.visibility = View.VISIBLE
                            }
                        } else if (model.status == 404) {
                            binding.rvWishList.visibility = View.GONE
                            binding.linNoItems.visibility = View.VISIBLE
                        } else {
                            binding.rvWishList.visibility = View.GONE
                            binding.linNoItems.visibility = View.VISIBLE
                            Global.showSnackbar(myActivity!!, model.message)
                        }
                    } else {
                        if (!isFromRefresh) {
                            loadingSkeleton?.showOriginal()
                        }
                        Global.showSnackbar(
                            myActivity!!,
                            resources.getString(R.string.error)
                        )
                    }
                    // Update wishlist count
                    if (activity is MainActivity) {
                        (activity as MainActivity).updateWishListBadge()
                    }
                }) { throwable: Throwable? ->
                    loadingSkeleton?.showOriginal()
                    if (!isFromRefresh) {
                        loadingSkeleton?.showOriginal()
                    }
                    if (isAdded) Global.showSnackbar(
                        myActivity!!,
                        resources.getString(R.string.error)
                    )
                    // A failed request also clears the local table, so the stored wishlist IDs and
                    // count drop to zero until the next successful load.
                    productsDBHelper.deleteTable("table_wishlist")
                }
        }
        // Runs synchronously, even when no request was started.
        isFromRefresh = false
    }

    /**
     * Runs only when getConnectivityStatus is not 0. It adds one unit of viewModel.strEntityID, so
     * the option selection must have set that field first. The other parameters feed only tracking
     * events and the local cart row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addToCartOnline(
        activity: Activity, productsDBHelper: DBHelper, strProductID: String,
        strProductName: String, strBrandName: String, strMarketingCat: String, strMarketingSubCat: String,
        strImage: String, strDescription: String, strFinalPrice: String, strRegularPrice: String, strSku: String,
        strRemainingQty: String, strIsFeatured: String, strIsSaleable: String, strIsTrending: String,
        strProductType: String, isFromFragment: Boolean, wishListDataModel: WishListDataModel,
        onWishlistUpdateClicked: UpdateWishlistItemEvent
    ) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            showProgressDialog(activity)
            // Quantity is sent as "1", and the progress dialog stays up until a callback hides it.
            requestDisposables.add(Global.apiService.addToCart(
                Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                viewModel.strEntityID,
                "1",
                "add-to-cart?lang=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_LANGUAGE
                )
                        + "&store=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model: AddToCartResponseModel? ->
                    hideProgressDialog()
                    if (model != null) {
                        when (model.status) {
                            // On success: remove the item from the wishlist, reset the size index,
                            // close the sheet, send tracking events, then record the product in
                            // the local cart and refresh the badge.
                            200 -> {
                                // Delete from wishlist after successfully added to cart
                                deleteFromWishlist(activity, wishListDataModel, onWishlistUpdateClicked)
                                viewModel.sizeIDPosition = 0

                                Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)

                                Global.showSnackbar(activity, model.message ?: "")

                                // The stored currency preference is converted by
                                // Global.getISO3Code and passed to the event as text.
                                val currencyCode = Global.getISO3Code(Global.getStringFromSharedPref(activity, Constants.PREFS_CURRENCY_EN))
                                // Phone code and number are joined; the "+" is removed before they
                                // are attached to the event.
                                val strMobile =
                                    Global.getUserPhoneCode(activity) + Global.getUserPhoneNo(activity)

                                // The Adjust event carries the same fields twice, once as partner
                                // parameters and once as callback parameters.
                                val adjustAddToCartEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
                                adjustAddToCartEvent.addPartnerParameter("product_id", strProductID)
                                adjustAddToCartEvent.addPartnerParameter("content_id", strProductID)
                                adjustAddToCartEvent.addPartnerParameter("content_type", "product")
                                adjustAddToCartEvent.addPartnerParameter(
                                    "product_name",
                                    strProductName
                                )
                                adjustAddToCartEvent.addPartnerParameter(
                                    "product_price",
                                    strFinalPrice
                                )
                                adjustAddToCartEvent.addPartnerParameter("quantity", "1")
                                adjustAddToCartEvent.addPartnerParameter(
                                    "currency",
                                    currencyCode.toString()
                                )
                                adjustAddToCartEvent.addPartnerParameter(
                                    "email",
                                    Global.getUserEmail(activity)
                                )
                                adjustAddToCartEvent.addPartnerParameter(
                                    "phone_number",
                                    strMobile.replace("+", "")
                                )
                                adjustAddToCartEvent.addPartnerParameter(
                                    "client_dedup_id",
                                    Global.strClientDedupID
                                )
                                // The advertising ID is passed through Global.encryptSha256 before
                                // it is attached.
                                adjustAddToCartEvent.addPartnerParameter(
                                    "hashed_mobile_ad_id",
                                    Global.encryptSha256(Global.strAdvertisingId)
                                )

                                adjustAddToCartEvent.addCallbackParameter(
                                    "product_id",
                                    strProductID
                                )
                                adjustAddToCartEvent.addCallbackParameter("content_id", strProductID)
                                adjustAddToCartEvent.addCallbackParameter("content_type", "product")
                                adjustAddToCartEvent.addCallbackParameter(
                                    "product_name",
                                    strProductName
                                )
                                adjustAddToCartEvent.addCallbackParameter(
                                    "product_price",
                                    strFinalPrice
                                )
                                adjustAddToCartEvent.addCallbackParameter("quantity", "1")
                                adjustAddToCartEvent.addCallbackParameter(
                                    "currency",
                                    currencyCode.toString()
                                )
                                adjustAddToCartEvent.addCallbackParameter(
                                    "email",
                                    Global.getUserEmail(activity)
                                )
                                adjustAddToCartEvent.addCallbackParameter(
                                    "phone_number",
                                    strMobile.replace("+", "")
                                )
                                adjustAddToCartEvent.addCallbackParameter(
                                    "client_dedup_id",
                                    Global.strClientDedupID
                                )
                                adjustAddToCartEvent.addCallbackParameter(
                                    "hashed_mobile_ad_id",
                                    Global.encryptSha256(Global.strAdvertisingId)
                                )
                                Adjust.trackEvent(adjustAddToCartEvent)

                                // Calculate discount value
                                isDiscount = false
                                // Prices are compared as strings, then parsed. Regular "200" and
                                // final "150" give (50 × 100) / 200 = 25.0, so isDiscount is true.
                                // "100" and "99.9" give 0.1, whose toInt is 0, so it stays false.
                                if (strRegularPrice != strFinalPrice) {
                                    discount = (((strRegularPrice.toDouble()
                                            - strFinalPrice.toDouble()) * 100) / strRegularPrice.toDouble())

                                    isDiscount = discount.toInt() != 0
                                }

                                Global.isInsiderEnabled {
                                }

                                // The source label is "Wishlist", with quantity 1 and "NA" passed
                                // in its fixed slot.
                                Global.addToCartMarketingEvent(
                                    activity, "Wishlist", strProductName,
                                    strProductID, strBrandName, strMarketingCat, strMarketingSubCat,
                                    strFinalPrice.toDouble(), 1, "NA", isDiscount
                                )

                                FbConversionEvents.getFbConversionEventData(
                                    activity, "Add to cart", strFinalPrice
                                )

                                // Send event to branchio
                                Global.branchIoEvent(activity, "addToCart", BranchIODataModel(
                                    product_name = strProductName, sku = strSku, price = strFinalPrice, product_id = strProductID))

                                // When the caller passes true, the sheet is dismissed again and
                                // add_to_bag_msg is shown after the server message.
                                if (isFromFragment) {
                                    Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)

                                    Global.showSnackbar(
                                        activity,
                                        resources.getString(R.string.add_to_bag_msg)
                                    )
                                }

                                // If product not exist in cart then insert into db otherwise update quantity
                                if (!productsDBHelper.isProductPresentInCart(
                                        strProductID,
                                        viewModel.strEntityID)) {
                                    // Cart rows are keyed by product ID and entity ID; a new row
                                    // starts with quantity "1".
                                    productsDBHelper.addProductToCart(
                                        ProductsDataModel(
                                            strProductID,
                                            viewModel.strEntityID,
                                            strProductName,
                                            strBrandName,
                                            strImage,
                                            strMarketingCat,
                                            strMarketingSubCat,
                                            strDescription,
                                            "1",
                                            strFinalPrice,
                                            strRegularPrice,
                                            strSku,
                                            strRemainingQty,
                                            strIsFeatured,
                                            strIsSaleable,
                                            strIsTrending,
                                            strProductType,
                                            "",
                                            "",
                                            ""
                                        )
                                    )
                                } else {
                                    // The stored quantity is a string: "2" is parsed and stored
                                    // back as "3".
                                    val qty = productsDBHelper.getQtyInCart(strProductID, viewModel.strEntityID)
                                    val totalCount = qty.toInt() + 1
                                    productsDBHelper.updateProductsInCart(
                                        totalCount.toString(), strProductID, viewModel.strEntityID)
                                }

                                // Update cart count
                                if (activity is MainActivity) {
                                    (activity as MainActivity).updateCartBadge()
                                }
                            }
                            // 409 shows the VIP note; nothing is removed from the wishlist and
                            // nothing is written to the local cart.
                            409 -> {
                                Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)

                                Global.showSnackbar(
                                    activity,
                                    activity.resources.getString(R.string.vip_add_to_cart_note)
                                )
                            }
                            else -> {
                                Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)

                                Global.showSnackbar(activity, model.message.toString())
                            }
                        }
                    } else {
                        // A null body closes the sheet and shows the generic error.
                        Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)

                        hideProgressDialog()
                        Global.showSnackbar(
                            activity,
                            activity.resources.getString(R.string.error)
                        )
                    }
                }) { error: Throwable? ->
                    hideProgressDialog()

                    // Network failures close the sheet too, so the user has to reopen it to retry.
                    Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)

                    Global.showSnackbar(
                        activity,
                        activity.resources.getString(R.string.error)
                    )
                })
        }
    }

    /**
     * Removes item e on the server by its ID, then from the local table, refreshes the adapter and
     * counts, and finally calls the callback, which reloads the list. Runs only when
     * getConnectivityStatus is not 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteFromWishlist(
        activity: Activity, e: WishListDataModel,
        onWishlistUpdateClicked: UpdateWishlistItemEvent
    ) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            showProgressDialog(activity)
            requestDisposables.add(Global.apiService.deleteWishlist(
                Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                e.id.toString(),
                "remove-wishlist?lang=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_LANGUAGE
                )
                        + "&store=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model: WishListResponseModel? ->
                    if (model != null) {
                        hideProgressDialog()
                        if (model.status == 200) {
                            // The local delete only runs when the ID is present in the local
                            // wishlist table.
                            if (productsDBHelper.isProductPresentInWishlist(e.id)) {
                                productsDBHelper.deleteProductFromWishlist(e.id.toString())
                            }
                            // The adapter's list is not changed here; the reload from the callback
                            // below replaces the adapter.
                            adapterWishList.notifyDataSetChanged()
                            Global.cartWishlistCount?.onCartWishlistCount(
                                Global.getTotalCartProductCount(activity).toString(),
                                Global.getTotalWishListProductCount(activity).toString()
                            )
                            // The reload only happens when the response includes data.
                            if (model.data != null) {
                                onWishlistUpdateClicked.onWishlistUpdateClicked(
                                    model.data,
                                    "deleteWishlistItem"
                                )
                            }
                        } else {
                            Global.showSnackbar(activity, model.message)
                        }
                    } else {
                        hideProgressDialog()
                        Global.showSnackbar(
                            activity,
                            activity.resources.getString(R.string.error)
                        )
                    }
                }) { throwable: Throwable? ->
                    hideProgressDialog()
                    Global.showSnackbar(
                        activity,
                        activity.resources.getString(R.string.error)
                    )
                })
        }
    }

    /**
     * Shows the skeleton on the sheet's result listener, if one is registered, before asking the
     * view model; the outcome arrives through the observers in initObserver.
     */
    fun callProductConfigOptions() {
        Dialogs.configurationOptionResult?.onSkeletonShow(true)
        viewModel.getProductConfigOption(activity!!)
    }

    /**
     * Sends the contact details with the current strEntityID to "notify-users". It uses Global's
     * shared progress dialog, not the fragment's own, and does nothing when getConnectivityStatus
     * returns 0.
     */
    fun notifyMeApi(fname: String, email: String, mobile: String) {
        if (NetworkUtil.getConnectivityStatus(activity!!) != 0) {
            Global.showProgressDialog(activity!!)
            requestDisposables.add(Global.apiService.NotifyMe(
                "notify-users",
                Global.getStringFromSharedPref(activity!!, Constants.PREFS_USER_ID),
                viewModel.strEntityID,
                fname,
                email,
                mobile
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ForgotPasswordResponse? ->
                    if (response != null) {
                        val strStatus: Int? = response.status
                        // A missing status is treated like any non-200 status, and the server's
                        // message is shown.
                        if (strStatus == null || strStatus != 200) {
                            Global.showSnackbar(activity!!, response.message)
                        } else {
                            Global.showSnackbar(
                                activity!!,
                                resources.getString(R.string.notify_msg)
                            )
                        }
                    } else {
                        Global.showSnackbar(
                            activity!!,
                            resources.getString(R.string.error)
                        )
                    }
                    // The dialog is hidden after the snackbar, on both branches of a received
                    // response.
                    Global.hideProgressDialog()
                }) { throwable: Throwable? ->
                    Global.hideProgressDialog()
                    Global.showSnackbar(
                        activity!!,
                        resources.getString(R.string.error)
                    )
                })
        }
    }

    /**
     * Builds a new full-screen dialog on each call and stores it in progressDialog. It is
     * untitled, has a transparent window, and cannot be cancelled by back press or outside touch.
     */
    private fun showProgressDialog(activity: Activity) {
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)

        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog!!.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogView)
            window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            if (!isShowing) {
                show()
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Only dismisses the dialog stored by the most recent showProgressDialog call.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Every resume reloads the list for a logged-in user and closes any open add-to-bag sheet. A
     * logged-out user gets the empty layout, whose texts were set in initializeFields.
     */
    override fun onResume() {
        super.onResume()
        // Refresh wishlist data if the user is logged in
        if (Global.getStringFromSharedPref(
                myActivity!!,
                Constants.PREFS_isUSER_LOGGED_IN
            ) == "yes"
        ) {
            // Dismiss the add-to-bag sheet if it is showing
            Dialogs.bottomSheetAddToBagDialog?.let {
                Extensions.dismissIfShowing(it)
            }
            getWishList()
        } else {
            binding.rvWishList.visibility = View.GONE
            binding.linNoItems.visibility = View.VISIBLE
            binding.linDivItems.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the fragment's loader from staying on screen while the fragment is not in the
        // foreground.
        hideProgressDialog()
    }

    /**
     * Disposing stops the RxJava callbacks that would otherwise touch the binding and the activity
     * after destruction. clear() disposes the collected requests and leaves the container
     * reusable.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            disposable!!.dispose()
        }
        requestDisposables.clear()
        Global.hideProgressDialog()
        hideProgressDialog()
    }

    companion object {
        /**
         * Stores typeID in the arguments bundle under ARG_PARAM1.
         */
        fun newInstance(typeID: String): WishListFragment {
            val f = WishListFragment()
            val b = Bundle()
            b.putString(ARG_PARAM1, typeID)
            f.arguments = b
            return f
        }
    }

    /**
     * Registered when the fragment is constructed, as registerForActivityResult requires. Only
     * result code 2 triggers a reload, or the empty state if the user is logged out; other codes
     * are ignored.
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 2) {
                if (Global.getStringFromSharedPref(
                        myActivity!!,
                        Constants.PREFS_isUSER_LOGGED_IN
                    ) == "yes") {
                    getWishList()
                } else {
                    binding.rvWishList.visibility = View.GONE
                    binding.linNoItems.visibility = View.VISIBLE
                    binding.linDivItems.visibility = View.GONE
                }
            }
        }
}
