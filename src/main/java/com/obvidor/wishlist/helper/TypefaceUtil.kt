package com.obvidor.wishlist.helper

import android.content.Context
import android.graphics.Typeface

object TypefaceUtil {
	// Replaces a static Typeface field (e.g. "SERIF") with a font loaded from assets via reflection
	fun overrideFont(context: Context, defaultFontNameToOverride: String, customFontFileNameInAssets: String) {
        // A missing asset or unknown field name is swallowed, leaving the default typeface in
        // place.
        try {
            val customFontTypeface = Typeface.createFromAsset(context.assets, customFontFileNameInAssets)
            val defaultFontTypefaceField = Typeface::class.java.getDeclaredField(defaultFontNameToOverride)
            defaultFontTypefaceField.isAccessible = true
            // Null receiver because the field is static.
            defaultFontTypefaceField.set(null, customFontTypeface)
        } catch (_: Exception) {
        }
    }
}
