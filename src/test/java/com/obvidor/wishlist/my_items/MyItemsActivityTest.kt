package com.obvidor.wishlist.my_items

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.Orders.Model.CheckoutItemCartModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.my_items.view.MyItemsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** My Items, opened with the extras AppNavigation.navigateToMyItems puts. */
class MyItemsActivityTest : AppTest() {
    @Test
    fun listsTheItemsOfTheCart() {
        fun item(id: String, name: String, qty: Int) = CheckoutItemItemModel(id, name, "", "", "SKU$id", id, "10", "10", 1,
            "KWD", 5, qty, 0, "", null, "simple", "0", 1, 0, null, null, null, "Brand")
        val cart = CheckoutItemCartModel("C1", arrayListOf(item("104", "Canvas Tote Bag", 2), item("112", "Cashmere Scarf", 1)))
        val intent = Intent(RuntimeEnvironment.getApplication(), MyItemsActivity::class.java)
            .putExtra("checkoutItemCartModel", cart).putExtra("strCurrency", "")
        val a = Robolectric.buildActivity(MyItemsActivity::class.java, intent).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rvMyItems)!!
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        assertEquals(2, rv.childCount)
        assertEquals("x 2", rv.getChildAt(0).findViewById<TextView>(R.id.txtQty)!!.text.toString())
    }
}
