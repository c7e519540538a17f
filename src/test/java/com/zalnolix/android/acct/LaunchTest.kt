/*
 * Drives the app under Robolectric through its entry paths: intro pages, push and app-link
 * dispatch, the home pop-up and version check, the overlay-permission prompt, and the web page's
 * JavaScript bridge. Most tests start from a set-up MainActivity and navigate with WhaleRouter.
 * They then read the intent that was queued for starting and hand it to StartSupport.start to get
 * the next screen. Intents are taken off Robolectric's started-activity queues one at a time, so
 * each read consumes an intent and the order of reads matters. Sign-in state is set with
 * StartSupport.signIn before the screens are built.
 */
package com.zalnolix.android.acct

import com.zalnolix.android.JobTest
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.StartSupport
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.StartSupport.FRAGMENT_ROUTER
import com.zalnolix.android.StartSupport.app
import com.zalnolix.android.StartSupport.find
import com.zalnolix.android.StartSupport.start
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.DispatchLaunchActivity
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.helper.HSJSInterface
import com.zalnolix.android.app.user.LoginActivity
import com.zalnolix.android.app.widget.HomeActivityPopuDialog
import com.zalnolix.android.app.widget.RequestOverlayPermissionDialog
import com.zalnolix.android.data.HSPushIMMessage
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Launch and navigation jobs: intro pages, push and link entry, upgrade check, home pop-up, H5 bridge. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : JobTest() {
    /**
     * Builds MainActivity through Robolectric's full setup (create, start, resume, visible) and
     * then runs StartSupport.settle(4) before handing the activity to the test.
     */
    private fun main(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { StartSupport.settle(4) }

    /**
     * Takes the next intent started from the activity, and only if there is none, from the
     * application. Each call removes the intent it returns, so two calls in a row yield two
     * different intents. The !! ends the test with an exception when neither queue holds one.
     */
    private fun startedIntent(from: Activity): Intent = (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity)!!

    @Test
    fun introPagesEndOnHomeWithLogin() {
        val main = main()
        // The intro route carries the tab to open afterwards, and the checks at the end show this
        // value reaching the home intent unchanged.
        WhaleRouter.build("/introduction").withString("tabRouter", "/fragment/home/main").navigate(main)
        val intro = start(startedIntent(main))
        val pager = find(intro.window.decorView) { it is ViewPager } as ViewPager
        // Jumps without animation to index 2, the third page; findViewWithTag(2) below looks up a
        // page whose tag equals the integer 2.
        pager.setCurrentItem(2, false) // as two swipes leave it
        StartSupport.settle(2)
        val last = pager.findViewWithTag<View>(2)
        assertTrue(StartSupport.texts(last).contains("安全交易"))
        // This tap starts both activities checked next and finishes the intro.
        StartSupport.tap(last.findViewById(R.id.animation_done_login_btn))
        // Home first, then login on top of it (the last started comes out first).
        assertEquals(LoginActivity::class.java.name, startedIntent(intro).component!!.className)
        val home = startedIntent(intro)
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("/fragment/home/main", home.getStringExtra("tabRouter"))
        assertTrue(intro.isFinishing)
    }

    @Test
    fun pushAndLinkOpenTheirPagesInTheRunningApp() {
        val main = main()
        // A tapped push naming another user's profile.
        val push = HSPushIMMessage().apply { type = "others_profile"; type_content = "3" }
        // The dispatch activity is a separate launch, not started from main, so the intent it
        // starts may sit on the application's queue, which startedIntent falls back to.
        Robolectric.buildActivity(DispatchLaunchActivity::class.java, Intent(app, DispatchLaunchActivity::class.java).putExtra("PushMessage", push)).setup()
        val profile = startedIntent(main)
        assertEquals("/fragment/user/main", profile.getStringExtra(FRAGMENT_ROUTER))
        assertEquals(3, (profile.getSerializableExtra("com.zalnolix.android.app.IntentExtra.USER") as UserBean).id)

        // An app link to a product.
        Robolectric.buildActivity(DispatchLaunchActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("heishiapp://product/detail?id=114"), app, DispatchLaunchActivity::class.java)).setup()
        // Example: the id=114 query parameter of the link arrives as a Product extra whose id is
        // 114.
        val product = startedIntent(main)
        assertEquals(114, (product.getSerializableExtra("com.zalnolix.android.app.IntentExtra.PRODUCT") as Product).id)
    }

    @Test
    fun homePopupAndManualUpgradeCheck() {
        // A fresh install: the pop-up has not been shown yet (the stored flags outlive one test's Application).
        AppConfigManager.isFirstShowProductAdDialog = true
        AppConfigManager.homePopWindowNoticeId = ""
        StartSupport.signIn("13800000001", "lin123456")
        val main = main()
        // Reads MainActivity's private homePopup field by reflection on every poll. The field can
        // still be null while the pop-up is pending, so the safe calls make the condition false
        // instead of throwing until it shows.
        StartSupport.until { (MainActivity::class.java.getDeclaredField("homePopup").apply { isAccessible = true }.get(main) as HomeActivityPopuDialog?)?.isShowing == true }
        val popup = MainActivity::class.java.getDeclaredField("homePopup").apply { isAccessible = true }.get(main) as HomeActivityPopuDialog
        assertTrue(popup.isShowing)
        // Tapping the pop-up image must both dismiss it and route to the coupon fragment, which
        // the next two assertions check in that order.
        StartSupport.tap(popup.contentView.findViewById(R.id.home_popu_dialog_image))
        assertTrue(!popup.isShowing)
        assertEquals("/fragment/me/shop/coupon", startedIntent(main).getStringExtra(FRAGMENT_ROUTER))

        // Settings' version row asks the version file; the installed version is the latest.
        WhaleRouter.build("/dialog/translucent").withString(FRAGMENT_ROUTER, "/setting")
            .withInt("com.zalnolix.android.app.IntentExtra.layoutId", R.layout.activity_setting).navigate(main)
        // Settings opens as the /setting fragment inside the translucent dialog route, with its
        // layout passed as an int extra, and start turns the queued intent into that screen.
        val settings = start(startedIntent(main))
        StartSupport.tap(settings.findViewById(R.id.setting_version))
        StartSupport.settle(4)
        // When no dialog exists, the safe-call chain turns the text into the string "null", which
        // never matches, so polling goes on until the version answer is shown.
        StartSupport.until { (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<TextView>(R.id.dialog_message)?.text.toString() == "已是最新版本,无需更新" }
        val d = ShadowDialog.getLatestDialog() as Dialog
        assertEquals("已是最新版本,无需更新", d.findViewById<TextView>(R.id.dialog_message).text.toString())
    }

    /** While a live room is on, 首页 asks for the floating-window permission in words, and its button opens that setting. */
    @Test
    fun homeLiveRoomPromptSaysWhatItAsks() {
        com.zalnolix.android.shop.ShopScreens.home()
        // Requires the latest dialog to be both showing and of the overlay-permission type, since
        // another dialog may be the latest one first.
        StartSupport.until { (ShadowDialog.getLatestDialog() as Dialog?)?.isShowing == true && ShadowDialog.getLatestDialog() is RequestOverlayPermissionDialog }
        val prompt = ShadowDialog.getLatestDialog().window!!.decorView
        // The first argument prints every text of the prompt when the check fails, and containsAll
        // lets the prompt hold more texts than the three required.
        assertTrue(StartSupport.texts(prompt).toString(), StartSupport.texts(prompt).containsAll(listOf("开启悬浮窗权限后，直播间会以小窗在其他页面上继续播放", "开启悬浮窗", "进入直播间")))
        StartSupport.tap(prompt, "开启悬浮窗")
        // Tapping the enable button must start the system overlay-permission screen; a null from
        // started() fails the comparison.
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, StartSupport.started()?.action)
    }

    @Test
    fun webPageBridgeOpensAppPageAndCloses() {
        val main = main()
        WhaleRouter.build("/activity/webview").withString(FRAGMENT_ROUTER, "/fragment/open/webview")
            .withString("url", backend.baseUrl() + "h5/rules.html").navigate(main)
        val web = start(startedIntent(main))
        // Robolectric's WebView shadow returns the object registered under the name ZalnoLixApp,
        // the same object a page script calls.
        val bridge = shadowOf(find(web.window.decorView) { it is WebView } as WebView).getJavascriptInterface("ZalnoLixApp") as HSJSInterface
        // Example: hs_processUrl with path user/main?id=2 must start a page whose USER extra is a
        // UserBean with id 2.
        bridge.callZalnolixApp_native_method_123("""{"method":"hs_processUrl","parameters":{"path":"user/main?id=2"}}""")
        StartSupport.settle(1)
        assertEquals(2, (startedIntent(web).getSerializableExtra("com.zalnolix.android.app.IntentExtra.USER") as UserBean).id)
        // closeWebview through the same bridge must finish the activity hosting the web page.
        bridge.callZalnolixApp_native_method_123("""{"method":"closeWebview"}""")
        assertTrue(web.isFinishing)
    }

    /** Signed in, the app's own page gets the token (user agent, storage, bridge) and the camera; a page elsewhere none. */
    @Test
    fun webPageOnAnotherHostGetsNoTokenBridgeOrCamera() {
        StartSupport.signIn("13800000001", "lin123456")
        // With camera and audio granted at the Android level, a false granted flag below comes
        // from how the web client answers the page, not from the system.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = main()
        val token = UserAccountManager.getAuthenticationToken()
        // The first page sits on the backend's own base URL and the second on another host, so
        // every check in the loop must be true for the first and false for the second.
        for (page in listOf(backend.baseUrl() + "h5/rules.html", "https://news.example/a.html")) {
            val own = page.startsWith(backend.baseUrl())
            WhaleRouter.build("/activity/webview").withString(FRAGMENT_ROUTER, "/fragment/open/webview").withString("url", page).navigate(main)
            val view = find(start(startedIntent(main)).window.decorView) { it is WebView } as WebView
            val web = shadowOf(view)
            // Check one: the signed-in token appears in the WebView's user agent as a Bearer
            // value.
            val agent = view.settings.userAgentString.contains("Bearer $token")
            web.webViewClient.onPageFinished(view, page) // the page has loaded
            // Check two: lastEvaluatedJavascript is null when no script ran, and the == true
            // comparison turns that into false.
            val storage = web.lastEvaluatedJavascript?.contains("localStorage.setItem('token','$token')") == true
            (web.getJavascriptInterface("ZalnoLixApp") as HSJSInterface).callZalnolixApp_native_method_123("""{"method":"getAppLoginToken","callBackMethod":"gotToken"}""")
            StartSupport.settle(1)
            // Check three: the reply to getAppLoginToken is looked for in the last URL loaded into
            // the view, and counts only if that URL holds the token.
            val bridge = web.lastLoadedUrl.contains(token)
            var granted = false // the page asks for the camera
            // Check four: a hand-made PermissionRequest whose origin is the page asks for video
            // capture. Only grant() sets the flag, and deny() leaves it false.
            web.webChromeClient.onPermissionRequest(object : PermissionRequest() {
                override fun getOrigin() = Uri.parse(page)
                override fun getResources() = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                override fun grant(resources: Array<out String>?) { granted = true }
                override fun deny() {}
            })
            StartSupport.settle(1)
            // The page URL is the failure message, and the four flags are compared as one list;
            // for news.example, own is false, so the expected list is four falses.
            assertEquals(page, listOf(own, own, own, own), listOf(agent, storage, bridge, granted))
        }
    }
}
