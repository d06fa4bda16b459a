/*
 * Immutable screen state whose Int fields hold View visibility constants, all hidden by default,
 * and whose getters build the adapter lists from pets and attendance groups each time they are
 * read.
 */
package br.com.evvirex.petz.attendance.ui.mypets

import android.view.View
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.domain.model.Pet
import br.com.evvirex.petz.attendance.ui.custom.history.adapter.HistoryUiModel
import br.com.evvirex.petz.attendance.ui.custom.history.adapter.HistoryUiModel.AttendanceGroupUiModel
import br.com.evvirex.petz.attendance.ui.custom.history.adapter.HistoryUiModel.PreviousSchedulesItem
import br.com.evvirex.petz.attendance.ui.custom.pets.adapter.PetUiModel

data class MyPetsState(

    val historyProgress: Int = View.GONE,
    val petRequiredMsg: Int = View.GONE,

    val attendanceGroups: List<AttendanceGroup> = emptyList(),
    val lastAttendanceVisibility: Int = View.GONE,

    val pets: List<Pet> = emptyList(),
    val petsShimmerVisibility: Int = View.GONE,
    val petsLoadProblemVisibility: Int = View.GONE,
    val petsWidgetVisibility: Int = View.GONE,

) {
    /**
     * Maps every pet to a ShowPet carrying its own selected flag and always appends AddPet last,
     * so an empty pets list still yields a single AddPet item.
     */
    val petUiModelList: List<PetUiModel>
        get() {
            val res = pets.map {
                PetUiModel.ShowPet(
                    pet = it,
                    isSelected = it.selected
                )
            } + PetUiModel.AddPet
            return res
        }

    /**
     * Only the first attendance group is shown: the result is that group followed by
     * PreviousSchedulesItem, or an empty list when there are no groups.
     */
    val lastAttendanceUiModelList: List<HistoryUiModel>
        get() {
            @Suppress("RemoveExplicitTypeArguments")
            return attendanceGroups.firstOrNull()?.let {
                listOf<HistoryUiModel>(
                    AttendanceGroupUiModel(it),
                    PreviousSchedulesItem
                )
            } ?: emptyList()
        }
}
