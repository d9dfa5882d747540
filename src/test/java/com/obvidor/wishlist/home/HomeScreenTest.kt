package com.obvidor.wishlist.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Home.Activity.StoryStatusViewActivity
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.model.HomeStoriesDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MainActivity opened as Splash opens it: the home feed, the tabs' toolbar, the guest wishlist icon, and a
 *  story tile of the feed opening the story viewer. */
class HomeScreenTest : AppTest() {

    private fun home(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("strBranchType", "").putExtra("strBranchID", "").putExtra("isFromBranch", "true")
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil { feed(home.window.decorView) != null }
        return home
    }

    private fun feed(v: View): LinearLayout? =
        if (v.id == R.id.lnrCollection && v.isShown && (v as LinearLayout).childCount > 0) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { feed(v.getChildAt(it)) } else null

    @Test
    fun categoriesTabShowsItsTitleAndTheGuestWishlistIconAsksToSignIn() {
        val home = home()
        home.findViewById<View>(R.id.action_category).performClick()
        assertEquals(home.getString(R.string.categories).lowercase(),
            home.findViewById<TextView>(R.id.txtToolbarHeader).text.toString().lowercase())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.relWishList).visibility)
        home.findViewById<View>(R.id.relWishList).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        assertEquals("yes", next.getStringExtra("isFromMyAccount"))
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ivSearch).visibility)
    }

    @Test
    fun storyTileOpensTheStoriesWithOneProgressBarEach() {
        val home = home()
        val stories = feed(home.window.decorView)!!.getChildAt(0).findViewById<RecyclerView>(R.id.rvGroupList)
        stories.getChildAt(0).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(StoryStatusViewActivity::class.java.name, intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val slides = intent.getSerializableExtra("storySlideDataModel") as ArrayList<HomeStoriesDataModel>
        val viewer = Robolectric.buildActivity(StoryStatusViewActivity::class.java, intent).setup().get()
        assertTrue(slides.isNotEmpty())
        assertEquals(slides.size, viewer.findViewById<LinearLayout>(R.id.linProgressBar).childCount)
    }
}
