/*
 * Drives a product detail screen by keeping a stack of visited products, where the top entry is
 * the product on screen. Each public action returns a LiveData that runs on Dispatchers.IO and
 * emits ProductState values for the view to render. setProduct renders the top of the stack,
 * getProductBySku pushes a fetched product, and onBackPressed pops one. currentVariation,
 * currentQty and totalStock are shared across calls: the render and variation methods set them,
 * and the quantity methods read them.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.photo.Photo
import br.com.evvirex.petz.model.product.ProductRepository
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.variation.Variation
import br.com.evvirex.petz.model.whosaw.repository.WhoSawRepository

import java.math.BigDecimal
import java.util.Stack

import kotlinx.coroutines.Dispatchers

import retrofit2.HttpException

import timber.log.Timber

class ProductViewModel(
    val repository: ProductRepository,
    val whoSarRepository: WhoSawRepository
) : ViewModel(), LifecycleObserver {

    /**
     * The variation being shown. Reading currentSku clears it, and so does setProduct before it
     * picks a new one.
     */
    private var currentVariation: Variation? = null
    var currentQty = 1
        private set
    private var imageSelected = 0
    /**
     * Upper bound for increaseQty, taken from the chosen variation or from the product itself.
     */
    private var totalStock = 0

    /**
     * When this is false, addProductToList skips one push, then sets it back to true and resets
     * imageSelected to 0.
     */
    private var canAddProductToList = true

    private var mutableProductState = MutableLiveData<ProductState>()
    val productState: LiveData<ProductState>
        get() = mutableProductState

    /**
     * The top of this stack is the product on screen. getProductBySku and addProductToList push
     * onto it, onBackPressed pops it, and setProduct seeds it only while it is empty.
     */
    private val productsList = Stack<Product>()

    private val loadedProduct = MutableLiveData<ProductState>()

    /**
     * Loaded with the product on screen; setProduct sets it each time it shows one.
     */
    val state: LiveData<ProductState>
        get() = loadedProduct


    /**
     * Reading this has a side effect: it returns the variation SKU if one is set, otherwise the
     * top product's SKU, and then clears currentVariation, so a second read gives the product SKU.
     * Stack.peek throws EmptyStackException on an empty stack, so read this only while a product
     * is loaded.
     */
    val currentSku: String get() {
        val sku = currentVariation?.sku ?: productsList.peek()?.sku.orEmpty()
        currentVariation = null

        return sku
    }

    fun setProduct(product: Product) = liveData(Dispatchers.IO) {
        // The argument is pushed only into an empty stack, so later calls render the top entry
        // instead. The argument is still the source of subscriptionDiscountPercentage further
        // down.
        if (productsList.empty()) {
            productsList.push(product)
        }

        val pop = productsList.peek()
        // This is posted to the separate state LiveData rather than emitted on the returned one.
        loadedProduct.postValue(ProductState.Loaded(pop))

        this@ProductViewModel.currentVariation = null

        pop.sku?.let {
            emit(ProductState.LoadWhoSawProducts(it))
        } ?: emit(ProductState.LoadWhoSawProducts(""))


        if (pop.rating == null) {
            emit(ProductState.Rating(0F))
        } else {
            emit(ProductState.Rating(pop.rating!!.toFloat()))
        }

        emit(ProductState.Specification(product = pop))



        // Photos whose URL contains "_mini." are dropped, and imageSelected is passed along as the
        // index to show first.
        emit(ProductState.LoadImages(pop.photos?.filter { !it.url!!.contains("_mini.") }.orEmpty(), imageSelected))

        if (pop.has_variations == true) {
            val variations = pop.variations

            if (variations != null) {
                // Prefers the variation flagged isCurrent and otherwise falls back to the first
                // one.
                currentVariation = variations.firstOrNull { it.isCurrent } ?: variations.first()
                val it = currentVariation ?: return@liveData

                totalStock = it.totalStock
                val promotionalPrice = it.promotional_price
                val price = it.price
                emit(ProductState.Variation(product = pop, variation = it))
                emit(ProductState.Name("${pop.name} ${it.name}"))

                // getStock may also reset currentQty to 0 when the variation is out of stock.
                val stock = getStock(it.isInStock, it.totalStock)

                emit(ProductState.Stock(stock))

                // Promotional carries the original price, and Price carries the effective one. For
                // example, price 50 with promotional 40 emits Promotional(50), then Price(40).
                promotionalPrice?.let {
                    emit(ProductState.Promotional(price = price))
                }

                emit(ProductState.Price(price = promotionalPrice ?: price))

                emit(ProductState.Installments(it.installment))

                emit(
                    ProductState.SubscriptionDiscount(
                        product.subscriptionDiscountPercentage,
                        promotionalPrice ?: price
                    )
                )

                emit(
                    ProductState.ApiDiscount(
                        it.apiDiscountPercentage,
                        it.apiDiscountText
                    )
                )
                emit(ProductState.BadgeDiscount(it.badgeDiscountPercentage))
            }
        } else {
            totalStock = pop.totalStock
            val promotionalPrice = pop.promotional_price
            // A product with no price is treated as costing zero.
            val price = pop.price ?: BigDecimal(0)

            emit(ProductState.Name("${pop.name}"))

            val stock = getStock(pop.inStock ?: false, pop.totalStock)

            emit(ProductState.Stock(qty = stock))

            promotionalPrice?.let {
                emit(ProductState.Promotional(price = price))
            }

            emit(ProductState.Price(price = promotionalPrice ?: price))

            emit(ProductState.Installments(pop.installment))

            // Unlike the variation branch, the subscription discount here is sent only when stock
            // is above zero; otherwise it is null.
            emit(
                ProductState.SubscriptionDiscount(
                    if (totalStock > 0)  product.subscriptionDiscountPercentage else null ,
                    promotionalPrice ?: price
                )
            )

            // Without an API discount percentage, this emits ApiDiscount(null, "") so the view
            // still receives a value.
            pop.apiDiscountPercentage?.let {
                emit(
                    ProductState.ApiDiscount(
                        it.toFloat(),
                        pop.apiDiscountText ?: ""
                    )
                )
            } ?: emit(ProductState.ApiDiscount(null, ""))
        }
    }

    // An item out of stock reports zero stock and resets the selected quantity
    private fun getStock(isInStock: Boolean, totalStock: Int): Int {
        return if (isInStock) {
            totalStock
        } else {
            this.currentQty = 0
            0
        }
    }

    /**
     * Emits Loading first. On an OK status it resets the quantity to 1, pushes the product so it
     * becomes the top of the stack, and reports it. A null result emits nothing more, and only
     * HttpException is caught.
     */
    fun getProductBySku(sku: String) = liveData(Dispatchers.IO) {
        try {
            emit(ProductState.Loading)
            val response = repository.getProductBySku(sku = sku)
            response.result?.let { serviceResult ->
                if (serviceResult.status != Status.STATUS_OK) {
                    emit(ProductState.Error(errorMessage = serviceResult.message))
                } else {
                    serviceResult.product?.let { product ->
                        currentQty = 1
                        productsList.push(product)
                        emit(ProductState.OnGetProductBySku(product = product))
                    } ?: run {
                        emit(ProductState.Error("Erro"))
                    }
                }
            }
        } catch (e: HttpException) {
            emit(ProductState.HttpError(e))
        }
    }

    fun getWhoSawProducts(sku: String) = liveData(Dispatchers.IO) {
        try {
            // Loading is posted to productState, not emitted on the returned LiveData.
            mutableProductState.postValue(ProductState.Loading)
            val response = whoSarRepository.getRecommendationsWhoSaw(sku = sku)
            response.result?.let {

                if (it.status != Status.STATUS_OK) {
                    emit(ProductState.Error(errorMessage = it.message))
                } else {
                    emit(ProductState.OnWhoSawProductsLoaded(products = it.products))
                }
            }
        } catch (e: HttpException) {
            emit(ProductState.HttpError(e))
        }
    }

    fun setVariationSelected(index: Int, product: Product) =
        liveData(Dispatchers.IO) {

            // The index goes straight to get, and a product without a variations list ends the
            // block with nothing emitted.
            currentVariation = product.variations?.get(index) ?: return@liveData

            val it = currentVariation ?: return@liveData

            val promotionalPrice = it.promotional_price
            val price = it.price

            // Switching variation restarts the quantity at 1. Stock is emitted as the raw
            // totalStock, with no in-stock check through getStock.
            currentQty = 1

            totalStock = it.totalStock
            promotionalPrice?.let {
                emit(ProductState.Promotional(price = price))
            }

            emit(ProductState.Price(price = promotionalPrice ?: price))

            emit(ProductState.Installments(it.installment))

            emit(ProductState.Stock(totalStock))

            emit(
                ProductState.SubscriptionDiscount(
                    product.subscriptionDiscountPercentage,
                    promotionalPrice ?: price
                )
            )
        }

    fun increaseQty() = liveData(Dispatchers.IO) {
        // Example: with totalStock 3 and currentQty 3, this emits MaxStock, and the quantity stays
        // at 3.
        if (currentQty < totalStock) {
            currentQty++
            emit(ProductState.Quantity(currentQty))
        } else {
            emit(ProductState.MaxStock)
        }
    }

    fun decreaseQty() = liveData(Dispatchers.IO) {
        // Keeps the quantity at 1 or more. At 1, nothing is emitted.
        if (currentQty > 1) {
            currentQty--
            emit(ProductState.Quantity(currentQty))
        }
    }

    private fun addProductToList(product: Product) {
        if (canAddProductToList) {
            productsList.push(product)
        } else if (!canAddProductToList) {
            canAddProductToList = true
            imageSelected = 0
        }
    }

    fun onBackPressed() = liveData(Dispatchers.IO) {
        // The pop happens before the emptiness check, so removing the last product emits
        // NavigateBack. Otherwise the new top is reported for rendering.
        if (!productsList.isEmpty()) {
            productsList.pop()
        }
        if (productsList.isEmpty()) {
            emit(ProductState.NavigateBack)
        } else {
            emit(ProductState.Loading)
            val product = productsList.peek()
            emit(ProductState.OnProductRemovedFromStack(product = product))
        }
    }

    val photos: List<Photo> get() {
        // Applies the same "_mini." filter as setProduct. Any exception, including one from an
        // empty stack, is logged and gives an empty list.
        return try{ productsList.peek().photos?.filter { !it.url!!.contains("_mini.") }.orEmpty()}catch (e: Exception){
            Timber.e(e, "getPhotos:")
            listOf()
        }
    }

    /**
     * After this, the next setProduct call seeds the stack with its own argument.
     */
    fun clearProductList() {
        productsList.clear()
    }
}
