/*
 * Holds one product entry as a mutable data class, with text fields and two flags, so callers can
 * create it empty and fill fields one by one.
 */
package com.obvidor.wishlist.helper.model

/**
 * Every field has a default, so the no-argument constructor gives empty strings and false flags.
 * Prices are strings, so arithmetic needs parsing first. Equality and copy cover all twenty-five
 * properties.
 */
data class AddToCartOfflineModel(
    var strProductID: String = "",
    var strProductName: String = "",
    var strProductPrice: String = "",
    var strIso3CurrencyCode: String = "",
    var strMarketingSecondLevel: String = "",
    var strBrandName: String = "",
    var strMarketingCategory: String = "",
    var strMarketingSubCategory: String = "",
    var strProductImage: String = "",
    var attributeSize: String = "",
    var strDescription: String = "",
    var SKU: String = "",
    var strProductRegularPrice: String = "",
    var strProductFinalPrice: String = "",
    var is_featured: String = "",
    var is_saleable: String = "",
    var is_trending: String = "",
    var strProductType: String = "",
    var strAttributeOneLabel: String = "",
    var strAttributeOneValue: String = "",
    var strAttributeTwoLabel: String = "",
    var strAttributeTwoValue: String = "",
    var strEntityID: String = "",
    var isDiscount: Boolean = false,
    var isPreOrder: Boolean = false
)
