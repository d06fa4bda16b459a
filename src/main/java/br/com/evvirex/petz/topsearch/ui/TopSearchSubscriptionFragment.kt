/*
 * Hosts the subscription search screen, where the user picks a top search, an autocomplete
 * suggestion or a history entry, types and submits a query, or scans a barcode. Three
 * activity-shared view models work together: TopSearchViewModel supplies the top, autocomplete and
 * history lists, SubscriptionSearchViewModel runs searches and emits SearchState, and
 * SubscriptionSearchResultViewModel receives result data before navigating to the results screen.
 * Every search path ends in handleSearchState, which navigates to a product or a result list, or
 * fetches by token and feeds the new state back into itself. The barcode flow goes from the camera
 * permission request through EasyPermissions to the scanner activity and onActivityResult.
 */
package br.com.evvirex.petz.topsearch.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.evvirex.petz.R
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager
import br.com.evvirex.petz.autocompletesearch.ui.AutoCompleteSearchAdapter
import br.com.evvirex.petz.autocompletesearch.ui.AutoCompleteSearchCallBack
import br.com.evvirex.petz.historysearch.ui.HistorySearchAdapter
import br.com.evvirex.petz.historysearch.ui.HistorySearchCallBack
import br.com.evvirex.petz.model.Suggestion
import br.com.evvirex.petz.model.filter.FilterBase
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.subscription.ui.subscription_search.SearchState
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionSearchResultViewModel
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionSearchViewModel
import br.com.evvirex.petz.utils.Constants
import br.com.evvirex.petz.view.SimpleScannerActivity
import kotlinx.android.synthetic.main.fragment_top_search.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * Implements EasyPermissions callbacks so that the camera permission result, forwarded from
 * onRequestPermissionsResult, decides whether the scanner is launched.
 */
