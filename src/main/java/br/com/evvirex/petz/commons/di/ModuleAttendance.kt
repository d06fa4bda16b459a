/*
 * Wires the attendance feature into Koin with four modules: two named Retrofit clients and the
 * APIs built on them, a Room store database and its DAO, the repositories, and the email creators,
 * use cases and view models that sit on top. attendanceModule groups the four so they can be
 * loaded together. Definitions resolve their dependencies by type through get() only when first
 * requested. A view model therefore pulls in use cases, which pull in repositories, APIs and
 * Retrofit as they are needed. The private Scope extensions below keep the module blocks short and
 * run inside the scope doing the resolving.
 */
package br.com.evvirex.petz.commons.di

import android.app.Application
import androidx.room.Room
import br.com.evvirex.petz.attendance.data.local.database.StoresDao
import br.com.evvirex.petz.attendance.data.local.database.StoresDatabase
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.domain.use_case.CancelAttendanceUseCase
import br.com.evvirex.petz.attendance.domain.use_case.ChangeAttendanceDateUseCase
import br.com.evvirex.petz.attendance.domain.use_case.CheckAttendanceAvailabilityUseCase
import br.com.evvirex.petz.attendance.domain.use_case.FavoriteProfessionalUseCase
import br.com.evvirex.petz.attendance.domain.use_case.FetchAttendanceGroupUseCase
import br.com.evvirex.petz.attendance.domain.use_case.FetchPetsUseCase
import br.com.evvirex.petz.attendance.domain.use_case.FetchStoresUseCase
import br.com.evvirex.petz.attendance.domain.use_case.FinalizeAttendanceGroupUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetAttendanceFilterUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetAttendanceGroupUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetCitiesUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetPetsUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetProfessionalCalendarUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetProfessionalsUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetServicesUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetStatesUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetStoresUseCase
import br.com.evvirex.petz.attendance.domain.use_case.GetUnitCalendarUseCase
import br.com.evvirex.petz.attendance.domain.use_case.LoadHistoryUseCase
import br.com.evvirex.petz.attendance.domain.use_case.PreScheduleUseCase
import br.com.evvirex.petz.attendance.domain.use_case.PrepareAttendanceToChangeDateUseCase
import br.com.evvirex.petz.attendance.domain.use_case.PrepareAttendanceToRepeatUseCase
import br.com.evvirex.petz.attendance.domain.use_case.RemoveServiceFromAttendanceUseCase
import br.com.evvirex.petz.attendance.domain.use_case.SendAttendanceEmailUseCase
import br.com.evvirex.petz.attendance.domain.use_case.TogglePetSelectionUseCase
import br.com.evvirex.petz.attendance.domain.use_case.ToggleServiceSelectionUseCase
import br.com.evvirex.petz.attendance.domain.use_case.VerifyPetUseCase
import br.com.evvirex.petz.attendance.ui.AttendanceViewModel
import br.com.evvirex.petz.attendance.ui.attendance_detail.AttendanceDetailViewModel
import br.com.evvirex.petz.attendance.ui.calendar.CalendarDialogViewModel
import br.com.evvirex.petz.attendance.ui.history.HistoryViewModel
import br.com.evvirex.petz.attendance.ui.history.filter.HistoryFilterViewModel
import br.com.evvirex.petz.attendance.ui.home.AttendanceHomeViewModel
import br.com.evvirex.petz.attendance.ui.mypets.MyPetsViewModel
import br.com.evvirex.petz.attendance.ui.payment.PaymentViewModel
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationViewModel
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalViewModel
import br.com.evvirex.petz.attendance.ui.services.ServicesViewModel
import br.com.evvirex.petz.attendance.ui.stores.StoresViewModel
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilterViewModel
import br.com.evvirex.petz.attendance.ui.success.SuccessViewModel
import br.com.evvirex.petz.attendance.util.email.CancellationEmailCreator
import br.com.evvirex.petz.attendance.util.email.ChangeDateEmailCreator
import br.com.evvirex.petz.attendance.util.email.ConfirmationEmailCreator
import br.com.evvirex.petz.purchased.model.PurchasedProductsClient
import br.com.evvirex.petz.remoteconfig.FirebaseRemoteConfigManager
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
/**
 * Each single here yields one shared instance per Koin container. Each viewModel lambda runs again
 * for every new view model owner, so values read inside it are read per creation, not at module
 * load.
 */
