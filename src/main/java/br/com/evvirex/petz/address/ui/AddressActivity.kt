/*
 * Hosts the address navigation graph and picks its start screen from an Action passed in the
 * launching intent. handleAction reads that Action, then either preselects an address in the
 * shared AddressViewModel or opens the address form directly, with an optional title. Any caller
 * can push loading, response and error state through onDataStateChange, which shows the progress
 * bar, toasts and dialogs on the main thread. Each destination change sets the toolbar title and
 * cancels the view model's active jobs.
 */
package br.com.evvirex.petz.address.ui

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import br.com.evvirex.petz.AppApplication
import br.com.evvirex.petz.R
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager
import br.com.evvirex.petz.presenter.utils.AppUtils
import br.com.evvirex.petz.presenter.utils.DialogUtils
import br.com.evvirex.petz.utils.DataState
import br.com.evvirex.petz.utils.DataStateChangeListener
import br.com.evvirex.petz.utils.Event
import br.com.evvirex.petz.utils.LoadingType
import br.com.evvirex.petz.utils.Response
import br.com.evvirex.petz.utils.ResponseType
import br.com.evvirex.petz.utils.StateError
import br.com.evvirex.petz.utils.ViewModelProviderFactory
import br.com.evvirex.petz.utils.displayErrorDialog
import br.com.evvirex.petz.utils.displaySuccessDialog
import br.com.evvirex.petz.utils.displayToast
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.activity_host.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AddressActivity : AppCompatActivity(), DataStateChangeListener,
    NavController.OnDestinationChangedListener {
    /**
     * Launch instruction stored under the ACTION extra; handleAction maps each subtype to a start
     * destination, arguments or a view model selection, and None falls through to the default list
     * screen.
     */
    sealed class Action : Parcelable {

        @Parcelize
        data class ListAndSelectById(val id: Long) : Action()

        @Parcelize
        data class ListAndSelectByAddress(val address: Address) : Action()

        @Parcelize
        data class NewAddress(
            val zipCode: String,
            val title: String
        ) : Action() {
            /**
             * Hyphens are stripped from both sides, so "12345-678" and "12345678" compare equal.
             */
            fun hasZipCode(zipToCompare: String): Boolean {
                return zipToCompare.replace("-", "") == zipCode.replace("-", "")
            }
        }

        @Parcelize
        data class EditAddress(val address: Address, val title: String) : Action()

        @Parcelize
        class None : Action()
    }

    companion object {
        const val ACTION = "action"
        const val RESULT_ADDRESS = "resultAddress"
        const val SUCCESSFUL_ACTION = 1
        const val TITLE = "title"
    }

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    private lateinit var viewModel: AddressViewModel

    /**
     * Lazy, so the lookup waits for first use, which in onCreate comes after setContentView has
     * inflated the host view.
     */
    private val navController by lazy {
        findNavController(br.com.petz.R.id.nav_host_fragment)
    }

    /**
     * Any callbacks still pending on this handler are dropped in onPause.
     */
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState ?: Bundle())
        setContentView(R.layout.activity_host)

        (applicationContext as AppApplication).diComponent?.inject(this)

        viewModel = ViewModelProvider(this, providerFactory).get(AddressViewModel::class.java)

        setSupportActionBar(toolbar_main)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_new_chevron)

        // Registered before handleAction sets the graph, so the first destination also triggers
        // onDestinationChanged and gets its title.
        navController.addOnDestinationChangedListener(this)

        handleAction()
    }

    override fun onBackPressed() {
        FirebaseAnalyticsManager.logOnBackPressedEvent("address_activity")
        // popBackStack returns false when nothing is left to pop, and then the activity closes.
        if (!navController.popBackStack()) finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(br.com.petz.R.id.nav_host_fragment)
        // navigateUp fails at the start destination; the activity then finishes and false is
        // returned.
        if (!navController.navigateUp()) finish()
        else return true
        return false
    }

    override fun finish() {
        super.finish()
        // Launches that carry an Action close with a slide-down transition, and all others slide
        // to the right.
        if (intent.hasExtra(ACTION)) {
            overridePendingTransition(R.anim.exit_transparent, R.anim.slide_down)
        } else {
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
        }
    }

    override fun onPause() {
        super.onPause()
        // A null token removes every callback and message queued on the handler.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDataStateChange(dataState: DataState<*>?) {
        dataState?.let { state ->
            GlobalScope.launch(Dispatchers.Main) {
                // The bar is visible only for LoadingType.Default, so every other loading type
                // hides it.
                displayProgressBar(state.loading.loadingType is LoadingType.Default)
                state.error?.let { event -> handleStateError(event) }
                state.data?.let { data ->
                    data.response?.let { event -> handleStateResponse(event) }
                }
            }
        }
    }

    override fun hideSoftKeyboard() {
        AppUtils.hideKeyboard(this)
    }

    internal fun displayProgressBar(bool: Boolean) {
        if (bool)
            progress_bar.visibility = View.VISIBLE
        else
            progress_bar.visibility = View.GONE
    }

    internal fun handleStateResponse(event: Event<Response>) {
        // Content is acted on only when getContentIfNotHandled returns non-null; a null message
        // skips the toast or dialog.
        event.getContentIfNotHandled()?.let { content ->
            when (content.responseType) {
                is ResponseType.Toast -> {
                    content.message?.let { message -> displayToast(this, message) }
                }
                is ResponseType.Dialog -> {
                    content.message?.let { message ->
                        displaySuccessDialog(
                            this,
                            message
                        )
                    }
                }
                is ResponseType.LogoutDialog -> tokenLogout()
                is ResponseType.None -> {
                    Timber.i("handleStateResponse: ${content.message}")
                }
            }
        }
    }

    internal fun handleStateError(event: Event<StateError>) {
        // Mirrors handleStateResponse but shows an error dialog instead of a success dialog.
        event.getContentIfNotHandled()?.let { stateError ->
            when (stateError.response.responseType) {
                is ResponseType.Toast -> {
                    stateError.response.message?.let { message -> displayToast(this, message) }
                }
                is ResponseType.Dialog -> {
                    stateError.response.message?.let { message ->
                        displayErrorDialog(
                            this,
                            message
                        )
                    }
                }
                is ResponseType.LogoutDialog -> tokenLogout()
                is ResponseType.None -> {
                    Timber.i("handleStateError: ${stateError.response.message}")
                }
            }
        }
    }

    private fun handleAction() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.navigation.address_nav_graph)
        // The list screen is the default start and stays so for both ListAndSelect actions, which
        // only preselect an address.
        graph.setStartDestination(R.id.addressesFragment)
        var args: Bundle? = null
        intent.getParcelableExtra<Action>(ACTION)?.let {
            when (it) {
                is Action.ListAndSelectById -> {
                    viewModel.setSelectedAddressId(it.id)}
                is Action.ListAndSelectByAddress -> {
                    viewModel.setSelectedAddress(it.address)}
                is Action.EditAddress -> {
                    // The title is put into the intent so onDestinationChanged can show it on the
                    // first screen.
                    intent.putExtra(TITLE, it.title)
                    graph.setStartDestination(R.id.addressFragment)
                    // Editing opens the form with the address as start arguments, while NewAddress
                    // opens it with args left null.
                    args = AddressFragmentArgs(it.address).toBundle()}
                is Action.NewAddress -> {
                    intent.putExtra(TITLE, it.title)
                    graph.setStartDestination(R.id.addressFragment)}
                else -> Timber.d("action ignored here $it")
            }
        }
        // Setting the graph starts navigation with args for the start destination, which fires
        // onDestinationChanged.
        host.navController.setGraph(graph, args)
    }


    private fun tokenLogout() {
        try {
            // The session-expired dialog appears only for a logged-in user, and any exception from
            // it is logged instead of rethrown.
            if (AppUtils.isLogged(this)) {
                DialogUtils.getInstance().showOkDialog(
                    this,
                    "Ops...",
                    getString(R.string.session_expired_msg)
                ) {
                    DialogUtils.getInstance().dismiss()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "tokenLogout: ")
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // For EditAddress titled "Edit", the first screen shows "Edit"; the extra is then removed,
        // so later screens show their destination label.
        toolbar_title.text = intent.getStringExtra(TITLE) ?: destination.label
        intent.removeExtra(TITLE)
        // Runs on every destination change, so work started for the previous screen is cancelled.
        viewModel.cancelActiveJobs()
    }

}
