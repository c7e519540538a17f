package com.zalnolix.android.app.conversation.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.InteractAndTradeUnreadMessageManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.SlidingViewPager
import com.zalnolix.android.app.widget.adapter.InteractMessagePagerAdapter
import com.zalnolix.android.data.InteractMessage
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSTextView
import io.github.inflationx.calligraphy3.CalligraphyUtils
import retrofit2.Response

/**
 * Interaction messages: one tab per category of the unread summary (follows, comments, likes,
 * reposts), each a InteractMessageListFragment. Pull-to-refresh reloads the shown tab, which
 * hands the new summary back through refreshFinish.
 */
class InteractMessageMasterFragment : BaseFragment(), TabLayout.OnTabSelectedListener,
    SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.interact_message_table_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.interact_message_viewpager)
    lateinit var viewpager: SlidingViewPager

    @BindView(R.id.comment_swipe_refresh)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /** Category type of the tab to open first, e.g. "comments" from a push or link. */
    private val pageExtra: String? by extraDelegate("page")

    private var interactMessagePagerAdapter: InteractMessagePagerAdapter? = null
    private val interactMessages = ArrayList<InteractMessage>()

    private val interactMessageObserver: BaseObserver<Response<List<InteractMessage>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<InteractMessage>>> {
            override fun onSuccess(response: Response<List<InteractMessage>>) {
                if (!response.isSuccessful) {
                    onFailure(HttpError.default)
                    return
                }
                showContent()
                val list = response.body() ?: ArrayList()
                InteractAndTradeUnreadMessageManager.updateInteractMessages(list)
                if (list.isEmpty()) {
                    showMessage("暂无任何消息", R.drawable.conversation_empty)
                } else {
                    setupTabs(list)
                }
            }

            override fun onFailure(error: HttpError) {
                showMessage("暂无任何消息", R.drawable.conversation_empty)
            }

            override fun onConnectError(message: String) {
                showRetryMessage(message)
            }
        }, lifecycle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_interact_message_master

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("互动消息")
        tabLayout.addOnTabSelectedListener(this)
        swipeRefreshLayout.setOnRefreshListener(this)
        setRetryMessageClick(retryClickListener = View.OnClickListener { loadInteractMessages() })
        loadInteractMessages()
    }

    private fun loadInteractMessages() {
        showCoverLoading()
        toSubscribe(WebService.interactMessageService.queryInteractMessage(), interactMessageObserver)
    }

    private fun setupTabs(list: List<InteractMessage>) {
        interactMessages.clear()
        interactMessages.addAll(list)
        interactMessagePagerAdapter = InteractMessagePagerAdapter(childFragmentManager, interactMessages)
        viewpager.adapter = interactMessagePagerAdapter
        // setupWithViewPager rebuilds the tabs, so the custom views are set after it.
        tabLayout.setupWithViewPager(viewpager)
        var select = 0
        interactMessages.forEachIndexed { index, message ->
            if (!TextUtils.isEmpty(pageExtra) && TextUtils.equals(message.type, pageExtra)) {
                select = index
            }
        }
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue
            tab.setCustomView(R.layout.interact_message_tab_layout)
            tab.customView?.findViewById<HSTextView>(R.id.title)?.text = interactMessages[i].text
            setTabTitleStyle(tab, i == select)
        }
        updateUnreadViews()
        viewpager.currentItem = select
    }

    /**
     * Each tab shows the unread count of its category; the shown tab's count is being read.
     */
    private fun updateUnreadViews() {
        for (i in 0 until tabLayout.tabCount) {
            if (i >= interactMessages.size) break
            val unReadView = tabLayout.getTabAt(i)?.customView?.findViewById<HSTextView>(R.id.message_unread_view)
            val count = interactMessages[i].unread_count
            if (count > 0 && i != tabLayout.selectedTabPosition) {
                unReadView?.text = if (count > 99) "99+" else count.toString()
                unReadView?.visibility = View.VISIBLE
            } else {
                unReadView?.visibility = View.GONE
            }
        }
    }

    /**
     * Called by the shown list when its reload has ended; messages is null when it failed.
     */
    fun refreshFinish(messages: List<InteractMessage>?) {
        swipeRefreshLayout.isRefreshing = false
        messages ?: return
        messages.forEach { message ->
            interactMessages.firstOrNull { TextUtils.equals(it.type, message.type) }?.unread_count = message.unread_count
        }
        updateUnreadViews()
    }

    override fun onRefresh() {
        val current = interactMessagePagerAdapter?.currentFragment
        if (current == null) {
            swipeRefreshLayout.isRefreshing = false
            loadInteractMessages()
        } else {
            current.onRefresh()
        }
    }

    private fun setTabTitleStyle(tab: TabLayout.Tab?, selected: Boolean) {
        val title = tab?.customView?.findViewById<HSTextView>(R.id.title) ?: return
        title.setTextColor(Color.parseColor(if (selected) "#333333" else "#999999"))
        CalligraphyUtils.applyFontToTextView(context, title, getString(if (selected) R.string.medium else R.string.regular))
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setTabTitleStyle(tab, true)
        tab?.let { interactMessages.getOrNull(it.position)?.unread_count = 0 }
        updateUnreadViews()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setTabTitleStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onDestroyView() {
        tabLayout.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }
}
