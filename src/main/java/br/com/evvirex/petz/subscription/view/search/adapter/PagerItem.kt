package br.com.evvirex.petz.subscription.view.search.adapter

/**
 * One page of the product photo pager: the photo's url.
 */
class PagerItem {
    var pagerDescription: String? = null
}
