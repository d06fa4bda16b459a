/*
 * Adds paging to a RecyclerView and reports it through one scroll listener. onScrolled reports up
 * to maxPages visible pages with their offset from the centre. onScrollStateChanged maps the
 * scroll state and, at rest, reports the settled page once per change.
 */
package br.com.evvirex.petz.attendance.ui.custom.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A PagerSnapHelper that tells its listener which pages show while scrolling, the scroll state,
 * and the page that stays selected once the list comes to rest.
 */
class RVPagerSnapHelperListenable(private val maxPages: Int = 3) {

    /**
     * A RecyclerView accepts a single fling listener, so attaching a second PagerSnapHelper to it
     * throws IllegalStateException. Call this once per list.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView, listener: RVPagerStateListener) {
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Kept per attached list. It starts at NO_POSITION, so the first rest always reports a
            // page, and repeats of the same page are not reported.
            private var lastSelected = RecyclerView.NO_POSITION

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Layouts other than LinearLayoutManager get no reports.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                if (first == RecyclerView.NO_POSITION) return
                // Children's left edges are relative to the RecyclerView, so the centre is
                // measured in the same coordinates.
                val center = recyclerView.width / 2
                // Only the first maxPages visible positions are reported (3 by default). Positions
                // with no laid-out view are skipped.
                val states = (first..last).take(maxPages).mapNotNull { index ->
                    layoutManager.findViewByPosition(index)?.let { view ->
                        val distance = (view.left + view.width / 2) - center
                        // With width 1000 and distance -250, share is 1 - 0.25 = 0.75. A distance
                        // of a full width or more gives 0, and coerceAtLeast(1) avoids dividing by
                        // a zero width.
                        val share = 1f - minOf(1f, Math.abs(distance).toFloat() / view.width.coerceAtLeast(1))
                        VisiblePageState(index, view, distance, share)
                    }
                }
                listener.onPageScroll(states)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener.onScrollStateChanged(
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> RVPageScrollState.DRAGGING
                        RecyclerView.SCROLL_STATE_SETTLING -> RVPageScrollState.SETTLING
                        else -> RVPageScrollState.IDLE
                    }
                )
                // Selection is decided only once the snap has come to rest.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // When no item is completely visible this is NO_POSITION, and nothing is reported.
                val selected = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (selected != RecyclerView.NO_POSITION && selected != lastSelected) {
                    lastSelected = selected
                    listener.onPageSelected(selected)
                }
            }
        })
    }
}
