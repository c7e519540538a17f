/*
 * Loads pages of list items through RxJava and binds each item to a data-binding row layout by
 * reflection. getPageList runs loadDataList, which picks one of three sources: a V2 conversation
 * observable, another paginated service, or the Retrofit Response from getService. Each source is
 * consumed by a lazily built BaseObserver tied to the lifecycle. Response results reach onSuccess,
 * which turns 2xx codes into adapter data through getResponseList, while the paginated sources
 * reach overridable success hooks. Row binding calls the Method from getMethod, cached in
 * bindDataMethod.
 */
package com.zalnolix.android.fragment

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.DiffDataCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import retrofit2.Response

abstract class BaseDataBindRecyclerFragment<T : ViewDataBinding, ServiceData, Data : DiffDataCallback> :
    BaseRecyclerFragment<Data>(), RxHttpCallback<Response<ServiceData>> {

    fun supportLoadingMoreEnabled(): Boolean {
        return true
    }

    fun supportPullRefreshEnabled(): Boolean {
        return true
    }

    override fun initComponent() {
        super.initComponent()
        // Rows run top to bottom, not reversed.
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun loadDataList() {
        // The cover loader appears only when the adapter holds no items yet, so later page loads
        // skip it.
        if (baseRecyclerAdapter.itemCount == 0) {
            showCoverLoading()
        }
        // V2 is checked first, so when both flags are true the other service is never used.
        if (isUseConversationV2API()) {
            val serviceData = getServiceV2()
            // With the default null from getServiceV2, the safe calls subscribe nothing and no
            // callback runs.
            serviceData?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(serviceDataObserverV2)
        } else if (useOtherAPIService()) {
            val otherService = getOtherService()
            otherService?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(serviceDataOtherServer)
        } else {
            // The !! throws NullPointerException if getService returns null.
            toSubscribe(getService()!!, serviceDataObserver)
        }
    }

    /**
     * Lazy, so every page load reuses one observer whose callback is this fragment.
     */
    private val serviceDataObserver by lazy {
        getBaseObserver()
    }

    private val serviceDataObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServicePaginationData<HSConversation>> {
            override fun onSuccess(response: BaseServicePaginationData<HSConversation>) {
                // A body that reports failure goes to the fragment's onFailure with
                // HttpError.default.
                if (response.isSuccess()) {
                    onConversationListV2Success(response)
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                this@BaseDataBindRecyclerFragment.onFailure(error)
            }

            override fun onConnectError(message: String) {
                this@BaseDataBindRecyclerFragment.onConnectError(message)
            }

        }, lifecycle)
    }

    private val serviceDataOtherServer by lazy {
        BaseObserver(object : RxHttpCallback<BaseServicePaginationData<Data>> {
            override fun onSuccess(response: BaseServicePaginationData<Data>) {
                if (response.isSuccess()) {
                    onOtherDataAPIServiceSuccess(response)
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                this@BaseDataBindRecyclerFragment.onFailure(error)
            }

            override fun onConnectError(message: String) {
                this@BaseDataBindRecyclerFragment.onConnectError(message)
            }

        }, lifecycle)
    }

    open fun getOtherService(): Observable<BaseServicePaginationData<Data>>? {
        return null
    }

    open fun useOtherAPIService(): Boolean {
        return false
    }

    open fun onOtherDataAPIServiceSuccess(response: BaseServicePaginationData<Data>) {

    }

    open fun onConversationListV2Success(response: BaseServicePaginationData<HSConversation>) {

    }

    open fun getServiceV2(): Observable<BaseServicePaginationData<HSConversation>>? {
        return null
    }

    private fun getBaseObserver(): BaseObserver<Response<ServiceData>> {
        return BaseObserver(this, lifecycle)
    }

    open fun isUseConversationV2API(): Boolean {
        return false
    }

    /**
     * pageNum is handled only by the superclass; the request itself comes from loadDataList.
     */
    override fun getPageList(pageNum: Int) {
        super.getPageList(pageNum)
        loadDataList()
    }

    abstract fun getResponseList(response: Response<ServiceData>): List<Data>?

    open fun showFailureMessage(error: HttpError): String {
        return error.showErrorMessage
    }

    /**
     * With no items and no header view, the message from showFailureMessage is shown; if a header
     * exists or items are loaded, content is shown instead.
     */
    override fun onFailure(error: HttpError) {
        if (currentDataList.size == 0) {
            if (recyclerHeadView == null) {
                showMessage(showFailureMessage(error))
            } else {
                showContent()
            }
        } else {
            showContent()
        }
    }

    /**
     * Unlike onFailure, this ignores recyclerHeadView and shows the message whenever the list is
     * empty.
     */
    override fun onConnectError(message: String) {
        if (currentDataList.size == 0) {
            showMessage(message)
        } else {
            showContent()
        }
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Adapter position indexes currentDataList directly.
        val diffDataCallback = currentDataList[position]
        // Reuses the binding attached to the row view, creating one on first bind.
        val dataBinding = DataBindingUtil.bind<T>(holder.itemView)
        bindValueToDataBinding(dataBinding, diffDataCallback)
        dataBinding?.executePendingBindings()
    }

    open fun bindValueToDataBinding(dataBinding: T?, data: Data) {
        // The lookup runs once and is cached; if getMethod returns null it is retried on every
        // bind and nothing is invoked.
        if (bindDataMethod == null) {
            bindDataMethod = getMethod(dataBinding)
        }
        bindDataMethod?.isAccessible = true
        bindDataMethod?.invoke(dataBinding, data)
    }

    // Subclasses return the binding method that receives the item data
    @Throws(NoSuchMethodException::class)
    open fun getMethod(dataBinding: T?): Method? {
        return null
    }

    /**
     * Public, so a subclass can preset it and skip getMethod.
     */
    var bindDataMethod: Method? = null

    abstract fun getService(): Observable<Response<ServiceData>>?

    override fun onSuccess(response: Response<ServiceData>) {
        // A code of 204 falls in 200..299 and sets the list, with a null result becoming an empty
        // ArrayList; 304 goes to onFailure with HttpError.default.
        response.code().let {
            if (200 <= it && 299 >= it) {
                setAdapterData((getResponseList(response) ?: ArrayList()) as MutableList<Data>, isMorePage(), false)
            } else {
                onFailure(HttpError.default)
            }
        }
    }
}
