/*
 * Resolves the app's working folder once per process, either on shared external storage or in the
 * app's cache directory. From it the code derives the download and cache subfolders and creates
 * all three while storage is mounted. Paths live in mutable companion fields: `initRootPath` must
 * fill `RootPath` before the other paths are built from it. Every path getter calls `checkFolder`,
 * which ensures this. It also reports storage capacity in bytes and maps the storage state to a
 * status message.
 */
package com.zalnolix.android.sdcard

import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.util.FileUtils
import java.io.File

/**
 * sd卡管理类
 *
 */
class SDCardManager {
    companion object {
        /**
         * SDCard 根路径  /SDCard/...
         */
        private var RootPath = ""
        /**
         * Appended as the last path segment of the root, so every derived path ends in
         * …/ZalnoLix/….
         */
        private val RootPath_Suffix = "ZalnoLix"

        /**
         * 下载目录
         */
        private var downLoadPath = ""

        /**
         * SDCard 缓存文件根路径 /SDCard/.../cache
         */
        private var cachePathValue = ""

        /** 缓存目录, 同 getCachePath() */
        val cachePath: String @JvmName("cachePathOf") get() = getCachePath()

        /**
         * 获取SD卡中的缓存目录
         */
        fun getCachePath(): String {
            checkFolder()
            // Computed on the first call only; later changes in storage state do not alter the
            // cached value.
            if (cachePathValue.isEmpty()) {
                val baseCachePath: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    BaseApplication.instance.externalCacheDir?.absolutePath ?: ""
                } else {
                    ""
                }
                // On API 30 and above this is the external cache dir plus RootPath plus "/cache".
                // Below API 30 the prefix is empty, giving e.g.
                // "/storage/emulated/0/ZalnoLix/cache".
                cachePathValue = baseCachePath + RootPath + File.separator + "cache"
            }
            // The folders are recreated on each call, so a directory deleted in the meantime comes
            // back.
            if (isExternalStorageWritable()) {
                FileUtils.createFolder(RootPath)
                FileUtils.createFolder(downLoadPath)
                FileUtils.createFolder(cachePathValue)
            }
            return cachePathValue
        }


        /** 图片缓存目录: 即缓存目录 */
        @JvmStatic
        fun getImageCachePath(): String = getCachePath()

        fun getDownLoadPath(): String {
            checkFolder()
            // For example, "/storage/emulated/0/ZalnoLix" becomes
            // "/storage/emulated/0/ZalnoLix/download".
            if (downLoadPath.isEmpty()) {
                downLoadPath = RootPath +
                        File.separator + "download"
            }
            if (isExternalStorageWritable()) {
                FileUtils.createFolder(RootPath)
                FileUtils.createFolder(downLoadPath)
                FileUtils.createFolder(cachePathValue)
            }
            return downLoadPath
        }

        /**
         * `initRootPath` must run first, because all three folders are built from `RootPath`.
         */
        private fun checkFolder() {
            initRootPath()
            if (isExternalStorageWritable()) {
                FileUtils.createFolder(RootPath)
                FileUtils.createFolder(downLoadPath)
                FileUtils.createFolder(cachePathValue)
            }
        }

