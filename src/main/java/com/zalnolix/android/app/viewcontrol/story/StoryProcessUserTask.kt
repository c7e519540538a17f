/*
 * Turns a follower list into a sectioned list for a user search box and filters it as the user
 * types. prepare runs nameToPinyin and then sort on the IO dispatcher and hands the grouped rows
 * to the callback on Main. filterSortUser takes that grouped list back, matches it against a key
 * and returns a flat sorted result. Both report only through storyFollowUserCallback, which
 * onDestroy clears while cancelling both jobs.
 */
package com.zalnolix.android.app.viewcontrol.story

import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.PinYinUtil
import com.zalnolix.android.data.FollowersBean
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 搜索用户搜索框，对用户列表进行名称转化为拼音
 */

class StoryProcessUserTask(var storyFollowUserCallback: StoryFollowUserCallback?) {
    /**
     * Set by each prepare call; a new call replaces this reference without cancelling the earlier
     * job.
     */
    private var dataJob: Job? = null
    /**
     * Each filterSortUser call cancels this job before starting another, so that only the latest
     * search delivers.
     */
    private var filterJob: Job? = null

    fun prepare(
        userList: List<FollowersBean>,
        contentLayoutId: Int = R.layout.adapter_story_tag_user_follower,
        labelLayoutId: Int = R.layout.adapter_story_tag_user_label
    ) {
        var dataList: MutableList<UIStoryFollowUser> = ArrayList()
        // If nameToPinyin throws, dataList stays the empty list and the callback still receives
        // it.
        dataJob = GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    dataList = nameToPinyin(userList, contentLayoutId, labelLayoutId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            withContext(Dispatchers.Main) {
                storyFollowUserCallback?.onStoryFollowUserPrepared(dataList)
            }
        }
    }

