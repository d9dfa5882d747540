/*
 * Exercises the browse screens under Robolectric: the category and brand tabs of MainActivity, the
 * boutique grid, sub-category lists, all shops and the favourites screen. Each test builds an
 * activity through open or main, reaches a fragment with frag, which polls until a fragment of
 * that type has a view, and drives it with taps on shown text. Navigation checks read the next
 * started intent, so each read consumes one launch. Polling goes through waitFor, which advances
 * the main looper 20 ms a round so that layouts and posted delays run between checks.
 */
package com.obvidor.wishlist.browse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.Brands.Adapter.BrandsAdapter
import com.obvidor.wishlist.Brands.Fragment.BrandsFragment
import com.obvidor.wishlist.Brands.Fragment.DesignerBrandsTabFragment
import com.obvidor.wishlist.Category.Activity.SubCategoriesActivity
import com.obvidor.wishlist.Category.Adapter.CategoriesEditsAdapter
import com.obvidor.wishlist.Category.Adapter.CategoryListingAdapter
import com.obvidor.wishlist.Category.Adapter.SubCategoriesAdapter
import com.obvidor.wishlist.Category.Fragment.CategoriesFragment
import com.obvidor.wishlist.Category.Fragment.MainCategoryFragment
import com.obvidor.wishlist.Category.model.CategoryDataModel
import com.obvidor.wishlist.Category.model.CategoryResponseModel
import com.obvidor.wishlist.FeaturedShops.Activity.FeaturedShopsActivity
import com.obvidor.wishlist.FeaturedShops.Adapter.AllShopsListingAdapter
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductListing.Activity.ProductListingActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Search.Activity.SeachActivity
import com.obvidor.wishlist.designer.dapter.DesignerAdapter
import com.obvidor.wishlist.designer.fragment.DesignerFragment
import com.obvidor.wishlist.designers.adapter.DesignerCategoryAdapter
import com.obvidor.wishlist.favourites.view.MyFavouriteBoutiquesBrandsActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Categories, brands and boutiques tabs, sub-categories, all shops and favourite boutiques/brands. */
class BrowseTest : AppTest() {

    /**
     * A getter, so each access returns the application Robolectric set up for the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Prefs as sign-in leaves them for the stand-in's demo user (id 1001). */
    private fun signInDemoUser() = mapOf(Constants.PREFS_LANGUAGE to "en", Constants.PREFS_USER_ID to "1001",
        Constants.PREFS_isUSER_LOGGED_IN to "yes").forEach { (k, v) -> Global.saveStringInSharedPref(context, k, v) }

    /** waitUntil, letting the clock run so frames (layout) and short delays happen too. */
    private fun waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /**
     * Uses waitFor instead of the base wait, so the clock moves while polling and a delayed
     * snackbar gets time to show.
     */
    override fun waitForSnack(activity: Activity, text: String) = waitFor { snack(activity) == text }

    /**
     * Builds the activity from an intent holding the given extras and takes it through setup, so
     * it is created, started and resumed before the test touches it; extras are Serializable so
     * lists such as the sub-category data can pass.
     */
    private inline fun <reified A : Activity> open(vararg extras: Pair<String, java.io.Serializable>): A =
        Robolectric.buildActivity(A::class.java, Intent(context, A::class.java).apply { extras.forEach { putExtra(it.first, it.second) } })
            .setup().get()

    /** MainActivity opened offline, so its home page stays empty and only the tab under test loads. */
    private fun main(): MainActivity {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is kept so it can be restored; setting null makes the app see no
        // connection during MainActivity's start-up only.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        // The network comes back as soon as setup returns, before any tab is opened, so the tab
        // fetches that follow run online.
        return open<MainActivity>().also { shadowOf(cm).setActiveNetworkInfo(online) }
    }

    private fun MainActivity.openTab(id: Int) {
        // Setting selectedItemId selects the item as a tap on the bottom bar would, switching the
        // shown fragment; the empty wait lets that switch and its layout run.
        findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = id
        waitFor { true }
    }

    private inline fun <reified F : Fragment> FragmentActivity.frag(): F {
        // Searches the top-level fragments and their child pages for an F that already has a view,
        // then returns the first such one; fragments without a view are skipped so requireView on
        // the result does not throw.
        waitFor { allFragments().any { it is F && it.view != null } }
        return allFragments().first { it is F && it.view != null } as F
    }

    /** The activity's fragments and the pages that each of them holds. */
    fun FragmentActivity.allFragments() =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    /** Taps the tab that shows [word]. */
    private fun TabLayout.pick(word: String) {
        tap(this, word)
        passTime(1) // the pager scrolls to the tab's page
    }

