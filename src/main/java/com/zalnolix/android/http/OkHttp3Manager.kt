/*
 * Owns the single OkHttpClient that init builds and that client and cancel then use, so init must
 * run first or the lateinit field throws. The client chains application interceptors for timeouts,
 * common headers and dynamic URLs, then network interceptors for token expiry tracking and time
 * calibration. It uses the platform's default certificate trust for TLS.
 */
package com.zalnolix.android.http

import android.app.Application
import com.zalnolix.android.http.OkHttp3Config.Companion.READ_TIMEOUT
import com.zalnolix.android.http.OkHttp3Config.Companion.TIMEOUT
import com.zalnolix.android.http.OkHttp3Config.Companion.WRITE_TIMEOUT
import java.net.Proxy
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object OkHttp3Manager {

    private lateinit var okHttpClient: OkHttpClient

    @Synchronized
    fun init(appApplication: Application, proxyEnable: Boolean) {
        synchronized(OkHttp3Manager::class.java) {
            // Application interceptors run in the order added, so the headers from
            // HeadParamsInterceptor are already on the request when the network interceptors run.
            val builder = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    .addNetworkInterceptor(ZalnoLixTokenInterceptor())
                    .addNetworkInterceptor(TimeCalibrationInterceptor())
                    .addInterceptor(DynamicTimeoutInterceptor())
                    .addInterceptor(HeadParamsInterceptor())
                    .addInterceptor(RetrofitDynamicUrlInterceptor())


            // With proxyEnable false, the system proxy is bypassed and connections go direct.
            if (!proxyEnable)
                builder.proxy(Proxy.NO_PROXY)

            supportTLS(builder)

            okHttpClient = builder.build()
        }

    }

    val client: OkHttpClient
        get() = okHttpClient

    /**
     * Checks queued calls and then running ones, cancelling each call whose request tag equals the
     * given string. Calls with any other tag are left alone.
     */
    fun cancel(tag: String) {
        for (call in okHttpClient.dispatcher.queuedCalls()) {
            if (call.request().tag() == tag) {
                call.cancel()
            }
        }
        for (call in okHttpClient.dispatcher.runningCalls()) {
            if (call.request().tag() == tag) {
                call.cancel()
            }
        }
    }

    /**
     * If the default trust manager cannot be set up, the error is printed and the builder keeps
     * OkHttp's own TLS defaults.
     */
    private fun supportTLS(client: OkHttpClient.Builder) {
        try {
            // 使用系统默认的证书校验
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val tm = trustManagerFactory.trustManagers[0] as X509TrustManager
            val sslSocketFactory = sslSocketFactory(tm).socketFactory
            client.sslSocketFactory(sslSocketFactory, tm)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

    }

    private fun sslSocketFactory(trustManager: X509TrustManager): SSLContext {
        try {
            // The trust manager passed in becomes the only one, and no client key managers are
            // supplied.
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            return sslContext
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
            throw AssertionError()
        }

    }
}
