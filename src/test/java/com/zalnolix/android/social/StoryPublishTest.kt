package com.zalnolix.android.social

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import backend.StandInBackend
import com.google.gson.JsonObject
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import com.zalnolix.android.StartSupport
import com.zalnolix.android.profile.AvatarTest
import com.zalnolix.android.shop.ShopScreens
import com.zalnolix.android.shop.ShopScreens.id
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** C10 publish a story (album, image tags: brands and users, topic, upload, audit), C11 edit / delete it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class StoryPublishTest {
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

        const val FR = "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER"
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() = ShopScreens.freshActivities()

    /** One picture in the phone's album (the media store of AvatarTest). */
    private fun albumWithPicture() {
        val dir = File(app.filesDir, "DCIM").apply { mkdirs() }
        val f = File(dir, "bag.jpg")
        Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }
            .let { b -> f.outputStream().use { b.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        AvatarTest.Media.files = listOf(f)
        Robolectric.setupContentProvider(AvatarTest.Media::class.java, MediaStore.AUTHORITY)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun next(from: Activity? = null): Activity =
        ShopScreens.next(from) ?: error("nothing started; toast: " + ShadowToast.getTextOfLatestToast())

    private fun click(a: Activity, name: String) {
        Thread.sleep(1010) // ViewUtils.checkClick drops taps less than a second apart
        StartSupport.settle(1)
        a.findViewById<View>(id(name)).performClick()
        StartSupport.settle(4)
    }

    private fun stories(): List<JsonObject> = ShopScreens.data(backend).getAsJsonArray("stories").map { it.asJsonObject }

    @Test
    fun publishStoryWithTagsFromTheAlbum() {
        albumWithPicture()
        StartSupport.signIn("13800000004", "chen123456")
        WhaleRouter.build("/activity/publish/entry").withString(FR, "/fragment/publish/entry").navigate(app)
        val entry = next()
        click(entry, "iv_publish_story")
        val guide = next(entry)
        println("GUIDE " + guide.javaClass + " " + ShopScreens.texts(guide))
        click(guide, "to_publish_story_btn")
        val album = next(entry)
        println("ALBUM " + album.javaClass + " " + ShopScreens.texts(album))
        val corner = mutableListOf<View>()
        fun walk(v: View) { if (v.id == id("file_select_view")) corner.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(album.window.decorView)
        corner[0].performClick()
        click(album, "select_file_finish_view")

        // the image tag editor: one page for the picture; brand and user pickers
        val tags = next()
        println("TAGS " + tags.javaClass + " " + ShopScreens.texts(tags))
        click(tags, "edit_brand_view")
        val brands = next(tags)
        println("BRANDS " + ShopScreens.texts(brands))
        ShopScreens.tapRow(brands.window.decorView, "CARTIER")
        StartSupport.settle(2)
        click(brands, "fragment_next_btn")
        click(tags, "edit_user_view")
        val users = next(tags)
        println("USERS " + ShopScreens.texts(users))
        ShopScreens.tapRow(users.window.decorView, "林小姐的衣橱")
        StartSupport.settle(2)
        click(users, "fragment_next_btn")
        println("TAGS2 " + ShopScreens.texts(tags))
        click(tags, "fragment_next_btn")

        val publish = next()
        println("PUBLISH " + ShopScreens.texts(publish))
        publish.findViewById<EditText>(id("publish_story_title")).setText("我的第一只链条包")
        publish.findViewById<EditText>(id("publish_story_description")).setText("入手三年依然很新")
        StartSupport.settle(6)
        click(publish, "publish_story_btn")
        StartSupport.settle(10)
        println("TOAST " + ShadowToast.getTextOfLatestToast())
        val s = stories().last()
        println("STORY " + s)
        assertEquals("我的第一只链条包", s.get("title").asString)
    }
}
