/*
 * Implements HistoryDao on the given RoomDatabase. Each write builds its SQL once in a shared or
 * insertion statement, then borrows it, runs it and gives it back, all inside execute, so the
 * caller suspends until the transaction commits. getHistory instead returns LiveData whose query
 * reruns whenever the invalidation tracker reports that the history table changed.
 */
package br.com.evvirex.petz.historysearch.model

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import br.com.evvirex.petz.model.Suggestion
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Written by hand in the shape Room 2.3.0 generates (the annotation processor does not run in this
 * build); the suspend calls run on Dispatchers.IO inside a transaction, as room-ktx's
 * CoroutinesRoom.execute does.
 */
class HistoryDao_Impl(private val __db: RoomDatabase) : HistoryDao {

    private val __insertionAdapterOfSuggestion = object : EntityInsertionAdapter<Suggestion>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `history` (`suggestion`,`query`) VALUES (?,?)"

        override fun bind(stmt: SupportSQLiteStatement, value: Suggestion) {
            // Positions 1 and 2 follow the column list in the INSERT; OR REPLACE removes an
            // existing row with the same suggestion before inserting.
            stmt.bindString(1, value.suggestion)
            stmt.bindString(2, value.query)
        }
    }

    private val __preparedStmtOfDeleteOldSuggestions = object : SharedSQLiteStatement(__db) {
        // Keeps the HISTORY_SIZE highest rowids: with 5 and rowids 1 to 7, rows 1 and 2 are
        // deleted.
        override fun createQuery(): String =
            "DELETE FROM history WHERE rowid NOT IN (SELECT rowid FROM history ORDER BY rowid DESC LIMIT ${HistoryDao.HISTORY_SIZE})"
    }

    private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM history"
    }

    private val __preparedStmtOfDeleteBySuggestion = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM history WHERE suggestion = ?"
    }

    /**
     * runInTransaction commits only if body returns; if body throws, the transaction ends without
     * success and the exception reaches the caller.
     */
    private suspend fun execute(body: () -> Unit) = withContext(Dispatchers.IO) {
        __db.runInTransaction(body)
    }

    override suspend fun insert(suggestion: Suggestion) = execute {
        __insertionAdapterOfSuggestion.insert(suggestion)
    }

    override suspend fun deleteOldSuggestions() = execute {
        val _stmt = __preparedStmtOfDeleteOldSuggestions.acquire()
        try {
            _stmt.executeUpdateDelete()
        } finally {
            // Released in finally so the shared statement is returned even when the update throws.
            __preparedStmtOfDeleteOldSuggestions.release(_stmt)
        }
    }

    override suspend fun deleteAll() = execute {
        val _stmt = __preparedStmtOfDeleteAll.acquire()
        try {
            _stmt.executeUpdateDelete()
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    override suspend fun deleteBySuggestion(suggestion: String) = execute {
        val _stmt = __preparedStmtOfDeleteBySuggestion.acquire()
        // Only exact text matches are deleted, so at most one row goes, since suggestion is the
        // primary key.
        _stmt.bindString(1, suggestion)
        try {
            _stmt.executeUpdateDelete()
        } finally {
            __preparedStmtOfDeleteBySuggestion.release(_stmt)
        }
    }

    override fun getHistory(): LiveData<List<Suggestion>> {
        // One query object per getHistory call, reused by each rerun of the callable below.
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY rowid DESC", 0)
        // false means the query does not run in a transaction; the callable reruns when history
        // changes while the LiveData is active.
        return __db.invalidationTracker.createLiveData(arrayOf("history"), false, object : Callable<List<Suggestion>> {
            override fun call(): List<Suggestion> {
                val _cursor = DBUtil.query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestion")
                    val _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query")
                    val _result = ArrayList<Suggestion>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        // Rows arrive newest first by rowid and map column by name into
                        // Suggestion.
                        _result.add(Suggestion(_cursor.getString(_cursorIndexOfSuggestion), _cursor.getString(_cursorIndexOfQuery)))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The query object is released only when this callable is garbage collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