val uiModule = module {

    // Built through its Definition function with an empty parameter holder, unlike the two
    // creators below, which take the application directly.
    single<ConfirmationEmailCreator> { confirmationEmailCreator() }

    // androidApplication() requires Koin to have been started with an Android context, otherwise
    // resolving this single fails.
    single<CancellationEmailCreator> { cancellationEmailCreator() }

    single<ChangeDateEmailCreator> { changeDateEmailCreator() }

    // Its four constructor arguments are resolved by type when the single is first requested, not
    // when the module is loaded.
    single<SendAttendanceEmailUseCase> { sendAttendanceEmailUseCase() }

    single<VerifyPetUseCase> { verifyPetUseCase() }

    // attendanceUseCases() resolves the use cases' constructor arguments by type with get(), so each
    // of those types must be registered in a loaded module.
    single<AttendanceUseCases> { attendanceUseCases() }

    // FirebaseRemoteConfigManager.btBanner() is evaluated each time this view model is created, so
    // a later remote-config value is picked up by the next instance.
    viewModel<AttendanceHomeViewModel> { AttendanceHomeViewModel(get(), FirebaseRemoteConfigManager.btBanner()) }

    viewModel<AttendanceViewModel> { AttendanceViewModel(get()) }

    // The caller must pass an AttendanceGroup as the first definition parameter; the destructured
    // lambda argument takes parameter 0 with that type.
    viewModel<PaymentViewModel> { (attendance: AttendanceGroup) ->
        PaymentViewModel(attendance, get())
    }

    viewModel<MyPetsViewModel> { myPetsViewModel() }

    viewModel<HistoryViewModel> { historyViewModel() }

    // it is the DefinitionParameters given by the caller, passed on unchanged to the helper.
    viewModel<StoresViewModel> { storesViewModel(it) }

    viewModel<ServicesViewModel> { servicesViewModel(it) }

    viewModel<ProfessionalViewModel> { professionalViewModel(it) }

    viewModel<PetVerificationViewModel> { petVerificationViewModel() }

    viewModel<CalendarDialogViewModel> { calendarDialogViewModel(it) }

    viewModel<StoresFilterViewModel> { storesFilterViewModel(it) }

    viewModel<HistoryFilterViewModel> { historyFilterViewModel(it) }

    viewModel<SuccessViewModel> { successViewModel(it) }

    viewModel<AttendanceDetailViewModel> { attendanceDetailViewModel(it) }
}

/**
 * fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema version
 * changes without a migration, so cached store rows are lost instead of the open failing.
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
 * Qualifier names that keep the two Retrofit singles apart. A plain get() for the Retrofit type
 * does not match either one, so consumers must pass named(EVVIREX) or named(CSM).
 */
const val EVVIREX = "RetrofitEvvirex"
const val CSM = "RetrofitCSM"
private const val STORES_DATABASE_NAME = "stores-db"

/**
 * override = true lets these definitions replace earlier ones registered under the same type and
 * qualifier instead of raising a conflict.
 */
val networkModule = module(override = true) {
    single(named(EVVIREX)) { createRetrofitEvvirex() }
    single(named(CSM)) { createRetrofitCsm() }
    // Every API provider in this block takes the EVVIREX client, except provideCsmApi, which takes
    // the CSM one.
    single { providePetApi(this.get(named(EVVIREX))) }
    single { provideCsmApi(this.get(named(CSM))) }
    single { provideClientApi(this.get(named(EVVIREX))) }
    single { provideAttendanceApi(this.get(named(EVVIREX))) }
    single { provideUnitsApi(this.get(named(EVVIREX))) }
    single { provideProfessionalApi(this.get(named(EVVIREX))) }
    // Created with no resolved dependencies.
    single {
        PurchasedProductsClient()
    }
}

val databaseModule = module {
    // Kept as a single so the app holds one Room instance for the stores-db file.
    single<StoresDatabase> { provideStoresDatabase(androidApplication()) }
    // The DAO comes from that one database, so every holder of a StoresDao shares its connection.
    single<StoresDao> { provideStoresDao(get()) }
}

/**
 * The module under construction is handed to ModuleAttendanceRepositoryModule, and its definitions
 * also override earlier ones with the same key.
 */
val repositoryModule = module(override = true) {
    ModuleAttendanceRepositoryModule(this)
}

/**
 * Resolution is lazy, so the list order does not decide whether a dependency is found. It only
 * decides which definition wins when an overriding module redefines a key.
 */
val attendanceModule = listOf(
    networkModule,
    databaseModule,
    repositoryModule,
    uiModule,
)

/**
 * These helpers are Scope extensions called inside definition lambdas, so get() and
 * androidApplication() use the scope that is resolving the definition.
 */
private fun Scope.confirmationEmailCreator() = ConfirmationEmailCreatorDefinition(this, emptyParametersHolder())

