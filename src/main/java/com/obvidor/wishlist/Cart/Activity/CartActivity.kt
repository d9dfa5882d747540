/*
 * Shows the shopping cart and starts checkout. When the user is logged in, the cart comes from the
 * server and is copied into the local table_cart. When not, it is read from that table. Totals are
 * always taken from the local database sum, so every path rebuilds or reads the table before
 * pricing. Both cart adapters report quantity and item changes back through two listener objects,
 * which refresh the list, the item count label and the price block. Checkout first calls the
 * stock-check endpoint, then sends tracking events and opens either the address list or the
 * add-address screen.
 */
package com.obvidor.wishlist.Cart.Activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.obvidor.wishlist.Address.Activity.AddAddressActivity
import com.obvidor.wishlist.AddressListingCart.AddressListingCartActivity
import com.obvidor.wishlist.Cart.Adapter.OfflineCartDataAdapter
import com.obvidor.wishlist.Cart.Adapter.OnlineCartDataAdapter
import com.obvidor.wishlist.Cart.Interface.UpdateCartItemEvent
import com.obvidor.wishlist.Cart.Model.GetCartListDataModel
import com.obvidor.wishlist.Cart.Model.GetCartListItemModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCartBinding
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import com.pushwoosh.inapp.PushwooshInApp

/**
 * Cart screen. Data loads in onResume rather than onCreate, so the cart is re-fetched or re-read
 * each time the screen returns to the foreground.
 */
class CartActivity : BaseActivity() {
    lateinit var binding: ActivityCartBinding
    private lateinit var adapterCartListOnline: OnlineCartDataAdapter
    private lateinit var adapterCartListOffline: OfflineCartDataAdapter

    /**
     * Holds only the most recent subscription, either the cart list or the stock check. A newer
     * request replaces the reference, and onDestroy disposes whichever is stored at that moment.
     */
    private var disposable: Disposable? = null
    private var progressDialog: Dialog? = null
    private var isFromFragment: Boolean = false
    /**
     * When true, getCartList skips showing and hiding the progress dialog, because the
     * swipe-refresh spinner already signals loading.
     */
    private var isFromRefresh: Boolean = false
    /**
     * Shared by reference with the online adapter. Callbacks clear and refill this same object so
     * the adapter sees the change.
     */
    private var arrListCartItemOnline: ArrayList<GetCartListItemModel> = ArrayList()
    /**
     * Shared by reference with the offline adapter, which is built from this list in loadData and
     * refreshed in place by onCartUpdateClicked.
     */
    private var arrListCartItemOffline: ArrayList<ProductsDataModel> = ArrayList()
    private lateinit var productsDBHelper: DBHelper
    /**
     * Cart id from the last successful online load. It stays empty until then and is sent as the
     * order id in checkItemStock.
     */
    private var strOrderID: String = ""
    /**
     * Last total shown by managePriceData as a plain number string. Analytics events and the
     * cart-visited calls read it, so it must be computed before they run.
     */
    internal var strTotalAmonut: String = ""

