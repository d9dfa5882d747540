/*
 * Runs the app's main screen: bottom-navigation tabs that swap fragments inside fragment_frame, a
 * drawer listing the server's category tree, and toolbar shortcuts to search, help, wish list and
 * cart. Tab fragments are created once and hidden or shown through one FragmentManager, except the
 * cart/wish-list fragment, which is removed when another tab is chosen and added again on return;
 * selectedTabPosition, activeFragment and the load flags track this. The cart comes from the
 * server through CartListRepository when the login preference is "yes", is mirrored into the
 * DBHelper table, and otherwise comes from that table. Launch intents may route onward from branch
 * extras or a push payload.
 */
package com.obvidor.wishlist.Home.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.chauthai.swipereveallayout.ViewBinderHelper
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.instabug.library.internal.device.InstabugDeviceProperties
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Account.Fragment.AccountFragment
import com.obvidor.wishlist.Brands.Fragment.BrandsFragment
import com.obvidor.wishlist.Brands.Fragment.DesignerBrandsTabFragment
import com.obvidor.wishlist.Cart.Adapter.OfflineCartDataAdapter
import com.obvidor.wishlist.Cart.Adapter.OnlineCartDataAdapter
import com.obvidor.wishlist.Cart.Fragment.CartFragment
import com.obvidor.wishlist.Cart.Fragment.CartWishlistTabFragment
import com.obvidor.wishlist.Cart.Interface.CartListInterface
import com.obvidor.wishlist.Cart.Interface.CartShowInterface
import com.obvidor.wishlist.Cart.Interface.UpdateCartItemEvent
import com.obvidor.wishlist.Cart.Model.GetCartListItemModel
import com.obvidor.wishlist.Cart.Model.GetCartListResponseModel
import com.obvidor.wishlist.Category.Fragment.CategoriesFragment
import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.Category.model.CategoryResponseModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.Adapter.MultiLevelCategoriesAdapter
import com.obvidor.wishlist.Home.Fragment.HomeFragmentNewDesign
import com.obvidor.wishlist.Home.Model.MultiLevelCategoriesItemModel
import com.obvidor.wishlist.Home.Model.RootCategoriesResponseModel
import com.obvidor.wishlist.Home.ShowAttributes
import com.obvidor.wishlist.Home.interfaces.LogoutInterface
import com.obvidor.wishlist.Home.repositories.CartListRepository
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.Orders.Activity.MyOrderDetailActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.Register.RegisterActivity
import com.obvidor.wishlist.Search.Activity.SeachActivity
import com.obvidor.wishlist.databinding.ActivityHomeBinding
import com.obvidor.wishlist.designer.model.DesignerDataModel
import com.obvidor.wishlist.helper.AppNavigation.navigateToFragmentViewer
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions.capitaliseEachWord
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.multilevelview.MultiLevelRecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Locale

import org.json.JSONObject

class MainActivity : BaseActivity() {

    /**
     * Holds the subscription of the latest category request; each call to getCategoryList that
     * passes the connectivity check overwrites it with the new one.
     */
    private var disposable: Disposable? = null
    /**
     * After setCategoryData this is the same list object as arrListAllCategoriesShareData, so
     * meta_title values written through one reference are seen through the other;
     * setCategoriesAdapter asserts it non-null, so the drawer adapter can only be built once a
     * category response has arrived.
     */
    private var arrListAllCategories: ArrayList<CategoryDataModel>? = null
    private var arrListAllCategoriesShareData: ArrayList<CategoryDataModel>? = null
    private lateinit var myAdapter: MultiLevelCategoriesAdapter
    private lateinit var rvCategoryList: MultiLevelRecyclerView
    private lateinit var binding: ActivityHomeBinding
    private var isUpdateDialogShown = false
    /**
     * Holds the time in milliseconds of the last back press on the home tab that showed the exit
     * snackbar; it stays 0 until the first such press, so the first press can never finish the
     * activity.
     */
    private var isBackPressed: Long = 0
    /**
     * Each flag records whether its fragment has already been added to fragment_frame: while false
     * the tab code adds the fragment, afterwards it only hides the active one and shows it.
     * isCartLoaded is set back to false whenever another tab removes cartWishlistTabFragment, so
     * the next cart visit adds that fragment again.
     */
    private var isCategoryLoaded = false
    private var isCartLoaded = false
    private var isAccountLoaded = false
    private var isHomeLoaded = false
    /**
     * The one FragmentManager every tab transaction goes through, captured when the activity
     * object is built.
     */
    private val fm: FragmentManager = this.supportFragmentManager
    /**
     * The tab fragment instances are made once per activity and reused; hiding rather than
     * removing them keeps their views and state across tab switches, and the tags "0", "2", "3"
     * and "4" given when they are added come from the tab code below.
     */
    private val homeFragment: Fragment = HomeFragmentNewDesign()
    private val categoriesFragment: Fragment = CategoriesFragment()
    private val cartFragment: Fragment = CartFragment()
    private val cartWishlistTabFragment: Fragment = CartWishlistTabFragment()
    private val brandsFragment: Fragment = BrandsFragment()
    private val designerBrandsTabFragment: Fragment = DesignerBrandsTabFragment()
    private val myAccountFragment: Fragment = AccountFragment()
    /**
     * The number of the tab last switched to, as written by the load methods and the bottom
     * navigation listener; each listener branch compares it against its own number to skip a
     * switch to the tab already current, and updateWishListBadge and updateFavouritesCount act
     * only when it equals 2.
     */
    private var selectedTabPosition: Int = 0
    /**
     * The fragment the next tab switch hides; the back handler compares it with homeFragment to
     * decide between the double-press exit and returning to home.
     */
    private var activeFragment: Fragment = categoriesFragment
    private var isAccountDataLoadFirstTime = false
    private var isBrandsLoaded = false
    /**
     * The branch fields are filled from the launch intent in initializeFields when "isFromBranch"
     * is present and read later by navigatetoPage and by the "BR" push route; strTierID is also
     * overwritten from the push intent.
     */
    private var strTierID: String = ""
    private var branchID: String = ""
    private var branchType: String = ""
    private var branchHeader: String = ""
    private var strBrandName: String = ""
    private var strBrandLogo: String = ""
    private var strBrandBanner: String = ""
    private var strBrandDesc: String = ""

    private lateinit var adapterCartListOffline: OfflineCartDataAdapter
    private lateinit var adapterCartListOnline: OnlineCartDataAdapter
    /**
     * Request code handed to requestPermissions for the camera and matched again in
     * onRequestPermissionsResult.
     */
    private val requestCamera = 2

    /**
     * Its cart replies arrive through the onCartListClicked callback that initObserver installs,
     * not as a return value of getCartListData.
     */
    private var cartRepository = CartListRepository()
    var strTotalAmonut: String = ""

