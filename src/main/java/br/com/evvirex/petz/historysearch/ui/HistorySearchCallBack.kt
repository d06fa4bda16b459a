/*
 * Receives taps on a history row and on its delete icon.
 */
package br.com.evvirex.petz.historysearch.ui

import br.com.evvirex.petz.model.Suggestion

interface HistorySearchCallBack {
	fun onClick(suggestion: Suggestion)
	fun onDelete(suggestion: Suggestion)
}
