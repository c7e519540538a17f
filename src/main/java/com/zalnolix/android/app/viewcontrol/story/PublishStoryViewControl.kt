/*
 * Checks, audits and sends a story post, then handles the server's reply. The long publishStory
 * validates the input and builds one JSON body from the image keys, brand ids, topics, non-product
 * image tags and @-mentions. It stashes the product tags in publishStoryViewModel, then chains
 * title, description and image audits as nested callbacks, so each step starts only after the one
 * before it passes. The last step sends the request to publishStoryObserver, which links the
 * stashed product tags to the returned story id and then calls handlePublishSuccess. currentStory,
 * storyScene and registerPublishFirstStory are written at the start of each publishStory call and
 * read later when the response arrives.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.APIService
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.story.PublishStoryEvent
import com.zalnolix.android.app.story.StoryScene
import com.zalnolix.android.app.viewcontrol.audit.AuditViewControl
import com.zalnolix.android.cache.MD5
import com.zalnolix.android.constants.EnvConstants
import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.StoryImageTag
import com.zalnolix.android.data.Topic
import com.zalnolix.android.database.ZalnoLixDatabase
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.RequestCallBack
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.LogXUtils
import com.zalnolix.android.util.PublishStoryProductViewModel
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Passes the lifecycle registry and view impl to the base class and to both lazily built helper
 * models, so they share one lifecycle.
 */
