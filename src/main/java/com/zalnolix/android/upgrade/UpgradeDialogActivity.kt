/*
 * Shows, as a dialog-styled screen, the `AppVersionInfo` passed in its intent: a title, the
 * current and new version, and a scrollable summary. OK forwards the same info to
 * `UpgradeDownloadActivity` and closes. Cancel and back on an optional upgrade store the version
 * as ignored, so later automatic checks skip it. Back during a forced upgrade exits the app, and a
 * missing extra closes the screen at once.
 */
package com.zalnolix.android.upgrade

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.Window
import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.base.R
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class UpgradeDialogActivity : BaseActivity() {

    /**
     * Filled from the "AppVersionInfo" Bundle extra that `CheckAppVersionManager` sets.
     */
    private val appVersionInfo: AppVersionInfo? by extraDelegate("AppVersionInfo")

    private var descriptionTv: HSTextView? = null
    private var messageTv: HSTextView? = null
    private var titleTv: HSTextView? = null
    private var okButton: HSTextView? = null
    private var cancelButton: HSImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // `requestWindowFeature` must run before content is set, so it precedes `super.onCreate`.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorTransparent).init()
        super.onCreate(savedInstanceState)
    }

    override fun initComponent() {
        super.initComponent()

        // Without version info the activity closes before showing anything.
        appVersionInfo?.let {
            initDialogView(it)
        } ?: finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_upgrade_dialog
    }

    private fun initDialogView(appVersionInfo: AppVersionInfo) {
        descriptionTv = findViewById(R.id.app_upgrade_description)
        messageTv = findViewById(R.id.app_upgrade_info)
        titleTv = findViewById(R.id.app_upgrade_title)
        okButton = findViewById(R.id.dialog_ok)
        cancelButton = findViewById(R.id.dialog_cancel)
        descriptionTv?.movementMethod = ScrollingMovementMethod.getInstance()
        var description = appVersionInfo.summary
        // A null summary is shown as empty text.
        if (description == null) {
            description = ""
        }
        titleTv?.setText("发现新版本")
        // Shows the raw version name, including any "-dev" suffix that the manager strips before
        // comparing.
        val currentVersionName = ApplicationUtil.getVersionName(BaseApplication.instance)
        messageTv?.setText(
            "当前版本v." + currentVersionName + "," + "更新至最新版v." + appVersionInfo.version
        )
        descriptionTv?.text = description

        // With cancel hidden, a forced upgrade leaves only OK or back.
        if (appVersionInfo.isForceUpgrade) {
            //强制升级
            cancelButton?.visibility = View.GONE
            cancelButton?.setOnClickListener {

            }
        } else {
            cancelButton?.visibility = View.VISIBLE
            // Ignoring only affects later `UPDATE_AUTO` checks.
            cancelButton?.setOnClickListener {
                //忽略本次升级
                CheckAppVersionManager.userIgnoreUpgradeVersion = appVersionInfo.version
                finish()
            }
        }
        okButton?.setText("赶紧去更新")
        okButton?.setOnClickListener {
            val intent = Intent(
                this@UpgradeDialogActivity,
                UpgradeDownloadActivity::class.java
            )
            val bundle = Bundle()
            bundle.putSerializable("AppVersionInfo", appVersionInfo)
            intent.putExtras(bundle)
            this@UpgradeDialogActivity.startActivity(intent)
            // Finishing here means back from the download screen does not return to this dialog.
            finish()
        }
    }


    override fun onBackPressed() {
        // A forced upgrade cannot be dismissed: back shows a message, closes, and exits the app.
        if (appVersionInfo?.isForceUpgrade == true) {
            toastMessage("必须更新到新版本后才能继续使用")
            finish()
            ApplicationUtil.exitApp()
        } else {
            // Back on an optional upgrade counts as ignoring it; missing info stores an empty
            // string.
            CheckAppVersionManager.userIgnoreUpgradeVersion = appVersionInfo?.version ?: ""
            super.onBackPressed()
        }

    }

}
