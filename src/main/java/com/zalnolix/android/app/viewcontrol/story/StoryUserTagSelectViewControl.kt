/*
 * Shows a story's tagged users as a horizontal list, with a counter measured against a cap of
 * five. bindView sets up the RecyclerView's layout, the adapter and its spacing, and it must run
 * before any method that touches the lateinit views. The adapter reads its item count and its rows
 * directly from userSelectList. Every mutator therefore edits that list and then calls
 * notifyDataSetChanged, which redraws the rows and the counter. Lookups by user id use the first
 * matching entry.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px

class StoryUserTagSelectViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    @BindView(R.id.user_select_list)
    lateinit var userSelectRecyclerView: RecyclerView

    @BindView(R.id.user_select_title)
    lateinit var userSelectTitle: HSTextView

    @BindView(R.id.user_select_number)
    lateinit var userSelectNumber: HSTextView

    @BindView(R.id.user_select_title_line)
    lateinit var userSelectTitleLine: View
    /**
     * Data source for the adapter delegate; updateSelectUsers replaces it with the caller's list
     * reference rather than a copy.
     */
    var userSelectList: ArrayList<StoryTagUser> = ArrayList()
    var storyUserTagItemClickListener: StoryUserTagItemClickListener? = null
    /**
     * Built lazily, so it is first created when bindView attaches it.
     */
    private val userSelectAdapter by lazy {
        BaseRecyclerAdapter<StoryTagUser>(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return userSelectList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_story_select_brand
            }

            // Each row is selected only when its user is an image tag, and clicks report the
            // StoryTagUser that was captured when the row was bound.
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val tagUser = userSelectList[position]
                holder.itemView.isSelected = tagUser.asImageTag

                val textView = holder.itemView.findViewById<HSTextView>(R.id.adapter_story_select_brand_text)
                textView.setText(tagUser.user.nickname)
                holder.itemView.isSelected = tagUser.asImageTag
                holder.itemView.setOnClickListener {
                    storyUserTagItemClickListener?.onStoryUserTagClick(tagUser)
                }
            }
        })
    }

    override fun bindView(view: View) {
        super.bindView(view)
        val context = view.context
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        userSelectRecyclerView.layoutManager = layoutManager
        // Rows still come from the delegate reading userSelectList, so this empty dataList does
        // not limit the count.
        userSelectAdapter.dataList = ArrayList()
        userSelectRecyclerView.adapter = userSelectAdapter

        // Puts 10dp between items and 16dp at the left and right ends.
        val textMarginPx = dip2px(context, 10f)
        val marginLeftPx = dip2px(context, 16f)
        val marginRightPx = dip2px(context, 16f)
        userSelectRecyclerView.addItemDecoration(
            LinearHorizontalDecoration(
                textMarginPx,
                0,
                marginLeftPx,
                marginRightPx
            )
        )
    }

    /**
     * 用户选择发布动删的事件更新
     * selectList 选择的用户列表
     */
    fun updateSelectUsers(selectList: ArrayList<StoryTagUser>) {
        // fillDataList also gets the list, but rows and count still come from userSelectList after
        // the reassignment below.
        userSelectAdapter.fillDataList(selectList)
        userSelectList = selectList
        notifyDataSetChanged()
        // With three users the counter reads "(3/5)".
        userSelectNumber.text = "(" + userSelectList.size + "/" + MAX_USER_COUNT + ")"
    }

    fun notifyDataSetChanged() {
        userSelectAdapter.notifyDataSetChanged()
        userSelectNumber.text = "(" + userSelectList.size + "/" + MAX_USER_COUNT + ")"
    }

    /**
     * 是否是用户标签类型
     */
    fun isUserTag(userId: Int): Boolean {
        // Returns false when no entry has this id, and also when the entry is not an image tag.
        return userSelectList.find { userId == it.user.id }?.asImageTag ?: false
    }

    /**
     * 判断类别中是否包含该用户数据
     * @param userId 用户ID
     */
    fun hasUser(userId: Int): Boolean {
        val data = userSelectList.find { userId == it.user.id }
        return data != null
    }

    /**
     * 在数据表中加入用户数据
     * user 用户标签内容
     */
    fun addUser(user: StoryTagUser) {
        // Appends with no duplicate or MAX_USER_COUNT check; adding a fifth user to four shows
        // "(5/5)".
        userSelectList.add(user)
        notifyDataSetChanged()
    }

    /**
     * 获取用户对应的数据
     * userId 用户ID
     */
    fun getUser(userId: Int): StoryTagUser? {
        return userSelectList.find { userId == it.user.id }
    }

    /**
     * 删除用户Id对应的用户数据
     */
    fun deleteUser(userId: Int) {
        // Removes only the first entry with this id; when none matches, the list and the counter
        // stay untouched.
        val index = userSelectList.indexOfFirst { userId == it.user.id }
        if (index >= 0) {
            userSelectList.removeAt(index)
            notifyDataSetChanged()
        }
    }

    /**
     * 获取选择的用户列表长度
     */
    fun selectUserSize(): Int {
        return userSelectList.size
    }

    /**
     * The title, its line, the counter and the list are shown or hidden together.
     */
    fun setVisibility(visibility: Int) {
        userSelectNumber.visibility = visibility
        userSelectRecyclerView.visibility = visibility
        userSelectTitle.visibility = visibility
        userSelectTitleLine.visibility = visibility
    }

    companion object {
        /**
         * Upper bound printed in the counter text.
         */
        const val MAX_USER_COUNT = 5
    }
}
