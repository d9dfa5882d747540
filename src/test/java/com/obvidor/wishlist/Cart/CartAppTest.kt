package com.obvidor.wishlist.Cart

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** What the cart and wishlist tests share: the stand-in's state set up over HTTP, a fresh user, the bag tab. */
abstract class CartAppTest : AppTest() {

    val context: android.app.Application get() = RuntimeEnvironment.getApplication()


    /** Posts a form to the stand-in as the app would and returns its answer. */
    fun api(path: String, vararg fields: Pair<String, String>): JsonObject {
        val c = URL(server.apiUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.outputStream.write(fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** Registers a new user and leaves the prefs as sign-in does; returns the user id. */
    fun newUser(): String {
        val id = api("register?lang=en", "email" to "u${System.nanoTime()}@t.test", "password" to "x1")
            .getAsJsonObject("data").get("id").asString
        mapOf(Constants.PREFS_LANGUAGE to "en", Constants.PREFS_STORE_CODE to "KW", Constants.PREFS_CURRENCY_EN to "KWD",
            Constants.PREFS_USER_ID to id, Constants.PREFS_isUSER_LOGGED_IN to "yes", Constants.PREFS_IS_COUNTRY_FIRST_TIME_SHOWN to "yes"
        ).forEach { (k, v) -> Global.saveStringInSharedPref(context, k, v) }
        return id
    }

    fun addToBag(user: String, entity: String, qty: Int = 1) =
        api("add-to-cart?lang=en&store=KW", "user_id" to user, "product_id" to entity, "quantity" to "$qty")

    fun serverBag(user: String) = api("cart-items?lang=en&store=KW&user_id=$user").getAsJsonObject("data").getAsJsonArray("items")
    fun serverWishlist(user: String) = api("user-wishlist?lang=en&store=KW&user_id=$user").getAsJsonArray("data")

    /** MainActivity opened on its bag tab, as the "View cart" answer of the add-to-bag alert opens it;
     *  page [page] of that tab (0 bag, 1 wishlist). */
    fun openBag(page: Int = 0): Pair<MainActivity, Fragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("fromProductDetailToCart", "yes")).setup().get()
        waitUntil { main.supportFragmentManager.findFragmentByTag("2")?.view != null }
        if (page == 1) tabs(main).getTabAt(1)!!.select()
        waitUntil { main.supportFragmentManager.findFragmentByTag("f$page")?.view != null }
        return main to main.supportFragmentManager.findFragmentByTag("f$page")!!
    }

    fun tabs(main: MainActivity): TabLayout = main.supportFragmentManager.findFragmentByTag("2")!!.requireView().findViewById(R.id.tabLayout)!!

    /** The rows of a list; the list is laid out again at its own size afterwards, so a tap scrolls it as on screen. */
    fun Fragment.rows(list: Int): List<View> = requireView().findViewById<RecyclerView>(list)!!.let { rv ->
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        (0 until rv.childCount).map { rv.getChildAt(it) }.also { rv.requestLayout(); shadowOf(Looper.getMainLooper()).idle() } }

    /** Taps the first size chip of the add-to-bag sheet. */
    fun chooseFirstSize(sheet: android.app.Dialog) = sheet.findViewById<RecyclerView>(R.id.rvSizeList)!!.let { rv ->
        rv.measure(0, 0); rv.layout(0, 0, 1080, 300); rv.getChildAt(0).findViewById<View>(R.id.rootLayout)!!.performClick() }

    fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    fun View.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE
}
