/*
 * Drives a feed prompt shown in two bound text views and fetches recommended users for it. Each
 * state setter styles both views identically and gives them the same tag: 0 for the login prompt,
 * 1 for the follow-progress message and 2 for the refresh prompt. A recommendation request goes
 * through toSubscribe to a lazily built observer that reports results or errors to the
 * LoadAttentionComplete callback. Call bindView with the callback before loadRecommendData, or
 * results are dropped.
 */
package com.zalnolix.android.app.viewcontrol.feed

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.data.RecommendData
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.widget.HSTextView
import retrofit2.Response

class FeedUnLoginViewModel(lifecycleRegistry: LifecycleRegistry, viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
  @JvmField
  @BindView(R.id.attention_status)
  var attentionStatus: HSTextView? = null
  @JvmField
  @BindView(R.id.attention_to_login)
  var feedToLogin: HSTextView? = null

  /**
   * Set only by bindView; while it is null, every observer outcome is silently discarded.
   */
  private var loadAttentionComplete: LoadAttentionComplete? = null

  /**
   * Both counts are read through PreferenceDelegate with defaults 0 and 7, so they come back at
   * those values until something stores other numbers.
   */
  private var followNums by PreferenceDelegate("followNums", 0)
  private var targetNums by PreferenceDelegate("targetNums", 7)

  fun bindView(view: View, callback: LoadAttentionComplete){
    super.bindView(view)
    this.loadAttentionComplete = callback
  }

  /**
   * Built on first use by loadRecommendData and then reused for every later request.
   */
  private val recommendObserver: BaseObserver<Response<RecommendData>> by lazy {
    BaseObserver(object : RxHttpCallback<Response<RecommendData>> {
      override fun onSuccess(response: Response<RecommendData>) {
        // Only a 2xx status with a non-null body reaches the callback, with a null list replaced
        // by an empty one. A 2xx with a null body does nothing, and any other status is turned
        // into the default HttpError and sent through onFailure.
        if(response.code() in 200..299)
          response.body()?.let { loadAttentionComplete?.loadAttentionComplete(it.data.orEmpty(), it.total) }
        else
          onFailure(HttpError.getDefault())
      }

      override fun onFailure(error: HttpError) {
        loadAttentionComplete?.loadAttentionError(error.showErrorMessage)
      }

      override fun onConnectError(message: String) {
        loadAttentionComplete?.loadAttentionError(message)
      }
    })
  }

  /**
   * Authenticated users see the progress message built from the stored counts, and everyone else
   * sees the login prompt.
   */
  fun setUnLoginToLoadRecommend(){
    if(UserAccountManager.isAuthenticated()){
      setFeedToLoginAttention(followNums, targetNums)
    } else {
      setFeedToLogin()
    }
  }

  /**
   * With size 3 and target 7, both views show text containing "3/7".
   */
  fun setFeedToLoginAttention(size: Int = 0, target: Int = 7){
    feedToLogin?.text = StringBuffer().append("关注").append(size).append("/").append(target).append("个靠谱老哥开始刷！").toString()
    feedToLogin?.tag = 1
    feedToLogin?.setBackgroundResource(R.drawable.feed_to_attention)
    feedToLogin?.setTextColor(HSApplication.getInstance().resources.getColor(R.color.feed_to_attention_color))
    attentionStatus?.text = StringBuffer().append("关注").append(size).append("/").append(target).append("个靠谱老哥开始刷！").toString()
    attentionStatus?.tag = 1
    attentionStatus?.setBackgroundResource(R.drawable.feed_to_attention)
    attentionStatus?.setTextColor(HSApplication.getInstance().resources.getColor(R.color.feed_to_attention_color))
  }

  fun setFeedToLoginRefresh(){
    // Tag 2 lets click handlers tell the refresh state apart from login (0) and progress (1).
    feedToLogin?.text = "刷新一下\uD83D\uDC49"
    feedToLogin?.tag = 2
    feedToLogin?.setBackgroundResource(R.drawable.feed_to_login)
    feedToLogin?.setTextColor(HSApplication.getInstance().resources.getColor(R.color.feed_to_login_color))
    attentionStatus?.text = "刷新一下\uD83D\uDC49"
    attentionStatus?.tag = 2
    attentionStatus?.setBackgroundResource(R.drawable.feed_to_login)
    attentionStatus?.setTextColor(HSApplication.getInstance().resources.getColor(R.color.feed_to_login_color))
  }

  fun setFeedToLogin(){
    // Tag 0 marks the login state on both views.
    feedToLogin?.tag = 0
    feedToLogin?.text = "去登录\uD83D\uDC49"
    feedToLogin?.setBackgroundResource(R.drawable.feed_to_login)
    feedToLogin?.setTextColor(HSApplication.getInstance().resources.getColor(R.color.feed_to_login_color))
    attentionStatus?.tag = 0
    attentionStatus?.text = "去登录\uD83D\uDC49"
    attentionStatus?.setBackgroundResource(R.drawable.feed_to_login)
    attentionStatus?.setTextColor(HSApplication.getInstance().resources.getColor(R.color.feed_to_login_color))
  }

  fun loadRecommendData(offset: Int? = 0){
    // The offset is sent as a string, so 20 becomes "20".
    toSubscribe(WebService.getFeedService().loadUserRecommendData(offset.toString()),recommendObserver)
  }
}
