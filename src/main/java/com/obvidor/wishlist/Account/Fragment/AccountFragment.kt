/*
 * Drives the account tab: it shows the signed-in or guest state, region, language, balances and
 * app version, and sends each menu row to the screen behind it. onCreateView gets the view model,
 * inflates the binding, fills the fixed fields, wires the observers and then the click listeners.
 * The visible state is redrawn from shared preferences on every onResume, so other screens change
 * it by saving preferences. Country lists flow from viewModel.getCountryList through two LiveData
 * observers to the bottom-sheet callback held in Dialogs.changeCountryResult. The push toggle
 * calls the API directly with RxJava behind a blocking progress dialog, and logout clears
 * preferences but writes back the region and language values it read first.
 */
package com.obvidor.wishlist.Account.Fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obvidor.wishlist.Account.Activity.ReferFriendActivity
import com.obvidor.wishlist.Account.Model.PushEnableDisableResponseModel
import com.obvidor.wishlist.Home.view_model.HomeViewModel as AccountViewModel
import com.obvidor.wishlist.AccountDetail.view.AccountDetail
import com.obvidor.wishlist.Address.Activity.AddressListingActivity
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.Orders.Activity.OrderListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Activity.ReturnRequestsListActivity
import com.obvidor.wishlist.Wallet.Activity.WalletTransactionsActivity
import com.obvidor.wishlist.databinding.FragmentAccountBinding
import com.obvidor.wishlist.favourites.view.MyFavouriteBoutiquesBrandsActivity
import com.obvidor.wishlist.helper.AlertDialogInterface
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.helper.SharedPreferencesHelper
import com.suke.widget.SwitchButton

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Must be hosted by MainActivity, because the logout and resume code casts the host activity to
 * that type.
 */
