package com.obvidor.wishlist.marketing

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorbelia.riva.Util.snapchat.SnapchatEventsRequestModel
import com.obvidor.wishlist.AppTest
import com.obvidor.wishlist.Login.Model.UserDataModel
import com.obvidor.wishlist.Orders.Activity.OrderListingActivity
import com.obvidor.wishlist.facebook_conversion_api.FbConversionEvents
import com.obvidor.wishlist.snapchat_events.MarketingSnapchatEvents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import stubs.server.ShopServer

/** The Facebook conversion and Snapchat events reach the stand-in server (never a public host). */
class MarketingEventsTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    private fun received(kind: String, event: String) =
        (ShopServer::class.java.getDeclaredField("events").apply { isAccessible = true }.get(server) as List<JsonObject>)
            .any { it["kind"].asString == kind && it["event"].asString == event }

    @Test
    fun facebookAndSnapchatEventsAreSent() {
        val a = Robolectric.buildActivity(OrderListingActivity::class.java).setup().get()
        FbConversionEvents.getFbConversionEventData(a, "Purchase", "5.000")
        MarketingSnapchatEvents().snapchatLogin(a, UserDataModel("1001", "Demo", "User", "email"))
        waitUntil { FbConversionEvents.mutFbConversionResponse.value?.events_received == 1 && received("snapchat", "login") }
        assert(received("facebook", "Purchase"))
        // The request keeps the JSON names Snapchat reads, whatever the Kotlin names.
        assertEquals("{\"app_os\":\"android\",\"login_type\":\"email\"}",
            Gson().toJson(SnapchatEventsRequestModel(operatingSystem = "android", loginType = "email")))
    }
}
