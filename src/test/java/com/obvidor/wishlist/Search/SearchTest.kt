package com.obvidor.wishlist.Search

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.ProductListing.FindAppTest
import com.obvidor.wishlist.Home.Activity.BarcodeScannerActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Activity.SeachActivity
import com.obvidor.wishlist.Search.Adapter.SearchAdapter
import com.obvidor.wishlist.Search.Adapter.SearchBrandAdapter
import com.obvidor.wishlist.Search.Adapter.SearchProductAdapter
import com.obvidor.wishlist.Search.Model.SearchDataModel
import com.obvidor.wishlist.Search.Model.SearchProductModel
import com.obvidor.wishlist.helper.Global
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The search screen as MainActivity's search icon opens it (no extras), against suggestion-new. */
class SearchTest : FindAppTest() {

    private fun open(): SeachActivity =
        Robolectric.buildActivity(SeachActivity::class.java, Intent(context, SeachActivity::class.java)).setup().get()

    private fun Activity.rv(id: Int) = findViewById<RecyclerView>(id)!!
    private fun Activity.row(id: Int, position: Int): RecyclerView.ViewHolder {
        waitUntil { rv(id).findViewHolderForAdapterPosition(position) != null }
        return rv(id).findViewHolderForAdapterPosition(position)!!
    }
    private fun Activity.search(text: String) = findViewById<EditText>(R.id.edtSearch)!!.run {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @After
    fun clearPopular() {
        Global.arrListPopularProducts.clear()
        Global.arrListPopularBrands.clear()
        Global.arrListPopularCategory.clear()
    }

    @Test
    fun popularListsThenSuggestionsWhileTyping() {
        Global.arrListPopularProducts.add(SearchProductModel(id = "101", name = "LINEN MIDI DRESS", final_price = "18.000"))
        Global.arrListPopularBrands.add(SearchDataModel(id = "2", type = "B", name = "Nordline"))
        val search = open()
        val product = search.row(R.id.rvSearchListProducts, 0) as SearchProductAdapter.MyViewHolder
        assertEquals("Linen Midi Dress", product.binding.txtProductName.text.toString()) // each word title-cased
        assertEquals(1, search.rv(R.id.rvPopularBrand).adapter!!.itemCount)
        assertEquals(View.GONE, search.findViewById<View>(R.id.txtCategories)!!.visibility) // no categories: header hidden
        assertEquals(View.GONE, search.findViewById<View>(R.id.layoutEmpty)!!.visibility)

        search.findViewById<EditText>(R.id.edtSearch)!!.setText("dress")
        waitUntil { (search.rv(R.id.rvSearchListProducts).adapter as? SearchProductAdapter)?.itemCount == 2 }
        search.findViewById<EditText>(R.id.edtSearch)!!.setText("nord")
        waitUntil { search.findViewById<TextView>(R.id.txtPopularBrand)!!.text.toString() == search.getString(R.string.label_related_brands) }
        assertEquals(1, (search.rv(R.id.rvPopularBrand).adapter as SearchBrandAdapter).itemCount)

        search.findViewById<View>(R.id.ivClear)!!.performClick()
        assertEquals("", search.findViewById<EditText>(R.id.edtSearch)!!.text.toString())
        search.findViewById<View>(R.id.txtCancel)!!.performClick()
        assertTrue(search.isFinishing)
    }

    @Test
    fun keyboardSearchOpensListingOnlyFromThreeCharacters() {
        val search = open()
        search.search("ab")
        assertNull(shadowOf(search).nextStartedActivity)
        search.search("scarf")
        val listing = shadowOf(search).nextStartedActivity
        assertEquals(ProductListingActivity::class.java.name, listing.component?.className)
        assertEquals("scarf", listing.getStringExtra("searchQuery"))
        assertEquals("scarf", listing.getStringExtra("header_text"))
    }

    @Test
    fun tappedRowsBecomeRecentSearchesUntilCleared() {
        Global.arrListPopularCategory.add(SearchDataModel(id = "11", type = "C", name = "Dresses"))
        val search = open()
        val row = search.row(R.id.rvSearchList, 0) as SearchAdapter.MyViewHolder
        row.binding.clSearchItem.performClick()
        val listing = shadowOf(search).nextStartedActivity
        assertEquals("11", listing.getStringExtra("categoryID"))
        assertEquals(1, DBHelper(context).getAllRecentSearch().size)

        val again = open()
        val recent = again.row(R.id.rvSearchList, 0) as SearchAdapter.MyViewHolder
        assertEquals(View.VISIBLE, recent.binding.relClearRecentSearch.visibility)
        assertEquals("Dresses", recent.binding.txtTitle.text.toString())
        recent.binding.txtClear.performClick()
        assertTrue(DBHelper(context).getAllRecentSearch().isEmpty())
        assertEquals(View.GONE, again.rv(R.id.rvSearchList).visibility)
    }

    @Test
    fun barcodeScanOpensProductDetailsByBarcode() {
        val search = open()
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        search.findViewById<View>(R.id.ivScanBarcode)!!.performClick()
        val scannerIntent = shadowOf(search).nextStartedActivity
        assertEquals(BarcodeScannerActivity::class.java.name, scannerIntent.component?.className)

        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, scannerIntent).setup().get()
        scanner.handleResult(Result("6290000001011", null, null, BarcodeFormat.EAN_13)) // what the camera hands over
        val detail = shadowOf(scanner).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, detail.component?.className)
        assertEquals("6290000001011", detail.getStringExtra("strProductID"))
        assertEquals("yes", detail.getStringExtra("isBarcodeSKU"))
    }
}
