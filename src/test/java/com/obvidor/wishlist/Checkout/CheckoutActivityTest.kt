package com.obvidor.wishlist.Checkout

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.obvidor.wishlist.AddressListingCart.AddressListingCartActivity
import com.obvidor.wishlist.Checkout.Activity.CheckoutActivity
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Orders.Activity.OrderSummaryActivity
import com.obvidor.wishlist.Orders.Model.CheckoutDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Payment.PaymentErrorActivity
import com.obvidor.wishlist.Payment.PaymentWebActivity
import com.obvidor.wishlist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The bag's address list (AddressListingCartActivity) and the checkout (CheckoutActivity) up to the
 *  placed order, as the cart opens them. */
class CheckoutActivityTest : ShopFlowTest() {

    @Before
    fun bagWithAddresses() {
        signIn()
        addAddress("Home")
        addAddress("Work", default = true)
        fillBag()
    }

    private fun addressList(forResult: Boolean = false): AddressListingCartActivity {
        val data = checkoutData()
        val intent = Intent(context, AddressListingCartActivity::class.java)
            .putExtra("checkoutData", data).putExtra("strOrderID", data.cart!!.id)
        val a = Robolectric.buildActivity(AddressListingCartActivity::class.java, intent).create()
        if (forResult) shadowOf(a.get()).setCallingActivity(ComponentName(context, CheckoutActivity::class.java))
        return a.start().resume().visible().get()
    }

    /** Proceeds from the address list and opens the checkout it hands on. */
    private fun openCheckout(): CheckoutActivity {
        val list = addressList()
        row(list, R.id.rvCartAddressListing, 1)
        list.findViewById<View>(R.id.btnProceedToPurchaseBottom).performClick()
        var next: Intent? = null
        waitUntil { next = shadowOf(list).nextStartedActivity; next != null }
        return Robolectric.buildActivity(CheckoutActivity::class.java, next).setup().get()
    }

    @Test
    fun proceedSendsTheDefaultAddressAndOpensCheckout() {
        val checkout = openCheckout()
        val data = checkout.intent.getSerializableExtra("checkoutData") as CheckoutItemDataModel
        assertEquals("Work", data.default_address?.first_name)
        assertTrue(checkout.binding.txtDeliveryAddressName.text.startsWith("Work"))
    }

    @Test
    fun changeAddressAnswersTheWaitingCheckout() {
        val list = addressList(forResult = true)
        row(list, R.id.rvCartAddressListing, 0).performClick()
        list.findViewById<View>(R.id.btnProceedToPurchaseBottom).performClick()
        waitUntil { list.isFinishing }
        assertEquals(1, shadowOf(list).resultCode)
        assertNull(shadowOf(list).nextStartedActivity)
        assertTrue(shadowOf(list).resultIntent.hasExtra("checkoutData"))
    }

    @Test
    fun cashOrderNeedsAPaymentThenOpensTheSummary() {
        val checkout = openCheckout()
        checkout.binding.btnPlaceOrder.performClick()
        waitForSnack(checkout, checkout.getString(R.string.please_select_payment))

        row(checkout, R.id.rvPaymentList, 0).performClick()
        assertTrue(checkout.binding.txtCodCost.visibility == View.VISIBLE)
        checkout.binding.btnPlaceOrder.performClick()
        var next: Intent? = null
        waitUntil { next = shadowOf(checkout).nextStartedActivity; next != null }
        assertEquals(OrderSummaryActivity::class.java.name, next!!.component!!.className)
        assertEquals("C", next!!.getStringExtra("paymentType"))

        DBHelper(context).addProductToCart(com.obvidor.wishlist.DB.ProductsDataModel("101"))
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, next).setup().get()
        val header = row(summary, R.id.rvOrderSummary, 0)
        assertEquals(next!!.getStringExtra("orderNumber"), header.findViewById<android.widget.TextView>(R.id.txtOrderNumber).text.toString())
        assertEquals(0, DBHelper(context).getTotalCartProductCount())
    }

    /** Places a KNET order and opens the payment page it hands on; [returnTo] is what the
     *  gateway's return page would be, given the order's success or error URL. */
    private fun payByCard(returnTo: (CheckoutDataModel) -> String): Intent {
        val checkout = openCheckout()
        row(checkout, R.id.rvPaymentList, 1).performClick()
        checkout.binding.btnPlaceOrder.performClick()
        var page: Intent? = null
        waitUntil { page = shadowOf(checkout).nextStartedActivity; page != null }
        assertEquals(PaymentWebActivity::class.java.name, page!!.component!!.className)
        val web = Robolectric.buildActivity(PaymentWebActivity::class.java, page).setup().get()
        val view = web.findViewById<WebView>(R.id.wvPayment)
        shadowOf(view).webViewClient.onPageFinished(view, returnTo(page!!.getSerializableExtra("orderSummaryData") as CheckoutDataModel))
        assertTrue(web.isFinishing)
        return shadowOf(web).nextStartedActivity
    }

    @Test
    fun capturedCardPaymentOpensTheSummaryWithItsDetails() {
        val next = payByCard { it.success_url + "?Result=CAPTURED&PaymentID=77" }
        assertEquals(OrderSummaryActivity::class.java.name, next.component!!.className)
        assertEquals("K", next.getStringExtra("paymentType"))
        assertTrue(next.getStringExtra("paymentDetail")!!.contains("\"PaymentID\":\"77\""))
    }

    @Test
    fun cancelledCardPaymentShowsTheErrorThenHome() {
        val next = payByCard { it.error_url + "?Result=CANCELED" }
        assertEquals(PaymentErrorActivity::class.java.name, next.component!!.className)
        val error = Robolectric.buildActivity(PaymentErrorActivity::class.java, next).setup().get()
        error.findViewById<View>(R.id.txtButtonText).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(error).nextStartedActivity.component!!.className)
    }

    @Test
    fun couponIsCheckedByTheServerThenApplied() {
        val checkout = openCheckout()
        checkout.binding.txtApplyCode.performClick()
        waitForSnack(checkout, checkout.getString(R.string.enter_promo_code))
        checkout.binding.edtPromoCode.setText("NOPE")
        checkout.binding.txtApplyCode.performClick()
        waitForSnack(checkout, checkout.getString(R.string.promo_code_error))
        checkout.binding.edtPromoCode.setText("WELCOME10")
        checkout.binding.txtApplyCode.performClick()
        waitUntil { checkout.binding.txtApplyCode.text == checkout.getString(R.string.remove) }
        assertEquals(1, checkoutData().is_coupon_applied)
    }

    @Test
    fun walletIsAppliedAndRemoved() {
        val checkout = openCheckout()
        checkout.binding.txtUseCancelWallet.performClick()
        waitUntil { checkout.binding.txtUseCancelWallet.text == checkout.getString(R.string.cancel) }
        assertTrue(checkoutData().wallet?.wallet_amount_applied != "0.000")
        checkout.binding.txtUseCancelWallet.performClick()
        waitUntil { checkoutData().wallet?.wallet_amount_applied == "0.000" }
    }
}
