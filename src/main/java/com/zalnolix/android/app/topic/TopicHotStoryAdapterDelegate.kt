/*
 * Binds each business ad in a fixed list to one image cell. A tap first records the topic name and
 * the ad's jump target, then hands the whole ad to AdActionHelper.
 */
package com.zalnolix.android.app.topic

import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AdActionHelper
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder

class TopicHotStoryAdapterDelegate(val currentDataList: List<BusinessAd>, val topicName: String?) : BaseAdapterDelegate {

    override fun getAdapterItemCount(): Int = currentDataList.size

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_topic_hot_story_image

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = currentDataList[position]

        // The view is fetched as a plain View and cast, so a view that is not an HSImageView loads
        // no image.
        holder.getView<android.view.View>(R.id.adapter_topic_hot_story_image)?.apply {
            (this as? HSImageView)?.loadImage(data.image_url)
        }
        holder.itemView.setOnClickListener {
            ComplexTrackHelper.topicListClickAggregationPageAd(
                topicName,
                data.jump_target
            )
            AdActionHelper.doAction(data)
        }
    }

}