    /**
     * Server cart items: setCartData replaces this list, onCartUpdateClicked clears and refills
     * the same object, and the cart success callback copies each entry into the local cart table.
     */
    private var arrListCartItemOnline = java.util.ArrayList<GetCartListItemModel>()
    /**
     * Cart rows read from productsDBHelper.allCartProducts, used when the user is not logged in
     * and after offline cart edits.
     */
    private var arrListCartItemOffline = java.util.ArrayList<ProductsDataModel>()
    /**
     * Id of the server cart from the last 200 reply, passed to the online cart adapter when it is
     * built.
     */
    private var strOrderID: String = ""

    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (data != null) {
                when (result.resultCode) {
                    1 -> {
                        val message = resources.getString(R.string.successfully_updated)
                        Global.showSnackbar(this, message)
                    }
                }
            }
        }

    /**
     * Assigned in initializeFields; the cart callbacks, setCartDataOffline and onCartUpdateClicked
     * all use it, so any of them running before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productsDBHelper: DBHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist first, since every later step in onCreate reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        Global.getISO3Code(Global.getStringFromSharedPref(this, Constants.PREFS_CURRENCY_EN))
        // initializeFields builds the drawer, tabs and home fragment and handles launch routing;
        // initObserver then installs the cart callbacks, which are in place before onResume makes
        // the first cart request through initCartListData.
        initializeFields()
        setFonts()
        initObserver()
        onClickListeners()
    }

    private fun initObserver() {
        // Registers this activity on ShowAttributes, so any code that calls onCartShow through
        // that hook runs openCartDrawer here, with the same login check as the cart icon.
        ShowAttributes.onCartShowClicked = (object : CartShowInterface {
            override fun onCartShow(type: String?) {
                openCartDrawer()
            }
        })

        // Receives the server cart reply requested by openCartDrawer for logged-in users and
        // rebuilds the local cart table from it.
        cartRepository.onCartListClicked = (object : CartListInterface {
            override fun onCartSuccess(it: GetCartListResponseModel?) {
                if (it != null) {
                    // The local cart table is emptied before the status is checked, so on 200 it
                    // is rebuilt from the server list and on any other status it is left empty.
                    productsDBHelper.deleteTable("table_cart")
                    Global.hideProgressDialog()
                    if (it.status == 200) {
                        // strOrderID is set before setCartData because the online adapter is
                        // constructed with it.
                        strOrderID = it.data.id.toString()
                        // A null or empty item list clears the online list, so the copy loop below
                        // adds nothing and the local table stays empty.
                        if (it.data.items != null && !it.data.items.isEmpty()) {
                            setCartData(it.data.items)
                        } else {
                            arrListCartItemOnline.clear()
                            emptyData()
                        }
                        // Each server item becomes one local row: its id fills both id slots,
                        // blank strings fill the fields the server reply lacks, and quantities and
                        // flags are stored as their toString text, so a quantity of 3 is stored as
                        // "3".
                        for (i in arrListCartItemOnline.indices) {
                            productsDBHelper.addProductToCart(
                                ProductsDataModel(
                                    arrListCartItemOnline[i].id,
                                    arrListCartItemOnline[i].id, arrListCartItemOnline[i].name,
                                    "", arrListCartItemOnline[i].image,
                                    arrListCartItemOnline[i].marketing_category,
                                    arrListCartItemOnline[i].marketing_subcategory,
                                    arrListCartItemOnline[i].description,
                                    arrListCartItemOnline[i].quantity.toString(),
                                    arrListCartItemOnline[i].final_price,
                                    arrListCartItemOnline[i].regular_price,
                                    arrListCartItemOnline[i].SKU,
                                    arrListCartItemOnline[i].remaining_quantity.toString(),
                                    arrListCartItemOnline[i].is_featured().toString(),
                                    arrListCartItemOnline[i].is_saleable().toString(),
                                    arrListCartItemOnline[i].is_trending().toString(),
                                    arrListCartItemOnline[i].product_type,
                                    "", "", arrListCartItemOnline[i].is_preorder().toString()
                                )
                            )
                        }
                        // Runs after the table has been refilled, so the badge refresh follows the
                        // copied rows.
                        updateCartBadge()
                    } else {
                        // On a non-200 status the server's own message is shown; the progress
                        // dialog was already hidden above.
                        Global.showSnackbar(this@MainActivity, it.message)
                    }
                } else {
                    // A null reply hides the progress dialog and shows the generic error string
                    // instead of a server message.
                    Global.hideProgressDialog()
                    val message = resources.getString(R.string.error)
                    Global.showSnackbar(this@MainActivity, message)
                }
            }

            override fun onCartError(error: String?) {}
        })
    }

    private fun onClickListeners() {
        binding.ivHelpAccount.setOnClickListener {
            Dialogs.helpBottomSheetDialog(this)
        }

        binding.ivSearch.setOnClickListener {
            startActivity(Intent(this, SeachActivity::class.java))
        }

        // The wish list opens only when the login preference equals exactly "yes"; any other
        // value, including a missing one, opens sign-in with isFromMyAccount "yes".
        // updateWishListBadge registers the same handler again while tab 2 is current.
        binding.relWishList.setOnClickListener {
            (
                if (Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_isUSER_LOGGED_IN
                    ) == "yes"
                ) {
                    val title = getString(R.string.tab_wish_list)
                    navigateToFragmentViewer("W", null, null, null, null, title, null)
                    // The slide animation applies to the screen just started by
                    // navigateToFragmentViewer.
                    overridePendingTransition(R.anim.slide_up, R.anim.slide_stay)
                } else {
                    val signInIntent = Intent(this, SignInActivity::class.java)
                    signInIntent.putExtra("isFromMyAccount", "yes")
                    startActivity(signInIntent)
                }
                )
        }

        binding.ivCart.setOnClickListener { openCartDrawer() }
        // Tapping the scanner icon checks the camera permission first; the scanner opens at once
        // only when it is already granted.
        binding.ivScanBarcode.setOnClickListener { checkCameraPermission() }
        binding.ivHelp.setOnClickListener { Dialogs.helpBottomSheetDialog(this) }
    }

    /**
     * Logged-in users get a server request whose result comes back later through
     * onCartListClicked; everyone else gets the local table read at once. It runs from the cart
     * icon, from the ShowAttributes hook and on every onResume through initCartListData.
     */
    private fun openCartDrawer() {
        if (Global.getStringFromSharedPref(this, Constants.PREFS_isUSER_LOGGED_IN) == "yes") {
            cartRepository.getCartListData(this)
        } else {
            setCartDataOffline()
        }
    }

    private fun initializeFields() {
        // The back callback is registered before the rest of setup, so back presses during setup
        // already go through the tab-aware handler.
        onBackPressCallBack()
        // The DB helper has to exist before any cart callback or offline read can run.
        productsDBHelper = DBHelper(this)
        // The "NOTIFICATION" preference is reset to an empty string each time the activity is
        // created.
        Global.saveStringInSharedPref(this, "NOTIFICATION", "")
        // Branch extras are read before the tabs are built, because loadHomeFragment and
        // navigatetoPage use them; each missing extra becomes "".
        if (intent.hasExtra("isFromBranch")) {
            strTierID = intent.getStringExtra("strTierID") ?: ""
            branchID = intent.getStringExtra("strBranchID") ?: ""
            branchType = intent.getStringExtra("strBranchType") ?: ""
            strBrandName = intent.getStringExtra("strBrandName") ?: ""
            strBrandLogo = intent.getStringExtra("strBrandLogo") ?: ""
            strBrandBanner = intent.getStringExtra("strBrandBanner") ?: ""
            strBrandDesc = intent.getStringExtra("strDesc") ?: ""
            // The header is taken only when the extra is present and non-empty, so branchHeader
            // otherwise stays "".
            if (intent.hasExtra("header"))
                if (intent.getStringExtra("header").isNullOrEmpty().not()) {
                    branchHeader = intent.getStringExtra("header") ?: ""
                }
        }

        // Toolbar state before loadHomeFragment sets the home tab's own icons.
        binding.toolbar.visibility = View.VISIBLE
        binding.relToolbarHeader.visibility = View.VISIBLE
        binding.ivCart.visibility = View.GONE
        binding.txtBadgeCount.visibility = View.GONE
        binding.ivStarIcon.visibility = View.GONE
        binding.txtStarCount.visibility = View.GONE
        binding.ivSearch.visibility = View.GONE
        binding.relWishList.visibility = View.GONE

        // The drawer must be set up first so rvCategoryList exists before categories arrive, and
        // the bottom navigation listener must be set before loadHomeFragment assigns
        // selectedItemId, which runs that listener.
        setupNavigationDrawer()
        setupBottomNavigation()
        loadHomeFragment()

        // The push route runs only when the extra equals exactly "yes"; the tier id from the push
        // intent replaces any branch value before pushNotification reads it.
        if (intent.hasExtra("isFromPush") && intent.getStringExtra("isFromPush") == "yes") {
            strTierID = intent.getStringExtra("strTierID") ?: ""
            pushNotification()
        }
        // Branch routing is scheduled after the home tab is in place, and navigatetoPage itself
        // waits a further second before acting.
        if (intent.hasExtra("isFromBranch")) {
            navigatetoPage(branchID, branchType, branchHeader)
        }

        updateWishListBadge()
    }

    private fun setupNavigationDrawer() {
        // The category drawer: the toolbar's toggle opens it, its close icon closes it.
        val drawer = binding.root as DrawerLayout
        // rvCategoryList is assigned here because setCategoriesAdapter needs it once the category
        // request below answers.
        rvCategoryList = findViewById(R.id.rvCategoryList)
        findViewById<View>(R.id.ivClose).setOnClickListener { drawer.closeDrawer(GravityCompat.START) }
        // The toggle is added as a drawer listener so its icon follows the drawer, and syncState
        // matches the icon to the drawer's current state.
        ActionBarDrawerToggle(this, drawer, binding.toolbar, R.string.categories, R.string.categories).let { drawer.addDrawerListener(it); it.syncState() }
        // The request fills the drawer asynchronously; until it answers the drawer list has no
        // adapter.
        getCategoryList()
        binding.ivScanBarcode.visibility = View.GONE
        // Logged-in users get ProductListingActivity with empty ids and isFromBoutiquesBrands
        // "yes"; selectedType is "D" when Global.strDesignerBrandTabPosition is 0 and "B" for any
        // other value, so 1 gives "B". Others are sent to sign-in.
        binding.ivStarIcon.setOnClickListener {
            if (Global.getStringFromSharedPref(this, Constants.PREFS_isUSER_LOGGED_IN) == "yes") {
                val intent = Intent(this, ProductListingActivity::class.java)
                intent.putExtra("categoryID", "")
                intent.putExtra("brandID", "")
                intent.putExtra("shopID", "")
                intent.putExtra("header_text", "")
                intent.putExtra("selectedType", (if (Global.strDesignerBrandTabPosition == 0) "D" else "B"))
                intent.putExtra("isFromBoutiquesBrands", "yes")
                startActivity(intent)
            } else {
                val signInIntent = Intent(this, SignInActivity::class.java)
                signInIntent.putExtra("isFromMyAccount", "yes")
                startActivity(signInIntent)
            }
        }
    }

    fun updateBarcodeVisibility() {
        if (Global.isVip() == "1" && Global.isUserLoggedIn(this)) {
            binding.ivScanBarcode.visibility = View.GONE
        } else {
            binding.ivScanBarcode.visibility = View.GONE
        }
    }

    @SuppressLint("CheckResult")
    private fun getCategoryList(defaultCategoryID: String = "") {
        // Nothing happens when NetworkUtil reports status 0; no request is made and no dialog is
        // touched.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            // The query string is built by hand: with language "en" and the default empty id the
            // path is "all-categories?lang=en&category_id=". The request runs on the io scheduler
            // and its result is handled on the main thread, where views may be changed.
            disposable =
                Global.apiService
                    .getCategoryData(
                        "all-categories?lang=" + (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)) + "&category_id=" + defaultCategoryID
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result != null) {
                            // Only a 200 reply with non-empty data rebuilds the drawer; a 200
                            // reply with empty data leaves the previous drawer as it was, while
                            // other statuses, null replies and errors only hide the progress
                            // dialog.
                            if (result.status == 200) {
                                if (!result.data.isNullOrEmpty()) {
                                    arrListAllCategoriesShareData = result.data
                                    setCategoryData(result, defaultCategoryID)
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

    /*Get root categories from server*/
    @SuppressLint("CheckResult")
    private fun getRootCategories() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            Global.showProgressDialog(this)
            disposable = Global.apiService.getRootCategories(
                "root-categories?lang=" + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result != null) {
                        if (result.status == 200) {
                            setData(result)
                        } else {
                            Global.hideProgressDialog()
                        }
                    } else {
                        Global.hideProgressDialog()
                    }
                }, { Global.hideProgressDialog() })
        }
    }

    private fun setData(data: RootCategoriesResponseModel) {
        if (data.apply_default_category.isNullOrEmpty().not()) {
            if (data.default_root_category.isNullOrEmpty().not() && data.apply_default_category == "1") {
                data.default_root_category
            }
        }
    }

    /*Home(Default home fragment load on start*/
    fun loadHomeFragment() {
        // Home shows the logo image and the search icon and hides the other header icons.
        binding.ivToolbarHeader.visibility = View.VISIBLE
        binding.txtToolbarHeader.visibility = View.GONE
        binding.ivStarIcon.visibility = View.GONE
        binding.txtStarCount.visibility = View.GONE
        binding.ivHelp.visibility = View.GONE
        binding.toolbar.visibility = View.VISIBLE
        binding.relToolbarHeader.visibility = View.VISIBLE
        binding.ivSearch.visibility = View.VISIBLE
        binding.relWishList.visibility = View.GONE
        binding.ivCart.visibility = View.GONE
        binding.txtBadgeCount.visibility = View.GONE

        // The first call adds homeFragment with tag "0"; later calls hide whatever activeFragment
        // holds and show the kept home instance.
        if (!isHomeLoaded) {
            fm.beginTransaction()
                .add(R.id.fragment_frame, homeFragment, 0.toString())
                .show(homeFragment)
                .commit()
            isHomeLoaded = true
        } else {
            fm.beginTransaction()
                .hide(activeFragment)
                .show(homeFragment)
                .commit()
        }
        // The flag goes false because cartWishlistTabFragment is removed just below, so the next
        // cart visit adds it again.
        isCartLoaded = false
        activeFragment = HomeFragmentNewDesign()

        // The tab number is set before selectedItemId is assigned: that assignment runs the bottom
        // navigation listener, whose home branch then finds tab 0 current and only refreshes the
        // wish list badge instead of switching again.
        selectedTabPosition = 0

        /*Hides or shows fragment but the important thing is it is not destroying*/
        fm.beginTransaction().hide(categoriesFragment).remove(cartWishlistTabFragment)
            .hide(designerBrandsTabFragment).hide(myAccountFragment).commit()

        activeFragment = homeFragment
        binding.bottomNavigation.selectedItemId = R.id.action_home    // to reflect selected tab

        // The launch extras are tried in this order and the first one equal to "yes" wins; with
        // both fromProductDetailToCart and isFromMyAccount set, only the cart tab opens.
        if (intent.hasExtra("fromProductDetailToCart") && intent.getStringExtra("fromProductDetailToCart") == "yes") {
            loadCartFragment()
        } else if (intent.hasExtra("isFromCartPageToLogin") && intent.getStringExtra(
                "isFromCartPageToLogin"
            ) == "yes"
        ) {
            loadCartFragment()
            val message = resources.getString(R.string.successfully_registered)
            Global.showSnackbar(this, message)
        } else if (intent.hasExtra("isFromMyAccount") && intent.getStringExtra("isFromMyAccount") == "yes"
        ) {
            loadMyAccountFragment()
            val message = resources.getString(R.string.successfully_registered)
            Global.showSnackbar(this, message)
        }
        // Back comes here again: the launch extras above are acted on once.
        listOf("fromProductDetailToCart", "isFromCartPageToLogin", "isFromMyAccount").forEach { intent.removeExtra(it) }
        // A branch launch with an id also selects the home fragment's tab matching that id.
        if (intent.hasExtra("isFromBranch") && branchID.isNotEmpty()) {
            (homeFragment as HomeFragmentNewDesign).setTabsByID(branchID)
        }
        updateWishListBadge()
    }

    /*Brands(Load data on click)*/
    fun loadBrandsFragment() {
        // Nothing is switched when selectedTabPosition is already 3; the wish list badge update at
        // the end runs either way.
        if (selectedTabPosition != 3) {
            binding.toolbar.visibility = View.VISIBLE
            binding.relToolbarHeader.visibility = View.VISIBLE
            binding.relToolbarAccount.visibility = View.GONE
            binding.ivSearch.visibility = View.GONE
            binding.ivCart.visibility = View.GONE
            handleCardBadgeVisibility()
            binding.ivStarIcon.visibility = View.GONE
            binding.txtStarCount.visibility = View.GONE

            // The first visit adds designerBrandsTabFragment with tag "3"; later visits hide the
            // active fragment and show it.
            if (!isBrandsLoaded) {
                fm.beginTransaction()
                    .add(R.id.fragment_frame, designerBrandsTabFragment, 3.toString())
                    .show(designerBrandsTabFragment)
                    .commit()
                isBrandsLoaded = true
            } else {
                fm.beginTransaction()
                    .hide(activeFragment)
                    .show(designerBrandsTabFragment)
                    .commit()
            }
            activeFragment = DesignerBrandsTabFragment()

            selectedTabPosition = 3

            // The other tabs are hidden and the cart fragment removed, which is why isCartLoaded
            // is reset below.
            fm.beginTransaction().hide(homeFragment).hide(categoriesFragment)
                .remove(cartWishlistTabFragment).hide(myAccountFragment).commit()

            activeFragment = designerBrandsTabFragment

            isCartLoaded = false
            binding.bottomNavigation.selectedItemId = R.id.action_brand    // to reflect selected tab
        }
        updateWishListBadge()
    }

    /*Account(Load data on click)*/
    private fun loadMyAccountFragment() {
        // The account tab swaps the header row for the account toolbar row.
        binding.toolbar.visibility = View.VISIBLE
        binding.relToolbarHeader.visibility = View.GONE
        binding.relToolbarAccount.visibility = View.VISIBLE
        // Adds myAccountFragment with tag "4" and sets isAccountLoaded, so a later tap on the
        // account tab goes down the show path of the listener.
        fm.beginTransaction().add(R.id.fragment_frame, myAccountFragment, 4.toString())
            .show(myAccountFragment).commit()
        isAccountLoaded = true
        activeFragment = AccountFragment()

        selectedTabPosition = 4

        // Home, categories and brands are hidden and the cart fragment removed before the account
        // tab becomes active.
        fm.beginTransaction().hide(homeFragment).hide(categoriesFragment)
            .remove(cartWishlistTabFragment)
            .hide(designerBrandsTabFragment).commit()

        activeFragment = myAccountFragment

        binding.bottomNavigation.selectedItemId = R.id.action_account    // to reflect selected tab
        isCartLoaded = false
        updateWishListBadge()
    }

    /*Cart(Load data on click)*/
    private fun loadCartFragment() {
        binding.toolbar.visibility = View.VISIBLE
        binding.relToolbarHeader.visibility = View.VISIBLE
        binding.relToolbarAccount.visibility = View.GONE
        binding.ivCart.visibility = View.GONE
        binding.ivSearch.visibility = View.GONE
        binding.txtBadgeCount.visibility = View.GONE
        binding.ivStarIcon.visibility = View.GONE
        binding.txtStarCount.visibility = View.GONE
        // The first visit adds cartWishlistTabFragment with tag "2"; while it stays attached,
        // later visits hide the active fragment and show it.
        if (!isCartLoaded) {
            fm.beginTransaction()
                .add(R.id.fragment_frame, cartWishlistTabFragment, 2.toString())
                .show(cartWishlistTabFragment)
                .commit()
            isCartLoaded = true
        } else {
            fm.beginTransaction()
                .hide(activeFragment)
                .show(cartWishlistTabFragment)
                .commit()
        }
        activeFragment = CartWishlistTabFragment()

        selectedTabPosition = 2

        /*Hides or shows fragment but the important thing is it is not destroying*/
        fm.beginTransaction().hide(homeFragment).hide(categoriesFragment)
            .hide(designerBrandsTabFragment).hide(myAccountFragment).commit()

        // Unlike the other tab methods, this one does not remove the cart fragment, since it is
        // the one being shown.
        activeFragment = cartWishlistTabFragment

        binding.bottomNavigation.selectedItemId = R.id.action_cart    // to reflect selected tab
        updateWishListBadge()
    }

    @SuppressLint("SetTextI18n")
    fun updateCartBadge() {
        try {
            // The bottom-tab badge goes on menu item index 3 with the total cart quantity; the
            // count is fetched again for each use below.
            setBadgeCount(3, Global.getTotalCartProductQtyCount(this))
            if (Global.getTotalCartProductQtyCount(this) > 0) {
                binding.txtBadgeCount.visibility = View.GONE
                binding.txtBadgeCount.text = Global.getTotalCartProductQtyCount(this).toString()
            } else {
                binding.txtBadgeCount.visibility = View.GONE
            }
            if (selectedTabPosition == 3) {
                binding.txtBadgeCount.visibility = View.GONE
                binding.ivCart.visibility = View.GONE
            } else {
                binding.txtBadgeCount.visibility = View.GONE
                binding.ivCart.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any failure is printed and swallowed, so the badge refresh in onResume cannot throw
            // out of the lifecycle call.
            println("here is exception " + e.message)
        }
    }

    // update wishlist badge and wishlist click action
    fun updateWishListBadge() {
        // All work here depends on selectedTabPosition being 2; on any other tab the method does
        // nothing.
        if (selectedTabPosition == 2) {
            if (Global.getTotalWishListProductCount(this) > 0) {
                binding.txtWishListBadgeCount.visibility = View.GONE
                binding.txtWishListBadgeCount.text =
                    Global.getTotalWishListProductCount(this).toString()
            } else {
                binding.txtWishListBadgeCount.visibility = View.GONE
            }
            binding.relWishList.setOnClickListener {
                (
                    if (Global.getStringFromSharedPref(
                            this,
                            Constants.PREFS_isUSER_LOGGED_IN
                        ) == "yes"
                    ) {
                        val title = getString(R.string.tab_wish_list)
                        navigateToFragmentViewer("W", null, null, null, null, title, null)
                        overridePendingTransition(R.anim.slide_up, R.anim.slide_stay)
                    } else {
                        val signInIntent = Intent(this, SignInActivity::class.java)
                        signInIntent.putExtra("isFromMyAccount", "yes")
                        startActivity(signInIntent)
                    }
                    )
            }
            // Listeners on Global.cartWishlistCount get the cart product count and the wish list
            // count as strings; the ?. call skips the notification when none is set.
            Global.cartWishlistCount?.onCartWishlistCount(
                Global.getTotalCartProductCount(this).toString(),
                Global.getTotalWishListProductCount(this).toString()
            )
        }
    }

    private fun setBadgeCount(itemPosition: Int, count: Int) {
        try {
            // The first child of the bottom navigation view is its menu view, and itemPosition
            // indexes its item views, so 3 is the fourth item.
            val bottomNavigationMenuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
            val v = bottomNavigationMenuView.getChildAt(itemPosition)
            val itemView = v as BottomNavigationItemView

            // The badge is inflated with the menu view as parent only for its layout parameters
            // and is not attached yet.
            val badge =
                LayoutInflater.from(this).inflate(
                    R.layout.layout_bottom_tab_badge, bottomNavigationMenuView, false
                )

            val txtBadgeCount = badge.findViewById<TextView>(R.id.txtBadgeCount)
            txtBadgeCount.text = count.toString()
            txtBadgeCount.typeface = Global.fontRegular

            // An item view is expected to hold two children before a badge, and a third child is
            // treated as an earlier badge and removed, so repeated calls do not stack badges. With
            // count 5 and then 0, the first call appends a badge reading "5" and the second
            // removes it and adds nothing; any error is swallowed by the catch.
            if (itemView.childCount != 2) {
                itemView.removeViewAt(2)
            }

            if (count > 0) {
                itemView.addView(badge)
            }
        } catch (ex: Exception) {
        }
    }

    private fun setupBottomNavigation() {
        // Each branch switches only when its tab is not already current, so reselecting the
        // current tab just refreshes badges; returning true marks the tapped item as selected.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.action_home -> {
                    // Home
                    if (selectedTabPosition != 0) {
                        binding.toolbar.visibility = View.VISIBLE
                        binding.relToolbarHeader.visibility = View.VISIBLE
                        binding.relToolbarAccount.visibility = View.GONE
                        binding.ivToolbarHeader.visibility = View.VISIBLE
                        binding.txtToolbarHeader.visibility = View.GONE
                        binding.ivCart.visibility = View.GONE
                        binding.ivHelp.visibility = View.GONE
                        binding.txtBadgeCount.visibility = View.GONE
                        binding.ivStarIcon.visibility = View.GONE
                        binding.txtStarCount.visibility = View.GONE
                        binding.ivSearch.visibility = View.VISIBLE
                        binding.relWishList.visibility = View.GONE

                        // Home is added with tag "0" on the first visit and otherwise shown after
                        // the active fragment is hidden.
                        if (!isHomeLoaded) {
                            fm.beginTransaction()
                                .add(R.id.fragment_frame, homeFragment, 0.toString())
                                .show(homeFragment)
                                .commit()
                            isHomeLoaded = true
                        } else {
                            fm.beginTransaction()
                                .hide(activeFragment)
                                .show(homeFragment)
                                .commit()
                        }
                        activeFragment = HomeFragmentNewDesign()

                        selectedTabPosition = 0

                        /*Hides or shows fragment but the important thing is it is not destroying*/
                        fm.beginTransaction().hide(categoriesFragment)
                            .remove(cartWishlistTabFragment)
                            .hide(designerBrandsTabFragment).hide(myAccountFragment).commit()

                        // refreshHomeData on the home fragment runs only after a real switch, not
                        // when home is tapped while already current.
                        activeFragment = homeFragment

                        isCartLoaded = false
                        (activeFragment as HomeFragmentNewDesign).refreshHomeData()
                    }

                    updateWishListBadge()
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.action_category -> {
                    // categories
                    if (selectedTabPosition != 1) {
                        // The categories tab shows a text header, made from the localised string
                        // and passed through capitaliseEachWord, and is the only tab branch that
                        // makes the wish list row visible.
                        binding.relToolbarHeader.visibility = View.VISIBLE
                        binding.relToolbarAccount.visibility = View.GONE
                        binding.ivToolbarHeader.visibility = View.GONE
                        binding.txtToolbarHeader.visibility = View.VISIBLE
                        binding.txtToolbarHeader.text = resources.getString(R.string.categories)
                        binding.txtToolbarHeader.capitaliseEachWord()
                        binding.ivCart.visibility = View.GONE
                        binding.ivHelp.visibility = View.GONE
                        binding.txtBadgeCount.visibility = View.GONE
                        binding.ivStarIcon.visibility = View.GONE
                        binding.txtStarCount.visibility = View.GONE
                        binding.ivSearch.visibility = View.GONE
                        binding.relWishList.visibility = View.VISIBLE

                        // The categories fragment is added on its first visit and shown on later
                        // ones.
                        if (!isCategoryLoaded) {
                            fm.beginTransaction()
                                .add(R.id.fragment_frame, categoriesFragment, 0.toString())
                                .show(categoriesFragment)
                                .commit()
                            isCategoryLoaded = true
                        } else {
                            fm.beginTransaction()
                                .hide(activeFragment)
                                .show(categoriesFragment)
                                .commit()
                        }
                        activeFragment = CategoriesFragment()

                        selectedTabPosition = 1

                        /*Hides or shows fragment but the important thing is it is not destroying*/
                        fm.beginTransaction().hide(homeFragment)
                            .remove(cartWishlistTabFragment)
                            .hide(designerBrandsTabFragment).hide(myAccountFragment).commit()

                        activeFragment = categoriesFragment

                        isCartLoaded = false
                    }

                    updateWishListBadge()
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.action_cart -> {
                    // cart
                    if (selectedTabPosition != 3) {
                        // The cart tab shows a text header and the help icon and hides search and
                        // the wish list row.
                        binding.relToolbarHeader.visibility = View.VISIBLE
                        binding.relToolbarAccount.visibility = View.GONE
                        binding.ivToolbarHeader.visibility = View.GONE
                        binding.txtToolbarHeader.visibility = View.VISIBLE
                        binding.txtToolbarHeader.text = resources.getString(R.string.label_cart)
                        binding.txtToolbarHeader.capitaliseEachWord()
                        binding.ivHelp.visibility = View.VISIBLE
                        binding.ivCart.visibility = View.GONE
                        binding.txtBadgeCount.visibility = View.GONE
                        binding.ivStarIcon.visibility = View.GONE
                        binding.txtStarCount.visibility = View.GONE
                        binding.ivSearch.visibility = View.GONE
                        binding.relWishList.visibility = View.GONE

                        // The cart fragment is added when isCartLoaded is false, which holds on
                        // the first visit and after any other tab removed it.
                        if (!isCartLoaded) {
                            fm.beginTransaction()
                                .add(R.id.fragment_frame, cartWishlistTabFragment, 2.toString())
                                .show(cartWishlistTabFragment)
                                .commit()
                            isCartLoaded = true
                        } else {
                            fm.beginTransaction()
                                .hide(activeFragment)
                                .show(cartWishlistTabFragment)
                                .commit()
                        }
                        activeFragment = CartWishlistTabFragment()

                        selectedTabPosition = 3

                        /*Hides or shows fragment but the important thing is it is not destroying*/
                        fm.beginTransaction().hide(homeFragment).hide(categoriesFragment)
                            .hide(designerBrandsTabFragment).hide(myAccountFragment).commit()

                        activeFragment = cartWishlistTabFragment
                    }
                    updateWishListBadge()
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.action_brand -> {
                    // Brands
                    if (selectedTabPosition != 2) {
                        // The brands tab shows a text header and hides search, cart and the wish
                        // list row.
                        binding.toolbar.visibility = View.VISIBLE
                        binding.relToolbarHeader.visibility = View.VISIBLE
                        binding.relToolbarAccount.visibility = View.GONE
                        binding.ivToolbarHeader.visibility = View.GONE
                        binding.ivHelp.visibility = View.GONE
                        binding.txtToolbarHeader.visibility = View.VISIBLE
                        binding.txtToolbarHeader.text = resources.getString(R.string.tab_brands)
                        binding.txtToolbarHeader.capitaliseEachWord()
                        binding.ivCart.visibility = View.GONE
                        binding.ivSearch.visibility = View.GONE
                        handleCardBadgeVisibility()
                        binding.ivStarIcon.visibility = View.GONE
                        binding.txtStarCount.visibility = View.GONE
                        binding.relWishList.visibility = View.GONE

                        if (!isBrandsLoaded) {
                            fm.beginTransaction()
                                .add(R.id.fragment_frame, designerBrandsTabFragment, 3.toString())
                                .show(designerBrandsTabFragment)
                                .commit()
                            isBrandsLoaded = true
                        } else {
                            fm.beginTransaction()
                                .hide(activeFragment)
                                .show(designerBrandsTabFragment)
                                .commit()
                        }
                        activeFragment = DesignerBrandsTabFragment()

                        selectedTabPosition = 2

                        /*Hides or shows fragment but the important thing is it is not destroying*/
                        fm.beginTransaction().hide(homeFragment).hide(categoriesFragment)
                            .remove(cartWishlistTabFragment).hide(myAccountFragment).commit()

                        activeFragment = designerBrandsTabFragment
                        isCartLoaded = false
                    }
                    // The star count comes from Global.strDesignersCount when the designer/brand
                    // tab position is 0 and from Global.strBrandsCount when it is 1; any other
                    // value leaves the count as it was. This runs even when the brands tab was
                    // already current.
                    if (Global.strDesignerBrandTabPosition == 0) {
                        updateFavouritesCount(Global.strDesignersCount)
                    } else if (Global.strDesignerBrandTabPosition == 1) {
                        updateFavouritesCount(Global.strBrandsCount)
                    }
                    updateWishListBadge()
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.action_account -> {
                    // Account
                    if (selectedTabPosition != 4) {
                        // The account tab swaps the header row for the account toolbar row before
                        // showing its fragment.
                        binding.toolbar.visibility = View.VISIBLE
                        binding.relToolbarHeader.visibility = View.GONE
                        binding.relToolbarAccount.visibility = View.VISIBLE

                        if (!isAccountLoaded) {
                            fm.beginTransaction()
                                .add(R.id.fragment_frame, myAccountFragment, 4.toString())
                                .show(myAccountFragment)
                                .commit()
                            isAccountLoaded = true
                        } else {
                            fm.beginTransaction()
                                .hide(activeFragment)
                                .show(myAccountFragment)
                                .commit()
                        }
                        activeFragment = AccountFragment()

                        selectedTabPosition = 4

                        /*Hides or shows fragment but the important thing is it is not destroying*/
                        fm.beginTransaction().hide(homeFragment).hide(categoriesFragment)
                            .remove(cartWishlistTabFragment)
                            .hide(designerBrandsTabFragment).commit()

                        activeFragment = myAccountFragment

                        isCartLoaded = false
                    }
                    updateWishListBadge()
                    return@setOnNavigationItemSelectedListener true
                }
            }
            // Ids not matched above return false, so the tapped item is not shown as selected.
            false
        }
    }

    /**
     * The count shows only on tab 2 and only when positive: a count of 4 on tab 2 displays "4",
     * while 0 or any other tab hides the star count.
     */
    fun updateFavouritesCount(strCount: Int = 0) {
        if (selectedTabPosition == 2) {
            if (strCount > 0) {
                binding.txtStarCount.visibility = View.VISIBLE
                binding.txtStarCount.text = strCount.toString()
            } else {
                binding.txtStarCount.visibility = View.GONE
            }
        } else {
            binding.txtStarCount.visibility = View.GONE
        }
    }

    // remove shift mode from footer to avoid footer moving(animation) on click
    @Suppress("unused")
    private fun disableShiftMode(bottomNavigation: BottomNavigationView) {
        @SuppressLint("RestrictedApi")
        val menuView = bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val shiftingMode: Field = menuView::class.java.getDeclaredField("mShiftingMode")
        shiftingMode.isAccessible = true
        shiftingMode.setBoolean(menuView, false)
        shiftingMode.isAccessible = false
        for (i in 0 until menuView.childCount) {
            val item = menuView.getChildAt(i) as BottomNavigationItemView
            item.setShifting(false)
            item.setChecked(false)
        }
    }

    private fun handleCardBadgeVisibility() {
        if (Global.getTotalCartProductQtyCount(this) > 0) {
            binding.txtBadgeCount.visibility = View.GONE
        } else {
            binding.txtBadgeCount.visibility = View.GONE
        }
    }

    @SuppressLint("HandlerLeak")
    private fun navigatetoPage(branchID: String, branchType: String, branchHeader: String) {
        // Handler() posts to the looper of the calling thread, which is the main thread when
        // called from initializeFields, and the routing runs 1000 ms later. Branch types not
        // matched below do nothing.
        Handler().postDelayed({
            // Type "P" opens product details for branchID.
            if (branchType == "P") {
                val productIntent =
                    Intent(this, ProductDetailsActivity::class.java)
                productIntent.putExtra("strProductID", branchID)
                startActivity(productIntent)
            } else if (branchType == "BR") {
                // Brand links route by tier: "1" opens the fragment viewer in mode "T", "2" a
                // listing carrying the brand banner and description, "3" a plain listing with the
                // branch header; any other tier does nothing.
                when (strTierID) {
                    "1" -> {
                        // The designer model is built from the branch extras read in
                        // initializeFields, with null in the slots those extras do not supply.
                        val designer = DesignerDataModel(
                            strBrandBanner,
                            null,
                            strBrandDesc,
                            branchID,
                            null,
                            null,
                            null,
                            strBrandLogo,
                            strBrandName,
                            null,
                            strTierID,
                            null,
                            null
                        )
                        navigateToFragmentViewer(
                            "T",
                            strTierID,
                            null,
                            branchID,
                            null,
                            null,
                            designer
                        )
                    }
                    "2" -> {
                        // Tier 2 passes the brand name as the listing header together with banner
                        // and description, flagged isFromBrandsWithTiers "yes".
                        val listingIntent = Intent(this, ProductListingActivity::class.java)
                        listingIntent.putExtra("brandID", branchID)
                        listingIntent.putExtra("strTierID", strTierID)
                        listingIntent.putExtra("header_text", strBrandName)
                        listingIntent.putExtra("brand_image", strBrandBanner)
                        listingIntent.putExtra("brand_description", strBrandDesc)
                        listingIntent.putExtra("isFromBrandsWithTiers", "yes")
                        startActivity(listingIntent)
                    }
                    "3" -> {
                        // Tier 3 uses the branch header as the listing title and flags
                        // isFromBrandsWithTiers "no".
                        val listingIntent = Intent(this, ProductListingActivity::class.java)
                        listingIntent.putExtra("brandID", branchID)
                        listingIntent.putExtra("strTierID", strTierID)
                        listingIntent.putExtra("isFromBrandsWithTiers", "no")
                        listingIntent.putExtra("header_text", branchHeader)
                        startActivity(listingIntent)
                    }
                }
            } else if (branchType == "R" && !Global.isUserLoggedIn(this)) {
                // The referral route runs only for logged-out users; the code is saved to
                // preferences only when non-empty but is always passed to RegisterActivity.
                if (branchID.isNotEmpty()) {
                    Global.saveStringInSharedPref(this, "referral_code", branchID)
                }
                val registerIntent = Intent(this, RegisterActivity::class.java)
                registerIntent.putExtra("isFromMyAccount", "yes")
                registerIntent.putExtra("referralCode", branchID)
                startActivity(registerIntent)
            } else if (branchType == "C") {
                // Type "C" opens the listing for a category, titled with the branch header.
                val listingIntent = Intent(this, ProductListingActivity::class.java)
                listingIntent.putExtra("categoryID", branchID)
                listingIntent.putExtra("header_text", branchHeader)
                startActivity(listingIntent)
            } else if (branchType == "F") {
                // Type "F" opens the listing for a flash sale, titled with the branch header.
                val listingIntent = Intent(this, ProductListingActivity::class.java)
                listingIntent.putExtra("flashSaleID", branchID)
                listingIntent.putExtra("header_text", branchHeader)
                startActivity(listingIntent)
            } else if (branchType == "HM") {
                (homeFragment as HomeFragmentNewDesign).setTabsByID(branchID)
            }
        }, 1000)
    }

    private fun pushNotification() {
        // The push payload fields start empty; if parsing finds nothing, strTargetID stays "" and
        // the routing below does nothing.
        var jsonObject: JSONObject? = null
        var strTitle = ""
        var strTarget = ""
        var strTargetID = ""
        // Parsing happens in the block handed to Global.isPushWooshEnabled; the routing below
        // reads whatever that block has written into these locals by the time the call returns.
        Global.isPushWooshEnabled {
            if (intent.hasExtra("PUSH_RECEIVE_EVENT")) {
                if (intent.getStringExtra("PUSH_RECEIVE_EVENT").isNullOrEmpty().not()) {
                    // The JSONObject constructor throws JSONException on malformed payload text,
                    // and nothing here catches it.
                    jsonObject =
                        JSONObject(
                            intent.getStringExtra("PUSH_RECEIVE_EVENT").toString()
                        )
                    // The top-level target is read first.
                    if (jsonObject?.has("target") == true) {
                        strTarget = jsonObject?.getString("target").toString()
                    }
                    // A top-level target_id ends the parsing; otherwise target_id and target are
                    // looked up inside "userdata", where target overrides the top-level value, and
                    // title is read only on this path.
                    if (jsonObject?.has("target_id") == true) {
                        strTargetID = jsonObject?.getString("target_id").toString()
                    } else {
                        if (jsonObject?.has("userdata") == true) {
                            if (jsonObject?.getJSONObject("userdata")
                                    ?.has("target_id") == true
                            ) {
                                strTargetID = jsonObject?.getJSONObject("userdata")
                                    ?.getString("target_id").toString()
                            }
                        }
                        if (jsonObject?.has("userdata") == true) {
                            if (jsonObject?.getJSONObject("userdata")
                                    ?.has("target") == true
                            ) {
                                strTarget = jsonObject?.getJSONObject("userdata")
                                    ?.getString("target").toString()
                            }
                        }
                        // So the payload
                        // {"userdata":{"target":"C","target_id":"7"},"title":"Sale"} gives target
                        // "C", id "7" and title "Sale", while {"target":"P","target_id":"42"}
                        // leaves the title empty.
                        if (jsonObject?.has("title") == true) {
                            strTitle = jsonObject?.getString("title").toString()
                        }
                    }
                }
            }
        }
        // Routing needs a non-empty target id: "P" with "42" opens product details for 42, "B",
        // "K", "OT", "W" and "PL" select that home tab by name, "HM" selects a home tab by id, and
        // unknown targets do nothing.
        if (strTargetID.isNotEmpty()) {
            when (strTarget) {
                "C", "S" -> {
                    // Targets "C" and "S" both open the category listing for the id, titled with
                    // the push title.
                    val listingIntent = Intent(this, ProductListingActivity::class.java)
                    listingIntent.putExtra("categoryID", strTargetID)
                    listingIntent.putExtra("header_text", strTitle)
                    startActivity(listingIntent)
                }
                "P" -> {
                    val intent = Intent(this, ProductDetailsActivity::class.java)
                    intent.putExtra("strProductID", strTargetID)
                    startActivity(intent)
                }
                "F" -> {
                    val listingIntent = Intent(this, ProductListingActivity::class.java)
                    listingIntent.putExtra("flashSaleID", strTargetID)
                    listingIntent.putExtra("header_text", strTitle)
                    startActivity(listingIntent)
                }
                "O" -> {
                    // Order pushes open the order details screen with isFromPush "yes" and the
                    // push title as header.
                    val orderIntent = Intent(this, MyOrderDetailActivity::class.java)
                    orderIntent.putExtra("orderID", strTargetID.toString())
                    orderIntent.putExtra("header_text", strTitle)
                    orderIntent.putExtra("isFromPush", "yes")
                    startActivity(orderIntent)
                }
                "BR" -> {
                    // The brand is strTargetID; the other brand fields come from the branch
                    // extras, with strTierID taken from the push intent.
                    when (strTierID) {
                        "1" -> {
                            val designer = DesignerDataModel(
                                strBrandBanner,
                                null,
                                strBrandDesc,
                                strTargetID,
                                null,
                                null,
                                null,
                                strBrandLogo,
                                strBrandName,
                                null,
                                strTierID,
                                null,
                                null
                            )
                            navigateToFragmentViewer(
                                "T",
                                strTierID,
                                null,
                                strTargetID,
                                null,
                                null,
                                designer
                            )
                        }
                        "2" -> {
                            val listingIntent = Intent(this, ProductListingActivity::class.java)
                            listingIntent.putExtra("brandID", strTargetID)
                            listingIntent.putExtra("strTierID", strTierID)
                            listingIntent.putExtra("header_text", strBrandName)
                            listingIntent.putExtra("brand_image", strBrandBanner)
                            listingIntent.putExtra("brand_description", strBrandDesc)
                            listingIntent.putExtra("isFromBrandsWithTiers", "yes")
                            startActivity(listingIntent)
                        }
                        "3" -> {
                            val listingIntent = Intent(this, ProductListingActivity::class.java)
                            listingIntent.putExtra("brandID", strTargetID)
                            listingIntent.putExtra("strTierID", strTierID)
                            listingIntent.putExtra("isFromBrandsWithTiers", "no")
                            listingIntent.putExtra("header_text", branchHeader)
                            startActivity(listingIntent)
                        }
                    }
                }
                "CL" -> {
                    // "CL" opens the category listing like "C" but also passes isFromPush "yes".
                    val intent = Intent(this, ProductListingActivity::class.java)
                    intent.putExtra("categoryID", strTargetID)
                    intent.putExtra("header_text", strTitle)
                    intent.putExtra("isFromPush", "yes")
                    startActivity(intent)
                }
                "B", "K", "OT", "W", "PL" -> {
                    (homeFragment as HomeFragmentNewDesign).setTabs(strTarget)
                }
                "HM" -> {
                    (homeFragment as HomeFragmentNewDesign).setTabsByID(strTargetID)
                }
                "CA" -> {}
            }
        } else if (strTarget.isNotEmpty()) {
            when (strTarget) {
                "CA" -> {}
            }
        }
    }

    private fun getCamera() {
        // Opens the barcode scanner screen; it is reached only once the camera permission is
        // granted.
        val intent = Intent(this, BarcodeScannerActivity::class.java)
        startActivity(intent)
    }

    /**
     * Returns true only when the permission was already granted and the scanner has been started;
     * otherwise it requests the permission and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    private fun checkCameraPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCamera)
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCamera)
            }
            false
        } else {
            getCamera()
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            requestCamera -> {
                // grantResults can come back empty when the request is interrupted, so emptiness
                // counts as a refusal.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    getCamera()
                } else if (permissions.isNotEmpty()) {
                    // A refusal for which no rationale should be shown means the user chose not to
                    // be asked again, so only the system settings page can grant the camera; the
                    // dialog offers to open it.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        // Denied permission with ask never for camera
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage(getString(R.string.camera_permssion_alert)).setCancelable(
                            false
                        )
                            .setNegativeButton(
                                getString(R.string.ok)
                            ) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton(
                                getString(R.string.settings)
                            ) { dialog, _ ->
                                try {
                                    // The settings page is opened for the package name returned by
                                    // InstabugDeviceProperties.getPackageName; any failure to
                                    // start it is ignored and the dialog is still dismissed.
                                    val intent =
                                        Intent(
                                            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts(
                                                "package",
                                                InstabugDeviceProperties.getPackageName(this), null
                                            )
                                        )
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } catch (ignored: Exception) {
                                }
                                dialog.dismiss()
                            }
                        // Fonts are applied after show() because the dialog's buttons and message
                        // view are not in place before it is shown.
                        val alert = builder.create()
                        alert.show()
                        alert.getButton(DialogInterface.BUTTON_POSITIVE)
                            .typeface = Global.fontBtn
                        alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                            .typeface = Global.fontBtn
                        (alert.findViewById<View>(android.R.id.message) as TextView).typeface =
                            Global.fontRegular
                    } else {
                        if (Manifest.permission.CAMERA == permissions[0]) {
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen refreshes the scan icon and both badges, then reloads the
        // cart, which means a server request each time for a logged-in user.
        updateBarcodeVisibility()
        updateCartBadge()
        updateWishListBadge()
        initCartListData()
    }

    fun checkAppUpdate(appVersion: String, forceUpdate: Boolean) {
        // The dialog opens only when the Global.stringToDouble value of appVersion is greater than
        // that of the built-in version string; an empty appVersion skips the comparison, and equal
        // or lower values do nothing.
        if ("4.124".isNotEmpty() && appVersion.isNotEmpty() && (Global.stringToDouble(
                "4.124"
            ) < Global.stringToDouble(appVersion))
        ) {
            showAppUpdateDialog(forceUpdate)
        }
    }

    /* set all categories to data model*/
    private fun setCategoryData(result: CategoryResponseModel, defaultCategoryID: String) {
        // Both category references are pointed at the reply's list before it is annotated and
        // turned into the drawer tree.
        arrListAllCategoriesShareData = result.data
        arrListAllCategories = arrListAllCategoriesShareData
        (fm.findFragmentById(R.id.fragment_frame) as? HomeFragmentNewDesign)

        // Each category at the top four levels gets its top-level category's name as meta_title:
        // under "Women" → "Shoes" → "Heels" → "Pumps" all four read "Women". A null subcategories
        // list at the first three levels throws here; since this runs inside the subscribe success
        // lambda, RxJava passes the throw to the error lambda, which hides the progress dialog.
        for (i in 0 until arrListAllCategoriesShareData!!.size) {
            arrListAllCategories!![i]?.meta_title = arrListAllCategories!![i]?.name

            if (arrListAllCategories!![i]?.subcategories!!.isNotEmpty()) {
                for (j in arrListAllCategories!![i]?.subcategories!!.indices) {
                    arrListAllCategories!![i]?.subcategories!![j]?.meta_title =
                        arrListAllCategories!![i]?.name

                    if (arrListAllCategories!![i]?.subcategories!![j]?.subcategories!!.isNotEmpty()) {
                        for (k in arrListAllCategories!![i]?.subcategories!![j]?.subcategories!!.indices) {
                            arrListAllCategories!![i]?.subcategories!![j]?.subcategories!![k]?.meta_title =
                                arrListAllCategories!![i]?.name

                            if (arrListAllCategories!![i]?.subcategories!![j]?.subcategories!![k]?.subcategories!!.isNotEmpty()) {
                                for (l in arrListAllCategories!![i]?.subcategories!![j]?.subcategories!![k]?.subcategories!!.indices) {
                                    arrListAllCategories!![i]?.subcategories!![j]?.subcategories!![k]?.subcategories!![l]?.meta_title =
                                        arrListAllCategories!![i]?.name
                                }
                            }
                        }
                    }
                }
            }

            CategoryDataModel(
                arrListAllCategories!![i]?.id,
                resources.getString(R.string.home),
                arrListAllCategories!![i]?.name,
                "",
                "",
                "",
                "No",
                "",
                "",
                null
            )
        }
        // The tree is rebuilt with level 0 passed as the level to open.
        setCategoriesAdapter(0)
    }

    //Set categories data to adapter
    fun setCategoriesAdapter(levelToOpen: Int) {

        // The whole category list becomes the tree starting at level 0; the !! requires
        // setCategoryData to have run first.
        val arrListCategories =
            recursivePopulateFakeData(0, arrListAllCategories!!.size, arrListAllCategories!!)
        // A new adapter is built on each call and attached to the drawer list, replacing the
        // previous one.
        myAdapter =
            MultiLevelCategoriesAdapter(this, arrListCategories as List<MultiLevelCategoriesItemModel>, rvCategoryList)
        rvCategoryList.adapter = myAdapter
        rvCategoryList.removeItemClickListeners()
        rvCategoryList.setAccordion(true)
        // levelToOpen is passed straight to openTill; setCategoryData always passes 0.
        rvCategoryList.openTill(levelToOpen)

        // After a logout in the drawer, the categories are fetched again with the default empty
        // category id.
        myAdapter.onLogoutClicked = (object : LogoutInterface {
            override fun onLogoutClick(type: String) {
                // update category list on logout
                getCategoryList()
            }
        })
    }

    private fun recursivePopulateFakeData(
        levelNumber: Int, size: Int,
        arr_list_categories:

        ArrayList<CategoryDataModel>,
    ): List<MultiLevelCategoriesItemModel> {

        // Walks the first size entries and wraps each in an item at levelNumber, then recurses
        // into its subcategories at levelNumber + 1. Two roots where only the first has
        // has_subcategory "Yes" and three children give two level-0 items, the first with three
        // level-1 children.
        var i = 0
        val items: MutableList<MultiLevelCategoriesItemModel> = ArrayList()
        while (i < size) {
            val item = MultiLevelCategoriesItemModel(levelNumber)
            val modelCategory = arr_list_categories[i]
            item.categoryModel = modelCategory
            item.isCategoryExpanded = false

            // has_subcategory is compared after lowercasing, so "YES" and "Yes" both count; a null
            // value throws outside the try, while a failure inside the recursion is printed and
            // the item is still added without children.
            if (arr_list_categories[i]!!.has_subcategory!!.lowercase(Locale.ROOT) == "yes") {
                try {
                    item.addChildren(
                        recursivePopulateFakeData(
                            levelNumber + 1,
                            arr_list_categories[i]!!.subcategories!!.size,
                            arr_list_categories[i]!!.subcategories!!
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            items.add(item)
            i++
        }
        return items
    }

    // Set cart item data when user is offline
    private fun setCartDataOffline() {
        // The offline cart is read from the local table; an adapter is built only when rows exist,
        // and the badge is refreshed in both cases.
        arrListCartItemOffline = productsDBHelper.allCartProducts
        if (arrListCartItemOffline.isNotEmpty()) {
            val viewBinderHelper = ViewBinderHelper()
            adapterCartListOffline = OfflineCartDataAdapter(
                arrListCartItemOffline, onCartUpdateClicked,
                productsDBHelper, null, viewBinderHelper
            )
        } else {
            emptyData()
        }
        updateCartBadge()
    }

    // Set cart item data when user is online
    private fun setCartData(arrListCart: ArrayList<GetCartListItemModel>) {
        // The list is stored even when empty, but the online adapter is created only when items
        // exist, so onCartUpdateClicked's online branch relies on an earlier non-empty cart.
        arrListCartItemOnline = arrListCart
        if (arrListCart.isNotEmpty()) {
            val viewBinderHelper = ViewBinderHelper()
            adapterCartListOnline = OnlineCartDataAdapter(
                arrListCartItemOnline, strOrderID,
                onCartUpdateClicked, null, productsDBHelper, viewBinderHelper
            )
        }
    }

    /**
     * Handles cart edits from both adapters: "online" refills the server list from the reply, any
     * other type reloads the local table, and both end with a badge refresh.
     */
    private val onCartUpdateClicked = UpdateCartItemEvent { modelResponse, type ->

        if (type == "online") {
            // The same list object that setCartData handed to the adapter is cleared and refilled,
            // and adapterCartListOnline must already exist, which happens only after a non-empty
            // server cart.
            arrListCartItemOnline.clear()
            // modelResponse is asserted non-null here, so a null reply throws. Null items count as
            // an empty bag.
            arrListCartItemOnline.addAll(modelResponse!!.items.orEmpty())
            adapterCartListOnline.notifyDataSetChanged()
            if (modelResponse.items == null || modelResponse.items.size == 0) {
                Global.isInsiderEnabled { }
                emptyData()
            }
            updateCartBadge()
        } else {
            // The offline list is refilled from the local table and an empty or null table leads
            // to emptyData; adapterCartListOffline must already exist, which setCartDataOffline
            // ensures only for a non-empty table.
            arrListCartItemOffline.clear()
            arrListCartItemOffline.addAll(productsDBHelper.allCartProducts)
            adapterCartListOffline.notifyDataSetChanged()
            if (productsDBHelper.allCartProducts != null) {
                if (productsDBHelper.allCartProducts.size != 0) {
                    Global.isInsiderEnabled { }
                } else {
                    Global.isInsiderEnabled { }
                    emptyData()
                }
            } else {
                Global.isInsiderEnabled { }
                emptyData()
            }
        }

        updateCartBadge()
    }

    // To show dialog if forced update is there
    private fun showAppUpdateDialog(forceUpdate: Boolean) {
        // The dialog fills the screen and cannot be dismissed by back or an outside touch; only
        // its own buttons act.
        isUpdateDialogShown = true
        val li = layoutInflater
        val v = li.inflate(R.layout.layout_update_alert_dialog, null)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background plus full-size layout parameters let the inflated layout
        // draw the whole dialog itself.
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        dialog.setContentView(v)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        dialog.window?.attributes = lp
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val txtUpdateApp = dialog.findViewById<TextView>(R.id.txtUpdateUpdateApp)
        val txtLaterApp = dialog.findViewById<TextView>(R.id.txtLaterUpdateApp)
        val txtMsg = dialog.findViewById<TextView>(R.id.txtMsgUpdateApp)
        val txtTitle = dialog.findViewById<TextView>(R.id.txtTitleUpdateApp)
        txtTitle.typeface = Global.fontBold
        txtLaterApp.typeface = Global.fontBtn
        txtUpdateApp.typeface = Global.fontBtn
        txtMsg.typeface = Global.fontRegular
        // A forced update hides the later button, leaving the update button as the only control.
        if (forceUpdate) {
            txtLaterApp.visibility = View.GONE
        } else {
            txtLaterApp.visibility = View.VISIBLE
        }
        txtLaterApp.setOnClickListener {
            isUpdateDialogShown = false
            dialog.dismiss()
        }
        // The update button opens the store but does not dismiss the dialog, so it is still
        // showing when the user comes back.
        txtUpdateApp.setOnClickListener {
            isUpdateDialogShown = false
            val appPackageName = packageName

            try {
                // The market: scheme is tried first; when no app can handle it,
                // ActivityNotFoundException sends the user to the store's web page for the same
                // package.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
        dialog.show()
    }

    private fun onBackPressCallBack() {
        // The callback is created enabled, so it handles every back press; leaving the activity
        // happens only through the double press on the home tab.
        onBackPressedDispatcher.addCallback(
            this@MainActivity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (selectedTabPosition == 0 && activeFragment == homeFragment) {
                        // A second press within 2000 ms finishes the activity: a press at 10000 ms
                        // records 10000, one at 11500 finishes because 12000 > 11500, while one at
                        // 12500 shows the message again and records 12500.
                        if (isBackPressed + 2000 > System.currentTimeMillis()) {
                            finish()
                        } else {
                            // A pending back stack entry is popped before the exit message is
                            // considered.
                            if (supportFragmentManager.backStackEntryCount > 0) {
                                supportFragmentManager.popBackStack()
                            } else {
                                val pressBackMessage = this@MainActivity.resources.getString(R.string.press_back_message)
                                Global.showSnackbar(this@MainActivity, pressBackMessage)
                                isBackPressed = System.currentTimeMillis()
                            }
                        }
                    } else {
                        // From any other tab, back restores the home toolbar icons and switches to
                        // the home tab instead of leaving.
                        binding.ivToolbarHeader.visibility = View.VISIBLE
                        binding.txtToolbarHeader.visibility = View.GONE
                        binding.ivStarIcon.visibility = View.GONE
                        binding.txtStarCount.visibility = View.GONE
                        binding.toolbar.visibility = View.VISIBLE
                        binding.ivCart.visibility = View.GONE
                        binding.ivHelp.visibility = View.GONE
                        binding.txtBadgeCount.visibility = View.GONE
                        binding.ivSearch.visibility = View.VISIBLE
                        binding.relWishList.visibility = View.GONE
                        loadHomeFragment()
                    }
                }
            }
        )
    }

    private fun emptyData() {
        Global.isPushWooshEnabled { }
    }

    private fun setFonts() {
    }

    fun initCartListData() {
        // Public entry point to the same cart load that the cart icon starts, used by onResume.
        openCartDrawer()
    }
}
