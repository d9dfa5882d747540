/*
 * Writes a downloaded response body to disk and fetches remote images as bitmaps. saveFile streams
 * the body to the given file in 4096-byte chunks and reports the outcome through the listener, so
 * callers get both a callback and a returned path. getBitmapFromUrl opens a blocking HTTPS
 * connection on the calling thread and decodes the image stream.
 */
package com.obvidor.wishlist.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.ResponseBody

object FileHelper {

    fun saveFile(file: File, body: ResponseBody?, listener: OnFileDownloadListener): String {

        // A null body reports an error and returns an empty path without touching the file.
        if (body == null) {
            listener.onDownloadError()
            return ""
        }

        var inputStream: InputStream? = null
        var path = ""

        try {
            val fileReader = ByteArray(4096)
            var fileSizeDownloaded: Long = 0

            inputStream = body.byteStream()
            path = file.path

            FileOutputStream(path).use { outputStream ->
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    // Tracks the file's current size on disk, so an empty body leaves it at zero
                    // and takes the error branch below.
                    fileSizeDownloaded = outputStream.channel.size()
                }

                outputStream.flush()
            }

            if (fileSizeDownloaded > 0) {
                listener.onDownloadCompleted(path)
            } else {
                listener.onDownloadError()
            }
            // The path is returned even when the listener got an error for a zero-length file.
            return path

        } catch (e: Exception) {
            listener.onDownloadError()
            Log.e("saveFile", e.toString())
            return ""
        } finally {
            inputStream?.close()
        }
    }


    fun getBitmapFromUrl(strUrl: String): Bitmap? {

        var bitmap: Bitmap? = null

        try {
            // Upgrade plain http links to https
            val url = if (strUrl.contains("http://"))
                strUrl.replace("http://", "https://")
            else
                strUrl
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.setDoInput(true)
            // Connecting and reading each give up after five seconds, raising an IOException that
            // makes the method return null.
            connection.setConnectTimeout(5000)
            connection.setReadTimeout(5000)
            try {
                connection.connect()
                val input: InputStream = connection.getInputStream()
                bitmap = input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

}
