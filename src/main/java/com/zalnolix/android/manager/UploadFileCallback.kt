/*
 * Upload listener: progress has an empty default, while success and failure must be implemented.
 */
package com.zalnolix.android.manager

interface UploadFileCallback {
    fun uploadFileProgress(filePath: String, percent: Double) {
    }

    fun uploadFileSuccess(filePath: String, fileImageKey: String)

    fun uploadFileFailure(errorCode: Int, filePath: String)
}
