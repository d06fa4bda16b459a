package br.com.evvirex.petz.historysearch.model

import android.os.AsyncTask
import br.com.evvirex.petz.model.Suggestion
import kotlinx.coroutines.runBlocking

/**
 * Stores a suggestion off the main thread (a repeated term moves to the top), then prunes the
 * history as HistoryRepository.insert does.
 */
@Suppress("DEPRECATION")
class insertAsync(private val dao: HistoryDao?) : AsyncTask<Suggestion, Void, Void?>() {
    override fun doInBackground(vararg params: Suggestion): Void? {
        runBlocking {
            params.forEach { dao?.insert(it) }
            dao?.deleteOldSuggestions()
        }
        return null
    }
}

/**
 * Deletes the history entries with the given texts off the main thread.
 */
@Suppress("DEPRECATION")
class deleteAsync(private val dao: HistoryDao?) : AsyncTask<String, Void, Void?>() {
    override fun doInBackground(vararg params: String): Void? {
        runBlocking { params.forEach { dao?.deleteBySuggestion(it) } }
        return null
    }
}
