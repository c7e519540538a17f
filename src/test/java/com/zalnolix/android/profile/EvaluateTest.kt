/*
 * Checks both branches of the rating dialog against the feedbacks the backend stores. Liking leads
 * to a star row, and a tap on a star sends the rating at once. Disliking leads through a
 * help-improve prompt to a text box, which refuses empty input and stores the typed text trimmed.
 * The dialog is opened by route twice, so the second branch starts from a fresh activity. The
 * feedback count is taken after the empty attempt, so the count + 1 check proves exactly one row
 * was added by the written one.
 */
package com.zalnolix.android.profile

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rating the app. No screen of the app opens "/fragment/market/evaluate" (only the router table names it), so it
 * is opened by its route in the translucent dialog host, as the app opens the feedback dialog.
 */
@RunWith(RobolectricTestRunner::class)
class EvaluateTest : JobTest() {
    /**
     * Parses the whole backend dump on each call and returns the feedbacks array as objects. It
     * returns an empty list when the array is absent, so checks made before any feedback exists do
     * not throw.
     */
    private fun feedbacks(): List<JsonObject> = JsonParser.parseString(backend.dump()).asJsonObject
        .getAsJsonArray("feedbacks")?.map { it.asJsonObject } ?: emptyList()

    private fun open() = StartSupport.route("/dialog/translucent", "/fragment/market/evaluate")

    @Test
    fun likeGivesStarsDislikeNeedsText() {
        StartSupport.signIn("13800000002", "wang123456")
        var a = open()
        val ok = a.findViewById<TextView>(R.id.dialog_ok)
        StartSupport.until { "喜欢" == ok.text.toString() }
        assertEquals("喜欢", ok.text.toString())
        StartSupport.tap(ok)
        // four of the five stars: sent at once
        StartSupport.tap(a.findViewById<ViewGroup>(R.id.dialog_rating).getChildAt(3))
        StartSupport.settle(4)
        StartSupport.until { "评价成功" == a.findViewById<TextView>(R.id.dialog_message).text.toString() }
        assertEquals("评价成功", a.findViewById<TextView>(R.id.dialog_message).text.toString())
        // The match requires user 2, a like and four stars together, so other feedback rows in the
        // data cannot satisfy it.
        StartSupport.until { feedbacks().any { it["user_id"].asInt == 2 && it["evaluation"].asString == "like" && it["stars"].asInt == 4 } }
        assertTrue(feedbacks().toString(), feedbacks().any { it["user_id"].asInt == 2 && it["evaluation"].asString == "like" && it["stars"].asInt == 4 })

        a = open()
        StartSupport.tap(a.findViewById(R.id.dialog_cancel))   // 不喜欢
        StartSupport.tap(a.findViewById(R.id.dialog_ok))       // 愿意 (help improve)
        StartSupport.tap(a.findViewById(R.id.dialog_ok))       // 立即反馈 with nothing typed
        StartSupport.until { "请输入您的宝贵意见" == StartSupport.toast() }
        assertEquals("请输入您的宝贵意见", StartSupport.toast())
        val count = feedbacks().size
        // The spaces around the text are deliberate. The stored suggestion is compared without
        // them, so the save must trim.
        a.findViewById<EditText>(R.id.dialog_input).setText("  搜索结果不够准  ")
        StartSupport.tap(a.findViewById(R.id.dialog_ok))
        StartSupport.settle(4)
        StartSupport.until { "提示：已收到您的反馈" == a.findViewById<TextView>(R.id.dialog_message).text.toString() }
        assertEquals("提示：已收到您的反馈", a.findViewById<TextView>(R.id.dialog_message).text.toString())
        StartSupport.until { count + 1 == feedbacks().size }
        assertEquals(count + 1, feedbacks().size)
        StartSupport.until { feedbacks().any { it["evaluation"].asString == "dislike" && it["suggestion"].asString == "搜索结果不够准" } }
        assertTrue(feedbacks().any { it["evaluation"].asString == "dislike" && it["suggestion"].asString == "搜索结果不够准" })
    }
}
