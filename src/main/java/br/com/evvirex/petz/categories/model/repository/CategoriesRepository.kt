/*
 * Wraps three category-related calls on the client's api into Resource results. Each method calls
 * the api, casts the reply to the expected response type, reads the list from its result, passes
 * the response to Status.verifyStatus and then wraps the list in Resource.Value. Any Exception
 * thrown along the way is caught and returned as Resource.Error instead of propagating. The
 * methods are suspend functions and share no state besides the injected client.
 */
package br.com.evvirex.petz.categories.model.repository

import br.com.evvirex.petz.categories.model.CategoriesClient
import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.model.response.CategoriesResponse
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.product.response.ProductsResponse
import br.com.evvirex.petz.model.search.response.SearchResponse

class CategoriesRepository(private val api: CategoriesClient) {

    suspend fun getCategories(): Resource<Exception, List<Category>> {

        return try {

           // A reply of another type fails the cast with ClassCastException, which the catch below
           // turns into Resource.Error.
           val response = api.api.getCategories() as CategoriesResponse
           val categories = response.result.categories

           // The list is read before this check, but it is only returned if verifyStatus completes
           // without throwing.
           Status.verifyStatus(response)

            Resource.Value(categories)
        } catch (exception: Exception) {
            Resource.Error(exception)
        }
    }

    suspend fun getCategoryRecommendations(categoryId: Int): Resource<Exception, List<Product>> {

        return try {
            val response = api.api.getCategoryRecommendations(categoryId) as ProductsResponse
            val values = response.result.products

            Status.verifyStatus(response)

            Resource.Value(values)
        } catch (expt: Exception) {
            Resource.Error(expt)
        }
    }

    suspend fun getSubCategoryProducts(token: String): Resource<Exception, List<Product>> {
        return try {
            // The fixed arguments after the token are passed to the api unchanged.
            val response = api.api.doTokenSearch(token, 1, 0, false) as SearchResponse
            val value = response.result.products

            Status.verifyStatus(response)
            Resource.Value(value)

        } catch (expt: Exception) {
            Resource.Error(expt)
        }
    }

}
