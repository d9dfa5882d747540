package com.obvidor.wishlist.ProductDetail.Acitivity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.obvidor.wishlist.Cart.Adapter.OfflineCartDataAdapter
import com.obvidor.wishlist.Cart.Adapter.OnlineCartDataAdapter
import com.obvidor.wishlist.Cart.Interface.CartListInterface
import com.obvidor.wishlist.Cart.Interface.UpdateCartItemEvent
import com.obvidor.wishlist.Cart.Model.GetCartListItemModel
import com.obvidor.wishlist.Cart.Model.GetCartListResponseModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.repositories.CartListRepository
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import io.reactivex.disposables.Disposable
import java.net.HttpURLConnection

class ProductDetailsActivity : BaseActivity() {

    //Products
    private var isFromWishList: Boolean = false
    private var isFromBranch: Boolean = false

    //variable
    lateinit var binding: ActivityProductDetailsBinding
    private var progressDialog: Dialog? = null
    lateinit var productsDBHelper: DBHelper
    private var arrListCartItemOffline: ArrayList<ProductsDataModel> = ArrayList()
    private var arrListCartItemOnline: ArrayList<GetCartListItemModel> = ArrayList()

    //adapter
    private var adapterCartListOnline: OnlineCartDataAdapter? = null
    private var adapterCartListOffline: OfflineCartDataAdapter? = null

    //disposable
    private lateinit var cartRepository: CartListRepository
    private var disposable: Disposable? = null

    var strTotalAmount: String? = null
    private var strOrderID: String? = null

    //Interface
    private val onCartUpdateClicked = UpdateCartItemEvent(
            { selectedElement, index, productId, isShare ->

            },
            { selectedElement, index, quantity, changeOperation, childIndex, isClickedFromRecommendation ->

            },

            { selectedElement, _, _, _ ->

            })

    private fun showProgressDialog(activity: Activity) {
        val promptView = activity.layoutInflater.inflate(R.layout.dialog_loading_full, null)

        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog?.setContentView(promptView)
        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }

        // Back can cancel the loader, but touches outside it cannot.
        progressDialog?.setCancelable(true)
        progressDialog?.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        if (item.itemId == android.R.id.home) {
            // The keyboard is hidden first so it does not stay open over the previous screen.
            val view = this.currentFocus

            if (view != null) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as (InputMethodManager)
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Routing Up through the dispatcher makes it run the same callback as the system back
            // button.
            onBackPressedDispatcher.onBackPressed()
            handled = true

        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the subscription here stops a late emission from touching views of a destroyed
        // activity.
        disposable?.dispose()
    }

