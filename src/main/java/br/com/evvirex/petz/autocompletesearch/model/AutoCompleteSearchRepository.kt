/*
 * Sends the typed text to the search host's autocomplete page and returns the suggestions in a
 * Resource, which holds null when the response has none.
 */
package br.com.evvirex.petz.autocompletesearch.model

import br.com.evvirex.petz.BuildConfig
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.model.Suggestion
import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException

class AutoCompleteSearchRepository(private val client: AutoCompleteSearchClient) {

    /**
     * Completions of the typed text (URL-encoded as UTF-8); any failure other than
     * cancellation comes back as Resource.Error.
     */
    suspend fun fetchAutoCompleteSearch(query: String): Resource<Exception, List<Suggestion>?> {
        return try {
            // Encoding keeps the text from breaking the query string; "a b&c" is sent as
            // "a+b%26c".
            val encoded = URLEncoder.encode(query, "UTF-8")
            Resource.value(
                client.getApi().getAutocompleteSearch("${BuildConfig.SEARCH_URL}buscaAutoComplete_Loja.html?query=$encoded").suggestions
            )
        } catch (e: CancellationException) {
            // Rethrown before the general catch is reached, so a cancelled coroutine stops instead
            // of ending as an error value.
            throw e
        } catch (e: Exception) {
            Resource.error(e)
        }
    }
}
