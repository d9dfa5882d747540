/*
 * Shows the user's referral code and lets them share an invite message or copy the code. onCreate
 * inflates the binding, starts an asynchronous short-link request, fills the code field and then
 * wires the buttons. The link callback writes strDeepLink and strShareText, and every share path
 * reads strShareText only when it is tapped. A tap before the callback returns therefore sends the
 * text as it stood at that moment. The direct-share buttons target one app package and fall back
 * to the system chooser in shareApp when that app is not installed.
 */
package com.obvidor.wishlist.Account.Activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityReferFriendBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

class ReferFriendActivity : BaseActivity() {

    lateinit var binding: ActivityReferFriendBinding
    /**
     * Holds the short link once the link request succeeds, and is inserted into the share text.
     */
    private var strDeepLink: String = ""
    /**
     * This is the message that every share button sends, and it is assigned only inside the link
     * callback.
     */
    private var strShareText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer_friend)
        initializeFields()
        onClickListener()
    }

    private fun initializeFields() {
        getAppDeeplink()
        setReferData()
    }

    /**
     * Builds a referral content object that carries Global.strReferralCode as target_id metadata
     * and asks the Branch library for a short URL. The result arrives later through the lambda,
     * not as a return value.
     */
    private fun getAppDeeplink() {
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier("")
            .setTitle("Referral")
            .setContentDescription("")
            .setContentImageUrl("")
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .addContentMetadata("target", "R")
            .addContentMetadata("target_id", Global.strReferralCode);

        val lp = LinkProperties()
            .setChannel("facebook")
            .setFeature("sharing")

        // Both branches format refer_friend_message with the code, the formatted first-reward
        // amount and strDeepLink, in that order. Only the success branch stores the new url first,
        // so a failed request leaves strDeepLink unchanged.
        buo.generateShortUrl(this, lp) { url, error ->
            if (error == null) {
                strDeepLink = url
                strShareText =
                    String.format(
                        resources.getString(R.string.refer_friend_message),
                        Global.strReferralCode,
                        Global.setPriceWithCurrency(this, Global.strReferralFirstAmount),
                        strDeepLink
                    )
            } else {
                strShareText =
                    String.format(
                        resources.getString(R.string.refer_friend_message),
                        Global.strReferralCode,
                        Global.setPriceWithCurrency(this, Global.strReferralFirstAmount),
                        strDeepLink
                    )
            }
        }
    }

    /**
     * The copy button later reads the code back from this field, not from Global.
     */
    private fun setReferData() {
        binding.txtReferralCodeValue.setText(Global.strReferralCode)
    }

    private fun onClickListener() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            this@ReferFriendActivity.finish()
        }
        // Sends the text straight to one app package. If no activity handles that package,
        // startActivity throws and the chooser is used instead.
        binding.ivWhatsapp.setOnClickListener {
            val intent = Intent(android.content.Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.setPackage("com.whatsapp")
            intent.putExtra(android.content.Intent.EXTRA_TEXT, strShareText)
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                shareApp()
            }
        }
        binding.ivInstagram.setOnClickListener {
            val intent = Intent(android.content.Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.setPackage("com.instagram.android")
            intent.putExtra(android.content.Intent.EXTRA_TEXT, strShareText)
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                shareApp()
            }
        }
        // These buttons skip any direct package and always open the chooser.
        binding.ivFacebook.setOnClickListener {
            shareApp()
        }
        binding.ivSnapchat.setOnClickListener {
            shareApp()
        }
        binding.ivMore.setOnClickListener {
            shareApp()
        }
        // Copies the code shown on screen as plain text. An empty field copies nothing and shows
        // no toast.
        binding.linCopy.setOnClickListener {
            val strCopyCode = binding.txtReferralCodeValue.text.toString()
            if (strCopyCode.isNotEmpty()) {
                //Copy referral code
                val clipboard: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("key", strCopyCode)
                clipboard.setPrimaryClip(clip)
                Global.showToastShort(this, getString(R.string.copied))
            }
        }
    }

    /**
     * Wraps a plain-text send intent in a chooser so the user picks any app that accepts it,
     * because no package is set here.
     */
    private fun shareApp() {
        val intent = Intent(android.content.Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(android.content.Intent.EXTRA_TEXT, strShareText)
        startActivity(Intent.createChooser(intent, resources.getString(R.string.share)))
    }

    /**
     * Home hides the soft keyboard when a view has focus, leaves the screen and reports the item
     * as handled. Every other item goes to the superclass, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var isReturn = true
        when (item.itemId) {
            android.R.id.home -> {
                val view = this.currentFocus
                if (view != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                onBackPressed()
                finish()
            }
            else -> {
                isReturn = super.onOptionsItemSelected(item)
            }
        }
        return isReturn
    }

}
