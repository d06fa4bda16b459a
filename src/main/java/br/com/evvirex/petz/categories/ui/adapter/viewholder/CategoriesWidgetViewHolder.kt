/*
 * Inflates item_category for one category row and fills it on each bind. The optional margins are
 * set on the wrapper, the image is loaded or cleared, the breadcrumb text is set, and clicks are
 * passed to the callback. The margins are fixed when the holder is built, which is why the adapter
 * builds separate holders per view type.
 */
package br.com.evvirex.petz.categories.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import br.com.evvirex.petz.R
import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.ui.CategoriesWidgetCallBack
import br.com.evvirex.petz.categories.ui.adapter.CategoriesWidgetAdapter
import br.com.evvirex.petz.extensions.toPx
import br.com.evvirex.petz.utils.setImagemUrl

import kotlinx.android.synthetic.main.item_category.view.*

class CategoriesWidgetViewHolder(
    parent: ViewGroup,
    private val categoriesWidgetCallBack : CategoriesWidgetCallBack,
    private val marginStart: Int? = null,
    private val marginEnd: Int? = null,
) :
    CategoriesWidgetAdapter.BaseViewHolder<Category>(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category, parent, false)
    ) {

    override fun bind(item: Category) {

        // setMargins replaces all four sides: left is the given margin, right is 4 through toPx,
        // and top and bottom become 0.
        marginStart?.let {
            if (itemView.wrapper.layoutParams is ViewGroup.MarginLayoutParams) {
                (itemView.wrapper.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    it, 0, 4.toPx(), 0
                );
                // Needed so the changed layout params are applied to the view.
                itemView.wrapper.requestLayout();
            }
        }

        // Right becomes the margin plus 4 through toPx. If both margins were given, this block
        // runs second and its values win.
        marginEnd?.let {
            if (itemView.wrapper.layoutParams is ViewGroup.MarginLayoutParams) {
                (itemView.wrapper.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    4.toPx(), 0, it + 4.toPx(), 0
                );
                itemView.wrapper.requestLayout();
            }
        }

        if (item.image.isNotEmpty()) {
            itemView.category_image.setImagemUrl(item.image)
        } else {
            // Clearing the image stops a recycled row from still showing the previous category's
            // picture.
            itemView.category_image.setImageDrawable(null)
        }
        itemView.breadcrumb.text = item.breadcrumb

        // The listener is set again on each bind, so a click reports the item bound now.
        itemView.wrapper.setOnClickListener {
            categoriesWidgetCallBack.onCategoryClicked(item)
        }

    }
}
