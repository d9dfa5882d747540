package com.obvidor.wishlist.Address

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Address.Activity.AddAddressActivity
import com.obvidor.wishlist.Address.Activity.AddressListingActivity
import com.obvidor.wishlist.Address.Activity.BlockListActivity
import com.obvidor.wishlist.Address.Activity.CountryListActivity
import com.obvidor.wishlist.Checkout.ShopFlowTest
import com.obvidor.wishlist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The address book (AddressListingActivity), the add-address form and its pickers, and the
 *  country and block lists. */
class AddressBookTest : ShopFlowTest() {

    @Before
    fun signedIn() = signIn()

    @Test
    fun bookListsMakesDefaultAndDeletes() {
        addAddress("Office")
        addAddress("Beach")
        val book = Robolectric.buildActivity(AddressListingActivity::class.java).setup().get()
        val count = book.findViewById<RecyclerView>(R.id.rvAddressListing).let { rv -> waitUntil { rv.adapter != null }; rv.adapter!!.itemCount }
        row(book, R.id.rvAddressListing, count - 1).findViewById<View>(R.id.imgDefault).performClick()
        waitUntil { addresses().any { it.getString("first_name") == "Beach" && it.getString("is_default") == "yes" } }
        row(book, R.id.rvAddressListing, 0).findViewById<View>(R.id.clRemove).performClick()
        waitUntil { book.findViewById<RecyclerView>(R.id.rvAddressListing).adapter!!.itemCount == count - 1 }
    }

    @Test
    fun newAddressIsCheckedThenSavedWithThePickedPlaces() {
        val form = Robolectric.buildActivity(AddAddressActivity::class.java).setup().get()
        form.binding.btnContinue.performClick()
        waitForSnack(form, form.getString(R.string.invalid_name))

        form.binding.edtFirstName.setText("Sara")
        form.binding.edtLastName.setText("Ali")
        form.binding.edtPhoneNo.setText("55566677")
        form.binding.viewCountry.performClick(); pick("Kuwait")
        form.binding.viewGovernate.performClick(); pick("Capital")
        form.binding.viewTownCity.performClick(); pick("Sharq")
        form.binding.viewBlock.performClick(); pick("Block 2")
        assertEquals(listOf("1", "11", "111", "1112"), listOf(form.strCountryID, form.strStateID, form.strAreaID, form.strBlockID))
        form.binding.edtStreet.setText("10")
        form.binding.edtHouse.setText("7")
        form.binding.btnContinue.performClick()
        waitUntil { form.isFinishing }
        assertEquals(104, shadowOf(form).resultCode)
        assertTrue(addresses().any { it.getString("first_name") == "Sara" && it.getString("block_name") == "Block 2" })
    }

    @Test
    fun blockListHandsBackThePickedBlock() {
        val list = Robolectric.buildActivity(BlockListActivity::class.java, Intent().putExtra("areaID", "111")).setup().get()
        val result = pickFromList(list, R.id.rvBlock, "Block 2")
        assertEquals(102, shadowOf(list).resultCode)
        assertEquals("1112", result.getStringExtra("block_id"))
    }

    @Test
    fun phoneCodeOpensTheCountryListWhosePickFillsTheForm() {
        val form = Robolectric.buildActivity(AddAddressActivity::class.java).setup().get()
        form.binding.viewPhoneCode.performClick()
        val opened = shadowOf(form).nextStartedActivity
        assertEquals(CountryListActivity::class.java.name, opened.component!!.className)
        val list = Robolectric.buildActivity(CountryListActivity::class.java, opened).setup().get()
        val result = pickFromList(list, R.id.rvCountry, "Saudi Arabia")
        shadowOf(form).receiveResult(opened, 103, result)
        assertEquals("+966", form.binding.edtPhoneCode.text.toString())
        assertEquals("2", form.strCountryID)
    }
}
