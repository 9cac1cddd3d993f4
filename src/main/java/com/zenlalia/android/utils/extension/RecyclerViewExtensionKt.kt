/*
 * True once the visible extent plus the scroll offset reaches the content range. For example,
 * extent 800 plus offset 1200 against a range of 2000 gives true.
 */
@file:JvmName("RecyclerViewExtensionKt")

package com.zenlalia.android.utils.extension

import androidx.recyclerview.widget.RecyclerView

val RecyclerView.isScrolledToBottom: Boolean
    get() {
        val viewHeight = computeVerticalScrollExtent()
        val viewYScroll = computeVerticalScrollOffset()
        val contentHeight = computeVerticalScrollRange()
        return (viewHeight + viewYScroll) >= contentHeight
    }
