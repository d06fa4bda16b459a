package br.com.evvirex.petz.historysearch.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.evvirex.petz.model.Suggestion

/**
 * The search history: newest first (rowid grows on every insert, REPLACE gives a repeated term a
 * new one), pruned to the last HISTORY_SIZE entries.
 */
@Dao
interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(suggestion: Suggestion)

    @Query("DELETE FROM history WHERE rowid NOT IN (SELECT rowid FROM history ORDER BY rowid DESC LIMIT $HISTORY_SIZE)")
    suspend fun deleteOldSuggestions()

    @Query("DELETE FROM history")
    suspend fun deleteAll()

    @Query("DELETE FROM history WHERE suggestion = :suggestion")
    suspend fun deleteBySuggestion(suggestion: String)

    @Query("SELECT * FROM history ORDER BY rowid DESC")
    fun getHistory(): LiveData<List<Suggestion>>

    companion object {
        const val HISTORY_SIZE = 5
    }
}
