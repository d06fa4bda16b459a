/*
 * Holds one decoded page of product search results: page counts, products, filters and redirect
 * hints, each mapped to a JSON key through Gson.
 */
package br.com.evvirex.petz.model.search.result

import br.com.evvirex.petz.model.filter.FilterBase
import br.com.evvirex.petz.model.product.pojo.Product
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; keys missing
 * from the JSON then keep these values, and the three redirect fields stay null rather than false.
 */
data class SearchResult(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("systemTimeMillis")
    var systemTimeMillis: Long = 0L,
    @SerializedName("currentPage")
    var currentPage: Int = 0,
    @SerializedName("totalPages")
    var totalPages: Int = 0,
    @SerializedName("products")
    var products: List<Product> = emptyList(),
    @SerializedName("filters")
    var filters: List<FilterBase> = emptyList(),
    @SerializedName("redirectSearch")
    var redirectSearch: Boolean? = null,
    @SerializedName("redirectPath")
    var redirectPath: String? = null,
    @SerializedName("redirectProductDetail")
    var redirectProductDetail: Boolean? = null,
    @SerializedName("totalProducts")
    var totalProducts: Int = 0
)
