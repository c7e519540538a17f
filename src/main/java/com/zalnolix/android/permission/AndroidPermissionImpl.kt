/*
 * Runs the runtime-permission flow for one activity. A request method either reports an immediate
 * grant through the optional callback or asks the system and remembers the request code. The
 * activity must pass its onRequestPermissionsResult call to handlerRequestPermissionsResult, which
 * matches that code and reports a grant or a denial. The remembered code is the only state shared
 * between request and handler, so only a result for the latest request is recognised.
 */
package com.zalnolix.android.permission

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.zalnolix.android.util.DialogUtils

//Android Permission Impl
//必须在对应的Activity的onRequestPermissionsResult方法内
//调用handlerRequestPermissionsResult方法
class AndroidPermissionImpl(private val activity: Activity, private val grantPermissionCallback:GrantPermissionCallback? = null){

    /**
     * Holds the code the result handler matches. It keeps its starting value until a request is
     * actually sent to the system, and each sent request overwrites it.
     */
    private var permissionRequestCode = 0x65//默认

    /**
     * 对应Activity的 onRequestPermissionsResult() 方法
     */
    fun handlerRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray?):Boolean {
        //传入的code和请求的code相同
        if(permissionRequestCode == requestCode) {
            // A null or empty results array counts as a denial. Otherwise the outcome comes from
            // querying every permission again, so the callback hears of a grant only when all
            // requested permissions are held.
            grantResults?.apply {
                if (this.isNotEmpty()) {
                    if(AndroidPermissionUtil.checkAllPermission(activity, permissions)) {
                        grantPermissionCallback?.onPermissionGrant(permissions)
                    }
                    else {
                        grantPermissionCallback?.onPermissionDenied(permissions)
                    }
                }else{
                    grantPermissionCallback?.onPermissionDenied(permissions)
                }
            } ?: kotlin.run {
                grantPermissionCallback?.onPermissionDenied(permissions)
            }
            // Returns true whenever the code matches, so the caller knows the result was consumed.
            // A result with code 7 after a request with code 5 returns false and calls no
            // callback.
            return true
        }
        return false
    }

    /**
     * 同时请求多个权限 单独的方法调用，其实是Android6.0+的API
     * @param requestPermissions 请求的权限，可以是一个，也可以是多个
     * @param requestCode 请求权限的code
     */
    fun requestAndroidPermission(requestPermissions: Array<String>, requestCode: Int) {
        // Below API 23 permissions are granted at install, so a grant is reported at once and no
        // request is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            grantPermissionCallback?.apply {
                onPermissionGrant(requestPermissions)
            }
            return
        }

        // If every permission is already held, the grant is reported synchronously and the result
        // handler never runs.
        if (AndroidPermissionUtil.checkAllPermission(activity, requestPermissions)) {
            grantPermissionCallback?.onPermissionGrant(requestPermissions)
        }
        else {
            // The code must be stored before requesting, because the handler ignores any result
            // whose code differs.
            permissionRequestCode = requestCode
            ActivityCompat.requestPermissions(activity, requestPermissions, requestCode)
        }
    }

    /**
     * 同时请求一个权限 单独的方法调用，其实是Android6.0+的API
     * @param requestPermission 请求的一个权限
     * @param requestCode 请求权限的code
     */
    fun requestAndroidPermission(requestPermission: String, requestCode: Int) {
        // Runs the same flow as the array overload for one permission, which is wrapped in a
        // one-element array for the callback and the system request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            grantPermissionCallback?.apply {
                onPermissionGrant(arrayOf(requestPermission))
            }
            return
        }

        if (AndroidPermissionUtil.checkPermission(activity, requestPermission)) {
            grantPermissionCallback?.onPermissionGrant(arrayOf(requestPermission))
        }
        else {
            permissionRequestCode = requestCode
            ActivityCompat.requestPermissions(activity, arrayOf(requestPermission), requestCode)
        }
    }

    private fun showPermissionDialog() {
        DialogUtils.showDialog(activity, "在设置-应用-edge-权限中开启存储空间等权限，以便正常使用",
                "去设置", "取消",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    gotoAppDetailSettingIntent(activity)
                    activity.finish()
                }, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            activity.finish()
        })
    }

    private fun gotoAppDetailSettingIntent(activity: Activity) {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", activity.packageName, null)
            }
            else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.action = Intent.ACTION_VIEW
                intent.setClassName("com.android.settings",
                        "com.android.settings.InstalledAppDetails")
                intent.putExtra("com.android.settings.ApplicationPkgName", activity.packageName)
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
