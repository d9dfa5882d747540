package com.obvidor.wishlist.helper

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /**
     * 0 when offline, 1 on Wi-Fi, 2 on mobile data, 3 on any other connected network.
     */
    @Suppress("DEPRECATION")
    fun getConnectivityStatus(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return 0
        val info = manager.activeNetworkInfo ?: return 0
        if (!info.isConnected) return 0
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> 1
            ConnectivityManager.TYPE_MOBILE -> 2
            else -> 3
        }
    }
}
