/*
 * Renders one banner row: bind loads the image with Picasso into the banner view and wires the two
 * buttons to the listener supplied by create. create inflates the row layout against the parent
 * without attaching it.
 */
package br.com.evvirex.petz.attendance.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.RowAttendanceHomeHeaderBinding

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class AttendanceHomeViewHolder(
    private val binding: RowAttendanceHomeHeaderBinding,
    private val listener: Listener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, listener: Listener): AttendanceHomeViewHolder {
            return AttendanceHomeViewHolder(
                binding = RowAttendanceHomeHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                listener = listener
            )
        }
    }

    interface Listener {
        fun onHistoryClick()
        fun onNewAttendanceClick()
    }

    fun bind(uiModel: AttendanceHomeUiModel.BannerUiModel) {
        // A blank source skips loading entirely, so the progress overlay keeps whatever visibility
        // the layout gives it.
        if (uiModel.imgSrc.isNotBlank()) {
            Picasso.get()
                .load(uiModel.imgSrc)
                .error(R.drawable.banner_attendance)
                .into(binding.banner, object : Callback {
                    // Success and error both hide the progress overlay, so it disappears once
                    // loading ends either way.
                    override fun onSuccess() {
                        binding.flProgress.visibility = View.GONE
                    }

                    override fun onError(e: Exception) {
                        binding.flProgress.visibility = View.GONE
                    }
                })
        }

        // The listeners are set again on every bind, replacing those from the holder's previous
        // item.
        binding.rlNewAttendance.setOnClickListener { listener.onNewAttendanceClick() }
        binding.rlSchedules.setOnClickListener { listener.onHistoryClick() }
    }
}
