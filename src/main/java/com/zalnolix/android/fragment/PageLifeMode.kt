package com.zalnolix.android.fragment

/**
 * 页面统计模式: NORMAL 随 resume/pause 统计; VIEWPAGER 随 ViewPager 中的可见性统计;
 * REPLACE 随 show/hide 统计; DISABLE 不统计
 */
enum class PageLifeMode(val value: Int) {
    NORMAL(0),
    VIEWPAGER(1),
    REPLACE(2),
    DISABLE(3)
}
