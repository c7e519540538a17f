/*
 * Serializable holder for a nullable list of UploadInfo entries, null by default.
 */
package com.zalnolix.android.data

import java.io.Serializable

class UploadSizeInfo(var sizes: List<UploadInfo>? = null) : Serializable
