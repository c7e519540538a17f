/*
 * Drives a full avatar change under Robolectric, from the mine tab's 编辑资料 page to the user record
 * in the backend. Two coloured pictures are put in the phone album. The user picks one in the
 * album screen and cuts it in the crop screen. The test then checks that the stored avatar value
 * differs from the one read at the start. Robolectric only records activities started for a
 * result, so the test starts each one from its recorded intent. It then feeds that activity's
 * result back to the edit-profile page with receiveResult. The album result must be delivered
 * before the crop intent can be read.
 */
package com.zalnolix.android.profile

import com.zalnolix.android.JobTest
import com.zalnolix.android.PhoneAlbum
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import com.google.gson.JsonParser
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.record
import com.zalnolix.android.app.R
import com.zalnolix.android.StartSupport.route
import com.zalnolix.android.StartSupport.start
import com.zalnolix.android.StartSupport.tap
import com.zalnolix.android.StartSupport.toast
import com.zalnolix.android.ui.AlbumActivity
import com.zalnolix.android.ui.ImageCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Change avatar: the album grid (AlbumFileGridFragment), the crop screen (UCropActivity), upload and save. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // real bitmaps and matrices for the crop
class AvatarTest : JobTest() {
    @Test
    fun pickCropUploadAvatar() {
        // Two pictures so the grid holds exactly the two select corners counted below; the colours
        // make the files different images.
        PhoneAlbum.fill(PhoneAlbum.picture("red.jpg", Color.RED), PhoneAlbum.picture("blue.jpg", Color.BLUE))
        StartSupport.signIn("13800000006", "edit123456")
        // Baseline read before any step; the final assertNotEquals compares against it.
        val before = avatar()
        val main = StartSupport.run(android.content.Intent(StartSupport.app, com.zalnolix.android.app.activity.MainActivity::class.java)
            .putExtra("tabRouter", "/fragment/mine/main"), 0)
        tap(main, "编辑资料")
        val detail = StartSupport.next(main)!!

        // the album: both pictures in the grid; pick one with its corner, then finish
        tap(detail.findViewById(R.id.user_photo_view))
        // The album is started for a result. The test starts it itself from the recorded intent
        // and hands its result back further down.
        val albumStart = shadowOf(detail).nextStartedActivityForResult
        val album = start(albumStart.intent)
        StartSupport.until { album is AlbumActivity }
        assertTrue(album is AlbumActivity)
        val corners = StartSupport.all(album.window.decorView, R.id.file_select_view)
        StartSupport.until { 2 == corners.size }
        assertEquals(2, corners.size)
        // corners[0] is the first corner in view order; which picture that is does not matter to
        // the later checks.
        tap(corners[0])
        tap(album.findViewById(R.id.select_file_finish_view))
        StartSupport.until { album.isFinishing }
        assertTrue(album.isFinishing)
        StartSupport.until { Activity.RESULT_OK == shadowOf(album).resultCode }
        assertEquals(Activity.RESULT_OK, shadowOf(album).resultCode)
        // Delivers the album's result intent to the edit-profile page as its activity result. The
        // next started-for-result intent read after this is the crop screen.
        shadowOf(detail).receiveResult(albumStart.intent, Activity.RESULT_OK, shadowOf(album).resultIntent)

        // the crop screen (square frame): "完成" writes the cut of the wide picture and returns it
        val cropStart = shadowOf(detail).nextStartedActivityForResult
        val crop = start(cropStart.intent)
        StartSupport.until { crop is ImageCropActivity }
        assertTrue(crop is ImageCropActivity)
        // the picture loads in the background before the frame can cut it
        val cv = crop.findViewById<com.zalnolix.android.widget.crop.UCropView>(R.id.ucrop).cropImageView
        // At most ten settle rounds, each taken only while the crop view still has no bitmap.
        repeat(10) { if (cv.viewBitmap == null) StartSupport.settle(1) }
        StartSupport.tap(crop, "完成")
        // At most twenty more settle rounds, each taken only while the crop activity is not yet
        // finishing.
        repeat(20) { if (!crop.isFinishing) StartSupport.settle(1) }
        StartSupport.until { Activity.RESULT_OK == shadowOf(crop).resultCode }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The output Uri's path is used as a file path, so the cut is expected on local disk.
        val out = File(shadowOf(crop).resultIntent.getParcelableExtra<Uri>(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI)!!.path!!)
        StartSupport.until { out.length() > 0 }
        assertTrue(out.length() > 0)
        val w = shadowOf(crop).resultIntent.getIntExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0)
        StartSupport.until { w > 0 }
        assertTrue(w > 0)
        // Width equal to height shows that the square frame was applied to the wide picture.
        assertEquals(w, shadowOf(crop).resultIntent.getIntExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 0))
        shadowOf(detail).receiveResult(cropStart.intent, Activity.RESULT_OK, shadowOf(crop).resultIntent)

        // upload, image check, save
        StartSupport.until { avatar() != before }
        // The latest toast is the assertion message, so a failed upload or image check reports
        // what the app last showed.
        assertNotEquals(toast(), before, avatar())
    }

    /**
     * Reads the avatar string of record 6 in the backend's users table, the row this test expects
     * the signed-in account to change.
     */
    private fun avatar() = record(backend, "users", 6).get("avatar").asString
}
