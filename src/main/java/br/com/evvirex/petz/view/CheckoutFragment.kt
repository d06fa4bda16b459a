/*
 * Runs the checkout screen as the View side of a checkout presenter: the presenter pushes summary
 * values, addresses, saved cards, payment-type limits and results into this fragment, which writes
 * them into child modules of the layout. The chosen payment is kept in mPaymentMethod and
 * mPreviousPaymentMethod. The card modules report brand, validation and installments back through
 * interface callbacks. The finish button goes through checkout() to one of four request builders
 * that pass a PaymentRequest and the shared cart in shoppingCartDi to the presenter. onCreateView
 * must build the presenter and start loading before onViewCreated wires the click listeners.
 */
package br.com.evvirex.petz.view

import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.address.ui.addresswidget.AddressWidget
import br.com.evvirex.petz.analytics.AnalyticsManager
import br.com.evvirex.petz.analytics.FirebaseAnalyticsManager
import br.com.evvirex.petz.extensions.textBoldUnderline
import br.com.evvirex.petz.model.MyRepository
import br.com.evvirex.petz.model.ShoppingCart
import br.com.evvirex.petz.model.cards.pojo.Card
import br.com.evvirex.petz.model.checkout.result.CheckoutResult
import br.com.evvirex.petz.model.creditcard.pojo.CreditCard
import br.com.evvirex.petz.model.creditcard.result.CreditCardResult
import br.com.evvirex.petz.model.order.pojo.Order
import br.com.evvirex.petz.model.payment.request.PaymentRequest
import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.presenter.CheckoutContract
import br.com.evvirex.petz.presenter.CheckoutPresenter
import br.com.evvirex.petz.presenter.interfaces.CreditCardModuleInterface
import br.com.evvirex.petz.presenter.interfaces.IOnBackPressed
import br.com.evvirex.petz.presenter.utils.AppUtils
import br.com.evvirex.petz.presenter.utils.DialogUtils
import br.com.evvirex.petz.presenter.utils.NavigationUtils
import br.com.evvirex.petz.presenter.utils.PreferenceHelper
import br.com.evvirex.petz.view.adapters.CreditCardListAdapter
import br.com.evvirex.petz.view.modules.CouponDiscountModule
import br.com.evvirex.petz.view.modules.DeliveryTimeModule
import br.com.evvirex.petz.view.modules.NewCreditCardModule
import br.com.evvirex.petz.view.modules.PickupAtStoreModule
import br.com.evvirex.petz.view.modules.PickupStoreDiscountModule
import br.com.evvirex.petz.view.modules.PickupStoreWidget
import br.com.evvirex.petz.view.modules.ProductItemsModule
import br.com.evvirex.petz.view.modules.SavedCreditCardModule
import br.com.evvirex.petz.view.modules.ShipmentValueModule
import br.com.evvirex.petz.view.modules.SubscriptionDiscountModule
import br.com.evvirex.petz.view.modules.TotalDiscountModule
import br.com.evvirex.petz.view.modules.TotalPriceModule

import com.google.gson.Gson

import java.math.BigDecimal

import timber.log.Timber

/**
 * Four roles meet here: CheckoutContract.View receives presenter output, CreditCardModuleInterface
 * receives card-module callbacks, CreditCardListAdapter.CreditCardControl binds the saved-card
 * rows, and IOnBackPressed decides back handling. Almost every method wraps its body in try/catch
 * and logs with Timber, so a missing view or a null value ends that method quietly instead of
 * crashing the screen.
 */
class CheckoutFragment : BaseFragment(), CreditCardModuleInterface, CheckoutContract.View, CreditCardListAdapter.CreditCardControl, IOnBackPressed {

    /**
     * setSelectedPaymentMethod maps its int argument onto these values: 0 gives one of the two
     * card values, 1 gives BILL (the boleto layout) and 2 gives VOUCHER. checkout() picks a
     * request builder from the current value.
     */
    enum class PaymentMethod {
        BILL, NEW_CREDIT_CARD, SAVED_CREDIT_CARD, VOUCHER
    }

    companion object {
        /**
         * Creates a fragment with no arguments; its data comes from the shared cart in
         * shoppingCartDi, not from a Bundle.
         */
        @JvmStatic
        fun newInstance(): CheckoutFragment {
            Timber.d("newInstance: ")
            return CheckoutFragment()
        }
    }

    /**
     * Holds the undo-subscription dialog so that its Yes and No listeners can dismiss it later
     * through getAlertUndoSubscription().
     */
    private var alertUndoSubscription: AlertDialog? = null
    /**
     * Installment count reported by the card modules. Zero means none is chosen, and both card
     * checkouts require a value above zero before they submit.
     */
    private var mInstallments: Int = 0
    /**
     * Set once the presenter delivers saved cards. Until then setBoletoSelected returns without
     * doing anything, so boleto cannot be picked before the card load has finished.
     */
    private var savedCardsLoaded: Boolean = false
    /**
     * The float layout's slide-up animation. It is kept so that choosing boleto or voucher can
     * cancel it.
     */
    private var animation: Animation? = null
    /**
     * Order set by onCheckoutSuccess or read back from preferences by updateOrder, then serialized
     * by launchOrderActivity.
     */
    private var order: Order? = null
    private var mPresenter: CheckoutPresenter? = null
    /**
     * Current payment choice. setupData starts it at NEW_CREDIT_CARD, and onLoadSavedCards may
     * switch it to SAVED_CREDIT_CARD.
     */
    private var mPaymentMethod: PaymentMethod? = null
    /**
     * Card brand reported by the new-card module. UNKNOWN blocks the new-card checkout, and
     * getPaymentOptionId turns the brand into a request id.
     */
    private var mCard: NewCreditCardModule.CreditCard? = null
    /**
     * Latest validation state reported by a card module. Both card checkouts submit only when it
     * is VALID.
     */
    private var mCardValidation: NewCreditCardModule.CreditCardValidation? = null
    /**
     * Card mode to restore when the user leaves boleto. Case 0 of setSelectedPaymentMethod reopens
     * the new-card module when this is NEW_CREDIT_CARD and the saved-card module otherwise.
     */
    private var mPreviousPaymentMethod: PaymentMethod? = PaymentMethod.NEW_CREDIT_CARD
    /**
     * Saved cards from the last onLoadSavedCards call. Starts empty, so showSavedCreditCardList
     * shows an empty list before the load.
     */
    private var mCards: List<CreditCard> = ArrayList()

    init {
        Timber.d("CheckoutFragment: ")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView: ")
        // Inflated without attaching to the container. The fragment manager adds the view itself.
        val mView = inflater.inflate(R.layout.fragment_checkout, container, false)
        try {
            // The tag is nullable, and Kotlin's toString on a null receiver yields the string
            // "null" rather than throwing.
            TAG = mView.tag.toString()
            // The presenter must exist before setupData, because setupData calls it to load saved
            // cards and payment types. If this throws, the view is still returned but without a
            // presenter.
            mPresenter = CheckoutPresenter(this, MyRepository.getInstance())
            setupData()
        } catch (e: Exception) {
            Timber.e(e, "onCreateView: ")
        }


        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val boletoDisclaimer = getString(R.string.boleto_disclaimer_1)
        requireView().findViewById<TextView>(R.id.boleto1)?.run {
            // Passes start length-13 and end length, so for a 40-character disclaimer the range 27
            // to 40 is set in bold.
            text = AppUtils.makeTextBold(boletoDisclaimer, boletoDisclaimer.length - 13, boletoDisclaimer.length)
        }

        // The subscription texts are filled only when the cart has a newSubscriptionDiscount; that
        // value is formatted into each string resource as its argument.
        shoppingCartDi?.let { subscriptionDi ->
            subscriptionDi.sc?.let { shoppingCart ->
                shoppingCart.newSubscriptionDiscount?.let {
                    requireView().findViewById<TextView>(R.id.becomeSubscriberFloatLayoutTitle).text = getString(R.string.ganhe_xoff_agora, it)

                    val subtitleText = getString(R.string.assine_este_pedido_sem_custo_saiba_mais)
                    // Bold and underline the last 10 characters; a 50-character subtitle gives the
                    // range 40 to 50.
                    requireView().findViewById<TextView>(R.id.becomeSubscriberFloatLayoutSubtitle).textBoldUnderline(subtitleText, subtitleText.length - 10, subtitleText.length)

                    val discountText = getString(R.string.assinatura_petz_OFF, it)
                    requireView().findViewById<TextView>(R.id.subscriptionTitle)?.run {
                        text = discountText
                    }

                    val disclaimerSubscriptionActive = getString(R.string.para_finalizar_sua_assinatura_petz_finalize_sua_compra)
                    requireView().findViewById<TextView>(R.id.tv_disclaimer_subscription_active)?.run {
                        // Fixed range 20 to 36 of the disclaimer text is made bold, whatever the
                        // string's length.
                        text = AppUtils.makeTextBold(disclaimerSubscriptionActive, 20, 36)
                    }

                    val undoSubscription = getString(R.string.desfazer_assinatura)
                    requireView().findViewById<TextView>(R.id.tv_undo_subscription)?.run {
                        text = AppUtils.makeTextUnderline(undoSubscription, 0, undoSubscription.length)
                    }
                }
            }
        }
        // When the cart has any subscription flag, the save-card box is forced on. It stays
        // editable only when the flag is false; for example, subscription == true leaves it
        // checked and disabled.
        shoppingCartDi.sc?.subscription?.let {

            requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)
                    .findViewById<AppCompatCheckBox>(R.id.saveCard).run {
                        isChecked = true
                        isEnabled = !it
                    }
        }