private fun Scope.cancellationEmailCreator() = CancellationEmailCreator(androidApplication())

private fun Scope.changeDateEmailCreator() = ChangeDateEmailCreator(androidApplication())

/**
 * Registered as a single, so attendanceUseCases() reuses this same instance through its
 * sendAttendanceEmailUseCase = get() entry.
 */
private fun Scope.sendAttendanceEmailUseCase() = SendAttendanceEmailUseCase(get(), get(), get(), get())

private fun Scope.verifyPetUseCase() = VerifyPetUseCase(get())

/**
 * Use cases with no default in AttendanceUseCases are built here from the registered repositories.
 */
private fun Scope.attendanceUseCases() = AttendanceUseCases(
    getPetsUseCase = GetPetsUseCase(get()),
    verifyPetUseCase = get(),
    getCitiesUseCase = GetCitiesUseCase(get()),
    getStatesUseCase = GetStatesUseCase(get()),
    fetchPetsUseCase = FetchPetsUseCase(get()),
    getStoresUseCase = GetStoresUseCase(get()),
    changeAttendanceDateUseCase = ChangeAttendanceDateUseCase(get(), get(), get()),
    fetchStoresUseCase = FetchStoresUseCase(get()),
    getServicesUseCase = GetServicesUseCase(get()),
    loadHistoryUseCase = LoadHistoryUseCase(get(), get()),
    togglePetSelectionUseCase = TogglePetSelectionUseCase(get()),
    getProfessionalsUseCase = GetProfessionalsUseCase(get()),
    cancelAttendanceUseCase = CancelAttendanceUseCase(get(), get(), get()),
    getAttendanceGroupUseCase = GetAttendanceGroupUseCase(get()),
    sendAttendanceEmailUseCase = get(),
    getAttendanceFilterUseCase = GetAttendanceFilterUseCase(get()),
    favoriteProfessionalUseCase = FavoriteProfessionalUseCase(get()),
    fetchAttendanceGroupUseCase = FetchAttendanceGroupUseCase(get()),
    toggleServiceSelectionUseCase = ToggleServiceSelectionUseCase(),
    finalizeAttendanceGroupUseCase = FinalizeAttendanceGroupUseCase(get(), get(), get()),
    getProfessionalCalendarUseCase = GetProfessionalCalendarUseCase(get()),
    prepareAttendanceToRepeatUseCase = PrepareAttendanceToRepeatUseCase(get(), get()),
    removeServiceFromAttendanceUseCase = RemoveServiceFromAttendanceUseCase(get()),
    checkAttendanceAvailabilityUseCase = CheckAttendanceAvailabilityUseCase(get()),
    prepareAttendanceToChangeDateUseCase = PrepareAttendanceToChangeDateUseCase(get()),
    getUnitCalendarUseCase = GetUnitCalendarUseCase(get()),
    preScheduleUseCase = PreScheduleUseCase(get())
)

/**
 * emptyParametersHolder() is passed where the definition needs no caller input. For example, a
 * parametersOf(x) given when requesting MyPetsViewModel is not forwarded.
 */
private fun Scope.myPetsViewModel() = MyPetsViewModelDefinition(this, emptyParametersHolder())

private fun Scope.historyViewModel() = HistoryViewModelDefinition(this, emptyParametersHolder())

/**
 * The caller's parameters go straight to the Definition function, which reads from them in the
 * order that function expects.
 */
private fun Scope.storesViewModel(params: DefinitionParameters) = StoresViewModelDefinition(this, params)

private fun Scope.servicesViewModel(params: DefinitionParameters) = ServicesViewModelDefinition(this, params)

private fun Scope.professionalViewModel(params: DefinitionParameters) = ProfessionalViewModelDefinition(this, params)

private fun Scope.petVerificationViewModel() = PetVerificationViewModelDefinition(this, emptyParametersHolder())

private fun Scope.calendarDialogViewModel(params: DefinitionParameters) = CalendarDialogViewModelDefinition(this, params)

private fun Scope.storesFilterViewModel(params: DefinitionParameters) = StoresFilterViewModelDefinition(this, params)

private fun Scope.historyFilterViewModel(params: DefinitionParameters) = HistoryFilterViewModelDefinition(this, params)

/**
 * Parameters in the order SuccessFragment gives them: emailSent, attendanceGroup.
 */
private fun successViewModel(params: DefinitionParameters) = SuccessViewModel(params.component1(), params.component2())

/**
 * Parameter 0 comes from the caller; the second argument is resolved by type from this scope.
 */
private fun Scope.attendanceDetailViewModel(params: DefinitionParameters) =
    AttendanceDetailViewModel(params.component1(), get())
