/*
 * Shows a vertical list of followed users and hosts a product-list child fragment for the user
 * currently chosen. The first page is loaded by hand in initComponent. When a first-page load
 * succeeds, the chosen user is resolved and the child is added under R.id.layout_content with that
 * user and the shared seed. Tapping a row's photo changes the chosen user, redraws the list to
 * move the selection marker, and announces the new user as a NotifyUserProductEvent.
 * currentUserInfo is the state that binding, clicks and the child bundle all read.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAttentionSellerProductBinding
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.data.FeedFollowerServiceData
import com.zalnolix.android.data.FeedFollowerUser
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import io.reactivex.Observable
import java.lang.reflect.Method
import kotlin.random.Random
import retrofit2.Response

class FollowSellerProductFragment: BaseDataBindRecyclerFragment<AdapterAttentionSellerProductBinding, FeedFollowerServiceData, FeedFollowerUser>() {

    /**
     * Child fragment added by showFollowUserProductFragment; it stays null until a first-page load
     * succeeds.
     */
    private var currentFragment: Fragment? = null

    /**
     * User picked by a photo tap or taken from the first returned row; getUserInfo prefers it over
     * the intent extra.
     */
    private var currentUserInfo: UserBean? = null

    private val userExtra by extraDelegate<UserBean?>("com.zalnolix.android.app.IntentExtra.USER")

    /**
     * Chosen once per fragment instance; the same value goes with every page request and into the
     * child's bundle.
     */
    private var seed = Random.nextInt(0, 10000)

    /**
     * Lazy because requireActivity throws before the fragment is attached; it is first used in
     * initComponent.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ComplexTrackHelper.followSellerViewFollowUserProductFalls(userExtra?.id)
    }

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle(title)
        initRecyclerView(false, true)
        setLayoutManager(linearLayoutManager)
        setFootLoadingText("")
        // Auto-loading is turned off below, so this call starts the first request behind the cover
        // loader.
        showCoverLoading()
        onPullRefresh(false)
    }

    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    /**
     * Resolves the chosen user in this order: a tapped or stored user, then the intent extra, then
     * the first held row's user. It returns null when none of these is available.
     */
    private fun getUserInfo(): UserBean? {
        return currentUserInfo ?: userExtra ?: if (currentDataList.size > 0) {
            currentDataList[0].user
        } else {
            null
        }
    }

    override fun getService(): Observable<Response<FeedFollowerServiceData>> {
        return WebService.getFeedService().getFollowSellerInfo(from.toString(), seed)
    }

    override fun getResponseList(response: Response<FeedFollowerServiceData>): MutableList<FeedFollowerUser> {
        val dataList = response.body()?.data
        var total = response.body()?.total ?: 0
        val loadNumber = response.body()?.data?.size ?: 0
        // Ends paging when the rows already held plus this page reach the server total. For
        // example, 20 held plus 10 loaded against a total of 30 gives no more data. A missing body
        // gives 0 >= 0, so paging stops and an empty list is returned.
        setNoMoreData(currentDataList.size + loadNumber >= total)
        return dataList?.toMutableList() ?: arrayListOf()
    }

    override fun onSuccess(response: Response<FeedFollowerServiceData>) {
        super.onSuccess(response)
        // Only a first-page load can set the chosen user, and only when no tap, extra or held row
        // gives one; the first returned row's user is then stored.
        if (getUserInfo() == null && from == 0) {
            response.body()?.data?.let {
                if (it.size > 0) {
                    currentUserInfo = it[0].user
                }
            }
        }
        // Every first-page success, pull refreshes included, tries to show the child; later pages
        // never do.
        if (from == 0) {
            showFollowUserProductFragment()
        }
    }

    private fun showFollowUserProductFragment() {
        val bundle = bundleOf(
                "com.zalnolix.android.app.IntentExtra.USER" to getUserInfo(),
                "seed" to seed
        )
        // The first call adds the child. Later calls leave an existing SellerProductListFragment
        // in place, so a later user change is not passed in a new bundle.
        if (currentFragment == null) {
            currentFragment = addRouterFragment("/fragment/seller/product/list", R.id.layout_content, false, bundle)
        } else if (currentFragment !is SellerProductListFragment) {
            childFragmentManager.beginTransaction().apply {
                remove(currentFragment!!)
                currentFragment = addRouterFragment("/fragment/seller/product/list", R.id.layout_content, false, bundle)
            }
        }
    }

    /**
     * Class.getMethod throws NoSuchMethodException if the generated binding has no
     * setFeedFollowerUser(FeedFollowerUser).
     */
    override fun getMethod(dataBinding: AdapterAttentionSellerProductBinding?): Method? {
        return dataBinding?.javaClass?.getMethod("setFeedFollowerUser", FeedFollowerUser::class.java)
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Positions past the data, such as a footer row, get no binding.
        if (position >= currentDataList.size) {
            return
        }
        val feedFollowerUser = currentDataList[position]
        val selectedPhoto: HSImageView? = holder.getView(R.id.follow_seller_photo)
        val layoutSelected: HSImageView? = holder.getView(R.id.layout_selected)
        // The marker follows getUserInfo, so before any tap it sits on the extra's user or,
        // failing that, on the first row's user.
        if (getUserInfo()?.id == feedFollowerUser.user?.id) {
            layoutSelected?.visibility = View.VISIBLE
        } else {
            layoutSelected?.visibility = View.GONE
        }
        val binding = DataBindingUtil.bind<AdapterAttentionSellerProductBinding>(holder.itemView)
        binding?.feedFollowerUser = feedFollowerUser
        binding?.executePendingBindings()

        // The listener is replaced on each bind, so it always captures this row's item.
        selectedPhoto?.setOnCustomClickListener {
            val user = feedFollowerUser.user
            if (user != null) {
                // Tapping the already stored user does nothing: no tracking, no redraw and no
                // event.
                if (user.id == currentUserInfo?.id) {
                    return@setOnCustomClickListener
                }
                ComplexTrackHelper.followSellerViewFollowUserProductFalls(user.id)
                // Cleared on the item object itself, so the full redraw below rebinds the row with
                // the new value.
                if (feedFollowerUser.has_unread) {
                    feedFollowerUser.has_unread = false
                }
                currentUserInfo = user
                // A full redraw is needed because both the old row and the new row change their
                // marker.
                recyclerView?.adapter?.notifyDataSetChanged()
                EventBusUtils.sendEvent(NotifyUserProductEvent(user))
            }
        }
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_attention_seller_product
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_attention_seller_product
    }

    override fun showFailureMessage(error: HttpError): String {
        return "获取关注用户信息失败"
    }

}