        /**
         * 获取SD卡的空间大小
         */
        val sdCardInfo: SDCardInfo?
            /**
             * 获取SD卡的空间大小
             *
             * @return 字节数  [total,free]
             */
            get() {
                // When storage is not mounted, or `StatFs` throws `IllegalArgumentException`, the
                // result is null rather than zero sizes.
                if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                    val sdcardDir = Environment.getExternalStorageDirectory() // 得到SD卡根目录
                    try {
                        val sf = StatFs(sdcardDir.path) // 取得SD卡文件路径
                        // Widening to `Long` before multiplying keeps large cards exact: 4096
                        // bytes × 30,000,000 blocks is 122,880,000,000, far above the `Int` range.
                        val blockSize = sf.blockSize.toLong() // 获取单个数据块的大小(Byte)
                        val blockCount = sf.blockCount.toLong() // 获取所有数据块数
                        val availCount = sf.availableBlocks.toLong() // 空闲的数据块的数量
                        sf.freeBlocks
                        val sdCardInfo = SDCardInfo()
                        sdCardInfo.total = blockCount * blockSize // 总大小
                        // `availableBlocks` counts only the blocks usable by apps, so `free` can
                        // be below the card's raw free space.
                        sdCardInfo.free = availCount * blockSize // 可用大小
                        return sdCardInfo
                    } catch (e: IllegalArgumentException) {
                        LoggerManager.verbose("log", e.toString())
                    }
                }
                return null
            }

        /**
         * Both sizes are in bytes; a new instance starts at 0.
         */
        class SDCardInfo {
            var total: Long = 0
            var free: Long = 0
        }

        /**
         * @return SD卡状态
         */
        val sdCardState: String
            get() {
                val state = Environment.getExternalStorageState()
                // Callers can compare the result with "0" to detect a usable card; every other
                // state returns a message instead.
                if (state.equals(Environment.MEDIA_MOUNTED, ignoreCase = true))
                    return "0" // SD卡可用
                else if (state.equals(Environment.MEDIA_MOUNTED_READ_ONLY, ignoreCase = true))
                    return "SD目前是为只读状态,请设稍后再试"
                else if (state.equals(Environment.MEDIA_REMOVED, ignoreCase = true))
                    return "SD不存在"
                else if (state.equals(Environment.MEDIA_SHARED, ignoreCase = true))
                    return "SD卡正与PC等外部设备相连接,请断开与外部连接后再试"
                else if (state.equals(Environment.MEDIA_BAD_REMOVAL, ignoreCase = true))
                    return "SD卡在挂载状态下被错误取出"
                else if (state.equals(Environment.MEDIA_CHECKING, ignoreCase = true))
                    return "正在检查SD卡中,请设稍后再试"
                else if (state.equals(Environment.MEDIA_NOFS, ignoreCase = true))
                    return "SD卡文件系统不被支持"
                else if (state.equals(Environment.MEDIA_UNMOUNTABLE, ignoreCase = true))
                    return "SD卡在无法被挂载"
                else if (state.equals(Environment.MEDIA_UNMOUNTED, ignoreCase = true))
                    return "SD卡未被挂载"
                else
                    return "SD卡发生故障，无法读取状态"
            }

        /* Checks if external storage is available for read and write */
        private fun isExternalStorageWritable(): Boolean {
            // A read-only mount counts as not writable.
            return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        }

        /* Checks if external storage is available to at least read */
        private fun isExternalStorageReadable(): Boolean {
            // Unlike the writable check, this also accepts a read-only mount.
            return Environment.getExternalStorageState() in
                    setOf(Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY)
        }

        /**
         * 初始化时，判断sdcard是否存在
         */
        fun initRootPath(): String {
            // Once set, the root is never recomputed, even if the card is later removed.
            if (!TextUtils.isEmpty(RootPath)) {
                return RootPath
            }
            // True only when `externalCacheDir` exists, storage is mounted, and the external root
            // reports free space above 0.
            var hasSDCard = false
            //判断当前手机是否有SD卡
            if (BaseApplication.instance.externalCacheDir != null &&
                    android.os.Environment.getExternalStorageState().equals(
                        android.os.Environment.MEDIA_MOUNTED,
                        ignoreCase = true
                    )
            ) {
                // Checks if external storage is available to at least read
                // Checks if external storage is available for read and write
                hasSDCard =
                    isExternalStorageReadable() && isExternalStorageWritable() && Environment.getExternalStorageDirectory().freeSpace > 0
            }
            LoggerManager.verbose(
                "SDCardManager",
                "isExternalStorageReadable:" + isExternalStorageReadable()
            )
            LoggerManager.verbose(
                "SDCardManager",
                "isExternalStorageWritable:" + isExternalStorageWritable()
            )
            // This internal cache path is used only when `hasSDCard` is false and
            // `externalCacheDir` is null.
            var baseCachePath: String = BaseApplication.instance.cacheDir.absolutePath
            if (hasSDCard) { // 优先保存到SD卡中
                baseCachePath = Environment.getExternalStorageDirectory().absolutePath
            } else { // 如果SD卡不存在或无法使用，则保存到应用缓存目录
                // With no usable card, files go under the app's external cache directory.
                baseCachePath = BaseApplication.instance.externalCacheDir?.absolutePath ?: baseCachePath
            }
            // For example, "/storage/emulated/0" becomes "/storage/emulated/0/ZalnoLix".
            RootPath = baseCachePath + File.separator + RootPath_Suffix
            LoggerManager.verbose("SDCardManager", "RootPath:$RootPath")
            return RootPath
        }

    }

}
