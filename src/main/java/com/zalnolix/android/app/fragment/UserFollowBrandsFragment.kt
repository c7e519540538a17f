/*
 * Lets the user choose brands to follow. It fetches all brand bubbles and keeps them in
 * originalDataList, which feeds the bubble view model and, once search is opened, a sorted or
 * filtered adapter list. Taps in the search list flip Brand.followed and are passed to both the
 * bubble and select view models, while onBrandClick updates the bubble model and refreshes the
 * matching row. The next button sends the bubble model's selection to the presenter, whose
 * onSuccess or onFailure callback either finishes the page or shows the error.
 */
package com.zalnolix.android.app.fragment

import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.home.UserFollowBrandsClickListener
import com.zalnolix.android.app.viewcontrol.home.UserSelectFollowBrandViewModel
import com.zalnolix.android.app.viewcontrol.mine.BrandCategoryChangeEvent
import com.zalnolix.android.app.viewcontrol.mine.UserFollowBrandBubbleViewModel
import com.zalnolix.android.app.viewcontrol.mine.UserFollowBrandCategoryViewModel
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.FollowBrandData
import com.zalnolix.android.data.RecommendCategory
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.app.fragment.FollowBrandsEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.FollowBrandCallback
import com.zalnolix.android.presenter.UserFollowBrandPresenter
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class UserFollowBrandsFragment : BaseBrandListFragment<SortBrand>(), UserFollowBrandsClickListener, FollowBrandCallback {

    @BindView(R.id.fragment_user_follow_brands_search)
    lateinit var brandsSearchView: View
    /**
     * A null value skips tracking when the reset succeeds, and the value "2" also routes to the
     * entry page before the activity finishes.
     */
    private val selectBrandFrom: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.SELECT_BRAND_FROM")
    private var selectRecommendCategory: RecommendCategory? = null
    /**
     * Holds the full list from the last successful fetch and starts empty. Search and filtering
     * always rebuild from this list rather than from currentDataList, so successive keys never
     * narrow an already filtered list.
     */
    var originalDataList: List<Brand> = ArrayList()

    private val userSelectFollowBrandViewModel: UserSelectFollowBrandViewModel by lazy {
        getViewModel(UserSelectFollowBrandViewModel::class.java)
    }
    internal val userFollowBrandBubbleViewModel: UserFollowBrandBubbleViewModel by lazy {
        getViewModel(UserFollowBrandBubbleViewModel::class.java)
    }
    private val userFollowBrandCategoryViewModel: UserFollowBrandCategoryViewModel by lazy {
        getViewModel(UserFollowBrandCategoryViewModel::class.java)
    }

    /**
     * The presenter receives the fragment's lifecycle cast to LifecycleRegistry, and the cast
     * throws if the lifecycle is another type. The fragment itself, as FollowBrandCallback,
     * receives the presenter's results.
     */
    private val userFollowBrandPresenter: UserFollowBrandPresenter by lazy {
        UserFollowBrandPresenter(
            lifecycle as LifecycleRegistry,
            this@UserFollowBrandsFragment
        )
    }

    /**
     * Being lazy, this single observer instance is reused for every call to
     * loadUserFollowAllBrands.
     */
    private val userFollowBrandsObserver: BaseObserver<Response<FollowBrandData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<FollowBrandData>> {
            override fun onSuccess(response: Response<FollowBrandData>) {
                val code = response.code()
                // Any status outside 2xx is routed to onFailure with the default error, and the
                // body is never read. For example, a 404 shows the default error message.
                if (code !in 200..299) {
                    onFailure(HttpError.getDefault())
                    return
                }
                // A missing body becomes an empty list, so the bubbles are filled with nothing
                // instead of failing.
                val followBrands = response.body()?.getFollowBrandList() ?: ArrayList()
                originalDataList = followBrands
                userFollowBrandBubbleViewModel.fillBrands(followBrands)
            }

            override fun onFailure(error: HttpError) {
                showMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showMessage(message)
            }
        })
    }

    override fun onDestroyView() {
        // The listener is cleared before super so the select view model stops calling back into a
        // fragment whose view is gone.
        userSelectFollowBrandViewModel.userFollowBrandsClickListener = null
        super.onDestroyView()
    }

    override fun initComponent() {
        super.initComponent()
        val attachActivity = activity
        if (attachActivity is SimpleProxyActivity) {
            attachActivity.hideCommonToolbar()
        }
        setToolbarTitle("关注品牌")
        // All three bindView calls use requireView(), so initComponent must run after the view
        // exists or it throws.
        userFollowBrandBubbleViewModel.bindView(requireView(), 0)
        userFollowBrandCategoryViewModel.bindView(requireView())
        userSelectFollowBrandViewModel.bindView(requireView())
        userSelectFollowBrandViewModel.userFollowBrandsClickListener = this
        // The cast requires this fragment to be a TextWatcher through its base class, otherwise it
        // throws ClassCastException.
        searchEdit.addTextChangedListener(this as TextWatcher)
        loadUserFollowAllBrands()
    }

    private fun loadUserFollowAllBrands() {
        showLoading()
        toSubscribe(
            WebService.getAPIService().getAllBrandsBubbles(),
            userFollowBrandsObserver
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ComplexTrackHelper.userFollowBrandsViewPage()
    }

    /**
     * The row's layout resource doubles as its view type, and getAdapterLayoutId hands it back
     * unchanged.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return (currentDataList[position] as SortBrand).layoutId
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_follow_brands_master
    }

    @OnClick(R.id.fragment_close)
    fun fragmentClose() {
        // When search is open, close only leaves search mode and restores the category view. Only
        // when search is closed does it track the cancel and finish the activity.
        val searchEdit = searchEdit
        if (searchEdit.visibility == View.VISIBLE) {
            searchEdit.setText("")
            showBrandDataList()
            searchEdit.visibility = View.GONE
            searchEditCancelBtn.visibility = View.GONE
            searchEditLabel.visibility = View.VISIBLE
            showHistoryVisibility(View.VISIBLE)
        } else {
            ComplexTrackHelper.userFollowBrandsClickCancel()
            activity?.finish()
        }
    }

    @OnClick(R.id.fragment_next_btn)
    fun fragmentNextBtn() {
        val searchEdit = searchEdit
        // The first tap while searching only leaves search mode, the same as close. A further tap
        // is needed to submit.
        if (searchEdit.visibility == View.VISIBLE) {
            searchEdit.setText("")
            showBrandDataList()
            searchEdit.visibility = View.GONE
            searchEditCancelBtn.visibility = View.GONE
            searchEditLabel.visibility = View.VISIBLE
            showHistoryVisibility(View.VISIBLE)
            return
        }

        // 点击关注品牌，发送关注品牌请求
        showCoverLoading()
        ComplexTrackHelper.userFollowBrandsClickConfirm()
        // The bubble view model holds the selection because every toggle, from the search list or
        // from onBrandClick, is sent to it.
        val selectedBrands = userFollowBrandBubbleViewModel.selectedBrands
        userFollowBrandPresenter.resetUserFollowBrands(selectedBrands)
    }

    override fun searchDelete() {
        // Returns early when ViewUtils.checkClick rejects the click for this id.
        if (!ViewUtils.checkClick(R.id.search_edit_delete_icon)) return
        searchEdit.setText("")
    }

    override fun showBrandDataList() {
        brandsSearchView.visibility = View.GONE
        userFollowBrandCategoryViewModel.show()
    }

    override fun onSearchEditLabel() {
        super.onSearchEditLabel()
        // The select view model is reseeded with the full fetched list each time search opens.
        userSelectFollowBrandViewModel.initSelectBrands(originalDataList)
        brandsSearchView.visibility = View.VISIBLE
        setAdapterData(
            SearchHelper.sortBrandData(
                originalDataList,
                R.layout.adapter_story_brand_content
            )
        )
        userFollowBrandCategoryViewModel.hide()
    }

    override fun filterBrandData(inputSearchKey: String) {
        // An empty key shows the whole sorted list, the same list shown when search opens.
        if (TextUtils.isEmpty(inputSearchKey)) {
            setAdapterData(
                SearchHelper.sortBrandData(
                    originalDataList,
                    R.layout.adapter_story_brand_content
                )
            )
        } else {
            setAdapterData(
                SearchHelper.filterSortBrand(
                    inputSearchKey,
                    originalDataList,
                    R.layout.adapter_story_brand_content
                )
            )
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val sortBrand = currentDataList[position] as SortBrand
        // Rows with data are brand rows showing text, image and check state. Rows without data
        // only set the label text.
        sortBrand.data?.let {
            val contentView = holder.getView(R.id.banner_content_text) as HSTextView?
            contentView?.text = sortBrand.showText()

            val showImageView = holder.getView(R.id.banner_content_image) as HSImageView?
            showImageView?.loadImage(
                (currentDataList[position] as SortBrand).data?.head_image.orEmpty(),
                R.drawable.placeholder_transparent
            )

            // The check icon mirrors followed, so after notifyItemChanged the icon redraws from
            // the toggled flag.
            if (it.followed) {
                val checkView = holder.getView(R.id.banner_check_image) as HSImageView?
                checkView?.setImageResource(R.drawable.adapter_story_brand_select)
            } else {
                val checkView = holder.getView(R.id.banner_check_image) as HSImageView?
                checkView?.setImageResource(R.drawable.adapter_story_brand_unselect)
            }
        } ?: kotlin.run {
            val labelView = holder.getView(R.id.banner_label_text) as HSTextView?
            labelView?.text = sortBrand.showText()
        }

        // On label rows data is null, so the click does nothing.
        holder.itemView.setOnClickListener {
            sortBrand.data?.let { data ->
                data.followed = !data.followed
                notifyItemChanged(position)

                // Tracking fires only when the tap turns following on, not when it turns it off.
                if (data.followed) {
                    ComplexTrackHelper.userFollowBrandsClickBrandAtSearch(data.en)
                }
                userFollowBrandBubbleViewModel.changeBrandFollowed(data)
                userSelectFollowBrandViewModel.changeBrandFollowed(data)
            }
        }
    }

    override fun onBrandClick(brand: Brand) {
        userFollowBrandBubbleViewModel.changeBrandFollowed(brand)
        // Finds the row by brand id. The result is -1 when the brand is not in the current adapter
        // list, for example when it has been filtered out, and then no row is refreshed.
        val index = currentDataList.indexOfFirst { TextUtils.equals(it.data?.id, brand.id) }
        if (index != -1) {
            // Passing a payload asks the adapter for a partial rebind of that row.
            notifyItemChanged(index, 1)
        }
    }

    /**
     * 重置关注品牌成功
     */
    private fun resetSuccessUserFollowBrands() {
        // Dismisses the cover loading started in fragmentNextBtn.
        showContent()
        val selectedBrands = userFollowBrandBubbleViewModel.selectedBrands
        if (selectBrandFrom != null) {
            ComplexTrackHelper.trackUserFollowBrands(selectedBrands)
        }
        // The event carries a new ArrayList built from the selected brands.
        EventBusUtils.sendEvent(FollowBrandsEvent("重置关注列表", ArrayList(selectedBrands), null, "reset"))

        // Only a source of "2" opens the entry page, and the activity finishes in every case.
        if (TextUtils.equals(selectBrandFrom, "2")) {
            val fragmentRouter = "/fragment/follow/brands/entry/detail"
            WhaleRouter.build("/activity/follow/brands/entry")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", fragmentRouter)
                .navigate()
        }

        // 最后关闭当前页面
        activity?.finish()
    }

    /**
     * The type argument is ignored, so any success is treated as a completed reset.
     */
    override fun onSuccess(data: ArrayList<Brand>?, type: Int) {
        resetSuccessUserFollowBrands()
    }

    override fun onFailure(errorMessage: String, type: Int) {
        // The cover loading is dismissed and the failure is shown whatever its type.
        showContent()
        toastMessage(errorMessage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBrandCategoryChangeEvent(event: BrandCategoryChangeEvent) {
        selectRecommendCategory = event.recommendCategory
        userFollowBrandBubbleViewModel.filterBrands(event.recommendCategory)
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return viewType
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
