package com.zalnolix.android

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackend
import com.zalnolix.android.app.activity.DispatchLaunchActivity
import com.zalnolix.android.app.activity.SplashActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app the way the phone would: the manifest's launcher (SplashActivity) through the real Application, or a
 * `heishiapp://` link (-Dlink=...) through DispatchLaunchActivity, against the stand-in backend on loopback. Accepts the
 * privacy consent, follows the activities the app starts, prints the texts the screen shows and saves a screenshot
 * (-Dshot=target/screen.png). Run: mvn -B test -Dtest=StartApp [-Dlink=heishiapp://...]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    companion object {
        private var backend: StandInBackend? = null

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StartSupport.startBackend(System.getProperty("seed", "stubs/seed.json"))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend?.stop()
        }
    }

    @Test
    fun start() {
        val link = System.getProperty("link")
        val first = if (link.isNullOrEmpty()) Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DispatchLaunchActivity::class.java)
        StartSupport.answerBindings()
        val top = StartSupport.run(first)
        println("== " + top.javaClass.name)
        StartSupport.texts(top.window.decorView).forEach { println(it) }
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.let { d ->
            println("== dialog"); StartSupport.texts(d.window!!.decorView).forEach { println(it) }
        }
        val shot = File(System.getProperty("shot", "target/screen.png"))
        StartSupport.screenshot(top, shot)
        println("screenshot: " + shot.absolutePath)
    }
}
