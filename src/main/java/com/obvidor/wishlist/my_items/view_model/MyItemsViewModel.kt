/*
 * Keeps the my-items screen's state across configuration changes: the cart model, the currency
 * text, the item list and the adapter that displays that list.
 */
package com.obvidor.wishlist.my_items.view_model

import androidx.lifecycle.ViewModel

import com.obvidor.wishlist.Orders.Model.CheckoutItemCartModel
import com.obvidor.wishlist.Orders.Model.CheckoutItemItemModel
import com.obvidor.wishlist.my_items.adapter.MyItemsAdapter

class MyItemsViewModel : ViewModel() {

    var checkoutItemModel: CheckoutItemCartModel? = null
    var strCurrency = ""
    var arrListMyItems: ArrayList<CheckoutItemItemModel>? = ArrayList()
    var adapterMyItemsList: MyItemsAdapter? = MyItemsAdapter()
    /**
     * Hands the current list, which may be null, to the adapter; nothing else in this class
     * refreshes the adapter.
     */
    fun updateMyItemsAdapter() {
        adapterMyItemsList?.setData(arrListMyItems)
    }
}
