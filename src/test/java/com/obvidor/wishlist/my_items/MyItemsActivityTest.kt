/*
 * Opens My Items with a cart model and a currency extra, and checks the shown list through a
 * filter. The filter keeps brand, name and quantity text and drops prices and other labels. The
 * second test recreates the activity to check that restoring the screen does not add the items a
 * second time.
 */
package com.obvidor.wishlist.my_items

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.Orders.Model.CheckoutItemCartModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemItemModel
import com.obvidor.wishlist.my_items.view.MyItemsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** My Items, opened with the extras AppNavigation.navigateToMyItems puts. */
class MyItemsActivityTest : AppTest() {
    @Test
    fun listsTheItemsOfTheCart() {
        // Only ID, name and quantity vary, and the SKU and the other ID field are derived from the
        // ID.
        fun item(id: String, name: String, qty: Int) = CheckoutItemItemModel(id, name, "", "", "SKU$id", id, "10", "10", 1,
            "KWD", 5, qty, 0, "", null, "simple", "0", 1, 0, null, null, null, "Brand")
        val cart = CheckoutItemCartModel("C1", arrayListOf(item("104", "Canvas Tote Bag", 2), item("112", "Cashmere Scarf", 1)))
        val intent = Intent(RuntimeEnvironment.getApplication(), MyItemsActivity::class.java)
            .putExtra("checkoutItemCartModel", cart).putExtra("strCurrency", "")
        val a = Robolectric.buildActivity(MyItemsActivity::class.java, intent).setup().get()
        val shown = shownTexts(a.window.decorView)
        // The filter keeps the brand, names starting with "Ca" and "x N" quantities. Each item
        // must show brand, then name, then quantity, in cart order.
        assertEquals(listOf("Brand", "Canvas Tote Bag", "x 2", "Brand", "Cashmere Scarf", "x 1"),
            shown.filter { it == "Brand" || it.startsWith("x ") || it.startsWith("Ca") })
    }

    @Test
    fun recreatingTheScreenListsEachItemOnce() {
        val item = CheckoutItemItemModel("104", "Canvas Tote Bag", "", "", "SKU104", "104", "10", "10", 1,
            "KWD", 5, 2, 0, "", null, "simple", "0", 1, 0, null, null, null, "Brand")
        val intent = Intent(RuntimeEnvironment.getApplication(), MyItemsActivity::class.java)
            .putExtra("checkoutItemCartModel", CheckoutItemCartModel("C1", arrayListOf(item))).putExtra("strCurrency", "")
        val controller = Robolectric.buildActivity(MyItemsActivity::class.java, intent).setup()
        // `recreate()` destroys the activity and builds it again from the same intent. The item
        // must appear once, not twice.
        controller.recreate()
        assertEquals(listOf("Canvas Tote Bag"), shownTexts(controller.get().window.decorView).filter { it.startsWith("Ca") })
    }
}
