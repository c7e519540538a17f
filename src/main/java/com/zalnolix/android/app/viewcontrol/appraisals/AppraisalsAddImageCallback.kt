/*
 * Groups the appraisals grid's image callbacks under CommonImageCallback, adding no members.
 */
package com.zalnolix.android.app.viewcontrol.appraisals

import com.zalnolix.android.app.viewcontrol.CommonImageCallback

interface AppraisalsAddImageCallback : CommonImageCallback {
}
