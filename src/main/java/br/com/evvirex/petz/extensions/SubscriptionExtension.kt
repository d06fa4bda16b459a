/*
 * Formats Subscription fields into short display labels: item counts and day counts with singular
 * or plural wording, and day/month text cut from dash-separated date strings. The functions share
 * no state and can be called in any order.
 */
package br.com.evvirex.petz.extensions

import br.com.evvirex.petz.subscription.model.Subscription
import timber.log.Timber

fun Subscription.getItemsQtyLabel(): String {
    // Adds item quantities from the base and next orders, counting a missing item list as 0;
    // quantities of 2 and 3 give "(5 itens)", and 0 also takes the plural.
    val itemsQty = (baseOrder.items?.sumOf { item ->
        item.quantity
    } ?: 0) + (nextOrder?.items?.sumOf { item -> item.quantity } ?: 0)
    return if (itemsQty == 1) {
        "($itemsQty item)"
    } else {
        "($itemsQty itens)"
    }
}

fun Subscription.getDaysToNextShipping(): String {
    // Any value other than 1, including 0, gets the plural.
    return if (daysToNextShipping != 1) {
        "$daysToNextShipping dias"
    } else {
        "$daysToNextShipping dia"
    }
}

fun Subscription.getDaysToUnpause(): String {
    return if (daysToUnpause != 1) {
        "$daysToUnpause dias"
    } else {
        "$daysToUnpause dia"
    }
}

fun Subscription.getBillingFrequency(): String {
    return if (baseOrder.billingFrequency == 1){
        "${baseOrder.billingFrequency} dia"
    } else{
        "${baseOrder.billingFrequency} dias"
    }
}

fun Subscription.getNextBillingDate(): String {
    return try {
        val formattedDate = nextBillingDate.split("-")
        // A string "a-b-c" gives "c/b"; fewer than three parts give an empty label.
        if (formattedDate.count() >= 3) {
            "${formattedDate[2]}/${formattedDate[1]}"
        } else {
            ""
        }
    } catch (e: Exception) {
        Timber.e(e, "getNextBillingDate:")
        "error"
    }
}

fun Subscription.getExpectedDeliveryDate(): String {
    return try {
        var day = ""
        var month = ""
        // A null list or date leaves both parts empty, giving "/"; an empty list throws and is
        // caught, giving "error".
        estimatedDeliveries?.get(0)?.deliveryDate?.split("-")?.let {
            day = it[2]
            month = it[1]
        }
        "$day/$month"
    } catch (e: Exception) {
        Timber.e(e, "getExpectedDeliveryDate:")
        "error"
    }
}

fun Subscription.getSkipDeliveryDate(): String {
    var day = ""
    var month = ""
    // Unlike the function above, this has no try, so fewer than two deliveries or fewer than three
    // date parts throw to the caller.
    estimatedDeliveries?.get(1)?.deliveryDate?.split("-")?.let {
        day = it[2]
        month = it[1]
    }
    return "$day/$month"
}

fun Subscription.undefinedPauseLabel(): String {
    // Returns the same placeholder whatever the subscription holds.
    return "--/--"
}
