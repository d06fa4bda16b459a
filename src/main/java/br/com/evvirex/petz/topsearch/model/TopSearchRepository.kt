/*
 * Fetches the most searched terms from the search host and wraps the outcome in a Resource.
 */
package br.com.evvirex.petz.topsearch.model

import br.com.evvirex.petz.BuildConfig
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.model.Suggestion

class TopSearchRepository(private val client: TopSearchClient) {

    /**
     * The most searched terms; any failure comes back as Resource.Error.
     */
    suspend fun fetchTopSearch(): Resource<Exception, List<Suggestion>?> {
        return try {
            Resource.value(
                client.getApi().getTopSearch("${BuildConfig.SEARCH_URL}buscaAutoComplete_Loja.html?topSearch=true").suggestions
            )
        } catch (e: Exception) {
            // Any Exception from the request or the parsing becomes Resource.error, so callers
            // branch on the Resource instead of catching.
            Resource.error(e)
        }
    }
}
