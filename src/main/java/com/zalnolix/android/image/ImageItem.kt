package com.zalnolix.android.image

import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

/**
 * A picture or video on the device. duration is in milliseconds, 0 for a picture.
 */
class ImageItem(
    val path: String,
    val name: String = "",
    val size: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
    val mimeType: String = "",
    val addTime: Long = 0,
    val modifyTime: Long = 0,
    val duration: Int = 0
) : Serializable, DiffDataCallback {

    fun isVideo() = duration > 0 || mimeType.startsWith("video")

    /**
     * The duration as m:ss, "" for a picture.
     */
    val durationDesc: String
        get() {
            if (duration <= 0) return ""
            val seconds = duration / 1000
            return String.format("%d:%02d", seconds / 60, seconds % 60)
        }

    // AttachFileBean file types: 3 video, 1 picture
    fun toAttachBean(): AttachFileBean {
        val bean = AttachFileBean(filePath = path, name = name, duration = duration, fileType = if (isVideo()) 3 else 1, width = width, height = height)
        bean.size = size
        return bean
    }

    override fun equals(other: Any?): Boolean = other is ImageItem && other.path == path

    override fun hashCode(): Int = path.hashCode()
}
