/*
 * Shows wishlist entries as RecyclerView rows and carries out the two actions a row offers:
 * removing the item and adding it to the bag. Each row shows brand, name, prices and image, and
 * tapping the row opens product details. The delete icon asks for confirmation, removes the local
 * wishlist copy, then asks the server and reports the returned list through
 * UpdateWishlistItemEvent. The bag button only forwards the row position to onClickEvent. The
 * public addToCartOnline posts the product, removes it from the wishlist, sends analytics, updates
 * the local cart table and tells the user.
 */
package com.obvidor.wishlist.Wishlist.Adapter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.obvidor.wishlist.Cart.Model.AddToCartResponseModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Interface.UpdateWishlistItemEvent
import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.databinding.AlertDialogCustomBinding
import com.obvidor.wishlist.databinding.LvItemWishlistBinding
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants.PREFS_CURRENCY_EN
import com.obvidor.wishlist.helper.Constants.PREFS_LANGUAGE
import com.obvidor.wishlist.helper.Constants.PREFS_STORE_CODE
import com.obvidor.wishlist.helper.Constants.PREFS_USER_ID
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.Global.encryptSha256
import com.obvidor.wishlist.helper.Global.getISO3Code
import com.obvidor.wishlist.helper.Global.getStringFromSharedPref
import com.obvidor.wishlist.helper.Global.getTotalCartProductCount
import com.obvidor.wishlist.helper.Global.getTotalWishListProductCount
import com.obvidor.wishlist.helper.Global.getUserEmail
import com.obvidor.wishlist.helper.Global.getUserPhoneCode
import com.obvidor.wishlist.helper.Global.getUserPhoneNo
import com.obvidor.wishlist.helper.Global.setPriceWithCurrency
import com.obvidor.wishlist.helper.Global.showSnackbar
import com.obvidor.wishlist.helper.NetworkUtil
import com.useinsider.insider.Insider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * The constructor's activity, DB helper and callback also serve as defaults for bound rows.
 * addToCartOnline takes its own copies of these values as parameters, so its parameters, not these
 * fields, decide what that call uses.
 */
