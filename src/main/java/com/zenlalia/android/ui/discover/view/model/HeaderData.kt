/*
 * Describes a section header by type, title, show-more flag and category id.
 */
package com.zenlalia.android.ui.discover.view.model

data class HeaderData(
    val type: Int,
    val title: String = "",
    val showMore: Boolean = false,
    val categoryId : Int = 0
)
