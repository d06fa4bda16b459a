/*
 * TopSearchAdapter hands this callback to every TopSearchViewHolder it creates. onClick takes a
 * single Suggestion.
 */
package br.com.evvirex.petz.topsearch.ui

import br.com.evvirex.petz.model.Suggestion

interface TopSearchCallBack {
    fun onClick(suggestion: Suggestion)
}
