/*
 * Holds the failure shown on the pet verification screen and turns the user's confirmation into a
 * one-shot event. setFailure must run first, and the failure's text is exposed through message.
 * onPositiveBtnClick then reads the stored failure, picks an event from its type and sends it
 * through a channel that the screen collects as events.
 */
package br.com.evvirex.petz.attendance.ui.pet_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.attendance.domain.model.Pet
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PetVerificationViewModel : ViewModel() {

    /**
     * The channel is created with no buffer, so send suspends inside the launched coroutine until
     * a collector of events takes the event, and each event goes to only one collector.
     */
    private val eventsChannel = Channel<PetVerificationEvent>()
    val events: Flow<PetVerificationEvent> = eventsChannel.receiveAsFlow()
    private val _failure = MutableLiveData<PetVerificationFailure>()
    val message: LiveData<String> = Transformations.map(_failure) { it.message }

    fun onPositiveBtnClick(): Job = viewModelScope.launch {
        // postValue applies the failure on the main thread later, so if no failure is stored yet
        // the coroutine ends without sending anything.
        val failure = _failure.value ?: return@launch
        when (failure.type) {
            VerificationType.HAS_ACTIVE_ATTENDANCE -> {
                eventsChannel.send(PetVerificationEvent.NavigateToHistoryAndDismiss)
            }
            VerificationType.FIVE_FAULTS -> {
                eventsChannel.send(PetVerificationEvent.OnlyDismiss)
            }
            VerificationType.INVALID_BREED -> {
                // Only this branch carries the pet, so the screen knows which pet to open for
                // editing.
                eventsChannel.send(PetVerificationEvent.NavigateToPetEditionAndDismiss(failure.pet))
            }
        }
    }

    fun setFailure(failure: PetVerificationFailure) {
        _failure.postValue(failure)
    }

    sealed class PetVerificationEvent {
        class NavigateToPetEditionAndDismiss(val pet: Pet) : PetVerificationEvent()
        object NavigateToHistoryAndDismiss : PetVerificationEvent()
        object OnlyDismiss : PetVerificationEvent()
    }
}
