/*
 * Runs the conversation requests behind one singleton. Each public method builds a JSON body or
 * path argument from its parameters and wraps a local RxHttpCallback in a BaseObserver. It then
 * passes both to toSubscribe, which starts the request on the IO scheduler and delivers results on
 * the Android main thread. The local callbacks forward outcomes to an optional caller callback,
 * and the update, delete, block and unblock methods also post an EventBusUtils event so other
 * components can sync local state. The older methods read a raw Response and check for HTTP 200,
 * while the V2 methods read a BaseServiceData envelope and check isSuccess(). The object keeps no
 * state between calls.
 */
package com.zalnolix.android

import android.text.TextUtils
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.HSConversation
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.HSConversationBlockEvent
import com.zalnolix.android.event.HSConversationDeleteEvent
import com.zalnolix.android.event.HSConversationUnBlockEvent
import com.zalnolix.android.event.HSConversationUpdateEvent
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

object ConversationsManager {


    /**
     * Builds the body with a chain of let blocks, each handing on either add's result or the
     * unchanged builder, so an optional field that is absent is left out of the JSON instead of
     * being sent as null. sender_id is always sent, and im_conv_id only when it is non-empty.
     */
    fun createConversation(sender_id: Int, im_conv_id: String, receiver_id: Int? = null, product_id: Int? = null, admin_id: Int? = null, b2c_conv: Boolean? = false,
                           rxHttpCallback: RxHttpCallback<Response<HSConversation>>? = null) {
        val observable = WebService.conversationsService.createConversation(RequestJsonBody()
                .add("sender_id",sender_id)
                .let {
                    if (!TextUtils.isEmpty(im_conv_id))
                        it.add("im_conv_id", im_conv_id)
                    else
                        it
        }
                .let {
                    if (receiver_id != null)
                        it.add("receiver_id", receiver_id)
                    else it
                }
                .let {
                    if (admin_id != null)
                        it.add("admin_id", admin_id)
                    else it
                }
                .let {
                    // product_id is sent only when b2c_conv is exactly false; a null b2c_conv
                    // drops it as well. For example, b2c_conv=true with product_id=5 sends no
                    // product_id, while b2c_conv=false with product_id=5 sends it.
                    if (b2c_conv == false && product_id != null)
                        it.add("product_id", product_id)
                    else it
                }
                .let {
                    // Any non-null b2c_conv is sent, false included, so only an explicit null
                    // removes the key.
                    if (b2c_conv != null)
                        it.add("b2c_conv", b2c_conv)
                    else it
                }.apply {
                    // Logs the whole assembled body before build() turns it into the request
                    // payload.
                    LoggerManager.info("learn_im", "create zalnolix conversation: ${this.jsonToString()}")
                }.build())

        // Forwards each outcome unchanged; with a null caller callback the request still runs, but
        // its result is dropped.
        val baseObserver = BaseObserver(object : RxHttpCallback<Response<HSConversation>> {
            override fun onSuccess(response: Response<HSConversation>) {
                rxHttpCallback?.onSuccess(response)
            }

            override fun onFailure(error: HttpError) {
                rxHttpCallback?.onFailure(error)
            }

            override fun onConnectError(message: String) {
                rxHttpCallback?.onConnectError(message)
            }

        })

        toSubscribe(observable, baseObserver)
    }

    /**
     * Differs from createConversation: it sends no sender_id, b2c_conv cannot be null, and the
     * chat type is sent as a string field instead of as a boolean.
     */
    fun createConversationV2(sender_id: Int, im_conv_id: String, receiver_id: Int? = null, product_id: Int? = null, admin_id: Int? = null, b2c_conv: Boolean = false,
                           rxHttpCallback: RxHttpCallback<BaseServiceData<HSConversation>>? = null) {
        val observable = WebService.conversationsService.createConversationV2(RequestJsonBody()
                .let {
                    if (!TextUtils.isEmpty(im_conv_id))
                        it.add("im_conv_id", im_conv_id)
                    else
                        it
                }
                .let {
                    if (receiver_id != null)
                        it.add("receiver_id", receiver_id)
                    else it
                }
                .apply {
                    // With b2c_conv=true, chat_type is "b2c_chat" and receiver_id is added. With
                    // false, chat_type is "c2c_chat" and product_id goes under the key goods_id,
                    // never under its own name.
                    if (b2c_conv) {
                        add("chat_type","b2c_chat")
                        add("receiver_id", receiver_id)

                    } else {
                        add("chat_type","c2c_chat")
                        add("goods_id", product_id)

                    }
                }.apply {
                    LoggerManager.info("learn_im", "create zalnolix conversation: ${this.jsonToString()}")
                }.build())

        // Replies arrive as a BaseServiceData envelope and not a raw Response, so success here
        // means the HTTP layer succeeded, not that the envelope reports success.
        val baseObserver = BaseObserver(object : RxHttpCallback<BaseServiceData<HSConversation>> {
            override fun onSuccess(response: BaseServiceData<HSConversation>) {
                rxHttpCallback?.onSuccess(response)
            }

            override fun onFailure(error: HttpError) {
                rxHttpCallback?.onFailure(error)
            }

            override fun onConnectError(message: String) {
                rxHttpCallback?.onConnectError(message)
            }

        })

        toSubscribe(observable, baseObserver)
    }

