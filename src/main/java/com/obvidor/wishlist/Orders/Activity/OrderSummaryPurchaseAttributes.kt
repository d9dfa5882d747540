/*
 * Copies one order item's purchase details onto the current Insider user as string custom
 * attributes: final price, name, brand, marketing category and subcategory. The item is picked by
 * index i from result.data.items and cast to CheckoutItemModel, and all five attributes are set
 * each time it is invoked.
 */
package com.obvidor.wishlist.Orders.Activity

import com.obvidor.wishlist.Orders.Model.CheckoutItemModel
import com.obvidor.wishlist.Orders.Model.OrderDetailsResponseModel
import com.useinsider.insider.Insider

internal class OrderSummaryPurchaseAttributes (
    private val result: OrderDetailsResponseModel,
    private val i: Int,
) : () -> Unit {
    override fun invoke() {
        // items must be non-null and i within its range, or the !! or the index lookup throws;
        // each line re-reads the same element.
        Insider.Instance.currentUser.setCustomAttributeWithString("last_purchase_amount", (result.data.items!![i] as CheckoutItemModel).final_price)
        Insider.Instance.currentUser.setCustomAttributeWithString("last_purchased_product", (result.data.items!![i] as CheckoutItemModel).name)
        Insider.Instance.currentUser.setCustomAttributeWithString("last_purchased_brand", (result.data.items!![i] as CheckoutItemModel).brand_name)
        Insider.Instance.currentUser.setCustomAttributeWithString("last_purchased_category", (result.data.items!![i] as CheckoutItemModel).marketing_category)
        Insider.Instance.currentUser.setCustomAttributeWithString("last_purchased_subcategory", (result.data.items!![i] as CheckoutItemModel).marketing_subcategory)
    }
}
