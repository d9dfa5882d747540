/*
 * Runs a checkout screen: it takes a checkout data model from the launching intent or from a
 * returning address screen, shows the address, bag, price breakdown, wallet and promo rows, then
 * lets the user pick a payment type and place the order. Server calls go through
 * CheckoutViewModel, and their LiveData results are handled by the observers that initObserver
 * registers. An address form with chained country, state, area and block pickers makes its own Rx
 * calls and answers through Dialogs.selectCountryResult. The view model holds shared state
 * (strTotalAmount, strPaymentType, strOldPaymentType, paymentList, coupon and wallet flags) that
 * several handlers read and overwrite, so the total on screen depends on which response arrived
 * last. Results from child screens come back through intentLauncher and are told apart by result
 * code.
 */
package com.obvidor.wishlist.Checkout.Activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.Address.Model.AreaListDataModel
import com.obvidor.wishlist.Address.Model.AreaListResponseModel
import com.obvidor.wishlist.Address.Model.BlockListDataModel
import com.obvidor.wishlist.Address.Model.BlockListResponseModel
import com.obvidor.wishlist.Address.Model.CountryListDataModel
import com.obvidor.wishlist.Address.Model.StateListDataModel
import com.obvidor.wishlist.Address.Model.StateListResponseModel
import com.obvidor.wishlist.Checkout.Adapter.PaymentTypeAdapter
import com.obvidor.wishlist.Checkout.interfaces.PaymentTypeInterface
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Orders.Activity.OrderSummaryActivity
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Payment.PaymentWebActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutNewBinding
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.AppNavigation.navigateToCountryList
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

class CheckoutNewActivity : BaseActivity() {
    lateinit var binding: ActivityCheckoutNewBinding

    /**
     * Holds the subscription from the most recent country, state, area or block request; each new
     * request overwrites it, so only the latest one stays referenced.
     */
    private var disposable: Disposable? = null
    /**
     * Created in initializeFields and read only by callCheckItemStock; touching it before
     * initializeFields runs throws because it is lateinit.
     */
    private lateinit var productsDBHelper: DBHelper
    lateinit var viewModel: CheckoutViewModel
    /**
     * This list and the three below are cleared and refilled by their list handlers, so each holds
     * only the latest server reply, and each is passed as a whole to Dialogs.selectCountryResult.
     */
    var arrListCountry: ArrayList<CountryListDataModel> = ArrayList()
    var arrListState: ArrayList<StateListDataModel> = ArrayList()
    var arrListArea: ArrayList<AreaListDataModel> = ArrayList()
    var arrListBlock: ArrayList<BlockListDataModel> = ArrayList()
    /**
     * This field and the three below are passed as the second argument of
     * showAreaCountryBottomSheetDialog for the country, state, area and block pickers.
     */
    var strName: String = ""
    var strStateName: String = ""
    var strAreaName: String = ""
    var strBlockName: String = ""
    var selectCountryId: String = ""
    var selectStateId: String = ""
    var selectAreaId: String = ""

    // Selects the tapped payment type and updates the COD and delivery rows, the total,
    // and the selected payment icon and label.
    private val paymentTypeEvent = object : PaymentTypeInterface {
        // The position indexes paymentList, which setPaymentMethodsAdapter fills with enabled
        // types only, so it must be within that list's bounds or the !! lookups throw.
        override fun onPaymentClick(position: Int) {

            val activity:Activity = this@CheckoutNewActivity

            // The whole handler is skipped when paymentList is null, so a tap then changes neither
            // the selection nor the totals.
            if(viewModel.paymentList != null) {

                // The previous selection is cleared before the tapped item is marked, which keeps
                // at most one item selected; tapping the already selected item clears it and marks
                // it again.
                val selectedPayment = viewModel.paymentList?.find { it.isItemSelected }
                selectedPayment?.isItemSelected = false

                viewModel.paymentList!![position].isItemSelected = true

                viewModel.adapterPaymentTypes?.notifyDataSetChanged()

                // At this point strPaymentType briefly holds the selected item's type text, not
                // its code, and the button colour check below tests that text; the code is written
                // into strPaymentType at the end of the handler.
                viewModel.strPaymentType = viewModel.paymentList?.find { it.isItemSelected }?.type ?: ""
                viewModel.strPaymentIcon = viewModel.paymentList?.find { it.isItemSelected }?.icon ?: ""

                if(viewModel.strPaymentType.isNotEmpty()) {
                    binding.btnBuyNow.background = ContextCompat.getDrawable(
                        this@CheckoutNewActivity,
                        R.color.btn_color
                    )
                } else {
                    binding.btnBuyNow.background = ContextCompat.getDrawable(
                        this@CheckoutNewActivity,
                        R.color.btn_light_color
                    )
                }

                if(viewModel.paymentList!![position].code == "C") {

                    try {

                        binding.txtDelivery.visibility = View.VISIBLE
                        binding.txtDeliveryValue.visibility = View.VISIBLE

                        // Starts at zero and is replaced in either branch below before it is
                        // displayed.
                        var totalAmount = 0.0

                        // Both branches compute the same total; only the branch without a coupon
                        // also refreshes the delivery row.
                        if(viewModel.isCouponApplied) {
                            if(viewModel.checkoutDataModel != null) {
                                if(viewModel.checkoutDataModel?.cod_cost != null &&
                                    viewModel.checkoutDataModel?.cod_cost!!.isNotEmpty() &&
                                    (viewModel.checkoutDataModel?.cod_cost?.toDouble() ?: 0.0) > 0.0
                                ) {
                                    binding.txtCODValue.text = Global.setPriceWithAddressCurrency(
                                        activity,
                                        viewModel.checkoutDataModel?.cod_cost ?: "",
                                        viewModel.strAddressCurrencyCode.toString())
                                    binding.txtCOD.visibility = View.VISIBLE
                                    binding.txtCODValue.visibility = View.VISIBLE
                                } else {
                                    binding.txtCODValue.text = resources.getString(R.string.free)
                                    binding.txtCOD.visibility = View.GONE
                                    binding.txtCODValue.visibility = View.GONE
                                }
                            } else {
                                binding.txtCODValue.text = resources.getString(R.string.free)
                                binding.txtCOD.visibility = View.GONE
                                binding.txtCODValue.visibility = View.GONE
                            }

                            // strTotalAmount holds no gift charge, so it is added with a receiver name.
                            totalAmount = viewModel.strTotalAmount.toDouble() +  (viewModel.checkoutDataModel?.cod_cost?.toDouble() ?: 0.0) +
                                    (if (viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) 0.0 else Extensions.asDouble(viewModel.checkoutDataModel?.gift_charges))

                            println("Here total amount 666 $totalAmount")

                            // Example: strTotalAmount "10.5", cod_cost "1", gift_charges "2" and a
                            // receiver name set give 10.5 + 1 + 2 = 13.5, formatted in the address
                            // currency.
                            binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                                activity,
                                totalAmount.toString(),
                                viewModel.strAddressCurrencyCode.toString()
                            )
                        } else {
                            // Same COD row rules as the coupon branch: shown only when cod_cost
                            // parses to more than zero, otherwise the text is set to the free
                            // label and both views are hidden.
                            if(viewModel.checkoutDataModel != null) {
                                if(viewModel.checkoutDataModel?.cod_cost != null &&
                                    viewModel.checkoutDataModel?.cod_cost!!.isNotEmpty() &&
                                    (viewModel.checkoutDataModel?.cod_cost?.toDouble() ?: 0.0) > 0.0
                                ) {
                                    binding.txtCODValue.text = Global.setPriceWithAddressCurrency(
                                        activity,
                                        viewModel.checkoutDataModel?.cod_cost ?: "",
                                        viewModel.strAddressCurrencyCode.toString())
                                    binding.txtCOD.visibility = View.VISIBLE
                                    binding.txtCODValue.visibility = View.VISIBLE
                                } else {
                                    binding.txtCODValue.text = resources.getString(R.string.free)
                                    binding.txtCOD.visibility = View.GONE
                                    binding.txtCODValue.visibility = View.GONE
                                }
                            } else {
                                binding.txtCODValue.text = resources.getString(R.string.free)
                                binding.txtCOD.visibility = View.GONE
                                binding.txtCODValue.visibility = View.GONE
                            }
                            // Unlike the COD row, the delivery row stays visible in every case
                            // here; a missing or zero delivery_charges only swaps its value for
                            // the free label.
                            if(viewModel.checkoutDataModel != null) {
                                if(viewModel.checkoutDataModel?.delivery_charges != null &&
                                    viewModel.checkoutDataModel?.delivery_charges!!.isNotEmpty() &&
                                    (viewModel.checkoutDataModel?.delivery_charges?.toDouble() ?: 0.0) > 0.0
                                ) {
                                    binding.txtDeliveryValue.text = Global.setPriceWithAddressCurrency(
                                        activity,
                                        viewModel.checkoutDataModel?.delivery_charges ?: "",
                                        viewModel.strAddressCurrencyCode.toString())
                                    binding.txtDelivery.visibility = View.VISIBLE
                                    binding.txtDeliveryValue.visibility = View.VISIBLE
                                } else {
                                    binding.txtDeliveryValue.text = resources.getString(R.string.free)
                                    binding.txtDelivery.visibility = View.VISIBLE
                                    binding.txtDeliveryValue.visibility = View.VISIBLE
                                }
                            } else {
                                binding.txtDeliveryValue.text = resources.getString(R.string.free)
                                binding.txtDelivery.visibility = View.VISIBLE
                                binding.txtDeliveryValue.visibility = View.VISIBLE
                            }

                            // delivery_charges is displayed above but is not added into this
                            // total. The gift charge is, with a receiver name.
                            totalAmount = viewModel.strTotalAmount.toDouble() +  (viewModel.checkoutDataModel?.cod_cost?.toDouble() ?: 0.0) +
                                    (if (viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) 0.0 else Extensions.asDouble(viewModel.checkoutDataModel?.gift_charges))


                            println("Here total amount 777 $totalAmount")

                            // Shows the same sum as the coupon branch: strTotalAmount plus
                            // cod_cost plus, with a receiver name, the gift charge.
                            binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                                activity,
                                totalAmount.toString(),
                                viewModel.strAddressCurrencyCode.toString()
                            )
                        }
                    } catch (_:Exception) { }
                } else {
                    // For any other code the COD row is hidden and strTotalAmount is shown exactly
                    // as stored, plus the gift charge with a receiver name.
                    binding.txtDelivery.visibility = View.VISIBLE
                    // The delivery row is made visible even though its text is not refreshed here,
                    // so it keeps whatever value the last price update wrote.
                    binding.txtDeliveryValue.visibility = View.VISIBLE

                    binding.txtCOD.visibility = View.GONE
                    binding.txtCODValue.visibility = View.GONE

                    println("Here total amount 888 ${viewModel.strTotalAmount}")

                    // Example: strTotalAmount "10" with no receiver name shows "10" as stored;
                    // with a receiver name and gift_charges "2" it shows "12.0", since asDouble
                    // parses both before adding.
                    binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                        activity,
                        if (viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) viewModel.strTotalAmount
                        else (Extensions.asDouble(viewModel.strTotalAmount) + Extensions.asDouble(viewModel.checkoutDataModel?.gift_charges)).toString(),
                        viewModel.strAddressCurrencyCode.toString()
                    )
                }

