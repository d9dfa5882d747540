package com.obvidor.wishlist

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.obvidor.wishlist.ApiManager.WebServices
import com.obvidor.wishlist.helper.SharedPreferencesHelper
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ShopServer
import java.time.Duration

/** Base of the app's tests: the stand-in shop server on loopback, a clean preference file, and a wait
 *  that runs the main looper until the app's asynchronous work has shown its result. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun pointAppAtServer() {
        WebServices.DOMAIN = server.apiUrl()
        WebServices.DOMAIN_V3 = server.apiUrl()
        // material keeps one snackbar queue per class loader: a snackbar left showing by an earlier
        // test would hold back this test's snackbars.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /** SharedPreferencesHelper caches the preference file of the first context it saw: drop it before
     *  the next test's application starts. */
    @After
    fun forgetPreferenceFile() {
        letLateAnswersLand()
        SharedPreferencesHelper::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }
            .set(SharedPreferencesHelper, null)
    }

    /** Lets answers still on their way land in this test, not in the start of the next one, where no
     *  activity thread is there to take them. */
    private fun letLateAnswersLand() {
        val end = System.currentTimeMillis() + 1_000
        var quiet = 0
        while (quiet < 5 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            if (shadowOf(Looper.getMainLooper()).isIdle) quiet++ else { shadowOf(Looper.getMainLooper()).idle(); quiet = 0 }
        }
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Text of the snackbar shown under [root] (an activity's window or a sheet's), or null. */
    fun snack(root: View): String? {
        fun find(v: View): TextView? = when {
            v.id == com.google.android.material.R.id.snackbar_text -> v as TextView
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        shadowOf(Looper.getMainLooper()).idle()
        return find(root)?.text?.toString()
    }

    fun snack(activity: Activity): String? = snack(activity.window.decorView)

    open fun waitForSnack(activity: Activity, text: String) = waitUntil { snack(activity) == text }

    /** The words that [root] shows a person, in reading (layout) order. */
    fun shownTexts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString().trim()).filter { it.isNotEmpty() && root.getGlobalVisibleRect(Rect()) }
        root is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps [word] where a person sees it under [root]: the shown text (an empty field's hint, or an icon's
     *  content description) is scrolled into view, and the tap on the middle of it goes to the view that
     *  the window hands a touch there: the top-most one there that takes clicks, as on a device. */
    fun tap(root: View, word: String) {
        shadowOf(Looper.getMainLooper()).idle()
        fun shows(v: View) = (v as? TextView)?.let { it.text.toString().trim() == word || it.text.isEmpty() && it.hint?.toString() == word } == true
            || v.contentDescription?.toString() == word
        fun find(v: View): View? = when {
            !v.isShown -> null
            shows(v) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var found = find(root)
        if (found == null) { // a person scrolls the lists to find it
            fun lists(v: View): List<RecyclerView> = if (!v.isShown) emptyList() else
                listOfNotNull(v as? RecyclerView) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
            search@ for (list in lists(root)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                found = find(root)
                if (found != null) break@search
            }
        }
        val hit = found ?: error("\"$word\" is not shown; shown: ${shownTexts(root)}")
        // scrolled well inside the screen, clear of bars that stay at its edges
        val margin = hit.rootView.height / 4
        hit.requestRectangleOnScreen(Rect(0, -margin, hit.width, hit.height + margin), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val at = Rect()
        check(hit.width > 0 && hit.height > 0 && hit.getGlobalVisibleRect(at)) { "\"$word\" takes no room on screen" }
        fun under(v: View): View? {
            val r = Rect()
            if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(at.centerX(), at.centerY())) return null
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) under(v.getChildAt(i))?.let { return it }
            return v.takeIf { it.isClickable }
        }
        val target = under(hit.rootView) ?: error("nothing takes a tap on \"$word\"")
        check(target.isEnabled) { "\"$word\" is not enabled" }
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(activity: Activity, word: String) = tap(activity.window.decorView, word)

    /** The window of the dialog or sheet shown last. */
    fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The marketing events the stand-in has received, oldest first. */
    @Suppress("UNCHECKED_CAST")
    private fun events(): List<JsonObject> = synchronized(server) {
        (ShopServer::class.java.getDeclaredField("events").apply { isAccessible = true }.get(server) as List<JsonObject>).toList()
    }

    /** How many [kind] ("facebook", "snapchat") events named [event] the stand-in has received. */
    fun sent(kind: String, event: String) = events().count { it["kind"].asString == kind && it["event"].asString == event }

    /** The bodies the stand-in's Snapchat events endpoint received as [event], oldest first. */
    fun snapchats(event: String): List<JsonObject> =
        events().filter { it["kind"].asString == "snapchat" && it["event"].asString == event }.map { it.getAsJsonObject("body") }

    /** Lets the app's delayed steps (postDelayed) run. */
    fun passTime(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    companion object {
        /** One server for the whole run: the app builds its API clients once per class loader. */
        lateinit var server: ShopServer

        @BeforeClass @JvmStatic
        fun startServer() {
            if (::server.isInitialized) return
            server = ShopServer.start(0)
            System.setProperty("wishlist.server", server.baseUrl())
        }
    }
}
