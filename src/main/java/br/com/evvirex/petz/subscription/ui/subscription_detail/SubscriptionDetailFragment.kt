/*
 * Shows one subscription's detail screen and reacts to each SubscriptionState that the shared
 * detail view model emits. handleState routes every state to a setup method: it redraws the status
 * panel, the address or store widget, the card spinner and prices; starts pause, unpause, cancel
 * or installment calls; or navigates to another screen. The status string picks which one of
 * eleven status panels is shown, after hideSubscriptionTypes hides them all. Delayed scrolls and
 * bottom-sheet messages are posted on the shared handler, which onDestroyView clears. isFirstLoad
 * and selectedInstallment together keep the card spinner's callbacks from opening the installment
 * dialog when nothing was chosen.
 */
package br.com.evvirex.petz.subscription.ui.subscription_detail

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import br.com.evvirex.petz.R
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget
import br.com.evvirex.petz.extensions.toDp
import br.com.evvirex.petz.extensions.safeNavigate
import br.com.evvirex.petz.extensions.safeNavigateUp
import br.com.evvirex.petz.extensions.scrollTo
import br.com.evvirex.petz.extensions.scrollToTop
import br.com.evvirex.petz.extensions.getPrice
import br.com.evvirex.petz.extensions.formatPrice
import br.com.evvirex.petz.extensions.formatDiscountPrice
import br.com.evvirex.petz.extensions.textUnderline
import br.com.evvirex.petz.extensions.slideDown
import br.com.evvirex.petz.extensions.slideUp
import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.model.cart.CartItemModel
import br.com.evvirex.petz.subscription.SubscriptionState
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.subscription_list.SubscriptionListViewModel
import br.com.evvirex.petz.subscription.ui.subscription_list.adapter.viewholder.ISubscriptionViewHolder
import br.com.evvirex.petz.view.modules.CreditCardModule
import br.com.evvirex.petz.view.modules.PickupStoreWidget

import com.afollestad.materialdialogs.MaterialDialog

import kotlinx.android.synthetic.main.fragment_subscription_detail.*

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import retrofit2.HttpException

import timber.log.Timber

/**
 * Acts as the callback target for the status panels (ISubscriptionViewHolder) and for the card
 * module's spinner (ICards). Both view models come from sharedViewModel, so the list and detail
 * state outlive this fragment's view.
 */
