/*
 * Uploads a local file to Qiniu cloud storage and reports the outcome to registered listeners. A
 * call to uploadFile first fetches an upload token from WebService. The file is then classed as a
 * picture or not, and pictures may be compressed with Luban. The chosen file goes through a Qiniu
 * UploadManager. Progress, success and failure all pass through the notify methods, which use the
 * plain callback list when the page id is null or empty and the strict list otherwise. The two
 * callback lists and the latest token observer are the state shared across calls.
 */
package com.zalnolix.android.manager

import android.text.TextUtils
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.ImageTokenServiceData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.luban.CompressConfig
import com.zalnolix.android.luban.Luban
import com.zalnolix.android.luban.OnCompressListener
import com.zalnolix.android.luban.OnRenameListener
import com.zalnolix.android.media.BitmapTools
import com.zalnolix.android.media.BitmapTools.Companion.BitmapInfo
import com.zalnolix.android.multithread.MultiThreadCore
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.util.FileUtils
import com.qiniu.android.collect.Config
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.Response

object UploadFileManager {

    const val TAG = "UploadFile"

    /**
     * Holds only the observer of the most recent token request, because each
     * getFileTokenFromService call replaces it; destroy disposes whichever one is held.
     */
    private var fileTokenObserver: BaseObserver<Response<ImageTokenServiceData>>? = null

    /**
     * CopyOnWriteArrayList lets the notify methods iterate a snapshot, so a listener may
     * unregister itself during a callback without a ConcurrentModificationException.
     */
    private var uploadFileCallbacks = CopyOnWriteArrayList<UploadFileCallback>()
    private var uploadFileStrictCallbacks = CopyOnWriteArrayList<UploadFileStrictCallback>()

    /**
     * Registering the same listener twice is a no-op, because contains checks it by equals before
     * adding.
     */
    fun register(uploadFileCallback: UploadFileCallback) {
        if (!uploadFileCallbacks.contains(uploadFileCallback)) {
            uploadFileCallbacks.add(uploadFileCallback)
        }
    }

    fun unregister(uploadFileCallback: UploadFileCallback) {
        uploadFileCallbacks.remove(uploadFileCallback)
    }

    fun register(uploadFileCallback: UploadFileStrictCallback) {
        if (!uploadFileStrictCallbacks.contains(uploadFileCallback)) {
            uploadFileStrictCallbacks.add(uploadFileCallback)
        }
    }

    fun unregister(uploadFileCallback: UploadFileStrictCallback) {
        uploadFileStrictCallbacks.remove(uploadFileCallback)
    }

    /**
     * With no page id, every result for this upload goes to the plain UploadFileCallback list.
     */
    fun uploadFile(filePath: String, compressConfig: CompressConfig? = null) {
        getFileTokenFromService(filePath, null, compressConfig)
    }

    /**
     * An empty uploadPageId still routes results to the plain list, because the notify methods
     * test it with TextUtils.isEmpty rather than for null.
     */
    fun uploadFile(
        filePath: String,
        uploadPageId: String,
        compressConfig: CompressConfig? = null
    ) {
        LoggerManager.verbose(TAG, "uploadFile( $filePath, $uploadPageId )")
        getFileTokenFromService(filePath, uploadPageId, compressConfig)
    }

    // Other names the callers use for register, unregister and uploadFile
    fun addListener(uploadFileCallback: UploadFileCallback) = register(uploadFileCallback)
    fun removeListener(uploadFileCallback: UploadFileCallback) = unregister(uploadFileCallback)
    /**
     * Passes no page id and no compress config, so pictures are uploaded uncompressed and results
     * go to the plain listeners.
     */
    fun startUpload(filePath: String) = uploadFile(filePath)

