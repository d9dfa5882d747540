/*
 * Handles a tap in the area-country list: it moves the single isSelected flag to the tapped row,
 * refreshes the adapter, reports that country's name, id and has_states to the optional interface,
 * then dismisses the area-country bottom sheet.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.Address.Adapter.SelectCountryAdapter
import com.obvidor.wishlist.Address.Model.CountryListDataModel
import com.obvidor.wishlist.helper.Extensions.dismissIfShowing

class SelectCountryClickListener(
    private val arrListCountry: ArrayList<CountryListDataModel>,
    private val adapterCountry: SelectCountryAdapter,
    private val alertDialogInterface: AlertDialogInterface?
) : CommonInterfaceClickEvent {

    override fun onItemClick(type: String, position: Int) {
        val model = arrListCountry[position]
        arrListCountry.firstOrNull { model -> model.isSelected == true }?.isSelected = false
        model.isSelected = true

        adapterCountry.notifyDataSetChanged()

        // Null fields are sent as "" or 0, so the receiver never gets null values.
        if (alertDialogInterface != null) {
            alertDialogInterface.onAreaCountrySelected(
                arrListCountry[position].name ?: "",
                arrListCountry[position].id ?: 0,
                arrListCountry[position].has_states ?: ""
            )
        }

        dismissIfShowing(Dialogs.bottomSheetAreaCountryDialog)
    }
}
