/*
 * Groups static file helpers in one companion object: deleting files, collecting media paths from
 * a folder tree, reading a file as text, sharing a file through a content URI, formatting sizes,
 * naming and copying files, summing sizes and checking a video's codec. Most helpers act on the
 * file system directly and report failure by printing the stack trace and returning an empty or
 * zero value. getFileInfoList and getAllFileInfo work through one shared list that the first
 * clears and the second fills by recursion. getFileSizes calls getFileSize for each plain file it
 * finds.
 */
package com.zalnolix.android.util

import android.content.Context
import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaFormat
import android.text.TextUtils
import androidx.annotation.IntDef
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileUtils {

    /**
     * 文件类型
     */
    @IntDef(FileType.Folder, FileType.PICTURE, FileType.AUDIO, FileType.VIDEO)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FileType {
        companion object {
            //文件夹
            const val Folder = 0
            //图片
            const val PICTURE = 1
            //音频
            const val AUDIO = 2
            //视频
            const val VIDEO = 3
        }
    }

    companion object {

        /**
         * Holds the paths found by the latest getFileInfoList call; that list object itself is
         * returned, so the next call clears and refills a list an earlier caller may still hold.
         */
        private val fileInfoList = ArrayList<String>()

        /**
         * 删除文件
         */
        @JvmStatic
        fun deleteFile(lastFilePath: String) {
            // A path that is a non-empty folder is not removed, because File.delete only deletes
            // empty folders.
            val file = File(lastFilePath)
            if (file.exists()) {
                file.delete()
            }
        }

        /**
         * 删除文件夹内的文件(文件夹本身保留)，或删除单个文件
         */
        @JvmStatic
        fun deleteFiles(file: File) {
            // Recurses into every subfolder but deletes only files: for dir/a.txt and
            // dir/sub/b.txt both files go, while dir and sub stay.
            if (file.isDirectory) {
                file.listFiles()?.forEach {
                    deleteFiles(it)
                }
            } else {
                if (file.exists()) {
                    file.delete()
                }
            }
        }

        /**
         * 获取文件夹目录下所有文件
         */
        @JvmStatic
        fun getFileInfoList(filePath: String, @FileType fileType: Int): List<String> {
            fileInfoList.clear()
            getAllFileInfo(filePath, fileType)
            return fileInfoList
        }

        /**
         * 获取文件夹里的所有指定文件信息
         *
         * @param filePath 文件目录
         * @param fileType 要获取的文件类型
         */
        private fun getAllFileInfo(filePath: String, @FileType fileType: Int) {
            val file = File(filePath)
            // A path that is itself a file is added whatever the requested type; only folder
            // contents are filtered.
            if (file.isFile) {
                fileInfoList.add(filePath)
            } else {
                //如果不是文件是文件夹就递归
                val fileArray = file.listFiles()
                if (fileArray != null) {
                    var name: String
                    for (subFile in fileArray) {
                        if (subFile.isFile) {
                            name = subFile.absolutePath
                            // Matching is by case-sensitive suffix, so "a.mp3" is kept for AUDIO
                            // while "b.MP3" is not; FileType.Folder matches no file, so for it
                            // only the recursion runs.
                            if (fileType == FileType.AUDIO) {
                                if (name.endsWith(".mp3")) {
                                    fileInfoList.add(subFile.absolutePath)
                                }
                            } else if (fileType == FileType.VIDEO) {
                                if (name.endsWith(".mp4")) {
                                    fileInfoList.add(subFile.absolutePath)
                                }
                            } else if (fileType == FileType.PICTURE) {
                                if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                                    fileInfoList.add(subFile.absolutePath)
                                }
                            }

                        } else if (subFile.isDirectory) {
                            name = subFile.absolutePath
                            // Subfolders are walked with the same type, so the result holds
                            // matches from every depth.
                            getAllFileInfo(name, fileType)
                        }
                    }
                }
            }
        }

        /**
         * 获取文件目录里面的所有String 信息
         *
         * @param oldPath 文件目录
         * @return 文本内容
         */
        @JvmStatic
        fun getFileString(oldPath: String): String {
            try {
                //要返回的字符串
                var content = ""
                val s = File(oldPath)
                //如果不是绝对路径
                if (!s.isAbsolute) return content
                val instream = BufferedInputStream(FileInputStream(s))
                // Allocates a buffer of the file's full length, fills it with one read call and
                // decodes the bytes as UTF-8, the charset Kotlin's String(ByteArray) uses.
                content = String(ByteArray(s.length().toInt()).let {
                    instream.read(it)
                    instream.close()
                    it
                })
                return content
            } catch (e: Exception) {
                // Any failure, such as a missing file, is printed and yields the empty string.
                e.printStackTrace()
            }

            return ""
        }

        /**
         * 获取文件 uri
         */
        @JvmStatic
        fun getFileWxUri(context: Context, file: File): String {
            return try {
                if (file.exists()) {
                    // The authority string must match a FileProvider declared in the app manifest,
                    // and the file must lie in one of its configured paths; otherwise
                    // getUriForFile throws and the method returns the empty string.
                    val uri = FileProvider.getUriForFile(context, "com.zalnolix.android", file)
                    // Grants read access on this URI to the package named here so that app can
                    // open the file; a missing file skips this and returns the empty string.
                    context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    return uri.toString()
                }
                ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * 将byte转换成最大单位
         *
         * @param fileSize 文件大小
         * @return 转换后的文件大小+格式
         */
        fun convertStorage(fileSize: Long): String {
            // Uses binary units: 500 gives "500 B", 1536 gives "1.5 KB", 153600 gives 150, above
            // 100, so "150 KB", and 3221225472 gives "3.0 GB"; String.format uses the default
            // locale, so the decimal mark may be a comma.
            val kb = 1024L
            val mb = kb * 1024
            val gb = mb * 1024
            if (fileSize >= gb) {
                return String.format("%.1f GB", fileSize.toFloat() / gb)
            } else if (fileSize >= mb) {
                val f = fileSize.toFloat() / mb
                // Values above 100 are shown without decimals, e.g. 150.4 becomes "150 MB".
                return String.format(if (f > 100) "%.0f MB" else "%.1f MB", f)
            } else if (fileSize >= kb) {
                val f = fileSize.toFloat() / kb
                return String.format(if (f > 100) "%.0f KB" else "%.1f KB", f)
            } else
                return String.format("%d B", fileSize)
        }

        /**
         * 获取文件后缀名
         *
         * @return 后缀名(小写)
         */
        fun getFileSuffix(filePath: String): String {
            val n = filePath.lastIndexOf('.')
            return if (n == -1) "*/*" else {
                filePath.substring(n + 1, filePath.length).lowercase()
            }
        }

        @JvmStatic
        fun getFileNameFromUrl(url: String?): String = getUrlContrainFileName(url)

        /**
         * 获取url 截取出最后一个/后面的内容
         */
        fun getUrlContrainFileName(url: String?): String {
            // Returns the text after the last slash: "a/b/c.png" gives "c.png", while null, empty
            // or slash-free input, or a trailing slash, gives the empty string.
            if (!url.isNullOrEmpty()) {
                if (url.contains("/")) {
                    return url.substring(url.lastIndexOf("/") + 1, url.length)
                }
            }
            return ""
        }

        /**
         * 创建文件夹 path可以是文件夹 也可以是文件
         */
        fun createFolder(path: String) {
            // A missing path is never a file, so it is created by mkdirs as folders including its
            // last element; an existing path is left untouched.
            val file = File(path)
            if (!file.exists())
                if (file.isFile) {
                    file.parentFile!!.mkdirs()
                } else {
                    file.mkdirs()
                }
        }

        /**
         * 判断文件是否存在
         * @return true存在
         */
        fun fileExists(path: String): Boolean {
            return File(path).exists()
        }

        /**
         * 生成一个默认的时间文件名
         * @param fileSuffix 后缀
         */
        fun getFileName(fileSuffix: String): String {
            // Gives a 14-digit local-time stamp followed by the suffix as passed, so the suffix
            // must carry its own dot, e.g. getFileName(".mp4"); two calls in the same second
            // return the same name.
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            val date = sdf.format(Date())
            return "${date}${fileSuffix}"
        }

        /**
         * 拷贝
         */
        fun copy(source: File, target: File) {
            var instream: FileInputStream? = null
            var out: FileOutputStream? = null
            try {
                instream = source.inputStream()
                // Opening the target creates or truncates it; a missing parent folder makes this
                // throw, which is caught below.
                out = target.outputStream()
                val bt = ByteArray(1024)
                var count: Int
                while (true) {
                    // read returns -1 at end of stream, which ends the loop; each chunk is at most
                    // 1024 bytes.
                    count = instream.read(bt)
                    if (count > 0) {
                        out.write(bt, 0, count)
                    } else break
                }
                out.flush()
            } catch (e: Exception) {
                e.printStackTrace()
                // Once the target was opened, a failure removes the partly written file so no
                // truncated copy is left.
                if (out != null) target.delete()
            } finally {
                try {
                    instream?.close()
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        }

        /**
         * 获取文件总大小
         *
         * @param f 文件或文件夹
         * @return 文件内容大小
         */
        @Throws(Exception::class)
        fun getFileSizes(f: File): Long {
            var size = 0L
            // Expects a directory: a missing path, or one whose listFiles returns null (a plain
            // file, an unreadable folder), gives 0.
            if (!f.exists()) return 0
            val fileList = f.listFiles() ?: return 0
            for (item in fileList) {
                // Folders are summed by recursion and plain files through getFileSize, so a nested
                // tree adds up to the bytes of every readable file.
                size += if (item.isDirectory) {
                    getFileSizes(item)
                } else {
                    getFileSize(item.absolutePath)
                }
            }
            return size
        }

        /**
         * 取得文件大小
         *
         * @param filePath 文件完整路径
         * @return 文件size
         */
        fun getFileSize(filePath: String): Long {
            var size = 0L
            val file = File(filePath)
            if (file.exists()) {
                try {
                    //获取文件大小
                    val fis = FileInputStream(file)
                    // The size is taken from the file length; missing or unreadable
                    // files give 0.
                    size = file.length()
                    fis.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return size
        }

        /**
         * 判断视频编码是否是h265
         */
        fun isH265VideoEncoding(videoPath: String): Boolean {
            // Only paths ending in lowercase ".mp4" are probed; anything else returns false
            // without opening the file.
            if (!videoPath.endsWith(".mp4")) {
                return false
            }
            val mediaExtractor = MediaExtractor()
            try {
                // setDataSource throws IOException for an unreadable source; it propagates to the
                // caller, while the finally block still releases the extractor.
                mediaExtractor.setDataSource(videoPath)

                if (mediaExtractor.trackCount > 0) {
                    // Only the first track is checked: if it is an audio track the result is false
                    // even when a later track is HEVC video.
                    val trackFormat = mediaExtractor.getTrackFormat(0)
                    val mime = trackFormat.getString(MediaFormat.KEY_MIME)

                    return mime?.let {
                        if (it.startsWith("video/")) {
                            TextUtils.equals("video/hevc", mime)
                        } else {
                            false
                        }
                    } ?: false
                }

                return false
            } finally {
                mediaExtractor.release()
            }
        }
    }
}