    private fun onBackPressCallBack() {
        onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // The first back press only closes the overlay sheet and its dimmed
                        // background; the activity finishes on a later press.
                        if (binding.svProductDetails.isVisible) {
                            binding.svProductDetails.visibility = View.GONE
                            binding.viewBlackTrans.visibility = View.GONE

                            // The views are cleared only after the sheet is hidden, so its content
                            // stays on screen until the hide completes; if the user opens another
                            // item within 750 ms, that new content is removed too.
                            Handler(Looper.getMainLooper()).postDelayed({
                                binding.svProductDetails.removeAllViews()
                            }, 750)

                        } else {
                            supportFinishAfterTransition()
                            if (isFromWishList) {
                                val intent = Intent()
                                // Result code 2 with an empty intent tells the wishlist caller
                                // that the user returned from here.
                                setResult(2, intent)
                                finish()//finishing activity
                            } else if (isFromBranch) {
                                val intent = Intent(
                                        this@ProductDetailsActivity,
                                        MainActivity::class.java
                                )
                                // NEW_TASK with CLEAR_TASK discards the current task, so leaving
                                // from a branch link opens MainActivity as the only activity in a
                                // fresh task.
                                intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            } else if (intent.hasExtra("isFromAd") && intent.getStringExtra("isFromAd") == "yes") {
                                val intent = Intent(
                                        this@ProductDetailsActivity,
                                        MainActivity::class.java
                                )
                                intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                                finish()
                            } else
                                finish()
                        }
                    }
                })
    }


    //*********************************** Cart work ************************************//

    private fun setCartDataOffline() {
        // The offline cart comes straight from the local DB; an empty table shows the empty state
        // instead of building an adapter.
        arrListCartItemOffline = productsDBHelper.allCartProducts
        if (arrListCartItemOffline.isNotEmpty()) {
            adapterCartListOffline = OfflineCartDataAdapter(arrListCartItemOffline, onCartUpdateClicked, productsDBHelper, null, ViewBinderHelper())
            offlineTotalPrice()
        } else {
            emptyData()
        }
    }

    private fun initObserver() {
        cartRepository.setOnCartListClicked(object : CartListInterface {
            override fun onCartSuccess(it: GetCartListResponseModel?) {
                if (it != null) {
                    // The local cart table is wiped on every non-null response, including non-OK
                    // statuses, before the status is checked.
                    productsDBHelper.deleteTable("table_cart")
                    Global.hideProgressDialog()
                    if (it.status == HttpURLConnection.HTTP_OK) {
                        // The order id is set before setCartData because the online adapter is
                        // built with it.
                        strOrderID = it.data.id.toString()
                        if (it.data.items.isNullOrEmpty().not()) {
                            setCartData(it.data.items)
                        } else {
                            emptyData()
                        }
                        // Mirror the server cart into the local cart table
                        for (i in arrListCartItemOnline.indices) {
                            productsDBHelper.addProductToCart(
                                    ProductsDataModel(
                                            arrListCartItemOnline[i].id,
                                            arrListCartItemOnline[i].id,
                                            arrListCartItemOnline[i].name,
                                            "",
                                            arrListCartItemOnline[i].image,
                                            arrListCartItemOnline[i].marketing_category,
                                            arrListCartItemOnline[i].marketing_subcategory,
                                            arrListCartItemOnline[i].description,
                                            arrListCartItemOnline[i].quantity.toString(),
                                            arrListCartItemOnline[i].final_price,
                                            arrListCartItemOnline[i].regular_price,
                                            arrListCartItemOnline[i].getSKU(),
                                            arrListCartItemOnline[i].remaining_quantity.toString(),
                                            arrListCartItemOnline[i].is_featured().toString(),
                                            arrListCartItemOnline[i].is_saleable().toString(),
                                            arrListCartItemOnline[i].is_trending().toString(),
                                            arrListCartItemOnline[i].product_type,
                                            "",
                                            "",
                                            arrListCartItemOnline[i].is_preorder().toString()
                                    )
                            )
                        }

                        // Both totals are read from the cart table after the loop above refills
                        // it, so this call must stay after the mirroring.
                        managePriceData(
                                grandTotal = productsDBHelper.getTotalCartAmount().toString(),
                                subTotal = productsDBHelper.getTotalCartAmount().toString(),
                                strDeliveryCharge = "",
                                vatCharges = it.data.vat_charges,
                                shippingCost = it.data.shipping_cost!!
                        )

                    } else {
                        Global.showSnackbar(this@ProductDetailsActivity, it.message)
                    }
                } else {
                    Global.hideProgressDialog()
                    Global.showSnackbar(this@ProductDetailsActivity, resources.getString(R.string.error))
                }
            }

            override fun onCartError(error: String?) {
            }
        })
    }

    private fun setCartData(arrListCart: ArrayList<GetCartListItemModel>) {
        arrListCartItemOnline = arrListCart
        if (arrListCartItemOnline.isNotEmpty()) {
            adapterCartListOnline = OnlineCartDataAdapter(arrListCartItemOnline, strOrderID, onCartUpdateClicked, null, productsDBHelper, ViewBinderHelper())
        }
    }

    fun updateCartBadge() {
        val badge: String
        // The badge appears only for a positive quantity; zero hides it.
        if (Global.getTotalCartProductQtyCount(this@ProductDetailsActivity) > 0) {
            binding.txtCartBadgeCount.visibility = View.VISIBLE
            badge = Global.getTotalCartProductQtyCount(this@ProductDetailsActivity).toString()
            binding.txtCartBadgeCount.text = badge
        } else
            binding.txtCartBadgeCount.visibility = View.GONE
    }

    /**
     * With VAT, the total is subtotal + VAT + shipping; for example "10.0", "0.5" and "2.0" give
     * "12.5". Without VAT, shipping is ignored and the total is the subtotal as a double, e.g.
     * "10" becomes "10.0".
     */
    private fun managePriceData(grandTotal: String, subTotal: String?, strDeliveryCharge: String, vatCharges: String?, shippingCost: String) {

        // grand Total
        val total = if (vatCharges != null && vatCharges != "") {
            (subTotal!!.toDouble() + vatCharges.toDouble() + shippingCost.toDouble()).toString()
        } else {
            "${subTotal!!.toDouble()}"
        }

        if (total.isNotEmpty())
            strTotalAmount = total

        if (Global.isUserLoggedIn(this@ProductDetailsActivity)) {
            Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_STORE_CODE)
        }
    }

    private fun offlineTotalPrice() {
        managePriceData(
                grandTotal = "${productsDBHelper.getTotalCartAmount()}",
                subTotal = "${productsDBHelper.getTotalCartAmount()}",
                strDeliveryCharge = "",
                vatCharges = "",
                shippingCost = ""
        )
    }

    private fun emptyData() {
        Global.isPushWooshEnabled {
        }
    }

    private fun navigateToCart() {

        AppNavigation.navigateToFragmentViewer(
                activity = this,
                screenName = "C",
                strTitle = getString(R.string.label_cart)
        )
        // The cart slides up while the current screen stays in place beneath it.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_stay)
    }

    private fun initializeToolbar() {

    }
}
