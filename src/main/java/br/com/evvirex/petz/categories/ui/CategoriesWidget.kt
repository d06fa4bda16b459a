/*
 * A layout that inflates its own view and, once init() has run, shows categories in a RecyclerView
 * through CategoriesWidgetAdapter, passing item clicks on to a caller-supplied callback. init()
 * must be called before updateList(), because the adapter is a lateinit property set only inside
 * init(). Calling updateList() first throws UninitializedPropertyAccessException.
 */
package br.com.evvirex.petz.categories.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.ui.adapter.CategoriesWidgetAdapter

class CategoriesWidget : RelativeLayout {

    /**
     * Created only in setupCallback, so this stays uninitialized until init() runs.
     */
    private lateinit var adapter: CategoriesWidgetAdapter

    private lateinit var callback: CategoriesWidgetCallBack

    constructor(context: Context) :
            super(context)

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle)

    /**
     * Runs for every constructor and inflates widget_category with this view as its root, so the
     * later lookups of title and categories find their views.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.widget_category,
            this
        )
    }

    fun updateList(categories: List<Category>) {
        // Only categories whose image, name, breadcrumb and subCategories are all non-empty reach
        // the adapter; a category with no subcategories, for example, is dropped.
        adapter.updateList(
            categories.filter {
                it.image.isNotEmpty() &&
                        it.name.isNotEmpty() &&
                        it.breadcrumb.isNotEmpty() &&
                        it.subCategories.isNotEmpty()
            })
    }

    /**
     * marginHorizontal goes straight to the adapter; it defaults to 8 and may be null.
     */
    fun init(
        categoriesWidgetCallBack: CategoriesWidgetCallBack,
        showTitle: Boolean = true,
        marginHorizontal: Int? = 8
    ) {
        setupTitle(showTitle)

        setupCallback(categoriesWidgetCallBack, marginHorizontal)

        // The adapter is attached only after setupCallback has built it, so this step must follow
        // that call.
        with(findViewById<RecyclerView>(R.id.categories)) {
            adapter = this@CategoriesWidget.adapter
        }
    }

    private fun setupTitle(showTitle: Boolean) {
        findViewById<TextView>(R.id.title).visibility =
            if (showTitle) View.VISIBLE
            else View.GONE

        findViewById<TextView>(R.id.title).setText(R.string.module_title_category)
    }

    private fun setupCallback(
        categoriesWidgetCallBack: CategoriesWidgetCallBack,
        marginHorizontal: Int?
    ) {
        this.callback = categoriesWidgetCallBack

        // The wrapper reads the callback field at click time, so calling init() again replaces
        // both the adapter and the callback it forwards to.
        adapter = CategoriesWidgetAdapter(object : CategoriesWidgetCallBack {
            override fun onCategoryClicked(category: Category) {
                callback.onCategoryClicked(category)
            }
        }, marginHorizontal)
    }

}
