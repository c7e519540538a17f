/*
 * Feeds one topic's business ads and its name into TopicHotStoryAdapterDelegate, which
 * BaseRecyclerAdapter then renders.
 */
package com.zalnolix.android.app.topic

import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter

class TopicHotStoryAdapter(val currentDataList: List<BusinessAd>, topicName: String?) : BaseRecyclerAdapter<BusinessAd>(TopicHotStoryAdapterDelegate(currentDataList, topicName))
