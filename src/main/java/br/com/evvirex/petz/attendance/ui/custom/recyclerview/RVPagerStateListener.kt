package br.com.evvirex.petz.attendance.ui.custom.recyclerview

import android.view.View

/**
 * Scroll state of a paged RecyclerView, as RecyclerView.SCROLL_STATE_* names it.
 */
enum class RVPageScrollState { IDLE, DRAGGING, SETTLING }

/**
 * A page on screen and the share of it that shows, from 0 to 1.
 */
data class VisiblePageState(val index: Int, val view: View, val distanceToSettle: Int, val distanceToSettledPixels: Float)

interface RVPagerStateListener {
    fun onPageScroll(pagesState: List<VisiblePageState>)
    fun onScrollStateChanged(state: RVPageScrollState)
    fun onPageSelected(index: Int)
}
