/*
 * Receives the results of logins and shares the app started through the WeChat SDK, turns each one
 * into an event on the app's event bus, and then closes itself. onCreate and onNewIntent both hand
 * the incoming intent to the shared handle from WeiXinApi, and that handle calls back onReq or
 * onResp on this activity. onResp branches first on the error code and then on the response type:
 * login results become WeiXinEvent and share results become WeiXinShareEvent.
 */
package com.zalnolix.android.app.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.WeiXinEvent
import com.zalnolix.android.event.WeiXinShareEvent
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.tracking.SHTrackingManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.analytics.MobclickAgent

//微信登录成功，回调到这里，从微信获取授权码，同步到android App，进行登录处理流程
class WXEntryActivity : FragmentActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the window setup or intent dispatch throws, the error is logged, the failure toast is
        // shown and the activity ends with RESULT_CANCELED, so the screen does not stay open.
        try {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)

            val api = WeiXinApi.getWeiXinApi()
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerManager.error("WeiXin", e.toString())
            toastMessage(this, "授权失败")
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        VdsAgent.onNewIntent(this,intent)
        super.onNewIntent(intent)
        // This replaces the stored intent, so later getIntent calls see the new callback and not
        // the intent that first started the activity.
        setIntent(intent)
        LoggerManager.info("WeiXin", "onNewIntent$intent")

        val api = WeiXinApi.getWeiXinApi()
        api?.handleIntent(intent, this)
    }

    /**
     * Requests that come from the other app are not served here; each one gets the failure toast
     * and a canceled result.
     */
    override fun onReq(req: BaseReq) {
        LoggerManager.info("WeiXin", "onReq$req")
        toastMessage(this, "授权失败")
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onResp(resp: BaseResp) {
        LoggerManager.info("WeiXin", "onResp:$resp")
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // ERR_OK goes to processWeiXinLogin. Every other code shows a toast and then posts
                // a failure event for login or share.
                processWeiXinLogin(resp)
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                toastMessage(this, "取消授权")
                sendFailureEvent(resp)
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                toastMessage(this, "授权失败")
                sendFailureEvent(resp)
            }

            else -> {
                toastMessage(this, "授权失败")
                sendFailureEvent(resp)
            }
        }
        // This runs after every branch, so the activity closes once its event is posted, whatever
        // the code was.
        finish()
    }

    /**
     * Share responses are sent on to processWeiXinLogin, whose share branch maps the code itself:
     * a cancel posts -2 and other errors post -1. A login failure posts WeiXinEvent -1 with no
     * code, and any other type posts nothing.
     */
    private fun sendFailureEvent(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> EventBusUtils.sendEvent(WeiXinEvent(-1, null))
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> processWeiXinLogin(resp)
        }
    }

    /**
     * A non-empty auth code posts WeiXinEvent(0, code). An empty code posts -1 and records a
     * tracked exception with errCode and errStr. A response of the wrong class posts -2. Unknown
     * types only show the toast.
     */
    private fun processWeiXinLogin(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                if (resp is SendAuth.Resp) {
                    val sendAuth = resp as SendAuth.Resp

                    if (!TextUtils.isEmpty(sendAuth.code)) {
                        EventBusUtils.sendEvent(WeiXinEvent(0, sendAuth.code))
                    } else {
                        toastMessage(this, "授权失败")
                        SHTrackingManager.trackCustomException("WXEntryActivity processWeiXinLogin(resp:${resp.errCode},errStr${resp.errStr})")
                        EventBusUtils.sendEvent(WeiXinEvent(-1, null))
                    }
                } else {
                    toastMessage(this, "授权失败")
                    EventBusUtils.sendEvent(WeiXinEvent(-2, null))
                }
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                if (resp is SendMessageToWX.Resp) {
                    // Example: ERR_OK posts 0 with the success text, ERR_USER_CANCEL posts -2, and
                    // ERR_AUTH_DENIED or any other code posts -1.
                    if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                        EventBusUtils.sendEvent(WeiXinShareEvent(0, "分享成功"))
                    } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                        EventBusUtils.sendEvent(WeiXinShareEvent(-2, "分享取消"))
                    } else {
                        EventBusUtils.sendEvent(WeiXinShareEvent(-1, "分享失败"))
                    }

                } else {
                    EventBusUtils.sendEvent(WeiXinShareEvent(-1, "分享失败"))
                }
            }
            else -> toastMessage(this, "授权失败")
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
