/*
 * Defines the closed set of states for category screens, so a `when` over CategoryState can be
 * exhaustive. Object states carry no data, while data-class states carry categories, products,
 * error text or the chosen category.
 */
package br.com.evvirex.petz.categories.ui

import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.model.pojo.SubCategory
import br.com.evvirex.petz.model.product.pojo.Product

sealed class CategoryState {
    object Init : CategoryState()

    object Idle : CategoryState()

    object TokenExpired : CategoryState()

    data class Loaded(val categories: List<Category>) : CategoryState()

    data class Error(val error: String) : CategoryState()

    /**
     * This state and the next share a payload, so only the type tells category-level from
     * subcategory-level recommendations.
     */
    data class OnCategoryRecommendationsLoaded(val products: List<Product>) : CategoryState()

    data class OnSubCategoryRecommendationsLoaded(val products: List<Product>) : CategoryState()

    object OnSelectedSubCategory : CategoryState()

    data class OnCategoryDetailsLoaded(
        val category: Category,
    ) : CategoryState()

    /**
     * Holds the parent category alongside its subcategory.
     */
    data class OnSubCategoryDetailsLoaded(
        val category: Category,
        val subCategory: SubCategory,
    ) : CategoryState()
}
