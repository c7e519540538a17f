package com.zalnolix.android.manager

interface AppLifecycleCallback {

    /**
     * app回到前台
     */
    fun onAppForegrounded() {}

    /**
     * app回到后台
     */
    fun onAppBackgrounded() {}

    /**
     * activity数目改变时触发
     * @param activityCount activity数目
     */
    fun showActivityCount(activityCount: Int)

}
