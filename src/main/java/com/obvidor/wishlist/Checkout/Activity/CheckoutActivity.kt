/*
 * Runs the checkout screen for one cart, drawing the address, items, price lines, wallet state and
 * payment choices from a CheckoutItemDataModel read out of the launching intent. The field
 * strTotalAmount holds the server total. The COD cost and gift charge are added to it locally each
 * time a total is shown, and wallet, coupon and address results replace the data those additions
 * read. Wallet, coupon, order and address-lookup calls go straight to Global's API services
 * through RxJava, running on the io scheduler and answering on the main thread. The country
 * prefill, address saving and stock check go through CheckoutViewModel and return through the
 * LiveData observers. strPaymentType carries the code sent with the order, and strOldPaymentType
 * keeps the user's last pick so it can be restored when a wallet-covered total becomes payable
 * again.
 */
package com.obvidor.wishlist.Checkout.Activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.Address.Model.AddAddressDataModel
import com.obvidor.wishlist.Address.Model.AddressListingDataModel
import com.obvidor.wishlist.Address.Model.AreaListDataModel
import com.obvidor.wishlist.Address.Model.AreaListResponseModel
import com.obvidor.wishlist.Address.Model.BlockListDataModel
import com.obvidor.wishlist.Address.Model.BlockListResponseModel
import com.obvidor.wishlist.Address.Model.CountryListDataModel
import com.obvidor.wishlist.Address.Model.CountryListResponseModel
import com.obvidor.wishlist.Address.Model.StateListDataModel
import com.obvidor.wishlist.Address.Model.StateListResponseModel
import com.obvidor.wishlist.Checkout.Adapter.CheckoutItemAdapter
import com.obvidor.wishlist.Checkout.Adapter.PaymentTypeAdapter
import com.obvidor.wishlist.Checkout.Model.GiftDetailsDataModel
import com.obvidor.wishlist.Checkout.interfaces.PaymentTypeInterface
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Orders.Activity.OrderSummaryActivity
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemPaymentTypeModel
import com.obvidor.wishlist.Orders.Model.CheckoutPriceModel
import com.obvidor.wishlist.Orders.Model.CheckoutWalletModel
import com.obvidor.wishlist.Payment.PaymentWebActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.CustomTypefaceSpan
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Extensions.asDouble
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.Global.getCurrencyCode
import com.obvidor.wishlist.helper.Global.getStoreCode
import com.obvidor.wishlist.helper.Global.showSnackbar
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale

/**
 * Checkout screen. It holds the chosen payment method and redraws the totals whenever that choice
 * or the checkout data changes. It places the order for the cart and routes to online payment or
 * straight to the order summary, depending on the payment type. After stock is confirmed it reopens
 * itself with fresh data, so the country list, address and stock results all arrive through the
 * observers set up in initObserver.
 */
@SuppressLint("SetTextI18n")
class CheckoutActivity : BaseActivity() {
    /**
     * Inflated in onCreate before any other setup step runs. Every method here reaches views only
     * through it, so none of them may be called before onCreate has set it.
     */
    lateinit var binding: ActivityCheckoutBinding
    /**
     * Holds the add-address form values, the selected country, governorate and area IDs, the
     * per-country requirement flags and the LiveData streams that initObserver subscribes to.
     */
    lateinit var viewModel: CheckoutViewModel
    /**
     * Filtered copy of checkoutDataModel.payment_types with disabled entries removed. The adapter
     * and onPaymentClick index into this list, so a position from the adapter is not a position in
     * payment_types once something has been filtered out.
     */
    var paymentList = arrayListOf<CheckoutItemPaymentTypeModel>()

    /**
     * Payment code sent with the order. An empty value blocks the place-order button. It is forced
     * to "W" whenever the payable total reaches zero and cleared whenever a coupon changes or COD
     * is switched off for the address.
     */
    var strPaymentType = ""
    /**
     * While this is null, the four gift text watchers skip their writes and setGiftDetails takes
     * its second branch, the one that also updates the payment type, the bottom total and the
     * price model.
     */
    var giftDetailsDataModel: GiftDetailsDataModel? = null

    /**
     * Set before any payment click or address result is handled. The non-coupon cash-on-delivery
     * branch reads it, and a lateinit read before assignment throws.
     */
    private lateinit var checkoutDataModel: CheckoutItemDataModel
    /**
     * Wallet block from the latest successful apply-wallet response.
     */
    private var walletDataModel : CheckoutWalletModel? = null
    /**
     * Price snapshot shown by the item bottom sheet. setPrice assigns it first through
     * setPriceWithPromoCode during initializeFields. The wallet, coupon and gift paths replace it
     * later, and setGiftDetails builds a copy of it, so it must already be set before that runs.
     */
    private lateinit var checkoutPriceModel: CheckoutPriceModel
    private var adapterPaymentTypes: PaymentTypeAdapter? = null
    private var strOrderID = ""
    /**
     * The last code the user tapped. Total refreshes copy it back into strPaymentType when
     * something is payable again, which is how a pick survives the wallet switching the type to
     * "W" and back.
     */
    private var strOldPaymentType = ""
    /**
     * ID of the address the order ships to. It is set from the default address or from an address
     * result, and placing an order needs it to be non-empty.
     */
    private var strAddressID = ""
    /**
     * Chooses where the COD cost comes from: strCodPromoCode when a coupon is on, otherwise
     * checkoutDataModel.cod_cost. It follows the server's is_coupon_applied flag, not the button
     * the user pressed.
     */
    private var isCouponApplied = false
    var strName = ""
    var strStateName = ""
    var strAreaName = ""
    var strBlockName = ""
    /**
     * These promo strings are copied from the last price model in setPriceWithPromoCode and
     * emptied when a coupon response says no coupon applies. Only the COD one is read back, by the
     * COD branch and by codCost.
     */
    private var strDiscountPromoCode= ""
    private var strCodPromoCode= ""
    private var strShippingCostPromoCode= ""
    private var strSubTotalPromoCode= ""
    private var strVatChargesPromoCode= ""

    private var strTotalAmount = ""
    /**
     * Store and currency used for every API query string and every price format. Each comes from
     * the intent or the address result, falling back to the app's own store and currency.
     */
    private var strAddressStoreCode = ""
    private var strAddressCurrencyCode = ""
    /**
     * Decides whether the wallet button calls removeWallet or applyWallet. setWalletAmount resets
     * it from the applied amount, so it reflects server data rather than only the last tap.
     */
    private var isWalletUsed = false
    /**
     * Terms acceptance checked before a non-gift order. initializeFields sets it to true in both
     * store branches and hides the checkbox, so the check passes unless that checkbox is toggled.
     */
    private var isCheked = false

    /**
     * Holds only the most recent address lookup or cancel request. Each new lookup overwrites it,
     * so onDestroy disposes only that last one.
     */
    private var disposable: Disposable? = null
    /**
     * Collects the wallet, coupon and order subscriptions. It is disposed in onDestroy, and once
     * disposed any subscription added to it is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var productsDBHelper: DBHelper
    /**
     * Activity-owned loading dialog built in initializeFields. It is separate from the one
     * Global.showProgressDialog opens, so each must be closed through its own hide call.
     */
    private lateinit var progressDialog: Dialog
    private var isItemsVisible = false
    /**
     * Gates the gift charge in every total, the receiver-field checks before ordering and the gift
     * flags sent with the order.
     */
    private var sendAsGift: Boolean = false
    /**
     * Comes from the intent. While it is true, every total refresh keeps the payment options
     * hidden, because the inline add-address form replaces the review section.
     */
    private var isAddressEmpty: Boolean = false
    private var isFromAddAddress: Boolean = false
    /**
     * Computed in setAddressAndTime and read by setPaymentMethodsAdapter. It starts false, so when
     * there is no address and setAddressAndTime is not called, the COD row is hidden.
     */
    private var isCodEnabled = false
    /**
     * Both flags are sent with the order as gift options. Unticking "send as gift" resets both so
     * stale choices are not sent.
     */
    private var hideDontKnowAddress = false
    private var hideInvoice = false

    /**
     * Passed to CheckoutItemAdapter. Any item tap opens the full item sheet, whatever type or
     * position it reports.
     */
    private val onItemClicked = object : CommonInterfaceClickEvent {
        override fun onItemClick(type: String, pos: Int) {
            showItemDialog()
        }
    }
    /**
     * Reused across picker openings. Each get*List call clears one and refills it before handing
     * it to the open dialog.
     */
    var arrListCountry = ArrayList<CountryListDataModel>()
    var arrListState = ArrayList<StateListDataModel>()
    var arrListArea = ArrayList<AreaListDataModel>()
    var arrListBlock = ArrayList<BlockListDataModel>()

