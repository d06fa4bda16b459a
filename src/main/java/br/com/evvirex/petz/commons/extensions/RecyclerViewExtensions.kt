/*
 * RecyclerView setup helpers for pager-style snapping, a horizontal non-reversed
 * LinearLayoutManager, and blocking touch input.
 */
package br.com.evvirex.petz.commons.extensions

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evvirex.petz.attendance.ui.custom.recyclerview.RVPageScrollState
import br.com.evvirex.petz.attendance.ui.custom.recyclerview.RVPagerSnapHelperListenable
import br.com.evvirex.petz.attendance.ui.custom.recyclerview.RVPagerStateListener
import br.com.evvirex.petz.attendance.ui.custom.recyclerview.VisiblePageState

fun RecyclerView.attachPagerSnap(listener: RVPagerStateListener? = null) {
    RVPagerSnapHelperListenable().attachToRecyclerView(
        recyclerView = this,
        listener = listener ?: object : RVPagerStateListener {
            override fun onPageScroll(pagesState: List<VisiblePageState>) {}
            override fun onScrollStateChanged(state: RVPageScrollState) {}
            override fun onPageSelected(index: Int) {}
        }
    )
}

fun RecyclerView.horizontalLinearLayoutManager() {
	layoutManager = LinearLayoutManager(
		context,
		LinearLayoutManager.HORIZONTAL, false
	)
}

fun RecyclerView.interceptTouchTrue() {
	addOnItemTouchListener(
		object : RecyclerView.SimpleOnItemTouchListener() {
			override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
				// Returning true sends every gesture to this listener's empty onTouchEvent, so
				// neither the items nor the list's own scrolling respond to touch.
				return true
			}
		}
	)
}
