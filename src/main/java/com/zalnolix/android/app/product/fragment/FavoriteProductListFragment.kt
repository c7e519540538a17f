/*
 * Shows a user's favourited products in a waterfall list, loading pages from the user's own
 * favourites endpoint or a seller's favourites endpoint, depending on whether the viewed user is
 * the signed-in one. The base list fragment drives the cycle: it asks getApiService or
 * getApiServiceV2 for a page, then onSuccess or onSuccessV2 decide whether to show the
 * empty-collection view. EventBus events either refresh the list or, on the owner's own page,
 * remove one unfavourited row in place. The fragmentSelect flag is kept by the select and unselect
 * callbacks and gates tab refreshes. A scroll listener taken from an outer SellerPersonalFragment
 * is attached in initComponent and detached in onDestroyView.
 */
package com.zalnolix.android.app.product.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.databinding.AdapterProductFavoriteBindingImpl
import com.zalnolix.android.app.product.UIProductType
import com.zalnolix.android.app.track.helper.HSPageTrackEventHelper
import com.zalnolix.android.app.track.helper.ProductTrackHelper
import com.zalnolix.android.app.user.fragment.SellerPersonalFragment
import com.zalnolix.android.app.viewcontrol.EmptyDataViewModel
import com.zalnolix.android.app.viewcontrol.mine.CleanFavouriteProductEvent
import com.zalnolix.android.app.viewcontrol.mine.MineTabFragmentRefreshEvent
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.MineFavoriteProductData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.FavouriteProductEvent
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.umeng.airec.RecAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class FavoriteProductListFragment: ProductWaterfallFlowFragment<AdapterProductFavoriteBindingImpl, MineFavoriteProductData>(){

    /**
     * Read from the fragment arguments and may be null; every ownership check below then fails, so
     * the list is treated as another user's favourites.
     */
    private val userTabLabel: UserTabLabel? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")

    /**
     * Starts true, so a tab refresh event that arrives before any select callback still refreshes.
     */
    private var fragmentSelect: Boolean = true
    /**
     * Lazy, but bound to requireView in initComponent, so it must not be touched before the view
     * exists.
     */
    private val emptyDataViewModel by lazy { getViewModel(EmptyDataViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_mine_seller_product

    override fun isRegisterEventBus(): Boolean = true

    override fun isViewPageChildFragment(): Boolean = true

    override fun initComponent() {
        super.initComponent()
        // requireView throws if called before the view is created, so this setup depends on the
        // base class calling initComponent after view creation.
        emptyDataViewModel.bindView(requireView())
        initRecyclerView(false)
        supportWaterfallFlow()
        addSellerPersonalScrollListener()
        // Retry restarts from the first page rather than re-requesting the failed page.
        setRetryMessageClick(retryClickListener = {
            onPullRefresh()
        })
    }

    override fun getApiService(): Observable<Response<MineFavoriteProductData>> {
        return WebService.getAPIService().getUserFavourites(userTabLabel?.user?.id.toString(), from.toString())
    }

    override fun getApiServiceV2(): Observable<BaseServicePaginationData<Product>> {
        LoggerManager.info("zalnolix","其他卖家的个人中心.. ${UserAccountManager.getUserId()} == ${userTabLabel?.user?.id.toString()}")
        // Compares the ids as strings; when they match, the own-favourites endpoint needs only the
        // page, otherwise the seller endpoint gets the viewed id, or an empty string when it is
        // missing.
        return if (UserAccountManager.getUserId() == userTabLabel?.user?.id.toString()){
            WebService.getAPIService().getUserFavouritesV2(page)
        }else{
            WebService.getAPIService().getSellerFavouritesListV2(page, userTabLabel?.user?.id?.toString() ?: "")
        }
    }

    override fun getAdapterLayoutId(): Int = R.layout.adapter_product_favorite

    override fun showFailureMessage(error: HttpError): String = "收藏商品信息获取失败"

    override fun supportLongClick(): Boolean = false

    override fun onAdapterBindProductViewHolder(holder: BaseViewHolder, position: Int, product: Product) {
        super.onAdapterBindProductViewHolder(holder, position, product)
        holder.getView<HSImageView>(R.id.iv_video_flag)?.apply {
            // The video badge is shown only for video content and hidden otherwise, so a recycled
            // holder never keeps a stale badge.
            visibility = if (product.isContentVideo()) View.VISIBLE else View.GONE
        }

        // The want count is always hidden and the favourite toggle always shown in this list.
        holder.getView<HSTextView>(R.id.product_want_num)?.apply {
            visibility = View.GONE
        }

        holder.getView<ConstraintLayout>(R.id.layout_product_favourite)?.apply {
            visibility = View.VISIBLE
        }

        val favouriteIcon = holder.getView<HSImageView>(R.id.product_icon_favourite)
        val favouriteLayout = holder.getView<ConstraintLayout>(R.id.layout_product_favourite)

        if (product.favourited) {
            favouriteIcon?.setImageResource(R.drawable.icon_story_card_collect_selected)
        }else {
            favouriteIcon?.setImageResource(R.drawable.icon_story_card_collect_unselect)
        }

        // Signed-in users toggle using the product's current favourited flag; anyone else is sent
        // to the login route instead.
        favouriteLayout?.setOnClickListener {
            if (UserAccountManager.isAuthenticated()) {
                favouriteProduct(product.id.toString(), product.favourited, false)
            }else {
                WhaleRouter.build("/activity/login/main").navigate()
            }
        }
    }

    /**
     * On the signed-in user's own page, the row is dropped locally instead of refetching; for
     * other users the base handling applies.
     */
    override fun onBaseFavouriteProductEvent(event: FavouriteProductEvent) {
        if (UserAccountManager.isAuthenticated() &&
            userTabLabel?.user?.id == UserAccountManager.getUserInfo().id) {
            if (getCurrentDataList().size == 0) {
                return
            }

            // Matches both product id and the PRODUCT row type, so other row types that carry the
            // same product id stay in the list.
            val position = getCurrentDataList().indexOfFirst {
                it.product?.id == event.productId && TextUtils.equals(it.type,
                    UIProductType.PRODUCT.type)
            }

            // indexOfFirst gives -1 when nothing matches, which ends handling here.
            if (position < 0 || position >= getCurrentDataList().size) {
                return
            }

            getCurrentDataList().removeAt(position)
            // Once the list is emptied, the adapter gets a new empty list; otherwise the whole
            // list is redrawn because the removed index is not notified on its own.
            if (getCurrentDataList().size <= 0) {
                setAdapterData(ArrayList())
            }else {
                recyclerView?.adapter?.notifyDataSetChanged()
            }

        }else {
            super.onBaseFavouriteProductEvent(event)
        }
    }

    override fun getResponseProductList(response: Response<MineFavoriteProductData>): MutableList<Product>? {
        val total: Int? = response.body()?.total
        val responseSize: Int? = response.body()?.data?.size ?: 0
        // Example: total 25, 20 rows already loaded and 5 returned gives 25 >= 25, so paging
        // stops. A missing total counts as 0, which stops paging after any response.
        setNoMoreData(((responseSize ?: 0) + getCurrentDataList().size) >= (total ?: 0))
        return response.body()?.data
    }

    override fun onProductClickListener(view: View, position: Int, product: Product) {
        super.onProductClickListener(view, position, product)
        HSPageTrackEventHelper.addPage(pageName, "/mine/tab/favourites", arguments ?: Bundle())
        UMAIAnalytics.onRectEventClick(product.id.toString(), UMAIAnalytics.ItemType.ITEM.type,
            RecAgent.BHV_EVT_TYPE.click, "1",UMAIAnalytics.BizId.RECOMMEND.type, UMAIAnalytics.getSceneId())
        // Seller-center pages log a click event with the viewed user; other pages log the
        // personal-centre event.
        if (userTabLabel?.isSellerCenterPage == true) {
            ProductTrackHelper.mineUserDetailSaveproductClick(product,
                userTabLabel?.user)
        }else {
            ProductTrackHelper.minePersonalCenterSaveproductClick(product)
        }

        // Logs a separate event depending on whether the favourites are the signed-in user's own
        // or someone else's.
        if (UserAccountManager.isAuthenticated() && userTabLabel?.user?.id == UserAccountManager.getUserInfo().id) {
            ProductTrackHelper.mineClickMyFavoredProduct(product)
        }else {
            ProductTrackHelper.mineClickOthersFavoredProduct(product)
        }
    }

    override fun onSuccess(response: Response<MineFavoriteProductData>) {
        super.onSuccess(response)
        val message = if (UserAccountManager.isAuthenticated() &&
            userTabLabel?.user?.id == UserAccountManager.getUserInfo().id) {
            "暂无收藏\n快去首页和商城逛逛吧"
        }else {
            "TA 还没有收藏任何内容\n去看看其他用户吧"
        }
        // The empty view shows only for a zero-size list on the first offset; a null data list
        // compares unequal to 0 and so does not show it.
        emptyDataViewModel.updateView(response.body()?.data?.size == 0 && (from == 0),
            null, message,R.drawable.icon_user_empty_collection)
    }

    override fun onSuccessV2(response: BaseServicePaginationData<Product>) {
        super.onSuccessV2(response)
        val message = if (UserAccountManager.isAuthenticated() &&
            userTabLabel?.user?.id == UserAccountManager.getUserInfo().id) {
            "暂无收藏\n快去首页和商城逛逛吧"
        }else {
            "TA 还没有收藏任何内容\n去看看其他用户吧"
        }
        // Same rule for the paginated response, with isFirstPage standing in for the offset check.
        emptyDataViewModel.updateView(response.data?.items?.size == 0 && (isFirstPage()),
            null, message,R.drawable.icon_user_empty_collection)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMineTabFragmentRefreshEvent(event: MineTabFragmentRefreshEvent) {
        // Drops refresh events meant for a different user's tabs.
        if (event.userId != userTabLabel?.user?.id) {
            return
        }

        // Refreshes only when the outer tab position is 2 and this fragment is currently selected.
        if (event.outTabPosition == 2 && fragmentSelect) {
            onPullRefresh()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteProductEvent(event: FavouriteProductEvent) {
        // Seller-center pages ignore favourite changes here; elsewhere the whole list reloads.
        if (userTabLabel?.isSellerCenterPage == true) {
            return
        }
        onPullRefresh()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanFavouriteProductEvent(event: CleanFavouriteProductEvent) {
        // Clearing favourites reloads the list, except on seller-center pages.
        if (userTabLabel?.isSellerCenterPage == true) {
            return
        }
        onPullRefresh()
    }

    override fun supportProductFrame(): Boolean {
        // A null label counts as not a seller-center page, so the frame is then shown.
        return userTabLabel?.isSellerCenterPage != true
    }

    override fun fragmentSelect() {
        super.fragmentSelect()
        fragmentSelect = true
    }

    override fun fragmentUnSelect() {
        super.fragmentUnSelect()
        fragmentSelect = false
    }



    override fun onDestroyView() {
        // Detaches before super so recyclerView is still reachable; clearOnScrollListeners then
        // drops any listeners that remain.
        removeSellerPersonalScrollListener()
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * 给当前RecyclerView添加滚动监听
     * */
    private fun addSellerPersonalScrollListener() {
        (activity as? SimpleProxyActivity)?.outsideFragment?.let {
            (it as? SellerPersonalFragment)?.let { fragment ->
                fragment.getChildFragmentScrollListener()?.let { listener ->
                    recyclerView?.addOnScrollListener(listener)
                }
            }
        }
    }

    /**
     * Looks up the outer fragment's listener again and removes it; this does nothing when the host
     * activity or outer fragment is a different type.
     */
    private fun removeSellerPersonalScrollListener() {
        (activity as? SimpleProxyActivity)?.outsideFragment?.let {
            (it as? SellerPersonalFragment)?.let { fragment ->
                fragment.getChildFragmentScrollListener()?.let { listener ->
                    recyclerView?.removeOnScrollListener(listener)
                }
            }
        }
    }

}
