/*
 * Keeps a per-user history of recently used brands in the local database, split by a source type,
 * and notifies the observer after each change. Each public method launches a coroutine that does
 * the database work on the IO dispatcher and then calls viewModelCallBack on the main dispatcher.
 * Within this class, brandHistoryList is replaced only by updateBrandHistory and cleared only by
 * deleteBrandHistory. The insert methods read that list to decide whether to trim, so it should be
 * loaded before inserting.
 */
package com.zalnolix.android.app.viewmodel

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.data.AppraisalsBrand
import com.zalnolix.android.data.Brand
import com.zalnolix.android.database.BrandHistory
import com.zalnolix.android.database.ZalnoLixDatabase
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrandHistoryViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    
    /**
     * Selects the history type that reads, trims and clears use; each insert method writes its own
     * fixed type instead.
     */
    var brandHistorySource = BrandHistory.TYPE_PUBLISH
    var brandHistoryList: MutableList<BrandHistory> = ArrayList()

    /**
     * Every query, insert and clear is keyed by this value, so each signed-in user gets a separate
     * history.
     */
    fun getUserId(): String = if (UserAccountManager.isAuthenticated()) UserAccountManager.getUserInfo().id.toString() else ""

    fun updateBrandHistory() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // Swaps in a fresh list from the DAO rather than filling the old one.
                brandHistoryList = ZalnoLixDatabase.getInstance().brandHistoryDao.getAll(getUserId(), brandHistorySource)
            }
            withContext(Dispatchers.Main) {
                // Every method here sends this same code and message once its database work has
                // finished.
                viewModelCallBack(100, "\u5237\u65b0\u54c1\u724c\u5386\u53f2")
            }
        }
    }

    fun insertBrandHistory(brand: Brand) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val brandHistory = BrandHistory().apply {
                    userId = getUserId()
                    id = brand.id
                    en = brand.en
                    // Nullable cn and head_image fall back to empty strings.
                    cn = brand.cn ?: ""
                    image = brand.head_image ?: ""
                    createDate = Date()
                    brandSource = BrandHistory.TYPE_PUBLISH
                }
                // Keep at most 10 entries: drop the first one before adding
                if (brandHistoryList.size >= 10) {
                    // With 10 loaded entries, the row matching the first entry's user, en and
                    // current source is deleted before the insert, so the count is intended to
                    // stay at 10.
                    ZalnoLixDatabase.getInstance().brandHistoryDao.delete(brandHistoryList[0].userId, brandHistoryList[0].en, brandHistorySource)
                }
                ZalnoLixDatabase.getInstance().brandHistoryDao.insert(brandHistory)
            }
            withContext(Dispatchers.Main) {
                viewModelCallBack(100, "\u5237\u65b0\u54c1\u724c\u5386\u53f2")
            }
        }
    }

    fun insertAppraisalsBrandHistory(brand: AppraisalsBrand) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val brandHistory = BrandHistory().apply {
                    userId = getUserId()
                    id = brand.id
                    // An appraisal brand has a single name, so it fills both en and cn; en is also
                    // the field trimming matches on.
                    en = brand.brand_name ?: ""
                    cn = brand.brand_name ?: ""
                    image = brand.image ?: ""
                    createDate = Date()
                    brandSource = BrandHistory.TYPE_APPRAISALS
                }
                // Keep at most 10 entries: drop the first one before adding
                if (brandHistoryList.size >= 10) {
                    ZalnoLixDatabase.getInstance().brandHistoryDao.delete(brandHistoryList[0].userId, brandHistoryList[0].en, brandHistorySource)
                }
                ZalnoLixDatabase.getInstance().brandHistoryDao.insert(brandHistory)
            }
            withContext(Dispatchers.Main) {
                viewModelCallBack(100, "\u5237\u65b0\u54c1\u724c\u5386\u53f2")
            }
        }
    }

    fun deleteBrandHistory() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                ZalnoLixDatabase.getInstance().brandHistoryDao.deleteAll(getUserId(), brandHistorySource)
                // The list is cleared before the main-thread callback, so the observer sees an
                // empty list.
                brandHistoryList.clear()
            }
            withContext(Dispatchers.Main) {
                viewModelCallBack(100, "\u5237\u65b0\u54c1\u724c\u5386\u53f2")
            }
        }
    }

}
