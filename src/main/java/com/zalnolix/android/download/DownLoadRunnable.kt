/*
 * Runs one download on whatever thread executes it, using only the request's config and callbacks.
 * The body is copied through an 8 KB buffer into the temp file. Cancellation and thread
 * interruption are checked before every read, so a stop takes effect within one buffer's worth of
 * data. Exceptions from the network or the disk end in one of two ways: a stop if the request was
 * cancelled, a failure otherwise.
 */
package com.zalnolix.android.download

import com.zalnolix.android.BaseApplication
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the request's file into a ".tmp" file beside the target and renames it when complete,
 * reporting start, progress (at most every 200 ms), success, failure or stop (when the request was
 * cancelled) to the request.
 */
class DownLoadRunnable(private val okHttpClient: OkHttpClient, private val request: DownLoadRequest) : Runnable {

    override fun run() {
        val config = request.downLoadConfig
        val url = config.downLoadUrl
        val path = config.cacheFilePath
        val target = File(path)
        // Writing to a separate temp file means the target path never holds a partial file; only a
        // complete copy is renamed into place.
        val temp = File("$path.tmp")
        try {
            request.onDownLoadStart(url, path)
            target.parentFile?.mkdirs()
            val call = okHttpClient.newCall(Request.Builder().url(BaseApplication.outsideUrl(url)).build())
            // use closes the response on every path, including the early returns below.
            call.execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    request.onDownLoadFailure(url, path, "下载失败(${response.code})")
                    return
                }
                val total = body.contentLength()
                var current = 0L
                var lastReport = 0L
                var lastSize = 0L
                body.byteStream().use { input ->
                    FileOutputStream(temp).use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            // Checked before each read, so a cancelled request stops after at most
                            // one more buffer is written.
                            if (request.isCancelled || Thread.currentThread().isInterrupted) {
                                // The stream is closed before the delete, so the file is not
                                // deleted while still open; the later close from use does nothing
                                // more.
                                output.close()
                                temp.delete()
                                request.onDownLoadStop(url, path)
                                return
                            }
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            current += read
                            val now = System.currentTimeMillis()
                            if (now - lastReport >= 200) {
                                // The first report always comes on the first pass, because
                                // lastReport starts at 0, and it shows speed 0. After that, speed
                                // is bytes per second since the last report: 51200 bytes in 250 ms
                                // gives 51200 * 1000 / 250 = 204800.
                                val speed = if (lastReport == 0L) 0L else (current - lastSize) * 1000 / (now - lastReport)
                                request.onDownLoadLoading(url, path, total, current, speed)
                                lastReport = now
                                lastSize = current
                            }
                        }
                    }
                }
                // File.renameTo does not replace an existing file on every platform, so any old
                // target is removed first.
                if (target.exists()) target.delete()
                if (!temp.renameTo(target)) {
                    request.onDownLoadFailure(url, path, "下载失败")
                    return
                }
                // contentLength is -1 when the size is unknown; in that case current is reported
                // as the total, so the final report reads complete.
                request.onDownLoadLoading(url, path, if (total > 0) total else current, current, 0)
                request.onDownLoadSuccess(url, path)
            }
        } catch (e: Exception) {
            temp.delete()
            // Cancelling the call can make a read throw, so the cancelled flag decides between
            // stop and failure.
            if (request.isCancelled) {
                request.onDownLoadStop(url, path)
            } else {
                request.onDownLoadFailure(url, path, e.message ?: "下载失败")
            }
        }
    }
}
