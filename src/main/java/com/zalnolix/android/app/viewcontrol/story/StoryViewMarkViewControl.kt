/*
 * Shows a story's topics and brands as one horizontal row of tappable tags, and routes each tap by
 * the tag's type. bindView must run first to find the recycler view and give it a layout manager
 * and spacing. showStoryMark then builds a StoryMarkData list and a new adapter whose delegate
 * binds each row. Taps go from the delegate back to onStoryMarkClick, which logs tracking events
 * and then opens a topic detail screen for topics or search results for brands.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.Topic
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class StoryViewMarkViewControl(private val lifecycleRegistry: LifecycleRegistry,
                               private val viewModeImpl: BaseViewModeImpl): BaseViewModel(lifecycleRegistry, viewModeImpl){
    /**
     * Null until bindView runs; every later use goes through safe calls, so calling showStoryMark
     * before bindView changes nothing on screen.
     */
    var storyMarkRecyclerView: SlidingHorizontalRecyclerView? = null

    override fun bindView(view: View) {
        super.bindView(view)

        storyMarkRecyclerView = view.findViewById<SlidingHorizontalRecyclerView>(R.id.story_mark_recycler_view)
        // Both guards let bindView run again on the same view without replacing its layout manager
        // or stacking a second decoration.
        if(storyMarkRecyclerView?.layoutManager == null){
            storyMarkRecyclerView?.layoutManager = LinearLayoutManager(view.context!!, LinearLayoutManager.HORIZONTAL, false)
        }
        if(storyMarkRecyclerView?.itemDecorationCount == 0) {
            storyMarkRecyclerView?.addItemDecoration(
                LinearHorizontalDecoration(
                    dip2px(
                        context,
                        10f
                    ), 0, dip2px(
                        context,
                        10f
                    ), dip2px(context, 10f)
                )
            )
        }
    }

    fun showStoryMark(story: Story?){
        // Topics are added before brands, so a story with two topics and one brand gives three
        // tags with the brand at position 2.
        val storyMarks = ArrayList<StoryMarkData>()
        storyMarks.clear()
        // A null story or null lists give an empty list, which hides the whole row below.
        val topics = story?.topics ?: ArrayList()
        val brands = story?.brands ?: ArrayList()
        for(topic in topics){
            // A topic without a name still gets a tag, with empty text.
            storyMarks.add(StoryMarkData(topic.name ?: "", topic))
        }
        for(brand in brands){
            storyMarks.add(StoryMarkData(brand.en, brand))
        }
        if(storyMarks.size > 0){
            storyMarkRecyclerView?.visibility = View.VISIBLE
        }else{
            storyMarkRecyclerView?.visibility = View.GONE
        }
        // Each call builds a fresh adapter over its own list, replacing whatever the view showed
        // before.
        val recyclerAdapter = BaseRecyclerAdapter<StoryMarkData>(StoryMarkViewAdapterDelegate(storyMarks))
        storyMarkRecyclerView?.adapter = recyclerAdapter
    }

    /**
     * Data that is neither a Topic nor a Brand is ignored.
     */
    private fun onStoryMarkClick(data: Any?){
        if(data is Topic){
            onTopicClick(data)
        }else if(data is Brand){
            onBrandClick(data)
        }
    }

    private fun onTopicClick(topic: Topic){
        ComplexTrackHelper.storyDetailClickStoryTopic(topic.name ?: "")
        ComplexTrackHelper.storyDetailTopicTagClick(topic.name ?: "", topic.id)
        WhaleRouter.build("/activity/topic/detail")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/topic/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", topic)
            .navigate()
    }

    private fun onBrandClick(brand: Brand){
        ComplexTrackHelper.storyDetailClickStoryBrand(brand.en)
        ComplexTrackHelper.storyDetailBrandTagClick(brand.en)
        // pageRouter is passed as it stands; if nothing has assigned it, the search scene gets an
        // empty string.
        SearchPageHelper.toSearchResult(SearchScene.fromStoryBrandPage(pageRouter, brand.en, brand))
    }

    var pageRouter = ""

    /**
     * Inner so that row clicks can reach the outer onStoryMarkClick; every row uses the same
     * layout whatever the view type.
     */
    inner class StoryMarkViewAdapterDelegate(val storyMarkDataList: List<StoryMarkData>): BaseAdapterDelegate{
        override fun getAdapterLayoutId(viewType: Int): Int {
            return R.layout.adapter_story_mark
        }

        override fun getAdapterItemCount(): Int {
            return storyMarkDataList.size
        }

        override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
            val storyMarkText = holder.itemView.findViewById<HSTextView>(R.id.adapter_story_mark_text)
            val storyMarkIcon = holder.itemView.findViewById<HSTextView>(R.id.adapter_story_mark_icon)
            storyMarkText.text = storyMarkDataList[position].text
            // Only topic tags show the icon; brand tags set it to GONE so it takes no space.
            if(storyMarkDataList[position].data is Topic){
                storyMarkIcon.visibility = View.VISIBLE
            }else{
                storyMarkIcon.visibility = View.GONE
            }
            // The listener reads the item at the position bound here, from this delegate's fixed
            // list.
            holder.itemView.setOnClickListener {
                onStoryMarkClick(storyMarkDataList[position].data)
            }
        }

    }
}
