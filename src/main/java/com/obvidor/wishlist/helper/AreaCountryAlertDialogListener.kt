/*
 * Connects area-list dialog events to the bottom sheet. Skeleton calls swap the placeholder list
 * and the real list. Each area list that arrives gets the entry matching name marked, goes to
 * adapterArea and gets a click handler. That handler moves the selection, sends name, id and
 * has_blocks to alertDialogInterface and closes Dialogs.bottomSheetAreaCountryDialog. The skeleton
 * is read through the ObjectRef on each call, so a null element is skipped.
 */
package com.obvidor.wishlist.helper

import android.annotation.SuppressLint
import android.view.View
import com.faltenreich.skeletonlayout.Skeleton
import com.obvidor.wishlist.Address.Adapter.SelectAreaAdapter
import com.obvidor.wishlist.Address.Model.AreaListDataModel
import com.obvidor.wishlist.databinding.BottomSheetAreaCountryDialogBinding
import com.obvidor.wishlist.helper.Extensions.dismissIfShowing
import kotlin.jvm.internal.Ref

class AreaCountryAlertDialogListener(
    private val loadingSkeleton: Ref.ObjectRef<Skeleton?>,
    private val binding: BottomSheetAreaCountryDialogBinding,
    private val adapterArea: SelectAreaAdapter,
    private val name: String?,
    private val alertDialogInterface: AlertDialogInterface?
) : AlertDialogInterface {

    override fun onSkeletonShow(isShowSkeleton: Boolean) {
        if (isShowSkeleton) {
            loadingSkeleton.element?.showSkeleton()
            binding.rvCountrySkeleton.visibility = View.VISIBLE
        } else {
            loadingSkeleton.element?.showOriginal()
            binding.rvCountrySkeleton.visibility = View.GONE
        }
    }
    override fun onSelectArea(arrListArea: ArrayList<AreaListDataModel>) {
        // find stops at the first match, so only one old selection is cleared: with [A selected,
        // B] and name B, A becomes false and B true. A null name marks the first item whose name
        // is null.
        arrListArea.find { it.isSelected == true }?.isSelected = false
        arrListArea.find { it.name == name }?.isSelected = true
        adapterArea.setData(arrListArea)
        adapterArea.onClickEvent = (object : CommonInterfaceClickEvent {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(type: String, position: Int) {
                // Update selection
                val currentSelected = arrListArea[position]
                // Because the tapped item is captured first, tapping the row that is already
                // selected clears it and then sets it again. Null fields are sent on as an empty
                // string or 0.
                arrListArea.find { it.isSelected == true }?.isSelected = false
                currentSelected.isSelected = true

                // Notify adapter about the change
                adapterArea.notifyDataSetChanged()

                // Call the listener if it's not null
                alertDialogInterface?.onAreaCountrySelected(
                    arrListArea[position].name ?: "",
                    arrListArea[position].id ?: 0,
                    arrListArea[position].has_blocks ?: ""
                )
                // Dismiss the bottom sheet dialog
                dismissIfShowing(Dialogs.bottomSheetAreaCountryDialog)
            }
        })
    }
}
