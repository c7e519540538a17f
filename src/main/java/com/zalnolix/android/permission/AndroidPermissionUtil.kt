/*
 * Static helpers that report whether permissions are currently granted. checkAllPermission stops
 * at the first missing permission and returns false, and returns true for an empty array.
 */
package com.zalnolix.android.permission

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

class AndroidPermissionUtil {
    companion object {
        fun checkPermission(context: Context, permission: String):Boolean {
            return  hasPermission(context, permission)
        }

        fun checkAllPermission(context: Context, requestPermissions: Array<out String>):Boolean {
            requestPermissions.forEach {
                if(!checkPermission(context, it)) {
                    return@checkAllPermission false
                }
            }
            return true
        }

        /**
         * Any exception thrown by the check is reported as "not granted" rather than passed to the
         * caller.
         */
        fun hasPermission(context: Context, permission: String):Boolean {
            return try {
                PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, permission)
            }
            catch (t:Throwable) {
                false
            }
        }
    }

}
