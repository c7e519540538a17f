package com.zalnolix.android.netstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * 网络状态查询
 */
object NetWorkHelper {

    enum class NetType {
        Wifi, Mobile, Other
    }

    private fun capabilities(context: Context?): NetworkCapabilities? {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        val network = manager.activeNetwork ?: return null
        return manager.getNetworkCapabilities(network)
    }

    /**
     * 是否有网络连接
     */
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * 网络是否可用(已连接并可访问互联网)
     */
    @JvmStatic
    fun isAvailable(context: Context?): Boolean {
        val caps = capabilities(context) ?: return isConnected(context)
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * 当前连接类型, 没有连接时为 null
     */
    @JvmStatic
    fun getConnectedType(context: Context?): NetType? {
        if (!isConnected(context)) return null
        val caps = capabilities(context) ?: return NetType.Other
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetType.Wifi
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetType.Mobile
            else -> NetType.Other
        }
    }
}
