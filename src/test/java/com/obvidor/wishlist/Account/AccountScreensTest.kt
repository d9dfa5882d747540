package com.obvidor.wishlist.Account

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvidor.wishlist.Account.Activity.ReferFriendActivity
import com.obvidor.wishlist.Account.Activity.SelectStoreActivity
import com.obvidor.wishlist.AccountDetail.view.AccountDetail
import com.obvidor.wishlist.CMS.Activity.CmsActivity
import com.obvidor.wishlist.FAQs.Activity.FaqActivity
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.Register.RegisterActivity
import com.obvidor.wishlist.Wallet.Activity.WalletTransactionsActivity
import com.obvidor.wishlist.Wallet.Adapter.TransactionAdapter
import com.obvidor.wishlist.Wallet.Model.WalletTransactionListModel
import com.obvidor.wishlist.WebView.WebViewActivity
import com.obvidor.wishlist.help.view.HelpActivity
import com.obvidor.wishlist.helper.Constants
import com.obvidor.wishlist.helper.Global
import com.obvidor.wishlist.loyalty_points.view.LoyaltyPointsActivity
import com.obvidor.wishlist.loyalty_points.view.LoyaltyPointsHistoryActivity
import com.suke.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AccountScreensTest : AccountAppTest() {

    private inline fun <reified A : android.app.Activity> open(intent: Intent = Intent()): A =
        Robolectric.buildActivity(A::class.java, intent.setClass(context, A::class.java)).setup().get()

    private fun android.app.Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun registerFromAReferralLinkCreditsTheCodeAndJoinsTheVipTier() {
        Global.saveStringInSharedPref(context, "branch_type", "VP")
        Global.saveStringInSharedPref(context, "branch_id", "2")
        val main = open<MainActivity>(Intent().putExtra("isFromBranch", "true").putExtra("strBranchType", "R").putExtra("strBranchID", "R1001"))
        passTime(1)
        val a = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("R1001", a.text(R.id.edtReferralCode))
        mapOf(R.id.edtFirstName to "Rita", R.id.edtSurname to "Ref", R.id.edtEmailAdd to "rita@shop.test",
            R.id.edtPass to "secret1", R.id.edtRetypePass to "secret1").forEach { (id, v) -> a.findViewById<EditText>(id).setText(v) }
        tap(a, "I have read and understood")
        tap(a, "Sign up")
        waitUntil { passTime(2); a.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        assertEquals("2.000", pref(Constants.wallet_balance))
        assertEquals("1", Global.vip)
    }

    @Test
    fun accountDetailSavesTheUsersOwnValues() {
        signInDemoUser()
        Global.saveStringInSharedPref(context, Constants.PREFS_USER_PHONE, "55500000")
        Global.saveStringInSharedPref(context, Constants.PREFS_USER_PHONE_CODE, "965")
        Global.saveStringInSharedPref(context, Constants.PEFS_USER_DOB, "1990-05-01")
        Global.saveStringInSharedPref(context, Constants.NEWSLETTER_SUBSCRIBED, "1")
        val a = open<AccountDetail>()
        assertTrue(a.findViewById<SwitchButton>(R.id.switchBtnNewsletter).isChecked)
        assertEquals("1990", a.text(R.id.txtYear))
        a.findViewById<EditText>(R.id.edtFirstName).setText("Dina")
        a.findViewById<EditText>(R.id.edtPassword).setText("wrong-pass")
        tap(a, "Update profile")
        assertEquals(a.getString(R.string.please_enter_new_password), snack(a))
        a.findViewById<EditText>(R.id.edtPassword).setText("")
        a.findViewById<SwitchButton>(R.id.switchBtnNewsletter).isChecked = false
        passTime(1); tap(a, "Update profile")
        waitUntil { a.isFinishing }
        assertEquals(1, shadowOf(a).resultCode)
        assertEquals("Dina", pref(Constants.PREFS_USER_FIRST_NAME))
        assertEquals("55500000", pref(Constants.PREFS_USER_PHONE))
        assertEquals("1990-05-01", pref(Constants.PEFS_USER_DOB))
        assertEquals("0", pref(Constants.NEWSLETTER_SUBSCRIBED))
    }

    @Test
    fun walletShowsTheBalanceAndRedeemsAVoucherOnce() {
        signInDemoUser()
        val a = open<WalletTransactionsActivity>()
        waitUntil { a.text(R.id.txtCreditValue).contains("5.000") }
        tap(a, "Redeem voucher")
        dialogClick(R.id.btnRedeem)
        assertEquals(a.getString(R.string.voucher_code_error), snack(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtVoucherCode).setText("GIFT5")
        dialogClick(R.id.btnRedeem)
        waitUntil { a.text(R.id.txtCreditValue).contains("10.000") }
        assertEquals("10.000", pref(Constants.wallet_balance))
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rvTransactions).adapter?.itemCount)
        tap(a, "Redeem voucher")
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtVoucherCode).setText("GIFT5")
        dialogClick(R.id.btnRedeem)
        waitForSnack(a, "This voucher was already used")
    }

    @Test
    fun walletDatesTakeTheDaysOwnOrdinalSuffix() {
        signInDemoUser()
        val a = open<WalletTransactionsActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rvTransactions)
        waitUntil { list.adapter is TransactionAdapter }
        val days = listOf("01", "02", "03", "11", "22")
        list.adapter = TransactionAdapter(ArrayList(days.map { WalletTransactionListModel("5.000", "2024-03-$it 10:00:00", it, "C", "Voucher") }))
        waitUntil { list.childCount == days.size }
        assertEquals(listOf("Mar 01st, 2024", "Mar 02nd, 2024", "Mar 03rd, 2024", "Mar 11th, 2024", "Mar 22nd, 2024"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtDate).text.toString() })
    }

    @Test
    fun loyaltyShowsPointsTierAndTheTiersEarningRule() {
        signInDemoUser()
        val fresh = (java.net.URL(server.apiUrl() + "register?lang=en").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write("email=l${System.nanoTime()}@t.test&password=x1".toByteArray()) }
            org.json.JSONObject(inputStream.bufferedReader().readText()).getJSONObject("data").getString("id")
        }
        Global.saveStringInSharedPref(context, Constants.PREFS_USER_ID, fresh) // no orders yet: the first tier
        val a = open<LoyaltyPointsActivity>()
        waitUntil { a.text(R.id.txtSpendEarn).isNotEmpty() && a.text(R.id.txtAvailPointsValue).isNotEmpty() }
        waitUntil { shownTexts(a.findViewById(R.id.nestedScrollView)).take(3) == listOf("Available points", a.text(R.id.txtAvailPointsValue), "Current tier") }
        assertTrue(a.text(R.id.txtCurrentTierValue).endsWith("Silver"))
        assertTrue(a.text(R.id.txtSpendEarn), a.text(R.id.txtSpendEarn).contains("1 point per 1 KWD"))
        tap(a, "View points history")
        assertEquals("com.obvidor.wishlist.loyalty_points.view.LoyaltyPointsHistoryActivity",
            shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun helpOpensCmsPagesAndTheFaq() {
        val help = open<HelpActivity>()
        assertEquals(listOf("Help", "About us", "FAQ", "Shipping information", "Return policy and procedure"), shownTexts(help.window.decorView).take(5))
        tap(help, "About us")
        val cmsIntent = shadowOf(help).nextStartedActivity
        assertEquals("1", cmsIntent.getStringExtra("id"))
        val cms = Robolectric.buildActivity(CmsActivity::class.java, cmsIntent).setup().get()
        assertEquals(help.getString(R.string.about_us), cms.findViewById<TextView>(R.id.txtToolbarHeader).text.toString())
        val web = shadowOf(cms.findViewById<WebView>(R.id.wvAbout))
        waitUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("A small shop for tests."))

        tap(help, "FAQ")
        val faq = Robolectric.buildActivity(FaqActivity::class.java, shadowOf(help).nextStartedActivity).setup().get()
        val list = faq.findViewById<RecyclerView>(R.id.rvFaqListing)
        waitUntil { list.adapter?.itemCount == 3 }
        passTime(1)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val question = row.findViewById<TextView>(R.id.txtQuestion).text.toString()
        val answer = row.findViewById<TextView>(R.id.txtAnswer).text.toString()
        assertFalse(shownTexts(faq.window.decorView).contains(answer))
        tap(faq, question)
        val shown = shownTexts(faq.window.decorView)
        assertEquals(shown.indexOf(question) + 1, shown.indexOf(answer))
        tap(faq, question)
        assertFalse(shownTexts(faq.window.decorView).contains(answer))
    }

    @Test
    fun webViewLoadsTheGivenAddressAndOnlyThenWaits() {
        val a = open<WebViewActivity>(Intent().putExtra("strUrl", "127.0.0.1/cms-page/about-us").putExtra("text_header", "about"))
        assertEquals("http://127.0.0.1/cms-page/about-us", shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val empty = open<WebViewActivity>()
        assertFalse(ShadowDialog.getShownDialogs().any { it.ownerActivity == empty && it.isShowing })
    }

    @Test
    fun aDeepLinkLoadsTheShopsOwnPagesAndSendsOtherAddressesToTheBrowser() {
        val shop = Uri.parse(server.baseUrl()).authority
        val page = open<WebViewActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("twlscheme://$shop/cms-page/about-us")))
        assertEquals("http://$shop/cms-page/about-us", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val other = open<WebViewActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("twlscheme://elsewhere.example/page")))
        assertEquals(null, shadowOf(other.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        val browser = shadowOf(other).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://elsewhere.example/page", browser.data.toString())
        assertTrue(other.isFinishing)
    }

    @Test
    fun selectStorePicksAnotherStoreForAGuest() {
        Global.saveStringInSharedPref(context, Constants.PREFS_LANGUAGE, "en")
        Global.saveStringInSharedPref(context, Constants.PREFS_STORE_CODE, "KW")
        val a = open<SelectStoreActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rvFilterStores)
        waitUntil { list.adapter?.itemCount == 4 }
        passTime(1)
        tap(a, "Qatar (QAR)")
        tap(a, "Save")
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        assertEquals("QA", pref(Constants.PREFS_STORE_CODE))
        assertEquals("QAR", pref(Constants.PREFS_CURRENCY_EN))
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun loyaltyIntroductionJoinsThroughSignInAndReferFriendCopiesTheCode() {
        val intro = open<com.obvidor.wishlist.loyalty_points.view.LoyaltyIntroductionActivity>()
        tap(intro, "Join us")
        val signIn = shadowOf(intro).nextStartedActivityForResult
        assertEquals("yes", signIn.intent.getStringExtra("isFromMyAccount"))
        shadowOf(intro).receiveResult(signIn.intent, android.app.Activity.RESULT_OK, Intent().putExtra("isFromMyAccount", "yes"))
        assertTrue(intro.isFinishing)

        signInDemoUser()
        Global.strReferralCode = "R1001"
        val refer = open<ReferFriendActivity>()
        assertEquals("R1001", refer.text(R.id.txtReferralCodeValue))
        assertEquals(listOf("Refer a friend", "Invite your friends and earn rewards", "Your referral code", "R1001", "Copy code"),
            shownTexts(refer.window.decorView).take(5))
        tap(refer, "Copy code")
        val clip = context.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals("R1001", clip.getItemAt(0).text.toString())
    }

    @Test
    fun pointsHistoryHelpSheetCallsMailsAndWhatsAppsSupport() {
        signInDemoUser()
        Global.strSupportPhone = "+96500000000"; Global.strSupportMail = "help@shop.test"   // as the home feed sets them
        // An order paid on delivery earns points: its row, an added order, is what the history lists. The order is
        // cancelled at the end, which gives its stock and points back for the other tests.
        fun post(path: String, body: String = "") = (java.net.URL(server.apiUrl() + path).openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write(body.toByteArray()) }
            org.json.JSONObject(inputStream.bufferedReader().readText())
        }
        if (post("user-address?lang=en&user_id=1001").getJSONArray("data").length() == 0)
            post("add-address?lang=en&store=KW", "user_id=1001&first_name=Dana&last_name=Ali&mobile_number=55512345&phonecode=965" +
                "&country_id=1&governorate_id=11&area_id=111&block_id=1111&street=5&is_default=1")
        post("check-item-stock?lang=en&store=KW", "user_id=1001&product_ids=104&quantities=1")
        val order = post("checkout?lang=en&store=KW", "user_id=1001&payment_type=C").getJSONObject("data").getJSONObject("order_details")
        val a = try {
            open<LoyaltyPointsHistoryActivity>()
                .also { a -> waitUntil { a.getString(R.string.label_added_order) + " #" + order.getString("order_number") in shownTexts(a.window.decorView) } }
        } finally {
            post("cancel-order?lang=en", "user_id=1001&order_id=" + order.getString("order_id"))
        }
        a.findViewById<View>(R.id.ivImgOne).performClick()
        dialogClick(R.id.clCall)
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+96500000000", dial.data.toString())
        a.findViewById<View>(R.id.ivImgOne).performClick()
        dialogClick(R.id.clEmailUs)
        assertTrue(shadowOf(a).nextStartedActivity.data.toString().startsWith("mailto:help@shop.test"))
        a.findViewById<View>(R.id.ivImgOne).performClick()
        dialogClick(R.id.clWhatsapp)
        assertTrue(shadowOf(a).nextStartedActivity.data.toString().endsWith("phone=+96500000000"))
    }

    @Test
    fun pointsHistoryOfflineHidesItsLoaderAndSaysSo() {
        signInDemoUser()
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val a = open<LoyaltyPointsHistoryActivity>()
        waitForSnack(a, a.getString(R.string.no_internet))
        assertFalse("the loader is still showing", ShadowDialog.getLatestDialog().isShowing)
    }
}
