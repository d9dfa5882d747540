/*
 * Answers a filter-selection result by rebinding the filter adapter to the list given at
 * construction; filterType and arrSelectedFilterList are never read, so the adapter shows whatever
 * state arrListFilter already holds.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.FilterActivity.Adapter.FilterAdapter
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterValueModel

class SortFilterAlertListener(
    private val adapterFilter: FilterAdapter,
    private val arrListFilter: ArrayList<ProductListingFilterModel>
) :
    AlertDialogInterface {
    override fun onFilterSelectionResult(
        filterType: ArrayList<String>,
        arrSelectedFilterList: ArrayList<ProductListingFilterValueModel>
    ) {
        adapterFilter.setData(arrListFilter)
    }
}
