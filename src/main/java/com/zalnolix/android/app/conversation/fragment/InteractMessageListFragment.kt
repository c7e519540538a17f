/*
 * Shows one category of interaction messages (follows, comments, likes or reposts), chosen by the
 * type in the InteractMessage argument, as a paged list. On resume, unless it is coming back from
 * a stop, it first queries the interaction summary, passes it to
 * InteractAndTradeUnreadMessageManager and to a parent InteractMessageMasterFragment, and then
 * requests the first content page for its type; load-more requests only further content pages.
 * Every row carries its layout id, which also serves as its view type, so binding can pick the
 * matching data-binding class. Tapping a comment, like or repost row starts a chain of calls: it
 * sets commentId and newCommentId, loads the story or discussion detail, checks the id and archive
 * state, optionally checks that the comment still exists, and then routes to the detail page. The
 * callbacks later in the chain read the shared fields set earlier in it.
 */
package com.zalnolix.android.app.conversation.fragment

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.InteractAndTradeUnreadMessageManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.conversation.InteractUIMessage
import com.zalnolix.android.app.databinding.AdapterInteractCommentsMessageBinding
import com.zalnolix.android.app.databinding.AdapterInteractFollowsMessageBinding
import com.zalnolix.android.app.databinding.AdapterInteractLikesMessageBinding
import com.zalnolix.android.app.databinding.AdapterInteractReprotsMessageBindingImpl
import com.zalnolix.android.app.story.StoryScene
import com.zalnolix.android.data.DiscussionData
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.InteractContentMessageServiceData
import com.zalnolix.android.data.InteractMessage
import com.zalnolix.android.data.Story
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class InteractMessageListFragment : BaseRecyclerFragment<InteractUIMessage>() {

    /**
     * Set in onStop and consumed by the next onResume, so a return from the background keeps the
     * current rows without a request. The first resume after creation sees false and loads.
     */
    private var isStopped : Boolean = false

    /**
     * Its type string selects the endpoint, the row layout, the binding class and the click route.
     * A null or unknown type makes getLayout return -1 and makes loadInteractContentMessages
     * return without sending a request.
     */
    private val interactMessageExtra by extraDelegate<InteractMessage>("InteractMessage")

    /**
     * Set just before a detail request and compared with the id in the response. If the user taps
     * story A and then story B, A's late response no longer matches and is treated as deleted
     * content.
     */
    var clickStoryId = ""
    var clickDiscussionId = ""
    /**
     * Set on a comment or like row tap, before the detail request. A non-empty value makes the
     * detail callbacks run the comment existence check first, and it is forwarded to the detail
     * page as "comment_id".
     */
    var commentId = ""
    /**
     * The id that queryCommentIsDelete sends and then compares with the returned comment's id. It
     * is forwarded to the detail page as "new_comment_id" when non-empty.
     */
    private var newCommentId = ""

    override fun getEmptyDrawable(): Int = R.drawable.conversation_empty

    override fun getEmptyMessage(): String = "暂无任何消息"

    /**
     * The view type is the layout resource id stored in each row (see getAdapterItemViewType), so
     * it can be returned unchanged as the layout to inflate.
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        return viewType
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_interact_message_list
    }

    override fun initComponent() {
        super.initComponent()

        initRecyclerView(false, true)

        layoutManager =
            LinearLayoutManager(requireContext())
        recyclerView?.setLimitNumberToCallLoadMore(2)
    }

    override fun onResume() {
        super.onResume()

        // Returning from a stopped state keeps the current list without reloading
        if(isStopped){
            isStopped = false
            return
        }

        // The cover loader appears only for an empty list, so a reload over existing rows leaves
        // them visible until the response replaces them.
        if (currentDataList.size == 0) {
            showCoverLoading()
        }
        // Only the summary is requested here. Its success callback chains into
        // loadInteractContentMessages, so the summary is stored before any content page arrives.
        loadInteractMessages()
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
    }

    private fun loadInteractMessages(){
        toSubscribe(
            WebService.interactMessageService.queryInteractMessage(),
            interactMessageObserver
        )
    }

    /**
     * Paging skips the summary and asks only for the next content page, using the current from
     * offset.
     */
    override fun onPullLoadMore() {
        super.onPullLoadMore()
        loadInteractContentMessages()
    }

    fun loadInteractContentMessages(){
        // Maps the type to its endpoint. The else branch returns from the whole function, so an
        // unknown type sends nothing and leaves the list as it was.
        val observable: Observable<Response<InteractContentMessageServiceData>> = when(interactMessageExtra?.type){
            "follows" -> WebService.interactMessageService.interactionFollows(from)
            "comments" -> WebService.interactMessageService.interactionComments(from)
            "likes" -> WebService.interactMessageService.interactionLikes(from)
            "reposts" -> WebService.interactMessageService.interactionReposts(from)
            else -> return
        }
        toSubscribe(
            observable,
            interactMessageContentObserver
        )
    }

    override fun getAdapterItemViewType(position: Int): Int {
        // Each InteractUIMessage stores the layout id it was created with. Because the type is
        // fixed per fragment, all rows share one view type.
        return currentDataList[position].layout
    }

    fun getLayout(): Int{
        // Returns -1 for an unknown or missing type. The content observer drops rows that get -1,
        // so such a fragment never shows rows.
        return when (interactMessageExtra?.type) {
            "follows" -> {
                R.layout.adapter_interact_follows_message
            }
            "comments" -> {
                R.layout.adapter_interact_comments_message
            }
            "likes" -> {
                R.layout.adapter_interact_likes_message
            }
            "reposts" -> {
                R.layout.adapter_interact_reprots_message
            }
            else -> -1
        }
    }

    /**
     * Takes the same loading path as onResume but ignores isStopped, so it always requests the
     * summary and then the first content chain.
     */
    fun onRefresh() {
        if (currentDataList.size == 0) {
            showCoverLoading()
        }
        loadInteractMessages()
    }


    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        val message: InteractUIMessage = currentDataList[position]
        val type = interactMessageExtra?.type ?: ""
        // The stored summary record for this type. Its lastUpdatedAt is bound as lastReadTime for
        // each row, and -1 is used when no record exists.
        val local = InteractAndTradeUnreadMessageManager.getInteractMessage(type)

        holder.getView<View>(R.id.message_user_photo)?.setOnCustomClickListener {
            // A row that shows more than one user photo ignores the tap. A single-user row opens
            // that user's page on the stories tab, and a row without a user does nothing.
            if(message.messageUserPhotoSize() > 1)
                return@setOnCustomClickListener
            val user = message.message.user ?: return@setOnCustomClickListener
            WhaleRouter.build("/activity/user")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                .withString("switch_tab","stories")
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                .navigate()
        }

        // The binding class must match the layout that getLayout chose for the same type. Every
        // branch sets the same three variables and executes pending bindings at once, so a
        // recycled row shows the new data immediately.
        when (interactMessageExtra?.type) {
            "follows" -> {
                val binding = DataBindingUtil.bind<AdapterInteractFollowsMessageBinding>(holder.itemView)
                binding?.uiMessage = currentDataList[position]
                binding?.type = type
                binding?.lastReadTime = local?.lastUpdatedAt() ?: -1
                binding?.executePendingBindings()

                val follow = holder.getView<HSTextView>(R.id.follow_user_btn)

                // Text, selected state and colour are reset on every bind in both branches,
                // because rows are recycled and would otherwise keep the previous user's state.
                if(message.userFollowed()){
                    follow?.text = "已关注"
                    follow?.isSelected = true
                    follow?.setTextColor(resources.getColor(R.color.follow_selected))
                }else{
                    follow?.text = "关注"
                    follow?.isSelected = false
                    follow?.setTextColor(resources.getColor(R.color.follow_unselected))
                }
                follow?.setOnCustomClickListener {
                    val user = message.message.user ?: return@setOnCustomClickListener
                    // Signed-in users send the follow request with the user's current followed
                    // flag; users who are not signed in are routed to login instead.
                    if (UserAccountManager.isAuthenticated()){
                        val id = user.id.toString()
                        followUser(id,user.followed,"interaction_message",false,"中部")
                    } else {
                        WhaleRouter.build("/activity/login/main").navigate(this)
                    }
                }
            }
            "comments" -> {
                val binding = DataBindingUtil.bind<AdapterInteractCommentsMessageBinding>(holder.itemView)
                binding?.uiMessage = currentDataList[position]
                binding?.type = type
                binding?.lastReadTime = local?.lastUpdatedAt() ?: -1
                binding?.executePendingBindings()
            }
            "likes" -> {
                val binding = DataBindingUtil.bind<AdapterInteractLikesMessageBinding>(holder.itemView)
                binding?.uiMessage = currentDataList[position]
                binding?.type = type
                binding?.lastReadTime = local?.lastUpdatedAt() ?: -1
                binding?.executePendingBindings()
            }
            "reposts" -> {
                val binding =
                    DataBindingUtil.bind<AdapterInteractReprotsMessageBindingImpl>(holder.itemView)
                binding?.uiMessage = currentDataList[position]
                binding?.type = type
                binding?.lastReadTime = local?.lastUpdatedAt() ?: -1
                binding?.executePendingBindings()
            }
            else -> {

            }
        }

    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // For follows the tap opens the user page. For the other types it opens the related story
        // or discussion, and a missing story shows a deleted-content toast.
        val message: InteractUIMessage = currentDataList[position]
        when (interactMessageExtra?.type) {
            "follows" -> {
                val user = message.message.user ?: return
                WhaleRouter.build("/activity/user")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                        .navigate()
            }
            "comments" -> {   //story和discussion统一用展示样式  区别跳转
                val story = message.message.story
                // Comment rows use getCommentId and like rows use getLikeCommentId. Both fields
                // must be set before the detail request because its callbacks read them when
                // deciding whether to check the comment.
                commentId = message.message.content?.getCommentId() ?: ""
                newCommentId = message.message.content?.new_comment_id ?: ""
                story?.let { mStory ->
                    when (mStory.type) {
                        "discussion" -> {
                            loadDiscussionDetail(mStory.id)
                        }
                        else -> {
                            loadStoryDetail(mStory.id)
                        }
                    }
                }?: kotlin.run {
                    toastMessage("内容已经被删除")
                }
            }
            "likes" -> {
                val story = message.message.story
                commentId = message.message.content?.getLikeCommentId() ?: ""
                newCommentId = message.message.content?.getNewCommentId() ?: ""
                story?.let { mStory ->
                    when (mStory.type) {
                        "discussion" -> {
                            loadDiscussionDetail(mStory.id)
                        }
                        else -> {
                            loadStoryDetail(mStory.id)
                        }
                    }
                }?: kotlin.run {
                    toastMessage("内容已经被删除")
                }
            }
            "reposts" -> {
                val story = message.message.story
                // Repost taps route by story type in the same way but leave commentId and
                // newCommentId as they are.
                story?.let { mStory ->
                    when (mStory.type) {
                        "discussion" -> {
                            loadDiscussionDetail(mStory.id)
                        }
                        else -> {
                            loadStoryDetail(mStory.id)
                        }
                    }
                }?: kotlin.run {
                    toastMessage("内容已经被删除")
                }
            }
            else -> {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent){
        if(destroy()) return
        showContent()

        // Only the follows list shows follow buttons. Every row whose user id matches the event is
        // updated, so the same user appearing in three rows gets the new flag in all three, and a
        // full notify redraws the buttons through onAdapterBindViewHolder.
        if(TextUtils.equals(interactMessageExtra?.type, "follows")){
            currentDataList?.forEach {
                if(it.message.user?.id == event.userId){
                    it.message.user?.followed = event.followed
                }
            }
            baseRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears the loading state and shows the server's message. The row flags stay unchanged, so
     * the button keeps its previous state.
     */
    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {
        super.followUserFailure(userId, errorCode, message)
        showContent()
        toastMessage(message)
    }

    /**
     * Lazy, so it is built on first use against the fragment's lifecycle, and one instance serves
     * every summary request.
     */
    private val interactMessageObserver: BaseObserver<Response<List<InteractMessage>>> by lazy {
        BaseObserver(
            object :
                RxHttpCallback<Response<List<InteractMessage>>> {
                override fun onSuccess(response: Response<List<InteractMessage>>) {
                    showContent()

                    // Any status outside 200..299, for example 304 or 500, is handed to onFailure,
                    // which clears the loader and tells the parent that the refresh ended.
                    if (200 > response.code() || 299 < response.code()) {
                        onFailure(HttpError.default)
                    } else {
                        // A null body counts as an empty summary and is still stored and passed
                        // on, so the content request follows.
                        val interactMessages = response.body() ?: ArrayList()
                        InteractAndTradeUnreadMessageManager.updateInteractMessages(interactMessages)
                        loadInteractContentMessages()

                        // The parent gets the list on success and null on either failure path, so
                        // its refresh can end in all three cases.
                        if(parentFragment is InteractMessageMasterFragment)
                            (parentFragment as? InteractMessageMasterFragment)?.refreshFinish(interactMessages)
                        return
                    }
                }

                override fun onFailure(error: HttpError) {
                    if(parentFragment is InteractMessageMasterFragment)
                        (parentFragment as? InteractMessageMasterFragment)?.refreshFinish(null)
                    showContent()
                    // The error text appears only when there are no rows; existing rows stay on
                    // screen after a failed refresh.
                    if(currentDataList.size == 0){
                        showMessage("互动消息加载失败")
                    }
                }

                override fun onConnectError(message: String) {
                    if(parentFragment is InteractMessageMasterFragment)
                        (parentFragment as? InteractMessageMasterFragment)?.refreshFinish(null)
                    showContent()
                    if(currentDataList.size == 0)
                        showMessage(message)
                }

            }, lifecycle as LifecycleRegistry)
    }

    private val interactMessageContentObserver: BaseObserver<Response<InteractContentMessageServiceData>> by lazy {
        BaseObserver(
            object :
                RxHttpCallback<Response<InteractContentMessageServiceData>> {
                override fun onSuccess(response: Response<InteractContentMessageServiceData>) {
                    showContent()
                    if (200 > response.code() || 299 < response.code()) {
                        onFailure(HttpError.default)
                    } else {
                        // A null body gives an empty list and a total of 0.
                        val list = response.body()?.data ?: ArrayList()
                        val totalCount = response.body()?.total ?: 0
                        val messages : MutableList<InteractUIMessage> = ArrayList()

                        for (message in list) {
                            // getLayout gives the same answer for every message here, so the list
                            // is either fully kept or fully empty.
                            val layout = getLayout()
                            if(layout != -1) {
                                messages.add(InteractUIMessage(message,layout))
                            }
                        }

                        // Offset 0 replaces the adapter data and any other offset appends. For
                        // example, a refresh replaces 20 old rows with 20 new ones, while a
                        // load-more adds the next 20 after them.
                        if(from == 0){
                            setAdapterData(messages,false)
                        }else{
                            setAdapterData(messages, true)
                        }

                        // Paging stops once the shown rows reach the server total. For example,
                        // with a total of 45 and pages of 20, 20 and 5, the third page makes 45 >=
                        // 45. A total of 0 stops paging at once.
                        setNoMoreData(currentDataList.size >= totalCount)
                        return
                    }
                }
                // Unlike the summary observer, content failures show a message even when rows are
                // already present.
                override fun onFailure(error: HttpError) {
                    showContent()
                    showMessage("消息加载失败")
                }

                override fun onConnectError(message: String) {
                    showContent()
                    showMessage(message)
                }

            }, lifecycle as LifecycleRegistry)
    }

    private fun loadStoryDetail(storyId: String) {
        // An empty id shows the deleted-note toast without sending a request.
        if (TextUtils.isEmpty(storyId)) {
            toastMessage("笔记已经被删除")
            return
        }
        clickStoryId = storyId

        showCoverLoading(true)
        toSubscribe(WebService.aPIService.loadStoryDetail(storyId),storyDetailObserver)
    }

    private val storyDetailObserver: BaseObserver<Response<Story>> by lazy{
        BaseObserver(object:
            RxHttpCallback<Response<Story>> {
            override fun onSuccess(response: Response<Story>) {
                showContent()

                if (200 > response.code() || 299 < response.code()) {
                    onFailure(HttpError.default)
                } else {
                    val story = response.body()
                    // A null body, or an id that is not the most recently tapped story, is
                    // reported as deleted.
                    if (story == null || !TextUtils.equals(story.id, clickStoryId)) {
                        toastMessage("笔记已经被删除")
                        return
                    }
                    // The author may open their own story even when it is archived. Other users
                    // get the deleted toast for archived stories.
                    if (UserAccountManager.isAuthenticated() && TextUtils.equals(UserAccountManager.getUserId(), story.user_id)) {
                        if(!TextUtils.isEmpty(commentId)){
                            // Navigation then happens inside the comment check's callback, and
                            // only if that comment still exists.
                            queryCommentIsDelete(story =story )
                        } else{
                            toStoryDetailPage(story)
                            return
                        }

                    } else {
                        if(story.archived)
                            toastMessage("笔记已经被删除")
                        else if(!TextUtils.isEmpty(commentId)){
                            queryCommentIsDelete(story =story )
                        } else
                            toStoryDetailPage(story)
                    }
                    return
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("笔记已经被删除")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage("笔记已经被删除")
            }
        }, lifecycle as LifecycleRegistry)
    }

    /**
     * Callers here pass exactly one of story or discussion. The query uses newCommentId, and only
     * a returned comment with that same id leads to navigation. A missing or different comment, a
     * failed status, or both arguments being null all end in the deleted-comment toast.
     */
    fun queryCommentIsDelete(story:Story? = null, discussion: DiscussionData? = null){
        toSubscribe(WebService.feedService.queryFeedCommentIsDeleteData(newCommentId), BaseObserver(object :
            RxHttpCallback<Response<FeedComment>> {
            override fun onSuccess(response: Response<FeedComment>) {
                showContent()
                if (200 > response.code() || 299 < response.code()) {
                    onFailure(HttpError.default)
                } else {
                    val feedComment = response.body()
                    if (feedComment != null && TextUtils.equals(feedComment.id, newCommentId)) {
                        if (story != null){
                            toStoryDetailPage(story)
                            return
                        }
                        if (discussion != null){
                            toDiscussionDetailPage(discussion)
                            return
                        }
                    }
                    toastMessage("该评论已经被删除")
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("该评论已经被删除")
            }

            // Connection errors get a network-problem toast rather than the deleted-comment
            // message.
            override fun onConnectError(message: String) {
                showContent()
                toastMessage("网络异常，请确保网络正常")
            }
        }))
    }

    private fun loadDiscussionDetail(discussionId: String) {
        // An empty id shows the deleted-discussion toast without sending a request.
        if (TextUtils.isEmpty(discussionId)) {
            toastMessage("热议已经被删除")
            return
        }
        clickDiscussionId = discussionId
        showCoverLoading(true)
        toSubscribe(WebService.aPIService.loadDiscussionDetail(discussionId),discussionDetailObserver)
    }

    private val discussionDetailObserver : BaseObserver<Response<DiscussionData>> by lazy {
        BaseObserver(
            object :
                RxHttpCallback<Response<DiscussionData>> {
                override fun onSuccess(response: Response<DiscussionData>) {
                    showContent()
                    if (200 > response.code() || 299 < response.code()) {
                        onFailure(HttpError.default)
                    } else {
                        val discussion = response.body()
                        // Same stale-response rule as for stories: only the discussion matching
                        // clickDiscussionId is opened.
                        if (discussion == null || !TextUtils.equals(discussion.id, clickDiscussionId)) {
                            toastMessage("热议已经被删除")
                            return
                        }
                        // As with stories, the author skips the archived check, while other users
                        // see the deleted toast for archived discussions.
                        if (UserAccountManager.isAuthenticated() && TextUtils.equals(UserAccountManager.getUserId(), discussion.user_id)) {
                            if(!TextUtils.isEmpty(commentId)){
                                queryCommentIsDelete(discussion =discussion )
                            } else{
                                toDiscussionDetailPage(discussion)
                                return
                            }
                        } else {
                            if(discussion.archived)
                                toastMessage("热议已经被删除")
                            else if(!TextUtils.isEmpty(commentId)){
                                queryCommentIsDelete(discussion =discussion )
                            } else
                                toDiscussionDetailPage(discussion)
                        }
                        return
                    }
                }

                override fun onFailure(error: HttpError) {
                    showContent()
                    toastMessage("热议已经被删除")
                }

                override fun onConnectError(message: String) {
                    showContent()
                    toastMessage("热议已经被删除")
                }
            }, lifecycle as LifecycleRegistry)
    }

    /**
     * Comment ids are added only when non-empty. StoryScene is built from the story id and the
     * host BaseActivity's pageUniqueId, and an empty string is used when the host activity is not
     * a BaseActivity.
     */
    fun toStoryDetailPage(story : Story){
        val request = WhaleRouter.build("/activity/story")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/story/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", story)
        if(!TextUtils.isEmpty(commentId))
            request.withString("comment_id", commentId)
        if(!TextUtils.isEmpty(newCommentId))
            request.withString("new_comment_id", newCommentId)
        request.withSerializable("StoryScene", StoryScene.formInteractMessage(story.id, (activity as? BaseActivity)?.pageUniqueId ?: ""))
            .navigate()
    }

    /**
     * Opens the discussion detail with the toolbar hidden and a fixed title, forwarding non-empty
     * comment ids the same way as the story page.
     */
    fun toDiscussionDetailPage(discussion : DiscussionData){
        val request = WhaleRouter.build("/activity/discussion")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/discussion/detail")
        if (!TextUtils.isEmpty(commentId)){
            request.withString("comment_id", commentId)
        }
        if (!TextUtils.isEmpty(newCommentId)){
            request.withString("new_comment_id", newCommentId)
        }
        request.withSerializable("com.zalnolix.android.app.IntentExtra.DISCUSSION", discussion)
            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar",true)
            .withString("title", "热议详情")
            .navigate()
    }

    /**
     * Registering with EventBus is what lets onFollowUserEvent receive follow changes.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
