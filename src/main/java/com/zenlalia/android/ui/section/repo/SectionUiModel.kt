/*
 * Pairs a display type number with an optional section item.
 */
package com.zenlalia.android.ui.section.repo

import com.zenlalia.android.api.response.dto.SectionItem

data class SectionUiModel(val modelType: Int, val item: SectionItem?) {

}
