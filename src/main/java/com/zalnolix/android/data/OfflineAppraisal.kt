/*
 * Holds one offline appraisal record and turns it into display values. A
 * closed_appraisal_reject_receive status on the linked order takes precedence over examine_result
 * when choosing the status label and its colour. Deposit details depend on who is signed in: the
 * current user id is matched against the buyer or seller deposit. The price, label and
 * section-title methods build on that same matching and re-read the account state on every call.
 */
package com.zalnolix.android.data

import android.graphics.Color
import android.text.TextUtils
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

open class OfflineAppraisal(
        val id: String = ""
) : Serializable, DiffDataCallback {

    var order: Order? = null
        private set

    val get_order_id: String = ""
    val zalnolix_order_id: String = ""
    val status: String = ""
    val receive_note: String = ""
    val tie_code: String = ""
    val examiner_name: String = ""
    val examiner_avatar: String = ""
    val examine_note: String = ""
    val result_note: String = ""
    val examine_result: String = ""
    val created_at: String = ""
    val updated_at: String = ""
    var buyer_deposit: Deposit? = null
        private set
    var seller_deposit: Deposit? = null
        private set
    val images: MutableList<String> = ArrayList<String>()

    fun hasImage(): Boolean {
        return images.size > 0
    }

    fun getOrderNo(): String {
        return zalnolix_order_id
    }
    fun getAppraisalNo(): String{
        return get_order_id
    }
    fun getExaminerName(): String{
        return examiner_name
    }
    fun getExaminerAvatar(): String{
        return examiner_avatar
    }
    fun getResultDescription():String{
        return result_note
    }

    /**
     * Branch order matches getStatueLabel so colour and text agree; both unable_judge results and
     * any unknown or empty result share the default colour.
     */
    val statueLabelColor: Int
        get() = if(TextUtils.equals(order?.status,"closed_appraisal_reject_receive")){
            Color.parseColor("#FF6C6C")
        } else when (examine_result) {
            "appraisaled_real" -> Color.parseColor("#51A052")
            "appraisaled_fake" -> Color.parseColor("#FF6C6C")
            "appraisaled_unable_judge_accepted" -> Color.parseColor("#000000")
            "appraisaled_unable_judge_rejected" -> Color.parseColor("#000000")
            else -> Color.parseColor("#000000")
        }

    /**
     * Any examine_result outside the listed values, including an empty one, falls back to the same
     * unable-to-judge text as the two unable_judge results.
     */
    fun getStatueLabel(): String {
        return if(TextUtils.equals(order?.status,"closed_appraisal_reject_receive")){
            "被拒收"
        } else when (examine_result) {
            "appraisaled_real" -> "鉴定为真"
            "appraisaled_fake" -> "鉴定为假"
            "appraisaled_unable_judge_accepted" -> "无法判断"
            "appraisaled_unable_judge_rejected" -> "无法判断"
            else -> "无法判断"
        }
    }

    /**
     * Returns an empty list when signed out or when the user id matches neither deposit's user_id.
     * If the id matches both, the buyer branch wins because it is checked first.
     */
    fun getDepositComponentList(): List<DepositComponent> {
        if(!UserAccountManager.isAuthenticated()){
            return ArrayList<DepositComponent>()
        }
        val uid = UserAccountManager.getUserInfo().id
        return if (uid == buyer_deposit?.user_id) {
            // The ArrayList constructor copies the buyer's components, so appending the
            // compensation entry below leaves buyer_deposit's own list unchanged.
            val depositComponents = ArrayList<DepositComponent>(buyer_deposit?.depositComponents ?: ArrayList<DepositComponent>())
            // A refunded buyer_compensated entry carrying the order's compensated amount is
            // appended only when order is non-null and buyer_compensated is true.
            order?.takeIf { it.buyer_compensated }?.let { order ->
                DepositComponent().apply{
                    type="buyer_compensated"
                    status="refunded"
                    amount_as_fen=order.buyer_compensated_amount_as_fen
                }
            }?.let { depositComponents.add(it) }
            depositComponents
        } else if (uid == seller_deposit?.user_id) {
            // Unlike the buyer branch, the seller's list is returned directly, without a copy or
            // any extra entry.
            seller_deposit?.depositComponents ?: ArrayList<DepositComponent>()
        } else {
            ArrayList<DepositComponent>()
        }
    }

    fun showDepositComponentLabel(type: String) :String{
        // findLast means that when several components share a type, the one latest in the list is
        // shown. No match gives an empty string.
        return getDepositComponentList().findLast { TextUtils.equals(type,it.type) }?.showMoneyLabel() ?: ""
    }

    fun showDepositComponentPrice(type: String):String {
        return getDepositComponentList().findLast { TextUtils.equals(type,it.type) }?.showMoney() ?: ""
    }

    /**
     * Uses the same buyer-first user matching as getDepositComponentList to pick the section
     * title, and gives empty text when signed out or unmatched.
     */
    fun getDepositComponentLabel():String{
        if(!UserAccountManager.isAuthenticated()){
            return ""
        }
        val uid = UserAccountManager.getUserInfo().id
        return if (uid == buyer_deposit?.user_id) {
            "验货费"
        } else if (uid == seller_deposit?.user_id) {
            "保证金明细"
        } else {
            ""
        }
    }
}
