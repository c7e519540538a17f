/*
 * Describes one order action: its code, display text, enabled flag and optional confirmation
 * dialog texts. These are set through chainable setters that each return this. Callers compare
 * operationCode against the companion constants, and showPageLoading and showRequestRefundLoading
 * work out loading behaviour from that code alone. The dialog button labels start non-empty and
 * change only through setDialogOk and setDialogCancel.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import java.io.Serializable

class OrderOperation : Serializable {
    /**
     * This field is filled by setOperationText, not by a setter named after it.
     */
    var operationMoreText: String = ""
    var operationEnable = true
    var supportDismissBtn: Boolean = false
    var operationValue: String = ""
    var operationDes: String = ""
    var operationCode: String = ""
    var dialogOkDisplay: String = "确认"
    var dialogCancelDisplay: String = "取消"
    var dialogTitle: String = ""
    var dialogMessage: String = ""

    fun setOperationText(operationText: String): OrderOperation {
        this.operationMoreText = operationText
        return this
    }

    // Builder-style setters; they differ from the property setters by return type
    fun setOperationEnable(enable: Boolean = true): OrderOperation {
        this.operationEnable = enable
        return this
    }

    /**
     * Called with no argument, it turns the dismiss button on; the field starts as false.
     */
    fun supportDismissBtn(supportDismissBtn: Boolean = true): OrderOperation {
        this.supportDismissBtn = supportDismissBtn
        return this
    }

    fun setOperationCode(operationCode: String): OrderOperation {
        this.operationCode = operationCode
        return this
    }

    fun setOperationValue(operationValue: String): OrderOperation {
        this.operationValue = operationValue
        return this
    }

    fun setOperationDes(operationDes: String): OrderOperation {
        this.operationDes = operationDes
        return this
    }

    /**
     * Replaces the default confirm label. setDialogCancel does the same for the cancel label.
     */
    fun setDialogOk(okText: String): OrderOperation {
        dialogOkDisplay = okText
        return this
    }

    fun setDialogCancel(cancelText: String): OrderOperation {
        dialogCancelDisplay = cancelText
        return this
    }

    fun setDialogTitle(dialogTitle: String): OrderOperation {
        this.dialogTitle = dialogTitle
        return this
    }

    fun setDialogMessage(dialogMessage: String): OrderOperation {
        this.dialogMessage = dialogMessage
        return this
    }

    /**
     * True when operationCode equals any of nine codes, compared by content through
     * TextUtils.equals. For example, RequestRefund gives true here and in
     * showRequestRefundLoading, while ViewLogistics gives false.
     */
    fun showPageLoading(): Boolean =
        TextUtils.equals(RefuseApply, operationCode) ||
                TextUtils.equals(AcceptApplication, operationCode) ||
                TextUtils.equals(CancelApplication, operationCode) ||
                TextUtils.equals(BuyerConfirmReceipt, operationCode) ||
                TextUtils.equals(SellerConfirmReceipt, operationCode) ||
                TextUtils.equals(RequestRefund, operationCode) ||
                TextUtils.equals(BuyerRefundCancel, operationCode) ||
                TextUtils.equals(SellerRefundAccept, operationCode) ||
                TextUtils.equals(SellerRefundReject, operationCode)

    /**
     * Checks only RequestRefund, which is also one of the codes in showPageLoading. So whenever
     * this is true, showPageLoading is true too.
     */
    fun showRequestRefundLoading(): Boolean =
        TextUtils.equals(RequestRefund, operationCode)

    /**
     * Matching goes by string value, and some values differ from the constant names: BuyAgain
     * holds BuyerToBuy and ContactZalnolix holds Contact. Codes built elsewhere must use those
     * values.
     */
    companion object {
        const val RequestRefund: String = "RequestRefund" // 申请退货款

        const val BuyerRefundCancel: String = "BuyerRefundCancel" // 撤销申请

        const val SellerRefundAccept: String = "SellerRefundAccept" // 同意退款

        const val SellerRefundReject: String = "SellerRefundReject" // 拒绝退款

        const val ViewLogistics: String = "ViewLogistics" // 查看物流

        const val BuyAgain: String = "BuyerToBuy" // 再次购买

        const val ViewComment: String = "ViewComment" // 查看评论

        const val PayOrder: String = "PayOrder" // 付款

        const val GoComment: String = "GoComment" // 评论

        const val CounterOffer: String = "CounterOffer" // 还价

        const val BuyerCancelOrder: String = "BuyerCancelOrder" // 取消订单

        const val BuyerToDelivery: String = "BuyerToDelivery"

        const val SellerToDelivery: String = "SellerToDelivery"

        const val ContactZalnolix: String = "Contact" // 联系黑市

        const val PleaseContactWithSeller: String = "PleaseContactWithSeller" // 请联系对方完成付款
        // RefuseApply, AcceptApplication and CancelApplication are among the codes that make
        // showPageLoading true.
        const val RefuseApply: String = "RefuseApply"

        const val AcceptApplication: String = "AcceptApplication"

        const val CancelApplication: String = "CancelApplication"

        const val BuyerConfirmReceipt: String = "BuyerConfirmReceipt" // 确认收货

        const val BuyerConfirmAppraisalResult: String = "BuyerConfirmAppraisalResult" // 确认鉴定结果

        const val SellerConfirmReceipt: String = "SellerConfirmReceipt" // 确认收货

        const val SellerCancelOrder: String = "SellerCancelOrder" // 取消订单

        const val SellerToPayDeposit: String = "SellerToPayDeposit" // 卖家支付保证金

        //个人转让
        const val PersonalBuy: String = "PersonalBuy"

        const val RemindShip: String = "RemindShip"  //提醒发货
    }
}
