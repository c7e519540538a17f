package com.zalnolix.android

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackend
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import retrofit2.Response
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Shared by StartApp and the job tests: the stand-in backend, following started activities, reading the screen. */
object StartSupport {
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

    /** Signs in through the app's own password login (UserAccountManager), as the login screen does; returns the user. */
    fun signIn(phone: String, password: String): UserBean? {
        var done = false
        UserAccountManager.loginWithPassword("86", phone, password, object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) { done = true }
            override fun onFailure(error: HttpError) { done = true }
            override fun onConnectError(message: String) { done = true }
        })
        repeat(40) { if (!done || !UserAccountManager.isAuthenticated()) settle(1) }
        return if (UserAccountManager.isAuthenticated()) UserAccountManager.userInfo else null
    }

    /** Accepts a consent dialog that asks (the "dialog_ok" button), as a user would. */
    fun acceptConsent() {
        val d = ShadowDialog.getLatestDialog() as Dialog? ?: return
        if (!d.isShowing) return
        val id = RuntimeEnvironment.getApplication().resources.getIdentifier("dialog_ok", "id", "com.zalnolix.android.app")
        d.findViewById<View>(id)?.performClick()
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
}
