package br.com.evvirex.petz.autocompletesearch.ui

import br.com.evvirex.petz.topsearch.ui.TopSearchAdapter

/**
 * The completions of the typed text, shown in the same rows as the top searches.
 */
class AutoCompleteSearchAdapter(autoCompleteSearchCallBack: AutoCompleteSearchCallBack) :
    TopSearchAdapter(autoCompleteSearchCallBack)
