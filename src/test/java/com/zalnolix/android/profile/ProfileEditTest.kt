package com.zalnolix.android.profile

import com.zalnolix.android.JobTest
import android.app.Activity
import android.widget.EditText
import com.google.gson.JsonParser
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.record
import com.zalnolix.android.app.R
import com.zalnolix.android.StartSupport.next
import com.zalnolix.android.StartSupport.route
import com.zalnolix.android.StartSupport.tap
import com.zalnolix.android.StartSupport.toast
import com.zalnolix.android.ui.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Nickname and introduction, and the profile steps (UserEdit*ProfileFragment) from the edit-profile page. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest : JobTest() {
    private fun me() = record(backend, "users", 6)

    /** The edit-profile page: 我的's 编辑资料. */
    private fun openDetail(): Activity {
        val main = StartSupport.run(android.content.Intent(RuntimeEnvironment.getApplication(), com.zalnolix.android.app.activity.MainActivity::class.java)
            .putExtra("tabRouter", "/fragment/mine/main"), 0)
        tap(main, "编辑资料")
        return next(main)!!
    }

    /** Types [text] into the edit page and taps its toolbar save. */
    private fun save(edit: Activity, text: String): String? {
        edit.findViewById<EditText>(R.id.user_info_text).setText(text)
        val shown = org.robolectric.shadows.ShadowToast.getLatestToast()
        tap((edit as BaseActivity).getRightText())
        StartSupport.until { org.robolectric.shadows.ShadowToast.getLatestToast() !== shown }
        return toast()
    }

    /** Taps the confirm of the popup picker on screen (its wheels keep their first rows). */
    private fun confirmPicker() {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        tap(popup.contentView.findViewById(R.id.wheel_picker_confirm))
        StartSupport.settle(1)
    }

    @Test
    fun nicknameIntroductionAndChecks() {
        StartSupport.signIn("13800000006", "edit123456")
        val detail = openDetail()
        // on a phone, each row of 编辑资料 (头像 … 尺码偏好) shows with a size and scrolls fully into view
        for (id in listOf(R.id.user_photo_view, R.id.user_nickname_view, R.id.user_sex_view, R.id.user_age_view, R.id.user_title_view,
                R.id.user_style_view, R.id.user_subscription_brand_view, R.id.user_brief_view, R.id.user_size_preference_list)) {
            val row = detail.findViewById<android.view.View>(id)
            row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
            val seen = android.graphics.Rect()
            assertTrue(row.resources.getResourceEntryName(id), row.isShown && row.width > 0 && row.height > 0 && row.getGlobalVisibleRect(seen) && seen.height() == row.height)
        }
        tap(detail.findViewById(R.id.user_nickname_view))
        var edit = next(detail)!!
        assertEquals("昵称不能为空", save(edit, " "))
        assertEquals("请设置2-24个字符，不包括@<>/等无效字符哦～", save(edit, "林"))
        assertEquals("内容违规", save(edit, "加微信号聊"))  // the content check refuses it
        StartSupport.until { "社区编辑部" == me().get("nickname").asString }
        assertEquals("社区编辑部", me().get("nickname").asString)
        assertEquals("昵称修改成功", save(edit, "编辑部小林"))
        StartSupport.until { "编辑部小林" == me().get("nickname").asString }
        assertEquals("编辑部小林", me().get("nickname").asString)

        tap(detail.findViewById(R.id.user_brief_view))
        edit = next(detail)!!
        assertEquals("个人介绍不能为空", save(edit, ""))
        assertEquals("简介修改成功", save(edit, "每周分享中古包的保养"))
        StartSupport.until { "每周分享中古包的保养" == me().get("introduction").asString }
        assertEquals("每周分享中古包的保养", me().get("introduction").asString)
    }

    @Test
    fun personaStepsBirthdayTitleStyle() {
        StartSupport.signIn("13800000006", "edit123456")
        val detail = openDetail()
        // no gender yet: the steps start at sex and birthday
        tap(detail.findViewById(R.id.view_persona_image))
        val steps = next(detail)!!
        fun step(id: Int) = steps.findViewById<android.view.ViewGroup>(R.id.fragment_container_view).findViewById<android.view.View>(id)
        // a row's words as the screen shows them: its text, else its hint
        fun reads(id: Int) = (step(id) as? android.widget.TextView)?.let { if (it.isShown) (it.text.ifEmpty { it.hint } ?: "").toString() else "" } ?: ""
        tap(steps.findViewById(R.id.user_sex_woman))
        // before a pick the 生日 row reads 请选择生日, and a finger on those words opens the date wheels
        StartSupport.until { reads(R.id.user_birthday) == "请选择生日" }.let { assertTrue(reads(R.id.user_birthday), it) }
        StartSupport.fingerOn(step(R.id.user_birthday))
        confirmPicker()
        tap(step(R.id.ok_btn))
        StartSupport.settle(3)
        StartSupport.until { "female" == me().get("gender").asString }
        assertEquals("female", me().get("gender").asString)
        StartSupport.until { me().get("birthday").asString.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) }
        assertTrue(me().get("birthday").asString.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))

        // title step: with no title picked its button stays disabled
        StartSupport.until { !step(R.id.ok_btn).isEnabled }
        assertFalse(step(R.id.ok_btn).isEnabled)
        StartSupport.until { reads(R.id.user_designation) == "请选择称号" }.let { assertTrue(reads(R.id.user_designation), it) }
        StartSupport.fingerOn(step(R.id.user_designation))
        StartSupport.settle(2)
        confirmPicker()
        tap(step(R.id.ok_btn))
        StartSupport.settle(3)
        StartSupport.until { me().get("user_title").asString.endsWith("中古爱好者") }
        assertTrue(me().get("user_title").asString, me().get("user_title").asString.endsWith("中古爱好者"))
        // outfit style step is next: a style of the config list is picked and saved
        StartSupport.until { StartSupport.texts(steps).contains("选择你最爱的穿搭风格") }
        assertTrue(StartSupport.texts(steps).toString(), StartSupport.texts(steps).contains("选择你最爱的穿搭风格"))
        StartSupport.until { StartSupport.texts(steps).contains("通勤") }
        StartSupport.tapRow(steps.window.decorView, "通勤")
        tap(step(R.id.next_btn))
        StartSupport.until { me().has("outfit_style") }
        assertEquals(1, me().getAsJsonObject("outfit_style")["outfit_style_id"].asInt)
        // then the brands step and the persona image
        StartSupport.until { StartSupport.texts(steps).contains("CHANEL") }
        tap(steps, "CHANEL")
        tap(step(R.id.ok_btn))
        val personaPage = next(steps)!!
        StartSupport.until { StartSupport.texts(personaPage).containsAll(listOf("通勤", "静安中古爱好者")) }
        val persona = StartSupport.texts(personaPage)
        assertTrue(persona.toString(), persona.containsAll(listOf("通勤", "静安中古爱好者")))
        StartSupport.until { "[1]" == me().get("followed_brands").toString() }
        assertEquals("[1]", me().get("followed_brands").toString())
    }
}
