/*
 * Confirms a placed order from a CheckoutDataModel passed in the Intent. onCreate builds the item
 * list once and feeds it to both the summary list and the banner pager. It then clears the local
 * cart table and sends the purchase events to Firebase, Snapchat, Insider and Pushwoosh. Finally
 * it fetches the order's details from the server, and each returned item feeds Insider separately.
 * The one disposable is for that detail request, which onDestroy cancels.
 */
package com.obvidor.wishlist.Orders.Activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Orders.Adapter.OrderSummaryAdapter
import com.obvidor.wishlist.Orders.Model.CheckoutDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemModel
import com.obvidor.wishlist.Orders.Model.ConfigurableOption
import com.obvidor.wishlist.Orders.Model.Attribute
import com.obvidor.wishlist.Orders.Model.OrderDetailsItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityOrderSummaryBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.snapchat_events.MarketingSnapchatEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Shown once an order is placed (cash, wallet or a captured online payment): the order number,
 * items, totals, payment and address. The local cart is cleared and the purchase events are sent.
 * Back is swallowed; the footer's continue-shopping leads home.
 */
class OrderSummaryActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderSummaryBinding
    lateinit var orderSummaryData: CheckoutDataModel
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_summary)
        // Registered with this activity as lifecycle owner, so the callback applies only while the
        // screen is alive.
        onBackPressedDispatcher.addCallback(this, OrderSummaryBackPressCallback())
        // The extra is required: the !! throws if the Intent carries no checkout data.
        orderSummaryData = Extensions.getSerializable(intent, "orderSummaryData", CheckoutDataModel::class.java)!!
        val paymentDetail = intent.getStringExtra("paymentDetail")
        // A null cart item list gives an empty summary instead of a crash.
        val orderItems = ArrayList((orderSummaryData.cart.items ?: arrayListOf()).map { orderDetailsItem(it) })
        binding.rvOrderSummary.layoutManager = LinearLayoutManager(this)
        // A blank paymentDetail passes null to the adapter; any other value must be valid JSON, or
        // the JSONObject constructor throws.
        binding.rvOrderSummary.adapter = OrderSummaryAdapter(
            orderSummaryData, if (paymentDetail.isNullOrEmpty()) null else JSONObject(paymentDetail),
            intent.getStringExtra("paymentType") ?: "", orderItems
        )
        val bannerAdapter = OrderSummaryBannerAdapter()
        binding.vpBanner.adapter = bannerAdapter
        bannerAdapter.setData(orderItems)

        // The order now holds the cart, so the local copy and its badge count go.
        DBHelper(this).deleteTable(DBHelper.TABLE_CART)
        // All three actions go through Global's enable checks, so each runs only when its service
        // is turned on.
        Global.isInsiderEnabled(OrderSummaryClearCartAction)
        Global.isInsiderEnabled(OrderSummaryPurchaseInsiderAction(this))
        Global.isPushWooshEnabled(OrderSummaryCheckoutEventAction)
        purchaseEvent()
        getOrderDetail()
    }

    private fun purchaseEvent() {
        val items = orderSummaryData.cart.items ?: arrayListOf()
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderSummaryData.order_details.order_number)
        // Every field is joined with commas in cart order, so the item ids, names, brands and
        // categories line up by position.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, items.map { it.SKU }.joinToString(",", transform = PurchaseEventJoinMapperOne))
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, items.map { it.name }.joinToString(",", transform = PurchaseEventJoinMapperTwo))
        params.putString(FirebaseAnalytics.Param.ITEM_BRAND, items.map { it.brand_name }.joinToString(",", transform = PurchaseEventJoinMapperThree))
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, items.map { it.marketing_category }.joinToString(",", transform = PurchaseEventJoinMapperFour))
        params.putString(FirebaseAnalytics.Param.CURRENCY, orderSummaryData.address_currency_code)
        params.putDouble(FirebaseAnalytics.Param.VALUE, orderSummaryData.total.toDoubleOrNull() ?: 0.0)
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.PURCHASE, params)
        // Snapchat reads the same names, ids and value back from the Firebase bundle, so both
        // events report identical figures.
        MarketingSnapchatEvents().snapchatPurchase(this, params.getString(FirebaseAnalytics.Param.ITEM_NAME),
            params.getString(FirebaseAnalytics.Param.ITEM_ID), params.getDouble(FirebaseAnalytics.Param.VALUE), orderSummaryData.order_details.order_number)
    }

    /**
     * The placed order's details feed the Insider "last purchase" attributes, one item after another.
     */
    private fun getOrderDetail() {
        // Offline, the details are simply not fetched, and no message is shown.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            // The store falls back to the app's current store code when the order carries none.
            disposable = Global.getApiServiceV3().getMyOrderDetail(
                "order-details?lang=" + Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) +
                        "&user_id=" + Global.getStringFromSharedPref(this, Constants.PREFS_USER_ID) +
                        "&id=" + orderSummaryData.order_details.order_id +
                        "&store=" + (orderSummaryData.address_store_code ?: Global.getStoreCode(this))
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result?.status == 200) {
                        // One Insider action per returned item, given the whole reply and that
                        // item's index; a null item list runs none.
                        for (i in 0 until (result.data.items?.size ?: 0))
                            Global.isInsiderEnabled(OrderSummaryPurchaseAttributes(result, i))
                    }
                }) { }
        }
    }

    /**
     * Arguments are positional, so their order must match OrderDetailsItemModel's constructor;
     * regular_price and final_price appear at two positions. Null option fields become "" or 0,
     * and null option lists become empty lists.
     */
    private fun orderDetailsItem(item: CheckoutItemModel) = OrderDetailsItemModel(
        item.id, item.name, item.short_description, item.description, item.SKU, item.parent_id,
        item.regular_price, item.final_price, item.base_currency_id, item.currency_code, item.remaining_quantity,
        item.quantity, item.is_featured, item.image,
        item.configurable_option?.map { option ->
            ConfigurableOption(option.type ?: "", option.attribute_id ?: "", option.attribute_code ?: "",
                option.attributes?.map { Attribute(it.option_id ?: 0, it.value ?: "") } ?: listOf())
        } ?: listOf(),
        item.marketing_category, item.marketing_subcategory, item.product_type, item.is_saleable, item.brand_name,
        item.regular_price, item.final_price, item.is_preorder
    )

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending detail request so its callback cannot run against a destroyed screen.
        disposable?.dispose()
    }
}
