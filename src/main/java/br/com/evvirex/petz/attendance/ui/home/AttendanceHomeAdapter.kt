/*
 * Feeds banner rows into a RecyclerView and passes the two row buttons outward. The adapter
 * creates each view holder with itself as the holder's listener, then forwards every holder click
 * to the listener it was constructed with.
 */
package br.com.evvirex.petz.attendance.ui.home

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class AttendanceHomeAdapter(private val listener: Listener) :
    ListAdapter<AttendanceHomeUiModel, AttendanceHomeViewHolder>(COMPARATOR), AttendanceHomeViewHolder.Listener {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<AttendanceHomeUiModel>() {
            override fun areItemsTheSame(oldItem: AttendanceHomeUiModel, newItem: AttendanceHomeUiModel): Boolean {
                // Equality is the identity test, so a banner whose image source changes is treated
                // as one item removed and a new one inserted, not as an update.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: AttendanceHomeUiModel, newItem: AttendanceHomeUiModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface Listener {
        fun onHistoryClick()
        fun onNewAttendanceClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AttendanceHomeViewHolder.create(parent, this)

    override fun onBindViewHolder(holder: AttendanceHomeViewHolder, position: Int) {
        // The cast holds because BannerUiModel is the only subclass of the sealed model.
        holder.bind(getItem(position) as AttendanceHomeUiModel.BannerUiModel)
    }

    override fun onHistoryClick() {
        listener.onHistoryClick()
    }

    override fun onNewAttendanceClick() {
        listener.onNewAttendanceClick()
    }
}
