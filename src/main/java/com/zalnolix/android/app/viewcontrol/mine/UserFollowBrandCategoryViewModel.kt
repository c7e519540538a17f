/*
 * Shows seven hard-coded brand categories as a horizontal single-selection row and posts an event
 * for every tap. The adapter delegate reads the category list for both the item count and binding.
 * Click handlers change the isSelected flags and selectPosition, then redraw the whole list.
 * bindView must run before the row appears, because it attaches the layout manager, adapter and
 * spacing; hide and show only change the separate bubbles container.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.RecommendCategory
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px

class UserFollowBrandCategoryViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl){

    @JvmField
    @BindView(R.id.category_recycle_view)
    var brandCategoryRecycleView: RecyclerView? = null

    @JvmField
    @BindView(R.id.fragment_user_follow_brand_bubbles)
    var bubblesLayout: View? = null

    /**
     * Index of the last tapped category, or -1 before any tap; it is not reset when that item is
     * toggled off, so it can point at an unselected entry.
     */
    private var selectPosition = -1
    /**
     * All entries start unselected, and their isSelected flags are the only record of the
     * selection that binding draws.
     */
    private var brandCategoryList = mutableListOf(
        RecommendCategory(name = "日潮"),
        RecommendCategory(name = "高街"),
        RecommendCategory(name = "街头"),
        RecommendCategory(name = "先锋"),
        RecommendCategory(name = "奢潮"),
        RecommendCategory(name = "性冷淡"),
        RecommendCategory(name = "经典")
    )

    private val categoryAdapter: BaseRecyclerAdapter<RecommendCategory> by lazy {
        BaseRecyclerAdapter<RecommendCategory>(object : BaseAdapterDelegate {
            // Copies the item's flag onto both the text view and the row view, and on each bind
            // sets a new click listener that holds this position and item.
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val recommendCategory = brandCategoryList[position]

                val categoryText = holder.itemView.findViewById<HSTextView>(R.id.category_text)
                categoryText.text = recommendCategory.name
                categoryText.isSelected = recommendCategory.isSelected
                holder.itemView.isSelected = recommendCategory.isSelected

                categoryText.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (!(position < brandCategoryList.size)) {
                            return
                        }
                        // Clear the previously selected category before toggling this one
                        val temPosition = selectPosition
                        if (temPosition != -1 && temPosition != position
                            && temPosition < brandCategoryList.size) {
                            brandCategoryList[temPosition].isSelected = false
                        }
                        // Toggles rather than sets, so a second tap deselects: tapping 2 then 4
                        // clears 2 and selects 4, and tapping 4 again leaves nothing selected
                        // while selectPosition stays 4.
                        recommendCategory.isSelected = recommendCategory.isSelected.not()
                        selectPosition = position
                        categoryAdapter.notifyDataSetChanged()

                        // The event carries the tapped item even when it was just deselected, so
                        // listeners must check its isSelected flag.
                        EventBusUtils.sendEvent(BrandCategoryChangeEvent(recommendCategory))
                    }
                })
            }

            override fun getAdapterItemCount(): Int {
                return brandCategoryList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_recommend_user_category
            }
        })
    }

    override fun bindView(view: View) {
        super.bindView(view)
        val linearLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        brandCategoryRecycleView?.layoutManager = linearLayoutManager
        brandCategoryRecycleView?.adapter = categoryAdapter
        brandCategoryRecycleView?.let {
            // Spacing is converted from dp to pixels and passed as 10 for the left, none for the
            // top, and 15 each for the right and bottom.
            val leftOffset = view.context.dip2px(10f)
            val rightOffset = view.context.dip2px(15f)
            val bottomOffset = view.context.dip2px(15f)
            val initDecoration = LinearHorizontalDecoration(leftOffset, 0, rightOffset, bottomOffset)
            it.addItemDecoration(initDecoration)
        }
    }

    /**
     * GONE also frees the layout space of the bubbles container, which INVISIBLE would keep.
     */
    fun hide() {
        bubblesLayout?.visibility = View.GONE
    }

    fun show() {
        bubblesLayout?.visibility = View.VISIBLE
    }
}
