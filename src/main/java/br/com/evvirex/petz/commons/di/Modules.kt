/*
 * Holds Koin definition blocks, each a lambda with a Module receiver that registers clients,
 * repositories and view models. A single is built once and shared for the container's lifetime,
 * while a viewModel is created per ViewModel owner. Each get() is resolved by its constructor
 * parameter type across all loaded modules when the instance is first requested, so order within a
 * block does not matter, but a type defined nowhere fails at runtime.
 */
package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.autocompletesearch.model.AutoCompleteSearchClient
import br.com.evvirex.petz.autocompletesearch.model.AutoCompleteSearchRepository
import br.com.evvirex.petz.historysearch.model.HistoryRepository
import br.com.evvirex.petz.historysearch.model.HistoryRoomDatabase
import br.com.evvirex.petz.model.product.ProductRepository
import br.com.evvirex.petz.model.tooltips.result.TooltipResult
import br.com.evvirex.petz.model.whosaw.repository.WhoSawRepository
import br.com.evvirex.petz.pets.model.PetsClient
import br.com.evvirex.petz.pets.model.PetsRepository
import br.com.evvirex.petz.pets.pets_add.PetsAddViewModel
import br.com.evvirex.petz.pets.pets_edit.PetsEditViewModel
import br.com.evvirex.petz.pets.pets_list.PetsListViewModel
import br.com.evvirex.petz.pets.pets_widget.PetsWidgetViewModel
import br.com.evvirex.petz.pickupstores.model.PickupStoresClient
import br.com.evvirex.petz.pickupstores.model.repository.PickupStoresRepository
import br.com.evvirex.petz.pickupstores.viewmodel.PickupStoresViewModel
import br.com.evvirex.petz.subscription.ui.subscription_list.SubscriptionListViewModel
import br.com.evvirex.petz.subscription.ui.subscription_search.ProductViewModel
import br.com.evvirex.petz.topsearch.model.TopSearchClient
import br.com.evvirex.petz.topsearch.model.TopSearchRepository
import br.com.evvirex.petz.topsearch.ui.TopSearchViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The client and repository are singletons, so every view model that asks for either type receives
 * the same instance.
 */
internal val petsListModuleDeclaration: Module.() -> Unit = {
    single { PetsClient() }
    single { PetsRepository(get()) }
    viewModel { PetsListViewModel(get()) }
    viewModel { PetsAddViewModel(get()) }
    viewModel { PetsEditViewModel(get()) }
    viewModel { PetsWidgetViewModel(get()) }
}

internal val pickupStoresModuleDeclaration: Module.() -> Unit = {
    single { PickupStoresClient() }
    single { PickupStoresRepository(get()) }
    viewModel { PickupStoresViewModel(get()) }
}

/**
 * The view model's two get() calls are resolved separately, one for each constructor parameter
 * type.
 */
internal val productModuleDeclaration: Module.() -> Unit = {
    single { WhoSawRepository() }
    single { ProductRepository() }
    viewModel { ProductViewModel(get(), get()) }
}

/**
 * No single is declared here, so the view model's argument must come from another loaded module.
 */
internal val subscriptionsModuleDeclaration: Module.() -> Unit = {
    viewModel { SubscriptionListViewModel(get()) }
}

internal val tooltipModuleDeclaration: Module.() -> Unit = {
    single { TooltipResult() }
}

/**
 * Building the history database calls androidApplication(), so Koin must have been started with an
 * Android context before this definition is first resolved.
 */
internal val topSearchModuleDeclaration: Module.() -> Unit = {
    // TopSearchClient
    single { TopSearchClient() }

    // TopSearchRepository
    single { TopSearchRepository(get()) }

    // Auto Complete Client
    single { AutoCompleteSearchClient() }

    // Auto Complete Repository
    single { AutoCompleteSearchRepository(get()) }

    // Search History Database and Repository
    single { HistoryRoomDatabase.getDatabase(androidApplication()) }
    single { HistoryRepository(get()) }

    // ViewModel
    viewModel {
        // The four arguments are matched by constructor parameter type, not by the order of the
        // singles above.
        TopSearchViewModel(get(), get(), get(), get())
    }
}

/**
 * The module objects, as the declarations that ModulesKt loads.
 */
internal val homeModuleDeclaration: Module.() -> Unit = {
    HomeModule(this)
}
/**
 * These values are assigned without a wrapper, so each must itself be a Module.() -> Unit, whereas
 * homeModuleDeclaration passes the receiving module to HomeModule's constructor.
 */
internal val locationModuleDeclaration: Module.() -> Unit = LocationModule
internal val storesLocationModuleDeclaration: Module.() -> Unit = StoresLocationModuleConfig
internal val nearestStoresModuleDeclaration: Module.() -> Unit = NearestStoresModule
internal val storesModuleDeclaration: Module.() -> Unit = StoresModuleConfig
