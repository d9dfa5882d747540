/*
 * Runs one screen that can show an email/password login form, an email registration form, a guest
 * checkout form and Facebook or Google sign-in, switching between them by changing view visibility
 * through showRegisterLoginGuestLogin. Each form is checked locally first. The matching Rx call
 * from Global.getApiService() then runs on the io scheduler and delivers its result on the main
 * thread, with a progress dialog that cannot be cancelled shown before it starts. A successful
 * response goes to handleRegisterResponse or handleLoginResponse, which store the user in shared
 * preferences and Global fields, send analytics events and then call checkIfVipType. From there
 * the flow may register the user as VIP and may push locally stored cart items to the server, and
 * it finishes in navigateFromLogin, which clears the branch preferences, hides the dialog, sets a
 * result and closes the activity.
 */
package com.obvidor.wishlist.Login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.ForgotPassword.ForgotPasswordActivity
import com.obvidor.wishlist.Login.Model.LoginDataModel
import com.obvidor.wishlist.Login.Model.UserDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Register.Model.RegisterData
import com.obvidor.wishlist.databinding.ActivitySignInBinding
import com.obvidor.wishlist.helper.AppNavigation
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import com.obvidor.wishlist.helper.SocialRegister
import com.obvidor.wishlist.helper.SocialRegisterData
import com.obvidor.wishlist.helper.SocialRegisterInterface
import com.obvidor.wishlist.snapchat_events.MarketingSnapchatEvents
import com.useinsider.insider.Insider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The launch intent's extras decide where the screen starts and what it returns. isFrom picks the
 * first panel, and the "yes" flags isFromCartPageToLogin and isFromMyAccount are copied back into
 * the result by navigateFromLogin.
 */
class SignInActivity : BaseActivity() {

    /**
     * Assigned first in onCreate. Every later method reads views through it, so nothing may use it
     * before setContentView runs.
     */
    private lateinit var binding: ActivitySignInBinding
    private lateinit var productsDBHelper: DBHelper
    /**
     * Created anew by each showProgressDialog call. hideProgressDialog reads it without checking,
     * so hideProgressDialog must only run after a show. onDestroy guards it with isInitialized.
     */
    private lateinit var progressDialog: Dialog
    private lateinit var callbackManager: CallbackManager

    private var strGender: String? = null
    private var strDOB: String? = null
    private var isFromProducts: Boolean = false
    private var isFromCart: Boolean = false
    private var isFromMyAccount: Boolean = false
    /**
     * Holds only the most recent VIP or add-to-cart subscription, and onDestroy disposes it. The
     * register, login, guest and social subscriptions are not kept here.
     */
    private var disposable: Disposable? = null
    /**
     * Set to "F" by fbLogin and to "G" by googleLogin. SocialRegisterApi sends it, and
     * handleLoginResponse compares it to choose the Facebook or Google analytics branch.
     */
    private var strSocialType: String? = null
    /**
     * Copied from the "isFrom" extra. "GR" and "GL" change the starting panel, the text-link
     * navigation and the result set in navigateFromLogin; any other value behaves like a plain
     * login.
     */
    var isFrom: String = ""
    private var strfrom: String? = null
    private var type: Boolean = false

    /**
     * These profile fields are shared by both social providers: fbLogin and handleSignInResult
     * write them, and SocialRegisterApi reads them. They start as "" rather than null.
     */
    private var strFbName: String? = ""
    private var strFbgender: String? = ""
    private var strFbEmail: String? = ""
    private var strFbLname: String? = ""
    private var strFacebook_id: String? = ""
    private val PRODUCT_REQUEST = 1000
    /**
     * Filled from Constants.DEVICE_TOKEN in initializeFields. registerApi and SocialRegisterApi
     * send this copy, while loginApi and guestUserRegister read Constants.DEVICE_TOKEN directly.
     */
    private var strDeviceToken: String = ""
    /**
     * Sets the "Guest" login type in handleLoginResponse when the login is not social. The
     * panel-switching code sets and clears it.
     */
    private var isGuestUser: Boolean = false
    /**
     * Becomes true only in the guest-checkout branch of showRegisterLoginGuestLogin and is never
     * set back to false here. Once true, tapping the sign-up tab marks the user as a guest.
     */
    private var isFromCheckout: Boolean = false

