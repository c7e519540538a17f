/*
 * Searches products, brands, stories and collections for one key at the same time, and reports to
 * the view model callback only once all four tasks have ended. search() resets the results and the
 * counter, then fires the four requests; each observer lowers searchQueryCount on success, failure
 * or connection error and calls onSearchResultCallback, which forwards only when the count is no
 * longer positive. A collection hit does not end its task at once: it chains a request for that
 * collection's products, and that request's observer lowers the count instead. Later product pages
 * call searchProduct alone and append to searchProducts.
 */
package com.zalnolix.android.app.viewmodel

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.helper.SearchHelper
import com.zalnolix.android.data.Collection
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductCategory
import com.zalnolix.android.data.SearchBrand
import com.zalnolix.android.data.SearchBrandData
import com.zalnolix.android.data.SearchCollectionData
import com.zalnolix.android.data.SearchCollectionProductData
import com.zalnolix.android.data.SearchStoryData
import com.zalnolix.android.data.Story
import com.zalnolix.android.dictionary.ConditionDictionary
import com.zalnolix.android.dictionary.PriceSortDictionary
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel

import kotlin.random.Random

import retrofit2.Response

/// 搜索多个主题  商品 品牌 故事 收藏集 的同时搜索
class SearchMultipleViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl):BaseViewModel(lifecycleRegistry, viewModeImpl) {
    /**
     * 0 means the first page, whose result replaces searchProducts; any other value appends. It is
     * sent to the server as the "offset" field.
     */
    var pageNum: Int = 0
    /**
     * The price bounds are each added to the product query only when non-null.
     */
    var fromPrice: Int? = null
    var toPrice: Int? = null
    /**
     * When set and its code is non-null, the query sorts by price with that code as sort_order.
     */
    var productPriceSortDictionary: PriceSortDictionary? = null
    var productConditionDictionary: ConditionDictionary? = null
    var productCategoryList: List<ProductCategory>? = null
    var selectProductCategorySizeMap: HashMap<String, List<String>>? = null
    //四个搜索任务  有任意一个任务结束减一 直到等于0时 回调viewModelCallBack
    var searchQueryCount: Int = 4
    var searchProducts: MutableList<Product> = mutableListOf()
    /**
     * Regenerated by every search(), so the collection products request of one search uses a value
     * from 0 to 9999; if null, "0" is sent instead.
     */
    private var collectionSeed: String? = Random.nextInt(0, 10000).toString()
    /**
     * Sent with every product request and regenerated only in search(), so all pages of one search
     * share the same seed.
     */
    private var kotlinSeed: Int = Random.nextInt(0, Int.MAX_VALUE)
    var searchCollectionProducts: MutableList<Product> = mutableListOf()
    var searchStories: MutableList<Story> = mutableListOf()
    var searchBrand: SearchBrand? = null
    var searchCollection: Collection? = null

