/*
 * A thin view model that exposes the attendance use cases to the UI.
 */
package br.com.evvirex.petz.attendance.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AttendanceViewModel @Inject constructor(
    private val useCases: AttendanceUseCases,
) : ViewModel() {
    /**
     * Reads the current value once, when called, so callers do not see later changes.
     */
    fun getSchedule() = useCases.getAttendanceGroupUseCase().value


    /**
     * The fetch is cancelled if the view model is cleared, and the launched Job is returned.
     */
    fun fetchPets() = viewModelScope.launch {
        useCases.fetchPetsUseCase()
    }
}
