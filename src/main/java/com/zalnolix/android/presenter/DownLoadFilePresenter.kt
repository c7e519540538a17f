/*
 * Holds a download callback and passes the lifecycle registry to BasePresenter. It adds no
 * methods.
 */
package com.zalnolix.android.presenter

import androidx.lifecycle.LifecycleRegistry

class DownLoadFilePresenter(
    private val lifecycleRegistry: LifecycleRegistry,
    private val downLoadFileCallback: DownLoadFileCallback
) : BasePresenter(lifecycleRegistry = lifecycleRegistry)
