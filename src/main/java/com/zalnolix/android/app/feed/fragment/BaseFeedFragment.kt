/*
 * Shows a vertical list of feed rows and keeps each row in step with like, favourite, comment and
 * delete changes. FeedDataPresenter fetches pages and calls back onFeedDataLoad. That method maps
 * each Feed to a FeedUIData whose layout id is also the adapter view type, and
 * onAdapterBindViewHolder then wires every row by that layout. Row taps go to
 * FeedOperationPresenter or to routed pages. EventBus subscribers find the affected row by feed
 * id, patch the shared currentDataList in place and request a partial rebind tagged with a string
 * that the payload overload reads. Subclasses supply page values through the open getters and may
 * replace click, load and refresh behaviour.
 */
package com.zalnolix.android.app.feed.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterFeedFollowUserBindingImpl
import com.zalnolix.android.app.databinding.AdapterFeedProductPublishBinding
import com.zalnolix.android.app.databinding.AdapterFeedShareV2Binding
import com.zalnolix.android.app.databinding.AdapterFeedStoryPublishV2BindingImpl
import com.zalnolix.android.app.databinding.AdapterFeedStoryPublishV3Binding
import com.zalnolix.android.app.databinding.FeedOperationItemBindingImpl
import com.zalnolix.android.app.databinding.FeedOperationItemV3BindingImpl
import com.zalnolix.android.app.feed.FeedDataCallback
import com.zalnolix.android.app.feed.FeedDataPresenter
import com.zalnolix.android.app.feed.FeedItemImageV2Helper
import com.zalnolix.android.app.feed.FeedItemViewHelper
import com.zalnolix.android.app.feed.FeedUIData
import com.zalnolix.android.app.feed.OnFeedDataClickListener
import com.zalnolix.android.app.helper.AtObjectHelper
import com.zalnolix.android.app.story.PublishStoryEvent
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.viewcontrol.feed.FeedVideoAutoPlayFragment
import com.zalnolix.android.app.widget.SpanAtObjectCallBack
import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.data.FeedData
import com.zalnolix.android.data.FeedRecommendStoryData
import com.zalnolix.android.data.FeedRecommendUserData
import com.zalnolix.android.data.FeedType
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.presenter.FeedCommentDeleteEvent
import com.zalnolix.android.presenter.FeedDeleteEvent
import com.zalnolix.android.presenter.FeedFavouriteChangeEvent
import com.zalnolix.android.presenter.FeedOperationCallback
import com.zalnolix.android.presenter.FeedOperationPresenter
import com.zalnolix.android.presenter.FeedPraiseChangeEvent
import com.zalnolix.android.presenter.StoryDeleteEvent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.OnDoubleClickListener
import com.zalnolix.android.widget.listener.TextClickableSpanListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.umeng.airec.RecAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseFeedFragment : FeedVideoAutoPlayFragment(), FeedDataCallback,
    TextClickableSpanListener, OnFeedDataClickListener, FeedOperationCallback, SpanAtObjectCallBack {

    /**
     * Holds only the newest animation started by the two-argument praiseFeedBtnAnimal, so
     * onDestroyView can cancel it; the one-argument overload keeps its AnimatorSet local.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * Lazy, so the lifecycle and callback are first read when a row action needs the presenter;
     * this fragment receives the praise and delete results.
     */
    private val feedOperationPresenter by lazy { FeedOperationPresenter(lifecycle as LifecycleRegistry, this as FeedOperationCallback) }

    /**
     * Built in initComponent and cleared in onDestroyView; every call goes through ?., so outside
     * that window a load request does nothing.
     */
    var feedDataPresenter: FeedDataPresenter? = null

    /**
     * Payload tags: the notify methods pass one of these, and the payload overload of
     * onAdapterBindViewHolder compares the first payload's string against them to pick what to
     * refresh.
     */
    private val FeedCommentChangeEevnt = "FeedCommentChangeEvent"

    private val FeedPraiseChangeEevnt = "FeedPraiseChangeEvent"

    /**
     * Handled only by adapter_feed_story_publish_v3 rows, which rebind their operation bar on it.
     */
    private val FeedFavouriteChangeEevnt = "FeedFavouriteChangeEvent"

    /**
     * Maps each like button to the position it was last bound at. The like listener looks its
     * position up here at tap time instead of capturing it. A recycled view overwrites its own
     * entry, so there is at most one entry per button view.
     */
    private val viewToPosMap = mutableMapOf<View, Int>()

    /**
     * Passed to the FeedDataPresenter constructor together with the lifecycle and this callback.
     */
    private val pageNumber = 30

    /**
     * Read once in initComponent as the first flag of initRecyclerView, so it must be decided
     * before the list is built.
     */
    open fun supportPullRefreshEnabled(): Boolean {
        return true
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached; initComponent is its
     * first user.
     */
    val linearLayoutManager by lazy {
        LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    override fun getEmptyMessage(): String =
        "暂无关注卖家，去首页逛逛"

    override fun getEmptyDrawable(): Int =
        R.drawable.following_empty

    override fun getLayoutId(): Int = R.layout.fragment_feed

    /**
     * View types are layout resource ids (see getAdapterItemViewType), so the type itself names
     * the layout to inflate.
     */
    override fun getAdapterLayoutId(viewType: Int): Int = viewType

    /**
     * Reaches only the share and story V2 bindings; the V3 binding is not given it.
     */
    open fun isPersonalPage():Boolean{
        return false
    }
    override fun supportDiffUtils(): Boolean {
        return true
    }

    /**
     * The presenter is assigned last; loadFeedData calls it through ?., so a load requested before
     * this point does nothing.
     */
    override fun initComponent() {
        super.initComponent()
        initRecyclerView(supportPullRefreshEnabled(), true)
        initAutoVideo()
        setLayoutManager(linearLayoutManager)
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(12F), 0))
        // With zero change duration, the item-change notifications sent after likes, favourites
        // and comments show their new content at once.
        recyclerView?.itemAnimator?.changeDuration = 0
        recyclerView?.limitNumberToCallLoadMore = 2
        feedDataPresenter =
            FeedDataPresenter(lifecycle as LifecycleRegistry, this as FeedDataCallback, pageNumber)
    }

    /**
     * Null here, so the bindings get a null current-user avatar unless a subclass overrides this.
     */
    open fun getCurrentUserBean(): UserBean? = null

    /**
     * Page 0 is the refresh path; refreshPage calls this with 0 after a forward or a newly
     * published story.
     */
    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        loadFeedData(pageNum)
    }

    /**
     * Page 0 asks the presenter for a fresh load (null key, second flag true). Later pages pass
     * the smallest sorted_key of the loaded non-ad rows from findLastFeedDataSortedKey. When no
     * key is found, for example because every row is an ad or lacks sorted_key, the no-argument
     * overload is called instead.
     */
    open fun loadFeedData(pageNum: Int) {
        if (pageNum == 0) {
            feedDataPresenter?.loadFeedData(null, true)
        } else {
            if (findLastFeedDataSortedKey() == null) {
                feedDataPresenter?.loadFeedData()
            } else {
                feedDataPresenter?.loadFeedData(findLastFeedDataSortedKey())
            }
        }
    }

    /**
     * Every entry of currentDataList must be a FeedUIData, otherwise the cast throws; the layout
     * id chosen in getFeedUIData is returned as the view type.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        val feedUIData = currentDataList[position] as FeedUIData
        return feedUIData.adapterLayout
    }

    /**
     * Full bind: switches on the row's layout id and wires its views and listeners, which capture
     * this position's data. Layouts not listed, such as adapter_feed_empty_item, get nothing
     * beyond the superclass bind.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val data = currentDataList[position] as FeedUIData
        when (getAdapterItemViewType(position)) {
            // Share row: the mark, content, media, avatar and follow views describe
            // feed.shareFeed, the shared inner feed, while the inline comments and the binding use
            // the outer feed.
            R.layout.adapter_feed_share_v2 -> {

                val itemView = holder.itemView

                val feedCommentHint = itemView.findViewById<View>(R.id.feed_comment_hint)

                val feedCommentNumber = itemView.findViewById<View>(R.id.feed_comment_number)
                feedCommentNumber.setOnClickListener {
                    data.feedData?.let {
                        toFeedCommentList(it)
                    }
                }
                bindCommonViewHolder(holder, position)
                itemView.setOnClickListener {
                }

                var feedShare = data.feedData?.shareFeed
                FeedItemImageV2Helper.setAdapterFeedMarkView(
                    itemView,
                    R.id.adapter_feed_inside_mark_recycler_view,
                    feedShare,
                    position,
                    this,
                    "moment_transmit_brandtag_click",
                    "moment_transmit_topictag_click"
                )
                // The position goes in 1-based as text, so the first row sends "1".
                FeedItemViewHelper.setAdapterFeedContentView(
                    itemView,
                    true,
                    R.id.adapter_feed_inside_user_content,
                    R.id.adapter_feed_inside_mark_recycler_view,
                    feedShare,
                    data,
                    "moment_transmit_more_click",
                    "关注",
                    "${position + 1}",
                    this
                )
                // autoPlay is true only for the row whose position equals mCurPos.
                FeedItemImageV2Helper.setAdapterFeedImageView(
                    holder,
                    feedShare,
                    data,
                    getPageRouter(),
                    position = position,
                    autoPlay = position == mCurPos
                )
                FeedItemViewHelper.setAdapterFeedSimpleCommentView(
                    itemView,
                    data.feedData,
                    position,
                    "moment_transmit_comment_user_click"
                )
                feedCommentHint?.setOnCustomClickListener {
                    SHTracking("moment_story_comment_reply_click").send()
                    data.feedData?.let {
                        feedComment(it)
                    }
                }
                // The inner avatar opens the shared feed's author and passes the outer feed along.
                itemView.findViewById<View>(R.id.adapter_feed_inside_user_photo)
                    .setOnClickListener {
                        feedShare?.user?.let {
                            onUserClick(data.feedData, it)
                        }
                    }
                // Tapping the share card opens the first story of the shared feed; a shared feed
                // without stories ignores the tap.
                itemView.findViewById<View>(R.id.adapter_feed_share).setOnClickListener {
                    feedShare?.getStory(0)?.let {
                        onShareStoryClick(data.feedData, it, position)
                    }
                }
                val userFollowButton =
                    itemView.findViewById<HSTextView>(R.id.adapter_feed_inside_user_follow_btn)
                // Paints the inner follow button in its follow style when the inner user isn't
                // followed; the followed case sets no style here.
                feedShare?.let {
                    if (!feedShare.userFollowed()) {
                        userFollowButton.setBackgroundResource(R.drawable.feed_like_user_follow_btn)
                        userFollowButton.text = "+ 关注"
                        userFollowButton.setTextColor(Color.parseColor("#ffffff"))
                    }
                }

                // Passes false as the second argument of followUser whatever the inner user's
                // current follow state is.
                userFollowButton.setOnCustomClickListener {
                    feedShare?.let {
                        feedShare?.user?.let {
                            followUser(it.id.toString(), false)
                        }
                    }
                }

                // Data binding fills the rest of the row; executePendingBindings applies the
                // values now rather than on the next frame, so the recycled row is current before
                // it is drawn.
                val headerBinding = DataBindingUtil.bind<AdapterFeedShareV2Binding>(itemView)
                headerBinding?.feed = data.feedData
                headerBinding?.personalPage=isPersonalPage()
                headerBinding?.currentUserPhoto = getCurrentUserBean()?.avatar_image
                headerBinding?.executePendingBindings()
            }

            /**
             * 发布笔记V2
             */
            R.layout.adapter_feed_story_publish_v2 -> {
                val itemView = holder.itemView

                val feedCommentHint = itemView.findViewById<View>(R.id.feed_comment_hint)

                val feedCommentNumber = itemView.findViewById<View>(R.id.feed_comment_number)
                // The count label opens the full comment list; toFeedCommentList sends guests to
                // login first.
                feedCommentNumber.setOnClickListener {
                    data.feedData?.let {
                        toFeedCommentList(it)
                    }
                }
                bindCommonViewHolder(holder, position)

                FeedItemImageV2Helper.setAdapterFeedMarkView(
                    itemView,
                    R.id.feed_mark_recycler_view,
                    data.feedData,
                    position,
                    this,
                    "moment_story_brandtag_click",
                    "moment_story_topictag_click"
                )
                FeedItemViewHelper.setAdapterFeedContentView(
                    itemView,
                    false,
                    R.id.adapter_feed_user_content,
                    R.id.feed_mark_recycler_view,
                    data.feedData,
                    data,
                    "moment_story_description_more_click",
                    "关注",
                    "${position + 1}",
                    this
                )

                FeedItemImageV2Helper.setAdapterFeedImageView(
                    holder,
                    data.feedData,
                    data,
                    getPageRouter(),
                    position = position,
                    autoPlay = position == mCurPos
                )
                FeedItemViewHelper.setAdapterFeedSimpleCommentView(
                    itemView,
                    data.feedData,
                    position,
                    "moment_story_comment_user_click"
                )
                // The reply hint always opens the composer, whatever the comment count.
                feedCommentHint?.setOnCustomClickListener {
                    SHTracking("moment_story_comment_reply_click").send()
                    data.feedData?.let {
                        feedComment(it)
                    }
                }
                // A tap on the row body opens the first story at this position; a feed without
                // stories ignores it.
                itemView.setOnCustomClickListener {
                    val firstStory = data.feedData?.getStory(0)
                    firstStory?.let {
                        onStoryClick(data?.feedData, firstStory, position)
                    }
                }
                val headerBinding = DataBindingUtil.bind<AdapterFeedStoryPublishV2BindingImpl>(itemView)
                headerBinding?.feed = data.feedData
                headerBinding?.personalPage=isPersonalPage()
                headerBinding?.currentUserPhoto = getCurrentUserBean()?.avatar_image
                headerBinding?.executePendingBindings()
            }

            /**
             * 发布笔记V3
             */
            R.layout.adapter_feed_story_publish_v3 -> {
                // Same wiring as V2, except that the row body gets no open-story listener, the
                // media gets a double-tap handler and the binding is not given personalPage.
                val itemView = holder.itemView


                val feedCommentHint = itemView.findViewById<View>(R.id.feed_comment_hint)

                val feedCommentNumber = itemView.findViewById<View>(R.id.feed_comment_number)
                feedCommentNumber.setOnClickListener {
                    data.feedData?.let {
                        toFeedCommentList(it)
                    }
                }
                bindCommonViewHolder(holder, position)

                FeedItemImageV2Helper.setAdapterFeedMarkView(
                    itemView,
                    R.id.feed_mark_recycler_view,
                    data.feedData,
                    position,
                    this,
                    "moment_story_brandtag_click",
                    "moment_story_topictag_click"
                )
                FeedItemViewHelper.setAdapterFeedContentView(
                    itemView,
                    false,
                    R.id.adapter_feed_user_content,
                    R.id.feed_mark_recycler_view,
                    data.feedData,
                    data,
                    "click_unfold_story",
                    "关注",
                    "${position + 1}",
                    this
                )
                FeedItemImageV2Helper.setAdapterFeedImageView(
                    holder,
                    data.feedData,
                    data,
                    getPageRouter(),
                    onDoubleClickListener = object : OnDoubleClickListener {
                        // Double tap only likes. An already liked feed is left alone, so it never
                        // un-likes here. It plays the overlay heart, shown at start and hidden at
                        // end, then calls the same praiseFeed as the like button, which bounces
                        // that button too. Guests go to login. Returning true marks the gesture as
                        // handled.
                        override fun onDoubleClick(view: View): Boolean {
                            if (UserAccountManager.isAuthenticated()) {
                                data?.feedData?.let {
                                    val imageView =
                                        holder.itemView.findViewById<View>(R.id.story_feed_like_animator)
                                    if (!it.liked) {
                                        praiseFeedBtnAnimal(imageView, true)
                                        val imageView1 =
                                            holder.itemView.findViewById<View>(R.id.adapter_feed_like_btn)
                                        praiseFeed(it, imageView1)
                                    }
                                }
                            } else {
                                WhaleRouter.build("/activity/login/main").navigate()
                            }
                            return true
                        }
                    },
                    position = position,
                    autoPlay = position == mCurPos
                )
                FeedItemViewHelper.setAdapterFeedSimpleCommentView(
                    itemView,
                    data.feedData,
                    position,
                    "moment_story_comment_user_click"
                )
                feedCommentHint?.setOnCustomClickListener {
                    SHTracking("moment_story_comment_reply_click").send()
                    data.feedData?.let {
                        feedComment(it)
                    }
                }

                val headerBinding = DataBindingUtil.bind<AdapterFeedStoryPublishV3Binding>(itemView)
                headerBinding?.feed = data.feedData
                headerBinding?.currentUserPhoto = getCurrentUserBean()?.avatar_image
                headerBinding?.executePendingBindings()
            }
            // Product set row: the row body opens the publisher's products tab, and the three
            // product slots open products 0, 1 and 2; a slot whose product is missing does
            // nothing.
            R.layout.adapter_feed_product_publish -> {
                val itemView = holder.itemView
                val headerBinding = DataBindingUtil.bind<AdapterFeedProductPublishBinding>(itemView)
                headerBinding?.feed = data.feedData
                getCurrentUserBean()?.avatar_image
                headerBinding?.executePendingBindings()
                itemView.setOnClickListener {
                    data.feedData?.let {
                        onProductSetClick(it, position)
                    }
                }
                itemView.findViewById<View>(R.id.publish_product_product_one).setOnClickListener {
                    data.feedData?.let {
                        it.getProduct(0)?.let {
                            // Origin marks the tap as coming from a product-set feed; the product
                            // id is passed separately for tracking.
                            onProductClick(
                                it,
                                UAEventProductDetail.Origin.ADD_PRODUCT_SET_FEED,
                                it.id
                            )
                        }
                    }
                }
                itemView.findViewById<View>(R.id.publish_product_product_two).setOnClickListener {
                    data.feedData?.let {
                        it.getProduct(1)?.let {
                            onProductClick(
                                it,
                                UAEventProductDetail.Origin.ADD_PRODUCT_SET_FEED,
                                it.id
                            )
                        }
                    }
                }
                itemView.findViewById<View>(R.id.publish_product_product_three).setOnClickListener {
                    data.feedData?.let {
                        it.getProduct(2)?.let {
                            onProductClick(
                                it,
                                UAEventProductDetail.Origin.ADD_PRODUCT_SET_FEED,
                                it.id
                            )
                        }
                    }
                }

            }
            // Follow row: tapping the user area opens only the first followed user of the feed.
            R.layout.adapter_feed_follow_user -> {
                val itemView = holder.itemView
                itemView.findViewById<View>(R.id.adapter_feed_user_follow_user)
                    ?.setOnClickListener {
                        data.feedData?.getFollowUser(0)?.let {
                            onFollowerUserClick(it)
                        }
                    }
                val headerBinding = DataBindingUtil.bind<AdapterFeedFollowUserBindingImpl>(itemView)
                headerBinding?.feed = data.feedData
                headerBinding?.executePendingBindings()
            }
        }
    }


    override fun setRecyclerAdapterImpl() {
        super.setRecyclerAdapterImpl()
    }

    /**
     * Partial bind: the superclass runs first, then the first payload's string decides which parts
     * to refresh. A null payload list gives a null tag, which matches no branch, so nothing more
     * is done.
     */
    override fun onAdapterBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: List<Any>?
    ) {
        super.onAdapterBindViewHolder(holder, position, payloads)
        val feedUIData = currentDataList[position] as FeedUIData
        val tag = payloads?.get(0)?.toString()

        // Comment change: refresh the inline comments and the counters. The header count is hidden
        // at zero, e.g. comments_count 0 hides it and 3 shows it with getFeedCommentCount's text.
        if (FeedCommentChangeEevnt == tag) {
            when (getAdapterItemViewType(position)) {
                R.layout.adapter_feed_share_v2 -> {
                    FeedItemViewHelper.setAdapterFeedSimpleCommentView(
                        holder.itemView,
                        feedUIData.feedData,
                        position,
                        "moment_transmit_comment_user_click"
                    )
                    holder.itemView.findViewById<HSTextView>(R.id.feed_comment_number).apply {
                        if ((feedUIData.feedData?.comments_count ?: 0) > 0) {
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                        text = feedUIData.feedData?.getFeedCommentCount()
                    }
                    holder.itemView.findViewById<HSTextView>(R.id.adapter_feed_comment_number)
                        ?.apply {
                            text = feedUIData.feedData?.getFeedOperateCommentCount()
                        }

                }
                R.layout.adapter_feed_story_publish_v2 -> {
                    FeedItemViewHelper.setAdapterFeedSimpleCommentView(
                        holder.itemView,
                        feedUIData.feedData,
                        position,
                        "moment_story_comment_user_click"
                    )
                    holder.itemView.findViewById<HSTextView>(R.id.feed_comment_number).apply {
                        if ((feedUIData.feedData?.comments_count ?: 0) > 0) {
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                        text = feedUIData.feedData?.getFeedCommentCount()
                    }

                }
                R.layout.adapter_feed_story_publish_v3 -> {
                    // V3 keeps its counters in an included operation bar with its own binding, so
                    // that binding is rebound as well.
                    val feedOperationItemBinding = DataBindingUtil.bind<FeedOperationItemV3BindingImpl>(holder.itemView.findViewById(R.id.feed_operation_item))
                    feedOperationItemBinding?.feed = feedUIData.feedData
                    feedOperationItemBinding?.executePendingBindings()

                    FeedItemViewHelper.setAdapterFeedSimpleCommentView(
                            holder.itemView,
                            feedUIData.feedData,
                            position,
                            "moment_story_comment_user_click"
                    )

                    holder.itemView.findViewById<HSTextView>(R.id.feed_comment_number).apply {
                        if ((feedUIData.feedData?.comments_count ?: 0) > 0) {
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                        text = feedUIData.feedData?.getFeedCommentCount()
                    }
                    holder.itemView.findViewById<HSTextView>(R.id.adapter_feed_comment_number)
                        .apply {
                            text = feedUIData.feedData?.getFeedOperateCommentCount()
                        }

                }

            }

        } else if (FeedPraiseChangeEevnt == tag) {
            // Praise change: rebind the operation bar so like state and counts follow the patched
            // Feed. V3 rows also rerun the media helper, which installs a new double-tap listener
            // over the current data.
            when (getAdapterItemViewType(position)) {
                R.layout.adapter_feed_share_v2 -> {
                    val feedOperationItemBinding = DataBindingUtil.bind<FeedOperationItemBindingImpl>(holder.itemView.findViewById(R.id.feed_operation_item))
                    feedOperationItemBinding?.feed = feedUIData.feedData
                    feedOperationItemBinding?.executePendingBindings()
                }
                R.layout.adapter_feed_story_publish_v2 -> {
                    val feedOperationItemBinding = DataBindingUtil.bind<FeedOperationItemBindingImpl>(holder.itemView.findViewById(R.id.feed_operation_item))
                    feedOperationItemBinding?.feed = feedUIData.feedData
                    feedOperationItemBinding?.executePendingBindings()
                }
                R.layout.adapter_feed_story_publish_v3 -> {
                    val feedOperationItemBinding = DataBindingUtil.bind<FeedOperationItemV3BindingImpl>(holder.itemView.findViewById(R.id.feed_operation_item))
                    feedOperationItemBinding?.feed = feedUIData.feedData
                    feedOperationItemBinding?.executePendingBindings()

                    FeedItemImageV2Helper.setAdapterFeedImageView(
                            holder,
                            feedUIData.feedData,
                            feedUIData,
                            getPageRouter(),
                            onDoubleClickListener = object : OnDoubleClickListener {
                                override fun onDoubleClick(view: View): Boolean {
                                    if (UserAccountManager.isAuthenticated()) {
                                        feedUIData?.feedData?.let {
                                            val imageView =
                                                    holder.itemView.findViewById<View>(R.id.story_feed_like_animator)
                                            if (!it.liked) {
                                                praiseFeedBtnAnimal(imageView, true)
                                                val imageView1 =
                                                        holder.itemView.findViewById<View>(R.id.adapter_feed_like_btn)
                                                praiseFeed(it, imageView1)
                                            }
                                        }
                                    } else {
                                        WhaleRouter.build("/activity/login/main").navigate()
                                    }
                                    return true
                                }
                            },
                            position = position,
                            autoPlay = position == mCurPos
                    )
                }
            }

        } else if (FeedFavouriteChangeEevnt == tag) {
            // Favourite change: only V3 rows react, by rebinding their operation bar.
            when (getAdapterItemViewType(position)) {
                R.layout.adapter_feed_story_publish_v3 -> {
                    val feedOperationItemBinding = DataBindingUtil.bind<FeedOperationItemV3BindingImpl>(holder.itemView.findViewById(R.id.feed_operation_item))
                    feedOperationItemBinding?.feed = feedUIData.feedData
                    feedOperationItemBinding?.executePendingBindings()
                }
            }

        }

    }

    /**
     * Shared wiring for share_v2 and the V2 and V3 story layouts. The listeners use the data
     * captured at bind, as a removed row moves the others without rebinding them.
     */
    private fun bindCommonViewHolder(holder: BaseViewHolder, position: Int) {
        // Reads the same currentDataList entry as the caller; every listener below except the like
        // button closes over this data.
        val data = currentDataList[position] as FeedUIData
        val userPhoto = holder.itemView.findViewById<View>(R.id.adapter_feed_user_photo)
        val feedMore = holder.itemView.findViewById<View>(R.id.adapter_feed_more)
        val userFollowButton =
            holder.itemView.findViewById<HSTextView>(R.id.adapter_feed_user_follow_btn)
        // The follow style is set on every bind, so a recycled row shows its own feed's state:
        // followed gets the grey label, and anything else, including a null feed, gets the white
        // follow label.
        if (data.feedData?.userFollowed() == true) {
            userFollowButton.setBackgroundResource(R.drawable.feed_like_user_follow_btns)
            userFollowButton.text = "已关注"
            userFollowButton.setTextColor(Color.parseColor("#999999"))
        } else {
            userFollowButton.setBackgroundResource(R.drawable.feed_like_user_follow_btn)
            userFollowButton.text = "+ 关注"
            userFollowButton.setTextColor(Color.parseColor("#ffffff"))
        }
        // Uses the user's followed flag at tap time; see followFeedUser.
        userFollowButton.setOnCustomClickListener {
            data.feedData?.let {
                it.user?.let { user ->
                    followFeedUser(data.feedData!!, user)
                }
            }
        }

        feedMore?.setOnCustomClickListener {
            data.feedData?.let {
                feedMoreClick(it)
            }
        }

        userPhoto?.setOnCustomClickListener {
            data.feedData?.let {
                it.user?.let {
                    onUserClick(data.feedData, it)
                }
            }
        }

        holder.itemView.findViewById<View>(R.id.adapter_feed_view_share_user)
            ?.setOnCustomClickListener {
                data.feedData?.let {
                    toViewLikeUsers(it)
                }
            }
        //点赞
        val imageView = holder.itemView.findViewById<View>(R.id.adapter_feed_like_btn)
        // Refreshed on each bind because the view may have been recycled from another position.
        viewToPosMap.put(imageView, position)
        // The position comes from the map at tap time and is checked against the list bounds, so a
        // missing entry (-1) or a position past the end is ignored instead of throwing.
        imageView.setOnCustomClickListener { view ->
            var pos = viewToPosMap.get(view) ?: -1
            if (pos < currentDataList.size && pos >= 0) {
                val data = currentDataList[pos] as FeedUIData
                data.feedData?.let {
                    praiseFeed(it, view)
                }
            }
        }
        // Opens the share page for the first story only; feeds without stories ignore the tap.
        holder.itemView.findViewById<View>(R.id.adapter_feed_share_btn)
            ?.setOnCustomClickListener {
                data.feedData?.let {
                    val firstStory = it.getStory(0)
                    firstStory?.let {
                        ComplexTrackHelper.productDetailClickShare("单列关注页")
                        WhaleRouter.build("/activity/share")
                            .withString("title", "分享笔记")
                            .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", it)
                            .withBoolean("com.zalnolix.android.app.IntentExtra.IS_FROM_STORY_DETAIL", false)
                            .withBoolean("com.zalnolix.android.app.IntentExtra.IS_SUPPORT_SAVE_BITMAP", false)
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/story")
                            .navigate()
                    }
                }
            }

        //收藏
        val favouriteButton =
            holder.itemView.findViewById<HSImageView>(R.id.adapter_feed_favourite_btn)
        // Favourite acts on the first story: guests are sent to login, and a feed without a story
        // does nothing.
        holder.itemView.findViewById<View>(R.id.layout_feed_favourite)?.setOnCustomClickListener {
            data.feedData?.let {
                it.getStory(0)?.let { story ->
                    if (UserAccountManager.isAuthenticated()) {
                        collectionFeed(it, story, favouriteButton)
                    } else {
                        WhaleRouter.build("/activity/login/main").navigate()
                    }
                }
            }
        }
        //转发
        holder.itemView.findViewById<View>(R.id.adapter_feed_forward_btn)?.setOnCustomClickListener {
            data.feedData?.let {
                forWardFeed(it)
            }
        }

        // Only FEED_SHARE and STORY_PUBLISH feeds respond: with at least one comment the list
        // opens, with none the composer opens directly. Other feed types ignore the tap.
        holder.itemView.findViewById<View>(R.id.layout_feed_comment)?.setOnCustomClickListener {
            data.feedData?.let {
                when (it.type) {
                    FeedType.FEED_SHARE -> {
                        if (it.comments_count > 0) {
                            toFeedCommentList(it)
                        } else {
                            feedComment(it)
                        }
                    }
                    FeedType.STORY_PUBLISH -> {
                        if (it.comments_count > 0) {
                            toFeedCommentList(it)
                        } else {
                            feedComment(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The one-argument animation overload bounces the button at once, before any result. Tracking
     * fires only when story.favoured reads false right after the presenter call.
     */
    private fun collectionFeed(
        feedData: Feed,
        story: Story,
        favouriteButton: HSImageView
    ) {
        praiseFeedBtnAnimal(favouriteButton)
        feedOperationPresenter.favouriteFeed(feedData, story)
        if (!story.favoured) {
            StoryTrackHelper.storyDetailFavorStory(story?.id, story?.storyType)
        }
    }

    /**
     * Guests are sent to login. Otherwise a confirm dialog with an empty title offers deletion;
     * confirming dismisses it and starts deleteFeed, and cancelling only dismisses it.
     */
    private fun feedMoreClick(feedData: Feed) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
            return
        }
        DialogUtils.showDialog(
            requireActivity(),
            "",
            "删除动态",
            "删除",
            "取消",
            DialogInterface.OnClickListener { di, i ->
                di.dismiss()
                deleteFeed(feedData)
            },
            DialogInterface.OnClickListener { di, _ ->
                di.dismiss()
            }
        )
    }

    /**
     * Needs an attached activity; when activity is null nothing opens.
     */
    private fun toViewLikeUsers(feed: Feed) {
        activity?.let {
            WhaleRouter.build("/feed")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/link")
                .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed)
                .navigate(it)
        }
    }

    /**
     * Finds the first row with the same feed id and copies liked, likes_count and likes from the
     * event's Feed into that row's own Feed. It then requests a partial rebind with the praise
     * tag. The row's Feed object is patched, not replaced, and when no row matches nothing is
     * notified.
     */
    private fun notifyFeedPraiseById(it: Feed) {
        var pos = -1
        for (index in 0 until currentDataList.size) {
            val data = currentDataList[index] as FeedUIData
            if (data.feedData != null && TextUtils.equals(data.feedData?.id, it.id)) {
                data.feedData?.liked = it.liked
                data.feedData?.likes_count = it.likes_count
                data.feedData?.likes = it.likes
                pos = index
                break
            }
        }
        if (pos >= 0) {
            notifyItemChanged(pos, 1, FeedPraiseChangeEevnt)
        }
    }

    /**
     * Copies only storyList, whose stories carry the favoured flag, then notifies with the praise
     * tag, so the rebind takes the praise branch, which for V3 rows also rebinds the operation
     * bar.
     */
    private fun notifyFeedFavouriteById(it: Feed) {
        var pos = -1
        for (index in 0 until currentDataList.size) {
            val data = currentDataList[index] as FeedUIData
            if (data.feedData != null && TextUtils.equals(data.feedData?.id, it.id)) {
                data.feedData?.storyList = it.storyList
                pos = index
                break
            }
        }
        if (pos >= 0) {
            notifyItemChanged(pos, 1, FeedPraiseChangeEevnt)
        }
    }

    /**
     * Builds rows from currentFeedData.data after dropping every FEED_SHARE feed; null data gives
     * an empty list. When reset_ad is true or max_key is null, the list is set with false as the
     * second flag and scrolled to the top; otherwise it is set with true. The last flag is total
     * == 0, with a null total counted as 0. Auto-play is rechecked because the rows changed.
     */
    override fun onFeedDataLoad(
        feedRecommendStoryData: FeedRecommendStoryData?,
        feedRecommendUserData: FeedRecommendUserData?,
        currentFeedData: FeedData?,
        max_key: Long?,
        reset_ad: Boolean?
    ) {
        showContent()
        val list = mutableListOf<FeedUIData>()

        val feedList =
            if (currentFeedData != null && currentFeedData.data != null) currentFeedData.data!!.filter {
                !TextUtils.equals(FeedType.FEED_SHARE, it.type)
            } else mutableListOf<Feed>()
        val total = currentFeedData?.total ?: 0
        feedList.forEachIndexed { index, feed ->
            list.add(getFeedUIData(feed, reset_ad))
        }

        if (reset_ad == true || max_key == null) {
            setAdapterData(list, false, false, total == 0)
        } else {
            setAdapterData(list, true, false, total == 0)
        }

        if (reset_ad == true || max_key == null) recyclerView?.layoutManager?.scrollToPosition(0)
        autoPlayVideo(recyclerView)
    }


    /**
     * Chooses the layout from the feed type: STORY_PUBLISH gives story V3, PRODUCT_PUBLISH_SET the
     * product set, USER_FOLLOW the follow row, and FEED_SHARE gives share_v2 only when the shared
     * feed is a STORY_PUBLISH. Any other type, a null type or a shared non-story gets
     * adapter_feed_empty_item, which onAdapterBindViewHolder does not wire.
     */
    private fun getFeedUIData(feedData: Feed, reset_ad: Boolean?): FeedUIData {
        var layoutId = R.layout.adapter_feed_empty_item
        val type = feedData.type ?: ""
        if (FeedType.STORY_PUBLISH == type) {
            layoutId = R.layout.adapter_feed_story_publish_v3
        } else if (FeedType.PRODUCT_PUBLISH_SET == type) {
            layoutId = R.layout.adapter_feed_product_publish
        } else if (FeedType.USER_FOLLOW == type) {
            layoutId = R.layout.adapter_feed_follow_user
        } else if (FeedType.FEED_SHARE == type) {
            if (TextUtils.equals(feedData.shareFeed?.type, FeedType.STORY_PUBLISH)) {
                layoutId = R.layout.adapter_feed_share_v2
            }
        }
        val feedUIData = FeedUIData(layoutId)
        feedUIData.feedData = feedData
        feedUIData.reset_ad = reset_ad
        return feedUIData

    }

    /**
     * Returns the key for the next page. If every row has reset_ad true or no feed, it returns the
     * sorted_key, possibly null, of the last row whose isAdFeed is false. Otherwise it collects
     * sorted_key from rows with reset_ad not true and isAdFeed exactly false, then returns the
     * smallest: keys 30, 10, 20 sort to 10, 20, 30 and give 10. An empty collection makes first()
     * throw, which is caught and becomes null.
     */
    fun findLastFeedDataSortedKey(): Long? {
        try {
            val list = mutableListOf<Long>()
            if (isOnlyHasRecommendStory()) {
                val data = currentDataList.findLast {
                    it as FeedUIData
                    it?.feedData != null && it.feedData?.isAdFeed == false
                }
                return (data as FeedUIData?)?.feedData?.sorted_key
            } else {
                currentDataList.forEach {
                    it as FeedUIData
                    if (it.feedData?.sorted_key != null && it.reset_ad != true && it.feedData?.isAdFeed == false) {
                        list.add(it.feedData!!.sorted_key!!)
                    }
                }
            }
            if (list.size > 1) {
                list.sortBy { it }
            }
            return list.first()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * True when no row has both reset_ad other than true and a non-null feed; an empty list counts
     * as true.
     */
    private fun isOnlyHasRecommendStory(): Boolean {
        currentDataList.forEach {
            it as FeedUIData
            if (it.reset_ad != true && it?.feedData != null) {
                return false
            }
        }
        return true

    }

    /**
     * Removes the first row whose feed id equals the given id and reports that single removal; an
     * unknown id changes nothing. The cast requires currentDataList to be backed by a mutable
     * list.
     */
    private fun deleteLocalFeedById(deleteFeedId: String) {
        var pos = -1
        for (i in 0 until currentDataList.size) {
            if (TextUtils.equals(
                    deleteFeedId,
                    (currentDataList[i] as FeedUIData)?.feedData?.id
                )
            ) {
                pos = i
                break
            }
        }
        if (pos >= 0) {
            (currentDataList as MutableList).removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryDeleteEvent(event: StoryDeleteEvent) {
        // Story deletes carry the id of their feed; events without one are ignored.
        event.feedId?.let {
            deleteLocalFeedById(it)
        }
    }


    /**
     * 转发之后需要刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForWardFeedEvent(event: ForWardFeedEvent) {
        refreshPage()
    }

    /**
     * 发布story之后需要刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStoryEvent(event: PublishStoryEvent) {
        refreshPage()
    }


    /**
     * 删除feed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedDeleteEvent(event: FeedDeleteEvent) {
        // Uses the same id lookup as story deletes, so a feed already removed by one event is a
        // no-op for the other.
        deleteLocalFeedById(event.feed.id)
    }

    /**
     * 点赞/取消点赞feed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedPraiseChangeEvent(event: FeedPraiseChangeEvent) {
        notifyFeedPraiseById(event.feed)
    }

    /**
     * 收藏/取消收藏feed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedFavouriteChangeEvent(event: FeedFavouriteChangeEvent) {
        notifyFeedFavouriteById(event.feed)
    }

    /**
     * Empty here; the value reaches FeedItemImageV2Helper on each media bind.
     */
    open fun getPageRouter(): String {
        return ""
    }


    /**
     * Used by trackingFeedLike as the page name of like tracking; empty here.
     */
    open fun getTrackPageName(): String {
        return ""
    }

    open fun getStorySceneId(): String {
        return ""
    }

    open fun getStoryScene(): String {
        return ""
    }

    /**
     * Reloads from page 0, which asks the presenter for a fresh first page.
     */
    open fun refreshPage() {
        getPageList(0)
    }

    /**
     * 删除评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedCommentDeleteEvent(event: FeedCommentDeleteEvent) {
        notifyFeedDeleteComment(event.feed, event.feedComment)
    }

    /**
     * Finds the row with the feed's id, removes the matching comment from that row's own
     * commentList and decrements comments_count, e.g. 3 becomes 2, while 0 stays 0. If the comment
     * isn't in the inline list, the count is left as it is, but the row is still refreshed with
     * the comment tag whenever the feed is found.
     */
    private fun notifyFeedDeleteComment(
        feed: Feed,
        feedComment: FeedComment
    ) {
        var pos = -1
        var commentDelPos = -1
        var commentCount = 0
        var currentFeedData: Feed? = null
        for (i in 0 until currentDataList.size) {

            if (TextUtils.equals(
                    feed.id,
                    (currentDataList[i] as FeedUIData)?.feedData?.id
                )
            ) {
                currentFeedData = (currentDataList[i] as FeedUIData)?.feedData
                // If the same comment id appears twice, the last index wins.
                currentFeedData?.commentList?.forEachIndexed { index, comment ->
                    if (TextUtils.equals(feedComment.id, comment.id)) {
                        commentDelPos = index
                    }
                }
                pos = i
                commentCount = currentFeedData?.comments_count ?: 0
                break
            }
        }
        if (commentDelPos >= 0) {
            var size = currentFeedData?.commentList?.size ?: 0
            if (commentDelPos < size) {
                currentFeedData?.commentList?.removeAt(commentDelPos)
                if (commentCount - 1 >= 0) {
                    currentFeedData?.comments_count = commentCount - 1
                }
            }
        }

        if (pos >= 0) {
            notifyItemChanged(pos, 1, FeedCommentChangeEevnt)
        }
    }

    /**
     * 评论feed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onFeedCommentAddEvent(event: FeedCommentAddEvent) {
        // Only top-level comments (empty parent_id) are tracked and added; replies leave the row
        // unchanged.
        if (TextUtils.isEmpty(event.createFeedComment.parent_id)) {
            var story = event.feed.getStory(0)
            StoryTrackHelper.storyDetailCommentStory(story?.storyType)
            notifyFeedComment(event.feed, event.createFeedComment)
        }
    }

    /**
     * Matches the row by the comment's feeditem_id rather than by the event's feed id, appends
     * through addFeedComment on the row's own Feed, then refreshes the row with the comment tag.
     */
    private fun notifyFeedComment(feed: Feed, feedComment: FeedComment) {
        var pos = -1
        for (i in 0 until currentDataList.size) {
            var currentFeedData = (currentDataList[i] as FeedUIData)?.feedData
            if (TextUtils.equals(
                    currentFeedData?.id,
                    feedComment.feeditem_id
                )
            ) {
                currentFeedData?.addFeedComment(feedComment)
                pos = i
                break
            }
        }
        if (pos >= 0) {
            notifyItemChanged(pos, 1, FeedCommentChangeEevnt)
        }
    }

    /**
     * With an empty list the message replaces the content; with rows already shown it is only
     * toasted, so the list stays visible.
     */
    override fun onFeedDataLoadError(message: String) {
        showContent()
        if (currentDataList.size == 0) {
            showMessage(message)
        } else {
            toastMessage(message)
        }
    }

    /**
     * Stops the presenter and drops the reference so later load calls do nothing, and cancels the
     * last animation kept in animatorSet, all before the view is destroyed.
     */
    override fun onDestroyView() {
        feedDataPresenter?.onDestroy()
        feedDataPresenter = null
        animatorSet?.cancel()
        super.onDestroyView()
    }

    /**
     * Shows the cover loader and tracks a follow or an unfollow from the user's current followed
     * flag, e.g. a followed user gives the unfollow event. It then hands the id and that flag to
     * followUser with this page's source labels.
     */
    open fun followFeedUser(feed: Feed, it: UserBean) {
        showCoverLoading(true)
        val userId = "${it.id}"
        val event = if (it.followed) "User_unfollow" else {

            "User_follow"
        }
        SHTracking(event)
            .add("user_id", userId).send()
        followUser(userId, it.followed, "单列关注页", false, "顶部")
    }

    /**
     * Guests go to login. Otherwise the button bounces, the tap is tracked and the presenter is
     * called; only STORY_PUBLISH feeds pass their first story. Like tracking runs only when
     * feed.liked reads false after the presenter call.
     */
    open fun praiseFeed(feed: Feed, view: View) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
        } else {
            praiseFeedBtnAnimal(view)
            SHTracking("moment_moment_like")
                .add("moment_id", feed.id)
                .add("user_id", feed.user_id)
                .send()
            var firstStory =
                if (TextUtils.equals(FeedType.STORY_PUBLISH, feed.type)) feed.getStory(0) else null
            feedOperationPresenter.praiseFeed(feed, firstStory)
            if (!feed.liked) {
                trackingFeedLike(feed, firstStory)
            }
        }
    }


    /**
     * Short bounce for taps: scale 1 → 1.3 → 0.9 → 1.15 → 1 over 500 ms on both axes, i.e. four
     * evenly spaced steps of 125 ms. The set is local, so onDestroyView cannot cancel it.
     * One-argument calls resolve here, because Kotlin prefers the overload that needs no default
     * value.
     */
    private fun praiseFeedBtnAnimal(v: View) {
        val scaleX = ObjectAnimator.ofFloat(
            v,
            "ScaleX",
            1f,
            1.3f,
            0.9f, 1.15f, 1f
        )
        val scaleY = ObjectAnimator.ofFloat(
            v,
            "ScaleY",
            1f,
            1.3f,
            0.9f, 1.15f, 1f
        )
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.duration = 500
        animatorSet.start()
    }

    /**
     * 缩放动画，可选在动画开始时显示、结束时隐藏该view
     */
    private fun praiseFeedBtnAnimal(view: View, withChangeViewVisibility: Boolean = false) {
        // Longer bounce for the double-tap overlay: peak 1.4, 800 ms, four 200 ms steps eased by
        // AccelerateDecelerateInterpolator. The field keeps only this newest set.
        val scaleX = ObjectAnimator.ofFloat(
            view,
            "ScaleX",
            1f,
            1.4f,
            0.9f, 1.15f, 1f
        )
        val scaleY = ObjectAnimator.ofFloat(
            view,
            "ScaleY",
            1f,
            1.4f,
            0.9f, 1.15f, 1f
        )
        animatorSet = AnimatorSet()
        animatorSet?.playTogether(scaleX, scaleY)
        animatorSet?.duration = 800
        animatorSet?.interpolator = AccelerateDecelerateInterpolator()
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // When destroy() on the fragment returns true, the callback stops before changing
                // visibility.
                if (this@BaseFeedFragment.destroy()) {
                    return
                }
                if (withChangeViewVisibility) {
                    view.visibility = View.GONE
                }
            }

            override fun onAnimationStart(animation: Animator) {
                if (this@BaseFeedFragment.destroy()) {
                    return
                }
                if (withChangeViewVisibility) {
                    view.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet?.start()
    }

    /**
     * The story id comes from the story passed in, else from the feed's first listed story; e.g. a
     * FEED_SHARE like passes null and falls back to storyList[0].id. The story type is always read
     * from storyList[0] and is null when that list is null or empty.
     */
    private fun trackingFeedLike(data: Feed, story: Story?) {
        var storyId: String? = null
        story?.let {
            storyId = it.id
            ComplexTrackHelper.feedMasterUMAIAnalyticsStoryLike(it.id)
        }
        if (TextUtils.isEmpty(storyId)) {
            if ((data?.storyList?.size ?: 0) > 0) {
                storyId = data?.storyList?.get(0)?.id
            }
        }
        StoryTrackHelper.feedMasterClickLikeStory(storyId, getTrackPageName(), data?.storyList?.getOrNull(0)?.storyType)
    }

    /**
     * Both praise callbacks hide the loader through showContent; failure also toasts the message.
     */
    override fun praiseFeedSuccess(feed: Feed) {
        super<FeedOperationCallback>.praiseFeedSuccess(feed)
        showContent()
    }

    override fun praiseFeedFailure(feed: Feed, errorCode: Int?, message: String) {
        super<FeedOperationCallback>.praiseFeedFailure(feed, errorCode, message)
        showContent()
        toastMessage(message)
    }

    /**
     * The cover loader stays until deleteFeedSuccess or deleteFeedFailure calls showContent.
     */
    private fun deleteFeed(feedData: Feed) {
        showCoverLoading(true)
        feedOperationPresenter.deleteFeed(feedData)
    }

    override fun deleteFeedSuccess(feed: Feed) {
        super<FeedOperationCallback>.deleteFeedSuccess(feed)
        showContent()
    }

    override fun deleteFeedFailure(feed: Feed, errorCode: Int?, message: String) {
        super<FeedOperationCallback>.deleteFeedFailure(feed, errorCode, message)
        showContent()
        toastMessage(message)
    }


    /**
     * A feed of published products opens the publisher's page on the products tab.
     */
    open fun onProductSetClick(feed: Feed, position: Int) {
        // A feed without a user opens nothing.
        val user = feed.user ?: return
        WhaleRouter.build("/activity/user")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
            .withString("switch_tab", "products")
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
            .navigate(this)
    }

    /**
     * One product of a feed opens its detail page; origin tells where it was tapped.
     */
    open fun onProductClick(product: Product, origin: UAEventProductDetail.Origin, productId: Int) {
        // Tracks the product id and the origin's enum name before routing.
        SHTracking("moment_product_click").add("product_id", productId).add("origin", origin.name).send()
        WhaleRouter.build("/activity/product")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
            .navigate(this)
    }

    /**
     * Taps on AtObject spans are handed to AtObjectHelper.
     */
    override fun onClick(view: View?, atObject: AtObject?) {
        AtObjectHelper.clickSpanAtObject(atObject)
    }

    /**
     * Guests go to login. For a feed whose first story has an id, a share behaviour is first
     * reported through UMAIAnalytics. The forward page opens for every signed-in user, even when
     * the feed has no story.
     */
    open fun forWardFeed(feed: Feed) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
        } else {
            feed?.let {
                it.getStory(0)?.let {
                    it.id?.let {
                        UMAIAnalytics.onRectEventClick(
                            it,
                            UMAIAnalytics.ItemType.ARTICLE.type,
                            RecAgent.BHV_EVT_TYPE.share,
                            "",
                            UMAIAnalytics.BizId.RECOMMEND.type,
                            "-102"
                        )
                    }
                }
                StoryTrackHelper.storyDetailRepostStory(feed.getStory(0)?.storyType)
                WhaleRouter.build("/feed/forward")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/forward/page")
                    .withString("title", "动态转发")
                    .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                    .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed)
                    .navigate()

            }
        }
    }


    /**
     * Guests go to login. The success event name passed to the composer depends on whether the
     * feed is a share; the page id is empty when the host activity is not a BaseActivity.
     */
    open fun feedComment(feed: Feed) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
        } else {
            val eventTrackEvent =
                if (TextUtils.equals(
                        feed.type,
                        FeedType.FEED_SHARE
                    )
                ) "moment_transmit_comment_sucess" else "moment_story_comment_sucess"
            SHTracking("moment_moment_comment")
                .send()
            WhaleRouter.build("/dialog/translucent")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/feed/add/comment/page")
                .withInt("windowSoftInputMode", 37)
                .withString("EventTrack", eventTrackEvent)
                .withString("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID", (activity as? BaseActivity)?.pageUniqueId ?: "")
                .withSerializable("com.zalnolix.android.app.IntentExtra.FEED", feed)
                .navigate()
        }
    }

    /**
     * The bottom sheet is shown through childFragmentManager, so it is managed by this fragment.
     */
    open fun toFeedCommentList(feed: Feed) {
        if (!UserAccountManager.isAuthenticated()) {
            WhaleRouter.build("/activity/login/main").navigate()
        } else {
            SHTracking("moment_moment_comment").send()
            FeedCommentBottomSheetFragment(feed).show(childFragmentManager, "dialog")
        }


    }

}
