/*
 * Lets the user edit a search keyword and start a search from it. Each text change updates the
 * list and letter index: empty trimmed text restores the default content, and non-empty text hides
 * the letters and loads matching results. The IME search action and a tap on a brand item both
 * post a SearchResultClosePageEvent and then route to /activity/search with the result fragment.
 * The field is pre-filled from the "searchKey" extra, and the keyboard is shown after 100 ms.
 * onDestroyView removes the watcher before the base teardown.
 */
package com.zalnolix.android.app.search.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.search.SearchResultClosePageEvent
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.isPageInvalid
import com.zalnolix.android.extensions.toast
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.KeyBoardUtils
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.annotation.Router
import com.tellalor.android.router.extension.navigate

@Router
class SearchKeyWordEditFragment : BaseSearchMasterFragment(), TextWatcher {

    @BindView(R.id.search_key_word)
    lateinit var searchEdit: AppCompatEditText
    private val searchKeyExtra by extraDelegate<String>("searchKey")

    override fun getLayoutId() = R.layout.fragment_search_keyword_edit

    override fun initViews() {
        super.initViews()
        searchEdit.addTextChangedListener(this)
        // Only IME_ACTION_SEARCH is consumed by returning true; any other action returns false so
        // default editor handling still runs.
        searchEdit.setOnEditorActionListener { view, actionId, event -> //搜索按键action
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchKey = searchEdit.text.toString().trim()
                invokeSearch(searchKey)
                KeyBoardUtils.hideKeyboard(activity!!)//隐藏软键盘
                return@setOnEditorActionListener true
            }
            false
        }
        // A non-empty extra hides both views up front, before the field is filled.
        if (TextUtils.isEmpty(searchKeyExtra).not()) {
            recyclerView?.visibility = View.GONE
            letterView?.visibility = View.GONE
        }
        // A null extra becomes an empty string, so the cursor set below lands at position 0; with
        // "shoes" it lands at 5.
        val searchKeyExtraNotNull = searchKeyExtra ?: ""
        // The watcher is already attached, so this setText runs afterTextChanged and
        // updateResultVisibility for the pre-filled key.
        searchEdit.setText(searchKeyExtraNotNull)
        searchEdit.setSelection(searchKeyExtraNotNull.length)
        searchEdit.postDelayed(object :Runnable{
            override fun run() {
                // The delayed runnable can fire after the page has gone, so it does nothing when
                // isPageInvalid() reports true.
                if (this@SearchKeyWordEditFragment.isPageInvalid()) return
                KeyBoardUtils.showKeyboard(searchEdit)
            }
        }, 100)
    }

    @OnClick(R.id.search_cancel)
    fun searchCancel() {
        activity?.finish()
    }

    override fun afterTextChanged(s: Editable) {
        updateResultVisibility(s.toString().trim())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    private fun invokeSearch(searchKey: String) {
        // Input is trimmed first, so "   " arrives here as empty and only shows the toast.
        if (TextUtils.isEmpty(searchKey)) {
            toast("请输入检索内容")
            return
        }
        // Navigation happens only when the key differs from the extra this page was opened with;
        // opened with "shoes", submitting "shoes" again navigates nowhere, while a null extra
        // never equals a non-empty key.
        if (TextUtils.equals(searchKey, searchKeyExtra).not()) {
            EventBusUtils.post(SearchResultClosePageEvent("关闭搜索结果页面"))
            // Routes to /activity/search with the typed key, UserInputSearchKey set to true and
            // the result fragment route.
            WhaleRouter.build("/activity/search")
                    .withString("searchKey", searchKey)
                    .withBoolean("UserInputSearchKey", true)
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/search/result")
                    .navigate()
        }
    }

    private fun updateResultVisibility(searchKey: String) {
        //分支1 检索key为空 恢复默认ui
        if (TextUtils.isEmpty(searchKey)) {
            letterView?.visibility = View.VISIBLE
            recyclerView?.visibility = View.VISIBLE
            showDefaultContent()
        } else {
            //分支2 显示推荐结果ui 隐藏字母ui
            recyclerView?.visibility = View.VISIBLE
            letterView?.visibility = View.GONE
            loadSearchResults(searchKey)
        }

    }

    /**
     * Re-applies the current trimmed text through the same path a text change takes.
     */
    override fun searchWithCurrentText() {
        val searchKey = searchEdit.text.toString().trim()
        updateResultVisibility(searchKey)
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        //品牌item点击回调
        val brand = (sortBrands[position] as SortBrand).getBrand() ?: return
        SHTracking("search_brand_click").send()
        // Unlike a typed search, a brand tap always navigates, even when brand.en equals the
        // opening key; it passes the Brand object as well and navigates with the application
        // context.
        applySearchKey(brand.en)
        EventBusUtils.post(SearchResultClosePageEvent("关闭搜索结果页面"))
        WhaleRouter.build("/activity/search")
                .withString("searchKey", brand.en)
                .withSerializable("Brand", brand)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/search/result")
                .navigate(HSApplication.context)
    }

    override fun onDestroyView() {
        // The watcher is removed and the keyboard closed while the view still exists, before the
        // base class tears it down.
        searchEdit.removeTextChangedListener(this)
        KeyBoardUtils.closeKeyboard(searchEdit)
        super.onDestroyView()
    }

}
