/*
 * Holds a banner's title, image, id and jump fields; the no-argument constructor leaves the text
 * fields blank and the rest null.
 */
package com.zenlalia.android.ui.discover.view.model

/**
 * 广告位
 */

data class BannerData(
    val title: String,
    val imageUrl: String?,
    val bannerId: String,
    val jumpType: String?,
    val jumpTo: String?,
) {
    companion object {
    }
    constructor():this(title = "", imageUrl = null, bannerId = "", jumpType = null, jumpTo = null)
}
