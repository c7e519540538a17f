/*
 * Builds a settings screen as a recycler list of SettingBean rows, where id -1 marks a blank
 * spacer row and every other id picks an action in onItemClickListener. initComponent fills
 * settingItems once, hands the list to the adapter, then calls loadFileSize, which sums three
 * cache directories on the IO dispatcher and writes the formatted size into the row with id 4.
 * Tapping that row runs deleteFile, which empties the same directories behind a progress dialog
 * guarded by isDeletingCache. The unread-clearing row starts the presenter, and its
 * readUnReadConversationDone callback closes the shared alertDialog. A tap on the activity's root
 * frame view pops the back stack, or finishes the activity when the stack is empty.
 */
package com.zalnolix.android.app.fragment

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppEnvironmentConfig
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterSettingBindingImpl
import com.zalnolix.android.app.databinding.FragmentSettingBindingImpl
import com.zalnolix.android.data.SettingBean
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.leancloud.LeanCloudChatKit
import com.zalnolix.android.presenter.ReadAllConversationPresenter
import com.zalnolix.android.presenter.ReadUnReadConversationCallback
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.upgrade.CheckAppVersionManager
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.FileUtils
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ReadUnReadConversationCallback so the lazily built presenter can report back through
 * readUnReadConversationDone.
 */
class SettingFragment : BaseRecyclerFragment<SettingBean>(), ReadUnReadConversationCallback {
    private val versionName = "当前版本 V 7.58.5"

    /**
     * Holds whichever progress dialog is showing, from either cache deletion or unread clearing; a
     * later show replaces the reference, and readUnReadConversationDone, the deletion result and
     * onDestroyView each dismiss it.
     */
    private var alertDialog: AlertDialog? = null
    private var isDeletingCache = false

