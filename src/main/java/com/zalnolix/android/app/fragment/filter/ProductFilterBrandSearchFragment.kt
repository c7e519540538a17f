/*
 * A brand search screen that filters a locally held brand list as the user types and hands the
 * chosen brand back through the event bus. Brands arrive through the ProductBrandStore callback
 * into originalDataList. Each text change runs SearchHelper.filterSortBrand on that list and
 * replaces the adapter data. A click on a brand row posts ProductFilterBrandSearchEvent with the
 * page extras, then pops the back stack. Store registration in initComponent is paired with
 * unregistering in onDestroyView.
 */
package com.zalnolix.android.app.fragment.filter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.ProductBrandChangeCallback
import com.zalnolix.android.app.ProductBrandStore
import com.zalnolix.android.app.R
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.data.Brand
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder

class ProductFilterBrandSearchFragment : BaseRecyclerFragment<SortBrand>(), TextWatcher, ProductBrandChangeCallback {

    /**
     * Both extras are force-unwrapped in onItemClickListener, so if either is missing, choosing a
     * brand throws.
     */
    private val filterPage: String? by extraDelegate("FilterPage")
    private val fromPage: String? by extraDelegate("FromPage")

    @BindView(R.id.search_key_word)
    lateinit var searchEdit: AppCompatEditText
    @BindView(R.id.brand_search_title)
    lateinit var searchTitle: HSTextView

    /**
     * The unfiltered brands from the last successful load. Until the first load this is empty, so
     * early typing filters an empty list.
     */
    private var originalDataList: List<Brand> = ArrayList<Brand>()
    private var productSortBrands: List<SortBrand> = ArrayList()

    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_filter_brand_search
    }

    override fun initComponent() {
        super.initComponent()

        // Pull-to-refresh and load-more are off because every list shown here is filtered from
        // data already in memory.
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = false)
        setLayoutManager(linearLayoutManager)

        // Registering first lets productBrandLoadSuccess and productBrandLoadFailure reach this
        // fragment. It must happen before the query at the end of this method so that result is
        // not missed.
        ProductBrandStore.register(this)

        searchTitle.setText("搜索")

        searchEdit.addTextChangedListener(this)
        searchEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed (returns true); other actions return false
                // and keep their default handling. The keyword is trimmed first, so "  " counts as
                // empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = searchEdit.getText().toString().trim()
                    doSearch(keyword)
                    KeyBoardUtils.closeKeyBoard(requireActivity())
                    return true
                }
                return false
            }
        })
        // Show the keyboard shortly after the view appears, unless the fragment is already gone
        searchEdit.postDelayed(Runnable {
            // The 100 ms delay can outlive the view, so the keyboard is only shown if the fragment
            // is not destroyed.
            if (destroy()) {
                return@Runnable
            }
            KeyBoardUtils.showKeyBoard(searchEdit)
        }, 100)

        ProductBrandStore.queryProductBrands()
    }

    /**
     * This only validates the keyword and sets the title; the list itself is filtered in
     * afterTextChanged. An empty keyword shows a toast and leaves the title unchanged.
     */
    private fun doSearch(searchKey: String) {
        if (TextUtils.isEmpty(searchKey)) {
            toastMessage("请输入检索内容")
            return
        } else {
            searchTitle.setText("搜索“" + searchKey + "”")
        }
    }

    @OnClick(R.id.filter_menu_back_button)
    fun fragmentClose() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Rows whose data is null are label rows, so clicks on them send no event and keep the
        // screen open.
        currentDataList[position]?.data?.let {
            EventBusUtils.sendEvent(ProductFilterBrandSearchEvent("品牌搜索选中", filterPage!!, fromPage!!, it))
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onDestroyView() {
        // The store callback and text watcher are removed before super tears the view down, so
        // neither can touch searchTitle or the adapter afterwards.
        ProductBrandStore.unregister(this)
        searchEdit.removeTextChangedListener(this)
        KeyBoardUtils.closeKeyBoard(searchEdit)
        super.onDestroyView()
    }

    override fun afterTextChanged(s: Editable) {
        // Example: typing " ab " gives the key "ab", which is filtered; clearing the field resets
        // the title and empties the list.
        val searchKey: String = s.toString().trim()
        if (TextUtils.isEmpty(searchKey)) {
            searchTitle.setText("搜索")
            setAdapterData(ArrayList<SortBrand>(), false)
        } else {
            searchTitle.setText("搜索“" + searchKey + "”")
            filterBrandData(searchKey)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_filter_brand_search_content
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Brand rows show text and head_image, with a missing image loaded as "" over a
        // transparent placeholder. Rows without data put their text in banner_label_text.
        if (currentDataList[position].data != null) {
            holder.getView<HSTextView>(R.id.banner_content_text)?.let {
                it.setText(currentDataList[position].showText())
            }
            holder.getView<HSImageView>(R.id.banner_content_image)?.let {
                val brandImage = currentDataList[position].data?.head_image
                it.loadImage(brandImage ?: "", R.drawable.placeholder_transparent)
            }
        } else {
            holder.getView<HSTextView>(R.id.banner_label_text)?.let {
                it.setText(currentDataList[position].showText())
            }
        }
    }

    private fun filterBrandData(inputSearchKey: String) {
        // The same layout id as getAdapterLayoutId is passed so the built SortBrand items match
        // this adapter's row layout.
        val searchBrands = SearchHelper.filterSortBrand(inputSearchKey, originalDataList, R.layout.adapter_filter_brand_search_content)
        setAdapterData(searchBrands)
    }

    override fun supportViewCreateAutoLoadData(): Boolean {
        // Returning false stops the base class from loading on view creation; data comes only from
        // the store query.
        return false
    }

    /**
     * Stores the new list and re-runs the filter for any keyword already typed.
     */
    override fun productBrandLoadSuccess(productBrands: List<Brand>) {
        originalDataList = productBrands
        productSortBrands = SearchHelper.sortBrandData(productBrands, R.layout.adapter_filter_brand_search_content)
        val searchKey: String = searchEdit.getText().toString().trim()
        // A blank field skips filtering, so the list stays as afterTextChanged last left it.
        if (!TextUtils.isEmpty(searchKey)) {
            filterBrandData(searchKey)
        }
    }

    /**
     * A failed load is ignored: the previous brand list and adapter contents stay as they are.
     */
    override fun productBrandLoadFailure(errorMessage: String) {
    }

}
