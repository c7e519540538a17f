/*
 * Runs the common share screen, which builds mini-program share data from a ShareData intent extra
 * and hands the result to the host. initComponent binds the view model to the inflated view. If
 * the extra is present, it asks the view model to prepare the data in mini-program mode and passes
 * this fragment as the callback. The view model then calls onShareCommonResource, which forwards
 * the bitmap and the extra's web URL to the host listener. Without the extra, the host is told
 * resourceFailure instead.
 */
package com.zalnolix.android.app.share

import android.content.Context
import android.graphics.Bitmap

import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.ShareResourceTakListener
import com.zalnolix.android.app.viewcontrol.OnShareCommonResourceListener
import com.zalnolix.android.app.viewcontrol.ShareCommonViewModel
import com.zalnolix.android.data.ShareData
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment

class ShareCommonFragment : BaseFragment(), OnShareCommonResourceListener {
    /**
     * Set in onAttach from the host's callback. If none is found it stays null, and every report
     * goes through ?. so it is then silently dropped.
     */
    private var shareResourceTakListener : ShareResourceTakListener? = null
    private val shareExtra : ShareData? by extraDelegate("com.zalnolix.android.app.IntentExtra.SHARE")
    /**
     * Lazy, so the view model is fetched only when initComponent first uses it.
     */
    private val shareCommonViewModel : ShareCommonViewModel by lazy {
        getViewModel(ShareCommonViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        shareResourceTakListener = getFragmentCallback(ShareResourceTakListener::class.java)
    }

    override fun initComponent() {
        super.initComponent()
        // requireView throws if the view is not created yet, so this must run after the layout is
        // inflated.
        shareCommonViewModel.bindView(requireView())
        if(shareExtra != null){
            shareCommonViewModel.prepareShareData(shareExtra!!, ShareCommonViewModel.SHARE_MODE_MINI_PROGRAM, this)
        }
        else{
            shareResourceTakListener?.apply {
                resourceFailure()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_share_common
    }

    override fun onShareCommonResource(shareMiniBitmap: Bitmap?) {
        shareResourceTakListener?.apply {
            // A null extra yields an empty URL; the third argument is always null here.
            resourceReady(shareExtra?.webUrl ?:"", shareMiniBitmap, null)
        }
    }
}
