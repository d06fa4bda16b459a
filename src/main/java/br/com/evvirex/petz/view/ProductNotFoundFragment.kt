/*
 * Shows the product-not-found screen with a shortcut into categories and a continue button. A
 * Loaded state from the shared category view model fills the categories widget with the first
 * eight categories. A category tap stores the selection in that view model, backs out of the stack
 * and opens the categories tab. Preparing the menu sets the toolbar and hides the bottom
 * navigation.
 */
package br.com.evvirex.petz.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentManager
import br.com.evvirex.petz.R
import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.ui.CategoriesWidget
import br.com.evvirex.petz.categories.ui.CategoriesWidgetCallBack
import br.com.evvirex.petz.categories.ui.CategoryState
import br.com.evvirex.petz.categories.ui.CategoryViewModel
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import butterknife.ButterKnife
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class ProductNotFoundFragment: BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so the selected category set
     * here is the same instance other screens of that activity see.
     */
    private val categoryViewModel by sharedViewModel<CategoryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.product_not_found, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        categoryViewModel.state.observe(viewLifecycleOwner) { state ->
            Timber.d("categoriesState: $state")
            // Only Loaded is handled; other states are just logged.
            when(state){
                is CategoryState.Loaded -> setupCategories(state)
            }
        }

        categoryViewModel.loadCategories()

        requireView().findViewById<Button>(R.id.btn_continue).setOnClickListener {
            // Taps while the app is not visible do nothing. Otherwise, popping with a null name
            // and INCLUSIVE clears the whole back stack before home is shown.
            if(mApplication.isActivityVisible){
                mBaseActivity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                navigationDi.navigationUtils.showFragment(R.id.navigation_home)
            }
        }
    }

    private fun setupCategories(state: CategoryState.Loaded) {
        // init runs on every Loaded emission, so the click callback is replaced each time the list
        // reloads.
        requireView().findViewById<CategoriesWidget>(R.id.categoriesWidget).init(object : CategoriesWidgetCallBack{
            override fun onCategoryClicked(category: Category) {
                categoryViewModel.setSelectedCategory(category)
                navigationDi.navigationUtils.backPressed( mBaseActivity.supportFragmentManager.backStackEntryCount)
                navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_CATEGORIES)
            }
        })

        // take(8) shows at most eight categories, and all of them when there are fewer.
        requireView().findViewById<CategoriesWidget>(R.id.categoriesWidget).updateList(state.categories.take(8))
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        mBaseActivity.setupBaseToolbar(true, null, true, false, false)
        // This runs each time the menu is prepared, so the bottom navigation stays hidden while
        // this screen is shown.
        navigationDi.navigationUtils.showNavigationBottom(false)
    }

    companion object{
        @JvmStatic
        fun newInstance() = ProductNotFoundFragment()
    }

}
