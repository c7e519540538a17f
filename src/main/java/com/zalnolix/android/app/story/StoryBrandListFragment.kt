/*
 * Lets the user tag brands on one story image (or on every item in all-video mode), with a
 * letter-indexed brand list, search and a history list from the base fragment. In initComponent
 * the current attachment is picked from the passed list and index, the passed brands become the
 * selection strip, and then the full brand list is fetched. The selection strip's view control and
 * the current attachment's brandTags are shared state: clicks in the list, history or strip all go
 * through onBrandClick, onStoryBrandClick or addBrand, which change both before refreshing every
 * list. The Next button sends the final selection through the event bus and closes the activity.
 */
package com.zalnolix.android.app.story

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.StoryUIHelper
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.app.viewcontrol.story.StoryBrandSelectViewControl
import com.zalnolix.android.app.viewcontrol.story.StoryBrandViewItemClickListener
import com.zalnolix.android.app.viewcontrol.story.UIBrand
import com.zalnolix.android.app.widget.LetterView
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Brand
import com.zalnolix.android.database.BrandHistory
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder

import retrofit2.Response

class StoryBrandListFragment : BaseBrandListFragment<SortBrand>(), StoryBrandViewItemClickListener {
    /**
     * Every image of the story; otherAttachHasBrand reads it to decide whether untagging a brand
     * here should also drop it from the selection.
     */
    private val storyImageAttachListExtra: ArrayList<AttachFileBean>? by extraDelegate("AttachFileBeanList")
    private val storyImageAttachPositionExtra: Int? by extraDelegate("AttachFilePosition")
    private val storyBrandListExtra: ArrayList<Brand>? by extraDelegate("BrandList")
    /**
     * When true, every passed brand starts tagged, whatever the current attachment's own tags are.
     */
    private val storyVideoTypeExtra: Boolean by extraDelegate("isAllVideo", false)
    private lateinit var currentStoryImageAttach: AttachFileBean
    private val storyBrandSelectViewControl by lazy {
        getViewModel(StoryBrandSelectViewControl::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("story_select_brand_pv").send()
        SHTracking("view_story_brands").send()
    }

    override fun getLayoutId(): Int = R.layout.fragment_story_brand_list

    override fun historyItemLayout(): Int = R.layout.adapter_story_search_brand_history

    /**
     * The layout id stored on each row doubles as its view type, so getAdapterLayoutId can return
     * the view type unchanged.
     */
    override fun getAdapterItemViewType(position: Int): Int = currentDataList[position].layoutId

    override fun getAdapterLayoutId(viewType: Int): Int = viewType

    @BindView(R.id.recycler_letter_view)
    lateinit var letterView: LetterView

    override fun initComponent() {
        super.initComponent()
        // The view control is bound to the view before this fragment becomes its click listener,
        // so strip clicks reach onStoryBrandClick.
        storyBrandSelectViewControl.bindView(requireView())
        storyBrandSelectViewControl.storyBrandViewItemClickListener = this
        searchEdit.addTextChangedListener(this)
        letterView.setOnLetterViewClickListener(object : LetterView.OnLetterViewClickListener {
            override fun onLetterViewClick(currentLetter: Char?) {
                currentLetter?.apply {
                    val position = findLetterPosition(this)
                    // The +1 skips the list header, matching the -1 in scrollListener; if the
                    // letter is absent, findLetterPosition returns 0 and this scrolls to the first
                    // data row.
                    linearLayoutManager.scrollToPositionWithOffset(position + 1, 0)
                }
            }
        })
        recyclerView?.addOnScrollListener(scrollListener)

        // 根据选中的图片，更新素材和品牌信息
        currentStoryImageAttach = (storyImageAttachListExtra ?: arrayListOf())[storyImageAttachPositionExtra ?: 0]
        val uiBrands = arrayListOf<UIBrand>()
        storyBrandListExtra?.forEach loop@{ brand ->
            val storyImageBrandSelected = currentStoryImageAttach.brandTags.indexOfFirst { TextUtils.equals(it.content_id, brand.id) } != -1
            uiBrands.add(UIBrand(brand, storyImageBrandSelected || storyVideoTypeExtra))
        }
        storyBrandSelectViewControl.updateSelectBrands(uiBrands)
        // Called after the selection strip is filled, so that selection exists when the fetched
        // rows are bound.
        loadAllBrands()
    }

    /**
     * Refreshes the strip, the main list and the history list together, since all three show
     * selection state.
     */
    private fun updateSelectBrandInfo() {
        storyBrandSelectViewControl.notifyDataSetChanged()
        baseRecyclerAdapter.notifyDataSetChanged()
        notifyHistoryDataSetChanged()
    }

    @OnClick(R.id.fragment_close)
    fun fragmentClose() {
        activity?.finish()
    }

    @OnClick(R.id.fragment_next_btn)
    fun fragmentNextBtn() {
        val brandList = arrayListOf<Brand>()
        // Builds a comma-joined list of English names: brands "A" then "B" give "A,B".
        val selectBrandText = StringBuffer()
        storyBrandSelectViewControl.brandSelectList.forEach {
            brandList.add(it.brand)
            if (selectBrandText.isEmpty()) {
                selectBrandText.append(it.brand.en)
            } else {
                selectBrandText.append(",${it.brand.en}")
            }
        }
        SHTracking("finish_bind_brands")
                .add("brands", selectBrandText.toString())
                .send()
        // 通知故事制作
        EventBusUtils.sendEvent(StoryBrandChooseEvent("笔记选择品牌", brandList, currentStoryImageAttach))
        activity?.finish()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        // Rows whose data is null are letter headers and only get a label; brand rows get name,
        // check mark, icon and a click handler.
        val brand = (currentDataList[position] as SortBrand).data
        if (brand != null) {
            val brandId = brand.id
            val brandNameTextView = holder.getView(R.id.banner_content_text) as HSTextView?
            brandNameTextView?.text = (currentDataList[position] as SortBrand).showText()

            val selectBrand = storyBrandSelectViewControl.getBrand(brandId)
            // The check mark shows only when the brand is in the selection and tagged on the
            // current image, not just when it is in the selection.
            if (selectBrand?.asImageTag == true) {
                (holder.getView(R.id.banner_check_image) as HSImageView?)?.setImageResource(R.drawable.adapter_story_brand_select)
            } else {
                (holder.getView(R.id.banner_check_image) as HSImageView?)?.setImageResource(R.drawable.adapter_story_brand_unselect)
            }

            val brandIconImage = holder.getView(R.id.banner_content_image) as HSImageView?
            brandIconImage?.apply {
                loadImage((currentDataList[position] as SortBrand).data?.head_image
                        ?: "", R.drawable.transparent)
            }

            // The position is captured at bind time and the row is read again from currentDataList
            // when the click happens.
            holder.itemView.setOnClickListener {
                val brand = (currentDataList[position] as SortBrand).data
                onBrandClick(brand)
            }
        } else {
            val brandNameTextView = holder.getView(R.id.banner_label_text) as HSTextView?
            brandNameTextView?.text = (currentDataList[position] as SortBrand).showText()
        }
    }

    /**
     * A list click on an already selected brand goes through onStoryBrandClick with position -1;
     * an unselected brand goes to addBrand, which can refuse it at the limit.
     */
    private fun onBrandClick(brand: Brand?) {
        if (brand != null) {// 品牌信息
            SHTracking("publish_brand_select_brand_click").send()
            val brandSelected = storyBrandSelectViewControl.getBrand(brand.id)
            if (brandSelected != null) {// 已经选中
                onStoryBrandClick(brandSelected, -1)
            } else {// 未曾选中
                addBrand(brand)
            }
            updateSelectBrandInfo()
        }
    }

    override fun onBrandHistoryClick(brand: Brand) {
        super.onBrandHistoryClick(brand)
        SHTracking("publish_brand_select_brand_click").send()
        onBrandClick(brand)
    }

    override fun searchCancel() {
        super.searchCancel()
        letterView.visibility = View.VISIBLE
    }

    override fun onSearchEditLabel() {
        super.onSearchEditLabel()
        letterView.visibility = View.GONE
    }

    private fun loadAllBrands() {
        // The spinner shows only on a first load; data already on screen stays visible while the
        // request runs.
        if (baseRecyclerAdapter.itemCount == 0) {
            showLoading()
        }
        toSubscribe(WebService.getAPIService().getAllBrands(), brandsObserver)
    }

    override fun onDestroyView() {
        // The view control keeps a reference to this fragment as its listener; it is cleared here
        // with the scroll and text listeners so none of them calls back into a view that is gone.
        storyBrandSelectViewControl.storyBrandViewItemClickListener = null
        recyclerView?.removeOnScrollListener(scrollListener)
        searchEdit.removeTextChangedListener(this)
        super.onDestroyView()
    }

    private val brandsObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<Brand>>> {
            override fun onSuccess(response: Response<List<Brand>>) {
                val code = response.code()
                // Any status outside 2xx goes through the same error path as a failed request.
                if (code !in 200..299) {
                    onFailure(HttpError.default)
                } else {
                    // A null body becomes an empty list; the raw list is kept in originalDataList
                    // as the source for search and for resetting it.
                    val brands = response.body() ?: arrayListOf()
                    originalDataList = brands
                    val sortBrandData = SearchHelper.sortBrandData(brands, R.layout.adapter_story_brand_content)
                    setAdapterData(sortBrandData)
                }
            }

            override fun onFailure(error: HttpError) {
                showMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showMessage(message)
            }
        })
    }

    private val scrollListener = object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The index letter is only followed while the letter bar is visible, that is, outside
            // search mode.
            if (letterView.visibility != View.VISIBLE) {
                return
            }
            val firstPosition = linearLayoutManager.findFirstVisibleItemPosition() - 1
            // 1 skips the list header. Guards against -1 (header on top or nothing laid out) and
            // a position past the current list.
            if (firstPosition < currentDataList.size && currentDataList.size >= 0 && firstPosition > -1) {
                // Example: if row 3 is the first one visible, firstPosition is 2 and the bar
                // highlights the letter of currentDataList[2].
                val targetLetter = (currentDataList[firstPosition] as SortBrand).letters
                letterView.setSelection(targetLetter)
            }
        }
    }

    /**
     * An empty key hides the delete button and brings back the full sorted list; any other key
     * filters originalDataList.
     */
    override fun afterTextChanged(s: Editable?) {
        val key = searchEdit.text.toString()
        if (TextUtils.isEmpty(key)) {
            searchEditDeleteBtn.visibility = View.GONE
        } else {
            searchEditDeleteBtn.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(key)) {
            showBrandDataList()
        } else {
            filterBrandData(key)
        }
    }

    /**
     * Returns the index of the first row whose letter matches, or 0 if none matches or the list is
     * empty.
     */
    fun findLetterPosition(currentLetter: Char): Int {
        var position = 0
        for (index in 0..(currentDataList.size - 1)) {
            if (TextUtils.equals(currentLetter.toString(), (currentDataList[index] as SortBrand).letters.toString())) {
                position = index
                break
            }
        }
        return position
    }

    private var originalDataList: List<Brand> = arrayListOf()
    override fun showBrandDataList() {
        setAdapterData(SearchHelper.sortBrandData(originalDataList, R.layout.adapter_story_brand_content))
    }

    override fun filterBrandData(inputSearchKey: String) {
        if (TextUtils.isEmpty(inputSearchKey)) {
            // An empty key gives an empty list here, not the full list; afterTextChanged calls
            // showBrandDataList for that case instead.
            setAdapterData(arrayListOf())
        } else {
            val dataResult = SearchHelper.filterSortBrand(inputSearchKey, originalDataList, R.layout.adapter_story_brand_content)
            setAdapterData(dataResult)
        }
    }

    /**
     * Toggles the brand's tag on the current image. Untagging drops the brand from the selection
     * only when no other image is tagged with it; otherwise the brand stays selected and only this
     * image loses the tag.
     */
    override fun onStoryBrandClick(uiBrand: UIBrand, position: Int) {
        if (uiBrand.asImageTag) {
            if (otherAttachHasBrand(uiBrand.brand)) {
                // 更新界面品牌TAG状态
                uiBrand.asImageTag = false
                // 更新界面品牌素材状态
                deleteAttachBrandTag(currentStoryImageAttach, uiBrand.brand)
            } else {
                // 更新界面品牌状态
                storyBrandSelectViewControl.deleteBrand(uiBrand.brand)
                // 更新界面品牌素材状态
                deleteAttachBrandTag(currentStoryImageAttach, uiBrand.brand)
            }
        } else {
            // 更新界面品牌TAG状态
            uiBrand.asImageTag = true
            // Already in the selection (for example tagged on another image): only the current
            // attachment gets the tag; otherwise addBrand does the full add under the limit.
            if (storyBrandSelectViewControl.hasBrand(uiBrand.brand.id)) {
                addAttachBrandTag(currentStoryImageAttach, uiBrand.brand)
            } else {
                addBrand(uiBrand.brand)
            }
        }
        updateSelectBrandInfo()
    }

    /**
     * Does nothing for a brand already selected; at five selected brands it shows a toast and adds
     * nothing. Otherwise it records history, tags the current attachment and adds the brand to the
     * strip.
     */
    private fun addBrand(brand: Brand) {
        if (!storyBrandSelectViewControl.hasBrand(brand.id)) {
            if (storyBrandSelectViewControl.brandSelectList.size >= 5) {
                toastMessage("最多只可以标记5个品牌哦")
                return
            }
            addBrandHistory(brand)
            // 更新界面品牌素材状态
            addAttachBrandTag(currentStoryImageAttach, brand)
            // 更新界面品牌状态
            storyBrandSelectViewControl.addBrand(brand)
        }
    }

    // 当前图片选择的品牌是否在其他图片上选择过
    private fun otherAttachHasBrand(brand: Brand): Boolean {
        PublishStoryFragment.storyLogV("当前图片：${currentStoryImageAttach.filePath}")
        // Attachments are compared with equalsAttachFileBean, so the current one is skipped; the
        // non-local return ends the loop on the first match, and a missing list gives false.
        storyImageAttachListExtra?.forEach loop@{
            if (!it.equalsAttachFileBean(currentStoryImageAttach)) {
                PublishStoryFragment.storyLogV("其他图片：${it.filePath}")
                it.brandTags.firstOrNull { TextUtils.equals(it.content_id, brand.id) }?.run { return true }
            }
        }
        return false
    }

    private fun deleteAttachBrandTag(attachFileBean: AttachFileBean, brand: Brand) {
        SHTracking("unbind_story_brand").send()
        StoryUIHelper.deleteAttachBrandTag(attachFileBean, brand)
    }

    override fun historyHasSelectStatus(brandHistory: BrandHistory): Boolean {
        // A history entry is shown as selected only if the brand is in the selection and tagged on
        // the current image; missing brands give false.
        return storyBrandSelectViewControl.getBrand(brandHistory.id)?.asImageTag ?: false
    }

    private fun addAttachBrandTag(attachFileBean: AttachFileBean, brand: Brand) {
        StoryUIHelper.addAttachBrandTag(attachFileBean, brand)
    }
}
