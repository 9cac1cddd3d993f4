/*
 * Turns app bar collapse offsets into a title alpha from 0 to 1 and passes it to the callback.
 * Both setters must be called first, since -1 means unset.
 */
package com.zenlalia.android.widget

import com.google.android.material.appbar.AppBarLayout

class ProfileTitleFadingListener(private val alphaChangedCallback: (alpha: Float) -> Unit) : AppBarLayout.OnOffsetChangedListener {
    private var scrollRange = -1
    private var fadeStartOffset = -1
    private var alpha = 0.0f

    fun setScrollRange(scrollRange: Int) {
        this.scrollRange = scrollRange
    }

    fun setFadeStartOffset(fadeStartOffset: Int) {
        this.fadeStartOffset = fadeStartOffset
    }

    // Reports an alpha that grows as the remaining offset shrinks within the last scrollRange pixels.
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (scrollRange == -1 || fadeStartOffset == -1) return
        if (appBarLayout.totalScrollRange < fadeStartOffset + scrollRange) return
        val currentOffset = appBarLayout.totalScrollRange + verticalOffset
        if (currentOffset <= scrollRange) {
            // Example: totalScrollRange 300, scrollRange 100 and offset -250 give currentOffset 50
            // and alpha 0.5, while full collapse at -300 gives 1.
            alpha = (scrollRange - currentOffset).toFloat() / scrollRange
            alphaChangedCallback.invoke(alpha)
        } else if (alpha != 0.0f) {
            alpha = 0.0f
            alphaChangedCallback.invoke(alpha)
        }
    }

    companion object {

    }
}
