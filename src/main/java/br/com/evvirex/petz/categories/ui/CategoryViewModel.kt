/*
 * Holds the category browsing state for one screen and publishes every change as a single
 * CategoryState stream through state. Callers record a choice with setSelectedCategory or
 * setSelectedSubCategory, then ask for details. The details call posts the stored selection at
 * once and launches a repository fetch whose result arrives as a later state. Fetches run on the
 * IO dispatcher and switch back to Main before setting LiveData, because setting value must happen
 * on the main thread. All fetches share one scope that onCleared cancels.
 */
package br.com.evvirex.petz.categories.ui

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.model.pojo.SubCategory
import br.com.evvirex.petz.categories.model.repository.CategoriesRepository
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.exception.TokenExpiredException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryViewModel(val repository: CategoriesRepository) : ViewModel(), LifecycleObserver {

    /**
     * Every state goes through this one holder, so each post replaces the previous one and
     * observers see only the latest.
     */
    private var categoriesLiveData = MutableLiveData<CategoryState>()
    /**
     * Cache of the last non-empty category list; loadCategories fetches only while this is empty.
     */
    internal var categories: List<Category> = emptyList()
    /**
     * Stays a default Category until setSelectedCategory runs, so calling getCategoryDetails first
     * uses the default's id.
     */
    private var selectedCategory: Category = Category()
    private var selectedSubCategory: SubCategory = SubCategory()
    /**
     * With SupervisorJob, one failed fetch does not cancel the other coroutines in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun setSelectedCategory(category: Category) {
        this.selectedCategory = category
    }

    fun setSelectedSubCategory(subCategory: SubCategory) {
        this.selectedSubCategory = subCategory
        // Unlike setSelectedCategory, this also notifies observers by posting
        // OnSelectedSubCategory.
        this.categoriesLiveData.value = CategoryState.OnSelectedSubCategory
    }

    fun loadCategories() {
        // Example: the first call with an empty cache fetches from the repository. A later call
        // after a non-empty result posts Loaded from the cache without fetching.
        if (this.categories.isEmpty()) {
            scope.launch(Dispatchers.IO) {
                val resourceCategories = repository.getCategories()
                withContext(Dispatchers.Main) {
                    when (resourceCategories) {
                        is Resource.Value -> {
                            resourceCategories.value?.let {
                                // A null or empty list posts no state, so observers keep the
                                // previous state and the cache stays empty for the next call.
                                if (it.isNotEmpty()) {
                                    this@CategoryViewModel.categories = it
                                    this@CategoryViewModel.categoriesLiveData.value =
                                        CategoryState.Loaded(
                                            this@CategoryViewModel.categories
                                        )
                                }
                            }
                        }
                        is Resource.Error -> {
                            // TokenExpiredException gets its own state. Any other error becomes
                            // Error with its message, or with "unknown error" when the message is
                            // null.
                            if (resourceCategories.error is TokenExpiredException) {
                                categoriesLiveData.value = CategoryState.TokenExpired
                            } else {
                                categoriesLiveData.value = CategoryState.Error(
                                    resourceCategories.error.message ?: "unknown error"
                                )
                            }
                        }
                    }
                }
            }
        } else {
            this.categoriesLiveData.value =
                CategoryState.Loaded(this.categories)
        }

    }

    /**
     * Reached only through getCategoryDetails. Successful non-empty results are posted as
     * OnCategoryRecommendationsLoaded, with the same empty and error handling as loadCategories.
     */
    private fun getCategoryRecommendations(categoryId: Int) {
        scope.launch(Dispatchers.IO) {
            val resourceCategories = repository.getCategoryRecommendations(categoryId)
            withContext(Dispatchers.Main) {
                when (resourceCategories) {
                    is Resource.Value -> {
                        resourceCategories.value?.let {
                            if (it.isNotEmpty()) {
                                categoriesLiveData.value =
                                    CategoryState.OnCategoryRecommendationsLoaded(
                                        it
                                    )
                            }
                        }
                    }
                    is Resource.Error -> {
                        if (resourceCategories.error is TokenExpiredException) {
                            categoriesLiveData.value = CategoryState.TokenExpired
                        } else {
                            categoriesLiveData.value = CategoryState.Error(
                                resourceCategories.error.message ?: "unknown error"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the selected subcategory's token rather than an id. Non-empty results are posted as
     * OnSubCategoryRecommendationsLoaded.
     */
    private fun getSubCategoryProducts(token: String) {
        scope.launch(Dispatchers.IO) {
            val resourceCategories = repository.getSubCategoryProducts(token)
            withContext(Dispatchers.Main) {
                when (resourceCategories) {
                    is Resource.Value -> {
                        resourceCategories.value?.let {
                            if (it.isNotEmpty()) {
                                categoriesLiveData.value =
                                    CategoryState.OnSubCategoryRecommendationsLoaded(
                                        it
                                    )
                            }
                        }
                    }
                    is Resource.Error -> {
                        if (resourceCategories.error is TokenExpiredException) {
                            categoriesLiveData.value = CategoryState.TokenExpired
                        } else {
                            categoriesLiveData.value = CategoryState.Error(
                                resourceCategories.error.message ?: "unknown error"
                            )
                        }
                    }
                }
            }
        }
    }

    val state: LiveData<CategoryState> get() = categoriesLiveData

    fun getCategoryDetails() {
        this.categoriesLiveData.value =
            CategoryState.OnCategoryDetailsLoaded(this.selectedCategory)
        // The detail state is posted before the fetch starts, so observers see
        // OnCategoryDetailsLoaded first and then recommendations or an error.
        getCategoryRecommendations(this.selectedCategory.id)
    }

    fun getSubCategoryDetails() {
        this.categoriesLiveData.value =
            CategoryState.OnSubCategoryDetailsLoaded(this.selectedCategory, this.selectedSubCategory)
        // Both stored selections go into the state, so setSelectedCategory and
        // setSelectedSubCategory should both run before this call.
        getSubCategoryProducts(this.selectedSubCategory.token)
    }

    fun setIdleState() {
        this.categoriesLiveData.value = CategoryState.Idle
    }

    override fun onCleared() {
        // Cancelling before super stops pending fetches from posting states after the ViewModel is
        // cleared.
        scope.cancel()
        super.onCleared()
    }

}
