/*
 * Declares callbacks that a dialog or helper fires back to its host. They cover yes/no
 * confirmations, product size and colour picks, filter and sort results, country and address
 * selection, vouchers, gift details, return reasons and notify-me requests. Every method has an
 * empty default body, so an implementer overrides only the events it handles and the rest do
 * nothing. Kotlin does not let an override redeclare default parameter values, so the defaults
 * given here apply to every implementation.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.Account.Model.StoreDataModel
import com.obvidor.wishlist.Address.Model.AreaListDataModel
import com.obvidor.wishlist.Address.Model.BlockListDataModel
import com.obvidor.wishlist.Address.Model.CountryListDataModel
import com.obvidor.wishlist.Address.Model.StateListDataModel
import com.obvidor.wishlist.Checkout.Model.GiftDetailsDataModel
import com.obvidor.wishlist.FilterActivity.model.SortDataModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionDataModel
import com.obvidor.wishlist.ProductDetail.Model.NotifyMeModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterValueModel
import com.obvidor.wishlist.ReturnRequests.Model.AvailableReturnItemsModel
import java.util.ArrayList

interface AlertDialogInterface {

    fun onShowDialog() {
    }

    fun onYesClick() {
    }

    fun onNoClick() {
    }

    fun onProductAddToBagClick() {
    }

    fun onProductSizeClick(position: Int, arrListSizeAttributes: ArrayList<ConfigurationOptionAttributeModel>) {
    }

    fun onProductColorClick(position: Int, arrListColorAttributes: ArrayList<ConfigurationOptionAttributeModel>) {
    }

    fun onFilterValueApplyClick(filterType: ArrayList<String>, arrSelectedFilterList: ArrayList<ProductListingFilterValueModel>) {
    }

    fun onFilterSortApplyClick(sortId: String, arrSelectedFilterList: ArrayList<ProductListingFilterModel>) {
    }

    fun onProductConfigurationResult(
        model: ArrayList<ConfigurationOptionDataModel>,
        strSelectedSize: String,
        strSelectedColor: String
    ) {
    }

    /**
     * With the null default, a caller may omit the argument; an override must handle a null model
     * either way.
     */
    fun onSelectedCountryShow(selectCountryModel: StoreDataModel? = null) {
    }

    /**
     * Takes the whole list of stores, whereas onSelectedCountryShow takes at most one chosen
     * model.
     */
    fun onSelectCountryShow(arrListCountry: ArrayList<StoreDataModel>) {
    }

    fun onRedeemVoucherClick(strVoucherCode: String) {
    }

    fun onGiftDetailSubmitClick(giftDetailsDataModel: GiftDetailsDataModel) {
    }

    /**
     * The model is nullable, so an override has to cope with a call carrying no item.
     */
    fun onReturnReasonSubmitClick(model: AvailableReturnItemsModel?) {
    }

    /**
     * arrListSort may be null while sortId is always non-null.
     */
    fun onSortApply(sortId: String, arrListSort: ArrayList<SortDataModel>?) {
    }

    fun onNotifyMeSubmitClick(notifyMeModel: NotifyMeModel) {
    }

    fun onNotifyMeShow() {
    }

    /**
     * A single callback covers both showing and hiding, and the flag tells which one applies.
     */
    fun onSkeletonShow(isShowSkeleton: Boolean){
    }

    fun onSelectCountry(arrListCountry: ArrayList<CountryListDataModel>) {
    }

    fun onSelectState(arrListState: ArrayList<StateListDataModel>) {
    }

    fun onSelectArea(arrListArea: ArrayList<AreaListDataModel>) {
    }

    fun onSelectBlock(arrListBlock: ArrayList<BlockListDataModel>) {
    }

    /**
     * Both optional parameters are nullable with non-null defaults, so an omitted argument and an
     * explicit null arrive as different values.
     */
    fun onAreaCountrySelected(
        name: String,
        id: Int? = 0,
        hasAreaGovBlock: String? = ""
    ) {
    }

    fun onContinueCountryClick() {
    }

    fun onChangeCountryClick() {
    }

    fun onMoveToWishlist() {
    }

    fun onFilterClicked(filterType: ArrayList<String>, position: Int) {
    }

    fun onFilterSelectionResult(filterType: ArrayList<String>, arrSelectedFilterList: ArrayList<ProductListingFilterValueModel>) {
    }

    fun onSelectCountryDismiss() {
    }

    fun onAddToBagAlert(strEntityID: String) {
    }
}
