/*
 * Shows a brand list whose first row is a header with a tag-style strip of past brand searches,
 * plus a search box that opens in place of a label. initComponent sets up the main list, then
 * wires the history strip to a flexbox layout and asks the view model to refresh history. When
 * viewModelCallBack gets event code 100, it refills the history adapter from the view model's list
 * and shows or hides the history widgets. Typing, the IME search key and the cancel and delete
 * buttons all lead to filterBrandData and showBrandDataList, which do nothing unless a subclass
 * overrides them.
 */
package com.zalnolix.android.app.publish.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewmodel.BrandHistoryViewModel
import com.zalnolix.android.data.AppraisalsBrand
import com.zalnolix.android.data.Brand
import com.zalnolix.android.database.BrandHistory
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.DiffDataCallback

abstract class BaseBrandListFragment<BrandData: DiffDataCallback>: BaseRecyclerFragment<BrandData>(), TextWatcher {

    @BindView(R.id.search_edit)
    lateinit var searchEdit: AppCompatEditText

    @BindView(R.id.search_edit_delete_icon)
    lateinit var searchEditDeleteBtn: HSImageView

    @BindView(R.id.search_edit_cancel)
    lateinit var searchEditCancelBtn: HSTextView

    @BindView(R.id.sear_edit_label)
    lateinit var searchEditLabel: HSTextView

    /**
     * Inflated with a null parent on first access. initBrandList adds it to the list, and
     * initBrandHistory looks up its children, so both use this one instance.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.brand_list_header, null, false)
    }

    /**
     * These stay null until initBrandHistory runs, so the safe calls in showHistoryVisibility do
     * nothing before then.
     */
    private var brandHistory: RecyclerView? = null
    private var brandHistoryDelete: HSImageView? = null
    private var brandHistoryLabel: HSTextView? = null
    private var brandBrandLabel: HSTextView? = null

    val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    val brandHistoryViewModel: BrandHistoryViewModel by lazy {
        getViewModel(BrandHistoryViewModel::class.java)
    }

