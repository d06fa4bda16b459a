package br.com.evvirex.petz.topsearch.model.response

import br.com.evvirex.petz.model.Suggestion

/**
 * Answer of the search host: the top searches, or the completions of a typed text.
 */
data class TopSearchResponse(
    var suggestions: List<Suggestion>? = null
)
