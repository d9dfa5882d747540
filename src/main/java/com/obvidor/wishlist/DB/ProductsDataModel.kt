/*
 * Stores one product's fields, all as nullable strings, including prices and flags such as
 * featured, saleable and trending. The primary constructor sets only the product id and leaves the
 * other fields as empty strings. Two secondary constructors delegate to it, then fill either a
 * short set of display fields or every field. Fields stay mutable, so callers can change them
 * after construction.
 */
package com.obvidor.wishlist.DB

class ProductsDataModel(var product_id: String?) {
    /**
     * Each field starts as an empty string, not null, unless a constructor or caller sets it.
     */
    var entity_id:String? = ""
    var name:String? = ""
    var brand:String? = ""
    var image:String? = ""
    var marketing_category:String? = ""
    var marketing_subcategory:String? = ""
    var description:String? = ""
    var quantity:String? = ""
    var final_price:String? = ""
    var regular_price:String? = ""
    var sku:String? = ""
    var remaining_quantity:String? = ""
    var is_featured:String? = ""
    var is_saleable:String? = ""
    var is_trending:String? = ""
    var type:String? = ""
    var sizeValue:String? = ""
    var colorValue:String? = ""
    var isPreOrder:String? = ""


    /**
     * Fills only listing fields; entity_id, category, description, quantity, sku, type, size and
     * colour stay empty. isPreOrder is non-null here.
     */
    constructor(productID:String?, name:String?, brand:String?, image:String?,
                final_price:String?, regular_price: String?, is_featured: String?,
                is_saleable: String?, is_trending: String?,isPreOrder:String
    ):this(productID){
        this.name=name
        this.brand=brand
        this.image=image
        this.final_price=final_price
        this.regular_price=regular_price
        this.is_featured=is_featured
        this.is_trending=is_trending
        this.is_saleable=is_saleable
        this.isPreOrder=isPreOrder

    }
    /**
     * Sets every field; arguments may be null except isPreOrder, and nulls overwrite the empty
     * defaults.
     */
    constructor(product_id:String?, entity_id:String?, name:String?, brand:String?, image:String?,
                marketing_category:String?,marketing_subcategory:String?,description:String?,
                quantity:String?,final_price:String?,regular_price: String?,sku:String?, remaining_quantity: String?,
                is_featured: String?,is_saleable: String?, is_trending: String?,type: String?,sizeValue: String?,
                colorValue:String? ,isPreOrder: String):this(product_id){
        this.entity_id = entity_id
        this.name = name
        this.brand = brand
        this.image = image
        this.marketing_category = marketing_category
        this.marketing_subcategory = marketing_subcategory
        this.description = description
        this.quantity = quantity
        this.final_price = final_price
        this.regular_price = regular_price
        this.sku = sku
        this.remaining_quantity = remaining_quantity
        this.is_featured = is_featured
        this.is_trending = is_trending
        this.is_saleable = is_saleable
        this.type = type
        this.sizeValue = sizeValue
        this.colorValue = colorValue
        this.isPreOrder = isPreOrder
    }
}
