/*
 * A no-argument function object that calls Global.registerGoogleInsider when invoked. Null profile
 * fields become empty strings, the stored language and country are added, and the last three
 * arguments are always empty.
 */
package com.obvidor.wishlist.Login

import com.obvidor.wishlist.Login.Model.LoginDataModel
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global

internal class GoogleInsiderRegistration(
    private val loginDataModel: LoginDataModel,
    private val activity: SignInActivity) : () -> Unit {
    /**
     * invoke forwards to perform, so an instance can be passed wherever a () -> Unit is expected.
     */
    override fun invoke() = perform()
    fun perform() {
        Global.registerGoogleInsider(loginDataModel.id ?: "", loginDataModel.first_name ?: "", loginDataModel.last_name ?: "",
            loginDataModel.email ?: "", loginDataModel.phone ?: "", Global.getStringFromSharedPref(activity, Constants.PREFS_LANGUAGE), Global.getStringFromSharedPref(activity, Constants.PREFS_COUNTRY_EN), "", "", "")
    }
}
