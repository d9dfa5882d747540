/*
 * Drives the cart tab's wishlist page end to end against the API. Each test seeds the server
 * wishlist for a fresh user through wish, then opens the bag screen on its second page with
 * openBag(1). It polls with waitUntil until the list fills, because loading is asynchronous, and
 * acts by tapping labelled views. It then checks the server lists, the local DBHelper tables and
 * the started activities.
 */
package com.obvidor.wishlist.Wishlist

import android.view.View
import android.widget.TextView
import com.obvidor.wishlist.Cart.CartAppTest
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Fragment.WishListFragment
import com.obvidor.wishlist.helper.Dialogs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The wishlist page of the cart tab. */
class WishlistTest : CartAppTest() {

    /**
     * Adds one product to the user's server wishlist before the screen opens, so the page finds it
     * on its first fetch; store and language are fixed in the query.
     */
    private fun wish(user: String, product: String) =
        api("add-wishlist?lang=en&store=KW", "user_id" to user, "product_id" to product)

    @Test
    fun showsServerWishlistOpensAProductAndRemoves() {
        val user = newUser()
        wish(user, "101"); wish(user, "104")
        val (main, list) = openBag(1)
        waitUntil { list.rows(R.id.rvWishList).size == 2 }
        assertEquals(2, DBHelper(context).getTotalWishlistProductCount())
        // The tab title carries the count in brackets after two spaces, so with two seeded items
        // it must read exactly "WISHLIST  [2]".
        waitUntil { tabs(main).getTabAt(1)!!.text == "WISHLIST  [2]" }
        assertTrue("the empty state's words stay hidden beside the rows", "Save the items you love here" !in shownTexts(list.requireView()))
        tap(list.rows(R.id.rvWishList)[0], "Linen Midi Dress")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, next.component?.className)
        assertEquals("101", next.getStringExtra("strProductID"))
        // Remove asks first, and only the sheet's OK confirms it; after that the server list drops
        // from 101 and 104 to 104 alone.
        tap(list.rows(R.id.rvWishList)[0], "Remove")
        tap(sheet(), "OK")
        waitUntil { list.rows(R.id.rvWishList).size == 1 }
        assertEquals(listOf("104"), serverWishlist(user).map { it.asJsonObject.get("id").asString })
    }

    @Test
    fun moveToBagAddsTheChosenVariantAndLeavesTheWishlist() {
        val user = newUser()
        wish(user, "101")
        val (_, list) = openBag(1)
        waitUntil { list.rows(R.id.rvWishList).size == 1 }
        tap(list.rows(R.id.rvWishList)[0], "Add to bag")
        val sheet = Dialogs.bottomSheetAddToBagDialog!!
        waitUntil { sheet.findViewById<TextView>(R.id.txtSizeValue)!!.text == "S" }
        chooseFirstSize(sheet)
        // chooseFirstSize updates the view model asynchronously; waiting for strEntityID to reach
        // 10101 before the click ties the bag assertion below to that same id.
        waitUntil { (list as WishListFragment).viewModel.strEntityID == "10101" }
        sheet.findViewById<View>(R.id.btnAddToBag)!!.performClick()
        waitUntil { serverWishlist(user).size() == 0 }
        assertEquals("10101", serverBag(user)[0].asJsonObject.get("id").asString)
        waitUntil { DBHelper(context).getTotalCartProductCount() == 1 }
        assertEquals("Linen Midi Dress", DBHelper(context).getAllCartProducts().single().name) // the local bag row too
        waitUntil { list.requireView().shown(R.id.linNoItems) }
    }

    @Test
    fun guestSeesLoginThatOpensSignIn() {
        val (main, list) = openBag(1)
        assertTrue(list.requireView().shown(R.id.linNoItems))
        assertEquals("Login", list.requireView().findViewById<TextView>(R.id.txtShopNow)!!.text.toString())
        tap(list.requireView(), "Login")
        assertEquals(SignInActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
