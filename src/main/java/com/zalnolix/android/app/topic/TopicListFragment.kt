/*
 * Shows the paged list of all topics, where each row binds a Topic through data binding and may
 * hold a horizontal strip of that topic's business ads. The base fragment drives loading:
 * getService builds each request, getResponseList extracts the page and decides when paging ends,
 * and getMethod supplies the binding setter. Row taps are tracked and open the topic detail screen
 * with the Topic attached.
 */
package com.zalnolix.android.app.topic

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterTopicHotStoryBinding
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.TopicServiceData
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import java.lang.reflect.Method
import retrofit2.Response

class TopicListFragment: BaseDataBindRecyclerFragment<AdapterTopicHotStoryBinding, TopicServiceData, Topic>() {

    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) }

    override fun getService(): Observable<Response<TopicServiceData>>? {
        // Requests 20 topics starting at the offset held in from.
        return WebService.getAPIService().getTopicHotStoryList(from.toString(), "20")
    }

    override fun initComponent() {
        super.initComponent()

        setToolbarTitle("全部话题")
        initRecyclerView(loadingMoreEnabled = true, pullRefreshEnabled = true)
        recyclerView?.setLimitNumberToCallLoadMore(2)
        layoutManager = linearLayoutManager
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ComplexTrackHelper.topicListViewTopicsAggregationPage()
    }

    override fun getResponseList(response: Response<TopicServiceData>): MutableList<out Topic>? {
        // Paging ends once the received page plus the topics already held reach total. With total
        // 50, 40 held and 10 received, 50 >= 50 stops loading. A missing total counts as 0, so any
        // such response ends paging.
        setNoMoreData((response.body()?.data?: arrayListOf()).size + currentDataList.size >= response.body()?.total?: 0)
        return response.body()?.data?.toMutableList() ?: arrayListOf()
    }

    override fun getMethod(dataBinding: AdapterTopicHotStoryBinding?): Method? {
        // Found by reflection so the base class can set each row's Topic. getMethod throws
        // NoSuchMethodException if the binding has no setTopic, and a null binding yields null.
        return dataBinding?.javaClass?.getMethod("setTopic", Topic::class.java)
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_topic_hot_story
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_topic_list
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        val topic = currentDataList[position]

        val hotStoryRecyclerView = holder.getView(R.id.topic_hot_story_recyclerview) as? RecyclerView
        val businessAds = topic.topic_stats?.businessAds ?: arrayListOf()
        // Visibility is set in both branches because holders are reused across topics, and a row
        // without ads must not keep a previous row's strip.
        if (businessAds.isEmpty()) {
            hotStoryRecyclerView?.visibility = View.GONE
        } else {
            hotStoryRecyclerView?.visibility = View.VISIBLE

            // Recycled holders keep their layout manager and decoration, so these are set only
            // while no decoration is attached. Without this check, each rebind would add another
            // decoration and widen the spacing. A missing view compares as null and skips this
            // block.
            if (hotStoryRecyclerView?.itemDecorationCount == 0) {
                hotStoryRecyclerView?.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
                hotStoryRecyclerView?.addItemDecoration(
                    LinearHorizontalDecoration(
                        holder.itemView.context.dip2px(2f),
                        0,
                        holder.itemView.context.dip2px(15f),
                        holder.itemView.context.dip2px(15f)
                    )
                )
            }

            // A fresh adapter is set on every bind, so the strip always shows this row's ads.
            hotStoryRecyclerView?.adapter = TopicHotStoryAdapter(businessAds, topic.name)
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)

        val topic = currentDataList[position]

        ComplexTrackHelper.topicListClickAggregationPageTopic(topic.name)

        // The detail activity receives the fragment route it should host and the Topic as a
        // serializable extra.
        WhaleRouter.build("/activity/topic/detail")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/topic/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", topic)
            .navigate()
    }
}
