/*
 * Turns brand lists into rows for a letter-indexed list and filters brands by a search key.
 * sortBrandData groups brands under the uppercase first letter of en, using '#' for anything
 * outside A–Z, and puts one label row before each group. It then emits the groups in A–Z order
 * with '#' last, sorting each group with PinyinComparator. The two filter methods do a
 * case-insensitive substring match; filterSortBrand returns unlabelled rows sorted by en.
 */
package com.zalnolix.android.app.search

import androidx.annotation.LayoutRes
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AppraisalsBrand
import com.zalnolix.android.data.Brand
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

class SearchHelper {

    companion object {
        fun sortBrandData(brands: List<Brand>,@LayoutRes contentLayoutId:Int=R.layout.adapter_brand_content): MutableList<SortBrand> {
            val mIsHasLetter = HashMap<String, Boolean>()
            val mIsBrandList = ArrayList<SortBrand>() // 排序集合
            for (index in brands.indices) {
                val sortBrand = SortBrand()

                val string = brands[index].en

                // A brand with an empty en gets neither a row nor a label.
                if (string.isEmpty()) continue
                // Locale.US keeps the uppercase mapping the same on every device locale, so a
                // device locale cannot change which letter a brand is filed under.
                val firstLetter = string.substring(0, 1).uppercase(Locale.US)

                if (firstLetter.matches("[A-Z]".toRegex())) {
                    val letter = firstLetter.uppercase(Locale.US)
                    // A label is added only before the first brand of each letter. For the input
                    // apple, Bose, 3M, Acer this gives: A label, apple, B label, Bose, # label,
                    // 3M, Acer.
                    if (!mIsHasLetter.containsKey(letter)) {//如果有相同的首字母就不再添加
                        val labelSortBrand = SortBrand()
                        labelSortBrand.letters = letter[0]
                        mIsHasLetter[letter] = true
                        labelSortBrand.layoutId=R.layout.adapter_brand_label
                        mIsBrandList.add(labelSortBrand)
                    }
                    sortBrand.letters = letter[0]
                    sortBrand.data = brands[index]
                    sortBrand.layoutId=contentLayoutId
                } else {
                    //如果字母以及存在#则不进行多余添加
                    if (!mIsHasLetter.containsKey("#")) {
                        val labelSortBrand = SortBrand()
                        labelSortBrand.letters = '#'
                        mIsHasLetter["#"] = true
                        labelSortBrand.layoutId=R.layout.adapter_brand_label
                        mIsBrandList.add(labelSortBrand)
                    }
                    sortBrand.letters = '#'
                    sortBrand.data = brands[index]
                    sortBrand.layoutId=contentLayoutId
                }
                mIsBrandList.add(sortBrand)
            }

            //处理过的数据按字母排序
            val mSortIsBrandList = ArrayList<SortBrand>()
            // The groups keep insertion order, so each group holds its label first. In the example
            // above, A holds its label, apple and Acer.
            val letterListMap = LinkedHashMap<Char?, MutableList<SortBrand>>()
            // createList each letter into map
            mIsBrandList.forEach { letterListMap.getOrPut(it.letters) { mutableListOf() }.add(it) }
            //剔除字母下单个品牌对应一个字母
            val iterator = letterListMap.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().value.size == 1) {
                    iterator.remove()
                }
            }
            // 65..90 are the character codes of 'A'..'Z', so groups come out alphabetically
            // regardless of input order.
            for (index in 65..90) {
                val letter = index.toChar()
                if (letterListMap.containsKey(letter)) {
                    val list = letterListMap[letter] ?: ArrayList()
                    Collections.sort(list, PinyinComparator())
                    mSortIsBrandList.addAll(list)
                }
            }
            // Non-letter brands are appended after Z.
            if (letterListMap.containsKey('#')) {
                val list = letterListMap['#'] ?: ArrayList()
                Collections.sort(list, PinyinComparator())
                mSortIsBrandList.addAll(list)
            }

            return mSortIsBrandList
        }

        fun filterSortBrand(inputSearchKey: String,originalDataList: List<Brand>,@LayoutRes contentLayoutId:Int=R.layout.adapter_brand_content): MutableList<SortBrand> {
            val mSortIsBrandList = ArrayList<SortBrand>()
            originalDataList.forEach {
                // The match ignores case, and an empty key matches every brand.
                if (it.en.contains(inputSearchKey, true)) {
                    val sortBrand = SortBrand()
                    sortBrand.layoutId=contentLayoutId
                    sortBrand.data = it
                    sortBrand.matchSearchText(inputSearchKey)
                    mSortIsBrandList.add(sortBrand)
                }
            }
            Collections.sort(mSortIsBrandList, PinyinComparator())
            return mSortIsBrandList
        }

        fun filterAppraisalsBrand(inputSearchKey: String,originalDataList: List<AppraisalsBrand>): List<AppraisalsBrand> {
            val mSortIsBrandList = ArrayList<AppraisalsBrand>()
            for (index in originalDataList.indices) {
                val mAppraisalsBrand = originalDataList[index].brand_name
                // A null brand_name never matches.
                if (mAppraisalsBrand?.contains(inputSearchKey, true) == true) {
                    mSortIsBrandList.add(originalDataList[index])
                }
            }
            return mSortIsBrandList
        }
    }
}
