/*
 * Leaves a gap the height of the drawable above each row after the adapter's first and paints the
 * drawable into that gap, inset by the list's side padding; with no drawable set, rows get no gap
 * and nothing is drawn.
 */
package br.com.evvirex.petz.attendance.ui.custom.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a vertical list by the height of its drawable, drawn between the rows.
 */
class VerticalMarginDecorator(context: Context) : RecyclerView.ItemDecoration() {
    private var drawable: Drawable? = null

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = drawable?.intrinsicHeight ?: 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bottom = child.top
            // The divider ends at the child's top edge, so an 8 px drawable above a child whose
            // top is 200 gets bounds 192 to 200.
            divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            divider.draw(c)
        }
    }
}
