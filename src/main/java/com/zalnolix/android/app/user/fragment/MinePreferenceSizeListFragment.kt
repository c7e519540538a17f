/*
 * Shows the user's size preferences, one row per brand, in a vertical list and lets the user add,
 * edit or remove brands. The base class loads the rows through getService and getResponseList into
 * currentDataList, which every later action reads and changes. Brand selection and size edits come
 * back as EventBus events on the main thread. Each event, and each delete from the long-press
 * sheet, rewrites currentDataList, redraws the adapter and sends the whole list through the
 * presenter. On success the presenter's callback lays the server's returned entries over the local
 * list by brand and redisplays it.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterMinePreferenceSizeListBinding
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.UserBrandCategorySize
import com.zalnolix.android.data.UserBrandCategorySizeServiceData
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.BaseRequestCallBack
import com.zalnolix.android.presenter.UserPreferenceSizePresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import java.io.Serializable
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * Rows are bound with AdapterMinePreferenceSizeListBinding, the response type is
 * UserBrandCategorySizeServiceData and each row holds one UserBrandCategorySize.
 */
class MinePreferenceSizeListFragment : BaseDataBindRecyclerFragment<AdapterMinePreferenceSizeListBinding, UserBrandCategorySizeServiceData, UserBrandCategorySize>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("尺码偏好")
        SHTracking("perference_detail_pv").send()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_preference_size_list
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_mine_preference_size_list
    }

    /**
     * The empty message is turned off here, and getEmptyMessage returns an empty string as well.
     */
    override fun supportAutoShowEmptyMessage(): Boolean {
        return false
    }

    override fun initComponent() {
        super.initComponent()
        setLayoutManager(LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false))
    }

    /**
     * A null body or null data gives an empty list, so the base class never receives null.
     */
    override fun getResponseList(response: Response<UserBrandCategorySizeServiceData>): MutableList<UserBrandCategorySize> {
        return response.body()?.data ?: mutableListOf()
    }

    override fun getService(): Observable<Response<UserBrandCategorySizeServiceData>> {
        return WebService.getAPIService().queryUserPreferenceSize()
    }

    /**
     * Returning true lets the base class register this fragment on EventBus, and both onEvent
     * subscribers below depend on that.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getEmptyMessage(): String {
        return ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventUser: MineSizePreferenceBrandListEvent) {
        // Rebuilds the list in the order of the selected brands. A brand already present keeps its
        // entry and preferences, a new brand gets a blank entry, and a brand left out of the
        // selection is dropped. For example, current [A, B] with selection [B, C] gives [B (kept),
        // C (new)].
        val currentList = mutableListOf<UserBrandCategorySize>()
        eventUser.selectBrandList.forEach { brand ->
            var userBrandCategorySize = hasUserBrandCategorySize(brand)
            if (userBrandCategorySize == null) {
                userBrandCategorySize = UserBrandCategorySize()
                userBrandCategorySize.brand = brand.en
            }
            currentList.add(userBrandCategorySize)
        }
        // The list is replaced before the adapter and presenter calls, so both of them see the new
        // list.
        this.currentDataList = currentList
        setAdapterData(currentDataList)
        userPreferenceSizePresenter.updateUserSize(currentDataList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MineSizePreferenceCategorySizeEvent) {
        // The last entry with the same brand takes the edited preferences. If no entry matches,
        // nothing changes, but the list is still redrawn and sent.
        val userBrandCategorySize = currentDataList.findLast { TextUtils.equals(event.userBrandCategorySize.brand, it.brand) }
        userBrandCategorySize?.preferences = event.userBrandCategorySize.preferences
        setAdapterData(currentDataList)
        userPreferenceSizePresenter.updateUserSize(currentDataList)
    }

    /**
     * Compares each entry's brand with brand.en and returns the last match. Null means the brand
     * is not yet in the list.
     */
    private fun hasUserBrandCategorySize(brand: Brand): UserBrandCategorySize? {
        return currentDataList.findLast { TextUtils.equals(it.brand, brand.en) }
    }

    @OnClick(R.id.next)
    fun next() {
        SHTracking("perference_detail_addmore_click").send()
        // Each Brand gets only its en field, so the brand-list screen receives just the names, in
        // the current list order.
        val brandList = mutableListOf<Brand>()
        currentDataList.forEach { userBrandCategorySize ->
            val brand = Brand()
            brand.en = userBrandCategorySize.brand
            brandList.add(brand)
        }
        WhaleRouter.build("/activity/mine/size/preference/brand/list")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/mine/size/preference/brand/list")
                .withSerializable("BrandList", brandList as Serializable)
                .navigate(this)
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Binds the row's existing view. The result can be null, so both uses below are guarded.
        val binding = DataBindingUtil.bind<AdapterMinePreferenceSizeListBinding>(holder.itemView)
        binding?.also {
            it.sizeInfo = currentDataList[position]
        }
        binding?.executePendingBindings()
        // Each bind sets new listeners on the row view, replacing those set for whatever row the
        // view showed before.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                SHTracking("perference_detail_brand_click")
                        .add("brand", currentDataList[position].brand)
                        .send()
                // Opens the edit screen with this row's entry. The edited result comes back as a
                // MineSizePreferenceCategorySizeEvent.
                WhaleRouter.build("/activity/mine/size/preference/edit")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/mine/size/preference/edit")
                        .withSerializable("UserBrandCategorySize", currentDataList[position])
                        .navigate(this@MinePreferenceSizeListFragment)
            }
        })
        // Returning true marks the long press as handled after the delete sheet is shown.
        holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                showBottomSheetDialog(currentDataList[position])
                return true
            }
        })
    }

    private fun showBottomSheetDialog(userBrandCategorySize: UserBrandCategorySize) {
        // If the fragment has no activity, no sheet is shown.
        activity?.let {
            val dialog = BottomSheetDialog(it)
            val view = layoutInflater.inflate(R.layout.mine_preference_size_bottom_sheet, null, false)
            val deleteTV = view.findViewById<HSTextView>(R.id.mine_preference_size_delete)
            val cancelTV = view.findViewById<HSTextView>(R.id.mine_preference_size_cancel)
            deleteTV.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    dialog.dismiss()
                    // Removes the first entry with this brand. If none matches, the index is -1
                    // and the list stays the same, but tracking and the update still run.
                    var removeIndex = currentDataList.indexOfFirst { TextUtils.equals(userBrandCategorySize.brand, it.brand) }
                    if (removeIndex >= 0) {
                        currentDataList.removeAt(removeIndex)
                        setAdapterData(currentDataList)
                    }
                    val params = HashMap<String, String?>().also { map ->
                        map.put("brand", userBrandCategorySize.brand)
                    }
                    SHTracking("perference_detail_branddeleted_click")
                            .add("brand", params["brand"])
                            .send()
                    // The server receives the list without the removed brand.
                    userPreferenceSizePresenter.updateUserSize(currentDataList)
                }
            })
            cancelTV.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    VdsAgent.onClick(this, view)
                    dialog.dismiss()
                }
            })
            dialog.setContentView(view)
            dialog.show()
            VdsAgent.showDialog(dialog)
        }
    }

    /*----------------------------------PRESENTER BEGIN-------------------------------------------*/

    private val userPreferenceSizePresenter by lazy {
        // Lazy, so the presenter is only built on the first update call. By then
        // updateUserSizeRequestCallBack, declared below, has already been initialized.
        UserPreferenceSizePresenter(lifecycle as LifecycleRegistry, updateUserSizeRequestCallBack)
    }

    private val updateUserSizeRequestCallBack = object : BaseRequestCallBack<UserBrandCategorySizeServiceData?> {
        override fun onSuccess(response: UserBrandCategorySizeServiceData?) {
            // Keeps the order of currentDataList. Each entry with a server entry of the same brand
            // is replaced by the server version (the last match), and the rest stay as they were.
            // For example, local [A, B] and response [B'] give [A, B'].
            val newSizeList = mutableListOf<UserBrandCategorySize>()
            val updateUserSizeList = response?.data ?: mutableListOf<UserBrandCategorySize>()
            currentDataList.forEach { userBrandCategorySize ->
                val updateSize = updateUserSizeList.findLast { TextUtils.equals(it.brand, userBrandCategorySize.brand) }
                updateSize?.apply {
                    newSizeList.add(updateSize)
                } ?: newSizeList.add(userBrandCategorySize)
            }
            // Only the adapter gets the merged list here; currentDataList is not reassigned in
            // this callback.
            setAdapterData(newSizeList)
        }

        override fun onConnectError(message: String) {
            // Connection errors show the message passed in.
            this@MinePreferenceSizeListFragment.toastMessage(message)
        }

        override fun onFailure(error: HttpError) {
            // HTTP failures show a fixed text no matter which action sent the update.
            this@MinePreferenceSizeListFragment.toastMessage("删除失败")
        }
    }
}
