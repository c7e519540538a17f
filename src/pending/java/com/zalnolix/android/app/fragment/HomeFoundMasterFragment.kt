/*
 * Hosts a home category view model and reloads its labels on view init, on each visibility change
 * and on a HomeRefreshProduct event. While its page is shown it registers with the hosting
 * BaseActivity as a touch interceptor, so raw touches reach onInterceptTouchEvent. Vertical swipes
 * there collapse or restore a title and a search bar. Completion callbacks chain the two: hiding
 * the title then hides the search bar, and showing either view then shows the other if it is still
 * hidden.
 */
package com.zalnolix.android.app.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.OnClick

import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.utils.AnimatorCompleteInterface
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.home.HomeFoundCategoriesViewModel
import com.zalnolix.android.extensions.isFragmentInvalid
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.annotation.Router
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Router
class HomeFoundMasterFragment : BaseFragment(), BaseActivity.InterceptTouchListener {

    @BindView(R.id.home_found_title)
    lateinit var homeFoundTitle: HSTextView

    @BindView(R.id.layoutSearch)
    lateinit var layoutSearch: ConstraintLayout

    private var viewReady = true
    /**
     * Set only inside slide completion callbacks, so this flag trails the animation rather than
     * the swipe.
     */
    @Volatile
    private var searchVisible = true
    @Volatile
    private var titleVisible = true
    /**
     * Stays true while a show animation runs, so repeated swipe events cannot start a second one
     * before the callback clears it.
     */
    private var searchShowing = false

    private val homeCategoriesViewModel: HomeFoundCategoriesViewModel by lazy {
        getViewModel(HomeFoundCategoriesViewModel::class.java)
    }

    /**
     * Both heights stay 0 until onViewInit reads them from layout params, so any slide before that
     * targets 0.
     */
    private var layoutSearchHeight = 0
    private var homeFoundTitleHeight = 0

    /**
     * Raw screen Y of the latest ACTION_DOWN, the reference point for every later swipe
     * comparison.
     */
    private var touchStartY = 0f

    /**
     * Always true, so the activity forwards touches for as long as this fragment stays registered.
     */
    override fun shouldInterceptTouch() = true

    private fun isDataEmpty() = homeCategoriesViewModel.dataIsEmpty()

    private fun loadLabels() {
        homeCategoriesViewModel.loadHomeLabels()
    }

    private fun hideSearchLayout() {
        // Collapses from the stored height to 0 with animate set to false; searchVisible is
        // cleared only once ViewUtils reports completion.
        ViewUtils.slide(layoutSearch, layoutSearchHeight, 0, animate = false, delay = 0, duration = 100, callBack = object : AnimatorCompleteInterface {
            override fun onAnimationComplete() {
                searchVisible = false
            }
        })
    }

    private fun showSearchLayout() {
        // ACTION_MOVE can call this many times in one drag; this guard keeps a single show
        // animation in flight.
        if (searchShowing) {
            return
        }
        searchShowing = true
        ViewUtils.slide(layoutSearch, 0, layoutSearchHeight, animate = true, delay = 0, duration = 100, callBack = object : AnimatorCompleteInterface {
            override fun onAnimationComplete() {
                searchShowing = false
                searchVisible = true
                // Finishes the restore by bringing the title back if a previous hide collapsed it.
                if (!titleVisible) {
                    showTitle()
                }
            }
        })
    }

    private fun showTitle() {
        ViewUtils.slide(homeFoundTitle, 0, homeFoundTitleHeight, animate = true, delay = 0, duration = 100, callBack = object : AnimatorCompleteInterface {
            override fun onAnimationComplete() {
                titleVisible = true
                // Each callback calls the other method only when its flag shows that view is
                // hidden, so the chain stops once both are visible.
                if (!searchVisible) {
                    showSearchLayout()
                }
            }
        })
    }