    /**
     * Binding and item count both read brandHistoryViewModel.brandHistoryList by position, so the
     * strip always follows the view model's current list. A tap first reinserts the brand into
     * history, then hands it to onBrandHistoryClick.
     */
    private val brandHistoryAdapter by lazy {
        BaseRecyclerAdapter<BrandHistory>(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val textView: HSTextView = holder.itemView.findViewById(R.id.search_key)
                val brandHistoryData = brandHistoryViewModel.brandHistoryList[position]
                textView.text = brandHistoryData.showName()
                textView.isSelected = historyHasSelectStatus(brandHistoryData)
                textView.setOnClickListener {
                    val brand = brandHistoryData.getBrand()
                    addBrandHistory(brand)
                    onBrandHistoryClick(brand)
                }
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return historyItemLayout()
            }

            override fun getAdapterItemCount(): Int {
                return brandHistoryViewModel.brandHistoryList.size
            }
        })
    }

    /**
     * initBrandList must run before initBrandHistory, because it adds the header that
     * initBrandHistory reads its views from.
     */
    override fun initComponent() {
        super.initComponent()
        initBrandList()
        initBrandHistory()

        // Only IME_ACTION_SEARCH is consumed and returns true. The text is trimmed before
        // filtering, so "  abc " filters on "abc".
        searchEdit.setOnEditorActionListener { _, actionId, _ ->
            var res = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                res = true
                val searchKey = searchEdit.text.toString()
                filterBrandData(searchKey.trim())

            }
            return@setOnEditorActionListener res
        }
    }

    /**
     * 初始化品牌列表
     */
    private fun initBrandList() {
        // Pull-to-refresh and load-more are both turned off, so the brand list is shown in full
        // rather than paged.
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = false)
        setLayoutManager(linearLayoutManager)
        recyclerView?.addHeaderView(headerView)
    }

    /**
     * 初始化搜索历史
     */
    private fun initBrandHistory() {
        brandHistory = headerView.findViewById(R.id.brand_history)
        brandHistoryDelete = headerView.findViewById(R.id.brand_history_delete)
        brandHistoryLabel = headerView.findViewById(R.id.brand_history_label)
        brandBrandLabel = headerView.findViewById(R.id.brand_label)

        // checkClick is keyed by this view id and can drop a tap; the refreshed list is handled in
        // viewModelCallBack.
        brandHistoryDelete?.setOnClickListener {
            if (!ViewUtils.checkClick(R.id.brand_history_delete)) {
                return@setOnClickListener
            }
            brandHistoryViewModel.deleteBrandHistory()
        }

        // view!! throws if the fragment view does not exist yet, so initComponent must run after
        // the view is created.
        val context = view!!.context
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP // 按正常方向换行
            flexDirection = FlexDirection.ROW // 主轴为水平方向，起点在左端
            alignItems = AlignItems.STRETCH // 默认的交叉轴对齐方式，即为拉伸对齐
            justifyContent = JustifyContent.FLEX_START // 主轴方向上的对齐方式，起点对齐
        }
        brandHistory?.layoutManager = flexboxLayoutManager
        brandHistory?.adapter = brandHistoryAdapter
        // The strip stays empty until viewModelCallBack receives event code 100 and refills the
        // adapter.
        brandHistoryViewModel.updateBrandHistory()
    }

    /**
     * An override's layout must contain R.id.search_key, because binding looks up that view in
     * every item.
     */
    open fun historyItemLayout(): Int {
        return R.layout.adapter_search_history
    }

    open fun onBrandHistoryClick(brand: Brand) {

    }

    open fun historyHasSelectStatus(brandHistory: BrandHistory): Boolean {
        return false
    }


    override fun getEmptyMessage(): String {
        return ""
    }

    open fun filterBrandData(inputSearchKey: String) {

    }

    fun addBrandHistory(brand: Brand) {
        brandHistoryViewModel.insertBrandHistory(brand)
    }

    fun addBrandHistory(brand: AppraisalsBrand) {
        brandHistoryViewModel.insertAppraisalsBrandHistory(brand)
    }

    /**
     * Ignored once the fragment is detached. For code 100, a history of 3 entries shows the strip
     * and a history of 0 hides it. The main adapter is also notified because the header lives
     * inside it.
     */
    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        if (isDetached) {
            return
        }
        if (eventCode == 100) {
            if (brandHistoryViewModel.brandHistoryList.size > 0) {
                showHistoryVisibility(View.VISIBLE)
            } else {
                showHistoryVisibility(View.GONE)
            }
            brandHistoryAdapter.fillDataList(brandHistoryViewModel.brandHistoryList)
            brandHistoryAdapter.notifyDataSetChanged()
            baseRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * brandBrandLabel is left alone, so the brand heading stays visible while history is hidden.
     */
    fun showHistoryVisibility(visibility: Int) {
        brandHistory?.visibility = visibility
        brandHistoryDelete?.visibility = visibility
        brandHistoryLabel?.visibility = visibility
    }

    /**
     * When the text is empty before a change, such as when the first character is typed, the
     * filter is reset with "" first; afterTextChanged then filters on the new text.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (TextUtils.isEmpty(s)) {
            filterBrandData("")
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Reads the text straight from searchEdit and filters on it untrimmed, unlike the IME action.
     * The delete icon shows only while there is text.
     */
    override fun afterTextChanged(s: Editable?) {
        val currentValue = searchEdit.text.toString()
        if (TextUtils.isEmpty(currentValue)) {
            searchEditDeleteBtn.visibility = View.GONE
        } else {
            searchEditDeleteBtn.visibility = View.VISIBLE
        }
        filterBrandData(currentValue)
    }

    /**
     * Clears the query, shows the full list, swaps the search box back for the label and restores
     * the history widgets; the reverse of onSearchEditLabel.
     */
    @OnClick(R.id.search_edit_cancel)
    open fun searchCancel() {
        searchEdit.setText("")
        showBrandDataList()
        searchEdit.visibility = View.GONE
        searchEditCancelBtn.visibility = View.GONE
        searchEditLabel.visibility = View.VISIBLE
        showHistoryVisibility(View.VISIBLE)
    }

    /**
     * 显示品牌的列表
     */
    open fun showBrandDataList() {

    }

    /**
     * Unlike searchCancel, this leaves the search box open and only clears the query. Repeated
     * taps can be dropped by checkClick.
     */
    @OnClick(R.id.search_edit_delete_icon)
    open fun searchDelete() {
        if (!ViewUtils.checkClick(R.id.search_edit_delete_icon)) {
            return
        }
        searchEdit.setText("")
        showBrandDataList()
    }

    /**
     * Hides history while searching and opens the keyboard on the now-visible search box.
     */
    @OnClick(R.id.sear_edit_label)
    open fun onSearchEditLabel() {
        showHistoryVisibility(View.GONE)
        searchEdit.visibility = View.VISIBLE
        searchEditCancelBtn.visibility = View.VISIBLE
        searchEditLabel.visibility = View.GONE
        KeyBoardUtils.showKeyBoard(searchEdit)
    }

    fun notifyHistoryDataSetChanged() {
        brandHistoryAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The two values named for brandMode.
         */
        const val ModeSelect = 1
        const val ModeView = 0
    }

    /**
     * Read through extraDelegate under the key "BrandMode".
     */
    val brandMode: Int? by extraDelegate("BrandMode")
}
