/*
 * A no-argument function object that calls Global.userLogin with the login model and the stored
 * session id and country.
 */
package com.obvidor.wishlist.Login

import com.obvidor.wishlist.Login.Model.LoginDataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

internal class UserLoginAction(
    private val loginDataModel: LoginDataModel,
    private val activity: SignInActivity) : () -> Unit {
    override fun invoke() = perform()
    fun perform() {
        // The language label is "English" only when the stored code is exactly "en", and "Arabic"
        // for any other value, including an empty one.
        Global.userLogin(
            loginDataModel, Global.getStringFromSharedPref(activity,
                Constants.PREFS_SESSION_ID), if(Global.getStringFromSharedPref(activity,
                Constants.PREFS_LANGUAGE) == "en") "English" else "Arabic", Global.getStringFromSharedPref(activity,
                Constants.PREFS_COUNTRY_EN))
    }
}
