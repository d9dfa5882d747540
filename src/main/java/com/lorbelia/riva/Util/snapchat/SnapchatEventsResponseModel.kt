/*
 * Wraps a response body holding one optional Snapchat field, null when absent.
 */
package com.lorbelia.riva.Util.snapchat

data class SnapchatEventsResponseModel(
    val Snapchat: Snapchat? = null
)