    private fun hideTitle() {
        ViewUtils.slide(homeFoundTitle, homeFoundTitleHeight, 0, animate = false, delay = 0, duration = 100, callBack = object : AnimatorCompleteInterface {
            override fun onAnimationComplete() {
                titleVisible = false
                // A title hide also collapses the search bar, so one upward swipe clears both
                // views.
                if (searchVisible) {
                    hideSearchLayout()
                }
            }
        })
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        loadLabels()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Touches are ignored unless the fragment is resumed and visible, since the listener can
        // stay registered while the page is off screen.
        if (isResumed && isVisible) {
            event.let {
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchStartY = it.rawY
                    }
                    // For a down at rawY 800 and a move to 650, the difference is -150, which
                    // passes the 100 threshold and is negative, so hideTitle runs. A move to 950
                    // gives +150, which restores the search bar.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                        val endY = it.rawY
                        // Swiping up hides the title, swiping down brings the search bar back
                        if (Math.abs(endY - touchStartY) > 100) {
                            if (endY - touchStartY < 0) {
                                if (titleVisible) {
                                    hideTitle()
                                }
                            } else {
                                if (!searchVisible) {
                                    showSearchLayout()
                                }
                            }
                        }
                    }
                }
            }
        }
        // The swipe handling only observes the touch; the interception result always comes from
        // the superclass.
        return super.onInterceptTouchEvent(event)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_found_master
    }

    override fun onViewInit() {
        super.onViewInit()
        // Registers the touch listener before the view model binds, so swipes are handled from the
        // first frame.
        onPageShow()
        viewReady = true
        // Requires the fragment view to exist, which holds inside onViewInit.
        homeCategoriesViewModel.bindView(view!!, childFragmentManager)
        loadLabels()
        layoutSearchHeight = layoutSearch.layoutParams.height
        homeFoundTitleHeight = homeFoundTitle.layoutParams.height
    }

    override fun isImmersive(): Boolean {
        return true
    }

    fun getCurrentPage(): Int {
        // Returns 0 when the view model has no pager yet.
        return homeCategoriesViewModel.homeExploreViewPager?.currentItem ?: 0
    }

    /**
     * Mirrors onPageShow so a hidden page stops receiving intercepted touches.
     */
    override fun onPageHide() {
        super.onPageHide()
        if (activity is BaseActivity) {
            (activity as BaseActivity).removeInterceptTouchListener(this)
        }
    }

    override fun onPageShow() {
        super.onPageShow()
        if (activity is BaseActivity) {
            (activity as BaseActivity).addInterceptTouchListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("homepage_pv").send()
    }

    override fun onDestroyView() {
        // Clears the shared filter state kept under the "home" key and unregisters before the view
        // is torn down.
        ProductFilterManager.reset("home")
        if (activity is BaseActivity) {
            (activity as BaseActivity).removeInterceptTouchListener(this)
        }
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeRefreshProduct(event: HomeRefreshProduct) {
        loadLabels()
    }

    @OnClick(R.id.search_key_word)
    fun search() {
        // The click continues only when ViewUtils.isFastClick returns true for this view id.
        if (!ViewUtils.isFastClick(R.id.search_key_word)) {
            return
        }
        SHTracking("homepage_search_click").send()
        SHTracking("Click Search Box", true).send()
        WhaleRouter.build("/activity/searchNavigation").navigate(this)
    }

    @OnClick(R.id.product_category)
    fun toClassfiy() {
        if (!ViewUtils.isFastClick(R.id.product_category)) {
            return
        }
        SHTracking("Click Navigation", true).send()
        SHTracking("homepage_category_click").send()
        // Opens the classify screen with the fragment route to host and its toolbar hidden.
        WhaleRouter.build("/activity/classify").withExtra("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/classify").withExtra("hideToolBar", true).navigate(this)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun viewModelCallBack(eventType: Int, eventMessage: String) {
        super.viewModelCallBack(eventType, eventMessage)
        if (isFragmentInvalid(this)) {
            return
        }
        // Content is shown first; the empty view then covers it when the data is empty, using a
        // fixed default text if the message is blank.
        showContent()
        if (isDataEmpty()) {
            if (TextUtils.isEmpty(eventMessage)) {
                showEmptyView("暂无数据")
            } else {
                showEmptyView(eventMessage)
            }
        }
    }

}
