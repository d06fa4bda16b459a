/*
 * Shows the payment cards of the subscription kept in a shared view model, and lets the user add a
 * card, pick a card as the payment method, delete a card or change the installment count. Each
 * view-model call returns observable state that is routed to handleState or to an inline observer,
 * which switches the loading overlay, fills the adapter or shows an error. Deleting a card or
 * changing installments reloads the list and then shows a delayed bottom sheet. The adapter
 * reports user actions back through the ICards methods. isFirstLoad is shared by handleState and
 * the installment callback, so that the first installment callback after each state change is
 * ignored.
 */
package br.com.evvirex.petz.subscription.ui.subscription_cards

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.safeNavigate
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.extensions.scrollToTop
import br.com.evvirex.petz.extensions.showBottomSheet
import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_cards.adapter.CardsAdapter
import br.com.evvirex.petz.subscription.ui.subscription_detail.ICards
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import com.afollestad.materialdialogs.MaterialDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import retrofit2.HttpException
import timber.log.Timber

class SubscriptionCardListFragment : Fragment(R.layout.fragment_subscription_card_list),
    ICards {

    /**
     * Both view models come from Koin's sharedViewModel, so they belong to the host activity and
     * are shared with its other fragments; the list is always loaded for
     * subscriptionViewModel.subscription.
     */
    private val cardsViewModel: CardsViewModel by sharedViewModel()
    private val subscriptionViewModel: SubscriptionDetailViewModel by sharedViewModel()

    /**
     * Starts empty with this fragment as the ICards callback; setupForCardsLoaded replaces its
     * list.
     */
    internal var cardsAdapter: CardsAdapter = CardsAdapter(this, arrayListOf())
    /**
     * Handler built with no looper argument, so it posts to the looper of the thread that
     * constructs the fragment; it only runs the delayed bottom sheet.
     */
    private val handler = Handler()
    /**
     * While true, the next onInstallmentChangeCallback is ignored and only clears the flag.
     */
    internal var isFirstLoad = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        requireView().findViewById<Button>(R.id.addCreditCard).setOnClickListener {
            navigateToAddCardFragment()
        }

        // Each getCardsList call returns a LiveData observed with viewLifecycleOwner, so the
        // observer is removed when the view is destroyed.
        subscriptionViewModel.subscription.let { subscription ->
            cardsViewModel.getCardsList(subscription).observe(viewLifecycleOwner, ::handleState)
        }
    }

    private fun handleState(state: CardsState) {
        Timber.d("CardsState: $state")
        // Set for every state, Loading and Error included, so the first installment callback after
        // any state never opens a dialog.
        isFirstLoad = true
        when (state) {
            is CardsState.Loading -> setupForLoading()
            is CardsState.OnCardsListLoaded -> setupForCardsLoaded(state.cards)
            is CardsState.CardDeleted -> onCardDeleted()
            is CardsState.Error -> showError(state.errorMessage)
            is CardsState.OnInstallmentChanged -> onInstallmentChanged(state.subscription)
            else -> {}
        }
    }

    private fun onCardDeleted() {
        // Reloads the list with a new observation instead of removing the card locally.
        subscriptionViewModel.subscription.let { subscription ->
            cardsViewModel.getCardsList(subscription).observe(viewLifecycleOwner, ::handleState)
        }
        showDelayedBottomSheet(getString(R.string.cartao_removido))
    }

    private fun onInstallmentChanged(subscription: Subscription) {
        // Stored in the shared view model before reloading, so later reloads and other fragments
        // use the updated subscription.
        subscriptionViewModel.subscription = subscription

        cardsViewModel.getCardsList(subscription)
            .observe(viewLifecycleOwner, ::handleState)

        showDelayedBottomSheet(getString(R.string.quantidade_de_parcelas_alterada_com_sucesso))
    }

    private fun setupForCardsLoaded(cards: ArrayList<Card>) {
        cardsAdapter.updateList(cards)
        requireView().findViewById<Button>(R.id.addCreditCard).visibility = View.VISIBLE
        // The overlay is hidden only here and in the showError overloads; a Loading state leaves
        // it visible until one of these runs.
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.GONE
    }

    private fun setupForLoading() {
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.VISIBLE
    }

    override fun showSetCardPopup(card: Card) {
        val dialog = MaterialDialog(requireContext())
        dialog.message(R.string.deseja_alterar_a_forma_de_pagamento)
        dialog.positiveButton(R.string.sim) {
            dialog.dismiss()
            // The dialog is dismissed before the request starts.
            setCardToSubscription(card)
        }
        dialog.negativeButton(R.string.cancelar) {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onInstallmentChangeCallback(installment: Int) {
        // The first callback after a (re)load is ignored
        if (isFirstLoad) {
            isFirstLoad = false
            return
        }

        // Not cancelable, so the user must pick an answer; with "no", the flag is set again before
        // the adapter is redrawn, so the next callback after the redraw is ignored.
        val dialog = MaterialDialog(requireContext()).cancelable(false)
        dialog.message(R.string.deseja_alterar_parcelas)
        dialog.positiveButton(R.string.sim) {
            dialog.dismiss()
            setInstallment(installment)
        }
        dialog.negativeButton(R.string.nao) {
            isFirstLoad = true
            cardsAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun setInstallment(installment: Int) {
        // States go through handleState; OnInstallmentChanged then stores the subscription and
        // reloads the list.
        cardsViewModel.setInstallment(installment)
            .observe(viewLifecycleOwner, ::handleState)
    }

    internal fun setCardToSubscription(card: Card) {
        // Emits SubscriptionState rather than CardsState, so it is handled here; once the card is
        // set, the flag is set to true and the screen navigates up from this destination.
        subscriptionViewModel.setCard(card.id)
            .observe(viewLifecycleOwner, Observer { state ->
                when (state) {
                    is SubscriptionState.Loading -> setupForLoading()
                    is SubscriptionState.OnCardSetToSubscription -> {
                        isFirstLoad = true
                        findNavController().safeNavigateUp(R.id.subscriptionCardListFragment)
                    }
                    is SubscriptionState.Error -> showError(state.errorMessage)
                    is SubscriptionState.HttpError -> showError(state.httpError)
                    else -> {}
                }
            })
    }

    override fun showDeleteCardPopup(card: Card) {
        val dialog = MaterialDialog(requireContext())
        dialog.message(R.string.deseja_apagar_o_cartao_selecionado)
        dialog.positiveButton(R.string.sim) {
            dialog.dismiss()
            // The dialog is dismissed before the delete request starts.
            deleteCard(card)
        }
        dialog.negativeButton(R.string.cancelar) {
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun deleteCard(card: Card) {
        // Delete states go through handleState; CardDeleted reloads the list and shows the bottom
        // sheet.
        cardsViewModel.deleteCard(card).observe(viewLifecycleOwner, Observer { state ->
            handleState(state)
        })
    }

    override fun setCardSelectedCallback(item: Int) {
    }

    private fun navigateToAddCardFragment() {
        val directions =
            SubscriptionCardListFragmentDirections.actionSubscriptionCardListFragmentToSubscriptionAddCardFragment()
        // Gets the current destination id along with the action, for safeNavigate.
        findNavController().safeNavigate(R.id.subscriptionCardListFragment, directions)
    }

    /**
     * HTTP errors keep the user on this screen and show the inline error view; message errors use
     * the dialog below, whose OK leaves the screen.
     */
    private fun showError(httpError: HttpException) {
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.GONE
        requireView().findViewById<View>(R.id.cardListError).visibility = View.VISIBLE
        Timber.e("httpError: $httpError")
    }

    private fun showError(message: String) {
        requireView().findViewById<RelativeLayout>(R.id.loading).visibility = View.GONE
        val dialog = MaterialDialog(requireContext())
        dialog.message(text = message)
        dialog.positiveButton(R.string.ok) {
            findNavController().navigateUp()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun setupRecyclerView() {
        // Runs only while the fragment is attached to a context.
        context?.let {
            requireView().findViewById<RecyclerView>(R.id.cards).layoutManager =
                LinearLayoutManager(
                    context
                )
            requireView().findViewById<RecyclerView>(R.id.cards).adapter =
                cardsAdapter
            cardsAdapter.notifyDataSetChanged()
        }
    }

    private fun showDelayedBottomSheet(message: String) {
        // The delay comes from an integer resource; requireView throws if the view is gone when
        // the runnable runs, and the empty catch drops that exception along with any other.
        handler.postDelayed({
            try {
                showBottomSheet(message)
                val rvCards = requireView().findViewById<RecyclerView>(R.id.cards)
                rvCards.scrollToTop()
            } catch (e: Exception) {
            }
        }, resources.getInteger(R.integer.subscriptionCardChangedDelayToShowBottomsheet).toLong())
    }
}
