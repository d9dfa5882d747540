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
        assertTrue(v.shown(R.id.txtSignInRegister)); assertFalse(v.shown(R.id.txtSignOut))
        v.findViewById<View>(R.id.clStoreCredit).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next.component?.className)
        assertEquals("yes", next.getStringExtra("isFromMyAccount"))
        v.findViewById<View>(R.id.clLoyaltyPoints).performClick()
        assertEquals("com.obvidor.wishlist.loyalty_points.view.LoyaltyIntroductionActivity",
            shadowOf(main).nextStartedActivity.component?.className)
        Global.strSupportPhone = "96550000000"
        v.findViewById<View>(R.id.ivCall).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        passTime(1)
        assertEquals("tel:96550000000", shadowOf(main).nextStartedActivity.data.toString())
    }

    @Test
    fun userTogglesPushAndLogsOutKeepingStoreAndLanguage() {
        signInDemoUser()
        Global.saveStringInSharedPref(context, Constants.PREFS_USER_PUSH_ENABLED, "1")
        DBHelper(context).writableDatabase.insert("table_cart", null, android.content.ContentValues().apply {
            put("product_id", "104"); put("product_entity_id", "104"); put("product_quantity", "1") })
        val (main, v) = openAccount()
        assertTrue(v.text(R.id.txtWelcome).endsWith("Dana Ali"))
        assertTrue(v.findViewById<SwitchButton>(R.id.switchBtnNotification).isChecked)

        v.findViewById<View>(R.id.viewSwitchButton).performClick()
        waitUntil { pref(Constants.PREFS_USER_PUSH_ENABLED) == "0" }
        assertFalse(v.findViewById<SwitchButton>(R.id.switchBtnNotification).isChecked)

        v.findViewById<View>(R.id.txtSignOut).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkay).performClick()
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
        mapOf(R.id.clTrackAnOrder to "Orders.Activity.OrderListingActivity", R.id.clMyAccountDetail to "AccountDetail.view.AccountDetail",
            R.id.clMyAddress to "Address.Activity.AddressListingActivity", R.id.clLoyaltyPoints to "loyalty_points.view.LoyaltyPointsActivity",
            R.id.clStoreCredit to "Wallet.Activity.WalletTransactionsActivity", R.id.clMyReturns to "ReturnRequests.Activity.ReturnRequestsListActivity",
            R.id.clReferFriend to "Account.Activity.ReferFriendActivity", R.id.clWishlist to "fragment_viewer.view.FragmentViewerActivity",
            R.id.clMyFav to "favourites.view.MyFavouriteBoutiquesBrandsActivity", R.id.clHelp to "help.view.HelpActivity"
        ).forEach { (id, screen) ->
            v.findViewById<View>(id).performClick()
            assertEquals("com.obvidor.wishlist.$screen", shadowOf(main).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun languageAndCountrySheetsSwitchAndRestart() {
        signInDemoUser()
        val (main, v) = openAccount()
        fun restarted() = shadowOf(main).nextStartedActivity.let {
            it.component?.className == MainActivity::class.java.name && it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 }
        v.findViewById<View>(R.id.clChangeLanguage).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.clArabic).performClick()
        assertEquals("ar", pref(Constants.PREFS_LANGUAGE)); assertTrue(restarted())
        v.findViewById<View>(R.id.clChangeLanguage).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.clEnglish).performClick()
        assertEquals("en", pref(Constants.PREFS_LANGUAGE)); assertTrue(restarted())

        v.findViewById<View>(R.id.clChangeCountry).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvCountry)
        waitUntil { list.adapter?.itemCount == 4 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rootLayout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnProceed).performClick()
        assertEquals("SA", pref(Constants.PREFS_STORE_CODE))
        assertEquals("Saudi Arabia", pref(Constants.PREFS_COUNTRY_EN))
        assertTrue(restarted())
    }
}
