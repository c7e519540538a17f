/*
 * Sends one HTTP request on a worker thread and reports the outcome through AsyncHttpEvents. send
 * queues sendHttpMessage on an executor shared by all instances; that method opens the connection,
 * writes the body for POST and PUT, and reads the reply as UTF-8 text. Status 200 leads to
 * onHttpComplete, and any other status, a timeout or an I/O failure leads to onHttpError; both run
 * on the worker thread, not the caller's.
 */
package com.zalnolix.android.app.viewcontrol.auction

import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.Executors

/**
 * One HTTP request to a WebRTC signalling server, sent off the main thread. The answer body, or
 * an error text, is handed to events on the sending thread.
 */
class WebRTCAsyncHttpURLConnection(
    private val method: String,
    private val url: String,
    private val message: String?,
    private val origin: String?,
    private val contentType: String?,
    private val events: AsyncHttpEvents
) {

    interface AsyncHttpEvents {
        fun onHttpError(errorMessage: String)
        fun onHttpComplete(response: String)
    }

    companion object {
        private const val HTTP_TIMEOUT_MS = 8000
        /**
         * One thread serves all instances, so requests run one after another in the order send was
         * called.
         */
        private val executor = Executors.newSingleThreadExecutor()
    }

    fun send() {
        executor.execute { sendHttpMessage() }
    }

    private fun sendHttpMessage() {
        var connection: HttpURLConnection? = null
        try {
            val body = message?.toByteArray(Charsets.UTF_8)
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.useCaches = false
            connection.doInput = true
            connection.connectTimeout = HTTP_TIMEOUT_MS
            connection.readTimeout = HTTP_TIMEOUT_MS
            if (!origin.isNullOrEmpty()) {
                connection.addRequestProperty("origin", origin)
            }
            connection.setRequestProperty("Content-Type", contentType ?: "text/plain; charset=utf-8")
            // A message given with any other method is not sent; fixed-length mode sets
            // Content-Length from the encoded byte count, not the character count.
            if (body != null && (method == "POST" || method == "PUT")) {
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(body.size)
                connection.outputStream.use { it.write(body) }
            }
            val status = connection.responseCode
            // Any status but 200 counts as failure, including other 2xx codes such as 201;
            // getHeaderField(null) gives the status line.
            if (status != HttpURLConnection.HTTP_OK) {
                events.onHttpError("Non-200 response to $method to URL: $url : ${connection.getHeaderField(null)}")
                return
            }
            val response = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            events.onHttpComplete(response)
        } catch (e: SocketTimeoutException) {
            events.onHttpError("HTTP $method to $url timeout")
        } catch (e: IOException) {
            events.onHttpError("HTTP $method to $url error: ${e.message}")
        } finally {
            // Also runs on the early return for a non-200 status.
            connection?.disconnect()
        }
    }
}
