/*
 * Lets the user pick one of the current account's followees, or a user from a header list of
 * recent tagged users, to @-mention. The followees come from getService and are cached by
 * getResponseList. Search callbacks filter that cache on a coroutine and swap the adapter data,
 * and searchEnd restores the full cache. A pick is checked against the mentions already chosen: if
 * it passes, a StoryAtUserEvent is posted and the activity finishes; otherwise the check's message
 * is shown as a toast. requestCount counts loads down, and once it reaches zero an empty message
 * is shown if both lists are empty.
 */
package com.zalnolix.android.app.story

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterStoryAtUserFollowerBinding
import com.zalnolix.android.app.helper.AtObjectHelper
import com.zalnolix.android.app.viewcontrol.story.StoryTagUser
import com.zalnolix.android.app.viewcontrol.story.StoryUserAsTagCallback
import com.zalnolix.android.app.viewcontrol.story.StoryUserTagItemClickListener
import com.zalnolix.android.app.viewcontrol.story.StoryUserTagMarkViewControl
import com.zalnolix.android.app.viewcontrol.story.StoryUserTagRequestCallback
import com.zalnolix.android.app.viewcontrol.story.StoryUserTagSearchCallback
import com.zalnolix.android.app.viewcontrol.story.StoryUserTagSearchViewControl
import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.FollowersBean
import com.zalnolix.android.data.FollowersServiceData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSTextView
import io.reactivex.Observable
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * at用户页面
 */
