/*
 * Reads and writes typed values in one SharedPreferences file, opened in private mode and kept in
 * the object after first use. Writes use apply and always return true; reads return the given
 * default when the key is absent. clearSharedPreferences works only after some read or write has
 * opened the file. The language helpers build a request parameter from a stored language code.
 */
package com.obvidor.wishlist.helper

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesHelper {

    private const val SHARED_PREFS_NAME = "thewishlist"

    /**
     * Opened with whichever Context comes first; later contexts reuse this same instance.
     */
    private var sharedPreferences: SharedPreferences? = null

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so the true
     * result does not confirm the disk write.
     */
    fun writeString(context: Context, key: String, value: String): Boolean {
        getSharedPreferencesEditor(context)!!.putString(key, value).apply()
        return true
    }

    fun writeInt(context: Context, key: String, value: Int): Boolean {
        getSharedPreferencesEditor(context)!!.putInt(key, value).apply()
        return true
    }

    fun writeBoolean(context: Context, key: String, value: Boolean): Boolean {
        getSharedPreferencesEditor(context)!!.putBoolean(key, value).apply()
        return true
    }

    fun writeLong(context: Context, key: String, value: Long): Boolean {
        getSharedPreferencesEditor(context)!!.putLong(key, value).apply()
        return true
    }

    fun writeFloat(context: Context, key: String, value: Float): Boolean {
        getSharedPreferencesEditor(context)!!.putFloat(key, value).apply()
        return true
    }

    /**
     * The return type is nullable because SharedPreferences.getString is declared to allow a null
     * result.
     */
    fun getString(context: Context, key: String, defaultValue: String): String? {
        return getSharedPreferences(context)!!.getString(key, defaultValue)
    }

    fun getInt(context: Context, key: String, defaultValue: Int): Int {
        return getSharedPreferences(context)!!.getInt(key, defaultValue)
    }

    fun getLong(context: Context, key: String, defaultValue: Long): Long {
        return getSharedPreferences(context)!!.getLong(key, defaultValue)
    }

    fun getFloat(context: Context, key: String, defaultValue: Float): Float {
        return getSharedPreferences(context)!!.getFloat(key, defaultValue)
    }

    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean {
        return getSharedPreferences(context)!!.getBoolean(key, defaultValue)
    }

    /**
     * Returns null only for a null context; the public methods take non-null contexts, so their !!
     * does not meet it from that source.
     */
    private fun getSharedPreferences(context: Context?): SharedPreferences? {
        if (context == null) return null
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(
                SHARED_PREFS_NAME,
                Context.MODE_PRIVATE
            )
        }
        return sharedPreferences
    }

    private fun getSharedPreferencesEditor(context: Context?): SharedPreferences.Editor? {
        return if (context == null) null else getSharedPreferences(context)!!.edit()
    }

    fun clearSharedPreferences(){
        // commit writes synchronously; the !! throws if nothing has opened the file yet in this
        // process.
        sharedPreferences!!.edit().clear().commit()
    }

    /**
     * Example: a stored language "en" gives "lang=en".
     */
    fun Context.getCommonParams(): String {
        return "lang=${getLanguage()}"
    }

    fun Context.getLanguage():String {

        // Reads through Global.getStringFromSharedPref with the PREFS_LANGUAGE key, not through
        // this object's getters.
        return Global.getStringFromSharedPref(this,Constants.PREFS_LANGUAGE)
    }

    /**
     * The member extension Context.getLanguage already compiles to getLanguage(Context) on the
     * JVM, so this overload needs another JVM name to avoid a clash.
     */
    @JvmName("getLanguageOf")
    fun getLanguage(context: Context): String = context.getLanguage()

}
