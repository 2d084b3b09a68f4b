/*
 * Draws grey grid lines in a RecyclerView: each cell gets a gap of size pixels on its right and
 * bottom, and onDraw paints into those gaps beneath the cells.
 */
package com.elrivio.no9.view.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines: a 1dp line along the right and bottom edge of every cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    public DividerGridItemDecoration(Context context) {
        paint.setColor(0xFFE5E5E5);
        // One dp rounded to whole pixels: density 2.625 gives 3 and density 0.75 gives 1; the
        // floor of 1 only matters below density 0.5.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft(), top = child.getTop(), right = child.getRight(), bottom = child.getBottom();
            // The bottom strip runs size past right, so it also fills the corner square where this
            // cell's right and bottom gaps meet.
            c.drawRect(left, bottom, right + size, bottom + size, paint);
            c.drawRect(right, top, right + size, bottom, paint);
        }
    }
}
