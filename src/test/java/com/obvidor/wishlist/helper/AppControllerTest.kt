package com.obvidor.wishlist.helper

import com.google.firebase.FirebaseApp
import com.obvidor.wishlist.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The app's Application starts the served SDKs and its session under Robolectric. */
class AppControllerTest : AppTest() {

    @Test
    fun startRunsToItsEndWithTheSdksItStarts() {
        val app = RuntimeEnvironment.getApplication() as AppController
        assertTrue(AppController.instance === app)
        assertFalse(FirebaseApp.getApps(app).isEmpty())
        assertTrue(app.mixpanel != null)
        // A new session id is stored, and a language is chosen, on every start.
        assertTrue(Global.strUuid.isNotEmpty())
        assertEquals(Global.strUuid, Global.getStringFromSharedPref(app, Constants.PREFS_SESSION_ID))
        assertTrue(Global.getStringFromSharedPref(app, Constants.PREFS_LANGUAGE) in listOf("en", "ar"))
    }
}
