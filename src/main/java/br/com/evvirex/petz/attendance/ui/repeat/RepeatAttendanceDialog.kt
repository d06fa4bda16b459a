/*
 * Shows the user's pets as a horizontal list in a bottom sheet and forwards taps to a view model
 * supplied by Koin. A pet tap in the adapter goes to RepeatAttendanceViewModel.onPetClick with
 * that pet. The finalize button calls onFinalizeBtnClick, and the close label dismisses the sheet.
 * All view lookups happen in or after onViewCreated, because requireView throws until onCreateView
 * has returned a view.
 */
package br.com.evvirex.petz.attendance.ui.repeat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.ui.custom.pets.adapter.MyPetsAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class RepeatAttendanceDialog : BottomSheetDialogFragment() {

    private val viewModel: RepeatAttendanceViewModel by viewModel()

    /**
     * The adapter is built when the fragment is constructed. The lambda reads the lazy viewModel
     * delegate only when a pet is tapped, so the view model is not resolved this early.
     */
    private val myPetsAdapter: MyPetsAdapter = MyPetsAdapter().apply {
        onPetClickListener = { showPet -> viewModel.onPetClick(showPet.pet) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bottom_sheet_reschedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run here rather than in onCreateView, because initRecyclerView calls
        // requireView and needs the inflated layout to exist.
        initRecyclerView()

        requireView().findViewById<TextView>(R.id.tv_close).apply {
            setOnClickListener {
                closeRescheduleBottomSheet()
            }
        }

        requireView().findViewById<MaterialButton>(R.id.btn_finalize_attendance_group)
            .setOnClickListener {
                viewModel.onFinalizeBtnClick()
            }
    }

    private fun closeRescheduleBottomSheet() {
        dismiss()
    }

    /**
     * Each step looks up the same RecyclerView. The list scrolls horizontally and is not reversed.
     * setHasFixedSize tells it that adapter changes do not alter its own size.
     */
    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_my_pets_bottom_sheet)
            .apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            }

        requireView().findViewById<RecyclerView>(R.id.rv_my_pets_bottom_sheet).apply {
            setHasFixedSize(true)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_my_pets_bottom_sheet).apply {
            adapter = myPetsAdapter
        }
    }
}
