/*
 * Keeps a product draft per account, with saveData and deleteData pushing the abstract insert and
 * delete onto an IO thread from a coroutine nobody awaits.
 */
package com.zalnolix.android.database

import com.zalnolix.android.UserAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class PublishProductDataDao {
    abstract fun getAll(id: String): PublishProductDraft?

    abstract fun insert(publishProductDraft: PublishProductDraft)

    abstract fun delete(id: String)

    fun saveData(publishProductDraft: PublishProductDraft) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val dao = ZalnoLixDatabase.getInstance().publishProductData
                dao.insert(publishProductDraft)
            }
        }
    }

    fun deleteData() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val userAccountId: String
                // The key is the current account id as text, read when the coroutine runs rather
                // than when deleteData is called, so an account change in between can alter which
                // row is deleted.
                userAccountId = UserAccountManager.userInfo.id.toString()
                val productData = ZalnoLixDatabase.getInstance().publishProductData
                productData.delete(userAccountId)
            }
        }
    }
}
