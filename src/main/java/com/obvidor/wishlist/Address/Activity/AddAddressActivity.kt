/*
 * Collects a shipping address in a form, either blank for a new address or prefilled from a
 * serialized address in the intent, and posts it to an add-address or update-address endpoint.
 * onCreate binds the layout, reads intent extras and shared-preference settings, loads the country
 * list to settle the phone code, country id and ID-number rule, then wires the click handlers.
 * Country, governorate, area and block are picked in that order through bottom-sheet dialogs that
 * fetch their lists over RxJava. Results delivered to resultLauncher clear every level below the
 * one changed. validation() checks the fields in a fixed order, then calls editAddressApi or
 * addAddressApi, whose success response decides the result code or the next screen.
 */
package com.obvidor.wishlist.Address.Activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.obvidor.wishlist.Address.Model.AddAddressDataModel
import com.obvidor.wishlist.Address.Model.AddressListingDataModel
import com.obvidor.wishlist.Address.Model.AreaListDataModel
import com.obvidor.wishlist.Address.Model.BlockListDataModel
import com.obvidor.wishlist.Address.Model.CountryListDataModel
import com.obvidor.wishlist.Address.Model.StateListDataModel
import com.obvidor.wishlist.Checkout.Activity.CheckoutActivity
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemDefaultAddressModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityAddAddressBinding
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.AppNavigation.navigateToCountryList
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale

/**
 * Selections are held as string ids, and the empty string means nothing is picked at that level.
 * The click handlers in onClickListeners rely on this to send the user to the first level that is
 * still unset.
 */
class AddAddressActivity : BaseActivity() {

    lateinit var binding: ActivityAddAddressBinding
    /**
     * Assigned only in edit mode by isEditAddress(). Reading it in add mode throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editAddressDataModel: AddressListingDataModel
    /**
     * Assigned only when the intent carries "checkoutData". addAddressApi reads it only in the
     * branch that checks for that same extra.
     */
    private lateinit var checkoutDataModel: CheckoutItemDataModel
    private var addAddressDataModel: AddAddressDataModel? = null
    private var isEditAddress = false
    private var isFromCheckoutChangeAddress: Boolean = false
    /**
     * When true, validation rejects an empty ID-number field. It is refreshed from the country
     * data returned to resultLauncher and from getCountryList.
     */
    private var isIDMandatory: Boolean = false
    var strStateID: String = ""
    var strAreaID: String = ""
    var strBlockID: String = ""
    /**
     * Starts non-empty, so before any country is loaded the governorate, area and block handlers
     * open their dialogs instead of redirecting to the country picker. getCountryList replaces it
     * in add mode when the store code matches a country's iso.
     */
    var strCountryID: String = "114"
    private var strCountryName: String = ""

    /**
     * "0" makes the landmark optional. validation treats any other value as required.
     */
    private var strLandmarkRequired: String = ""
    private var strAddressID: String = ""
    private var strLocationType: String = ""
    private var strOrderId: String = ""
    /**
     * Holds "1" or "0" once the switch is toggled or edit data is loaded. editAddressApi parses it
     * with toInt, and edit mode always sets it first in setDataFromEditAddress.
     */
    private var strIsDefault: String = ""
    /**
     * Sent with add-address requests. It stays empty unless the intent carries a non-null
     * "strOrderID".
     */
    private var strOrderID: String = ""
    private var isFromCart: Boolean = false
    /**
     * Holds the bare dialling code. The on-screen field shows the same value with a leading "+".
     */
    private var strPhoneCode = ""
    private lateinit var progressDialog: Dialog
    /**
     * Each of these flags is "1" when that address level exists for the current parent selection.
     * validation only demands a level when its flag is "1", so an empty flag means the level is
     * not checked.
     */
    private var isHasStates = ""
    private var isHasAreas = ""
    private var isHasBlock = ""
    /**
     * Recomputed whenever the country changes: from the country id in the resultLauncher callback
     * and in setDataFromEditAddress, and from the iso code in getCountryList.
     */
    private var isCountryKuwaitOrSaudi = false
    /**
     * Holds only the most recently stored subscription. onDestroy disposes that one.
     */
    private var disposable: Disposable? = null
    /**
     * The four lists are cleared and refilled only on a successful, non-empty response, then
     * handed to the open dialog's callback. An empty response leaves the previous contents in
     * place.
     */
    var arrListCountry: ArrayList<CountryListDataModel> = arrayListOf()
    var arrListState: ArrayList<StateListDataModel> = arrayListOf()
    var arrListArea: ArrayList<AreaListDataModel> = arrayListOf()
    var arrListBlock: ArrayList<BlockListDataModel> = arrayListOf()