class TopSearchSubscriptionFragment : Fragment(R.layout.fragment_top_search),
    EasyPermissions.PermissionCallbacks {

    /**
     * Shared view models come from Koin's sharedViewModel, so they are scoped to the host activity
     * and their data outlives this fragment's view.
     */
    private val viewModel: TopSearchViewModel by sharedViewModel()
    private val viewModelSearchResult: SubscriptionSearchResultViewModel by sharedViewModel()
    private val viewModelSearch: SubscriptionSearchViewModel by sharedViewModel()
    /**
     * Handler() with no looper binds to the looper of the constructing thread and debounces the
     * autocomplete requests posted from the search box watcher.
     */
    private val handler = Handler()

    /**
     * Only the camera permission is requested, and only for the barcode scanner.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * A top search click logs the search, saves the suggestion to history, clears the box and
     * sends the search result to handleSearchState.
     */
    private var topSearchAdapter: TopSearchAdapter = TopSearchAdapter(object: TopSearchCallBack{
        override fun onClick(suggestion: Suggestion) {
            FirebaseAnalyticsManager.logSearchEvent(suggestion.suggestion, "top_search")
            storeSearchHistory(suggestion)
            searchBox.setText("")
            viewModelSearch.doSearch(suggestion.suggestion).observe(viewLifecycleOwner) {
                handleSearchState(it)
            }
        }
    })

    /**
     * Behaves like the top search callback but logs under the autocomplete source label.
     */
    private var autoCompleteAdapter: AutoCompleteSearchAdapter = AutoCompleteSearchAdapter(object: AutoCompleteSearchCallBack{
        override fun onClick(suggestion: Suggestion) {
            FirebaseAnalyticsManager.logSearchEvent(suggestion.suggestion, "auto_complete_search")
            storeSearchHistory(suggestion)
            searchBox.setText("")
            viewModelSearch.doSearch(suggestion.suggestion).observe(viewLifecycleOwner) {
                handleSearchState(it)
            }
        }
    })


    /**
     * History clicks run the search without saving it again, since the entry is already in
     * history, and deleting an entry is delegated to the view model.
     */
    private var historyAdapter: HistorySearchAdapter =
        HistorySearchAdapter(object: HistorySearchCallBack{
            override fun onClick(suggestion: Suggestion) {
                FirebaseAnalyticsManager.logSearchEvent(suggestion.suggestion, "history_search")
                searchBox.setText("")
                viewModelSearch.doSearch(suggestion.suggestion).observe(viewLifecycleOwner) {
                    handleSearchState(it)
                }
            }

            override fun onDelete(suggestion: Suggestion) {
                viewModel.deleteFromHistory(suggestion)
            }
        })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView: ")
        return inflater.inflate(R.layout.fragment_top_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaving the screen goes back up the navigation stack, not to a fixed destination.
        cancel.setOnClickListener { findNavController().navigateUp() }

        topSearchList.adapter = topSearchAdapter
        autoCompleteList.adapter = autoCompleteAdapter
        historyList.adapter = historyAdapter

        viewModel.state.observe(viewLifecycleOwner) {
            handleState(it)
        }

        // Both loading sources write to the same spinner, so the most recent emission from either
        // one decides whether it shows.
        viewModelSearch.loadingState.observe(viewLifecycleOwner) {
            loading.visibility = if (it) VISIBLE else GONE
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            loading.visibility = if (it) VISIBLE else GONE
        }

        // history is nullable, so when it is null no observer is attached and the history list
        // only fills through OnHistoryLoaded states.
        viewModel.history?.observe(viewLifecycleOwner) {
            setupHistory(it)
        }

        viewModelSearch.searchState.observe(viewLifecycleOwner) {
            handleSearchState(it)
        }

        viewModel.fetchTopSearch()
        viewModel.history

        searchBox.addTextChangedListener(object: TextWatcher {
            // Empty and blank differ here: for "  " the history and top section hides because the
            // text is not empty, and the autocomplete list hides because the text is blank.
            override fun afterTextChanged(p0: Editable) {
                val textSearch = p0.toString()

                scrollHistoryAndTopSearch.visibility = if (textSearch.isEmpty()) VISIBLE else GONE
                autoCompleteList.visibility = if (textSearch.isBlank()) GONE else VISIBLE
                // The spinner turns on only when an autocomplete request will actually be
                // scheduled, which needs more than two characters.
                viewModel.showLoading(!textSearch.isBlank() && textSearch.length > 2)
                // Any pending autocomplete is cancelled on every edit, so typing "rac" then "raca"
                // quickly sends only "raca" once the delay passes.
                handler.removeCallbacksAndMessages(null)

                if (textSearch.length > 2)
                    handler.postDelayed({
                        doAutocompleteSearch(textSearch)
                    }, resources.getInteger(R.integer.repeatedClickDelay).toLong())
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

        })

        searchBox.setOnEditorActionListener(object: TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                // Only the Done action with non-blank text searches, and any other action or empty
                // text shows the hint toast instead.
                if (p1 == EditorInfo.IME_ACTION_DONE && searchBox.text.toString().isNotBlank()) {
                    val query = searchBox.text.toString().trim()
                    // History is saved and the box is cleared inside the observer, so both happen
                    // each time this search LiveData emits, using the trimmed query as both fields
                    // of the Suggestion.
                    viewModelSearch.doSearch(query).observe(viewLifecycleOwner) {
                        storeSearchHistory(Suggestion(query, query))
                        handleSearchState(it)
                        searchBox.setText("")
                    }
                    return false
                }
                Toast.makeText(this@TopSearchSubscriptionFragment.requireContext(),
                    getString(R.string.type_word_to_search),
                    Toast.LENGTH_SHORT).show()
                return false
            }

        })


        barcode.setOnClickListener {
            // The same request code SIMPLE_SCANNER_REQUEST is used for the camera permission and for the scanner
            // result checked in onActivityResult.
            requestPermissions(permissions, Constants.SIMPLE_SCANNER_REQUEST)
        }

    }

    /**
     * Public entry point that the debounced runnable calls, and the suggestions come back as
     * OnAutoCompleteSearchLoaded through the state observer.
     */
    fun doAutocompleteSearch(query: String) {
        viewModel.fetchAutoCompleteSearch(query)
    }

    private fun handleState(state: TopSearchState) {
        // States without a branch, such as loading or error variants if any exist, are ignored
        // here.
        when (state) {
            is TopSearchState.OnTopSearchLoaded -> setupTopSearch(state.topSearchSuggestions)
            is TopSearchState.OnAutoCompleteSearchLoaded -> setupAutoCompleteSearch(state.autoCompleteSearchSuggestions)
            is TopSearchState.OnHistoryLoaded -> setupHistory(state.history)
            is TopSearchState.OnProductLoaded -> onProductLoaded(state.product)
            else -> {}
        }
    }

    private fun handleSearchState(state: SearchState) {
        Timber.d("SearchState: $state")
        // ProductRedirect and TokenSearch both resolve a token to a product and re-enter this
        // method with the new state, so a token search normally ends in ProductLoaded or another
        // handled state.
        when (state) {
            is SearchState.ProductRedirect -> setupForProductRedirect(state.token)
            is SearchState.ProductLoaded -> navigateToProduct(state.product)
            is SearchState.ProductsLoaded ->
                setupForProductsLoaded(state.query,
                    state.products,
                    state.filters,
                    state.totalPages,
                    state.totalProducts)
            is SearchState.TokenSearch -> setupForTokenSearch(state.token)
            else -> {}
        }
    }

    private fun setupForTokenSearch(token: String) {
        viewModelSearch.getProductByToken(token).observe(viewLifecycleOwner) {
            handleSearchState(it)
        }
    }

    /**
     * The result data is stored in the shared view model before navigating, because the results
     * screen reads it from there and not from navigation arguments.
     */
    private fun setupForProductsLoaded(
        query: String,
        products: List<Product>,
        filters: List<FilterBase>,
        totalPages: Int,
        totalProducts: Int
    ) {
        viewModelSearchResult.setupSearchData(query, products, filters, totalPages, totalProducts)
        findNavController().navigate(TopSearchSubscriptionFragmentDirections.actionTopSearchSubscriptionFragmentToSubscriptionSearchResultFragment())
    }

    private fun setupForProductRedirect(token: String) {
        viewModelSearch.getProductByToken(token).observe(viewLifecycleOwner) {
            handleSearchState(it)
        }
    }

    /**
     * Clearing the box first means the auto complete list is hidden and the history section is
     * shown again when the user returns from the product.
     */
    private fun navigateToProduct(product: Product) {
        searchBox.setText("")
        findNavController().navigate(TopSearchSubscriptionFragmentDirections.actionTopSearchSubscriptionFragmentToSubscriptionProductFragment(product))
    }

    /**
     * Handles a product from TopSearchViewModel, such as a barcode lookup, and navigates the same
     * way as navigateToProduct.
     */
    private fun onProductLoaded(product: Product) {
        searchBox.setText("")
        findNavController().navigate(TopSearchSubscriptionFragmentDirections.actionTopSearchSubscriptionFragmentToSubscriptionProductFragment(product))
    }

    /**
     * An empty history hides both the title and the list, and any non-empty list shows them.
     */
    private fun setupHistory(history: List<Suggestion>) {
        historyAdapter.resetList(history)
        historyTitle.visibility = if (history.isEmpty()) GONE else VISIBLE
        historyList.visibility = if (history.isEmpty()) GONE else VISIBLE
    }

    private fun setupAutoCompleteSearch(autoCompleteSearchSuggestions: List<Suggestion>) {
        // An empty result leaves the previous suggestions in place instead of clearing the list.
        if (autoCompleteSearchSuggestions.isNotEmpty()) {
            autoCompleteAdapter.resetList(autoCompleteSearchSuggestions)
        }
    }

    private fun setupTopSearch(topSearchSuggestions: List<Suggestion>) {
        topSearchAdapter.resetList(topSearchSuggestions)
    }

    /**
     * Passes the adapter's current list so the view model can update history relative to the
     * entries already shown.
     */
    private fun storeSearchHistory(suggestion: Suggestion) {
        viewModel.saveSearchInHistory(suggestion, historyAdapter.history)
    }

    private fun showSearchFragment(query: String) {
        findNavController().navigate(TopSearchSubscriptionFragmentDirections.actionTopSearchSubscriptionFragmentToSubscriptionSearchResultFragment())
    }

    /**
     * Factory for callers that build the fragment directly, while in-app navigation uses the nav
     * graph.
     */
    companion object {
        @JvmStatic
        fun newInstance(): TopSearchSubscriptionFragment {
            Timber.d("newInstance: ")
            return TopSearchSubscriptionFragment()
        }
    }

    /**
     * Reached only after EasyPermissions reports the camera grant, and the scanner result returns
     * with the same request code.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        startActivityForResult(Intent(requireContext(), SimpleScannerActivity::class.java), Constants.SIMPLE_SCANNER_REQUEST)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // When the user has chosen not to be asked again, the app settings page opens, and the
        // toast shows whether the denial is permanent or not.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
            openSettings()
        Toast.makeText(requireContext(), getString(R.string.permissao_para_acesso_a_camera_necessaria), Toast.LENGTH_LONG).show()
    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package URI points the settings intent at this app's own details page.
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivityForResult(intent, Constants.APPLICATION_PERMISSION_SETTINGS)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied, and without it the scanner would never start.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the scanner result is handled; the settings screen's APPLICATION_PERMISSION_SETTINGS result is ignored.
        if(requestCode == Constants.SIMPLE_SCANNER_REQUEST) {
            // A cancelled or failed scan shows the error toast, while a successful scan without
            // data or without a barcode extra does nothing.
            if(resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    data.getStringExtra("barcode")?.let {
                        // The lookup result is not read here, and handleState reacts to whatever
                        // TopSearchViewModel emits on its state afterwards.
                        viewModel.getProductByBarcode(it)
                    }
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.nao_foi_possivel_ler_o_codido_de_barras), Toast.LENGTH_LONG).show()
            }
        }
    }

}
