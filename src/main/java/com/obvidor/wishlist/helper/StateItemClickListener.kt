/*
 * Handles a tap on a state row. It moves the selection flag to the tapped entry, refreshes the
 * adapter, and reports the entry's name, id and has_areas to the outer callback, then dismisses
 * the shared area/country bottom sheet.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.Address.Adapter.SelectStateAdapter
import com.obvidor.wishlist.Address.Model.StateListDataModel
import com.obvidor.wishlist.helper.Extensions.dismissIfShowing

class StateItemClickListener(
    private val arrListState: ArrayList<StateListDataModel>,
    private val adapterState: SelectStateAdapter,
    private val alertDialogInterface: AlertDialogInterface?
) : CommonInterfaceClickEvent {
    override fun onItemClick(type: String, position: Int) {
        // An out-of-range position throws here, before any flag changes.
        val vendorCategoriesModelLeft = arrListState[position]

        val vendorCategoriesModel =
            arrListState.firstOrNull() { items -> items.isSelected == true }
        // Clearing before setting means tapping the already-selected row leaves it selected.
        vendorCategoriesModel?.isSelected = false
        vendorCategoriesModelLeft.isSelected = true

        adapterState.notifyDataSetChanged()

        // Null fields are sent as an empty string or 0, so the receiver always gets non-null
        // values.
        alertDialogInterface?.onAreaCountrySelected(
            arrListState[position].name ?: "",
            arrListState[position].id ?: 0,
            arrListState[position].has_areas ?: ""
        )


        // Dismiss the BottomSheetDialog if it's showing
        Dialogs.bottomSheetAreaCountryDialog.dismissIfShowing()
    }
}
