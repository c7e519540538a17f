/*
 * Keeps the current connectivity state, availability and NetType, in singleton fields and fans
 * changes out to registered observers. init seeds the fields from NetWorkHelper and registers a
 * system NetworkCallback once. notifyObserver re-reads the status before calling each observer.
 * Observers live in a CopyOnWriteArrayList, so callbacks iterate over a snapshot and may register
 * or unregister observers without a ConcurrentModificationException.
 */
package com.zalnolix.android.netstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.log.LoggerManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 网络变化监听管理类
 */
object NetWorkManager {
    // 当前APN类型
    private var netType: NetWorkHelper.NetType? = null

    // 当前是否有可用网络
    private var isNetAvailable: Boolean = false

    // 网络变化监听集合
    private val netChangeObservers = CopyOnWriteArrayList<NetChangeObserver>()

    // 是否注册网络状态监听
    private var isRegistered = false

    /**
     * 初始化
     */
    fun init() {
        // BaseApplication.instance must already exist when init runs.
        val mContext = BaseApplication.instance.applicationContext
        isNetAvailable = NetWorkHelper.isAvailable(mContext)
        this.netType = NetWorkHelper.getConnectedType(mContext)
        // Repeated init calls refresh the fields, but the guard in registerNetworkCallback stops
        // the callback from being registered a second time.
        registerNetworkCallback()

    }

    private fun registerNetworkCallback() {
        if (isRegistered) {
            return
        }
        val context: Context = BaseApplication.instance.applicationContext
        val callback: ConnectivityManager.NetworkCallback = NetworkCallbackImpl()
        // The request is built without adding any criteria of its own.
        val networkRequest: NetworkRequest =
            NetworkRequest
                .Builder()
                .build()
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.registerNetworkCallback(networkRequest, callback)
        // Set whether or not the cast produced a ConnectivityManager, so later calls return early
        // at the guard.
        isRegistered = true
    }

    /**
     * 注册网络状态监听
     */
    fun registerObserver(observer: NetChangeObserver) {
        // Duplicate registrations are skipped, so one observer gets one callback per notification.
        if (!netChangeObservers.contains(observer)) {
            netChangeObservers.add(observer)
        }
    }

    /**
     * 取消网络状态监听
     */
    fun unregisterObserver(observer: NetChangeObserver) {
        // Removing an observer that was never registered changes nothing.
        netChangeObservers.remove(observer)
    }

    /**
     * 清除所有监听
     */
    fun clearObserver() {
        netChangeObservers.clear()
    }

    /**
     * 获取当前网络连接类型
     */
    fun getAPNType(): NetWorkHelper.NetType? {
        // Null until init runs. A disconnect does not clear this field, so it keeps the last
        // connected type.
        return netType
    }

    private fun refreshNetStatus(context: Context) {
        if (!NetWorkHelper.isConnected(context)) {
            LoggerManager.debug("NetState", "<--- network disconnected --->")
            // Only the flag changes here; netType keeps its previous value.
            isNetAvailable = false
        } else {
            isNetAvailable = true
            netType = NetWorkHelper.getConnectedType(context)
            // The else branch covers a null type or any other value.
            when (netType) {
                NetWorkHelper.NetType.Mobile -> {
                    LoggerManager.debug("NetState", "<--- network 移动网络 connected --->")
                }
                NetWorkHelper.NetType.Wifi -> {
                    LoggerManager.debug("NetState", "<--- network Wifi网络 connected --->")
                }
                NetWorkHelper.NetType.Other -> {
                    LoggerManager.debug("NetState", "<--- network 其他网络网络 connected --->")
                }
                else -> {
                    LoggerManager.debug("NetState", "<--- network disconnected --->")
                }
            }

        }
    }


    /**
     * 通知所有网络变化监听更新当前网络连接状态
     *
     * @param type 当前网络状态类型
     */
    public fun notifyObserver(type: NetWorkHelper.NetType?, isConnected: Boolean) {
        val mContext: Context = BaseApplication.instance.applicationContext
        // Refreshing first means observers receive the up-to-date netType.
        refreshNetStatus(mContext)
        for (observer in netChangeObservers) {
            // Connectivity is queried again for each observer, so observers in one pass can see
            // different results if the state changes during the loop.
            if (NetWorkHelper.isConnected(mContext)) {
                observer.onNetConnected(netType)
            } else {
                observer.onNetDisConnect()
            }
        }
    }


}
