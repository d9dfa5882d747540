/*
 * Drives the address list and checkout screens under Robolectric against the test server's API. It
 * starts from a bag of one item and two saved addresses, and ends in placed cash, card, wallet and
 * gift orders. The @Before step resets the signed-in user's bag, addresses, coupon and wallet
 * through form POSTs. The helpers build each activity from the Intent the previous screen started,
 * so every test follows the app's own chain: address list, then checkout, then the payment page or
 * the order summary. Results between screens are handed over with receiveResult, and network work
 * is awaited with waitUntil polling rather than fixed sleeps.
 */
package com.obvidor.wishlist.Checkout

import android.app.Activity
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.obvidor.wishlist.AddressListingCart.AddressListingCartActivity
import com.obvidor.wishlist.Checkout.Activity.CheckoutActivity
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Orders.Activity.OrderSummaryActivity
import com.obvidor.wishlist.Orders.Activity.OrderedItemsListingActivity
import com.obvidor.wishlist.Orders.Model.CheckoutDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemDataModel
import com.obvidor.wishlist.Payment.PaymentErrorActivity
import com.obvidor.wishlist.Payment.PaymentWebActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global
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
        // Global's fields outlive a single test in the same process, so the chosen delivery
        // address id is emptied before each test.
        Global.strDeliveryAddressId = ""
        signIn()
        addAddress("Home")
        // Work is added second and marked default, so it is the address the checkout is expected
        // to show first.
        addAddress("Work", default = true)
        fillBag()
        // no coupon or wallet left on the bag by an earlier test
        api("redeem-coupon?lang=en&store=KW", "user_id" to "1001", "coupon_code" to "")
        api("remove-wallet?lang=en&store=KW", "user_id" to "1001")
    }

    /**
     * The given intent is used as it is: the elvis only adds the checkoutData and strOrderID
     * extras to a freshly made one. The priced bag is still fetched either way.
     */
    private fun addressList(intent: Intent? = null, user: String = "1001"): AddressListingCartActivity {
        val data = checkoutData(user)
        return Robolectric.buildActivity(AddressListingCartActivity::class.java, intent ?: Intent(context, AddressListingCartActivity::class.java)
            .putExtra("checkoutData", data).putExtra("strOrderID", data.cart!!.id)).setup().get()
    }

    /** Proceeds from the address list and opens the checkout it hands on. */
    private fun openCheckout(user: String = "1001"): CheckoutActivity {
        val list = addressList(user = user)
        // Waiting for row 1 makes sure both addresses have loaded and been laid out before Proceed
        // is tapped.
        row(list, R.id.rvCartAddressListing, 1)
        tap(list, "Proceed to purchase")
        var next: Intent? = null
        // nextStartedActivity hands out each started intent once, so the loop keeps asking until
        // the list has actually moved on.
        waitUntil { next = shadowOf(list).nextStartedActivity; next != null }
        // The checkout is built from exactly the intent the list started, so it sees only the
        // extras the list chose to pass.
        return Robolectric.buildActivity(CheckoutActivity::class.java, next).setup().get()
    }

    @Test
    fun proceedSendsTheDefaultAddressAndOpensCheckout() {
        val checkout = openCheckout()
        // The extras are the list's output, and the default address in them must be Work, the one
        // set as default in setup.
        val data = checkout.intent.getSerializableExtra("checkoutData") as CheckoutItemDataModel
        assertEquals("Work", data.default_address?.first_name)
        assertTrue(checkout.binding.txtDeliveryAddressName.text.startsWith("Work"))
        tap(checkout, "Items")   // the items sheet
        // The items sheet's list holds one row, for the single piece of product 104 put in the bag
        // by fillBag.
        assertEquals(1, ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvItemsList).adapter!!.itemCount)
    }

    @Test
    fun changeAddressIsTheAddressListsAnswerToTheWaitingCheckout() {
        // Dorm is a third, non-default address, so choosing it proves the answer differs from the
        // default.
        addAddress("Dorm")
        val checkout = openCheckout()
        tap(checkout, "Change address")
        // The list is built from the checkout's own intent, which is what tells it to answer the
        // checkout rather than open a new one.
        val opened = shadowOf(checkout).nextStartedActivity
        val list = addressList(opened)
        val rv = list.findViewById<RecyclerView>(R.id.rvCartAddressListing)
        waitUntil { rv.adapter != null }
        // Scrolling to the last row brings Dorm, the newest address, into the laid-out rows so its
        // text can be tapped.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        row(list, R.id.rvCartAddressListing, 0)
        tap(list, "Dorm Ali")
        tap(list, "Proceed to purchase")
        waitUntil { list.isFinishing }
        // When it is opened from a checkout, proceeding finishes the list with a result and starts
        // nothing.
        assertNull(shadowOf(list).nextStartedActivity)
        // Robolectric does not pass results between separately built activities, so the list's
        // result code and intent are delivered to the checkout by hand.
        shadowOf(checkout).receiveResult(opened, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertTrue(checkout.binding.txtDeliveryAddressName.text.startsWith("Dorm"))
    }

    @Test
    fun giftOrderNeedsTheReceiverThenCarriesIt() {
        val checkout = openCheckout()
        row(checkout, R.id.rvPaymentList, 0)
        tap(checkout, "Cash on delivery")
        tap(checkout, "Send as gift")
        tap(checkout, "Place order")
        // With the gift option on and no receiver name, placing the order shows
        // receiver_name_error instead of going on.
        waitForSnack(checkout, checkout.getString(R.string.receiver_name_error))
        checkout.binding.edtReceiverName.setText("Mona")
        checkout.binding.edtReceiverPhone.setText("55500011")
        tap(checkout, "Place order")
        var next: Intent? = null
        waitUntil { next = shadowOf(checkout).nextStartedActivity; next != null }
        // The order id from the summary's extras is used to read the order back from the server.
        val id = (next!!.getSerializableExtra("orderSummaryData") as CheckoutDataModel).order_details.order_id
        val gift = org.json.JSONObject(api("order-details?lang=en&user_id=1001&id=$id")).getJSONObject("data").getJSONObject("gift_details")
        // The server's gift_details holding Mona proves the checkout sent the receiver it was
        // given.
        assertEquals("Mona", gift.getString("receiver_name"))
    }

    @Test
    fun cashOrderNeedsAPaymentThenOpensTheSummary() {
        val checkout = openCheckout()
        tap(checkout, "Place order")
        // With no payment method chosen, placing the order stops at the please_select_payment
        // message.
        waitForSnack(checkout, checkout.getString(R.string.please_select_payment))

        row(checkout, R.id.rvPaymentList, 0)
        tap(checkout, "Cash on delivery")
        // Choosing cash on delivery shows the COD cost line.
        assertTrue(checkout.binding.txtCodCost.visibility == View.VISIBLE)
        tap(checkout, "Place order")
        var next: Intent? = null
        waitUntil { next = shadowOf(checkout).nextStartedActivity; next != null }
        assertEquals(OrderSummaryActivity::class.java.name, next!!.component!!.className)
        // Cash orders carry payment type C; the card and wallet tests expect K and W.
        assertEquals("C", next!!.getStringExtra("paymentType"))

        // A product is put in the local cart before the summary opens, so the count of 0 below
        // shows the summary empties it.
        DBHelper(context).addProductToCart(com.obvidor.wishlist.DB.ProductsDataModel("101"))
        val summary = Robolectric.buildActivity(OrderSummaryActivity::class.java, next).setup().get()
        // Waits until the last recorded purchase event carries this order's number as its
        // transaction_id, which means the summary has finished loading.
        waitUntil { snapchats("purchase").lastOrNull()?.get("transaction_id")?.asString == next!!.getStringExtra("orderNumber") }
        val header = row(summary, R.id.rvOrderSummary, 0)
        assertEquals(next!!.getStringExtra("orderNumber"), header.findViewById<android.widget.TextView>(R.id.txtOrderNumber).text.toString())
        assertEquals(0, DBHelper(context).getTotalCartProductCount())
        // Row 1 of the summary holds the items-ordered link, and its click starts the
        // ordered-items screen built on the next line.
        row(summary, R.id.rvOrderSummary, 1).findViewById<View>(R.id.txtItemsOrdered).performClick()
        val items = Robolectric.buildActivity(OrderedItemsListingActivity::class.java, shadowOf(summary).nextStartedActivity).setup().get()
        row(items, R.id.rvOrderedItemListing, 0)
        assertEquals(1, items.findViewById<RecyclerView>(R.id.rvOrderedItemListing).childCount)
    }

    /** The checkout as the cart opens it with [data], the server's priced bag. */
    private fun checkoutWith(data: CheckoutItemDataModel) = Robolectric.buildActivity(CheckoutActivity::class.java,
        Intent(context, CheckoutActivity::class.java).putExtra("checkoutData", data).putExtra("strOrderID", data.cart!!.id)).setup().get()

    @Test
    fun aDefaultAddressWithoutNotesIsShown() {
        // Copying the default address with notes set to null checks that a missing note still lets
        // the name and area show.
        val checkout = checkoutWith(checkoutData().apply { default_address = default_address!!.copy(notes = null) })
        assertTrue(checkout.binding.txtDeliveryAddressName.text.startsWith("Work"))
        assertTrue(checkout.binding.txtDeliveryAddress.text.contains("Sharq"))
    }

    @Test
    fun cashOnDeliveryWithAnEmptyCodCostKeepsTheTotal() {
        // An empty cod_cost string must leave the total text unchanged after cash on delivery is
        // chosen.
        val checkout = checkoutWith(checkoutData().apply { cod_cost = "" })
        val total = checkout.binding.txtTotal.text.toString()
        row(checkout, R.id.rvPaymentList, 0)
        tap(checkout, "Cash on delivery")
        assertEquals(total, checkout.binding.txtTotal.text.toString())
    }

    /** Places a KNET order and opens the payment page it hands on. */
    private fun paymentPage(): PaymentWebActivity {
        val checkout = openCheckout()
        // Row 1 of the payment list is the KNET option, and it has to be laid out before its label
        // can be tapped.
        row(checkout, R.id.rvPaymentList, 1)
        tap(checkout, "KNET")
        tap(checkout, "Place order")
        var page: Intent? = null
        waitUntil { page = shadowOf(checkout).nextStartedActivity; page != null }
        // A card order goes to the payment web page rather than straight to the summary.
        assertEquals(PaymentWebActivity::class.java.name, page!!.component!!.className)
        return Robolectric.buildActivity(PaymentWebActivity::class.java, page).setup().get()
    }

    /** The page the gateway returns to, given the order's success or error URL: what opens next. */
    private fun payByCard(returnTo: (CheckoutDataModel) -> String): Intent {
        val web = paymentPage()
        val view = web.findViewById<WebView>(R.id.wvPayment)
        // Calling onPageFinished directly with the order's success or error URL plus a query acts
        // as if the gateway had loaded it. The page reacts by finishing and starting the next
        // screen.
        shadowOf(view).webViewClient.onPageFinished(view, returnTo(web.intent.getSerializableExtra("orderSummaryData") as CheckoutDataModel))
        assertTrue(web.isFinishing)
        return shadowOf(web).nextStartedActivity
    }

    @Test
    fun paymentPagesFileChooserGetsTheGalleryPick() {
        val web = paymentPage()
        val view = web.findViewById<WebView>(R.id.wvPayment)
        var picked: Array<Uri>? = null
        // The callback given here records the Uri array the page would receive.
        shadowOf(view).webChromeClient.onShowFileChooser(view, { picked = it }, null)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Gallery")
        val chooser = shadowOf(web).nextStartedActivity
        // The gallery's RESULT_OK with a content Uri is delivered back to the page, which must
        // pass it on to the callback as a one-element array.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/7")))
        assertEquals(listOf("content://media/7"), picked!!.map { it.toString() })
    }

    @Test
    fun aFailedSubResourceLeavesThePaymentPageOpen() {
        val web = paymentPage()
        val view = web.findViewById<WebView>(R.id.wvPayment)
        // A request that is not for the main frame, such as the favicon, stands for a page part
        // that failed to load.
        val favicon = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(server.baseUrl() + "/favicon.ico")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(view).webViewClient.onReceivedError(view, favicon, null)
        // A sub-resource error must neither close the page nor start another screen.
        assertTrue(!web.isFinishing)
        assertNull(shadowOf(web).nextStartedActivity)
        // the unpaid order gives its stock back for the other tests
        val order = (web.intent.getSerializableExtra("orderSummaryData") as CheckoutDataModel).order_details
        api("cancel-order?lang=en", "user_id" to "1001", "order_id" to order.order_id)
    }

    @Test
    fun capturedCardPaymentOpensTheSummaryWithItsDetails() {
        // The query Result=CAPTURED&PaymentID=77 on the success URL is what the page reads as a
        // paid order.
        val next = payByCard { it.success_url + "?Result=CAPTURED&PaymentID=77" }
        assertEquals(OrderSummaryActivity::class.java.name, next.component!!.className)
        assertEquals("K", next.getStringExtra("paymentType"))
        // paymentDetail is JSON text, and it must carry the PaymentID taken from the return URL.
        assertTrue(next.getStringExtra("paymentDetail")!!.contains("\"PaymentID\":\"77\""))
    }

    @Test
    fun cancelledCardPaymentShowsTheErrorThenHome() {
        // Result=CANCELED on the error URL leads to PaymentErrorActivity, and its Try again button
        // leads to MainActivity.
        val next = payByCard { it.error_url + "?Result=CANCELED" }
        assertEquals(PaymentErrorActivity::class.java.name, next.component!!.className)
        val error = Robolectric.buildActivity(PaymentErrorActivity::class.java, next).setup().get()
        tap(error, "Try again")
        assertEquals(MainActivity::class.java.name, shadowOf(error).nextStartedActivity.component!!.className)
    }

    @Test
    fun couponIsCheckedByTheServerThenApplied() {
        val checkout = openCheckout()
        tap(checkout, "Apply code")
        // Applying with an empty field shows enter_promo_code without asking the server.
        waitForSnack(checkout, checkout.getString(R.string.enter_promo_code))
        passTime(4) // the message goes from over the bottom of the screen
        checkout.binding.edtPromoCode.setText("NOPE")
        tap(checkout, "Apply code")
        // The message for NOPE comes from the server's answer, not from a string resource.
        waitForSnack(checkout, "This promo code is not valid")
        passTime(4)
        checkout.binding.edtPromoCode.setText("WELCOME10")
        tap(checkout, "Apply code")
        // The button label turning to remove marks the coupon as accepted; the server's bag is
        // then checked as well.
        waitUntil { checkout.binding.txtApplyCode.text == checkout.getString(R.string.remove) }
        assertEquals(1, checkoutData().is_coupon_applied)
    }

    @Test
    fun aTotalTheWalletPaysWholeIsPlacedAsAWalletOrder() {
        // A newly registered account with a unique email keeps the demo user's bag and wallet out
        // of this test.
        val user = org.json.JSONObject(api("register?lang=en", "email" to "w${System.nanoTime()}@t.test", "password" to "x1"))
            .getJSONObject("data").getString("id")
        signIn(user)
        addAddress("Home", user = user)
        addAddress("Work", default = true, user = user)
        api("check-item-stock?lang=en&store=KW", "user_id" to user, "product_ids" to "104", "quantities" to "1") // 12.500 and 1.000 delivery
        // The voucher puts money in the new user's wallet.
        api("redeem-voucher?lang=en", "user_id" to user, "voucher_code" to "GIFT20")
        val checkout = openCheckout(user)
        tap(checkout, "Use")
        waitUntil { checkout.binding.txtUseCancelWallet.text == checkout.getString(R.string.cancel) }
        tap(checkout, "Place order")
        var next: Intent? = null
        waitUntil { next = shadowOf(checkout).nextStartedActivity; next != null }
        assertEquals("W", next!!.getStringExtra("paymentType"))
        // 6.500 left plus the 13.500 total noted above means the wallet held 20.000 and paid the
        // whole order.
        assertEquals("6.500", org.json.JSONObject(api("wallet-transactions?lang=en&store=KW", "user_id" to user))
            .getJSONObject("data").getString("total_wallet_amount"))
        val order = (next!!.getSerializableExtra("orderSummaryData") as CheckoutDataModel).order_details.order_id
        api("cancel-order?lang=en", "user_id" to user, "order_id" to order) // its piece goes back to stock
    }

    @Test
    fun walletIsAppliedAndRemoved() {
        val checkout = openCheckout()
        tap(checkout, "Use")
        waitUntil { checkout.binding.txtUseCancelWallet.text == checkout.getString(R.string.cancel) }
        // Once the label reads Cancel, the server's bag shows a nonzero applied wallet amount.
        assertTrue(checkoutData().wallet?.wallet_amount_applied != "0.000")
        tap(checkout, "Cancel")
        // Cancelling is confirmed on the server, which goes back to 0.000 applied.
        waitUntil { checkoutData().wallet?.wallet_amount_applied == "0.000" }
    }
}
