/*
 * Lists the user actions the my-pets screen can raise. Object cases carry no data, while class
 * cases carry the attendance group, pet or attendance the action refers to.
 */
package br.com.evvirex.petz.attendance.ui.mypets

import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Pet

sealed class Action {
    object LoadPets : Action()
    object SelectBtnClick : Action()
    object PetsReloadClick : Action()
    object LoadMoreClick : Action()
    object AddPetClick : Action()
    object FetchHistory : Action()
    /**
     * RepeatClick and ChangeDateClick both carry the group, so the handler, not the action,
     * decides where each one leads.
     */
    class RepeatClick(val attendanceGroup: AttendanceGroup) : Action()
    class ChangeDateClick(val attendanceGroup: AttendanceGroup) : Action()
    class PetClick(val pet: Pet) : Action()
    class SeeDetailClick(val attendance: Attendance) : Action()
}
