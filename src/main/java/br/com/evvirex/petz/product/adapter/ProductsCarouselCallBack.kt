/*
 * Callbacks a product carousel uses to report taps and scrolling.
 */
package br.com.evvirex.petz.product.adapter

import br.com.evvirex.petz.model.product.pojo.Product

interface ProductsCarouselCallBack {
    fun onProductClicked(product: Product)
    fun onScrolling(isScrolling: Boolean)
}
