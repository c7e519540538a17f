/*
 * Shows paged user search results inside the search screen. Each page request goes through
 * searchUser(), which calls the search API with the current key and offset. searchUserObserver
 * then fills or appends to the list, or shows an error message. The key comes from the intent
 * extra in initComponent() and is replaced by each SearchEvent, which reloads from the first page.
 * Loading never starts on view creation: the first load happens on the first onResume() if the
 * list is empty.
 */
package com.zalnolix.android.app.search.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterSearchUserBinding
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.data.SearchUserData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class SearchUserFragment : BaseRecyclerFragment<UserBean>() {

    /**
     * Persisted flag, true by default; the only change made here is clearing it when a user row is
     * tapped.
     */
    private var clickFirstSearchedStory by PreferenceDelegate("click_first_searched_story", true)

    private val searchSceneExtra by extraDelegate<SearchScene>("com.zalnolix.android.app.IntentExtra.searchScene")
    private var realSearchKey: String = ""
    /**
     * Lets onResume() trigger the initial load only once, however many times the fragment resumes.
     */
    private var isFirstResume = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_user
    }

    /**
     * Every page load, first or later, ends up in the same network call, which reads the shared
     * realSearchKey and from.
     */
    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        searchUser()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Disabled so that onResume(), not view creation, starts the first load.
     */
    override fun supportViewCreateAutoLoadData(): Boolean {
        return false
    }

    override fun initComponent() {
        // The key is assigned before super.initComponent(), so it is already set when list setup
        // begins; a missing extra gives an empty key.
        realSearchKey = searchSceneExtra?.searchKey ?: ""
        super.initComponent()
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = true)
        setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
        recyclerView?.setLimitNumberToCallLoadMore(2)
        recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once the list is back at the top, let the parent show its tabs again
                if(parentFragment is SearchResultFragment){
                    // canScrollVertically(-1) is false only when the list cannot scroll further
                    // up, that is, when it is at the top.
                    if(!recyclerView.canScrollVertically(-1)) {
                        if(parentFragment is SearchResultFragment){
                            // Returns without touching the parent when destroy() reports true.
                            if (this@SearchUserFragment.destroy()) return
                            (parentFragment as SearchResultFragment).showTab()
                        }
                    }
                }
            }
        })
        setRetryMessageClick {
            onPullRefresh(true)
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Positions at or past the end of currentDataList are left unbound; with 10 users,
        // position 10 returns here.
        if (position >= currentDataList.size) {
            return
        }
        super.onAdapterBindViewHolder(holder, position)
        // If the item view has no data binding, bind returns null and the binding steps are
        // skipped.
        DataBindingUtil.bind<AdapterSearchUserBinding>(holder.itemView)?.also {
            it.user = currentDataList[position]
        }?.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume with an empty list reloads; later resumes keep whatever is shown,
        // even an empty list.
        if(currentDataList.size == 0 && isFirstResume){
            onPullRefresh()
        }
        isFirstResume = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEvent(event: SearchEvent) {
        realSearchKey = event.searchKey
        onPullRefresh()
    }

    private fun searchUser() {
        // The full loading view appears only when the adapter is empty, so loading later pages
        // does not cover the list.
        if (baseRecyclerAdapter.getItemCount() == 0) {
            showLoading()
        }
        toSubscribe(WebService.getAPIService().searchUser(realSearchKey, from.toString()), searchUserObserver)
    }

    /**
     * Built lazily and tied to the fragment lifecycle, so one observer serves every page request.
     */
    private val searchUserObserver by lazy {
        BaseObserver<Response<SearchUserData>>(object : RxHttpCallback<Response<SearchUserData>> {
            override fun onSuccess(response: Response<SearchUserData>) {
                // Content is shown before the status check, so a non-2xx reply also ends the
                // loading view.
                this@SearchUserFragment.showContent()
                when (response.code()) {
                    in 200..299 -> {
                        val data: List<UserBean> = response.body()?.data ?: ArrayList<UserBean>()
                        val total = response.body()?.total ?: 0
                        // Counts the items loaded so far. For example, with from=20, 20 items
                        // shown, 20 returned and total 45, size is 40, so more can load; the next
                        // page of 5 makes it 45 and loading stops. An empty body gives 0 >= 0, so
                        // it counts as no more data.
                        val size = (if (from > 0) currentDataList.size else 0) + (response.body()?.data?.size ?: 0)
                        // Search tracking fires only for the first page.
                        if (from == 0) {
                            ComplexTrackHelper.searchResultSearchUserNewPv(total, realSearchKey)
                            ComplexTrackHelper.searchResultFirstSearchSuccess(total, realSearchKey, "", "用户", searchSceneExtra?.searchQueryId?: "")
                        }
                        // Pages with from > 0 are appended; from == 0 replaces the list.
                        setAdapterData(data.toMutableList(), from > 0, noMoreData = size >= total)
                    }
                    else -> onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                // Errors show only when nothing is listed, so a failed later page leaves the shown
                // users in place.
                if (currentDataList.size == 0) {
                    showMessage(error.showErrorMessage)
                }
            }

            override fun onConnectError(message: String) {
                if (currentDataList.size == 0) {
                    showMessage(message)
                }
            }
        }, lifecycle)
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_search_user
    }

    override fun getEmptyMessage(): String {
        return "搜索不到相关用户"
    }

    override fun getEmptyDrawable(): Int {
        return R.drawable.following_empty
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        clickFirstSearchedStory = false
        val tempUser = currentDataList[position]
        // The tracked rank is one-based (position 0 becomes "1"), and the user id is empty when
        // nobody is signed in.
        ComplexTrackHelper.searchResultClickSearchUser(if (UserAccountManager.isAuthenticated()) UserAccountManager.getUserInfo().id.toString() else "", (position + 1).toString(), realSearchKey, searchSceneExtra?.searchQueryId?: "", tempUser)
        // Opens the user activity, passing the fragment route and the tapped user as a
        // serializable extra.
        WhaleRouter.build("/activity/user")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
            .withSerializable("com.zalnolix.android.app.IntentExtra.USER", tempUser)
            .navigate(HSApplication.instance)
    }
}
