/*
 * Checks the bag page of MainActivity's cart tab against the server and the app's local database.
 * Each test fills a new user's bag over HTTP, or fills only the local database for a guest, then
 * opens the tab and waits for the rows. Taps on +, Remove, Save and Checkout drive the page.
 * Results are read back from the server's bag and wishlist, the local DBHelper tables, the tab
 * labels, snackbars, and the activities MainActivity starts. Marketing events are counted before
 * an action, so later checks see only the events that action sent.
 */
package com.obvidor.wishlist.Cart

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import com.obvidor.wishlist.Address.Activity.AddAddressActivity
import com.obvidor.wishlist.Cart.Fragment.CartFragment
import com.obvidor.wishlist.Checkout.Activity.CheckoutNewActivity
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The bag page of the cart tab, as MainActivity's bottom navigation opens it. */
class CartFragmentTest : CartAppTest() {

    /**
     * Each read builds a new DBHelper over the app's local database, so the assertions see what
     * the app has written.
     */
    private val db get() = DBHelper(context)
    private fun qty(row: android.view.View) = row.findViewById<TextView>(R.id.txtQty)!!.text.toString()

    @Test
    fun userBagShowsServerCartTotalAndCounts() {
        val user = newUser()
        addToBag(user, "10101"); addToBag(user, "104", 2)
        val (main, cart) = openBag()
        waitUntil { cart.rows(R.id.rvCartList).size == 2 }
        // The local cart mirrors the server bag's entity ids after loading.
        assertEquals(listOf("10101", "104"), db.getAllCartEntityIDs())
        // The expected total is formatted with the app's own currency helper, so only the amount
        // is compared.
        assertEquals(Global.setPriceWithCurrency(context, "43.0"), cart.requireView().findViewById<TextView>(R.id.txtTotal)!!.text.toString())
        // The tab counts lines, not pieces: 10101 once and 104 twice make three pieces but show
        // [2].
        assertEquals("BAG  [2]", tabs(main).getTabAt(0)!!.text.toString())
        assertTrue(cart.requireView().shown(R.id.linCustomerAlsoBought) && cart.requireView().shown(R.id.txtDeliveryNote))
        // Tapping the product name in the first row opens the product page with strProductID
        // 10101.
        tap(cart.rows(R.id.rvCartList)[0], "Linen Midi Dress")
        assertEquals("10101", shadowOf(main).nextStartedActivity.getStringExtra("strProductID"))
    }

    @Test
    fun plusReachesServerAndARefusedPlusKeepsTheQuantity() {
        val user = newUser()
        addToBag(user, "10103")                       // stock 2
        val (main, cart) = openBag()
        waitUntil { cart.rows(R.id.rvCartList).size == 1 }
        tap(cart.rows(R.id.rvCartList)[0], "+")
        // The wait needs both the server quantity and the row's shown quantity to reach 2.
        waitUntil { serverBag(user)[0].asJsonObject.get("quantity").asInt == 2 && qty(cart.rows(R.id.rvCartList)[0]) == "2" }
        // A third piece exceeds the stock, so the server refuses it and a snack names the limit.
        tap(cart.rows(R.id.rvCartList)[0], "+")
        waitForSnack(main, "Only 2 left of Linen Midi Dress")
        // After the refusal, both the row and the local cart still hold 2.
        assertEquals("2", qty(cart.rows(R.id.rvCartList)[0]))
        assertEquals("2", db.getQtyInCart("10103", "10103"))
    }