    /**
     * Registered as a property initializer, so it exists before the activity starts, which the
     * Activity Result API requires. The forgot-password screen reports a completed reset through
     * the "passwordReset" extra.
     */
    private var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.data?.getStringExtra("passwordReset") == "yes") {
            Global.showSnackbar(this, resources.getString(R.string.Password_successfully_reset))
        }
    }

    /**
     * The binding must exist before initializeFields and onClickListeners touch views. The
     * Facebook SDK is initialized before its CallbackManager is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        FacebookSdk.sdkInitialize(this)
        callbackManager = CallbackManager.Factory.create()

        initializeFields()
        setSpan()
        onClickListeners()
        hideSoftKeyboard()
    }

    /**
     * Sets up the database helper, chooses the starting panel from isFrom, reads the caller flags
     * and attaches the Facebook and Google buttons to the shared callback.
     */
    private fun initializeFields() {
        productsDBHelper = DBHelper(this)
        if (intent.hasExtra("isFrom")) {
            isFrom = intent?.getStringExtra("isFrom") ?: ""
        }
        // For example, isFrom "GR" calls showRegisterLoginGuestLogin(true, false, true), which
        // shows the registration form with no tabs. "GL" opens the guest checkout form, and
        // anything else opens the login tab.
        when (isFrom) {
            "GR" -> {
                showRegisterLoginGuestLogin(true, false, true)
            }
            "GL" -> {
                showRegisterLoginGuestLogin(false, false, true)
            }
            else -> {
                showRegisterLoginGuestLogin(false, true, false)
            }
        }
        // Each flag becomes true only when its extra is exactly "yes". A missing extra or any
        // other value leaves the flag false.
        if (intent.hasExtra("isFromCartPageToLogin") && intent?.getStringExtra("isFromCartPageToLogin").equals("yes")) {
            isFromCart = true
        }
        if (intent.hasExtra("isFromMyAccount") && intent?.getStringExtra("isFromMyAccount").equals("yes")) {
            isFromMyAccount = true
        }
        if (intent.hasExtra("isFromProducts") && intent?.getStringExtra("isFromProducts").equals("yes")) {
            isFromProducts = true
        }
        strDeviceToken = Constants.DEVICE_TOKEN

        // socialRegisterCallBack is declared further down, but as a property it is initialized
        // when the object is built, so it already has a value here. Each provider gets its own
        // SocialRegister instance, and both report to the same callback.
        val socialRegister = SocialRegister()
        socialRegister.initializeFb(
            this,
            binding.ivFacebook,
            binding.txtFacebookLogin,
            socialRegisterCallBack
        )

        val socialRegisterGoogle = SocialRegister()
        socialRegisterGoogle.initializeGooglePlus(
            this,
            binding.ivGoogle,
            binding.txtGoogleLogin,
            socialRegisterCallBack
        )
    }

    /**
     * Hides the keyboard only when a view has focus. With no focused view there is no window token
     * to pass, so nothing happens.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Builds the terms text with three tappable parts. The three lambdas open CMS pages by the ids
     * "2", "5" and "4", each with its own title string.
     */
    private fun setSpan() {
        Extensions.setThreeValueSpan(
            binding.txtTermsPolicy,
            this,
            getString(R.string.label_by_registering_you_are_agreeing_to_our),
            getString(R.string.label_terms_conditions),
            getString(R.string.privacy_policy),
            getString(R.string.label_ampersand),
            getString(R.string.label_cookie_policy),
            getString(R.string.label_and_accept_to_join),
            true,
            true,
            {
                AppNavigation.navigateToCMS(this, "2", getString(R.string.terms_conditions))
            },
            {
                AppNavigation.navigateToCMS(this, "5", getString(R.string.privacy_policy))
            },
            {
                AppNavigation.navigateToCMS(this, "4", getString(R.string.return_policy_and_procedure))
            })
    }

    private fun setFonts() {
        binding.txtSignIn.typeface = Global.fontBold
        binding.txtSignUp.typeface = Global.fontMedium

        binding.edtRegisterFullName.typeface = Global.fontMedium
        binding.edtEmail.typeface = Global.fontMedium
        binding.edtRegisterEmail.typeface = Global.fontMedium
        binding.edtPassword.typeface = Global.fontMedium
        binding.edtRegisterEmail.typeface = Global.fontMedium
        binding.edtRegisterReferralCode.typeface = Global.fontMedium

        binding.btnSignIn.typeface = Global.fontBtn
        binding.btnSignUp.typeface = Global.fontBtn

        binding.txtForgotPassword.typeface = Global.fontBold
        binding.txtAlreadyHaveAccount.typeface = Global.fontBold
        binding.txtNewToWishlist.typeface = Global.fontBold
        binding.txtForgotPassword.typeface = Global.fontTitle

        binding.txtFacebookLogin.typeface = Global.fontMedium
        binding.txtGoogleLogin.typeface = Global.fontMedium


        binding.txtRegisterFullName.typeface = Global.fontMedium
        binding.txtEmail.typeface = Global.fontMedium
        binding.txtRegisterEmail.typeface = Global.fontMedium
        binding.txtPassword.typeface = Global.fontMedium
        binding.txtRegisterPassword.typeface = Global.fontMedium
        binding.txtRegisterReferralCode.typeface = Global.fontMedium

    }

    /**
     * Wires every tap on the screen. Panel changes all go through showRegisterLoginGuestLogin or
     * the sign-up tab handler, and form submits go to the validate methods.
     */
    private fun onClickListeners() {

        /* *
         * handles back on click listener
         * */

        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }
        /**
         * handles registered customer selection
         */

        binding.linRegisteredCustomer.setOnClickListener {
            // Inside the guest screen this picks the registered-customer option: the login form
            // appears and the guest option icons stay visible.
            showRegisterLoginGuestLogin(false, true, true)
        }

        /**
         * handles checkout as a guest selection
         */

        binding.linCheckoutAsGuest.setOnClickListener {
            // Switches back to the guest form. This sets isGuestUser and isFromCheckout to true
            // again and clears the guest name and email.
            showRegisterLoginGuestLogin(false, false, true)
        }

        /**
         * handles guest login screen text navigation
         */

        binding.txtGuestNewToWishlist.setOnClickListener {
            // The screen opened here reports back through intentLauncher. An instance of this
            // activity started with isFrom "GR" returns finishPrevious "yes" after a successful
            // sign-up, which makes intentLauncher close this screen as well.
            AppNavigation.navigateToLoginRegister(this, "GR", intentLauncher)
        }

        /**
         * handles login password eye on click listener
         */

        binding.ivLoginEye.setOnClickListener {
            // Toggles whether the login password is visible, swapping the eye icon between the
            // lock and unlock drawables.
            Extensions.showHidePassword(
                binding.edtPassword, binding.ivLoginEye,
                R.drawable.ic_eye_lock, R.drawable.ic_eye_unlock
            )
        }

        /**
         * handles register password eye on click listener
         */

        binding.ivRegisterEye.setOnClickListener {
            Extensions.showHidePassword(
                binding.edtRegisterPassword, binding.ivRegisterEye,
                R.drawable.ic_eye_lock, R.drawable.ic_eye_unlock
            )
        }

        /**
         * handles Forgot Password on click listener
         */

        binding.txtForgotPassword.setOnClickListener {
            // Opened through resultLauncher, so a completed reset comes back as a snackbar on this
            // screen.
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            resultLauncher.launch(intent)
        }

        /**
         *  sign up click
         */

        binding.btnSignUp.setOnClickListener {
            // The keyboard is hidden before validation, so any snackbar that validation shows is
            // not covered by it.
            hideSoftKeyboard()
            validationRegister()
        }

        /**
         *  handles guest login
         */

        binding.btnGuestSignIn.setOnClickListener {
            // Unlike login and sign-up, the keyboard is not hidden before the guest form is
            // validated.
            validateGuestLogin()
        }

        /**
         *  handles login
         */

        binding.btnSignIn.setOnClickListener {
            hideSoftKeyboard()
            validationLogin()
        }

        /**
         *  handles register and Login tab selection
         */

        binding.linSignIn.setOnClickListener {
            // Returns to the login tab and clears the email and password fields.
            showRegisterLoginGuestLogin(false, true, false)
        }

        binding.linSignUp.setOnClickListener {
            // Both branches show the sign-up form and clear its fields. The only difference is
            // isGuestUser: true when the screen came through guest checkout, false otherwise.
            if (isFromCheckout) {
                isGuestUser = true
                binding.clSignUp.visibility = View.VISIBLE
                binding.clSignIn.visibility = View.GONE
                binding.viewDivLineSignUp.visibility = View.VISIBLE
                binding.viewDivLineSignIn.visibility = View.INVISIBLE
                Extensions.isSelected(binding.txtSignUp, true)
                Extensions.isSelected(binding.txtSignIn, false)
                binding.edtRegisterEmail.text.clear()
                binding.edtRegisterFullName.text.clear()
                binding.edtRegisterPassword.text.clear()
                binding.edtRegisterReferralCode.text.clear()
            } else {
                isGuestUser = false
                binding.clSignUp.visibility = View.VISIBLE
                binding.clSignIn.visibility = View.GONE
                binding.clSignUp.visibility = View.VISIBLE
                binding.clSignIn.visibility = View.GONE
                binding.viewDivLineSignUp.visibility = View.VISIBLE
                binding.viewDivLineSignIn.visibility = View.INVISIBLE
                Extensions.isSelected(binding.txtSignUp, true)
                Extensions.isSelected(binding.txtSignIn, false)
                binding.edtRegisterEmail.text.clear()
                binding.edtRegisterFullName.text.clear()
                binding.edtRegisterPassword.text.clear()
                binding.edtRegisterReferralCode.text.clear()
            }
        }

        /**
         * handles register and login text navigation
         */

        binding.txtNewToWishlist.setOnClickListener {
            // In "GL" mode the registration screen is opened as a separate "GR" screen. Otherwise
            // the tap is passed to the sign-up tab through performClick, which runs the same
            // handler as a direct tap.
            if (isFrom.equals("GL")) {
                AppNavigation.navigateToLoginRegister(this, "GR", intentLauncher)
            } else {
                binding.linSignUp.performClick()
            }
        }
        binding.txtAlreadyHaveAccount.setOnClickListener {
            // In "GR" mode this screen sits on top of the guest screen, so finishing without
            // setting a result returns there as RESULT_CANCELED, and intentLauncher ignores that.
            if (isFrom.equals("GR")) {
                finish()
            } else {
                binding.linSignIn.performClick()
            }
        }
    }

    /**
     * The branches are checked in order, so the first match wins. The calls used here are
     * (true,false,true) for the "GR" registration screen, (false,false,true) for guest checkout,
     * (false,true,false) for the login tab and (false,true,true) for the registered-customer
     * option inside the guest screen.
     */
    private fun showRegisterLoginGuestLogin(
        isRegister: Boolean = false,
        isLogin: Boolean = false,
        isCheckoutAsGuest: Boolean = false
    ) {
        // The "GR" form: the tab headers are hidden so only registration shows, the back icon
        // becomes an arrow instead of a cross, and isGuestUser is cleared.
        if (isRegister && isCheckoutAsGuest) {
            isGuestUser = false
            binding.layoutToolbar.ivBack.setImageResource(R.drawable.ic_left_arrow)
            binding.clSignUp.visibility = View.VISIBLE
            binding.clSignIn.visibility = View.GONE
            binding.clSignUp.visibility = View.VISIBLE
            binding.clSignIn.visibility = View.GONE
            binding.linSignIn.visibility = View.GONE
            binding.linSignUp.visibility = View.GONE
            binding.edtRegisterEmail.text.clear()
            binding.edtRegisterFullName.text.clear()
            binding.edtRegisterPassword.text.clear()
            binding.edtRegisterReferralCode.text.clear()
        } else if (isRegister) {
            isGuestUser = false
            binding.clSignUp.visibility = View.VISIBLE
            binding.clSignIn.visibility = View.GONE
            binding.layoutToolbar.ivBack.setImageResource(R.drawable.ic_cross_new)
            binding.clSignUp.visibility = View.VISIBLE
            binding.clSignIn.visibility = View.GONE
            binding.viewDivLineSignUp.visibility = View.VISIBLE
            binding.viewDivLineSignIn.visibility = View.INVISIBLE
            Extensions.isSelected(binding.txtSignUp, true)
            Extensions.isSelected(binding.txtSignIn, false)
            binding.edtRegisterEmail.text.clear()
            binding.edtRegisterFullName.text.clear()
            binding.edtRegisterPassword.text.clear()
            binding.edtRegisterReferralCode.text.clear()
        } else if (isLogin && isCheckoutAsGuest) {
            binding.layoutToolbar.ivBack.setImageResource(R.drawable.ic_cross_new)
            Extensions.isSelected(
                binding.ivCheckoutAsGuest, false,
                R.drawable.ic_guest_login_selected, R.drawable.ic_guest_login_unselected
            )
            Extensions.isSelected(
                binding.ivRegisteredCustomer, true,
                R.drawable.ic_guest_login_selected, R.drawable.ic_guest_login_unselected
            )
            binding.viewDivLineSignIn.visibility = View.VISIBLE
            binding.viewDivLineSignUp.visibility = View.INVISIBLE
            binding.linGuestLoginOptions.visibility = View.VISIBLE
            binding.linGuestLoginFields.visibility = View.GONE
            binding.clSignIn.visibility = View.VISIBLE
            binding.clSignUp.visibility = View.GONE
            binding.edtGuestFullName.text.clear()
            binding.edtGuestEmail.text.clear()

        } else if (isLogin) {
            binding.layoutToolbar.ivBack.setImageResource(R.drawable.ic_cross_new)
            binding.viewDivLineSignIn.visibility = View.VISIBLE
            binding.viewDivLineSignUp.visibility = View.INVISIBLE
            binding.linGuestLoginOptions.visibility = View.GONE
            binding.linGuestLoginFields.visibility = View.GONE
            binding.clSignIn.visibility = View.VISIBLE
            binding.clSignUp.visibility = View.GONE
            Extensions.isSelected(binding.txtSignUp, false)
            Extensions.isSelected(binding.txtSignIn, true)
            binding.edtEmail.text.clear()
            binding.edtPassword.text.clear()

        } else if (isCheckoutAsGuest) {
            binding.layoutToolbar.ivBack.setImageResource(R.drawable.ic_cross_new)
            isGuestUser = true
            Extensions.isSelected(
                binding.ivCheckoutAsGuest, true,
                R.drawable.ic_guest_login_selected, R.drawable.ic_guest_login_unselected
            )
            Extensions.isSelected(
                binding.ivRegisteredCustomer, false,
                R.drawable.ic_guest_login_selected, R.drawable.ic_guest_login_unselected
            )
            binding.clSignIn.visibility = View.GONE
            binding.clSignUp.visibility = View.GONE
            binding.viewDivLineTop.visibility = View.GONE
            binding.linGuestLoginOptions.visibility = View.VISIBLE
            binding.linGuestLoginFields.visibility = View.VISIBLE
            binding.linSignIn.visibility = View.GONE
            binding.linSignUp.visibility = View.GONE
            isFromCheckout = true
            binding.edtGuestFullName.text.clear()
            binding.edtGuestEmail.text.clear()
        }
    }

    /**
     * Sign up validation
     */

    private fun validationRegister() {
        // Checks run in order and only the first failure is shown. A name must contain a space, so
        // "Jane" is rejected and "Jane Doe" passes. A password must have at least 6 characters; an
        // empty password gets the same message as a short one.
        if (binding.edtRegisterFullName.text.length == 0 || !binding.edtRegisterFullName.text.contains(
                " "
            )
        ) {
            Global.showSnackbar(this, resources.getString(R.string.please_enter_your_full_name))
        } else if (binding.edtRegisterEmail.text.length == 0) {
            Global.showSnackbar(this, resources.getString(R.string.empty_email))
        } else if (!Global.isValidEmail(binding.edtRegisterEmail.text.toString())) {
            Global.showSnackbar(this, resources.getString(R.string.please_enter_a_valid_email_id))
        } else if (binding.edtRegisterPassword.text.length == 0) {
            Global.showSnackbar(this, resources.getString(R.string.passwword_must_have_six_letters))
        } else if (binding.edtRegisterPassword.text.length < 6) {
            Global.showSnackbar(this, resources.getString(R.string.passwword_must_have_six_letters))
        } else {
            registerApi()
        }
    }

    /**
     * Validate guest user's input fields
     */

    private fun validateGuestLogin() {
        // The same name and email rules as registration, with no password, because the guest call
        // sends none.
        if (binding.edtGuestFullName.text.length == 0 || !binding.edtGuestFullName.text.contains(" ")
        ) {
            Global.showSnackbar(
                this,
                resources.getString(R.string.please_enter_your_full_name)
            )
        } else if (binding.edtGuestEmail.text.length == 0) {
            Global.showSnackbar(this, resources.getString(R.string.empty_email))
        } else if (!Global.isValidEmail(binding.edtGuestEmail.text.toString())) {
            Global.showSnackbar(this, resources.getString(R.string.please_enter_a_valid_email_id))
        } else {
            guestUserRegister()
        }
    }

    /**
     * Login validation
     */

    private fun validationLogin() {
        // The email is checked for format before the password length. Only when every check passes
        // is loginApi called.
        if (binding.edtEmail.text.length == 0) {
            Global.showSnackbar(this, resources.getString(R.string.empty_email))
        } else if (!Global.isValidEmail(binding.edtEmail.text)) {
            Global.showSnackbar(this, resources.getString(R.string.please_enter_a_valid_email_id))
        } else if (binding.edtPassword.text.length == 0) {
            Global.showSnackbar(this, resources.getString(R.string.empty_password))
        } else if (binding.edtPassword.text.length < 6) {
            Global.showSnackbar(this, resources.getString(R.string.passwword_must_have_six_letters))
        } else {
            loginApi()
        }
    }

    /**
     * Register API with signup form(email:Password)
     */

    private fun registerApi() {
        // When NetworkUtil reports status 0 the method returns at once, with no dialog and no
        // message. Otherwise the dialog stays up until an error branch hides it or the success
        // chain reaches navigateFromLogin.
        val activity = this
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            activity.showProgressDialog(activity)
            // The newsletter switch is sent as the text "1" or "0".
            val newsletter = if (binding.switchBtnNewsletter.isChecked) "1" else "0"
            // The trimmed full name is split on single spaces, and only the first two parts are
            // used. "Ann Marie Lee" gives firstName "Ann" and lastName "Marie", so "Lee" is
            // dropped. Validation checked the untrimmed text, so " Ann" passes the check but trims
            // to "Ann", which leaves lastName empty.
            var firstName = binding.edtRegisterFullName.text.toString().trim()
            var lastName = ""
            if (firstName.contains(" ")) {
                val names: List<String> = firstName.split(" ")
                if (names.isNotEmpty()) {
                    firstName = if (names[0].isNotEmpty()) names[0] else ""
                    if (names[1].isNotEmpty()) {
                        lastName = names[1]
                    }
                }
            }
            // The arguments are sent in this fixed order. The literals "A" and "4.124" and the
            // trailing endpoint name "register" are passed exactly as written.
            val call = Global.getApiService().registerUser(
                firstName,
                lastName,
                binding.edtRegisterEmail.text.toString(),
                binding.edtRegisterPassword.text.toString(),
                strDeviceToken,
                "A",
                "4.124",
                Constants.OS_VERSION,
                newsletter,
                Constants.DEVICE_MODEL,
                binding.edtRegisterReferralCode.text.toString(),
                Global.getStoreCode(activity),
                "register"
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // Status 200 hands the data to handleRegisterResponse and leaves the dialog up for the
            // rest of the chain. Status 406 means the email is already registered. Any other
            // status, a null body or a thrown error hides the dialog and shows the generic error.
            call.subscribe({ signUpResponseModel ->
                if (signUpResponseModel != null) {
                    when {
                        signUpResponseModel.status == 200 -> {
                            handleRegisterResponse(signUpResponseModel.data)
                        }
                        signUpResponseModel.status == 406 -> {
                            activity.hideProgressDialog()
                            Global.showSnackbar(
                                activity,
                                activity.resources.getString(R.string.user_already_registered)
                            )
                        }
                        else -> {
                            activity.hideProgressDialog()
                            Global.showSnackbar(activity, getString(R.string.error))
                        }
                    }
                } else {
                    activity.hideProgressDialog()
                    Global.showSnackbar(activity, getString(R.string.error))
                }
            }, { throwable ->
                activity.hideProgressDialog()
                Global.showSnackbar(activity, getString(R.string.error))
            })
        }
    }

    /**
     * Guest user register API
     */

    private fun guestUserRegister() {
        // Registers a guest with only name and email. The endpoint string includes the language
        // read from shared preferences as a query parameter.
        val activity = this
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            activity.showProgressDialog(activity)
            // Splits the name in the same way as registerApi: the first part becomes firstName,
            // the second becomes lastName, and later parts are dropped.
            var firstName = binding.edtGuestFullName.text.toString().trim()
            var lastName = ""
            if (firstName.contains(" ")) {
                val names: List<String> = firstName.split(" ")
                if (names.isNotEmpty()) {
                    firstName = if (names[0].isNotEmpty()) names[0] else ""
                    if (names[1].isNotEmpty()) {
                        lastName = names[1]
                    }
                }
            }
            val call = Global.getApiService().guestUserRegister(
                firstName,
                lastName,
                binding.edtGuestEmail.text.toString(),
                Constants.DEVICE_TOKEN, "A",
                Constants.DEVICE_MODEL, "4.124",
                Constants.OS_VERSION,
                Global.getStoreCode(this),
                "guest-register?lang=" + Global.getStringFromSharedPref(
                    activity,
                    Constants.PREFS_LANGUAGE
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            call.subscribe({ loginResponseModel ->
                if (loginResponseModel != null) {
                    when {
                        loginResponseModel.status == 200 -> {
                            // The guest flag is saved before handleLoginResponse runs, and the
                            // result goes to handleLoginResponse straight away, without the 3000
                            // ms wait used by email and social login.
                            Global.saveStringInSharedPref(
                                this,
                                Constants.PREFS_IS_GUEST_USER,
                                "yes"
                            )
                            Global.loginMixPanel(this, "Guest")
                            handleLoginResponse(loginResponseModel.data, false)
                        }
                        // Status 201 shows the invalid-password message and 404 shows the
                        // user-not-found message. Any other status shows the server's own message
                        // text.
                        loginResponseModel.status == 201 -> {
                            activity.hideProgressDialog()
                            Global.showSnackbar(activity, resources.getString(R.string.invalid_password))
                        }
                        loginResponseModel.status == 404 -> {
                            activity.hideProgressDialog()
                            Global.showSnackbar(activity, resources.getString(R.string.user_doesn_t_exists))
                        }
                        else -> {
                            activity.hideProgressDialog()
                            Global.showSnackbar(
                                activity,
                                loginResponseModel.message!!
                            )
                        }
                    }
                } else {
                    activity.hideProgressDialog()
                    Global.showSnackbar(activity, getString(R.string.error))
                }
            }, { throwable ->
                activity.hideProgressDialog()
                Global.showSnackbar(activity, getString(R.string.error))
            })
        }
    }

    /**
     * Social login API
     */

    private fun SocialRegisterApi() {
        // Sends the profile stored by fbLogin or handleSignInResult. strSocialType must already be
        // set, which both callbacks do before calling this. The referral code comes from the
        // "referral_code" preference, which the two response handlers also write.
        val activity = this
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            activity.showProgressDialog(activity)
            // Unlike the email calls, this one sends Build.MODEL and Build.VERSION.RELEASE instead
            // of the Constants values. The three empty strings are passed in those positions
            // exactly as written.
            val call = Global.getApiService().Socialregisteration(
                strFbEmail!!,
                strFbName!!,
                strFbLname ?: "",
                "",
                "",
                "",
                strSocialType!!,
                strDeviceToken,
                "A",
                Build.MODEL,
                "4.124",
                Build.VERSION.RELEASE,
                strFacebook_id!!,
                Global.getStoreCode(this),
                Global.getStringFromSharedPref(activity, "referral_code"),
                "social-register"
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            call.subscribe({ loginResponseModel ->
                if (loginResponseModel != null) {
                    when {
                        loginResponseModel.status == 200 -> {
                            // On success a snackbar is shown first. handleLoginResponse runs 3000
                            // ms later with isSocialRegister true, so the social branch is used,
                            // and the dialog stays up during the wait.
                            Global.showSnackbar(
                                activity,
                                activity.resources.getString(R.string.login_sucess)
                            );
                            Handler(Looper.getMainLooper()).postDelayed({
                                handleLoginResponse(loginResponseModel.data, true)
                            }, 3000)
                        }
                        loginResponseModel.status == 201 -> {
                            activity.hideProgressDialog()
                            Global.showSnackbar(activity, resources.getString(R.string.invalid_password))
                        }
                        loginResponseModel.status == 404 -> {
                            activity.hideProgressDialog()
                            Global.showSnackbar(activity, resources.getString(R.string.user_doesn_t_exists))
                        }
                        else -> {
                            activity.hideProgressDialog()
                            Global.showSnackbar(
                                activity,
                                loginResponseModel.message!!
                            )
                        }
                    }
                } else {
                    activity.hideProgressDialog()
                    Global.showSnackbar(activity, getString(R.string.error))
                }
            }, { throwable ->
                activity.hideProgressDialog()
                Global.showSnackbar(activity, getString(R.string.error))
            })
        }
    }

    /**
     * Login API with login form(email:Password)
     */

    private fun loginApi() {
        // Sends the email and password from the login form. The same connectivity rule and status
        // handling as the other calls apply.
        val activity = this
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            activity.showProgressDialog(activity)
            val call = Global.getApiService().loginUser(
                binding.edtEmail.text.toString(),
                binding.edtPassword.text.toString(),
                Constants.DEVICE_TOKEN, "A",
                Constants.DEVICE_MODEL, "4.124",
                Constants.OS_VERSION,
                Global.getStoreCode(this),
                "login"
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            call.subscribe({ loginResponseModel ->
                if (loginResponseModel != null) {
                    when {
                        loginResponseModel.status == 200 -> {
                            Global.showSnackbar(
                                activity,
                                activity.resources.getString(R.string.login_sucess)
                            );
                            // The email login is reported through loginMixPanel at once.
                            // handleLoginResponse then runs 3000 ms later, after the success
                            // snackbar has been shown.
                            Global.loginMixPanel(this, "Email")
                            Handler(Looper.getMainLooper()).postDelayed({
                                handleLoginResponse(loginResponseModel.data, false)
                            }, 3000)
                        }
                        loginResponseModel.status == 201 -> {
                            activity.hideProgressDialog()
                            Global.showSnackbar(activity, resources.getString(R.string.invalid_password))
                        }
                        loginResponseModel.status == 404 -> {
                            activity.hideProgressDialog()
                            Global.showSnackbar(activity, resources.getString(R.string.user_doesn_t_exists))
                        }
                        else -> {
                            activity.hideProgressDialog()
                            Global.showSnackbar(
                                activity,
                                loginResponseModel.message!!
                            )
                        }
                    }
                } else {
                    activity.hideProgressDialog()
                    Global.showSnackbar(activity, getString(R.string.error))
                }
            }, { throwable ->
                activity.hideProgressDialog()
                Global.showSnackbar(activity, getString(R.string.error))
            })
        }
    }

    /* Facebook and Google login callbacks */

    private val socialRegisterCallBack = object : SocialRegisterInterface {
        // The Facebook provider hands over its profile here. Setting strSocialType before
        // SocialRegisterApi is required, because that call force-unwraps it.
        override fun fbLogin(fbData: SocialRegisterData) {
            strFbName = fbData.strSocialFirstName
            strFbLname = fbData.strSocialLastName
            strFbEmail = fbData.strSocialEmail
            strSocialType = "F"
            SocialRegisterApi()
        }

        // Google sign-in needs one more screen: the client is kept so handleSignInResult can sign
        // it out, and the account picker's result arrives in resultGoogleLoginLauncher.
        override fun googleLogin(mGoogleSignInClient: GoogleSignInClient) {
            googleSignInClient = mGoogleSignInClient
            strSocialType = "G";
            resultGoogleLoginLauncher.launch(mGoogleSignInClient.signInIntent)
        }
    }

    /**
     * Set by googleLogin and read only in handleSignInResult to sign out after the account data
     * has been copied.
     */
    var googleSignInClient: GoogleSignInClient? = null

    /**
     * The result data goes straight to GoogleSignIn, which returns a Task. Success or failure is
     * decided in handleSignInResult.
     */
    private var resultGoogleLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
            handleSignInResult(task)
        }

    /**
     * Handles register response
     */

    private fun handleRegisterResponse(registerDataModel: RegisterData?) {
        // A null body ends the flow here by hiding the dialog and showing an error. Otherwise the
        // order is: tracking events, shared preferences, Global values, checkIfVipType and finally
        // the Firebase "sign_up" event.
        if (registerDataModel != null) {
            // A missing tier becomes "", so Global.strCurrentTier is never left null.
            Global.strCurrentTier = registerDataModel.current_tier ?: ""
            Global.saveStringInSharedPref(
                this,
                "referral_code",
                registerDataModel.referral_code ?: ""
            )
            MarketingSnapchatEvents().snapchatSignUp(
                this,
                UserDataModel(
                    registerDataModel.id,
                    registerDataModel.first_name,
                    registerDataModel.last_name,
                    "Normal"
                )
            )
            // Uses a fixed Adjust event token with the same values attached twice, once as partner
            // parameters and once as callback parameters. The phone is built by joining phone_code
            // and phone, for example "44" and "1234" give "441234".
            val adjustEvent =
                AdjustEvent("gi267d")
            adjustEvent.addPartnerParameter(
                "first_name",
                registerDataModel.first_name
            )
            adjustEvent.addPartnerParameter("last_name", registerDataModel.last_name)
            adjustEvent.addPartnerParameter("email", registerDataModel.email)
            adjustEvent.addPartnerParameter(
                "phone_number",
                registerDataModel.phone_code + "" + registerDataModel.phone
            )
            adjustEvent.addPartnerParameter(
                "client_dedup_id", Global.strClientDedupID
            )
            adjustEvent.addPartnerParameter("user_id", registerDataModel.id)
            adjustEvent.addPartnerParameter(
                "login_type",
                "Normal"
            )
            adjustEvent.addCallbackParameter(
                "first_name",
                registerDataModel.first_name
            )
            adjustEvent.addCallbackParameter("last_name", registerDataModel.last_name)
            adjustEvent.addCallbackParameter("email", registerDataModel.email)
            adjustEvent.addCallbackParameter(
                "phone_number",
                registerDataModel.phone_code + "" + registerDataModel.phone
            )
            adjustEvent.addCallbackParameter("user_id", registerDataModel.id)
            adjustEvent.addCallbackParameter(
                "login_type",
                "Normal"
            )
            adjustEvent.addCallbackParameter("client_dedup_id", Global.strClientDedupID)
            Adjust.trackEvent(adjustEvent)

            // Insider user profile
            Global.isInsiderEnabled {
                // Runs only inside Global.isInsiderEnabled. Email and phone are set only when they
                // are not null, and the store code preference is sent as the "country" attribute.
                val user = Insider.Instance.currentUser
                user.setName(registerDataModel.first_name ?: "")
                user.setSurname(registerDataModel.last_name ?: "")
                registerDataModel.email?.let { user.setEmail(it) }
                registerDataModel.phone?.let { user.setPhoneNumber(it) }
                user.setCustomAttributeWithString(
                    "country",
                    Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)
                )
                user.setCustomAttributeWithString("login_type", "Normal")
            }

            // Missing fields are sent to the sign-up analytics helper as "", not null.
            Global.signUpMixPanel(
                this,
                registerDataModel.first_name ?: "",
                registerDataModel.last_name ?: "",
                registerDataModel.email ?: "",
                registerDataModel.phone ?: "",
                registerDataModel.create_date ?: "",
                registerDataModel.social_register_type ?: ""
            )
            // These values go to shared preferences. toString() on a null field stores the text
            // "null"; a missing phone is saved as "", as in handleLoginResponse.
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_ID,
                registerDataModel.id.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_FIRST_NAME,
                registerDataModel.first_name ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_LAST_NAME,
                registerDataModel.last_name ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_EMAIL,
                registerDataModel.email ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_PHONE_CODE,
                registerDataModel.phone_code ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_PHONE,
                registerDataModel.phone ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_CODE,
                registerDataModel.code.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_isPHONE_VERIFIED,
                registerDataModel.is_phone_verified.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_isEMAIL_VERIFIED,
                registerDataModel.is_email_verified.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_isSOCIAL_REGISTER,
                registerDataModel.is_social_register.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_SOCIAL_REGISTER_TYPE,
                registerDataModel.social_register_type.toString()
            )
            // Marks the user as logged in next to the profile values. Other screens can read this
            // preference to tell that the user has signed in.
            Global.saveStringInSharedPref(this, Constants.PREFS_isUSER_LOGGED_IN, "yes")
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_PUSH_ENABLED,
                registerDataModel.push_enabled.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.NEWSLETTER_SUBSCRIBED,
                registerDataModel.newsletter_subscribed.toString()
            )

            Global.saveStringInSharedPref(
                this, Constants.wallet_balance,
                registerDataModel.wallet_balance ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.loyalty_points,
                registerDataModel.loyalty_points ?: ""
            )

            // Each Global value is overwritten only when the response has a non-empty value. An
            // empty or missing field keeps whatever the Global already held.
            if (!registerDataModel.is_vip.isNullOrEmpty()) {
                Global.vip = registerDataModel.is_vip.toString()
            }
            if (!registerDataModel.referral_first_amount.isNullOrEmpty()) {
                Global.strReferralFirstAmount = registerDataModel.referral_first_amount.toString()
            }
            if (!registerDataModel.referral_second_amount.isNullOrEmpty()) {
                Global.strReferralSecondAmount = registerDataModel.referral_second_amount.toString()
            }
            if (!registerDataModel.referral_code.isNullOrEmpty()) {
                Global.strReferralCode = registerDataModel.referral_code.toString()
            }

            // This may finish the activity before the next lines run, for example when branch_type
            // is not "VP" and the cart is empty. Finishing does not stop this method, so the
            // Firebase event below is still logged.
            checkIfVipType()

            // Logs "sign_up" with the user and device fields from the response. The language comes
            // from shared preferences, not from the response.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params = Bundle()
            params.putString("content_type", "Sign Up")
            params.putString("screen_name", "Login")
            params.putString("user_id", registerDataModel.id.toString())
            params.putString("user_firstname", registerDataModel.first_name)
            params.putString("user_lastname", registerDataModel.last_name)
            params.putString("email", registerDataModel.email)
            params.putString("device_category", registerDataModel.device_type)
            params.putString("device_model", registerDataModel.device_model)
            params.putString(
                "language",
                Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)
            )
            params.putString("user_push_status", registerDataModel.push_enabled)

            mFirebaseAnalytics.logEvent("sign_up", params)

        } else {
            hideProgressDialog()
            Global.showSnackbar(this, resources.getString(R.string.error))
        }
    }

    /**
     * Handles login response
     */

    private fun handleLoginResponse(loginDataModel: LoginDataModel?, isSocialRegister: Boolean) {
        // Called by email, guest and social login. The Insider profile is set first, inside its
        // own null check; the second block then does tracking, stores the user and continues the
        // chain through checkIfVipType.
        if (loginDataModel != null) {
            Global.strCurrentTier = loginDataModel.current_tier ?: ""
            Global.isInsiderEnabled {
                val user = Insider.Instance.currentUser
                user.setName(loginDataModel.first_name ?: "")
                user.setSurname(loginDataModel.last_name ?: "")
                loginDataModel.email?.let { user.setEmail(it) }
                loginDataModel.phone?.let { user.setPhoneNumber(it) }
                user.setCustomAttributeWithString(
                    "country",
                    Global.getStringFromSharedPref(this, Constants.PREFS_STORE_CODE)
                )
                // Social takes precedence over guest, which takes precedence over normal. A social
                // login therefore reports "Social" even when isGuestUser is true.
                user.setCustomAttributeWithString("login_type", if (isSocialRegister) "Social" else if (isGuestUser) "Guest" else "Normal")
            }
        }
        if (loginDataModel != null) {
            Global.saveStringInSharedPref(
                this,
                "referral_code",
                loginDataModel.referral_code ?: ""
            )
            // Social logins use one event token and every other login uses the other. The login
            // type string chosen here is shared by the Snapchat and Adjust events.
            var store_event_name: String = ""
            var store_login_type: String = ""
            if (isSocialRegister) {
                store_event_name = "gi267d"
                store_login_type = "Social"
            } else {
                store_event_name    = "6qwq9w"
                store_login_type = if (isGuestUser) "Guest" else "Normal"
            }
            MarketingSnapchatEvents().snapchatLogin(
                this,
                UserDataModel(
                    loginDataModel.id, loginDataModel.first_name,
                    loginDataModel.last_name, store_login_type
                )
            )
            val adjustEvent =
                AdjustEvent(store_event_name)
            adjustEvent.addCallbackParameter("first_name", loginDataModel.first_name)
            adjustEvent.addCallbackParameter("last_name", loginDataModel.last_name)
            adjustEvent.addCallbackParameter("email", loginDataModel.email)
            adjustEvent.addCallbackParameter(
                "phone_number",
                loginDataModel.phone_code + "" + loginDataModel.phone
            )
            adjustEvent.addCallbackParameter("client_dedup_id", Global.strClientDedupID)
            adjustEvent.addCallbackParameter("user_id", loginDataModel.id)
            adjustEvent.addCallbackParameter("login_type", store_login_type)
            // Partner Param
            adjustEvent.addPartnerParameter("first_name", loginDataModel.first_name)
            adjustEvent.addPartnerParameter("last_name", loginDataModel.last_name)
            adjustEvent.addPartnerParameter("email", loginDataModel.email)
            adjustEvent.addPartnerParameter(
                "phone_number",
                loginDataModel.phone_code + "" + loginDataModel.phone
            )
            adjustEvent.addPartnerParameter("client_dedup_id", Global.strClientDedupID)
            adjustEvent.addPartnerParameter("user_id", loginDataModel.id)
            adjustEvent.addPartnerParameter("login_type", store_login_type)
            Adjust.trackEvent(adjustEvent)

            // Mixpanel and Insider events
            if(isSocialRegister && strSocialType == "F"){
                // Runs only when isSocialRegister is true and strSocialType is "F". Email and
                // guest logins skip both provider branches, because their provider events were
                // already sent by the callers.
                Global.loginMixPanel(this, "Facebook")
                Global.isInsiderEnabled {
                    Insider.Instance.tagEvent("sign_in_with_facebook").build()
                }


                // The Facebook path also records a "Registration" event through
                // Global.Add_Fb_Register_Event. The Google path has no matching call.
                Global.Add_Fb_Register_Event(this, "Registration")
            } else if(isSocialRegister && strSocialType == "G"){
                Global.loginMixPanel(this, "Google")
                Global.isInsiderEnabled {
                    Insider.Instance.tagEvent("sign_in_with_google").build()
                }

            }

            // Stores the same set of preference keys as handleRegisterResponse. Null text fields
            // become "", while the other fields go through toString().
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_ID,
                loginDataModel.id.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_FIRST_NAME,
                loginDataModel.first_name ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_LAST_NAME,
                loginDataModel.last_name ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_EMAIL,
                loginDataModel.email ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_PHONE_CODE,
                loginDataModel.phone_code ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_PHONE,
                loginDataModel.phone ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_CODE,
                loginDataModel.code.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_isPHONE_VERIFIED,
                loginDataModel.is_phone_verified.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_isEMAIL_VERIFIED,
                loginDataModel.is_email_verified.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_isSOCIAL_REGISTER,
                loginDataModel.is_social_register.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.PREFS_SOCIAL_REGISTER_TYPE,
                loginDataModel.social_register_type.toString()
            )
            // Marks the user as logged in before checkIfVipType, so the VIP and cart calls that
            // follow can rely on Global.getUserID.
            Global.saveStringInSharedPref(this, Constants.PREFS_isUSER_LOGGED_IN, "yes")
            Global.saveStringInSharedPref(
                this, Constants.PREFS_USER_PUSH_ENABLED,
                loginDataModel.push_enabled.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.NEWSLETTER_SUBSCRIBED,
                loginDataModel.newsletter_subscribed.toString()
            )
            Global.saveStringInSharedPref(
                this, Constants.wallet_balance,
                loginDataModel.wallet_balance ?: ""
            )
            Global.saveStringInSharedPref(
                this, Constants.loyalty_points,
                loginDataModel.loyalty_points ?: ""
            )
            // As in registration, each Global value is replaced only when the response value is
            // not empty.
            if (!loginDataModel.is_vip.isNullOrEmpty()) {
                Global.vip = loginDataModel.is_vip.toString()
            }
            if (!loginDataModel.referral_first_amount.isNullOrEmpty()) {
                Global.strReferralFirstAmount = loginDataModel.referral_first_amount.toString()
            }
            if (!loginDataModel.referral_second_amount.isNullOrEmpty()) {
                Global.strReferralSecondAmount = loginDataModel.referral_second_amount.toString()
            }
            if (!loginDataModel.referral_code.isNullOrEmpty()) {
                Global.strReferralCode = loginDataModel.referral_code.toString()
            }

            // Continues to the VIP or cart step and then navigateFromLogin. The Firebase "login"
            // event below is still logged even if the activity has already been asked to finish.
            checkIfVipType()

            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params = Bundle()
            params.putString("content_type", "Login")
            params.putString("screen_name", "Login")
            params.putString("user_id", loginDataModel.id.toString())
            params.putString("user_firstname", loginDataModel.first_name)
            params.putString("user_lastname", loginDataModel.last_name)
            params.putString("email", loginDataModel.email)
            params.putString("device_category", loginDataModel.device_type)
            params.putString("device_model", loginDataModel.device_model)
            params.putString(
                "language",
                Global.getStringFromSharedPref(this, Constants.PREFS_LANGUAGE)
            )
            params.putString("user_push_status", loginDataModel.push_enabled)

            mFirebaseAnalytics.logEvent("login", params)

        } else {
            // A null data object hides the dialog and shows the generic error, and the screen
            // stays open.
            hideProgressDialog()
            Global.showSnackbar(this, resources.getString(R.string.error))
        }
    }

    /**
     * Sends the stored user id and the "branch_id" preference. Whatever happens, whether success,
     * failure, a thrown error or no network, the flow then moves on to onLoginAddDBItemToCart.
     */
    private fun callRegisterAsVipApi() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            val call = Global.getApiService().registerUserAsVip(
                Global.getUserID(this),
                Global.getStringFromSharedPref(this, "branch_id"),
                "vip-type-register?lang=" + Global.getStringFromSharedPref(
                    this,
                    Constants.PREFS_LANGUAGE
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            disposable = call.subscribe({ registerVipResponseModel ->
                if (registerVipResponseModel != null) {
                    when {
                        registerVipResponseModel.status == 200 -> {
                            // Only status 200 updates Global.vip. A null data object stores the
                            // text "null", because toString() is called on a nullable value.
                            Global.vip = registerVipResponseModel.data?.is_member.toString()
                        }
                    }
                }
                onLoginAddDBItemToCart()
            }, { throwable ->
                onLoginAddDBItemToCart()
            })
        } else {
            onLoginAddDBItemToCart()
        }
    }

    /**
     * Sends every cart row saved in the local database to the server in one add-to-cart call, then
     * moves on to navigateFromLogin. An empty local cart skips the network call entirely.
     */
    private fun onLoginAddDBItemToCart() {
        var strIds = ""
        var strQty: String = ""
        // joinToString separates items with ", " and replace removes the space. For example, ids
        // [12, 34] become "12,34" and quantities [1, 3] become "1,3", sent as two parallel lists.
        strIds = productsDBHelper.getAllCartEntityIDs().joinToString().replace(", ", ",")
        strQty = productsDBHelper.getAllCartProductQty().joinToString().replace(", ", ",")
        if (strIds.isNotEmpty()) {
            if (NetworkUtil.getConnectivityStatus(this) != 0) {
                val call = Global.getApiService().addToCart(
                    Global.getUserID(this),
                    strIds, strQty,
                    "add-to-cart?lang=" + Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_LANGUAGE
                    ) + "&store=" + Global.getStringFromSharedPref(
                        this,
                        Constants.PREFS_STORE_CODE
                    )
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The subscription is stored in disposable, replacing the VIP call's subscription,
                // so onDestroy disposes this one.
                disposable = call.subscribe({ addToCartResponseModel ->
                    if (addToCartResponseModel != null) {
                        when {
                            // For 412 and 409 navigateFromLogin runs after a delay, so the
                            // snackbar stays visible first.
                            addToCartResponseModel.status == 412 -> {
                                Global.showSnackbar(this, resources.getString(R.string.item_removed_alert))
                                Handler(Looper.getMainLooper()).postDelayed({
                                    println("here is register success 1111")
                                    navigateFromLogin()
                                }, 2000)
                            }
                            addToCartResponseModel.status == 409 -> {
                                Global.showSnackbar(this, resources.getString(R.string.vip_add_to_cart_note))
                                Handler(Looper.getMainLooper()).postDelayed({
                                    println("here is register success 2222")
                                    navigateFromLogin()
                                }, 2000)
                            }
                            else -> {
                            }
                        }
                        // Runs straight away for every other non-null response.
                        if (addToCartResponseModel.status != 412 && addToCartResponseModel.status != 409) navigateFromLogin()
                    }
                }, { throwable -> navigateFromLogin() })
            } else {
                // With no network the local cart is not sent, and the screen closes straight away.
                navigateFromLogin()
            }
        } else {
            navigateFromLogin()
        }
    }

    /**
     * The "branch_type" preference decides whether the VIP registration runs before the cart step.
     * Both routes end in onLoginAddDBItemToCart.
     */
    private fun checkIfVipType() {
        if (Global.getStringFromSharedPref(this, "branch_type") == "VP") {
            callRegisterAsVipApi()
        } else {
            onLoginAddDBItemToCart()
        }
    }

    /**
     * Finishes this screen only when the launched screen returns RESULT_OK with finishPrevious
     * "yes". A cancelled result or any other value leaves this screen open.
     */
    private var intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                if (data?.getStringExtra("finishPrevious") == "yes") {
                    finish()
                }
            }
        }

    /**
     * Turns the Google Task into profile fields and then starts the same SocialRegisterApi call
     * that Facebook uses.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, which is handled by the catch
            // block below. A null account shows the same Google error message.
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                // Missing Google values become "", so the force-unwraps in SocialRegisterApi do
                // not fail on them.
                strFbEmail = account.email ?: ""
                strFbName = account.givenName ?: ""
                strFbLname = account.familyName ?: ""
                // The account values have already been copied to fields, so signing out here does
                // not affect the call that follows.
                googleSignInClient?.signOut()
                SocialRegisterApi()
            } else {
                Global.showSnackBarTop(
                    binding.root,
                    this,
                    getString(R.string.error_google)
                )
            }
        } catch (e: ApiException) {
            Global.showSnackBarTop(
                binding.root,
                this,
                getString(R.string.error_google)
            )
        }
    }

    /**
     * Every success path ends here. The branch preferences are cleared first, so the next login
     * does not run the VIP call again unless "branch_type" is set anew.
     */
    private fun navigateFromLogin() {
        Global.saveStringInSharedPref(this, "branch_id", "")
        Global.saveStringInSharedPref(this, "branch_type", "")
        hideProgressDialog()
        // Reuses the activity's own launch intent as the result data. The flags set on it do not
        // start anything, because it is never passed to startActivity.
        val intent = intent
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The cart extra reaches the caller only when isFromMyAccount also sets this intent as the
        // result. In "GR" mode the result below replaces it.
        if (isFromCart) {
            intent.putExtra("isFromCartPageToLogin", "yes")
        }
        if (isFromMyAccount) {
            intent.putExtra("isFromMyAccount", "yes")
            // Returns RESULT_OK with the launch intent, which now carries isFromMyAccount and,
            // when set, the cart flag.
            this.setResult(RESULT_OK, intent)
        }
        println("here is register success 3333")
        // In "GR" mode the result finishPrevious "yes" tells the screen that opened this one,
        // through its intentLauncher, to close too.
        if (isFrom == "GR") {
            var result = Intent()
            result.putExtra("finishPrevious", "yes")
            setResult(RESULT_OK, result)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Shows the loading dialog
     */

    fun showProgressDialog(activity: Activity) {
        // Each call inflates a new loading layout and assigns a new Dialog to progressDialog.
        // hideProgressDialog can only dismiss the dialog that this field holds.
        val inflater = activity.layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(
            activity,
            R.style.MyTheme
        )
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(dialogView)
        progressDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // The dialog is shown before it is made non-cancellable. Both settings apply to a dialog
        // that is already showing, so back presses and taps outside are ignored.
        if (!progressDialog.isShowing) progressDialog.show()
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog() {
        // Reads progressDialog without an isInitialized check, so calling this before any
        // showProgressDialog throws UninitializedPropertyAccessException.
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only the last VIP or cart subscription. The isInitialized check then stops
        // hideProgressDialog from failing when no dialog was ever created.
        disposable?.dispose()
        if (::progressDialog.isInitialized) hideProgressDialog()
    }

}
