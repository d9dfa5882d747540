/*
 * Runs the sign-up screen: it collects first name, surname, email, password, a repeated password,
 * an optional referral code and a terms tick, then checks them in a fixed order and sends them to
 * the register endpoint. A successful reply goes to handleRegisterResponse, which sends the signup
 * to the Adjust SDK, Firebase Analytics and several Global tracking helpers, and writes the
 * account fields to shared preferences. It then starts a chain of steps in which each one moves on
 * even when the one before it fails: checkIfVipType, an optional VIP call,
 * onRegisterAddDBItemToCart, and last navigateFromRegister. The disposable and progressDialog
 * fields are shared across that chain. Each network step replaces the disposable, and the dialog
 * shown before the request stays up until an error is handled or the delayed navigation closes it.
 * Intent extras read at start-up decide whether the screen returns a result to its caller or opens
 * MainActivity.
 */
package com.obvidor.wishlist.Register

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.CMS.Activity.CmsActivity
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Login.Model.UserDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Register.Model.RegisterData
import com.obvidor.wishlist.databinding.ActivityRegisterBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.BranchIODataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.CustomTypefaceSpan
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.snapchat_events.MarketingSnapchatEvents

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Work starts only from the register button. onCreate just binds the layout, prepares the views
 * and attaches the listeners.
 */
class RegisterActivity : BaseActivity() {
    private val PRODUCT_REQUEST = 1000
    private lateinit var binding: ActivityRegisterBinding
    private var isRefer: Boolean = false
    private var isLocation: Boolean = false
    /**
     * isFromCart and isFromMyAccount become true only when their extras equal "yes", and
     * navigateFromRegister passes them on to MainActivity.
     */
    private var isFromCart: Boolean = false
    /**
     * navigateFromRegister checks only that the isFromProducts extra is present, whatever its
     * value.
     */
    private var isFromProducts: Boolean = false
    private var isFromMyAccount: Boolean = false
    private var isNotificationEnable: Boolean = false
    /**
     * Copied from Constants once in initializeFields and then sent with the register request.
     */
    private var strDeviceToken: String = ""
    /**
     * A new Dialog is assigned each time showProgressDialog runs, and hideProgressDialog reads
     * this field.
     */
    private lateinit var progressDialog: Dialog
    /**
     * Holds only the latest subscription, because the register, VIP and cart calls each overwrite
     * it as the chain moves on.
     */
    private var disposable: Disposable? = null

