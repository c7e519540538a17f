/*
 * Shows a paged vertical list of recommended users fetched with a random seed, and lets the user
 * follow them one at a time or all at once. The base class drives paging through getPageList,
 * which requests 50 users at the current offset. homeRecommendMerchantObserver then decides
 * whether more pages exist and either appends to or replaces the adapter data. Follow state is the
 * followed flag on each item in currentDataList: row binding reads it, FollowUserEvent writes it,
 * and both the follow-all label and the follow-all request count the items whose flag is false. A
 * successful follow-all closes the activity.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.gson.JsonArray
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterRecommendSellerFollowBinding
import com.zalnolix.android.data.HomeRecommendMerchantData
import com.zalnolix.android.data.HomeRecommendUser
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import kotlin.random.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class RegisteredRecommendSellerFragment : BaseRecyclerFragment<HomeRecommendUser>() {
    //刷新种子
    private var kotlinSeed = Random.nextInt(0, 10000)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setNavigationIcon("close")
        setToolbarTitle("靠谱老哥")

        SHTracking("View Recommended Sellers",true).send()
        SHTracking("newuser_recommend_user_pv").send()
    }

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        // from is the offset of the next page; zero marks a fresh first-page load, which is the
        // only time the seed changes.
        if (from == 0) {
            kotlinSeed = Random.nextInt(0, 10000)
        }
        loadRecommendUsers(from.toString(), kotlinSeed)
    }

    /**
     * kind is sent as the label query value and is null for every call made here.
     */
    private fun loadRecommendUsers(
        from: String,
        seed: Int,
        kind: String? = null
    ) {
        toSubscribe(
            WebService.getAPIService().getRecommendUsers(
                offset = from,
                seed = seed,
                label = kind,
                limit = "50"
            ),
            homeRecommendMerchantObserver
        )
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = true)
        recyclerView?.setLimitNumberToCallLoadMore(2)
        setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        // Puts 10dp, converted to pixels, between rows; context!! throws if the fragment is not
        // attached when this runs.
        setItemDecoration(LinearVerticalDecoration(context!!.dip2px(10f), 0))
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Binds the item to the row layout, then sets the button by hand: a followed user gets a
        // disabled button with the followed text, and any other user gets an enabled follow
        // button.
        val homeMerchant: HomeRecommendUser = currentDataList[position]
        val binding = DataBindingUtil.bind<AdapterRecommendSellerFollowBinding>(holder.itemView)
        binding?.homemerchant = homeMerchant
        binding?.executePendingBindings()
        val userFollowBtn = holder.itemView.findViewById<HSTextView>(R.id.user_follow_btn)
        if (homeMerchant.followed) {
            userFollowBtn.text = "已关注"
            userFollowBtn.isEnabled = false
        } else {
            userFollowBtn.text = "关注"
            userFollowBtn.isEnabled = true
        }
        // A new listener replaces the old one on every bind, so a recycled row always follows the
        // user it currently shows.
        userFollowBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                SHTracking("newuser_recommend_use_follow_click").add("user_id", homeMerchant.id.toString()).send()
                followUser(homeMerchant.id.toString(), false, "recommended_seller_page", position = "中部")
            }
        })
    }

    override fun setAdapterData(newList: MutableList<HomeRecommendUser>?, isAppendData: Boolean) {
        super.setAdapterData(newList, isAppendData)
        // The label shows the unfollowed count over the adapter's item count, e.g. 12 unfollowed
        // among 50 rows reads 12/50; it is rebuilt after every data change.
        followAllUserBtn.text = "一键关注   ${getUnFollowedCount()}/${baseRecyclerAdapter.itemCount}"
    }

    override fun getAdapterItemCount(): Int = currentDataList.size

    private val followUsersObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonArray>> {
            override fun onSuccess(response: Response<JsonArray>) {
                // Any 2xx code counts as success and closes the activity; other codes go to
                // onFailure, so both failure paths show the same toast.
                if (response.code() in 200..299) {
                    toastMessage(
                        "关注成功"
                    )
                    activity?.finish()
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                toastMessage(
                    "关注失败"
                )
            }

            override fun onConnectError(message: String) {
                toastMessage(
                    message
                )
            }
        }, lifecycle as LifecycleRegistry)
    }

    private val homeRecommendMerchantObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<HomeRecommendMerchantData>> {
            override fun onSuccess(response: Response<HomeRecommendMerchantData>) {
                showContent()
                // Only exactly 200 is taken as success here, unlike the 2xx range accepted for
                // follow-all.
                if (response.code() == 200) {
                    //作为判断的总数
                    val totalCount = response.body()?.total ?: 0
                    //老数据+本次新数据
                    val currentCount: Int =
                        (response.body()?.data?.size ?: 0) + currentDataList.size
                    setNoMoreData(currentCount >= totalCount)
                    setAdapterData(
                        response.body()?.data?.toMutableList() ?: ArrayList(),
                        if (from > 0) true else false
                    )
                } else {
                    onFailure(HttpError.getDefault())
                }

            }

            override fun onFailure(error: HttpError) {
                // Failures on later pages show nothing, leaving the rows already loaded on screen.
                if (from == 0) {
                    showMessage("卖家信息获取失败")
                }
            }

            override fun onConnectError(message: String) {
                showMessage(
                    message
                )
            }

        }, lifecycle as LifecycleRegistry)
    }

    override fun getEmptyMessage(): String = "当前暂无推荐卖家"

    override fun getAdapterLayoutId(viewType: Int) = R.layout.adapter_recommend_seller_follow

    override fun getLayoutId() = R.layout.fragment_recommend_seller_follow

    override fun isRegisterEventBus(): Boolean = true

    override fun onDestroyView() {
        homeRecommendMerchantObserver.destroy()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowUserEvent) {
        showContent()
        // The user id arrives as text and is parsed with toInt, which throws on non-numeric input;
        // a null id skips the row update, but the label is still recomputed.
        event.userId?.let {
            notifyRecommendUserById(it.toInt() ,event.followed)
        }
        followAllUserBtn.text = "一键关注   ${getUnFollowedCount()}/${baseRecyclerAdapter.itemCount}"
    }


    /**
     * The linear scan stops at the first matching id, so if the same id appears twice only the
     * first row is updated; no match means no redraw.
     */
    private fun notifyRecommendUserById(userId: Int, followed: Boolean) {
        //找到所在得位置
        var findIndex = -1
        for (i in 0 until currentDataList.size) {
            val user = currentDataList[i]
            if (user.id == userId) {
                user.followed = followed
                findIndex = i
                break
            }
        }
        if (findIndex >= 0) {
            baseRecyclerAdapter.notifyItemChanged(findIndex)
        }
    }

    @BindView(R.id.follow_all_user)
    lateinit var followAllUserBtn: HSTextView

    @OnClick(R.id.activity_finish)
    fun activityFinish() {
        SHTracking("newuser_recommend_use_confirm_click").send()
        activity?.finish()
    }

    /**
     * Counts items whose followed flag is false; the id list is built only to take its size.
     */
    private fun getUnFollowedCount() : Int{
        val userIds: ArrayList<Int> = ArrayList()
        currentDataList.forEach { homeRecommendUser: HomeRecommendUser ->
            if (!homeRecommendUser.followed) {
                userIds.add(homeRecommendUser.id)
            }
        }
        return userIds.size
    }

    /**
     * Collects every unfollowed id into a list for the request and into a comma-joined string for
     * tracking, e.g. ids 3 and 7 give "3,7". With none left unfollowed, the tracking events still
     * fire and the activity simply closes.
     */
    @OnClick(R.id.follow_all_user)
    fun followAllUser() {
        //没有关注的用户
        val userIds: ArrayList<Int> = ArrayList()
        val cidBuffer = StringBuffer()
        currentDataList.forEach { homeRecommendUser: HomeRecommendUser ->
            if (!homeRecommendUser.followed) {
                userIds.add(homeRecommendUser.id)
                if (cidBuffer.isEmpty()){
                    cidBuffer.append("${homeRecommendUser.id}")
                } else {
                    cidBuffer.append(",${homeRecommendUser.id}")
                }

            }
        }
        SHTracking("Follow All Users",true).send()
        SHTracking("newuser_recommend_use_allfollow_click").add("user_id", cidBuffer.toString()).send()
        if (getUnFollowedCount() == 0  ) {
            activity?.finish()
        } else {
            followUsers(userIds)
        }
    }

    /**
     * Sends all ids in one JSON body under user_ids; the result goes to followUsersObserver.
     */
    private fun followUsers(userIds: ArrayList<Int>) {
        toSubscribe(
            WebService.getAccountService().followUsers(
                RequestJsonBody().add(
                    "user_ids",
                    userIds.toTypedArray()
                ).build()
            ), followUsersObserver,
        )
    }

    /**
     * Adds a failure toast on top of whatever the base class does for a single failed follow.
     */
    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {
        super.followUserFailure(userId, errorCode, message)
        toastMessage("关注失败")
    }


    override fun onBackPressed(): Boolean {
        SHTracking("newuser_recommend_use_close_click").send()
        return super.onBackPressed()
    }
}
