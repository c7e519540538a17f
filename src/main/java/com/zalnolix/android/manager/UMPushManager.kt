/*
 * Registers the app with the Umeng push service, saves the device token and sets how notifications
 * are shown. When a notification is clicked, it either passes the message's "type" and
 * "type_content" to androidPushCallBack (if the app is already running) or starts the app with
 * those values. init also subscribes this object to UserAccountManager login changes, which bind
 * the user id to the "HSUser" alias type or remove it. Both the token and the alias value are
 * saved to preferences, so logout removes the same alias value that login set. initMixPush is
 * separate from init and registers the phone-maker push channels.
 */
package com.zalnolix.android.manager

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.AuthenticatedEvent
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.leancloud.LeanCloudMixPush
import com.zalnolix.android.data.HSPushIMMessage
import com.zalnolix.android.leancloud.AndroidPushCallBack
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

object UMPushManager: AuthenticatedEvent {

    /**
     * Gets clicks that arrive while the app is running. If it is null, those clicks are dropped,
     * because the app is not started in that case.
     */
    var androidPushCallBack: AndroidPushCallBack? = null

    /**
     * Saved under "UMDeviceToken". It holds "" until the first successful registration and keeps
     * its last value if a later registration fails.
     */
    var umengdeviceToken: String by PreferenceDelegate(name = "UMDeviceToken", default = "")

    /**
     * Saved at login so that logout deletes this stored value rather than a user id read at logout
     * time.
     */
    private var umengUserAliasValue: String by PreferenceDelegate(name = "UMUserAlias", default = "")

    private val USER_ALIAS_TYPE = "HSUser"

    fun init() {
        // Registration is asynchronous. On success, the registrationId read from PushAgent goes to
        // LeanCloudMixPush, while the callback argument s is what gets saved as the token.
        PushAgent.getInstance(BaseApplication.instance).register(object: IUmengRegisterCallback {
            override fun onSuccess(s: String) {
                val registrationId = PushAgent.getInstance(BaseApplication.instance).registrationId
                LoggerManager.verbose("UMPush", "UMeng Push RegistrationId : $registrationId")
                LeanCloudMixPush.updateUmengPushRegisterID(registrationId)
                umengdeviceToken = s
            }
            // Failure is only logged, so umengdeviceToken and LeanCloud's registration id stay
            // unchanged.
            override fun onFailure(s: String, s1: String) {
                LoggerManager.verbose("UMPush", "UMeng Push deviceToken failure")
            }
        })

        PushAgent.getInstance(BaseApplication.instance).setResourcePackageName("com.zalnolix.android.app")
        PushAgent.getInstance(BaseApplication.instance).setNotificationPlaySound(0)
        PushAgent.getInstance(BaseApplication.instance).setNotificationPlayLights(1)
        PushAgent.getInstance(BaseApplication.instance).setNotificationPlayVibrate(1)
        PushAgent.getInstance(BaseApplication.instance).setDisplayNotificationNumber(5)
        // All four overrides do the same thing: read "type" and "type_content" from the extras,
        // turn null into "", then dispatch. A message with null extras is ignored.
        val notificationClickHandler = object : UmengNotificationClickHandler() {
            override fun openActivity(context: Context, msg: UMessage) {
                LoggerManager.verbose("UMPush", "openActivity")
                if (msg.extra != null) {
                    var type_content: String? = msg.extra?.get("type_content");
                    if (type_content == null) {
                        type_content = ""
                    }
                    var type: String? = msg.extra?.get("type");
                    if (type == null) {
                        type = ""
                    }
                    Log.e("UmengNotification", "openActivitytypeContent==$type_content--type=$type--ActivityManager.appLaunched()==${ActivityManager.appLaunched()}");
                    // If the app is running, the in-app callback handles the click. Otherwise the
                    // three-argument UMPushManager.launchApp starts the app.
                    if (ActivityManager.appLaunched()) {
                        androidPushCallBack?.donPushMessageNotificationClick(type, type_content)
                    }else{
                        launchApp(context,type,type_content)
                    }
                }
            }

            override fun openUrl(context: Context, msg: UMessage) {
                LoggerManager.verbose("UMPush", "openUrl")
                if (msg.extra != null) {
                var type_content: String? = msg.extra?.get("type_content");
                if (type_content == null) {
                    type_content = ""
                }
                var type: String? = msg.extra?.get("type");
                if (type == null) {
                    type = ""
                }
                Log.e("UmengNotification", "openUrltypeContent==$type_content--type=$type--ActivityManager.appLaunched()==${ActivityManager.appLaunched()}");
                if (ActivityManager.appLaunched()) {
                    androidPushCallBack?.donPushMessageNotificationClick(type, type_content)
                }else{
                    launchApp(context,type,type_content)
                }
                }
            }

            // This two-argument override is the handler hook. The three-argument call inside it
            // goes to the outer UMPushManager.launchApp, not back into this method, so there is no
            // recursion.
            override fun launchApp(context: Context, msg: UMessage) {
                LoggerManager.verbose("UMPush", "launchApp")
                if (msg.extra != null) {
                    var type_content: String? = msg.extra?.get("type_content");
                    if (type_content == null) {
                        type_content = ""
                    }
                    var type: String? = msg.extra?.get("type");
                    if (type == null) {
                        type = ""
                    }
                    Log.e("UmengNotification", "launchApptypeContent==$type_content--type=$type");
                    if (ActivityManager.appLaunched()) {
                        androidPushCallBack?.donPushMessageNotificationClick(type, type_content)
                    }else{
                        launchApp(context,type,type_content)
                    }
                }
            }

            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                LoggerManager.verbose("UMPush", "dealWithCustomAction")
                if (msg.extra != null) {
                    var type_content: String? = msg.extra?.get("type_content");
                    if (type_content == null) {
                        type_content = ""
                    }
                    var type: String? = msg.extra?.get("type");
                    if (type == null) {
                        type = ""
                    }
                    Log.e("UmengNotification", "dealWithCustomActiontypeContent==$type_content--type=$type--ActivityManager.appLaunched()==${ActivityManager.appLaunched()}");
                    if (ActivityManager.appLaunched()) {
                        androidPushCallBack?.donPushMessageNotificationClick(type, type_content)
                    }else{
                        launchApp(context,type,type_content)
                    }
                }
            }
        }
        // Notifications are shown even while the app is in the foreground, and clicks on them then
        // take the appLaunched() branch.
        PushAgent.getInstance(BaseApplication.instance).setNotificaitonOnForeground(true)
        PushAgent.getInstance(BaseApplication.instance).setNotificationClickHandler(notificationClickHandler)

