/*
 * Builds the size step from two sources: the brand names passed in the arguments and the sizes the
 * server already holds for this user. Each passed brand becomes one row. A row reuses the saved
 * entry with the same brand, or is a new entry with only the brand set. Tapping a row opens the
 * size editor page, and the edited entry comes back as an EventBus event whose preferences are
 * copied into the matching row. Done hands the whole row list to the presenter and closes the
 * activity.
 */
package com.zalnolix.android.app.user.fragment

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterMinePreferenceSizeListBinding
import com.zalnolix.android.data.UserBrandCategorySize
import com.zalnolix.android.data.UserBrandCategorySizeServiceData
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.UserPreferenceSizePresenter
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * Size step of the preference set-up: one row per chosen brand (with the sizes already saved for
 * it); a row opens the size editor. Done saves the sizes and closes the set-up.
 */
class MinePreferenceTabSizeFragment : BaseRecyclerFragment<UserBrandCategorySize>() {

    companion object {
        /**
         * Key under which the chosen brand names are read from the arguments; the brand step
         * writes them under the same key.
         */
        const val KEY_BRANDS = "PreferenceBrands"
    }

    @BindView(R.id.mine_preference_size_ok_btn)
    lateinit var minePreferenceSizeOkBtn: HSTextView

    @BindView(R.id.mine_preference_size_tips)
    lateinit var minePreferenceSizeTips: HSTextView

    private val userPreferenceSizePresenter: UserPreferenceSizePresenter by lazy {
        // The presenter takes a LifecycleRegistry, so the fragment's lifecycle is cast to that
        // type.
        UserPreferenceSizePresenter(lifecycle as LifecycleRegistry)
    }

    private val userSizeObserver: BaseObserver<Response<UserBrandCategorySizeServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserBrandCategorySizeServiceData>> {
            override fun onSuccess(response: Response<UserBrandCategorySizeServiceData>) {
                // Every outcome still shows the rows: on failure each chosen brand appears without
                // saved sizes.
                showRows(if (response.isSuccessful) response.body()?.data ?: mutableListOf() else mutableListOf())
            }

            override fun onFailure(error: HttpError) {
                showRows(mutableListOf())
            }

            override fun onConnectError(message: String) {
                showRows(mutableListOf())
            }
        }, lifecycle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_preference_tab_size

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_mine_preference_size_list

    /**
     * Turns on EventBus registration so that onEvent receives the editor's result.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(false, false)
        setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        minePreferenceSizeTips.text = "点击品牌设置你常穿的尺码"
    }

    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        // Each page request fetches all saved sizes; pageNum is not sent.
        toSubscribe(WebService.aPIService.queryUserPreferenceSize(), userSizeObserver)
    }

    /**
     * One row per chosen brand, keeping the sizes already saved for it.
     */
    private fun showRows(saved: List<UserBrandCategorySize>) {
        // Without arguments the brand list, and so the row list, is empty.
        val brands = arguments?.getStringArrayList(KEY_BRANDS) ?: arrayListOf()
        // Example: for brands [A, B] with saved sizes only for B, the rows are [new A, saved B] in
        // argument order. Saved entries for brands not passed in are dropped.
        val rows = brands.map { brand ->
            saved.firstOrNull { TextUtils.equals(it.brand, brand) } ?: UserBrandCategorySize().apply { this.brand = brand }
        }.toMutableList()
        setAdapterData(rows, false, false, true)
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val item = currentDataList[position]
        DataBindingUtil.bind<AdapterMinePreferenceSizeListBinding>(holder.itemView)?.apply {
            sizeInfo = item
            executePendingBindings()
        }
        // The listener is set on every bind, so a recycled view always opens the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            WhaleRouter.build("/activity/mine/size/preference/edit")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/mine/size/preference/edit")
                .withSerializable("UserBrandCategorySize", item)
                .withBoolean("FromMinePreferenceTabSizeFragment", true)
                .navigate(this)
        }
    }

    /**
     * The size editor reports the edited brand here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MineSizePreferenceCategorySizeEvent) {
        // Matches on brand name, so an event for a brand not in the list is ignored. Only
        // preferences are copied, then the whole list is redrawn.
        currentDataList.firstOrNull { TextUtils.equals(it.brand, event.userBrandCategorySize.brand) }?.let {
            it.preferences = event.userBrandCategorySize.preferences
            baseRecyclerAdapter.notifyDataSetChanged()
        }
    }

    @OnClick(R.id.mine_preference_size_ok_btn)
    fun next() {
        // The rows are passed with their current preferences, and the activity is finished right
        // after the call.
        userPreferenceSizePresenter.updateUserSize(currentDataList)
        activity?.finish()
    }
}
