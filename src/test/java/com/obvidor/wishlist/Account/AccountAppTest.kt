package com.obvidor.wishlist.Account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** AppTest plus what the account tests share: the shown snackbar text, a signed-in demo user, time. */
abstract class AccountAppTest : AppTest() {

    val context: android.app.Application get() = RuntimeEnvironment.getApplication()

    fun pref(key: String) = Global.getStringFromSharedPref(context, key)

    /** Prefs as the app leaves them after signing in the stand-in's demo user (id 1001), past the first-run country sheet. */
    fun signInDemoUser() {
        mapOf(
            Constants.PREFS_LANGUAGE to "en", Constants.PREFS_STORE_CODE to "KW", Constants.PREFS_CURRENCY_EN to "KWD",
            Constants.PREFS_USER_ID to "1001", Constants.PREFS_isUSER_LOGGED_IN to "yes",
            Constants.PREFS_USER_FIRST_NAME to "Dana", Constants.PREFS_USER_LAST_NAME to "Ali",
            Constants.PREFS_USER_EMAIL to "demo@shop.test", Constants.PREFS_IS_COUNTRY_FIRST_TIME_SHOWN to "yes"
        ).forEach { (k, v) -> Global.saveStringInSharedPref(context, k, v) }
    }

}
