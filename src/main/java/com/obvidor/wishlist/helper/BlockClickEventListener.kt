/*
 * Handles a tap in the block list by moving the selection flag to the tapped block, redrawing the
 * whole adapter, sending that block's name and id to alertDialogInterface and closing the shared
 * area/country bottom sheet.
 */
package com.obvidor.wishlist.helper

import android.annotation.SuppressLint
import com.obvidor.wishlist.Address.Adapter.SelectBlockAdapter
import com.obvidor.wishlist.Address.Model.BlockListDataModel
import com.obvidor.wishlist.helper.Extensions.dismissIfShowing

class BlockClickEventListener(
    private val arrListBlock: ArrayList<BlockListDataModel>,
    private val adapterBlock: SelectBlockAdapter,
    private val alertDialogInterface: AlertDialogInterface?
) : CommonInterfaceClickEvent {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(type: String, position: Int) {
        val currentSelected = arrListBlock[position]
        // Only the first selected block is cleared. Capturing the tapped block beforehand means
        // tapping the block that is already selected leaves it selected.
        arrListBlock.find { it.isSelected == true }?.isSelected = false
        currentSelected.isSelected = true
        adapterBlock.notifyDataSetChanged()
        alertDialogInterface?.onAreaCountrySelected(
            arrListBlock[position].name,
            arrListBlock[position].id
        )
        dismissIfShowing(Dialogs.bottomSheetAreaCountryDialog)
    }
}
