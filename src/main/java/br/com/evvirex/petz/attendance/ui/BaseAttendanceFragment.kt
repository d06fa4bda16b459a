package br.com.evvirex.petz.attendance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Base class for attendance fragments. Subclasses supply inflate, and the base holds the binding
 * only between onCreateView and onDestroyView. All subclasses share the activity-scoped view
 * model.
 */
abstract class BaseAttendanceFragment<VB : ViewBinding> : Fragment() {

    protected val viewModel: AttendanceViewModel by sharedViewModel()

    private var _binding: VB? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * the view lifecycle.
     */
    protected val binding: VB
        get() {
            return _binding!!
        }

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): VB


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }

}
