/*
 * Holds lazily filled, in-memory dictionaries of codes and display labels for a single app-wide
 * object. Small lists (price sort, sex, condition, get, age) are built from constants on the first
 * call that finds them empty. Logistics, phone prefix and address lists are read from JSON assets
 * on a background IO coroutine, stored in their fields and then handed to a callback on the main
 * thread. Lookup helpers such as getLogisticCN read only what is already cached and never start a
 * load.
 */
package com.zalnolix.android.dictionary

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.extensions.readJsonStringByAsset
import com.zalnolix.android.http.GsonManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DictionaryManager {
    /**
     * Each list acts as a cache: size 0 means "not filled yet", so an empty result from an asset
     * leaves it looking unfilled.
     */
    private var phonePrefixDictionaries = mutableListOf<PhonePrefixDictionary>()
    private var addressProvinceDictionaries = mutableListOf<AddressProvinceDictionary>()
    private var sexDictionaries = mutableListOf<SexDictionary>()
    private var ageDictionaries = mutableListOf<AgeDictionary>()
    private var logisticsDictionaries = mutableListOf<LogisticsDictionary>()
    private var searchConditionDictionaries = mutableListOf<ConditionDictionary>()
    private var priceSortDictionaries = mutableListOf<SortDictionary>()
    private var getDictionaries = mutableListOf<GetDictionary>()


    /**
     * The cached list itself is returned, so anything a caller adds or removes changes what every
     * later caller sees.
     */
    fun getPriceSortDictionaries(): MutableList<SortDictionary> {
        if (priceSortDictionaries.size == 0) {
            priceSortDictionaries.add(SortDictionary("asc", "价格升序"))
            priceSortDictionaries.add(SortDictionary("desc", "价格降序"))
        }
        return priceSortDictionaries
    }

    // Other names the callers use
    val instance: DictionaryManager get() = this
    /**
     * Builds new PriceSortDictionary objects on each read, so these copies are not linked to the
     * cached list.
     */
    val priceSortDictionarys: List<PriceSortDictionary> get() = getPriceSortDictionaries().map { PriceSortDictionary(it.code, it.name) }
    fun conditionList() = getSearchConditionDictionaries()

    fun getSexDictionaries(): MutableList<SexDictionary> {
        if (sexDictionaries.size == 0) {
            sexDictionaries.add(SexDictionary("male", "男"))
            sexDictionaries.add(SexDictionary("female", "女"))
        }
        return sexDictionaries
    }

    fun getSearchConditionDictionaries(): MutableList<ConditionDictionary> {
        if (searchConditionDictionaries.size == 0) {
            searchConditionDictionaries.add(ConditionDictionary("new", "全新"))
            searchConditionDictionaries.add(ConditionDictionary("other", "闲置"))
        }
        return searchConditionDictionaries
    }


    fun getGetDictionaries(): MutableList<GetDictionary> {
        // Only one entry is ever added, the appraiseGet code.
        if (getDictionaries.size == 0)
            getDictionaries.add(GetDictionary("appraiseGet", "支持get实物鉴定"))
        return getDictionaries
    }


    fun getAgeDictionaries(): MutableList<AgeDictionary> {
        if (ageDictionaries.size == 0) {
            ageDictionaries.add(AgeDictionary("70s", "70后"))
            ageDictionaries.add(AgeDictionary("80s", "80后"))
            ageDictionaries.add(AgeDictionary("90s", "90后"))
            ageDictionaries.add(AgeDictionary("95s", "95后"))
            ageDictionaries.add(AgeDictionary("00s", "00后"))
        }
        return ageDictionaries
    }

    /**
     * The match is case-sensitive with no fallback: "male" finds the first entry, while "Male" or
     * an unknown code returns "".
     */
    fun getSexName(code: String): String {
        return getSexDictionaries().firstOrNull { code.equals(it.code) }?.name ?: ""
    }

    /**
     * 获取物流字典
     */
    fun getLogisticsDictionary(callback: ReadLogisticsDictionaryCallback? = null) {
        // The cache counts as unfilled only while it is empty, and filling it means reading and
        // parsing the asset file off the main thread.
        if (logisticsDictionaries.size == 0) {
            GlobalScope.launch(Dispatchers.IO) {
                // The field is replaced by whatever the parse returns; an empty or missing asset
                // gives an empty list, so the next call reads the file again.
                logisticsDictionaries = getLogisticsDictionaries("dictionary/LogisticsJson.json")
                withContext(Dispatchers.Main) {
                    // The callback is switched to the main dispatcher so callers can touch UI with
                    // the list.
                    callback?.logisticsCallback(logisticsDictionaries)
                }
            }
        } else {
            // On a cache hit the callback runs at once on the caller's own thread rather than
            // being posted to the main thread.
            callback?.logisticsCallback(logisticsDictionaries)
        }
    }

    /**
     * 获取手机前缀字典
     */
    fun getPhonePrefixDictionary(callback: ReadPhonePrefixDictionaryCallback? = null) {
        // Same load-then-callback pattern as the logistics dictionary, keyed on the phone prefix
        // cache being empty.
        if (phonePrefixDictionaries.size == 0) {
            GlobalScope.launch(Dispatchers.IO) {
                phonePrefixDictionaries =
                    readPhonePrefixDictionaries("dictionary/phone_prefix.json")
                withContext(Dispatchers.Main) {
                    callback?.phonePrefixCallback(phonePrefixDictionaries)
                }
            }
        } else {
            callback?.phonePrefixCallback(phonePrefixDictionaries)
        }
    }

    /**
     *地址字典
     */
    fun getAddressDictionary(callback: ReadAddressDictionaryCallback? = null) {
        if (addressProvinceDictionaries.size == 0) {
            GlobalScope.launch(Dispatchers.IO) {
                // readAddress already stores its parsed list in this field, so this assignment
                // writes the same list back on the success path.
                addressProvinceDictionaries = readAddress("dictionary/address.json")
                withContext(Dispatchers.Main) {
                    callback?.addressCallback(addressProvinceDictionaries)
                }
            }
        } else {
            callback?.addressCallback(addressProvinceDictionaries)
        }
    }

    /**
     * 获取物流字典
     * @param fileName 根目录下文件路径+名字 eg dictionary/phone_prefix.json
     * @return 字典
     */
    fun getLogisticsDictionaries(fileName: String): MutableList<LogisticsDictionary> {
        val json = BaseApplication.getInstance().applicationContext.readJsonStringByAsset(fileName)
        // A null or empty asset string yields a fresh empty list; the anonymous TypeToken subclass
        // carries the element type Gson needs to build the list.
        return if (!TextUtils.isEmpty(json)) {
            Gson().fromJson(json, object : TypeToken<MutableList<LogisticsDictionary>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * 获取物流中文
     * @param en 物流编号
     * @return 物流中文
     */
    fun getLogisticCN(en: String): String {
        // Reads only the cache, so until a getLogisticsDictionary load has finished this returns
        // the input code unchanged.
        logisticsDictionaries.forEach {
            // Comparison ignores case, e.g. "sf" matches an entry whose en is "SF" and returns its
            // cn.
            if (it.en.equals(en, true)) {
                return it.cn
            }
        }
        return en
    }

    /**
     * 获取手机号前缀字典
     * @param fileName 根目录下文件路径+名字 eg dictionary/phone_prefix.json
     * @return 手机号前缀字典
     */
    fun readPhonePrefixDictionaries(fileName: String): MutableList<PhonePrefixDictionary> {
        val json = BaseApplication.getInstance().applicationContext.readJsonStringByAsset(fileName)
        // Same empty-check and typed Gson parse as the logistics loader, with phone prefix
        // elements.
        return if (!TextUtils.isEmpty(json)) {
            Gson().fromJson(json, object : TypeToken<MutableList<PhonePrefixDictionary>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * 获取地址json
     * @param fileName 根目录下文件路径+名字 eg dictionary/address.json
     */
    fun readAddress(fileName: String): MutableList<AddressProvinceDictionary> {
        val json = BaseApplication.getInstance().applicationContext.readJsonStringByAsset(fileName)

        // An empty asset returns a new empty list and leaves the cached field untouched.
        return if (!TextUtils.isEmpty(json)) {
            try {
                // The parsed list is stored in the cached field once it is fully built, so the
                // returned list is the instance the manager holds. If parsing throws, the field
                // keeps its previous contents and those are returned.
                val parsed: MutableList<AddressProvinceDictionary> = GsonManager.gson.fromJson(
                    json ?: "",
                    object : TypeToken<MutableList<AddressProvinceDictionary?>?>() {}.type
                )
                // After parsing, each city is enriched so it can be used without walking back up
                // to its province.
                parsed.forEach {
                    val province = it
                    it.cityList.forEach { city ->
                        var list = mutableListOf<AddressRegionDictionary>()
                        // Copies the owning province name down into the city.
                        city.provinceName = province.provinceName
                        (city.regionNameList).forEach {
                            list.add(
                                AddressRegionDictionary(
                                    it ?: "",
                                    city.cityName,
                                    province.provinceName
                                )
                            )
                        }
                        // regionList is rebuilt from regionNameList on every parse, replacing
                        // whatever Gson may have put there.
                        city.regionList = list
                    }
                }
                addressProvinceDictionaries = parsed
            } catch (e: Exception) {
                e.printStackTrace()
            }
            addressProvinceDictionaries
        } else {
            mutableListOf()
        }
    }
}
