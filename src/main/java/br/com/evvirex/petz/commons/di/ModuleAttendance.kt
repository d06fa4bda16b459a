package br.com.evvirex.petz.commons.di

import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.attendance.domain.use_case.SendAttendanceEmailUseCase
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
import br.com.evvirex.petz.remoteconfig.FirebaseRemoteConfigManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val uiModule = module {

    // Each single is created lazily on first request, and that one instance is shared for the life
    // of the Koin container.
    single<ConfirmationEmailCreator> { confirmationEmailCreator() }

    single<CancellationEmailCreator> { cancellationEmailCreator() }

    single<ChangeDateEmailCreator> { changeDateEmailCreator() }

    single<SendAttendanceEmailUseCase> { sendAttendanceEmailUseCase() }

    single<VerifyPetUseCase> { verifyPetUseCase() }

    // get() resolves the constructor argument by type, so that type must be registered in a loaded
    // module.
    single<AttendanceUseCases> { AttendanceUseCases(get()) }

    // The banner flag is read from remote config each time this factory runs. An existing view
    // model keeps the value it was created with, even if the config changes later.
    viewModel<AttendanceHomeViewModel> { AttendanceHomeViewModel(get(), FirebaseRemoteConfigManager.btBanner()) }

    viewModel<AttendanceViewModel> { AttendanceViewModel(get()) }

    // Callers must supply an AttendanceGroup as a definition parameter when requesting this view
    // model. Without it, Koin cannot resolve the view model and the lookup fails.
    viewModel<PaymentViewModel> { (attendance: AttendanceGroup) ->
        PaymentViewModel(attendance, get())
    }

    viewModel<MyPetsViewModel> { myPetsViewModel() }

    viewModel<HistoryViewModel> { historyViewModel() }

    viewModel<StoresViewModel> { storesViewModel() }

    viewModel<ServicesViewModel> { servicesViewModel() }

    viewModel<ProfessionalViewModel> { professionalViewModel() }

    viewModel<PetVerificationViewModel> { petVerificationViewModel() }

    viewModel<CalendarDialogViewModel> { calendarDialogViewModel() }

    viewModel<StoresFilterViewModel> { storesFilterViewModel() }

    viewModel<HistoryFilterViewModel> { historyFilterViewModel() }

    viewModel<SuccessViewModel> { successViewModel() }

    viewModel<AttendanceDetailViewModel> { attendanceDetailViewModel() }
}
