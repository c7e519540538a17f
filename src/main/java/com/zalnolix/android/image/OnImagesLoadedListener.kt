package com.zalnolix.android.image

/**
 * Receives the folders read by ImageDataSource, on the main thread.
 */
interface OnImagesLoadedListener {
    fun onImagesLoaded(imageFolders: MutableList<ImageFolder>)
}
