/*
 * Builds and shows the app's bottom sheets: help, language and country choice, confirmations, gift
 * details, sort and filter, add-to-bag options, return reasons, notify-me, voucher entry, address
 * pickers and the checkout price summary. Nearly every show method follows one pattern. It hands
 * any sheet still held in its field to Extensions.dismissIfShowing, creates a new
 * BottomSheetDialog with BottomSheetDialogTheme, and inflates a data-binding layout with no
 * parent. It then wires click listeners that close the sheet and report to an
 * AlertDialogInterface, and calls show(). The object keeps one Dialog reference per sheet kind, so
 * a second call replaces the first sheet. Some methods also publish their binding or a listener
 * object in a public field, so other code can reach the live sheet after the method returns.
 */
package com.obvidor.wishlist.helper

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvidor.wishlist.Account.Model.StoreDataModel
import com.obvidor.wishlist.Address.Adapter.CountryListAdapter
import com.obvidor.wishlist.Address.Adapter.SelectAreaAdapter
import com.obvidor.wishlist.Address.Adapter.SelectBlockAdapter
import com.obvidor.wishlist.Address.Adapter.SelectCountryAdapter
import com.obvidor.wishlist.Address.Adapter.SelectStateAdapter
import com.obvidor.wishlist.Checkout.Adapter.CheckoutAdapter
import com.obvidor.wishlist.Checkout.Model.GiftDetailsDataModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.FilterActivity.Adapter.FilterAdapter
import com.obvidor.wishlist.FilterActivity.Adapter.FilterTypeAdapter
import com.obvidor.wishlist.FilterActivity.Adapter.SortAdapter
import com.obvidor.wishlist.FilterActivity.model.SortDataModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Orders.Model.CheckoutItemItemModel
import com.obvidor.wishlist.Orders.Model.CheckoutPriceModel
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsColorAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsSizeAdapter
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel
import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionDataModel
import com.obvidor.wishlist.ProductDetail.Model.NotifyMeModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterModel
import com.obvidor.wishlist.ProductListing.Model.ProductListingFilterValueModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Model.AvailableReturnItemsModel
import com.obvidor.wishlist.ReturnRequests.Model.ReturnRequestSelectionModel
import com.obvidor.wishlist.databinding.BottomSheetAreaCountryDialogBinding
import com.obvidor.wishlist.databinding.BottomSheetChangeCountryConfirmationDialogBinding
import com.obvidor.wishlist.databinding.BottomSheetChangeCountryDialogBinding
import com.obvidor.wishlist.databinding.BottomSheetChangeLangDialogBinding
import com.obvidor.wishlist.databinding.BottomSheetCustomDialogBinding
import com.obvidor.wishlist.databinding.BottomSheetHelpDialogBinding
import com.obvidor.wishlist.databinding.BottomSheetSortFilterDialogBinding
import com.obvidor.wishlist.databinding.BottomSheetSortFilterTypeDialogBinding
import com.obvidor.wishlist.databinding.LayoutBottomSheetAddToBagBinding
import com.obvidor.wishlist.databinding.LayoutBottomSheetCheckoutItemListBinding
import com.obvidor.wishlist.databinding.LayoutBottomSheetConfirmCountryBinding
import com.obvidor.wishlist.databinding.LayoutBottomSheetCustomMsgBinding
import com.obvidor.wishlist.databinding.LayoutBottomSheetGiftDetailsBinding
import com.obvidor.wishlist.databinding.LayoutBottomSheetNotifyMeBinding
import com.obvidor.wishlist.databinding.LayoutBottomSheetRedeemVoucherBinding
import com.obvidor.wishlist.databinding.LayoutBottomSheetSelectReasonBinding

import kotlin.jvm.internal.Ref

/**
 * A singleton whose only state is the public fields below; every method creates and shows views,
 * so it has to be called on the main thread like any Android view code.
 */
object Dialogs {

    /**
     * Wraps a skeleton in a Kotlin Ref.ObjectRef, a mutable one-slot holder, so the listener
     * object it is handed to reads the skeleton through a shared slot rather than a fixed value.
     */
    private fun skeletonRef(skeleton: Skeleton) = Ref.ObjectRef<Skeleton?>().apply { element = skeleton }
    /**
     * One field per sheet kind. Each show method checks only its own field, closes what it holds
     * and then overwrites it, so at most one sheet of each kind is tracked at a time.
     */
    var skeletonProgressDialog: Dialog? = null
    var bottomSheetHelpDialog: Dialog? = null
    var bottomSheetChangeLangDialog: Dialog? = null
    var bottomSheetCustomDialog: Dialog? = null
    var bottomSheetConfirmCountryDialog: Dialog? = null
    var bottomSheetAreaCountryDialog: Dialog? = null
    var bottomSheetAccountConfirmCountryDialog: Dialog? = null
    var bottomSheetCustomMsgDialog: Dialog? = null
    var bottomSheetChangeCountryDialog: Dialog? = null
    var bottomSheetGiftDetailDialog: Dialog? = null
    /**
     * Binding of the gift-details sheet currently shown. giftDetailsBottomSheetDialog clears it
     * first and sets it after inflating, so outside code reading it sees either null or the
     * current sheet's views.
     */
    var bottomSheetGiftDetailDialogBinding: LayoutBottomSheetGiftDetailsBinding? = null
    var bottomSheetSortFilterDialog: Dialog? = null
    var bottomSheetSortFilterTypeDialog: Dialog? = null
    var bottomSheetAddToBagDialog: Dialog? = null
    /**
     * Binding of the current add-to-bag sheet, reset to null and then set by
     * addToBagBottomSheetDialog in the same way as the gift-details binding.
     */
    var bottomSheetAddToBagDialogBinding: LayoutBottomSheetAddToBagBinding? = null
    var bottomSheetReturnRequestReason: Dialog? = null
    var bottomSheetNotifyMeDialog: Dialog? = null
    var bottomSheetRedeemVoucherDialog: Dialog? = null
    /**
     * Binding of the current redeem-voucher sheet, reset and then set by
     * redeemVoucherBottomSheetDialog so it never refers to an earlier sheet's views once that
     * method returns.
     */
    var bottomSheetRedeemVoucherBinding: LayoutBottomSheetRedeemVoucherBinding? = null
    var bottomSheetMoveToWishlistDialog: Dialog? = null
    var bottomSheetCheckoutItemsDialog: Dialog? = null
    /**
     * Binding of the current return-reason sheet, reset at the start of
     * returnRequestReasonBottomSheetDialog and assigned once the new layout is inflated.
     */
    var bottomSheetReturnRequestReasonBinding: LayoutBottomSheetSelectReasonBinding? = null
    /**
     * Listener object built by addToBagBottomSheetDialog from that sheet's adapters, skeletons,
     * binding and selection holders; each call replaces it with one tied to the new sheet.
     */
    var configurationOptionResult: AlertDialogInterface? = null
    @JvmField var filterSelectionResult: AlertDialogInterface? = null
    /**
     * Set by changeCountryBottomSheetDialog to a listener holding that sheet's skeleton, binding,
     * adapter, isFrom, activity and callback.
     */
    var changeCountryResult: AlertDialogInterface? = null
    /**
     * Set by showAreaCountryBottomSheetDialog to the callback of whichever picker was opened last;
     * if isFrom matches none of the four pickers, the earlier value stays in place.
     */
    @JvmField var selectCountryResult: AlertDialogInterface? = null
    fun getFilterSelectionResult() = filterSelectionResult
    fun getSelectCountryResult() = selectCountryResult

