package com.zalnolix.android

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.StandInBackend
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.activity.SplashActivity
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start (consent, splash, main tabs) and signing in with a phone code, against the stand-in backend. */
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

    @Test
    fun signInWithPhoneCode() {
        val app = RuntimeEnvironment.getApplication()
        WhaleRouter.build("/activity/login/main").navigate(app)
        val login = StartSupport.run(org.robolectric.Shadows.shadowOf(app).nextStartedActivity)
        val phone = "13800000001"
        login.findViewById<EditText>(R.id.phone).setText(phone)
        login.findViewById<View>(R.id.get_validate_code).performClick()
        StartSupport.settle()
        login.findViewById<EditText>(R.id.validate_code).setText(backend.lastCode(phone))
        login.findViewById<View>(R.id.ok_btn).performClick()
        StartSupport.settle()
        assertTrue(UserAccountManager.isLogin())
        assertEquals(phone, UserAccountManager.userInfo.mobile)
    }
}
