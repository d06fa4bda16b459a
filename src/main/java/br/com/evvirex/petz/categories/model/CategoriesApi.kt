/*
 * Retrofit endpoints of the catalogue: the category tree, recommended products for one category
 * id, and a paged product search by token. Each is a suspend call that returns the parsed body and
 * throws when the request fails.
 */
package br.com.evvirex.petz.categories.model

import br.com.evvirex.petz.categories.model.response.CategoriesResponse
import br.com.evvirex.petz.model.product.response.ProductsResponse
import br.com.evvirex.petz.model.search.response.SearchResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoriesApi {

    @GET("public/petz/categories")
    suspend fun getCategories(): CategoriesResponse

    @GET("public/petz/recommendations/category/{categoryId}")
    suspend fun getCategoryRecommendations(@Path("categoryId") categoryId: Int): ProductsResponse

    /**
     * Every argument goes into the query string, for example token=abc, page=2, sort=1,
     * filters=true.
     */
    @GET("public/petz/products/")
    suspend fun doTokenSearch(
        @Query("token") token: String,
        @Query("page") page: Int,
        @Query("sort") sort: Int,
        @Query("filters") filters: Boolean
    ): SearchResponse
}
