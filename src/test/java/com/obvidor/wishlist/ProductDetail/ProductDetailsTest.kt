package com.obvidor.wishlist.ProductDetail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import com.obvidor.wishlist.AppTest
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.DB.DBHelper
import com.obvidor.wishlist.Home.Adapter.ProductConfigAdapter
import com.obvidor.wishlist.Cart.Activity.CartActivity
import com.obvidor.wishlist.Home.ShowAttributes
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.ProductDetail.Acitivity.ImageViewer
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.ProductDetail.Adapter.ProductDetailsBannerAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.ProductOptionsSizeAdapter
import com.obvidor.wishlist.ProductDetail.Adapter.RelatedProductsAdapter
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.LayoutProductConfigurationBinding
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Dialogs
import com.obvidor.wishlist.helper.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URL

/** The product page as listings, search and the barcode scanner open it, against the stand-in server. */
class ProductDetailsTest : AppTest() {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun signInDemoUser() = mapOf(
        Constants.PREFS_LANGUAGE to "en", Constants.PREFS_STORE_CODE to "KW", Constants.PREFS_USER_ID to "1001",
        Constants.PREFS_isUSER_LOGGED_IN to "yes", Constants.PREFS_USER_FIRST_NAME to "Dana", Constants.PREFS_USER_EMAIL to "demo@shop.test"
    ).forEach { (k, v) -> Global.saveStringInSharedPref(context, k, v) }

    private fun open(id: String, vararg extras: Pair<String, String>): ProductDetailsActivity {
        val intent = Intent(context, ProductDetailsActivity::class.java).putExtra("strProductID", id)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().get().also { a ->
            waitUntil { a.binding.relMainHolder.visibility == View.VISIBLE || a.binding.layoutEmpty.root.visibility == View.VISIBLE }
        }
    }

    private fun serverBag() = URL(server.apiUrl() + "cart-items?lang=en&store=KW&user_id=1001").readText()
    private fun serverWishlist() = URL(server.apiUrl() + "user-wishlist?lang=en&user_id=1001").readText()

    private fun ProductDetailsActivity.tapSize(position: Int) {
        binding.rvSizeList.measure(0, 0); binding.rvSizeList.layout(0, 0, 1080, 200)
        (binding.rvSizeList.findViewHolderForAdapterPosition(position) as ProductOptionsSizeAdapter.MyViewHolder).binding.rootLayout.performClick()
    }

    @Test
    fun loadsTheProductByIdOrBarcodeOrShowsTheEmptyState() {
        val page = open("101", "isFrom" to "Search")
        assertTrue(page.binding.txtProductName.text.toString().contains("Linen Midi Dress", ignoreCase = true))
        assertEquals(2, page.binding.viewPager.adapter!!.itemCount)
        assertTrue(page.binding.rvRelatedProducts.adapter!!.itemCount > 0)
        assertEquals("-25%", page.binding.ivSale.text.toString())

        val scanned = open("6290000001042", "isBarcodeSKU" to "yes")
        assertEquals("104", scanned.strProductID)
        assertTrue(scanned.binding.txtProductName.text.toString().contains("Canvas Tote Bag", ignoreCase = true))
        assertEquals(1, scanned.binding.rvRecentlyViewProduct.adapter!!.itemCount) // 101, seen before

        val missing = open("999")
        waitForSnack(missing, "Product not found")
        missing.binding.layoutEmpty.txtButtonText.performClick()
        assertTrue(missing.isFinishing)
    }

    @Test
    fun imageTapOpensTheViewerAtThatImage() {
        val page = open("101")
        val pager = page.binding.viewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        waitUntil { page.binding.viewPager.measure(0, 0); page.binding.viewPager.layout(0, 0, 1080, 1600); pager.findViewHolderForAdapterPosition(0) != null }
        (pager.findViewHolderForAdapterPosition(0) as ProductDetailsBannerAdapter.MyViewHolder).binding.ivProductDetailsBanner.performClick()
        val viewer = Robolectric.buildActivity(ImageViewer::class.java, shadowOf(page).nextStartedActivity).setup().get()
        assertEquals("1 ${viewer.getString(R.string.off_note)} 2", viewer.findViewById<TextView>(R.id.txtCount)!!.text.toString())
    }

