/*
 * Callback that receives a selected CustomFilterContent to be removed.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search.adapter

import br.com.evvirex.petz.model.filter.CustomFilterContent

interface SelectedFilterInterface {
    fun onRemove(filterSelected: CustomFilterContent)
}