    @Test
    fun removeSheetMovesToWishlistOrDeletesAndSaveForLater() {
        val user = newUser()
        addToBag(user, "10101"); addToBag(user, "104"); addToBag(user, "112")
        val (main, cart) = openBag()
        waitUntil { cart.rows(R.id.rvCartList).size == 3 }
        // The first shown Remove belongs to the first row, and its sheet offers moving the item to
        // the wishlist.
        tap(cart.requireView(), "Remove")
        tap(sheet(), "Move to wishlist")
        waitUntil { cart.rows(R.id.rvCartList).size == 2 }
        assertEquals("101", serverWishlist(user)[0].asJsonObject.get("id").asString)
        assertTrue(db.isProductPresentInWishlist("101"))              // the product, not its variant 10101
        // The wishlist tab's label picks up the move.
        waitUntil { tabs(main).getTabAt(1)!!.text == "WISHLIST  [1]" }
        tap(cart.requireView(), "Save")
        // Save followed by OK moves a second item, leaving one bag line and two wishlist entries.
        tap(sheet(), "OK")                                            // save for later
        waitUntil { cart.rows(R.id.rvCartList).size == 1 && serverWishlist(user).size() == 2 }
        tap(cart.requireView(), "Remove")
        // Remove inside the sheet deletes the last line outright, leaving the server bag empty.
        tap(sheet(), "Remove")
        waitUntil { cart.requireView().shown(R.id.linNoItemsCart) }
        assertEquals(0, serverBag(user).size())
        // The empty bag shows its words alone: no old total, delivery note or checkout button.
        assertEquals(listOf("Your shopping bag is currently empty", "Why not check out what's new?", "Shop now"), shownTexts(cart.requireView()))
        tap(cart.requireView(), "Shop now")
        // Shop now switches MainActivity to the fragment tagged 0.
        waitUntil { main.supportFragmentManager.findFragmentByTag("0")?.isVisible == true }
    }

    @Test
    fun checkoutWithoutAddressOpensOnePageCheckoutAndGoesOnAfterAStockMessage() {
        val user = newUser()
        addToBag(user, "10101")
        val (main, cart) = openBag()
        waitUntil { cart.rows(R.id.rvCartList).size == 1 }
        // The cart id is read from the server, because checkout must pass it on as strOrderID.
        val cartId = api("cart-items?lang=en&store=KW&user_id=$user").getAsJsonObject("data").get("id").asString
        tap(cart.requireView(), "Checkout")
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CheckoutNewActivity::class.java.name, next.component?.className)
        assertEquals(cartId, next.getStringExtra("strOrderID"))
        // With no saved address, checkout goes straight to CheckoutNewActivity, carrying
        // isAddressEmpty true and a checkoutModel.
        assertTrue(next.getBooleanExtra("isAddressEmpty", false) && next.hasExtra("checkoutModel"))
        // The local bag asks for more than the stock (at most 3): the stand-in trims the line and answers 412.
        db.updateProductsInCart("5", "10101", "10101")
        tap(cart.requireView(), "Checkout")
        // passTime(0) runs any due looper work on each pass, and the pattern accepts any single
        // remaining digit.
        waitUntil { passTime(0); snack(main)?.matches(Regex("Linen Midi Dress: only \\d left")) == true } // what other tests left of 3
        // While the stock message shows, nothing has been started yet.
        assertNull(shadowOf(main).nextStartedActivity)
        // Three seconds later the flow goes on, opening AddAddressActivity, since the user has no
        // address.
        passTime(3)
        assertEquals(AddAddressActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun leavingTheBagDuringTheStockMessageOpensNothingLater() {
        val user = newUser()
        addToBag(user, "10101")
        // The controller is kept so the activity's lifecycle can be ended while the message shows.
        val bag = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("fromProductDetailToCart", "yes")).setup()
        val main = bag.get()
        waitUntil { main.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        val cart = main.supportFragmentManager.findFragmentByTag("f0")!!
        waitUntil { cart.rows(R.id.rvCartList).size == 1 }
        db.updateProductsInCart("5", "10101", "10101")
        tap(cart.requireView(), "Checkout")
        waitUntil { passTime(0); snack(main)?.matches(Regex("Linen Midi Dress: only \\d left")) == true }
        // The activity is paused, stopped and destroyed during the stock message.
        bag.pause().stop().destroy()
        passTime(3)
        // Once the activity is destroyed, the delayed step starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun guestBagIsLocalAndCheckoutAsksToSignIn() {
        // No user is registered, so the bag exists only as this local row, priced at 12.5.
        db.addProductToCart(ProductsDataModel("104", "104", "Canvas Tote Bag", "B", "", "c", "s", "d", "1",
            "12.5", "12.5", "SKU104", "10", "0", "1", "0", "simple", "", "", "0"))
        val (main, cart) = openBag()
        waitUntil { cart.rows(R.id.rvCartList).size == 1 }
        tap(cart.rows(R.id.rvCartList)[0], "+")
        // A guest's + updates the local cart at once, with no server round trip, so no wait
        // precedes the check.
        assertEquals("2", db.getQtyInCart("104", "104"))
        // Two pieces at 12.5 make a total of 25.0.
        waitUntil { cart.requireView().findViewById<TextView>(R.id.txtTotal)!!.text == Global.setPriceWithCurrency(context, "25.0") }
        tap(cart.requireView(), "Checkout")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next.component?.className)
        // A guest's checkout opens sign-in, marked as coming from the cart with isFrom GL.
        assertEquals("yes", next.getStringExtra("isFromCartPageToLogin")); assertEquals("GL", next.getStringExtra("isFrom"))
    }

