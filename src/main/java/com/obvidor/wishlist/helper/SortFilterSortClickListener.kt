/*
 * Handles sort list clicks: on "sortClick" it moves the selection flag to the tapped item,
 * refreshes the adapter, stores that item's sort_id in the shared sortID holder and scrolls the
 * list to it.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.FilterActivity.Adapter.SortAdapter
import com.obvidor.wishlist.FilterActivity.model.SortDataModel
import com.obvidor.wishlist.databinding.BottomSheetSortFilterDialogBinding

import kotlin.jvm.internal.Ref

class SortFilterSortClickListener(
    private val arrListSort: ArrayList<SortDataModel>?,
    private val adapterSort: SortAdapter,
    private val sortID: Ref.ObjectRef<String>,
    private val binding: BottomSheetSortFilterDialogBinding

) : CommonInterfaceClickEvent {
    override fun onItemClick(type: String, position: Int) {
        if (type == "sortClick") {
            arrListSort?.find { it?.isSelected == true }?.isSelected = false
            arrListSort?.get(position)?.isSelected = true
            adapterSort.setData(arrListSort)
            // A null list or a null sort_id stores an empty string, so sortID is never left null
            // here.
            sortID.element = arrListSort?.get(position)?.sort_id ?: ""
            binding.rvSort.scrollToPosition(position) // Scroll to the selected position
        }
    }
}
