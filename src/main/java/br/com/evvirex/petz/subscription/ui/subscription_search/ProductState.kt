/*
 * Defines the closed set of states and events a product subscription screen can receive, from
 * loading and errors through price, stock, photos and navigation. Because the parent is sealed, a
 * when over ProductState can list every case without an else branch. Singleton objects carry no
 * data, while the other cases carry the values a consumer needs to render them.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import br.com.evvirex.petz.model.installment.Installment
import br.com.evvirex.petz.model.photo.Photo
import br.com.evvirex.petz.model.product.pojo.Product
import java.math.BigDecimal
import retrofit2.HttpException

sealed class ProductState {
    object Loading : ProductState()
    data class PageLoaded(val products: List<Product>) : ProductState()
    data class Error(val errorMessage: String) : ProductState()
    data class Loaded(val product: Product) : ProductState()
    data class LoadWhoSawProducts(val sku: String) : ProductState()
    data class OnWhoSawProductsLoaded(val products: List<Product>) : ProductState()
    data class HttpError(val e: HttpException) : ProductState()
    data class ProductRedirect(val token: String) : ProductState()
    /**
     * Unlike the data classes, this case and the other plain classes below compare by identity, so
     * two instances holding the same token are not equal.
     */
    class TokenSearch(val token: String) : ProductState()
    class ProductLoaded(val product: Product) : ProductState()
    class ProductError(val message: String) : ProductState()
    /**
     * The model Variation is written fully qualified because the nested Variation case shadows
     * that name inside this class.
     */
    data class Variation(val product: Product, val variation: br.com.evvirex.petz.model.variation.Variation) :
        ProductState()

    data class Price(val price: BigDecimal) : ProductState()
    data class Installments(val instalments: Installment?) : ProductState()
    object NoVariation : ProductState()
    object MaxStock : ProductState()
    data class LoadImages(val photos: List<Photo>, val imageSelected: Int = 0) : ProductState()
    /**
     * The discount may be null, while the price is always non-null.
     */
    data class SubscriptionDiscount(val discount: BigDecimal?, val price: BigDecimal) : ProductState()
    data class Promotional(val price: BigDecimal) : ProductState()
    class ApiDiscount(val apiDiscountPercentage: Float?, val apiDiscountText: String?) : ProductState()
    class BadgeDiscount(val badgeDiscount: Float?) : ProductState()
    data class Quantity(val qty: Int) : ProductState()
    /**
     * Written fully qualified, this is the same Product type imported above.
     */
    data class LoadedFromProduct(val product: br.com.evvirex.petz.model.product.pojo.Product) : ProductState()
    data class Specification(val product: br.com.evvirex.petz.model.product.pojo.Product) : ProductState()
    data class Rating(val rating: Float) : ProductState()
    data class Name(val name: String) : ProductState()
    data class Stock(val qty: Int) : ProductState()
    data class OnProductReceivedFromSearch(val product: Product) : ProductState()
    data class OnGetProductBySku(val product: Product) : ProductState()
    object PhotoNotAvailable : ProductState()
    object NavigateBack : ProductState()
    data class OnProductRemovedFromStack(val product: Product) : ProductState()
}
