/*
 * Room DAO for story_draft rows keyed by userId. The abstract queries run on the calling thread,
 * while saveData and deleteData launch fire-and-forget GlobalScope coroutines that switch to
 * Dispatchers.IO and call through the database singleton, so callers get no completion signal or
 * ordering between calls.
 */
package com.zalnolix.android.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalnolix.android.UserAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Dao
abstract class StoryDataDao {
    /**
     * Returns null when the user has no draft.
     */
    @Query("SELECT * FROM story_draft WHERE userId =:id")
    abstract fun getAll(id: String): StoryDraft?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(storyDraft: StoryDraft)
    @Query("DELETE FROM story_draft WHERE userId =:id")
    abstract fun delete(id: String)

    // Inserts the draft on the IO dispatcher
    fun saveData(storyDraft: StoryDraft) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                ZalnoLixDatabase.getInstance().storyDataDao.insert(storyDraft)
            }
        }
    }

    // Deletes the current user's draft on the IO dispatcher
    fun deleteData() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // The id is read when the coroutine runs, not when deleteData is called.
                val id = UserAccountManager.getUserInfo().id.toString()
                ZalnoLixDatabase.getInstance().storyDataDao.delete(id)
            }
        }
    }
}
