/*
 * Drives the state list in the area/country bottom sheet. onSkeletonShow swaps the skeleton
 * placeholder for the real content. onSelectState preselects the state whose name equals the
 * constructor's name, loads the list into the adapter and wires a StateItemClickListener over the
 * same list, so later taps move the selection and report it.
 */
package com.obvidor.wishlist.helper

import android.view.View
import com.faltenreich.skeletonlayout.Skeleton
import com.obvidor.wishlist.Address.Adapter.SelectStateAdapter
import com.obvidor.wishlist.Address.Model.StateListDataModel
import com.obvidor.wishlist.databinding.BottomSheetAreaCountryDialogBinding
import kotlin.jvm.internal.Ref

class StateSheetCallback(
    private val loadingSkeleton: Ref.ObjectRef<Skeleton?>,
    private val binding: BottomSheetAreaCountryDialogBinding,
    private val adapterState: SelectStateAdapter,
    private val name: String,
    private val alertDialogInterface: AlertDialogInterface?
) : AlertDialogInterface {
    override fun onSkeletonShow(isShowSkeleton: Boolean) {
        if (isShowSkeleton) {
            loadingSkeleton.element?.showSkeleton()
            // The state sheet reuses the rvCountrySkeleton view from the shared binding.
            binding.rvCountrySkeleton.visibility = View.VISIBLE
        } else {
            loadingSkeleton.element?.showOriginal()
            binding.rvCountrySkeleton.visibility = View.GONE
        }
    }

    override fun onSelectState(arrListState: ArrayList<StateListDataModel>) {
        // Only the first flagged entry is cleared; when no name matches, no state is left flagged.
        val vendorCategoriesModel =
            arrListState.firstOrNull { items -> items.isSelected == true }
        vendorCategoriesModel?.isSelected = false

        val vendorCategoriesModelLeft =
            arrListState.firstOrNull { items -> items.name == name }
        vendorCategoriesModelLeft?.isSelected = true

        adapterState.setData(arrListState)
        // Tap results go to the outer alertDialogInterface, bypassing this callback.
        adapterState.onClickEvent =
            StateItemClickListener(arrListState, adapterState, alertDialogInterface)
    }
}
