package com.zalnolix.android.presenter

import android.os.Handler
import android.os.Message
import android.text.TextUtils

import androidx.lifecycle.LifecycleRegistry

import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback

import com.zalnolix.android.leancloud.LeanCloudChatKit

class ReadAllConversationPresenter(private val lifecycleRegistry: LifecycleRegistry, private var callback: ReadUnReadConversationCallback? = null) : BasePresenter(lifecycleRegistry), Handler.Callback {
    private var hsConversationIds = mutableListOf<String>()
    private var position: Int = 0
    private var handler: Handler? = null

    /**
     * Marks one conversation read per step, 300 ms apart. When the index passes the end, it
     * reports done and resets for the next run.
     */
    private fun doCreateMessageAuction() {
        if (position < hsConversationIds.size) {
            if (!TextUtils.isEmpty(hsConversationIds[position])) {
                LeanCloudChatKit.getLeanCloudConversation(hsConversationIds[position], object: LCIMConversationCreatedCallback(){
                    override fun done(avimConversation: LCIMConversation?, e: LCIMException?) {
                        avimConversation?.read()
                        // Advances even when the lookup fails, so one bad id does not stall the
                        // run.
                        position++
                        if (callback != null) {
                            handler = Handler(this@ReadAllConversationPresenter)
                        }
                        handler?.sendEmptyMessageDelayed(1,300)
                    }
                })
            }
        } else {
            callback?.readUnReadConversationDone()
            position = 0
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    fun readAllConversation() {
        LeanCloudChatKit.hsUnReadMessageData.unReadMessageMap.keys.apply {
            if (this.size == 0) {
                callback?.readUnReadConversationDone()
            } else {
                // Copying the keys keeps the run fixed if the unread map changes meanwhile.
                hsConversationIds = this.toMutableList()
                doCreateMessageAuction()
            }
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        doCreateMessageAuction()
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
