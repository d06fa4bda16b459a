/*
 * Drives delivery scheduling. Each request method shows a wait message and calls the repository,
 * passing itself as the callback. Each callback hides loading before it forwards the result or the
 * failure to the view. Dependencies come from the constructor, and extra injection runs at
 * construction.
 */
package br.com.evvirex.petz.presenter

import br.com.evvirex.petz.AppApplication
import br.com.evvirex.petz.model.MyRepository
import br.com.evvirex.petz.model.ShoppingCart
import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.model.shoppingcart.DeliveryDay
import br.com.evvirex.petz.model.shoppingcart.DeliveryWindow

import timber.log.Timber

class ScheduleCalendarPresenter(application: AppApplication, view: ScheduleCalendarContract.View, repository: MyRepository) :
    BasePresenter<ScheduleCalendarContract.View, MyRepository>(view, repository),
    ScheduleCalendarContract.Interaction {

    override fun error(error: RestError) {
        Timber.e("error: ")
        mView.hideLoading()
        mView.error(error)
    }

    override fun getScheduleDaysOptions(cardId: Long) {
        Timber.d("getScheduleOptions: ")
        mView.showProgress("Aguarde...")
        mRepository.getScheduleDaysOptions(this, cardId)
    }

    override fun getScheduleTimeOptions(cardId: Long, day: DeliveryDay, position: Int) {
        Timber.d("getScheduleOptions: ")
        mView.showProgress("Aguarde...")
        // The day and position go to the repository along with the cart id; onScheduleTimeSuccess
        // hands its day and position straight on to setScheduleTimesList.
        mRepository.getScheduleTimeOptions(this, cardId, day, position)
    }

    override fun onScheduleTimeSuccess(
        deliveryTimes: List<DeliveryWindow>,
        day: DeliveryDay,
        position: Int
    ) {
        mView.hideLoading()
        mView.setScheduleTimesList(deliveryTimes, day, position)
    }

    override fun onScheduleDaysSuccess(deliveryDays: List<DeliveryDay>) {
        mView.hideLoading()
        mView.setScheduleDaysList(deliveryDays)
    }


    override fun doTokenLogout() {
        mView.hideLoading()
        mView.doTokenLogout()
    }

    override fun scheduleDaysNotFound(message: String) {
        mView.hideLoading()
        // A missing-days result is shown through the same failure path as a failed shipping
        // update.
        mView.onSetShippingFail(message)
    }

    override fun setScheduleShipping(
        cardId: Long,
        day: DeliveryDay,
        deliveryWindow: DeliveryWindow
    ) {
        mView.showProgress("Aguarde...")
        // Only the day's date and the window's start and end are sent, not the objects themselves.
        mRepository.setShippingSchedule(this, cardId, day.date, deliveryWindow.start, deliveryWindow.end)
    }

    override fun onShippingSet(cart: ShoppingCart) {
        mView.hideLoading()
        mView.onSuccessScheduled(cart)
    }

    override fun onSetShippingFail(message: String) {
        mView.hideLoading()
        mView.onSetShippingFail(message)
    }

    init {
        // With the safe call, a null diComponent means injection is skipped without error.
        application.diComponent?.inject(this)
    }
}