    /**
     * The observers are lazy, so each one is created on first use and then reused for every later
     * request of its kind.
     */
    private val searchProductObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<Product>?>> {
            override fun onConnectError(message: String) {
                // The result code depends on the outcome: a connection error gives 0, a failure
                // gives -1 and a success gives 1. Only the task that finishes last decides the
                // code, so a failed brand search followed by a successful story search reports 1.
                searchQueryCount--
                onSearchResultCallback(0, message)
            }

            override fun onFailure(error: HttpError) {
                searchQueryCount--
                onSearchResultCallback(-1, error.showErrorMessage)
            }

            override fun onSuccess(response: Response<List<Product>?>) {
                // A non-200 response is routed to onFailure, which lowers the count; the return
                // keeps the count from being lowered a second time below.
                if(response.code() != 200) {
                    onFailure(HttpError.getDefault())
                    return
                }
                if(pageNum==0){
                    // On the first page a null body gives a new empty list.
                    searchProducts = response.body() as? MutableList<Product> ?: mutableListOf()
                } else {
                    // On later pages a null body appends nothing.
                    val data = response.body() ?: mutableListOf()
                    searchProducts.addAll(data)
                }
                searchQueryCount--
                onSearchResultCallback(1, "")
            }
        })
    }

    private val searchBrandObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<SearchBrandData?>> {
            override fun onConnectError(message: String) {
                searchQueryCount--
                onSearchResultCallback(0, "")
            }

            override fun onFailure(error: HttpError) {
                searchQueryCount--
                onSearchResultCallback(-1, "")
            }

            override fun onSuccess(response: Response<SearchBrandData?>) {
                if(response.code() != 200) {
                    onFailure(HttpError.getDefault())
                    return
                }
                // Only the first brand is kept; an empty list leaves searchBrand null, as search()
                // set it.
                val data = response.body()?.data ?: mutableListOf()
                if(data.size > 0) {
                    searchBrand = data[0]
                }
                searchQueryCount--
                onSearchResultCallback(1, "")
            }
        })
    }

    private val searchStoryObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<SearchStoryData?>> {
            override fun onConnectError(message: String) {
                searchQueryCount--
                onSearchResultCallback(0, "")
            }

            override fun onFailure(error: HttpError) {
                searchQueryCount--
                onSearchResultCallback(-1, "")
            }

            override fun onSuccess(response: Response<SearchStoryData?>) {
                if(response.code() != 200) {
                    onFailure(HttpError.getDefault())
                    return
                }
                // The stories are replaced on each response, with an empty list when the body or
                // data is null.
                searchStories = response.body()?.data as? MutableList<Story> ?: mutableListOf()
                searchQueryCount--
                onSearchResultCallback(1, "")
            }
        })
    }

    private val searchCollectionObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<SearchCollectionData?>> {
            override fun onConnectError(message: String) {
                searchQueryCount--
                onSearchResultCallback(0, "")
            }

            override fun onFailure(error: HttpError) {
                searchQueryCount--
                onSearchResultCallback(-1, "")
            }

            override fun onSuccess(response: Response<SearchCollectionData?>) {
                if(response.code() != 200) {
                    onFailure(HttpError.getDefault())
                    return
                }
                // 找到收藏集时 由收藏集商品搜索结束计数
                if(response.body() != null && response.body()!!.data.count() > 0){
                    // The first collection is taken, and its id, or an empty string when null,
                    // keys the products request. The count is left unchanged here, so each search
                    // still ends after exactly four decrements.
                    searchCollection = response.body()!!.data[0] as Collection
                    searchCollectionProducts(searchCollection?.id?: "")
                }else{
                    // With no collection, this task ends here.
                    searchQueryCount--
                    onSearchResultCallback(1, "")
                }
            }
        })
    }

    private val searchCollectionProductsObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<SearchCollectionProductData?>> {
            override fun onConnectError(message: String) {
                searchQueryCount--
                onSearchResultCallback(0, "")
            }

            override fun onFailure(error: HttpError) {
                searchQueryCount--
                onSearchResultCallback(-1, "")
            }

            override fun onSuccess(response: Response<SearchCollectionProductData?>) {
                if(response.code() != 200) {
                    onFailure(HttpError.getDefault())
                    return
                }
                // A null body or data leaves an empty product list for the collection.
                searchCollectionProducts = response.body()?.data as? MutableList<Product> ?: mutableListOf()
                searchQueryCount--
                onSearchResultCallback(1, "")
            }
        })
    }

    private fun onSearchResultCallback(resultCode: Int, message: String) {
        // After search() the count starts at 4, so the first three endings return early. A later
        // page request starts from 0 and lowers it to -1, which still reaches the callback.
        if(searchQueryCount > 0) {
            return
        }
        viewModelCallBack(resultCode, message)
    }

    private fun searchBrand(searchKey: String){
        toSubscribe(WebService.getApiService().searchBrand(searchKey), searchBrandObserver)
    }

    private fun searchCollection(searchKey: String){
        toSubscribe(WebService.getApiService().searchCollection(searchKey), searchCollectionObserver)
    }

    private fun searchCollectionProducts(searchKey: String){
        // The collection id is the search key here; the seed is what varies the result between
        // searches.
        toSubscribe(WebService.getApiService().searchCollectionProducts(searchKey, collectionSeed ?: "0"), searchCollectionProductsObserver)
    }

    private fun searchStory(searchKey: String){
        toSubscribe(WebService.getApiService().searchStory(searchKey), searchStoryObserver)
    }

    fun search(searchKey: String){
        // Fresh seeds per search, so a new search can return a different ordering while the pages
        // within one search stay consistent.
        kotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
        collectionSeed =  Random.nextLong(0, 10000).toString()
        // The counter must be reset before any request is fired, because every observer decrements
        // it.
        searchQueryCount = 4
        pageNum = 0
        searchProducts.clear()
        searchStories.clear()
        searchBrand = null
        searchCollection = null
        searchCollectionProducts.clear()
        // The four requests are issued in this order; which one completes last decides the
        // reported result code.
        searchProduct(searchKey, pageNum)
        searchBrand(searchKey)
        searchStory(searchKey)
        searchCollection(searchKey)
    }

    /**
     * Called directly for paging with a higher pageNum; it neither resets the counter nor clears
     * the other results.
     */
    fun searchProduct(searchKey: String, pageNum: Int) {
        this.pageNum = pageNum
        val requestBody = RequestJsonBody()
        requestBody.add("query", searchKey).add("offset", pageNum.toString())
            .let { body ->
                fromPrice?.let{
                    body.add("from_price", it)
                }
                toPrice?.let{
                    body.add("to_price", it)
                }
                productPriceSortDictionary?.code?.let {
                    body.add("sort_by", "price")
                    body.add("sort_order", it)
                }
                productConditionDictionary?.let {
                    body.add("condition", it.code)
                }
                // Categories and category sizes are sent only when SearchHelper turns the
                // selections into non-null values.
                SearchHelper.toCategoryArray(productCategoryList)?.let {
                    body.add("categories", it)
                }
                SearchHelper.toCategorySizeJson(selectProductCategorySizeMap)?.let {
                    body.add("category_sizes", it)
                }
            }
        toSubscribe(WebService.getApiService().searchProducts(requestBody.build(), kotlinSeed.toString()), searchProductObserver)
    }

    /**
     * searchCollection is not checked, so a found collection that has no products still counts as
     * empty.
     */
    fun dataIsEmpty(): Boolean{
        return searchBrand == null
                && searchProducts.size == 0
                && searchStories.size == 0
                && searchCollectionProducts.size == 0
    }
}
