/*
 * Handles Xiaomi push callbacks on top of the LeanCloud base receiver. Each override calls the
 * base method first and then logs. A command result is only logged. A register result passes its
 * first argument, the registration ID, to LeanCloudMixPush. A null message ends the handling right
 * after the base call and the first log line.
 */
package com.zalnolix.android.app.receiever

import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.leancloud.LCMiPushMessageReceiver

import com.zalnolix.android.app.leancloud.LeanCloudMixPush
import com.xiaomi.mipush.sdk.MiPushCommandMessage

class XiaomiMessageReceiver : LCMiPushMessageReceiver() {

    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        super.onCommandResult(context, message)
        Log.v("LeanCloudMixPush", "XiaomiMessageReceiver---onCommandResult")
        if (message == null) {
            return
        }
        // A null command or argument list becomes an empty value, so the log line below never
        // prints null.
        val command: String = message.command ?: ""
        val arguments: List<String> = message.commandArguments ?: emptyList()
        Log.v(
            "LeanCloudMixPush",
            "XiaomiMessageReceiver---onCommandResult(command:$command,arguments:${
                mutableListToString(arguments)
            })"
        )
    }

    override fun onReceiveRegisterResult(
        context: Context?,
        miPushCommandMessage: MiPushCommandMessage?
    ) {
        super.onReceiveRegisterResult(context, miPushCommandMessage)
        Log.v("LeanCloudMixPush", "XiaomiMessageReceiver---onReceiveRegisterResult")
        if (miPushCommandMessage == null) {
            return
        }
        val command = miPushCommandMessage.command ?: ""
        val cmdArgs = miPushCommandMessage.commandArguments
        // The registration ID is the first command argument; with no arguments it is null and is
        // still forwarded.
        val regId = if (cmdArgs != null && cmdArgs.size > 0) {
            cmdArgs[0]
        } else {
            null
        }

        // Only the "register" command is acted on; the ID is forwarded before the result code is
        // read, and the code then only picks the log level, with 0 meaning success.
        if ("register" == command) {
            LeanCloudMixPush.updatePushFactoryRegisterID(regId)
            if (miPushCommandMessage.resultCode == 0L) {
                Log.v(
                    "LeanCloudMixPush",
                    "XiaomiMessageReceiver---onReceiveRegisterResult(command:$command,RegId:$regId)"
                )
            } else {
                Log.e(
                    "LeanCloudMixPush",
                    "XiaomiMessageReceiver---onReceiveRegisterResult(register error, $miPushCommandMessage)"
                )
            }
        }
    }

    /**
     * Each item is followed by a comma and empty items add only the comma, so ["a", "", "b"] gives
     * "a,,b,".
     */
    private fun mutableListToString(list: List<String>): String {
        val sb = StringBuilder()
        for (item in list) {
            if (!TextUtils.isEmpty(item)) {
                sb.append(item)
            }
            sb.append(",")
        }
        return sb.toString()
    }
}
