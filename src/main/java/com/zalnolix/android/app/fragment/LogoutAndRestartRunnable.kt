/*
 * Logs the user out, then posts a task on the fragment's web view that runs 500 ms later, starts
 * the app's launch intent with clear-top and kills the current process.
 */
package com.zalnolix.android.app.fragment

import android.content.Intent
import com.zalnolix.android.UserAccountManager

internal class LogoutAndRestartRunnable(val fragment: WebViewFragment) : Runnable{
    override fun run() {
        UserAccountManager.logout()
        // 重启App
        fragment.hsWebView?.postDelayed({
            val intent: Intent? =
                fragment.requireActivity().packageManager.getLaunchIntentForPackage(fragment.requireActivity().packageName)
            val mainIntent: Intent? = intent
            mainIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            fragment.startActivity(mainIntent)
            // This kill comes after startActivity, so the launch intent has already been handed to
            // the system.
            android.os.Process.killProcess(android.os.Process.myPid())
        }, 500)
    }
}
