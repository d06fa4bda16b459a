/*
 * Shows the category held by the shared CategoryViewModel: its image, breadcrumb, subcategory list
 * and a recommended-products carousel. onViewCreated configures the carousel and the subcategory
 * list, asks the view model to load details, then observes its state. handleState sends each state
 * to a matching UI update. A subcategory click only records the selection; navigation happens when
 * the OnSelectedSubCategory state arrives. A product click hands its token and position to the
 * host activity's intent before switching tabs.
 */
package br.com.evvirex.petz.categories.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.analytics.AnalyticsManager
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager
import br.com.evvirex.petz.categories.model.pojo.Category
import br.com.evvirex.petz.categories.model.pojo.SubCategory
import br.com.evvirex.petz.categories.ui.subcategory.SubcategoriesAdapter
import br.com.evvirex.petz.categories.ui.subcategory.SubcategoriesCallBack
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import br.com.evvirex.petz.product.ProductsCarouselHorizontalWidget
import br.com.evvirex.petz.product.adapter.ProductsCarouselCallBack
import br.com.evvirex.petz.remoteconfig.FirebaseRemoteConfigManager
import br.com.evvirex.petz.utils.setImagemUrl
import br.com.evvirex.petz.view.BaseFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class CategoryFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): CategoryFragment {
            Timber.d("newInstance: ")
            return CategoryFragment()
        }
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * get the same instance and selection.
     */
    private val viewModel: CategoryViewModel by sharedViewModel()

    /**
     * Holds the latest recommendations so clicks can report a position. indexOf gives -1 for a
     * product not in this list.
     */
    private var mProducts: List<Product> = emptyList()

    /**
     * A click only stores the selection; the resulting state change drives navigation in
     * handleState.
     */
    private var subcategoriesAdapter: SubcategoriesAdapter =
        SubcategoriesAdapter(object : SubcategoriesCallBack {
            override fun onSubcategoryClicked(subCategory: SubCategory) {
                viewModel.setSelectedSubCategory(subCategory)
            }
        })

    private val recommendedProductsCallBack = object : ProductsCarouselCallBack {
        override fun onProductClicked(product: Product) {
            // The product screen receives its data as extras on the shared activity intent rather
            // than as fragment arguments.
            mBaseActivity.intent.putExtra("token", product.token)
            mBaseActivity.intent.putExtra("position", mProducts.indexOf(product))
            navigationDi.navigationUtils.animateToFragment(NavigationUtils.TAB_PRODUCT)
            // Uses whatever the categoryName view shows as the list name, which is the breadcrumb
            // once details have loaded.
            FirebaseAnalyticsManager.logSelectedItem(
                requireView().findViewById<TextView>(R.id.categoryName).text.toString(),
                product
            )
        }

        override fun onScrolling(isScrolling: Boolean) {
            // not used
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_category, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The carousel is configured before any data arrives; updateRecommendations later hides
        // its shimmer and fills it.
        requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.productsCarrouselWidget)
            .init(
                recommendedProductsCallBack,
                showSubscriberDiscount = FirebaseRemoteConfigManager.isShowSubscriptionDiscountCategoryRecommendedProducts(),
                showRating = false,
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

        requireView().findViewById<RecyclerView>(R.id.subcategories).adapter =
            subcategoriesAdapter

        // Loading starts before the observer is attached; the results arrive through state.
        viewModel.getCategoryDetails()

        // Tied to the view lifecycle, so updates stop when the view is destroyed. LiveData sends
        // the current value to a new observer, which is why navigateToSubcategories asks for the
        // idle state.
        viewModel.state.observe(viewLifecycleOwner, Observer { handleState(it) })
    }

    private fun handleState(state: CategoryState) {
        // States not listed here are ignored.
        when {
            state is CategoryState.OnCategoryRecommendationsLoaded -> {
                updateRecommendations(state.products)
            }
            state is CategoryState.OnCategoryDetailsLoaded -> {
                onCategoryDetailsLoaded(state.category)
            }
            state is CategoryState.OnSelectedSubCategory -> {
                navigateToSubcategories()
            }
        }
    }

    private fun navigateToSubcategories() {
        navigationDi.navigationUtils.animateToFragment(NavigationUtils.TAB_SUB_CATEGORY)
        viewModel.setIdleState()
    }

    /**
     * Image, breadcrumb and subcategories are checked separately. Each empty one shows the generic
     * toast and logs its own analytics event, and the others are still applied. Empty
     * subcategories leave the adapter's previous list in place.
     */
    private fun onCategoryDetailsLoaded(category: Category) {
        if (category.image.isNotEmpty()) {
            requireView().findViewById<ImageView>(R.id.iv_category).setImagemUrl(category.image)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.ops),
                Toast.LENGTH_SHORT
            ).show()
            FirebaseAnalyticsManager.logCategoryImageEmptyEvent()
        }
        if (category.breadcrumb.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.categoryName).text = category.breadcrumb
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.ops),
                Toast.LENGTH_SHORT
            ).show()
            FirebaseAnalyticsManager.logCategoryBreadcrumbEmptyEvent()
        }

        if (category.subCategories.isNotEmpty()) {
            subcategoriesAdapter.resetList(category.subCategories)
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.ops),
                Toast.LENGTH_SHORT
            ).show()
            FirebaseAnalyticsManager.logCategoriesEmptyEvent()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.trackScreen(mContext, "Categories", "category")
    }

    /**
     * If details haven't loaded yet, the logged list name is the layout's initial categoryName
     * text.
     */
    private fun updateRecommendations(products: List<Product>) {
        requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.productsCarrouselWidget)
            .showShimmer(false)
        requireView().findViewById<ProductsCarouselHorizontalWidget>(R.id.productsCarrouselWidget)
            .resetProducts(products)
        mProducts = products
        FirebaseAnalyticsManager.logViewItemList(
            requireView().findViewById<TextView>(R.id.categoryName).text.toString(),
            products
        )
    }

    /**
     * Does nothing while the activity is not visible. Otherwise it pops the top back-stack entry,
     * passes the error text through an intent extra and shows the error tab. Any exception is
     * logged and swallowed.
     */
    fun error(error: RestError) {
        try {
            if (!mApplication.isActivityVisible) {
                return
            }

            mBaseActivity.supportFragmentManager.popBackStack(
                null,
                0
            )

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
     * Each time the menu is prepared, the toolbar is reset and the bottom navigation is shown
     * again.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        mBaseActivity.setupBaseToolbar(true, null, true, true, true)
        navigationDi.navigationUtils.showNavigationBottom(true)
    }
}
