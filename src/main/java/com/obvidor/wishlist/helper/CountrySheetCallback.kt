/*
 * Keeps the country bottom sheet in step with loading and data. onSkeletonShow switches between
 * the skeleton placeholder and the real list, and onSelectCountry preselects the entry whose name
 * equals the constructor's name. It then loads that list into the adapter and attaches a click
 * listener built over the same list.
 */
package com.obvidor.wishlist.helper

import android.view.View
import com.faltenreich.skeletonlayout.Skeleton
import com.obvidor.wishlist.Address.Adapter.SelectCountryAdapter
import com.obvidor.wishlist.Address.Model.CountryListDataModel
import com.obvidor.wishlist.databinding.BottomSheetAreaCountryDialogBinding
import kotlin.jvm.internal.Ref

class CountrySheetCallback(
    private val loadingSkeleton: Ref.ObjectRef<Skeleton?>,
    private val binding: BottomSheetAreaCountryDialogBinding,
    private val adapterCountry: SelectCountryAdapter,
    private val name: String,
    private val alertDialogInterface: AlertDialogInterface?
) : AlertDialogInterface {
    override fun onSkeletonShow(isShowSkeleton: Boolean) {
        if (isShowSkeleton) {
            // The skeleton is read through the shared holder at call time, so a null element skips
            // the animation while the visibility still changes.
            loadingSkeleton.element?.showSkeleton()
            binding.rvCountrySkeleton.visibility = View.VISIBLE
        } else {
            loadingSkeleton.element?.showOriginal()
            binding.rvCountrySkeleton.visibility = View.GONE
        }
    }

    override fun onSelectCountry(arrListCountry: ArrayList<CountryListDataModel>) {
        // Only the first flagged entry is cleared; e.g. if entry 0 is flagged and name matches
        // entry 3, entry 3 ends flagged, and with no match nothing does.
        val vendorCategoriesModel =
            arrListCountry.firstOrNull { items -> items.isSelected == true }
        vendorCategoriesModel?.isSelected = false

        val vendorCategoriesModelLeft =
            arrListCountry.firstOrNull { items -> items.name == name }
        vendorCategoriesModelLeft?.isSelected = true

        adapterCountry.setData(arrListCountry)
        // The listener gets the outer alertDialogInterface rather than this callback, so
        // selections are reported past it.
        adapterCountry.onClickEvent =
            SelectCountryClickListener(arrListCountry, adapterCountry, alertDialogInterface)
    }
}
