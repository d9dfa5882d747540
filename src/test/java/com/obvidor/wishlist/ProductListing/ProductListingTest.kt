/*
 * Opens ProductListingActivity through Robolectric with the intent extras its callers pass. The
 * tests cover paging, the list and grid views, currency, wishlist hearts, sort and filter sheets,
 * filter screens, pattern tiles, brand headers, top categories, toolbar actions and the empty and
 * offline states. Each test builds its own activity with open and then polls the adapter's item
 * count, because rows arrive asynchronously. Screens the listing starts are not launched by
 * Android here. The test takes the next started intent from the activity shadow, builds that
 * activity from it where the flow goes on, and feeds results back with receiveResult.
 */
package com.obvidor.wishlist.ProductListing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.databinding.DataBindingUtil

import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.DB.ProductsDataModel
import com.obvidor.wishlist.FilterActivity.Activity.FilterActivity
import com.obvidor.wishlist.FilterActivity.Activity.FilterBrandActivity
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.ProductListing.Adapter.ProductListingAdapter
import com.obvidor.wishlist.ProductListing.Adapter.ProductsGridAdapter
import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Activity.SeachActivity
import com.obvidor.wishlist.databinding.LvItemFilterBinding
import com.obvidor.wishlist.databinding.LvItemProductGridBinding
import com.obvidor.wishlist.helper.AppController
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.model.CollectionPattern
import com.obvidor.wishlist.model.HomeCollection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.Serializable
import java.net.URL

/** The product listing as its callers open it, against the stand-in's "search?lang=" listing. */
class ProductListingTest : FindAppTest() {

    /**
     * setup runs the whole lifecycle from create to resume, so views and the first load request
     * exist before any test reads them.
     */
    private fun open(vararg extras: Pair<String, Any>): ProductListingActivity {
        val intent = Intent(context, ProductListingActivity::class.java)
        // Int values use the Int overload so the activity can read them as ints. Every other value
        // is cast to Serializable, and a value that is neither throws ClassCastException here.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as Serializable) }
        return Robolectric.buildActivity(ProductListingActivity::class.java, intent).setup().get()
    }

    /**
     * Zero while no adapter is attached, so waitForCount can start polling as soon as the activity
     * is built.
     */
    private fun ProductListingActivity.count() = binding.rvProductListing.adapter?.itemCount ?: 0
    private fun ProductListingActivity.waitForCount(n: Int) = waitUntil { count() == n }
    /** Scrolls the list to its last row, as a person does to see more (the next page loads then). */
    private fun ProductListingActivity.scrollToEnd() = binding.rvProductListing.scrollToPosition(count() - 1)
    /**
     * The first page holds 10 rows. Scrolling to row 9 asks for the next page, and a count of 12
     * means that page added exactly 2.
     */
    private fun ProductListingActivity.waitForTwoPages() {
        waitForCount(10)
        scrollToEnd()
        waitForCount(12)
    }
    /**
     * Polls until the holder at position is a grid holder, because the cast below throws if a list
     * holder or no holder sits there.
     */
    private fun ProductListingActivity.gridRow(position: Int): LvItemProductGridBinding {
        waitUntil { binding.rvProductListing.findViewHolderForAdapterPosition(position) is ProductsGridAdapter.ItemViewHolder }
        return (binding.rvProductListing.findViewHolderForAdapterPosition(position) as ProductsGridAdapter.ItemViewHolder).binding
    }

    /**
     * The shadow removes each intent it returns, so consecutive calls give successive launches in
     * order.
     */
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun categoryListingPagesAndOpensProduct() {
        // With empty category and brand ids and header All, the listing pages through 12 products.
        val all = open("categoryID" to "", "brandID" to "", "header_text" to "All")
        all.waitForTwoPages() // two pages of 10, the second one on scroll
        assertEquals(listOf("All"), shownTexts(all.binding.rlToolbar))
        // The expected list joins the texts of both button rows, so it fixes their order as well
        // as which labels appear.
        assertEquals(listOf("Sort", "Refine", "Filter", "Sort & filter"),
            shownTexts(all.binding.linSortFilter) + shownTexts(all.binding.linFilterButtons))

        // Category 1 has 5 products on one page, so no scroll is needed.
        val women = open("categoryID" to "1", "header_text" to "Women", "shopID" to "")
        women.waitForCount(5)
        // The toggle swaps the grid adapter for ProductListingAdapter. The wait below covers the
        // rebind of row 0 before its name is tapped.
        tap(women, "List or grid")
        assertTrue(women.binding.rvProductListing.adapter is ProductListingAdapter)
        waitUntil { women.binding.rvProductListing.findViewHolderForAdapterPosition(0) is ProductListingAdapter.ItemViewHolder }
        // Names are displayed through Global.firstLetterCaps, so the tapped text goes through the
        // same function to match.
        tap(women, Global.firstLetterCaps("Linen Midi Dress"))
        assertEquals("101", women.next().getStringExtra("strProductID"))

        tap(women, "List or grid")
        // A second toggle returns to the grid. The tap is limited to row 0's root so it cannot
        // match a name elsewhere.
        tap(women.gridRow(0).root, Global.firstLetterCaps("Linen Midi Dress"))
        val detail = women.next()
        // The grid tap must start ProductDetailsActivity with the id 101 and the product name as
        // written here.
        assertEquals(ProductDetailsActivity::class.java.name, detail.component?.className)
        assertEquals("101", detail.getStringExtra("strProductID"))
        assertEquals("Linen Midi Dress", detail.getStringExtra("strProductName"))
    }

