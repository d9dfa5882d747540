package com.obvidor.wishlist.Orders

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Checkout.ShopFlowTest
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
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My orders, an order's details, its items, and returning items, against the stand-in server. */
class OrdersTest : ShopFlowTest() {

    /** A cash order of one product 104 by the demo user: its order_details (order_id, order_number). */
    private fun placeOrder(): JSONObject {
        signIn(); fillBag()
        if (addresses().isEmpty()) addAddress("Home", true)
        return JSONObject(api("checkout?lang=en&store=KW", "user_id" to "1001", "payment_type" to "C"))
            .getJSONObject("data").getJSONObject("order_details")
    }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(context, cls)) =
        Robolectric.buildActivity(cls, intent.setClass(context, cls)).setup().get()

    private fun started(a: Activity, cls: Class<*>): Intent =
        shadowOf(a).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    private fun rows(a: Activity, list: Int, n: Int): RecyclerView = a.findViewById<RecyclerView>(list).also { rv ->
        waitUntil { rv.measure(0, 0); rv.layout(0, 0, 1080, 30000); rv.childCount >= n }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun myOrdersListsTheOrderReordersAndOpensItsDetailsAndItems() {
        val order = placeOrder()
        val a = open(OrderListingActivity::class.java)
        val row = rows(a, R.id.rvListing, 1).getChildAt(0)
        assertEquals("#" + order.getString("order_number"), text(row, R.id.txtOrderNumber))
        row.findViewById<View>(R.id.txtReorder).performClick()
        waitForSnack(a, a.getString(R.string.add_to_bag_msg))
        row.performClick()
        assertEquals(order.getString("order_id"), started(a, MyOrderDetailActivity::class.java).getStringExtra("orderID"))
        row.findViewById<View>(R.id.ivImage).performClick()
        val items = open(OrderDetailItemListingActivity::class.java, started(a, OrderDetailItemListingActivity::class.java))
        assertEquals(1, rows(items, R.id.rvOrderedItemListing, 1).childCount)
    }

    @Test
    fun noOrdersShowsTheEmptyState() {
        signIn(); Global.saveStringInSharedPref(context, Constants.PREFS_USER_ID, "999999")
        val a = open(OrderListingActivity::class.java)
        waitUntil { a.findViewById<View>(R.id.linNoItems).visibility == View.VISIBLE }
    }

    @Test
    fun orderDetailsShowTheFooterItemsAndTheReturnButton() {
        val order = placeOrder()
        val a = open(MyOrderDetailActivity::class.java, Intent().putExtra("orderID", order.getString("order_id"))
            .putExtra("orderNumber", order.getString("order_number")))
        val footer = rows(a, R.id.rvMyOrdersDetail, 7).getChildAt(6)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.linBottomBtn).visibility)
        footer.findViewById<View>(R.id.rltMainHolder).performClick()
        val items = open(OrderedDetailItemsListingActivity::class.java, started(a, OrderedDetailItemsListingActivity::class.java))
        assertEquals(1, rows(items, R.id.rvOrderedItemListing, 1).childCount)
        footer.findViewById<View>(R.id.txtCustomerSupport).performClick()
        assertEquals(Intent.ACTION_SEND, (shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        a.findViewById<View>(R.id.txtRequestReturn).performClick()
        assertEquals(order.getString("order_id"), started(a, RequestReturnActivity::class.java).getStringExtra("orderID"))
    }

    @Test
    fun returningAnItemPickedTwiceSendsItOnceAndHidesTheReturnButton() {
        val order = placeOrder()
        val a = open(RequestReturnActivity::class.java, Intent().putExtra("orderID", order.getString("order_id")))
        val submit = a.findViewById<View>(R.id.txtSubmit)
        submit.performClick()
        waitForSnack(a, a.getString(R.string.select_return_item_error))
        repeat(2) {
            rows(a, R.id.rvListing, 1).getChildAt(0).performClick()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<View>(R.id.radioBtnWrongSize).performClick()
            sheet.findViewById<View>(R.id.txtSubmit).performClick()
        }
        submit.performClick()
        waitUntil { shadowOf(a).peekNextStartedActivity() != null }
        started(a, ReturnRequestConfirmationActivity::class.java)
        val detail = open(MyOrderDetailActivity::class.java, Intent().putExtra("orderID", order.getString("order_id")))
        rows(detail, R.id.rvMyOrdersDetail, 7)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.linBottomBtn).visibility)
    }

    @Test
    fun returnRequestsListOpensTheRequestDetails() {
        val order = placeOrder()
        Global.getApiService().submitReturnRequest(RequestReturnRequestModel(
            arrayListOf(RequestReturnItemRequestModel("104", "1", "Wrong size")), order.getString("order_id"), "", "1", "1001"),
            "add-return-request?lang=en&store=KW").blockingFirst()
        val a = open(ReturnRequestsListActivity::class.java)
        val row = rows(a, R.id.rvReturnRequests, 1).getChildAt(0)
        assertEquals("#" + order.getString("order_number"), text(row, R.id.txtOrderNumber))
        row.performClick()
        val details = open(MyReturnDetailsActivity::class.java, started(a, MyReturnDetailsActivity::class.java))
        assertEquals("#" + order.getString("order_number"), text(details.window.decorView, R.id.txtOrderNumber))
    }
}
