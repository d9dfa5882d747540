/*
 * Shows the items of one order. onCreate inflates the layout and sets up the toolbar;
 * initializeFields then reads an OrderDetailsDataModel and a currency code from the launching
 * intent and hands the items to OrderedDetailItemsAdapter on a vertical list. If the intent yields
 * no item list, the list is hidden and an empty-state view is shown. The toolbar's home button
 * hides the keyboard and closes the screen.
 */
package com.obvidor.wishlist.Orders.Activity

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.wishlist.Orders.Adapter.OrderedDetailItemsAdapter
import com.obvidor.wishlist.Orders.Model.OrderDetailsDataModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityOrderDetailItemListingBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions.capitaliseEachWord
import com.obvidor.wishlist.helper.Extensions.getSerializable
import com.obvidor.wishlist.helper.Global

class OrderedDetailItemsListingActivity : BaseActivity() {
    /**
     * Stays null when the intent lacks orderedItems or its model has no items; this drives the
     * empty-state view.
     */
    private var arrListItems: ArrayList<CheckoutItemModel>? = null
    private lateinit var adapterOrderedItemsListing: OrderedDetailItemsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var binding: ActivityOrderDetailItemListingBinding
    var orderItemListing: OrderDetailsDataModel? = null
    /**
     * Currency code handed to the adapter; initializeFields sets it from the intent or from the
     * Global fallback.
     */
    private var strAddressCurrencyCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the init calls below, since they all reach views through the lateinit
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail_item_listing)
        initializeToolbar()
        initializeFields()
        setFonts()
        onClickListeners()
    }

    private fun initializeToolbar() {
        binding.toolbar.let {
            setSupportActionBar(it)
            // supportActionBar is non-null once setSupportActionBar has installed the toolbar as
            // the action bar.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            // Auto-mirroring flips the back arrow in right-to-left layouts.
            val drawable: Drawable? = with(resources.getDrawable(R.drawable.ic_back_en)) {
                isAutoMirrored = true
                this
            }
            val upArrow: Drawable? =
                drawable?.apply { setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP) }
            upArrow?.apply {
                setVisible(true, true)
                supportActionBar!!.setHomeAsUpIndicator(upArrow)
                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            }
        }
    }

    private fun initializeFields() {
        binding.run {
            layoutManager = LinearLayoutManager(this@OrderedDetailItemsListingActivity)
            rvOrderedItemListing.layoutManager = layoutManager
            // Nested scrolling is off, so the list does not join nested-scroll dispatch with a
            // scrolling parent.
            rvOrderedItemListing.isNestedScrollingEnabled = false
        }
        // The intent value is used only when present and non-empty, so an empty
        // addressCurrencyCode falls back to Global.getCurrencyCode; the elvis covers the nullable
        // type of the second read.
        strAddressCurrencyCode = if (intent.hasExtra("addressCurrencyCode") && !intent.getStringExtra("addressCurrencyCode").isNullOrEmpty())
            intent.getStringExtra("addressCurrencyCode") ?: Global.getCurrencyCode(this@OrderedDetailItemsListingActivity)
        else
            Global.getCurrencyCode(this@OrderedDetailItemsListingActivity)
        if (intent.hasExtra("orderedItems")) {
            // Uses the project's getSerializable extension with the target class; a null result
            // leaves arrListItems null too.
            orderItemListing = intent.getSerializable("orderedItems", OrderDetailsDataModel::class.java)
            arrListItems = orderItemListing?.items
        }
        // Only null triggers the empty state; an empty non-null list keeps the RecyclerView
        // visible with no rows.
        if (arrListItems == null) {
            binding.run {
                rvOrderedItemListing.visibility = View.GONE
                linNoItems.visibility = View.VISIBLE
            }
        }
        // The count is formatted into items_ordered as a string (for example, three items pass
        // "3"), and then each word is capitalised.
        val string: String = resources.getString(R.string.items_ordered, arrListItems?.size.toString())
        binding.txtToolbarHeader.text = string.capitaliseEachWord()
        adapterOrderedItemsListing =
            OrderedDetailItemsAdapter(this@OrderedDetailItemsListingActivity, arrListItems ?: ArrayList(), strAddressCurrencyCode)
        binding.run {
            rvOrderedItemListing.adapter = adapterOrderedItemsListing
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // If a view holds focus, the soft keyboard is hidden before finish so it does not
                // stay open over the previous screen.
                currentFocus?.let {
                    val inputManager: InputMethodManager = getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(it.windowToken, 0)
                }
                finish()
                // Returning true marks the home press as handled; every other item goes to the
                // superclass.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setFonts() {
    }

    private fun onClickListeners() {
    }
}
