/*
 * Shows "customer also bought" products as rows with brand, name, prices, image and a wishlist
 * heart, and forwards taps to a CommonInterfaceClickEvent listener as an action string plus the
 * row position. A caller supplies the list through setData, which swaps the backing list and
 * redraws every row. Each bind reads the local DBHelper to choose the heart icon, and each heart
 * tap reads it again to choose the action. A private removal routine calls the wishlist API on an
 * io thread with a blocking loading dialog, then handles the reply on the main thread with a
 * snackbar, an UpdateWishlistItemEvent callback and a badge count refresh.
 */
package com.obvidor.wishlist.Cart.Fragment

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
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Interface.UpdateWishlistItemEvent
import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.databinding.LvItemCustomerAlsoBoughtBinding
import com.obvidor.wishlist.helper.CommonInterfaceClickEvent
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The activity supplies resources, colours, screen metrics and the launcher for the detail screen.
 */
class CustomerAlsoBoughtAdapter(
    private val activity: Activity,
    private val productsDBHelper: DBHelper,
    private val isFromFragment: Boolean

) : RecyclerView.Adapter<CustomerAlsoBoughtAdapter.MyViewHolder>() {
    /**
     * Starts empty in init, so getItemCount returns 0 until setData runs; setData stores the
     * caller's list itself rather than a copy.
     */
    private var arrListData: ArrayList<WishListDataModel>? = null

    /**
     * While this is null, heart and bag taps do nothing.
     */
    var onClickEvent: CommonInterfaceClickEvent? = null

    /**
     * Holds one dialog; each showProgressDialog call replaces the reference with a new dialog.
     */
    private var progressDialog: Dialog? = null
    private var isDiscount = false
    private var discount: Double? = 0.0

    init {
        arrListData = ArrayList()
    }

    class MyViewHolder(var binding: LvItemCustomerAlsoBoughtBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The position captured here is the one the click lambdas report, so it reflects the row's
     * index at bind time.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = arrListData!![position]
        holder.binding.txtTitle.text = model.brand_name.toString()
        holder.binding.txtProductName.text = model.name.toString()

        /**
         * A result above zero from Global.getDiscountedPrice means the row shows both prices, with
         * the regular price struck through.
         */
        if (Global.getDiscountedPrice(
                model.final_price.toString(),
                model.regular_price.toString()
            ) > 0.0
        ) {
            holder.binding.txtRegularPrice.text = Global.setPriceWithCurrency(
                activity, model.regular_price.toString()
            )
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.product_price_color
                )
            )
            holder.binding.txtFinalPrice.visibility = View.VISIBLE
            holder.binding.txtRegularPrice.visibility = View.VISIBLE
            // OR adds the strike flag and keeps the other paint flags; on a recycled view the flag
            // stays set, but the else branch hides the view.
            holder.binding.txtRegularPrice.paintFlags =
                holder.binding.txtRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // The regular price is hidden rather than cleared, so old text or a leftover strike
            // flag from a recycled row never shows.
            holder.binding.txtRegularPrice.visibility = View.GONE
            holder.binding.txtFinalPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.primary_text_color
                )
            )
        }

        /**
         * The final price is set in both branches, so it is always refreshed on rebind.
         */
        holder.binding.txtFinalPrice.text = Global.setPriceWithCurrency(
            activity, model.final_price.toString()
        )

        Global.loadImagesUsingCoil(activity, model.image.toString(), holder.binding.ivProduct)


        /**
         * Whatever item_in_wishlist holds, the icon ends up selected exactly when the local
         * database contains model.id.
         */
        if (model.item_in_wishlist != null && model.item_in_wishlist.toString()
                .toInt() == 1
        ) {
            if (productsDBHelper.isProductPresentInWishlist(model.id)) {
                holder.binding.ivDelete.setImageResource(R.drawable.ic_wish_list_selected)
            } else {
                holder.binding.ivDelete.setImageResource(R.drawable.ic_wish_list_unselected)
            }
        } else {
            if (productsDBHelper.isProductPresentInWishlist(model.id)) {
                holder.binding.ivDelete.setImageResource(R.drawable.ic_wish_list_selected)
            } else {
                holder.binding.ivDelete.setImageResource(R.drawable.ic_wish_list_unselected)
            }
        }

        /**
         * Opens the product detail screen with request code 2, so the result goes to the hosting
         * activity's onActivityResult.
         */
        holder.binding.relMainHolder.setOnClickListener { view: View? ->
            val intent = Intent(activity, ProductDetailsActivity::class.java)
            intent.putExtra("strProductID", model.id.toString())
            intent.putExtra("strProductName", model.name.toString())
            intent.putExtra("Wishlist", "yes")
            activity.startActivityForResult(intent, 2)
        }

        /**
         * The database is queried again at tap time, so the action follows the current local state
         * even if the icon was drawn earlier.
         */
        holder.binding.ivDelete.setOnClickListener { view: View? ->
            if (model.item_in_wishlist != null && model.item_in_wishlist.toString().toInt() == 1
            ) {
                if (productsDBHelper.isProductPresentInWishlist(model.id)) {
                    if (onClickEvent != null) {
                        onClickEvent!!.onItemClick("removeFromWishlist", position)
                    }
                } else {
                    if (onClickEvent != null) {
                        onClickEvent!!.onItemClick("addToWishlist", position)
                    }
                }
            } else {
                if (productsDBHelper.isProductPresentInWishlist(model.id)) {
                    if (onClickEvent != null) {
                        onClickEvent!!.onItemClick("removeFromWishlist", position)
                    }
                } else {
                    if (onClickEvent != null) {
                        onClickEvent!!.onItemClick("addToWishlist", position)
                    }
                }
            }
        }

        /**
         * Adding to the bag is left to the listener, which gets only the action name and position.
         */
        holder.binding.txtBag.setOnClickListener {
            if (onClickEvent != null) {
                onClickEvent!!.onItemClick("AddToBag", position)
            }
        }

        /**
         * Width is half the screen: on a 1080-pixel-wide display the image gets 540 px, and its
         * height comes from Global.getDimenVallue with 180.0.
         */
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        val width = metrics.widthPixels / 2

        /**
         * A new RelativeLayout.LayoutParams has no layout rules, so only this width and height
         * apply to ivProduct.
         */
        val params = RelativeLayout.LayoutParams(width, Global.getDimenVallue(activity, 180.0).toInt())
        holder.binding.ivProduct.layoutParams = params


    }

    override fun getItemCount(): Int {
        return arrListData!!.size
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the cast matches the
     * binding generated for lv_item_customer_also_bought.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: ViewDataBinding
        itemView = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.lv_item_customer_also_bought, parent, false
        )
        return MyViewHolder(itemView as LvItemCustomerAlsoBoughtBinding)
    }

    /**
     * Runs only when NetworkUtil reports a nonzero status; with status 0 it returns without a
     * dialog or message.
     */
    private fun deleteFromWishlist(
        fragmentActivity: Activity,
        e: WishListDataModel,
        onWishlistUpdateClicked: UpdateWishlistItemEvent
    ) {
        val status = NetworkUtil.getConnectivityStatus(fragmentActivity)
        if (status != 0) {
            showProgressDialog(fragmentActivity)

            // The API call takes the user id and product id, and the endpoint path carries lang
            // and store query values read from shared preferences.
            val call = Global.apiService.deleteWishlist(
                Global.getStringFromSharedPref(
                    fragmentActivity,
                    Constants.PREFS_USER_ID
                ), e.id.toString(), "remove-wishlist?lang=" + Global.getStringFromSharedPref(
                    fragmentActivity,
                    Constants.PREFS_LANGUAGE
                ) + "&store=" + Global.getStringFromSharedPref(fragmentActivity, Constants.PREFS_STORE_CODE)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


            // observeOn(mainThread) lets both callbacks touch the dialog, the snackbar and
            // listeners on the UI thread.
            call.subscribe(
                { model: WishListResponseModel? ->

                    if (model != null) {
                        hideProgressDialog()
                        // Only status 200 counts as success; any other code shows the server's
                        // message text.
                        if (model.status == 200) {
                            Global.showSnackbar(
                                fragmentActivity,
                                fragmentActivity.resources
                                    .getString(R.string.wishlist_remove_product_msg)
                            )

                            // remove(e) drops the first element equal to e by equals, then the
                            // trimmed list goes to the listener tagged "deleteWishlistItem".
                            if (model.data != null) {
                                model.data!!.remove(e)
                                onWishlistUpdateClicked.onWishlistUpdateClicked(
                                    model.data!!,
                                    "deleteWishlistItem"
                                )
                                // Badge counts update only if some screen has set
                                // Global.cartWishlistCount.
                                val cartWishlistCount = Global.cartWishlistCount
                                if (cartWishlistCount != null) {
                                    cartWishlistCount.onCartWishlistCount(
                                        Global.getTotalCartProductCount(fragmentActivity).toString(),
                                        Global.getTotalWishListProductCount(
                                            fragmentActivity
                                        ).toString()
                                    )
                                }
                            }


                        } else {
                            Global.showSnackbar(
                                fragmentActivity,
                                model.message
                            )

                        }
                    } else {
                        Global.showSnackbar(fragmentActivity, fragmentActivity.resources.getString(R.string.error))
                    }
                },
                { throwable: Throwable? ->
                    Global.showSnackbar(
                        fragmentActivity,
                        fragmentActivity.resources
                            .getString(R.string.error)
                    )
                }
            )
        }
    }
    /**
     * notifyDataSetChanged rebinds all rows, and later changes the caller makes to the same list
     * show up on the next redraw.
     */
    fun setData(data: ArrayList<WishListDataModel>) {
        if (data.isEmpty()) {
            arrListData = ArrayList()
        }
        arrListData = data
        notifyDataSetChanged()
    }

    /**
     * Builds a new dialog on each call, with no title, a transparent window background and the
     * MyTheme style.
     */
    private fun showProgressDialog(fragmentActivity: Activity) {
        val view: View =
            fragmentActivity.layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(fragmentActivity, R.style.MyTheme)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(view)
        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        }
        // Cancelling is turned off, so back presses and outside taps cannot close it; only
        // hideProgressDialog removes it.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Does nothing when no dialog exists or it is already dismissed.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }
}
