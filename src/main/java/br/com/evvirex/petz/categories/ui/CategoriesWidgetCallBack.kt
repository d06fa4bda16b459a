/*
 * Receives the Category a user clicked in a categories list.
 */
package br.com.evvirex.petz.categories.ui

import br.com.evvirex.petz.categories.model.pojo.Category

interface CategoriesWidgetCallBack {
    fun onCategoryClicked(category: Category)
}
