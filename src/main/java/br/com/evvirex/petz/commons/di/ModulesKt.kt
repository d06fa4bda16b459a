/*
 * Declares the app's Koin modules as top-level values; their definitions can be injected only
 * after the modules are loaded into Koin. Most modules just call a declaration function inside
 * their block, while cards, client and categories list their definitions inline. Every module uses
 * override = true, so a definition may replace an earlier one of the same type instead of Koin
 * rejecting the duplicate.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.categories.model.CategoriesClient
import br.com.evvirex.petz.categories.model.repository.CategoriesRepository
import br.com.evvirex.petz.categories.ui.CategoryViewModel
import br.com.evvirex.petz.client.ClientClient
import br.com.evvirex.petz.client.ClientRepository
import br.com.evvirex.petz.model.cards.CardsRepository
import br.com.evvirex.petz.subscription.ui.subscription_cards.CardsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val tooltipModule = module(override = true) { tooltipModuleDeclaration() }
val subscriptionDeliveryModule = module(override = true) { subscriptionDeliveryModuleDeclaration() }
val subscriptionModule = module(override = true) { subscriptionModuleDeclaration() }
val shippingOptionsModule = module(override = true) { shippingOptionsModuleDeclaration() }
val subscriptionsModule = module(override = true) { subscriptionsModuleDeclaration() }
val subscriptionSearchModule = module(override = true) { subscriptionSearchModuleDeclaration() }
val subscriptionSearchResultModule = module(override = true) { subscriptionSearchResultModuleDeclaration() }
val pickupStoresModule = module(override = true) { pickupStoresModuleDeclaration() }
val productModule = module(override = true) { productModuleDeclaration() }

val cardsModule = module(override = true) {
    // single keeps one shared instance per Koin container, created lazily on first request.
    single { CardsRepository() }
    // viewModel creates the instance through the Android ViewModel factory, so it lives as long as
    // its owner's ViewModel store.
    viewModel { CardsViewModel(get()) }
}

val clientModule = module(override = true) {
    single { ClientClient() }
    // get() resolves the argument by type only when the repository is first requested, so its
    // definition may sit in any loaded module; if none matches, Koin throws then.
    single { ClientRepository(get()) }
}

val homeModule = module(override = true) { homeModuleDeclaration() }

val categoriesModule = module(override = true) {
    single { CategoriesClient() }
    single { CategoriesRepository(get()) }
    viewModel { CategoryViewModel(get()) }
}

val topSearchModule = module(override = true) { topSearchModuleDeclaration() }

val locationModule = module(override = true) { locationModuleDeclaration() }

val storesLocationModule = module(override = true) { storesLocationModuleDeclaration() }

val nearestStoresModule = module(override = true) { nearestStoresModuleDeclaration() }

val storesModule = module(override = true) { storesModuleDeclaration() }

val petsListModule = module(override = true) { petsListModuleDeclaration() }
