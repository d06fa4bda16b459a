/*
 * Shows the results of a subscription product search as a paged product list, with sort and filter
 * controls and navigation to a product, the filter screen or back. The fragment observes
 * searchState from the shared SubscriptionSearchResultViewModel and routes every SearchResultState
 * through handleSearchState. That dispatcher toggles the loading overlay, the sort panel and the
 * list. Sort taps, token searches and scroll paging each observe a LiveData returned by the same
 * view model and feed its states back into that dispatcher. Product taps arrive from the adapter
 * through the SubscriptionProductInterface callbacks and look the product up by SKU before
 * navigating. The adapter is a field that outlives the view, so it is detached in onDestroyView
 * and reattached in setupRecyclerViews.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.hideKeyboard
import br.com.evvirex.petz.extensions.safeNavigate
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.model.filter.FilterBase
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.SubscriptionProductListAdapter
import com.afollestad.materialdialogs.MaterialDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import retrofit2.HttpException
import timber.log.Timber

class SubscriptionSearchResultFragment : Fragment(R.layout.fragment_subscription_search_result), SubscriptionProductInterface {

    /**
     * All three view models come from Koin's sharedViewModel, so they are scoped to the host
     * activity and can be shared with other fragments of that activity rather than recreated with
     * this fragment.
     */
    private val viewModelSubscription: SubscriptionDetailViewModel by sharedViewModel()
    private val viewModelSearch: SubscriptionSearchViewModel by sharedViewModel()
    private val viewModelSearchResult: SubscriptionSearchResultViewModel by sharedViewModel()

    /**
     * Created once per fragment instance and given this fragment as its
     * SubscriptionProductInterface, so row actions call getProduct or onClickProduct here; it
     * survives view destruction, which is why onDestroyView detaches it.
     */
    private var productsAdapter =
        SubscriptionProductListAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        setupBackButton()
        setupSortButtons()
        requireView().findViewById<RelativeLayout>(R.id.filter)
            .setOnClickListener {
                // The listener only asks the view model; navigation to the filter screen happens
                // in handleSearchState when a RequestFilter state arrives, not here.
                viewModelSearchResult.requestFilter()
            }
        // Observed with viewLifecycleOwner so the observer goes away with the view and is added
        // again on the next onViewCreated; on re-observation LiveData delivers its latest state
        // again, so that state is reapplied to the new view.
        viewModelSearchResult.searchState.observe(viewLifecycleOwner, Observer {
            handleSearchState(it)
        })
    }

    override fun onDestroyView() {
        // Detaching the adapter releases the old RecyclerView from the long-lived adapter and
        // makes the null check in setupRecyclerViews pass for the next view; it runs before super
        // while requireView() still returns the view.
        requireView().findViewById<RecyclerView>(R.id.products).adapter = null
        super.onDestroyView()
    }

    private fun handleSearchState(it: SearchResultState) {
        Timber.d("handleSearchState: $it")
        // The filter icon is refreshed on every state, before dispatch: blue when the view model
        // reports a selected filter, black otherwise.
        requireView().findViewById<ImageView>(R.id.iv_filter)
            .setImageDrawable(
                resources.getDrawable(
                    if (viewModelSearchResult.isFilterSelected()) R.drawable.ic_filter_blue else R.drawable.ic_filter_black,
                    null
                )
            )
        // States not listed fall into the empty else branch and change nothing except the filter
        // icon above.
        when (it) {
            is SearchResultState.Loading -> {
                setupForSearchLoading()
            }
            is SearchResultState.ProductsLoading -> {
                setupForSearchLoadingProduct()
            }
            is SearchResultState.ProductsLoaded -> {
                setupForProductsLoaded(
                    it.query, it.products, it.filters, it.totalPages,
                    it.totalProducts
                )
            }
            is SearchResultState.ProductAdded -> {
                setupForProductAdded()
            }
            is SearchResultState.ProductNextPageLoaded -> {
                setupForPageLoaded(it.products)
            }
            is SearchResultState.ProductRedirect -> {
                setupForProductRedirect(it.token)
            }
            is SearchResultState.HideSortOptions -> {
                hideSortOptions()
            }
            is SearchResultState.ShowProducts -> {
                showProducts()
            }
            is SearchResultState.TokenSearch -> {
                setupForTokenSearch(it.token)
            }
            is SearchResultState.Error -> {
                setupForSearchStateError(it.errorMessage)
            }
            is SearchResultState.RequestFilter -> {
                navigateToFilter()
            }
            is SearchResultState.ApplyFilter -> {
                setupForApplyFilter()
            }
            is SearchResultState.OnSortChanged -> {
                onSortChanged(it.selection)
            }
            else -> {}
        }
    }

    private fun onSortChanged(selection: Int) {

        requireView().findViewById<ImageView>(R.id.sortRelevant)
            .setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_sort_relevant_off,
                    null
                )
            )

        requireView().findViewById<ImageView>(R.id.sortHigherPrice)
            .setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_sort_higher_price_off,
                    null
                )
            )

        requireView().findViewById<ImageView>(R.id.sortLowerPrice)
            .setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_sort_lower_price_off,
                    null
                )
            )

        requireView().findViewById<ImageView>(R.id.sortAlphabetically)
            .setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_sort_alphabet_off,
                    null
                )
            )

        // Codes match those passed to sort() in setupSortButtons: 0 relevance, 1 lower price, 2
        // higher price, 3 alphabetical. For selection 2 all four icons are first set off and then
        // sortHigherPrice is set on; any other number leaves all four off.
        when (selection) {
            0 -> {
                requireView().findViewById<ImageView>(R.id.sortRelevant)
                    .setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_sort_relevant_on,
                            null
                        )
                    )
            }
            1 -> {
                requireView().findViewById<ImageView>(R.id.sortLowerPrice)
                    .setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_sort_lower_price_on,
                            null
                        )
                    )
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.sortHigherPrice)
                    .setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_sort_higher_price_on,
                            null
                        )
                    )
            }
            3 -> {
                requireView().findViewById<ImageView>(R.id.sortAlphabetically)
                    .setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_sort_alphabet_on,
                            null
                        )
                    )
            }
        }
    }

    private fun setupForApplyFilter() {
        Timber.d("setupForApplyFilter:")
        // The overlay is shown here, but the doFilter observer only logs, so the overlay stays
        // until a later state such as ProductsLoaded or ShowProducts hides it.
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.VISIBLE
        viewModelSearchResult.doFilter().observe(
            viewLifecycleOwner,
            Observer {
                Timber.d("setupForApplyFilter:")
            }
        )
    }

    private fun setupForPageLoaded(products: List<Product>) {
        // Appends a page to what the adapter already holds, unlike setupForProductsLoaded, which
        // replaces the list.
        productsAdapter.addProducts(products)
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.GONE
    }

    private fun setupForProductAdded() {
        // The current destination passed here is topSearchSubscriptionFragment, not this
        // fragment's id; the overlay is hidden after the navigation call.
        findNavController().safeNavigateUp(currentDestinationId = R.id.topSearchSubscriptionFragment)
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.GONE
    }

    private fun setupForSearchLoading() {
        // A full search load also closes the sort panel; setupForSearchLoadingProduct only shows
        // the overlay.
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.VISIBLE
        hideSortOptions()
    }

    private fun setupForSearchLoadingProduct() {
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.VISIBLE
    }

    private fun setupForTokenSearch(token: String) {
        // Each call adds another observer for the view's lifetime, and every state it emits goes
        // through the same handleSearchState dispatcher.
        viewModelSearchResult.doTokenSearch(token)
            .observe(viewLifecycleOwner, Observer {
                handleSearchState(it)
            })
    }

    /**
     * isValidFilter defaults to true on the filter-button path; setupForSearchStateError passes
     * false.
     */
    private fun navigateToFilter(isValidFilter: Boolean = true) {
        val directions =
            SubscriptionSearchResultFragmentDirections.actionSubscriptionSearchResultFragmentToSubscriptionFilterFragment(
                isValidFilter
            )
        findNavController().safeNavigate(
            currentDestinationId = R.id.subscriptionSearchResultFragment,
            directions = directions
        )
    }

    /**
     * Called by the adapter. Loading shows the overlay and closes the sort panel, Loaded
     * navigates, both error kinds hide the overlay and show a dialog, and other states are
     * ignored.
     */
    override fun getProduct(sku: String, token: String) {
        viewModelSearchResult.getProductBySku(sku).observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is ProductState.Loading -> {
                        setupForSearchLoading()
                    }
                    is ProductState.Loaded -> {
                        navigateToProduct(it.product)
                    }
                    is ProductState.Error -> {
                        showError(it.errorMessage)
                    }
                    is ProductState.HttpError -> {
                        showError(it.e)
                    }
                    else -> {}
                }
            }
        )
    }

    private fun showError(message: String) {
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.GONE
        MaterialDialog(requireContext()).show {
            message(text = message)
            positiveButton(res = R.string.ok) {
                this@show.dismiss()
            }
        }
    }

    private fun showError(httpError: HttpException) {
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.GONE
        MaterialDialog(requireContext()).show {
            // The title is the HTTP status code as text, for example "404", and the message is the
            // status message carried by Retrofit's HttpException.
            title(text = httpError.code().toString())
            message(text = httpError.message())
            positiveButton(res = R.string.ok) {
                this@show.dismiss()
            }
        }
    }

    private fun navigateToProduct(product: Product) {
        val directions =
            SubscriptionSearchResultFragmentDirections.actionSubscriptionSearchResultFragmentToSubscriptionProductFragment(
                product
            )
        findNavController().safeNavigate(
            currentDestinationId = R.id.subscriptionSearchResultFragment,
            directions = directions
        )
    }

    private fun setupForProductRedirect(token: String) {
        // Values are checked by type: a Product navigates, a SubscriptionState.HttpError shows the
        // HTTP dialog, and anything else is dropped without touching the loading overlay.
        viewModelSearchResult.getProductByToken(token).observe(viewLifecycleOwner, Observer {
            if (it is Product) {
                navigateToProduct(it)
            } else if (it is SubscriptionState.HttpError)
                showError(it.httpError)
        })
    }

    private fun setupForProductsLoaded(
        query: String,
        productList: List<Product>,
        filters: List<FilterBase>,
        totalPages: Int,
        totalProds: Int
    ) {
        Timber.d("setupForProductsLoaded:")
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.GONE
        // Only totalProds is rendered, as the argument of the format string; for example, 37 fills
        // its placeholder.
        requireView().findViewById<TextView>(R.id.totalProducts).text =
            getString(
                R.string.resultado_da_busca_produtos,
                totalProds
            )
        // Replaces the adapter's list for a new search, sort or filter result, and the list is
        // made visible afterwards.
        productsAdapter.updateList(productList)
        requireView().findViewById<RecyclerView>(R.id.products).visibility = View.VISIBLE
    }

    private fun setupForSearchStateError(errorMessage: String) {
        // An error state opens the filter screen with isValidFilter set to false.
        navigateToFilter(false)
    }

    override fun onClickProduct(product: Product) {
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.VISIBLE
        // A null sku becomes an empty string before the lookup; Loading states are not handled
        // because the overlay was already shown above.
        viewModelSearchResult.getProductBySku(product.sku ?: "")
            .observe(viewLifecycleOwner, Observer {
                if (it is ProductState.Loaded)
                    navigateToProduct(it.product)
                else if (it is ProductState.Error)
                    showError(it.errorMessage)
                else if (it is ProductState.HttpError)
                    showError(it.e)
            })
    }

    private fun showProductAddedToSubscriptionDetail(subscription: Subscription) {
        // The shared subscription view model is updated before navigating so the detail screen
        // reads the changed subscription. popUpTo on the detail destination, inclusive, removes
        // the existing detail entry and everything above it, leaving a single detail screen on
        // top.
        viewModelSubscription.subscriptionChanged(subscription)
        viewModelSubscription.initWithProductAdded()
        findNavController().navigate(
            R.id.subscriptionDetailFragment,
            null,
            NavOptions.Builder()
                .setEnterAnim(R.anim.enter_from_left)
                .setExitAnim(R.anim.exit_to_right)
                .setPopUpTo(R.id.subscriptionDetailFragment, true)
                .build()
        )
    }

    private fun setupRecyclerViews() {
        // Prevents attaching twice to the same view; after onDestroyView nulls the adapter, a new
        // view passes this check again.
        if (requireView().findViewById<RecyclerView>(R.id.products).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.products).layoutManager =
                LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.products).adapter = productsAdapter
            // setOnScrollListener replaces any listener already set rather than adding one; the
            // LinearLayoutManager cast in onScrolled relies on the layout manager set just above.
            requireView().findViewById<RecyclerView>(R.id.products)
                .setOnScrollListener(recyclerViewOnScrollListener)
            // Refreshes rows that the long-lived adapter may already hold from the previous view.
            productsAdapter.notifyDataSetChanged()
        }
    }

    private fun setupBackButton() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view. The first back
        // press closes an open sort panel; only when the panel is closed are the selected filters
        // cleared and the screen left.
        requireActivity().onBackPressedDispatcher.addCallback(
            this.viewLifecycleOwner
        ) {
            if (requireView().findViewById<RelativeLayout>(R.id.sortOptions).visibility == View.VISIBLE) {
                hideSortOptions()
            } else {
                viewModelSearchResult.cleanSelectedFilters()
                findNavController().safeNavigateUp(
                    currentDestinationId = R.id.subscriptionSearchResultFragment
                )
            }
        }
    }

    private fun setupSortButtons() {
        requireView().findViewById<RelativeLayout>(R.id.sort).setOnClickListener {
            // The panel's visibility is its only open/closed state; INVISIBLE matches neither
            // branch, so a tap then does nothing.
            when (requireView().findViewById<RelativeLayout>(R.id.sortOptions).visibility) {
                View.GONE -> {
                    showSortOptions()
                }
                View.VISIBLE -> {
                    hideSortOptions()
                }
            }
        }
        // darkLayer is shown together with the panel in showSortOptions; tapping it closes both
        // the panel and the keyboard.
        requireView().findViewById<View>(R.id.darkLayer).setOnClickListener {
            hideKeyboard()
            hideSortOptions()
        }

        requireView().findViewById<ImageView>(R.id.sortAlphabetically).setOnClickListener {
            // Each tap adds a new observer on the LiveData returned by sort(3) for the view's
            // lifetime. Every emission scrolls the list to the top and goes through
            // handleSearchState, where OnSortChanged updates the icons.
            viewModelSearchResult.sort(3)
                .observe(viewLifecycleOwner, Observer {
                    requireView().findViewById<RecyclerView>(R.id.products)
                        .smoothScrollToPosition(0)
                    handleSearchState(it)
                })
        }
        requireView().findViewById<ImageView>(R.id.sortRelevant).setOnClickListener {
            viewModelSearchResult.sort(0)
                .observe(viewLifecycleOwner, Observer {
                    requireView().findViewById<RecyclerView>(R.id.products)
                        .smoothScrollToPosition(0)
                    handleSearchState(it)
                })
        }
        requireView().findViewById<ImageView>(R.id.sortLowerPrice).setOnClickListener {
            viewModelSearchResult.sort(1)
                .observe(viewLifecycleOwner, Observer {
                    requireView().findViewById<RecyclerView>(R.id.products)
                        .smoothScrollToPosition(0)
                    handleSearchState(it)
                })
        }
        requireView().findViewById<ImageView>(R.id.sortHigherPrice).setOnClickListener {
            viewModelSearchResult.sort(2)
                .observe(viewLifecycleOwner, Observer {
                    requireView().findViewById<RecyclerView>(R.id.products)
                        .smoothScrollToPosition(0)
                    handleSearchState(it)
                })
        }
    }

    private fun showSortOptions() {
        // Opening gives the sort header a veryLightGray background and shows both the panel and
        // darkLayer; hideSortOptions reverses all three.
        requireView().findViewById<RelativeLayout>(R.id.sort).setBackgroundColor(
            resources.getColor(
                R.color.veryLightGray,
                null
            )
        )
        requireView().findViewById<RelativeLayout>(R.id.sortOptions).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.darkLayer).visibility = View.VISIBLE
    }

    private fun hideSortOptions() {
        requireView().findViewById<RelativeLayout>(R.id.sort).setBackgroundColor(
            resources.getColor(
                R.color.white,
                null
            )
        )
        requireView().findViewById<RelativeLayout>(R.id.sortOptions).visibility = View.GONE
        requireView().findViewById<View>(R.id.darkLayer).visibility = View.GONE
    }

    private fun showProducts() {
        // Shows the list and hides the overlay without changing the adapter's contents.
        requireView().findViewById<RecyclerView>(R.id.products).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.GONE
    }

    // Requests the next page as the list is scrolled
    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only delegates to super; paging is driven by onScrolled.
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Runs on every scroll callback, with no check of dx or dy, and creates a new observer
            // each time; loadNextPage decides whether a page is requested. For example, with 20
            // items loaded, 5 child views attached and the first visible at position 15, it sends
            // (5, 15, 20).
            requireView().findViewById<RecyclerView>(R.id.products).layoutManager?.apply {
                // childCount counts the child views the layout manager currently has attached,
                // close to the visible rows, whereas itemCount is every item the adapter holds.
                val visibleItemCount: Int = childCount
                val pastVisibleItem: Int = (this as LinearLayoutManager).findFirstVisibleItemPosition()
                val total: Int = itemCount
                viewModelSearchResult.loadNextPage(
                    visibleItemCount, pastVisibleItem,
                    total
                ).observe(viewLifecycleOwner, Observer {
                    handleSearchState(it)
                })
            }
        }
    }
}
