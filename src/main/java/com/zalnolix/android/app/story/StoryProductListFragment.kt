/*
 * Shows a paged vertical list of story products and lets the user pick one as a product tag.
 * Products come from a product group when a goods id extra is present, and otherwise from a
 * type-based tag list; the `from` field is sent as the page, and a shared observer feeds the
 * results into the base recycler adapter. A tap on an item and a received SearchProductChooseEvent
 * both go through handleProductChooseEvent. In group mode that method re-broadcasts the choice and
 * closes; otherwise it tags the parent StoryProductFragment's current image (five at most), merges
 * the product into the shared list, posts StoryProductChooseEvent and closes.
 */
package com.zalnolix.android.app.story

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterPublishStoryProductBinding
import com.zalnolix.android.app.helper.StoryUIHelper
import com.zalnolix.android.app.viewcontrol.CouponEmptyDataViewModel
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.StoryProduct
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Response

class StoryProductListFragment : BaseRecyclerFragment<StoryProduct>() {
    private val mType by extraDelegate<String>("StoryProductType")
    private val mSource by extraDelegate<String>("StoryProductSource")
    /**
     * The presence of this extra alone selects group mode; its value is read only when the group
     * request is built.
     */
    private val mGoodsId by extraDelegate<String>("GoodsId")

    /**
     * Bound to the root view in initComponent and updated only for first-page results.
     */
    private val emptyDataViewModel by lazy { getViewModel(CouponEmptyDataViewModel::class.java) }

    override fun initComponent() {
        super.initComponent()
        emptyDataViewModel.bindView(requireView())
        initRecyclerView(true, false)
        setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        setItemDecoration(LinearVerticalDecoration(requireContext().dip2px(15f), 0))
        recyclerView?.setLimitNumberToCallLoadMore(5)
        // Retrying reloads using the current `from` value rather than restarting from the first
        // page.
        setRetryMessageClick(retryClickListener = View.OnClickListener {
            loadProductList()
        })
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // The adapter position indexes currentDataList directly, so rows must stay in step with
        // that list.
        val storyProduct = currentDataList[position]
        holder.itemView.findViewById<HSImageView>(R.id.product_shop_avatar)
                .loadRoundImage(storyProduct.shop_image_url)

        val thumbImg = holder.itemView.findViewById<HSImageView>(R.id.story_product_thumb)
        // A null image URL falls back to an empty string, and the corner radius is 7dp.
        thumbImg.loadRoundRectangleImage(storyProduct.image_url ?: "", requireContext().dip2px(7f))
        // bind returns null when the row is not a data-binding layout, and then the product
        // assignment is skipped. executePendingBindings applies the product at once, so a recycled
        // row does not show the previous item.
        DataBindingUtil.bind<AdapterPublishStoryProductBinding>(holder.itemView)?.apply {
            this.product = storyProduct
        }?.executePendingBindings()
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val storyProduct = currentDataList[position]

        SHTracking("tag_product", true)
            .add("product_source", mSource)
            .add("product_id", storyProduct.id)
            .send()

        // The item is converted to Product so that taps and events share one handling path.
        handleProductChooseEvent(storyProduct.toProduct())
    }

