/*
 * Shows the shopping data of one product group, taken from an extra, for the size the user picks
 * in the spec selector. The selector gets the group's sizes, and each size change it reports is
 * stored and sent with the group id to the presenter, which answers through the success or failure
 * callback. A covering loader is shown before each request, and either callback shows the content
 * again and stops the refresh spinner. Pull-to-refresh repeats the request for the stored size,
 * and the label view model fills from the returned shopping data.
 */
package com.zalnolix.android.app.product.fragment

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.product.ProductGroupShoppingLabelViewModel
import com.zalnolix.android.app.viewcontrol.product.ProductGroupSpecSelectorControl
import com.zalnolix.android.data.ProductGroup
import com.zalnolix.android.data.ProductSize
import com.zalnolix.android.data.ShoppingBaseData
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.ProductGroupShoppingCallback
import com.zalnolix.android.presenter.ProductGroupShoppingPresenter
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class ProductGroupShoppingFragment : BaseFragment(), ProductGroupShoppingCallback {

    @BindView(R.id.product_group_spec_brand)
    @JvmField
    var productGroupSpecBrand: HSTextView? = null

    @BindView(R.id.product_group_spec_image)
    @JvmField
    var productGroupSpecImage: HSImageView? = null

    @BindView(R.id.product_group_spec_value)
    @JvmField
    var productGroupSpecValue: HSTextView? = null

    @BindView(R.id.shopping_appbar)
    @JvmField
    var appBarLayout: AppBarLayout? = null

    /**
     * Looked up on the current view at each access, so a recreated view's control is used; null
     * while there is no view.
     */
    val swipeRefreshLayout: SwipeRefreshLayout?
        get() = this.view?.findViewById<SwipeRefreshLayout>(
            R.id.comment_swipe_refresh
        )

    private val productGroupDetail: ProductGroup? by extraDelegate("com.zalnolix.android.app.IntentExtra.PRODUCT_GROUP")


    private val productSelectorSpecControl: ProductGroupSpecSelectorControl by lazy {
        getViewModel(ProductGroupSpecSelectorControl::class.java)
    }

    /**
     * Last size reported by the selector; it is null until the first change and is reused by
     * pull-to-refresh.
     */
    private var currentProductSpec: ProductSize? = null

    /**
     * The label view model and the presenter are both built on first use from this fragment's
     * lifecycle, cast to LifecycleRegistry, so the cast throws if the lifecycle is of any other
     * type.
     */
    private val productGroupShoppingLabelViewModel: ProductGroupShoppingLabelViewModel by lazy {
        ProductGroupShoppingLabelViewModel(lifecycle as LifecycleRegistry, this)
    }

    private val productGroupShoppingDataPresenter: ProductGroupShoppingPresenter by lazy {
        ProductGroupShoppingPresenter(lifecycle as LifecycleRegistry, this)
    }

    private val onOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (isDetached) {
                return@OnOffsetChangedListener
            }
        }


    override fun initComponent() {
        super.initComponent()

        appBarLayout?.addOnOffsetChangedListener(onOffsetChangedListener)
        productSelectorSpecControl.bindView(requireView())
        // The listener is registered before refreshSizeUI hands the selector its data, so any
        // change the selector reports during that setup already reaches onProductSpecChange.
        productSelectorSpecControl.registerProductSpecChangeListener(this::onProductSpecChange)
        productGroupShoppingLabelViewModel.bindView(requireView(), childFragmentManager)

        // A missing group gives id 0, the same fallback that loadShoppingData sends as the text
        // "0".
        productGroupShoppingLabelViewModel.productGroupId = productGroupDetail?.id ?: 0

        swipeRefreshLayout?.setOnRefreshListener {
            loadShoppingData()
        }
        // Retry only redraws the size selector and header through refreshSizeUI, without calling
        // loadShoppingData directly.
        setRetryMessageClick {
            refreshSizeUI()
        }
        refreshSizeUI()
    }

    private fun refreshSizeUI() {
        // Without a group extra nothing is drawn; otherwise a null size list is passed as an empty
        // list, and a missing image URL becomes an empty string.
        productGroupDetail?.let { productGroup ->
            productSelectorSpecControl.setProductSpecData(
                productGroup.size ?: arrayListOf(),
                productGroup.getDefaultSizeIndex(),
                true
            )
            productGroupSpecImage?.loadImage(
                productGroupDetail?.head_image_url ?: ""
            )
            productGroupSpecBrand?.text = productGroupDetail?.en
            productGroupSpecValue?.text = productGroupDetail?.color_collocation
        }
    }

    @OnClick(R.id.common_toolbar_back)
    fun commonToolbarBack() {
        activity?.onBackPressed()
    }

    private fun onProductSpecChange(productSpec: ProductSize) {

        LoggerManager.info(
            "shopping", "选择的规格改变..." + productSpec.value
        )
        currentProductSpec = productSpec
        loadShoppingData()

    }


    /**
     * The id is sent as text, so group 15 becomes "15", together with the stored size value; the
     * loading cover stays until a callback calls showContent.
     */
    fun loadShoppingData() {
        showCoverLoading()
        productGroupShoppingDataPresenter.loadShoppingData(
            (productGroupDetail?.id ?: 0).toString(),
            currentProductSpec?.value.toString()
        )
    }

    /**
     * 全部完成
     * 开始管控页面
     */
    override fun productGroupShoppingSpecSuccess(productGroup: ShoppingBaseData) {
        // Posting through the refresh control means nothing is scheduled while there is no view;
        // after 200 ms the content is shown and the labels get the data.
        swipeRefreshLayout?.postDelayed({
            showContent()
            swipeRefreshLayout?.isRefreshing = false
            productGroupShoppingLabelViewModel.setShoppingData(productGroup)
        }, 200)
    }

    override fun productGroupShoppingSpecFailure(
        productId: String,
        errorCode: Int?,
        message: String
    ) {
        showContent()
        swipeRefreshLayout?.isRefreshing = false
        // An empty message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            toastMessage(message)
        }
        // An empty label list replaces the labels, so labels from an earlier size are not left
        // showing after a failed load.
        productGroupShoppingLabelViewModel.setProductLabel(arrayListOf())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initComponent.
        appBarLayout?.removeOnOffsetChangedListener(
            onOffsetChangedListener
        )
    }
    override fun getLayoutId(): Int {
        return R.layout.product_group_shopping_fragment
    }

}
