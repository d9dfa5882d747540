/*
 * Shows one order's details. On creation it sets the toolbar title from the intent, resolves the
 * currency and store codes, then fetches the order from the v3 API on an IO thread and hands the
 * result to a RecyclerView adapter on the main thread. The fetched model is stored in a field that
 * the return-request click handler reads later. The bottom button bar is shown only when returns
 * are active and none has been requested yet. A request still pending when the screen closes is
 * disposed in onDestroy, which also hides the progress dialog.
 */
package com.obvidor.wishlist.Orders.Activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvidor.wishlist.Orders.Adapter.MyOrderDetailAdapter
import com.obvidor.wishlist.Orders.Model.OrderDetailsDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Activity.RequestReturnActivity
import com.obvidor.wishlist.databinding.ActivityMyOrderDetailBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class MyOrderDetailActivity : BaseActivity() {

    /**
     * Assigned only when a network request actually starts, so onDestroy must check isInitialized
     * before touching it.
     */
    private lateinit var disposable: Disposable
    private var position = 0
    private lateinit var myOrderItemListData: OrderDetailsDataModel
    private var strPaymentType = ""
    private var strAddressStoreCode = ""
    private var strAddressCurrencyCode = ""
    private var paymentDataJson: JSONObject? = null
    private lateinit var binding: ActivityMyOrderDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order_detail)

        initializeToolbar()
        initializeFields()
        setOnClickListeners()
    }

    override fun onDestroy() {
        // Disposing stops the success and error callbacks from running, and those are what
        // normally hide the progress dialog, so the dialog is hidden here instead.
        if (::disposable.isInitialized && !disposable.isDisposed) {
            disposable.dispose()
            Global.hideProgressDialog()
        }
        super.onDestroy()
    }

    private fun setOnClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }
        binding.layoutToolbar.ivImgOne.setOnClickListener {
            Dialogs.helpBottomSheetDialog(this@MyOrderDetailActivity)
        }
        binding.txtRequestReturn.setOnClickListener {
            val intent = Intent(this@MyOrderDetailActivity, RequestReturnActivity::class.java)
            // The order id goes to the return screen as a String, taken from the loaded model and
            // not from the incoming extra.
            intent.putExtra("orderID", myOrderItemListData.id.toString())
            startActivity(intent)
        }
    }

    private fun initializeToolbar() = with(binding) {
        layoutToolbar.ivImgOne.setImageResource(R.drawable.ic_help)
        // "orderNumber" takes precedence over "header_text". For example, an orderNumber of "1001"
        // gives the title "#1001". If neither extra exists, the layout's default title stays.
        if (intent.hasExtra("orderNumber")) {
            layoutToolbar.txtToolbarHeader.text = "#" + Extensions.capitaliseEachWord(intent.getStringExtra("orderNumber") ?: "")
        } else if (intent.hasExtra("header_text")) {
            layoutToolbar.txtToolbarHeader.text = intent.getStringExtra("header_text")
        }
    }

    private fun initializeFields() {
        binding.rvMyOrdersDetail.layoutManager = LinearLayoutManager(this@MyOrderDetailActivity)

        // Prefer the codes passed with the order's address, fall back to the app's current ones
        strAddressCurrencyCode = if (intent.hasExtra("addressCurrencyCode") && !intent.getStringExtra("addressCurrencyCode")
                .isNullOrEmpty()
        ) {
            // An extra that is present but empty counts as missing and falls through to the
            // app-wide value, so the elvis fallback is reached only in theory.
            intent.getStringExtra("addressCurrencyCode") ?: ""
        } else {
            Global.getCurrencyCode(this@MyOrderDetailActivity)
        }
        strAddressStoreCode = if (intent.hasExtra("addressStoreCode") && !intent.getStringExtra("addressStoreCode")
                .isNullOrEmpty()
        ) {
            intent.getStringExtra("addressStoreCode") ?: ""
        } else {
            Global.getStoreCode(this@MyOrderDetailActivity)
        }

        // Must run after both codes are resolved, because the request URL embeds
        // strAddressStoreCode.
        getOrderDetail()
    }


    private fun getOrderDetail() {
        // Any connectivity status other than 0 counts as online. Offline, no request is made and
        // `disposable` stays uninitialised.
        if (NetworkUtil.getConnectivityStatus(this@MyOrderDetailActivity) != 0) {
            Global.showProgressDialog(this@MyOrderDetailActivity)
            // The query is built by string concatenation. For example, lang "en", user 5, orderID
            // "42" and store "ae" give "order-details?lang=en&user_id=5&id=42&store=ae".
            disposable = Global.getApiServiceV3().getMyOrderDetail(
                "order-details?lang=" + Global.getStringFromSharedPref(this@MyOrderDetailActivity, Constants.PREFS_LANGUAGE) + "&" +
                        "user_id=" + Global.getStringFromSharedPref(this@MyOrderDetailActivity, Constants.PREFS_USER_ID) + "&" +
                        "id=" + intent.getStringExtra("orderID") + "&" +
                        "store=" + strAddressStoreCode
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result != null) {
                        val orderDetailsDataModel = result.data

                        // A non-200 status or a null data field just hides the dialog and leaves
                        // the list empty, with no error message.
                        if (result.status == 200) {
                            if (orderDetailsDataModel != null) {
                                setData(orderDetailsDataModel)
                            }
                        }
                        Global.hideProgressDialog()
                    } else {
                        // A null response body is reported with the same generic error as a failed
                        // call.
                        Global.hideProgressDialog()
                        Global.showSnackbar(
                            this@MyOrderDetailActivity,
                            resources.getString(R.string.error)
                        )
                    }
                }, { error ->
                    Global.hideProgressDialog()
                    Global.showSnackbar(this@MyOrderDetailActivity, resources.getString(R.string.error))
                })
        } else {
            Global.showSnackbar(this@MyOrderDetailActivity, resources.getString(R.string.connection_error))
        }
    }

    private fun setData(orderDetailsDataModel: OrderDetailsDataModel) {
        // Kept in a field so the return-request click handler can read the order id.
        myOrderItemListData = orderDetailsDataModel
        position = 0
        val myOrderDetailAdapter =
            MyOrderDetailAdapter(
                myOrderItemListData,
                paymentDataJson,
                strPaymentType,
                strAddressCurrencyCode
            )
        binding.rvMyOrdersDetail.adapter = myOrderDetailAdapter

        // Both flags must match. is_return_active 1 with order_return_requested 0 shows the bar,
        // while 1 with 1, or 0 with anything, hides it.
        binding.linBottomBtn.visibility = if (orderDetailsDataModel.is_return_active==1 && orderDetailsDataModel.order_return_requested==0){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

}
