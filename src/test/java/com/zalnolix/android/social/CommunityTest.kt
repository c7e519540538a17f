/*
 * Drives the community tab's screens under Robolectric, signed in or signed out, and checks both
 * what they show and what reaches the test backend. Each test opens the home activity on the
 * community route, or builds MainActivity with that route. It then finds its pages among the
 * activity's fragments by type and taps, long-presses or dispatches raw touch events on them.
 * Effects are read on screen through the texts collected from a view tree, in backend records
 * looked up by table and id or in the backend dump, and through the latest toast from ShadowToast.
 */
package com.zalnolix.android.social

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.app.R
import com.zalnolix.android.app.feed.fragment.FeedAttentionFragment
import com.zalnolix.android.app.feed.fragment.FeedFragment
import com.zalnolix.android.app.feed.fragment.FeedUnLoginFragment
import com.zalnolix.android.app.square.fragment.SquareFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Community: the feed tab (following feed, recommended stories), stories, comments, likes. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest : JobTest() {
    /**
     * Gives the view's top edge in window coordinates. getLocationInWindow fills an [x, y] pair
     * and index 1 is y, so two results compare only for views in the same window.
     */
    private fun y(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /**
     * Signed in as the user with id 1, the square page must list the seeded titles with the notice
     * sitting directly on the topic list. The following feed must show a story with its comment
     * and no sign-in prompt, and the story's star and comment buttons are then exercised.
     */
    @Test
    fun recommendedStoriesThenFollowingFeed() {
        StartSupport.signIn("13800000001", "lin123456")
        val main = StartSupport.homeOn("/fragment/community/main")
        // The community tab fragment is registered under its route as tag; !! fails at once if it
        // is missing.
        val tab = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("/fragment/community/main")!!
        // swipedTexts takes a condition on the collected texts and returns them; the assertion
        // repeats the condition so that a failure prints what was actually seen.
        val square = StartSupport.swipedTexts(StartSupport.frags(main).first { it is SquareFragment }.requireView()) { it.containsAll(listOf("五月精选好物", "社区编辑部", "通勤包怎么选")) }
        assertTrue(square.toString(), square.containsAll(listOf("五月精选好物", "社区编辑部", "通勤包怎么选")))
        // no empty room between the notice and the topics over the stories
        StartSupport.frags(main).first { it is SquareFragment }.requireView().let { page ->
            val notice = page.findViewById<View>(R.id.close_notice)
            // The notice's bottom must equal the topic list's top in pixels. For example, a notice
            // at y=100 that is 40 high needs the list at y=140, so any gap or margin fails.
            assertEquals(y(notice) + notice.height, y(page.findViewById(R.id.square_topic_recycle_view)))
        }
        StartSupport.tap(tab.requireView(), "关注")
        // slidIn gets a lambda rather than a view, so the FeedAttentionFragment is looked up again
        // each time the lambda runs.
        assertTrue(StartSupport.slidIn { StartSupport.frags(main).first { it is FeedAttentionFragment }.requireView() })
        StartSupport.until { StartSupport.texts(StartSupport.frags(main).first { it is FeedFragment }.requireView()).let { feed -> feed.containsAll(listOf("验货心得", "陈同学爱穿搭： 很实用，收藏了")) } }
        val feed = StartSupport.texts(StartSupport.frags(main).first { it is FeedFragment }.requireView())
        assertTrue(feed.toString(), feed.containsAll(listOf("验货心得", "陈同学爱穿搭： 很实用，收藏了")))
        assertTrue(feed.toString(), "登录" !in feed) // signed in: no login prompt over the feed
        // the row's 收藏 star saves the story, its comment picture opens the comments
        val row = StartSupport.row(StartSupport.frags(main).first { it is FeedFragment }.requireView(), "验货心得")
        // The label must read the word 收藏 rather than a count before the tap, so the backend
        // change checked next is the tap's doing.
        assertTrue(StartSupport.until { row.findViewById<TextView>(R.id.adapter_feed_favourite_number).text.toString() == "收藏" })
        StartSupport.fingerOn(row.findViewById(R.id.adapter_feed_favourite_btn))
        // Story 3's favoured_by must read exactly [1], the signed-in user's id. A second user or a
        // duplicate entry such as [1,1] fails the string match.
        assertTrue(StartSupport.until { StartSupport.record(backend, "stories", 3)["favoured_by"].toString() == "[1]" })
        StartSupport.fingerOn(row.findViewById(R.id.adapter_feed_comment_btn))
        // The comment button is checked only by a FeedCommentBottomSheetFragment appearing among
        // the fragments, not by what the sheet holds.
        assertTrue(StartSupport.until { StartSupport.frags(main).any { it is com.zalnolix.android.app.feed.fragment.FeedCommentBottomSheetFragment } })
    }

    /** Signed out, 关注 asks to sign in: each word with 登录 opens the sign-in page, and the page below the tabs is all its list's. */
    @Test
    fun signedOutFollowingSignsInByItsWord() {
        val main = StartSupport.homeOn("/fragment/community/main")
        val tab = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("/fragment/community/main")!!
        StartSupport.tap(tab.requireView(), "关注")
        // A local function rather than a value, so every use reads the FeedUnLoginFragment's
        // current view after each tap.
        fun page() = StartSupport.frags(main).first { it is FeedUnLoginFragment }.requireView()
        assertTrue(StartSupport.slidIn { page() })
        assertTrue(StartSupport.until { StartSupport.texts(page()).any { "登录" in it } })
        val attention = StartSupport.frags(main).first { it is FeedAttentionFragment }.requireView()
        val child = attention.findViewById<View>(R.id.child_fragment_page)
        // The bottom edges must match: the child page area ends where the attention page ends. For
        // example, attention at y=200 and 1000 high ends at 1200, so the child's y plus its height
        // must also be 1200.
        assertEquals(y(attention) + attention.height, y(child) + child.height)
        // distinct() taps each wording once even when several texts carry the same sign-in word.
        // The word serves as the assertion message, so a failure names the text that did not open
        // LoginActivity.
        for (word in StartSupport.texts(page()).filter { "登录" in it }.distinct()) {
            StartSupport.tap(page(), word)
            // A null started Intent or component yields null here, and the check fails with the
            // tapped word as message.
            assertEquals(word, "com.zalnolix.android.app.user.LoginActivity", StartSupport.started()?.component?.className)
        }
    }

    /**
     * On 通勤包怎么选, likes start at 2 and favourites at 1. One tap on each drops likes to 1 and turns
     * the favourite count into the word 收藏. The comment page then refuses empty and 141-character
     * text before it posts a valid comment.
     */
    @Test
    fun storyDetailUnlikeUnsaveAndComment() {
        // The same user as above: the signed-in user outlives the Application between test methods.
        StartSupport.signIn("13800000001", "lin123456")
        val main = StartSupport.homeOn("/fragment/community/main")
        val tab = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("/fragment/community/main")!!
        StartSupport.tap(StartSupport.frags(main).first { it is SquareFragment }.requireView(), "通勤包怎么选")
        // The Intent started by the square tap is handed to run, and the returned activity is the
        // story page read below.
        val story = StartSupport.run(StartSupport.started()!!, 0)
        StartSupport.until { StartSupport.texts(story.window.decorView).contains("上班族一只Neverfull就够了，能装电脑还耐磨") }
        assertTrue(StartSupport.texts(story.window.decorView).contains("上班族一只Neverfull就够了，能装电脑还耐磨"))
        fun count(id: Int) = story.findViewById<TextView>(id).text.toString()
        // The seed counts are 2 likes and 1 favourite. They are compared as one list, so a single
        // wait covers both.
        StartSupport.until { listOf("2", "1") == listOf(count(R.id.story_like_count), count(R.id.story_collect_count)) }
        assertEquals(listOf("2", "1"), listOf(count(R.id.story_like_count), count(R.id.story_collect_count)))
        StartSupport.tap(story.findViewById<View>(R.id.story_feed_like_btn))
        StartSupport.settle(2)
        StartSupport.tap(story.findViewById<View>(R.id.story_collect_status))
        StartSupport.settle(4)
        // After one unlike and one unfavourite, likes go from 2 to 1, while a favourite count that
        // drops from 1 shows the word 收藏 instead of 0.
        StartSupport.until { listOf("1", "收藏") == listOf(count(R.id.story_like_count), count(R.id.story_collect_count)) }
        assertEquals(listOf("1", "收藏"), listOf(count(R.id.story_like_count), count(R.id.story_collect_count)))

        // Comment: empty and over-long text are refused on the page, a good one is posted.
        StartSupport.tap(story.findViewById<View>(R.id.feed_comment_input_hint))
        val page = StartSupport.run(StartSupport.started()!!, 0)
        val edit = page.findViewById<EditText>(R.id.feed_comment_edit)
        // The first send leaves the edit untouched, so the empty-text toast is the expected reply.
        StartSupport.tap(page.findViewById<View>(R.id.feed_comment_send_text))
        StartSupport.settle(1)
        StartSupport.until { "评论内容不能为空" == ShadowToast.getTextOfLatestToast() }
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast())
        // 141 characters is one past the 140 named in the toast, the shortest text that must be
        // refused.
        edit.setText("好".repeat(141))
        StartSupport.tap(page.findViewById<View>(R.id.feed_comment_send_text))
        StartSupport.settle(1)
        StartSupport.until { "最多只能输入140个字" == ShadowToast.getTextOfLatestToast() }
        assertEquals("最多只能输入140个字", ShadowToast.getTextOfLatestToast())
        edit.setText("同款通勤包，背了三年")
        StartSupport.tap(page.findViewById<View>(R.id.feed_comment_send_text))
        StartSupport.settle(4)
        StartSupport.until { "发表评论成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("发表评论成功", ShadowToast.getTextOfLatestToast())
        // The exact quoted "comment" key and value are matched, so the same words stored under
        // another key do not count.
        StartSupport.until { backend.dump().contains("\"comment\":\"同款通勤包，背了三年\"") }
        assertTrue(backend.dump().contains("\"comment\":\"同款通勤包，背了三年\""))
    }

    /** A second reply to 求链接！: the story and the feed's comment sheet show one 展开 row under it, every comment with its time. */
    @Test
    fun secondReplyShowsOneExpandRowAndTimes() {
        StartSupport.signIn("13800000001", "lin123456")
        val main = StartSupport.homeOn("/fragment/community/main")
        // Each call taps the title on the square again and runs the new Intent, giving a fresh
        // story page. The test calls it twice, once to reply and once to read the thread with the
        // reply in it.
        fun story(): Activity {
            StartSupport.tap(StartSupport.frags(main).first { it is SquareFragment }.requireView(), "通勤包怎么选")
            return StartSupport.run(StartSupport.started()!!, 0)
        }
        val first = story().window.decorView
        // Swipes until some collected text starts with 求链接！, before that comment's row is tapped.
        StartSupport.swipedTexts(first) { shown -> shown.any { it.startsWith("求链接！") } }
        StartSupport.tapRow(first, "求链接！")
        val page = StartSupport.run(StartSupport.started()!!, 0)
        // 同问 becomes the second reply under 求链接！; the thread read below also expects 在我主页哦 under
        // it.
        page.findViewById<EditText>(R.id.feed_comment_edit).setText("同问")
        StartSupport.tap(page.findViewById<View>(R.id.feed_comment_send_text))
        assertTrue(StartSupport.until { backend.dump().contains("\"comment\":\"同问\"") })
        // the thread on screen, down to the text after its last reply
        fun thread(root: View): List<String> {
            // indexOfLast returns -1 when no text contains the word, so a missing comment can
            // never rank after 展开.
            fun last(t: List<String>, word: String) = t.indexOfLast { word in it }
            // Swipes until the last 展开 comes after the last of the three comments. For example,
            // comments at indexes 4, 6 and 9 need 展开 at 10 or later.
            StartSupport.swipedTexts(root) { StartSupport.texts(root).let { t -> last(t, "展开") > maxOf(last(t, "同问"), last(t, "在我主页哦"), last(t, "求链接！")) } }
            // Keeps the texts from the first one holding 求链接！ through the last one holding 展开, the
            // thread with its expand row.
            return StartSupport.texts(root).dropWhile { "求链接！" !in it }.dropLastWhile { "展开" !in it }
        }
        val detail = story().window.decorView
        val shown = thread(detail)
        // For each of the three comments, that comment's own row must show its publish-time view.
        val times = listOf("求链接！", "在我主页哦", "同问").map { StartSupport.row(detail, it).findViewById<View>(R.id.adapter_feed_comment_publish_time).isShown }
        // The expected value is one 展开 followed by three trues. A single failure message then
        // shows both the 展开 count and which times are hidden.
        assertEquals(shown.toString(), listOf(1, true, true, true), listOf(shown.count { "展开" in it }) + times)
        val tab = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("/fragment/community/main")!!
        StartSupport.tap(tab.requireView(), "关注")
        assertTrue(StartSupport.slidIn { StartSupport.frags(main).first { it is FeedAttentionFragment }.requireView() })
        val feed = StartSupport.frags(main).first { it is FeedFragment }.requireView()
        StartSupport.swipedTexts(feed) { shown -> "通勤包怎么选" in shown }
        val row = StartSupport.row(feed, "通勤包怎么选")
        StartSupport.fingerOn(row.findViewById(R.id.adapter_feed_comment_btn))
        assertTrue(StartSupport.until { StartSupport.frags(main).any { it is com.zalnolix.android.app.feed.fragment.FeedCommentBottomSheetFragment } })
        val sheet = StartSupport.frags(main).first { it is com.zalnolix.android.app.feed.fragment.FeedCommentBottomSheetFragment }.requireView()
        // The same thread function reads the sheet's view; only the count of 展开 rows is checked
        // there.
        val inSheet = thread(sheet)
        assertEquals(inSheet.toString(), 1, inSheet.count { "展开" in it })
    }

    /** 关注 → 验货心得's comments, then the phone turns: the sheet that comes back still shows the story's comment. */
    @Test
    fun commentSheetKeepsItsStoryWhenThePhoneTurns() {
        StartSupport.signIn("13800000001", "lin123456")
        // The activity is built through a Robolectric controller rather than homeOn, so that
        // recreate() can later rebuild it the way a configuration change does.
        val home = org.robolectric.Robolectric.buildActivity(com.zalnolix.android.app.activity.MainActivity::class.java,
            android.content.Intent(StartSupport.app, com.zalnolix.android.app.activity.MainActivity::class.java).putExtra("tabRouter", "/fragment/community/main")).setup()
        StartSupport.settle(8)
        val main = home.get()
        val tab = main.supportFragmentManager.findFragmentByTag("/fragment/community/main")!!
        StartSupport.tap(tab.requireView(), "关注")
        assertTrue(StartSupport.slidIn { StartSupport.frags(main).first { it is FeedAttentionFragment }.requireView() })
        val feed = StartSupport.frags(main).first { it is FeedFragment }.requireView()
        StartSupport.swipedTexts(feed) { shown -> "验货心得" in shown }
        StartSupport.fingerOn(StartSupport.row(feed, "验货心得").findViewById(R.id.adapter_feed_comment_btn))
        fun sheet(a: Activity) = StartSupport.frags(a).firstOrNull { it is com.zalnolix.android.app.feed.fragment.FeedCommentBottomSheetFragment }?.view
        // Returns false when no sheet is attached or when none of its texts starts with 很实用，收藏了.
        fun shows(a: Activity) = sheet(a)?.let { StartSupport.texts(it).any { t -> t.startsWith("很实用，收藏了") } } == true
        assertTrue(StartSupport.until { shows(main) })
        // recreate() replaces the activity with a new instance, so home.get() has to be read again
        // afterwards; main still points at the old instance.
        home.recreate()
        StartSupport.settle(8)
        StartSupport.until { shows(home.get()) }
        assertTrue(sheet(home.get())?.let { StartSupport.texts(it) }.toString(), shows(home.get()))
        // Takes the rebuilt activity through pause, stop and destroy, in that order.
        home.pause().stop().destroy()
    }

    /** A finger pulls the story down and lets go: the header says 正在刷新… while it refreshes. */
    @Test
    fun storyPullDownSaysRefreshing() {
        val main = StartSupport.homeOn("/fragment/community/main")
        StartSupport.tap(StartSupport.frags(main).first { it is SquareFragment }.requireView(), "通勤包怎么选")
        val story = StartSupport.run(StartSupport.started()!!, 0)
        StartSupport.until { StartSupport.texts(story.window.decorView).contains("上班族一只Neverfull就够了，能装电脑还耐磨") }
        // the first visit's guide covers the page until a tap on it
        if (StartSupport.until(20) { StartSupport.find(story.window.decorView) { it.javaClass.simpleName == "MaskView" } != null }) {
            // A tap at (180, 300): one DOWN and one UP with the same timestamp, dispatched
            // straight to the decor view; each event is recycled after dispatch.
            val at = android.os.SystemClock.uptimeMillis()
            for (a in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                android.view.MotionEvent.obtain(at, at, a, 180f, 300f, 0).also { story.window.decorView.dispatchTouchEvent(it) }.recycle()
            StartSupport.settle(1)
        }
        val alert = story.findViewById<View>(R.id.story_detail_refresh_head).findViewById<TextView>(R.id.hs_alert)
        val list = story.findViewById<View>(R.id.comment_recycle_view)
        // The gesture starts 20 px below the comment list's top edge, so it begins inside the
        // list.
        val top = IntArray(2).also { list.getLocationInWindow(it) }[1] + 20f
        val t = android.os.SystemClock.uptimeMillis()
        // Twelve events 20 ms apart: DOWN at i=0, MOVE for i=1..10 and UP at i=11. Y grows by a
        // quarter of the window height per step, capped at step 10, so the finger ends 2.5 window
        // heights lower. For example, a 2000 px window moves the finger 500 px per step.
        for (i in 0..11) android.view.MotionEvent.obtain(t, t + 20L * i, if (i == 0) android.view.MotionEvent.ACTION_DOWN else if (i == 11) android.view.MotionEvent.ACTION_UP else android.view.MotionEvent.ACTION_MOVE,
            180f, top + story.window.decorView.height / 4f * i.coerceAtMost(10), 0).also { story.window.decorView.dispatchTouchEvent(it) }.recycle()
        StartSupport.until { alert.text.toString() == "正在刷新…" }
        assertEquals("正在刷新…", alert.text.toString())
    }

    /**
     * After switching to another user, the comment page's @ button picks 林小姐的衣橱, and text then
     * typed through an InputConnection must land after the inserted mention.
     */
    @Test
    fun typingAfterAMentionInACommentGoesOnAtTheCaret() {
        // A comment that @s a followee, then typed on: the words follow the mention, in order.
        StartSupport.switchTo("13800000004", "chen123456")
        val main = StartSupport.homeOn("/fragment/community/main")
        StartSupport.tap(StartSupport.frags(main).first { it is SquareFragment }.requireView(), "通勤包怎么选")
        val story = StartSupport.run(StartSupport.started()!!, 0)
        StartSupport.until { story.findViewById<View>(R.id.feed_comment_input_hint).isShown }
        StartSupport.tap(story.findViewById<View>(R.id.feed_comment_input_hint))
        val page = StartSupport.run(StartSupport.started()!!, 0)
        StartSupport.tap(page.findViewById<View>(R.id.input_at_friend))
        // next(page) is the picker started by the @ button; after the row tap, the chosen name is
        // awaited in the edit text.
        StartSupport.tapRow(StartSupport.next(page)!!.window.decorView, "林小姐的衣橱")
        val edit = page.findViewById<EditText>(R.id.feed_comment_edit)
        StartSupport.until { edit.text.contains("@林小姐的衣橱") }
        // Typing goes through the EditText's own InputConnection, as a keyboard's does, so
        // commitText inserts at the caret instead of replacing the content as setText would.
        val keyboard = edit.onCreateInputConnection(android.view.inputmethod.EditorInfo())
        "好看".forEach { keyboard.commitText(it.toString(), 1) }
        // The space between mention and words is never typed here, so it has to arrive with the
        // inserted mention.
        assertTrue(edit.text.toString(), edit.text.endsWith("@林小姐的衣橱 好看"))
    }
}
