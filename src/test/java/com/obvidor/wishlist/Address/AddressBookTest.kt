/*
 * Drives the address book, the add-address form with its four place pickers, and the block and
 * country lists through the words they show, checking results against the server's address list.
 * Every test signs in first. rowShowing and pickInSheet wait for lists that load asynchronously,
 * scrolling a RecyclerView position by position until the wanted text is bound. Screens opened by
 * another screen are built from the intent it started. Their result intent is then handed back
 * through the shadow's receiveResult.
 */
package com.obvidor.wishlist.Address

import android.app.Activity
import android.os.Looper
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Address.Activity.AddAddressActivity
import com.obvidor.wishlist.Address.Activity.AddressListingActivity
import com.obvidor.wishlist.Address.Activity.BlockListActivity
import com.obvidor.wishlist.Address.Activity.CountryListActivity
import com.obvidor.wishlist.Checkout.ShopFlowTest
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The address book (AddressListingActivity), the add-address form and its pickers, and the
 *  country and block lists, driven by the words they show. */
class AddressBookTest : ShopFlowTest() {

    /**
     * Each test runs signed in, so the book and the form read and write that user's addresses on
     * the server.
     */
    @Before
    fun signedIn() = signIn()

    private fun Activity.root(): View = window.decorView

    /** The row of [list] that holds [text], once the list has it, scrolled to as a person does. */
    private fun rowShowing(a: Activity, list: Int, text: String): View {
        // Only attached children are searched, which is why the wait below scrolls through every
        // adapter position.
        val rv = a.findViewById<RecyclerView>(list)
        fun row() = (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { c -> ArrayList<View>().also { c.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        // Each position is scrolled to and given 50 ms for binding; with no adapter yet, the range
        // is empty and waitUntil keeps looping until the list arrives or time runs out.
        waitUntil { (0 until (rv.adapter?.itemCount ?: 0)).any { rv.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); row() != null } }
        // The found row is brought fully on screen so a later tap lands inside it.
        return row()!!.also { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
    }

    /** Taps [name] in the picker sheet the last tap opened, once its list has come. */
    private fun pickInSheet(name: String) {
        // The latest dialog is taken before waiting, so the wait watches that sheet while its list
        // fills.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil { name in shownTexts(sheet) }
        tap(sheet, name)
    }

    @Test
    fun bookListsMakesDefaultAndDeletes() {
        addAddress("Office")
        addAddress("Beach")
        val book = Robolectric.buildActivity(AddressListingActivity::class.java).setup().get()
        // The count is taken once the adapter exists; it includes addresses left by earlier tests,
        // so the delete check compares against it rather than a fixed number.
        val count = book.findViewById<RecyclerView>(R.id.rvAddressListing).let { rv -> waitUntil { rv.adapter != null }; rv.adapter!!.itemCount }
        // The first shown text under the swipe-refresh layout is the Add address entry, above the
        // rows.
        assertEquals("Add address", shownTexts(book.findViewById(R.id.swipeRefreshLayout)).first())
        tap(rowShowing(book, R.id.rvAddressListing, "Beach Ali"), "Make default")
        // Making an address the default is confirmed from the server: the Beach address must come
        // back with is_default yes.
        waitUntil { addresses().any { it.getString("first_name") == "Beach" && it.getString("is_default") == "yes" } }
        tap(rowShowing(book, R.id.rvAddressListing, "Office Ali"), "Remove")
        // Removal shows as the adapter shrinking by exactly one from count.
        waitUntil { book.findViewById<RecyclerView>(R.id.rvAddressListing).adapter!!.itemCount == count - 1 }
    }

    @Test
    fun newAddressIsCheckedThenSavedWithThePickedPlaces() {
        val form = Robolectric.buildActivity(AddAddressActivity::class.java).setup().get()
        // An empty form stops at its first check, the name, and shows the invalid_name snack.
        tap(form, "Save address")
        waitForSnack(form, form.getString(R.string.invalid_name))

        form.binding.edtFirstName.setText("Sara")
        form.binding.edtLastName.setText("Ali")
        form.binding.edtPhoneNo.setText("55566677")
        // Each picker opens a sheet whose list loads from the server, so pickInSheet waits for the
        // name before tapping it.
        tap(form, "Select country"); pickInSheet("Kuwait")
        tap(form, "Select governorate"); pickInSheet("Capital")
        tap(form, "Select area"); pickInSheet("Sharq")
        tap(form, "Select block"); pickInSheet("Block 2")
        // The ids the form keeps are compared in picking order: country, governorate, area, block.
        assertEquals(listOf("1", "11", "111", "1112"), listOf(form.strCountryID, form.strStateID, form.strAreaID, form.strBlockID))
        form.binding.edtStreet.setText("10")
        form.binding.edtHouse.setText("7")
        tap(form, "Save address")
        // A valid save finishes the form with result code 104, and the new address must then be on
        // the server with the picked block's name.
        waitUntil { form.isFinishing }
        assertEquals(104, shadowOf(form).resultCode)
        assertTrue(addresses().any { it.getString("first_name") == "Sara" && it.getString("block_name") == "Block 2" })
    }

    @Test
    fun blockListHandsBackThePickedBlock() {
        // The list is opened with the area id the form picked above and must offer Block 2.
        val list = Robolectric.buildActivity(BlockListActivity::class.java, Intent().putExtra("areaID", "111")).setup().get()
        waitUntil { "Block 2" in shownTexts(list.root()) }
        tap(list, "Block 2")
        // A tap on a block finishes the list at once, handing back block_id 1112 with result code
        // 102.
        assertTrue(list.isFinishing)
        assertEquals(102, shadowOf(list).resultCode)
        assertEquals("1112", shadowOf(list).resultIntent.getStringExtra("block_id"))
    }

    @Test
    fun phoneCodeOpensTheCountryListWhosePickFillsTheForm() {
        val form = Robolectric.buildActivity(AddAddressActivity::class.java).setup().get()
        tap(form, "Select phone code")
        // The phone code button starts CountryListActivity, and that recorded intent is used to
        // build the list.
        val opened = shadowOf(form).nextStartedActivity
        assertEquals(CountryListActivity::class.java.name, opened.component!!.className)
        val list = Robolectric.buildActivity(CountryListActivity::class.java, opened).setup().get()
        waitUntil { "Saudi Arabia" in shownTexts(list.root()) }
        tap(list, "Saudi Arabia")
        assertTrue(list.isFinishing)
        // Robolectric does not carry the result back by itself, so the list's result intent is
        // handed to the form with result code 103.
        shadowOf(form).receiveResult(opened, 103, shadowOf(list).resultIntent)
        // Picking Saudi Arabia sets both the phone code +966 and country id 2.
        assertEquals("+966", form.binding.edtPhoneCode.text.toString())
        assertEquals("2", form.strCountryID)
    }

    @Test
    fun leavingKuwaitForTheCountryCodeLiftsItsEightDigitCap() {
        // With Kuwait stored as the country, the phone field holds at most eight digits: 55566677
        // has eight, so the appended 8 is refused.
        Global.saveStringInSharedPref(context, Constants.PREFS_COUNTRY_EN, "Kuwait")
        val form = Robolectric.buildActivity(AddAddressActivity::class.java).setup().get()
        form.binding.edtPhoneNo.setText("55566677")
        form.binding.edtPhoneNo.text.append("8")
        assertEquals("55566677", form.binding.edtPhoneNo.text.toString())
        tap(form, "Select phone code")
        val opened = shadowOf(form).nextStartedActivity
        val list = Robolectric.buildActivity(CountryListActivity::class.java, opened).setup().get()
        waitUntil { "Saudi Arabia" in shownTexts(list.root()) }
        tap(list, "Saudi Arabia")
        shadowOf(form).receiveResult(opened, 103, shadowOf(list).resultIntent)
        // After Saudi Arabia is picked, the same append is kept, giving nine digits.
        form.binding.edtPhoneNo.text.append("8")
        assertEquals("555666778", form.binding.edtPhoneNo.text.toString())
    }
}