    private fun handleProductChooseEvent(product: Product) {
        if (fromProductGroup()) {
            EventBusUtils.sendEvent(SearchProductChooseEvent("发布笔记选择商品标签", product))
            activity?.finish()
            return
        }
        // Both values come from the parent. If this fragment is not hosted by a
        // StoryProductFragment, both are null and the activity simply closes.
        val chooseInStoryImage = (parentFragment as? StoryProductFragment)?.currentStoryImageAttach
        val storyProductList = (parentFragment as? StoryProductFragment)?.storyProductListExtra
        if (null == chooseInStoryImage || null == storyProductList) {
            activity?.finish()
            return
        }
        // Tag the current image; when the tag limit is reached the page stays open
        if (addAttachProductTag(chooseInStoryImage, product)) {
            // The product joins the list only if isTheSame matches no entry, but the image is
            // tagged either way. For example, picking a product already in the list adds a second
            // tag to the image and leaves the list unchanged.
            if (storyProductList.indexOfFirst { product.isTheSame(it) } == -1) {
                storyProductList.add(product)
            }
            EventBusUtils.sendEvent(StoryProductChooseEvent("笔记图片商品标签", storyProductList, chooseInStoryImage))
            activity?.finish()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        // In group mode the fragment does not register, so it never receives its own
        // SearchProductChooseEvent.
        return !fromProductGroup()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductChoose(event: SearchProductChooseEvent) {
        if (destroy()) {
            return
        }
        handleProductChooseEvent(event.product)
    }

    private fun addAttachProductTag(attach: AttachFileBean, product: Product): Boolean {
        var result = false
        // With four tags the product is added, making five; with five the toast is shown and false
        // keeps the page open.
        if (attach.productTags.size < 5) {
            StoryUIHelper.addAttachProductTag(attach, product)
            result = true
        } else {
            toastMessage("最多只可以标记5个商品哦")
        }
        return result
    }

    /**
     * The page argument is not passed on; loadProductList sends the `from` field instead.
     */
    override fun getPageList(page: Int) {
        super.getPageList(page)
        loadProductList()
    }

    private fun loadProductList() {
        val rxObservable = if (fromProductGroup()) {
            // The assertion holds because this branch runs only when mGoodsId is non-null; a null
            // mType is sent as an empty string.
            WebService.getAPIService().getProductGroupChildren(mGoodsId!!, from)
        } else {
            WebService.getAPIService().getProductTagsByType(mType ?: "", from)
        }
        toSubscribe(rxObservable, productListObserver)
    }

    private fun fromProductGroup(): Boolean {
        return mGoodsId != null
    }

    /**
     * Created once and reused for every page request.
     */
    private val productListObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServicePaginationData<StoryProduct>>> {
            override fun onSuccess(response: Response<BaseServicePaginationData<StoryProduct>>) {
                // A non-2xx code is routed to onFailure with the default error. A 2xx response
                // whose body is missing or not successful reports the body's message, or the
                // default message when that is absent.
                if (response.code() !in 200..299) {
                    onFailure(HttpError.getDefault())
                } else if (null != response.body()
                    && response.body()!!.isSuccess()) {
                    // Missing data yields an empty list with no next page, which marks the list as
                    // finished.
                    productListSuccess(
                        response.body()?.data?.items ?: arrayListOf(),
                        response.body()?.data?.has_next_page ?: false
                    )
                } else {
                    productListFailure(response.body()?.message ?: HttpError.getDefault().showErrorMessage)
                }
            }

            override fun onFailure(error: HttpError) {
                productListFailure(error.showErrorMessage)

            }

            override fun onConnectError(errorMessage: String) {
                productListFailure(errorMessage)
            }

        })
    }

    fun productListSuccess(productList: List<StoryProduct>, hasNextPage: Boolean) {
        showContent()
        // from > 0 is true for any page after the first, and !hasNextPage is true once the server
        // reports no further page.
        setAdapterData(productList.toMutableList(), from > 0, false, !hasNextPage)
        // Only the first page decides the empty state, so an empty later page does not show the
        // "no products" view.
        if (from == 0) {
            emptyDataViewModel.updateView(
                productList.size == 0,
                null,
                "暂无商品",
                R.drawable.icon_business_product_list_empty
            )
        }

    }

    fun productListFailure(error: String) {
        showContent()
        // An error message is shown only when nothing has loaded yet; with items already on
        // screen, a failed page leaves them as they are.
        if (currentDataList.size == 0) {
            showMessage(error)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_list_fragment
    }

    /**
     * Every row uses this layout whatever its viewType, which the binding in
     * onAdapterBindViewHolder depends on.
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_publish_story_product
    }
}
