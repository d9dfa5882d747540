/*
 * Wires the app's social sign-in buttons to Facebook and Google. initializeFb creates a callback
 * manager and makes taps start a Facebook login for public_profile and email. On success it runs
 * an asynchronous Graph "me" request, and the reply becomes a SocialRegisterData passed to
 * fbLogin, or a snackbar if no email came back. initializeGooglePlus only builds a Google client
 * that asks for email and hands it to googleLogin on each tap, leaving the sign-in itself to the
 * callback. Each initializer must run before the user taps its buttons.
 */
package com.obvidor.wishlist.helper

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.R
import android.os.Bundle
import org.json.JSONException

class SocialRegister {

    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private var callbackManager: CallbackManager? = null

     fun initializeFb(
        activity: Activity,
        ivFacebook: ImageView,
        txtGoogle: TextView,
        socialRegisterCallBack: SocialRegisterInterface
    ) {
        callbackManager = CallbackManager.Factory.create()

        //FACEBOOK SETUP
        ivFacebook.setOnClickListener {
            // The activity must be a SignInActivity or this cast throws when the button is tapped;
            // callbackManager is non-null here because it is created before any listener is set.
            LoginManager.getInstance()
                .logInWithReadPermissions(activity as SignInActivity, callbackManager!!,
                    listOf("public_profile", "email"))
        }
        // Tapping txtGoogle here starts the Facebook flow; if initializeGooglePlus later receives
        // the same view, its listener replaces this one.
        txtGoogle.setOnClickListener {
            ivFacebook.performClick()
        }

        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {

                    val request = GraphRequest.newMeRequest(
                        result.accessToken
                    ) { `object`, response ->

                        try {
                            val fbData = SocialRegisterData()
                            // getString throws JSONException when a name field is absent, so the
                            // catch below also reports email_not_found in that case.
                            fbData.strSocialFirstName = `object`?.getString("first_name") ?: ""
                            fbData.strSocialLastName = `object`?.getString("last_name") ?: ""

                            // Email is optional in the reply; checking has avoids the exception
                            // and leaves strSocialEmail at its default.
                            if (`object` != null && `object`.has("email")) {
                                fbData.strSocialEmail = `object`.getString("email") ?: ""
                            }

                            // Logging out right after reading the profile means every tap starts a
                            // fresh Facebook login.
                            LoginManager.getInstance().logOut()
                            if (fbData.strSocialEmail.toString().isEmpty()) {
                                Global.showSnackbar(
                                    activity,
                                    activity.getString(R.string.email_not_found)
                                )
                            } else {
                                socialRegisterCallBack.fbLogin(fbData)
                            }

                        } catch (e: JSONException) {
                            LoginManager.getInstance().logOut()
                            Global.showSnackbar(
                                activity,
                                activity.getString(R.string.email_not_found)
                            )
                        }
                    }
                    val parameters = Bundle()
                    // The callback above reads only first_name, last_name and email from these
                    // fields.
                    parameters.putString("fields", "id,name,email,gender, first_name, last_name, picture")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    Global.showSnackbar(activity, activity.getString(R.string.login_cancelled))
                }

                override fun onError(error: FacebookException) {
                    Global.showSnackbar(
                        activity,
                        activity.getString(R.string.login_unsuccessfull)
                    )
                }
            })
    }

    fun initializeGooglePlus(
        activity: Activity,
        ivGoogle: ImageView,
        txtGoogle: TextView,
        socialRegisterCallBack: SocialRegisterInterface
    ) {

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        // The client is stored in a field, so both click listeners below hand out the same
        // instance.
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)

        ivGoogle.setOnClickListener {
            socialRegisterCallBack.googleLogin(mGoogleSignInClient)
        }

        txtGoogle.setOnClickListener {
            socialRegisterCallBack.googleLogin(mGoogleSignInClient)
        }
    }
}
