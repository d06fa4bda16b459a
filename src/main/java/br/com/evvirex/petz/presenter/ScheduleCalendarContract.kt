/*
 * Pairs a View, which renders delivery days, time windows and outcomes, with an Interaction that
 * both starts requests and receives their results. This lets one object be the request entry point
 * and the repository callback.
 */
package br.com.evvirex.petz.presenter

import br.com.evvirex.petz.model.ShoppingCart
import br.com.evvirex.petz.model.rest.RestError
import br.com.evvirex.petz.model.shoppingcart.DeliveryDay
import br.com.evvirex.petz.model.shoppingcart.DeliveryWindow

interface ScheduleCalendarContract : BaseContract.View {

    interface View : BaseContract.View {
        fun setScheduleDaysList(deliveryDays: List<DeliveryDay>)
        /**
         * The selected day and its list position come with the time windows, so the view can tie
         * the windows to the chosen day.
         */
        fun setScheduleTimesList(deliveryTimes: List<DeliveryWindow>, selectedDay: DeliveryDay, selectedDayPosition: Int)
        fun onSuccessScheduled(cart: ShoppingCart)
        fun onSetShippingFail(message: String)
        fun error(error: RestError)
        fun doTokenLogout()
    }

    interface Interaction : BaseContract.Interaction {

        fun getScheduleDaysOptions(cardId: Long)

        fun getScheduleTimeOptions(cardId: Long, day: DeliveryDay, position: Int)

        fun scheduleDaysNotFound(message: String)
        fun onScheduleTimeSuccess(deliveryTimes: List<DeliveryWindow>, day: DeliveryDay, position: Int)
        fun onScheduleDaysSuccess(deliveryDays: List<DeliveryDay>)

        fun setScheduleShipping(cardId: Long, day: DeliveryDay, deliveryWindow: DeliveryWindow)

        fun onShippingSet(cart: ShoppingCart)

        fun onSetShippingFail(message: String)
        fun doTokenLogout()

    }
}
