/*
 * Shows a subscription's next billing and delivery dates on a calendar, and lets the user move the
 * charging date by tapping a day or change the billing frequency through BillingFrequencyView.
 * Both view models are shared with the host activity through Koin. When the view is created, the
 * delivery view model gets the detail view model's subscription, and each successful change writes
 * the updated subscription back. Every request returns LiveData of SubscriptionDeliveryState. That
 * LiveData goes through handleState, as the view model's own state stream does, which toggles the
 * loading overlay and dispatches to refresh, success, clearing or error handlers.
 */
package br.com.evvirex.petz.subscription.ui.subscription_delivery

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.convertToDate
import br.com.evvirex.petz.extensions.getNextBillingDate
import br.com.evvirex.petz.extensions.getExpectedDeliveryDate
import br.com.evvirex.petz.extensions.hideKeyboard
import br.com.evvirex.petz.extensions.showBottomSheet
import br.com.evvirex.petz.model.estimateddelivery.EstimatedDelivery
import br.com.evvirex.petz.subscription.model.Subscription
import br.com.evvirex.petz.subscription.ui.EstimatedDeliveriesModule
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import retrofit2.HttpException
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class SubscriptionDeliveryFragment : Fragment(R.layout.fragment_subscription_delivery),
    BillingFrequencyView.IBillingFrequencyView {


    private val deliveryViewModel: SubscriptionDeliveryViewModel by sharedViewModel()


    private val subscriptionViewModel: SubscriptionDetailViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before observing state, so the delivery view model holds the detail screen's
        // subscription before any state or change request is handled.
        deliveryViewModel.subscription = subscriptionViewModel.subscription

        deliveryViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            handleState(state)
        })

        // Runs after the view exists, since it looks up the calendar. It captures today's date
        // once for both the minimum date and the past-date check.
        setupCalendar()
    }

    private fun handleState(state: SubscriptionDeliveryState) {
        Timber.d ("SubscriptionDeliveryState: $state")
        // Any state other than Loading hides the overlay, so success and error states also end the
        // spinner.
        requireView().findViewById<ConstraintLayout>(R.id.loading).visibility = if(state is SubscriptionDeliveryState.Loading) VISIBLE else GONE

        // Loading and any unlisted state fall to the empty branch, so only the overlay above
        // reacts to them.
        when(state) {
            is SubscriptionDeliveryState.RefreshViews -> refreshViews(state.subscription)
            is SubscriptionDeliveryState.OnChargingDateChanged -> onChargingDateChanged(state.subscription)
            is SubscriptionDeliveryState.OnBillingFrequencyChanged -> onBillingFrequencyChanged(state.subscription)
            is SubscriptionDeliveryState.ClearCalendar -> clearCalendar(state.eventDay)
            is SubscriptionDeliveryState.ApiError ->  showError(state.errorMessage)
            is SubscriptionDeliveryState.HttpError ->  showError(state.httpError)
            else -> {}
        }

    }

    private fun changeChargingDate(chargingDate: EventDay) {

        // Each call observes a new LiveData bound to viewLifecycleOwner, so its observer is
        // dropped when the view is destroyed. Results go through the same handleState as the
        // shared state stream.
        deliveryViewModel.changeChargingDate(chargingDate).observe(viewLifecycleOwner, Observer { state ->
            handleState(state)
        })

    }

    private fun changeBillingFrequency(billingFrequency: Int) {

        deliveryViewModel.changeBillingFrequency(billingFrequency).observe(viewLifecycleOwner, Observer { state ->
            handleState(state)
        })

    }

    private fun onChargingDateChanged (subscription: Subscription) {
        // Pushes the updated subscription to the shared detail view model so it matches the change
        // before this screen redraws.
        subscriptionViewModel.setSubscription(subscription)
        refreshViews(subscription)
        showBottomSheet(getString(R.string.assinatura_alterada_com_sucesso))
    }

    private fun onBillingFrequencyChanged (subscription: Subscription) {
        subscriptionViewModel.setSubscription(subscription)
        refreshViews(subscription)
        // Clears focus from the frequency input after refreshViews has written the new interval
        // into it.
        requireView().findViewById<BillingFrequencyView>(R.id.billingFrequencyView).clearFocus()
        showBottomSheet(getString(R.string.assinatura_alterada_com_sucesso))
    }

    private fun refreshViews(subscription: Subscription) {
        refreshCalendarView(subscription)
        refreshBillingFrequencyView(subscription)
        refreshEstimatedDeliveriesView(subscription)
    }

    private fun refreshBillingFrequencyView(subscription: Subscription) {
        // Re-registers this fragment as the view's callback target on every refresh. That is how
        // onBillingFrequencySelectedCallBack and onBillingFrequencyHideKeyboard are reached.
        requireView().findViewById<BillingFrequencyView>(R.id.billingFrequencyView).setFragment(this)
        requireView().findViewById<BillingFrequencyView>(R.id.billingFrequencyView).setInterval(subscription.baseOrder.billingFrequency)
    }

    private fun refreshEstimatedDeliveriesView(subscription: Subscription) {
        requireView().findViewById<EstimatedDeliveriesModule>(R.id.estimatedDeliveriesView).setEstimatedDeliveries(subscription)
    }

    private fun refreshCalendarView(subscription: Subscription) {

        // Both start at the current time. Charging keeps that value when there is no billing date,
        // and it then becomes the calendar's displayed date.
        val delivery: Calendar = Calendar.getInstance()
        val charging: Calendar = Calendar.getInstance()

        // When estimatedDeliveries is null the calendar is left untouched, but the two date labels
        // below are still updated.
        subscription.estimatedDeliveries?.let {
            val events: ArrayList<EventDay> = ArrayList()
            val selectedDates = ArrayList<Calendar>()

            // Billing is added before delivery, so the billing icon comes first in events. Only
            // the first estimated delivery feeds either date.
            addBillingDateInCalendar(it, charging, events, selectedDates)

            addDeliveryDateInCalendar(it, delivery, events, selectedDates)

            // Empty lists are not applied, so earlier events and selections stay until
            // clearCalendar replaces them.
            if (events.isNotEmpty()) {
                requireView().findViewById<CalendarView>(R.id.calendar).setEvents(events)
            }
            if(selectedDates.isNotEmpty()){
                requireView().findViewById<CalendarView>(R.id.calendar).selectedDates = selectedDates
            }

            try{
                requireView().findViewById<CalendarView>(R.id.calendar).setDate(charging.time)
            } catch (e: Exception) {
                // If setting the charging date throws, the calendar falls back to tomorrow,
                // meaning the current time plus one day.
                val today = Calendar.getInstance()
                today.time = Date()
                today.add(Calendar.DATE, 1)
                requireView().findViewById<CalendarView>(R.id.calendar).setDate(today.time)
            }
        }

        requireView().findViewById<TextView>(R.id.nextBillingDate).text = subscription.getNextBillingDate()
        requireView().findViewById<TextView>(R.id.nextDeliveryDate).text = subscription.getExpectedDeliveryDate()
    }

    private fun addDeliveryDateInCalendar(
        it: List<EstimatedDelivery>,
        delivery: Calendar,
        events: ArrayList<EventDay>,
        selectedDates: ArrayList<Calendar>
    ) {
        // An empty list adds nothing, so the caller's delivery Calendar stays at the current time.
        if (it.isEmpty()) return

        val estimatedDelivery = it[0]
        // A null delivery date skips the event. Otherwise the same Calendar instance goes into
        // both the event and the selection.
        estimatedDelivery.deliveryDate?.let {
            delivery.time = it.convertToDate()
            events.add(EventDay(
                delivery,
                R.drawable.ic_subscription_delivery,
                Color.parseColor("#228B22")
            ))
            selectedDates.add(delivery)
        }
    }

    private fun addBillingDateInCalendar(
        it: List<EstimatedDelivery>,
        charging: Calendar,
        events: ArrayList<EventDay>,
        selectedDates: ArrayList<Calendar>
    ) {
        // Same rule as for delivery: only the first entry's billing date is used. An empty list or
        // a null billing date adds nothing.
        if (it.isNotEmpty()) {
            val estimatedDelivery = it[0]
            estimatedDelivery.billingDate?.let {
                charging.time = it.convertToDate()
                events.add(EventDay(
                    charging,
                    R.drawable.ic_subscription_billing,
                    Color.parseColor("#228B22")
                ))
                selectedDates.add(charging)
            }
        }
    }

    override fun onBillingFrequencySelectedCallBack(billingFrequency: Int) {
        changeBillingFrequency(billingFrequency)
    }

    override fun onBillingFrequencyHideKeyboard() {
        hideKeyboard()
    }

    private fun showError(httpError: HttpException) {
        // Only reveals the error layout. No dialog is shown for this error type.
        requireView().findViewById<View>(R.id.error).visibility = VISIBLE
    }

    private fun showError(message: String) {

        // The message appears in a dismissible dialog and also as the frequency view's interval
        // error.
        val dialog = MaterialDialog(requireContext())
        dialog.title(R.string.ops)
        dialog.message(text = message)
        dialog.positiveButton(R.string.ok) {
            dialog.dismiss()
        }
        dialog.show()

        requireView().findViewById<BillingFrequencyView>(R.id.billingFrequencyView).setIntervalError(message)

    }

    private fun setupCalendar() {
        val today = Calendar.getInstance()
        // Captured once when the view is created. After midnight, the minimum date and the
        // past-date check still use the day of setup.
        today.time = Date(System.currentTimeMillis())

        requireView().findViewById<CalendarView>(R.id.calendar).setMinimumDate(today)
        requireView().findViewById<CalendarView>(R.id.calendar).setOnDayClickListener(object : OnDayClickListener {
            // Taps go to the two-argument overload, which filters out past days before calling the
            // single-argument request overload.
            override fun onDayClick(eventDay: EventDay) = changeChargingDate(eventDay, today)
        })
    }

    // Dates before today are rejected with a toast
    private fun changeChargingDate(chargingDate: EventDay, today: Calendar) {
        // Compared in epoch milliseconds against the start of that captured day.
        val startOfToday = today.clone() as Calendar
        // Example: with today captured at 14:30, startOfToday becomes 00:00:00.000 of that day. A
        // tap on that day passes when its calendar is at or after midnight, while any earlier day
        // falls below midnight and is rejected.
        startOfToday.set(Calendar.HOUR_OF_DAY, 0)
        startOfToday.set(Calendar.MINUTE, 0)
        startOfToday.set(Calendar.SECOND, 0)
        startOfToday.set(Calendar.MILLISECOND, 0)
        if (chargingDate.calendar.time.time < startOfToday.time.time) {
            Toast.makeText(context, getString(R.string.data_invalida), Toast.LENGTH_SHORT).show();
        } else {
            changeChargingDate(chargingDate)
        }
    }

    private fun clearCalendar(eventDay: ArrayList<Calendar>) {
        // Replaces the selection with the given calendars and removes every event icon that
        // refreshCalendarView set.
        requireView().findViewById<CalendarView>(R.id.calendar).selectedDates = eventDay
        requireView().findViewById<CalendarView>(R.id.calendar).setEvents(emptyList())
    }

}
