/*
 * Runs a search screen with a search box, top-search, history and autocomplete lists, and camera
 * barcode scanning. Clicks in the three adapters go to the shared TopSearchViewModel, whose state,
 * loading and history LiveData redraw the lists through handleState and setupHistory. Typing more
 * than two characters schedules a debounced autocomplete fetch. Picking a suggestion or pressing
 * Done writes the query into the host activity's intent, pops the back stack and opens the search
 * tab. The barcode path goes permission request, SimpleScannerActivity, onActivityResult,
 * getProductByBarcode, then onProductLoaded, which passes the product token the same way and opens
 * the product tab.
 */
package br.com.evvirex.petz.topsearch.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager
import br.com.evvirex.petz.autocompletesearch.ui.AutoCompleteSearchAdapter
import br.com.evvirex.petz.autocompletesearch.ui.AutoCompleteSearchCallBack
import br.com.evvirex.petz.extensions.showKeyboard
import br.com.evvirex.petz.historysearch.ui.HistorySearchAdapter
import br.com.evvirex.petz.historysearch.ui.HistorySearchCallBack
import br.com.evvirex.petz.model.Suggestion
import br.com.evvirex.petz.model.product.pojo.Product
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import br.com.evvirex.petz.utils.Constants
import br.com.evvirex.petz.view.BaseFragment
import br.com.evvirex.petz.view.SimpleScannerActivity

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

