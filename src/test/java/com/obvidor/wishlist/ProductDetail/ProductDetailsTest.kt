/*
 * Opens ProductDetailsActivity by product id or by barcode against the test server and checks the
 * page layout, the image viewer and its pinch-and-pan, adding to the bag as a guest and when
 * signed in, notify-me, the wishlist, sharing and the quick-add sheet. open waits until either the
 * main content or the empty state is visible, so every test starts from a settled page. Signed-in
 * tests call signInDemoUser before open, writing the session straight into shared preferences. The
 * server's bag and wishlist are read back over HTTP with serverBag and serverWishlist, while guest
 * adds are checked in the local cart database. sheetFor builds the quick-add sheet and places it
 * inside an already open page.
 */
package com.obvidor.wishlist.ProductDetail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.obvidor.wishlist.AppTest
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Cart.Activity.CartActivity
import com.obvidor.wishlist.Home.ShowAttributes
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ImageViewer
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductDetail.Adapter.RelatedProductsAdapter
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LayoutProductConfigurationBinding
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.helper.TouchImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** The product page as listings, search and the barcode scanner open it, against the stand-in server. */
class ProductDetailsTest : AppTest() {

    /**
     * Read on each use; preferences and the cart database are reached through this application
     * context.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Writes the session keys one by one; a page opened before this call is a guest page, so the
     * call must come before open.
     */
    private fun signInDemoUser() = mapOf(
        Constants.PREFS_LANGUAGE to "en", Constants.PREFS_STORE_CODE to "KW", Constants.PREFS_USER_ID to "1001",
        Constants.PREFS_isUSER_LOGGED_IN to "yes", Constants.PREFS_USER_FIRST_NAME to "Dana", Constants.PREFS_USER_EMAIL to "demo@shop.test"
    ).forEach { (k, v) -> Global.saveStringInSharedPref(context, k, v) }

    private fun open(id: String, vararg extras: Pair<String, String>): ProductDetailsActivity {
        val intent = Intent(context, ProductDetailsActivity::class.java).putExtra("strProductID", id)
        extras.forEach { intent.putExtra(it.first, it.second) }
        // Either visibility ends the wait: a found product shows relMainHolder, and a missing one
        // shows the empty layout.
        return Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get().also { a ->
            waitUntil { a.binding.relMainHolder.visibility == View.VISIBLE || a.binding.layoutEmpty.root.visibility == View.VISIBLE }
        }
    }

    /**
     * Returns the server's raw JSON text; tests only look for a quoted id inside it.
     */
    private fun serverBag() = URL(server.apiUrl() + "cart-items?lang=en&store=KW&user_id=1001").readText()
    private fun serverWishlist() = URL(server.apiUrl() + "user-wishlist?lang=en&user_id=1001").readText()

    @Test
    @Config(qualifiers = "w360dp-h4000dp") // a tall screen shows the whole page at once
    fun loadsTheProductByIdOrBarcodeOrShowsTheEmptyState() {
        val page = open("101", "isFrom" to "Search")
        assertTrue(page.binding.txtProductName.text.toString().contains("Linen Midi Dress", ignoreCase = true))
        // brand, name, options, the buttons and the sections read in the page's order
        val order = listOf("Aurora", "Linen Midi Dress", "Size:", "+ Add to bag", "Add to wishlist", "Share", "Description", "Shipping", "You might also like")
        // Keeping only the expected words and dropping repeats leaves them in the order they first
        // appear, so this checks layout order, not counts.
        assertEquals(order, shownTexts(page.binding.nestedScrollView).filter { it in order }.distinct())
        assertEquals(2, page.binding.viewPager.adapter!!.itemCount)
        assertTrue(page.binding.rvRelatedProducts.adapter!!.itemCount > 0)
        assertEquals("-25%", page.binding.ivSale.text.toString())

        // With isBarcodeSKU the value is looked up as a barcode, and the page sets strProductID to
        // the product it finds, 104.
        val scanned = open("6290000001042", "isBarcodeSKU" to "yes")
        assertEquals("104", scanned.strProductID)
        assertTrue(scanned.binding.txtProductName.text.toString().contains("Canvas Tote Bag", ignoreCase = true))
        // The recently viewed list holds only 101, which was opened above; the current product is
        // not counted.
        assertEquals(1, scanned.binding.rvRecentlyViewProduct.adapter!!.itemCount) // 101, seen before

        val missing = open("999")
        // An unknown id shows the server's message in a snackbar, and its Go back button finishes
        // the page.
        waitForSnack(missing, "Product not found")
        tap(missing, missing.getString(R.string.go_back))
        assertTrue(missing.isFinishing)
    }

