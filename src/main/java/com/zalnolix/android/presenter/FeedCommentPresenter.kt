/*
 * Sends a comment on a feed item and offers separate pre-checks for comment text, images and the
 * whole comment, reporting every outcome through callbacks. addFeedComment builds a JSON body with
 * the feed id, an optional image key, the reply target and mention tags, then subscribes the
 * shared lazy observer, which reports to feedAddCommentCallback. txtAudit, imagesAudit and
 * checkFeedBackIsOk do not touch that callback; each reports through lambdas passed in by the
 * caller. onDestroy clears the callback, and because the observer calls it with safe calls, later
 * comment results are dropped.
 */
package com.zalnolix.android.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.api.WebService
import com.zalnolix.android.cache.MD5
import com.zalnolix.android.constants.EnvConstants
import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.AuditImageResponse
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * The lifecycle registry goes to BasePresenter and to the comment and feedback observers; the
 * callback is a public var, so a view can attach it after construction.
 */
class FeedCommentPresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    var feedAddCommentCallback: FeedAddCommentCallback? = null
) : BasePresenter(lifecycleRegistry) {

    /**
     * 发送评论
     */
    private val commentFeedCommentObserver by lazy {
        // Built once on first use and reused by every addFeedComment call, so all comment results
        // go to whatever callback is set at that moment.
        BaseObserver(object : RxHttpCallback<Response<FeedComment>> {
            override fun onSuccess(response: Response<FeedComment>) {
                val code = response.code()
                // Any 2xx status with a body counts as success; a 2xx with a null body is routed
                // to onFailure and shows the generic reply-failed message.
                if (code in 200..299) {
                    val body = response.body()
                    if (body != null) {
                        feedAddCommentCallback?.onAddCommentSuccess(body)
                    } else {
                        onFailure(HttpError.default)
                    }
                } else {
                    // 400 and 403 are handled the same way: the error JSON is parsed and its error
                    // text forwarded; if the parsed object or its error field is null, no callback
                    // fires at all.
                    if (code == 400) {
                        try {
                            val error = HSResponseErrorUtils.parseJsonObject(response)
                            error?.error?.let { err ->
                                feedAddCommentCallback?.onAddCommentFailure(err)
                            }
                        } catch (e: Exception) {
                            // A parse exception falls back to the generic failure message rather
                            // than surfacing the raw error.
                            e.printStackTrace()
                            onFailure(HttpError.default)
                        }
                    } else if (code == 403) {
                        try {
                            val error = HSResponseErrorUtils.parseJsonObject(response)
                            error?.error?.let { err ->
                                feedAddCommentCallback?.onAddCommentFailure(err)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onFailure(HttpError.default)
                        }
                    } else {
                        // Other non-2xx statuses, such as 500, get the generic failure message.
                        onFailure(HttpError.default)
                    }
                }
            }

            // The HttpError details are ignored; the user always sees the fixed reply-failed text.
            override fun onFailure(error: HttpError) {
                feedAddCommentCallback?.onAddCommentFailure("回复失败")
            }

            // Connection errors pass the observer's message through unchanged.
            override fun onConnectError(message: String) {
                feedAddCommentCallback?.onAddCommentFailure(message)
            }
        }, lifecycleRegistry)
    }

    /**
     *文本审核
     */
    fun txtAudit( content:String? = null,onSuccess:()->Unit, onError:(String)->Unit,onTokenInvalid:()->Unit){
        // Null or empty text counts as passing without a network call, so txtAudit(null, ...) runs
        // onSuccess synchronously.
        if (content.isNullOrEmpty()) {
            onSuccess.invoke()
            return
        }
        val request = RequestJsonBody()
        request.add("content", content ?: "")

        // The audit endpoint is passed in a map as domainUrl, built from
        // EnvConstants.artServerUrl, with urlType auditUrl; unlike the comment observers, this
        // BaseObserver is built without the lifecycle registry.
        toSubscribe(
            WebService.getAPIService().textIsPass(
                mapOf(
                Pair<String, String>("domainUrl", EnvConstants.artServerUrl + "/api/v1/art/content/audit/textIsPass"),
                Pair<String, String>("urlType", "auditUrl")
            ),request.build()
            ),
                BaseObserver<BaseServiceData<Boolean>>(object : RxHttpCallback<BaseServiceData<Boolean>> {

                    override fun onSuccess(response: BaseServiceData<Boolean>) {
                        // Code -200 runs onError with the re-login message and then
                        // onTokenInvalid; 200 with data true runs onSuccess, with false reports a
                        // violation, and with null data reports a load failure.
                        when(response.code){
                            -200 -> {
                                onError.invoke("Token失效,请重新登录")
                                onTokenInvalid.invoke()
                            }
                            200->
                                response.data?.apply {
                                    if (this){
                                        onSuccess.invoke()
                                    }else{
                                        onError.invoke("内容违规")
                                    }

                                }?:onError.invoke("数据加载失败")
                            else ->
                                onError.invoke("数据加载失败")
                        }
                    }


                    override fun onFailure(error: HttpError) {
                        onError.invoke("数据加载失败")
                    }

                    override fun onConnectError(message: String) {
                        onError.invoke(message)
                    }

                }))

    }



    fun imagesAudit(image_key:String, onSuccess:()->Unit, onError:(String)->Unit,onTokenInvalid:()->Unit){
        // An empty key passes immediately without calling the audit service.
        if (TextUtils.isEmpty(image_key)) {
            onSuccess.invoke()
            return
        }
        val request = RequestJsonBody()
        val items = JSONArray()
        JSONObject().apply {
            // The request holds exactly one item: the MD5 of the key as its id and the key itself
            // as the image URL.
            put("imageId", MD5.getMD5(image_key))
            put("imageUrl", image_key)
            items.put(this)
        }
        request.add("imageReqs", items)
        toSubscribe(
            WebService.getAPIService().imageBatchIsPass(
                mapOf(
                    Pair<String, String>("domainUrl", EnvConstants.artServerUrl + "/api/v1/art/content/audit/imageBatchIsPass"),
                    Pair<String, String>("urlType", "auditUrl")
                ),request.build()
            ),
                BaseObserver<BaseServiceData<List<AuditImageResponse>>>(object : RxHttpCallback<BaseServiceData<List<AuditImageResponse>>> {

                    override fun onSuccess(response: BaseServiceData<List<AuditImageResponse>>) {
                        when(response.code){
                            -200 -> {
                                onError.invoke("Token失效,请重新登录")
                                onTokenInvalid.invoke()
                            }
                            200->  response.data?.apply {
                                // Every result must pass. For [pass, fail, pass] the loop stops at
                                // the second item and reports a violation; an empty list leaves
                                // pass true and succeeds.
                                var pass = true
                                for (result in this){
                                    if (!result.pass){
                                        pass = false
                                        break
                                    }
                                }
                                if (pass){
                                    onSuccess.invoke()
                                }else{
                                    onError.invoke("内容违规")
                                }
                            }?:onError.invoke("数据加载失败")

                            else ->
                                onError.invoke("数据加载失败")

                        }
                    }

                    override fun onFailure(error: HttpError) {
                        onError.invoke("数据加载失败")
                    }

                    override fun onConnectError(message: String) {
                        onError.invoke(message)
                    }

                }))

    }

    /**
     * Server-side check of the text and optional image together; only the response's success flag
     * matters, and the returned list is not read.
     */
    fun checkFeedBackIsOk(
        image_key: String?,
        text: String,
        funSuccess: () -> Unit,
        funError: (String) -> Unit
    ) {
        // A null image key is passed to the service as is.
        val observable = WebService.getFeedService().checkCommentFeed(image_key, text)
        toSubscribe(observable, BaseObserver(object : RxHttpCallback<BaseServiceData<List<String>>> {
            override fun onSuccess(response: BaseServiceData<List<String>>) {
                if (response.isSuccess()) {
                    funSuccess.invoke()
                } else {
                    // On rejection the server's own message is shown to the user.
                    funError.invoke(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                funError.invoke("回复失败")
            }

            override fun onConnectError(message: String) {
                funError.invoke(message)
            }
        }, lifecycleRegistry))
    }

    /**
     * Only feed and comment are required; a non-null feedComment makes this a reply, and the
     * attached file contributes only its image key.
     */
    fun addFeedComment(
        feed: Feed,
        comment: String,
        feedComment: FeedComment? = null,
        commentAtObjects: ArrayList<AtObject> = arrayListOf(),
        selectImageFileBean: AttachFileBean? = null
    ) {
        val feedService = WebService.getFeedService()
        val request = RequestJsonBody()
        request.add("feeditem_id", feed.id)
        request.add("comment", comment)
        if (selectImageFileBean != null) {
            request.add("image_key", selectImageFileBean.fileImageKey)
        }
        if (feedComment != null) {
            // A reply to a comment that already has a parent reuses that parent_id; otherwise the
            // target's own id becomes the parent. Replying to comment 7 whose parent_id is 3 sends
            // parent_id 3 and audience_comment_id 7.
            if (!TextUtils.isEmpty(feedComment.parent_id)){
                request.add("parent_id", feedComment.parent_id)
            }else{
                request.add("parent_id", feedComment.id)
            }
            // The audience fields always name the direct target; commentator may be null, and that
            // null is handed to add as is.
            request.add("audience_id", feedComment.commentator?.id)
            request.add("audience_comment_id", feedComment.id)
        }

        // Each mention becomes an object with content_text, content_type and content_id, in list
        // order.
        val comment_tags = JSONArray()
        if (commentAtObjects.size > 0) {
            for (i in 0 until commentAtObjects.size) {
                val atObject = commentAtObjects[i]
                val atObjectValue = JSONObject()
                atObjectValue.put("content_text", atObject.nickName)
                atObjectValue.put("content_type", atObject.contentType)
                atObjectValue.put("content_id", atObject.id)
                comment_tags.put(atObjectValue)
            }
        }
        // The comment_tags field is left out entirely when there are no mentions.
        if (comment_tags.length() > 0) {
            request.add("comment_tags", comment_tags)
        }

        val observable = feedService.commentFeed(request.build())
        // The result is handled by the shared lazy observer, which reports to
        // feedAddCommentCallback.
        toSubscribe(observable, commentFeedCommentObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback stops results that arrive later from reaching a destroyed view.
        feedAddCommentCallback = null
    }
}
