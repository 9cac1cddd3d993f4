package com.zenlalia.android.widget.draggable

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/**
 * Surface the kit's player renders the video on. It keeps the video's display aspect ratio
 * inside the space its parent gives it.
 */
class KKPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs) {

    private var videoRatio = 0f

    /**
     * ratio is the display aspect ratio (width / height, pixel aspect included). A ratio that is
     * not a positive finite number leaves the view filling its parent.
     */
    fun setVideoSize(width: Int, height: Int, ratio: Float) {
        val newRatio = if (ratio.isFinite() && ratio > 0f) ratio else 0f
        if (newRatio != videoRatio) {
            videoRatio = newRatio
            post { requestLayout() }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (videoRatio <= 0f) return
        var width = measuredWidth
        var height = measuredHeight
        if (width == 0 || height == 0) return
        if (width.toFloat() / height > videoRatio) {
            width = (height * videoRatio).toInt()
        } else {
            height = (width / videoRatio).toInt()
        }
        setMeasuredDimension(width, height)
    }
}
