/*
 * Hosts a NewCreditCardModule set up to save a card without installments or disclaimer, and
 * registers itself as that module's callback. When the module calls registerNewCard, it builds a
 * NewCreditCard flagged to be saved and made default. It then sends that card to the
 * CardsViewModel and observes the returned CardsState stream. Loading shows an overlay, a saved
 * card navigates up, and either error kind hides the overlay and shows a toast.
 */
package br.com.evvirex.petz.subscription.ui.subscription_cards

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.presenter.interfaces.CreditCardModuleInterface
import br.com.evvirex.petz.subscription.model.pojo.NewCreditCard
import br.com.evvirex.petz.view.modules.NewCreditCardModule
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import retrofit2.HttpException
import timber.log.Timber

class SubscriptionAddCardFragment : Fragment(R.layout.fragment_subscription_add_card), CreditCardModuleInterface {

    /**
     * Resolved only when getViewModel is first called; getSharedViewModel scopes the instance to
     * the hosting activity, so other screens in that activity see the same CardsViewModel.
     */
    private val viewModelDelegate = lazy { getSharedViewModel<CardsViewModel>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<NewCreditCardModule>(R.id.newCreditCard).showInstallments(false)
        requireView().findViewById<NewCreditCardModule>(R.id.newCreditCard).showDisclaimer(false)
        // Without this registration the module's save action never reaches registerNewCard, and
        // nothing is saved.
        requireView().findViewById<NewCreditCardModule>(R.id.newCreditCard).setCreditCardModuleInterface(this)
        requireView().findViewById<NewCreditCardModule>(R.id.newCreditCard).showSaveCardButton(true)
    }

    private fun saveCard() {
        // Every field re-reads the module from the view. The `!!` on paymentOptionId throws a
        // NullPointerException if the module has no payment option set when save is pressed.
        val newCreditCard = NewCreditCard(brand = requireView().findViewById<NewCreditCardModule>(R.id.newCreditCard).card.brand,
            method = requireView().findViewById<NewCreditCardModule>(R.id.newCreditCard).card,
            installmentsNumber = requireView().findViewById<NewCreditCardModule>(R.id.newCreditCard).paymentOptionId!!, setAsDefault = true)
        // Both save flags are set here before the card is handed to the view model.
        newCreditCard.card.save = true
        newCreditCard.card.saveCard = true

        // Each call to saveCard adds a new observer bound to viewLifecycleOwner, so updates stop
        // once the view is destroyed.
        getViewModel().saveCard(newCreditCard, getString(R.string.cartao_salvo_com_sucesso)).observe(viewLifecycleOwner, Observer { cardsState ->
            handleState(cardsState)
        })
    }

    private fun handleState(cardsState: CardsState) {
        Timber.d("CardsState: $cardsState")
        // Any state not listed falls into the empty else branch and changes nothing on screen.
        when (cardsState) {
            is CardsState.Loading -> {
                setupForLoading()
            }
            is CardsState.CardSaved -> {
                // The loading overlay is not hidden here, because the screen is left right away.
                navigateBack()
            }
            is CardsState.Error -> {
                showError(cardsState.errorMessage)
            }
            is CardsState.HttpError -> {
                showError(cardsState.httpException)
            }
            else -> {
            }
        }
    }

    private fun showError(errorMessage: String) {
        requireView().findViewById<ConstraintLayout>(R.id.loading).visibility = View.GONE
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

    private fun showError(httpException: HttpException) {
        requireView().findViewById<ConstraintLayout>(R.id.loading).visibility = View.GONE
        // Retrofit's message() is the HTTP status text of the response, not its body.
        Toast.makeText(requireContext(), httpException.message(), Toast.LENGTH_SHORT).show()
    }

    private fun navigateBack() {
        findNavController().safeNavigateUp(R.id.subscriptionAddCardFragment)
    }

    private fun setupForLoading() {
        requireView().findViewById<ConstraintLayout>(R.id.loading).visibility = View.VISIBLE
    }

    /**
     * Called by the module when its save button is used; this is the only path into saveCard.
     */
    override fun registerNewCard() {
        saveCard()
    }

    private fun getViewModel(): CardsViewModel {
        return viewModelDelegate.value
    }


    /**
     * This callback and all the ones below it have empty bodies, so these module notifications
     * have no effect on this screen.
     */
    override fun scrollToNewCreditCartModule(position: Int) {
    }

    override fun setCard(creditCard: NewCreditCardModule.CreditCard?) {
    }

    override fun onNewCreditCardSelected() {
    }

    override fun setInstallments(position: Int) {
    }

    override fun postDelayed(r: Runnable?, delayMillis: Long) {
    }

    override fun onCreditCardValid(card: NewCreditCardModule.CreditCard?) {
    }

    override fun onCreditCardValidation(cardValidation: NewCreditCardModule.CreditCardValidation?) {
    }

    override fun showSubscriptionFloatLayout(show: Boolean) {
    }

    override fun closeKeyboard() {

    }

    override fun showCheckoutFooter(show: Boolean) {
    }

    override fun onInstallmentsNotSet() {
    }
}
