/*
 * Shows the user's online cart as a RecyclerView list and sends each row's quantity, remove and
 * move-to-wishlist actions to the server. onBindViewHolder fills a row from its
 * GetCartListItemModel and attaches click handlers, which open confirmation bottom sheets or call
 * one of three request methods. Each request method runs only when the device reports
 * connectivity, calls Global.apiService on the io scheduler and handles the reply on the main
 * thread. On a 200 reply it updates the local DBHelper tables, passes result.data to
 * UpdateCartItemEvent with "online", and refreshes the shared cart and wishlist counters. The same
 * strOrderID and the user id, language and store code from shared preferences go with every
 * request.
 */
package com.obvidor.wishlist.Cart.Adapter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.obvidor.wishlist.Cart.Interface.UpdateCartItemEvent
import com.obvidor.wishlist.Cart.Model.GetCartListItemModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LvItemCartBinding
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * The adapter reads arrListCartList directly and changes its models in place (pre-order flag,
 * quantity), so the caller's list sees those changes; strOrderID, onCartUpdateClicked and
 * productsDBHelper are passed on to every request method.
 */
class OnlineCartDataAdapter(
    private val arrListCartList: ArrayList<GetCartListItemModel>,
    private val strOrderID: String,
    private var onCartUpdateClicked: UpdateCartItemEvent,
    var onClickEvent: CommonInterfaceClickEvent? = null,
    private val productsDBHelper: DBHelper,
    private val viewBinderHelper: ViewBinderHelper
) : RecyclerView.Adapter<OnlineCartDataAdapter.MyViewHolder>() {
    /**
     * Loading dialog owned by this adapter; only updateCartItem uses it, while the other two
     * requests use Global's progress dialog.
     */
    private var progressDialog: Dialog? = null

    /**
     * Keeps the data-binding object so onBindViewHolder can reach the row's views without lookups.
     */
    class MyViewHolder(var binding: LvItemCartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return arrListCartList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view: LvItemCartBinding =
            DataBindingUtil.inflate(inflater, R.layout.lv_item_cart, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = arrListCartList[position]
        // The RecyclerView's context must be an Activity; the cast throws otherwise, and the
        // Activity is needed for startActivityForResult and the dialogs.
        val activity = holder.itemView.context as Activity

        holder.binding.txtProductName.text = model.name.toString()
        holder.binding.txtBrandName.text = model.brand_name.toString()
        holder.binding.txtFinalPrice.text =
            Global.setPriceWithCurrency(activity, model.final_price.toString())
        holder.binding.txtQty.text = model.quantity.toString()

        Global.loadImagesUsingCoil(activity, model.image, holder.binding.ivProduct)

        // Items with stock left are never treated as pre-orders
        if ((model.remaining_quantity ?: 0) > 0) {
            // The flag is cleared on the shared model itself, so the change lasts beyond this
            // bind.
            model.set_preorder(0)
        }

        // Shows the pre-order label only for rows still flagged as pre-orders.
        if (model.is_preorder() != null && model.is_preorder() == 1) {
            holder.binding.txtPreOrder.visibility = View.VISIBLE
        } else {
            holder.binding.txtPreOrder.visibility = View.GONE
        }

        var colorName = ""
        var sizeName = ""

        // The first configurable option supplies the colour and the second the size, each taken
        // from its first attribute; a missing option or empty attribute list leaves that name as
        // an empty string.
        if (model.configurable_option != null && model.configurable_option.size > 0) {
            if (model.configurable_option[0].attributes != null && model.configurable_option[0].attributes!!
                    .isNotEmpty()
            ) {
                colorName = model.configurable_option[0].attributes!![0].value.toString()
            }
        }

        if (model.configurable_option != null && model.configurable_option.size > 1) {
            if (model.configurable_option[1].attributes != null && model.configurable_option[1].attributes!!
                    .isNotEmpty()
            ) {
                sizeName = model.configurable_option[1].attributes!![0].value.toString()
            }
        }


        // The line is hidden only when both names are empty; with colour "Red" and no size it
        // reads "Red | ".
        if (colorName.isEmpty() && sizeName.isEmpty()) {
            holder.binding.linColorSize.visibility = View.GONE
        } else {
            holder.binding.linColorSize.visibility = View.VISIBLE
            holder.binding.txtColorSize.text = "$colorName | $sizeName"
        }

        holder.binding.linRemove.setOnClickListener {
            // The whole remove area forwards to txtRemove so that both open the same dialog.
            holder.binding.txtRemove.performClick()
        }

        holder.binding.relMainHolder.setOnClickListener {
            val intent =
                Intent(activity, ProductDetailsActivity::class.java)
            intent.putExtra("strProductID", model.id.toString())
            intent.putExtra(
                "strProductName",
                model.name.toString()
            )
            intent.putExtra("Cart", "yes")
            // Request code 2 and the "Cart" extra let the calling activity recognise the return
            // from a detail page opened from the cart.
            activity.startActivityForResult(intent, 2)
        }

        holder.binding.txtRemove.setOnClickListener {
            val title = activity.getString(R.string.label_remove_move_to_wishlist)
            val message = activity.getString(R.string.label_move_to_wishlist_desc)
            val yesText = activity.getString(R.string.move_to_wishlist)
            val noText = activity.getString(R.string.remove)

            // In this sheet the positive button moves the item to the wishlist and the negative
            // one deletes it, so each choice takes the item out of the cart.
            Dialogs.customMsgBottomSheetDialog(activity, title, message, yesText, noText,
                object : AlertDialogInterface {
                    override fun onYesClick() {
                        moveToWishlist(
                            model,
                            strOrderID,
                            onCartUpdateClicked,
                            productsDBHelper,
                            activity
                        )
                    }

                    override fun onNoClick() {
                        deleteCartItem(
                            model,
                            strOrderID,
                            onCartUpdateClicked,
                            productsDBHelper,
                            activity
                        )

                        // Global.isInsiderEnabled is given a block that removes this product id
                        // through Global.removeItemFromCart.
                        Global.isInsiderEnabled {
                            Global.removeItemFromCart(model.id.toString())

                        }
                        // These counts are read right after the delete request is sent, before its
                        // reply; deleteCartItem sends them again on success.
                        Global.cartWishlistCount?.onCartWishlistCount(
                            Global.getTotalCartProductCount(activity).toString(),
                            Global.getTotalWishListProductCount(activity).toString()
                        )
                    }
                })
        }

        holder.binding.txtQtyPlus.setOnClickListener {
            // The model takes the new quantity only when the server accepts it.
            updateCartItem(
                model,
                strOrderID,
                (model.quantity ?: 0) + 1,
                onCartUpdateClicked,
                productsDBHelper,
                activity
            )

            // Fires at once with the captured position, whether or not the server later accepts
            // the change.
            onClickEvent?.onCartUpdateCountClicked("plus", position)
        }

        holder.binding.txtQtyMinus.setOnClickListener {
            // The minus button does nothing at quantity 1 or when the quantity is null, so the
            // count never goes below 1; at 3 it sends 2.
            if ((model.quantity ?: 1) > 1) {
                updateCartItem(
                    model,
                    strOrderID,
                    (model.quantity ?: 1) - 1,
                    onCartUpdateClicked,
                    productsDBHelper,
                    activity
                )

                onClickEvent?.onCartUpdateCountClicked("minus", position)
            }
        }

        holder.binding.txtSave.setOnClickListener {
            // The save link forwards to txtMoveToWishList so both use one confirmation dialog.
            holder.binding.txtMoveToWishList.performClick()
        }

        holder.binding.txtMoveToWishList.setOnClickListener {
            val title = activity.getString(R.string.move_to_wishlist)
            val message = activity.getString(R.string.move_to_wishlist_desc)
            val yesText = activity.getString(R.string.ok)
            val noText = activity.getString(R.string.cancel)

            // Only a positive answer acts; the cancel button gets no handler here.
            Dialogs.customMsgBottomSheetDialog(activity, title, message, yesText, noText,
                object : AlertDialogInterface {
                    override fun onYesClick() {
                        moveToWishlist(
                            model,
                            strOrderID,
                            onCartUpdateClicked,
                            productsDBHelper,
                            activity
                        )
                    }
                })
        }
    }

    /**
     * Asks the server to save the line for later and, on success, mirrors the result locally: the
     * cart row is deleted, the listener gets the new cart data, and the product's parent is added
     * to the wishlist if it is not there yet.
     */
    private fun moveToWishlist(
        model: GetCartListItemModel,
        strOrderID: String,
        onCartUpdateClicked: UpdateCartItemEvent,
        productsDBHelper: DBHelper,
        activity: Activity
    ) {

        // A connectivity status of 0 skips the request, and the user sees no dialog or message.
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            Global.showProgressDialog(activity)
            // The last argument is the endpoint path with query, e.g.
            // "save-for-later?lang=en&store=xx" built from the stored language and store code.
            val response = Global.apiService.moveToWishlist(
                Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                strOrderID,
                model.id.toString(),
                "save-for-later?lang=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            response.subscribe({ result ->
                Global.hideProgressDialog()
                if (result != null) {
                    if (result.status == 200) {
                        // The product id is passed for both arguments, the same pair the other
                        // request methods use for cart rows.
                        productsDBHelper.deleteProductFromCart(
                            model.id.toString(),
                            model.id.toString()
                        )
                        // The listener is told before the wishlist insert and the counter refresh,
                        // so getTotalWishListProductCount reads the table after the insert.
                        onCartUpdateClicked.onCartUpdateClicked(result.data, "online")

                        // Avoids a duplicate wishlist row when the product is already saved.
                        // The wishlist keeps products: the line's parent, not its variant (entity) id.
                        if (!productsDBHelper.isProductPresentInWishlist(model.parent_id ?: model.id)) {
                            productsDBHelper.addProductToWishlist(
                                ProductsDataModel(
                                    model.parent_id ?: model.id
                                )
                            )
                        }

                        Global.cartWishlistCount?.onCartWishlistCount(
                            Global.getTotalCartProductCount(activity).toString(),
                            Global.getTotalWishListProductCount(activity).toString()
                        )
                    } else {
                        // A non-200 reply leaves both local tables as they were and shows the
                        // server's message.
                        Global.showSnackbar(activity, result.message)
                    }
                } else {
                    val error = activity.resources.getString(R.string.error)
                    Global.showSnackbar(activity, error)
                }
            }, { error ->
                Global.hideProgressDialog()
                val error = activity.resources.getString(R.string.error)
                Global.showSnackbar(activity, error)
            })
        }
    }

    /**
     * Sends the new quantity for one cart line and, on a 200 reply, stores it on the model and in
     * the local cart table, then passes result.data to the listener.
     */
    private fun updateCartItem(
        model: GetCartListItemModel,
        strOrderID: String,
        updatedQty: Int,
        onCartUpdateClicked: UpdateCartItemEvent,
        productsDBHelper: DBHelper,
        activity: Activity
    ) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            // Uses the adapter's own dialog, which is why hideProgressDialog below must be this
            // class's and not Global's.
            showProgressDialog(activity)
            val response = Global.apiService.updateCartItem(
                Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                strOrderID,
                model.id.toString(),
                updatedQty.toString(),
                "update-cart?lang=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            response.subscribe({ result ->
                if (result != null) {
                    hideProgressDialog()
                    if (result.status == 200) {
                        Global.showSnackbar(activity, result.message)
                        // Later taps on plus or minus read this field, so the next request starts
                        // from the quantity the server accepted.
                        model.quantity = updatedQty
                        // The local cart row takes the quantity as a string, with the product id
                        // again given twice.
                        productsDBHelper.updateProductsInCart(
                            updatedQty.toString(),
                            model.id,
                            model.id
                        )
                        onCartUpdateClicked.onCartUpdateClicked(result.data, "online")
                    } else {
                        Global.showSnackbar(activity, result.message)
                    }
                } else {
                    // A null reply only closes the dialog; no message is shown.
                    hideProgressDialog()
                }
            }, { error ->
                hideProgressDialog()
                val error = activity.resources.getString(R.string.error)
                Global.showSnackbar(activity, error)
            })
        }
    }

    /**
     * Deletes one line from the online cart; the local row is removed and the counters refreshed
     * only when the 200 reply also carries data.
     */
    private fun deleteCartItem(
        model: GetCartListItemModel,
        strOrderID: String,
        onCartUpdateClicked: UpdateCartItemEvent,
        productsDBHelper: DBHelper,
        activity: Activity
    ) {
        if (NetworkUtil.getConnectivityStatus(activity) != 0) {
            Global.showProgressDialog(activity)
            val response = Global.apiService.deleteCartItem(
                Global.getStringFromSharedPref(activity, Constants.PREFS_USER_ID),
                strOrderID,
                model.id.toString(),
                "delete-from-cart?lang=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_STORE_CODE
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            response.subscribe({ result ->
                Global.hideProgressDialog()
                if (result != null) {
                    if (result.status == 200) {
                        // A 200 reply without data changes nothing locally and shows no message.
                        if (result.data != null) {
                            productsDBHelper.deleteProductFromCart(
                                model.id.toString(),
                                model.id.toString()
                            )
                            onCartUpdateClicked.onCartUpdateClicked(result.data, "online")

                            Global.cartWishlistCount?.onCartWishlistCount(
                                Global.getTotalCartProductCount(activity).toString(),
                                Global.getTotalWishListProductCount(activity).toString()
                            )
                        }
                    } else {
                        Global.showSnackbar(activity, result.message)
                    }
                } else {
                    val error = activity.resources.getString(R.string.error)
                    Global.showSnackbar(activity, error)
                }
            }, { error ->
                Global.hideProgressDialog()
                val error = activity.resources.getString(R.string.error)
                Global.showSnackbar(activity, error)
            })
        }
    }

    /**
     * Each call builds a new Dialog from dialog_loading and replaces the field, so
     * hideProgressDialog can only dismiss the most recent one.
     */
    private fun showProgressDialog(activity: Activity) {
        val lay = activity.layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(lay)
        // A transparent window background leaves only the inflated loading layout visible.
        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing) progressDialog!!.show()
        }
        // Cancelling is turned off, so back presses and outside touches cannot close the dialog;
        // only hideProgressDialog does.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Does nothing when no dialog was ever built or it is already closed, so it can be called on
     * every reply path.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) progressDialog!!.dismiss()
        }
    }
}
