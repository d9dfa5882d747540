/*
 * Handles the callbacks that a wishlist item's option dialog fires: picking a color or a size,
 * adding the item to the bag, and opening a notify-me sheet. A color or size pick moves the
 * isSelected flag within the list passed in and writes the chosen option and attribute IDs into
 * the fragment's view model. It then asks the fragment for configuration options again. Add to bag
 * branches on login: a logged-in user goes through the fragment's online cart call, while a
 * guest's item is packed into an AddToCartOfflineModel and stored through Global.addToOfflineCart.
 */
package com.obvidor.wishlist.Wishlist.Fragment

import android.app.Activity
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionDataModel
import com.obvidor.wishlist.ProductDetail.Model.NotifyMeModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Model.WishListDataModel
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.SnackBarUtil
import com.obvidor.wishlist.helper.model.AddToCartOfflineModel

/**
 * The listener keeps no state of its own. Every selection is written into fragment.viewModel,
 * arrListConfigOptions is only searched for IDs by type label, and model supplies the product
 * fields for add to bag.
 */
class WishListItemDialogListener(
    private val fragment: WishListFragment,
    private val arrListConfigOptions: ArrayList<ConfigurationOptionDataModel>,
    private val model: WishListDataModel
) : AlertDialogInterface {
    override fun onProductColorClick(
        position: Int,
        arrListColorAttributes: ArrayList<ConfigurationOptionAttributeModel>
    ) {
        // Position must be a valid index into the list, or ArrayList.get throws before any flag
        // changes.
        val sizeGuideColor = arrListColorAttributes[position]
        // Deselect the previously selected color
        val oldIndex = arrListColorAttributes.indexOfFirst { it.isSelected }
        // indexOfFirst returns -1 when nothing is selected yet. Only the first selected entry is
        // cleared, so one selected entry at most is assumed.
        if (oldIndex >= 0) arrListColorAttributes[oldIndex].isSelected = false
        sizeGuideColor.isSelected = true
        fragment.viewModel.selectedAttributeOneOptionID = sizeGuideColor.option_id ?: ""
        fragment.viewModel.colorIDPosition = position
        fragment.viewModel.strSelectedColor = sizeGuideColor.value ?: ""
        // Both lookups take the first option whose type equals the localized color label and fall
        // back to an empty string when none matches.
        fragment.viewModel.strEntityID = arrListConfigOptions.firstOrNull { it.type == fragment.resources.getString(R.string.label_color) }?.entity_id ?: ""
        fragment.viewModel.selectedAttributeOneAttributeID = arrListConfigOptions.firstOrNull { it.type == fragment.resources.getString(R.string.label_color) }?.attribute_id ?: ""
        // A new color resets the size selection
        fragment.viewModel.selectedAttributeTwoOptionID = ""
        fragment.viewModel.selectedAttributeTwoAttributeID = ""
        // This call comes after every view model field is set, so anything it reads from the view
        // model already holds the new color and the cleared size.
        fragment.callProductConfigOptions()

    }

    override fun onProductSizeClick(
        position: Int,
        arrListSizeAttributes: ArrayList<ConfigurationOptionAttributeModel>
    ) {
        val sizeGuideSize = arrListSizeAttributes[position]
        // Deselect the previously selected size
        val oldIndexSize = arrListSizeAttributes.indexOfFirst { it.isSelected }
        if (oldIndexSize >= 0) arrListSizeAttributes[oldIndexSize].isSelected = false
        sizeGuideSize.isSelected = true
        fragment.viewModel.strSelectedSize = sizeGuideSize.value ?: ""
        fragment.viewModel.selectedAttributeTwoOptionID = sizeGuideSize.option_id ?: ""
        fragment.viewModel.sizeIDPosition = position
        // A size pick overwrites strEntityID with the size option's entity_id, so the entity ID
        // always follows the latest click, whether color or size.
        fragment.viewModel.strEntityID = arrListConfigOptions.firstOrNull { it.type == fragment.resources.getString(R.string.label_size) }?.entity_id ?: ""
        fragment.viewModel.selectedAttributeTwoAttributeID = arrListConfigOptions.firstOrNull { it.type == fragment.resources.getString(R.string.label_size) }?.attribute_id ?: ""
        fragment.callProductConfigOptions()
    }

    override fun onProductAddToBagClick() {
        // The cast throws if the fragment has no activity, so these callbacks assume the fragment
        // is attached.
        val isUserLoggedIn = Global.isUserLoggedIn(fragment.activity as Activity)
        if (isUserLoggedIn) {
            // The ID falls back to strProductID when strEntityID is null or empty. For example, a
            // color pick with no option typed as color leaves strEntityID as "", so strProductID
            // is sent.
            fragment.addToCartOnline(
                fragment.activity as Activity,
                fragment.productsDBHelper,
                if (fragment.viewModel.strEntityID.isNullOrEmpty()) fragment.viewModel.strProductID else fragment.viewModel.strEntityID,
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
                true, model, fragment.onWishlistUpdateClicked
            )
        } else {
            // The size argument is the first value of the second configurable option only when
            // that option's attribute_code equals the size label; otherwise it is "NA". isPreOrder
            // is true when remaining_quantity is null or at most zero: 0 gives true, 3 gives
            // false.
            val offlinePushDataModel = AddToCartOfflineModel(
                model.id ?: "",
                model.name ?: "",
                model.final_price ?: "",
                Global.getISO3Code(
                    Global.getStringFromSharedPref(
                        fragment.activity as Activity,
                        Constants.PREFS_CURRENCY_EN
                    )
                ),
                model.marketing_secondlevel ?: "",
                model.brand_name ?: "",
                model.marketing_category ?: "",
                model.marketing_subcategory ?: "",
                model.image ?: "",
                if (model.configurable_option?.getOrNull(1)
                        ?.attribute_code == fragment.resources.getString(
                        R.string.label_size
                    )
                ) model.configurable_option!![1].attributes?.getOrNull(
                    0
                )?.value ?: "" else "NA",
                model.description ?: "",
                model.SKU ?: "",
                model.regular_price ?: "",
                model.final_price ?: "",
                model.is_featured.toString(),
                model.is_saleable.toString(),
                strProductType = model.product_type ?: "",
                strAttributeOneLabel = model.configurable_option?.getOrNull(0)?.type ?: "",
                strAttributeOneValue = model.configurable_option?.getOrNull(0)?.attributes?.getOrNull(0)?.value ?: "",
                strAttributeTwoLabel = model.configurable_option?.getOrNull(1)?.type ?: "",
                strAttributeTwoValue = model.configurable_option?.getOrNull(1)?.attributes?.getOrNull(0)?.value ?: "",
                strEntityID = fragment.viewModel.strEntityID,
                isDiscount = fragment.isDiscount,
                isPreOrder = (model.remaining_quantity ?: 0) <= 0
            )

            // The snackbar is passed as the trailing lambda, so it shows only when
            // addToOfflineCart invokes that callback.
            Global.addToOfflineCart(
                fragment.activity as Activity,
                fragment.productsDBHelper, offlinePushDataModel
            ) {
                SnackBarUtil.showInfoMsg(
                    fragment.binding.root,
                    fragment.resources.getString(R.string.product_added_to_bag)
                )
            }
        }
    }

    override fun onNotifyMeShow() {
        // The anonymous AlertDialogInterface overrides only the submit callback and forwards the
        // sheet's name, email and mobile number unchanged to notifyMeApi.
        Dialogs.notifyMeBottomSheetDialog(fragment.activity as Activity, object :
            AlertDialogInterface {
            override fun onNotifyMeSubmitClick(notifyMeModel: NotifyMeModel) {
                fragment.notifyMeApi(notifyMeModel.fullName, notifyMeModel.email, notifyMeModel.mobileNumber)
            }
        })
    }
}