@Suppress("UNCHECKED_CAST")
class SubscriptionDetailFragment : Fragment(R.layout.fragment_subscription_detail),
    ISubscriptionViewHolder, ICards {
  /**
   * Internal so that code outside this class can reach the same detail view model.
   */
  internal val subscriptionDetailViewModel by sharedViewModel<SubscriptionDetailViewModel>()
  private val subscriptionListViewModel by sharedViewModel<SubscriptionListViewModel>()
  /**
   * Carries the delayed bottom-sheet and card-scroll callbacks. onDestroyView removes them all, so
   * none runs against a destroyed view.
   */
  internal val handler = Handler()
  /**
   * Set back to true by every handled state. The next spinner callback is then ignored, which
   * covers the call the spinner makes while it is being filled.
   */
  private var isFirstLoad = true
  /**
   * Installment count currently saved on the subscription. A spinner pick with this same value
   * opens no dialog.
   */
  private var selectedInstallment = 0

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observed with viewLifecycleOwner, so the observer is removed with the view and added again
    // when the view is recreated.
    subscriptionDetailViewModel.state.observe(viewLifecycleOwner, Observer {
      handleState(it)
    })

    cancelSubscription.setOnClickListener {
      findNavController().safeNavigate(
          currentDestinationId = R.id.subscriptionDetailFragment,
          directions = SubscriptionDetailFragmentDirections.actionSubscriptionDetailFragmentToSubscriptionCancelFragment()
      )
    }
  }

  override fun onDestroyView() {
    // Pending delayed callbacks are removed before the view goes away. This does not cover the
    // Handler instances created inside the scroll helpers.
    handler.removeCallbacksAndMessages(null)
    super.onDestroyView()
  }

  @Suppress("IMPLICIT_CAST_TO_ANY")
  private fun handleState (state: SubscriptionState) {
    Timber.d("SubscriptionState: $state")
    // Reset on every state, including the Loading state and the states that only navigate.
    isFirstLoad = true
    // The spinner is shown only for Loading. Any other state hides it before its own handler runs.
    loading.isVisible = state is SubscriptionState.Loading
    when (state) {
      is SubscriptionState.Init -> setupForInit()
      is SubscriptionState.ProductAddedLoaded -> setupForInitWithProductAdded()
      is SubscriptionState.Loading -> setupForLoading()
      is SubscriptionState.OnSubscriptionLoaded -> onSubscriptionLoaded(state.subscription)
      is SubscriptionState.SubscriptionRenamed -> setupForSubscriptionRenamed(state.subscription)
      is SubscriptionState.ShippingOptionChanged -> setupForShippingOptionChanged(state.subscription)
      is SubscriptionState.DoPause -> setupForDoPause()
      is SubscriptionState.DoUnpause -> setupForDoUnpause()
      is SubscriptionState.UpdateList -> setupForUpdateList()
      is SubscriptionState.SubscriptionChanged -> setupForSubscriptionChanged()
      is SubscriptionState.PausedSuccess -> setupForPausedSuccess()
      is SubscriptionState.ConfirmCancel -> setupForCancelledSubscription(state.reason, state.comment)
      is SubscriptionState.Cancelled -> navigateBack()
      is SubscriptionState.OnCardSetToSubscription -> setupForCardSet(state.subscription)
      is SubscriptionState.Error -> showError(state.errorMessage)
      is SubscriptionState.HttpError -> showError(state.httpError)
      is SubscriptionState.EditShippingMethod -> setupForEditShippingMethod(state.subscription)
      is SubscriptionState.EditBillingDate -> setupForEditBillingDate(state.subscription)
      is SubscriptionState.AddItems -> setupForAddItems(state.subscription)
      is SubscriptionState.EditPaymentMethod -> setupForEditPaymentMethod(state.subscription)
      is SubscriptionState.EditAddress -> setupForEditAddress(state.subscription)
      is SubscriptionState.OnInstallmentChanged -> onInstallmentChanged(
        state.subscription,
        state.createProductsList
      )
        else -> {}
    }
  }

  private fun setupForEditPaymentMethod(subscription: Subscription) {
    // The view model's init runs before navigating. setupForEditAddress, setupForAddItems,
    // setupForEditShippingMethod and setupForEditBillingDate keep the same order.
    subscriptionDetailViewModel.init()
    navigateToSubscriptionCards()
  }

  private fun setupForEditAddress(subscription: Subscription) {
    subscriptionDetailViewModel.init()
    navigateToShippingOptions(subscription)
  }

  private fun onInstallmentChanged(subscription: Subscription, createProductsList: List<CartItemModel>) {
    // Records the new count before the bottom sheet is shown. A later spinner callback carrying
    // this value is then ignored by onInstallmentChangeCallback.
    selectedInstallment = subscription.selectedInstallments
    showBottomSheet(getString(R.string.quantidade_de_parcelas_alterada_com_sucesso))
    subscriptionDetailViewModel.init()
  }

  private fun setupForAddItems(subscription: Subscription) {
    subscriptionDetailViewModel.init()
    navigateToAddItems(subscription)
  }

  private fun setupForShippingOptionChanged(subscription: Subscription) {
    // Repeats the rendering done by onSubscriptionLoaded and then adds the confirmation message. A
    // change to either copy of the status mapping should be made in both.
    when(subscription.status) {
      "paused" -> setupForSubscriptionPaused(subscription)
      "no items" -> setupForSubscriptionNoItems(subscription)
      "discontinued item" -> setupForSubscriptionDiscontinued(subscription)
      "ok" -> setupForSubscriptionActive(subscription)
      "no billing date" -> setupForSubscriptionNoBillingDate(subscription)
      "no shipping type" -> setupForSubscriptionNoShippingType(subscription)
      "no shipping address" -> setupForSubscriptionNoShippingAddress(subscription)
      "no billing frequency" -> setupForSubscriptionNoBillingFrequency(subscription)
      "no payment method" -> setupForSubscriptionNoPaymentMethod(subscription)
      "unauthorized card" -> setupForSubscriptionUnauthorized(subscription)
      else -> setupForSubscriptionError(subscription)
    }
    // Any shipping value other than "pickup", including null, renders the address widget.
    if(subscription.baseOrder.shipping != "pickup") {
      setupForEconomic(subscription)
    } else {
      setupForPickup(subscription)
    }
    setupForCards(subscription)
    estimatedDeliveriesView.setEstimatedDeliveries(subscription)
    setupForPrices(subscription)
    showBottomSheet(getString(R.string.entrega_alterada))
  }

  private fun subscriptionMethodTop(): Int {
    // A null shipping value yields 0 and no view lookup happens.
    val shipping = subscriptionDetailViewModel.subscription.baseOrder.shipping ?: return 0
    val top = when (shipping) {
      "pickup" -> subscriptionDetailScroll.findViewById<PickupStoreWidget>(br.com.petz.R.id.storeWidget).top
      else -> subscriptionDetailScroll.findViewById<AddressWidget>(br.com.petz.R.id.addressWidget).top
    }
    // Subtracts 60dp, converted with the system display metrics rather than the fragment's.
    // Example: a widget top of 900px at density 2.0 gives 900 - 120 = 780.
    return top - TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics
    ).toInt()
  }

  private fun setupForEditShippingMethod(subscription: Subscription) {
    subscriptionDetailViewModel.init()
    navigateToShippingOptions(subscription)
  }

  private fun setupForEditBillingDate(subscription: Subscription) {
    subscriptionDetailViewModel.init()
    navigateToDelivery()
  }

  private fun setupForCardSet(subscription: Subscription) {
    onSubscriptionLoaded(subscription)
    // The scroll waits startScrollDelay so the re-rendered views are laid out before cardsView.top
    // is read. The callback is lost if the view is destroyed first.
    handler.postDelayed( {
      with(subscriptionDetailScroll) {
        val cardsView = findViewById<CreditCardModule>(br.com.petz.R.id.cards)
        // Scrolls to 20dp above the card module. Example: top 1500px at density 3.0 gives 1500 -
        // 60 = 1440.
        scrollTo(
            cardsView.top - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
            ).toInt()
        )
        showBottomSheet(getString(R.string.cartao_de_credito_alterado))
      }
    }, resources.getInteger(R.integer.startScrollDelay).toLong())
  }

  private fun navigateBack() {
    findNavController().safeNavigateUp(
        currentDestinationId = R.id.subscriptionDetailFragment
    )
  }

  private fun setupForCancelledSubscription(reason: String, comment: String) {
    // Shown directly because the cancel result arrives through a separate LiveData, not through
    // the state observer.
    loading.visibility = View.VISIBLE
    // Each state the cancel call emits is fed back into handleState. Cancelled navigates up; Error
    // or HttpError shows a dialog.
    subscriptionDetailViewModel.cancelSubscription(reason, comment).observe(viewLifecycleOwner, Observer {
      handleState(it)
    })
  }

  private fun setupForUpdateList() {
    updateSubscriptionList()
    // Redraws from the subscription the view model currently holds, not from a state payload.
    onSubscriptionLoaded(subscriptionDetailViewModel.subscription)
  }

  private fun setupForSubscriptionChanged() {
    val message = getString(R.string.assinatura_alterada)
    showBottomSheet(message)
    setupForUpdateList()
  }

  private fun setupForDoUnpause() {
    Timber.d("setupForDoUnpause:")
    // Only Error, HttpError and Unpaused are handled. Every other emission is ignored.
    subscriptionDetailViewModel.unpauseSubscription().observe(viewLifecycleOwner, Observer {
      when(it) {
        is SubscriptionState.Error -> showError(it.errorMessage)
        is SubscriptionState.HttpError -> showError(it.httpError)
        is SubscriptionState.Unpaused -> {
          // Restores the estimated-deliveries view, which the paused layout may have hidden.
          estimatedDeliveriesView.visibility = View.VISIBLE
          subscriptionDetailScroll.scrollToTop()
          updateSubscriptionList()
        }
          else -> {}
      }
    })
  }

  private fun updateSubscriptionList() {
    Timber.d("updateSubscriptionList:")
    // The observer body is empty. Only the observation matters, because a LiveData delivers, and
    // may start loading, while it has an active observer. Each call adds another observer bound to
    // the view lifecycle.
    subscriptionListViewModel.subscriptionList.observe(
        viewLifecycleOwner, Observer { }
    )
  }

  private fun setupForDoPause() {
    Timber.d("setupForDoPause:")
    // Every emission is passed to showError with its httpError, so this path only surfaces
    // failures. The paused result is handled through PausedSuccess in handleState.
    subscriptionDetailViewModel.pauseSubscription().observe(viewLifecycleOwner, Observer {
      showError(it.httpError)
    })
  }


  private fun setupForInit() {
    Timber.d("setupForInit:")
    subscriptionDetailViewModel.init()
  }

  private fun setupForInitWithProductAdded() {
    subscriptionDetailViewModel.init()
    // showBottomSheet calls init again, so init runs twice on this path.
    showBottomSheet(getString(R.string.produto_adicionado_com_sucesso))
    scrollToProductsTop()
  }

  fun scrollToProductsTop() {
    val productsView = subscriptionDetailScroll.findViewById<FragmentContainerView>(R.id.productsFragment)
    // A new Handler is used here, so onDestroyView does not cancel it. The scroll view is read
    // with a safe call, but productsView was captured before the delay.
    Handler().postDelayed( {
      subscriptionDetailScroll?.scrollTo(
          productsView.top - TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics
          ).toInt()
      )
    }, resources.getInteger(R.integer.animationStartDelay).toLong())
  }

  private fun scrollToShippingMethodTop() {
    // bottomOffset is computed once and used by both branches below.
    val bottomOffset = 0.toDp()
    Handler().postDelayed( {
      // If both widgets are visible, both scrolls are issued and the store one, issued last, takes
      // effect.
      if (addressWidget.isVisible) {
        val top = fl_user_address_wrapper.top
        subscriptionDetailScroll?.smoothScrollTo(
            /* x = */ 0,
            /* y = */ top - bottomOffset
        )
      }
      if (storeWidget.isVisible) {
        val top = fl_store_address_wrapper.top
        subscriptionDetailScroll?.smoothScrollTo(
            /* x = */ 0,
            /* y = */ top - bottomOffset
        )
      }
    }, resources.getInteger(R.integer.animationStartDelay).toLong())
  }

  private fun onSubscriptionLoaded(subscription: Subscription) {
    // Keeps the spinner guard in step with the loaded subscription before the card module is set
    // up.
    selectedInstallment = subscription.selectedInstallments
    // Exact status strings select the panel. Any other value, null included, shows the error
    // panel.
    when(subscription.status) {
      "paused" -> setupForSubscriptionPaused(subscription)
      "no items" -> setupForSubscriptionNoItems(subscription)
      "discontinued item" -> setupForSubscriptionDiscontinued(subscription)
      "ok" -> setupForSubscriptionActive(subscription)
      "no billing date" -> setupForSubscriptionNoBillingDate(subscription)
      "no shipping type" -> setupForSubscriptionNoShippingType(subscription)
      "no shipping address" -> setupForSubscriptionNoShippingAddress(subscription)
      "no billing frequency" -> setupForSubscriptionNoBillingFrequency(subscription)
      "no payment method" -> setupForSubscriptionNoPaymentMethod(subscription)
      "unauthorized card" -> setupForSubscriptionUnauthorized(subscription)
      else -> setupForSubscriptionError(subscription)
    }
    // Shipping setup runs after the status panel. It can therefore make visible again a widget
    // that the no-shipping panels hid.
    if(subscription.baseOrder.shipping != "pickup") {
      setupForEconomic(subscription)
    } else {
      setupForPickup(subscription)
    }
    setupForCards(subscription)
    estimatedDeliveriesView.setEstimatedDeliveries(subscription)
    setupForPrices(subscription)
  }

  private fun setupForSubscriptionRenamed(subscription: Subscription) {
    Timber.d("setupForSubscriptionRenamed:")
    // Hidden here as well, because handleState hides the spinner only for states other than
    // Loading.
    loading.isVisible = false
    hideSubscriptionTypes()
    with(subscriptionActive) {
      visibility = View.VISIBLE
      subscription.currentOrderStatus?.let {
        showInTransit(it, subscription.currentOrderDeliveryDate)
      }
      setSubscription(subscription, this@SubscriptionDetailFragment)
      rename.textUnderline(getString(R.string.renomear))
      rename.setOnClickListener { navigateToRenameDialog() }
      showRename(true)
      showSingleButton(true)
      setSingleButtonText(
        getString(R.string.editar_data_de_entrega)
      )
    }

    // Unlike setupForSubscriptionActive, this does not set the button visible. It keeps whatever
    // visibility it already had.
    pauseSubscription.run {
      text = getString(R.string.pausar_assinatura)
      setOnClickListener { navigateToPauseDialog() }
    }

    showBottomSheet(getString(R.string.assinatura_renomeada))
  }

  private fun setupForSubscriptionPaused(subscription: Subscription) {
    Timber.d("setupForSubscriptionPaused:")
    hideSubscriptionTypes()
    subscriptionPaused.run {
      // The false argument is passed exactly as setupForSubscriptionNoItems passes it.
      setSubscription(subscription, false, this@SubscriptionDetailFragment)
      visibility = View.VISIBLE
      showLayoutSingleButton(true)
      singleButton.run {
        text = getString(R.string.tirar_pausa)
        setOnClickListener {
          findNavController().safeNavigate(
              currentDestinationId = R.id.subscriptionDetailFragment,
              directions = SubscriptionDetailFragmentDirections.actionSubscriptionDetailFragmentToSubscriptionUnpauseDialog()
          )
        }
      }
    }

    // The view is shown only when daysToNextShipping is positive. A null value leaves its
    // visibility unchanged.
    subscription.daysToNextShipping?.run {
      estimatedDeliveriesView.isVisible = this > 0
    }

    // The shared pause button is relabelled to unpause and opens the unpause dialog, the same
    // target as the panel's own button.
    pauseSubscription.run {
      isVisible = true
      text = getString(R.string.tirar_pausa)
      setOnClickListener { navigateToUnpauseDialog() }
    }
  }


  private fun setupForSubscriptionDiscontinued(subscription: Subscription) {
    Timber.d("setupForSubscriptionDiscontinued:")
    hideSubscriptionTypes()
    subscriptionDiscontinued.isVisible = true
  }

  private fun setupForSubscriptionUnauthorized(subscription: Subscription) {
    Timber.d("setupForSubscriptionUnauthorized:")
    hideSubscriptionTypes()
    subscriptionUnauthorized.run {
      setSubscription(subscription, this@SubscriptionDetailFragment)
      isVisible = true
    }
  }

  private fun setupForSubscriptionNoItems(subscription: Subscription) {
    Timber.d("setupForSubscriptionNoItems:")
    hideSubscriptionTypes()
    subscriptionNoItems.run {
      setSubscription(
          subscription, false,
          this@SubscriptionDetailFragment
      )
      isVisible = true
    }
  }

  private fun setupForSubscriptionNoBillingFrequency(subscription: Subscription) {
    Timber.d("setupForSubscriptionNoBillingFrequency:")
    hideSubscriptionTypes()
    subscriptionNoBillingFrequency.isVisible = true
  }

  private fun setupForSubscriptionNoBillingDate(subscription: Subscription) {
    Timber.d("setupForSubscriptionNoBillingDate:")
    hideSubscriptionTypes()
    subscriptionNoBillingDate.run {
      setSubscription(subscription, this@SubscriptionDetailFragment)
      isVisible = true
    }
  }

  private fun setupForSubscriptionNoShippingType(subscription: Subscription) {
    Timber.d("setupForSubscriptionNoShippingType:")
    hideSubscriptionTypes()
    // Both shipping widgets are hidden. onSubscriptionLoaded then runs setupForEconomic or
    // setupForPickup, which can show one again.
    addressWidget.isVisible = false
    storeWidget.isVisible = false
    subscriptionNoShippingType.run {
      setSubscription(subscription, this@SubscriptionDetailFragment)
      isVisible = true
    }
  }

  private fun setupForSubscriptionNoShippingAddress(subscription: Subscription) {
    Timber.d("setupForSubscriptionNoShippingAddress:")
    hideSubscriptionTypes()
    addressWidget.isVisible = false
    storeWidget.isVisible = false
    subscriptionNoShippingAddress.run {
      setSubscription(subscription, this@SubscriptionDetailFragment)
      isVisible = true
    }
  }

  private fun setupForSubscriptionNoPaymentMethod(subscription: Subscription) {
    Timber.d("setupForSubscriptionNoPaymentMethod:")
    hideSubscriptionTypes()
    // setupForCards runs next but does not change visibility, so the card module stays hidden for
    // this status.
    cards.isVisible = false
    subscriptionNoPaymentMethod.run {
      setSubscription(subscription, this@SubscriptionDetailFragment)
      isVisible = true
    }
  }

  private fun setupForSubscriptionActive(subscription: Subscription) {
    Timber.d("setupForSubscriptionActive:")
    hideSubscriptionTypes()
    with(subscriptionActive) {
      visibility = View.VISIBLE
      subscription.currentOrderStatus?.let {
        showInTransit(it, subscription.currentOrderDeliveryDate)
      }
      setSubscription(subscription, this@SubscriptionDetailFragment)
      rename.textUnderline(getString(R.string.renomear))
      rename.setOnClickListener { navigateToRenameDialog() }
      showRename(true)
      showSingleButton(true)
      setSingleButtonText(
        getString(R.string.editar_data_de_entrega)
      )
    }

    pauseSubscription.run {
      isVisible = true
      text = getString(R.string.pausar_assinatura)
      setOnClickListener { navigateToPauseDialog() }
    }
  }

  fun showBottomSheet(message: String) {
    // Every message also calls the view model's init, so callers that have just called init run it
    // twice.
    subscriptionDetailViewModel.init()
    bottomSheet?.setOnClickListener {
      // Tapping the sheet removes every pending callback on the shared handler, including a
      // pending card scroll or a queued message, and then slides the sheet down.
      handler.removeCallbacksAndMessages(null)
      bottomSheet?.slideDown()
    }
    // Shows the message in the bottom sheet after the configured delay
    handler.postDelayed(
        {
          // The text is set only when the callback runs, so when messages overlap, the last one
          // posted is the one shown.
          bottomSheet?.let {
            bottomSheetText?.text = message
            it.slideUp()
          }
        },
        resources.getInteger(R.integer.subscriptionBottomSheetDelay).toLong()
    )
  }

  private fun setupForSubscriptionError(subscription: Subscription) {
    Timber.d("setupForSubscriptionError:")
    hideSubscriptionTypes()
    subscriptionError.run {
      isVisible = true
      setSubscription(subscription, this@SubscriptionDetailFragment)
      showSingleButton(true)
      setSingleButtonText(
        getString(R.string.editar_data_de_entrega)
      )
    }

    // The error panel offers no pause or unpause action.
    pauseSubscription.isVisible = false
  }

  private fun setupForPrices(subscription: Subscription) {
    Timber.d("setupForPrices:")
    val basedTotals = subscription.baseOrder
    val nextOrder =
      subscription.nextOrder ?: basedTotals
    subtotalPriceSubscription.formatPrice(nextOrder.itemsSubtotal)
    discount.formatDiscountPrice(nextOrder.discount)
    totalPriceSubscription.formatPrice(nextOrder.total)
    // The delivery price is looked up in the base order's options using the current shipping key.
    // A null key becomes "", and null options pass null to formatPrice.
    deliveryPriceSubscription.formatPrice(subscription.baseOrder.shippingOptions?.getPrice(
        subscription.baseOrder.shipping ?: ""
    )
    )
  }

  private fun setupForCards(subscription: Subscription) {
    cards.run {
      // Filling the spinner can trigger onInstallmentChangeCallback. isFirstLoad, set by
      // handleState, absorbs that first call.
      setupSpinner(
          installmentsList = subscription.installmentOptions,
          selectedInstallments = subscription.selectedInstallments,
          iCards = this@SubscriptionDetailFragment
      )
      showCardSelectedIcon(false, false)
      showCurrentCreditCardTitle(false)
      showDelete(false)
      setInnerTitle(getString(R.string.forma_de_pagamento), true)
      // The card number is set only when creditCard is non-null.
      subscription.creditCard?.let { setCardNumber(it) }
      getInnerBottomButton().setOnClickListener {
        navigateToSubscriptionCards()
      }

      // The status is the only input that decides whether the card is marked valid or invalid.
      if (subscription.status == "unauthorized card") {
        setCardInvalid()
      } else {
        setCardValid()
      }
    }
  }

  private fun setupForPickup(subscription: Subscription) {
    Timber.d("setupForPickup:")
    addressWidget.isVisible = false
    with(storeWidget) {
      // The store comes from the base order, and the button opens shipping options with this
      // subscription.
      store = subscription.baseOrder.pickupStore
      showDistance(false)
      showIcon(true, R.drawable.ic_home)
      showButton(getString(R.string.alterar_modalidade_ou_endereco_de_entrega),
          clickListener = View.OnClickListener {
            navigateToShippingOptions(subscription)
          })
      isVisible = true
    }
  }

  private fun setupForEconomic(subscription: Subscription) {
    Timber.d("setupForEconomic:")
    storeWidget.isVisible = false
    // A null shipping address returns early. The store widget is then hidden and the address
    // widget keeps its previous state.
    with(subscription.baseOrder.shippingAddress ?: return) {
      addressWidget.setAddress(this)
      addressWidget.setInnerTitle(getString(R.string.endereco_de_entrega))
      addressWidget.showIcon(true, R.drawable.ic_home)
      addressWidget.showButton(getString(R.string.alterar_modalidade_ou_endereco_de_entrega),
          buttonClickListener = View.OnClickListener {
            navigateToShippingOptions(subscription)
          })
      addressWidget.isVisible = true
    }
  }

  private fun navigateToAddItems(subscription: Subscription) {
    findNavController().safeNavigate(
        currentDestinationId = R.id.subscriptionDetailFragment,
        directions = SubscriptionDetailFragmentDirections.actionSubscriptionDetailFragmentToTopSearchSubscriptionFragment()
    )
  }

  private fun navigateToSubscriptionCards() {
    // Takes the text after the last space, for example "**** 1234" gives "1234". A card with no
    // space passes the whole string, and a null card passes "".
    val lastFourDigits = subscriptionDetailViewModel.subscription.creditCard?.substringAfterLast(" ")
    findNavController().safeNavigate(
        currentDestinationId = R.id.subscriptionDetailFragment,
        directions = SubscriptionDetailFragmentDirections.actionSubscriptionDetailFragmentToSubscriptionCardListFragment(
          subscriptionDetailViewModel.subscription.installmentOptions?.toTypedArray(),
          lastFourDigits ?: ""
        )
      )
  }

  private fun navigateToShippingOptions(subscription: Subscription) {
    findNavController().safeNavigate(
      currentDestinationId = R.id.subscriptionDetailFragment,
      directions = SubscriptionDetailFragmentDirections.actionSubscriptionDetailFragmentToSubscriptionShippingOptionFragment(subscription.copy())
    )
  }

  fun navigateToSubscriptionAddProductsDialog() {
    findNavController().safeNavigate(
      currentDestinationId = R.id.subscriptionDetailFragment,
      directions = SubscriptionDetailFragmentDirections.actionSubscriptionDetailFragmentToSubscriptionAddProductDialog()
    )
  }

  private fun navigateToPauseDialog() {
    findNavController().safeNavigate(
      currentDestinationId = R.id.subscriptionDetailFragment,
      directions = SubscriptionDetailFragmentDirections.actionSubscriptionDetailFragmentToSubscriptionPauseDialog()
    )
  }

  private fun navigateToUnpauseDialog() {
    findNavController().safeNavigate(
      currentDestinationId = R.id.subscriptionDetailFragment,
      directions = SubscriptionDetailFragmentDirections.actionSubscriptionDetailFragmentToSubscriptionUnpauseDialog()
    )
  }

  private fun navigateToRenameDialog() {
    findNavController().safeNavigate(
      currentDestinationId = R.id.subscriptionDetailFragment,
      directions = SubscriptionDetailFragmentDirections.actionSubscriptionDetailFragmentToSubscriptionRenameDialog()
    )
  }

  private fun navigateToDelivery() {
    findNavController().safeNavigate(
      currentDestinationId = R.id.subscriptionDetailFragment,
      directions = SubscriptionDetailFragmentDirections.actionSubscriptionDetailFragmentToSubscriptionDeliveryFragment()
    )
  }

  fun setupForLoading() {
    loading.visibility = View.VISIBLE
  }

  private fun setupForPausedSuccess() {
    Timber.d("setupForPausedSuccess:")
    hideSubscriptionTypes()
    subscriptionPaused.isVisible = true
    // After showing the paused panel, the fragment navigates up from the detail screen.
    findNavController().safeNavigateUp(R.id.subscriptionDetailFragment)
  }

  fun setupForItemUpdated(subscription: Subscription) {
    onSubscriptionLoaded(subscription)
  }

  fun setupForUniqueProduct() {
    MaterialDialog(requireContext()).show {
      title(R.string.ops)
      message(R.string.voce_nao_pode_apagar_todos_os_produtos_da_assinatura)
      positiveButton(R.string.ok) {
        it.dismiss()
      }
    }
  }

  /**
   * The dialog title is the HTTP status code and the body is the exception's message.
   */
  private fun showError(httpError: HttpException) {
    loading.visibility = View.GONE
    MaterialDialog(requireContext()).show {
      title(text = httpError.code().toString())
      message(text = httpError.message())
      positiveButton(R.string.ok) {
        it.dismiss()
      }
    }
  }

  private fun showError(message: String) {
    loading.visibility = View.GONE
    MaterialDialog(requireContext()).show {
      message(text = message)
      positiveButton(R.string.ok) {
        it.dismiss()
      }
    }
  }

  override fun edit(subscription: Subscription) {
    navigateToDelivery()
  }

  override fun subscriptionActiveDoubleButtonLeftClicked(subscription: Subscription) {
    Toast.makeText(requireContext(), "not implemented", Toast.LENGTH_SHORT).show()
  }

  override fun subscriptionActiveDoubleButtonRightClicked(subscription: Subscription) {
    Toast.makeText(requireContext(), "not implemented", Toast.LENGTH_SHORT).show()
  }

  override fun editShippingMethod(subscription: Subscription) {
    navigateToShippingOptions(subscription)
  }

  override fun editBillingDate(subscription: Subscription) {
    navigateToDelivery()
  }

  override fun addItems(subscription: Subscription) {
    setupForAddItems(subscription)
  }

  override fun editPaymentMethod(subscription: Subscription) {
    setupForEditPaymentMethod(subscription)
  }

  override fun editAddress(subscription: Subscription) {
    setupForEditAddress(subscription)
  }

  private fun hideSubscriptionTypes() {
    subscriptionActive.isVisible = false
    subscriptionPaused.isVisible = false
    subscriptionDiscontinued.isVisible = false
    subscriptionUnauthorized.isVisible = false
    subscriptionNoItems.isVisible = false
    subscriptionNoBillingFrequency.isVisible = false
    subscriptionNoBillingDate.isVisible = false
    subscriptionNoShippingType.isVisible = false
    subscriptionNoShippingAddress.isVisible = false
    subscriptionNoPaymentMethod.isVisible = false
    subscriptionError.isVisible = false
  }

  override fun onInstallmentChangeCallback(installment: Int) {
    // The first callback after any state, or a pick equal to the saved count, is ignored, and
    // either case clears the flag. Example: a state arrives, the spinner reports 3 and is ignored;
    // then the user picks 6 while the saved count is 3, and the dialog opens.
    if (isFirstLoad || installment == selectedInstallment) {
      isFirstLoad = false
      return
    }
    MaterialDialog(requireContext()).show {
      // Not cancelable, so the user must answer yes or no.
      cancelable(false)
      message(R.string.deseja_alterar_parcelas)
      positiveButton(R.string.sim) {
        changeInstallment(installment)
      }
      negativeButton(R.string.nao) {
        it.dismiss()
      }
    }
  }

  internal fun changeInstallment(installment: Int) {
    // Emissions that are not a SubscriptionState are skipped. A returned OnInstallmentChanged goes
    // through handleState, which updates selectedInstallment.
    subscriptionDetailViewModel.changeInstallment(installment)
      .observe(viewLifecycleOwner, Observer {
      if (it is SubscriptionState) handleState(it)
    })
  }

  /**
   * The card module's set, delete and selection callbacks have empty bodies on this screen.
   */
  override fun showSetCardPopup(card: Card) {
  }

  override fun showDeleteCardPopup(card: Card) {

  }

  override fun setCardSelectedCallback(item: Int) {

  }
}
