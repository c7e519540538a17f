/*
 * Runs a goods search screen: a text field, a button whose label switches between "搜索" and "取消",
 * panels for search history, hot keywords and recently opened goods, and a paged result list.
 * Every user action ends in doSearch, which sets page to 1, sends the request through the
 * presenter and may record the keyword; the presenter answers through onSearchSuccess or
 * onSearchFailure. A search id of "0" fills the list and swaps the panels frame for the list
 * frame, while any other id opens the product state screen for the first match. Views are looked
 * up through requireView on each use, so listeners and callbacks need the fragment's view to
 * exist.
 */
package com.zalnolix.android.app.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.HotSearchLayout
import com.zalnolix.android.app.widget.RecentSearchLayout
import com.zalnolix.android.app.widget.SearchHistoryLayout
import com.zalnolix.android.data.PublishProductGroup
import com.zalnolix.android.data.SearchBTypesGoods
import com.zalnolix.android.data.SearchBTypesGoodsInfo
import com.zalnolix.android.event.FinishActivityEvent
import com.zalnolix.android.extensions.applyCommonShadow
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.presenter.SearchBTypesGoodsPresenter
import com.zalnolix.android.presenter.SearchGoodsResultCallback
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchBtypesShopsFragment : BaseRecyclerFragment<SearchBTypesGoods>(), SearchGoodsResultCallback {


    override fun initComponent() {
        super.initComponent()
        // super.initComponent runs first, then the list setup; initListener comes last because it
        // looks up views through requireView.
        initRecyclerView(true, true)
        this.setLayoutManager(LinearLayoutManager(requireContext()))
        initListener()
    }

    private fun initListener() {
        // The button label doubles as state: "搜索" starts a search and switches the label to "取消",
        // and any other label clears the field instead.
        requireView().findViewById<HSTextView>(R.id.tVSearch).setOnClickListener {
            val searchKey = requireView().findViewById<AppCompatEditText>(R.id.sear_edit)?.text.toString()
            // This checks the untrimmed text, so a field holding only spaces passes here, while
            // the keyboard path below trims first.
            if (TextUtils.isEmpty(searchKey)) {
                toastMessage("请输入检索内容")
                return@setOnClickListener
            }
            val str = requireView().findViewById<HSTextView>(R.id.tVSearch).text
            if (str?.toString() == "搜索") {
                doSearch(searchKey, isAdd = true)
                requireView().findViewById<HSTextView>(R.id.tVSearch).text = "取消"
            } else {
                // Clearing the field fires afterTextChanged below, which brings the panels frame
                // back and hides the list.
                requireView().findViewById<AppCompatEditText>(R.id.sear_edit).setText("")
                requireView().findViewById<HSTextView>(R.id.tVSearch).text = "搜索"
            }
        }
        requireView().findViewById<AppCompatEditText>(R.id.sear_edit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                // Only an empty field resets the screen; typing new text leaves the old results
                // showing until the next search.
                if (TextUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.sear_edit)?.text.toString())) {
                    requireView().findViewById<LinearLayout>(R.id.frameResult).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.frameList).visibility = View.GONE
                    requireView().findViewById<HSTextView>(R.id.tVSearch).text = "搜索"
                }
            }
        })
        // Returns true to consume the keyboard search action; trimming can leave an empty key,
        // which doSearch rejects with a toast.
        requireView().findViewById<AppCompatEditText>(R.id.sear_edit).setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    requireView().findViewById<AppCompatEditText>(R.id.sear_edit).text.toString().trim().also {
                        doSearch(it, isAdd = true)
                    }
                    KeyBoardUtils.closeKeyBoard(requireActivity())
                    true
                }
                else -> false
            }
        }
        requireView().findViewById<SearchHistoryLayout>(R.id.layout_history).setOnHistoryItemClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.sear_edit).setText(it)
            doSearch(it, isAdd = true)
        }
        // Hot keywords use the default isAdd of false, so they are not added to the history panel,
        // unlike history and recent clicks.
        requireView().findViewById<HotSearchLayout>(R.id.layout_hot).setOnHotItemClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.sear_edit).setText(it)
            doSearch(it)
        }
        // A recent item passes its stored id; when that id is not "0", the result opens the
        // product page directly and the button label is left unchanged.
        requireView().findViewById<RecentSearchLayout>(R.id.layout_recently).setOnRecentlyItemClickListener { id, searchKey ->
            doSearch(searchKey, id, true)
        }
        requireView().findViewById<HSImageView>(R.id.search_back_btn).setOnClickListener {
            activity?.finish()
        }
    }

    // A search id of "0" is a plain keyword search that shows the result list
    private fun doSearch(searchKey: String, searchId: String = "0", isAdd: Boolean = false) {
        // For example, a hot click on "shoes" calls doSearch("shoes", "0", false): the label turns
        // to "取消", page resets to 1 and history is unchanged. Resetting page makes onSearchSuccess
        // clear the old rows.
        if (TextUtils.isEmpty(searchKey)) {
            toastMessage("请输入检索内容")
            return
        }
        if (searchId == "0") {
            requireView().findViewById<HSTextView>(R.id.tVSearch).text = "取消"
        }
        page = 1
        goodsSearchPresenter?.searchGoods(searchKey, searchId, page)
        if (isAdd) {
            requireView().findViewById<SearchHistoryLayout>(R.id.layout_history).addKeysToHistoryList(searchKey)
        }
    }

    override fun getLayoutId(): Int {
        Log.e("getLayoutId", "1111")
        return R.layout.fragment_b_types_goods_search
    }

    override fun onSearchSuccess(responseCode: Int, currentSearchId: String, data: SearchBTypesGoodsInfo) {
            // Any nonzero responseCode shows the same no-results message as an empty list.
            if (responseCode == 0 && data != null) {
                if (currentSearchId == "0") {
                    requireView().findViewById<FrameLayout>(R.id.frameList).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.frameResult).visibility = View.GONE
                    // have_next_page of 0 tells the adapter to stop asking for more pages.
                    val isNoMoreData = data.have_next_page == 0
                    // Page 1 means a new search, so old rows are dropped first; later pages are
                    // appended.
                    if (page == 1) {
                        clearAdapterData()
                    }
                    setAdapterData(data.data?.toMutableList(), from > 0, false, isNoMoreData)
                    if (data.data.isNullOrEmpty()) {
                        showMessage("没有找到符合条件的商品")
                    }
                } else {
                    // With a non-"0" id only the first match is used; an empty list does nothing
                    // and shows no message.
                    data.data?.firstOrNull()?.also { goods ->
                        jumpToNextPage(goods)
                    }
                }
            } else {
                showMessage("没有找到符合条件的商品")
            }
    }

    override fun onSearchFailure(message: String) {
        showMessage(message)
    }

    /**
     * Created on first use with this fragment as its callback; the cast to LifecycleRegistry
     * throws if the lifecycle is of another type.
     */
    private val goodsSearchPresenter: SearchBTypesGoodsPresenter? by lazy { SearchBTypesGoodsPresenter(lifecycle as LifecycleRegistry, this) }

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        showCoverLoading()
        // Later pages re-send the field's current text, not the key of the last search, always
        // with id "0".
        goodsSearchPresenter?.searchGoods(requireView().findViewById<AppCompatEditText>(R.id.sear_edit)?.text.toString(), "0", page)
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_b_type_search_goods
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Nothing to bind when the list is empty.
        if (currentDataList.isNullOrEmpty())  return
        val rootLayout = holder.getView<View>(R.id.root_layout)
        rootLayout?.applyCommonShadow()
        val goodsImageView = holder.getView<HSImageView>(R.id.goodsImage)
        val goodsTitleView = holder.getView<HSTextView>(R.id.goodsTitle)
        val goodsNoView = holder.getView<HSTextView>(R.id.goodsNo)
        val goodsPriceView = holder.getView<HSTextView>(R.id.goodsPrice)
        val goodsSoldView = holder.getView<HSTextView>(R.id.goodsSold)
        val goodsDealView = holder.getView<HSTextView>(R.id.goodsDeal)
        // Corner radius is 8dp converted to pixels for the current screen density.
        goodsImageView?.loadRoundRectangleImage(currentDataList[position].cover_image_url, requireContext().dip2px(8f))
        goodsTitleView?.text = currentDataList[position].name
        goodsNoView?.text = currentDataList[position].goods_no
        // An empty or "0" price hides both the price and the deal views; for example "25" shows
        // "¥25" and the deal view.
        if (TextUtils.isEmpty(currentDataList[position].recent_transaction_price) || (currentDataList[position].recent_transaction_price == "0")) {
            goodsPriceView?.visibility = View.GONE
            goodsDealView?.visibility = View.GONE
        } else {
            goodsPriceView?.visibility = View.VISIBLE
            goodsDealView?.visibility = View.VISIBLE
            goodsPriceView?.text = "¥" + currentDataList[position].recent_transaction_price
        }
        // An empty or "0" sales count hides the view; "12" shows "12人购买".
        if (TextUtils.isEmpty(currentDataList[position].sales_num) || (currentDataList[position].sales_num == "0")) {
            goodsSoldView?.visibility = View.GONE
        } else {
            goodsSoldView?.visibility = View.VISIBLE
            goodsSoldView?.text = "${currentDataList[position].sales_num}人购买"
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val goods = currentDataList[position]
        // A list item opens the same product state screen as a search with a non-"0" id.
        if (goods != null) {
            jumpToNextPage(goods)
        }
    }

    private fun jumpToNextPage(goodsInfo: SearchBTypesGoods) {
        // The product group carries only the goods name; the full goods object goes with it as a
        // separate extra.
        val newGoodsInfo = PublishProductGroup()
        newGoodsInfo.goods_name = goodsInfo.name
        WhaleRouter.build("/activity/product/state")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/state")
            .withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP", newGoodsInfo)
            .withSerializable("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS", goodsInfo)
            .navigate(this)
        // Recording the goods after navigating puts it in the recent panel, where its id later
        // drives a direct jump.
        requireView().findViewById<RecentSearchLayout>(R.id.layout_recently).addKeysToHistoryList(goodsInfo)
    }

    /**
     * Registration is needed for finishActivityEvent to receive events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * No data loads when the view is created; the list stays empty until the user searches.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    /**
     * Any FinishActivityEvent closes the host activity, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivityEvent(event: FinishActivityEvent) {
        activity?.finish()
    }

}
