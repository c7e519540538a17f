package com.zalnolix.android.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.tellalor.android.router.meta.RouterRequest
import com.zalnolix.android.StartSupport
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Helpers of the profile tests: open a route as the app does, start what was started, find views. */
internal object Screens {
    const val FRAGMENT_ROUTER = "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER"

    /** Builds and sets up the activity of [intent], then lets its calls run. */
    fun start(intent: Intent, rounds: Int = 8): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        StartSupport.settle(rounds)
        return a
    }

    /** The next activity the app (or [from]) started, started in turn. */
    fun next(from: Activity? = null, rounds: Int = 8): Activity {
        val i = from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return start(i ?: error("nothing started"), rounds)
    }

    /** `WhaleRouter.build(path).withString(FRAGMENT_ROUTER, fragment)...navigate()` as the app writes it, then started. */
    fun route(path: String, fragment: String?, more: RouterRequest.() -> RouterRequest = { this }): Activity {
        val r = WhaleRouter.build(path)
        if (fragment != null) r.withString(FRAGMENT_ROUTER, fragment)
        r.more().navigate(RuntimeEnvironment.getApplication())
        return next()
    }

    /**
     * The app's singletons as a fresh process has them: Robolectric makes a new Application for each test while
     * the app's objects stay. The activity list (ActivityManager, which pages opened with no context use) is
     * emptied and hooked to this test's Application, and a user left signed in by an earlier test is signed out
     * (else signing in another one takes the app's switch-account path). ButterKnife's one-click-at-a-time flag
     * is set again (an earlier test can end before the main looper re-enables it). Call it first in each test.
     */
    fun freshActivityList() {
        Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        com.zalnolix.android.ActivityManager.clear()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(com.zalnolix.android.ActivityManager)
        if (com.zalnolix.android.UserAccountManager.isAuthenticated()) com.zalnolix.android.UserAccountManager.logout()
        StartSupport.settle(1)
    }

    fun id(name: String): Int = RuntimeEnvironment.getApplication().resources.getIdentifier(name, "id", "com.zalnolix.android.app")

    /** Every visible view with [id] under [root]. */
    fun all(root: View, id: Int): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** A user's tap on a guarded button: a second after the last one (ViewUtils.checkClick drops quicker taps, real
     *  clock), once the main looper has run (ButterKnife's click listeners re-enable themselves through it). */
    fun tap(v: View?) {
        Thread.sleep(1010)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        v!!.performClick()
    }

    fun texts(a: Activity): List<String> = StartSupport.texts(a.window.decorView)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
