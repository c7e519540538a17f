package com.zalnolix.android

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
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
import com.tellalor.android.router.meta.RouterRequest
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.widget.listener.CustomClickListener
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.OkHttp3Manager
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Shared by StartApp and the job tests: the stand-in backend, following started activities, reading the screen. */
object StartSupport {
    const val FRAGMENT_ROUTER = "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER"

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun startBackend(seed: String): StandInBackend {
        val server = StandInBackend()
        System.setProperty("zalnolix.host", server.start(File(seed).readText()))
        return server
    }

    /** Lets the main looper and the app's background calls run for a while (clock moved on too). */
    fun settle(rounds: Int = 30) {
        // ButterKnife turns its click listeners back on through a task on the main looper; Robolectric drops pending
        // tasks between tests, which would leave every later test's taps ignored.
        Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled")
            .apply { isAccessible = true }.setBoolean(null, true)
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Settles until [done] holds, up to [limit] rounds (half a minute and more on a busy machine), and tells whether it
     * did; the assertion after it reports what was missing. A check that throws counts as not holding yet.
     */
    fun until(limit: Int = 400, done: () -> Boolean): Boolean {
        repeat(limit) { if (runCatching(done).getOrDefault(false)) return true; settle(1) }
        return runCatching(done).getOrDefault(false)
    }

    /** Signs in through the app's own password login (UserAccountManager), as the login screen does; returns the user. */
    fun signIn(phone: String, password: String): UserBean {
        // The calls made while nobody was signed in answer first: a late 401 of theirs would sign the new user out.
        settle(1)
        until { OkHttp3Manager.client.dispatcher.runningCallsCount() == 0 }
        var failed: String? = null
        UserAccountManager.loginWithPassword("86", phone, password, object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {}
            override fun onFailure(error: HttpError) { failed = error.toString() }
            override fun onConnectError(message: String) { failed = message }
        })
        until { failed != null || UserAccountManager.isAuthenticated() }
        return if (UserAccountManager.isAuthenticated()) UserAccountManager.userInfo else throw AssertionError("sign-in of $phone failed: $failed")
    }

    /** Leaves the pages open so far, signs out (the signed-in user outlives a test), then in as the given user, as a user
     *  switching accounts would (an open chat would otherwise bind its rows with nobody signed in); returns the user. */
    fun switchTo(phone: String, password: String): UserBean {
        closeAll()
        UserAccountManager.logout()
        settle(2)
        return signIn(phone, password)
    }

    /** Accepts a consent dialog that asks (the "dialog_ok" button), as a user would. */
    fun acceptConsent() {
        val d = ShadowDialog.getLatestDialog() as Dialog? ?: return
        if (!d.isShowing) return
        val id = RuntimeEnvironment.getApplication().resources.getIdentifier("dialog_ok", "id", "com.zalnolix.android.app")
        tap(d.findViewById<View>(id) ?: return)
    }

