/*
 * Lists the product brands, grouped under letter headers, so the user can pick up to 20 brands for
 * one product filter and send the picks back over the event bus. ProductBrandStore supplies the
 * brands: initComponent registers this fragment and starts the query, and the store answers
 * through productBrandLoadSuccess or productBrandLoadFailure. ProductBrandSelectViewControl holds
 * the one shared selection. Taps on rows here, taps in the control's own view and brands chosen on
 * the search page all change that selection, and then both views are redrawn. LetterView jumps the
 * list to a letter and follows scrolling, while confirm or reset posts a
 * ProductFilterBrandMoreEvent and pops this fragment.
 */
package com.zalnolix.android.app.fragment.filter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.ProductBrandChangeCallback
import com.zalnolix.android.app.ProductBrandStore
import com.zalnolix.android.app.R
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.app.viewcontrol.filter.FilterBrandViewItemClickListener
import com.zalnolix.android.app.viewcontrol.filter.ProductBrandSelectViewControl
import com.zalnolix.android.app.widget.LetterView
import com.zalnolix.android.data.Brand
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductFilterBrandMoreFragment : BaseRecyclerFragment<SortBrand>(),
    FilterBrandViewItemClickListener, ProductBrandChangeCallback {
    /**
     * Brands already chosen on the calling page; when present they seed the selection before the
     * brand list loads.
     */
    private val selectBrandsExtra: ArrayList<Brand>? by extraDelegate("SelectBrands")
    /**
     * Names the filter page the result belongs to. It is forwarded to the search page and must
     * match on incoming search events, and filterReset and filterOk assert it is non-null, so
     * callers have to supply this extra.
     */
    private val filterPage: String? by extraDelegate("FilterPage")
    /**
     * Sent to the search page as FromPage and compared with
     * ProductFilterBrandSearchEvent.fromPage, so only search results aimed at this fragment are
     * taken.
     */
    private val fromPage = "ProductFilterBrandMoreFragment"

    private val productBrandSelectViewControl by lazy { getViewModel(ProductBrandSelectViewControl::class.java) }

    /**
     * Each row's view type is its own layoutId, so the view type can be returned directly as the
     * layout to inflate.
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        return viewType
    }

    override fun getAdapterItemViewType(position: Int): Int {
        return getCurrentDataList()[position].layoutId
    }

    @BindView(R.id.recycler_letter_view)
    lateinit var letterView: LetterView
    private val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_filter_brand_more
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initComponent() {
        super.initComponent()

        initRecyclerView(false, false)
        setLayoutManager(linearLayoutManager)

        // Registering before queryProductBrands lets the store's load callbacks reach this
        // fragment; onDestroyView undoes it.
        ProductBrandStore.register(this)
        productBrandSelectViewControl.bindView(requireView())
        // Taps inside the control's own view come back through onBrandViewClick and share the same
        // toggle rules as taps on list rows.
        productBrandSelectViewControl.filterBrandViewItemClickListener = this

        letterView.setOnLetterViewClickListener(object : LetterView.OnLetterViewClickListener {
            override fun onLetterViewClick(letter: Char?) {
                letter?.let {
                    val position = findLetterPosition(letter)
                    // Puts the row after the letter's index at the top with zero offset; for
                    // example, a match at index 5 places index 6 at the top.
                    linearLayoutManager.scrollToPositionWithOffset(position + 1, 0)
                }
            }
        })
        recyclerView?.addOnScrollListener(scrollListener)

        // Applied before the query starts, so the first bind of the loaded rows already shows
        // these brands as checked.
        selectBrandsExtra?.let {
            productBrandSelectViewControl.updateSelectBrands(it)
        }
        ProductBrandStore.queryProductBrands()
    }

    /**
     * The control's display and this list's check icons both read the same selection, so both are
     * redrawn after every change.
     */
    private fun updateSelectBrandInfo() {
        productBrandSelectViewControl.notifyDataSetChanged()
        baseRecyclerAdapter.notifyDataSetChanged()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Letter tracking is skipped while the index bar is hidden.
            if (letterView.visibility != View.VISIBLE) {
                return
            }

            // The letter highlight follows the first visible row. The position is -1
            // when nothing is laid out, and that is rejected below before any list access.
            val position = linearLayoutManager.findFirstVisibleItemPosition()
            // Rejects an index at or past the end of the list.
            if (position >= currentDataList.size) {
                return
            }

            if (currentDataList.size < 0 || position <= -1) {
                return
            }

            val letters = currentDataList[position].letters
            letterView.setSelection(letters)
        }
    }

    @OnClick(R.id.fragment_close_layout)
    fun fragmentClose() {
        // Closes without posting an event, so nothing is sent back to the filter page.
        activity?.supportFragmentManager?.popBackStack()
    }

    @OnClick(R.id.brand_search_layout)
    fun brandSearchBtnClick() {
        val bundle = Bundle()
        bundle.putString("FilterPage", filterPage)
        bundle.putString("FromPage", fromPage)
        if (activity is BaseActivity) {
            (activity as BaseActivity).addRouterFragment(
                "/fragment/product/filter/brand/search", R.id.fragment_page, "", bundle, true,
                R.anim.slide_right_in, R.anim.slide_right_out,
                R.anim.slide_right_in, R.anim.slide_right_out
            )
        }
    }

    @OnClick(R.id.filter_reset)
    fun filterReset() {
        // Posts an empty brand list for this filter page, whatever is currently checked, and then
        // closes.
        EventBusUtils.sendEvent(
            ProductFilterBrandMoreEvent(
                "筛选品牌更多",
                filterPage!!,
                ArrayList()
            )
        )
        activity?.supportFragmentManager?.popBackStack()
    }

    @OnClick(R.id.filter_ok)
    fun filterOk() {
        // Posts the current selection for this filter page and then closes.
        val selectBrands = productBrandSelectViewControl.getSelectBrandList()
        EventBusUtils.sendEvent(
            ProductFilterBrandMoreEvent(
                "筛选品牌更多",
                filterPage!!,
                selectBrands
            )
        )
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        // Rows with brand data get the name, check icon, logo and a toggle on tap; rows without
        // data only show their label text from showText.
        if (currentDataList[position].data != null) {
            val bannerContentText = holder.getView<HSTextView>(R.id.banner_content_text)
            bannerContentText?.text = currentDataList[position].showText()

            val brand = currentDataList[position].data!!
            // The selection is keyed by the brand's en value, so the check icon depends only on
            // that field.
            val isSelected = productBrandSelectViewControl.hasBrand(brand.en)
            if (isSelected) {
                val bannerCheckImage = holder.getView<HSImageView>(R.id.banner_check_image)
                bannerCheckImage?.setImageResource(R.drawable.adapter_story_brand_select)
            } else {
                val bannerCheckImage = holder.getView<HSImageView>(R.id.banner_check_image)
                bannerCheckImage?.setImageResource(R.drawable.adapter_story_brand_unselect)
            }

            val bannerContentImage = holder.getView<HSImageView>(R.id.banner_content_image)
            bannerContentImage?.loadImage(
                currentDataList[position].data?.head_image ?: "",
                R.drawable.placeholder_transparent
            )
            holder.itemView.setOnClickListener {
                currentDataList[position].data?.also { currentBrand ->
                    if (productBrandSelectViewControl.hasBrand(currentBrand.en)) {
                        val index = productBrandSelectViewControl.indexBrand(currentBrand.en)
                        if (index >= 0) {
                            productBrandSelectViewControl.removeBrandAt(index)
                            updateSelectBrandInfo()
                        }
                    } else {
                        // With 20 brands selected, a tap on an unselected brand only shows a toast
                        // and changes nothing. Deselecting still works at the limit.
                        if (productBrandSelectViewControl.getSelectBrandList().size >= 20) {
                            customToastTopMessage("最多选择20个品牌")
                        } else {
                            productBrandSelectViewControl.addBrand(currentBrand)
                            updateSelectBrandInfo()
                        }
                    }
                }
            }
        } else {
            val bannerLabelText = holder.getView<HSTextView>(R.id.banner_label_text)
            bannerLabelText?.text = currentDataList[position].showText()
        }
    }

    override fun onDestroyView() {
        // Drops the references back to this fragment before its view goes away, so the store and
        // the view control stop calling into it.
        productBrandSelectViewControl.filterBrandViewItemClickListener = null
        recyclerView?.removeOnScrollListener(scrollListener)
        ProductBrandStore.unregister(this)
        super.onDestroyView()
    }

    /**
     * Returns the first index whose letters text equals the letter. When nothing matches it
     * returns 0, so an unknown letter scrolls to index 1.
     */
    fun findLetterPosition(letter: Char): Int {
        currentDataList.forEachIndexed { index, sortBrand ->
            if (TextUtils.equals(letter.toString(), sortBrand.letters.toString())) {
                return index
            }
        }
        return 0
    }

    override fun onBrandViewClick(brand: Brand) {
        // Toggles the brand with the same 20-brand cap used for taps on list rows.
        if (productBrandSelectViewControl.hasBrand(brand.en)) {
            val index = productBrandSelectViewControl.indexBrand(brand.en);
            if (index >= 0) {
                productBrandSelectViewControl.removeBrandAt(index);
                updateSelectBrandInfo();
            }
        } else {
            if (productBrandSelectViewControl.getSelectBrandList().size >= 20) {
                customToastTopMessage("最多选择20个品牌")
            } else {
                productBrandSelectViewControl.addBrand(brand);
                updateSelectBrandInfo();
            }
        }
    }

    override fun productBrandLoadSuccess(productBrands: List<Brand>) {
        // Replaces the list with SearchHelper's sorted rows built from the loaded brands, passing
        // adapter_filter_brand_content as the layout.
        setAdapterData(
            SearchHelper.sortBrandData(
                productBrands,
                R.layout.adapter_filter_brand_content
            ), false
        )
    }

    override fun productBrandLoadFailure(errorMessage: String) {
        // A failed load only shows the message; the list keeps whatever it already held.
        showMessage(errorMessage)
    }

    /**
     * The high priority puts this handler ahead of lower-priority subscribers to the same event,
     * and it runs on the main thread, where the views are updated.
     */
    @Subscribe(priority = 10000, threadMode = ThreadMode.MAIN)
    fun onProductFilterBrandSearchEvent(event: ProductFilterBrandSearchEvent) {
        if (TextUtils.equals(event.filterPage, filterPage)
            && TextUtils.equals(fromPage, event.fromPage)
        ) {
            // Picks from the search page only add brands: a brand that is already selected is left
            // as it is, and the 20-brand cap still applies.
            if (!productBrandSelectViewControl.hasBrand(event.productBrand.en)) {
                if (productBrandSelectViewControl.getSelectBrandList().size >= 20) {
                    customToastTopMessage("最多选择20个品牌")
                } else {
                    productBrandSelectViewControl.addBrand(event.productBrand);
                    updateSelectBrandInfo();
                }
            }
        }
    }
}
