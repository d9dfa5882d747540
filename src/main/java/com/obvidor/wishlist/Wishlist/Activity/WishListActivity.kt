/*
 * Shows the user's wishlist as a two-column grid and hosts a side drawer that holds the shopping
 * cart. On resume and on pull-to-refresh, getWishList fetches the list through RxJava, builds a
 * new adapter and copies the item ids into the wishlist table of DBHelper. Cart data comes either
 * from CartListRepository, whose result arrives in the listener that initObserver installs, or
 * from the local cart table for guests. Both paths fill the drawer through setCartData or
 * setCartDataOffline and then managePriceData. The adapter callbacks onWishlistUpdateClicked and
 * onCartUpdateClicked refresh the lists, the counters and the cart badge after an item changes.
 */
package com.obvidor.wishlist.Wishlist.Activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.obvidor.wishlist.Cart.Adapter.OfflineCartDataAdapter
import com.obvidor.wishlist.Cart.Adapter.OnlineCartDataAdapter
import com.obvidor.wishlist.Cart.Interface.CartListInterface
import com.obvidor.wishlist.Cart.Interface.UpdateCartItemEvent
import com.obvidor.wishlist.Cart.Model.GetCartListItemModel
import com.obvidor.wishlist.Cart.Model.GetCartListResponseModel
import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.repositories.CartListRepository
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Adapter.WishlistAdapter
import com.obvidor.wishlist.Wishlist.Interface.UpdateWishlistItemEvent
import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.databinding.ActivityWishlistBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.ConfigDecoration
import com.obvidor.wishlist.helper.Constants.PREFS_LANGUAGE
import com.obvidor.wishlist.helper.Constants.PREFS_STORE_CODE
import com.obvidor.wishlist.helper.Constants.PREFS_USER_ID
import com.obvidor.wishlist.helper.Constants.PREFS_isUSER_LOGGED_IN
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.Global.getApiService
import com.obvidor.wishlist.helper.Global.getSkeletonConfig
import com.obvidor.wishlist.helper.Global.getTotalCartProductCount
import com.obvidor.wishlist.helper.Global.getTotalCartProductQtyCount
import com.obvidor.wishlist.helper.Global.getTotalWishListProductCount
import com.obvidor.wishlist.helper.Global.setPriceWithCurrency
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.helper.Orientation
import com.obvidor.wishlist.helper.RecyclerItemMarginDecoration
import com.obvidor.wishlist.helper.RecyclerLayoutManager
import com.multilevelview.MultiLevelRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * All screen state lives in fields. binding is lateinit, so any method that touches views must run
 * after onCreate has assigned it.
 */
class WishListActivity : BaseActivity() {
    private lateinit var binding: ActivityWishlistBinding
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var rvCategoryList: MultiLevelRecyclerView
    private lateinit var arrListAllCategories: ArrayList<CategoryDataModel>
    /**
     * Loading dialog built by showProgressDialog. hideProgressDialog dismisses it only when it
     * exists and is showing, so calling hide without an earlier show does nothing.
     */
    private var progressDialog: Dialog? = null
    /**
     * Handle to the wishlist request in flight. getWishList disposes it before starting a new one,
     * and onDestroy disposes it so no result reaches the views after the screen is gone.
     */
    private var disposable: Disposable? = null
    /**
     * Set by the pull-to-refresh listener. The response handlers skip hideProgressDialog when they
     * read it as true, and getWishList sets it back to false right after it issues the request.
     */
    private var isFromRefresh = false
    private lateinit var arrListWishlistData: ArrayList<WishListDataModel>
    private lateinit var adapterWishList: WishlistAdapter
    private lateinit var adapterCartListOffline: OfflineCartDataAdapter
    private lateinit var adapterCartListOnline: OnlineCartDataAdapter
    private var isBackPressed: Long = 0
    /**
     * Placeholder overlay built in initSkeleton. The cart success handler calls showOriginal on it
     * to swap the placeholders for the real content.
     */
    private var loadingSkeleton: Skeleton? = null

    private val cartRepository: CartListRepository = CartListRepository()
    /**
     * Last grand total written by managePriceData, in the form Double.toString produces, for
     * example 115.0.
     */
    var strTotalAmonut: String = ""
    /**
     * Constant false, passed to WishlistAdapter as its isFromFragment argument.
     */
    private val isFromFragment = false
    /**
     * Server cart rows shown in the drawer. setCartData points this field at the list object given
     * to the online adapter, onCartUpdateClicked refills that object in place, and initObserver
     * copies its rows into the local cart table.
     */
    private var arrListCartItemOnline: ArrayList<GetCartListItemModel> = ArrayList()
    /**
     * Guest cart rows. setCartDataOffline reads them from the local cart table, and
     * onCartUpdateClicked refills them from that table.
     */
    private var arrListCartItemOffline: ArrayList<ProductsDataModel> = ArrayList()
    /**
     * Cart id from the last successful server cart response. It stays empty until then and is
     * passed to the online cart adapter and to the checkout call.
     */
    private var strOrderID: String = ""
    /**
     * Local store for wishlist ids and cart products. It is created in initializeFields before any
     * list loads or writes to it.
     */
    lateinit var productsDBHelper: DBHelper