    //database object
    private lateinit var productsDBHelper: DBHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned first, because the three setup calls below all read views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        initializeFields()
        setFonts()
        onClickListeners()
    }

    private fun initializeFields() {
        strDeviceToken = Constants.DEVICE_TOKEN

        locationEnabled()
        isLocation = !isLocation

        // The referral field is filled only when the extra is present and not empty. The user can
        // still edit it, and the request sends whatever it holds at submit time.
        if (intent.hasExtra("referralCode")) {
            if (!intent.getStringExtra("referralCode").isNullOrEmpty()) {
                binding.edtReferralCode.setText(intent.getStringExtra("referralCode"))
            }
        }

        binding.relMainHolder.setBackgroundColor(resources.getColor(R.color.login_background))

        // Span positions come from indexOf on this joined text. For example, with the strings
        // "View our", "Terms" and "Privacy", the text is "View our Terms & Privacy", the terms
        // span covers 9 to 14 and the privacy span covers 17 to the end.
        val tvAccount = ("${resources.getString(R.string.view_our)} ${resources.getString(R.string.u_account_terms_and_conditions_u)} & ${resources.getString(R.string.privacy_policy)}")
        val spanAccount = SpannableString(tvAccount)
        val clickableTerms = resources.getString(R.string.u_account_terms_and_conditions_u)
        val clickableBank = resources.getString(R.string.privacy_policy)
        // Opens CmsActivity with the id "2" and the terms header. The privacy span below does the
        // same with id "5".
        val clickableTermsSpan: ClickableSpan = object: ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@RegisterActivity, CmsActivity::class.java)
                intent.putExtra("id","2")
                intent.putExtra("header",resources.getString(R.string.terms_conditions))
                startActivity(intent)
            }

            // After the default link drawing, the underline is set on again so the link keeps it.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        val clickableBankSpan: ClickableSpan = object: ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@RegisterActivity, CmsActivity::class.java)
                intent.putExtra("id","5")
                intent.putExtra("header",resources.getString(R.string.privacy_policy))
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        spanAccount.setSpan(clickableTermsSpan, tvAccount.indexOf(clickableTerms), tvAccount.indexOf(clickableTerms) + clickableTerms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The end of this span is the full text length rather than indexOf plus length, which
        // gives the same range because the privacy text comes last.
        spanAccount.setSpan(clickableBankSpan, tvAccount.indexOf(clickableBank), spanAccount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val colorC = ContextCompat.getColor(applicationContext, R.color.primary_text_color)
        spanAccount.setSpan(ForegroundColorSpan(colorC), tvAccount.indexOf(clickableTerms), tvAccount.indexOf(clickableTerms) + clickableTerms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorbR = ContextCompat.getColor(applicationContext, R.color.primary_text_color)
        spanAccount.setSpan(ForegroundColorSpan(colorbR), tvAccount.indexOf(clickableBank), spanAccount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Semi-bold spans are added over both links only when the stored language is "ar". Other
        // languages keep the thin font set in setFonts.
        if(Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE).equals("ar")) {
            val boldTypeface: Typeface? = Global.getFontSemiBold()
            val boldSpan = CustomTypefaceSpan("", boldTypeface!!)
            spanAccount.setSpan(boldSpan, tvAccount.indexOf(clickableTerms), tvAccount.indexOf(clickableTerms) + clickableTerms.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            val boldTypeface1: Typeface? = Global.getFontSemiBold()
            val boldSpan1 = CustomTypefaceSpan("", boldTypeface1!!)
            spanAccount.setSpan(boldSpan1, tvAccount.indexOf(clickableBank), spanAccount.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        binding.txtViewAccount.text = spanAccount
        // ClickableSpan only gets taps when the TextView has a LinkMovementMethod.
        binding.txtViewAccount.movementMethod = LinkMovementMethod.getInstance()

        // Opened here so that onRegisterAddDBItemToCart can read the locally stored cart after
        // sign-up.
        productsDBHelper = DBHelper(this@RegisterActivity)

        // Calling equals on the nullable extra gives false for a null value, so a missing or null
        // extra leaves the flag false.
        if (intent.hasExtra("isFromCartPageToLogin") && intent.getStringExtra("isFromCartPageToLogin").equals("yes")) {
            isFromCart = true
        }
        if (intent.hasExtra("isFromMyAccount") && intent.getStringExtra("isFromMyAccount").equals("yes")) {
            isFromMyAccount = true
        }
        if (intent.hasExtra("isFromProducts") && intent.getStringExtra("isFromProducts").equals("yes")) {
            isFromProducts = true
        }
    }

    /**
     * Applies Global's typefaces to labels, inputs, the toolbar title and the button. It runs
     * after the binding is set in onCreate.
     */
    private fun setFonts() {
        binding.reFirstName.setTypeface(Global.getFontLight())
        binding.reSurname.setTypeface(Global.getFontLight())
        binding.reEmailAddress.setTypeface(Global.getFontLight())
        binding.rePassword.setTypeface(Global.getFontLight())
        binding.reRetypePassword.setTypeface(Global.getFontLight())

        binding.txtViewAccount.setTypeface(Global.getFontThin())
        binding.txtReadAndUnderstood.setTypeface(Global.getFontRegular())
        binding.txtPleaseCheck.setTypeface(Global.getFontRegular())

        binding.edtFirstName.setTypeface(Global.getFontLight())
        binding.edtSurname.setTypeface(Global.getFontLight())
        binding.edtPass.setTypeface(Global.getFontLight())
        binding.edtRetypePass.setTypeface(Global.getFontLight())
        binding.edtEmailAdd.setTypeface(Global.getFontLight())

        binding.txtToolbarHeader.setTypeface(Global.getFontNavBar())

        binding.btnRegister.setTypeface(Global.getFontBtn())
    }

    private fun onClickListeners() {
        // The custom checkbox is the ivCheck visibility, switched between VISIBLE and GONE.
        // validation treats GONE as terms not accepted.
        binding.LinDivCheckBox.setOnClickListener {
            if (binding.ivCheck.visibility == View.VISIBLE) {
                binding.ivCheck.visibility = View.GONE
            } else {
                binding.ivCheck.visibility = View.VISIBLE
            }
        }
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        binding.relCross.setOnClickListener {
            hideSoftKeyboard()
            finish()
        }
        binding.btnRegister.setOnClickListener {
            // The signup-start call is handed to Global.isInsiderEnabled on every tap, before
            // validation runs, so taps that fail validation are also passed on.
            Global.isInsiderEnabled({
                Global.signupStartInsider()
            })
            validation()
        }
    }

    /**
     * Only the first failing check is reported. Each failure disables the button for 1000 ms, so
     * repeated taps cannot stack snackbars, and then enables it again from a Handler.
     */
    private fun validation() {
        if (binding.edtFirstName.text!!.isEmpty()) {
            binding.btnRegister.isEnabled = false
            val msg = resources.getString(R.string.please_enter_your_name)
            Global.showSnackbar(this@RegisterActivity, msg)
            Handler().postDelayed({
                binding.btnRegister.isEnabled = true
            }, 1000)
        } else if (binding.edtSurname.text!!.isEmpty()) {
            binding.btnRegister.isEnabled = false
            val msg = resources.getString(R.string.please_enter_your_surname)
            Global.showSnackbar(this@RegisterActivity, msg)
            Handler().postDelayed({
                binding.btnRegister.isEnabled = true
            }, 1000)
        } else if (binding.edtEmailAdd.text!!.isEmpty()) {
            binding.btnRegister.isEnabled = false
            val msg = resources.getString(R.string.please_enter_a_valid_email_id)
            Global.showSnackbar(this@RegisterActivity, msg)
            Handler().postDelayed({
                binding.btnRegister.isEnabled = true
            }, 1000)
        } else if (!Global.isValidEmail(binding.edtEmailAdd.text!!)) {
            binding.btnRegister.isEnabled = false
            val msg = resources.getString(R.string.please_enter_a_valid_email_addresss)
            Global.showSnackbar(this@RegisterActivity, msg)
            Handler().postDelayed({
                binding.btnRegister.isEnabled = true
            }, 1000)
        } else if (binding.edtPass.text!!.isEmpty()) {
            binding.btnRegister.isEnabled = false
            val msg = resources.getString(R.string.passwword_must_have_six_letters)
            Global.showSnackbar(this@RegisterActivity, msg)
            Handler().postDelayed({
                binding.btnRegister.isEnabled = true
            }, 1000)
        } else if (binding.edtPass.text!!.length < 6 && binding.edtRetypePass.text!!.length < 6) {
            binding.btnRegister.isEnabled = false
            val msg = resources.getString(R.string.passwword_must_have_six_letters)
            Global.showSnackbar(this@RegisterActivity, msg)
            Handler().postDelayed({
                binding.btnRegister.isEnabled = true
            }, 1000)
        } else if (binding.edtRetypePass.text!!.isEmpty()) {
            binding.btnRegister.isEnabled = false
            val msg = resources.getString(R.string.password_mismatch)
            Global.showSnackbar(this@RegisterActivity, msg)
            Handler().postDelayed({
                binding.btnRegister.isEnabled = true
            }, 1000)
        } else if (binding.edtPass.text.toString() != binding.edtRetypePass.text.toString()) {
            binding.btnRegister.isEnabled = false
            val msg = resources.getString(R.string.password_mismatch)
            Global.showSnackbar(this@RegisterActivity, msg)
            Handler().postDelayed({
                binding.btnRegister.isEnabled = true
            }, 1000)
        } else if (binding.ivCheck.visibility == View.GONE) {
            binding.btnRegister.isEnabled = false
            val msg = resources.getString(R.string.please_accept_terms_and_conditions_to_proceed)
            Global.showSnackbar(this@RegisterActivity, msg)
            Handler().postDelayed({
                binding.btnRegister.isEnabled = true
            }, 1000)
        } else {
            // The request is sent only when every check above has passed.
            registerApi()
        }
    }

    /*API CALLS*/
    private fun registerApi() {
        // A status of 0 skips the request entirely: no dialog and no message are shown.
        if (NetworkUtil.getConnectivityStatus(this@RegisterActivity) != 0) {
            // On a 200 reply the dialog is not hidden here. It stays up through the whole chain
            // until navigateFromRegister hides it.
            showProgressDialog(this@RegisterActivity)
            // The text fields are sent as typed, without trimming. The request runs on the io
            // scheduler, and the callbacks run on the main thread because they touch views.
            val registerUser = Global.getApiService().registerUser(binding.edtFirstName.text.toString(),
                binding.edtSurname.text.toString(),
                binding.edtEmailAdd.text.toString(),
                binding.edtPass.text.toString(),
                strDeviceToken,
                "A",
                "4.124",
                Constants.OS_VERSION,
                Constants.NEWSLETTER_SUBSCRIBED,
                Constants.DEVICE_MODEL,
                binding.edtReferralCode.text.toString(),
                Global.getStoreCode(this),
                "register")
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())

            // The subscription is kept so that onDestroy can cancel it.
            disposable = registerUser.subscribe(
                { response ->
                    if (response != null) {
                        // A 200 reply hands the data to handleRegisterResponse. A 406 reply shows
                        // the already-registered message. Any other status, a null reply or a
                        // thrown error hides the dialog and shows the generic error.
                        if (response.status == 200) {
                            handleRegisterResponse(response.data)
                        } else if (response.status == 406) {
                            hideProgressDialog()
                            val msg = resources.getString(R.string.user_already_registered)
                            Global.showSnackbar(this@RegisterActivity, msg)
                        } else {
                            hideProgressDialog()
                            val msg = resources.getString(R.string.error)
                            Global.showSnackbar(this@RegisterActivity, msg)
                        }
                    } else {
                        hideProgressDialog()
                        val msg = resources.getString(R.string.error)
                        Global.showSnackbar(this@RegisterActivity, msg)
                    }

                },
                {
                    // Network or parsing failures end here with the generic error, and the button
                    // stays usable for another try.
                    hideProgressDialog()
                    val msg = resources.getString(R.string.error)
                    Global.showSnackbar(this@RegisterActivity, msg)
                }
            )
        }
    }

    /**
     * Reads whether the GPS provider is on and prints the result to standard output.
     */
    private fun locationEnabled() {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        isLocation = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        System.out.print("Here i am Location - $isLocation")
    }

    /**
     * A null data object gets the same error handling as a failed request. Otherwise the tracking
     * events and preference writes below run, and then checkIfVipType continues the chain.
     */
    private fun handleRegisterResponse(mRegisterModel: RegisterData?) {
        if (mRegisterModel != null) {
            // The stored referral_code preference is emptied once registration succeeds.
            Global.saveStringInSharedPref(this@RegisterActivity, "referral_code", "")
            val mMarketingSnapchatEvents = MarketingSnapchatEvents()
            mMarketingSnapchatEvents.snapchatSignUp(this@RegisterActivity, UserDataModel(mRegisterModel.id, mRegisterModel.first_name, mRegisterModel.last_name, "Normal"))
            // Adjust registration event tracking
            val adjustEvent = AdjustEvent("gi267d")
            // The partner and callback parameters carry the same seven pairs. The phone value
            // joins code and number, with null counting as empty, so a code of "+971" with a null
            // number gives "+971".
            adjustEvent.addPartnerParameter("first_name", mRegisterModel.first_name)
            adjustEvent.addPartnerParameter("last_name", mRegisterModel.last_name)
            adjustEvent.addPartnerParameter("email", mRegisterModel.email)
            adjustEvent.addPartnerParameter("phone_number", (mRegisterModel.phone_code ?: "") + (mRegisterModel.phone ?: ""))
            adjustEvent.addPartnerParameter("user_id", mRegisterModel.id)
            adjustEvent.addPartnerParameter("login_type", "Normal")
            adjustEvent.addPartnerParameter("client_dedup_id", Global.strClientDedupID)

            adjustEvent.addCallbackParameter("first_name", mRegisterModel.first_name)
            adjustEvent.addCallbackParameter("last_name", mRegisterModel.last_name)
            adjustEvent.addCallbackParameter("email", mRegisterModel.email)
            adjustEvent.addCallbackParameter("phone_number", (mRegisterModel.phone_code ?: "") + (mRegisterModel.phone ?: ""))
            adjustEvent.addCallbackParameter("user_id", mRegisterModel.id)
            adjustEvent.addCallbackParameter("login_type", "Normal")
            adjustEvent.addCallbackParameter("client_dedup_id", Global.strClientDedupID)

            // Sends the event after all fourteen parameters have been added.
            Adjust.trackEvent(adjustEvent)

            Global.isInsiderEnabled({
                Global.signupSuccessInsider(mRegisterModel.id!!, mRegisterModel.first_name!!, mRegisterModel.last_name!!, mRegisterModel.email!!, mRegisterModel.phone!!, Global.getStringFromSharedPref(this@RegisterActivity, Constants.PREFS_SESSION_ID), Global.getStringFromSharedPref(this@RegisterActivity, Constants.PREFS_COUNTRY_EN), Global.getStringFromSharedPref(this@RegisterActivity, Constants.PREFS_LANGUAGE))
            })

            // Both flags are set from the reply: isRefer when a referral code came back, and
            // isNotificationEnable only when push_enabled is exactly "1".
            isRefer = !mRegisterModel.referral_code.isNullOrEmpty()
            isNotificationEnable = mRegisterModel.push_enabled.equals("1")

            // Null fields are passed as empty strings.
            Global.signUpMixPanel(this@RegisterActivity, mRegisterModel.first_name ?: "", mRegisterModel.last_name ?: "", mRegisterModel.email ?: "", mRegisterModel.phone ?: "", mRegisterModel.create_date ?: "", mRegisterModel.social_register_type ?: "")

            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_USER_ID, mRegisterModel.id.toString())
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_USER_FIRST_NAME, mRegisterModel.first_name ?: "")
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_USER_LAST_NAME, mRegisterModel.last_name ?: "")
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_USER_EMAIL, mRegisterModel.email ?: "")
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_USER_PHONE_CODE, mRegisterModel.phone_code ?: "")
            // A missing phone is saved as "". toString() on a null value below stores the text
            // "null", unlike the "?: \"\"" fallbacks, which store an empty string.
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_USER_PHONE, mRegisterModel.phone ?: "")
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_USER_CODE, mRegisterModel.code.toString())
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_isPHONE_VERIFIED, mRegisterModel.is_phone_verified().toString())
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_isEMAIL_VERIFIED, mRegisterModel.is_email_verified().toString())
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_isSOCIAL_REGISTER, mRegisterModel.is_social_register().toString())
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_SOCIAL_REGISTER_TYPE, mRegisterModel.social_register_type.toString())
            // This sets the logged-in flag to "yes", next to the account fields written around it.
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_isUSER_LOGGED_IN, "yes")
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.PREFS_USER_PUSH_ENABLED, mRegisterModel.push_enabled.toString())
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.NEWSLETTER_SUBSCRIBED, mRegisterModel.newsletter_subscribed.toString())
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.wallet_balance, mRegisterModel.wallet_balance ?: "")
            Global.saveStringInSharedPref(this@RegisterActivity, Constants.loyalty_points, mRegisterModel.loyalty_points ?: "")

            /*VIP*/
            if(!mRegisterModel.is_vip().isNullOrEmpty()) {
                Global.setVip(mRegisterModel.is_vip().toString())
            }
            if(!mRegisterModel.referral_first_amount.isNullOrEmpty()) {
                Global.setStrReferralFirstAmount(mRegisterModel.referral_first_amount.toString())
            }
            if(!mRegisterModel.referral_second_amount.isNullOrEmpty()) {
                Global.setStrReferralSecondAmount(mRegisterModel.referral_second_amount.toString())
            }
            if(!mRegisterModel.referral_code.isNullOrEmpty()) {
                Global.setStrReferralCode(mRegisterModel.referral_code.toString())
            }

            // Navigation is always posted with a 2000 ms delay, so the Firebase and Branch events
            // below are always logged before the activity finishes, even when the chain reaches
            // navigation without a network call.
            checkIfVipType()

            /*firebase analytics*/
            val bundle = Bundle()
            // Sets the content type and screen name; the user, device, language and push values
            // follow.
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Sign Up")
            bundle.putString("screen_name","Register")

            bundle.putString("user_id", mRegisterModel.id.toString())
            bundle.putString("user_firstname", mRegisterModel.first_name)
            bundle.putString("user_lastname", mRegisterModel.last_name)
            bundle.putString("email", mRegisterModel.email)
            bundle.putString("device_category", mRegisterModel.device_type)
            bundle.putString("device_model", mRegisterModel.device_model)
            bundle.putString("language", Global.getStringFromSharedPref(this@RegisterActivity, Constants.PREFS_LANGUAGE))
            bundle.putString("user_push_status", mRegisterModel.push_enabled)

            // The bundle is logged as Firebase's standard SIGN_UP event.
            FirebaseAnalytics.getInstance(this@RegisterActivity).logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)

            Global.branchIoEvent(this@RegisterActivity, "register", BranchIODataModel(mRegisterModel.first_name, mRegisterModel.last_name, mRegisterModel.email, mRegisterModel.id))
        } else {
            hideProgressDialog()
            val msg = resources.getString(R.string.error)
            Global.showSnackbar(this@RegisterActivity, msg)
        }
    }

    /**
     * The call runs on the main thread and reads the local cart to upload it for the new account.
     */
    private fun onRegisterAddDBItemToCart() {
        // Drops the first and last characters of the toString text. For a standard list [12, 45]
        // this leaves "12, 45", and an empty list gives "", which skips the upload.
        val idString = productsDBHelper.getAllCartEntityIDs().toString()
        val strProductIDs = idString.substring(1, idString.length - 1)
        val strProductQtys = productsDBHelper.getAllCartProductQty().toString()
        // Quantities are stripped the same way, so the IDs and quantities go out as two
        // comma-separated strings in matching order.
        val strQty = strProductQtys.substring(1, strProductQtys.length - 1)

        if (strProductIDs.isNotEmpty()) {
            // With a connection, navigation happens from the callbacks below. With items in the
            // cart and no connection, this method navigates without uploading the cart.
            if (NetworkUtil.getConnectivityStatus(this@RegisterActivity) != 0) {
                // The language and store code are read from preferences and built into the path
                // string.
                val addCart = Global.getApiService().addToCart(Global.getUserID(this@RegisterActivity), strProductIDs,
                    strQty,
                    "add-to-cart?lang=${Global.getStringFromSharedPref(this@RegisterActivity, Constants.PREFS_LANGUAGE)}&store=${Global.getStringFromSharedPref(this@RegisterActivity, Constants.PREFS_STORE_CODE)}")
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())

                // A non-null reply and an error both lead to navigation, so a failed cart upload
                // never keeps the user on this screen.
                disposable = addCart.subscribe(
                    {
                        response ->
                        if (response != null) {
                            navigateFromRegister()
                        }
                    },
                    {
                        throwable ->
                        navigateFromRegister()
                    }
                )
            } else {
                navigateFromRegister()
            }
        } else {
            navigateFromRegister()
        }
    }

    /**
     * API - to register user as VIP
     */
    private fun callRegisterAsVipApi() {
        // With no connection the VIP step is skipped and the cart step runs directly.
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            val getVIPStatus = Global.getApiService().registerUserAsVip(Global.getUserID(this),
                    Global.getStringFromSharedPref(this, "branch_id"),
                    "vip-type-register?lang=${Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            disposable = getVIPStatus.subscribe(
                    { response ->
                        if (response != null && response.status == 200) {
                            // VIP status is updated only on a 200 reply. Any reply, null or error
                            // still continues to the cart step.
                            Global.setVip(response.data?.is_member.toString())
                        }
                        onRegisterAddDBItemToCart()
                    },
                    {
                        onRegisterAddDBItemToCart()
                    }
            )
        } else {
            onRegisterAddDBItemToCart()
        }
    }

    private fun checkIfVipType() {
        // Only the stored branch type "VP" leads to the VIP registration call. Any other value,
        // including a missing one, goes straight to the cart step.
        if (Global.getStringFromSharedPref(this, "branch_type") == "VP") {
            callRegisterAsVipApi()
        } else {
            onRegisterAddDBItemToCart()
        }
    }

    /*METHOD TO NAVIGATE*/
    private fun navigateFromRegister() {
        // With the extra present, the caller gets RESULT_OK and this screen closes. Otherwise
        // MainActivity starts as a new task with the cart and account flags passed on.
        if (intent.hasExtra("isFromProducts")) {
            // Both branches wait 2000 ms, and the dialog is hidden inside the delayed block, so
            // the spinner stays on screen during the wait.
            Handler().postDelayed({
                setResult(Activity.RESULT_OK, Intent())
                hideProgressDialog()
                finish()
            }, 2000)
        } else {
            Handler().postDelayed({
                val intent = Intent(this@RegisterActivity, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so Back from
                // MainActivity does not return to this form.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (isFromCart) {
                    intent.putExtra("isFromCartPageToLogin", "yes")
                }
                if (isFromMyAccount) {
                    intent.putExtra("isFromMyAccount", "yes")
                }
                startActivity(intent)
                hideProgressDialog()
                finish()
            }, 2000)
        }
    }
    /**
     * Builds a new full-screen loading dialog with a transparent window background. It cannot be
     * cancelled by Back or by touches outside, so the user cannot dismiss it while a request is
     * running.
     */
    fun showProgressDialog(activity: Activity) {
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(dialogView)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }
    /**
     * Callers reach this only after showProgressDialog has assigned the dialog. onDestroy checks
     * isInitialized before calling it.
     */
    fun hideProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }
    fun hideSoftKeyboard () {
        // Only a focused view has a window token to hide the keyboard for, so nothing happens when
        // no view has focus.
        if(currentFocus != null) {
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }
    override fun onDestroy() {
        // Dismissing the dialog here keeps a dialog that is still showing from outliving its
        // activity's window.
        super.onDestroy()
        // The register, VIP or cart subscription held in disposable is cancelled here.
        if (disposable != null) {
            disposable!!.dispose()
        }
        // The check is needed because the field stays unassigned when the user leaves before any
        // request has started.
        if (::progressDialog.isInitialized) hideProgressDialog()
    }
}
