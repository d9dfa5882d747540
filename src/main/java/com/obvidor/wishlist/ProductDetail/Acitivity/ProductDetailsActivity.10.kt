package com.obvidor.wishlist.ProductDetail.Acitivity

import com.obvidor.wishlist.databinding.ActivityProductDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions.isExpanded
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Expands one product detail section at a time and updates the matching arrow indicators.
 */
class ProductDetailsActivity : BaseActivity() {
    /**
     * Because this is lateinit, it must be assigned before expandFiledData runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityProductDetailsBinding

    /**
     * Opens or closes one of eleven sections, chosen by page, so that at most one section is open
     * and each arrow matches its section. The page numbers map to sections in this order: 1
     * product notes, 2 product types, 3 skin type, 4 description, 5 fit size, 6 specification, 7
     * ingredients, 8 how to use, 9 why we love, 10 if you like, 11 shipping returns. Any other
     * value, including 0 or a negative number, changes nothing. The view argument is only read to
     * decide between opening and closing. The layout that actually changes is always the one bound
     * to page, so callers must pass the layout that matches page. For example, page 4 with
     * description closed opens description, sets its arrow to true and closes the other ten
     * sections. Calling page 4 again closes only description.
     */
    private fun expandFiledData(view: ExpandableLayout, page: Int) {
        // Each page check is a separate if rather than an else-if. Since page holds a single
        // value, at most one block runs per call.
        if (page == 1) {
            // Closing touches only this section and its arrow. The other sections need no change
            // because every open branch closes the rest, so while sections are opened only through
            // this method, no other section can be open here.
            if (view.isExpanded) {
                binding.exlProductNotes.setExpanded(false)
                binding.ivProductNotesArrow.isExpanded(false)
            } else {
                // Arrows are set before layouts, and the two lists must cover the same eleven
                // sections with the same single true entry. Adding a section means adding a false
                // arrow line and a false layout line to every existing open branch, plus a new
                // page block of its own.
                binding.ivProductNotesArrow.isExpanded(true)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                // Only the section for this page receives true. The other ten receive false, so a
                // section that was open before closes in the same call.
                binding.exlProductNotes.setExpanded(true)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)

            }
        }
        // This block follows the page 1 pattern for product types. Blocks 3 to 11 repeat it for
        // each next section in the order listed above, moving the single true entry one place down
        // each time.
        if (page == 2) {
            if (view.isExpanded) {
                binding.exlProductTypes.setExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
            } else {
                // Product notes is reset here even though it comes before the target section.
                // Every open branch resets all eleven arrows regardless of where the target sits
                // in the order.
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(true)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(true)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)

            }
        }
        if (page == 3) {
            if (view.isExpanded) {
                binding.exlSkinType.setExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(true)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(true)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)
            }
        }
        if (page == 4) {
            if (view.isExpanded) {
                binding.exlDescription.setExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(true)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(true)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)


            }
        }
        if (page == 5) {
            if (view.isExpanded) {
                binding.exlFitSize.setExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(true)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(true)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)
            }
        }
        if (page == 6) {
            if (view.isExpanded) {
                binding.exlSpecification.setExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(true)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(true)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)

            }
        }
        if (page == 7) {
            if (view.isExpanded) {
                binding.exlIngredients.setExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(true)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(true)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)

            }
        }
        if (page == 8) {
            if (view.isExpanded) {
                binding.exlHowToUse.setExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(true)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(true)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)

            }
        }
        if (page == 9) {
            if (view.isExpanded) {
                binding.exlWhyWeLove.setExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(true)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(true)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(false)
            }
        }
        if (page == 10) {
            if (view.isExpanded) {
                binding.exlIfYouLike.setExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(true)
                binding.ivShippingReturnsArrow.isExpanded(false)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(true)
                binding.exlShippingReturns.setExpanded(false)

            }
        }

        // This is the last section. A page above 11 falls past every check and leaves all sections
        // and arrows as they were.
        if (page == 11) {
            if (view.isExpanded) {
                binding.exlShippingReturns.setExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(false)
            } else {
                binding.ivProductNotesArrow.isExpanded(false)
                binding.ivProductTypeArrow.isExpanded(false)
                binding.ivSkinTypeArrow.isExpanded(false)
                binding.ivDescriptionArrow.isExpanded(false)
                binding.ivFitSizeArrow.isExpanded(false)
                binding.ivSpecificationArrow.isExpanded(false)
                binding.ivIngredientsArrow.isExpanded(false)
                binding.ivHowToUseArrow.isExpanded(false)
                binding.ivWhyWeLoveArrow.isExpanded(false)
                binding.ivIfYouLikeArrow.isExpanded(false)
                binding.ivShippingReturnsArrow.isExpanded(true)

                binding.exlProductNotes.setExpanded(false)
                binding.exlProductTypes.setExpanded(false)
                binding.exlSkinType.setExpanded(false)
                binding.exlDescription.setExpanded(false)
                binding.exlFitSize.setExpanded(false)
                binding.exlSpecification.setExpanded(false)
                binding.exlIngredients.setExpanded(false)
                binding.exlHowToUse.setExpanded(false)
                binding.exlWhyWeLove.setExpanded(false)
                binding.exlIfYouLike.setExpanded(false)
                binding.exlShippingReturns.setExpanded(true)

            }
        }

    }

}
