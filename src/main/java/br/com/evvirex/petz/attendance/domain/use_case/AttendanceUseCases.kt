/*
 * Groups the attendance feature's operations into one immutable holder, so a caller can take them
 * as a single constructor argument and reach each one by property. Parameters without a default
 * must be passed at construction. The others are built with their no-argument constructors when
 * left out, so callers only supply the ones that need outside setup.
 */
package br.com.evvirex.petz.attendance.domain.use_case

/**
 * As a data class it also gets equals, hashCode, toString and copy over every property. Equality
 * therefore depends on each use case's own equals. Copy can swap one use case, such as a test
 * double, and keep the rest. A default is evaluated each time the constructor runs without that
 * argument, so two holders built that way get separate instances of those use cases rather than a
 * shared one.
 */
data class AttendanceUseCases(
    val getPetsUseCase: GetPetsUseCase,
    val verifyPetUseCase: VerifyPetUseCase,
    val getCitiesUseCase: GetCitiesUseCase,
    val getStatesUseCase: GetStatesUseCase,
    val fetchPetsUseCase: FetchPetsUseCase,
    val getStoresUseCase: GetStoresUseCase,
    val changeAttendanceDateUseCase: ChangeAttendanceDateUseCase,
    val fetchStoresUseCase: FetchStoresUseCase,
    val getServicesUseCase: GetServicesUseCase,
    val loadHistoryUseCase: LoadHistoryUseCase,
    val togglePetSelectionUseCase: TogglePetSelectionUseCase,
    val getProfessionalsUseCase: GetProfessionalsUseCase,
    val cancelAttendanceUseCase: CancelAttendanceUseCase,
    val getAttendanceGroupUseCase: GetAttendanceGroupUseCase,
    val sendAttendanceEmailUseCase: SendAttendanceEmailUseCase,
    val getAttendanceFilterUseCase: GetAttendanceFilterUseCase,
    val getSelectedServicesUseCase: GetSelectedServicesUseCase = GetSelectedServicesUseCase(),
    val favoriteProfessionalUseCase: FavoriteProfessionalUseCase,
    val fetchAttendanceGroupUseCase: FetchAttendanceGroupUseCase,
    val selectFirstAttendanceUseCase: SelectFirstAttendanceUseCase = SelectFirstAttendanceUseCase(),
    val calcServicesTotalPriceUseCase: CalcServicesTotalPriceUseCase = CalcServicesTotalPriceUseCase(),
    val setUsePackageUseCase: SetUsePackageUseCase = SetUsePackageUseCase(),
    val setUsePackageOnBreedServicesUseCase: SetUsePackageOnBreedServicesUseCase = SetUsePackageOnBreedServicesUseCase(),
    val toggleServiceSelectionUseCase: ToggleServiceSelectionUseCase,
    val finalizeAttendanceGroupUseCase: FinalizeAttendanceGroupUseCase,
    val getProfessionalCalendarUseCase: GetProfessionalCalendarUseCase,
    val selectPreviousAttendanceUseCase: SelectPreviousAttendanceUseCase = SelectPreviousAttendanceUseCase(),
    val prepareAttendanceToRepeatUseCase: PrepareAttendanceToRepeatUseCase,
    val removeServiceFromAttendanceUseCase: RemoveServiceFromAttendanceUseCase,
    val checkAttendanceAvailabilityUseCase: CheckAttendanceAvailabilityUseCase,
    val toggleServiceGroupExpansionUseCase: ToggleServiceGroupExpansionUseCase = ToggleServiceGroupExpansionUseCase(),
    val setServicesInAttendanceGroupUseCase: SetServicesInAttendanceGroupUseCase = SetServicesInAttendanceGroupUseCase(),
    val prepareAttendanceToChangeDateUseCase: PrepareAttendanceToChangeDateUseCase,
    val getUnitCalendarUseCase: GetUnitCalendarUseCase,
    val setSavedAttendanceUseCase: SetSavedAttendanceUseCase = SetSavedAttendanceUseCase(),
    val hasAnyPackageUseCase: HasAnyPackageUseCase = HasAnyPackageUseCase(),
    val checkProfessionalItemBySavedAttendanceUseCase: CheckProfessionalItemBySavedAttendanceUseCase = CheckProfessionalItemBySavedAttendanceUseCase(),
    val preScheduleUseCase: PreScheduleUseCase
)
