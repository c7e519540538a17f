package com.zalnolix.android.luban

import java.io.File

/**
 * Compression progress, on the main thread.
 */
interface OnCompressListener {
    fun onStart()

    fun onSuccess(file: File?)

    fun onError(e: Throwable)
}