    @Test
    fun offlineCheckoutSendsNothing() {
        val user = newUser()
        addToBag(user, "104")
        val (main, cart) = openBag()
        waitUntil { cart.rows(R.id.rvCartList).size == 1 }
        // With no active network, the app sees itself offline.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        tap(cart.requireView(), "Checkout")
        passTime(3)
        // Three seconds of looper time pass and still no activity has been started.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun alsoBoughtBagButtonAddsThroughTheSheet() {
        val user = newUser()
        addToBag(user, "104")
        val (_, cart) = openBag()
        waitUntil { cart.rows(R.id.rvAlsoBought).any { it.findViewById<TextView>(R.id.txtProductName)!!.text == "Linen Midi Dress" } }
        // Events are counted first, so the wait below needs a new add_to_wishlist event.
        val wished = snapchats("add_to_wishlist").size
        // Wishlist is the heart's content description on the also-bought card.
        tap(cart.rows(R.id.rvAlsoBought).first { it.findViewById<TextView>(R.id.txtProductName)!!.text == "Linen Midi Dress" }, "Wishlist") // heart
        waitUntil { serverWishlist(user).any { it.asJsonObject.get("id").asString == "101" } }
        waitUntil { snapchats("add_to_wishlist").size > wished }
        // The event names product 101, not a variant.
        assertEquals("101", snapchats("add_to_wishlist").last()["item_ids"].asString)
        tap(cart.rows(R.id.rvAlsoBought).first { it.findViewById<TextView>(R.id.txtProductName)!!.text == "Linen Midi Dress" }, "Add to bag")
        // The add-to-bag sheet is read from the static Dialogs field once the tap has shown it.
        val sheet = Dialogs.bottomSheetAddToBagDialog!!
        // The sheet has loaded the product when its size value reads S.
        waitUntil { sheet.findViewById<TextView>(R.id.txtSizeValue)!!.text == "S" }
        chooseFirstSize(sheet)
        // Choosing the first size sets the page's view model to variant 10101.
        waitUntil { (cart as CartFragment).viewModel.strEntityID == "10101" }
        val bagged = snapchats("add_cart").size
        sheet.findViewById<android.view.View>(R.id.btnAddToBag)!!.performClick()
        waitUntil { cart.rows(R.id.rvCartList).size == 2 }
        // Server ids are sorted, so the check does not depend on the bag's order.
        assertEquals(listOf("10101", "104"), serverBag(user).map { it.asJsonObject.get("id").asString }.sorted())
        waitUntil { snapchats("add_cart").size > bagged }
        // The add_cart event's item_category must equal the product name, case ignored.
        assertTrue(snapchats("add_cart").last()["item_category"].asString.equals("Linen Midi Dress", ignoreCase = true))
    }
}
