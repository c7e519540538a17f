/*
 * Shows a dismissible upgrade prompt built from an AppVersionInfo passed in the launching intent
 * under the "AppVersionInfo" key. initComponent fills the view from that info, or closes the
 * screen when it is absent. The upgrade button passes the same info on to UpgradeDownloadActivity
 * and closes this screen, while the dismiss button only closes it.
 */
package com.zalnolix.android.upgrade

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.base.R
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSTextView

class UpgradeDialogSimpleStyleActivity: BaseActivity() {
    private var targetVersionTv: HSTextView? = null
    private var currentVersionTv: HSTextView? = null
    private var okButton: HSTextView? = null
    private var cancelButton: HSTextView? = null

    private val appVersionInfo by extraDelegate<AppVersionInfo>("AppVersionInfo")


    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.colorTransparent).init()
        // Window features can only be requested before content is added, so this call stays ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去掉Activity上面的标题
        super.onCreate(savedInstanceState)
    }


    override fun initComponent() {
        super.initComponent()

        //依赖为null的组件处理 无法初始化图层对象
        appVersionInfo?.let {
            initDialogView(it)
        }?:run{
            finish()
        }
    }

    override fun getLayoutId(): Int= R.layout.activity_upgrade_dialog_simple_style

    private fun initDialogView(appVersionInfo: AppVersionInfo){
        targetVersionTv = findViewById(R.id.app_target_version)
        currentVersionTv = findViewById(R.id.app_current_version)
        okButton = findViewById(R.id.to_upgrade)
        cancelButton = findViewById(R.id.to_dismiss)

        //获取当前版本号
        val currentVersion = ApplicationUtil.getVersionName(BaseApplication.instance)

        // With a version name of 2.3.1 this reads 当前版本v.2.3.1.
        currentVersionTv?.text = "当前版本v.$currentVersion"
        targetVersionTv?.text = "最新版本v.${appVersionInfo.version}"

        cancelButton?.visibility = View.VISIBLE //提示升级 | 允许取消
        cancelButton?.setOnClickListener {
            finish()
        }
        okButton?.setOnClickListener {
            val intent = Intent(this,UpgradeDownloadActivity::class.java)

            val bundle = Bundle()
            // Stored under the same key this screen reads its own info from.
            bundle.putSerializable("AppVersionInfo",appVersionInfo)
            intent.putExtras(bundle)

            startActivity(intent)
            // Finishing here drops the prompt from the back stack, so Back from the download
            // screen does not return to it.
            finish()
        }
    }



}
