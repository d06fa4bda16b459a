package br.com.evvirex.petz.commons.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/*
 * What the merge into ModuleAttendance.kt left here: an older second version of repositoryModule and
 * uiModule (the same names as there). It names a units repository and view models that no file holds,
 * so the build leaves this file out (excluded-sources.txt).
 */
val repositoryModule = module(override = true) {
    single<AttendanceRepository>(override = true) { AttendanceRepositoryImpl(get()) }
    single<UnitsRepository>(override = true) { UnitsRepositoryImpl(get(), get()) }
    single<ProfessionalRepository>(override = true) { ProfessionalRepositoryImpl(get()) }
}

val uiModule = module(override = true) {
    viewModel(override = true) { DetailsViewModel(get(), get(), get()) }
    viewModel(override = true) { CollectionViewModel(get(), get(), get()) }
    viewModel(override = true) { ProfessionalViewModel(get(), get()) }
    viewModel(override = true) { ProfessionalListViewModel(get(), get()) }
    viewModel(override = true) { UnitsViewModel(get(), get(), get()) }
    viewModel(override = true) { CompleteRegisterPetsViewModel(get(), get()) }
}