    /**
     * Marks only the tapped entry as selected and recolours the order button. It then recomputes
     * the COD line and both totals from strTotalAmount, and finally stores the picked code in both
     * payment-type fields.
     */
    private val paymentTypeEvent = object : PaymentTypeInterface {
        override fun onPaymentClick(pos: Int) {
            if (paymentList != null) {
                for (i in 0 until paymentList!!.size) {
                    // pos is a position in paymentList, so this loop leaves exactly one entry
                    // selected.
                    paymentList!![i].isItemSelected = i == pos
                }
                adapterPaymentTypes!!.notifyDataSetChanged()

                // The button looks active only when the picked entry has a code, matching the
                // strPaymentType check done before ordering.
                if (!paymentList[pos].code.isNullOrEmpty()) {
                    binding.btnPlaceOrder.background =
                        ContextCompat.getDrawable(this@CheckoutActivity, R.color.btn_color)
                } else {
                    binding.btnPlaceOrder.background =
                        ContextCompat.getDrawable(this@CheckoutActivity, R.color.btn_light_color)
                }
                // "C" is cash on delivery, which adds the COD cost to the total
                if (paymentList[pos].code.equals("C")) {
                    binding.txtCodCost.visibility = View.VISIBLE
                    binding.txtLabelCodCost.visibility = View.VISIBLE
                    // With a coupon applied, the COD cost comes from the last price response and
                    // not from the address data.
                    if (isCouponApplied) {
                        // An empty promo COD string fails the length test and shows the cost as
                        // free with the row hidden. A value of "0" does the same through the > 0
                        // test.
                        if (strCodPromoCode.length > 0 && strCodPromoCode.toDouble() > 0) {
                            binding.txtCodCost.text = Global.setPriceWithAddressCurrency(
                                this@CheckoutActivity,
                                strCodPromoCode,
                                strAddressCurrencyCode.toString()
                            )
                            binding.txtLabelCodCost.visibility = View.VISIBLE
                            binding.txtCodCost.visibility = View.VISIBLE
                        }else {
                            binding.txtCodCost.text = resources.getString(R.string.free)
                            binding.txtLabelCodCost.visibility = View.GONE
                            binding.txtCodCost.visibility = View.GONE
                        }
                        // Example: strTotalAmount "20.0", strCodPromoCode "1.5", gift off gives
                        // 21.5. A promo COD value that does not parse counts as 0.
                        val total = (strTotalAmount.toDouble() + (strCodPromoCode.toDoubleOrNull() ?: 0.0) + giftCharge())
                        binding.txtTotal.text =
                            Global.setPriceWithAddressCurrency(
                                this@CheckoutActivity,
                                total.toString(),
                                strAddressCurrencyCode.toString()
                            )
                        binding.txtBottomTabLabelTotalVal.text =
                            Global.setPriceWithAddressCurrency(
                                this@CheckoutActivity,
                                total.toString(),
                                strAddressCurrencyCode.toString()
                            )
                    } else {
                        // Uses the checkout COD cost, which the address results in
                        // onActivityResult overwrite, so a newly chosen address changes this
                        // amount.
                        if (checkoutDataModel.cod_cost!!  != null && checkoutDataModel.cod_cost!!.length > 0 && checkoutDataModel.cod_cost!!.toDouble() > 0) {
                            binding.txtCodCost.text = Global.setPriceWithAddressCurrency(
                                this@CheckoutActivity,
                                checkoutDataModel.cod_cost!!,
                                strAddressCurrencyCode.toString()
                            )
                            binding.txtLabelCodCost.visibility = View.VISIBLE
                            binding.txtCodCost.visibility = View.VISIBLE
                        }else {
                            binding.txtCodCost.text = resources.getString(R.string.free)
                            binding.txtLabelCodCost.visibility = View.GONE
                            binding.txtCodCost.visibility = View.GONE
                        }
                        // Same sum as the coupon branch, but with the checkout COD cost. Example:
                        // "15.0" + "1.0" + 0 gives 16.0.
                        val total = strTotalAmount.toDouble() + (checkoutDataModel.cod_cost?.toDoubleOrNull() ?: 0.0) + giftCharge()
                        binding.txtTotal.text =
                            Global.setPriceWithAddressCurrency(
                                this@CheckoutActivity,
                                total.toString(),
                                strAddressCurrencyCode.toString()
                            )
                        binding.txtBottomTabLabelTotalVal.text =
                            Global.setPriceWithAddressCurrency(
                                this@CheckoutActivity,
                                total.toString(),
                                strAddressCurrencyCode.toString()
                            )
                    }

                } else {
                    // For any other method the COD line is hidden and the total is the base plus
                    // the gift charge only.
                    binding.txtCodCost.visibility = View.GONE
                    binding.txtLabelCodCost.visibility = View.GONE
                    binding.txtTotal.text =
                        Global.setPriceWithAddressCurrency(
                            this@CheckoutActivity,
                            (strTotalAmount.toDouble() + giftCharge()).toString(),
                            strAddressCurrencyCode.toString()
                        )
                    binding.txtBottomTabLabelTotalVal.text =
                        Global.setPriceWithAddressCurrency(
                            this@CheckoutActivity,
                            (strTotalAmount.toDouble() + giftCharge()).toString(),
                            strAddressCurrencyCode.toString()
                        )
                }
                // Both fields get the code so that later wallet and gift refreshes can restore
                // this pick after switching to "W".
                strPaymentType = paymentList[pos].code.toString()
                strOldPaymentType = paymentList[pos].code.toString()
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which
     * registerForActivityResult requires. The change-address flow returns through it.
     */
    private var intentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null) {
            // Only result code 1 is handled. Cancelled or other codes leave the store, currency
            // and checkout data as they were.
            if (result!!.resultCode == 1) {
                // Fall back to the app's own store and currency when none are returned
                strAddressStoreCode =
                    if (result.data?.hasExtra("addressStoreCode") == true && !result.data?.getStringExtra(
                            "addressStoreCode"
                        ).isNullOrEmpty()
                    ) {
                        result.data?.getStringExtra("addressStoreCode") ?: ""
                    } else {
                        Global.getStoreCode(this@CheckoutActivity)
                    }
                strAddressCurrencyCode =
                    if (result.data?.hasExtra("addressCurrencyCode") == true && !result.data?.getStringExtra(
                            "addressCurrencyCode"
                        ).isNullOrEmpty()
                    ) {
                        result.data?.getStringExtra("addressCurrencyCode") ?: ""
                    } else {
                        Global.getCurrencyCode(this@CheckoutActivity)
                    }
                // New checkout data is drawn in this order: address, items, prices. setPrice ends
                // in setPriceWithPromoCode, which resets strTotalAmount and the price model. The
                // payment adapter and wallet view are not rebuilt here.
                if (result.data?.hasExtra("checkoutData") == true && result.data?.getSerializableExtra("checkoutData") != null) {
                    checkoutDataModel =
                        result.data?.getSerializableExtra("checkoutData") as CheckoutItemDataModel
                    setAddressAndTime()
                    setItems()
                    setPrice()
                }
            }
        }
    }

    /**
     * The view model and binding come first because every later step uses them. initializeFields
     * may start the country request before initObserver registers. LiveData still hands its latest
     * value to an observer added afterwards, so a response that arrives first is not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(CheckoutViewModel::class.java)

        binding = DataBindingUtil.setContentView(this@CheckoutActivity, R.layout.activity_checkout)

        onClickListeners()
        initializeToolbar()
        initializeFields()
        setFonts()
        initObserver()
    }

    /**
     * on click listeners
     * */
    private fun onClickListeners() {
        // Toggles the inline item list. The flag mirrors the visibility so the next tap inverts
        // it.
        binding.conItems.setOnClickListener {

            if (!isItemsVisible) {
                binding.relItems.visibility = View.VISIBLE
                isItemsVisible = true
            } else {
                binding.relItems.visibility = View.GONE
                isItemsVisible = false
            }
        }

        // Opens address selection with the current checkout data and cart ID, or "" with no cart.
        // The result comes back through intentLauncher.
        binding.txtChangeAddress.setOnClickListener {

            AppNavigation.navigateToAddressCart(
                this,
                checkoutDataModel,
                checkoutDataModel.cart?.id ?: "",
                intentLauncher
            )
        }

        binding.linItemCount.setOnClickListener {
            showItemDialog()
        }

        // These watchers copy typed text into the gift model on every change. While the model is
        // null, the writes are skipped.
        binding.edtReceiverName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                giftDetailsDataModel?.receiverName = s.toString()

            }
        })

        binding.edtReceiverPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                giftDetailsDataModel?.mobileNumber = s.toString()

            }
        })

        binding.edtGiftMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                giftDetailsDataModel?.msgOnGiftCard = s.toString()

            }
        })

        binding.edtPackageSticker.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                giftDetailsDataModel?.packageSticker = s.toString()

            }
        })

    }

    /** The gift charge while "send as gift" is on, else 0; part of every shown total. */
    private fun giftCharge() = if (sendAsGift) checkoutDataModel.gift_charges?.toDoubleOrNull() ?: 0.0 else 0.0

    /** The COD cost while cash on delivery is the chosen payment, else 0; part of every shown total. */
    private fun codCost() = if (strPaymentType == "C") (if (isCouponApplied) strCodPromoCode else checkoutDataModel.cod_cost)?.toDoubleOrNull() ?: 0.0 else 0.0

    /**
     * set gift details
     * */
    private fun setGiftDetails() {

        // With a gift model, only the main total and the gift-row visibility are updated. Without
        // one, the payment type, bottom total, send-as-gift label and price model are refreshed as
        // well.
        if (giftDetailsDataModel != null) {

            val strNewTotalAmount = if (sendAsGift) {
                strTotalAmount.toDouble().plus(checkoutDataModel.gift_charges?.toDouble() ?: 0.0) + codCost()
            } else {
                strTotalAmount.toDouble() + codCost()
            }

            binding.txtTotal.text = Global.setPriceWithAddressCurrency(
                this,
                strNewTotalAmount.toString(),
                strAddressCurrencyCode.toString()
            )

            binding.txtGiftChargesValue.visibility = if (sendAsGift) View.VISIBLE else View.GONE
            binding.txtGiftCharges.visibility = if (sendAsGift) View.VISIBLE else View.GONE

        } else {
            val strGiftCharges = Global.setPriceWithAddressCurrency(
                this,
                checkoutDataModel.gift_charges.toString(),
                strAddressCurrencyCode.toString()
            )
            val strNewTotalAmount = if (sendAsGift) {
                strTotalAmount.toDouble()
                    .plus(checkoutDataModel.gift_charges?.toDouble() ?: 0.0) + codCost()
            } else {
                strTotalAmount.toDouble() + codCost()
            }

            // Nothing left to pay: the wallet covers the whole amount
            if (strNewTotalAmount.toString().asDouble() > 0.0) {
                // Something is still payable, so the user's last pick comes back. The options stay
                // hidden while the add-address form is showing.
                strPaymentType = strOldPaymentType
                binding.relPaymentOptions.visibility = if (isAddressEmpty) View.GONE else View.VISIBLE
            } else {
                strPaymentType = "W"
                binding.relPaymentOptions.visibility = View.GONE
                binding.txtLabelCodCost.visibility = View.GONE
                binding.txtCodCost.visibility = View.GONE
            }

            binding.txtTotal.text = Global.setPriceWithAddressCurrency(
                this,
                strNewTotalAmount.toString(),
                strAddressCurrencyCode.toString()
            )
            // Puts the formatted gift charge in brackets after the label, so the user sees the
            // price before ticking.
            binding.txtSendAsGift.text = getString(R.string.send_as_gift) +
                    " (" +
                    strGiftCharges + ")"
            binding.txtGiftChargesValue.text = strGiftCharges

            binding.txtBottomTabLabelTotalVal.text = Global.setPriceWithAddressCurrency(
                this,
                strNewTotalAmount.toString(),
                strAddressCurrencyCode.toString()
            )

            // Copies the price model and changes only the gift field, to the checkout gift charge
            // while gifting and to "0" otherwise. The item sheet then matches the tick state.
            checkoutPriceModel = CheckoutPriceModel(
                checkoutPriceModel.total, checkoutPriceModel.subTotal,
                checkoutPriceModel.custom_duty,
                checkoutPriceModel.custom_duty_charges,
                checkoutPriceModel.custom_admin_charges,
                checkoutPriceModel.cod_cost,
                checkoutPriceModel.delivery_charges,
                checkoutPriceModel.loyalty_points_discount,
                checkoutPriceModel.vat_pct,
                checkoutPriceModel.vat_charges,
                if (sendAsGift) checkoutDataModel.gift_charges else "0",
                checkoutPriceModel.is_coupon_applied,
                checkoutPriceModel.discount_price,
                checkoutPriceModel.wallet
            )
            binding.txtGiftChargesValue.visibility =
                if (sendAsGift) View.VISIBLE else View.GONE
            binding.txtGiftCharges.visibility = if (sendAsGift) View.VISIBLE else View.GONE

        }
    }

    /**
     * Initialize Tool bar
     * */
    private fun initializeToolbar() {

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        // The drawable is auto-mirrored so the back arrow flips in right-to-left layouts. The
        // SRC_ATOP filter tints it black.
        val upArrow = resources.getDrawable(R.drawable.ic_back_en)
        upArrow?.isAutoMirrored = true
        upArrow.setColorFilter(
            resources.getColor(R.color.black),
            PorterDuff.Mode.SRC_ATOP
        )
        upArrow.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

    }

    // Sets up the views, listeners and initial state of the checkout screen.
    private fun initializeFields() {
        productsDBHelper = DBHelper(this)

        // The loading dialog uses a transparent window background so only the inflated loading
        // view is seen.
        val view = layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(this, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(view)

        progressDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        // An empty or missing store extra falls back to the app's stored store code, the same rule
        // the launcher result uses.
        strAddressStoreCode =
            if (intent.hasExtra("addressStoreCode") && intent.getStringExtra("addressStoreCode") != null && intent.getStringExtra(
                    "addressStoreCode"
                )!!.isNotEmpty()
            ) {
                intent.getStringExtra("addressStoreCode") ?: ""
            } else {
                getStoreCode(this)
            }

        strAddressCurrencyCode =
            if (intent.hasExtra("addressCurrencyCode") && intent.getStringExtra("addressCurrencyCode") != null && intent.getStringExtra(
                    "addressCurrencyCode"
                )!!.isNotEmpty()
            ) {
                intent.getStringExtra("addressCurrencyCode") ?: ""
            } else {
                getCurrencyCode(this)
            }

        // Both branches hide the terms checkbox, pre-accept the terms and label the total as the
        // grand total.
        if (strAddressStoreCode?.lowercase() == "kw") {
            binding.LinDivCheckBox.visibility = View.GONE
            isCheked = true
            binding.txtLabelTotal.text = resources.getString(R.string.grand_total)
        } else {
            binding.LinDivCheckBox.visibility = View.GONE
            isCheked = true
            binding.txtLabelTotal.text = resources.getString(R.string.grand_total)
        }

        // The non-null assertion throws when the intent has no checkoutData, so every launch must
        // pass it, as the stock observer does when it relaunches.
        checkoutDataModel =
            Extensions.getSerializable(
                intent,
                "checkoutData",
                CheckoutItemDataModel::class.java
            )!!

        if (!checkoutDataModel.delivery_note.isNullOrEmpty()) {
            binding.txtDeliveryNote.visibility = View.VISIBLE
            binding.txtDeliveryNote.text = checkoutDataModel.delivery_note
        } else {
            binding.txtDeliveryNote.visibility = View.GONE
        }

        // Coupon state is taken from the server flag: 1 locks the promo field with the applied
        // code and turns the button into "remove".
        if (checkoutDataModel.is_coupon_applied == 1) {
            binding.txtApplyCode.text = resources.getString(R.string.remove)
            binding.edtPromoCode.setText(checkoutDataModel.coupon?.code)
            binding.edtPromoCode.isEnabled = false
            isCouponApplied = true
        } else {
            binding.txtApplyCode.text = resources.getString(R.string.apply_code)
            binding.edtPromoCode.setText("")
            binding.edtPromoCode.isEnabled = true
            isCouponApplied = false
        }

        // The cart's order ID is handed to the view model, not kept in this activity.
        if (intent.hasExtra("strOrderID")) {
            viewModel.strOrderID =
                intent.getStringExtra("strOrderID") ?: ""
        }

        if (intent.hasExtra("isAddressEmpty")) {
            isAddressEmpty = intent.getBooleanExtra("isAddressEmpty", false)
        }

        // With no address, the country list is fetched to prefill the form. Everything but the
        // add-address form is hidden, and the step indicator shows step 1 active with the review
        // step greyed out.
        if (isAddressEmpty) {
            callCountryListApi()
            binding.clAddShippingAddress.visibility = View.VISIBLE
            binding.relDeliveryAddressDetails.visibility = View.GONE
            binding.relPaymentOptions.visibility = View.GONE
            binding.conPromoCode.visibility = View.GONE
            binding.linGift.visibility = View.GONE
            binding.relSummary.visibility = View.GONE
            binding.ivShipping.background = ContextCompat.getDrawable(this, R.drawable.black_checkout_circle)
            binding.ivShipping.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.dark_green_color))
            binding.ivShipping.text = "1"
            binding.ivShipping.setTextColor(ContextCompat.getColorStateList(this, R.color.black_text_color))
            binding.ivReview.setTextColor(ContextCompat.getColorStateList(this, R.color.grey))
            binding.linDivShipping.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grey))
            binding.ivReview.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.grey))
            binding.txtReview.setTextColor(ContextCompat.getColorStateList(this, R.color.grey))
        } else {
            binding.ivReview.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.dark_green_color))
            binding.clAddShippingAddress.visibility = View.GONE
            binding.relDeliveryAddressDetails.visibility = View.VISIBLE
            // With an address, the shipping step shows a tick and the address and ID number are
            // filled in.
            binding.ivShipping.background = ContextCompat.getDrawable(this, R.drawable.black_checkout_circle_with_tick)
            setAddressAndTime()
        }
        // Order matters. setPrice sets strTotalAmount and the price model. The payment adapter
        // needs isCodEnabled from setAddressAndTime. setWalletAmount reads strTotalAmount to
        // decide whether the wallet covers everything and "W" applies.
        setItems()
        setPrice()
        setPaymentMethodsAdapter()
        setWalletAmount(checkoutDataModel.wallet?.wallet_amount_applied, checkoutDataModel.wallet?.wallet_amount_total)

        // This layout manager goes on rvCheckoutItems. setItems fills a different view,
        // rvCheckoutItemsList.
        val layoutManager = LinearLayoutManager(this)
        binding.rvCheckoutItems.layoutManager = layoutManager
        binding.rvCheckoutItems.isNestedScrollingEnabled = false

        // Checks run in a fixed order: address, payment type, then either the receiver name,
        // receiver phone and a phone length of at least 8 when gifting, or terms acceptance
        // otherwise. Only the first failure is shown.
        binding.btnPlaceOrder.setOnClickListener {
            if (strAddressID.isNotEmpty()) {
                if (strPaymentType.isNotEmpty()) {

                    if(sendAsGift) {
                        if (binding.edtReceiverName.text.toString().isEmpty()) {
                            showSnackbar(
                                this,
                                resources.getString(R.string.receiver_name_error)
                            )
                        } else if (binding.edtReceiverPhone.text.toString().isEmpty()) {
                            showSnackbar(
                                this,
                                resources.getString(R.string.receiver_phone_error)
                            )
                        } else if (binding.edtReceiverPhone.text.toString().length < 8) {
                            showSnackbar(
                                this,
                                resources.getString(R.string.enter_valid_phone_number)
                            )
                        } else {
                            placeOrder()
                        }
                    }else {
                        if (!isCheked) {
                            showSnackbar(
                                this, resources.getString(
                                    R.string.please_accept_terms_and_conditions_to_proceed
                                )
                            )
                        } else {
                            placeOrder()
                        }
                    }
                } else {
                    showSnackbar(this, resources.getString(R.string.please_select_payment))
                }
            } else {
                showSnackbar(this, resources.getString(R.string.please_add_address))
            }
        }

        // Rebuilds the payment list and hides the COD line first. With a coupon on, sending an
        // empty code asks the server to remove it. Otherwise a non-empty typed code is sent.
        binding.txtApplyCode.setOnClickListener {

            setPaymentMethodsAdapter()

            binding.txtCodCost.visibility = View.GONE
            binding.txtLabelCodCost.visibility = View.GONE

            if (isCouponApplied) {
                applyPromoCode("")
            } else {
                val strPromoCode = binding.edtPromoCode.text.toString()
                if (strPromoCode != "") {
                    applyPromoCode(strPromoCode)
                } else {
                    showSnackbar(this, resources.getString(R.string.enter_promo_code))
                }
            }
        }

        // isWalletUsed picks the call, and each call's response resets the flag.
        binding.txtUseCancelWallet.setOnClickListener {
            if (isWalletUsed) {
                removeWallet()
            } else {
                applyWallet()
            }
        }

        binding.LinDivCheckBox.setOnClickListener {
            isCheked = if (!isCheked) {
                binding.ivCheck.setImageResource(R.drawable.ic_check_box_cheked)
                true
            } else {
                binding.ivCheck.setImageResource(R.drawable.ic_check_box_uncheck)
                false
            }
        }

        // Ticking expands the gift section. Unticking collapses it and also clears the
        // hide-invoice and don't-know-address options. Either way setGiftDetails then recomputes
        // the totals with or without the gift charge.
        binding.linSendAsGift.setOnClickListener {
            if(!sendAsGift) {
                binding.ivSendGift.setImageResource(R.drawable.ic_check_box_cheked)
                sendAsGift = true
                binding.exlGiftTab.setExpanded(true)
            } else {
                binding.ivSendGift.setImageResource(R.drawable.ic_check_box_uncheck)
                sendAsGift = false

                binding.ivHideInvoice.setImageResource(R.drawable.ic_check_box_uncheck)
                hideInvoice = false
                binding.ivDontKnowAddress.setImageResource(R.drawable.ic_check_box_uncheck)
                hideDontKnowAddress = false
                binding.exlGiftTab.setExpanded(false)
            }
            setGiftDetails()
        }

        binding.linHideInvoice.setOnClickListener {
            hideInvoice = if(!hideInvoice) {
                binding.ivHideInvoice.setImageResource(R.drawable.ic_check_box_cheked)
                true
            } else {
                binding.ivHideInvoice.setImageResource(R.drawable.ic_check_box_uncheck)
                false
            }
            // Hide-invoice is also copied into the gift model when one exists. The
            // don't-know-address flag below is only kept in the field.
            giftDetailsDataModel?.isHideInvoice = hideInvoice
        }

        binding.linDontKnowAddress.setOnClickListener {
            hideDontKnowAddress = if(!hideDontKnowAddress) {
                binding.ivDontKnowAddress.setImageResource(R.drawable.ic_check_box_cheked)
                true
            } else {
                binding.ivDontKnowAddress.setImageResource(R.drawable.ic_check_box_uncheck)
                false
            }
        }

        // A second watcher on the same field as the gift-model one. Android calls every attached
        // watcher, so both the model copy and this counter run.
        binding.edtGiftMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
                if(text.toString().isNotEmpty()) {
                    // Example: typing "Hello" shows "5/140". The 140 is only display text here,
                    // and no length limit is set on the field in this code.
                    binding.txtMessageCharCount.text = "${text.toString().length}/140"
                } else {
                    binding.txtMessageCharCount.text = "0/140"
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        binding.edtPackageSticker.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
                if(text.toString().isNotEmpty()) {
                    // Same counter for the sticker text with a 30 display cap. For example, 12
                    // characters show "12/30".
                    binding.txtPackageStickerCharCount.text = "${text.toString().length}/30"
                } else {
                    binding.txtPackageStickerCharCount.text = "0/30"
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        binding.btnPlaceOrder.background =
            ContextCompat.getDrawable(this, R.color.btn_light_color)

        // The picker opens first with its skeleton showing, then the list is fetched.
        // getCountryList fills the dialog through Dialogs.selectCountryResult and hides the
        // skeleton.
        binding.layoutAddAddress.viewCountry.setOnClickListener {
            Dialogs.showAreaCountryBottomSheetDialog(
                this,
                strName,
                "Country",
                CountrySelectionListener(this)
            )
            Dialogs.selectCountryResult?.onSkeletonShow(true)
            getCountryList()
        }

        // Pickers cascade. Without a country ID, a tap forwards to the country picker instead, and
        // the area and block pickers likewise forward to the first missing parent. Tapping Block
        // with nothing chosen opens the country picker.
        binding.layoutAddAddress.viewGovernate.setOnClickListener {

            if (viewModel.strAddressCountryID.isEmpty()) {
                binding.layoutAddAddress.viewCountry.performClick()
            } else {
                Dialogs.showAreaCountryBottomSheetDialog(
                    this,
                    strStateName,
                    "State",
                    GovernateSelectionListener(this)
                )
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

                Dialogs.showAreaCountryBottomSheetDialog(
                    this,
                    strAreaName,
                    "Area",
                    CheckoutAreaDialogListener(this)
                )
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

                Dialogs.showAreaCountryBottomSheetDialog(
                    this,
                    strBlockName,
                    "Block",
                    CheckoutBlockDialogListener(this)
                )
                Dialogs.selectCountryResult?.onSkeletonShow(true)

                getBlockList(viewModel.strAddressTownCityID)
            }
        }

        binding.layoutAddAddress.edtPhoneNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Kuwaiti phone numbers are limited to 8 digits
                if (viewModel.strAddressCountryName == "KUWAIT") {
                    Extensions.setMaxLength(binding.layoutAddAddress.edtPhoneNo, 8)
                }
            }
        })

        binding.layoutAddAddress.btnContinue.setOnClickListener {
            addAddressValidation()
        }
    }

    // Checks the add-address form; shows the first error found, otherwise sends the address.
    private fun addAddressValidation() {
        // Fields are checked top to bottom, and the first empty or invalid one shows its message
        // and stops. Only a fully valid form reaches callAddAddressApi.
        if (binding.layoutAddAddress.edtFirstName.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.invalid_name)
            )
            return
        } else if (binding.layoutAddAddress.edtLastName.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.invalid_last_name)
            )
            return
        } else if (binding.layoutAddAddress.edtPhoneNo.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.error_enter_phone_no)
            )
            return
        } else if (binding.layoutAddAddress.edtPhoneNo.text.toString().length < 8) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incorrect_mob_num)
            )
            return
        } else if (binding.layoutAddAddress.edtCountry.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incorrect_country)
            )
            return
        } else if (viewModel.isHasStates == "1" && binding.layoutAddAddress.edtGovernate.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incoorect_governorate)
            )

            return
        } else if (viewModel.isHasAreas == "1" && binding.layoutAddAddress.edtTown.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incorrect_area)
            )

            return
        } else if (viewModel.isHasBlock == "1" && binding.layoutAddAddress.edtBlock.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incorrect_block)
            )

            return
        } else if (binding.layoutAddAddress.edtStreet.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.incorrect_street_add)
            )
            return
        }
        else if (binding.layoutAddAddress.edtHouse.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.error_house_building)
            )
            return
        }
        else if (viewModel?.strLandmarkRequired != "0"
            && binding.layoutAddAddress.edtLandmark.text.isEmpty()
        ) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.error_landmark)
            )

            return
        } else if (viewModel.isIDMandatory && binding.layoutAddAddress.edtIDNo.text.isEmpty()) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.invalid_customer_id_number)
            )
            return
        }

        // Kuwaiti phone numbers must have exactly 8 digits
        if (viewModel.strAddressCountryName == "KUWAIT") {
            if (binding.layoutAddAddress.edtPhoneNo.text.toString().length != 8) {
                Global.showSnackbar(
                    this,
                    resources.getString(R.string.incorrect_mob_num)
                )
                return
            }
        }

        callAddAddressApi()
    }

    /**
     * Copies every form field into the view model, with the make-default switch as "1" or "0", and
     * then starts the save through it. The Global dialog opened here is closed by the add-address
     * observer only on failure. On success it stays up through the stock check.
     */
    private fun callAddAddressApi() {
        viewModel.apply {
            strAddressFirstName = binding.layoutAddAddress.edtFirstName.text.toString()
            strAddressLastName = binding.layoutAddAddress.edtLastName.text.toString()
            strAddressPhoneNo = binding.layoutAddAddress.edtPhoneNo.text.toString()
            strAddressCountryName = binding.layoutAddAddress.edtCountry.text.toString()
            strAddressGovernateName = binding.layoutAddAddress.edtGovernate.text.toString()
            strAddressTownCityName = binding.layoutAddAddress.edtTown.text.toString()
            strAddressBlockName = binding.layoutAddAddress.edtBlock.text.toString()
            strAddressStreet = binding.layoutAddAddress.edtStreet.text.toString()
            strAddressAvenue = binding.layoutAddAddress.edtAvenue.text.toString()
            strAddressHouseBldg = binding.layoutAddAddress.edtHouse.text.toString()
            strAddressFlat = binding.layoutAddAddress.edtFlat.text.toString()
            strAddressFloor = binding.layoutAddAddress.edtFloor.text.toString()
            strAddressLandmark = binding.layoutAddAddress.edtLandmark.text.toString()
            strAddressIDNumber = binding.layoutAddAddress.edtIDNo.text.toString()
            strAddressNotes = binding.layoutAddAddress.edtNotes.text.toString()
            strAddressIsDefault =
                if (binding.layoutAddAddress.switchBtnMakeDefault.isChecked) "1" else "0"
        }

        Global.showProgressDialog(this)
        viewModel.addAddressApi(this)

    }

    private fun callCheckItemStock() {
        // Drop the surrounding list brackets so the IDs and quantities go out as comma-separated values
        val strCartEntityID = productsDBHelper.getAllCartEntityIDs().toString()
        // Example: entity IDs [12, 15] print as "[12, 15]" and are sent as "12, 15", keeping the
        // space after each comma. An empty cart prints "[]" and sends "".
        val strProductEntityIDsRequest = strCartEntityID.substring(1, productsDBHelper.getAllCartEntityIDs().toString().length - 1)
        val strQty = productsDBHelper.getAllCartProductQty().toString()
        val strQtyRequest = strQty.substring(1, productsDBHelper.getAllCartProductQty().toString().length - 1)

        viewModel.callCheckItemStockApi(this, strProductEntityIDsRequest, strQtyRequest)
    }

    /**
     * Uses the Global dialog, which the country observer closes.
     */
    private fun callCountryListApi() {
        Global.showProgressDialog(this)
        viewModel.callCountryListApi(this)
    }

    private fun initObserver() {
        // Finds the country whose ISO code equals the stored store code and prefills the form from
        // it: the phone code with "+", the title-cased name, the IDs and the state, ID and
        // landmark requirement flags.
        viewModel.mutCountryListSuccess.observe(this) { countryListModel ->
            Global.hideProgressDialog()
            if (countryListModel != null) {
                if (countryListModel.status == 200) {
                    if (countryListModel.data != null && countryListModel.data!!.isNotEmpty()) {
                        for (i in 0 until countryListModel.data!!.size) {
                            if (Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE) == (countryListModel.data!![i]).iso) {
                                // The landmark requirement is copied only when the form's country
                                // name matches this entry's name exactly.
                                if (viewModel.strAddressCountryName == (countryListModel.data!![i]).name) {
                                    viewModel.strLandmarkRequired = (countryListModel.data!![i]).is_landmark_required ?: ""
                                }
                                binding.layoutAddAddress.edtPhoneCode.setText("+" + (countryListModel.data!![i]).phonecode)
                                // Example: "KUWAIT" becomes "kuwait", then "Kuwait".
                                binding.layoutAddAddress.edtCountry.setText((countryListModel.data!![i]).name.toString().lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
                                viewModel.strAddressPhoneCode = (countryListModel.data!![i]).phonecode.toString()
                                viewModel.strAddressCountryID = (countryListModel.data!![i]).id.toString()
                                viewModel.isHasStates = (countryListModel.data!![i]).has_states ?: ""
                                viewModel.isCountryKuwaitOrSaudi = (countryListModel.data!![i]).iso == "QA" || (countryListModel.data!![i]).iso == "SA"
                                viewModel.isIDMandatory = (countryListModel.data!![i]).is_id_mandatory != "0"
                            }
                        }
                    }
                } else {
                    Global.showSnackbar(this, countryListModel.message)
                }
            } else {
                Global.showSnackbar(this, resources.getString(R.string.error))
            }
        }
        // A successful stock check relaunches this screen with the fresh checkout data and
        // finishes this one. The new screen treats the address as empty when the returned default
        // address has no ID.
        viewModel.mutCheckItemStockSuccess.observe(this) { checkItemStockMainResponse ->
            Global.hideProgressDialog()
            if (checkItemStockMainResponse != null) {
                if (checkItemStockMainResponse.status == 200) {
                    val intent = Intent(this, CheckoutActivity::class.java)
                    intent.putExtra("checkoutData", checkItemStockMainResponse.data)
                    intent.putExtra("strOrderID", checkItemStockMainResponse.data?.cart?.id ?: "")
                    intent.putExtra("isAddressEmpty", checkItemStockMainResponse.data?.default_address?.address_id == null)
                    startActivity(intent)
                    finish()
                } else {
                    Global.showSnackbar(this, checkItemStockMainResponse.message)
                }
            } else {
                Global.showSnackbar(this, resources.getString(R.string.error))
            }
        }
        // Success goes straight on to the stock check without closing the Global dialog. The stock
        // observer closes it when its result arrives.
        viewModel.mutAddAddressSuccess.observe(this) { response ->
            if (response != null) {
                if (response.status?.toInt() == 200) {
                    callCheckItemStock()
                } else {
                    Global.hideProgressDialog()
                    Global.showSnackbar(this, response.message ?: "")
                }
            } else {
                Global.hideProgressDialog()
                Global.showSnackbar(this, resources.getString(R.string.error))
            }
        }

        // Any view-model error closes the Global dialog and shows its text, or the generic error
        // when the text is null or empty.
        viewModel.mutResponseError.observe(this) { responseError ->
            Global.hideProgressDialog()
            if (responseError != null && responseError.isNotEmpty()) {
                Global.showSnackbar(this, responseError)
            } else {
                Global.showSnackbar(this, getString(R.string.error))
            }
        }
    }

    private fun setFonts() {
        // Only typefaces are set here. Sizes and colours come from the layout.
        binding.txtLabelDeliveryAddress.typeface = Global.getFontBold()
        binding.txtChangeAddress.typeface = Global.getFontRegular()
        binding.txtAddressTitle.typeface = Global.getFontSemiBold()
        binding.txtLabelDeliveryDateAndTime.typeface = Global.getFontBold()
        binding.txtLabelPaymentDetails.typeface = Global.getFontBold()
        binding.txtLabelSubtotal.typeface = Global.getFontBold()
        binding.txtSubtotal.typeface = Global.getFontBold()
        binding.txtLabelVatCharges.typeface = Global.getFontBold()
        binding.txtVatCharges.typeface = Global.getFontBold()
        binding.txtLabelCustomDutyCharges.typeface = Global.getFontBold()
        binding.txtCustomDutyCharges.typeface = Global.getFontBold()
        binding.txtLabelCustomAdminCharges.typeface = Global.getFontBold()
        binding.txtCustomAdminCharges.typeface = Global.getFontBold()
        binding.edtPromoCode.typeface = Global.getFontRegular()
        binding.txtApplyCode.typeface = Global.getFontBtn()
        binding.txtMyWallet.typeface = Global.getFontBold()
        binding.txtUseCancelWallet.typeface = Global.getFontBtn()
        binding.txtWalletAmount.typeface = Global.getFontRegular()
        binding.txtLabelWallet.typeface = Global.getFontBold()
        binding.txtWallet.typeface = Global.getFontBold()
        binding.txtSendAsGift.typeface = Global.getFontBold()
        binding.txtDontKnowAddress.typeface = Global.getFontSemiBold()
        binding.txtReceiverName.typeface = Global.getFontBold()
        binding.txtReceiverMobNumber.typeface = Global.getFontBold()
        binding.txtMessage.typeface = Global.getFontBold()
        binding.txtPackageSticker.typeface = Global.getFontBold()
        binding.edtReceiverName.typeface = Global.getFontRegular()
        binding.edtReceiverPhone.typeface = Global.getFontRegular()
        binding.edtGiftMessage.typeface = Global.getFontRegular()
        binding.txtHideInvoice.typeface = Global.getFontRegular()
        binding.txtLabelDeliveryCharges.typeface = Global.getFontSemiBold()
        binding.txtDeliveryAddressName.typeface = Global.getFontSemiBold()
        binding.txtDeliveryAddress.typeface = Global.getFontLight()
        binding.txtMobileLabel.typeface = Global.getFontLight()
        binding.txtMobile.typeface = Global.getFontSemiBold()
        binding.txtIDNumberLabel.typeface = Global.getFontLight()
        binding.txtIDNumber.typeface = Global.getFontSemiBold()
        binding.txtDeliveryCharges.typeface = Global.getFontSemiBold()
        binding.txtLabelCodCost.typeface = Global.getFontSemiBold()
        binding.txtCodCost.typeface = Global.getFontSemiBold()
        binding.txtLabelTotal.typeface = Global.getFontBold()
        binding.txtTotal.typeface = Global.getFontBold()
        binding.btnPlaceOrder.typeface = Global.getFontBtn()
        binding.txtAddNewAddress.typeface = Global.getFontRegular()
        binding.txtDiscount.typeface = Global.getFontSemiBold()
        binding.txtLabelDiscount.typeface = Global.getFontSemiBold()
        binding.txtConfirmation.typeface = Global.getFontBold()
        binding.txtShipping.typeface = Global.getFontBold()
        binding.txtReview.typeface = Global.getFontBold()
        binding.txtReadAndUnderstood.typeface = Global.getFontRegular()
        binding.txtDeliveryNote.typeface = Global.getFontRegular()
    }

    private fun setAddressAndTime() {

        // Every value is read through the default address with safe calls. When there is no
        // default address, toString shows the text "null" in the plain fields.
        binding.txtMobile.text = checkoutDataModel.default_address?.mobile_number.toString()
        // This ID is what the place-order check and the coupon request send.
        strAddressID = checkoutDataModel.default_address?.address_id.toString()

        binding.txtAddressTitle.text = checkoutDataModel.default_address?.location_type.toString()
        binding.txtDeliveryAddressName.text = checkoutDataModel.default_address?.first_name + " " + checkoutDataModel.default_address?.last_name

        // Missing notes fall back to "". The other parts fall back to "" or to the text "null".
        binding.txtDeliveryAddress.text = Global.getFormattedAddressCart(
            this,
            checkoutDataModel.default_address?.notes ?: "",
            checkoutDataModel.default_address?.block_name.toString(),
            checkoutDataModel.default_address?.street.toString(),
            checkoutDataModel.default_address?.area_name.toString(),
            checkoutDataModel.default_address?.governorate_name.toString(),
            checkoutDataModel.default_address?.country_name.toString(),
            checkoutDataModel.default_address?.addressline_1 ?: "",
            checkoutDataModel.default_address?.landmark ?: "",
            checkoutDataModel.default_address?.avenue ?: "",
            checkoutDataModel.default_address?.building ?: "",
            checkoutDataModel.default_address?.floor ?: "",
            checkoutDataModel.default_address?.flat ?: ""
        )

        // Cash on delivery stays enabled unless the address explicitly disables it (flag == 0)
        isCodEnabled = !(checkoutDataModel.default_address != null && checkoutDataModel.default_address?.is_cod_enable != null && checkoutDataModel.default_address?.is_cod_enable == 0)

        // The ID row appears only when the address has a non-empty ID number.
        if (checkoutDataModel.default_address?.id_number.isNullOrEmpty()){
            binding.relIDNumber.visibility = View.GONE
        } else {
            binding.txtIDNumber.text = checkoutDataModel.default_address?.id_number.toString()
            binding.relIDNumber.visibility = View.VISIBLE
        }
    }

    private fun setItems() {
        // The adapter is replaced only when the cart has at least one item. It gets the address
        // currency so item prices match the totals.
        if (checkoutDataModel.cart != null && checkoutDataModel.cart?.items != null && checkoutDataModel.cart?.items!!.size > 0) {
            binding.rvCheckoutItemsList.adapter = CheckoutItemAdapter(checkoutDataModel.cart?.items!!, strAddressCurrencyCode, onItemClicked)
            binding.rvCheckoutItemsList.adapter?.notifyDataSetChanged()
        }
        // This line needs cart.items to be non-null. An empty list shows "0".
        binding.txtItemCount.text = checkoutDataModel.cart?.items!!.size.toString()
    }

    /**
     * Fills the subtotal and the optional charge rows, then hands off to setPriceWithPromoCode for
     * the discount, delivery, gift rows, totals and price model.
     */
    private fun setPrice(){
        with(binding){
            if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.isNotEmpty()) {
                txtSubtotal.text = Global.setPriceWithAddressCurrency(
                    this@CheckoutActivity,
                    checkoutDataModel.sub_total.toString(),
                    strAddressCurrencyCode.toString()
                )
            }

            if (checkoutDataModel.custom_duty_charges != null && checkoutDataModel.custom_duty_charges!!.isNotEmpty()) {
                if (checkoutDataModel.custom_duty_charges!!.toDouble() > 0) {
                    binding.txtCustomDutyCharges.visibility = View.VISIBLE
                    binding.txtLabelCustomDutyCharges.visibility = View.VISIBLE
                    binding.txtCustomDutyCharges.text = Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        checkoutDataModel.custom_duty_charges.toString(),
                        strAddressCurrencyCode.toString()
                    )
                } else {
                    binding.txtCustomDutyCharges.visibility = View.GONE
                    binding.txtLabelCustomDutyCharges.visibility = View.GONE
                }
            } else {
                binding.txtCustomDutyCharges.visibility = View.GONE
                binding.txtLabelCustomDutyCharges.visibility = View.GONE
            }

            if (checkoutDataModel.custom_admin_charges != null && checkoutDataModel.custom_admin_charges!!.isNotEmpty()) {
                if (checkoutDataModel.custom_admin_charges!!.toDouble() > 0) {
                    binding.txtCustomAdminCharges.visibility = View.VISIBLE
                    binding.txtLabelCustomAdminCharges.visibility = View.VISIBLE
                    binding.txtCustomAdminCharges.text = Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        checkoutDataModel.custom_admin_charges.toString(),
                        strAddressCurrencyCode.toString()
                    )
                } else {
                    binding.txtCustomAdminCharges.visibility = View.GONE
                    binding.txtLabelCustomAdminCharges.visibility = View.GONE
                }
            } else {
                binding.txtCustomAdminCharges.visibility = View.GONE
                binding.txtLabelCustomAdminCharges.visibility = View.GONE
            }

            // A discount above 0 is shown negated, for example "-" followed by the formatted
            // price. Zero or null hides the row.
            if (checkoutDataModel.discount_price != null) {
                if (checkoutDataModel.discount_price!!.toDouble() > 0) {
                    binding.txtDiscount.text = "-" + Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        checkoutDataModel.discount_price.toString(),
                        strAddressCurrencyCode.toString()
                    )
                    binding.txtLabelDiscount.visibility = View.VISIBLE
                    binding.txtDiscount.visibility = View.VISIBLE
                } else {
                    binding.txtLabelDiscount.visibility = View.GONE
                    binding.txtDiscount.visibility = View.GONE
                }
            } else {
                binding.txtLabelDiscount.visibility = View.GONE
                binding.txtDiscount.visibility = View.GONE
            }

            // Only a positive gift charge updates the send-as-gift label. Otherwise the label
            // keeps its layout text.
            if (checkoutDataModel.gift_charges != null && checkoutDataModel.gift_charges!!.isNotEmpty()) {
                if ((checkoutDataModel.gift_charges?.toDouble() ?: 0.0) > 0) {
                    val strSentAsGiftPrice = Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        checkoutDataModel.gift_charges.toString(),
                        strAddressCurrencyCode.toString()
                    )
                    binding.txtSendAsGift.text = "${getString(R.string.send_as_gift)} ($strSentAsGiftPrice)"
                }
            }
            // setPriceWithPromoCode also sets strTotalAmount and checkoutPriceModel, which later
            // steps read.
            setPriceWithPromoCode(checkoutDataModel)
        }
    }

    private fun showItemDialog(){
        // The sheet lists the cart items with the current price snapshot. Both button callbacks do
        // nothing.
        Dialogs.itemListBottomSheetDialog(
            this@CheckoutActivity,
            checkoutDataModel.cart?.items,
            strAddressCurrencyCode ?: "",
            checkoutPriceModel,
            object : AlertDialogInterface {
                override fun onYesClick() {
                }

                override fun onNoClick() {
                }
            }
        )
    }

    private fun setPaymentMethodsAdapter(){
        if (checkoutDataModel.payment_types != null) {
            paymentList.clear()
            checkoutDataModel.payment_types?.forEach {
                // An entry is kept when is_enable is missing or is any number other than 0.
                // Example: entries K, C with is_enable "0", and V give the list K, V. A
                // non-numeric is_enable makes toInt throw.
                if (it.is_enable == null || it.is_enable!!.toInt() != 0)
                    paymentList.add(it)
            }
            // A new adapter is built each time, but the entries are the same objects as in
            // payment_types, so their isItemSelected state carries over.
            adapterPaymentTypes = PaymentTypeAdapter(this, paymentList, paymentTypeEvent)
            binding.rvPaymentList.adapter = adapterPaymentTypes
            adapterPaymentTypes!!.notifyDataSetChanged()
            with(binding) {
                //payment using cod
                repeat(linPaymentItem.childCount) {
                    with(checkoutDataModel!!.payment_types!!) {
                        if (this[it].code == "C")
                        {
                            if (isCodEnabled) {
                                linPaymentItem.getChildAt(it)
                                    .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility =
                                    View.VISIBLE
                            } else {
                                linPaymentItem.getChildAt(it)
                                    .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility =
                                    View.GONE
                                txtCodCost.visibility = View.GONE
                                txtLabelCodCost.visibility = View.GONE

                                if (strPaymentType == "C") {
                                    strPaymentType = ""
                                    strOldPaymentType = ""
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the wallet balance to the cart, then refreshes the totals and payment options.
     * When nothing is left to pay, the wallet becomes the payment type ("W").
     */
    private fun applyWallet() {
        showProgressDialog(this)

        // The endpoint path carries the store and language as query parameters, and the user ID
        // and cart ID are passed as separate arguments. The cart ID is asserted non-null.
        val observable =
            Global.apiService.applyWallet(
                "apply-wallet?store=$strAddressStoreCode&lang=${
                    Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)
                }", Global.getStringFromSharedPref(this, Constants.PREFS_USER_ID),
                checkoutDataModel.cart!!.id!!
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(observable.subscribe({ res ->
            if (res != null) {
                // The local dialog is closed only on a non-null response. The error callback
                // closes it as well.
                hideProgressDialog()
                if (res.status == 200) {
                    isWalletUsed = true
                    // The wallet text is refreshed before strTotalAmount is replaced, so the
                    // payable check inside setWalletAmount still uses the old total. The check
                    // below decides again with the new one.
                    setWalletAmount(
                        res.data?.wallet?.wallet_amount_applied,
                        res.data?.wallet?.wallet_amount_total
                    )
                    walletDataModel = res.data?.wallet
                    // The whole price snapshot is rebuilt from the response so the item sheet
                    // shows the wallet-adjusted figures.
                    checkoutPriceModel = CheckoutPriceModel(
                        res.data?.total.toString(),
                        res.data?.sub_total.toString(),
                        res.data?.custom_duty.toString(),
                        res.data?.custom_duty_charges.toString(),
                        res.data?.custom_admin_charges.toString(),
                        res.data?.cod_cost.toString(),
                        res.data?.delivery_charges.toString(),
                        res.data?.loyalty_points_discount.toString(),
                        res.data?.vat_pct.toString(),
                        res.data?.vat_charges.toString(),
                        res.data?.gift_charges.toString(),
                        res.data?.is_coupon_applied,
                        res.data?.discount_price.toString(),
                        res.data?.wallet
                    )

                    binding.txtTotal.text = Global.setPriceWithAddressCurrency(
                        this,
                        res.data?.total.toString(), strAddressCurrencyCode
                    )

                    binding.txtBottomTabLabelTotalVal.text = Global.setPriceWithAddressCurrency(
                        this,
                        res.data?.total.toString(), strAddressCurrencyCode
                    )

                    // From here on, COD and gift additions start from what is left after the
                    // wallet.
                    strTotalAmount = res.data?.total.toString()

                    // Only a null or empty total or the exact text "0" switches to wallet payment.
                    // Any other text keeps the user's pick and shows the options, unless the
                    // address form is up.
                    if (res.data?.total.isNullOrEmpty() || res.data?.total == "0") {
                        strPaymentType = "W"
                        binding.relPaymentOptions.visibility = View.GONE
                        binding.txtLabelCodCost.visibility = View.GONE
                        binding.txtCodCost.visibility = View.GONE
                    } else {
                        strPaymentType = strOldPaymentType
                        binding.relPaymentOptions.visibility = if (!isAddressEmpty) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                    // Rebuilding the list reapplies COD row visibility for the refreshed state.
                    setPaymentMethodsAdapter()

                    binding.txtUseCancelWallet.text = resources.getString(R.string.cancel)
                } else {
                    Global.showSnackbar(this, res.message)
                }
            } else {
                Global.showSnackbar(this, resources.getString(R.string.error))
            }
        }, {
            hideProgressDialog()
            Global.showSnackbar(this, resources.getString(R.string.error))
        }))
    }

    // region service manager

    private fun setWalletAmount(strToPayAmount : String?, strTotalWalletAmount : String?) {
        binding.apply {
            // Panel visibility depends on the wallet total in checkoutDataModel, not on the
            // arguments, so it reflects the data the screen was opened with.
            if (checkoutDataModel.wallet?.wallet_amount_total.isNullOrEmpty() || checkoutDataModel.wallet?.wallet_amount_total == "0") {
                relWallet.visibility = View.GONE
                txtUseCancelWallet.visibility = View.GONE
            } else {
                txtUseCancelWallet.visibility = View.VISIBLE
                relWallet.visibility = View.VISIBLE
            }

            // Example: an applied amount of "2.5" marks the wallet as used. "0", "0.000", null or
            // text that does not parse mark it unused.
            isWalletUsed = (strToPayAmount?.toDoubleOrNull() ?: 0.0) > 0

            if (isWalletUsed) {
                txtUseCancelWallet.text = resources.getString(R.string.cancel)

                val txtYouHaveUsed = resources.getString(R.string.you_have_used)
                // Each amount first goes through the wallet_amount format string, then through the
                // currency formatter.
                val txtAmount =
                    Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        String.format(resources.getString(R.string.wallet_amount), strToPayAmount.toString()),
                        strAddressCurrencyCode
                    )
                val txtWalletAmount =
                    Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        String.format(resources.getString(R.string.wallet_amount), strTotalWalletAmount.toString()),
                        strAddressCurrencyCode
                    )
                val txtFrom = resources.getString(R.string.from)

                // "<used> <amount> <from> <total>": labels regular, amounts semi-bold, used amount coloured
                val spannable: Spannable =
                    SpannableString("$txtYouHaveUsed $txtAmount $txtFrom $txtWalletAmount")
                // Span offsets follow the four parts joined by single spaces. Example: if the
                // parts are 4, 6, 4 and 7 characters long, the spans cover 0–4, 5–11, 12–16 and
                // 17–24.
                spannable.setSpan(
                    CustomTypefaceSpan("", Global.fontRegular!!),
                    0,
                    txtYouHaveUsed.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.product_price_color)),
                    txtYouHaveUsed.length + 1,
                    txtYouHaveUsed.length + 1 + txtAmount.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    CustomTypefaceSpan("", Global.fontSemiBold!!),
                    txtYouHaveUsed.length + 1,
                    txtYouHaveUsed.length + 1 + txtAmount.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    CustomTypefaceSpan("", Global.fontRegular!!),
                    txtYouHaveUsed.length + 1 + txtAmount.length + 1,
                    txtYouHaveUsed.length + 1 + txtAmount.length + 1 + txtFrom.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    CustomTypefaceSpan("", Global.fontSemiBold!!),
                    txtYouHaveUsed.length + 1 + txtAmount.length + 1 + txtFrom.length + 1,
                    txtYouHaveUsed.length + 1 + txtAmount.length + 1 + txtFrom.length + 1 + txtWalletAmount.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )

                binding.txtWalletAmount.text = spannable
                txtLabelWallet.visibility = View.VISIBLE
                txtWallet.visibility = View.VISIBLE

                // The wallet deduction line shows the applied amount negated.
                txtWallet.text = "-" + Global.setPriceWithAddressCurrency(
                    this@CheckoutActivity,
                    strToPayAmount.toString(),
                    strAddressCurrencyCode
                )
            } else {
                txtUseCancelWallet.text =
                    resources.getString(R.string.use)
                txtLabelWallet.visibility = View.GONE
                txtWallet.visibility = View.GONE
                txtWalletAmount.text = String.format(
                    resources.getString(R.string.balance_wallet),
                    Global.setPriceWithAddressCurrency(
                        this@CheckoutActivity,
                        strTotalWalletAmount.toString(),
                        strAddressCurrencyCode
                    )
                )
            }

            if (!strTotalAmount.isNullOrEmpty() && strTotalAmount != "0" && strTotalAmount != "0.0") {
                strPaymentType = strOldPaymentType
                relPaymentOptions.visibility = if (isAddressEmpty) View.GONE else View.VISIBLE
            } else {
                strPaymentType = "W"
                relPaymentOptions.visibility = View.GONE
                txtLabelCodCost.visibility = View.GONE
                txtCodCost.visibility = View.GONE
            }
        }
    }

    private fun removeWallet() {
        showProgressDialog(this)

        // Same request shape as applyWallet, against the remove-wallet endpoint. The subscription
        // goes into the composite so onDestroy can dispose it.
        compositeDisposable.add(Global.apiService.removeWallet(
            "remove-wallet?store=${strAddressStoreCode}&lang=${Global.getStringFromSharedPref(
                this@CheckoutActivity,
                Constants.PREFS_LANGUAGE
            )}",
            Global.getStringFromSharedPref(this@CheckoutActivity, Constants.PREFS_USER_ID),
            checkoutDataModel.cart!!.id!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    hideProgressDialog()

                    if (it.status == 200) {
                        binding.apply {
                            // The wallet is marked unused and the deduction line hidden, and the
                            // balance text shows the full wallet total again.
                            isWalletUsed = false
                            txtLabelWallet.visibility = View.GONE
                            txtWallet.visibility = View.GONE
                            txtWalletAmount.text =
                                String.format(
                                    resources.getString(R.string.balance_wallet),
                                    Global.setPriceWithAddressCurrency(
                                        this@CheckoutActivity,
                                        it.data?.wallet?.wallet_amount_total.toString(),
                                        strAddressCurrencyCode.toString()
                                    )
                                )
                            // The price snapshot is rebuilt from the response, so the item sheet
                            // no longer shows the wallet deduction.
                            checkoutPriceModel = CheckoutPriceModel(
                                it.data?.total.toString(),
                                it.data?.sub_total.toString(),
                                it.data?.custom_duty.toString(),
                                it.data?.custom_duty_charges.toString(),
                                it.data?.custom_admin_charges.toString(),
                                it.data?.cod_cost.toString(),
                                it.data?.delivery_charges.toString(),
                                it.data?.loyalty_points_discount.toString(),
                                it.data?.vat_pct.toString(),
                                it.data?.vat_charges.toString(),
                                it.data?.gift_charges.toString(),
                                it.data?.is_coupon_applied,
                                it.data?.discount_price.toString(),
                                it.data?.wallet
                            )

                            txtTotal.text = Global.setPriceWithAddressCurrency(
                                this@CheckoutActivity,
                                it.data?.total.toString(),
                                strAddressCurrencyCode.toString()
                            )
                            txtBottomTabLabelTotalVal.text =
                                Global.setPriceWithAddressCurrency(
                                    this@CheckoutActivity,
                                    it.data?.total.toString(),
                                    strAddressCurrencyCode.toString()
                                )

                            // The total from before the wallet becomes the base for COD and gift
                            // additions again.
                            strTotalAmount = it.data?.total.toString()

                            txtUseCancelWallet.text = resources.getString(R.string.use)

                            // Same payable rule as applyWallet. A non-empty total other than "0"
                            // restores the user's pick.
                            if (!it.data?.total.isNullOrEmpty() && it.data?.total != "0") {
                                strPaymentType = strOldPaymentType
                                relPaymentOptions.visibility =
                                    if (isAddressEmpty) View.GONE else View.VISIBLE
                            } else {
                                strPaymentType = "W"
                                relPaymentOptions.visibility = View.GONE
                                txtLabelCodCost.visibility = View.GONE
                                txtCodCost.visibility = View.GONE
                            }
                        }
                    } else Global.showSnackbar(this@CheckoutActivity, it.message)
                } else Global.showSnackbar(
                    this,
                    resources.getString(R.string.error)
                )
            }, {
                hideProgressDialog()
                Global.showSnackbar(this, resources.getString(R.string.error))
            }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles result codes 100 and 101. Both carry the chosen address under
        // "shipToThisAddData", as an AddressListingDataModel for 100 and an AddAddressDataModel
        // for 101. The casts throw when the extra is missing or of another type.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 100 && data!=null) {
            binding.relDeliveryAddressDetails.visibility = View.VISIBLE
            binding.txtAddNewAddress.visibility = View.GONE
            val shipToThisAddData = data.getSerializableExtra("shipToThisAddData") as AddressListingDataModel
            // COD cost and VAT from the chosen address overwrite the checkout data, so a later tap
            // on COD uses the new address's cost.
            checkoutDataModel.cod_cost = shipToThisAddData.cod_cost
            checkoutDataModel.vat_charges = shipToThisAddData.vat_charges
            checkoutDataModel.vat_pct = shipToThisAddData.vat_pct
            strAddressID = shipToThisAddData.address_id.toString()
            binding.txtAddressTitle.text = shipToThisAddData.location_type.toString()
            binding.txtMobile.text = shipToThisAddData.mobile_number.toString()

            if(shipToThisAddData.id_number!=null && shipToThisAddData.id_number!!.isNotEmpty()) {
                binding.relIDNumber.visibility = View.VISIBLE
                binding.txtIDNumber.text = shipToThisAddData.id_number.toString()
            } else{
                binding.relIDNumber.visibility = View.GONE
            }
            binding.txtDeliveryAddressName.text =
                shipToThisAddData.first_name + " " + shipToThisAddData.last_name
            // Missing notes and the optional parts fall back to empty strings.
            binding.txtDeliveryAddress.text =
                Global.getFormattedAddressCart(
                    this,
                    shipToThisAddData.notes ?: "",
                    shipToThisAddData.block_name.toString(),
                    shipToThisAddData.street.toString(),
                    shipToThisAddData.area_name.toString(),
                    shipToThisAddData.governorate_name.toString(),
                    shipToThisAddData.country_name.toString(),
                    shipToThisAddData.addressline_1 ?: "",
                    shipToThisAddData.landmark ?: "",
                    shipToThisAddData.avenue ?: "",
                    shipToThisAddData.building ?: "",
                    shipToThisAddData.floor ?: "",
                    shipToThisAddData.flat ?: ""
                )

            val codPrice = shipToThisAddData.cod_cost

            // A COD cost above 0 shows its row. Missing, empty or zero shows "free" with the row
            // hidden.
            if (codPrice != null && codPrice.isNotEmpty() && codPrice.toDouble() > 0) {
                binding.txtCodCost.text =
                    Global.setPriceWithAddressCurrency(this, codPrice, strAddressCurrencyCode)
                binding.txtLabelCodCost.visibility = View.VISIBLE
                binding.txtCodCost.visibility = View.VISIBLE
            } else {
                binding.txtCodCost.text = resources.getString(R.string.free)
                binding.txtLabelCodCost.visibility = View.GONE
                binding.txtCodCost.visibility = View.GONE
            }
            val vatCharges = shipToThisAddData.vat_charges
            if (vatCharges != null && vatCharges.isNotEmpty() && vatCharges.toDouble() > 0) {
                binding.txtVatCharges.text =
                    Global.setPriceWithAddressCurrency(this, vatCharges, strAddressCurrencyCode)
                binding.txtVatCharges.visibility = View.GONE
                binding.txtLabelVatCharges.visibility = View.GONE
            } else {
                binding.txtVatCharges.text = resources.getString(R.string.free)
                binding.txtVatCharges.visibility = View.GONE
                binding.txtLabelVatCharges.visibility = View.GONE
            }

            // Rows are matched to payment_types by position. Here the COD row is shown only when
            // is_cod_enable equals 1, so a null flag hides it, whereas setAddressAndTime hides it
            // only for 0. A hidden COD row also clears a COD pick.
            for (i in 0 until binding.linPaymentItem.childCount) {
                if (checkoutDataModel.payment_types!![i]!!.code == "C") {
                    if (shipToThisAddData.is_cod_enable == 1) {
                        binding.linPaymentItem.getChildAt(i)
                            .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility =
                            View.VISIBLE
                        if (strPaymentType == "C") {
                           if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                            }
                        } else {
                           if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                            }
                        }
                    } else {
                        binding.linPaymentItem.getChildAt(i)
                            .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility = View.GONE
                        binding.txtCodCost.visibility = View.GONE
                        binding.txtLabelCodCost.visibility = View.GONE
                        if (strPaymentType == "C") {
                            strPaymentType = ""
                            strOldPaymentType = ""
                        }
                       if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                        }
                    }
                }
            }
        } else if (resultCode == 101 && data!=null) {
            // An address without an ID shows the "add new address" prompt instead of the address
            // block.
            val addresModel = data.getSerializableExtra("shipToThisAddData") as AddAddressDataModel
            if (addresModel.address_id != null) {
                binding.relDeliveryAddressDetails.visibility = View.VISIBLE
                binding.txtAddNewAddress.visibility = View.GONE
                strAddressID = addresModel.address_id.toString()
                binding.txtAddressTitle.text = addresModel.location_type.toString()
                binding.txtMobile.text = addresModel.mobile_number.toString()
                if(addresModel.id_number!=null && addresModel.id_number!!.isNotEmpty()) {
                    binding.relIDNumber.visibility = View.VISIBLE
                    binding.txtIDNumber.text = addresModel.id_number.toString()
                } else{
                    binding.relIDNumber.visibility = View.GONE
                }
                binding.txtDeliveryAddressName.text =
                    addresModel.first_name + " " + addresModel.last_name
                binding.txtDeliveryAddress.text =
                    Global.getFormattedAddressCart(
                        this,
                        addresModel.notes ?: "",
                        addresModel.block_name.toString(),
                        addresModel.street.toString(),
                        addresModel.area_name.toString(),
                        addresModel.governorate_name.toString(),
                        addresModel.country_name.toString(),
                        addresModel.addressline_1 ?: "",
                        addresModel.landmark ?: "",
                        addresModel.avenue ?: "",
                        addresModel.building ?: "",
                        addresModel.floor ?: "",
                        addresModel.flat ?: ""
                    )
                // Same overwrite as for code 100: the new address decides the COD cost and VAT
                // used by later payment taps.
                checkoutDataModel.cod_cost = addresModel.cod_cost
                checkoutDataModel.vat_charges = addresModel.vat_charges
                checkoutDataModel.vat_pct = addresModel.vat_pct
                val codPrice = addresModel.cod_cost
                if (codPrice != null && codPrice.isNotEmpty() && codPrice.toDouble() > 0) {
                    binding.txtCodCost.text =
                        Global.setPriceWithAddressCurrency(this, codPrice, strAddressCurrencyCode)
                    binding.txtLabelCodCost.visibility = View.VISIBLE
                    binding.txtCodCost.visibility = View.VISIBLE
                } else {
                    binding.txtCodCost.text = resources.getString(R.string.free)
                    binding.txtLabelCodCost.visibility = View.GONE
                    binding.txtCodCost.visibility = View.GONE
                }
                val vatCharges = addresModel.vat_charges
                if (vatCharges != null && vatCharges.isNotEmpty() && vatCharges.toDouble() > 0) {
                    binding.txtVatCharges.text =
                        Global.setPriceWithAddressCurrency(this, vatCharges, strAddressCurrencyCode)
                    binding.txtVatCharges.visibility = View.GONE
                    binding.txtLabelVatCharges.visibility = View.GONE
                } else {
                    binding.txtVatCharges.text = resources.getString(R.string.free)
                    binding.txtVatCharges.visibility = View.GONE
                    binding.txtLabelVatCharges.visibility = View.GONE
                }

                // Same COD row rule as for code 100, with the flag read from the newly added
                // address.
                for (i in 0 until binding.linPaymentItem.childCount) {
                    if (checkoutDataModel.payment_types!![i]!!.code == "C") {
                        if (addresModel.is_cod_enable == 1) {
                            binding.linPaymentItem.getChildAt(i)
                                .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility =
                                View.VISIBLE
                            if (strPaymentType == "C") {
                             if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                                }
                            } else {
                               if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                                }
                            }
                        } else {
                            binding.linPaymentItem.getChildAt(i)
                                .findViewById<ConstraintLayout>(R.id.relMainHolder).visibility =
                                View.GONE
                            binding.txtCodCost.visibility = View.GONE
                            binding.txtLabelCodCost.visibility = View.GONE
                            if (strPaymentType == "C") {
                                strPaymentType = ""
                                strOldPaymentType = ""
                            }
                          if (checkoutDataModel.sub_total != null && checkoutDataModel.sub_total!!.length > 0) {
                            }
                        }
                    }
                }
            } else {
                binding.relDeliveryAddressDetails.visibility = View.GONE
                binding.txtAddNewAddress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With no connectivity (status 0) nothing happens and no message is shown. Otherwise the order
     * request goes out with the cart, payment type, address, device data, gift options and the
     * don't-know-address flag as "1" or "0", and the endpoint path carries the language and store.
     */
    private fun placeOrder() {
        //API call
        if ((NetworkUtil.getConnectivityStatus(this@CheckoutActivity)) != 0) {
            showProgressDialog(this@CheckoutActivity)
            val observable = Global.getApiServiceV3().checkout(
                Global.getStringFromSharedPref(
                    this@CheckoutActivity, Constants.PREFS_USER_ID
                ), "" + checkoutDataModel.cart!!.id, strPaymentType, strAddressID,
                "A", Constants.DEVICE_MODEL, "4.124", Constants.OS_VERSION,
                Constants.DEVICE_TOKEN, "1", sendAsGift, hideInvoice,
                binding.edtReceiverName.text.toString(),
                binding.edtReceiverPhone.text.toString(),
                binding.edtGiftMessage.text.toString(),
                if (hideDontKnowAddress) "1" else "0",
                "checkout?lang=" + (Global.getStringFromSharedPref(
                    this@CheckoutActivity,
                    Constants.PREFS_LANGUAGE
                )) + "&store=$strAddressStoreCode"
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            compositeDisposable.add(observable.subscribe({ result ->
                if (result != null) {
                    if (result.status == 200) {
                        // Branch and Firebase BEGIN_CHECKOUT events are logged from the response
                        // before any navigation, with the order number, totals and item count.
                        Global.branchIoEvent(
                            this, "initiatePurchase", BranchIODataModel(
                                order_id = result.data.order_details.order_number.toString(),
                                grand_total = result.data.grand_total_kwd,
                                shipping_amount = result.data.delivery_charges,
                                tax = result.data.vat_charges
                            )
                        )

                        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                        val bundle = Bundle()
                        bundle.putString(
                            FirebaseAnalytics.Param.ITEM_ID,
                            result.data.order_details.order_number.toString()
                        )
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Checkout")
                        bundle.putString(
                            FirebaseAnalytics.Param.SCREEN_NAME, "Checkout"
                        )
                        bundle.putString(
                            FirebaseAnalytics.Param.CURRENCY, Global.getCurrencyCode(this)
                        )
                        bundle.putString(
                            FirebaseAnalytics.Param.QUANTITY, result.data.cart.items?.size.toString()
                        )
                        bundle.putString(FirebaseAnalytics.Param.PRICE, result.data.grand_total_kwd)
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)

                        // Clears the shared delivery address ID once the order exists.
                        Global.strDeliveryAddressId = ""

                        // Cash ("C") and wallet ("W") orders go straight to the summary; others need online payment
                        if (!strPaymentType.equals(
                                "C", true
                            ) && !strPaymentType.equals(
                                "W", true
                            )
                        ) {
                            // Online payment needs a payment URL. This activity is not finished,
                            // so back returns here. The local dialog stays up until onStop closes
                            // it once the payment screen covers this one.
                            if (result.data.payment_url.isEmpty()) {
                                Global.showSnackbar(this, getString(R.string.error))
                                hideProgressDialog()
                            } else {
                                val bundle = Intent(this@CheckoutActivity, PaymentWebActivity::class.java)
                                bundle.putExtra("orderSummaryData", result.data)
                                bundle.putExtra("paymentType", strPaymentType)
                                startActivity(bundle)
                            }

                        } else {
                            // Cash and wallet orders need no payment step. The summary opens with
                            // the order number and data, and checkout finishes.
                            val bundle = Intent(this@CheckoutActivity, OrderSummaryActivity::class.java)
                            bundle.putExtra(
                                "orderNumber", result.data.order_details.order_number
                            )
                            bundle.putExtra("orderSummaryData", result.data)
                            bundle.putExtra("paymentType", strPaymentType)
                            startActivity(bundle)
                            finish()
                        }

                    } else {
                        Global.showSnackbar(this, result.message)
                        hideProgressDialog()
                    }
                } else {
                    hideProgressDialog()
                    Global.showSnackbar(this, getString(R.string.error))
                }
            }) {
                hideProgressDialog()
                Global.showSnackbar(this, getString(R.string.error))
            })
        }
    }

    //Show progress dialog
    fun showProgressDialog(activity: Activity) {
        // Showing only when not already showing means repeated calls do not stack dialogs. The
        // dialog is made non-cancelable on every call.
        if (progressDialog.isShowing.not())
            progressDialog.show()

        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    //Hide progress dialog
    fun hideProgressDialog() {
        // Closes only this activity's dialog. The dialog opened by Global.showProgressDialog must
        // be closed with Global.hideProgressDialog, which onDestroy calls.
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The keyboard is hidden first, using the focused view's window token, so it does
                // not stay open over the previous screen.
                val v: View? = currentFocus
                if (v != null) {
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back only finishes the activity. No cancel-checkout request is sent from here.
        finish()
    }

    private fun cancelCheckoutApi() {

        // With connectivity, the cart's order is cancelled with the user ID, and the activity
        // finishes whether the call succeeds, returns null or fails.
        if ((NetworkUtil.getConnectivityStatus(this@CheckoutActivity)) != 0) {
            val cancelCheckoutOrderId = "" + checkoutDataModel.cart!!.id

            showProgressDialog(this@CheckoutActivity)
            val observable =
                Global.getApiService().cancelCheckout(
                    "cancel-checkout?order_id=$cancelCheckoutOrderId&user_id=" + Global.getStringFromSharedPref(
                        this@CheckoutActivity,
                        Constants.PREFS_USER_ID
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            disposable = observable.subscribe({ result ->
                if (result != null) {
                    hideProgressDialog()
                }
                finish()
            }) {
                hideProgressDialog()
                finish()
            }
        }
    }

    private fun applyPromoCode(strPromoCode: String) {
        // An empty promoCode asks the server to remove the current coupon. A non-empty code asks
        // it to apply that code together with the current address ID.
        Global.showProgressDialog(this@CheckoutActivity)

        compositeDisposable.add(Global.getApiService().redeemCoupon(
            "redeem-coupon?store=" + strAddressStoreCode + "&lang=" + Global.getStringFromSharedPref(this@CheckoutActivity, Constants.PREFS_LANGUAGE),
            Global.getStringFromSharedPref(this@CheckoutActivity, Constants.PREFS_USER_ID), checkoutDataModel.cart!!.id!!,
            strPromoCode, strAddressID
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                if (response != null) {
                    when (response.status) {
                        200 -> {
                            // The server flag decides the UI state. A remove request that still
                            // reports a coupon keeps the locked "remove" state.
                            if (response.data?.is_coupon_applied == 1) {
                                binding.txtApplyCode.text = resources.getString(R.string.remove)
                                binding.edtPromoCode.setText(response.data.coupon?.code)
                                binding.edtPromoCode.isEnabled = false
                                isCouponApplied = true
                                Global.showSnackbar(
                                    this@CheckoutActivity,
                                    resources.getString(R.string.promo_applied)
                                )

                                // Payment type has to be chosen again for the new total
                                for (i in 0 until checkoutDataModel.payment_types!!.size) {
                                    // paymentList holds these same objects, because
                                    // setPaymentMethodsAdapter added them by reference, so
                                    // clearing the flags here and notifying leaves the adapter
                                    // with no selection.
                                    checkoutDataModel.payment_types!!.get(i).isItemSelected = false
                                }
                                strPaymentType = ""
                                strOldPaymentType = ""

                                adapterPaymentTypes?.notifyDataSetChanged()
                            }
                            else {
                                // With no coupon, the promo price strings are emptied so the COD
                                // branch reads the address COD cost again.
                                strCodPromoCode = ""
                                strDiscountPromoCode = ""
                                strShippingCostPromoCode = ""
                                strVatChargesPromoCode = ""
                                strSubTotalPromoCode = ""
                                binding.txtApplyCode.text = resources.getString(R.string.apply_code)
                                binding.edtPromoCode.setText("")
                                binding.edtPromoCode.isEnabled = true
                                isCouponApplied = false

                                for (i in 0 until checkoutDataModel.payment_types!!.size) {
                                    checkoutDataModel.payment_types!!.get(i).isItemSelected = false
                                }
                                strPaymentType = ""
                                strOldPaymentType = ""
                                adapterPaymentTypes?.notifyDataSetChanged()
                            }

                            // Order matters. The price lines and strTotalAmount come first, then
                            // the wallet state, which reads strTotalAmount, then the gift totals,
                            // which add the gift charge and COD cost on top.
                            setPriceWithPromoCode(response.data)
                            setWalletAmount(response.data?.wallet?.wallet_amount_applied, response.data?.wallet?.wallet_amount_total)
                            setGiftDetails()
                        }
                        201 -> {
                            Global.showSnackbar(this@CheckoutActivity, response.message)
                        }
                        404 -> {
                            // A 404 or 500 shows the fixed promo error. A 201 or any other status
                            // shows the server's message.
                            Global.showSnackbar(this@CheckoutActivity,resources.getString(R.string.promo_code_error))
                        }
                        500 -> {
                            Global.showSnackbar(this@CheckoutActivity, resources.getString(R.string.promo_code_error))
                        }
                        else -> Global.showSnackbar(this@CheckoutActivity, response.message)
                    }

                    // Toggle focusability to drop the keyboard focus from the promo field
                    binding.edtPromoCode.clearFocus()
                    binding.edtPromoCode.isFocusableInTouchMode = false
                    binding.edtPromoCode.isFocusable = false

                    binding.edtPromoCode.isFocusableInTouchMode = true
                    binding.edtPromoCode.isFocusable = true

                    Global.hideProgressDialog()
                } else {
                    Global.showSnackbar(this@CheckoutActivity, resources.getString(R.string.error))
                }
            }, { e ->
                Global.hideProgressDialog()
                Global.showSnackbar(this@CheckoutActivity, resources.getString(R.string.error))
            }))
    }

    /**
     * Used for the initial checkout data and for every coupon response. It sets the subtotal,
     * discount, delivery, gift rows and totals, the promo price strings and the price snapshot.
     */
    private fun setPriceWithPromoCode(couponCodePrice: CheckoutItemDataModel?) {
        if (couponCodePrice?.sub_total != null && couponCodePrice.sub_total.isNotEmpty()) {
            binding.txtSubtotal.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, couponCodePrice.sub_total.toString(), strAddressCurrencyCode.toString())
        }

        if (couponCodePrice?.discount_price != null && couponCodePrice.discount_price.toDouble() > 0) {
            binding.txtDiscount.text = "-" + Global.setPriceWithAddressCurrency(this@CheckoutActivity, couponCodePrice.discount_price.toString(), strAddressCurrencyCode.toString())
            binding.txtLabelDiscount.visibility = View.VISIBLE
            binding.txtDiscount.visibility = View.VISIBLE
        } else {
            binding.txtLabelDiscount.visibility = View.GONE
            binding.txtDiscount.visibility = View.GONE
        }

        // Delivery shows as "free" when it is null, empty or not above 0. Otherwise it shows the
        // formatted amount.
        if (couponCodePrice?.delivery_charges != null) {
            if (couponCodePrice.delivery_charges!!.isNotEmpty()) {
                if (couponCodePrice.delivery_charges!!.toDouble() > 0) {
                    binding.txtDeliveryCharges.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, couponCodePrice.delivery_charges.toString(), strAddressCurrencyCode.toString())
                } else {
                    binding.txtDeliveryCharges.text = resources.getString(R.string.free)
                }
            } else {
                binding.txtDeliveryCharges.text = resources.getString(R.string.free)
            }
        } else {
            binding.txtDeliveryCharges.text = resources.getString(R.string.free)
        }

        if (couponCodePrice?.gift_charges != null && couponCodePrice.gift_charges!!.isNotEmpty() && couponCodePrice.gift_charges!!.toDouble() > 0) {
            binding.txtGiftChargesValue.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, couponCodePrice.gift_charges.toString(), strAddressCurrencyCode.toString())
            binding.txtGiftChargesValue.visibility = View.VISIBLE
            binding.txtGiftCharges.visibility = View.VISIBLE
        } else {
            binding.txtGiftChargesValue.visibility = View.GONE
            binding.txtGiftCharges.visibility = View.GONE
        }

        // Whatever the block above decided, the gift rows finally follow sendAsGift.
        binding.txtGiftChargesValue.visibility = when (sendAsGift) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding.txtGiftCharges.visibility = when (sendAsGift) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        if (isCouponApplied) {
            if (couponCodePrice?.total != null && couponCodePrice.total.isNotEmpty()) {
                // Example: a total of "12" becomes 12.0 and is stored as "12.0". This reformatting
                // is why the payable check in setWalletAmount also tests "0.0".
                val priceFloat = couponCodePrice.total.toDouble()
                binding.txtTotal.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, priceFloat.toString(), strAddressCurrencyCode.toString())
                binding.txtBottomTabLabelTotalVal.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, priceFloat.toString(), strAddressCurrencyCode.toString())
                strTotalAmount = priceFloat.toString()
            }
        } else {
            if (couponCodePrice?.total != null && couponCodePrice.total.isNotEmpty()) {
                val priceFloat = couponCodePrice.total.toDouble()
                binding.txtTotal.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, priceFloat.toString(), strAddressCurrencyCode.toString())
                binding.txtBottomTabLabelTotalVal.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, priceFloat.toString(), strAddressCurrencyCode.toString())
                strTotalAmount = priceFloat.toString()
            }
        }

        // These fields are asserted non-null, so a null model or a null discount, COD, delivery,
        // total or VAT field throws here.
        strDiscountPromoCode = couponCodePrice?.discount_price!!
        strCodPromoCode = couponCodePrice.cod_cost!!
        strShippingCostPromoCode = couponCodePrice.delivery_charges!!
        strSubTotalPromoCode = couponCodePrice.total!!
        strVatChargesPromoCode = couponCodePrice.vat_charges!!

        // The price snapshot is rebuilt from this data so the item sheet matches the latest
        // totals, including the coupon flag and wallet block.
        checkoutPriceModel = CheckoutPriceModel(
            couponCodePrice.total.toString(),
            couponCodePrice.sub_total.toString(), couponCodePrice.custom_duty.toString(),
            couponCodePrice.custom_duty_charges.toString(), couponCodePrice.custom_admin_charges.toString(),
            couponCodePrice.cod_cost.toString(), couponCodePrice.delivery_charges.toString(),
            couponCodePrice.loyalty_points_discount.toString(), couponCodePrice.vat_pct.toString(),
            couponCodePrice.vat_charges.toString(), couponCodePrice.gift_charges.toString(),
            couponCodePrice.is_coupon_applied, couponCodePrice.discount_price.toString(),
            couponCodePrice.wallet
        )

        if (couponCodePrice.vat_charges != null && couponCodePrice.vat_charges!!.isNotEmpty() && couponCodePrice.vat_charges!!.toDouble() > 0) {
            binding.txtVatCharges.text = Global.setPriceWithAddressCurrency(this@CheckoutActivity, couponCodePrice.vat_charges.toString(), strAddressCurrencyCode.toString())
            binding.txtVatCharges.visibility = View.GONE
            binding.txtLabelVatCharges.visibility = View.GONE
        } else {
            binding.txtVatCharges.text = resources.getString(R.string.free)
            binding.txtVatCharges.visibility = View.GONE
            binding.txtLabelVatCharges.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes the local dialog whenever another screen covers this one, including the payment
        // screen opened after an order.
        hideProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the Global dialog used by the address, coupon and view-model flows, which the
        // local hide call does not reach.
        Global.hideProgressDialog()
        // Disposing here drops the pending callbacks of the latest lookup and of any order, wallet
        // or promo request, so they cannot reach the destroyed activity or the dialog listener.
        disposable?.dispose()
        compositeDisposable.dispose()
    }

    private fun getCountryList() {
        // With no connectivity, nothing is fetched and the dialog skeleton stays visible.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            val api = Global.getApiService().getCountryList(
                "country" + "?lang=" + Global.getStringFromSharedPref(
                    this, Constants.PREFS_LANGUAGE
                )
            )
            // Results are observed on the main thread because they update the dialog listener and
            // show snackbars. A thrown error hides the skeleton and shows the generic error.
            disposable = api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response: CountryListResponseModel? ->
                if (response != null) {
                    val status = response.status
                    if (status == 200) {
                        val arrListData = response.data
                        // Only a non-empty list reaches the dialog and hides the skeleton. An
                        // empty successful list leaves the skeleton showing.
                        if (arrListData != null && arrListData.isNotEmpty()) {
                            arrListCountry.clear()
                            arrListCountry.addAll(arrListData)
                            Dialogs.selectCountryResult?.onSelectCountry(arrListCountry)
                            Dialogs.selectCountryResult?.onSkeletonShow(false)
                        }
                    } else {
                        Global.showSnackbar(
                            this@CheckoutActivity, response.message
                        )
                    }
                } else {
                    Global.showSnackbar(
                        this@CheckoutActivity, getString(R.string.error)
                    )
                }
            }) { error: Throwable ->
                error.printStackTrace()
                Dialogs.selectCountryResult?.onSkeletonShow(false)
                Global.showSnackbar(this@CheckoutActivity, getString(R.string.error))
            }
        }
    }

    private fun getGovList(countryId: String) {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            val api = Global.getApiService().getStateList(
                "state" + "?lang=" + Global.getStringFromSharedPref(
                    this, Constants.PREFS_LANGUAGE
                ) + "&country_id=" + countryId
            )
            // Same pattern as the country lookup, filtered by country ID, and it replaces the
            // subscription held in disposable.
            disposable = api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response: StateListResponseModel? ->
                if (response != null) {
                    val status = response.status
                    if (status == 200) {
                        val arrListData = response.data
                        if (arrListData != null && arrListData.isNotEmpty()) {
                            arrListState.clear()
                            arrListState.addAll(arrListData)
                            Dialogs.selectCountryResult?.onSelectState(arrListState)
                            Dialogs.selectCountryResult?.onSkeletonShow(false)
                        }
                    } else {
                        Global.showSnackbar(
                            this@CheckoutActivity, response.message
                        )
                    }
                } else {
                    Global.showSnackbar(
                        this@CheckoutActivity, getString(R.string.error)
                    )
                }
            }) { error: Throwable ->
                error.printStackTrace()
                Dialogs.selectCountryResult?.onSkeletonShow(false)
                Global.showSnackbar(this@CheckoutActivity, getString(R.string.error))
            }
        }
    }

    private fun getAreaList(stateId: String) {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            val api = Global.getApiService().getAreaList(
                "area?" + "lang=" + Global.getStringFromSharedPref(
                    this, Constants.PREFS_LANGUAGE
                ) + "&state_id=" + stateId
            )
            // Unlike the country and state lookups, this one also closes the Global dialog when
            // its response arrives.
            disposable = api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response: AreaListResponseModel? ->
                Global.hideProgressDialog()
                if (response != null) {
                    val status = response.status
                    if (status == 200) {
                        val arrListData = response.data
                        if (arrListData != null && arrListData.isNotEmpty()) {
                            arrListArea.clear()
                            arrListArea.addAll(arrListData)
                            Dialogs.selectCountryResult?.onSelectArea(arrListArea)
                            Dialogs.selectCountryResult?.onSkeletonShow(false)
                        }
                    } else {
                        Global.showSnackbar(
                            this@CheckoutActivity, response.message
                        )
                    }
                } else {
                    Global.showSnackbar(
                        this@CheckoutActivity, getString(R.string.error)
                    )
                }
            }) { error: Throwable ->
                error.printStackTrace()
                Dialogs.selectCountryResult?.onSkeletonShow(false)
                Global.showSnackbar(this@CheckoutActivity, getString(R.string.error))
            }
        }
    }

    // Blocks are served by the "sector" endpoint
    private fun getBlockList(areaId: String) {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            // Filtered by area ID. The subscription replaces the one held in disposable, so only
            // the latest lookup is disposed in onDestroy.
            val api = Global.getApiService().getBlockList(
                "sector" + "?lang=" + Global.getStringFromSharedPref(
                    this, Constants.PREFS_LANGUAGE
                ) + "&area_id=" + areaId
            )
            disposable = api.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response: BlockListResponseModel? ->
                Global.hideProgressDialog()
                if (response != null) {
                    val status = response.status
                    if (status == 200) {
                        val arrListData = response.data
                        if (arrListData != null && arrListData.isNotEmpty()) {
                            arrListBlock.clear()
                            arrListBlock.addAll(arrListData)
                            Dialogs.selectCountryResult?.onSelectBlock(arrListBlock)
                            Dialogs.selectCountryResult?.onSkeletonShow(false)
                        }
                    } else {
                        Global.showSnackbar(
                            this@CheckoutActivity, response.message
                        )
                    }
                } else {
                    Global.showSnackbar(
                        this@CheckoutActivity, getString(R.string.error)
                    )
                }
            }) { error: Throwable ->
                error.printStackTrace()
                Dialogs.selectCountryResult?.onSkeletonShow(false)
                Global.showSnackbar(this@CheckoutActivity, getString(R.string.error))
            }
        }
    }
}
