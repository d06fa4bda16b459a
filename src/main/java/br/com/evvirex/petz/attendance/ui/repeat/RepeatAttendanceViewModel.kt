/*
 * Backs the repeat-attendance bottom sheet by checking a tapped pet through AttendanceUseCases and
 * offering a LiveData of one-shot events.
 */
package br.com.evvirex.petz.attendance.ui.repeat

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.commons.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class RepeatAttendanceViewModel(private val useCases: AttendanceUseCases) : ViewModel() {

    /**
     * The default Channel is a rendezvous channel, so a send waits until a receiver takes the
     * event. receiveAsFlow hands each event to a single collector, and asLiveData collects only
     * while the LiveData is observed.
     */
    private val eventsChannel = Channel<RepeatAttendanceEvent>()
    val events: LiveData<RepeatAttendanceEvent> = eventsChannel.receiveAsFlow().asLiveData()

    fun onFinalizeBtnClick() {
        TODO("Not yet implemented")
    }

    /**
     * Runs in viewModelScope, so the check is cancelled when the view model is cleared. The
     * outcome is only logged.
     */
    fun onPetClick(pet: Pet): Job = viewModelScope.launch {
        when (val verifyPet = useCases.verifyPetUseCase(pet)) {
            is Resource.Value -> {
                Timber.d("No problems with pet verification")
            }
            is Resource.Error -> {
                Timber.e(verifyPet.error)
            }
        }
    }

    sealed class RepeatAttendanceEvent
}
