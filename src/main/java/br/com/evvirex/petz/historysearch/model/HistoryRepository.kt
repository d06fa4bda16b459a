/*
 * Wraps the history DAO for search suggestions: inserts are followed by pruning, single deletions
 * match on suggestion text, and the history is read as LiveData.
 */
package br.com.evvirex.petz.historysearch.model

import androidx.lifecycle.LiveData
import br.com.evvirex.petz.model.Suggestion

class HistoryRepository(database: HistoryRoomDatabase) {

	private val dao: HistoryDao = database.historyDao()

	suspend fun insert(suggestion: Suggestion) {
		dao.insert(suggestion)
		// Pruning runs after every insert, so the new entry is counted before old rows are
		// dropped.
		dao.deleteOldSuggestions()
	}

	suspend fun deleteAll() {
		dao.deleteAll()
	}

	suspend fun deleteABySuggestion(suggestion: Suggestion) {
		dao.deleteBySuggestion(suggestion.suggestion)
	}

	fun getHistory(): LiveData<List<Suggestion>> {
		return dao.getHistory()
	}
}
