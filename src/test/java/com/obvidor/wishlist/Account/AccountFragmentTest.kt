package com.obvidor.wishlist.Account

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import androidx.recyclerview.widget.RecyclerView
import com.suke.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account tab, opened the way MainActivity opens it when asked for "isFromMyAccount". */
class AccountFragmentTest : AccountAppTest() {

    private fun openAccount(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("isFromMyAccount", "yes")).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentByTag("4")?.view != null }
        return main to main.supportFragmentManager.findFragmentByTag("4")!!.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun guestSeesSignInAndGatedRowsOpenSignIn() {
        Global.saveStringInSharedPref(context, Constants.PREFS_LANGUAGE, "en")
        val (main, v) = openAccount()
        assertEquals(listOf("Welcome", "Sign in / Register", "Wishlist", "Track order", "My returns"),
            shownTexts(v).take(5))
        tap(v, "Sign in / Register")
        val signIn = shadowOf(main).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, signIn.component?.className)
        assertEquals("yes", signIn.getStringExtra("isFromMyAccount"))
        tap(v, "My wallet")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next.component?.className)
        assertEquals("yes", next.getStringExtra("isFromMyAccount"))
        tap(v, "Loyalty program")
        assertEquals("com.obvidor.wishlist.loyalty_points.view.LoyaltyIntroductionActivity",
            shadowOf(main).nextStartedActivity.component?.className)
        assertEquals("App version 4.124", v.text(R.id.txtAppVersion))
        // The home feed behind loads the support number, after it opens the first-run country sheet
        // (an earlier test may have left the same number in Global, so the sheet is waited for too)
        waitUntil { Global.strSupportPhone == "+96500000000" && ShadowDialog.getLatestDialog()?.let { "Continue shopping" in shownTexts(sheet()) } == true }
        tap(sheet(), "Continue shopping")
        tap(v, "Call")
        tap(sheet(), "Call")
        passTime(1)
        assertEquals("tel:+96500000000", shadowOf(main).nextStartedActivity.data.toString())
    }

    @Test
    fun userTogglesPushAndLogsOutKeepingStoreAndLanguage() {
        signInDemoUser()
        Global.saveStringInSharedPref(context, Constants.PREFS_USER_PUSH_ENABLED, "1")
        DBHelper(context).writableDatabase.insert("table_cart", null, android.content.ContentValues().apply {
            put("product_id", "104"); put("product_entity_id", "104"); put("product_quantity", "1") })
        val (main, v) = openAccount()
        assertTrue(v.text(R.id.txtWelcome).endsWith("Dana Ali"))
        assertFalse(shownTexts(v).contains("Sign in / Register"))
        assertTrue(v.findViewById<SwitchButton>(R.id.switchBtnNotification).isChecked)

        tap(v, "Turn notifications on or off")
        waitUntil { pref(Constants.PREFS_USER_PUSH_ENABLED) == "0" }
        assertFalse(v.findViewById<SwitchButton>(R.id.switchBtnNotification).isChecked)

        tap(v, "Logout")
        assertEquals(listOf("Are you sure?", "Do you want to log out?", "No", "Yes"), shownTexts(sheet()))
        tap(sheet(), "Yes")
        waitUntil { v.shown(R.id.txtSignInRegister) }
        assertEquals("no", pref(Constants.PREFS_isUSER_LOGGED_IN))
        assertEquals("", pref(Constants.PREFS_USER_ID))
        assertEquals("en", pref(Constants.PREFS_LANGUAGE))
        assertEquals("KW", pref(Constants.PREFS_STORE_CODE))
        assertEquals(0, DBHelper(context).getAllCartEntityIDs().size)
    }

    @Test
    fun userRowsOpenTheirScreens() {
        signInDemoUser()
        val (main, v) = openAccount()
        mapOf("Track order" to "Orders.Activity.OrderListingActivity", "My account details" to "AccountDetail.view.AccountDetail",
            "My addresses" to "Address.Activity.AddressListingActivity", "Loyalty program" to "loyalty_points.view.LoyaltyPointsActivity",
            "My wallet" to "Wallet.Activity.WalletTransactionsActivity", "My returns" to "ReturnRequests.Activity.ReturnRequestsListActivity",
            "Refer a friend" to "Account.Activity.ReferFriendActivity", "Wishlist" to "fragment_viewer.view.FragmentViewerActivity",
            "Favourites" to "favourites.view.MyFavouriteBoutiquesBrandsActivity", "Help" to "help.view.HelpActivity"
        ).forEach { (word, screen) ->
            tap(v, word)
            assertEquals("com.obvidor.wishlist.$screen", shadowOf(main).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun languageAndCountrySheetsSwitchAndRestart() {
        signInDemoUser()
        val (main, v) = openAccount()
        fun restarted() = shadowOf(main).nextStartedActivity.let {
            it.component?.className == MainActivity::class.java.name && it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 }
        /** The home screen the restart opens: its account tab's word and the layout's direction. */
        fun home(): Pair<String, Int> = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .let { shownTexts(it.findViewById(R.id.bottomNavigation)).last() to it.window.decorView.layoutDirection }
        /** The shown sheet that holds [id]: the restarted home screens may show sheets of their own. */
        fun sheetWith(id: Int): View = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.window!!.decorView
        tap(v, "Language")
        tap(sheetWith(R.id.clArabic), "Arabic")
        assertEquals("ar", pref(Constants.PREFS_LANGUAGE))
        assertEquals("الحساب" to View.LAYOUT_DIRECTION_RTL, home())
        tap(v, "Language")
        tap(sheetWith(R.id.clEnglish), "English")
        assertEquals("en", pref(Constants.PREFS_LANGUAGE))
        assertEquals("Account" to View.LAYOUT_DIRECTION_LTR, home())

        tap(v, "Country")
        val list = sheetWith(R.id.rvCountry).findViewById<RecyclerView>(R.id.rvCountry)
        waitUntil { list.adapter?.itemCount == 4 }
        tap(sheetWith(R.id.rvCountry), "Saudi Arabia")
        tap(sheetWith(R.id.btnProceed), "Proceed")
        assertEquals("SA", pref(Constants.PREFS_STORE_CODE))
        assertEquals("Saudi Arabia", pref(Constants.PREFS_COUNTRY_EN))
        assertTrue(restarted())
    }
}