class PublishStoryViewControl(val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    /**
     * Holds the product tags between the stash step before the request and the link step after a
     * 2xx response, and is cleared once that link step ends.
     */
    internal val publishStoryViewModel: PublishStoryProductViewModel by lazy {
        PublishStoryProductViewModel(lifecycleRegistry, viewModeImpl)
    }
    /**
     * Copied from the latest publishStory call and forwarded only in the event for a new story.
     */
    private var registerPublishFirstStory = false

    private val auditViewControl: AuditViewControl by lazy {
        AuditViewControl(lifecycleRegistry, viewModeImpl)
    }
    /**
     * Copied from the latest publishStory call; when it is non-null, it is passed to the
     * story-detail screen after an edit, and its scene decides whether a new story opens the share
     * screen.
     */
    private var storyScene: StoryScene? = null
    /**
     * A non-null value marks an edit: it picks editProductTag over publishProductTag and picks the
     * "updated" branch in handlePublishSuccess.
     */
    internal var currentStory: Story? = null
    /**
     * One observer is built lazily and reused by every request, and its callbacks read the fields
     * above at the moment the response arrives.
     */
    private val publishStoryObserver: BaseObserver<Response<Story>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Story>> {
            override fun onSuccess(response: Response<Story>) {
                val code = response.code()
                // Only a 2xx with a non-null body takes the success path. A 2xx with a null body
                // falls through to the generic failure at the end.
                if (code in 200..299) {
                    val story = response.body()
                    if (story != null) {
                        // The listener is set before the tag call starts. Success and failure both
                        // finish the publish, so a failed product-tag link never blocks it.
                        publishStoryViewModel.onRequestListener = (object : RequestCallBack<Any> {
                            override fun onSuccess(response: Any) {
                                handlePublishSuccess(story)
                                publishStoryViewModel.clear()
                            }

                            override fun onFailure(code: Int, message: String) {
                                handlePublishSuccess(story)
                                publishStoryViewModel.clear()
                            }
                        })
                        if (currentStory != null) {
                            publishStoryViewModel.editProductTag(story.id)
                        } else {
                            publishStoryViewModel.publishProductTag(story.id)
                        }
                        return
                    }
                } else if (code == 400) {
                    // For a 400, the server's error text is shown if it can be parsed. If parsing
                    // throws, the default HttpError failure path runs instead.
                    showContent()
                    try {
                        val errorData = HSResponseErrorUtils.parseJsonObject(response)
                        errorData?.error?.let {
                            customToastTopMessage(it)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(HttpError.getDefault())
                    }
                    return
                } else if (code == 403) {
                    // A 403 always gets the fixed account-restriction message, with no parsing of
                    // the body.
                    showContent()
                    customToastTopMessage("您的账号因存在风险已被限制使用发布笔记功能，如有疑问请联系edge客服")
                    return
                }
                // Reached by any other status, or by a 2xx without a body.
                showContent()
                onFailure(HttpError.getDefault())
            }

            override fun onFailure(error: HttpError) {
                // The error details are dropped and a fixed failure toast is shown.
                showContent()
                customToastTopMessage("笔记发布失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                customToastTopMessage(message)
            }
        }, lifecycleRegistry)
    }

    /**
     * Attaches the logged-in user to the returned story and deletes the local story data from the
     * database before either branch runs.
     */
    internal fun handlePublishSuccess(story: Story) {
        story.user = UserAccountManager.userInfo
        ZalnoLixDatabase.getInstance().storyDataDao.deleteData()
        // Edit path: the event's flag is true, and the app goes to the story detail fragment, with
        // StoryScene added only when one was given.
        if (currentStory != null) {
            customToastTopMessage("笔记更新成功")
            EventBusUtils.sendEvent(PublishStoryEvent("笔记重新发布成功", story, true))
            WhaleRouter.build("/activity/story")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/story/detail")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", story)
                    .apply { storyScene?.let { withSerializable("StoryScene", it) } }
                    .navigate()
        } else {
            // New-story path: the event carries registerPublishFirstStory. The toast and share
            // screen are skipped when the scene equals PUBLISH_PERSINA_IMAGE_STORY.
            SHTracking("publish_story_success", true).send()
            EventBusUtils.sendEvent(PublishStoryEvent("笔记发布成功", story, false, registerPublishFirstStory))
            if (!TextUtils.equals(storyScene?.scene, StoryScene.PUBLISH_PERSINA_IMAGE_STORY)){
                customToastTopMessage("笔记发布成功")
                WhaleRouter.build("/activity/share")
                        .withString("title", "分享笔记")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", story)
                        .withBoolean("ObjectCreateEvent", true)
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/story")
                        .navigate()
            }
        }
        // Both branches report code 0 to the view-model callback at the end.
        viewModelCallBack(0, "成功")
    }

    /**
     * Returns false only on a local validation failure, before any network call. True means the
     * audit chain has started, not that the story was posted. The fields are set before
     * validation, so a rejected call still overwrites them.
     */
    fun publishStory(story: Story?, title: String, description: String, descriptionAtObjects: List<AtObject>, selectBrands: List<Brand>, selectProducts: List<Product>, attachFileBeans: List<AttachFileBean>, selectTopics: List<Topic>, storyScene: StoryScene?, type: String? = null, registerPublishFirstStory: Boolean = false): Boolean {
        this.registerPublishFirstStory = registerPublishFirstStory
        this.currentStory = story
        this.storyScene = storyScene
        SHTracking("confirm_post_story").send()
        // Length counts UTF-16 chars, so a 21-char title is rejected and a 20-char title passes.
        if (title.length > 20) {
            customToastTopMessage("最多只能输入20个字")
            return false
        }
        if (description.length > 1000) {
            customToastTopMessage("最多只能输入1000个字")
            return false
        }
        // At least one image is required.
        if (attachFileBeans.size == 0) {
            customToastTopMessage("请选择图片")
            return false
        }
        val attach = JSONArray()
        // Every image must already have an upload key. The first one missing aborts the call
        // before the loading cover is shown.
        for (index in attachFileBeans.indices) {
            if (TextUtils.isEmpty(attachFileBeans[index].fileImageKey)) {
                customToastTopMessage("有图片未上传完成")
                return false
            }
            attach.put(attachFileBeans[index].fileImageKey)
        }
        // The cover is shown only after all checks pass. The observer's response paths call
        // showContent.
        showCoverLoading(true)
        val brandIds = JSONArray()
        for (i in selectBrands.indices) {
            brandIds.put(selectBrands[i].id)
        }

        val topics = JSONArray()
        for (i in selectTopics.indices) {
            topics.put(selectTopics[i].id)
        }

        // Each tag's imageKey is set to its image's upload key, which changes the caller's tag
        // objects. Tags whose content_type is "Product" are stashed; all the others go inline in
        // the body.
        val productTagList = mutableListOf<StoryImageTag>()
        val customTagList = mutableListOf<StoryImageTag>()
        attachFileBeans.forEach { attachFileBean ->
            attachFileBean.imageTags.forEach { imageTag ->
                imageTag.imageKey = attachFileBean.fileImageKey
                if (imageTag.content_type == "Product") {
                    productTagList.add(imageTag)
                } else {
                    customTagList.add(imageTag)
                }
            }
        }

        //暂存商品标记列表，发布成功后关联发布
        publishStoryViewModel.stashProductTag(productTagList)

        val mImageTagJsons = JSONArray()

        //标记自定义标签
        if (customTagList.size > 0) {
            // A "CustomTag" sends jump_target and auth_required. Any other non-product type, such
            // as "Brand", sends content_id instead.
            customTagList.forEach { imageTag ->
                val imageTagObject = JSONObject().apply {
                    put("image_key", imageTag.imageKey)
                    put("content_type", imageTag.content_type)
                    put("x", imageTag.x)
                    put("y", imageTag.y)
                    put("position", imageTag.position)
                    put("text", imageTag.text)
                    if (TextUtils.equals(imageTag.content_type, "CustomTag")) {
                        put("jump_target", imageTag.jump_target)
                        put("auth_required", imageTag.auth_required)
                    } else {
                        put("content_id", imageTag.content_id)
                    }
                }
                mImageTagJsons.put(imageTagObject)
            }
        }

        //描述@的人
        val descriptionTagJsons = JSONArray()
        // Each @-mentioned object becomes content_text, content_type and content_id entries for
        // the description.
        if (descriptionAtObjects.size > 0) {
            descriptionAtObjects.forEach { atObject ->
                val atObjectJson = JSONObject().apply {
                    put("content_text", atObject.nickName)
                    put("content_type", atObject.contentType)
                    put("content_id", atObject.id)
                }
                descriptionTagJsons.put(atObjectJson)
            }
        }

        val apiService = WebService.getAPIService()
        val postBody = RequestJsonBody()
        // user_id is sent for a new story, and as an empty string when there is no userId.
        if (story == null) {
            postBody.add("user_id", UserAccountManager.userId ?: "")
        }
        // An archived story also sends user_id, because it is posted again as a new story. A plain
        // edit leaves user_id out.
        if (story != null && story.archived) {
            postBody.add("user_id", UserAccountManager.userId ?: "")
        }
        postBody.add("image_keys", attach)
                .add("title", title)
                .add("description", description)
        // Each optional array is added only when it is non-empty, so an empty list leaves the key
        // out entirely.
        if (descriptionTagJsons.length() > 0) {
            postBody.add("description_tags", descriptionTagJsons)
        }
        if (brandIds.length() > 0) {
            postBody.add("brand_ids", brandIds)
        }
        if (topics.length() > 0) {
            postBody.add("topics", topics)
        }
        if (mImageTagJsons.length() > 0) {
            postBody.add("image_tags", mImageTagJsons)
        }
        LoggerManager.debug("zalnolix_video", "publishStory: type is :$type")
        // The type key is added only when a type is given.
        type?.let {
            postBody.add("type", it)
        }

        //文本过审接口
        titleAudit(title, apiService) {
            //描述文本过审
            descriptionAudit(description, apiService) {
                //图片过审
                imagesAudit(attach, apiService) {
                    //发布笔记
                    publishStory(story, apiService, postBody)
                }
            }
        }
        // Returns true at once; the audits and the post finish later on their callbacks.
        return true
    }

    /**
     * An empty title skips the audit and calls onSuccess directly. Otherwise the title is sent as
     * "content" to the text audit endpoint, chosen through the domainUrl and urlType headers. A
     * pass continues the chain, a fail shows the server message and stops it, and the third
     * callback logs the user out and opens login.
     */
    private fun titleAudit(title: String, callBack: APIService, onSuccess: () -> Unit) {
        if (title.isEmpty()) {
            onSuccess.invoke()
            return
        }
        val requestBody = RequestJsonBody().add("content", title).build()
        val headMap: HashMap<String, String> = HashMap()
        headMap["domainUrl"] = EnvConstants.artServerUrl + "/api/v1/art/content/audit/textIsPass"
        headMap["urlType"] = "auditUrl"
        val observable = callBack.textIsPass(headMap, requestBody)
        auditViewControl.textIsPass(observable, {
            LogXUtils.i("笔记标题-校验通过了~")
            onSuccess.invoke()
        }, { msg ->
            LogXUtils.i("笔记标题-校验失败了~")
            toastMessage(msg)
        }, {
            UserAccountManager.logout()
            WhaleRouter.build("/activity/login/main").navigate()
        })
    }

    /**
     * Works the same way as titleAudit, with the description as the content. An empty description
     * passes without a request.
     */
    internal fun descriptionAudit(description: String, callBack: APIService, onSuccess: () -> Unit) {
        if (description.isEmpty()) {
            onSuccess.invoke()
            return
        }
        val requestBody = RequestJsonBody().add("content", description).build()
        val headMap: HashMap<String, String> = HashMap()
        headMap["domainUrl"] = EnvConstants.artServerUrl + "/api/v1/art/content/audit/textIsPass"
        headMap["urlType"] = "auditUrl"
        val observable = callBack.textIsPass(headMap, requestBody)
        auditViewControl.textIsPass(observable, {
            LogXUtils.i("笔记内容-校验通过了~")
            onSuccess.invoke()
        }, { msg ->
            LogXUtils.i("笔记内容-校验失败了~")
            toastMessage(msg)
        }, {
            UserAccountManager.logout()
            WhaleRouter.build("/activity/login/main").navigate()
        })
    }

    /**
     * An empty array skips the audit, though publishStory never passes one empty. Each key is sent
     * as imageUrl, with its MD5 as imageId, in one batch request. Pass, fail and logout are
     * handled as in the text audits.
     */
    internal fun imagesAudit(reportImageAttachJsonArray: JSONArray, callBack: APIService, onSuccess: () -> Unit) {
        if (reportImageAttachJsonArray.length() < 1) {
            onSuccess.invoke()
            return
        }
        val requestBody = RequestJsonBody()
        val reportImageJsonArray = JSONArray()
        for (i in 0 until reportImageAttachJsonArray.length()) {
            val json = JSONObject()
            var urlImg = (reportImageAttachJsonArray[i] as String)
            json.put("imageId", MD5.getMD5(urlImg))
            json.put("imageUrl", urlImg)
            reportImageJsonArray.put(json)
        }
        requestBody.add("imageReqs", reportImageJsonArray)

        val headMap: HashMap<String, String> = HashMap()
        headMap["domainUrl"] = EnvConstants.artServerUrl + "/api/v1/art/content/audit/imageBatchIsPass"
        headMap["urlType"] = "auditUrl"
        val observable = callBack.imageBatchIsPass(headMap, requestBody.build())
        auditViewControl.imageBatchIsPass(observable, {
            LogXUtils.i("笔记图片-校验通过了~")
            onSuccess.invoke()
        }, { msg ->
            LogXUtils.i("笔记图片-校验失败了~")
            toastMessage(msg)
        }, {
            UserAccountManager.logout()
            WhaleRouter.build("/activity/login/main").navigate()
        })
    }

    /**
     * The endpoint comes from the story: null or archived sends publishStory, and any other story
     * sends updateStory with its id. The body is logged before sending, and the reply goes to the
     * shared publishStoryObserver.
     */
    fun publishStory(story: Story?, callBack: APIService, requestJsonBody: RequestJsonBody) {
        val observable: Observable<Response<Story>>
        if (story != null) {
            LoggerManager.info("publish_story", "${requestJsonBody.jsonToString()}")
            observable = if (story.archived) {
                callBack.publishStory(requestJsonBody.build())
            } else {
                callBack.updateStory(story.id, requestJsonBody.build())
            }
        } else {
            LoggerManager.info("publish_story", "${requestJsonBody.jsonToString()}")
            observable = callBack.publishStory(requestJsonBody.build())
        }
        toSubscribe(observable, publishStoryObserver)
    }
}
