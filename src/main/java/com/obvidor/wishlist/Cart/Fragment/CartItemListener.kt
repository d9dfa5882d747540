/*
 * Handles a product-option dialog's callbacks on the cart screen: colour and size picks, add to
 * bag, and notify-me. A colour or size click moves the single selected flag within the attribute
 * list it was given. It then writes the picked value, option ID and position into the fragment's
 * view model, copies the entity and attribute IDs from the matching configuration option, and asks
 * the fragment for fresh configuration options. Add to bag takes the online path for logged-in
 * users and otherwise builds an offline cart entry. Every path casts the fragment's activity to
 * Activity, so the fragment must be attached when a callback fires.
 */
package com.obvidor.wishlist.Cart.Fragment

import android.app.Activity

import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.model.AddToCartOfflineModel

import java.util.ArrayList

class CartItemListener(
    private val cartFragment: CartFragment,
    private val arrListConfigOptions: ArrayList<ConfigurationOptionDataModel>,
    private val model: WishListDataModel,
) : AlertDialogInterface {
    override fun onProductColorClick(
        position: Int,
        arrListColorAttributes: ArrayList<ConfigurationOptionAttributeModel>,
    ) {
        // The position must be a valid index into the list. An out-of-range value throws here,
        // before any flag or view-model field has changed.
        val clickedItem: ConfigurationOptionAttributeModel = arrListColorAttributes[position]
        // de-select previous
        arrListColorAttributes.find { it.isSelected }?.isSelected = false
        // select current clicked
        clickedItem.isSelected = true

        // A null value or option ID is stored as an empty string, so the view-model fields never
        // hold null.
        cartFragment.viewModel.strSelectedColor =
            if (clickedItem.value == null) "" else clickedItem.value!!
        cartFragment.viewModel.selectedAttributeOneOptionID =
            if (clickedItem.option_id == null) "" else clickedItem.option_id!!
        cartFragment.viewModel.colorIDPosition = position
        // Takes the first configuration option whose type equals the colour label. If no option
        // matches, or its entity_id is null, an empty string is stored. For example, options typed
        // colour and size yield the colour option's entity_id.
        cartFragment.viewModel.strEntityID =
            if (arrListConfigOptions.find { it.type == cartFragment.resources.getString(R.string.label_color) }?.entity_id == null) "" else arrListConfigOptions.find {
                it.type == cartFragment.resources.getString(
                    R.string.label_color
                )
            }!!.entity_id!!
        cartFragment.viewModel.selectedAttributeOneAttributeID =
            if (arrListConfigOptions.find { it.type == cartFragment.resources.getString(R.string.label_color) }?.attribute_id == null) "" else arrListConfigOptions.find {
                it.type == cartFragment.resources.getString(
                    R.string.label_color
                )
            }!!.attribute_id!!
        // Both second-attribute IDs are cleared, so after a colour change the configuration
        // request carries only the colour selection until a size is picked again.
        cartFragment.viewModel.selectedAttributeTwoOptionID = ""

        cartFragment.viewModel.selectedAttributeTwoAttributeID = ""
        // Called last, after every selection field above has been written.
        cartFragment.callProductConfigOptions()
    }

    override fun onProductSizeClick(
        position: Int,
        arrListSizeAttributes: ArrayList<ConfigurationOptionAttributeModel>,
    ) {
        // The same bounds rule applies as for colour: an invalid position throws before any state
        // changes.
        val clickedItem: ConfigurationOptionAttributeModel = arrListSizeAttributes[position]
        // de-select previous
        arrListSizeAttributes.find { it.isSelected }?.isSelected = false
        // select current clicked
        clickedItem.isSelected = true
        cartFragment.viewModel.strSelectedSize =
            if (clickedItem.value == null) "" else clickedItem.value!!
        cartFragment.viewModel.selectedAttributeTwoOptionID =
            if (clickedItem.option_id == null) "" else clickedItem.option_id!!
        cartFragment.viewModel.sizeIDPosition = position
        // The option is matched on either the size label or the age label, and whichever comes
        // first in the list wins. strEntityID is overwritten here, so it holds the ID from the
        // most recent click, whether colour or size.
        cartFragment.viewModel.strEntityID =
            if (arrListConfigOptions.find { it.type == cartFragment.resources.getString(R.string.label_size) || it.type == cartFragment.resources.getString(
                    R.string.label_age
                ) }?.entity_id == null) "" else
                arrListConfigOptions.find {
                    it.type == cartFragment.resources.getString(R.string.label_size) || it.type == cartFragment.resources.getString(
                        R.string.label_age
                    )
                }!!.entity_id!!
        cartFragment.viewModel.selectedAttributeTwoAttributeID =
            if (arrListConfigOptions.find { it.type == cartFragment.resources.getString(R.string.label_size) || it.type == cartFragment.resources.getString(
                    R.string.label_age
                ) }?.attribute_id == null) ""
            else
                arrListConfigOptions.find {
                    it.type == cartFragment.resources.getString(R.string.label_size) || it.type == cartFragment.resources.getString(
                        R.string.label_age
                    )
                }!!.attribute_id!!
        // Unlike a colour click, a size click leaves the first-attribute IDs as they were, so the
        // earlier colour choice is kept in the request.
        cartFragment.callProductConfigOptions()
    }

    override fun onProductAddToBagClick() {
        // The login state alone decides between the online call and the offline cart. Nothing else
        // is checked first.
        val isLoggedIn = Global.isUserLoggedIn(cartFragment.activity as Activity)
        if (isLoggedIn) {
            // Nullable text fields fall back to empty strings. The quantity and flag fields go
            // through toString, which gives the text "null" for a null value rather than an empty
            // string.
            cartFragment.addToCartOnline(
                cartFragment.activity as Activity,
                cartFragment.productsDBHelper,
                model.id ?: "",
                model.name ?: "",
                model.brand_name ?: "",
                model.marketing_category ?: "",
                model.marketing_subcategory ?: "",
                model.image ?: "",
                model.description ?: "",
                model.final_price ?: "",
                model.regular_price ?: "",
                model.SKU ?: "",
                model.remaining_quantity.toString(),
                model.is_featured.toString(),
                model.is_saleable.toString(),
                model.is_trending.toString(),
                model.product_type ?: "",
                true,
                model,
                cartFragment.onWishlistUpdateClicked,
            )
        } else {
            // A missing option or attribute gives an empty value. Size is taken from the second
            // option only when its code is the size label, otherwise "NA". The last argument is
            // true when remaining_quantity is null or at most 0.
            val offlineModel = AddToCartOfflineModel(
                model.id ?: "",
                model.name ?: "",
                model.final_price ?: "",
                Global.getISO3Code(
                    Global.getStringFromSharedPref(
                        cartFragment.activity as Activity,
                        Constants.PREFS_CURRENCY_EN
                    )
                ),
                model.marketing_secondlevel ?: "",
                model.brand_name ?: "",
                model.marketing_category ?: "",
                model.marketing_subcategory ?: "",
                model.image ?: "",
                if (model.configurable_option?.getOrNull(1)?.attribute_code == cartFragment.resources.getString(
                        R.string.label_size
                    )
                ) model.configurable_option!![1].attributes?.getOrNull(0)?.value ?: "" else "NA",
                model.description ?: "",
                model.SKU ?: "",
                model.regular_price ?: "",
                model.final_price ?: "",
                model.is_featured.toString(),
                model.is_saleable.toString(),
                model.is_trending.toString(),
                model.product_type ?: "",
                model.configurable_option?.getOrNull(0)?.type ?: "",
                model.configurable_option?.getOrNull(0)?.attributes?.getOrNull(0)?.value ?: "",
                model.configurable_option?.getOrNull(1)?.type ?: "",
                model.configurable_option?.getOrNull(1)?.attributes?.getOrNull(0)?.value ?: "",
                cartFragment.viewModel.strEntityID,
                cartFragment.isDiscount,
                (model.remaining_quantity ?: 0) <= 0
            )
            // The offline entry carries an ISO3 currency code derived from the stored currency
            // preference, plus the view model's current entity ID. That ID is whatever the last
            // colour or size click wrote. CartJustAddedToBagAction receives the result of the
            // insert.
            Global.addToOfflineCart(
                context = cartFragment.activity as Activity,
                productsDBHelper = cartFragment.productsDBHelper,
                item = offlineModel,
                callback = CartJustAddedToBagAction(cartFragment)
            )
        }
    }

    /**
     * Opens the notify-me bottom sheet. A CartNotifyMeDialogListener bound to this fragment
     * handles that sheet's callbacks, so no view-model state is changed here.
     */
    override fun onNotifyMeShow() {
        Dialogs.notifyMeBottomSheetDialog(
            cartFragment.activity as Activity,
            CartNotifyMeDialogListener(cartFragment)
        )
    }
}
