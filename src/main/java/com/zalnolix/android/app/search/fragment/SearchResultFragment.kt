/*
 * Shows search results for a keyword, with a brand header above a set of tabbed result pages. On
 * start it asks the server whether the keyword matches a brand. A match whose first entry has a
 * banner fills the expandable header. If that brand has an official account, the fragment also
 * checks whether the account has products before it builds the tabs, so the "官方" tab appears only
 * when there are some. Header state is shared through searchBrand, isFollowSearchBrand,
 * hasOfficeProduct and requestTabCount. These drive the app bar colours, the follow buttons, the
 * tab titles and the swipe gestures that hide or show the tab strip.
 */
package com.zalnolix.android.app.search.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentSearchResultBinding
import com.zalnolix.android.app.helper.ProductFilterManager
import com.zalnolix.android.app.search.SearchHomeClosePageEvent
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.utils.AnimatorCompleteInterface
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.search.SearchResultKingKongViewControl
import com.zalnolix.android.app.widget.AppBarState
import com.zalnolix.android.app.widget.CustomTabPageTitleView
import com.zalnolix.android.app.widget.HSCollapsingToolbarLayout
import com.zalnolix.android.app.widget.TabPageTitle
import com.zalnolix.android.app.widget.adapter.SearchResultPageAdapter
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.SearchBrand
import com.zalnolix.android.data.SearchBrandData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.app.fragment.FollowBrandsEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import kotlin.math.abs
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * 搜索结果页
 */
class SearchResultFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    @BindView(R.id.coordinator_layout)
    lateinit var coordinatorLayout: CoordinatorLayout

    //搜索框界面
    @BindView(R.id.search_result_edit_delete_icon)
    lateinit var deleteIcon: HSImageView

    @BindView(R.id.search_key_word)
    lateinit var searchKeyWord: HSTextView

    @BindView(R.id.search_edit_frame)
    lateinit var searchEditFrame: FrameLayout

    @BindView(R.id.search_icon)
    lateinit var searchIcon: HSImageView

    //返回按钮
    @BindView(R.id.activity_back_button)
    lateinit var activityBackButton: HSImageView

    //品牌界面
    @BindView(R.id.search_brand_background)
    lateinit var searchBrandBackground: HSImageView

    @BindView(R.id.collapsing_toolbar_layout)
    lateinit var hsCollapsingToolbarLayout: HSCollapsingToolbarLayout

    //品牌描述
    @BindView(R.id.brand_description)
    lateinit var brandDescription: HSTextView

    //订阅按钮
    @BindView(R.id.to_brand_attention)
    lateinit var toBrandAttention: HSTextView

    //官方品牌描述
    @BindView(R.id.office_brand_description)
    lateinit var officebrandDescription: HSTextView

    //官方订阅按钮
    @BindView(R.id.to_office_attention)
    lateinit var toOfficeBrandAttention: HSTextView

    @BindView(R.id.app_bar)
    lateinit var appBarLayout: AppBarLayout
    @BindView(R.id.nested_scroll_view)
    lateinit var nestedScrollView: NestedScrollView

    @BindView(R.id.tab_layout)
    lateinit var tabLayout: CustomTabPageTitleView
    @BindView(R.id.view_pager)
    lateinit var hsViewPager: HSViewPager

    private var collapsed = false
    /**
     * Backed by a stored preference rather than fragment state; initComponent writes true into it
     * every time the view is set up.
     */
    private var clickFirstSearchedStory by PreferenceDelegate("click_first_searched_story", true)

    /**
     * Read from the launching intent; it may be null, so every use falls back to defaults such as
     * an empty key or tab index 0.
     */
    private val searchSceneExtra: SearchScene? by extraDelegate("com.zalnolix.android.app.IntentExtra.searchScene")

    /**
     * Last header state seen by the offset listener, kept so the top bar is restyled only when the
     * state changes and not on every scroll pixel.
     */
    private var mCurrentState = AppBarState.IDLE

    /**
     * Created on first use; initComponent binds it to the view before refreshSearchResultUI feeds
     * it announcement data.
     */
    private val searchResultKingKongViewControl by lazy {
        getViewModel(SearchResultKingKongViewControl::class.java)
    }

    //品牌搜索返回的数据
    var searchBrand: SearchBrand? = null

    /**
     * Ignores offsets while no brand header is shown, because the page without a brand stays
     * collapsed. Offset 0 means fully expanded, and an offset whose magnitude reaches
     * totalScrollRange means fully collapsed; for example, with a range of 600, an offset of -600
     * counts as collapsed. Anything in between is IDLE and uses the expanded (light) styling.
     */
    private val onOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
            if (destroy()) {
                return
            }
            if (searchBrand != null) {
                if (i == 0) {
                    if (mCurrentState != AppBarState.EXPANDED) {
                        changeTopViewState(false)
                    }
                    mCurrentState = AppBarState.EXPANDED
                } else if (abs(i) >= appBarLayout.totalScrollRange) {
                    if (mCurrentState != AppBarState.COLLAPSED) {
                        changeTopViewState(true)
                    }
                    mCurrentState = AppBarState.COLLAPSED
                } else {
                    if (mCurrentState != AppBarState.IDLE) {
                        changeTopViewState(false)
                    }
                    mCurrentState = AppBarState.IDLE
                }
            }
        }
    }

    //品牌搜索请求
    var isFollowSearchBrand = false
    /**
     * Decides whether the keyword is a brand. Success needs a 2xx code, at least one brand, and a
     * non-empty banner on the first brand; every other outcome goes through onFailure to the
     * no-brand layout. Each callback calls showContent first to remove the cover loading that
     * initComponent shows.
     */
    private val searchBrandObserver: BaseObserver<Response<SearchBrandData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<SearchBrandData>> {
            override fun onSuccess(response: Response<SearchBrandData>) {
                showContent()
                val code = response.code()
                if (200 <= code && 299 >= code) {
                    val searchBrandData = response.body()
                    val brands = searchBrandData?.data ?: arrayListOf()
                    if (brands.size > 0) {
                        //如果品牌对象中的banner为空说明不是品牌页，会直接走入搜素结果页
                        val bannerUrl = brands[0].banner
                        if (!TextUtils.isEmpty(bannerUrl)) {
                            searchBrandSuccess(brands[0])
                        } else {
                            onFailure(HttpError.getDefault())
                        }
                    } else {
                        onFailure(HttpError.getDefault())
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                searchBrandFailure()
            }

            override fun onConnectError(message: String) {
                showContent()
                searchBrandFailure()
            }

        }, lifecycle)
    }

    //请求品牌要约数据
    var hasOfficeProduct = false
    /**
     * Used when the "refactor" feature flag is A. Any non-2xx code, error or connection failure
     * sets hasOfficeProduct to false, so the tabs are still built, just without the "官方" tab.
     */
    private val searchOfficeProductObserver: BaseObserver<Response<List<Product>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<Product>>> {
            override fun onSuccess(response: Response<List<Product>>) {
                showContent()
                val code = response.code()
                if (200 <= code && 299 >= code) {
                    val products = response.body() ?: arrayListOf()
                    // An empty or null body counts as no products, so the "官方" tab is left out.
                    hasOfficeProduct = products.size > 0
                    setupContentView()
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                hasOfficeProduct = false
                setupContentView()
            }

            override fun onConnectError(message: String) {
                showContent()
                hasOfficeProduct = false
                setupContentView()
            }

        }, lifecycle)
    }

    /**
     * Handles the other API variant, which wraps its result in a pagination object whose isSuccess
     * flag takes the place of the HTTP code check. Its effect on hasOfficeProduct and on the tabs
     * is the same as the observer above.
     */
    private val searchOfficeProductObserverV2: BaseObserver<BaseServicePaginationData<Product>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServicePaginationData<Product>> {
            override fun onSuccess(response: BaseServicePaginationData<Product>) {
                showContent()
                if (response.isSuccess) {
                    val products = response.data?.items ?: arrayListOf()
                    hasOfficeProduct = products.size > 0
                    setupContentView()
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                hasOfficeProduct = false
                setupContentView()
            }

            override fun onConnectError(message: String) {
                showContent()
                hasOfficeProduct = false
                setupContentView()
            }

        }, lifecycle)
    }

    //品牌订阅请求
    private val followObserver: BaseObserver<Response<String>> by lazy {
        // The follow state and button text were already flipped before the request was sent. A
        // success therefore only broadcasts the change: add or remove is chosen from the new
        // isFollowSearchBrand, and only an add is tracked.
        BaseObserver(object : RxHttpCallback<Response<String>> {
            override fun onSuccess(response: Response<String>) {
                showContent()
                val code = response.code()
                if (200 <= code && 299 >= code) {
                    searchBrand?.brand?.let {
                        if (isFollowSearchBrand) {
                            ComplexTrackHelper.searchResultSubscriptionBrand(it.en)
                            EventBusUtils.sendEvent(FollowBrandsEvent("添加订阅", arrayListOf(), it, "add"))
                        } else {
                            EventBusUtils.sendEvent(FollowBrandsEvent("移除订阅", arrayListOf(), it, "remove"))
                        }
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            // Chooses the message from the state that was just attempted, then flips that state
            // back.
            override fun onFailure(error: HttpError) {
                if (isFollowSearchBrand) {
                    toastMessage("添加订阅失败")
                } else {
                    toastMessage("取消订阅失败")
                }
                restoreFollowState()
            }

            override fun onConnectError(message: String) {
                toastMessage(message)
                restoreFollowState()
            }
        }, lifecycle)
    }

    /**
     * Undoes the toggle made before the follow request. It rewrites both follow buttons, because
     * the click handlers each update only their own button.
     */
    private fun restoreFollowState() {
        isFollowSearchBrand = !isFollowSearchBrand
        val text = getString(if (isFollowSearchBrand) R.string.search_already_subscription else R.string.search_subscription)
        toBrandAttention.text = text
        toOfficeBrandAttention.text = text
    }

    //品牌搜索成功需要先请求要约的数据，从要约接口接收到数据确定是否存在Tab后再填充内容
    private var requestTabCount = 0

    //显示品牌搜索成功的UI界面
    fun searchBrandSuccess(brand: SearchBrand) {
        changeTopViewState(false)
        // Starts from the server's follow flag; a missing brand counts as not followed.
        isFollowSearchBrand = brand.brand?.followed ?: false
        searchBrand = brand
        appBarLayout.setExpanded(true)
        refreshSearchResultUI()
        if (searchBrand?.official_account != null) {
            requestTabCount = 1
            searchOfficeProduct()
        } else {
            setupContentView()
        }
    }

    //显示品牌搜索失败的UI界面
    fun searchBrandFailure() {
        requestTabCount = 0
        changeTopViewState(true)
        appBarLayout.setExpanded(false)
        searchBrand = null
        refreshSearchResultUI()
        setupContentView()
    }

    //点击搜索框跳转搜索首页
    @OnClick(R.id.search_key_word)
    fun searchKeyWord() {
        // When the search came from the publish module, tapping the keyword only closes this page.
        // Otherwise the current search home is closed, and a new one is opened with the same key
        // and the module of the current tab.
        if(TextUtils.equals(searchSceneExtra?.moduleType,"publish")){
            activity?.finish()
            return
        }

        EventBusUtils.sendEvent(SearchHomeClosePageEvent("关闭搜索首页"))
        SearchPageHelper.toSearchHome(
            SearchScene.fromSearchResultPage(
                searchKey = searchSceneExtra?.searchKey ?: "",
                moduleType = getCurrentModuleType()
            )
        )

        activity?.finish()
    }

    //点击订阅
    @OnClick(R.id.to_brand_attention)
    fun followBrandBtClick() {
        operateFollow()
    }

    //点击订阅
    @OnClick(R.id.to_office_attention)
    fun followOfficeBrandBtClick() {
        if (searchBrand != null) {
            ComplexTrackHelper.searchResultFollowClick()
            //检查登录状态
            if (!UserAccountManager.isAuthenticated()) {
                WhaleRouter.build("/activity/login/main").navigate()
                return
            }

            val accountService = WebService.getAccountService()
            val brandIds = ArrayList<String>()
            // A missing brand id is sent as an empty string.
            val brandId: String = searchBrand?.brand?.id ?: ""
            brandIds.add(brandId)
            val body = RequestJsonBody().add("brand_ids", brandIds).build()
            // The state and label are flipped before the request, so the button responds at once;
            // followObserver's failure path flips them back.
            if (isFollowSearchBrand) {
                isFollowSearchBrand = false
                toOfficeBrandAttention.text = getString(R.string.search_subscription)
                toSubscribe(accountService.requestUnfollowBrands(body), followObserver)
            } else {
                isFollowSearchBrand = true
                toOfficeBrandAttention.text = getString(R.string.search_already_subscription)
                toSubscribe(accountService.requestAddFollowBrands(body), followObserver)
            }
        }
    }

    //订阅品牌操作
    private fun operateFollow() {
        if (searchBrand != null) {
            ComplexTrackHelper.searchResultFollowClick()

            //检查登录状态
            if (!UserAccountManager.isAuthenticated()) {
                WhaleRouter.build("/activity/login/main").navigate()
                return
            }

            val accountService = WebService.getAccountService()
            val brandIds = ArrayList<String>()
            val brandId: String = searchBrand?.brand?.id ?: ""
            brandIds.add(brandId)
            val body = RequestJsonBody().add("brand_ids", brandIds).build()
            if (isFollowSearchBrand) {
                isFollowSearchBrand = false
                toBrandAttention.text = getString(R.string.search_subscription)
                toSubscribe(accountService.requestUnfollowBrands(body), followObserver)
            } else {
                isFollowSearchBrand = true
                toBrandAttention.text = getString(R.string.search_already_subscription)
                toSubscribe(accountService.requestAddFollowBrands(body), followObserver)
            }
        }
    }

    //去品牌要约
    @OnClick(R.id.to_brand_office)
    fun toBrandOffice() {
        // Only acts when the brand has an official account; it opens that account's user page,
        // passing a UserBean that holds just the account id.
        searchBrand?.let { perSearchBrand ->
            perSearchBrand.official_account?.let {
                ComplexTrackHelper.searchResultBannerClick(it.id.toString(), perSearchBrand.name ?: "")
                val user = UserBean(id = it.id)

                WhaleRouter.build("/activity/user")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.USER", user)
                    .navigate()
            }
        }
    }

    //刷新界面
    private fun refreshSearchResultUI() {
        val params = searchBrandBackground.layoutParams as ConstraintLayout.LayoutParams
        val size = searchBrand?.announcement?.size ?: 0
        // A taller background (375:283 instead of 375:240) makes room for the announcement strip
        // when there is at least one announcement.
        if (size > 0) {
            params.dimensionRatio = "375:283"
        } else {
            params.dimensionRatio = "375:240"
        }
        searchBrandBackground.layoutParams = params
        val binding = DataBindingUtil.bind<FragmentSearchResultBinding>(requireView())
        binding?.let{
            it.searchBrand = searchBrand
        }
        binding?.executePendingBindings()
        // isShow tells onInterceptTouchEvent that a brand header is present, and swiping up then
        // does not hide the tab strip.
        isShow = searchBrand != null

        searchResultKingKongViewControl.fillKingKongData(searchBrand?.announcement)
    }

    override fun getLayoutId() = R.layout.fragment_search_result

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ComplexTrackHelper.searchResultPv()

        // The query id is tracked only for a search the user typed. It then uses the extra's id,
        // or the shared CommonUtils id if that is empty. Other searches use the extra's id if
        // present, else an empty string in the view event.
        val searchQueryID = if (searchSceneExtra?.userInputSearchKey == true) {
            val id = if (TextUtils.isEmpty(searchSceneExtra?.searchQueryId)) {
                CommonUtils.searchQueryId
            } else {
                searchSceneExtra?.searchQueryId
            }

            ComplexTrackHelper.confirmSearch(
                    searchSceneExtra?.searchKey ?: "",
                    id ?: ""
            )

            id
        } else {
            if (!TextUtils.isEmpty(searchSceneExtra?.searchQueryId)) {
                searchSceneExtra?.searchQueryId
            } else {
                null
            }
        }
        ComplexTrackHelper.searchResultView(
                searchSceneExtra?.searchKey ?: "",
                searchQueryID ?: ""
        )
    }

    /**
     * Re-registering the page listener first ensures it is attached exactly once, even though this
     * can run again for later brand results.
     */
    fun setupContentView() {
        hsViewPager.removeOnPageChangeListener(this)
        hsViewPager.addOnPageChangeListener(this)

        // Pre-decrement: a count of 1 becomes 0 and the tabs are built. A count of 0 becomes -1,
        // which also builds them. Only a count of 2 or more returns early.
        if(--requestTabCount>0){
             return
        }
        val tabTitles = getTabTitleArray()

        setupTabLayout(tabTitles)
        setupViewPager(tabTitles)
    }

    private fun setupTabLayout(tabTitles: MutableList<String>) {
        // Mode, colours and font paths are set before setTitles so the titles are drawn with them.
        tabLayout.mode = 1
        tabLayout.textNormalColor = Color.parseColor("#AAAABB")
        tabLayout.textSelectColor = Color.parseColor("#000000")
        tabLayout.textSelectFontPath = resources.getString(R.string.medium)
        tabLayout.textNormalFontPath = resources.getString(R.string.regular)

        val titles = arrayListOf<TabPageTitle>()
        for ((i, title) in tabTitles.withIndex()) {
            titles.add(TabPageTitle(
                    id = i.toString(),
                    title = title,
                    isDefault = i == getDefaultTabIndex()
            ))
        }
        tabLayout.setTitles(titles)
    }

    /**
     * Maps the requested module to a tab title and returns its position, or 0 when there is no
     * module or no match. With the "官方" tab present, "user" gives 3; without it, "user" gives 2.
     */
    private fun getDefaultTabIndex(): Int {
        val title = when (searchSceneExtra?.moduleType) {
            "user" -> "用户"
            "story" -> "笔记"
            else -> ""
        }
        return if (TextUtils.isEmpty(title)) {
            0
        } else {
            val index = getTabTitleArray().indexOfFirst {
                TextUtils.equals(title, it)
            }
            if (index >= 0) index else 0
        }
    }

    /**
     * The reverse of getDefaultTabIndex: it turns the current page's title into a module type. Any
     * out-of-range page or other title, including "官方", gives "product".
     */
    private fun getCurrentModuleType(): String {
        val position = hsViewPager.currentItem
        val titleArray = getTabTitleArray()
        if (position < 0 || position >= titleArray.size) {
            return "product"
        }

        val title = titleArray[position]
        return when (title) {
            "用户" -> "user"
            "笔记" -> "story"
            else -> "product"
        }
    }

    /**
     * Tab order is fixed. "官方" leads only when the brand has an official account id and the
     * product check found items, so every index into this list shifts by one in that case.
     */
    private fun getTabTitleArray(): MutableList<String>{
        val hasOffice = searchBrand?.official_account?.id != null && hasOfficeProduct
        val tabTitles = mutableListOf<String>()
        if(hasOffice){
            tabTitles.add("官方")
        }
        tabTitles.add("商品")
        tabTitles.add("笔记")
        tabTitles.add("用户")
        return tabTitles
    }

    private fun setupViewPager(tabTitles: MutableList<String>) {
        // The initial page must be set before the adapter is attached so the pager opens on the
        // requested module.
        hsViewPager.setInitItem(getDefaultTabIndex())
        // The brand result is written into the shared scene object, which the adapter and its
        // pages receive.
        searchSceneExtra?.searchBrand = searchBrand
        searchResultPageAdapter = SearchResultPageAdapter(
                childFragmentManager,
                searchSceneExtra,
                tabTitles.toTypedArray()
        )
        hsViewPager.adapter = searchResultPageAdapter
        tabLayout.setupViewPager(hsViewPager)
        // Keeps every tab's page alive, since the limit equals the tab count.
        hsViewPager.offscreenPageLimit = tabTitles.size
    }

    /**
     * Raw Y position of the last ACTION_DOWN, which later moves are compared against.
     */
    var downY = 0f
    /**
     * Captured in initComponent before any hide animation shrinks the tab strip to 0; showTab
     * animates back to this value.
     */
    var tabLayoutHeight = 0
    var tabMarginTop = 0

    /**
     * True when the tab strip is shown or is animating towards shown.
     */
    @Volatile
    private var isShowTab = true

    override fun initComponent() {
        // Resets the stored preference to true each time the view is set up.
        clickFirstSearchedStory = true
        super.initComponent()
        searchResultKingKongViewControl.bindView(requireView())
        // Registered here and removed in onDestroyView, so each view is tracked by exactly one
        // registration.
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
        deleteIcon.visibility = View.GONE
        if (!TextUtils.isEmpty(searchSceneExtra?.searchKey)) {
            deleteIcon.visibility = View.VISIBLE
            searchKeyWord.text = searchSceneExtra?.searchKey
        }
        hsCollapsingToolbarLayout.setOnCollapsingToolbarScrimsListener(object : HSCollapsingToolbarLayout.OnCollapsingToolbarScrimsListener {
            override fun onScrimsStateChange(shown: Boolean) {
                // When the collapsing toolbar's scrim appears or disappears, the top bar switches
                // between dark and light styling.
                changeTopViewState(shown)
            }
        })
        initBrandDescriptionUI()
        // The page starts in the collapsed, no-brand layout. If a brand is found,
        // searchBrandSuccess later expands it.
        changeTopViewState(true)
        appBarLayout.setExpanded(false)
        searchBrand = null
        refreshSearchResultUI()

        tabLayoutHeight = tabLayout.layoutParams.height
        tabMarginTop = (tabLayout.layoutParams as LinearLayout.LayoutParams).topMargin

        // With a keyword, a cover loading view is shown until searchBrandObserver answers. With an
        // empty keyword, the no-brand layout and tabs are built at once.
        if (!TextUtils.isEmpty(searchSceneExtra?.searchKey)) {
            showCoverLoading()
            searchBrand(searchSceneExtra?.searchKey ?: "")
        } else {
            searchBrandFailure()
        }
    }

    /**
     * Mirrors whether a brand header is present; refreshSearchResultUI sets it.
     */
    @Volatile
    private var isShow = true
    /**
     * Watches the gesture without consuming it, then returns the base result. An upward swipe of
     * more than 100 raw pixels hides the tab strip, but only when no brand header is shown. Any
     * downward movement shows it again.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.rawY
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                if (event.rawY != downY) {
                    if (event.rawY - downY < 0) {//向上滑动
                        if (isShowTab && !isShow && abs(downY - event.rawY) > 100) {//绝对差值大于100才能开启动画
                            hideTab()
                        }
                    } else {//向下滑动
                        showTab()
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    fun showTab() {
        // isShowTab changes when an animation starts, so it reflects the target state.
        if (!isShowTab) {
            isShowTab = true
            // Animates the tab height from 0 back to the captured height with the captured top
            // margin; the duration argument is 200.
            ViewUtils.dynamicViewHeight(tabLayout, 0, tabLayoutHeight, true, tabMarginTop, 200, object : AnimatorCompleteInterface {
                override fun complete() {
                    if (destroy()) {
                        return
                    }
                }
            })
        }
    }

    private fun hideTab() {
        if (isShowTab) {
            isShowTab = false
            // The reverse animation: from the captured height down to 0.
            ViewUtils.dynamicViewHeight(tabLayout, tabLayoutHeight, 0, true, tabMarginTop, 200, object : AnimatorCompleteInterface {
                override fun complete() {
                    if (destroy()) {
                        return
                    }
                }
            })
        }
    }

    /**
     * 初始化品牌界面UI
     */
    private fun initBrandDescriptionUI() {
        // Sets the ellipsis suffix used when the brand description is truncated.
        officebrandDescription.replaceEllipsize("...   查看 >")
        brandDescription.replaceEllipsize("...   查看 >")
    }

    private var searchResultPageAdapter: SearchResultPageAdapter? = null

    /**
     * Asks for the official account's products, starting from offset 0, filtered to that account
     * id. The "refactor" flag picks the endpoint and its matching observer. Each request gets a
     * new random numeric string argument.
     */
    private fun searchOfficeProduct() {
        val body = RequestJsonBody().add("from", 0L)
        searchBrand?.official_account?.id?.let {
            body.add("users", arrayOf(it))
        }

        if(ABTestFeatureManager.isFeaturesA("refactor")){
            toSubscribe(
                WebService.getAPIService().getHomeProductExplores(
                    body.build(),
                    Random.nextInt(0, Int.MAX_VALUE).toString()
                ),
                searchOfficeProductObserver
            )
        }else{
            toSubscribe(
                WebService.getAPIService().queryProductExplores(
                    body.build(),
                    Random.nextInt(0, Int.MAX_VALUE).toString()
                ),
                searchOfficeProductObserverV2
            )
        }
    }

    /**
     * Returns early when the margin is unchanged, which avoids a layout pass on repeated calls
     * with the same state.
     */
    private fun dynamicNetScrollViewMargin(margin: Int) {
        val params = nestedScrollView.layoutParams as CoordinatorLayout.LayoutParams
        if (margin == params.topMargin) {
            return
        }
        params.topMargin = margin
        nestedScrollView.layoutParams = params
    }

    //设置品牌界面UI的显示状态是全屏还是折叠
    private fun changeTopViewState(collapsed: Boolean) {
        this.collapsed = collapsed
        if (this.collapsed) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
            searchIcon.setColorFilter(Color.parseColor("#666666"))
            dynamicNetScrollViewMargin(0)
            searchEditFrame.setBackgroundResource(R.drawable.search_result_edit_collapsed_background)
            searchKeyWord.setHintTextColor(Color.parseColor("#cccccc"))
            searchKeyWord.setTextColor(Color.parseColor("#333333"))
            activityBackButton.setColorFilter(Color.parseColor("#333333"))
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
            searchIcon.setColorFilter(Color.parseColor("#CCCCCC"))
            dynamicNetScrollViewMargin(requireActivity().dip2px(10.0f) * -1)
            searchEditFrame.setBackgroundResource(R.drawable.search_result_edit_expend_background)
            activityBackButton.setColorFilter(Color.parseColor("#ffffff"))
            searchKeyWord.setHintTextColor(Color.parseColor("#cccccc"))
            searchKeyWord.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    //搜索品牌
    private fun searchBrand(searchKeyWord: String) {
        toSubscribe(
            WebService.getAPIService().searchBrand(searchKeyWord),
            searchBrandObserver
        )
    }

    @OnClick(R.id.activity_back_button)
    fun activityBackButtonClick() {
        activity?.finish()
    }

    @OnClick(R.id.search_result_edit_delete_icon)
    fun searchResultDeleteButtonClick() {
        // Like tapping the keyword, but reopens the search home with an empty key while keeping
        // the current tab's module.
        EventBusUtils.sendEvent(SearchHomeClosePageEvent("关闭搜索首页"))
        SearchPageHelper.toSearchHome(SearchScene.fromSearchResultPage(searchKey = "", moduleType = getCurrentModuleType()))

        activity?.finish()
    }

    @OnClick(R.id.office_brand_description)
    fun officeBrandDescriptionClick(){
        // A description of one line or less is shown in full already, so only a longer one opens
        // the full-text dialog.
        val textLines = officebrandDescription.layout.lineCount
        if (textLines <= 1) {//如果当前行数小于等于1行,直接返回
            return
        }
        ComplexTrackHelper.searchResultClickBrandIntro(searchBrand?.name ?: "")
        if (searchBrand != null) {
            DialogUtils.showCSDialog(
                requireActivity(),
                searchBrand!!.name ?: "",
                searchBrand!!.description ?: "",
                false,
                dismissListener = DialogInterface.OnClickListener { dialog, which ->
                    dialog?.dismiss()
                }
            )
        }
    }

    @OnClick(R.id.brand_description)
    fun brandDescriptionClick() {
        val textLines = brandDescription.layout.lineCount
        if (textLines <= 1) {//如果当前行数小于等于1行,直接返回
            return
        }
        ComplexTrackHelper.searchResultClickBrandIntro(searchBrand?.name ?: "")
        if (searchBrand != null) {
            DialogUtils.showCSDialog(
                requireActivity(),
                searchBrand!!.name ?: "",
                searchBrand!!.description ?: "",
                false,
                dismissListener = DialogInterface.OnClickListener { dialog, which ->
                    dialog?.dismiss()
                }
            )
        }
    }

    override fun onDestroyView() {
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)
        hsViewPager.removeOnPageChangeListener(this)
        super.onDestroyView()
    }

    /**
     * A high priority makes this fragment one of the first subscribers to reset the filter for the
     * given page.
     */
    @Subscribe(priority = 100000, threadMode = ThreadMode.MAIN)
    fun onSearchClearFilterEvent(event: SearchClearFilterEvent) {
        ProductFilterManager.reset(event.pageId)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Tracks the product tab separately by looking up its position, which is 1 when "官方" is
     * present and 0 otherwise. It then tracks the selected title and shows the tab strip again if
     * a swipe had hidden it.
     */
    override fun onPageSelected(position: Int) {
        val index = getTabTitleArray().indexOfFirst {
            TextUtils.equals("商品", it)
        }
        if(index==position){
            ComplexTrackHelper.searchResultClickSearchProductTab()
        }

        ComplexTrackHelper.searchResultClickSearchTypeTab(searchSceneExtra?.searchKey, getTabTitleArray()[position], searchSceneExtra?.searchQueryId?:"")

        showTab()
    }
}
