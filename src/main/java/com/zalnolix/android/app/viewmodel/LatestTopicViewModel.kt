/*
 * Keeps a per-user history of recently joined topics in the local database, mirrored in an
 * in-memory list. Each method does its database work on the IO dispatcher inside GlobalScope, then
 * switches to Main to touch the list and send code 100 through viewModelCallBack. The user key is
 * the account id when authenticated, otherwise an empty string.
 */
package com.zalnolix.android.app.viewmodel

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.data.Topic
import com.zalnolix.android.database.ZalnoLixDatabase
import com.zalnolix.android.database.LatestJoinTopicData
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LatestTopicViewModel(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Replaced or cleared only on Main. insertLatestTopic reads its size, so it reflects the last
     * updateLatestTopic rather than later inserts.
     */
    var latestTopicDataList: MutableList<LatestJoinTopicData> = ArrayList()

    fun updateLatestTopic() {

        // Written on IO and read on Main; the sequential withContext blocks make sure the write
        // happens before the read.
        var currentLatestTopicDataList: MutableList<LatestJoinTopicData> = ArrayList()
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val user_id = if(UserAccountManager.isAuthenticated()) {
                    UserAccountManager.userInfo.id.toString()
                } else ""
                currentLatestTopicDataList = ZalnoLixDatabase.getInstance().latestStoryTopic.getAll(user_id)
            }
            withContext(Dispatchers.Main) {
                latestTopicDataList = currentLatestTopicDataList
                viewModelCallBack(100, "刷新发布笔记话题")
            }
        }
    }

    fun insertLatestTopic(topic: Topic) {
        // Resolved before launching, so the row belongs to the account active at call time.
        val user_id = if(UserAccountManager.isAuthenticated()) {
            UserAccountManager.userInfo.id.toString()
        } else ""
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val topicData = LatestJoinTopicData()
                topicData.userId = user_id
                topicData.topic_id = topic.id
                topicData.name = topic.name ?: ""
                topicData.description = topic.description
                topicData.recommended_position_image = topic.recommended_position_image
                topicData.createDate = Date()
                // Caps the history. With 10 or more cached rows, the list's last entry is deleted
                // before inserting, so 10 cached rows stay at 10 stored.
                if (latestTopicDataList.size >= 10) {
                    val deleteTopicData = latestTopicDataList[latestTopicDataList.size - 1]
                    ZalnoLixDatabase.getInstance().latestStoryTopic.delete(deleteTopicData.userId, deleteTopicData.topic_id)
                }
                ZalnoLixDatabase.getInstance().latestStoryTopic.insert(topicData)
            }
            withContext(Dispatchers.Main) {
                // The in-memory list is not changed here, so it stays as it was until
                // updateLatestTopic runs again.
                viewModelCallBack(100, "刷新话题历史")
            }
        }
    }

    //清空历史记录
    fun deleteLatestTopic() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val user_id = if(UserAccountManager.isAuthenticated()) {
                    UserAccountManager.userInfo.id.toString()
                } else ""
                // Deletes each row by its own userId and topic_id.
                ZalnoLixDatabase.getInstance().latestStoryTopic.getAll(user_id).forEach {
                    ZalnoLixDatabase.getInstance().latestStoryTopic.delete(it.userId, it.topic_id)
                }
            }
            withContext(Dispatchers.Main) {
                latestTopicDataList.clear()
                viewModelCallBack(100, "刷新话题历史")
            }
        }
    }

}