class AccountFragment : Fragment() {
    /**
     * Host captured in onCreate and used as the context for navigation intents; the AppNavigation
     * calls made through ?.let are skipped while it is null.
     */
    internal var accountActivity: Activity? = null
    /**
     * Holds the latest push-toggle subscription; each tap replaces it, and onDestroy disposes
     * whichever one it holds last.
     */
    private var disposable: Disposable? = null
    /**
     * Blocking loading dialog shown during the push toggle; showProgressDialog builds a new one on
     * every call.
     */
    private var progressDialog: Dialog? = null
    /**
     * Local database used at logout to clear recently viewed items and the cart and wishlist
     * tables; it is set in initializeFields.
     */
    internal lateinit var productsDBHelper: DBHelper
    /**
     * Same switch view as binding.switchBtnNotification, stored in initializeFields.
     */
    private var switchBtnNotification: SwitchButton? = null
    /**
     * HomeViewModel under an import alias; it runs the country-list request whose results the
     * observers in initObserver handle.
     */
    lateinit var viewModel: AccountViewModel
    lateinit var binding: FragmentAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountActivity = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so it survives configuration changes but not the fragment
        // itself.
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)

        // Order matters: binding must exist before these three calls read and wire its views.
        initializeFields()
        initObserver()
        onClickListeners()

        return binding.root
    }

    /**
     * Connects the country-list LiveData to the change-country bottom sheet. Both observers end
     * the skeleton loading state whether the request succeeded or not. They use
     * viewLifecycleOwner, so they stop when the view is destroyed. The sheet is reached only
     * through Dialogs.changeCountryResult; while that is null, each ?. call does nothing.
     */
    private fun initObserver() {
        viewModel.mutResponseSuccess.observe(viewLifecycleOwner, Observer { data ->
            data?.let {
                // Only status 200 with a non-empty list counts as success; a 200 with an empty
                // list falls through to the generic error snackbar.
                if (it.status == 200 && it.data.isNotEmpty()) {
                    // Clearing before addAll makes a repeated request replace the list instead of
                    // appending duplicates to it.
                    viewModel.arrListCountries.clear()
                    viewModel.arrListCountries.addAll(it.data)

                    Dialogs.changeCountryResult?.onSelectCountryShow(viewModel.arrListCountries)
                    Dialogs.changeCountryResult?.onSkeletonShow(false)
                } else {
                    Global.showSnackbar(activity as Activity, getString(R.string.error))
                    Dialogs.changeCountryResult?.onSkeletonShow(false)
                }
            }
        })

        viewModel.mutResponseError.observe(viewLifecycleOwner, Observer { data ->

            Dialogs.changeCountryResult?.onSkeletonShow(false)
            // A server message is shown as it is; a null or empty message falls back to the
            // generic error string.
            if (!data.isNullOrEmpty()) {
                Global.showSnackbar(activity as Activity, data.toString())
            } else {
                Global.showSnackbar(activity as Activity, getString(R.string.error))
            }
        })
    }

    /**
     * Fills the values that are set once per view: the country name in the stored language, the
     * app version, the account image and the switch reference. The country name is set again on
     * each resume.
     */
    @SuppressLint("SetTextI18n")
    private fun initializeFields() {
        productsDBHelper = DBHelper(activity as Activity)

        // Only "en" picks the English country name; any other value, including no saved language,
        // uses the Arabic one.
        if (Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_LANGUAGE) == "en") {
            binding.txtCountry.text =
                Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_COUNTRY_EN)
        } else {
            binding.txtCountry.text =
                Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_COUNTRY_AR)
        }

        // The version name is read from this app's own package info; if the lookup fails, the
        // label keeps its layout text.
        try {
            val versionName =
                requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            binding.txtAppVersion.text = resources.getString(R.string.app_version) + " " + versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // A non-empty URL is loaded with the spinner passed in as the progress view; otherwise the
        // spinner is hidden and the placeholder drawable is shown.
        if (Global.strAccountImageUrl.isNotEmpty()) {

            Global.loadImagesUsingCoil(activity as Activity,
                Global.strAccountImageUrl,
                binding.ivImage,
                progress = binding.layoutSpinner.root
            )

        } else {
            binding.layoutSpinner.root.visibility = View.GONE
            binding.ivImage.setImageResource(R.drawable.ic_account_image)
        }
        switchBtnNotification = binding.switchBtnNotification
    }

    /**
     * Wires every tappable row. Most rows check that PREFS_isUSER_LOGGED_IN equals "yes" and
     * otherwise open SignInActivity with isFromMyAccount set to the string "yes". The loyalty row
     * uses Global.isUserLoggedIn instead and sends guests to an introduction screen. When any
     * opened screen closes, onResume redraws the account state.
     */
    private fun onClickListeners() {

        binding.txtSignInRegister.setOnClickListener {
            val intent = Intent(accountActivity, SignInActivity::class.java)
            intent.putExtra("isFromMyAccount", "yes")
            startActivity(intent)
        }

        binding.clTrackAnOrder.setOnClickListener {
            // The login state is a string flag, and only an exact "yes" counts, so "no", empty or
            // missing values all route to sign-in.
            if (Global.getStringFromSharedPref(
                    activity as Activity,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                startActivity(Intent(accountActivity, OrderListingActivity::class.java))
            } else {
                val intent = Intent(accountActivity, SignInActivity::class.java)
                intent.putExtra("isFromMyAccount", "yes")
                startActivity(intent)
            }
        }

        binding.clMyAccountDetail.setOnClickListener {
            if (Global.getStringFromSharedPref(
                    activity as Activity,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                // Launched with request code 1; the visible state is refreshed through onResume
                // when the detail screen returns.
                startActivityForResult(Intent(accountActivity, AccountDetail::class.java), 1)
            } else {
                val intent = Intent(accountActivity, SignInActivity::class.java)
                intent.putExtra("isFromMyAccount", "yes")
                startActivity(intent)
            }
        }

        binding.clMyAddress.setOnClickListener {
            if (Global.getStringFromSharedPref(
                    activity as Activity,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                startActivity(Intent(accountActivity, AddressListingActivity::class.java))
            } else {
                val intent = Intent(accountActivity, SignInActivity::class.java)
                intent.putExtra("isFromMyAccount", "yes")
                startActivity(intent)
            }
        }

        binding.clLoyaltyPoints.setOnClickListener {
            // Unlike the other rows, this one uses Global.isUserLoggedIn, and guests go to the
            // loyalty introduction instead of sign-in.
            if (Global.isUserLoggedIn(activity as Activity)) {
                accountActivity?.let { it1 -> AppNavigation.navigateToLoyaltyPoints(it1) }
            } else {
                context?.let { it1 -> AppNavigation.navigateToLoyaltyIntroduction(it1) }
            }
        }

        binding.clStoreCredit.setOnClickListener {
            if (Global.getStringFromSharedPref(
                    activity as Activity,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                startActivity(Intent(accountActivity, WalletTransactionsActivity::class.java))
            } else {
                val intent = Intent(accountActivity, SignInActivity::class.java)
                intent.putExtra("isFromMyAccount", "yes")
                startActivity(intent)
            }
        }

        binding.clMyReturns.setOnClickListener {
            if (Global.getStringFromSharedPref(
                    activity as Activity,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                startActivity(Intent(accountActivity, ReturnRequestsListActivity::class.java))
            } else {
                val intent = Intent(accountActivity, SignInActivity::class.java)
                intent.putExtra("isFromMyAccount", "yes")
                startActivity(intent)
            }
        }

        binding.clReferFriend.setOnClickListener {
            if (Global.getStringFromSharedPref(
                    activity as Activity,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                startActivity(Intent(accountActivity, ReferFriendActivity::class.java))
            } else {
                val intent = Intent(accountActivity, SignInActivity::class.java)
                intent.putExtra("isFromMyAccount", "yes")
                startActivity(intent)
            }
        }

        binding.clWishlist.setOnClickListener {
            if (Global.getStringFromSharedPref(
                    activity as Activity,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {

                // Opens the shared fragment viewer with "W" and the wish-list title as its header.
                accountActivity?.let { it1 -> AppNavigation.navigateToFragmentViewer(it1, "W", strHeader = getString(R.string.tab_wish_list)) }
                // Must follow the launch, because overridePendingTransition applies to the
                // transition that was just started.
                accountActivity?.overridePendingTransition(R.anim.slide_up, R.anim.slide_stay)

            } else {
                val intent = Intent(accountActivity, SignInActivity::class.java)
                intent.putExtra("isFromMyAccount", "yes")
                startActivity(intent)
            }
        }

        binding.clMyFav.setOnClickListener {
            if (Global.getStringFromSharedPref(
                    activity as Activity,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                startActivity(Intent(accountActivity, MyFavouriteBoutiquesBrandsActivity::class.java))
            } else {
                val intent = Intent(accountActivity, SignInActivity::class.java)
                intent.putExtra("isFromMyAccount", "yes")
                startActivity(intent)
            }
        }

        binding.clChangeLanguage.setOnClickListener {

            Dialogs.changeLanguageBottomSheetDialog(activity as Activity)

        }

        binding.ivEmail.setOnClickListener {

            // The support address is read from Global at tap time, so a value loaded after the
            // view was created is still used.
            val recipients = arrayOf(Global.strSupportMail)
            val subject = resources.getString(R.string.email_subject)
            val body = resources.getString(R.string.email_body)

            intentDataEmailCreation(recipients, subject, body)
        }

        binding.ivCall.setOnClickListener {
            // Asks before dialing; the message is the support number followed by "?".
            val dialog = AlertDialog.Builder(activity as Activity).create()
            dialog.setMessage("${Global.strSupportPhone}" + "?")
            dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                requireActivity().resources.getString(R.string.call)
            ) { _, _ ->

                dialog.dismiss()
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + Global.strSupportPhone)
                startActivity(intent)

            }
            dialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                requireActivity().resources.getString(R.string.cancel)
            ) { _, _ -> dialog.dismiss() }

            dialog.show()
        }

        binding.txtSignOut.setOnClickListener {

            // Logout runs only after the user confirms in the bottom sheet; choosing No does
            // nothing.
            Dialogs.customMsgBottomSheetDialog(activity as Activity,
                (activity as Activity).getString(R.string.are_you_sure),
                (activity as Activity).getString(R.string.do_you_want_to_logout),
                (activity as Activity).getString(R.string.yes),
                (activity as Activity).getString(R.string.no),
                object : AlertDialogInterface {
                    override fun onYesClick() {

                        Global.strCurrentTier


                        // A failure here is caught and printed, so the rest of logout still runs.
                        try {
                            productsDBHelper.deleteAllItemFromRecentlyViewed()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        Global.showSnackbar(
                            activity as Activity,
                            requireActivity().resources.getString(R.string.logout_msg)
                        )

                        // Language, currency, country, store code, flag and the first-shown flag
                        // are read before clearSharedPreferences so they can be written back;
                        // reading them after the clear would lose them.
                        val languageSelected = Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_LANGUAGE)
                        val currencyEn = Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_CURRENCY_EN)
                        val currencyAr = Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_CURRENCY_AR)
                        val countryEn = Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_COUNTRY_EN)
                        val countryAr = Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_COUNTRY_AR)
                        val storecode = Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_STORE_CODE)
                        val country_icon = Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_COUNTRY_FLAG)
                        val isCountryFirstShown = Global.getStringFromSharedPref(activity as Activity, "is_country_first_shown")
                       // The VIP flag is reset to "0" before the host's barcode visibility is
                       // updated.
                       Global.setVip("0")
                        (activity as MainActivity).updateBarcodeVisibility()
                        // After this clear, only the values saved below are written back into
                        // preferences.
                        SharedPreferencesHelper.clearSharedPreferences()
                        Global.saveStringInSharedPref(
                            activity as Activity,
                            Constants.PREFS_LANGUAGE,
                            languageSelected
                        )
                        // Account data is written as "No" and the login flag as "no", which fails
                        // every "yes" check in this class.
                        Global.saveStringInSharedPref(
                            activity as Activity, Constants.ACCOUNT_DATA, "No"
                        )
                        Global.saveStringInSharedPref(
                            activity as Activity, Constants.PREFS_isUSER_LOGGED_IN, "no"
                        )
                        Global.saveStringInSharedPref(
                            activity as Activity, Constants.PREFS_STORE_CODE, storecode
                        )
                        Global.saveStringInSharedPref(
                            activity as Activity, Constants.PREFS_CURRENCY_EN, currencyEn
                        )
                        Global.saveStringInSharedPref(
                            activity as Activity, Constants.PREFS_CURRENCY_AR, currencyAr
                        )
                        Global.saveStringInSharedPref(
                            activity as Activity, Constants.PREFS_COUNTRY_EN, countryEn
                        )
                        Global.saveStringInSharedPref(
                            activity as Activity, Constants.PREFS_COUNTRY_AR, countryAr
                        )
                        Global.saveStringInSharedPref(
                            activity as Activity, Constants.PREFS_COUNTRY_FLAG, country_icon
                        )
                        Global.saveStringInSharedPref(
                            activity as Activity, "is_country_first_shown", isCountryFirstShown
                        )
                        // Insider logout runs only inside the isInsiderEnabled block.
                        Global.isInsiderEnabled {
                            Global.insiderLogoutIdentifier()
                        }

                        // The cart and wishlist tables are cleared first, and the host's badges
                        // are then refreshed to match them.
                        productsDBHelper.deleteTable("table_cart")
                        productsDBHelper.deleteTable("table_wishlist")
                        (activity as MainActivity).updateCartBadge()
                        (activity as MainActivity).updateWishListBadge()

                        // Calls onResume directly to redraw the guest state from the reset
                        // preferences without leaving the screen.
                        onResume()
                    }

                    override fun onNoClick() {
                    }
                }
            )
        }

        // Opens the sheet first, turns on its loading skeleton and then requests the countries;
        // the observers in initObserver deliver the list or turn the skeleton off.
        binding.clChangeCountry.setOnClickListener {

            Dialogs.changeCountryBottomSheetDialog(activity as Activity, "is_from_account")
            Dialogs.changeCountryResult?.onSkeletonShow(true)
            viewModel.getCountryList(activity as Activity)

        }

        binding.clShareApp.setOnClickListener {
            accountActivity?.let { it1 ->
                AppNavigation.navigateToShare(it1)
            }
        }

        // The switch is set only from the server reply below, never from local state; guests are
        // sent to sign-in instead.
        binding.viewSwitchButton.setOnClickListener {
            if (Global.getStringFromSharedPref(
                    activity as Activity,
                    Constants.PREFS_isUSER_LOGGED_IN
                ) == "yes"
            ) {
                // When getConnectivityStatus returns 0, the request is skipped and no message is
                // shown.
                if (NetworkUtil.getConnectivityStatus(activity as Activity) != 0) {
                    showProgressDialog(activity as Activity)
                    // The server toggles the setting for the stored user id; the call runs on the
                    // io scheduler, and results arrive on the main thread where views can be
                    // changed.
                    val development: Observable<PushEnableDisableResponseModel> =
                        Global.apiService.togglePush("toggle-push?user_id=" + Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_USER_ID))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())

                    disposable = development.subscribe({ response: PushEnableDisableResponseModel? ->
                        hideProgressDialog()
                        response?.let {
                            // The stored value is push_enabled as a string, and the switch is on
                            // only when that string is "1". Storing it first makes setResumeData
                            // show the same state on later resumes.
                            if (it.data != null && it.status == 200) {
                                Global.saveStringInSharedPref(
                                    activity as Activity, Constants.PREFS_USER_PUSH_ENABLED, it.data.push_enabled.toString()
                                )
                                binding.switchBtnNotification.isChecked =
                                    Global.getStringFromSharedPref(
                                        activity as Activity, Constants.PREFS_USER_PUSH_ENABLED
                                    ) == "1"
                                Global.showSnackbar(
                                    activity as Activity,
                                    requireActivity().resources.getString(R.string.prefs_updated)
                                )
                            } else {
                                // A non-200 status or missing data shows the server's own message.
                                Global.showSnackbar(activity as Activity, it.message)
                            }
                        } ?: Global.showSnackbar(
                            activity as Activity, requireActivity().resources.getString(R.string.error)
                        )
                    }, { throwable: Throwable? ->
                        hideProgressDialog()
                        // Any error from the call hides the dialog and shows the generic error.
                        Global.showSnackbar(
                            activity as Activity, requireActivity().resources.getString(R.string.error)
                        )
                    })
                }
            } else {
                val intent = Intent(accountActivity, SignInActivity::class.java)
                intent.putExtra("isFromMyAccount", "yes")
                startActivity(intent)
            }
        }

        //whatsapp
        binding.ivWhatsApp.setOnClickListener {
            // Skipped when no support phone is known, since the link needs it as the phone
            // parameter.
            if (Global.strSupportPhone.isNotEmpty()) {
                val url = "https://api.whatsapp.com/send?phone=${Global.strSupportPhone}"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }
        }

        binding.ivFacebook.setOnClickListener {
            val facebookUrl = "https://www.facebook.com/"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(facebookUrl)
            startActivity(intent)
        }

        binding.ivInstagram.setOnClickListener {
            val uri = Uri.parse("https://www.instagram.com/shop.twl/")
            val likeIng = Intent(Intent.ACTION_VIEW, uri)
            // Targets the Instagram app package first; if it is not installed, startActivity
            // throws ActivityNotFoundException and the web URL opens instead.
            likeIng.setPackage("com.instagram.android")
            try {
                startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("http://instagram.com/shop.twl/")
                    )
                )
            }
        }

        binding.ivTwitter.setOnClickListener {
            // Tries the app URI scheme first; any exception while starting it falls back to the
            // web URL.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=")
                    )
                )
            } catch (e: Exception) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/#!/")
                    )
                )
            }
        }

        binding.clHelp.setOnClickListener {

            accountActivity?.let { it1 -> AppNavigation.navigateToHelp(it1) }
        }
    }

    /* To create E-mail Intent Data*/
    private fun intentDataEmailCreation(recipients: Array<String>, subject: String?, body: String?) {
        // SENDTO with a mailto URI limits the handlers to mail apps.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "message/rfc822"
        // Recipients are joined with commas. For example, ["a", "b"] gives
        // "mailto:a,b?subject=...&body=...". Subject and body are URI-encoded.
        val data =
            String.format("mailto:%s?subject=%s&body=%s", recipients.joinToString(","), Uri.encode(subject), Uri.encode(body))
        intent.data = Uri.parse(data)

        startActivity(intent)
    }


    /** This method is called when the Fragment is Resumed */
    override fun onResume() {
        super.onResume()
        // Runs every time the fragment comes back, so changes saved by sign-in, account detail or
        // the push toggle show up here.
        setResumeData()
    }

    /**
     * Redraws the screen from preferences. Logged-in users see the tier, sign-out, a welcome with
     * their names and the store credit. Guests see the plain welcome and sign-in. Loyalty points,
     * language, switch, country and flag are set in both states.
     */
    @SuppressLint("SetTextI18n")
    private fun setResumeData() {
        with(binding) {

            // Read with a default of "", so a missing flag means guest.
            if (SharedPreferencesHelper.getString(
                    activity as Activity, "" + Constants.PREFS_isUSER_LOGGED_IN, ""
                ) == "yes"
            ) {

                println("here is current tier ${Global.strCurrentTier}")

                // The tier label is hidden when Global.strCurrentTier is empty.
                if (Global.strCurrentTier.isNotEmpty()) {
                    txtCurrentTier.visibility = View.VISIBLE
                    txtCurrentTier.text = getString(R.string.label_current_tier_formatter, Global.strCurrentTier)
                } else {
                    txtCurrentTier.visibility = View.GONE
                }

                txtSignOut.visibility = View.VISIBLE
                txtSignInRegister.visibility = View.GONE
                // Made visible here, but the wallet check just below hides it again when the
                // balance is empty or not above zero.
                txtStoreCreditValue.visibility = View.VISIBLE
                txtLoyaltyPointValue.visibility = View.VISIBLE

                // Example: first name "A" and last name "B" give the welcome label, two spaces,
                // then "A B"; missing names leave only spaces after the label.
                txtWelcome.text = getString(R.string.label_welcome) +
                        "  " + SharedPreferencesHelper.getString(
                    activity as Activity, Constants.PREFS_USER_FIRST_NAME, ""
                ) + " " + SharedPreferencesHelper.getString(
                    activity as Activity, Constants.PREFS_USER_LAST_NAME, ""
                )



                // Example: "25.5" shows the currency-formatted balance, while "0" or an empty
                // value hides it; toFloat runs only on non-empty values.
                if (Global.getStringFromSharedPref(
                        activity as MainActivity,
                        Constants.wallet_balance
                    ).isNotEmpty()
                ) {
                    if (Global.getStringFromSharedPref(
                            activity as MainActivity,
                            Constants.wallet_balance
                        ).toFloat() > 0f
                    ) {

                        txtStoreCreditValue.visibility = View.VISIBLE
                        txtStoreCreditValue.text = Global.setPriceWithCurrency(
                            activity as Activity,
                            Global.getStringFromSharedPref(
                                activity as Activity,
                                Constants.wallet_balance
                            )
                        )
                    } else {
                        txtStoreCreditValue.visibility = View.GONE
                    }
                } else {
                    txtStoreCreditValue.visibility = View.GONE
                }
            } else {
                txtWelcome.text = getString(R.string.label_welcome)
                txtCurrentTier.visibility = View.GONE
                txtSignOut.visibility = View.GONE
                txtSignInRegister.visibility = View.VISIBLE
                txtStoreCreditValue.visibility = View.GONE
            }



                // Outside the login branch, so this runs for guests too; a positive stored value
                // is shown through setPriceWithCurrency, the same way as the wallet.
                if (Global.getStringFromSharedPref(
                        activity as Activity,
                        Constants.loyalty_points
                    ).isNotEmpty()
                ) {
                    if (Global.getStringFromSharedPref(
                            activity as Activity,
                            Constants.loyalty_points
                        ).toFloat() > 0f
                    ) {
                        binding.txtLoyaltyPointValue.visibility = View.VISIBLE
                        binding.txtLoyaltyPointValue.text = Global.setPriceWithCurrency(
                            activity as Activity,
                            Global.getStringFromSharedPref(
                                activity as Activity,
                                Constants.loyalty_points
                            )
                        )
                    } else {
                        binding.txtLoyaltyPointValue.visibility = View.GONE
                    }
                } else {
                    binding.txtLoyaltyPointValue.visibility = View.GONE
                }

                // Only "en" shows English; anything else shows Arabic, which matches the country
                // rule below.
                if (SharedPreferencesHelper.getString(
                        activity as Activity,
                        Constants.PREFS_LANGUAGE,
                        ""
                    ) == "en"
                ) {
                    txtLanguage.text = resources.getString(R.string.english)
                } else {
                    txtLanguage.text = resources.getString(R.string.arabic)
                }

                // Checked only when the stored push flag is exactly "1".
                switchBtnNotification.isChecked = Global.getStringFromSharedPref(
                    activity as Activity, Constants.PREFS_USER_PUSH_ENABLED
                ) == "1"

                if (Global.getStringFromSharedPref(
                        activity as Activity,
                        Constants.PREFS_LANGUAGE
                    ) == "en"
                ) {
                    binding.txtCountry.text = Global.getStringFromSharedPref(
                        activity as Activity, Constants.PREFS_COUNTRY_EN
                    )

                } else {
                    binding.txtCountry.text = Global.getStringFromSharedPref(
                        activity as Activity, Constants.PREFS_COUNTRY_AR
                    )
                }
                // The flag image is reloaded on every resume from the stored flag value.
                Global.loadImagesUsingCoil(activity as Activity,
                    Global.getStringFromSharedPref(activity as Activity, Constants.PREFS_COUNTRY_FLAG),
                    binding.ivCountry)

        }
    }


    /**
     * Builds a new full-screen loading dialog with a transparent window, shows it, and makes it
     * non-cancellable so the user waits for the toggle reply. Each call replaces progressDialog,
     * so hideProgressDialog dismisses only the newest one.
     */
    private fun showProgressDialog(mActivity: Activity) {
        // Inflated with a null parent, since the dialog supplies its own window.
        val dialogView = mActivity.layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(mActivity, R.style.MyTheme)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(dialogView)
        val window = progressDialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (progressDialog != null) {
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        }
        // Back presses and outside touches cannot dismiss it; only hideProgressDialog does.
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Dismisses only when a dialog exists and is showing, so the repeated calls from onPause and
     * the Rx callbacks do nothing once it is gone.
     */
    internal fun hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the loading dialog when the screen goes to the background; a later reply still
        // calls hideProgressDialog, which then does nothing.
        hideProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the pending toggle's callbacks, which use the activity and the binding,
        // from running after the fragment is destroyed.
        if (disposable != null) {
            disposable!!.dispose()
        }

    }
}
