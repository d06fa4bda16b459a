/*
 * Custom FrameLayout that inflates the pets-selection layout, sends each child click out as an
 * Action through emitAction, and redraws from MyPetsState whenever state is assigned. Data flows
 * one way: the owner sets state, renderState pushes lists and visibilities into the child widgets,
 * and user input leaves only as Actions.
 */
package br.com.evvirex.petz.attendance.ui.mypets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import br.com.evvirex.petz.attendance.ui.mypets.Action.AddPetClick
import br.com.evvirex.petz.attendance.ui.mypets.Action.LoadMoreClick
import br.com.evvirex.petz.attendance.ui.mypets.Action.PetClick
import br.com.evvirex.petz.attendance.ui.mypets.Action.PetsReloadClick
import br.com.evvirex.petz.attendance.ui.mypets.Action.SeeDetailClick
import br.com.evvirex.petz.attendance.ui.mypets.Action.SelectBtnClick
import br.com.evvirex.petz.attendance.util.attendanceGroupList
import br.com.evvirex.petz.attendance.util.half
import br.com.evvirex.petz.attendance.util.pike
import br.com.evvirex.petz.databinding.WidgetAttendancePetsSelectionBinding
import timber.log.Timber

class MyPetsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding = WidgetAttendancePetsSelectionBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The default only logs an error, so clicks that happen before the owner assigns a listener do
     * nothing else.
     */
    var emitAction: (Action) -> Unit = { Timber.e("$it - Action listener not set ") }
    var state: MyPetsState? = null
        set(value) {
            // Every assignment redraws the whole view, even when the same instance is assigned
            // again.
            field = value
            renderState()
        }

    init {
        setupActions()
        // state is still null here, so this call changes no view and the layout keeps its inflated
        // defaults until state is first set.
        renderState()
    }

    private fun setupActions() = with(binding) {
        btnSelect.setOnClickListener { emitAction(SelectBtnClick) }
        reloadPets.setOnClickListener { emitAction(PetsReloadClick) }
        petsWidget.apply {
            setOnAddPetClickListener { emitAction(AddPetClick) }
            // PetClick carries only the Pet taken from the clicked ShowPet item.
            setOnPetClickListener { emitAction(PetClick(it.pet)) }
        }
        historyWidget.apply {
            setLoadMoreListener { emitAction(LoadMoreClick) }
            setOnSeeDetailClick { emitAction(SeeDetailClick(it)) }
        }
    }

    /**
     * When state is null, nothing is rendered and the result is null.
     */
    private fun renderState() = state?.run currentState@{
        binding.run {

            petsWidget.update(petUiModelList)
            historyWidget.update(lastAttendanceUiModelList)

            petsProgressShimmer.visibility = petsShimmerVisibility
            petsLayout.visibility = petsWidgetVisibility
            historyContainer.visibility = lastAttendanceVisibility
            // the binding's view shadows the state's property of the same name
            petRequiredMsg.visibility = this@currentState.petRequiredMsg

            reloadPets.visibility = petsLoadProblemVisibility
            progressBar.visibility = historyProgress
        }
    }

    companion object {
        /**
         * Sample state with two fixed pets and the shared attendance list, where the pets and
         * history sections are visible and the shimmer is invisible.
         */
        val DEBUG_VALUE = MyPetsState(
            lastAttendanceVisibility = View.VISIBLE,
            petsShimmerVisibility = View.INVISIBLE,
            petsWidgetVisibility = View.VISIBLE,
            attendanceGroups = attendanceGroupList,
            pets = listOf(half, pike)
        )
    }
}
