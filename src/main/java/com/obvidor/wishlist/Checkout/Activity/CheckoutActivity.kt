package com.obvidor.wishlist.Checkout.Activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obvidor.wishlist.Address.Model.AreaListDataModel
import com.obvidor.wishlist.Address.Model.BlockListDataModel
import com.obvidor.wishlist.Address.Model.CountryListDataModel
import com.obvidor.wishlist.Address.Model.StateListDataModel
import com.obvidor.wishlist.Checkout.Adapter.PaymentTypeAdapter
import com.obvidor.wishlist.Checkout.Model.GiftDetailsDataModel
import com.obvidor.wishlist.Checkout.interfaces.PaymentTypeInterface
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemPaymentTypeModel
import com.obvidor.wishlist.Orders.Model.CheckoutPriceModel
import com.obvidor.wishlist.Orders.Model.CheckoutWalletModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Global
import io.reactivex.disposables.Disposable

/**
 * Checkout screen. It holds the chosen payment method and redraws the totals whenever that choice
 * or the checkout data changes.
 */
class CheckoutActivity : BaseActivity() {

    lateinit var binding: ActivityCheckoutBinding
    lateinit var viewModel: CheckoutViewModel
    var paymentList = arrayListOf<CheckoutItemPaymentTypeModel>()
    private var strPaymentType = ""
    var giftDetailsDataModel: GiftDetailsDataModel? = null
    /**
     * Set before any payment click is handled. The non-coupon cash-on-delivery branch reads it,
     * and a lateinit read before assignment throws.
     */
    private lateinit var checkoutDataModel: CheckoutItemDataModel
    private var walletDataModel : CheckoutWalletModel? = null
    private var checkoutPriceModel: CheckoutPriceModel? = null
    private var adapterPaymentTypes: PaymentTypeAdapter? = null
    private var strOrderID = ""
    private var strOldPaymentType = ""
    private var strAddressID = ""
    private var isCouponApplied = false
    private var strName = ""
    private var strStateName = ""
    private var strAreaName = ""
    private var strBlockName = ""
    private var strDiscountPromoCode= ""
    private var strCodPromoCode= ""
    private var strShippingCostPromoCode= ""
    private var strSubTotalPromoCode= ""
    private var strVatChargesPromoCode= ""
    /**
     * Base total as a numeric string, without any COD cost. Every payment click rebuilds the shown
     * total from this value, so switching between methods never adds the COD cost twice.
     */
    private var strTotalAmount = ""
    private var strAddressStoreCode: String? = ""
    private var strAddressCurrencyCode: String? = ""
    private var isWalletUsed = false
    private var isCheked = false
    private var disposable: Disposable? = null
    private var productsDBHelper: DBHelper? = null
    private var progressDialog: Dialog? = null
    private var isItemsVisible = false
    private var sendAsGift: Boolean = false
    private var isAddressEmpty: Boolean = false
    private var isFromAddAddress: Boolean = false
    private var isCodEnabled: Boolean = false
    private var hideDontKnowAddress = false
    private var hideInvoice = false

    /**
     * Every item click opens the same item dialog, whatever the type or position.
     */
    private val onItemClicked = object : CommonInterfaceClickEvent {
        override fun onItemClick(type: String, pos: Int) {
            showItemDialog()
        }
    }
    var arrListCountry = ArrayList<CountryListDataModel>()
    private var arrListState = ArrayList<StateListDataModel>()
    private var arrListArea = ArrayList<AreaListDataModel>()
    private var arrListBlock = ArrayList<BlockListDataModel>()

    private val paymentTypeEvent = object : PaymentTypeInterface {
        override fun onPaymentClick(pos: Int) {
            if (paymentList != null) {
                // Single selection: only the tapped row stays selected and every other row is
                // cleared.
                for (i in 0 until paymentList!!.size) {
                    paymentList!![i].setItemSelected(i == pos)
                }
                // A full refresh, because both the old and the new selected rows change.
                adapterPaymentTypes!!.notifyDataSetChanged()

                if (strPaymentType.isNotEmpty() && strPaymentType.length > 0) {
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
                    // With a coupon applied, the COD cost comes from the promo-code breakdown
                    // rather than from the checkout model.
                    if (isCouponApplied) {
                        // The cost row is shown only for a positive amount. Otherwise the text is
                        // set to "free" and both COD views are hidden.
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
                        // Example: a total of "10.5" plus a COD cost of "1.0" shows 11.5 in the
                        // address currency.
                        val total = (strTotalAmount.toDouble() + strCodPromoCode.toDouble())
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
                        // cod_cost must be non-null here. The `!!` throws before the length and
                        // value checks run.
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
                        // Same sum as the coupon branch, using the model's cod_cost. Example: 20.0
                        // + 0.5 gives 20.5.
                        val total = strTotalAmount.toDouble() + checkoutDataModel.cod_cost!!.toDouble()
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
                    // Methods other than "C" hide the COD rows and show the base total unchanged.
                    binding.txtCodCost.visibility = View.GONE
                    binding.txtLabelCodCost.visibility = View.GONE
                    binding.txtTotal.text =
                        Global.setPriceWithAddressCurrency(
                            this@CheckoutActivity,
                            strTotalAmount,
                            strAddressCurrencyCode.toString()
                        )
                    binding.txtBottomTabLabelTotalVal.text =
                        Global.setPriceWithAddressCurrency(
                            this@CheckoutActivity,
                            strTotalAmount,
                            strAddressCurrencyCode.toString()
                        )
                }
                // Both fields are set to the code of the row just tapped.
                strPaymentType = paymentList[pos].code.toString()
                strOldPaymentType = paymentList[pos].code.toString()
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as the result
     * API requires.
     */
    private var intentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null) {
            // Only result code 1 is handled. RESULT_OK (-1), RESULT_CANCELED (0) and any other
            // code leave the screen as it is.
            if (result!!.resultCode == 1) {
                // Fall back to the app's own store and currency when none are returned
                strAddressStoreCode =
                    if (result.data?.hasExtra("addressStoreCode") == true && !result.data?.getStringExtra(
                            "addressStoreCode"
                        ).isNullOrEmpty()
                    ) {
                        result.data?.getStringExtra("addressStoreCode")
                    } else {
                        Global.getStoreCode(this@CheckoutActivity)
                    }
                strAddressCurrencyCode =
                    if (result.data?.hasExtra("addressCurrencyCode") == true && !result.data?.getStringExtra(
                            "addressCurrencyCode"
                        ).isNullOrEmpty()
                    ) {
                        result.data?.getStringExtra("addressCurrencyCode")
                    } else {
                        Global.getCurrencyCode(this@CheckoutActivity)
                    }
                // Without a checkoutData extra, the store and currency codes still change but
                // nothing is redrawn.
                if (result.data?.hasExtra("checkoutData") == true && result.data?.getSerializableExtra("checkoutData") != null) {
                    // The extra must be a CheckoutItemDataModel; the cast throws for any other
                    // type.
                    checkoutDataModel =
                        result.data?.getSerializableExtra("checkoutData") as CheckoutItemDataModel
                    // Address, items and prices are all redrawn from the returned model.
                    setAddressAndTime()
                    setItems()
                    setPrice()
                }
            }
        }
    }

}
