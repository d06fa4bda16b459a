/*
 * Drives the attendance home screen by turning use-case results into View visibility constants
 * exposed as LiveData. On creation it starts two coroutines on viewModelScope: one fetches pets
 * and discards the result, the other checks attendance availability. The two run concurrently, so
 * neither waits for the other. While the check runs, progress is VISIBLE. A true result shows the
 * home layout and hides the unavailable message, and false does the reverse. Banners is a fixed
 * one-item list built from btBannerUrl.
 */
package br.com.evvirex.petz.attendance.ui.home

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.evvirex.petz.attendance.domain.use_case.AttendanceUseCases
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.remoteconfig.FirebaseRemoteConfigManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class AttendanceHomeViewModel(
    private val useCases: AttendanceUseCases,
    private val btBannerUrl: String = FirebaseRemoteConfigManager.btBanner()
) : ViewModel() {

    private val _progress = MutableLiveData(View.GONE)
    val progress: LiveData<Int> = _progress

    private val _unavailableAttendancesMsgVisibility = MutableLiveData(View.GONE)
    val unavailableAttendancesMsgVisibility: LiveData<Int> = _unavailableAttendancesMsgVisibility

    private val _homeLayoutVisibility = MutableLiveData(View.GONE)
    val homeLayoutVisibility: LiveData<Int> = _homeLayoutVisibility

    val banners: LiveData<List<AttendanceHomeUiModel>> = MutableLiveData(
        listOf(AttendanceHomeUiModel.BannerUiModel(btBannerUrl))
    )

    init {
        viewModelScope.launch {
            useCases.fetchPetsUseCase()
        }
        checkAttendanceAvailability()
    }

    /**
     * An Error is only logged, so both visibility values stay GONE and neither the layout nor the
     * message appears. Progress returns to GONE whichever branch runs.
     */
    private fun checkAttendanceAvailability(): Job = viewModelScope.launch {
        _progress.postValue(View.VISIBLE)

        val resource = useCases.checkAttendanceAvailabilityUseCase()
        if (resource is Resource.Value) {
            handleCheckResult(resource.value)
        } else if (resource is Resource.Error) {
            Timber.e(resource.error)
        }

        _progress.postValue(View.GONE)
    }

    private fun handleCheckResult(isAvailable: Boolean) {
        _unavailableAttendancesMsgVisibility.postValue(if (isAvailable) View.GONE else View.VISIBLE)
        _homeLayoutVisibility.postValue(if (isAvailable) View.VISIBLE else View.GONE)
    }

}
