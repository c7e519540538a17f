/*
 * Lets a page be told its followed-brand query has finished.
 */
package com.zalnolix.android

interface QueryUserFollowBrandCallback {
    /**
     * 结束state网络请求，告知页面已经请求完数据
     * */
    fun finish()
}
