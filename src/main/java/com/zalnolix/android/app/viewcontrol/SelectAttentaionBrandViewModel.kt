/*
 * Shows the selected brands as a horizontal list, with each row labelled by its en text and a
 * "(n)" count shown beside the list. The adapter delegate reads brandSelectList for both its size
 * and its rows, so every change must be followed by an adapter notification. addBrand only
 * appends, so notifyDataSetChanged has to be called after it. updateSelectBrands, reached from a
 * StoryBrandChooseEvent on the main thread, swaps the list and dispatches a diff itself. bindView
 * must run before either refresh, since both write to the bound count view. Row taps are passed on
 * through storyBrandViewItemClickListener.
 */
package com.zalnolix.android.app.viewcontrol

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Brand
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.calculateDiff
import com.zalnolix.android.widget.extensions.dp2px
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectAttentaionBrandViewModel constructor(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @BindView(R.id.attention_brand_select_number)
    lateinit var brandSelectNumber: HSTextView

    @BindView(R.id.attention_brand_select_list)
    lateinit var brandSelectRecyclerView: RecyclerView

    /**
     * Reassigned by updateSelectBrands; the delegate reads this property on every call, so it sees
     * whichever list is current.
     */
    var brandSelectList = ArrayList<Brand>()

    var storyBrandViewItemClickListener: StoryBrandViewItemClickListener? = null

    val brandSelectAdapter by lazy {
        BaseRecyclerAdapter<Brand>(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return brandSelectList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_story_select_brand
            }

            // The click listener captures the brand for this position at bind time; with no
            // listener set, taps do nothing.
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val brandSelectText = holder.itemView.findViewById<HSTextView>(R.id.adapter_story_select_brand_text)
                val brand = brandSelectList[position]
                brandSelectText.text = brand.en

                holder.itemView.setOnClickListener {
                    storyBrandViewItemClickListener?.onStoryBrandViewClick(brand)
                }
            }
        })
    }

    /**
     * Duplicates are judged by en text alone; the adapter is not notified here.
     */
    fun addBrand(brand: Brand) {
        if (!hasBrand(brand.en)) {
            brandSelectList.add(brand)
        }
    }

    override fun bindView(view: View) {
        super.bindView(view)
        val linearLayoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        brandSelectRecyclerView.layoutManager = linearLayoutManager

        brandSelectAdapter.setDataList(ArrayList())
        brandSelectRecyclerView.adapter = brandSelectAdapter
        brandSelectRecyclerView.addItemDecoration(LinearHorizontalDecoration(view.context.dp2px(10f), 0, view.context.dp2px(12f), view.context.dp2px(12f)))
    }

    fun hasBrand(en: String): Boolean {
        // Linear scan that is true once any brand has the same en text.
        return brandSelectList.find { TextUtils.equals(en, it.en)} != null
    }

    /**
     * Returns the first matching index, or -1 when none match; for example, with brands X, Y, Y,
     * looking up Y's en returns 1.
     */
    fun indexBrand(en: String): Int {
        var i = -1
        for (j in 0 until brandSelectList.size) {
            if (TextUtils.equals(en, brandSelectList[j].en)) {
                i = j
                break
            }
        }
        return i
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    fun notifyDataSetChanged() {
        brandSelectAdapter.notifyDataSetChanged()
        brandSelectNumber.setText("(${brandSelectList.size})")
    }

    /**
     * Priority 1 lets this subscriber run ahead of lower-priority MAIN-thread subscribers to the
     * same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onStoryBrandChooseEvent(event: StoryBrandChooseEvent) {
        updateSelectBrands(event.brandList)
    }

    fun updateSelectBrands(selectList: ArrayList<Brand>) {
        // The diff has to be computed against the old list before brandSelectList is replaced.
        val diffResult = brandSelectList.calculateDiff(selectList, false)
        brandSelectAdapter.fillDataList(selectList)
        // Keeps the caller's list object rather than a copy, so later edits by the sender show
        // through here. It is swapped before dispatch so that item counts read afterwards match
        // the new list; for example, going from two brands to three sets the label to (3).
        brandSelectList = selectList
        diffResult.dispatchUpdatesTo(brandSelectAdapter)
        brandSelectNumber.setText("(${selectList.size})")
    }
}
