/*
 * Shows one subcategory: a header image and name, a list of child subcategories, and a carousel of
 * recommended products. On view creation it sets up the carousel, attaches the adapter, asks the
 * activity-scoped view model for the details and then observes its state. A details state fills
 * the header and list, and a recommendations state fills the carousel. Clicks write a token (and,
 * for products, a position) into the hosting activity's intent before navigating to a tab, so the
 * values are in place when that tab is shown.
 */
package br.com.evvirex.petz.categories.ui.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer

import br.com.evvirex.petz.R
import br.com.evvirex.petz.analytics.AnalyticsManager
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager
import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.model.pojo.SubCategory
import br.com.evvirex.petz.categories.ui.CategoryState
import br.com.evvirex.petz.categories.ui.CategoryViewModel
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import br.com.evvirex.petz.product.adapter.ProductsCarouselCallBack
import br.com.evvirex.petz.remoteconfig.FirebaseRemoteConfigManager
import br.com.evvirex.petz.utils.setImagemUrl
import br.com.evvirex.petz.view.BaseFragment

import kotlinx.android.synthetic.main.fragment_subcategory.view.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class SubCategoryFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so its state may be shared with
     * other category screens.
     */
    private val viewModel: CategoryViewModel by sharedViewModel()

    /**
     * Holds the last recommendations shown, so a clicked product's index in the list can be found.
     */
    private var mProducts = listOf<Product>()
    /**
     * Created with the fragment instance rather than the view, so it is reattached, not rebuilt,
     * when the view is recreated; the callback reads mBaseActivity only at click time.
     */
    private var subcategoriesAdapter = SubcategoriesAdapter(
        object : SubcategoriesCallBack {
            override fun onSubcategoryClicked(subCategory: SubCategory) {
                mBaseActivity.intent.putExtra("reloadable", true)
                mBaseActivity.intent.putExtra("token", subCategory.token)
                navigationDi.navigationUtils.animateToFragment(NavigationUtils.TAB_SEARCH)
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_subcategory, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscriber discount flag is read from remote config once, each time the view is
        // created.
        requireView().subcategoryProductsCarouselWidget.init(
                recommendedProductsCallBack,
                showSubscriberDiscount = FirebaseRemoteConfigManager.isShowSubscriptionDiscountSubcategoryRecommendedProducts(),
                widgetMarginHorizontal = 16,
                productsMarginBottom = 8,
                productsMarginTop = 8,
                widgetTitle = getString(R.string.produtos_recomendados),
                widgetBackground = R.color.white,
                titleMarginTop = 8,
                titleMarginBottom = 8,
                listBackground = R.color.veryLightGray,
                titleSize = 14
        )

        requireView().subcategories.adapter = subcategoriesAdapter
        // The request comes before the observer is registered; state posted in between is still
        // delivered because the LiveData hands its latest value to a new observer.
        viewModel.getSubCategoryDetails()

        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            handleState(state)
        })
    }

    /**
     * Any other CategoryState value falls to the else branch and leaves the screen unchanged.
     */
    private fun handleState(state: CategoryState) =
        when (state) {
            is CategoryState.OnSubCategoryRecommendationsLoaded -> updateRecommendations(state.products)
            is CategoryState.OnSubCategoryDetailsLoaded -> onSubCategoryDetailsLoaded(state.category, state.subCategory)
            else -> {
                // no-op
            }
        }

    /**
     * Each of the three fields is checked on its own: an empty one leaves its view as inflated,
     * shows a toast and logs its own event. For example, an empty image and an empty name give two
     * toasts and two events, while the child list is still filled.
     */
    private fun onSubCategoryDetailsLoaded(category: Category, subCategory: SubCategory) {
        if (category.image.isNotEmpty()) {
            requireView().iv_category.setImagemUrl(category.image)
        } else {
            Toast.makeText(
                    requireContext(),
                    getString(R.string.ops),
                    Toast.LENGTH_SHORT
            ).show()

            FirebaseAnalyticsManager.logCategoryImageEmptyEvent()
        }

        if (subCategory.name.isNotEmpty()) {
            requireView().subCategoryName.text = subCategory.name
        } else {
            Toast.makeText(
                    requireContext(),
                    getString(R.string.ops),
                    Toast.LENGTH_SHORT
            ).show()

            FirebaseAnalyticsManager.logSubcategoryNameEmptyEvent()
        }

        // On an empty list resetList is not called, so the adapter keeps whatever rows it already
        // had.
        if (subCategory.subCategories.isNotEmpty()) {
            subcategoriesAdapter.resetList(subCategory.subCategories)
        } else {
            Toast.makeText(
                    requireContext(),
                    getString(R.string.ops),
                    Toast.LENGTH_SHORT
            ).show()

            FirebaseAnalyticsManager.logSubcategoriesEmptyEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.trackScreen(mContext, "Categories", "category")
    }

    /**
     * The carousel name logged comes from the subcategory name view, so if recommendations arrive
     * before details it holds the layout's initial text.
     */
    private fun updateRecommendations(products: List<Product>) {
        requireView().subcategoryProductsCarouselWidget.showShimmer(false)
        requireView().subcategoryProductsCarouselWidget.resetProducts(products)
        mProducts = products
        FirebaseAnalyticsManager.logViewItemList(requireView().subCategoryName.text.toString(), products)
    }

    /**
     * Initialized with the fragment, so it already exists when onViewCreated passes it to the
     * carousel.
     */
    private val recommendedProductsCallBack = object : ProductsCarouselCallBack {

        override fun onScrolling(isScrolling: Boolean) {
            // no-op
        }

        override fun onProductClicked(product: Product) {
            mBaseActivity.intent.putExtra("token", product.token)
            // indexOf gives the item's place in the last list, e.g. 2 for the third product, or -1
            // if it is not found.
            mBaseActivity.intent.putExtra("position", mProducts.indexOf(product))
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_PRODUCT)

            FirebaseAnalyticsManager.logSelectedItem(requireView().subCategoryName.text.toString(), product)
        }
    }

    /**
     * Does nothing while the activity is not visible; otherwise pops the top back stack entry,
     * passes the error text through the intent and shows the error tab. Any exception is logged
     * and swallowed.
     */
    fun error(error: RestError) {
        try {
            if (!mApplication.isActivityVisible) return

            mBaseActivity.supportFragmentManager.popBackStack(null, 0)

            mBaseActivity.intent.putExtra("error", error.error)
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_ERROR)
        } catch (e: Exception) {
            Timber.e(e, "error: ")
        }
    }

    fun doTokenLogout() {
        mainActivityControlInterface.tokenLogout()
    }

    /**
     * Runs each time the menu is prepared, so the toolbar and bottom navigation are restored
     * whenever this screen returns.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        mBaseActivity.setupBaseToolbar(true, null, true, true, true)
        navigationDi.navigationUtils.showNavigationBottom(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SubCategoryFragment {
            Timber.d("newInstance: ")
            return SubCategoryFragment()
        }
    }
}
