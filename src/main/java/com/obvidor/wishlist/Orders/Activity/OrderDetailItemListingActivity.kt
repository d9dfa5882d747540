/*
 * Lists the items of one order, received as a serialized MyOrderDataModel under the "orderedItems"
 * extra. It shows them in a RecyclerView under a toolbar title that states the item count. Without
 * that extra it shows the no-items layout, keeps an adapter over an empty list, and the title
 * reports zero items. The toolbar's up arrow hides any open soft keyboard before closing the
 * screen.
 */
package com.obvidor.wishlist.Orders.Activity

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvidor.wishlist.Orders.Adapter.OrderDetailItemListingAdapter
import com.obvidor.wishlist.Orders.Model.MyOrderDataModel
import com.obvidor.wishlist.Orders.Model.MyOrderItemModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityOrderDetailItemListingBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions

import java.util.ArrayList

class OrderDetailItemListingActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderDetailItemListingBinding

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Holds the model received through the intent. It stays null when the "orderedItems" extra is
     * absent.
     */
    var orderItemListing: MyOrderDataModel? = null

    private lateinit var arrListOrderedItems: ArrayList<MyOrderItemModel>

    private lateinit var adapterOrderedItemsListing: OrderDetailItemListingAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail_item_listing)

        initializeToolbar()

        initializeFields()

        setFonts()

        onClickListeners()
    }

    private fun initializeToolbar() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // The back icon is tinted black and auto-mirrored, so it flips direction in right-to-left
        // layouts.
        val upArrow = resources.getDrawable(R.drawable.ic_back_en)
        upArrow.isAutoMirrored = true
        upArrow.setColorFilter(resources.getColor(R.color.black), PorterDuff.Mode.SRC_ATOP)
        upArrow.setVisible(true, true)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)
        // This is a process-wide AppCompat setting, not a per-activity one.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun initializeFields() {
        layoutManager = LinearLayoutManager(this@OrderDetailItemListingActivity)

        binding.rvOrderedItemListing.layoutManager = layoutManager

        binding.rvOrderedItemListing.isNestedScrollingEnabled = false

        if (intent.hasExtra("orderedItems")) {
            val arrListOrderItems: MyOrderDataModel? =
                Extensions.getSerializable(intent, "orderedItems", MyOrderDataModel::class.java)
            orderItemListing = arrListOrderItems
            // Both `!!` throw if the extra does not deserialize to a MyOrderDataModel or if its
            // items list is null.
            arrListOrderedItems = arrListOrderItems!!.items!!
        } else {
            arrListOrderedItems = ArrayList()
            binding.rvOrderedItemListing.visibility = View.GONE
            binding.linNoItems.visibility = View.VISIBLE
        }

        // The item count fills the items_ordered format string. For example, 3 items passes "3",
        // and the formatted text is then capitalised word by word.
        binding.txtToolbarHeader.text = Extensions.capitaliseEachWord(
            resources.getString(
                R.string.items_ordered,
                arrListOrderedItems.size.toString()
            )
        )

        // The adapter is created in both branches, so the empty case still has an adapter bound,
        // over an empty list.
        adapterOrderedItemsListing =
            OrderDetailItemListingAdapter(this@OrderDetailItemListingActivity, arrListOrderedItems)
        binding.rvOrderedItemListing.adapter = adapterOrderedItemsListing
    }

    private fun setFonts() {

    }

    private fun onClickListeners() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The home id is the up arrow enabled in initializeToolbar. The keyboard is hidden using
        // the focused view's window token, and the step is skipped when nothing has focus.
        if (id == android.R.id.home) {
            val view = currentFocus
            if (view != null) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
            }
            finish()
            return true
        }

        // Any other menu item gets the default handling.
        return super.onOptionsItemSelected(item)
    }
}
