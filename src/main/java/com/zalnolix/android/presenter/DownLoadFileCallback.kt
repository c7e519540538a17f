/*
 * Receives the outcome of an attachment download, with the saved file on success.
 */
package com.zalnolix.android.presenter

import com.zalnolix.android.data.AttachFileBean
import java.io.File

interface DownLoadFileCallback {

    fun downLoadFileSuccess(attachFileBean: AttachFileBean?, targetFile: File?)

    fun downLoadFileFailure(attachFileBean: AttachFileBean?)
}
