/*
 * Shows the items of one order in a vertical list, taking the items and an optional currency code
 * from the launching intent. onCreate inflates the layout first, then sets up the toolbar, fills
 * the list, applies fonts and wires the Done button, so the binding exists before any later step
 * uses it. Done goes back to MainActivity as a fresh task, while the up arrow only closes this
 * screen.
 */
package com.obvidor.wishlist.Orders.Activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.wishlist.Home.Activity.MainActivity
import com.obvidor.wishlist.Orders.Adapter.OrderedItemsAdapter
import com.obvidor.wishlist.Orders.Model.OrderDetailsItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityOrderedItemsListingBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.helper.Global

class OrderedItemsListingActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderedItemsListingBinding
    private var arrListOrderedItems: ArrayList<OrderDetailsItemModel>? = null
    private var adapterOrderedItemsListing: OrderedItemsAdapter? = null

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Currency code passed to the adapter; it is set once in initializeFields and not changed
     * afterwards.
     */
    private var strAddressCurrencyCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ordered_items_listing)
        initializeToolbar()
        initializeFields()
        setFonts()
        onClickListeners()
    }

    private fun onClickListeners() {
        // Done starts MainActivity with NEW_TASK and CLEAR_TASK, so the whole back stack,
        // including this screen, is dropped and MainActivity becomes the root of a new task.
        binding.txtToolbarHeaderDone.setOnClickListener {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
            )
            finish()
        }
    }

    /**
     * This method will initialize toolbar
     */
    private fun initializeToolbar() {
        // The toolbar must become the action bar first, otherwise supportActionBar is null and the
        // !! calls below throw.
        setSupportActionBar(binding.toolbar)
        binding.toolbar.let { it1 ->
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)

            val upArrow =
                this.resources.getDrawable(R.drawable.ic_back_en)
            // Auto-mirroring flips the back arrow in right-to-left layouts; the filter below tints
            // it black whatever the drawable's own colour.
            upArrow?.isAutoMirrored = true
            upArrow.setColorFilter(this.resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
            upArrow.setVisible(true, true)
            supportActionBar!!.setHomeAsUpIndicator(upArrow)

            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    private fun setFonts() {
        binding.txtToolbarHeaderDone.typeface = Global.getFontBold()
    }

    /**
     * This method will initialize all fields
     */
    private fun initializeFields() {
        layoutManager = LinearLayoutManager(this)
        binding.rvOrderedItemListing.layoutManager = layoutManager
        binding.rvOrderedItemListing.isNestedScrollingEnabled = false

        // A missing or empty addressCurrencyCode extra falls back to Global.getCurrencyCode; for
        // example, an extra of "USD" is used as is, while an empty one uses the stored currency.
        strAddressCurrencyCode = if (!intent.hasExtra("addressCurrencyCode") || intent.getStringExtra("addressCurrencyCode").isNullOrEmpty()) {
            Global.getCurrencyCode(this)
        } else {
            intent.getStringExtra("addressCurrencyCode").toString()
        }

        // Without an orderedItems extra the list stays null, the RecyclerView is hidden and the
        // empty-state layout is shown instead.
        if (intent.hasExtra("orderedItems")) {
            // The typed serializable lookup is only available from API 33
            arrListOrderedItems = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("orderedItems", ArrayList::class.java)
            } else {
                intent.getSerializableExtra("orderedItems") as ArrayList<*>?
            }) as ArrayList<OrderDetailsItemModel>?
        } else {
            binding.rvOrderedItemListing.visibility = View.GONE
            binding.linNoItems.visibility = View.VISIBLE
        }

        // The header is the items_ordered string filled with the item count, with each word then
        // capitalised; for example, a list of 3 items puts "3" into the string.
        binding.txtToolbarHeader.text = Extensions.capitaliseEachWord(
            resources.getString(
                R.string.items_ordered,
                arrListOrderedItems?.size.toString()
            )
        )

        // When there are no items no adapter is created, so the RecyclerView gets a null adapter
        // and shows no rows.
        adapterOrderedItemsListing = if (arrListOrderedItems != null) {
            OrderedItemsAdapter(this, arrListOrderedItems!!, strAddressCurrencyCode)
        } else {
            null
        }
        binding.rvOrderedItemListing.adapter = adapterOrderedItemsListing
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow hides the soft keyboard for the focused view, if any, then closes
        // this activity to return to the previous screen; other menu items go to the base class.
        if (item.itemId == android.R.id.home) {
            this.currentFocus?.let { view ->
                val inputMethodManager = this.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager

                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
