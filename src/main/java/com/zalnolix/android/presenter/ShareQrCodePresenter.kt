/*
 * Requests a share QR code for a product, story, topic or user, turns the returned base64 image
 * into a Bitmap and hands it, with the web link, to shareQrCodeResponseCallback. The public load
 * methods build a JSON request body and pass it to toSubscribe with one of two lazily created
 * observers. Products use the V2 endpoint only when the feature check passes; every other entity
 * type uses the original endpoint. Both observers strip any data-URI header, decode the bytes and
 * report failure on empty text, undecodable data or a null bitmap. The callback is a mutable field
 * that onDestroy clears, after which results are dropped.
 */
package com.zalnolix.android.presenter

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.JsonObject
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.optString
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response

/**
 * The callback can be set at construction or later. lifecycleRegistry goes both to the base
 * presenter and to each observer.
 */
class ShareQrCodePresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    var shareQrCodeResponseCallback: ShareQrCodeResponseCallback? = null
) : BasePresenter(lifecycleRegistry) {

    /**
     * Handles the original endpoint's raw Retrofit response. It is built on first use and then
     * reused for every later request made through loadZalnoLixShareQrCode.
     */
    private val loadShareQrCodeObserver: BaseObserver<Response<JsonObject>> by lazy {
        BaseObserver(
            object : RxHttpCallback<Response<JsonObject>> {
                override fun onSuccess(response: Response<JsonObject>) {
                    // Only 2xx status codes count as success, so a 404, for example, goes straight
                    // to onFailure without reading the body.
                    if (response.code() < 200 || response.code() > 299) {
                        onFailure(HttpError.default)
                    } else {
                        // Any exception while parsing or decoding, such as malformed base64 or no
                        // text after the comma, is caught here and reported as a failure.
                        try {
                            val jsonObject = response.body()
                            val android = jsonObject?.optString(isNull = "", key = "android") ?: ""
                            val web = jsonObject?.optString(isNull = "", key = "web") ?: ""
                            var base64 = jsonObject?.optString(isNull = "", key = "qrcode_base64")
                                ?: ""
                            // A missing body or a missing key falls back to an empty string, so
                            // both cases end here as a failure.
                            if (TextUtils.isEmpty(base64)) {
                                this.onFailure(HttpError.default)
                                return
                            }
                            // A comma means a header comes before the payload. Exact png and jpeg
                            // headers are removed, and any other header keeps only the text
                            // between the first and second comma, so "data:image/gif;base64,AAAA"
                            // becomes "AAAA".
                            if (base64.contains(",")) {
                                if (base64.contains("data:image/png;base64")) {
                                    base64 = base64.replace("data:image/png;base64,", "")
                                } else if (base64.contains("data:image/jpeg;base64")) {
                                    base64 = base64.replace("data:image/jpeg;base64,", "")
                                } else {
                                    base64 = base64.split(",")[1]
                                }
                            }
                            // Base64.DEFAULT tolerates line breaks in the text; input it cannot
                            // decode throws IllegalArgumentException, which the catch below turns
                            // into a failure.
                            val decode: ByteArray = Base64.decode(
                                base64.toByteArray(Charsets.UTF_8),
                                Base64.DEFAULT
                            )
                            val bitmap =
                                BitmapFactory.decodeByteArray(decode, 0, decode.size)
                            // decodeByteArray returns null when the bytes are not an image it can
                            // read, so valid base64 of non-image data still fails here.
                            if (bitmap == null) {
                                this.onFailure(HttpError.default)
                                return
                            } else {
                                shareQrCodeResponseCallback?.onShareQrCodeSuccess(web, bitmap)
                            }
                        } catch (e: Exception) {
                            onFailure(HttpError.default)
                        }
                    }
                }

                // This reports the same fixed message whatever error is passed in; only connection
                // errors forward their own text.
                override fun onFailure(error: HttpError) {
                    shareQrCodeResponseCallback?.onShareQrCodeFailure("二维码加载失败")
                }

                override fun onConnectError(message: String) {
                    shareQrCodeResponseCallback?.onShareQrCodeFailure(message)
                }
            }, lifecycleRegistry
        )
    }
    /**
     * Parses the same way as the raw observer, but for the V2 product endpoint, whose body arrives
     * wrapped in BaseServiceData. Success is decided by its isSuccess flag rather than by the HTTP
     * status.
     */
    private val loadShareQrCodeObserverV2: BaseObserver<BaseServiceData<JsonObject>> by lazy {
        BaseObserver(
            object : RxHttpCallback<BaseServiceData<JsonObject>> {
                override fun onSuccess(response: BaseServiceData<JsonObject>) {
                    if (response.isSuccess) {
                        try {
                            val jsonObject = response.data
                            val android = jsonObject?.optString(isNull = "", key = "android") ?: ""
                            val web = jsonObject?.optString(isNull = "", key = "web") ?: ""
                            var base64 = jsonObject?.optString(isNull = "", key = "qrcode_base64")
                                ?: ""
                            if (TextUtils.isEmpty(base64)) {
                                this.onFailure(HttpError.default)
                                return
                            }
                            if (base64.contains(",")) {
                                if (base64.contains("data:image/png;base64")) {
                                    base64 = base64.replace("data:image/png;base64,", "")
                                } else if (base64.contains("data:image/jpeg;base64")) {
                                    base64 = base64.replace("data:image/jpeg;base64,", "")
                                } else {
                                    base64 = base64.split(",")[1]
                                }
                            }
                            val decode: ByteArray = Base64.decode(
                                base64.toByteArray(Charsets.UTF_8),
                                Base64.DEFAULT
                            )
                            val bitmap =
                                BitmapFactory.decodeByteArray(decode, 0, decode.size)
                            if (bitmap == null) {
                                this.onFailure(HttpError.default)
                                return
                            } else {
                                shareQrCodeResponseCallback?.onShareQrCodeSuccess(web, bitmap)
                            }
                        } catch (e: Exception) {
                            onFailure(HttpError.default)
                        }
                    } else {
                        // A server-side failure is wrapped with the server's message, but
                        // onFailure below still passes on only the fixed text.
                        onFailure(
                            HttpError(
                                null, 0, response.message
                            )
                        )
                    }
                }

                override fun onFailure(error: HttpError) {
                    shareQrCodeResponseCallback?.onShareQrCodeFailure("二维码加载失败")
                }

                override fun onConnectError(message: String) {
                    shareQrCodeResponseCallback?.onShareQrCodeFailure(message)
                }
            }, lifecycleRegistry
        )
    }

    /**
     * Runs the same extract, strip, decode and bitmap steps as the observers. It reports failures
     * through the supplied lambda rather than an observer's onFailure, and it does not catch
     * exceptions from the split or decode steps itself.
     */
    private fun onSuccessHandler(
        jsonObject: JsonObject?,
        onFailure: (HttpError) -> Unit
    ) {
        val android = jsonObject?.optString(isNull = "", key = "android") ?: ""
        val web = jsonObject?.optString(isNull = "", key = "web") ?: ""
        var base64 = jsonObject?.optString(isNull = "", key = "qrcode_base64") ?: ""
        if (TextUtils.isEmpty(base64)) {
            onFailure(HttpError.default)
            return
        }
        if (base64.contains(",")) {
            if (base64.contains("data:image/png;base64")) {
                base64 = base64.replace("data:image/png;base64,", "")
            } else if (base64.contains("data:image/jpeg;base64")) {
                base64 = base64.replace("data:image/jpeg;base64,", "")
            } else {
                base64 = base64.split(",")[1]
            }
        }
        val decode: ByteArray =
            Base64.decode(base64.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val bitmap =
            BitmapFactory.decodeByteArray(decode, 0, decode.size)

        if (bitmap == null) {
            onFailure(HttpError.default)
            return
        } else {
            shareQrCodeResponseCallback?.onShareQrCodeSuccess(web, bitmap)
        }
    }

    /**
     * With the feature check on, the V2 request carries type, collection_id and goods_id.
     * Otherwise only goods_id is sent, as a string entity_id with entity type "product", and type
     * and collection_id are ignored, so goods_id 42 becomes entity_id "42".
     */
    fun loadProductZalnoLixQrCode(
        type: Int = 1,
        collection_id: Int = 0,
        goods_id: Int
    ) {
        if (ABTestFeatureManager.isFeaturesB("refactor")) {
            //改造后
            loadZalnoLixShareQrCodeV2(type, collection_id, goods_id)
        } else {
            //改造前
            loadZalnoLixShareQrCode(
                entity_id = goods_id.toString(),
                entity_type = "product"
            )
        }
    }

    /**
     * Story and topic ids are sent as they are, while user ids are converted to text. Each
     * entity_type can be overridden but defaults to the matching kind.
     */
    fun loadStoryZalnoLixQrCode(
        story: Story,
        entity_type: String = "story"
    ) {
        loadZalnoLixShareQrCode(story.id, entity_type)
    }


    fun loadTopicZalnoLixQrCode(topic: Topic, entity_type: String = "topic") {
        loadZalnoLixShareQrCode(topic.id, entity_type)
    }

    fun loadUserZalnoLixQrCode(user: UserBean, entity_type: String = "user") {
        loadZalnoLixShareQrCode(user.id.toString(), entity_type)
    }


    /**
     * Builds the body for the original endpoint. keyword is added only when it is non-null and
     * non-empty, and none of the public callers pass one, so their requests never include it.
     */
    private fun loadZalnoLixShareQrCode(
        entity_id: String,
        entity_type: String,
        keyword: String? = null
    ) {
        val requestBody = RequestJsonBody()
        requestBody.add("entity_id", entity_id)
        requestBody.add("entity_type", entity_type)
        if (!TextUtils.isEmpty(keyword)) {
            requestBody.add("keyword", keyword)
        }
        toSubscribe(
            WebService.getAPIService().loadShareQrCode(requestBody.build()),
            loadShareQrCodeObserver
        )
    }

    /**
     * All three fields are always sent, so collection_id goes out as 0 when the caller keeps the
     * default.
     */
    private fun loadZalnoLixShareQrCodeV2(
        type: Int,
        collection_id: Int,
        goods_id: Int
    ) {
        val requestBody = RequestJsonBody()
        requestBody.add("type", type)
        requestBody.add("collection_id", collection_id)
        requestBody.add("id", goods_id)
        toSubscribe(
            WebService.getAPIService().loadProductShareQrCodeV2(requestBody.build()),
            loadShareQrCodeObserverV2
        )
    }

    /**
     * The callback is cleared after the base cleanup, so any response that arrives later is
     * ignored, because every delivery goes through a ?. call on this field.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.shareQrCodeResponseCallback = null
    }
}
