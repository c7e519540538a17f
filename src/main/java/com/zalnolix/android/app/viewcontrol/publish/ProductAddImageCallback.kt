/*
 * Image callback type for adding product images, with no members beyond CommonImageCallback.
 */
package com.zalnolix.android.app.viewcontrol.publish

import com.zalnolix.android.app.viewcontrol.CommonImageCallback

interface ProductAddImageCallback : CommonImageCallback
