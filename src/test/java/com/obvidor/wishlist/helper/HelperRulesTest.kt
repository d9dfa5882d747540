/*
 * Checks the helper rules for preference keys, login and language flags, currency codes, price
 * formatting and connectivity, against Robolectric's shared preferences. Before each test the
 * cached preference file in SharedPreferencesHelper is cleared, so a file from an earlier test's
 * context is not reused. Each test then writes the prefs a rule reads, through useStore or
 * Global.saveStringInSharedPref, and checks the result.
 */
package com.obvidor.wishlist.helper

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.obvidor.wishlist.helper.Extensions.isEnglishLanguage
import io.branch.referral.util.CurrencyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application keeps the app's start-up, which stores a session id and a language, from
 * writing prefs before the tests do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelperRulesTest {

    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // SharedPreferencesHelper caches the preference file of the first context it saw.
        SharedPreferencesHelper::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }
            .set(SharedPreferencesHelper, null)
    }

    /**
     * Writes the four prefs the currency and price helpers read; the language decides between the
     * English and the Arabic currency label.
     */
    private fun useStore(storeCode: String, currencyEn: String, currencyAr: String, language: String) {
        Global.saveStringInSharedPref(context, Constants.PREFS_STORE_CODE, storeCode)
        Global.saveStringInSharedPref(context, Constants.PREFS_CURRENCY_EN, currencyEn)
        Global.saveStringInSharedPref(context, Constants.PREFS_CURRENCY_AR, currencyAr)
        Global.saveStringInSharedPref(context, Constants.PREFS_LANGUAGE, language)
    }

    @Test
    fun preferenceKeysAreDistinctAndReadBack() {
        val keys = listOf(
            Constants.PREFS_USER_ID, Constants.PREFS_USER_FIRST_NAME, Constants.PREFS_USER_LAST_NAME,
            Constants.PEFS_USER_IMAGE, Constants.PREFS_USER_EMAIL, Constants.PREFS_BEARER_TOKEN,
            Constants.PREFS_USER_CIVIL_ID, Constants.PREFS_SESSION_ID, Constants.PREFS_NOTES,
            Constants.PREFS_ADDRESS_NAME, Constants.PREFS_USER_PHONE_CODE, Constants.PREFS_USER_PHONE,
            Constants.PREFS_LANGUAGE, Constants.PREFS_CURRENCY_EN, Constants.PREFS_CURRENCY_AR,
            Constants.PREFS_STORE_CODE, Constants.PREFS_isUSER_LOGGED_IN, Constants.PREFS_CART_COUNT,
            Constants.PREFS_APP_FROM, Constants.PREFS_STORE_NAME
        )
        assertTrue(keys.none { it.isEmpty() })
        // Equal list and set sizes mean no two keys share a name, so no pref can overwrite
        // another.
        assertEquals(keys.size, keys.toSet().size)

        Global.saveStringInSharedPref(context, Constants.PREFS_SESSION_ID, "session-uuid")
        Global.saveStringInSharedPref(context, Constants.PREFS_USER_PHONE_CODE, "965")
        assertEquals("session-uuid", Global.getStringFromSharedPref(context, Constants.PREFS_SESSION_ID))
        assertEquals("965", Global.getUserPhoneCode(context))
        // A key never written reads back as an empty string, not null.
        assertEquals("", Global.getStringFromSharedPref(context, "never-written"))
        assertEquals(Constants.wallet_balance, Constants.Wallet_balance)
    }

    @Test
    fun loginFlagAndLanguage() {
        // The flag starts unset, which reads as logged out; writing yes switches it on.
        assertFalse(Global.isUserLoggedIn(context))
        Global.saveStringInSharedPref(context, Constants.PREFS_isUSER_LOGGED_IN, "yes")
        assertTrue(Global.isUserLoggedIn(context))

        Global.saveStringInSharedPref(context, Constants.PREFS_LANGUAGE, "en")
        assertTrue(context.isEnglishLanguage())
        assertEquals("en", SharedPreferencesHelper.getLanguage(context))
        Global.saveStringInSharedPref(context, Constants.PREFS_LANGUAGE, "ar")
        assertFalse(Extensions.isEnglishLanguage(context))
    }

    @Test
    fun currencyChoices() {
        // getISO3Code accepts a currency label or a store code: KD and KW both give KWD, while AED
        // comes back unchanged.
        assertEquals("KWD", Global.getISO3Code("KD"))
        assertEquals("KWD", Global.getISO3Code("KW"))
        assertEquals("SAR", Global.getISO3Code("SA"))
        assertEquals("AED", Global.getISO3Code("AED"))

        useStore("KW", "KD", "د.ك", "en")
        // A new AppController is built for each call, and its answer follows the store prefs
        // written just before.
        assertEquals(CurrencyType.KWD, AppController().getCurrencyType())
        assertEquals("KWD", AppController().getISOCode3())
        useStore("SA", "SAR", "ر.س", "en")
        assertEquals(CurrencyType.SAR, AppController().getCurrencyType())
    }

    @Test
    fun priceFormatting() {
        useStore("KW", "KD", "د.ك", "en")
        assertEquals("12.500 KD", Global.setPriceWithCurrency(context, "12.5"))
        // Commas are dropped and Kuwaiti prices get three decimals, so "1,250" becomes 1250.000
        // KD; the Arabic-Indic digits and separator in ١٢٫٥ parse as 12.5.
        assertEquals("1250.000 KD", Global.setPriceWithCurrency(context, "1,250"))
        assertEquals("12.500 KD", Global.setPriceWithCurrency(context, "١٢٫٥"))
        // A null price formats as zero.
        assertEquals("0.000 KD", Global.setPriceWithCurrency(context, null))
        // A given address currency sets the label and two decimals; an empty one falls back to the
        // store's KD with three.
        assertEquals("10.00 SAR", Global.setPriceWithAddressCurrency(context, "10", "SAR"))
        assertEquals("3.000 KD", Global.setPriceWithAddressCurrency(context, "3", ""))

        Global.saveStringInSharedPref(context, Constants.PREFS_LANGUAGE, "ar")
        // In Arabic the store's Arabic currency label follows the amount.
        assertEquals("12.500 د.ك", Global.setPriceWithCurrency(context, "12.5"))

        useStore("AE", "AED", "د.إ", "en")
        // AED prices show two decimals.
        assertEquals("7.25 AED", Global.setPriceWithCurrency(context, "7.25"))

        // Returns the percentage off: 75 against 100 is 25, and an equal or empty price gives 0.
        assertEquals(25.0, Global.getDiscountedPrice("75", "100"), 0.0001)
        assertEquals(0.0, Global.getDiscountedPrice("100", "100"), 0.0)
        assertEquals(0.0, Global.getDiscountedPrice("", "100"), 0.0)
        assertEquals("123", Global.arabicToEnglish("١٢٣"))
    }

    @Test
    fun connectivityStatus() {
        // Robolectric has an active network by default, so the status is nonzero; with no active
        // network it is 0.
        assertNotEquals(0, NetworkUtil.getConnectivityStatus(context))
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
        assertEquals(0, NetworkUtil.getConnectivityStatus(context))
    }
}
