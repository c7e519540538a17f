/*
 * Keeps at most one DownLoadRequest per URL in a Hashtable and relays each request's callbacks to
 * every registered DownloadListener. downLoad creates a request, attaches the private
 * downloadListener bridge and submits a DownLoadRunnable to the immediate-network executor. The
 * request reports back through that bridge, which records the state and progress in the shared
 * DownLoadConfig and then fans the event out. Callbacks find the config by URL, so once finish or
 * cancelAll removes a request, its later callbacks reach no listener.
 */
package com.zalnolix.android.download

import android.text.TextUtils
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.multithread.MultiThreadCore
import java.util.Hashtable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 下载任务管理：维护下载队列，并把各个状态回调分发给注册的监听
 */
object DownLoadManager {

    private val TAG = "download"

    /**
     * Keyed by download URL; every write happens inside synchronized(downloadRequests).
     */
    private val downloadRequests = Hashtable<String, DownLoadRequest>()

    private fun startDownLoad(downLoadUrl: String, cacheFilePath: String){
        getDownLoadConfig(downLoadUrl)?.apply {
            downLoadState = DownLoadStatus.start
            for (fileListener in downLoadFileListeners){
                fileListener.onDownLoadStart(downLoadUrl,cacheFilePath)
            }
        }
    }

    private fun stopDownLoad(downLoadUrl: String, cacheFilePath: String){
        getDownLoadConfig(downLoadUrl)?.apply {
            downLoadState = DownLoadStatus.stop
            for (fileListener in downLoadFileListeners) {
                fileListener.onDownLoadStop(downLoadUrl,cacheFilePath)

            }
        }
    }

    private fun errorDownLoad(downLoadUrl: String, cacheFilePath: String, errorMessage: String) {
        getDownLoadConfig(downLoadUrl)?.apply {
            downLoadState = DownLoadStatus.error
            for (fileListener in downLoadFileListeners){
                fileListener.onDownLoadFailure(downLoadUrl,cacheFilePath,errorMessage)
            }
        }
    }

    private fun finishDownLoad(downLoadUrl: String, cacheFilePath: String){
        getDownLoadConfig(downLoadUrl)?.apply {
            downLoadState = DownLoadStatus.finish
            // An empty cache path turns success into failure: the state is first set to finish,
            // then overwritten to error by errorDownLoad, and listeners get onDownLoadFailure with
            // the fixed message instead of onDownLoadSuccess.
            if (!TextUtils.isEmpty(cacheFilePath)) {
                for (fileListener in downLoadFileListeners){
                    fileListener.onDownLoadSuccess(downLoadUrl,cacheFilePath)
                }
            }else{
                errorDownLoad(downLoadUrl, cacheFilePath, "下载失败")
            }
        }

    }

    private fun loadingDownLoading(downLoadUrl: String, cacheFilePath: String, fileSize: Long, fileCurrentSize: Long, speed: Long){
        getDownLoadConfig(downLoadUrl)?.apply {
            downLoadState = DownLoadStatus.loading
            // The latest total size, bytes done and speed are stored before notifying, so
            // getDownLoadConfig can be polled for progress between callbacks.
            this.fileSize = fileSize
            this.fileCurrentSize = fileCurrentSize
            this.speed = speed
            for (fileListener in downLoadFileListeners){
                fileListener.onDownLoadLoading(downLoadUrl,cacheFilePath,fileSize,fileCurrentSize, speed)
            }
        }
    }


    /**
     * Each dispatch loop iterates a snapshot of this copy-on-write list, so a listener can
     * register or unregister from another thread or inside a callback without a
     * ConcurrentModificationException.
     */
    private val downLoadFileListeners =
            CopyOnWriteArrayList<DownloadListener>()

    fun registerDownLoadListener(listener: DownloadListener){
        // A listener already present by equals is not added again, so it gets each event once.
        if (!downLoadFileListeners.contains(listener)) {
            downLoadFileListeners.add(listener)
        }

    }
    fun unregisterDownLoadListener(listener: DownloadListener){
        downLoadFileListeners.remove(listener)
    }

    fun addListener(listener: DownloadListener) = registerDownLoadListener(listener)

    fun removeListener(listener: DownloadListener) = unregisterDownLoadListener(listener)

    /**
     * Returns null for a URL that was never queued or has since been removed, which makes the
     * private state handlers drop that request's callbacks.
     */
    fun getDownLoadConfig(downloadUrl: String): DownLoadConfig?{
        val downLoadRequest = downloadRequests[downloadUrl]
        return downLoadRequest?.downLoadConfig
    }

