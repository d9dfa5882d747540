/*
 * Screen that lists the items of a checkout cart passed in through the intent. onCreate obtains
 * MyItemsViewModel, binds the layout, fills the toolbar, reads the extras and wires the back
 * button. The "strCurrency" and "checkoutItemCartModel" extras are stored on the view model. The
 * item list and its adapter live in the view model, and this activity copies the cart items into
 * that list and attaches the adapter to the RecyclerView.
 */
package com.obvidor.wishlist.my_items.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvidor.wishlist.Orders.Model.CheckoutItemCartModel
import com.obvidor.wishlist.R
import com.obvidor.wishlist.databinding.ActivityMyItemsBinding
import com.obvidor.wishlist.helper.BaseActivity
import com.obvidor.wishlist.helper.Extensions
import com.obvidor.wishlist.my_items.view_model.MyItemsViewModel

class MyItemsActivity : BaseActivity() {

    private lateinit var binding: ActivityMyItemsBinding
    private lateinit var viewModel: MyItemsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_items)
        // The view model must exist before initializeFields, which writes into it.
        viewModel = ViewModelProvider(this)[MyItemsViewModel::class.java]
        // The binding must be set before the toolbar, fields and click listeners use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_items)

        initializeToolbar()
        initializeFields()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initializeToolbar() {
        binding.layoutToolbar.txtToolbarHeader.text =
            Extensions.capitaliseEachWord(getString(R.string.my_items))
        binding.layoutToolbar.viewDivLine.visibility = View.VISIBLE
    }

    private fun initializeFields() {
        // Assigns only a non-null extra, so otherwise the view model keeps its current
        // strCurrency.
        if (intent.hasExtra("strCurrency") && intent.getStringExtra("strCurrency") != null) {
            viewModel.strCurrency = intent.getStringExtra("strCurrency") as String
        }
        if (intent.hasExtra("checkoutItemCartModel")) {
            // Reads the serialized cart model stored under this key as a CheckoutItemCartModel.
            viewModel.checkoutItemModel = Extensions.getSerializable(
                intent,
                "checkoutItemCartModel",
                CheckoutItemCartModel::class.java
            )
            setItemsData()
        }
    }

    private fun setItemsData() {
        // With no items, the RecyclerView gets neither a layout manager nor an adapter.
        if (!viewModel.checkoutItemModel?.items.isNullOrEmpty()) {
            // Clearing first stops a repeated call from duplicating items.
            viewModel.arrListMyItems?.clear()
            viewModel.checkoutItemModel?.items?.let { viewModel.arrListMyItems?.addAll(it) }
            // The currency is set before the adapter is attached, so the first bind already uses
            // it.
            viewModel.adapterMyItemsList?.strCurrency = viewModel.strCurrency
            binding.rvMyItems.layoutManager = LinearLayoutManager(this)
            binding.rvMyItems.adapter = viewModel.adapterMyItemsList
            viewModel.updateMyItemsAdapter()
        }
    }

}