    /**
     * Registered in a property initializer, so registration runs at construction, before the
     * activity is started, as the Activity Result API requires. The result code picks the level:
     * 103 country, 100 governorate, 101 area, 102 block, and 104 is handled separately at the end.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 103 && result.data != null) {
            // Lowercases the name and then titlecases its first character, so "KUWAIT" is shown as
            // "Kuwait".
            binding.edtCountry.setText(result.data?.getStringExtra("country_name").toString().lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
            strCountryName = result.data?.getStringExtra("country_name") ?: ""
            // The comparison is case-sensitive, so a returned name of "Kuwait" also clears the
            // phone-number filters.
            if (strCountryName != "KUWAIT") binding.edtPhoneNo.filters = arrayOf()
            if (result.data != null && result.data?.hasExtra("phone_code") == true) {
                binding.edtPhoneCode.setText("+${result.data?.getStringExtra("phone_code")}")
                // Stores the code without the "+" that the field above displays.
                strPhoneCode = result.data?.getStringExtra("phone_code")!!
            }
            if (result.data != null && result.data?.hasExtra("is_landmark_required") == true) {
                strLandmarkRequired = result.data?.getStringExtra("is_landmark_required")
                    ?: ""
                if (strLandmarkRequired == "0") {
                } else {
                }
            }
            // The lower levels are reset only when country_id is non-empty. Without it, the name
            // and phone code update but the old governorate, area and block ids remain.
            if (!result.data?.getStringExtra("country_id").isNullOrEmpty()) {
                strCountryID = result.data?.getStringExtra("country_id")!!
                isHasStates = result.data?.getStringExtra("gov_has") ?: ""
                // A missing is_id_mandatory extra defaults to mandatory, and any value other than
                // "0" is also mandatory.
                isIDMandatory = if (result.data != null && result.data?.hasExtra("is_id_mandatory") == true) {
                    result.data?.getStringExtra("is_id_mandatory") != "0"
                } else {
                    true
                }
                // The governorate row is shown only when gov_has is exactly "1".
                binding.clGovernate.isVisible = isHasStates == "1"
                isCountryKuwaitOrSaudi = strCountryID == "174" || strCountryID == "187"
                setFieldsVisibility()
                // Clearing the lower levels stops ids from the previous country from being
                // submitted. Resetting isHasAreas and isHasBlock to "" lifts the area and block
                // checks in validation until a new governorate is picked.
                binding.edtGovernate.setText("")
                binding.edtTown.setText("")
                binding.edtBlock.setText("")
                strStateID = ""
                strAreaID = ""
                strBlockID = ""
                isHasAreas = ""
                isHasBlock = ""
            }

        } else if (result.resultCode == 100 && result.data != null) {

            // Governorate pick (code 100). The name is shown even when no state_id arrives, but
            // the ids and flags change only when one does.
            binding.edtGovernate.setText(result.data?.getStringExtra("state_name").toString())
            if (!result.data?.getStringExtra("state_id").isNullOrEmpty()) {
                strStateID = result.data?.getStringExtra("state_id")!!
                isHasAreas = result.data?.getStringExtra("state_has") ?: ""

                binding.edtTown.setText("")
                binding.edtBlock.setText("")
                // Both the town row and the block row follow state_has. The block row can be
                // hidden again by the area pick below, which applies area_has.
                binding.clTown.isVisible = isHasAreas == "1"
                binding.clBlock.isVisible = isHasAreas == "1"
                strAreaID = ""
                strBlockID = ""
                isHasBlock = ""
            }
        } else if (result.resultCode == 101 && result.data != null) {

            // Area pick (code 101). A new area clears only the block, since country and
            // governorate stay valid.
            binding.edtTown.setText(result.data?.getStringExtra("area_name") ?: "")
            if (!result.data?.getStringExtra("area_id").isNullOrEmpty()) {
                strAreaID = result.data?.getStringExtra("area_id")!!
                isHasBlock = result.data?.getStringExtra("area_has") ?: ""
                binding.clBlock.isVisible = isHasBlock == "1"
                binding.edtBlock.setText("")
                strBlockID = ""
            }
        } else if (result.resultCode == 102 && result.data != null) {
            // Block pick (code 102) is the last level, so nothing below it needs resetting.
            binding.edtBlock.setText(result.data?.getStringExtra("block_name").toString())
            if (!result.data?.getStringExtra("block_id").isNullOrEmpty()) {
                strBlockID = result.data?.getStringExtra("block_id")!!
            }
        }
        // This check is its own if rather than part of the chain above. It copies the country_id
        // extra into strPhoneCode and leaves the country id and the phone-code field unchanged.
        if (result.resultCode == 104 && result.data != null) {

            if (!result.data?.getStringExtra("country_id").isNullOrEmpty()) {
                strPhoneCode = result.data?.getStringExtra("country_id")!!
            }
        }
    }

    /**
     * Order matters here. The binding must exist before initializeFields touches views, and
     * isEditAddress runs after it so saved address data overrides the country name, landmark rule
     * and country text taken from preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address)
        initializeFields()
        isEditAddress()
        onClickListeners()
    }

    /**
     * Replaces every existing filter on the field with a single length filter.
     */
    fun EditText.setMaxLength(maxLength: Int) {
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
    /**
     * Reads the intent extras, seeds the country text and landmark rule from the language-specific
     * preference, and attaches listeners to the phone field, the continue button and the default
     * switch.
     */
    private fun initializeFields() {

        if (intent.hasExtra("checkoutData")) {
            checkoutDataModel = Extensions.getSerializable(intent, "checkoutData", CheckoutItemDataModel::class.java)!!
        }
        isFromCheckoutChangeAddress = intent.hasExtra("isFromCheckoutChangeAddress") &&
                intent.getStringExtra("isFromCheckoutChangeAddress") == "yes"

        val orderId = intent.getStringExtra("orderId")

        // An absent or empty orderId extra both become "".
        if (intent.hasExtra("orderId") && !orderId.isNullOrEmpty()) {
            strOrderId = intent.getStringExtra("orderId")!!
        } else {
            strOrderId = ""
        }
        if (intent.hasExtra("strOrderID") && intent.getStringExtra("strOrderID") != null) {
            strOrderID = intent.getStringExtra("strOrderID")!!
        }
        println("here it id $strCountryID")
        if (intent.hasExtra("isFromCart")) {
            isFromCart = intent.getBooleanExtra("isFromCart", false)
        }
        // The shipping-status row is shown only when the caller passes isFromCart = true.
        binding.relShippingStatus.visibility = if (isFromCart == true) View.VISIBLE else View.GONE

        // The "en" language reads the English country preference; every other language reads the
        // Arabic one.
        if (Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_LANGUAGE) == "en") {
            binding.edtCountry.setText(Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_COUNTRY_EN).lowercase(Locale.getDefault()).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
            // The name is uppercased, so "Kuwait" becomes "KUWAIT", which matches the
            // case-sensitive checks in the phone watcher and in validation. The Arabic branch
            // never sets strCountryName, so those checks stay off unless edit data or a country
            // result sets it.
            strCountryName = Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_COUNTRY_EN).uppercase(Locale.getDefault()).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            // Requires an exact "Kuwait" match; any other stored spelling leaves the landmark
            // optional.
            if (Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_COUNTRY_EN) == "Kuwait") {
                strLandmarkRequired = "1"
            } else {
                strLandmarkRequired = "0"
            }
        } else {
            binding.edtCountry.setText(Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_COUNTRY_AR))
            if (Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_COUNTRY_AR) == "الكويت") {
                strLandmarkRequired = "1"
            } else {
                strLandmarkRequired = "0"
            }
        }


        // The 8-character cap is set on the first edit once strCountryName is exactly "KUWAIT".
        // Picking another country (code 103) removes it.
        binding.edtPhoneNo.addTextChangedListener(object : TextWatcher {
            // Each edit re-applies the 8-character filter while the name is "KUWAIT". Because
            // setMaxLength replaces all filters, this is the only filter left on the field.
            override fun afterTextChanged(editable: Editable?) {
                if (strCountryName == "KUWAIT"){
                    binding.edtPhoneNo.setMaxLength(8)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })


        binding.btnContinue.setOnClickListener {
            validation()
        }

        // The switch writes "1" or "0". validation does not check this value.
        binding.switchBtnMakeDefault.setOnCheckedChangeListener { _, isChecked ->
            strIsDefault = if (isChecked) "1" else "0"
        }
    }

    /**
     * The first failing condition shows its snackbar and stops, so the user sees one error at a
     * time, in field order. For example, a 7-digit phone number fails the length check before the
     * country is looked at, and a blank street is only reported once the phone and all required
     * location levels pass.
     */
    private fun validation() {
        when {
            binding.edtFirstName.text.isEmpty() -> Global.showSnackbar(this@AddAddressActivity, getString(R.string.invalid_name))
            binding.edtLastName.text.isEmpty() -> Global.showSnackbar(this@AddAddressActivity, getString(R.string.invalid_last_name))
            binding.edtPhoneNo.text.isEmpty() -> Global.showSnackbar(this@AddAddressActivity, getString(R.string.error_enter_phone_no))
            // Every country needs at least 8 digits. Kuwait is limited further, to exactly 8, in
            // the else branch below.
            binding.edtPhoneNo.text.toString().length < 8 -> Global.showSnackbar(this@AddAddressActivity, getString(R.string.incorrect_mob_num))
            binding.edtCountry.text.isEmpty() -> Global.showSnackbar(this@AddAddressActivity, getString(R.string.incorrect_country))
            // Governorate, area and block are checked only when their flags are "1", so a country
            // without states skips all three.
            isHasStates == "1" && binding.edtGovernate.text.isEmpty() -> Global.showSnackbar(this@AddAddressActivity, getString(R.string.incoorect_governorate))
            isHasAreas == "1" && binding.edtTown.text.isEmpty() -> Global.showSnackbar(this@AddAddressActivity, getString(R.string.incorrect_area))
            isHasBlock == "1" && binding.edtBlock.text.isEmpty() -> Global.showSnackbar(this@AddAddressActivity, getString(R.string.incorrect_block))
            binding.edtStreet.text.isEmpty() -> Global.showSnackbar(this@AddAddressActivity, getString(R.string.incorrect_street_add))
            binding.edtHouse.text.isEmpty() -> Global.showSnackbar(this@AddAddressActivity, getString(R.string.error_house_building))
            // Any landmark flag other than "0" makes the landmark required.
            strLandmarkRequired != "0" && binding.edtLandmark.text.isEmpty() -> Global.showSnackbar(this@AddAddressActivity, getString(R.string.error_landmark))
            isIDMandatory && binding.edtIDNo.text.isEmpty() -> {
                Global.showSnackbar(this@AddAddressActivity, getString(R.string.invalid_customer_id_number))
            }
            else -> {
                // Exactly 8 digits are needed for "KUWAIT", so a 9-digit number passes the
                // minimum-length check above but is stopped here before any request is sent.
                if (strCountryName == "KUWAIT"){
                    if(binding.edtPhoneNo.text.toString().length != 8){
                        Global.showSnackbar(this@AddAddressActivity, getString(R.string.incorrect_mob_num))
                        return
                    }
                }

                // isEditAddress chooses the endpoint. Both calls return at once when offline, with
                // no message.
                if (isEditAddress) {
                    editAddressApi()
                } else {
                    addAddressApi()
                }
            }
        }
    }

    /**
     * Each location picker redirects to the first unset level above it. For example, with a
     * country set but no governorate, tapping the town row acts as a tap on the governorate row.
     */
    private fun onClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }

        // The full country list (with phone codes) answers through resultLauncher (code 103).
        binding.viewPhoneCode.setOnClickListener { navigateToCountryList(resultLauncher) }
        // The dialog opens with its skeleton showing. getCountryList() then delivers the list and
        // hides the skeleton through Dialogs.selectCountryResult.
        binding.viewCountry.setOnClickListener {
            // Passes the activity's strName field as the dialog's current pick, with a listener
            // object built around this activity.
            Dialogs.showAreaCountryBottomSheetDialog(this@AddAddressActivity, strName, "Country", AddressCountryListener(this@AddAddressActivity))
            Dialogs.selectCountryResult?.onSkeletonShow(true)
            getCountryList()
        }
        // With no country id, this simulates a country tap instead of loading states.
        binding.viewGovernate.setOnClickListener {
            if (strCountryID.isEmpty()) {
                binding.viewCountry.performClick()
            } else {
                Dialogs.showAreaCountryBottomSheetDialog(this@AddAddressActivity, strStateName, "State", AddressStateListener(this@AddAddressActivity))
                Dialogs.selectCountryResult?.onSkeletonShow(true)
                getGovList(strCountryID)
            }
        }

        // Checks the country id first and then the state id, falling back to the nearest unset
        // level before loading areas for strStateID.
        binding.viewTownCity.setOnClickListener {
            if (strCountryID.isEmpty()) {
                binding.viewCountry.performClick()
            } else if (strStateID.isEmpty()) {
                binding.viewGovernate.performClick()
            } else {
                Dialogs.showAreaCountryBottomSheetDialog(this@AddAddressActivity, strAreaName, "Area", AddressAreaListener(this@AddAddressActivity))
                Dialogs.selectCountryResult?.onSkeletonShow(true)
                getAreaList(strStateID)
            }
        }
        // The block picker walks the whole chain: country, then governorate, then area. Blocks are
        // loaded only once all three ids are set.
        binding.viewBlock.setOnClickListener {
            if (strCountryID.isEmpty()) {
                binding.viewCountry.performClick()
            } else if (strStateID.isEmpty()) {
                binding.viewGovernate.performClick()
            } else if (strAreaID.isEmpty()) {
                binding.viewTownCity.performClick()
            } else {
                Dialogs.showAreaCountryBottomSheetDialog(this@AddAddressActivity, strBlockName, "Block", AddressBlockListener(this@AddAddressActivity))
                Dialogs.selectCountryResult?.onSkeletonShow(true)
                println("here is id $strAreaID")
                getBlockList(strAreaID)
            }
        }
    }

    /**
     * These public fields hold the names shown as the current pick in each bottom sheet.
     */
    var strName = ""
    var strStateName = ""
    var strAreaName = ""
    var strBlockName = ""
    var selectCountryId = ""
    var selectStateId = ""
    var selectAreaId = ""


    /**
     * This no-argument overload feeds the country bottom sheet. When offline, nothing is fetched
     * and the dialog keeps its skeleton.
     */
    private fun getCountryList() {
        if (NetworkUtil.getConnectivityStatus(this@AddAddressActivity) == 0) {
        } else {
            // The method name is a relative path with the language as a query parameter, which the
            // API service takes as the request path.
            val methodName = "country?lang=${Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_LANGUAGE)}"
            disposable = Global.getApiService().getCountryList(methodName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    if (model != null) {
                        if (model.status == 200) {
                            if (model.data != null) {
                                // A null or empty data list leaves the sheet on its skeleton with
                                // no message. A non-200 status shows the server's message.
                                if (model.data.isNotEmpty()) {
                                    arrListCountry.clear()
                                    arrListCountry.addAll(model.data)
                                    Dialogs.selectCountryResult?.onSelectCountry(arrListCountry)
                                    Dialogs.selectCountryResult?.onSkeletonShow(false)
                                }
                            }
                        } else
                            Global.showSnackbar(this@AddAddressActivity, model.message)
                    } else
                        Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                }) { _ ->
                    Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                }
        }
    }

    /**
     * Loads governorates for the given country id into the state sheet.
     */
    private fun getGovList(countryId: String) {
        if (NetworkUtil.getConnectivityStatus(this@AddAddressActivity) == 0) {
        } else {
            val methodName = "state?lang=${Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_LANGUAGE)}&country_id=$countryId"
            disposable = Global.getApiService().getStateList(methodName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    hideProgressDialog()
                    if (model != null) {
                        if (model.status == 200) {
                            if (model.data != null) {
                                if (model.data.isNotEmpty()) {
                                    arrListState.clear()
                                    arrListState.addAll(model.data)
                                    Dialogs.selectCountryResult?.onSelectState(arrListState)
                                    Dialogs.selectCountryResult?.onSkeletonShow(false)
                                }
                            }
                        } else
                            Global.showSnackbar(this@AddAddressActivity, model.message)
                    } else
                        Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                }) { _ ->
                    Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                }
        }
    }

    /**
     * Loads areas for the given state id. It has the same null, status and empty-list handling as
     * the other list loaders.
     */
    private fun getAreaList(stateId: String) {
        if (NetworkUtil.getConnectivityStatus(this@AddAddressActivity) == 0) {
        } else {
            val methodName = "area?lang=${Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_LANGUAGE)}&state_id=$stateId"
            disposable = Global.getApiService().getAreaList(methodName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    hideProgressDialog()
                    if (model != null) {
                        if (model.status == 200) {
                            if (model.data != null) {
                                if (model.data.isNotEmpty()) {
                                    arrListArea.clear()
                                    arrListArea.addAll(model.data)
                                    Dialogs.selectCountryResult?.onSelectArea(arrListArea)
                                    Dialogs.selectCountryResult?.onSkeletonShow(false)
                                }
                            }
                        } else
                            Global.showSnackbar(this@AddAddressActivity, model.message)
                    } else
                        Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                }) { _ ->
                    Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                }
        }
    }

    /**
     * Blocks come from the "sector" path, filtered by area_id.
     */
    private fun getBlockList(areaId: String) {
        if (NetworkUtil.getConnectivityStatus(this@AddAddressActivity) == 0) {
        } else {
            val methodName = "sector?lang=${Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_LANGUAGE)}&area_id=$areaId"
            disposable = Global.getApiService().getBlockList(methodName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    hideProgressDialog()
                    if (model != null) {
                        if (model.status == 200) {
                            if (model.data != null) {
                                if (model.data.isNotEmpty()) {
                                    arrListBlock.clear()
                                    arrListBlock.addAll(model.data)
                                    Dialogs.selectCountryResult?.onSelectBlock(arrListBlock)
                                    Dialogs.selectCountryResult?.onSkeletonShow(false)
                                }
                            }
                        } else
                            Global.showSnackbar(this@AddAddressActivity, model.message)
                    } else
                        Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                }) { _ ->
                    Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                }
        }
    }

    /**
     * Posts the new address with positional arguments whose order must match the API service's
     * declaration. The phone number fills two slots, and two slots are sent as empty strings. On
     * success, one of three exits follows, depending on how the screen was opened.
     */
    private fun addAddressApi() {
        if (NetworkUtil.getConnectivityStatus(this@AddAddressActivity) == 0) {
        } else {
            // The loader is shown before subscribing. Every response and error path hides it.
            showProgressDialog(this)
            Global.getApiService().addAddressUser(
                Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_USER_ID),
                binding.edtFirstName.text.toString(),
                binding.edtLastName.text.toString(),
                binding.edtIDNo.text.toString(),
                strCountryID,
                strStateID,
                strAreaID,
                strBlockID,
                binding.edtStreet.text.toString(),
                binding.edtHouse.text.toString(),
                strPhoneCode,
                binding.edtPhoneNo.text.toString(),
                binding.edtPhoneNo.text.toString(),
                "",
                binding.edtNotes.text.toString(),
                "",
                binding.edtAvenue.text.toString(),
                binding.edtLandmark.text.toString(),
                binding.edtFlat.text.toString(),
                binding.edtFloor.text.toString(),
                strOrderID,
                strIsDefault,
                "add-address?lang=${Global.getStringFromSharedPref(
                    this@AddAddressActivity,
                    Constants.PREFS_LANGUAGE
                )}&store=${
                    Global.getStringFromSharedPref(
                        this@AddAddressActivity,
                        Constants.PREFS_STORE_CODE
                    )
                }"
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    hideProgressDialog()
                    if (model != null) {
                        if (model.status == 200) {

                            // When the screen was opened to change the checkout address, the saved
                            // address goes back to the caller under result code 101.
                            if (isFromCheckoutChangeAddress) {
                                val intent = Intent()
                                intent.putExtra("shipToThisAddData", model.data)
                                setResult(101, intent)
                                finish()
                            } else if (intent.hasExtra("checkoutData")) {
                                if (model.data != null) {
                                    // Built field by field from the response, in constructor
                                    // order. The building value fills two slots and two slots get
                                    // "".
                                    val defaultAddressSelected = CheckoutItemDefaultAddressModel(
                                        model.data.address_id,
                                        model.data.first_name,
                                        model.data.last_name,
                                        model.data.area_name,
                                        model.data.governorate_name,
                                        Extensions.asString(model.data.country_id),
                                        model.data.country_name,
                                        model.data.phonecode,
                                        model.data.block_id,
                                        model.data.block_name,
                                        model.data.street,
                                        model.data.building,
                                        "",
                                        model.data.mobile_number,
                                        model.data.alt_phone_number,
                                        model.data.location_type,
                                        model.data.notes,
                                        model.data.cod_cost,
                                        model.data.is_cod_enable,
                                        model.data.vat_charges,

                                        model.data.addressline_1,
                                        model.data.avenue,
                                        model.data.flat,


                                        model.data.floor,
                                        model.data.building,

                                        model.data.landmark,
                                        model.data.id_number,
                                        ""
                                    )
                                    // If the response data is null, the checkout data is forwarded
                                    // with its previous default address.
                                    checkoutDataModel.default_address = defaultAddressSelected
                                }
                                val intent =
                                    Intent(this@AddAddressActivity, CheckoutActivity::class.java)
                                intent.putExtra("checkoutData", checkoutDataModel)
                                // Passes the cart id so the next checkout screen has the order id.
                                intent.putExtra("strOrderID", checkoutDataModel.cart?.id)
                                startActivity(intent)
                                finish()
                            } else {
                                Global.showSnackbar(this@AddAddressActivity, getString(R.string.add_successfully_added))
                                val intent = Intent()
                                // Plain add: the caller receives result code 104 with an empty
                                // intent.
                                setResult(104, intent)
                                finish()
                            }
                        } else Global.showSnackbar(this@AddAddressActivity, model.message!!)
                    } else {
                        // The loader is hidden here as well as at the top of the callback. The
                        // second call does nothing, because of the isShowing guard.
                        hideProgressDialog()
                        Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                    }
                }) { throwable ->
                    hideProgressDialog()
                    println("ERROR - Add Address Ws :   " + throwable.localizedMessage  )
                    Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                }
        }
    }

    /**
     * This startup overload shows the loader and scans every country whose iso equals the stored
     * store code. In add mode (setData true) it fills the phone code, country id, states flag and
     * ID rule from that country. In edit mode (setData false) it updates only the ID rule, and
     * only when the store country's id equals the saved countryId.
     */
    private fun getCountryList(setData: Boolean, countryId: String?) {
        if (NetworkUtil.getConnectivityStatus(this@AddAddressActivity) == 0) {
        } else {
            showProgressDialog(this@AddAddressActivity)
            val methodName = "country?lang=" + Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_LANGUAGE)
            disposable = Global.getApiService().getCountryList(methodName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    if (model != null) {
                        if (model.status == 200) {
                            if (model.data != null) {
                                if (model.data.isNotEmpty()) {
                                    for (i in model.data.indices) {
                                        // Only countries whose iso matches the stored store code
                                        // are used; the rest of the list is skipped.
                                        if (Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_STORE_CODE) == model.data[i].iso) {

                                            if (!isEditAddress) {
                                                // In add mode the store country's id replaces the
                                                // default, and a null id becomes "0".
                                                strCountryID = model.data[i].id?.toString() ?: "0"
                                                // In the English path strCountryName is uppercase,
                                                // so this equality holds only if the server sends
                                                // the name in the same case.
                                                if (strCountryName == model.data[i].name) {
                                                    strLandmarkRequired = model.data[i].is_landmark_required ?: ""
                                                }
                                            }
                                            if (setData) {
                                                binding.edtPhoneCode.setText("+" + model.data[i].phonecode)
                                                strPhoneCode = model.data[i].phonecode.toString()
                                                strCountryID = model.data[i].id.toString()
                                                isHasStates = model.data[i].has_states ?: ""
                                                // Unlike the id check in the resultLauncher callback
                                                // and in setDataFromEditAddress, this derives the
                                                // flag from iso codes.
                                                isCountryKuwaitOrSaudi = model.data[i].iso == "QA" || model.data[i].iso == "SA"
                                                isIDMandatory = model.data[i].is_id_mandatory != "0"

                                            } else if (countryId != "" && countryId != "0") {
                                                if (countryId!!.toInt() == model.data[i].id) {
                                                    isCountryKuwaitOrSaudi = model.data[i].iso == "QA" || model.data[i].iso == "SA"
                                                    isIDMandatory = model.data[i].is_id_mandatory != "0"

                                                }
                                            }
                                            // Runs once for each matching country.
                                            setFieldsVisibility()
                                        }
                                    }
                                }
                            }
                        } else
                            Global.showSnackbar(this@AddAddressActivity, model.message)
                    } else
                        Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                    // Hidden after every handled response. The error callback also hides it but
                    // shows no message.
                    hideProgressDialog()
                }) { _ ->
                    hideProgressDialog()
                }
        }
    }

    /**
     * Sends the edited address to update-address. The country id and default flag are parsed with
     * toInt, and the argument order differs from addAddressApi, so each must match its own service
     * method.
     */
    private fun editAddressApi() {
        if (NetworkUtil.getConnectivityStatus(this@AddAddressActivity) == 0) {
        } else {
            showProgressDialog(this)
            disposable = Global.getApiService().editAddress(
                strAddressID,
                Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_USER_ID),
                binding.edtFirstName.text.toString(),
                binding.edtLastName.text.toString(),
                binding.edtIDNo.text.toString(),
                strCountryID.toInt(),
                strStateID,
                strAreaID,
                strBlockID,
                strPhoneCode,
                binding.edtPhoneNo.text.toString(),
                binding.edtStreet.text.toString(),
                binding.edtPhoneNo.text.toString(),
                binding.edtHouse.text.toString(),
                binding.edtNotes.text.toString(),
                strLocationType,
                strIsDefault.toInt(),
                "",
                binding.edtAvenue.text.toString(),
                binding.edtLandmark.text.toString(),
                binding.edtFlat.text.toString(),
                binding.edtFloor.text.toString(),
                "update-address?lang=${Global.getStringFromSharedPref(this@AddAddressActivity, Constants.PREFS_LANGUAGE)}&store=${
                    Global.getStringFromSharedPref(
                        this@AddAddressActivity,
                        Constants.PREFS_STORE_CODE
                    )
                }"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    hideProgressDialog()
                    if (model != null) {
                        if (model.status == 200) {
                            val intent = Intent()
                            // Any successful update ends with result code 1, whatever screen
                            // opened this one.
                            setResult(1, intent)
                            finish()
                        } else Global.showSnackbar(this@AddAddressActivity, model.message)
                    } else {
                        hideProgressDialog()
                        Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                    }
                }) { _ ->
                    hideProgressDialog()
                    Global.showSnackbar(this@AddAddressActivity, getString(R.string.error))
                }
        }
    }

    /**
     * Edit mode requires the extra "isEditAddress" with the exact value "yes". Otherwise the form
     * stays in add mode with the add-address title.
     */
    @SuppressLint("SetTextI18n")
    private fun isEditAddress() {
        if (intent.hasExtra("isEditAddress") && intent.getStringExtra("isEditAddress") == "yes") {
            editAddressDataModel = Extensions.getSerializable(intent, "addressData", AddressListingDataModel::class.java)!!
            isEditAddress = true
            strAddressID = editAddressDataModel.address_id.toString()
            strCountryName = editAddressDataModel.country_name ?: ""
            // The name is lowercased before comparing, so "KUWAIT" and "Kuwait" both make the
            // landmark required.
            strLandmarkRequired = if (editAddressDataModel.country_name.toString().lowercase() == "kuwait") "1" else "0"
            binding.layoutToolbar.txtToolbarHeader.text =
                Extensions.capitaliseEachWord(getString(R.string.edit_address))
            setDataFromEditAddress(editAddressDataModel)
            // setData false keeps the saved phone code and country id. The list is loaded only to
            // settle the ID-number rule.
            getCountryList(false, editAddressDataModel.country_id)
        } else {
            binding.layoutToolbar.txtToolbarHeader.text =
                Extensions.capitaliseEachWord(getString(R.string.add_address))
            // In add mode the "0" id is never read, because the setData branch runs first.
            getCountryList(true, "0")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDataFromEditAddress(editAddressDataModel: AddressListingDataModel) {

        binding.edtFirstName.setText(editAddressDataModel.first_name ?: "")
        binding.edtLastName.setText(editAddressDataModel.last_name ?: "")
        binding.edtPhoneNo.setText(editAddressDataModel.mobile_number ?: "")
        binding.edtPhoneCode.setText("+" + editAddressDataModel.phonecode)
        strPhoneCode = editAddressDataModel.phonecode ?: ""
        binding.edtIDNo.setText(editAddressDataModel.id_number ?: "")
        binding.edtNotes.setText(editAddressDataModel.notes ?: "")
        binding.edtGovernate.setText(editAddressDataModel.governorate_name ?: "")
        strStateID = editAddressDataModel.governorate_id ?: ""
        binding.edtCountry.setText(Extensions.capitalizeFirstChar(editAddressDataModel.country_name.toString().lowercase()))
        strCountryID = editAddressDataModel.country_id ?: ""
        binding.edtTown.setText(editAddressDataModel.area_name ?: "")
        // The town and block rows follow whether the saved names are non-empty. isHasAreas and
        // isHasBlock stay "", so validation does not demand these levels until the user picks them
        // again.
        binding.clTown.isVisible = !editAddressDataModel.area_name.isNullOrEmpty()
        strAreaID = editAddressDataModel.area_id ?: ""
        binding.edtBlock.setText(editAddressDataModel.block_name ?: "")
        binding.clBlock.isVisible = !editAddressDataModel.block_name.isNullOrEmpty()
        strLocationType = editAddressDataModel.location_type ?: ""
        strBlockID = editAddressDataModel.block_id ?: ""
        binding.edtStreet.setText(editAddressDataModel.street ?: "")
        binding.edtHouse.setText(editAddressDataModel.building ?: "")
        binding.edtLandmark.setText(editAddressDataModel.landmark ?: "")
        binding.edtAvenue.setText(editAddressDataModel.avenue ?: "")
        binding.edtFlat.setText(editAddressDataModel.flat ?: "")
        binding.edtFloor.setText(editAddressDataModel.floor ?: "")
        binding.btnContinue.text = resources.getString(R.string.update)
        binding.layoutToolbar.txtToolbarHeader.text =
            Extensions.capitaliseEachWord(resources.getString(R.string.edit_address))
        // is_default() is turned into a string and compared case-insensitively with "yes", so any
        // other value becomes "0".
        strIsDefault = if (editAddressDataModel.is_default().toString().lowercase() == "yes") "1" else "0"
        binding.switchBtnMakeDefault.isChecked = strIsDefault == "1"
        // Uses the same two country ids as the resultLauncher country branch.
        isCountryKuwaitOrSaudi = strCountryID == "174" || strCountryID == "187"
        setFieldsVisibility()
    }

    private fun setFieldsVisibility() {
    }

    /**
     * Each call builds a new dialog and replaces the reference, so hideProgressDialog can dismiss
     * only the most recent one. Cancelling is disabled so the user cannot close it during a
     * request.
     */
    fun showProgressDialog(activity: Activity) {
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(view)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!progressDialog.isShowing)
            progressDialog.show()
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog() {
        // The isInitialized check lets callers run this before any loader has been created.
        if (::progressDialog.isInitialized && progressDialog.isShowing) progressDialog.dismiss()
    }

    /**
     * Handles the toolbar home item. Other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return if (item.itemId == android.R.id.home) {

            // Hide the soft keyboard if a view has focus
            val view: View? = this.currentFocus
            if (view != null) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Disposing stops the last stored subscription's callbacks from touching views after
     * destruction. Dismissing the loader keeps its window from outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        hideProgressDialog()
    }
}
