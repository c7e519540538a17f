package com.zalnolix.android

import android.content.Intent
import backend.StandInBackend
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.activity.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: consent, splash, then the main tabs, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StartSupport.startBackend("stubs/seed.json")
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    @Test
    fun startShowsMainTabsAfterConsent() {
        val top = StartSupport.run(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        assertTrue(top.javaClass.name, top is MainActivity)
        val texts = StartSupport.texts(top.window.decorView)
        assertTrue(texts.toString(), texts.contains(top.getString(R.string.bottom_menu_home)))
    }
}
