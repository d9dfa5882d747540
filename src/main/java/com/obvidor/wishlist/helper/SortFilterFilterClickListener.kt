/*
 * Forwards clicks of type "filterClick" to onFilterClicked with the stored filter-type list and
 * the position; other types, or a null interface, do nothing.
 */
package com.obvidor.wishlist.helper

class SortFilterFilterClickListener(
    private val alertDialogInterface: AlertDialogInterface?,
    private val arrListFilterTypes: ArrayList<String>
) :
    CommonInterfaceClickEvent {
    override fun onItemClick(type: String, position: Int) {
        if (type == "filterClick") {
            alertDialogInterface?.onFilterClicked(arrListFilterTypes, position)
        }
    }

}
