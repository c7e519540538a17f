/*
 * Robolectric tests that drive story publishing, editing and deletion through the app's real
 * screens, then check the stories the backend fixture stored. Each test signs in first, opens a
 * screen with WhaleRouter, and from then on reaches each screen through next(), which only finds a
 * screen if the tap before it started one. click and label tap a view and then let queued work
 * settle. stories() and story() read the fixture's "stories" array so the asserts can compare
 * saved fields with what was typed in the UI. Most steps poll with StartSupport.until before
 * asserting, because uploads and toasts arrive asynchronously.
 */
package com.zalnolix.android.social

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.JobTest
import com.zalnolix.android.PhoneAlbum
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.id
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Publish a story (album, image tags: brands and users, topic, upload, audit), edit / delete it. */
@RunWith(RobolectricTestRunner::class)
class StoryPublishTest : JobTest() {

    /**
     * The !! makes a step that opened no screen fail right here with a NullPointerException, not
     * later on an unrelated view; from is passed to StartSupport.next as given, or null when
     * omitted.
     */
    private fun next(from: Activity? = null): Activity = StartSupport.next(from)!!

    /**
     * Looks the view up by its resource entry name through id(), taps it, then calls settle(4) so
     * work posted by the tap can run before the caller looks for the next screen or toast.
     */
    private fun click(a: Activity, name: String) {
        StartSupport.tap(a.findViewById<View>(id(name)))
        StartSupport.settle(4)
    }

    /**
     * Reads the fixture data again on each call and caches nothing, so a call inside an until
     * block sees stories added while the test waits.
     */
    private fun stories(): List<JsonObject> = StartSupport.data(backend).getAsJsonArray("stories").map { it.asJsonObject }

    /**
     * single throws unless exactly one stored story has this id, so a duplicated or missing id
     * fails the lookup.
     */
    private fun story(id: Int) = stories().single { it.get("id").asInt == id }

    /** The custom label page: fills name and link, taps 完成 in its toolbar. */
    private fun label(page: Activity, name: String, url: String) {
        page.findViewById<EditText>(id("label_name")).setText(name)
        page.findViewById<EditText>(id("label_jump_url")).setText(url)
        // The page must be a BaseActivity for getRightText(), which is the toolbar's 完成; any other
        // activity throws ClassCastException here.
        StartSupport.tap((page as com.zalnolix.android.ui.BaseActivity).getRightText())
        StartSupport.settle(2)
    }

