/*
 * Provides a shared base for the app's activities: it locks screens to portrait, applies a saved
 * language to the base context, runs actions behind a storage-permission check, and shares content
 * through Branch short links. Sharing starts at shareDetails, which forwards to setBranchIo; that
 * builds a link asynchronously and then either shares text right away or downloads the image in
 * downloadFile before sharing. Every share ends in shareIntent, which sends an image or text
 * chooser and hides the progress dialog that the download path shows. Permission results reach the
 * caller's block through the onRequestPermissionsResult field.
 */
package com.obvidor.wishlist.helper

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.obvidor.wishlist.R
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

open class BaseActivity : AppCompatActivity() {

    /**
     * Holds the pending callback set by ifStoragePermissionIsEnabled and invoked from
     * onRequestPermissionsResult; a later request replaces it, and it is not cleared after it
     * runs.
     */
    var onRequestPermissionsResult: OnRequestPermissionsResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun attachBaseContext(newBase: Context) {
        // The override must be applied before super.attachBaseContext so that resources resolve
        // with the saved locale; below API 26 the device locale is left in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val override = newBase.resources.configuration
            // The stored code is lowercased before it builds the Locale, so a saved "EN" becomes
            // Locale("en").
            val langCode =
                Global.getStringFromSharedPref(newBase, Constants.PREFS_LANGUAGE).lowercase()
            override.setLocale(Locale(langCode))
            applyOverrideConfiguration(override)
        }
        super.attachBaseContext(newBase)
    }

    /**
     * Runs block at once when storage is already accessible; otherwise it asks for permission and
     * runs block later from the result callback.
     */
    fun ifStoragePermissionIsEnabled(block: () -> Unit) {
        if (Permission.isStorageCanAccess(this)) {
            block()
        } else {
            Permission.requestStoragePermission(this)
            onRequestPermissionsResult = object : OnRequestPermissionsResult {
                override fun onResultPermissionResult(
                    requestCode: Int,
                    permissions: Array<out String>,
                    grantResults: IntArray
                ) {
                    // Results for other request codes are ignored. Access is checked again here
                    // instead of reading grantResults, so block runs only if access is really
                    // available now.
                    if (requestCode == Permission.REQUEST_STORAGE) {
                        if (Permission.isStorageCanAccess(this@BaseActivity)) {
                            block()
                        } else {
                            Permission.showAlertToEnablePermission(
                                this@BaseActivity,
                                resources.getString(R.string.enable_storage_to_continue)
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Public entry point for sharing; optional fields default to empty strings and are passed on
     * unchanged.
     */
    fun shareDetails(
        setTarget: String, strTitle: String,
        strDesc: String,
        strImage: String = "",
        strID: String, strTierID: String = "",
        strBrandLogo: String = "", strBrandImage: String = "",
        strBrandName: String = "",
        strBrandDesc: String = "",
        strWebUrl: String = "",
        strAndroidUrl: String = "",
        strIOSUrl: String = "",
        strSecondaryId: String = ""
    ) {

        setBranchIo(
            setTarget,
            strTitle, strDesc, strImage,
            strID, strTierID,
            strBrandLogo,
            strBrandImage,
            strBrandName, strBrandDesc,
            strWebUrl, strAndroidUrl, strIOSUrl, strSecondaryId
        )
    }

    private fun setBranchIo(
        setTarget: String,
        strTitle: String,
        strDesc: String,
        strImage: String,
        strID: String,
        strTierID: String,
        strBrandLogo: String = "",
        strBrandImage: String = "",
        strBrandName: String = "",
        strBrandDesc: String = "",
        strWebUrl: String = "",
        strAndroidUrl: String = "",
        strIOSUrl: String = "",
        strSecondaryId: String
    ) {

        // Filled inside the async link callback and passed on to the download or text share.
        var branchIoLink = ""
        // strID serves both as the canonical identifier and as target_id metadata, so the
        // receiving side can read it from the link data. The title is also stored under "name".
        val buo = BranchUniversalObject()
            .setCanonicalIdentifier(strID)
            .setTitle(strTitle)
            .setContentDescription(strDesc)
            .setContentImageUrl(strImage)
            .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
            .addContentMetadata("\$desktop_url", strWebUrl)
            .addContentMetadata("\$android_url", strAndroidUrl)
            .addContentMetadata("\$ios_url", strIOSUrl)
            .addContentMetadata("target", setTarget)
            .addContentMetadata("target", setTarget)
            .addContentMetadata("target_id", strID)
            .addContentMetadata("tier_id", strTierID)
            .addContentMetadata("brand_logo", strBrandLogo)
            .addContentMetadata("brand_image", strBrandImage)
            .addContentMetadata("brand_name", strBrandName)
            .addContentMetadata("brand_desc", strBrandDesc)
            .addContentMetadata("secondaryID", strSecondaryId)
            .addContentMetadata("name", strTitle)

        // Channel and feature only tag the generated link; they do not change where it is shared.
        val lp = LinkProperties()
            .setChannel("facebook")
            .setFeature("sharing")

        try {
            // Link creation is asynchronous, so all sharing happens inside this callback rather
            // than after the call returns.
            buo.generateShortUrl(this, lp, object : Branch.BranchLinkCreateListener {
                override fun onLinkCreate(url: String?, error: BranchError?) {
                    if (error == null) {

                        // When error is null the url is treated as non-null.
                        branchIoLink = url!!

                        // A non-empty image URL takes the download path. The progress dialog shown
                        // here is hidden at the end of shareIntent. Only a non-zero connectivity
                        // status starts the download.
                        if (strImage != "") {
                            /*Condition restrict to check internet connectivity*/
                            if (NetworkUtil.getConnectivityStatus(this@BaseActivity) != 0) {
                                Global.showProgressDialog(this@BaseActivity)
                                downloadFile(
                                    strImage,
                                    strTitle,
                                    strDesc = strDesc,
                                    strBrandName = strBrandName,
                                    strBrandDesc = strBrandDesc,
                                    branchIoLink = branchIoLink
                                )
                            }
                        } else {
                            // Without an image the link is shared as plain text straight away.
                            shareIntent(
                                strTitle = strTitle,
                                strDesc = strDesc,
                                strBrandName = strBrandName,
                                strBrandDesc = strBrandDesc,
                                branchIoLink = branchIoLink
                            )
                        }
                    } else {
                        Toast.makeText(this@BaseActivity, error.message, Toast.LENGTH_SHORT).show()
                    }
                }
            })

        } catch (e: Exception) {

        }
    }

    private fun downloadFile(
        fileUrl: String, strTitle: String,
        strDesc: String = "",
        strBrandName: String,
        strBrandDesc: String = "",
        branchIoLink: String
    ): Job {

        // Runs on the IO dispatcher inside lifecycleScope, so the work is cancelled when the
        // activity's lifecycle is destroyed.
        return lifecycleScope.launch(Dispatchers.IO) {

            val responseBody =
                try {
                    Global.apiService.getFileFromUrl(fileUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                    lifecycleScope.launch(Dispatchers.Main) {
                        shareIntent(
                            strTitle = strTitle,
                            strDesc = strDesc,
                            strBrandName = strBrandName,
                            strBrandDesc = strBrandDesc,
                            branchIoLink = branchIoLink
                        )
                    }
                    return@launch
                }

            val body: ResponseBody? = responseBody.body()

            // Takes the text after the last '/', or the whole URL if there is none.
            var fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1)
            // Replaces everything before the last dot with a timestamp and keeps the extension, so
            // a URL ending in /img/photo.jpg is saved as "<timestamp>.jpg". A name with no dot is
            // left as it is.
            fileName = fileName.replaceBeforeLast(".", Extensions.returnTimeStamp())
            val outputFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
            FileHelper.saveFile(outputFile, body, object : OnFileDownloadListener {
                // On success the saved file path is passed as result, so shareIntent takes the
                // image branch.
                override fun onDownloadCompleted(filePath: String) {
                    shareIntent(
                        filePath,
                        strTitle,
                        strDesc,
                        strBrandName,
                        strBrandDesc,
                        branchIoLink
                    )

                }

                // A failed save falls back to a text-only share with the same link.
                override fun onDownloadError() {
                    shareIntent(
                        strTitle = strTitle,
                        strDesc = strDesc,
                        strBrandName = strBrandName,
                        strBrandDesc = strBrandDesc,
                        branchIoLink = branchIoLink
                    )
                }
            })

        }
    }

    /**
     * A non-empty result is a local file path shared as an image; null or empty shares text. Any
     * exception, including a FileProvider authority mismatch, falls back to the same text share.
     */
    internal fun shareIntent(
        result: String? = "",
        strTitle: String, strDesc: String = "",
        strBrandName: String,
        strBrandDesc: String = "",
        branchIoLink: String
    ) {
        try {
            if (result != null && result.isNotEmpty()) {
                val myFile = File(result)
                // The authority "com.obvidor.wishlist" must match a FileProvider declared for this
                // app, or getUriForFile throws and the text fallback is used.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.obvidor.wishlist",
                    myFile
                )
                val share = Intent(Intent.ACTION_SEND)
                share.putExtra(Intent.EXTRA_SUBJECT, strTitle)

                // Uses the title when it is non-empty. Otherwise it uses the brand description
                // plus three newlines, or strDesc if there is no brand description. For example,
                // an empty title and the brand description "Cozy" give "Cozy\n\n\n".
                val desc = if (strTitle.isNotEmpty()) strTitle
                else {
                    StringBuilder().apply {
                        if (strBrandDesc.isNotEmpty())
                            append(strBrandDesc).append("\n\n\n")

                        else append(if (strDesc.isNotEmpty()) strDesc else "")

                    }
                }.toString()

                // The text reads brand name, description, then the link, separated by newlines, to
                // go with the attached image.
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "$strBrandName" + "\n" + desc + "\n\n" + branchIoLink
                )
                share.putExtra(Intent.EXTRA_STREAM, photoURI)
                // Lets the receiving app read the content URI, which it could not open otherwise.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                share.type = "image/*"
                startActivity(Intent.createChooser(share, "Share Data"))
            } else {
                // The text share uses title, description and link only; brand fields are not
                // included here.
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, strTitle)
                share.putExtra(Intent.EXTRA_TEXT, "$strTitle" + "\n" + "$strDesc" + "\n$branchIoLink")
                startActivity(
                    Intent.createChooser(
                        share,
                        "Share Data"
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, strTitle)
            share.putExtra(Intent.EXTRA_TEXT, "$strTitle" + "\n" + "$strDesc" + "\n$branchIoLink")
            startActivity(
                Intent.createChooser(
                    share,
                    "Share Data"
                )
            )
        }
        // Runs after either share branch or the fallback, closing the dialog opened before the
        // download.
        Global.hideProgressDialog()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards every result to the stored callback after the framework handling, and the
        // callback filters by request code.
        onRequestPermissionsResult?.onResultPermissionResult(requestCode, permissions, grantResults)

    }
}
