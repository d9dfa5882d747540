/*
 * Turns a size item click into an onProductSizeClick call on the dialog callback and ignores the
 * click type.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel

import kotlin.jvm.internal.Ref

class AddToBagSizeClickEvent(
    private val alertDialogInterface: AlertDialogInterface?,
    private val arrListSizeAttributes: Ref.ObjectRef<java.util.ArrayList<ConfigurationOptionAttributeModel>>
) : CommonInterfaceClickEvent {
    override fun onItemClick(type: String, position: Int) {
        // The list is read at click time, so it is whichever age or size group was stored last;
        // nothing happens when the callback is null.
        alertDialogInterface?.onProductSizeClick(
            position,
            arrListSizeAttributes.element
        )
    }
}
