package com.belraren.kingkong.floatingviewmodule.extension

import androidx.recyclerview.widget.RecyclerView

/**
 * 是否滑动到底部
 */

fun RecyclerView.isScrolledToBottom(): Boolean = (computeVerticalScrollExtent() + computeVerticalScrollOffset()) >= computeVerticalScrollRange()
