/*
 * Adds spacing around RecyclerView grid items by filling each item's offset rectangle: gridMode
 * places items by adapter position, while the other mode counts a running span index across calls
 * in the spanIndex field. onDraw adds nothing beyond the base decoration, so the offsets are the
 * only visible effect.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    public Paint paint;
    public int spanIndex = 0;
    public int lastViewType = 0;
    public int dividerWidth;
    public int dividerColor;
    public boolean gridMode = true;

    public RecycleGridDivider() {
        this(1, true);
    }

    public RecycleGridDivider(int width, boolean gridMode) {
        dividerWidth = width;
        dividerColor = Color.TRANSPARENT;
        this.gridMode = gridMode;
        //创建合适的画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dividerWidth);
    }

    /**
     * 设置每个项目从的偏移量
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a GridLayoutManager; any other manager throws
        // ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        int spanCount = layoutManager.getSpanCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        if (gridMode) {
            setOffsets(itemPosition, outRect, spanCount);
        } else {
            // This mode depends on items being offset in order: position 0 restarts the counter,
            // an item whose view type differs from lastViewType takes offsets for the current
            // counter and advances it, and a matching type resets the counter and leaves outRect
            // unchanged.
            RecyclerView.Adapter adapter = parent.getAdapter();
            int thisViewType = adapter.getItemViewType(itemPosition);
            if (itemPosition == 0) {
                spanIndex = 0;
            }
            if (lastViewType != thisViewType) {
                setOffsets(spanIndex, outRect, spanCount);
                spanIndex++;
            } else {
                spanIndex = 0;
            }
            // The counter also restarts when the adapter position equals the number of attached
            // children minus one.
            childCount = childCount - 1;
            if (itemPosition == childCount) {
                spanIndex = 0;
            }
        }

    }

    public final void setOffsets(int itemPosition, Rect outRect, int spanCount) {

        // First-row items get no top gap and later rows get twice the width on top; the leftmost
        // column has no left gap, the rightmost no right gap, and every item gets the width below.
        // With 3 spans and width 4, position 0 gives (0,0,8,4), position 4 gives (4,8,4,4) and
        // position 5 gives (8,8,0,4).
        if (itemPosition < spanCount) { //第一行
            if (itemPosition % spanCount == 0) { //第一列
                // 设置矩阵的左右上下
                outRect.set(0, 0, dividerWidth * 2, dividerWidth);
            } else if (((itemPosition) % spanCount == spanCount - 1)) {
                outRect.set(dividerWidth * 2, 0, 0, dividerWidth);
            } else {
                outRect.set(dividerWidth, 0, dividerWidth, dividerWidth);
            }
        } else { //第一行之后的行数
            if (itemPosition % spanCount == 0) {
                outRect.set(0, dividerWidth*2, dividerWidth*2, dividerWidth);
            } else if (((itemPosition) % spanCount == spanCount - 1)) {
                outRect.set(dividerWidth*2, dividerWidth*2, 0, dividerWidth);
            } else {
                outRect.set(dividerWidth, dividerWidth*2, dividerWidth, dividerWidth);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
