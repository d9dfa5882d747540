/*
 * Lets the user look up a product by barcode, either from a live camera scanner or by typing the
 * code, and opens ProductDetailsActivity with the result. onCreate sets the layout binding, adds a
 * ZXingScannerView into contentFrame, and wires the text field, fonts and the two mode icons.
 * Tapping the keyboard or camera icon swaps which views are visible, with a circular reveal
 * animation, and sets isCamera. handleResult uses isCamera so that scans only count in camera
 * mode. A scan, the keyboard search action or a 13-character entry all lead to searchByBarcode.
 * The camera is started in onResume and stopped in onPause.
 */
package com.obvidor.wishlist.Home.Activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.zxing.Result
import com.obvidor.wishlist.ProductDetail.Acitivity.ProductDetailsActivity
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityBarcodeScannerBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Global
import io.reactivex.disposables.CompositeDisposable
import me.dm7.barcodescanner.zxing.ZXingScannerView

class BarcodeScannerActivity : BaseActivity(), ZXingScannerView.ResultHandler {

    /**
     * Holds the text of the most recent scan; handleResult writes it even when the scan is then
     * ignored.
     */
    private var strBarCode = ""
    /**
     * Created in initializeFields during onCreate and dereferenced with !! in onResume, onPause
     * and the flash click, so it must be created before any of those run.
     */
    private var mScannerView: ZXingScannerView? = null
    lateinit var binding: ActivityBarcodeScannerBinding
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * True while camera mode is shown; when false, handleResult drops decoded scans.
     */
    private var isCamera = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the init calls below, since each of them reads views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scanner)
        initializeToolbar()
        initializeFields()
        setTypeface()
        setOnClickListener()
    }

    /****************************************************************************
     * Initializes the toolbar
     */
    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        // supportActionBar is only available after setSupportActionBar above, so this call must
        // come after it.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back_en)
        // Auto-mirroring flips the back arrow in right-to-left layouts; the tint below makes it
        // black.
        upArrow?.isAutoMirrored = true
        upArrow?.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_ATOP)
        upArrow?.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /***************************************************************************
     * Initializes the fields
     */
    private fun initializeFields() {
        mScannerView = ZXingScannerView(this)
        // The scanner is added in code into contentFrame, so hiding contentFrame also hides the
        // camera preview.
        binding.contentFrame.addView(mScannerView)
        mScannerView!!.setBorderColor(ContextCompat.getColor(this, R.color.white))

        // The keyboard icon starts grey, which marks camera mode as the active one at launch.
        binding.imgKeyboard.setColorFilter(ContextCompat.getColor(this, R.color.unselected_option_color), PorterDuff.Mode.SRC_ATOP)
        mCompositeDisposable = CompositeDisposable()

        // Only the search IME action is handled here. It returns true so that action is consumed;
        // any other action returns false and gets default handling.
        binding.edtBarcode.setOnEditorActionListener(TextView.OnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Empty input shows the enter_barcode prompt instead of opening a search with an
                // empty code.
                if (binding.edtBarcode.text == null || binding.edtBarcode.text.length == 0) {
                    Global.showSnackbar(this@BarcodeScannerActivity, resources.getString(R.string.enter_barcode))
                } else {
                    searchByBarcode(binding.edtBarcode.text.toString())
                }
                return@OnEditorActionListener true
            } else {
                return@OnEditorActionListener false
            }
        })

        binding.edtBarcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Searches automatically once the text length is exactly 13. Typing the 13th character
            // or pasting 13 characters triggers it, while 12 or 14 characters do not.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 13) {
                    searchByBarcode(binding.edtBarcode.text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /*************************************************************************************
     * To set the typeface for all views
     */
    private fun setTypeface() {
        binding.edtBarcode.typeface = Global.fontRegular
        binding.txtScanProductNote.typeface = Global.fontSemiBold
        binding.txtCamera.typeface = Global.fontRegular
        binding.txtKeyBoard.typeface = Global.fontRegular
    }

    /*****************************************************************************
     * Method for setting onclick
     */
    private fun setOnClickListener() {

        // Switches to keyboard mode. The contentFrame check turns a second tap into a no-op while
        // keyboard mode is already showing.
        binding.imgKeyboard.setOnClickListener {
            if (binding.contentFrame.visibility != View.GONE) {
                binding.imgCamera.setColorFilter(ContextCompat.getColor(this, R.color.unselected_option_color), PorterDuff.Mode.SRC_ATOP)
                binding.imgKeyboard.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_ATOP)

                binding.ivBarcode.visibility = View.VISIBLE
                binding.edtBarcode.visibility = View.VISIBLE

                // From now on, handleResult ignores anything the scanner decodes.
                isCamera = false

                binding.contentFrame.visibility = View.GONE
                binding.dummyFrame.visibility = View.GONE
                binding.imgFlash.visibility = View.GONE
                binding.relBottom.visibility = View.GONE

                // The end radius is the diagonal of rltBardCode, so the circle covers the whole
                // view. For example, 1080x600 gives hypot ≈ 1235.5.
                val endRadius = Math.hypot(binding.rltBardCode.width.toDouble(), binding.rltBardCode.height.toDouble()).toFloat()
                // The reveal is centred at (left + right, 0). With left 0 and right 1080 this
                // gives x = 1080, the view's top-right corner.
                val cx = binding.rltBardCode.left + binding.rltBardCode.right
                val anim = ViewAnimationUtils.createCircularReveal(binding.rltBardCode, cx, 0, 0f, endRadius)
                anim.duration = 500
                anim.start()
            }
        }

        // Switches back to camera mode. The ivBarcode check makes the tap a no-op when camera mode
        // is already showing.
        binding.imgCamera.setOnClickListener {

            if (binding.ivBarcode.visibility != View.GONE) {
                binding.imgCamera.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_ATOP)
                binding.imgKeyboard.setColorFilter(ContextCompat.getColor(this, R.color.unselected_option_color), PorterDuff.Mode.SRC_ATOP)

                binding.ivBarcode.visibility = View.GONE
                binding.edtBarcode.visibility = View.GONE

                isCamera = true

                binding.contentFrame.visibility = View.VISIBLE
                binding.imgFlash.visibility = View.VISIBLE
                binding.relBottom.visibility = View.VISIBLE
                binding.dummyFrame.visibility = View.VISIBLE

                // The circle on dummyFrame shrinks from the contentFrame diagonal down to 0 around
                // its top-left corner (0,0), the reverse of the keyboard reveal.
                val endRadius = Math.hypot(binding.contentFrame.width.toDouble(), binding.contentFrame.height.toDouble()).toFloat()
                val anim = ViewAnimationUtils.createCircularReveal(binding.dummyFrame, 0, 0, endRadius, 0f)
                anim.duration = 500

                // dummyFrame is made visible when the animation starts and hidden when it ends, so
                // it is gone once the shrink finishes.
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.dummyFrame.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        binding.dummyFrame.visibility = View.VISIBLE
                    }
                })
                anim.start()
                // Clears the typed code. The empty text has length 0, so the 13-character watcher
                // does not search.
                binding.edtBarcode.setText("")
            }
        }

        binding.imgFlash.setOnClickListener {
            // check if flashlight available
            val isFlashAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

            if (isFlashAvailable) {
                try {
                    // Toggles the flash. If this throws, the stack trace is printed and the icon
                    // keeps its old image.
                    mScannerView!!.flash = !mScannerView!!.flash
                    // The icon is chosen from the flash state read back from the scanner after the
                    // toggle.
                    if (mScannerView!!.flash) {
                        binding.imgFlash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_flash_on))
                    } else {
                        binding.imgFlash.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_flash_off))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /*****************************************************************************************
     * Override method for fetching of the barcode
     */
    override fun handleResult(rawResult: Result) {

        // The scanner calls this with each decoded result. The text is always stored, but it is
        // only searched while in camera mode.
        strBarCode = rawResult.text
        if (isCamera) {
            searchByBarcode(strBarCode)
        }
    }

    /*******************************************************************************************************
     * Method for searching of the product by the barcode
     */
    private fun searchByBarcode(strBarCode: String) {
        // The code is sent as the "strProductID" extra together with the string "yes" under
        // "isBarcodeSKU". Both are string extras, so the flag is not a boolean.
        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("strProductID", strBarCode)
        intent.putExtra("isBarcodeSKU", "yes")
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // The handler is registered before startCamera on every resume, so decoded results reach
        // handleResult.
        mScannerView!!.setResultHandler(this)
        mScannerView!!.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // The camera is stopped whenever the activity leaves the foreground; onResume starts it
        // again.
        mScannerView!!.stopCamera()
    }

    /*****************************************************************************************
     * Overrides the home action
     *
     * @param item The selected menu item
     * @return The boolean value
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar up arrow finishes this activity; all other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }
}