    /**
     * Adapter rows in display order; the positions passed to the adapter callbacks index straight
     * into this list, so it must stay in step with what setAdapterData received.
     */
    val settingItems = ArrayList<SettingBean>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Automatic page tracking is turned off before the base call, and one setting_pv event is
        // sent by hand afterwards instead.
        setAutoTrackFragmentLife(PageLifeMode.DISABLE)
        super.onActivityCreated(savedInstanceState)
        SHTracking("setting_pv").send()
    }

    private val activityRootView by lazy {
        // Resolved from the host activity on first use and then kept, null included; while it is
        // null, the back handling and the performClick calls below do nothing.
        activity?.findViewById<View>(R.id.activity_frame_view)
    }

    private val readAllConversationPresenter by lazy {
        // The cast requires the fragment's lifecycle to be a LifecycleRegistry; the presenter
        // reports back to this fragment.
        ReadAllConversationPresenter(lifecycle as LifecycleRegistry, this)
    }

    /**
     * Formatted cache size; it starts as a placeholder and is replaced once loadFileSize has
     * summed the directory sizes.
     */
    var cacheSize = "0M"
    override fun initComponent() {
        super.initComponent()
        initRecyclerView(false, false)
        setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        // Binds the already inflated root view, so requireView() must succeed here, which means
        // this runs only after the view exists.
        val binding = DataBindingUtil.bind<FragmentSettingBindingImpl>(requireView())
        binding?.versionName = versionName
        binding?.executePendingBindings()
        activityRootView?.setOnClickListener {
            // With zero back stack entries the tap clears the root background and finishes the
            // activity; otherwise it only pops the top fragment, for example the about page added
            // by row 5.
            val num = activity?.supportFragmentManager?.backStackEntryCount ?: 0
            if (num == 0) {
                activityRootView?.setBackgroundColor(Color.TRANSPARENT)
                activity?.finish()
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
        settingItems.add(SettingBean(1, -1, "编辑地址"))
        settingItems.add(SettingBean(2, -1, "账户安全"))
        settingItems.add(SettingBean(9, -1, "黑名单"))
        // Rows with id -1 and empty text become spacer rows through getAdapterItemViewType.
        settingItems.add(SettingBean(-1, -1, ""))
        // The second text is still the placeholder at this point, because loadFileSize only runs
        // after the list is built.
        settingItems.add(SettingBean(4, -1, "清理缓存", cacheSize))
        settingItems.add(SettingBean(8, -1, "清除红点"))
        settingItems.add(SettingBean(11, -1, "消息设置"))
        settingItems.add(SettingBean(-1, -1, ""))
        settingItems.add(SettingBean(3, -1, "联系edge"))
        settingItems.add(SettingBean(5, -1, "关于edge"))
        settingItems.add(SettingBean(7, -1, "意见反馈"))
        settingItems.add(SettingBean(-1, -1, ""))
        settingItems.add(SettingBean(6, -1, "登出账号"))
        showContent()
        setAdapterData(settingItems)
        loadFileSize()
    }

    /**
     * The view type is itself the layout resource id, so the two layouts chosen in
     * getAdapterItemViewType need no separate mapping.
     */
    override fun getAdapterLayoutId(viewType: Int): Int = viewType

    override fun getAdapterItemViewType(position: Int): Int =
        if (settingItems[position].id == -1) R.layout.adapter_setting_space else R.layout.adapter_setting

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val item = settingItems[position]
        // Spacer rows get no data binding; only normal rows receive their item.
        if (item.id != -1) {
            val binding = DataBindingUtil.bind<AdapterSettingBindingImpl>(holder.itemView)
            binding?.data = item
            binding?.executePendingBindings()
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Ids not matched below, including -1 for spacers, fall through with no action.
        when (settingItems[position].id) {
            1 -> { // 编辑地址
                WhaleRouter.build("/address/list")
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/address/list/page"
                    )
                    .withInt("AddressMode", 0)
                    .navigate(HSApplication.instance)
            }
            2 -> { // 账户安全
                WhaleRouter.build("/activity/account/security")
                    .withString(
                        "title",
                        settingItems[position].text
                    )
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/activity/account/security/page"
                    )
                    .navigate()
            }
            3 -> { // 联系edge
                SHTracking("setting_contact_us_click").send()
                WhaleRouter.build("/activity/webview")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                    .withString(
                        "url",
                        AppEnvironmentConfig.kefuUrl
                    )
                    .navigate()
            }
            4 -> { // 清理缓存
                SHTracking("setting_clear_cache_click").send()
                // deleteFile returns at once and does its work in a coroutine; when deletion
                // succeeds, the row's value is written there.
                deleteFile(requireActivity())
                settingItems[position].secondText = cacheSize
                setAdapterData(settingItems)

            }
            5 -> { // 关于edge
                SHTracking("setting_about_us_click").send()
                (activity as? BaseActivity)?.addRouterFragment(
                    "/setting/about",
                    R.id.fragment_page,
                    "setting_about",
                    null,
                    true,
                    R.anim.activity_slide_left_in,
                    R.anim.activity_slide_left_out,
                    R.anim.activity_slide_left_in,
                    R.anim.activity_slide_left_out
                )
            }
            6 -> { // 登出账号
                SHTracking("setting_logout_click").send()
                DialogUtils.showDialog(
                    requireActivity(),
                    "是否登出",
                    "确定",
                    "取消",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // After logout, performClick on the root view reuses its handler to pop
                        // the back stack or finish the activity.
                        UserAccountManager.logout()
                        activityRootView?.performClick()
                    },
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    }
                )
            }
            7 -> { // 意见反馈
                // The settings screen is closed or popped first through the root view handler, and
                // only then is the feedback page opened.
                activityRootView?.performClick()
                WhaleRouter.build("/dialog/translucent")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/market/feedback")
                    .withBoolean("isFromSetting", true)
                    .navigate()
            }
            8 -> { // 清除红点
                DialogUtils.showDialog(
                    requireActivity(),
                    "是否一键已读所有未读消息",
                    "确定",
                    "取消",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // Stored in alertDialog so that readUnReadConversationDone can dismiss it
                        // when the presenter finishes.
                        alertDialog = DialogUtils.showProgressDialog(
                            requireActivity(),
                            "提示",
                            "正在清除消息红点"
                        )
                        readAllConversationPresenter.readAllConversation()
                    },
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    }
                )
            }
            9 -> { // 黑名单
                WhaleRouter.build("/activity/user/account/detail")
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/fragment/user/blacklist"
                    )
                    .navigate()
            }
            11 -> { // 消息设置
                WhaleRouter.build("/activity/webview")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                    .withString(
                        "url",
                        "http://activities-h5.shop.example/#/messageSetting"
                    )
                    .navigate()
            }
        }
    }

    override fun readUnReadConversationDone() {
        alertDialog?.dismiss()
        // Success is judged by the chat kit's unread total after the call: zero gives the success
        // toast, and any other count, such as 3, is reported as remaining.
        if (LeanCloudChatKit.totalUnReadCount == 0) {
            toastMessage("未读消息已全部已读")
        } else {
            toastMessage("未读消息全部已读失败，剩余${LeanCloudChatKit.totalUnReadCount}条")
        }
    }

    private fun loadFileSize() {
        // The sizes are summed off the main thread, and the adapter is refreshed back on Main.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    var totalSize = 0L
                    val picCache =
                        File(SDCardManager.getCachePath())
                    // The total covers the picture cache, the download path and, while a context
                    // is still attached, the external cache dir.
                    totalSize += FileUtils.getFileSizes(picCache)
                    val imageCache =
                        File(SDCardManager.getDownLoadPath())
                    totalSize += FileUtils.getFileSizes(imageCache)
                    context?.externalCacheDir?.let {
                        totalSize += FileUtils.getFileSizes(it)
                    }
                    // A total of 1024 or less shows as the placeholder, so 500 gives "0M"; a
                    // larger total is formatted by FileUtils.convertStorage.
                    cacheSize = if (totalSize > 1024) {
                        FileUtils.convertStorage(totalSize)
                    } else {
                        "0M"
                    }
                } catch (e: Exception) {
                    // On any failure cacheSize keeps its previous value, and the main block below
                    // still writes that value into the row.
                    e.printStackTrace()
                }
            }
            withContext(Dispatchers.Main) {
                // Skips the update when the fragment is detached from its activity.
                if (isDetached) {
                    return@withContext
                }
                // The row is found by id 4 rather than by position, so the spacer rows before it
                // do not matter.
                settingItems.find { it.id == 4 }?.secondText = cacheSize
                baseRecyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun deleteFile(activity: Activity) {
        // A second tap while a deletion is in progress is ignored. The flag is set here and
        // cleared when the IO block ends.
        if (isDeletingCache) {
            return
        }
        isDeletingCache = true
        // Shown before the coroutine starts; it is dismissed on failure or success below, or by
        // onDestroyView if the fragment is destroyed first.
        alertDialog = DialogUtils.showProgressDialog(
            activity,
            "提示",
            "清除缓存"
        )
        GlobalScope.launch {
            val deleted = withContext(Dispatchers.IO) {
                try {
                    val picCache =
                        File(SDCardManager.getCachePath())
                    val imageCache =
                        File(SDCardManager.getDownLoadPath())
                    val webCache = context?.externalCacheDir
                    FileUtils.deleteFiles(picCache)
                    FileUtils.deleteFiles(imageCache)
                    webCache?.let {
                        FileUtils.deleteFiles(webCache)
                    }
                    // The one-second delay keeps the progress dialog visible even when deletion
                    // finishes at once.
                    delay(1000L)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                } finally {
                    // Cleared in finally, so a failed deletion does not block later taps.
                    isDeletingCache = false
                }
            }
            withContext(Dispatchers.Main) {
                // When the destroy() extension reports true, the UI is left untouched.
                if (this@SettingFragment.destroy()) {
                    return@withContext
                }
                if (!deleted) {
                    alertDialog?.dismiss()
                    return@withContext
                }
                // On success the row shows the placeholder directly instead of measuring the
                // directories again.
                settingItems.find { it.id == 4 }?.secondText = "0M"
                baseRecyclerAdapter.notifyDataSetChanged()
                toastMessage("缓存清除成功")
                alertDialog?.dismiss()
            }
        }
    }

    @OnClick(R.id.tv_item_version)
    fun checkAppVersion() {
        // Bound through ButterKnife to the version text view; it passes 1 to the update check.
        CheckAppVersionManager.startUpdate(1)
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes away, and clearing the listener drops the
        // root view's hold on the lambda that references this fragment.
        alertDialog?.dismiss()
        activityRootView?.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * This is the layout whose root initComponent binds to set the version name.
     */
    override fun getLayoutId(): Int = R.layout.fragment_setting
}
