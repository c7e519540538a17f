package com.zalnolix.android.shop

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.settle
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Small screen helpers for the shop tests: started activities, fragments, views by text, the backend's data. */
object ShopScreens {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * The app's activity list is a process-wide object that registers itself on the first Application only, and each
     * test method has a new Application: point it at this one, as a fresh process would have it.
     */
    fun freshActivities() {
        if (com.zalnolix.android.UserAccountManager.isAuthenticated()) com.zalnolix.android.UserAccountManager.logout()
        ActivityManager.clear()
        app.registerActivityLifecycleCallbacks(ActivityManager)
    }

    /** Builds the activity the app started last (from the app, [from] or the app's top activity), or null. */
    fun next(from: Activity? = null): Activity? {
        val i = shadowOf(app).nextStartedActivity ?: from?.let { shadowOf(it).nextStartedActivity }
            ?: ActivityManager.topActivity?.let { shadowOf(it).nextStartedActivity } ?: return null
        val cls = i.component?.className ?: return null
        val a = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, i).setup().get()
        settle(12)
        return a
    }

    /** Opens a SimpleProxyActivity route with its fragment, as the app's callers build it. */
    fun route(path: String, fragment: String, vararg extras: Pair<String, Any>): Activity {
        val b = WhaleRouter.build(path).withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", fragment)
        for ((k, v) in extras) when (v) {
            is String -> b.withString(k, v)
            is Boolean -> b.withBoolean(k, v)
            else -> b.withSerializable(k, v as java.io.Serializable)
        }
        b.navigate()
        return next()!!
    }

    fun frags(a: Activity): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(f: Fragment) {
            out.add(f)
            f.childFragmentManager.fragments.forEach { walk(it) }
        }
        (a as FragmentActivity).supportFragmentManager.fragments.forEach { walk(it) }
        return out
    }

    fun viewWithText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text] as a finger would: the first clickable view that holds it. */
    fun tap(root: View, text: String) {
        var v: View = viewWithText(root, text) ?: throw AssertionError("no \"$text\" in ${StartSupport.texts(root)}")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle(8)
    }

    /** Taps the list row that shows [text]. */
    fun tapRow(root: View, text: String) {
        var v: View = viewWithText(root, text) ?: throw AssertionError("no \"$text\" in ${StartSupport.texts(root)}")
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        settle(5)
    }

    /** Starts the app as a user does, opens the 首页 tab and its 闲置 page; returns the main activity and the first product list. */
    fun idleHome(): Pair<Activity, View> {
        val top = home()
        tap(top.window.decorView, "闲置")
        return top to frags(top).first { it is com.zalnolix.android.app.fragment.HomeProductListFragment }.requireView()
    }

    /** Starts the app as a user does and opens the 首页 tab (its 商城 page first). */
    fun home(): Activity {
        val top = StartSupport.run(android.content.Intent(app, com.zalnolix.android.app.activity.SplashActivity::class.java))
        (viewWithText(top.window.decorView, "首页")!!.parent as View).findViewById<View>(id("menu_item_icon")).performClick()
        settle()
        return top
    }

    /** Signs in through the app's login (StartSupport.signIn); a slow answer on a busy machine gets one more wait. */
    fun signIn(phone: String, password: String) =
        StartSupport.signIn(phone, password) ?: StartSupport.signIn(phone, password) ?: throw AssertionError("sign-in of $phone failed")

    fun id(name: String) = app.resources.getIdentifier(name, "id", "com.zalnolix.android.app")

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun texts(a: Activity) = StartSupport.texts(a.window.decorView)

    fun data(backend: StandInBackend): JsonObject = JsonParser.parseString(backend.dump()).asJsonObject

    fun record(backend: StandInBackend, table: String, id: Int): JsonObject =
        data(backend)[table].asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == id }
}
