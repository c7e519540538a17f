/*
 * Loads every brand bubble from the server, keeps the list in originalDataList and fills the
 * bubble view model. The search list from BaseBrandListFragment filters the same brands by key.
 * Follow state is toggled on the Brand objects themselves. A tap on a search row flips
 * brand.followed and tells both view models, and a tap reported by the select view model updates
 * the bubbles and the matching search row. The ok button first closes an open search. Otherwise it
 * sends the bubble model's selectedBrands to UserFollowBrandPresenter, whose success posts a reset
 * FollowBrandsEvent and moves the parent to its next page.
 */
package com.zalnolix.android.app.login.fragment

import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.fragment.FollowBrandsEvent
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.app.viewcontrol.home.UserFollowBrandsClickListener
import com.zalnolix.android.app.viewcontrol.home.UserSelectFollowBrandViewModel
import com.zalnolix.android.app.viewcontrol.mine.UserFollowBrandBubbleViewModel
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.FollowBrandData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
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
import retrofit2.Response

/**
 * Profile step 5: the brands to follow, picked from the brand bubbles or by search, as on the
 * follow-brands page. Next saves the followed brands and ends the steps.
 */
class UserEditBrandsProfileFragment : BaseBrandListFragment<SortBrand>(), UserFollowBrandsClickListener, FollowBrandCallback {

    /**
     * Container for the search list. It is shown when a search opens and hidden in
     * showBrandDataList.
     */
    @BindView(R.id.fragment_user_follow_brands_search)
    lateinit var brandsSearchView: View

    /**
     * Holds the result of the last successful load, and is empty until then. A search started
     * before the load finishes therefore lists nothing.
     */
    private var originalDataList: List<Brand> = ArrayList()

    private val userSelectFollowBrandViewModel: UserSelectFollowBrandViewModel by lazy {
        getViewModel(UserSelectFollowBrandViewModel::class.java)
    }
    private val userFollowBrandBubbleViewModel: UserFollowBrandBubbleViewModel by lazy {
        getViewModel(UserFollowBrandBubbleViewModel::class.java)
    }
    private val userFollowBrandPresenter: UserFollowBrandPresenter by lazy {
        UserFollowBrandPresenter(lifecycle as LifecycleRegistry, this)
    }

