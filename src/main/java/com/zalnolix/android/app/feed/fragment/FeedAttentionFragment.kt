/*
 * Chooses which child page fills child_fragment_page on the Follow tab. Each load comes from
 * resume, the community bottom-menu event, retry or login. A load either shows the recommend page
 * for signed-out users or fetches the follow task, and that task's followed_count versus
 * allow_visit_target picks the feed list or the recommend page. currentFragment holds the single
 * child on screen.
 */
package com.zalnolix.android.app.feed.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.data.FollowTask
import com.zalnolix.android.event.HomeBottomMenuSelectEvent
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.isTopActivity
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.preference.PreferenceDelegate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

// 首页.关注.Fragment
class FeedAttentionFragment : BaseFragment() {

    /**
     * Counts from the last follow task below its threshold, passed to showText; before any
     * response they are 0, 7 and 0.
     */
    private var followNums = 0
    private var targetNums = 7
    private var allowVisitTargetNums = 0
    /**
     * Cleared once the first request is subscribed, so the cover loading shows only until then.
     */
    private var firstLoadUserFollowTask = true
    /**
     * Preference-backed copies of the three counts, written only when the user is below the
     * threshold.
     */
    private var savedFollowNums by PreferenceDelegate("followNums", 0)
    private var savedTargetNums by PreferenceDelegate("targetNums", 0)
    private var savedAllowVisitTargetNums by PreferenceDelegate("allowVisitTargetNums", 0)
    @JvmField var attentionTabLayout: com.zalnolix.android.app.widget.CustomTabPageTitleView? = null
    @JvmField var attentionViewPager: com.zalnolix.android.widget.HSViewPager? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_attention
    }

    override fun onResume() {
        super.onResume()
        // The page view is tracked only when the fragment is shown on the top activity, but the
        // load below runs on every resume.
        if (isResumed && isVisible && isTopActivity()) {
            StoryTrackHelper.viewStoryPage(getString(R.string.home_attention))
        }
        loadFeedFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBottomMenuSelectEvent(event: HomeBottomMenuSelectEvent) {
        // Reacts only to selecting the community bottom menu while this fragment is alive and on
        // screen.
        if (TextUtils.equals(event.bottomMenu.router, "/fragment/community/main") && !destroy() && isResumed && isVisible) {
            loadFeedFragment()
            StoryTrackHelper.viewStoryPage(getString(R.string.home_attention))
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initComponent() {
        super.initComponent()

        setRetryMessageClick(retryClickListener = View.OnClickListener {
            loadFeedFragment()
        })
    }

    private fun loadFeedFragment() {
        if (UserAccountManager.isAuthenticated()) {
            // Later refreshes skip the cover loading and keep the current child visible.
            if (firstLoadUserFollowTask) {
                showCoverLoading()
            }
            loadUserFollowTasksData()
        } else {
            showUnLoginRecommendFragment()
        }
    }

    fun showUnLoginRecommendFragment() {
        showContent()
        ComplexTrackHelper.feedAttentionViewSelectedUsersPage()

        // Both show methods swap children the same way: add when empty, remove and replace when
        // the child is of another type, otherwise reuse it.
        if (currentFragment == null) {
            currentFragment = addRouterFragment("/fragment/recommend/main", R.id.child_fragment_page)
        } else if (currentFragment != null && currentFragment !is FeedUnLoginFragment) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            // commitAllowingStateLoss lets the swap run even after state is saved, such as from a
            // late network callback.
            fragmentTransaction.remove(currentFragment!!)
            fragmentTransaction.commitAllowingStateLoss()
            currentFragment = addRouterFragment("/fragment/recommend/main", R.id.child_fragment_page)
        } else if (currentFragment != null && currentFragment is FeedUnLoginFragment) {
            (currentFragment as FeedUnLoginFragment).showText(followNums, allowVisitTargetNums, targetNums)
        }
    }

    fun showLoginAttentionFragment() {
        showContent()
        if (currentFragment == null) {
            currentFragment = addRouterFragment("/fragment/feed/list", R.id.child_fragment_page)
        } else if (currentFragment != null && currentFragment !is FeedFragment) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction.remove(currentFragment!!)
            fragmentTransaction.commitAllowingStateLoss()
            currentFragment = addRouterFragment("/fragment/feed/list", R.id.child_fragment_page)
        }
    }

    private fun loadUserFollowTasksData() {
        // An expired token skips the request and leaves firstLoadUserFollowTask true, so the next
        // load shows the cover loading again.
        if (UserAccountManager.isZalnoLixTokenExpired()) {
            return
        }
        toSubscribe(WebService.feedService.loadUserFollowTasksData(), feedServiceObserver)
        firstLoadUserFollowTask = false
    }

    private val feedServiceObserver: BaseObserver<Response<FollowTask>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<FollowTask>> {
            override fun onSuccess(response: Response<FollowTask>) {
                val code = response.code()
                // Any status outside 200..299, such as 404, goes to onFailure with the default
                // HttpError.
                if (code < 200 || code > 299) {
                    onFailure(HttpError.getDefault())
                    return
                }

                val followTask: FollowTask = response.body() ?: return
                showContent()
                // For example, 3 followed against an allow_visit_target of 5 stores the counts and
                // shows the recommend page, while 5 or more shows the feed list and leaves the
                // counts unchanged.
                if (followTask.followed_count >= followTask.allow_visit_target) {
                    showLoginAttentionFragment()
                } else {
                    followNums = followTask.followed_count
                    targetNums = followTask.target
                    allowVisitTargetNums = followTask.allow_visit_target
                    savedFollowNums = followNums
                    savedTargetNums = targetNums
                    savedAllowVisitTargetNums = allowVisitTargetNums
                    showUnLoginRecommendFragment()
                }
            }

            override fun onFailure(error: HttpError) {
                // A message replaces the screen only when no child exists yet, so a failed refresh
                // keeps the current page.
                if (currentFragment == null) {
                    showMessage(error.showErrorMessage)
                }
            }

            override fun onConnectError(message: String) {
                if (currentFragment == null) {
                    showMessage(message)
                }
            }
        })
    }

    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        // Only a login reloads here, and it bypasses loadFeedFragment, so there is no cover
        // loading and no signed-out branch.
        if (isAuthenticated) {
            loadUserFollowTasksData()
        }
    }

    /**
     * Null until the first show call, and reassigned on every swap.
     */
    private var currentFragment: Fragment? = null

}
