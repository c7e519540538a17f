/*
 * Drives the horizontal strip of brand banners on the home screen and the filter label beside it.
 * bindView wires a horizontal RecyclerView to a lazily built adapter that renders categoryBanners,
 * plus one trailing add-more card when the current category matches a fixed literal. Tapping a
 * banner stores it through ProductFilterManager as the selected label for the current category
 * name on the home page, and the adapter highlights whichever label that map holds. A scroll
 * listener shrinks the filter label to zero width when the strip leaves its start and restores it
 * on return, sharing the isShowFilter flag so each transition animates once. EventBus follow-brand
 * events keep the list and the stored selection in step.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.FollowBrandsEvent
import com.zalnolix.android.app.fragment.HomeClearFilterEvent
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.data.Category
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dpToPx
import com.zalnolix.android.widget.listener.setClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class HomeCategoriesBannerViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    @BindView(R.id.home_category_banner_view)
    @JvmField
    var homeCategoryBannerView: View? = null

    @BindView(R.id.home_tabs_category_banner)
    @JvmField
    var categoryBannerRecyclerView: RecyclerView? = null

    @BindView(R.id.home_category_filter)
    @JvmField
    var homeCategoryFilter: HSTextView? = null

    @BindView(R.id.home_category_filter_content_view)
    @JvmField
    var homeCategoryFilterContentView: LinearLayout? = null

    /**
     * Labels shown as banners, in display order; updateCategory replaces it with the new
     * category's brand list, or an empty list when that is null.
     */
    var categoryBanners: MutableList<String> = mutableListOf()
    /**
     * Full width of the filter label in pixels, read in bindView or set by updateFilterWidth; it
     * is the target of an expansion and the start of a collapse.
     */
    private var filterWidth: Int = 0

    /**
     * Assigned in bindView, and the scroll listener queries it, so scroll callbacks depend on
     * bindView having run first.
     */
    private lateinit var categoryBannerLayoutManager: LinearLayoutManager

    /**
     * Its name keys the selected banner in the home label map; when it is null an empty name is
     * used.
     */
    var currentCategory: Category? = null

    override fun bindView(view: View) {
        super.bindView(view)
        homeCategoryBannerView?.visibility = View.VISIBLE
        // Horizontal and not reversed, so position 0 sits at the start edge and the first
        // completely visible position shows how far the strip has moved.
        categoryBannerLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        categoryBannerRecyclerView?.layoutManager = categoryBannerLayoutManager
        categoryBannerRecyclerView?.adapter = categoryBannerAdapter
        categoryBannerRecyclerView?.addOnScrollListener(onScrollListener)
        categoryBannerRecyclerView?.addItemDecoration(LinearHorizontalDecoration(context.dpToPx(8f), 0, 0, context.dpToPx(8f)))
        // The cast requires the label's parent to be a LinearLayout, since layout params come from
        // the parent type.
        filterWidth = (homeCategoryFilter?.layoutParams as LinearLayout.LayoutParams).width
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun onDestroyView() {
        // Removed before super tears the view down, so the listener stops touching the layout
        // manager and label.
        categoryBannerRecyclerView?.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    /**
     * True while the label is expanded; callbacks flip it before animating so the same direction
     * is never started twice.
     */
    private var isShowFilter = true

    // Collapses the filter label once the banner list is scrolled away from its start and expands it again on return
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // Net horizontal scroll in pixels: rightward dx adds, leftward subtracts. Example: dx 5
        // then 6 gives 11, past the 8-pixel threshold, while 5 then -5 returns to 0.
        var distance = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // At rest the distance threshold is ignored and the state follows only the first fully
            // visible position, so a short drag that stops still settles the label.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val firstVisibleItemPosition = categoryBannerLayoutManager.findFirstCompletelyVisibleItemPosition()
                // Above 0 means item 0 is at least partly off screen; 0, or -1 when no item is
                // fully visible, counts as being at the start.
                if (firstVisibleItemPosition > 0) {
                    if (isShowFilter) {
                        isShowFilter = false
                        dynamicTextViewWidth(homeCategoryFilter, filterWidth, 0)
                    }
                } else {
                    if (!isShowFilter) {
                        isShowFilter = true
                        dynamicTextViewWidth(homeCategoryFilter, 0, filterWidth)
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            distance += dx
            val firstVisibleItemPosition = categoryBannerLayoutManager.findFirstCompletelyVisibleItemPosition()
            if (firstVisibleItemPosition > 0) {
                // The threshold on accumulated distance keeps small movements from toggling the
                // label mid-scroll.
                if (isShowFilter && abs(distance) > 8) {
                    isShowFilter = false
                    dynamicTextViewWidth(homeCategoryFilter, filterWidth, 0)
                }
            } else {
                if (!isShowFilter && abs(distance) > 8) {
                    isShowFilter = true
                    dynamicTextViewWidth(homeCategoryFilter, 0, filterWidth)
                }
            }

        }
    }

    /**
     * Created on first access in bindView; its delegate reads categoryBanners and currentCategory
     * at call time, so reassigning them takes effect on the next refresh.
     */
    private val categoryBannerAdapter: BaseRecyclerAdapter<ProductCategory> by lazy {
        BaseRecyclerAdapter<ProductCategory>(object : BaseAdapterDelegate {
            // One extra slot when either the category or the name equals the literal; that last
            // position becomes the add-more card. Example: 3 banners give 4 items, the fourth
            // being the card.
            override val adapterItemCount: Int get() = if (TextUtils.equals(currentCategory?.category, "推荐") || TextUtils.equals(currentCategory?.name, "推荐")) categoryBanners.size + 1 else categoryBanners.size
            override fun getAdapterLayoutId(layoutViewType: Int): Int = R.layout.adapter_home_category_banner
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val textView = holder.itemView.findViewById<HSTextView>(R.id.product_category_banner_text)
                val productAddMoreBrandView = holder.itemView.findViewById<CardView>(R.id.product_more_card_view)
                val productCardView = holder.itemView.findViewById<CardView>(R.id.product_card_view)

                // Rows share one layout and are recycled, so each branch sets both cards'
                // visibility and the banner branch clears selection before any highlight.
                if (position < categoryBanners.size) {
                    productCardView.visibility = View.VISIBLE
                    productAddMoreBrandView.visibility = View.GONE
                    textView.isSelected = false
                    holder.itemView.isSelected = false
                    val label = categoryBanners[position]
                    textView.text = label

                    val labelBannerMap = ProductFilterManager.forPage("home").labelBannerMap
                    // Highlights the row whose label equals the one stored for the current
                    // category name.
                    if (TextUtils.equals(label, labelBannerMap[currentCategory?.name ?: ""])) {
                        textView.isSelected = true
                        holder.itemView.isSelected = true
                    }

                    textView.setClickListener {
                        // Rechecked at click time because the list may have shrunk since the row
                        // was bound, leaving the captured position past its end.
                        if (position < categoryBanners.size) {
                            SHTracking("Apply Brand Filter", true)
                                .put("name", label)
                                .send()
                            ProductFilterManager.setLabelBanner("home", currentCategory?.name ?: "", label)
                            // A full refresh rebinds the previously highlighted row too, so its
                            // highlight is cleared along with the new one being set.
                            categoryBannerAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    productCardView?.visibility = View.GONE
                    productAddMoreBrandView?.visibility = View.VISIBLE
                    productAddMoreBrandView?.setOnClickListener(AddMoreBrandClickListener)
                }
            }
        })
    }

    /**
     * One shared listener: sends two tracking events, then opens brand selection for a logged-in
     * user or the login screen otherwise.
     */
    private object AddMoreBrandClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            SHTracking("homepage_followmorebrand_click").send()
            SHTracking("click_add_brands", true).send()
            if (UserAccountManager.isLoggedIn()) {
                WhaleRouter.build("/activity/main/select/attention/brands")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/main/select/attention/brands")
                    .withString("com.zalnolix.android.app.IntentExtra.SELECT_BRAND_FROM", "1")
                    .navigate(HSApplication.instance)
            } else {
                WhaleRouter.build("/activity/login/main").navigate()
            }
        }
    }

    /**
     * Holds the running width animation so the next call cancels it and two animators never write
     * widths at once.
     */
    private var filterAnimator: ValueAnimator? = null

    /**
     * Animates the view's width from startWidth to endWidth over 500 ms by reassigning its
     * LinearLayout params each frame, which requests a relayout. A cancelled animation leaves the
     * width where it stopped, and the next one jumps to its own startWidth.
     */
    fun dynamicTextViewWidth(brandDescription: View?, startWidth: Int, endWidth: Int) {
        val valueAnimator = ValueAnimator.ofInt(startWidth, endWidth)
        valueAnimator.duration = 500 //设置动画时长
        valueAnimator.addUpdateListener {
            val width = it.animatedValue as Int
            val layoutParams = brandDescription?.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = width.toInt()
            brandDescription.layoutParams = layoutParams
        }
        filterAnimator?.cancel()
        filterAnimator = valueAnimator
        valueAnimator.start()
    }

    /**
     * Main thread because it mutates the adapter's list and notifies it; it acts only for the
     * category that shows the add-more card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowBrandsEvent(followBrandsEvent: FollowBrandsEvent) {
        // As in the item count, either the category field or the name may match.
        if (TextUtils.equals(currentCategory?.category, "推荐") || TextUtils.equals(currentCategory?.name, "推荐")) {
            // Read before the list changes, so removed or reset brands are compared with the
            // selection that was in force.
            val banner = ProductFilterManager.forPage("home").labelBannerMap[currentCategory?.name ?: ""]
            when (followBrandsEvent.statues) {
                "add" -> {
                    // The brand's en value, or empty when the brand is null; appended after the
                    // existing banners, just before the add-more card.
                    categoryBanners.add(followBrandsEvent.brand?.en ?: "")
                    categoryBannerAdapter.notifyDataSetChanged()
                }
                "remove" -> {
                    // MutableList.remove drops only the first equal entry.
                    categoryBanners.remove(followBrandsEvent.brand?.en ?: "")
                    categoryBannerAdapter.notifyDataSetChanged()
                    // Clears the stored selection when the removed brand was the selected one, so
                    // it no longer names a brand missing from the strip.
                    if (TextUtils.equals(banner, followBrandsEvent.brand?.en ?: "")) {
                        ProductFilterManager.setLabelBanner("home", currentCategory?.name ?: "", "")
                    }
                }
                "reset" -> {
                    // Rebuilds the list from the event's brands in their order, discarding what
                    // the category supplied.
                    categoryBanners.clear()
                    followBrandsEvent.selectBrandList.forEach {
                        categoryBanners.add(it.en)
                    }
                    categoryBannerAdapter.notifyDataSetChanged()
                    // The selected banner is no longer among the followed brands
                    if (categoryBanners.indexOf(banner) == -1) {
                        ProductFilterManager.setLabelBanner("home", currentCategory?.name ?: "", "")
                    }
                }
            }
        }
    }

    /**
     * A priority of 10000 puts this ahead of lower-priority subscribers when EventBus delivers the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10000)
    fun onHomeClearFilterEvent(homeClearFilterEvent: HomeClearFilterEvent) {
    }

    /**
     * Switches category and rebinds, which also re-evaluates whether the add-more slot appears.
     */
    fun updateCategory(category: Category) {
        currentCategory = category
        categoryBanners = category.searchFilterBrandsList ?: mutableListOf()
        categoryBannerAdapter.notifyDataSetChanged()
    }

    /**
     * Only stores the width for later animations; the label is not resized now.
     */
    fun updateFilterWidth(width:Int){
        filterWidth = width
    }
}
