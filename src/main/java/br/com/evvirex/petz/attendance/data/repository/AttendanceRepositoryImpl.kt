/*
 * Wraps the remote attendance API for the attendance feature and turns its responses into domain
 * models, with each call checked by verify() before its data is read. Two LiveData caches hold
 * shared state: the pet list that fetchPets fills, and the current attendance group that
 * fetchAttendanceGroup posts. finalizeAttendanceGroup and removeServiceAttendance read that cached
 * group, so a group must already have been fetched and its posted value delivered before they are
 * called. Methods returning Resource turn any exception into Resource.Error; the others let
 * exceptions reach the caller.
 */
package br.com.evvirex.petz.attendance.data.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.data.remote.AttendanceApi
import br.com.evvirex.petz.attendance.data.remote.dto.map
import br.com.evvirex.petz.attendance.data.remote.dto.toAttendanceFilter
import br.com.evvirex.petz.attendance.data.remote.dto.toAttendanceGroup
import br.com.evvirex.petz.attendance.data.remote.dto.toBreedServices
import br.com.evvirex.petz.attendance.data.remote.dto.toPetProfessional
import br.com.evvirex.petz.attendance.data.remote.dto.toProfessionalHours
import br.com.evvirex.petz.attendance.data.remote.dto.toSavedSchedule
import br.com.evvirex.petz.attendance.data.remote.requests.AttendanceGroupRequest
import br.com.evvirex.petz.attendance.data.remote.requests.FinalizeScheduleRequest
import br.com.evvirex.petz.attendance.data.remote.requests.GetProfessionalHoursRequest
import br.com.evvirex.petz.attendance.data.remote.requests.GetProfessionalsRequest
import br.com.evvirex.petz.attendance.data.remote.requests.GetUnitHoursRequest
import br.com.evvirex.petz.attendance.data.remote.requests.PutAttendanceGroupRequest
import br.com.evvirex.petz.attendance.data.remote.requests.VerifySchedulesRequest
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceFilter
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.BreedServices
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.domain.model.PetProfessional
import br.com.evvirex.petz.attendance.domain.model.PetScheduleVerification
import br.com.evvirex.petz.attendance.domain.model.ProfessionalHours
import br.com.evvirex.petz.attendance.domain.model.SavedSchedule
import br.com.evvirex.petz.attendance.domain.model.UnitCalendar
import br.com.evvirex.petz.attendance.domain.repository.AttendanceRepository
import br.com.evvirex.petz.attendance.domain.repository.filter.ProfessionalsFilter
import br.com.evvirex.petz.attendance.domain.repository.filter.ServicesFilter
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.Result
import br.com.evvirex.petz.commons.extensions.toEpochTimestamp
import br.com.evvirex.petz.commons.network.Status
import br.com.evvirex.petz.extensions.unmask

