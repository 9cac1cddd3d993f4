package com.belraren.kingkong.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/**
 * TextView whose text is drawn twice: an outline in borderColor, then the glyphs in fillColor.
 * refresh() redraws after the colours change.
 */
open class TextViewWithBorder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        TextView(context, attrs, defStyleAttr) {

    private var borderColor = currentTextColor

    private var fillColor = currentTextColor

    private val borderWidth = 3 * resources.displayMetrics.density

    fun setBorderText(text: String) {
        setText(text)
    }

    fun setBorderColor(color: Int) {
        borderColor = color
    }

    fun setFillColor(color: Int) {
        fillColor = color
    }

    fun refresh() {
        invalidate()
    }

    private var inDraw = false

    /**
     * setTextColor inside onDraw would otherwise ask for another frame on every frame.
     */
    override fun invalidate() {
        if (!inDraw) {
            super.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        inDraw = true
        val textPaint = paint
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = borderWidth
        setTextColor(borderColor)
        super.onDraw(canvas)

        textPaint.style = Paint.Style.FILL
        textPaint.strokeWidth = 0f
        setTextColor(fillColor)
        super.onDraw(canvas)
        inDraw = false
    }
}
