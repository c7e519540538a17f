/*
 * Tests the share sheet that several screens open, and the saves a web page asks for through the
 * JavaScript bridge. Most tests sign in, open a screen by route with its entity extra, tap its
 * share control and take the started ShareActivity. card then taps 生成卡片. The checks read the card
 * texts, look in the backend dump for a share record with the entity's type and id, and test
 * pixels of the QR bitmap. The web tests call the bridge object directly and read the app's answer
 * from the web view's last evaluated JavaScript. openShareSheet stores the detail activity in a
 * lateinit field, which shareProductCardThenCopyLink reuses to reopen the sheet.
 */
package com.zalnolix.android.profile

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.zalnolix.android.sdcard.SDCardManager
import java.io.File
import android.os.Environment
import android.view.View
import android.webkit.WebView
import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.MainActivity
import com.zalnolix.android.app.activity.ShareActivity
import com.zalnolix.android.app.helper.HSJSInterface
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.Topic
import com.zalnolix.android.StartSupport.route
import com.zalnolix.android.StartSupport.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Sharing a product, a story, a topic, an SPU, a B2C item and a web page (card with the QR code, copy link); saving an image / a file from H5. */
@RunWith(RobolectricTestRunner::class)
class ShareTest : JobTest() {
    /** Signed in, product 101's detail screen, its toolbar share icon: the share sheet it opens. */
    private fun openShareSheet(): Activity {
        StartSupport.signIn("13800000004", "chen123456")
        // Must run before detail is read, since the field is only set here.
        detail = route("/activity/product", "/fragment/product/detail") {
            withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(101))
        }
        tap(detail.findViewById(R.id.common_toolbar_right_icon))
        // Takes the next activity detail started, with 20 passed to next, and fails at once unless
        // it is a ShareActivity.
        return StartSupport.next(detail, 20)!!.also { assertTrue(it is ShareActivity) }
    }

    /**
     * Set only by openShareSheet; reading it in a test that never called that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detail: Activity

    @Test
    fun shareProductCardThenCopyLink() {
        var share = openShareSheet()
        // A product sheet must offer none of the repost, note or save-image entries.
        assertTrue(StartSupport.texts(share).toString(), StartSupport.texts(share).none { it in listOf("转发动态", "发布笔记", "保存图片") })
        // The dump must hold entity_id 101 as a JSON string, showing that the sheet's share
        // request reached the backend.
        StartSupport.until { backend.dump().contains("\"entity_id\":\"101\"") }
        assertTrue(backend.dump().contains("\"entity_id\":\"101\""))
        // The card shows the seller, and the QR code the backend drew for the share link (black finder square).
        tap(share.findViewById(R.id.share_create_bitmap_btn))
        StartSupport.until { View.VISIBLE == share.findViewById<View>(R.id.share_content_page).visibility }
        assertEquals(View.VISIBLE, share.findViewById<View>(R.id.share_content_page).visibility)
        StartSupport.until { StartSupport.texts(share).contains("林小姐的衣橱") }
        assertTrue(StartSupport.texts(share).toString(), StartSupport.texts(share).contains("林小姐的衣橱"))
        // A white pixel at (0,0) shows the margin, and a black one at (4,4) lies inside the finder
        // square.
        StartSupport.until { share.findViewById<ImageView>(R.id.share_product_b_qr_code_bitmap).drawable.let { qr -> qr is BitmapDrawable && qr.bitmap.getPixel(4, 4) == Color.BLACK && qr.bitmap.getPixel(0, 0) == Color.WHITE } }
        val qr = share.findViewById<ImageView>(R.id.share_product_b_qr_code_bitmap).drawable
        assertTrue(qr is BitmapDrawable && qr.bitmap.getPixel(4, 4) == Color.BLACK && qr.bitmap.getPixel(0, 0) == Color.WHITE)
        // 生成卡片 hides 复制链接: the user closes the sheet and opens it again to copy the link.
        share.onBackPressed()
        tap(detail.findViewById(R.id.common_toolbar_right_icon))
        share = StartSupport.next(detail, 20)!!
        StartSupport.until { share.findViewById<View>(R.id.share_web_link_btn).isShown }
        tap(share.findViewById(R.id.share_web_link_btn))
        StartSupport.until { "链接复制成功" == StartSupport.toast() }
        assertEquals("链接复制成功", StartSupport.toast())
        // The first item of the primary clip must start with the backend's base URL followed by
        // s/.
        val clip = (share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.toString(), clip.startsWith(backend.baseUrl() + "s/"))
        // Copying the link also closes the sheet.
        StartSupport.until { share.isFinishing }
        assertTrue(share.isFinishing)
    }

    @Test
    fun savingTheCardNeedsStoragePermission() {
        val share = openShareSheet()
        tap(share.findViewById(R.id.share_create_bitmap_btn))
        // The same permission array serves the denied callback and the later grant.
        val write = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(share.findViewById(R.id.share_save_bitmap_btn))
        // Calls the permission callback directly with a denial; the save must fail with a toast
        // and the sheet must stay open.
        share.onRequestPermissionsResult(100, write, intArrayOf(PackageManager.PERMISSION_DENIED))
        StartSupport.until { "没有权限，保存失败!" == StartSupport.toast() }
        assertEquals("没有权限，保存失败!", StartSupport.toast())
        StartSupport.until { !share.isFinishing }
        assertTrue(!share.isFinishing)

        // Once granted, a second tap saves: a success toast, a product_…_share.png file in the
        // cache path, and the sheet finishing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*write)
        tap(share.findViewById(R.id.share_save_bitmap_btn))
        StartSupport.settle(4)
        StartSupport.until { StartSupport.toast()!!.startsWith("成功保存到") }
        assertTrue(StartSupport.toast(), StartSupport.toast()!!.startsWith("成功保存到"))
        StartSupport.until { File(SDCardManager.getCachePath()).list()!!.any { it.startsWith("product_") && it.endsWith("_share.png") } }
        assertTrue(File(SDCardManager.getCachePath()).list()!!.any { it.startsWith("product_") && it.endsWith("_share.png") })
        StartSupport.until { share.isFinishing }
        assertTrue(share.isFinishing)
    }

    @Test
    fun shareMyHomepageFromMineTab() {
        StartSupport.signIn("13800000001", "lin123456")
        val main = StartSupport.run(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("tabRouter", "/fragment/mine/main"), 0)
        tap(main.findViewById(R.id.mine_share_menu))
        val share = StartSupport.next(main, 20)!!
        StartSupport.until { share is ShareActivity && !share.isFinishing }
        assertTrue(share is ShareActivity && !share.isFinishing)
        // Sharing from the mine tab records type user with entity id 1, the signed-in account's
        // homepage.
        StartSupport.until { backend.dump().contains("\"type\":\"user\",\"entity_id\":\"1\"") }
        assertTrue(backend.dump().contains("\"type\":\"user\",\"entity_id\":\"1\""))
        tap(share.findViewById(R.id.share_create_bitmap_btn))
        StartSupport.until { StartSupport.texts(share).contains("林小姐的衣橱") }
        assertTrue(StartSupport.texts(share).toString(), StartSupport.texts(share).contains("林小姐的衣橱"))
        // Only the black pixel inside the finder square is checked on this card.
        StartSupport.until { share.findViewById<ImageView>(R.id.share_user_publish_product_qr_code_bitmap).drawable.let { qr -> qr is BitmapDrawable && qr.bitmap.getPixel(4, 4) == Color.BLACK } }
        val qr = share.findViewById<ImageView>(R.id.share_user_publish_product_qr_code_bitmap).drawable
        assertTrue(qr is BitmapDrawable && qr.bitmap.getPixel(4, 4) == Color.BLACK)
    }

    /** The page's call through the bridge the web page fragment registers ("zalnolixAndroid"). */
    private fun page(web: WebView, json: String) {
        (shadowOf(web).getJavascriptInterface("zalnolixAndroid") as HSJSInterface).callZalnolixApp_native_method_123(json)
        StartSupport.settle(6)
    }

    @Test
    fun h5SavesImageAndFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Loads the backend's h5/save page; the calls below go straight to the registered bridge
        // object, not through the page's own script.
        val activity = route("/activity/webview", "/fragment/open/webview") { withString("url", backend.baseUrl() + "h5/save") }
        val web = StartSupport.all(activity.window.decorView, R.id.webview).first() as WebView
        // saveBitmap is expected to put a file whose name starts with u1 into the public DCIM
        // folder.
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

        page(web, """{"method":"saveBitmap","callBackMethod":"imageSaved","parameters":{"iconUrl":"${backend.baseUrl()}files/seed/u1.jpg"}}""")
        // The callback name passed in callBackMethod must come back in the JavaScript the app
        // evaluates on the web view.
        StartSupport.until { shadowOf(web).lastEvaluatedJavascript.contains("imageSaved") }
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.contains("imageSaved"))
        StartSupport.until { dcim.list()!!.any { it.startsWith("u1") } }
        assertTrue(dcim.list()!!.any { it.startsWith("u1") })

        // saveFile writes the download under the cache path with the given fileName and answers
        // with code 0.
        page(web, """{"method":"saveFile","callBackMethod":"fileSaved","parameters":{"url":"${backend.baseUrl()}files/seed/p101-1.jpg","fileName":"p101.jpg","type":"image"}}""")
        StartSupport.until { shadowOf(web).lastEvaluatedJavascript.let { js -> js.contains("fileSaved") && js.contains("\"code\":0") } }
        val js = shadowOf(web).lastEvaluatedJavascript
        assertTrue(js, js.contains("fileSaved") && js.contains("\"code\":0"))
        StartSupport.until { File(SDCardManager.getCachePath(), "p101.jpg").length() > 0 }
        assertTrue(File(SDCardManager.getCachePath(), "p101.jpg").length() > 0)

        // A call without a file name is refused with the page's error answer.
        page(web, """{"method":"saveFile","callBackMethod":"fileSaved","parameters":{"url":"${backend.baseUrl()}files/seed/u1.jpg","type":"image"}}""")
        StartSupport.until { shadowOf(web).lastEvaluatedJavascript.contains("参数错误") }
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains("参数错误"))
    }

    /** The share sheet [from] started (its share button), with the card shown. */
    private fun card(from: Activity): Activity {
        // Takes the sheet from, checks it is a live ShareActivity and taps 生成卡片; callers then wait
        // for the card's content.
        val share = StartSupport.next(from, 20)!!
        StartSupport.until { share is ShareActivity && !share.isFinishing }
        assertTrue(share is ShareActivity && !share.isFinishing)
        tap(share.findViewById(R.id.share_create_bitmap_btn))
        return share
    }

    private fun qrShown(share: Activity, id: Int) {
        // The drawable is read once, before the wait, and its (4,4) pixel must be black.
        val qr = share.findViewById<ImageView>(id).drawable
        StartSupport.until { qr is BitmapDrawable && qr.bitmap.getPixel(4, 4) == Color.BLACK }
        assertTrue(qr is BitmapDrawable && qr.bitmap.getPixel(4, 4) == Color.BLACK)
    }

    @Test
    fun shareStoryAndTopicCards() {
        StartSupport.signIn("13800000001", "lin123456")
        val story = route("/activity/story", "/fragment/story/detail") {
            // Only the id is set on the Story passed to the detail screen.
            withSerializable("com.zalnolix.android.app.IntentExtra.STORY", Story().also { it.id = "1" })
        }
        tap(story.findViewById(R.id.story_share_btn))
        var share = card(story)
        StartSupport.until { backend.dump().contains("\"type\":\"story\",\"entity_id\":\"1\"") }
        assertTrue(backend.dump().contains("\"type\":\"story\",\"entity_id\":\"1\""))
        StartSupport.until { StartSupport.texts(share).contains("陈同学爱穿搭") && StartSupport.texts(share).any { it.startsWith("通勤包怎么选") } }
        assertTrue(StartSupport.texts(share).toString(), StartSupport.texts(share).contains("陈同学爱穿搭") && StartSupport.texts(share).any { it.startsWith("通勤包怎么选") })
        qrShown(share, R.id.share_story_qr_code_bitmap)

        val topic = route("/activity/topic/detail", "/fragment/topic/detail") {
            withSerializable("com.zalnolix.android.app.IntentExtra.TOPIC", Topic("2"))
        }
        tap(topic.findViewById(R.id.topic_share))
        share = card(topic)
        StartSupport.until { backend.dump().contains("\"type\":\"topic\",\"entity_id\":\"2\"") }
        assertTrue(backend.dump().contains("\"type\":\"topic\",\"entity_id\":\"2\""))
        // the card's numbers come from the topic's stats call (one story writer; the topic's and its story's reads)
        StartSupport.until { StartSupport.texts(share).containsAll(listOf("腕表日常", "1 人参与", "1371 次浏览")) }
        assertTrue(StartSupport.texts(share).toString(), StartSupport.texts(share).containsAll(listOf("腕表日常", "1 人参与", "1371 次浏览")))
        qrShown(share, R.id.share_topic_qr_code_bitmap)
    }

    @Test
    fun authorSharesStoryFromItsMenu() {
        // On one's own story the share button is hidden: the ⋯ menu's 分享 shares it.
        StartSupport.signIn("13800000004", "chen123456")
        val story = route("/activity/story", "/fragment/story/detail") {
            withSerializable("com.zalnolix.android.app.IntentExtra.STORY", Story().also { it.id = "1" })
        }
        StartSupport.until { story.findViewById<View>(R.id.story_edit_btn).isShown }
        tap(story.findViewById(R.id.story_edit_btn))
        // The ⋯ menu is found as the application's latest popup window, and its 分享 item is tapped
        // there.
        tap(shadowOf(StartSupport.app).latestPopupWindow.contentView, "分享")
        val share = card(story)
        StartSupport.until { StartSupport.texts(share).any { it.startsWith("通勤包怎么选") } }
        assertTrue(StartSupport.texts(share).toString(), StartSupport.texts(share).any { it.startsWith("通勤包怎么选") })
    }

    @Test
    fun shareSpuAndB2cItemCards() {
        StartSupport.signIn("13800000004", "chen123456")
        // hideToolBar, plus collection and group ids of 1, open the SPU detail screen.
        val spu = route("/activity/product/group/detail", "/fragment/product/group/detail") {
            withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            withString("com.zalnolix.android.app.IntentExtra.PRODUCT_COLLECTION_ID", "1")
            withString("com.zalnolix.android.app.IntentExtra.PRODUCT_GROUP_ID", "1")
        }
        tap(spu.findViewById(R.id.common_toolbar_share))
        var share = card(spu)
        // The price 42800 must be a whole text element, while the title only needs to be contained
        // in one.
        StartSupport.until { StartSupport.texts(share).any { it.contains("香奈儿 Classic Flap 中号") } && StartSupport.texts(share).contains("42800") }
        assertTrue(StartSupport.texts(share).toString(), StartSupport.texts(share).any { it.contains("香奈儿 Classic Flap 中号") } && StartSupport.texts(share).contains("42800"))
        qrShown(share, R.id.share_product_b_qr_code_bitmap)

        val item = route("/activity/product", "/fragment/business/product/detail") {
            withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", true)
            withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(114))
        }
        // The item must show its seller and no 删除 entry before its share is tapped.
        assertTrue(StartSupport.texts(item).toString(), StartSupport.until { StartSupport.texts(item).let { "奢品汇官方店" in it && "删除" !in it } })
        tap(item.findViewById(R.id.common_toolbar_share))
        share = card(item)
        // B2C item 114's share must also reach the backend as entity_id 114.
        StartSupport.until { backend.dump().contains("\"entity_id\":\"114\"") }
        assertTrue(backend.dump().contains("\"entity_id\":\"114\""))
        StartSupport.until { StartSupport.texts(share).any { it.contains("香奈儿 CF 中号 黑色羊皮金扣 全新") } && StartSupport.texts(share).contains("奢品汇官方店") }
        assertTrue(StartSupport.texts(share).toString(), StartSupport.texts(share).any { it.contains("香奈儿 CF 中号 黑色羊皮金扣 全新") } && StartSupport.texts(share).contains("奢品汇官方店"))
        qrShown(share, R.id.share_product_b_qr_code_bitmap)

        // 105's picture is not among the seed's files: the stand-in draws one, so the sheet keeps its card.
        val watch = route("/activity/product", "/fragment/business/product/detail") {
            withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", true)
            withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", Product(105))
        }
        tap(watch.findViewById(R.id.common_toolbar_share))
        share = card(watch)
        val picture = share.findViewById<ImageView>(R.id.share_product_image)
        // The wait also ends if the sheet finishes, so the assert below tells a closed sheet apart
        // from a drawn picture.
        StartSupport.until { share.isFinishing || picture.drawable is BitmapDrawable }
        assertTrue(!share.isFinishing && picture.drawable is BitmapDrawable)
    }

    @Test
    fun webPageSharesItsLink() {
        val activity = route("/activity/webview", "/fragment/open/webview") { withString("url", backend.baseUrl() + "h5/save") }
        val web = StartSupport.all(activity.window.decorView, R.id.webview).first() as WebView
        // The share parameters are URL-encoded JSON, placed in the query of a share/common path
        // that hs_processUrl receives.
        val param = java.net.URLEncoder.encode("""{"title":"五月好物","desc":"精选","webUrl":"${backend.baseUrl()}h5/may","shareBackground":"${backend.baseUrl()}files/seed/t1.jpg"}""", "utf-8")
        val call = """{"method":"hs_processUrl","parameters":{"path":"share/common?param=$param"}}"""
        page(web, call)
        // The bridge call starts ShareActivity from the web view screen, taken with 10 passed to
        // next.
        val share = StartSupport.next(activity, 10)!!
        StartSupport.until { share is ShareActivity && !share.isFinishing }
        assertTrue(share is ShareActivity && !share.isFinishing)
        // This image view is looked up by name through StartSupport.id, not through R.id.
        StartSupport.until { share.findViewById<ImageView>(StartSupport.id("share_activity_image")).drawable is BitmapDrawable }
        assertTrue(share.findViewById<ImageView>(StartSupport.id("share_activity_image")).drawable is BitmapDrawable)
        tap(share.findViewById(R.id.share_web_link_btn))
        val clip = (share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        // Copy link puts the parameters' webUrl on the clipboard, not the web view's own address.
        assertEquals(backend.baseUrl() + "h5/may", clip.toString())
        StartSupport.until { share.isFinishing }
        assertTrue(share.isFinishing)
        // On a phone with its storage mounted, 保存图片 saves the page's picture.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        page(web, call)
        val again = StartSupport.next(activity, 10)!!
        StartSupport.until { again.findViewById<View>(R.id.share_save_bitmap_btn).isShown }
        tap(again.findViewById(R.id.share_save_bitmap_btn))
        StartSupport.until { StartSupport.toast()!!.startsWith("成功保存到") }
        assertTrue(StartSupport.toast(), StartSupport.toast()!!.startsWith("成功保存到"))
    }
}
