/*
 * Fills and shows or hides a home-feed block built from the signed-in user's followed sellers and
 * their newest products. The host calls bindView first to look up views, wire clicks and set up
 * the horizontal product list. onPullRefresh then fetches data, and feedServiceObserver passes a
 * successful body to updateData. updateData copies users and products into two lists that the
 * adapter, the avatar clicks and dataIsEmpty all read, and it switches views on or off. View
 * fields stay null until bindView runs, so any visibility changes made before then are skipped by
 * the null-safe calls.
 */
package com.zalnolix.android.app.viewcontrol.feed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterFeedFollowUserItemBindingImpl
import com.zalnolix.android.app.track.helper.ProductTrackHelper
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.data.FeedSellerPublishServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest
import kotlinx.coroutines.Job
import retrofit2.Response
import java.net.HttpURLConnection

class FeedFollowUserViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    private var homeSellerPublishNew: View? = null
    private var layoutFeedFollow: View? = null
    private var layoutShowImage: View? = null
    private var iconNewMore: HSImageView? = null
    private var iconNew1: HSImageView? = null
    private var iconNew2: HSImageView? = null
    private var feedFollowUserRecycleView: SlidingHorizontalRecyclerView? = null

    /**
     * Starts false and is set true only when updateData is called with offlineData false.
     */
    private var netWorkDataReturned = false
    private var offlineDataJob: Job? = null

    /**
     * Holds the users from the latest response. The avatar click handlers read index 0 and 1 from
     * it, and the failure paths check whether it is empty.
     */
    private var feedFollowerUserList: ArrayList<UserBean> = arrayListOf()
    private var feedFollowerUserProductList: ArrayList<Product> = arrayListOf()

    /**
     * Lazy, so one callback instance is reused for every refresh.
     */
    private val feedServiceObserver: BaseObserver<Response<FeedSellerPublishServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<FeedSellerPublishServiceData>> {
            override fun onSuccess(response: Response<FeedSellerPublishServiceData>) {
                // HTTP_OK is 200, so any code outside 200..299, such as 304 or 404, takes the
                // failure path.
                if (response.code() !in HttpURLConnection.HTTP_OK..299) {
                    onFailure(HttpError.default)
                    return
                }
                // A null body leaves the current lists and views as they are, but the callback
                // below still fires.
                response.body()?.let { data ->
                    updateData(data, true)
                }
                viewModelCallBack(6, "")
            }

            override fun onFailure(error: HttpError) {
                // If users from an earlier load are still held, the block stays on screen and
                // keeps showing them.
                if (feedFollowerUserList.size == 0) {
                    goneHomeSellerPublishNewLayout()
                }
                viewModelCallBack(6, "")
            }

            override fun onConnectError(message: String) {
                if (feedFollowerUserList.size == 0) {
                    goneHomeSellerPublishNewLayout()
                }
                viewModelCallBack(6, message)
            }
        })
    }

    /**
     * The item count and each bound row come from feedFollowerUserProductList, so the list must be
     * replaced before notifyDataSetChanged is called.
     */
    private val feedUserAdapter: BaseRecyclerAdapter<Product> by lazy {
        BaseRecyclerAdapter<Product>(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return feedFollowerUserProductList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_feed_follow_user_item
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val product = feedFollowerUserProductList[position]
                val productImageView = holder.getView(R.id.publish_product_image) as HSImageView?
                productImageView?.loadImage(product.imageSmallUrl() ?: "")
                val productItemBinding = DataBindingUtil.bind<AdapterFeedFollowUserItemBindingImpl>(holder.itemView)
                productItemBinding?.product = product
                productItemBinding?.executePendingBindings()

                productImageView?.setOnCustomClickListener {
                    // Signed-out users are tracked with an empty id.
                    val userId = if (UserAccountManager.isAuthenticated()) UserAccountManager.getUserInfo().id.toString() else ""
                    ProductTrackHelper.homeClickHomepageNewProduct(userId, product)
                    WhaleRouter.build("/activity/product")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                        .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", product.b2c_product)
                        .navigate()
                }
            }
        })
    }

    /**
     * If users, products and the previously held users are all empty, the block is hidden. For
     * example, a first response with no users and no products hides it. A later empty response
     * after one with users does not hide it, because the old user list is checked before it is
     * cleared.
     */
    private fun updateData(feedFollowerServiceData: FeedSellerPublishServiceData, offlineData: Boolean) {
        if (!netWorkDataReturned && offlineData.not()) {
            netWorkDataReturned = true
        }
        val users: List<UserBean> = feedFollowerServiceData.users ?: ArrayList()
        val products: List<Product> = feedFollowerServiceData.products ?: ArrayList()
        if (users.size == 0 && feedFollowerUserList.size == 0 && products.size == 0) {
            goneHomeSellerPublishNewLayout()
            return
        }

        showHomeSellerPublishNewLayout()

        feedFollowerUserList.run {
            clear()
            addAll(users)
        }
        // Up to two avatars are shown. With one user, the first avatar and the "more" icon appear
        // and the second avatar is hidden.
        if (users.size > 0) {
            layoutShowImage?.visibility = View.VISIBLE
            iconNewMore?.visibility = View.VISIBLE
            iconNew1?.visibility = View.VISIBLE
            iconNew1?.loadRoundImage(users[0].avatar_image)
        } else {
            layoutShowImage?.visibility = View.GONE
            iconNewMore?.visibility = View.GONE
            iconNew1?.visibility = View.GONE
        }
        if (users.size > 1) {
            iconNew2?.visibility = View.VISIBLE
            iconNew2?.loadRoundImage(users[1].avatar_image)
        } else {
            iconNew2?.visibility = View.GONE
        }

        // Returning here leaves feedFollowerUserProductList and the adapter holding the products
        // from the previous load; only the list view is hidden.
        if (products.size == 0) {
            feedFollowUserRecycleView?.visibility = View.GONE
            return
        }
        feedFollowUserRecycleView?.visibility = View.VISIBLE
        feedFollowerUserProductList.run {
            clear()
            addAll(products)
        }
        feedUserAdapter.notifyDataSetChanged()
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        homeSellerPublishNew = rootView.findViewById(R.id.home_seller_publish_new)
        layoutFeedFollow = rootView.findViewById(R.id.layout_feed_follow)
        layoutShowImage = rootView.findViewById(R.id.layout_show_image)
        iconNewMore = rootView.findViewById(R.id.icon_new_more)
        // Passes no user, so the route opens without the USER extra.
        iconNewMore?.setOnClickListener {
            jumpToFeedFollowSellerProductFragment(null)
        }
        iconNew1 = rootView.findViewById(R.id.icon_new_1)
        iconNew1?.setOnClickListener {
            // The index checks guard against clicks that arrive after a response with fewer users.
            if (feedFollowerUserList.size > 0) {
                val user = feedFollowerUserList[0]
                jumpToFeedFollowSellerProductFragment(user)
            }
        }
        iconNew2 = rootView.findViewById(R.id.icon_new_2)
        iconNew2?.setOnClickListener {
            if (feedFollowerUserList.size > 1) {
                val user = feedFollowerUserList[1]
                jumpToFeedFollowSellerProductFragment(user)
            }
        }
        feedFollowUserRecycleView = rootView.findViewById(R.id.feed_follow_user_recycle_view)
        // A horizontal, non-reversed list.
        feedFollowUserRecycleView?.layoutManager = LinearLayoutManager(rootView.context, LinearLayoutManager.HORIZONTAL, false)
        feedUserAdapter.dataList = arrayListOf()
        feedFollowUserRecycleView?.adapter = feedUserAdapter
        with(rootView.context) {
            // dip2px converts the 8 and 16 dp values with the root view's context.
            feedFollowUserRecycleView?.addItemDecoration(LinearHorizontalDecoration(dip2px(8f), 0, 0, dip2px(16f)))
        }
        // Pull-to-refresh and load-more on the list itself are turned off; refreshing goes through
        // onPullRefresh instead.
        feedFollowUserRecycleView?.setPullRefreshEnabled(false)
        feedFollowUserRecycleView?.setLoadingMoreEnabled(false)

        // Signed-out users never see the block, even before any request is made.
        if (!UserAccountManager.isAuthenticated()) {
            goneHomeSellerPublishNewLayout()
        }
    }

    private fun showHomeSellerPublishNewLayout() {
        layoutFeedFollow?.visibility = View.VISIBLE
        homeSellerPublishNew?.visibility = View.VISIBLE
    }

    fun goneHomeSellerPublishNewLayout() {
        layoutFeedFollow?.visibility = View.GONE
        homeSellerPublishNew?.visibility = View.GONE
    }

    private fun jumpToFeedFollowSellerProductFragment(user: UserBean?) {
        // Opens a generic container activity and names the fragment route it should host, with a
        // fixed title.
        val request: RouterRequest = WhaleRouter.build("/activity/follow/seller/product")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/follow/seller/product")
            .withString("title", "商家上新")
        user?.let {
            request.withSerializable("com.zalnolix.android.app.IntentExtra.USER", it)
        }
        request.navigate()
    }

    private fun loadFeedUserData() {
        // Signed-out users get the same completion callback without a request, so the caller is
        // still told the load has finished.
        if (UserAccountManager.isAuthenticated().not()) {
            viewModelCallBack(6, "")
            return
        }
        toSubscribe(WebService.getFeedService().getFollowsNewestProducts(), feedServiceObserver)
    }

    fun onPullRefresh() {
        // Scrolls back to the first product before reloading, so the list does not stay at an old
        // offset when new data arrives.
        feedFollowUserRecycleView?.layoutManager?.scrollToPosition(0)
        loadFeedUserData()
    }

    /**
     * True only when both lists are empty. Because an empty product response leaves the old
     * products in place, earlier products can keep this false.
     */
    fun dataIsEmpty(): Boolean {
        return feedFollowerUserList.isEmpty() && feedFollowerUserProductList.isEmpty()
    }

    override fun onDestroyView() {
        // The job is cancelled before the base class tears the view down.
        offlineDataJob?.cancel()
        super.onDestroyView()
    }
}
