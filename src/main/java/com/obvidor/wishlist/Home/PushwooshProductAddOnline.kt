/*
 * Posts a "ProductAdd" in-app event to Pushwoosh when invoked. It builds a tag bundle from the
 * product's name and the entity id held in the shared ShowAttributes state.
 */
package com.obvidor.wishlist.Home

import com.obvidor.wishlist.ProductListing.Model.ProductListingProductModel
import com.pushwoosh.inapp.PushwooshInApp
import com.pushwoosh.tags.TagsBundle

internal class PushwooshProductAddOnline(private val product: ProductListingProductModel) : () -> Unit {
    override fun invoke() {
                                            // The tag named product_id carries
                                            // ShowAttributes.strEntityID rather than strProductID,
                                            // so it can differ from the id that the Insider events
                                            // report.
                                            val tags = TagsBundle.Builder()
                                                .putString("product_name", product.name)
                                                .putString("product_id", ShowAttributes.strEntityID)
                                                .build()
                                            PushwooshInApp.getInstance().postEvent("ProductAdd", tags)
                                        }
    }