    @Test
    fun aNextPageMissedOfflineLoadsOnceTheNetworkIsBack() {
        val all = open("categoryID" to "", "brandID" to "", "header_text" to "All")
        all.waitForCount(10)
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = cm.activeNetworkInfo
        // The earlier network info is kept so it can be restored. Setting none sends the
        // scroll-triggered page request down the offline path.
        shadowOf(cm).setActiveNetworkInfo(null)
        all.scrollToEnd()
        waitForSnack(all, context.getString(R.string.connection_error))
        assertEquals(10, all.count()) // no loading row left behind
        shadowOf(cm).setActiveNetworkInfo(online)
        // A second scroll is needed because the failed page leaves the count at 10, and the retry
        // starts only on the next scroll to the end.
        all.scrollToEnd()
        all.waitForCount(12)
    }

    @Test
    @Config(qualifiers = "h740dp") // the first row's price under its picture
    fun pricesShowInTheChosenStoresCurrency() {
        // as the country sheet leaves the store after choosing Saudi Arabia
        Global.saveStringInSharedPref(context, Constants.PREFS_STORE_CODE, "SA")
        // Both values go into shared preferences before open, so the activity built next sees the
        // SA store and the SAR label.
        Global.saveStringInSharedPref(context, Constants.PREFS_CURRENCY_EN, "SAR")
        val dresses = open("categoryID" to "111", "header_text" to "Dresses")
        // Polls the whole list's shown texts until a price appears with two decimals and the SAR
        // suffix.
        waitUntil { "219.60 SAR" in shownTexts(dresses.binding.rvProductListing) } // 18.000 KWD
    }

    @Test
    fun heartAddsAndRemovesWishlistOrAsksGuestToSignIn() {
        // No sign-in yet, so the heart tap is expected to start SignInActivity instead of changing
        // the wishlist.
        val guest = open("categoryID" to "13")
        guest.waitForCount(2)
        tap(guest.gridRow(0).root, "Add to wishlist")
        assertEquals(SignInActivity::class.java.name, guest.next().component?.className)

        signInDemoUser()
        // A new activity is opened after signing in, because the first one was built as a guest.
        val listing = open("categoryID" to "13")
        listing.waitForCount(2)
        val db = DBHelper(context)
        tap(listing.gridRow(0).root, "Add to wishlist") // 104 Canvas Tote Bag
        waitUntil { db.isProductPresentInWishlist("104") }
        // Reads the wishlist over HTTP from the shared server, so the check covers the server as
        // well as the local DBHelper table.
        assertTrue(URL(server.apiUrl() + "user-wishlist?lang=en&user_id=1001").readText().contains("\"104\""))
        // A second tap on the same heart must remove 104 both locally and on the server.
        tap(listing.gridRow(0).root, "Add to wishlist")
        waitUntil { !db.isProductPresentInWishlist("104") }
        assertFalse(URL(server.apiUrl() + "user-wishlist?lang=en&user_id=1001").readText().contains("\"104\""))
    }

    @Test
    @Config(qualifiers = "h740dp") // the row's tag under its picture and price
    fun anInStockPreOrderProductShowsNoPreOrderTag() {
        val bags = open("categoryID" to "13")
        bags.waitForCount(2)
        val scarf = bags.gridRow(1) // 112 Cashmere Scarf: a pre-order product with 6 in stock
        // Checking the name first pins row 1 to the scarf, since listing order decides which
        // product sits there.
        assertEquals(Global.firstLetterCaps("Cashmere Scarf"), scarf.txtDescription.text.toString())
        val shown = shownTexts(scarf.root)
        assertTrue(shown.toString(), "22.00" in shown) // on screen down to its price, where the tag sits
        assertFalse("tag shown: $shown", context.getString(R.string.pre_order) in shown)
    }