    private fun Fragment.rv(id: Int) = requireView().findViewById<RecyclerView>(id)
    private fun RecyclerView.count() = adapter?.itemCount ?: 0
    /**
     * A RecyclerView only holds view holders for rows it has laid out, so it scrolls first and
     * waits for layout to place row i before reading it.
     */
    private fun RecyclerView.at(i: Int): RecyclerView.ViewHolder {
        scrollToPosition(i)
        waitFor { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!
    }
    /**
     * Names come from the adapter's data, not from drawn rows, so chips scrolled off screen are
     * included.
     */
    private fun RecyclerView.chips() = (adapter as DesignerCategoryAdapter).arrListData!!.map { it.name }
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity
    private fun Intent.cls() = component?.className
    private fun BrandsFragment.names() = (rv(R.id.rvAllBrands).adapter as BrandsAdapter).entityList.map { it.name }
    /**
     * Reads each index child's txtBrandsIndex text in order; the shops index below is read through
     * the same id.
     */
    private fun LinearLayout.letters() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.txtBrandsIndex).text.toString() }
    /**
     * Calls the favourite toggle for user 1001 directly and returns the status; the tests read 200
     * after an add and 201 after a removal.
     */
    private fun toggleFavourite(brandId: String) =
        Global.apiService.addtoFavBrands("toggle-brands-favourites?lang=en", "1001", brandId).blockingFirst().status

    @Test
    fun categoriesTabExpandsAndOpensListingsAndSearch() {
        val main = main()
        main.openTab(R.id.action_category)
        val categories = main.frag<CategoriesFragment>()
        fun page() = main.frag<MainCategoryFragment>().rv(R.id.rcyListing)
        // The tabs and the first page load separately, so both counts are awaited together before
        // either is read.
        waitFor { categories.binding.tabsMain.tabCount == 3 && page().count() == 3 }
        assertEquals("WOMEN", categories.binding.tabsMain.getTabAt(0)!!.text)

        assertEquals(listOf("Clothing", "Shoes", "Bags"), shownTexts(page()))
        tap(page(), "Clothing") // expands its sub-categories under it
        // After expanding, the two children sit between Clothing and Shoes, so the first four rows
        // read Clothing, Dresses, Tops, Shoes.
        waitFor { shownTexts(page()).take(4) == listOf("Clothing", "Dresses", "Tops", "Shoes") }
        tap(page(), "Dresses")
        val dresses = main.next()
        assertEquals(ProductListingActivity::class.java.name, dresses.cls())
        assertEquals("111", dresses.getStringExtra("categoryID"))
        assertEquals("Dresses", dresses.getStringExtra("header_text"))
        // A child's listing intent carries its siblings, Dresses and Tops, under topCategories; a
        // category with no children, such as Shoes below, sends none.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Dresses", "Tops"), (dresses.getSerializableExtra("topCategories") as List<CategoryDataModel>).map { it.name })

        tap(page(), "Shoes") // no children: its listing
        val shoes = main.next()
        assertEquals("12", shoes.getStringExtra("categoryID"))
        assertNull(shoes.getSerializableExtra("topCategories"))

        categories.binding.tabsMain.pick("MEN")
        // The page's adapter is replaced when the tab changes, hence the as? cast; the check
        // passes once the MEN page holds three rows with Accessories third.
        waitFor { (page().adapter as? CategoryListingAdapter)?.let { page().count() == 3 && (page().at(2) as CategoryListingAdapter.ViewHolder).binding.txtCategory.text == "Accessories" } == true }

        // The search bar is found by its string resource, so the tap matches the text in the
        // current language.
        tap(main, main.getString(R.string.label_search_from_products))
        assertEquals(SeachActivity::class.java.name, main.next().cls())
    }

    @Test
    fun categoriesTabsAndPagesComeBackWhenItsViewIsRebuilt() {
        val main = main()
        main.openTab(R.id.action_category)
        val categories = main.frag<CategoriesFragment>()
        waitFor { categories.binding.tabsMain.tabCount == 3 }
        // Detach then attach destroys the fragment's view and builds a new one on the same
        // fragment instance; the checks below need the tabs, pager adapter and first page to come
        // back.
        main.supportFragmentManager.beginTransaction().detach(categories).commitNow()
        main.supportFragmentManager.beginTransaction().attach(categories).commitNow()
        waitFor { categories.binding.tabsMain.tabCount == 3 }
        assertEquals(listOf("WOMEN", "MEN", "KIDS"), shownTexts(categories.binding.tabsMain))
        assertEquals(3, categories.binding.viewpagerMain.adapter?.count)
        waitFor { main.frag<MainCategoryFragment>().rv(R.id.rcyListing).count() == 3 }
    }

    @Test
    fun categoryEditsStripSitsAtTheServersIndexAndOpensItsLinks() {
        val main = main()
        main.openTab(R.id.action_category)
        val categories = main.frag<CategoriesFragment>()
        waitFor { main.frag<MainCategoryFragment>().rv(R.id.rcyListing).count() == 3 }
        // Two edits: one linking product 104, and one of type C with an empty link id, whose tap
        // below starts nothing.
        val edits = arrayListOf(CategoryDataModel(name = "NEW season", link_id = "104", link_type = "P"), CategoryDataModel(name = "Men", link_id = "", link_type = "C"))
        // Calls handleResponse directly, bypassing the network, with the edits, the strip's
        // position as a string and two categories; the index decides where the horizontal strip
        // sits among the rows.
        fun edit(index: String) = categories.handleResponse(CategoryResponseModel(true, 200, "", index, edits,
            arrayListOf(CategoryDataModel(id = "12", name = "Shoes"), CategoryDataModel(id = "13", name = "Bags"))))

        edit("8") // past the end: appended
        waitFor { main.frag<MainCategoryFragment>().rv(R.id.rcyListing).count() == 3 }
        var list = main.frag<MainCategoryFragment>().rv(R.id.rcyListing)
        // Two categories plus the appended strip make three rows, with the strip last.
        assertEquals(CategoryListingAdapter.HorizontalViewHolder::class.java, list.at(2).javaClass)
        edit("0")
        // Moving the strip to index 0 rebuilds the list, so the RecyclerView is looked up again
        // instead of reusing list.
        waitFor { main.frag<MainCategoryFragment>().rv(R.id.rcyListing).findViewHolderForAdapterPosition(0) is CategoryListingAdapter.HorizontalViewHolder }
        list = main.frag<MainCategoryFragment>().rv(R.id.rcyListing)
        val strip = (list.at(0) as CategoryListingAdapter.HorizontalViewHolder).binding.rcyHorizontalListing
        waitFor { strip.count() == 2 }
        // The strip shows names in title case, so "NEW season" reads "New Season".
        assertEquals(listOf("New Season", "Men"), shownTexts(strip))
        tap(strip, "New Season")
        val detail = main.next()
        assertEquals(ProductDetailsActivity::class.java.name, detail.cls())
        assertEquals("104", detail.getStringExtra("strProductID"))
        tap(strip, "Men") // no link id: ignored
        // Null means the Men tap started nothing, since nextStartedActivity returns only launches
        // not yet read.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun subCategoriesOpenDeeperListsOrTheListing() {
        // The screen takes its list from the subCategories extra, so the women children are
        // fetched from the API first and passed in.
        val women = Global.apiService.getCategoryData("child-categories?lang=en&category_id=1").blockingFirst().data!!
        val screen = open<SubCategoriesActivity>("categoryID" to "1", "header_text" to "women wear", "subCategories" to women)
        // The header shows the passed text in title case: "women wear" becomes "Women Wear".
        assertEquals("Women Wear", screen.binding.txtToolbarHeader.text.toString())
        val list = screen.binding.rvSubCategories
        waitFor { list.count() == 3 }
        tap(screen, "Clothing") // has children: a deeper list
        val deeper = screen.next()
        assertEquals(SubCategoriesActivity::class.java.name, deeper.cls())
        // The captured intent is built into a new activity, so the test follows the navigation as
        // the system would.
        val clothing = Robolectric.buildActivity(SubCategoriesActivity::class.java, deeper).setup().get()
        waitFor { clothing.binding.rvSubCategories.count() == 2 }
        // The deeper screen shows the Clothing header above its two rows, Dresses and Tops.
        assertEquals(listOf("Clothing", "Dresses", "Tops"), shownTexts(clothing.window.decorView))
        tap(clothing, "Tops")
        val tops = clothing.next()
        assertEquals(ProductListingActivity::class.java.name, tops.cls())
        assertEquals("112", tops.getStringExtra("categoryID"))
        assertEquals("Tops", tops.getStringExtra("header_text"))
    }

    @Test
    @Config(qualifiers = "h640dp") // room for the list under the tabs, chips and search
    fun brandsTabListsSearchesOpensAndTogglesFavourites() {
        signInDemoUser()
        val main = main()
        main.openTab(R.id.action_brand)
        val tabs = main.frag<DesignerBrandsTabFragment>().requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Boutiques is the first tab, so Brands must be picked before BrandsFragment gets a view.
        assertEquals(listOf("Boutiques", "Brands"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.pick("Brands")
        val brands = main.frag<BrandsFragment>()
        waitFor { brands.rv(R.id.rvAllBrands).count() == 3 }
        assertEquals(listOf("Aurora", "Nordline", "Verde"), brands.names())
        // Rows are drawn after the adapter fills, so the drawn texts need a wait of their own.
        waitFor { shownTexts(brands.rv(R.id.rvAllBrands)).take(2) == listOf("Aurora", "Nordline") }
        // One letter per starting letter in the list: Aurora, Nordline and Verde give A, N, V.
        assertEquals(listOf("A", "N", "V"), brands.binding.linBrandIndex.letters())
        assertEquals(listOf("All brands", "Women", "Men", "Kids"), brands.rv(R.id.rvCategory).chips())

        // The filter runs as the text changes and ignores case, so NOR keeps only Nordline and the
        // index shrinks to N.
        brands.binding.edtSearch.setText("NOR")
        assertEquals(listOf("Nordline"), brands.names())
        assertEquals(listOf("N"), brands.binding.linBrandIndex.letters())
        tap(brands.requireView(), "Clear search")
        assertEquals(3, brands.names().size)

        tap(brands.rv(R.id.rvAllBrands), "Nordline")
        val listing = main.next()
        assertEquals(ProductListingActivity::class.java.name, listing.cls())
        assertEquals("2", listing.getStringExtra("brandID"))
        assertEquals("Nordline", listing.getStringExtra("header_text"))
        // Brand listings carry the brand's tier. From the brands tab isFromBrandsWithTiers is
        // "no"; the boutiques test below sees "yes" for tier 2 and "false" for tier 3.
        assertEquals("3", listing.getStringExtra("strTierID"))
        assertEquals("no", listing.getStringExtra("isFromBrandsWithTiers"))

        // Read before the tap so the count can be checked to rise by exactly one with the add.
        val favourites = Global.strBrandsCount
        tap(brands.rv(R.id.rvAllBrands).at(2).itemView, "Favourites") // Verde's star
        waitForSnack(main, "Verde added to favourites")
        // is_in_wishlist changes only after the server answers, so it is polled instead of read
        // right after the snack.
        waitFor { (brands.rv(R.id.rvAllBrands).adapter as? BrandsAdapter)?.entityList?.getOrNull(2)?.is_in_wishlist == 1 }
        assertEquals(favourites + 1, Global.strBrandsCount)
        tap(brands.rv(R.id.rvAllBrands).at(2).itemView, "Favourites")
        waitForSnack(main, "Verde removed from favourites")
        waitFor { (brands.rv(R.id.rvAllBrands).adapter as? BrandsAdapter)?.entityList?.getOrNull(2)?.is_in_wishlist == 0 }
    }

    @Test
    @Config(qualifiers = "h640dp")
    fun starInASearchFilteredBrandsListTogglesTheBrandShownThere() {
        signInDemoUser()
        val main = main()
        main.openTab(R.id.action_brand)
        main.frag<DesignerBrandsTabFragment>().requireView().findViewById<TabLayout>(R.id.tabLayout).pick("Brands")
        val brands = main.frag<BrandsFragment>()
        waitFor { brands.rv(R.id.rvAllBrands).count() == 3 }
        brands.binding.edtSearch.setText("VER")
        assertEquals(listOf("Verde"), brands.names())
        tap(brands.rv(R.id.rvAllBrands).at(0).itemView, "Favourites") // Verde's star, first row of the filtered list
        waitFor { snack(main) != null }
        assertEquals("Verde added to favourites", snack(main))
        // Toggling Verde's id, 3, again returns 201, which shows the filtered row's star changed
        // Verde and not the first brand of the full list; it also undoes the add.
        assertEquals(201, toggleFavourite("3")) // Verde was the one added; removed again
    }

    @Test
    fun guestStarAsksToSignIn() {
        val main = main()
        main.openTab(R.id.action_brand)
        main.frag<DesignerBrandsTabFragment>().requireView().findViewById<TabLayout>(R.id.tabLayout).pick("Brands")
        val brands = main.frag<BrandsFragment>()
        waitFor { brands.rv(R.id.rvAllBrands).count() == 3 }
        tap(brands.rv(R.id.rvAllBrands).at(0).itemView, "Favourites") // Aurora's star
        val signIn = main.next()
        assertEquals(SignInActivity::class.java.name, signIn.cls())
        // A guest's star opens sign-in, with isFromProducts set to yes, instead of calling the
        // API.
        assertEquals("yes", signIn.getStringExtra("isFromProducts"))
    }

    @Test
    fun boutiquesTabFiltersByCategoryAndOpensByTier() {
        val main = main()
        main.openTab(R.id.action_brand)
        val designers = main.frag<DesignerFragment>()
        val grid = designers.rv(R.id.rvAllDesigner)
        // Boutiques is the default tab, so the grid loads without picking one; it lists two
        // boutiques under All Boutiques.
        waitFor { grid.count() == 2 }
        val chips = designers.rv(R.id.rvCategory)
        assertEquals(listOf("All Boutiques", "Women", "Men"), chips.chips())

        tap(grid, "Maison Lune") // tier 2
        val lune = main.next()
        assertEquals("4", lune.getStringExtra("brandID"))
        assertEquals("yes", lune.getStringExtra("isFromBrandsWithTiers"))

        chips.at(2) // a person swipes the chips to "Men"
        // The Men chip refilters the grid to its single boutique.
        tap(chips, "Men")
        waitFor { grid.count() == 1 }
        tap(grid, "Studio Kade") // tier 3
        val kade = main.next()
        assertEquals(ProductListingActivity::class.java.name, kade.cls())
        assertEquals("Studio Kade", kade.getStringExtra("header_text"))
        assertEquals("3", kade.getStringExtra("strTierID"))
        // The tier-3 boutique reaches the product listing with isFromBrandsWithTiers "false",
        // unlike the "yes" that Maison Lune at tier 2 sent above.
        assertEquals("false", kade.getStringExtra("isFromBrandsWithTiers"))
    }

    @Test
    fun favouritesShowTheUsersBoutiquesAndBrandsAndRemoveOne() {
        signInDemoUser()
        assertEquals(200, toggleFavourite("4")) // Maison Lune
        assertEquals(200, toggleFavourite("2")) // Nordline
        // Opened after both favourites exist on the server, so the boutiques and brands tabs each
        // list exactly one.
        val screen = open<MyFavouriteBoutiquesBrandsActivity>()
        val designers = screen.frag<DesignerFragment>()
        waitFor { designers.rv(R.id.rvAllDesigner).count() == 1 }
        tap(designers.requireView(), "Shop now")
        // Shop now sends selectedType D from the boutiques tab and B from the brands tab.
        assertEquals("D", screen.next().getStringExtra("selectedType"))

        screen.findViewById<TabLayout>(R.id.tabLayout).pick("Brands")
        val brands = screen.frag<BrandsFragment>()
        waitFor { brands.rv(R.id.rvAllBrands).count() == 1 }
        assertEquals(listOf("Nordline"), brands.names())
        tap(brands.requireView(), "Shop now")
        val shop = screen.next()
        assertEquals("B", shop.getStringExtra("selectedType"))
        assertEquals("yes", shop.getStringExtra("isFromBoutiquesBrands"))

        tap(brands.rv(R.id.rvAllBrands).at(0).itemView, "Favourites")
        waitForSnack(screen, "Nordline removed from favourites")
        // Removing the only favourite brand empties the list, so the page shows its empty message.
        waitFor { "No brands found" in shownTexts(brands.requireView()) }
        // Maison Lune is still a favourite, so toggling it returns 201 and leaves the user with
        // none.
        assertEquals(201, toggleFavourite("4"))
    }

    @Test
    fun allShopsAreListedAToZAndOpenTheirListing() {
        val shops = open<FeaturedShopsActivity>()
        val list = shops.binding.rvAllShops
        waitFor { list.count() == 3 }
        // Index letters follow the shops' first letters in A to Z order.
        assertEquals(listOf("E", "G", "S"), shops.binding.linShopIndex.letters())
        waitFor { shownTexts(list).containsAll(listOf("Gift Shop")) }
        tap(list, "Gift Shop")
        val listing = shops.next()
        assertEquals(ProductListingActivity::class.java.name, listing.cls())
        assertEquals("2", listing.getStringExtra("shopID"))
        assertEquals("Gift Shop", listing.getStringExtra("header_text"))
        // A shop listing sends an empty categoryID rather than leaving it out.
        assertEquals("", listing.getStringExtra("categoryID"))

        tap(shops, "Search")
        assertEquals(SeachActivity::class.java.name, shops.next().cls())
    }

    @Test
    fun allShopsOfflineRequestNothingAndShowNoList() {
        // Offline from the start, and never restored in this test.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val shops = open<FeaturedShopsActivity>()
        passTime(2)
        // With no network the list never gets an adapter and the index stays empty, even after
        // passTime(2).
        assertNull(shops.binding.rvAllShops.adapter)
        assertEquals(0, shops.binding.linShopIndex.childCount)
    }
}
