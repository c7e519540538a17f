/*
 * Loads all followees of the current user and hands them to StoryProcessUserTask, which sorts them
 * into letter rows and user rows. The result is shown under a header bound to the mark control.
 * Three controls share the work: the select control holds the chosen users, the mark control lists
 * users tagged before, and the search control filters and jumps by letter, calling back into this
 * fragment. Every toggle updates the selection and the image's user tags together, so Next can
 * send both in one event.
 */
package com.zalnolix.android.app.story

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterStoryTagUserFollowerBinding
import com.zalnolix.android.app.helper.StoryUIHelper
import com.zalnolix.android.app.viewcontrol.story.StoryFollowUserCallback
import com.zalnolix.android.app.viewcontrol.story.StoryProcessUserTask
import com.zalnolix.android.app.viewcontrol.story.StoryTagUser
import com.zalnolix.android.app.viewcontrol.story.StoryUserAsTagCallback
import com.zalnolix.android.app.viewcontrol.story.StoryUserTagItemClickListener
import com.zalnolix.android.app.viewcontrol.story.StoryUserTagMarkViewControl
import com.zalnolix.android.app.viewcontrol.story.StoryUserTagRequestCallback
import com.zalnolix.android.app.viewcontrol.story.StoryUserTagSearchCallback
import com.zalnolix.android.app.viewcontrol.story.StoryUserTagSearchViewControl
import com.zalnolix.android.app.viewcontrol.story.StoryUserTagSelectViewControl
import com.zalnolix.android.app.viewcontrol.story.UIStoryFollowUser
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.FollowersServiceData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import retrofit2.Response

/**
 * Picks the users tagged on one story image (at most StoryUserTagSelectViewControl.MAX_USER_COUNT):
 * from the users tagged before, from the followees (sorted by letter, searchable), with the
 * chosen ones listed on top. Next hands the tagged image back in a StoryUserChooseEvent.
 */
