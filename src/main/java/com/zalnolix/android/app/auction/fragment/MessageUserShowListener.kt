/*
 * When the dialog opens, loads the given user into the fragment's user message dialog and sets its
 * buttons to confirm blocking that user's chat messages.
 */
package com.zalnolix.android.app.auction.fragment

import android.content.DialogInterface

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.widget.AuctionUserMessageDialog
import com.zalnolix.android.data.UserBean

class MessageUserShowListener(private val fragment: AuctionNativeDetailFragment, private val userBean: UserBean) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Both calls use safe calls, so a null dialog on the fragment makes this listener do
        // nothing.
        fragment.auctionUserMessageDialog?.let {
            it.setAuctionUser(userBean)
        }
        fragment.auctionUserMessageDialog?.setPositiveButton("确认", "取消", "是否确定屏蔽该用户的聊天消息", object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                VdsAgent.onClick(this, di, i)
                di.dismiss()
                // Only the positive button blocks the user, by patching their auction_chat access
                // to false; any other button just closes the dialog.
                if (i == DialogInterface.BUTTON_POSITIVE) fragment.userAccessPresenter.patchUserAccess(userBean.id.toString(), "auction_chat", false)
            }
        })
    }
}
