/*
 * Opens CartActivity as a screen of its own for a user whose bag was filled over HTTP, and checks
 * that its list and item count match the server. A third item is then added behind its back, and a
 * pull to refresh must reload the list with it.
 */
package com.obvidor.wishlist.Cart

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvidor.wishlist.Cart.Activity.CartActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The bag as a screen of its own, opened as the product page's bag button opens it. */
class CartActivityTest : CartAppTest() {
    @Test
    fun showsServerBagWithItsCount() {
        val user = newUser()
        addToBag(user, "10101"); addToBag(user, "104")
        // The store code is passed as an extra, as the product page's bag button passes it.
        val intent = Intent(context, CartActivity::class.java).putExtra(Constants.PREFS_STORE_CODE, "KW")
        val a = Robolectric.buildActivity(CartActivity::class.java, intent).setup().get()
        waitUntil { (a.findViewById<RecyclerView>(R.id.rvCartList)!!.adapter?.itemCount ?: 0) == 2 }
        // The label counts the two bag lines.
        assertEquals("2 items", a.findViewById<TextView>(R.id.txtItemsCart)!!.text.toString())
        addToBag(user, "10103")                                        // added elsewhere; a pull reloads
        val pull = a.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // One second of looper time lets any delayed step of the refresh run before the list is
        // watched.
        passTime(1)
        waitUntil { a.findViewById<RecyclerView>(R.id.rvCartList)!!.adapter?.itemCount == 3 }
    }
}
