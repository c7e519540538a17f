/*
 * Writes a Bitmap to a PNG file on a background coroutine, asks the media scanner to index it, and
 * reports the outcome to BitmapToFileCallback through a main-thread executor. Each call cancels
 * the previous job, so one presenter tracks a single save at a time. Any exception while writing
 * sets the file reference to null, which selects the failure path. onDestroy cancels the job and
 * drops the callback, so a result that arrives afterwards reaches no listener.
 */
package com.zalnolix.android.presenter

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.webkit.MimeTypeMap

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.BaseApplication
import com.zalnolix.android.multithread.MultiThreadCore

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BitmapToFilePresenter constructor(private val lifecycleRegistry: LifecycleRegistry, private var bitmapToFileCallback: BitmapToFileCallback? = null) : BasePresenter(lifecycleRegistry) {

    private var bitmapToFileJob: Job? = null

    fun bitmapToFile(taskId: Int, bitmap: Bitmap, directoryFile: File, fileName: String) {
        // Starting a new save cancels any earlier one still held in bitmapToFileJob.
        bitmapToFileJob?.cancel()
        bitmapToFileJob = GlobalScope.launch(Dispatchers.IO) {
            var file: File? = null
            var out: BufferedOutputStream? = null
            try {
                directoryFile.mkdirs()
                // Path is the directory path, a separator and fileName; an existing file of that
                // name is deleted, so the save replaces it.
                file = File(directoryFile.absolutePath + File.separator + fileName)
                if (file.exists()) {
                    file.delete()
                }
                if (file != null) {
                    out = BufferedOutputStream(FileOutputStream(file))
                    // PNG is lossless, so the quality value of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    // The caller's bitmap is recycled here, so it must not be drawn or reused
                    // after this call.
                    bitmap.recycle()
                    out.flush()
                    out.close()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                file = null
            } catch (e: IOException) {
                e.printStackTrace()
                file = null
            } catch (e: Exception) {
                e.printStackTrace()
                file = null
            } finally {
                // The second close covers the case where compress or flush threw before the
                // explicit close ran.
                try {
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            withContext(Dispatchers.Main) {
                try {
                    file?.let { file ->
                        val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
                        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        MediaScannerConnection.scanFile(BaseApplication.instance,
                                arrayOf(file.absolutePath), arrayOf(type)
                        ) { _, _ ->
                            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                                // Success is reported only after the scan completes, and it is
                                // posted through the main-thread executor.
                                bitmapToFileCallback?.bitmapToFileSuccess(taskId, file)
                            }
                        }
                    } ?: let {
                        // Reached when writing failed and file was set to null.
                        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                            bitmapToFileCallback?.bitmapToFileFailure(taskId, "图片保存失败")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                        bitmapToFileCallback?.bitmapToFileFailure(taskId, "图片保存失败")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The job is cancelled and the callback cleared before the base class unregisters from the
        // lifecycle.
        bitmapToFileJob?.cancel()
        bitmapToFileCallback = null
        super.onDestroy()
    }
}
