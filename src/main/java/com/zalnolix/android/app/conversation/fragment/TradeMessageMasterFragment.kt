/*
 * Shows the trade-notification screen: it asks the web service which buyer and seller tabs apply
 * to the user and builds a pager with one child page per tab. initComponent registers the pager
 * and tab listeners, shows the empty placeholder and starts the request. The lazily built observer
 * sends a usable response to updateViewUI, which fills the adapter and picks the starting page
 * from the "page" extra. Tab callbacks then restyle tab titles, and onDestroyView removes the
 * listeners that initComponent added.
 */
package com.zalnolix.android.app.conversation.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.SlidingViewPager
import com.zalnolix.android.app.widget.adapter.TradeMessagePagerAdapter
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.TradeTabBean
import com.zalnolix.android.data.TradeTabServiceBean
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSTextView
import io.github.inflationx.calligraphy3.CalligraphyUtils
import retrofit2.Response

class TradeMessageMasterFragment: BaseFragment(), TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.trade_message_table_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.trade_message_viewpager)
    lateinit var viewpager: SlidingViewPager

    private var tradeMessagePagerAdapter: TradeMessagePagerAdapter? = null

    private val pageExtra: String by extraDelegate("page")

    /**
     * Created on first use and tied to the fragment lifecycle. A non-200 HTTP code is passed to
     * onFailure, so it shows the same empty placeholder as a failed request. A 200 response whose
     * body is missing or not successful also shows the empty placeholder.
     */
    private val tradeTabMessageObserver: BaseObserver<Response<BaseServiceData<TradeTabServiceBean>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<TradeTabServiceBean>>> {
            override fun onSuccess(data: Response<BaseServiceData<TradeTabServiceBean>>) {
                if (data.code() != 200) {
                    onFailure(HttpError.default)
                    return
                }
                showContent()

                val response = data.body()
                if (response != null && response.isSuccess) {
                    response.data?.let { updateViewUI(it) }
                } else {
                    showMessage("暂无任何消息", R.drawable.conversation_empty)
                }
            }

            override fun onFailure(error: HttpError) {
                showMessage("暂无任何消息", R.drawable.conversation_empty)
            }

            override fun onConnectError(message: String) {
                showMessage(message)
            }

        }, lifecycle as LifecycleRegistry)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trade_message_master
    }

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("交易通知")
        viewpager.addOnPageChangeListener(this)
        tabLayout.addOnTabSelectedListener(this)
        // The empty placeholder is shown first and the cover loader is shown next, so the
        // placeholder stays visible if the request never reaches onSuccess.
        showMessage("暂无任何消息", R.drawable.conversation_empty)
        loadTradeTabData()
    }

    private fun loadTradeTabData() {
        showCoverLoading()
        toSubscribe(WebService.getTradeMessageService().queryTradeTabData(), tradeTabMessageObserver)
    }

    /**
     * Rebuilds the adapter on every call. With both roles, the server's tabs are used as they are
     * and the tab strip is shown. Otherwise one tab is built locally and the strip is hidden.
     */
    fun updateViewUI(data: TradeTabServiceBean){
        if(data.isUserNone){
            showMessage("暂无任何消息", R.drawable.conversation_empty)
            return
        }
        val tradeTabList = ArrayList<TradeTabBean>()
        if(data.isBuyerAndSeller()){
            tabLayout.visibility = View.VISIBLE
            val list = data.tabs
            if(list != null){
                tradeTabList.addAll(list)
            }
        } else {
            tabLayout.visibility = View.GONE
            val tradeTabBean = TradeTabBean()
            // Only the exact type "seller" gets the seller label. Any other value, including null,
            // gets the buyer label.
            if (TextUtils.equals(data.type, "seller")){
                tradeTabBean.let {
                    it.text = "卖家"
                    it.type = data.type
                }
            } else {
                tradeTabBean.let {
                    it.text = "买家"
                    it.type = data.type
                }
            }
            tradeTabList.add(tradeTabBean)
        }
        tradeMessagePagerAdapter = TradeMessagePagerAdapter(childFragmentManager, tradeTabList)
        viewpager.adapter = tradeMessagePagerAdapter
        // For example, page "seller" with tabs of type [buyer, seller] selects index 1. An empty
        // or unmatched page selects 0.
        val select = indexSelectTradeMessage(pageExtra, tradeTabList)
        if(data.isBuyerAndSeller()){
            // setupWithViewPager recreates the tabs from the adapter, so custom views must be set
            // after it. The loop reads tradeTabList by tab index, so the adapter must yield
            // exactly one tab per list entry.
            tabLayout.setupWithViewPager(viewpager)
            val count = tabLayout.tabCount
            for(i in 0 until count){
                val tradeTab = tradeTabList[i]
                val tab = tabLayout.getTabAt(i)
                tab?.let {
                    it.setCustomView(R.layout.trade_message_tab_layout)
                    val textView = it.customView?.findViewById<HSTextView>(R.id.title)
                    val unReadView: View? = it.customView?.findViewById(R.id.message_unread_view)
                    textView?.text = tradeTab.text
                    // Sets the starting look: the selected tab gets the dark color and medium
                    // font, and the other tabs get gray and regular. Later changes come through
                    // onTabSelected and onTabUnselected.
                    if(i == select){
                        setTabTitleTextColorAndSize(textView,"#333333", getString(R.string.medium))
                    }else {
                        setTabTitleTextColorAndSize(textView, "#999999", getString(R.string.regular))
                    }
                }
            }
        }
        viewpager.currentItem = select
    }

    /**
     * Does nothing for a null view. The color string must be one that Color.parseColor accepts,
     * and filePath is a font path given to Calligraphy.
     */
    private fun setTabTitleTextColorAndSize(title: HSTextView?, color: String, filePath: String){
        title?.let {
            it.setTextColor(Color.parseColor(color))
            CalligraphyUtils.applyFontToTextView(this.context, it, filePath)
        }
    }

    /**
     * Returns the index of the first tab whose type equals page. An empty page or no match returns
     * 0.
     */
    private fun indexSelectTradeMessage(page: String?, tradeTabList: List<TradeTabBean>): Int{
        if(TextUtils.isEmpty(page))
            return 0
        tradeTabList.forEachIndexed { index, it ->
            if(TextUtils.equals(it.type, page)){
                return index
            }
        }
        return 0
    }

    /**
     * Page callbacks are left empty, and title styling is done by the tab listener.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Removes the two listeners registered in initComponent before the view is torn down.
     */
    override fun onDestroyView() {
        viewpager.removeOnPageChangeListener(this)
        tabLayout.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }

    /**
     * Reselecting a tab leaves its styling unchanged.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Resets the title of the tab being left to the gray, regular style.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.findViewById<HSTextView>(R.id.title)
        setTabTitleTextColorAndSize(textView, "#999999", getString(R.string.regular))
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.findViewById<HSTextView>(R.id.title)
        setTabTitleTextColorAndSize(textView,"#333333", getString(R.string.medium))
    }
}
