/*
 * Drives a home screen made of a pager of product channel pages and a horizontal tab strip above
 * it, both fed from one list of product labels. A presenter loads the labels and answers through
 * onSuccess or onFailure. A new list replaces the shared one and rebuilds the pager adapter, which
 * makes a web page or a market channel page for each label. The pager and tabs stay in step
 * through currentPosition: swiping updates it in onPageSelected, tapping a tab updates it and
 * moves the pager, and each change redraws the tabs. bindView must run before labels arrive, since
 * the pager is only built once a fragment manager is stored.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.BusinessMarketChannelFragment
import com.zalnolix.android.app.fragment.WebViewFragment
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.app.widget.adapter.CurrentHomeProductPageAdapter
import com.zalnolix.android.data.CONFIG_TAB_BACKGROUND_COLOR_ANDROID
import com.zalnolix.android.data.HomeProductLabel
import com.zalnolix.android.data.HomeStoryLabel
import com.zalnolix.android.data.hashConfigBackGroundImg
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.presenter.HomeProductLabelPresenter
import com.zalnolix.android.presenter.RequestCallBack
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import io.github.inflationx.calligraphy3.CalligraphyUtils

/**
 * Serves as the pager's page-change listener, the tab adapter's item delegate and the presenter's
 * result callback, so all three route back into this one object.
 */
