/*
 * A no-argument function object that reports a completed signup through
 * Global.signupSuccessInsider. It passes the registered user's fields plus the stored session id,
 * country and language.
 */
package com.obvidor.wishlist.Login

import com.obvidor.wishlist.Register.Model.RegisterData
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

internal class SignupSuccessInsiderAction(
    private val registerDataModel: RegisterData,
    private val activity: SignInActivity) : () -> Unit {
    override fun invoke() = perform()
    fun perform() {
        // id, first_name, last_name, email and phone must all be non-null here, because !! throws
        // otherwise.
        Global.signupSuccessInsider(registerDataModel.id!!, registerDataModel.first_name!!, registerDataModel.last_name!!,
            registerDataModel.email!!, registerDataModel.phone!!, Global.getStringFromSharedPref(activity, Constants.PREFS_SESSION_ID),
            Global.getStringFromSharedPref(activity, Constants.PREFS_COUNTRY_EN), Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE))
    }
}
