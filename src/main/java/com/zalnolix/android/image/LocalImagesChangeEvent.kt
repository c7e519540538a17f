package com.zalnolix.android.image

/**
 * Another folder was chosen in the album's folder list.
 */
class LocalImagesChangeEvent(val imageFolder: ImageFolder)
