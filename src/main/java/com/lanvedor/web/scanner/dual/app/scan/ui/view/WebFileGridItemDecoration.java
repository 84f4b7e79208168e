/*
 * Adds even spacing to items of a grid RecyclerView by splitting a dp gap across each row's
 * columns, based on the item's column index. With flipped set, the outer edges also get the gap
 * and every item gets a bottom gap; otherwise only the gaps between items are added.
 */
package com.lanvedor.web.scanner.dual.app.scan.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.scanner.dual.app.scan.WhatsAppWebApplication;

import app.scan.helper.CoroutineUtils;

public final class WebFileGridItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final float spacing;
    public boolean flipped;

    public WebFileGridItemDecoration(int spanCount, float spacing, boolean flipped) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.flipped = flipped;
    }


    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {


       super.getItemOffsets(rect,view,recyclerView,state);
        // Convert the spacing to pixels
        int px = CoroutineUtils.dpToPx(WhatsAppWebApplication.getInstance(), this.spacing);

        // Get position of the current item and calculate column position
        int position = recyclerView.getChildAdapterPosition(view);
        // For example, with spanCount 3 and px 30, unflipped left/right offsets are 0/20, 10/10
        // and 20/0 for columns 0 to 2; flipped offsets are 30/10, 20/20 and 10/30.
        int col = position % spanCount;
        if (flipped) {
            rect.left = px - col * px / spanCount;
            rect.right = (col + 1) * px / spanCount;
            // Only the first row gets a top gap here; lower rows are spaced by the bottom gap of
            // the row above.
            if (position < spanCount) rect.top = px;
            rect.bottom = px;
        } else {
            rect.left = col * px / spanCount;
            rect.right = px - (col + 1) * px / spanCount;
            if (position >= spanCount) {
                rect.top = px;
            }
        }


    }
}
