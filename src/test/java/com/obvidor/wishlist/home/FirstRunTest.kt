/*
 * Drives the first-run screens in Robolectric, building each activity from the intent its
 * predecessor just started, so a wrong hop fails where it happens. `open` pops that intent and
 * checks its target class, `afterSplash` supplies the first predecessor, and `shop` waits for the
 * landing buttons and taps one. The tests share state only through the app's shared preferences,
 * which `pref` reads back to check what Skip and the landing wrote. The order matters: Splash must
 * be idled before its intent exists, and the landing's buttons appear only after the root
 * categories load.
 */
package com.obvidor.wishlist.home

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Looper
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Ads.Activity.AdsActivity
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.SplashScreen.view.Splash
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.intro.view.IntroActivity
import com.obvidor.wishlist.notification.view.AllowNotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The first run: Splash → intro → Skip → landing page → a "Shop" button → home on that section; with
 *  notifications off the landing asks for them first. */
class FirstRunTest : AppTest() {

    /**
     * A getter, so each use fetches the current test application rather than one cached from an
     * earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private fun pref(key: String) = Global.getStringFromSharedPref(app, key)

    /** Starts [cls] with the intent [from] just sent (the launcher's when null) and checks its class. */
    private fun <T : Activity> open(cls: Class<T>, from: Activity?): T {
        // `nextStartedActivity` removes the intent from the shadow's queue, so each started screen
        // can be opened only once. When `from` is null, the launcher intent is used, and the `!!`
        // fails if the package has no launch activity.
        val intent = from?.let { shadowOf(it).nextStartedActivity } ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class check runs before building, so a screen that went to the wrong place fails
        // here rather than inside the wrong activity's setup.
        assertEquals(cls.name, intent.component!!.className)
        // `setup()` runs create, start and resume and makes the window visible, so views have been
        // laid out before the tests read them.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps the landing page's button [word] ("Shop <section>") once the root categories have come. */
    private fun shop(landing: AdsActivity, word: String) {
        // `shop` asserts the exact order Women, Men, Kids, so a button's position in the list
        // matches its section.
        val list = landing.findViewById<RecyclerView>(R.id.rvButtonList)
        // The list fills only once the root categories arrive, so three children means all three
        // buttons are bound.
        waitUntil { list.childCount == 3 }
        assertEquals(listOf("Shop Women", "Shop Men", "Shop Kids"), shownTexts(landing.window.decorView))
        tap(landing, word)
    }

    /**
     * Idling the main looper for one second runs Splash's delayed work, after which its next
     * intent is queued for `open`.
     */
    private fun afterSplash(): Splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    @Test
    fun introSkipLeadsToTheLandingWhoseButtonOpensHomeOnThatSection() {
        val intro = open(IntroActivity::class.java, afterSplash())
        tap(intro, "Skip")
        // Skip must record the intro as shown before it leaves, or the next start would show the
        // intro again.
        assertEquals("yes", pref(Constants.PREFS_IS_INTRO_SHOWN))
        val landing = open(AdsActivity::class.java, intro)
        shop(landing, "Shop Men")
        val home = shadowOf(landing).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // "Shop Men", the second button, carries branch ID "2" to the home screen.
        assertEquals("2", home.getStringExtra("strBranchID"))
        assertEquals("yes", pref(Constants.PREFS_IS_LANDING_SHOWN))
    }

    @Test
    fun withNotificationsOffTheLandingAsksFirstAndDeclineGoesHome() {
        // Marking the intro as shown makes Splash go straight to the landing page.
        Global.saveStringInSharedPref(app, Constants.PREFS_IS_INTRO_SHOWN, "yes")
        // With notifications off, the landing's button routes through AllowNotificationActivity
        // instead of going home.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val landing = open(AdsActivity::class.java, afterSplash())
        shop(landing, "Shop Women")
        val ask = open(AllowNotificationActivity::class.java, landing)
        assertEquals(listOf("Notification", "Turn on notifications to hear first about new arrivals and offers", "Enable", "Later"),
            shownTexts(ask.window.decorView))
        tap(ask, "Later")
        assertEquals(MainActivity::class.java.name, shadowOf(ask).nextStartedActivity.component!!.className)
        // Declining leaves the landing flag empty, unlike the path in the first test, which writes
        // "yes".
        assertEquals("", pref(Constants.PREFS_IS_LANDING_SHOWN))
    }

    @Test
    fun introVideoFitsInsideItsViewKeepingItsShape() {
        val intro = open(IntroActivity::class.java, afterSplash())
        waitUntil { intro.findViewById<VideoView>(R.id.videoView)?.isShown == true }
        val video = intro.findViewById<VideoView>(R.id.videoView)
        // The view's size is read before the player is prepared, because preparing rewrites its
        // layout params.
        val w = video.width; val h = video.height
        // the player is prepared with a 16:9 video wider than the view
        val player = object : MediaPlayer() {
            override fun getVideoWidth() = 1600
            override fun getVideoHeight() = 900
        }
        // The test calls the prepared listener by hand with a fake 1600x900 player, so no real
        // video has to decode.
        shadowOf(video).onPreparedListener.onPrepared(player)
        val lp = video.layoutParams
        // Worked example: a 1080x1920 view gives 1080x607 (1080 × 9 / 16), which fits the width,
        // keeps the height inside, and keeps the ratio within 0.02.
        assertTrue("${lp.width}x${lp.height} in ${w}x$h", w > 0 && h > 0 && lp.width <= w && lp.height <= h)
        assertTrue(lp.width == w || lp.height == h)
        assertEquals(16 / 9.0, lp.width / lp.height.toDouble(), 0.02)
    }
}
