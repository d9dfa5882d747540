/*
 * Shows the user's saved addresses in a RecyclerView, loaded from the "user-address" endpoint
 * using the language, user id and store code from shared preferences plus an optional order id
 * from the launching intent. onCreate sets up the toolbar, then initializeFields wires the
 * listeners and makes the first getAddressListing call. The same call runs again after
 * pull-to-refresh, or when an add or edit screen returns a success code. A successful non-empty
 * response replaces the list and builds a new AddressAdapter, while an empty or failed response
 * shows the no-items layout. The isFromRefresh flag decides whether a blocking progress dialog
 * appears, and the request's outcome clears it again.
 */
package com.obvidor.wishlist.Address.Activity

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
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.obvidor.wishlist.Address.Adapter.AddressAdapter
import com.obvidor.wishlist.Address.Interface.UpdateAddressItemEvent
import com.obvidor.wishlist.Address.Model.AddressListingDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityAddressBookBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AddressListingActivity : BaseActivity() {
    private lateinit var binding: ActivityAddressBookBinding
    private lateinit var adapterAddressList: AddressAdapter
    /**
     * The adapter receives this same list instance, so clearing and refilling it in
     * onAddressUpdateClicked changes what the adapter draws without rebuilding it.
     */
    private lateinit var arrListAddressData: ArrayList<AddressListingDataModel>
    private var isFromCheckoutChangeAddress = false
    private var disposable: Disposable? = null
    private lateinit var progressDialog: Dialog
    private var strOrderId = ""
    /**
     * Set by pull-to-refresh so getAddressListing skips the progress dialog, since the refresh
     * spinner was already shown.
     */
    private var isFromRefresh = false

    /**
     * The adapter calls this with a full new list; the contents are copied into the shared list
     * instead of swapping the reference, and the type argument is not used here.
     */
    private val onAddressUpdateClicked = UpdateAddressItemEvent { data, type->
        arrListAddressData.clear()
        arrListAddressData.addAll(data)
        adapterAddressList.notifyDataSetChanged()
    }

    // Result code 1: address updated; 104: address created with data returned
    private var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { data ->
            if (data.resultCode == 1) {
                // Code 1 shows a snackbar and then reloads; any other code, such as a plain back
                // press, leaves the list as it is.
                Global.showSnackbar(this, resources.getString(R.string.address_successfully_updated))
                getAddressListing()
            } else if (data.resultCode == 104) {
                // A 104 result reloads only when the returned Intent carries data.
                if (data.data != null) {
                    getAddressListing()
                }
            }
        }
    );

    // An edit started from a row (AddressAdapter, request code 1) returns here.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 1; any other result from that request goes only to super.
        if (requestCode == 1 && resultCode == 1) {
            Global.showSnackbar(this, resources.getString(R.string.address_successfully_updated))
            getAddressListing()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_book)
        initializeToolbar()
        initializeFields()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.layoutToolbar.ivImgOne.setOnClickListener {
            Dialogs.helpBottomSheetDialog(this)
        }
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text = Extensions.capitaliseEachWord(getString(R.string.label_my_addresses))
        binding.layoutToolbar.ivImgOne.setImageResource(R.drawable.ic_help)
        binding.layoutToolbar.ivBack.setOnClickListener { finish() }
    }

    private fun initializeFields() {
        binding.rvAddressListing.isNestedScrollingEnabled = false
        // Only the exact string "yes" turns checkout mode on; a missing extra or any other value
        // leaves it false, and the value is passed to the adapter unchanged.
        isFromCheckoutChangeAddress = (intent.hasExtra("isFromCheckoutChangeAddress") && intent.getStringExtra("isFromCheckoutChangeAddress") == "yes")
        val address_id = intent.getStringExtra("orderId")
        // A missing or empty "orderId" leaves strOrderId empty, so requests then end with
        // "&order_id=" and no value.
        strOrderId = if (intent.hasExtra("orderId") && !address_id.isNullOrEmpty()) address_id else ""

        val layoutManager = LinearLayoutManager(this)
        binding.rvAddressListing.layoutManager = layoutManager
        binding.btnAddShippingAddress.setOnClickListener {
            val intent = Intent(this, AddAddressActivity::class.java)
            resultLauncher.launch(intent)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The flag is set before the delayed load so that load does not open the dialog over
            // the refresh spinner.
            isFromRefresh = true
            binding.swipeRefreshLayout.isRefreshing = true
            // The spinner is hidden after a fixed 1000 ms and only then does the request start, so
            // the spinner does not follow the request itself.
            binding.swipeRefreshLayout.postDelayed({
                binding.swipeRefreshLayout.isRefreshing = false
                getAddressListing()
            }, 1000)
        }
        binding.rvAddressListing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Refresh stays enabled only while the first visible child's top is at or below
                // the list's top edge. Once the list is scrolled, the top turns negative (for
                // example -40), swipe is disabled, and the gesture scrolls the list instead. With
                // no children, 0 keeps refresh enabled.
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                binding.swipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0
            }

        })
        // Tapping the empty-state text opens the same add screen through the same launcher as the
        // add button.
        binding.txtAddressEmptyDetail.setOnClickListener{
            val intent = Intent(this, AddAddressActivity::class.java)
            resultLauncher.launch(intent)
        }
        getAddressListing()
    }

    private fun setFonts() {
        binding.txtAddAnAddress.typeface = Global.fontBold
        binding.txtNoAddress.typeface = Global.fontSemiBold
        binding.txtAddressEmptyDetail.typeface = Global.fontTitle
    }

    private fun getAddressListing() {
        // When getConnectivityStatus returns 0, nothing happens: no request, no dialog and no
        // message.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            if (!isFromRefresh) showProgressDialog(this@AddressListingActivity)
            // The stored Disposable lets onDestroy cancel this call.
            disposable = Global.apiService.getAddressList(
                "user-address?lang=${Global.getStringFromSharedPref(this@AddressListingActivity, Constants.PREFS_LANGUAGE)}" +
                        "&user_id=${Global.getStringFromSharedPref(this@AddressListingActivity, Constants.PREFS_USER_ID)}" +
                        "&store=${Global.getStringFromSharedPref(this@AddressListingActivity, Constants.PREFS_STORE_CODE)}" +
                        "&order_id=${strOrderId}"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result != null) {
                        // Only status 200 with a non-empty data list shows the list; a null
                        // status, any other status, or an empty list all lead to the same
                        // empty-state layout.
                        if (result.status != null && result.status == 200) {
                            if (result.data != null && result.data.size != 0) {
                                binding.rvAddressListing.visibility = View.VISIBLE
                                binding.btnAddShippingAddress.visibility = View.VISIBLE
                                binding.linNoItems.visibility = View.GONE
                                // A new adapter and a new ViewBinderHelper are created on every
                                // successful load, rather than the old adapter being updated.
                                arrListAddressData = result.data
                                val viewBinderHelper = ViewBinderHelper()
                                adapterAddressList =
                                    AddressAdapter(this@AddressListingActivity, arrListAddressData, onAddressUpdateClicked, isFromCheckoutChangeAddress, viewBinderHelper)
                                binding.rvAddressListing.adapter = adapterAddressList
                            } else {
                                binding.btnAddShippingAddress.visibility = View.GONE
                                binding.rvAddressListing.visibility = View.GONE
                                binding.linNoItems.visibility = View.VISIBLE
                            }
                        } else {
                            binding.btnAddShippingAddress.visibility = View.GONE
                            binding.rvAddressListing.visibility = View.GONE
                            binding.linNoItems.visibility = View.VISIBLE
                        }
                        // Exactly one cleanup runs here: a normal load hides its dialog, and a
                        // refresh load only resets the flag because it opened no dialog.
                        if (!isFromRefresh) hideProgressDialog() else isFromRefresh = false
                    } else {
                        if (!isFromRefresh) hideProgressDialog() else isFromRefresh = false
                        Global.showSnackbar(this@AddressListingActivity, resources.getString(R.string.error))
                    }
                }, {
                    // On a request error, the no-items layout is shown, but the list and the add
                    // button keep whatever visibility they already had.
                    binding.linNoItems.visibility = View.VISIBLE
                    if (!isFromRefresh) hideProgressDialog() else isFromRefresh = false
                    Global.showSnackbar(this@AddressListingActivity, resources.getString(R.string.error))
                })
        }
    }

    /**
     * Each call inflates a fresh layout and assigns a new Dialog to progressDialog, so
     * hideProgressDialog only dismisses the most recently created one.
     */
    fun showProgressDialog(activity: Activity){
        val layoutInflater = activity.layoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(view)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if(!progressDialog.isShowing) progressDialog.show()
        // With both flags off, neither back presses nor outside taps close the dialog, so only
        // hideProgressDialog can dismiss it.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog(){
        // progressDialog is lateinit, so this throws if showProgressDialog never ran;
        // getAddressListing calls it only on the non-refresh path, where the dialog was created.
        if(progressDialog.isShowing) progressDialog.dismiss()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Hides the keyboard for whichever view has focus before closing; with no focused
                // view, the activity just finishes.
                currentFocus?.let { view ->
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        view.windowToken, 0
                    )
                }
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the subscribe callbacks from touching binding after the activity is
        // gone.
        disposable?.dispose()
        // The guard is needed because no dialog exists when no load ran or when only refresh loads
        // ran.
        if (::progressDialog.isInitialized) hideProgressDialog()
    }
}
