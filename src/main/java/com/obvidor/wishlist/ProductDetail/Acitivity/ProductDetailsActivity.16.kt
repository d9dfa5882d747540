package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.ProductDetail.Model.ProductDetailDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.useinsider.insider.Insider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityProductDetailsBinding
    private lateinit var productDetailData: ProductDetailDataModel
    private lateinit var productsDBHelper: DBHelper
    private var strProductID: String = ""

    override fun onResume() {
        super.onResume()
        // The badge is refreshed every time the screen comes back to the foreground.
        updateCartBadge()
    }

    /**
     * Delete from wishlist on server & local db
     */
    private fun deleteFromWishList(strItemId: String, strItemName: String, strItemPrice: String, isParentProduct: Boolean) {
        // Report the removal to analytics when it is enabled
        Global.isInsiderEnabled {
            Insider.Instance.tagEvent("remove_from_wishlist")
                    .addParameterWithString("product_id", strItemId)
                    .addParameterWithString("product_name", strItemName)
                    .addParameterWithString("price", strItemPrice)
                    .build()
        }

        // A status of 0 means no connection. Offline, nothing is sent and no message is shown.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            // The request always removes strProductID. strItemId, strItemName and strItemPrice
            // only feed the analytics event above.
            val observable = Global.apiService.deleteWishlist(Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_USER_ID),
                    strProductID, "remove-wishlist?lang=${Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_LANGUAGE)}&store=${Global.getStringFromSharedPref(this@ProductDetailsActivity, Constants.PREFS_STORE_CODE)}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // Because of observeOn, both callbacks run on the main thread, so they can touch views
            // and snackbars directly.
            observable.subscribe({ result ->
                if (result != null) {
                    hideProgressDialog()
                    if (result.status == 200) {
                        Global.showSnackbar(this@ProductDetailsActivity, resources.getString(R.string.wishlist_remove_product_msg))
                        if (result.data != null) {

                            //If Parent Product
                            if (isParentProduct) {
                                // The wishlist flag is a string, and "0" means not wishlisted.
                                productDetailData.item_in_wishlist = "0"
                            } else {
                                // For a non-parent item the server's message follows the fixed
                                // removal message.
                                Global.showSnackbar(this@ProductDetailsActivity, result.message)
                                // Only lists that already have an adapter are redrawn.
                                if (binding.rvRecentlyViewProduct.adapter != null) binding.rvRecentlyViewProduct.adapter?.notifyDataSetChanged()
                                if (binding.rvMatchWithProducts.adapter != null) binding.rvMatchWithProducts.adapter?.notifyDataSetChanged()
                                if (binding.rvRelatedProducts.adapter != null) binding.rvRelatedProducts.adapter?.notifyDataSetChanged()
                            }

                            // Rebuild the local wishlist from the server's list
                            productsDBHelper.deleteTable("table_wishlist")
                            // An empty list from the server leaves the local wishlist empty,
                            // because the table was cleared first.
                            for (i in 0 until result.data!!.size) {
                                productsDBHelper.addProductToWishlist(ProductsDataModel("" + result.data!![i].id))
                            }
                        }
                    } else Global.showSnackbar(this@ProductDetailsActivity, result.message)
                } else {
                    hideProgressDialog()
                    Global.showSnackbar(this@ProductDetailsActivity, resources.getString(R.string.error))
                }
            }) {
                // A network or parsing failure ends the same way as an empty response.
                hideProgressDialog()
                Global.showSnackbar(this@ProductDetailsActivity, resources.getString(R.string.error))
            }
        }
    }
}
