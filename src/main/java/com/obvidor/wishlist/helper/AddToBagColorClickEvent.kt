/*
 * Turns a color item click into an onProductColorClick call on the dialog callback and ignores the
 * click type.
 */
package com.obvidor.wishlist.helper

import com.obvidor.wishlist.ProductDetail.Model.ConfigurationOptionAttributeModel

import kotlin.jvm.internal.Ref

class AddToBagColorClickEvent(
    private val alertDialogInterface: AlertDialogInterface?,
    private val arrListColorAttributes: Ref.ObjectRef<java.util.ArrayList<ConfigurationOptionAttributeModel>>
) : CommonInterfaceClickEvent {
    override fun onItemClick(type: String, position: Int) {
        // The list is read at click time, so it is whatever the configuration result last stored;
        // nothing happens when the callback is null.
        alertDialogInterface?.onProductColorClick(
            position,
            arrListColorAttributes.element
        )
    }
}
