/*
 * Loads the users previously tagged in stories and shows them in a horizontal list, putting a
 * check mark on each user already used as an image tag. bindView sets up the adapter and starts
 * loadMarkUser, which picks the text-tag or image-tag endpoint from isTextTag. The shared observer
 * hides the label and list when the status is not 2xx or the list is empty; otherwise it passes
 * the list to updateSelectUsers. Before each redraw, userSelectList is refreshed from
 * storyUserAsTagCallback. Every outcome, failures included, reports a user count to
 * storyUserTagRequestCallback when it is set.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterStoryMarkUserBindingImpl
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import retrofit2.Response

/**
 * 已标记用户的历史列表,用于打标签
 */
class StoryUserTagMarkViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.user_tag_history)
    lateinit var userTagHistoryRecyclerview: RecyclerView

    @BindView(R.id.user_tag_label)
    lateinit var userTagLabel: HSTextView

    @BindView(R.id.user_follow_label)
    lateinit var userFollowLabel: HSTextView

    //是否为文本标签
    var isTextTag = false

    //标记好的用户列表
    private var userSelectList: ArrayList<StoryTagUser> = ArrayList()

    /**
     * The adapter's item count and rows come from this list. updateSelectUsers replaces it whole
     * rather than appending to it.
     */
    var userHistoryList: List<UserBean> = ArrayList()

    var storyUserTagItemClickListener: StoryUserTagItemClickListener? = null

    var storyUserTagRequestCallback: StoryUserTagRequestCallback? = null

    /**
     * Supplies the current image tags. When it is null, userSelectList becomes empty, so no row
     * shows a check mark.
     */
    var storyUserAsTagCallback: StoryUserAsTagCallback? = null

    override fun bindView(view: View) {
        super.bindView(view)
        // The `!!` throws if the view has no context.
        val linearLayoutManager = LinearLayoutManager(view.context!!, RecyclerView.HORIZONTAL, false)
        userTagHistoryRecyclerview.layoutManager = linearLayoutManager
        userMarkTagAdapter.dataList = ArrayList()
        userTagHistoryRecyclerview.adapter = userMarkTagAdapter
        // The request starts on every bindView, so set isTextTag before this call because it
        // chooses the endpoint.
        loadMarkUser()
    }

    //从服务器加载标记好的用户的列表
    private fun loadMarkUser() {
        // An unauthenticated user gives null, which becomes "" for the request.
        val userId = if (UserAccountManager.isAuthenticated()) UserAccountManager.userId else null
        val userIdInput = userId ?: ""
        val observable = if (isTextTag) {
            WebService.getAPIService().getStoryTextTaggedUsers(userIdInput)
        } else {
            WebService.getAPIService().getStoryTaggedUsers(userIdInput)
        }
        toSubscribe(observable, markUserServiceObserver)
    }

    /**
     * This observer is created once, on first use, and reused by every later loadMarkUser call.
     */
    private val markUserServiceObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<UserBean>>> {
            override fun onSuccess(response: Response<List<UserBean>>) {
                val code = response.code()
                // For example, a 404 lands here, while a 204 with a null body passes and falls
                // through to the empty-list branch.
                if (200 > code || 299 < code) {//后台返回数据有问题
                    userTagLabel.visibility = View.GONE
                    userTagHistoryRecyclerview.visibility = View.GONE
                    storyUserTagRequestCallback?.storyUserRequestFinish(0)
                } else {
                    // A null body is treated as an empty list.
                    val userBeanList = response.body() ?: mutableListOf<UserBean>()
                    if (userBeanList.size == 0) {
                        userTagLabel.visibility = View.GONE
                        userTagHistoryRecyclerview.visibility = View.GONE
                        storyUserTagRequestCallback?.storyUserRequestFinish(0)
                    } else {
                        this@StoryUserTagMarkViewControl.updateSelectUsers(userBeanList)
                        userTagLabel.visibility = View.VISIBLE
                        userTagHistoryRecyclerview.visibility = View.VISIBLE
                        // For example, three returned users report 3.
                        storyUserTagRequestCallback?.storyUserRequestFinish(userBeanList.size)
                    }
                }
            }

            // Failures report 0 but leave the current visibility unchanged.
            override fun onFailure(error: HttpError) {
                storyUserTagRequestCallback?.storyUserRequestFinish(0)
            }

            override fun onConnectError(message: String) {
                storyUserTagRequestCallback?.storyUserRequestFinish(0)
            }
        }, lifecycleRegistry)
    }

//======================历史列表相关的方法===========================

    private val userMarkTagAdapter by lazy {
        BaseRecyclerAdapter<UserBean>(object : BaseAdapterDelegate {
            // The count is read from userHistoryList, not from the adapter's own data list.
            override fun getAdapterItemCount(): Int = userHistoryList.size

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val user = userHistoryList[position]
                // INVISIBLE rather than GONE keeps the check mark's space, so rows stay the same
                // size.
                holder.itemView.findViewById<HSImageView>(R.id.mark_user_photo_check).visibility = if (getStoryTagUser(user) != null) View.VISIBLE else View.INVISIBLE
                // When bind returns null, the safe calls skip the data binding.
                val bind = DataBindingUtil.bind<AdapterStoryMarkUserBindingImpl>(holder.itemView)
                bind?.user = user
                // Binding at once keeps a recycled row from briefly showing its previous user.
                bind?.executePendingBindings()//马上刷新
                // The listener is set again on every bind, so it captures the user now at this
                // position.
                holder.itemView.setOnClickListener {
                    // An existing image-tag entry is passed on as is. Any other user is wrapped
                    // with asImageTag false.
                    val storyUser = getStoryTagUser(user) ?: StoryTagUser(user, false)
                    storyUserTagItemClickListener?.onStoryUserTagClick(storyUser)
                }
            }

            override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_story_mark_user
        })
    }

    /**
     * The tags are refreshed before the list is swapped and redrawn, so the check marks match the
     * new rows.
     */
    fun updateSelectUsers(userList: List<UserBean>) {
        userSelectList = storyUserAsTagCallback?.getImageTags() ?: ArrayList()
        userMarkTagAdapter.fillDataList(userList)
        userHistoryList = userList
        userMarkTagAdapter.notifyDataSetChanged()
    }

    /**
     * All three views get the same value, including userFollowLabel, which the load observer never
     * touches.
     */
    fun setVisibility(visibility: Int) {
        userTagHistoryRecyclerview.visibility = visibility
        userTagLabel.visibility = visibility
        userFollowLabel.visibility = visibility
    }

    //刷新列表
    fun notifyDataSetChanged() {
        // Call this after the image tags change elsewhere, so the check marks are redrawn without
        // reloading users.
        userSelectList = storyUserAsTagCallback?.getImageTags() ?: ArrayList()
        userMarkTagAdapter.notifyDataSetChanged()
    }

    /**
     * 根据用户bean获取被标记为图片标签的StoryTagUser对象
     */
    private fun getStoryTagUser(user: UserBean): StoryTagUser? {
        // Matches on user id and asImageTag together, so a user whose entry has asImageTag false
        // counts as unmarked. If there are duplicates, the first match wins.
        return userSelectList.firstOrNull { it.user.id == user.id && it.asImageTag }
    }
}