    /**
     * Assigned only when the server returns a non-empty cart. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var getCartListDataModel: GetCartListDataModel
    private var getCartListItemModel: GetCartListItemModel? = null
    /**
     * Bound to the main looper so the delayed 412 block can update UI. onDestroy clears it so a
     * pending block does not run after the screen is gone.
     */
    private val stockWarningHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * The binding must exist before the toolbar, fonts and listeners are set up, because each of
     * them reads views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart)
        initializeToolbar()
        setFonts()
        initializeFields()
    }

    /**
     * Replaces the default up arrow with a black cross icon and hides the title. setAutoMirrored
     * lets the icon flip in right-to-left layouts.
     */
    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val drawable = resources.getDrawable(R.drawable.ic_cross)
        if (drawable != null) {
            drawable.setAutoMirrored(true)
        }
        // SRC_ATOP tints the drawable's visible pixels black and keeps its alpha shape.
        drawable.setColorFilter(
            resources.getColor(R.color.black),
            PorterDuff.Mode.SRC_ATOP
        )
        drawable.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(drawable)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Applies typefaces from Global to the price, label and empty-state texts. It only touches
     * views, so it can run at any point after the binding is set.
     */
    private fun setFonts() {
        binding.txtTotal.typeface = Global.getFontSemiBold()
        binding.txtSubtotal.typeface = Global.getFontLight()

        binding.txtVatCharges.typeface = Global.getFontLight()
        binding.txtVatShippingCost.typeface = Global.getFontLight()
        binding.txtVatTotal.typeface = Global.getFontLight()
        binding.txtShippingTotal.typeface = Global.getFontLight()

        binding.txtSubTotalLabel.typeface = Global.getFontLight()
        binding.btnProceedToCheckout.typeface = Global.getFontBtn()
        binding.txtTotalLabel.typeface = Global.getFontSemiBold()
        binding.txtNoItemCart.typeface = Global.getFontBold()

        binding.txtCartEmptyDetail.typeface = Global.getFontRegular()
        binding.txtShopNow.typeface = Global.getFontBtn()
    }

    /**
     * Wires every listener once per activity instance. Loading the data is left to onResume.
     */
    private fun initializeFields() {
        // The DB helper has to exist before onResume calls loadData, because both the online and
        // offline paths use it.
        this.productsDBHelper = DBHelper(this)
        onBackPressCallBack()

        binding.rvCartList.layoutManager = LinearLayoutManager(this)
        // A logged-in user (pref value exactly "yes") goes to the stock check. Anyone else is sent
        // to sign-in with extras that mark the cart page as the origin.
        binding.btnProceedToCheckout.setOnClickListener(View.OnClickListener { view ->
            if (Global.getStringFromSharedPref(this, Constants.PREFS_isUSER_LOGGED_IN) == "yes") {
                checkItemStock()
            } else {
                val intent: Intent = Intent(this, SignInActivity::class.java)
                intent.putExtra("isFromCartPageToLogin", "yes")
                intent.putExtra("isFrom", "GL")
                startActivity(intent)
            }

        })

        // A count of -1 is treated as no count: the label reads "0" items and its row and divider
        // are hidden. A count of 1 uses the singular string, and any other value, such as 3, uses
        // the plural one.
        if (Global.getTotalCartProductCount(this) != -1) {
            if (Global.getTotalCartProductCount(this) == 1) {
                binding.txtItemsCart.text = resources.getString(
                    R.string.no_of_item,
                    Global.getTotalCartProductCount(this).toString()
                )
            } else {
                binding.txtItemsCart.text = resources.getString(
                    R.string.no_of_item_s,
                    Global.getTotalCartProductCount(this).toString()
                )
            }

            binding.relItemsCart.visibility = View.VISIBLE
            binding.linDivItemsCart.visibility = View.VISIBLE
        } else {
            binding.txtItemsCart.text = resources.getString(R.string.no_of_item_s, "0")
            binding.relItemsCart.visibility = View.GONE
            binding.linDivItemsCart.visibility = View.GONE
        }

        // The refresh sets isFromRefresh so getCartList does not stack a progress dialog on the
        // spinner. After 1000 ms the spinner stops and loadData reloads the cart.
        binding.swipeRefreshLayout.setOnRefreshListener {
            isFromRefresh = true
            binding.swipeRefreshLayout.isRefreshing = true

            binding.swipeRefreshLayout.postDelayed({

                binding.swipeRefreshLayout.isRefreshing = false
                loadData()
            }, 1000)
        }

        // Pull-to-refresh is allowed only while the list is at its top. For example, a first child
        // top of -40 disables it, and a top of 0 or an empty list enables it.
        binding.rvCartList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val topRowVerticalPosition = if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                    0
                ).top
                binding.swipeRefreshLayout.isEnabled = (topRowVerticalPosition >= 0)
            }
        })

        // With an empty cart, "shop now" just closes this screen and returns to the previous one.
        binding.txtShopNow.setOnClickListener(View.OnClickListener {
            finish()
        })

    }

    /**
     * Puts the screen in list mode: the list and the bottom price and checkout bar are shown, and
     * the empty-cart block is hidden.
     */
    private fun showListData() {
        binding.rvCartList.visibility = View.VISIBLE
        binding.relBottom.visibility = View.VISIBLE
        binding.linNoItemsCart.visibility = View.GONE
    }

    /**
     * Puts the screen in the empty state. The "CartCleared" in-app event is posted each time this
     * runs, including when an empty cart is first loaded, but only when Pushwoosh is enabled.
     */
    private fun emptyData() {
        Global.isPushWooshEnabled {
            PushwooshInApp.getInstance()
                .postEvent("CartCleared")
        }
        binding.rvCartList.visibility = View.GONE
        binding.relBottom.visibility = View.GONE
        binding.linNoItemsCart.visibility = View.VISIBLE
    }

    /**
     * Fetches the server cart and rebuilds the local cart table from it. A connectivity status of
     * 0 means no network, and in that case nothing is requested or shown.
     */
    private fun getCartList() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            if (!isFromRefresh) {
                showProgressDialog(this)
            }
            // The endpoint path carries language, user id and store code as query parameters, all
            // read from shared prefs at call time.
            disposable = Global.getApiService().getCartList(
                "cart-items?lang=" + Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_LANGUAGE
                ) + "&user_id=" + Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_USER_ID
                ) + "&store=" + Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ getCartListResponseModel ->
                    productsDBHelper.deleteTable(
                        "table_cart"
                    )
                    // By this point table_cart has already been emptied, so on a null response or
                    // a non-200 status the local cart stays empty until the next load.
                    if (getCartListResponseModel != null) {
                        if (!isFromRefresh) {
                            hideProgressDialog()
                        }
                        // On status 200 the item-count row is shown before the item list is
                        // checked, so the count label below decides its final visibility.
                        if (getCartListResponseModel.status == 200) {

                            binding.relItemsCart.visibility = View.VISIBLE

                            // Null or empty items switch the screen to the empty state and skip
                            // the price block entirely.
                            if (getCartListResponseModel.data.items != null && !getCartListResponseModel.data.items.isEmpty()) {
                                showListData()

                                // The list reference is replaced by the server's list here. The
                                // new adapter below is built on this object, and later callbacks
                                // refill it in place.
                                arrListCartItemOnline =
                                    getCartListResponseModel.data.items

                                val loopListCartItemOnline: Int =
                                    arrListCartItemOnline.size
                                // Copies each server line into table_cart. The item id fills the
                                // first two fields, and the numeric and boolean fields are stored
                                // as strings. The totals below depend on this copy being complete.
                                for (it in 0 until loopListCartItemOnline) {

                                    productsDBHelper.addProductToCart(
                                        ProductsDataModel(
                                            arrListCartItemOnline.get(it).id,
                                            arrListCartItemOnline.get(it).id,
                                            arrListCartItemOnline.get(it).name,
                                            "",
                                            arrListCartItemOnline.get(it).image,
                                            arrListCartItemOnline.get(it).marketing_category,
                                            arrListCartItemOnline.get(it).marketing_subcategory,
                                            arrListCartItemOnline.get(it).description,
                                            arrListCartItemOnline.get(it).quantity.toString(),
                                            arrListCartItemOnline.get(it).final_price,
                                            arrListCartItemOnline.get(it).regular_price,
                                            arrListCartItemOnline.get(it).SKU,
                                            arrListCartItemOnline.get(it).remaining_quantity.toString(),
                                            arrListCartItemOnline.get(it).is_featured.toString(),
                                            arrListCartItemOnline.get(it).is_saleable.toString(),
                                            arrListCartItemOnline.get(it).is_trending.toString(),
                                            arrListCartItemOnline.get(it).product_type,
                                            "",
                                            "",
                                            arrListCartItemOnline.get(it).is_preorder.toString()
                                        )
                                    )
                                }

                                // The cart id is kept for checkItemStock, which sends it as the
                                // order id.
                                strOrderID = getCartListResponseModel.data.id.toString()

                                binding.rvCartList.visibility = View.VISIBLE

                                // A new ViewBinderHelper is created with each adapter, so
                                // swipe-open state does not carry over between loads.
                                val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()
                                adapterCartListOnline = OnlineCartDataAdapter(
                                    arrListCartItemOnline,
                                    strOrderID,
                                    onCartUpdateClicked,
                                    onClickEvent,
                                    productsDBHelper,
                                    viewBinderHelper
                                )
                                binding.rvCartList.adapter = adapterCartListOnline

                                // Both totals come from the local table just rebuilt, not from the
                                // server. They are equal, and only sub_total feeds the computed
                                // total.
                                val grand_total: String? =
                                    productsDBHelper.getTotalCartAmount().toString()
                                val sub_total: String? =
                                    productsDBHelper.getTotalCartAmount().toString()
                                val vat_charges: String? =
                                    getCartListResponseModel.data.vat_charges
                                val shipping_cost: String? =
                                    getCartListResponseModel.data.shipping_cost

                                // shipping_cost must be non-null here. The empty third argument
                                // fills the delivery-charge slot, which managePriceData does not
                                // read.
                                managePriceData(
                                    grand_total.toString(),
                                    sub_total.toString(),
                                    "",
                                    vat_charges,
                                    shipping_cost!!
                                )

                                // Stored only after the adapter and prices are set. The
                                // cart-visited call below reads it together with strTotalAmonut,
                                // which managePriceData has just updated.
                                getCartListDataModel = getCartListResponseModel.data

                                Global.isInsiderEnabled {
                                    Global.cartVisitedInsider(
                                        getCartListDataModel,
                                        Global.getStringFromSharedPref(
                                            this,
                                            Constants.PREFS_SESSION_ID
                                        ), strTotalAmonut
                                    )
                                }
                            } else {
                                emptyData()
                            }

                            // Re-reads the item count after table_cart has been rebuilt, using the
                            // same singular, plural and -1 rules as in initializeFields.
                            if (Global.getTotalCartProductCount(this) != -1) {
                                if (Global.getTotalCartProductCount(this) == 1) {
                                    binding.txtItemsCart.text = resources.getString(
                                        R.string.no_of_item,
                                        Global.getTotalCartProductCount(this).toString()
                                    )
                                } else {
                                    binding.txtItemsCart.text = resources.getString(
                                        R.string.no_of_item_s,
                                        Global.getTotalCartProductCount(this).toString()
                                    )
                                }

                                binding.relItemsCart.visibility = View.VISIBLE
                                binding.linDivItemsCart.visibility = View.VISIBLE
                            } else {
                                binding.txtItemsCart.text = resources.getString(R.string.no_of_item_s, "0")
                                binding.relItemsCart.visibility = View.GONE
                                binding.linDivItemsCart.visibility = View.GONE
                            }
                        } else {
                            // A non-200 status shows the server message and leaves the list views
                            // as they were.
                            Global.showSnackbar(this, getCartListResponseModel.message)
                        }
                    } else {
                        // A null response body gets the generic error snackbar.
                        if (!isFromRefresh) {
                            hideProgressDialog()
                        }
                        Global.showSnackbar(
                            this,
                            resources.getString(R.string.error)
                        )
                    }
                }, { throwable ->
                    if (!isFromRefresh) {
                        // On a network or parse error the dialog is hidden when one was shown, a
                        // generic error is shown, and table_cart is wiped.
                        hideProgressDialog()
                    }
                    Global.showSnackbar(
                        this,
                        resources.getString(R.string.error)
                    )
                    productsDBHelper.deleteTable(
                        "table_cart"
                    )
                })

            // Runs right after subscribing, not when the response arrives. The response handlers
            // read the flag later, when it has already been set back to false.
            isFromRefresh = false
        }
    }

    /**
     * Prices the offline cart from the local sum alone. With empty VAT and shipping, the total
     * equals the subtotal, and both extra rows are hidden.
     */
    private fun offlineTotalPrice()
    {
        val grand_total: String? =
            productsDBHelper.getTotalCartAmount().toString()
        val sub_total: String? =
            productsDBHelper.getTotalCartAmount().toString()
        val vat_charges: String? =
            ""
        val shipping_cost: String? =""

        managePriceData(
            grand_total.toString(),
            sub_total.toString(),
            "",
            vat_charges,
            shipping_cost
        )
    }

    private fun managePriceData(
        grand_total: String,
        sub_total: String,
        strDeliveryCharge: String,
        vat_charges: String?,
        shipping_cost: String?
    ) {
        // When VAT is given, total = subtotal + VAT + shipping. For example, 100.0 + 5.0 + 10.0
        // gives "115.0". Without VAT, shipping is ignored, so 100.0 gives "100.0".
        var finalTotal: String? = "0"
        if (vat_charges != null && vat_charges != "") {
            // With VAT present, shipping_cost must be non-null and numeric, or this line throws.
            finalTotal = (sub_total.toDouble() + vat_charges.toDouble() + shipping_cost!!.toDouble()).toString()
        } else {
            finalTotal = (sub_total.toDouble()).toString()
        }


        // The total is shown with the currency and stored in strTotalAmonut for the analytics
        // calls that read it afterwards.
        if (finalTotal!!.isNotEmpty()) {
            binding.txtTotal.text =
                Global.setPriceWithCurrency(this, finalTotal)
            strTotalAmonut = finalTotal.toString()
        }

        // The VAT row is shown only for a value other than null, "", "0" or "0.00". For example,
        // "5.00" is shown and "0.00" is hidden.
        if (vat_charges !=null && vat_charges.isNotEmpty() && vat_charges != "0" && vat_charges != "0.00") {
            binding.txtVatTotal.text =
                Global.setPriceWithCurrency(this, vat_charges)
            binding.lnrVatCharges.visibility = View.VISIBLE
        } else {
            binding.lnrVatCharges.visibility = View.GONE
        }

        // The shipping row follows the same rule as VAT.
        if (shipping_cost !=null && shipping_cost.isNotEmpty() && shipping_cost != "0" && shipping_cost != "0.00") {
            binding.txtShippingTotal.text =
                Global.setPriceWithCurrency(this, shipping_cost)
            binding.lnrShippingCost.visibility = View.VISIBLE
        } else {
            binding.lnrShippingCost.visibility = View.GONE
        }

        binding.txtSubtotal.text =
            Global.setPriceWithCurrency(this, sub_total)

        // The subtotal row is shown only to logged-in users. The tax note appears only for store
        // codes AE, BH and SA.
        if (Global.isUserLoggedIn(this)) {
            binding.txtSubtotal.visibility = View.VISIBLE
            binding.txtSubTotalLabel.visibility = View.VISIBLE
            when (Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)) {
                "AE", "BH", "SA" -> {
                    binding.txtTaxNote.visibility = View.VISIBLE
                }
                else -> {
                    binding.txtTaxNote.visibility = View.GONE
                }
            }
        }else {
            binding.txtTaxNote.visibility = View.GONE
            binding.txtSubtotal.visibility = View.GONE
            binding.txtSubTotalLabel.visibility = View.GONE
        }
    }

    /**
     * Sends every cart entity id and quantity to the stock-check endpoint. On status 200 it tracks
     * checkout and opens the address step. On 412 it shows the server message and does the same
     * after a 2000 ms delay.
     */
    private fun checkItemStock() {
        var entityId: String =
            productsDBHelper.getAllCartEntityIDs().toString()
        // The substring drops the first and last characters of the string form. For a list such as
        // [12, 34] that leaves "12, 34". An empty list gives "[]" and then "".
        entityId =
            entityId.substring(1, productsDBHelper.getAllCartEntityIDs().toString().length - 1)

        var quantity: String =
            productsDBHelper.getAllCartProductQty().toString()
        // Quantities are trimmed the same way, so their order matches the entity ids, for example
        // "1, 2".
        quantity = quantity.substring(1, productsDBHelper.getAllCartProductQty().toString().length - 1)

        // A connectivity status of 0 means no request is sent and no message is shown.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            showProgressDialog(this)
            // The arguments are user id, ids, quantities, order id, an empty string, then the
            // endpoint path with language and store code.
            disposable = Global.getApiServiceV3().checkItemStock(
                Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_USER_ID
                ), entityId, quantity, strOrderID, "", "check-item-stock?lang=" +
                        Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    hideProgressDialog()
                    // A null response hides the dialog again and shows the generic error. A status
                    // other than 200 or 412 produces no message and no navigation.
                    if (response != null) {
                        if (response.status == 200) {
                            // The currency code comes from the PREFS_CURRENCY_EN pref in both
                            // language branches before it is mapped to an ISO code for tracking.
                            var strCurrency : String = ""
                            if (Global.getStringFromSharedPref(this,
                                    Constants.PREFS_LANGUAGE
                                ) == "en"
                            ) {
                                strCurrency = Global.getStringFromSharedPref(this,
                                    Constants.PREFS_CURRENCY_EN)
                            } else {
                                strCurrency = Global.getStringFromSharedPref(this,
                                    Constants.PREFS_CURRENCY_EN)
                            }

                            // The phone code and number are joined, then any "+" is removed when
                            // sent. For example, "+971" and "501234" become "971501234".
                            val strPhoneNoExtended: String = Global.getUserPhoneCode(this) + Global.getUserPhoneNo(this)

                            // One Adjust event carries the same key-value set both as partner
                            // parameters and as callback parameters.
                            val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                            // The transaction id is the cart id from the stock-check response, not
                            // strOrderID.
                            event.addPartnerParameter(
                                "transaction_id", response.data?.cart?.id
                            )
                            // strTotalAmonut is whatever managePriceData last displayed.
                            event.addPartnerParameter("total_value", strTotalAmonut)
                            event.addPartnerParameter(
                                "currency", Global.getISO3Code(
                                    strCurrency
                                )
                            )
                            event.addPartnerParameter(
                                "user_id", Global.getStringFromSharedPref(
                                    this, Constants.PREFS_USER_ID
                                )
                            )
                            event.addPartnerParameter("fb_content_type", "checkout")
                            event.addPartnerParameter(
                                "email", Global.getUserEmail(
                                    this
                                )
                            )
                            event.addPartnerParameter(
                                "phone_number", strPhoneNoExtended.replace("+", "")
                            )
                            event.addPartnerParameter(
                                "client_dedup_id", Global.strClientDedupID
                            )
                            // The advertising id is hashed with Global.encryptSha256 before it is
                            // sent.
                            event.addPartnerParameter(
                                "hashed_mobile_ad_id",
                                Global.encryptSha256(Global.strAdvertisingId)
                            )
                            // The callback parameters repeat the partner set key for key.
                            event.addCallbackParameter(
                                "transaction_id", response.data?.cart?.id
                            )
                            event.addCallbackParameter("total_value", strTotalAmonut)
                            event.addCallbackParameter(
                                "currency", Global.getISO3Code(
                                    strCurrency
                                )
                            )
                            event.addCallbackParameter(
                                "user_id", Global.getStringFromSharedPref(
                                    this, Constants.PREFS_USER_ID
                                )
                            )
                            event.addCallbackParameter(
                                "email", Global.getUserEmail(
                                    this
                                )
                            )
                            event.addCallbackParameter(
                                "phone_number", strPhoneNoExtended.replace("+", "")
                            )
                            event.addCallbackParameter(
                                "client_dedup_id", Global.strClientDedupID
                            )
                            event.addCallbackParameter(
                                "hashed_mobile_ad_id",
                                Global.encryptSha256(Global.strAdvertisingId)
                            )
                            event.addCallbackParameter("fb_content_type", "checkout")

                            // Each item writes the same five keys again. The cart's items must be
                            // non-null, or the !! throws before the event is sent.
                            for (i in 0 until response.data?.cart?.items?.size!!) {
                                event.addPartnerParameter(
                                    "product_id", response.data.cart?.items!![i].id.toString()
                                )
                                event.addPartnerParameter(
                                    "product_name", response.data.cart?.items!![i].name.toString()
                                )
                                event.addPartnerParameter(
                                    "price", response.data.cart?.items!![i].final_price.toString()
                                )
                                event.addPartnerParameter(
                                    "quantity", response.data.cart?.items!![i].quantity.toString()
                                )
                                event.addPartnerParameter(
                                    "content_category", response.data.cart?.items!![i].marketing_secondlevel.toString()
                                )

                                event.addCallbackParameter(
                                    "product_id", response.data.cart?.items!![i].id.toString()
                                )
                                event.addCallbackParameter(
                                    "product_name", response.data.cart?.items!![i].name.toString()
                                )
                                event.addCallbackParameter(
                                    "price", response.data.cart?.items!![i].final_price.toString()
                                )
                                event.addCallbackParameter(
                                    "quantity", response.data.cart?.items!![i].quantity.toString()
                                )
                                event.addCallbackParameter(
                                    "content_category", response.data.cart?.items!![i].marketing_secondlevel.toString()
                                )
                            }

                            // The event is sent once, after all per-item parameters have been
                            // added.
                            Adjust.trackEvent(event)

                            // The begin-checkout call runs once per item and receives that item's
                            // categories. The cart id, item count and total are the same on every
                            // pass. Null items mean zero passes.
                            for (i in 0 until (response.data?.cart?.items?.size ?: 0)) {
                                Global.isInsiderEnabled {
                                    Global.beginCheckoutInsider(
                                        response.data?.cart?.id.toString(),
                                        response.data?.cart?.items?.size.toString(),
                                        response.data?.total.toString(),
                                        response.data?.cart?.items?.get(i)?.marketing_category.toString(),
                                        response.data?.cart?.items?.get(i)?.marketing_subcategory.toString(),response.data,
                                        Global.getStringFromSharedPref(this, Constants.PREFS_SESSION_ID)
                                    )
                                }
                            }

                            // Further checkout tracking is handed to Global and the conversion
                            // helper using the same response data.
                            Global.inititateCheckoutEvents(this, response.data)

                            FbConversionEvents.getFbConversionEventData(
                                this, "Initiate checkout", response.data?.total ?: ""
                            )
                            // This tracking call is made only when data is non-null.
                            response.data?.let {
                                Global.Add_Fb_EventForCheckout(
                                    this,
                                    it,
                                    "checkout"
                                )
                            }

                            // default_address must be non-null. A saved address id opens the
                            // address list, and none opens the add-address form. Both receive the
                            // checkout data and the cart id.
                            if (response.data?.default_address!!.address_id != null) {
                                val intent: Intent = Intent(this, AddressListingCartActivity::class.java)
                                intent.putExtra("checkoutData", response.data)
                                intent.putExtra("strOrderID", response.data?.cart?.id)
                                startActivity(intent)
                            } else {
                                val intent: Intent = Intent(this, AddAddressActivity::class.java)
                                intent.putExtra("strOrderID", response.data?.cart?.id)
                                intent.putExtra("checkoutData", response.data)
                                startActivity(intent)
                            }
                        } else if (response.status == 412) {
                            // Status 412 first shows the server message. Two seconds later it runs
                            // the same tracking and navigation as the 200 path, leaving the user
                            // time to read the message.
                            Global.showSnackbar(this, response.message)

                            // The handler is bound to the main looper, so the delayed block runs
                            // on the main thread.
                            val handler: Handler = stockWarningHandler
                            // The delayed block reads response, this activity and strTotalAmonut
                            // when it runs, not when it is posted.
                            handler.postDelayed({
                                var strCurrency: String = ""
                                if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "en") {
                                    strCurrency =
                                        Global.getStringFromSharedPref(this, Constants.PREFS_CURRENCY_EN)
                                } else {
                                    strCurrency =
                                        Global.getStringFromSharedPref(this, Constants.PREFS_CURRENCY_EN)
                                }

                                val strPhoneNoExtended: String =
                                    Global.getUserPhoneCode(this) + Global.getUserPhoneNo(this)

                                // This builds the same Adjust event as the 200 path, with
                                // identical partner and callback keys.
                                val event = AdjustEvent("ADJUST_EVENT_TOKEN")
                                event.addPartnerParameter(
                                    "transaction_id", response.data?.cart?.id
                                )
                                event.addPartnerParameter("total_value", strTotalAmonut)
                                event.addPartnerParameter(
                                    "currency", Global.getISO3Code(
                                        strCurrency
                                    )
                                )
                                event.addPartnerParameter(
                                    "user_id", Global.getStringFromSharedPref(
                                        this, Constants.PREFS_USER_ID
                                    )
                                )
                                event.addPartnerParameter("fb_content_type", "checkout")
                                event.addPartnerParameter(
                                    "email", Global.getUserEmail(
                                        this
                                    )
                                )
                                event.addPartnerParameter(
                                    "phone_number",
                                    strPhoneNoExtended.replace("+", "")
                                )
                                event.addPartnerParameter(
                                    "client_dedup_id",
                                    Global.strClientDedupID
                                )
                                event.addPartnerParameter(
                                    "hashed_mobile_ad_id",
                                    Global.encryptSha256(Global.strAdvertisingId)
                                )
                                event.addCallbackParameter(
                                    "transaction_id", response.data?.cart?.id
                                )
                                event.addCallbackParameter("total_value", strTotalAmonut)
                                event.addCallbackParameter(
                                    "currency", Global.getISO3Code(
                                        strCurrency
                                    )
                                )
                                event.addCallbackParameter(
                                    "user_id", Global.getStringFromSharedPref(
                                        this, Constants.PREFS_USER_ID
                                    )
                                )
                                event.addCallbackParameter(
                                    "email", Global.getUserEmail(
                                        this
                                    )
                                )
                                event.addCallbackParameter(
                                    "phone_number",
                                    strPhoneNoExtended.replace("+", "")
                                )
                                event.addCallbackParameter(
                                    "client_dedup_id",
                                    Global.strClientDedupID
                                )
                                event.addCallbackParameter(
                                    "hashed_mobile_ad_id",
                                    Global.encryptSha256(Global.strAdvertisingId)
                                )
                                event.addCallbackParameter("fb_content_type", "checkout")

                                // Same per-item loop as the 200 path. Items must be non-null.
                                for (i in 0 until response.data?.cart?.items?.size!!) {
                                    event.addPartnerParameter(
                                        "product_id",
                                        response.data.cart?.items!![i].id.toString()
                                    )
                                    event.addPartnerParameter(
                                        "product_name",
                                        response.data.cart?.items!![i].name.toString()
                                    )
                                    event.addPartnerParameter(
                                        "price",
                                        response.data.cart?.items!![i].final_price.toString()
                                    )
                                    event.addPartnerParameter(
                                        "quantity",
                                        response.data.cart?.items!![i].quantity.toString()
                                    )
                                    event.addPartnerParameter(
                                        "content_category",
                                        response.data.cart?.items!![i].marketing_secondlevel.toString()
                                    )

                                    event.addCallbackParameter(
                                        "product_id",
                                        response.data.cart?.items!![i].id.toString()
                                    )
                                    event.addCallbackParameter(
                                        "product_name",
                                        response.data.cart?.items!![i].name.toString()
                                    )
                                    event.addCallbackParameter(
                                        "price",
                                        response.data.cart?.items!![i].final_price.toString()
                                    )
                                    event.addCallbackParameter(
                                        "quantity",
                                        response.data.cart?.items!![i].quantity.toString()
                                    )
                                    event.addCallbackParameter(
                                        "content_category",
                                        response.data.cart?.items!![i].marketing_secondlevel.toString()
                                    )
                                }

                                // The event is sent once after the loop.
                                Adjust.trackEvent(event)

                                // Unlike the 200 path, null items throw here instead of giving
                                // zero passes.
                                for (i in 0 until response.data?.cart?.items?.size!!) {
                                    Global.isInsiderEnabled {
                                        Global.beginCheckoutInsider(
                                            response.data!!.cart?.id.toString(),
                                            response.data!!.cart?.items?.size.toString(),
                                            response.data!!.total.toString(),
                                            response.data!!.cart?.items?.get(i)?.marketing_category.toString(),
                                            response.data!!.cart?.items?.get(i)?.marketing_subcategory.toString(),response.data,
                                            Global.getStringFromSharedPref(
                                                this,
                                                Constants.PREFS_SESSION_ID
                                            )
                                        )
                                    }
                                }

                                // data must be non-null from here on. Each !! throws on the main
                                // thread if it is null.
                                Global.inititateCheckoutEvents(this, response.data!!)

                                FbConversionEvents.getFbConversionEventData(
                                    this,
                                    "Initiate checkout",
                                    response.data!!.total ?: ""
                                )
                                Global.Add_Fb_EventForCheckout(
                                    this,
                                    response.data!!,
                                    "checkout"
                                )

                                // The address screen is chosen with the same rule as for status
                                // 200, but the cart and default address must also be non-null.
                                if (response.data!!.default_address!!.address_id != null) {
                                    val intent: Intent =
                                        Intent(this, AddressListingCartActivity::class.java)
                                    intent.putExtra("checkoutData", response.data)
                                    intent.putExtra("strOrderID", response.data!!.cart!!.id)
                                    startActivity(intent)
                                } else {
                                    val intent: Intent =
                                        Intent(this, AddAddressActivity::class.java)
                                    intent.putExtra("strOrderID", response.data!!.cart!!.id)
                                    intent.putExtra("checkoutData", response.data)
                                    startActivity(intent)
                                }
                            }, 2000)
                        }
                    } else {
                        // Generic error for a null stock-check response.
                        hideProgressDialog()
                        Global.showSnackbar(
                            this,
                            resources.getString(R.string.error)
                        )
                    }
                }, { throwable ->
                    hideProgressDialog()
                    // A network or parse failure hides the dialog and shows the generic error. The
                    // user stays on the cart.
                    Global.showSnackbar(
                        this,
                        resources.getString(R.string.error)
                    )
                })
        }
    }

    /**
     * Chooses the data source from the login pref. "yes" fetches from the server, and any other
     * value reads table_cart directly.
     */
    private fun loadData() {

        if (Global.getStringFromSharedPref(this, Constants.PREFS_isUSER_LOGGED_IN) == "yes") {
            getCartList()
        } else {
            // The offline path reads the local cart only. No network call is made.
            arrListCartItemOffline = productsDBHelper.getAllCartProducts()

            if (Global.getTotalCartProductCount(this) != -1) {
                if (Global.getTotalCartProductCount(this) == 1) {
                    binding.txtItemsCart.text = resources.getString(
                        R.string.no_of_item,
                        Global.getTotalCartProductCount(this).toString()
                    )
                } else {
                    binding.txtItemsCart.text = resources.getString(
                        R.string.no_of_item_s,
                        Global.getTotalCartProductCount(this).toString()
                    )
                }

                binding.relItemsCart.visibility = View.VISIBLE
                binding.linDivItemsCart.visibility = View.VISIBLE
            } else {
                binding.txtItemsCart.text = resources.getString(R.string.no_of_item_s, "0")
                binding.relItemsCart.visibility = View.GONE
                binding.linDivItemsCart.visibility = View.GONE
            }

            // An empty local cart goes to the empty state, and the adapter and prices are not
            // touched.
            if (arrListCartItemOffline.isNotEmpty()) {
                binding.rvCartList.visibility = View.VISIBLE

                val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()
                // The offline adapter takes the update listener, DB helper and click listener in a
                // different order from the online one.
                adapterCartListOffline = OfflineCartDataAdapter(
                    arrListCartItemOffline,
                    onCartUpdateClicked,
                    productsDBHelper,
                    onClickEvent,
                    viewBinderHelper
                )
                binding.rvCartList.adapter = adapterCartListOffline

                binding.relItemsCart.visibility = View.VISIBLE

                // Prices are computed before the cart-visited call below, because that call reads
                // strTotalAmonut.
                offlineTotalPrice()

                showListData()

                Global.isInsiderEnabled {
                    // The local cart is queried again here, so the call sees the table as it is at
                    // this moment.
                    Global.cartVisitedForOffileInsider(
                        productsDBHelper.getAllCartProducts(),
                        Global.getStringFromSharedPref(this, Constants.PREFS_SESSION_ID),
                        strTotalAmonut
                    )
                }
            } else {
                // Same empty state as for an empty server cart, including the in-app event.
                emptyData()
            }
        }
    }

    /**
     * Called by both adapters after they change the cart. "online" refreshes from the model passed
     * in, and any other type reloads from table_cart. Both branches then update the count label,
     * prices and empty state.
     */
    private val onCartUpdateClicked: UpdateCartItemEvent =
        object : UpdateCartItemEvent {
            override fun onCartUpdateClicked(model: GetCartListDataModel?, type: String) {

                if (type == "online") {
                    // The list object handed to the online adapter is cleared and refilled, not
                    // reassigned. model must be non-null; null items count as an empty bag.
                    // adapterCartListOnline must already exist, which means getCartList has shown
                    // a non-empty cart.
                    arrListCartItemOnline.clear()
                    arrListCartItemOnline.addAll(model!!.items.orEmpty())
                    adapterCartListOnline.notifyDataSetChanged()

                    // The count label is refreshed with the same singular, plural and -1 rules as
                    // on load.
                    if (Global.getTotalCartProductCount(this@CartActivity) != -1) {
                        if (Global.getTotalCartProductCount(this@CartActivity) == 1) {
                            binding.txtItemsCart.text = resources.getString(
                                R.string.no_of_item,
                                Global.getTotalCartProductCount(this@CartActivity).toString()
                            )
                        } else {
                            binding.txtItemsCart.text = resources.getString(
                                R.string.no_of_item_s,
                                Global.getTotalCartProductCount(this@CartActivity).toString()
                            )
                        }

                        binding.relItemsCart.visibility = View.VISIBLE
                        binding.linDivItemsCart.visibility = View.VISIBLE
                    } else {
                        binding.txtItemsCart.text = resources.getString(R.string.no_of_item_s, "0")
                        binding.relItemsCart.visibility = View.GONE
                        binding.linDivItemsCart.visibility = View.GONE
                    }

                    // Prices are recomputed only for a non-empty cart. The subtotal is read from
                    // the local table, so the adapter must have updated table_cart before this
                    // callback.
                    if (model.items != null && model.items!!.size != 0) {
                        showListData()

                        val grand_total: String? =
                            productsDBHelper.getTotalCartAmount().toString()
                        val sub_total: String? =
                            productsDBHelper.getTotalCartAmount().toString()
                        val vat_charges: String? =
                            model.vat_charges
                        val shipping_cost: String? =
                            model.shipping_cost

                        // shipping_cost from the model must be non-null here.
                        managePriceData(
                            grand_total.toString(),
                            sub_total.toString(),
                            "",
                            vat_charges,
                            shipping_cost!!
                        )
                    } else {
                        // When the last item is removed, the clear-cart call runs before the empty
                        // state is shown.
                        Global.isInsiderEnabled {
                            Global.clearCartInsider()
                        }
                        emptyData()
                    }
                } else {
                    // adapterCartListOffline must already exist, which means loadData has shown a
                    // non-empty offline cart. The list is refilled in place from table_cart.
                    arrListCartItemOffline.clear()
                    arrListCartItemOffline.addAll(productsDBHelper.getAllCartProducts())
                    adapterCartListOffline.notifyDataSetChanged()

                    if (Global.getTotalCartProductCount(this@CartActivity) != -1) {
                        if (Global.getTotalCartProductCount(this@CartActivity) == 1) {
                            binding.txtItemsCart.text = resources.getString(
                                R.string.no_of_item,
                                Global.getTotalCartProductCount(this@CartActivity).toString()
                            )
                        } else {
                            binding.txtItemsCart.text = resources.getString(
                                R.string.no_of_item_s,
                                Global.getTotalCartProductCount(this@CartActivity).toString()
                            )
                        }

                        binding.relItemsCart.visibility = View.VISIBLE
                        binding.linDivItemsCart.visibility = View.VISIBLE
                    } else {
                        binding.txtItemsCart.text = resources.getString(R.string.no_of_item_s, "0")
                        binding.relItemsCart.visibility = View.GONE
                        binding.linDivItemsCart.visibility = View.GONE
                    }
                    // The local cart is queried again here rather than reusing the list just
                    // loaded. Prices come from offlineTotalPrice, so VAT and shipping stay hidden.
                    if (productsDBHelper.getAllCartProducts() != null && productsDBHelper.getAllCartProducts().size != 0) {
                        showListData()
                        offlineTotalPrice()
                    } else {
                        Global.isInsiderEnabled {
                            Global.clearCartInsider()
                        }
                        emptyData()
                    }
                }
            }
        }

    /**
     * Handles quantity button clicks from the adapters by redrawing only the affected row, using
     * the same login check as loadData to pick the adapter.
     */
    private val onClickEvent: CommonInterfaceClickEvent =
        object : CommonInterfaceClickEvent {
            override fun onCartUpdateCountClicked(type: String?, position: Int) {
                // "plus" redraws the row in whichever adapter matches the login state.
                if (type == "plus") {
                    if (Global.getStringFromSharedPref(
                            this@CartActivity,
                            Constants.PREFS_isUSER_LOGGED_IN
                        ) == "yes"
                    ) {
                        adapterCartListOnline.notifyItemChanged(position)
                    } else {
                        adapterCartListOffline.notifyItemChanged(position)
                    }
                }
                // "minus" redraws a row only in the online adapter. The offline adapter gets no
                // redraw from here.
                if (type == "minus") {
                    if (Global.getStringFromSharedPref(
                            this@CartActivity,
                            Constants.PREFS_isUSER_LOGGED_IN
                        ) == "yes"
                    ) {
                        adapterCartListOnline.notifyItemChanged(position)
                    }
                }
            }
        }

    /**
     * Entry point used by onResume. It simply calls loadData.
     */
    private fun showCartData() {
        loadData()
    }

    /**
     * Each call inflates a fresh loading layout and replaces progressDialog. hideProgressDialog
     * can therefore reach only the most recently created dialog.
     */
    private fun showProgressDialog(activity: Activity) {
        val inflater: LayoutInflater = activity.layoutInflater
        // A null parent is passed because the dialog supplies its own window.
        @SuppressLint("InflateParams") val layout: View = inflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(layout)
        // The window background is made transparent so only the loading layout is visible over the
        // screen.
        val window: Window = progressDialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
        // The dialog cannot be dismissed by back or an outside touch. Only hideProgressDialog or
        // onPause closes it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Safe to call when no dialog was ever created or when it is already hidden.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    /**
     * Dismisses any visible loading dialog when the screen leaves the foreground, since onResume
     * starts a new load anyway.
     */
    override fun onPause() {
        super.onPause()
        hideProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed 412 checkout block so it cannot run after destruction.
        stockWarningHandler.removeCallbacksAndMessages(null)
        // Disposes only the latest stored subscription.
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    /**
     * Reloads the cart on every resume, for example after returning from sign-in or from the
     * address screens.
     */
    override fun onResume() {
        super.onResume()
        showCartData()
    }

    /**
     * The toolbar cross closes the cart with the same slide-down animation as the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Hides the soft keyboard first if a view holds focus, using that view's window
                // token.
                val view: View? = this.currentFocus
                if (view != null) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                finish()
                // Called right after finish so the exit animation replaces the default transition.
                overridePendingTransition(R.anim.slide_stay, R.anim.slide_down)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Back is handled by a callback that is always enabled and tied to this activity's lifecycle.
     */
    private fun onBackPressCallBack() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back closes the screen with the same slide-down exit as the toolbar cross.
                finish()
                overridePendingTransition(R.anim.slide_stay, R.anim.slide_down)
            }

        })
    }
}