    /** Starts [intent], then each activity the app starts in turn; returns the one left on top. */
    fun run(intent: Intent, steps: Int = 8): Activity {
        val app = RuntimeEnvironment.getApplication()
        var top: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        settle()
        acceptConsent()
        settle()
        repeat(steps) {
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(top).nextStartedActivity ?: return top
            val cls = next.component?.className ?: return top
            top = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, next).setup().get()
            settle()
            acceptConsent()
            settle()
        }
        return top
    }

    /** The texts that visible TextViews show, in screen order. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The app's singletons as a fresh process has them (Robolectric makes a new Application for each test while the
     * app's objects stay): a user left signed in by an earlier test is signed out (else signing in another one takes
     * the app's switch-account path), ViewUtils' click guard forgets earlier taps, and settle re-arms ButterKnife's.
     * The activity list (ActivityManager) needs nothing: the app hooks it to each new Application itself.
     */
    fun freshActivities() {
        answerBindings()
        ViewUtils.clearClick()
        if (UserAccountManager.isAuthenticated()) UserAccountManager.logout()
        settle(1)
    }

    /**
     * Answers service bindings with the push library's channel service (no binder: there is no service process here);
     * Robolectric's own answer is a null component, which com.taobao.accs reads and throws on, on the main looper. An
     * unbind calls no onServiceDisconnected, on which the push library binds again, without end.
     */
    fun answerBindings() = shadowOf(app).run {
        setComponentNameAndServiceForBindService(ComponentName(app, "com.taobao.accs.ChannelService"), null)
        setUnbindServiceCallsOnServiceDisconnected(false)
    }

    /** The activities start opened, for closeAll. */
    private val opened = mutableListOf<ActivityController<Activity>>()

    /** Runs what the last clicks posted, then closes the screens start opened (and so their sockets and timers). */
    fun closeAll() {
        shadowOf(Looper.getMainLooper()).idle()
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Builds and sets up the activity of [intent], then lets its calls run. */
    fun start(intent: Intent, rounds: Int = 12): Activity {
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        opened.add(c)
        settle(rounds)
        return c.get()
    }

    /** The home screen opened on the tab [tab], as the app's "/activity/home" links open it. */
    fun homeOn(tab: String, rounds: Int = 8) =
        start(Intent(app, com.zalnolix.android.app.activity.MainActivity::class.java).putExtra("tabRouter", tab), rounds)

    /**
     * Starts the activity the app started last, passing over those whose class name does not end with [cls]; null when
     * none; the older ones left are dropped. The app and its activities share one list of started intents here, so
     * [from] only names the caller.
     */
    fun next(from: Activity? = null, rounds: Int = 12, cls: String = "", limit: Int = 400): Activity? {
        var i: Intent? = null
        until(limit) {
            i = shadowOf(app).nextStartedActivity
            while (i != null && !(i!!.component?.className ?: "").endsWith(cls)) i = shadowOf(app).nextStartedActivity
            i != null
        }
        shadowOf(app).clearNextStartedActivities()
        return if (i?.component == null) null else start(i!!, rounds)
    }

    /** The intent the app started last, waited for as next() waits; null when none comes. The older ones are dropped. */
    fun started(limit: Int = 400): Intent? {
        var i: Intent? = null
        until(limit) { shadowOf(app).nextStartedActivity.also { i = it } != null }
        shadowOf(app).clearNextStartedActivities()
        return i
    }

    /** `WhaleRouter.build(path).withString(FRAGMENT_ROUTER, fragment)`, [extras] and [more], navigated as the app's callers do; starts what it started. */
    fun route(path: String, fragment: String?, vararg extras: Pair<String, Any>, more: RouterRequest.() -> Unit = {}): Activity {
        val b = WhaleRouter.build(path)
        if (fragment != null) b.withString(FRAGMENT_ROUTER, fragment)
        for ((k, v) in extras) when (v) {
            is String -> b.withString(k, v)
            is Boolean -> b.withBoolean(k, v)
            else -> b.withSerializable(k, v as java.io.Serializable)
        }
        b.more()
        b.navigate()
        return next() ?: throw AssertionError("$path started nothing; toast: ${toast()}")
    }

    /** Every fragment of [a], nested ones too. */
    fun frags(a: Activity): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(f: Fragment) {
            out.add(f)
            f.childFragmentManager.fragments.forEach { walk(it) }
        }
        (a as FragmentActivity).supportFragmentManager.fragments.forEach { walk(it) }
        return out
    }

    /** The first visible view under [root] that [hit] takes. */
    fun find(root: View, hit: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (hit(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), hit)?.let { return it }
        return null
    }

    fun viewWithText(root: View, text: String): View? = find(root) { it is TextView && it.text?.toString() == text }

    /** Every view with [id] under [root]. */
    fun all(root: View, id: Int): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Taps the view showing [text] as a finger would (scrolling lists down to it): the nearest one that takes the click. */
    fun tap(root: View, text: String) {
        var v: View? = null
        until { viewWithText(root, text).also { v = it } != null || run { scroll(root); false } }
        fingerOn(v ?: throw AssertionError("no \"$text\" in ${texts(root)}"))
        settle(8)
    }

    /** A finger on [v]: the tap goes to the nearest view from [v] outwards that takes it. */
    fun fingerOn(v: View) {
        var c = v
        while (!takesClick(c) && c.parent is View) c = c.parent as View
        tap(c)
    }

    fun tap(a: Activity, text: String) = tap(a.window.decorView, text)

    /** A view that keeps a finger's touch, as a phone gives it: one with a click listener, or any clickable one. */
    private fun takesClick(v: View) = v.hasOnClickListeners() || v.isClickable

    private fun scroll(v: View) {
        if (v is RecyclerView && v.isShown && v.canScrollVertically(1)) v.scrollBy(0, v.height / 2)
        if (v is ViewGroup) for (i in 0 until v.childCount) scroll(v.getChildAt(i))
    }

    /**
     * Brings [v] into its window as a finger would, its scrolling parents scrolled to it (a collapsing header moves
     * away), and fails unless it is then shown, enabled, has a size and lies within the window: what a finger can tap.
     */
    fun reach(v: View) {
        frames(v)
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = android.graphics.Rect()
        if (!v.isShown || !v.isEnabled || v.width == 0 || v.height == 0 || !v.getGlobalVisibleRect(seen) || seen.isEmpty)
            throw AssertionError("a finger can't tap ${name(v)}: shown ${v.isShown}, enabled ${v.isEnabled}, ${v.width} x ${v.height} px, seen at $seen " +
                "in a ${v.rootView.width} x ${v.rootView.height} px window")
    }

    /**
     * Draws [v]'s window a few frames apart, as a phone does before a finger lands: a pager or a scroller moves on only
     * while it is drawn (a tapped tab's page slides in).
     */
    fun frames(v: View) {
        val root = v.rootView
        if (root.width == 0 || root.height == 0) return
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(3) { root.draw(frame); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
    }

    /** Whether the page that [page] finds slides in to the window's start as frames are drawn (a pager turns to a tapped tab's page only then). */
    fun slidIn(page: () -> View) = until { page().let { frames(it); IntArray(2).also { xy -> it.getLocationInWindow(xy) }[0] == 0 } }

    /** The view's id name and words, for messages. */
    fun name(v: View) = (if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else v.javaClass.simpleName) +
        ((v as? TextView)?.text?.let { " \"$it\"" } ?: "")

    /**
     * A user's tap on [v] a second after the last, where a finger can reach it ([reach]): ViewUtils' click guard, a
     * CustomClickListener's (both real clock) and ButterKnife's let it through.
     */
    fun tap(v: View?) {
        reach(v!!)
        ViewUtils.clearClick()
        val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(v!!)
        val listener = info.javaClass.getDeclaredField("mOnClickListener").apply { isAccessible = true }.get(info)
        if (listener is CustomClickListener)
            CustomClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(listener, 0L)
        settle(0)
        shadowOf(app).clearNextStartedActivities() // what follows the tap is what it started
        v!!.performClick()
    }

    /** A user's long press on [v], where a finger can reach it ([reach]). */
    fun press(v: View) {
        reach(v)
        v.performLongClick()
    }

    /** The list row (a direct child of a RecyclerView) that shows [text], else one with a text that holds it. */
    fun row(root: View, text: String): View {
        fun rowOf(v: View): View? = generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }
        var hit: View? = null
        until {
            hit = find(root) { it is TextView && it.text?.toString() == text && rowOf(it) != null }
                ?: find(root) { it is TextView && it.text?.contains(text) == true && rowOf(it) != null }
            hit != null
        }
        hit ?: throw AssertionError("no row with \"$text\" in ${texts(root)}")
        return rowOf(hit!!)!!
    }

    /** The texts [root] has shown as a finger swipes its lists down, until [done] holds for them or the lists end. */
    fun swipedTexts(root: View, done: (Set<String>) -> Boolean): Set<String> {
        val seen = linkedSetOf<String>()
        until { seen.addAll(texts(root)); done(seen) || run { scroll(root); false } }
        return seen
    }

    /** Taps the list row that shows [text]. */
    fun tapRow(root: View, text: String) {
        var hit = row(root, text)
        // a list that loads again binds new rows: the finger taps the one on screen
        until { hit.isShown || run { hit = row(root, text); false } }
        tap(hit)
        settle(5)
    }

    fun id(name: String) = app.resources.getIdentifier(name, "id", "com.zalnolix.android.app")

    /** The view of [this] screen with the id named [name]. */
    fun <T : View> Activity.view(name: String): T = findViewById(id(name))

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun texts(a: Activity) = texts(a.window.decorView)

    fun data(backend: StandInBackend): JsonObject = JsonParser.parseString(backend.dump()).asJsonObject

    fun record(backend: StandInBackend, table: String, id: Int): JsonObject =
        data(backend)[table].asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == id }
}
