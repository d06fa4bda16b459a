package br.com.evvirex.petz.autocompletesearch.ui

import br.com.evvirex.petz.topsearch.ui.TopSearchCallBack

/**
 * A tap on a completion; the rows are the top-search rows, so it is their callback.
 */
interface AutoCompleteSearchCallBack : TopSearchCallBack
