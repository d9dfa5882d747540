/*
 * Stores a shopping cart, a product wishlist, a brand wishlist, recent searches and recently
 * viewed products in one local SQLite database, all through a single SQLiteOpenHelper subclass.
 * Every column is TEXT, so prices and quantities become numbers only when the totals are computed.
 * Most methods open the database, run their insert, update, delete or query, and then close the
 * helper, so calls do not depend on each other and need no set-up beyond constructing the helper.
 * Several readers create their table when the select throws an SQLiteException, and then return an
 * empty result.
 */
package com.obvidor.wishlist.DB

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper

import com.obvidor.wishlist.Search.Model.SearchDataModel
import com.obvidor.wishlist.helper.Global

import java.util.ArrayList

/**
 * The constructor passes a null cursor factory, so default cursors are used. The name and version
 * in the companion object decide which file is opened and whether onCreate or onUpgrade runs.
 */
class DBHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Runs only when the database file does not exist yet and creates all five tables. Each
     * statement is a plain CREATE TABLE with no IF NOT EXISTS, so it would throw against a table
     * that is already there.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(SQL_CREATE_ENTRIES)
        db.execSQL(SQL_CREATE_WISHLIST_ENTRIES)
        db.execSQL(SQL_CREATE_BRAND_WISHLIST_ENTRIES)
        db.execSQL(SQL_CREATE_S_ENTRIES)
        db.execSQL(SQL_CREATE_RECENTLY_VIEWED_ENTRIES)
    }

    /**
     * Nothing is migrated. Every table is dropped and recreated whenever the stored version is
     * below DATABASE_VERSION, so all cart, wishlist, search and recently viewed rows are lost on
     * an upgrade. The oldVersion and newVersion values are never read.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

        db.execSQL(SQL_DELETE_ENTRIES)
        db.execSQL(SQL_DELETE_WISHLIST_ENTRIES)
        db.execSQL(SQL_DELETE_BRAND_WISHLIST_ENTRIES)
        db.execSQL(SQL_DELETE_SEARCH_ENTRIES)
        db.execSQL(SQL_DELETE_RECENTLY_VIEWED_ENTRIES)
        // Recreating the tables through onCreate keeps the schema in one place. The drops above
        // use IF EXISTS, so a table that an older file lacks does not stop the upgrade.
        onCreate(db)
    }

    /**
     * Copies every cart field of the product into a new row. Each null field becomes an empty
     * string, so none of these product columns is stored as SQL NULL. The _id column is given no
     * value.
     */
    @Throws(SQLiteConstraintException::class)
    fun addProductToCart(product: ProductsDataModel): Boolean {
        var result: Boolean = false
        val db = this.writableDatabase
        val values = ContentValues()

        values.put(COLUMN_PRODUCT_ID, if (product.product_id == null) "" else product.product_id)
        values.put(COLUMN_PRODUCT_ENTITY_ID, if (product.entity_id == null) "" else product.entity_id)
        values.put(COLUMN_PRODUCT_NAME, if (product.name == null) "" else product.name)
        values.put(COLUMN_PRODUCT_BRAND, if (product.brand == null) "" else product.brand)
        values.put(COLUMN_PRODUCT_REGULAR_PRICE, if (product.regular_price == null) "" else product.regular_price)
        values.put(COLUMN_PRODUCT_IMAGE, if (product.image == null) "" else product.image)
        values.put(COLUMN_PRODUCT_CATEGORY, if (product.marketing_category == null) "" else product.marketing_category)
        values.put(COLUMN_PRODUCT_SUBCATEGORY, if (product.marketing_subcategory == null) "" else product.marketing_subcategory)
        values.put(COLUMN_PRODUCT_DESC, if (product.description == null) "" else product.description)
        values.put(COLUMN_PRODUCT_QTY, if (product.quantity == null) "" else product.quantity)
        values.put(COLUMN_PRODUCT_FINAL_PRICE, if (product.final_price == null) "" else product.final_price)
        values.put(COLUMN_PRODUCT_SKU, if (product.sku == null) "" else product.sku)
        values.put(COLUMN_PRODUCT_REMAINING_QTY, if (product.remaining_quantity == null) "" else product.remaining_quantity)
        values.put(COLUMN_PRODUCT_IS_FEATURED, if (product.is_featured == null) "" else product.is_featured)
        values.put(COLUMN_PRODUCT_IS_SALEABLE, if (product.is_saleable == null) "" else product.is_saleable)
        values.put(COLUMN_PRODUCT_IS_TRENDING, if (product.is_trending == null) "" else product.is_trending)
        values.put(COLUMN_PRODUCT_PRODUCT_TYPE, if (product.type == null) "" else product.type)

        values.put(COLUMN_PRODUCT_COLOR_VALUE, if (product.colorValue == null) "" else product.colorValue)
        values.put(COLUMN_PRODUCT_SIZE_VALUE, if (product.sizeValue == null) "" else product.sizeValue)
        values.put(COLUMN_PRODUCT_IS_PRE_ORDER, if (product.isPreOrder == null) "" else product.isPreOrder)

        // SQLiteDatabase.insert returns -1 instead of throwing when the row cannot be written, and
        // that value is not used, so the method returns true whenever it reaches this point.
        db.insert(TABLE_CART, null, values)
        result = true
        // Closing the database and then the helper releases the connection. The next call to
        // writableDatabase or readableDatabase opens a fresh one.
        db.close()
        close()

        return result
    }

    /**
     * Sets the quantity on every cart row whose entity id matches; productID plays no part in the
     * match. A null strQty stores SQL NULL, which then makes getTotalQtyCount return 0 and
     * getTotalCartAmount return 0.0.
     */
    @Throws(SQLiteConstraintException::class)
    fun updateProductsInCart(strQty: String?, productID: String?, productEntityID: String?) {
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(COLUMN_PRODUCT_QTY, strQty)

        db.update(TABLE_CART, values, COLUMN_PRODUCT_ENTITY_ID + " = ?", arrayOf(productEntityID))
        db.close()
        close()
    }

    /**
     * Uses the same entity-id match as updateProductsInCart but also overwrites color and size.
     * Passing null for strColor or strSize sets those columns to SQL NULL instead of leaving them
     * unchanged.
     */
    @Throws(SQLiteConstraintException::class)
    fun updateProductsInCartOffline(strQty: String?, productID: String?, productEntityID: String?, strColor: String?, strSize: String?) {
        val db = this.writableDatabase
        val values = ContentValues()
        values.put(COLUMN_PRODUCT_QTY, strQty)
        values.put(COLUMN_PRODUCT_COLOR_VALUE, strColor)
        values.put(COLUMN_PRODUCT_SIZE_VALUE, strSize)

        db.update(TABLE_CART, values, COLUMN_PRODUCT_ENTITY_ID + " = ?", arrayOf(productEntityID))
        db.close()
        close()
    }

    /**
     * Removes every cart row with this entity id, so any duplicates left by repeated
     * addProductToCart calls go together. Returns true whether or not a row matched.
     */
    @Throws(SQLiteConstraintException::class)
    fun deleteProductFromCart(productID: String, productEntityID: String): Boolean {
        var result: Boolean = false

        val db = this.writableDatabase
        db.delete(TABLE_CART, COLUMN_PRODUCT_ENTITY_ID + " = ?", arrayOf(productEntityID))

        db.close()
        close()

        result = true

        return result
    }

    /**
     * Returns the quantity text of the first matching row, or an empty string when the entity id
     * is not in the cart. Kotlin's toString on a null id gives the text "null", so a null argument
     * looks up that literal value.
     */
    fun getQtyInCart(productID: String?, productEntityID: String?): String {
        var result: String = ""
        val db = this.writableDatabase

        val res = db.rawQuery("select DISTINCT $COLUMN_PRODUCT_QTY from $TABLE_CART where $COLUMN_PRODUCT_ENTITY_ID=?", arrayOf(productEntityID.toString()))

        // DISTINCT only collapses equal quantities. If two rows for one entity id hold different
        // quantities, the first row the cursor returns wins.
        if (res.moveToFirst() == true) {
            result = res.getString(res.getColumnIndex(COLUMN_PRODUCT_QTY))
        } else {
            result = ""
        }
        res.close()
        close()

        return result
    }

    /**
     * Counts rows, not units. A cart with one product at quantity 3 and another at quantity 2
     * gives 2 here but 5 from getTotalQtyCount.
     */
    fun getTotalCartProductCount(): Int {
        val selectQuery = "SELECT  * FROM $TABLE_CART"
        val db = this.readableDatabase
        val cursor = db.rawQuery(selectQuery, null)
        val count = cursor.count
        cursor.close()
        close()

        return count
    }

    /**
     * True when at least one cart row has this entity id, because moveToFirst returns false on an
     * empty cursor. As in getQtyInCart, a null id is bound as the text "null".
     */
    @Throws(SQLiteConstraintException::class)
    fun isProductPresentInCart(productID: String?, productEntityID: String?): Boolean {
        var result: Boolean = false
        val cursor: Cursor?

        val db = this.writableDatabase
        val whereClause = ("SELECT $COLUMN_PRODUCT_ENTITY_ID FROM ").plus(TABLE_CART)
                .plus(" where $COLUMN_PRODUCT_ENTITY_ID=?")

        cursor = db.rawQuery(whereClause, arrayOf(productEntityID.toString()))
        result = cursor.moveToFirst()
        cursor.close()
        close()

        return result
    }

    val allCartProducts: ArrayList<ProductsDataModel> @JvmName("allCartProducts") get() = getAllCartProducts()
    val allCartEntityIDs: ArrayList<String> @JvmName("allCartEntityIDs") get() = getAllCartEntityIDs()
    val allCartProductQty: ArrayList<String> @JvmName("allCartProductQty") get() = getAllCartProductQty()

    /**
     * Builds one ProductsDataModel per cart row, in the order the select returns the rows. The
     * product id is used exactly as read, while every other column goes through Global.checkNull
     * first.
     */
    @Throws(SQLiteConstraintException::class)
    fun getAllCartProducts(): ArrayList<ProductsDataModel> {
        var arrayList = ArrayList<ProductsDataModel>()

        val db = this.writableDatabase
        val res: Cursor?
        try {
            // When this select throws an SQLiteException, the cart table is created and an empty
            // list is returned instead of any rows.
            res = db.rawQuery("select * from $TABLE_CART", null)
        } catch (e: SQLiteException) {
            db.execSQL(SQL_CREATE_ENTRIES)
            return arrayList
        }
        res!!.let {
            if (res.moveToFirst()) {
                while (!res.isAfterLast) {

                    val id = res.getString(res.getColumnIndex(COLUMN_PRODUCT_ID))
                    val name: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_NAME)))
                    val brand: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_BRAND)))
                    val desc: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_DESC)))
                    val qty: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_QTY)))
                    val final_price: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_FINAL_PRICE)))
                    val regular_price: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_REGULAR_PRICE)))
                    val image: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_IMAGE)))
                    val category: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_CATEGORY)))
                    val subCategory: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_SUBCATEGORY)))
                    val sku: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_SKU)))
                    val remaining_qty: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_REMAINING_QTY)))
                    val is_featured: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_IS_FEATURED)))
                    val is_saleable: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_IS_SALEABLE)))
                    val is_trending: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_IS_TRENDING)))
                    val product_type: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_PRODUCT_TYPE)))
                    val entity_id: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_ENTITY_ID)))
                    val sizeValue: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_SIZE_VALUE)))
                    val colorValue: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_COLOR_VALUE)))
                    val isPreOreder: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_IS_PRE_ORDER)))

                    // The arguments are positional, so their order must match the twenty-parameter
                    // ProductsDataModel constructor. Here size comes before color, while the table
                    // lists color before size.
                    arrayList.add(ProductsDataModel(id, entity_id, name, brand, image, category,
                            subCategory, desc, qty, final_price, regular_price, sku, remaining_qty.toString(), is_featured.toString(), is_saleable.toString(), is_trending.toString(),
                            product_type, sizeValue, colorValue, isPreOreder))
                    res.moveToNext()
                }
            }
        }
        // The cursor is closed before the helper, because closing the helper closes the database
        // the cursor reads from.
        res.close()
        close()

        return arrayList
    }

    @Throws(SQLiteConstraintException::class)
    fun getTotalQtyCount(): Int {
        var cnt = 0
        val db = this.writableDatabase
        val res: Cursor?
        try {
            res = db.rawQuery("select * from $TABLE_CART", null)
        } catch (e: SQLiteException) {
            // Uses the same create-on-failure step as getAllCartProducts and returns 0 in that
            // case.
            db.execSQL(SQL_CREATE_ENTRIES)
            return 0
        }
        try {
            if (res!!.moveToFirst()) {
                // the count is only taken when every quantity could be parsed
                var total = 0
                while (!res.isAfterLast) {
                    val qty: String = res.getString(res.getColumnIndex(COLUMN_PRODUCT_QTY))
                    // Integer.parseInt rejects the empty string that addProductToCart stores for a
                    // null quantity. Assigning a SQL NULL to the non-null qty throws before
                    // parsing is reached. Both exceptions land in the catch below. Example:
                    // quantities "2" and "3" give 5, while "2" and "" give 0.
                    total += Integer.parseInt(qty)
                    res.moveToNext()
                }
                cnt = total
            }
        } catch (e: Exception) {

        }
        res?.close()
        close()

        return cnt
    }

    /**
     * Sums price times quantity over all cart rows. For each row it uses the lower of the regular
     * and final prices when both are present, and the regular price otherwise.
     */
    @Throws(SQLiteConstraintException::class)
    fun getTotalCartAmount(): Double {

        var cartTotal = 0.0
        var price: Double = 0.0
        var qty: Double = 0.0
        val db = this.writableDatabase
        val res: Cursor?
        try {
            res = db.rawQuery("select * from $TABLE_CART", null)
        } catch (e: SQLiteException) {
            // If the select fails, the cart table is created and 0.0 is returned without reading
            // anything.
            db.execSQL(SQL_CREATE_ENTRIES)
            return 0.0
        }
        try {
            if (res!!.moveToFirst()) {
                var total = 0.0
                while (!res.isAfterLast) {

                    if (res.getString(res.getColumnIndex(COLUMN_PRODUCT_REGULAR_PRICE)) != null
                            && res.getString(res.getColumnIndex(COLUMN_PRODUCT_FINAL_PRICE)) != null) {
                        // The final price is used only when it is strictly below the regular
                        // price. Regular "100", final "80", quantity "2" adds 160.0. Regular "50",
                        // final "60", quantity "1" adds 50.0. Equal prices take the regular
                        // branch, which has the same value.
                        if (res.getString(res.getColumnIndex(COLUMN_PRODUCT_REGULAR_PRICE)).toDouble() > res.getString(res.getColumnIndex(COLUMN_PRODUCT_FINAL_PRICE)).toDouble()) {
                            price = res.getString(res.getColumnIndex(COLUMN_PRODUCT_FINAL_PRICE)).toDouble()
                            qty = res.getString(res.getColumnIndex(COLUMN_PRODUCT_QTY)).toDouble()
                        } else {
                            price = res.getString(res.getColumnIndex(COLUMN_PRODUCT_REGULAR_PRICE)).toDouble()
                            qty = res.getString(res.getColumnIndex(COLUMN_PRODUCT_QTY)).toDouble()
                        }
                    } else {
                        price = res.getString(res.getColumnIndex(COLUMN_PRODUCT_REGULAR_PRICE)).toDouble()
                        qty = res.getString(res.getColumnIndex(COLUMN_PRODUCT_QTY)).toDouble()
                    }
                    total = total + (price * qty)

                    res.moveToNext()
                }
                // cartTotal is assigned only after the whole loop finishes, so an exception in any
                // row leaves the result at 0.0 rather than a partial sum.
                cartTotal = total
            }
        } catch (e: Exception) {

        }
        res?.close()
        close()

        return cartTotal
    }

    /**
     * Returns the entity id of every cart row, in cursor order, with no null handling. A row
     * inserted from a product with a null entity id contributes an empty string.
     */
    @Throws(SQLiteConstraintException::class)
    fun getAllCartEntityIDs(): ArrayList<String> {
        var arrayList = ArrayList<String>()
        val db = this.writableDatabase
        val res: Cursor?
        try {
            res = db.rawQuery("select * from $TABLE_CART", null)
        } catch (e: SQLiteException) {
            db.execSQL(SQL_CREATE_ENTRIES)
            return arrayList
        }

        res!!.let {
            if (res.moveToFirst()) {
                while (!res.isAfterLast) {

                    arrayList.add(res.getString(res.getColumnIndex(COLUMN_PRODUCT_ENTITY_ID)))
                    res.moveToNext()
                }
            }
        }
        res.close()
        close()

        return arrayList
    }

    /**
     * Returns the raw quantity text of every cart row, in cursor order. This list comes from its
     * own query, separate from the one in getAllCartEntityIDs.
     */
    @Throws(SQLiteConstraintException::class)
    fun getAllCartProductQty(): ArrayList<String> {
        var arrayList = ArrayList<String>()
        val db = this.writableDatabase
        val res: Cursor?
        try {
            res = db.rawQuery("select * from $TABLE_CART", null)
        } catch (e: SQLiteException) {
            db.execSQL(SQL_CREATE_ENTRIES)
            return arrayList
        }

        res!!.let {
            if (res.moveToFirst()) {
                while (!res.isAfterLast) {

                    arrayList.add(res.getString(res.getColumnIndex(COLUMN_PRODUCT_QTY)))
                    res.moveToNext()
                }
            }
        }
        res.close()
        close()

        return arrayList
    }

    //********************** Wishlist ***************************//
    @Throws(SQLiteConstraintException::class)
    fun isProductPresentInWishlist(productID: String?): Boolean {
        // True when the product wishlist holds at least one row with this product id. A null id is
        // looked up as the text "null".
        var result: Boolean = false
        val cursor: Cursor?

        val db = this.writableDatabase
        val whereClause = ("SELECT $COLUMN_PRODUCT_ID FROM ").plus(TABLE_WISHLIST)
                .plus(" where $COLUMN_PRODUCT_ID=?")

        cursor = db.rawQuery(whereClause, arrayOf(productID.toString()))
        result = cursor.moveToFirst()
        cursor.close()
        close()

        return result
    }

    /**
     * Stores only the product id, with null turned into an empty string. product_id has no unique
     * constraint, so adding the same id twice leaves two rows; deleteProductFromWishlist removes
     * both and getTotalWishlistProductCount counts both.
     */
    @Throws(SQLiteConstraintException::class)
    fun addProductToWishlist(product: ProductsDataModel): Boolean {
        var result: Boolean = false
        val db = this.writableDatabase
        val values = ContentValues()

        values.put(COLUMN_PRODUCT_ID, if (product.product_id == null) "" else product.product_id)
        db.insert(TABLE_WISHLIST, null, values)
        result = true
        db.close()
        close()

        return result
    }

    /**
     * Deletes every wishlist row with this product id and returns true whether or not any row
     * matched.
     */
    @Throws(SQLiteConstraintException::class)
    fun deleteProductFromWishlist(productID: String): Boolean {
        var result: Boolean = false

        val db = this.writableDatabase
        db.delete(TABLE_WISHLIST, COLUMN_PRODUCT_ID + " = ?", arrayOf(productID))

        db.close()
        close()

        result = true

        return result
    }


    //********************** Wishlist ***************************//
    @Throws(SQLiteConstraintException::class)
    fun isBrandPresentInWishlist(brandID: String?): Boolean {
        // True when at least one brand wishlist row holds this brand id. A null id is bound as the
        // text "null".
        var result: Boolean = false
        val cursor: Cursor?

        val db = this.writableDatabase

        val whereClause = ("SELECT $COLUMN_BRAND_ID FROM ").plus(TABLE_BRAND_WISHLIST)
                .plus(" where $COLUMN_BRAND_ID=?")

        cursor = db.rawQuery(whereClause, arrayOf(brandID.toString()))
        result = cursor.moveToFirst()
        cursor.close()
        close()

        return result
    }

    /**
     * Inserts the brand id as given. brand_id is not unique either, so repeated adds create
     * repeated rows.
     */
    @Throws(SQLiteConstraintException::class)
    fun addBrandToWishlist(brandID: String): Boolean {
        var result: Boolean = false
        val db = this.writableDatabase
        val values = ContentValues()

        values.put(COLUMN_BRAND_ID, brandID)
        db.insert(TABLE_BRAND_WISHLIST, null, values)
        result = true
        db.close()
        close()

        return result
    }

    /**
     * Removes every brand wishlist row with this id. The return value does not show whether a row
     * was found.
     */
    @Throws(SQLiteConstraintException::class)
    fun deleteBrandFromWishlist(brandID: String): Boolean {
        var result: Boolean = false

        val db = this.writableDatabase
        db.delete(TABLE_BRAND_WISHLIST, COLUMN_BRAND_ID + " = ?", arrayOf(brandID))

        db.close()
        close()

        result = true

        return result
    }

    /**
     * Counts rows in the product wishlist only. Brands saved with addBrandToWishlist are not
     * included.
     */
    fun getTotalWishlistProductCount(): Int {
        val selectQuery = "SELECT  * FROM $TABLE_WISHLIST"
        val db = this.readableDatabase
        val cursor = db.rawQuery(selectQuery, null)
        val count = cursor.count
        cursor.close()
        close()
        return count
    }

    /**
     * Deletes every row of the named table but keeps the table itself. The name is inserted into
     * the SQL text rather than bound as an argument, so it must be an exact table name such as
     * TABLE_CART or TABLE_SEARCH.
     */
    fun deleteTable(tableName: String) {

        val db: SQLiteDatabase = this.getWritableDatabase()
        db.execSQL("delete from $tableName")
        close()

    }

    //*************  Recent Search History  *************

    @Throws(SQLiteConstraintException::class)
    fun addToRecentSearch(product: SearchDataModel): Boolean {
        // recent_s_id is the primary key of the search table. Inserting an id that is already
        // stored makes insert return -1 and leaves the earlier row unchanged, while this method
        // still returns true.
        var result: Boolean = false
        val db = this.writableDatabase
        val values = ContentValues()

        values.put(COLUMN_S_ID, product.id)
        values.put(COLUMN_S_NAME, product.name)
        values.put(COLUMN_S_TYPE, product.type)
        values.put(COLUMN_S_COUNT, product.product_total)

        db.insert(TABLE_SEARCH, null, values)
        result = true
        db.close()
        close()

        return result
    }


    /**
     * Builds a SearchDataModel for each stored search, in cursor order. Name, type and count go
     * through Global.checkEmptyAndNUll, and the id is used as read. If the select throws an
     * SQLiteException, the search table is created and an empty list is returned.
     */
    @Throws(SQLiteConstraintException::class)
    fun getAllRecentSearch(): ArrayList<SearchDataModel> {
        var arrayList = ArrayList<SearchDataModel>()

        val db = this.writableDatabase
        val res: Cursor?
        try {
            res = db.rawQuery("select * from $TABLE_SEARCH", null)
        } catch (e: SQLiteException) {
            db.execSQL(SQL_CREATE_S_ENTRIES)
            return arrayList
        }
        res!!.let {
            if (res.moveToFirst()) {
                while (!res.isAfterLast) {

                    val id = res.getString(res.getColumnIndex(COLUMN_S_ID))
                    val name: String = Global.checkEmptyAndNUll(res.getString(res.getColumnIndex(COLUMN_S_NAME)))
                    val type: String = Global.checkEmptyAndNUll(res.getString(res.getColumnIndex(COLUMN_S_TYPE)))
                    val count: String = Global.checkEmptyAndNUll(res.getString(res.getColumnIndex(COLUMN_S_COUNT)))

                    // id, type and name are positional, and type comes before name in this call.
                    // The count is passed by name as product_total.
                    arrayList.add(SearchDataModel(id, type, name, product_total = count))
                    res.moveToNext()
                }
            }
        }
        res.close()
        close()

        return arrayList
    }


    /**
     * True when a search with exactly this id is stored. This uses = rather than LIKE, so no
     * wildcard matching happens.
     */
    @Throws(SQLiteConstraintException::class)
    fun isPresentInRecentSearch(productID: String): Boolean {
        var result: Boolean = false
        val cursor: Cursor?

        val db = this.writableDatabase
        val whereClause = ("SELECT $COLUMN_S_ID FROM ").plus(TABLE_SEARCH)
                .plus(" where $COLUMN_S_ID=?")

        cursor = db.rawQuery(whereClause, arrayOf(productID))
        result = cursor.moveToFirst()
        cursor.close()
        close()

        return result
    }

    /**
     * Matches with LIKE instead of =, so % and _ in productID act as wildcards and ASCII letters
     * match regardless of case. An id containing % can therefore delete several searches.
     */
    @Throws(SQLiteConstraintException::class)
    fun deleteFromRecent(productID: String): Boolean {
        var result: Boolean = false

        val db = this.writableDatabase
        db.delete(TABLE_SEARCH, "$COLUMN_S_ID LIKE ?", arrayOf(productID))

        db.close()
        close()

        result = true

        return result
    }

    /**
     * Removes the search row the query returns first, looking it up again by its id. The query has
     * no ORDER BY, so "first" is whatever order SQLite returns.
     */
    fun deleteFirstRow() {
        val db = this.writableDatabase

        val cursor = db.query(TABLE_SEARCH, null, null, null, null, null, null)
        // On an empty table moveToFirst is false and nothing is deleted.
        if (cursor.moveToFirst()) {
            val whereArgs: Array<String> = arrayOf(cursor.getString(cursor.getColumnIndex(COLUMN_S_ID)))
            db.delete(TABLE_SEARCH, COLUMN_S_ID + "=?", whereArgs)
        }
        cursor.close()

        db.close()
    }

    /**
     * Deletes rows the same way as deleteTable, with the table name inserted into the SQL, but
     * neither the database nor the helper is closed afterwards.
     */
    @Throws(SQLiteConstraintException::class)
    fun deleteAll(tableName: String) {
        val db: SQLiteDatabase = this.getWritableDatabase()
        db.execSQL("delete from $tableName")
    }


    ///////////////////////// RECENTLY VIEWED ///////////////////

    @Throws(SQLiteConstraintException::class)
    fun addItemToRecentlyViewed(product: ProductsDataModel): Boolean {
        // Copies the fields used by the recently viewed list and turns nulls into empty strings.
        // The entity id is not written even though the table has that column, so it stays NULL.
        // product_id is not unique, so the same product can be stored more than once.
        var result: Boolean = false
        val db = this.writableDatabase
        val values = ContentValues()

        values.put(COLUMN_PRODUCT_ID, if (product.product_id == null) "" else product.product_id)
        values.put(COLUMN_PRODUCT_NAME, if (product.name == null) "" else product.name)
        values.put(COLUMN_PRODUCT_BRAND, if (product.brand == null) "" else product.brand)
        values.put(COLUMN_PRODUCT_REGULAR_PRICE, if (product.regular_price == null) "" else product.regular_price)
        values.put(COLUMN_PRODUCT_IMAGE, if (product.image == null) "" else product.image)
        values.put(COLUMN_PRODUCT_FINAL_PRICE, if (product.final_price == null) "" else product.final_price)
        values.put(COLUMN_PRODUCT_IS_FEATURED, if (product.is_featured == null) "" else product.is_featured)
        values.put(COLUMN_PRODUCT_IS_SALEABLE, if (product.is_saleable == null) "" else product.is_saleable)
        values.put(COLUMN_PRODUCT_IS_TRENDING, if (product.is_trending == null) "" else product.is_trending)
        values.put(COLUMN_PRODUCT_IS_PRE_ORDER, if (product.isPreOrder == null) "" else product.isPreOrder)
        db.insert(TABLE_RECENTLY_VIEWED, null, values)
        result = true
        db.close()
        close()

        return result
    }


    /**
     * Empties the recently viewed table in one statement and leaves the connection open.
     */
    @Throws(SQLiteConstraintException::class)
    fun deleteAllItemFromRecentlyViewed() {
        val db: SQLiteDatabase = this.getWritableDatabase()
        db.execSQL("delete from $TABLE_RECENTLY_VIEWED")
    }

    /**
     * Removes every recently viewed row with this product id, so all duplicates of a product go
     * together. Returns true in every case.
     */
    @Throws(SQLiteConstraintException::class)
    fun deleteItemFromRecentlyViewed(productID: String): Boolean {
        var result: Boolean = false

        val db = this.writableDatabase
        db.delete(TABLE_RECENTLY_VIEWED, COLUMN_PRODUCT_ID + " = ?", arrayOf(productID))

        db.close()
        close()

        result = true

        return result
    }

    /**
     * True when at least one recently viewed row has this product id. A null id is bound as the
     * text "null".
     */
    @Throws(SQLiteConstraintException::class)
    fun isItemPresentInRecentlyViewed(productID: String?): Boolean {
        var result: Boolean = false
        val cursor: Cursor?

        val db = this.writableDatabase
        val whereClause = ("SELECT $COLUMN_PRODUCT_ID FROM ").plus(TABLE_RECENTLY_VIEWED)
                .plus(" where $COLUMN_PRODUCT_ID=?")

        cursor = db.rawQuery(whereClause, arrayOf(productID.toString()))
        result = cursor.moveToFirst()
        cursor.close()
        close()

        return result
    }


    /**
     * Reads every recently viewed row into a ProductsDataModel, passing each column through
     * Global.checkNull first.
     */
    @Throws(SQLiteConstraintException::class)
    fun getAllRecentlyViewedItems(): ArrayList<ProductsDataModel> {
        var arrayList = ArrayList<ProductsDataModel>()

        val db = this.writableDatabase
        var res: Cursor? = null
        try {
            res = db.rawQuery("select * from $TABLE_RECENTLY_VIEWED", null)
        } catch (e: SQLiteException) {
            // onCreate creates this table. It is also created here when a read fails because
            // the table does not exist yet.
            db.execSQL(SQL_CREATE_RECENTLY_VIEWED_ENTRIES)
            return arrayList
        }
        res.let {
            // res is a nullable var, so it is checked for null before moveToFirst. An empty table
            // skips the loop and returns an empty list.
            if (res != null && res.moveToFirst()) {
                while (!res.isAfterLast) {

                    val id: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_ID)))
                    val name: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_NAME)))
                    val brand: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_BRAND)))
                    val is_featured: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_IS_FEATURED)))
                    val is_saleable: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_IS_SALEABLE)))
                    val is_trending: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_IS_TRENDING)))
                    val isPreOreder: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_IS_PRE_ORDER)))
                    val final_price: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_FINAL_PRICE)))
                    val regular_price: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_REGULAR_PRICE)))
                    val image: String = Global.checkNull(res.getString(res.getColumnIndex(COLUMN_PRODUCT_IMAGE)))

                    // Uses the ten-argument ProductsDataModel constructor, whose parameters are
                    // positional: id, name, brand, image, final price, regular price, then the
                    // four flag columns.
                    arrayList.add(ProductsDataModel(id, name, brand, image, final_price, regular_price, is_featured,
                            is_saleable, is_trending, isPreOreder))
                    res.moveToNext()
                }
            }
        }
        res?.close()
        close()

        return arrayList
    }

    /**
     * Deletes the recently viewed entry the unordered query returns first, matched by its product
     * id. Because product_id is not unique, every row sharing that id is deleted with it. An empty
     * table leaves nothing to delete.
     */
    fun deleteFirstRecentlyViewItem() {
        val db = this.writableDatabase

        val cursor = db.query(TABLE_RECENTLY_VIEWED, null, null, null, null, null, null)
        if (cursor.moveToFirst()) {
            val whereArgs: Array<String> = arrayOf(cursor.getString(cursor.getColumnIndex(COLUMN_PRODUCT_ID)))
            db.delete(TABLE_RECENTLY_VIEWED, COLUMN_PRODUCT_ID + "=?", whereArgs)
        }
        cursor.close()

        db.close()
        close()
    }

    /**
     * Holds the schema: the table and column names plus the CREATE and DROP statements. onCreate,
     * onUpgrade and the create-on-failure steps in the readers all use these statements.
     */
    companion object {
        // If you change the database schema, you must increment the database version.
        private const val DATABASE_VERSION = 8
        private const val DATABASE_NAME = "wishlist.db"

        /**
         * Unlike the other table names, TABLE_CART and TABLE_SEARCH are public, so code outside
         * the class can refer to them, for example as the argument to deleteTable or deleteAll.
         */
        const val TABLE_CART = "table_cart"
        private const val TABLE_WISHLIST = "table_wishlist"
        private const val TABLE_BRAND_WISHLIST = "table_brand_wishlist"
        /**
         * _id is declared TEXT PRIMARY KEY in four tables, but no insert here sets it. SQLite lets
         * a non-INTEGER primary key hold NULL, so those rows keep a NULL _id.
         */
        private const val COLUMN_ID = "_id"
        private const val COLUMN_PRODUCT_ID = "product_id"
        private const val COLUMN_PRODUCT_ENTITY_ID = "product_entity_id"
        private const val COLUMN_PRODUCT_NAME = "product_name"
        private const val COLUMN_PRODUCT_BRAND = "product_brand"
        private const val COLUMN_PRODUCT_REGULAR_PRICE = "product_regular_price"
        private const val COLUMN_PRODUCT_IMAGE = "product_image"
        private const val COLUMN_PRODUCT_CATEGORY = "marketing_category"
        private const val COLUMN_PRODUCT_SUBCATEGORY = "marketing_subcategory"
        private const val COLUMN_PRODUCT_DESC = "product_desc"
        private const val COLUMN_PRODUCT_QTY = "product_quantity"
        private const val COLUMN_PRODUCT_FINAL_PRICE = "product_final_price"
        private const val COLUMN_BRAND_ID = "brand_id"

        private const val COLUMN_PRODUCT_SKU = "product_sku"
        private const val COLUMN_PRODUCT_REMAINING_QTY = "product_remaining_qty"
        private const val COLUMN_PRODUCT_IS_FEATURED = "product_is_featured"
        private const val COLUMN_PRODUCT_IS_SALEABLE = "product_is_saleable"
        private const val COLUMN_PRODUCT_IS_TRENDING = "product_is_trending"
        private const val COLUMN_PRODUCT_PRODUCT_TYPE = "product_type"
        private const val COLUMN_PRODUCT_SIZE_VALUE = "size_value"
        private const val COLUMN_PRODUCT_COLOR_VALUE = "color_value"
        private const val COLUMN_PRODUCT_IS_PRE_ORDER = "is_preorder"

        /**
         * Every cart column is TEXT, prices and quantity included. This statement also runs from
         * the cart readers whenever their select fails.
         */
        private const val SQL_CREATE_ENTRIES =
                "CREATE TABLE $TABLE_CART (" +
                        "$COLUMN_ID TEXT PRIMARY KEY," +
                        "$COLUMN_PRODUCT_ID TEXT," +
                        "$COLUMN_PRODUCT_ENTITY_ID TEXT," +
                        "$COLUMN_PRODUCT_NAME TEXT," +
                        "$COLUMN_PRODUCT_BRAND TEXT," +
                        "$COLUMN_PRODUCT_REGULAR_PRICE TEXT," +
                        "$COLUMN_PRODUCT_IMAGE TEXT," +
                        "$COLUMN_PRODUCT_CATEGORY TEXT," +
                        "$COLUMN_PRODUCT_SUBCATEGORY TEXT," +
                        "$COLUMN_PRODUCT_DESC TEXT," +
                        "$COLUMN_PRODUCT_QTY TEXT," +
                        "$COLUMN_PRODUCT_FINAL_PRICE TEXT," +

                        "$COLUMN_PRODUCT_SKU TEXT," +
                        "$COLUMN_PRODUCT_REMAINING_QTY TEXT," +
                        "$COLUMN_PRODUCT_IS_FEATURED TEXT," +
                        "$COLUMN_PRODUCT_IS_SALEABLE TEXT," +
                        "$COLUMN_PRODUCT_IS_TRENDING TEXT," +
                        "$COLUMN_PRODUCT_PRODUCT_TYPE TEXT," +
                        "$COLUMN_PRODUCT_SIZE_VALUE TEXT," +
                        "$COLUMN_PRODUCT_COLOR_VALUE TEXT," +
                        "$COLUMN_PRODUCT_IS_PRE_ORDER TEXT)" //End Query

        /**
         * Each product wishlist row holds only a product id; no other product details are stored
         * in it.
         */
        private const val SQL_CREATE_WISHLIST_ENTRIES =
                "CREATE TABLE $TABLE_WISHLIST (" +
                        "$COLUMN_ID TEXT PRIMARY KEY," +
                        "$COLUMN_PRODUCT_ID TEXT)" //End Query

        /**
         * Each brand wishlist row likewise holds a single brand id.
         */
        private const val SQL_CREATE_BRAND_WISHLIST_ENTRIES =
                "CREATE TABLE $TABLE_BRAND_WISHLIST (" +
                        "$COLUMN_ID TEXT PRIMARY KEY," +
                        "$COLUMN_BRAND_ID TEXT)" //End Query

        /**
         * The DROP statements use IF EXISTS, so onUpgrade succeeds even when an older file never
         * had a given table.
         */
        private const val SQL_DELETE_ENTRIES =
                "DROP TABLE IF EXISTS $TABLE_CART"

        private const val SQL_DELETE_WISHLIST_ENTRIES =
                "DROP TABLE IF EXISTS $TABLE_WISHLIST"

        private const val SQL_DELETE_BRAND_WISHLIST_ENTRIES =
                "DROP TABLE IF EXISTS $TABLE_BRAND_WISHLIST"

        /**
         * The recently viewed table has the cart's product columns except category, subcategory,
         * description, quantity, sku, remaining quantity, type, size and color.
         */
        private const val TABLE_RECENTLY_VIEWED = "table_recently_viewed_items"
        private const val SQL_DELETE_RECENTLY_VIEWED_ENTRIES =
                "DROP TABLE IF EXISTS $TABLE_RECENTLY_VIEWED"

        /**
         * This is run from onCreate and from getAllRecentlyViewedItems.
         */
        private const val SQL_CREATE_RECENTLY_VIEWED_ENTRIES =
                "CREATE TABLE $TABLE_RECENTLY_VIEWED (" +
                        "$COLUMN_ID TEXT PRIMARY KEY," +
                        "$COLUMN_PRODUCT_ID TEXT," +
                        "$COLUMN_PRODUCT_ENTITY_ID TEXT," +
                        "$COLUMN_PRODUCT_NAME TEXT," +
                        "$COLUMN_PRODUCT_BRAND TEXT," +
                        "$COLUMN_PRODUCT_REGULAR_PRICE TEXT," +
                        "$COLUMN_PRODUCT_IMAGE TEXT," +
                        "$COLUMN_PRODUCT_FINAL_PRICE TEXT," +
                        "$COLUMN_PRODUCT_IS_FEATURED TEXT," +
                        "$COLUMN_PRODUCT_IS_SALEABLE TEXT," +
                        "$COLUMN_PRODUCT_IS_TRENDING TEXT," +
                        "$COLUMN_PRODUCT_IS_PRE_ORDER TEXT)" //End Query

        //*****************  Recent Search History    **********

        const val TABLE_SEARCH = "table_search"
        /**
         * The search id is the primary key of its table, so each search id can be stored at most
         * once. Product ids in the other tables have no such limit.
         */
        private const val COLUMN_S_ID = "recent_s_id"
        private const val COLUMN_S_NAME = "recent_s_name"
        private const val COLUMN_S_TYPE = "recent_s_type"
        /**
         * product_total from SearchDataModel is stored here as text and read back into the same
         * field.
         */
        private const val COLUMN_S_COUNT = "recent_s_count"

        /**
         * Run by onCreate, and again by getAllRecentSearch when its select throws.
         */
        private const val SQL_CREATE_S_ENTRIES =
                "CREATE TABLE $TABLE_SEARCH (" +
                        "$COLUMN_S_ID TEXT PRIMARY KEY," +
                        "$COLUMN_S_NAME TEXT," +
                        "$COLUMN_S_TYPE TEXT," +
                        "$COLUMN_S_COUNT TEXT)" //End Query

        /**
         * Dropped in onUpgrade together with the other tables, so recent searches are also lost
         * when the version goes up.
         */
        private const val SQL_DELETE_SEARCH_ENTRIES =
                "DROP TABLE IF EXISTS $TABLE_SEARCH"
    }
}
