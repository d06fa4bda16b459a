/*
 * Each event carries its own UI handling. The fragment calls handle, which forwards to a private
 * extension onEvent on MyPetsFragment, so the code runs with the fragment as receiver and can use
 * its findNavController, requireContext and activityLauncher directly. Most cases navigate through
 * generated MyPetsFragmentDirections actions and pass along their failure, attendance group or
 * attendance. ShowErrorMsg shows a short toast, and NavigateToAddPet starts PetsAddActivity
 * through the fragment's launcher. Because of this, handle must only run while the fragment is
 * attached and hosted in a navigation graph, since requireContext and requireActivity throw
 * otherwise.
 */
package br.com.evvirex.petz.attendance.ui.mypets

import android.content.Intent
import android.widget.Toast

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup
import br.com.evvirex.petz.attendance.ui.pet_verification.PetVerificationFailure
import br.com.evvirex.petz.pets.pets_add.PetsAddActivity

sealed class MyPetsEvent {
    /**
     * This is the only entry point the fragment needs. The class is sealed and this method is
     * abstract, so every new case must supply its own handling here.
     */
    abstract fun handle(myPetsFragment: MyPetsFragment)

    class ShowVerificationFailMsg(
        private val failure: PetVerificationFailure
    ) : MyPetsEvent() {
        // The event arrives as a parameter even though it is the same instance, because handle
        // passes this.
        private fun MyPetsFragment.onEvent(event: ShowVerificationFailMsg) {
            val directions: NavDirections =
                MyPetsFragmentDirections.actionGlobalPetVerificationFragment(event.failure)
            findNavController().navigate(directions)
        }

        override fun handle(myPetsFragment: MyPetsFragment) = myPetsFragment.onEvent(this)
    }

    class NavigateToUnits(
        val attendanceGroup: AttendanceGroup
    ) : MyPetsEvent() {
        private fun MyPetsFragment.onEvent(event: NavigateToUnits) {
            val directions: NavDirections =
                MyPetsFragmentDirections.actionMyPetsFragmentToStoresFragment(event.attendanceGroup)
            findNavController().navigate(directions)
        }

        override fun handle(myPetsFragment: MyPetsFragment) = myPetsFragment.onEvent(this)
    }

    class NavigateToProfessionals(
        val attendanceGroup: AttendanceGroup
    ) : MyPetsEvent() {
        private fun MyPetsFragment.onEvent(event: NavigateToProfessionals) {
            val directions: NavDirections =
                MyPetsFragmentDirections.actionProfessionals(event.attendanceGroup)
            findNavController().navigate(directions)
        }

        override fun handle(myPetsFragment: MyPetsFragment) = myPetsFragment.onEvent(this)
    }

    class ShowErrorMsg(val msg: String) : MyPetsEvent() {
        private fun MyPetsFragment.onEvent(event: ShowErrorMsg) {
            Toast.makeText(requireContext(), event.msg, Toast.LENGTH_SHORT).show()
        }

        override fun handle(myPetsFragment: MyPetsFragment) = myPetsFragment.onEvent(this)
    }

    /**
     * Cases without a payload are singletons, so every emission reuses one instance.
     */
    object NavigateToHistory : MyPetsEvent() {
        private fun MyPetsFragment.onEvent() {
            val directions: NavDirections = MyPetsFragmentDirections.actionGlobalAgendamentosFragment()
            findNavController().navigate(directions)
        }

        override fun handle(myPetsFragment: MyPetsFragment) {
            myPetsFragment.onEvent()
        }
    }

    object NavigateToAddPet : MyPetsEvent() {
        private fun MyPetsFragment.onEvent() {
            val intent = Intent(requireContext(), PetsAddActivity::class.java)
            // The boolean extra is read by PetsAddActivity. Its result comes back through the
            // fragment's activityLauncher, not here.
            intent.putExtra("LOAD_ONLY_BT_PET_TYPES", true)
            activityLauncher.launch(intent)
            // This is called right after launch so the slide-up enter and transparent exit
            // animations apply to the activity just started.
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.exit_transparent)
        }

        override fun handle(myPetsFragment: MyPetsFragment) {
            myPetsFragment.onEvent()
        }
    }

    /**
     * Unlike the other class cases, onEvent here reads attendance from the enclosing instance
     * instead of taking the event as a parameter.
     */
    class NavigateToDetail(val attendance: Attendance) : MyPetsEvent() {
        private fun MyPetsFragment.onEvent() {
            val directions: NavDirections = MyPetsFragmentDirections.actionAttendanceDetail(attendance)
            findNavController().navigate(directions)
        }

        override fun handle(myPetsFragment: MyPetsFragment) {
            myPetsFragment.onEvent()
        }
    }
}
