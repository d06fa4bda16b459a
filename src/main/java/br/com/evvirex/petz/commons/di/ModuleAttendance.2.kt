package br.com.evvirex.petz.commons.di

import android.app.Application
import androidx.room.Room
import br.com.evvirex.petz.attendance.data.local.database.StoresDao
import br.com.evvirex.petz.attendance.data.local.database.StoresDatabase
import br.com.evvirex.petz.purchased.model.PurchasedProductsClient
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * A schema version bump with no migration drops and recreates stores-db, so any locally stored
 * store data is lost instead of failing at open.
 */
private fun provideStoresDatabase(application: Application): StoresDatabase =
    Room.databaseBuilder(
        application,
        StoresDatabase::class.java,
        STORES_DATABASE_NAME,
    )
        .fallbackToDestructiveMigration()
        .build()

private fun provideStoresDao(db: StoresDatabase): StoresDao = db.storesDao()

/**
 * These strings are Koin qualifiers; the registration and every named() lookup must use the same
 * constant, or the wrong Retrofit is injected or resolution fails.
 */
const val EVVIREX = "RetrofitEvvirex"
const val CSM = "RetrofitCSM"
private const val STORES_DATABASE_NAME = "stores-db"

/**
 * override = true lets these definitions replace earlier ones of the same type and qualifier when
 * modules are loaded together.
 */
val networkModule = module(override = true) {
    single(named(EVVIREX)) { createRetrofitEvvirex() }
    single(named(CSM)) { createRetrofitCsm() }
    single { providePetApi(this.get(named(EVVIREX))) }
    single { provideCsmApi(this.get(named(CSM))) }
    single { provideClientApi(this.get(named(EVVIREX))) }
    single { provideAttendanceApi(this.get(named(EVVIREX))) }
    single { provideUnitsApi(this.get(named(EVVIREX))) }
    single { provideProfessionalApi(this.get(named(EVVIREX))) }
    single {
        PurchasedProductsClient()
    }
}

val databaseModule = module {
    // single keeps one Room instance per process.
    single<StoresDatabase> { provideStoresDatabase(androidApplication()) }
    single<StoresDao> { provideStoresDao(get()) }
}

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

val attendanceModule = listOf(
    networkModule,
    databaseModule,
    repositoryModule,
    uiModule,
)
