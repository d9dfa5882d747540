/*
 * Drives CheckoutNewActivity, a checkout that holds an address form and a gift sheet on one
 * screen, through Robolectric against the test server. The first test follows a newly registered
 * user from the bag tab through the form and the country list screen. The checkout then reopens
 * itself once the address is saved, and the test ends in a cash order. The second test opens it
 * through navigateToCheckout for a user with an address, then sets gift details, a coupon and the
 * wallet and removes the last two. The next helper links the steps by building each activity from
 * the Intent the previous one started.
 */
package com.obvidor.wishlist.Checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Address.Activity.CountryListActivity
import com.obvidor.wishlist.Checkout.Activity.CheckoutNewActivity
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Orders.Activity.OrderSummaryActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.AppNavigation.navigateToCheckout
import com.obvidor.wishlist.helper.Dialogs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The one-page checkout (CheckoutNewActivity), as the bag tab opens it for a user with no saved address. */
class CheckoutNewActivityTest : ShopFlowTest() {

    /**
     * Robolectric hands each started intent out once, so this polls until a new one appears and
     * returns it.
     */
    private fun next(a: Activity): Intent {
        var next: Intent? = null
        waitUntil { next = shadowOf(a).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun bagWithoutAddressChecksOutOnOnePage() {
        // A unique email gives an account with no saved address, which is the case this checkout's
        // form handles.
        val user = JSONObject(api("register?lang=en", "email" to "c${System.nanoTime()}@t.test", "password" to "x1")).getJSONObject("data").getString("id")
        signIn(user)
        api("add-to-cart?lang=en&store=KW", "user_id" to user, "product_id" to "10502", "quantity" to "1")
        // The extra opens MainActivity on the bag list, which is then awaited until it shows the
        // one product.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("fromProductDetailToCart", "yes")).setup().get()
        waitUntil { main.findViewById<RecyclerView>(R.id.rvCartList)?.adapter?.itemCount == 1 }
        // Event counts are taken before the tap, so the wait after it checks for new events only.
        val initiated = sent("facebook", "Initiate checkout")
        val started = snapchats("start_checkout").size
        tap(main, "Checkout")
        val checkout = Robolectric.buildActivity(CheckoutNewActivity::class.java, next(main)).setup().get()
        waitUntil { sent("facebook", "Initiate checkout") > initiated && snapchats("start_checkout").size > started }
        // The start_checkout event must carry the bag's product id, 10502.
        assertEquals("10502", snapchats("start_checkout").last()["item_ids"].asString)

        val form = checkout.binding.layoutAddAddress
        form.edtFirstName.setText("Noor")
        form.edtLastName.setText("Ali")
        form.edtPhoneNo.setText("5551")
        form.viewCountry.performClick(); pick("Kuwait")
        form.btnContinue.performClick()
        // The four-digit number is refused with incorrect_mob_num, and the form is not saved.
        waitForSnack(checkout, checkout.getString(R.string.incorrect_mob_num))

        // The phone code opens the full country list, whose pick (103) fills the form.
        form.viewPhoneCode.performClick()
        val opened = next(checkout)
        val countries = Robolectric.buildActivity(CountryListActivity::class.java, opened).setup().get()
        // The country list's pick comes back with result code 103, and the form turns it into the
        // +965 phone code.
        shadowOf(checkout).receiveResult(opened, 103, pickFromList(countries, R.id.rvCountry, "Kuwait"))
        assertEquals("+965", form.edtPhoneCode.text.toString())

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
        // After saving, the checkout starts itself again with isAddressEmpty false. The default of
        // true makes a missing extra fail here.
        assertFalse(reopened.getBooleanExtra("isAddressEmpty", true))

        val withAddress = Robolectric.buildActivity(CheckoutNewActivity::class.java, reopened).setup().get()
        tap(withAddress, "Place order")
        waitForSnack(withAddress, withAddress.getString(R.string.please_select_payment))
        tap(withAddress, "Continue")
        row(withAddress, R.id.rvPaymentList, 0)
        tap(withAddress, "Cash on delivery")
        tap(withAddress, "Place order")
        val summary = next(withAddress)
        assertEquals(OrderSummaryActivity::class.java.name, summary.component!!.className)
        assertEquals("C", summary.getStringExtra("paymentType"))
    }

    @Test
    fun giftSheetCouponAndWalletOnTheOnePageCheckout() {
        signIn(); addAddress("Villa", default = true); fillBag()
        val data = checkoutData()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        from.navigateToCheckout(data, data.cart!!.id!!, false, "KW", "KWD")   // as it reopens itself once an address is saved
        val checkout = Robolectric.buildActivity(CheckoutNewActivity::class.java, next(from)).setup().get()
        tap(checkout, "Send as gift")
        val sheet = Dialogs.bottomSheetGiftDetailDialogBinding!!
        // The sheet opens half way on this small screen: the person drags it up to reach its button.
        (Dialogs.bottomSheetGiftDetailDialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheet.edtReceiverName.setText("Mona"); sheet.edtMobileNo.setText("555")
        tap(sheet.root, "Submit")
        // A three-digit mobile number keeps the sheet's first submit from setting
        // giftDetailsDataModel.
        assertNull(checkout.viewModel.giftDetailsDataModel)
        sheet.edtMobileNo.setText("55500011"); sheet.edtMsgOnGift.setText("Enjoy")
        tap(sheet.root, "Submit")
        // The second submit, with a full number and a message, puts the receiver's name on the
        // checkout.
        assertEquals("Mona", checkout.binding.txtGiftName.text.toString())

        checkout.binding.edtPromoCode.setText("WELCOME10")
        tap(checkout, "Apply code")
        // The wait checks both the screen's flag and the server's bag.
        waitUntil { checkout.viewModel.isCouponApplied && checkoutData().is_coupon_applied == 1 }
        tap(checkout, "Use")
        waitUntil { checkout.viewModel.isWalletUsed }
        tap(checkout, "Cancel")
        tap(checkout, "Remove")
        // Cancel and Remove are tapped back to back, and the wait covers both requests before the
        // server's wallet amount is checked.
        waitUntil { !checkout.viewModel.isWalletUsed && !checkout.viewModel.isCouponApplied }
        assertEquals("0.000", checkoutData().wallet?.wallet_amount_applied)
    }
}
