/*
 * Builds a story product picker screen with a blurred screenshot backdrop, a back button that
 * closes the host activity, a search box, and a pager of product list tabs. initComponent wires
 * every view once the layout is bound. A search action in the box passes through doSearch, which
 * rejects blank input, and then through jumpSearchResult, which opens the search results page. The
 * launch extras supply the attachment list and the selected position, which together fix
 * currentStoryImageAttach.
 */
package com.zalnolix.android.app.story

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import butterknife.BindView

import com.google.android.material.tabs.TabLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ScreenShotImageHelper
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.widget.adapter.CurrentPageAdapter
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Product
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSViewPager

import java.util.ArrayList

class StoryProductFragment: BaseFragment() {
    @JvmField
    @BindView(R.id.back_view)
    var backView: HSImageView? = null

    @JvmField
    @BindView(R.id.product_blu_background)
    var productBlurBackground: HSImageView? = null

    @JvmField
    @BindView(R.id.search_bar)
    var searchEdit: AppCompatEditText? = null

    private lateinit var homeProductPageAdapter: CurrentPageAdapter<Pair<String, String>>

    @JvmField
    @BindView(R.id.publish_product_tabs)
    var publishProductTabLayout: TabLayout? = null

    @JvmField
    @BindView(R.id.publish_product_viewpager)
    var publishProductViewPager: HSViewPager? = null

    /**
     * Assigned only in initComponent, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentStoryImageAttach: AttachFileBean

    /**
     * These values are read from the launching extras under the given keys, and each is null when
     * its key is absent.
     */
    val storyImageAttachListExtra: ArrayList<AttachFileBean>? by extraDelegate("AttachFileBeanList")

    val storyImageAttachPositionExtra: Int? by extraDelegate("AttachFilePosition")

    val storyProductListExtra: ArrayList<Product>? by extraDelegate("ProductList")

    override fun initComponent() {
        // The blur is applied only when the helper returns a screenshot, with a translucent black
        // tint on top.
        ScreenShotImageHelper.getScreenBlurBg()?.let {
            productBlurBackground?.loadBlurTransformationImage(
                it,
                color = Color.parseColor("#30000000")
            )
        }
        backView?.setOnClickListener {
            activity?.finish()
        }
        searchEdit?.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming turns whitespace-only input into an empty string, which doSearch then
                // rejects.
                val searchKey = searchEdit?.text.toString().trim()
                doSearch(searchKey)

                KeyBoardUtils.closeKeyBoard(requireActivity())
                // Returning true consumes the search action, while any other action returns false
                // and keeps its default handling.
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        val storyImageAttachList: List<AttachFileBean> = storyImageAttachListExtra ?: arrayListOf()
        val position: Int = storyImageAttachPositionExtra ?: 0
        // The list extra must hold an element at the position, because with no extras the list is
        // empty and index 0 throws.
        currentStoryImageAttach = storyImageAttachList[position]
        // Tab title paired with the product type passed to each list page
        val pairs = arrayOf<Pair<String, String>>(Pair("最近浏览", "1"), Pair("发布过的", "2"), Pair("收藏过的", "3"), Pair("购买过的", "4"))
        // The first lambda builds a new StoryProductListFragment for each pair, with both strings
        // as arguments, and the second lambda uses the pair's first string as the page title.
        homeProductPageAdapter =
            childFragmentManager.let {
                CurrentPageAdapter<Pair<String, String>>(it,
                    pairs.toMutableList(),
                    { pair ->
                        val bundle = Bundle()
                        bundle.putString("StoryProductSource", pair.first)
                        bundle.putString("StoryProductType", pair.second)
                        val fragment =
                            StoryProductListFragment()
                        fragment.arguments = bundle
                        fragment
                    },
                    { pair ->
                        pair.first
                    })
            }
        publishProductViewPager?.adapter = homeProductPageAdapter
        // The tabs are created from the adapter's page titles, so each tab shows the first string
        // of its pair.
        publishProductTabLayout?.setupWithViewPager(publishProductViewPager)
    }

    private fun doSearch(searchKey: String?) {
        // TextUtils.isEmpty is true for both null and "", so either case shows a toast and
        // searches nothing.
        if (TextUtils.isEmpty(searchKey)) {
            toastMessage("请输入检索内容")
            return
        }
        // searchKey is non-null at this point, so the fallback only satisfies the type.
        jumpSearchResult(searchKey ?: "", CommonUtils.searchQueryId, true)
    }
    /**
     * The key is used as both the search text and the brand's en field of the publish-story search
     * scene.
     */
    private fun jumpSearchResult(searchKey: String, searchQueryId: String, userInputSearchKey: Boolean = false) {
        SearchPageHelper.toSearchResult(SearchScene.fromPublishStory(
            searchKey = searchKey,
            searchQueryId = searchQueryId,
            brand = Brand(en = searchKey)
        ))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_story_product
    }
}
