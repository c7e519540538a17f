/*
 * A crop screen built on UCropActivity. It reports app start to the Umeng push agent and pairs
 * MobclickAgent onResume and onPause with the activity lifecycle.
 */
package com.zalnolix.android.ui

import android.os.Bundle
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent

class ImageCropActivity : UCropActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PushAgent.getInstance(this).onAppStart()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this);
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this);
    }


}