        requireView().findViewById<ImageView>(R.id.iv_saved_credit_card_list_1).setOnClickListener {
            showSavedCreditCardList()
        }

        requireView().findViewById<ImageView>(R.id.iv_saved_credit_card_list_2).setOnClickListener {
            showSavedCreditCardList()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_billing_frequence).setOnClickListener {
            changeBillingFrequence()
        }

        // Taps on the scroll view, both card modules and the payment block only close the
        // keyboard, so tapping outside a field dismisses it.
        requireView().findViewById<ScrollView>(R.id.sv_checkout).setOnClickListener {
            hideKeyboardByClick()
        }

        requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card).setOnClickListener {
            hideKeyboardByClick()
        }

        requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card).setOnClickListener {
            hideKeyboardByClick()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_payment_method).setOnClickListener {
            hideKeyboardByClick()
        }

        requireView().findViewById<RelativeLayout>(R.id.becomeSubscriberFloatLayout).setOnClickListener {
            openSubscriptionDescription()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_boleto_wrapper).setOnClickListener {
            // onPaymentTypesSuccess may later replace this listener and the card wrapper's
            // listener with one that only shows a notice.
            setBoletoSelected()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_credit_card_wrapper).setOnClickListener {
            setCreditCardSelected()
        }

        requireView().findViewById<TextView>(R.id.tv_undo_subscription).setOnClickListener {
            undoSubscription()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_btn_finish_checkout).setOnClickListener {
            // The single entry point for placing the order; checkout() dispatches on
            // mPaymentMethod.
            checkout()
        }

        requireView().findViewById<ImageView>(R.id.iv_credit_cart_arrow_up).setOnClickListener {
            hideCreditCardList()
        }


        val module = requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)

        module?.let {
            // Hands this fragment to the new-card module. onLoadSavedCards does the same for the
            // saved-card module when it switches to it.
            it.setFragment(this)
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause: ")
        try {
            // If the checking-out flag stored by setIsCheckingOut is still set when the screen
            // pauses, a second flag is stored so that an alert can be shown later.
            if (PreferenceHelper.getInstance().isCheckingOut(mContext)) {
                PreferenceHelper.getInstance().storeShowCheckingOutAlert(true, mContext)
            }
        } catch (e: Exception) {
            Timber.e(e, "onPause: ")
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.trackScreen(mContext, "Cart Overview", "checkout")
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        Timber.d("onPrepareOptionsMenu: ")
        super.onPrepareOptionsMenu(menu)
        try {
            // The presenter rebuilds the screen from the shared cart each time the options menu is
            // prepared, and also after a subscription is deleted.
            mPresenter?.prepareFragment(userVisibleHint, shoppingCartDi)
        } catch (e: Exception) {
            Timber.e(e, "onPrepareOptionsMenu: ")
        }

    }

    override fun handleIntent() {
        Timber.d("handleIntent: ")
        try {
            // The "scroll" extra is read again when the delayed block runs 1000 ms later. Only the
            // value "subscription_activated_layout" scrolls, to 60 px above the subscription
            // container.
            if (mBaseActivity.intent.getStringExtra("scroll") != null) {
                mBaseActivity.handler.postDelayed({
                    if (mBaseActivity.intent.getStringExtra("scroll") == "subscription_activated_layout") {
                        val layout = view?.findViewById<RelativeLayout>(R.id.rl_subscription_container)
                        layout?.let {
                            val scroller = view?.findViewById<ScrollView>(R.id.sv_checkout)
                            scroller?.let { scroll ->
                                scroll.smoothScrollTo(0, it.top - 60)
                            }
                        }
                    }
                    // Removed after the delay for any value, so the scroll request runs at most
                    // once per extra.
                    mBaseActivity.intent.removeExtra("scroll")
                }, 1000)
            }
        } catch (e: Exception) {
            Timber.e(e, "handleIntent: ")
        }
    }

    override fun storeOrder(order: Order) {
        Timber.d("storeOrder: ")
        try {
            PreferenceHelper.getInstance().storeOrder(order, mContext)
        } catch (e: Exception) {
            Timber.e(e, "storeOrder: ")
        }
    }

    /**
     * Builds installment labels from the cart. When the cart or its installments are null, it
     * passes the defaults 0, "" and 0.0. A null cart total still becomes null even when
     * installments are set.
     */
    private fun generateInstallmentsArray(): List<SpannableString> {

        var installmentQty: Long? = 0L
        var currency = ""
        var total: Double? = 0.0

        shoppingCartDi?.let {
            it.sc?.let { sc ->
                sc.installments?.let { installments ->
                    installmentQty = installments
                    currency = sc.currency ?: ""
                    total = sc.total?.toDouble()
                }
            }
        }

        return AppUtils.generateInstallmentsArray(installmentQty, currency, total)
    }

    /**
     * Maps the module's card brand to a PaymentRequest option id. UNKNOWN or any other brand
     * leaves the result null, and an exception gives 0.
     */
    private fun getPaymentOptionId(creditCard: NewCreditCardModule.CreditCard?): Int? {
        var paymentOptionId: Int? = null
        Timber.d("findPaymentOption: ")
        try {
            creditCard?.let {
                when (it) {
                    NewCreditCardModule.CreditCard.VISA -> paymentOptionId = PaymentRequest.PAYMENT.VISA.id
                    NewCreditCardModule.CreditCard.MASTERCARD -> paymentOptionId = PaymentRequest.PAYMENT.MASTERCARD.id
                    NewCreditCardModule.CreditCard.DINERS -> paymentOptionId = PaymentRequest.PAYMENT.DINERS.id
                    NewCreditCardModule.CreditCard.ELO -> paymentOptionId = PaymentRequest.PAYMENT.ELO.id
                    NewCreditCardModule.CreditCard.AMEX -> paymentOptionId = PaymentRequest.PAYMENT.AMEX.id
                    NewCreditCardModule.CreditCard.HIPERCARD -> paymentOptionId = PaymentRequest.PAYMENT.HIPERCARD.id
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "getPaymentOptionId: ")
            paymentOptionId = 0
        }

        return paymentOptionId
    }

    /**
     * Shows the blocking overlay and spinner and hides the footer, so the finish button cannot be
     * tapped again while a request runs; hideLoading undoes all three.
     */
    override fun showProgress(message: String?) {
        Timber.d("showProgress: ")
        try {
            requireView()?.findViewById<RelativeLayout>(R.id.rl_blocker)?.run {
                visibility = View.VISIBLE
            }
            requireView()?.findViewById<ConstraintLayout>(R.id.cl_loading)?.run {
                visibility = View.VISIBLE
            }
            requireView()?.findViewById<ConstraintLayout>(R.id.cl_footer)?.run {
                visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e, "showProgress: ")
        }
    }

    override fun hideLoading() {
        Timber.d("hideLoading: ")
        try {
            requireView()?.findViewById<RelativeLayout>(R.id.rl_blocker)?.run {
                visibility = View.GONE
            }
            requireView()?.findViewById<ConstraintLayout>(R.id.cl_loading)?.run {
                visibility = View.GONE
            }
            requireView()?.findViewById<ConstraintLayout>(R.id.cl_footer)?.run {
                visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Timber.e(e, "hideLoading: ")
        }
    }

    override fun showCheckoutFooter(show: Boolean) {
        Timber.d("showCheckoutFooter: ")
        try {
            requireView()?.findViewById<ConstraintLayout>(R.id.cl_footer)?.run {
                visibility = if (show) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e, "showCheckoutFooter: ")
        }
    }

    override fun setupToolbar(visible: Boolean, title: String?, showNavigationUp: Boolean, showSearchMenu: Boolean, showShoppingCartMenu: Boolean) {
        try {
            Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu)
            mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu)
        } catch (e: Exception) {
            Timber.e(e, "setupToolbar: ")
        }
    }

    override fun setupNavigationBottom(visible: Boolean) {
        try {
            Timber.d("setupNavigationBottom: %s", visible)
            // Shows or hides the bottom navigation bar through the shared navigation helper.
            navigationDi.navigationUtils.showNavigationBottom(visible)
        } catch (e: Exception) {
            Timber.e(e, "setupNavigationBottom: ")
        }
    }

    override fun doTokenLogout() {
        Timber.d("doTokenLogout: ")
        try {
            // Asks the main activity to end the session when the presenter reports a token
            // problem.
            mainActivityControlInterface.tokenLogout()
        } catch (e: Exception) {
            Timber.e(e, "doTokenLogout: ")
        }
    }

    override fun error(error: RestError) {
        try {
            // A message containing "504" keeps the user here and shows an alert whose OK button
            // returns home. Any other error opens the error tab, with the text passed in the
            // intent.
            if (error.strMessage.contains("504")) {
                Timber.d("error: %s", error.error)
                showCheckoutErrorAlert(error.error)
            } else {
                Timber.e("error: %s", error.error)
                if (mApplication.isActivityVisible) {
                    val fm = mBaseActivity.supportFragmentManager
                    // A null name with flags 0 pops only the top back-stack entry before the error
                    // tab is shown.
                    fm.popBackStack(null, 0)
                    mBaseActivity.intent.putExtra("error", error.error)
                    navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_ERROR)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "error: ")
        }
    }

    override fun hideSummary() {
        Timber.d("hideSummary: ")
        try {
            val layout = requireView().findViewById<LinearLayout>(R.id.ll_summary)
            layout?.let {
                // INVISIBLE keeps the summary's space in the layout, so the screen does not shift
                // when it reappears.
                it.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            Timber.e(e, "hideSummary: ")
        }

    }

    override fun showSummary() {
        Timber.d("showSummary: ")
        try {
            val layout = requireView().findViewById<LinearLayout>(R.id.ll_summary)
            layout?.let {
                it.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Timber.e(e, "showSummary: ")
        }
    }


    override fun updateDeliveryTimeView(show: Boolean, deliveryTime: SpannableString) {
        Timber.d("updateDeliveryTimeView: ")
        try {
            if (show) {
                // The value is set before the module is shown, so the module never appears with
                // its previous value.
                requireView().findViewById<DeliveryTimeModule>(R.id.delivery_time)?.setValue(deliveryTime)
                requireView().findViewById<DeliveryTimeModule>(R.id.delivery_time)?.show(true)
            } else {
                requireView().findViewById<DeliveryTimeModule>(R.id.delivery_time)?.show(false)
            }
        } catch (e: Exception) {
            Timber.e(e, "updateDeliveryTimeView: ")
        }
    }

    override fun updateScheduleDeliveryTimeView(show: Boolean, date: String, time: String) {
        Timber.d("updateDeliveryTimeView: ")
        try {
            if (show) {
                // These lookups are not null-safe. A missing module throws, and the exception is
                // caught and logged.
                requireView().findViewById<DeliveryTimeModule>(R.id.delivery_time).setScheduleTime(date, time)
                requireView().findViewById<DeliveryTimeModule>(R.id.delivery_time).show(true)
            } else {
                requireView().findViewById<DeliveryTimeModule>(R.id.delivery_time).show(false)
            }
        } catch (e: Exception) {
            Timber.e(e, "updateDeliveryTimeView: ")
        }
    }


    override fun updatePickupStoreTimeView(mShoppingCart: ShoppingCart) {
        Timber.d("updatePickupStoreTimeView: ")
        try {
            // The pickup time row appears only when the cart's shipping is exactly "pickup"; any
            // other value, including null, hides it.
            if (mShoppingCart.shipping != null && mShoppingCart.shipping == "pickup") {

                mShoppingCart.shippingOptions?.let {
                    val size = it.size
                    for (i in 0 until size) {
                        // Each option named "pickup" writes the label, so when there are several,
                        // the last one wins. The text is built from deliveryTerm and
                        // deliveryTermUnit joined by a space, for example "2" and "days" become "2
                        // days".
                        if (it[i].name == "pickup") {
                            val time = "${it[i].deliveryTerm} ${it[i].deliveryTermUnit}"
                            val deliveryTime = AppUtils.formatPickupDeliveryTime(time, true)
                            requireView().findViewById<TextView>(R.id.tv_summary_pickup_store_time_name)?.let { textView ->
                                textView.text = deliveryTime.subSequence(7, deliveryTime.length)
                            }
                        }
                    }
                }

                requireView().findViewById<ConstraintLayout>(R.id.cl_summary_pickup_store_time)?.let { layout ->
                    layout.visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.cl_summary_pickup_store_time)?.let { layout ->
                    layout.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "updatePickupStoreTimeView: ")
        }
    }

    override fun updatePickupStoreAddressView(mShoppingCart: ShoppingCart) {
        Timber.d("updateStoreAddress: ")
        try {
            if (mShoppingCart.shipping != null && mShoppingCart.shipping == "pickup") {
                // The store widget is shown only when there is pickup shipping, a storeId and a
                // shipping address id. Any missing value hides it.
                if (mShoppingCart.storeId != null && mShoppingCart.shippingAddress?.id != null) {
                    requireView().findViewById<PickupStoreWidget>(R.id.storeWidget)?.run {
                        store = mShoppingCart.pickupStore
                        showDistance(false)
                        val link = getString(R.string.alterar_forma_de_entrega)

                        showLink(link, object : View.OnClickListener {
                            override fun onClick(view: View) {
                                try {
                                    val fm = mBaseActivity.supportFragmentManager
                                    val cnt = fm.fragments.size // The total count of fragments
                                    // Searches the fragment list for the shopping-cart fragment.
                                    // If it is found and the activity is visible, the fragment
                                    // asks it to scroll to its shipping options, marks it visible
                                    // and pops back to the "TAB_SHOPPING_CART" entry. Flag 0 keeps
                                    // that entry itself on the stack.
                                    for (i in 0 until cnt) {
                                        if (mBaseActivity.supportFragmentManager.fragments[i] is ShoppingCartFragment) {
                                            if (mApplication.isActivityVisible) {
                                                mBaseActivity.intent.putExtra("scroll", "shipping_options")
                                                mBaseActivity.supportFragmentManager.fragments[i].userVisibleHint = true
                                                mBaseActivity.supportFragmentManager.popBackStack("TAB_SHOPPING_CART", 0)
                                            }
                                            break
                                        }
                                    }
                                } catch (e: Exception) {
                                    Timber.e(e, "changeDeliveryMethod: ")
                                }
                            }
                        })
                    }

                    requireView().findViewById<PickupStoreWidget>(R.id.storeWidget)?.run {
                        show(true)
                    }
                } else {
                    requireView().findViewById<PickupStoreWidget>(R.id.storeWidget)?.show(false)
                }
            } else {
                requireView().findViewById<PickupStoreWidget>(R.id.storeWidget)?.show(false)
            }
        } catch (e: Exception) {
            // Unlike most handlers here, a failure while drawing the pickup address sends the user
            // to the error tab.
            Timber.e(e, "updatePickupStoreAddressView:")
            mBaseActivity.intent.putExtra("error", "error to updateUser pickup store address")
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_ERROR)
        }
    }

    /**
     * Like the other summary updaters, this writes label and value, then applies visibility, so
     * hidden rows still hold current text.
     */
    override fun updateTotalPrice(show: Boolean, label: String, value: String) {
        Timber.d("updateTotalPrice: ")
        try {
            requireView().findViewById<TotalPriceModule>(R.id.total_price)?.setLabel(label)
            requireView().findViewById<TotalPriceModule>(R.id.total_price)?.setValue(value)
            requireView().findViewById<TotalPriceModule>(R.id.total_price)?.show(show)
        } catch (e: Exception) {
            Timber.e(e, "updateTotalPrice: ")
        }
    }

    override fun updateInstallments(installments: Long?, installmentValue: BigDecimal?) {
        Timber.d("updateInstallments: ")
    }

    override fun showCouponApplied(show: Boolean) {
        Timber.d("showCouponApplied: ")
        if (show) {
            try {
                if (shoppingCartDi.sc.couponLabel == null && shoppingCartDi.sc.coupon != null) {

                    val couponCode = shoppingCartDi.sc.coupon

                }
            } catch (e: Exception) {
                Timber.e(e, "showCouponApplied: ")
            }
        }
    }

    /**
     * Switches the payment UI: 0 selects credit card, 1 boleto, 2 voucher. Only
     * Resources.NotFoundException is caught here. Any other exception reaches the caller, and
     * setBoletoSelected and setCreditCardSelected log it.
     */
    override fun setSelectedPaymentMethod(paymentMethod: Int) {
        Timber.d("setSelectedPaymentMethod: ")
        try {
            AppUtils.hideKeyboard(mBaseActivity)
            when (paymentMethod) {
                0 -> {
                    // Returning to card reopens whichever card module was last in use. For
                    // example, saved card, then boleto, then card brings back the saved-card
                    // module, because case 1 stored SAVED_CREDIT_CARD.
                    if (mPreviousPaymentMethod == PaymentMethod.NEW_CREDIT_CARD) {
                        mPaymentMethod = PaymentMethod.NEW_CREDIT_CARD
                        val module = requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)
                        module?.visibility = View.VISIBLE
                        // Installment choices are rebuilt from the current cart each time a card
                        // module is reopened.
                        resetSpinners()
                    } else {
                        mPaymentMethod = PaymentMethod.SAVED_CREDIT_CARD;
                        val module = requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)
                        module?.visibility = View.VISIBLE
                        resetSpinners()
                    }

                    var layout = requireView().findViewById<LinearLayout>(R.id.ll_boleto_layout)
                    layout?.visibility = View.GONE

                    layout = requireView().findViewById(R.id.ll_voucher)
                    layout?.visibility = View.GONE

                    layout = requireView().findViewById(R.id.ll_boleto)
                    layout?.visibility = View.VISIBLE

                    layout = requireView().findViewById(R.id.ll_credit_card)
                    layout?.visibility = View.VISIBLE

                    requireView().findViewById<RelativeLayout>(R.id.rl_credit_card_wrapper)?.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_payment_method_blue, null)
                    requireView().findViewById<ImageView>(R.id.iv_credit_cart)?.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN)
                    requireView().findViewById<TextView>(R.id.tv_credit_card_title)?.setTextColor(resources.getColor(R.color.colorBrandBlue))

                    requireView().findViewById<RelativeLayout>(R.id.rl_boleto_wrapper)?.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_payment_method_white, null)
                    requireView().findViewById<ImageView>(R.id.iv_boleto)?.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN)
                    requireView().findViewById<TextView>(R.id.tv_boleto_title)?.setTextColor(resources.getColor(R.color.gray_text))

                    showSubscriptionAnimation()
                }
                1 -> {
                    // Remembers the card mode only when coming from a non-boleto state, so
                    // choosing boleto twice does not overwrite the remembered card mode with BILL.
                    if (mPaymentMethod != PaymentMethod.BILL) mPreviousPaymentMethod = mPaymentMethod
                    mPaymentMethod = PaymentMethod.BILL

                    var layout = requireView().findViewById<LinearLayout>(R.id.ll_boleto_layout)
                    layout?.visibility = View.VISIBLE

                    layout = requireView().findViewById(R.id.ll_voucher)
                    layout?.visibility = View.GONE

                    layout = requireView().findViewById(R.id.ll_boleto)
                    layout?.visibility = View.VISIBLE

                    layout = requireView().findViewById(R.id.ll_credit_card)
                    layout?.visibility = View.VISIBLE

                    requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.visibility = View.GONE
                    requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.visibility = View.GONE

                    requireView().findViewById<RelativeLayout>(R.id.rl_credit_card_wrapper)?.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_payment_method_white, null)
                    requireView().findViewById<ImageView>(R.id.iv_credit_cart)?.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN)
                    requireView().findViewById<TextView>(R.id.tv_credit_card_title)?.setTextColor(resources.getColor(R.color.gray_text))

                    requireView().findViewById<RelativeLayout>(R.id.rl_boleto_wrapper)?.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_payment_method_blue, null)
                    requireView().findViewById<ImageView>(R.id.iv_boleto)?.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN)
                    requireView().findViewById<TextView>(R.id.tv_boleto_title)?.setTextColor(resources.getColor(R.color.colorBrandBlue))
                }
                2 -> {
                    // Unlike case 1, the voucher branch stores the previous mode unconditionally.
                    // It then hides every card and boleto block and the subscription float.
                    mPreviousPaymentMethod = mPaymentMethod
                    mPaymentMethod = PaymentMethod.VOUCHER

                    animation?.let {
                        it.cancel()
                    }

                    requireView().findViewById<RelativeLayout>(R.id.becomeSubscriberFloatLayout).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_voucher)?.visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_boleto)?.visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_credit_card)?.visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_boleto_layout)?.visibility = View.GONE
                    requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.visibility = View.GONE
                    requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.visibility = View.GONE
                }
            }
            // Logged for every call. An unmatched int leaves mPaymentMethod unchanged, and that
            // unchanged value is still logged.
            mPaymentMethod?.let {
                FirebaseAnalyticsManager.logAddPaymentInfo(shoppingCartDi.sc, it)
            }

        } catch (e: Resources.NotFoundException) {
            Timber.e(e, "setSelectedPaymentMethod:")
            mBaseActivity.intent.putExtra("error", "error to set payment option")
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_ERROR)
        }

    }

    @Deprecated("")
    override fun onCheckoutSuccess(order: Order) {
        Timber.d("onCheckoutSuccess: ")
        try {
            // Acts only while the fragment is at least RESUMED; a result that arrives while paused
            // is dropped here.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                this.order = order
                // mPaymentMethod!! throws when no method is set, and the catch then skips clearing
                // the cart and navigating.
                AnalyticsManager.track(mContext, "Order Placed", AnalyticsManager.getOrderPlaced(mContext, shoppingCartDi.sc, mPaymentMethod!!.name, order.id))
                FirebaseAnalyticsManager.logPurchase(order)
                FirebaseAnalyticsManager.logPurchaseVersion("4.6.0")
                FirebaseAnalyticsManager.logCheckoutSuccess("4.6.0")
                // The cart is moved to closedShoppingCart and cleared before navigation, so the
                // order screen starts with no open cart.
                deleteLocalShoppingCart()
                launchOrderActivity()
            }
        } catch (e: Exception) {
            Timber.e(e, "onCheckoutSuccess: ")
        }
    }

    /**
     * Passes the order to the order tab as JSON in the activity intent under "order". Nothing
     * happens when the activity is not visible.
     */
    private fun launchOrderActivity() {
        Timber.d("launchOrderActivity: ")
        try {
            val gson = Gson()
            if (mApplication.isActivityVisible) {
                mBaseActivity.intent.putExtra("order", gson.toJson(order, Order::class.java))
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so back from the
                // order screen cannot return to checkout.
                mBaseActivity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_ORDER)
            }
        } catch (e: Exception) {
            Timber.e(e, "launchOrderActivity: ")
        }
    }

    /**
     * Shows the server's failure message in a dialog whose OK button only dismisses it; the screen
     * stays as it is.
     */
    override fun onCheckoutUnSuccess(result: CheckoutResult) {
        Timber.d("onCheckoutUnSuccess: ")
        try {
            val mBuilder = AlertDialog.Builder(mContext!!)
            mBuilder.setMessage(result.message)
            mBuilder.setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }

            val dialog = mBuilder.create()
            dialog.show()
        } catch (e: Exception) {
            Timber.e(e, "onCheckoutUnSuccess: ")
        }
    }

    override fun updateUserAddress(show: Boolean, shippingAddress: Address) {
        Timber.d("updateUserAddress: ")
        try {
            // Fills the address widget from an Address object and adds a link back to the delivery
            // choice. show(show) runs last, so the widget appears already filled.
            requireView().findViewById<AddressWidget>(R.id.user_address_checkout)?.run {
                setAddress(shippingAddress)
                val title = getString(R.string.endereco_de_entrega)
                setTitle(title)
                showBottomDivider(true)
                val link = getString(R.string.alterar_forma_de_entrega)
                showLink(link, object : View.OnClickListener {
                    override fun onClick(view: View) {
                        try {
                            // The marker extra tells the cart tab that the user came to change the
                            // delivery method.
                            mBaseActivity.intent.putExtra("change_delivery_method", "change_delivery_method")
                            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_SHOPPING_CART)
                        } catch (e: Exception) {
                            Timber.e(e, "onClick: ")
                        }
                    }
                })
                show(show)
            }
        } catch (e: Exception) {
            Timber.e(e, "updateUserAddress: ")
        }
    }

    override fun updateShoppingCart(cart: ShoppingCart) {
        Timber.d("updateShoppingCart: ")
        try {
            // Keeps the shared in-memory cart and the stored copy in step. Both are replaced by
            // the presenter's cart.
            shoppingCartDi.sc = cart
            PreferenceHelper.getInstance().storeShoppingCart(cart, mContext)
        } catch (e: Exception) {
            Timber.e(e, "updateShoppingCart: ")
        }
    }

    override fun getCards(): List<CreditCard>? {
        Timber.d("getCards: ")
        // Returns the list from the last saved-card load, or the starting empty list.
        return mCards
    }

    override fun resetSpinners() {
        Timber.d("resetSpinners: ")
        try {
            // Both modules get a newly generated list from the current cart, so a cart change is
            // shown in whichever module is visible.
            requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.setupInstallmentsSpinner(generateInstallmentsArray())
            requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.setupInstallmentsSpinner(generateInstallmentsArray())
        } catch (e: Exception) {
            Timber.e(e, "resetSpinners: ")
        }
    }

    override fun showStockAlert() {
        Timber.d("showStockAlert: ")
        try {
            // After OK, the dialog closes and back navigation runs with the current back-stack
            // count.
            DialogUtils.getInstance().showOkDialog(mContext, "Ops...", "Existem produtos com estoque insuficiente no seu carrinho. Eles serão retirados para que você possa prosseguir.", object : View.OnClickListener {
                override fun onClick(view: View) {
                    DialogUtils.getInstance().dismiss()
                    navigationDi.navigationUtils.backPressed(mBaseActivity.supportFragmentManager.backStackEntryCount)
                }
            })
        } catch (e: Exception) {
            Timber.e(e, "showStockAlert: ")
        }
    }

    override fun setIsCheckingOut(checkingOut: Boolean) {
        Timber.d("setIsCheckingOut: %s", checkingOut)
        try {
            // This stored flag is read by onPause and by onBackPressed; while it is true, back
            // only shows a wait message.
            PreferenceHelper.getInstance().storeCheckingOut(checkingOut, mContext)
        } catch (e: Exception) {
            Timber.e(e, "setIsCheckingOut: ")
        }
    }

    override fun onStockChanged(message: String) {
        Timber.d("onStockChanged: ")
        try {
            val mBuilder = AlertDialog.Builder(mContext!!)
            // The message is rendered as HTML. OK asks the presenter to reset the cart, while
            // dismissing the dialog any other way does not.
            mBuilder.setMessage(Html.fromHtml(message))
            mBuilder.setPositiveButton("Ok") { di, i -> resetShoppingCart() }

            mBuilder.create().show()
        } catch (e: Exception) {
            Timber.e(e, "onStockChanged: ")
        }
    }

    /**
     * Not wrapped in try/catch, unlike the handlers around it. The cart is stored and shared
     * before navigation so the destination reads the new cart.
     */
    override fun goToShoppingCart(cart: ShoppingCart) {
        Timber.d("goToShoppingCart: ")

        PreferenceHelper.getInstance().storeShoppingCart(cart, mContext)
        shoppingCartDi.sc = cart

        // A cart with items goes back one level; an empty or null item list pops two entries and
        // opens the empty-cart tab.
        if (cart.items != null && cart.items!!.isNotEmpty()) {
            navigationDi.navigationUtils.backPressed(mBaseActivity.supportFragmentManager.backStackEntryCount)
        } else {
            mBaseActivity.supportFragmentManager.popBackStack()
            mBaseActivity.supportFragmentManager.popBackStack()
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_EMPTY_SHOPPING_CART)
        }
    }

    override fun onCouponChanged(message: String) {
        Timber.d("onCouponChanged: ")
        try {
            val mBuilder = AlertDialog.Builder(mContext!!)
            mBuilder.setMessage(Html.fromHtml(message))
            mBuilder.setPositiveButton("Ok") { di, i -> resetShoppingCart() }

            val dialog = mBuilder.create()
            dialog.show()
        } catch (e: Exception) {
            Timber.e(e, "onCouponChanged: ")
        }
    }

    private fun resetShoppingCart() {
        Timber.d("resetShoppingCart: ")
        mPresenter?.resetShoppingCart()
    }

    /**
     * Fills the same address widget field by field from preformatted strings instead of an Address
     * object.
     */
    override fun updateUserAddress(show: Boolean, name: String, streetAndNumber: String, complementAndReference: String, districtCityAndState: String, zipCode: String) {
        Timber.d("updateUserAddress: ")
        try {
            requireView().findViewById<AddressWidget>(R.id.user_address_checkout)?.run {
                setName(name)
                setAddressLine1(streetAndNumber)
                setAddressLine2(complementAndReference)
                setAddressLine3(districtCityAndState)
                setZipCode(zipCode)
                show(show)
            }
        } catch (e: Exception) {
            Timber.e(e, "updateUserAddress: ")
        }
    }


    /**
     * A new adapter is built on each open from the current mCards, so the list matches the latest
     * onLoadSavedCards call.
     */
    fun showSavedCreditCardList() {
        Timber.d("showSavedCreditCardList: ")
        try {
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rv_credit_cart_list)?.run {
                this.layoutManager = layoutManager
            }
            requireView().findViewById<RecyclerView>(R.id.rv_credit_cart_list)?.run {
                adapter = CreditCardListAdapter(this@CheckoutFragment, mCards)
            }
            requireView().findViewById<RelativeLayout>(R.id.rl_credit_card_list)?.run {
                visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            Timber.e(e, "showSavedCreditCardList: ")
        }
    }


    /**
     * Ignored entirely while voucher is the payment method. In that case savedCardsLoaded stays
     * false, so boleto stays unselectable.
     */
    override fun onLoadSavedCards(cards: List<CreditCard>) {
        Timber.d("onLoadSavedCards: ")
        try {


            if (mPaymentMethod != PaymentMethod.VOUCHER) {
                savedCardsLoaded = true
                mCards = cards
                requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.let {
                    // Switches to saved-card mode only when the user has typed no card number and
                    // at least one card exists. The first card is preselected, and both list icons
                    // become visible.
                    if (it.creditCardNumber == "" && cards.isNotEmpty()) {

                        requireView().findViewById<ImageView>(R.id.iv_saved_credit_card_list_1)?.let {
                            it.visibility = View.VISIBLE
                        }

                        requireView().findViewById<ImageView>(R.id.iv_saved_credit_card_list_2)?.let {
                            it.visibility = View.VISIBLE
                        }

                        mPaymentMethod = PaymentMethod.SAVED_CREDIT_CARD
                        requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.let { newCreditCards ->
                            newCreditCards.visibility = View.GONE
                        }

                        requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.let { savedCreditCard ->
                            savedCreditCard.setFragment(this)
                            savedCreditCard.setCard(cards.first())
                            savedCreditCard.setupInstallmentsSpinner(generateInstallmentsArray())
                            savedCreditCard.visibility = View.VISIBLE
                        }
                    }
                }
                // Restores full opacity on the boleto option, and setBoletoSelected uses that
                // opacity to decide whether boleto can be chosen.
                blockBoleto(false)
            }
        } catch (e: Exception) {
            Timber.e(e, "onLoadSavedCards: ")
        }
    }

    override fun onGetCreditCardUnSuccess(result: CreditCardResult) {
        Timber.d("onGetCreditCardUnSuccess: ")
        try {
            // Failures loading cards only show a short toast and leave the current payment mode
            // unchanged.
            Toast.makeText(mContext, result.message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Timber.e(e, "onGetCreditCardUnSuccess: ")
        }
    }

    override fun blockBoleto(block: Boolean) {
        Timber.d("blockBoleto: ")
        try {
            requireView().findViewById<RelativeLayout>(R.id.rl_boleto_wrapper)?.run {
                // Opacity doubles as the enabled flag: setBoletoSelected accepts boleto only when
                // alpha is exactly 1.0f.
                alpha = if (block) 0.5f else 1.0f
            }
        } catch (e: Exception) {
            Timber.e(e, "blockBoleto: ")
        }
    }

    fun blockCreditCard(block: Boolean) {
        Timber.d("blockBoleto: ")
        try {
            requireView().findViewById<RelativeLayout>(R.id.rl_credit_card_wrapper)?.run {
                // Same opacity convention for the card option; the code here only sets it, and the
                // card's block also swaps the click listener.
                alpha = if (block) 0.5f else 1.0f
            }
        } catch (e: Exception) {
            Timber.e(e, "blockCreditCard: ")
        }
    }

    override fun deleteLocalShoppingCart() {
        Timber.d("deleteLocalShoppingCart: ")
        try {
            // The cart is kept in closedShoppingCart before the live reference and the stored copy
            // are cleared.
            shoppingCartDi.closedShoppingCart = shoppingCartDi.sc
            shoppingCartDi.sc = null
            PreferenceHelper.getInstance().makeShoppingCartNull(mContext)
        } catch (e: Exception) {
            Timber.e(e, "deleteLocalShoppingCart: ")
        }
    }

    /**
     * After a subscription is removed, the new cart is installed, boleto is dimmed no more, the
     * float offer is shown again and the presenter rebuilds the screen.
     */
    override fun onDeleteSubscription(cart: ShoppingCart) {
        Timber.d("onDeleteSubscription: ")
        try {
            shoppingCartDi.sc = cart
            blockBoleto(false)
            showSubscriptionAnimation()
            mPresenter?.prepareFragment(userVisibleHint, shoppingCartDi)
        } catch (e: Exception) {
            Timber.e(e, "onDeleteSubscription: ")
        }
    }

    override fun updateBillingFrequency(mShoppingCart: ShoppingCart) {
        // Writes the frequency into a "days" string. A null frequency leaves the previous text
        // untouched.
        mShoppingCart.billingFrequency?.let { billingFrequency ->
            requireView().findViewById<TextView>(R.id.tv_billing_frequency)?.run {
                text = getString(R.string._dias, billingFrequency)
            }
        }
    }

    override fun updateExpectedDeliveryDate(formatExpectedDeliveryDate: String) {
        Timber.d("updateExpectedDeliveryDate: ")
        try {
            requireView().findViewById<TextView>(R.id.tv_expected_delivery_date)?.run {
                text = formatExpectedDeliveryDate
            }
        } catch (e: Exception) {
            Timber.e(e, "updateExpectedDeliveryDate: ")
        }
    }

    override fun updateOrder() {
        Timber.d("updateOrder: ")
        try {
            // Reloads the order that storeOrder saved in preferences.
            order = PreferenceHelper.getInstance().getOrder(mContext)
        } catch (e: Exception) {
            Timber.e(e, "updateOrder: ")
        }
    }

    override fun showActiveSubscription(show: Boolean) {
        Timber.d("showActiveSubscription: ")
        try {
            requireView().findViewById<LinearLayout>(R.id.ll_divider1_subscription)?.run {
                visibility = if (show) View.VISIBLE else View.GONE
            }

            requireView().findViewById<LinearLayout>(R.id.ll_subscription_active)?.run {
                visibility = if (show) View.VISIBLE else View.GONE
            }
            if (show) {
                requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)
                        ?.findViewById<AppCompatCheckBox>(R.id.saveCard)?.run {
                            isChecked = true
                            isEnabled = false
                        }
            }
            // sc.total!! throws on a null total, which the catch logs. A total of zero or less
            // skips the float animation.
            if (!show && shoppingCartDi.sc.total!!.toFloat() > 0) {
                showSubscriptionAnimation()
            }
        } catch (e: Exception) {
            Timber.e(e, "showActiveSubscription: ")
        }
    }

    /**
     * Works only while RESUMED; otherwise calls leave the float as it is. A cart with subscription
     * true hides the float, and any other value slides it up and shows it.
     */
    private fun showSubscriptionAnimation() {
        try {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                if (shoppingCartDi.sc.subscription != null && shoppingCartDi.sc.subscription == true) {
                    requireView().findViewById<RelativeLayout>(R.id.becomeSubscriberFloatLayout).visibility = View.GONE
                } else {
                    animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_subscription_up)
                    if (animation != null) {
                        val layout = requireView().findViewById<RelativeLayout>(R.id.becomeSubscriberFloatLayout)
                        layout.startAnimation(animation)
                    }
                    requireView().findViewById<RelativeLayout>(R.id.becomeSubscriberFloatLayout).visibility = View.VISIBLE
                }
            }
        } catch (e: Resources.NotFoundException) {
            Timber.e(e, "showSubscriptionAnimation: ")
        }

    }

    override fun showSubscriptionFloatLayout(show: Boolean) {
        Timber.d("showSubscriptionFloatLayout: ")
        try {
            // A cart already subscribed always hides the float, whatever show asks for.
            if (shoppingCartDi.sc != null && shoppingCartDi.sc.subscription != null && shoppingCartDi.sc.subscription == true) {
                requireView().findViewById<RelativeLayout>(R.id.becomeSubscriberFloatLayout).visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.becomeSubscriberFloatLayout).visibility = if (show) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e, "showSubscriptionFloatLayout: ")
        }
    }


    override fun scrollToNewCreditCartModule(i: Int) {
        Timber.d("scrollToNewCreditCartModule: ")

    }

    override fun updateProductItems(label: String, qty: String, value: String) {
        Timber.d("updateProductItems: ")
        try {
            // Each setter looks the module up again; a missing module makes the safe calls do
            // nothing instead of throwing.
            requireView().findViewById<ProductItemsModule>(R.id.product_items)?.setLabel(label)
            requireView().findViewById<ProductItemsModule>(R.id.product_items)?.setQty(qty)
            requireView().findViewById<ProductItemsModule>(R.id.product_items)?.setValue(value)
        } catch (e: Exception) {
            Timber.e(e, "updateProductItems: ")
        }
    }

    override fun updateCouponDiscount(show: Boolean, label: String, value: String) {
        Timber.d("updateCouponDiscount: ")
        try {
            requireView().findViewById<CouponDiscountModule>(R.id.coupon_discount)?.setLabel(label)
            requireView().findViewById<CouponDiscountModule>(R.id.coupon_discount)?.setValue(value)
            requireView().findViewById<CouponDiscountModule>(R.id.coupon_discount)?.show(show)
        } catch (e: Exception) {
            Timber.e(e, "updateCouponDiscount: ")
        }
    }

    override fun updateSubscriptionDiscount(show: Boolean, label: String, value: String) {
        Timber.d("updateSubscriptionDiscount: ")
        try {
            requireView().findViewById<SubscriptionDiscountModule>(R.id.subscription_discount)?.setLabel(label)
            requireView().findViewById<SubscriptionDiscountModule>(R.id.subscription_discount)?.setValue(value)
            requireView().findViewById<SubscriptionDiscountModule>(R.id.subscription_discount)?.show(show)
        } catch (e: Exception) {
            Timber.e(e, "updateSubscriptionDiscount: ")
        }
    }

    override fun updateShipmentValue(show: Boolean, label: String, zipCode: String, value: String) {
        Timber.d("updateShipmentValue: ")
        try {
            // The shipping row also shows the zip code it was quoted for.
            requireView().findViewById<ShipmentValueModule>(R.id.shipment_value)?.setLabel(label)
            requireView().findViewById<ShipmentValueModule>(R.id.shipment_value)?.setZipCode(zipCode)
            requireView().findViewById<ShipmentValueModule>(R.id.shipment_value)?.setValue(value)
            requireView().findViewById<ShipmentValueModule>(R.id.shipment_value)?.show(show)
        } catch (e: Exception) {
            Timber.e(e, "updateShipmentValue: ")
        }
    }
    override fun updatePickupStoreDiscount(show: Boolean, label: String, value: String) {
        Timber.d("updatePickupStoreDiscount: ")
        requireView().findViewById<PickupStoreDiscountModule>(R.id.pickup_store_discount)?.setLabel(label)
        try {
            requireView().findViewById<PickupStoreDiscountModule>(R.id.pickup_store_discount)?.setValue(value)
            requireView().findViewById<PickupStoreDiscountModule>(R.id.pickup_store_discount)?.show(show)
        } catch (e: Exception) {
            Timber.e(e, "updatePickupStoreDiscount: ")
        }
    }

    override fun updatePickupAtStore(show: Boolean, label: String, name: String, value: String) {
        Timber.d("updatePickupAtStore: ")
        try {
            requireView().findViewById<PickupAtStoreModule>(R.id.pickup_at_store)?.setLabel(label)
            requireView().findViewById<PickupAtStoreModule>(R.id.pickup_at_store)?.setName(name)
            requireView().findViewById<PickupAtStoreModule>(R.id.pickup_at_store)?.setValue(value)
            requireView().findViewById<PickupAtStoreModule>(R.id.pickup_at_store)?.show(show)
        } catch (e: Exception) {
            Timber.e(e, "updatePickupAtStore: ")
        }
    }

    override fun updateTotalDiscount(show: Boolean, label: String, value: String) {
        Timber.d("updateTotalDiscount: ")
        try {
            requireView().findViewById<TotalDiscountModule>(R.id.total_discount)?.setLabel(label)
            requireView().findViewById<TotalDiscountModule>(R.id.total_discount)?.setValue(value)
            requireView().findViewById<TotalDiscountModule>(R.id.total_discount)?.show(show)
        } catch (e: Exception) {
            Timber.e(e, "updateTotalDiscount: ")
        }
    }

    override fun updateFooterItemsQty(value: String) {
        Timber.d("updateFooterItemsQty: ")
        try {
            requireView().findViewById<TextView>(R.id.tv_total_items)?.run {
                text = value
            }
        } catch (e: Exception) {
            Timber.e(e, "updateFooterItemsQty: ")
        }
    }

    override fun updateFooterTotalPrice(value: String) {
        Timber.d("updateFooterTotalPrice: ")
        try {
            requireView().findViewById<TextView>(R.id.tv_total_price)?.run {
                text = value
            }
        } catch (e: Exception) {
            Timber.e(e, "updateFooterTotalPrice: ")
        }
    }

    override fun onBindViewHolder(itemHolder: CreditCardListAdapter.ViewHolder, position: Int, creditCards: List<CreditCard>) {
        Timber.d("onBindViewHolder: ")
        try {
            // The row text is HTML with the last digits in bold; the opened <b> is never closed.
            itemHolder.tv_credit_card.text = Html.fromHtml("Cartão terminado em <b>" + creditCards[position].lastDigits)
            // Choosing a row makes that card current in the saved module, swaps the modules,
            // closes the list and records the switch in the mode fields.
            itemHolder.cl_card_row.setOnClickListener {
                try {
                    requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.run {
                        visibility = View.GONE
                    }
                    requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.run {
                        setCard(creditCards[position])
                    }
                    requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.run {
                        visibility = View.VISIBLE
                    }
                    requireView().findViewById<RelativeLayout>(R.id.rl_credit_card_list)?.run {
                        visibility = View.GONE
                    }
                    mPreviousPaymentMethod = mPaymentMethod
                    mPaymentMethod = PaymentMethod.SAVED_CREDIT_CARD
                } catch (e: Exception) {
                    Timber.e(e, "onClick: ")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "onBindViewHolder: ")
        }
    }

    /**
     * Each listed name disables that option: "creditcard" dims the card block and "boleto" the
     * boleto block. Each block's click listener is replaced by a notice. Other names are ignored,
     * and an empty list changes nothing.
     */
    override fun onPaymentTypesSuccess(paymentTypesActive: List<String>) {

        paymentTypesActive.forEach {
            when (it) {
                "creditcard" -> {
                    blockCreditCard(true)
                    requireView().findViewById<RelativeLayout>(R.id.rl_credit_card_wrapper).setOnClickListener {
                        DialogUtils.getInstance().showOkDialog(mContext, "Ops...", "A forma de pagamento cartão de crédito não está disponível para essa modalidade de entrega", View.OnClickListener {
                            DialogUtils.getInstance().dismiss()
                        })
                    }
                }
                "boleto" -> {
                    blockBoleto(true)
                    requireView().findViewById<RelativeLayout>(R.id.rl_boleto_wrapper).setOnClickListener {
                        DialogUtils.getInstance().showOkDialog(mContext, "Ops...", "A forma de pagamento boleto bancário não está disponível para essa modalidade de entrega", View.OnClickListener {
                            DialogUtils.getInstance().dismiss()
                        })
                    }
                }
            }
        }
    }

    fun changeBillingFrequence() {
        Timber.d("changeBillingFrequence: ")
        try {
            // The "edit" extra tells the subscription tab to open in edit mode.
            mBaseActivity.intent.putExtra("edit", true)
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_SUBSCRIPTION)
        } catch (e: Exception) {
            Timber.e(e, "changeBillingFrequence: ")
        }
    }

    fun getAlertUndoSubscription(): AlertDialog? {
        return alertUndoSubscription
    }

    fun setAlertUndoSubscription(alertUndoSubscription: AlertDialog?) {
        this.alertUndoSubscription = alertUndoSubscription
    }

    /**
     * Builds a custom dialog. Its listeners fetch the dialog through getAlertUndoSubscription only
     * when tapped, after the field below is set, so they dismiss the dialog that was shown.
     */
    fun undoSubscription() {
        Timber.d("undoSubscription: ")
        try {
            val alertInflater = layoutInflater
            val dialog = alertInflater.inflate(R.layout.dialog_undo_subscription, null)
            dialog.findViewById<TextView>(R.id.tv_yes).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    getAlertUndoSubscription()?.run {
                        dismiss()
                    }
                    shoppingCartDi.sc?.let {
                        // Deletes the subscription for the current cart id; the presenter's reply
                        // comes back through onDeleteSubscription. The save-card box is unlocked
                        // at once.
                        mPresenter?.deleteSubscription(it.shoppingCartId)
                        requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card).run {
                            findViewById<AppCompatCheckBox>(R.id.saveCard).run {
                                isChecked = true
                                isEnabled = true
                            }
                        }
                    }
                }
            })
            dialog.findViewById<TextView>(R.id.tv_no).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    getAlertUndoSubscription()?.run { dismiss() }
                }
            })
            val mBuilder = AlertDialog.Builder(mContext!!)
            mBuilder.setView(dialog)
            alertUndoSubscription = mBuilder.create()
            // A transparent window background lets the inflated layout's own shape show.
            alertUndoSubscription?.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            alertUndoSubscription?.let {
                it.show()
            }
        } catch (e: Exception) {
            Timber.e(e, "undoSubscription: ")
        }
    }

    fun hideCreditCardList() {
        Timber.d("hideCreditCardList: ")
        try {
            requireView().findViewById<RelativeLayout>(R.id.rl_credit_card_list)?.run {
                visibility = View.GONE
            }
        } catch (e: Exception) {
            Timber.e(e, "hideCreditCardList: ")
        }
    }

    /**
     * A null method does nothing; otherwise each value has its own builder, all ending in the
     * presenter's doCheckout.
     */
    fun checkout() {
        Timber.d("checkout: ")
        try {
            mPaymentMethod?.let {
                when (it) {
                    PaymentMethod.BILL -> doBillCheckout()
                    PaymentMethod.NEW_CREDIT_CARD -> doNewCreditCardCheckout()
                    PaymentMethod.SAVED_CREDIT_CARD -> doSavedCreditCardCheckout()
                    PaymentMethod.VOUCHER -> doVoucherCheckout()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "checkout: ")
        }
    }

    private fun doNewCreditCardCheckout() {
        FirebaseAnalyticsManager.logCheckoutEvent("new_credit_card")
        try {
            requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.run {
                // Asks the module to validate its own number. The checks below read state that the
                // module reports through the callback methods here.
                validateCreditCard(requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.run {
                    creditCardNumber
                })
            }

            // All three must hold: a known brand, a VALID state and at least one installment. If
            // any fails, nothing is sent and the analytics event for this branch is not logged.
            if (mCard != NewCreditCardModule.CreditCard.UNKNOWN && mCardValidation == NewCreditCardModule.CreditCardValidation.VALID && mInstallments > 0) {
                var card = Card()
                card.cardHolderName = requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.run {
                    cardHolder
                }
                card.cardNumber = requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.run {
                    creditCardNumber
                }
                card.expirationMonth = requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.run {
                    month
                }
                card.expirationYear = requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.run {
                    year
                }
                card.securityCode = requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.run {
                    securityCode
                }
                card.installments = requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.run {
                    instalments
                }
                // save and saveCard are both read from the same checkbox, so they always carry the
                // same value.
                card.save = requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.run {
                    findViewById<AppCompatCheckBox>(R.id.saveCard)
                }?.run {
                    isChecked
                }
                card.saveCard = requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.run {
                    findViewById<AppCompatCheckBox>(R.id.saveCard)
                }?.run {
                    isChecked
                }
                var request = PaymentRequest()
                request.card = card
                // The id comes from the brand stored in mCard; for example VISA maps to
                // PaymentRequest.PAYMENT.VISA.id.
                request.paymentOptionId = getPaymentOptionId(mCard)

                mPresenter?.run {
                    doCheckout(shoppingCartDi.sc, request)
                }
                trackPaymentInfoEntered()
            }
        } catch (e: Exception) {
            Timber.e(e, "doNewCreditCardCheckout: ")
        }

    }

    private fun trackPaymentInfoEntered() {
        // Called after doCheckout and only from the four builders, so mPaymentMethod is set. A
        // missing cart id or shipping falls back to 0 and "".
        AnalyticsManager.track(mContext, "Payment Info Entered",
                AnalyticsManager.getPaymentInfoEntered(requireContext(),
                        shoppingCartDi.sc.shoppingCartId
                                ?: 0L, mPaymentMethod!!.name, shoppingCartDi.sc.shipping
                        ?: ""))
    }

    private fun doSavedCreditCardCheckout() {
        FirebaseAnalyticsManager.logCheckoutEvent("saved_credit_card")
        try {
            requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.run {
                validateCreditCard()
            }

            // Reads the same mCardValidation field as the new-card path, and no brand check is
            // made because the saved card is sent by id.
            if (mCardValidation == NewCreditCardModule.CreditCardValidation.VALID && mInstallments > 0) {
                var card = Card()
                // The card is identified only by id, security code and installments; the number
                // and expiry are not sent.
                card.id = requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)!!.cardId
                card.securityCode = requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.run {
                    securityCode
                }
                card.installments = requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.run {
                    instalments
                }
                card.save = requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.run {
                    findViewById<AppCompatCheckBox>(R.id.saveCard)
                }?.run {
                    isChecked
                }
                card.saveCard = requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.run {
                    findViewById<AppCompatCheckBox>(R.id.saveCard)
                }?.run {
                    isChecked
                }
                var request = PaymentRequest()
                request.card = card
                request.paymentOptionId = PaymentRequest.PAYMENT.SAVEDCARD.id

                // The float is hidden before the request so it does not cover the loading state.
                requireView().findViewById<RelativeLayout>(R.id.becomeSubscriberFloatLayout).visibility = View.GONE
                mPresenter?.run {
                    doCheckout(shoppingCartDi.sc, request)
                }
                trackPaymentInfoEntered()
            }
        } catch (e: Exception) {
            Timber.e(e, "doSavedCreditCardCheckout: ")
        }
    }

    private fun doBillCheckout() {
        FirebaseAnalyticsManager.logCheckoutEvent("boleto")
        try {
            // Boleto needs no card data, only the option id.
            var request = PaymentRequest()
            request.paymentOptionId = PaymentRequest.PAYMENT.BOLETO.id

            requireView().findViewById<RelativeLayout>(R.id.becomeSubscriberFloatLayout).visibility = View.GONE
            mPresenter?.run {
                doCheckout(shoppingCartDi.sc, request)
            }
            trackPaymentInfoEntered()
        } catch (e: Exception) {
            Timber.e(e, "doBoletoCheckout: ")
        }

    }

    private fun doVoucherCheckout() {
        FirebaseAnalyticsManager.logCheckoutEvent("voucher")
        try {
            var request = PaymentRequest()
            // Voucher also sends only the option id.
            request.paymentOptionId = PaymentRequest.PAYMENT.VOUCHER.id

            requireView().findViewById<RelativeLayout>(R.id.becomeSubscriberFloatLayout).visibility = View.GONE
            mPresenter?.run {
                doCheckout(shoppingCartDi.sc, request)
            }
            trackPaymentInfoEntered()
        } catch (e: Exception) {
            Timber.e(e, "doVoucherCheckout: ")
        }
    }


    private fun showCheckoutErrorAlert(errorMessage: String) {
        Timber.d("showValidationAlert: ")
        try {
            val mBuilder = AlertDialog.Builder(mContext!!)
            mBuilder.setMessage(errorMessage)
            // OK clears the whole back stack and returns home, and only while the activity is
            // visible.
            mBuilder.setPositiveButton("Ok") { di, i ->
                if (mApplication.isActivityVisible) {
                    val fm = mBaseActivity.supportFragmentManager
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    navigationDi.navigationUtils.showFragment(R.id.navigation_home)
                }
            }

            val dialog = mBuilder.create()
            dialog.show()
        } catch (e: Exception) {
            Timber.e(e, "showCheckoutErrorAlert: ")
        }
    }

    fun openSubscriptionDescription() {
        Timber.d("openSubscriptionDescription: ")
        try {
            // Remembers the current mode so that returning to card payment reopens the same
            // module.
            mPreviousPaymentMethod = mPaymentMethod
            navigationDi.navigationUtils.showFragment(NavigationUtils.TAB_SUBSCRIPTION_DESCRIPTION)
        } catch (e: Exception) {
            Timber.e(e, "openSubscriptionDescription: ")
        }

    }

    fun setCreditCardSelected() {
        Timber.d("setCreditCardSelected: ")
        try {
            // Acts only when boleto is current; tapping card while a card mode is already active
            // changes nothing.
            if (mPaymentMethod == PaymentMethod.BILL) {
                setSelectedPaymentMethod(0)
            }
        } catch (e: Exception) {
            Timber.e(e, "setCreditCardSelected: ")
        }
    }

    fun setBoletoSelected() {
        Timber.d("setBoletoSelected: ")
        try {
            // Before saved cards load, taps are ignored with no feedback.
            if (!savedCardsLoaded) {
                return
            } else {
                animation?.let {
                    it.cancel()
                }

                requireView().findViewById<RelativeLayout>(R.id.becomeSubscriberFloatLayout).visibility = View.GONE

                // Subscription carts refuse boleto. After the notice, the float comes back and the
                // view scrolls to 60 px above the subscription block.
                if (shoppingCartDi != null && shoppingCartDi.sc != null && shoppingCartDi.sc.subscription != null && shoppingCartDi.sc.subscription == true) {
                    DialogUtils.getInstance().showOkDialog(mContext, "Ops...", "Modalidade de boleto indisponível para assinatura", object : View.OnClickListener {
                        override fun onClick(view: View) {
                            DialogUtils.getInstance().dismiss()
                            showSubscriptionAnimation()
                            val scroller = requireView().findViewById<ScrollView>(R.id.sv_checkout)
                            if (scroller != null) {
                                val layout = requireView().findViewById<RelativeLayout>(R.id.rl_subscription_container)
                                scroller.smoothScrollTo(0, layout!!.top - 60)
                            }
                        }
                    })
                    return
                }
                requireView().findViewById<RelativeLayout>(R.id.rl_credit_card_list)?.run {
                    visibility = View.GONE
                }
                val boletoWrapper = requireView().findViewById<RelativeLayout>(R.id.rl_boleto_wrapper)
                // Only full opacity allows boleto. A dimmed option shows the please-wait toast
                // instead, even when it was dimmed by the payment-type list.
                if (boletoWrapper != null && boletoWrapper.alpha == 1.0f) {
                    // Express shipping also refuses boleto. Any other shipping value goes on to
                    // select it.
                    if (shoppingCartDi.sc.shipping != null && shoppingCartDi.sc.shipping == "express") {
                        DialogUtils.getInstance().showOkDialog(mContext, "Ops...", "Modalidade de boleto indisponível para a forma de entrega expressa", object : View.OnClickListener {
                            override fun onClick(view: View) {
                                DialogUtils.getInstance().dismiss()
                                showSubscriptionAnimation()
                            }
                        })
                        return
                    }
                    setSelectedPaymentMethod(1)
                } else {
                    Toast.makeText(mContext, resources.getString(R.string.please_wait), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "setBoletoSelected: ")
        }
    }

    override fun onCreditCardValidation(cardValidation: NewCreditCardModule.CreditCardValidation) {
        Timber.d("onCreditCardValidation: ")
        try {
            mCardValidation = cardValidation
            requireView().findViewById<ScrollView>(R.id.sv_checkout)?.run {
                // Each report scrolls the view to 100 px above the new-card module so the field in
                // question is in view.
                smoothScrollTo(0, requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card).top - 100)
            }
        } catch (e: Exception) {
            Timber.e(e, "onCreditCardValidation: ")
        }
    }

    override fun onCreditCardValid(card: NewCreditCardModule.CreditCard) {
        Timber.d("onCreditCardValid: ")
        try {
            mCard = card
        } catch (e: Exception) {
            Timber.e(e, "onCreditCardValid: ")
        }
    }

    override fun onInstallmentsNotSet() {
        Timber.d("onInstallmentsNotSet: ")
        try {
            // Clearing the count to zero blocks both card checkouts until a new count arrives.
            mInstallments = 0
        } catch (e: Exception) {
            Timber.e(e, "onInstallmentsNotSet: ")
        }
    }

    override fun setInstallments(installments: Int) {
        Timber.d("setInstallments: ")
        try {
            mInstallments = installments
        } catch (e: Exception) {
            Timber.e(e, "setInstallments: ")
        }
    }

    override fun onNewCreditCardSelected() {
        Timber.d("onNewCreditCardSelected: ")
        try {
            AppUtils.hideKeyboard(mBaseActivity)
            // The !! calls throw when a module is missing, and the catch ends the switch part-way.
            requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)!!.visibility = View.VISIBLE
            requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)!!.setFocusOnCardNumber()
            requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)!!.visibility = View.GONE
            mPreviousPaymentMethod = PaymentMethod.NEW_CREDIT_CARD
            mPaymentMethod = PaymentMethod.NEW_CREDIT_CARD
            // Resetting brand and validation forces fresh callbacks from the module before the
            // new-card checkout will submit.
            mCardValidation = NewCreditCardModule.CreditCardValidation.EMPTY
            mCard = NewCreditCardModule.CreditCard.UNKNOWN
            setCreditCardSelected()
        } catch (e: Exception) {
            Timber.e(e, "onNewCreditCardSelected: ")
        }
    }

    override fun setCard(creditCard: NewCreditCardModule.CreditCard) {
        Timber.d("setCard: ")
        try {
            mCard = creditCard
        } catch (e: Exception) {
            Timber.e(e, "setCard: ")
        }
    }

    override fun closeKeyboard() {
        Timber.d("closeKeyboard: ")
        try {
            AppUtils.hideKeyboard(mBaseActivity)
        } catch (e: Exception) {
            Timber.e(e, "closeKeyboard: ")
        }
    }

    override fun registerNewCard() {
        Timber.d("registerNewCard: ")
        try {
            // Ends with both mode fields set to NEW_CREDIT_CARD and brand and validation reset, so
            // later returns from boleto reopen the new-card module.
            requireView().findViewById<SavedCreditCardModule>(R.id.layout_saved_credit_card)?.visibility = View.GONE
            mPreviousPaymentMethod = mPaymentMethod
            mPreviousPaymentMethod = PaymentMethod.NEW_CREDIT_CARD
            mCard = NewCreditCardModule.CreditCard.UNKNOWN
            mCardValidation = NewCreditCardModule.CreditCardValidation.EMPTY
            mPaymentMethod = PaymentMethod.NEW_CREDIT_CARD
            requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.visibility = View.VISIBLE
            requireView().findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.setupInstallmentsSpinner(generateInstallmentsArray())
        } catch (e: Exception) {
            Timber.e(e, "registerNewCard: ")
        }
    }

    private fun setupData() {
        Timber.d("setupData: ")
        try {
            // Runs from onCreateView, before the fragment's view is set
            view?.findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.setFragment(this)
            view?.findViewById<NewCreditCardModule>(R.id.layout_new_credit_card)?.setupInstallmentsSpinner(generateInstallmentsArray())
            // Defaults are set before the presenter calls. A null cart id throws at the !! and
            // skips the payment-type request, but these defaults stay in place.
            mCard = NewCreditCardModule.CreditCard.UNKNOWN
            mCardValidation = NewCreditCardModule.CreditCardValidation.EMPTY
            mPaymentMethod = PaymentMethod.NEW_CREDIT_CARD
            // Requests saved cards and payment limits; the answers arrive later through
            // onLoadSavedCards and onPaymentTypesSuccess.
            mPresenter?.loadSavedCards(shoppingCartDi)
            mPresenter?.getPaymentTypes(shoppingCartDi.sc.shoppingCartId!!)
        } catch (e: Exception) {
            Timber.e(e, "setupData: ")
        }
    }

    fun hideKeyboardByClick() {
        try {
            AppUtils.hideKeyboard(mBaseActivity)
        } catch (e: Exception) {
            Timber.e(e, "hideKeyboardByClick: ")
        }
    }

    override fun postDelayed(r: Runnable, delayMillis: Long) {
        // Runs the task on the host activity's handler, the same handler handleIntent uses.
        mBaseActivity.handler.postDelayed(r, delayMillis)
    }

    override fun onBackPressed(): Boolean {

        val tag = NavigationUtils.getFragmentTag(NavigationUtils.TAB_CHECKOUT)
        FirebaseAnalyticsManager.logOnBackPressedEvent(tag)

        try {
            // While the checking-out flag is stored, back only shows a wait toast; otherwise the
            // navigation helper goes back.
            if (PreferenceHelper.getInstance().isCheckingOut(mContext)) {
                Toast.makeText(mContext, resources.getString(R.string.please_wait), Toast.LENGTH_SHORT).show()
            } else {
                navigationDi.navigationUtils.backPressed(mBaseActivity.supportFragmentManager.backStackEntryCount)
            }
        } catch (e: Exception) {
            Timber.e(e, "onBackPressed: ")
        }
        // Returns false in every case, after back has been handled or refused here.
        return false
    }

    override fun blockBackButton(block: Boolean) {

    }
}
