/*
 * Shows the current user's blacklist as a paged, pull-to-refresh list built on
 * BaseDataBindRecyclerFragment. That base class uses getService to fetch pages, getResponseList to
 * take rows out, and getMethod to bind each UserBean. Each row's button asks for confirmation and
 * then calls ConversationsManager.conversationUnBlockMembers. The shown code does not change the
 * list at that point. A row is removed only when an HSConversationUnBlockEvent arrives, and a
 * block event reloads the list. isRegisterEventBus returning true is what enables the two
 * @Subscribe handlers.
 */
package com.zalnolix.android.app.user.fragment

import android.content.DialogInterface
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.ConversationsManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterBlackListBinding
import com.zalnolix.android.data.BlacklistServiceData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.HSConversationBlockEvent
import com.zalnolix.android.event.HSConversationUnBlockEvent
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import io.reactivex.Observable
import java.lang.reflect.Method
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class UserBlacklistFragment : BaseDataBindRecyclerFragment<AdapterBlackListBinding, BlacklistServiceData, UserBean>() {

    override fun getLayoutId(): Int = R.layout.fragment_black_list

    override fun getAdapterLayoutId(viewType: Int) = R.layout.adapter_black_list

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Lazy, so requireActivity runs only on first use in initComponent, when an activity is
     * available.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    }

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("黑名单")
        initRecyclerView(pullRefreshEnabled = true, loadingMoreEnabled = true)
        recyclerView?.setLimitNumberToCallLoadMore(2)
        setLayoutManager(linearLayoutManager)
    }

    override fun getService(): Observable<Response<BlacklistServiceData>> {
        // A null user id is sent as an empty string, and the inherited from value is sent as a
        // string.
        return WebService.getAccountService().blacklist(UserAccountManager.getUserId() ?: "", from.toString())
    }


    /**
     * Finds setUser(UserBean) on the binding class by reflection. A null binding yields null, and
     * if the layout has no such setter, getMethod throws NoSuchMethodException.
     */
    override fun getMethod(dataBinding: AdapterBlackListBinding?): Method? =
            dataBinding?.javaClass?.getMethod("setUser", UserBean::class.java)

    override fun getResponseList(response: Response<BlacklistServiceData>): List<UserBean>? {
        val total = response.body()?.total ?: 0
        val pageSize = response.body()?.data?.size ?: 0
        // Paging stops once the held rows plus this page reach total. With total 25, 20 held and a
        // page of 5, 25 >= 25 stops it. A missing body counts as total 0, which also stops paging.
        setNoMoreData(pageSize + currentDataList.size >= total)
        return response.body()?.data
    }


    override fun getEmptyDrawable(): Int = R.drawable.blacklist_empty

    override fun getEmptyMessage(): String = "暂无黑名单"

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // The id is read at bind time and captured by the listener, so each rebind installs a
        // listener for the row's current user.
        val id = currentDataList[position].id
        holder.getView<HSTextView>(R.id.blacklist_btn)?.setOnClickListener {
            activity?.let { it1 ->
                DialogUtils.showDialog(it1, "是否从黑名单移除", "确定", "取消", DialogInterface.OnClickListener { _, _ ->
                    ConversationsManager.conversationUnBlockMembers(id.toString())
                }, DialogInterface.OnClickListener { _, _ -> })
            }
        }
    }

    // 取消勾拉黑
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHSConversationUnBlockEvent(event: HSConversationUnBlockEvent) {
        // Rows are matched by comparing the id as a string with targetUserId. Events for users not
        // in the list are ignored.
        val pos = currentDataList.indexOfFirst { TextUtils.equals(event.targetUserId, it.id.toString()) }
        if (pos >= 0) {
            currentDataList.removeAt(pos)
            notifyItemRemoved(pos)
        }
        // Once the last row is removed, onPullRefresh is called to reload.
        if (currentDataList.size == 0) {
            onPullRefresh()
        }
    }

    // 拉黑
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHSConversationBlockEvent(event: HSConversationBlockEvent) {
        // Instead of inserting the blocked user, the whole list is reloaded through onPullRefresh.
        onPullRefresh()
    }


}
