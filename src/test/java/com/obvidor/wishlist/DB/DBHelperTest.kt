/*
 * Checks DBHelper's local tables for the bag, wishlist, recent searches and recently viewed items.
 * Each test writes rows under Robolectric and reads them back through the helper's own queries.
 */
package com.obvidor.wishlist.DB

import org.robolectric.RuntimeEnvironment
import com.obvidor.wishlist.Search.Model.SearchDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The local tables the bag and wishlist rest on. */
@RunWith(RobolectricTestRunner::class)
class DBHelperTest {
    private val db = DBHelper(RuntimeEnvironment.getApplication())
    /**
     * Only the id, quantity, final price, regular price and image change between rows; the other
     * fields are fixed, and the image may be null.
     */
    private fun row(id: String, qty: String, fin: String, reg: String, image: String? = "") = ProductsDataModel(id, id, "N$id", "B", image,
        "Women", "Dresses", "", qty, fin, reg, "SKU", "3", "0", "1", "0", "configurable", "", "", "0")

    @Test
    fun cartTotalsUseTheLowerPriceTimesQuantity() {
        db.addProductToCart(row("10101", "2", "18.000", "24.000"))
        db.addProductToCart(row("104", "1", "12.500", "12.500"))
        // 2 × 18.000 + 1 × 12.500 = 48.5, because the final price is used where it is below the
        // regular 24.000.
        assertEquals(48.5, db.getTotalCartAmount(), 0.001)
        assertEquals(3, db.getTotalQtyCount())
        // Quantities come back in the order the rows were added.
        assertEquals(listOf("2", "1"), db.getAllCartProductQty())
        db.updateProductsInCart("4", "10101", "10101")
        assertEquals("4", db.getQtyInCart("10101", "10101"))
        db.deleteProductFromCart("104", "104")
        assertFalse(db.isProductPresentInCart("104", "104"))
        // A deleted product gives back an empty quantity rather than "0".
        assertEquals("", db.getQtyInCart("104", "104"))
        assertEquals(1, db.getTotalCartProductCount())
    }

    @Test
    fun aRowWithoutImageKeepsItsCategories() {
        db.addProductToCart(row("104", "1", "12.500", "12.500", image = null))
        val p = db.getAllCartProducts().single()
        // A null image must not disturb the category columns read back for that row.
        assertEquals("Women" to "Dresses", p.marketing_category to p.marketing_subcategory)
    }

    @Test
    fun wishlistAndRecentSearchRows() {
        db.addProductToWishlist(ProductsDataModel("101"))
        assertEquals(1, db.getTotalWishlistProductCount())
        db.deleteProductFromWishlist("101")
        assertEquals(0, db.getTotalWishlistProductCount())
        db.addToRecentSearch(SearchDataModel(id = "7", type = "brand", name = "Acme", product_total = "12"))
        val s = db.getAllRecentSearch().single()
        assertEquals(listOf("7", "brand", "Acme", "12"), listOf(s.id, s.type, s.name, s.product_total))
    }

    @Test
    fun recentlyViewedWorksOnAFreshDatabase() {
        // No earlier write is needed before the recently-viewed table accepts a row.
        db.addItemToRecentlyViewed(row("101", "1", "12.500", "12.500"))
        assertTrue(db.isItemPresentInRecentlyViewed("101"))
        assertEquals(listOf("101"), db.getAllRecentlyViewedItems().map { it.product_id })
    }
}
