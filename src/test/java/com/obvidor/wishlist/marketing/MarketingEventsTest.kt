package com.obvidor.wishlist.marketing

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.lorbelia.riva.Util.snapchat.SnapchatEventsRequestModel
import com.obvidor.wishlist.Checkout.ShopFlowTest
import com.obvidor.wishlist.Login.SignInActivity
import com.obvidor.wishlist.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The marketing events reach the stand-in server (never a public host): the Snapchat login event
 *  that signing in sends (the Facebook "Initiate checkout" event: CheckoutNewActivityTest). */
class MarketingEventsTest : ShopFlowTest() {

    @Test
    fun signingInSendsTheSnapchatLogin() {
        val before = sent("snapchat", "login")
        val a = Robolectric.buildActivity(SignInActivity::class.java,
            Intent(context, SignInActivity::class.java).putExtra("isFromMyAccount", "yes")).setup().get()
        a.findViewById<EditText>(R.id.edtEmail).setText("demo@shop.test")
        a.findViewById<EditText>(R.id.edtPassword).setText("secret123")
        a.findViewById<View>(R.id.btnSignIn).performClick()
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); sent("snapchat", "login") > before }
        // The request keeps the JSON names Snapchat reads, whatever the Kotlin names.
        assertEquals("{\"app_os\":\"android\",\"login_type\":\"email\"}",
            Gson().toJson(SnapchatEventsRequestModel(operatingSystem = "android", loginType = "email")))
    }
}
