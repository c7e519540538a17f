/*
 * Shows a list of HotTodayBean sections, each with a title and a nested RecyclerView of
 * HotTodayItem entries that wrap like chips. Each time a section is bound, the outer adapter
 * builds a new FlexboxLayoutManager and ContentAdapter. It passes the bean itself as
 * parentContent, so a click on an inner item can report which section it came from. An inner click
 * runs the item's configured action when the user is authenticated and opens the login route
 * otherwise. The tracking event is sent only on the authenticated path.
 */
package com.zalnolix.android.app.widget.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.data.HotTodayBean
import com.zalnolix.android.data.HotTodayItem
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

/**
 *  日记本发布页  动态列表适配器
 */
class StoryOrPublishAdapter(var context:Context, var datas: List<HotTodayBean>) : RecyclerView.Adapter<StoryOrPublishAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        return ViewHolder(inflater.inflate(R.layout.adapter_story_publish, parent, false))
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Inside apply, title and data resolve to the bean's fields, and this is the bean itself,
        // which is passed to ContentAdapter as parentContent.
        datas[position].apply {
            holder.title?.text = title
            if (data!=null && data.size>0) {
                // Row direction with wrap places items left to right and starts a new line when a
                // row is full, so short items flow like tags. STRETCH makes every item in a line
                // take that line's height.
                val flexboxLayoutManager = FlexboxLayoutManager(context)
                flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.alignItems = AlignItems.STRETCH
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                holder.recycleView?.layoutManager = flexboxLayoutManager
                val adapter = ContentAdapter(context, data, this)
                holder.recycleView?.adapter = adapter
            } else {
                // Clearing the adapter stops a recycled holder from still showing an earlier
                // section's items when this bean's data is null or empty.
                holder.recycleView?.adapter = null
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView? = null
        var recycleView: RecyclerView? = null
        init {
            title = itemView.findViewById(R.id.title)
            recycleView = itemView.findViewById(R.id.layoutItemRecycleView)
        }
    }

    class ContentAdapter(val context: Context, val datas: List<HotTodayItem>, val parentContent: HotTodayBean): RecyclerView.Adapter<ContentAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(context)
            return ViewHolder(inflater.inflate(R.layout.content_item, parent, false))
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = datas[position]
            holder.text?.text = bean.content
            var icon = bean.icon
            // A null or empty icon hides the image view, and the explicit GONE also resets a
            // recycled holder that showed an icon before.
            if (!TextUtils.isEmpty(icon)) {
                holder.icon?.loadImage(bean.icon)
                holder.icon?.visibility = View.VISIBLE
            } else {
                holder.icon?.visibility = View.GONE
            }
            holder.itemView.setOnCustomClickListener {

                if (UserAccountManager.isAuthenticated()) {
                    // Pairs the section title with the item's content, so one event name covers
                    // every item on the publish page.
                    SHTracking("click_banner_on_publish_page")
                            .add("title", parentContent.title)
                            .add("content", bean.content).send()
                    AppSchemeActionHelper.doConfigAction(bean.content, "", bean.router)
                } else {
                    WhaleRouter.build("/activity/login/main").navigate(context)
                }
            }

        }


        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var text: HSTextView? = null
            var icon: HSImageView? = null
            init {
                text = itemView.findViewById(R.id.content)
                icon = itemView.findViewById(R.id.icon)
            }
        }
    }
}
