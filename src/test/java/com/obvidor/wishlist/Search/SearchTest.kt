/*
 * Exercises the search screen, SearchFragment inside MainActivity and the barcode scanner. The
 * tests cover popular lists, suggestions while typing, keyboard search, recent searches, camera
 * permission and typed barcodes. Popular products, brands and categories live in static Global
 * lists, so they are cleared before and after every test and filled by hand where a test needs
 * them. Started screens are not launched: each test reads the next intent from the Robolectric
 * shadow and builds the next activity from it where the flow goes on.
 */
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
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Activity.SeachActivity
import com.obvidor.wishlist.Search.Adapter.SearchAdapter
import com.obvidor.wishlist.Search.Adapter.SearchBrandAdapter
import com.obvidor.wishlist.Search.Adapter.SearchProductAdapter
import com.obvidor.wishlist.Search.Fragment.SearchFragment
import com.obvidor.wishlist.Search.Model.SearchDataModel
import com.obvidor.wishlist.Search.Model.SearchProductModel
import com.obvidor.wishlist.helper.Global
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The search screen as MainActivity's search icon opens it (no extras), against suggestion-new. */
class SearchTest : FindAppTest() {

    /**
     * setup runs the whole lifecycle from create to resume before the screen is returned.
     */
    private fun open(): SeachActivity =
        Robolectric.buildActivity(SeachActivity::class.java, Intent(context, SeachActivity::class.java)).setup().get()

