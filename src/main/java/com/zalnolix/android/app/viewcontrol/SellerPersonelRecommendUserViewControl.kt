/*
 * Runs a collapsible horizontal strip of recommended users beside a toggle icon. A tap from a
 * signed-in viewer fetches recommendations for the user stored by updateUserInfo, and the strip is
 * shown only once a successful response arrives; the next tap hides it again. Fetched users are
 * kept in recommendUserList, which the lazily built adapter reads for its count and its rows, and
 * which FollowUserEvent posts from the event bus update in place. Follow taps are handed to
 * clickFollowUserListener, and avatar or name taps open the user page.
 */
package com.zalnolix.android.app.viewcontrol

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterSellerPersonelRecommendBinding
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.data.RecommendUserData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.net.HttpURLConnection
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class SellerPersonelRecommendUserViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) :
    BaseImageViewModel(lifecycleRegistry, viewModeImpl) {
    /**
     * Toggle icon whose drawable switches between the pull and up images to match
     * isShowRecommendUser.
     */
    @BindView(R.id.un_followed_icon)
    @JvmField
    var showRecommendUserLayout: HSImageView? = null

    @BindView(R.id.mine_recommend_user_text)
    @JvmField
    var mineRecommendUserText: View? = null

    @BindView(R.id.mine_recommend_user_recyclerview)
    @JvmField
    var mineRecommendUserRecyclerview: SlidingHorizontalRecyclerView? = null
    /**
     * Its id is sent with the recommendation request. While it is null, or before updateUserInfo
     * is called, an empty id string is sent.
     */
    private var user: UserBean? = null
    var clickFollowUserListener: ClickFollowUserListener? = null


    /**
     * Set to true only by showRecommendRecyclerView after a successful load. It decides whether
     * the next icon tap loads the list or hides it.
     */
    var isShowRecommendUser = false

    override fun bindView(view: View) {
        super.bindView(view)
        // Rebinding resets the flag and the icon to the collapsed state.
        isShowRecommendUser = false
        showRecommendUserLayout?.setImageResource(R.drawable.icon_mine_pull)
        mineRecommendUserRecyclerview?.setPullRefreshEnabled(false)//关闭下拉刷新
        mineRecommendUserRecyclerview?.setLoadingMoreEnabled(false)//关闭加载更多
        mineRecommendUserRecyclerview?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        mineRecommendUserRecyclerview?.addItemDecoration(
            LinearHorizontalDecoration(
                view.context.dip2px(8f),
                0,
                view.context.dip2px(15f),
                view.context.dip2px(15f),
            )
        )
        // This first access creates the lazy adapter.
        mineRecommendUserRecyclerview?.adapter = recommendUserAdapter
    }

    private fun loadRecommendUser() {
        // Results are handled in recommendServiceDataObserver. This call changes no visibility or
        // flag itself.
        toSubscribe(
            WebService.getAPIService().getRecommendUserList(user?.id?.toString() ?: ""),
            recommendServiceDataObserver
        )
    }

    @OnClick(R.id.un_followed_icon)
    fun clickShowRecommendImage() {
        if (UserAccountManager.isAuthenticated()) {
            // The flag stays false while a request is in flight, so a second tap before the
            // response arrives sends another request.
            if (!isShowRecommendUser) {
                showRecommendUserLayout()
            } else {
                mineRecommendUserRecyclerview?.visibility = View.GONE
                mineRecommendUserText?.visibility = View.GONE
                showRecommendUserLayout?.setImageResource(R.drawable.icon_mine_pull)
                isShowRecommendUser = false
            }
        } else {
            // Unauthenticated viewers are sent to the login route, and the strip state is left
            // unchanged.
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }

    /**
     * This changes only the icon's visibility, not the list or the flag.
     */
    fun showRecommendUserImage() {
        showRecommendUserLayout?.visibility = View.VISIBLE
    }

    /**
     * This only starts the load. Showing the strip waits for a successful response.
     */
    fun showRecommendUserLayout() {
        loadRecommendUser()
    }

    /**
     * Called from onSuccess, which marks the strip as open so the next tap hides it.
     */
    fun showRecommendRecyclerView() {
        mineRecommendUserRecyclerview?.visibility = View.VISIBLE
        mineRecommendUserText?.visibility = View.VISIBLE
        showRecommendUserLayout?.setImageResource(R.drawable.icon_mine_up)
        isShowRecommendUser = true

    }

    fun goneRecommendUserImage() {
        showRecommendUserLayout?.visibility = View.GONE
    }

    /**
     * Cleared and refilled on each successful load. Its indices match adapter positions, and
     * onFollowUserEvent relies on that to notify single rows.
     */
    internal val recommendUserList: MutableList<UserBean> = mutableListOf()

    private val recommendUserAdapter by lazy {
        BaseRecyclerAdapter<UserBean>(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                // Guards against a bind for a position past the current list size.
                if (position >= recommendUserList.size) return
                val bean = recommendUserList[position]
                val binding = DataBindingUtil.bind<AdapterSellerPersonelRecommendBinding>(holder.itemView)
                binding?.let { it.user = bean }
                // Applies the bound user at once, before the follow button is styled below.
                binding?.executePendingBindings()
                val recommendUserFollow = holder.getView<HSTextView>(R.id.recommend_user_follow)
                val recommendUserAvatar = holder.getView<HSImageView>(R.id.recommend_user_avatar)
                val recommendUserName = holder.getView<HSTextView>(R.id.recommend_user_name)
                // A followed user gets the grey followed style with isSelected false. Otherwise
                // the button gets white "follow" text with isSelected true.
                bean.let { user ->
                    if (user.followed) {
                        recommendUserFollow?.isSelected = false
                        recommendUserFollow?.setBackgroundResource(R.drawable.personnel_followed_bg)
                        recommendUserFollow?.setTextColor(Color.parseColor("#999999"))
                        recommendUserFollow?.text = "已关注"
                    } else {
                        recommendUserFollow?.setBackgroundResource(R.drawable.personnel_unfollow_bg)
                        recommendUserFollow?.setTextColor(Color.parseColor("#ffffff"))
                        recommendUserFollow?.text = "关注"
                        recommendUserFollow?.isSelected = true
                    }
                }
                // Listeners are set again on every bind so each one captures the bean now at this
                // position.
                recommendUserFollow?.setOnCustomClickListener {
                    if (!UserAccountManager.isAuthenticated()) {
                        WhaleRouter.build("/activity/login/main").navigate()
                    } else {
                        // If no listener is set, the tap does nothing.
                        clickFollowUserListener?.clickFollowUser(bean)
                    }
                }
                // The avatar and the name open the same user route, passing the bean as a
                // serializable extra.
                recommendUserAvatar?.setOnCustomClickListener {
                    WhaleRouter.build("/activity/user")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.USER", bean)
                        .navigate()
                }
                recommendUserName?.setOnCustomClickListener {
                    WhaleRouter.build("/activity/user")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.USER", bean)
                        .navigate()
                }
            }

            override fun getAdapterItemCount(): Int {
                return recommendUserList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_seller_personel_recommend
            }
        })
    }

    private val recommendServiceDataObserver by lazy {
        BaseObserver<Response<RecommendUserData>>(object : RxHttpCallback<Response<RecommendUserData>> {
            override fun onSuccess(response: Response<RecommendUserData>) {
                // Accepts codes 200 to 299. For example, 204 passes here and then falls to the "no
                // info" toast if the body has no users, while 304 goes to onFailure.
                if (response.code() in HttpURLConnection.HTTP_OK..HttpURLConnection.HTTP_MULT_CHOICE - 1) {
                    val result = response.body()
                    // An empty but non-null list still clears the old entries and opens an empty
                    // strip.
                    if (result?.users != null) {
                        recommendUserList.clear()
                        result.users?.let {
                            recommendUserList.addAll(it)
                            showRecommendRecyclerView()
                            mineRecommendUserRecyclerview?.adapter?.notifyDataSetChanged()
                        }
                    } else {
                        toastMessage("没有相关信息")
                    }
                } else {
                    // Non-2xx responses share the same failure toast as transport errors.
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                toastMessage("信息获取失败，请重试")
            }

            // Connection errors show the same retry toast, and the strip stays as it was.
            override fun onConnectError(message: String) {
                toastMessage("信息获取失败，请重试")
            }


        }, lifecycleRegistry)
    }

    /**
     * Registers this object with the event bus so onFollowUserEvent receives follow changes.
     */
    override fun isRegisterEventBus() = true

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener reference when the view control is destroyed.
        clickFollowUserListener = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        // Each entry whose id matches is updated and its row is notified on its own. With no
        // match, nothing changes.
        recommendUserList.forEachIndexed { index, item ->
            if (item.id == event.userId) {
                item.followed = event.followed
                mineRecommendUserRecyclerview?.adapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Only stores the user. The next load sends this user's id, and nothing is reloaded here.
     */
    fun updateUserInfo(user: UserBean) {
        this.user = user
    }
}
