/*
 * Shows the shopping cart and drives checkout from it. On each resume, loadData picks a source:
 * for a logged-in user getCartList fetches the cart from the server, rewrites the local table_cart
 * from it and binds OnlineCartDataAdapter; otherwise the rows in the local DBHelper are bound to
 * OfflineCartDataAdapter. managePriceData turns subtotal, VAT and shipping into the shown total
 * and strTotalAmonut, which the analytics calls read later. The checkout button runs
 * checkItemStock, which reports checkout analytics and opens the checkout or address screen.
 * Recommended products can be added to the bag through a configuration bottom sheet backed by
 * CartViewModel, callProductConfigOptions, addToCartOnline and deleteFromWishlist.
 */
package com.obvidor.wishlist.Cart.Fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.obvidor.wishlist.Address.Activity.AddAddressActivity
import com.obvidor.wishlist.Cart.Adapter.OfflineCartDataAdapter
import com.obvidor.wishlist.Cart.Adapter.OnlineCartDataAdapter
import com.obvidor.wishlist.Cart.CartViewModel
import com.obvidor.wishlist.Cart.Interface.UpdateCartItemEvent
import com.obvidor.wishlist.Cart.Model.GetCartListDataModel
import com.obvidor.wishlist.Cart.Model.GetCartListItemModel
import com.obvidor.wishlist.Checkout.Activity.CheckoutActivity
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Interface.UpdateWishlistItemEvent
import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.databinding.AlertDialogCustomBinding
import com.obvidor.wishlist.databinding.FragmentCartBinding
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.fragment_viewer.view.FragmentViewerActivity
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.AppNavigation.navigateToCheckout
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.helper.ToggleWishlist

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

/**
 * Bundle key under which newInstance stores the typeID argument.
 */
private const val ARG_PARAM1 = "param1"

class CartFragment : Fragment() {

    /**
     * Data-binding for fragment_cart, assigned in onCreateView, so nothing may read it before that
     * call.
     */
    lateinit var binding: FragmentCartBinding
    /**
     * Holds the add-to-bag sheet state: selected colour and size, entity id, attribute ids and
     * positions. The AddToBag click, the observers in initObserver, notifyMeApi and
     * addToCartOnline all read and write it, and it is scoped to this fragment through
     * ViewModelProvider(this).
     */
    internal lateinit var viewModel: CartViewModel
    private var txtTotal: TextView? = null
    private var txtVatShippingCost: TextView? = null
    private var lnrShippingCost: LinearLayout? = null
    private var lnrVatCharges: LinearLayout? = null
    private var txtTotalLabel: TextView? = null
    private var linDivItemsCart: LinearLayout? = null
    private var linNoItemsCart: LinearLayout? = null
    private var txtNoItemCart: TextView? = null
    private var txtCartEmptyDetail: TextView? = null
    private var btnProceedToCheckout: Button? = null
    private var relScrollHolder: RelativeLayout? = null
    private var rvCartList: RecyclerView? = null
    private var rootLayout: RelativeLayout? = null
    /**
     * Created only in loadData's logged-out branch; onCartUpdateClicked and the plus case of
     * onClickEvent touch it, so they rely on that branch having run first.
     */
    private lateinit var adapterCartListOffline: OfflineCartDataAdapter
    /**
     * Created in getCartList only when the server returns at least one item; onClickEvent's
     * notifyItemChanged calls rely on that.
     */
    private lateinit var adapterCartListOnline: OnlineCartDataAdapter
    private var relBottom: ConstraintLayout? = null
    /**
     * Holds the dialog from the latest showProgressDialog call; each call replaces it, so
     * hideProgressDialog can only dismiss the most recent one.
     */
    private var progressDialog: Dialog? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Placeholder overlays built in initSkeleton; getCartList shows them during a non-refresh load
     * and restores the real views in the success, null-body and error paths alike.
     */
    var loadingSkeleton: Skeleton? = null
    var loadingCABSkeleton: Skeleton? = null

    // Customer also bought
    private var arrListCustomerAlsoBought: ArrayList<WishListDataModel> = ArrayList()
    private var txtAlsoBought: TextView? = null
    private var rvCustomerAlsoBought: RecyclerView? = null
    /**
     * Rebuilt on every cart fetch that returns recommendations; onWishlistUpdateClicked requires
     * that at least one such fetch happened.
     */
    internal lateinit var adapterCustomerAlsoBought: CustomerAlsoBoughtAdapter

    // Delivery Note
    private var txtDeliveryNote: TextView? = null

    // Vat Note
    private var txtVatIncl: TextView? = null

    // Get Cart Item Online
    private var arrListCartItemOnline: ArrayList<GetCartListItemModel> = ArrayList()

    // Get Cart Item Offline
    private var arrListCartItemOffline: ArrayList<ProductsDataModel> = ArrayList()

