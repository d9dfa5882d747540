package com.obvidor.wishlist.Checkout.Activity

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.obvidor.wishlist.Address.Model.AreaListDataModel
import com.obvidor.wishlist.Address.Model.BlockListDataModel
import com.obvidor.wishlist.Address.Model.CountryListDataModel
import com.obvidor.wishlist.Address.Model.StateListDataModel
import com.obvidor.wishlist.Checkout.interfaces.PaymentTypeInterface
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutNewBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class CheckoutNewActivity : BaseActivity() {

    lateinit var binding: ActivityCheckoutNewBinding

    private var disposable: Disposable?=null

    private var productsDBHelper: DBHelper? = null

    internal lateinit var viewModel: CheckoutViewModel

    private var arrListCountry: ArrayList<CountryListDataModel> = ArrayList()
    private var arrListState: ArrayList<StateListDataModel> = ArrayList()
    private var arrListArea: ArrayList<AreaListDataModel> = ArrayList()
    private var arrListBlock: ArrayList<BlockListDataModel> = ArrayList()

    private var strName:String = ""

    private var strStateName:String = ""

    private var strAreaName:String = ""

    private var strBlockName:String = ""

    private var selectCountryId:String = ""

    private var selectStateId:String = ""

    private var selectAreaId:String = ""

    // Selects the tapped payment type and updates the COD and delivery rows, the total,
    // and the selected payment icon and label.
    private val paymentTypeEvent = object : PaymentTypeInterface {
        override fun onPaymentClick(position: Int) {

            val activity:Activity = this@CheckoutNewActivity

            // When paymentList is null the tap is ignored and nothing on screen changes.
            if(viewModel.paymentList != null) {

                // Clears the previously selected item before marking the tapped one, so at most
                // one item stays selected. An out-of-range position throws here, outside the try
                // below.
                val selectedPayment = viewModel.paymentList?.find { it.isItemSelected }
                selectedPayment?.isItemSelected = false

                viewModel.paymentList!![position].isItemSelected = true

                viewModel.adapterPaymentTypes?.notifyDataSetChanged()

                // strPaymentType briefly holds the item's display type, only for the button colour
                // check below; it is replaced by the item's code at the end of this handler.
                viewModel.strPaymentType = viewModel.paymentList?.find { it.isItemSelected }?.type ?: ""
                viewModel.strPaymentIcon = viewModel.paymentList?.find { it.isItemSelected }?.icon ?: ""

                // The buy button takes the normal colour when a type was found and the light
                // colour otherwise.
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

                // Only an item whose code is "C" shows the COD row and adds cod_cost to the total.
                if(viewModel.paymentList!![position].code == "C") {

                    try {

                        // The delivery rows are shown in both coupon cases, but their text is only
                        // refreshed in the no-coupon case.
                        binding.txtDelivery.visibility = View.VISIBLE
                        binding.txtDeliveryValue.visibility = View.VISIBLE

                        var totalAmount = 0.0

                        if(viewModel.isCouponApplied) {
                            if(viewModel.checkoutDataModel != null) {
                                // cod_cost is priced and shown only when present, non-empty and
                                // above zero. Otherwise the value reads "free" but the COD row is
                                // hidden.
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

                            totalAmount = viewModel.strTotalAmount.toDouble() +  (viewModel.checkoutDataModel?.cod_cost?.toDouble() ?: 0.0)

                            // With a non-empty gift receiver name, the total becomes
                            // strTotalAmount plus gift_charges and no longer includes cod_cost.
                            // For example, "10" with gift_charges "2" gives 12.0.
                            if(viewModel.giftDetailsDataModel?.receiverName != null && viewModel.giftDetailsDataModel?.receiverName?.isNotEmpty() == true) {
                                totalAmount = viewModel.strTotalAmount.toDouble() + (if(viewModel.checkoutDataModel != null && viewModel.checkoutDataModel?.gift_charges != null) viewModel.checkoutDataModel?.gift_charges?.toDouble() ?: 0.0 else 0.0)
                            }

                            println("Here total amount 666 $totalAmount")

                            // The value is passed as Double.toString(), so 12 arrives as "12.0".
                            binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                                activity,
                                totalAmount.toString(),
                                viewModel.strAddressCurrencyCode.toString()
                            )
                        } else {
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
                            // Unlike the COD row, the delivery row stays visible when there is no
                            // charge and reads "free".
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
                            // total.
                            totalAmount = viewModel.strTotalAmount.toDouble() +  (viewModel.checkoutDataModel?.cod_cost?.toDouble() ?: 0.0)

                            if(viewModel.giftDetailsDataModel?.receiverName != null && viewModel.giftDetailsDataModel?.receiverName?.isNotEmpty() == true) {
                                totalAmount = viewModel.strTotalAmount.toDouble() + (if(viewModel.checkoutDataModel != null && viewModel.checkoutDataModel?.gift_charges != null) viewModel.checkoutDataModel?.gift_charges?.toDouble() ?: 0.0 else 0.0)
                            }

                            println("Here total amount 777 $totalAmount")

                            binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                                activity,
                                totalAmount.toString(),
                                viewModel.strAddressCurrencyCode.toString()
                            )
                        }
                    } catch (_:Exception) { }
                } else {
                    // For any other code the COD row is hidden and strTotalAmount is shown exactly
                    // as stored.
                    binding.txtDelivery.visibility = View.VISIBLE
                    binding.txtDeliveryValue.visibility = View.VISIBLE

                    binding.txtCOD.visibility = View.GONE
                    binding.txtCODValue.visibility = View.GONE

                    println("Here total amount 888 ${viewModel.strTotalAmount}")

                    binding.txtTotalValue.text = Global.setPriceWithAddressCurrency(
                        activity,
                        viewModel.strTotalAmount,
                        viewModel.strAddressCurrencyCode.toString()
                    )
                }

                // Both the current and the old payment type end up holding the tapped item's code.
                viewModel.strPaymentType = viewModel.paymentList!![position].code.toString()
                viewModel.strOldPaymentType = viewModel.paymentList!![position].code.toString()

                Global.loadImagesUsingCoil(activity, viewModel.paymentList!![position].icon, binding.ivSelectedPayment)
                binding.txtSelectedPayment.text = viewModel.paymentList!![position].type ?: ""
            }
        }

    }

}
