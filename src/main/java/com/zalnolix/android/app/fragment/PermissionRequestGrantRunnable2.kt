package com.zalnolix.android.app.fragment

import android.webkit.PermissionRequest

internal class PermissionRequestGrantRunnable2(val request: PermissionRequest) : Runnable{
    override fun run() {
        request.grant(request.resources)
    }
}
