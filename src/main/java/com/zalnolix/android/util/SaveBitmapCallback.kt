/*
 * Callback with separate no-argument hooks for a successful and a failed image save.
 */
package com.zalnolix.android.util

interface SaveBitmapCallback {
    fun saveImageSuccess();
    fun saveImageFailure();
}
