/*
 * Shows the details of one return request, passed in the launching intent as a serialized
 * ReturnRequestDataModel under "returnItemData". It fills the header text views and a one-column
 * item list from that model. onCreate assigns the binding before the toolbar, field and font setup
 * because all three read it. The up button hides any open keyboard and closes the screen, and the
 * support link opens a mail composer addressed to Global.strSupportMail.
 */
package com.obvidor.wishlist.ReturnRequests.Activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.obvidor.wishlist.R
import com.obvidor.wishlist.ReturnRequests.Adapter.ReturnDetailsItemsAdapter
import com.obvidor.wishlist.ReturnRequests.Model.ReturnRequestDataModel
import com.obvidor.wishlist.databinding.ActivityMyReturnDetailsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

class MyReturnDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: ActivityMyReturnDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_return_details)
        initializeToolbar()
        initializeFields()

        setFonts()
    }

    private fun initializeToolbar(){
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        supportActionBar!!.setDisplayShowTitleEnabled(true)

        // The back icon is tinted black with SRC_ATOP, so it keeps its shape but takes the new
        // colour.
        val upArrow = resources.getDrawable(R.drawable.ic_back)
        upArrow.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        upArrow.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun initializeFields() {
        // A span count of 1 makes the grid behave as a plain vertical list.
        val gridLayoutManager = GridLayoutManager(this, 1)
        binding.rvItemList.layoutManager = gridLayoutManager
        // With nested scrolling off, the list does not run its own nested scroll against a
        // scrolling parent.
        binding.rvItemList.setNestedScrollingEnabled(false)

        // Without the extra, setData is skipped, so the views keep their layout defaults and the
        // list gets no adapter.
        if (intent.hasExtra("returnItemData")) {
            setData()
        }

        binding.txtCustomerSupport.setOnClickListener {
            // An empty support address shows a snackbar instead of building the mail intent.
            if (Global.strSupportMail.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Global.strSupportMail))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Send us your issue!")
                intent.putExtra(
                    Intent.EXTRA_CC, arrayOf(Global.strSupportMail) // cc can be used to carbon copy same mail id
                )
                intent.setType("text/html")
                // This limits the chooser's targets to the Gmail app package.
                intent.setPackage("com.google.android.gm")
                startActivity(Intent.createChooser(intent, "Send mail"))
            } else Global.showSnackbar(this, this.resources.getString(R.string.support_error))
        }
    }

    private fun setData(){
        // If the extra cannot be read as the model, the method returns and leaves every view
        // untouched.
        val data = Extensions.getSerializable(intent, "returnItemData", ReturnRequestDataModel::class.java) ?: return
        // A null number becomes an empty string, so "R12" shows as "#R12" and null shows as "#"
        // alone.
        binding.txtRequestNumber.text = "#" + (data.request_number ?: "")
        binding.txtRequestStatus.text = data.status
        // The server's date text is reformatted to day, full month name and year. A null date is
        // passed on as an empty string.
        binding.txtRequestedDate.text = Global.getFormattedDate("yyyy-MM-dd hh:mm:ss", "dd MMMM yyyy", data.request_date ?: "")
        binding.txtOrderNumber.text = "#" + (data.order_number ?: "")
        // With null items the count is 0. It is passed as a string into the format resource.
        binding.txtItemCount.text = resources.getString(R.string.items_ordered, (data.items?.size ?: 0).toString())
        binding.rvItemList.adapter = ReturnDetailsItemsAdapter(this, data.items)
    }

    private fun setFonts(){
        binding.txtRequestNumber.typeface = Global.fontBold
        binding.txtRequestStatus.typeface = Global.fontBold
        binding.txtRequestedDate.typeface = Global.fontRegular
        binding.txtOrderNumber.typeface = Global.fontSemiBold
        binding.txtItemCount.typeface = Global.fontBold
        binding.txtNeedHelp.typeface = Global.fontRegular
        binding.txtCustomerSupport.typeface = Global.fontSemiBold
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        // Any other menu id goes to the superclass.
        return if (id == android.R.id.home) {
            val view = this.currentFocus
            if (view != null) {
                val imm : InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
