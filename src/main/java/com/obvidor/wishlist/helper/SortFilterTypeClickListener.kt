/*
 * Toggles the selection flag of a clicked filter value and pushes the whole list back into the
 * adapter; other event types are ignored.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.FilterActivity.Adapter.FilterTypeAdapter
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterValueModel
import com.obvidor.wishlist.Wishlist.Model.WishListDataModel

internal class SortFilterTypeClickListener(val arrListFilterType: ArrayList<ProductListingFilterValueModel>?, val adapterFilterType: FilterTypeAdapter) : CommonInterfaceClickEvent{
    override fun onItemClick(type: String, position: Int) {
        if (type == "filterValueClicked") {
            // A null list leaves nothing toggled, yet setData still runs with null.
            arrListFilterType?.get(position)?.isSelected = !(arrListFilterType?.get(position)?.isSelected ?: false)
            adapterFilterType.setData(arrListFilterType)
        }
    }
}