        // Subscribes authenticatedChanged. Until init runs, login and logout do not change the
        // alias.
        UserAccountManager.registerAuthenticatedEvent(this)
    }

    /**
     * Returns without starting anything only when both values are empty. For example, type="" and
     * type_content="" does nothing, while type="" and type_content="x" still launches the app.
     */
    internal fun launchApp(context: Context, type: String?, type_content: String?) {
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(type_content)) {
            return
        }
        val intent = Intent()
        // NEW_TASK is needed because the handler's context may not be an Activity, and starting an
        // Activity from a non-Activity context requires it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Starts the app through a custom action, so an Activity must declare this action in its
        // intent filter. Otherwise startActivity throws ActivityNotFoundException.
        intent.action = "com.android.zalnolix.app.LAUNCHER"
        var hsPushIMMessage = HSPushIMMessage()
        hsPushIMMessage.type = type
        hsPushIMMessage.type_content = type_content
        // The receiving Activity reads type and type_content from the "PushMessage" extra.
        intent.putExtra("PushMessage", hsPushIMMessage)
        context.startActivity(intent)
    }


    /**
     * Registers the Xiaomi, Huawei, Oppo and Vivo channels in that order. Each call is
     * independent, and none depends on init.
     */
    fun initMixPush(xiaoMiPushAppID: String,xiaoMiPushAppKey: String,oppoPushAppKey: String,oppoPushAppSecret: String) {

        miPushRegister(xiaoMiPushAppID, xiaoMiPushAppKey)
        huaWeiPushRegister()
        oppoRegister(oppoPushAppKey, oppoPushAppSecret)
        vivoRegister()
    }

    private fun miPushRegister(xiaoMiPushAppID: String,xiaoMiPushAppKey: String) {
        MiPushRegistar.register(BaseApplication.instance, xiaoMiPushAppID, xiaoMiPushAppKey)
    }

    private fun huaWeiPushRegister() {
        HuaWeiRegister.register(BaseApplication.instance)
    }

    private fun oppoRegister(oppoPushAppKey: String,oppoPushAppSecret: String) {
        OppoRegister.register(BaseApplication.instance, oppoPushAppKey, oppoPushAppSecret)
    }

    private fun vivoRegister() {
        VivoRegister.register(BaseApplication.instance)
    }

    /**
     * Removes the swapped alias, adds value under type, then calls setAlias, which removes the
     * swapped alias again and sets the same pair.
     */
    private fun addAlias(type: String, value: String) {
        deleteEarlyBugAlias(type, value)

        // Umeng's alias calls take the alias value first and the type second.
        PushAgent.getInstance(BaseApplication.instance).addAlias(value, type) { isSuccess, message ->
            LoggerManager.verbose("UMLog", "addAlias ${isSuccess} $type:$value")
        }
        setAlias(type, value)
    }

    /**
     * The result arrives asynchronously and is only logged, so a failed set is not retried.
     */
    private fun setAlias(type: String, value: String) {
        deleteEarlyBugAlias(type, value)
        PushAgent.getInstance(BaseApplication.instance).setAlias(value, type) { isSuccess, message ->
            LoggerManager.verbose("UMLog", "addAlias ${isSuccess} $type:$value")
        }
    }

    private fun deleteAlias(type: String, value: String) {
        deleteEarlyBugAlias(type, value)

        PushAgent.getInstance(BaseApplication.instance).deleteAlias(value, type) { isSuccess, message ->
            LoggerManager.verbose("UMLog", "deleteAlias ${isSuccess} $type:$value")
        }
    }

    // Removes an alias that was once registered with type and value swapped
    private fun deleteEarlyBugAlias(type: String, value: String) {
        // For example, type "HSUser" with value "42" removes alias "HSUser" under type "42".
        PushAgent.getInstance(BaseApplication.instance).deleteAlias(type, value) { isSuccess, message ->
            LoggerManager.verbose("UMLog", "deleteEarlyBugAlias ${isSuccess} $value:$type")
        }
    }

    /**
     * On login, user id "42" is saved and bound as alias "42" of type "HSUser". On logout, that
     * saved "42" is deleted. A null user id becomes "".
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isAuthenticated) {
            umengUserAliasValue = UserAccountManager.getUserId() ?: ""
            setAlias(USER_ALIAS_TYPE, UserAccountManager.getUserId() ?: "")
        } else {
            deleteAlias(USER_ALIAS_TYPE, umengUserAliasValue)
        }
    }
}