class StoryUserTagListFragment : BaseRecyclerFragment<UIStoryFollowUser>(), StoryUserTagItemClickListener,
    StoryUserAsTagCallback, StoryUserTagRequestCallback, StoryUserTagSearchCallback, StoryFollowUserCallback {

    @BindView(R.id.common_recycler_view_empty)
    lateinit var commonRecyclerViewEmpty: HSTextView

    private val storyImageAttachListExtra: ArrayList<AttachFileBean>? by extraDelegate("AttachFileBeanList")
    private val storyImageAttachPositionExtra: Int? by extraDelegate("AttachFilePosition")

    /**
     * The image whose user tags are edited; toggleUser changes its tags in step with the
     * selection, and Next sends it back.
     */
    private lateinit var currentStoryImageAttach: AttachFileBean
    /**
     * The full prepared list, kept so that an emptied search can restore it without reprocessing.
     */
    private var originalDataList: List<UIStoryFollowUser> = ArrayList()
    /**
     * Reports back through onStoryFollowUserPrepared and onStoryFollowUserFiltered.
     */
    private val storyProcessUserTask = StoryProcessUserTask(this)

    private val storyUserTagSelectViewControl: StoryUserTagSelectViewControl by lazy {
        getViewModel(StoryUserTagSelectViewControl::class.java)
    }
    private val storyUserTagMarkViewControl: StoryUserTagMarkViewControl by lazy {
        getViewModel(StoryUserTagMarkViewControl::class.java)
    }
    private val storyUserTagSearchViewControl: StoryUserTagSearchViewControl by lazy {
        getViewModel(StoryUserTagSearchViewControl::class.java)
    }

    private val followeesObserver: BaseObserver<Response<FollowersServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<FollowersServiceData>> {
            override fun onSuccess(response: Response<FollowersServiceData>) {
                // A non-2xx answer is handled like a failure: an empty list and the empty view.
                if (response.code() !in 200..299) {
                    onFailure(HttpError.default)
                    return
                }
                // Names are turned into pinyin off the main thread; onStoryFollowUserPrepared follows.
                storyProcessUserTask.prepare(response.body()?.data ?: ArrayList())
            }

            override fun onFailure(error: HttpError) {
                // A failure shows an empty list and the empty text rather than keeping the old
                // rows.
                setAdapterData(mutableListOf(), false, false, true)
                showEmptyView()
            }

            override fun onConnectError(message: String) {
                setAdapterData(mutableListOf(), false, false, true)
                showEmptyView()
            }
        }, lifecycle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_story_user_tag_list

    override fun getHeadViewId(): Int = R.layout.story_user_tag_list_header

    override fun initComponent() {
        super.initComponent()
        val attachList = storyImageAttachListExtra ?: arrayListOf()
        // A missing list leaves an empty one, on which this index throws; a missing position means
        // the first image.
        currentStoryImageAttach = attachList[storyImageAttachPositionExtra ?: 0]

        // The list gets its layout manager before the header is inflated into it.
        initRecyclerView(false, false)
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        setLayoutManager(linearLayoutManager)
        addRecyclerHeadView()
        storyUserTagMarkViewControl.isTextTag = false
        storyUserTagMarkViewControl.storyUserTagItemClickListener = this
        storyUserTagMarkViewControl.storyUserTagRequestCallback = this
        storyUserTagMarkViewControl.storyUserAsTagCallback = this
        // Non-null asserted because the header was added just above.
        storyUserTagMarkViewControl.bindView(getRecyclerHeadView()!!)

        // The select and search controls bind to the whole page view, while the mark control binds
        // only to the header.
        storyUserTagSelectViewControl.bindView(requireView())
        storyUserTagSelectViewControl.storyUserTagItemClickListener = this
        // The users already tagged on this image start selected.
        val selected = ArrayList<StoryTagUser>()
        currentStoryImageAttach.getUserTags().forEach { tag ->
            val user = UserBean(id = tag.content_id.toIntOrNull() ?: -1, nickname = tag.text)
            selected.add(StoryTagUser(user, true))
        }
        storyUserTagSelectViewControl.updateSelectUsers(selected)

        storyUserTagSearchViewControl.bindView(requireView())
        storyUserTagSearchViewControl.storyUserTagSearchCallback = this

        // The search control gets the same layout manager the list uses.
        storyUserTagSearchViewControl.linearLayoutManager = linearLayoutManager
    }

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        // Fetches all followees at once, keyed by the signed-in user's id as a string.
        toSubscribe(WebService.accountService.allFollowees(UserAccountManager.userId.toString()), followeesObserver)
    }

    override fun onStoryFollowUserPrepared(data: List<UIStoryFollowUser>) {
        originalDataList = data
        // The search control gets the same full list to filter from.
        storyUserTagSearchViewControl.originalDataList = data
        setAdapterData(data.toMutableList(), false, false, true)
        showEmptyView()
    }

    override fun onStoryFollowUserFiltered(data: List<UIStoryFollowUser>) {
        setAdapterData(data.toMutableList(), false, false, true)
        showEmptyView()
    }

    private fun showEmptyView() {
        // The empty text follows whatever list is currently shown, whether full, filtered or
        // failed.
        commonRecyclerViewEmpty.visibility = if (currentDataList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The view type is the row's layout id, which getAdapterLayoutId hands straight back, so
     * letter rows and user rows each inflate their own layout.
     */
    override fun getAdapterItemViewType(position: Int): Int = currentDataList[position].layoutId

    override fun getAdapterLayoutId(viewType: Int): Int = viewType

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val item = currentDataList[position]
        val user = item.data
        // Rows without a user are letter headers, and only their letter is set.
        if (user == null) {
            // a letter row
            holder.itemView.findViewById<HSTextView>(R.id.label_text)?.text = item.letters.toString()
            return
        }
        DataBindingUtil.bind<AdapterStoryTagUserFollowerBinding>(holder.itemView)?.apply {
            this.user = user
            executePendingBindings()
        }
        // The selected look comes from the select control by id, so it follows toggles after
        // notifyDataSetChanged.
        holder.itemView.isSelected = storyUserTagSelectViewControl.hasUser(user.id)
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Positions past the data list are ignored.
        if (position >= currentDataList.size) return
        // Letter rows have no user and do nothing.
        currentDataList[position].data?.let { toggleUser(it) }
    }

    override fun onStoryUserTagClick(storyTagUser: StoryTagUser) {
        toggleUser(storyTagUser.user)
    }

    /**
     * A chosen user is removed; another one is added while there is room.
     */
    private fun toggleUser(user: UserBean) {
        // Removing is always allowed, and it takes the tag off the image too.
        if (storyUserTagSelectViewControl.hasUser(user.id)) {
            storyUserTagSelectViewControl.deleteUser(user.id)
            StoryUIHelper.deleteAttachUserTag(currentStoryImageAttach, user)
        } else {
            // Adding stops at the cap: with MAX_USER_COUNT users chosen, a further one only shows
            // a toast.
            if (storyUserTagSelectViewControl.selectUserSize() >= StoryUserTagSelectViewControl.MAX_USER_COUNT) {
                toastMessage("最多标记${StoryUserTagSelectViewControl.MAX_USER_COUNT}个用户")
                return
            }
            storyUserTagSelectViewControl.addUser(StoryTagUser(user, true))
            StoryUIHelper.addAttachUserTag(currentStoryImageAttach, user)
        }
        // Both lists redraw so that the chosen list and the row highlights agree.
        storyUserTagMarkViewControl.notifyDataSetChanged()
        baseRecyclerAdapter.notifyDataSetChanged()
    }

    /**
     * The select control's list doubles as the tag list asked for through this callback.
     */
    override fun getImageTags(): ArrayList<StoryTagUser> = storyUserTagSelectViewControl.userSelectList

    override fun storyUserRequestFinish(size: Int) {
    }

    override fun filterUserData(inputSearchKey: String) {
        // An empty key restores the full list directly. Any other key is filtered on the task, and
        // the result comes back in onStoryFollowUserFiltered.
        if (TextUtils.isEmpty(inputSearchKey)) {
            setAdapterData(originalDataList.toMutableList(), false, false, true)
            showEmptyView()
        } else {
            storyProcessUserTask.filterSortUser(inputSearchKey, originalDataList)
        }
    }

    override fun findLetterPosition(letter: Char): Int =
        currentDataList.indexOfFirst { it.data == null && it.letters == letter }

    override fun searchStart() {
        // During a search all three controls hide, leaving only the list; searchEnd shows them
        // again.
        storyUserTagMarkViewControl.setVisibility(View.GONE)
        storyUserTagSelectViewControl.setVisibility(View.GONE)
        storyUserTagSearchViewControl.setVisibility(View.GONE)
    }

    override fun searchEnd() {
        storyUserTagMarkViewControl.setVisibility(View.VISIBLE)
        storyUserTagSelectViewControl.setVisibility(View.VISIBLE)
        storyUserTagSearchViewControl.setVisibility(View.VISIBLE)
    }

    @OnClick(R.id.fragment_close_icon)
    fun fragmentClose() {
        activity?.finish()
    }

    @OnClick(R.id.fragment_next_btn)
    fun fragmentNextBtn() {
        // Users in selection order, sent with the image whose tags were already updated.
        val userList = ArrayList<UserBean>()
        storyUserTagSelectViewControl.userSelectList.forEach { userList.add(it.user) }
        EventBusUtils.sendEvent(StoryUserChooseEvent("笔记用户标签", userList, currentStoryImageAttach))
        activity?.finish()
    }

    override fun onDestroyView() {
        // Callbacks are cleared so the controls keep no reference to this fragment once its view
        // is gone.
        storyUserTagMarkViewControl.storyUserTagItemClickListener = null
        storyUserTagMarkViewControl.storyUserTagRequestCallback = null
        storyUserTagSelectViewControl.storyUserTagItemClickListener = null
        storyUserTagSearchViewControl.storyUserTagSearchCallback = null
        super.onDestroyView()
    }
}
