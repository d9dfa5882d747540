package com.obvidor.wishlist.Checkout

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.R
import org.robolectric.shadows.ShadowDialog
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** AppTest plus what the checkout and address tests share: the demo user signed in, a bag and
 *  addresses put on the stand-in server, and the snackbar and list rows the screens show. */
abstract class ShopFlowTest : AppTest() {

    val context: Application get() = RuntimeEnvironment.getApplication()

    fun signIn(user: String = "1001") = mapOf(
        Constants.PREFS_LANGUAGE to "en", Constants.PREFS_STORE_CODE to "KW", Constants.PREFS_CURRENCY_EN to "KWD",
        Constants.PREFS_USER_ID to user, Constants.PREFS_isUSER_LOGGED_IN to "yes"
    ).forEach { (k, v) -> Global.saveStringInSharedPref(context, k, v) }

    /** A form POST straight to the stand-in server, to set up what the user made earlier. */
    fun api(path: String, vararg p: Pair<String, String>): String {
        val c = URL(server.apiUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { o -> o.write(p.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    fun addAddress(name: String, default: Boolean = false, user: String = "1001") = api(
        "add-address?lang=en&store=KW", "user_id" to user, "first_name" to name, "last_name" to "Ali",
        "mobile_number" to "55512345", "phonecode" to "965", "country_id" to "1", "governorate_id" to "11",
        "area_id" to "111", "block_id" to "1111", "street" to "5", "is_default" to if (default) "1" else "0"
    )

    /** Sets the bag to one piece of product 104 (stock 10), whatever earlier tests left in it. */
    fun fillBag() = api("check-item-stock?lang=en&store=KW", "user_id" to "1001", "product_ids" to "104", "quantities" to "1")

    /** The priced bag, as the cart screen receives it from check-item-stock before moving on. */
    fun checkoutData(user: String = "1001") = Global.getApiServiceV3()
        .checkItemStock(user, "", "", "", "", "check-item-stock?lang=en&store=KW").blockingFirst().data!!

    /** Picks the row titled [name] in the picker sheet the last tap opened. */
    fun pick(name: String) {
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvCountry)
        waitUntil { rv.measure(0, 0); rv.layout(0, 0, 1080, 3000); (0 until rv.childCount).any { rv.getChildAt(it).findViewById<TextView>(R.id.txtTitle).text == name } }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtTitle).text == name }
            .findViewById<View>(R.id.rootLayout).performClick()
    }

    /** Taps the row titled [name] of a country/state/area/block list screen; the result it finishes with. */
    fun pickFromList(a: Activity, list: Int, name: String): android.content.Intent {
        val rv = a.findViewById<RecyclerView>(list)
        waitUntil { rv.measure(0, 0); rv.layout(0, 0, 1080, 3000); rv.childCount > 0 }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtTitle).text == name }
            .findViewById<View>(R.id.relMainHolder).performClick()
        check(a.isFinishing)
        return org.robolectric.Shadows.shadowOf(a).resultIntent
    }

    /** Lets time pass while waiting: a new snackbar shows only once the one before it has gone. */
    override fun waitForSnack(activity: Activity, text: String) =
        waitUntil { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); snack(activity) == text }

    /** The demo user's addresses as the server holds them. */
    fun addresses() = JSONObject(api("user-address?lang=en&user_id=1001")).getJSONArray("data")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** Row [i] of a list once it is laid out with at least [i]+1 rows. */
    fun row(a: Activity, list: Int, i: Int): View {
        val rv = a.findViewById<RecyclerView>(list)
        waitUntil { rv.measure(0, 0); rv.layout(0, 0, 1080, 4000); rv.childCount > i }
        return rv.getChildAt(i)
    }
}