class B2CProductLabelViewModel(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl) :
        BaseViewModel(lifecycleRegistry, viewModeImpl),
        ViewPager.OnPageChangeListener,
        BaseAdapterDelegate,
        RequestCallBack<List<HomeProductLabel>> {

    /**
     * Nullable, so every use goes through a safe call and is skipped while the view is unbound.
     */
    @JvmField
    @BindView(R.id.home_view_pager)
    var homeViewPager: HSViewPager? = null

    /**
     * Horizontal list with one tab per label, drawn by homeStoryLabelRecyclerAdapter through the
     * delegate methods below.
     */
    @JvmField
    @BindView(R.id.home_category_tabs)
    var homeTabLayout: SlidingHorizontalRecyclerView? = null

    /**
     * Created on first use with this object as its callback, so loading results land in onSuccess
     * or onFailure.
     */
    private val homeProductLabelPresenter: HomeProductLabelPresenter by lazy {
        return@lazy HomeProductLabelPresenter(lifecycleRegistry, this)
    }

    /**
     * Takes its item count, layout and binding from the delegate methods below, which all read
     * currentHomeProductLabels.
     */
    private val homeStoryLabelRecyclerAdapter: BaseRecyclerAdapter<HomeStoryLabel> by lazy {
        return@lazy BaseRecyclerAdapter<HomeStoryLabel>(this)
    }

    /**
     * Handed to each web page fragment when the pager adapter builds it, so setRefreshLayout must
     * be called before labels load for those pages to receive it.
     */
    var mSwipeRefresh: SwipeRefreshLayout? = null
    /**
     * Shared by the pager adapter and the tab strip; replaced as a whole when a different label
     * list arrives.
     */
    private var currentHomeProductLabels: MutableList<HomeProductLabel> = mutableListOf()
    /**
     * Index of the selected page and highlighted tab; the tab binding reads it, so each change is
     * followed by a tab redraw.
     */
    private var currentPosition: Int = 0
    private var currentHomeProductLabel: HomeProductLabel? = null
    /**
     * Stays null until bindView, and refreshProductLabel does nothing while it is null.
     */
    private var childFragmentManager: FragmentManager? = null
    private var homeProductPageAdapter: CurrentHomeProductPageAdapter? = null
    /**
     * Must run before labels load. The tab list gets a horizontal layout and spacing of 5 dp and
     * 15 dp, converted by dip2px to pixels for the screen density.
     */
    fun bindView(view: View, fragmentManager: FragmentManager) {
        super.bindView(view)
        homeViewPager?.addOnPageChangeListener(this)
        childFragmentManager = fragmentManager

        homeTabLayout?.let {
            it.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        }
        homeTabLayout?.adapter = homeStoryLabelRecyclerAdapter
        homeTabLayout?.addItemDecoration(
                LinearHorizontalDecoration(
                        dip2px(view.context, 5f),
                        0,
                        dip2px(view.context, 15f),
                        dip2px(view.context, 15f)
                )
        )

    }

    /**
     * Starts a load; the result arrives later in onSuccess or onFailure.
     */
    fun refreshHomeProductLabel() {
        homeProductLabelPresenter.loadB2CProductLabel()
    }

    private fun refreshProductLabel() {
        childFragmentManager?.let {
            var index: Int = getDefaultProductLabelIndex()
            if (index == -1) {
                index = 0
            }
            // Set before the adapter is built so the tab redraw at the end highlights the same
            // label the pager opens on.
            currentPosition = index
            updateComplexTrack(index)
            homeViewPager?.setInitItem(index)
            // The factory runs per label: channel_type 1 yields a web page with the label's url,
            // an empty url when it is null, and the toolbar hidden; any other type yields a market
            // channel page carrying the whole label as a serializable argument.
            homeProductPageAdapter = CurrentHomeProductPageAdapter(it,
                currentHomeProductLabels) { tab ->
                    val fragment = if (tab.channel_type == 1) {
                        val bundle = Bundle()
                        LoggerManager.info("baize_webview", "url111:" + tab.url)

                        tab.url?.let { url ->
                            bundle.putString("url", url)
                        } ?: bundle.putString("url", "")
                        bundle.putBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                        // Receives the refresh layout and pager as they are at this moment, so a
                        // later change to mSwipeRefresh does not reach pages already built.
                        WebViewFragment(mSwipeRefresh, homeViewPager).apply {
                            this.arguments = bundle
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "HomeProductLabel",
                            tab
                        )
                        BusinessMarketChannelFragment().apply {
                            this.arguments = bundle
                        }
                    }
                    return@CurrentHomeProductPageAdapter fragment
                }
            // Keeps every page alive off screen; with 6 labels the limit is 6, so swiping back
            // never recreates a channel page.
            homeViewPager?.offscreenPageLimit = currentHomeProductLabels.size
            homeViewPager?.adapter = homeProductPageAdapter

            // Jumps to the default page without animation.
            if (homeProductPageAdapter != null) {
                homeViewPager?.setCurrentItem(currentPosition, false)
            }

            homeStoryLabelRecyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Raised on swipes and when the pager is moved in code. The tab strip scrolls to position + 1
     * so the tab after the selected one also comes into view; the redraw is skipped when a tab tap
     * already set currentPosition.
     */
    override fun onPageSelected(position: Int) {
        updateComplexTrack(position)
        homeTabLayout?.scrollToPosition(position + 1)
        if (position != currentPosition) {
            currentPosition = position
            homeStoryLabelRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * position must be a valid index into the label list or the lookup throws. A label whose type
     * equals subscription, ignoring case, reports a subscription view; any other reports a product
     * page view with its name after a fixed prefix, and logs the name.
     */
    private fun updateComplexTrack(position: Int) {
        currentHomeProductLabel = currentHomeProductLabels[position]
        if ("subscription".equals(currentHomeProductLabel?.type, true)) {
            ComplexTrackHelper.subscriptionView()
        } else {
            ComplexTrackHelper.homePageProductViewProductPage("商城-${currentHomeProductLabel?.name}")
            LoggerManager.error(
                    "view_product_page",
                    "B2CProductLabelViewModel--${currentHomeProductLabel?.name}"
            )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Both results go through viewModelCallBack with the same code 4; failure passes the message,
     * success an empty string.
     */
    override fun onFailure(code: Int, message: String) {
        viewModelCallBack(4, message)
    }

    /**
     * Works on a copy so the default label can be added without touching the caller's list. An
     * empty response becomes one default label, so the pager is never left empty; an identical
     * list is ignored so pages and the selected tab are not rebuilt on every refresh.
     */
    override fun onSuccess(labels: List<HomeProductLabel>) {
        val response = labels.toMutableList()
        viewModelCallBack(4, "")
        if (response.isEmpty()) {
            response.add(getDefaultLab())
        }
        if (!isSameProductLabels(response)) {
            currentHomeProductLabels = response
            refreshProductLabel()
        }
    }

    /**
     * Fallback label with only a fixed name set; its other fields keep the HomeProductLabel
     * defaults.
     */
    private fun getDefaultLab(): HomeProductLabel {
        val homeProductLabel = HomeProductLabel()
        homeProductLabel.name = "推荐"
        return homeProductLabel
    }

    /**
     * Returns the index of the first label whose default flag is set, or 0 when none is. For flags
     * false, true, true the result is 1.
     */
    private fun getDefaultProductLabelIndex(): Int {
        var index = -1
        currentHomeProductLabels.forEachIndexed { i, homeProductLabel ->
            run {
                if (index == -1 && homeProductLabel.default) {
                    index = i
                }
            }
        }
        return if (index != -1) index else 0
    }

    /**
     * Compares in order with isContentsTheSame. An empty current list always counts as different,
     * so the first response is always applied; the same labels in another order also count as
     * different.
     */
    private fun isSameProductLabels(newHomeProductLabels: List<HomeProductLabel>): Boolean {
        if (currentHomeProductLabels.isEmpty()) return false
        if (currentHomeProductLabels.size != newHomeProductLabels.size) return false
        for (index in 0 until currentHomeProductLabels.size) {
            if (!currentHomeProductLabels[index].isContentsTheSame(newHomeProductLabels[index])) {
                return false
            }
        }
        return true
    }

    /**
     * Unregisters the pager listener before the base teardown so no page events reach this object
     * afterwards.
     */
    override fun onDestroyView() {
        homeViewPager?.removeOnPageChangeListener(this)
        super.onDestroyView()
    }

    /**
     * True until the first response is applied, since onSuccess never stores an empty list.
     */
    fun dataIsEmpty() = currentHomeProductLabels.isEmpty()


    override fun getAdapterItemCount() = currentHomeProductLabels.size

    override fun getAdapterLayoutId(viewType: Int) =
        R.layout.adapter_home_b2c_product_label

    /**
     * Styles one tab. Labels that support images show highlight_image when selected and image
     * otherwise, falling back to a text card when that url is empty; in that fallback selected and
     * unselected tabs look alike. Other labels always show a text card, with the selected state
     * set on both card and text.
     */
    override fun onAdapterBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        super.onAdapterBindViewHolder(holder, position)
        val homeProductLabel = currentHomeProductLabels[position]
        val itemView = holder.itemView.findViewById<HSTextView>(R.id.story_label_text)
        val cardView = holder.itemView.findViewById<CardView>(R.id.product_tab_layout)
        val imageView = holder.itemView.findViewById<HSImageView>(R.id.product_tab_image_layout)
        if (homeProductLabel.supportImage()) {
            imageView.visibility = View.VISIBLE
            cardView.visibility = View.GONE
            if (position == currentPosition) {
                if (!TextUtils.isEmpty(homeProductLabel.highlight_image)) {
                    cardView.visibility = View.GONE
                    itemView.text = ""
                    imageView.loadImage(homeProductLabel.highlight_image)
                } else {
                    cardView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    itemView.text = homeProductLabel.name
                    // With a configured background image the text is white medium on a transparent
                    // card; otherwise grey regular.
                    if (hashConfigBackGroundImg()) {
                        updateTextViewSizeAndColor(itemView, 13f, "#ffffff", context.resources.getString(R.string.medium))
                        cardView.setCardBackgroundColor(Color.TRANSPARENT)
                    } else {
                        updateTextViewSizeAndColor(itemView, 13f, "#999999", context.resources.getString(R.string.regular))
                    }
                }
            } else {
                if (!TextUtils.isEmpty(homeProductLabel.image)) {
                    cardView.visibility = View.GONE
                    itemView.text = ""
                    imageView.loadImage(homeProductLabel.image)
                } else {
                    cardView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    itemView.text = homeProductLabel.name
                    if (hashConfigBackGroundImg()) {
                        updateTextViewSizeAndColor(itemView, 13f, "#ffffff", context.resources.getString(R.string.medium))
                        cardView.setCardBackgroundColor(Color.TRANSPARENT)
                    } else {
                        updateTextViewSizeAndColor(itemView, 13f, "#999999", context.resources.getString(R.string.regular))
                    }
                }
            }
        } else {
            // Read from preferences on each bind, falling back to the given default; the stored
            // value must be a string Color.parseColor accepts.
            var tab_background_color_android by PreferenceDelegate<String>(
                CONFIG_TAB_BACKGROUND_COLOR_ANDROID,
                "#80170037"
            )
            imageView.visibility = View.GONE
            cardView.visibility = View.VISIBLE
            itemView.text = homeProductLabel.name
            cardView.isSelected = position == currentPosition
            itemView.isSelected = position == currentPosition

            // Only a selected tab over a background image gets a filled card in the configured
            // color; without a background image the selected tab differs by darker medium text.
            if (position == currentPosition) {
                if (hashConfigBackGroundImg()) {
                    updateTextViewSizeAndColor(itemView, 13f, "#ffffff", context.resources.getString(R.string.medium))
                    cardView.setCardBackgroundColor(Color.parseColor(tab_background_color_android))
                } else {
                    updateTextViewSizeAndColor(itemView, 13f, "#212121", context.resources.getString(R.string.medium))
                }
            } else {
                if (hashConfigBackGroundImg()) {
                    updateTextViewSizeAndColor(itemView, 13f, "#ffffff", context.resources.getString(R.string.medium))
                    cardView.setCardBackgroundColor(Color.TRANSPARENT)
                } else {
                    updateTextViewSizeAndColor(itemView, 13f, "#999999", context.resources.getString(R.string.regular))
                }
            }
        }
        // position is captured at bind time, which stays valid because every list change is
        // followed by a full redraw. Tapping the current tab does nothing; otherwise the click is
        // tracked and the pager moves, which raises onPageSelected for view tracking.
        holder.itemView.setOnClickListener {
            if (currentPosition != position) {
                if (position < currentHomeProductLabels.size) {
                    ComplexTrackHelper.homePageClickProductPageLabel(currentHomeProductLabels[position].name)
                }
                currentPosition = position
                homeViewPager?.setCurrentItem(position)
                homeStoryLabelRecyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sizes text in sp so it follows the user's font scale, parses the color string, which throws
     * on a malformed value, and applies the font at filePath through Calligraphy.
     */
    private fun updateTextViewSizeAndColor(itemView: HSTextView, textSize: Float, textColor: String, filePath: String) {
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        itemView.setTextColor(Color.parseColor(textColor))
        CalligraphyUtils.applyFontToTextView(context, itemView, filePath)
    }

    /**
     * Must be called before labels load to reach web page fragments, since each one receives
     * mSwipeRefresh when it is built.
     */
    fun setRefreshLayout(commentSwipeRefresh: SwipeRefreshLayout?) {
        this.mSwipeRefresh = commentSwipeRefresh
    }

}
