/*
 * Maps each HistoryUiModel subtype to a numeric view type and a matching holder, and acts as the
 * OnListener for all its holders. Holder events go either to the Listener given at construction
 * (load more, see detail) or to the nullable lambdas assigned by the widget (empty history,
 * retry).
 */
package br.com.evvirex.petz.attendance.ui.custom.history.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.attendance.domain.model.Attendance

class HistoryAdapter(private val onScheduleListener: Listener) :
	RecyclerView.Adapter<HistoryViewHolder>(), HistoryViewHolder.OnListener {
	companion object {
		private const val SCHEDULE = 1
		private const val PREVIOUS_SCHEDULES = 2
		private const val LOADING = 3
		private const val EMPTY_HISTORY = 4
		private const val ERROR = 5
	}

	var onEmptyHistoryClickListener: (() -> Unit)? = null
	var onRetryClickListener: (() -> Unit)? = null
	private var historyItems = mutableListOf<HistoryUiModel>()

	/**
	 * Copies the list, so later changes to the caller's list do not alter what is shown, then
	 * redraws every row because no diff is computed.
	 */
	fun update(newItems: List<HistoryUiModel>) {
		this.historyItems = newItems.toMutableList()
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return historyItems.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
		SCHEDULE ->
			ScheduleViewHolder.create(parent, this)
		PREVIOUS_SCHEDULES ->
			PreviousViewHolder(parent, this)
		LOADING ->
			LoadingViewHolder(parent, this)
		EMPTY_HISTORY ->
			EmptyHistoryViewHolder(parent, this)
		ERROR ->
			ErrorViewHolder(parent, this)
		else -> throw IllegalStateException("viewType $viewType is not correct")
	}

	/**
	 * The when is exhaustive over the sealed class. A new HistoryUiModel subtype therefore needs a
	 * branch here and one in onCreateViewHolder, whose else branch throws for unknown types.
	 */
	override fun getItemViewType(position: Int) = when (historyItems[position]) {
		is HistoryUiModel.PreviousSchedulesItem -> PREVIOUS_SCHEDULES
		is HistoryUiModel.AttendanceGroupUiModel -> SCHEDULE
		is HistoryUiModel.EmptyHistoryItem -> EMPTY_HISTORY
		is HistoryUiModel.LoadingHistoryItem -> LOADING
		is HistoryUiModel.ErrorHistoryItem -> ERROR
	}

	override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
		val item = historyItems[position]
		holder.bind(item)
	}

	override fun loadMoreSchedule() {
		onScheduleListener.loadMoreSchedules()
	}

	override fun onEmptyHistoryClick() {
		onEmptyHistoryClickListener?.invoke()
	}

	override fun onRetryClick() {
		onRetryClickListener?.invoke()
	}

	override fun onSeeDetailClick(attendance: Attendance) {
		onScheduleListener.onSeeDetailClick(attendance)
	}

	override fun onClick(item: HistoryUiModel) {

	}

	interface Listener {
		fun loadMoreSchedules()

		fun onSeeDetailClick(attendance: Attendance)
	}
}
