/*
 * Sorts story follow users in ascending order by comparing their pinyin values.
 */
package com.zalnolix.android.app.viewcontrol.story

import java.util.Comparator

class StoryNickNamePinyinComparator: Comparator<UIStoryFollowUser> {
    override fun compare(o1: UIStoryFollowUser, o2: UIStoryFollowUser): Int {
        return o1.pinyin.compareTo(o2.pinyin)
    }
}
