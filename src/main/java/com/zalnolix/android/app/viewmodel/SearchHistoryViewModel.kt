/*
 * Keeps an in-memory list of the user's search history loaded from the database, and tells the
 * view through viewModelCallBack with code 100 after each change. Refresh, insert and delete each
 * launch a coroutine that does database work on the IO dispatcher, then switches to Main for the
 * callback. The list is replaced only by updateSearchHistory and cleared by deleteSearchHistory,
 * and callers read it as a copy.
 */
package com.zalnolix.android.app.viewmodel

import androidx.lifecycle.LifecycleRegistry
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.database.ZalnoLixDatabase
import com.zalnolix.android.database.SearchHistoryData
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchHistoryViewModel(private val lifecycleRegistry: LifecycleRegistry,
                            private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

     /**
      * Volatile because the reference is replaced on IO or Main threads and read from others; the
      * list is swapped whole, not edited in place.
      */
     @Volatile
     private var searchHistoryDataList: MutableList<SearchHistoryData> = mutableListOf()

     /**
      * 刷新搜索历史
      */
     fun updateSearchHistory() {

          // Cleared at once, so readers see an empty list until the IO load finishes.
          searchHistoryDataList = mutableListOf()
          GlobalScope.launch {
               withContext(Dispatchers.IO) {
                    // Signed-out users use an empty user id, and history is filtered by userId.
                    val userId = if (UserAccountManager.isAuthenticated()) UserAccountManager.userInfo.id.toString() else ""
                    searchHistoryDataList = ZalnoLixDatabase.getInstance().searchHistory.getAll(userId)

               }

               withContext(Dispatchers.Main) {
                    viewModelCallBack(100, "刷新搜索历史")
               }
          }
     }

     /**
      * 新增搜索历史
      */
     fun insertSearchHistory(searchKey: String, searchType: String = "") {


          // The user id is read on the calling thread, before the coroutine starts.
          val userId = if (UserAccountManager.isAuthenticated()) UserAccountManager.userInfo.id.toString() else ""
          GlobalScope.launch {
               withContext(Dispatchers.IO) {

                    val searchHistoryData = SearchHistoryData()
                    searchHistoryData.userId = userId
                    searchHistoryData.searchKey = searchKey
                    searchHistoryData.searchType = searchType
                    searchHistoryData.createDate = Date()

                    val currentList = searchHistoryDataList
                    // The count comes from the cached list, so it reflects the last refresh rather
                    // than rows inserted since; with 10 cached entries, the last one is deleted
                    // first.
                    if (currentList.size >= 10) {
                         //如果记录达到十条则删除最后一条，再插入
                         val tempSearchHistoryData = currentList[currentList.size - 1]
                         ZalnoLixDatabase.getInstance().searchHistory.delete(tempSearchHistoryData.userId, tempSearchHistoryData.searchKey, tempSearchHistoryData.searchType)
                    }

                    ZalnoLixDatabase.getInstance().searchHistory.insert(searchHistoryData)

               }

               withContext(Dispatchers.Main) {
                    viewModelCallBack(100, "刷新搜索历史")
               }
          }
     }

     /**
      * 删除搜索历史
      */
     fun deleteSearchHistory() {
          GlobalScope.launch {
               withContext(Dispatchers.IO) {

                    ZalnoLixDatabase.getInstance().searchHistory.deleteAll()
               }


               withContext(Dispatchers.Main) {
                    // Cleared on Main only after deleteAll has finished.
                    searchHistoryDataList = mutableListOf()
                    viewModelCallBack(100, "刷新搜索历史")
               }
          }
     }


     /**
      * 获取搜索记录列表 (返回副本)
      */
     fun getSearchHistoryDataList(): List<SearchHistoryData> {
          // Copying the elements means later replacement of the field leaves the returned list
          // unchanged.
          val list = mutableListOf<SearchHistoryData>()
          (this.searchHistoryDataList).forEach { searchHistory ->
               list.add(searchHistory)
          }
          return list
     }


}
