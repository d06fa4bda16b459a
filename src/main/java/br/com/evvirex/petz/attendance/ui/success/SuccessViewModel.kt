/*
 * Holds the success screen's fixed state as LiveData built from its constructor arguments. It also
 * emits one-time navigation events through a channel that the screen collects as a Flow.
 */
package br.com.evvirex.petz.attendance.ui.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SuccessViewModel(
  emailSent: Boolean,
  attendanceGroup: AttendanceGroup
) : ViewModel() {
  /**
   * With the default rendezvous Channel, send suspends until a collector receives, and each event
   * goes to only one collector, once.
   */
  private val _eventChannel = Channel<Event>()

  val events: Flow<Event> = _eventChannel.receiveAsFlow()

  val isEmailSent: LiveData<Boolean> = MutableLiveData(emailSent)
  val attendanceGroup: LiveData<AttendanceGroup> = MutableLiveData(attendanceGroup)
  /**
   * first() throws when attendances is empty. The protocol shown is the id of the first
   * attendance.
   */
  val protocolNumber: LiveData<Long> = MutableLiveData(attendanceGroup.attendances.first().id)

  fun onSeeSchedulesClick(): Job = viewModelScope.launch {
    _eventChannel.send(Event.NavigateToHistory)
  }

  sealed class Event {
    object NavigateToHistory : Event()
  }
}
