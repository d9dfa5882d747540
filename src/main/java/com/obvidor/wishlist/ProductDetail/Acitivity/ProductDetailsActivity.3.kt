package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

class ProductDetailsActivity : BaseActivity() {
    /**
     * Assigned from the inflated layout before setFonts runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProductDetailsBinding

    // Applies the app's font styles to the text views of the product details screen.
    private fun setFonts() {
        // Each view keeps the Typeface object it gets here, so a later change to the Global fonts
        // shows only after this method runs again.
        binding.txtProductName.typeface = Global.fontSemiBold
        if (Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE) == "ar") {
            binding.txtProductName.typeface = Global.fontSemiBold
            binding.txtProductPrice.typeface = Global.fontBold
        } else {
            binding.txtProductName.typeface = Global.fontSemiBold
            binding.txtProductPrice.typeface = Global.fontBold
        }
        binding.txtTabbyNote.typeface = Global.fontRegular
        binding.txtBrandName.typeface = Global.fontBold
        binding.txtShortDescription.typeface = Global.fontRegular
        binding.txtDescription.typeface = Global.fontRegular
        binding.txtDescriptionLabel.typeface = Global.fontBold
        // Button labels use fontBtn rather than one of the text weights.
        binding.txtAddToBag.typeface = Global.fontBtn
        binding.txtAddToWishList.typeface = Global.fontBtn
        binding.txtAlertTitle.typeface = Global.fontRegular
        binding.txtPriceAlert.typeface = Global.fontBold

        // Section titles take the bold font and their body text the regular font; new title and
        // body pairs follow the same split.
        binding.txtProductSpecification.typeface = Global.fontBold
        binding.txtIngredients.typeface = Global.fontRegular
        binding.txtSpecificationDetail.typeface = Global.fontRegular
        binding.txtIngredientsTitle.typeface = Global.fontBold
        binding.txtHowToUse.typeface = Global.fontRegular
        binding.txtHowToUseTitle.typeface = Global.fontBold
        binding.txtFitSize.typeface = Global.fontRegular
        binding.txtFitSizeTitle.typeface = Global.fontBold
        binding.txtSkinType.typeface = Global.fontRegular
        binding.txtSkinTypeLabel.typeface = Global.fontBold

        binding.btnProceed.typeface = Global.fontBtn
        binding.txtAddToBagDetails.typeface = Global.fontBtn
        binding.txtColorLabelAlert.typeface = Global.fontBold
        binding.txtSizeLabelAlert.typeface = Global.fontBold

        binding.txtColorAlert.typeface = Global.fontBold

        binding.txtMsgSoldOut.typeface = Global.fontSemiBold
        binding.txtMoreProductsNote.typeface = Global.fontBold
        binding.txtMatchWithProductsNote.typeface = Global.fontBold
        binding.txtMoreRecentlyViewProduct.typeface = Global.fontBold

        // Semi-bold, one weight lighter than the bold txtProductPrice.
        binding.txtProductRegularPrice.typeface = Global.fontSemiBold

        binding.txtPreOrderNote.typeface = Global.fontRegular

        binding.txtProductNotes.typeface = Global.fontRegular
        binding.txtProductNotesLabel.typeface = Global.fontBold

        binding.txtProductType.typeface = Global.fontRegular
        binding.txtProductTypeLabel.typeface = Global.fontBold

        binding.txtShippingReturns.typeface = Global.fontRegular
        binding.txtShippingReturnsLabel.typeface = Global.fontBold

        binding.txtWhyWeLove.typeface = Global.fontRegular
        binding.txtWhyWeLoveLabel.typeface = Global.fontBold

        binding.txtIfYouLike.typeface = Global.fontRegular
        binding.txtIfYouLikeLabel.typeface = Global.fontBold
    }
}