    private fun getDownLoadRequest(downloadUrl: String): DownLoadRequest?{
        return  downloadRequests[downloadUrl]
    }

    /**
     * Because cancel sets isCancelled in both of its branches, every request here is destroyed and
     * removed. Hashtable.keys returns an Enumeration that is not fail-fast, so removing entries
     * inside the loop does not throw.
     */
    private fun cancelAll(forceCancel: Boolean) {
        synchronized(downloadRequests) {
            try {
                val e = downloadRequests.keys()
                while (e.hasMoreElements()) {
                    val key = e.nextElement()
                    val request = downloadRequests[key]
                    request?.cancel(forceCancel)
                    request?.let {
                       if (it.isCancelled) {
                           it.destroy()
                           downloadRequests.remove(key)
                       }
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }



    /**
     * This only raises the cancel flag: the future is not interrupted, and the request stays in
     * the map, still findable by URL.
     */
    private fun stopDownLoadJob(url: String){
        val request = downloadRequests[url]
        request?.cancel(false)
    }

    private fun stopAllDownLoadJob(){
        cancelAll(false)
    }

    /**
     * Called by DownLoadRequest after a stop; the removal is by URL, so whatever request is
     * currently stored under that URL is dropped.
     */
    fun finish(request: DownLoadRequest) {
        synchronized(downloadRequests) {
            try {
                LoggerManager.verbose(TAG,"下载队列移除：" + request.downLoadConfig.downLoadUrl)
                downloadRequests.remove(request.downLoadConfig.downLoadUrl)
                LoggerManager.verbose(TAG,"下载队列数量:"  + downloadRequests.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Only the map write is locked; the executor submission runs outside the lock. Exceptions from
     * either step are printed and the request is returned anyway. The stored future is what
     * cancel(true) later interrupts.
     */
    private fun addDownLoadJob(request: DownLoadRequest): DownLoadRequest {
        synchronized(downloadRequests) {
            try {
                LoggerManager.verbose(TAG, "添加入下载队列")
                downloadRequests[request.downLoadConfig.downLoadUrl] = request
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            request.setFuture(MultiThreadCore.getExecutorSupplier().forImmediateNetworkTasks().submit(DownLoadRunnable(DownloadOkHttp3Utils.okHttpClient, request)))
            LoggerManager.verbose(TAG, "下载队列数量:" + downloadRequests.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return request
    }

    private fun isEmpty(): Boolean {
        return this.downloadRequests.isEmpty()
    }

    fun downLoad(downloadConfig: DownLoadConfig){
        // Example: a second call for a URL whose state is loading only logs the restart. Once the
        // state reaches finish or error, the same request object is resubmitted, because those
        // paths leave it in the map.
        val downLoadRequest = getDownLoadRequest(downloadConfig.downLoadUrl)
        if (downLoadRequest == null) {
            LoggerManager.verbose(TAG, "开启一个下载任务:$downloadConfig")
            val request = DownLoadRequest(downloadConfig)
            request.setDownloadListener(downloadListener)
            addDownLoadJob(request)
        }else{
            LoggerManager.verbose(TAG, "重启下载任务:$downloadConfig")
            // A restart keeps the existing request and its listener; a request still running is left alone.
            val state = downLoadRequest.downLoadConfig.downLoadState
            if (state != DownLoadStatus.start && state != DownLoadStatus.loading) {
                addDownLoadJob(downLoadRequest)
            }
        }
    }

    fun stopDownload(downloadUrl: String) {
        stopDownLoadJob(downloadUrl)
    }

    fun stopAllDownload() {
        stopAllDownLoadJob()
    }

    /**
     * Attached to each request created by downLoad; every callback maps to one private handler
     * that updates the config state before notifying the listeners.
     */
    private val downloadListener: DownloadListener = object : DownloadListener {
        override fun onDownLoadStop(downLoadUrl: String, cachePath: String) {
            stopDownLoad(downLoadUrl, cachePath)
        }

        override fun onDownLoadFailure(downLoadUrl: String,cachePath: String,errorMessage: String) {
            errorDownLoad(downLoadUrl, cachePath, errorMessage)
        }

        override fun onDownLoadStart(downLoadUrl: String, cachePath: String) {
            startDownLoad(downLoadUrl, cachePath)
        }

        override fun onDownLoadSuccess(downLoadUrl: String, cachePath: String) {
            finishDownLoad(downLoadUrl, cachePath)
        }

        override fun onDownLoadLoading(downLoadUrl: String, cachePath: String, fileSize: Long, fileCurrentSize: Long, speed: Long) {
            loadingDownLoading(downLoadUrl, cachePath, fileSize, fileCurrentSize, speed)
        }

    }

}
