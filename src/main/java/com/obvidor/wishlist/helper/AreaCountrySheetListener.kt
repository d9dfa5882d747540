/*
 * Drives the area/country bottom sheet's block list through AlertDialogInterface callbacks. It
 * toggles a skeleton placeholder while data loads. It then marks the block matching selectedName,
 * feeds the list to the adapter and installs a BlockClickEventListener that shares the same list,
 * adapter and outer interface.
 */
package com.obvidor.wishlist.helper

import android.view.View

import com.faltenreich.skeletonlayout.Skeleton
import com.obvidor.wishlist.Address.Adapter.SelectBlockAdapter
import com.obvidor.wishlist.Address.Model.BlockListDataModel
import com.obvidor.wishlist.databinding.BottomSheetAreaCountryDialogBinding

import kotlin.jvm.internal.Ref

class AreaCountrySheetListener(
    private val loadingSkeleton: Ref.ObjectRef<Skeleton>,
    private val binding: BottomSheetAreaCountryDialogBinding,
    private val adapterBlock: SelectBlockAdapter,
    private val selectedName: String,
    private val alertDialogInterface: AlertDialogInterface?
) : AlertDialogInterface {
    /**
     * The skeleton is reached through a Ref.ObjectRef, so a null element skips the skeleton call,
     * but the placeholder RecyclerView's visibility still changes.
     */
    override fun onSkeletonShow(isShowSkeleton: Boolean) {
        if (isShowSkeleton) {
            loadingSkeleton.element?.showSkeleton()
            binding.rvCountrySkeleton.visibility = View.VISIBLE
        } else {
            loadingSkeleton.element?.showOriginal()
            binding.rvCountrySkeleton.visibility = View.GONE
        }
    }


    override fun onSelectBlock(arrListBlock: ArrayList<BlockListDataModel>) {

        // Clears the first block already marked selected, then selects the first block named
        // selectedName; with no name match, no block ends up newly selected.
        val listSelectBlock: BlockListDataModel? = arrListBlock.find { it.isSelected == true }
        listSelectBlock?.isSelected = false

        val listAllBlock: BlockListDataModel? = arrListBlock.find { it.name == selectedName }
        listAllBlock?.isSelected = true

        adapterBlock.setData(arrListBlock)
        adapterBlock.onClickEvent =
            BlockClickEventListener(
                arrListBlock, adapterBlock, alertDialogInterface
            )
    }
}
