/*
 * Exercises the router as the running app wires it: an activity route opening SimpleProxyActivity
 * with a fragment, a fragment route built directly with its arguments, and the guards that
 * redirect signed-out, unverified or mobile-less users. Each check navigates from a bare
 * MainActivity and reads the intent it queued. Because started() removes the intent it returns,
 * every navigate is followed by exactly one read. The guard test signs in, logs out and registers
 * between its steps, so those steps depend on running in this order.
 */
package com.zalnolix.android.acct

import com.zalnolix.android.JobTest
import android.app.Activity
import android.content.Intent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.instance
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.FRAGMENT_ROUTER
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.fragment.WebViewFragment
import com.zalnolix.android.app.search.fragment.SearchHomeFragment
import com.zalnolix.android.app.user.LoginActivity
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** The router runtime from the running app: activity routes, fragment routes, the sign-in guards of HSRouterManager. */
@RunWith(RobolectricTestRunner::class)
class RouterTest : JobTest() {
    private fun main(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** What [from] started last, or null. */
    private fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    @Test
    fun activityRouteOpensItsFragmentAndFragmentRouteCarriesArguments() {
        val main = main()
        WhaleRouter.build("/activity/search/main").withString(FRAGMENT_ROUTER, "/fragment/search/main").navigate(main)
        val intent = started(main)!!
        assertEquals(SimpleProxyActivity::class.java.name, intent.component!!.className)
        // The proxy activity is built from the captured intent itself, so the fragment route extra
        // decides which fragment lands in fragment_page.
        val proxy = Robolectric.buildActivity(SimpleProxyActivity::class.java, intent).setup().get()
        StartSupport.settle(2)
        assertTrue(proxy.supportFragmentManager.findFragmentById(R.id.fragment_page) is SearchHomeFragment)

        // instance() builds the fragment for a route without starting anything, and the url string
        // set on the builder comes back as the fragment's url argument.
        val response = WhaleRouter.build("/fragment/open/webview").withString("url", "https://h5.example/rules").instance(main)
        assertTrue(response.fragment is WebViewFragment)
        assertEquals("https://h5.example/rules", response.fragment!!.arguments!!.getString("url"))
    }

    @Test
    fun signedOutPublishAndStoryGoToLoginThenMobileAndRealNameGuards() {
        val main = main()
        // Signed out, both publish routes are redirected to LoginActivity instead of their own
        // pages.
        WhaleRouter.build("/publish").navigate(main)
        assertEquals(LoginActivity::class.java.name, started(main)!!.component!!.className)
        WhaleRouter.build("/activity/publish/story").navigate(main)
        assertEquals(LoginActivity::class.java.name, started(main)!!.component!!.className)

        // A page whose fragment needs sign-in closes and opens login instead.
        WhaleRouter.build("/activity/account/security").withString(FRAGMENT_ROUTER, "/activity/account/security/page").navigate(main)
        // This guard acts inside the proxy activity rather than in the router: the page is created
        // and finishes itself, and the login intent is read from the page's own queue.
        val page = Robolectric.buildActivity(SimpleProxyActivity::class.java, started(main)).setup().get()
        assertTrue(page.isFinishing)
        assertEquals(LoginActivity::class.java.name, started(page)!!.component!!.className)

        // A user without a verified real name is sent to the identity check.
        StartSupport.signIn("13800000004", "chen123456")
        // Signed in but without a verified real name, publish yields the proxy activity aimed at
        // the identity-verification fragment.
        WhaleRouter.build("/publish").navigate(main)
        val verify = started(main)!!
        assertEquals(SimpleProxyActivity::class.java.name, verify.component!!.className)
        assertEquals("/activity/identity/verification/page", verify.getStringExtra(FRAGMENT_ROUTER))

        // One signed up by one-click with no mobile number is sent to mobile validation first.
        UserAccountManager.logout()
        // Registers with a one-click code and no mobile number. The callback ignores every result,
        // so success is judged only by the account state polled below.
        UserAccountManager.register(rxHttpCallback = object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {}
            override fun onFailure(error: HttpError) {}
            override fun onConnectError(message: String) {}
        }, single_login_code = "one-click-router-test")
        StartSupport.settle(4)
        // Polls until the account is both authenticated and has an empty mobile, then asserts the
        // same condition so the test fails if polling ended without it.
        StartSupport.until { UserAccountManager.isAuthenticated() && UserAccountManager.userInfo.mobileIsEmpty() }
        assertTrue(UserAccountManager.isAuthenticated() && UserAccountManager.userInfo.mobileIsEmpty())
        WhaleRouter.build("/publish").navigate(main)
        // For this account, the publish guard sends the user to mobile validation, which is
        // checked through the fragment route extra alone.
        assertEquals("/fragment/account/validate/mobile", started(main)!!.getStringExtra(FRAGMENT_ROUTER))
    }
}