    /**
     * Generic yes/no sheet with caller-supplied texts. Both buttons dismiss before calling the
     * callback, so the callback runs with this sheet already closed and may open another one.
     */
    fun showCustomBottomSheetDialog(
        activity: Activity,
        title: String = "",
        msg: String = "",
        yesBtn: String,
        noBtn: String,
        alertDialogInterface: AlertDialogInterface
    ) {
        // The old sheet is closed before the field is overwritten; after that assignment this
        // object no longer holds any reference to it.
        if (bottomSheetCustomDialog != null)
            Extensions.dismissIfShowing(bottomSheetCustomDialog!!)
        // Each call builds a fresh Dialog bound to the given activity, so the sheet always belongs
        // to the screen that asked for it.
        bottomSheetCustomDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: BottomSheetCustomDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.bottom_sheet_custom_dialog, null, false
        )
        // Inflated with a null parent and attachToParent false, the root view is set as the
        // dialog's whole content.
        bottomSheetCustomDialog?.setContentView(binding.root)
        bottomSheetCustomDialog?.setCanceledOnTouchOutside(true)
        binding.txtTitle.setText(title)
        binding.txtAlertMessage.setText(msg)
        binding.btnAlertNegative.setText(noBtn)
        binding.btnAlertPositive.setText(yesBtn)
        binding.btnAlertNegative.setOnClickListener {
            bottomSheetCustomDialog?.dismiss()
            alertDialogInterface.onNoClick()
        }
        binding.btnAlertPositive.setOnClickListener {
            bottomSheetCustomDialog?.dismiss()
            alertDialogInterface.onYesClick()
        }
        // The close icon is reported as a No answer, so callers get the same result as from the
        // negative button.
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetCustomDialog != null)
                Extensions.dismissIfShowing(bottomSheetCustomDialog!!)
            alertDialogInterface.onNoClick()
        }
        bottomSheetCustomDialog?.show()
    }

    /**
     * Help sheet with call, WhatsApp, email and FAQ rows. It reports nothing back to the caller,
     * and none of the rows closes the sheet; only the close icon does.
     */
    fun helpBottomSheetDialog(activity: Activity) {
        if (bottomSheetHelpDialog != null)
            Extensions.dismissIfShowing(bottomSheetHelpDialog!!)
        bottomSheetHelpDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: BottomSheetHelpDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.bottom_sheet_help_dialog, null, false
        )
        bottomSheetHelpDialog?.setContentView(binding.root)
        bottomSheetHelpDialog?.setCanceledOnTouchOutside(true)
        // All six labels get Global.fontMedium in code, overriding any typeface the layout assigns
        // them.
        binding.txtTitle.typeface = Global.fontMedium
        binding.txtSubtitle.typeface = Global.fontMedium
        binding.txtCall.typeface = Global.fontMedium
        binding.txtWhatsapp.typeface = Global.fontMedium
        binding.txtEmailUs.typeface = Global.fontMedium
        binding.txtFAQ.typeface = Global.fontMedium
        // Call and WhatsApp do nothing when Global.strSupportPhone is empty; otherwise both pass
        // that same number to AppNavigation.
        binding.clCall.setOnClickListener {
            if (Global.strSupportPhone.isNotEmpty()) {
                AppNavigation.navigateToCall(
                    activity,
                    Global.strSupportPhone
                )
            }
        }
        binding.clEmailUs.setOnClickListener {
            // The array comes from a one-element list, so its length is always 1 and the email row
            // always proceeds, with Global.strSupportMail as the only recipient plus the localized
            // subject and body.
            val arrSupportMails = listOf(Global.strSupportMail).toTypedArray()
            if (arrSupportMails.isNotEmpty()) {
                AppNavigation.navigateToEmail(
                    activity,
                    arrSupportMails,
                    activity.getString(R.string.email_subject),
                    activity.getString(R.string.email_body)
                )
            }
        }
        binding.clWhatsapp.setOnClickListener {
            if (Global.strSupportPhone.isNotEmpty())
                AppNavigation.navigateToWhatsapp(activity, Global.strSupportPhone)
        }
        binding.clFAQ.setOnClickListener {
            AppNavigation.navigateToFAQ(activity)
        }
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetHelpDialog != null) {
                Extensions.dismissIfShowing(bottomSheetHelpDialog!!)
            }
        }
        bottomSheetHelpDialog?.show()
    }

    /**
     * Language picker. Both ticks come from Extensions.isEnglishLanguage, so exactly one of the
     * two is visible when the sheet opens.
     */
    fun changeLanguageBottomSheetDialog(activity: Activity) {
        if (bottomSheetChangeLangDialog != null)
            Extensions.dismissIfShowing(bottomSheetChangeLangDialog!!)
        bottomSheetChangeLangDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: BottomSheetChangeLangDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.bottom_sheet_change_lang_dialog, null, false
        )
        bottomSheetChangeLangDialog?.setContentView(binding.root)
        bottomSheetChangeLangDialog?.setCanceledOnTouchOutside(true)
        binding.ivTickEnglish.visibility =
            if (Extensions.isEnglishLanguage(activity)) View.VISIBLE else View.INVISIBLE
        binding.ivTickArabic.visibility =
            if (Extensions.isEnglishLanguage(activity)) View.INVISIBLE else View.VISIBLE
        // Tapping the language already in use only closes the sheet; tapping the other one
        // switches AppController's language and restarts MainActivity.
        binding.clEnglish.setOnClickListener {
            if (bottomSheetChangeLangDialog != null)
                Extensions.dismissIfShowing(bottomSheetChangeLangDialog!!)
            if (!Extensions.isEnglishLanguage(activity)) {
                AppController.getInstance().englishLanguage()
                val intent = Intent(activity, MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity in the task before
                // MainActivity starts, so all screens are rebuilt under the new language instead
                // of staying in the old one.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.fade_in_animation, R.anim.fade_out_animation
                )
            }
        }
        binding.clArabic.setOnClickListener {
            if (bottomSheetChangeLangDialog != null)
                Extensions.dismissIfShowing(bottomSheetChangeLangDialog!!)
            if (Extensions.isEnglishLanguage(activity)) {
                AppController.getInstance().arabicLanguage()
                val intent = Intent(activity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.fade_in_animation, R.anim.fade_out_animation
                )
            }
        }
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetChangeLangDialog != null)
                Extensions.dismissIfShowing(bottomSheetChangeLangDialog!!)
        }
        bottomSheetChangeLangDialog?.show()
    }

    /**
     * Confirms a store country and offers an English or Arabic choice before continuing. Touching
     * outside does not cancel, so the sheet closes only through Continue, Change Country or the
     * close icon.
     */
    fun confirmCountryBottomSheetDialog(
        activity: Activity,
        model: StoreDataModel?,
        alertDialogInterface: AlertDialogInterface? = null
    ) {
        if (bottomSheetConfirmCountryDialog != null)
            Extensions.dismissIfShowing(bottomSheetConfirmCountryDialog!!)
        bottomSheetConfirmCountryDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: BottomSheetChangeCountryConfirmationDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.bottom_sheet_change_country_confirmation_dialog, null, false
        )
        bottomSheetConfirmCountryDialog?.setContentView(binding.root)
        bottomSheetConfirmCountryDialog?.setCanceledOnTouchOutside(false)
        val helper = DBHelper(activity)
        // Empty means no language was tapped in this sheet; Continue then writes the current
        // language back unchanged.
        var strLanguage = ""
        Global.loadImagesUsingCoil(activity, model?.flag, binding.ivFlag)
        // Name and currency come from the _en or _ar fields matching the current language; for
        // example, name Kuwait and currency KWD show as "Kuwait, KWD". With a null model both
        // parts read null, because toString on a null String? gives that text.
        val name: String = if (Extensions.isEnglishLanguage(activity)) model?.name_en.toString() else model?.name_ar.toString()
        val currency: String =  if (Extensions.isEnglishLanguage(activity)) model?.currency_en.toString() else model?.currency_ar.toString()
        val finalCountryName = "${name}, $currency"
        binding.txtCountry.text = finalCountryName
        // The current language starts underlined; the two listeners below move the underline and
        // remember the choice in strLanguage.
        Extensions.isSelectedUnderlined(binding.txtEnglish, Extensions.isEnglishLanguage(activity))
        Extensions.isSelectedUnderlined(binding.txtArabic, Extensions.isEnglishLanguage(activity).not())
        binding.txtEnglish.setOnClickListener {
            strLanguage = "en"
            Extensions.isSelectedUnderlined(binding.txtEnglish, true)
            Extensions.isSelectedUnderlined(binding.txtArabic, false)
        }
        binding.txtArabic.setOnClickListener {
            strLanguage = "ar"
            Extensions.isSelectedUnderlined(binding.txtEnglish, false)
            Extensions.isSelectedUnderlined(binding.txtArabic, true)
        }
        // Continue runs in this order: save the language pref, call changeLanguageInDialog, copy
        // the store into Global and prefs, clear local cart and wishlist for logged-in users, mark
        // the country as answered, then restart MainActivity.
        binding.btnContinue.setOnClickListener {
            // Example: a tap on Arabic stores "ar" under PREFS_LANGUAGE; with no tap,
            // SharedPreferencesHelper.getLanguage(activity) is written back as is.
            if (strLanguage.isNotEmpty()) {
                Global.saveStringInSharedPref(
                    activity, Constants.PREFS_LANGUAGE, strLanguage
                )
            } else {
                Global.saveStringInSharedPref(
                    activity, Constants.PREFS_LANGUAGE,
                    SharedPreferencesHelper.getLanguage(activity)
                )
            }
            AppController.getInstance().changeLanguageInDialog()
            if (bottomSheetConfirmCountryDialog != null)
                Extensions.dismissIfShowing(bottomSheetConfirmCountryDialog!!)
            // Here null model fields become empty strings, unlike the null text the label above
            // can show. Each Global value is then written under its pref key, so the new store
            // survives the restart that follows.
            Global.strCountryFlag = model?.flag ?: ""
            Global.strCurrencyCodeEn = model?.currency_en ?: ""
            Global.strCurrencyCodeAr = model?.currency_ar ?: ""
            Global.strCountryNameEn = model?.name_en ?: ""
            Global.strCountryNameAr = model?.name_ar ?: ""
            Global.strStoreCode = model?.iso_code ?: ""
            Global.saveStringInSharedPref(
                activity, Constants.PREFS_COUNTRY_FLAG,
                Global.strCountryFlag
            )
            Global.saveStringInSharedPref(
                activity,
                Constants.PREFS_CURRENCY_EN, Global.strCurrencyCodeEn
            )
            Global.saveStringInSharedPref(
                activity,
                Constants.PREFS_CURRENCY_AR, Global.strCurrencyCodeAr
            )
            Global.saveStringInSharedPref(
                activity, Constants.PREFS_COUNTRY_EN,
                Global.strCountryNameEn
            )
            Global.saveStringInSharedPref(
                activity, Constants.PREFS_COUNTRY_AR,
                Global.strCountryNameAr
            )
            Global.saveStringInSharedPref(
                activity, Constants.PREFS_STORE_CODE,
                Global.strStoreCode
            )
            // For logged-in users the cart and wishlist tables are deleted, so items tied to the
            // previous store are not carried into the new one.
            if (Global.isUserLoggedIn(activity)) {
                helper.deleteTable("table_cart")
                helper.deleteTable("table_wishlist")
            }
            // Records under the literal key is_country_first_shown that the country question has
            // been answered.
            Global.saveStringInSharedPref(activity, "is_country_first_shown", "yes")
            // The clear-task flags plus finish() leave the new MainActivity as the only activity,
            // and the fade animations replace the default transition.
            val intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(
                R.anim.fade_in_animation,
                R.anim.fade_out_animation
            )
        }
        // Change Country informs the caller before closing, then rewrites the current language
        // into PREFS_LANGUAGE, discarding any English or Arabic tap made in this sheet.
        binding.btnChangeCountry.setOnClickListener {
            alertDialogInterface?.onChangeCountryClick()
            if (bottomSheetConfirmCountryDialog != null)
                Extensions.dismissIfShowing(bottomSheetConfirmCountryDialog!!)
            Global.saveStringInSharedPref(
                activity, Constants.PREFS_LANGUAGE,
                SharedPreferencesHelper.getLanguage(activity)
            )
        }
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetConfirmCountryDialog != null)
                Extensions.dismissIfShowing(bottomSheetConfirmCountryDialog!!)
        }
        bottomSheetConfirmCountryDialog?.show()
    }

    /**
     * Country confirmation without a language choice. Proceed persists the same store fields as
     * confirmCountryBottomSheetDialog and also clears recently viewed items before restarting
     * MainActivity.
     */
    fun confirmCountryAccountBottomSheetDialog(
        activity: Activity,
        model: StoreDataModel?,
    ) {
        if (bottomSheetAccountConfirmCountryDialog != null)
            Extensions.dismissIfShowing(bottomSheetAccountConfirmCountryDialog!!)
        bottomSheetAccountConfirmCountryDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: LayoutBottomSheetConfirmCountryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_bottom_sheet_confirm_country, null, false
        )
        bottomSheetAccountConfirmCountryDialog?.setContentView(binding.root)
        bottomSheetAccountConfirmCountryDialog?.setCanceledOnTouchOutside(false)
        val helper = DBHelper(activity)
        // The model is read only when Proceed is tapped, so changes made to it while the sheet is
        // open are what get saved.
        binding.btnProceed.setOnClickListener {
            Global.strCountryFlag = model?.flag ?: ""
            Global.strCurrencyCodeEn = model?.currency_en ?: ""
            Global.strCurrencyCodeAr = model?.currency_ar ?: ""
            Global.strCountryNameEn = model?.name_en ?: ""
            Global.strCountryNameAr = model?.name_ar ?: ""
            Global.strStoreCode = model?.iso_code ?: ""
            Global.saveStringInSharedPref(
                activity, Constants.PREFS_COUNTRY_FLAG,
                Global.strCountryFlag
            )
            Global.saveStringInSharedPref(
                activity,
                Constants.PREFS_CURRENCY_EN, Global.strCurrencyCodeEn
            )
            Global.saveStringInSharedPref(
                activity,
                Constants.PREFS_CURRENCY_AR, Global.strCurrencyCodeAr
            )
            Global.saveStringInSharedPref(
                activity, Constants.PREFS_COUNTRY_EN,
                Global.strCountryNameEn
            )
            Global.saveStringInSharedPref(
                activity, Constants.PREFS_COUNTRY_AR,
                Global.strCountryNameAr
            )
            Global.saveStringInSharedPref(
                activity, Constants.PREFS_STORE_CODE,
                Global.strStoreCode
            )
            if (Global.isUserLoggedIn(activity)) {
                helper.deleteTable("table_cart")
                helper.deleteTable("table_wishlist")
            }
            // Clearing recently viewed items is wrapped so a failure there only prints a stack
            // trace, and the switch still finishes with the restart below.
            try {
                helper.deleteAllItemFromRecentlyViewed()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Global.saveStringInSharedPref(activity, "is_country_first_shown", "yes")
            val intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(R.anim.fade_in_animation, R.anim.fade_out_animation)
        }
        // Cancel and the close icon both just close the sheet; nothing is written.
        binding.btnCancel.setOnClickListener {
            if (bottomSheetAccountConfirmCountryDialog != null)
                Extensions.dismissIfShowing(bottomSheetAccountConfirmCountryDialog!!)
        }
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetAccountConfirmCountryDialog != null)
                Extensions.dismissIfShowing(bottomSheetAccountConfirmCountryDialog!!)
        }
        bottomSheetAccountConfirmCountryDialog?.show()
    }

    /**
     * Two-button message sheet. Its close icon dismisses without any callback, unlike
     * showCustomBottomSheetDialog, where the close icon counts as No.
     */
    fun customMsgBottomSheetDialog(
        activity: Activity,
        strTitle: String,
        strSubTitle: String,
        strPositiveBtnText: String,
        strNegativeButtonText: String,
        alertDialogInterface: AlertDialogInterface? = null,
    ) {
        if (bottomSheetCustomMsgDialog != null)
            Extensions.dismissIfShowing(bottomSheetCustomMsgDialog!!)
        bottomSheetCustomMsgDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: LayoutBottomSheetCustomMsgBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_bottom_sheet_custom_msg, null, false
        )
        bottomSheetCustomMsgDialog?.setContentView(binding.root)
        bottomSheetCustomMsgDialog?.setCanceledOnTouchOutside(true)
        binding.txtTitle.text = strTitle
        binding.txtSubtitle.text = strSubTitle
        binding.btnOkay.text = strPositiveBtnText
        binding.btnCancel.text = strNegativeButtonText
        // Each button dismisses first and then calls its callback; with a null
        // alertDialogInterface the buttons only close the sheet.
        binding.btnOkay.setOnClickListener {
            if (bottomSheetCustomMsgDialog != null) {
                Extensions.dismissIfShowing(bottomSheetCustomMsgDialog!!)
            }
            alertDialogInterface?.onYesClick()
        }
        binding.btnCancel.setOnClickListener {
            if (bottomSheetCustomMsgDialog != null) {
                Extensions.dismissIfShowing(bottomSheetCustomMsgDialog!!)
            }
            alertDialogInterface?.onNoClick()
        }
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetCustomMsgDialog != null) {
                Extensions.dismissIfShowing(bottomSheetCustomMsgDialog!!)
            }
        }
        bottomSheetCustomMsgDialog?.show()
    }

    /**
     * Country list sheet. Before building the list it reloads all six Global country fields from
     * prefs, replacing any in-memory values that were never saved.
     */
    fun changeCountryBottomSheetDialog(
        activity: Activity,
        isFrom: String = "",
        alertDialogInterface: AlertDialogInterface? = null
    ) {
        if (bottomSheetChangeCountryDialog != null)
            Extensions.dismissIfShowing(bottomSheetChangeCountryDialog!!)
        bottomSheetChangeCountryDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: BottomSheetChangeCountryDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.bottom_sheet_change_country_dialog, null, false
        )
        bottomSheetChangeCountryDialog?.setContentView(binding.root)
        bottomSheetChangeCountryDialog?.setCanceledOnTouchOutside(false)
        // Six placeholder rows from lv_item_country_skeleton fill the list area; the skeleton is
        // handed on to the listener in changeCountryResult.
        val skeletonScreen =
            binding.rvCountrySkeleton.applySkeleton(R.layout.lv_item_country_skeleton, 6, Global.getSkeletonConfig(activity))
        Global.strCountryNameEn = Global.getStringFromSharedPref(activity, Constants.PREFS_COUNTRY_EN)
        Global.strCountryFlag = Global.getStringFromSharedPref(activity, Constants.PREFS_COUNTRY_FLAG)
        Global.strStoreCode = Global.getStringFromSharedPref(activity, Constants.PREFS_STORE_CODE)
        Global.strCurrencyCodeEn = Global.getStringFromSharedPref(activity, Constants.PREFS_CURRENCY_EN)
        Global.strCurrencyCodeAr = Global.getStringFromSharedPref(activity, Constants.PREFS_CURRENCY_AR)
        Global.strCountryNameAr = Global.getStringFromSharedPref(activity, Constants.PREFS_COUNTRY_AR)
        // The adapter starts empty and this method gives it no data. It goes to the listener
        // stored in changeCountryResult together with the skeleton, binding, isFrom, activity and
        // callback.
        val changeCountryAdapter = CountryListAdapter()
        binding.rvCountry.adapter = changeCountryAdapter
        changeCountryResult = ChangeCountryAlertListener(
            skeletonRef(skeletonScreen), binding, changeCountryAdapter, isFrom, activity, alertDialogInterface
        )
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetChangeCountryDialog != null)
                Extensions.dismissIfShowing(bottomSheetChangeCountryDialog!!)
        }
        bottomSheetChangeCountryDialog?.show()
    }

    /**
     * Gift details form. A non-null model pre-fills the four text fields and both check marks; a
     * null model leaves the fields empty and both marks unselected.
     */
    fun giftDetailsBottomSheetDialog(
        activity: Activity,
        model: GiftDetailsDataModel? = null,
        alertDialogInterface: AlertDialogInterface? = null
    ) {
        // Cleared first so bottomSheetGiftDetailDialogBinding never refers to the previous sheet's
        // views while this one is built.
        bottomSheetGiftDetailDialogBinding = null
        if (bottomSheetGiftDetailDialog != null)
            Extensions.dismissIfShowing(bottomSheetGiftDetailDialog!!)
        bottomSheetGiftDetailDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: LayoutBottomSheetGiftDetailsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_bottom_sheet_gift_details, null, false
        )
        bottomSheetGiftDetailDialog?.setContentView(binding.root)
        bottomSheetGiftDetailDialog?.setCanceledOnTouchOutside(true)
        bottomSheetGiftDetailDialogBinding = binding
        binding.edtReceiverName.setText(model?.receiverName ?: "")
        binding.edtMobileNo.setText(model?.mobileNumber ?: "")
        binding.edtPackageSticker.setText(model?.packageSticker ?: "")
        binding.edtMsgOnGift.setText(model?.msgOnGiftCard ?: "")
        Extensions.isSelected(binding.ivDontKnowAddress, model != null && model.isDontKnowAddress)
        Extensions.isSelected(binding.ivHideInvoice, model != null && model.isHideInvoice)
        // Each row flips the view's isSelected flag and passes the new state to
        // Extensions.isSelected; Submit later reads that same flag into the model.
        binding.linDontKnowAddress.setOnClickListener {
            binding.ivDontKnowAddress.isSelected = !binding.ivDontKnowAddress.isSelected
            Extensions.isSelected(binding.ivDontKnowAddress, binding.ivDontKnowAddress.isSelected)
        }
        binding.linHideInvoice.setOnClickListener {
            binding.ivHideInvoice.isSelected = !binding.ivHideInvoice.isSelected
            Extensions.isSelected(binding.ivHideInvoice, binding.ivHideInvoice.isSelected)
        }
        // Checks run in order and stop at the first failure: receiver name, mobile present, mobile
        // at least 8 characters, gift message. The package sticker is optional. Example: "1234567"
        // fails the length check, while "12345678" passes it.
        binding.btnSubmit.setOnClickListener {
            if (binding.edtReceiverName.text.toString().isEmpty()) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.receiver_name_error)
                )
            } else if (binding.edtMobileNo.text.toString().isEmpty()) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.receiver_phone_error)
                )
            } else if (binding.edtMobileNo.text.toString().length < 8) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.enter_valid_phone_number)
                )
            } else if (binding.edtMsgOnGift.text.toString().isEmpty()) {
                Global.showSnackBarTop(
                    binding.root, activity, activity.getString(R.string.error_enter_message)
                )
            } else {
                // Built from the current field text and flags. The sheet closes before
                // onGiftDetailSubmitClick, so the callback runs with it already dismissed.
                val finalModelObject = GiftDetailsDataModel(
                    receiverName = binding.edtReceiverName.text.toString(),
                    mobileNumber = binding.edtMobileNo.text.toString(),
                    packageSticker = binding.edtPackageSticker.text.toString(),
                    msgOnGiftCard = binding.edtMsgOnGift.text.toString(),
                    isDontKnowAddress = binding.ivDontKnowAddress.isSelected,
                    isHideInvoice = binding.ivHideInvoice.isSelected
                )
                if (bottomSheetGiftDetailDialog != null)
                    Extensions.dismissIfShowing(bottomSheetGiftDetailDialog!!)
                alertDialogInterface?.onGiftDetailSubmitClick(finalModelObject)
            }
        }
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetGiftDetailDialog != null)
                Extensions.dismissIfShowing(bottomSheetGiftDetailDialog!!)
        }
        bottomSheetGiftDetailDialog?.show()
    }

    /**
     * Sort-and-filter sheet. The sort choice lives in the isSelected flags of arrListSort and the
     * filter state in arrListFilter; Apply reads both and sends them to onFilterSortApplyClick.
     */
    fun showSortFilterDialog(
        activity: Activity,
        hideView: String,
        model: ProductListingFilterModel,
        arrListSort: ArrayList<SortDataModel>?,
        arrListFilter: ArrayList<ProductListingFilterModel>?,
        alertDialogInterface: AlertDialogInterface? = null
    ) {
        var selectedSortId = ""
        var colorList = ArrayList<String>()
        val arrFilterType = ArrayList<ProductListingFilterValueModel>()
        if (bottomSheetSortFilterDialog != null)
            Extensions.dismissIfShowing(bottomSheetSortFilterDialog!!)
        bottomSheetSortFilterDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: BottomSheetSortFilterDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.bottom_sheet_sort_filter_dialog, null, false
        )
        bottomSheetSortFilterDialog?.setContentView(binding.root)
        bottomSheetSortFilterDialog?.setCanceledOnTouchOutside(true)
        // hideView "sort" shows only the sort section and hides its divider. "filter" shows only
        // filters and leaves the divider at its layout visibility. Any other value shows both
        // sections and the divider.
        if (hideView == "sort") {
            binding.clSort.visibility = View.VISIBLE
            binding.viewDivLineSort.visibility = View.GONE
            binding.clFilter.visibility = View.GONE
        } else if (hideView == "filter") {
            binding.clSort.visibility = View.GONE
            binding.clFilter.visibility = View.VISIBLE
        } else {
            binding.clSort.visibility = View.VISIBLE
            binding.viewDivLineSort.visibility = View.VISIBLE
            binding.clFilter.visibility = View.VISIBLE
        }
        val sortAdapter = SortAdapter()
        binding.rvSort.adapter = sortAdapter
        sortAdapter.setData(arrListSort)
        // The Ref is created holding selectedSortId's value at this moment, which is empty, and
        // later assignments to the local var do not reach it. Apply works out the id from
        // arrListSort instead.
        sortAdapter.onClickEvent =
            SortFilterSortClickListener(arrListSort, sortAdapter, Ref.ObjectRef<String>().apply { element = selectedSortId }, binding)
        val filterAdapter = FilterAdapter()
        binding.rvFilter.adapter = filterAdapter
        filterAdapter.setData(arrListFilter)
        filterAdapter.onClickEvent = SortFilterFilterClickListener(alertDialogInterface, colorList)
        // Replaces filterSelectionResult with a listener over this sheet's filter adapter and
        // list, using a new empty list when arrListFilter is null.
        filterSelectionResult = SortFilterAlertListener(filterAdapter, arrListFilter ?: arrayListOf())
        // Apply passes arrListFilter itself, or a new empty list when it is null, and then
        // dismisses. Example: sort items flagged false, true, true with ids 1, 3, 5 send "3".
        binding.btnApply.setOnClickListener {
            // Id of the first selected sort option, or empty when none is selected
            selectedSortId = arrListSort?.firstOrNull { it.isSelected == true }?.sort_id ?: ""
            alertDialogInterface?.onFilterSortApplyClick(
                selectedSortId, arrListFilter ?: ArrayList(),
                )
            bottomSheetSortFilterDialog?.dismiss()
        }
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetSortFilterDialog != null)
                Extensions.dismissIfShowing(bottomSheetSortFilterDialog!!)
        }
        bottomSheetSortFilterDialog?.show()
    }

    /**
     * Value picker for one filter. The selection lives in the isSelected flags of
     * arrListFilterType; back, Apply and cancel all report the selected subset through
     * onFilterValueApplyClick, with filterType passed through unchanged.
     */
    fun showSortFilterTypeDialog(activity: Activity,
        filterTitle: String, filterType: ArrayList<String>,
        arrListFilterType: ArrayList<ProductListingFilterValueModel>?, alertDialogInterface: AlertDialogInterface? = null
    ) {
        var filterList = ArrayList<ProductListingFilterValueModel>()

        if (bottomSheetSortFilterTypeDialog != null)
            Extensions.dismissIfShowing(bottomSheetSortFilterTypeDialog!!)
        bottomSheetSortFilterTypeDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: BottomSheetSortFilterTypeDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.bottom_sheet_sort_filter_type_dialog, null, false
        )
        bottomSheetSortFilterTypeDialog?.setContentView(binding.root)
        bottomSheetSortFilterTypeDialog?.setCanceledOnTouchOutside(true)
        val filterTypeAdapter = FilterTypeAdapter()
        // The colour filter lays values out in two columns and any other title uses one. The check
        // compares against the localized colour label, so filterTitle must come from that same
        // string resource.
        val gridlayoutManager = if (filterTitle == activity.resources.getString(R.string.label_color))
        GridLayoutManager(activity, 2)
        else GridLayoutManager(activity, 1)
        binding.rvFilterType.layoutManager = gridlayoutManager
        binding.rvFilterType.adapter = filterTypeAdapter
        filterTypeAdapter.filterTitle = filterTitle
        filterTypeAdapter.setData(arrListFilterType)
        // Back, Apply and the cancel listener report in the same way: the items whose isSelected
        // is true, collected into a new ArrayList.
        binding.conBack.setOnClickListener {
            filterList = arrListFilterType?.filterTo(ArrayList()) { it.isSelected == true }!!
            alertDialogInterface?.onFilterValueApplyClick(
                filterType, filterList,
            )
            bottomSheetSortFilterTypeDialog?.dismiss()
        }
        binding.txtFilterType.text = filterTitle
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetSortFilterTypeDialog != null)
                Extensions.dismissIfShowing(bottomSheetSortFilterTypeDialog!!)
        }
        // Clear All resets every flag and reloads the adapter but reports nothing. The caller sees
        // the cleared state only after a later back, Apply or cancel.
        binding.txtClearAll.setOnClickListener {
            if (arrListFilterType != null) {
                for (i in arrListFilterType){
                    i.isSelected = false
                }
            }
            filterTypeAdapter.setData(arrListFilterType)
        }
        binding.btnApply.setOnClickListener {
            filterList = arrListFilterType?.filterTo(ArrayList()) { it.isSelected == true }!!
            alertDialogInterface?.onFilterValueApplyClick(
                filterType, filterList
            )
            bottomSheetSortFilterTypeDialog?.dismiss()
        }
        filterTypeAdapter.onClickEvent = SortFilterTypeClickListener(arrListFilterType, filterTypeAdapter)
        // Android calls an OnCancelListener for cancel(), such as back press or a touch outside,
        // and not for a plain dismiss(); in those cases the current selection is still reported.
        bottomSheetSortFilterTypeDialog?.setOnCancelListener {
            filterList = arrListFilterType?.filterTo(ArrayList()) { it.isSelected == true }!!
            alertDialogInterface?.onFilterValueApplyClick(
                filterType, filterList
            )
            bottomSheetSortFilterTypeDialog?.dismiss()
        }
        bottomSheetSortFilterTypeDialog?.show()
    }

    /**
     * Options sheet for adding a product to the bag. Colour and size lists come from the
     * configuration entries, and the Add to Bag button checks the two shared selection strings
     * before reporting.
     */
    fun addToBagBottomSheetDialog(
        activity: Activity,
        strSizeGuide: String = "",
        model: ArrayList<ConfigurationOptionDataModel>? = null,
        alertDialogInterface: AlertDialogInterface? = null
    ) {
        bottomSheetAddToBagDialogBinding = null
        // Shared with the option callbacks, which update the current selection
        val strColor = Ref.ObjectRef<String>()
        strColor.element = ""
        val strSize = Ref.ObjectRef<String>()
        strSize.element = ""
        val selectedColor = Ref.ObjectRef<ArrayList<ConfigurationOptionAttributeModel>>()
        selectedColor.element = arrayListOf()
        val selectedSize = Ref.ObjectRef<ArrayList<ConfigurationOptionAttributeModel>>()
        selectedSize.element = arrayListOf()
        if (bottomSheetAddToBagDialog != null)
            Extensions.dismissIfShowing(bottomSheetAddToBagDialog!!)
        bottomSheetAddToBagDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: LayoutBottomSheetAddToBagBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_bottom_sheet_add_to_bag, null, false
        )
        bottomSheetAddToBagDialog?.setContentView(binding.root)
        bottomSheetAddToBagDialog?.setCanceledOnTouchOutside(true)
        bottomSheetAddToBagDialogBinding = binding
        val colorAdapter = ProductOptionsColorAdapter()
        val sizeAdapter = ProductOptionsSizeAdapter()
        binding.rvColorList.adapter = colorAdapter
        binding.rvSizeList.adapter = sizeAdapter
        // Skeletons of 3 colour rows and 6 size rows are created here and handed to the listener
        // in configurationOptionResult.
        val skeletonColor =
            binding.rvColorList.applySkeleton(R.layout.lv_item_product_color, 3, Global.getSkeletonConfig(activity))
        val skeletonSize =
            binding.rvSizeList.applySkeleton(R.layout.lv_item_product_size, 6, Global.getSkeletonConfig(activity))

        // Each configuration entry is matched by type against the localized colour, age and size
        // labels, and a type matching none of them is skipped. A null or empty model hides both
        // option sections and the size guide.
        if (model.isNullOrEmpty().not()) {
            for (selection in model!!) {
                when (selection.type) {
                    activity.resources.getString(R.string.label_color) -> {
                        if (selection.attributes.isNullOrEmpty().not()) {
                            binding.linColor.visibility = View.VISIBLE
                            selectedColor.element = selection.attributes
                            // The value label shows the first attribute with isSelected set, or
                            // stays empty when none is preselected.
                            binding.txtColorValue.text = selection.attributes.firstOrNull { it.isSelected }?.value ?: ""
                            colorAdapter.setData(selection.attributes)
                        } else {
                            binding.linColor.visibility = View.GONE
                        }
                    }
                    // Age reuses the size section: it relabels it, hides the size guide and fills
                    // the size adapter. Unlike the size branch it does not set linSize visible, so
                    // that row keeps its layout or earlier visibility.
                    activity.resources.getString(R.string.label_age) -> {
                        if (selection.attributes.isNullOrEmpty().not()) {
                            selectedSize.element = selection.attributes
                            binding.txtSizeGuide.visibility = View.GONE
                            binding.txtSize.text = activity.resources.getString(R.string.label_age_colon)
                            binding.txtSizeValue.text = selection.attributes.firstOrNull { it.isSelected }?.value ?: ""
                            // The size adapter gets a new ArrayList over the same attribute
                            // objects, while selectedSize keeps the original list. Flag changes on
                            // an element show in both, but adding or removing items does not.
                            sizeAdapter.setData(ArrayList(selection.attributes))
                        } else {
                            binding.txtSizeGuide.visibility = View.GONE
                            binding.txtSizeValue.text = "---"
                            binding.linSize.visibility = View.GONE
                        }
                    }
                    activity.resources.getString(R.string.label_size)  -> {
                        if (selection.attributes.isNullOrEmpty().not()) {
                            selectedSize.element = selection.attributes
                            binding.linSize.visibility = View.VISIBLE
                            binding.txtSizeGuide.visibility = View.VISIBLE
                            binding.txtSizeValue.text = selection.attributes.firstOrNull { it.isSelected }?.value ?: ""
                            sizeAdapter.setData(ArrayList(selection.attributes))
                        } else {
                            binding.txtSizeValue.text = "---"
                            binding.txtSizeGuide.visibility = View.GONE
                            binding.linSize.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            binding.linColor.visibility = View.GONE
            binding.linSize.visibility = View.GONE
            binding.txtSizeGuide.visibility = View.GONE
        }
        // Both adapters are refreshed once, after every configuration entry has been applied.
        colorAdapter.notifyDataSetChanged()
        sizeAdapter.notifyDataSetChanged()
        colorAdapter.onClickEvent = AddToBagColorClickEvent(alertDialogInterface, selectedColor)
        sizeAdapter.onClickEvent = AddToBagSizeClickEvent(alertDialogInterface, selectedSize)
        // configurationOptionResult receives the two skeleton refs, the colour and size strings,
        // both adapters, the activity, the binding and both selection lists, so it holds every
        // piece of this sheet that changes after it opens.
        configurationOptionResult = AddToBagDialogInterface(
            skeletonRef(skeletonColor), skeletonRef(skeletonSize), strColor, strSize, colorAdapter, sizeAdapter, activity, selectedColor, binding, selectedSize
        )
        // Opens the image viewer with a one-item list holding strSizeGuide.
        binding.txtSizeGuide.setOnClickListener {
            val images = arrayListOf<String>()
            images.clear()
            images.add(strSizeGuide)
            AppNavigation.navigateToImageViewer(activity, images)
        }
        // Colour is checked before size. Both Ref strings start empty here, so the button proceeds
        // only once something has filled them. It then reports onProductAddToBagClick and leaves
        // the sheet open.
        binding.btnAddToBag.setOnClickListener {
            if (strColor.element.isEmpty()) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.error_select_color)
                )
            } else if (strSize.element.isEmpty()) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.error_select_size)
                )
            } else {
                if (alertDialogInterface != null) {
                    alertDialogInterface.onProductAddToBagClick()
                }
            }
        }
        // Notify Me only forwards to the callback; this sheet stays open.
        binding.btnNotifyMe.setOnClickListener {
            alertDialogInterface?.onNotifyMeShow()
        }
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetAddToBagDialog != null)
                Extensions.dismissIfShowing(bottomSheetAddToBagDialog!!)
        }
        bottomSheetAddToBagDialog?.show()
    }

    /**
     * Return reason sheet. It edits model in place, writing selectedReason and selectedQty as the
     * user taps, and passes that same object to onReturnReasonSubmitClick.
     */
    fun returnRequestReasonBottomSheetDialog(
        activity: Activity,
        model: AvailableReturnItemsModel?,
        alertDialogInterface: AlertDialogInterface? = null,
    ) {
        bottomSheetReturnRequestReasonBinding = null
        if (bottomSheetReturnRequestReason != null)
            Extensions.dismissIfShowing(bottomSheetReturnRequestReason!!)
        bottomSheetReturnRequestReason = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: LayoutBottomSheetSelectReasonBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_bottom_sheet_select_reason, null, false
        )
        bottomSheetReturnRequestReason?.setContentView(binding.root)
        bottomSheetReturnRequestReason?.setCanceledOnTouchOutside(true)
        bottomSheetReturnRequestReasonBinding = binding
        binding.radioBtnDamagedGoods.txtBtnText.text = activity.getString(R.string.report_reason_1)
        binding.radioBtnWrongColor.txtBtnText.text = activity.getString(R.string.report_reason_2)
        binding.radioBtnWrongSize.txtBtnText.text = activity.getString(R.string.report_reason_3)
        binding.radioBtnNotAsDescribed.txtBtnText.text = activity.getString(R.string.report_reason_4)
        binding.radioBtnChangedMind.txtBtnText.text = activity.getString(R.string.report_reason_5)
        binding.radioBtnOtherReason.txtBtnText.text = activity.getString(R.string.report_reason_6)
        // The order of these six images matches reasons 1 to 6 and the positions in every boolean
        // list below.
        val ivImages = listOf(
            binding.radioBtnDamagedGoods.ivSelect,
            binding.radioBtnWrongColor.ivSelect,
            binding.radioBtnWrongSize.ivSelect,
            binding.radioBtnNotAsDescribed.ivSelect,
            binding.radioBtnChangedMind.ivSelect,
            binding.radioBtnOtherReason.ivSelect,
        )
        // All six are false, so no radio is checked unless model.selectedReason matches one of the
        // reason strings below.
        val selectedBoolean = listOf(false, false, false, false, false, false)
        val selectionModel = ReturnRequestSelectionModel(ivImages, selectedBoolean)
        // The quantity shows 1 when the model or its selectedQty is null.
        binding.txtQuantity.text = (model?.selectedQty ?: 1).toString()
        // Preselects the radio whose localized text equals selectedReason. Reasons 1 to 5 lock and
        // clear the comment box; reason 6 enables it and fills it with selectedReason, which at
        // that point is the reason 6 text.
        if (model?.selectedReason == activity.getString(R.string.report_reason_1)) {
            selectionModel.isSelectedBoolean = listOf(true, false, false, false, false, false)
            returnRequestSelection(selectionModel)
            binding.edtComment.isEnabled = false
            binding.edtComment.setText("")
        } else if (model?.selectedReason == activity.getString(R.string.report_reason_2)) {
            selectionModel.isSelectedBoolean = listOf(false, true, false, false, false, false)
            returnRequestSelection(selectionModel)
            binding.edtComment.isEnabled = false
            binding.edtComment.setText("")
        } else if (model?.selectedReason == activity.getString(R.string.report_reason_3)) {
            selectionModel.isSelectedBoolean = listOf(false, false, true, false, false, false)
            returnRequestSelection(selectionModel)
            binding.edtComment.isEnabled = false
            binding.edtComment.setText("")
        } else if (model?.selectedReason == activity.getString(R.string.report_reason_4)) {
            selectionModel.isSelectedBoolean = listOf(false, false, false, true, false, false)
            returnRequestSelection(selectionModel)
            binding.edtComment.isEnabled = false
            binding.edtComment.setText("")
        } else if (model?.selectedReason == activity.getString(R.string.report_reason_5)) {
            selectionModel.isSelectedBoolean = listOf(false, false, false, false, true, false)
            returnRequestSelection(selectionModel)
            binding.edtComment.isEnabled = false
            binding.edtComment.setText("")
        } else if (model?.selectedReason == activity.getString(R.string.report_reason_6)) {
            selectionModel.isSelectedBoolean = listOf(false, false, false, false, false, true)
            returnRequestSelection(selectionModel)
            binding.edtComment.isEnabled = true
            binding.edtComment.setText(model?.selectedReason.toString())
        }
        // Decrement works only above 1, so 1 is the floor; when it cannot go lower the minus icon
        // turns grey. Example: from 2, the first tap gives 1 and the next leaves 1 with a grey
        // icon. Every tap turns the plus icon black.
        binding.linDecrement.setOnClickListener {
            binding.ivIncrement.setColorFilter(ContextCompat.getColor(activity, R.color.black))
            if ((model?.selectedQty ?: 0) > 1) {
                binding.ivDecrement.setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
                model?.selectedQty = (model?.selectedQty ?: 0) - 1
                binding.txtQuantity.text = (model?.selectedQty).toString()
            } else {
                binding.ivDecrement.setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.icon_color
                    )
                )
            }
        }
        // Increment is capped at available_return_quantity. Example: with 3 available, a count of
        // 2 becomes 3; at 3 the tap leaves 3 and greys the plus icon. Either way the label is
        // refreshed and the minus icon turns black.
        binding.linIncrement.setOnClickListener {
            if ((model?.selectedQty ?: 0) < model?.available_return_quantity!!) {
                model.selectedQty = (model.selectedQty ?: 0) + 1
                binding.ivIncrement.setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
            } else {
                binding.ivIncrement.setColorFilter(
                    ContextCompat.getColor(
                        activity,
                        R.color.icon_color
                    )
                )
            }
            binding.txtQuantity.text = model.selectedQty.toString()
            binding.ivDecrement.setColorFilter(ContextCompat.getColor(activity, R.color.black))
        }
        // Reasons 1 to 5 store the row's own text as selectedReason and lock and clear the comment
        // box.
        binding.radioBtnDamagedGoods.rootLayout.setOnClickListener {
            binding.edtComment.isEnabled = false
            binding.edtComment.setText("")
            model?.selectedReason = binding.radioBtnDamagedGoods.txtBtnText.text.toString()
            selectionModel.isSelectedBoolean = listOf(true, false, false, false, false, false)
            returnRequestSelection(selectionModel)
        }
        binding.radioBtnWrongColor.rootLayout.setOnClickListener {
            binding.edtComment.isEnabled = false
            binding.edtComment.setText("")
            model?.selectedReason = binding.radioBtnWrongColor.txtBtnText.text.toString()
            selectionModel.isSelectedBoolean = listOf(false, true, false, false, false, false)
            returnRequestSelection(selectionModel)
        }
        binding.radioBtnWrongSize.rootLayout.setOnClickListener {
            binding.edtComment.isEnabled = false
            binding.edtComment.setText("")
            model?.selectedReason = binding.radioBtnWrongSize.txtBtnText.text.toString()
            selectionModel.isSelectedBoolean = listOf(false, false, true, false, false, false)
            returnRequestSelection(selectionModel)
        }
        binding.radioBtnNotAsDescribed.rootLayout.setOnClickListener {
            binding.edtComment.isEnabled = false
            binding.edtComment.setText("")
            model?.selectedReason = binding.radioBtnNotAsDescribed.txtBtnText.text.toString()
            selectionModel.isSelectedBoolean = listOf(false, false, false, true, false, false)
            returnRequestSelection(selectionModel)
        }
        binding.radioBtnChangedMind.rootLayout.setOnClickListener {
            binding.edtComment.isEnabled = false
            binding.edtComment.setText("")
            model?.selectedReason = binding.radioBtnChangedMind.txtBtnText.text.toString()
            selectionModel.isSelectedBoolean = listOf(false, false, false, false, true, false)
            returnRequestSelection(selectionModel)
        }
        // Other enables the comment box but leaves selectedReason untouched; on Submit the comment
        // text becomes the reason.
        binding.radioBtnOtherReason.rootLayout.setOnClickListener {
            binding.edtComment.isEnabled = true
            selectionModel.isSelectedBoolean = listOf(false, false, false, false, false, true)
            returnRequestSelection(selectionModel)
        }
        // On Submit an enabled comment box replaces selectedReason with its text. An empty reason
        // shows an error and keeps the sheet open; otherwise the quantity is read back from the
        // label, the sheet closes and model goes to the callback.
        binding.txtSubmit.setOnClickListener {
            if (binding.edtComment.isEnabled) {
                model?.selectedReason = binding.edtComment.text.toString()
            }
            if (!model?.selectedReason.isNullOrEmpty()) {
                // The label only ever holds a number written by this method, so toInt gets digits
                // here.
                model?.selectedQty = binding.txtQuantity.text.toString().toInt()
                Extensions.dismissIfShowing(bottomSheetReturnRequestReason)
                alertDialogInterface?.onReturnReasonSubmitClick(model)
            } else {
                Global.showSnackBarTop(
                    binding.root, activity, activity.getString(R.string.select_reason_error)
                )
            }
        }
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetReturnRequestReason != null)
                Extensions.dismissIfShowing(bottomSheetReturnRequestReason!!)
        }
        bottomSheetReturnRequestReason?.show()
    }

    /**
     * Checks the radio at index i when boolean i is true and unchecks it otherwise, setting both
     * isSelected and the drawable. The lists built in this object always hold six entries, one per
     * image.
     */
    private fun returnRequestSelection(selectionModel: ReturnRequestSelectionModel) {
        selectionModel.ivImages?.forEachIndexed { index, imageView ->
            if (selectionModel.isSelectedBoolean?.get(index) == true) {
                imageView.isSelected = true
                imageView.setImageResource(R.drawable.ic_radio_checked)
            } else {
                imageView.isSelected = false
                imageView.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }
    }

    /**
     * Notify-me form pre-filled with the user's full name, email and phone code from Global; the
     * mobile number starts blank.
     */
    fun notifyMeBottomSheetDialog(
        activity: Activity,
        alertDialogInterface: AlertDialogInterface? = null,
    ) {
        if (bottomSheetNotifyMeDialog != null)
            Extensions.dismissIfShowing(bottomSheetNotifyMeDialog!!)
        bottomSheetNotifyMeDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: LayoutBottomSheetNotifyMeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_bottom_sheet_notify_me, null, false
        )
        bottomSheetNotifyMeDialog?.setContentView(binding.root)
        bottomSheetNotifyMeDialog?.setCanceledOnTouchOutside(true)
        binding.edtFullName.setText(Global.getUserFullName(activity))
        binding.edtEmail.setText(Global.getUserEmail(activity))
        binding.edtPhoneCode.setText(Global.getUserPhoneCode(activity))
        // Checks run top to bottom and stop at the first failure. Email must also pass
        // Global.isValidEmail, and the mobile number needs at least 8 characters. Only then is
        // NotifyMeModel built with name, email, phone code and mobile, and the sheet is dismissed
        // before the callback.
        binding.btnSubmit.setOnClickListener {
            if (binding.edtFullName.text.toString().isEmpty() && !binding.edtFullName.text.contains(" ")) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.full_name_error)
                )
            } else if (binding.edtEmail.text.toString().isEmpty()) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.enter_email_error)
                )
            } else if (!Global.isValidEmail(binding.edtEmail.text.toString())) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.valid_email_error)
                )
            } else if (binding.edtPhoneCode.text.toString().isEmpty()) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.phone_code_error)
                )
            } else if (binding.edtMobileNo.text.toString().isEmpty()) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.error_enter_phone_no)
                )
            } else if (binding.edtMobileNo.text.toString().length < 8) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.enter_valid_phone_number)
                )
            } else {
                val finalNotifyMeModel = NotifyMeModel(
                    binding.edtFullName.text.toString(),
                    binding.edtEmail.text.toString(),
                    binding.edtPhoneCode.text.toString(),
                    binding.edtMobileNo.text.toString()
                )
                if (bottomSheetNotifyMeDialog != null)
                    Extensions.dismissIfShowing(bottomSheetNotifyMeDialog!!)
                alertDialogInterface?.onNotifyMeSubmitClick(finalNotifyMeModel)
            }
        }
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetNotifyMeDialog != null)
                Extensions.dismissIfShowing(bottomSheetNotifyMeDialog!!)
        }
        bottomSheetNotifyMeDialog?.show()
    }

    fun redeemVoucherBottomSheetDialog(
        activity: Activity,
        alertDialogInterface: AlertDialogInterface? = null,
    ) {
        // Reset before the sheet is rebuilt, then set once the new binding exists.
        bottomSheetRedeemVoucherBinding = null
        if (bottomSheetRedeemVoucherDialog != null)
            Extensions.dismissIfShowing(bottomSheetRedeemVoucherDialog!!)
        bottomSheetRedeemVoucherDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: LayoutBottomSheetRedeemVoucherBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_bottom_sheet_redeem_voucher, null, false
        )
        bottomSheetRedeemVoucherDialog?.setContentView(binding.root)
        bottomSheetRedeemVoucherDialog?.setCanceledOnTouchOutside(true)
        bottomSheetRedeemVoucherBinding = binding
        // Any non-empty code is accepted. The sheet closes and the field's text goes to
        // onRedeemVoucherClick unchanged, without trimming.
        binding.btnRedeem.setOnClickListener {
            if (binding.edtVoucherCode.text.toString().isEmpty()) {
                Global.showSnackBarTop(
                    binding.root, activity,
                    activity.getString(R.string.voucher_code_error)
                )
            } else {
                if (bottomSheetRedeemVoucherDialog != null)
                    Extensions.dismissIfShowing(bottomSheetRedeemVoucherDialog!!)
                alertDialogInterface?.onRedeemVoucherClick(binding.edtVoucherCode.text.toString())
            }
        }
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetRedeemVoucherDialog != null)
                Extensions.dismissIfShowing(bottomSheetRedeemVoucherDialog!!)
        }
        bottomSheetRedeemVoucherDialog?.show()
    }

    /**
     * Address picker shared by four lists. isFrom chooses the adapter, title and callback stored
     * in selectCountryResult; name and alertDialogInterface go to that callback unchanged.
     */
    fun showAreaCountryBottomSheetDialog(
        activity: Activity,
        name: String = "",
        isFrom: String = "",
        alertDialogInterface: AlertDialogInterface? = null
    ) {
        if (bottomSheetAreaCountryDialog != null)
            Extensions.dismissIfShowing(bottomSheetAreaCountryDialog!!)
        bottomSheetAreaCountryDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: BottomSheetAreaCountryDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.bottom_sheet_area_country_dialog, null, false
        )
        bottomSheetAreaCountryDialog?.setContentView(binding.root)
        // Touching outside does not close this sheet, and placeholder rows from
        // lv_item_area_country cover the list until the callback removes them.
        bottomSheetAreaCountryDialog?.setCanceledOnTouchOutside(false)
        val skeletonScreen = binding.rvCountrySkeleton.applySkeleton(
            R.layout.lv_item_area_country, 6, Global.getSkeletonConfig(activity)
        )
        Global.strCountryNameEn = Global.getStringFromSharedPref(activity, Constants.PREFS_COUNTRY_EN)
        Global.strCountryFlag = Global.getStringFromSharedPref(activity, Constants.PREFS_COUNTRY_FLAG)
        Global.strStoreCode = Global.getStringFromSharedPref(activity, Constants.PREFS_STORE_CODE)
        Global.strCurrencyCodeEn = Global.getStringFromSharedPref(activity, Constants.PREFS_CURRENCY_EN)
        Global.strCurrencyCodeAr = Global.getStringFromSharedPref(activity, Constants.PREFS_CURRENCY_AR)
        Global.strCountryNameAr = Global.getStringFromSharedPref(activity, Constants.PREFS_COUNTRY_AR)
        // "Country" keeps the layout's own title, while State, Area and Block replace it. The four
        // values are distinct, so at most one branch runs; an unmatched isFrom leaves rvCountry
        // with no adapter.
        if (isFrom == "Country") {
            val changeCountryAdapter = SelectCountryAdapter()
            binding.rvCountry.adapter = changeCountryAdapter
            selectCountryResult =
                CountrySheetCallback(skeletonRef(skeletonScreen), binding, changeCountryAdapter, name, alertDialogInterface)
        }
        if (isFrom == "State") {
            binding.txtTitle.text = activity.resources.getString(R.string.select_gov)
            val changeGovAdapter = SelectStateAdapter()
            binding.rvCountry.adapter = changeGovAdapter
            selectCountryResult =
                StateSheetCallback(skeletonRef(skeletonScreen), binding, changeGovAdapter, name, alertDialogInterface)
        }
        if (isFrom == "Area") {
            binding.txtTitle.text = activity.resources.getString(R.string.select_area)
            val changeGovAdapter = SelectAreaAdapter()
            binding.rvCountry.adapter = changeGovAdapter
            selectCountryResult =
                AreaCountryAlertDialogListener(skeletonRef(skeletonScreen), binding, changeGovAdapter, name, alertDialogInterface)
        }
        if (isFrom == "Block") {
            binding.txtTitle.text = activity.resources.getString(R.string.select_block)
            val changeGovAdapter = SelectBlockAdapter()
            binding.rvCountry.adapter = changeGovAdapter
            // Block builds its Ref inline with the non-null type Skeleton instead of going through
            // skeletonRef.
            selectCountryResult =
                AreaCountrySheetListener(Ref.ObjectRef<Skeleton>().apply { element = skeletonScreen }, binding, changeGovAdapter, name, alertDialogInterface)
        }
        bottomSheetAreaCountryDialog?.show()
    }

    fun itemListBottomSheetDialog(
        activity: Activity,
        itemList: ArrayList<CheckoutItemItemModel>? = null,
        strAddressCurrencyCode: String = "",
        checkoutPriceModel: CheckoutPriceModel,
        alertDialogInterface: AlertDialogInterface? = null
    ) {
        if (bottomSheetCheckoutItemsDialog != null)
            Extensions.dismissIfShowing(bottomSheetCheckoutItemsDialog!!)
        bottomSheetCheckoutItemsDialog = BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
        val binding: LayoutBottomSheetCheckoutItemListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.layout_bottom_sheet_checkout_item_list, null, false
        )
        bottomSheetCheckoutItemsDialog?.setContentView(binding.root)
        bottomSheetCheckoutItemsDialog?.setCanceledOnTouchOutside(true)
        // One listener instance is shared by every item row.
        val onItemClicked = ItemListClickListener()
        // The subtotal is written only when present and non-empty; otherwise the layout's text
        // stays.
        if (checkoutPriceModel.subTotal != null) {
            if (checkoutPriceModel.subTotal.toString().isNotEmpty()) {
                binding.txtSubtotal.text =
                    Global.setPriceWithAddressCurrency(activity, checkoutPriceModel.subTotal.toString(), strAddressCurrencyCode)
            }
        }
        // The discount line shows only for a positive amount, prefixed with a minus sign; for
        // example, discount "5" shows as a minus sign followed by the formatted 5.
        if (checkoutPriceModel.discount_price != null && checkoutPriceModel.discount_price!!.toDouble() > 0.0) {
            binding.txtDiscount.text = "-" + Global.setPriceWithAddressCurrency(activity, checkoutPriceModel.discount_price.toString(), strAddressCurrencyCode)
            binding.txtLabelDiscount.visibility = View.VISIBLE
            binding.txtDiscount.visibility = View.VISIBLE
        } else {
            binding.txtLabelDiscount.visibility = View.GONE
            binding.txtDiscount.visibility = View.GONE
        }
        // Gift charges show only when present and above zero; the same value is added to the total
        // further down.
        if (checkoutPriceModel.gift_charges != null) {
            if (checkoutPriceModel.gift_charges!!.toDouble() > 0) {
                binding.txtGiftChargesValue.text = Global.setPriceWithAddressCurrency(activity, checkoutPriceModel.gift_charges.toString(), strAddressCurrencyCode)
                binding.txtGiftCharges.visibility = View.VISIBLE
                binding.txtGiftChargesValue.visibility = View.VISIBLE
            } else {
                binding.txtGiftCharges.visibility = View.GONE
                binding.txtGiftChargesValue.visibility = View.GONE
            }
        } else {
            binding.txtGiftCharges.visibility = View.GONE
            binding.txtGiftChargesValue.visibility = View.GONE
        }
        // The wallet line follows the discount rule: hidden unless the applied amount is positive,
        // and shown with a leading minus.
        if (checkoutPriceModel.wallet?.wallet_amount_applied != null) {
            val walletAmountApplied = checkoutPriceModel.wallet?.wallet_amount_applied ?: "0"
            if (walletAmountApplied.toDouble() > 0.0) {
                binding.txtWallet.text =
                    "-" + Global.setPriceWithAddressCurrency(activity, checkoutPriceModel.wallet?.wallet_amount_applied.toString(), strAddressCurrencyCode)
                binding.txtLabelWallet.visibility = View.VISIBLE
                binding.txtWallet.visibility = View.VISIBLE
            } else {
                binding.txtLabelWallet.visibility = View.GONE
                binding.txtWallet.visibility = View.GONE
            }
        } else {
            binding.txtLabelWallet.visibility = View.GONE
            binding.txtWallet.visibility = View.GONE
        }
        // VAT and COD set their text to the free string when zero or missing, but also hide the
        // row, so that text is not seen.
        if (checkoutPriceModel.vat_charges.isNullOrEmpty().not()) {
            if (checkoutPriceModel.vat_charges!!.toDouble() > 0.0) {
                binding.txtVatCharges.text =
                    Global.setPriceWithAddressCurrency(
                        activity,
                        checkoutPriceModel.vat_charges.toString(), strAddressCurrencyCode
                    )
                binding.txtVatCharges.visibility = View.VISIBLE
                binding.txtLabelVatCharges.visibility = View.VISIBLE
            } else {
                binding.txtVatCharges.text = activity.resources.getString(R.string.free)
                binding.txtVatCharges.visibility = View.GONE
                binding.txtLabelVatCharges.visibility = View.GONE
            }
        } else {
            binding.txtVatCharges.text = activity.resources.getString(R.string.free)
            binding.txtVatCharges.visibility = View.GONE
            binding.txtLabelVatCharges.visibility = View.GONE
        }
        // Customs duty and admin charges each show only when present and above zero, with no free
        // text in the hidden case.
        if (checkoutPriceModel.custom_duty_charges.isNullOrEmpty().not() && checkoutPriceModel.custom_duty_charges!!.toDouble() > 0.0) {
            binding.txtCustomDutyCharges.visibility = View.VISIBLE
            binding.txtLabelCustomDutyCharges.visibility = View.VISIBLE
            binding.txtCustomDutyCharges.text =
                Global.setPriceWithAddressCurrency(
                    activity,
                    checkoutPriceModel.custom_duty_charges.toString(), strAddressCurrencyCode
                )
        } else {
            binding.txtCustomDutyCharges.visibility = View.GONE
            binding.txtLabelCustomDutyCharges.visibility = View.GONE
        }
        if (checkoutPriceModel.custom_admin_charges.isNullOrEmpty().not() && checkoutPriceModel.custom_admin_charges!!.toDouble() > 0.0) {
            binding.txtCustomAdminCharges.visibility = View.VISIBLE
            binding.txtLabelCustomAdminCharges.visibility = View.VISIBLE
            binding.txtCustomAdminCharges.text =
                Global.setPriceWithAddressCurrency(
                    activity,
                    checkoutPriceModel.custom_admin_charges.toString(), strAddressCurrencyCode
                )
        } else {
            binding.txtCustomAdminCharges.visibility = View.GONE
            binding.txtLabelCustomAdminCharges.visibility = View.GONE
        }
        if (checkoutPriceModel.cod_cost!!.isNotEmpty()) {
            if (checkoutPriceModel.cod_cost!!.toDouble() > 0.0) {
                binding.txtCodCost.text =
                    Global.setPriceWithAddressCurrency(
                        activity,
                        checkoutPriceModel.cod_cost!!, strAddressCurrencyCode
                    )
                binding.txtLabelCodCost.visibility = View.VISIBLE
                binding.txtCodCost.visibility = View.VISIBLE
            } else {
                binding.txtCodCost.text = activity.resources.getString(R.string.free)
                binding.txtLabelCodCost.visibility = View.GONE
                binding.txtCodCost.visibility = View.GONE
            }
        } else {
            binding.txtCodCost.text = activity.resources.getString(R.string.free)
            binding.txtLabelCodCost.visibility = View.GONE
            binding.txtCodCost.visibility = View.GONE
        }
        // Delivery stays visible in every case: a positive amount is formatted, and zero or
        // missing shows the free string.
        if (checkoutPriceModel.delivery_charges != null && checkoutPriceModel.delivery_charges!!.isNotEmpty()) {
            if (checkoutPriceModel.delivery_charges!!.toDouble() > 0.0) {
                binding.txtDeliveryCharges.text =
                    Global.setPriceWithAddressCurrency(
                        activity,
                        checkoutPriceModel.delivery_charges.toString(), strAddressCurrencyCode
                    )
            } else {
                binding.txtDeliveryCharges.text = activity.resources.getString(R.string.free)
            }
        } else {
            binding.txtDeliveryCharges.text = activity.resources.getString(R.string.free)
        }
        // The displayed total adds positive gift charges to total. Example: total "10.5" and
        // gift_charges "2" give 12.5, formatted from the text "12.5"; gift "0" leaves 10.5. A
        // missing total leaves the label unchanged.
        if (checkoutPriceModel.total != null && checkoutPriceModel.total!!.isNotEmpty()) {
            var finalTotal: Double? = checkoutPriceModel.total!!.toDouble()
            if (finalTotal != null && checkoutPriceModel.gift_charges != null) {
                if (checkoutPriceModel.gift_charges!!.toDouble() > 0) {
                    finalTotal += checkoutPriceModel.gift_charges!!.toDouble()
                }
            }
            binding.txtTotal.text =
                Global.setPriceWithAddressCurrency(activity, finalTotal.toString(), strAddressCurrencyCode)
        }
        // The adapter is attached only for a non-empty list; otherwise the list keeps whatever the
        // layout gives it.
        if (itemList.isNullOrEmpty().not()) {
            val checkoutAdapter = CheckoutAdapter(itemList,strAddressCurrencyCode,
                    onItemClicked, true)
            binding.rvItemsList.adapter = checkoutAdapter
        }
        // The title adds the item count in parentheses, so three items give the your_order text
        // followed by " (3)". A null list shows null as the count, because toString on a null Int?
        // gives that text.
        binding.txtTitle.text = activity.resources.getString(R.string.your_order) + " (" + itemList?.size.toString() + ")"
        binding.imgCloseProductsView.setOnClickListener {
            if (bottomSheetCheckoutItemsDialog != null)
                Extensions.dismissIfShowing(bottomSheetCheckoutItemsDialog!!)
        }
        bottomSheetCheckoutItemsDialog?.show()
    }
}
