/*
 * Shows a horizontal row of story labels above a pager, and uses either a feed pager or a story
 * pager depending on whether the signed-in user passes the white-list check. bindView must run
 * first. It binds the views, registers this object as page listener on both pagers and stores the
 * fragment manager that pager setup needs. refreshStoryLabel asks the presenter for labels, and
 * onSuccess rebuilds the row and the active pager only when the list differs. Label taps and page
 * swipes both update currentPosition and redraw the row, so the highlighted label follows the
 * visible page.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.app.widget.adapter.HomeFeedPageAdapter
import com.zalnolix.android.app.widget.adapter.HomeStoryPageAdapter
import com.zalnolix.android.data.HomeStoryLabel
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.HomeStoryLabelPresenter
import com.zalnolix.android.presenter.RequestCallBack
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import io.github.inflationx.calligraphy3.CalligraphyUtils

/**
 * One object is the label adapter's delegate, the presenter's callback and the pagers' listener,
 * so all three share currentPosition and currentHomeStoryLabels.
 */
class StoryLabelViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(
    lifecycleRegistry,
    viewModeImpl
), ViewPager.OnPageChangeListener,
    BaseAdapterDelegate, RequestCallBack<List<HomeStoryLabel>> {

    /**
     * Filled in by view binding during super.bindView and null before that, which is why every use
     * goes through a null check.
     */
    @JvmField
    @BindView(R.id.story_category_tabs)
    var storyLabelRecyclerView: SlidingHorizontalRecyclerView? = null

    @JvmField
    @BindView(R.id.story_view_pager)
    var storyViewPager: ViewPager? = null

    @JvmField
    @BindView(R.id.feed_view_pager)
    var feedViewPager: ViewPager? = null

    /**
     * Built with this object as delegate, so item count and binding come from
     * currentHomeStoryLabels, and notifyDataSetChanged re-reads that list.
     */
    private val homeStoryLabelRecyclerAdapter: BaseRecyclerAdapter<HomeStoryLabel> by lazy {
        BaseRecyclerAdapter(this)
    }

    /**
     * Created on the first refreshStoryLabel call, and reports back to onSuccess or onFailure.
     */
    private val homeStoryLabelPresenter: HomeStoryLabelPresenter by lazy {
        HomeStoryLabelPresenter(lifecycleRegistry, this)
    }

    /**
     * Index of the selected label, shared by row highlighting and the pagers. It is set by
     * initViewPage, onPageSelected and label taps.
     */
    private var currentPosition: Int = 0

    /**
     * Null until bindView; refreshProductLabel returns early without it, and initViewPage asserts
     * it is present.
     */
    private var childFragmentManager: FragmentManager? = null

    private var homeFeedPageAdapter: HomeFeedPageAdapter? = null

    private var homeStoryPageAdapter: HomeStoryPageAdapter? = null

    /**
     * Last label paged to, kept so a reload can reselect the same label by id.
     */
    private var currentHomeStoryLabel: HomeStoryLabel? = null
    /**
     * Replaced as a whole in onSuccess; it drives item count, binding and both page adapters.
     */
    private var currentHomeStoryLabels: List<HomeStoryLabel> = ArrayList()
    /**
     * Checked again on every call, so the mode can change after bindView; notifyStoryChange
     * reapplies it.
     */
    fun isWhiteListUser(): Boolean {
        return UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo().isShowFeedRecommendWhiteUser()
    }

    fun bindView(view: View, fragmentManager: FragmentManager) {
        super.bindView(view)
        if (isWhiteListUser()) {
            feedViewPager?.visibility = View.VISIBLE
            storyViewPager?.visibility = View.GONE
        } else {
            feedViewPager?.visibility = View.GONE
            storyViewPager?.visibility = View.VISIBLE
        }
        // Both pagers get the listener up front, so a later switch of mode needs no new
        // registration.
        storyViewPager?.addOnPageChangeListener(this)
        feedViewPager?.addOnPageChangeListener(this)
        storyLabelRecyclerView?.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        storyLabelRecyclerView?.adapter = homeStoryLabelRecyclerAdapter
        storyLabelRecyclerView?.addItemDecoration(
            LinearHorizontalDecoration(
                view.context.dip2px(5f), 0,
                view.context.dip2px(15f), view.context.dip2px(15f)
            )
        )
        this.childFragmentManager = fragmentManager
    }

    fun refreshStoryLabel() {
        homeStoryLabelPresenter.loadHomeStoryLabel()
    }

    /**
     * Without a fragment manager no pager adapter can be built, so nothing is refreshed before
     * bindView.
     */
    private fun refreshProductLabel() {
        if (childFragmentManager == null) {
            return
        }
        // With no labels the row is hidden, and one placeholder label marked isEmptyData is
        // appended so the pager still gets a page. After that, dataIsEmpty returns false.
        if (currentHomeStoryLabels.size == 0) {
            storyLabelRecyclerView?.visibility = View.GONE
            // placeholder label so the pager still has one page
            val homeStoryLabel = HomeStoryLabel()
            homeStoryLabel.isEmptyData = true
            homeStoryLabel.name = "热门"
            homeStoryLabel.type = "recommend"
            (currentHomeStoryLabels as MutableList<HomeStoryLabel>).add(homeStoryLabel)
        } else {
            storyLabelRecyclerView?.visibility = View.VISIBLE
            homeStoryLabelRecyclerAdapter.notifyDataSetChanged()
        }
        // Both branches rebuild the pager, so any label change replaces its adapter and resets its
        // page.
        initViewPage(currentHomeStoryLabels)
    }

    /**
     * Builds a new page adapter only for the active mode. offscreenPageLimit equal to the label
     * count keeps every label page alive once created.
     */
    private fun initViewPage(tempList: List<HomeStoryLabel>) {
        currentPosition = getDefaultProductLabelIndex()
        if (currentPosition == -1) {
            currentPosition = 0
        }
        if (isWhiteListUser()) {
            homeFeedPageAdapter = HomeFeedPageAdapter(childFragmentManager!!, tempList)
            feedViewPager?.offscreenPageLimit = tempList.size
            feedViewPager?.adapter = homeFeedPageAdapter
            feedViewPager?.currentItem = currentPosition
        } else {
            homeStoryPageAdapter = HomeStoryPageAdapter(childFragmentManager!!, tempList)
            storyViewPager?.offscreenPageLimit = tempList.size
            storyViewPager?.adapter = homeStoryPageAdapter
            storyViewPager?.currentItem = currentPosition
        }
    }

    /**
     * Reapplies the white-list mode and swaps pager visibility. It builds that mode's adapter only
     * if none exists yet, and leaves an adapter that already exists untouched.
     */
    fun notifyStoryChange() {
        homeStoryLabelRecyclerAdapter?.notifyDataSetChanged()
        if (isWhiteListUser()) {
            feedViewPager?.visibility = View.VISIBLE
            storyViewPager?.visibility = View.GONE
            if (homeFeedPageAdapter == null) {
                initViewPage(currentHomeStoryLabels)
            }
        } else {
            feedViewPager?.visibility = View.GONE
            storyViewPager?.visibility = View.VISIBLE
            if (homeStoryPageAdapter == null) {
                initViewPage(currentHomeStoryLabels)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Scrolling the row to position + 1 brings the label after the selected one into view. A tap
     * already sets currentPosition and redraws the row, so the redraw here is skipped. For
     * example, tapping label 3 calls setCurrentItem(3), and the onPageSelected(3) that follows
     * finds no change.
     */
    override fun onPageSelected(position: Int) {
        currentHomeStoryLabel = currentHomeStoryLabels[position]
        storyLabelRecyclerView?.scrollToPosition(position + 1)
        if (position != currentPosition) {
            currentPosition = position
            homeStoryLabelRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Both outcomes report through viewModelCallBack with the same first argument: failure passes
     * the message, success an empty string.
     */
    override fun onFailure(code: Int, message: String) {
        viewModelCallBack(2, message)
    }

    override fun onSuccess(response: List<HomeStoryLabel>) {
        response.run {
            // An unchanged list skips the rebuild, so the pager keeps its page and fragments.
            if (!isSameLabels(this)) {
                currentHomeStoryLabels = this
                refreshProductLabel()
            }
            viewModelCallBack(2, "")
        }
    }

    /**
     * The index is chosen in this order: the id of the label last paged to, then the first label
     * flagged default, then 0. With labels [A, B, C]: if B was last selected, the result is 1; if
     * B is gone and C is default, it is 2; otherwise it is 0.
     */
    private fun getDefaultProductLabelIndex(): Int {
        var currentPosition = -1
        if (currentHomeStoryLabel != null) {
            for (i in currentHomeStoryLabels.indices) {
                if (TextUtils.equals(currentHomeStoryLabels[i].id, currentHomeStoryLabel?.id)) {
                    currentPosition = i
                    break
                }
            }
        }
        if (currentPosition == -1) {
            currentPosition = currentHomeStoryLabels.indexOfFirst { it.default }
        }
        if (currentPosition == -1) {
            currentPosition = 0
        }
        return currentPosition
    }

    /**
     * An empty current list always counts as different, so the first result, even an empty one,
     * triggers a refresh. Labels are compared by size and then pairwise in order, so a reorder
     * counts as a change.
     */
    private fun isSameLabels(newHomeProductLabels: List<HomeStoryLabel>): Boolean {
        if (currentHomeStoryLabels.isEmpty()) {
            return false
        }
        if (this.currentHomeStoryLabels.size != newHomeProductLabels.size) {
            return false
        }
        for (i in currentHomeStoryLabels.indices) {
            if (!currentHomeStoryLabels[i].isContentsTheSame(newHomeProductLabels[i])) {
                return false
            }
        }
        return true
    }

    /**
     * Listeners are removed before the base class tears the view down.
     */
    override fun onDestroyView() {
        feedViewPager?.removeOnPageChangeListener(this)
        storyViewPager?.removeOnPageChangeListener(this)
        super.onDestroyView()
    }

    fun dataIsEmpty(): Boolean {
        return currentHomeStoryLabels.isEmpty()
    }

    override fun getAdapterItemCount(): Int {
        return currentHomeStoryLabels.size
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_home_story_label
    }

    /**
     * Each item holds a story layout and a feed layout; only the one for the current mode is
     * shown.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val homeStoryLabel = currentHomeStoryLabels[position]
        val storyLabelTextView = holder.itemView.findViewById<HSTextView>(R.id.story_label_text)
        val storyLabelView = holder.itemView.findViewById<View>(R.id.story_label_view)
        val layoutFeedLabel = holder.itemView.findViewById<View>(R.id.layout_feed_label)
        val feedLabelText = holder.itemView.findViewById<HSTextView>(R.id.feed_label_text)
        val feedSelected  =holder.itemView.findViewById<View>(R.id.feed_selected)
        if (isWhiteListUser()) {
            storyLabelView.visibility = View.GONE
            layoutFeedLabel.visibility = View.VISIBLE
            feedLabelText?.text = homeStoryLabel.name
            val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.MATCH_PARENT)
            // The first label gets a 6dp left margin and every other label 15dp, while the right
            // margin is always 15dp.
            if (position  != 0) {
                param.setMargins(context.dip2px(15f),0,context.dip2px(15f),0)
            } else {
                param.setMargins(context.dip2px(6f),0,context.dip2px(15f),0)
            }
            layoutFeedLabel.layoutParams = param
            // In feed mode the selected styling and indicator are applied only when the item
            // layout contains the indicator view.
            if (feedSelected != null) {
                if (position == currentPosition) {
                    feedLabelText?.let {
                        updateTextViewSizeAndColor(
                            it,
                            13f,
                            "#212121",
                            context.resources.getString(R.string.medium)
                        )
                    }
                    feedSelected.visibility = View.VISIBLE
                } else {
                    feedLabelText?.let {
                        updateTextViewSizeAndColor(
                            it,
                            13f,
                            "#999999",
                            context.resources.getString(R.string.regular)
                        )
                    }
                    feedSelected.visibility = View.INVISIBLE
                }
            }

        } else {
            layoutFeedLabel.visibility = View.GONE
            storyLabelView.visibility = View.VISIBLE
            storyLabelTextView.text = homeStoryLabel.name
            // The selected label is dark (#212121) in the medium font; the others are grey
            // (#999999) in the regular font, all at 13.
            storyLabelView.isSelected = position == currentPosition
            storyLabelTextView.isSelected = position == currentPosition
            if (position == currentPosition) {
                updateTextViewSizeAndColor(
                    storyLabelTextView,
                    13f,
                    "#212121",
                    context.resources.getString(R.string.medium)
                )
            } else {
                updateTextViewSizeAndColor(
                    storyLabelTextView,
                    13f,
                    "#999999",
                    context.resources.getString(R.string.regular)
                )
            }
        }

        // The listener captures the bound position, and tapping the label that is already selected
        // does nothing.
        holder.itemView.setOnClickListener {
            if (currentPosition != position) {
                currentPosition = position
                if (isWhiteListUser()) {
                    feedViewPager?.setCurrentItem(position)
                } else {
                    storyViewPager?.setCurrentItem(position)
                }
                homeStoryLabelRecyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Text size is set in dip, so the system font-scale setting does not change it.
     * Color.parseColor throws on a malformed string; both callers pass fixed hex values. The font
     * comes from the path held in a string resource.
     */
    private fun updateTextViewSizeAndColor(
        itemView: HSTextView,
        textSize: Float,
        textColor: String,
        filePath: String
    ) {
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        itemView.setTextColor(Color.parseColor(textColor))
        CalligraphyUtils.applyFontToTextView(context, itemView, filePath)
    }
}
