/*
 * Lets the shopper pick a shipping address for a cart, then checks stock before checkout. onCreate
 * sets up the views and reads the intent. onResume fetches the user's address list from the server
 * each time the screen comes back, so an address added in AddAddressActivity appears on return. A
 * tap in the list goes through onAddressUpdateClicked, which marks one row and stores it in
 * addressListingDataModel. The proceed button sends the cart's IDs and quantities from the local
 * database, with that address, to a stock check; a 200 reply leads on to checkout and closes this
 * screen.
 */
package com.obvidor.wishlist.AddressListingCart

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Address.Activity.AddAddressActivity
import com.obvidor.wishlist.Address.Model.AddressListingDataModel
import com.obvidor.wishlist.AddressListingCart.Adapter.AddressFromCartAdapter
import com.obvidor.wishlist.AddressListingCart.Interface.UpdateAddressFromCartItemEvent
import com.obvidor.wishlist.Checkout.Activity.CheckoutActivity
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.databinding.ActivityAddressListingCartBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions.capitaliseEachWord
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.ArrayList

class AddressListingCartActivity : BaseActivity() {
    /**
     * Address sent to the stock check. It is set in getAddressListing only while
     * Global.strDeliveryAddressId is empty, or later by a tap on a row.
     */
    lateinit var addressListingDataModel: AddressListingDataModel
    private lateinit var productsDBHelper: DBHelper
    /**
     * Nothing shown here sets this to true, so each address fetch shows and hides the progress
     * dialog.
     */
    private var isFromRefresh: Boolean = false
    private lateinit var arrListAddressData: ArrayList<AddressListingDataModel>
    private var arrListAddressListData: ArrayList<AddressListingDataModel> = ArrayList()
    private lateinit var adapterAddressList: AddressFromCartAdapter
    private var disposable: Disposable? = null
    private var isFromCheckoutChangeAddress = false
    /**
     * Cart id from the "checkoutData" extra, used as order_id in the address list request; it
     * stays "" when that extra is absent.
     */
    private var strOrderId = ""
    /**
     * Taken from the "strOrderID" extra and sent to the stock check, apart from strOrderId above.
     */
    private var strOrderID = ""
    private lateinit var progressDialog: Dialog
    private lateinit var checkoutDataModel: CheckoutItemDataModel

