package com.zalnolix.android.image

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

/**
 * A folder of pictures/videos; path "" is the folder of all of them.
 */
class ImageFolder(
    val name: String,
    val path: String,
    val images: ArrayList<ImageItem> = ArrayList()
) : Serializable, DiffDataCallback {

    /**
     * The newest item, shown for the folder.
     */
    val cover: ImageItem?
        get() = images.firstOrNull()

    fun showImagesCount(): String = images.size.toString()

    override fun equals(other: Any?): Boolean = other is ImageFolder && other.path == path

    override fun hashCode(): Int = path.hashCode()
}
