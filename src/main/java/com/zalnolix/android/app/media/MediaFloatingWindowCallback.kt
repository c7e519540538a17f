/*
 * Single hook asking the implementer to request overlay permission.
 */
package com.zalnolix.android.app.media

interface MediaFloatingWindowCallback {

    fun requestOverlayPermission()
}
