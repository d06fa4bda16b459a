package br.com.evvirex.petz.attendance.ui.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager whose scrolling can be switched off, for lists shown inside a ScrollView.
 */
class CustomLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    constructor(context: Context) : this(context, LinearLayoutManager.VERTICAL)

    private var isScrollEnabled = true

    fun setScrollEnabled(flag: Boolean) {
        isScrollEnabled = flag
    }

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()
}
