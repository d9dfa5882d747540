/*
 * Shows a checkout payment page in a WebView and sends the user to an order summary or an error
 * screen based on where the page ends up. initializeFields reads the CheckoutDataModel from the
 * intent, configures and loads its payment_url, and handleWebView attaches the clients that watch
 * each finished URL for success_url or error_url, parse its query string into a JSONObject and
 * pick the next activity. The same clients answer the page's file-upload requests through a
 * camera/gallery dialog, a camera-permission flow and one result launcher. The pending callback
 * (uploadMessageCallback), the camera file (image) and the loading flag with its dialog are shared
 * across these paths.
 */
package com.obvidor.wishlist.Payment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.google.android.material.card.MaterialCardView
import com.instabug.library.internal.device.InstabugDeviceProperties
import com.obvidor.wishlist.Orders.Activity.OrderSummaryActivity
import com.obvidor.wishlist.Orders.Model.CheckoutDataModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityPaymentWebviewBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class PaymentWebActivity : BaseActivity() {

    /**
     * Set by onShowFileChooser. The WebView expects exactly one onReceiveValue call per request,
     * either with URIs or with null to cancel, before it will ask again.
     */
    private var uploadMessageCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Read with !! for payment_url, success_url, error_url and order_details, so this activity
     * needs the "orderSummaryData" extra.
     */
    private var orderSummaryData: CheckoutDataModel? = null
    /**
     * Payment type and icon are passed on unchanged to OrderSummaryActivity. Each stays "" when
     * the intent has no "paymentType" extra.
     */
    private var strPaymentType = ""
    private var strPaymentIcon = ""
    /**
     * Path chosen by createImageFile for the camera to write into. The result launcher reads it
     * when a capture returns no data intent.
     */
    var image: File? = null
    /**
     * Request code that onRequestPermissionsResult matches to recognise the camera permission
     * request.
     */
    private val requestCamera = 3
    private lateinit var binding: ActivityPaymentWebviewBinding
    private lateinit var progressDialog: Dialog
    /**
     * True from showProgressDialog until hideProgressDialog. It stops each redirect's
     * onPageStarted from stacking another loading dialog.
     */
    private var isLoadingShowing = false
    /**
     * Shared by the gallery chooser and the camera intent. It turns the returned intent into URIs
     * for the pending upload callback.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            // Nothing is delivered when no chooser is pending, for example after
            // releaseFileChooser already answered it.
            if (uploadMessageCallback == null) return@registerForActivityResult
            val results = ArrayList<Uri>()

            if (it.resultCode == Activity.RESULT_OK) {
                if (it.data == null) {
                    // If there is not data, then we may have taken a photo
                    if (image != null) {
                        results.clear()
                        // Uses the same FileProvider authority as openCamera, so the page gets the
                        // content URI of the file the camera wrote.
                        results.add(
                            FileProvider.getUriForFile(
                                this,
                                "com.obvidor.wishlist",
                                image!!
                            )
                        )
                    }
                } else {
                    val dataString = it.data?.dataString
                    val clipData = it.data?.clipData
                    // A multi-select result arrives as clipData with one URI per item.
                    if (clipData != null) {
                        results.clear()
                        for (i in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            results.add(item.uri)
                        }
                    }

                    // A single data URI replaces any clipData list. For example, two clip items
                    // plus a dataString leave exactly one result.
                    if (dataString != null) {
                        results.clear()
                        results.add(Uri.parse(dataString))
                    }
                }
            }
            // A cancelled or failed result sends an empty array, not null. The field is then
            // cleared so the next request can be stored.
            uploadMessageCallback!!.onReceiveValue(results.toTypedArray())
            uploadMessageCallback = null


        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist first, because the toolbar and WebView setup both read it.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_payment_webview)
        initializeToolbar()
        initializeFields()
        setFonts()


    }

    private fun setFonts() {}

    /**
     * Puts a black back arrow in the toolbar with no title. Taps on it are handled in
     * onOptionsItemSelected.
     */
    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val drawable = resources.getDrawable(R.drawable.ic_back_en)
        // Auto-mirroring flips the arrow in right-to-left layouts.
        drawable?.isAutoMirrored = true


        drawable.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        drawable.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(drawable)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Lets initializeFields show the loading dialog only on its first call.
     */
    private var isFirstTime = true
    private fun initializeFields() {
        val intent = intent
        orderSummaryData =
            Extensions.getSerializable(
                intent,
                "orderSummaryData",
                CheckoutDataModel::class.java
            )

        binding.wvPayment.settings.builtInZoomControls = false
        binding.wvPayment.settings.useWideViewPort = true
        // The checkout page needs scripts, DOM storage and script-opened windows enabled.
        binding.wvPayment.settings.javaScriptEnabled = true
        binding.wvPayment.settings.setSupportMultipleWindows(true)
        binding.wvPayment.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvPayment.settings.loadsImagesAutomatically = true
        binding.wvPayment.settings.domStorageEnabled = true
        binding.wvPayment.settings.loadWithOverviewMode = true

        // Throws if the model is missing, because payment_url is read with !!.
        binding.wvPayment.loadUrl(orderSummaryData!!.payment_url)

        // Gives the lateinit field a value before any hideProgressDialog call. showProgressDialog
        // replaces it with a fresh instance.
        progressDialog = Dialog(this, R.style.MyTheme)
        if (isFirstTime) {
            // This also sets isLoadingShowing, so onPageStarted for the first load does not add a
            // second dialog.
            showProgressDialog(this)
            isFirstTime = false
        }

        handleWebView()

        // Page scripts reach TabbyAppListener.postMessage under the name "tabbyAppListener".
        binding.wvPayment.addJavascriptInterface(TabbyAppListener(), "tabbyAppListener")

        // Type and icon are read only when "paymentType" is present. A missing "paymentIcon"
        // becomes "".
        if (intent.hasExtra("paymentType")) {
            strPaymentType = intent.getStringExtra("paymentType") ?: ""
            strPaymentIcon = intent.getStringExtra("paymentIcon") ?: ""
        }
        println("here is payment type 22222 ${strPaymentType}")
        println("here is payment icon 22222 ${strPaymentIcon}")

    }

    private fun handleWebView() {

        binding.wvPayment.webViewClient = object : WebViewClient() {
            // Every navigation loads inside this WebView. Returning true means no link is handed
            // to an outside app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (!isLoadingShowing){
                    showProgressDialog(this@PaymentWebActivity)
                }
                // Page content stays hidden while loading. Only onPageFinished for an intermediate
                // page makes it visible again.
                binding.mainHolder.visibility=View.INVISIBLE
            }

            override fun onPageFinished(view: WebView, myurl: String) {
                super.onPageFinished(view, myurl)


                println("HERE payment url in finished is     " + myurl)

                // This is a substring match, so any URL that contains the success or error URL
                // text ends the payment flow, whatever its query string.
                if (myurl.contains(orderSummaryData!!.success_url.toString())
                    || myurl.contains(orderSummaryData!!.error_url.toString())
                ) {
                    binding.mainHolder.visibility=View.INVISIBLE
                    var result: String;
                    // Splits off the query. For example, "base?Result=CAPTURED&id=7" gives parts
                    // "base" and "Result=CAPTURED&id=7". A URL with no "?" gives one part and no
                    // parameters.
                    val parts: Array<String?> =
                        myurl.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    var paymentDetails = JSONObject()

                    if (parts[0]!!.trim { it <= ' ' }
                            .equals(orderSummaryData!!.error_url, ignoreCase = true)) {
                    }

                    if (parts.size > 1) {
                        val parms: Array<String?> =
                            parts[1]!!.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        // Each "k=v" becomes a JSON field, with no URL decoding. "k=" or a bare
                        // "k" splits to one element, so p[1] throws and the parameter is skipped.
                        // "a=b=c" stores a as b. A repeated key keeps its last value.
                        for (s in parms) {
                            val p: Array<String> =
                                s!!.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            try {
                                paymentDetails.put(p[0], p[1])
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // "Result" takes precedence over "result". An empty "Result" falls through to
                    // "result", and when both are missing or empty the result is "".
                    if (paymentDetails.has("Result") && !paymentDetails.getString("Result").isNullOrEmpty()) {
                        result = paymentDetails.getString("Result")
                    } else if (paymentDetails.has("result")) {
                        if (!paymentDetails.getString("result").isNullOrEmpty()) {
                            result = paymentDetails.getString("result")
                        } else {
                            result = ""
                        }
                    } else {
                        result = ""
                    }


                    // Lowercasing with Locale.ROOT makes "CAPTURED" and "Captured" both count as
                    // success. Every other value, including an empty one on the success URL, leads
                    // to PaymentErrorActivity.
                    if (result.lowercase(Locale.ROOT)
                            .equals("captured")
                    ) {
                        println("here is order summary data 22222 $orderSummaryData")
                        println("here is order payment details 1111 $paymentDetails")

                        val goToCheckout =
                            Intent(
                                this@PaymentWebActivity,
                                OrderSummaryActivity::class.java
                            )
                        // OrderSummaryActivity receives the order model, its order number, every
                        // parsed parameter as a JSON string and the payment type and icon.
                        goToCheckout.putExtra("isSuccess", true)
                        goToCheckout.putExtra(
                            "orderNumber",
                            orderSummaryData!!.order_details.order_number
                        )
                        goToCheckout.putExtra("orderSummaryData", orderSummaryData)
                        goToCheckout.putExtra("paymentDetail", paymentDetails.toString())
                        goToCheckout.putExtra("isFromVisaKNET", "yes")
                        goToCheckout.putExtra("paymentType", strPaymentType)
                        goToCheckout.putExtra("paymentIcon", strPaymentIcon)
                        hideProgressDialog()
                        startActivity(goToCheckout)
                        // Finishing removes the payment page, so Back cannot return to a completed
                        // or failed payment.
                        finish()
                    } else {
                        val goToCheckout =
                            Intent(this@PaymentWebActivity, PaymentErrorActivity::class.java)
                        hideProgressDialog()
                        startActivity(goToCheckout)
                        finish()
                    }
                } else {
                    // An intermediate page finished loading, so the loader is removed and the
                    // content is shown.
                    hideProgressDialog()
                    binding.mainHolder.visibility=View.VISIBLE
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Failed sub-resources such as images or scripts are ignored. Only a main-frame
                // failure, or one with no request, aborts to the error screen.
                if (request != null && !request.isForMainFrame) return
                hideProgressDialog()
                val goToCheckout =
                    Intent(this@PaymentWebActivity, PaymentErrorActivity::class.java)
                hideProgressDialog()
                startActivity(goToCheckout)
                finish()
            }


        }
        binding.wvPayment.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Returning true takes ownership of the callback. It is later answered by the
                // result launcher or by a null cancel.
                uploadMessageCallback = filePathCallback

                showImagePickerDialog()

                return true
            }
        }

        // With no WebView history the key is not handled here and reaches the activity's default
        // Back handling. Otherwise the key-up event steps back one page and is consumed.
        binding.wvPayment.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (!binding.wvPayment.canGoBack()) {
                    return@OnKeyListener false
                }
            }
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {

                binding.wvPayment.goBack()

                return@OnKeyListener true
            }
            false
        })


    }

    /**
     * Opens a chooser for a single image. The result comes back through resultLauncher as either a
     * data URI or clipData.
     */
    private fun openImageChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"

        resultLauncher.launch(Intent.createChooser(intent, "Image Chooser"))
    }

    /**
     * Lets the user pick the camera or the gallery for the page's pending upload. Choosing one
     * passes the still-pending callback on to that path.
     */
    fun showImagePickerDialog() {
        try {
            // Create the dialog
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Inflate the dialog layout
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.dialog_image_picker, null)
            dialog.setContentView(view)

            // Set dialog width to match the parent
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            dialog.window?.attributes = layoutParams

            // Outside touches are ignored, but the Back key still cancels. That cancel runs
            // releaseFileChooser.
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Set up the views
            val cvCamera = view.findViewById<MaterialCardView>(R.id.cvCamera)
            val cvGallery = view.findViewById<MaterialCardView>(R.id.cvGallery)
            val cvCancel = view.findViewById<TextView>(R.id.btnCancel)
            val txtHeader = view.findViewById<TextView>(R.id.txtHeader)
            val txtCamera = view.findViewById<TextView>(R.id.txtCamera)
            val txtGallery = view.findViewById<TextView>(R.id.txtGallery)
            txtHeader.typeface = Global.fontBold
            cvCancel.typeface = Global.fontBtn
            txtCamera.typeface = Global.fontMedium
            txtGallery.typeface = Global.fontMedium

            dialog.setCancelable(true)
            dialog.setOnCancelListener { releaseFileChooser() }

            // Set up click listeners
            cvCamera.setOnClickListener {
                // dismiss() does not fire the cancel listener, so the callback stays pending for
                // the camera result.
                dialog.dismiss()
                openCamera()
            }

            cvGallery.setOnClickListener {
                dialog.dismiss()
                openImageChooser()
            }

            cvCancel.setOnClickListener {
                dialog.dismiss()
                // Releases the page's file chooser, which otherwise stays pending.
                uploadMessageCallback?.onReceiveValue(null)
            }

            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Without the permission it asks for it, and onRequestPermissionsResult calls this again once
     * it is granted. With the permission it passes a content URI as EXTRA_OUTPUT. When no camera
     * app resolves or the file cannot be made, the chooser is answered with null.
     */
    private fun openCamera() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            checkCameraPermission()
        } else {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePictureIntent.resolveActivity(packageManager) != null) {
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    null
                }

                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.obvidor.wishlist",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    resultLauncher.launch(takePictureIntent)

                } ?: releaseFileChooser()
            } else {
                releaseFileChooser()
            }
        }
    }
    /**
     * Null tells the WebView the selection was cancelled. Clearing the field lets the next request
     * be stored.
     */
    private fun releaseFileChooser() {
        uploadMessageCallback?.onReceiveValue(null)
        uploadMessageCallback = null
    }
    /**
     * Builds a path such as JPEG_<14-digit timestamp>_ in an "APP_TAG" folder under the app's
     * external Pictures directory. Only the path is made, and the camera writes the file. Two
     * captures in the same second share a name. The path is also stored in image for the result
     * handler.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMddHHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File? = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "APP_TAG")
        // A failure to create the folder is only logged, and the path is still returned.
        if (!storageDir!!.exists() && !storageDir.mkdirs()) {
            Log.d("APP_TAG", "failed to create directory")
        }
        val photo = File(storageDir.path + File.separator+ imageFileName)
        image = photo
        return photo
    }

    /**
     * Both branches send the same request with requestCamera. It returns true only when the
     * permission is already granted, after calling openCamera.
     */
    private fun checkCameraPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // Handle the case where the user has previously denied the permission
                requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCamera)
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCamera)
            }
        } else {
            // Permission is already granted
            openCamera()
            return true
        }
        return false
    }
    /**
     * When the permission is granted, openCamera runs again and now passes its check. When it is
     * denied, the chooser is released first. If the system will no longer show a rationale, the
     * user is offered the app's settings page.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCamera) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()

            } else {
                releaseFileChooser()
                if (permissions.isNotEmpty()) {
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        val permissionAlert = AlertDialog.Builder(this)
                            .setMessage(getString(R.string.camera_permssion_alert))
                            .setCancelable(false)
                            .setNegativeButton(getString(R.string.ok)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton(getString(R.string.settings)) { dialog, _ ->
                                try {
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts(
                                            "package",
                                            InstabugDeviceProperties.getPackageName(this@PaymentWebActivity),
                                            null
                                        )
                                    )
                                    // The settings screen is started in its own task. A failure to
                                    // start it is swallowed, and the alert is dismissed either
                                    // way.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } catch (e: java.lang.Exception) {
                                }
                                dialog.dismiss()
                            }.create()
                        permissionAlert.show()
                        // The alert's buttons and message view exist only after show(), so their
                        // fonts are set afterwards.
                        val btnPos: Button = permissionAlert.getButton(AlertDialog.BUTTON_POSITIVE)
                        btnPos.typeface = Global.fontBtn
                        val btnNeg: Button = permissionAlert.getButton(AlertDialog.BUTTON_NEGATIVE)
                        btnNeg.typeface = Global.fontBtn

                        val msg = permissionAlert.findViewById<View>(android.R.id.message) as TextView
                        msg.typeface = Global.fontRegular

                    }else if (android.Manifest.permission.CAMERA == permissions[0]){

                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The WebView is paused and resumed along with the activity.
        binding.wvPayment.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.wvPayment.onPause()
    }

    /**
     * Each call builds a new Dialog and replaces the field, so hideProgressDialog dismisses only
     * the latest one. The dialog is not shown while the activity is finishing.
     */
    fun showProgressDialog(activity: Activity) {
        isLoadingShowing = true
        val dialogView =
            activity.layoutInflater.inflate(R.layout.dialog_loading, null)
        progressDialog = Dialog(activity, R.style.MyTheme)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(dialogView)
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!progressDialog.isShowing && !activity.isFinishing) {
            progressDialog.show()
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Always clears the flag. With no dialog showing, or while finishing, that is all it does.
     */
    fun hideProgressDialog() {
        isLoadingShowing = false
        if (progressDialog.isShowing && !isFinishing) {
            progressDialog.dismiss()
        }
    }


    /**
     * The toolbar's up button hides the keyboard of the focused view, then leaves the payment
     * page.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val view = this.currentFocus
                if (view != null) {
                    val inputManager: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Receives strings that page scripts post through the WebView bridge. "authorized", "rejected"
     * and "close" are each shown as a long toast, and any other message is ignored.
     */
    private inner class TabbyAppListener {
        @JavascriptInterface
        fun postMessage(msg: String) {

            when (msg) {
                "authorized" -> {
                    Toast.makeText(this@PaymentWebActivity, msg, Toast.LENGTH_LONG).show()
                }
                "rejected" -> {
                    Toast.makeText(this@PaymentWebActivity, msg, Toast.LENGTH_LONG).show()
                }
                "close" -> {
                    Toast.makeText(this@PaymentWebActivity, msg, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDestroy() {
        // Because hideProgressDialog checks isFinishing, the dialog is dismissed here only when
        // the activity is destroyed without finishing, such as on a configuration change.
        hideProgressDialog()
        super.onDestroy()
    }


}
