/*
 * Sends a Firebase Analytics view-item event built from a details model. Each call creates a fresh
 * parameter bundle and logs it through the analytics instance for the given activity.
 */
package com.obvidor.wishlist.helper

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvidor.wishlist.helper.model.ViewDetailsEventModel

object Events {

    fun facebookViewDetailsEvent(activity: Activity, model: ViewDetailsEventModel) {
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, model.item_id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, model.item_name)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, model.content_type)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, model.screen_name)
        // Custom key outside the standard Firebase parameter names, stored as text like the item
        // id.
        bundle.putString("tier_id", model.tier_id.toString())
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

}
