/*
 * A RecyclerView whose bottom fading edge strength is always zero, so only the top edge can show a
 * fade.
 */
package com.belraren.kingkong.floatingviewmodule.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * disabled the bottom fading.
 */
class TopFadingRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs, 0) {
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }
}
