/*
 * Builds a shareable card for the topic passed in as an extra, on top of BaseShareFragment's
 * layout and readiness tracking. The topic is bound into the layout first; loading then requests
 * the topic's QR code, draws the topic image both plainly and blurred as the background, and
 * queries analytics data. The returned topic is bound over the original, and each analytics
 * outcome reports to checkResourceReady.
 */
package com.zalnolix.android.app.share

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentShareTopicBinding
import com.zalnolix.android.data.Topic
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSImageView
import retrofit2.Response

class ShareTopicFragment : BaseShareFragment() {

    private val shareContentImageView: HSImageView by lazy {
        requireView().findViewById(R.id.share_topic_image)
    }
    private val shareBackgroudImageView: HSImageView by lazy {
        requireView().findViewById(R.id.share_story_background)
    }

    private val topicExtra: Topic? by extraDelegate("com.zalnolix.android.app.IntentExtra.TOPIC")

    private var fragmentShareTopicBinding: FragmentShareTopicBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach, which runs before the view exists, so the count is in place before any
        // load below can call checkResourceReady.
        shareResourceTaskCount = 3
    }

    override fun getLayoutId(): Int = R.layout.fragment_share_topic

    override fun getShareUserCardViewId(): Int = R.id.share_topic_view

    override fun getShareWeChatQrPhotoId(): Int = R.id.share_topic_qr_code_bitmap

    override fun bindShareData() {
        super.bindShareData()
        fragmentShareTopicBinding = DataBindingUtil.bind(requireView())
        fragmentShareTopicBinding?.topic = topicExtra
        fragmentShareTopicBinding?.executePendingBindings()
    }

    override fun loadWeChatQrCode() {
        super.loadWeChatQrCode()
        topicExtra?.let {
            shareQrCodePresenter.loadTopicZalnoLixQrCode(it)
            // A topic without an image passes an empty URL to both image loads rather than
            // skipping them.
            loadShareContentPhoto(it.image ?: "" , shareContentImageView)

            shareBackgroudImageView.loadBlurTransformationImage(
                it.image ?: "",
                R.drawable.placeholder_rectangle,
                R.drawable.placeholder_rectangle
            )
        }
        // Runs even when topicExtra is null, in which case the query is sent with an empty id.
        queryTopicAnalytics()
    }

    private fun queryTopicAnalytics() {
        toSubscribe(
            WebService.getAPIService().queryTopicAnalyticsData(topicExtra?.id.orEmpty()),
            this.topicDetailObserver
        )
    }

    override fun getShareUserPhotoUrl(): String = ""

    /**
     * Lazy, so the callback is created on first subscription. Status 404 still counts the resource
     * as ready, and any other non-2xx code, such as 500, goes through onFailure, which also calls
     * checkResourceReady.
     */
    private val topicDetailObserver: BaseObserver<Response<Topic>> by lazy {
        BaseObserver<Response<Topic>>(object : RxHttpCallback<Response<Topic>> {
            override fun onSuccess(response: Response<Topic>) {
                showContent()
                val statusCode = response.code()
                when (statusCode) {
                    in 200..299 -> {
                        val topic = response.body()
                        if (topic != null) {
                            // Rebinding replaces the extra's topic with the server's copy, so the
                            // card shows the refreshed fields.
                            fragmentShareTopicBinding = DataBindingUtil.bind(view!!)
                            fragmentShareTopicBinding?.topic = topic
                            fragmentShareTopicBinding?.executePendingBindings()
                            checkResourceReady()
                        }
                    }
                    404 -> {
                        checkResourceReady()
                    }
                    else -> {
                        onFailure(HttpError.getDefault())
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                checkResourceReady()
            }

            override fun onConnectError(message: String) {
                checkResourceReady()
            }
        })
    }
}
