package com.obvidor.wishlist.ProductListing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import org.robolectric.RuntimeEnvironment

/** AppTest plus what the find tests share: the app context, a signed-in demo user, the shown snackbar. */
abstract class FindAppTest : AppTest() {

    val context: android.app.Application get() = RuntimeEnvironment.getApplication()

    fun signInDemoUser() = mapOf(
        Constants.PREFS_LANGUAGE to "en", Constants.PREFS_STORE_CODE to "KW", Constants.PREFS_USER_ID to "1001",
        Constants.PREFS_isUSER_LOGGED_IN to "yes", Constants.PREFS_USER_EMAIL to "demo@shop.test"
    ).forEach { (k, v) -> Global.saveStringInSharedPref(context, k, v) }

}
