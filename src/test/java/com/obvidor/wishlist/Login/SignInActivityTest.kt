/*
 * Drives SignInActivity under Robolectric through email login, registration, guest checkout,
 * Google and Facebook sign-in, and the forgot-password round trip, then checks what lands in
 * shared preferences and in the activity result. Each test opens the screen with open, fills
 * fields with type, and presses buttons by their visible text. It then waits for a snackbar or for
 * the screen to finish, because login replies and the session save arrive asynchronously.
 * awaitSignedIn is the shared end point: it must follow an action that starts a login, and it ends
 * only when the activity is finishing and the logged-in flag is saved.
 */
package com.obvidor.wishlist.Login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.EditText
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.obvidor.wishlist.Account.AccountAppTest
import com.obvidor.wishlist.ForgotPassword.ForgotPasswordActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.SocialRegisterData
import com.obvidor.wishlist.helper.SocialRegisterInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SignInActivityTest : AccountAppTest() {

    /**
     * Every extra is put as a String, so callers pass flags such as "yes" rather than booleans;
     * setup() takes the activity through its lifecycle before it is returned.
     */
    private fun open(vararg extras: Pair<String, String>): SignInActivity {
        val intent = Intent(context, SignInActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
    }

    /**
     * Written as an extension so that each call names the screen whose field it fills.
     */
    private fun SignInActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Waits for the delayed session save and the end of the post-login chain. */
    private fun SignInActivity.awaitSignedIn() {
        // Advances three seconds of clock on every poll, so the delayed session save and the cart
        // sync after it both get time to run before isFinishing is checked again.
        waitUntil { passTime(3); isFinishing }
        assertEquals("yes", pref(Constants.PREFS_isUSER_LOGGED_IN))
    }

    /** The demo user's email login with an item in the local cart, which is synced to the user's cart
     *  after login; the screen when the login's success message shows. */
    private fun loginWithALocalBagItem(): SignInActivity {
        // The row goes into the local cart table before the screen opens, so the login finds one
        // bag item (product 107, entity 10701, quantity 1) to sync to the user's cart.
        com.obvidor.wishlist.DB.DBHelper(context).writableDatabase.insert("table_cart", null, android.content.ContentValues().apply {
            put("product_id", "107"); put("product_entity_id", "10701"); put("product_quantity", "1") })
        // isFromMyAccount comes back in the result intent, which
        // emailLoginSavesTheSessionAndSyncsTheLocalCart checks.
        val a = open("isFromMyAccount" to "yes")
        a.type(R.id.edtEmail, "demo@shop.test"); a.type(R.id.edtPassword, "secret123")
        tap(a, "Login")
        // Returns as soon as the success snackbar shows, before the session is saved, so a caller
        // can still change the environment (as the no-network test does) before awaiting the end.
        waitForSnack(a, a.getString(R.string.login_sucess))
        return a
    }

    @Test
    fun emailLoginSavesTheSessionAndSyncsTheLocalCart() {
        val a = loginWithALocalBagItem()
        a.awaitSignedIn()
        assertEquals("1001", pref(Constants.PREFS_USER_ID))
        assertEquals("Dana", pref(Constants.PREFS_USER_FIRST_NAME))
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("yes", shadowOf(a).resultIntent.getStringExtra("isFromMyAccount"))
    }

    @Test
    fun loginFinishesWhenTheBagSyncFindsNoNetwork() {
        val a = loginWithALocalBagItem()
        // The network is cut only after the login reply, so only the cart sync that follows meets
        // no network; login must still finish and leave no dialog showing.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        a.awaitSignedIn()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun loginChecksFieldsThenShowsTheServersRefusal() {
        val a = open()
        // Only the first seven shown texts are compared, in screen order, so texts further down
        // the layout do not affect this check.
        assertEquals(listOf("Sign in", "Sign up", "Email address", "Password", "Forgot password?", "Login", "Register here"),
            shownTexts(a.window.decorView).take(7))
        // The checks run in this order: empty email, malformed email ("demo@shop" has no dot after
        // the at sign), a password under six characters ("12345"), then the server's refusals of a
        // wrong password and of an unknown user.
        tap(a, "Login")
        assertEquals(a.getString(R.string.empty_email), snack(a))
        a.type(R.id.edtEmail, "demo@shop"); tap(a, "Login")
        assertEquals(a.getString(R.string.please_enter_a_valid_email_id), snack(a))
        a.type(R.id.edtEmail, "demo@shop.test"); a.type(R.id.edtPassword, "12345"); tap(a, "Login")
        assertEquals(a.getString(R.string.passwword_must_have_six_letters), snack(a))
        a.type(R.id.edtPassword, "wrong-pass"); tap(a, "Login")
        waitForSnack(a, a.getString(R.string.invalid_password))
        a.type(R.id.edtEmail, "nobody@shop.test"); tap(a, "Login")
        waitForSnack(a, a.getString(R.string.user_doesn_t_exists))
        assertEquals("", pref(Constants.PREFS_isUSER_LOGGED_IN))
    }

    @Test
    fun offlineLoginSendsNothing() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is off before the screen opens, so the tap sends nothing; four seconds of
        // clock give any delayed step time to run, yet no user id is saved and the screen stays
        // open.
        shadowOf(cm).setActiveNetworkInfo(null)
        val a = open()
        a.type(R.id.edtEmail, "demo@shop.test"); a.type(R.id.edtPassword, "secret123")
        tap(a, "Login")
        passTime(4)
        assertEquals("", pref(Constants.PREFS_USER_ID))
        assertTrue(!a.isFinishing)
    }

    @Test
    fun signUpTabRegistersWithTheNewsletterChoice() {
        val a = open()
        // The first registration reaches the form through the Sign up tab; the second one below
        // uses the Register here link instead.
        tap(a, "Sign up")
        a.type(R.id.edtRegisterFullName, "Sam")
        tap(a, "Register")
        // A one-word name is refused; "Sam Reed" is later saved with the last name Reed.
        assertEquals(a.getString(R.string.please_enter_your_full_name), snack(a))
        a.type(R.id.edtRegisterFullName, "Sam Reed"); a.type(R.id.edtRegisterEmail, "sam@shop.test")
        a.type(R.id.edtRegisterPassword, "secret1")
        a.findViewById<com.suke.widget.SwitchButton>(R.id.switchBtnNewsletter).isChecked = true
        // One second of clock lets the switch change settle before Register reads the newsletter
        // choice.
        passTime(1)
        tap(a, "Register")
        waitUntil { a.isFinishing }
        assertEquals("Reed", pref(Constants.PREFS_USER_LAST_NAME))
        assertEquals("1", pref(Constants.NEWSLETTER_SUBSCRIBED))
        assertEquals("1", Constants.NEWSLETTER_SUBSCRIBED)
        // the same address again is refused
        val b = open()
        tap(b, "Register here")
        b.type(R.id.edtRegisterFullName, "Sam Reed"); b.type(R.id.edtRegisterEmail, "sam@shop.test")
        b.type(R.id.edtRegisterPassword, "secret1"); tap(b, "Register")
        waitForSnack(b, b.getString(R.string.user_already_registered))
    }

    @Test
    fun guestCheckoutRegistersAGuest() {
        // isFrom GL together with isFromCartPageToLogin brings up the guest form; a guest is saved
        // with the guest flag and the entered email.
        val a = open("isFrom" to "GL", "isFromCartPageToLogin" to "yes")
        a.type(R.id.edtGuestFullName, "Gus Guest"); a.type(R.id.edtGuestEmail, "gus@shop.test")
        tap(a, "Continue as guest")
        waitUntil { a.isFinishing }
        assertEquals("yes", pref(Constants.PREFS_IS_GUEST_USER))
        assertEquals("gus@shop.test", pref(Constants.PREFS_USER_EMAIL))
    }

    @Test
    fun googleResultReachesSocialRegister() {
        val a = open("isFromMyAccount" to "yes")
        tap(a, "Continue with Google")
        // The Google button starts an activity for a result; the test answers that same intent
        // with a result that carries an account and a success status, the extras the Google
        // library reads back.
        val started = shadowOf(a).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa("g1", null, "gina@shop.test", "Gina Test", "Gina", "Test", null, 0L, "obf", HashSet())
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        waitForSnack(a, a.getString(R.string.login_sucess))
        a.awaitSignedIn()
        assertEquals("gina@shop.test", pref(Constants.PREFS_USER_EMAIL))
        assertEquals("G", pref(Constants.PREFS_SOCIAL_REGISTER_TYPE))
    }

    @Test
    fun facebookProfileReachesSocialRegister() {
        val a = open()
        // The callback field is private, so reflection reads it; calling fbLogin directly leaves
        // out the Facebook SDK and tests only what the activity does with the profile it receives.
        val callback = SignInActivity::class.java.getDeclaredField("socialRegisterCallBack")
            .apply { isAccessible = true }.get(a) as SocialRegisterInterface
        callback.fbLogin(SocialRegisterData().apply {
            strSocialFirstName = "Fay"; strSocialLastName = "Book"; strSocialEmail = "fay@shop.test"
        })
        a.awaitSignedIn()
        assertEquals("Fay", pref(Constants.PREFS_USER_FIRST_NAME))
        assertEquals("F", pref(Constants.PREFS_SOCIAL_REGISTER_TYPE))
        assertEquals("", SocialRegisterData().strSocialEmail)
    }

    @Test
    fun forgotPasswordSendsTheResetAndSignInSaysSo() {
        val a = open()
        tap(a, "Forgot password?")
        val started = shadowOf(a).nextStartedActivityForResult
        // The forgot-password screen is built from the very intent that sign-in started, and its
        // result is later fed back to sign-in, so both ends of the round trip are covered.
        assertEquals(ForgotPasswordActivity::class.java.name, started.intent.component?.className)
        val f = Robolectric.buildActivity(ForgotPasswordActivity::class.java, started.intent).setup().get()
        val email = f.findViewById<EditText>(R.id.edtEmail)
        tap(f, "Reset password")
        assertEquals(f.getString(R.string.please_enter_a_valid_email_addresss), snack(f))
        email.setText("nobody@shop.test"); tap(f, "Reset password")
        waitForSnack(f, f.getString(R.string.user_doesn_t_exists))
        email.setText("demo@shop.test"); tap(f, "Reset password")
        waitUntil { f.isFinishing }
        val result = shadowOf(f).resultIntent
        // passwordReset set to yes in the result is what makes sign-in show the reset message once
        // the result is received.
        assertEquals("yes", result.getStringExtra("passwordReset"))
        shadowOf(a).receiveResult(started.intent, shadowOf(f).resultCode, result)
        waitForSnack(a, a.getString(R.string.Password_successfully_reset))
    }
}