    /**
     * Every failure reported in this object passes -1 as errorCode; the path reported is the
     * caller's original path, never the compressed copy.
     */
    internal fun notifyUploadFileFailure(uploadPageId: String?, errorCode: Int, filePath: String) {
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            if (TextUtils.isEmpty(uploadPageId)) {
                uploadFileCallbacks.forEach {
                    it.uploadFileFailure(errorCode, filePath)
                }
            } else {
                uploadFileStrictCallbacks.forEach {
                    // The !! cannot fail here, since the empty check above has ruled out null.
                    it.uploadFileFailure(uploadPageId!!, errorCode, filePath)
                }
            }
        }
    }

    /**
     * bitmapInfo only arrives on the non-picture branch of getFileTokenFromService;
     * compressPicture never forwards it, so only that branch can add the suffix.
     */
    internal fun notifyUploadFileSuccess(
        uploadPageId: String?,
        filePath: String,
        fileImageKey: String,
        bitmapInfo: BitmapInfo? = null
    ) {
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            // A GIF stored under key "abc" is reported as "abc-gif"; every other file is reported
            // with its key unchanged.
            val finalFileImageKey = if (bitmapInfo != null && bitmapInfo.isGif) {
                "$fileImageKey-gif"
            } else {
                fileImageKey
            }
            if (TextUtils.isEmpty(uploadPageId)) {
                uploadFileCallbacks.forEach {
                    it.uploadFileSuccess(filePath, finalFileImageKey)
                }
            } else {
                uploadFileStrictCallbacks.forEach {
                    it.uploadFileSuccess(uploadPageId!!, filePath, finalFileImageKey)
                }
            }
        }
    }

    internal fun notifyUploadFileProgress(uploadPageId: String?, filePath: String, percent: Double) {
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            if (TextUtils.isEmpty(uploadPageId)) {
                uploadFileCallbacks.forEach {
                    it.uploadFileProgress(filePath, percent)
                }
            } else {
                uploadFileStrictCallbacks.forEach {
                    it.uploadFileProgress(uploadPageId!!, filePath, percent)
                }
            }
        }
    }

    private fun getFileTokenFromService(
        filePath: String,
        uploadPageId: String?,
        compressConfig: CompressConfig? = null
    ) {
        // H.265 encoded videos request the token with the vcodec flag
        val vcodec = if (FileUtils.isH265VideoEncoding(filePath)) mapOf("vcodec" to true) else mapOf()
        // The empty map is sent for anything not detected as H.265 video, so ordinary images get a
        // token without the flag.
        val observable = WebService.getImageService().geFileToken(vcodec)
        fileTokenObserver = BaseObserver(object : RxHttpCallback<Response<ImageTokenServiceData>> {
            override fun onSuccess(response: Response<ImageTokenServiceData>) {
                // Any HTTP status other than 200, including other 2xx codes, ends the upload as a
                // failure before any file work starts.
                if (response.code() != 200) {
                    LoggerManager.verbose(TAG, "FileToken获取失败")
                    notifyUploadFileFailure(uploadPageId, -1, filePath)
                    return
                }
                // A missing body or token gives an empty string, which uploadFileToQiniu rejects,
                // but only after compressPicture may have produced a compressed copy.
                val fileToken = response.body()?.uptoken ?: ""
                // bitmapInfo may be null, and then isPicture falls back to checking the file
                // extension.
                val bitmapInfo: BitmapInfo? = BitmapTools.displayImageSizeInfo(filePath)
                if (isPicture(filePath, bitmapInfo)) {
                    compressPicture(
                        filePath,
                        uploadPageId,
                        fileToken,
                        compressConfig,
                        bitmapInfo
                    )
                } else {
                    uploadFileToQiniu(
                        filePath,
                        uploadPageId,
                        filePath,
                        fileToken,
                        bitmapInfo = bitmapInfo
                    )
                }
            }

            override fun onFailure(error: HttpError) {
                LoggerManager.verbose(TAG, "FileToken获取，网络出错")
                notifyUploadFileFailure(uploadPageId, -1, filePath)
            }

            override fun onConnectError(message: String) {
                LoggerManager.verbose(TAG, "FileToken获取，没有网络")
                notifyUploadFileFailure(uploadPageId, -1, filePath)
            }
        })
        // The token request runs on the io scheduler, and the callbacks run on the Android main
        // thread, so bitmap inspection and the start of compression happen there.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(fileTokenObserver!!)
    }

    /**
     * originalFilePath is what listeners see; compressFilePath is the file actually sent, and it
     * equals the original unless compression produced a copy.
     */
    private fun uploadFileToQiniu(
        originalFilePath: String,
        uploadPageId: String?,
        compressFilePath: String,
        fileToken: String,
        compressConfig: CompressConfig? = null,
        bitmapInfo: BitmapInfo? = null
    ) {
        val file = File(compressFilePath)
        if (!file.exists()) {
            LoggerManager.verbose(TAG, "上传文件不存在")
            notifyUploadFileFailure(uploadPageId, -1, originalFilePath)
            return
        }

        if (TextUtils.isEmpty(fileToken)) {
            notifyUploadFileFailure(uploadPageId, -1, originalFilePath)
            return
        }

        // No extra params, no MIME type, CRC check off and no cancellation signal; only the
        // progress handler is set.
        val uploadOptions = UploadOptions(
            HashMap(),
            null,
            false,
            UpProgressHandler { key, percent ->
                LoggerManager.verbose(TAG, "上传中:$originalFilePath,$percent")
                notifyUploadFileProgress(uploadPageId, originalFilePath, percent)

            }, null
        )
        // The key is passed as null, so the stored key is not chosen here and is read back from
        // the response's "key" field.
        uploadManager().put(
            file,
            null,
            fileToken, { key, info, response ->
                if (info.isOK) {
                    // If info.response is null, the optString call throws, and the catch reports
                    // it as a failure.
                    try {
                        val fileImageKey = info.response.optString("key")
                        if (TextUtils.isEmpty(fileImageKey)) {
                            notifyUploadFileFailure(uploadPageId, -1, originalFilePath)
                        } else {
                            LoggerManager.verbose(TAG, "上传成功:$originalFilePath")
                            notifyUploadFileSuccess(
                                uploadPageId,
                                originalFilePath,
                                fileImageKey,
                                bitmapInfo
                            )

                            // compressConfig is only passed in from the compression path, so this
                            // can delete the compressed copy but never the caller's original file.
                            if (compressConfig?.deleteTargetFile == true) {
                                deleteFile(compressFilePath)
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        notifyUploadFileFailure(uploadPageId, -1, originalFilePath)

                        if (compressConfig?.deleteTargetFile == true) {
                            deleteFile(compressFilePath)
                        }
                    }
                } else {
                    LoggerManager.verbose(TAG, "")
                    notifyUploadFileFailure(uploadPageId, -1, originalFilePath)

                    if (compressConfig?.deleteTargetFile == true) {
                        deleteFile(compressFilePath)
                    }
                }
            }, uploadOptions
        )
    }

    /** Qiniu's own hosts; with the host setting set (BaseApplication.outsideUrl), that host over plain HTTP. */
    private fun uploadManager(): UploadManager {
        val host = BaseApplication.outsideUrl("https://upload.qiniup.com").substringAfter("://")
        if (host == "upload.qiniup.com") return UploadManager()
        Config.preQueryHost = host // the zone query (v2/query) goes there too
        Config.isRecord = false // and no upload log goes to Qiniu's log host
        // nor does the SDK's DNS prefetch look up its built-in hosts: the one at construction is marked done, the one
        // per token stops at its cache directory, here a plain file
        (UploadManager::class.java.getDeclaredField("atomicLocalPrefetch").apply { isAccessible = true }.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(true)
        Config.dnscacheDir = File(BaseApplication.getInstance().cacheDir, "qiniu-dns").apply { createNewFile() }.path
        // A fresh UploadManager is built for every upload, and FixedZone pins the uploads to the
        // single configured host.
        return UploadManager(Configuration.Builder().zone(FixedZone(arrayOf(host))).useHttps(false).build())
    }

    /**
     * Without bitmapInfo the check is only a case-insensitive suffix match with no dot, so "a.JPG"
     * and "x.apng" count as pictures and "a.gif" does not. With bitmapInfo, GIFs are always
     * excluded.
     */
    internal fun isPicture(filePath: String, bitmapInfo: BitmapInfo? = null): Boolean {
        return if (bitmapInfo == null) {
            filePath.endsWith("png", true) ||
                    filePath.endsWith("jpg", true) ||
                    filePath.endsWith("jpeg", true)
        } else {
            bitmapInfo.isPicture && !bitmapInfo.isGif
        }
    }

    /**
     * Compression runs only when a config is given and the file is not known to be a GIF;
     * otherwise the original path is uploaded as is.
     */
    fun compressPicture(
        filePath: String,
        uploadPageId: String?,
        fileToken: String,
        compressConfig: CompressConfig? = null,
        bitmapInfo: BitmapInfo? = null
    ) {
        if (compressConfig != null &&
            (bitmapInfo == null || !bitmapInfo.isGif)
        ) { // 有定义压缩配置，且不是gif图
            Luban.with(BaseApplication.getInstance())
                .load(filePath)
                .setFocusAlpha(true)
                .setTargetDir(SDCardManager.getCachePath())
                .putCompressConfig(compressConfig)
                .setRenameListener(object : OnRenameListener {
                    // Strips ".suffix" from the name FileUtils derives and appends an underscore,
                    // the current millis and the suffix, so "a.jpg" becomes "a_<millis>.jpg". The
                    // timestamp keeps repeated compressions of one file from sharing a name in the
                    // cache directory.
                    override fun rename(name: String): String {
                        val urlContrainFileName =
                            FileUtils.getUrlContrainFileName(filePath)
                        val fileSuffix = FileUtils.getFileSuffix(filePath)
                        return urlContrainFileName
                            .replace(".$fileSuffix", "") + "_" + System.currentTimeMillis() + "." + fileSuffix
                    }
                })
                .ignoreBy(40)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}

                    // A null result is treated like a compression error, and the original path is
                    // reported as the failure.
                    override fun onSuccess(file: File?) {
                        if (file == null) {
                            LoggerManager.verbose(TAG, " $filePath: 图片压缩出错")
                            notifyUploadFileFailure(uploadPageId, -1, filePath)
                        } else {
                            // compressConfig is forwarded so that deleteTargetFile can remove this
                            // compressed copy once the upload ends.
                            uploadFileToQiniu(
                                filePath,
                                uploadPageId,
                                file.absolutePath,
                                fileToken,
                                compressConfig
                            )
                        }
                    }

                    override fun onError(e: Throwable) {
                        LoggerManager.verbose(TAG, " $filePath: 图片压缩出错")
                        notifyUploadFileFailure(uploadPageId, -1, filePath)
                    }
                }).launch()
        } else {
            // Without compressConfig, deleteTargetFile never applies, so the file is left in place
            // whatever the outcome.
            uploadFileToQiniu(filePath, uploadPageId, filePath, fileToken)
        }
    }

    internal fun deleteFile(filePath: String) {
        // The delete is fire-and-forget on GlobalScope and is not tied to any lifecycle; the
        // boolean result of delete() is ignored, so a failed delete goes unnoticed.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                File(filePath).delete()
            }
            withContext(Dispatchers.Main) {

            }
        }
    }

    /**
     * Disposing the observer drops a pending token response, so that upload is never started and
     * no notification is sent for it; uploads already past the token stage carry on.
     */
    fun destroy() {
        fileTokenObserver?.destroy()
        fileTokenObserver = null
    }
}
