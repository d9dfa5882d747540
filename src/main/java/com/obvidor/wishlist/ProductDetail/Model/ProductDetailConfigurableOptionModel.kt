/*
 * Groups one attribute's type and ids with a nullable list of its option values; since both
 * classes implement Serializable, a whole option can be serialized together.
 */
package com.obvidor.wishlist.ProductDetail.Model

import java.io.Serializable
import java.util.ArrayList

data class ProductDetailConfigurableOptionModel(
    val type: String?,
    val attribute_id: String?,
    val attribute_code: String?,
    val attributes: ArrayList<ProductDetailAttributeModel>?
) : Serializable
