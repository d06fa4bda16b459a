package br.com.evvirex.petz.subscription.ui.subscription_search.adapter

import br.com.evvirex.petz.model.product.pojo.Product

/**
 * Callback handed to each row holder to report a clicked product.
 */
interface WhoSawInterface {
    fun onWhosawProductClicked(item: Product)
}
