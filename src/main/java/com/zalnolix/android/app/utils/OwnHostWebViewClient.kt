package com.zalnolix.android.app.utils

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zalnolix.android.app.AppEnvironmentConfig

/** A web view client that keeps the page shown (the bridge's caller) and gives the user agent's bearer token only to the app's own hosts. */
open class OwnHostWebViewClient : WebViewClient() {

    @Volatile var pageUrl: String? = null
    var userAgent: String? = null

    fun authorize(view: WebView?, url: String?) {
        val agent = userAgent ?: return
        view?.settings?.userAgentString = if (AppEnvironmentConfig.isOwnUrl(url)) agent else agent.replace(Regex(" <-Authorization:Bearer .*?->"), "")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageUrl = url
        authorize(view, url)
    }
}
