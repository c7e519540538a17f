/*
 * Receives permission outcomes. Every method has an empty or false default, so implementers
 * override only what they need.
 */
package com.zalnolix.android.permission

interface GrantPermissionCallback {
    //未通过不做任何操作
    fun onPermissionDenied(permissions: Array<out String>) {

    }

    //权限审批通过的直接执行
    fun onPermissionGrant(permissions: Array<out String>) {

    }

    fun shouldShowPermissionRationale(permission: String):Boolean {
        return false
    }

}