    @Test
    fun signedInSizePickResolvesTheVariantAndAddsItToTheServerBag() {
        signInDemoUser()
        val page = open("101")
        page.tapSize(0) // Red is preselected; S
        waitUntil { page.strEntityID == "10101" }
        page.binding.linAddToBag.performClick()
        waitUntil { page.isAddedInCart }
        assertTrue(serverBag().contains("\"10101\""))
        assertTrue(DBHelper(context).isProductPresentInCart("101", "10101"))
        assertEquals(View.VISIBLE, page.binding.simpleViewAnim.visibility)

        page.binding.linAddToBag.performClick() // already added: opens the bag
        assertEquals(CartActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun guestAddGoesToTheLocalCartOnly() {
        val page = open("104")
        page.binding.linAddToBag.performClick()
        assertTrue(DBHelper(context).isProductPresentInCart("104", "104"))
        assertEquals("1", page.binding.txtCartBadgeCount.text.toString())
    }

    @Test
    fun addToBagNeedsASizeAndRespectsTheServersRefusals() {
        val guest = open("101")
        guest.binding.linAddToBag.performClick()
        waitForSnack(guest, guest.getString(R.string.please_select, "size"))

        signInDemoUser()
        val vip = open("107")
        vip.tapSize(0)
        waitUntil { vip.strEntityID == "10701" }
        vip.binding.linAddToBag.performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertFalse(vip.isAddedInCart)
        assertFalse(serverBag().contains("\"10701\""))

        URL(server.apiUrl() + "add-to-cart?lang=en&store=KW&user_id=1001&product_id=112&quantity=6").readText() // all its stock
        val full = open("112")
        full.binding.linAddToBag.performClick()
        waitForSnack(full, full.getString(R.string.product_out_of_stock))
        assertFalse(full.isAddedInCart)
    }

    @Test
    fun notifyMeChecksTheFormThenSendsTheRequest() {
        signInDemoUser()
        val page = open("108")
        assertEquals(View.VISIBLE, page.binding.linNotifyMe.visibility)
        page.binding.linNotifyMe.performClick()
        val sheet = Dialogs.bottomSheetNotifyMeDialog!!
        sheet.findViewById<View>(R.id.btnSubmit)!!.performClick() // no phone yet: the sheet stays
        assertTrue(sheet.isShowing)
        sheet.findViewById<EditText>(R.id.edtPhoneCode)!!.setText("+965")
        sheet.findViewById<EditText>(R.id.edtMobileNo)!!.setText("55512345")
        sheet.findViewById<View>(R.id.btnSubmit)!!.performClick()
        waitForSnack(page, page.getString(R.string.notify_msg))
    }

    @Test
    fun wishlistToggleReachesTheServerAndGuestsAreSentToSignIn() {
        val guest = open("104")
        guest.binding.linAddToWishlist.performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(guest).nextStartedActivity.component?.className)

        signInDemoUser()
        val page = open("104")
        fun toggle(to: String) { page.binding.linAddToWishlist.performClick(); waitUntil { page.productDetailData.item_in_wishlist == to } }
        toggle("1")
        assertTrue(serverWishlist().contains("\"104\""))
        assertEquals(page.getString(R.string.remove_to_wishlist), page.binding.txtAddToWishlist.text.toString())
        toggle("0")
        assertFalse(serverWishlist().contains("\"104\""))

        // a related product's heart removes that product, not the page's own
        toggle("1")
        val related = page.binding.rvRelatedProducts
        related.measure(0, 0); related.layout(0, 0, 1080, 800)
        val row = related.findViewHolderForAdapterPosition(0) as RelatedProductsAdapter.MyViewHolder
        val relatedId = page.productDetailData.related_products!![0].id
        row.binding.ivAddToWishList.performClick()
        waitUntil { serverWishlist().contains("\"$relatedId\"") }
        row.binding.ivAddToWishList.performClick()
        waitUntil { !serverWishlist().contains("\"$relatedId\"") }
        assertTrue(serverWishlist().contains("\"104\""))
    }

    @Test
    fun shareSendsTheProductsLink() {
        val page = open("104")
        page.binding.linShare.performClick()
        waitUntil { shadowOf(page).peekNextStartedActivity() != null && !Global.isProgressVisible } // the image download ends first
        val share = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("target_id=104"))
    }

    /** Opens the quick-add sheet in [host] the way the cart icons of the home feed and PDA do. */
    private fun sheetFor(host: ProductDetailsActivity, id: String): LayoutProductConfigurationBinding {
        val product = Global.getApiService().getProductListing("search?lang=en&store=KW&limit=20").blockingFirst().data!!.products.first { it.id == id }
        val view = ShowAttributes.addAttributesView(host, product, 0, host.productsDBHelper, host.binding.svProductDetails, host.binding.viewBlackTrans, "ProductDetails")
        host.binding.svProductDetails.addView(view)
        return DataBindingUtil.getBinding(view)!!
    }

    private fun tap(rv: RecyclerView, position: Int) {
        rv.measure(0, 0); rv.layout(0, 0, 1080, 400)
        (rv.findViewHolderForAdapterPosition(position) as ProductConfigAdapter.MyViewHolder).binding.linAttribute.performClick()
    }

    @Test
    fun quickAddSheetResolvesTheVariantAndAddsIt() {
        val host = open("104")
        val guestSheet = sheetFor(host, "101")
        tap(guestSheet.rvAttribute1, 1) // Beige
        waitUntil { !Global.isProgressVisible }
        tap(guestSheet.rvAttribute2, 0) // S
        waitUntil { ShowAttributes.strEntityID == "10104" && !Global.isProgressVisible }
        guestSheet.linAddToBag.performClick()
        assertTrue(DBHelper(context).isProductPresentInCart("101", "10104"))

        signInDemoUser()
        val sheet = sheetFor(host, "104") // no options: the product itself
        sheet.linAddToBag.performClick()
        waitUntil { ShowAttributes.isAddedIntoCart }
        assertTrue(serverBag().contains("\"104\""))
        assertFalse(Global.isProgressVisible)
    }
}
