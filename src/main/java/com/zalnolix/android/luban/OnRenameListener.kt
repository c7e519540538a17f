package com.zalnolix.android.luban

/**
 * Names the compressed file, given the source file's name.
 */
interface OnRenameListener {
    fun rename(name: String): String
}