class TopSearchFragment : BaseFragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so it outlives this
     * fragment's view and is shared with other fragments of that activity.
     */
    private val viewModel: TopSearchViewModel by sharedViewModel()

    companion object {
        @JvmStatic
        fun newInstance() =
            TopSearchFragment().apply {
                Timber.d("newInstance: ")
            }

    }


    /**
     * Request code SIMPLE_SCANNER_REQUEST is used for both the camera permission request and the scanner activity
     * launched after it is granted, so onActivityResult matches the scan on the same code.
     */
    private val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /**
     * Adapters are fields created with the fragment, not with its view, so they survive view
     * recreation; onDestroyView detaches them. A top-search click logs with source "top_search",
     * stores the suggestion in history, then navigates.
     */
    private var topSearchAdapter: TopSearchAdapter = TopSearchAdapter(object : TopSearchCallBack {
        override fun onClick(suggestion: Suggestion) {
            FirebaseAnalyticsManager.logSearchEvent(suggestion.suggestion, "top_search")

            storeSearchHistory(suggestion)
            showSearchFragment(suggestion.suggestion)
        }

    })

    /**
     * Same flow as the top-search click, logged with source "auto_complete_search".
     */
    private var autoCompleteAdapter: AutoCompleteSearchAdapter =
        AutoCompleteSearchAdapter(object : AutoCompleteSearchCallBack {
            override fun onClick(suggestion: Suggestion) {
                FirebaseAnalyticsManager.logSearchEvent(suggestion.suggestion, "auto_complete_search")
                storeSearchHistory(suggestion)
                showSearchFragment(suggestion.suggestion)
            }

        })


    /**
     * Unlike the other two adapters, a history click does not store the suggestion again; the list
     * itself only changes when setupHistory receives a new list.
     */
    private var historyAdapter: HistorySearchAdapter =
        HistorySearchAdapter(object : HistorySearchCallBack {
            override fun onClick(suggestion: Suggestion) {
                FirebaseAnalyticsManager.logSearchEvent(suggestion.suggestion, "history_search")

                showSearchFragment(suggestion.suggestion)
            }

            override fun onDelete(suggestion: Suggestion) {
                viewModel.deleteFromHistory(suggestion)
            }

        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView: ")
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_top_search, container, false)
        // Kotlin's toString on a null tag yields the text "null", so a layout without a tag does
        // not throw here.
        setTAG(v.tag.toString())
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        view.findViewById<ImageView>(R.id.barcode)
            .setOnClickListener {
                // The result goes to onRequestPermissionsResult, which hands it to
                // EasyPermissions; EasyPermissions then calls onPermissionsGranted or
                // onPermissionsDenied.
                requestPermissions(permissions, Constants.SIMPLE_SCANNER_REQUEST)
            }

        view.findViewById<ImageView>(R.id.back)
            .setOnClickListener {
                navigationDi.navigationUtils.backPressed(mBaseActivity.supportFragmentManager.backStackEntryCount)
            }

        // The "barcode" extra acts only as a one-shot flag, and its value is never read. It is
        // removed before the simulated click so a recreated view does not reopen the scanner.
        // Without it, the search box takes focus instead.
        val barcode = mBaseActivity.intent.getStringExtra("barcode")

        if (barcode != null) {
            mBaseActivity.intent.removeExtra("barcode")
            view.findViewById<ImageView>(R.id.barcode).performClick()
        } else {
            view.findViewById<EditText>(R.id.searchBox).requestFocus()
        }

        view.findViewById<Button>(R.id.cancel).setOnClickListener {
            navigationDi.navigationUtils.backPressed(mBaseActivity.supportFragmentManager.backStackEntryCount)
        }

        view.findViewById<RecyclerView>(R.id.topSearchList).adapter = topSearchAdapter
        view.findViewById<RecyclerView>(R.id.autoCompleteList).adapter = autoCompleteAdapter
        view.findViewById<RecyclerView>(R.id.historyList).adapter = historyAdapter

        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            handleState(state)
        })


        viewModel.loading.observe(viewLifecycleOwner, Observer { showLoading ->
            view.findViewById<ConstraintLayout>(R.id.loading).isVisible = showLoading
        })

        // When history is null, the history list is filled only through an OnHistoryLoaded state.
        viewModel.history?.observe(viewLifecycleOwner, Observer { history ->
            setupHistory(history)

        })


        // The top-search response also shows the keyboard, in setupTopSearch.
        viewModel.fetchTopSearch()
        viewModel.history

        view.findViewById<EditText>(R.id.searchBox).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(query: Editable) {
                val text = query.toString()
                // The three checks use different thresholds. With "ab" the history and top-search
                // area hides, autocomplete shows, loading stays off and any pending search is
                // cancelled. With "abc" loading also turns on, and a search is posted after
                // repeatedClickDelay milliseconds.
                view.findViewById<LinearLayout>(R.id.scrollHistoryAndTopSearch)
                    ?.isVisible = text.isEmpty()
                view.findViewById<RecyclerView>(R.id.autoCompleteList)
                    ?.isVisible = !text.isBlank()
                viewModel.showLoading(!text.isBlank() && query.length > 2)
                // Debounce: only the last input within the delay triggers a search
                handler?.removeCallbacksAndMessages(null)
                // Only queries longer than two characters schedule a fetch; shorter ones just
                // cancel the previous one.
                if (query.length > 2) {
                    handler.postDelayed(
                        {

                            doAutocompleteSearch(text)

                        },
                        resources.getInteger(R.integer.repeatedClickDelay).toLong()
                    )
                }

            }

            override fun beforeTextChanged(
                query: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
            }

        })

        // The non-blank check runs on the untrimmed text, while the search and the history entry
        // use the trimmed text.
        view.findViewById<EditText>(R.id.searchBox).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Returning false in both outcomes leaves the IME's default Done handling in
                // place.
                if (requireView().findViewById<EditText>(R.id.searchBox).text.toString().isNotBlank()) {
                    showSearchFragment(
                        requireView().findViewById<EditText>(R.id.searchBox).text.toString().trim()
                    )

                    // The trimmed text fills both Suggestion arguments. The adapter's current list
                    // is passed along with it.
                    viewModel.saveSearchInHistory(
                        Suggestion(
                            requireView().findViewById<EditText>(R.id.searchBox).text.toString()
                                .trim(),
                            requireView().findViewById<EditText>(R.id.searchBox).text.toString()
                                .trim()
                        ), historyAdapter.history
                    )
                    return@setOnEditorActionListener false
                }
            }

            // Reached for blank text and for every action other than DONE.
            Toast.makeText(
                requireContext(),
                getString(R.string.type_word_to_search),
                Toast.LENGTH_SHORT
            ).show()
            false
        }


    }

    override fun onDestroyView() {
        // Clearing the adapters keeps the retained adapter fields from referencing RecyclerViews
        // of the destroyed view.
        view?.findViewById<RecyclerView>(R.id.topSearchList)?.adapter = null
        view?.findViewById<RecyclerView>(R.id.autoCompleteList)?.adapter = null
        view?.findViewById<RecyclerView>(R.id.historyList)?.adapter = null
        super.onDestroyView()
    }

    fun doAutocompleteSearch(query: String) {
        viewModel.fetchAutoCompleteSearch(query)
    }

    /**
     * States other than the five listed are ignored.
     */
    private fun handleState(state: TopSearchState){
        when(state){
            is TopSearchState.OnTopSearchLoaded -> setupTopSearch(state.topSearchSuggestions)
            is TopSearchState.OnAutoCompleteSearchLoaded -> setupAutoCompleteSearch(state.autoCompleteSearchSuggestions)
            is TopSearchState.OnHistoryLoaded -> setupHistory(state.history)
            is TopSearchState.OnProductLoaded -> onProductLoaded(state.product)
            is TopSearchState.Error -> onError(state.errorMessage)
            else -> {}
        }
    }

    private fun onError(errorMessage: String) {
        Toast.makeText(requireContext(),errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * The product token is handed to the next screen through the activity intent. This fragment is
     * then popped before the product tab is shown.
     */
    private fun onProductLoaded(product: Product) {
        mBaseActivity.intent.putExtra("token",product.token)
        mBaseActivity.supportFragmentManager.popBackStack()
        navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_PRODUCT)
    }

    /**
     * resetList replaces the adapter's content. The title and list are shown only for a non-empty
     * history, so deleting the last entry hides both.
     */
    private fun setupHistory(history: List<Suggestion>) {
        historyAdapter.resetList(history)
        requireView().findViewById<TextView>(R.id.historyTitle).isVisible =
            !history.isEmpty()

        requireView().findViewById<RecyclerView>(R.id.historyList)
            .isVisible = !history.isEmpty()
    }


    /**
     * Each time the menu is prepared, the toolbar is set up again, the search icon is reset and
     * the bottom navigation is hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        mBaseActivity.setupBaseToolbar(false, null, false, true, true)
        val searchMenu = mBaseActivity.mToolbar.menu.findItem(R.id.menu_search)
        searchMenu.icon =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_menu_search, null)


        navigationDi.navigationUtils.showNavigationBottom(false)
    }


    /**
     * An empty result leaves the previous suggestions on screen rather than clearing them.
     */
    private fun setupAutoCompleteSearch(suggestions: List<Suggestion>) {
        if (suggestions.isNotEmpty()) {
            autoCompleteAdapter.resetList(suggestions)
        }
    }

    private fun setupTopSearch(suggestions: List<Suggestion>) {
        topSearchAdapter.resetList(suggestions)

        // The keyboard opens only once top searches have loaded, not when the view is created.
        requireContext().showKeyboard(requireView().findViewById<EditText>(R.id.searchBox))
    }


    private fun storeSearchHistory(suggestion: Suggestion) {

        viewModel.saveSearchInHistory(suggestion, historyAdapter.history)
    }

    /**
     * The query and "reloadable" flag travel as activity intent extras. popBackStack is
     * asynchronous, so this fragment is removed while the search tab is being shown.
     */
    private fun showSearchFragment(query: String) {

        hideKeyboard()

        mBaseActivity.intent.putExtra("reloadable", true)
        mBaseActivity.intent.putExtra("query", query)
        mBaseActivity.supportFragmentManager.popBackStack()

        navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_SEARCH)
    }

    /**
     * requestCode is not checked. Any grant launches the scanner under SIMPLE_SCANNER_REQUEST so
     * onActivityResult can match the scan.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        startActivityForResult(
            Intent(requireContext(), SimpleScannerActivity::class.java),
            Constants.SIMPLE_SCANNER_REQUEST
        )

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A permanent denial also opens this app's system settings page. The toast is shown after
        // every denial, whether or not the settings page opens.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            openSettings()
        }
        Toast.makeText(
            requireContext(),
            getString(R.string.permissao_para_acesso_a_camera_necessaria), Toast.LENGTH_LONG
        ).show()
    }

    private fun openSettings() {
        startActivityForResult(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().packageName, null)
            ),
            Constants.APPLICATION_PERMISSION_SETTINGS
        )
    }

    /**
     * Forwarding to EasyPermissions is what triggers the PermissionCallbacks methods above.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this@TopSearchFragment
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the scanner result is handled; returning from the settings screen under
        // APPLICATION_PERMISSION_SETTINGS does nothing.
        when (requestCode) {

            // RESULT_OK without a "barcode" extra does nothing. Any other result code, including a
            // cancelled scan, shows the failure toast.
            Constants.SIMPLE_SCANNER_REQUEST -> if (resultCode == Activity.RESULT_OK) {

                data?.getStringExtra("barcode")?.let {
                    viewModel.getProductByBarcode(it)
                }

            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.nao_foi_possivel_ler_o_codido_de_barras), Toast.LENGTH_LONG
                ).show()
            }


        }
    }


}
