/*
 * Panel contents handed to PanelFragment.updatePanelData; only pfId can be reassigned.
 */
package com.zenlalia.android.ui.draggable.panel

import com.zenlalia.android.api.response.dto.AnchorInfo

data class PanelData(
        var pfId: String,
        val liveId: String,
        val categoryId: Int,
        val categoryTitle: String,
        val anchorInfo: AnchorInfo?
)
