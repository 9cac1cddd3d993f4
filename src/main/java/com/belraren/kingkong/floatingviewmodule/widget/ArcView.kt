/*
 * Draws a filled circular background with a stroked arc over it. The arc starts at the top and
 * sweeps clockwise by sweepAngle degrees. onMeasure sizes the view, falling back to 200px when an
 * AT_MOST limit allows it, and fits the arc's bounding rectangle inside the padding. onDraw reads
 * that rectangle, so the arc is placed by the last measure pass.
 */
package com.belraren.kingkong.floatingviewmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ArcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : View(context, attrs, 0) {

    private val defaultSize = 200f

    private var arcColor: Int = Color.parseColor("#fdc63f")
    private var backgroundColor: Int = Color.parseColor("#0e2f44")

    private var width = 0
    private var height = 0

    /**
     * Degrees of arc drawn from the top; it is read on every onDraw, so a redraw must follow a
     * change to take effect.
     */
    var sweepAngle = 0f

    private val paint = Paint()
    private val arcRect = RectF(0f, 0f, defaultSize, defaultSize)

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 16f
        paint.color = arcColor
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.color = backgroundColor
        // The radius is half of the rectangle's right edge minus the stroke width; for example, a
        // right edge of 200 and a stroke of 16 give a radius of 92.
        canvas?.drawCircle(width / 2f, height / 2f, (arcRect.right - paint.strokeWidth) / 2, paint)

        paint.style = Paint.Style.STROKE
        paint.color = arcColor
        canvas?.drawArc(arcRect, -90f, sweepAngle, false, paint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        when (View.MeasureSpec.getMode(widthMeasureSpec)) {
            // Under AT_MOST the size is the smaller of 200 and the parent's limit, so a 150 limit
            // yields 150.
            View.MeasureSpec.AT_MOST ->
                width = defaultSize.toInt().coerceAtMost(View.MeasureSpec.getSize(widthMeasureSpec))

            View.MeasureSpec.EXACTLY,
            View.MeasureSpec.UNSPECIFIED ->
                width = View.MeasureSpec.getSize(widthMeasureSpec)
        }

        when (View.MeasureSpec.getMode(heightMeasureSpec)) {
            View.MeasureSpec.AT_MOST ->
                height = defaultSize.toInt().coerceAtMost(View.MeasureSpec.getSize(heightMeasureSpec))

            View.MeasureSpec.EXACTLY,
            View.MeasureSpec.UNSPECIFIED ->
                height = View.MeasureSpec.getSize(heightMeasureSpec)
        }

        setMeasuredDimension(width, height)

        arcRect.left = paddingStart.toFloat()
        arcRect.top = paddingTop.toFloat()
        arcRect.right = width.toFloat() - paddingEnd
        arcRect.bottom = height.toFloat() - paddingBottom
    }
}