    @Test
    fun publishStoryWithTagsFromTheAlbum() {
        // The album holds exactly one picture, so corner[0] is its tile and the tag editor's title
        // later reads 1/1.
        PhoneAlbum.fill(PhoneAlbum.picture("bag.jpg", Color.MAGENTA))
        StartSupport.signIn("13800000004", "chen123456")
        WhaleRouter.build("/activity/publish/entry").withString(StartSupport.FRAGMENT_ROUTER, "/fragment/publish/entry").navigate(StartSupport.app)
        val entry = next()
        click(entry, "iv_publish_story")
        click(next(entry), "to_publish_story_btn") // the publish guide, first time only
        val album = next(entry)
        val corner = StartSupport.all(album.window.decorView, id("file_select_view"))
        // a tap on the picture opens the album preview (AlbumFilePageFragment), the local picture in its ratio
        var tile: View = corner[0]
        // Climbs from the selection corner to the RecyclerView's direct child, the whole tile, so
        // the tap opens the preview instead of selecting the picture.
        while (tile.parent !is androidx.recyclerview.widget.RecyclerView) tile = tile.parent as View
        StartSupport.tap(tile)
        StartSupport.until { album.findViewById<View>(id("zoom_image_view"))?.let { it.isShown && it.width > 0 && it.height > 0 } == true }
        val zoom = album.findViewById<View>(id("zoom_image_view"))
        assertTrue(zoom.isShown && zoom.width > 0 && zoom.height > 0)
        album.onBackPressed()
        // Waits for the preview to close before tapping the corner; tapping while the preview is
        // still showing would hit the wrong view.
        StartSupport.until { album.findViewById<View>(id("zoom_image_view")) == null }
        StartSupport.tap(corner[0])
        click(album, "select_file_finish_view")

        // the image tag editor (StoryImageTagEditFragment, one ImageTagEditFragment page): brand, user, custom label
        val tags = next()
        // The title counts the page out of the number of picked pictures, so one picture gives
        // 1/1.
        StartSupport.until { "1/1" == tags.findViewById<android.widget.TextView>(id("fragment_title")).text.toString() }
        assertEquals("1/1", tags.findViewById<android.widget.TextView>(id("fragment_title")).text.toString())
        click(tags, "edit_brand_view")
        val brands = next(tags)
        brands.findViewById<EditText>(id("search_edit")).setText("cartier")
        StartSupport.settle(1)
        tapBrand(brands, "CARTIER")
        click(brands, "fragment_next_btn")
        click(tags, "edit_user_view")
        val users = next(tags) // StoryUserTagListFragment: the followees
        StartSupport.tapRow(users.window.decorView, "林小姐的衣橱")
        click(users, "fragment_next_btn")
        click(tags, "custom_edit_label")
        var labels = next(tags)
        label(labels, "", "")
        StartSupport.until { "标记名称不能为空" == StartSupport.toast() }
        assertEquals("标记名称不能为空", StartSupport.toast())
        label(labels, "专柜小票", "")
        StartSupport.until { "跳转地址不能为空" == StartSupport.toast() }
        assertEquals("跳转地址不能为空", StartSupport.toast())
        label(labels, "专柜小票", "ftp://receipt")
        StartSupport.until { "跳转地址只能以heishiapp,http://或者https://这三种开头" == StartSupport.toast() }
        assertEquals("跳转地址只能以heishiapp,http://或者https://这三种开头", StartSupport.toast())
        label(labels, "专柜小票", "heishiapp://story/receipt")
        StartSupport.until { labels.isFinishing }
        assertTrue(labels.isFinishing)
        click(tags, "custom_edit_label")
        labels = next(tags)
        // A second label named 专柜小票 is refused as a duplicate even with a valid https link, so
        // finishing the page by hand leaves only the first label on the picture.
        label(labels, "专柜小票", "https://receipt")
        StartSupport.until { "标记名字不能重复" == StartSupport.toast() }
        assertEquals("标记名字不能重复", StartSupport.toast())
        labels.finish()
        StartSupport.until { StartSupport.texts(tags).let { shown -> shown.containsAll(listOf("CARTIER", "林小姐的衣橱", "专柜小票")) } }
        val shown = StartSupport.texts(tags)
        assertTrue(shown.toString(), shown.containsAll(listOf("CARTIER", "林小姐的衣橱", "专柜小票")))
        // 裁剪 under the picture opens the crop page; 1:1, then its finish button
        StartSupport.tap(tags, "裁剪")
        val crop = next(tags)
        // The crop screen is identified by the fragment route in its intent, not by its activity
        // class.
        assertEquals("/fragment/story/image/crop", crop.intent.getStringExtra(StartSupport.FRAGMENT_ROUTER))
        click(crop, "story_image_1_1")
        click(crop, "story_image_finish")
        StartSupport.until { crop.isFinishing }
        assertTrue(crop.isFinishing)
        click(tags, "fragment_next_btn")

        // the publish page: the picture uploads, the brand comes from its tag; title, text, a topic
        val publish = next()
        // No brand is typed on this page; CARTIER appears because the publish page takes it from
        // the picture's brand tag.
        StartSupport.until { StartSupport.texts(publish).contains("CARTIER") }
        assertTrue(StartSupport.texts(publish).contains("CARTIER"))
        publish.findViewById<EditText>(id("publish_story_title")).setText("我的第一只链条包")
        publish.findViewById<EditText>(id("publish_story_description")).setText("入手三年依然很新")
        StartSupport.tap(publish.window.decorView, "腕表日常")
        click(publish, "story_description_input_at_friend") // @ a followee in the text
        StartSupport.tapRow(next(publish).window.decorView, "林小姐的衣橱")
        // Picking the followee puts @林小姐的衣橱 into the description, which becomes the story's
        // description tag.
        StartSupport.until { publish.findViewById<EditText>(id("publish_story_description")).text.contains("@林小姐的衣橱") }
        assertTrue(publish.findViewById<EditText>(id("publish_story_description")).text.contains("@林小姐的衣橱"))
        click(publish, "publish_story_btn")
        StartSupport.settle(6)
        StartSupport.until { "笔记发布成功" == StartSupport.toast() }
        assertEquals("笔记发布成功", StartSupport.toast())
        // The arrays are compared as their JSON text, so a brand_ids array holding just 6 prints
        // as "[6]"; the check also waits for the description's @ tag to be stored.
        StartSupport.until { stories().last().let { s -> listOf("我的第一只链条包", "[6]", "[2]") == listOf(s.get("title").asString, s.get("brand_ids").toString(), s.get("topic_ids").toString()) && "1" == s.getAsJsonArray("description_tags")[0].asJsonObject.get("content_id").asString } }
        val s = stories().last()
        assertEquals(listOf("我的第一只链条包", "[6]", "[2]"), listOf(s.get("title").asString, s.get("brand_ids").toString(), s.get("topic_ids").toString()))
        // Each single requires exactly one image tag of that content_type, so a duplicated or
        // missing User or CustomTag tag fails the test.
        StartSupport.until { s.getAsJsonArray("image_tags").map { it.asJsonObject }.let { imageTags -> "1" == imageTags.single { it.get("content_type").asString == "User" }.get("content_id").asString && "heishiapp://story/receipt" == imageTags.single { it.get("content_type").asString == "CustomTag" }.get("jump_target").asString } }
        val imageTags = s.getAsJsonArray("image_tags").map { it.asJsonObject }
        assertEquals("1", imageTags.single { it.get("content_type").asString == "User" }.get("content_id").asString)
        assertEquals("1", s.getAsJsonArray("description_tags")[0].asJsonObject.get("content_id").asString)
        assertEquals("heishiapp://story/receipt", imageTags.single { it.get("content_type").asString == "CustomTag" }.get("jump_target").asString)

        // the share page opens after publishing
        assertEquals("/fragment/share/story", StartSupport.started()!!.getStringExtra(StartSupport.FRAGMENT_ROUTER))

        // the new story's page shows it, and its author's stories now counted two
        WhaleRouter.build("/activity/story").withString(StartSupport.FRAGMENT_ROUTER, "/fragment/story/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", com.zalnolix.android.data.Story().apply { id = s.get("id").asString }).navigate(StartSupport.app)
        val page = next()
        // 2条笔记 is the author's story count, one more than before this test published.
        StartSupport.until { StartSupport.texts(page).containsAll(listOf("我的第一只链条包", "CARTIER", "专柜小票", "2条笔记")) }
        assertTrue(StartSupport.texts(page).toString(), StartSupport.texts(page).containsAll(listOf("我的第一只链条包", "CARTIER", "专柜小票", "2条笔记")))
    }