    fun updateConversation(id: String,last_msg: String,last_msg_timestamp: Long, rxHttpCallback: RxHttpCallback<Response<HSConversation>?>? = null) {

        // When the "refactor" feature is in group B, the V2 call handles the update and this
        // method returns. The caller's rxHttpCallback is never invoked on that path, because V2
        // accepts none.
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            updateConversationV2(id, last_msg, last_msg_timestamp)
            return
        }

        val observable = WebService.conversationsService.updateConversation(id,RequestJsonBody()
                .add("last_msg", last_msg)
                .add("last_msg_timestamp", last_msg_timestamp)
                .build())

        val baseObserver = BaseObserver(object : RxHttpCallback<Response<HSConversation>> {
            override fun onSuccess(response: Response<HSConversation>) {
                // The update event goes out only for HTTP 200, but the caller's onSuccess gets
                // every response that reaches this callback, whatever its code.
                if (response.code() == 200) {
                    LoggerManager.verbose("LeanCloud", "更新edge会话成功 id:${response.body()?.id}")
                    EventBusUtils.sendEvent(HSConversationUpdateEvent(message = "更新edge会话成功", conversation_id = id))
                }
                rxHttpCallback?.onSuccess(response)
            }

            override fun onFailure(error: HttpError) {
                rxHttpCallback?.onFailure(error)
                LoggerManager.error("LeanCloud", "更新edge会话 id:$id," + error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                rxHttpCallback?.onConnectError(message)
                LoggerManager.error("LeanCloud", "更新edge会话 id:$id,message")
            }

        })

        toSubscribe(observable, baseObserver)
    }

