/*
 * Works in three steps on one shared single-thread executor: read queries the media store, query
 * merges and re-sorts the rows, and group builds the folders. The result is then posted to the
 * main thread. The destroyed flag is checked only at delivery, so a query already running still
 * finishes its reads.
 */
package com.zalnolix.android.image

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.io.File
import java.util.concurrent.Executors

/**
 * Reads the device's pictures (and videos on request) from the media store on a background
 * thread and hands them to the listener (a fragment implementing OnImagesLoadedListener) as
 * folders: first all of them (path ""), then all videos ("video", when videos are read), then one
 * folder per directory, newest first. With a folder path only that folder is returned. Nothing is
 * delivered after the lifecycle is destroyed.
 */
class ImageDataSource(private val fragment: Fragment, private val lifecycle: Lifecycle) : LifecycleObserver {

    /**
     * Written by onDestroy and read in the posted block, both on the main thread.
     */
    private var destroyed = false

    /**
     * Because the object registers itself here, a caller need not add it to the lifecycle.
     */
    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroyed = true
        lifecycle.removeObserver(this)
    }

    /**
     * sortOrder: a media store order, e.g. "date_added DESC" or "date_modified DESC" (the newest
     * first when empty). defaultVideo: the video folder comes first.
     */
    fun query(folderPath: String, sortOrder: String, supportGif: Boolean, supportVideo: Boolean, defaultVideo: Boolean) {
        // Returns without loading when the fragment is detached or does not implement the
        // listener. Only the application context goes to the background task.
        val context = fragment.context?.applicationContext ?: return
        val listener = fragment as? OnImagesLoadedListener ?: return
        val order = if (sortOrder.isEmpty()) "${MediaStore.MediaColumns.DATE_ADDED} DESC" else sortOrder
        EXECUTOR.execute {
            val items = ArrayList<ImageItem>()
            items.addAll(read(context, false, order, supportGif))
            if (supportVideo) {
                items.addAll(read(context, true, order, supportGif))
                // Each media store query is sorted on its own, so images and videos must be sorted
                // again once merged.
                items.sortWith(comparator(order))
            }
            val folders = group(items, supportVideo, defaultVideo)
            // The filter can leave an empty list when no folder matches; VIDEO_FOLDER_PATH selects
            // the all-videos folder.
            val result: MutableList<ImageFolder> = if (folderPath.isEmpty()) folders else folders.filter { it.path == folderPath }.toMutableList()
            MAIN.post {
                if (!destroyed) listener.onImagesLoaded(result)
            }
        }
    }

    /**
     * "date_modified DESC" sorts by modifyTime. Any other order, even "date_added ASC", sorts by
     * addTime, newest first.
     */
    private fun comparator(order: String): Comparator<ImageItem> =
        if (order.startsWith(MediaStore.MediaColumns.DATE_MODIFIED)) compareByDescending { it.modifyTime } else compareByDescending { it.addTime }

    private fun read(context: Context, video: Boolean, order: String, supportGif: Boolean): List<ImageItem> {
        val uri = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayListOf(
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.DATE_MODIFIED
        )
        // DURATION is appended last so it sits at index 8, matching c.getInt(8); indexes 0 to 7
        // follow the projection order.
        if (video) projection.add(MediaStore.Video.VideoColumns.DURATION)
        // GIFs are excluded only from the image query; the video query has no selection.
        val selection = if (!video && !supportGif) "${MediaStore.MediaColumns.MIME_TYPE} != ?" else null
        val args = if (selection != null) arrayOf("image/gif") else null
        val result = ArrayList<ImageItem>()
        try {
            context.contentResolver.query(uri, projection.toTypedArray(), selection, args, order)?.use { c ->
                while (c.moveToNext()) {
                    val path = c.getString(0) ?: continue
                    // Rows whose file is not on disk are skipped, so every item has a readable
                    // path when it is read.
                    if (!File(path).exists()) continue
                    result.add(ImageItem(
                        path = path,
                        name = c.getString(1) ?: File(path).name,
                        size = c.getLong(2),
                        width = c.getInt(3),
                        height = c.getInt(4),
                        mimeType = c.getString(5) ?: "",
                        addTime = c.getLong(6),
                        modifyTime = c.getLong(7),
                        duration = if (video) c.getInt(8) else 0
                    ))
                }
            }
        } catch (e: Exception) {
            // A failing query returns the rows gathered so far, or none, so one failed query
            // doesn't fail the whole load.
            e.printStackTrace()
        }
        return result
    }

    private fun group(items: List<ImageItem>, supportVideo: Boolean, defaultVideo: Boolean): MutableList<ImageFolder> {
        // The all folder gets its own copy of the sorted list.
        val all = ImageFolder(if (supportVideo) "图片和视频" else "所有图片", "", ArrayList(items))
        val videos = ImageFolder("所有视频", VIDEO_FOLDER_PATH, ArrayList(items.filter { it.isVideo() }))
        // A LinkedHashMap keeps directories in the order of their first item. With newest-first
        // sorting, the directory holding the newest item comes first.
        val byDirectory = LinkedHashMap<String, ImageFolder>()
        for (item in items) {
            val dir = File(item.path).parentFile ?: continue
            byDirectory.getOrPut(dir.absolutePath) { ImageFolder(dir.name, dir.absolutePath) }.images.add(item)
        }
        val folders = ArrayList<ImageFolder>()
        // For example, with supportVideo and defaultVideo the list is videos, all, then
        // directories; with supportVideo alone it is all, videos, then directories.
        if (supportVideo && defaultVideo) {
            folders.add(videos)
            folders.add(all)
        } else {
            folders.add(all)
            if (supportVideo) folders.add(videos)
        }
        folders.addAll(byDirectory.values)
        return folders
    }

    companion object {
        const val VIDEO_FOLDER_PATH = "video"
        /**
         * A single thread is shared by every instance, so queries run one at a time in the order
         * they were submitted.
         */
        private val EXECUTOR = Executors.newSingleThreadExecutor()
        private val MAIN = Handler(Looper.getMainLooper())
    }
}
