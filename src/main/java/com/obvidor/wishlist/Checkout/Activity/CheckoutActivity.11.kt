package com.obvidor.wishlist.Checkout.Activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.Orders.Activity.OrderSummaryActivity
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Payment.PaymentWebActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityCheckoutBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Checkout screen that places the order for the cart and routes to online payment or straight to
 * the order summary, depending on the payment type.
 */
class CheckoutActivity : BaseActivity() {

    private lateinit var binding: ActivityCheckoutBinding

    private lateinit var checkoutDataModel: CheckoutItemDataModel

    private var strPaymentType = ""

    private lateinit var progressDialog: Dialog
    private var disposable: Disposable? = null

    private var strAddressID = ""
    private var strAddressStoreCode = ""


    private var sendAsGift = false
    private var hideInvoice = false
    private var hideDontKnowAddress = false

    /**
     * Does nothing when there is no connectivity (status 0), so no dialog or message appears in
     * that case.
     */
    private fun placeOrder() {
        //API call
        if ((NetworkUtil.getConnectivityStatus(this@CheckoutActivity)) != 0) {
            showProgressDialog(this@CheckoutActivity)
            // The last argument is a relative path whose query carries the saved language and the
            // store code of the chosen address.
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
            // A non-null body is not enough, because the order counts as placed only when its
            // status field is 200.
            observable.subscribe({ result ->
                if (result != null) {
                    if (result.status == 200) {
                        Global.branchIoEvent(
                            this, "initiatePurchase", BranchIODataModel(
                                transactionID = result.data.order_details.order_number.toString(),
                                revenue = result.data.grand_total_kwd,
                                shipping = result.data.delivery_charges,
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
                        // Item count sent as text; if the cart items are null, the safe call
                        // yields the string "null".
                        bundle.putString(
                            FirebaseAnalytics.Param.QUANTITY, result.data.cart.items?.size.toString()
                        )
                        bundle.putString(FirebaseAnalytics.Param.PRICE, result.data.grand_total_kwd)
                        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)

                        // Clears the globally remembered delivery address once the order exists.
                        Global.strDeliveryAddressId = ""


                        // Cash ("C") and wallet ("W") orders go straight to the summary; others need online payment
                        if (!strPaymentType.equals(
                                "C", true
                            ) && !strPaymentType.equals(
                                "W", true
                            )
                        ) {
                            // An empty payment URL means there is no page to pay on, so the user
                            // stays here with an error.
                            if (result.data.payment_url.isEmpty()) {
                                Global.showSnackbar(this, getString(R.string.error))
                                hideProgressDialog()
                            } else {
                                // Checkout is not finished here, so it stays in the back stack
                                // under the payment screen.
                                val bundle = Intent(this@CheckoutActivity, PaymentWebActivity::class.java)
                                bundle.putExtra("orderSummaryData", result.data)
                                bundle.putExtra("paymentType", strPaymentType)
                                startActivity(bundle)
                            }

                        } else {
                            val bundle = Intent(this@CheckoutActivity, OrderSummaryActivity::class.java)
                            bundle.putExtra(
                                "orderNumber", result.data.order_details.order_number
                            )
                            bundle.putExtra("orderSummaryData", result.data)
                            bundle.putExtra("paymentType", strPaymentType)
                            startActivity(bundle)
                            // Finished so that back from the summary does not return to checkout.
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
            }
        }
    }

    //Show progress dialog
    fun showProgressDialog(activity: Activity) {
        // The check avoids calling show on an already visible dialog. progressDialog is lateinit
        // and must be assigned before this is called.
        if (progressDialog.isShowing.not())
            progressDialog.show()

        // Not cancellable, so the user cannot dismiss it while the request is running.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    //Hide progress dialog
    fun hideProgressDialog() {
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The keyboard is hidden through the focused view's window token, and this step is
                // skipped when nothing has focus.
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

    /**
     * Back only closes the screen and makes no cancel-checkout request.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun cancelCheckoutApi() {

        if ((NetworkUtil.getConnectivityStatus(this@CheckoutActivity)) != 0) {
            // Throws if the cart is null.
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
            // The subscription is kept in disposable. The screen closes whatever the result,
            // including on error.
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

}