    /**
     * Reports only through logs and the update event; no caller callback is accepted, so callers
     * cannot observe the outcome directly.
     */
    fun updateConversationV2(id: String,last_msg: String,last_msg_timestamp: Long) {
        val observable = WebService.conversationsService.updateConversationV2(id,RequestJsonBody()
                .add("last_msg", last_msg)
                .add("last_msg_timestamp", last_msg_timestamp)
                .build())

        val baseObserver = BaseObserver(object : RxHttpCallback<BaseServiceData<Any>> {
            override fun onSuccess(response: BaseServiceData<Any>) {
                // The event is posted only when the envelope reports success; an unsuccessful
                // envelope is silently ignored apart from the missing event.
                if (response.isSuccess()) {
                    LoggerManager.verbose("LeanCloud", "更新edge会话成功 id:${response.data}")
                    EventBusUtils.sendEvent(HSConversationUpdateEvent(message = "更新edge会话成功", conversation_id = ""))
                }
            }

            override fun onFailure(error: HttpError) {
                LoggerManager.error("LeanCloud", "更新edge会话 id:$id," + error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                LoggerManager.error("LeanCloud", "更新edge会话 id:$id,message")
            }

        })

        toSubscribe(observable, baseObserver)
    }

    /**
     * Only the rxHttpCallback of the passed BaseObserver is used. That observer is never
     * subscribed; a fresh BaseObserver wrapping s is subscribed instead. The request body marks
     * the conversation archived.
     */
    fun deleteConversation(id: String, baseObserver: BaseObserver<Response<HSConversation>>? = null) {
        val observable = WebService.conversationsService.deleteConversation(id,RequestJsonBody()
                .add("archived", true)
                .build())

        val s = object : RxHttpCallback<Response<HSConversation>> {
            override fun onSuccess(response: Response<HSConversation>) {
                // The delete event carries the id argument and not the id in the response body, so
                // listeners get the same id the caller passed.
                if (response.code() == 200) {
                    LoggerManager.verbose("LeanCloud", "删除edge会话成功 id:${response.body()?.id}")
                    EventBusUtils.sendEvent(HSConversationDeleteEvent(message = "删除edge会话成功", conversation_id = id))
                }
                baseObserver?.rxHttpCallback?.onSuccess(response)
            }

            override fun onFailure(error: HttpError) {
                baseObserver?.rxHttpCallback?.onFailure(error)
                LoggerManager.error("LeanCloud", "删除edge会话 id:$id," + error.showErrorMessage)

            }

            override fun onConnectError(message: String) {
                baseObserver?.rxHttpCallback?.onConnectError(message)
                LoggerManager.error("LeanCloud", "删除edge会话 id:$id,message")
            }

        }
        toSubscribe(observable, BaseObserver(s))
    }

    /**
     * Sends only the id, with no request body.
     */
    fun deleteConversationV2(id: String, baseObserver: BaseObserver<BaseServiceData<HSConversation>>? = null) {
        val observable = WebService.conversationsService.deleteConversationV2(id)

        val s = object : RxHttpCallback<BaseServiceData<HSConversation>> {
            override fun onSuccess(response: BaseServiceData<HSConversation>) {
                // On success the delete event is posted before the caller's onSuccess. An envelope
                // that reports failure goes to the caller's onConnectError with the envelope's
                // message, so callers see server-side rejections through the same path as
                // connection errors.
                if (response.isSuccess()) {
                    EventBusUtils.sendEvent(HSConversationDeleteEvent(message = "删除edge会话成功", conversation_id = id))
                    baseObserver?.rxHttpCallback?.onSuccess(response)
                } else {
                    baseObserver?.rxHttpCallback?.onConnectError(response.message)
                }
            }

            override fun onFailure(error: HttpError) {
                baseObserver?.rxHttpCallback?.onFailure(error)
                LoggerManager.error("LeanCloud", "删除edge会话 id:$id," + error.showErrorMessage)

            }

            override fun onConnectError(message: String) {
                baseObserver?.rxHttpCallback?.onConnectError(message)
                LoggerManager.error("LeanCloud", "删除edge会话 id:$id,message")
            }

        }
        toSubscribe(observable, BaseObserver(s))
    }

    /**
     * Fetches the conversation for the given id. It posts no event; on HTTP 200 it only logs the
     * returned id, then forwards the response.
     */
    fun querySystemConversation(id: String, baseObserver: BaseObserver<Response<HSConversation>>? = null) {
        val observable = WebService.conversationsService.querySystemConversation(id)

        val s = object : RxHttpCallback<Response<HSConversation>> {
            override fun onSuccess(response: Response<HSConversation>) {
                if (response.code() == 200) {
                    LoggerManager.verbose("LeanCloud", "查询系统edge会话成功 id:${response.body()?.id}")
                }
                baseObserver?.rxHttpCallback?.onSuccess(response)
            }

            override fun onFailure(error: HttpError) {
                baseObserver?.rxHttpCallback?.onFailure(error)
                LoggerManager.error("LeanCloud", "查询系统会话 id:$id," + error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                baseObserver?.rxHttpCallback?.onConnectError(message)
                LoggerManager.error("LeanCloud", "查询系统会话 id:$id,message")
            }

        }
        toSubscribe(observable, BaseObserver(s))
    }

    /**
     * On HTTP 200 with a non-null body, posts a block event carrying the returned UserBean and its
     * id as a string. A null body posts no event, but the caller's onSuccess still runs.
     */
    fun conversationBlockMembers(id: String, rxHttpCallback: RxHttpCallback<Response<UserBean>?>? = null) {
        val observable = WebService.conversationsService.conversationBlockMembers(id)

        val s = object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                if (response.code() == 200) {
                    response.body()?.let {
                        EventBusUtils.sendEvent(HSConversationBlockEvent(message = "本地同步消息拉黑消息", conversation = it, blockClientId = it.id.toString()))
                    }
                }
                rxHttpCallback?.onSuccess(response)
            }

            override fun onFailure(error: HttpError) {
                rxHttpCallback?.onFailure(error)
            }

            override fun onConnectError(message: String) {
                rxHttpCallback?.onConnectError(message)
            }

        }
        toSubscribe(observable, BaseObserver(s))
    }

    /**
     * Mirrors conversationBlockMembers, but the event posted is the unblock event, with the
     * returned user's id as unBlockClientId.
     */
    fun conversationUnBlockMembers(id: String, rxHttpCallback: RxHttpCallback<Response<UserBean>?>? = null) {
        val observable = WebService.conversationsService.conversationUnBlockMembers(id)

        val s = object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                if (response.code() == 200) {
                    response.body()?.let {
                        EventBusUtils.sendEvent(HSConversationUnBlockEvent(message = "本地同步消息解除拉黑消息", conversation = it, unBlockClientId = it.id.toString()))
                    }
                }
                rxHttpCallback?.onSuccess(response)
            }

            override fun onFailure(error: HttpError) {
                rxHttpCallback?.onFailure(error)
            }

            override fun onConnectError(message: String) {
                rxHttpCallback?.onConnectError(message)
            }

        }
        toSubscribe(observable, BaseObserver(s))
    }

    /**
     * With a null observer, this returns without subscribing at all; every caller in this object
     * passes a newly built BaseObserver. The work is subscribed on Schedulers.io() and observed on
     * the Android main thread, so callbacks that touch UI or post events run on the main thread.
     */
    private fun <T> toSubscribe(observable: Observable<T>, observer: BaseObserver<T>?) {
        if (observer == null) return
        val actual = Schedulers.io()
        val expected = AndroidSchedulers.mainThread()
        observable.subscribeOn(actual)
                .observeOn(expected)
                .subscribe(observer)
    }
}
