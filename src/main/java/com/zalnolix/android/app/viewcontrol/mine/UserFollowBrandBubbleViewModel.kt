/*
 * Shows a three-column grid of brand bubbles that the user taps to follow or unfollow, and keeps
 * the selection in selectedBrands. fillBrands loads the list and may pre-select brands,
 * filterBrands narrows it by style label, and the adapter always renders currentBrandList. A
 * scroll listener records the top row's position and offset and the furthest visible position.
 * filterBrands uses the recorded position and offset to restore scrolling per label, and
 * findMoreSameStyle uses the furthest position to decide where to pull same-style brands forward
 * after a follow tap. bindView must run before scrolling or same-style insertion have a layout
 * manager to use.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.RecommendCategory
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.calculateDiff
import com.zalnolix.android.widget.animal.FadeInAnimator

class UserFollowBrandBubbleViewModel constructor(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Number of brands to pre-follow in fillBrands when none of the loaded brands is followed; 0
     * disables this.
     */
    private var dataEmptySelectBrandNumber = 0
    /**
     * Pixel offset of the top visible child, updated on every scroll and saved per label in
     * filterBrands.
     */
    private var lastOffset = 0
    private var lastPosition = 0
    private var brandBrandFollowGridLayoutManager: GridLayoutManager? = null
    private var sameStyleNumber = 6
    /**
     * Furthest last-visible adapter position seen so far; same-style brands are only taken from
     * beyond it, so they are never moved out of rows the user already scrolled past.
     */
    private var maxViewPosition = 0
    /**
     * Only read by findMoreSameStyle; same-style insertion runs only while its name is null or
     * empty.
     */
    private var selectRecommendCategory : RecommendCategory? = null

    /**
     * Unfiltered list from the latest fillBrands call; filterBrands always filters from this, not
     * from currentBrandList.
     */
    private var allBrandList: List<Brand> = ArrayList<Brand>()
    private var currentBrandList: List<Brand> = ArrayList<Brand>()

    /**
     * Item count, binding and click handling all read currentBrandList, so any change to that list
     * must be followed by a notify call.
     */
    val allFollowBrandAdapter: BaseRecyclerAdapter<RecommendCategory> by lazy {
        val baseAdapterDelegate = object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return currentBrandList.size
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val brand = currentBrandList[position]
                // The brand is stored on the holder so the click listener uses the brand currently
                // bound, not the one captured when the holder was created.
                holder.holderView.tag = brand

                val brandBubbleImage = holder.itemView.findViewById<HSImageView>(R.id.brand_bubble_image)
                val brandBubbleCheckImage = holder.itemView.findViewById<HSImageView>(R.id.brand_bubble_check_image)
                val brandText = holder.itemView.findViewById<HSTextView>(R.id.brand_bubble_text)
                brandBubbleImage?.loadRoundImage(brand.head_image ?: "", drawableId = R.drawable.placeholder_round)
                brandText.text = brand.en
                // Binding also mirrors the followed flag into selectedBrands, so selection stays
                // in line with flags changed elsewhere.
                if (brand.followed){
                    if (!selectedBrands.contains(brand)){
                        selectedBrands.add(brand)
                    }
                    brandBubbleCheckImage.visibility = View.VISIBLE
                }else{
                    if (selectedBrands.contains(brand)){
                        selectedBrands.remove(brand)
                    }
                    brandBubbleCheckImage.visibility = View.GONE
                }

                holder.itemView.setOnClickListener{
                    val tag = holder.holderView.tag
                    if (tag is Brand) {
                        // The index is looked up by id at click time because insertions and
                        // removals may have shifted positions since binding.
                        val index = currentBrandList.indexOfFirst { TextUtils.equals(it.id, tag.id) }
                        if (tag.followed) {
                            if (selectedBrands.contains(tag)){
                                selectedBrands.remove(tag)
                            }
                            tag.followed = false
                            if (index != -1){
                                allFollowBrandAdapter.notifyItemChanged(index)
                            }
                        } else {
                            if (!selectedBrands.contains(tag)){
                                selectedBrands.add(tag)
                            }
                            ComplexTrackHelper.userFollowBrandsClickBrandAtSubscription(tag.en,
                                currentLabel?.name)
                            tag.followed = true
                            if (index != -1){
                                allFollowBrandAdapter.notifyItemChanged(index)
                            }
                            // clickBrands also holds brands followed on load, so those never
                            // trigger insertion.
                            if (!clickBrands.contains(tag)){//每个品牌只补充一次相同风格的品牌
                                clickBrands.add(tag)
                                if (index != -1){
                                    allFollowBrandAdapter.notifyItemChanged(index)
                                }

                                findMoreSameStyle(tag, index)
                            }
                        }
                    }
                }
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_user_follow_brand_bubble
            }
        }
        BaseRecyclerAdapter(baseAdapterDelegate)
    }

    fun findMoreSameStyle(originalBrand : Brand, position : Int) {
        //点击后在其后插入相同风格的品牌
        val newItems = ArrayList<Brand>()
        val newIds = HashMap<String, Int>()
        // When the name is set, newItems stays empty and the block below is skipped.
        if (selectRecommendCategory?.name.isNullOrEmpty()){
            // Example: tap at position 4, last visible 10, maxViewPosition 8 gives start 11, which
            // becomes the new maxViewPosition; if maxViewPosition were 15, start would be raised
            // to 15.
            var start = (brandBrandFollowGridLayoutManager?.findLastVisibleItemPosition() ?: position) + 1
            if (start < maxViewPosition){
                start = maxViewPosition
            }else{
                maxViewPosition = start
            }
            // Collects up to sameStyleNumber unfollowed brands whose style matches the tapped
            // brand; a seventh match ends the scan.
            for (i in start until currentBrandList.size){
                val value = currentBrandList[i]
                if (!value.followed && TextUtils.equals(originalBrand.style, value.style)){
                    if (newItems.size < sameStyleNumber){
                        newItems.add(value)
                        newIds[value.id] = i
                    }else{
                        break
                    }
                }
            }
        }
        // Nothing moves unless exactly sameStyleNumber matches were found; fewer matches leave the
        // list unchanged.
        if (newItems.size == sameStyleNumber){
            // The picked brands are removed first, and the diff tells the adapter about those
            // removals before anything is inserted.
            val newBrands = currentBrandList.filter { !newIds.containsKey(it.id) }.toMutableList()
            val diff = calculateDiff(currentBrandList, newBrands, false)
            // currentBrandList now refers to the same mutable list, so the inserts below change
            // what the adapter reads.
            currentBrandList = newBrands
            diff.dispatchUpdatesTo(allFollowBrandAdapter)
            //从当前位置后面插入相同风格的品牌
            var insertPosition = position+1
            for (item in newItems) {
                newBrands.add(insertPosition, item)
                allFollowBrandAdapter.notifyItemInserted(insertPosition)
                insertPosition ++
            }
        }
    }


    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Falls back to 0 before bindView has created the layout manager.
            val last = brandBrandFollowGridLayoutManager?.findLastVisibleItemPosition() ?: 0
            brandBrandFollowGridLayoutManager?.let {
                getPositionAndOffset(it)
            }
            if (last > maxViewPosition){
                maxViewPosition = last
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }


    @JvmField
    @BindView(R.id.brand_follow_recycle_view)
    var brandBrandFollowRecycleView: RecyclerView? = null

    fun bindView(view: View, dataEmptySelectBrandNumber: Int = 0) {
        super.bindView(view)
        this.dataEmptySelectBrandNumber = dataEmptySelectBrandNumber
        // Three columns; this instance is the one that scrolling, restore and findMoreSameStyle
        // query.
        brandBrandFollowGridLayoutManager = GridLayoutManager(view.context, 3)
        brandBrandFollowRecycleView?.layoutManager = brandBrandFollowGridLayoutManager
        brandBrandFollowRecycleView?.adapter = allFollowBrandAdapter
        brandBrandFollowRecycleView?.itemAnimator = FadeInAnimator()
        // Removed again in onDestroyView so the listener is not left registered on the view.
        brandBrandFollowRecycleView?.addOnScrollListener(scrollListener)
    }

    /**
     * Brands the user currently follows in this screen.
     */
    var selectedBrands = mutableListOf<Brand>()
    /**
     * Brands that have already triggered, or are exempt from, same-style insertion.
     */
    var clickBrands = mutableListOf<Brand>()

    /**
     * Key is the label name; the value holds "lastOffset" and "lastPosition".
     */
    var lastLabelBrowserPosMap = mutableMapOf<String, MutableMap<String, Int>>()
    var currentLabel : RecommendCategory? = null

    fun fillBrands(originalDataList: List<Brand>) {
        //默认有过滤逻辑
        var items: List<Brand> = originalDataList.mapNotNull {
            if (it.followed && !selectedBrands.contains(it)){//添加用户选择的品牌
                selectedBrands.add(it)
            }
            if (!clickBrands.contains(it) && it.followed){//已关注的品牌算作点击过
                clickBrands.add(it)
            }
            if (it.followed) it else null
        }.toMutableList()
        //提前选中推荐的品牌
        if (items.size == 0 && dataEmptySelectBrandNumber > 0){//没有已关注的品牌时选中前几个
            items = originalDataList
            for (i in 0 until (if (originalDataList.size < dataEmptySelectBrandNumber) originalDataList.size else dataEmptySelectBrandNumber)) {
                items[i].followed = true
                if (!selectedBrands.contains(items[i])){//添加用户选择的品牌
                    selectedBrands.add(items[i])
                }
                if (!clickBrands.contains(items[i])){
                    clickBrands.add(items[i])
                }
            }
        }
        allBrandList = originalDataList
        // The full list is shown whatever the pre-selection did.
        currentBrandList = originalDataList//默认展示全部品牌
        currentLabel = RecommendCategory("默认", true)//默认分类

        // Replacing the list wholesale needs a full refresh rather than a diff.
        allFollowBrandAdapter.notifyDataSetChanged()
    }
    //标签过滤，过滤allBrandList
    fun filterBrands(selectRecommendCategory: RecommendCategory) {
        // The outgoing label's scroll position is stored under its name before currentLabel
        // changes.
        val lastLabel = currentLabel
        lastLabel?.let {
            val vp = mutableMapOf<String, Int>()
            vp["lastOffset"] = lastOffset
            vp["lastPosition"] = lastPosition
            lastLabelBrowserPosMap[lastLabel.name] = vp
        }
        val filterItems: List<Brand>
        // Deselecting a label returns to the default category and the full list.
        if (!selectRecommendCategory.isSelected){
            currentLabel = RecommendCategory("默认", true)
            filterItems = allBrandList
        }else{
            currentLabel = selectRecommendCategory
            // A brand matches the label when its style equals the label name.
            filterItems = allBrandList.filter { TextUtils.equals(it.style, selectRecommendCategory.name) }.toMutableList()
        }
        currentBrandList = filterItems
        allFollowBrandAdapter.notifyDataSetChanged()
        currentLabel?.let {
            // A label without a saved entry passes null, which scrolls to position 0 with offset
            // 0.
            scrollToPosition(lastLabelBrowserPosMap[it.name])
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        brandBrandFollowRecycleView?.removeOnScrollListener(scrollListener)
    }

    /**
     * Syncs selectedBrands with a followed flag that was changed outside this grid, then redraws
     * that brand if it is shown.
     */
    fun changeBrandFollowed(brand : Brand){
        if (brand.followed){//添加用户选择的品牌
            if (!selectedBrands.contains(brand)){
                selectedBrands.add(brand)
            }
        }else{//删除用户选择的品牌
            if (selectedBrands.contains(brand)){
                // Removal matches by id; the contains check above decides whether anything is
                // removed.
                selectedBrands.removeAt(selectedBrands.indexOfFirst { TextUtils.equals(it.id, brand.id) })
            }
        }
        val index = currentBrandList.indexOfFirst { TextUtils.equals(it.id, brand.id) }
        if (index != -1){
            allFollowBrandAdapter.notifyItemChanged(index)
        }
    }

    private fun getPositionAndOffset(layoutManager : GridLayoutManager) {
        //获取可视的第一个view
        val topView = layoutManager.getChildAt(0)
        if (topView != null) {
            //获取与该view的顶部的偏移量
            lastOffset = topView.top
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView)
        }

    }

    private fun scrollToPosition(labelPos : MutableMap<String, Int>?) {
        val lastOffset = labelPos?.get("lastOffset")
        val lastPosition = labelPos?.get("lastPosition")
        //让布局从positon位置偏移一些  偏移量为lastOffset
        brandBrandFollowGridLayoutManager?.apply {
            // Missing values become position 0 and offset 0.
            if ((lastPosition ?: 0) >= 0) {
                scrollToPositionWithOffset(lastPosition ?: 0, lastOffset ?: 0)
            }
        }
    }
}
