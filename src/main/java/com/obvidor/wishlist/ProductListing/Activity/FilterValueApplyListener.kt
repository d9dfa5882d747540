/*
 * Forwards a filter dialog's apply click, unchanged, to whichever filter-selection receiver
 * Dialogs currently returns.
 */
package com.obvidor.wishlist.ProductListing.Activity

import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterValueModel
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.Dialogs

class FilterValueApplyListener : AlertDialogInterface {
    override fun onFilterValueApplyClick(
        filterType: ArrayList<String>,
        arrSelectedFilterList: ArrayList<ProductListingFilterValueModel>
    ) {
        // If Dialogs returns null, the safe call drops the selection without notice.
        Dialogs.getFilterSelectionResult()?.onFilterSelectionResult(filterType, arrSelectedFilterList)
    }
}
