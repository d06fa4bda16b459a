/*
 * Declares the data operations behind booking grooming attendances. It offers observable pet and
 * attendance-group state, plus suspend calls for each step: pets, services, professionals,
 * calendars, pre-scheduling, updates, cancellation and finalization. Some calls return a Resource
 * holding either an Exception or a value, while others return the value directly, so how failures
 * surface differs from call to call.
 */
package br.com.evvirex.petz.attendance.domain.repository

import androidx.lifecycle.LiveData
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
import br.com.evvirex.petz.attendance.domain.repository.filter.ProfessionalsFilter
import br.com.evvirex.petz.attendance.domain.repository.filter.ServicesFilter
import br.com.evvirex.petz.commons.Resource
import br.com.evvirex.petz.commons.Result

/**
 * Grooming attendances of the logged user: pets, services, professionals, slots and the attendance
 * group being booked.
 */
interface AttendanceRepository {
    val pets: LiveData<Result<List<Pet>>>
    /**
     * attendanceGroup may hold null when there is no group to show.
     */
    val attendanceGroup: LiveData<AttendanceGroup?>

    fun getPets(): List<Pet>
    suspend fun fetchPets()
    suspend fun verifySchedulesForPet(pet: Pet): Resource<Exception, PetScheduleVerification>
    suspend fun getServices(filter: ServicesFilter): List<BreedServices>
    suspend fun getProfessionals(filter: ProfessionalsFilter): List<PetProfessional>
    /**
     * getUnitCalendar may return null, unlike getProfessionalCalendar.
     */
    suspend fun getUnitCalendar(attendance: Attendance): UnitCalendar?
    suspend fun getProfessionalCalendar(attendance: Attendance): ProfessionalHours
    suspend fun preSchedule(attendance: Attendance): SavedSchedule
    suspend fun updateAttendance(attendance: Attendance): SavedSchedule
    /**
     * There are two ways to cancel: a list of attendance ids, reported through Resource, and a
     * single group and pet pair, which returns nothing.
     */
    suspend fun cancelAttendances(attendanceIds: List<Long>): Resource<Exception, Unit>
    suspend fun cancelAttendance(attendanceGroupId: Long, petOnlineId: Long)
    suspend fun fetchAttendanceGroup(attendanceGroup: AttendanceGroup): Resource<Exception, AttendanceGroup>
    /**
     * It takes no argument, so the group it finalizes must come from state that the implementation
     * keeps.
     */
    suspend fun finalizeAttendanceGroup(): AttendanceGroup
    suspend fun removeServiceAttendance(serviceAttendanceId: Long?): Resource<Exception, Unit>
    suspend fun getAttendanceFilter(): AttendanceFilter
}
