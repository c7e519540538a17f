/*
 * Shows the auction reporting rules in a centered dialog whose content views are looked up in
 * onCreate. The texts are filled from the config cached in AuctionConfigManager, then filled again
 * when the dialog's own fetch of that config succeeds, since it is its own RxHttpCallback. When
 * setShowCheckBoxView shows the agreement row, the confirm button stays disabled until the
 * checkbox is ticked. The view fields are null until onCreate runs on the first show(), so
 * setShowCheckBoxView and setPositiveButton only take effect when called after show().
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog

import com.zalnolix.android.app.AuctionConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AuctionReportingSystemConfig
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSTextView

import retrofit2.Response

class AuctionReportingSystemNoticeDialog @JvmOverloads constructor(context: Context, theme:Int = 0)
    : AlertDialog(context, theme), RxHttpCallback<Response<AuctionReportingSystemConfig>> {

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_auction_reporting_system_notice)
        // A color of 0 is fully transparent, so only what the inflated layout draws is visible.
        window?.setBackgroundDrawable(ColorDrawable(0))
        positiveBtn = findViewById(R.id.dialog_ok)
        content1 = findViewById(R.id.content_1)
        content2 = findViewById(R.id.content_2)
        content3 = findViewById(R.id.content_3)
        content4 = findViewById(R.id.content_4)
        content5 = findViewById(R.id.content_5)
        auctionReportingProtocolView = findViewById(R.id.auction_reporting_protocol_view)
        protocolCheckBox = findViewById(R.id.auction_reporting_protocol_agree)

        // Ticking the checkbox enables the confirm button, and unticking disables it again.
        protocolCheckBox?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: CompoundButton?, boolean: Boolean) {
                positiveBtn?.isEnabled = boolean
            }

        })

        setDialogAttributes()
        // Shows the cached config at once if there is one; the request below then delivers fresh
        // data to onSuccess.
        AuctionConfigManager.auctionReportingSystemConfig?.let {
            refreshContent(it)
        }
        AuctionConfigManager.getAuctionReportingSystemConfig(this)
    }

    /**
     * With the row shown, the button starts disabled and the checkbox listener decides when it can
     * be pressed; with the row hidden, the button is enabled outright.
     */
    fun setShowCheckBoxView(showCheckBoxView:Boolean){
        if(showCheckBoxView){
            positiveBtn?.isEnabled = false
            auctionReportingProtocolView?.visibility = View.VISIBLE
        }else{
            positiveBtn?.isEnabled = true
            auctionReportingProtocolView?.visibility = View.GONE
        }
    }

    /**
     * 设置窗属性
     */
    private fun setDialogAttributes() {
        // The width is a share of the screen width: on a 1080-pixel phone 1080 * 0.85 = 918
        // pixels, and on a 1600-pixel tablet 1600 * 0.45 = 720. The edited attributes are written
        // back so the window applies them.
        val window = window!!
        val lp = window.attributes
        val displayMetrics = context.resources.displayMetrics
        if (DeviceManager.isPhone) {
            lp.width = (displayMetrics.widthPixels * 0.85).toInt()
        } else {
            lp.width = (displayMetrics.widthPixels * 0.45).toInt()
        }
        window.attributes = lp
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.DialogAnimationStyle)
    }

    fun setPositiveButton(okText: String, okListener: DialogInterface.OnClickListener? = null) {
        positiveBtn?.text = okText
        positiveBtn?.setOnClickListener {
            dismiss()
            okListener?.onClick(this@AuctionReportingSystemNoticeDialog, DialogInterface.BUTTON_POSITIVE)
        }
    }

    private fun refreshContent(config: AuctionReportingSystemConfig){
        content1?.text = "竞价商品要求：全新或8成新以上闲置商品，发现假货一律扣除保证金并予以封号处理。"
        // The deposit amount and commission rate are read from AuctionConfigManager each time this
        // runs and inserted into the fixed rule texts.
        content2?.text = " 每件竞价商品收取${AuctionConfigManager.getDepositPerItem()}元保证金；若遇撤销提报、审核失败、商品流拍等情况，保证金将立即退还；若商品中拍待订单完成后退还保证金。"
        content3?.text = "竞价商品成功提报后将自动进入失效状态；若遇撤销提报、审核失败、商品流拍等情况将立即恢复商品状态。"
        content4?.text = "若出现恶意取消订单、虚假发货等行为，保证金将扣除并赔偿给买家，同时失去报名资格。"
        content5?.text = "竞价成交的商品将收取${AuctionConfigManager.getCommissionRate()}技术服务费。"
    }

    override fun onConnectError(message: String) {
        if (destory) {
            //不能动态设置内容的时候 走旧的内容
        }
    }

    override fun onFailure(error: HttpError) {
        //不能动态设置内容的时候 走旧的内容
        if (destory)
            return
    }

    override fun onSuccess(response: Response<AuctionReportingSystemConfig>) {
        // The response may arrive after the dialog has left the window, so views are no longer
        // updated then.
        if (destory)
            return
        val config = response.body()
        config?.let {
            refreshContent(it)
        }

    }

    override fun onDetachedFromWindow() {
        destory = true
        super.onDetachedFromWindow()
    }

    var positiveBtn: HSTextView? = null
    var content1:HSTextView? = null
    var content2:HSTextView? = null
    var content3:HSTextView? = null
    var content4:HSTextView? = null
    var content5:HSTextView? = null
    var auctionReportingProtocolView:View? = null
    var protocolCheckBox:CheckBox? = null
    /**
     * Becomes true on detach and is never reset, so a dialog shown again after dismissal still
     * ignores later responses.
     */
    var destory = false


}
