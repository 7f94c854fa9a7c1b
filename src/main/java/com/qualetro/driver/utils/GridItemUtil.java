/*
 * RecyclerView decoration that spaces grid cells by column. Every item gets top spacing, and each
 * item also gets right spacing unless it sits in the last column.
 */
package com.qualetro.driver.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemUtil extends RecyclerView.ItemDecoration {
    public int space;
    private int spanCount;

    public GridItemUtil(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }


    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // spanCount must be non-zero; with 3 columns, positions 0, 1, 2, 3 map to columns 0, 1, 2,
        // 0.
        int column = parent.getChildAdapterPosition(view) % spanCount;

        outRect.top = space;//上方间隔
        // A single column also gets left spacing, so each item is padded on both sides.
        if(spanCount==1){
            outRect.left = space;//最左间隔
        }
        if (spanCount == 1 || column != spanCount - 1) {
            outRect.right = space;//右方间隔
        }
    }
}
