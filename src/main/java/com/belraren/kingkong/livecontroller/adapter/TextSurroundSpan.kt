package com.belraren.kingkong.livecontroller.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class TextSurroundSpan(private val lineCount: Int, private val leadingMargin: Int) : LeadingMarginSpan.LeadingMarginSpan2 {

    override fun getLeadingMarginLineCount(): Int {
        return lineCount
    }

    /**
     * The framework passes first as true for the lines counted by getLeadingMarginLineCount, so
     * only those lines get the margin.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return if (first) leadingMargin else 0
    }

    override fun drawLeadingMargin(
            c: Canvas,
            p: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout
    ) {
        // The margin only reserves space; nothing is drawn in it.
    }
}
