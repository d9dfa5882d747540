/*
 * Binds a list of order summaries into RecyclerView rows that show the order number, a reformatted
 * creation date, the price with currency, a status label and colour, and the first item's
 * thumbnail. Tapping a row opens the order detail screen, tapping the thumbnail opens the item
 * list with the whole order model, and tapping reorder sends a reorder request. Requests are built
 * from the order id, the user ID and the language and store saved in shared preferences, run on an
 * IO thread and report back on the main thread through a progress dialog and snackbars. A cancel
 * request follows the same pattern and, on success, asks the host OrderListingActivity to reload
 * its orders.
 */
package com.obvidor.wishlist.Orders.Adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Orders.Activity.MyOrderDetailActivity
import com.obvidor.wishlist.Orders.Activity.OrderDetailItemListingActivity
import com.obvidor.wishlist.Orders.Activity.OrderListingActivity
import com.obvidor.wishlist.Orders.Model.CancelOrderResponseModel
import com.obvidor.wishlist.Orders.Model.MyOrderDataModel
import com.obvidor.wishlist.Orders.Model.ReorderResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ListingOrdersLayoutBinding
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The list, user ID and activity are held for the adapter's lifetime; the activity supplies
 * resources, preferences and the context for dialogs and navigation.
 */
class OrdersAdapter(
    private val arrListMyOrderList: ArrayList<MyOrderDataModel>,
    private val strUserID: String,
    private val activity: Activity) :
    RecyclerView.Adapter<OrdersAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return arrListMyOrderList.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates through data binding without attaching to the parent, so RecyclerView can
        // attach the row itself.
        val binding: ListingOrdersLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            R.layout.listing_orders_layout, viewGroup, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val modelListings: MyOrderDataModel =
            arrListMyOrderList[position]

        // The order number gets a hash prefix, so 1001 is shown as #1001.
        holder.binding.txtOrderNumber.text = "#" + modelListings.order_number
        // Turns the stored timestamp into day, full month name and year; the value goes through
        // toString, so a null date reaches the formatter as the text null.
        holder.binding.txtDate.text = Global.getFormattedDate(
            "yyyy-MM-dd hh:mm:ss",
            "dd MMMM yyyy",
            modelListings.created_date.toString()
        )
        // The total is force-unwrapped, so every order must carry a non-null total here.
        holder.binding.txtPrice.text = Global.setPriceWithCurrency(activity, modelListings.total!!);

        // An order counts as pre-order when any of its items is a pre-order that is not saleable
        var isPreorder=false
        // When the order has no items list, the range is empty and the order is never treated as a
        // pre-order.
        for (index in 0 until (modelListings.items?.size ?: 0)){
            val isPreorderInt=modelListings!!.items?.getOrNull(index)?.is_preorder

            if(
                isPreorderInt!=null && isPreorderInt==1 &&
                modelListings!!.items?.getOrNull(index)?.is_saleable==0 &&
                modelListings!!.items?.getOrNull(index)?.is_preorder==1
            ){
                isPreorder=true
                break

            }
        }

        // A pre-order replaces the server status with the fixed pre-order string, while the status
        // colour below still comes from the order.
        if (isPreorder){
            holder.binding.txtStatus.text = activity.resources.getString(R.string.pre_order)
        }
        else {
            holder.binding.txtStatus.text =
                modelListings.status?.let { Extensions.capitalizeFirstChar(it) }
        }

        // The server colour must be a string Color.parseColor accepts, such as #RRGGBB; a null or
        // empty value falls back to black.
        if (modelListings.status_color!=null && modelListings.status_color!="")
            holder.binding.txtStatus.setTextColor(Color.parseColor(modelListings.status_color))
        else
            holder.binding.txtStatus.setTextColor(Color.parseColor("#000000"))

        // The first item's image is the row thumbnail; when it is null or empty, nothing is loaded
        // and the view is left empty.
        holder.binding.ivImage.setImageDrawable(null)
        // The image is cleared first so a recycled row does not keep the previous order's
        // thumbnail.
        if (modelListings.items?.getOrNull(0)?.image!=null){

           if(modelListings.items?.getOrNull(0)?.image!!.isNotEmpty())
               Global.loadImagesUsingCoil(activity,modelListings.items?.getOrNull(0)?.image, holder.binding.ivImage)


        }

        holder.binding.txtOrderNumber.typeface = Global.fontBold
        holder.binding.txtPrice.typeface = Global.fontBold
        holder.binding.txtStatus.typeface = Global.fontMedium
        holder.binding.txtDate.typeface = Global.fontMedium
        holder.binding.txtReorder.typeface = Global.fontMedium

        // The listener reads the list at the position given at bind time, so the extras belong to
        // the order this row was bound with.
        holder.binding.rootLayout.setOnClickListener {

            val intent = Intent(activity, MyOrderDetailActivity::class.java)
            intent.putExtra("addressCurrencyCode", modelListings.address_currency_code)
            intent.putExtra("addressStoreCode", modelListings.address_store_code)
            // Order number and id are sent as strings; a null value becomes the text null.
            intent.putExtra("orderNumber", arrListMyOrderList[position].order_number.toString())
            intent.putExtra("orderID", arrListMyOrderList[position].id.toString())
            activity.startActivity(intent)
        }

        holder.binding.ivImage.setOnClickListener {
            // Passes the whole order model as an extra, which requires MyOrderDataModel to be
            // storable in an Intent.
            activity.startActivity(Intent(activity, OrderDetailItemListingActivity::class.java).putExtra("orderedItems", modelListings))
        }

        holder.binding.txtReorder.setOnClickListener {

            reOrder( strUserID ,modelListings.id)
        }

    }


    /**
     * With no connection nothing is sent and no message is shown. For order 42 and user 7 the path
     * starts reorder?order=42&user=7, followed by the saved language and store codes.
     */
    private fun reOrder(strUserID: String, id: Int?){

        if (NetworkUtil.getConnectivityStatus(activity!!) != 0) {

            Global.showProgressDialog(activity)

            val reorder = Global.getApiService().Reorder(
                "reorder?order=" + id + "&user=" + strUserID + "&lang=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Results arrive on the main thread, so the progress dialog and snackbars are updated
            // there. On a network error the dialog is hidden and the generic error text is shown.
            reorder.subscribe({ model: ReorderResponseModel ->

                Global.hideProgressDialog()

                // Status 200 confirms the items were added to the bag and, if the Pushwoosh check
                // passes, posts a ProductAdd in-app event with empty tags.
                if (model.status == 200) {
                    Global.showSnackbar(
                        activity,
                        activity!!.resources.getString(R.string.add_to_bag_msg)
                    )

                    Global.isPushWooshEnabled {
                        val tagsBundleForPushWoosh = TagsBundle.Builder().build()
                        PushwooshInApp.getInstance()
                            .postEvent("ProductAdd", tagsBundleForPushWoosh)
                    }

                } else if (model.status == 404) {
                    // For 404 the server message is shown as is and is force-unwrapped, so the
                    // response must include it.
                    Global.showSnackbar(activity, model.message!!)
                } else if (model.status == 201) {
                    // Status 201 is read as out of stock; any other status shows the generic error
                    // text.
                    Global.showSnackbar(
                        activity,
                        activity!!.resources.getString(R.string.product_out_of_stock)
                    )
                } else {
                    Global.showSnackbar(
                        activity,
                        activity!!.resources.getString(R.string.error)
                    )
                }
            },
                { t: Throwable? ->
                    Global.hideProgressDialog()
                    Global.showSnackbar(
                        activity,
                        activity.resources.getString(R.string.error)
                    )
                })

        }
    }

    /**
     * Shares the structure of reOrder but calls the cancel-order endpoint, passing the order id as
     * the id parameter.
     */
    private fun cancelOrder(strUserID: String, id: Int?){

        if (NetworkUtil.getConnectivityStatus(activity!!) != 0) {

            Global.showProgressDialog(activity)

            val cancelOrderResponse = Global.getApiService().cancelOrder(
                "cancel-order?id=" + id + "&user=" + strUserID + "&lang=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Unlike the reorder error handler, a failed request here only hides the dialog and
            // shows no message.
            cancelOrderResponse.subscribe({ model: CancelOrderResponseModel ->

                Global.hideProgressDialog()

                if (model.status == 200) {
                    Global.showSnackbar(
                        activity,
                        model.message
                    )

                    // Requires the host to be an OrderListingActivity, because the cast throws
                    // otherwise; reloading there refreshes the list after a cancel.
                    val activityResult = (activity as OrderListingActivity)
                    activityResult.getOrdersData()

                } else if (model.status == 404) {
                    Global.showSnackbar(
                        activity,
                        model.message
                    )
                } else if (model.status == 201) {
                    // Status 201 and every unlisted status show the same generic error text.
                    Global.showSnackbar(
                        activity,
                        activity!!.resources.getString(R.string.error)
                    )
                } else {
                    Global.showSnackbar(
                        activity,
                        activity!!.resources.getString(R.string.error)
                    )
                }
            },
                { t: Throwable? ->
                    Global.hideProgressDialog()
                })

        }

    }

    /**
     * Keeps the row binding so onBindViewHolder can reach each view without lookups.
     */
    class MyViewHolder (var binding: ListingOrdersLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
