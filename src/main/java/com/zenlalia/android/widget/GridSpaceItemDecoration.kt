/*
 * Sets each grid cell's offsets from its adapter position so that every gap, outer edges included,
 * equals marginPx.
 */
package com.zenlalia.android.widget

import android.graphics.Rect
import android.view.View

/**
 * Item decoration that spaces the items of a grid evenly.
 */
class GridSpaceItemDecoration constructor(private val marginPx: Int, private val spanCount: Int) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With marginPx 30 and spanCount 3, columns 0, 1 and 2 get left/right 30/10, 20/20 and
        // 10/30, so each inner gap is 10+20 or 20+10 = 30.
        val column = position % spanCount
        outRect.left = marginPx - column * marginPx / spanCount
        outRect.right = (column + 1) * marginPx / spanCount
        if (position < spanCount) {
            outRect.top = marginPx
        }
        outRect.bottom = marginPx
    }
}
