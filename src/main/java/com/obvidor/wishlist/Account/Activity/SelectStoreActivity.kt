/*
 * Shows the stores returned by the server in a list and lets the user pick one. On Save, after a
 * confirmation dialog, it writes the pick to shared preferences and restarts MainActivity as a new
 * task. The pending pick lives in Global's string fields, which are shared across the whole flow.
 * initializeFields and the list response load those fields from preferences, the row callback
 * changes the selection and the country flag, Save writes them back, and back or Up clears them.
 * Users whose logged-in preference is not "yes" also lose the cart and wishlist tables when they
 * confirm.
 */
package com.obvidor.wishlist.Account.Activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvidor.wishlist.R
import com.obvidor.wishlist.Account.Adapter.FilterStoreAdapter
import com.obvidor.wishlist.Account.Interface.UpdateStoreItemEvent
import com.obvidor.wishlist.Account.Model.StoreDataModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.databinding.ActivitySelectStoreBinding
import com.obvidor.wishlist.databinding.AlertDialogCustomBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectStoreActivity : BaseActivity() {
    /**
     * Subscription for the store-list request; onDestroy disposes it so the result callbacks stop
     * running after the activity is gone.
     */
    private var disposable: Disposable? = null
    /**
     * Created by showProgressDialog; hideProgressDialog reads it directly, so it must not run
     * before the first showProgressDialog call, which is why onDestroy checks isInitialized.
     */
    private lateinit var progressDialog: Dialog
    /**
     * Stays null until a status-200 response arrives, so the row callback does nothing before the
     * list exists.
     */
    private var adapterFilterStore: FilterStoreAdapter? = null
    lateinit var binding: ActivitySelectStoreBinding
    /**
     * The list from the last successful response; the row callback changes its selected flags in
     * place.
     */
    private var arrListStoreData: ArrayList<StoreDataModel>? = null

    /**
     * Used only to delete the cart and wishlist tables when a logged-out user confirms a new
     * store.
     */
    private lateinit var productsDBHelper: DBHelper

    /**
     * The binding must be set before anything touches binding views, and the request runs last
     * because its success handler assigns the adapter to rvFilterStores, whose layout manager
     * initializeFields sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_store)
        initializeToolbar()
        initializeFields()
        onClickListener()
        setFonts()
        getStoreListing()
    }
    /**
     * Hides the title and uses a black-tinted back arrow; isAutoMirrored lets the arrow flip in
     * right-to-left layouts.
     */
    private fun initializeToolbar() { setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val upArrow = resources.getDrawable(R.drawable.ic_back_en)
        upArrow?.isAutoMirrored = true
        upArrow.setColorFilter(
            resources.getColor(
                R.color.black
            ), PorterDuff.Mode.SRC_ATOP)
        upArrow.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)
    }
    private fun initializeFields(){
        productsDBHelper = DBHelper(this)

        // Registers the back callback that clears the pending pick in Global.
        onBackPressCallBack()
        binding.rvFilterStores.layoutManager =
            LinearLayoutManager(this)

        // Loads the saved selection into Global, so Save still has values when the user taps Save
        // without choosing a row.
        Global.strCountryNameEn = Global.getStringFromSharedPref(this, Constants.PREFS_COUNTRY_EN)
        Global.strCountryFlag = Global.getStringFromSharedPref(this,Constants.PREFS_COUNTRY_FLAG)
        Global.strStoreCode= Global.getStringFromSharedPref(this,Constants.PREFS_STORE_CODE)
        Global.strCurrencyCodeEn = Global.getStringFromSharedPref(this,Constants.PREFS_CURRENCY_EN)
        Global.strCurrencyCodeAr = Global.getStringFromSharedPref(this,Constants.PREFS_CURRENCY_AR)
        Global.strCountryNameAr = Global.getStringFromSharedPref(this, Constants.PREFS_COUNTRY_AR)
     }
    private fun setFonts() {
        binding.txtSave.setTypeface(Global.fontBold)
    }
    private fun onClickListener() {
        binding.txtSave.setOnClickListener {
             // If the store code or either currency code is null or empty, the tap is ignored and
             // no message is shown.
             if (!Global.strStoreCode.isNullOrEmpty() && !Global.strCurrencyCodeEn.isNullOrEmpty() && !Global.strCurrencyCodeAr.isNullOrEmpty()) {

                 // Any value other than exactly "yes", including a missing one, takes the
                 // logged-out path with the harsher alert and the table deletion.
                 if (Global.getStringFromSharedPref(this, Constants.PREFS_isUSER_LOGGED_IN) != "yes") {
                     val dialogBinding = DataBindingUtil.inflate<AlertDialogCustomBinding>(
                         LayoutInflater.from(this),
                         R.layout.alert_dialog_custom,
                         null,
                         false
                     )
                     // The dialog is shown first and then sized to the screen width minus 200 px,
                     // so a 1080 px screen gives an 880 px dialog; the transparent background lets
                     // the custom layout set its own shape.
                     val dialogBuilder = AlertDialog.Builder(this).setView(dialogBinding.root).show()
                     val width =  resources.displayMetrics.widthPixels - 200
                     dialogBuilder.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                     dialogBuilder.window?.setBackgroundDrawable(resources.getDrawable(R.color.transparent))

                     dialogBinding.txtAlertTitle.text =
                         resources.getString(R.string.are_you_sure)
                     dialogBinding.txtAlertMessage.text =
                         resources.getString(R.string.change_currency_alert_logged_out)
                     dialogBinding.txtPositive.text = resources.getString(R.string.yes)
                     dialogBinding.txtNegative.text = resources.getString(R.string.no)

                     dialogBinding.txtAlertTitle.typeface = Global.fontBold
                     dialogBinding.txtAlertMessage.typeface = Global.fontMedium
                     dialogBinding.txtPositive.typeface = Global.fontSemiBold
                     dialogBinding.txtNegative.typeface = Global.fontRegular

                     // Only the Yes and No buttons can close the dialog.
                     dialogBuilder.setCancelable(false)

                     dialogBinding.txtPositive.setOnClickListener {
                         dialogBuilder.dismiss()

                         // Writes all six values under the same keys initializeFields reads, so
                         // the new store is loaded the next time this screen opens.
                         Global.saveStringInSharedPref(this, Constants.PREFS_STORE_CODE, Global.strStoreCode)
                         Global.saveStringInSharedPref(this, Constants.PREFS_COUNTRY_FLAG, Global.strCountryFlag)
                         Global.saveStringInSharedPref(this, Constants.PREFS_CURRENCY_EN, Global.strCurrencyCodeEn)
                         Global.saveStringInSharedPref(this, Constants.PREFS_CURRENCY_AR, Global.strCurrencyCodeAr)
                         Global.saveStringInSharedPref(this, Constants.PREFS_COUNTRY_EN, Global.strCountryNameEn)
                         Global.saveStringInSharedPref(this, Constants.PREFS_COUNTRY_AR, Global.strCountryNameAr)

                         val intent = Intent(this, MainActivity::class.java)
                         // NEW_TASK with CLEAR_TASK removes the existing back stack, so
                         // MainActivity starts fresh with the new store.
                         intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                         // The cart and wishlist tables are cleared before the restart, so the new
                         // store never sees items from the old one.
                         productsDBHelper.deleteTable("table_cart")
                         productsDBHelper.deleteTable("table_wishlist")
                         startActivity(intent)
                         finish()
                     }

                     dialogBinding.txtNegative.setOnClickListener {
                         dialogBuilder.dismiss()
                     }
                 } else {
                     val dialogBinding = DataBindingUtil.inflate<AlertDialogCustomBinding>(
                         LayoutInflater.from(this),
                         R.layout.alert_dialog_custom,
                         null,
                         false
                     )
                     dialogBinding.txtAlertTitle.text =
                         resources.getString(R.string.are_you_sure)
                     // The message shows the country and currency in the UI language; with "en" it
                     // is strCountryNameEn + " (" + strCurrencyCodeEn + ")", and with any other
                     // value it uses the Arabic fields.
                     if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "en") {
                         dialogBinding.txtAlertMessage.text = resources.getString(
                             R.string.set_location_alert,
                             Global.strCountryNameEn + " (" + Global.strCurrencyCodeEn + ")"
                         )
                     } else {
                         dialogBinding.txtAlertMessage.text = resources.getString(
                             R.string.set_location_alert,
                             Global.strCountryNameAr + " (" + Global.strCurrencyCodeAr + ")"
                         )
                     }
                     dialogBinding.txtPositive.text = resources.getString(R.string.yes)
                     dialogBinding.txtNegative.text = resources.getString(R.string.no)

                     dialogBinding.txtAlertTitle.typeface = Global.fontMedium
                     dialogBinding.txtAlertMessage.typeface = Global.fontRegular
                     dialogBinding.txtPositive.typeface = Global.fontSemiBold
                     dialogBinding.txtNegative.typeface = Global.fontRegular

                     val dialogBuilder = AlertDialog.Builder(this).setView(dialogBinding.root).show()
                     val width =  resources.displayMetrics.widthPixels - 200
                     dialogBuilder.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                     dialogBuilder.window?.setBackgroundDrawable(resources.getDrawable(R.color.transparent))
                     dialogBuilder.setCancelable(false)

                     // Same save and restart as the logged-out path, except that the cart and
                     // wishlist tables are kept.
                     dialogBinding.txtPositive.setOnClickListener {
                         dialogBuilder.dismiss()

                         Global.saveStringInSharedPref(this, Constants.PREFS_STORE_CODE, Global.strStoreCode)
                         Global.saveStringInSharedPref(this, Constants.PREFS_COUNTRY_FLAG, Global.strCountryFlag)
                         Global.saveStringInSharedPref(this, Constants.PREFS_CURRENCY_EN, Global.strCurrencyCodeEn)
                         Global.saveStringInSharedPref(this, Constants.PREFS_CURRENCY_AR, Global.strCurrencyCodeAr)
                         Global.saveStringInSharedPref(this, Constants.PREFS_COUNTRY_EN, Global.strCountryNameEn)
                         Global.saveStringInSharedPref(this, Constants.PREFS_COUNTRY_AR, Global.strCountryNameAr)

                         val intent = Intent(this, MainActivity::class.java)
                         intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                         startActivity(intent)
                         finish()
                     }
                     dialogBinding.txtNegative.setOnClickListener {
                         dialogBuilder.dismiss()
                     }
                 }

             }
        }
    }

    //StoreList
    private fun getStoreListing() {
        // When getConnectivityStatus returns 0 no request is made, and the list stays empty with
        // no message.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            showProgressDialog(this)
            // The lang query comes from the saved language; the request runs on the io scheduler
            // and the results arrive on the main thread, so the handlers can update views.
            disposable = Global.apiService.getStores("stores?lang=" + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).subscribe( { result ->
                if (result != null) {
                    hideProgressDialog()
                    if (result.status == 200

                    ) {
                        // Resets the pending store and currency codes to the saved values before
                        // the list is shown.
                        Global.strStoreCode= Global.getStringFromSharedPref(this,Constants.PREFS_STORE_CODE)
                        Global.strCurrencyCodeEn = Global.getStringFromSharedPref(this,Constants.PREFS_CURRENCY_EN)
                        Global.strCurrencyCodeAr = Global.getStringFromSharedPref(this,Constants.PREFS_CURRENCY_AR)

                        // The list holder is shown only after a status-200 response and hidden
                        // when the server reports another status.
                        binding.relMainHolder.visibility = View.VISIBLE
                        arrListStoreData = result.data
                        adapterFilterStore =
                            FilterStoreAdapter(this, arrListStoreData, onStoreUpdateClicked)
                        binding.rvFilterStores.adapter = adapterFilterStore
                    } else {
                        binding.relMainHolder.visibility = View.GONE
                        Global.showSnackbar(
                            this,
                            result.message
                        )
                    }
                } else {
                    // A null result and a failed request both hide the loader and show the same
                    // generic error.
                    hideProgressDialog()
                    Global.showSnackbar(
                        this, resources.getString(
                            R.string.error
                        ))
                }
            }, { error ->
                hideProgressDialog()
                Global.showSnackbar(
                    this, resources.getString(
                        R.string.error
                    ))
            })
        }
    }

    @SuppressLint("InflateParams")
    fun showProgressDialog(activity: Activity) {
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_loading, null)

        // Each call creates a new Dialog and replaces the field, so hideProgressDialog only
        // reaches the most recent one.
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(view)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
        // Back can dismiss the loader, but a touch outside it cannot.
        progressDialog.setCancelable(true)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    private val onStoreUpdateClicked = object : UpdateStoreItemEvent {
        // Keeps exactly one row selected: with three rows and position 1 the flags become false,
        // true, false. The flag falls back to "" when the row has none, and the adapter then
        // redraws every row.
        override fun onStoreUpdateClicked(position: Int, type: String) {
            if (adapterFilterStore != null && arrListStoreData != null) {
                for (i in 0 until arrListStoreData!!.size) {
                    arrListStoreData!![i].selected = i == position
                }
                Global.strCountryFlag = arrListStoreData?.get(position)?.flag ?: ""
                adapterFilterStore!!.notifyDataSetChanged()
            }
        }
    }
    /**
     * The Up arrow first hides the keyboard if a view has focus, then sends a back event, so the
     * callback from onBackPressCallBack clears Global and finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return if (id == android.R.id.home) {
            val view = this.currentFocus
            if (view != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            onBackPressedDispatcher.onBackPressed()
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }
    /**
     * Enabled from the start, it replaces the default back action; it clears the unsaved pick in
     * Global but leaves the saved preferences unchanged.
     */
    private fun onBackPressCallBack() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                      Global.strCountryNameEn = ""
                     Global.strCountryFlag =  ""
                    Global.strStoreCode = ""
                    Global.strCurrencyCodeEn = ""
                    Global.strCurrencyCodeAr = ""
                    Global.strCountryNameAr = ""
                    finish()
                }
            })
    }
    /**
     * Disposes the request and closes the loader only if showProgressDialog ever created it.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        if (::progressDialog.isInitialized) {
            hideProgressDialog()
        }
    }
}
