/*
 * Shows a download screen that fetches a newer APK and installs it, driven by the app version info
 * passed in the starting intent. Setup deletes any old copy of the APK on a background thread,
 * then posts a delayed message so the download starts back on the handler's thread. The
 * DownloadListener callbacks set loadState (0 idle or failed, 1 downloading, 2 downloaded) and
 * update the views, and the main button reads that state to decide whether to start the download
 * again or to install. If installing unknown apps is not allowed, the system settings screen is
 * opened first and the result brings control back to the install step.
 */
package com.zalnolix.android.upgrade

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.ProgressBar

import com.gyf.immersionbar.ImmersionBar
import com.zalnolix.android.base.R
import com.zalnolix.android.download.DownLoadConfig
import com.zalnolix.android.download.DownLoadManager
import com.zalnolix.android.download.DownloadListener
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.ApkFileUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

import java.io.File

class UpgradeDownloadActivity : BaseActivity(), View.OnClickListener, Handler.Callback,
    DownloadListener {

    /**
     * Read from the starting intent under the "AppVersionInfo" key; may be null, in which case
     * initComponent closes the screen at once.
     */
    private val appVersionInfo: AppVersionInfo? by extraDelegate("AppVersionInfo")
    private val handler = Handler(this)
    /**
     * Download phase read by onClick: 0 means not started, failed or stopped; 1 means downloading
     * (clicks are ignored); 2 means downloaded and ready to install.
     */
    private var loadState = 0
    private var progressBar: ProgressBar? = null
    private var upgradePercent: HSTextView? = null
    private var upgradeTitle: HSTextView? = null
    private var upgradeVersion: HSTextView? = null
    private var upgradeInfo: HSTextView? = null

    private var cancelButton: HSImageView? = null
    private var upgradeApkFileButton: HSTextView? = null
    private var upgradeOfficeWebSite: HSTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before any content view is set, so it is called ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarColor(com.zalnolix.android.base.R.color.colorTransparent).init()
        super.onCreate(savedInstanceState)
    }

    override fun initComponent() {
        super.initComponent()
        if (appVersionInfo == null) {
            finish()
        } else {
            // The listener is registered before initAPKFile starts the download, so no early
            // callback is missed; it is removed again in onDestroy.
            DownLoadManager.registerDownLoadListener(this)
            // Views are bound before the download starts because the listener callbacks write to
            // them.
            initView()
            initAPKFile()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_upgrade_download
    }

    /**
     * init base view
     */
    private fun initView() {
        progressBar = findViewById(R.id.upgrade_pb)
        upgradeTitle = findViewById(R.id.app_upgrade_title)
        upgradeVersion = findViewById(R.id.app_upgrade_info)
        cancelButton = findViewById(R.id.dialog_cancel)
        upgradePercent = findViewById(R.id.upgrade_percent)
        upgradeInfo = findViewById(R.id.upgrade_info)
        upgradeApkFileButton = findViewById(R.id.upgrade_apk_file)
        upgradeOfficeWebSite = findViewById(R.id.official_website_update)
        upgradeApkFileButton?.setOnClickListener(this)
        upgradeOfficeWebSite?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)
        progressBar?.max = 100
        loadState = 0
        upgradeTitle?.text = "下载新版本"
        upgradeVersion?.text = "更新至最新版v." + versionInfo.version
        upgradeApkFileButton?.text = "下载"
        upgradeOfficeWebSite?.text = "官网更新"
        // The official-site link stays hidden until a download fails or stops and the version info
        // has a non-empty site URL.
        upgradeOfficeWebSite?.visibility = View.GONE


    }

    /**
     * Non-null view of appVersionInfo; the !! throws if read while it is null, so it is only safe
     * after initComponent has passed the null check.
     */
    private val versionInfo: AppVersionInfo
        get() = appVersionInfo!!

    /**
     * 删除已有的安装包文件，然后开始下载
     */
    private fun initAPKFile() {
        Thread(object : Runnable {
            override fun run() {
                // The getter builds the path from the version string, so this delete, the download
                // target and the install step all point at the same file.
                val apkFile = downloadApkFile
                if (apkFile.exists()) {
                    apkFile.delete()
                }
                // Hands off to handleMessage on the handler's thread 100 ms later, which calls
                // downloadFile; the message code is not checked.
                handler.sendEmptyMessageDelayed(0, 100)
            }
        }).start()
    }

    /**
     * 取消升级确认对话框
     */
    private fun cancelUpgradeFailureDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("您确定要取消更新吗？")
        builder.setTitle("提示")
        builder.setPositiveButton(
            "确定"
        ) { dialog, which ->
            dialog.dismiss()
            // For a forced upgrade, cancelling does not just close this screen: it shows a toast,
            // finishes and calls ApplicationUtil.exitApp.
            if (versionInfo.isForceUpgrade) {
                toastMessage("必须更新到新版本后才能继续使用")
                finish()
                ApplicationUtil.exitApp()
            } else {
                finish()
            }
        }
        builder.setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
        builder.create()
        builder.show()
    }

    /**
     * 更新下载进度
     */
    private fun changeProgress(totalSize: Long, rateSize: Long) {
        // A zero total size means the size is not known yet, so a fixed 10% bar and a generic
        // label are shown instead of dividing by zero.
        if (totalSize == 0L) {
            upgradePercent?.text = "正在下载更新包"
            progressBar?.progress = 10
            upgradeInfo?.text = ""
            return
        }
        // Percent is floored by the Int conversion: total 2,000,000 and received 500,000 gives 25,
        // and the size line reads "1.9 MB" from convertStorage.
        val progress = (rateSize * 100f / totalSize).toInt()
        val strValue: String
        strValue = if (progress == 100) {
            "下载更新包完成,正在安装请稍后..."
        } else if (progress > 0) {
            "正在下载更新包" + progress + "%"
        } else {
            "正在准备下载更新包"
        }
        upgradePercent?.text = strValue
        progressBar?.progress = progress
        upgradeInfo?.text = "安装包大小:" + convertStorage(totalSize)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back does not close the screen directly; it goes through the same confirm dialog as the
        // cancel button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelUpgradeFailureDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.upgrade_apk_file) {
            when (loadState) {
                0 -> {
                    downloadFile(appVersionInfo)
                }
                2 -> {
                    // Same install path as onDownLoadSuccess; below API 26 with no permission
                    // nothing happens, since the settings screen is only opened on O and later.
                    if (ApplicationUtil.canRequestPackageInstalls(this)) {
                        ApkFileUtils.installAPk(this, downloadApkFile)
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startInstallPermissionSettingActivity()
                        }
                    }
                }
                else -> {
                }
            }
        } else if (v.id == R.id.official_website_update) {
            val url = versionInfo.officeWebSites()
            openExtUrl(url)
        } else if (v.id == R.id.dialog_cancel) {
            cancelUpgradeFailureDialog()
        }
    }

    override fun onDestroy() {
        // Removes the pending start message so a download is not started after the screen is gone.
        handler.removeCallbacksAndMessages(null)
        DownLoadManager.unregisterDownLoadListener(this)
        // Stops the transfer keyed by the source URL, so leaving the screen ends the download
        // rather than leaving it running.
        appVersionInfo?.let { DownLoadManager.stopDownload(it.sourceUrl) }
        super.onDestroy()
    }

    override fun handleMessage(msg: Message): Boolean {
        downloadFile(appVersionInfo)
        return false
    }

    private fun downloadFile(info: AppVersionInfo?) {
        // Reuses a config the manager already holds for this URL, for example from an earlier
        // attempt, and builds a new one only if none exists; the !! throws on null info.
        var config: DownLoadConfig? = DownLoadManager.getDownLoadConfig(info!!.sourceUrl)
        if (config == null) {
            config = DownLoadConfig(info.sourceUrl, downloadApkFile.absolutePath)
        }
        DownLoadManager.downLoad(config)
    }

    /**
     * Uses 1024-based units, one decimal place, dropped above 100: 5,242,880 gives "5.0 MB",
     * 157,286,400 gives "150 MB". String.format uses the default locale, so the decimal mark can
     * differ.
     */
    private fun convertStorage(size: Long): String {
        val kb: Long = 1024
        val mb = kb * 1024
        val gb = mb * 1024
        return if (size >= gb) {
            String.format("%.1f GB", size.toFloat() / gb)
        } else if (size >= mb) {
            val f = size.toFloat() / mb
            if (f > 100) String.format(
                "%.0f MB",
                f
            ) else String.format("%.1f MB", f)
        } else if (size >= kb) {
            val f = size.toFloat() / kb
            if (f > 100) String.format(
                "%.0f KB",
                f
            ) else String.format("%.1f KB", f)
        } else String.format("%d B", size)
    }

    // 构造下载的文件路径/名称
    private val downloadApkFile: File
        get() {
            val version = "hs_" + versionInfo.version + "_upgrade.apk"
            val dir = SDCardManager.getDownLoadPath()
            val dirFile = File(dir)
            if (!dirFile.exists()) {
                // The directory is created on every read of this property if it is missing, so
                // callers never need to create it first.
                dirFile.mkdirs()
            }
            return File(dir + File.separator + version)
        }


    override fun onDownLoadFailure(url: String, cacheFilePath: String, strMsg: String) {
        // Resetting to 0 lets the next button tap start the download again through downloadFile.
        loadState = 0
        upgradeApkFileButton?.text = "重试"
        upgradePercent?.text = "下载更新包失败"
        if (!TextUtils.isEmpty(versionInfo.officeWebSites())) {
            upgradeOfficeWebSite?.visibility = View.VISIBLE
        }
    }

    override fun onDownLoadLoading(
        url: String,
        cacheFilePath: String,
        count: Long,
        current: Long,
        speed: Long
    ) {
        // Every progress callback re-sets the state and the button label, so the screen stays
        // consistent even if onDownLoadStart was missed.
        loadState = 1
        upgradeApkFileButton?.text = "下载中"
        changeProgress(count, current)
    }

    override fun onDownLoadStart(url: String, cacheFilePath: String) {
        loadState = 1
        upgradeApkFileButton?.text = "下载中"
    }

    override fun onDownLoadSuccess(url: String, cacheFilePath: String) {
        loadState = 2
        upgradeOfficeWebSite?.visibility = View.GONE
        upgradeApkFileButton?.text = "安装"
        upgradePercent?.text = "下载更新包完成,正在安装请稍后..."
        progressBar?.progress = 100
        // Installs straight away on success when allowed; otherwise the permission screen is
        // opened and onActivityResult resumes the install.
        if (ApplicationUtil.canRequestPackageInstalls(this)) {
            ApkFileUtils.installAPk(this, downloadApkFile)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startInstallPermissionSettingActivity()
            }
        }
    }

    /**
     * Handled the same as a failure: the button becomes a retry and the site link may appear.
     */
    override fun onDownLoadStop(url: String, cacheFilePath: String) {
        loadState = 0
        upgradeApkFileButton?.text = "重试"
        upgradePercent?.text = "下载更新包失败"
        if (!TextUtils.isEmpty(versionInfo.officeWebSites())) {
            upgradeOfficeWebSite?.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 99 is the request code used in startInstallPermissionSettingActivity; only a RESULT_OK
        // return from that screen triggers the install.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            ApkFileUtils.installAPk(this, downloadApkFile)
        }
    }

    private fun startInstallPermissionSettingActivity() {
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The package URI opens the unknown-sources setting for this app only, not the global
        // list.
        intent.data = Uri.parse("package:$packageName")
        startActivityForResult(intent, 99)
    }

    private fun openExtUrl(url: String) {
        // Errors from a malformed URL or no matching browser activity are caught and printed, so
        // the screen stays open.
        try {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
