/*
 * Draws a horizontal line below each visible RecyclerView row, inset by the same amount on both
 * sides.
 */
package br.com.evvirex.petz.presenter.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private int mLeft;
    private Context mContext;

    public SimpleDividerItemDecoration(Context context, int left) {
        mDivider = context.getResources().getDrawable(R.drawable.recycler_line_divider);
        mContext = context;
        mLeft = left;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // mLeft doubles as the right inset: with a width of 1080, paddingRight 0 and mLeft 32, the
        // line spans x from 32 to 1048.
        int right = parent.getWidth() - parent.getPaddingRight() - mLeft;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts just below the row's bottom margin and is as tall as the drawable's
            // intrinsic height; onDrawOver paints it over the rows, after the last row as well.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(mLeft, top, right, bottom);
            mDivider.draw(canvas);
        }
    }
}