    /**
     * A key matches when it occurs, ignoring case, in either the stored pinyin or the raw
     * nickname. An empty key matches every entry that has data. Labels are not added back, so the
     * result is a flat list.
     */
    fun filterSortUser(inputSearchKey: String, originalDataList: List<UIStoryFollowUser>) {
        val sortList: MutableList<UIStoryFollowUser> = ArrayList()
        // Cancelling the previous job stops its Main-thread delivery, so a slower, older search
        // cannot overwrite newer results.
        filterJob?.cancel()
        filterJob = GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    for (remindUser in originalDataList) {
                        val userBean = remindUser.data
                        // Entries with null data are skipped.
                        if (userBean != null) {
                            val nickNamePinyin = remindUser.pinyin
                            if (nickNamePinyin.contains(inputSearchKey, ignoreCase = true) ||
                                userBean.nickname.contains(inputSearchKey, ignoreCase = true)
                            ) {
                                sortList.add(remindUser)
                            }
                        }
                    }
                    Collections.sort(sortList, StoryNickNamePinyinComparator())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            withContext(Dispatchers.Main) {
                storyFollowUserCallback?.onStoryFollowUserFiltered(sortList)
            }
        }
    }

    /**
     * 姓名转拼音, 并保存到pinyin字段, 然后分类打上首字母
     */
    @Suppress("SameParameterValue")
    @Throws
    internal fun nameToPinyin(
        userList: List<FollowersBean>,
        contentLayoutId: Int = R.layout.adapter_story_tag_user_follower,
        labelLayoutId: Int = R.layout.adapter_story_tag_user_label
    ): MutableList<UIStoryFollowUser> {
        val datas: MutableList<UIStoryFollowUser> = ArrayList()
        val uniqueFirstLetterMark: MutableMap<String, Boolean> = HashMap()
        for (user in userList) {
            // Users whose pinyin comes back empty are dropped entirely, with no label and no row.
            val nicknamePinyin = PinYinUtil.cn2Spell(user.nickname).uppercase(Locale.US)
            nicknamePinyin.takeIf { it.isNotEmpty() }?.run {
                val firstLetter = substring(0, 1).uppercase(Locale.US)
                // Only a pinyin starting with A–Z gets its own section; any other first character,
                // such as a digit, goes under '#'.
                if (firstLetter.matches("[A-Z]".toRegex())) {
                    // 字母分类
                    val upperCaseLetter =
                        firstLetter.uppercase(Locale.US)
                    // A label row is added only the first time a letter appears, just before that
                    // letter's first user. For example, pinyins BOB, BEN and 9X give B-label, BOB,
                    // BEN, #-label and 9X.
                    if (!uniqueFirstLetterMark.containsKey(upperCaseLetter)) {
                        val sortLabel = UIStoryFollowUser()
                        sortLabel.letters = upperCaseLetter[0]
                        uniqueFirstLetterMark[upperCaseLetter] = true
                        sortLabel.layoutId = labelLayoutId
                        datas.add(sortLabel)
                    }
                    val sortModel = UIStoryFollowUser(user)
                    sortModel.letters = upperCaseLetter[0]
                    sortModel.layoutId = contentLayoutId
                    sortModel.pinyin = nicknamePinyin
                    datas.add(sortModel)
                } else {
                    // 非字母
                    if (!uniqueFirstLetterMark.containsKey("#")) {
                        val sortLabel = UIStoryFollowUser()
                        sortLabel.letters = '#'
                        uniqueFirstLetterMark["#"] = true
                        sortLabel.layoutId = labelLayoutId
                        datas.add(sortLabel)
                    }
                    val sortModel = UIStoryFollowUser(user)
                    sortModel.letters = '#'
                    sortModel.pinyin = nicknamePinyin
                    sortModel.layoutId = contentLayoutId
                    datas.add(sortModel)
                }
            }
        }

        // 排序
        val dataList = sort(datas)
        return dataList
    }

    /**
     * 排序
     */
    private fun sort(datas: MutableList<UIStoryFollowUser>): MutableList<UIStoryFollowUser> {
        val dataList: MutableList<UIStoryFollowUser> = ArrayList()
        // LinkedHashMap keeps the first-seen order of letters, but the output order comes from the
        // '#' and A–Z passes below.
        val collectionBuckets: MutableMap<Char?, MutableList<UIStoryFollowUser>> = LinkedHashMap()
        for (remindFollowUser in datas) {
            val letter = remindFollowUser.letters
            collectionBuckets.getOrPut(letter) { ArrayList() }.add(remindFollowUser)
        }

        // 找出只有X标签名但是无用户的情况，需要进一步剔除
        val wallBuckets = collectionBuckets.iterator()
        while (wallBuckets.hasNext()) {
            // Any bucket holding exactly one entry is removed.
            if (wallBuckets.next().value.size == 1) {
                wallBuckets.remove()
            }
        }

        // '#' goes first, then A to Z. Only buckets keyed by '#' or A–Z are ever copied into the
        // result.
        if (collectionBuckets.containsKey('#')) {
            val bucketPoundList: MutableList<UIStoryFollowUser> =
                collectionBuckets['#'] ?: ArrayList()
            // Each bucket, label row included, is sorted with StoryNickNamePinyinComparator.
            Collections.sort(bucketPoundList, StoryNickNamePinyinComparator())
            dataList.addAll(bucketPoundList)
        }
        for (alphabet in 'A'..'Z') {
            if (collectionBuckets.containsKey(alphabet)) {
                val buckets = collectionBuckets[alphabet] ?: ArrayList()
                Collections.sort(buckets, StoryNickNamePinyinComparator())
                dataList.addAll(buckets)
            }
        }
        return dataList
    }

    fun onDestroy() {
        // The callback is cleared before the jobs are cancelled, so a Main-thread block that still
        // runs finds it null and delivers nothing.
        storyFollowUserCallback = null
        dataJob?.cancel()
        filterJob?.cancel()
    }
}
