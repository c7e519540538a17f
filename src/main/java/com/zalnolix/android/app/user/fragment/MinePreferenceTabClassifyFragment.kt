/*
 * Loads the brand categories from the server and flattens them into one list, with each category
 * row followed by its brands. The list is shown on a three-column grid in which category rows take
 * the full width. The ids of category rows are kept in titleIds, and that set decides the span
 * size, the row layout and whether a tap counts. Taps on brand rows toggle their ids in
 * selectedIds and redraw that row. The Next button collects the names of the selected brands in
 * list order and hands them to the enclosing MinePreferenceTabFragment, or opens the size step as
 * a new page when there is no such host.
 */
package com.zalnolix.android.app.user.fragment

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterMinePreferenceClassifySecondContentBinding
import com.zalnolix.android.app.databinding.AdapterMinePreferenceClassifyTitleBinding
import com.zalnolix.android.data.Classify
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import retrofit2.Response

/**
 * Brand step of the preference set-up: the brands offered by the server, grouped under their
 * category titles; the user picks the ones they like and goes on to the size step.
 */
class MinePreferenceTabClassifyFragment : BaseRecyclerFragment<Classify>() {

    /**
     * Ids of the rows that are category titles, refilled on every successful load; every row whose
     * id is not in this set is treated as a selectable brand.
     */
    private val titleIds = HashSet<String>()
    /**
     * Ids of the ticked brands. The set is not cleared on reload, so a selection made before a
     * retry is kept; next() takes its order from currentDataList rather than from this set.
     */
    private val selectedIds = LinkedHashSet<String>()

    /**
     * Built on first use. A response that is not successful is routed to onFailure, so both
     * failure paths end in the retry message.
     */
    private val classifiesObserver: BaseObserver<Response<List<Classify>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<Classify>>> {
            override fun onSuccess(response: Response<List<Classify>>) {
                if (!response.isSuccessful) {
                    onFailure(HttpError.default)
                    return
                }
                // One title row per category, followed by its brands.
                val rows = mutableListOf<Classify>()
                // Cleared before refilling so category ids from an earlier load do not mark new
                // rows as titles.
                titleIds.clear()
                response.body()?.forEach { category ->
                    titleIds.add(category.id)
                    rows.add(category)
                    // A category with null children contributes only its title row.
                    category.children?.let { rows.addAll(it) }
                }
                setAdapterData(rows, false, false, true)
            }

            override fun onFailure(error: HttpError) {
                showRetryMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showRetryMessage(message)
            }
        }, lifecycle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_preference_tab_classify

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(false, false)
        // Example: with SPAN_COUNT 3, a category with five brands takes one full row for its title
        // and two grid rows for its brands (3 + 2).
        val gridLayoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Positions past the end of the data take one column instead of throwing.
            override fun getSpanSize(position: Int): Int =
                if (position < currentDataList.size && isTitle(currentDataList[position])) SPAN_COUNT else 1
        }
        setLayoutManager(gridLayoutManager)
    }

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        // Every page request, including a retry, reloads the whole category list; pageNum is not
        // sent to the server.
        toSubscribe(WebService.aPIService.getPreferenceClassifies(), classifiesObserver)
    }

    private fun isTitle(classify: Classify) = titleIds.contains(classify.id)

    /**
     * The layout resource id doubles as the view type, and getAdapterLayoutId returns it
     * unchanged.
     */
    override fun getAdapterItemViewType(position: Int): Int =
        if (isTitle(currentDataList[position])) R.layout.adapter_mine_preference_classify_title
        else R.layout.adapter_mine_preference_classify_second_content

    override fun getAdapterLayoutId(viewType: Int): Int = viewType

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val classify = currentDataList[position]
        // Title rows get only the title binding and never show selection marks.
        if (isTitle(classify)) {
            DataBindingUtil.bind<AdapterMinePreferenceClassifyTitleBinding>(holder.itemView)?.apply {
                data = classify
                executePendingBindings()
            }
            return
        }
        DataBindingUtil.bind<AdapterMinePreferenceClassifySecondContentBinding>(holder.itemView)?.apply {
            data = classify
            executePendingBindings()
        }
        // The tick and the mask are set on every bind because a recycled view keeps the marks of
        // the row it last showed.
        val selected = selectedIds.contains(classify.id)
        holder.itemView.findViewById<View>(R.id.classify_select_image)?.visibility = if (selected) View.VISIBLE else View.GONE
        holder.itemView.findViewById<View>(R.id.classify_icon_mask)?.visibility = if (selected) View.VISIBLE else View.GONE
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Ignores taps on positions outside the data.
        if (position >= currentDataList.size) return
        val classify = currentDataList[position]
        if (isTitle(classify)) return
        // remove returns false when the brand was not selected, and then it is added, so each tap
        // toggles the selection.
        if (!selectedIds.remove(classify.id)) {
            selectedIds.add(classify.id)
        }
        // Only this row is redrawn; onAdapterBindViewHolder then shows or hides its marks.
        notifyItemChanged(position)
    }

    @OnClick(R.id.mine_preference_tab_classify_ok_btn)
    fun next() {
        val brands = ArrayList<String>()
        // Walks currentDataList rather than selectedIds, so the names come in on-screen order and
        // ids no longer in the list are ignored.
        currentDataList.filter { !isTitle(it) && selectedIds.contains(it.id) }.forEach {
            // reference_name is used when it is non-empty, otherwise name; a brand with both empty
            // is left out.
            val name = if (!TextUtils.isEmpty(it.reference_name)) it.reference_name else it.name
            if (!TextUtils.isEmpty(name)) brands.add(name!!)
        }
        // When no usable name is chosen, a toast is shown and the step stays open.
        if (brands.isEmpty()) {
            toastMessage("至少选择一个品牌")
            return
        }
        // Inside the two-step host the step is swapped in place; otherwise the brands travel as a
        // serializable extra under the size step's key.
        val host = parentFragment as? MinePreferenceTabFragment
        if (host != null) {
            host.toSizePreference(brands)
        } else {
            // Opened on its own: the size step opens as its own page.
            WhaleRouter.build("/activity/mine/preference/tab")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/mine/preference/tab/size")
                .withSerializable(MinePreferenceTabSizeFragment.KEY_BRANDS, brands)
                .navigate(this)
            // This page is finished after navigating, so going back does not return to the brand
            // step.
            activity?.finish()
        }
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
