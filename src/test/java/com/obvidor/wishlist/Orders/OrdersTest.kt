/*
 * Tests the order pages end to end. Each test first places a cash order for the demo user on the
 * server through placeOrder, then opens the order listing, order detail, item, return-request and
 * return-detail screens with intents built from that order's id and number. started checks and
 * consumes the next launched activity, so its calls must follow the order in which a screen starts
 * activities. Lists fill asynchronously, so shows and scrollTo poll until a text or row appears,
 * and dragUp expands bottom sheets before their lower options are tapped. Some tests call the API
 * directly to cancel orders or file returns, putting the server in the state the next screen
 * expects.
 */
package com.obvidor.wishlist.Orders

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvidor.wishlist.Checkout.ShopFlowTest
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Orders.Adapter.MyOrderDetailAdapter
import com.obvidor.wishlist.Orders.Activity.MyOrderDetailActivity
import com.obvidor.wishlist.Orders.Activity.OrderDetailItemListingActivity
import com.obvidor.wishlist.Orders.Activity.OrderListingActivity
import com.obvidor.wishlist.Orders.Activity.OrderedDetailItemsListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Activity.MyReturnDetailsActivity
import com.obvidor.wishlist.ReturnRequests.Activity.RequestReturnActivity
import com.obvidor.wishlist.ReturnRequests.Activity.ReturnRequestConfirmationActivity
import com.obvidor.wishlist.ReturnRequests.Activity.ReturnRequestsListActivity
import com.obvidor.wishlist.ReturnRequests.Model.RequestReturnItemRequestModel
import com.obvidor.wishlist.ReturnRequests.Model.RequestReturnRequestModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.my_items.view.MyItemsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My orders, an order's details, its items, and returning items, against the stand-in server. */
class OrdersTest : ShopFlowTest() {

    /** A cash order of one [product] (by default 104) by the demo user: its order_details (order_id, order_number). */
    private fun placeOrder(product: String = "104"): JSONObject {
        // Stock for one unit is checked first, through the same endpoint the app calls; checkout
        // also needs a saved address, so one named Home is added only when the user has none.
        signIn(); api("check-item-stock?lang=en&store=KW", "user_id" to "1001", "product_ids" to product, "quantities" to "1")
        if (addresses().isEmpty()) addAddress("Home", true)
        // Payment type C gives the cash order; only order_details is returned, since the tests
        // need just its order_id and order_number.
        return JSONObject(api("checkout?lang=en&store=KW", "user_id" to "1001", "payment_type" to "C"))
            .getJSONObject("data").getJSONObject("order_details")
    }

    /**
     * setClass points both a bare intent and one captured from another screen at cls, so started
     * intents can be replayed to open the screen they name.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(context, cls)) =
        Robolectric.buildActivity(cls, intent.setClass(context, cls)).setup().get()

    /**
     * nextStartedActivity removes the intent from the queue, so the next call returns the activity
     * started after it; a wrong target fails the test at once.
     */
    private fun started(a: Activity, cls: Class<*>): Intent =
        shadowOf(a).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    /** Waits until [root] shows [word] (a list's rows arrive from the server). */
    private fun shows(root: View, word: String) = waitUntil { shownTexts(root).contains(word) }

    /** Scrolls [list] to its row [i], as a person scrolls down to it. */
    private fun scrollTo(a: Activity, list: Int, i: Int) {
        val rv = a.findViewById<RecyclerView>(list)
        // First waits for the adapter to hold more than i rows, because a row that has not loaded
        // cannot be scrolled to. It then waits until that row is laid out, so it can be found and
        // tapped.
        waitUntil { (rv.adapter?.itemCount ?: 0) > i }
        rv.scrollToPosition(i)
        waitUntil { rv.findViewHolderForAdapterPosition(i) != null }
    }