    @Test
    fun imageTapOpensTheViewerAtThatImage() {
        val page = open("101")
        tap(page, page.getString(R.string.product_details_image))
        // The viewer is built from the intent the page started, so it opens at the tapped image,
        // shown as 1 of 2.
        val viewer = Robolectric.buildActivity(ImageViewer::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertTrue(shownTexts(viewer.window.decorView).contains("1 of 2"))
        tap(viewer, viewer.getString(R.string.product_details_close))
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun aFingerLeftDownAfterAPinchPansTheZoomedImageByItsOwnMove() {
        val page = open("101")
        tap(page, page.getString(R.string.product_details_image))
        val viewer = Robolectric.buildActivity(ImageViewer::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val image = viewer.findViewById<TouchImageView>(R.id.ivViewPagerDetail)
        // A 100 by 100 bitmap gives the view a drawable whose matrix can be zoomed and moved.
        image.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        // Builds one event with a pointer for each x, ids counting up from 0, all at y 200, so the
        // position of an x is also its pointer id.
        fun touch(action: Int, vararg xs: Float) = image.onTouchEvent(MotionEvent.obtain(0, 0, action, xs.size,
            Array(xs.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 200f } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
        // two fingers spread apart to zoom in, then the first one lifts
        touch(MotionEvent.ACTION_DOWN, 100f)
        // The second finger goes down with its pointer index 1 shifted into the action.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 300f)
        // Ten moves take the fingers from x 100 and 300 to x 0 and 400, spreading them from 200 px
        // to 400 px apart, which zooms in.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 100f - 10 * step, 300f + 10 * step)
        // POINTER_UP with index 0 in the action lifts the first finger, leaving the second one
        // down at x 400.
        touch(MotionEvent.ACTION_POINTER_UP, 0f, 400f)
        // The horizontal translation is read after the lift, so the next move is measured from
        // there.
        val x = FloatArray(9).also { image.imageMatrix.getValues(it) }[Matrix.MTRANS_X]
        // the finger left down moves 10 px right: the image follows by 10 px
        touch(MotionEvent.ACTION_MOVE, 410f)
        // The remaining finger moves from 400 to 410, so the translation must grow by 10 px,
        // within 0.01.
        assertEquals(x + 10f, FloatArray(9).also { image.imageMatrix.getValues(it) }[Matrix.MTRANS_X], 0.01f)
    }

    @Test
    fun signedInSizePickResolvesTheVariantAndAddsItToTheServerBag() {
        signInDemoUser()
        val page = open("101")
        // With Red already chosen, tapping size S resolves to variant 10101, which strEntityID
        // holds once the page has looked it up.
        tap(page, "S") // Red is preselected
        waitUntil { page.strEntityID == "10101" }
        tap(page, "+ Add to bag")
        waitUntil { page.isAddedInCart }
        // A signed-in add must reach both the server bag and the local cart table.
        assertTrue(serverBag().contains("\"10101\""))
        assertTrue(DBHelper(context).isProductPresentInCart("101", "10101"))
        assertEquals(View.VISIBLE, page.binding.simpleViewAnim.visibility) // the added-to-bag alert

        // The Go to bag button inside the added-to-bag alert opens CartActivity.
        tap(page.binding.simpleViewAnim, page.getString(R.string.label_go_to_bag))
        assertEquals(CartActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun signedInAddToBagOfflineGivesTheButtonBack() {
        signInDemoUser()
        val page = open("104")
        // The network is cut after the page has loaded, so only the add fails; the loader must
        // hide and the Add to bag button must come back.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        tap(page, "+ Add to bag")
        assertFalse(page.isAddedInCart)
        assertEquals(View.GONE, page.binding.linAddToBagAnimation.visibility) // the loader stops
        assertTrue("+ Add to bag" in shownTexts(page.binding.linAddToBag))
    }

    @Test
    fun guestAddGoesToTheLocalCartOnly() {
        val page = open("104")
        tap(page, "+ Add to bag")
        // Product 104 has no options, so it is stored under its own id as the entity too, and the
        // bag badge reads 1.
        assertTrue(DBHelper(context).isProductPresentInCart("104", "104"))
        assertEquals("1", page.binding.txtCartBadgeCount.text.toString())
    }

    @Test
    fun addToBagNeedsASizeAndRespectsTheServersRefusals() {
        val guest = open("101")
        tap(guest, "+ Add to bag")
        // A guest tapping add on 101 with no size chosen is stopped with a please-select message.
        waitForSnack(guest, guest.getString(R.string.please_select, "size"))

        signInDemoUser()
        // Product 107 in size 40 resolves to 10701, which the server refuses with an alert, so
        // nothing reaches the bag.
        val vip = open("107")
        tap(vip, "40")
        waitUntil { vip.strEntityID == "10701" }
        tap(vip, "+ Add to bag")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertFalse(vip.isAddedInCart)
        assertFalse(serverBag().contains("\"10701\""))

        // Adding 6 of product 112 through the API first means the page's own add is refused as out
        // of stock.
        URL(server.apiUrl() + "add-to-cart?lang=en&store=KW&user_id=1001&product_id=112&quantity=6").readText() // all its stock
        val full = open("112")
        tap(full, "+ Add to bag")
        waitForSnack(full, full.getString(R.string.product_out_of_stock))
        assertFalse(full.isAddedInCart)
    }

    @Test
    fun notifyMeChecksTheFormThenSendsTheRequest() {
        signInDemoUser()
        val page = open("108")
        tap(page, page.getString(R.string.notify_me))
        // Dialogs keeps the open notify-me sheet in a static field, which the test reads to reach
        // its window.
        val sheet = Dialogs.bottomSheetNotifyMeDialog!!
        val form = sheet.window!!.decorView
        tap(form, page.getString(R.string.submit)) // no phone yet: the sheet stays
        assertTrue(sheet.isShowing)
        // Searches the form's view tree depth first for the EditText whose hint matches; the !!
        // fails the test if none does.
        fun field(hint: Int): EditText { // the field a person finds by its hint
            fun find(v: View): EditText? = (v as? EditText)?.takeIf { it.hint?.toString() == page.getString(hint) }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            return find(form)!!
        }
        field(R.string.product_details_phone_code).setText("+965")
        field(R.string.mobile_hint).setText("55512345")
        tap(form, page.getString(R.string.submit))
        waitForSnack(page, page.getString(R.string.notify_msg))
    }

    @Test
    fun wishlistToggleReachesTheServerAndGuestsAreSentToSignIn() {
        val guest = open("104")
        tap(guest, guest.getString(R.string.add_to_wishlist))
        assertEquals(SignInActivity::class.java.name, shadowOf(guest).nextStartedActivity.component?.className)

        signInDemoUser()
        val page = open("104")
        fun toggle(to: String) {
            // The button names the action, add while the product is out of the wishlist and remove
            // while it is in; to is the item_in_wishlist value expected after the tap.
            tap(page, page.getString(if (to == "1") R.string.add_to_wishlist else R.string.remove_to_wishlist))
            waitUntil { page.productDetailData.item_in_wishlist == to }
            passTime(5) // the "just added to your saves" alert over the page slides away
        }
        toggle("1")
        assertTrue(serverWishlist().contains("\"104\""))
        assertEquals(page.getString(R.string.remove_to_wishlist), page.binding.txtAddToWishlist.text.toString())
        toggle("0")
        assertFalse(serverWishlist().contains("\"104\""))

        // a related product's heart removes that product, not the page's own
        toggle("1")
        // Row 0 of the related list; each tap of its heart toggles that product's id on the
        // server, while 104 must stay in the wishlist.
        val row = page.binding.rvRelatedProducts.findViewHolderForAdapterPosition(0) as RelatedProductsAdapter.MyViewHolder
        val relatedId = page.productDetailData.related_products!![0].id
        tap(row.itemView, page.getString(R.string.label_wishlist))
        waitUntil { serverWishlist().contains("\"$relatedId\"") }
        tap(row.itemView, page.getString(R.string.label_wishlist))
        waitUntil { !serverWishlist().contains("\"$relatedId\"") }
        assertTrue(serverWishlist().contains("\"104\""))
    }

    @Test
    fun shareSendsTheProductsLink() {
        val page = open("104")
        tap(page, page.getString(R.string.share))
        // The share starts only after the product image has downloaded, so the wait needs both a
        // started activity and the progress gone.
        waitUntil { shadowOf(page).peekNextStartedActivity() != null && !Global.isProgressVisible } // the image download ends first
        val share = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text carries the product link with target_id=104.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("target_id=104"))
    }

    /** Opens the quick-add sheet in [host] the way the cart icons of the home feed and PDA do. */
    private fun sheetFor(host: ProductDetailsActivity, id: String): LayoutProductConfigurationBinding {
        // The product comes from the search listing, the model that listing cards hold, rather
        // than from the detail call.
        val product = Global.getApiService().getProductListing("search?lang=en&store=KW&limit=20").blockingFirst().data!!.products.first { it.id == id }
        // ShowAttributes builds the sheet with the host's database helper, its svProductDetails
        // container and its black overlay; the old content is then replaced with it.
        val view = ShowAttributes.addAttributesView(host, product, 0, host.productsDBHelper, host.binding.svProductDetails, host.binding.viewBlackTrans, "ProductDetails")
        host.binding.svProductDetails.removeAllViews()
        host.binding.svProductDetails.addView(view)
        host.binding.svProductDetails.visibility = View.VISIBLE // as the page's own quick-add does
        // The binding is recovered from the built view, so taps can be scoped to the sheet's root.
        return DataBindingUtil.getBinding(view)!!
    }

    @Test
    fun quickAddSheetResolvesTheVariantAndAddsIt() {
        val host = open("104")
        // As a guest, Beige then S on product 101 resolves to 10104; each pick waits until the
        // progress hides before the next tap.
        val guestSheet = sheetFor(host, "101")
        tap(guestSheet.root, "Beige")
        waitUntil { !Global.isProgressVisible }
        tap(guestSheet.root, "S")
        waitUntil { ShowAttributes.strEntityID == "10104" && !Global.isProgressVisible }
        tap(guestSheet.root, host.getString(R.string.add_to_bag_text))
        assertTrue(DBHelper(context).isProductPresentInCart("101", "10104"))

        signInDemoUser()
        val sheet = sheetFor(host, "104") // no options: the product itself
        tap(sheet.root, host.getString(R.string.add_to_bag_text))
        // ShowAttributes keeps the added state in a static field, which the test polls until the
        // server add completes.
        waitUntil { ShowAttributes.isAddedIntoCart }
        assertTrue(serverBag().contains("\"104\""))
        assertFalse(Global.isProgressVisible)

        // sold out: notify me asks for the mobile number (name and email come filled in), then sends
        tap(sheetFor(host, "108").root, host.getString(R.string.notify_me))
        val dialog = ShadowDialog.getLatestDialog()
        val form = dialog.window!!.decorView
        // The first tap, with no mobile number entered, leaves the dialog showing; the mobile
        // field is then found by its TextInputLayout hint, filled, and the request is sent.
        tap(form, host.getString(R.string.notify_me))
        assertTrue(dialog.isShowing)
        // A depth-first search for the TextInputLayout carrying the mobile hint; its EditText is
        // the one that gets filled.
        fun field(v: View): TextInputLayout? = (v as? TextInputLayout)?.takeIf { it.hint?.toString() == host.getString(R.string.mobile_hint) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(g.getChildAt(it)) } }
        field(form)!!.editText!!.setText("55512345")
        tap(form, host.getString(R.string.notify_me))
        waitForSnack(host, host.getString(R.string.notification_sent_success))
    }
}