class WishlistAdapter(
    internal val activity: Activity,
    private val arrListWishListData: ArrayList<WishListDataModel>,
    internal var onWishlistUpdateClicked: UpdateWishlistItemEvent,
    internal val productsDBHelper: DBHelper,
    private val isFromFragment: Boolean,
) : RecyclerView.Adapter<WishlistAdapter.MyViewHolder>() {

    /**
     * Set from outside after construction. While it is null, the bag button does nothing.
     */
    var onClickEvent: CommonInterfaceClickEvent? = null
    /**
     * Only the adapter's own showProgressDialog and hideProgressDialog use this dialog.
     * deleteFromWishlist uses the separate dialog in Global.
     */
    private var progressDialog: Dialog? = null
    /**
     * These two fields are written only inside a successful addToCartOnline call and read there
     * when the marketing event is built.
     */
    private var discount: Double? = 0.0
    private var isDiscount: Boolean = false

    /**
     * Holds the data-bound row layout so that onBindViewHolder can reach the row's views through
     * binding.
     */
    class MyViewHolder(var binding: LvItemWishlistBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: LvItemWishlistBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lv_item_wishlist,
            parent,
            false
        )
        return WishlistAdapter.MyViewHolder(binding)
    }

    /**
     * Fills one row from arrListWishListData[position] and sets fresh click listeners. Because the
     * row views are reused, every listener refers to the model and position of the most recent
     * bind.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val model = arrListWishListData[position]
        holder.binding.txtTitle.text = model.brand_name.toString()
        holder.binding.txtProductName.text = model.name.toString()

        // Global.getDiscountedPrice decides the layout. A positive result shows the regular price
        // struck through next to the final price in the sale colour. Otherwise only the final
        // price is shown, in the normal text colour.
        if (Global.getDiscountedPrice(
                model.final_price.toString(),
                model.regular_price.toString()
            ) > 0
        ) {
            holder.binding.txtRegularPrice.text =
                setPriceWithCurrency(activity, model.regular_price.toString())
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.product_price_color
                )
            )
            holder.binding.txtFinalPrice.visibility = View.VISIBLE
            holder.binding.txtRegularPrice.visibility = View.VISIBLE
            // The paint flag is OR-ed in, so any flags already on the view are kept.
            holder.binding.txtRegularPrice.paintFlags =
                holder.binding.txtRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // The row shows no regular price, so only the final price remains as the price text.
            holder.binding.txtRegularPrice.visibility = View.GONE
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.primary_text_color
                )
            )
        }
        // Set in both branches, so the final price always appears with the currency added by
        // setPriceWithCurrency.
        holder.binding.txtFinalPrice.text =
            setPriceWithCurrency(activity, model.final_price.toString())

        Global.loadImagesUsingCoil(
            activity,
            model.image.toString(),
            holder.binding.ivProduct
        )

        // Opens product details for this item. The "Wishlist" extra marks the source, and request
        // code 2 lets the activity's onActivityResult tell this launch apart.
        holder.binding.relMainHolder.setOnClickListener {
            val intent = Intent(activity, ProductDetailsActivity::class.java)
            intent.putExtra("strProductID", model.id.toString())
            intent.putExtra("strProductName", model.name.toString())
            intent.putExtra("Wishlist", "yes")
            activity.startActivityForResult(intent, 2)
        }

        // Nothing is removed until the user confirms in the bottom sheet. Cancel leaves the
        // wishlist untouched.
        holder.binding.ivDelete.setOnClickListener {
            Dialogs.customMsgBottomSheetDialog(
                activity,
                activity.getString(R.string.alert),
                activity.getString(R.string.delete_item_wishlist_alert),
                activity.getString(R.string.ok),
                activity.getString(R.string.cancel),
                object : AlertDialogInterface {
                    override fun onYesClick() {
                        // The local table is changed first and apart from the network call. If the
                        // device is offline, deleteFromWishlist does nothing, but the local row is
                        // still gone.
                        if (productsDBHelper.isProductPresentInWishlist(model.id.toString())) {
                            productsDBHelper.deleteProductFromWishlist(model.id.toString())
                        }
                        // The removal is reported to Insider only when Global.isInsiderEnabled
                        // runs the block. An empty string is passed as the third argument.
                        Global.isInsiderEnabled {
                            Global.itemRemoveWishlistInsider(
                                model.name.toString(),
                                model.id.toString(),
                                "",
                                model.final_price.toString()
                            )
                        }
                        deleteFromWishlist(activity, model, onWishlistUpdateClicked)
                    }
                })
        }

        // Passes the position captured at bind time together with the tag "AddToBag". The receiver
        // must map the position back to the list itself.
        holder.binding.txtBag.setOnClickListener {
            if (onClickEvent != null) {
                onClickEvent?.onItemClick("AddToBag", position)
            }
        }

        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels / 2
    }

    /**
     * The row count follows the list passed in at construction, so any outside change to that list
     * is seen on the next notify.
     */
    override fun getItemCount(): Int {
        return arrListWishListData.count()
    }

    /**
     * Removes entry e on the server and passes the server's remaining list to the callback. The
     * call only runs when NetworkUtil reports a status other than 0; otherwise it returns silently
     * without feedback.
     */
    internal fun deleteFromWishlist(
        activity: Activity,
        e: WishListDataModel,
        onWishlistUpdateClicked: UpdateWishlistItemEvent
    ) {
        if (NetworkUtil.getConnectivityStatus((activity)) != 0) {
            Global.showProgressDialog((activity))
            // The last argument is the endpoint path with language and store codes taken from
            // shared preferences, for example "remove-wishlist?lang=en&store=ae". The request runs
            // on the IO scheduler and the result arrives on the main thread, so views can be
            // touched in the callbacks.
            val observable: Observable<WishListResponseModel> = Global.getApiService()
                .deleteWishlist(
                    getStringFromSharedPref(activity, PREFS_USER_ID),
                    e.id.toString(), "remove-wishlist?lang=" +
                            getStringFromSharedPref(activity, PREFS_LANGUAGE) +
                            "&store=" +
                            getStringFromSharedPref(activity, PREFS_STORE_CODE)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Every branch hides the Global progress dialog before doing anything else, so the
            // spinner never stays up after a reply or an error.
            observable.subscribe(
                { model: WishListResponseModel? ->
                    if (model != null) {
                        Global.hideProgressDialog()
                        // Any status other than 200 shows the server's message. A 200 reply with
                        // null data changes nothing on screen.
                        if (model.status == 200) {
                            if (model.data != null) {
                                // Removes e from the list the server returned, relying on
                                // WishListDataModel equality, then hands that list to the callback
                                // tagged "deleteWishlistItem".
                                model.data?.remove(e)
                                onWishlistUpdateClicked.onWishlistUpdateClicked(
                                    model.data,
                                    "deleteWishlistItem"
                                )
                                // Redraws every row from arrListWishListData. This adapter's list
                                // is not changed here, so the rows only shrink if the callback
                                // changes that same list.
                                notifyDataSetChanged()
                                // Refreshes the cart and wishlist badge counts from the local
                                // totals, if a count listener is registered in Global.
                                Global.getCartWishlistCount()?.onCartWishlistCount(
                                    getTotalCartProductCount(activity).toString(),
                                    getTotalWishListProductCount(activity).toString()
                                )
                            }
                        } else {
                            showSnackbar(activity, model.message)
                        }
                    } else {
                        Global.hideProgressDialog()
                        showSnackbar(
                            activity,
                            activity.resources.getString(R.string.error)
                        )
                    }
                }, { error ->
                    Global.hideProgressDialog()
                    // Network or parsing failures end here. They show the generic error, and the
                    // local wishlist row deleted earlier is not restored.
                    showSnackbar(
                        activity,
                        activity.resources.getString(R.string.error)
                    )
                }
            )
        }
    }

    /**
     * Adds one unit of the product to the server cart. The string parameters are copied into
     * analytics events and into the local cart row. isFromFragment chooses between a dialog and a
     * snackbar for the confirmation, and wishListDataModel is the entry removed from the wishlist
     * after success.
     */
    fun addToCartOnline(
        activity: Activity,
        productsDBHelper: DBHelper,
        strProductID: String,
        strProductName: String,
        strBrandName: String,
        strMarketingCat: String,
        strMarketingSubCat: String,
        strImage: String,
        strDescription: String,
        strFinalPrice: String,
        strRegularPrice: String,
        strSku: String,
        strRemainingQty: String,
        strIsFeatured: String,
        strIsSaleable: String,
        strIsTrending: String,
        strProductType: String,
        isFromFragment: Boolean,
        wishListDataModel: WishListDataModel,
        onWishlistUpdateClicked: UpdateWishlistItemEvent
    ) {
        // Like deleteFromWishlist, this method does nothing at all while offline.
        if (NetworkUtil.getConnectivityStatus((activity)) != 0) {
            showProgressDialog(activity)
            // The quantity is always sent as "1". The path is built the same way as the removal
            // path, with lang and store from shared preferences.
            val observable: Observable<AddToCartResponseModel> = Global.getApiService()
                .addToCart(
                    getStringFromSharedPref(activity, PREFS_USER_ID),
                    strProductID.toString(), "1",
                    "add-to-cart?lang=" +
                            getStringFromSharedPref(activity, PREFS_LANGUAGE) +
                            "&store=" +
                            getStringFromSharedPref(activity, PREFS_STORE_CODE)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            observable.subscribe(
                { model: AddToCartResponseModel? ->
                    val strEntityID = "5"
                    // Hidden before any status check, so every reply closes the adapter's spinner.
                    hideProgressDialog()
                    if (model != null) {
                        when (model.status) {
                            // Status 409 only shows the VIP note. The product stays in the
                            // wishlist and in neither cart.
                            409 -> {
                                showSnackbar(
                                    activity,
                                    activity.resources.getString(R.string.vip_add_to_cart_note)
                                )
                            }
                            200 -> {
                                // Runs before the events are sent. This starts a second request
                                // that removes the item from the wishlist and shows Global's own
                                // progress dialog.
                                deleteFromWishlist(activity, wishListDataModel, onWishlistUpdateClicked)
                                // The stored currency preference is converted to an ISO-3 code for
                                // the analytics events.
                                val strCurrencyCode = getISO3Code(
                                    getStringFromSharedPref(
                                        activity,
                                        PREFS_CURRENCY_EN
                                    )
                                ).toString()
                                // The code and number are joined, then stripped of '+' where they
                                // are used. For example, "+1" and "5550100" become "15550100".
                                val strPhoneNO =
                                    getUserPhoneCode(activity) + getUserPhoneNo(activity)
                                // The same eleven key/value pairs follow, first as partner
                                // parameters and then as callback parameters. The advertising ID
                                // is hashed with encryptSha256 before it is attached.
                                val event = AdjustEvent("u5l4wq")
                                event.addPartnerParameter("product_id", strProductID.toString())
                                event.addPartnerParameter("content_id", strProductID.toString())
                                event.addPartnerParameter("content_type", "product")
                                event.addPartnerParameter("product_name", strProductName.toString())
                                event.addPartnerParameter("product_price", strFinalPrice.toString())
                                event.addPartnerParameter("quantity", "1")
                                event.addPartnerParameter("currency", strCurrencyCode)
                                event.addPartnerParameter("email", getUserEmail(activity))
                                event.addPartnerParameter("phone_number", strPhoneNO.replace("+", ""))
                                event.addPartnerParameter("client_dedup_id", Global.strClientDedupID)
                                event.addPartnerParameter("hashed_mobile_ad_id", encryptSha256(Global.strAdvertisingId))

                                event.addCallbackParameter("product_id", strProductID.toString())
                                event.addCallbackParameter("content_id", strProductID.toString())
                                event.addCallbackParameter("content_type", "product")
                                event.addCallbackParameter("product_name", strProductName.toString())
                                event.addCallbackParameter("product_price", strFinalPrice.toString())
                                event.addCallbackParameter("quantity", "1")
                                event.addCallbackParameter("currency", strCurrencyCode)
                                event.addCallbackParameter("email", getUserEmail(activity))
                                event.addCallbackParameter("phone_number", strPhoneNO.replace("+", ""))
                                event.addCallbackParameter("client_dedup_id", Global.strClientDedupID)
                                event.addCallbackParameter(
                                    "hashed_mobile_ad_id",
                                    encryptSha256(Global.strAdvertisingId)
                                )

                                // checks whether the product is on discount
                                isDiscount = false
                                // Example: regular "100" and final "80" give (100 − 80) / 100 ×
                                // 100 = 20, so isDiscount is true. Regular "100.0" and final "100"
                                // differ as strings but give 0, so isDiscount stays false. Both
                                // strings must parse as Double.
                                if (strRegularPrice != strFinalPrice) {
                                    discount = (strRegularPrice.toDouble() - strFinalPrice.toDouble()) /
                                        strRegularPrice.toDouble() * 100
                                    // The percentage is truncated to an Int, so a discount under
                                    // 1% counts as no discount.
                                    isDiscount = discount?.toInt() != 0
                                }
                                // Stores the product image under two attribute keys, differing
                                // only in spelling, on the current Insider user.
                                Global.isInsiderEnabled {
                                    Insider.Instance.getCurrentUser().setCustomAttributeWithString("Last Abandoned Product Image",strImage.toString())
                                    Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_abandoned_product_image",strImage.toString())
                                }
                                Global.addToCartMarketingEvent(
                                    activity, "Wishlist", strProductName.toString(),
                                    strProductID.toString(),
                                    strBrandName.toString(),
                                    strMarketingCat,
                                    strMarketingSubCat, strFinalPrice.toString().toDouble(),
                                    1, "NA",
                                    isDiscount
                                )
                                FbConversionEvents.getFbConversionEventData(
                                    activity,
                                    "Add to cart",
                                    strFinalPrice.toString()
                                )
                                // Sends the branch event tagged "addToCart", with the product ID,
                                // name, SKU and final price.
                                Global.branchIoEvent(
                                    activity,
                                    "addToCart",
                                    BranchIODataModel(
                                        product_id = strProductID.toString(),
                                        product_name = strProductName.toString(),
                                        sku = strSku.toString(),
                                        price = strFinalPrice.toString()
                                    )
                                )

                                // The Adjust event is sent only after all the other trackers have
                                // been called.
                                Adjust.trackEvent(event)
                                // A call from an activity gets a modal dialog, while a call from a
                                // fragment gets only a snackbar.
                                if (!isFromFragment) {
                                    val binding: AlertDialogCustomBinding =
                                        DataBindingUtil.inflate(
                                            LayoutInflater.from(activity),
                                            R.layout.alert_dialog_custom,
                                            null,
                                            false
                                        )
                                    binding.txtAlertTitle.text =
                                        activity.resources.getString(R.string.great_choice)
                                    binding.txtAlertMessage.text =
                                        activity.resources.getString(R.string.the_item_is_now_in_your_bag)
                                    binding.txtPositive.text =
                                        activity.resources.getString(R.string.continue_shopping)
                                    binding.txtNegative.text =
                                        activity.resources.getString(R.string.view_cart)

                                    val dialog =
                                        AlertDialog.Builder(activity).setView(binding.root).show()
                                    // The dialog can't be cancelled, so the user must pick one of
                                    // the two buttons.
                                    dialog.setCancelable(false)
                                    // Continue shopping closes the dialog and finishes the current
                                    // activity.
                                    binding.txtPositive.setOnClickListener {
                                        dialog.dismiss()
                                        activity.finish()
                                    }
                                    // View cart clears the task and starts MainActivity fresh,
                                    // with the extra "fromProductDetailToCart" set to "yes".
                                    binding.txtNegative.setOnClickListener {
                                        dialog.dismiss()
                                        val intent = Intent(activity, MainActivity::class.java)
                                        intent.flags =
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        intent.putExtra("fromProductDetailToCart", "yes")
                                        activity.startActivity(intent)
                                    }
                                } else {
                                    showSnackbar(
                                        activity,
                                        activity.resources.getString(R.string.the_item_is_now_in_your_bag)
                                    )
                                }
                                // Keeps the local cart in step with the server. An absent product
                                // is inserted with quantity "1", and a present product has its
                                // stored quantity raised by one.
                                if (!productsDBHelper.isProductPresentInCart(
                                        strProductID,
                                        strEntityID
                                    )
                                ) {
                                    // The last three fields of the local cart row are written as
                                    // empty strings.
                                    productsDBHelper.addProductToCart(
                                        ProductsDataModel(
                                            strProductID, strEntityID,
                                            strProductName, strBrandName,
                                            strImage, strMarketingCat, strMarketingSubCat, strDescription,
                                            "1", strFinalPrice, strRegularPrice,
                                            strSku, strRemainingQty, strIsFeatured,
                                            strIsSaleable, strIsTrending, strProductType,
                                            "", "", ""
                                        )
                                    )
                                } else {
                                    // Example: a stored quantity of "2" becomes "3". The stored
                                    // value must parse as an Int.
                                    val qty =
                                        productsDBHelper.getQtyInCart(strProductID, strEntityID)
                                    val newQty = qty.toInt() + 1
                                    productsDBHelper.updateProductsInCart(
                                        newQty.toString(),
                                        strProductID,
                                        strEntityID
                                    )
                                }
                                (activity as? MainActivity)?.updateCartBadge()
                            }
                            else -> {
                                // Any other status shows the server's message, and the wishlist
                                // and local cart stay as they were.
                                Global.showSnackbar(activity, model.message.toString())
                            }
                        }
                    } else {
                        // Runs after the dialog was already hidden above, which does no harm
                        // because hideProgressDialog checks isShowing.
                        hideProgressDialog()
                        showSnackbar(
                            activity,
                            activity.resources.getString(R.string.error)
                        )
                    }
                }, { error ->
                    hideProgressDialog()
                    showSnackbar(
                        activity,
                        activity.resources.getString(R.string.error)
                    )
                }
            )
        }
    }

    /**
     * Builds a new full-screen loading dialog on every call and stores it in progressDialog, so
     * hideProgressDialog only ever dismisses the latest one.
     */
    private fun showProgressDialog(activity: Activity) {
        val inflater =
            activity.layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(inflater)
        // The transparent background lets only the dialog_loading content show over the screen.
        progressDialog!!.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }

        // These are set after show, and they stop Back or an outside tap from dismissing the
        // spinner while the request runs.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Safe to call when no dialog was ever created or when it is already hidden.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }
}
