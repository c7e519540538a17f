/*
 * Shows a paged list of either the followers or the followees of the user passed in the intent
 * extra, chosen by followType. Rows are bound through the reflected setFollower setter plus
 * followerType. Each bind also styles the follow button from the item's followed flag. A row tap
 * sends one of four tracking events, picked by list type and by whether the signed-in user owns
 * the list, and then opens that user's page. The fragment registers on the event bus, and any
 * FollowUserEvent refreshes the list.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterFollowerBindingImpl
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.data.FollowersBean
import com.zalnolix.android.data.FollowersServiceData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.github.inflationx.calligraphy3.CalligraphyUtils
import io.reactivex.Observable
import java.lang.reflect.Method
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class FollowersFragment : BaseDataBindRecyclerFragment<AdapterFollowerBindingImpl, FollowersServiceData, FollowersBean>() {
    /**
     * A value of "1" requests followers and shows the fans empty message. Any other value,
     * including null, requests followees. The click tracking follows the same rule.
     */
    private val followType by extraDelegate<String?>("followType")
    /**
     * User whose list is shown; its id is sent with each request and compared with the signed-in
     * user's id for tracking and for the empty message.
     */
    private val userBean by extraDelegate<UserBean?>("com.zalnolix.android.app.IntentExtra.USER")

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(true, true)
        recyclerView?.setLimitNumberToCallLoadMore(2)
    }

    override fun getService(): Observable<Response<FollowersServiceData>> {
        val accountService = WebService.getAccountService()
        // Only an exact "1" selects the followers call; the page position from is passed as text
        // to either call.
        val equals = TextUtils.equals(followType, "1")
        return if(equals) accountService.followers(userBean?.id.toString(), from.toString())
        else accountService.followees(userBean?.id.toString(), from.toString())
    }

    /**
     * Class.getMethod throws NoSuchMethodException if the binding class has no
     * setFollower(FollowersBean).
     */
    override fun getMethod(dataBinding: AdapterFollowerBindingImpl?): Method? {
        return dataBinding?.javaClass?.getMethod("setFollower", FollowersBean::class.java)
    }

    override fun getResponseList(response: Response<FollowersServiceData>): MutableList<FollowersBean>? {
        val total = response.body()?.total ?: 0
        val loadNumber = response.body()?.data?.size ?: 0
        // For example, 40 rows held plus 20 loaded with a total of 60 gives no more data. A
        // missing body makes the total 0, so paging stops, and this method then returns null
        // rather than an empty list.
        setNoMoreData(currentDataList.size + loadNumber >= total)
        return response.body()?.data?.toMutableList()
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Reads the row without a range check, so position must fall inside currentDataList.
        val followersBean = currentDataList.get(position)
        // Inverted test: true here means the followee list, that is, any followType other than
        // "1".
        val equals = !TextUtils.equals(followType, "1")
        // The list counts as the viewer's own when they are signed in and the shown user's id
        // equals theirs. Otherwise the "others" event carries the viewer's id, or an empty string
        // when signed out.
        if(equals) {
            //我关注的人
            if(UserAccountManager.isAuthenticated() && userBean != null && (userBean!!.id == UserAccountManager.getUserInfo().id)) {
                //点击了自己的关注列表
                StoryTrackHelper.sellerPersonalClickMyFollowUser(userBean?.id.toString(), followersBean.id.toString())
            } else {
                //点击了他人的关注列表
                val currentUserId = if (UserAccountManager.isAuthenticated()) UserAccountManager.getUserInfo().id.toString() else ""
                StoryTrackHelper.sellerPersonalClickOthersFollowUser(currentUserId, followersBean.id.toString(), userBean?.id.toString())
            }
        } else {
            //关注我的人
            if(UserAccountManager.isAuthenticated() && userBean != null && (userBean!!.id == UserAccountManager.getUserInfo().id)) {
                //点击了自己的粉丝列表
                StoryTrackHelper.sellerPersonalClickMyFansUser(userBean?.id.toString(), followersBean.id.toString())
            } else {
                //点击了他人的粉丝列表
                val currentUserId = if (UserAccountManager.isAuthenticated()) UserAccountManager.getUserInfo().id.toString() else ""
                StoryTrackHelper.sellerPersonalClickOthersFansUser(currentUserId, followersBean.id.toString(), userBean?.id.toString())
            }

        }
        // Runs after tracking in every case. The tapped FollowersBean is passed as the user extra,
        // and navigation starts from the application object rather than this fragment's activity.
        WhaleRouter.build("/activity/user")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                .withSerializable("com.zalnolix.android.app.IntentExtra.USER", followersBean)
                .navigate(HSApplication.getInstance())
    }

    /**
     * Delivered on the main thread; it is received only because isRegisterEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event : FollowUserEvent) {
        // Any follow event, whatever user it concerns, refreshes the list, so the rebinding
        // redraws each follow button from the fresh followed flags.
        onPullRefresh(false)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun bindValueToDataBinding(dataBinding: AdapterFollowerBindingImpl?, data: FollowersBean) {
        super.bindValueToDataBinding(dataBinding, data)
        // The raw followType string, possibly null, is also set on every row binding.
        dataBinding?.followerType = followType
    }

    /**
     * The followers list has separate messages for the signed-in owner and for someone else's
     * list; the followee list uses one message for both.
     */
    override fun getEmptyMessage(): String {
        val equals = TextUtils.equals(followType, "1")
        if(equals) {
            //粉丝列表
            if(currentUserIsMy()) {
                return "还没有粉丝关注您"
            }
            return "Ta还没有粉丝"
        }
        return "还没有关注用户"
    }

    /**
     * Runs the base binding first, then restyles the button. Followed rows get grey text in the
     * regular font and other rows white text in the medium font, each with its own background.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        val itemValue = currentDataList.get(position)
        val followerBtn = holder.itemView.findViewById<HSTextView>(R.id.follower_btn)
        if(itemValue.followed) {
            followerBtn.setBackgroundResource(R.drawable.feed_like_user_follow_btns)
            followerBtn.text = "已关注"
            followerBtn.setTextColor(Color.parseColor("#999999"))
            CalligraphyUtils.applyFontToTextView(context, followerBtn, requireContext().getString(R.string.regular))
        } else {
            followerBtn.setBackgroundResource(R.drawable.feed_like_user_follow_btn)
            followerBtn.text = "+ 关注"
            followerBtn.setTextColor(Color.parseColor("#ffffff"))
            CalligraphyUtils.applyFontToTextView(context, followerBtn, requireContext().getString(R.string.medium))
        }
        // Signed-out users are sent to login; otherwise followUser gets the row's id and its
        // current followed state. The button is styled only on bind, so its look changes only when
        // the row is rebound.
        followerBtn.setOnCustomClickListener {
            if(!UserAccountManager.isAuthenticated()) {
                WhaleRouter.build("/activity/login/main").navigate()
            } else {
                followUser(itemValue.id.toString(), itemValue.followed, "", true, "中部")
            }
        }

    }

    /**
     * True only when a user is signed in and their id equals the shown user's id.
     */
    private fun currentUserIsMy() = UserAccountManager.isAuthenticated() && (UserAccountManager.getUserInfo().id == userBean?.id)

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_follower
    }

    override fun getEmptyDrawable(): Int {
        return R.drawable.follow_empty
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_follower_list
    }
}
