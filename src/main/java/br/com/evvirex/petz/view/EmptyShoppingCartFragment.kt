/*
 * Shows the empty shopping cart screen with a list of categories and a continue-shopping button.
 * After the view is created, it observes the activity-shared CategoryViewModel and only then asks
 * it to load categories. A Loaded state fills the categories widget, TokenExpired starts a token
 * logout and Error routes to the error tab. Category clicks and the continue button navigate
 * through navigationDi, and the toolbar and bottom bar are set up whenever the options menu is
 * prepared.
 */
package br.com.evvirex.petz.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner

import br.com.evvirex.petz.R
import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.ui.CategoriesWidget
import br.com.evvirex.petz.categories.ui.CategoriesWidgetCallBack
import br.com.evvirex.petz.categories.ui.CategoryState
import br.com.evvirex.petz.categories.ui.CategoryViewModel
import br.com.evvirex.petz.presenter.utils.NavigationUtils

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [EmptyShoppingCartFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EmptyShoppingCartFragment : BaseFragment() {

    /**
     * The view model is shared with the hosting activity.
     */
    private val categoryViewModel: CategoryViewModel by sharedViewModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view =  inflater.inflate(R.layout.fragment_empty_shopping_cart, container, false)
        // The root view's tag from the layout becomes this fragment's tag string.
        setTAG(view.tag.toString())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and view access
        // in setupCategories has a view to use.
        categoryViewModel.state.observe(viewLifecycleOwner, Observer{ state ->

            Timber.d("categoriesState: $state")

            // States other than these three fall through with no action.
            when (state) {
                is CategoryState.Loaded -> {
                    setupCategories(state.categories)
                }

                is CategoryState.TokenExpired -> doTokenLogout()

                is CategoryState.Error -> {
                    onError(state.error)
                }
            }
        })

        // Called after observe is registered, so the observer receives the loaded result.
        categoryViewModel.loadCategories()

        view.findViewById<RelativeLayout>(R.id.rl_continue_shopping).setOnClickListener {

            // Requires the fragment manager to hold at least one fragment; the first one is marked
            // visible to the user.
            mBaseActivity.supportFragmentManager.fragments[0].setUserVisibleHint(true)

            if (mApplication.isActivityVisible) {
                // With a null name and flags 0, only the top back stack entry is popped before the
                // home tab is shown.
                mBaseActivity.supportFragmentManager.popBackStack(null, 0)
                navigationDi.navigationUtils.showFragment(R.id.navigation_home)
            }
        }
    }

    private fun setupCategories(categories: List<Category>) {

        // The click callback is installed before the list is filled; a click stores the selection
        // in the shared view model, then navigates to the categories tab.
        view!!.findViewById<CategoriesWidget>(R.id.categoriesWidget).init(object : CategoriesWidgetCallBack{
            override fun onCategoryClicked(category: Category) {
                categoryViewModel.setSelectedCategory(category)
                navigationDi.navigationUtils.backPressed(mBaseActivity.supportFragmentManager.backStackEntryCount)
                navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_CATEGORIES)
            }
        })
        view!!.findViewById<CategoriesWidget>(R.id.categoriesWidget).updateList(categories)
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Runs on every menu preparation, so the cart title and hidden bottom bar are reapplied
        // whenever the menu is refreshed.
        mBaseActivity.setupBaseToolbar(true, getString(R.string.tb_title_shopping_cart), true, false, false)
        navigationDi.navigationUtils.showNavigationBottom(false)
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment EmptyShoppingCartFragment.
         */
        @JvmStatic
        fun newInstance() =
            EmptyShoppingCartFragment()
    }


    fun doTokenLogout(){
        mainActivityControlInterface.tokenLogout()
    }

    /**
     * Errors are dropped while the activity is not visible; otherwise the top entry is popped and
     * the message is stored on the activity intent under "error" before the error tab is shown.
     */
    fun onError(error: String) {
        if (!mApplication.isActivityVisible) {
            return
        }
        mBaseActivity.supportFragmentManager.popBackStack(null, 0)
        mBaseActivity.intent.putExtra("error", error)
        navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_ERROR)
    }
}
