/*
 * Checks the home screen and the screens it opens by tapping shown words and reading the intent
 * each tap queues. `home()` opens MainActivity with the extras Splash passes and waits for `feed`
 * to find a filled collection container. `feed` is also reused for the collection page. The drawer
 * tests need `settle` after each toggle, because the slide advances only as frames are computed.
 * The last test builds its own shop-the-look row from JSON and puts it into the live feed, so the
 * marker taps can run without server data for that group.
 */
package com.obvidor.wishlist.home

import android.content.Intent
import android.view.View
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.Activity.StoryStatusViewActivity
import com.obvidor.wishlist.Home.Adapter.CollectionGroupListAdapter
import com.obvidor.wishlist.Home.interfaces.HomeProductInterface
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Activity.SeachActivity
import com.obvidor.wishlist.fragment_viewer.view.FragmentViewerActivity
import com.obvidor.wishlist.model.HomeCollectionGroupModel
import com.obvidor.wishlist.model.HomeStoriesDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration

/** MainActivity opened as Splash opens it: the home feed, the tabs' toolbar, the guest wishlist icon, the
 *  category drawer, a collection tile opening its collection page, link and brand banners opening their targets, and a story tile of the feed opening the story viewer. */
class HomeScreenTest : AppTest() {

    /**
     * Empty branch type and ID with `isFromBranch` "true" open plain home. Returning only after
     * `feed` finds rows lets callers read the feed straight away.
     */
    private fun home(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("strBranchType", "").putExtra("strBranchID", "").putExtra("isFromBranch", "true")
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { feed(home.window.decorView) != null }
        return home
    }

    /**
     * A depth-first search for the first shown `lnrCollection` that has children. It gives null
     * until feed rows are added, which is why `waitUntil` on it waits for the data. A hidden or
     * still-empty container does not count.
     */
    private fun feed(v: View): LinearLayout? =
        if (v.id == R.id.lnrCollection && v.isShown && (v as LinearLayout).childCount > 0) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { feed(v.getChildAt(it)) } else null

