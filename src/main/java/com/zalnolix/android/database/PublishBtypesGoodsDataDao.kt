/*
 * Keeps a goods draft per account: the abstract methods do the storage work, while saveData and
 * deleteData run them on Dispatchers.IO inside a fire-and-forget GlobalScope coroutine, so callers
 * return before the write ends and see no result or error.
 */
package com.zalnolix.android.database

import com.zalnolix.android.UserAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class PublishBtypesGoodsDataDao {
    abstract fun getAll(id: String): PublishBTypesGoodsDraft?

    abstract fun insert(bTypesGoodsDraft: PublishBTypesGoodsDraft)

    abstract fun delete(id: String)

    fun saveData(bTypesGoodsDraft: PublishBTypesGoodsDraft) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // Calls insert on the database singleton's dao, not on this instance.
                val dao = ZalnoLixDatabase.getInstance().btypesGoodsDao
                dao.insert(bTypesGoodsDraft)
            }
        }
    }

    fun deleteData() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val userAccountId: String
                userAccountId = UserAccountManager.userInfo.id.toString()
                val dao = ZalnoLixDatabase.getInstance().btypesGoodsDao
                dao.delete(userAccountId)
            }
        }
    }
}
