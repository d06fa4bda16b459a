/*
 * Shows the filter screen for subscription search, using a view model shared with the hosting
 * activity. The fragment observes the view model's searchState and routes each state to list
 * updates, the loading indicator or navigating up. Taps on list entries and on selected chips go
 * back to the view model through filterClicked. The lists are attached inside a posted Handler
 * callback. A separate handler drives an invalid-combination banner that slides up, hides itself
 * after a timeout, and can be cancelled by back, by a tap, or when the view is destroyed.
 */
package br.com.evvirex.petz.subscription.ui.subscription_search

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.evvirex.petz.R
import br.com.evvirex.petz.model.filter.CustomFilterContent
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.FiltersAdapter
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.SelectedFilterAdapter
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.SelectedFilterInterface
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.SubscriptionFilterContentInterface
import br.com.evvirex.petz.subscription.ui.subscription_search.adapter.viewholder.SubscriptionFilterHeaderInterface

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import kotlinx.android.synthetic.main.fragment_subscription_filter.view.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class SubscriptionFilterFragment : Fragment(R.layout.fragment_subscription_filter),
    SubscriptionFilterHeaderInterface, SubscriptionFilterContentInterface,
    SelectedFilterInterface {

    /**
     * The isValidFilter navigation argument decides whether the invalid-combination banner appears
     * when the screen opens.
     */
    private val args: SubscriptionFilterFragmentArgs by navArgs()
    private val viewModel: SubscriptionSearchResultViewModel  by sharedViewModel()

    private lateinit var filtersAdapter: FiltersAdapter
    private lateinit var selectedFilterAdapter: SelectedFilterAdapter
    private var flexLayoutManager: FlexboxLayoutManager? = null
    /**
     * Every pending banner callback is queued here, so one removeCallbacksAndMessages(null) call
     * cancels both a delayed start and a scheduled auto-hide.
     */
    internal var invalidFilterHandler: Handler = Handler()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filtersAdapter = FiltersAdapter(this, this)
        // The banner is not shown at once; it starts only after the animationStartDelay resource
        // has elapsed.
        if(!args.isValidFilter)
            showInvalidFilterAnimation(true)

        // This runs on a later main-thread message, so the list adapter is filled from getFilters
        // before it is attached to the view.
        Handler().post {
            filtersAdapter.updateList(viewModel.getFilters())

            flexLayoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                canScrollVertically()
            }
            selectedFilterAdapter = SelectedFilterAdapter(requireContext(), this)
            // When the fragment no longer has a context, neither RecyclerView gets a layout
            // manager or an adapter.
            context?.let {
                requireView().filterList.layoutManager = LinearLayoutManager(it)
                requireView().filterList.adapter = filtersAdapter
                filtersAdapter.notifyDataSetChanged()
                requireView().selectedFilters.layoutManager = flexLayoutManager
                requireView().selectedFilters.adapter = selectedFilterAdapter
            }

        }
        viewModel.getFilters()
        // The observer is tied to viewLifecycleOwner, so it stops receiving states once the view
        // is destroyed.
        viewModel.searchState.observe(viewLifecycleOwner, Observer {
            handleState(it)
        })

        setupBackButton()

        // Applying goes through the view model; if it emits ApplyFilter, handleState navigates up.
        requireView().applyFilter.setOnClickListener {
            viewModel.applyFilter()
        }
        requireView().btn_cancel.setOnClickListener{
            viewModel.cleanFilter()
        }

    }


    /**
     * Any state not listed below is ignored here.
     */
    private fun handleState(state: SearchResultState) {
        Timber.d("state: $state")
        when (state) {
            is SearchResultState.Loading -> setupForLoading()
            is SearchResultState.UpdateSelectedFilters -> updateSelectedFilters(state.selectedFilters)
            is SearchResultState.RemoveFilters -> removeFilters(state.removeList)
            is SearchResultState.AddFilter -> addFilter(state.content)
            is SearchResultState.ApplyFilter -> navigateBack()
            else -> {}
        }
    }

    private fun setupForLoading() {
        requireView().loading.visibility = View.VISIBLE
    }

    private fun setupBackButton() {
        // While the banner is visible, back cancels its pending callbacks and slides it down
        // instead of leaving. Otherwise back applies the filter, the same as the apply button. The
        // callback is removed together with the view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            if (requireView().invalidFilterCombination.visibility == View.VISIBLE) {
                invalidFilterHandler.removeCallbacksAndMessages(null)
                showInvalidFilterAnimation(false)
            } else
                viewModel.applyFilter()
        }
    }

    private fun addFilter(content: CustomFilterContent) {
        filtersAdapter.addFilter(content)
    }

    private fun removeFilters(removeList: List<CustomFilterContent>) {

        filtersAdapter.removeFilters(removeList)
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * Shows loading, then posts the chip update so it runs on a later message. The wrapper is
     * hidden when no chips remain, e.g. removing the last chip gives itemCount 0 and GONE.
     */
    private fun updateSelectedFilters(selectedFilters: List<CustomFilterContent>) {
        requireView().loading?.isVisible = true
        Handler().post {
            selectedFilterAdapter.updateList(selectedFilters)
            requireView().selectedFiltersWrapper?.visibility =
                if (selectedFilterAdapter.itemCount > 0) View.VISIBLE else View.GONE
            requireView().loading?.isVisible = false
        }

    }

    /**
     * Tapping an entry in the list and removing a chip both call filterClicked, so the view model
     * treats them as the same toggle.
     */
    override fun onFilterContentClick(filterSelected: CustomFilterContent) {
        viewModel.filterClicked(filterSelected)
    }

    override fun onRemove(filterSelected: CustomFilterContent) {
        viewModel.filterClicked(filterSelected)
    }


    /**
     * After animationStartDelay, this loads the up or down animation and makes the banner visible
     * so the animation can play. When the animation ends, visibility is set to match show. A shown
     * banner schedules its own hide after invalidFilterCombinationAnimationTimeout, and a tap on
     * it hides it early. If posting fails, the error is logged and the banner is hidden.
     */
    internal fun showInvalidFilterAnimation(show: Boolean) {
        try {
            invalidFilterHandler.postDelayed({
                val animation = AnimationUtils.loadAnimation(
                    context,
                    if (show) R.anim.invalid_filter_combination_up else R.anim.invalid_filter_combination_down
                )
                requireView().invalidFilterCombination?.startAnimation(animation)
                requireView().invalidFilterCombination?.isVisible = true
                animation.setAnimationListener(object : AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        requireView().invalidFilterCombination?.isVisible = show

                        if (show) {

                            invalidFilterHandler.postDelayed(
                                {
                                    showInvalidFilterAnimation(false)
                                },
                                resources.getInteger(R.integer.invalidFilterCombinationAnimationTimeout)
                                    .toLong()
                            )

                        }
                    }
                })
                requireView().invalidFilterCombination?.setOnClickListener {
                    // Clearing the queue first stops the scheduled auto-hide from playing a second
                    // slide-down after this one.
                    invalidFilterHandler.removeCallbacksAndMessages(null)
                    showInvalidFilterAnimation(false)
                }
            }, resources.getInteger(R.integer.animationStartDelay).toLong())

        } catch (e: Exception) {
            Timber.e(e, "showInvalidFilterAnimation: ")
            requireView().invalidFilterCombination?.isVisible = false
        }
    }

    /**
     * The loading indicator stays visible from a header click until onFilterHeaderExpanded hides
     * it.
     */
    override fun onFilterHeaderClick() {
        requireView().loading.visibility = View.VISIBLE
    }

    override fun onFilterHeaderExpanded() {
        requireView().loading.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Pending banner callbacks are cancelled here so a delayed block never calls requireView
        // after the view is gone.
        invalidFilterHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

}