    /**
     * Accessor pair for loadingSkeleton. The cart listener reads the skeleton through this getter,
     * which returns null until initSkeleton has run.
     */
    fun getLoadingSkeleton(): Skeleton? {
        return loadingSkeleton
    }

    fun setLoadingSkeleton(skeleton: Skeleton?) {
        this.loadingSkeleton = skeleton
    }

    /**
     * binding must be assigned first because every later step reads views through it. initObserver
     * installs the cart listener so that repository results have a handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wishlist)
        initializeToolbar()
        initializeFields()
        initObserver()

    }

    /**
     * Covers the wishlist grid with six placeholder copies of lv_item_wishlist and shows them at
     * once. The second assignment replaces the first, so the field ends up holding the skeleton
     * applied to rvWishList.
     */
    private fun initSkeleton() {
        loadingSkeleton = binding.skeletonLayout.createSkeleton(
            getSkeletonConfig(this)
        )
        loadingSkeleton = binding.rvWishList.applySkeleton(
            R.layout.lv_item_wishlist,
            6,
            getSkeletonConfig(this)
        )
        loadingSkeleton?.showSkeleton()
    }

    /**
     * Uses the toolbar as the action bar and hides the default title in favour of the custom
     * header text. The back arrow is tinted black, and setAutoMirrored lets it flip in
     * right-to-left layouts.
     */
    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)

        actionBar.setDisplayShowTitleEnabled(false)
        val upArrow: Drawable? =
            resources.getDrawable(R.drawable.ic_back_en)
        upArrow?.setAutoMirrored(true)
        // upArrow is asserted non-null here, so a missing drawable throws before the indicator is
        // set.
        upArrow!!.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        upArrow.setVisible(true, true)

        actionBar.setHomeAsUpIndicator(upArrow)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        binding.txtToolbarHeader.text = Extensions.capitaliseEachWord(resources.getString(R.string.tab_wish_list))
    }

    /**
     * Applies the shared bold, regular and light typefaces from Global to the empty-state labels
     * and the count label.
     */
    private fun setFonts() {
        binding.txtNoItem.setTypeface(Global.fontBold)
        binding.txtWishListEmptyDetail.setTypeface(Global.fontRegular)
        binding.txtItems.setTypeface(Global.fontLight)
    }

    /**
     * Wires up the grid, the refresh listener, the scroll listener and the click listeners, and
     * sets the first count label. It runs once from onCreate, before onResume triggers the first
     * fetch.
     */
    private fun initializeFields() {
        onBackPressCallBack()
        Global.isInsiderEnabled { }
        // Created before initSkeleton and before getWishList, which clears and writes the wishlist
        // table.
        productsDBHelper = DBHelper(this)

        // The grid has two columns, and the margin decoration below is given the same span count
        // of 2 so it can place gaps between the columns.
        layoutManager = GridLayoutManager(this, 2)
        binding.rvWishList.layoutManager = layoutManager
        binding.rvWishList.isNestedScrollingEnabled = false
        // Earlier decorations are cleared first so that the margins are not applied twice if this
        // setup runs again.
        Extensions.removeItemDecorations(binding.rvWishList)
        binding.rvWishList.addItemDecoration(
            RecyclerItemMarginDecoration(
                ConfigDecoration(
                    resources.getDimension(R.dimen.screen_margin).toInt(),
                    resources.getDimension(R.dimen.screen_margin).toInt(),
                    RecyclerLayoutManager.GRID,
                    Orientation.VERTICAL, 2
                )
            )
        )

        // Placeholders are shown before onResume starts the network fetch.
        initSkeleton()

        //Swipe refresh layout

        val activity: Activity = this

        // Shows the spinner, waits 1000 ms, then hides it. A logged-in user gets a fresh fetch,
        // and anyone else gets the empty state. Only the exact preference value yes counts as
        // logged in.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isFromRefresh = true
            binding.swipeRefreshLayout.isRefreshing = true
            binding.swipeRefreshLayout.postDelayed({
                    binding.swipeRefreshLayout.isRefreshing = false
                if (Global.getStringFromSharedPref(activity, PREFS_isUSER_LOGGED_IN) == "yes") {
                    getWishList()
                } else {
                    binding.rvWishList.visibility = View.GONE
                    binding.linNoItems.visibility = View.VISIBLE
                    binding.reItems.visibility = View.GONE
                    binding.linDivItems.visibility = View.GONE
                }


                }, 1000)



            }

        // Pull-to-refresh is enabled only while the list is scrolled to the top
        binding.rvWishList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Example: if the first attached row sits 40 px above the top edge, its top is
                // -40, so refresh is disabled. With no children the position counts as 0, and
                // refresh stays enabled.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val topRowVerticalPosition = if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                            0
                        ).top
                    binding.swipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0
                }
            }
        )



        // Count label rules: -1 falls back to the plural string with 0, a count of 1 uses the
        // singular string, and any other count, such as 3, uses the plural string.
        if (getTotalWishListProductCount(this) != -1) {
            if (getTotalWishListProductCount(this) == 1) {
                binding.txtItems.text = resources.getString(
                    R.string.item_in_your_wish_list,
                    getTotalWishListProductCount(this).toString()
                )
            } else {
                binding.txtItems.text = resources.getString(
                    R.string.items_in_your_wish_list,
                    getTotalWishListProductCount(this).toString()
                )
            }
        } else {
            binding.txtItems.text = resources.getString(R.string.items_in_your_wish_list, "0")
        }

        // Returns to the home screen and clears the back stack.
        binding.txtShopNow.setOnClickListener {
            with(AppNavigation) {
                activity.navigateToHome(clearHistory = true, block = { })
            }
        }
        // Navigates with code C and the cart label as the header, then plays a slide-up enter
        // animation over a still exit animation.
        binding.relCart.setOnClickListener {
            val source_name = activity.getString(R.string.label_cart)
            with(AppNavigation) {
                activity.navigateToFragmentViewer("C", strHeader = source_name)
            }
            activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_stay)
        }
        // Underlines the txtShopNow text.
        binding.txtShopNow.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
    }

    //Method call the cart list API
    private fun initCartListData() {
        // Styles the drawer header through the repository before the cart is loaded into it.
        cartRepository.setFontCartData(this, binding.drawerCartListHeader)
        val activity: Activity = this
        binding.drawerCartListHeader.ivCloseCart.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.navigationCartView)
        }
        // Logged-in users load the cart from the server, and the result arrives in the listener
        // set by initObserver. Everyone else sees the local cart table.
        if (Global.getStringFromSharedPref(this,PREFS_isUSER_LOGGED_IN) == "yes") {
            cartRepository.getCartListData(activity)
        } else {
            setCartDataOffline()
        }

        binding.drawerCartListHeader.btnProceedToCheckout.setOnClickListener(View.OnClickListener {
            // strOrderID stays empty until onCartSuccess stores the server cart id, so a checkout
            // before then passes an empty id.
            cartRepository.callProceedToCheckout(activity, strOrderID)
        })

        binding.drawerCartListHeader.txtShopNow.setOnClickListener {
            cartRepository.clickShopBtn(activity)
        }

    }


    // Fetches the user's wishlist and refreshes the list and local wishlist table
    private fun getWishList() {
        // A connectivity status of 0 skips the request entirely and leaves the current list and
        // views as they are.
        val connectivityStatus = NetworkUtil.getConnectivityStatus(this)
        if (connectivityStatus != 0) {
            // Cancels any earlier request so that only one response can update the views.
            disposable?.dispose()
            // The query carries language, user id and store code from shared preferences. Results
            // are delivered on the main thread because the handlers touch views.
            disposable = getApiService()
                .getWishlist("user-wishlist?lang=" + Global.getStringFromSharedPref(this,PREFS_LANGUAGE) + "&user_id=" + Global.getStringFromSharedPref(this,PREFS_USER_ID) + "&store=" + Global.getStringFromSharedPref(this,PREFS_STORE_CODE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ wishListResponseModel: WishListResponseModel? ->
                    productsDBHelper.deleteTable("table_wishlist")
                    // The local wishlist table has already been cleared at this point. It ends up
                    // empty for every outcome except a 200 response with data, which refills it
                    // below.
                    if (wishListResponseModel != null) {
                        val isFromRefresh = isFromRefresh
                        if (isFromRefresh != true) {
                            hideProgressDialog()
                        }
                        // A 200 response with items shows the grid. A 200 with no items and a 404
                        // both show the empty state without a message. Any other status shows the
                        // empty state plus the server's message.
                        if (wishListResponseModel.status == 200) {
                            if (wishListResponseModel.data != null && wishListResponseModel.data.isNotEmpty()) {
                                binding.rvWishList.visibility = View.VISIBLE
                                binding.reItems.visibility = View.VISIBLE
                                binding.linNoItems.visibility = View.GONE
                                arrListWishlistData = wishListResponseModel.data
                                // A new adapter is built on every successful fetch. It holds
                                // arrListWishlistData, the same list object that
                                // onWishlistUpdateClicked later clears and refills.
                                adapterWishList = WishlistAdapter(
                                    this,
                                    arrListWishlistData,
                                    onWishlistUpdateClicked,
                                    productsDBHelper,
                                    isFromFragment
                                )
                                binding.rvWishList.adapter = adapterWishList
                                // Calls addProductToWishlist once per item id, so the local table
                                // follows the server list that was just shown.
                                for (i in arrListWishlistData.indices) {
                                    productsDBHelper.addProductToWishlist(
                                        ProductsDataModel(arrListWishlistData[i].id.toString())
                                    )
                                }
                                // The count label is updated after the ids are stored, using the
                                // same singular, plural and -1 rules as in initializeFields.
                                if (getTotalWishListProductCount(this) != -1) {
                                    if (getTotalWishListProductCount(this) == 1) {
                                        binding.txtItems.text = resources.getString(
                                            R.string.item_in_your_wish_list,
                                            getTotalWishListProductCount(this).toString()
                                        )
                                    } else {
                                        binding.txtItems.text = resources.getString(
                                            R.string.items_in_your_wish_list,
                                            getTotalWishListProductCount(this).toString()
                                        )
                                    }
                                } else {
                                    binding.txtItems.text =
                                        resources.getString(R.string.items_in_your_wish_list, "0")
                                }
                            } else {
                                binding.rvWishList.visibility = View.GONE
                                binding.linNoItems.visibility = View.VISIBLE
                                binding.reItems.visibility = View.GONE
                                binding.linDivItems.visibility = View.GONE
                            }
                        } else if (wishListResponseModel.status == 404) {
                            binding.rvWishList.visibility = View.GONE
                            binding.linNoItems.visibility = View.VISIBLE
                            binding.reItems.visibility = View.GONE
                            binding.linDivItems.visibility = View.GONE
                        } else {
                            binding.rvWishList.visibility = View.GONE
                            binding.linNoItems.visibility = View.VISIBLE
                            binding.reItems.visibility = View.GONE
                            binding.linDivItems.visibility = View.GONE
                            Global.showSnackbar(this, wishListResponseModel.message)
                        }
                    } else {
                        // A null body counts as a failure. The progress dialog is hidden unless a
                        // refresh is running, a generic error is shown, and the wishlist table
                        // stays cleared.
                        val isFromRefresh = isFromRefresh
                        if (isFromRefresh != true) {
                            hideProgressDialog()
                        }
                        Global.showSnackbar(this, resources.getString(R.string.error))
                    }
                }) { throwable: Throwable? ->
                    binding.rvWishList.visibility = View.GONE
                    binding.linNoItems.visibility = View.VISIBLE
                    binding.reItems.visibility = View.GONE
                    binding.linDivItems.visibility = View.GONE
                    val isFromRefresh = isFromRefresh
                    if (isFromRefresh != true) {
                        hideProgressDialog()
                    }
                    Global.showSnackbar(this, resources.getString(R.string.error))
                    productsDBHelper.deleteTable("table_wishlist")
                }
        }
        // Runs right after subscribing, before any response has arrived.
        isFromRefresh = false
    }

    /**
     * Adapter callback after a wishlist item changes. It starts a fresh fetch, then immediately
     * shows the list passed in data, updates the count label and switches between the grid and the
     * empty state by that list's size. If the fetch succeeds with items, its result later replaces
     * this adapter.
     */
    private val onWishlistUpdateClicked: UpdateWishlistItemEvent =
        UpdateWishlistItemEvent { data, type ->
            adapterWishList?.let { }
            getWishList()
            // Refilled in place because the adapter holds this same list object.
            arrListWishlistData.clear()
            arrListWishlistData.addAll(data)
            adapterWishList.notifyDataSetChanged()
            if (getTotalWishListProductCount(this) != -1) {
                if (getTotalWishListProductCount(this) == 1) {
                    binding.txtItems.text = resources.getString(
                        R.string.item_in_your_wish_list,
                        getTotalWishListProductCount(this).toString()
                    )
                } else {
                    binding.txtItems.text = resources.getString(
                        R.string.items_in_your_wish_list,
                        getTotalWishListProductCount(this).toString()
                    )
                }
            } else {
                binding.txtItems.text = resources.getString(R.string.items_in_your_wish_list, "0")
            }

            arrListWishlistData?.let { }
            // Example: a data list of 0 items hides the grid, the count row and the divider and
            // shows the empty view. One or more items shows them all instead.
            if (arrListWishlistData.size > 0) {
                binding.rvWishList.visibility = View.VISIBLE
                binding.linNoItems.visibility = View.GONE
                binding.reItems.visibility = View.VISIBLE
                binding.linDivItems.visibility = View.VISIBLE
            } else {
                binding.rvWishList.visibility = View.GONE
                binding.linNoItems.visibility = View.VISIBLE
                binding.reItems.visibility = View.GONE
                binding.linDivItems.visibility = View.GONE
            }
        }

    //update the cart data
    private val onCartUpdateClicked: UpdateCartItemEvent = UpdateCartItemEvent { model, type ->
        if (type == "online") {
            // Online branch. arrListCartItemOnline is the list object handed to the adapter in
            // setCartData, so it is refilled in place before notifyDataSetChanged. Both model and
            // model.items must be non-null, or the non-null assertions throw.
            arrListCartItemOnline.clear()
            arrListCartItemOnline.addAll(model!!.items!!)
            adapterCartListOnline.notifyDataSetChanged()
            // The drawer count label uses the same 1, -1 and plural rules as the wishlist label.
            // relItemsCart is hidden in both cases, and the divider shows only when the count is
            // not -1.
            if (getTotalCartProductCount(this) != -1) {
                if (getTotalCartProductCount(this) == 1) {
                    binding.drawerCartListHeader.txtItemsCart.text = resources.getString(
                        R.string.no_of_item,
                        getTotalCartProductCount(this).toString()
                    )
                } else {
                    binding.drawerCartListHeader.txtItemsCart.text = resources.getString(
                        R.string.no_of_item_s,
                        getTotalCartProductCount(this).toString()
                    )
                }
                binding.drawerCartListHeader.relItemsCart.visibility = View.GONE
                binding.drawerCartListHeader.linDivItemsCart.visibility = View.VISIBLE
            } else {
                binding.drawerCartListHeader.txtItemsCart.text =
                    resources.getString(R.string.no_of_item_s, "0")
                binding.drawerCartListHeader.relItemsCart.visibility = View.GONE
                binding.drawerCartListHeader.linDivItemsCart.visibility = View.GONE
            }
            // Totals come from the local cart table, while VAT and shipping come from the server
            // model. shipping_cost must be non-null.
            if (model.items != null && model.items.size != 0) {
                showListData()
                val strTotalAmonut = productsDBHelper.getTotalCartAmount().toString()
                val strSubTotalAmount = productsDBHelper.getTotalCartAmount().toString()
                val strVatTotal = model.vat_charges
                val strShippingAmount = model.shipping_cost!!
                managePriceData(
                    strTotalAmonut,
                    strSubTotalAmount,
                    "",
                    strVatTotal,
                    strShippingAmount
                )
            } else {
                Global.isInsiderEnabled { }
                // An empty cart closes the drawer and shows its empty view.
                binding.drawerLayout.closeDrawer(binding.navigationCartView)
                emptyData()
            }
        } else {
            adapterCartListOffline?.let { }
            // Offline branch: reloads the guest cart from the local table into the list object the
            // offline adapter holds. setCartDataOffline must already have built
            // adapterCartListOffline, or the lateinit access throws.
            arrListCartItemOffline.clear()
            arrListCartItemOffline.addAll(productsDBHelper.allCartProducts)
            adapterCartListOffline.notifyDataSetChanged()
            if (getTotalCartProductCount(this) != -1) {
                if (getTotalCartProductCount(this) == 1) {
                    binding.drawerCartListHeader.txtItemsCart.text = resources.getString(
                        R.string.no_of_item,
                        getTotalCartProductCount(this).toString()
                    )
                } else {
                    binding.drawerCartListHeader.txtItemsCart.text = resources.getString(
                        R.string.no_of_item_s,
                        getTotalCartProductCount(this).toString()
                    )
                }
                binding.drawerCartListHeader.relItemsCart.visibility = View.GONE
                binding.drawerCartListHeader.linDivItemsCart.visibility = View.VISIBLE
            } else {
                binding.drawerCartListHeader.txtItemsCart.text = resources.getString(R.string.no_of_item_s, "0")
                binding.drawerCartListHeader.relItemsCart.visibility = View.GONE
                binding.drawerCartListHeader.linDivItemsCart.visibility = View.GONE
            }
            if (productsDBHelper.allCartProducts != null && productsDBHelper.allCartProducts.size != 0) {
                showListData()
                val strTotalAmonut = productsDBHelper.getTotalCartAmount().toString()
                // VAT and shipping are passed as empty strings, so the total equals the local
                // subtotal.
                managePriceData(
                    strTotalAmonut,
                    productsDBHelper.getTotalCartAmount().toString(),
                    "",
                    "",
                    ""
                )
                Global.isInsiderEnabled { }
                updateCartBadge()
                // Returns after updating the badge here so it is not updated twice. Every other
                // path reaches the updateCartBadge call at the end.
                return@UpdateCartItemEvent
            } else {
                Global.isInsiderEnabled { }
                binding.drawerLayout.closeDrawer(binding.navigationCartView)
                emptyData()
            }
        }
        updateCartBadge()
    }

    /**
     * Builds a new title-less dialog from dialog_loading with a transparent window and shows it if
     * it is not already visible. It is made non-cancellable, so neither the back key nor a touch
     * outside dismisses it.
     */
    private fun showProgressDialog(activity: Activity) {
        val layoutView: View =
            activity.layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog?.setContentView(layoutView)
        progressDialog?.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing) {
                progressDialog?.show()
            }
        }
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Safe to call when no dialog was ever shown; it only dismisses a dialog that exists and is
     * showing.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    /**
     * Refetches the wishlist and refreshes the cart badge every time the activity returns to the
     * foreground, including the first start.
     */
    override fun onResume() {
        super.onResume()
        getWishList()
        updateCartBadge()

    }

    /**
     * On the toolbar back arrow, hides the soft keyboard for the focused view, then finishes the
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val view: View? = this.currentFocus
            if (view != null) {
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Disposing stops RxJava from delivering a late wishlist response to the views of a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    // Shows the cart items stored locally for users who are not logged in
    private fun setCartDataOffline() {
        // The field now points at the list handed to the offline adapter, which
        // onCartUpdateClicked later refills in place.
        arrListCartItemOffline = productsDBHelper.allCartProducts
        if (!arrListCartItemOffline.isEmpty()) {
            binding.drawerCartListHeader.rvDrawerCartList.visibility = View.VISIBLE
            val viewBinderHelper = ViewBinderHelper()
            adapterCartListOffline = OfflineCartDataAdapter(
                arrListCartItemOffline,
                onCartUpdateClicked,
                productsDBHelper,
                null,
                viewBinderHelper
            )
            binding.drawerCartListHeader.rvDrawerCartList.adapter = adapterCartListOffline
            // The drawer height is 0 until it has been laid out, so the header is stretched to the
            // drawer height only once that height is known.
            if (binding.navigationCartView.getHeight() > 0) {
                val params: RelativeLayout.LayoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        binding.navigationCartView.height
                    )
                binding.drawerCartListHeader.relHeaderLayout.setLayoutParams(params)
            }
            // Totals come from the local table, with no VAT or shipping.
            offlineTotalPrice()
            showListData()
        } else {
            emptyData()
        }
        // The drawer title and its font are set whether or not the cart has items.
        binding.drawerCartListHeader.txtNavCartTitle.text = resources.getString(R.string.bag)
        binding.drawerCartListHeader.txtNavCartTitle.setTypeface(Global.fontBold)
    }

    /**
     * Installs the listener through which CartListRepository reports the server cart. It must be
     * in place before getCartListData is called.
     */
    private fun initObserver() {
        cartRepository.onCartListClicked = (object : CartListInterface {
            override fun onCartSuccess(it: GetCartListResponseModel?) {
                if (it != null) {
                    // The local cart table is cleared on every non-null response, including
                    // non-200 statuses, and refilled below only for status 200.
                    productsDBHelper.deleteTable("table_cart")
                    Global.hideProgressDialog()
                    if (it.status == 200) {
                        getLoadingSkeleton()?.showOriginal()
                        // Stored before setCartData because the online adapter is built with this
                        // id.
                        strOrderID = it.data.id.toString()
                        val arrListCart = it.data.items
                        if (arrListCart != null && !arrListCart.isEmpty()) {
                            setCartData(it.data.items)
                        } else {
                            emptyData()
                        }

                        // Runs after setCartData, which points arrListCartItemOnline at the new
                        // items. Each row is copied into the local table so that
                        // getTotalCartAmount below sums the server cart.
                        for (i in arrListCartItemOnline.indices) {
                            productsDBHelper.addProductToCart(
                                ProductsDataModel(
                                    arrListCartItemOnline[i].id,
                                    arrListCartItemOnline[i].id,
                                    arrListCartItemOnline[i].name,
                                    "",
                                    arrListCartItemOnline[i].image,
                                    arrListCartItemOnline[i].marketing_category,
                                    arrListCartItemOnline[i].marketing_subcategory,
                                    arrListCartItemOnline[i].description,
                                    arrListCartItemOnline[i].quantity.toString(),
                                    arrListCartItemOnline[i].final_price,
                                    arrListCartItemOnline[i].regular_price,
                                    arrListCartItemOnline[i].SKU,
                                    arrListCartItemOnline[i].remaining_quantity.toString(),
                                    arrListCartItemOnline[i].is_featured.toString(),
                                    arrListCartItemOnline[i].is_saleable.toString(),
                                    arrListCartItemOnline[i].is_trending.toString(),
                                    arrListCartItemOnline[i].product_type, "", "",
                                    arrListCartItemOnline[i].is_preorder.toString(),

                                )
                            )

                        }

                        // Subtotal and total both start as the local table sum, and
                        // managePriceData adds VAT and shipping on top.
                        val strTotalAmonut = productsDBHelper.getTotalCartAmount().toString()
                        val strSubTotalAmount = productsDBHelper.getTotalCartAmount().toString()
                        val strVatTotal = it.data.vat_charges
                        val strShippingAmount = it.data.shipping_cost!!

                        managePriceData(
                            strTotalAmonut,
                            strSubTotalAmount,
                            "",
                            strVatTotal,
                            strShippingAmount
                        )

                    } else {
                        Global.showSnackbar(this@WishListActivity, it.message)
                    }

                } else {
                    // A null body hides the shared progress dialog and shows a generic error,
                    // leaving the local cart table unchanged.
                    Global.hideProgressDialog()
                    Global.showSnackbar(
                        this@WishListActivity,
                        resources.getString(R.string.error)
                    )
                }
            }

            override fun onCartError(error: String?) {
            }

        })
    }

    /**
     * Shows the server cart in the drawer. It builds the online adapter only when the list has
     * items, sizes the header to the drawer once it has been measured, calls showListData
     * unconditionally, and sets the count label and the title.
     */
    private fun setCartData(arrListCart: java.util.ArrayList<GetCartListItemModel>) {
        arrListCartItemOnline = arrListCart
        val hasCartItems = arrListCart.isNotEmpty()
        if (hasCartItems) {
            binding.drawerCartListHeader.rvDrawerCartList.visibility = View.VISIBLE
            val viewBinderHelper = ViewBinderHelper()
            adapterCartListOnline = OnlineCartDataAdapter(
                arrListCart,
                strOrderID,
                onCartUpdateClicked,
                null,
                productsDBHelper,
                viewBinderHelper
            )
            binding.drawerCartListHeader.rvDrawerCartList.adapter = adapterCartListOnline
        }

        if (binding.navigationCartView.getHeight() > 0) {
            val params: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    binding.navigationCartView.height
                )
            binding.drawerCartListHeader.relHeaderLayout.setLayoutParams(params)
        }
        showListData()
        // Count label follows the same 1, -1 and plural rules used for the drawer in
        // onCartUpdateClicked.
        if (getTotalCartProductCount(this) != -1) {
            if (getTotalCartProductCount(this) == 1) {
                binding.drawerCartListHeader.txtItemsCart.text = resources.getString(
                    R.string.no_of_item,
                    getTotalCartProductCount(this).toString()
                )
            } else {
                binding.drawerCartListHeader.txtItemsCart.text =
                    resources.getString(
                        R.string.no_of_item_s,
                        getTotalCartProductCount(this).toString()
                    )
            }
            binding.drawerCartListHeader.relItemsCart.visibility = View.GONE
            binding.drawerCartListHeader.linDivItemsCart.visibility = View.VISIBLE
        } else {
            binding.drawerCartListHeader.txtItemsCart.text = resources.getString(R.string.no_of_item_s, "0")
            binding.drawerCartListHeader.relItemsCart.visibility = View.GONE
            binding.drawerCartListHeader.linDivItemsCart.visibility = View.GONE
        }
        binding.drawerCartListHeader.txtNavCartTitle.text = resources.getString(R.string.bag)
        binding.drawerCartListHeader.txtNavCartTitle.setTypeface(Global.fontBold)
    }

    // Shows total, VAT, shipping and subtotal in the cart drawer
    private fun managePriceData(
        strTotalAmonut: String,
        strSubTotalAmount: String,
        strDeliveryCharge: String,
        strVatTotal: String?,
        strShippingAmount: String
    ) {
        var strTotal = ""
        if (strVatTotal != null && strVatTotal != "") {
            strTotal = java.lang.Double.toString(
                strSubTotalAmount.toDouble()
                        + strVatTotal.toDouble() + strShippingAmount.toDouble()
            )
        } else {
            strTotal = java.lang.Double.toString(
                strSubTotalAmount.toDouble()
            )
        }
        if (strTotal.length != 0) {
            binding.drawerCartListHeader.txtTotal.text = setPriceWithCurrency(
                this,
                strTotal
            )
            // Keeps the computed total in the public field as well as on screen.
            this.strTotalAmonut = strTotal
        }
        // The VAT row is hidden for an empty string, 0 or 0.00. Any other text, including 0.0,
        // shows it.
        if (strVatTotal != null && strVatTotal.length != 0 && strVatTotal != "0" && strVatTotal != "0.00") {
            binding.drawerCartListHeader.lnrVatCharges.visibility = View.VISIBLE
            binding.drawerCartListHeader.txtVatTotal.text = setPriceWithCurrency(this, strVatTotal)
        } else {
            binding.drawerCartListHeader.lnrVatCharges.visibility = View.GONE
        }

        // The shipping row follows the same rule: hidden for empty, 0 or 0.00, shown otherwise.
        if (strShippingAmount != null && strShippingAmount.length != 0 && strShippingAmount != "0" && strShippingAmount != "0.00") {
            binding.drawerCartListHeader.txtShippingTotal.text =
                setPriceWithCurrency(this, strShippingAmount)
            binding.drawerCartListHeader.lnrShippingCost.visibility = View.VISIBLE

        } else {
            binding.drawerCartListHeader.lnrShippingCost.visibility = View.GONE
        }

        // The subtotal text is always set, but the checks below decide whether it is visible.
        binding.drawerCartListHeader.txtSubtotal.text =
            setPriceWithCurrency(this, strSubTotalAmount)

        // Subtotal rows show only for logged-in users, and the tax note shows only for store codes
        // AE, BH and SA.
        if (Global.isUserLoggedIn(this)) {
            binding.drawerCartListHeader.txtSubtotal.visibility = View.VISIBLE
            binding.drawerCartListHeader.txtSubTotalLabel.visibility = View.VISIBLE
            when(Global.getStringFromSharedPref(this, PREFS_STORE_CODE)) {
                "AE", "BH", "SA" ->
                    binding.drawerCartListHeader.txtTaxNote.visibility = View.VISIBLE
                else ->
                    binding.drawerCartListHeader.txtTaxNote.visibility = View.GONE
            }
        }else{
            binding.drawerCartListHeader.txtTaxNote.visibility = View.GONE
            binding.drawerCartListHeader.txtSubtotal.visibility = View.GONE
            binding.drawerCartListHeader.txtSubTotalLabel.visibility = View.GONE
        }

    }

    /**
     * Guest totals: the local cart sum with empty VAT and shipping, so the total equals the
     * subtotal.
     */
    private fun offlineTotalPrice() {
        val strTotalAmonut = productsDBHelper.getTotalCartAmount().toString()
        managePriceData(
            strTotalAmonut,
            productsDBHelper.getTotalCartAmount().toString(),
            "",
            "",
            ""
        )
    }

    /**
     * Shows the drawer's list and price footer and hides the empty-cart view. emptyData does the
     * reverse.
     */
    private fun showListData() {
        binding.drawerCartListHeader.rvDrawerCartList.setVisibility(View.VISIBLE)
        binding.drawerCartListHeader.relBottom.setVisibility(View.VISIBLE)
        binding.drawerCartListHeader.relNoItemsCart.setVisibility(View.GONE)
    }

    /**
     * Hides the list and price footer and shows the empty-cart view.
     */
    private fun emptyData() {
        Global.isPushWooshEnabled { }
        binding.drawerCartListHeader.rvDrawerCartList.setVisibility(View.GONE)
        binding.drawerCartListHeader.relBottom.setVisibility(View.GONE)
        binding.drawerCartListHeader.relNoItemsCart.setVisibility(View.VISIBLE)
    }

    /**
     * Shows the cart quantity count as a badge when it is above 0 and hides the badge otherwise.
     */
    fun updateCartBadge() {
        if (getTotalCartProductQtyCount(this) > 0) {
            binding.txtCartBadgeCount.setVisibility(View.VISIBLE)
            binding.txtCartBadgeCount.text = getTotalCartProductQtyCount(this).toString()
        } else {
            binding.txtCartBadgeCount.setVisibility(View.GONE)
        }
    }

    /**
     * Back first closes an open cart drawer, and finishes the activity only when the drawer is
     * already closed.
     */
    private fun onBackPressCallBack() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(binding.navigationCartView)) {
                    binding.drawerLayout.closeDrawer(binding.navigationCartView)
                } else {
                    finish()
                }
            }
        })
    }
}
