package com.obvidor.wishlist.Checkout

import android.app.Activity
import android.content.Intent
import com.obvidor.wishlist.Checkout.Activity.CheckoutNewActivity
import com.obvidor.wishlist.Orders.Activity.OrderSummaryActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.AppNavigation.navigateToCheckout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The one-page checkout (CheckoutNewActivity), opened through AppNavigation.navigateToCheckout. */
class CheckoutNewActivityTest : ShopFlowTest() {

    @Before
    fun bag() {
        signIn()
        fillBag()
    }

    private fun open(isAddressEmpty: Boolean): CheckoutNewActivity {
        val data = checkoutData()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        from.navigateToCheckout(data, data.cart!!.id!!, isAddressEmpty, "KW", "KWD")
        return Robolectric.buildActivity(CheckoutNewActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    private fun next(a: Activity): Intent {
        var next: Intent? = null
        waitUntil { next = shadowOf(a).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun inlineAddressIsCheckedThenSavedAndCheckoutReopens() {
        val checkout = open(isAddressEmpty = true)
        val form = checkout.binding.layoutAddAddress
        form.edtFirstName.setText("Noor")
        form.edtLastName.setText("Ali")
        form.edtPhoneNo.setText("5551")
        form.viewCountry.performClick(); pick("Kuwait")
        form.btnContinue.performClick()
        waitForSnack(checkout, checkout.getString(R.string.incorrect_mob_num))

        form.edtPhoneNo.setText("55512345")
        form.viewGovernate.performClick(); pick("Capital")
        form.viewTownCity.performClick(); pick("Sharq")
        form.viewBlock.performClick(); pick("Block 1")
        form.edtStreet.setText("3")
        form.edtHouse.setText("9")
        form.edtLandmark.setText("Mosque")
        form.edtIDNo.setText("2900101")
        form.btnContinue.performClick()
        val reopened = next(checkout)
        assertEquals(CheckoutNewActivity::class.java.name, reopened.component!!.className)
        assertFalse(reopened.getBooleanExtra("isAddressEmpty", true))
        assertTrue(addresses().any { it.getString("first_name") == "Noor" })
    }

    @Test
    fun buyNowWantsAPaymentThenPlacesTheOrder() {
        addAddress("Villa", default = true)
        val checkout = open(isAddressEmpty = false)
        checkout.binding.btnBuyNow.performClick()
        waitForSnack(checkout, checkout.getString(R.string.please_select_payment))
        checkout.binding.btnContinue.performClick()
        row(checkout, R.id.rvPaymentList, 0).performClick()
        checkout.binding.btnBuyNow.performClick()
        val summary = next(checkout)
        assertEquals(OrderSummaryActivity::class.java.name, summary.component!!.className)
        assertEquals("C", summary.getStringExtra("paymentType"))
    }
}
