/*
 * Declares one callback for a clicked product attribute, passing its position, configuration
 * level, count and type together with the configuration layout binding and activity.
 */
package com.obvidor.wishlist.Home.interfaces

import android.app.Activity

import com.obvidor.wishlist.ProductDetail.Model.ProductDetailAttributeModel
import com.obvidor.wishlist.databinding.LayoutProductConfigurationBinding

interface AttributeSelectionInterface {

    fun onAttributeClick(
        attribute: ProductDetailAttributeModel,
        position: Int,
        configLevel: String?,
        configCount: String,
        view: LayoutProductConfigurationBinding,
        activity: Activity,
        configType: String
    )
}
