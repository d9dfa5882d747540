/*
 * Drives a change-country bottom sheet through AlertDialogInterface callbacks: onSkeletonShow
 * swaps a loading skeleton and its placeholder list in or out, and onSelectCountryShow marks the
 * store's current country, feeds the list to the adapter and installs a tap handler. A tap moves
 * the selection, refreshes the adapter and dismisses the sheet, then either opens an account
 * confirmation dialog or passes the model to the optional outer interface. The skeleton sits in a
 * Ref.ObjectRef, so it is read at call time and may be null.
 */
package com.obvidor.wishlist.helper

import android.app.Activity
import android.view.View

import com.faltenreich.skeletonlayout.Skeleton
import com.obvidor.wishlist.Account.Model.StoreDataModel
import com.obvidor.wishlist.Address.Adapter.CountryListAdapter
import com.obvidor.wishlist.databinding.BottomSheetChangeCountryDialogBinding
import com.obvidor.wishlist.helper.Extensions.dismissIfShowing

import kotlin.jvm.internal.Ref

class ChangeCountryAlertListener(
    private val loadingSkeleton: Ref.ObjectRef<Skeleton?>,
    private val binding: BottomSheetChangeCountryDialogBinding,
    private val adapterCountry: CountryListAdapter,
    private val isFrom: String,
    private val activity: Activity,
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

    override fun onSelectCountryShow(arrListCountry: ArrayList<StoreDataModel>) {
        /* Selected country */
        arrListCountry.firstOrNull { model -> model?.isSelected == true }?.isSelected = false
        // Only the first model whose iso_code equals Global.strStoreCode gets flagged; with no
        // match, nothing shows as selected.
        arrListCountry.firstOrNull { model -> model?.iso_code == Global.strStoreCode }?.isSelected =
            true

        adapterCountry.setData(arrListCountry)
        adapterCountry.onClickEvent = (object : CommonInterfaceClickEvent {
            override fun onItemClick(type: String, position: Int) {
                val model = arrListCountry[position]
                arrListCountry.firstOrNull { model -> model?.isSelected == true }?.isSelected = false
                model?.isSelected = true

                adapterCountry.notifyDataSetChanged()

                // Only the exact string "is_from_account" leads to the confirmation dialog; any
                // other value uses the callback.
                if (isFrom == "is_from_account") {

                    dismissIfShowing(Dialogs.bottomSheetChangeCountryDialog)

                    Dialogs.confirmCountryAccountBottomSheetDialog(activity, model)
                } else {
                    dismissIfShowing(Dialogs.bottomSheetChangeCountryDialog)

                    alertDialogInterface?.onSelectedCountryShow(model)
                }
            }
        })
    }

}
