/*
 * Binds one subcategory to a row. The name goes into tv_subcategory and a click on the wrapper is
 * passed to the callback. Both views are found with findViewById on every bind.
 */
package br.com.evvirex.petz.categories.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evvirex.petz.R
import br.com.evvirex.petz.categories.model.pojo.SubCategory
import br.com.evvirex.petz.categories.ui.subcategory.SubcategoriesAdapter
import br.com.evvirex.petz.categories.ui.subcategory.SubcategoriesCallBack

import timber.log.Timber

class SubcategoriesViewHolder(itemView: View, private val subcategoriesCallBack: SubcategoriesCallBack) :
    SubcategoriesAdapter.BaseViewHolder<SubCategory>(itemView) {

    override fun bind(item: SubCategory) {
        Timber.d("bind: $item")
        itemView.findViewById<TextView>(R.id.tv_subcategory).text = item.name

        // Set again on each bind, so a recycled row reports its current subcategory.
        itemView.findViewById<ConstraintLayout>(R.id.wrapper).setOnClickListener {
            subcategoriesCallBack.onSubcategoryClicked(item)
        }
    }
}
