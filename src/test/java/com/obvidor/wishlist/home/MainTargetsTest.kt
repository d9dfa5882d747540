/*
 * Checks MainActivity's bag badge and the screen it starts for each push or link extra. `main`
 * builds the activity with string extras only, and each assertion reads either a shown text or the
 * intent the activity queued. The badge tests put items in a user's bag through the cart helpers
 * before the activity opens. The second badge test also changes the bag on the server while the
 * screen is paused, so that resuming must pick up the change.
 */
package com.obvidor.wishlist.home

import android.content.Intent
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.obvidor.wishlist.Cart.CartAppTest
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Orders.Activity.MyOrderDetailActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

/** MainActivity's bag badge and the screens its push and link extras open. */
class MainTargetsTest : CartAppTest() {

    /**
     * Each pair becomes a string extra. Tests pass only the keys a route reads.
     */
    private fun main(vararg extras: Pair<String, String>): MainActivity {
        val intent = Intent(context, MainActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun theSignedInBagCountShowsOnTheBagTab() {
        addToBag(newUser(), "104", 2)
        val home = main("isFromBranch" to "true")
        // The bottom navigation's first child holds the menu items, and index 3 is the bag tab
        // whose badge is read.
        val bag = (home.findViewById<BottomNavigationView>(R.id.bottomNavigation).getChildAt(0) as ViewGroup).getChildAt(3)
        // The badge shows the count passed to `addToBag`, here 2.
        waitUntil { "2" in shownTexts(bag) }
    }

    @Test
    fun aBagEmptiedElsewhereEmptiesTheLocalBagAndBadgeOnReturn() {
        val user = newUser()
        addToBag(user, "104")
        val screen = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("isFromBranch", "true")).setup()
        val bag = (screen.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).getChildAt(0) as ViewGroup).getChildAt(3)
        waitUntil { "1" in shownTexts(bag) }
        // The bag is emptied on the server while this screen keeps its local count.
        api("delete-from-cart?lang=en&store=KW", "user_id" to user, "product_id" to "104") // removed on another device
        // Resuming makes the screen re-check the bag. Without it the local count would stay at 1.
        screen.pause().resume()
        waitUntil { Global.getTotalCartProductCount(context) == 0 }
        assertFalse("1" in shownTexts(bag))
    }

    @Test
    fun pushTargetsAndLinksOpenTheirScreens() {
        // Each row is a push target code, the screen it must open, and the extra that carries
        // `target_id`. For example, "O" with ID "7" must open MyOrderDetailActivity with `orderID`
        // "7".
        for ((target, screen, key) in listOf(Triple("P", ProductDetailsActivity::class.java, "strProductID"),
            Triple("C", ProductListingActivity::class.java, "categoryID"), Triple("F", ProductListingActivity::class.java, "flashSaleID"),
            Triple("O", MyOrderDetailActivity::class.java, "orderID"), Triple("CL", ProductListingActivity::class.java, "categoryID"),
            Triple("BR", ProductListingActivity::class.java, "brandID"))) {
            val home = main("isFromPush" to "yes", "strTierID" to "3", "PUSH_RECEIVE_EVENT" to """{"target":"$target","target_id":"7"}""")
            val next = org.robolectric.Shadows.shadowOf(home).nextStartedActivity
            // The target code is the failure message, so a failing row names itself.
            assertEquals(target, screen.name, next.component!!.className)
            assertEquals(target, "7", next.getStringExtra(key))
        }
        // An "HM" target wrapped in `userdata`, with ID "2", must select tab index 1 instead of
        // starting a screen.
        val men = main("isFromPush" to "yes", "PUSH_RECEIVE_EVENT" to """{"userdata":{"target":"HM","target_id":"2"}}""")
        waitUntil { men.findViewById<TabLayout>(R.id.tabs)?.let { it.tabCount > 1 && it.selectedTabPosition == 1 } == true }
        // A branch link of type "C" opens the listing for category 12, titled with the `header`
        // extra.
        val link = main("isFromBranch" to "true", "strBranchType" to "C", "strBranchID" to "12", "header" to "Shoes")
        passTime(1)
        val next = org.robolectric.Shadows.shadowOf(link).nextStartedActivity
        assertEquals("12", next.getStringExtra("categoryID"))
        assertEquals("Shoes", next.getStringExtra("header_text"))
    }
}
