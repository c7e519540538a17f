/*
 * Turns a PublishProductGroup into a map of form fields and sends it either as a new product
 * publish or as an edit of an existing one. Each request's reply goes through its own lazily built
 * observer. Publish replies restore the content view and show a top toast on failure, then notify
 * successFunction or failureFunction. Edit replies notify only successEditorFunction or
 * failureEditorFunction, passing on a message. Callers set these callback properties before
 * sending, and onDestroyView clears them.
 */
package com.zalnolix.android.app.viewcontrol.product

import androidx.lifecycle.LifecycleRegistry

import com.alibaba.fastjson.JSON
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.PublishProductGroup
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel

import org.json.JSONArray

class PublishProductPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Receives the product data from a publish reply the server marked as successful.
     */
    var successFunction: ((product: Product) -> Unit)? = null

    /**
     * Runs on an HTTP failure or connect error, but not when the server answers with a non-success
     * status; that case only shows the server's message as a toast.
     */
    var failureFunction: (() -> Unit)? = null
    var successEditorFunction: (() -> Unit)? = null
    /**
     * Receives the server's message, the connect-error text or the HttpError message; an HttpError
     * with a null message calls nothing.
     */
    var failureEditorFunction: ((String) -> Unit)? = null

    private val publishProductObserver: BaseObserver<BaseServiceData<Product>> by lazy {
        BaseObserver(
                object : RxHttpCallback<BaseServiceData<Product>> {
                    override fun onSuccess(response: BaseServiceData<Product>) {
                        if (response.isSuccess()) {
                            // Both branches call showContent first, so the content view comes back
                            // whatever the server answered.
                            showContent()
                            successFunction?.invoke(response.data!!)
                        } else {
                            showContent()
                            customToastTopMessage(response.message)
                        }
                    }

                    override fun onFailure(error: HttpError) {
                        showContent()
                        customToastTopMessage("商品发布失败")
                        failureFunction?.invoke()
                    }

                    override fun onConnectError(message: String) {
                        showContent()
                        customToastTopMessage(message)
                        failureFunction?.invoke()
                    }
                },
                lifecycleRegistry
        )
    }

    private val editorObserver: BaseObserver<BaseServiceData<Boolean>> by lazy {
        BaseObserver(
            object : RxHttpCallback<BaseServiceData<Boolean>> {
                override fun onSuccess(response: BaseServiceData<Boolean>) {
                    if (response.isSuccess()) {
                        successEditorFunction?.invoke()
                    } else {
                        failureEditorFunction?.invoke(response.message)
                    }
                }

                override fun onFailure(error: HttpError) {
                    error.message?.let {
                        failureEditorFunction?.invoke(it)
                    }
                }

                override fun onConnectError(message: String) {
                    failureEditorFunction?.invoke(message)
                }

            }
        )
    }

    /**
     * Optional image and remark fields are left out of the map when null, rather than sent empty.
     * Numeric fields are turned into text with string templates, and source is always "2".
     */
    fun publishProduct(product: PublishProductGroup) {
        val postData = HashMap<String, String>()
        postData["m_goods_id"] = product.m_goods_id
        postData["goods_name"] = product.goods_name
        postData["quality"] = "${product.quality}"
        postData["quality_info"] = product.quality_info
        product.top_images?.let {
            postData["top_images"] = it
        }
        product.detail_images?.let {
            postData["detail_images"] = it
        }
        product.remark?.let {
            postData["remark"] = it
        }
        postData["delivery_efficiency"] = "${product.delivery_efficiency}"
        postData["returns_policy"] = "${product.returns_policy}"
        postData["shipping_type"] = "${product.shipping_type}"
        val sizeInfoList = product.size_info
        // size_info is written out by fastjson, parsed by org.json's JSONArray and written out
        // again, so the field holds JSON array text.
        val jsonArray = JSONArray(JSON.toJSONString(sizeInfoList))
        postData["size_info"] = jsonArray.toString()
        postData["shipping_price"] = "${product.shipping_price}"
        postData["source"] = "2"

        toSubscribe(
            WebService.getAPIService().publishProduct(postData),
            publishProductObserver
        )
    }

    /**
     * Unlike publishProduct, this sends the listing id in place of m_goods_id and goods_name, and
     * adds action "0". Replies go to editorObserver.
     */
    fun publishEditorProduct(product: PublishProductGroup, id: String)  {
        val postData = HashMap<String, String>()
        postData["id"] = id
        product.top_images?.let {
            postData["top_images"] = it
        }
        product.detail_images?.let {
            postData["detail_images"] = it
        }
        product.remark?.let {
            postData["remark"] = it
        }
        postData["quality_info"] = product.quality_info

        postData["delivery_efficiency"] = "${product.delivery_efficiency}"
        postData["returns_policy"] = "${product.returns_policy}"
        postData["quality"] = "${product.quality}"
        postData["shipping_type"] = "${product.shipping_type}"
        postData["size_info"] = JSONArray(JSON.toJSONString(product.size_info)).toString()
        postData["shipping_price"] = "${product.shipping_price}"
        postData["source"] = "2"
        postData["action"] = "0"


        toSubscribe(
            WebService.getAPIService().publishEditorProduct(postData),
            editorObserver
        )

    }

    /**
     * Joins the list with commas and no trailing comma, so ["a","b","c"] gives "a,b,c" and ["a"]
     * gives "a". A null or empty list gives "".
     */
    private fun getImageKeyParams(images: List<String>?): String {
        var keys = ""
        images?.let {
            if (it.isNotEmpty()) {
                for (i in 0 until it.size - 1) {
                    keys += it[i]
                    keys += ","
                }
                keys += it[it.size - 1]
            }
        }

        return keys
    }

    /**
     * All four callbacks are dropped, so a reply arriving after the view is gone calls none of
     * them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        successFunction = null
        successEditorFunction = null
        failureFunction = null
        failureEditorFunction = null
    }

}
