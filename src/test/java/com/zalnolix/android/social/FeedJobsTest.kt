/*
 * Exercises community pages beyond the main tab flow under Robolectric: the latest list, a
 * discussion with comment likes and deletion, a repost, a user's story pages, moderation, topics
 * and a signed-out discussion. Pages reached from no screen are hosted in SimpleProxyActivity by
 * passing a fragment route, and optionally a UserTabLabel, as extras. Fragments are then found in
 * the activity by their type. Checks pair the texts read off the screen with backend records
 * looked up by table and id, with the backend's data or with the latest toast.
 */
package com.zalnolix.android.social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.StartSupport.settle
import com.zalnolix.android.StartSupport.texts
import com.zalnolix.android.app.user.LoginActivity
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.feed.FeedUIData
import com.zalnolix.android.app.feed.fragment.FeedFragment
import com.zalnolix.android.app.feed.fragment.FeedStoryFragment
import com.zalnolix.android.data.UserTabLabel
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Community jobs: latest stories and discussions, comment likes, reposts, topics, moderation, my stories. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest : JobTest() {
    /** A SimpleProxyActivity holding the page at [fragment]. */
    private fun proxy(fragment: String, label: UserTabLabel? = null): Activity {
        // The route goes in the FRAGMENT_ROUTER extra; the label extra is added only when one is
        // given.
        val i = Intent(StartSupport.app, SimpleProxyActivity::class.java).putExtra("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", fragment)
        if (label != null) i.putExtra("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL", label)
        return StartSupport.start(i, 8)
    }

    /**
     * reified T makes the is-check work at runtime. first throws NoSuchElementException when no
     * fragment of T is attached, and the cast follows from that same check.
     */
    private inline fun <reified T : Fragment> frag(a: Activity): T = StartSupport.frags(a).first { it is T } as T

    @Test
    fun latestStories() {
        val main = StartSupport.homeOn("/fragment/community/main")
        StartSupport.tap(main.window.decorView, "最新")
        settle(6)
        val latest = texts(frag<FeedStoryFragment>(main).requireView())
        // Newest first (the moderation test may have limited 第一块劳力士 out of the lists).
        StartSupport.until { listOf("五月精选好物", "验货心得", "通勤包怎么选").map { latest.indexOf(it) }.let { order -> order.all { it >= 0 } && order == order.sorted() } }
        val order = listOf("五月精选好物", "验货心得", "通勤包怎么选").map { latest.indexOf(it) }
        assertTrue(latest.toString(), order.all { it >= 0 } && order == order.sorted())
    }

    @Test
    fun discussionDetailLikeAndDeleteComment() {
        StartSupport.signIn("13800000001", "lin123456")
        // No feed tab of this version carries the discussion page: it is hosted as the community pager hosts its pages.
        val list = proxy("/fragment/feed/discussion")
        // The count text and the discussion title must both be present before the discussion's row
        // is tapped.
        StartSupport.until { StartSupport.texts(list).containsAll(listOf("1个讨论", "验货心得")) }
        assertTrue(StartSupport.texts(list).toString(), StartSupport.texts(list).containsAll(listOf("1个讨论", "验货心得")))
        StartSupport.tapRow(list.window.decorView, "验货心得")
        val detail = StartSupport.next(list)!!
        // startsWith lets the comment's text carry more after 很实用，收藏了.
        StartSupport.until { StartSupport.texts(detail).let { shown -> shown.containsAll(listOf("验货心得", "交易前一定要看五金刻印和走线，@陈同学爱穿搭 你也来说说", "陈同学爱穿搭")) && shown.any { it.startsWith("很实用，收藏了") } } }
        val shown = StartSupport.texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("验货心得", "交易前一定要看五金刻印和走线，@陈同学爱穿搭 你也来说说", "陈同学爱穿搭")))
        assertTrue(shown.toString(), shown.any { it.startsWith("很实用，收藏了") })

        // A comment reads nickname, text, then its like.
        fun top(name: String) = IntArray(2).also { detail.findViewById<View>(StartSupport.id(name)).getLocationInWindow(it) }[1]
        val like = detail.findViewById<View>(StartSupport.id("adapter_feed_comment_like_view"))
        assertTrue(like.isShown && like.width > 0 && like.height > 0)
        // The tops must strictly increase: nickname above content above the like, as in 300 < 340
        // < 400. Equal tops, which views side by side in one row would have, fail.
        assertTrue(top("adapter_feed_comment_user_nickname") < top("adapter_feed_comment_user_content") && top("adapter_feed_comment_user_content") < top("adapter_feed_comment_like_view"))

        // like a comment, take the like back, then delete it (the discussion is the signed-in user's own).
        fun likedBy() = StartSupport.record(backend, "feed_comments", 3)["liked_by"].toString()
        StartSupport.tap(detail.findViewById<View>(StartSupport.id("adapter_feed_comment_like_view")))
        settle(4)
        StartSupport.until { "[1]" == likedBy() }
        assertEquals("[1]", likedBy())
        StartSupport.until { "1" == detail.findViewById<TextView>(StartSupport.id("adapter_feed_comment_like_tip")).text.toString() }
        assertEquals("1", detail.findViewById<TextView>(StartSupport.id("adapter_feed_comment_like_tip")).text.toString())
        // A second tap on the same like view takes the like back.
        StartSupport.tap(detail.findViewById<View>(StartSupport.id("adapter_feed_comment_like_view")))
        settle(4)
        StartSupport.until { "[]" == likedBy() }
        assertEquals("[]", likedBy())
        // A long press on the comment text leads to 删除 and then a second dialog asking to 确认. Each
        // dialog is looked up afresh through dialog().
        StartSupport.press(detail.findViewById<View>(StartSupport.id("adapter_feed_comment_user_content")))
        settle(2)
        StartSupport.tap(StartSupport.dialog()!!.window!!.decorView, "删除")
        StartSupport.tap(StartSupport.dialog()!!.window!!.decorView, "确认")
        settle(4)
        // Deletion is proven by no feed_comments entry with id 3 left in the backend, and then by
        // the comment's text gone from the screen.
        StartSupport.until { StartSupport.data(backend)["feed_comments"].asJsonArray.none { it.asJsonObject["id"].asInt == 3 } }
        assertTrue(StartSupport.data(backend)["feed_comments"].asJsonArray.none { it.asJsonObject["id"].asInt == 3 })
        StartSupport.until { StartSupport.texts(detail).none { it.startsWith("很实用") } }
        assertTrue(StartSupport.texts(detail).none { it.startsWith("很实用") })
    }

    @Test
    fun repostFromFollowingFeed() {
        StartSupport.signIn("13800000001", "lin123456")
        val main = StartSupport.homeOn("/fragment/community/main")
        StartSupport.tap(main.window.decorView, "关注")
        settle(6)
        // The forward button sits on repost rows only, which this version leaves out of its feeds: the feed's own
        // forward action is started for a story row.
        val feeds = frag<FeedFragment>(main)
        // The row data are cast to FeedUIData and the story is found by its content; !! fails at
        // once if a row carries no feed data.
        val story = feeds.currentDataList.map { (it as FeedUIData).feedData!! }.first { it.content == "验货心得" }
        feeds.forWardFeed(story)
        val page = StartSupport.next(main)!!
        StartSupport.until { StartSupport.texts(page).contains("交易前一定要看五金刻印和走线，@陈同学爱穿搭 你也来说说") }
        assertTrue(StartSupport.texts(page).contains("交易前一定要看五金刻印和走线，@陈同学爱穿搭 你也来说说"))
        val edit = page.findViewById<EditText>(StartSupport.id("forward_feed_title"))
        // 141 characters, one past the limit that the expected toast names.
        edit.setText("好".repeat(141))
        StartSupport.tap(page.findViewById<View>(StartSupport.id("forward_feed_btn")))
        settle(2)
        StartSupport.until { "最多只能输入140个字" == ShadowToast.getTextOfLatestToast() }
        assertEquals("最多只能输入140个字", ShadowToast.getTextOfLatestToast())
        Thread.sleep(1100) // the send button takes one tap a second (wall clock)
        edit.setText("验货前先看这篇")
        StartSupport.tap(page.findViewById<View>(StartSupport.id("forward_feed_btn")))
        settle(4)
        StartSupport.until { "转发成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast())
        // The repost is read as the last element of the backend's feeds array.
        val repost = StartSupport.data(backend)["feeds"].asJsonArray.map { it.asJsonObject }.last()
        // Expects a share of feed item 5 by user 1 with the typed text. All four fields are read
        // through asString, so the ids compare as strings.
        assertEquals(listOf("feeditem_share", "1", "验货前先看这篇", "5"),
            listOf("type", "user_id", "content", "referred_feeditem_id").map { repost[it].asString })
    }

    @Test
    fun myStoriesFeedAndTagged() {
        val me = StartSupport.signIn("13800000004", "chen123456")
        val main = StartSupport.homeOn("/fragment/mine/main")
        StartSupport.until { StartSupport.texts(main).let { mine -> mine.containsAll(listOf("陈同学爱穿搭", "笔记 1", "通勤包怎么选")) } }
        val mine = StartSupport.texts(main)
        assertTrue(mine.toString(), mine.containsAll(listOf("陈同学爱穿搭", "笔记 1", "通勤包怎么选")))
        // My feed, my stories and the stories I'm tagged in: pages with no caller in this version's screens, hosted as
        // the user page hosts its tabs (the user in the tab label).
        val label = UserTabLabel(false, "1", me, "", "")
        val pages = listOf("/mine/tab/feeds", "/user/stories/page", "/user/mark/stories/page").map { proxy(it, label) }
        // withIndex pairs each text with its page: the story body on the feed page, 发布·1 on the
        // stories page and 验货心得 on the tagged page.
        StartSupport.until { listOf("上班族一只Neverfull就够了，能装电脑还耐磨", "发布·1", "验货心得").withIndex().all { (i, t) -> StartSupport.texts(pages[i]).contains(t) } }
        val shown = pages.map { StartSupport.texts(it) }
        assertTrue(shown[0].toString(), shown[0].containsAll(listOf("通勤包怎么选", "上班族一只Neverfull就够了，能装电脑还耐磨")))
        assertTrue(shown[1].toString(), shown[1].containsAll(listOf("发布·1", "通勤包怎么选")))
        // The tagged page must hold 验货心得 and 林小姐的衣橱 but not the user's own 通勤包怎么选.
        assertTrue(shown[2].toString(), shown[2].containsAll(listOf("验货心得", "林小姐的衣橱")) && !shown[2].contains("通勤包怎么选"))
    }

    /** The story [title] opened from the community tab's 最新 page. */
    private fun storyFromLatest(title: String): Activity {
        val main = StartSupport.homeOn("/fragment/community/main")
        StartSupport.tap(main.window.decorView, "最新")
        // The row is tapped only once slidIn accepts the 最新 page, which is looked up again on each
        // run of the lambda.
        assertTrue(StartSupport.slidIn { frag<FeedStoryFragment>(main).requireView() })
        StartSupport.tapRow(frag<FeedStoryFragment>(main).requireView(), title)
        // The story activity started by the row tap; !! fails if nothing was started.
        return StartSupport.next(main)!!
    }

    @Test
    fun whiteListedUserModeratesStory() {
        // Someone off the white-list (E/story/is_white_list, asked at sign-in) gets no moderation menu.
        StartSupport.signIn("13800000001", "lin123456")
        StartSupport.until { false == UserAccountManager.getUserInfo().isSupportPublishProductTagWhiteUser() }
        assertEquals(false, UserAccountManager.getUserInfo().isSupportPublishProductTagWhiteUser())
        val plain = storyFromLatest("第一块劳力士")
        // The story's bar: 收藏, 赞, 评论 and the comment box, each shown with a size.
        fun shown(name: String) = plain.findViewById<View>(StartSupport.id(name)).let { it.isShown && it.width > 0 && it.height > 0 }
        val bar = listOf("story_collect_status", "story_feed_like_btn", "layout_comment", "feed_comment_input_hint")
        StartSupport.until { bar.all { shown(it) } }
        // The names of the views not shown become the failure message.
        assertTrue(bar.filterNot { shown(it) }.toString(), bar.all { shown(it) })
        StartSupport.until { View.GONE == plain.findViewById<View>(StartSupport.id("story_action_refining")).visibility }
        assertEquals(View.GONE, plain.findViewById<View>(StartSupport.id("story_action_refining")).visibility)
        UserAccountManager.logout()

        StartSupport.signIn("13800000006", "edit123456")
        val story = storyFromLatest("第一块劳力士")
        StartSupport.until { true == UserAccountManager.getUserInfo().isSupportPublishProductTagWhiteUser() }
        assertEquals(true, UserAccountManager.getUserInfo().isSupportPublishProductTagWhiteUser())
        val menu = story.findViewById<View>(StartSupport.id("story_action_refining"))
        StartSupport.until { View.VISIBLE == menu.visibility }
        assertEquals(View.VISIBLE, menu.visibility)
        // Each action taps the menu, then the named item in the dialog, letting time settle after
        // both taps.
        fun choose(item: String) {
            StartSupport.tap(menu)
            settle(2)
            StartSupport.tap(StartSupport.dialog()!!.window!!.decorView, item)
            settle(4)
        }
        // Story 2's three flags as booleans. A missing field counts as false through ?. and ==
        // true, so only featured set gives [true, false, false].
        fun flags() = StartSupport.record(backend, "stories", 2).let { s -> listOf("featured", "unrecommended", "limited").map { s[it]?.asBoolean == true } }
        choose("加精")
        StartSupport.until { "该笔记加精成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("该笔记加精成功", ShadowToast.getTextOfLatestToast())
        choose("不推荐")
        StartSupport.until { "不推荐该笔记成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("不推荐该笔记成功", ShadowToast.getTextOfLatestToast())
        // After 加精 and 不推荐, limited is still false; only 限流 sets it next.
        StartSupport.until { listOf(true, true, false) == flags() }
        assertEquals(listOf(true, true, false), flags())
        choose("限流")
        StartSupport.until { "该笔记限流成功" == ShadowToast.getTextOfLatestToast() }
        assertEquals("该笔记限流成功", ShadowToast.getTextOfLatestToast())
        StartSupport.until { listOf(true, true, true) == flags() }
        assertEquals(listOf(true, true, true), flags())
    }

    @Test
    fun topicListAndTopicDetail() {
        // The topic list is opened through a scheme URL, and next() with no argument gives the
        // activity that this started.
        AppSchemeActionHelper.doSchemeUrlAction("heishiapp://topic/list")
        val list = StartSupport.next()!!
        val topics = StartSupport.swipedTexts(list.window.decorView) { it.containsAll(listOf("全部话题", "我的第一只中古包", "腕表日常", "防骗指南")) }
        assertTrue(topics.toString(), topics.containsAll(listOf("全部话题", "我的第一只中古包", "腕表日常", "防骗指南")))
        // Takes the second text in the 防骗指南 row, as the trailing comment notes; the row's first
        // text is not checked.
        assertEquals("1", texts(StartSupport.row(list.window.decorView, "防骗指南"))[1]) // its participants
        StartSupport.tapRow(list.window.decorView, "防骗指南")
        val topic = StartSupport.next(list)!!
        settle(6)
        // The topic page must list 验货心得 but not 通勤包怎么选, so stories outside the topic stay off it.
        StartSupport.until { StartSupport.texts(topic).let { shown -> shown.containsAll(listOf("防骗指南", "二手交易避坑经验分享", "热门", "最新", "验货心得")) && "通勤包怎么选" !in shown } }
        val shown = StartSupport.texts(topic)
        assertTrue(shown.toString(), shown.containsAll(listOf("防骗指南", "二手交易避坑经验分享", "热门", "最新", "验货心得")))
        assertTrue(shown.toString(), "通勤包怎么选" !in shown)
        // Opening the topic must leave topic 3's read_count at exactly 431.
        StartSupport.until { 431 == StartSupport.record(backend, "topics", 3)["read_count"].asInt }
        assertEquals(431, StartSupport.record(backend, "topics", 3)["read_count"].asInt)
    }

    @Test
    fun signedOutJoiningDiscussionGoesToLogin() {
        val list = proxy("/fragment/feed/discussion")
        // Signed out, a tap on the discussion's edit hint must start LoginActivity.
        StartSupport.tap(list.findViewById<View>(StartSupport.id("tv_edit_hint")))
        settle(2)
        // If nothing was started, next(list)?.javaClass?.name is null and the equality fails.
        assertEquals(LoginActivity::class.java.name, StartSupport.next(list)?.javaClass?.name)
    }
}