                // From here strPaymentType holds the code that btnBuyNow and the place order
                // observer compare; strOldPaymentType keeps a copy so the wallet handlers can
                // restore the choice after managePaymentSection clears strPaymentType.
                viewModel.strPaymentType = viewModel.paymentList!![position].code.toString()
                viewModel.strOldPaymentType = viewModel.paymentList!![position].code.toString()

                // The selected payment summary row takes the icon and type text of the tapped
                // item, which btnReviewOrder later reveals.
                Global.loadImagesUsingCoil(activity, viewModel.paymentList!![position].icon, binding.ivSelectedPayment)
                binding.txtSelectedPayment.text = viewModel.paymentList!![position].type ?: ""
            }
        }

    }
    /**
     * Assigned in the init block so the registration happens while the activity is being
     * constructed, before it is started, which registerForActivityResult requires.
     */
    private lateinit var intentLauncher: ActivityResultLauncher<Intent>

    init {
        // Result code 1 brings back an edited checkout from the address screen; codes 100 to 103
        // bring back a state, area, block or country choice for the address form. The when below
        // runs for every result, and code 1 matches none of its branches.
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result != null) {

                // The store and currency codes are refreshed before the checkout data is drawn, so
                // the prices drawn next already use the returned currency, falling back to the
                // Global values when an extra is missing or empty.
                if (result.resultCode == 1) {

                    if(result.data?.hasExtra("addressStoreCode") == true && result.data?.getStringExtra("addressStoreCode").isNullOrEmpty().not()) {
                        viewModel.strAddressStoreCode = result.data?.getStringExtra("addressStoreCode") ?: ""

                    } else {
                        viewModel.strAddressStoreCode = Global.getStoreCode(this)
                    }

                    if(result.data?.hasExtra("addressCurrencyCode") == true && result.data?.getStringExtra("addressCurrencyCode").isNullOrEmpty().not()) {
                        viewModel.strAddressCurrencyCode = result.data?.getStringExtra("addressCurrencyCode") ?: ""

                    } else {
                        viewModel.strAddressCurrencyCode = Global.getCurrencyCode(this)

                    }

                    // Without a checkoutData extra, the old checkout model and its rendered prices
                    // stay as they were.
                    if(result.data?.hasExtra("checkoutData") == true) {
                        viewModel.checkoutDataModel = result.data?.let { Extensions.getSerializable(it, "checkoutData", CheckoutItemDataModel::class.java) }

                        setCheckoutData()
                        setCartData()
                        setPrice()
                    }

                    // isAddressEmpty is not read from the result, so the value set from the
                    // launching intent decides which address panel is shown.
                    if(viewModel.isAddressEmpty.not()) {
                        setAddressAndTime()
                    } else {
                        binding.clAddShippingAddress.visibility = View.VISIBLE
                        binding.clShippingAddress.visibility = View.GONE

                    }

                }

                when (result.resultCode) {
                    100 -> {

                        // A missing state_name extra is written into the field as the text "null",
                        // since toString is applied to the nullable result.
                        binding.layoutAddAddress.edtGovernate.setText(result.data?.getStringExtra(
                            "state_name"
                        )
                            .toString())
                        // The state_id extra must be present or the !! throws; an empty ID leaves
                        // the previous state ID and the dependent fields untouched.
                        if (result.data?.getStringExtra("state_id")!!.length > 0) {
                            viewModel.strAddressGovernateID =
                                result.data?.getStringExtra("state_id")!!
                            viewModel.isHasAreas = result.data?.getStringExtra("state_has") ?: ""

                            // A new state invalidates the area and block chosen for the old one,
                            // so their texts and IDs are cleared and their rows shown only when
                            // state_has is "1".
                            binding.layoutAddAddress.edtTown.setText("")
                            binding.layoutAddAddress.edtBlock.setText("")

                            binding.layoutAddAddress.clTown.visibility =
                                if (viewModel.isHasAreas == "1") View.VISIBLE else View.GONE
                            binding.layoutAddAddress.clBlock.visibility =
                                if (viewModel.isHasAreas == "1") View.VISIBLE else View.GONE
                            viewModel.strAddressTownCityID = ""
                            viewModel.strAddressBlockID = ""
                        }
                    }
                    101 -> {

                        binding.layoutAddAddress.edtTown.setText(result.data?.getStringExtra(
                            "area_name"
                        )
                            .toString())
                        // Same pattern one level down: a new area clears the block text and ID and
                        // shows the block row only when area_has is "1".
                        if (result.data?.getStringExtra("area_id")!!.length > 0) {
                            viewModel.strAddressTownCityID =
                                result.data?.getStringExtra("area_id")!!
                            viewModel.isHasBlock = result.data?.getStringExtra("area_has") ?: ""

                            binding.layoutAddAddress.edtBlock.setText("")
                            binding.layoutAddAddress.clBlock.visibility =
                                if (viewModel.isHasBlock == "1") View.VISIBLE else View.GONE
                            viewModel.strAddressBlockID = ""
                        }

                    }
                    102 -> {

                        binding.layoutAddAddress.edtBlock.setText(result.data?.getStringExtra(
                            "block_name"
                        )
                            .toString())
                        // A non-empty block_id replaces the stored one; an empty one keeps the
                        // previous ID while the field text still changes.
                        if (result.data?.getStringExtra("block_id")!!.length > 0) {
                            viewModel.strAddressBlockID =
                                result.data?.getStringExtra("block_id")!!
                        }
                    }
                    103 -> {

                        // Example: "KUWAIT" is lowercased to "kuwait" and its first letter
                        // title-cased to give "Kuwait" for the field; strAddressCountryName below
                        // keeps the raw "KUWAIT", which the phone length checks compare against.
                        var countryName: String = result.data?.getStringExtra(
                            "country_name"
                        )
                            .toString().lowercase()
                        // Capitalize the first letter of the country name
                        if (countryName.isNotEmpty()) {
                            countryName =
                                countryName[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + countryName.substring(
                                    1
                                )
                        }

                        binding.layoutAddAddress.edtCountry.setText(countryName)
                        viewModel.strAddressCountryName = result.data?.getStringExtra("country_name")!!

                        // The phone code field shows the code with a leading "+", while
                        // strAddressPhoneCode keeps it without.
                        if(result.data?.hasExtra("phone_code") == true) {
                            binding.layoutAddAddress.edtPhoneCode.setText("+"+ result.data?.getStringExtra("phone_code"))
                            viewModel.strAddressPhoneCode = result.data?.getStringExtra("phone_code")!!
                        }

                        if(result.data?.hasExtra("is_landmark_required") == true) {
                            viewModel.strLandmarkRequired = result.data?.getStringExtra("is_landmark_required")!!

                            // A value of "0" makes the landmark optional and picks the plain
                            // label; any other value picks the starred label, and
                            // addAddressValidation then requires the landmark field.
                            if(viewModel.strLandmarkRequired == "0") {
                                binding.txtLandmark.text = resources.getString(R.string.landmark_label)

                            } else {
                                binding.txtLandmark.text = resources.getString(R.string.landmarkstar_label)

                            }

                        }

                        // The country_id extra must be present or the !! throws; only a non-empty
                        // ID resets the states flag, the ID requirement and the lower levels.
                        if (result.data?.getStringExtra("country_id")!!.length > 0) {
                            viewModel.strAddressCountryID =
                                result.data?.getStringExtra("country_id")!!
                            viewModel.isHasStates = result.data?.getStringExtra("gov_has") ?: ""
                            // A missing is_id_mandatory extra counts as mandatory; when present,
                            // any value but "0" is mandatory.
                            viewModel.isIDMandatory = if(result.data?.hasExtra("is_id_mandatory") == true) result.data?.getStringExtra("is_id_mandatory") != "0" else true
                            viewModel.isCountryKuwaitOrSaudi =
                                viewModel.strAddressCountryID == "174" || viewModel.strAddressCountryID == "187"

                            // A new country makes any earlier state, area and block meaningless,
                            // so their fields and IDs are cleared and the state row follows
                            // gov_has.
                            binding.layoutAddAddress.edtGovernate.setText("")
                            binding.layoutAddAddress.edtTown.setText("")
                            binding.layoutAddAddress.edtBlock.setText("")

                            binding.layoutAddAddress.clGovernate.visibility =
                                if (viewModel.isHasStates == "1") View.VISIBLE else View.GONE
                            viewModel.strAddressGovernateID = ""
                            viewModel.strAddressTownCityID = ""
                            viewModel.strAddressBlockID = ""
                        }
                    }

                }

            }
        }
    }

    /**
     * The view model must exist before initializeIntent and initializeFields write to it, and the
     * binding before any view is touched; the observers registered after initializeFields still
     * get a country list that callCountryListApi requested earlier, because LiveData hands its
     * latest value to a new active observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(CheckoutViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_new)
        initializeIntent()
        initializeToolbar()
        initializeFields()
        initObserver()
        setOnClickListeners()
    }

    // Uses the currency code passed in the intent, falling back to the app's current currency.
    private fun initializeIntent() {
        // Runs before initializeFields so the prices drawn there already use this currency code.
        if (intent.hasExtra("addressCurrencyCode") && !intent.getStringExtra("addressCurrencyCode")
                .isNullOrEmpty()
        ) {
            viewModel.strAddressCurrencyCode = intent.getStringExtra("addressCurrencyCode") ?: ""
        } else {
            viewModel.strAddressCurrencyCode = Global.getCurrencyCode(this)
        }
    }

    /**
     * Every observer but mutAddAddressSuccess hides the progress dialog first; after adding an
     * address the dialog stays up until the stock check answers.
     */
    private fun initObserver() {
        // Each country whose iso equals the stored store code prefills the form's country, phone
        // code and flags; if several match, the last one wins.
        viewModel.mutCountryListSuccess.observe(this) { successResult ->
            Global.hideProgressDialog()
            if (successResult != null) {
                if (successResult.status == 200) {
                    if (!successResult.data.isNullOrEmpty()) {
                        for (i in successResult.data!!.indices) {
                            if (Global.getStringFromSharedPref(
                                    this@CheckoutNewActivity,
                                    Constants.PREFS_STORE_CODE
                                ) == successResult.data!![i].iso
                            ) {
                                // The landmark rule is taken only when the matching entry's name
                                // equals strAddressCountryName, so with an empty name it keeps its
                                // previous value.
                                if (viewModel.strAddressCountryName == successResult.data!![i].name) {
                                    viewModel.strLandmarkRequired =
                                        successResult.data!![i].is_landmark_required ?: ""
                                }
                                binding.layoutAddAddress.edtPhoneCode.setText("+" + successResult.data!![i].phonecode)
                                binding.layoutAddAddress.edtCountry.setText(successResult.data!![i].name.toString().lowercase()
                                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
                                viewModel.strAddressPhoneCode =
                                    successResult.data!![i].phonecode.toString()
                                viewModel.strAddressCountryID =
                                    successResult.data!![i].id.toString()
                                viewModel.isHasStates =
                                    successResult.data!![i].has_states ?: ""
                                // The flag is true only for the two iso values compared here, and
                                // the ID rule is true for any is_id_mandatory other than "0",
                                // including null.
                                viewModel.isCountryKuwaitOrSaudi =
                                    successResult.data!![i].iso == "QA" || successResult.data!![i].iso == "SA"
                                viewModel.isIDMandatory =
                                    successResult.data!![i].is_id_mandatory != "0"
                            }
                        }
                    }
                } else {
                    Global.showSnackbar(this, successResult.message)
                }
            } else {
                Global.showSnackbar(this, getString(R.string.error))
            }
        }

        viewModel.mutApplyPromoResponseSuccess.observe(this) { responseSuccess ->
            Global.hideProgressDialog()
            if (responseSuccess != null) {
                // Status 200 applies the reply; 201 and any unlisted status show the server
                // message, while 404 and 500 show the fixed promo error text.
                when (responseSuccess.status) {
                    200 -> {
                        // The payment selection is reset before the new prices are drawn, because
                        // a coupon change can change which total the chosen method was priced
                        // against.
                        managePaymentSection()
                        setPromoCode(responseSuccess.data)
                    }

                    201 -> Global.showSnackbar(this, responseSuccess.message)

                    404 -> Global.showSnackbar(this, getString(R.string.promo_code_error))
                    500 -> Global.showSnackbar(this, getString(R.string.promo_code_error))

                    else -> {
                        Global.showSnackbar(this, responseSuccess.message)
                    }
                }
            } else {
                Global.showSnackbar(this, getString(R.string.error))
            }
        }

        viewModel.mutAddAddressSuccess.observe(this) { successResult ->
            if (successResult != null) {
                if (successResult.status == 200) {
                    // Success starts the stock check, whose own observer then reopens checkout.
                    callCheckItemStock()
                } else {
                    Global.showSnackbar(this@CheckoutNewActivity, successResult.message ?: "")
                }
            } else {
                Global.showSnackbar(this@CheckoutNewActivity, getString(R.string.error))
            }
        }

        viewModel.mutCheckItemStockSuccess.observe(this) { responseSuccess ->
            Global.hideProgressDialog()
            if (responseSuccess != null) {
                if (responseSuccess.status == 200) {
                    var cartId = ""
                    // cartId stays empty when the reply has no cart or no cart ID.
                    if (responseSuccess.data?.cart != null && responseSuccess.data?.cart?.id != null) {
                        cartId = responseSuccess.data?.cart?.id.toString()
                    }
                    // Checkout is opened again with the fresh data, telling it the address is
                    // empty when the reply has no default address ID, and this screen finishes.
                    AppNavigation.navigateToCheckout(
                        this, responseSuccess.data, cartId,
                        responseSuccess.data?.default_address?.address_id == null
                    )
                    finish()
                } else {
                    Global.showSnackbar(this, responseSuccess.message)
                }
            } else {
                Global.showSnackbar(this, getString(R.string.error))
            }
        }

        viewModel.mutApplyWalletSuccess.observe(this) { responseSuccess ->
            Global.hideProgressDialog()
            if (responseSuccess != null) {
                if (responseSuccess.status == 200) {
                    // Clears the payment choice first; strPaymentType is set again further down
                    // from the new total.
                    managePaymentSection()

                    viewModel.isWalletUsed = true
                    binding.txtWalletLabel.visibility = View.VISIBLE
                    binding.txtWalletValue.visibility = View.VISIBLE

                    val appliedAmount = responseSuccess.data?.wallet?.wallet_amount_applied
                    val totalAmount = responseSuccess.data?.wallet?.wallet_amount_total
                    setWalletAmount(appliedAmount, totalAmount)

                    // Example: data total "8" and gift_charges "2" with a receiver name set show
                    // 10.0; without a receiver name they show 8.0.
                    val gift = if (viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) {
                        Extensions.asDouble(responseSuccess.data?.total)
                    } else {
                        Extensions.asDouble(responseSuccess.data?.total) + Extensions.asDouble(
                            responseSuccess.data?.gift_charges
                        )
                    }
                    println("Here total amount 111 $gift")

                    binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                        this,
                        gift.toString(), viewModel.strAddressCurrencyCode.toString()
                    )

                    // The wallet rows fall back to the stored English currency when no address
                    // currency code is set; the total and delivery rows do not.
                    binding.txtWalletValue.text = Global.setPriceWithAddressCurrency(
                        this,
                        responseSuccess.data?.wallet?.wallet_amount_applied.toString(),
                        viewModel.strAddressCurrencyCode.toString().ifEmpty {
                            Global.getStringFromSharedPref(
                                this,
                                Constants.PREFS_CURRENCY_EN
                            )
                        }
                    )
                    binding.txtWalletBalanceValue.text = Global.setPriceWithAddressCurrency(
                        this,
                        responseSuccess.data?.wallet?.wallet_remaining_amount.toString(),
                        viewModel.strAddressCurrencyCode.toString().ifEmpty {
                            Global.getStringFromSharedPref(
                                this,
                                Constants.PREFS_CURRENCY_EN
                            )
                        })

                    // This delivery row update is overridden further down when the new total is
                    // zero.
                    if (responseSuccess.data != null && !responseSuccess.data?.delivery_charges.isNullOrEmpty() && responseSuccess.data?.delivery_charges!!.toDouble() > 0) {
                        binding.txtDeliveryValue.text = Global.setPriceWithAddressCurrency(
                            this,
                            responseSuccess.data?.delivery_charges.toString(),
                            viewModel.strAddressCurrencyCode.toString()
                        )
                        binding.txtDelivery.visibility = View.VISIBLE
                        binding.txtDeliveryValue.visibility = View.VISIBLE
                    } else {
                        binding.txtDeliveryValue.text = getString(R.string.free)
                        binding.txtDelivery.visibility = View.VISIBLE
                        binding.txtDeliveryValue.visibility = View.VISIBLE
                    }

                    // Keeps the server total without the gift charge; a null total is stored as
                    // the text "null".
                    viewModel.strTotalAmount = responseSuccess.data?.total.toString()
                    // Only a null, empty or exactly "0" total counts as paid by wallet: it sets
                    // strPaymentType to "W" and hides delivery. A total such as "0.000" restores
                    // strOldPaymentType instead.
                    if (responseSuccess.data?.total.isNullOrEmpty() || responseSuccess.data?.total == "0") {
                        viewModel.strPaymentType = "W"
                        binding.txtDelivery.visibility = View.GONE
                        binding.txtDeliveryValue.visibility = View.GONE
                    } else {
                        binding.txtDelivery.visibility = View.VISIBLE
                        binding.txtDeliveryValue.visibility = View.VISIBLE
                        viewModel.strPaymentType = viewModel.strOldPaymentType
                    }

                    Global.showSnackbar(this, getString(R.string.wallet_apply))
                    // btnUse toggles on isWalletUsed, so after this it calls the remove wallet
                    // request.
                    binding.btnUse.text = getString(R.string.cancel)

                } else if (responseSuccess.status == 201) {
                    Global.showSnackbar(this, responseSuccess.message)
                } else {
                    Global.showSnackbar(this, responseSuccess.message)
                }
            } else {
                Global.showSnackbar(this@CheckoutNewActivity, getString(R.string.error))
            }
        }

        // Mirrors the apply handler: clears the payment choice, redraws the balance and total,
        // stores the server total and picks "W" or the old payment type by the same zero check.
        viewModel.mutRemoveWalletSuccess.observe(this) { responseSuccess ->
            Global.hideProgressDialog()
            if (responseSuccess != null) {
                if (responseSuccess.status == 200) {
                    Global.showSnackbar(this, getString(R.string.wallet_removed))

                    managePaymentSection()

                    viewModel.isWalletUsed = false
                    binding.txtWalletBalanceValue.text = Global.setPriceWithAddressCurrency(
                        this,
                        responseSuccess.data?.wallet?.wallet_remaining_amount.toString(),
                        viewModel.strAddressCurrencyCode.toString().ifEmpty {
                            Global.getStringFromSharedPref(
                                this,
                                Constants.PREFS_CURRENCY_EN
                            )
                        })

                    val gift = if (viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) {
                        Extensions.asDouble(responseSuccess.data?.total)
                    } else {
                        Extensions.asDouble(responseSuccess.data?.total) + Extensions.asDouble(
                            responseSuccess.data?.gift_charges
                        )
                    }

                    println("Here total amount 222 $gift")
                    binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                        this,
                        gift.toString(),
                        viewModel.strAddressCurrencyCode.toString()
                    )
                    // Stored without the gift charge; gift is added only to the text shown above.
                    viewModel.strTotalAmount = responseSuccess.data?.total.toString()

                    binding.btnUse.text = getString(R.string.use)
                    if (responseSuccess.data?.total.isNullOrEmpty() || responseSuccess.data?.total == "0") {
                        viewModel.strPaymentType = "W"
                        binding.txtDelivery.visibility = View.GONE
                        binding.txtDeliveryValue.visibility = View.GONE
                    } else {
                        binding.txtDelivery.visibility = View.VISIBLE
                        binding.txtDeliveryValue.visibility = View.VISIBLE
                        viewModel.strPaymentType = viewModel.strOldPaymentType
                    }

                    // Wallet applied rows are hidden whether or not the server still reports an
                    // applied amount.
                    binding.txtWalletLabel.visibility = View.GONE
                    binding.txtWalletValue.visibility = View.GONE
                } else {
                    Global.showSnackbar(this, responseSuccess.message)
                }
            } else {
                Global.showSnackbar(this, getString(R.string.error))
            }
        }

        // After a successful order a branch event and a begin checkout analytics event are logged,
        // then the screen moves on according to strPaymentType.
        viewModel.mutPlaceOrderSuccess.observe(this) { responseSuccess ->
            Global.hideProgressDialog()
            if (responseSuccess != null) {
                if (responseSuccess.status == 200) {
                    Global.branchIoEvent(
                        this, "initiatePurchase",
                        BranchIODataModel(
                            order_id = responseSuccess.data.order_details.order_number.toString(),
                            grand_total = responseSuccess.data.grand_total_kwd,
                            shipping_amount = responseSuccess.data.delivery_charges,
                            tax = responseSuccess.data.vat_charges
                        )
                    )

                    // Obtain the FirebaseAnalytics instance.
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    val params = Bundle()
                    params.putString("item_id", responseSuccess.data.order_details.order_number.toString())
                    params.putString("content_type", "Checkout")
                    params.putString("screen_name", "Checkout")
                    params.putString("currency", Global.getCurrencyCode(this))
                    // The quantity is the number of cart lines, not the sum of item quantities,
                    // and is "null" when items is null.
                    params.putString("quantity", responseSuccess.data.cart.items?.size.toString())
                    params.putString("price", responseSuccess.data.grand_total_kwd)

                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params)

                    // The shared delivery address ID is cleared once the order is placed.
                    Global.strDeliveryAddressId = ""
                    // The "C" and "W" codes, matched without regard to case, go straight to the
                    // order summary and this screen finishes; any other code needs a payment_url.
                    if (viewModel.strPaymentType.equals(
                            "C",
                            true
                        ) || viewModel.strPaymentType.equals(
                            "W",
                            true
                        )
                    ) {
                        val intent = Intent(this, OrderSummaryActivity::class.java)
                        intent.putExtra(
                            "orderNumber",
                            responseSuccess.data.order_details.order_number
                        )
                        intent.putExtra("orderSummaryData", responseSuccess.data as Serializable)
                        intent.putExtra("paymentType", viewModel.strPaymentType)
                        intent.putExtra("paymentIcon", viewModel.strPaymentIcon)
                        startActivity(intent)
                        finish()
                    } else {
                        // The payment web screen is opened without finishing, so going back
                        // returns to this checkout; an empty URL only shows the error text.
                        if (responseSuccess.data.payment_url.isNotEmpty()) {
                            val intent = Intent(this, PaymentWebActivity::class.java)
                            intent.putExtra(
                                "orderNumber",
                                responseSuccess.data.order_details.order_number
                            )
                            intent.putExtra(
                                "orderSummaryData",
                                responseSuccess.data as Serializable
                            )
                            intent.putExtra("paymentType", viewModel.strPaymentType)
                            intent.putExtra("paymentIcon", viewModel.strPaymentIcon)
                            startActivity(intent)
                        } else {
                            Global.showSnackbar(this, getString(R.string.error))
                        }
                    }
                } else {
                    Global.showSnackbar(this, responseSuccess.message)
                }
            } else {
                Global.showSnackbar(this, getString(R.string.error))
            }
        }

        // Error text from the view model is shown as sent; a null or empty error shows the generic
        // error string.
        viewModel.mutResponseError.observe(this) { responseError ->
            Global.hideProgressDialog()
            if (!responseError.isNullOrEmpty()) {
                Global.showSnackbar(this, responseError.toString())
            } else {
                Global.showSnackbar(this, getString(R.string.error))
            }
        }
    }

    /**
     * Puts the payment step back to its unselected state: disables its header, hides the selected
     * summary and edit link, unselects every list item and greys the buy button. strOldPaymentType
     * is kept so the wallet handlers can restore it.
     */
    private fun managePaymentSection() {
        Extensions.setEnableDisable(
            this@CheckoutNewActivity,
            binding.txtCount3,
            binding.txtPayment,
            false
        )
        binding.txtPaymentEdit.visibility = View.GONE
        binding.linSelectedPaymentMethod.visibility = View.GONE

        for (model in viewModel.paymentList) {
            model.isItemSelected = false
        }
        viewModel.strPaymentType = ""

        binding.btnBuyNow.background =
            ContextCompat.getDrawable(this@CheckoutNewActivity, R.color.btn_light_color)
        viewModel.adapterPaymentTypes?.notifyDataSetChanged()
    }

    /**
     * is_coupon_applied equal to 1 puts the promo box into applied state; any other value,
     * including a null model, resets it for entry.
     */
    private fun setPromoCode(data: CheckoutItemDataModel?) {
        if (data?.is_coupon_applied == 1) {
            binding.btnApply.text = resources.getString(R.string.remove)
            binding.edtPromoCode.setText(data.coupon?.code)
            binding.edtPromoCode.isEnabled = false
            viewModel.isCouponApplied = true
            Global.showSnackbar(
                this@CheckoutNewActivity,
                resources.getString(R.string.promo_applied)
            )

            // Clear selected payment method from earlier
            viewModel.checkoutDataModel?.payment_types?.firstOrNull { item -> item.isItemSelected }?.isItemSelected =
                false
            viewModel.strPaymentType = ""
            viewModel.strOldPaymentType = ""
            viewModel.adapterPaymentTypes?.notifyDataSetChanged()
        } else {
            // On removal strCodPromoCode is cleared along with the entry field, and the field is
            // enabled again.
            viewModel.strCodPromoCode = ""
            binding.btnApply.text = resources.getString(R.string.apply_code)
            binding.edtPromoCode.setText("")
            binding.edtPromoCode.isEnabled = true
            viewModel.isCouponApplied = false
        }
        // Must run after isCouponApplied is updated, since setPriceWithPromoCode chooses its total
        // branch from that flag.
        setPriceWithPromoCode(data)
        binding.txtWalletValue.text = Global.setPriceWithAddressCurrency(
            this@CheckoutNewActivity,
            data?.wallet?.wallet_amount_applied.toString(),
            viewModel.strAddressCurrencyCode.toString().ifEmpty {
                Global.getStringFromSharedPref(
                    this@CheckoutNewActivity,
                    Constants.PREFS_CURRENCY_EN
                )
            })

        setWalletAmount(data?.wallet?.wallet_amount_applied, data?.wallet?.wallet_amount_total)
    }

    /**
     * Applied amount exactly "0" hides the applied rows; null or "0.00" shows them. The balance
     * block and the promo divider show only for a non-empty total that is not "0".
     */
    private fun setWalletAmount(walletAmountApplied: String?, walletAmountTotal: String?) {
        binding.txtWalletLabel.visibility =
            if (walletAmountApplied != "0") View.VISIBLE else View.GONE
        binding.txtWalletValue.visibility =
            if (walletAmountApplied != "0") View.VISIBLE else View.GONE

        if (!walletAmountTotal.isNullOrEmpty() && walletAmountTotal != "0") {
            binding.txtWalletBalanceValue.text = Global.setPriceWithAddressCurrency(
                this@CheckoutNewActivity,
                walletAmountTotal.toString(),
                viewModel.strAddressCurrencyCode.toString().ifEmpty {
                    Global.getStringFromSharedPref(
                        this@CheckoutNewActivity,
                        Constants.PREFS_CURRENCY_EN
                    )
                })

            binding.viewPromoCode.visibility = View.VISIBLE
            binding.ivWallet.visibility = View.VISIBLE
            binding.txtWallet.visibility = View.VISIBLE
            binding.conBalance.visibility = View.VISIBLE
        } else {
            binding.viewPromoCode.visibility = View.GONE
            binding.ivWallet.visibility = View.GONE
            binding.txtWallet.visibility = View.GONE
            binding.conBalance.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPriceWithPromoCode(dataModel: CheckoutItemDataModel?) {
        // set subtotal value
        if (dataModel?.sub_total != null && dataModel.sub_total!!.length > 0) {
            binding.txtSubtotalValue.text =
                Global.setPriceWithAddressCurrency(this, dataModel.sub_total.toString(), viewModel.strAddressCurrencyCode.toString())
        }
        // set saving value
        if (dataModel?.discount_price != null && dataModel.discount_price!!.toDouble() > 0.0) {
            // Savings and promo discount show the same discount_price; the minus sign is built
            // into promoPrice here and added to savingPrice when it is written.
            val savingPrice =
                Global.setPriceWithAddressCurrency(this, dataModel.discount_price.toString(), viewModel.strAddressCurrencyCode.toString())
            val promoPrice =
                "-" + Global.setPriceWithAddressCurrency(
                    this,
                    dataModel.discount_price.toString(),
                    viewModel.strAddressCurrencyCode.toString()
                )
            binding.txtSavingValue.text = "-" + savingPrice
            binding.txtPromodiscountValue.text = promoPrice
            binding.txtSaving.visibility = View.VISIBLE
            binding.txtSavingValue.visibility = View.VISIBLE
            binding.txtPromoDiscount.visibility = View.VISIBLE
            binding.txtPromodiscountValue.visibility = View.VISIBLE
        } else {
            binding.txtSaving.visibility = View.GONE
            binding.txtSavingValue.visibility = View.GONE
            binding.txtPromoDiscount.visibility = View.GONE
            binding.txtPromodiscountValue.visibility = View.GONE
        }
        // set delivery value
        if (dataModel?.delivery_charges != null && dataModel.delivery_charges!!.length > 0 && dataModel.delivery_charges!!.toDouble() > 0.0) {
            binding.txtDeliveryValue.text =
                Global.setPriceWithAddressCurrency(this, dataModel.delivery_charges.toString(), viewModel.strAddressCurrencyCode.toString())
        } else {
            binding.txtDeliveryValue.text = resources.getString(R.string.free)
        }
        // set loyalty  value
        if (dataModel?.loyalty_points_discount != null && dataModel.loyalty_points_discount!!.length > 0 && dataModel.loyalty_points_discount!!.toDouble() > 0.0) {
            binding.txtLoyaltyPointsValue.text =
                Global.setPriceWithAddressCurrency(
                    this, dataModel.loyalty_points_discount.toString(),
                    viewModel.strAddressCurrencyCode.toString()
                )
            binding.txtLoyaltyPointsValue.visibility = View.VISIBLE
            binding.txtLoyaltyPoints.visibility = View.VISIBLE
        } else {
            binding.txtLoyaltyPointsValue.visibility = View.GONE
            binding.txtLoyaltyPoints.visibility = View.GONE
        }
        // set gift value
        if (dataModel?.gift_charges != null && dataModel.gift_charges!!.length > 0 && dataModel.gift_charges!!.toDouble() > 0.0) {
            binding.txtGiftChargesValue.text =
                Global.setPriceWithAddressCurrency(this, dataModel.gift_charges.toString(), viewModel.strAddressCurrencyCode.toString())
            binding.txtGiftChargesValue.visibility = View.VISIBLE
            binding.txtGiftCharges.visibility = View.VISIBLE
        } else {
            binding.txtGiftChargesValue.visibility = View.GONE
            binding.txtGiftCharges.visibility = View.GONE
        }
        // These two assignments replace the gift_charges based visibility set just above: the gift
        // row follows only whether a receiver name is set.
        binding.txtGiftChargesValue.visibility =
            if (!viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.txtGiftCharges.visibility =
            if (!viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) View.VISIBLE else View.GONE
        // set total value
        var totalAmountValue = 0.0
        // Both branches compute the same total, which adds gift_charges only with a receiver name;
        // example: total "20" and gift_charges "3" with a name set show 23.0.
        if (viewModel.isCouponApplied) {
            if (dataModel?.total != null && dataModel.total!!.length > 0) {
                totalAmountValue =
                    if (viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) Extensions.asDouble(
                        dataModel.total
                    ) else (Extensions.asDouble(dataModel.total) + Extensions.asDouble(
                        dataModel.gift_charges
                    ))
                println("Here total amount 333 $totalAmountValue")
                binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                    this,
                    totalAmountValue.toString(),
                    viewModel.strAddressCurrencyCode.toString()
                )
                // When total is null or empty, this and txtTotalValue keep their earlier values.
                // Like the wallet replies, it keeps the server total without the gift charge.
                viewModel.strTotalAmount = dataModel.total.toString()
            }
        } else if (dataModel?.total != null && dataModel.total!!.length > 0) {
            // Also stores the server total without the gift charge in strTotalAmount, which the
            // payment handler and setGiftDetails add charges onto.
            totalAmountValue =
                if (viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty()) Extensions.asDouble(
                    dataModel.total
                ) else (Extensions.asDouble(dataModel.total) + Extensions.asDouble(
                    dataModel.gift_charges
                ))
            println("Here total amount 444 $totalAmountValue")
            binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                this,
                totalAmountValue.toString(),
                viewModel.strAddressCurrencyCode.toString()
            )
            viewModel.strTotalAmount = dataModel.total.toString()
        }
    }

    /**
     * Wires every button once from onCreate; several handlers only change visibility, while the
     * wallet, promo, address and order buttons start requests whose results arrive in
     * initObserver.
     */
    private fun setOnClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }

        // As in AddAddressActivity: the full country list answers through intentLauncher (code 103).
        binding.layoutAddAddress.viewPhoneCode.setOnClickListener { navigateToCountryList(intentLauncher) }
        // Opens the picker in its loading state and then requests the list; getCountryList hands
        // the result to the sheet through Dialogs.selectCountryResult.
        binding.layoutAddAddress.viewCountry.setOnClickListener {
            Dialogs.showAreaCountryBottomSheetDialog(this, strName, "Country", CountrySelectListener(this))
            Dialogs.selectCountryResult?.onSkeletonShow(true)
            getCountryList()
        }

        // Each lower picker first makes sure every higher level is chosen, so tapping it with no
        // country chosen opens the country picker instead.
        binding.layoutAddAddress.viewGovernate.setOnClickListener {
            if (viewModel.strAddressCountryID.isEmpty()) {
                binding.layoutAddAddress.viewCountry.performClick()
            } else {
                Dialogs.showAreaCountryBottomSheetDialog(this, strStateName, "State", GovernateSelectListener(this))
                Dialogs.selectCountryResult?.onSkeletonShow(true)
                getGovList(viewModel.strAddressCountryID)
            }
        }

        binding.layoutAddAddress.viewTownCity.setOnClickListener {
            if (viewModel.strAddressCountryID.isEmpty()) {
                binding.layoutAddAddress.viewCountry.performClick()
            } else if (viewModel.strAddressGovernateID.isEmpty()) {
                binding.layoutAddAddress.viewGovernate.performClick()
            } else {
                Dialogs.showAreaCountryBottomSheetDialog(this, strAreaName, "Area", CountryAreaSelectionListener(this))
                Dialogs.selectCountryResult?.onSkeletonShow(true)
                getAreaList(viewModel.strAddressGovernateID)
            }
        }

        binding.layoutAddAddress.viewBlock.setOnClickListener {
            if (viewModel.strAddressCountryID.isEmpty()) {
                binding.layoutAddAddress.viewCountry.performClick()
            } else if (viewModel.strAddressGovernateID.isEmpty()) {
                binding.layoutAddAddress.viewGovernate.performClick()
            } else if (viewModel.strAddressTownCityID.isEmpty()) {
                binding.layoutAddAddress.viewTownCity.performClick()
            } else {
                Dialogs.showAreaCountryBottomSheetDialog(this, strBlockName, "Block", BlockSelectionListener(this))
                Dialogs.selectCountryResult?.onSkeletonShow(true)
                getBlockList(viewModel.strAddressTownCityID)
            }
        }

        // With the raw country name "KUWAIT" the field is capped at 8 characters after each edit;
        // the cap is not removed when the country changes.
        binding.layoutAddAddress.edtPhoneNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (viewModel.strAddressCountryName == "KUWAIT") {
                    Extensions.setMaxLength(binding.layoutAddAddress.edtPhoneNo, 8)
                }
            }
        })

        // The form is checked field by field first, and only a fully valid form reaches
        // callAddAddressApi.
        binding.layoutAddAddress.btnContinue.setOnClickListener { addAddressValidation() }

        // The gift sheet gets the current gift details so it can show them for editing.
        binding.txtSendAsGift.setOnClickListener {
            Dialogs.giftDetailsBottomSheetDialog(
                this,
                viewModel.giftDetailsDataModel,
                GiftDetailsSubmitListener(this)
            )
        }

        binding.txtEditGiftDetails.setOnClickListener { binding.txtSendAsGift.performClick() }

        // Rebuilds the payment list and adapter on each tap, then enables the payment step and
        // collapses the order review.
        binding.btnContinue.setOnClickListener {
            setPaymentMethodsAdapter()
            Extensions.setEnableDisable(this, binding.txtCount3, binding.txtPayment, true)
            binding.btnReviewOrder.visibility = View.VISIBLE
            binding.txtOrderEdit.visibility = View.VISIBLE
            binding.clOrderReviewDetail.visibility = View.GONE
        }

        binding.txtOrderEdit.setOnClickListener {
            binding.clOrderReviewDetail.visibility = View.VISIBLE
            binding.linSelectedPaymentMethod.visibility = View.GONE
            binding.txtPaymentEdit.visibility = View.GONE
            binding.rvPaymentList.visibility = View.GONE
            binding.btnReviewOrder.visibility = View.GONE
        }

        // The payment list collapses into the selected summary only once a payment type is chosen.
        binding.btnReviewOrder.setOnClickListener {
            if (viewModel.strPaymentType.isEmpty())
                Global.showSnackbar(this, resources.getString(R.string.please_select_payment))
            else {
                binding.linSelectedPaymentMethod.visibility = View.VISIBLE
                binding.txtPaymentEdit.visibility = View.VISIBLE
                binding.rvPaymentList.visibility = View.GONE
                binding.btnReviewOrder.visibility = View.GONE
            }
        }

        binding.txtPaymentEdit.setOnClickListener {
            binding.linSelectedPaymentMethod.visibility = View.GONE
            binding.txtPaymentEdit.visibility = View.GONE
            binding.rvPaymentList.visibility = View.VISIBLE
            binding.btnReviewOrder.visibility = View.VISIBLE
        }

        // Opens the item list with the checkout cart and its base currency name.
        binding.layoutMyBag.txtReview.setOnClickListener {
            AppNavigation.navigateToMyItems(
                this,
                viewModel.checkoutDataModel?.cart,
                viewModel.checkoutDataModel?.baseCurrencyName ?: ""
            )
        }

        // The address cart screen answers through intentLauncher with result code 1; the payment
        // choice is reset here because the returned checkout may carry different prices.
        binding.txtEdit.setOnClickListener {
            AppNavigation.navigateToAddressCart(this, viewModel.checkoutDataModel, viewModel.strOrderID, intentLauncher)
            managePaymentSection()
            binding.clOrderReviewDetail.visibility = View.VISIBLE
            binding.txtPaymentEdit.visibility = View.GONE
            binding.rvPaymentList.visibility = View.GONE
            binding.btnReviewOrder.visibility = View.GONE
        }

        binding.btnUse.setOnClickListener {
            if (viewModel.isWalletUsed)
                callRemoveWalletApi()
            else
                callApplyWalletApi()
        }

        // While a coupon is applied the button removes it by sending an empty code; otherwise a
        // blank field only shows a prompt.
        binding.btnApply.setOnClickListener {
            if (viewModel.isCouponApplied) {
                Global.showProgressDialog(this)
                viewModel.applyPromoCode(this, "")
            } else {
                val strCode = binding.edtPromoCode.text.toString()
                if (strCode != "") {
                    Global.showProgressDialog(this)
                    viewModel.applyPromoCode(this, strCode)
                } else {
                    Global.showSnackbar(this, resources.getString(R.string.enter_promo_code))
                }
            }
        }

        // With a missing address nothing is sent; with no payment type the review button runs,
        // which shows the select payment prompt.
        binding.btnBuyNow.setOnClickListener {
            if (viewModel.isAddressEmpty) {
                Global.showSnackbar(this, resources.getString(R.string.please_add_address))
            } else if (viewModel.strPaymentType.isEmpty()) {
                binding.btnReviewOrder.performClick()
            } else {
                Global.showProgressDialog(this)
                viewModel.placeOrderApi(this)
            }
        }
    }

 /**
  * Reads the order ID, checkout model, address flag and store code from the intent. The checkout
  * model is drawn before isAddressEmpty is read, and checkoutValidation at the end uses that flag
  * to pick the address panel.
  */
 private fun initializeFields() {
        productsDBHelper = DBHelper(this)

        if (intent.hasExtra("strOrderID")) {
            val strOrderID = intent.getStringExtra("strOrderID")
            viewModel.strOrderID = strOrderID.orEmpty()
        }

        if (intent.hasExtra("checkoutModel")) {
            viewModel.checkoutDataModel = Extensions.getSerializable(intent, "checkoutModel", CheckoutItemDataModel::class.java)
            setCheckoutData()
            setCartData()
            setPrice()
        }
        if (intent.hasExtra("isAddressEmpty")) {
            viewModel.isAddressEmpty =intent.getBooleanExtra("isAddressEmpty", false)
        }

        // Any missing or empty store code extra falls back to Global.getStoreCode.
        if (intent.hasExtra("addressStoreCode")) {
            if (!intent.getStringExtra("addressStoreCode").isNullOrEmpty()) {
                viewModel.strAddressStoreCode = intent.getStringExtra("addressStoreCode") ?: ""
            } else {
                viewModel.strAddressStoreCode = Global.getStoreCode(this@CheckoutNewActivity)
            }
        } else {
            viewModel.strAddressStoreCode = Global.getStoreCode(this@CheckoutNewActivity)
        }
        checkoutValidation()
    }

    /**
     * With an address the order review step is enabled and shown; without one the add address form
     * is prefilled with the stored country flag and name and the country list is requested.
     */
    private fun checkoutValidation() {
        if (!viewModel.isAddressEmpty) {
            setAddressAndTime()
            Extensions.setEnableDisable(this@CheckoutNewActivity, binding.txtCount2, binding.txtOrderReview, true)
            binding.clOrderReviewDetail.visibility = View.VISIBLE
        } else {
            binding.clAddShippingAddress.visibility = View.VISIBLE
            binding.clShippingAddress.visibility = View.GONE
            Global.loadImagesUsingCoil(this@CheckoutNewActivity, Global.getStringFromSharedPref(this@CheckoutNewActivity, Constants.PREFS_COUNTRY_FLAG), binding.ivCountry)
            binding.txtCountry.text = Global.getStringFromSharedPref(this@CheckoutNewActivity, if (!Extensions.isEnglishLanguage(this@CheckoutNewActivity))
                    Constants.PREFS_COUNTRY_AR
                else
                    Constants.PREFS_COUNTRY_EN)
            callCountryListApi()
        }
    }

    private fun setCheckoutData() {

        val walletUsed = viewModel.checkoutDataModel?.wallet?.wallet_amount_applied
        val walletUsedAmount = walletUsed?.toDouble() ?: 0.0
        if (walletUsedAmount > 0) {
            binding.btnUse.text = resources.getString(R.string.cancel)
            binding.txtWalletValue.text = Global.setPriceWithAddressCurrency(
                this,
                walletUsed.toString(),
                viewModel.strAddressCurrencyCode.toString().ifEmpty {
                    Global.getStringFromSharedPref(
                        this@CheckoutNewActivity,
                        Constants.PREFS_CURRENCY_EN
                    )
                }
            )
            viewModel.isWalletUsed = true
        }
        val walletTotal = viewModel.checkoutDataModel?.wallet?.wallet_amount_total
        setWalletAmount(walletUsed,walletTotal)
        binding.txtWalletBalanceValue.text = Global.setPriceWithAddressCurrency(this,
            viewModel.checkoutDataModel?.wallet?.wallet_remaining_amount.toString(),
            viewModel.strAddressCurrencyCode.toString().ifEmpty { Global.getStringFromSharedPref(
                this@CheckoutNewActivity,
                Constants.PREFS_CURRENCY_EN
            ) })

        // COD row shows only for a cod_cost above zero, otherwise it is hidden with the free label
        // as its text.
        if (!viewModel.checkoutDataModel?.cod_cost.isNullOrEmpty() && viewModel.checkoutDataModel?.cod_cost!!.toDouble() > 0) {
            binding.txtCODValue.text =  Global.setPriceWithAddressCurrency(
                this,
                viewModel.checkoutDataModel?.cod_cost.toString(),
                viewModel.strAddressCurrencyCode.toString()
            )
            binding.txtCOD.visibility = View.VISIBLE
            binding.txtCODValue.visibility = View.VISIBLE;
        } else {
            binding.txtCODValue.text = resources.getString(R.string.free)
            binding.txtCOD.visibility = View.GONE
            binding.txtCODValue.visibility = View.GONE
        }
        // The gift button shows its price only for a charge above zero; otherwise its label is
        // left as it was.
        if (!viewModel.checkoutDataModel?.gift_charges.isNullOrEmpty() && viewModel.checkoutDataModel?.gift_charges!!.toDouble() > 0) {
            val giftCharges = viewModel.checkoutDataModel?.gift_charges.toString()
            val price = Global.setPriceWithAddressCurrency(this,giftCharges,viewModel.strAddressCurrencyCode.toString())
            binding.txtSendAsGift.text =
                getString(R.string.send_as_gift) + " ($price)"
        }
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text =
            Extensions.capitaliseEachWord(getString(R.string.checkout))
    }

    /**
     * Fewer than two items, including zero or no cart, uses the singular format; a missing item
     * list is then written as the text "null". The bag price uses baseCurrencyName when an address
     * currency code is set.
     */
    private fun setCartData() {
        binding.layoutMyBag.clBagDetails.visibility = View.VISIBLE
        val strMyCartText: String = if ((viewModel.checkoutDataModel?.cart?.items?.size ?: 0) < 2) {
            (getString(R.string.label_my_bag)
                    + " (" + (getString(R.string.item_formatter, viewModel.checkoutDataModel?.cart?.items?.size.toString())) + ")")
        } else {
            (getString(R.string.label_my_bag)
                    + " (" + (getString(R.string.items_formatter, viewModel.checkoutDataModel?.cart?.items?.size.toString())) + ")")
        }
        binding.layoutMyBag.txtMyBag.setText(strMyCartText)
        binding.layoutMyBag.txtPrice.setText(
            (
                    if (viewModel.strAddressCurrencyCode.isNullOrEmpty())
                        Global.setPriceWithCurrency(
                            this,
                            viewModel.checkoutDataModel?.sub_total ?: ""
                        )
                    else
                        Global.setPriceWithAddressCurrency(this, viewModel.checkoutDataModel?.sub_total ?: "", viewModel.checkoutDataModel?.baseCurrencyName.toString())
                    )
        )
    }

    /**
     * Draws the gift details panel and redraws the total from strTotalAmount; with no gift model
     * the panel is hidden and the gift button shows the price again.
     */
    internal fun setGiftDetails() {
        if (viewModel.giftDetailsDataModel != null) {
            binding.clGiftDetails.visibility = View.VISIBLE
            binding.txtSendAsGift.text = getString(R.string.label_gift_details)
            binding.txtEditGiftDetails.visibility = View.VISIBLE
            binding.ivGiftPlus.visibility = View.GONE

            binding.txtGiftName.text = (
                    if (viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty())
                        ""
                    else
                        viewModel.giftDetailsDataModel?.receiverName
                    )

            binding.txtGiftMobileNo.text = (
                    if (viewModel.giftDetailsDataModel?.mobileNumber.isNullOrEmpty())
                        ""
                    else
                        viewModel.giftDetailsDataModel?.mobileNumber
                    )

            binding.txtGiftMsgValue.text = (
                    if (viewModel.giftDetailsDataModel?.msgOnGiftCard.isNullOrEmpty())
                        ""
                    else
                        viewModel.giftDetailsDataModel?.msgOnGiftCard
                    )

            binding.txtGiftPackageStickerValue.text = (
                    if (viewModel.giftDetailsDataModel?.packageSticker.isNullOrEmpty())
                        ""
                    else
                        viewModel.giftDetailsDataModel?.packageSticker
                    )

            // Only an isHideInvoice of true shows the yes text; false or a missing model shows no.
            binding.txtGiftHideInvoiceValue.text = (
                    if (viewModel.giftDetailsDataModel?.let { it.isHideInvoice } == true)
                        getString(R.string.yes)
                    else
                        getString(R.string.no)
                    )

            // Gift charges are added to the total only when a receiver name is set
            val totalAmount = if (!viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty())
                viewModel.strTotalAmount.toDouble() + (viewModel.checkoutDataModel?.gift_charges?.toDouble() ?: 0.0)
            else
                viewModel.strTotalAmount

            println("Here total amount 555 $totalAmount")

            binding.txtTotalValue.setText(
                Global.setPriceWithAddressCurrency(
                    this,
                    totalAmount.toString(),
                    viewModel.strAddressCurrencyCode.toString()
                )
            )

            binding.txtGiftChargesValue.visibility = if (!viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty())
                View.VISIBLE
            else
                View.GONE

            binding.txtGiftCharges.visibility = if (!viewModel.giftDetailsDataModel?.receiverName.isNullOrEmpty())
                View.VISIBLE
            else
                View.GONE
        } else {
            binding.clGiftDetails.setVisibility(View.GONE)
            binding.txtEditGiftDetails.setVisibility(View.GONE)
            binding.ivGiftPlus.setVisibility(View.VISIBLE)
            // A null gift_charges reaches the formatter as the text "null".
            val giftCharges = Global.setPriceWithAddressCurrency(
                this,
                viewModel.checkoutDataModel?.gift_charges.toString(),
                viewModel.strAddressCurrencyCode.toString()
            )
            binding.txtSendAsGift.text = getString(R.string.send_as_gift ) + " ($giftCharges)"
            binding.txtGiftChargesValue.setVisibility(View.GONE)
            binding.txtGiftCharges.setVisibility(View.GONE)
        }
    }

    /**
     * Shows the saved address panel from default_address and records its ID, which becomes the
     * text "null" when there is no address.
     */
    private fun setAddressAndTime() {
        binding.clAddShippingAddress.visibility = View.GONE
        binding.clShippingAddress.visibility = View.VISIBLE
        viewModel.strAddressID = viewModel.checkoutDataModel?.default_address?.address_id.toString()
        // Missing names appear as the text "null" in this line.
        binding.txtName.text = viewModel.checkoutDataModel?.default_address?.first_name + " " + viewModel.checkoutDataModel?.default_address?.last_name

        // These first five parts become the text "null" when missing, while the optional parts
        // below fall back to an empty string.
        val blockName: String = viewModel.checkoutDataModel?.default_address?.block_name.toString()
        val street: String = viewModel.checkoutDataModel?.default_address?.street.toString()
        val areaName: String = viewModel.checkoutDataModel?.default_address?.area_name.toString()
        val governorateName: String = viewModel.checkoutDataModel?.default_address?.governorate_name.toString()
        val countryName: String = viewModel.checkoutDataModel?.default_address?.country_name.toString()
        val addressLine1: String = if (viewModel.checkoutDataModel?.default_address?.addressline_1 != null) {
            viewModel.checkoutDataModel?.default_address?.addressline_1.toString()
        } else {
            ""
        }
        val addressLine2 = ""
        val avenue = if (viewModel.checkoutDataModel?.default_address?.avenue != null) {
            viewModel.checkoutDataModel?.default_address?.avenue.toString()
        } else {
            ""
        }
        val building: String = if (viewModel.checkoutDataModel?.default_address?.building != null) {
            viewModel.checkoutDataModel?.default_address?.building.toString()
        } else {
            ""
        }
        val floor: String = if (viewModel.checkoutDataModel?.default_address?.floor != null) {
            viewModel.checkoutDataModel?.default_address?.floor.toString()
        } else {
            ""
        }
        val flat: String = if (viewModel.checkoutDataModel?.default_address?.flat != null) {
            viewModel.checkoutDataModel?.default_address?.flat.toString()
        } else {
            ""
        }
        val strBuilderAddress: String = Global.getFormattedAddressCart(
            this,
            "", blockName, street, areaName, governorateName, countryName, addressLine1, addressLine2, avenue, building, floor, flat
        )

        binding.txtAddress.text = strBuilderAddress
        // Landmark and notes each show only when non-empty, with their label in front.
        if (viewModel.checkoutDataModel?.default_address?.landmark != null && viewModel.checkoutDataModel?.default_address?.landmark!!.isNotEmpty()) {
            var strLandMark = getString(R.string.label_landmark_hypen)
            strLandMark = strLandMark + " " + (if (viewModel.checkoutDataModel?.default_address?.landmark != null) viewModel.checkoutDataModel?.default_address?.landmark else "")
            binding.txtLandmark.visibility = View.VISIBLE
            binding.txtLandmark.text = strLandMark
        } else {
            binding.txtLandmark.visibility = View.GONE
        }
        if (viewModel.checkoutDataModel?.default_address?.notes != null && viewModel.checkoutDataModel?.default_address?.notes!!.isNotEmpty()) {
            var strNotes = getString(R.string.notes)
            strNotes = strNotes + ": " + (if (viewModel.checkoutDataModel?.default_address?.notes != null) viewModel.checkoutDataModel?.default_address?.notes else "")
            binding.txtNote.visibility = View.VISIBLE
            binding.txtNote.text = strNotes
        } else {
            binding.txtNote.visibility = View.GONE
        }
        // Cash on delivery stays enabled unless the address explicitly disables it
        val isCod: Boolean = viewModel.checkoutDataModel?.default_address?.is_cod_enable == 0
        viewModel.isCodEnabled = !isCod
    }

    /**
     * Rebuilds paymentList from payment_types, leaving out disabled and "PAA" entries; the list
     * holds the same objects, so a selection made earlier carries over into the new adapter.
     */
    private fun setPaymentMethodsAdapter() {
        if (viewModel.checkoutDataModel?.payment_types != null) {
            viewModel.paymentList.clear()
            if (viewModel.checkoutDataModel?.payment_types != null) {
                for (paymentModels in viewModel.checkoutDataModel?.payment_types!!) {

                    if (paymentModels.is_enable == 0) continue

                    // The "PAA" payment type is never offered in this list
                    if (paymentModels.code.toString() == "PAA") continue

                    viewModel.paymentList.add(paymentModels)
                }
            }
            viewModel.adapterPaymentTypes = PaymentTypeAdapter(this, viewModel.paymentList, paymentTypeEvent)
            binding.rvPaymentList.adapter = viewModel.adapterPaymentTypes
            viewModel.adapterPaymentTypes?.notifyDataSetChanged()
            // With no usable payment type the list stays hidden.
            if (viewModel.paymentList.isEmpty()) binding.rvPaymentList.visibility = View.GONE
            else binding.rvPaymentList.visibility = View.VISIBLE
        }
    }

    private fun setPrice() {
        if (viewModel.checkoutDataModel?.sub_total != null && viewModel.checkoutDataModel?.sub_total!!.isNotEmpty()) {
            val v = viewModel.checkoutDataModel?.sub_total.toString()
            binding.txtSubtotalValue.text = Global.setPriceWithAddressCurrency(this, v, viewModel.strAddressCurrencyCode.toString())
        }
        setPriceWithPromoCode(viewModel.checkoutDataModel)
    }

    /**
     * Checks rules in a fixed order and shows only the first failing message. Every phone number
     * needs at least 8 characters, and with the raw name "KUWAIT" exactly 8.
     */
    private fun addAddressValidation() {
        if (binding.layoutAddAddress.edtFirstName.text.isEmpty()) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.invalid_name)
            )
        } else if (binding.layoutAddAddress.edtLastName.text.isEmpty()) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.invalid_last_name)
            )
        } else if (binding.layoutAddAddress.edtPhoneNo.text.isEmpty()) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.error_enter_phone_no)
            )
        } else if (binding.layoutAddAddress.edtPhoneNo.text.toString().length < 8) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.incorrect_mob_num)
            )
        } else if (binding.layoutAddAddress.edtCountry.text.isEmpty()) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.incorrect_country)
            )
        } else if (viewModel.isHasStates == "1" && binding.layoutAddAddress.edtGovernate.text.isEmpty()){
                Global.showSnackbar(
                    this,
                    this.resources.getString(R.string.incoorect_governorate)
                )

        } else if (viewModel.isHasAreas == "1" && binding.layoutAddAddress.edtTown.text.isEmpty()){
                Global.showSnackbar(
                    this,
                    this.resources.getString(R.string.incorrect_area)
                )

        } else if (viewModel.isHasBlock == "1" && binding.layoutAddAddress.edtBlock.text.isEmpty()){
                Global.showSnackbar(
                    this,
                    this.resources.getString(R.string.incorrect_block)
                )

        } else if (binding.layoutAddAddress.edtStreet.text.isEmpty()){
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.incorrect_street_add)
            )
        } else if (binding.layoutAddAddress.edtHouse.text.isEmpty()){
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.error_house_building)
            )
        } else if (viewModel.strLandmarkRequired != "0" && binding.layoutAddAddress.edtLandmark.text.isEmpty()) {
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.error_landmark)
            )
        } else if (viewModel.isIDMandatory && binding.layoutAddAddress.edtIDNo.text.isEmpty()){
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.invalid_customer_id_number)
            )
        } else if (viewModel.strAddressCountryName == "KUWAIT" && binding.layoutAddAddress.edtPhoneNo.text.toString().length != 8){
            Global.showSnackbar(
                this,
                this.resources.getString(R.string.incorrect_mob_num)
            )
        } else {
            callAddAddressApi()
        }
    }

    /**
     * Copies the form into the view model and starts the add address request;
     * strAddressCountryName is overwritten with the title-cased field text.
     */
    private fun callAddAddressApi(){
        viewModel.strAddressFirstName = binding.layoutAddAddress.edtFirstName.text.toString()
        viewModel.strAddressLastName = binding.layoutAddAddress.edtLastName.text.toString()
        viewModel.strAddressPhoneNo = binding.layoutAddAddress.edtPhoneNo.text.toString()
        viewModel.strAddressCountryName = binding.layoutAddAddress.edtCountry.text.toString()
        viewModel.strAddressGovernateName = binding.layoutAddAddress.edtGovernate.text.toString()
        viewModel.strAddressTownCityName = binding.layoutAddAddress.edtTown.text.toString()
        viewModel.strAddressBlockName = binding.layoutAddAddress.edtBlock.text.toString()
        viewModel.strAddressStreet = binding.layoutAddAddress.edtStreet.text.toString()
        viewModel.strAddressAvenue = binding.layoutAddAddress.edtAvenue.text.toString()
        viewModel.strAddressHouseBldg = binding.layoutAddAddress.edtHouse.text.toString()
        viewModel.strAddressFlat = binding.layoutAddAddress.edtFlat.text.toString()
        viewModel.strAddressFloor = binding.layoutAddAddress.edtFloor.text.toString()
        viewModel.strAddressLandmark = binding.layoutAddAddress.edtLandmark.text.toString()
        viewModel.strAddressIDNumber = binding.layoutAddAddress.edtIDNo.text.toString()
        viewModel.strAddressNotes = binding.layoutAddAddress.edtNotes.text.toString()
        viewModel.strAddressIsDefault = if(binding.layoutAddAddress.switchBtnMakeDefault.isChecked) "1" else "0"
        Global.showProgressDialog(this)
        viewModel.addAddressApi(this)
    }

    /**
     * Turns the database lists into comma separated text: IDs [12, 15] print as "[12, 15]" and the
     * brackets are cut to give "12, 15"; an empty list gives an empty string.
     */
    private fun callCheckItemStock() {
        val cpData = productsDBHelper.getAllCartEntityIDs().toString()
        val strCpData = cpData.substring(1, productsDBHelper.getAllCartEntityIDs().toString().length - 1) // strip the surrounding list brackets

        val qtyInCart = productsDBHelper.getAllCartProductQty().toString()
        val strQtyData = qtyInCart.substring(1, productsDBHelper.getAllCartProductQty().toString().length - 1) // strip the surrounding list brackets
        viewModel.callCheckItemStockApi(this, strCpData, strQtyData)
    }

    private fun callCountryListApi() {
        Global.showProgressDialog(this)
        viewModel.callCountryListApi(this)
    }

    private fun callApplyWalletApi() {
        Global.showProgressDialog(this)
        viewModel.applyWalletApi(this)
    }

    private fun callRemoveWalletApi() {
        Global.showProgressDialog(this)
        viewModel.removeWalletApi(this)
    }

    /**
     * Sends the request only when getConnectivityStatus is not 0; otherwise nothing is sent and no
     * callback reaches the sheet. The loading state is turned off only for a non-empty list or an
     * error.
     */
    private fun getCountryList() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            disposable = Global.getApiService().getCountryList("country?lang=" + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        if (result != null) {
                            if (result.status == 200) {
                                if (result.data != null && result.data.isNotEmpty()) {
                                    arrListCountry.clear()
                                    arrListCountry.addAll(result.data)
                                    Dialogs.selectCountryResult?.onSelectCountry(arrListCountry)
                                    Dialogs.selectCountryResult?.onSkeletonShow(false)
                                }
                            } else {
                                Global.showSnackbar(this@CheckoutNewActivity, result.message)
                            }
                        } else {
                            Global.showSnackbar(this@CheckoutNewActivity, resources.getString(R.string.error))
                        }
                    },
                    { error ->
                        error.printStackTrace()
                        Dialogs.selectCountryResult?.onSkeletonShow(false)
                        Global.showSnackbar(this@CheckoutNewActivity, resources.getString(R.string.error))
                    }
                )
        }
    }

    /**
     * Function to get Goverunate List API trigger
     *
     * @param country_id
     */
    private fun getGovList(country_id: String) {

        // Requests the states of the chosen country in the stored language; the result goes to
        // handleGetGovListResponse on the main thread.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {

            disposable = Global.getApiService()
                .getStateList(
                    "state?lang=${Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_LANGUAGE
                    )}&country_id=${country_id}"
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { govListResponseModel ->

                        //handle the results
                        handleGetGovListResponse(govListResponseModel)

                    },
                    {
                        //handle the error here
                        it.printStackTrace()
                        Dialogs.selectCountryResult?.onSkeletonShow(false)
                        Global.showSnackbar(this, resources.getString(R.string.error))
                    }
                )
        }
    }

    /**
     * Function to handle Goverunate List API response
     *
     * @param govResponse
     */
    private fun handleGetGovListResponse(govResponse: StateListResponseModel?) {

        //Check if response data is not null
        if (govResponse != null) {

            //Check if response code is success
            if (govResponse.status == 200) {

                // Only a non-empty list reaches the sheet; an empty list shows nothing and leaves
                // the sheet loading.
                val getCheckPointList = govResponse.data

                //check for response availability
                if (getCheckPointList != null && getCheckPointList.isNotEmpty()) {

                    arrListState.clear()
                    arrListState.addAll(getCheckPointList)
                    Dialogs.selectCountryResult?.onSelectState(arrListState)
                    Dialogs.selectCountryResult?.onSkeletonShow(false)

                }

            } else {
                Global.showSnackbar(this, govResponse.message)
            }

        } else {
            //show message
            Global.showSnackbar(this, resources.getString(R.string.error))
        }
    }

    /**
     * Function to get Area List API trigger
     *
     * @param state_id
     */
    private fun getAreaList(state_id: String) {

        // Requests the areas of the chosen state in the stored language and passes the reply to
        // handleGetAreaListResponse.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {

            disposable = Global.getApiService()
                .getAreaList(
                    "area?lang=${Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_LANGUAGE
                    )}&state_id=${state_id}"
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { areaListResponseModel ->

                        //handle the results
                        handleGetAreaListResponse(areaListResponseModel)

                    },
                    {
                        //handle the error here
                        it.printStackTrace()
                        Dialogs.selectCountryResult?.onSkeletonShow(false)
                        Global.showSnackbar(this, resources.getString(R.string.error))
                    }
                )
        }
    }

    /**
     * Function to handle Area List API response
     *
     * @param areaResponse
     */
    private fun handleGetAreaListResponse(areaResponse: AreaListResponseModel?) {

        // Hides any progress dialog, though the area picker path shows none itself.
        Global.hideProgressDialog()

        //Check if response data is not null
        if (areaResponse != null) {

            //Check if response code is success
            if (areaResponse.status == 200) {

                val getAreaList = areaResponse.data

                //check for response availability
                if (getAreaList != null && getAreaList.isNotEmpty()) {

                    arrListArea.clear()
                    arrListArea.addAll(getAreaList)
                    Dialogs.selectCountryResult?.onSelectArea(arrListArea)
                    Dialogs.selectCountryResult?.onSkeletonShow(false)

                }

            } else {
                Global.showSnackbar(this, areaResponse.message)
            }

        } else {
            //show message
            Global.showSnackbar(this, resources.getString(R.string.error))
        }
    }

    /**
     * Function to get Block List API trigger
     *
     * @param area_id
     */
    private fun getBlockList(area_id: String) {

        // Blocks come from the "sector" endpoint for the chosen area, in the stored language.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {

            disposable = Global.getApiService()
                .getBlockList(
                    "sector?lang=${Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_LANGUAGE
                    )}&area_id=${area_id}"
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { areaListResponseModel ->

                        //handle the results
                        handleGetBlockListResponse(areaListResponseModel)

                    },
                    {
                        //handle the error here
                        it.printStackTrace()
                        Dialogs.selectCountryResult?.onSkeletonShow(false)
                        Global.showSnackbar(this, resources.getString(R.string.error))
                    }
                )
        }
    }

    /**
     * Function to handle Block List API response
     *
     * @param blockResponse
     */
    private fun handleGetBlockListResponse(blockResponse: BlockListResponseModel?) {

        // Same flow as the area handler: a non-empty list replaces arrListBlock and is handed to
        // the sheet, and a non-200 status shows the server message.
        Global.hideProgressDialog()

        //Check if response data is not null
        if (blockResponse != null) {

            //Check if response code is success
            if (blockResponse.status == 200) {

                val getBlockList = blockResponse.data

                //check for response availability
                if (getBlockList != null && getBlockList.isNotEmpty()) {

                    arrListBlock.clear()
                    arrListBlock.addAll(getBlockList)
                    Dialogs.selectCountryResult?.onSelectBlock(arrListBlock)
                    Dialogs.selectCountryResult?.onSkeletonShow(false)

                }

            } else {
                Global.showSnackbar(this, blockResponse.message)
            }

        } else {
            //show message
            Global.showSnackbar(this, resources.getString(R.string.error))
        }
    }
}
