package com.obvidor.wishlist.helper.manager

/**
 * Keeps one video playing at a time; the callback runs when the active player changes.
 */
class SingleVideoPlayerManager(private val playerItemChangeListener: () -> Unit)
