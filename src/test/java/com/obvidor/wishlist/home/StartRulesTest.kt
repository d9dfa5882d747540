/*
 * Checks Splash's routing once the intro and landing page have been seen. With the flags set, it
 * either shows the landing ad, whose Skip leads to PopupAdsActivity and then home, or, with no
 * network, hides Skip and goes home. The store defaults are checked in shared preferences right
 * after the ad is skipped.
 */
package com.obvidor.wishlist.home

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.obvidor.wishlist.Ads.Activity.PopupAdsActivity
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.SplashScreen.view.Splash
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start's rules after the first run: the landing ad decides the first screen, the default store is
 *  written, and with no network the start goes straight home. */
class StartRulesTest : AppTest() {

    /** Splash after the first run's intro and landing page. */
    private fun splash(): Splash {
        // Both first-run flags set to "yes" make Splash skip the intro and landing page.
        listOf(Constants.PREFS_IS_INTRO_SHOWN, Constants.PREFS_IS_LANDING_SHOWN)
            .forEach { Global.saveStringInSharedPref(RuntimeEnvironment.getApplication(), it, "yes") }
        return Robolectric.buildActivity(Splash::class.java).setup().get()
    }

    @Test
    fun landingAdWithALinkOpensTheAdThenTheFirstRunStoreIsKuwait() {
        val splash = splash()
        // Skip appears only once the landing ad has arrived.
        waitUntil { "Skip" in shownTexts(splash.window.decorView) }
        tap(splash, "Skip")
        // The ad carries a link, so skipping opens PopupAdsActivity instead of home.
        val adIntent = shadowOf(splash).nextStartedActivity
        assertEquals(PopupAdsActivity::class.java.name, adIntent.component!!.className)
        // On the first start, the default store code "KW" and currency "KD" are written.
        assertEquals("KW", Global.getStringFromSharedPref(splash, Constants.PREFS_STORE_CODE))
        assertEquals("KD", Global.getStringFromSharedPref(splash, Constants.PREFS_CURRENCY_EN))

        val ad = Robolectric.buildActivity(PopupAdsActivity::class.java, adIntent).setup().get()
        tap(ad, "Skip")
        assertEquals(MainActivity::class.java.name, shadowOf(ad).nextStartedActivity.component!!.className)
    }

    @Test
    fun withNoNetworkTheStartGoesStraightHome() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network info makes the connection check report offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = splash()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With no ad to show, Skip stays gone.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.txtSkip).visibility)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
