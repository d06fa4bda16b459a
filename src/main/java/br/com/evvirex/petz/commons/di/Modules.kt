package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.model.product.ProductRepository
import br.com.evvirex.petz.model.whosaw.repository.WhoSawRepository
import br.com.evvirex.petz.pets.model.PetsClient
import br.com.evvirex.petz.pets.model.PetsRepository
import br.com.evvirex.petz.pets.pets_add.PetsAddViewModel
import br.com.evvirex.petz.pets.pets_edit.PetsEditViewModel
import br.com.evvirex.petz.pets.pets_list.PetsListViewModel
import br.com.evvirex.petz.pickupstores.model.PickupStoresClient
import br.com.evvirex.petz.pickupstores.model.repository.PickupStoresRepository
import br.com.evvirex.petz.pickupstores.viewmodel.PickupStoresViewModel
import br.com.evvirex.petz.subscription.ui.subscription_search.ProductViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The client and repository are single, so the list, add and edit screens share one repository,
 * while each screen gets its own ViewModel.
 */
internal val petsListModule = module {
    single { PetsClient() }
    single { PetsRepository(get()) }
    viewModel { PetsListViewModel(get()) }
    viewModel { PetsAddViewModel(get()) }
    viewModel { PetsEditViewModel(get()) }
}

internal val pickupStoresModule = module {
    single { PickupStoresClient() }
    single { PickupStoresRepository(get()) }
    viewModel { PickupStoresViewModel(get()) }
}

internal val productModule = module {
    single { WhoSawRepository() }
    single { ProductRepository() }
    // Each get() is resolved by its constructor parameter's type, not its position, so both
    // singletons above are injected.
    viewModel { ProductViewModel(get(), get()) }
}