    /** Taps the row of brand [name] in the brand list (not the picked-before row above it). */
    private fun tapBrand(brands: Activity, name: String) {
        val found = ArrayList<View>()
        val list = brands.findViewById<androidx.recyclerview.widget.RecyclerView>(id("comment_recycle_view"))
        // Jumps to the last adapter position, because the search results come after the
        // picked-before rows.
        list.scrollToPosition(list.adapter!!.itemCount - 1) // the search's rows end the list, as a finger scrolls down to them
        StartSupport.settle(1)
        // FIND_VIEWS_WITH_TEXT matches text that contains the name, ignoring case, so the next
        // line keeps only views whose text is exactly the name.
        list.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT)
        // last picks the search result row, not the matching picked-before row above it; it throws
        // if no view has the exact text.
        var v = found.last { (it as android.widget.TextView).text.toString() == name }
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        StartSupport.tap(v)
        StartSupport.settle(2)
    }

    /** Taps [text] on the dialog showing last. */
    private fun tapDialog(text: String) = StartSupport.tap(StartSupport.dialog()!!.window!!.decorView, text)

    @Test
    fun publishRules() {
        // a user not allowed to publish stories gets the permission page
        StartSupport.signIn("13800000001", "lin123456")
        WhaleRouter.build("/activity/publish/entry").withString(StartSupport.FRAGMENT_ROUTER, "/fragment/publish/entry").navigate(StartSupport.app)
        val entry = next()
        click(entry, "iv_publish_story")
        // The permission page is identified by the fragment route in the started intent.
        assertEquals("/fragment/story/get/permission", next(entry).intent.getStringExtra(StartSupport.FRAGMENT_ROUTER))
        com.zalnolix.android.UserAccountManager.logout()
        StartSupport.settle(1)

        // the publish page (as a saved picture opens it, with no media): text over 1000, no picture
        StartSupport.signIn("13800000004", "chen123456")
        // The story count is taken before the failed attempts so the test can show that neither
        // attempt stored a story.
        val before = stories().size
        WhaleRouter.build("/activity/publish/story").withString(StartSupport.FRAGMENT_ROUTER, "/fragment/publish/story").navigate(StartSupport.app)
        val publish = next()
        val text = publish.findViewById<EditText>(id("publish_story_description"))
        // 1001 characters is one over the limit; the length toast comes first, so the text is
        // checked before the missing picture.
        text.setText("好".repeat(1001))
        click(publish, "publish_story_btn")
        StartSupport.until { "最多只能输入1000个字" == StartSupport.toast() }
        assertEquals("最多只能输入1000个字", StartSupport.toast())
        // Two characters pass the length check, so the missing picture is reported next.
        text.setText("好看")
        click(publish, "publish_story_btn")
        StartSupport.until { "请选择图片" == StartSupport.toast() }
        assertEquals("请选择图片", StartSupport.toast())
        StartSupport.until { before == stories().size }
        assertEquals(before, stories().size)

        // the brand picker (as the publish page opens it for videos): a sixth brand is refused
        val file = File(StartSupport.app.cacheDir, "clip.jpg").apply { writeBytes(ByteArray(16)) }
        // Position 0 points at the only attached file, and the empty BrandList means no brand is
        // chosen at the start.
        WhaleRouter.build("/activity/story/brand/list").withString(StartSupport.FRAGMENT_ROUTER, "/fragment/story/brand/list").withInt("AttachFilePosition", 0)
            .withSerializable("AttachFileBeanList", arrayListOf(com.zalnolix.android.data.AttachFileBean(file.path)))
            .withSerializable("BrandList", ArrayList<com.zalnolix.android.data.Brand>()).navigate(StartSupport.app)
        val brands = next()
        val search = brands.findViewById<EditText>(id("search_edit"))
        // Six brands are picked in turn: the first five are accepted and the sixth is refused with
        // a toast.
        for (b in listOf("CHANEL", "HERMES", "GUCCI", "ROLEX", "CARTIER", "DIOR")) {
            search.setText(b.lowercase())
            StartSupport.settle(1)
            tapBrand(brands, b)
        }
        StartSupport.until { "最多只可以标记5个品牌哦" == StartSupport.toast() }
        assertEquals("最多只可以标记5个品牌哦", StartSupport.toast())
        // The counter stops at (5/5) because the refused sixth brand is not added.
        StartSupport.until { "(5/5)" == brands.findViewById<android.widget.TextView>(id("brand_select_number")).text.toString() }
        assertEquals("(5/5)", brands.findViewById<android.widget.TextView>(id("brand_select_number")).text.toString())
    }

    @Test
    fun topicSearchWithATrailingSpaceFindsTheTopic() {
        StartSupport.signIn("13800000004", "chen123456")
        // the topic list, as the publish page's topic row opens it: a name typed with a space after it is that topic
        WhaleRouter.build("/activity/story/publish/topic/list").withString(StartSupport.FRAGMENT_ROUTER, "/fragment/story/publish/topic/list")
            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true).navigate(StartSupport.app)
        val topics = next()
        // The trailing space must not stop the search from matching the topic 腕表日常.
        topics.findViewById<EditText>(id("search_edit")).setText("腕表日常 ")
        // Waits until 腕表日常 is listed and 防骗指南 is gone, which shows the list is filtered to the
        // typed name.
        StartSupport.until { StartSupport.texts(topics).let { shown -> shown.any { "腕表日常" in it } && shown.none { "防骗指南" in it } } }
        assertTrue(StartSupport.texts(topics).toString(), StartSupport.texts(topics).none { "防骗指南" in it })
        assertEquals(View.GONE, topics.findViewById<View>(id("layout_create_topic")).visibility) // no "create" for a topic that exists
    }

    @Test
    fun editThenDeleteMyStory() {
        StartSupport.signIn("13800000004", "chen123456")

        // the story's page: its menu → 编辑 opens the publish page with the story
        WhaleRouter.build("/activity/story").withString(StartSupport.FRAGMENT_ROUTER, "/fragment/story/detail")
            .withSerializable("com.zalnolix.android.app.IntentExtra.STORY", com.zalnolix.android.data.Story().apply { id = "1" }).navigate(StartSupport.app)
        val detail = next()
        click(detail, "story_edit_btn")
        // The edit button opens a popup window, not an activity, so its menu is taken from the
        // latest popup.
        val menu = shadowOf(StartSupport.app).latestPopupWindow.contentView
        StartSupport.tap(menu.findViewById<View>(id("story_edit")))
        StartSupport.settle(2)
        val publish = next()
        val title = publish.findViewById<EditText>(id("publish_story_title"))
        StartSupport.until { "通勤包怎么选" == title.text.toString() }
        assertEquals("通勤包怎么选", title.text.toString())
        // The sentence is 12 characters, so repeating it twice gives 24, over the 20-character
        // title limit; the next title has 11.
        title.setText("通勤包怎么选，三年后再看".repeat(2))
        click(publish, "publish_story_btn")
        StartSupport.until { "最多只能输入20个字" == StartSupport.toast() }
        assertEquals("最多只能输入20个字", StartSupport.toast())
        title.setText("通勤包怎么选（三年后）")
        click(publish, "publish_story_btn")
        StartSupport.settle(4)
        StartSupport.until { "笔记更新成功" == StartSupport.toast() }
        assertEquals("笔记更新成功", StartSupport.toast())
        StartSupport.until { "通勤包怎么选（三年后）" == story(1).get("title").asString }
        assertEquals("通勤包怎么选（三年后）", story(1).get("title").asString)

        // the updated story's page opens; 删除 in its menu, confirmed
        val updated = next()
        click(updated, "story_edit_btn")
        StartSupport.tap(shadowOf(StartSupport.app).latestPopupWindow.contentView, "删除")
        tapDialog("确认")
        // get returns null while the field is missing, so ?. makes a story without archived count
        // as not yet deleted, and the wait keeps polling.
        StartSupport.until { story(1).get("archived")?.asBoolean == true }
        assertTrue(story(1).get("archived")?.asBoolean == true)
    }
}
