/*
 * Shows the publishing notice. The start button is enabled only while the agreement checkbox is
 * ticked. Pressing the button records a tracking event, opens brand selection and closes this
 * screen.
 */
package com.zalnolix.android.app.publish.fragment

import android.widget.CheckBox
import android.widget.CompoundButton

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate


class PublishNoticeFragment  : BaseFragment(){

    override fun getLayoutId(): Int {
        return R.layout.fragment_publish_notice
    }

    @BindView(R.id.register_protocol_agree)
    lateinit var protocolAgree: CheckBox

    override fun initComponent() {
        super.initComponent()
        // Nothing here sets the button's enabled state at startup. It changes only when the
        // checkbox is toggled.
        var checkListener = object :CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
                // The button is looked up on every change, which requires the fragment's view to
                // exist when the checkbox fires.
                view!!.findViewById<HSTextView>(R.id.start_publish_btn).isEnabled = p1
            }
        }
        protocolAgree.setOnCheckedChangeListener(checkListener)
    }

    @OnClick(R.id.start_publish_btn)
    fun startPublish(){
        // The tracking event is sent before navigation starts.
        SHTracking("merchant_agreement_click").send()
        // Opens the brand list in ModeView mode with the title "选择品牌".
        WhaleRouter.build("/brand/list")
            .withString("title", "选择品牌")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/brand/list/page")
            .withSerializable("BrandMode", BaseBrandListFragment.ModeView)
            .navigate(this)
        // Finishing the host activity after navigating means the back button does not return to
        // this notice.
        activity?.finish()
    }

}
