/*
 * Handles the result of a wishlist toggle on a "customer also bought" card. On success it reports
 * the product to Adjust, Firebase, Facebook, Branch, Insider and Pushwoosh, and stores a discount
 * flag on the CartFragment. It then marks the model as in the wishlist, records it in the local
 * products database, pushes fresh cart and wishlist counts and redraws the card list. On error it
 * shows the message in a snackbar. Every success step reads cartFragment.activity through !!, so
 * the fragment must still be attached when the callback arrives.
 */
package com.obvidor.wishlist.Cart.Fragment

import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.Wishlist.Model.WishListResponseModel
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.ToggleWishlist

/**
 * Listener block for the wishlist toggle in the cart's "customer also bought" cards.
 */
class AddToWishlistToggleListener(
    private val cartFragment: CartFragment,
    private val model: WishListDataModel
) : ToggleWishlist.OnToggleWishlistListener {
    override fun onShowLoading() {}

    override fun onSuccess(response: WishListResponseModel?) {
        // The currency is read once here and passed through Global.getISO3Code wherever an event
        // needs it.
        val strCurrency = if (Global.getStringFromSharedPref(cartFragment.activity!!, Constants.PREFS_LANGUAGE) == "en")
            Global.getStringFromSharedPref(cartFragment.activity!!, Constants.PREFS_CURRENCY_EN)
        else
            Global.getStringFromSharedPref(cartFragment.activity!!, Constants.PREFS_CURRENCY_EN)
        // Most product fields go into both callback and partner parameters. A null id is sent as
        // the text "null", because toString is applied to the nullable value.
        val event = AdjustEvent("hoqeqv")
        event.addCallbackParameter("ID", model.id.toString())
        event.addCallbackParameter("Name", model.name)
        event.addCallbackParameter("Price", model.final_price)
        event.addCallbackParameter("Currency", Global.getISO3Code(strCurrency))
        event.addPartnerParameter(
            "product_id",
            model.id.toString()
        )
        event.addPartnerParameter(
            "content_id",
            model.id.toString()
        )
        event.addPartnerParameter("content_type", "product")
        event.addPartnerParameter("product_name", model.name)
        event.addPartnerParameter("product_price", model.final_price.toString())
        event.addPartnerParameter("currency", Global.getISO3Code(strCurrency))
        event.addPartnerParameter("fb_content_type", "Wishlist")
        event.addPartnerParameter(
            "content_category",
            model.marketing_secondlevel.toString()
        )
        Adjust.trackEvent(event)
        // When the two prices match, isDiscount stays false.
        cartFragment.isDiscount = false
        if (model.regular_price != model.final_price) {
            cartFragment.discount = (model.regular_price!!.toDouble() - model.final_price!!.toDouble()) / model.regular_price!!.toDouble() * 100
            // The truncated percentage decides the flag: 25.0 gives true, but 100 against 99.5
            // gives 0.5, which truncates to 0 and leaves isDiscount false. Texts such as "100" and
            // "100.0" differ as strings, so they reach this step, but they compute 0 and also give
            // false.
            cartFragment.isDiscount = cartFragment.discount!!.toInt() != 0
        }
        val instance = FirebaseAnalytics.getInstance(cartFragment.activity!!)
        val bundle = Bundle()
        bundle.putString("currency", Global.getCurrencyCode(cartFragment.activity!!))
        bundle.putString("item_id", model.id.toString())
        bundle.putString("item_name", model.name.toString())
        bundle.putString("content_type", "Add To Wishlist")
        bundle.putString("screen_name", "Product Listing")
        bundle.putString("price", model.final_price)
        instance.logEvent("add_to_wishlist", bundle)
        // This call reads cartFragment.isDiscount, so the discount step above must run before it.
        Global.addToWishlistEvent(
            cartFragment.activity!!,
            "Browse",
            model.name.toString(),
            model.id.toString(),
            model.brand_name.toString(),
            model.marketing_category.toString(),
            model.marketing_subcategory.toString(),
            model.final_price!!.toDouble(),
            cartFragment.isDiscount
        )
        FbConversionEvents.getFbConversionEventData(
            cartFragment.activity!!,
            "Add to wishlist",
            model.final_price
        )
        Global.branchIoEvent(
            cartFragment.activity!!,
            "addToWishlist",
            BranchIODataModel(
                null,
                null,
                null,
                null,
                model.id,
                null,
                model.name.toString(),
                null,
                null,
                null,
                model.final_price
            )
        )
        Global.Add_Fb_Event(
            cartFragment.activity!!,
            Global.getISO3Code(strCurrency).toString(),
            model.id.toString(),
            model.id.toString(),
            model.name.toString(),
            model.final_price.toString(),
            "Wishlist",
            model.marketing_secondlevel.toString()
        )
        // The Insider and Pushwoosh reports are built as blocks and handed to these Global methods
        // instead of being sent directly.
        Global.isInsiderEnabled(AddToWishlistInsiderAction(model, cartFragment))
        Global.isPushWooshEnabled(AddToWishlistPushwooshAction(model))
        // The flag is set before notifyDataSetChanged at the end, so the redrawn card shows the
        // product as wishlisted.
        model.item_in_wishlist = 1
        // The presence check stops the same product id from being stored twice in the local
        // wishlist table.
        if (!cartFragment.productsDBHelper.isProductPresentInWishlist(model.id)) {
            cartFragment.productsDBHelper.addProductToWishlist(ProductsDataModel(model.id))
        }
        // When Global.cartWishlistCount is null, the ?. skips the whole call, so neither count is
        // computed.
        Global.cartWishlistCount?.onCartWishlistCount(
            Global.getTotalCartProductCount(cartFragment.activity!!).toString(),
            Global.getTotalWishListProductCount(cartFragment.activity!!).toString()
        )
        // Redraws every card in the list, not only the one that was toggled.
        cartFragment.adapterCustomerAlsoBought.notifyDataSetChanged()
    }

    /**
     * A null message is shown as empty text. This path uses myActivity instead of activity, and
     * myActivity must be non-null here or the !! throws.
     */
    override fun onError(message: String?) {
        Global.showSnackbar(
            cartFragment.myActivity!!,
            message ?: ""
        )
    }
}
