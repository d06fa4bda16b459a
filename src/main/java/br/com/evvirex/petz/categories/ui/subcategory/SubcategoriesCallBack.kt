/*
 * Lets the subcategory list report a clicked subcategory to its owner.
 */
package br.com.evvirex.petz.categories.ui.subcategory

import br.com.evvirex.petz.categories.model.pojo.SubCategory

interface SubcategoriesCallBack {
    fun onSubcategoryClicked(subCategory: SubCategory)
}