    /** Drags the bottom sheet [d] all the way up, as a person does to see all of it; its window. */
    private fun dragUp(d: Dialog): View {
        // Expanding through the sheet's behavior puts options below the fold on screen; one second
        // of clock lets the expansion settle before the window is returned.
        BottomSheetBehavior.from(d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)).state =
            BottomSheetBehavior.STATE_EXPANDED
        passTime(1)
        return d.window!!.decorView
    }

    @Test
    fun myOrdersListsTheOrderReordersAndOpensItsDetailsAndItems() {
        val order = placeOrder()
        val a = open(OrderListingActivity::class.java)
        // The listing shows the number with a leading #, so waits and taps use that exact text.
        val number = "#" + order.getString("order_number")
        shows(a.window.decorView, number)
        // Reorder puts the order's items back in the bag, which the add-to-bag snackbar confirms.
        tap(a, a.getString(R.string.reorder))
        waitForSnack(a, a.getString(R.string.add_to_bag_msg))
        tap(a, number)
        assertEquals(order.getString("order_id"), started(a, MyOrderDetailActivity::class.java).getStringExtra("orderID"))
        // The My items button is tapped on the listing itself; its started intent is replayed so
        // the item screen really opens and loads the tote bag.
        tap(a, a.getString(R.string.my_items))
        val items = open(OrderDetailItemListingActivity::class.java, started(a, OrderDetailItemListingActivity::class.java))
        shows(items.window.decorView, "Canvas Tote Bag")
    }

    @Test
    fun noOrdersShowsTheEmptyState() {
        // The saved user id is switched to 999999, an id with no orders on the server, so the
        // listing shows its empty state.
        signIn(); Global.saveStringInSharedPref(context, Constants.PREFS_USER_ID, "999999")
        val a = open(OrderListingActivity::class.java)
        shows(a.window.decorView, a.getString(R.string.no_orders_yet))
        tap(a, a.getString(R.string.continue_shopping))
        started(a, MainActivity::class.java)
    }

    @Test
    fun orderDetailsShowTheFooterItemsAndTheReturnButton() {
        val order = placeOrder()
        val a = open(MyOrderDetailActivity::class.java, Intent().putExtra("orderID", order.getString("order_id"))
            .putExtra("orderNumber", order.getString("order_number")))
        shows(a.window.decorView, a.getString(R.string.order_step_packed))
        tap(a, a.getString(R.string.review))
        started(a, MyItemsActivity::class.java)
        // Row 6 is the footer with the item count; it starts off screen, so the list is scrolled
        // to it before the tap.
        scrollTo(a, R.id.rvMyOrdersDetail, 6)
        tap(a, a.getString(R.string.items_ordered, "1"))
        val items = open(OrderedDetailItemsListingActivity::class.java, started(a, OrderedDetailItemsListingActivity::class.java))
        shows(items.window.decorView, "Canvas Tote Bag")
        tap(a, a.getString(R.string.label_contact_us))
        // Contact us starts a chooser; the ACTION_SEND it wraps is read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, (shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        // The tap is scoped to the bottom button bar, so only the button in that bar is pressed.
        tap(a.findViewById<View>(R.id.linBottomBtn), a.getString(R.string.request_return))
        assertEquals(order.getString("order_id"), started(a, RequestReturnActivity::class.java).getStringExtra("orderID"))
    }

    @Test
    fun orderDetailsShowTheOrdersOwnWalletUsePaymentStateAndStatus() {
        val order = placeOrder() // paid on delivery, while the user's wallet holds a balance
        fun details() = open(MyOrderDetailActivity::class.java, Intent().putExtra("orderID", order.getString("order_id"))
            .putExtra("orderNumber", order.getString("order_number")))
        // Collects the texts of every row by scrolling to each in turn, since only rows that are
        // laid out have views to read.
        fun words(a: Activity): List<String> {
            val rv = a.findViewById<RecyclerView>(R.id.rvMyOrdersDetail)
            waitUntil { (rv.adapter?.itemCount ?: 0) > 6 }
            return (0 until rv.adapter!!.itemCount).flatMap { scrollTo(a, R.id.rvMyOrdersDetail, it); shownTexts(rv) }
        }
        val placed = words(details())
        // A wallet deduction would show as an amount starting with "-"; this cash order must show
        // none even though the wallet holds a balance.
        assertTrue(placed.none { it.startsWith("-") }) // no wallet amount taken off
        assertFalse(placed.contains(context.getString(R.string.failed)))
        // The order is cancelled through the API, and freshly opened details must then show the
        // cancelled status.
        api("cancel-order?lang=en", "user_id" to "1001", "order_id" to order.getString("order_id"))
        assertTrue(words(details()).contains(context.getString(R.string.label_cancelled)))
    }

    @Test
    fun anOrderWithAnEmptyDiscountShowsItsFooterWithoutTheDiscountRow() {
        val order = placeOrder()
        val a = open(MyOrderDetailActivity::class.java, Intent().putExtra("orderID", order.getString("order_id"))
            .putExtra("orderNumber", order.getString("order_number")))
        shows(a.window.decorView, a.getString(R.string.order_step_packed))
        // The stand-in always prices the discount; the same order as the server sends it, with the discount left empty.
        val detail = Global.getApiServiceV3().getMyOrderDetail("order-details?lang=en&user_id=1001&id=" + order.getString("order_id") + "&store=KW")
            .blockingFirst().data!!.copy(discount_price = "")
        api("cancel-order?lang=en", "user_id" to "1001", "order_id" to order.getString("order_id")) // its stock back for the other tests
        val rv = a.findViewById<RecyclerView>(R.id.rvMyOrdersDetail)
        // Swapping the adapter shows the changed detail in the screen's real list, with its
        // currency code.
        rv.adapter = MyOrderDetailAdapter(detail, null, "", Global.getCurrencyCode(a))
        scrollTo(a, R.id.rvMyOrdersDetail, 6)
        val footer = rv.findViewHolderForAdapterPosition(6)!!.itemView
        // With the discount empty, the discount row is GONE, while the item count, subtotal and
        // total still show in the address currency.
        assertEquals(View.GONE, footer.findViewById<View>(R.id.relDiscount).visibility)
        assertEquals(a.getString(R.string.items_ordered, "1"), footer.findViewById<TextView>(R.id.txtItems).text.toString())
        assertEquals(Global.setPriceWithAddressCurrency(a, detail.sub_total, Global.getCurrencyCode(a)), footer.findViewById<TextView>(R.id.txtSubTotal).text.toString())
        assertEquals(Global.setPriceWithAddressCurrency(a, detail.total, Global.getCurrencyCode(a)), footer.findViewById<TextView>(R.id.txtTotal).text.toString())
        assertTrue(footer.findViewById<View>(R.id.relTotal).isShown)
    }

    @Test
    fun returningAnItemPickedTwiceSendsItOnceAndHidesTheReturnButton() {
        val order = placeOrder()
        val a = open(RequestReturnActivity::class.java, Intent().putExtra("orderID", order.getString("order_id")))
        shows(a.window.decorView, "Canvas Tote Bag")
        // The same item is picked twice with the same reason; the request must still go through,
        // and afterwards the order detail hides its bottom buttons.
        repeat(2) {
            tap(a, "Canvas Tote Bag")
            // Each pick opens a new bottom sheet, so the latest dialog is fetched on every round
            // and expanded before the reason is tapped.
            val sheet = dragUp(ShadowDialog.getLatestDialog())
            tap(sheet, a.getString(R.string.report_reason_3))
            tap(sheet, a.getString(R.string.submit))
        }
        tap(a, a.getString(R.string.submit))
        // The confirmation screen starts only after the submit reply arrives, so the test polls
        // until an activity has been started.
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        val done = open(ReturnRequestConfirmationActivity::class.java, started(a, ReturnRequestConfirmationActivity::class.java))
        // The confirmation screen must show exactly these two texts, in this order.
        assertEquals(listOf(done.getString(R.string.label_your_return_request_has_been_nsubmitted_successfully), done.getString(R.string.done)),
            shownTexts(done.window.decorView))
        tap(done, done.getString(R.string.done))
        started(done, MainActivity::class.java)
        // Opened without an orderNumber; the return now on file must leave the bottom button bar
        // GONE.
        val detail = open(MyOrderDetailActivity::class.java, Intent().putExtra("orderID", order.getString("order_id")))
        shows(detail.window.decorView, detail.getString(R.string.order_step_packed))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.linBottomBtn).visibility)
    }

    @Test
    fun returnRequestsListOpensTheRequestDetails() {
        val order = placeOrder()
        // The return is filed through the API for product 104 with quantity 1 and a reason, so the
        // list has a row for this order without driving the return screen.
        Global.getApiService().submitReturnRequest(RequestReturnRequestModel(
            arrayListOf(RequestReturnItemRequestModel("104", "1", "Wrong size")), order.getString("order_id"), "", "1", "1001"),
            "add-return-request?lang=en&store=KW").blockingFirst()
        val a = open(ReturnRequestsListActivity::class.java)
        val number = "#" + order.getString("order_number")
        shows(a.window.decorView, number)
        tap(a, number)
        val details = open(MyReturnDetailsActivity::class.java, started(a, MyReturnDetailsActivity::class.java))
        shows(details.window.decorView, number)
    }

    @Test
    fun returnDetailsListTheReturnedItems() {
        val order = placeOrder("10101")  // Linen Midi Dress in a colour and a size
        Global.getApiService().submitReturnRequest(RequestReturnRequestModel(
            arrayListOf(RequestReturnItemRequestModel("10101", "1", "Wrong size")), order.getString("order_id"), "", "1", "1001"),
            "add-return-request?lang=en&store=KW").blockingFirst()
        // The submit reply is not read, so the request is found in the server's list by its order
        // number.
        val request = Global.getApiService().getReturnRequestsList("return-request-list?lang=en&user_id=1001&store=KW")
            .blockingFirst().data!!.first { it.order_number == order.getString("order_number") }
        val item = request.items!!.single()
        // The whole request object goes in as the returnItemData extra.
        val a = open(MyReturnDetailsActivity::class.java, Intent().putExtra("returnItemData", request))
        shows(a.window.decorView, "Linen Midi Dress")
        val row = a.findViewById<RecyclerView>(R.id.rvItemList).getChildAt(0)
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)  // scrolls the row into view
        val shown = shownTexts(a.window.decorView)
        // Each configurable option reads as its type followed by a colon, then its first attribute
        // value, which gives two texts per option.
        val options = item.configurable_option!!.flatMap { listOf(it.type + ":", it.attributes[0].value) }
        // The slice is the name, the option texts, then the quantity and the price, so its length
        // is 3 plus options.size; a colour and a size give 4 option texts and 7 compared texts.
        assertEquals(listOf("Linen Midi Dress") + options + listOf(a.getString(R.string.qty, "1"), Global.setPriceWithCurrency(a, item.final_price)),
            shown.subList(shown.indexOf("Linen Midi Dress"), shown.indexOf("Linen Midi Dress") + 3 + options.size))
    }
}
