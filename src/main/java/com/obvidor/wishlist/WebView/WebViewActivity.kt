/*
 * Shows one web page in an embedded WebView, with a toolbar, a back arrow and a blocking loading
 * dialog. onCreate binds the layout first, then initializeFields picks the address from either a
 * "strUrl" extra or a deep-link Uri, sets up the WebView and shows the dialog. The WebViewClient
 * hides the dialog when a page finishes or fails. Every back press, from the toolbar arrow or the
 * system, goes through one dispatcher callback that either finishes or restarts MainActivity as a
 * fresh task.
 */
package com.obvidor.wishlist.WebView

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil

import com.obvidor.wishlist.ApiManager.WebServices
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityWebviewBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions

@Suppress("DEPRECATION")
class WebViewActivity : BaseActivity() {

    private lateinit var progressDialog: Dialog
    private lateinit var binding: ActivityWebviewBinding
    /**
     * Becomes true only once showProgressDialog has actually shown the dialog, so
     * hideProgressDialog never dismisses a dialog that was never shown.
     */
    private var isProgressShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the toolbar and fields are set up, since both read views
        // from it.
        binding = DataBindingUtil.setContentView(this@WebViewActivity, R.layout.activity_webview)
        initializeToolbar()
        initializeFields()
        setFonts()
    }


    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val drawable = resources.getDrawable(R.drawable.ic_back_en)
        if (drawable != null) {
            drawable.isAutoMirrored = true
        }
        drawable.setColorFilter(
                resources.getColor(R.color.black),
                PorterDuff.Mode.SRC_ATOP
        )
        drawable.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(drawable)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun initializeFields() {

        // The callback is registered before the address is chosen, so back handling is in place
        // for every branch below.
        onBackPressCallBack()

        // The "strUrl" extra wins over a deep-link Uri. An extra that is absent, null or empty
        // falls through to the deep-link check.
        if (intent.hasExtra("strUrl") && intent.getStringExtra("strUrl") != null && intent.getStringExtra("strUrl")!!.isNotEmpty()) {

            var strUrl = intent.getStringExtra("strUrl")!!
            if (!strUrl.contains("http")) {
                strUrl = "http://$strUrl"
            }

            binding.txtToolbarHeader.text = Extensions.capitaliseEachWord(intent.getStringExtra("text_header") ?: "")

            binding.webView.loadUrl(strUrl)

            progressDialog = Dialog(this@WebViewActivity, R.style.MyTheme)
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        } else if (intent.data != null) {
            // Deep links arrive with the app's custom scheme, from any app or page. Only the shop's
            // own hosts load here, over https (the API's host over the API's scheme); any other
            // address opens in the browser.
            val shop = Uri.parse(WebServices.DOMAIN)
            val url = intent.data!!.let { it.buildUpon().scheme(if (it.host == shop.host) shop.scheme else "https").build() }
            // A null host also fails this check, so the Uri is sent to an external ACTION_VIEW
            // handler.
            if (url.host != shop.host && url.host?.endsWith(".shop.example") != true) {
                startActivity(Intent(Intent.ACTION_VIEW, url))
                finish()
                // The early return skips WebView setup and the loading dialog for an address
                // handed off elsewhere.
                return
            }
            binding.txtToolbarHeader.text = Extensions.capitaliseEachWord(url.toString())
            binding.webView.loadUrl(url.toString())
        }

        handleWebView()
        // The dialog is shown only when one of the branches above loaded something. With neither a
        // URL extra nor a deep link, nothing loads and no dialog appears.
        if (!intent.getStringExtra("strUrl").isNullOrEmpty() || intent.data != null) showProgressDialog(this@WebViewActivity)
    }


    private fun handleWebView() {
        val webSettings = binding.webView.settings
        webSettings.builtInZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning false keeps http and https navigation inside this WebView. Any other
            // scheme returns true, so the WebView drops it and nothing here opens it.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return !(url.startsWith("http:") || url.startsWith("https:"))
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                hideProgressDialog()
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            }

            override fun onPageFinished(view: WebView, url: String) {
                hideProgressDialog()
            }
        }
    }


    fun showProgressDialog(context: Activity) {
        val li = context.layoutInflater
        val dialogLayout = li.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(context, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.setContentView(dialogLayout)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog was just built, so this check always passes, and the flag is set on every
        // call.
        if (!progressDialog.isShowing) {
            progressDialog.show()
            isProgressShowing = true
        }
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
    }

    fun hideProgressDialog() {
        if (isProgressShowing) {
            progressDialog.dismiss()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
            // The toolbar arrow goes through the dispatcher, so it reaches the same callback as
            // the system back button. The keyboard is hidden first.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setFonts() {}

    private fun onBackPressCallBack() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A launch marked "isFromAd" with the value "yes" clears the task and opens
                // MainActivity, so leaving lands on the home screen rather than on whatever
                // launched this page.
                if (intent.hasExtra("isFromAd") && intent.getStringExtra("isFromAd") == "yes") {
                    val intent = Intent(this@WebViewActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }
        })
    }

}
