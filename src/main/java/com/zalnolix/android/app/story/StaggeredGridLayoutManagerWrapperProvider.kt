/*
 * Each call returns a new two-column vertical StaggeredGridLayoutManagerWrapper, so this object
 * can be passed wherever a layout-manager factory is expected.
 */
package com.zalnolix.android.app.story

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zalnolix.android.app.widget.StaggeredGridLayoutManagerWrapper

internal object StaggeredGridLayoutManagerWrapperProvider : () -> StaggeredGridLayoutManagerWrapper {

    override fun invoke(): StaggeredGridLayoutManagerWrapper = StaggeredGridLayoutManagerWrapper(2, StaggeredGridLayoutManager.VERTICAL)
}
