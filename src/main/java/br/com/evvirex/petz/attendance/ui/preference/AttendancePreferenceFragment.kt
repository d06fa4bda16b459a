/*
 * Fragment for attendance preferences that only supplies its view binding to the shared attendance
 * base class.
 */
package br.com.evvirex.petz.attendance.ui.preference

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.evvirex.petz.attendance.ui.BaseAttendanceFragment
import br.com.evvirex.petz.databinding.FragmentAttendancePreferenceBinding

class AttendancePreferenceFragment :
    BaseAttendanceFragment<FragmentAttendancePreferenceBinding>() {

    /**
     * attachToParent is false, so inflating the binding does not add the view to the container.
     */
    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAttendancePreferenceBinding.inflate(inflater, container, false)

}