    @Test
    fun sortSheetReordersTheListing() {
        val listing = open("categoryID" to "2")
        listing.waitForCount(4)
        tap(listing, "Sort")
        // The sheet is reached through a static Dialogs field, and the !! fails if the tap opened
        // no sheet.
        val sheet = Dialogs.bottomSheetSortFilterDialog!!.window!!.decorView
        assertEquals(listOf("Apply", "Sort by", "Recommended", "New", "Price low to high", "Price high to low"), shownTexts(sheet))
        tap(sheet, "Price high to low")
        // The choice takes effect only on Apply. The wait then polls row 0 until category 2's
        // dearest product, Suede Loafers, comes first.
        tap(sheet, "Apply")
        waitUntil {
            (listing.binding.rvProductListing.findViewHolderForAdapterPosition(0) as? ProductsGridAdapter.ItemViewHolder)
                ?.binding?.txtDescription?.text?.toString() == Global.firstLetterCaps("Suede Loafers")
        }
    }

    @Test
    fun filterSheetsNarrowTheListingToTheChosenBrand() {
        val listing = open()
        listing.waitForTwoPages()
        tap(listing, "Filter")
        val sheet = Dialogs.bottomSheetSortFilterDialog!!.window!!.decorView
        tap(sheet, "Brand")
        // Tapping Brand opens a second sheet, kept in another static Dialogs field. Its first four
        // texts are the header, Apply, the group name and Clear all.
        val values = Dialogs.bottomSheetSortFilterTypeDialog!!.window!!.decorView
        assertEquals(listOf("Filter", "Apply", "Brand", "Clear all"), shownTexts(values).take(4))
        tap(values, "Aurora")
        tap(values, "Apply")
        // Apply on the values sheet only returns to the first sheet, which then reports one
        // selected value. The listing reloads only after that sheet's own Apply.
        waitUntil { shownTexts(sheet).contains("1 " + context.getString(R.string.label_selected)) }
        tap(sheet, "Apply")
        listing.waitForCount(3) // Aurora: 101, 106, 109
    }

    @Test
    fun filterScreensNarrowTheListingToTheChosenBrand() {
        val listing = open()
        listing.waitForTwoPages()
        tap(listing, "Refine")
        // Refine's intent comes from the listing's shadow, and FilterActivity is built from it by
        // hand.
        val filterIntent = listing.next()
        val filter = Robolectric.buildActivity(FilterActivity::class.java, filterIntent).setup().get()
        assertEquals(listOf("Refine", "Done", "Brand"), shownTexts(filter.window.decorView).take(3))
        tap(filter, "Brand")

        val brandIntent = filter.next()
        assertEquals(FilterBrandActivity::class.java.name, brandIntent.component?.className)
        val brands = Robolectric.buildActivity(FilterBrandActivity::class.java, brandIntent).setup().get()
        waitUntil { brands.binding.rvFilterBrand.findViewHolderForAdapterPosition(0) != null }
        tap(brands, "Aurora")
        tap(brands, "Done")

        // Robolectric passes no results between these activities, so each RESULT_OK and result
        // intent is handed back by hand. The brand screen's result goes to FilterActivity, which
        // must then finish, and FilterActivity's result goes to the listing.
        shadowOf(filter).receiveResult(brandIntent, Activity.RESULT_OK, shadowOf(brands).resultIntent)
        assertTrue(filter.isFinishing)
        shadowOf(listing).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        listing.waitForCount(3) // Aurora: 101, 106, 109
    }

    @Test
    fun filterScreenChipsResetAndDone() {
        val listing = open("categoryID" to "1")
        listing.waitForCount(5)
        tap(listing, "Refine") // hands the listing's groups to AppController first
        val groups = AppController.instance.arrListFilter!!
        // Selecting the first value of every group gives each group one chip. The brand group's
        // row is child 0 of linFilter.
        groups.forEach { it.filter_values!![0].isSelected = true }
        val filter = Robolectric.buildActivity(FilterActivity::class.java, listing.next()).setup().get()
        val brandRow = DataBindingUtil.getBinding<LvItemFilterBinding>(filter.binding.linFilter.getChildAt(0))!!
        assertEquals(1, brandRow.linAttribute.childCount)
        // Removing the chip must clear group 0 only. Group 1 keeps its selection until Reset all
        // clears every group.
        tap(brandRow.linAttribute, "Remove")
        assertTrue(groups[0].filter_values!!.none { it.isSelected == true })
        assertTrue(groups[1].filter_values!!.any { it.isSelected == true })
        tap(filter, "Reset all")
        assertTrue(groups.all { g -> g.filter_values!!.none { it.isSelected == true } })
        tap(filter, "Done")
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        // Done must return RESULT_OK with the selection under arrListSelected.
        assertTrue(shadowOf(filter).resultIntent.hasExtra("arrListSelected"))
    }

