/*
 * Shows three selectable text tabs and fills them with per-user counts. Each click handler first
 * resets all three tabs to the unselected colour, then marks its own tab and reports its index 0,
 * 1 or 2 to onTabClickListener. tvTextClick selects a tab by index by running that tab's own click
 * handler. queryTagNum fetches the counts and, on a 2xx response with a body, appends them to the
 * tab labels and reports the story count through onStoryNumChange.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.UserProduceTagNumber
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView

import kotlin.jvm.JvmField

import retrofit2.Response

/**
 * Both listeners are optional; without them, clicks and counts are handled only in the view.
 */
class UserProduceTagModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    var onTabClickListener: OnTabClickListener? = null

    @JvmField
    @BindView(R.id.tv_publish)
    var tvPublish: HSTextView? = null
    @JvmField
    @BindView(R.id.tv_favorite)
    var tvFavorite: HSTextView? = null
    @JvmField
    @BindView(R.id.tv_comment)
    var tvComment: HSTextView? = null
    var onStoryNumChange: OnStoryNumChange? = null

    @OnClick(R.id.tv_publish)
    fun tvPublishClick() {
        // Clearing all three tabs first guarantees that only one tab is ever shown as selected.
        resetTvTextStatus()
        tvPublish?.setTextColor(Color.parseColor("#333333"))
        tvPublish?.setSelected(true)
        onTabClickListener?.onTabClick(0)
    }

    @OnClick(R.id.tv_favorite)
    fun tvFavoriteClick() {
        resetTvTextStatus()
        tvFavorite?.setTextColor(Color.parseColor("#333333"))
        tvFavorite?.setSelected(true)
        onTabClickListener?.onTabClick(1)
    }

    @OnClick(R.id.tv_comment)
    fun tvCommentClick() {
        resetTvTextStatus()
        tvComment?.setTextColor(Color.parseColor("#333333"))
        tvComment?.setSelected(true)
        onTabClickListener?.onTabClick(2)
    }

    private fun resetTvTextStatus() {
        tvPublish?.setTextColor(Color.parseColor("#999999"))
        tvPublish?.setSelected(false)

        tvFavorite?.setTextColor(Color.parseColor("#999999"))
        tvFavorite?.setSelected(false)

        tvComment?.setTextColor(Color.parseColor("#999999"))
        tvComment?.setSelected(false)
    }

    /**
     * Sets the plain labels; updateNumberText later replaces them with labels that include the
     * counts.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        tvPublish?.setText("发布")
        tvFavorite?.setText("收藏")
        tvComment?.setText("评价")
    }

    fun queryTagNum(userId: String) {
        // All queries share the single lazily built queryNum observer.
        toSubscribe(WebService.getApiService().getUserProduceTagNumber(userId), queryNum)
    }

    private val queryNum: BaseObserver<Response<UserProduceTagNumber>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserProduceTagNumber>> {
            override fun onSuccess(response: Response<UserProduceTagNumber>) {
                // Non-2xx responses are ignored, so the labels keep their previous text.
                if (response.code() !in 200..299) {
                    return
                }
                val tagNumber = response.body() ?: return
                updateNumberText(tagNumber)
                // The story count is reported separately from the three counts shown on the
                // labels.
                onStoryNumChange?.onStoryNumChange(tagNumber.story_publish_count.toInt())
            }

            // Failures and connection errors are swallowed, so the labels stay unchanged.
            override fun onFailure(error: HttpError) {
            }

            override fun onConnectError(message: String) {

            }

        })
    }

    @SuppressLint("SetTextI18n")
    internal fun updateNumberText(tagNumber: UserProduceTagNumber) {
        // For example, a publish count of 5 gives the label "发布·5".
        tvPublish?.setText("发布·" + tagNumber.product_publish_count)
        tvFavorite?.setText("收藏·" + tagNumber.product_favourite_count)
        tvComment?.setText("评价·" + tagNumber.product_comment_count)
    }

    /**
     * Indexes match those sent to onTabClick; any other value does nothing.
     */
    fun tvTextClick(type: Int) {
        when (type) {
            0 -> {
                tvPublish
            }
            1 -> {
                tvFavorite
            }
            2 -> {
                tvComment
            }
            else -> null
        }?.performClick()
    }
}
