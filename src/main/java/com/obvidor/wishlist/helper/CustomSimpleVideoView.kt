package com.obvidor.wishlist.helper

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView that plays muted and in a loop, as the listing's pattern rows need.
 */
class CustomSimpleVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VideoView(context, attrs) {

    init {
        setOnPreparedListener {
            it.isLooping = true
            it.setVolume(0f, 0f)
        }
    }

    /** Plays [uri]; [thumbnail] is the still image of the same row, kept as the view's tag. */
    fun start(uri: Uri, thumbnail: String) {
        tag = thumbnail
        setVideoURI(uri)
        start()
    }

    fun release() = stopPlayback()
}
