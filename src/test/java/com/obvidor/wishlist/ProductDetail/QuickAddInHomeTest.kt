/*
 * Drives the quick-add attribute sheet inside MainActivity. It starts the home host with branch
 * extras and fetches product 104 from the listing endpoint. It then builds the sheet into the
 * svProductDetails animator with ShowAttributes.addAttributesView and taps the add-to-bag button.
 * After waiting on the static ShowAttributes.isAddedIntoCart flag, it reads the user's bag on the
 * server and checks that the global progress flag has gone back to false.
 */
package com.obvidor.wishlist.ProductDetail

import android.content.Intent
import android.view.View
import com.obvidor.wishlist.Cart.CartAppTest
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.ShowAttributes
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.SimpleViewAnimator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The quick-add sheet in the home feed's host (MainActivity), as HomeCategoryFragment's cart icon opens it. */
class QuickAddInHomeTest : CartAppTest() {
    @Test
    fun signedInAddFromTheHomeHostReachesTheServerAndDropsTheLoader() {
        val user = newUser()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)
            .putExtra("strBranchType", "").putExtra("strBranchID", "").putExtra("isFromBranch", "true")).setup().get()
        waitUntil { main.findViewById<SimpleViewAnimator>(R.id.svProductDetails) != null }
        val sv = main.findViewById<SimpleViewAnimator>(R.id.svProductDetails)
        // first throws if the 20-product page has no id 104, and the !! fails if the reply carries
        // no data.
        val product = Global.getApiService().getProductListing("search?lang=en&store=KW&limit=20").blockingFirst().data!!.products.first { it.id == "104" }
        val view = ShowAttributes.addAttributesView(main, product, 0, DBHelper(main), sv, main.findViewById<View>(R.id.viewBlackTrans), "HomeCategory")
        sv.addView(view)
        sv.visibility = View.VISIBLE // as the feed's cart icon shows the sheet
        tap(sv, main.getString(R.string.add_to_bag_text))
        // The add request is asynchronous, so the assertions below would race it without this
        // wait.
        waitUntil { ShowAttributes.isAddedIntoCart }
        assertTrue(serverBag(user).any { it.asJsonObject.get("id").asString == "104" })
        assertFalse(Global.isProgressVisible)
    }
}