    // Get web api response
    private var disposable: Disposable? = null
    /**
     * Collects the cart and stock-check subscriptions so onDestroyView can cancel them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Runs the delayed checkout after a 412 stock response; onDestroyView removes any pending
     * post.
     */
    private val retryHandler = Handler()
    /**
     * Host activity captured in onCreate; most calls in this class force-unwrap it.
     */
    internal var myActivity: Activity? = null
    /**
     * Cart id from the latest getCartList response that had items; checkItemStock sends it, so it
     * stays empty until such a fetch succeeds.
     */
    private var strOrderID = ""
    /**
     * When true, getCartList skips showing and restoring the skeletons; getCartList sets it back
     * to false each time it starts a request.
     */
    private var isFromRefresh: Boolean? = false
    /**
     * Last server cart payload, handed to Global.cartVisitedForOnlineInsider.
     */
    internal var getCartListDataModel: GetCartListDataModel? = null
    internal lateinit var productsDBHelper: DBHelper
    /**
     * Grand total produced by managePriceData as a Double string, e.g. "107.0"; read by the Adjust
     * checkout events, the Insider cart-visit calls and CartVisitAction.
     */
    internal var strTotalAmonut: String = ""
    /**
     * Percentage off computed in addToCartOnline's success branch; isDiscount, derived from it, is
     * what goes to Global.addToCartMarketingEvent.
     */
    internal var discount: Double? = 0.0
    internal var isDiscount: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the host to be a BaseActivity or absent; any other activity type
        // throws ClassCastException here.
        myActivity = activity as BaseActivity?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewModel = ViewModelProvider(this)[CartViewModel::class.java]
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initializeFields creates productsDBHelper and the views that initSkeleton
        // and later callbacks use, and initObserver needs viewLifecycleOwner, which exists only
        // from this callback on.
        initializeFields(view)
        setFonts()
        initObserver()
    }

    /**
     * Builds the skeleton overlays, styled by Global.getSkeletonConfig: six lv_item_cart
     * placeholder rows for the cart list and six lv_item_customer_also_bought rows for
     * recommendations. When myActivity is null nothing is built, the fields stay null and the ?.
     * calls in getCartList do nothing.
     */
    private fun initSkeleton() {
        if (myActivity != null) {
            loadingSkeleton =
                if (rootLayout != null) rootLayout!!.createSkeleton(Global.getSkeletonConfig(myActivity!!)) else null
            loadingSkeleton =
                if (rvCartList != null) rvCartList!!.applySkeleton(R.layout.lv_item_cart, 6, Global.getSkeletonConfig(myActivity!!)) else null
            loadingCABSkeleton =
                if (rvCustomerAlsoBought != null)
                    rvCustomerAlsoBought!!.applySkeleton(
                        R.layout.lv_item_customer_also_bought,
                        6,
                        Global.getSkeletonConfig(myActivity!!)
                    )
                else null
        }
    }

    // region web api
    private fun initObserver() {
        // Receives the result requested by callProductConfigOptions: the sheet's skeleton is
        // hidden, the chosen colour and size positions are marked selected, and the updated option
        // list goes back to Dialogs.configurationOptionResult.
        viewModel.mutResponseSuccess.observe(viewLifecycleOwner, { response ->
            Dialogs.configurationOptionResult?.onSkeletonShow(false)
            // LiveData can deliver while the view is only STARTED; such responses are dropped
            // here, so the sheet is only updated while the cart screen is resumed.
            if (response != null && viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A 200 with an empty data list counts as a failure and shows the generic error.
                if (response.status == 200 && response.data != null && response.data.isNotEmpty()) {
                    for (i in response.data!!) {
                        // Marks the colour at colorIDPosition, which the AddToBag click resets to
                        // 0, only when the server reports it available as "1".
                        if (i.type == resources.getString(R.string.label_color)) {
                            if (i.attributes[viewModel.colorIDPosition].is_available == "1") {
                                i.attributes[viewModel.colorIDPosition].isSelected = true
                            }
                        }
                        // Only the size lookup is inside the try: if sizeIDPosition is past the
                        // end of the attributes, the catch selects the first attribute instead.
                        // For example, position 3 with two sizes selects index 0 and takes its
                        // value as strSelectedSize.
                        try {
                            if (i.type == resources.getString(R.string.label_size)) {
                                if (i.attributes[viewModel.sizeIDPosition].is_available == "1") {
                                    i.attributes[viewModel.sizeIDPosition].isSelected = true
                                    viewModel.strSelectedSize = i.attributes[viewModel.sizeIDPosition].value ?: ""
                                }
                            }
                        } catch (e: Exception) {
                            i.attributes[0].isSelected = true
                            viewModel.strSelectedSize = i.attributes[0].value ?: ""
                        }
                        // Runs for every option group, so strEntityID ends up as the entity_id of
                        // the last group in the list.
                        viewModel.strEntityID = i.entity_id ?: ""
                    }
                    // Hands the whole list, with the chosen size and colour strings, back to the
                    // sheet that asked for it.
                    Dialogs.configurationOptionResult?.onProductConfigurationResult(
                        response.data,
                        viewModel.strSelectedSize,
                        viewModel.strSelectedColor
                    )
                } else {
                    Global.showSnackbar(activity as Activity, getString(R.string.error))
                }
            }
        })

        // Hides the sheet's skeleton too; a null or empty message falls back to the generic error
        // string.
        viewModel.mutResponseError.observe(viewLifecycleOwner, { error ->
            Dialogs.configurationOptionResult?.onSkeletonShow(false)
            if (!error.isNullOrEmpty()) {
                Global.showSnackbar(activity as Activity, error.toString())
            } else {
                Global.showSnackbar(activity as Activity, getString(R.string.error))
            }
        })
    }

    /**
     * Looks up views and wires clicks. myActivity must be set because DBHelper is built from it,
     * and every later use of the lateinit productsDBHelper depends on this call.
     */
    private fun initializeFields(rootView: View) {
        productsDBHelper = DBHelper(myActivity!!)
        txtTotal = rootView.findViewById(R.id.txtTotal)
        txtVatShippingCost = rootView.findViewById(R.id.txtVatShippingCost)
        txtTotalLabel = rootView.findViewById(R.id.txtTotalLabel)
        linDivItemsCart = rootView.findViewById(R.id.linDivItemsCart)
        linNoItemsCart = rootView.findViewById(R.id.linNoItemsCart)
        txtNoItemCart = rootView.findViewById(R.id.txtNoItemCart)
        txtCartEmptyDetail = rootView.findViewById(R.id.txtCartEmptyDetail)
        relBottom = rootView.findViewById(R.id.relBottom)
        btnProceedToCheckout = rootView.findViewById(R.id.btnProceedToCheckout)
        relScrollHolder = rootView.findViewById(R.id.relScrollHolder)

        // Cart List
        val linearLayoutManager = LinearLayoutManager(activity)
        rootLayout = rootView.findViewById(R.id.rootLayout)
        rvCartList = rootView.findViewById(R.id.rvCartList)
        txtAlsoBought = rootView.findViewById(R.id.txtAlsoBought)
        rvCustomerAlsoBought = rootView.findViewById(R.id.rvAlsoBought)
        txtDeliveryNote = rootView.findViewById(R.id.txtDeliveryNote)
        lnrVatCharges = rootView.findViewById(R.id.lnrVatCharges)
        txtVatIncl = rootView.findViewById(R.id.txtVatIncl)
        rvCartList!!.layoutManager = linearLayoutManager

        // Must follow the findViewById calls above, since initSkeleton builds overlays only for
        // views that are already non-null.
        initSkeleton()

        // OnClick Events
        Extensions.setUnderlinedText(binding.txtShopNow, (activity as Activity).getString(R.string.label_shop_now))
        // Shop-now from the empty state: inside MainActivity it swaps in the home fragment; inside
        // FragmentViewerActivity it starts home with history cleared and a fade transition; other
        // hosts do nothing.
        binding.txtShopNow.setOnClickListener {
            if (activity is MainActivity) {
                (activity as MainActivity).loadHomeFragment()
            } else if (activity is FragmentViewerActivity) {
                activity?.let { activity ->
                    AppNavigation.navigateToHome(activity, clearHistory = true) {
                    }
                }
                activity?.overridePendingTransition(R.anim.fade_in_animation, R.anim.fade_out_animation)
            }
        }
        // Checkout needs a session, stored as the string "yes" under PREFS_isUSER_LOGGED_IN.
        // Without it, SignInActivity opens with extras that mark the cart as the origin.
        btnProceedToCheckout!!.setOnClickListener {
            if (Global.getStringFromSharedPref(
                    myActivity!!,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                checkItemStock()
            } else {
                val intent = Intent(myActivity!!, SignInActivity::class.java)
                intent.putExtra("isFromCartPageToLogin", "yes")
                intent.putExtra("isFrom", "GL")
                startActivity(intent)
            }
        }
        rvCartList!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * Shows the cart list and the bottom totals bar and hides the empty state; the caller is
     * responsible for the adapter and the totals.
     */
    private fun showListData() {
        rvCartList!!.visibility = View.VISIBLE
        relBottom!!.visibility = View.VISIBLE
        linNoItemsCart!!.visibility = View.GONE
    }

    /**
     * Empty-cart state: after passing EmptyDataCartClearedEvent to Global.isPushWooshEnabled,
     * hides the list, totals bar, delivery note and recommendations and shows the empty message.
     */
    private fun emptyData() {
        Global.isPushWooshEnabled(EmptyDataCartClearedEvent)
        txtDeliveryNote?.visibility = View.GONE
        rvCartList!!.visibility = View.GONE
        relBottom!!.visibility = View.GONE
        linNoItemsCart!!.visibility = View.VISIBLE
        binding.linCustomerAlsoBought.visibility = View.GONE
    }

    /**
     * Fetches the logged-in user's cart and makes the local table_cart mirror it. Does nothing
     * when NetworkUtil reports status 0, so the current screen stays as is. Language, user id and
     * store code come from shared preferences and are appended as query parameters to the relative
     * path cart-items.
     */
    private fun getCartList() {
        if (NetworkUtil.getConnectivityStatus(myActivity!!) != 0) {
            // A refresh load skips the skeletons so the current list stays visible; a normal load
            // hides the empty state and shows placeholders.
            if (!isFromRefresh!!) {
                linNoItemsCart?.visibility = View.GONE
                rvCartList?.visibility = View.VISIBLE
                txtAlsoBought?.visibility = View.GONE
                loadingSkeleton?.showSkeleton()
                loadingCABSkeleton?.showSkeleton()
            }
            val apiService = Global.getApiService()
            val call = apiService.getCartList(
                "cart-items?lang=" + Global.getStringFromSharedPref(
                    myActivity!!,
                    Constants.PREFS_LANGUAGE
                )
                    + "&user_id=" + Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_USER_ID)
                    + "&store=" + Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_STORE_CODE)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Both callbacks run on the main thread because of observeOn, so they can touch views
            // directly.
            disposable = call.subscribe({ apiResponse ->
                productsDBHelper.deleteTable("table_cart")
                if (apiResponse != null) {
                    if (!isFromRefresh!!) {
                        txtAlsoBought?.visibility = View.VISIBLE
                        loadingSkeleton?.showOriginal()
                        loadingCABSkeleton?.showOriginal()
                    }
                    if (apiResponse.status == 200) {
                        // Recommendations get a new adapter on each fetch, with the click handler
                        // attached after setData; a null or empty list hides the whole section.
                        if (apiResponse.recommended_products != null && apiResponse.recommended_products.isNotEmpty()) {
                            arrListCustomerAlsoBought = apiResponse.recommended_products
                            adapterCustomerAlsoBought =
                                CustomerAlsoBoughtAdapter(activity as Activity, productsDBHelper, true)
                            if (rvCustomerAlsoBought != null)
                                rvCustomerAlsoBought!!.adapter = adapterCustomerAlsoBought
                            adapterCustomerAlsoBought.setData(arrListCustomerAlsoBought)
                            adapterCustomerAlsoBought.onClickEvent = onAddToBagClickEvent
                            binding.linCustomerAlsoBought.visibility = View.VISIBLE
                        } else {
                            binding.linCustomerAlsoBought.visibility = View.GONE
                        }
                        // Only a non-empty item list shows the cart; null or empty items fall
                        // through to emptyData.
                        if (apiResponse.data.items != null && apiResponse.data.items.isNotEmpty()) {
                            showListData()
                            arrListCartItemOnline = apiResponse.data.items
                            // Copies every server item into table_cart. The item id fills both of
                            // the first two fields, brand and two later fields are blank, and
                            // numbers are stored with toString, so the local helpers such as
                            // getTotalCartAmount see the same cart.
                            for (i in 0 until arrListCartItemOnline.size) {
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
                                        arrListCartItemOnline[i].product_type,
                                        "",
                                        "",
                                        arrListCartItemOnline[i].is_preorder.toString()
                                    )
                                )
                            }

                            // Kept for checkItemStock, which sends this cart id with the stock
                            // request.
                            strOrderID = apiResponse.data.id.toString()
                            rvCartList!!.visibility = View.VISIBLE
                            val viewBinderHelper = ViewBinderHelper()
                            // The online adapter reports back through onCartUpdateClicked, which
                            // refetches, and onClickEvent, which redraws one row.
                            adapterCartListOnline = OnlineCartDataAdapter(
                                arrListCartItemOnline,
                                strOrderID,
                                onCartUpdateClicked,
                                onClickEvent,
                                productsDBHelper,
                                viewBinderHelper
                            )
                            rvCartList!!.adapter = adapterCartListOnline
                            // The add-more note appears only when amount_for_free_delivery parses
                            // above 0, e.g. "15" shows it and "0" hides it; its text is set either
                            // way.
                            binding.txtOrderNote.visibility =
                                if (Extensions.asDouble(apiResponse.data.amount_for_free_delivery) > 0) View.VISIBLE else View.GONE
                            binding.txtOrderNote.text = getString(
                                R.string.label_add_more_text,
                                Global.setPriceWithCurrency(
                                    myActivity!!,
                                    apiResponse.data.amount_for_free_delivery ?: ""
                                )
                            )
                            // A null free_delivery_limit counts as 0.0 and hides the note; a
                            // positive limit is formatted with currency into
                            // cart_delivery_note_value and shown after the free_delivery_caps key.
                            if ((apiResponse.data.free_delivery_limit?.toDouble() ?: 0.0) > 0.0) {
                                txtDeliveryNote?.visibility = View.VISIBLE
                                val value = String.format(
                                    resources.getString(R.string.cart_delivery_note_value),
                                    Global.setPriceWithCurrency(
                                        myActivity!!,
                                        apiResponse.data.free_delivery_limit.toString()
                                    )
                                )
                                txtDeliveryNote?.let {
                                    Extensions.setKeyValueKeySpan(
                                        it,
                                        activity as Activity,
                                        getString(R.string.free_delivery_caps),
                                        "",
                                        value
                                    ) {
                                    }
                                }
                            } else {
                                txtDeliveryNote?.visibility = View.GONE
                            }
                            // The subtotal comes from the table just filled above, not from the
                            // response; VAT and shipping come from the response, and shipping_cost
                            // must be non-null here.
                            managePriceData(
                                productsDBHelper.getTotalCartAmount().toString(),
                                apiResponse.data.vat_charges,
                                apiResponse.data.shipping_cost!!
                            )
                            // Stored before the Insider call below, which sends it with the
                            // strTotalAmonut that managePriceData set just above.
                            getCartListDataModel = apiResponse.data

                            Global.isInsiderEnabled {
                                Global.cartVisitedForOnlineInsider(
                                    getCartListDataModel as GetCartListDataModel,
                                    Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_SESSION_ID),
                                    strTotalAmonut
                                )
                            }
                        } else {
                            emptyData()
                        }
                        // Runs for every 200 response, with items or without, so the header
                        // counters follow the rewritten local table.
                        Global.getCartWishlistCount()?.onCartWishlistCount(
                            Global.getTotalCartProductCount(activity as Activity).toString(),
                            Global.getTotalWishListProductCount(activity as Activity).toString()
                        )
                    } else {
                        // A non-200 status shows the server message; table_cart has already been
                        // cleared at this point.
                        Global.showSnackbar(myActivity!!, apiResponse.message)
                    }
                } else {
                    // A null body restores the real views and shows the generic error.
                    if (!isFromRefresh!!) {
                        txtAlsoBought?.visibility = View.VISIBLE
                        loadingSkeleton?.showOriginal()
                        loadingCABSkeleton?.showOriginal()
                    }
                    Global.showSnackbar(myActivity!!, myActivity!!.resources.getString(R.string.error))
                }
                // The badge is refreshed after every response, because table_cart was rewritten.
                if (myActivity is MainActivity)
                    (myActivity as MainActivity).updateCartBadge()

            }) { throwable ->
                if (!isFromRefresh!!) {
                    // On a request error the recommendations header is hidden, while the success
                    // and null-body paths show it.
                    txtAlsoBought?.visibility = View.GONE
                    loadingSkeleton?.showOriginal()
                    loadingCABSkeleton?.showOriginal()
                }
                Global.showSnackbar(myActivity!!, myActivity!!.resources.getString(R.string.error))
                // The local cart is cleared on failure as well, so a failed fetch leaves
                // table_cart empty.
                productsDBHelper.deleteTable("table_cart")
                if (myActivity is MainActivity)
                    (myActivity as MainActivity).updateCartBadge()
            }
            // Tracked so onDestroyView can cancel a request still in flight.
            disposable?.let { compositeDisposable.add(it) }
            // Reset as soon as the request is started, so the next call shows the skeletons again
            // unless the flag is set to true before it.
            isFromRefresh = false
        }
    }

    //endregion

    //region variables
    private val onClickEvent = object : CommonInterfaceClickEvent {

        // Redraws the tapped row. A plus tap redraws in whichever adapter matches the login state;
        // a minus tap redraws only for a logged-in user, so the offline adapter is not notified on
        // minus.
        override fun onCartUpdateCountClicked(type: String?, position: Int) {
            if (type == "plus") {
                if (Global.getStringFromSharedPref(
                        myActivity!!,
                        Constants.PREFS_isUSER_LOGGED_IN
                    ) == "yes"
                ) {
                    adapterCartListOnline.notifyItemChanged(position)
                } else {
                    adapterCartListOffline.notifyItemChanged(position)
                }
            }
            if (type == "minus") {
                if (Global.getStringFromSharedPref(
                        myActivity!!,
                        Constants.PREFS_isUSER_LOGGED_IN
                    ) == "yes"
                ) {
                    adapterCartListOnline.notifyItemChanged(position)
                }
            }
        }
    }

    private val onAddToBagClickEvent = object : CommonInterfaceClickEvent {

        // Handles taps on a recommendation card; position indexes arrListCustomerAlsoBought as it
        // is at tap time.
        override fun onItemClick(type: String, position: Int) {
            val model = arrListCustomerAlsoBought[position]
            when (type) {
                "removeFromWishlist" -> {
                    println("here is position $position && product id 66666 ${model.id} & product db id" + productsDBHelper.isProductPresentInWishlist(model.id))
                    // Both wishlist branches run only while the fragment has a context, and each
                    // passes the fragment plus a listener built for the tapped model.
                    context?.let {
                        ToggleWishlist.removeWishlist(it, model, this@CartFragment, CartWishlistToggleListener(model, this@CartFragment))
                    }
                }
                "addToWishlist" -> {
                    println("here is position $position && product id 55555 ${model.id} & product db id" + productsDBHelper.isProductPresentInWishlist(model.id))
                    context?.let {
                        ToggleWishlist.addToWishlist(it, model, this@CartFragment, AddToWishlistToggleListener(this@CartFragment, model))
                    }
                }
                "AddToBag" -> {
                    // Add-to-bag: rebuilds the product's configurable options into the models the
                    // bottom sheet uses, preselects defaults in viewModel, requests live
                    // availability for colour products, then opens the sheet.
                    val wishListData = arrListCustomerAlsoBought[position]
                    val listConfigOption: ArrayList<ConfigurationOptionDataModel> = ArrayList()
                    viewModel.strProductID = wishListData.id ?: ""

                    // Each group becomes a ConfigurationOptionDataModel whose attributes all start
                    // unselected; a product with no configurable_option yields an empty list, and
                    // the sheet opens with no options.
                    wishListData.configurable_option?.let { configurableOptions ->
                        for (i in configurableOptions) {
                            val listAttributes: ArrayList<ConfigurationOptionAttributeModel> = ArrayList()
                            i.attributes?.forEach { j ->
                                listAttributes.add(
                                    ConfigurationOptionAttributeModel(
                                        j.option_id,
                                        j.option_product_id,
                                        j.value,
                                        j.hex_code,
                                        null,
                                        false,
                                        false,
                                        j.is_available
                                    )
                                )
                            }
                            val configurationOptionDataModel = ConfigurationOptionDataModel(
                                i.type ?: "",
                                i.attribute_id ?: "",
                                i.entity_id ?: "",
                                listAttributes,
                                null,
                                null,
                                null,
                                null,
                                null,
                                isSelected = false
                            )
                            listConfigOption.add(configurationOptionDataModel)
                            if (i.type == resources.getString(R.string.label_color)) {
                                // Colour groups always preselect their first attribute and record
                                // its option id and the group's attribute id as attribute one;
                                // first() needs the group to have at least one attribute, or it
                                // throws NoSuchElementException.
                                viewModel.selectedAttributeOneOptionID = listAttributes.first().option_id ?: ""
                                viewModel.selectedAttributeOneAttributeID = i.attribute_id ?: ""

                                listAttributes.firstOrNull { it.isSelected }?.isSelected = false
                                listAttributes.first().isSelected = true
                                viewModel.strSelectedColor = listAttributes.first().value ?: ""
                            } else {
                                if (i.type == resources.getString(R.string.label_size)) {
                                    // Size groups record the first attribute's ids as attribute
                                    // two but preselect it only when it is the only size and
                                    // is_available is "1"; for example, sizes S and M leave
                                    // nothing selected and strSelectedSize unchanged.
                                    viewModel.selectedAttributeTwoOptionID = listAttributes.first().option_id ?: ""
                                    viewModel.selectedAttributeTwoAttributeID = i.attribute_id ?: ""

                                    listAttributes.firstOrNull { it.isSelected }?.isSelected = false
                                    if (listAttributes.size == 1 && listAttributes.first().is_available == "1") {
                                        listAttributes.first().isSelected = true
                                        viewModel.strSelectedSize = listAttributes.first().value ?: ""
                                    }
                                }
                            }
                        }
                    }

                    if (listConfigOption.isNotEmpty()) {
                        // Live availability is requested only when a colour group with at least
                        // one attribute exists; a size-only product opens the sheet with the
                        // static data built above.
                        if ((listConfigOption.firstOrNull { it.type == resources.getString(R.string.label_color) }?.attributes?.size ?: 0) >= 1) {
                            try {
                                // Taken from the first group here, then replaced below by the
                                // colour group's entity_id.
                                viewModel.strEntityID = listConfigOption.first().entity_id ?: ""

                                // Position 0 matches the first colour preselected above and is the
                                // index the success observer marks selected.
                                viewModel.colorIDPosition = 0
                                viewModel.selectedAttributeOneOptionID =
                                    listConfigOption.firstOrNull { it.type == resources.getString(R.string.label_color) }?.attributes?.get(
                                        0
                                    )?.option_id ?: ""
                                viewModel.selectedAttributeOneAttributeID =
                                    listConfigOption.firstOrNull { it.type == resources.getString(R.string.label_color) }?.attribute_id ?: ""
                                viewModel.strEntityID =
                                    listConfigOption.firstOrNull { it.type == resources.getString(R.string.label_color) }?.entity_id ?: ""

                                // Clears the attribute-two ids set in the loop above, leaving only
                                // the colour ids in viewModel for the request.
                                viewModel.selectedAttributeTwoOptionID = ""
                                viewModel.selectedAttributeTwoAttributeID = ""

                                // The answer comes back asynchronously through mutResponseSuccess
                                // or mutResponseError in initObserver.
                                callProductConfigOptions()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Opens the sheet before the configuration response arrives; CartItemListener
                    // receives the sheet's actions together with the option list and the product.
                    Dialogs.addToBagBottomSheetDialog(
                        activity as Activity,
                        wishListData.size_guide ?: "",
                        listConfigOption,
                        CartItemListener(this@CartFragment, listConfigOption, wishListData))

                    // Cancelling the sheet resets sizeIDPosition, so the next product starts again
                    // at its first size.
                    Dialogs.bottomSheetAddToBagDialog?.setOnCancelListener {
                        viewModel.sizeIDPosition = 0
                    }
                }
            }
        }
    }

    /**
     * Replaces the recommendation list with the list handed back by the wishlist call
     * (deleteFromWishlist passes the server's data) and redraws it. Requires
     * adapterCustomerAlsoBought to have been created by an earlier cart fetch.
     */
    internal val onWishlistUpdateClicked = UpdateWishlistItemEvent { arrData, strAction ->
        arrListCustomerAlsoBought.clear()
        arrListCustomerAlsoBought.addAll(arrData)
        adapterCustomerAlsoBought.notifyDataSetChanged()

        if (activity is MainActivity) {
            (activity as MainActivity).updateWishListBadge()
        }
    }
    /**
     * Called by either cart adapter after it changed an item. The action "online" refetches the
     * server cart for a logged-in user; any other action reloads table_cart into the offline list
     * and redraws the totals or the empty state.
     */
    private val onCartUpdateClicked = UpdateCartItemEvent { itemModel, strAction ->
        if (strAction == "online") {
            if (Global.getStringFromSharedPref(
                    myActivity!!,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                getCartList()
            }
        } else {
            arrListCartItemOffline.clear()
            arrListCartItemOffline.addAll(productsDBHelper.getAllCartProducts())
            adapterCartListOffline.notifyDataSetChanged()
            // Non-empty: show the list, recompute the total without VAT or shipping and report the
            // updated cart; empty: report an empty cart and show the empty state.
            if (productsDBHelper.getAllCartProducts().size != 0)  //Show data
            {
                showListData()
                offlineTotalPrice()
                Global.isInsiderEnabled {
                    Global.updateCartForOfflineInsider(productsDBHelper.getAllCartProducts())
                }
            } else  //Show empty list if no data found
            {
                Global.isInsiderEnabled {
                    Global.updateCartForEmptyInsider()
                }
                emptyData()
            }
        }
        // The badge is refreshed for both actions, because either can change the item count.
        if (myActivity is MainActivity)
            (myActivity as MainActivity).updateCartBadge()
    }
    //endregion
    //region offline cart handling
    private fun offlineTotalPrice() {
        // Offline carts have no VAT or shipping data, so the empty VAT string makes
        // managePriceData use the subtotal alone.
        managePriceData(productsDBHelper.getTotalCartAmount().toString(), "", "")
    }

    private fun managePriceData(sub_total: String?, vat_charges: String?, shipping_cost: String) {
        // With VAT present the total is subtotal + VAT + shipping, e.g. "100.0", "5" and "2" give
        // "107.0"; with null or empty VAT the shipping is ignored and "100.0" stays "100.0".
        // sub_total must be non-null, and each value used must parse as a Double or
        // NumberFormatException is thrown. The label below shows sub_total, not the summed amount.
        val amount: String = if (vat_charges != null && vat_charges != "")
            (sub_total!!.toDouble() + vat_charges.toDouble() + shipping_cost.toDouble()).toString()
        else
            sub_total!!.toDouble().toString()
        if (amount.isNotEmpty()) {
            txtTotal!!.text = Global.setPriceWithCurrency(myActivity!!, sub_total)
            strTotalAmonut = amount
        }

        // The VAT-included note is shown for every stored English currency except "KD".
        txtVatIncl?.visibility =
            if (Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_CURRENCY_EN) != "KD") View.VISIBLE else View.GONE
    }
    //endregion

    //region Check Item Stock
    private fun checkItemStock() {
        // List.toString gives "[a, b]", and dropping the first and last characters leaves a
        // comma-space separated string: for example [101, 205] becomes "101, 205", and an empty
        // cart becomes "". The quantities below are joined the same way.
        val entityID: String = productsDBHelper.getAllCartEntityIDs().toString()
        val entityIDs: String = entityID.substring(1, productsDBHelper.getAllCartEntityIDs().toString().length - 1)

        val cartQty: String = productsDBHelper.getAllCartProductQty().toString()
        val cartQtys: String = cartQty.substring(1, productsDBHelper.getAllCartProductQty().toString().length - 1)

        // Stock check before checkout; without network the tap does nothing. Sends the user id,
        // the joined ids and quantities, and strOrderID from the last cart fetch to the V3
        // service.
        if (NetworkUtil.getConnectivityStatus(myActivity!!) != 0) {
            showProgressDialog(myActivity!!)
            val apiService = Global.getApiServiceV3()
            val call = apiService.checkItemStock(
                Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_USER_ID),
                entityIDs,
                cartQtys,
                strOrderID,
                "",
                "check-item-stock" + "?lang=" + Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_LANGUAGE)
                    + "&store=" + Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_STORE_CODE)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Both callbacks close the progress dialog first, because it cannot be dismissed by
            // the user.
            disposable = call.subscribe({ apiResponse ->
                hideProgressDialog()
                if (apiResponse != null) {
                    // A 200 goes straight to checkout, a 412 waits and then continues, and any
                    // other status only closes the progress dialog.
                    if (apiResponse.status == 200) {
                        // Either branch reads PREFS_CURRENCY_EN, and the value is turned into an
                        // ISO code by Global.getISO3Code below.
                        val language = if (Global.getStringFromSharedPref(
                                myActivity!!,
                                Constants.PREFS_LANGUAGE
                            ) == "en"
                        )
                            Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_CURRENCY_EN)
                        else
                            Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_CURRENCY_EN)
                        // Phone code and number are joined, and the plus sign is stripped when
                        // sent, e.g. "+12" and "3456789" become "123456789".
                        val token = Global.getUserPhoneCode(myActivity!!) + Global.getUserPhoneNo(myActivity!!)
                        // Each value is added twice, once as a partner parameter and once as a
                        // callback parameter; the advertising id is hashed with
                        // Global.encryptSha256 before it is sent.
                        val adjustEvent = AdjustEvent("omb612") //Checkout Event
                        adjustEvent.addPartnerParameter("transaction_id", apiResponse.data?.cart?.id)
                        adjustEvent.addPartnerParameter("total_value", strTotalAmonut)
                        adjustEvent.addPartnerParameter("currency", Global.getISO3Code(language))
                        adjustEvent.addPartnerParameter(
                            "user_id",
                            Global.getStringFromSharedPref(
                                myActivity!!,
                                Constants.PREFS_USER_ID
                            )
                        )
                        adjustEvent.addPartnerParameter("fb_content_type", "checkout")
                        adjustEvent.addPartnerParameter("email", Global.getUserEmail(myActivity!!))
                        adjustEvent.addPartnerParameter("phone_number", token.replace("+", ""))
                        adjustEvent.addPartnerParameter("client_dedup_id", Global.strClientDedupID)
                        adjustEvent.addPartnerParameter("hashed_mobile_ad_id", Global.encryptSha256(Global.strAdvertisingId))
                        adjustEvent.addCallbackParameter("transaction_id", apiResponse.data?.cart?.id)
                        adjustEvent.addCallbackParameter("total_value", strTotalAmonut)
                        adjustEvent.addCallbackParameter("currency", Global.getISO3Code(language))
                        adjustEvent.addCallbackParameter(
                            "user_id",
                            Global.getStringFromSharedPref(
                                myActivity!!,
                                Constants.PREFS_USER_ID
                            )
                        )
                        adjustEvent.addCallbackParameter("email", Global.getUserEmail(myActivity!!))
                        adjustEvent.addCallbackParameter("phone_number", token.replace("+", ""))
                        adjustEvent.addCallbackParameter("client_dedup_id", Global.strClientDedupID)
                        adjustEvent.addCallbackParameter("hashed_mobile_ad_id", Global.encryptSha256(Global.strAdvertisingId))
                        // Per-item keys are added under the same names for every cart item; the
                        // loop needs data, cart and items all non-null on a 200.
                        for (i in 0 until apiResponse.data!!.cart!!.items!!.size) {
                            adjustEvent.addPartnerParameter("product_id", apiResponse.data.cart!!.items!![i].id.toString())
                            adjustEvent.addPartnerParameter("product_name", apiResponse.data.cart!!.items!![i].name.toString())
                            adjustEvent.addPartnerParameter("price", apiResponse.data.cart!!.items!![i].final_price.toString())
                            adjustEvent.addPartnerParameter("quantity", apiResponse.data.cart!!.items!![i].quantity.toString())
                            adjustEvent.addPartnerParameter("content_category", apiResponse.data.cart!!.items!![i].marketing_secondlevel.toString())

                            adjustEvent.addCallbackParameter("product_id", apiResponse.data.cart!!.items!![i].id.toString())
                            adjustEvent.addCallbackParameter("product_name", apiResponse.data.cart!!.items!![i].name.toString())
                            adjustEvent.addCallbackParameter("price", apiResponse.data.cart!!.items!![i].final_price.toString())
                            adjustEvent.addCallbackParameter("quantity", apiResponse.data.cart!!.items!![i].quantity.toString())
                            adjustEvent.addCallbackParameter("content_category", apiResponse.data.cart!!.items!![i].marketing_secondlevel.toString())
                        }
                        Adjust.trackEvent(adjustEvent)

                        // Insider gets one checkout call per item index j.
                        for (j in 0 until apiResponse.data.cart!!.items!!.size) {
                            Global.isInsiderEnabled {
                                Global.checkoutForInsider(
                                    apiResponse.data,
                                    j,
                                    Global.getStringFromSharedPref(
                                        myActivity!!,
                                        Constants.PREFS_SESSION_ID
                                    )
                                )
                            }
                        }

                        // Further checkout reports go to Global.inititateCheckoutEvents, the
                        // Facebook conversion helper with data.total (empty when null) and
                        // Global.Add_Fb_EventForCheckout, all before navigating.
                        Global.inititateCheckoutEvents(myActivity!!, apiResponse.data)
                        FbConversionEvents.getFbConversionEventData(
                            myActivity!!,
                            "Initiate checkout",
                            apiResponse.data.total ?: ""
                        )

                        Global.Add_Fb_EventForCheckout(myActivity!!, apiResponse.data, "checkout")


                        // A default address id picks the route: with one, CheckoutActivity opens
                        // directly with the serialized response; without one, navigateToCheckout
                        // is called with isAddressEmpty true.
                        if (apiResponse.data?.default_address?.address_id != null) {
                            val intent = Intent(myActivity!!, CheckoutActivity::class.java)
                            // apiResponse.data must be Serializable to go into the Intent; the
                            // cast throws ClassCastException otherwise.
                            intent.putExtra("checkoutData", apiResponse.data as Serializable)
                            intent.putExtra("strOrderID", apiResponse.data.cart!!.id)
                            intent.putExtra("isAddressEmpty", false)
                            startActivity(intent)
                        } else {
                            requireActivity().navigateToCheckout(apiResponse.data, apiResponse.data.cart!!.id ?: "", isAddressEmpty = true)
                        }
                    } else if (apiResponse.status == 412) {
                        // A 412 shows the server message, then after 2000 ms repeats the same
                        // tracking and continues to checkout.
                        Global.showSnackbar(myActivity!!, apiResponse.message)
                        // retryHandler is bound to the main thread's looper, where the fragment is
                        // created.
                        retryHandler.postDelayed({
                            // The post is dropped if the view is destroyed within the 2000 ms,
                            // because onDestroyView removes every pending callback on
                            // retryHandler.
                            val language = if (Global.getStringFromSharedPref(
                                    myActivity!!,
                                    Constants.PREFS_LANGUAGE
                                ) == "en"
                            )
                                Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_CURRENCY_EN)
                            else
                                Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_CURRENCY_EN)

                            val token = Global.getUserPhoneCode(myActivity!!) + Global.getUserPhoneNo(myActivity!!)
                            val adjustEvent = AdjustEvent("omb612") //Checkout Event
                            adjustEvent.addPartnerParameter("transaction_id", apiResponse.data?.cart?.id)
                            adjustEvent.addPartnerParameter("total_value", strTotalAmonut)
                            adjustEvent.addPartnerParameter("currency", Global.getISO3Code(language))
                            adjustEvent.addPartnerParameter(
                                "user_id",
                                Global.getStringFromSharedPref(
                                    myActivity!!,
                                    Constants.PREFS_USER_ID
                                )
                            )
                            adjustEvent.addPartnerParameter("fb_content_type", "checkout")
                            adjustEvent.addPartnerParameter("email", Global.getUserEmail(myActivity!!))
                            adjustEvent.addPartnerParameter("phone_number", token.replace("+", ""))
                            adjustEvent.addPartnerParameter("client_dedup_id", Global.strClientDedupID)
                            adjustEvent.addPartnerParameter("hashed_mobile_ad_id", Global.encryptSha256(Global.strAdvertisingId))
                            adjustEvent.addCallbackParameter("transaction_id", apiResponse.data?.cart?.id)
                            adjustEvent.addCallbackParameter("total_value", strTotalAmonut)
                            adjustEvent.addCallbackParameter("currency", Global.getISO3Code(language))
                            adjustEvent.addCallbackParameter(
                                "user_id",
                                Global.getStringFromSharedPref(
                                    myActivity!!,
                                    Constants.PREFS_USER_ID
                                )
                            )
                            adjustEvent.addCallbackParameter("email", Global.getUserEmail(myActivity!!))
                            adjustEvent.addCallbackParameter("phone_number", token.replace("+", ""))
                            adjustEvent.addCallbackParameter("client_dedup_id", Global.strClientDedupID)
                            adjustEvent.addCallbackParameter("hashed_mobile_ad_id", Global.encryptSha256(Global.strAdvertisingId))
                            for (i in 0 until apiResponse.data!!.cart!!.items!!.size) {
                                adjustEvent.addPartnerParameter("product_id", apiResponse.data.cart!!.items!![i].id.toString())
                                adjustEvent.addPartnerParameter("product_name", apiResponse.data.cart!!.items!![i].name.toString())
                                adjustEvent.addPartnerParameter("price", apiResponse.data.cart!!.items!![i].final_price.toString())
                                adjustEvent.addPartnerParameter("quantity", apiResponse.data.cart!!.items!![i].quantity.toString())
                                adjustEvent.addPartnerParameter("content_category", apiResponse.data.cart!!.items!![i].marketing_secondlevel.toString())

                                adjustEvent.addCallbackParameter("product_id", apiResponse.data.cart!!.items!![i].id.toString())
                                adjustEvent.addCallbackParameter("product_name", apiResponse.data.cart!!.items!![i].name.toString())
                                adjustEvent.addCallbackParameter("price", apiResponse.data.cart!!.items!![i].final_price.toString())
                                adjustEvent.addCallbackParameter("quantity", apiResponse.data.cart!!.items!![i].quantity.toString())
                                adjustEvent.addCallbackParameter("content_category", apiResponse.data.cart!!.items!![i].marketing_secondlevel.toString())
                            }
                            Adjust.trackEvent(adjustEvent)


                            // Same per-item Insider reporting as the 200 path, but through
                            // checkoutForInsiderOnRetry.
                            for (j in 0 until apiResponse.data.cart!!.items!!.size) {
                                Global.isInsiderEnabled {
                                    Global.checkoutForInsiderOnRetry(
                                        apiResponse.data,
                                        j,
                                        Global.getStringFromSharedPref(
                                            myActivity!!,
                                            Constants.PREFS_SESSION_ID
                                        )
                                    )
                                }
                            }

                            Global.inititateCheckoutEvents(myActivity!!, apiResponse.data)
                            FbConversionEvents.getFbConversionEventData(
                                myActivity!!,
                                "Initiate checkout",
                                apiResponse.data.total ?: ""
                            )

                            Global.Add_Fb_EventForCheckout(myActivity!!, apiResponse.data, "checkout")
                            // Without a default address this path opens AddAddressActivity with
                            // isFromCart true, while the 200 path calls navigateToCheckout.
                            if (apiResponse.data?.default_address?.address_id != null) {
                                val intent = Intent(myActivity!!, CheckoutActivity::class.java)
                                intent.putExtra("checkoutData", apiResponse.data as Serializable)
                                intent.putExtra("strOrderID", apiResponse.data.cart!!.id)
                                intent.putExtra("isAddressEmpty", false)
                                startActivity(intent)
                            } else {
                                val intent = Intent(myActivity!!, AddAddressActivity::class.java)
                                intent.putExtra("checkoutData", apiResponse.data as Serializable)
                                intent.putExtra("strOrderID", apiResponse.data.cart!!.id)
                                intent.putExtra("isFromCart", true)
                                startActivity(intent)
                            }
                        }, 2000)
                    }
                } else {
                    // hideProgressDialog already ran at the start of the callback; a second call
                    // has no effect because it checks isShowing.
                    hideProgressDialog()
                    Global.showSnackbar(myActivity!!, resources.getString(R.string.error))
                }
            }) { throwable ->
                hideProgressDialog()
                Global.showSnackbar(myActivity!!, resources.getString(R.string.error))
            }
            // Tracked so onDestroyView can cancel a stock check still in flight.
            disposable?.let { compositeDisposable.add(it) }
        }
    }

    //endregion

    private fun loadData() {
        // Runs on every onResume. Logged-in users get the server cart; other users get the rows of
        // table_cart in a new OfflineCartDataAdapter, with the subtotal and an Insider cart-visit
        // report, or the empty state when the table has no rows.
        if (Global.getStringFromSharedPref(
                myActivity!!,
                Constants.PREFS_isUSER_LOGGED_IN
            ) == "yes"
        ) {
            getCartList()
        } else {
            arrListCartItemOffline = productsDBHelper.getAllCartProducts()
            if (arrListCartItemOffline.isNotEmpty()) {
                rvCartList!!.visibility = View.VISIBLE
                val viewBinderHelper = ViewBinderHelper()
                adapterCartListOffline = OfflineCartDataAdapter(
                    arrListCartItemOffline,
                    onCartUpdateClicked,
                    productsDBHelper,
                    onClickEvent,
                    viewBinderHelper
                )
                rvCartList!!.adapter = adapterCartListOffline
                // The total is computed before the Insider call, so the strTotalAmonut passed
                // there is current.
                offlineTotalPrice()
                showListData()
                Global.isInsiderEnabled {
                    Global.cartVisitedForOffileInsider(
                        productsDBHelper.getAllCartProducts(),
                        Global.getStringFromSharedPref(myActivity!!, Constants.PREFS_SESSION_ID),
                        strTotalAmonut
                    )
                }
            } else {
                emptyData()
            }
        }
    }

    /**
     * Shows the sheet's skeleton and asks the view model for live options; the observers in
     * initObserver hide the skeleton when the result or the error arrives.
     */
    internal fun callProductConfigOptions() {
        Dialogs.configurationOptionResult?.onSkeletonShow(true)
        viewModel.getProductConfigOption(myActivity!!)
    }

    /**
     * Sends the given name, email and mobile to notify-users for viewModel.strEntityID, the option
     * chosen in the sheet; uses Global's shared progress dialog rather than this fragment's own.
     */
    internal fun notifyMeApi(fname: String, email: String, mobile: String) {
        if (NetworkUtil.getConnectivityStatus(activity as Activity) != 0) {
            Global.showProgressDialog(activity as Activity)
            val apiService = Global.getApiService()
            val call = apiService.NotifyMe(
                "notify-users",
                Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_USER_ID),
                viewModel.strEntityID,
                fname,
                email,
                mobile
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The casts of activity in the callbacks assume the fragment is still attached when
            // the response arrives.
            call.subscribe({ apiResponse ->
                if (apiResponse != null) {
                    if (apiResponse.status == 200) {
                        Global.showSnackbar(activity as Activity, resources.getString(R.string.notify_msg))
                    } else {
                        Global.showSnackbar(activity as Activity, apiResponse.message)
                    }
                } else {
                    Global.showSnackbar(activity as Activity, resources.getString(R.string.error))
                }
                Global.hideProgressDialog()
            }) { throwable ->
                Global.hideProgressDialog()
                Global.showSnackbar(activity as Activity, resources.getString(R.string.error))
            }
        }
    }

    // region AddToCart Online
    fun addToCartOnline(
        activity: Activity, productsDBHelper: DBHelper,
        strProductID: String, strProductName: String, strBrandName: String,
        strMarketingCat: String, strMarketingSubCat: String, strImage: String,
        strDescription: String, strFinalPrice: String, strRegularPrice: String,
        strSku: String, strRemainingQty: String, strIsFeatured: String,
        strIsSaleable: String, strIsTrending: String, strProductType: String, isFromFragment: Boolean,
        wishListDataModel: WishListDataModel, onWishlistUpdateClicked: UpdateWishlistItemEvent
    ) {
        // Adds one unit of viewModel.strEntityID to the server cart, using the activity and
        // productsDBHelper passed in rather than the fragment's own fields. Does nothing without
        // network.
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            showProgressDialog(activity)
            val apiService = Global.getApiService()
            val call = apiService.addToCart(
                Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                viewModel.strEntityID,
                "1",
                "add-to-cart" + "?lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) + "&store=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            call.subscribe({ apiResponse ->
                hideProgressDialog()
                if (apiResponse != null) {
                    when (apiResponse.status) {
                        // 200: removes the product from the wishlist, resets the sheet state,
                        // reports the add to the analytics helpers, confirms to the user and then
                        // updates the local table.
                        200 -> {
                            // deleteFromWishlist shows its own progress dialog; the one from this
                            // call was already hidden at the top of the callback.
                            deleteFromWishlist(activity, wishListDataModel, onWishlistUpdateClicked)
                            viewModel.sizeIDPosition = 0
                            Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)
                            Global.showSnackbar(activity, apiResponse.message ?: "")

                            // The currency sent to Adjust is the ISO code of the stored
                            // PREFS_CURRENCY_EN value.
                            val currency =
                                Global.getISO3Code(
                                    Global.getStringFromSharedPref(
                                        activity,
                                        Constants.PREFS_CURRENCY_EN
                                    )
                                ).toString()
                            val token = Global.getUserPhoneCode(activity) + Global.getUserPhoneNo(activity)
                            val adjustEvent = AdjustEvent("u5l4wq") //Add_To_Cart Event
                            adjustEvent.addPartnerParameter("product_id", strProductID)
                            adjustEvent.addPartnerParameter("content_id", strProductID)
                            adjustEvent.addPartnerParameter("content_type", "product")
                            adjustEvent.addPartnerParameter("product_name", strProductName)
                            adjustEvent.addPartnerParameter("product_price", strFinalPrice)
                            adjustEvent.addPartnerParameter("quantity", "1")
                            adjustEvent.addPartnerParameter("currency", currency)
                            adjustEvent.addPartnerParameter("email", Global.getUserEmail(activity))
                            adjustEvent.addPartnerParameter("phone_number", token.replace("+", ""))
                            adjustEvent.addPartnerParameter("client_dedup_id", Global.strClientDedupID)
                            adjustEvent.addPartnerParameter("hashed_mobile_ad_id", Global.encryptSha256(Global.strAdvertisingId))
                            adjustEvent.addCallbackParameter("product_id", strProductID)
                            adjustEvent.addCallbackParameter("content_id", strProductID)
                            adjustEvent.addCallbackParameter("content_type", "product")
                            adjustEvent.addCallbackParameter("product_name", strProductName)
                            adjustEvent.addCallbackParameter("product_price", strFinalPrice)
                            adjustEvent.addCallbackParameter("quantity", "1")
                            adjustEvent.addCallbackParameter("currency", currency)
                            adjustEvent.addCallbackParameter("email", Global.getUserEmail(activity))
                            adjustEvent.addCallbackParameter("phone_number", token.replace("+", ""))
                            adjustEvent.addCallbackParameter("client_dedup_id", Global.strClientDedupID)
                            adjustEvent.addCallbackParameter("hashed_mobile_ad_id", Global.encryptSha256(Global.strAdvertisingId))
                            Adjust.trackEvent(adjustEvent)

                            // Reset on every add, so a full-price item does not inherit the flag
                            // from the previous add.
                            isDiscount = false
                            // Percent off = (regular − final) / regular × 100; 100 and 80 give
                            // 20.0 and isDiscount true, while 100 and 99.5 give 0.5, which
                            // truncates to 0 and leaves isDiscount false. When the strings are
                            // equal the calculation is skipped and discount keeps its last value.
                            if (strRegularPrice != strFinalPrice) {
                                // Discount percentage of the final price against the regular price
                                discount = (strRegularPrice.toDouble() - strFinalPrice.toDouble()) / strRegularPrice.toDouble() * 100
                                isDiscount = discount!!.toInt() != 0
                            }

                            Global.isInsiderEnabled {
                                Global.addToCartForOnlineInsider(strImage)
                            }
                            Global.addToCartMarketingEvent(
                                activity,
                                "Wishlist",
                                strProductName,
                                strProductID,
                                strBrandName,
                                strMarketingCat,
                                strMarketingSubCat,
                                strFinalPrice.toDouble(),
                                1,
                                "NA",
                                isDiscount
                            )
                            FbConversionEvents.getFbConversionEventData(
                                activity,
                                "Add to cart",
                                strFinalPrice
                            )
                            // The Branch event carries only product id, name, SKU and final price;
                            // the other slots are null.
                            Global.branchIoEvent(
                                activity,
                                "addToCart",
                                BranchIODataModel(
                                    null, null, null, null, strProductID, null, strProductName,
                                    null, null, strSku, strFinalPrice
                                )
                            )

                            // Callers outside a fragment get a modal: continue-shopping finishes
                            // the activity, and view-cart restarts MainActivity in a new cleared
                            // task with fromProductDetailToCart "yes". Fragment callers get a
                            // snackbar instead.
                            if (!isFromFragment) {
                                val binding = DataBindingUtil.inflate<AlertDialogCustomBinding>(
                                    LayoutInflater.from(activity),
                                    R.layout.alert_dialog_custom,
                                    null,
                                    false
                                )
                                binding.txtAlertTitle.text = activity.resources.getString(R.string.great_choice)
                                binding.txtAlertMessage.text = activity.resources.getString(R.string.the_item_is_now_in_your_bag)
                                binding.txtPositive.text = activity.resources.getString(R.string.continue_shopping)
                                binding.txtNegative.text = activity.resources.getString(R.string.view_cart)
                                val alertDialog = AlertDialog.Builder(activity).setView(binding.root).show()
                                // Not cancelable, so the user has to pick one of the two actions.
                                alertDialog.setCancelable(false)
                                binding.txtPositive.setOnClickListener {
                                    alertDialog.dismiss()
                                    activity.finish()
                                }
                                binding.txtNegative.setOnClickListener {
                                    alertDialog.dismiss()
                                    val i = Intent(activity, MainActivity::class.java)
                                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    i.putExtra("fromProductDetailToCart", "yes")
                                    activity.startActivity(i)
                                }
                            } else {
                                Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)
                                Global.showSnackbar(activity, activity.resources.getString(R.string.the_item_is_now_in_your_bag))
                            }
                            // Mirrors the add in table_cart: a new product and entity pair is
                            // inserted with quantity "1", and an existing one has its stored
                            // quantity incremented, e.g. "2" becomes "3".
                            if (!productsDBHelper.isProductPresentInCart(strProductID, viewModel.strEntityID)) {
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
                                val qty = productsDBHelper
                                    .getQtyInCart(strProductID, viewModel.strEntityID).toInt() + 1
                                productsDBHelper.updateProductsInCart(
                                    qty.toString(),
                                    strProductID, viewModel.strEntityID
                                )
                            }
                            if (activity is MainActivity) {
                                activity.updateCartBadge()
                            }


                        }
                        // A 409 shows the VIP note instead of the server message.
                        409 -> {
                            Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)
                            Global.showSnackbar(activity, activity.resources.getString(R.string.vip_add_to_cart_note))
                        }
                        else -> {
                            // Any other status closes the sheet and shows the server message as
                            // text.
                            Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)
                            Global.showSnackbar(activity, apiResponse.message.toString())
                        }
                    }
                } else {
                    hideProgressDialog()
                    Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)
                    Global.showSnackbar(activity, activity.resources.getString(R.string.error))
                }
            }) { throwable ->
                hideProgressDialog()
                Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)
                println("ERROR - AddToCart Ws :   " + throwable.localizedMessage)
                Global.showSnackbar(activity, activity.resources.getString(R.string.error))
            }
        }
    }
    //endregion

    private fun deleteFromWishlist(activity: Activity, e: WishListDataModel, onWishlistUpdateClicked: UpdateWishlistItemEvent) {
        // Removes product e.id from the wishlist. On 200 it refetches the cart and, when the
        // server returns the new wishlist, forwards it to the given listener and refreshes the
        // header counts. Without network nothing happens, including no cart refetch.
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            showProgressDialog(activity)
            val call = Global.getApiService().deleteWishlist(
                Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                e.id.toString(),
                "remove-wishlist" + "?lang=" + Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE) + "&store=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            call.subscribe({ apiResponse ->
                if (apiResponse != null) {
                    // The progress dialog is closed once a response arrives.
                    hideProgressDialog()
                    if (apiResponse.status == 200) {
                        // getCartList runs before the listener check, so the cart refreshes even
                        // when data is null.
                        getCartList()
                        if (apiResponse.data != null) {
                            onWishlistUpdateClicked.onWishlistUpdateClicked(apiResponse.data, "deleteWishlistItem")
                            Global.getCartWishlistCount()?.onCartWishlistCount(
                                Global.getTotalCartProductCount(activity).toString(),
                                Global.getTotalWishListProductCount(activity).toString()
                            )
                        }
                    } else {
                        Global.showSnackbar(activity, apiResponse.message)
                    }
                } else {
                    hideProgressDialog()
                    Global.showSnackbar(activity, activity.resources.getString(R.string.error))
                }
            }, { throwable ->
                hideProgressDialog()
                Global.showSnackbar(activity, activity.resources.getString(R.string.error))
            })
        }
    }

    /**
     * Builds a new loading dialog from dialog_loading, with no title and a transparent window.
     * Back presses and outside taps do not close it, so every path that shows it has to call
     * hideProgressDialog.
     */
    private fun showProgressDialog(activity: Activity) {
        val inflater = activity.layoutInflater
        val dialog = inflater.inflate(R.layout.dialog_loading, null)

        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(dialog)
        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (progressDialog != null)
            if (!progressDialog!!.isShowing)
                progressDialog!!.show()
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)

    }

    private fun hideProgressDialog() {
        // Safe to call when nothing is showing; it acts only on the dialog held in progressDialog.
        if (progressDialog != null)
            if (progressDialog!!.isShowing)
                progressDialog!!.dismiss()
    }

    // region Lifecycle methods
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending 412 retry and every request in compositeDisposable, so their callbacks
        // do not run after the view is gone; clear() keeps the container usable when the view is
        // recreated.
        retryHandler.removeCallbacksAndMessages(null)
        compositeDisposable.clear()
    }

    override fun onPause() {
        super.onPause()
        // Hides the loading dialog when the fragment leaves the foreground; a response arriving
        // later still runs its callback.
        hideProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null)
            // Disposes the last stored subscription once more on final destruction.
            disposable!!.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Closes a leftover add-to-bag sheet, then reloads the cart each time the screen returns,
        // for example after login or checkout.
        if (Dialogs.bottomSheetAddToBagDialog != null)
            Extensions.dismissIfShowing(Dialogs.bottomSheetAddToBagDialog)
        loadData()
    }
    //endregion

    private fun setFonts() {
    }

    companion object {

        /**
         * Stores typeID in the fragment's arguments under ARG_PARAM1.
         */
        fun newInstance(typeID: String): CartFragment {
            val fragment = CartFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, typeID)
            fragment.arguments = args
            return fragment
        }
    }


}
