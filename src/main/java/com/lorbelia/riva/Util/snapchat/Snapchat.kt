package com.lorbelia.riva.Util.snapchat

/**
 * Snapchat's answer inside SnapchatEventsResponseModel; callers only print it.
 */
class Snapchat
