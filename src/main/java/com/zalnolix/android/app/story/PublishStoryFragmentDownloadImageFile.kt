/*
 * Downloads an attachment's image through Glide into a given file, then reports the outcome to the
 * fragment. The blocking download and copy run on the IO dispatcher. The filePath update and the
 * success or failure callback run on Main.
 */
package com.zalnolix.android.app.story

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.util.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PublishStoryFragment.downloadImageFile(attachFileBean: AttachFileBean, targetFile: File) {
        withContext(Dispatchers.IO) {
            try {
                // get() blocks until Glide finishes, so this must stay off Main. Any exception is
                // only printed, which leaves the outcome to the file check below.
                val imageFile = Glide.with(requireContext())
                        .download(attachFileBean.fileImageUrl)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get()
                FileUtils.copy(imageFile, targetFile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        withContext(Dispatchers.Main) {
            if (destroy()) return@withContext
            // Success is judged only by whether targetFile exists, not by whether the copy above
            // completed.
            if (targetFile.exists()) {
                val targetFilePath = targetFile.absolutePath
                attachFileBean.filePath = targetFilePath
                downLoadFileSuccess()
            } else {
                downLoadFileFailure()
            }
        }
    }