@Suppress("TooManyFunctions")
class AttendanceRepositoryImpl(
    private val attendanceApi: AttendanceApi,
    private val context: Context
) : AttendanceRepository {

    /**
     * Holds Loading, then Success or Error, as set by fetchPets; observers read it through pets.
     */
    private val _pets = MutableLiveData<br.com.evvirex.petz.commons.Result<List<Pet>>>()
    override val pets: LiveData<br.com.evvirex.petz.commons.Result<List<Pet>>>
        get() = _pets

    /**
     * Gives an empty list while pets are loading, after an error, or before fetchPets has run, so
     * callers never see null.
     */
    override fun getPets(): List<Pet> =
        (pets.value as? br.com.evvirex.petz.commons.Result.Success)?.data.orEmpty()

    /**
     * The group last fetched or edited here; postValue updates it asynchronously, so reading value
     * right after a post may still return the older group.
     */
    private val _attendanceGroup = MutableLiveData<AttendanceGroup?>()
    override val attendanceGroup: LiveData<AttendanceGroup?>
        get() = _attendanceGroup

    override suspend fun getProfessionals(filter: ProfessionalsFilter): List<PetProfessional> {
        // A null cnpj makes the !! below throw NullPointerException before any request is sent.
        val body = GetProfessionalsRequest.Builder.build(filter.attendances)
        return attendanceApi.getProfessionals(
                filter.cnpj?.unmask()!!, filter.usePackages, body
            )
            .run {
                verify()
                data.map { it.toPetProfessional() }
            }
    }

    override suspend fun getUnitCalendar(attendance: Attendance): UnitCalendar? {
        // Package pricing is asked for if at least one service of the attendance has usePackage
        // set; null services count as false.
        val usePackage = attendance.allServices().any { it?.usePackage == true }

        val body = GetUnitHoursRequest.Builder.build(attendance)
        return attendanceApi.getUnitHours(
                attendance.store?.cnpj?.unmask()!!, usePackage, body
            )
            .run {
                verify()
                // Only the first entry is mapped; first() throws NoSuchElementException if the
                // response list is empty.
                return data.first().map()
            }
    }

    override suspend fun getProfessionalCalendar(attendance: Attendance): ProfessionalHours {
        val usePackage = attendance.allServices().any { it?.usePackage == true }

        val body = GetProfessionalHoursRequest.Builder.build(attendance)
        return attendanceApi.getProfessionalHours(
                attendance.store?.cnpj?.unmask()!!, usePackage, body
            )
            .run {
                verify()
                // Every entry is mapped but only the first is returned, so an empty response
                // throws NoSuchElementException.
                data.map { it.toProfessionalHours() }.first()
            }
    }

    override suspend fun fetchPets() {
        // Loading is posted before the request so observers can show progress while it runs.
        _pets.postValue(Result.Loading)

        try {
            val petResult = attendanceApi.getPets()
            Status.verifyStatus(petResult.result)

            // Only pets whose typeName appears in the bt_allowed_type string array are kept; pets
            // of any other type are dropped without an error.
            val allowedTypes = context.resources.getStringArray(R.array.bt_allowed_type)
            val pets = petResult.result.pets.filter { allowedTypes.contains(it.typeName) }

            _pets.postValue(Result.Success(pets))
        } catch( e: Exception) {
            // Any failure, including a failed status check, goes to observers as Error instead of
            // being thrown.
            _pets.postValue(Result.Error(e))
        }
    }

    override suspend fun cancelAttendances(attendanceIds: List<Long>): Resource<Exception, Unit> {
        return try {
            // The ids are sent as one comma-separated value, for example [3, 7] becomes "3,7".
            val ids = attendanceIds.joinToString(",")
            attendanceApi.cancelSchedules(ids).run {
                verify()
                Resource.Value(Unit)
            }
        } catch (
            e: Exception
        ) {
            Resource.Error(e)
        }
    }

    override suspend fun verifySchedulesForPet(pet: Pet): Resource<Exception, PetScheduleVerification> {
        return try {
            // A null pet id throws here; the catch below returns it as Resource.Error with no
            // request made.
            val petIds = listOf(requireNotNull(pet.id) { "Pet Id cannot be null" })
            val body = VerifySchedulesRequest(false, petIds)

            attendanceApi.verifySchedulesForPets(body).run {
                verify()
                Resource.Value(verifySchedulesTO.map())
            }
        } catch (
            e: Exception
        ) {
            Resource.Error(e)
        }

    }

    override suspend fun getServices(filter: ServicesFilter): List<BreedServices> {
        // serviceRequest must be set on the filter, or the !! throws NullPointerException.
        return attendanceApi.getServices(
                cnpj = filter.cnpj.unmask(), getServicesRequest = filter.serviceRequest!!
            )
            .run {
                verify()
                return raceServices.map { it.toBreedServices() }
            }
    }

    override suspend fun preSchedule(attendance: Attendance): SavedSchedule {
        val body = AttendanceGroupRequest.Builder.build(attendance)
        return attendanceApi.postAttendanceGroup(body).run {
            verify()
            return data.toSavedSchedule()
        }
    }

    override suspend fun updateAttendance(attendance: Attendance): SavedSchedule {
        // The date, the group id and the pet id are required and throw NullPointerException when
        // null; the professional id may be null.
        val body = PutAttendanceGroupRequest(
            epochTimeStamp = attendance.date?.toEpochTimestamp()!!,
            professionalId = attendance.professional?.professionalId
        )
        return attendanceApi.putAttendanceGroup(
                id = attendance.attendanceGroup.id!!,
                petOnlineId = attendance.pet?.id!!,
                request = body
            )
            .run {
                verify()
                return data.toSavedSchedule()
            }
    }

    override suspend fun cancelAttendance(
        attendanceGroupId: Long,
        petOnlineId: Long
    ) {
        attendanceApi.cancelAttendance(
                attendanceGroupId, petOnlineId
            )
            .run {
                // No value is returned, so a failed cancellation is reported only by an exception
                // from the call or from verify().
                verify()
            }
    }

    override suspend fun fetchAttendanceGroup(attendanceGroup: AttendanceGroup): Resource<Exception, AttendanceGroup> {
        return try {
            // The lambda throws its own Exception, so a missing id fails with this message instead
            // of the IllegalArgumentException requireNotNull would build; either way the catch
            // turns it into Resource.Error.
            val attendanceId = requireNotNull(attendanceGroup.id) {
                throw Exception("attendanceGroupId is required")
            }

            attendanceApi.getAttendanceGroup(attendanceId).run {
                verify()

                var fetchedAttendanceGroup = data.toAttendanceGroup()

                // The package flag is taken from the local group passed in, not from the fetched
                // one. For example, if one local attendance has a package service, every service
                // of every fetched attendance is marked usePackage.
                val usePackage = attendanceGroup.attendances.any { attendance ->
                    attendance.allServices().any { it?.usePackage == true }
                }

                if (usePackage) {

                    // Both the default service and every additional service are copied with the
                    // flag, so later price requests ask for packages for all of them.
                    val attendances = fetchedAttendanceGroup.attendances.map { attendance ->
                        attendance.copy(
                            defaultService = attendance.defaultService?.copy(usePackage = usePackage),
                            additionalServices = attendance.additionalServices.map {
                                it.copy(usePackage = usePackage)
                            })
                    }
                    fetchedAttendanceGroup = fetchedAttendanceGroup.copy(attendances = attendances)
                }

                // apply observations
                fetchedAttendanceGroup.attendances.forEach { attendance ->
                    attendanceGroup.attendances.find { it.pet?.id == attendance.pet?.id }
                        ?.let {
                            // The observation entered locally is copied onto the fetched
                            // attendance whose pet id matches; where several local attendances
                            // share a pet id, the first one wins, and attendances with no match
                            // keep their fetched observation.
                            attendance.observation = it.observation
                        }
                }

                // The cache is updated before returning so observers and the later finalize and
                // remove calls work on this group.
                _attendanceGroup.postValue(fetchedAttendanceGroup)
                Resource.Value(fetchedAttendanceGroup)
            }
        } catch (
            e: Exception
        ) {
            Resource.Error(e)
        }
    }

    override suspend fun finalizeAttendanceGroup(): AttendanceGroup {
        // Throws instead of returning an error, so callers must catch; this fails when no group
        // has been fetched yet.
        val attendanceGroup = requireNotNull(_attendanceGroup.value) {
            throw Exception("Local attendance group not found")
        }

        val attendanceGroupId = requireNotNull(attendanceGroup.id) {
            throw Exception("Attendance Group Id not found")
        }

        val requestBody = FinalizeScheduleRequest.Builder.build(attendanceGroup)
        return attendanceApi.finalizeSchedules(
                attendanceGroupId, requestBody
            )
            .run {
                verify()
                // The local group is returned unchanged; nothing from the response is applied to
                // it.
                attendanceGroup
            }
    }

    override suspend fun removeServiceAttendance(serviceAttendanceId: Long?): Resource<Exception, Unit> {
        return try {
            val attendanceGroup = requireNotNull(_attendanceGroup.value) {
                throw Exception("Error on remove service from local attendance group")
            }

            // The server is updated first, so the local group is changed only after the removal
            // succeeds.
            attendanceApi.removeServiceAttendance(serviceAttendanceId).run {
                verify()
                attendanceGroup.removeServiceAttendance(serviceAttendanceId)
                // The group is changed in place, so it is posted again to notify observers of the
                // change.
                _attendanceGroup.postValue(attendanceGroup)
                Resource.Value(Unit)
            }
        } catch (
            e: Exception
        ) {
            Resource.Error(e)
        }
    }

    override suspend fun getAttendanceFilter(): AttendanceFilter {
        return attendanceApi.getAttendanceFilter().run {
            verify()
            // A failure here is thrown, not wrapped in a Resource.
            data.toAttendanceFilter()
        }
    }
}
