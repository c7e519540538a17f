/*
 * Shows one seller's header (nickname, rating, comment count, labels) above a paged list of that
 * seller's products. initComponent calls queryUser, and only a successful user fetch resets the
 * separator flag and asks for a list refresh; automatic loading on view creation is turned off.
 * Each page is then requested by getService, counted in getResponseList and laid out in onSuccess.
 * A single "new products" separator row goes between unread and read items, with its own layout id
 * doubling as the view type. EventBus events update favourite counts in place or switch to another
 * seller and reload everything.
 */
package com.zalnolix.android.app.user.fragment

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterFollowSellerProductItemBinding
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.product.ClickUserLabelCallback
import com.zalnolix.android.app.viewcontrol.product.FollowSellerLabelControl
import com.zalnolix.android.data.FollowSellerProduct
import com.zalnolix.android.data.FollowSellerProductServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Tag
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.FavouriteProductEvent
import com.zalnolix.android.widget.HSRatingStarView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.dialog.UserLabelBottomSheetDialogUtils
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import java.lang.reflect.Method
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class SellerProductListFragment :
    BaseDataBindRecyclerFragment<AdapterFollowSellerProductItemBinding, FollowSellerProductServiceData, FollowSellerProduct>(),
    ClickUserLabelCallback {
    var currentUserInfo: UserBean? = null
    /**
     * A user fetched by queryUser or pushed by NotifyUserProductEvent takes precedence over the
     * one passed in the intent extra.
     */
    private fun getUserInfo(): UserBean? {
        return currentUserInfo ?: userExtra
    }

    private val userExtra: UserBean? by extraDelegate<UserBean>("com.zalnolix.android.app.IntentExtra.USER")
    private val seed: Int by extraDelegate("seed", 0)
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            requireActivity(), LinearLayoutManager.VERTICAL, false
        )
    }
    private val userLabelViewControl: FollowSellerLabelControl by lazy {
        getViewModel(
            FollowSellerLabelControl::class.java
        )
    }
    /**
     * Guards the separator so it is added at most once; reset only when a user fetch succeeds, so
     * later pages cannot add a second one.
     */
    private var isAddShowNewItem: Boolean = false
    private var attentionSellerNickname: HSTextView? = null
    private var attentionSellerCommentRatingBar: HSRatingStarView? = null
    private var attentionSellerCommentNumber: HSTextView? = null
    private var followSellerAppbar: AppBarLayout? = null

    @OnClick(R.id.attention_seller_logo)
    fun clickFollowSellerInfo() {
        // Does nothing when neither a fetched nor an extra user exists.
        getUserInfo()?.let {
            WhaleRouter.build("/activity/user")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                .withString("switch_tab", "products")
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", it)
                .navigate()
        }
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(false, true)
        setLayoutManager(linearLayoutManager)
        setFootLoadingText("")
        attentionSellerNickname = view?.findViewById(R.id.attention_seller_nickname)
        attentionSellerCommentRatingBar =
            view?.findViewById(R.id.attention_seller_comment_rating_bar)
        attentionSellerCommentNumber =
            view?.findViewById(R.id.attention_seller_comment_number)
        // Needs the created view, so this must run inside initComponent rather than before the
        // view exists.
        userLabelViewControl.bindView(requireView(), this)
        followSellerAppbar = view?.findViewById(R.id.follow_seller_appbar)
        // Retry and the first load both go through the user query, which then triggers the list
        // refresh.
        setRetryMessageClick { queryUser() }
        queryUser()
    }

    override fun getService(): Observable<Response<FollowSellerProductServiceData>>? {
        return WebService.getAPIService()
            .queryFollowSellerProducts(getUserInfo()?.id ?: 0, from)
    }

    override fun getResponseList(response: Response<FollowSellerProductServiceData>): MutableList<FollowSellerProduct> {
        val responseList = response.body()?.data
        val total = response.body()?.total ?: 0
        val currentDataSize = response.body()?.data?.size ?: 0
        // Stops paging once received plus already held items reach total, e.g. 20 held + 10
        // received against total 35 gives 30, so more pages remain. A missing body yields total 0,
        // which always ends paging.
        setNoMoreData((currentDataSize + currentDataList.size) >= total)
        return responseList?.toMutableList() ?: ArrayList()
    }

    override fun onSuccess(response: Response<FollowSellerProductServiceData>) {
        super.onSuccess(response)
        // Non-200 responses are routed through the failure path even though the base class already
        // handled success.
        if (response.code() != 200) {
            onFailure(HttpError.default)
        } else {
            val responseList = response.body()?.data
            // Only a non-null empty list on the first page shows the sold-out message; a null list
            // goes to the else branch and adds nothing.
            if (from == 0 && responseList?.size == 0) showMessage("很遗憾，商品都被买走了/下架了", -1)
            else {
                showContent()
                val resultList: MutableList<FollowSellerProduct> = ArrayList()
                resultList.clear()
                val lastCurrentIndex = currentDataList.size - 1
                responseList?.forEachIndexed { index, sellerProduct ->
                    if (from > 0 && currentDataList.size > 0 && lastCurrentIndex < currentDataList.size) {
                        val lastCurrentItem = currentDataList[lastCurrentIndex]
                        if (lastCurrentItem?.unread == true && sellerProduct.unread != true) {
                            if (!isAddShowNewItem) {
                                isAddShowNewItem = true
                                resultList.add(FollowSellerProduct().apply {
                                    layoutType = R.layout.adapter_show_new_product
                                })
                            }
                        }
                    }
                    resultList.add(sellerProduct.apply {
                        layoutType = R.layout.adapter_follow_seller_product_item
                    })
                    //当前item unread = true 且不是最后一个item，并且下一个item unread为false 则在当前位置后插入showNewItem
                    if (sellerProduct.unread == true && responseList.size > index + 1) {
                        val nextItem = responseList[index + 1]
                        if (nextItem?.unread != true) {
                            if (!isAddShowNewItem) {
                                isAddShowNewItem = true
                                resultList.add(FollowSellerProduct().apply {
                                    layoutType = R.layout.adapter_show_new_product
                                })
                            }
                        }
                    }
                }
                // Appends when from > 0, otherwise replaces the list.
                setAdapterData(resultList, from > 0)
            }
        }
    }

    fun setUserInfo(userInfoMap: UserBean?) {
        // A null nickname leaves the previous text; a null user shows zero stars.
        userInfoMap?.nickname?.let { attentionSellerNickname?.text = it }
        attentionSellerCommentRatingBar?.setStar(
            userInfoMap?.getProductCommentAverageScore() ?: 0f
        )
        attentionSellerCommentNumber?.text = userInfoMap?.getProductCommentText()
        userLabelViewControl.showLabel(userInfoMap)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_seller_product_list
    }

    override fun getAdapterItemViewType(position: Int): Int {
        // Returns a layout id as the view type, so getAdapterLayoutId can inflate it unchanged.
        return if (currentDataList[position].layoutType == R.layout.adapter_show_new_product) R.layout.adapter_show_new_product else R.layout.adapter_follow_seller_product_item
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return viewType
    }

    override fun getMethod(dataBinding: AdapterFollowSellerProductItemBinding?): Method? {
        // Looks up the binding setter by name via reflection; Java's getMethod throws
        // NoSuchMethodException if the generated class has no such setter.
        return dataBinding?.javaClass?.getMethod(
            "setFollowSellerProduct",
            FollowSellerProduct::class.java
        )
    }

    override fun supportViewCreateAutoLoadData(): Boolean {
        // Keeps the base class from loading the list before the seller is known; queryUser's
        // success starts it instead.
        return false
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun showFailureMessage(error: HttpError): String {
        // The same fixed text is returned for every error.
        return "获取关注用户信息失败"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun productFavouriteEvent(favouriteProductEvent: FavouriteProductEvent) {
        // Every matching row gets the new favourites value, but only the last matching index is
        // redrawn.
        var needUpdatePosition = -1
        currentDataList.forEachIndexed { index, searchProduct ->
            if (searchProduct.id == favouriteProductEvent.productId && searchProduct.user_id == favouriteProductEvent.product.user_id) {
                searchProduct.favourites = favouriteProductEvent.product.favourites
                needUpdatePosition = index
            }
        }
        if (needUpdatePosition != -1) {
            recyclerView?.adapter?.notifyItemChanged(needUpdatePosition)
        }
    }

    /**
     * Created lazily once and tied to the fragment lifecycle, so each queryUser call reuses the
     * same observer.
     */
    private val queryUsersObserver by lazy {
        BaseObserver<Response<UserBean>>(object :
            RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    val responseData = response.body()
                    if (responseData != null) {
                        currentUserInfo = responseData
                        setUserInfo(responseData)
                        isAddShowNewItem = false
                        // The list is refreshed only after the header user is known; the failure
                        // paths never load products.
                        onPullRefresh(true)
                    } else {
                        onFailure(HttpError.default)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                // On failure, the header is still filled from whatever user is already known.
                setUserInfo(getUserInfo())
                showMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                setUserInfo(getUserInfo())
                showMessage(message)
            }

        }, lifecycle as LifecycleRegistry)
    }

    private fun queryUser() {
        toSubscribe(
            WebService.getAccountService().queryUserById(getUserInfo()?.id.toString()),
            queryUsersObserver
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notifyUserProductEvent(notifyUserProductEvent: NotifyUserProductEvent) {
        // Skips events arriving after the fragment is destroyed, since the steps below touch
        // views.
        if (destroy()) return
        currentUserInfo = notifyUserProductEvent.userBean
        // Resets both the app bar and the list to the top before the new seller's data replaces
        // the old.
        ViewUtils.scrollToTop(followSellerAppbar!!)
        recyclerView?.let {
            it.scrollToPosition(0)
        }
        queryUser()
    }

    override fun clickUserLabel(labelList: MutableList<Tag>?) {
        // A null label list opens the sheet with an empty list.
        UserLabelBottomSheetDialogUtils.build(requireActivity()).setTagList(labelList ?: listOf()).show()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Positions past the data, such as a footer row, are ignored.
        if (position >= currentDataList.size) return
        // Only product rows are bound; separator rows keep their inflated layout as is.
        if (getAdapterItemViewType(position) == R.layout.adapter_follow_seller_product_item) {
            val sellerProduct = currentDataList[position]
            val binding = DataBindingUtil.bind<AdapterFollowSellerProductItemBinding>(holder.itemView)
            holder.getView<HSTextView>(R.id.follow_seller_product_favorite)?.text = sellerProduct?.favouritesCount()
            binding?.product = sellerProduct
            binding?.executePendingBindings()
            holder.holderView.setOnClickListener {
                // Tracking is recorded before navigating to the product page with its id and B2C
                // flag.
                ComplexTrackHelper.followSellerClickFollowUserFallsProduct(getUserInfo()?.id, sellerProduct?.id)
                WhaleRouter.build("/activity/product")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(sellerProduct.id))
                    .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", sellerProduct.b2c_product)
                    .navigate(requireActivity())
            }
        }
    }
}