    private lateinit var binding: ActivityAddressListingCartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_listing_cart)
        initializeToolbar()
        initializeFields()
        onCLickListeners()
    }

    private fun onCLickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener { finish() }
        binding.layoutToolbar.ivImgOne.setOnClickListener { Dialogs.helpBottomSheetDialog(this) }
        binding.btnProceedToPurchaseBottom.setOnClickListener { checkItemStock() }
        binding.txtReview.setOnClickListener {
            AppNavigation.navigateToMyItems(this, checkoutDataModel.cart, checkoutDataModel.baseCurrencyName.toString())
        }
        binding.clAddShippingAddress.setOnClickListener {
            // The cart id is passed as "strOrderID" to the add-address screen. The list reloads in
            // onResume when the user comes back.
            startActivity(Intent(this, AddAddressActivity::class.java).putExtra("strOrderID", checkoutDataModel.cart!!.id))
        }
    }

    private fun initializeFields() {
        productsDBHelper = DBHelper(this)
        // True only for the exact text "yes"; a missing extra gives null, which compares false.
        isFromCheckoutChangeAddress = intent.getStringExtra("isFromCheckoutChangeAddress") == "yes"

        if (intent.hasExtra("checkoutData") && intent.getSerializableExtra("checkoutData")!=null) {
            // checkoutDataModel is only assigned on this branch, yet the review and add-address
            // listeners read it.
            checkoutDataModel = intent.getSerializableExtra("checkoutData") as CheckoutItemDataModel
            strOrderId = checkoutDataModel.cart!!.id ?: ""
            setCartData()
        } else {
            binding.clBagDetails.visibility = View.GONE
        }

        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        binding.rvCartAddressListing.layoutManager = layoutManager
        // With nested scrolling off, the list does not run its own scroll and moves with the
        // surrounding layout.
        binding.rvCartAddressListing.isNestedScrollingEnabled = false

        if (intent.hasExtra("strOrderID") && intent.getStringExtra("strOrderID")!=null){
            strOrderID = intent.getStringExtra("strOrderID")!!
        }

        binding.clBagDetails.visibility = View.GONE
    }

    private fun setCartData() {
        binding.clBagDetails.visibility = View.GONE
        // Shows the my-bag label followed by the items_formatter string in parentheses, filled
        // with the cart's item count. With no cart or items, the nullable size turns into the text
        // "null".
        binding.txtMyBag.text = """${getString(R.string.label_my_bag)} (${getString(R.string.items_formatter, checkoutDataModel.cart?.items?.size.toString())})"""

        // A missing sub_total is passed as an empty string rather than null.
        binding.txtPrice.text = Global.setPriceWithAddressCurrency(
            this@AddressListingCartActivity,
            checkoutDataModel.sub_total?:"",
            checkoutDataModel.baseCurrencyName.toString()
        )
    }


    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text = getString(R.string.label_my_addresses).capitaliseEachWord()
        binding.layoutToolbar.ivImgOne.setImageResource(R.drawable.ic_help)
    }



    /**
     * Single-choice selection. For three rows and position 1, the flags become false, true, false
     * and row 1 becomes the chosen address. notifyDataSetChanged redraws every row, so the mark
     * leaves the row that held it before.
     */
    private val onAddressUpdateClicked = UpdateAddressFromCartItemEvent { position, type ->
        for (i in 0 until arrListAddressData.size) {
            arrListAddressData[i].isSelected = i == position
            if (i == position){
                addressListingDataModel = arrListAddressData[i]
            }
        }
        adapterAddressList.notifyDataSetChanged()
    }

    private fun getAddressListing() {
        // The request runs only when the status is not 0; otherwise nothing is fetched and the
        // list stays as it was.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            if (!isFromRefresh) {
                showProgressDialog(this)
            }
            // The query is built from the saved language, user id and store code, plus strOrderId.
            // The subscription is kept in disposable so onDestroy can cancel it.
            disposable = Global.getApiService()!!.getAddressList("user-address?lang=${Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)}&user_id=${Global.getStringFromSharedPref(
                this, Constants.PREFS_USER_ID)}&store=${Global.getStringFromSharedPref(
                this, Constants.PREFS_STORE_CODE)}&order_id=$strOrderId")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result != null) {
                        if (result.status == 200) {
                            // Both an empty list and a non-200 status show the no-items view and
                            // hide the proceed button, so the stock check cannot be started
                            // without an address.
                            if (result.data!=null && result.data!!.size!=0) {
                                binding.relAddressBook.visibility = View.VISIBLE
                                binding.rvCartAddressListing.visibility = View.VISIBLE
                                binding.btnProceedToPurchaseBottom.visibility = View.VISIBLE
                                binding.linNoItems.visibility = View.GONE
                                arrListAddressData = result.data!!
                                // A new adapter is built on every fetch, so rows added elsewhere
                                // appear after returning to this screen.
                                adapterAddressList = AddressFromCartAdapter(this, arrListAddressData, onAddressUpdateClicked)
                                binding.rvCartAddressListing.adapter = adapterAddressList
                                // The default is picked only when no delivery address id is held
                                // globally. The match is case-insensitive ("Yes" counts), a null
                                // flag becomes "null" and never matches, and index 0 is safe
                                // because the list was checked as non-empty.
                                if (Global.strDeliveryAddressId==""){
                                    addressListingDataModel = arrListAddressData.firstOrNull { it.is_default.toString().lowercase() == "yes" } ?: arrListAddressData[0]
                                }
                            } else {
                                binding.relAddressBook.visibility = View.GONE
                                binding.btnProceedToPurchaseBottom.visibility = View.GONE
                                binding.rvCartAddressListing.visibility = View.GONE
                                binding.linNoItems.visibility = View.VISIBLE
                            }
                        } else {
                            binding.relAddressBook.visibility = View.GONE
                            binding.rvCartAddressListing.visibility = View.GONE
                            binding.btnProceedToPurchaseBottom.visibility = View.GONE
                            binding.linNoItems.visibility = View.VISIBLE
                        }
                        if (!isFromRefresh)
                            hideProgressDialog()
                    }
                    else {
                        if (!isFromRefresh)
                            hideProgressDialog()
                        Global.showSnackbar(this,resources.getString(R.string.error))
                    }
                }) { throwable: Throwable ->
                    throwable.printStackTrace()
                    if (!isFromRefresh)
                        hideProgressDialog()
                    Global.showSnackbar(this,resources.getString(R.string.error))
                }
        }
    }

    private fun checkItemStock() {
        // Takes the string form and drops its first and last character; a list shown as [12, 34]
        // becomes "12, 34". The quantities on the next line are built the same way, so both keep
        // the database's order.
        val productIds = productsDBHelper.allCartEntityIDs.toString().substring(1, productsDBHelper.allCartEntityIDs.toString().length - 1)
        val productsQtys = productsDBHelper.allCartProductQty.toString().substring(1, productsDBHelper.allCartProductQty.toString().length - 1)
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            showProgressDialog(this)
            // Sends the user id, the ID and quantity strings, strOrderID and the selected address
            // id. The request path carries the language and the address's own store code.
            disposable = Global.getApiServiceV3()!!.checkItemStock(
                Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_USER_ID
                ),
                productIds,
                productsQtys,
                strOrderID,
                addressListingDataModel.address_id.toString(),
                "check-item-stock?lang=${Global.getStringFromSharedPref(
                    this, Constants.PREFS_LANGUAGE)}&store=${addressListingDataModel.address_store_code}"
            ).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({ result ->
                    hideProgressDialog()
                    // A non-200 result only closes the dialog, with no message, and the user stays
                    // on this screen.
                    if (result != null) {
                        if (result.status == 200) {
                            // Checkout receives the stock result together with the chosen
                            // address's store and currency codes. finish() keeps back navigation
                            // from returning here.
                            // Opened for a result (change address in checkout), the checkout that
                            // is waiting gets the data back instead of a second checkout on top.
                            val intent = Intent(this, CheckoutActivity::class.java).putExtra(
                                "checkoutData",result.data as Serializable?).putExtra("addressStoreCode",addressListingDataModel.address_store_code).putExtra("addressCurrencyCode",addressListingDataModel.address_currency_code)
                            // Result code 1 returns the checkout data to the screen that opened
                            // this one for a result.
                            if (isFromCheckoutChangeAddress) setResult(1, intent) else startActivity(intent)
                            finish()
                        }
                    }
                    else {
                        hideProgressDialog()
                        Global.showSnackbar(this,resources.getString(R.string.error))
                    }
                }) { throwable ->
                    hideProgressDialog()
                    Global.showSnackbar(this,resources.getString(R.string.error))
                }
        }
    }

    /**
     * Creates a new Dialog on each call and replaces the field, so hideProgressDialog can close
     * only the most recent one.
     */
    fun showProgressDialog(activity: Activity) {
        val inflater = activity.layoutInflater
        val v = inflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(v)
        val window = progressDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!progressDialog.isShowing) progressDialog.show()
        // Back and outside taps cannot dismiss it, so only the request's result or error callback
        // closes the dialog.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog() {
        // progressDialog is lateinit, so calling this before any showProgressDialog throws; the
        // callers above call it only after showing.
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so this is the first load as well as the reload after
        // adding an address.
        getAddressListing()
    }

    override fun onDestroy() {
        // Disposing stops a pending reply from touching views after the activity is gone.
        disposable?.dispose()
        // The guard covers the case where no dialog was ever created, for example when every
        // request was skipped while offline.
        if (::progressDialog.isInitialized) hideProgressDialog()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            if (currentFocus != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
            // Clearing the global id lets the next visit pick the default address again in
            // getAddressListing.
            Global.strDeliveryAddressId = ""
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clears the id for the same reason as the toolbar home action.
        Global.strDeliveryAddressId = ""
    }
}
