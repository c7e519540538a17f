/*
 * Builds home operation views from banner lists by delegating to a new HomeOperateModelView and
 * passing the click callback through.
 */
package com.zalnolix.android.operateview

import android.content.Context
import android.view.View
import com.zalnolix.android.data.BusinessBanner

object HomeModelViewFactory {
    fun createHomeOperateModelView(
        context: Context,
        dataList: List<BusinessBanner>,
        callback: OnClickHomeViewCallback
    ): View {
        return HomeOperateModelView().createHomeOneModelView(context, dataList, callback)
    }
}
