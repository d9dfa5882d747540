/*
 * Handles the reply to a wishlist removal for one listing product. Success needs a non-null reply
 * with status 200 and non-null data. On success it clears the product's flag, removes its local
 * wishlist row, sends new counts and refreshes both adapters. Every branch hides the progress
 * dialog and shows a snackbar.
 */
package com.obvidor.wishlist.ProductListing.Activity

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global

class DeleteFromWishlistAction (private val productDataModel: ProductListingProductModel, private val activity: ProductListingActivity) :
    Function1<WishListResponseModel?, Unit> {
    override operator fun invoke(responseModel: WishListResponseModel?)
    {
    if (responseModel != null)
    {
    if (responseModel.status == 200)
    {
    // A status of 200 with null data still counts as a failure and shows the server message.
    if (responseModel.data != null)
    {
        //Update product object
        productDataModel.item_in_wishlist = "0";

        //Remove the product from the local wishlist
        val bookedProduct: Boolean = activity.productsDBHelper.isProductPresentInWishlist(productDataModel.id)
        // The row is deleted only if the local wishlist holds this id, so a product missing
        // locally is skipped.
        if(bookedProduct){
            activity.productsDBHelper.deleteProductFromWishlist(productDataModel.id.toString())
        }

        // Counts are reread after the delete, so the listener receives the reduced wishlist total.
        Global.getCartWishlistCount()?.onCartWishlistCount(Global.getTotalCartProductCount(activity).toString(), Global.getTotalWishListProductCount(activity).toString())
        activity.adapterProductGrid?.notifyDataSetChanged()
        activity.adapterProductList?.notifyDataSetChanged()
        activity.hideProgressDialog()
        val msg: String = activity.resources.getString(R.string.wishlist_remove_product_msg)
        Global.showSnackbar(activity, msg)

    }
    else
    {
        activity.hideProgressDialog()
        Global.showSnackbar(activity, responseModel.message)
    }
    }
    else
    {
        activity.hideProgressDialog()
        Global.showSnackbar(activity, responseModel.message)
    }
    }
    else
    {
        // A null reply has no message, so the generic error string is shown.
        activity.hideProgressDialog()
        val msg : String = activity.resources.getString(R.string.error)
        Global.showSnackbar(activity, msg)
    }
    }

}
