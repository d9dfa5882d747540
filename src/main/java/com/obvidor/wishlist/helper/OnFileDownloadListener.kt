package com.obvidor.wishlist.helper

interface OnFileDownloadListener {
    fun onDownloadCompleted(filePath: String)
    fun onDownloadError()
}
