package com.obvidor.wishlist.Checkout.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.Checkout.view_model.CheckoutViewModel
import com.obvidor.wishlist.Orders.Activity.OrderSummaryActivity
import com.obvidor.wishlist.Payment.PaymentWebActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import java.io.Serializable
import java.util.Locale

// Sets up the observers that react to the view model's results: country list, promo code,
// address, stock check, wallet apply and remove, order placement and error messages.
// Members used here and declared elsewhere in this class:
//   val binding: ActivityCheckoutNewBinding
//   private fun managePaymentSection()
//   private fun setPromoCode(data: CheckoutItemDataModel?)
//   private fun setWalletAmount(walletAmountApplied: String?, walletAmountTotal: String?)
//   private fun callCheckItemStock()
class CheckoutNewActivity : BaseActivity() {

    lateinit var viewModel: CheckoutViewModel

    /**
     * Registers every checkout observer with this activity as lifecycle owner, so callbacks arrive
     * only while it is at least started and are dropped when it is destroyed. viewModel must be
     * assigned before this runs, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private fun initObserver() {
        viewModel.mutCountryListSuccess.observe(this) { successResult ->
            Global.hideProgressDialog()
            if (successResult != null) {
                if (successResult.status == 200) {
                    if (!successResult.data.isNullOrEmpty()) {
                        for (i in successResult.data!!.indices) {
                            // Only the country whose iso equals the stored store code is applied.
                            // If none match, the address fields keep their previous values; if
                            // several match, the last one wins.
                            if (Global.getStringFromSharedPref(
                                    this@CheckoutNewActivity,
                                    Constants.PREFS_STORE_CODE
                                ) == successResult.data!![i].iso
                            ) {
                                // The landmark rule is taken only when the address's country name
                                // equals this entry's name; otherwise the earlier
                                // strLandmarkRequired stays.
                                if (viewModel.strAddressCountryName == successResult.data!![i].name) {
                                    viewModel.strLandmarkRequired =
                                        successResult.data!![i].is_landmark_required ?: ""
                                }
                                binding.layoutAddAddress.edtPhoneCode.setText("+" + successResult.data!![i].phonecode)
                                // Lowercases the whole name, then capitalises the first letter,
                                // e.g. "UNITED STATES" becomes "United states".
                                binding.layoutAddAddress.edtCountry.setText(successResult.data!![i].name.toString().lowercase()
                                    .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
                                viewModel.strAddressPhoneCode =
                                    successResult.data!![i].phonecode.toString()
                                viewModel.strAddressCountryID =
                                    successResult.data!![i].id.toString()
                                viewModel.hasStates =
                                    successResult.data!![i].has_states ?: ""
                                viewModel.countryKuwaitOrSaudi =
                                    successResult.data!![i].iso == "QA" || successResult.data!![i].iso == "SA"
                                // Any value other than "0", including null, makes the ID
                                // mandatory.
                                viewModel.IDMandatory =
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
                // 404 and 500 show the fixed promo error text; 201 and all other codes show the
                // server message.
                when (responseSuccess.status) {
                    200 -> {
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

        // No progress dialog is hidden here. On success the stock check follows, and its observer
        // hides the dialog.
        viewModel.mutAddAddressSuccess.observe(this) { successResult ->
            if (successResult != null) {
                if (successResult.status == 200) {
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
                    // cartId stays empty unless the response carries both a cart and its id.
                    var cartId = ""
                    if (responseSuccess.data?.cart != null && responseSuccess.data?.cart?.id != null) {
                        cartId = responseSuccess.data?.cart?.id.toString()
                    }
                    // The last argument is true when the default address has no address_id.
                    AppNavigation.navigateToCheckout(
                        this, responseSuccess.data, cartId,
                        responseSuccess.data?.default_address?.address_id == null
                    )
                    // Closes this screen, so Back from the next checkout step does not return
                    // here.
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
                    managePaymentSection()

                    viewModel.walletUsed = true
                    binding.txtWalletLabel.visibility = View.VISIBLE
                    binding.txtWalletValue.visibility = View.VISIBLE

                    val appliedAmount = responseSuccess.data?.wallet?.wallet_amount_applied
                    val totalAmount = responseSuccess.data?.wallet?.wallet_amount_total
                    setWalletAmount(appliedAmount, totalAmount)

                    // Gift charges are added to the displayed total only when a gift receiver name
                    // is set, e.g. total "10.5" with gift_charges "2" shows 12.5.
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

                    // When the address currency code is empty, the currency stored under
                    // PREFS_CURRENCY_EN is used instead.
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

                    // A price is shown only when delivery_charges parses to a value above 0. An
                    // empty, null or zero value shows the "free" text instead.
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

                    // Stores the server total without gift charges, unlike the displayed total. A
                    // null total is stored as the string "null".
                    viewModel.strTotalAmount = responseSuccess.data?.total.toString()
                    // Only an empty, null or literal "0" total counts as fully paid by wallet: the
                    // payment type becomes "W" and the delivery row is hidden. A value such as
                    // "0.00" takes the else branch.
                    if (responseSuccess.data?.total.isNullOrEmpty() || responseSuccess.data?.total == "0") {
                        viewModel.strPaymentType = "W"
                        binding.txtDelivery.visibility = View.GONE
                        binding.txtDeliveryValue.visibility = View.GONE
                    } else {
                        binding.txtDelivery.visibility = View.VISIBLE
                        binding.txtDeliveryValue.visibility = View.VISIBLE
                        // Restores the payment type chosen before the wallet covered the order.
                        viewModel.strPaymentType = viewModel.strOldPaymentType
                    }

                    Global.showSnackbar(this, getString(R.string.wallet_apply))
                    // The button reads cancel while the wallet is applied; the remove observer
                    // sets it back to use.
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

        viewModel.mutRemoveWalletSuccess.observe(this) { responseSuccess ->
            Global.hideProgressDialog()
            if (responseSuccess != null) {
                if (responseSuccess.status == 200) {
                    Global.showSnackbar(this, getString(R.string.wallet_removed))

                    managePaymentSection()

                    // Clears the wallet flag. The applied-wallet rows are hidden at the end of
                    // this branch, while the remaining balance stays visible.
                    viewModel.walletUsed = false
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
                    viewModel.strTotalAmount = responseSuccess.data?.total.toString()

                    binding.btnUse.text = getString(R.string.use)
                    // The same zero-total rule as wallet apply: "W" and a hidden delivery row,
                    // otherwise the earlier payment type comes back.
                    if (responseSuccess.data?.total.isNullOrEmpty() || responseSuccess.data?.total == "0") {
                        viewModel.strPaymentType = "W"
                        binding.txtDelivery.visibility = View.GONE
                        binding.txtDeliveryValue.visibility = View.GONE
                    } else {
                        binding.txtDelivery.visibility = View.VISIBLE
                        binding.txtDeliveryValue.visibility = View.VISIBLE
                        viewModel.strPaymentType = viewModel.strOldPaymentType
                    }

                    binding.txtWalletLabel.visibility = View.GONE
                    binding.txtWalletValue.visibility = View.GONE
                } else {
                    Global.showSnackbar(this, responseSuccess.message)
                }
            } else {
                Global.showSnackbar(this, getString(R.string.error))
            }
        }

        viewModel.mutPlaceOrderSuccess.observe(this) { responseSuccess ->
            Global.hideProgressDialog()
            if (responseSuccess != null) {
                if (responseSuccess.status == 200) {
                    // The tracking events fire on every 200 response, before any navigation,
                    // whatever the payment type.
                    Global.branchIoEvent(
                        this, "initiatePurchase",
                        BranchIODataModel(
                            orderId = responseSuccess.data.order_details.order_number.toString(),
                            value2 = responseSuccess.data.grand_total_kwd,
                            value3 = responseSuccess.data.delivery_charges,
                            value4 = responseSuccess.data.vat_charges
                        )
                    )

                    // Obtain the FirebaseAnalytics instance.
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    val params = Bundle()
                    params.putString("item_id", responseSuccess.data.order_details.order_number.toString())
                    params.putString("content_type", "Checkout")
                    params.putString("screen_name", "Checkout")
                    params.putString("currency", Global.getCurrencyCode(this))
                    // Counts cart lines, not the sum of item quantities. With null items this is
                    // the string "null".
                    params.putString("quantity", responseSuccess.data.cart.items?.size.toString())
                    params.putString("price", responseSuccess.data.grand_total_kwd)

                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params)

                    // Clears the shared delivery address id once an order has been placed.
                    Global.strDeliveryAddressId = ""
                    // "C" and "W", case-insensitive, need no online payment. They open the order
                    // summary and close this screen.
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
                        // The cast is checked at runtime; the data model must implement
                        // Serializable or this throws ClassCastException.
                        intent.putExtra("orderSummaryData", responseSuccess.data as Serializable)
                        intent.putExtra("paymentType", viewModel.strPaymentType)
                        intent.putExtra("paymentIcon", viewModel.strPaymentIcon)
                        startActivity(intent)
                        finish()
                    } else {
                        // Other payment types need a payment_url. This screen is not finished
                        // here, so Back from the payment page returns to checkout.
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
                            // A 200 response without a payment_url shows the generic error and
                            // stays on this screen.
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

        // One error stream serves all requests above. It always hides the dialog, and a null or
        // empty message falls back to the generic error text.
        viewModel.mutResponseError.observe(this) { responseError ->
            Global.hideProgressDialog()
            if (!responseError.isNullOrEmpty()) {
                Global.showSnackbar(this, responseError.toString())
            } else {
                Global.showSnackbar(this, getString(R.string.error))
            }
        }
    }

}
