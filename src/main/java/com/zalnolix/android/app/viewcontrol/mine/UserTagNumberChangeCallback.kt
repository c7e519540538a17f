/*
 * Reports an indexed, possibly null, tag-number result; the finish hook defaults to doing nothing.
 */
package com.zalnolix.android.app.viewcontrol.mine

import com.zalnolix.android.data.UserTagNumber

interface UserTagNumberChangeCallback {

    fun userTagNumberChange(index: Int, userTagNumber: UserTagNumber?)

    /**
     * 请求结束回调
     */
    fun userTagNumberRequestFinish(index: Int) {}

}
