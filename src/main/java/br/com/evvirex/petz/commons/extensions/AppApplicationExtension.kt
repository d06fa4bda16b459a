/*
 * Starts the Koin container for the whole application. It binds the application context, then
 * loads every feature module through separate modules() calls inside the same startKoin block.
 * This extension must run once per process, because Koin throws if a global application is already
 * started. Any new module must be added to this list, or its definitions cannot be resolved
 * anywhere else in the app.
 */
package br.com.evvirex.petz.commons.extensions

import br.com.evvirex.petz.AppApplication
import br.com.evvirex.petz.commons.di.attendanceModule
import br.com.evvirex.petz.commons.di.cardsModule
import br.com.evvirex.petz.commons.di.categoriesModule
import br.com.evvirex.petz.commons.di.clientModule
import br.com.evvirex.petz.commons.di.homeModule
import br.com.evvirex.petz.commons.di.locationModule
import br.com.evvirex.petz.commons.di.nearestStoresModule
import br.com.evvirex.petz.commons.di.petsListModule
import br.com.evvirex.petz.commons.di.pickupStoresModule
import br.com.evvirex.petz.commons.di.productModule
import br.com.evvirex.petz.commons.di.shippingOptionsModule
import br.com.evvirex.petz.commons.di.storesLocationModule
import br.com.evvirex.petz.commons.di.storesModule
import br.com.evvirex.petz.commons.di.subscriptionDeliveryModule
import br.com.evvirex.petz.commons.di.subscriptionModule
import br.com.evvirex.petz.commons.di.subscriptionSearchModule
import br.com.evvirex.petz.commons.di.subscriptionSearchResultModule
import br.com.evvirex.petz.commons.di.subscriptionsModule
import br.com.evvirex.petz.commons.di.tooltipModule
import br.com.evvirex.petz.commons.di.topSearchModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

fun AppApplication.startKoin() {
    startKoin {
        // Registers the application Context, not the Application object itself, so definitions
        // that call androidContext() receive a context that lives as long as the process.
        androidContext(applicationContext)
        modules(tooltipModule)
        modules(attendanceModule)
        modules(subscriptionDeliveryModule)
        modules(subscriptionModule)
        modules(subscriptionSearchModule)
        modules(subscriptionSearchResultModule)
        modules(subscriptionsModule)
        modules(shippingOptionsModule)
        modules(productModule)
        modules(pickupStoresModule)
        modules(cardsModule)
        modules(homeModule)

        modules(categoriesModule)
        modules(topSearchModule)
        modules(locationModule)
        modules(storesLocationModule)
        modules(nearestStoresModule)
        modules(storesModule)
        modules(clientModule)
        modules(petsListModule)
    }
}
