/*
 * Checks that FragmentViewerActivity, started with the intent navigateToFragmentViewer builds,
 * shows the right page for each type code and passes that page its arguments. The helper shown
 * runs the navigation call on a built HelpActivity, takes the intent it launched, builds the
 * viewer from that intent, lets one second of looper time pass, and returns the NavHost's current
 * fragment. Each test then checks the fragment's class, reads its arguments or taps what it shows.
 */
package com.obvidor.wishlist.Account

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.obvidor.wishlist.Brands.Fragment.DesignerBrandsTabFragment
import com.obvidor.wishlist.Cart.Fragment.CartWishlistTabFragment
import com.obvidor.wishlist.Category.Fragment.CategoriesFragment
import com.obvidor.wishlist.Home.Fragment.CollectionPageInPageFragment
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Wishlist.Fragment.WishListFragment
import com.obvidor.wishlist.designer.model.DesignerDataModel
import com.obvidor.wishlist.fragment_viewer.view.FragmentViewerActivity
import com.obvidor.wishlist.help.view.HelpActivity
import com.obvidor.wishlist.helper.AppNavigation.navigateToFragmentViewer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** FragmentViewerActivity started with the intents AppNavigation.navigateToFragmentViewer builds. */
class FragmentViewerTest : AccountAppTest() {

    /** The fragment the viewer's NavHost shows for the intent [start] sends. */
    private fun shown(start: Context.() -> Unit): Fragment {
        // A real activity is built so that start runs with it as receiver and the intent it
        // launches is recorded by its shadow.
        val host = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        host.start()
        // The viewer is built from that recorded intent, so every extra navigateToFragmentViewer
        // put in reaches it as on a device.
        val viewer = Robolectric.buildActivity(FragmentViewerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // One second of main-looper time lets postDelayed steps run before the NavHost is read.
        passTime(1)
        val nav = viewer.supportFragmentManager.findFragmentById(R.id.fragmentViewer) as NavHostFragment
        // The !! fails the test when the NavHost has no primary fragment, and the assertion
        // requires that fragment to have reached the resumed state.
        return nav.childFragmentManager.primaryNavigationFragment!!.also { assertTrue(it.isResumed) }
    }

    @Test
    fun wishlistAndCartTypesShowTheirTabs() {
        // The wishlist page is opened as the signed-in demo user.
        signInDemoUser()
        val wish = shown { navigateToFragmentViewer("W", strHeader = "Wish list") }
        assertTrue(wish is WishListFragment)
        // Help is tapped in the viewer's window, and the dialog it opens is read as the latest
        // dialog.
        tap(wish.requireActivity(), "Help")
        assertEquals(listOf("Need help?", "Reach us the way that suits you", "Call", "WhatsApp", "Email us", "FAQ"),
            shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertTrue(shown { navigateToFragmentViewer("C", strHeader = "Cart") } is CartWishlistTabFragment)
    }

    @Test
    fun brandAndCategoryTypesShowTheirPages() {
        val brands = shown { navigateToFragmentViewer("B", strHeader = "Boutiques") }
        // The type code itself reaches the brands tab as its isFrom argument.
        assertEquals("B", (brands as DesignerBrandsTabFragment).requireArguments().getString("isFrom"))
        assertTrue(shown { navigateToFragmentViewer("CAT", strHeader = "Categories") } is CategoriesFragment)
    }

    @Test
    fun collectionAndTierTypesHandTheirIdsToTheCollectionPage() {
        // strID is handed to the collection page as strCollectionID.
        val cp = shown { navigateToFragmentViewer("CP", strID = "7", strCategoryID = "3") } as CollectionPageInPageFragment
        assertEquals("7", cp.requireArguments().getString("strCollectionID"))
        // For type T, the id of the passed DesignerDataModel becomes strBrandID, and
        // isFromBrandsWithTiers is set to yes.
        val tier = shown { navigateToFragmentViewer("T", "1", designerDataModel = DesignerDataModel(id = "5", name = "Aurora", tier_id = "1")) }
        assertEquals("5", tier.requireArguments().getString("strBrandID"))
        assertEquals("yes", tier.requireArguments().getString("isFromBrandsWithTiers"))
        // Search on the tier page starts another activity that carries the same brand id.
        tap(tier.requireActivity(), "Search")
        assertEquals("5", shadowOf(tier.requireActivity()).nextStartedActivity.getStringExtra("strBrandID"))
    }
}
