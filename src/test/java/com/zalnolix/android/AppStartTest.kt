/*
 * Launches SplashActivity through StartSupport.run, which accepts the consent dialog and follows
 * each activity started in turn. The test then checks that the activity left on top is
 * MainActivity and that its visible texts include the home tab's label. Backend start-up and the
 * per-test resets come from JobTest.
 */
package com.zalnolix.android

import android.content.Intent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.activity.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: consent, splash, then the main tabs, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : JobTest() {
    @Test
    fun startShowsMainTabsAfterConsent() {
        val top = StartSupport.run(Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        // The class name as the message shows where the start stopped.
        assertTrue(top.javaClass.name, top is MainActivity)
        val texts = StartSupport.texts(top.window.decorView)
        // On failure, the message lists every text found on the screen.
        assertTrue(texts.toString(), texts.contains(top.getString(R.string.bottom_menu_home)))
    }
}