    @Test
    fun categoriesTabShowsItsTitleAndTheGuestWishlistIconAsksToSignIn() {
        val home = home()
        // Switching to the categories tab changes the toolbar, which the next lines read.
        tap(home, home.getString(R.string.tab_category))
        val toolbar = home.findViewById<View>(R.id.toolbar)
        // `single()` needs exactly one shown text in the toolbar. The comparison is lowercased, so
        // only the wording must match, not the case.
        assertEquals(home.getString(R.string.categories).lowercase(), shownTexts(toolbar).single().lowercase())
        // With no signed-in user, the wishlist icon asks to sign in instead of opening the list,
        // and it marks the request as coming from My Account.
        tap(toolbar, home.getString(R.string.tab_wish_list))
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        assertEquals("yes", next.getStringExtra("isFromMyAccount"))
        home.onBackPressedDispatcher.onBackPressed()
        tap(toolbar, home.getString(R.string.search_hint))
        assertEquals(SeachActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun toolbarToggleOpensTheCategoryDrawerWhereALeafOpensItsListing() {
        val home = home()
        // The DrawerLayout is the first child of the content frame, and the cast fails if the
        // layout's root changes.
        val drawer = home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout
        tap(home.findViewById(R.id.toolbar), home.getString(R.string.categories))
        // Without `settle`, the drawer stays mid-slide and `isDrawerOpen` would be false.
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        val list = home.findViewById<RecyclerView>(R.id.rvCategoryList)
        // The first root category is expanded when the drawer fills, so its leaf "Shoes" is shown
        // without a tap.
        waitUntil { "Shoes" in shownTexts(list) } // the first root category comes open
        tap(list, "Shoes")
        val next = shadowOf(home).nextStartedActivity
        assertEquals(ProductListingActivity::class.java.name, next.component!!.className)
        // The leaf passes its own category ID, "12", to the listing.
        assertEquals("12", next.getStringExtra("categoryID"))
        tap(home, home.getString(R.string.home_drawer_close))
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun theCategoryDrawerIsFilledWhenTheProductPageOpensTheBag() {
        // `fromProductDetailToCart` starts MainActivity on the bag instead of the feed. The drawer
        // must still be filled on this path.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("fromProductDetailToCart", "yes")
        val bag = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val drawer = bag.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout
        tap(bag.findViewById(R.id.toolbar), bag.getString(R.string.categories))
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        waitUntil { "Shoes" in shownTexts(bag.findViewById(R.id.rvCategoryList)) }
    }

    @Test
    fun aCollectionTileOpensTheCollectionPageWithItsOwnGroups() {
        val home = home()
        val rows = feed(home.window.decorView)!!.let { f -> (0 until f.childCount).map { f.getChildAt(it) } }
        // The row is picked by its header "Edits", because tile titles alone could repeat across
        // rows.
        tap(rows.first { it.findViewById<TextView>(R.id.txtHeader).text == "Edits" }, "Summer edit")
        val intent = shadowOf(home).nextStartedActivity
        val viewer = Robolectric.buildActivity(FragmentViewerActivity::class.java, intent).setup().get()
        // Idling one second lets the viewer attach its fragment before `feed` searches it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { feed(viewer.window.decorView) != null }
        val page = feed(viewer.window.decorView)!!
        // The collection page shows only that collection's groups, in order, each named by its row
        // header.
        assertEquals(listOf("Dresses", "Maison Lune"),
            (0 until page.childCount).map { page.getChildAt(it).findViewById<TextView>(R.id.txtHeader).text.toString() })
        assertEquals("Dresses", shownTexts(page).first())
    }

    @Test
    fun linkAndBrandBannersOpenTheirTargets() {
        val home = home()
        val edits = feed(home.window.decorView)!!.let { f -> (0 until f.childCount).map { f.getChildAt(it) } }
            .first { it.findViewById<TextView>(R.id.txtHeader).text == "Edits" }
        tap(edits, "Size guide")
        val page = shadowOf(home).nextStartedActivity
        // The class is checked by its name string rather than by class reference.
        assertEquals("com.obvidor.wishlist.WebView.WebViewActivity", page.component!!.className)
        // Only the path's end is checked, so the test does not depend on the host the URL is built
        // from.
        assertTrue(page.getStringExtra("strUrl")!!.endsWith("/cms-page/size-guide"))
        tap(edits, "Maison Lune")
        val brand = shadowOf(home).nextStartedActivity
        assertEquals(ProductListingActivity::class.java.name, brand.component!!.className)
        // A brand banner opens a listing with the brand's name as its header text.
        assertEquals("Maison Lune", brand.getStringExtra("header_text"))
    }

    /** Runs the drawer's slide frame by frame, as drawing does on a device. */
    private fun settle(drawer: DrawerLayout) = repeat(20) {
        // Twenty 50 ms steps give about one second. `computeScroll` advances the drawer's drag
        // helper by one frame each time, as drawing would on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); drawer.computeScroll() }

    @Test
    fun storyTileOpensTheStoriesWhoseShopTheLookListsTheSlidesProducts() {
        val home = home()
        // The stories row is taken as the feed's first row.
        val stories = feed(home.window.decorView)!!.getChildAt(0).findViewById<RecyclerView>(R.id.rvGroupList)
        tap(stories, "Stories")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(StoryStatusViewActivity::class.java.name, intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val slides = intent.getSerializableExtra("storySlideDataModel") as ArrayList<HomeStoriesDataModel>
        val viewer = Robolectric.buildActivity(StoryStatusViewActivity::class.java, intent).setup().get()
        assertTrue(slides.isNotEmpty())
        // The viewer draws one progress bar per slide.
        assertEquals(slides.size, viewer.findViewById<LinearLayout>(R.id.linProgressBar).childCount)
        tap(viewer, viewer.getString(R.string.shop_the_look))
        val products = slides[0].products
        // Waits until every product of the first slide is shown in the shop-the-look list.
        waitUntil { products.all { it.name in shownTexts(viewer.window.decorView) } }
        tap(viewer.findViewById(R.id.rvProductListing), products[0].name!!)
        val details = shadowOf(viewer).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
        // The product's numeric ID is passed as a string extra.
        assertEquals(products[0].id.toString(), details.getStringExtra("strProductID"))
        tap(viewer, viewer.getString(R.string.story_products_close))
        // Closing the list removes its product names from the screen.
        assertFalse(products[0].name!! in shownTexts(viewer.window.decorView))
    }

    @Test
    fun eachShopTheLookMarkerOpensItsOwnProduct() {
        val home = home()
        // The first product has empty coordinates and the second has "500,600" on a 1000x1200
        // image, so only the tote gets a marker placed on the picture.
        val group = Gson().fromJson("""{"group_type": "SL", "display_type": "", "id": 50, "image_width": "250", "image_height": "300",
            "image_margin": 8, "margin_top": 8, "margin_bottom": 8, "hide_collection_title": 0, "hide_collection_sub_title": 0,
            "collection_list": [{"id": "50", "type": "SL", "image": "${server.baseUrl()}/images/look.png", "image_width": "1000", "image_height": "1200",
            "shop_look_product": [{"id": "101", "name": "Linen Midi Dress", "brand_name": "Aurora", "final_price": "24.000", "coordinates": ""},
                {"id": "104", "name": "Canvas Tote Bag", "brand_name": "Verde", "final_price": "9.000", "coordinates": "500,600"}]}]}""",
            HomeCollectionGroupModel::class.java)
        val row = RecyclerView(home).apply { layoutManager = LinearLayoutManager(home, LinearLayoutManager.HORIZONTAL, false) }
        // A dynamic proxy answers every listener call with null, so the adapter gets a listener
        // that does nothing.
        val noCalls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeProductInterface::class.java)) { _, _, _ -> null }
        row.adapter = CollectionGroupListAdapter(group.collection_list!!, group, home, null, noCalls as HomeProductInterface, 0, "", "")
        // Adding the row at index 0 of the shown feed attaches it to the window so it lays out and
        // draws.
        feed(home.window.decorView)!!.addView(row, 0) // an SL group of the feed, its first entry untagged
        // The spinner is gone once the look's picture has loaded, and only then are the markers
        // placed.
        waitUntil { row.findViewById<View>(R.id.layoutSpinner)?.visibility == View.GONE } // the look's picture has loaded
        tap(row, home.getString(R.string.shop_the_look))
        tap(row, "Canvas Tote Bag")
        // The tote's marker must open product 104, not the first entry, 101.
        assertEquals("104", shadowOf(home).nextStartedActivity.getStringExtra("strProductID"))
    }
}
