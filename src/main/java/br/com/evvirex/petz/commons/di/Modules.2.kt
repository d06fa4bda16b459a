package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.autocompletesearch.model.AutoCompleteSearchClient
import br.com.evvirex.petz.autocompletesearch.model.AutoCompleteSearchRepository
import br.com.evvirex.petz.historysearch.model.HistoryRepository
import br.com.evvirex.petz.historysearch.model.HistoryRoomDatabase
import br.com.evvirex.petz.model.tooltips.result.TooltipResult
import br.com.evvirex.petz.subscription.ui.subscription_list.SubscriptionListViewModel
import br.com.evvirex.petz.topsearch.model.TopSearchClient
import br.com.evvirex.petz.topsearch.model.TopSearchRepository
import br.com.evvirex.petz.topsearch.ui.TopSearchViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Defines nothing until invoked with a Module receiver; the view model's dependency is resolved by
 * type from whatever modules are loaded with it.
 */
internal val subscriptionsModule: Module.() -> Unit = {
    viewModel { SubscriptionListViewModel(get()) }
}

/**
 * One TooltipResult is shared by every injection point, so state kept in it is seen app-wide.
 */
internal val tooltipModule: Module.() -> Unit = {
    single { TooltipResult() }
}

/**
 * Order inside this block doesn't matter: get() resolves lazily when an instance is first
 * requested.
 */
internal val topSearchModule: Module.() -> Unit = {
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
        // Each get() resolves by parameter type, so a missing definition fails only when this view
        // model is first created.
        TopSearchViewModel(get(), get(), get(), get())
    }
}