    @Test
    fun patternTilesBrandHeaderAndTopCategories() {
        // A single tile with pattern_number 2 wraps product 104. It goes into an otherwise empty
        // HomeCollection, where has_collection_pattern is 1.
        val tile = CollectionPattern(pattern_number = 2, image_en = server.baseUrl() + "/images/tile.png", media_type = "I",
            product = ProductListingProductModel(id = "104", name = "Canvas Tote Bag", remaining_quantity = 5))
        val collection = HomeCollection(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            configurable_option = null, marketing_secondlevel = null, collection_patterns = arrayListOf(tile), has_collection_pattern = 1)
        val patterned = open("categoryID" to "1", "patternData" to collection)
        // Category 1 has 5 products, so 6 items means the tile was added once. It sits at position
        // 1 with the header view type.
        patterned.waitForCount(6)
        assertEquals(patterned.adapterProductGrid!!.TYPE_HEADER, patterned.adapterProductGrid!!.getItemViewType(1))

        signInDemoUser()
        val brand = open("brandID" to "2", "header_text" to "Nordline", "brand_description" to "Clean lines",
            "isInWishlist" to 0, "isFromBrandsWithTiers" to "no")
        brand.waitForCount(3)
        assertEquals(View.VISIBLE, brand.binding.clBannerToolbar.visibility)
        // The server is shared by the run's tests: start from brand 2 not a favourite there.
        fun toggle() = Global.apiService.addtoFavBrands("toggle-brands-favourites?lang=en", "1001", "2").blockingFirst().status
        // One call flips the brand's state on the server. When that call answers 200, a second
        // call flips it back.
        if (toggle() == 200) toggle()
        // The icon's state is read rather than assumed, because the activity was built before the
        // server state was reset.
        val wasFavourite = brand.binding.ivFav.isSelected
        tap(brand.binding.rlToolbar, "Favourite brand")
        waitUntil { brand.binding.ivFav.isSelected != wasFavourite }
        // The local DBHelper favourite must follow the new icon state.
        assertEquals(!wasFavourite, DBHelper(context).isBrandPresentInWishlist("2"))

        // Two top categories become two child views. Tapping Shoes reloads this activity with
        // category 12's single product and its name in the toolbar.
        val tops = arrayListOf(CategoryDataModel(id = "11", name = "Dresses"), CategoryDataModel(id = "12", name = "Shoes"))
        val category = open("categoryID" to "11", "header_text" to "Dresses", "topCategories" to tops)
        category.waitForCount(2)
        assertEquals(2, category.binding.linTopCategories.childCount)
        tap(category, "Shoes")
        category.waitForCount(1)
        assertEquals("Shoes", category.binding.txtToolbarHeader.text.toString())
    }

    @Test
    fun toolbarSharesSearchesOpensBagAndWishlistAndCountsTheBag() {
        // One cart row with quantity 2 must make the badge show 2, so the badge follows quantity
        // and not the number of rows.
        DBHelper(context).addProductToCart(ProductsDataModel("101").apply { entity_id = "1012"; quantity = "2" })
        val shoes = open("categoryID" to "12", "header_text" to "Shoes")
        shoes.waitForCount(1)
        assertEquals("2", shoes.binding.txtCartBadgeCount.text.toString())
        tap(shoes, "Share")
        // Share starts a chooser, so the shared text sits in the EXTRA_INTENT of the started
        // intent and must carry target_id=12.
        val shared = shoes.next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("target_id=12"))
        tap(shoes, "Search")
        assertEquals(SeachActivity::class.java.name, shoes.next().component?.className)
        tap(shoes, "Cart")
        // The cart intent is checked only by its fragType extra, C.
        assertEquals("C", shoes.next().getStringExtra("fragType"))
        tap(shoes, "Wishlist") // guest
        assertEquals(SignInActivity::class.java.name, shoes.next().component?.className)
    }

    @Test
    fun emptySearchAndNoNetwork() {
        // A query that matches nothing must show the no-products layout with its message first,
        // and hide the list.
        val empty = open("searchQuery" to "zzzz", "header_text" to "zzzz")
        waitUntil { empty.binding.txtNoProducts.text.toString() == context.getString(R.string.label_no_product_found) }
        assertEquals(View.VISIBLE, empty.binding.linNoItems.visibility)
        assertEquals(context.getString(R.string.label_no_product_found), shownTexts(empty.binding.linNoItems).first())
        assertEquals(View.GONE, empty.binding.rvProductListing.visibility)

        // The network stays off for the rest of this test. The offline listing shows the
        // connection snackbar and adds no row.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val offline = open("categoryID" to "1")
        waitForSnack(offline, context.getString(R.string.connection_error))
        assertEquals(0, offline.count())
    }
}