    /**
     * Built once on first use and reused for every subscription of the bubbles request.
     */
    private val allBrandsObserver: BaseObserver<Response<FollowBrandData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<FollowBrandData>> {
            override fun onSuccess(response: Response<FollowBrandData>) {
                showContent()
                // A non-2xx response goes down the failure path, which shows the default error
                // message. showContent has already run above, so the loading is cleared either
                // way.
                if (response.code() !in 200..299) {
                    onFailure(HttpError.default)
                    return
                }
                // A null body or list becomes an empty list. This still replaces originalDataList
                // and fills the bubbles with nothing.
                val brands = response.body()?.getFollowBrandList() ?: ArrayList()
                originalDataList = brands
                userFollowBrandBubbleViewModel.fillBrands(brands)
            }

            override fun onFailure(error: HttpError) {
                showMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showMessage(message)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_user_profile_brands

    override fun initComponent() {
        super.initComponent()
        userFollowBrandBubbleViewModel.bindView(requireView(), 0)
        userSelectFollowBrandViewModel.bindView(requireView())
        userSelectFollowBrandViewModel.userFollowBrandsClickListener = this
        // The cast relies on this fragment being a TextWatcher through its base class, and
        // registers it on the search field.
        searchEdit.addTextChangedListener(this as TextWatcher)
        // The loading is cleared in the observer's onSuccess. The failure and connect-error paths
        // only show a message.
        showLoading()
        toSubscribe(WebService.aPIService.getAllBrandsBubbles(), allBrandsObserver)
    }

    override fun onDestroyView() {
        userSelectFollowBrandViewModel.userFollowBrandsClickListener = null
        super.onDestroyView()
    }

    /**
     * The view type is the row's own layout id, and getAdapterLayoutId returns it unchanged. Each
     * SortBrand therefore inflates the layout it carries, such as adapter_story_brand_content for
     * the rows built in filterBrandData.
     */
    override fun getAdapterItemViewType(position: Int): Int = currentDataList[position].layoutId

    override fun getAdapterLayoutId(viewType: Int): Int = viewType

    @OnClick(R.id.ok_btn)
    fun fragmentNextBtn() {
        // While searching, the button first leaves the search.
        if (searchEdit.visibility == View.VISIBLE) {
            leaveSearch()
            return
        }
        // The cover loading is cleared in onSuccess or onFailure below.
        showCoverLoading()
        userFollowBrandPresenter.resetUserFollowBrands(userFollowBrandBubbleViewModel.selectedBrands)
    }

    private fun leaveSearch() {
        searchCancel()
    }

    /**
     * Hides the search container, leaving the bubbles in view.
     */
    override fun showBrandDataList() {
        brandsSearchView.visibility = View.GONE
    }

    override fun filterBrandData(inputSearchKey: String) {
        // The search field opens (sear_edit_label) with an empty key: the search list comes up.
        if (searchEdit.visibility == View.VISIBLE && brandsSearchView.visibility != View.VISIBLE) {
            // Seeds the select view model with the full list once per open, while the container is
            // still hidden. Later key changes skip this.
            userSelectFollowBrandViewModel.initSelectBrands(originalDataList)
            brandsSearchView.visibility = View.VISIBLE
        }
        // An empty key lists every brand sorted, and any other key lists only the matches. Both
        // results are tagged with adapter_story_brand_content, and a fresh mutable copy goes to
        // the adapter.
        val list = if (TextUtils.isEmpty(inputSearchKey)) {
            SearchHelper.sortBrandData(originalDataList, R.layout.adapter_story_brand_content)
        } else {
            SearchHelper.filterSortBrand(inputSearchKey, originalDataList, R.layout.adapter_story_brand_content)
        }
        setAdapterData(list.toMutableList())
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val sortBrand = currentDataList[position]
        val brand = sortBrand.data
        // Rows without a brand are label rows, and only their text is set.
        if (brand == null) {
            (holder.getView(R.id.banner_label_text) as HSTextView?)?.text = sortBrand.showText()
            return
        }
        (holder.getView(R.id.banner_content_text) as HSTextView?)?.text = sortBrand.showText()
        (holder.getView(R.id.banner_content_image) as HSImageView?)?.loadImage(brand.head_image.orEmpty(), R.drawable.placeholder_transparent)
        (holder.getView(R.id.banner_check_image) as HSImageView?)?.setImageResource(
            if (brand.followed) R.drawable.adapter_story_brand_select else R.drawable.adapter_story_brand_unselect)
        // Flips followed on the shared Brand, redraws this row and tells both view models, so
        // bubbles, selection and search list agree. Example: followed false becomes true, and
        // after notifyItemChanged the check image uses adapter_story_brand_select.
        holder.itemView.setOnClickListener {
            brand.followed = !brand.followed
            notifyItemChanged(position)
            userFollowBrandBubbleViewModel.changeBrandFollowed(brand)
            userSelectFollowBrandViewModel.changeBrandFollowed(brand)
        }
    }

    /**
     * Called through the select view model's listener. The brand goes to the bubble model. If a
     * row with the same id is in the current search list, that row is redrawn with payload 1.
     * indexOfFirst gives -1 when the row is absent, and then nothing is redrawn.
     */
    override fun onBrandClick(brand: Brand) {
        userFollowBrandBubbleViewModel.changeBrandFollowed(brand)
        val index = currentDataList.indexOfFirst { TextUtils.equals(it.data?.id, brand.id) }
        if (index != -1) {
            notifyItemChanged(index, 1)
        }
    }

    /**
     * type is not looked at on success. The event gets a new ArrayList copied from selectedBrands,
     * so later changes to the model's list do not alter what was sent.
     */
    override fun onSuccess(data: ArrayList<Brand>?, type: Int) {
        if (destroy()) return
        showContent()
        EventBusUtils.sendEvent(FollowBrandsEvent("重置关注列表", ArrayList(userFollowBrandBubbleViewModel.selectedBrands), null, "reset"))
        getParentFragmentCallback(ChangeImproveUserInfoPageCallback::class.java)?.nextPage()
    }

    /**
     * Only type 1 failures show their message. Any other type just clears the loading.
     */
    override fun onFailure(errorMessage: String, type: Int) {
        showContent()
        if (type == 1) toastMessage(errorMessage)
    }
}
