/*
 * Reports, per task id, the saved file or an error message.
 */
package com.zalnolix.android.presenter

import java.io.File

interface BitmapToFileCallback {
    fun bitmapToFileSuccess(taskId: Int, file: File)
    fun bitmapToFileFailure(taskId: Int, errorMsg: String)
}
