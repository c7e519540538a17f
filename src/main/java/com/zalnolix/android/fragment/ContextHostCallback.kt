/*
 * Host calls for starting a context for a result and requesting permissions by request code.
 */
package com.zalnolix.android.fragment

import android.os.Bundle

interface ContextHostCallback {
    fun startContextForResult(targetContextClass: Class<*>, requestCode: Int, options: Bundle)
    fun requestContextPermissions(permissions: Array<String>, requestCode: Int)
}
