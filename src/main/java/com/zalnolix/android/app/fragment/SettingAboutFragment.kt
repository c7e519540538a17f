/*
 * Shows a fixed list of six agreement and information entries in a recycler list, and opens each
 * one in a routed web view page. initComponent fills settingItems once, shows the content and
 * hands the list to the base adapter. onAdapterBindViewHolder binds each row through data binding
 * by position, and onItemClickListener maps the clicked entry's id to an optional tracking event
 * and a web page. settingItems is the single source for both binding and click lookups, so its
 * positions must stay in step with the adapter data. After any item click, and on the back view,
 * the fragment pops the back stack.
 */
package com.zalnolix.android.app.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterSettingBindingImpl
import com.zalnolix.android.data.SettingBean
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.fragment.PageLifeMode
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class SettingAboutFragment:BaseRecyclerFragment<SettingBean>() {

    /**
     * Filled only in initComponent; both the bind and the click handlers index it by adapter
     * position.
     */
    private val settingItems = arrayListOf<SettingBean>()

    @BindView(R.id.logout_click_layout)
    lateinit var logoutClickLayout: FrameLayout


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set before calling super, so the mode is already in place when the base implementation
        // runs.
        setAutoTrackFragmentLife(PageLifeMode.REPLACE)
        super.onActivityCreated(savedInstanceState)
    }


    override fun initComponent() {
        super.initComponent()

        initRecyclerView(false, false)

        setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))

        // Each id must match a branch in onItemClickListener; an id with no branch opens nothing
        // but still pops the back stack.
        settingItems.add(SettingBean(1, -1, "签约卖家入驻协议"))
        settingItems.add(SettingBean(2, -1, "法律声明及隐私权政策"))
        settingItems.add(SettingBean(3, -1, "软件使用许可协议"))
        settingItems.add(SettingBean(4, -1, "用户协议"))
        settingItems.add(SettingBean(5, -1, "edge社区行为规范"))
        settingItems.add(SettingBean(6, -1, "证照信息"))

        showContent()

        setAdapterData(settingItems)

        // The logout frame calls UserAccountManager.logout directly, with nothing else done here
        // afterwards.
        logoutClickLayout.setOnClickListener {
            UserAccountManager.logout()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_about
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_setting
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // If bind gives null, the safe calls below skip setting data for this row.
        val adapterSetting = DataBindingUtil.bind<AdapterSettingBindingImpl>(holder.itemView)
        adapterSetting?.setData(settingItems[position])
        // Applies the binding now, so the row shows its text within this bind pass.
        adapterSetting?.executePendingBindings()
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // Ids 1 to 4 send a page-view tracking event before navigating, while 5 and 6 navigate
        // without one; every branch passes the entry text as the web view title.
        when(settingItems[position].id)
        {
            1 -> {
                SHTracking("merchant_agreement_pv").send()
                WhaleRouter
                        .build("/activity/webview")
                        .withString("title",settingItems[position].text)
                        .withString("url","https://documents.shop.example/html/enter.html")
                        .navigate()
            }
            2 -> {
                SHTracking("privacy_agreement_pv").send()
                WhaleRouter
                        .build("/activity/webview")
                        .withString("title",settingItems[position].text)
                        .withString("url","https://documents.shop.example/html/privacy.html")
                        .navigate()
            }
            3 -> {
                SHTracking("software_agreement_pv").send()
                WhaleRouter
                        .build("/activity/webview")
                        .withString("title",settingItems[position].text)
                        .withString("url","https://documents.shop.example/html/software.html")
                        .navigate()
            }
            4 -> {
                SHTracking("heymarket_user_agreement_pv").send()
                WhaleRouter
                        .build("/activity/webview")
                        .withString("title",settingItems[position].text)
                        .withString("url","https://documents.shop.example/html/user.html")
                        .navigate()
            }
            5 -> {
                WhaleRouter
                        .build("/activity/webview")
                        .withString("title",settingItems[position].text)
                        .withString("url","https://documents.shop.example/html/egstandard.html")
                        .navigate()
            }
            6 -> {
                WhaleRouter
                        .build("/activity/webview")
                        .withString("title",settingItems[position].text)
                        .withString("url","https://documents.shop.example/html/yyzz.html")
                        .navigate()
            }
        }

        // Runs after every click, matched or not, so this fragment leaves the back stack as the
        // page opens.
        activity?.supportFragmentManager?.popBackStack()
    }

    @OnClick(R.id.back_click_view)
    fun backViewClick() {
        // Same pop as the one after an item click.
        activity?.supportFragmentManager?.popBackStack()
    }
}
