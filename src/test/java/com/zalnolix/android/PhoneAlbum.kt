/*
 * A ContentProvider that fill registers under MediaStore's authority. It answers image queries
 * with one row per file in the companion's files list, read at query time, so fill must run before
 * the screen queries. picture writes JPEG files into the app's files directory for that list. fill
 * also mounts external storage and grants read and write permission, so album code gets past those
 * checks. Inserts, updates and deletes change nothing.
 */
package com.zalnolix.android

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The phone's media store for the album tests: the pictures in [files]. */
class PhoneAlbum : ContentProvider() {
    companion object {
        var files: List<File> = emptyList()

        /** A one-colour JPEG of 400 x 240 in the app's DCIM folder. */
        fun picture(name: String, color: Int): File {
            // mkdirs does nothing when the DCIM folder already exists.
            val f = File(File(StartSupport.app.filesDir, "DCIM").apply { mkdirs() }, name)
            val b = Bitmap.createBitmap(400, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            // use closes the stream once the JPEG, at quality 90, is written.
            f.outputStream().use { b.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            return f
        }

        /** The album holds [pictures]: the media store answers them, storage is mounted and may be read. */
        fun fill(vararg pictures: File) {
            files = pictures.toList()
            // Robolectric creates a PhoneAlbum and registers it, so content resolver queries to
            // MediaStore's authority reach query below.
            Robolectric.setupContentProvider(PhoneAlbum::class.java, MediaStore.AUTHORITY)
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            shadowOf(StartSupport.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // The cursor's columns are exactly the projection asked for.
        val c = MatrixCursor(projection)
        // Only the external images URI gets rows; any other URI gets an empty cursor.
        if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) for ((i, f) in files.withIndex())
            // Each row fills the requested columns in projection order. A column not named, such
            // as the id, gets 1000 plus the file's index, so the third file gives 1002, a distinct
            // value per row.
            c.addRow(projection!!.map {
                when (it) {
                    MediaStore.MediaColumns.DATA -> f.path
                    MediaStore.MediaColumns.DISPLAY_NAME -> f.name
                    MediaStore.MediaColumns.SIZE -> f.length()
                    MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT -> 400
                    MediaStore.MediaColumns.MIME_TYPE -> "image/jpeg"
                    else -> 1000L + i
                }
            })
        return c
    }
    /**
     * No MIME type, and inserts return no URI.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