class StoryAtUserListFragment : BaseDataBindRecyclerFragment<AdapterStoryAtUserFollowerBinding, FollowersServiceData, FollowersBean>(), StoryUserTagItemClickListener,
    StoryUserAsTagCallback, StoryUserTagRequestCallback,
    StoryUserTagSearchCallback {

    @BindView(R.id.common_recycler_view_empty)
    lateinit var commonRecyclerViewEmpty: HSTextView

    /**
     * Holds the running filter coroutine. Each new search cancels it so that a slower, earlier
     * filter cannot overwrite newer results, and onDestroyView cancels it as well.
     */
    private var dataJob: Job? = null

    /**
     * True between searchStart and searchEnd; in this class it only changes what getEmptyMessage
     * returns.
     */
    private var searchMode = false

    private var userFollowListLabel: HSTextView? = null

    /**
     * The unfiltered followees from the last response; filterUserData filters this list and
     * searchEnd restores it.
     */
    private var originalDataList : List<FollowersBean> = ArrayList()

    /**
     * Mentions already chosen, read from the launch extras; may be null and is passed as-is to
     * AtObjectHelper.checkAtObjectUser.
     */
    private val atObjectExtra: ArrayList<AtObject>? by extraDelegate("AtObjectList")

    private val formInputAtEvent: Boolean? by extraDelegate("FormInputAtEvent")

    /**
     * Counted down by onFailure, onConnectError and storyUserRequestFinish. For example, history
     * finishing takes it from 2 to 1 and nothing happens; a list failure then takes it to 0 and
     * the empty check runs.
     */
    private var requestCount = 2

    /**
     * The same instance is given to the search view control, which uses it to compute fast-scroll
     * positions.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL,
            false)
    }

    private val storyUserTagMarkViewControl: StoryUserTagMarkViewControl by lazy {
        getViewModel(StoryUserTagMarkViewControl::class.java)
    }

    private val storyUserTagSearchViewControl :  StoryUserTagSearchViewControl by lazy {
        getViewModel(StoryUserTagSearchViewControl::class.java)
    }

    override fun initComponent() {
        super.initComponent()

        // The list needs its layout manager before the header is inflated into it.
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = false)

        setLayoutManager(linearLayoutManager)

        addRecyclerHeadView()

        // Must run after addRecyclerHeadView, because initHeaderView force-unwraps
        // getRecyclerHeadView() and would throw if the header were missing.
        initHeaderView()

        storyUserTagSearchViewControl.bindView(requireView())

        storyUserTagSearchViewControl.storyUserTagSearchCallback = this


        // 设置快速滚动位置计算
        storyUserTagSearchViewControl.linearLayoutManager = linearLayoutManager

    }

    private fun initHeaderView() {

        storyUserTagMarkViewControl.isTextTag = true

        storyUserTagMarkViewControl.bindView(getRecyclerHeadView()!!)

        storyUserTagMarkViewControl.storyUserTagItemClickListener = this

        storyUserTagMarkViewControl.storyUserTagRequestCallback = this

        storyUserTagMarkViewControl.storyUserAsTagCallback = this

        userFollowListLabel = getRecyclerHeadView()?.findViewWithTag(R.id.user_follow_label)


    }


    override fun getService(): Observable<Response<FollowersServiceData>> = WebService.accountService.allFollowees(UserAccountManager.getUserId().toString())

    /**
     * Finds the binding's setUser(UserBean) setter by reflection. It returns null when there is no
     * binding, and getMethod throws if the setter does not exist.
     */
    override fun getMethod(dataBinding: AdapterStoryAtUserFollowerBinding?): Method? = dataBinding?.javaClass?.getMethod("setUser", UserBean::class.java)


    override fun getResponseList(response: Response<FollowersServiceData>): List<FollowersBean> {

        // A null body or null data becomes an empty list, and that empty list is also what gets
        // cached.
        val data = response.body()?.data ?: ArrayList()

        originalDataList = data

        return data

    }


    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // position indexes the current adapter data, so during a search it refers to the filtered
        // list, not originalDataList.
        onUserClick((getCurrentDataList()[position] as FollowersBean) as UserBean)
    }

    // 点击用户历史
    override fun onStoryUserTagClick(storyTagUser: StoryTagUser) {
       onUserClick(storyTagUser.user)
    }


    private fun onUserClick(userBean: UserBean?) {
        if (userBean != null) {
            // The display text is padded with a space on each side. For example, id 7 with
            // nickname "Ann" gives AtObject("7", " @Ann ", "User").
            val atObject = AtObject(userBean.id.toString(), " @${userBean.nickname} ", "User")
            val checkResult = AtObjectHelper.checkAtObjectUser(atObject, atObjectExtra)

            // An empty check result means the user is accepted; a non-empty result is the reason
            // for refusal and is shown as a toast instead.
            if (TextUtils.isEmpty(checkResult)) {

                EventBusUtils.sendEvent(StoryAtUserEvent("新增@用户", atObject, formInputAtEvent ?: false))

                activity?.finish()

            } else {
                checkResult?.let { toastMessage(it) }
            }
        }

    }

    // DO NOTHING
    override fun getImageTags(): ArrayList<StoryTagUser> = ArrayList()

    /**
     * 过滤用户
     */
    override fun filterUserData(inputSearchKey: String) {
        // An empty key shows an empty list rather than every followee; the full list comes back
        // only through searchEnd.
        if (TextUtils.isEmpty(inputSearchKey)) {
            setAdapterData(ArrayList())
        } else {
            filterSortUser(inputSearchKey, originalDataList)
        }
    }

    override fun searchEnd() {
        searchMode = false

        storyUserTagSearchViewControl.setVisibility(View.VISIBLE)

        storyUserTagMarkViewControl.setVisibility(View.VISIBLE)

        setAdapterData(originalDataList.toMutableList())

    }

    override fun searchStart() {
        searchMode = true

        storyUserTagSearchViewControl.setVisibility(View.GONE)

        storyUserTagMarkViewControl.setVisibility(View.GONE)
    }

    override fun getEmptyMessage(): String {

        // Outside search mode the message is empty.
        if (searchMode) {
            return "没有搜到@的用户吗？\n快去关注更多用户吧"
        }

        return ""
    }

    override fun onFailure(error: HttpError) {

        super.onFailure(error)

        --requestCount

        onPageRequestFinish()
    }


    override fun onConnectError(message: String) {
        super.onConnectError(message)

        --requestCount

        onPageRequestFinish()
    }

    // history 用户加载结束
    override fun storyUserRequestFinish(size: Int) {
        --requestCount

        onPageRequestFinish()
    }


    private fun onPageRequestFinish() {

        // Returns until every expected load has counted down; any decrement beyond that still
        // passes this check.
        if (requestCount > 0) {
            return
        }

        // 判断历史和用户列表
        if (getCurrentDataList().size == 0 && storyUserTagMarkViewControl.userHistoryList.size == 0) {
            if (!contentIsShowing()) {
                showMessage(getEmptyMessage())
            }
        }

    }


    /**
     * 查找首字母的位置
     */
    override fun findLetterPosition(letter: Char): Int {
        return super.findLetterPosition(letter)
    }

    /**
     * 过滤用户
     */
    private fun filterSortUser(inputSearchKey: String, originalDataList: List<FollowersBean>) {

        // Filled on the IO dispatcher and handed to the main dispatcher only after the loop ends,
        // so the adapter never sees a partly built list.
        val sortList = ArrayList<FollowersBean>()

        dataJob?.cancel()

        // GlobalScope is not tied to the fragment's lifecycle, which is why onDestroyView cancels
        // the job.
        dataJob = GlobalScope.launch {

            withContext(Dispatchers.IO) {
                try {
                    originalDataList.forEach { item ->
                        if (item.nickname.contains(inputSearchKey, true)) {
                            sortList.add(item)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            withContext(Dispatchers.Main) {
                // isAppendData = false replaces the adapter contents instead of appending to them.
                setAdapterData(sortList, isAppendData = false)
            }
        }

    }



    override fun onDestroyView() {

        // Detaches this fragment from the header control so that its callbacks do not reach a
        // destroyed view.
        storyUserTagMarkViewControl.storyUserTagItemClickListener = null

        storyUserTagMarkViewControl.storyUserTagRequestCallback = null

        dataJob?.cancel()

        super.onDestroyView()
    }


    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_story_at_user_follower

    override fun getHeadViewId(): Int = R.layout.story_user_at_list_header

    override fun getLayoutId(): Int = R.layout.fragment_story_user_at_list
}
