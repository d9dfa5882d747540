/*
 * Lets a user request a password reset by email and reports the outcome to the calling screen. A
 * tap on reset hides the keyboard and checks the email. When NetworkUtil reports a nonzero status,
 * it then shows a blocking loading dialog and sends the request on an IO thread, handling the
 * reply on the main thread. Every exit returns result code 1 with a "passwordReset" extra: the
 * overridden finish writes "no" for back, toolbar back and the sign-in link, and only a 200 reply
 * reaches super.finish with "yes".
 */
package com.obvidor.wishlist.ForgotPassword

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.obvidor.wishlist.ForgotPassword.Model.ForgotPasswordResponse
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityForgotPasswordBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.NetworkUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForgotPasswordActivity : BaseActivity() {
    lateinit var binding: ActivityForgotPasswordBinding
    /**
     * Only showProgressDialog sets this and hideProgressDialog reads it, so calling hide before
     * any show throws for an uninitialized lateinit property.
     */
    private lateinit var progressDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        initializeFields()
        onClickListeners()
    }

    private fun initializeFields() {
        onBackPressCallBack()
    }

    private fun onClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            hideSoftKeyboard()
            val intent = Intent()
            // This result is replaced when the overridden finish below sets its own "no" result.
            setResult(1, intent)
            intent.putExtra("passwordReset", "no")
            finish()
        }

        binding.btnReset.setOnClickListener {
            hideSoftKeyboard()
            validation()
        }
        binding.txtBackToSignIn.setOnClickListener {
            finish()
        }
    }

    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager: InputMethodManager =
                getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    private fun validation() {
        // An empty field and a malformed address show the same message, and only an address that
        // Global.isValidEmail accepts reaches the request.
        if (binding.edtEmail.text.isEmpty()) {
            val msg = getString(R.string.please_enter_a_valid_email_addresss)
            Global.showSnackbar(this, msg)
        } else {
            if (!Global.isValidEmail(binding.edtEmail.text.toString())) {
                val msg = getString(R.string.please_enter_a_valid_email_addresss)
                Global.showSnackbar(this, msg)
            } else {
                forgotPasswordApi()
            }
        }
    }

    private fun forgotPasswordApi() {
        // A status of 0 skips the request and shows no message, so the reset button appears to do
        // nothing.
        if(NetworkUtil.getConnectivityStatus(this) != 0) {
            showProgressDialog(this)
            val call: Observable<ForgotPasswordResponse> =
                Global.getApiService().forgotpasswordUser(
                    binding.edtEmail.text.toString(),
                    "forgot-password"
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            call.subscribe({ result: ForgotPasswordResponse? ->
                hideProgressDialog()
                result?.let { response ->
                    when (response.status) {
                        200 -> {
                            val intent = Intent()
                            setResult(1, intent)
                            intent.putExtra("passwordReset", "yes")
                            // Bypass the overridden finish() so the "yes" result is kept
                            super.finish()
                        }
                        401 -> {
                            val msg = resources.getString(R.string.user_doesn_t_exists)
                            Global.showSnackbar(this, msg)
                        }
                        404 -> {
                            val msg = resources.getString(R.string.user_doesn_t_exists)
                            Global.showSnackbar(this, msg)
                        }
                    }
                }
            }, { error ->
                hideProgressDialog()
                // Any failure of the call lands here, and the dialog is closed first so the form
                // can be used again.
                Global.showSnackbar(this, resources.getString(R.string.error))
            })
        }

    }


    fun showProgressDialog(activity: Activity) {
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)
        // Each call builds a new dialog and replaces the field, so hideProgressDialog only reaches
        // the latest one.
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(dialogView)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
        // Back presses and outside taps cannot close it, so it stays until the reply or error
        // callback dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * Code that needs a result other than "no" must call super.finish, as the 200 branch does.
     */
    override fun finish() {
        val intent = Intent()
        setResult(1, intent)
        intent.putExtra("passwordReset", "no")
        super.finish()
    }

    private fun onBackPressCallBack() {
        // Registering with this activity as lifecycle owner removes the callback when the activity
        // is destroyed, and while enabled it takes over system back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent()
                setResult(1, intent)
                intent.putExtra("passwordReset", "no")
                finish()
            }
        })
    }

}