    /**
     * The !! fails at once on a wrong id instead of later on a null list.
     */
    private fun Activity.rv(id: Int) = findViewById<RecyclerView>(id)!!
    /**
     * Polls until the list has bound a holder at position, because lists fill only after their
     * data arrives.
     */
    private fun Activity.row(id: Int, position: Int): RecyclerView.ViewHolder {
        waitUntil { rv(id).findViewHolderForAdapterPosition(position) != null }
        return rv(id).findViewHolderForAdapterPosition(position)!!
    }
    /**
     * Sets the text and then fires the IME search action on the field, as the keyboard's search
     * key would.
     */
    private fun Activity.search(text: String) = findViewById<EditText>(R.id.edtSearch)!!.run {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Runs both before and after because the lists are static, so a filled list would leak into
     * the next test's screen.
     */
    @Before @After
    fun clearPopular() {
        Global.arrListPopularProducts.clear()
        Global.arrListPopularBrands.clear()
        Global.arrListPopularCategory.clear()
    }

    @Test
    fun typingWhatNothingMatchesShowsTheEmptyLayout() {
        val search = open()
        // Only setText and no editor action: suggestions follow typing, and nothing matching zzqx
        // shows layoutEmpty without a snackbar.
        search.findViewById<EditText>(R.id.edtSearch)!!.setText("zzqx")
        waitUntil { search.findViewById<View>(R.id.layoutEmpty)!!.isShown }
        assertNull(snack(search))
    }

    @Test
    fun popularListsThenSuggestionsWhileTyping() {
        // Seeded before open so the screen builds its popular lists from them. Categories stay
        // empty.
        Global.arrListPopularProducts.add(SearchProductModel(id = "101", name = "LINEN MIDI DRESS", final_price = "18.000"))
        Global.arrListPopularBrands.add(SearchDataModel(id = "2", type = "B", name = "Nordline"))
        val search = open()
        val product = search.row(R.id.rvSearchListProducts, 0) as SearchProductAdapter.MyViewHolder
        assertEquals("Linen Midi Dress", product.binding.txtProductName.text.toString()) // each word title-cased
        assertEquals(1, search.rv(R.id.rvPopularBrand).adapter!!.itemCount)
        assertEquals(View.GONE, search.findViewById<View>(R.id.txtCategories)!!.visibility) // no categories: header hidden
        assertEquals(View.GONE, search.findViewById<View>(R.id.layoutEmpty)!!.visibility)
        assertEquals(listOf("Cancel", "Products"), shownTexts(search.window.decorView).take(2))
        // Waiting for the brand row makes sure View all exists before the tap. It must start the
        // brands tab, fragType B.
        search.row(R.id.rvPopularBrand, 0)
        tap(search, "View all") // all boutiques, under the last brand
        assertEquals("B", shadowOf(search).nextStartedActivity.getStringExtra("fragType"))

        search.findViewById<EditText>(R.id.edtSearch)!!.setText("dress")
        // Typing dress replaces the popular products with 2 suggested products.
        waitUntil { (search.rv(R.id.rvSearchListProducts).adapter as? SearchProductAdapter)?.itemCount == 2 }
        search.findViewById<EditText>(R.id.edtSearch)!!.setText("nord")
        // A brand match switches the brand header to the related-brands label and leaves one brand
        // row.
        waitUntil { search.findViewById<TextView>(R.id.txtPopularBrand)!!.text.toString() == search.getString(R.string.label_related_brands) }
        assertEquals(1, (search.rv(R.id.rvPopularBrand).adapter as SearchBrandAdapter).itemCount)

        // Clear must empty the field and bring back the scan icon.
        tap(search, "Clear")
        assertEquals("", search.findViewById<EditText>(R.id.edtSearch)!!.text.toString())
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.ivScanBarcode)!!.visibility) // the scan icon is back
        tap(search, "Cancel")
        assertTrue(search.isFinishing)
    }

    @Test
    @Config(qualifiers = "h740dp") // the categories under the products
    fun searchFragmentInMainFillsTheSuggestedProductsAndCategoriesWhileTyping() {
        // MainActivity is built with no intent. commitNow adds the fragment synchronously, so its
        // view exists before setText.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val search = SearchFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.fragment_frame, search).commitNow()
        search.requireView().findViewById<EditText>(R.id.edtSearch)!!.setText("dress")
        waitUntil { shownTexts(search.requireView()).containsAll(listOf("Products", "Linen Midi Dress", "Girls Party Dress", "Dresses - Women")) }
    }

    @Test
    fun keyboardSearchOpensListingOnlyFromThreeCharacters() {
        val search = open()
        // ab has two characters, below the three needed, so nothing starts. scarf starts
        // ProductListingActivity with the query as both searchQuery and header_text.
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
        search.row(R.id.rvSearchList, 0)
        // Tapping the seeded category starts the listing with categoryID 11 and stores one recent
        // search.
        tap(search, "Dresses")
        val listing = shadowOf(search).nextStartedActivity
        assertEquals("11", listing.getStringExtra("categoryID"))
        tap(search, "View all") // all categories
        assertEquals("CAT", shadowOf(search).nextStartedActivity.getStringExtra("fragType"))
        assertEquals(1, DBHelper(context).getAllRecentSearch().size)

        // A second screen reads the stored search back, and row 0 becomes the recent-search block
        // with its own Clear and View all.
        val again = open()
        val recent = again.row(R.id.rvSearchList, 0)
        assertEquals(listOf("Recent search", "Clear", "Dresses", "View all"), shownTexts(recent.itemView))
        // Clear must empty DBHelper's recent searches and hide rvSearchList.
        tap(again, "Clear")
        assertTrue(DBHelper(context).getAllRecentSearch().isEmpty())
        assertEquals(View.GONE, again.rv(R.id.rvSearchList).visibility)
    }

    /** The scan icon as the app reaches it: home's search icon, then the search screen's scanner icon. */
    private fun scannerFromHome(): Pair<SeachActivity, Intent> {
        val start = Intent(context, MainActivity::class.java).putExtra("strBranchType", "").putExtra("strBranchID", "").putExtra("isFromBranch", "true")
        // The lists are cleared first so the wait below passes only once the home reply has filled
        // them.
        clearPopular()
        val home = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        waitUntil { Global.arrListPopularProducts.isNotEmpty() } // filled by the home reply
        home.findViewById<View>(R.id.ivSearch)!!.performClick()
        val search = Robolectric.buildActivity(SeachActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The search screen must show every popular product the home reply stored.
        assertEquals(Global.arrListPopularProducts.size, search.rv(R.id.rvSearchListProducts).adapter!!.itemCount)
        tap(search, "Scan barcode")
        // What the scan tap starts depends on the camera permission, so both the screen and that
        // intent are returned.
        return search to shadowOf(search).nextStartedActivity
    }

    @Test
    fun cameraAllowedThenAScanOpensTheProductFoundByBarcode() {
        // With CAMERA granted first, the scan tap starts BarcodeScannerActivity directly.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        val scannerIntent = scannerFromHome().second
        assertEquals(BarcodeScannerActivity::class.java.name, scannerIntent.component?.className)
        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, scannerIntent).setup().get()
        // handleResult gets a Result as the camera would pass one. The scanner then starts
        // ProductDetailsActivity, which is built here from that intent.
        scanner.handleResult(Result("6290000001011", null, null, BarcodeFormat.EAN_13)) // what the camera hands over
        val detail = Robolectric.buildActivity(ProductDetailsActivity::class.java, shadowOf(scanner).nextStartedActivity).setup().get()
        waitUntil { detail.strProductID == "101" } // product-details-barcode resolved the code
        assertTrue(detail.binding.txtProductName.text.toString().contains("Linen Midi Dress", ignoreCase = true))
    }

    @Test
    fun cameraRefusedAsksForSettingsAndTypedCodesNeedThirteenDigits() {
        // There is no CAMERA grant here, so the scan tap requests the permission instead of
        // starting the scanner.
        val search = scannerFromHome().first // no permission yet: asked for it
        val asked = shadowOf(search).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0])
        // Answering -1, the value of PackageManager.PERMISSION_DENIED, must show the camera
        // permission alert.
        search.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        assertEquals(search.getString(R.string.camera_permssion_alert), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // A scanner built with no intent shows the title and both mode buttons, listed in that
        // order.
        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java).setup().get()
        assertEquals(listOf("Scan the product barcode", "Camera", "Keyboard"), shownTexts(scanner.window.decorView))
        tap(scanner, "Keyboard")
        scanner.handleResult(Result("6290000001011", null, null, BarcodeFormat.EAN_13)) // keyboard mode: ignored
        val code = scanner.findViewById<EditText>(R.id.edtBarcode)!!
        // A search on the empty field must show the enter-barcode snackbar.
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForSnack(scanner, scanner.getString(R.string.enter_barcode))
        // Twelve digits start nothing. Appending the thirteenth starts a screen at once, with no
        // search action, carrying the code as strProductID.
        code.setText("629000000102")
        assertNull(shadowOf(scanner).nextStartedActivity)
        code.append("8")
        assertEquals("6290000001028", shadowOf(scanner).nextStartedActivity.getStringExtra("strProductID"))
    }
}
