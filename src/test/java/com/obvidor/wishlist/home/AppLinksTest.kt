/*
 * Opens the links the app shares the way the system does: it resolves a VIEW intent with the
 * browsable category, checks Splash takes it, runs Splash and returns the next activity Splash
 * starts. The product test then runs MainActivity with that intent to see it forward to the
 * product. The VIP test checks Global.vip once Splash has run.
 */
package com.obvidor.wishlist.home

import android.content.Intent
import android.net.Uri
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.SplashScreen.view.Splash
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The links the app shares (wishlist://<package>?target=…), opened as the system opens a tapped link. */
class AppLinksTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The screen that takes the link, started with it, and the screen it goes on to. */
    private fun open(link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolution goes through the manifest's intent filters, so a link no filter matches fails
        // here before any screen runs.
        val taker = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(Splash::class.java.name, taker)
        // setClassName makes the intent explicit for Splash while keeping its data and category.
        val splash = Robolectric.buildActivity(Splash::class.java, intent.setClassName(app, taker)).setup().get()
        var next: Intent? = null
        // Splash moves on asynchronously, so its next start is polled; each read consumes the
        // launch it returns.
        waitUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun aProductLinkOpensTheProduct() {
        val home = open("wishlist://com.obvidor.wishlist?target=P&target_id=101")
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        passTime(1)
        val product = shadowOf(main).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, product.component!!.className)
        assertEquals("101", product.getStringExtra("strProductID"))
    }

    @Test
    fun aVipLinkRegistersTheSignedInUserAsVip() {
        Global.saveStringInSharedPref(app, Constants.PREFS_USER_ID, "1001")
        Global.saveStringInSharedPref(app, Constants.PREFS_isUSER_LOGGED_IN, "yes")
        // Cleared first so that "1" below can only come from handling this link.
        Global.vip = ""
        val home = open("wishlist://com.obvidor.wishlist?target=VP&target_id=2&tier_id=2")
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("1", Global.vip)
    }
}
