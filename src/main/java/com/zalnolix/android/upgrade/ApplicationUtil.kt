/*
 * Static helpers for reading the installed version, checking install permission, finding a process
 * name, exiting the app and comparing dotted version strings. Errors are caught and turned into
 * fallback values (Int.MIN_VALUE, an empty string, false or null), except in compareVersion.
 */
package com.zalnolix.android.upgrade

import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils

import com.zalnolix.android.ActivityManager
import com.zalnolix.android.log.LoggerManager

import kotlin.system.exitProcess

class ApplicationUtil {

    companion object {

        fun getVersionCode(context: Context): Int {
            return try {
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                pi.versionCode
            } catch (e: Exception) {
                e.printStackTrace()
                // Int.MIN_VALUE on failure sorts below any real version code.
                Int.MIN_VALUE
            }
        }

        fun getVersionName(context: Context): String {
            return try {
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                // Removes "-dev" in any letter case, so "2.3.1-DEV" becomes "2.3.1".
                pi.versionName.replace("-dev", "", ignoreCase = true)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        fun canRequestPackageInstalls(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    context.packageManager.canRequestPackageInstalls()
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                // Before Android O there is no per-app install permission to check, so true is
                // returned.
                true
            }
        }

        fun exitApp() {
            try {
                // Activities are cleared first; exitProcess runs only if killProcess has not
                // already ended the process.
                ActivityManager.clear()
                Process.killProcess(Process.myPid())
                exitProcess(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun getProcessName(context: Context, pid: Int): String? {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE)
            if (manager is android.app.ActivityManager) {
                val runningApps = manager.runningAppProcesses ?: return null
                for (procInfo in runningApps) {
                    if (procInfo.pid == pid) {
                        return procInfo.processName
                    }
                }
            }
            // Null when the service is not an ActivityManager, the process list is null, or no
            // process has this pid.
            return null
        }

        /**
         * 检测版本大小
         *
         * @param newVersionName     新版本号
         * @param currentVersionName 当前版本号
         *
         * @return 1 新版 / -1 当前 / 0 一致
         */
        fun compareVersion(newVersionName: String, currentVersionName: String): Int {
            // Identical strings return before any parsing.
            if (TextUtils.equals(newVersionName, currentVersionName)) {
                return 0
            }

            LoggerManager.verbose("compareVersion", "newVersionName:$newVersionName,currentVersionName:$currentVersionName")

            // Trailing empty segments are dropped, so "1.2." splits to ["1","2"]; a segment that
            // is not a number makes toInt throw, and this is not caught.
            val versionNewArray = newVersionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val versionCurArray = currentVersionName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            val minLength = Math.min(versionNewArray.size, versionCurArray.size)

            // If the first segments differ, the loop is skipped and i stays 0.
            var diff = versionNewArray[0].toInt() - versionCurArray[0].toInt()

            var i = 0

            // Compares numerically, so "1.10" against "1.9" gives diff 1 and returns 1.
            while (i < minLength && diff == 0) {
                diff = versionNewArray[i].toInt() - versionCurArray[i].toInt()
                i++
            }
            if (diff == 0) {
                for (j in i until versionNewArray.size) {
                    if (versionNewArray[j].toInt() > 0) {
                        return 1
                    }
                }
                for (j in i until versionCurArray.size) {
                    if (versionCurArray[j].toInt() > 0) {
                        return -1
                    }
                }
                return 0
            } else {
                return if (diff > 0) {
                    1
                } else {
                    -1
                }
            }
        }
    }

}
