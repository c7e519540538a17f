/*
 * Shows a paged list of recommended users in one of two modes, chosen by whether the "labelId"
 * argument is empty. In filter mode a category view model is bound to the view, list loading
 * starts on its own, and a kind-selection event sets the label sent with each request. In label
 * mode a header banner is added and the category detail is fetched first; its observer then
 * triggers the first list load. Each page request carries the `from` offset and a random seed, and
 * `getResponseList` decides when paging stops. Follow events update matching rows, and clicks on a
 * row or its product images send tracking before routing.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterRecommendSellerBinding
import com.zalnolix.android.app.track.helper.HSPageTrackEventHelper
import com.zalnolix.android.app.viewcontrol.mine.RecommendCategoryViewModel
import com.zalnolix.android.data.HomeRecommendMerchantData
import com.zalnolix.android.data.HomeRecommendUser
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.RecommendCategory
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.KindSelectListEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.umeng.airec.RecAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import kotlin.random.Random

class RecommendSellerFragment : BaseDataBindRecyclerFragment<AdapterRecommendSellerBinding, HomeRecommendMerchantData, HomeRecommendUser>() {

    /**
     * Read from the "labelId" argument; null or empty puts the fragment in filter mode through
     * supportFilter.
     */
    private val labelIdExtra by extraDelegate<String>("labelId")
    // Seed for the server-side random ordering; renewed whenever the first page is loaded
    private var kotlinSeed: Int = Random.nextInt(0, 10000)
    /**
     * Set only by KindSelectListEvent; sent as the label query in filter mode and appended to the
     * tracking page name.
     */
    private var label: String? = null
    /**
     * Looked up only in label mode, when the header is added; in filter mode it stays null and
     * every ?. call on it does nothing.
     */
    private var recommendLabelImage: HSImageView? = null
    /**
     * Holds the last successful detail response; its name also feeds getTrackPage.
     */
    private var recommendLabelDetail: RecommendCategory? = null
    private val recommendCategoryViewModel: RecommendCategoryViewModel by lazy {
        getViewModel(RecommendCategoryViewModel::class.java)
    }
    private val recommendLabelDetailObserver: BaseObserver<Response<RecommendCategory>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<RecommendCategory>> {
            override fun onSuccess(response: Response<RecommendCategory>) {
                showContent()
                // A non-200 reply goes through onFailure, so it gets the same fallback as a
                // network error.
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    recommendLabelDetail = response.body()
                    if (!TextUtils.isEmpty(recommendLabelDetail?.banner_image)) {
                        recommendLabelImage?.loadImage(recommendLabelDetail?.banner_image ?: "")
                        recommendLabelImage?.visibility = View.VISIBLE
                    } else {
                        recommendLabelImage?.visibility = View.GONE
                    }

                    // An empty category name falls back to a fixed title that depends on the mode;
                    // otherwise the category name is shown.
                    if (TextUtils.isEmpty(recommendLabelDetail?.name) && supportFilter()) {
                        setToolbarTitle("\u9760\u8c31\u8001\u54e5")
                    } else if (TextUtils.isEmpty(recommendLabelDetail?.name) && !supportFilter()) {
                        setToolbarTitle("\u63a8\u8350\u7528\u6237")
                    } else {
                        setToolbarTitle(recommendLabelDetail?.name)
                    }
                    // In label mode supportViewCreateAutoLoadData is false, so this refresh starts
                    // the first list load once the header detail has arrived.
                    if (!supportFilter()) {
                        onPullRefresh()
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                // If no rows have loaded yet, the list is still requested so a failed detail call
                // does not leave the page blank; otherwise only the banner is hidden.
                if (currentDataList.size == 0) {
                    onPullRefresh()
                } else {
                    recommendLabelImage?.visibility = View.GONE
                }
            }

            override fun onConnectError(message: String) {
                if (currentDataList.size == 0) {
                    onPullRefresh()
                } else {
                    recommendLabelImage?.visibility = View.GONE
                }
            }
        }, lifecycle as LifecycleRegistry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setNavigationIcon("close")
        if (supportFilter()) {
            setToolbarTitle("\u9760\u8c31\u8001\u54e5")
        } else {
            setToolbarTitle("\u63a8\u8350\u7528\u6237")
        }
        SHTracking("top_user_pv").send()
    }

    /**
     * Returns -1 in filter mode; initComponent adds the header view only in label mode, matching
     * this choice.
     */
    override fun getHeadViewId(): Int {
        return if (supportFilter()) {
            -1
        } else {
            R.layout.recommend_seller_header
        }
    }

    private fun queryRecommendCategoryDetail(id: String) {
        showCoverLoading()
        toSubscribe(WebService.APIService.queryRecommendCategoryDetail(id), recommendLabelDetailObserver)
    }

    override fun getPageList(pageNum: Int) {
        // A `from` of 0 means the first page. The seed is renewed before super builds the request,
        // so getService sends the new value.
        if (from == 0) {
            kotlinSeed = Random.nextInt(0, 10000)
        }
        super.getPageList(pageNum)
    }

    override fun getService(): Observable<Response<HomeRecommendMerchantData>> {
        return with(WebService.APIService) {
            // Filter mode passes the selected label as a named argument; label mode passes the
            // label id positionally, or an empty string.
            if (supportFilter()) {
                getRecommendUsers(from.toString(), kotlinSeed, label = label)
            } else {
                getRecommendUsers(from.toString(), kotlinSeed, labelIdExtra ?: "")
            }
        }
    }
    override fun getResponseList(response: Response<HomeRecommendMerchantData>): List<HomeRecommendUser> {
        // Example: total 25, 20 rows held, 5 in this page gives 25 >= 25, so paging stops. A later
        // page (from > 0) that comes back empty also stops it. A missing body counts as total 0,
        // which ends paging on any page.
        val totalCount = response.body()?.total ?: 0
        val listCount = response.body()?.data?.size ?: 0
        setNoMoreData(
                currentDataList.size + listCount >= totalCount ||
                        (from > 0 && listCount == 0)
        )
        return response.body()?.data ?: ArrayList()
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(true, true)
        recyclerView?.setLimitNumberToCallLoadMore(2)
        setLayoutManager(LinearLayoutManager(this.context))
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(10F), 0))
        // Filter mode binds the category picker to the root view; label mode adds the banner
        // header and then fetches the detail that drives the first load.
        if (supportFilter()) {
            recommendCategoryViewModel.bindView(this.requireView())
        } else {
            addRecyclerHeadView()
            recommendLabelImage = recyclerHeadView?.findViewById(R.id.recommend_seller_image)
            queryRecommendCategoryDetail(labelIdExtra ?: "")
        }
    }

    /**
     * Every refresh shows the cover loader, including refreshes from the detail observer and from
     * events; showContent in those callbacks removes it.
     */
    override fun onPullRefresh(fromUserPullView: Boolean) {
        super.onPullRefresh(fromUserPullView)
        showCoverLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: KindSelectListEvent) {
        // A new kind replaces the label and clears the held rows, so the reload starts from an
        // empty list with the new filter.
        label = event.kind
        clearAdapterData()
        onPullRefresh()
    }

    override fun onItemClickListener(view: View, position: Int) {
        HSPageTrackEventHelper.addPage(pageName, "/fragment/users/selected", arguments ?: Bundle())
        val item = currentDataList[position]

        // Filter mode sends an extra user-click event. The seller-click event below is sent in
        // both modes.
        if (supportFilter()) {
            SHTracking("top_user_user_click")
                    .add("user_id", item.id)
                    .send()
        }

        SHTracking("click_trusted_seller", true)
                .add("seller_id", item.id)
                .add("page", getTrackPage())
                .send()

        WhaleRouter.build("/activity/user")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", UserBean().apply {
                    id = item.id
                }).navigate()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        val item = currentDataList[position]
        val commentImage1: HSImageView = holder.itemView.findViewById(R.id.adapter_comment_image_1)
        val userFollowBtn: HSTextView = holder.itemView.findViewById(R.id.user_follow_btn)
        // The follow button is hidden on the signed-in user's own row; the ids are compared as
        // strings.
        if (UserAccountManager.isAuthenticated() &&
                TextUtils.equals(UserAccountManager.userId, item.id.toString())) {
            userFollowBtn.visibility = View.GONE
        } else {
            userFollowBtn.visibility = View.VISIBLE
            if (item.followed) {
                userFollowBtn.text = "\u5df2\u5173\u6ce8"
                userFollowBtn.isSelected = true
            } else {
                userFollowBtn.text = "\u5173\u6ce8"
                userFollowBtn.isSelected = false
            }
            userFollowBtn.setOnClickListener {
                // The row's current followed state is passed along. The row's flag is not changed
                // here; it is updated later by onEvent(FollowUserEvent).
                followUser(item.id.toString(), item.followed, dialogMode = true, position = "\u4e2d\u90e8")
            }
        }

        commentImage1.setOnClickListener {
            // getProduct may return null, for example when a row has fewer than three products; a
            // tap on that image then does nothing.
            item.getProduct(0)?.let {
                goToProductDetail(it)
            }
        }

        holder.itemView.findViewById<HSImageView>(R.id.adapter_comment_image_2).setOnClickListener {
            item.getProduct(1)?.let {
                goToProductDetail(it)
            }
        }
        holder.itemView.findViewById<HSImageView>(R.id.adapter_comment_image_3).setOnClickListener {
            item.getProduct(2)?.let {
                goToProductDetail(it)
            }
        }

        // executePendingBindings applies the new item at once, so a recycled row does not keep
        // showing the previous user until the next frame.
        DataBindingUtil.bind<AdapterRecommendSellerBinding>(holder.itemView)?.apply {
            homemerchant = item
            executePendingBindings()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowUserEvent) {
        // Clears any loading cover before the matching rows are updated.
        showContent()
        event.userId?.let {
            notifyRecommendUserById(it, event.followed)
        }
    }

    /**
     * Scans every row, because the same user may appear more than once, and shifts each position
     * by the header count. Example: with one header, a match at data index 3 refreshes adapter
     * position 4.
     */
    private fun notifyRecommendUserById(userId: Int, followed: Boolean) {
        val indices = ArrayList<Int>()
        indices.clear()
        val headerCount = recyclerView?.getHeaderViewSize() ?: 0
        for (i in 0 until currentDataList.size) {
            val homeRecommendUser = currentDataList[i]
            if (homeRecommendUser.id == userId) {
                indices.add(i + headerCount)
                homeRecommendUser.followed = followed
            }
        }
        if (indices.size > 0) {
            for (index in indices) {
                recyclerView?.adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun getEmptyMessage(): String {
        return "\u5f53\u524d\u6682\u65e0\u63a8\u8350\u5356\u5bb6"
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_recommend_seller
    }

    /**
     * Counts data rows only; header views are not included.
     */
    override fun getAdapterItemCount(): Int {
        return currentDataList.size
    }

    private fun goToProductDetail(product: Product) {
        // Reports the product click to the recommendation analytics before the tracking events and
        // the navigation.
        UMAIAnalytics.onRectEventClick(product.id.toString(), UMAIAnalytics.ItemType.ITEM.type,
                RecAgent.BHV_EVT_TYPE.click, "1",
                UMAIAnalytics.BizId.RECOMMEND.type, UMAIAnalytics.getSceneId())
        HSPageTrackEventHelper.addPage(pageName, "/fragment/users/selected", arguments ?: Bundle())

        SHTracking("top_user_product_click").add("product_id", product.id).send()

        SHTracking("click_trusted_sellers_product", true)
                .add("product_id", product.id)
                .add("page", getTrackPage())
                .addVersion("V1")
                .send()

        // Navigates with the application instance rather than this fragment's context.
        WhaleRouter.build("/activity/product")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/detail")
                .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", product.b2c_product)
                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                .navigate(HSApplication.getInstance())
    }

    private fun getTrackPage(): String {
        // Label mode uses the category name, which is an empty string until the detail arrives.
        // Filter mode uses a fixed name, followed by "-" and the label once a kind is chosen.
        return if (TextUtils.isEmpty(labelIdExtra)) {
            if (TextUtils.isEmpty(label)) {
                "\u9760\u8c31\u8001\u54e5"
            } else {
                "\u9760\u8c31\u8001\u54e5-" + label
            }
        } else {
            recommendLabelDetail?.name ?: ""
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_seller
    }

    override fun onPageReloadData() {
        super.onPageReloadData()
        // A page reload also requests the list again from the start.
        onPullRefresh()
    }

    /**
     * Opts in to a reload when the sign-in state changes; each row's follow button depends on the
     * signed-in user id.
     */
    override fun supportAuthenticatedChangedPageReloadData(): Boolean {
        return true
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Only filter mode loads on view creation; label mode waits for the detail observer to call
     * onPullRefresh.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return supportFilter()
    }

    /**
     * The single switch between the two modes: filter mode when the label id argument is null or
     * empty.
     */
    fun supportFilter(): Boolean {
        return TextUtils.isEmpty(labelIdExtra)
    }
}
