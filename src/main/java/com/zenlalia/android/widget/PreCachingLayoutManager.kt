package com.zenlalia.android.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zenlalia.android.utils.extension.windowScreenHeight

class PreCachingLayoutManager(context: Context, orientation: Int = androidx.recyclerview.widget.RecyclerView.VERTICAL, reverseLayout: Boolean = false) : androidx.recyclerview.widget.LinearLayoutManager(context, orientation, reverseLayout) {
    // Extra space of a third of the screen height is laid out ahead of scrolling.
    private val prefetchHeight = context.windowScreenHeight() / 3


    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return prefetchHeight
    }


}
