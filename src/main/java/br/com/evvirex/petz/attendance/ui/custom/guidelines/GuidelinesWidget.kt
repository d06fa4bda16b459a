/*
 * A vertical LinearLayout that, when constructed, inflates its own layout and appends one TextView
 * row for each string in the attendance_guidelines array resource, in array order. The rows are
 * fixed at construction, and the widget exposes no way to change them.
 */
package br.com.evvirex.petz.attendance.ui.custom.guidelines

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import br.com.evvirex.petz.R
import br.com.evvirex.petz.databinding.WidgetAttendanceGuidelinesBinding

class GuidelinesWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	LinearLayout(context, attrs, defStyleAttr) {

	private val layoutInflater = LayoutInflater.from(context)
	private val binding = WidgetAttendanceGuidelinesBinding.inflate(layoutInflater, this, true)

	init {
		val specialistGuidelines = context.resources.getStringArray(R.array.attendance_guidelines)
		specialistGuidelines.forEach {
			binding.root.addView(inflateGuideline(it))
		}
	}

	private fun inflateGuideline(guideline: String): TextView {
		// The row layout's root must be a TextView, or this cast throws ClassCastException.
		val view = layoutInflater.inflate(R.layout.row_attendance_guideline, null) as TextView

		view.text = guideline

		return view
	}
}
