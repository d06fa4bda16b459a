/*
 * Hosts a vertical RecyclerView of attendance history backed by HistoryAdapter. Callers register
 * lambdas through the setters and push lists through update. Load-more and see-detail events
 * travel from the adapter through onScheduleListener to the stored lambdas, while the
 * empty-history and retry lambdas are handed straight to the adapter. Reaching the bottom of the
 * list fires the scroll-down-end lambda, which lets a caller request the next page.
 */
package br.com.evvirex.petz.attendance.ui.custom.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.attendance.domain.model.Attendance
import br.com.evvirex.petz.attendance.ui.custom.history.adapter.HistoryAdapter
import br.com.evvirex.petz.attendance.ui.custom.history.adapter.HistoryUiModel
import br.com.evvirex.petz.databinding.AttendanceHistoryWidgetBinding

class HistoryWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	RelativeLayout(context, attrs, defStyleAttr) {

	private var onLoadMoreListener: (() -> Unit)? = null
	private var onScrollDownEndListener: (() -> Unit)? = null
	private var onSeeDetailClick: ((appointment: Attendance) -> Unit)? = null
	private var onNavigateToAttendance: (() -> Unit)? = null

	/**
	 * Reads the lambda fields at call time, so the setters may run before or after items appear;
	 * an unset lambda turns the event into a no-op.
	 */
	private val onScheduleListener = object : HistoryAdapter.Listener {
		override fun loadMoreSchedules() {
			onLoadMoreListener?.invoke()
		}

		override fun onSeeDetailClick(attendance: Attendance) {
			onSeeDetailClick?.invoke(attendance)
		}
	}

	private val scrollToNextPageListener = object : RecyclerView.OnScrollListener() {
		override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
			// canScrollVertically(1) is false once the list is at its bottom, so each scroll state
			// change there fires the listener, possibly more than once per gesture.
			if (!recyclerView.canScrollVertically(1)) onScrollDownEndListener?.invoke()
		}
	}

	private val inflater: LayoutInflater = LayoutInflater.from(context)
	private val binding = AttendanceHistoryWidgetBinding.inflate(inflater, this, true)

	/**
	 * Needs onScheduleListener already set; Kotlin runs property initializers and init blocks in
	 * declaration order, so this must stay below that field.
	 */
	private val historyAdapter: HistoryAdapter = HistoryAdapter(onScheduleListener)

	init {
		configRecyclerView()
	}

	private fun configRecyclerView() {
		val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
		val drawable = ContextCompat.getDrawable(context, R.drawable.attendance_card_divider)
		drawable?.let {
			divider.setDrawable(it)
		}

		binding.rvAttendance.apply {
			layoutManager = LinearLayoutManager(context)
			setHasFixedSize(true)
			adapter = historyAdapter
			addItemDecoration(divider)
			addOnScrollListener(scrollToNextPageListener)
		}
	}

	fun setLoadMoreListener(listener: (() -> Unit)) {
		onLoadMoreListener = listener
	}

	fun setScrollDownEndListener(listener: (() -> Unit)) {
		onScrollDownEndListener = listener
	}

	fun setOnNavigateToAttendance(listener: (() -> Unit)) {
		onNavigateToAttendance = listener
	}

	fun setOnSeeDetailClick(listener: (appointment: Attendance) -> Unit) {
		onSeeDetailClick = listener
	}

	fun setOnEmptyHistoryClickListener(listener: (() -> Unit)) {
		historyAdapter.onEmptyHistoryClickListener = listener
	}

	fun setOnRetryClickListener(listener: (() -> Unit)) {
		historyAdapter.onRetryClickListener = listener
	}

	fun update(uiModels: List<HistoryUiModel>) {
		historyAdapter.update(uiModels)
	}
}
