/*
 * Runs one Ping++ payment for a charge passed in the intent and reports the outcome on the event
 * bus. onCreate reads the pay type, an opaque pay object and a serialized Payment, then passes the
 * Payment's JSON to Pingpp.createPayment, whose result comes back to onActivityResult. Every exit
 * path finishes the activity. The pay type and pay object are echoed unchanged in each
 * PayFailEvent or PaySuccessEvent, so listeners can match the result to their request.
 */
package com.zalnolix.android.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zalnolix.android.data.Payment
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.PayFailEvent
import com.zalnolix.android.event.PaySuccessEvent
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.tracking.SHTracking
import com.pingplusplus.android.Pingpp
import com.umeng.analytics.MobclickAgent
import java.io.Serializable

class PayActivity: FragmentActivity() {


    private var payment: Payment? = null
    /**
     * Stays -1 when the caller leaves out the extra.
     */
    private var payType:Int = -1
    private var payObject: Serializable? = null

    companion object{
        const val INTENT_EXTRA_PAY_TYPE = "com.zalnolix.android.ui.PayType"
        const val INTENT_EXTRA_PAY_OBJECT = "com.zalnolix.android.ui.PayObject"

        /**
         * Pay type values, used only to pick the tracking event name after a success.
         */
        const val APPRAISALS_PAY = 0
        const val PRODUCT_PAY = 1
        const val DEPOSIT_PAY = 2
    }

    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggerManager.verbose("ping++", "startActivity")

        Pingpp.DEBUG = false

        payType = intent.getIntExtra(INTENT_EXTRA_PAY_TYPE,-1)
        payObject = intent.getSerializableExtra(INTENT_EXTRA_PAY_OBJECT)

        payment = if(intent.hasExtra("Payment")){
            intent.getSerializableExtra("Payment") as Payment
        }else{
            null
        }

        // Without a Payment the failure is reported at once, as a failed result would be, so
        // callers waiting on the event bus still get an answer.
        if(payment != null){
            Pingpp.createPayment(this, payment!!.jsonString);
        }else{
            EventBusUtils.sendEvent(PayFailEvent("支付失败", payType, payObject))
            toastMessage(this, "支付失败")
            finish()
        }

    }


    override protected fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }


    override protected fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        LoggerManager.verbose("ping++", "onActivityResult")

        // Only a RESULT_OK return for the payment request code is inspected; any other return
        // sends no event and just reaches the finish call below.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK) {
            //支付页面返回处理
            val result = data?.getExtras()?.getString("pay_result")?:""
            /** 处理返回值
             * "success" - 支付成功
             * "fail"    - 支付失败
             * "cancel"  - 取消支付
             * 其他值按支付失败处理
             **/
            if("fail"==result){
                toastMessage(this, "支付失败")
                EventBusUtils.sendEvent(PayFailEvent("支付失败", payType, payObject))
                finish()
                return
            }else if("cancel"==result){
                toastMessage(this, "支付取消")
                EventBusUtils.sendEvent(PayFailEvent("支付取消", payType, payObject))
                finish()
                return
            }else if("success"==result){
                toastMessage(this, "支付成功")
                // A payType of -1 or any other unlisted value skips tracking, but the success
                // event is still sent.
                when(payType){
                    PRODUCT_PAY ->  SHTracking("purchase_success").send()
                    APPRAISALS_PAY ->  SHTracking("identify_pay_success").send()
                    DEPOSIT_PAY ->  SHTracking("pay_deposit_success").send()
                }
                EventBusUtils.sendEvent(PaySuccessEvent("支付成功", payType, payObject))
                finish()
                return
            }else{
                // Any other value, including a missing pay_result, counts as a failure; it shows
                // no toast and falls through to the shared finish.
                EventBusUtils.sendEvent(PayFailEvent("支付失败", payType, payObject))
            }
        }

        finish()

    }

    override protected fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this);
    }

    override fun onDestroy() {
        LoggerManager.verbose("ping++", "onActivityResult")
        super.onDestroy()
    }
}
